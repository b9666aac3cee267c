package historydb;

/** Another name of bridge.EntityAdapter (an insertion adapter, which implements it), read by SaveSearchJob. */
public interface HistoryInsertAdapter {
    void insert(Object row);
}
