package handlers;

/** Makes the handlers of one type/element-type pair; registries keep it next to its two classes. */
public interface Factory {
}
