/*
 * Generic array helpers that allocate null-filled arrays, make resized copies, and null out one
 * slot or a half-open range of slots.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ArrayUtils
{
  public static final <E> E[] arrayOfNulls(int capacity)
  {
    if (capacity < 0) throw new IllegalArgumentException("capacity must be non-negative.");
    // The runtime type is Object[] whatever E is, so the result must stay behind an erased E[]
    // reference. A capacity of zero gives an empty array.
    return (E[])new Object[capacity];
  }

  public static final <T> T[] copyOf2(T[] array, int newSize) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    // Arrays.copyOf truncates or pads with nulls: [a, b, c] with newSize 5 gives [a, b, c, null,
    // null], and with newSize 2 gives [a, b].
    T[] arrayOfT = Arrays.copyOf(array, newSize);
    Intrinsics.checkNotNullExpressionValue(arrayOfT, "copyOf(...)");
    return arrayOfT;
  }

  public static final <E> void resetElement(E[] array, int index) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    array[index] = null;
  }

  public static final <E> void resetRange(E[] array, int fromIndex, int toIndex) {
    Intrinsics.checkNotNullParameter(array, "<this>"); int i = fromIndex;
    // The range is half-open, so fromIndex 1 and toIndex 3 clear indices 1 and 2. A fromIndex at
    // or past toIndex clears nothing.
    while (i < toIndex)
      resetElement(array, i++);
  }
}
