/*
 * Resolves a touch event to the list item under it in a RecyclerView. findTarget takes the event's
 * coordinates, finds the child view at that point, gets that view's holder and wraps it in a
 * LongValueAdapter. It returns null when no child is under the point. The RecyclerView given to
 * the constructor is the only state, and every lookup reads the live layout at call time, so
 * results follow scrolling and item changes.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The return type of findTarget is narrowed to LongValueAdapter, while the base type is bound to
 * Long.
 */
public final class RecyclerTouchResolver extends TouchTargetResolver<Long> {
    /**
     * Set once at construction and read on every lookup, so one resolver serves exactly one
     * RecyclerView.
     */
    public final RecyclerView recyclerView;

    public RecyclerTouchResolver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final LongValueAdapter findTarget(MotionEvent motionEvent) {
        // Builds a one-character parameter name at runtime from the XOR of two constants and
        // truncates it to char.
        char[] cs = {(char) (0x6782 ^ 0x67e7)};
        // The event is checked under that name before its coordinates are read.
        Checks.requireNonNullParam(motionEvent, new String(cs).intern());
        // getX and getY are taken as coordinates in the RecyclerView's own frame, so the event
        // must already be in that frame; findChildViewUnder returns null when no laid-out child
        // covers the point.
        View child = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null) {
            // The child came from this RecyclerView's own lookup, so it is a direct child and
            // getChildViewHolder can resolve it.
            RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(child);
            // Fills a 128-slot buffer that becomes the failure message for the holder check; slots
            // never assigned stay '\0'.
            char[] cs1 = new char[128];
            // Seed slot: the int XOR is narrowed to char, keeping only the low 16 bits, and all
            // later slots derive from this one.
            cs1[99] = (char) (0xffff9f38 ^ 0xffff9f59);
            // Each slot is the XOR of an already-set slot and a constant, so a line must stay
            // after the line that sets the slot it reads; reordering changes the text.
            cs1[26] = (char) (cs1[99] ^ 0x4c);
            cs1[94] = (char) (cs1[99] ^ 4);
            cs1[125] = (char) (cs1[26] ^ 0x49);
            cs1[95] = (char) (cs1[125] ^ 9);
            cs1[85] = (char) (cs1[99] ^ 0x15);
            cs1[23] = (char) (cs1[95] ^ 3);
            cs1[44] = (char) (cs1[99] ^ 7);
            cs1[36] = (char) (cs1[99] ^ 0x41);
            cs1[17] = (char) (cs1[95] ^ 0x1e);
            cs1[54] = (char) (cs1[36] ^ 0x50);
            cs1[33] = (char) (cs1[125] ^ 0x1d);
            cs1[30] = (char) (cs1[36] ^ 0x4c);
            cs1[52] = (char) (cs1[36] ^ 0x44);
            cs1[77] = (char) (cs1[99] ^ 8);
            cs1[11] = (char) (cs1[30] ^ 0x4c);
            cs1[60] = (char) (cs1[125] ^ 5);
            cs1[106] = (char) (cs1[77] ^ 0xc);
            cs1[80] = (char) (cs1[95] ^ 0x43);
            cs1[45] = (char) (cs1[33] ^ 0x10);
            cs1[120] = (char) (cs1[30] ^ 9);
            cs1[16] = (char) (cs1[80] ^ 0x4f);
            cs1[78] = (char) (cs1[30] ^ 9);
            cs1[87] = (char) (cs1[78] ^ 0xa);
            cs1[58] = (char) (cs1[11] ^ 0x46);
            cs1[76] = (char) (cs1[120] ^ 0x13);
            cs1[24] = (char) (cs1[23] ^ 1);
            cs1[48] = (char) (cs1[77] ^ 7);
            cs1[68] = (char) (cs1[80] ^ 0x5e);
            cs1[15] = (char) (cs1[120] ^ 6);
            cs1[56] = (char) (cs1[120] ^ 0x11);
            cs1[88] = (char) (cs1[11] ^ 0x4e);
            // XOR with 0 copies a slot unchanged, so several slots deliberately repeat an earlier
            // character.
            cs1[67] = (char) (cs1[120] ^ 0);
            cs1[9] = (char) (cs1[106] ^ 0xa);
            cs1[35] = (char) (cs1[67] ^ 0);
            cs1[118] = (char) (cs1[48] ^ 0x38);
            cs1[100] = (char) (cs1[35] ^ 0x11);
            cs1[121] = (char) (cs1[67] ^ 0x12);
            cs1[6] = (char) (cs1[60] ^ 0);
            cs1[40] = (char) (cs1[121] ^ 4);
            cs1[127] = (char) (cs1[24] ^ 0x1d);
            cs1[39] = (char) (cs1[125] ^ 0x4a);
            cs1[10] = (char) (cs1[95] ^ 0x19);
            cs1[91] = (char) (cs1[87] ^ 2);
            cs1[82] = (char) (cs1[16] ^ 4);
            cs1[71] = (char) (cs1[118] ^ 0x78);
            cs1[73] = (char) (cs1[17] ^ 5);
            cs1[81] = (char) (cs1[78] ^ 1);
            cs1[25] = (char) (cs1[68] ^ 0x1e);
            cs1[18] = (char) (cs1[54] ^ 4);
            cs1[63] = (char) (cs1[99] ^ 0x13);
            cs1[124] = (char) (cs1[100] ^ 0x18);
            cs1[7] = (char) (cs1[30] ^ 2);
            cs1[66] = (char) (cs1[33] ^ 0x1d);
            cs1[22] = (char) (cs1[81] ^ 0x44);
            cs1[101] = (char) (cs1[71] ^ 0x47);
            cs1[32] = (char) (cs1[80] ^ 0x5a);
            cs1[123] = (char) (cs1[52] ^ 0xb);
            cs1[62] = (char) (cs1[100] ^ 1);
            cs1[108] = (char) (cs1[80] ^ 0x41);
            cs1[0] = (char) (cs1[100] ^ 0x1a);
            cs1[119] = (char) (cs1[9] ^ 6);
            cs1[51] = (char) (cs1[66] ^ 0x17);
            cs1[122] = (char) (cs1[24] ^ 0x27);
            cs1[96] = (char) (cs1[17] ^ 0x16);
            cs1[111] = (char) (cs1[18] ^ 0x11);
            cs1[47] = (char) (cs1[66] ^ 5);
            cs1[110] = (char) (cs1[67] ^ 0x21);
            cs1[70] = (char) (cs1[78] ^ 0x11);
            cs1[98] = (char) (cs1[119] ^ 0x1d);
            cs1[8] = (char) (cs1[108] ^ 1);
            cs1[89] = (char) (cs1[0] ^ 0x40);
            cs1[38] = (char) (cs1[78] ^ 0);
            cs1[53] = (char) (cs1[110] ^ 0x21);
            cs1[69] = (char) (cs1[35] ^ 0xa);
            cs1[102] = (char) (cs1[70] ^ 0x1b);
            cs1[29] = (char) (cs1[36] ^ 0x4c);
            cs1[83] = (char) (cs1[67] ^ 9);
            cs1[59] = (char) (cs1[39] ^ 0x4b);
            cs1[107] = (char) (cs1[120] ^ 0x15);
            cs1[117] = (char) (cs1[67] ^ 0xb);
            cs1[5] = (char) (cs1[91] ^ 0xe);
            cs1[114] = (char) (cs1[119] ^ 0x1d);
            cs1[97] = (char) (cs1[33] ^ 0x17);
            cs1[116] = (char) (cs1[23] ^ 1);
            cs1[113] = (char) (cs1[58] ^ 3);
            cs1[90] = (char) (cs1[23] ^ 7);
            cs1[28] = (char) (cs1[124] ^ 0x19);
            cs1[31] = (char) (cs1[107] ^ 0x50);
            cs1[84] = (char) (cs1[39] ^ 0x4b);
            cs1[43] = (char) (cs1[69] ^ 0x1d);
            cs1[27] = (char) (cs1[80] ^ 0x40);
            cs1[104] = (char) (cs1[96] ^ 0x4b);
            cs1[14] = (char) (cs1[15] ^ 0x43);
            cs1[55] = (char) (cs1[26] ^ 0x42);
            cs1[46] = (char) (cs1[71] ^ 0x40);
            cs1[65] = (char) (cs1[11] ^ 0xe);
            cs1[115] = (char) (cs1[53] ^ 0xc);
            cs1[19] = (char) (cs1[45] ^ 0x49);
            cs1[92] = (char) (cs1[65] ^ 0x5e);
            cs1[64] = (char) (cs1[90] ^ 0xc);
            cs1[126] = (char) (cs1[84] ^ 0);
            cs1[21] = (char) (cs1[26] ^ 0x42);
            cs1[4] = (char) (cs1[51] ^ 0x53);
            cs1[37] = (char) (cs1[117] ^ 0xa);
            cs1[2] = (char) (cs1[120] ^ 9);
            cs1[112] = (char) (cs1[8] ^ 2);
            cs1[50] = (char) (cs1[66] ^ 0x4a);
            cs1[57] = (char) (cs1[112] ^ 0x42);
            cs1[86] = (char) (cs1[102] ^ 6);
            cs1[13] = (char) (cs1[70] ^ 0x11);
            cs1[75] = (char) (cs1[126] ^ 0x17);
            cs1[93] = (char) (cs1[32] ^ 0x18);
            cs1[34] = (char) (cs1[45] ^ 0x19);
            cs1[79] = (char) (cs1[35] ^ 0x12);
            cs1[20] = (char) (cs1[4] ^ 0x54);
            cs1[42] = (char) (cs1[121] ^ 0x16);
            cs1[12] = (char) (cs1[25] ^ 0xc);
            cs1[109] = (char) (cs1[100] ^ 0);
            cs1[72] = (char) (cs1[102] ^ 0);
            cs1[61] = (char) (cs1[27] ^ 0x1a);
            cs1[49] = (char) (cs1[80] ^ 0x54);
            cs1[103] = (char) (cs1[39] ^ 0x40);
            cs1[41] = (char) (cs1[95] ^ 0x19);
            cs1[74] = (char) (cs1[49] ^ 0x1f);
            cs1[1] = (char) (cs1[57] ^ 0x5b);
            cs1[105] = (char) (cs1[62] ^ 0x31);
            // The last derived slot; the buffer is complete only after this assignment.
            cs1[3] = (char) (cs1[54] ^ 0x1c);
            // The whole buffer, including any '\0' slots, becomes the message, interned, and is
            // passed with the holder to checkNotNullWithMessage.
            Checks.checkNotNullWithMessage(viewHolder, new String(cs1).intern());
            // The cast throws ClassCastException when the adapter binds a holder of another type,
            // so this resolver fits only adapters whose holders are ItemViewHolder3.
            return new LongValueAdapter((ItemViewHolder3) viewHolder);
        }
        // Reached when the touch lands on padding, item decorations or empty space below the last
        // item, so callers must handle a null target.
        return null;
    }
}
