// Small working replacement for the Firebase Realtime Database client (DataSnapshot): one node of
// the JSON tree as it was when the read was answered. A missing node has the value null.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    /** A value as parsed by org.json (JSONObject, JSONArray, String, Number, Boolean), or null. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String pathString) {
        String[] path = append(new String[0], pathString);
        String childKey = path.length == 0 ? key : path[path.length - 1];
        return new DataSnapshot(childKey, walk(value, path));
    }

    /**
     * The value converted to the requested type, or null when there is none. Primitive classes
     * (int.class, as Kotlin's Int::class.java passes) give the boxed value; numbers are converted
     * to the requested numeric type; String of a number or boolean gives its text.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        Class<?> type = valueType;
        if (type == int.class || type == Integer.class) {
            return (T) Integer.valueOf(number(type).intValue());
        } else if (type == long.class || type == Long.class) {
            return (T) Long.valueOf(number(type).longValue());
        } else if (type == double.class || type == Double.class) {
            return (T) Double.valueOf(number(type).doubleValue());
        } else if (type == float.class || type == Float.class) {
            return (T) Float.valueOf(number(type).floatValue());
        } else if (type == short.class || type == Short.class) {
            return (T) Short.valueOf(number(type).shortValue());
        } else if (type == byte.class || type == Byte.class) {
            return (T) Byte.valueOf(number(type).byteValue());
        } else if (type == boolean.class || type == Boolean.class) {
            if (value instanceof Boolean) {
                return (T) value;
            }
            throw cannotConvert(type);
        } else if (type == String.class) {
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                return (T) String.valueOf(value);
            }
            throw cannotConvert(type);
        }
        Object plain = toPlain(value);
        if (type.isInstance(plain)) {
            return (T) plain;
        }
        throw cannotConvert(type);
    }

    private Number number(Class<?> type) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw cannotConvert(type);
    }

    private DatabaseException cannotConvert(Class<?> type) {
        return new DatabaseException("Failed to convert a value of type "
                + value.getClass().getName() + " to " + type.getName());
    }

    /** JSONObject becomes a Map and JSONArray a List, recursively; JSON null becomes null. */
    private static Object toPlain(Object v) {
        if (v == null || v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof JSONObject) {
            JSONObject object = (JSONObject) v;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, toPlain(object.opt(k)));
            }
            return map;
        }
        if (v instanceof JSONArray) {
            JSONArray array = (JSONArray) v;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        return v;
    }

    /** Follows a path of keys from a parsed JSON value; null as soon as a key is missing. */
    static Object walk(Object node, String[] path) {
        for (String segment : path) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(segment);
            } else if (node instanceof JSONArray) {
                try {
                    node = ((JSONArray) node).opt(Integer.parseInt(segment));
                } catch (NumberFormatException e) {
                    node = null;
                }
            } else {
                node = null;
            }
            if (node == null || node == JSONObject.NULL) {
                return null;
            }
        }
        return node;
    }

    /** The path plus the non-empty '/'-separated keys of pathString. */
    static String[] append(String[] path, String pathString) {
        List<String> result = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result.toArray(new String[0]);
    }
}
