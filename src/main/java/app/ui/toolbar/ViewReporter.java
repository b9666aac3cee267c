/*
 * The contract for components that describe the output device as JSON and report view trees
 * through a ViewFinder with two boolean flags.
 */
package app.ui.toolbar;

import android.view.View;

import org.json.JSONObject;

public interface ViewReporter {
    JSONObject describeOutputDevice(View view);

    void reportViews(View viewTree, JSONObject settings,
                                              ViewFinder viewFinder,
                                              boolean flag,
                                              boolean forwardedFlag);
}
