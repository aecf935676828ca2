/*
 * Tests inter's create-agg! and modify-agg! against a fresh memory store. The checks cover the
 * stored aggregate and event, the deep merge of deltas, version conflicts with both validator
 * modes, absent aggregates, and attribute validators that throw, which must leave the store
 * unchanged.
 */
package telvonex.lib;

import static telvonex.lib.Clj.check;

import org.junit.jupiter.api.Test;

class InterTest {
  /** Code that evaluates body where s is a memory store holding the :user aggregate id at version 1. */
  static String withAgg(String body) {
    // Creates the :user aggregate at version 1 with identity as the attribute validator; its id is
    // bound to id.
    return """
        (let [s (memory/create-memory-store)
              id (inter/create-agg! s :created :user {:name "Ann" :addr {:city "Oslo" :zip 1}} "r1" "i1" identity :id)]
        """ + body + ")";
  }

  @Test
  void createAggWritesTheAggregateAndItsFirstEvent() {
    // Apart from its id and timestamps, the first event holds the whole initial attributes as
    // payload, along with both request ids.
    check("""
        [true {:type :user :ver 1 :attrs {:name "Ann" :addr {:city "Oslo" :zip 1}}}
         {:type :created :agg-type :user :agg-ver 1 :payload {:name "Ann" :addr {:city "Oslo" :zip 1}}
          :request-id "r1" :inter-id "i1"} true]""", withAgg("""
        [(uuid? id) (select-keys (t/agg s :user id) [:type :ver :attrs])
         (dissoc (t/event-at s :user id 1) :agg-id :valid-from) (inst? (:valid-from (t/agg s :user id)))]"""));
  }

  @Test
  void modifyAggAtTheCurrentVersionDeepMergesTheDelta() {
    // The stored event payload is just the delta, while the aggregate holds the merged attributes
    // and equals what modify-agg! returned.
    check("[2 {:name \"Ann\" :addr {:city \"Rome\" :zip 1}} 2 {:addr {:city \"Rome\"}} true]", withAgg("""
        (let [a (inter/modify-agg! s :moved :user id 1 {:addr {:city "Rome"}} "r2" "i2" identity
                                   (inter/create-ver-validator {}) nil)]
          [(:ver a) (:attrs a) (t/event-count s :user id) (t/event-payload-at s :user id 2) (= a (t/agg s :user id))])"""));
  }

  @Test
  void modifyAggAtAStaleVersionWritesNothing() {
    // Stating version 2 against the current 1 throws an ExceptionInfo with current 1 and attempted
    // 2. Version 0 with on-ver-mismatch-throw-invalid throws a ValidationException instead, which
    // the ExceptionInfo catch also takes. Neither conflict adds an event.
    check("[[\"clojure.lang.ExceptionInfo\" 1 2] [\"telvonex.lib.ValidationException\" 1 0] 1]", withAgg("""
        (let [try-at (fn [ver validator]
                       (try (inter/modify-agg! s :moved :user id ver {:name "Bo"} "r2" "i2" identity validator nil)
                            (catch clojure.lang.ExceptionInfo e [(.getName (class e)) (:current-agg-ver (ex-data e)) (:agg-ver (ex-data e))])))]
          [(try-at 2 (inter/create-ver-validator {}))
           (try-at 0 (inter/create-ver-validator {:on-invalid-fn inter/on-ver-mismatch-throw-invalid}))
           (t/event-count s :user id)])"""));
  }

  @Test
  void modifyAggOfAnAbsentAggregateGivesNil() {
    // A random id has no aggregate, so the result is nil and the store still holds the one
    // aggregate.
    check("[nil 1]", withAgg("""
        [(inter/modify-agg! s :moved :user (random-uuid) 1 {} "r2" "i2" identity (inter/create-ver-validator {}) nil)
         (count (:aggs @(.state s)))]"""));
  }

  @Test
  void aThrowingAttrsValidatorStopsTheWrite() {
    // The validator throws for {:bad true} in both create and modify, and its ex-data reason
    // surfaces. The store keeps one aggregate, one event and the original attributes.
    check("[:bad :bad 1 1 {:name \"Ann\" :addr {:city \"Oslo\" :zip 1}}]", withAgg("""
        (let [reject (fn [attrs] (when (:bad attrs) (throw (ex-info "invalid" {:reason :bad}))))
              reason #(try (%) (catch clojure.lang.ExceptionInfo e (:reason (ex-data e))))]
          [(reason #(inter/create-agg! s :created :user {:bad true} "r2" "i2" reject nil))
           (reason #(inter/modify-agg! s :moved :user id 1 {:bad true} "r3" "i3" reject (inter/create-ver-validator {}) nil))
           (count (:aggs @(.state s))) (t/event-count s :user id) (t/agg-attrs s :user id)])"""));
  }
}
