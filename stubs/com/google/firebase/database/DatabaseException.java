// Small working replacement for the Firebase Realtime Database client (DatabaseException): thrown
// when a value can't be converted to the requested type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
