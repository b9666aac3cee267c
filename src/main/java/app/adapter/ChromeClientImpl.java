/*
 * Adds nothing to ScanNavigationAction; the constructor passes the activity and case index
 * straight to it.
 */
package app.adapter;

/** Another name of ScanNavigationAction, built by StatusActivity for its lazy binding (kind 5: the ad list). */
public final class ChromeClientImpl extends ScanNavigationAction {

    public ChromeClientImpl(StatusActivity activity, int caseIndex) {
        super(activity, caseIndex);
    }
}
