/*
 * Joins two strings with +, so a null argument shows up as the text null instead of throwing.
 */
package strings;

/**
 * Plain string joins.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }
}
