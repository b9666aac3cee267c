/*
 * Builds view bindings for the dialog layouts: each private inflate method inflates one layout
 * resource with no parent, looks up its required child views by id, and wraps them in a binding
 * object, or throws NullPointerException naming the first id it could not find. invoke picks one
 * of these methods by layoutIndex and returns the result as a plain Object, so callers such as
 * MessageDialog cast it to the binding type that matches the index they passed. Nothing is cached
 * here; every invoke inflates a fresh view tree, and keeping one instance is left to the wrapper,
 * such as a lazy value.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.appevents.W;

import app.ui.binding.DualTextBinding;
import app.ui.binding.FrameLabelBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.LinearBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.TripleTextBinding;
import app.functional.ThunkSupplier;
import app.startup.AppUtils;
import views.ViewFinder;
import runtime.LambdaBase;

/**
 * Holds only the two values needed to inflate later, so constructing it is cheap and the layout
 * work happens when invoke runs; MessageDialog hands an instance to LazyKt.lazy.
 */
public final class ViewBindingFactory extends LambdaBase implements ThunkSupplier {
    /**
     * Selects what invoke inflates: 0 single text, 1 frame list, 2 linear, 3 dual text, 4 triple
     * text, 5 frame text; any other value, negative ones included, falls to the frame label
     * layout.
     */
    public final int layoutIndex;
    /**
     * Used only to get the layout inflater inside invoke, so it must still be usable when the lazy
     * value is first read, not just when the factory is built.
     */
    public final Context context;

    /**
     * Only stores its arguments; nothing is inflated and layoutIndex is not checked, so an
     * out-of-range index shows up only as the frame label fallback once invoke runs.
     */
    public ViewBindingFactory(Context context, int layoutIndex) {
        super(0);
        this.layoutIndex = layoutIndex;
        this.context = context;
    }

    /**
     * Inflates the frame label layout into a binding of its FrameLayout root, a text view and a
     * divider view. The lookups are nested in a fixed order and id is reassigned just before each
     * one, so a null result drops straight to the throw with id naming that view; for example, if
     * the text view is found but the divider is not, id is left at 2131362503.
     */
    private static FrameLabelBinding inflateFrameLabel(Context context) {
        // A null parent with attachToRoot false returns the layout's own root view rather than a
        // container; the cast when the binding is built assumes that root is a FrameLayout and
        // throws ClassCastException otherwise.
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558634, null, false);

        // Tracks the id of the lookup in progress so the exception message can name the missing
        // view.
        int id = 2131362490;

        TextView textView = (TextView) ViewFinder.findView(2131362490, fLayoutInflater);

        if (textView != null) {
            id = 2131362503;
            View dividerView = ViewFinder.findView(2131362503, fLayoutInflater);

            if (dividerView != null) {
                id = 2131362667;

                // Required by the layout, but not kept in the binding
                TextView viewTitle = (TextView) ViewFinder.findView(2131362667, fLayoutInflater);
                // If this lookup fails, id has already moved on to 2131362667, so the error names
                // this view rather than the divider.
                if (viewTitle != null) {
                    FrameLabelBinding binding = new FrameLabelBinding((FrameLayout) fLayoutInflater,
                            textView,
                            dividerView
                    );
                    W.Wwv(new byte[]{},
                            new byte[]{});
                    return binding;
                }
            }
        }

        // Reached whenever any lookup above returned null; getResourceName turns the stored id
        // into its full resource name and appends it to the W.Wwv result, so the message
        // identifies the missing view.
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the frame list layout, the largest one: three views are looked up in the root, then
     * twenty-eight more inside the toolbar view, of which twenty are kept for a nested
     * ToolbarBinding and eight are only checked to exist. Every lookup must succeed; the first
     * null one ends the chain, and id, set just before it, names that view in the thrown
     * exception.
     */
    private static FrameListBinding inflateFrameList(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558631, null, false);

        int id = 2131362484;
        TextView textView = (TextView) ViewFinder.findView(id, fLayoutInflater);

