/*
 * Holds the one constant DEFAULT, the only kind available.
 */
package collections;

/**
 * The kinds a serial descriptor can be built with.
 */
public enum KindConstants {
    DEFAULT
}
