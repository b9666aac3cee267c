/*
 * Bundles several comparators into one class, chosen by the mode given to the constructor. Modes 0
 * and 1 order files by name, mode 6 by modification time, mode 2 compares byte arrays, and modes 3
 * to 5 order objects by a nullable Long field. Any other mode compares a field of the cast objects
 * with compareTo. A comparator must only receive objects of the type its mode casts to, or compare
 * throws ClassCastException.
 */
package app.cache;

import NMNmnVnwnVVvNwN.nVvMvNVV_2;
import NMNmnVnwnVVvNwN.vnVnMMwMnwwmVv_2;

import java.io.File;
import java.util.Comparator;

import runtime.AppWidgetHelper;

public final class SortComparator
implements Comparator {
    public final int mode;

    public SortComparator(int n) {
        this.mode = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.mode) {
            default: {
                vnVnMMwMnwwmVv_2 first = (vnVnMMwMnwwmVv_2)object;
                vnVnMMwMnwwmVv_2 second = (vnVnMMwMnwwmVv_2)object2;
                // Reached for every mode without its own case, including negative values and
                // values above 6.
                return ((nVvMvNVV_2)first).VvVvVw.compareTo(((nVvMvNVV_2)second).VvVvVw);
            }
            case 6: {
                // Newest modification time first
                return Long.compare(((File)object2).lastModified(), ((File)object).lastModified());
            }
            case 5: {
                VNmVvm.Wwv_2 first = (VNmVvm.Wwv_2)object;
                VNmVvm.Wwv_2 second = (VNmVvm.Wwv_2)object2;
                // Same ordering as mode 4, skipped while the guarded class is marked as crashing
                if (!MwnMMNwnmwNnmV.VvVvVw_2.vwnvN(wvNmnnvnwNvmNvn.vwnvN_2.class)) {
                    try {
                        AppWidgetHelper.checkNotNullExpressionValue(second, "");
                        first.getClass();
                        Long value = first.WmVNvN;
                        // A null Long on the first object returns -1 even when the second is also
                        // null, so two nulls never compare equal.
                        if (value == null) {
                            return -1;
                        }
                        long l2 = value;
                        Long other = second.WmVNvN;
                        if (other != null) {
                            return AppWidgetHelper.compare(other.longValue(), l2);
                        }
                        return 1;
                    }
                    catch (Throwable throwable) {
                        MwnMMNwnmwNnmV.VvVvVw_2.VvVvVw(wvNmnnvnwNvmNvn.vwnvN_2.class, throwable);
                        return 0;
                    }
                }
                // While the guard reports the class, every pair compares equal, so a stable sort
                // such as Collections.sort leaves the order unchanged.
                return 0;
            }
            case 4: {
                VNmVvm.Wwv_2 first = (VNmVvm.Wwv_2)object;
                VNmVvm.Wwv_2 second = (VNmVvm.Wwv_2)object2;
                AppWidgetHelper.checkNotNullExpressionValue(second, "");
                first.getClass();
                Long value = first.WmVNvN;
                if (value == null) {
                    return -1;
                }
                long l3 = value;
                Long other = second.WmVNvN;
                if (other != null) {
                    return AppWidgetHelper.compare(other.longValue(), l3);
                }
                return 1;
            }
            case 3: {
                vNNvN.VvVvVw_2 first = (vNNvN.VvVvVw_2)object;
                vNNvN.VvVvVw_2 second = (vNNvN.VvVvVw_2)object2;
                AppWidgetHelper.checkNotNullExpressionValue(second, "");
                first.getClass();
                // Same null handling as mode 4, applied to a different field.
                Long value = first.nVMMmwMm;
                if (value == null) {
                    return -1;
                }
                long l4 = value;
                Long other = second.nVMMmwMm;
                if (other != null) {
                    return AppWidgetHelper.compare(other.longValue(), l4);
                }
                return 1;
            }
            case 2: {
                byte[] first = (byte[])object;
                byte[] second = (byte[])object2;
                // Shorter arrays sort first whatever their content, so {9} comes before {1, 0}.
                // Arrays of equal length compare signed bytes, so 0x80 (-128) comes before 0x01.
                if (first.length == second.length) {
                    for (int i3 = 0; i3 < first.length; ++i3) {
                        byte by = first[i3];
                        byte by2 = second[i3];
                        if (by == by2) continue;
                        return by - by2;
                    }
                    return 0;
                }
                return first.length - second.length;
            }
            case 1: {
                File file = (File)object;
                File file2 = (File)object2;
                String name = file.getName();
                int n = FileStore.nameLength;
                // Only the first 15 characters count, so names that share that prefix compare
                // equal. A shorter name makes substring throw.
                return name.substring(0, n).compareTo(file2.getName().substring(0, n));
            }
            case 0: 
        }
        // Mode 0 falls through to here: names are compared with the arguments swapped, which gives
        // descending order, for example b before a.
        File file = (File)object;
        return ((File)object2).getName().compareTo(file.getName());
    }
}
