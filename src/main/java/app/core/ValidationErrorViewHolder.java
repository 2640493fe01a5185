/*
 * Binds a validation error block inside a given view: it finds a container by id, then looks up an
 * icon, a title and a message within that container. Each lookup result goes to a null check
 * together with a name string assembled character by character just before the check, and only
 * after that check is it stored or cast. The container must be found first, because the three
 * later lookups search inside it rather than in the view passed in.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

/**
 * The fields are final, so they are set only in the constructor; a different view needs a new
 * holder.
 */
public final class ValidationErrorViewHolder {
    public final View container;
    public final TextView message;
    public final TextView title;

    /**
     * The parameter variable is reassigned to each lookup result in turn, so after the first
     * lookup it no longer refers to the view passed in.
     */
    public ValidationErrorViewHolder(View view) {
        // Assembles the 9-character name for the check on the parameter: slot 1 is seeded by
        // XORing two constants, and each other slot is XORed from a slot filled on an earlier
        // line, so these lines must stay in this order.
        char[] ac = new char[9];
        ac[1] = (char)(0x7b40 ^ 0x7b2f);
        ac[8] = (char)(ac[1] ^ 0x1d);
        ac[6] = (char)(ac[1] ^ 1);
        ac[7] = (char)(ac[8] ^ 0x17);
        ac[4] = (char)(ac[1] ^ 0xe);
        ac[3] = (char)(ac[8] ^ 6);
        ac[2] = (char)(ac[8] ^ 0x1c);
        ac[0] = (char)(ac[4] ^ 2);
        ac[5] = (char)(ac[3] ^ 0x1d);
        // The interned string is the name this check reports; the findViewById call below relies
        // on view being non-null.
        Checks.requireNonNullParam(view, new String(ac).intern());
        // The first lookup searches the passed view itself; its result replaces the parameter
        // value and is checked before it becomes the container.
        view = view.findViewById(R.id.supportValidationErrorContainer);
        // Same scheme at 50 characters: chars[4] is seeded from two constants and each other slot
        // is XORed from one assigned above it, so moving a line above its source would read an
        // unset zero char.
        char[] chars = new char[50];
        // Both constants have their high 16 bits set; the char cast drops those bits and keeps
        // only the low 16 bits of the XOR.
        chars[4] = (char)(0xffffbcfa ^ 0xffffbc9b);
        chars[30] = (char)(chars[4] ^ 0x0);
        // Masks such as 0x2047 flip bits above the low byte, so this slot's value lies far from
        // its source's value.
        chars[24] = (char)(chars[30] ^ 0x2047);
        chars[39] = (char)(chars[30] ^ 0x13);
        chars[36] = (char)(chars[30] ^ 0x13);
        chars[22] = (char)(chars[4] ^ 0x49);
        chars[19] = (char)(chars[4] ^ 0x18);
        chars[5] = (char)(chars[19] ^ 0x10);
        chars[42] = (char)(chars[4] ^ 0xf);
        chars[9] = (char)(chars[30] ^ 0x4f);
        chars[37] = (char)(chars[4] ^ 0x13);
        chars[3] = (char)(chars[5] ^ 0x1d);
        chars[41] = (char)(chars[4] ^ 0xe);
        chars[31] = (char)(chars[19] ^ 0xd);
        chars[17] = (char)(chars[5] ^ 0x1e);
        chars[7] = (char)(chars[30] ^ 0x4);
        chars[23] = (char)(chars[24] ^ 0x2074);
        chars[2] = (char)(chars[23] ^ 0x3c);
        chars[33] = (char)(chars[36] ^ 0x1d);
        chars[28] = (char)(chars[24] ^ 0x204f);
        chars[8] = (char)(chars[41] ^ 0x1d);
        chars[26] = (char)(chars[3] ^ 0x15);
        chars[34] = (char)(chars[42] ^ 0x0);
        chars[43] = (char)(chars[5] ^ 0x1d);
        chars[12] = (char)(chars[37] ^ 0x1c);
        chars[40] = (char)(chars[19] ^ 0x3a);
        chars[10] = (char)(chars[17] ^ 0x11);
        chars[13] = (char)(chars[23] ^ 0x36);
        chars[6] = (char)(chars[24] ^ 0x2048);
        chars[38] = (char)(chars[2] ^ 0x1);
        chars[45] = (char)(chars[43] ^ 0x1d);
        chars[21] = (char)(chars[22] ^ 0x4c);
        chars[35] = (char)(chars[38] ^ 0x2a);
        chars[29] = (char)(chars[17] ^ 0x13);
        chars[11] = (char)(chars[3] ^ 0x1d);
        chars[46] = (char)(chars[33] ^ 0x1);
        chars[47] = (char)(chars[17] ^ 0x12);
        chars[14] = (char)(chars[40] ^ 0x15);
        chars[20] = (char)(chars[46] ^ 0x27);
        chars[0] = (char)(chars[21] ^ 0x7);
        chars[48] = (char)(chars[31] ^ 0x6);
        chars[1] = (char)(chars[14] ^ 0x39);
        chars[25] = (char)(chars[12] ^ 0x38);
        chars[44] = (char)(chars[6] ^ 0xf);
        chars[27] = (char)(chars[13] ^ 0x8);
        chars[32] = (char)(chars[44] ^ 0x8);
        chars[18] = (char)(chars[20] ^ 0xb);
        chars[16] = (char)(chars[24] ^ 0x2043);
        chars[49] = (char)(chars[8] ^ 0x5b);
        chars[15] = (char)(chars[14] ^ 0x3f);
        // Only after this check is the result stored as the container; the remaining lookups call
        // findViewById on that field.
        Checks.checkNotNullNamed(view, new String(chars).intern());
        this.container = view;
        // The icon lookup is scoped to the container, so a view with this id that sits elsewhere
        // in the passed view is not found.
        view = this.container.findViewById(R.id.supportValidationErrorIcon);
        // A fresh 50-slot array is allocated for each name, so no slot carries a value over from
        // the previous string.
        chars = new char[50];
        // This block is seeded at chars[46] and derives its slots in its own order, so each block
        // has to be edited on its own.
        chars[46] = (char)(0x295b ^ 0x2938);
        chars[18] = (char)(chars[46] ^ 0x4d);
        chars[2] = (char)(chars[46] ^ 0x11);
        chars[11] = (char)(chars[46] ^ 0xd);
        chars[19] = (char)(chars[18] ^ 0x48);
        chars[8] = (char)(chars[18] ^ 0x59);
        chars[39] = (char)(chars[11] ^ 0x0);
        chars[45] = (char)(chars[19] ^ 0x2f);
        chars[37] = (char)(chars[39] ^ 0x7);
        chars[4] = (char)(chars[39] ^ 0x1c);
        chars[17] = (char)(chars[19] ^ 0x14);
        chars[14] = (char)(chars[45] ^ 0x20);
        chars[7] = (char)(chars[2] ^ 0x17);
        chars[23] = (char)(chars[7] ^ 0x33);
        chars[6] = (char)(chars[4] ^ 0x1b);
        chars[20] = (char)(chars[45] ^ 0x20);
        chars[38] = (char)(chars[37] ^ 0x6);
        chars[25] = (char)(chars[19] ^ 0x16);
        chars[0] = (char)(chars[39] ^ 0xb);
        chars[41] = (char)(chars[39] ^ 0x1c);
        chars[15] = (char)(chars[25] ^ 0x1e);
        chars[27] = (char)(chars[19] ^ 0x9);
        chars[10] = (char)(chars[7] ^ 0xa);
        chars[42] = (char)(chars[46] ^ 0x11);
        chars[48] = (char)(chars[25] ^ 0x1e);
        chars[40] = (char)(chars[41] ^ 0x37);
        chars[16] = (char)(chars[46] ^ 0x6);
        chars[49] = (char)(chars[39] ^ 0x47);
        chars[47] = (char)(chars[38] ^ 0x0);
        chars[29] = (char)(chars[25] ^ 0x4);
        chars[35] = (char)(chars[47] ^ 0xe);
        chars[9] = (char)(chars[4] ^ 0x31);
        chars[26] = (char)(chars[8] ^ 0x7);
        chars[1] = (char)(chars[8] ^ 0x5);
        chars[21] = (char)(chars[2] ^ 0x1c);
        chars[36] = (char)(chars[16] ^ 0x11);
        chars[43] = (char)(chars[48] ^ 0x1);
        chars[3] = (char)(chars[39] ^ 0x1);
        chars[5] = (char)(chars[9] ^ 0x15);
        chars[30] = (char)(chars[2] ^ 0x24);
        chars[22] = (char)(chars[9] ^ 0x27);
        chars[12] = (char)(chars[15] ^ 0x1a);
        chars[34] = (char)(chars[38] ^ 0xb);
        chars[24] = (char)(chars[38] ^ 0x2049);
        chars[33] = (char)(chars[38] ^ 0x6);
        chars[44] = (char)(chars[14] ^ 0x1b);
        chars[13] = (char)(chars[7] ^ 0x4);
        chars[32] = (char)(chars[10] ^ 0x3);
        chars[28] = (char)(chars[40] ^ 0x37);
        chars[31] = (char)(chars[7] ^ 0x4);
        // The check comes before the ImageView cast; a non-null view of another type would still
        // fail at the cast with a ClassCastException.
        Checks.checkNotNullNamed(view, new String(chars).intern());
        ImageView icon = (ImageView)view;
        // The title id is used exactly as declared in R and is looked up inside the container,
        // like the icon.
        view = this.container.findViewById(R.id.supportSupportValidationErrorTitle);
        // The seed slot here is chars[3]; chars[24] again uses a mask above the low byte, as in
        // the first block.
        chars = new char[50];
        chars[3] = (char)(0x6ed9 ^ 0x6eb6);
        chars[44] = (char)(chars[3] ^ 0x3b);
        chars[25] = (char)(chars[3] ^ 0x1f);
        chars[49] = (char)(chars[44] ^ 0x7d);
        chars[35] = (char)(chars[44] ^ 0x20);
        chars[43] = (char)(chars[49] ^ 0x5b);
        chars[14] = (char)(chars[3] ^ 0x6);
        chars[24] = (char)(chars[3] ^ 0x2049);
        chars[20] = (char)(chars[35] ^ 0x1d);
        chars[16] = (char)(chars[14] ^ 0xc);
        chars[5] = (char)(chars[20] ^ 0x3f);
        chars[32] = (char)(chars[49] ^ 0x40);
        chars[7] = (char)(chars[3] ^ 0xa);
        chars[17] = (char)(chars[35] ^ 0x6);
        chars[46] = (char)(chars[24] ^ 0x2052);
        chars[9] = (char)(chars[25] ^ 0x33);
        chars[21] = (char)(chars[7] ^ 0xb);
        chars[2] = (char)(chars[17] ^ 0x0);
        chars[11] = (char)(chars[3] ^ 0x1);
        chars[47] = (char)(chars[21] ^ 0x2);
        chars[12] = (char)(chars[5] ^ 0x22);
        chars[42] = (char)(chars[16] ^ 0xa);
        chars[34] = (char)(chars[24] ^ 0x2047);
        chars[37] = (char)(chars[25] ^ 0x1f);
        chars[27] = (char)(chars[37] ^ 0x1d);
        chars[29] = (char)(chars[16] ^ 0x33);
        chars[45] = (char)(chars[16] ^ 0xc);
        chars[18] = (char)(chars[14] ^ 0x47);
        chars[10] = (char)(chars[18] ^ 0x41);
        chars[40] = (char)(chars[3] ^ 0x1d);
        chars[30] = (char)(chars[2] ^ 0x13);
        chars[41] = (char)(chars[43] ^ 0x0);
        chars[13] = (char)(chars[44] ^ 0x35);
        chars[19] = (char)(chars[46] ^ 0x12);
        chars[36] = (char)(chars[30] ^ 0x8);
        chars[1] = (char)(chars[12] ^ 0x6);
        chars[22] = (char)(chars[19] ^ 0x2);
        chars[8] = (char)(chars[18] ^ 0x59);
        chars[15] = (char)(chars[19] ^ 0x8);
        chars[31] = (char)(chars[11] ^ 0x2);
        chars[33] = (char)(chars[2] ^ 0x16);
        chars[28] = (char)(chars[35] ^ 0x0);
        chars[26] = (char)(chars[47] ^ 0x3);
        chars[6] = (char)(chars[12] ^ 0x1d);
        chars[23] = (char)(chars[8] ^ 0x21);
        chars[0] = (char)(chars[23] ^ 0x33);
        chars[4] = (char)(chars[14] ^ 0x1b);
        chars[39] = (char)(chars[41] ^ 0x37);
        chars[38] = (char)(chars[8] ^ 0x19);
        chars[48] = (char)(chars[4] ^ 0x17);
        // The title is stored only after the check; the TextView cast throws ClassCastException if
        // the id belongs to a view of another kind.
        Checks.checkNotNullNamed(view, new String(chars).intern());
        this.title = (TextView)view;
        // The message is the last lookup, again inside the container; after it the parameter
        // variable holds the message view.
        view = this.container.findViewById(R.id.supportValidationErrorMessage);
        // The seed slot here is chars[2]; chars[24] and chars[49] use masks that reach above the
        // low byte.
        chars = new char[50];
        chars[2] = (char)(0x1895 ^ 0x18e7);
        chars[42] = (char)(chars[2] ^ 0x3f);
        chars[25] = (char)(chars[42] ^ 0x3f);
        chars[48] = (char)(chars[2] ^ 0x17);
        chars[32] = (char)(chars[2] ^ 0x13);
        chars[12] = (char)(chars[2] ^ 0x6);
        chars[16] = (char)(chars[32] ^ 0x4);
        chars[17] = (char)(chars[2] ^ 0x0);
        chars[47] = (char)(chars[12] ^ 0x13);
        chars[29] = (char)(chars[2] ^ 0x1e);
        chars[6] = (char)(chars[17] ^ 0x1b);
        chars[33] = (char)(chars[47] ^ 0x13);
        chars[38] = (char)(chars[25] ^ 0x0);
        chars[41] = (char)(chars[17] ^ 0x0);
        chars[19] = (char)(chars[48] ^ 0x3);
        chars[26] = (char)(chars[16] ^ 0x11);
        chars[23] = (char)(chars[41] ^ 0x24);
        chars[1] = (char)(chars[17] ^ 0x0);
        chars[8] = (char)(chars[41] ^ 0x5);
        chars[43] = (char)(chars[23] ^ 0x33);
        chars[15] = (char)(chars[17] ^ 0x1c);
        chars[18] = (char)(chars[47] ^ 0x49);
        chars[14] = (char)(chars[47] ^ 0xe);
        chars[28] = (char)(chars[33] ^ 0x15);
        chars[13] = (char)(chars[28] ^ 0x0);
        chars[39] = (char)(chars[19] ^ 0x14);
        chars[0] = (char)(chars[12] ^ 0x11);
        chars[44] = (char)(chars[25] ^ 0x1);
        chars[30] = (char)(chars[33] ^ 0x1d);
        chars[46] = (char)(chars[16] ^ 0x4);
        chars[31] = (char)(chars[16] ^ 0x1);
        chars[27] = (char)(chars[15] ^ 0x38);
        chars[4] = (char)(chars[29] ^ 0x1e);
        chars[21] = (char)(chars[17] ^ 0x1c);
        chars[5] = (char)(chars[29] ^ 0x3a);
        chars[24] = (char)(chars[38] ^ 0x2054);
        chars[40] = (char)(chars[1] ^ 0x1d);
        chars[3] = (char)(chars[32] ^ 0xe);
        chars[20] = (char)(chars[23] ^ 0x3f);
        chars[7] = (char)(chars[23] ^ 0x33);
        chars[10] = (char)(chars[46] ^ 0xe);
        chars[36] = (char)(chars[48] ^ 0xb);
        chars[45] = (char)(chars[13] ^ 0x12);
        chars[37] = (char)(chars[20] ^ 0x2c);
        chars[22] = (char)(chars[16] ^ 0x1);
        chars[49] = (char)(chars[24] ^ 0x200f);
        chars[34] = (char)(chars[47] ^ 0xe);
        chars[9] = (char)(chars[15] ^ 0x2d);
        chars[11] = (char)(chars[41] ^ 0x1c);
        chars[35] = (char)(chars[22] ^ 0xb);
        // By the time of this check the container and title fields are already set; the message
        // field is assigned only after it.
        Checks.checkNotNullNamed(view, new String(chars).intern());
        this.message = (TextView)view;
    }
}
