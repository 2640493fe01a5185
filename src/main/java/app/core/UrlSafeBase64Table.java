/*
 * Customizes a Base64Alphabet by replacing its last two symbols and the padding value, then
 * rebuilds the reverse decode table.
 */
package app.core;

public final class UrlSafeBase64Table extends Base64Alphabet {

    public UrlSafeBase64Table() {
        alphabet[alphabet.length - 2] = 0x2d;
        alphabet[alphabet.length - 1] = 0x5f;
        padding = 46;
        // Clearing the table to -1 first means any byte absent from the alphabet decodes as -1.
        for (int i = 0; i < decodeTable.length; i++)
            decodeTable[i] = -1;
        for (int i = 0; i < alphabet.length; i++)
            decodeTable[alphabet[i]] = (byte)i;
    }
}
