/*
 * Shows an overlay whose image spins continuously while the fragment is resumed, and sends clicks
 * on five of its views to HomeMenuClickListener with codes 0 to 4. inflateBinding builds the
 * OverlayBinding from the inflated layout, and setupViews attaches the listeners to views taken
 * from getBinding. onResume starts the rotation and onPause stops it, with spinAnimation holding
 * the running animation between the two calls.
 */
package app.home.shortcuts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.OverlayBinding;
import fragments.BindingFragment;
import views.ViewFinder;
import viewbinding.ViewBinding;

public final class SpinnerFragment extends BindingFragment<OverlayBinding> {

    /**
     * Set only in onResume and cleared in onPause, so it is null while the fragment is paused.
     */
    public RotateAnimation spinAnimation;

    @Override
    public final ViewBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {

        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // Inflated without attaching to the container; the root must be a ConstraintLayout, or the
        // cast in the binding constructor call throws.
        final View root2 = inflater.inflate(2131558640, container, false);
        // id of the first child view that could not be found
        int missingId = 2131362500;
        // The six lookups run in a fixed order, each only after the one before it succeeded, and
        // missingId is moved on before each lookup. For example, if the first two views are found
        // and the third returns null, missingId is 2131362563 when the chain is left.
        final View firstChild = ViewFinder.findOptionalViewById(2131362500, root2);
        if (firstChild != null) {
            missingId = 2131362513;
            final View secondChild = ViewFinder.findOptionalViewById(2131362513, root2);
            if (secondChild != null) {
                missingId = 2131362563;
                final View thirdChild = ViewFinder.findOptionalViewById(2131362563, root2);
                if (thirdChild != null) {
                    missingId = 2131362573;
                    final View fourthChild = ViewFinder.findOptionalViewById(2131362573, root2);
                    if (fourthChild != null) {
                        missingId = 2131362612;
                        final ImageView imageView = (ImageView) ViewFinder.findOptionalViewById(2131362612, root2);
                        if (imageView != null) {
                            missingId = 2131362634;
                            final View sixthChild = ViewFinder.findOptionalViewById(2131362634, root2);
                            if (sixthChild != null) {
                                final OverlayBinding binding = new OverlayBinding((ConstraintLayout) root2, firstChild, secondChild, thirdChild, fourthChild, imageView, sixthChild);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // The exception message ends with the resource name of missingId, so a failure names the
        // first view that was absent.
        final String resourceName = root2.getResources().getResourceName(missingId);
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void setupViews() {
        final OverlayBinding binding = getBinding();
        // Every listener shares this fragment; image, footer, body, divider and header get codes 0
        // to 4 in that order.
        final HomeMenuClickListener listenerHeader = new HomeMenuClickListener(this, 0);
        binding.image.setOnClickListener(listenerHeader);
        final HomeMenuClickListener listenerBody = new HomeMenuClickListener(this, 1);
        binding.footer.setOnClickListener(listenerBody);
        final HomeMenuClickListener listenerSpinner = new HomeMenuClickListener(this, 2);
        binding.body.setOnClickListener(listenerSpinner);
        final HomeMenuClickListener listenerTitle = new HomeMenuClickListener(this, 3);
        binding.divider.setOnClickListener(listenerTitle);
        final HomeMenuClickListener listenerDivider = new HomeMenuClickListener(this, 4);
        binding.header.setOnClickListener(listenerDivider);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reset and cancel stop the rotation on the image; clearing the field leaves nothing for
        // the next onResume to cancel.
        final Animation animation = spinAnimation;
        if (animation != null) {
            animation.reset();
        }
        final Animation animation2 = spinAnimation;
        if (animation2 != null) {
            animation2.cancel();
        }
        spinAnimation = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Animation animation = spinAnimation;
        // Cancels an animation that is still stored, so two rotations are not running when a new
        // one is built.
        if (animation != null) {
            animation.cancel();
        }
        // Pivots at the view's centre (0.5 of its own width and height) and stops half a degree
        // short of a full turn, so the last frame and the first frame of the next repeat differ by
        // 0.5 degrees.
        final RotateAnimation rotation = new RotateAnimation(
                0.0F,
                359.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
        );
        // At 2000 ms per turn with a linear interpolator the image turns at about 180 degrees per
        // second; the default accelerate-decelerate interpolator would slow down at each repeat.
        rotation.setDuration(2000L);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        // Started on the image before it is stored, so spinAnimation refers to the animation
        // running on the image.
        getBinding().image.startAnimation(rotation);
        spinAnimation = rotation;
    }
}
