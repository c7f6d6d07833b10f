/*
 * Marker type for a list of an enum's constants; it adds nothing beyond List.
 */
package app.enums;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
