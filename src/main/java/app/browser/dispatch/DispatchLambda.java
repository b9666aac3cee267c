/*
 * Bundles several small callbacks into one class: the constructor fixes a caseId plus two untyped
 * values, and invoke runs the branch for that id. Each branch casts target and payload to the
 * types it needs, so a caller must pair each id with matching objects or invoke throws
 * ClassCastException. Most branches act on an activity or fragment (starting screens, logging,
 * adjusting views) and return the shared EmptyStateHolder instance, while cases 0, 6 and 7 return
 * a built value instead.
 */
package app.browser.dispatch;

import app.adapter.MultiTypeAdapter;
import app.bridge.ImageHolder;
import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;
import app.home.shortcuts.HomeFragment;
import app.home.shortcuts.UiCallback;
import app.renritix.AddTabNavigator;
import app.startup.AppUtils;
import app.ui.activity.StoragePermissionActivity;
import app.ui.binding.RecyclerWithAdBinding;
import collections.KindConstants;
import descriptors.DescriptorBuilder;
import builders.ModeBuilder;

import ads.AdPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.open.OutOpenActivity;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.virus.activity.VirusScanningActivity;
import com.ralletia.browser.web.tab.AddTabActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.EmptyStateHolder;

import descriptors.EnumListBuilder;
import descriptors.EnumHolder;
import descriptors.EnumList;
import app.lockfree.TaskScope;

public final class DispatchLambda extends runtime.LambdaBase implements ThunkSupplier {

  /**
   * Values 0 to 8 each have their own branch in invoke; any other value, including negatives, runs
   * the default branch.
   */
  public final int caseId;
  /**
   * Their meaning depends on caseId, and some branches read only one of them.
   */
  public final Object target, payload;

