/*
 * Shows the battery result page. onCreate builds the lazily bound form, wires the click listeners,
 * chooses between paired rows from stored flags and system settings, registers a receiver and
 * draws the current reading. onBatteryChanged replaces SettingsHolder.current with a fresh reading
 * and redraws through showResults. requestWriteSettings gates actions on the system write-settings
 * permission, showing a PermissionDialog when it is missing.
 */
package com.ralletia.browser.tools.battery.activity;

import analytics.AnalyticsHolder;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ResultContract;

import batteryinfo.BatteryInfo;

import batterystate.SettingsHolder;

import app.battery.result.BatteryResultClickListener;
import app.battery.result.BatteryResultAction;
import app.battery.result.PlatformApiHelper;

import app.ui.binding.DetailFormBinding;

import callbacks.ResultCallback;

import com.facebook.appevents.W;
import com.facebook.internal.ScreenBroadcastReceiver;
import com.ralletia.browser.R;

import dialogs.PermissionDialog;

import app.functional.ThunkSupplier;

import kotlin.Lazy;
import lazy.LazyKt;

import app.startup.AppUtils;

import app.adapter.BasePageProvider;

import app.storage.MmkvStore;

public final class BatteryResultActivity extends BasePageProvider {
    public static final int $stable;
    public static int defaultFlag;

    /**
     * Registered only when write-settings permission is missing at creation, so it stays null
     * otherwise.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Registered at the end of onCreate and unregistered in onDestroy; the two calls must stay
     * paired.
     */
    public final ScreenBroadcastReceiver batteryReceiver = new ScreenBroadcastReceiver(this, 2);

    /**
     * Built on the first getBinding call, so onCreate and showResults share one binding.
     */
    public final Lazy binding$delegate = LazyKt.synchronizedLazy(new BatteryResultAction(this, 0));

    static {
        $stable = 0;
    }

