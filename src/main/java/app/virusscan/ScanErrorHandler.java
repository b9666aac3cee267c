package app.virusscan;

import MnnMWWw.WNNmWwMvn_2;

import VnN.NnnmWvnMvWnmW_2;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.coroutine.context.V_2;

import core.EmptyStateHolder;

import vmVNVmwmvMW.W;

public final class ScanErrorHandler extends W
        implements WNNmWwMvn_2 {

    public final ScanActivityHandle activity;

    public ScanErrorHandler(ScanActivityHandle activity, V_2 $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object vMMWvv(Object result) {
        mnNvN.VvVvVw_2.n(result);
        ((VirusScanningActivity) this.activity).showExitDialog();
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object V(Object scope, Object completion) {
        return ((ScanErrorHandler)
                W((NnnmWvnMvWnmW_2) scope, (V_2) completion))
                .vMMWvv(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanErrorHandler(this.activity, completion);
    }
}
