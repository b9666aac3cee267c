/*
 * Three widget id policies, which WidgetEnumMappings maps to switch cases by ordinal.
 */
package app.widget.state;

public enum WidgetIdPolicy {
    ALLOW_ID,
    DISABLE_ID,
    FALLBACK
}
