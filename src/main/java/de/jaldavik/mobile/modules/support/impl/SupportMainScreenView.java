/*
 * A FrameLayout for the support main screen that inflates a content layout holding three buttons:
 * support, feedback and contact. Callers can bind a task to each button, or show and hide it,
 * chosen by DepotFlag. The content layout id defaults to view_support_main_content. The first
 * attribute of ContactStyleable.SUPPORT_MAIN_SCREEN_VIEW in XML can override it, and
 * setContentLayout can replace it later. inflateContent rebuilds the children and looks up all
 * three buttons, so listeners or visibility set before a re-inflation belong to views that have
 * been discarded.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

import app.core.ActionClickListener2;
import app.core.ActionClickListener6;
import app.core.BankAccountCallbacks;
import app.core.Checks;
import app.core.ClickListener3;
import app.core.ContactStyleable;
import app.core.Defaults2;
import app.core.DepotFlag;
import app.core.ResultTask;

public class SupportMainScreenView extends FrameLayout implements BankAccountCallbacks {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resource id of the layout inflated as content; a value of 0 or below makes inflateContent
     * only clear the children.
     */
    public int contentLayoutId;
    /**
     * Assigned by inflateContent from the inflated content and null until then, like the other two
     * button fields.
     */
    public View supportButton;
    public View contactButton;
    public View feedbackButton;

    public SupportMainScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentLayoutId = R.layout.view_support_main_content;

        // Assembles from XORed char values the name passed with context to the null check; each
        // char comes from one set earlier.
        char[] cs = new char[7];
        cs[2] = (char) (0xffffa4e4 ^ 0xffffa48a);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[2] ^ 1);
        cs[0] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[0] ^ 0x1b);
        cs[4] = (char) (cs[2] ^ 0xb);
        Checks.requireNonNullParam(context, new String(cs).intern());

        new LinkedHashMap<>();
        // Without XML attributes, the default layout id set above is kept.
        if (attrs != null) {
            TypedArray array = null;
            try {
                // Index 0 is the first entry of the styleable array; if that attribute is absent,
                // getResourceId returns the current id, so the default stays.
                array = context.obtainStyledAttributes(attrs, ContactStyleable.SUPPORT_MAIN_SCREEN_VIEW);
                this.contentLayoutId = array.getResourceId(0, this.contentLayoutId);
            } catch (Throwable e) {
                if (array == null) {
                    this.inflateContent();
                    return;
                }
            }
            // TypedArray instances are pooled by the framework and must be recycled once read.
            array.recycle();
        }

        this.inflateContent();
    }

    public final void inflateContent() {
        // Clearing the old children first means repeated calls replace the content rather than
        // stack it.
        this.removeAllViews();
        // Example: after setContentLayout(0) the view is empty, but the three button fields still
        // refer to the removed views from the previous inflation.
        if (this.contentLayoutId > 0) {
            // With attachToRoot true, inflate adds the layout's views as children of this
            // FrameLayout and returns this view, so the findViewById calls below search the new
            // children.
            View content = LayoutInflater.from(this.getContext()).inflate(this.contentLayoutId, this, true);
            if (content == null) {
                // The exception message is assembled from XORed char values, each one derived from
                // a char set earlier.
                char[] cs = new char[24];
                cs[6] = (char) (0xffffadb0 ^ 0xffffadd5);
                cs[0] = (char) (cs[6] ^ 0x37);
                cs[3] = (char) (cs[0] ^ 0x27);
                cs[4] = (char) (cs[0] ^ 0x3b);
                cs[10] = (char) (cs[3] ^ 0x14);
                cs[19] = (char) (cs[10] ^ 0xf);
                cs[13] = (char) (cs[4] ^ 0xc);
                cs[7] = (char) (cs[0] ^ 0x36);
                cs[2] = (char) (cs[4] ^ 0x18);
                cs[20] = (char) (cs[4] ^ 0x1c);
                cs[16] = (char) (cs[20] ^ 0x14);
                cs[18] = (char) (cs[16] ^ 0x41);
                cs[14] = (char) (cs[7] ^ 0x44);
                cs[23] = (char) (cs[13] ^ 0x4b);
                cs[21] = (char) (cs[3] ^ 0x19);
                cs[15] = (char) (cs[18] ^ 0x57);
                cs[5] = (char) (cs[10] ^ 0x13);
                cs[12] = (char) (cs[23] ^ 0x5b);
                cs[1] = (char) (cs[14] ^ 0x45);
                cs[11] = (char) (cs[18] ^ 0x4c);
                cs[8] = (char) (cs[13] ^ 0x45);
                cs[17] = (char) (cs[2] ^ 2);
                cs[22] = (char) (cs[5] ^ 0x1e);
                cs[9] = (char) (cs[16] ^ 0x17);
                String message = new String(cs).intern().toString();
                throw new IllegalArgumentException(message);
            }
            this.supportButton = content.findViewById(R.id.supportSupportButtonId);
            this.feedbackButton = content.findViewById(R.id.supportFeedbackButtonId);
            this.contactButton = content.findViewById(R.id.supportContactButtonId);
            // All three buttons are required. If a layout lacks any of these ids, this throws
            // IllegalStateException after the fields have already been set to whatever was found,
            // including nulls.
            if (this.supportButton == null || this.feedbackButton == null || this.contactButton == null) {
                char[] cs = new char[123];
                cs[85] = (char) (0x47da ^ 0x47be);
                cs[94] = (char) (cs[85] ^ 0x44);
                cs[58] = (char) (cs[85] ^ 0x44);
                cs[120] = (char) (cs[94] ^ 0x49);
                cs[107] = (char) (cs[58] ^ 0x54);
                cs[26] = (char) (cs[85] ^ 0x14);
                cs[101] = (char) (cs[94] ^ 0);
                cs[12] = (char) (cs[26] ^ 3);
                cs[36] = (char) (cs[85] ^ 0xa);
                cs[33] = (char) (cs[107] ^ 0);
                cs[17] = (char) (cs[26] ^ 0x18);
                cs[6] = (char) (cs[33] ^ 0x12);
                cs[47] = (char) (cs[33] ^ 0x17);
                cs[48] = (char) (cs[17] ^ 3);
                cs[113] = (char) (cs[26] ^ 3);
                cs[106] = (char) (cs[101] ^ 0x55);
                cs[92] = (char) (cs[107] ^ 1);
                cs[40] = (char) (cs[36] ^ 0x4e);
                cs[35] = (char) (cs[6] ^ 9);
                cs[96] = (char) (cs[101] ^ 0x55);
                cs[43] = (char) (cs[35] ^ 0xa);
                cs[98] = (char) (cs[6] ^ 0x12);
                cs[0] = (char) (cs[107] ^ 0x27);
                cs[102] = (char) (cs[120] ^ 5);
                cs[1] = (char) (cs[36] ^ 1);
                cs[93] = (char) (cs[48] ^ 0x19);
                cs[46] = (char) (cs[48] ^ 0xa);
                cs[57] = (char) (cs[26] ^ 0x5c);
                cs[109] = (char) (cs[26] ^ 0x20);
                cs[42] = (char) (cs[57] ^ 0x49);
                cs[72] = (char) (cs[120] ^ 7);
                cs[44] = (char) (cs[36] ^ 0xa);
                cs[5] = (char) (cs[6] ^ 9);
                cs[25] = (char) (cs[106] ^ 0);
                cs[19] = (char) (cs[0] ^ 0x3a);
                cs[89] = (char) (cs[106] ^ 0x55);
                cs[52] = (char) (cs[46] ^ 0x15);
                cs[55] = (char) (cs[57] ^ 0x65);
                cs[117] = (char) (cs[107] ^ 0x1d);
                cs[75] = (char) (cs[89] ^ 0x7d);
                cs[111] = (char) (cs[92] ^ 0x10);
                cs[60] = (char) (cs[75] ^ 0x38);
                cs[39] = (char) (cs[93] ^ 0x5e);
                cs[34] = (char) (cs[92] ^ 1);
                cs[66] = (char) (cs[36] ^ 5);
                cs[23] = (char) (cs[96] ^ 0x2e);
                cs[97] = (char) (cs[57] ^ 0x5f);
                cs[86] = (char) (cs[93] ^ 0x52);
                cs[4] = (char) (cs[12] ^ 0x53);
                cs[22] = (char) (cs[42] ^ 0x45);
                cs[70] = (char) (cs[35] ^ 0x1b);
                cs[116] = (char) (cs[26] ^ 0x16);
                cs[67] = (char) (cs[117] ^ 0x2b);
                cs[50] = (char) (cs[111] ^ 0x10);
                cs[88] = (char) (cs[75] ^ 0x33);
                cs[51] = (char) (cs[43] ^ 0x11);
                cs[62] = (char) (cs[67] ^ 0x26);
                cs[18] = (char) (cs[66] ^ 0x4b);
                cs[53] = (char) (cs[86] ^ 0x4f);
                cs[9] = (char) (cs[72] ^ 7);
                cs[77] = (char) (cs[26] ^ 0x1e);
                cs[68] = (char) (cs[77] ^ 0x1b);
                cs[56] = (char) (cs[53] ^ 0xb);
                cs[114] = (char) (cs[85] ^ 1);
                cs[78] = (char) (cs[43] ^ 0xa);
                cs[31] = (char) (cs[46] ^ 0x23);
                cs[79] = (char) (cs[98] ^ 0);
                cs[81] = (char) (cs[96] ^ 0x13);
                cs[87] = (char) (cs[48] ^ 2);
                cs[73] = (char) (cs[26] ^ 0x39);
                cs[7] = (char) (cs[23] ^ 0x7b);
                cs[63] = (char) (cs[89] ^ 0x42);
                cs[112] = (char) (cs[107] ^ 0x15);
                cs[10] = (char) (cs[34] ^ 0x11);
                cs[122] = (char) (cs[62] ^ 0x44);
                cs[45] = (char) (cs[122] ^ 0x42);
                cs[13] = (char) (cs[117] ^ 0x49);
                cs[90] = (char) (cs[86] ^ 0x59);
                cs[20] = (char) (cs[114] ^ 1);
                cs[84] = (char) (cs[122] ^ 0x4e);
                cs[95] = (char) (cs[43] ^ 6);
                cs[49] = (char) (cs[78] ^ 0x2d);
                cs[100] = (char) (cs[95] ^ 0xe);
                cs[16] = (char) (cs[49] ^ 0x36);
                cs[32] = (char) (cs[117] ^ 0x1c);
                cs[11] = (char) (cs[1] ^ 0x18);
                cs[105] = (char) (cs[90] ^ 0x16);
                cs[29] = (char) (cs[32] ^ 7);
                cs[64] = (char) (cs[44] ^ 5);
                cs[3] = (char) (cs[39] ^ 0x49);
                cs[91] = (char) (cs[122] ^ 0x4f);
                cs[24] = (char) (cs[58] ^ 0x53);
                cs[103] = (char) (cs[50] ^ 0x14);
                cs[110] = (char) (cs[117] ^ 5);
                cs[115] = (char) (cs[57] ^ 0xc);
                cs[104] = (char) (cs[91] ^ 0x16);
                cs[80] = (char) (cs[47] ^ 0x43);
                cs[99] = (char) (cs[43] ^ 0xa);
                cs[8] = (char) (cs[95] ^ 0x15);
                cs[61] = (char) (cs[47] ^ 6);
                cs[76] = (char) (cs[73] ^ 0x69);
                cs[71] = (char) (cs[10] ^ 0xa);
                cs[30] = (char) (cs[78] ^ 0x1b);
                cs[21] = (char) (cs[94] ^ 0x53);
                cs[41] = (char) (cs[113] ^ 0x15);
                cs[108] = (char) (cs[26] ^ 0x50);
                cs[69] = (char) (cs[120] ^ 0x1d);
                cs[15] = (char) (cs[112] ^ 8);
                cs[119] = (char) (cs[89] ^ 0);
                cs[2] = (char) (cs[92] ^ 0x18);
                cs[54] = (char) (cs[115] ^ 0x4e);
                cs[82] = (char) (cs[23] ^ 0x34);
                cs[37] = (char) (cs[53] ^ 0x26);
                cs[121] = (char) (cs[40] ^ 0x54);
                cs[74] = (char) (cs[47] ^ 7);
                cs[118] = (char) (cs[99] ^ 0x17);
                cs[65] = (char) (cs[40] ^ 0x43);
                cs[14] = (char) (cs[74] ^ 0x13);
                cs[38] = (char) (cs[47] ^ 7);
                cs[28] = (char) (cs[30] ^ 0x1b);
                cs[59] = (char) (cs[75] ^ 0x3b);
                cs[27] = (char) (cs[71] ^ 0x1f);
                cs[83] = (char) (cs[99] ^ 0x1a);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
        }
    }

    /**
     * Swaps the content layout at runtime. Listeners and visibility must be applied again
     * afterwards, because the buttons are newly inflated views.
     */
    public final void setContentLayout(int layoutId) {
        this.contentLayoutId = layoutId;
        this.inflateContent();
    }

    @Override
    public final void confirmAccount(DepotFlag flag, ResultTask<Defaults2> runnable) {
        // Dispatches by ordinal: 0 binds the support button, 1 the feedback button and 2 the
        // contact button, and any other ordinal does nothing. Each listener is built from the task
        // and an int argument: 0, 0 and 1 respectively.
        int ordinal = flag.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // A button that was never found leaves the field null, and the call becomes a
                    // no-op.
                    if (this.contactButton != null) {
                        contactButton.setOnClickListener(new ActionClickListener6(runnable, 1));
                    }
                }
            } else {
                if (this.feedbackButton != null) {
                    feedbackButton.setOnClickListener(new ClickListener3(runnable, 0));
                }
            }
        } else if (this.supportButton != null) {
            supportButton.setOnClickListener(new ActionClickListener2(runnable, 0));
        }
    }

    @Override
    public final void setAccountVisible(DepotFlag flag, boolean isVisible) {
        // Uses the same ordinal-to-button mapping as confirmAccount; ordinals other than 0, 1 and
        // 2 are ignored.
        int ordinal = flag.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (this.contactButton != null) {
                        // Hidden buttons use GONE rather than INVISIBLE, so they take no layout
                        // space.
                        contactButton.setVisibility(isVisible ? VISIBLE : GONE);
                    }
                }
            } else {
                if (this.feedbackButton != null) {
                    feedbackButton.setVisibility(isVisible ? VISIBLE : GONE);
                }
            }
        } else if (this.supportButton != null) {
            supportButton.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }
}
