/*
 * A base menu node that tracks only whether it is closed; SubMenuModel overrides both methods to
 * walk up to its parent.
 */
package menu;

/**
 * A menu of the app bar's overflow: it can be closed; a sub-menu's root is the menu it hangs from.
 */
public class MenuModel {
    public boolean closed;

    /** The menu at the top of this menu's chain: the menu itself. */
    public MenuModel getRootMenu() {
        return this;
    }

    /** Closes the menu (and, for a sub-menu, the ones it hangs from when closeAllMenus is set). */
    public void close(boolean closeAllMenus) {
        // A plain menu only sets its own flag; closeAllMenus matters only in the override.
        closed = true;
    }
}
