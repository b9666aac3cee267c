/*
 * Deferred action that, when invoked, hands a fixed result to a stored callback: Boolean.FALSE
 * when resultType is 0 and the Integer 2 for any other type. Either way it returns
 * EmptyStateHolder.INSTANCE. StoragePermissionActivity uses type 0, so that dialog action reports
 * false.
 */
package app.ui.activity;

import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;

import core.EmptyStateHolder;

import runtime.LambdaBase;

public final class PermissionResultCallback extends LambdaBase implements ThunkSupplier {
    public final UnaryFunction callback;

    public final int resultType;

    public PermissionResultCallback(final int resultType, final UnaryFunction callback) {
        super(0);
        this.resultType = resultType;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.resultType) {
            default: {
                final Integer result = 2;
                this.callback.invoke(result);
                return EmptyStateHolder.INSTANCE;
            }
            case 0: {
                final Boolean denied = Boolean.FALSE;
                this.callback.invoke(denied);
                return EmptyStateHolder.INSTANCE;
            }
        }
    }
}
