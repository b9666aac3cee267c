package client;

/**
 * The partner session whose device volume a volume observer follows.
 */
public final class ClientSession {
}
