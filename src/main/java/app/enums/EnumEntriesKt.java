package app.enums;

import a4.t_2;

public final class EnumEntriesKt {
    /**
     * The list wraps this array without copying it, so later writes to the array show through.
     */
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        t_2.e(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