        if (textView != null) {
            id = 2131362518;

            TextView tDivider = (TextView) ViewFinder.findView(id, fLayoutInflater);
            if (tDivider != null) {
                id = 2131362700;
                // Kept as a plain View here and cast to LinearLayout only when the ToolbarBinding
                // is built, so a toolbar of another type passes every lookup and then fails with
                // ClassCastException.
                View toolbarView = ViewFinder.findView(id, fLayoutInflater);

                if (toolbarView != null) {
                    // The remaining views are looked up inside the toolbar
                    id = 2131362501;
                    // Checked for presence and discarded; the cast on the lookup result throws
                    // ClassCastException if a view with this id exists but is not an ImageView,
                    // which skips the named NullPointerException.
                    if ((ImageView) ViewFinder.findView(id, toolbarView) != null) {
                        id = 2131362572;
                        if ((ImageView) ViewFinder.findView(id, toolbarView) != null) {
                            id = 2131362574;
                            // The progress bar is the first toolbar child kept in the binding.
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(id, toolbarView);

                            if (progressBar != null) {
                                id = 2131362615;
                                if ((TextView) ViewFinder.findView(id, toolbarView) != null) {
                                    id = 2131362616;
                                    if ((LinearLayout) ViewFinder.findView(id, toolbarView) != null) {
                                        id = 2131362622;
                                        if ((ImageView) ViewFinder.findView(id, toolbarView) != null) {
                                            id = 2131362632;
                                            // group0View through group9View use ten ids
                                            // (2131362632, 2131362650 to 2131362655, 2131362661 to
                                            // 2131362663) and are passed to ToolbarBinding in that
                                            // same order; reordering these lookups changes only
                                            // which missing view is reported first, while
                                            // reordering the constructor arguments would swap the
                                            // views.
                                            TextView group0View = (TextView) ViewFinder.findView(id, toolbarView);

                                            if (group0View != null) {

                                                id = 2131362650;
                                                TextView group1View = (TextView) ViewFinder.findView(id, toolbarView);

                                                if (group1View != null) {
                                                    id = 2131362651;
                                                    TextView group2View = (TextView) ViewFinder.findView(id, toolbarView);

                                                    if (group2View != null) {
                                                        id = 2131362652;
                                                        TextView group3View = (TextView) ViewFinder.findView(id, toolbarView);

                                                        if (group3View != null) {
                                                            id = 2131362653;
                                                            TextView group4View = (TextView) ViewFinder.findView(id, toolbarView);

                                                            if (group4View != null) {
                                                                id = 2131362654;
                                                                TextView group5View = (TextView) ViewFinder.findView(id, toolbarView);

                                                                if (group5View != null) {
                                                                    id = 2131362655;
                                                                    TextView group6View = (TextView) ViewFinder.findView(id, toolbarView);

                                                                    if (group6View != null) {
                                                                        id = 2131362661;
                                                                        TextView group7View = (TextView) ViewFinder.findView(id, toolbarView);

                                                                        if (group7View != null) {
                                                                            id = 2131362662;
                                                                            TextView group8View = (TextView) ViewFinder.findView(id, toolbarView);

                                                                            if (group8View != null) {
                                                                                id = 2131362663;
                                                                                TextView group9View = (TextView) ViewFinder.findView(id, toolbarView);

                                                                                if (group9View != null) {
                                                                                    id = 2131362664;
                                                                                    // menuView, menuEndView and alertMenuView follow the
                                                                                    // group views both here and in the ToolbarBinding
                                                                                    // arguments.
                                                                                    TextView menuView = (TextView) ViewFinder.findView(id, toolbarView);

                                                                                    if (menuView != null) {

                                                                                        id = 2131362675;
                                                                                        TextView menuEndView = (TextView) ViewFinder.findView(id, toolbarView);

                                                                                        if (menuEndView != null) {
                                                                                            id = 2131362678;
                                                                                            TextView alertMenuView = (TextView) ViewFinder.findView(id, toolbarView);

                                                                                            if (alertMenuView != null) {

                                                                                                id = 2131362688;
                                                                                                // Another pair checked only for existence, a
                                                                                                // LinearLayout and a ViewFlipper, followed by an
                                                                                                // ImageView at 2131362690 that is also not kept.
                                                                                                if ((LinearLayout) ViewFinder.findView(id, toolbarView) != null) {
                                                                                                    id = 2131362689;
                                                                                                    if ((ViewFlipper) ViewFinder.findView(id, toolbarView) != null) {

                                                                                                        id = 2131362690;
                                                                                                        if ((ImageView) ViewFinder.findView(id, toolbarView) != null) {

                                                                                                            id = 2131362691;
                                                                                                            // From here to vCast the ids 2131362691 through
                                                                                                            // 2131362696 are consecutive and each found view is
                                                                                                            // kept, closing the ToolbarBinding argument list.
                                                                                                            FrameLayout frameView = (FrameLayout) ViewFinder.findView(id, toolbarView);

                                                                                                            if (frameView != null) {
                                                                                                                id = 2131362692;
                                                                                                                ImageView hamburgerView = (ImageView) ViewFinder.findView(id, toolbarView);

                                                                                                                if (hamburgerView != null) {

                                                                                                                    id = 2131362693;
                                                                                                                    ImageView vCenter = (ImageView) ViewFinder.findView(id, toolbarView);

                                                                                                                    if (vCenter != null) {

                                                                                                                        id = 2131362694;
                                                                                                                        ImageView vLock = (ImageView) ViewFinder.findView(id, toolbarView);

                                                                                                                        if (vLock != null) {

                                                                                                                            id = 2131362695;
                                                                                                                            ImageView vCircle = (ImageView) ViewFinder.findView(id, toolbarView);
                                                                                                                            if (vCircle != null) {

                                                                                                                                id = 2131362696;
                                                                                                                                ImageView vCast = (ImageView) ViewFinder.findView(id, toolbarView);

                                                                                                                                if (vCast != null) {
                                                                                                                                    // Built only when all thirty-one lookups succeeded;
                                                                                                                                    // the root is cast to FrameLayout and the toolbar to
                                                                                                                                    // LinearLayout, and the binding holds references
                                                                                                                                    // into this newly inflated tree, which is not
                                                                                                                                    // attached to any parent yet.
                                                                                                                                    FrameListBinding binding = new FrameListBinding((FrameLayout) fLayoutInflater,
                                                                                                                                            textView,
                                                                                                                                            tDivider,
                                                                                                                                            new ToolbarBinding((LinearLayout) toolbarView,
                                                                                                                                                    progressBar,
                                                                                                                                                    group0View,
                                                                                                                                                    group1View,
                                                                                                                                                    group2View,
                                                                                                                                                    group3View,
                                                                                                                                                    group4View,
                                                                                                                                                    group5View,
                                                                                                                                                    group6View,
                                                                                                                                                    group7View,
                                                                                                                                                    group8View,
                                                                                                                                                    group9View,
                                                                                                                                                    menuView,
                                                                                                                                                    menuEndView,
                                                                                                                                                    alertMenuView,
                                                                                                                                                    frameView,
                                                                                                                                                    hamburgerView,
                                                                                                                                                    vCenter,
                                                                                                                                                    vLock,
                                                                                                                                                    vCircle,
                                                                                                                                                    vCast)
                                                                                                                                    );
                                                                                                                                    W.Wwv(new byte[]{},
                                                                                                                                            new byte[]{});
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

        // Single exit for every failed lookup in the chain; since id is updated just before each
        // lookup, a missing vCast yields the name of 2131362696, while a missing root text view
        // yields the name of 2131362484.
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the linear layout; unlike the other layouts its root is cast to LinearLayout, so
     * the resource must have a LinearLayout root. Both looked-up text views are kept.
     */
    private static LinearBinding inflateLinear(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558635, null, false);

        // The frame label and triple text methods look up this same id; that causes no clash
        // because each search runs only inside the tree its own method just inflated.
        int id = 2131362490;
        TextView textView = (TextView) ViewFinder.findView(id, fLayoutInflater);

        if (textView != null) {
            id = 2131362517;

            TextView vTitle = (TextView) ViewFinder.findView(id, fLayoutInflater);
            if (vTitle != null) {

                LinearBinding binding = new LinearBinding((LinearLayout) fLayoutInflater,
                        textView,
                        vTitle
                );
                W.Wwv(new byte[]{},
                        new byte[]{});
                return binding;
            }
        }

        // If the first text view is missing, id is still 2131362490; if only the second is
        // missing, it is 2131362517.
        throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}
        ).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the frame text layout; four lookups are required, three views are kept in lookup
     * order, and the fourth, at 2131362667, is the same id the frame label layout also requires
     * and then discards.
     */
    private static FrameTextBinding inflateFrameText(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558632, null, false);

        int id = 2131362503;
        // The divider is taken as a plain View, so any view type is accepted for it.
        View vDivider = ViewFinder.findView(id, fLayoutInflater);
        if (vDivider != null) {
            id = 2131362591;
            TextView textView = (TextView) ViewFinder.findView(id, fLayoutInflater);

            if (textView != null) {
                id = 2131362592;
                TextView vText = (TextView) ViewFinder.findView(id, fLayoutInflater);

                if (vText != null) {
                    id = 2131362667;
                    // Required by the layout, but not kept in the binding
                    TextView viewTitle = (TextView) ViewFinder.findView(id, fLayoutInflater);

                    if (viewTitle != null) {
                        // The root is cast to FrameLayout here, and the binding receives vDivider,
                        // textView and vText in that order.
                        return new FrameTextBinding((FrameLayout) fLayoutInflater,
                                vDivider,
                                textView,
                                vText
                        );
                    }
                }
            }
        }

        // Reached when any of the four lookups fails, with id naming the first missing view.
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the dual text layout into a title and a message view under a FrameLayout root. Each
     * lookup passes its id as a literal rather than through id, but id is still reassigned first
     * so the exception names the right view.
     */
    private static DualTextBinding inflateDualText(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558637, null, false);

        int id = 2131362564;
        TextView tvTitle = (TextView) ViewFinder.findView(2131362564, fLayoutInflater);
        if (tvTitle != null) {
            id = 2131362608;
            TextView tvMessage = (TextView) ViewFinder.findView(2131362608, fLayoutInflater);
            if (tvMessage != null) {
                DualTextBinding binding = new DualTextBinding((FrameLayout) fLayoutInflater,
                        tvTitle,
                        tvMessage
                );
                W.Wwv(new byte[]{},
                        new byte[]{});
                return binding;
            }
        }
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the triple text layout with three kept text views; its third id, 2131362535, is the
     * same id the single text layout uses for its only view.
     */
    private static TripleTextBinding inflateTripleText(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558636, null, false);

        int id = 2131362490;
        TextView tvTitle = (TextView) ViewFinder.findView(2131362490, fLayoutInflater);
        if (tvTitle != null) {
            id = 2131362517;
            TextView tvMessage = (TextView) ViewFinder.findView(2131362517, fLayoutInflater);
            if (tvMessage != null) {
                id = 2131362535;
                TextView tvTextView = (TextView) ViewFinder.findView(2131362535, fLayoutInflater);
                if (tvTextView != null) {
                    TripleTextBinding binding = new TripleTextBinding((FrameLayout) fLayoutInflater,
                            tvTitle,
                            tvMessage,
                            tvTextView
                    );
                    W.Wwv(new byte[]{},
                            new byte[]{});
                    return binding;
                }
            }
        }
        // A missing tvMessage, for example, leaves id at 2131362517, so that resource's name ends
        // the message.
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(id)));
    }

    /**
     * Inflates the single text layout that MessageDialog reaches through index 0; with only one
     * lookup there is no id variable, and the exception always names 2131362535.
     */
    private static SingleTextBinding inflateSingleText(Context context) {
        View fLayoutInflater = AppUtils.getLayoutInflater(context).inflate(2131558633, null, false);
        TextView tvTextView = (TextView) ViewFinder.findView(2131362535, fLayoutInflater);
        if (tvTextView != null) {
            // The root must be a FrameLayout for this cast to succeed.
            SingleTextBinding binding = new SingleTextBinding((FrameLayout) fLayoutInflater, tvTextView);
            W.Wwv(new byte[]{},
                    new byte[]{});
            return binding;
        }
        throw new NullPointerException(W.Wwv(new byte[]{},
                new byte[]{}).concat(fLayoutInflater.getResources().getResourceName(2131362535)));
    }

    // Inflates the layout selected by layoutIndex and returns its binding
    @Override
    public Object invoke() {
        // Each call inflates and returns a new binding, and any NullPointerException from an
        // inflate method passes straight to the caller; the default branch makes an unknown index
        // such as 6 or -1 build the frame label binding instead of failing.
        switch (layoutIndex) {
            case 2:
                return inflateLinear(context);
            case 5:
                return inflateFrameText(context);
            case 3:
                return inflateDualText(context);
            case 4:
                return inflateTripleText(context);
            case 1:
                return inflateFrameList(context);
            case 0:
                return inflateSingleText(context);
            default:
                return inflateFrameLabel(context);
        }
    }
}
