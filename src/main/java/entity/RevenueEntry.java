package entity;

/**
 * A row of BiInfoDB: the revenue of one paid ad event, in micros of its currency, kept until the upload
 * of it succeeds. The id is given by the database (0 before the insert).
 */
public final class RevenueEntry {
    public final long eventData;
    public final String currencyCode;
    public final long id;

    public RevenueEntry(long eventData, String currencyCode, long id) {
        this.eventData = eventData;
        this.currencyCode = currencyCode;
        this.id = id;
    }
}
