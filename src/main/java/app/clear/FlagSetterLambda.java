/*
 * Zero-argument callback that sets a shared BooleanFlag to true each time it runs, then returns
 * Unit.
 */
package app.clear;

import kotlin.Unit;
import app.functional.ThunkSupplier;
import runtime.LambdaBase;
import runtime.BooleanFlag;

public final class FlagSetterLambda extends LambdaBase implements ThunkSupplier {
    public final int kind;
    public final BooleanFlag state;

    public FlagSetterLambda(BooleanFlag state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches set the flag to true, so kind does not change what invoke does.
        switch (kind) {
            case 0:
                state.value = true;
                return Unit.INSTANCE;
            default:
                state.value = true;
                return Unit.INSTANCE;
        }
    }
}
