/*
 * Which tool a done screen reports on; code depends on the ordinal, so reordering the constants
 * changes the icon and title shown.
 */
package status;

import item.ItemParent;

/**
 * Which tool a done screen reports on; the ordinal picks the icon, the title and the other tools
 * offered: 0 junk clean, 1 large files, 2 browser data, 3 memory, 4 battery.
 */
public enum StatusType implements ItemParent {
    TRASH,
    LARGE_FILES,
    BROWSER_DATA,
    MEMORY,
    COMPLETED
}
