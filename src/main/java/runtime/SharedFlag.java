package runtime;

import app.runtime.CancelFlag;

/** Another name of CancelFlag, built by SpinnerActivity for its progress animator. */
public final class SharedFlag extends CancelFlag {
}
