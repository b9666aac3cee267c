/*
 * Builds the cloud scan client, updates the UI on the main dispatcher, then starts the requested
 * kind of scan. It is a three-state machine: label 0 builds the client and hands control either to
 * ScanErrorHandler (label 1, scan abandoned) or to ScanViewShower (label 2), and label 2 resumes
 * with the client saved in a field. After the view step the client is published to
 * VirusScanManager so that startScan can cancel it, and a ScanProgressListener receives the SDK
 * callbacks.
 */
package app.virusscan;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import android.os.Environment;

import com.ralletia.browser.PriApp;
import com.trustlook.sdk.cloudscan.CloudScanClient;
import com.trustlook.sdk.data.Region;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;

import tls.PathNormalizer;

import app.coroutine.internal.SuspendLambda;

public final class ScanStarter extends SuspendLambda
        implements BinaryFunction {

    public final int scanType;
    public final ScanActivityHandle activity;
    /**
     * Holds the built client across the suspension in the view step, since locals are lost when
     * invokeSuspend returns COROUTINE_SUSPENDED.
     */
    public CloudScanClient client;
    /**
     * 0 on first entry, 1 after the error dialog, 2 after the scan view is shown; any other value
     * throws.
     */
    public int label;

    public ScanStarter(int scanType, ScanActivityHandle activity, Continuation $completion) {
        super(2, $completion);
        this.scanType = scanType;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.coroutine.intrinsics.CoroutineSingletons suspend = app.coroutine.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0 -> {
                runtime.ResultChecks.throwOnFailure($result);
                VirusScanManager.instance.getClass();

                CloudScanClient built = null;
                // Any exception while building leaves built null and is only printed, which routes
                // to the error path below.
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
                    app.dispatch.CoroutineDispatcher unusedDispatcher = DispatcherHolder.DEFAULT;
                    app.dispatch.CoroutineDispatcher dispatcher = MainDispatcherHolder.DISPATCHER;
                    // Set before withContext so that a suspended call resumes in case 1 and ends
                    // without starting a scan.
                    this.label = 1;
                    if (CoroutineLauncher.withContext(
                            new ScanErrorHandler(this.activity, null), this, dispatcher) == suspend) {
                        return suspend;
                    }
                    return EmptyStateHolder.INSTANCE;
                } else {
                    app.dispatch.CoroutineDispatcher unusedDispatcher = DispatcherHolder.DEFAULT;
                    app.dispatch.CoroutineDispatcher dispatcher = MainDispatcherHolder.DISPATCHER;
                    // Saved before the call that may suspend; case 2 reads it back.
                    this.client = built;

                    this.label = 2;
                    if (CoroutineLauncher.withContext(
                            new ScanViewShower(this.activity, null), this, dispatcher) == suspend) {
                        return suspend;
                    }
                    client = built;
                }
            }

            case 1 -> {
                runtime.ResultChecks.throwOnFailure($result);
                return EmptyStateHolder.INSTANCE;
            }

            case 2 -> {
                CloudScanClient scanClient = this.client;
                runtime.ResultChecks.throwOnFailure($result);
                client = scanClient;
            }

            default -> throw new IllegalStateException(
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }

        // Published so that a later startScan can cancel this client's scan.
        VirusScanManager.scanClient = client;

        ScanProgressListener listener = new ScanProgressListener(this.activity);
        int type = this.scanType;

        // Type 1 runs a quick scan, type 2 scans the normalised system root directory, and any
        // other value, for example 0 or 3, runs a comprehensive scan.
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
    public final Object combine(Object scope, Object continuation) {
        return ((ScanStarter)
                create((TaskScope) scope,
                        (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScanStarter(this.scanType, this.activity, completion);
    }
}
