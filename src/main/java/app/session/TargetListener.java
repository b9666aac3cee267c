package app.session;

/** Listener kept with a watched view target. */
public interface TargetListener {
}
