// Small working replacement for the Firebase Realtime Database client (DatabaseReference): a path
// into a JSON tree read from the file named by the system property "firebase.database.file".
// Each read parses the file afresh; the answer is posted to the main thread, never given
// synchronously. No setting, or a file that can't be read or parsed, cancels the read.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    /** The system property naming the JSON file that holds the whole database tree. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(DataSnapshot.append(path, pathString));
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object root;
                try {
                    root = readTree();
                } catch (Exception e) {
                    listener.onCancelled(DatabaseError.fromException(e));
                    return;
                }
                String key = path.length == 0 ? null : path[path.length - 1];
                listener.onDataChange(new DataSnapshot(key, DataSnapshot.walk(root, path)));
            }
        });
    }

    private static Object readTree() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            throw new IOException("No database file: the system property " + FILE_PROPERTY + " is not set");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONTokener tokener = new JSONTokener(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        Object root = tokener.nextValue();
        if (tokener.more()) {
            throw new JSONException("Unexpected text after the JSON value in " + file);
        }
        return root;
    }
}
