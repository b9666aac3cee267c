/*
 * Holds the presented menu and its callback as public fields, both null until something assigns
 * them.
 */
package menuview;

import menu.MenuCallback;
import menu.MenuModel;

/** Shows a menu: the menu it shows and the callback told when it closes or opens a sub-menu. */
public class BasePresenter {
    public MenuModel menu;
    public MenuCallback callback;
}
