/*
 * Produces a value on demand for a WebViewActivity, choosing its behaviour by the index fixed at
 * construction. With index 0, invoke inflates a browser layout with the activity's inflater and
 * looks up eighteen child views by id, one after another. It wraps fifteen of them, plus the root,
 * in a BrowserLayoutBinding. A null lookup at any step stops the chain and throws a
 * NullPointerException naming the missing resource. Any other index shows a short toast and
 * returns EmptyStateHolder.EMPTY.
 */
package webui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BrowserLayoutBinding;
import com.ralletia.browser.web.webview.WebViewActivity;
import app.functional.ThunkSupplier;
import runtime.LambdaBase;
import core.EmptyStateHolder;
import views.ViewFinder;

// Case 0 inflates and binds the web view layout; any other case shows a toast
public final class WebViewBindingThunk extends LambdaBase implements ThunkSupplier {
    /**
     * Set once and final, so every invoke on one instance takes the same branch.
     */
    public final int index;
    /**
     * Supplies the layout inflater in case 0 and the context for the toast in the other case.
     */
    public final WebViewActivity activity;

    /**
     * Takes the activity first and the index second, the reverse of the field order.
     */
    public WebViewBindingThunk(WebViewActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Takes no arguments; everything it needs comes from the two fields.
     */
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (index) {
            case 0:
                // Each call inflates a fresh tree, so repeated invokes return distinct bindings
                // over separate views.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // A null parent with attachToRoot false returns the layout's root unattached, so
                // the caller must attach binding.getRoot() itself.
                View inflate = layoutInflater.inflate(2131558629, null, false);
                // i tracks the id of the view being looked up, for the error message
                int i = 2131362524;
                // Each lookup is nested inside the previous success, so the first null result
                // skips every later lookup. Each cast throws ClassCastException if the found view
                // has a different type.
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131362524, inflate);
                if (linearLayout != null) {
                    i = 2131362544;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131362544, inflate);
                    if (frameLayout != null) {
                        i = 2131362547;
                        TextView textView = (TextView) ViewFinder.findView(2131362547, inflate);
                        if (textView != null) {
                            i = 2131362568;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131362568, inflate);
                            if (progressBar != null) {
                                i = 2131362575;
                                ImageView imageView = (ImageView) ViewFinder.findView(2131362575, inflate);
                                if (imageView != null) {
                                    i = 2131362606;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131362606, inflate);
                                    if (imageView2 != null) {
                                        i = 2131362623;
                                        TextView textView2 = (TextView) ViewFinder.findView(2131362623, inflate);
                                        if (textView2 != null) {
                                            i = 2131362624;
                                            // Checked for presence only. The CardView is neither
                                            // stored nor passed to the binding.
                                            if (((CardView) ViewFinder.findView(2131362624, inflate)) != null) {
                                                i = 2131362634;
                                                View view = ViewFinder.findView(2131362634, inflate);
                                                if (view != null) {
                                                    i = 2131362646;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(2131362646, inflate);
                                                    if (frameLayout2 != null) {
                                                        i = 2131362648;
                                                        TextView textView3 = (TextView) ViewFinder.findView(2131362648, inflate);
                                                        if (textView3 != null) {
                                                            i = 2131362671;
                                                            // Also a presence-only check; this LinearLayout is
                                                            // not kept.
                                                            if (((LinearLayout) ViewFinder.findView(2131362671, inflate)) != null) {
                                                                i = 2131362681;
                                                                TextView textView4 = (TextView) ViewFinder.findView(2131362681, inflate);
                                                                if (textView4 != null) {
                                                                    i = 2131362682;
                                                                    TextView textView5 = (TextView) ViewFinder.findView(2131362682, inflate);
                                                                    if (textView5 != null) {
                                                                        i = 2131362683;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131362683, inflate);
                                                                        if (linearLayout2 != null) {
                                                                            i = 2131362684;
                                                                            // Must be found as a TextView here, yet it is not
                                                                            // passed on. BrowserLayoutBinding's constructor
                                                                            // looks up the same id again itself and stores the
                                                                            // result as toolButton.
                                                                            if (((TextView) ViewFinder.findView(2131362684, inflate)) != null) {
                                                                                i = 2131362685;
                                                                                ImageView imageView3 = (ImageView) ViewFinder.findView(2131362685, inflate);
                                                                                if (imageView3 != null) {
                                                                                    i = 2131362698;
                                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findView(2131362698, inflate);
                                                                                    if (frameLayout3 != null) {
                                                                                        // Arguments follow lookup order with the three
                                                                                        // presence-only views left out. For example,
                                                                                        // textView2 from 2131362623 becomes subtitleView,
                                                                                        // and view from 2131362634 becomes separatorView.
                                                                                        // Casting inflate to ConstraintLayout throws
                                                                                        // ClassCastException if the layout's root has
                                                                                        // another type.
                                                                                        BrowserLayoutBinding binding = new BrowserLayoutBinding((ConstraintLayout) inflate, linearLayout, frameLayout, textView, progressBar, imageView, imageView2, textView2, view, frameLayout2, textView3, textView4, textView5, linearLayout2, imageView3, frameLayout3);
                                                                                        // The result of this static call is ignored, and the
                                                                                        // binding is returned regardless.
                                                                                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                                                        return binding;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null. At that point i still holds that
                // lookup's id, so the message ends with its full resource name. Example: if
                // 2131362547 is missing, i was set to 2131362547 just before that lookup, and that
                // id's name is appended. If the very first lookup fails, i keeps its initial
                // 2131362524.
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            default:
                // Duration 0 is Toast.LENGTH_SHORT. The text is string resource 2131951646,
                // resolved through the activity.
                Toast.makeText(activity, 2131951646, 0).show();
                // Returns EmptyStateHolder.EMPTY instead of a binding. Because invoke returns
                // Object, callers must tell the two kinds of result apart before casting.
                return EmptyStateHolder.EMPTY;
        }
    }
}
