/*
 * Exposes an enum constant array as a List whose lookups use each constant's ordinal instead of
 * scanning. A value counts as present only if the array slot at its ordinal holds that exact
 * constant. The array is kept by reference, and size is its length. get checks bounds through the
 * Kotlin list helper. Lookups given a non-enum object answer false or -1 before any cast.
 */
package app.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    private final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        // A constant of some other enum type also passes the instanceof test; the identity check
        // in containsEntry then rejects it.
        return containsEntry((T) obj);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    public boolean containsEntry(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull yields null for an ordinal past the array end, so a constant with ordinal 5
        // against 3 entries compares null with the element and gives false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public T get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOf(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOf((T) obj);
    }

    public int indexOfEntry(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf((Object) element);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        // Each constant appears at most once in the array, so its first index is also its last,
        // and this resolves through the same ordinal lookup as indexOf.
        return indexOfEntry((T) obj);
    }
}
