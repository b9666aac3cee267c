package share;

/**
 * The session that one of ComponentFactory's roles holds (in its primary slot) with a ShareCache and a
 * config.ShareConfig.
 */
public final class PageShareRequest {
}
