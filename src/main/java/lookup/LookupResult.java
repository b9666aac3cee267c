package lookup;

/**
 * One slot of the forecast: its record (the time and the weather key, read as first or iconKey) and its
 * value (the temperature of an hour or the temperatures of a day, read as second or payload); the widget
 * reads the same pair as V and n.
 */
public final class LookupResult extends mnNvN.NWvwNVVnNVW_2 {
    public final Object first;
    public final Object iconKey;
    public final Object second;
    public final Object payload;

    public LookupResult(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.iconKey = first;
        this.second = second;
        this.payload = second;
    }
}
