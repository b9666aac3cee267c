/*
 * Bundles unrelated adapters into one class: the int kind chosen by the constructor decides which
 * role an instance plays, and wrapped holds the object that every method casts back to its
 * expected type. Methods cast wrapped without checking kind, so only those that match the
 * constructed role may be called, and a mismatch throws ClassCastException. Roles include a
 * ContentInfo view, a value-store delegate, menu callback forwarding, Vungle ad event relaying, a
 * Crashlytics settings file reader and startup continuation, a route set, view-tree traversal with
 * screen positions, and JSON serialization. Kind is fixed at construction, and only toString reads
 * it.
 */
package app.settings.cache;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import analytics.Analytics;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.service.ServiceStarter;
import app.storage.MmkvStore;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import attribution.ChannelReader;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralletia.browser.PriApp;
import com.reyun.solar.engine.OnAttributionListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.vwNwMwwN_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import crash.CommonUtils;
import crash.CrashController;

import encoding.EncoderConfig;
import encoding.JsonEncodingContext;

import files.FileHolder;

import geometry.ViewStateJson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import legacycompat.LegacyCompatImpl;

import menuview.BasePresenter;
import menuview.PopupCallback;

import net.Route;

import org.json.JSONObject;

import startup.CacheCounter;

import store.ValueStore;

import streams.ValueFlow;

import app.text.UrlMatcher;

import analytics.AnalyticsHolder;

import runtime.AppWidgetHelper;

import viewcompat.CompatImpl;
import viewcompat.ContentCompat;

import viewstate.ChildVisitor;
import viewstate.NodeProcessor;

import walker.TreeWalker;

/**
 * Multi-purpose wrapper whose behaviour depends on {@link #kind}.
 */
public final class TypedWrapper implements ValueStore, ContentCompat, vwNwMwwN_2, MenuCallback, PopupCallback, OnAttributionListener, NodeProcessor, SuccessContinuation {
  /**
   * Role tag set by each constructor: 2, 3, 4, 6 or 11 from the dedicated constructors, or any int
   * the caller passes to the int or two-argument constructors.
   */
  public final int kind;
  /**
   * Delegate or state for the chosen role; final, so it never changes, and its runtime type must
   * match the methods called on this instance.
   */
  public final Object wrapped;

  /**
   * The caller supplies both values, so it must pair kind with a wrapped object of the type that
   * later calls cast to.
   */
  public TypedWrapper(Object wrapped, int kind) {
    this.kind = kind;
    this.wrapped = wrapped;
  }

  /**
   * Kind 4 around an existing insets controller, stored on a CompatImpl built without a view; 28
   * is passed through as given.
   */
  public TypedWrapper(WindowInsetsController insetsController) {
    this.kind = 4;
    CompatImpl impl = new CompatImpl(null, 28);
    impl.insetsController = insetsController;
    this.wrapped = impl;
  }

  /**
   * Also kind 4, but the delegate depends on platform level: API 30 and up get a CompatImpl with
   * the view set, older devices get LegacyCompatImpl.
   */
  public TypedWrapper(View view) {
    kind = 4;
    if (Build.VERSION.SDK_INT >= 30) {
      CompatImpl impl = new CompatImpl(view, 28);
      impl.view = view;
      this.wrapped = impl;
    } else {
      this.wrapped = new LegacyCompatImpl(view, 28);
    }
  }

  /**
   * Returns platform object being wrapped.
   */
  @Override
  public ContentInfo getWrapped() {
      // Valid only for the ContentInfo constructor (kind 3); any other wrapped type fails the cast
      // here and in the three getters below.
      return (ContentInfo) wrapped;
  }

  /**
   * The clip to insert.
   */
  @Override
  public ClipData getClip() {
      // Reads straight from the platform ContentInfo, a class that exists only from API 31.
      return ((ContentInfo) wrapped).getClip();
  }

  /**
   * A bitmask indicating the source of this input content.
   */
  @Override
  public int getSource() {
      return ((ContentInfo) wrapped).getSource();
  }

