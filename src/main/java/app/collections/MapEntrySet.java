/*
 * Base for entry-set views. It narrows the untyped contains and remove calls to Map.Entry
 * arguments and forwards them to two abstract hooks, which subclasses implement against their own
 * storage.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E>
{
  @Override
  public final boolean contains(Object element)
  {
    // Non-entries, including null, answer false instead of failing a cast.
    if (!(element instanceof Map.Entry))
    {
      return false;
    }
    // The cast is unchecked: only the Map.Entry type is verified here, not the key and value
    // types.
    return containsEntry((E)(Map.Entry)element);
  }

  public abstract boolean containsEntryInternal(Map.Entry<? extends K, ? extends V> entry);

  public final boolean containsEntry(E element)
  {
    Intrinsics.checkNotNullParameter(element, "element");
    return containsEntryInternal(element);
  }

  public abstract boolean removeEntryInternal(Map.Entry<?, ?> entry);

  @Override
  public final boolean remove(Object element)
  {
    if (!(element instanceof Map.Entry))
    {
      return false;
    }
    // Unlike contains, removal skips containsEntry and its null check and goes straight to the
    // hook.
    return removeEntryInternal((Map.Entry)element);
  }
}
