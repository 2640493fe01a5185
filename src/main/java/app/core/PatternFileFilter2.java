/*
 * Accepts a file only when its whole name matches a regular expression built inside accept. The
 * name is null-checked first. The pattern text is assembled and compiled anew on every call, so
 * the filter keeps no state between files and each call costs a compile.
 */
package app.core;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternFileFilter2 implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String filename = file.getName();

        char[] checkChars = new char[12];
        checkChars[11] = (char)(0x2087 ^ 0x20ae);
        checkChars[3] = (char)(checkChars[11] ^ 103);
        checkChars[10] = (char)(checkChars[3] ^ 96);
        checkChars[7] = (char)(checkChars[10] ^ 6);
        checkChars[0] = (char)(checkChars[7] ^ 79);
        checkChars[1] = (char)(checkChars[11] ^ 76);
        checkChars[6] = (char)(checkChars[1] ^ 0);
        checkChars[9] = (char)(checkChars[3] ^ 96);
        checkChars[8] = (char)(checkChars[9] ^ 0);
        checkChars[4] = (char)(checkChars[3] ^ 47);
        checkChars[2] = (char)(checkChars[11] ^ 93);
        checkChars[5] = (char)(checkChars[0] ^ 10);
        String checkPrefix = new String(checkChars).intern();
        // A null file name fails here with the built label, before any matching runs.
        Checks.checkNotNullNamed(filename, checkPrefix);

        // Each character of the expression is XORed from one set earlier, so changing one constant
        // shifts every character derived from it.
        char[] patternChars = new char[15];
        patternChars[4] = (char)(0xffffcf68 ^ 0xffffcf45);
        patternChars[2] = (char)(patternChars[4] ^ 6);
        patternChars[6] = (char)(patternChars[2] ^ 119);
        patternChars[13] = (char)(patternChars[6] ^ 59);
        patternChars[12] = (char)(patternChars[13] ^ 6);
        patternChars[1] = (char)(patternChars[6] ^ 43);
        patternChars[0] = (char)(patternChars[12] ^ 61);
        patternChars[3] = (char)(patternChars[6] ^ 3);
        patternChars[10] = (char)(patternChars[4] ^ 68);
        patternChars[11] = (char)(patternChars[0] ^ 49);
        patternChars[7] = (char)(patternChars[0] ^ 43);
        patternChars[14] = (char)(patternChars[1] ^ 18);
        patternChars[5] = (char)(patternChars[0] ^ 118);
        patternChars[9] = (char)(patternChars[7] ^ 40);
        patternChars[8] = (char)(patternChars[1] ^ 92);
        String pattern = new String(patternChars).intern();

        char[] msgChars = new char[16];
        msgChars[6] = (char)(0xffff8786 ^ 0xffff87e3);
        msgChars[11] = (char)(msgChars[6] ^ 17);
        msgChars[9] = (char)(msgChars[11] ^ 21);
        msgChars[0] = (char)(msgChars[6] ^ 6);
        msgChars[14] = (char)(msgChars[11] ^ 26);
        msgChars[5] = (char)(msgChars[11] ^ 24);
        msgChars[12] = (char)(msgChars[0] ^ 6);
        msgChars[8] = (char)(msgChars[9] ^ 17);
        msgChars[4] = (char)(msgChars[12] ^ 12);
        msgChars[13] = (char)(msgChars[14] ^ 28);
        msgChars[15] = (char)(msgChars[4] ^ 64);
        msgChars[3] = (char)(msgChars[15] ^ 89);
        msgChars[10] = (char)(msgChars[4] ^ 29);
        msgChars[2] = (char)(msgChars[13] ^ 31);
        msgChars[7] = (char)(msgChars[8] ^ 88);
        msgChars[1] = (char)(msgChars[3] ^ 31);
        String msg = new String(msgChars).intern();

        // Pattern.compile throws PatternSyntaxException if the built text is not a valid
        // expression.
        Pattern p = Pattern.compile(pattern);
        Checks.checkNotNullNamed(p, msg);

        Matcher matcher = p.matcher(filename);
        // matches() requires the entire file name to match. A name that only contains a match
        // somewhere is rejected.
        return matcher.matches();
    }
}
