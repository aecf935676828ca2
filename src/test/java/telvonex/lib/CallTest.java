/*
 * Tests the call namespace by evaluating Clojure snippets with Clj.check. They cover error
 * detection, async callers with timeouts and retries, and encoder and decoder failures. They also
 * cover the failing test wrappers, the standard JSON handler, and JSON-EDN callers and handlers
 * that validate against a schema through the test transport.
 */
package telvonex.lib;

import static telvonex.lib.Clj.check;

import org.junit.jupiter.api.Test;

class CallTest {
  /** Code that evaluates body where schema is a JSON-EDN map schema, value fits it and json is its encoding. */
  static String withSchema(String body) {
    // The schema covers a uuid, an inst, a local date, a keyword, an enum, an int, a boolean and a
    // string. In json the keys are strings and those values are text. The trailing paren closes
    // the let, so body must be whole forms.
    return """
        (let [schema [:map [:id :uuid] [:at :inst] [:day :local-date] [:kind :keyword] [:color [:enum :red :blue]]
                      [:n :int] [:ok :boolean] [:s :string]]
              value {:id #uuid "6d1f0b7e-3d2a-4c3e-9d1a-2b7c9e8f0a11" :at #inst "2026-01-02T03:04:05.006Z"
                     :day (java.time.LocalDate/of 2026 1 2) :kind :a/b :color :red :n 7 :ok true :s "x"}
              json {"id" "6d1f0b7e-3d2a-4c3e-9d1a-2b7c9e8f0a11" "at" "2026-01-02T03:04:05.006Z" "day" "2026-01-02"
                    "kind" "a/b" "color" "red" "n" 7 "ok" true "s" "x"}]
        """ + body + ")";
  }

  @Test
  void errorTellsThrowables() {
    // Any Throwable counts as an error, ExceptionInfo included, while a map and nil do not.
    check("[true true false false]", "(mapv call/error? [(Exception.) (ex-info \"\" {}) {:a 1} nil])");
  }

  @Test
  void asyncCallerRetriesATransportFailure() {
    // flaky fails on odd-numbered calls. With one retry, call 1 fails and call 2 returns inc 1
    // times 10, decoded by str to "20". The caller without :max-retries returns the failure of
    // call 3 unretried, leaving 3 calls.
    check("[\"20\" true 3]", """
        (let [calls (atom 0)
              flaky (fn [x] (a/go (if (odd? (swap! calls inc)) (ex-info "down" {}) (* x 10))))]
          [(a/<!! ((call/create-async-caller {:timeout-ms 1000 :max-retries 1 :encoder inc :decoder str}) flaky 1))
           (call/error? (a/<!! ((call/create-async-caller {:timeout-ms 1000}) flaky 1)))
           @calls])""");
  }

  @Test
  void asyncCallerGivesTheLastFailureAfterItsRetries() {
    // The silent transport's channel never delivers, so each try times out after 50 ms and the
    // result carries {:timeout-ms 50}. Each case tries twice, which makes 4 calls.
    check("[{:timeout-ms 50} \"refused\" 4]", """
        (let [calls (atom 0)
              caller (call/create-async-caller {:timeout-ms 50 :max-retries 1})
              silent (a/<!! (caller (fn [_] (swap! calls inc) (a/chan)) 1))
              thrown (a/<!! (caller (fn [_] (swap! calls inc) (throw (Exception. "refused"))) 1))]
          [(ex-data silent) (ex-message thrown) @calls])""");
  }

  @Test
  void encoderAndDecoderErrorsAreNotRetried() {
    // A throwing encoder stops the call before the transport runs. A throwing decoder fails after
    // the single transport call, and neither is retried despite :max-retries 2, so calls stays 1.
    check("[\"boom\" \"boom\" 1]", """
        (let [calls (atom 0)
              transport (fn [x] (swap! calls inc) (a/go x))
              boom (fn [_] (throw (ex-info "boom" {})))]
          [(ex-message (a/<!! ((call/create-async-caller {:timeout-ms 1000 :max-retries 2 :encoder boom}) transport 1)))
           (ex-message (a/<!! ((call/create-async-caller {:timeout-ms 1000 :max-retries 2 :decoder boom}) transport 1)))
           @calls])""");
  }

