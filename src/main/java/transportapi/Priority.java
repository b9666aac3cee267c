/*
 * The send urgencies an event can carry; they can be used wherever priority.Priority is expected.
 */
package transportapi;

/**
 * How soon an event is sent.
 */
public enum Priority implements priority.Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
