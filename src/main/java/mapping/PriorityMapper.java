/*
 * Maps a send priority to its stored number: VERY_LOW gives 1, HIGHEST gives 2, and every other
 * priority gives 0.
 */
package mapping;

import transportapi.Priority;

/**
 * The stored number of a send priority.
 */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        // A null priority throws NullPointerException at this switch.
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
