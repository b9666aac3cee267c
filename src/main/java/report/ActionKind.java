/*
 * The single constant's name becomes the log message of a report.
 */
package report;

/**
 * The kinds of instrument report: an exception the crash shield caught.
 */
public enum ActionKind {
    CrashShield
}
