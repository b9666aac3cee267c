/*
 * The one callback, handleClick, that runs when an input field's end icon is tapped.
 */
package app.inputicons;

/**
 * The action of an input field's end icon, run when the icon is tapped.
 */
public interface IconAction {
    void handleClick();
}
