/*
 * Checked exception whose constructor first passes its message through Checks.requireNonNullParam
 * and then hands it unchanged to Exception.
 */
package app.core;

public final class DeviceIdentificationException extends Exception {
    public DeviceIdentificationException(String str) {
        // A static helper is used because no statement may run before super inside a constructor.
        super(checkMessage(str));
    }

    private static String checkMessage(String str) {
        // The parameter name given to the check is rebuilt on every call from XOR-ed char
        // constants.
        char[] nameChars = new char[3];
        nameChars[2] = (char) (0x3984 ^ 0x39e3);
        nameChars[0] = (char) (nameChars[2] ^ 0xa);
        nameChars[1] = (char) (nameChars[2] ^ 0x14);
        Checks.requireNonNullParam(str, new String(nameChars).intern());
        return str;
    }
}
