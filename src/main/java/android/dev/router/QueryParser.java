/*
 * Static helpers that return the parsed value, or a zero default instead of throwing, so a bad
 * value leaves a field at zero.
 */
package android.dev.router;

/**
 * Turns the string values of an Intent or a Bundle into primitives. A missing or unparsable
 * value gives the type's default.
 */
public class QueryParser {

    public static boolean parseBoolean(String value) {
        // Only "true", in any case, gives true; null and other text give false.
        return Boolean.parseBoolean(value);
    }

    public static byte parseByte(String value) {
        // Out-of-range text also falls back: "200" overflows a byte, throws NumberFormatException
        // and gives 0, and null throws the same exception.
        try {
            return Byte.parseByte(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static short parseShort(String value) {
        try {
            return Short.parseShort(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static char parseChar(String value) {
        // Takes the first character, so "xyz" gives 'x'; null or empty gives the NUL char.
        return value == null || value.isEmpty() ? '\0' : value.charAt(0);
    }

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
