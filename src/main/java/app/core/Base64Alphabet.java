package app.core;

/**
 * A Base64 coding table: the 64 alphabet bytes (index = 6-bit value), the padding byte and the
 * reverse table from ASCII byte to 6-bit value (-1 outside the alphabet). Starts as the standard
 * alphabet with '=' padding; subclasses swap bytes and rebuild decodeTable.
 */
public class Base64Alphabet {
    public final byte[] alphabet = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};

    public byte padding = (byte) '=';

    public final byte[] decodeTable = new byte[128];

    public Base64Alphabet() {
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 0; i < alphabet.length; i++) {
            decodeTable[alphabet[i]] = (byte) i;
        }
    }
}
