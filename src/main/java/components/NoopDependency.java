package components;

/**
 * What a component gets in place of the provided service (events.ProvidedService) it declared: a stand-in
 * that does nothing.
 */
public final class NoopDependency implements events.ProvidedService {
}