  /**
   * A bitmask indicating the optional features of this input content.
   */
  @Override
  public int getFlags() {
      return ((ContentInfo) wrapped).getFlags();
  }

  @Override
  public ValueFlow getData() {
      // Delegates to a wrapped ValueStore, the same instance that backs updateData.
      return ((ValueStore) wrapped).getData();
  }

  @Override
  public void onCloseMenu(MenuModel result, boolean warpDaemonTex) {
    // For a submenu, the root menu is closed first with false, so the whole menu chain shuts
    // before the presenter's own callback is told.
    if (result instanceof SubMenuModel) {
      SubMenuModel validation = (SubMenuModel) result;
      validation.parentMenu.getRootMenu().close(false);
    }
    // Forwards only when the presenter has a callback; with none, the submenu close is the only
    // effect.
    MenuCallback successor = ((BasePresenter) wrapped).callback;
    if (successor != null) {
      successor.onCloseMenu(result, warpDaemonTex);
    }
  }

  @Override
  public Object updateData(BinaryFunction transform, Continuation continuation) {
    // Wraps the caller's transform in a DataTransform with a null second argument and passes the
    // continuation along unchanged; the store's return value is returned as is.
    DataTransform step = new DataTransform(transform, null);
    return ((ValueStore) wrapped).updateData(step, continuation);
  }

