/*
 * An immutable key and value pair, and a concrete kind of the abstract report attribute; both
 * strings are stored as given, null included.
 */
package NMNmnVnwnVVvNwN;

/** A custom attribute of a crash report with its key (VvVvVw) and value. */
public final class nVvMvNVV_2 extends vnVnMMwMnwwmVv_2 {
    public final String VvVvVw;
    public final String value;

    public nVvMvNVV_2(String key, String value) {
        this.VvVvVw = key;
        this.value = value;
    }
}
