package NMNmnVnwnVVvNwN;

/** A custom key-value attribute of a crash report; reports sort them by key. */
public abstract class vnVnMMwMnwwmVv_2 {
}
