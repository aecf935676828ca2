/*
 * Returns a handler of ctx and request that decodes the request's :body-params, calls logic with
 * ctx and the decoded value, and encodes logic's result. The result goes into a map with :status,
 * empty :headers and :body; exceptions from any of the three steps propagate.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class call$create_std_json_handler extends AFunction {
  public Object invoke(Object status, Object decoder, Object logic, Object encoder) {
    return new AFunction() {
      public Object invoke(Object ctx, Object request) {
        Object decoded = ((IFn) decoder).invoke(RT.get(request, RT.keyword(null, "body-params")));
        return RT.map(RT.keyword(null, "status"), status, RT.keyword(null, "headers"), PersistentArrayMap.EMPTY,
            RT.keyword(null, "body"), ((IFn) encoder).invoke(((IFn) logic).invoke(ctx, decoded)));
      }
    };
  }
}
