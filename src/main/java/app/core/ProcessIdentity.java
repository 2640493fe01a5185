/*
 * A static initializer builds a text tag from this process's uid and pid, and the constructor only
 * reads the package name from the given context. The tag is assembled in one pre-sized
 * StringBuilder as a label, the uid, a second label, the pid and closing text, and is then
 * optionally joined with a fixed suffix.
 */
package app.core;

import android.content.Context;
import android.os.Process;

public final class ProcessIdentity {
    // Builds a tag from the uid and pid of this process; the result is not kept.
    static {
        int iMyUid = Process.myUid();
        int iMyPid = Process.myPid();
        // Capacity 39 is only a starting size; the builder grows if the labels and digits need
        // more room.
        StringBuilder builder = new StringBuilder(39);
        char[] cArr = new char[6];
        cArr[3] = (char) (0xffffa246 ^ 0xffffa27c);
        cArr[5] = (char) (cArr[3] ^ 0x61);
        cArr[0] = (char) (cArr[3] ^ 0x6f);
        cArr[2] = (char) (cArr[0] ^ 0x11);
        cArr[4] = (char) (cArr[0] ^ 0x75);
        cArr[1] = (char) (cArr[0] ^ 0x1c);
        // The uid follows the first label and the pid follows the second, so the order of the
        // appends fixes the layout.
        StringBuilder append = builder.append(new String(cArr).intern()).append(iMyUid);
        char[] cArr2 = new char[9];
        cArr2[2] = (char) (0x3694 ^ 0x36b4);
        cArr2[5] = (char) (cArr2[2] ^ 0x64);
        cArr2[3] = (char) (cArr2[5] ^ 0x14);
        cArr2[0] = (char) (cArr2[2] ^ 0x7d);
        cArr2[1] = (char) (cArr2[2] ^ 0);
        cArr2[6] = (char) (cArr2[3] ^ 0x6a);
        cArr2[8] = (char) (cArr2[2] ^ 0x7b);
        cArr2[4] = (char) (cArr2[2] ^ 0x69);
        cArr2[7] = (char) (cArr2[2] ^ 0);
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(iMyPid);
        char[] cArr3 = new char[2];
        cArr3[0] = (char) (0xfffff293 ^ 0xfffff2ce);
        cArr3[1] = (char) (cArr3[0] ^ 0x7d);
        // The tag is built once per class load, so the uid and pid are captured when the class is
        // first initialized.
        String prefix = String.valueOf(append2.append(new String(cArr3).intern()).toString());
        char[] cArr4 = new char[24];
        cArr4[16] = (char) (0x4385 ^ 0x43d5);
        cArr4[9] = (char) (cArr4[16] ^ 0x31);
        cArr4[3] = (char) (cArr4[16] ^ 0x39);
        cArr4[13] = (char) (cArr4[16] ^ 0x3e);
        cArr4[8] = (char) (cArr4[9] ^ 0x15);
        cArr4[18] = (char) (cArr4[13] ^ 1);
        cArr4[7] = (char) (cArr4[9] ^ 0x12);
        cArr4[15] = (char) (cArr4[9] ^ 0xe);
        cArr4[0] = (char) (cArr4[18] ^ 0x3c);
        cArr4[17] = (char) (cArr4[7] ^ 1);
        cArr4[6] = (char) (cArr4[0] ^ 0x3d);
        cArr4[19] = (char) (cArr4[0] ^ 0x25);
        cArr4[11] = (char) (cArr4[18] ^ 3);
        cArr4[20] = (char) (cArr4[7] ^ 0x1a);
        cArr4[14] = (char) (cArr4[0] ^ 0x35);
        cArr4[4] = (char) (cArr4[20] ^ 0x1d);
        cArr4[5] = (char) (cArr4[7] ^ 0x3a);
        cArr4[1] = (char) (cArr4[8] ^ 4);
        cArr4[23] = (char) (cArr4[1] ^ 2);
        cArr4[22] = (char) (cArr4[20] ^ 0xc);
        cArr4[12] = (char) (cArr4[14] ^ 0x2f);
        cArr4[2] = (char) (cArr4[18] ^ 3);
        cArr4[21] = (char) (cArr4[17] ^ 0x16);
        cArr4[10] = (char) (cArr4[5] ^ 0x25);
        String strIntern = new String(cArr4).intern();
        // The length check skips the join when the suffix is empty.
        if (strIntern.length() != 0) {
            prefix.concat(strIntern);
        }
    }

    public ProcessIdentity(Context context) {
        // Only reads the package name; a null context throws NullPointerException here.
        context.getPackageName();
    }
}
