/*
 * Turns Android resource ids into their entry names. It returns fixed text instead when an id is
 * absent or the lookup throws.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

@SuppressLint("LogConditional")
public final class ResourceNames {

    /**
     * View.NO_ID (-1) never reaches the resource lookup and gets a fixed placeholder. Any other id
     * is looked up; an id with no matching resource makes getResourceEntryName throw
     * Resources.NotFoundException, which is caught below.
     */
    public static String getResourceName(Context context, int id) {
        try {
            if (id != View.NO_ID) {
                return context.getResources().getResourceEntryName(id);
            }
            char[] cs = new char[7];
            cs[6] = (char) (0xffffce3c ^ 0xffffce72);
            cs[3] = (char) (cs[6] ^ 0);
            cs[4] = (char) (cs[6] ^ 1);
            cs[5] = (char) (cs[6] ^ 0x19);
            cs[1] = (char) (cs[3] ^ 0);
            cs[0] = (char) (cs[5] ^ 2);
            cs[2] = (char) (cs[5] ^ 0x1c);
            return new String(cs).intern();
        } catch (Exception error) {
            // On failure the result is a one-character prefix joined with the numeric id through
            // ViewUtils2.concatWithInt.
            char[] cs = {(char) (0x1d15 ^ 0x1d2a)};
            String prefix = new String(cs).intern();
            return ViewUtils2.concatWithInt(prefix, id);
        }
    }

    /**
     * Has no NO_ID check, so a view without an id makes the lookup throw, and the catch returns a
     * fixed placeholder. A null view also ends in the catch, because the NullPointerException is
     * an Exception.
     */
    public static String getViewResourceName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception error) {
            char[] cs = new char[7];
            cs[5] = (char) (0x2f11 ^ 0x2f46);
            cs[3] = (char) (cs[5] ^ 0x19);
            cs[0] = (char) (cs[5] ^ 2);
            cs[1] = (char) (cs[5] ^ 0x19);
            cs[6] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[1] ^ 1);
            cs[2] = (char) (cs[5] ^ 0x1c);
            return new String(cs).intern();
        }
    }
}
