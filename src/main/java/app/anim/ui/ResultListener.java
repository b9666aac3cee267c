/*
 * Has a single untyped callback, so the receiver must check which kind of result it got.
 */
package app.anim.ui;

/** Told the result of an animation load: the loaded composition, or the failure. */
public interface ResultListener {

    void onResult(Object result);
}
