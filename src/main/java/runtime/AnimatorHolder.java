package runtime;

import app.runtime.CancelFlag;

/** Another name of CancelFlag, built by ScanActivityBase for its progress animator. */
public final class AnimatorHolder extends CancelFlag {
}
