/*
 * Sets LegacyDatabaseManager's package-visible helper field from a Dagger provider. This happens
 * either through create and injectMembers, which rejects a null target with a message, or through
 * the static injectLegacyDatabaseHelper, which has no null check.
 */
package com.garvefen.haiku.managers;

import com.garvefen.haiku.database.LegacyDatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LegacyDatabaseManager_MembersInjector implements MembersInjector<LegacyDatabaseManager> {
    private final Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    public LegacyDatabaseManager_MembersInjector(Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored and fails
        // at get().
        assert legacyDatabaseHelperProvider != null;
        this.legacyDatabaseHelperProvider = legacyDatabaseHelperProvider;
    }

    public static MembersInjector<LegacyDatabaseManager> create(Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider) {
        return new LegacyDatabaseManager_MembersInjector(legacyDatabaseHelperProvider);
    }

    @Override
    public void injectMembers(LegacyDatabaseManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() happens on every injection, so injecting the same manager twice can swap in
        // a different helper, depending on how the binding is scoped.
        instance.legacyDatabaseHelper = legacyDatabaseHelperProvider.get();
    }

    public static void injectLegacyDatabaseHelper(LegacyDatabaseManager instance,
                                                  Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider) {
        instance.legacyDatabaseHelper = legacyDatabaseHelperProvider.get();
    }
}
