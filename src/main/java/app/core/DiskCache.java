package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps cache records as files in a directory, one file per key: the expiry time, the ETag and
 * the body.
 */
public final class DiskCache {
    public final FileProvider2 rootDirectory;

    public DiskCache(final File rootDirectory) {
        this.rootDirectory = () -> rootDirectory;
    }

    public DiskCache(FileProvider2 rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    /** The file for the key, named by the hashes of the key's two halves. */
    public File getFileForKey(String key) {
        int half = key.length() / 2;
        String name = String.valueOf(key.substring(0, half).hashCode())
                + String.valueOf(key.substring(half).hashCode());
        return new File(rootDirectory.getFile(), name);
    }

    /** Returns the record kept for the key, or null when there is none or it cannot be read. */
    public synchronized CacheEntry get(String key) {
        File file = getFileForKey(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            CacheEntry entry = new CacheEntry();
            entry.timestamp = in.readLong();
            String etag = in.readUTF();
            entry.key = etag.isEmpty() ? null : etag;
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            entry.value = data;
            return entry;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    /** Writes the record for the key; its value is the body bytes. */
    public synchronized void put(String key, CacheEntry entry) {
        File root = rootDirectory.getFile();
        if (!root.exists() && !root.mkdirs()) {
            return;
        }
        File file = getFileForKey(key);
        byte[] data = (byte[]) entry.value;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(entry.timestamp);
            out.writeUTF(entry.key == null ? "" : String.valueOf(entry.key));
            out.writeInt(data == null ? 0 : data.length);
            if (data != null) {
                out.write(data);
            }
        } catch (IOException e) {
            file.delete();
        }
    }
}
