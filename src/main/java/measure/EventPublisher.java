package measure;

import cache.state.ChromeClientImpl;

/**
 * Another name of cache.state.ChromeClientImpl (calls a script function of a measured web view), read by VolumeObserver.
 */
public final class EventPublisher {
    public static final ChromeClientImpl instance = ChromeClientImpl.INSTANCE;

    private EventPublisher() {
    }
}
