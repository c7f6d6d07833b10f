/*
 * Entry-set view over a BackingMap that holds all the data. Lookups, size, clearing, iteration and
 * single removals delegate to the backing, so the view keeps no state of its own. Adding entries
 * is unsupported. Bulk removals first run the backing's mutability check, then reuse the inherited
 * element-by-element algorithms, which call back into this view's remove or iterator.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntries<K, V> extends MapEntrySet<Map.Entry<K, V>, K, V>
{
  /**
   * The only data this view refers to; it keeps no copy of entries.
   */
  private final BackingMap<K, V> backing;

  public MapEntries(BackingMap<K, V> backing) {
    Intrinsics.checkNotNullParameter(backing, "backing"); this.backing = backing;
  }

  @Override
  public boolean containsEntryInternal(Map.Entry<? extends K, ? extends V> element)
  {
    Intrinsics.checkNotNullParameter(element, "element");
    return this.backing.containsEntry(element);
  }

  @Override
  public boolean removeEntryInternal(Map.Entry<?, ?> element)
  {
    Intrinsics.checkNotNullParameter(element, "element");
    return this.backing.removeEntry(element);
  }

  /**
   * Kotlin's AbstractMutableSet reports size() through this override.
   */
  @Override
  public int getSize() {
    return this.backing.size();
  }

  @Override
  public void clear() {
    this.backing.clear();
  }

  @Override
  public boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public java.util.Iterator<Map.Entry<K, V>> iterator() {
    return this.backing.entriesIterator();
  }

  @Override
  public boolean add(Map.Entry<K, V> element) {
    // The null check runs before the throw, so a null argument fails the null-parameter check
    // instead of reaching UnsupportedOperationException.
    Intrinsics.checkNotNullParameter(element, "element"); throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends Map.Entry<K, V>> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements"); throw new UnsupportedOperationException();
  }

  @Override
  public boolean containsAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    Collection<? extends Object> c = elements;
    // Hands the whole collection to the backing at once instead of testing each element through
    // contains().
    return this.backing.containsAllEntries(c);
  }

  @Override
  public boolean removeAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // The backing's mutability check runs once, before the inherited loop touches anything, even
    // when elements is empty.
    this.backing.ensureMutable();
    return super.removeAll(elements);
  }

  @Override
  public boolean retainAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // This is the same up-front check as in removeAll. The inherited retainAll then removes
    // through the backing's entry iterator.
    this.backing.ensureMutable();
    return super.retainAll(elements);
  }
}
