// Stand-in for the data binding runtime's string helper (shrunken), written from its caller (DataBinderMapperImpl).
package util;

public class Strings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
