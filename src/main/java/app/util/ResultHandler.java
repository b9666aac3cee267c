/*
 * Callback dispatcher that runs one of several unrelated one-argument handlers, chosen by the
 * caseId fixed at construction. The constructor's target and payload are untyped, and each branch
 * casts them, together with the invoke argument, to the types that branch expects. The branches
 * cover completing a future from a throwable or deferred value, showing a list or an empty view,
 * showing a native ad, removing a scheduled runnable, and handling a login activity result. Others
 * release an I/O task, group scanned items by format, or collect APK entries. Each branch returns
 * EmptyStateHolder.INSTANCE.
 */
package app.util;

import progress.ProgressLambda;
import app.futures.FutureCompleter;
import app.futures.FutureHandle;

import app.functional.UnaryFunction;

import app.io.IoTask;

import app.lockfree.DeferredResult;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.SdkChecks;
import com.facebook.login.LoginScreen;
import com.facebook.SdkState;
import com.ralletia.browser.ad.view.NativeAdLayout;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.stream.StreamSession;

import core.EmptyStateHolder;

import app.clear.FileOps;

import runtime.LambdaBase;
import app.runtime.LongHolder;

import app.ui.binding.CardAdBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.ProgressListBinding;

import viewbinding.ViewBinding;

import ads.AdPresenter;

import app.ads.LogTask;
import app.ads.NativeAdAdapter;

import app.apk.ApkEntry;

import app.cache3.CacheScanner;

import app.battery.result.ViewBindingFactory;

import app.adapter.MultiTypeAdapter;

import analytics.AnalyticsHolder;

import app.schedule.CallbackScheduler;

import app.scan.AdFormat;
import app.scan.ScanItem;

/**
 * One-argument callback whose behaviour is selected by {@code caseId}.
 */
