/*
 * Resolves Android data binding for one layout resource, the inheritable bottom sheet fragment
 * layout. sparseLayoutIds maps that resource id to a local index. createBinding uses the index to
 * check the view's tag and build a BottomSheetBinding. getLayoutId goes the other way, from a tag
 * string to the resource id, through the nested LayoutIdMap. Both tables are filled by static
 * initializers when their class loads, so they are ready before any lookup. Tag and message
 * strings are built at runtime by XOR chains over char arrays, not written as literals.
 */
package de.jaldavik.ui.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.BindingMapper;
import app.core.BottomSheetBinding;
import app.core.MarkerInterface2;
import app.core.StringUtils2;

/**
 * Overrides the BindingMapper hooks. Each method answers null or 0 for layouts and tags outside
 * its one-entry tables, and throws when a known layout arrives with an unusable tag.
 */
public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Keys are layout resource ids and values are local indexes starting at 1. SparseIntArray.get
     * returns 0 for a missing key, so 0 means the layout is not handled here. The capacity of 1
     * matches the single entry.
     */
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(1);

    static {
        // Registers the only layout, under index 1, which is the one case handled by the switch in
        // createBinding.
        sparseLayoutIds.put(R.layout.inheritable_bottom_sheet_fragment, 1);
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> deps = new ArrayList<>(1);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return deps;
    }

    /**
     * Returns null for an unmapped layoutId: get yields 0, and 0 > 0 is false. A mapped id needs a
     * non-null view tag, and for index 1 the tag must equal the runtime-built string. A match
     * returns a new BottomSheetBinding for the view. A mismatch throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding createBinding(final MarkerInterface2 bindingMapper, final View view,
            final int layoutId) {
        // The value is the local index from sparseLayoutIds, not a resource id.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be matched, so it fails here
            // before the switch is reached.
            if (tag == null) {
                // Strings below are assembled character by character at runtime
                char[] chars = new char[20];
                // Each character is XORed from a character assigned earlier, so the order of these
                // statements matters. Moving one above its source would read an unassigned
                // element, which is still 0, and the string would change. The chain starts at
                // index 1 from two constants.
                chars[1] = (char) (0x4770 ^ 0x4719);
                chars[9] = (char) (chars[1] ^ 0x49);
                chars[12] = (char) (chars[1] ^ 0x1f);
                chars[2] = (char) (chars[9] ^ 0x45);
                chars[19] = (char) (chars[9] ^ 0x47);
                chars[18] = (char) (chars[9] ^ 0x41);
                chars[17] = (char) (chars[1] ^ 0x1d);
                chars[8] = (char) (chars[1] ^ 0x1d);
                chars[15] = (char) (chars[8] ^ 0x15);
                chars[4] = (char) (chars[19] ^ 0x47);
                chars[3] = (char) (chars[2] ^ 0x12);
                chars[13] = (char) (chars[3] ^ 0x12);
                chars[6] = (char) (chars[8] ^ 1);
                chars[0] = (char) (chars[3] ^ 1);
                chars[10] = (char) (chars[3] ^ 0x1f);
                chars[16] = (char) (chars[8] ^ 0x54);
                chars[11] = (char) (chars[13] ^ 4);
                chars[7] = (char) (chars[4] ^ 0x53);
                chars[5] = (char) (chars[1] ^ 4);
                chars[14] = (char) (chars[17] ^ 0x54);
                // intern returns the pooled instance of the string. The thrown message text is the
                // same either way.
                String stringerror = new String(chars).intern();
                throw new RuntimeException(stringerror);
            }
            // Only case 1 exists, and index 1 is the only value the table stores. Any other
            // positive index would skip the switch and reach the final return null.
            switch (localizedLayoutId) {
                case 1: {
                    char[] chars = new char[42];
                    // The upper bits of the two int constants cancel in the XOR, and the (char)
                    // cast keeps only the low 16 bits. The remaining 41 characters chain from
                    // index 36.
                    chars[36] = (char) (0xffffbe48 ^ 0xffffbe25);
                    chars[39] = (char) (chars[36] ^ 0x19);
                    chars[0] = (char) (chars[36] ^ 1);
                    chars[5] = (char) (chars[39] ^ 0);
                    chars[7] = (char) (chars[5] ^ 0x1d);
                    chars[38] = (char) (chars[39] ^ 0x1a);
                    chars[32] = (char) (chars[39] ^ 0x12);
                    chars[34] = (char) (chars[5] ^ 0x15);
                    chars[19] = (char) (chars[38] ^ 0xc);
                    chars[31] = (char) (chars[19] ^ 0x3d);
                    chars[24] = (char) (chars[34] ^ 0xc);
                    chars[14] = (char) (chars[0] ^ 0xd);
                    chars[27] = (char) (chars[34] ^ 9);
                    chars[28] = (char) (chars[38] ^ 0xb);
                    chars[11] = (char) (chars[0] ^ 0x1e);
                    chars[35] = (char) (chars[24] ^ 0xa);
                    chars[13] = (char) (chars[24] ^ 0x19);
                    chars[23] = (char) (chars[24] ^ 2);
                    chars[40] = (char) (chars[23] ^ 0x30);
                    chars[15] = (char) (chars[24] ^ 0xf);
                    chars[18] = (char) (chars[31] ^ 0);
                    chars[37] = (char) (chars[38] ^ 0xb);
                    chars[21] = (char) (chars[40] ^ 0x2b);
                    chars[30] = (char) (chars[5] ^ 0);
                    chars[20] = (char) (chars[11] ^ 0x1d);
                    chars[33] = (char) (chars[0] ^ 0x1e);
                    chars[12] = (char) (chars[33] ^ 0x1b);
                    chars[41] = (char) (chars[20] ^ 0x5f);
                    chars[6] = (char) (chars[13] ^ 0x5b);
                    chars[10] = (char) (chars[19] ^ 7);
                    chars[1] = (char) (chars[34] ^ 0);
                    chars[22] = (char) (chars[34] ^ 0x15);
                    chars[25] = (char) (chars[7] ^ 0x36);
                    chars[2] = (char) (chars[40] ^ 0x26);
                    chars[26] = (char) (chars[27] ^ 0x1b);
                    chars[29] = (char) (chars[5] ^ 0x11);
                    chars[9] = (char) (chars[13] ^ 0x1c);
                    chars[8] = (char) (chars[22] ^ 0x1a);
                    chars[3] = (char) (chars[14] ^ 0xe);
                    chars[4] = (char) (chars[33] ^ 7);
                    chars[17] = (char) (chars[32] ^ 3);
                    chars[16] = (char) (chars[33] ^ 0x1e);
                    String stringerror = new String(chars).intern();
                    // The tag is an Object, and String.equals returns false for anything that is
                    // not a String. A tag of another type therefore falls through to the exception
                    // below.
                    if (stringerror.equals(tag)) {
                        return new BottomSheetBinding(view, bindingMapper);
                    }
                    // A 68-character message is built the same way, seeded at index 12. It is
                    // passed with the tag to StringUtils2.concatObject, so the failing tag value
                    // becomes part of the exception message.
                    char[] messageChars = new char[68];
                    messageChars[12] = (char) (0x4b7d ^ 0x4b14);
                    messageChars[52] = (char) (messageChars[12] ^ 8);
                    messageChars[11] = (char) (messageChars[52] ^ 0x41);
                    messageChars[46] = (char) (messageChars[11] ^ 0x49);
                    messageChars[63] = (char) (messageChars[11] ^ 0x56);
                    messageChars[14] = (char) (messageChars[11] ^ 0x48);
                    messageChars[51] = (char) (messageChars[63] ^ 0);
                    messageChars[37] = (char) (messageChars[11] ^ 0x46);
                    messageChars[9] = (char) (messageChars[51] ^ 0x19);
                    messageChars[26] = (char) (messageChars[52] ^ 0x15);
                    messageChars[61] = (char) (messageChars[12] ^ 0xc);
                    messageChars[55] = (char) (messageChars[63] ^ 0x12);
                    messageChars[6] = (char) (messageChars[12] ^ 0xe);
                    messageChars[43] = (char) (messageChars[46] ^ 7);
                    messageChars[31] = (char) (messageChars[46] ^ 0x1a);
                    messageChars[60] = (char) (messageChars[31] ^ 0x10);
                    messageChars[36] = (char) (messageChars[55] ^ 0x3b);
                    messageChars[62] = (char) (messageChars[14] ^ 1);
                    messageChars[58] = (char) (messageChars[51] ^ 0x24);
                    messageChars[49] = (char) (messageChars[6] ^ 0xe);
                    messageChars[19] = (char) (messageChars[51] ^ 0x17);
                    messageChars[35] = (char) (messageChars[43] ^ 0x1a);
                    messageChars[15] = (char) (messageChars[31] ^ 0x16);
                    messageChars[53] = (char) (messageChars[51] ^ 0x1a);
                    messageChars[50] = (char) (messageChars[52] ^ 0xf);
                    messageChars[23] = (char) (messageChars[9] ^ 0x30);
                    messageChars[54] = (char) (messageChars[46] ^ 0);
                    messageChars[22] = (char) (messageChars[62] ^ 0xc);
                    messageChars[38] = (char) (messageChars[12] ^ 0x1b);
                    messageChars[29] = (char) (messageChars[43] ^ 3);
                    messageChars[25] = (char) (messageChars[62] ^ 6);
                    messageChars[16] = (char) (messageChars[23] ^ 0x2d);
                    messageChars[32] = (char) (messageChars[22] ^ 0xd);
                    messageChars[40] = (char) (messageChars[6] ^ 0);
                    messageChars[27] = (char) (messageChars[11] ^ 0x54);
                    messageChars[21] = (char) (messageChars[25] ^ 3);
                    messageChars[18] = (char) (messageChars[54] ^ 0x1d);
                    messageChars[13] = (char) (messageChars[32] ^ 6);
                    messageChars[5] = (char) (messageChars[43] ^ 0xf);
                    messageChars[42] = (char) (messageChars[27] ^ 0x11);
                    messageChars[33] = (char) (messageChars[52] ^ 4);
                    messageChars[3] = (char) (messageChars[33] ^ 0x45);
                    messageChars[8] = (char) (messageChars[46] ^ 0xf);
                    messageChars[4] = (char) (messageChars[63] ^ 2);
                    messageChars[34] = (char) (messageChars[16] ^ 0x17);
                    messageChars[17] = (char) (messageChars[19] ^ 8);
                    messageChars[2] = (char) (messageChars[55] ^ 1);
                    messageChars[56] = (char) (messageChars[4] ^ 0x5a);
                    messageChars[20] = (char) (messageChars[19] ^ 3);
                    messageChars[1] = (char) (messageChars[40] ^ 0xf);
                    messageChars[65] = (char) (messageChars[43] ^ 0xa);
                    messageChars[10] = (char) (messageChars[56] ^ 0x5c);
                    messageChars[45] = (char) (messageChars[36] ^ 0x7f);
                    messageChars[28] = (char) (messageChars[43] ^ 1);
                    messageChars[41] = (char) (messageChars[4] ^ 0x19);
                    messageChars[39] = (char) (messageChars[8] ^ 7);
                    messageChars[59] = (char) (messageChars[15] ^ 0);
                    messageChars[57] = (char) (messageChars[63] ^ 0x56);
                    messageChars[0] = (char) (messageChars[55] ^ 0x30);
                    messageChars[66] = (char) (messageChars[36] ^ 0x65);
                    messageChars[30] = (char) (messageChars[13] ^ 0x31);
                    messageChars[67] = (char) (messageChars[50] ^ 0x4e);
                    messageChars[47] = (char) (messageChars[61] ^ 0x16);
                    messageChars[7] = (char) (messageChars[2] ^ 0x45);
                    messageChars[48] = (char) (messageChars[62] ^ 0x49);
                    messageChars[24] = (char) (messageChars[54] ^ 0xb);
                    messageChars[44] = (char) (messageChars[54] ^ 0x1d);
                    messageChars[64] = (char) (messageChars[6] ^ 2);
                    throw new IllegalArgumentException(StringUtils2.concatObject(new String(messageChars).intern(), tag));
                }
            }
        }
        // Reached only when layoutId has no entry in sparseLayoutIds.
        return null;
    }

    /**
     * Returns null in three cases: an empty array, an unmapped layoutId, or a first view that
     * already has a tag. Any other input throws a RuntimeException, so this method never returns a
     * binding. Only views[0] is inspected. The length test comes first, so an empty array returns
     * null before views[0] is read, which would otherwise raise ArrayIndexOutOfBoundsException.
     */
    @Override
    public final ViewDataBinding createBindings(final MarkerInterface2 bindingMapper,
            final View[] views, final int layoutId) {
        if (views.length == 0 || sparseLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        char[] chars = new char[20];
        // The same XOR-chain scheme builds a 20-character message, seeded at index 2, and the
        // order of assignments again matters.
        chars[2] = (char) (0x4b9e ^ 0x4bfb);
        chars[5] = (char) (chars[2] ^ 8);
        chars[8] = (char) (chars[2] ^ 0x11);
        chars[14] = (char) (chars[8] ^ 0x54);
        chars[19] = (char) (chars[8] ^ 0x13);
        chars[1] = (char) (chars[14] ^ 0x49);
        chars[17] = (char) (chars[5] ^ 0x19);
        chars[15] = (char) (chars[19] ^ 6);
        chars[4] = (char) (chars[19] ^ 0x47);
        chars[3] = (char) (chars[8] ^ 3);
        chars[16] = (char) (chars[2] ^ 0x45);
        chars[13] = (char) (chars[14] ^ 0x45);
        chars[0] = (char) (chars[14] ^ 0x56);
        chars[18] = (char) (chars[19] ^ 6);
        chars[9] = (char) (chars[3] ^ 0x57);
        chars[6] = (char) (chars[14] ^ 0x55);
        chars[11] = (char) (chars[18] ^ 0);
        chars[12] = (char) (chars[6] ^ 3);
        chars[10] = (char) (chars[2] ^ 0xd);
        chars[7] = (char) (chars[11] ^ 0x12);
        String stringerror = new String(chars).intern();
        // Reached when the layout is mapped and views[0] has a null tag, the same condition that
        // makes createBinding throw.
        throw new RuntimeException(stringerror);
    }

    @Override
    public final int getLayoutId(final String tag) {
        // Returns 0 for a null tag without touching the map, matching the 0 returned for an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutIdMap.layoutIdsByTag here is the first use of the nested class, which
        // triggers its static initializer. The map is therefore filled lazily, on the first call
        // with a non-null tag.
        final Integer layoutId = LayoutIdMap.layoutIdsByTag.get(tag);
        // A missing key yields null from HashMap.get, which is turned into 0. A found Integer is
        // unboxed to the resource id.
        return layoutId != null ? layoutId : 0;
    }

    /**
     * Holds the reverse table, from tag string to layout resource id. It is a separate class so
     * that its one string is built only when getLayoutId first needs it.
     */
    public static final class LayoutIdMap {
        /**
         * Gets exactly one entry from the static block below, and is not written anywhere else in
         * this class.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(1);

        static {
            // The resource id is boxed once so it can be stored as the map value.
            Integer id = R.layout.inheritable_bottom_sheet_fragment;
            char[] chars = new char[42];
            // Seeds index 34 from two constants, and the other 41 characters chain from it. As in
            // the other blocks, each assignment depends on one made earlier.
            chars[34] = (char) (0xec4 ^ 0xea5);
            chars[24] = (char) (chars[34] ^ 0xc);
            chars[5] = (char) (chars[34] ^ 0x15);
            chars[41] = (char) (chars[5] ^ 0x44);
            chars[19] = (char) (chars[34] ^ 3);
            chars[15] = (char) (chars[19] ^ 0);
            chars[32] = (char) (chars[34] ^ 7);
            chars[6] = (char) (chars[19] ^ 0x4d);
            chars[13] = (char) (chars[19] ^ 0x16);
            chars[25] = (char) (chars[5] ^ 0x2b);
            chars[18] = (char) (chars[15] ^ 0x3d);
            chars[4] = (char) (chars[24] ^ 0x18);
            chars[39] = (char) (chars[13] ^ 0);
            chars[35] = (char) (chars[6] ^ 0x48);
            chars[20] = (char) (chars[24] ^ 2);
            chars[22] = (char) (chars[19] ^ 0x16);
            chars[1] = (char) (chars[4] ^ 0x14);
            chars[21] = (char) (chars[35] ^ 0x13);
            chars[7] = (char) (chars[19] ^ 0xb);
            chars[33] = (char) (chars[13] ^ 6);
            chars[10] = (char) (chars[7] ^ 0xc);
            chars[30] = (char) (chars[6] ^ 0x5b);
            chars[17] = (char) (chars[35] ^ 2);
            chars[38] = (char) (chars[25] ^ 0x31);
            chars[2] = (char) (chars[25] ^ 0x26);
            chars[14] = (char) (chars[35] ^ 6);
            chars[12] = (char) (chars[32] ^ 0xf);
            chars[37] = (char) (chars[15] ^ 7);
            chars[28] = (char) (chars[38] ^ 0xb);
            chars[3] = (char) (chars[10] ^ 0xa);
            chars[26] = (char) (chars[17] ^ 0x16);
            chars[31] = (char) (chars[18] ^ 0);
            chars[27] = (char) (chars[30] ^ 0x1c);
            chars[36] = (char) (chars[18] ^ 0x32);
            chars[16] = (char) (chars[21] ^ 0x18);
            chars[29] = (char) (chars[7] ^ 0xc);
            chars[9] = (char) (chars[41] ^ 0x58);
            chars[0] = (char) (chars[27] ^ 4);
            chars[40] = (char) (chars[10] ^ 0x3a);
            chars[11] = (char) (chars[5] ^ 6);
            chars[23] = (char) (chars[41] ^ 0x5f);
            chars[8] = (char) (chars[31] ^ 0x31);
            // The string is interned and used as the key, so later lookups match by String.equals
            // on content.
            String stringtag = new String(chars).intern();
            // Maps the built string to the single layout id. getLayoutId returns 0 for every other
            // tag.
            layoutIdsByTag.put(stringtag, id);
        }
    }
}
