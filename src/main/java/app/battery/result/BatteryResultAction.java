/*
 * Runs one of five actions on a BatteryResultActivity each time invoke is called, chosen by the
 * mode fixed at construction. Mode 0 inflates a layout and returns a DetailFormBinding over its
 * children. Mode 1 launches an Intent through the activity's permissionLauncher. Modes 2, 3 and
 * any other value write to Settings.System, swap the visibility of two views in the activity's
 * binding and set a boolean in MmkvStore. The click listener in this package builds instances with
 * modes 2, 3 and 4 and hands them to requestWriteSettings. Every branch except mode 0 returns
 * EmptyStateHolder.INSTANCE.
 */
package app.battery.result;

import app.bridge.IncludedBinding;
import app.functional.ThunkSupplier;
import app.storage.MmkvStore;
import app.ui.binding.DetailFormBinding;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.tools.battery.activity.BatteryResultActivity;

import core.EmptyStateHolder;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;

import views.ViewFinder;

/**
 * invoke takes no arguments, so an instance can be passed around and run later. It holds no state
 * besides its two final fields, so invoking it again repeats the same action.
 */
public final class BatteryResultAction extends LambdaBase implements ThunkSupplier {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 have their own cases, and any other value falls
     * to the default case.
     */
    public final int mode;
    /**
     * Every branch uses this activity, whether for its inflater, its content resolver, its binding
     * or its launcher. It is stored as given, with no null check.
     */
    public final BatteryResultActivity activity;

