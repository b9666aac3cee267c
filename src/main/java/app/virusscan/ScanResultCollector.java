package app.virusscan;

import MWmnV.WvWmMMvNWW_2;

import MnnMWWw.WNNmWwMvn_2;

import VnN.MVnVNNvMwwVMNMm_2;
import VnN.NnnmWvnMvWnmW_2;
import VnN.WwwvWvWMnwVV_2;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

import app.coroutine.context.V_2;

import core.EmptyStateHolder;

import vmVNVmwmvMW.W;

public final class ScanResultCollector extends W
        implements WNNmWwMvn_2 {

    public int label;
    public final List appInfos;
    public final ScanActivityHandle activity;

    public ScanResultCollector(List appInfos,
            ScanActivityHandle activity, V_2 $completion) {
        super(2, $completion);
        this.appInfos = appInfos;
        this.activity = activity;
    }

    @Override
    public final Object vMMWvv(Object $result) {
        nWWnM.VvVvVw_2 suspend = nWWnM.VvVvVw_2.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0 -> {
                mnNvN.VvVvVw_2.n($result);

                List infos = this.appInfos;
                if (infos != null) {
                    for (Object o : infos) {
                        AppInfo info = (AppInfo) o;
                        if (info.getScore() > 5) {
                            VirusScanManager.instance
                                    .getClass();
                            VirusScanManager.flaggedApps.add(info);
                        }
                    }
                }

                if (VirusScanManager.scanJob == null) {
                    return EmptyStateHolder.INSTANCE;
                }

                MMmVwww.Wwv_2 unusedDispatcher = MVnVNNvMwwVMNMm_2.VvVvVw;
                WvVvVvm.nVMMmwMm_2 dispatcher = WvWmMMvNWW_2.VvVvVw;
                this.label = 1;
                if (WwwvWvWMnwVV_2.mvMmvN(
                        new ScanResultDisplayer(this.activity, null), this, dispatcher) == suspend) {
                    return suspend;
                }
            }

            case 1 -> mnNvN.VvVvVw_2.n($result);

            default -> throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object V(Object scope, Object continuation) {
        return ((ScanResultCollector)
                W((NnnmWvnMvWnmW_2) scope,
                        (V_2) continuation)).vMMWvv(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanResultCollector(
                this.appInfos, this.activity, completion);
    }
}
