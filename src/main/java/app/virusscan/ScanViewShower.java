package app.virusscan;

import MnnMWWw.WNNmWwMvn_2;

import VnN.NnnmWvnMvWnmW_2;

import android.view.View;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.coroutine.context.V_2;

import core.EmptyStateHolder;

import vmVNVmwmvMW.W;

public final class ScanViewShower extends W
        implements WNNmWwMvn_2 {

    public final ScanActivityHandle activity;

    public ScanViewShower(ScanActivityHandle activity, V_2 $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object vMMWvv(Object $result) {
        mnNvN.VvVvVw_2.n($result);

        VirusScanningActivity act = (VirusScanningActivity) this.activity;
        View scanView = act.getBinding().scanView;
        runtime.AppWidgetHelper.checkNotNullExpressionValue(scanView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        scanView.setVisibility(View.VISIBLE);

        act.getBinding().statusText.setText(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object V(Object scope, Object completion) {
        return ((ScanViewShower)
                W((NnnmWvnMvWnmW_2) scope, (V_2) completion))
                .vMMWvv(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanViewShower(this.activity, completion);
    }
}
