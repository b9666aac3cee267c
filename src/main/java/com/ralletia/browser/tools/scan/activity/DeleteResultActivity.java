/*
 * Trash-clean result screen. It reads a byte count and a file count from the launching Intent,
 * both defaulting to zero, and builds the title from the clean_title_weight format with two
 * arguments. One of four cases is chosen by whether each count is positive. Once the title is set,
 * the shared FileOps pending list and scanned byte total are reset.
 */
package com.ralletia.browser.tools.scan.activity;

import app.adapter.StatusActivity;

import android.os.Bundle;

import com.facebook.appevents.W;
import com.ralletia.browser.R;

import java.util.Arrays;

import status.StatusType;

import app.clear.FileOps;

import app.ui.binding.AdListBinding;

import app.startup.AppUtils;

public final class DeleteResultActivity extends StatusActivity {
    /**
     * Both keys are set once in the static initializer. If the sender stored an extra under a
     * different key, the reads below fall back to zero.
     */
    public static final String extraCountKey;
    public static final String extraSizeKey;

    @Override
    public final StatusType getStatus() {
        return StatusType.TRASH;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        long deletedBytes;
        int deletedCount;
        AdListBinding listBinding;
        // getLongExtra returns the default when the extra was stored with another type. The sender
        // must therefore put the size as a long and the count as an int, or the screen reports
        // zero.
        deletedBytes = getIntent().getLongExtra(DeleteResultActivity.extraSizeKey, 0x0L);
        deletedCount = getIntent().getIntExtra(DeleteResultActivity.extraCountKey, 0x0);
        listBinding = this.getBinding();

        // has size
        if (deletedBytes > 0) {
            // has files
            if (deletedCount > 0) {
                // Both counts are positive. The size text fills the first slot, and the file-count
                // text, followed by ')', fills the second. For example, 3 files choose the plural
                // file string formatted with 3.
                String string = getString(R.string.clean_title_weight);
                String sizeFormat = getString(R.string.clean_status_size_cleaned);
                String sizeText = String.format(sizeFormat,
                        Arrays.copyOf(new Object[]{AppUtils.formatByteSize(1, deletedBytes)}, 1));
                // The string returned by W.Wwv is placed in front of the file-count text; ')' is
                // appended after it when the title is formatted.
                StringBuilder builder = new StringBuilder()
                        .append(W.Wwv(new byte[]{}, new byte[]{}));
                // A count above one picks the plural resource, and exactly one picks the single
                // resource.
                String string2 = getString((deletedCount > 1) ? R.string.clean_status_file_cleaned_plural : R.string.clean_status_file_cleaned_single);
                String string3 = string2;
                Object[] objects = new Object[]{Integer.valueOf(deletedCount)};
                Object[] countArgs = objects;
                String text = String.format(string3, Arrays.copyOf(countArgs, objects.length));
                String title = String.format(string,
                        Arrays.copyOf(new Object[]{sizeText, builder.append(text).append(')').toString()}, 2));
                listBinding.title.setText(title);

            } else {
                String titleFormat = getString(R.string.clean_title_weight);
                String string4 = getString(R.string.clean_status_size_cleaned);
                String string5 = string4;
                Object[] objects1 = new Object[]{AppUtils.formatByteSize(1, deletedBytes)};
                Object[] sizeArgs = objects1;
                String text2 = String.format(string5, Arrays.copyOf(sizeArgs, objects1.length));
                // The file count is zero or less here, so the second slot is an empty string and
                // the title carries only the size text.
                String title2 = String.format(titleFormat, Arrays.copyOf(new Object[]{text2, ""}, 2));
                listBinding.title.setText(title2);
            }
        } else {
            if (deletedCount > 0) {
                String format = getString(R.string.clean_title_weight);
                String string7 = getString((deletedCount > 1) ? R.string.clean_status_file_cleaned_plural : R.string.clean_status_file_cleaned_single);
                String countFormat = string7;
                Object[] objects2 = new Object[]{Integer.valueOf(deletedCount)};
                Object[] countArgs2 = objects2;
                String string8 = String.format(countFormat, Arrays.copyOf(countArgs2, objects2.length));
                // The byte count is zero or less here, so the title carries only the file-count
                // text, with an empty second slot.
                String text3 = String.format(format, Arrays.copyOf(new Object[]{string8, ""}, 2));
                listBinding.title.setText(text3);
            } else {
                // Neither count is positive, which includes missing extras and negative values, so
                // a fixed string replaces the formatted title.
                listBinding.title.setText(getString(R.string.clean_trash_results_none));
            }
        }
        FileOps fileOps = FileOps.INSTANCE;
        // FileOps state is static, so resetting it after display lets the next scan start from an
        // empty pending list and a zero total.
        FileOps.pending.clear();
        FileOps.scannedBytes = 0L;
    }

    static {
        extraSizeKey = W.Wwv(new byte[]{}, new byte[]{});
        extraCountKey = W.Wwv(new byte[]{}, new byte[]{});
    }
}
