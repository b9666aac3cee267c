/*
 * Result screen for large file deletion. It reads the freed byte count from the launching intent
 * and shows in the title either a message with the formatted size or a fallback text. It then
 * empties the shared CacheScanner list so that a later scan starts without old entries.
 */
package com.ralletia.browser.tools.largefiles.activity;

import app.adapter.StatusActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.facebook.appevents.W;

import java.util.Arrays;

import status.StatusType;

import app.ui.binding.AdListBinding;

import app.cache3.CacheScanner;

import app.startup.AppUtils;

public final class LargeFilesDeleteResultActivity extends StatusActivity {
    public static final String EXTRA_SIZE = W.Wwv(new byte[]{}, new byte[]{});

    @Override
    public StatusType getStatus() {
        return StatusType.LARGE_FILES;
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        AdListBinding binding = getBinding();
        // A missing extra gives the default 0, which takes the fallback branch below, while a
        // value such as 5242880 takes the first branch.
        long freedSize = getIntent().getLongExtra(EXTRA_SIZE, 0L);
        if (freedSize > 0) {
            TextView titleView = binding.title;
            String str = getString(2131951820);
            runtime.AppWidgetHelper.checkNotNull(str, W.Wwv(new byte[]{}, new byte[]{}));

            // The formatted size fills the first format argument and an empty string fills the
            // second. copyOf makes a two-element copy of the same length for the varargs call.
            Object[] args = {AppUtils.formatByteSize(1, freedSize), ""};
            String text = String.format(str, Arrays.copyOf(args, 2));
            W.Wwv(new byte[]{}, new byte[]{});
            titleView.setText(text);
        } else {
            binding.title.setText(getString(2131951821));
        }
        CacheScanner cacheScanner = CacheScanner.INSTANCE;
        // The list is cleared only after the message is built; the freed size shown comes from the
        // intent, not from this list.
        CacheScanner.entries.clear();
    }
}
