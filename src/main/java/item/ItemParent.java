package item;

/** Another name of status.StatusType (the tool a done-screen row opens), read by app.adapter.ItemBinding. */
public interface ItemParent {

    int ordinal();
}
