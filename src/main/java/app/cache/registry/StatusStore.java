/*
 * Decides for each page type whether ads are on, using a config string fetched through
 * RequestClientFactory, or a built-in fallback when that string is empty. The string is
 * Base64-encoded JSON. The entry under the page type's key holds an integer code, which is matched
 * to a FileSettings value. That value is kept in statusCache, so each page type's config is read
 * once. isEnabled and isBlocked then turn it into a boolean, in some cases from
 * Analytics.isRemoteEnabled.
 */
package app.cache.registry;

import android.util.Base64;

import com.facebook.appevents.W;

import java.util.HashMap;

import ads.FileSettings;
import ads.PageType;

import analytics.Analytics;

import errors.DependencyException;

import runtime.AppWidgetHelper;

import client.RequestClientFactory;

import text.TextCharsets;
import app.text.UrlMatcher;

import org.json.JSONObject;

/**
 * 缓存形式
 */
public abstract class StatusStore {
    /**
     * Filled on a miss by both isEnabled and isBlocked. Neither method resets an entry.
     */
    public static final HashMap statusCache = new HashMap();

    public static FileSettings loadStatus(PageType pageType) {
        String encoded =
                RequestClientFactory.getInstance().getString(W.Wwv(new byte[]{}, new byte[]{}));

        W.Wwv(new byte[]{}, new byte[]{});
        // An empty config uses the fallback. The first 17 characters are dropped, then every match
        // of a second string is replaced with nothing.
        if (encoded.length() == 0) {
            String removed = W.Wwv(new byte[]{}, new byte[]{});
            String defaultValue = W.Wwv(new byte[]{}, new byte[]{}).substring(17);
            AppWidgetHelper.requireNonNullValue(defaultValue, W.Wwv(new byte[]{}, new byte[]{}));
            encoded = UrlMatcher.replaceAll(defaultValue, removed, "");
        }
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed input or bad JSON is caught below and gives
            // DEFAULT.
            byte[] decode = Base64.decode(encoded, 2);
            AppWidgetHelper.requireNonNullValue(decode, W.Wwv(new byte[]{}, new byte[]{}));
            JSONObject optJSONObject = new JSONObject(new String(decode, TextCharsets.DEFAULT)).optJSONObject(pageType.key);
            // A page type with no entry in the JSON gets DEFAULT, the same as a parse failure.
            if (optJSONObject == null) {
                return FileSettings.DEFAULT;
            }
            int code = optJSONObject.getInt(W.Wwv(new byte[]{}, new byte[]{}));
            // Match the configured code against each setting in turn
            FileSettings settings = FileSettings.PRIMARY;
            if (code != settings.code) {
                settings = FileSettings.SECONDARY;
                if (code != settings.code) {
                    settings = FileSettings.TERTIARY;
                    if (code != settings.code) {
                        settings = FileSettings.QUATERNARY;
                        if (code != settings.code) {
                            // A code that matches none of the four known codes also gives DEFAULT.
                            settings = FileSettings.DEFAULT;
                        }
                    }
                }
            }
            return settings;
        } catch (Exception e) {
            e.printStackTrace();
            return FileSettings.DEFAULT;
        }
    }

    public static boolean isBlocked(PageType pageType) {
        AppWidgetHelper.requireNonNullParameter(pageType, W.Wwv(new byte[]{}, new byte[]{}));
        HashMap hashMap = statusCache;
        Object obj = hashMap.get(pageType);
        if (obj == null) {
            obj = loadStatus(pageType);
            hashMap.put(pageType, obj);
        }
        // Apart from the exception path, this differs from isEnabled only for ordinal 3. Here
        // ordinal 3 follows the remote flag, while isEnabled always returns true for it.
        switch (((FileSettings) obj).ordinal()) {
            case 0:
                return true;
            case 1:
            case 3:
                return Analytics.isRemoteEnabled();
            case 2:
                // XOR with true negates, so ordinal 2 returns the opposite of the remote flag.
                return Analytics.isRemoteEnabled() ^ true;
            case 4:
                return false;
            default:
                throw new DependencyException();
        }
    }

    public static boolean isEnabled(PageType pageType) {
        AppWidgetHelper.requireNonNullParameter(pageType, W.Wwv(new byte[]{}, new byte[]{}));
        HashMap hashMap = statusCache;
        Object obj = hashMap.get(pageType);
        if (obj == null) {
            obj = loadStatus(pageType);
            hashMap.put(pageType, obj);
        }
        switch (((FileSettings) obj).ordinal()) {
            case 0:
                return true;
            case 1:
                return Analytics.isRemoteEnabled();
            case 2:
                return Analytics.isRemoteEnabled() ^ true;
            case 3:
                return true;
            case 4:
                return false;
            default:
                throw new DependencyException();
        }
    }
}
