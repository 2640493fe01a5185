/*
 * Adapts an AppCompat activity's support action bar to the callbacks declared by
 * ActionCallbackBase. The constructor cannot touch instance state before super(...) returns, so
 * the static barContext checks the activity and resolves the themed context passed to the base.
 * After construction, setTitle and applyResult both read the activity's support action bar again
 * on every call. Each throws IllegalStateException when no bar has been set. applyResult turns the
 * up button on or off depending on whether a drawable was supplied. It then gives that drawable
 * and the mode value to the delegate's bar.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActionBarCallbacks extends ActionCallbackBase {

    /**
     * Set once in the constructor and never replaced; every action bar lookup in this class goes
     * through it.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    /**
     * Both arguments reach the base through super, but only the activity is kept here; the themed
     * context is derived from it rather than passed in.
     */
    public ActionBarCallbacks(androidx.appcompat.app.AppCompatActivity activity, TrackedIds trackedIds) {
        // barContext must be static because it runs as a super-constructor argument, before this
        // object's fields exist.
        super(barContext(activity), trackedIds);
        this.activity = activity;
    }

    // Checks the activity and resolves its delegate's context before the super constructor runs.
    private static Context barContext(androidx.appcompat.app.AppCompatActivity activity) {
        // The eight characters assembled here form the label that requireNonNullParam reports when
        // the activity is null.
        char[] cs = new char[8];
        cs[0] = (char) (0x3d58 ^ 0x3d39);
        cs[6] = (char) (cs[0] ^ 0x15);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[7] = (char) (cs[0] ^ 0x18);
        cs[1] = (char) (cs[4] ^ 0x15);
        cs[5] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[0] ^ 8);
        cs[2] = (char) (cs[3] ^ 0x1d);
        // intern makes repeated constructions share one String instance for the label instead of
        // keeping a fresh copy each time.
        Checks.requireNonNullParam(activity, new String(cs).intern());
        // The drawer toggle delegate supplies the themed context of the action bar; an activity
        // without one throws NullPointerException here.
        ActionBarDrawerToggle.Delegate delegate = activity.getDrawerToggleDelegate();
        Context context = delegate.getActionBarThemedContext();
        // The fifty characters built here are the label Checks.checkNotNullNamed uses if the
        // delegate hands back a null context.
        char[] cs1 = new char[50];
        cs1[19] = (char) (0x4e14 ^ 0x4e60);
        cs1[4] = (char) (cs1[19] ^ 0x1f);
        cs1[26] = (char) (cs1[4] ^ 0x16);
        cs1[40] = (char) (cs1[4] ^ 6);
        cs1[5] = (char) (cs1[26] ^ 0x33);
        cs1[35] = (char) (cs1[19] ^ 0x15);
        cs1[44] = (char) (cs1[5] ^ 0x21);
        cs1[15] = (char) (cs1[40] ^ 0x19);
        cs1[7] = (char) (cs1[15] ^ 0);
        cs1[38] = (char) (cs1[5] ^ 0x26);
        cs1[21] = (char) (cs1[7] ^ 0x5a);
        cs1[30] = (char) (cs1[38] ^ 0x1c);
        cs1[48] = (char) (cs1[21] ^ 0x56);
        cs1[0] = (char) (cs1[44] ^ 0xc);
        cs1[42] = (char) (cs1[4] ^ 0xf);
        cs1[43] = (char) (cs1[44] ^ 0x2c);
        cs1[1] = (char) (cs1[40] ^ 5);
        cs1[22] = (char) (cs1[7] ^ 0x10);
        cs1[25] = (char) (cs1[30] ^ 0x54);
        cs1[34] = (char) (cs1[42] ^ 0x26);
        cs1[36] = (char) (cs1[40] ^ 0x1f);
        cs1[14] = (char) (cs1[48] ^ 0x1b);
        cs1[33] = (char) (cs1[26] ^ 0x13);
        cs1[23] = (char) (cs1[25] ^ 0x52);
        cs1[47] = (char) (cs1[7] ^ 0x11);
        cs1[11] = (char) (cs1[30] ^ 0x18);
        cs1[46] = (char) (cs1[11] ^ 0x18);
        cs1[20] = (char) (cs1[36] ^ 0xb);
        cs1[24] = (char) (cs1[33] ^ 0x2048);
        cs1[27] = (char) (cs1[24] ^ 0x2008);
        cs1[2] = (char) (cs1[19] ^ 0x11);
        cs1[16] = (char) (cs1[4] ^ 2);
        cs1[18] = (char) (cs1[23] ^ 0x1b);
        cs1[12] = (char) (cs1[15] ^ 0x5c);
        cs1[31] = (char) (cs1[24] ^ 0x204f);
        cs1[29] = (char) (cs1[23] ^ 0x11);
        cs1[13] = (char) (cs1[43] ^ 0x22);
        cs1[17] = (char) (cs1[47] ^ 0x13);
        cs1[3] = (char) (cs1[19] ^ 0x17);
        cs1[49] = (char) (cs1[4] ^ 0x1f);
        cs1[45] = (char) (cs1[43] ^ 0x2d);
        cs1[32] = (char) (cs1[45] ^ 1);
        cs1[28] = (char) (cs1[30] ^ 0x15);
        cs1[8] = (char) (cs1[15] ^ 0x3a);
        cs1[6] = (char) (cs1[24] ^ 0x2049);
        cs1[37] = (char) (cs1[30] ^ 0x20);
        cs1[10] = (char) (cs1[8] ^ 0x22);
        cs1[39] = (char) (cs1[28] ^ 4);
        cs1[9] = (char) (cs1[0] ^ 0x16);
        cs1[41] = (char) (cs1[36] ^ 0x17);
        // A null themed context stops construction here, so the base class never receives one.
        Checks.checkNotNullNamed(context, new String(cs1).intern());
        // The same context object the delegate returned is handed to the super constructor
        // unchanged.
        return context;
    }

    /**
     * Puts the destination label on the activity's action bar. Without an action bar this throws
     * IllegalStateException, like applyResult.
     */
    @Override
    public final void setTitle(CharSequence title) {
        // The bar is looked up on each call and not cached, so a bar installed later through
        // setSupportActionBar is still found.
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + this.activity + " does not have an ActionBar set via setSupportActionBar()");
        }
        actionBar.setTitle(title);
    }

    /**
     * Shows the up button with the given drawable, or hides it when the drawable is null; mode is
     * forwarded as the home action content description.
     */
    @Override
    public final void applyResult(Drawable actionResult, final int mode) {
        // The local copy keeps both bar lookups and the error message tied to the same activity
        // reference.
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The flag depends only on the drawable: a non-null drawable shows the up button and
            // null hides it, whatever mode holds.
            actionBar.setDisplayHomeAsUpEnabled(actionResult != null);
            AppCompatDelegate delegate = activity.getDelegate();
            // getSupportActionBar first sets up the window's decor action bar, so the bar read
            // here is the refreshed one.
            ActionBar toolbar = delegate.getSupportActionBar();
            // If the delegate has no bar, only the up-button flag set above takes effect; the
            // indicator and description stay as they were.
            if (toolbar != null) {
                // A null drawable is passed through as well, so the hide case also clears the
                // indicator given to this bar.
                toolbar.setHomeAsUpIndicator(actionResult);
                toolbar.setHomeActionContentDescription(mode);
            }
        } else {
            // Without an action bar, a prefix and a suffix are assembled around the activity's
            // string form, and the result is thrown; setTitle uses a literal message instead.
            char[] cs = new char[9];
            cs[0] = (char) (0x35d ^ 0x31c);
            cs[8] = (char) (cs[0] ^ 0x61);
            cs[4] = (char) (cs[0] ^ 0x37);
            cs[1] = (char) (cs[8] ^ 0x43);
            cs[6] = (char) (cs[0] ^ 0x35);
            cs[7] = (char) (cs[0] ^ 0x38);
            cs[5] = (char) (cs[7] ^ 0x10);
            cs[2] = (char) (cs[5] ^ 0x1d);
            cs[3] = (char) (cs[7] ^ 0x10);
            char[] cs1 = new char[57];
            cs1[2] = (char) (0x77a7 ^ 0x77c8);
            cs1[15] = (char) (cs1[2] ^ 0xe);
            cs1[49] = (char) (cs1[2] ^ 6);
            cs1[11] = (char) (cs1[49] ^ 8);
            cs1[50] = (char) (cs1[15] ^ 0xe);
            cs1[23] = (char) (cs1[15] ^ 0xf);
            cs1[0] = (char) (cs1[2] ^ 0x4f);
            cs1[9] = (char) (cs1[15] ^ 0x41);
            cs1[10] = (char) (cs1[2] ^ 7);
            cs1[5] = (char) (cs1[49] ^ 0x49);
            cs1[8] = (char) (cs1[9] ^ 0x54);
            cs1[16] = (char) (cs1[2] ^ 1);
            cs1[24] = (char) (cs1[9] ^ 0x62);
            cs1[7] = (char) (cs1[50] ^ 0);
            cs1[25] = (char) (cs1[2] ^ 0xe);
            cs1[29] = (char) (cs1[25] ^ 4);
            cs1[22] = (char) (cs1[50] ^ 0);
            cs1[27] = (char) (cs1[15] ^ 0x41);
            cs1[18] = (char) (cs1[25] ^ 0x20);
            cs1[32] = (char) (cs1[24] ^ 0x34);
            cs1[39] = (char) (cs1[0] ^ 0x73);
            cs1[14] = (char) (cs1[32] ^ 0x56);
            cs1[41] = (char) (cs1[25] ^ 0x11);
            cs1[33] = (char) (cs1[18] ^ 0x28);
            cs1[35] = (char) (cs1[32] ^ 0x56);
            cs1[21] = (char) (cs1[9] ^ 0x49);
            cs1[47] = (char) (cs1[8] ^ 0x17);
            cs1[30] = (char) (cs1[29] ^ 0x11);
            cs1[28] = (char) (cs1[49] ^ 0x1a);
            cs1[17] = (char) (cs1[15] ^ 0x41);
            cs1[1] = (char) (cs1[2] ^ 0xb);
            cs1[4] = (char) (cs1[14] ^ 0x53);
            cs1[54] = (char) (cs1[4] ^ 1);
            cs1[44] = (char) (cs1[9] ^ 0x52);
            cs1[3] = (char) (cs1[33] ^ 0xc);
            cs1[43] = (char) (cs1[49] ^ 6);
            cs1[6] = (char) (cs1[54] ^ 0x1c);
            cs1[55] = (char) (cs1[2] ^ 0x47);
            cs1[34] = (char) (cs1[0] ^ 0x41);
            cs1[13] = (char) (cs1[5] ^ 0x45);
            cs1[53] = (char) (cs1[8] ^ 0x15);
            cs1[45] = (char) (cs1[18] ^ 0x35);
            cs1[51] = (char) (cs1[5] ^ 0x4e);
            cs1[26] = (char) (cs1[0] ^ 0x52);
            cs1[12] = (char) (cs1[15] ^ 0x17);
            cs1[36] = (char) (cs1[28] ^ 0);
            cs1[37] = (char) (cs1[12] ^ 0x13);
            cs1[20] = (char) (cs1[37] ^ 0x11);
            cs1[38] = (char) (cs1[3] ^ 0x11);
            cs1[48] = (char) (cs1[32] ^ 2);
            cs1[52] = (char) (cs1[54] ^ 0x30);
            cs1[31] = (char) (cs1[1] ^ 0x44);
            cs1[19] = (char) (cs1[14] ^ 0x43);
            cs1[56] = (char) (cs1[28] ^ 0x5a);
            cs1[46] = (char) (cs1[33] ^ 0x28);
            cs1[40] = (char) (cs1[13] ^ 0x10);
            cs1[42] = (char) (cs1[41] ^ 0);
            // String concatenation calls the activity's toString, so the message names the
            // concrete activity instance.
            String message = new String(cs).intern() + activity + new String(cs1).intern();
            // Calling toString on a String returns that same object, so the exception carries the
            // concatenated message unchanged.
            throw new IllegalStateException(message.toString());
        }
    }

}