  @Override
  public void onAttributionFail(int error) {
      String eventname = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
      // Builds a one-entry bundle holding the error code as a decimal string (error 7 becomes "7")
      // and posts it with the event name through the shared analytics instance.
      Bundle bundle = new Bundle();
      bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}),
              String.valueOf(error));
      com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
      AnalyticsHolder.getInstance().analytics.zza(eventname, bundle);
  }

  @Override
  public void onAttributionSuccess(JSONObject attributionDetails) {
      // A non-empty channel id from ChannelReader is persisted to MmkvStore right away.
      String afPid = ChannelReader.read();
      if (afPid != null && afPid.length() != 0) {
          MmkvStore.getInstance().putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}),
                  afPid);
      }
      // If the first read was empty, ChannelReader is tried again, then the text held by MmkvStore
      // is used as the last fallback.
      if (afPid == null || afPid.length() == 0) {
          afPid = ChannelReader.read();
          if (afPid == null || afPid.length() == 0) {
              afPid = MmkvStore.getText();
          }
      }
      // A non-empty id that fails the UrlMatcher check stores an address, logs an event and starts
      // services; an empty or matching id only logs an event. User properties are refreshed on
      // both paths.
      if (afPid != null && afPid.length() != 0 && !UrlMatcher.matches(afPid,
              com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true)) {
          MmkvStore.setAddress(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
          String eventname = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
          com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
          AnalyticsHolder.getInstance().analytics.zza(eventname, (Bundle) null);
          // Requires this wrapper to have been built around the PriApp instance, otherwise the
          // cast fails.
          ServiceStarter.INSTANCE.startServices((PriApp) wrapped);
      } else {
          String eventname = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
          com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
          AnalyticsHolder.getInstance().analytics.zza(eventname, (Bundle) null);
      }
      Analytics.updateUserProperty();
  }

  @Override
  public void onAdClicked(BaseAd baseAd) {
    // Each Vungle callback here checks vn(adapter) for null and, when it is set, calls it with the
    // adapter rather than the BaseAd, so an event that arrives while it is null is dropped.
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      VungleInterstitialAdapter.vn(adapter).onAdClicked(adapter);
    }
  }

  @Override
  public void onAdEnd(BaseAd baseAd) {
    // The end of an ad is reported to mediation as a close.
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      VungleInterstitialAdapter.vn(adapter).onAdClosed(adapter);
    }
  }

  @Override
  public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
    // Converts the Vungle error to an AdError and logs it at warning level before forwarding it
    // like the other events.
    AdError adError = VungleMediationAdapter.getAdError(vungleError);
    Log.w(VungleMediationAdapter.TAG, adError.toString());
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      VungleInterstitialAdapter.vn(adapter).onAdFailedToLoad(adapter, adError);
    }
  }

  @Override
  public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
    // A playback failure is only logged; nothing is forwarded.
    AdError adError = VungleMediationAdapter.getAdError(vungleError);
    Log.w(VungleMediationAdapter.TAG, adError.toString());
  }

  /**
   * Impressions are ignored.
   */
  @Override
  public void onAdImpression(BaseAd baseAd) {
  }

  @Override
  public void onAdLeftApplication(BaseAd baseAd) {
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      VungleInterstitialAdapter.vn(adapter).onAdLeftApplication(adapter);
    }
  }

  @Override
  public void onAdLoaded(BaseAd baseAd) {
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      VungleInterstitialAdapter.vn(adapter).onAdLoaded(adapter);
    }
  }

  @Override
  public void onAdStart(BaseAd baseAd) {
    VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) wrapped;
    if (VungleInterstitialAdapter.vn(adapter) != null) {
      // An ad start is reported to mediation as an open.
      VungleInterstitialAdapter.vn(adapter).onAdOpened(adapter);
    }
  }

  /**
   * Returns the cached settings JSON from the wrapped File (kind 6), or null when the file is
   * missing or when any read or parse step throws.
   */
  public JSONObject readCachedSettings() {
    FileInputStream fis = null;
    try {
      JSONObject json = null;
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }
      final File settingsFile = (File) wrapped;
      if (settingsFile.exists()) {
        fis = new FileInputStream(settingsFile);
        final String settingsStr = CommonUtils.streamToString(fis);
        json = new JSONObject(settingsStr);
      } else {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
        }
      }
      return json;
    } catch (Exception e) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      return null;
    } finally {
      // Runs on every path, including the missing-file one, where fis is still null when passed to
      // closeOrLog.
      CommonUtils.closeOrLog(fis, "Error while closing settings cache file.");
    }
  }

  @Override
  public Task then(Object appSettingsData) {
    // A null settings result completes immediately without sending any reports.
    if (appSettingsData == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
      return Tasks.forResult(null);
    }

    // Otherwise the wrapped CacheCounter's target is the CrashController: app exception events are
    // logged, pending reports are sent on its background executor, then unsentReportsHandled is
    // completed.
    CacheCounter cacheCounter = (CacheCounter) wrapped;
    CrashController.logAppExceptionEvents((CrashController) cacheCounter.target);
    CrashController controller = (CrashController) cacheCounter.target;
    controller.reportCoordinator.sendReports(null, controller.backgroundWorker.executor);
    controller.unsentReportsHandled.trySetResult(null);
    return Tasks.forResult(null);
  }

  @Override
  public String toString() {
    // Only kind 3 has custom text showing the wrapped ContentInfo; other kinds use the Object
    // default.
    switch (kind) {
      case 3:
        return "ContentInfoCompat{" + wrapped + "}";
      default:
        return super.toString();
    }
  }

  /**
   * Kind 2 holds a reflective Field, and setAccessible(true) is applied once here at construction.
   */
  public TypedWrapper(Field field) {
    kind = 2;
    wrapped = field;
    field.setAccessible(true);
  }

  @Override
  public boolean onOpenSubMenu(MenuModel validationData) {
    BasePresenter currentNode = (BasePresenter) wrapped;
    // Returns false without forwarding when the opened menu is the presenter's own menu.
    if(validationData == currentNode.menu) {
      return false;
    }

    final SubMenuModel validation = (SubMenuModel) validationData;
    // These getClass calls act as null checks, throwing NullPointerException if the item or
    // presenter is null; the cast above already rejects a non-SubMenuModel.
    validation.item.getClass();
    currentNode.getClass();

    // pass down the line
    final MenuCallback next = currentNode.callback;
    // Otherwise the presenter's callback decides; with no callback the answer is false.
    return next != null ? next.onOpenSubMenu(validationData) : false;
  }

  /**
   * Works on the route set from the int constructor (any kind but 11); synchronized serializes
   * removals on one instance, and a null route is rejected before the set is touched.
   */
  public synchronized void removeRoute(Route route) {
    AppWidgetHelper.checkNotNull(route, "route");
    ((LinkedHashSet)wrapped).remove(route);
  }

  @Override
  public void iterateChildren(View v, JSONObject initDetail, ChildVisitor callback, boolean ignorePaintBounds, boolean isTraverseParent) {
    // A view that is not a ViewGroup has no children, so nothing is visited.
    if(v instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) v;
      // Children are grouped by getZ and visited in ascending z, keeping index order within one z;
      // for z values 2, 0, 2 the middle child goes first, then the first and the third.
      if(ignorePaintBounds) {
        // visit children ordered by their z value
        Map<Float, List<View>> viewZMap = new HashMap<>();
        for (int i = 0; i < vg.getChildCount(); i++) {
          View child = vg.getChildAt(i);
          List<View> viewZIndexList = viewZMap.get(child.getZ());
          if (viewZIndexList == null) {
            viewZIndexList = new ArrayList<>();
            viewZMap.put(child.getZ(), viewZIndexList);
          }
          viewZIndexList.add(child);
        }

        List<Float> sortedZList = new ArrayList<>(viewZMap.keySet());
        Collections.sort(sortedZList);
        for (Float zIndex : sortedZList) {
          List<View> viewZIndexList = viewZMap.get(zIndex);
          for (View child : viewZIndexList) {
            ((TreeWalker) callback).visit(child, this, initDetail, isTraverseParent);
          }
        }
      } else {
        // Without ignorePaintBounds, children are visited in plain index order.
        for(int i = 0; i < vg.getChildCount(); i++) {
          View child = vg.getChildAt(i);
          ((TreeWalker) callback).visit(child, this, initDetail, isTraverseParent);
        }
      }
    }
  }

  @Override
  public JSONObject getState(View view) {
    // A null view yields an all-zero state.
    if (view == null) {
      return ViewStateJson.create(0, 0, 0, 0);
    } else {
      int width = view.getWidth();
      int height = view.getHeight();
      // The wrapped two-int array from kind 11 is overwritten on each call as the target of
      // getLocationOnScreen, and its values are copied out before the JSON is built.
      int[] xy = (int[]) wrapped;
      view.getLocationOnScreen(xy);
      int x = xy[0];
      int y = xy[1];

      return ViewStateJson.create(x, y, width, height);
    }
  }

  /**
   * Kind 11 gets a two-element int array for getState; any other kind gets an empty route set for
   * removeRoute.
   */
  public TypedWrapper(int i) {
    this.kind = i;
    switch (kind) {
      case 11:
        this.wrapped = new int[2];
        break;
      default:
        wrapped = new LinkedHashSet<Route>();
    }
  }

  public TypedWrapper(FileHolder holder) {
    kind = 6;
    // Points at the settings file inside the holder's root directory; the file need not exist yet,
    // since readCachedSettings checks for it.
    wrapped = new File((File) holder.root, "com.crashlytics.settings.json");
  }

  /**
   * Serializes any object to a JSON string with the encoders and null handling from the wrapped
   * EncoderConfig; closeNesting and flush push all buffered output into the StringWriter before it
   * is read.
   */
  public String serialize(Object unixMillis) {
    final StringWriter stringWriter = new StringWriter();
    try {
      final JsonEncodingContext generator = new JsonEncodingContext(
          stringWriter, ((EncoderConfig) wrapped).objectEncoders,
          ((EncoderConfig) wrapped).valueEncoders,
          ((EncoderConfig) wrapped).fallbackEncoder, ((EncoderConfig) wrapped).ignoreNullValues
      );
      generator.add(unixMillis);
      generator.closeNesting();
      generator.jsonWriter.flush();
    } catch (IOException e) {
      // won't happen on StringWriter
    }
    return stringWriter.toString();
  }

  public TypedWrapper(ContentInfo payload) {
    this.kind = 3;
    // Kind 3 requires a non-null ContentInfo, because getClass throws NullPointerException on
    // null.
    payload.getClass();
    this.wrapped = payload;
  }
}
