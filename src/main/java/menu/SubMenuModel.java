/*
 * Links a sub-menu to its parent so that finding the root and closing can walk up the chain.
 */
package menu;

/** A sub-menu: the menu it hangs from and the item that opens it. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Object item;

    public SubMenuModel(MenuModel parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        // Recurses through each parent until a plain MenuModel returns itself, so a sub-menu is
        // never its own root.
        return parentMenu.getRootMenu();
    }

    @Override
    public void close(boolean closeAllMenus) {
        super.close(closeAllMenus);
        // With closeAllMenus, each parent closes the next level up until the root closes; without
        // it, only this level closes.
        if (closeAllMenus) {
            parentMenu.close(true);
        }
    }
}
