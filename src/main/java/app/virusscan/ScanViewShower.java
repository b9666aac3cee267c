package app.virusscan;

import MnnMWWw.WNNmWwMvn_2;

import VnN.NnnmWvnMvWnmW_2;

import android.view.View;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.coroutine.context.V_2;

import mnNvN.NnVwmnM_2;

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
        nWwM.W.Wwv(scanView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        scanView.setVisibility(View.VISIBLE);

        act.getBinding().statusText.setText(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

        return NnVwmnM_2.VvVvVw;
    }

    @Override
    public final Object V(Object scope, Object completion) {
        return ((ScanViewShower)
                W((NnnmWvnMvWnmW_2) scope, (V_2) completion))
                .vMMWvv(NnVwmnM_2.VvVvVw);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanViewShower(this.activity, completion);
    }
}
