/*
 * Builds one result row from a list of ScanItems. The constructor fixes the displayed size from
 * all items, while total sums only the checked ones each time it is called. Both use countsItems
 * to choose between counting one per item and adding bytes. kind, type and category hold the same
 * constant, and items and children are the same list object, so a change to the list shows through
 * both names.
 */
package app.scan.model;

import app.functional.ThunkSupplier;
import app.scan.AdFormat;
import app.scan.ScanItem;
import app.startup.AppUtils;

import java.util.List;

/**
 * The items of one kind found by the junk scan, as one row of the result screen: checked as a whole,
 * expandable to its items, with the size (or the count) of what it holds. The kind is read as kind,
 * type and category; the items as items and children.
 */
public final class ScanGroup {
    public final AdFormat kind;
    public final AdFormat type;
    public final AdFormat category;
    public final List items;
    public final List children;
    public final String size;
    public boolean checked = true;
    public boolean expandable = true;
    public boolean expanded;

    public ScanGroup(AdFormat kind, List items) {
        this.kind = kind;
        this.type = kind;
        this.category = kind;
        this.items = items;
        this.children = items;
        // Sums every item, checked or not. For example, caches of 1000, 2000 and 500 bytes give
        // 3500 for formatByteSize, while three empty folders give the text "3".
        long found = 0;
        for (Object item : items) {
            found += countsItems() ? 1 : ((ScanItem) item).size;
        }
        // The size text is fixed here, so checking or unchecking items later never changes it.
        this.size = countsItems() ? String.valueOf(found) : AppUtils.formatByteSize(1, found);
    }

    /** Empty folders and clipboard entries count by items, the others by bytes. */
    public final boolean countsItems() {
        return kind == AdFormat.HISTORY || kind == AdFormat.CLIPBOARD;
    }

    /**
     * The checked items' total (their count, or their bytes); onChecked, when given, runs if any item
     * is checked.
     */
    public final long total(ThunkSupplier onChecked) {
        long total = 0;
        boolean any = false;
        for (Object element : items) {
            // Every element must be a ScanItem, and any other element throws ClassCastException.
            ScanItem item = (ScanItem) element;
            if (item.checked) {
                any = true;
                total += countsItems() ? 1 : item.size;
            }
        }
        // onChecked runs at most once, after the loop, only when at least one item is checked and
        // the callback is non-null.
        if (any && onChecked != null) {
            onChecked.invoke();
        }
        return total;
    }

    /**
     * Returns the same value as total. It neither removes items nor changes any checked flag.
     */
    public final long clear(ThunkSupplier onChecked) {
        return total(onChecked);
    }
}
