/*
 * Exposes a chip to accessibility services as virtual views. Id 0 is the chip body, and id 1 is
 * its close icon when that icon is shown. collectVirtualViewIds lists the ids the base helper
 * walks. populateVirtualNode fills each node's description, bounds, action and enabled state from
 * the chip's fields.
 */
package app.chip;

import nodeinfo.NodeActions;
import nodeinfo.NodeInfoWrapper;

import touchhelper.VirtualViewHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The two chips have separate roles: chip2 is read for node content, and chip3 is the host
     * view handed to the base helper.
     */
    public ChipAccessibilityHelper(Chip chip2, Chip chip3) {
        super(chip3);
        this.chip = chip2;
    }

    @Override
    public final void populateVirtualNode(int i, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.nodeInfo;
        CharSequence fallback = "";
        // Virtual view 1 is the close icon
        if (i == 1) {
            Chip chip2 = this.chip;
            CharSequence closeIconContentDescription = chip2.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip2.getText();
                accessibilityNodeInfo.setContentDescription(chip2.getContext()
                        .getString(2131951995, !TextUtils.isEmpty(text) ? text : fallback).trim());
            }

            accessibilityNodeInfo.setBoundsInParent(Chip.VvVvVw(chip2));

            node.addAction(NodeActions.DEFAULT);
            accessibilityNodeInfo.setEnabled(chip2.isEnabled());

        } else {
            // Any id other than 1 gets an empty description and the shared static rect as its
            // bounds.
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.vvvmwVVmNMnw_3);
        }
    }

    @Override
    public final void collectVirtualViewIds(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when nVMMmwMm() is true, the drawable mvMmvN
        // exists with closeIconVisible set, and MVVnwW is non-null.
        arrayList.add(Integer.valueOf(0));
        Rect rect = Chip.vvvmwVVmNMnw_3;
        Chip chip2 = this.chip;
        if (chip2.nVMMmwMm()) {
            ActivityRef drawable = chip2.mvMmvN;
            boolean canShow = false;
            if (drawable != null && drawable.closeIconVisible) {
                canShow = true;
            }
            if (canShow && chip2.MVVnwW != null) {
                arrayList.add(Integer.valueOf(1));
            }
        }
    }
}
