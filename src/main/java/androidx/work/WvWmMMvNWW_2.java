package androidx.work;

/**
 * The work library's logger as this app calls it: {@link #Wwv()} gives the one logger and
 * {@link #NWvwNVVnNVW} writes a warning through the served library's {@link Logger}.
 */
public final class WvWmMMvNWW_2 {
    private static final WvWmMMvNWW_2 INSTANCE = new WvWmMMvNWW_2();

    private WvWmMMvNWW_2() {
    }

    public static WvWmMMvNWW_2 Wwv() {
        return INSTANCE;
    }

    public void NWvwNVVnNVW(String tag, String message) {
        Logger.get().warning(tag, message);
    }
}
