/*
 * Holds one selectable row of the browser-data clean. Type, icon and title are fixed at
 * construction, and enabled is the only mutable state, starting true.
 */
package app.scan;

/**
 * One row of the browser-data clean: the kind of data, its icon and title, and whether it is chosen for
 * removal (chosen by default; a tap on the row flips it).
 */
public final class ScanCategory {
    public final ScanType type;
    public final int iconRes;
    public final int titleRes;
    public boolean enabled = true;

    public ScanCategory(ScanType type, int iconRes, int titleRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
