package net;

/** A way an HTTP client reaches a server. */
public final class Route {
}
