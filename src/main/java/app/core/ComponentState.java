/*
 * Captures a navigation back-stack entry as a parcelable snapshot and rebuilds an entry from it
 * later. The entry constructor copies the entry id, its destination's id, its arguments and a
 * freshly saved state bundle. writeToParcel and the Parcel constructor move these four values
 * through a Parcel in the same order. reconstruct hands them back to
 * NavBackStackEntry.Companion.create together with the caller's context, destination, lifecycle
 * state and view-model store provider.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint(value={"BanParcelableUsage"})
public final class ComponentState
implements Parcelable {
    public final String tag;
    // Despite its name, this holds the destination id copied from the entry, not parcel write
    // flags.
    public final int flags;
    // May be null, because the Parcel constructor does not check it, unlike savedState.
    public final Bundle arguments;
    public final Bundle savedState;
    // Android's Parcelable machinery looks up this static CREATOR field to rebuild instances from
    // a Parcel.
    public static final Parcelable.Creator<ComponentState> CREATOR = new app.core.Creator();

    public ComponentState(Parcel inParcel) {
        // The character array assembled here is used only as the parameter label passed to the
        // null check.
        char[] chars = new char[8];
        chars[6] = (char) (0x7026 ^ 0x7043);
        chars[1] = (char) (chars[6] ^ 0xb);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[6] ^ 0x35);
        chars[4] = (char) (chars[2] ^ 0x22);
        chars[3] = (char) (chars[4] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0x33);
        chars[7] = (char) (chars[5] ^ 0xf);
        Checks.requireNonNullParam(inParcel, new String(chars).intern());
        // Reads must follow writeToParcel's order exactly (string, int, bundle, bundle);
        // reordering either side shifts every later field and corrupts the result.
        String tag = inParcel.readString();
        Checks.checkNotNull(tag);
        this.tag = tag;
        this.flags = inParcel.readInt();
        // Passing this class's loader lets the bundle unmarshal app-defined Parcelable values it
        // may contain.
        this.arguments = inParcel.readBundle(ComponentState.class.getClassLoader());
        Bundle state = inParcel.readBundle(ComponentState.class.getClassLoader());
        Checks.checkNotNull(state);
        this.savedState = state;
    }

    public ComponentState(androidx.navigation.NavBackStackEntry entry) {
        char[] chars = new char[5];
        chars[0] = (char) (0x67f ^ 0x61a);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1a);
        Checks.requireNonNullParam(entry, new String(chars).intern());
        this.tag = entry.getId();
        this.flags = entry.getDestination().getId();
        this.arguments = entry.getArguments();
        // A new bundle is filled by saveState, so the snapshot holds the entry's state as it was
        // when this constructor ran.
        this.savedState = new Bundle();
        entry.saveState(this.savedState);
    }

    // Derives characters from the key by chained XOR; each such helper's result is used only as a
    // null-check label in reconstruct.
    private static char[] contextNameChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffc745 ^ key);
        chars[0] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[6] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[4] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    private static char[] stateNameChars(int key) {
        char[] chars = new char[18];
        chars[15] = (char) (0xffffe3a2 ^ key);
        chars[10] = (char) (chars[15] ^ 2);
        chars[2] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 0x3f);
        chars[5] = (char) (chars[15] ^ 8);
        chars[13] = (char) (chars[5] ^ 0x3a);
        chars[0] = (char) (chars[13] ^ 0x3b);
        chars[9] = (char) (chars[13] ^ 0x2a);
        chars[11] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[13] ^ 0x3c);
        chars[6] = (char) (chars[11] ^ 0xa);
        chars[16] = (char) (chars[0] ^ 0x1c);
        chars[12] = (char) (chars[9] ^ 0x1c);
        chars[14] = (char) (chars[12] ^ 0x11);
        chars[8] = (char) (chars[5] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0xd);
        chars[17] = (char) (chars[11] ^ 9);
        chars[3] = (char) (chars[17] ^ 0x11);
        return chars;
    }

    private static char[] idNameChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x7a04 ^ key);
        chars[0] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    // Rebuilds a back-stack entry from the stored id, arguments and saved state; the destination
    // and view-model store provider come from the caller and are not null-checked here.
    public final androidx.navigation.NavBackStackEntry reconstruct(Context context, androidx.navigation.NavDestination destination, androidx.lifecycle.Lifecycle.State factory, androidx.navigation.NavViewModelStoreProvider lifecyleOwner) {
        char[] contextChars = contextNameChars(1060754841 - 415174257 + 9);
        Checks.requireNonNullParam(context, new String(contextChars).intern());
        char[] stateChars = stateNameChars((0x74564b1d ^ 0x60c8a882) + 36);
        Checks.requireNonNullParam(factory, new String(stateChars).intern());
        Bundle args = this.arguments;
        if (args != null) {
            // Arguments read from a Parcel need the app's class loader before their custom values
            // can be read.
            args.setClassLoader(context.getClassLoader());
        } else {
            args = null;
        }
        Bundle state = this.savedState;
        String tag = this.tag;
        char[] idChars = idNameChars((0x654e0862 ^ 0x332872d1) - 83);
        Checks.requireNonNullParam(tag, new String(idChars).intern());
        return androidx.navigation.NavBackStackEntry.Companion.create(context, destination, args, factory, lifecyleOwner, tag, state);
    }

    @Override
    public final int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel outParcel, int flags) {
        char[] chars = new char[6];
        chars[3] = (char) (0x121a ^ 0x1279);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[4] ^ 9);
        Checks.requireNonNullParam(outParcel, new String(chars).intern());
        // The write order here defines the layout that the Parcel constructor reads back.
        outParcel.writeString(this.tag);
        outParcel.writeInt(this.flags);
        outParcel.writeBundle(this.arguments);
        outParcel.writeBundle(this.savedState);
    }
}
