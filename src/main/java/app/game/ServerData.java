package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

/**
 * Holds one list as five parallel arrays that must always have the same length. orders[i] is reset
 * to i on every load.
 */
public class ServerData {
    public static byte[] flags;
    public static int[] orders;
    private static int[] constants;
    public static String remoteKey;
    public static String[] keys;
    public static String remoteSource;
    public static String[] values;
    public static int[] numbers;

    static {
        Static.regClass(178);
        cinitclone();
    }

    public static void cinitclone() {
        ServerData.initConstants();
        remoteSource = "TklOSkEgVFXhu5RJIFRS4bq6OjE2My4yMjMuMTMuMTkyOjE0NDQ3";
        remoteKey = TextLabels.primaryText;
    }

    /**
     * Returns the whole response body, or null on any failure. The reader, stream and connection
     * are closed on every path.
     */
    public static String fetchText(String url) {
        StringBuffer stringBuffer = new StringBuffer();
        HttpConnection connection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        String result;
        l1:
        {
            try {
                try {
                    connection = (HttpConnection) Connector.open(url);
                    // Any response code other than constants[0] counts as failure. The IOException
                    // is caught below and the method returns null.
                    if (notEqual(connection.getResponseCode(), ServerData.constants[0])) {
                        throw new IOException(connection.getResponseMessage());
                    }
                    inputStream = connection.openInputStream();
                    char[] charArray = new char[ServerData.constants[1]];
                    charArray[ServerData.constants[2]] = (char) ServerData.constants[3];
                    charArray[ServerData.constants[4]] = (char) ServerData.constants[5];
                    charArray[ServerData.constants[6]] = (char) ServerData.constants[7];
                    charArray[ServerData.constants[8]] = (char) ServerData.constants[9];
                    charArray[ServerData.constants[10]] = (char) ServerData.constants[11];
                    // The reader decodes bytes with the charset named by these characters.
                    inputStreamReader = new InputStreamReader(inputStream, new String(charArray));
                    charArray = new char[ServerData.constants[12]];
                    int count;
                    // constants[13] is -1, which read returns at end of stream.
                    while (notEqual(count = inputStreamReader.read(charArray), ServerData.constants[13])) {
                        stringBuffer.append(charArray, ServerData.constants[2], count);
                        "".length();
                        "".length();
                        if (-(0xb3 ^ 0xad ^ (0x5f ^ 0x44)) >= 0) {
                            return null;
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    result = null;
                    break l1;
                }
            } catch (Throwable throwable) {
                // Errors not caught above still close everything and are rethrown, even when a
                // close fails.
                try {
                    if (ServerData.isNotNull(inputStreamReader)) {
                        inputStreamReader.close();
                    }
                    if (ServerData.isNotNull(inputStream)) {
                        inputStream.close();
                    }
                    if (ServerData.isNotNull(connection)) {
                        connection.close();
                    }
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    throw throwable;
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
                throw throwable;
            }
            try {
                if (ServerData.isNotNull(inputStreamReader)) {
                    inputStreamReader.close();
                }
                if (ServerData.isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (ServerData.isNotNull(connection)) {
                    connection.close();
                }
            } catch (IOException iOException) {
                // A failing close after a good read still returns the collected text.
                iOException.printStackTrace();
                "".length();
                if ("   ".length() < "   ".length()) {
                    return null;
                }
                return stringBuffer.toString();
            }
            "".length();
            if (-(0x78 ^ 0x69 ^ (0x72 ^ 0x67)) >= 0) {
                return null;
            }
            return stringBuffer.toString();
        }
        try {
            if (ServerData.isNotNull(inputStreamReader)) {
                inputStreamReader.close();
            }
            if (ServerData.isNotNull(inputStream)) {
                inputStream.close();
            }
            if (ServerData.isNotNull(connection)) {
                connection.close();
            }
        } catch (IOException iOException) {
            // A failing close after an error still returns null.
            iOException.printStackTrace();
            return result;
        }
        "".length();
        if ("  ".length() <= -" ".length()) {
            return null;
        }
        return result;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[24];
        constants[0] = (0x26 ^ 0x2f) + (0x40 ^ 0x51) - -(114 + 46 - 63 + 69) + (0x34 ^ 0x3c);
        constants[1] = 0x52 ^ 0x57;
        constants[2] = (0xc9 ^ 0xc6) & ~(0x46 ^ 0x49);
        constants[3] = 0xd8 ^ 0x8d;
        constants[4] = " ".length();
        constants[5] = 0xcf ^ 0x9b;
        constants[6] = "  ".length();
        constants[7] = 75 + 41 - 28 + 141 ^ 151 + 82 - 223 + 153;
        constants[8] = "   ".length();
        constants[9] = 47 + 164 - 148 + 119 ^ 66 + 1 - 29 + 117;
        constants[10] = 0x84 ^ 0x80;
        constants[11] = 0x17 ^ 0x11 ^ (0x45 ^ 0x7b);
        constants[12] = -(~0x1404 & 0x7c2d) & (~0x2c0 & 0x6be8);
        constants[13] = -" ".length();
        constants[14] = 0x17 ^ 0x3b;
        constants[15] = 0x57 ^ 0xe ^ (0xa4 ^ 0xc7);
        constants[16] = 0x3f ^ 0x39;
        constants[17] = 5 ^ 0x79 ^ (0x13 ^ 0xe);
        constants[18] = 0xe1 ^ 0x83;
        constants[19] = 0x44 ^ 0x43 ^ (0xc4 ^ 0xa0);
        constants[20] = 2 ^ 0x66;
        constants[21] = 0x1f ^ 0x76;
        constants[22] = 0x6c ^ 0x1c;
        constants[23] = 0x11 ^ 0x5a;
    }

    /**
     * Replaces all arrays from the built-in text, saves them and returns true. Each entry needs at
     * least four fields: key, value, an int and a byte. Fewer fields, or a number that does not
     * parse, throw out of this method after the arrays were already replaced.
     */
    public static boolean loadConfig() {
        String text = ServerData.decodeText(remoteSource).trim();
        char[] charArray = new char[ServerData.constants[4]];
        charArray[ServerData.constants[2]] = (char) ServerData.constants[14];
        // Empty parts are kept. A trailing separator or empty text gives an empty entry that fails
        // field parsing.
        String[] entries = ServerData.splitParts(text, new String(charArray), ServerData.constants[2]);
        keys = new String[entries.length];
        values = new String[entries.length];
        numbers = new int[entries.length];
        flags = new byte[entries.length];
        orders = new int[entries.length];
        int i = ServerData.constants[2];
        while (isLess(i, entries.length)) {
            String entry = entries[i].trim();
            charArray = new char[ServerData.constants[4]];
            charArray[ServerData.constants[2]] = (char) ServerData.constants[15];
            String[] fields = ServerData.splitParts(entry, new String(charArray), ServerData.constants[2]);
            ServerData.keys[i] = fields[ServerData.constants[2]];
            ServerData.values[i] = fields[ServerData.constants[4]];
            ServerData.numbers[i] = Integer.parseInt(fields[ServerData.constants[6]]);
            ServerData.flags[i] = Byte.parseByte(fields[ServerData.constants[8]]);
            ServerData.orders[i] = i;
            ++i;
            "".length();
            if ("  ".length() == 0) return ((0x23 ^ 0x56 ^ (0x62 ^ 1)) & (0xa7 ^ 0xa0 ^ (0x7e ^ 0x6f) ^ -" ".length()) & 1) != 0;
        }
        // Persisted so the next loadData reads it from storage.
        ServerData.saveData();
        return constants[4] != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    public static String encodeText(String string) {
        return Base64Codec.encodeBase64(string.getBytes());
    }

    /**
     * Reads the stored list in the layout written by saveData. An empty record, or any exception
     * such as a truncated record or a negative count, falls back to the built-in list.
     */
    public static void loadData() {
        l1:
        {
            try {
                char[] charArray = new char[ServerData.constants[16]];
                charArray[ServerData.constants[2]] = (char) ServerData.constants[17];
                charArray[ServerData.constants[4]] = (char) ServerData.constants[18];
                charArray[ServerData.constants[6]] = (char) ServerData.constants[19];
                charArray[ServerData.constants[8]] = (char) ServerData.constants[20];
                charArray[ServerData.constants[10]] = (char) ServerData.constants[21];
                charArray[ServerData.constants[1]] = (char) ServerData.constants[22];
                // This record name must stay identical to the one in saveData.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Prefs.read(new String(charArray)));
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                if (isPositive(byteArrayInputStream.available())) {
                    int count = dataInputStream.readInt();
                    ServerData.keys = new String[count];
                    ServerData.values = new String[count];
                    ServerData.numbers = new int[count];
                    ServerData.flags = new byte[count];
                    // orders is not stored. It is rebuilt as 0..count-1.
                    ServerData.orders = new int[count];
                    int i = ServerData.constants[2];
                    while (isLess(i, count)) {
                        ServerData.keys[i] = dataInputStream.readUTF();
                        ServerData.values[i] = dataInputStream.readUTF();
                        ServerData.numbers[i] = dataInputStream.readInt();
                        ServerData.flags[i] = dataInputStream.readByte();
                        ServerData.orders[i] = i;
                        ++i;
                        "".length();
                        if (((0x58 ^ 0x62) & ~(0x2f ^ 0x15)) != 0) return;
                    }
                    // A list read from storage is not saved again.
                    byteArrayInputStream.close();
                    dataInputStream.close();
                    return;
                }
            } catch (Exception exception) {
                break l1;
            }
            "".length();
            if ((0x7f ^ 3 ^ (1 ^ 0x79)) != (0x3a ^ 0xd ^ (0x16 ^ 0x25))) {
                return;
            }
        }
        // nothing usable stored: fall back to the built-in list
        String text = ServerData.decodeText(remoteSource).trim();
        char[] charArray = new char[ServerData.constants[4]];
        charArray[ServerData.constants[2]] = (char) ServerData.constants[14];
        String[] entries = ServerData.splitParts(text, new String(charArray), ServerData.constants[2]);
        keys = new String[entries.length];
        values = new String[entries.length];
        numbers = new int[entries.length];
        flags = new byte[entries.length];
        orders = new int[entries.length];
        int i = constants[2];
        while (isLess(i, entries.length)) {
            String entry = entries[i].trim();
            charArray = new char[ServerData.constants[4]];
            charArray[ServerData.constants[2]] = (char) ServerData.constants[15];
            String[] fields = ServerData.splitParts(entry, new String(charArray), ServerData.constants[2]);
            keys[i] = fields[constants[2]];
            values[i] = fields[constants[4]];
            numbers[i] = Integer.parseInt(fields[constants[6]]);
            // the built-in entry has no flag field: it defaults to 0
            flags[i] = fields.length > constants[8] ? Byte.parseByte(fields[constants[8]]) : 0;
            orders[i] = i;
            ++i;
            "".length();
            if (-" ".length() != "   ".length()) continue;
            return;
        }
        // The fallback list is stored, so the next start reads it from storage.
        ServerData.saveData();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Fetches the list from the address in remoteKey. A null or empty response returns false and
     * leaves the current arrays untouched.
     */
    public static boolean refreshData() {
        String response = ServerData.fetchText(new String(ServerData.decodeText(remoteKey)));
        if (response == null || ServerData.isNonZero(response.equals(new String(new char[ServerData.constants[2]])) ? 1 : 0)) {
            return constants[2] != 0;
        }
        String text = response.trim();
        char[] charArray = new char[ServerData.constants[4]];
        charArray[ServerData.constants[2]] = (char) ServerData.constants[14];
        // A response that is only whitespace trims to empty, becomes one empty entry, and throws
        // once the arrays are already replaced.
        String[] entries = ServerData.splitParts(text, new String(charArray), ServerData.constants[2]);
        keys = new String[entries.length];
        values = new String[entries.length];
        numbers = new int[entries.length];
        flags = new byte[entries.length];
        orders = new int[entries.length];
        int i = ServerData.constants[2];
        while (isLess(i, entries.length)) {
            String entry = entries[i].trim();
            charArray = new char[ServerData.constants[4]];
            charArray[ServerData.constants[2]] = (char) ServerData.constants[15];
            String[] fields = ServerData.splitParts(entry, new String(charArray), ServerData.constants[2]);
            ServerData.keys[i] = fields[ServerData.constants[2]];
            ServerData.values[i] = fields[ServerData.constants[4]];
            ServerData.numbers[i] = Integer.parseInt(fields[ServerData.constants[6]]);
            ServerData.flags[i] = Byte.parseByte(fields[ServerData.constants[8]]);
            ServerData.orders[i] = i;
            ++i;
            "".length();
            if ((141 + 27 - 106 + 101 ^ 110 + 35 - 91 + 113) <= 0) return ((130 + 101 - 224 + 196 ^ 81 + 76 - 111 + 87) & (3 ^ 0x1f ^ (0x66 ^ 0x34) ^ -" ".length())) != 0;
        }
        ServerData.saveData();
        return constants[4] != 0;
    }

    /**
     * Layout is a count, then for each entry a UTF key, a UTF value, an int and a byte. The count
     * comes from values, so the other arrays must be at least as long. A null key, or a string
     * longer than writeUTF accepts, throws; the exception is printed and nothing is stored.
     */
    public static void saveData() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            int count = values.length;
            dataOutputStream.writeInt(count);
            int i = constants[2];
            while (isLess(i, count)) {
                dataOutputStream.writeUTF(keys[i]);
                dataOutputStream.writeUTF(values[i]);
                dataOutputStream.writeInt(numbers[i]);
                dataOutputStream.writeByte(flags[i]);
                ++i;
                "".length();
                if (-" ".length() > 0) return;
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Must match the record name used in loadData.
            char[] charArray = new char[ServerData.constants[16]];
            charArray[ServerData.constants[2]] = (char) ServerData.constants[17];
            charArray[ServerData.constants[4]] = (char) ServerData.constants[18];
            charArray[ServerData.constants[6]] = (char) ServerData.constants[19];
            charArray[ServerData.constants[8]] = (char) ServerData.constants[20];
            charArray[ServerData.constants[10]] = (char) ServerData.constants[21];
            charArray[ServerData.constants[1]] = (char) ServerData.constants[22];
            Prefs.write(new String(charArray), byteArrayOutputStream.toByteArray());
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        "".length();
        if ("  ".length() <= " ".length()) {
            return;
        }
    }

    // recurses to the last part, allocates the array there and fills it on the way back
    public static String[] splitParts(String text, String separator, int index) {
        int position = text.indexOf(separator);
        String[] parts;
        if (ServerData.isNonNegative(position)) {
            parts = ServerData.splitParts(text.substring(position + separator.length()), separator, index + constants[4]);
            "".length();
            if (" ".length() <= 0) {
                return null;
            }
        } else {
            parts = new String[index + constants[4]];
            position = text.length();
        }
        parts[index] = text.substring(constants[2], position);
        return parts;
    }

    /**
     * XORs every char with constants[23]. Applying it twice returns the input.
     */
    public static String xorTransform(String string) {
        int key = constants[23];
        StringBuffer stringBuffer = new StringBuffer();
        int i = constants[2];
        while (isLess(i, string.length())) {
            stringBuffer.append((char) (string.charAt(i) ^ key));
            "".length();
            ++i;
            "".length();
            if (" ".length() != " ".length()) return null;
        }
        return stringBuffer.toString();
    }

    /**
     * Bytes are turned into text with the platform default charset, as encodeText does with
     * getBytes. The pair round-trips only if that charset can represent the text.
     */
    public static String decodeText(String string) {
        return new String(Base64Codec.decodeBase64(string));
    }

    public static void clears() {
    }
}
