package app.virusscan;

import MWmnV.WvWmMMvNWW_2;

import MnnMWWw.WNNmWwMvn_2;

import VnN.MVnVNNvMwwVMNMm_2;
import VnN.NnnmWvnMvWnmW_2;
import VnN.WwwvWvWMnwVV_2;

import android.os.Environment;

import com.ralletia.browser.PriApp;
import com.trustlook.sdk.cloudscan.CloudScanClient;
import com.trustlook.sdk.data.Region;

import app.coroutine.context.V_2;

import core.EmptyStateHolder;

import tls.PathNormalizer;

import vmVNVmwmvMW.W;

public final class ScanStarter extends W
        implements WNNmWwMvn_2 {

    public final int scanType;
    public final ScanActivityHandle activity;
    public CloudScanClient client;
    public int label;

    public ScanStarter(int scanType, ScanActivityHandle activity, V_2 $completion) {
        super(2, $completion);
        this.scanType = scanType;
        this.activity = activity;
    }

    @Override
    public final Object vMMWvv(Object $result) {
        nWWnM.VvVvVw_2 suspend = nWWnM.VvVvVw_2.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0 -> {
                mnNvN.VvVvVw_2.n($result);
                VirusScanManager.instance.getClass();

                CloudScanClient built = null;
                try {
                    PriApp app = PriApp.instance;
                    PriApp ctx = com.facebook.appevents.WmVNvN_2.mn();
                    built = new CloudScanClient.Builder(ctx)
                            .setRegion(Region.INTL)
                            .setSocketTimeout(20000)
                            .setSocketTimeout(20000)
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (built == null) {
                    MMmVwww.Wwv_2 unusedDispatcher = MVnVNNvMwwVMNMm_2.VvVvVw;
                    WvVvVvm.nVMMmwMm_2 dispatcher = WvWmMMvNWW_2.VvVvVw;
                    this.label = 1;
                    if (WwwvWvWMnwVV_2.mvMmvN(
                            new ScanErrorHandler(this.activity, null), this, dispatcher) == suspend) {
                        return suspend;
                    }
                    return EmptyStateHolder.INSTANCE;
                } else {
                    MMmVwww.Wwv_2 unusedDispatcher = MVnVNNvMwwVMNMm_2.VvVvVw;
                    WvVvVvm.nVMMmwMm_2 dispatcher = WvWmMMvNWW_2.VvVvVw;
                    this.client = built;

                    this.label = 2;
                    if (WwwvWvWMnwVV_2.mvMmvN(
                            new ScanViewShower(this.activity, null), this, dispatcher) == suspend) {
                        return suspend;
                    }
                    client = built;
                }
            }

            case 1 -> {
                mnNvN.VvVvVw_2.n($result);
                return EmptyStateHolder.INSTANCE;
            }

            case 2 -> {
                CloudScanClient scanClient = this.client;
                mnNvN.VvVvVw_2.n($result);
                client = scanClient;
            }

            default -> throw new IllegalStateException(
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }

        VirusScanManager.scanClient = client;

        ScanProgressListener listener = new ScanProgressListener(this.activity);
        int type = this.scanType;

        if (type != 1) {
            if (type != 2) {
                client.startComprehensiveScan(listener);
            } else {
                client.startFolderScan(PathNormalizer.normalize(
                        Environment.getRootDirectory().getAbsolutePath()), listener);
            }
        } else {
            client.startQuickScan(listener);
        }

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object V(Object scope, Object continuation) {
        return ((ScanStarter)
                W((NnnmWvnMvWnmW_2) scope,
                        (V_2) continuation)).vMMWvv(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final V_2 W(Object scope, V_2 completion) {
        return new ScanStarter(this.scanType, this.activity, completion);
    }
}
