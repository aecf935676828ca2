/*
 * Tests the event store helpers in the testing namespace, the with-memory-store macro, and the
 * memory store's private compare-and-set writers. Most tests start from withAgg, which builds one
 * :user aggregate through inter and checks events, versions and deep-merged attributes against it.
 */
package telvonex.lib;

import static telvonex.lib.Clj.check;

import org.junit.jupiter.api.Test;

class EventStoreTest {
  /** Code that evaluates body where s is a memory store holding the :user aggregate id, written at versions 1 to 3. */
  static String withAgg(String body) {
    // Creation writes version 1. The two modify-agg! calls state expected versions 1 and 2, so
    // they write versions 2 and 3. The later move keeps :zip 1, since the delta gives only :city.
    return """
        (let [s (memory/create-memory-store)
              id (inter/create-agg! s :created :user {:name "Ann" :addr {:city "Oslo" :zip 1}} "r1" "i1" identity :id)
              v (inter/create-ver-validator {})]
          (inter/modify-agg! s :moved :user id 1 {:addr {:city "Rome"}} "r2" "i2" identity v nil)
          (inter/modify-agg! s :renamed :user id 2 {:name "Bo"} "r3" "i3" identity v nil)
        """ + body + ")";
  }

  @Test
  void eventHelpersReadTheLog() {
    // Version 4 and version 9 are past the log, so both give nil. An id with no events gives [],
    // nil and 0.
    check("[3 3 [:created :moved :renamed] [2 \"r2\"] nil 3 :moved {:addr {:city \"Rome\"}} nil [] nil 0]", withAgg("""
        [(count (t/events s :user id)) (t/event-count s :user id) (t/event-types s :user id)
         ((juxt :agg-ver :request-id) (t/event-at s :user id 2)) (t/event-at s :user id 4)
         (:agg-ver (t/latest-event s :user id)) (t/event-type-at s :user id 2) (t/event-payload-at s :user id 2)
         (t/event-type-at s :user id 9) (t/events s :user :none) (t/latest-event s :user :none)
         (t/event-count s :user :none)]"""));
  }

  @Test
  void aggregateHelpersReadTheCurrentAggregate() {
    // The current attributes come from the deep merge of both deltas. An absent id gives nil for
    // the aggregate, its version and its attributes.
    check("[true false [:user 3 true] 3 {:name \"Bo\" :addr {:city \"Rome\" :zip 1}} nil nil nil]", withAgg("""
        [(t/agg-exists? s :user id) (t/agg-exists? s :user :none)
         (let [a (t/agg s :user id)] [(:type a) (:ver a) (= id (:id a))])
         (t/agg-ver s :user id) (t/agg-attrs s :user id)
         (t/agg s :user :none) (t/agg-ver s :user :none) (t/agg-attrs s :user :none)]"""));
  }

  @Test
  void aggAttrsAtReplaysNestedDeltas() {
    // Each version replays the deltas up to that version, and version 4 is past the last event,
    // which gives nil.
    check("""
        [{:name "Ann" :addr {:city "Oslo" :zip 1}} {:name "Ann" :addr {:city "Rome" :zip 1}}
         {:name "Bo" :addr {:city "Rome" :zip 1}} nil]""", withAgg("(mapv #(t/agg-attrs-at s :user id %) [1 2 3 4])"));
  }

  @Test
  void withMemoryStoreBindsAFreshMemoryStore() {
    // The fresh store is the MemoryStore class imported by the memory namespace, and it holds no
    // events.
    check("[true true 0]", """
        (m/with-memory-store [st]
          [(instance? telvonex.lib.es.store.memory.MemoryStore st)
           (= telvonex.lib.es.store.memory.MemoryStore (get (ns-imports 'telvonex.lib.es.store.memory) 'MemoryStore))
           (t/event-count st :user 1)])""");
  }

  @Test
  void insertEventCasRefusesAVersionConflictAndWritesNothing() {
    // The first insert at version 4 succeeds and returns its third argument :ok. The second at
    // version 4 throws with both versions 4 in the ex-data. The count of 4 shows that the refused
    // insert wrote nothing.
    check("[:ok {:agg-type :user :attempted-ver 4 :current-ver 4} true 4]", withAgg("""
        (let [insert! @#'memory/insert-event-cas!
              ok (insert! (.state s) {:agg-type :user :agg-id id :agg-ver 4} :ok)
              data (try (insert! (.state s) {:agg-type :user :agg-id id :agg-ver 4} :ok)
                        (catch clojure.lang.ExceptionInfo e (ex-data e)))]
          [ok (dissoc data :agg-id) (= id (:agg-id data)) (t/event-count s :user id)])"""));
  }

  @Test
  void updateAggCasFindsNoMissingAggregate() {
    // An absent aggregate gives nil. An existing one returns {:valid-from at} and takes the given
    // version 7 as it is.
    check("[nil true 7]", withAgg("""
        (let [update! @#'memory/update-agg-cas!
              at (java.util.Date.)]
          [(update! (.state s) :user :none 2 {} at)
           (= {:valid-from at} (update! (.state s) :user id 7 {:a 1} at))
           (t/agg-ver s :user id)])"""));
  }
}
