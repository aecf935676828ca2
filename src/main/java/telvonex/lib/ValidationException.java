package telvonex.lib;

import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;

/** Thrown for invalid input; an ex-info, so ex-data reads its data. */
public class ValidationException extends ExceptionInfo {
  public ValidationException(String message, IPersistentMap data) {
    super(message, data);
  }
}
