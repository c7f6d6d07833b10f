package di.scope;

/**
 * ProviderBinding specialization type.
 */
public interface ScopedBinding<T> extends ProviderBinding<T> {
}
