/*
 * Stateless Marker8 singleton. Its only behaviour is a toString that rebuilds and interns the same
 * six-character string on every call.
 */
package app.core;

public final class PlaceholderTag implements Marker8 {
    /**
     * Created once in the static initializer.
     */
    public static final PlaceholderTag INSTANCE;

    static {
        INSTANCE = new PlaceholderTag();
    }

    @Override
    public final String toString() {
        char[] arr = new char[6];
        arr[4] = (char) (0x6c52 ^ 0x6c24);
        arr[3] = (char) (arr[4] ^ 31);
        arr[5] = (char) (arr[3] ^ 12);
        arr[0] = (char) (arr[5] ^ 36);
        arr[1] = (char) (arr[0] ^ 34);
        arr[2] = (char) (arr[1] ^ 23);
        return new String(arr).intern();
    }
}
