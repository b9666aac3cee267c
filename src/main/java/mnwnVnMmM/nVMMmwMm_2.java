/*
 * Serializes an event as the string form of its content; the single shared instance VvVvVw serves
 * all callers.
 */
package mnwnVnMmM;

import NMNmnVnwnVVvNwN.MwwNnm_2;

/** The serializer of the crash-report store: an event as the JSON text kept in its file. */
public final class nVMMmwMm_2 {
    /** The shared serializer. */
    public static final nVMMmwMm_2 VvVvVw = new nVMMmwMm_2();

    public String W(MwwNnm_2 event) {
        return event.content.toString();
    }
}