    @Override
    public final DetailFormBinding getBinding() {
        return (DetailFormBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        if (!Settings.System.canWrite(this)) {
            // AndroidX requires result launchers to be registered before the activity is started,
            // which is why this happens in onCreate rather than when the permission is first
            // needed.
            this.permissionLauncher = registerForActivityResult(new ResultContract(3), new ResultCallback(this, 7));
        }
        DetailFormBinding binding = getBinding();
        ((ImageView) binding.headerBinding.backView).setOnClickListener(new BatteryResultClickListener(this, 0));
        TextView textView = (TextView) binding.headerBinding.titleView;
        String string = getString(R.string.tip_battery_optimized);
        textView.setText(string);
        binding.footer.setOnClickListener(new BatteryResultClickListener(this, 1));
        binding.subtitle.setOnClickListener(new BatteryResultClickListener(this, 2));
        binding.icon.setOnClickListener(new BatteryResultClickListener(this, 3));
        binding.arrow.setOnClickListener(new BatteryResultClickListener(this, 4));
        binding.note.setOnClickListener(new BatteryResultClickListener(this, 5));
        binding.badge.setOnClickListener(new BatteryResultClickListener(this, 6));
        binding.counter.setOnClickListener(new BatteryResultClickListener(this, 7));
        // The icon replaces the subtitle only when the stored flag is set and the system value is 5.
        iconRow:
        {
            // A failed settings read becomes 0, which never matches, so the fallback below shows
            // the subtitle; the break skips that fallback once the icon is shown. Example: flag
            // set and value 5 shows the icon and hides the subtitle, while value 3 shows the
            // subtitle.
            if (MmkvStore.defaultStore().getBoolean(W.Wwv(new byte[]{}, new byte[]{}), false)) {
                int value;
                try {
                    value = Settings.System.getInt(getContentResolver(), W.Wwv(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                    value = 0;
                }
                if (value == 5) {
                    W.Wwv(new byte[]{}, new byte[]{});
                    binding.icon.setVisibility(0);
                    W.Wwv(new byte[]{}, new byte[]{});
                    binding.subtitle.setVisibility(8);
                    break iconRow;
                }
            }
            W.Wwv(new byte[]{}, new byte[]{});
            binding.icon.setVisibility(8);
            W.Wwv(new byte[]{}, new byte[]{});
            binding.subtitle.setVisibility(0);
        }
        // The badge replaces the counter only when the stored flag is set and the system value is 15000.
        badgeRow:
        {
            if (MmkvStore.defaultStore().getBoolean(W.Wwv(new byte[]{}, new byte[]{}), false)) {
                int value;
                try {
                    value = Settings.System.getInt(getContentResolver(), W.Wwv(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                    value = 0;
                }
                // As above, a failed read gives 0 and so the counter row; only an exact 15000
                // shows the badge, so 14999 still shows the counter.
                if (value == 15000) {
                    W.Wwv(new byte[]{}, new byte[]{});
                    binding.badge.setVisibility(0);
                    W.Wwv(new byte[]{}, new byte[]{});
                    binding.counter.setVisibility(8);
                    break badgeRow;
                }
            }
            W.Wwv(new byte[]{}, new byte[]{});
            binding.badge.setVisibility(8);
            W.Wwv(new byte[]{}, new byte[]{});
            binding.counter.setVisibility(0);
        }
        // Because isBatterySaverOn returns true when its read fails, an unreadable setting shows
        // the note rather than the arrow, as does an unset flag.
        if (MmkvStore.defaultStore().getBoolean(W.Wwv(new byte[]{}, new byte[]{}), false) && !isBatterySaverOn()) {
            W.Wwv(new byte[]{}, new byte[]{});
            binding.arrow.setVisibility(0);
            W.Wwv(new byte[]{}, new byte[]{});
            binding.note.setVisibility(8);
        } else {
            W.Wwv(new byte[]{}, new byte[]{});
            binding.arrow.setVisibility(8);
            W.Wwv(new byte[]{}, new byte[]{});
            binding.note.setVisibility(0);
        }
        // The SDK branch only changes how registration is made; both paths register the same
        // receiver that onDestroy unregisters.
        if (Build.VERSION.SDK_INT >= 33) {
            PlatformApiHelper.registerBatteryReceiver(this, this.batteryReceiver, new IntentFilter(W.Wwv(new byte[]{}, new byte[]{})));
        } else {
            registerReceiver(this.batteryReceiver, new IntentFilter(W.Wwv(new byte[]{}, new byte[]{})));
        }
        // Draws the reading already held in SettingsHolder.current instead of waiting for the
        // first broadcast.
        showResults();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.batteryReceiver);
    }

    /** The receiver's branch that keeps the screen live: a new battery state is read and shown. */
    public static final void onBatteryChanged(BatteryResultActivity activity, android.content.Intent intent) {
        // The reading is stored in the shared holder first because showResults reads only that
        // holder.
        SettingsHolder.current = BatteryInfo.read(activity, intent);
        activity.showResults();
    }

    /**
     * Returns true when the setting reads 1 and also when the read throws, so an unreadable
     * setting counts as saver on.
     */
    public final boolean isBatterySaverOn() {
        try {
            return Settings.System.getInt(getContentResolver(), W.Wwv(new byte[]{}, new byte[]{})) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public final void showResults() {
        int i;
        DetailFormBinding binding = getBinding();
        // Must be non-null here, since its fields are read without a check.
        BatteryInfo info = SettingsHolder.current;
        TextView textView = binding.caption;
        StringBuilder sb = new StringBuilder();
        // For a count of 87 the caption reads 87%.
        sb.append(info.count);
        sb.append('%');
        textView.setText(sb.toString());
        binding.detail.setText(info.level + W.Wwv(new byte[]{}, new byte[]{}));
        binding.action.setText(AppUtils.formatDecimal(info.threshold, 1).concat(""));
        // Maps the usage index to a remaining-time tip: 2 image, 3 phone, 4 music, 5 game, 7 save;
        // 6 and every other value, such as 0 or 1, fall back to standby.
        switch (info.index) {
            case 2:
                i = R.string.tip_battery_remain_image;
                break;
            case 3:
                i = R.string.tip_battery_remain_phone;
                break;
            case 4:
                i = R.string.tip_battery_remain_music;
                break;
            case 5:
                i = R.string.tip_battery_remain_game;
                break;
            case 6:
            default:
                i = R.string.tip_battery_remain_standby;
                break;
            case 7:
                i = R.string.tip_battery_remain_save;
                break;
        }
        binding.hint.setText(getString(i));
        binding.extra.setText(AppUtils.formatDecimal(info.minValue, 1).concat(W.Wwv(new byte[]{}, new byte[]{})));
        binding.value.setText(AppUtils.formatDecimal(info.scale, 1).concat(W.Wwv(new byte[]{}, new byte[]{})));
        binding.title.setText(info.label);
        binding.label.setText(AppUtils.formatDecimal(info.maxWidth, 1).concat(W.Wwv(new byte[]{}, new byte[]{})));
    }

    public final void requestWriteSettings(ThunkSupplier callback) {
        // The callback runs only when the permission is already granted; otherwise an analytics
        // event with no parameters is logged and the dialog is shown, and this callback is not
        // kept for later.
        if (!Settings.System.canWrite(this)) {
            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.get().analytics.zza(eventName, (Bundle) null);
            new PermissionDialog(this, new BatteryResultAction(this, 1)).show();
        } else {
            callback.invoke();
        }
    }
}
