/*
 * Binds a FrameLayout row holding two images and two text lines, either from views the caller
 * already has or by inflating item_image_text_row through inflate. The two constructors take the
 * same five types in different orders, and variant records which one ran; inflate always uses the
 * one that sets variant to 1. Both images also get a second name (primaryImage and
 * secondaryImage), and getRoot returns the same FrameLayout whichever variant was built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletia.browser.R;

import viewbinding.ViewBinding;
import views.ViewFinder;

public final class ImageTextRowBinding implements ViewBinding {
    // Tells which constructor built this binding; both variants share the root.
    public final int variant;
    public final FrameLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView leadingIcon;
    public final ImageView thumbnail;
    // Read under these names too
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    /**
     * Java picks this constructor when the two ImageViews come before the two TextViews; the
     * choice depends only on the order of the argument types.
     */
    public ImageTextRowBinding(final FrameLayout root, final ImageView leadingIcon, final ImageView thumbnail, final TextView title, final TextView subtitle) {
        this.variant = 1;
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.primaryImage = leadingIcon;
        this.thumbnail = thumbnail;
        this.secondaryImage = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ImageTextRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent, but parent still supplies the
        // layout parameters for the new root.
        final View root = inflater.inflate(R.layout.item_image_text_row, parent, false);
        // n always holds the id currently being searched, so when a lookup returns null the throw
        // below reports that view. For example, with leading_icon and thumbnail present but title
        // absent, n is R.id.title at the throw.
        int n = R.id.leading_icon;
        final ImageView imageView = (ImageView)ViewFinder.find(R.id.leading_icon, root);
        if (imageView != null) {
            n = R.id.thumbnail;
            final ImageView imageView2 = (ImageView)ViewFinder.find(R.id.thumbnail, root);
            if (imageView2 != null) {
                n = R.id.title;
                final TextView textView = (TextView)ViewFinder.find(R.id.title, root);
                if (textView != null) {
                    n = R.id.subtitle;
                    final TextView textView2 = (TextView)ViewFinder.find(R.id.subtitle, root);
                    if (textView2 != null) {
                        return new ImageTextRowBinding((FrameLayout)root, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        // getResourceName yields the full name of the id in n, in the form package:id/entry, and
        // that name ends the exception message.
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(root.getResources().getResourceName(n)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public ImageTextRowBinding(final FrameLayout root, final ImageView leadingIcon, final TextView title, final ImageView thumbnail, final TextView subtitle) {
        this.variant = 0;
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.primaryImage = leadingIcon;
        this.title = title;
        this.thumbnail = thumbnail;
        this.secondaryImage = thumbnail;
        this.subtitle = subtitle;
    }
}
