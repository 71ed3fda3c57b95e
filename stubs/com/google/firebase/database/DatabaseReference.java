// Small working replacement for the Firebase Realtime Database client (DatabaseReference): a path
// into a JSON tree read from the file named by the system property "firebase.database.file".
// Each read parses the file afresh; the answer is posted to the main thread, never given
// synchronously. No setting, or a file that can't be read or parsed, cancels the read.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    /** The system property naming the JSON file that holds the whole database tree. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(childPath);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                try {
                    String file = System.getProperty(FILE_PROPERTY);
                    if (file == null) {
                        throw new IllegalStateException("No database file: " + FILE_PROPERTY + " is not set");
                    }
                    byte[] json = Files.readAllBytes(Paths.get(file));
                    snapshot = new DataSnapshot(new JSONTokener(new String(json, StandardCharsets.UTF_8)).nextValue());
                } catch (Exception e) {
                    listener.onCancelled(DatabaseError.fromException(e));
                    return;
                }
                for (String key : path) {
                    snapshot = snapshot.child(key);
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
