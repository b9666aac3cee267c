package fade;

import android.view.View;

/** Another name of AlphaTarget, the target AnimatorUpdateDispatcher fades. */
public final class AlphaHolder extends AlphaTarget {

    public AlphaHolder(View view) {
        super(view);
    }
}
