/*
 * Inflates the subitem choice dialog layout into a binding over its root, radio group and
 * subtitle, or wraps three suppliers whose values get() combines into a CacheResolver. inflate()
 * looks up each child view in turn and throws a NullPointerException that names the first view it
 * cannot find. get() only works when all three sources are ValueSupplier objects, so a binding
 * made by inflate() is not meant for get().
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

/**
 * Holds either the views of {@code dialog_fragment_choice_subitem} or three suppliers whose
 * values {@link #get()} combines.
 */
public final class ChoiceSubitemBinding implements ValueSupplier {
    /**
     * Fields are typed Object so the same holder can carry either views or suppliers; callers cast
     * them to whatever kind they put in.
     */
    public final Object sourceA, sourceB, sourceC;

    public ChoiceSubitemBinding(Object obj, Object obj2, Object obj3) {
        this.sourceA = obj;
        this.sourceB = obj2;
        this.sourceC = obj3;
    }

    public static ChoiceSubitemBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_choice_subitem, null, false);
        // i always holds the id being looked up, so the error message below names the view that
        // was missing.
        int i = R.id.radioGroup_subitemDialog;
        RadioGroup radioGroup = (RadioGroup) AppUtils.findViewInChildren(inflate, (int) R.id.radioGroup_subitemDialog);
        if (radioGroup != null) {
            // Moves i forward only once the radio group is found, so a missing radio group is
            // reported by its own id.
            i = R.id.textView_subitemDialogSubtitle;
            TextView textView = (TextView) AppUtils.findViewInChildren(inflate, (int) R.id.textView_subitemDialogSubtitle);
            if (textView != null) {
                // The inflated root is cast to LinearLayout, so the layout's root view must be
                // one.
                return new ChoiceSubitemBinding((LinearLayout) inflate, radioGroup, textView);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        // Builds the message prefix one character at a time and then appends the resource name of
        // the missing view.
        char[] chars = new char[31];
        chars[27] = (char) (0x247d ^ 0x2434);
        chars[15] = (char) (chars[27] ^ 0x2d);
        chars[25] = (char) (chars[27] ^ 0x21);
        chars[19] = (char) (chars[15] ^ 1);
        chars[5] = (char) (chars[25] ^ 6);
        chars[17] = (char) (chars[5] ^ 0x18);
        chars[21] = (char) (chars[17] ^ 0x56);
        chars[29] = (char) (chars[27] ^ 0x73);
        chars[7] = (char) (chars[15] ^ 0x44);
        chars[23] = (char) (chars[19] ^ 0xc);
        chars[20] = (char) (chars[7] ^ 0x57);
        chars[0] = (char) (chars[23] ^ 0x24);
        chars[30] = (char) (chars[25] ^ 0x48);
        chars[26] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[23] ^ 0x1a);
        chars[2] = (char) (chars[27] ^ 0x3a);
        chars[22] = (char) (chars[17] ^ 1);
        chars[11] = (char) (chars[5] ^ 0x1b);
        chars[24] = (char) (chars[19] ^ 0x11);
        chars[14] = (char) (chars[19] ^ 0);
        chars[1] = (char) (chars[19] ^ 0xc);
        chars[28] = (char) (chars[19] ^ 0x21);
        chars[4] = (char) (chars[22] ^ 0x1e);
        chars[8] = (char) (chars[25] ^ 0x1a);
        chars[10] = (char) (chars[7] ^ 0x51);
        chars[13] = (char) (chars[30] ^ 0x52);
        chars[12] = (char) (chars[19] ^ 0xc);
        chars[18] = (char) (chars[13] ^ 0x1b);
        chars[9] = (char) (chars[19] ^ 0);
        chars[6] = (char) (chars[12] ^ 0xe);
        chars[16] = (char) (chars[12] ^ 0x49);
        throw new NullPointerException(new String(chars).intern().concat(resourceName));
    }

    @Override
    public final Object get() {
        // Each source is cast to ValueSupplier and read once per call, so each get() asks all
        // three suppliers again and builds a new CacheResolver.
        return new CacheResolver((CacheIndex) ((ValueSupplier) this.sourceA).get(),
                                 (PackStorage) ((ValueSupplier) this.sourceB).get(),
                                 (FileDescriptorOpener) ((ValueSupplier) this.sourceC).get());
    }
}
