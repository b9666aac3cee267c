// Stands in for the MMKV key-value store (com.tencent.mmkv.MMKV). The served library is native code for
// Android ABIs only and cannot load on the JVM, so this is a small key-value store in plain Java, written
// from the app's call sites: a store per id, kept in <filesDir>/mmkv/<id> of the Context passed to
// initialize. Every write is saved to the file at once, so values last across restarts and across
// instances. A typed read of a key that holds a value of another type gives the default.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String TAG = "MMKV";
    private static final int MAGIC = 0x4d4b5631;

    private static final byte TYPE_INT = 1;
    private static final byte TYPE_LONG = 2;
    private static final byte TYPE_BOOLEAN = 3;
    private static final byte TYPE_DOUBLE = 4;
    private static final byte TYPE_STRING = 5;

    // All state is guarded by the class lock.
    private static File rootDir;
    // Values of each store file read so far, shared by all instances of the same id.
    private static final Map<File, Map<String, Object>> loaded = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    // Sets the folder of the stores to <filesDir>/mmkv and returns its path. Calling it again (a new
    // start of the app) drops what was read so far, so the stores are read again from their files.
    public static String initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        synchronized (MMKV.class) {
            rootDir = dir;
            loaded.clear();
        }
        return dir.getAbsolutePath();
    }

    // The store with the given id.
    public static MMKV wMMmmvnMVM(String id) {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize(Context) must be called first");
            }
        }
        // Unlike MMKV, nothing is opened or mapped here; the store's file is first read by the
        // first get or put, through values().
        return new MMKV(id == null ? "" : id);
    }

    // Reads an int; the default when the key is missing or holds another type.
    public int nVMMmwMm(int defaultValue, String key) {
        return readInt(defaultValue, key);
    }

    public int readInt(int defaultValue, String key) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    // Reads a long; the default when the key is missing or holds another type.
    public long Wwv(long defaultValue, String key) {
        return getLong(defaultValue, key);
    }

    public long getLong(long defaultValue, String key) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    // Reads a boolean; the default when the key is missing or holds another type.
    public boolean VvVvVw(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    // Reads a double; 0 when the key is missing or holds another type.
    public double vwnvN(String key) {
        Object value = get(key);
        return value instanceof Double ? (Double) value : 0.0d;
    }

    // Reads a string; null when the key is missing or holds another type.
    public String V(String key) {
        return n(key, null);
    }

    public String readString(String key) {
        return n(key, null);
    }

    // Reads a string; the default when the key is missing or holds another type.
    public String n(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    // Writes a string; a null value removes the key.
    public boolean vn(String key, String value) {
        return put(key, value);
    }

    // Writes a double.
    public boolean mn(String key, double value) {
        return put(key, value);
    }

    // Writes an int.
    public boolean NWvwNVVnNVW(int value, String key) {
        return writeInt(value, key);
    }

    public boolean writeInt(int value, String key) {
        return put(key, value);
    }

    // Writes a long.
    public boolean W(long value, String key) {
        return writeLong(value, key);
    }

    public boolean writeLong(long value, String key) {
        return put(key, value);
    }

    // Writes a boolean.
    public boolean vMMWvv(String key, boolean value) {
        return put(key, value);
    }

    // The reads and writes under the names of Android's SharedPreferences (numbers before the key, like
    // the ones above, where the app's calls write them so).
    public boolean getBoolean(String key, boolean defaultValue) {
        return VvVvVw(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return vMMWvv(key, value);
    }

    public int getInt(int defaultValue, String key) {
        return readInt(defaultValue, key);
    }

    public boolean putLong(long value, String key) {
        return writeLong(value, key);
    }

    public double getDouble(String key) {
        return vwnvN(key);
    }

    public boolean putDouble(String key, double value) {
        return mn(key, value);
    }

    // Reads a string; null when the key is missing or holds another type.
    public String getString(String key) {
        return n(key, null);
    }

    // Writes a string; a null value removes the key.
    public boolean putString(String key, String value) {
        return vn(key, value);
    }

    private Object get(String key) {
        if (key == null) {
            return null;
        }
        synchronized (MMKV.class) {
            return values().get(key);
        }
    }

    // Changes one key and saves the whole store to its file at once; false when the file could not be written.
    private boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        synchronized (MMKV.class) {
            Map<String, Object> values = values();
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            // Where MMKV appends to a memory-mapped file, every write here re-encodes the whole
            // store and syncs it to disk, so one write takes time in proportion to the store's
            // size.
            return save(file(), values);
        }
    }

    // Caller holds the class lock.
    private Map<String, Object> values() {
        File file = file();
        // The cache lives in this process only; unlike MMKV's multi-process mode, writes made by
        // another process go unseen until initialize clears the cache.
        Map<String, Object> values = loaded.get(file);
        if (values == null) {
            values = load(file);
            loaded.put(file, values);
        }
        return values;
    }

    // Caller holds the class lock.
    private File file() {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize(Context) must be called first");
        }
        return new File(rootDir, fileName(id)).getAbsoluteFile();
    }

    // Letters, digits and '-' are kept; every other character is written as %XX of its UTF-8 bytes, so two
    // ids never share a file and no id can leave the folder. The empty id is "_empty" ('_' itself is escaped).
    private static String fileName(String id) {
        if (id.isEmpty()) {
            return "_empty";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : id.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-') {
                sb.append((char) c);
            } else {
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }

    private static Map<String, Object> load(File file) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (!file.isFile()) {
            return values;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            // A file in MMKV's own format fails this check, so it loads as an empty store and the
            // next save overwrites it.
            if (in.readInt() != MAGIC) {
                throw new IOException("not a store file");
            }
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readText(in);
                byte type = in.readByte();
                Object value = switch (type) {
                    case TYPE_INT -> in.readInt();
                    case TYPE_LONG -> in.readLong();
                    case TYPE_BOOLEAN -> in.readBoolean();
                    case TYPE_DOUBLE -> in.readDouble();
                    case TYPE_STRING -> readText(in);
                    default -> throw new IOException("unknown type " + type);
                };
                values.put(key, value);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot read " + file + ", starting empty", e);
            values.clear();
        }
        return values;
    }

    private static boolean save(File file, Map<String, Object> values) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(MAGIC);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeText(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Integer v) {
                    out.writeByte(TYPE_INT);
                    out.writeInt(v);
                } else if (value instanceof Long v) {
                    out.writeByte(TYPE_LONG);
                    out.writeLong(v);
                } else if (value instanceof Boolean v) {
                    out.writeByte(TYPE_BOOLEAN);
                    out.writeBoolean(v);
                } else if (value instanceof Double v) {
                    out.writeByte(TYPE_DOUBLE);
                    out.writeDouble(v);
                } else {
                    out.writeByte(TYPE_STRING);
                    writeText(out, (String) value);
                }
            }
            out.flush();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // Write a temporary file and move it over the store, so a crash never leaves half a file.
            File tmp = new File(dir, file.getName() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                bytes.writeTo(fos);
                fos.getFD().sync();
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return false;
        }
    }

    private static String readText(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("bad length " + length);
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return new String(data, StandardCharsets.UTF_8);
    }

    private static void writeText(DataOutputStream out, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(data.length);
        out.write(data);
    }
}
