/*
 * Carries one nullable url argument for a navigation destination and compares instances by that
 * value alone. fromBundle builds two key strings at runtime, asks MiscUtils.containsKeyWithLoader
 * whether the bundle holds the url entry, and reads the string only when it does. urlKey rebuilds
 * the same url key so the destination can declare its argument under it. equals, hashCode and
 * toString all depend only on url.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ImageArgs implements NavArgs {
    /**
     * Null both from the no-argument constructor and when fromBundle finds no matching key.
     */
    public final String url;

    public ImageArgs() {
        this(null);
    }

    public ImageArgs(String url) {
        this.url=url;
    }

    public static final ImageArgs fromBundle(Bundle bundle) {
        // Each character is derived from one set earlier, so the assignments only work in this
        // order; changing one line shifts every character built from it.
        char[] chars=new char[6];
        chars[4]=(char)(0x61b4^0x61d8);
        chars[5]=(char)(chars[4]^9);
        chars[2]=(char)(chars[4]^2);
        chars[3]=(char)(chars[5]^1);
        chars[1]=(char)(chars[3]^0x11);
        chars[0]=(char)(chars[4]^0xE);
        String string=new String(chars).intern();
        Class<ImageArgs> clazz=ImageArgs.class;
        char[] chars1=new char[3];
        chars1[0]=(char)(0xffff9dd6^0xffff9da3);
        chars1[2]=(char)(chars1[0]^0x19);
        chars1[1]=(char)(chars1[0]^7);
        String string2=new String(chars1).intern();
        // The check uses the first key with the class, while the value is read under the second
        // key, so both must agree with how the destination stores its argument.
        String url=MiscUtils.containsKeyWithLoader(bundle, string, clazz, string2) ? bundle.getString(string2) : null;
        return new ImageArgs(url);
    }

    /** The url's argument key, built as fromBundle builds it: the markets destination declares its argument under it. */
    public static String urlKey() {
        // Must produce exactly the second key that fromBundle builds; if only one copy changes,
        // the declared argument and the read stop matching and url comes back null.
        char[] chars1=new char[3];
        chars1[0]=(char)(0xffff9dd6^0xffff9da3);
        chars1[2]=(char)(chars1[0]^0x19);
        chars1[1]=(char)(chars1[0]^7);
        return new String(chars1).intern();
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other)
            return true;
        if (!(other instanceof ImageArgs))
            return false;
        // Delegates the comparison to Checks.nullSafeEquals, and hashCode maps a null url to 0, so
        // equal-valued instances share a hash.
        if (!Checks.nullSafeEquals(url,((ImageArgs)other).url))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Builds a 24-character prefix at runtime, then HashUtils.appendPair appends url and a
        // one-character closing string to form the result.
        char[] chars=new char[24];
        chars[20]=(char)(0xffff8614^0xffff8661);
        chars[8]=(char)(chars[20]^7);
        chars[11]=(char)(chars[20]^0x18);
        chars[12]=(char)(chars[8]^0x17);
        chars[3]=(char)(chars[20]^0x1E);
        chars[9]=(char)(chars[8]^0x13);
        chars[23]=(char)(chars[9]^0x5C);
        chars[22]=(char)(chars[20]^0x19);
        chars[4]=(char)(chars[9]^4);
        chars[13]=(char)(chars[20]^0x1B);
        chars[10]=(char)(chars[4]^2);
        chars[0]=(char)(chars[10]^0x2A);
        chars[21]=(char)(chars[11]^0x1F);
        chars[2]=(char)(chars[3]^0x19);
        chars[14]=(char)(chars[0]^0x39);
        chars[7]=(char)(chars[0]^0xB);
        chars[1]=(char)(chars[8]^0x13);
        chars[15]=(char)(chars[8]^0x33);
        chars[19]=(char)(chars[13]^0x46);
        chars[18]=(char)(chars[1]^0x12);
        chars[6]=(char)(chars[8]^1);
        chars[5]=(char)(chars[0]^0x39);
        chars[17]=(char)(chars[5]^0x13);
        chars[16]=(char)(chars[14]^6);
        String string=new String(chars).intern();
        StringBuilder stringBuilder=new StringBuilder(string);
        String string2=url;
        char[] chars1=new char[]{(char)(0xffffe056^0xffffe07f)};
        return HashUtils.appendPair(stringBuilder, string2, new String(chars1).intern());
    }
}
