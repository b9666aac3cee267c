/*
 * Gathers the null checks and small helpers that the app's code calls. Most public methods are
 * aliases: parameter checks go to parameter, expression checks go to expression, and the
 * one-argument checks go to checkNotNull(Object). A message change in a private helper therefore
 * changes every alias. The remaining methods compare values, concatenate, wrap arrays and raise
 * the lateinit error.
 */
package runtime;

import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

/**
 * The app's null and parameter checks, under every name the code calls them by: a check that fails
 * throws with the caller's message, as Kotlin's own checks do.
 */
public final class AppWidgetHelper {
    private AppWidgetHelper() {}

    /**
     * The message names the parameter: for "url" it reads "Parameter specified as non-null is
     * null: parameter url".
     */
    private static void parameter(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }

    /**
     * For the expression "getText()" the message reads "getText() must not be null".
     */
    private static void expression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A parameter declared non-null was handed null. */
    public static void checkParameter(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    /**
     * Every alias from here down to logEvent behaves exactly like checkParameter, whatever its
     * name suggests: none does more than the null check.
     */
    public static void checkParam(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void requireParameter(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void requireNonNullParameter(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void requireParam(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void checkArgument(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void verify(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void validate(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void requireContext(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void update(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    public static void logEvent(Object value, String parameterName) {
        parameter(value, parameterName);
    }

    /** An expression whose value must not be null gave null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        expression(value, expression);
    }

    /**
     * Like checkNotNullExpressionValue, each alias down to showPrompt only checks for null; none
     * of them sets a tag, a hint or a prompt, or tracks an event.
     */
    public static void checkExpression(Object value, String expression) {
        expression(value, expression);
    }

    public static void checkExpr(Object value, String expression) {
        expression(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        expression(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        expression(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        expression(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        expression(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        expression(value, expression);
    }

    public static void checkString(Object value, String expression) {
        expression(value, expression);
    }

    public static void setViewTag(Object value, String expression) {
        expression(value, expression);
    }

    public static void setHint(Object value, String expression) {
        expression(value, expression);
    }

    public static void trackEvent(Object value, String expression) {
        expression(value, expression);
    }

    public static void markPending(Object value, String expression) {
        expression(value, expression);
    }

    public static void showPrompt(Object value, String expression) {
        expression(value, expression);
    }

    /** A value that must not be null is null: throws with the given message. */
    public static void checkNotNull(Object value, String message) {
        // The message is used as given and may itself be null.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        checkNotNull(value, message);
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * checkNotNullValue has two overloads: with a string it uses the expression message, and
     * without one it is this messageless check.
     */
    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    /**
     * Despite their names, prepareAnimator and updateWidget only check for null.
     */
    public static void prepareAnimator(Object value) {
        checkNotNull(value);
    }

    public static void updateWidget(Object value) {
        checkNotNull(value);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Always throws; for the property "adapter" the message reads "lateinit property adapter
        // has not been initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first value's equals decides, so an asymmetric
        // equals can make argument order matter.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(long first, long second) {
        // Gives a negative number, zero or a positive number without subtracting, so extreme
        // values such as Long.MIN_VALUE against 1 cannot overflow.
        return Long.compare(first, second);
    }

    public static String concat(Object first, Object second) {
        // String.valueOf turns a null first value into "null", and concatenation does the same for
        // the second, so concat(null, 5) gives "null5".
        return String.valueOf(first) + second;
    }

    public static List<Object> fromArray(Object[] array) {
        // Arrays.asList gives a fixed-size list backed by the array: writes go through to the
        // array, while add and remove throw.
        return Arrays.asList(array);
    }
}
