package app.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * A small record kept as a string: its fields go into a map keyed by position, and the string is
 * that map serialized and Base64-encoded.
 */
public abstract class MapRecord {
    /** The fields of this record, keyed by their position. */
    public abstract HashMap toMap();

    /**
     * The map a record string holds, or null when the string is empty or cannot be read.
     */
    public static HashMap parse(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), Base64.DEFAULT)));
            try {
                return (HashMap) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }

    /** The record as a string that {@link #parse} reads back. */
    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(toMap());
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }
}
