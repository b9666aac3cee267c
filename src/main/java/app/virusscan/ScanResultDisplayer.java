package app.virusscan;

import MnnMWWw.WNNmWwMvn_2;

import VnN.NnnmWvnMvWnmW_2;

import base.BaseBrowserActivity;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.browser.dispatch.DispatchLambda;

import java.util.ArrayList;

import app.coroutine.context.V_2;

import core.EmptyStateHolder;

import vmVNVmwmvMW.W;

public final class ScanResultDisplayer extends W
        implements WNNmWwMvn_2 {

    public final ScanActivityHandle activity;

    public ScanResultDisplayer(ScanActivityHandle activity, V_2 $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object vMMWvv(Object $result) {
        mnNvN.VvVvVw_2.n($result);

        ScanActivityHandle handle = this.activity;
        VirusScanManager.instance.getClass();

        ArrayList results = VirusScanManager.flaggedApps;

        BaseBrowserActivity scanActivity = (VirusScanningActivity) handle;
        scanActivity.getClass();
        runtime.AppWidgetHelper.checkNotNullParameter(results,
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

        DispatchLambda lambda = new DispatchLambda(9, scanActivity, results);
        scanActivity.dispatchOnUi(lambda);

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object V(Object scope, Object completion) {
        return ((ScanResultDisplayer)
                W((NnnmWvnMvWnmW_2) scope, (V_2) completion))
                .vMMWvv(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanResultDisplayer(this.activity, completion);
    }
}
