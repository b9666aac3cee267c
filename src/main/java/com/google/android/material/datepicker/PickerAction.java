/*
 * A one-method callback; each implementer supplies what nVMMmwMm does.
 */
package com.google.android.material.datepicker;

/**
 * The app's picker action (its own class despite the package), run on a tap.
 */
public interface PickerAction {
    void nVMMmwMm();
}