public final class ResultHandler extends LambdaBase implements ProgressLambda {
    /**
     * Values 0 to 7 have their own branch in invoke; any other value falls through to the
     * APK-entry branch. A mismatch between caseId and the actual target or payload types surfaces
     * as a ClassCastException when invoke runs.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;

    public ResultHandler(int caseId, Object target, Object payload) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p0) {
        switch (caseId) {
            case 0: {
                // A null throwable means success, so the value is read from the DeferredResult
                // payload; otherwise the future is cancelled or failed depending on the
                // throwable's kind.
                Throwable p = (Throwable) p0;
                FutureCompleter completer = (FutureCompleter) target;
                if (p != null) {
                    if (p instanceof CancellationException) {
                        // attempted is set even when no future is attached, so the completer
                        // records the attempt either way.
                        completer.attempted = true;
                        FutureHandle future = completer.future;
                        // The completer's references are cleared only when the delegate accepts
                        // the cancel; if the future is null or already resolved, they are left as
                        // they were.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attempted = true;
                        FutureHandle future = completer.future;
                        if (future != null && future.delegate.setException(p)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // getCompleted is called only on the success path, where no throwable was
                    // passed in.
                    Object obj = ((DeferredResult) payload).getCompleted();
                    completer.attempted = true;
                    FutureHandle future = completer.future;
                    if (future != null && future.delegate.set(obj)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 1: {
                // Cases 1 and 2 differ only in binding type, the int given to ViewBindingFactory
                // and the activity type. True shows the list; false shows the empty container.
                boolean hasItems = ((Boolean) p0).booleanValue();
                ProgressListBinding binding = (ProgressListBinding) target;
                if (hasItems) {
                    // 8 and 0 are the Android View.GONE and View.VISIBLE values, so the spinner is
                    // hidden in both outcomes.
                    binding.spinner.setVisibility(8);
                    RecyclerView recyclerView = binding.list;
                    recyclerView.setVisibility(0);
                    binding.container.setVisibility(8);
                    // The layout manager is set before the adapter, giving the RecyclerView a
                    // layout as soon as items bind.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    ViewBindingFactory factory = new ViewBindingFactory(binding, 5);
                    HistoryActivity activity = (HistoryActivity) payload;
                    recyclerView.setAdapter(new MultiTypeAdapter(activity, factory));
                } else {
                    binding.spinner.setVisibility(8);
                    binding.list.setVisibility(8);
                    binding.container.setVisibility(0);
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 2: {
                boolean hasItems = ((Boolean) p0).booleanValue();
                LoadingListBinding binding = (LoadingListBinding) target;
                if (hasItems) {
                    binding.spinner.setVisibility(8);
                    RecyclerView recyclerView = binding.list;
                    recyclerView.setVisibility(0);
                    binding.container.setVisibility(8);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    ViewBindingFactory factory = new ViewBindingFactory(binding, 7);
                    BookmarksActivity activity = (BookmarksActivity) payload;
                    recyclerView.setAdapter(new MultiTypeAdapter(activity, factory));
                } else {
                    binding.spinner.setVisibility(8);
                    binding.list.setVisibility(8);
                    binding.container.setVisibility(0);
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 3: {
                AdPresenter adPresenter = (AdPresenter) p0;
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) target;
                // Nothing is logged or shown unless the host is active and a presenter was
                // delivered.
                if (nativeAdAdapter.host.isActive && adPresenter != null) {
                    String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{});
                    // The event is logged with a null Bundle before the ad is shown.
                    AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                    NativeAdLayout nativeAdLayout = ((CardAdBinding) (ViewBinding) payload).adCardLayout;
                    // Layout and both callbacks are attached before show, so the shown and dismiss
                    // hooks are in place when display starts.
                    adPresenter.setNativeLayout(nativeAdLayout);
                    adPresenter.setShownCallback(LogTask.PRIMARY);
                    adPresenter.setDismissCallback(LogTask.SECONDARY);
                    adPresenter.show(nativeAdAdapter.host);
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 4: {
                Throwable p = (Throwable) p0;
                CallbackScheduler scheduler = (CallbackScheduler) target;
                // The throwable is ignored; whether completion was normal or exceptional, the
                // pending runnable is removed from the handler.
                scheduler.handler.removeCallbacks((Runnable) payload);
                return EmptyStateHolder.INSTANCE;
            }
            case 5: {
                ActivityResult result = (ActivityResult) p0;
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK; only that code is forwarded to the login client with
                // the result intent, and any other code finishes the payload activity.
                if (resultCode == -1) {
                    com.facebook.login.LoginClient loginClient = ((LoginScreen) target).vwnvN();
                    SdkChecks.vn();
                    loginClient.W(SdkState.W_2, resultCode, result.getData());
                } else {
                    ((FragmentActivity) payload).finish();
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 6: {
                return onIoFailure(p0);
            }
            case 7: {
                return onScanItem(p0);
            }
            default: {
                return onApkEntry(p0);
            }
        }
    }

    private final Object onIoFailure(Object p0) {
        StreamSession session = (StreamSession) target;
        IoTask task = (IoTask) payload;
        // release runs while holding the session's monitor, serialising it with other code that
        // locks the same session.
        synchronized (session) {
            task.release();
        }
        return EmptyStateHolder.INSTANCE;
    }

    private final Object onScanItem(Object p0) {
        ScanItem adItem = (ScanItem) p0;
        HashMap adList = (HashMap) target;
        UnaryFunction listener = (UnaryFunction) payload;
        // Locking the map serialises concurrent scan callbacks that update both the map and the
        // static byte total. For example, starting at 0 with tracked items of 100 and 50 bytes,
        // the listener receives 100 and then 150; an EXCLUDED item is still grouped but the
        // listener receives the unchanged total.
        synchronized (adList) {
            FileOps fileOps = FileOps.INSTANCE;
            AdFormat format = adItem.format;
            // Items of these two kinds are grouped but not added to the byte total
            if (format != AdFormat.EXCLUDED && format != AdFormat.UNTRACKED) {
                FileOps.scannedBytes += adItem.size;
            }
            List list = (List) adList.get(format);
            // A list is created lazily the first time a format is seen.
            if (list == null) {
                list = new ArrayList<>();
                adList.put(adItem.format, list);
            }
            list.add(adItem);
            // The listener runs inside the lock, so it sees totals in the same order as the
            // additions.
            listener.invoke(FileOps.scannedBytes);
        }
        return EmptyStateHolder.INSTANCE;
    }

    private final Object onApkEntry(Object p0) {
        ApkEntry app = (ApkEntry) p0;
        ArrayList list = CacheScanner.entries;
        LongHolder total = (LongHolder) target;
        UnaryFunction listener = (UnaryFunction) payload;
        // The shared static entry list is the lock, and total.value accumulates each entry's
        // installTime. With entries of 10 and 5, the listener receives 10 and then 15.
        synchronized (list) {
            list.add(app);
            listener.invoke(total.value += app.installTime);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
