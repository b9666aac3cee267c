/*
 * Subclass of comparators.FileAgeComparator that only passes kind to the parent.
 */
package sorting;

/** Another name of comparators.FileAgeComparator, read by ComponentContainer. */
public class FileAgeComparator extends comparators.FileAgeComparator {
    public FileAgeComparator(int kind) {
        super(kind);
    }
}
