/*
 * Copies the current contents of a SharedPreferences into a new insertion-ordered map, keeping
 * only keys in an optional allow-list. snapshot reads getAll, filters the entries, then copies
 * them again with each Set value rebuilt by Kotlin's toSet. Example: with allowed keys {"a"} and
 * preferences {a=1, b=2}, the result is {a=1}. An empty allow-list yields an empty map.
 */
package app.prefs;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferenceSnapshot {
    private final SharedPreferences prefs;
    private final Set<String> allowedKeys;

    public PreferenceSnapshot(SharedPreferences sharedPreferences, Set<String> set) {
        this.prefs = sharedPreferences;
        this.allowedKeys = set;
    }

    public final Map<String, Object> snapshot() {
        Map<String, ?> all = this.prefs.getAll();
        Map linkedHashMap = new LinkedHashMap();
        // A null key set keeps every preference
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String str = (String) entry.getKey();
            Set set = this.allowedKeys;
            if (set == null || set.contains(str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Sized with mapCapacity for the filtered count, so the second map needs no resizing.
        Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            // Set values are converted to another collection before being returned
            if (value instanceof Set) {
                // Rebuilding the set keeps the returned map from holding the set instance that
                // getAll returned.
                value = CollectionsKt.toSet((Iterable) value);
            }
            linkedHashMap2.put(key, value);
        }
        return linkedHashMap2;
    }
}
