package WwWWMmWVmwNVN;

/** A rollouts state handed to the rollouts callbacks. */
public final class Wwv_2 {
}
