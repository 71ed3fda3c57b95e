// Small working replacement for the Firebase Realtime Database client (FirebaseDatabase): the
// entry point. The data comes from a JSON file named by the system property
// "firebase.database.file" (see DatabaseReference).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new java.util.ArrayList<String>());
    }
}
