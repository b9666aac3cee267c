/*
 * Takes and returns nothing, so each implementation carries its own arguments.
 */
package app.anim.ui;

/** A change of an animation drawable that waits until the drawable's animation is loaded. */
public interface Task {

    void run();
}
