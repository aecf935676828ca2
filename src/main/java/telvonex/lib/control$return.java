/*
 * Expands (return body...) into an exit with a nil label. Only an enclosing returning block
 * written without a label takes it, because a labelled block's set lacks nil.
 */
package telvonex.lib;

import clojure.lang.RestFn;

public final class control$return extends RestFn {
  public int getRequiredArity() {
    return 2;
  }

  protected Object doInvoke(Object form, Object env, Object body) {
    return control$return_to.exit(null, body);
  }
}
