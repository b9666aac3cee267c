/*
 * Holds only the final kind value given to its constructor.
 */
package com.bumptech.glide.manager;

/** Helper of one kind, chosen by the number it is made with. */
public final class vn_2 {
    public final int kind;

    public vn_2(int kind) {
        this.kind = kind;
    }
}
