/*
 * BasePresenter stores an implementation as its callback; the menu passed is the one closing or
 * the sub-menu about to open.
 */
package menu;

/** Told when a menu closes and when a sub-menu is about to open (true when it handles the opening). */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
