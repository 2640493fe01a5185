/*
 * An android.util.Property that reads and writes an ImageView's image matrix, so code that works
 * with Property objects can drive the matrix with Matrix values. get copies the view's current
 * matrix into one Matrix instance owned by the property. Every get therefore returns the same
 * object, overwritten by the next read. set hands the given Matrix straight to the view.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {

    /**
     * Shared by all get calls on this property. A caller that keeps a returned value sees it
     * change on the next get.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Builds the property name passed to the Property constructor from a char array.
     */
    private static String decodeName() {
        char[] keyChars = new char[19];
        keyChars[13] = (char) (0xffffb949 ^ 0xffffb926);
        keyChars[16] = (char) (keyChars[13] ^ 0x1d);
        keyChars[6] = (char) (keyChars[13] ^ 0xe);
        keyChars[15] = (char) (keyChars[13] ^ 0xa);
        keyChars[9] = (char) (keyChars[13] ^ 0x6);
        keyChars[2] = (char) (keyChars[15] ^ 0x4);
        keyChars[14] = (char) (keyChars[13] ^ 0x1f);
        keyChars[17] = (char) (keyChars[15] ^ 0x11);
        keyChars[0] = (char) (keyChars[6] ^ 0x8);
        keyChars[3] = (char) (keyChars[0] ^ 0xe);
        keyChars[18] = (char) (keyChars[14] ^ 0x9);
        keyChars[1] = (char) (keyChars[3] ^ 0xa);
        keyChars[7] = (char) (keyChars[6] ^ 0x15);
        keyChars[5] = (char) (keyChars[7] ^ 0x39);
        keyChars[8] = (char) (keyChars[14] ^ 0x2);
        keyChars[10] = (char) (keyChars[15] ^ 0x1d);
        keyChars[12] = (char) (keyChars[15] ^ 0x17);
        keyChars[4] = (char) (keyChars[18] ^ 0x1c);
        keyChars[11] = (char) (keyChars[3] ^ 0x37);
        return new String(keyChars).intern();
    }

    public ImageMatrixProperty() {
        super(Matrix.class, decodeName());
    }

    @Override
    public final Object get(Object obj) {
        ImageView imageView = (ImageView) obj;
        Matrix matrix = this.matrix;
        Matrix current = imageView.getImageMatrix();
        // Copies the matrix rather than returning the view's own one, so edits to the result reach
        // the view only through set.
        matrix.set(current);
        return matrix;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageView) obj).setImageMatrix((Matrix) obj2);
    }
}
