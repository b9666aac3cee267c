/*
 * A fixed mapping of status codes 0 to 4 to placement states. Each code equals its constant's
 * ordinal, so a lookup by code and a switch on the ordinal agree.
 */
package ads;

/**
 * The state a placement has in the remote ad-status config, by its code: shown always (PRIMARY,
 * QUATERNARY), only to users the remote config marks (SECONDARY), only to the others (TERTIARY), or never
 * (DEFAULT, also for a placement the config does not name). StatusStore switches on the ordinal.
 */
public enum FileSettings {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2),
    QUATERNARY(3),
    DEFAULT(4);

    public final int code;

    FileSettings(int code) {
        this.code = code;
    }
}
