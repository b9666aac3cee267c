package config;

/**
 * The configuration that one of ComponentFactory's roles holds (in its secondary slot) with a
 * share.ShareCache and a share.PageShareRequest.
 */
public final class ShareConfig {
}
