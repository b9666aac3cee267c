/*
 * One Comparator class whose kind, fixed at construction, selects both the type that compare casts
 * its elements to and the field it compares. Elements of the wrong type for the kind throw
 * ClassCastException. The descending orders get that way by comparing b before a.
 */
package comparators;

import ads.AdPresenter;
import ads.AdSlot;
import app.apk.ApkEntry;
import app.scan.ScanItem;

import java.io.File;
import java.util.Comparator;

/**
 * The orders the app sorts by, one per kind: 1, files newest first (the cache trim); 9, junk-scan items by
 * name (the empty folders); 10, junk-scan items by size, largest first; 11, loaded ads by the rank of their
 * ad unit; 12, the ad units of the config by their rank (the number the config gives each, lowest first);
 * 13, large files by size, largest first.
 */
public class FileAgeComparator implements Comparator<Object> {
    public final int kind;

    public FileAgeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                // With b first, a newer file (larger lastModified) sorts ahead of an older one.
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 9:
                return ((ScanItem) a).name.compareTo(((ScanItem) b).name);
            case 10:
                return Long.compare(((ScanItem) b).size, ((ScanItem) a).size);
            case 13:
                // Kind 13 compares ApkEntry.installTime with b first, so the most recently
                // installed entry comes first.
                return Long.compare(((ApkEntry) b).installTime, ((ApkEntry) a).installTime);
            case 11:
                return Integer.compare(((AdPresenter) a).slot.adFormatCode, ((AdPresenter) b).slot.adFormatCode);
            default:
                // Kind 12 and any unlisted kind land here and compare AdSlot.adFormatCode in
                // ascending order.
                return Integer.compare(((AdSlot) a).adFormatCode, ((AdSlot) b).adFormatCode);
        }
    }
}
