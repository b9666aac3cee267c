/*
 * Checks the UI base classes under Robolectric: a launched ScanningScanActivity must show its
 * binding's root as its content, with the scan icon drawn and the ring animating, and
 * IncludedBinding.bind must throw a NullPointerException naming the view it could not find. Ad
 * statuses seeded into the static StatusStore.statusCache are cleared after each test so they
 * cannot reach later tests in the same process.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import ads.FileSettings;
import ads.PageType;
import app.bridge.IncludedBinding;
import app.cache.registry.StatusStore;
import app.ui.binding.SpinnerBinding;
import com.ralletia.browser.R;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;

/** The UI bases: a screen made of them shows its layout through its binding; a binding names a missing view. */
@RunWith(RobolectricTestRunner.class)
public class UiBaseTest {

    @After
    public void tearDown() {
        // statusCache is static, so without this the seeded statuses would carry over to other
        // tests.
        StatusStore.statusCache.clear();
    }

    @Test
    public void scanningScreenShowsItsLayoutThroughItsBinding() {
        // The ad-status config's fallback is a hidden string (StatusStore.java:38 takes substring(17) of ""),
        // so the screen's two placements get the status the loader gives a placement the config doesn't name.
        StatusStore.statusCache.put(PageType.SECONDARY, FileSettings.DEFAULT);
        // Both placements are seeded before the screen is built.
        StatusStore.statusCache.put(PageType.BANNER, FileSettings.DEFAULT);
        ShadowEnvironment.addExternalDir("emulated"); // the primary volume, without all-files access

        // Drives the screen through create, start and resume, as a launch would.
        ScanningScanActivity screen = Robolectric.buildActivity(ScanningScanActivity.class).create().start().resume().get();

        SpinnerBinding binding = (SpinnerBinding) screen.getBinding();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The binding's root is the first child of android.R.id.content, so the screen set its
        // content from the binding.
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertSame(binding.icon, screen.findViewById(R.id.iv_center_icon));
        assertSame(binding.spinner, screen.findViewById(R.id.iv_scan_ring));
        // Compares the resource the icon's drawable was created from, not the drawable object.
        assertEquals(R.mipmap.ic_feature_junk_scan, shadowOf(binding.icon.getDrawable()).getCreatedFromResId());
        // A non-null animation shows the ring's animation was set by the time the screen resumed.
        assertNotNull(binding.spinner.getAnimation());
    }

    @Test
    public void titleBarBindingNamesTheMissingView() {
        // A bar holding only the back button, with no title text view.
        LinearLayout bar = new LinearLayout(RuntimeEnvironment.getApplication());
        ImageView back = new ImageView(bar.getContext());
        back.setId(R.id.iv_title_back);
        bar.addView(back);
        try {
            IncludedBinding.bind(bar);
            // An AssertionError is not caught by the NullPointerException handler below, so it
            // fails the test if bind returns normally.
            throw new AssertionError("bound a title bar without its title");
        } catch (NullPointerException missing) {
            // The message must end with the missing view's resource name, "id/tv_title_text".
            assertTrue(missing.getMessage(), missing.getMessage().endsWith("id/tv_title_text"));
        }
    }
}
