package runtime;

/**
 * The app's null and parameter checks: a check that fails throws with the caller's message.
 */
public final class AppWidgetHelper {
    private AppWidgetHelper() {}

    /** A parameter declared non-null was handed null. */
    public static void checkParameter(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }
}
