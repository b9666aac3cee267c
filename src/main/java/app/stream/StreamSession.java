package app.stream;

/**
 * A stream's session, whose lock its tasks (app.io.IoTask) are released under.
 */
public final class StreamSession {
}
