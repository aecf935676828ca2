(require '[clojure.core.async :as a]
         '[telvonex.lib.call :as call]
         '[telvonex.lib.es.inter :as inter]
         '[telvonex.lib.es.store.memory :as memory]
         '[telvonex.lib.es.testing :as t]
         '[telvonex.lib.math.kleene :as k])

(let [store (memory/create-memory-store)
      id (inter/create-agg! store :account-opened :account {:owner "Ann" :limits {:daily 100 :monthly 1000}}
                            "req-1" "open-account" identity :id)]
  (println "created:" (t/agg store :account id))
  (println "modified:" (inter/modify-agg! store :limit-raised :account id 1 {:limits {:daily 200}}
                                          "req-2" "raise-limit" identity (inter/create-ver-validator {}) nil))
  (println "events:" (t/event-types store :account id) "attrs at ver 1:" (t/agg-attrs-at store :account id 1)))

(let [request [:map [:id :uuid] [:day :local-date] [:kind [:enum :quote :order]]]
      response [:map [:id :uuid] [:accepted :boolean] [:at :inst]]
      handler (call/create-json-edn-handler 200 request
                                            (fn [_ctx req] {:id (:id req) :accepted (= :order (:kind req)) :at (java.util.Date.)})
                                            response)
      caller (call/create-json-edn-caller request response {:timeout-ms 1000 :max-retries 1})]
  (println "call:" (a/<!! (caller (call/create-test-transport handler {})
                                  {:id (random-uuid) :day (java.time.LocalDate/now) :kind :order}))))

(println "kleene:" (k/And true ::k/unknown) (k/Or ::k/unknown true) (k/Not ::k/unknown))
(shutdown-agents)
