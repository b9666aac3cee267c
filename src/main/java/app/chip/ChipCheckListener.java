/*
 * Forwards compound-button check changes to the listener held in the chip's VwnVWnW field, and
 * does nothing when none is set.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip2 = this.chip;
        // The field is read on every call, so a listener set after construction is still reached.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip2.VwnVWnW;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