  @Test
  void failingRandomlyFailsOnceInEachWindow() {
    // Six requests make two windows of three, with exactly one error in each; every other result
    // is the request itself.
    check("[1 1 true]", """
        (let [f (call/failing-randomly 3 (fn [ctx req] req))
              rs (mapv #(f nil %) (range 6))]
          [(count (filter call/error? (take 3 rs))) (count (filter call/error? (drop 3 rs)))
           (every? #(or (call/error? (nth rs %)) (= % (nth rs %))) (range 6))])""");
  }

  @Test
  void failingAlwaysReturnsAnErrorValue() {
    // The wrapper never reaches the served function: both a zero-argument call and a two-argument
    // call give an ExceptionInfo.
    check("[true true]", """
        (let [f (call/failing-always (fn [& _] :served))]
          [(instance? clojure.lang.ExceptionInfo (f)) (call/error? (f {} {:body-params 1}))])""");
  }

  @Test
  void stdHandlerDecodesCallsAndEncodes() {
    // The handler takes :x (2) from :body-params and calls the function with context 1, giving 3.
    // str encodes that to "3" under status 201 with empty headers.
    check("{:status 201 :headers {} :body \"3\"}",
        "((call/create-std-json-handler 201 :x (fn [ctx r] (+ ctx r)) str) 1 {:body-params {:x 2}})");
  }

  @Test
  void jsonEdnCallerCallsAJsonEdnHandlerThroughTheTestTransport() {
    // Two checks: the caller sends exactly json, so the :extra key is dropped, and the reply
    // decodes back to value with :color set from the handler context to :blue.
    check("[true true]", withSchema("""
        (let [handler (call/create-json-edn-handler 200 schema (fn [ctx req] (assoc req :color (:color ctx))) schema)
              sent (atom nil)
              transport (call/create-test-transport handler {:color :blue})]
          [(= (assoc value :color :blue)
              (a/<!! ((call/create-json-edn-caller schema schema {:timeout-ms 2000})
                      (fn [arg] (reset! sent arg) (transport arg)) (assoc value :extra 1))))
           (= json @sent)])"""));
  }

  @Test
  void invalidRequestsAndBodiesThrowValidationException() {
    // The caller refuses a request missing :n, the handler refuses a body missing "n", and the
    // caller refuses a reply whose "id" is not a uuid; all three are ValidationException.
    check("[true true true]", withSchema("""
        (let [handler (call/create-json-edn-handler 200 schema (fn [_ req] req) schema)
              caller (call/create-json-edn-caller schema schema {:timeout-ms 2000})
              invalid? #(instance? telvonex.lib.ValidationException %)]
          [(invalid? (a/<!! (caller (call/create-test-transport handler {}) (dissoc value :n))))
           (invalid? (try (handler {} {:body-params (dissoc json "n")}) (catch Exception e e)))
           (invalid? (a/<!! (caller (fn [_] (a/go {:status 200 :body (assoc json "id" "x")})) value)))])"""));
  }

  @Test
  void jsonEdnRulesRefuseValuesOfTheWrongForm() {
    // An unknown extra key is accepted. Every value of the wrong form is refused, including a
    // string "7" for an int, "true" for a boolean and nil for a string.
    check("[:accepted :refused :refused :refused :refused :refused :refused :refused :refused :refused]", withSchema("""
        (let [handler (call/create-json-edn-handler 200 schema (fn [_ req] req) schema)]
          (mapv (fn [[k v]] (try (handler {} {:body-params (assoc json k v)}) :accepted
                                 (catch telvonex.lib.ValidationException _ :refused)))
                [["extra" 1] ["id" "nope"] ["at" "yesterday"] ["day" "2026-13-01"] ["kind" 1] ["color" "green"]
                 ["n" "7"] ["ok" "true"] ["s" 1] ["s" nil]]))"""));
  }

  @Test
  void anInvalidResponseIsAnExInfoButNotAValidationException() {
    // A handler reply that breaks its own response schema reaches the caller as an ExceptionInfo
    // that is not a ValidationException, unlike the input failures above.
    check("[true false]", """
        (let [handler (call/create-json-edn-handler 200 [:map [:n :int]] (fn [_ _] {:n "seven"}) [:map [:n :int]])
              r (a/<!! ((call/create-test-transport handler {}) {"n" 7}))]
          [(instance? clojure.lang.ExceptionInfo r) (instance? telvonex.lib.ValidationException r)])""");
  }
}