  /**
   * The caller must choose target and payload types that match the branch selected by caseId.
   */
  public DispatchLambda(int caseId, Object target, Object payload) {
    super(0);
    this.caseId = caseId;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Always selects case 7, using the string "kotlin.Unit" as the name passed to ModeBuilder.build
   * and the scope as payload.
   */
  public DispatchLambda(TaskScope coroutineScope) {
    super(0);
    caseId = 7;
    target = "kotlin.Unit";
    payload = coroutineScope;
  }

  // Each case is a separate lambda body, selected by caseId.
  @Override
  public final Object invoke() {
    // Shared result for branches that only cause side effects.
    EmptyStateHolder UnitHolder = EmptyStateHolder.INSTANCE;
    Object t = target, p = payload;
    switch (caseId) {
      case 0:
        Context s0 = (Context) t;
        runtime.AppWidgetHelper.checkNotNullExpressionValue(s0, "applicationContext");
        // Builds filesDir/datastore/<name>.preferences_pb; for the name "app" the result is
        // filesDir/datastore/app.preferences_pb.
        String s1 = ((FileSettings) p).name;
        runtime.AppWidgetHelper.checkNotNullParameter(s1, "name");
        String s2 = ".preferences_pb";
        s2 = runtime.AppWidgetHelper.concat(s1, s2);
        runtime.AppWidgetHelper.checkNotNullParameter(s2, "fileName");
        // The directory comes from the application context, not from the context passed in as
        // target.
        Context applicationContext = s0.getApplicationContext();
        File filesDir = applicationContext.getFilesDir();
        String str = runtime.AppWidgetHelper.concat("datastore/", s2);
        return new File(filesDir, str);
      case 1:
        OutOpenActivity runBlocking = (OutOpenActivity) t;
        // Transition (0, 0) disables the animation, and finish removes this activity so Back does
        // not return to it.
        runBlocking.startActivity((Intent) p);
        runBlocking.overridePendingTransition(0, 0);
        runBlocking.finish();
        return UnitHolder;
      case 2:
        HomeFragment homeFragment = (HomeFragment) p;
        app.weblinks.WebLinkData link = (app.weblinks.WebLinkData) t;
        // A non-null link opens the web view with the link's URL and logs its title; null opens
        // the store screen instead and logs a fixed value.
        if (link != null) {
          FragmentActivity requireActivity = homeFragment.requireActivity();
          Intent intent = new Intent(requireActivity, WebViewActivity.class);
          intent.putExtra(W.Wwv(new byte[] {}, new byte[] {}), link.url);
          homeFragment.startActivity(intent);
          homeFragment.requireActivity().overridePendingTransition(2130772016, 2130772019);
          String event = W.Wwv(new byte[] {}, new byte[] {});
          Bundle logBundle = new Bundle();
          logBundle.putString(W.Wwv(new byte[] {}, new byte[] {}), link.title);
          String str2 = W.Wwv(new byte[] {}, new byte[] {});
          // Logging runs only after startActivity has returned, so an exception there skips the
          // event.
          analytics.AnalyticsHolder.getInstance().analytics.zza(event, logBundle);
        } else {
          Context requireContext = homeFragment.requireContext();
          homeFragment.startActivity(new Intent(requireContext, WebStoreActivity.class));
          String event = W.Wwv(new byte[] {}, new byte[] {});
          Bundle logBundle = new Bundle();
          logBundle.putString(W.Wwv(new byte[] {}, new byte[] {}), W.Wwv(new byte[] {}, new byte[] {}));
          String str2 = W.Wwv(new byte[] {}, new byte[] {});
          analytics.AnalyticsHolder.getInstance().analytics.zza(event, logBundle);
        }
        return UnitHolder;
      case 3:
        ImageView webAdImageView = (ImageView) ((ImageHolder) t).view;
        Context requireContext2 = ((HomeFragment) p).requireContext();
        runtime.AppWidgetHelper.checkNotNullExpressionValue(
            requireContext2, W.Wwv(new byte[] {}, new byte[] {}));
        // The result picks one of two image resources for the ad view.
        boolean handledByThisApp =
            AppUtils.isHandledByThisApp(requireContext2);
        webAdImageView.setImageResource(handledByThisApp ? 2131755223 : 2131755222);
        return UnitHolder;
      case 4:
        StoragePermissionActivity storagePermissionActivity = (StoragePermissionActivity) t;
        UnaryFunction function = (UnaryFunction) p;
        // Stored before any launch so the failure path below can report false through it and then
        // clear it.
        storagePermissionActivity.pendingPermissionCallback = function;
        try {
          PriApp priApp = PriApp.instance;
          // Set before launching; it is reset to false only when both launch attempts throw.
          WmVNvN_2.mn().restoreSession = true;
          ActivityResultLauncher permissionLauncher = storagePermissionActivity.permissionLauncher;
          // When no launcher is set, nothing is launched and the stored callback stays pending
          // without being called.
          if (permissionLauncher != null) {
            String event =
                W.Wwv(new byte[] {}, new byte[] {});
            Intent intent = new Intent(event);
            // The URI is a fixed prefix followed by this app's package name.
            Uri data =
                Uri.parse(
                    W.Wwv(new byte[] {}, new byte[] {})
                        + storagePermissionActivity.getPackageName());
            intent.setData(data);
            permissionLauncher.launch(intent);
          }
        } catch (Exception e) {
          // First fallback: launch again with a plain intent that carries no data URI.
          e.printStackTrace();
          try {
            ActivityResultLauncher permissionLauncher = storagePermissionActivity.permissionLauncher;
            if (permissionLauncher != null) {
              String event =
                  W.Wwv(new byte[] {}, new byte[] {});
              permissionLauncher.launch(new Intent(event));
            }
          } catch (Exception ex) {
            // Both attempts failed, so the flag is reset, the callback receives false once, and it
            // is cleared so it cannot fire again.
            ex.printStackTrace();
            PriApp priApp = PriApp.instance;
            WmVNvN_2.mn().restoreSession = false;
            UnaryFunction callback = storagePermissionActivity.pendingPermissionCallback;
            if (callback != null) {
              callback.invoke(Boolean.FALSE);
            }
            storagePermissionActivity.pendingPermissionCallback = null;
          }
        }
        return UnitHolder;
      case 5:
        HomeActivity homeActivity = (HomeActivity) t;
        // Marks the resume check as done, logs an event with no parameters, then resizes the
        // content view.
        homeActivity.resumeChecked = true;
        String event = W.Wwv(new byte[] {}, new byte[] {});
        String str3 = W.Wwv(new byte[] {}, new byte[] {});
        analytics.AnalyticsHolder.getInstance().analytics.zza(event, (Bundle) null);
        ViewGroup.LayoutParams layoutParams = homeActivity.getBinding().content.getLayoutParams();
        // Throws if the view has no layout params; the cast that follows needs margin params.
        runtime.AppWidgetHelper.checkNotNull(
            layoutParams, W.Wwv(new byte[] {}, new byte[] {}));
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
        // The int cast drops any fraction, so a ratio of 180.7 gives a height of 180.
        margin.height = (int) ((AdPresenter) p).sizeRatio;
        homeActivity.getBinding().content.setLayoutParams(margin);
        return UnitHolder;
      case 6:
        String prefix = (String) p;
        EnumHolder holder = (EnumHolder) t;
        // Calling getClass forces a NullPointerException right away when the holder is null.
        holder.getClass();
        Enum[] constants = holder.constants;
        // Sized to the constant count; names are added in array order, each with false, so
        // constants A and B add "A" then "B".
        EnumList builder = new EnumListBuilder(prefix, constants.length);
        for (Enum enumConst : constants) {
          String name = enumConst.name();
          builder.add(name, false);
        }
        return builder;
      case 7:
        // Builds with the default kind, no descriptors, and a UiCallback that wraps the scope with
        // 12.
        KindConstants v = KindConstants.DEFAULT;
        DescriptorBuilder[] items = new DescriptorBuilder[0];
        TaskScope coroutineScope = (TaskScope) p;
        UiCallback helper = new UiCallback(coroutineScope, 12);
        return ModeBuilder.build((String) t, v, items, helper);
      case 8:
        // Both navigators share the same activity and differ only by the 0 or 1 passed in; the
        // adapter gets both.
        AddTabNavigator histNav = new AddTabNavigator((AddTabActivity) p, 0),
            bmNav = new AddTabNavigator((AddTabActivity) p, 1);
        MultiTypeAdapter adapter = new MultiTypeAdapter(histNav, bmNav);
        RecyclerWithAdBinding rv = (RecyclerWithAdBinding) t;
        // A two-column grid over the activity context.
        rv.listView.setLayoutManager(new GridLayoutManager((AddTabActivity) p, 2));
        rv.listView.setAdapter(adapter);
        return UnitHolder;
      default:
        Class<?> intentCls =
            (((List) p).isEmpty() ? VirusResultActivity1.class : VirusResultActivity2.class);
        VirusScanningActivity virusScanningActivity = (VirusScanningActivity) t;
        virusScanningActivity.startActivity(new Intent(virusScanningActivity, intentCls));
        PriApp priApp = PriApp.instance;
        PriApp application = WmVNvN_2.mn();
        W.Wwv(new byte[] {}, new byte[] {});
        // The cast assumes the activity list is an ArrayList; the loop finishes only the first
        // VirusScanSelectActivity it finds and then stops.
        Iterator<Activity> it = ((ArrayList<Activity>) application.activities).iterator();
        while (it.hasNext()) {
          Activity activity = it.next();
          if (activity.getClass().equals(VirusScanSelectActivity.class)) {
            activity.finish();
            break;
          }
        }
        // Finishing this screen as well removes both the scanning and selection screens from the
        // back stack.
        virusScanningActivity.finish();
        return UnitHolder;
    }
  }
}
