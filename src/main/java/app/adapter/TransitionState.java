/*
 * Holds constants only, naming two ScreenAction values as a from/to pair; the private constructor
 * keeps the class from being instantiated.
 */
package app.adapter;

/** The events of the scanning screen's ad gate when it runs after the counter's last animation (ScreenAction 6 and 7). */
public final class TransitionState {
    public static final ScreenAction FROM_STATE = ScreenAction.ACTION_6;
    public static final ScreenAction TO_STATE = ScreenAction.ACTION_7;

    private TransitionState() {
    }
}
