/*
 * Each constant carries a fixed id from 101 to 105 in declaration order, and that id, not the
 * ordinal, travels with a widget tap.
 */
package app.widget.provider;

/**
 * The widget's tap targets; {@code id} goes to OpenActivity with the tap and on to
 * HomeActivity.handleLaunchIntent, which opens search, the junk scan, memory, battery or the weather.
 */
public enum LegacyScanTypeEnum {
    SEARCH(101),
    SCAN(102),
    MEMORY(103),
    BATTERY(104),
    WEATHER(105);

    public final int id;

    LegacyScanTypeEnum(int id) {
        this.id = id;
    }
}
