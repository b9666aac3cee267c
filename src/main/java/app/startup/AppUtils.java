/*
 * Static helpers for the app's screens and startup. They format byte counts as a number plus a
 * unit, parse timestamps to epoch milliseconds, convert dp to pixels, inspect scanned apps and
 * resolve which app handles a fixed intent. initFromConfig decodes a Base64 JSON config, stores
 * two values in SdkState before initialising the SDK, and then logs one stored purchase amount.
 * After a successful log it clears that stored purchase. Most failures are printed and swallowed
 * rather than thrown, and the date parser returns the current time when parsing fails.
 */
package app.startup;

import purchases.DebugFlags;

import client.RequestClientFactory;

import app.solver.TextBuilders;

import app.belvera.CrashReporter;

import app.storage.MmkvStore;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.facebook.appevents.W;
import com.facebook.appevents.vn_2;
import com.facebook.SdkState;
import com.facebook.vwnvN_2;
import com.trustlook.sdk.data.AppInfo;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import text.TextCharsets;
import app.text.UrlMatcher;

import runtime.AppWidgetHelper;

import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Joins the value and unit from splitByteSize with nothing between them, with i decimal places
     * for scaled values.
     */
    public static final String formatByteSize(int i, long j) {
        ArrayList list = splitByteSize(i, j);
        return (String) list.get(0) + (String) list.get(1);
    }

    /** The same as {@link #formatByteSize}, under the name the file lists call it by. */
    public static final String formatSize(int i, long j) {
        return formatByteSize(i, j);
    }

    /** The same as {@link #hasValidApk}: the scanned app is an installed one. */
    public static final boolean isInstalled(AppInfo appInfo) {
        return hasValidApk(appInfo);
    }

    /** Applies the remote config again after it changed (the SDK settings it carries). */
    public static final void update(Application application) {
        initFromConfig(application);
    }

    /**
     * Builds the DecimalFormat pattern by appending one piece per requested decimal place, with a
     * different piece on the first pass. With i of 0 the starting pattern is used unchanged.
     */
    public static final String formatDecimal(double d, int i) {
        int c;
        String pattern = W.Wwv(new byte[]{}, new byte[]{});
        for (c = 0; c < i; c++) {
            StringBuilder builder = TextBuilders.startWith(pattern);
            String str = c == 0 ? W.Wwv(new byte[]{}, new byte[]{}) : W.Wwv(new byte[]{}, new byte[]{});
            pattern = builder.append(str).toString();
        }
        // English symbols keep the decimal separator the same whatever the device locale is.
        String format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(d);
        AppWidgetHelper.checkExpression(format, W.Wwv(new byte[]{}, new byte[]{}));
        return format;
    }

    // Returns the formatted size and its unit as two list entries.
    public static final ArrayList splitByteSize(int i, long j) {
        String value;
        String unit;
        // Each tier divides by its lower bound, 1024 to the power 1 to 4, so scaled values fall in
        // [1, 1024) except in the last tier. For example, j = 1536 with i = 1 formats 1536 /
        // 1024.0 = 1.5. Counts below 1024 are printed as a whole number, and this includes
        // negative counts.
        if (j < 1024) {
            value = String.valueOf(j);
            unit = W.Wwv(new byte[]{}, new byte[]{});
        } else if (j < 1048576) {
            value = formatDecimal((j / 1024.0d), i);
            unit = W.Wwv(new byte[]{}, new byte[]{});
        } else if (j < 1073741824) {
            value = formatDecimal((j / 1048576.0d), i);
            unit = W.Wwv(new byte[]{}, new byte[]{});
        } else if (j < 1099511627776L) {
            value = formatDecimal((j / 1073741824.0d), i);
            unit = W.Wwv(new byte[]{}, new byte[]{});
        } else {
            value = formatDecimal((j / 1099511627776.0d), i);
            unit = W.Wwv(new byte[]{}, new byte[]{});
        }
        ArrayList list = new ArrayList<>();
        list.add(value);
        list.add(unit);
        return list;
    }

    /**
     * Returns epoch milliseconds for the string, or the current time when parsing throws. Callers
     * therefore cannot tell a failed parse from a timestamp of now.
     */
    public static final long parseDateToMillis(String str) {
        String dateString = str;
        W.Wwv(new byte[]{}, new byte[]{});
        try {
            long epochMilli;
            // API 26 and above require an ISO offset date-time. A string without an offset throws
            // and falls through to the catch.
            if (Build.VERSION.SDK_INT >= 26) {
                epochMilli = ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
            } else {
                Date parsed;
                if (Build.VERSION.SDK_INT >= 24) {
                    SimpleDateFormat parser = new SimpleDateFormat(W.Wwv(new byte[]{}, new byte[]{}), Locale.getDefault());
                    parsed = parser.parse(dateString);
                } else {
                    // Below API 24 a fixed substring is removed before the older pattern parses
                    // the string.
                    String it = UrlMatcher.replace(dateString, W.Wwv(new byte[]{}, new byte[]{}), "");
                    SimpleDateFormat parser2 = new SimpleDateFormat(W.Wwv(new byte[]{}, new byte[]{}), Locale.getDefault());
                    parsed = parser2.parse(it);
                }
                // A null parse result also falls back to the current time.
                epochMilli = parsed != null ? parsed.getTime() : System.currentTimeMillis();
            }
            return epochMilli;
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Looks up a system service by a fixed name and casts the result to LayoutInflater. The cast
     * fails if the service is of another type.
     */
    public static final LayoutInflater getLayoutInflater(Context context) {
        Context receiver = context;
        AppWidgetHelper.checkParameter(receiver, W.Wwv(new byte[]{}, new byte[]{}));
        Object systemService = receiver.getSystemService(W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkNotNull(systemService, W.Wwv(new byte[]{}, new byte[]{}));
        return (LayoutInflater) systemService;
    }

    /**
     * Returns false for a null or empty app name without reading the path. Otherwise the result is
     * whether the APK path matches a fixed string, with the third argument set to true.
     */
    public static final boolean hasValidApk(AppInfo appInfo) {
        AppInfo receiver = appInfo;
        AppWidgetHelper.checkParameter(receiver, W.Wwv(new byte[]{}, new byte[]{}));
        String appName = receiver.getAppName();
        boolean z;
        if (appName == null || appName.length() == 0) {
            z = false;
        } else {
            String apkPath = receiver.getApkPath();
            AppWidgetHelper.checkExpression(apkPath, W.Wwv(new byte[]{}, new byte[]{}));
            z = UrlMatcher.hasMatch(apkPath, W.Wwv(new byte[]{}, new byte[]{}), true);
        }
        return z;
    }

    public static final float dpToPx(Context context, float f) {
        Context receiver = context;
        AppWidgetHelper.checkParameter(receiver, W.Wwv(new byte[]{}, new byte[]{}));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by screen density. For
        // example, 10 dp at density 2.0 gives 20 px.
        return TypedValue.applyDimension(1, f, receiver.getResources().getDisplayMetrics());
    }

    // Reads the encoded SDK configuration, initialises the SDK and logs any pending purchase.
    public static final void initFromConfig(Application application) {
        Application receiver = application;
        AppWidgetHelper.checkParameter(receiver, W.Wwv(new byte[]{}, new byte[]{}));
        String config = RequestClientFactory.getInstance().getString(W.Wwv(new byte[]{}, new byte[]{}));
        W.Wwv(new byte[]{}, new byte[]{});
        // An empty config string returns at once, which leaves SdkState untouched and logs no
        // purchase.
        if ((config.length() == 0) == true) {
            return;
        }
        try {
            // Flag 2 is Base64.NO_WRAP. A malformed string, bad JSON or a missing key throws here
            // and is caught by the outer catch, so nothing past that point runs.
            byte[] bArr = Base64.decode(config, 2);
            AppWidgetHelper.checkExpression(bArr, W.Wwv(new byte[]{}, new byte[]{}));
            Charset charset = TextCharsets.charset;
            JSONObject jSONObject = new JSONObject(new String(bArr, charset));
            String string = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
            String string2 = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
            AppWidgetHelper.checkNotNullValue(string);
            com.facebook.internal.SdkChecks.NWvwNVVnNVW(string, "applicationId");
            // Both values are assigned before SdkState.mn runs, so initialisation sees them.
            SdkState.Wwv = string;
            SdkState.n = string2;
            SdkState.mn(receiver);
            vwnvN_2.mvMmvN(receiver, null);
            double d = MmkvStore.getDoubleValue();
            String string3 = MmkvStore.getStore().readString(W.Wwv(new byte[]{}, new byte[]{}));
            // A purchase is logged only when the stored amount is positive and a currency code is
            // stored. Otherwise the stored values are left as they are.
            if (d <= 0.0d || string3 == null || string3.length() == 0) {
                return;
            }
            vn_2 logger = new vn_2(receiver, null);
            BigDecimal valueOf = BigDecimal.valueOf(d);
            // An unknown currency code makes getInstance throw into the outer catch. The stored
            // amount is then not cleared, and the next call tries again.
            Currency instance = Currency.getInstance(string3);
            // The reported check runs twice, and any Throwable from the logging is handed to
            // CrashReporter instead of escaping.
            if (!CrashReporter.isReported(logger)) {
                try {
                    if (!CrashReporter.isReported(logger)) {
                        try {
                            if (DebugFlags.isPurchaseAutoLoggingEnabled()) {
                                Log.w(vn_2.nVMMmwMm, "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                            }
                            logger.NWvwNVVnNVW(valueOf, instance, null, false);
                        } catch (Throwable th) {
                            CrashReporter.reportException(logger, th);
                        }
                    }
                } catch (Throwable th2) {
                    CrashReporter.reportException(logger, th2);
                }
            }
            // Clearing the stored amount and label once logging has been attempted stops a later
            // call from logging the same purchase again.
            MmkvStore.setDoubleValue(0.0d);
            MmkvStore.setLabel(null);
        } catch (Exception e) {
            Exception it = e;
            it.printStackTrace();
        }
    }

    public static final boolean isHandledByThisApp(Context context) {
        Context receiver = context;
        AppWidgetHelper.checkParameter(receiver, W.Wwv(new byte[]{}, new byte[]{}));
        String packageName = "";
        Intent intent = new Intent(W.Wwv(new byte[]{}, new byte[]{}), Uri.parse(W.Wwv(new byte[]{}, new byte[]{})));
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY. When nothing resolves, packageName
        // stays empty and the method returns false.
        ResolveInfo resolveActivity = receiver.getPackageManager().resolveActivity(intent, 65536);
        if (resolveActivity != null) {
            ComponentName componentName = new ComponentName(resolveActivity.activityInfo.packageName, resolveActivity.activityInfo.name);
            packageName = componentName.getPackageName();
            AppWidgetHelper.checkExpression(packageName, W.Wwv(new byte[]{}, new byte[]{}));
        }
        // True only when the resolved activity's package is this app's own package.
        return packageName.equals(receiver.getPackageName());
    }
}
