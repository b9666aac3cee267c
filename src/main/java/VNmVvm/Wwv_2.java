/*
 * Stores one item's time as a boxed Long, so an unknown time can be null.
 */
package VNmVvm;

/** A recorded item with its time (WmVNvN, null when unknown); lists of them sort newest first. */
public final class Wwv_2 {
    public final Long WmVNvN;

    public Wwv_2(Long time) {
        this.WmVNvN = time;
    }
}