    public BatteryResultAction(BatteryResultActivity batteryResultActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = batteryResultActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        BatteryResultActivity batteryResultActivity = this.activity;
        switch (i) {
            case 0:
                // Inflates the layout and binds its children; fails naming the first missing view.
                View inflate = batteryResultActivity.getLayoutInflater().inflate(2131558609, null, false);
                // missingId is reassigned before each lookup, so when a lookup returns null it
                // still holds the id that failed. For example, if 2131362502 is found but
                // 2131362509 is not, the chain exits with missingId 2131362509 and the exception
                // names that resource.
                int missingId = 2131362502;
                TextView textView = (TextView) ViewFinder.findView(2131362502, inflate);
                if (textView != null) {
                    missingId = 2131362509;
                    ImageView imageView = (ImageView) ViewFinder.findView(2131362509, inflate);
                    if (imageView != null) {
                        missingId = 2131362510;
                        TextView textView2 = (TextView) ViewFinder.findView(2131362510, inflate);
                        if (textView2 != null) {
                            missingId = 2131362525;
                            TextView textView3 = (TextView) ViewFinder.findView(2131362525, inflate);
                            if (textView3 != null) {
                                missingId = 2131362526;
                                TextView textView4 = (TextView) ViewFinder.findView(2131362526, inflate);
                                if (textView4 != null) {
                                    missingId = 2131362555;
                                    TextView textView5 = (TextView) ViewFinder.findView(2131362555, inflate);
                                    if (textView5 != null) {
                                        missingId = 2131362565;
                                        TextView textView6 = (TextView) ViewFinder.findView(2131362565, inflate);
                                        if (textView6 != null) {
                                            missingId = 2131362595;
                                            TextView textView7 = (TextView) ViewFinder.findView(2131362595, inflate);
                                            if (textView7 != null) {
                                                missingId = 2131362610;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(2131362610, inflate);
                                                if (imageView2 != null) {
                                                    missingId = 2131362611;
                                                    TextView textView8 = (TextView) ViewFinder.findView(2131362611, inflate);
                                                    if (textView8 != null) {
                                                        missingId = 2131362634;
                                                        View view = ViewFinder.findView(2131362634, inflate);
                                                        if (view != null) {
                                                            missingId = 2131362643;
                                                            TextView textView9 = (TextView) ViewFinder.findView(2131362643, inflate);
                                                            if (textView9 != null) {
                                                                missingId = 2131362657;
                                                                TextView textView10 = (TextView) ViewFinder.findView(2131362657, inflate);
                                                                if (textView10 != null) {
                                                                    missingId = 2131362665;
                                                                    ImageView imageView3 = (ImageView) ViewFinder.findView(2131362665, inflate);
                                                                    if (imageView3 != null) {
                                                                        missingId = 2131362666;
                                                                        TextView textView11 = (TextView) ViewFinder.findView(2131362666, inflate);
                                                                        if (textView11 != null) {
                                                                            missingId = 2131362670;
                                                                            View headerView = ViewFinder.findView(2131362670, inflate);
                                                                            if (headerView != null) {
                                                                                // The view 2131362670 is not stored directly;
                                                                                // IncludedBinding.bindSlopHeader wraps it, and the
                                                                                // result goes into the binding.
                                                                                IncludedBinding bindSlopHeader = IncludedBinding.bindSlopHeader(headerView);
                                                                                missingId = 2131362674;
                                                                                TextView textView12 = (TextView) ViewFinder.findView(2131362674, inflate);
                                                                                if (textView12 != null) {
                                                                                    missingId = 2131362686;
                                                                                    TextView textView13 = (TextView) ViewFinder.findView(2131362686, inflate);
                                                                                    if (textView13 != null) {
                                                                                        // The root of the inflated layout must be a
                                                                                        // RelativeLayout, or this cast throws
                                                                                        // ClassCastException.
                                                                                        DetailFormBinding detailFormBinding = new DetailFormBinding((RelativeLayout) inflate, textView, imageView, textView2, textView3, textView4, textView5, textView6, textView7, imageView2, textView8, view, textView10, imageView3, textView11, bindSlopHeader, textView12, textView13);
                                                                                        W.Wwv(new byte[0], new byte[0]);
                                                                                        return detailFormBinding;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This line is reached only when some lookup returned null; getResourceName turns
                // the failing id into its full resource name for the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // A layout missing any required child throws here rather than returning, so the
                // failure surfaces when the binding is built instead of later when a view is used.
                throw new NullPointerException(W.Wwv(new byte[0], new byte[0]).concat(resourceName));
            case 1:
                try {
                    PriApp app = PriApp.instance;
                    // The flag on WmVNvN_2.mn() is set to true before the launch and is reset to
                    // false only if something in this block throws. When launcher is null, no
                    // Intent is sent and the flag stays true.
                    WmVNvN_2.mn().restoreSession = true;
                    ActivityResultLauncher<Intent> launcher = batteryResultActivity.permissionLauncher;
                    if (launcher != null) {
                        Intent intent = new Intent(W.Wwv(new byte[0], new byte[0]));
                        // The Intent's data URI is a fixed prefix followed by the activity's own
                        // package name.
                        intent.setData(Uri.parse(W.Wwv(new byte[0], new byte[0]) + batteryResultActivity.getPackageName()));
                        launcher.launch(intent);
                    }
                } catch (Exception e) {
                    // Any exception from building or launching the Intent is logged and swallowed,
                    // so this mode always returns EmptyStateHolder.INSTANCE.
                    e.printStackTrace();
                    PriApp app = PriApp.instance;
                    WmVNvN_2.mn().restoreSession = false;
                }
                return EmptyStateHolder.INSTANCE;
            case 2:
                try {
                    // getInt without a default throws SettingNotFoundException when the setting is
                    // absent. rethrow passes it on unchecked instead of wrapping it, and nothing
                    // after this block then runs.
                    if (Settings.System.getInt(batteryResultActivity.getContentResolver(), W.Wwv(new byte[0], new byte[0])) == 1) {
                        // Writes 0 only when the current value is exactly 1; any other value is
                        // left unchanged.
                        Settings.System.putInt(batteryResultActivity.getContentResolver(), W.Wwv(new byte[0], new byte[0]), 0);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    throw rethrow(e);
                }
                // This write runs whether or not the one above happened. Settings.System writes
                // need the WRITE_SETTINGS permission, or the platform throws SecurityException and
                // none of the view or store updates below take place.
                Settings.System.putInt(batteryResultActivity.getContentResolver(), W.Wwv(new byte[0], new byte[0]), 5);
                // checkValue receives each view before its visibility changes. Here 8 is View.GONE
                // and 0 is View.VISIBLE, so this mode hides subtitle and shows icon.
                View subtitle = batteryResultActivity.getBinding().subtitle;
                AppWidgetHelper.checkValue(subtitle, W.Wwv(new byte[0], new byte[0]));
                subtitle.setVisibility(8);
                View icon = batteryResultActivity.getBinding().icon;
                AppWidgetHelper.checkValue(icon, W.Wwv(new byte[0], new byte[0]));
                icon.setVisibility(0);
                // Records true in the shared MmkvStore instance after the settings and views are
                // updated; modes 2, 3 and the default each end this way.
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[0], new byte[0]), true);
                return EmptyStateHolder.INSTANCE;
            case 3:
                // Writes 0 unconditionally, without the read-and-check step mode 2 uses, so no
                // SettingNotFoundException can arise here.
                Settings.System.putInt(batteryResultActivity.getContentResolver(), W.Wwv(new byte[0], new byte[0]), 0);
                View arrow = batteryResultActivity.getBinding().arrow;
                AppWidgetHelper.checkValue(arrow, W.Wwv(new byte[0], new byte[0]));
                // Shows arrow and hides note.
                arrow.setVisibility(0);
                View note = batteryResultActivity.getBinding().note;
                AppWidgetHelper.checkValue(note, W.Wwv(new byte[0], new byte[0]));
                note.setVisibility(8);
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[0], new byte[0]), true);
                return EmptyStateHolder.INSTANCE;
            // Handles every mode other than 0 to 3, including 4, which the click listener passes.
            default:
                // Writes 15000 to the setting named by the W.Wwv result.
                Settings.System.putInt(batteryResultActivity.getContentResolver(), W.Wwv(new byte[0], new byte[0]), 15000);
                View badge = batteryResultActivity.getBinding().badge;
                AppWidgetHelper.checkValue(badge, W.Wwv(new byte[0], new byte[0]));
                // Shows badge and hides counter.
                badge.setVisibility(0);
                View counter = batteryResultActivity.getBinding().counter;
                AppWidgetHelper.checkValue(counter, W.Wwv(new byte[0], new byte[0]));
                counter.setVisibility(8);
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[0], new byte[0]), true);
                return EmptyStateHolder.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original checked exception is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e),
        // so the compiler treats that path as ending; the method never returns normally.
        throw (T) thrown;
    }
}
