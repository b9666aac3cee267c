package app.ui.toolbar;

/** Walks the views of a window for a ViewReporter (ChainedCallback hands it each visible root view). */
public interface ViewFinder {
}
