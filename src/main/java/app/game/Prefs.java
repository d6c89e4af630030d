package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

/**
 * The program's settings, kept in the record store "Prefs": string and int values by key, and
 * named byte records. Every change is written through at once.
 */
public final class Prefs {
    private static final String STORE = "Prefs";
    private static final byte STRING = 0;
    private static final byte INT = 1;
    private static final byte BYTES = 2;
    private static Hashtable values;

    /** Reads the store, once. */
    public static synchronized void load() {
        if (values != null) {
            return;
        }
        values = new Hashtable();
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                int count = in.readInt();
                for (int i = 0; i < count; i++) {
                    String key = in.readUTF();
                    byte type = in.readByte();
                    if (type == STRING) {
                        values.put(key, in.readUTF());
                    } else if (type == INT) {
                        values.put(key, new Integer(in.readInt()));
                    } else {
                        byte[] data = new byte[in.readInt()];
                        in.readFully(data);
                        values.put(key, data);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            close(store);
        }
    }

    /** Writes every value back to the store. */
    public static synchronized void save() {
        load();
        RecordStore store = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(values.size());
            for (Enumeration keys = values.keys(); keys.hasMoreElements();) {
                String key = (String) keys.nextElement();
                Object value = values.get(key);
                out.writeUTF(key);
                if (value instanceof String) {
                    out.writeByte(STRING);
                    out.writeUTF((String) value);
                } else if (value instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt(((Integer) value).intValue());
                } else {
                    byte[] data = (byte[]) value;
                    out.writeByte(BYTES);
                    out.writeInt(data.length);
                    out.write(data);
                }
            }
            byte[] record = bytes.toByteArray();
            store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(record, 0, record.length);
            } else {
                store.setRecord(1, record, 0, record.length);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static synchronized Object get(String key) {
        load();
        return values.get(key);
    }

    private static synchronized void set(String key, Object value) {
        load();
        values.put(key, value);
        save();
    }

    /** The string under key, or null. */
    public static String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The int under key, or -1. */
    public static int getInt(String key) {
        Object value = get(key);
        return value instanceof Integer ? ((Integer) value).intValue() : -1;
    }

    public static void put(String key, String value) {
        set(key, value);
    }

    public static void putInt(String key, int value) {
        set(key, new Integer(value));
    }

    /** The named byte record, or null. */
    public static byte[] read(String name) {
        Object value = get(name);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public static void write(String name, byte[] data) {
        set(name, data);
    }
}
