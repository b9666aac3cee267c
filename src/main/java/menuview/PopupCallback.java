package menuview;

import menu.MenuCallback;

/** The callback of a menu shown as a popup: a menu callback. */
public interface PopupCallback extends MenuCallback {
}
