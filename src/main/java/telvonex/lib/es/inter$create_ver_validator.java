/*
 * Builds a version check for optimistic updates. The returned fn takes a map with the expected
 * :agg-ver and the stored :current-agg-ver and returns the current version when they are equal.
 * Otherwise it passes the whole map to :on-invalid-fn, which defaults to
 * on-ver-mismatch-throw-ex-info.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class inter$create_ver_validator extends AFunction {
  static final Keyword AGG_VER = RT.keyword(null, "agg-ver");
  static final Keyword CURRENT_AGG_VER = RT.keyword(null, "current-agg-ver");

  public Object invoke(Object opts) {
    Object onInvalid = RT.get(opts, RT.keyword(null, "on-invalid-fn"),
        RT.var("telvonex.lib.es.inter", "on-ver-mismatch-throw-ex-info").getRawRoot());
    return new AFunction() {
      public Object invoke(Object m) {
        Object current = RT.get(m, CURRENT_AGG_VER);
        // Util.equiv treats Long 3 and Integer 3 as equal; whatever a non-throwing on-invalid-fn
        // returns becomes the version that modify-agg! increments.
        return Util.equiv(current, RT.get(m, AGG_VER)) ? current : ((IFn) onInvalid).invoke(m);
      }
    };
  }
}
