package priority;

/** Another name of transportapi.Priority (how soon an event is sent), read by ComponentFactory. */
public interface Priority {
}
