/*
 * Decodes text through one shared HexCodec and turns every failure into a DecodeException. The
 * string's length is passed to decodeHex together with the string itself. Any exception thrown
 * there is wrapped with code 1, a fixed message prefix assembled at run time, and the original
 * exception as cause.
 */
package app.core;

public final class Base64Codec3 {
    /**
     * One instance serves every call to decode; the field is final, so the reference cannot be
     * replaced.
     */
    public static final HexCodec decoder=new HexCodec();

    public static byte[] decode(String encoded) {
        // A null argument fails at encoded.length() inside this try, so it also surfaces as a
        // DecodeException rather than a bare NullPointerException.
        try {
            return decoder.decodeHex(encoded.length(), encoded);
        } catch (Exception e) {
            char[] chars=new char[31];
            chars[6]=(char)(0xffffbdbc^0xffffbdd5);
            chars[10]=(char)(chars[6]^0xD);
            chars[15]=(char)(chars[10]^0xD);
            chars[28]=(char)(chars[10]^3);
            chars[5]=(char)(chars[15]^0x1D);
            chars[12]=(char)(chars[15]^0xA);
            chars[13]=(char)(chars[12]^0xC);
            chars[8]=(char)(chars[12]^0xD);
            chars[11]=(char)(chars[5]^0x11);
            chars[22]=(char)(chars[15]^0x49);
            chars[14]=(char)(chars[28]^3);
            chars[19]=(char)(chars[11]^0x2D);
            chars[21]=(char)(chars[6]^0x11);
            chars[23]=(char)(chars[14]^0x17);
            chars[9]=(char)(chars[11]^0x45);
            chars[18]=(char)(chars[9]^0);
            chars[7]=(char)(chars[5]^0x1B);
            chars[16]=(char)(chars[14]^0xA);
            chars[20]=(char)(chars[16]^0xB);
            chars[4]=(char)(chars[28]^0x17);
            chars[27]=(char)(chars[23]^0x1D);
            chars[1]=(char)(chars[19]^0x30);
            chars[0]=(char)(chars[4]^0x15);
            chars[24]=(char)(chars[12]^0x17);
            chars[30]=(char)(chars[19]^0x68);
            chars[17]=(char)(chars[21]^0x1F);
            chars[29]=(char)(chars[27]^0x54);
            chars[26]=(char)(chars[4]^0x19);
            chars[3]=(char)(chars[16]^0xB);
            chars[25]=(char)(chars[4]^2);
            chars[2]=(char)(chars[18]^0x43);
            String string=new String(chars).intern();
            // The cause's message is concatenated onto the prefix; a null message shows up as the
            // text null.
            throw new DecodeException(1,string+e.getMessage(),e);
        }
    }
}
