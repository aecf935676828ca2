/*
 * Merges b into a key by key, recursing wherever both sides hold maps.
 */
package telvonex.lib.es;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.Map;

/** deep-merge-edns: maps merge key by key, recursively; otherwise the later value wins. */
public final class DeepMerge {
  private DeepMerge() {
  }

  public static Object edns(Object a, Object b) {
    // If either side is not a map, b wins, even nil: merging nil into {:x 1} gives nil, and
    // merging {:x 1} into nil gives {:x 1}.
    if (!(a instanceof IPersistentMap && b instanceof IPersistentMap)) return b;
    Object merged = a;
    for (ISeq s = RT.seq(b); s != null; s = s.next()) {
      Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
      // Keys only in a are kept: {:x {:y 1 :z 2}} merged with {:x {:y 3}} gives {:x {:y 3 :z 2}}.
      merged = RT.assoc(merged, e.getKey(), edns(RT.get(merged, e.getKey()), e.getValue()));
    }
    return merged;
  }
}
