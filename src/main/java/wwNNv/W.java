package wwNNv;

/** The crash reporter's logger, which the report store keeps. */
public final class W {
}
