// Small working replacement for the Firebase Realtime Database client (DataSnapshot): one node of
// the JSON tree as it was when the read was answered. A missing node has the value null.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    /** A value as parsed by org.json (JSONObject, JSONArray, String, Number, Boolean), or null. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /**
     * The value as the requested type, or null when there is none. Kotlin's Int::class.java is the
     * primitive int.class: numbers give the boxed Integer.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if ((valueType == int.class || valueType == Integer.class) && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (valueType.isInstance(value)) {
            return (T) value;
        }
        throw new DatabaseException("Failed to convert a value of type "
                + value.getClass().getName() + " to " + valueType.getName());
    }
}
