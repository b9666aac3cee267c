/*
 * Maps five fixed positions to status types, so rows come in a set order: trash, large files,
 * browser data, memory, then completed.
 */
package app.menu;

import status.StatusType;

/** Another name of status.StatusType, whose constants MultiTypeAdapter reads for the done screen's tool rows. */
public final class Category {
    public static final StatusType FIRST = StatusType.TRASH;
    public static final StatusType SECOND = StatusType.LARGE_FILES;
    public static final StatusType THIRD = StatusType.BROWSER_DATA;
    public static final StatusType FOURTH = StatusType.MEMORY;
    public static final StatusType FIFTH = StatusType.COMPLETED;

    private Category() {
    }
}
