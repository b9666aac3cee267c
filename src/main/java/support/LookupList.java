package support;

/** Another name of androidx.collection.LongSparseArray, read by PanelHolder (the views of a transition by item id). */
public class LookupList extends androidx.collection.LongSparseArray {
}
