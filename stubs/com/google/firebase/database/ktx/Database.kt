// Small working replacement for firebase-database-ktx: the `Firebase.database` extension on the
// real firebase-common-ktx `Firebase` object.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
