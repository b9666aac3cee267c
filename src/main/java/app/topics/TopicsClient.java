/*
 * Builds a client for the Android ad-services topics API and fetches topics asynchronously. create
 * picks a PlatformTopicsApi from the device's API level and the version VersionProvider reports,
 * or returns null when neither supported level applies. getTopics runs FetchTopicsBlock as a
 * coroutine on the default dispatcher and adapts it into a ListenableFuture for Java callers.
 */
package app.topics;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.net.tls.ResultAdapter;
import app.version.VersionProvider;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.dispatch.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.util.concurrent.ListenableFuture;


import topics.PlatformTopicsApi;
import topics.TopicsApi;
import topics.TopicsRequest;

public final class TopicsClient {
    public final TopicsApi service;

    public TopicsClient(TopicsApi service) {
        this.service = service;
    }

    // Static create method
    public static final TopicsClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlatformTopicsApi mediator = null;
        int versionCode = Build.VERSION.SDK_INT;
        // The version is queried only on API 30 or higher; below that it counts as 0, so API 29,
        // for example, always ends with null.
        int gtVersion = versionCode >= 30
                ? VersionProvider.INSTANCE.getVersion() : 0;
        if (gtVersion >= 5) {
            Object manager = context.getSystemService(TopicsManager.class);
            // Kotlin's check throws NullPointerException if the system service is absent, rather
            // than passing null into PlatformTopicsApi.
            Intrinsics.checkNotNullExpressionValue(
                    manager,
                    "context.getSystemService\u2026opicsManager::class.java)"
            );
            mediator = new PlatformTopicsApi((TopicsManager) manager, 1);
        } else {
            // Exactly 4 takes the constructor flag 0, while 5 and above take 1; anything below 4
            // gets no client.
            if (
                    (versionCode >= 30
                            ? VersionProvider.INSTANCE.getVersion() : 0) == 4
            ) {
                Object manager = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(
                        manager,
                        "context.getSystemService\u2026opicsManager::class.java)"
                );
                mediator = new PlatformTopicsApi((TopicsManager) manager, 0);
            }
        }

        return mediator != null ? new TopicsClient(mediator) : null;
    }

    public ListenableFuture getTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // FetchTopicsBlock receives this client and the request, and adapt turns the launched job
        // into the returned future.
        return ResultAdapter.adapt(
                CoroutineLauncher.launchAsync(
                        CoroutineLauncher.scopeOf(
                                DispatcherHolder.DEFAULT
                        ),
                        new FetchTopicsBlock(this, request, null)
                )
        );
    }
}
