/*
 * Looks the API level up once, by reflection, when the class loads, so the class also loads where
 * android.os is absent.
 */
package platform;

/**
 * The Android API level the code runs on, or null when it does not run on Android
 * (the platform's build-version class is absent or unreadable).
 */
public final class ApiVersion {
    public static final Integer sdkInt = readSdkInt();

    private ApiVersion() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                Integer level = (Integer) value;
                // A level of zero or below is treated as not running on Android.
                return level > 0 ? level : null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
