/*
 * Applies a numbered state change to an Android View and supplies two small helpers beside it.
 * applyOperation either removes the view from its parent ViewGroup or sets one of three visibility
 * values. Before acting, it writes a verbose log line when FragmentManager verbose logging is on.
 * Every log text and every returned name is assembled at runtime from char arrays, each entry the
 * XOR of a constant or an earlier entry. describeOperation maps an integer to one of five fixed
 * strings, and loadServices returns an iterator over a single provider. The class holds no state,
 * so its static methods can be called in any order.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Final holder of static helpers with no fields, so no call depends on an earlier one.
 */
public final class FragmentViewHelper {
    // operation is 1-based: 1 detaches the view from its parent, 2 to 4 set its visibility.
    public static final void applyOperation(int operation, View view) {
        // Assigned only in the three visibility cases; every other path returns, so Java's
        // definite-assignment rule is met when control reaches setVisibility.
        int visibility;
        // Stays null unless the parent is a ViewGroup, so the later cast to ViewGroup cannot throw
        // ClassCastException.
        Object tmp = null;
        // A code of 0 is rejected before any string is built or the view is touched; throwing null
        // raises a NullPointerException.
        if (operation == 0) {
            throw null;
        }
        // Log tag of 15 chars. Each entry is derived from one set on an earlier line, so the order
        // of these assignments matters: reading an entry before it is set would use the default
        // char 0 instead.
        char[] tagChars = new char[15];
        tagChars[7] = (char)116;
        tagChars[8] = (char)(tagChars[7] ^ 57);
        tagChars[12] = (char)(tagChars[7] ^ 19);
        tagChars[10] = (char)(tagChars[12] ^ 9);
        tagChars[9] = (char)(tagChars[12] ^ 6);
        tagChars[11] = (char)(tagChars[10] ^ 15);
        tagChars[1] = (char)(tagChars[12] ^ 21);
        tagChars[14] = (char)(tagChars[12] ^ 21);
        tagChars[6] = (char)(tagChars[14] ^ 28);
        tagChars[4] = (char)(tagChars[7] ^ 25);
        tagChars[13] = (char)(tagChars[9] ^ 4);
        tagChars[3] = (char)(tagChars[13] ^ 2);
        tagChars[0] = (char)(tagChars[8] ^ 11);
        tagChars[2] = (char)(tagChars[12] ^ 6);
        tagChars[5] = (char)(tagChars[12] ^ 2);
        // intern() returns the pooled instance, so every call yields the same String object for
        // the tag.
        String tag = new String(tagChars).intern();
        // Shared 39-char prefix for the three visibility log lines. It is built before dispatch so
        // that cases 1 to 3 can all reuse it, and it follows the same set-before-read ordering
        // rule as the tag.
        char[] prefixChars = new char[39];
        prefixChars[35] = (char)(16443 ^ 16466);
        prefixChars[33] = (char)(prefixChars[35] ^ 73);
        prefixChars[22] = (char)(prefixChars[35] ^ 12);
        prefixChars[0] = (char)(prefixChars[35] ^ 58);
        prefixChars[19] = (char)(prefixChars[35] ^ 6);
        prefixChars[38] = (char)(prefixChars[33] ^ 0);
        prefixChars[3] = (char)(prefixChars[38] ^ 67);
        prefixChars[12] = (char)(prefixChars[33] ^ 84);
        prefixChars[13] = (char)(prefixChars[3] ^ 16);
        prefixChars[24] = (char)(prefixChars[22] ^ 95);
        prefixChars[37] = (char)(prefixChars[38] ^ 87);
        prefixChars[29] = (char)(prefixChars[38] ^ 84);
        prefixChars[5] = (char)(prefixChars[19] ^ 14);
        prefixChars[32] = (char)(prefixChars[5] ^ 6);
        prefixChars[14] = (char)(prefixChars[12] ^ 55);
        prefixChars[25] = (char)(prefixChars[32] ^ 71);
        prefixChars[23] = (char)(prefixChars[12] ^ 6);
        prefixChars[8] = (char)(prefixChars[37] ^ 17);
        prefixChars[1] = (char)(prefixChars[14] ^ 51);
        prefixChars[28] = (char)(prefixChars[33] ^ 84);
        prefixChars[10] = (char)(prefixChars[1] ^ 21);
        prefixChars[34] = (char)(prefixChars[29] ^ 2);
        prefixChars[31] = (char)(prefixChars[1] ^ 30);
        prefixChars[27] = (char)(prefixChars[28] ^ 17);
        prefixChars[9] = (char)(prefixChars[23] ^ 20);
        prefixChars[15] = (char)(prefixChars[14] ^ 44);
        prefixChars[11] = (char)(prefixChars[35] ^ 10);
        prefixChars[20] = (char)(prefixChars[22] ^ 9);
        prefixChars[30] = (char)(prefixChars[24] ^ 83);
        prefixChars[7] = (char)(prefixChars[29] ^ 49);
        prefixChars[6] = (char)(prefixChars[8] ^ 10);
        prefixChars[17] = (char)(prefixChars[27] ^ 17);
        prefixChars[16] = (char)(prefixChars[30] ^ 7);
        prefixChars[21] = (char)(prefixChars[29] ^ 24);
        prefixChars[36] = (char)(prefixChars[7] ^ 32);
        prefixChars[2] = (char)(prefixChars[15] ^ 10);
        prefixChars[26] = (char)(prefixChars[34] ^ 37);
        prefixChars[4] = (char)(prefixChars[16] ^ 7);
        prefixChars[18] = (char)(prefixChars[36] ^ 23);
        String prefix = new String(prefixChars).intern();
        // Subtracting one maps the 1-based code onto cases 0 through 3; a negative code, or one
        // above 4, falls to default.
        switch (operation - 1) {
            case 0: {
                // getParent returns null for a view that is not attached, and instanceof is false
                // for null, so an unattached view leaves tmp null.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    tmp = parent;
                }
                ViewGroup container = (ViewGroup)tmp;
                // A view with no parent, or with a parent that is not a ViewGroup, ends here:
                // nothing is logged and nothing is removed.
                if (container != null) {
                    // The 40-char message and the separator are built only inside this check, so
                    // with verbose logging off no extra string work is done on this path.
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        char[] messageChars = new char[40];
                        messageChars[25] = (char)(31379 ^ 31411);
                        messageChars[21] = (char)(messageChars[25] ^ 76);
                        messageChars[8] = (char)(messageChars[21] ^ 10);
                        messageChars[1] = (char)(messageChars[25] ^ 80);
                        messageChars[18] = (char)(messageChars[1] ^ 2);
                        messageChars[16] = (char)(messageChars[1] ^ 30);
                        messageChars[36] = (char)(messageChars[21] ^ 5);
                        messageChars[29] = (char)(messageChars[1] ^ 31);
                        messageChars[2] = (char)(messageChars[8] ^ 3);
                        messageChars[13] = (char)(messageChars[2] ^ 22);
                        messageChars[7] = (char)(messageChars[25] ^ 101);
                        messageChars[19] = (char)(messageChars[7] ^ 42);
                        messageChars[11] = (char)(messageChars[19] ^ 12);
                        messageChars[26] = (char)(messageChars[18] ^ 32);
                        messageChars[0] = (char)(messageChars[8] ^ 53);
                        messageChars[12] = (char)(messageChars[21] ^ 24);
                        messageChars[30] = (char)(messageChars[11] ^ 21);
                        messageChars[20] = (char)(messageChars[1] ^ 28);
                        messageChars[17] = (char)(messageChars[12] ^ 0);
                        messageChars[23] = (char)(messageChars[17] ^ 6);
                        messageChars[10] = (char)(messageChars[25] ^ 69);
                        messageChars[4] = (char)(messageChars[11] ^ 10);
                        messageChars[32] = (char)(messageChars[29] ^ 1);
                        messageChars[39] = (char)(messageChars[11] ^ 67);
                        messageChars[14] = (char)(messageChars[11] ^ 32);
                        messageChars[24] = (char)(messageChars[21] ^ 86);
                        messageChars[5] = (char)(messageChars[11] ^ 2);
                        messageChars[3] = (char)(messageChars[11] ^ 0);
                        messageChars[38] = (char)(messageChars[23] ^ 5);
                        messageChars[31] = (char)(messageChars[7] ^ 44);
                        messageChars[6] = (char)(messageChars[17] ^ 24);
                        messageChars[22] = (char)(messageChars[17] ^ 17);
                        messageChars[9] = (char)(messageChars[25] ^ 70);
                        messageChars[27] = (char)(messageChars[22] ^ 0);
                        messageChars[28] = (char)(messageChars[26] ^ 63);
                        messageChars[35] = (char)(messageChars[20] ^ 26);
                        messageChars[33] = (char)(messageChars[26] ^ 53);
                        messageChars[15] = (char)(messageChars[13] ^ 28);
                        messageChars[34] = (char)(messageChars[2] ^ 69);
                        messageChars[37] = (char)(messageChars[13] ^ 22);
                        String message = new String(messageChars).intern();
                        char[] separatorChars = new char[16];
                        separatorChars[0] = (char)(47397 ^ 47365);
                        separatorChars[1] = (char)(separatorChars[0] ^ 70);
                        separatorChars[3] = (char)(separatorChars[0] ^ 79);
                        separatorChars[8] = (char)(separatorChars[0] ^ 78);
                        separatorChars[2] = (char)(separatorChars[8] ^ 28);
                        separatorChars[7] = (char)(separatorChars[3] ^ 0);
                        separatorChars[5] = (char)(separatorChars[8] ^ 78);
                        separatorChars[9] = (char)(separatorChars[3] ^ 27);
                        separatorChars[13] = (char)(separatorChars[2] ^ 23);
                        separatorChars[12] = (char)(separatorChars[1] ^ 8);
                        separatorChars[14] = (char)(separatorChars[3] ^ 29);
                        separatorChars[11] = (char)(separatorChars[1] ^ 15);
                        separatorChars[15] = (char)(separatorChars[7] ^ 79);
                        separatorChars[4] = (char)(separatorChars[5] ^ 77);
                        separatorChars[10] = (char)(separatorChars[0] ^ 65);
                        separatorChars[6] = (char)(separatorChars[12] ^ 13);
                        // The log line joins the message, the view's toString, the separator and
                        // the container's toString, in that order.
                        Log.v(tag, message + view + new String(separatorChars).intern() + container);
                    }
                    // Removal happens after logging, so the container printed above is still the
                    // view's parent at that moment.
                    container.removeView(view);
                }
                // Returns directly so the setVisibility call below is never applied on this path;
                // the removed view keeps whatever visibility it had.
                return;
            }
            case 1: {
                // Each visibility case appends its own suffix after the shared prefix and the
                // view, so the three log lines differ only in that suffix.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    char[] suffixChars = new char[11];
                    suffixChars[2] = (char)(44789 ^ 44698);
                    suffixChars[4] = (char)(suffixChars[2] ^ 57);
                    suffixChars[10] = (char)(suffixChars[2] ^ 42);
                    suffixChars[5] = (char)(suffixChars[2] ^ 38);
                    suffixChars[3] = (char)(suffixChars[10] ^ 101);
                    suffixChars[9] = (char)(suffixChars[4] ^ 26);
                    suffixChars[0] = (char)(suffixChars[3] ^ 0);
                    suffixChars[7] = (char)(suffixChars[0] ^ 105);
                    suffixChars[1] = (char)(suffixChars[4] ^ 34);
                    suffixChars[6] = (char)(suffixChars[4] ^ 5);
                    suffixChars[8] = (char)(suffixChars[5] ^ 11);
                    Log.v(tag, prefix + view + new String(suffixChars).intern());
                }
                // VISIBLE: the view is drawn and takes its layout space.
                visibility = View.VISIBLE;
                break;
            }
            // Reached for operation 3.
            case 2: {
                // Eight-char suffix, built only when verbose logging is on.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    char[] suffixChars = new char[8];
                    suffixChars[6] = (char)(38536 ^ 38598);
                    suffixChars[2] = (char)(suffixChars[6] ^ 33);
                    suffixChars[3] = (char)(suffixChars[6] ^ 110);
                    suffixChars[7] = (char)(suffixChars[6] ^ 11);
                    suffixChars[4] = (char)(suffixChars[3] ^ 103);
                    suffixChars[1] = (char)(suffixChars[4] ^ 51);
                    suffixChars[0] = (char)(suffixChars[7] ^ 101);
                    suffixChars[5] = (char)(suffixChars[0] ^ 111);
                    Log.v(tag, prefix + view + new String(suffixChars).intern());
                }
                // GONE: the view is hidden and takes no layout space.
                visibility = View.GONE;
                break;
            }
            // Reached for operation 4.
            case 3: {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    // Thirteen-char suffix; the chain starts from suffixChars[4], so that entry
                    // must be set first.
                    char[] suffixChars = new char[13];
                    suffixChars[4] = (char)(48835 ^ 48778);
                    suffixChars[2] = (char)(suffixChars[4] ^ 38);
                    suffixChars[0] = (char)(suffixChars[2] ^ 79);
                    suffixChars[8] = (char)(suffixChars[4] ^ 26);
                    suffixChars[3] = (char)(suffixChars[2] ^ 79);
                    suffixChars[9] = (char)(suffixChars[2] ^ 38);
                    suffixChars[1] = (char)(suffixChars[3] ^ 84);
                    suffixChars[11] = (char)(suffixChars[0] ^ 108);
                    suffixChars[7] = (char)(suffixChars[0] ^ 105);
                    suffixChars[6] = (char)(suffixChars[9] ^ 31);
                    suffixChars[10] = (char)(suffixChars[9] ^ 11);
                    suffixChars[12] = (char)(suffixChars[11] ^ 9);
                    suffixChars[5] = (char)(suffixChars[1] ^ 58);
                    Log.v(tag, prefix + view + new String(suffixChars).intern());
                }
                // INVISIBLE: the view is hidden but keeps its layout space.
                visibility = View.INVISIBLE;
                break;
            }
            // Codes below 1 other than 0, or above 4, are ignored without logging.
            default: {
                return;
            }
        }
        // The single place visibility is written, reached only through the break in cases 1 to 3.
        view.setVisibility(visibility);
    }

    // Fixed provider list; a failure is reported the way a service loader would.
    public static Iterator loadServices() {
        // Any Throwable raised while building the list, including an Error, is caught here.
        try {
            // Arrays.asList wraps the one-element array in a fixed-size list, so the iterator
            // yields exactly one ResultTask, and its remove throws UnsupportedOperationException.
            return Arrays.asList(new ResultTask[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            // The original message and cause are kept, so callers see a single error type while
            // the stack trace still shows what went wrong.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Returns a fixed string for n of 1 to 4, the same range applyOperation acts on, and a
     * fallback string for every other value, including 0 and negatives. Each result is interned,
     * so equal n always gives the same instance.
     */
    public static String describeOperation(int n) {
        char[] chars;
        // Seven chars; chars[2] is set first because every other entry in this branch derives from
        // it, directly or through chars[4].
        if (n == 1) {
            chars = new char[7];
            chars[2] = (char)(15059 ^ 15006);
            chars[0] = (char)(chars[2] ^ 31);
            chars[4] = (char)(chars[2] ^ 27);
            chars[5] = (char)(chars[4] ^ 19);
            chars[3] = (char)(chars[4] ^ 25);
            chars[6] = (char)(chars[5] ^ 1);
            chars[1] = (char)(chars[2] ^ 8);
            return new String(chars).intern();
        }
        // Also seven chars; this chain starts from chars[0].
        if (n == 2) {
            chars = new char[7];
            chars[0] = (char)(39603 ^ 39653);
            chars[1] = (char)(chars[0] ^ 31);
            chars[5] = (char)(chars[1] ^ 5);
            chars[3] = (char)(chars[0] ^ 31);
            chars[2] = (char)(chars[0] ^ 5);
            chars[4] = (char)(chars[5] ^ 14);
            chars[6] = (char)(chars[2] ^ 22);
            return new String(chars).intern();
        }
        // Four chars; chars[3] seeds the chain and chars[2] must follow before chars[1] and
        // chars[0].
        if (n == 3) {
            chars = new char[4];
            chars[3] = (char)(36816 ^ 36757);
            chars[2] = (char)(chars[3] ^ 11);
            chars[1] = (char)(chars[2] ^ 1);
            chars[0] = (char)(chars[2] ^ 9);
            return new String(chars).intern();
        }
        // Nine chars, the longest of the five results; chars[5] seeds the chain.
        if (n == 4) {
            chars = new char[9];
            chars[5] = (char)(36826 ^ 36755);
            chars[2] = (char)(chars[5] ^ 31);
            chars[8] = (char)(chars[5] ^ 12);
            chars[3] = (char)(chars[5] ^ 0);
            chars[6] = (char)(chars[2] ^ 20);
            chars[0] = (char)(chars[5] ^ 0);
            chars[1] = (char)(chars[6] ^ 12);
            chars[7] = (char)(chars[3] ^ 5);
            chars[4] = (char)(chars[2] ^ 5);
            return new String(chars).intern();
        }
        // Fallback for every n outside 1 to 4, four chars seeded from chars[1].
        chars = new char[4];
        chars[1] = (char)(41783 ^ 41794);
        chars[0] = (char)(chars[1] ^ 27);
        chars[2] = (char)(chars[1] ^ 25);
        chars[3] = (char)(chars[1] ^ 25);
        return new String(chars).intern();
    }
}
