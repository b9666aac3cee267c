/*
 * Reports whether the code runs on Android's VM by reading the java.vm.name system property.
 */
package runtime;

/** Facts about the runtime the code runs on. */
public final class RuntimeInfo {
    private RuntimeInfo() {
    }

    /** True on Android's own virtual machine (not on a desktop JVM, even with Android classes present). */
    public static boolean isAndroid() {
        // Calling equals on the literal gives false, not a NullPointerException, when the property
        // is unset.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
