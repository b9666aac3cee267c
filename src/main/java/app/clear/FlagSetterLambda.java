package app.clear;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FlagSetterLambda extends Lambda implements Function0 {
    public final int kind;
    public final Ref.BooleanRef state;

    public FlagSetterLambda(Ref.BooleanRef state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.element = true;
                return Unit.INSTANCE;
            default:
                state.element = true;
                return Unit.INSTANCE;
        }
    }
}
