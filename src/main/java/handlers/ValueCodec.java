package handlers;

/** Reads or writes values of one class; registries keep it next to that class. */
public interface ValueCodec {
}
