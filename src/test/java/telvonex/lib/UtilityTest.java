/*
 * Tests the utility namespaces through Clj.check: they are all loaded, the three-valued kleene
 * logic short-circuits and keeps unknown, captured arguments are read back and replayed, and the
 * control blocks exit early, labelled or not.
 */
package telvonex.lib;

import static telvonex.lib.Clj.check;

import org.junit.jupiter.api.Test;

class UtilityTest {
  @Test
  void everyNamespaceIsLoaded() {
    // The loaded-libs set works as the predicate, so every listed namespace must be loaded.
    check("true", """
        (every? (loaded-libs) '[telvonex.lib.call telvonex.lib.math.kleene telvonex.lib.capture-arguments
                                telvonex.lib.control telvonex.lib.es.store.memory telvonex.lib.es.testing
                                telvonex.lib.es.inter telvonex.lib.es.testing.macros])""");
  }

  @Test
  void andStopsAtFalseAndOtherwiseKeepsUnknown() {
    // No operands give true, and one operand comes back as it is. nil and false stop evaluation,
    // so the throws never run. Unknown with only truthy operands gives unknown, and (k/And 1 true)
    // gives true rather than 1.
    check("[true :x false false ::k/unknown true]",
        "[(k/And) (k/And :x) (k/And true nil (throw (Exception.))) (k/And ::k/unknown false (throw (Exception.)))"
            + " (k/And true ::k/unknown 1) (k/And 1 true)]");
  }

  @Test
  void orStopsAtTrueAndOtherwiseKeepsUnknown() {
    // One operand comes back as it is, even nil. A truthy operand stops evaluation and gives true.
    // Unknown with only falsy operands gives unknown.
    check("[false nil true true ::k/unknown false]",
        "[(k/Or) (k/Or nil) (k/Or nil 1 (throw (Exception.))) (k/Or ::k/unknown true (throw (Exception.)))"
            + " (k/Or false ::k/unknown nil) (k/Or nil false)]");
  }

  @Test
  void notKeepsUnknown() {
    // nil gives true and 1 gives false, while unknown? matches only the kleene keyword.
    check("[::k/unknown true false true false]",
        "[(k/Not ::k/unknown) (k/Not nil) (k/Not 1) (k/unknown? ::k/unknown) (k/unknown? :x)]");
  }

  @Test
  void capturedArgumentsAreReadBackAndReplayed() {
    // The call returns (+ 1 2) and stores (1 2) under :t, and (* 1 2) replays it as 2. Capturing
    // again replaces the stored list with (4). An unused key gives nil.
    check("[3 (1 2) 2 (4) 4 nil]", """
        [(ca/capture-arguments! :t + 1 2) (ca/captured-arguments :t) (ca/apply-arguments :t *)
         (do (ca/capture-arguments! :t inc 4) (ca/captured-arguments :t)) (ca/apply-arguments :t identity)
         (ca/captured-arguments :none)]""");
  }

  @Test
  void returnExitsTheInnermostBlockFromInsideALoop() {
    // return leaves the innermost block even from an endless doseq, giving 3 times 10. A labelled
    // block skips :no. A block that ends normally yields its last value, :after.
    check("[30 :named :after]", "[(c/returning :outer (c/returning (doseq [x (range)] (when (= x 3) (c/return (* x 10))))))"
        + " (c/returning :a (c/return :named) :no) (c/returning :a (c/returning :b :after))]");
  }

  @Test
  void returnToPassesInnerBlocksToTheOuterNamedOne() {
    // The exit passes over the unlabelled block and the :other block, so the outer block yields 1
    // and the values 2, 3 and 4 are never reached.
    check("1", "(c/returning :outer (c/returning (c/returning :other (c/return-to :outer 0 1) 2) 3) 4)");
  }

  @Test
  void anExitThatNoBlockTakesReachesTheCallerAsExInfo() {
    // With no matching block, the exit escapes as an ExceptionInfo whose ex-data holds the value
    // under ::c/value or the missing label under ::c/label.
    check("[5 :x]", """
        [(try (c/return 5) (catch clojure.lang.ExceptionInfo e (::c/value (ex-data e))))
         (try (c/returning :y (c/return-to :x 6)) (catch clojure.lang.ExceptionInfo e (::c/label (ex-data e))))]""");
  }
}
