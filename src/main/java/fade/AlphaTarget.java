package fade;

import android.view.View;

/** A view whose alpha an animator fades. */
public class AlphaTarget {

    public final View view;

    public AlphaTarget(View view) {
        this.view = view;
    }
}
