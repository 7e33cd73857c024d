(ns galvaria.api
  "The functions behind galvaria.api.GalvariaValidator: each -name var implements the
  class's method of that name, with the instance as its first argument."
  (:require [validator.core :refer [validate suppressed]])
  (:import (validator.api ValidationResult)
           (validator.rules Rule)))

(defn -validate
  "One ValidationResult per rule that the resource fails and does not suppress, in the
  order that validate gives them."
  [this resource]
  (let [suppressed-ids (set (suppressed resource))]
    (into []
          (comp (map #(.id ^Rule %))
                (remove suppressed-ids)
                (map (fn [id]
                       (reify ValidationResult
                         (getResource [_] resource)
                         (getFailedRule [_] (str id))))))
          (validate resource))))
