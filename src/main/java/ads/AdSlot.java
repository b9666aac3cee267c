/*
 * Pairs an ad unit id with an integer format code, fixed at construction.
 */
package ads;

public final class AdSlot {
    public final String adUnitId;
    public final int adFormatCode;

    public AdSlot(String str, int i) {
        this.adUnitId = str;
        this.adFormatCode = i;
    }
}
