/*
 * A single-method contract, so code can take any binding and reach its root view.
 */
package viewbinding;

import android.view.View;

/**
 * A binding of an inflated layout: the classes in app.ui.binding (and the app's other bindings) hold the
 * looked-up views of one layout and hand out its root view.
 */
public interface ViewBinding {

    View getRoot();
}
