/*
 * Immutable holder of one nullable Long, set once in the constructor.
 */
package vNNvN;

/** A recorded item with its time (nVMMmwMm, null when unknown); lists of them sort newest first. */
public final class VvVvVw_2 {
    public final Long nVMMmwMm;

    public VvVvVw_2(Long time) {
        this.nVMMmwMm = time;
    }
}
