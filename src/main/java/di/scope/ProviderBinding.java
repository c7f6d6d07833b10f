package di.scope;

import javax.inject.Provider;

/**
 * Provider type used by the injection code.
 */
public interface ProviderBinding<T> extends Provider<T> {
}
