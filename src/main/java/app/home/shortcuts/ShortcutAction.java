/*
 * Zero-argument actions bound to a HomeFragment, each opcode running one home-screen shortcut.
 * Most opcodes open an activity from the fragment; opcode 0 also logs an analytics event, opcode 6
 * sets a flag and swaps the rating icon, and opcode 1 shows a loading dialog, launches a
 * ShortcutLoadingJob and asks CacheRegistry to load the home page with a DialogResultAction of
 * opcode 0 as callback. ShortcutClickListener builds instances with opcodes 0, 2, 3, 4 and 5 and
 * hands them to the host activity's notification-permission request.
 */
package app.home.shortcuts;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;
import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.webview.SearchActivity;

import ads.PageType;
import analytics.AnalyticsHolder;
import app.cache.registry.CacheRegistry;
import app.functional.ThunkSupplier;
import app.ui.binding.ScrollDetailBinding;
import app.ui.dialog.MessageDialog;
import core.EmptyStateHolder;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;
import runtime.BooleanFlag;

public final class ShortcutAction extends LambdaBase implements ThunkSupplier {

    // Selects which branch of invoke() runs.
    public final int opcode;
    /**
     * The fragment every branch acts on; requireActivity and requireContext throw
     * IllegalStateException if it is not attached when invoke runs.
     */
    public final HomeFragment packedValue;

    public ShortcutAction(HomeFragment packedValue, int opcode) {
        super(0);
        this.opcode = opcode;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.packedValue;
        EmptyStateHolder voidResult = EmptyStateHolder.INSTANCE;
        switch (this.opcode) {
            // Opens the scanning screen, then logs one event carrying a single string parameter.
            case 0: {
                FragmentActivity itemView = homeFragment.requireActivity();
                Intent intent = new Intent(itemView, ScanningScanActivity.class);
                homeFragment.startActivity(intent);
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle params = new Bundle();
                String paramKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                String paramValue = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                params.putString(paramKey, paramValue);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().appMeasurement.zza(eventName, params);
                return voidResult;
            }
            // The dialog, flag and job are all created before the callback, because the
            // DialogResultAction needs all three to decide whether to act, to dismiss the dialog
            // and to cancel the job.
            case 1: {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().appMeasurement.zza(eventName, (Bundle) null);
                HomeFragment homeFragment2 = this.packedValue;
                Context itemView = homeFragment2.requireContext();
                String promptMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.showPrompt(itemView, promptMessage);
                MessageDialog messageDialog = new MessageDialog(itemView);
                messageDialog.show();
                // The same flag instance goes to both the loading job and the callback, and the
                // callback does nothing once its value is true.
                BooleanFlag loadFlag = new BooleanFlag();
                PriApp instance = PriApp.instance;
                ShortcutLoadingJob loadingJob = new ShortcutLoadingJob(loadFlag, messageDialog, homeFragment2, null);
                LaunchedJob activeRef = CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), loadingJob);
                CacheRegistry cacheInstance = CacheRegistry.instance;
                PageType page = PageType.HOME;
                DialogResultAction callback = new DialogResultAction(loadFlag, messageDialog, activeRef, homeFragment2, 0);
                // getClass() throws NullPointerException if the registry instance is null, even
                // though requestLoad is called statically.
                cacheInstance.getClass();
                CacheRegistry.requestLoad(page, callback);
                return voidResult;
            }
            case 2: {
                Context itemView = homeFragment.requireContext();
                Intent intent = new Intent(itemView, VirusScanSelectActivity.class);
                homeFragment.startActivity(intent);
                return voidResult;
            }
            case 3: {
                FragmentActivity itemView = homeFragment.requireActivity();
                Intent intent = new Intent(itemView, SearchActivity.class);
                homeFragment.startActivity(intent);
                // Android applies a pending transition only when it is called right after
                // startActivity, so this must stay directly after the launch.
                homeFragment.requireActivity().overridePendingTransition(R.anim.anim_push_left_in, R.anim.fade_out);
                return voidResult;
            }
            case 4: {
                Context itemView = homeFragment.requireContext();
                Intent intent = new Intent(itemView, NewsActivity.class);
                homeFragment.startActivity(intent);
                return voidResult;
            }
            case 5: {
                Context itemView = homeFragment.requireContext();
                Intent intent = new Intent(itemView, WeatherActivity.class);
                homeFragment.startActivity(intent);
                return voidResult;
            }
            // Sets W_2 to true on the object from mn() and switches the rating icon; getBinding
            // must return a ScrollDetailBinding or the cast throws ClassCastException.
            case 6: {
                PriApp meta = PriApp.instance;
                com.facebook.appevents.WmVNvN_2.mn().W_2 = true;
                ScrollDetailBinding fragmentBinding = (ScrollDetailBinding) homeFragment.getBinding();
                fragmentBinding.ratingIcon.setImageResource(R.mipmap.rating_icon);
                return voidResult;
            }
            // Opens bookmarks with one boolean extra set to true, under a key fetched from W.Wwv.
            case 7: {
                FragmentActivity itemView = homeFragment.requireActivity();
                Intent intent = new Intent(itemView, BookmarksActivity.class);
                intent.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true);
                homeFragment.startActivity(intent);
                return voidResult;
            }
            // Any opcode not matched above, such as 8 or a negative value, opens the history
            // screen with the same kind of boolean extra.
            default: {
                FragmentActivity itemView = homeFragment.requireActivity();
                Intent intent = new Intent(itemView, HistoryActivity.class);
                intent.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true);
                homeFragment.startActivity(intent);
                return voidResult;
            }
        }
    }
}
