/*
 * Hands attribution callbacks off to background work. Each of the three overridden callbacks wraps
 * its arguments in a task and starts it with CoroutineLauncher.async on the IO dispatcher context.
 * AdFormat.launchIn then turns that into a ListenableFuture, so the caller gets a future at once
 * and the work runs off the calling thread. Each task is given this handler as well as the
 * callback's arguments.
 */
package app.attribution;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.net.tls.AdFormat;

import android.net.Uri;
import android.view.InputEvent;

public final class AttributionHandler extends ActivityRef {
  /**
   * Set once in the constructor and public, so code that holds the handler, such as the tasks
   * built below, can read it.
   */
  public final measurement.AttributionService service;

  public AttributionHandler(measurement.AttributionService service) {
    this.service = service;
  }

  @Override
  public com.google.common.util.concurrent.ListenableFuture onTrigger(Uri triggerUri) {
    return AdFormat.launchIn(CoroutineLauncher.async(CoroutineLauncher.contextOf(DispatcherHolder.IO),
        new TriggerTask(this, triggerUri, null)));
  }

  @Override
  public com.google.common.util.concurrent.ListenableFuture onInputEvent(Uri attributionSrc, InputEvent inputEvent) {
    return AdFormat.launchIn(CoroutineLauncher.async(CoroutineLauncher.contextOf(DispatcherHolder.IO),
        new InputAttributionTask(this, attributionSrc, inputEvent, null)));
  }

  @Override
  public com.google.common.util.concurrent.ListenableFuture onRefresh() {
    return AdFormat.launchIn(CoroutineLauncher.async(CoroutineLauncher.contextOf(DispatcherHolder.IO),
        new RefreshTask(this, null)));
  }

  /** Not supported here; always throws. */
  public com.google.common.util.concurrent.ListenableFuture handleDeletionRequest(
      measurement.DeletionRequest deletionRequest) {
    throw null;
  }

  /** Not supported here; always throws. */
  public com.google.common.util.concurrent.ListenableFuture handleRequest(measurement.Request request) {
    throw null;
  }

  /** Not supported here; always throws. */
  public com.google.common.util.concurrent.ListenableFuture handleRequestStatus(
      measurement.RequestStatus request) {
    throw null;
  }
}
