/*
 * Groups three final int values for one tab, fixed at construction, so a tab's look can change
 * only by replacing its descriptor.
 */
package core;

/**
 * One tab of the home screen's tab bar: its icon when selected, its icon otherwise, and its label.
 */
public final class TabDescriptor {
    public final int selectedIcon;
    public final int normalIcon;
    public final int label;

    public TabDescriptor(int selectedIcon, int normalIcon, int label) {
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.label = label;
    }
}
