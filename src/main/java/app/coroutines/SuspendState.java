/*
 * A three-state enum whose entries list is built once from values() when the class loads.
 */
package app.coroutines;

import app.enums.EnumEntries;
import app.enums.EnumEntriesKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries<SuspendState> entries = EnumEntriesKt.enumEntries(values());
}
