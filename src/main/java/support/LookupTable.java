package support;

/** Another name of androidx.collection.ArrayMap, read by PanelHolder (the views of a transition by key). */
public class LookupTable extends androidx.collection.ArrayMap {
}
