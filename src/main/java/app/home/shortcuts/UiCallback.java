/*
 * Dispatches a single-argument callback to one of many behaviours chosen by a case number fixed at
 * construction. Each branch casts the captured target and the incoming argument to the types it
 * expects, then updates screens, serialization descriptors, notifications or caches. Most branches
 * act only by side effect and return the shared empty-state instance. Cases 9, 10, 13 and 19
 * return a computed value instead. If the case number does not fit the target or argument type,
 * the first cast in that branch throws ClassCastException.
 */
package app.home.shortcuts;

import errors.DependencyException;

import app.webview.CustomViewListener;
import app.webview.IdUrlPair;
import app.webview.WebViewController;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiTypeAdapter;
import app.adapter.ScreenAction;
import app.adapter.StatusActivity;
import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;
import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.location.LocationSource;
import app.ui.binding.BrowserLayoutBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdBinding2;
import app.ui.binding.ToolbarBinding;
import app.videocache.CachedItem;
import app.videocache.ComponentContainer;
import app.videocache.NumericValue;
import app.videocache.ResourceKeyMapper;
import app.videocache.TextLabelHolder;
import app.videocache.ThemeStyleSpec;
import app.videocache.TimeRange;
import app.videocache.Vector3d;
import app.virus.ui.TrackingAction;
import app.weather.ui.ForecastAdapter;
import app.weather.ui.ItemState;

import ads.AdPresenter;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.ad.view.NativeAdLayout;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.virus.activity.VirusScanningActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.EmptyStateHolder;
import kotlin.Lazy;
import lookup.LookupResult;

import app.lockfree.TaskScope;
import serial.EnumList;
import serial.TripleHolder;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;
import runtime.PopupHolder;
import intrinsics.TypeDescriptor;

import app.model.AppStateTracker;
import analytics.AnalyticsHolder;

import storage.ErrorWrapper;
import storage.FileCache;

