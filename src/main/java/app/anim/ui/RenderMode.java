/*
 * Only ENABLED is singled out; AUTOMATIC and DISABLED take the same path.
 */
package app.anim.ui;

/** How an animation drawable renders an update: ENABLED redraws the whole drawable, otherwise the frame listener is moved on. */
public enum RenderMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
