package share;

/**
 * The cache that one of ComponentFactory's roles holds (in its tertiary slot) with a ShareConfig and a
 * PageShareRequest.
 */
public final class ShareCache {
}
