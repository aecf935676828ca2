/*
 * Converts values between domain EDN and JsonEdn by walking a schema. encoder and decoder each
 * wrap convert with a fixed direction flag. convert sends vector schemas to compound and keyword
 * schemas to scalar, and compound recurses into convert for each map entry. Every mismatch becomes
 * one ValidationException carrying :schema and :value, whether it shows up as a null result or as
 * a RuntimeException such as a failed cast or parse.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Date;
import java.util.UUID;

/**
 * The json-edn transformer: encodes domain EDN to JsonEdn against a schema and decodes it back.
 * Schemas: :string :int :boolean :uuid :inst :local-date :keyword, [:enum & values] and
 * [:map & [key schema]]. A value that does not fit throws ValidationException.
 */
public final class JsonEdn {
  private JsonEdn() {
  }

  public static IFn encoder(Object schema) {
    return new AFunction() {
      public Object invoke(Object value) {
        return convert(schema, value, true);
      }
    };
  }

  public static IFn decoder(Object schema) {
    return new AFunction() {
      public Object invoke(Object value) {
        return convert(schema, value, false);
      }
    };
  }

  /**
   * A ValidationException is rethrown before the RuntimeException catch, which would otherwise
   * swallow it. This keeps the :schema and :value of the innermost failing map entry rather than
   * replacing them with the outer map's.
   */
  static Object convert(Object schema, Object value, boolean encode) {
    Object converted = null;
    try {
      converted = schema instanceof IPersistentVector
          ? compound((IPersistentVector) schema, value, encode)
          : scalar(((Keyword) schema).getName(), value, encode);
    } catch (ValidationException e) {
      throw e;
    } catch (RuntimeException e) {
      // a value of the wrong class or an unparsable string does not fit
    }
    // Null is the only mismatch signal: schema :int with value "7" makes scalar return null, so
    // this throws with {:schema :int :value "7"}; an unknown schema keyword ends the same way.
    if (converted == null) {
      throw new ValidationException("Value does not match schema",
          RT.map(RT.keyword(null, "schema"), schema, RT.keyword(null, "value"), value));
    }
    return converted;
  }

  private static Object scalar(String kind, Object value, boolean encode) {
    switch (kind) {
      case "string": return value instanceof String ? value : null;
      // Only Long or Integer pass, in either direction; 7.0 or "7" returns null and fails.
      case "int": return value instanceof Long || value instanceof Integer ? value : null;
      case "boolean": return value instanceof Boolean ? value : null;
      // Each of these kinds turns text into an object when decoding and an object into text when
      // encoding; a value of the wrong class or unparsable text throws, and convert reports that
      // as a mismatch.
      case "uuid": return encode ? ((UUID) value).toString() : UUID.fromString((String) value);
      // Instant.toString writes ISO-8601 UTC text, which Instant.parse reads back.
      case "inst": return encode ? ((Date) value).toInstant().toString() : Date.from(Instant.parse((String) value));
      case "local-date": return encode ? ((LocalDate) value).toString() : LocalDate.parse((String) value);
      // The text keeps any namespace, so :a/b encodes as "a/b", and Keyword.intern splits it back
      // into :a/b.
      case "keyword": return encode ? text((Keyword) value) : Keyword.intern((String) value);
      default: return null;
    }
  }

  private static Object compound(IPersistentVector schema, Object value, boolean encode) {
    String kind = ((Keyword) schema.nth(0)).getName();
    // Options are compared with Util.equiv; keyword options travel as their text. For [:enum :red
    // "x"], encoding :red gives "red", decoding "red" gives :red, and "x" maps to itself both
    // ways.
    if (kind.equals("enum")) {
      for (int i = 1; i < schema.count(); i++) {
        Object option = schema.nth(i);
        Object json = option instanceof Keyword ? text((Keyword) option) : option;
        if (Util.equiv(encode ? option : json, value)) return encode ? json : option;
      }
      return null;
    }
    if (!kind.equals("map")) return null;
    // A non-map value fails this cast and a nil value fails at containsKey, both reported as
    // mismatches; only keys listed in the schema reach the result.
    IPersistentMap map = (IPersistentMap) value;
    Object converted = PersistentArrayMap.EMPTY;
    for (int i = 1; i < schema.count(); i++) {
      IPersistentVector entry = (IPersistentVector) schema.nth(i);
      Keyword key = (Keyword) entry.nth(0);
      // The schema key is looked up first as a keyword, then as its text, so input may use either
      // form. A key found under neither returns null, which makes every listed key required.
      Object found = map.containsKey(key) ? key : map.containsKey(text(key)) ? text(key) : null;
      if (found == null) return null;
      // Output keys are strings when encoding and keywords when decoding; a nested mismatch throws
      // out of this loop.
      converted = RT.assoc(converted, encode ? text(key) : key, convert(entry.nth(1), map.valAt(found), encode));
    }
    return converted;
  }

  /**
   * The symbol text is "ns/name" for namespaced keywords and "name" otherwise.
   */
  private static String text(Keyword keyword) {
    return keyword.sym.toString();
  }
}
