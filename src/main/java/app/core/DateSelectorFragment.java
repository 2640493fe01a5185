/*
 * A fragment that shows a date selection view built by a SelectionItem, themed with a stored style
 * resource. onCreate restores three fields (theme id, selector, calendar constraints), reading
 * from the saved-state bundle when one is passed and from the fragment arguments otherwise.
 * onCreateView wraps the inflater in that theme and asks the selector for the view.
 * onSaveInstanceState writes the same three fields back so a recreated fragment gets them again.
 * onCreate must run before onCreateView, because onCreateView reads themeResId and selector. Every
 * bundle key is assembled at run time from a char array.
 */
package app.core;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class DateSelectorFragment<S> extends CallbackFragment<S> {
    /**
     * Style resource applied to the inflater in onCreateView; Bundle.getInt yields 0 when its key
     * is absent.
     */
    public int themeResId;
    /**
     * Builds the fragment's view; because it goes through putParcelable and getParcelable,
     * SelectionItem must be Parcelable.
     */
    public SelectionItem<S> selector;
    /**
     * Only carried through the bundle round trip in this class; nothing here reads its contents.
     */
    public com.google.android.material.datepicker.CalendarConstraints constraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over arguments, so changes saved by onSaveInstanceState survive
        // recreation. If both are null, the getInt below throws NullPointerException.
        Bundle startUpBundle = bundle != null ? bundle : getArguments();
        // The key is filled one char at a time. Only one element is seeded from a literal; each
        // other element is XORed from an element already set, so reordering these lines would
        // change the key.
        char[] themeKeyChars = new char[16];
        themeKeyChars[6] = (char) (0x3961 ^ 0x3933);
        themeKeyChars[3] = (char) (themeKeyChars[6] ^ 0x1f);
        themeKeyChars[15] = (char) (themeKeyChars[6] ^ 0xb);
        themeKeyChars[1] = (char) (themeKeyChars[15] ^ 0x11);
        themeKeyChars[0] = (char) (themeKeyChars[3] ^ 0x19);
        themeKeyChars[10] = (char) (themeKeyChars[3] ^ 4);
        themeKeyChars[8] = (char) (themeKeyChars[3] ^ 0x1e);
        themeKeyChars[4] = (char) (themeKeyChars[3] ^ 8);
        themeKeyChars[5] = (char) (themeKeyChars[10] ^ 0x16);
        themeKeyChars[9] = (char) (themeKeyChars[1] ^ 0x17);
        themeKeyChars[13] = (char) (themeKeyChars[1] ^ 3);
        themeKeyChars[11] = (char) (themeKeyChars[13] ^ 0xf);
        themeKeyChars[7] = (char) (themeKeyChars[3] ^ 8);
        themeKeyChars[2] = (char) (themeKeyChars[15] ^ 0x1c);
        themeKeyChars[14] = (char) (themeKeyChars[15] ^ 0x1c);
        themeKeyChars[12] = (char) (themeKeyChars[13] ^ 0x14);
        // Interning returns the canonical String instance for the key.
        themeResId = startUpBundle.getInt(new String(themeKeyChars).intern());
        char[] selectorKeyChars = new char[17];
        selectorKeyChars[2] = (char) (0xffffacd5 ^ 0xffffac81);
        selectorKeyChars[10] = (char) (selectorKeyChars[2] ^ 0);
        selectorKeyChars[6] = (char) (selectorKeyChars[2] ^ 0x11);
        selectorKeyChars[15] = (char) (selectorKeyChars[10] ^ 0x11);
        selectorKeyChars[9] = (char) (selectorKeyChars[15] ^ 6);
        selectorKeyChars[13] = (char) (selectorKeyChars[2] ^ 0xb);
        selectorKeyChars[16] = (char) (selectorKeyChars[9] ^ 0x1a);
        selectorKeyChars[5] = (char) (selectorKeyChars[9] ^ 0x10);
        selectorKeyChars[12] = (char) (selectorKeyChars[15] ^ 0x17);
        selectorKeyChars[14] = (char) (selectorKeyChars[5] ^ 0x18);
        selectorKeyChars[0] = (char) (selectorKeyChars[5] ^ 0x17);
        selectorKeyChars[4] = (char) (selectorKeyChars[15] ^ 0x1a);
        selectorKeyChars[1] = (char) (selectorKeyChars[14] ^ 0xa);
        selectorKeyChars[7] = (char) (selectorKeyChars[6] ^ 9);
        selectorKeyChars[8] = (char) (selectorKeyChars[9] ^ 6);
        selectorKeyChars[3] = (char) (selectorKeyChars[5] ^ 0x16);
        selectorKeyChars[11] = (char) (selectorKeyChars[6] ^ 0xa);
        // Unchecked cast; getParcelable returns null for a missing key, and onCreateView would
        // then fail at selector.getView.
        selector = (SelectionItem<S>) startUpBundle.getParcelable(new String(selectorKeyChars).intern());
        // Built the same way as the keys above: one seeded element, then a chain of XORs from
        // elements already set.
        char[] constraintsKeyChars = new char[24];
        constraintsKeyChars[9] = (char) (0x31f4 ^ 0x31b7);
        constraintsKeyChars[22] = (char) (constraintsKeyChars[9] ^ 6);
        constraintsKeyChars[20] = (char) (constraintsKeyChars[22] ^ 0x1a);
        constraintsKeyChars[1] = (char) (constraintsKeyChars[9] ^ 2);
        constraintsKeyChars[5] = (char) (constraintsKeyChars[20] ^ 0x1b);
        constraintsKeyChars[0] = (char) (constraintsKeyChars[22] ^ 6);
        constraintsKeyChars[2] = (char) (constraintsKeyChars[22] ^ 9);
        constraintsKeyChars[10] = (char) (constraintsKeyChars[20] ^ 0x10);
        constraintsKeyChars[15] = (char) (constraintsKeyChars[5] ^ 5);
        constraintsKeyChars[19] = (char) (constraintsKeyChars[0] ^ 0x10);
        constraintsKeyChars[4] = (char) (constraintsKeyChars[19] ^ 0x1d);
        constraintsKeyChars[7] = (char) (constraintsKeyChars[9] ^ 0x11);
        constraintsKeyChars[21] = (char) (constraintsKeyChars[7] ^ 0x19);
        constraintsKeyChars[14] = (char) (constraintsKeyChars[7] ^ 0);
        constraintsKeyChars[16] = (char) (constraintsKeyChars[15] ^ 8);
        constraintsKeyChars[11] = (char) (constraintsKeyChars[0] ^ 0xd);
        constraintsKeyChars[6] = (char) (constraintsKeyChars[5] ^ 5);
        constraintsKeyChars[17] = (char) (constraintsKeyChars[0] ^ 0xd);
        constraintsKeyChars[12] = (char) (constraintsKeyChars[10] ^ 0x1c);
        constraintsKeyChars[18] = (char) (constraintsKeyChars[15] ^ 0x15);
        constraintsKeyChars[13] = (char) (constraintsKeyChars[16] ^ 0x1d);
        constraintsKeyChars[23] = (char) (constraintsKeyChars[0] ^ 0x1a);
        constraintsKeyChars[3] = (char) (constraintsKeyChars[13] ^ 0x11);
        constraintsKeyChars[8] = (char) (constraintsKeyChars[12] ^ 0xc);
        // May be null when the key is absent; no check is made here.
        this.constraints = (com.google.android.material.datepicker.CalendarConstraints) startUpBundle.getParcelable(new String(constraintsKeyChars).intern());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle bundle) {
        // cloneInContext keeps the original inflater's settings but inflates against a
        // ContextThemeWrapper, so views the selector creates resolve attributes from themeResId.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(requireContext(), themeResId));

        new Sink<S>() {
            @Override
            public final void accept(S date) {
                Iterator<Sink<S>> it = listeners.iterator();
                while (it.hasNext()) {
                    it.next().accept(date);
                }
            }
        };

        // The view comes entirely from the selector, given the themed inflater.
        return selector.getView(themedInflater);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the same three fields the restore path reads, each under its own run-time built
        // key.
        char[] themeKeyChars = new char[16];
        themeKeyChars[4] = (char) (0x33e ^ 0x37b);
        themeKeyChars[1] = (char) (themeKeyChars[4] ^ 0xd);
        themeKeyChars[2] = (char) (themeKeyChars[4] ^ 0);
        themeKeyChars[13] = (char) (themeKeyChars[2] ^ 0xe);
        themeKeyChars[3] = (char) (themeKeyChars[2] ^ 8);
        themeKeyChars[8] = (char) (themeKeyChars[2] ^ 0x16);
        themeKeyChars[5] = (char) (themeKeyChars[1] ^ 0x17);
        themeKeyChars[11] = (char) (themeKeyChars[8] ^ 0x17);
        themeKeyChars[12] = (char) (themeKeyChars[11] ^ 0x1b);
        themeKeyChars[7] = (char) (themeKeyChars[13] ^ 0xe);
        themeKeyChars[0] = (char) (themeKeyChars[4] ^ 0x11);
        themeKeyChars[10] = (char) (themeKeyChars[4] ^ 0xc);
        themeKeyChars[15] = (char) (themeKeyChars[2] ^ 0x1c);
        themeKeyChars[9] = (char) (themeKeyChars[11] ^ 0x1b);
        themeKeyChars[6] = (char) (themeKeyChars[1] ^ 0x1a);
        themeKeyChars[14] = (char) (themeKeyChars[10] ^ 0xc);
        bundle.putInt(new String(themeKeyChars).intern(), themeResId);
        char[] selectorKeyChars = new char[17];
        selectorKeyChars[10] = (char) (0x742c ^ 0x7478);
        selectorKeyChars[15] = (char) (selectorKeyChars[10] ^ 0x11);
        selectorKeyChars[3] = (char) (selectorKeyChars[10] ^ 0x11);
        selectorKeyChars[12] = (char) (selectorKeyChars[10] ^ 6);
        selectorKeyChars[7] = (char) (selectorKeyChars[15] ^ 9);
        selectorKeyChars[6] = (char) (selectorKeyChars[12] ^ 0x17);
        selectorKeyChars[13] = (char) (selectorKeyChars[3] ^ 0x1a);
        selectorKeyChars[9] = (char) (selectorKeyChars[10] ^ 0x17);
        selectorKeyChars[5] = (char) (selectorKeyChars[6] ^ 0x16);
        selectorKeyChars[4] = (char) (selectorKeyChars[12] ^ 0xd);
        selectorKeyChars[11] = (char) (selectorKeyChars[7] ^ 3);
        selectorKeyChars[8] = (char) (selectorKeyChars[13] ^ 0x1a);
        selectorKeyChars[1] = (char) (selectorKeyChars[9] ^ 2);
        selectorKeyChars[14] = (char) (selectorKeyChars[1] ^ 0xa);
        selectorKeyChars[16] = (char) (selectorKeyChars[8] ^ 0x1c);
        selectorKeyChars[2] = (char) (selectorKeyChars[12] ^ 6);
        selectorKeyChars[0] = (char) (selectorKeyChars[7] ^ 8);
        // Stored as a Parcelable, so the selector's own state travels with it.
        bundle.putParcelable(new String(selectorKeyChars).intern(), selector);
        char[] constraintsKeyChars = new char[24];
        constraintsKeyChars[14] = (char) (0x67c0 ^ 0x6792);
        constraintsKeyChars[5] = (char) (constraintsKeyChars[14] ^ 0x16);
        constraintsKeyChars[9] = (char) (constraintsKeyChars[5] ^ 7);
        constraintsKeyChars[0] = (char) (constraintsKeyChars[5] ^ 7);
        constraintsKeyChars[20] = (char) (constraintsKeyChars[5] ^ 0x1b);
        constraintsKeyChars[6] = (char) (constraintsKeyChars[20] ^ 0x1e);
        constraintsKeyChars[19] = (char) (constraintsKeyChars[5] ^ 0x17);
        constraintsKeyChars[16] = (char) (constraintsKeyChars[5] ^ 0xd);
        constraintsKeyChars[22] = (char) (constraintsKeyChars[14] ^ 0x17);
        constraintsKeyChars[3] = (char) (constraintsKeyChars[5] ^ 1);
        constraintsKeyChars[1] = (char) (constraintsKeyChars[5] ^ 5);
        constraintsKeyChars[13] = (char) (constraintsKeyChars[3] ^ 0x11);
        constraintsKeyChars[8] = (char) (constraintsKeyChars[14] ^ 0xd);
        constraintsKeyChars[2] = (char) (constraintsKeyChars[8] ^ 0x13);
        constraintsKeyChars[15] = (char) (constraintsKeyChars[19] ^ 0x12);
        constraintsKeyChars[23] = (char) (constraintsKeyChars[3] ^ 0x1c);
        constraintsKeyChars[17] = (char) (constraintsKeyChars[3] ^ 0xb);
        constraintsKeyChars[18] = (char) (constraintsKeyChars[16] ^ 0x1d);
        constraintsKeyChars[4] = (char) (constraintsKeyChars[14] ^ 0x1c);
        constraintsKeyChars[12] = (char) (constraintsKeyChars[16] ^ 0x1a);
        constraintsKeyChars[11] = (char) (constraintsKeyChars[22] ^ 0xb);
        constraintsKeyChars[21] = (char) (constraintsKeyChars[14] ^ 0x19);
        constraintsKeyChars[7] = (char) (constraintsKeyChars[1] ^ 0x13);
        constraintsKeyChars[10] = (char) (constraintsKeyChars[7] ^ 0x1d);
        // A null value is stored as is, and the next onCreate reads it back as null.
        bundle.putParcelable(new String(constraintsKeyChars).intern(), constraints);
    }
}
