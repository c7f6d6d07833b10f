/*
 * Values view over a BackingMap. Size, membership, clearing, iteration and single removals forward
 * to the backing, and adding is unsupported. Bulk removals first run the backing's mutability
 * check, then reuse the inherited algorithms, which iterate and remove through this view.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class MapValues<V> extends kotlin.collections.AbstractMutableCollection<V>
  implements Collection<V>
{
  private final BackingMap<?, V> backing;

  public MapValues(BackingMap<?, V> backing)
  {
    Intrinsics.checkNotNullParameter(backing, "backing"); this.backing = backing;
  }

  @Override
  public int getSize()
  {
    return this.backing.size();
  }

  @Override
  public boolean add(V element) {
    // This throws without a null check, unlike addAll, so a null element still gets
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends V> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements"); throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    this.backing.clear();
  }

  @Override
  public boolean contains(Object element) {
    // Membership is tested by value, using the backing's own value search.
    return this.backing.containsValue(element);
  }

  @Override
  public boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public java.util.Iterator<V> iterator() {
    return this.backing.valuesIterator();
  }

  @Override
  public boolean remove(Object element) {
    // The cast to V is unchecked and erased, so any object, including null, reaches removeValue
    // unchanged.
    return this.backing.removeValue((V) element);
  }

  @Override
  public boolean removeAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // The mutability check runs before the inherited loop, so it happens even when the argument is
    // empty.
    this.backing.ensureMutable();
    return super.removeAll(elements);
  }

  @Override
  public boolean retainAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    this.backing.ensureMutable();
    return super.retainAll(elements);
  }
}
