/*
 * Orders byte arrays by length first, then by the first differing signed byte. For example, {1,2}
 * vs {1,5} gives -3 and {0} vs {0,0} gives -1.
 */
package app.core;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    public ByteArrayComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        if (bArr.length == bArr2.length) {
            for (int i = 0; i < bArr.length; i++) {
                byte b = bArr[i];
                byte b2 = bArr2[i];
                if (b != b2) {
                    return b - b2;
                }
            }
            return 0;
        }
        return bArr.length - bArr2.length;
    }
}