import webstore.StoreLoadBlock;
import slots.SlotStore;
import cache.CacheEntry;
import reflect.TypeProjection;
import reflect.TypeRef;
import reflect.Variance;
import tokens.Token;
import nodes.Node;
import retry.RetryState;
import app.text.UrlMatcher;
import collections.CollectionRef;
import collections.KindConstants;
import collections.NameResolver;
import handlers.ErrorHandler;
import binder.NodeBinder;
import holders.SerializerHolder;
import bytes.ByteConstants;
import app.virusscan.VirusScanManager;
import descriptors.DescriptorBuilder;
import app.storage.MmkvStore;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseId}; {@link #target} is the captured object.
 */
public final class UiCallback extends LambdaBase implements UnaryFunction {
    /**
     * Chooses the branch in invoke. Values 0 through 28 have their own cases, and every other
     * value, negative ones included, falls through to the default branch.
     */
    public final int caseId;
    /**
     * Fixed at construction and read by every branch. Its runtime type must match what the chosen
     * case casts it to. Case 3 accepts null here and then only skips its follow-up call.
     */
    public final Object target;

    /**
     * Passes 1 to the base constructor, matching the one argument that invoke takes. The target
     * comes first and the case number second.
     */
    public UiCallback(Object target, int i) {
        super(1);
        this.caseId = i;
        this.target = target;
    }

    /**
     * Every branch reads both this.target and obj. A null argument is rejected explicitly in the
     * cases that check parameters. Cases 1, 7, 18, 25 and 26 treat null as "do nothing", and case
     * 28 treats null as "no error to report".
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Accepts any Number. An int value of 1 opens the web view screen, and any other
                // value, including 0 or a negative number, switches the home pager to its first
                // page.
                int intValue = ((Number) obj).intValue();
                ShortcutsFragment fragment = (ShortcutsFragment) this.target;
                if (intValue == 1) {
                    // Dereferences the fragment, so a null target throws here before a context is
                    // requested.
                    fragment.getClass();
                    Context requireContext = fragment.requireContext();
                    Intent intent = new Intent(requireContext, (Class<?>) WebViewActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the web view activity already
                    // exists in the task, it is brought forward and the activities above it are
                    // finished, instead of a second copy being stacked.
                    intent.addFlags(67108864);
                    // Adds an integer extra of 1 under a key built at run time.
                    intent.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), 1);
                    fragment.startActivity(intent);
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // Throws if the fragment is detached. Otherwise the activity is cast to
                    // HomeActivity, so hosting this fragment in any other activity type throws
                    // ClassCastException.
                    AppWidgetHelper.checkNotNullExpressionValue(requireActivity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    ((HomeActivity) requireActivity).getBinding().pager.setCurrentItem(0);
                }
                // The shared empty-state instance acts as the "no result" value for
                // side-effect-only branches.
                return EmptyStateHolder.INSTANCE;
            }
            case 1: {
                // A null presenter is ignored and nothing is logged or shown.
                AdPresenter adPresenter = (AdPresenter) obj;
                if (adPresenter != null) {
                    StatusActivity statusActivity = (StatusActivity) this.target;
                    // The activity's flag gates the whole sequence. When it is false, the
                    // presenter is left unused and no event is logged.
                    if (statusActivity.shouldShowAd) {
                        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        // Logs a named event with no parameters before the ad is shown, so the
                        // event is recorded even if showing later fails.
                        AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                        NativeAdLayout nativeAdLayout = statusActivity.getBinding().adView;
                        AppWidgetHelper.checkNotNull(nativeAdLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        // The layout and both callbacks are set before show, so the presenter
                        // already has them when it displays. The callbacks are fixed actions, not
                        // per-call values.
                        adPresenter.setNativeLayout(nativeAdLayout);
                        adPresenter.setShownCallback(ScreenAction.ACTION_6);
                        adPresenter.setDismissCallback(ScreenAction.ACTION_7);
                        adPresenter.show(statusActivity);
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 2: {
                IdUrlPair idUrlPair = (IdUrlPair) obj;
                // The pair must be non-null. The captured target for this case is the URL string,
                // which is checked a few lines later.
                AppWidgetHelper.checkNotNullParameter(idUrlPair, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                CustomViewListener customViewListener = WebViewController.viewListener;
                // The listener comes from a static field on the controller. When nothing is
                // registered, the pair is dropped and the screen does not change.
                if (customViewListener != null) {
                    // Only a WebViewActivity listener is supported. Any other implementation
                    // throws ClassCastException here.
                    WebViewActivity webViewActivity = (WebViewActivity) customViewListener;
                    String paramName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    String str = (String) this.target;
                    AppWidgetHelper.checkNotNullParameter(str, paramName);
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    // Stores the URL and the pair on the activity before the panel is shown, so
                    // the activity holds the values the panel describes.
                    webViewActivity.currentUrl = str;
                    webViewActivity.pendingPair = idUrlPair;
                    BrowserLayoutBinding binding = webViewActivity.getBinding();
                    View root = binding.actionLayout;
                    AppWidgetHelper.checkNotNull(root, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    // 0 is View.VISIBLE, which reveals the action panel that the following lines
                    // fill in.
                    root.setVisibility(0);
                    TextView textView = binding.footerView;
                    ImageView imageView = binding.trailingIcon;
                    // pageId selects an icon and text pair. Values 1, 2 and 3 each have their own
                    // pair. Any other value, including 0, takes the third branch, which is the
                    // fallback.
                    int i = idUrlPair.pageId;
                    if (i == 1) {
                        imageView.setImageResource(2131755280);
                        textView.setText(2131952087);
                    } else if (i == 2) {
                        imageView.setImageResource(2131755274);
                        textView.setText(2131951651);
                    } else if (i != 3) {
                        imageView.setImageResource(2131755275);
                        textView.setText(2131951864);
                    } else {
                        imageView.setImageResource(2131755273);
                        textView.setText(2131951829);
                    }
                    String string = webViewActivity.getString(2131951824);
                    AppWidgetHelper.checkNotNull(string, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    // Fills the format string's single placeholder with the pair's URL, passed as
                    // a one-element argument array. For example, a pattern of "%s" with URL
                    // "a.com" yields "a.com".
                    String format = String.format(string, Arrays.copyOf(new Object[]{idUrlPair.url}, 1));
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    binding.detailView.setText(format);
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 3: {
                AppStateTracker appStateTracker = (AppStateTracker) obj;
                AppWidgetHelper.checkNotNullParameter(appStateTracker, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Lazy storeDelegate = MmkvStore.delegate;
                // Records a timestamp keyed by the tracker's id before the tracker is published as
                // the controller's current page.
                MmkvStore.setTimestamp(appStateTracker.id);
                // Sets the same static controller state that other screens read, so this
                // assignment is global and not per-activity.
                WebViewController.currentPage = appStateTracker;
                ThunkSupplier thunkSupplier = (ThunkSupplier) this.target;
                // A null follow-up thunk is allowed. The timestamp and the current-page update
                // still happen.
                if (thunkSupplier != null) {
                    thunkSupplier.invoke();
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 4: {
                List list = (List) obj;
                AppWidgetHelper.checkNotNullParameter(list, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int firstIndex = WebStoreActivity.FIRST_INDEX;
                WebStoreActivity webStoreActivity = (WebStoreActivity) this.target;
                // Dereferences the activity, so a null target fails before any work is launched.
                webStoreActivity.getClass();
                PriApp priApp = PriApp.instance;
                // Passes the list and the activity to a coroutine block started on a scope from a
                // helper. Loading happens inside that block, not in this call.
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new StoreLoadBlock(list, webStoreActivity, null));
                return EmptyStateHolder.INSTANCE;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                ((IconLabelBinding) this.target).subtitleView.setText(String.valueOf(intValue));
                return EmptyStateHolder.INSTANCE;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.target;
                // The adapter is refreshed whatever the flag is.
                multiTypeAdapter.notifyDataSetChanged();
                // Only when the flag is true is the adapter's items field invoked. This case
                // expects that field to hold a ThunkSupplier, while case 7 reads the same field as
                // an ArrayList.
                if (booleanValue) {
                    ((ThunkSupplier) multiTypeAdapter.items).invoke();
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 7: {
                CachedItem cachedItem = (CachedItem) obj;
                // A null cached item is ignored and leaves every view unchanged.
                if (cachedItem != null) {
                    // The age is computed once and shared by all adapters and slot lookups below,
                    // so they all resolve against the same instant.
                    long elapsedAgeMs = cachedItem.elapsedAgeMs();
                    WeatherActivity weatherActivity = (WeatherActivity) this.target;
                    ForecastAdapter forecastAdapter = weatherActivity.gridAdapter;
                    String str2 = cachedItem.cacheKey;
                    // Each adapter is optional. A null adapter is skipped and the later label
                    // updates still run.
                    if (forecastAdapter != null) {
                        String paramName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        SlotStore slotStore = cachedItem.metadata;
                        AppWidgetHelper.checkNotNullParameter(slotStore, paramName);
                        AppWidgetHelper.checkNotNullParameter(str2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        // Data, start time and key are all set before notifyDataSetChanged, so the
                        // refresh sees a consistent set of values.
                        forecastAdapter.data = slotStore;
                        forecastAdapter.startMillis = elapsedAgeMs;
                        forecastAdapter.timeZoneId = str2;
                        forecastAdapter.notifyDataSetChanged();
                    }
                    ForecastAdapter forecastAdapter2 = weatherActivity.listAdapter;
                    ComponentContainer componentContainer = cachedItem.storage;
                    if (forecastAdapter2 != null) {
                        AppWidgetHelper.checkNotNullParameter(componentContainer, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        AppWidgetHelper.checkNotNullParameter(str2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        forecastAdapter2.data = componentContainer;
                        forecastAdapter2.startMillis = elapsedAgeMs;
                        forecastAdapter2.timeZoneId = str2;
                        forecastAdapter2.notifyDataSetChanged();
                    }
                    MultiTypeAdapter multiTypeAdapter2 = weatherActivity.detailAdapter;
                    ThemeStyleSpec themeStyleSpec = cachedItem.resource;
                    if (multiTypeAdapter2 != null) {
                        AppWidgetHelper.checkNotNullParameter(themeStyleSpec, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        // Rows are updated by position. Indexes 0 to 5 take styleIndex, padding,
                        // margin, x, elevation and height. Only the first three also get a second
                        // value from a run-time string. Rows past index 5 keep their old values.
                        List items = (ArrayList) multiTypeAdapter2.items;
                        int size = items.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ItemState itemState = (ItemState) items.get(i3);
                            if (i3 == 0) {
                                // Numeric fields are shown with String.valueOf. For example, a
                                // styleIndex of 3 shows as "3".
                                itemState.setLocale(String.valueOf(themeStyleSpec.styleIndex));
                                itemState.setTimeZoneId(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                            } else if (i3 == 1) {
                                itemState.setLocale(String.valueOf(themeStyleSpec.padding));
                                itemState.setTimeZoneId(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                            } else if (i3 == 2) {
                                itemState.setLocale(String.valueOf(themeStyleSpec.margin));
                                itemState.setTimeZoneId(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                            } else if (i3 == 3) {
                                itemState.setLocale(String.valueOf(themeStyleSpec.x));
                            } else if (i3 == 4) {
                                itemState.setLocale(String.valueOf(themeStyleSpec.elevation));
                            } else if (i3 == 5) {
                                itemState.setLocale(String.valueOf(themeStyleSpec.height));
                            }
                        }
                        // Refreshes once after all rows are changed, not once per row.
                        multiTypeAdapter2.notifyDataSetChanged();
                    }
                    // This runs even when the list adapter is null, because storage is read
                    // straight from the cached item. Its start and end specs fill the two range
                    // labels.
                    TimeRange findMatchingSlot = componentContainer.findMatchingSlot(elapsedAgeMs, str2);
                    weatherActivity.getBinding().startLabel.setText(findMatchingSlot.startSpec);
                    weatherActivity.getBinding().endLabel.setText(findMatchingSlot.endSpec);
                    // The status icon depends on whether the age falls inside the matched slot's
                    // window, using the same age and key as the lookup.
                    weatherActivity.getBinding().statusIcon.setImageResource(findMatchingSlot.isInWindow(elapsedAgeMs, str2) ? 2131755244 : 2131755259);
                    // Math.round rounds half up to a whole number. For example, a width of 21.5
                    // shows as "22".
                    weatherActivity.getBinding().widthLabel.setText(Math.round(themeStyleSpec.width) + "");
                    // Looks up the slot starting from index 0 for the current age. A null result
                    // leaves the temperature label unchanged.
                    LookupResult findSlotFrom = componentContainer.findSlotFrom(0, elapsedAgeMs, str2);
                    if (findSlotFrom != null) {
                        TextView temperatureLabel = weatherActivity.getBinding().temperatureLabel;
                        Vector3d vector3d = (Vector3d) findSlotFrom.second;
                        // The two rounded vector components are joined by a run-time separator.
                        // For example, x 18.4 and y 25.6 give "18", then the separator, then "26".
                        temperatureLabel.setText(Math.round(vector3d.x) + com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + Math.round(vector3d.y) + "");
                    }
                    weatherActivity.getBinding().conditionLabel.setText(themeStyleSpec.resolveLabelRes());
                    TextLabelHolder textLabelHolder = cachedItem.loader;
                    // The loader is optional. Without it, the subtitle keeps its old text.
                    if (textLabelHolder != null) {
                        ((TextView) weatherActivity.getBinding().titleHolder.subtitleView).setText(textLabelHolder.title);
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 8: {
                // The IOException must be non-null. Its content is not used beyond that check.
                AppWidgetHelper.checkNotNullParameter((IOException) obj, "");
                byte[] bytes = ByteConstants.BYTES;
                ((RetryState) this.target).failed = true;
                return EmptyStateHolder.INSTANCE;
            }
            case 9: {
                Token token = (Token) obj;
                AppWidgetHelper.checkNotNullParameter(token, "");
                // Splits the captured character sequence at the given token and returns the result
                // to the caller.
                return UrlMatcher.split((CharSequence) this.target, token);
            }
            case 10:
                // Compares by reference, so an element that is the captured collection itself
                // renders as a placeholder instead of recursing. Anything else goes through
                // String.valueOf, so null becomes "null".
                return obj == ((CollectionRef) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 11: {
                Throwable th = (Throwable) obj;
                ((ErrorHandler) this.target).retry();
                return EmptyStateHolder.INSTANCE;
            }
            case 12: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                // Requires a builder receiver. The captured scope is only dereferenced, and the
                // descriptor kind is set to the shared default.
                AppWidgetHelper.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                ((TaskScope) this.target).getClass();
                descriptorBuilder.kind = KindConstants.DEFAULT;
                return EmptyStateHolder.INSTANCE;
            }
            case 13: {
                int intValue = ((Number) obj).intValue();
                EnumList enumList = (EnumList) this.target;
                // Pairs the entry at the index with its element's serial name. For example, index
                // 2 gives entries[2] followed by ": " and the name. An out-of-range index throws
                // ArrayIndexOutOfBoundsException.
                return enumList.entries[intValue] + ": " + enumList.getElementDescriptor(intValue).getSerialName();
            }
            case 14: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                AppWidgetHelper.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                TripleHolder tripleHolder = (TripleHolder) this.target;
                // Adds the three elements in first, second, third order, and that order is the
                // order the descriptor lists them in.
                DescriptorBuilder.element(descriptorBuilder, "first", tripleHolder.first.getDescriptor());
                DescriptorBuilder.element(descriptorBuilder, "second", tripleHolder.second.getDescriptor());
                DescriptorBuilder.element(descriptorBuilder, "third", tripleHolder.third.getDescriptor());
                return EmptyStateHolder.INSTANCE;
            }
            case 15: {
                Bitmap bitmap = (Bitmap) obj;
                PriApp priApp = PriApp.instance;
                String packageName = com.facebook.appevents.WmVNvN_2.mn().getPackageName();
                // Builds two remote layouts for the app's own package, and each gets the same
                // entry and bitmap so both views of the notification match.
                RemoteViews remoteViews = new RemoteViews(packageName, 2131558663);
                String packageName2 = com.facebook.appevents.WmVNvN_2.mn().getPackageName();
                RemoteViews remoteViews2 = new RemoteViews(packageName2, 2131558664);
                NotificationHelper notificationHelper = NotificationHelper.instance;
                CacheEntry cacheEntry = (CacheEntry) this.target;
                NotificationHelper.bindMediaViews(remoteViews, cacheEntry, bitmap);
                NotificationHelper.bindMediaViews(remoteViews2, cacheEntry, bitmap);
                NotificationKind kind = NotificationKind.MEDIA;
                // Builds a media-kind notification from both layouts and posts it under the same
                // kind.
                NotificationHelper.postNotification(kind, NotificationHelper.buildNotification(kind, remoteViews, remoteViews2, false), false);
                return EmptyStateHolder.INSTANCE;
            }
            case 16: {
                Node node = (Node) obj;
                AppWidgetHelper.checkNotNullParameter(node, "node");
                NodeBinder nodeBinder = (NodeBinder) this.target;
                // Resolves a name from the binder's key first and then binds the node under that
                // name.
                nodeBinder.bindNode(node, (String) NameResolver.resolveName(nodeBinder.key));
                return EmptyStateHolder.INSTANCE;
            }
            case 17: {
                Node node = (Node) obj;
                AppWidgetHelper.checkNotNullParameter(node, "");
                ((PopupHolder) this.target).value = node;
                return EmptyStateHolder.INSTANCE;
            }
            case 18: {
                CachedItem cachedItem = (CachedItem) obj;
                // A null cached item is ignored and the toolbar keeps its current contents.
                if (cachedItem != null) {
                    ToolbarBinding toolbarBinding = (ToolbarBinding) this.target;
                    ImageView imageView = toolbarBinding.iconOne;
                    ThemeStyleSpec themeStyleSpec = cachedItem.resource;
                    imageView.setImageResource(themeStyleSpec.resolveIconRes());
                    toolbarBinding.captionView.setText(Math.round(themeStyleSpec.width) + "");
                    toolbarBinding.titleView.setText(themeStyleSpec.resolveLabelRes());
                    long elapsedAgeMs = cachedItem.elapsedAgeMs();
                    ComponentContainer componentContainer = cachedItem.storage;
                    // Slot 0 holds the current reading. A null result leaves the subtitle
                    // unchanged while the rest still updates.
                    LookupResult findSlotFrom = componentContainer.findSlotFrom(0, elapsedAgeMs, cachedItem.cacheKey);
                    if (findSlotFrom != null) {
                        Vector3d vector3d = (Vector3d) findSlotFrom.second;
                        toolbarBinding.subtitleView.setText(Math.round(vector3d.x) + com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + Math.round(vector3d.y) + "");
                    }
                    SlotStore slotStore = cachedItem.metadata;
                    // Slots 1 to 4 use the same age and key. Each slot that is found shows a time
                    // 1 to 4 hours past the age (3,600,000 ms per hour), an icon from its first
                    // value and a rounded number from its second. A missing slot leaves its three
                    // views unchanged.
                    LookupResult findSlot = slotStore.findSlot(1, elapsedAgeMs, cachedItem.cacheKey);
                    if (findSlot != null) {
                        LocationSource locationSource = LocationSource.INSTANCE;
                        // For example, an age of 1,000 ms formats 3,601,000 ms with the item's
                        // key.
                        toolbarBinding.errorView.setText(LocationSource.formatDate(3600000L + elapsedAgeMs, cachedItem.cacheKey));
                        toolbarBinding.iconTwo.setImageResource(((ResourceKeyMapper) findSlot.first).resourceIdForKey());
                        toolbarBinding.detailView.setText(Math.round(((NumericValue) findSlot.second).value) + "");
                    }
                    LookupResult findSlot2 = slotStore.findSlot(2, elapsedAgeMs, cachedItem.cacheKey);
                    if (findSlot2 != null) {
                        LocationSource locationSource = LocationSource.INSTANCE;
                        toolbarBinding.helperView.setText(LocationSource.formatDate(7200000L + elapsedAgeMs, cachedItem.cacheKey));
                        toolbarBinding.iconThree.setImageResource(((ResourceKeyMapper) findSlot2.first).resourceIdForKey());
                        toolbarBinding.labelView.setText(Math.round(((NumericValue) findSlot2.second).value) + "");
                    }
                    LookupResult findSlot3 = slotStore.findSlot(3, elapsedAgeMs, cachedItem.cacheKey);
                    if (findSlot3 != null) {
                        LocationSource locationSource = LocationSource.INSTANCE;
                        toolbarBinding.footerView.setText(LocationSource.formatDate(10800000L + elapsedAgeMs, cachedItem.cacheKey));
                        toolbarBinding.iconFour.setImageResource(((ResourceKeyMapper) findSlot3.first).resourceIdForKey());
                        toolbarBinding.valueView.setText(Math.round(((NumericValue) findSlot3.second).value) + "");
                    }
                    LookupResult findSlot4 = slotStore.findSlot(4, elapsedAgeMs, cachedItem.cacheKey);
                    if (findSlot4 != null) {
                        LocationSource locationSource = LocationSource.INSTANCE;
                        toolbarBinding.summaryView.setText(LocationSource.formatDate(elapsedAgeMs + 14400000L, cachedItem.cacheKey));
                        toolbarBinding.cardBinding.setImageResource(((ResourceKeyMapper) findSlot4.first).resourceIdForKey());
                        toolbarBinding.hintView.setText(Math.round(((NumericValue) findSlot4.second).value) + "");
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 19: {
                // Renders a type projection: "*" without variance, otherwise the type prefixed by its variance.
                TypeProjection typeProjection = (TypeProjection) obj;
                AppWidgetHelper.checkNotNullParameter(typeProjection, "");
                ((TypeDescriptor) this.target).getClass();
                Variance variance = typeProjection.variance;
                if (variance == null) {
                    // The type is never read when the variance is null.
                    return "*";
                }
                TypeRef typeRef = typeProjection.type;
                // Only a TypeDescriptor renders itself. Any other type, or a render that returns
                // null, falls back to String.valueOf.
                TypeDescriptor typeDescriptor = typeRef instanceof TypeDescriptor ? (TypeDescriptor) typeRef : null;
                String str;
                if (typeDescriptor == null || (str = typeDescriptor.render(true)) == null) {
                    str = String.valueOf(typeRef);
                }
                // Ordinals 0, 1 and 2 choose the prefix. Any larger ordinal throws.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return str;
                }
                if (ordinal == 1) {
                    return "".concat(str);
                }
                if (ordinal == 2) {
                    return "out ".concat(str);
                }
                throw new DependencyException();
            }
            case 20: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.target;
                // True lets the page load continue despite the SSL error, and false cancels the
                // request. Each call settles the captured handler one way.
                if (booleanValue) {
                    sslErrorHandler.proceed();
                } else {
                    sslErrorHandler.cancel();
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 21: {
                int intValue = ((Number) obj).intValue();
                ((WebViewActivity) this.target).getBinding().captionView.setText(String.valueOf(intValue));
                return EmptyStateHolder.INSTANCE;
            }
            case 22: {
                ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                AppWidgetHelper.checkNotNullParameter(applicationInfo, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                MemoryRunningAppActivity memoryRunningAppActivity = (MemoryRunningAppActivity) this.target;
                // Stores the chosen app on the activity before launching, so the result handler
                // can find which app it belongs to.
                memoryRunningAppActivity.appInfo = applicationInfo;
                String action = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Intent intent = new Intent(action);
                // The data URI is a run-time prefix followed by the package name.
                intent.setData(Uri.parse(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + applicationInfo.packageName));
                ActivityResultLauncher launcher = memoryRunningAppActivity.permissionLauncher;
                // If the launcher has not been set, the stored app info remains but no intent is
                // launched.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 23: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultFlag = MemoryScanningActivity.defaultFlag;
                ((MemoryScanningActivity) this.target).onSpinningChanged(booleanValue);
                return EmptyStateHolder.INSTANCE;
            }
            case 24: {
                // Any Number is turned into a boxed Integer before forwarding. For example, a Long
                // 5 arrives as Integer 5, and values outside the int range wrap.
                Integer num = ((Number) obj).intValue();
                ((UnaryFunction) this.target).invoke(num);
                return EmptyStateHolder.INSTANCE;
            }
            case 25: {
                AdPresenter adPresenter = (AdPresenter) obj;
                // Follows the same pattern as case 1, but uses this activity's lazily created
                // binding and its own pair of tracking actions.
                if (adPresenter != null) {
                    VirusResultActivity1 virusResultActivity1 = (VirusResultActivity1) this.target;
                    if (virusResultActivity1.shouldShowAd) {
                        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                        NativeAdLayout nativeAdLayout = ((NativeAdBinding) virusResultActivity1.binding$delegate.getValue()).adLayout;
                        AppWidgetHelper.checkNotNull(nativeAdLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        adPresenter.setNativeLayout(nativeAdLayout);
                        adPresenter.setShownCallback(TrackingAction.SCAN_START);
                        adPresenter.setDismissCallback(TrackingAction.SCAN_FINISH);
                        adPresenter.show(virusResultActivity1);
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 26: {
                AdPresenter adPresenter = (AdPresenter) obj;
                // Follows the same pattern as case 25, with a different binding type and a
                // different pair of tracking actions.
                if (adPresenter != null) {
                    VirusScanSelectActivity virusScanSelectActivity = (VirusScanSelectActivity) this.target;
                    if (virusScanSelectActivity.shouldShowAd) {
                        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                        NativeAdLayout nativeAdLayout = ((NativeAdBinding2) virusScanSelectActivity.binding$delegate.getValue()).adView;
                        AppWidgetHelper.checkNotNull(nativeAdLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        adPresenter.setNativeLayout(nativeAdLayout);
                        adPresenter.setShownCallback(TrackingAction.DELETE_APK);
                        adPresenter.setDismissCallback(TrackingAction.SHOW_RESULT);
                        adPresenter.show(virusScanSelectActivity);
                    }
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 27: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                VirusScanningActivity virusScanningActivity = (VirusScanningActivity) this.target;
                // True hides the title (8 is View.GONE), changes the caption and starts a scan
                // with the activity's request id. False closes the activity.
                if (booleanValue) {
                    View view = virusScanningActivity.getBinding().titleView;
                    AppWidgetHelper.checkNotNull(view, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    view.setVisibility(8);
                    virusScanningActivity.getBinding().captionView.setText(2131951887);
                    VirusScanManager virusScanManager = VirusScanManager.instance;
                    int scanRequestId = virusScanningActivity.scanRequestId;
                    virusScanManager.getClass();
                    VirusScanManager.startScan(scanRequestId, virusScanningActivity);
                } else {
                    virusScanningActivity.finish();
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 28: {
                Throwable th = (Throwable) obj;
                // Only a non-null error is wrapped and reported. The cache entry is removed in
                // either case.
                if (th != null) {
                    ((FileCache) this.target).errorSink.report(new ErrorWrapper(th));
                }
                Object lock = FileCache.lock;
                FileCache fileCache = (FileCache) this.target;
                // Removal from the static cache happens under the shared static lock, so it cannot
                // interleave with other code synchronized on that lock.
                synchronized (lock) {
                    FileCache.cache.remove(fileCache.getFile().getAbsolutePath());
                }
                return EmptyStateHolder.INSTANCE;
            }
            // Handles any case number outside 0 to 28 the same way as case 12, but with a holder
            // as the captured target.
            default: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                AppWidgetHelper.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                ((SerializerHolder) this.target).getClass();
                descriptorBuilder.kind = KindConstants.DEFAULT;
                return EmptyStateHolder.INSTANCE;
            }
        }
    }
}
