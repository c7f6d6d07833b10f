package di.scope;

import L3.a_2;

/**
 * Provider type used by the injection code.
 */
public interface ProviderBinding<T> extends a_2<T> {
}
