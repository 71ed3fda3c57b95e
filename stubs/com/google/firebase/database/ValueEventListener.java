// Small working replacement for the Firebase Realtime Database client (ValueEventListener): the
// callback of a single-value read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
