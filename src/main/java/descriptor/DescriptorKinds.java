/*
 * Declares a single constant, so a field of this type is either that constant or null.
 */
package descriptor;

/**
 * The kinds of serial descriptors that the app builds: a polymorphic value (its type and its value).
 */
public enum DescriptorKinds {
    POLYMORPHIC
}
