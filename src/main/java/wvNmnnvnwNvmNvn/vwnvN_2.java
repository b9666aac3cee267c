/*
 * Has only a private constructor, so it is never instantiated.
 */
package wvNmnnvnwNvmNvn;

/** The class whose code the crash shield guards when SortComparator compares recorded items (mode 5). */
public final class vwnvN_2 {
    private vwnvN_2() {}
}
