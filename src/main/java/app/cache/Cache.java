package app.cache;

/**
 * What ServiceProviders.provideCache hands out; no class injects it, so it has no members.
 */
public class Cache {
}
