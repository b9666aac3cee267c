/*
 * Static, stateless helpers over raw lists and iterables. The helpers that read an end of a list
 * throw NoSuchElementException on an empty list instead of returning null.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The app's list helpers (Kotlin's collection functions). A trailing int argument is the mask of the
 * arguments left at their defaults.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static List listOf(Object[] elements) {
        // An empty array yields the shared empty list. Otherwise the result is a fixed-size view
        // backed by the array, so set writes through to the array and add throws.
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // Unlike listOf, this copies the elements into a resizable list that is independent of the
        // array.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The entry that is shown after another is closed: the first one. */
    public static Object pickEntry(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    public static List takeLast(int count, List list) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        int size = list.size();
        // The start is clamped at zero, so asking for 5 elements of a 3-element list returns all
        // 3; the copy keeps later changes to the list out of the result.
        return new ArrayList(list.subList(Math.max(0, size - count), size));
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Object transform, int defaults) {
        // A null separator falls back to ", " and a null prefix or postfix to nothing. Items are
        // appended by their string form, so [1, 2] with defaults gives 1, 2.
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator == null ? ", " : separator);
            }
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
