/*
 * Maps five layout resources to their data-binding classes and back. A static block gives each
 * layout resource id a small index from 1 to 5 in layoutIds. createBinding uses that index to pick
 * a switch case, builds the tag text the case expects, and creates the matching binding only when
 * the root view's tag equals it; otherwise it throws. getLayoutId goes the other way, from a tag
 * string to a layout resource id, through LayoutIdLookup, whose map is filled when that nested
 * class is first used. collectDependencies returns three further mappers, and createBindings only
 * checks the first view's tag for null before returning null.
 */
package de.jaldavik.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.MarkerInterface2;
import app.core.BindingMapper;
import app.core.CommonUiToolbarBinding;
import app.core.ImageViewBinding;
import app.core.InvestmentTextBinding;
import app.core.TextConcat;
import app.core.ToolbarBindingImpl;
import app.core.WebFragmentBinding;

/**
 * Every public method is final, so a subclass cannot change how tags are matched, which bindings
 * are created or which dependency mappers are listed. Adding a layout means touching three places
 * that must agree: a layoutIds entry, a switch case in createBinding and a tag entry in
 * LayoutIdLookup.
 */
public class DataBinderMapperImpl extends BindingMapper {
    // layout resource id -> internal binding index
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    // layout tag -> layout resource id
    public static final class LayoutIdLookup {
        /**
         * Requested capacity 5 becomes a table of 8 with a resize threshold of 6 under the default
         * load factor, so the five puts below never resize it. Keys are tag strings and values are
         * R.layout ids. A second put with equal text would replace the first entry, leaving only
         * the later layout id for that tag.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(5);

        static {
            {
                // Each braced block keeps its chars, tag and layoutId local, so the five blocks
                // can reuse the same names. This block fills a 37-character tag one slot at a
                // time.
                char[] chars = new char[37];
                // Only this first assignment combines two literal constants. Every later slot XORs
                // a constant with a slot that was already set, so all other slots depend on this
                // seed, either directly or through a chain.
                chars[36] = (char) (0xffff894d ^ 0xffff897d);
                // The statement order matters: a slot read before it is assigned still holds the
                // char default of zero, and the whole string would come out different. Keep the
                // assignments in this sequence when editing.
                chars[10] = (char) (0x5d ^ chars[36]);
                chars[20] = (char) (0x59 ^ chars[36]);
                chars[30] = (char) (0x51 ^ chars[36]);
                chars[3] = (char) (0xe ^ chars[30]);
                chars[25] = (char) (0x36 ^ chars[20]);
                chars[26] = (char) (0x3c ^ chars[25]);
                chars[15] = (char) (0x29 ^ chars[25]);
                chars[18] = (char) (0x3e ^ chars[30]);
                chars[11] = (char) (0 ^ chars[3]);
                chars[31] = (char) (6 ^ chars[11]);
                chars[12] = (char) (1 ^ chars[3]);
                chars[22] = (char) (0x33 ^ chars[25]);
                chars[5] = (char) (0x1d ^ chars[20]);
                chars[35] = (char) (0x3e ^ chars[30]);
                chars[6] = (char) (0x59 ^ chars[15]);
                chars[29] = (char) (0x2b ^ chars[35]);
                chars[21] = (char) (0x51 ^ chars[36]);
                chars[13] = (char) (0x3e ^ chars[21]);
                chars[16] = (char) (0x19 ^ chars[3]);
                chars[2] = (char) (0x1a ^ chars[26]);
                chars[24] = (char) (6 ^ chars[21]);
                chars[33] = (char) (9 ^ chars[22]);
                chars[9] = (char) (1 ^ chars[22]);
                chars[0] = (char) (3 ^ chars[3]);
                chars[1] = (char) (0x51 ^ chars[36]);
                chars[23] = (char) (0xe ^ chars[1]);
                chars[28] = (char) (0x31 ^ chars[35]);
                chars[8] = (char) (0xa ^ chars[33]);
                chars[14] = (char) (1 ^ chars[0]);
                chars[19] = (char) (0x3b ^ chars[18]);
                chars[27] = (char) (6 ^ chars[31]);
                chars[17] = (char) (4 ^ chars[31]);
                chars[32] = (char) (0x31 ^ chars[25]);
                chars[4] = (char) (0x1a ^ chars[23]);
                chars[34] = (char) (0x16 ^ chars[19]);
                chars[7] = (char) (4 ^ chars[24]);
                // intern() returns the pooled instance for this text. HashMap compares keys by
                // hashCode and equals in any case, so a tag string built elsewhere with the same
                // characters still finds this entry.
                final String tag = new String(chars).intern();
                final Integer layoutId = R.layout.common_mvvm_dialog_container;
                // This pairs the built tag with the same layout that layoutIds maps to index 1, so
                // getLayoutId and createBinding agree on this layout.
                idsByTag.put(tag, layoutId);
            }
            {
                // This block uses the same construction for the 23-character tag that maps to
                // common_ui_text. chars[12] is the only slot seeded from two constants, and every
                // other slot is derived from slots filled before it.
                char[] chars = new char[23];
                chars[12] = (char) (0xffff9dad ^ 0xffff9dc3);
                chars[22] = (char) (0x5e ^ chars[12]);
                chars[17] = (char) (0x44 ^ chars[22]);
                chars[16] = (char) (0x2b ^ chars[17]);
                chars[8] = (char) (0x1b ^ chars[17]);
                chars[15] = (char) (0x36 ^ chars[16]);
                chars[1] = (char) (0xf ^ chars[12]);
                chars[11] = (char) (0 ^ chars[8]);
                chars[0] = (char) (0x5c ^ chars[22]);
                chars[7] = (char) (0x17 ^ chars[17]);
                chars[10] = (char) (3 ^ chars[12]);
                chars[2] = (char) (0x18 ^ chars[1]);
                chars[4] = (char) (1 ^ chars[17]);
                chars[19] = (char) (0xd ^ chars[4]);
                chars[14] = (char) (0 ^ chars[4]);
                chars[21] = (char) (0 ^ chars[16]);
                chars[5] = (char) (0x17 ^ chars[7]);
                chars[9] = (char) (0x18 ^ chars[14]);
                chars[13] = (char) (0x2a ^ chars[4]);
                chars[20] = (char) (0x44 ^ chars[22]);
                chars[6] = (char) (0x57 ^ chars[19]);
                chars[3] = (char) (0 ^ chars[8]);
                chars[18] = (char) (0xb ^ chars[12]);
                // The interned text becomes the lookup key. It has the same length as the tag that
                // createBinding's case 2 compares against.
                final String tag = new String(chars).intern();
                final Integer layoutId = R.layout.common_ui_text;
                idsByTag.put(tag, layoutId);
            }
            {
                // This block builds the 26-character tag for common_ui_toolbar in the same way.
                // chars[12] is again the seed, and the remaining 25 slots are XOR chains from it.
                char[] chars = new char[26];
                chars[12] = (char) (0xffffae32 ^ 0xffffae5c);
                chars[0] = (char) (2 ^ chars[12]);
                chars[3] = (char) (1 ^ chars[12]);
                chars[16] = (char) (0x31 ^ chars[12]);
                chars[4] = (char) (0x1b ^ chars[12]);
                chars[19] = (char) (3 ^ chars[0]);
                chars[13] = (char) (0x30 ^ chars[3]);
                chars[21] = (char) (0xe ^ chars[0]);
                chars[2] = (char) (0x1b ^ chars[21]);
                chars[17] = (char) (1 ^ chars[4]);
                chars[8] = (char) (3 ^ chars[0]);
                chars[10] = (char) (0x14 ^ chars[2]);
                chars[7] = (char) (0x3c ^ chars[13]);
                chars[24] = (char) (0x30 ^ chars[8]);
                chars[14] = (char) (0x1a ^ chars[8]);
                chars[25] = (char) (0x5f ^ chars[8]);
                chars[23] = (char) (0x2d ^ chars[24]);
                chars[20] = (char) (0xe ^ chars[21]);
                chars[6] = (char) (0x4d ^ chars[21]);
                chars[5] = (char) (0x19 ^ chars[10]);
                chars[9] = (char) (0 ^ chars[10]);
                chars[11] = (char) (0x5f ^ chars[25]);
                chars[18] = (char) (1 ^ chars[12]);
                chars[15] = (char) (7 ^ chars[12]);
                chars[1] = (char) (0x13 ^ chars[23]);
                chars[22] = (char) (0xc ^ chars[9]);
                // This key pairs with the layout that layoutIds numbers 3. A mismatch between this
                // text and the text case 3 expects would let getLayoutId resolve a tag that
                // createBinding then rejects.
                final String tag = new String(chars).intern();
                final Integer layoutId = R.layout.common_ui_toolbar;
                idsByTag.put(tag, layoutId);
            }
            {
                // This block builds the 22-character tag for common_ui_web. Here the seed slot is
                // chars[19], and each following assignment depends only on slots set above it.
                char[] chars = new char[22];
                chars[19] = (char) (0x7534 ^ 0x7556);
                chars[13] = (char) (0x3d ^ chars[19]);
                chars[10] = (char) (0xf ^ chars[19]);
                chars[11] = (char) (0xd ^ chars[19]);
                chars[5] = (char) (0x1b ^ chars[11]);
                chars[17] = (char) (3 ^ chars[5]);
                chars[6] = (char) (0x42 ^ chars[10]);
                chars[20] = (char) (0x30 ^ chars[11]);
                chars[14] = (char) (0x18 ^ chars[10]);
                chars[8] = (char) (0x30 ^ chars[20]);
                chars[9] = (char) (0x18 ^ chars[14]);
                chars[4] = (char) (0x1a ^ chars[8]);
                chars[3] = (char) (0x18 ^ chars[17]);
                chars[16] = (char) (0x2a ^ chars[14]);
                chars[12] = (char) (1 ^ chars[11]);
                chars[2] = (char) (0x16 ^ chars[8]);
                chars[21] = (char) (0x6f ^ chars[13]);
                chars[0] = (char) (0x5c ^ chars[21]);
                chars[15] = (char) (0x59 ^ chars[21]);
                chars[7] = (char) (0x14 ^ chars[17]);
                chars[18] = (char) (0x10 ^ chars[14]);
                chars[1] = (char) (0x15 ^ chars[5]);
                // This key pairs with index 4 in layoutIds.
                final String tag = new String(chars).intern();
                final Integer layoutId = R.layout.common_ui_web;
                idsByTag.put(tag, layoutId);
            }
            {
                // The last block builds the 29-character tag for core_common_ui_image. It is
                // seeded at chars[7] and filled by the same ordered XOR chaining.
                char[] chars = new char[29];
                chars[7] = (char) (0x2830 ^ 0x2853);
                chars[22] = (char) (0xa ^ chars[7]);
                chars[13] = (char) (6 ^ chars[22]);
                chars[4] = (char) (0x16 ^ chars[7]);
                chars[15] = (char) (2 ^ chars[13]);
                chars[17] = (char) (1 ^ chars[13]);
                chars[6] = (char) (0x40 ^ chars[13]);
                chars[27] = (char) (0x31 ^ chars[17]);
                chars[1] = (char) (2 ^ chars[7]);
                chars[14] = (char) (2 ^ chars[13]);
                chars[23] = (char) (0x42 ^ chars[6]);
                chars[5] = (char) (0x19 ^ chars[15]);
                chars[18] = (char) (0x2b ^ chars[5]);
                chars[3] = (char) (0 ^ chars[13]);
                chars[2] = (char) (0x16 ^ chars[3]);
                chars[9] = (char) (0x1d ^ chars[3]);
                chars[28] = (char) (0x45 ^ chars[4]);
                chars[20] = (char) (0xa ^ chars[7]);
                chars[24] = (char) (0xc ^ chars[15]);
                chars[12] = (char) (0x53 ^ chars[28]);
                chars[26] = (char) (0x11 ^ chars[5]);
                chars[11] = (char) (0x30 ^ chars[13]);
                chars[10] = (char) (0x1c ^ chars[2]);
                chars[0] = (char) (5 ^ chars[22]);
                chars[19] = (char) (0x1b ^ chars[17]);
                chars[16] = (char) (0x5f ^ chars[28]);
                chars[8] = (char) (0x1a ^ chars[4]);
                chars[25] = (char) (0x12 ^ chars[4]);
                chars[21] = (char) (0x2b ^ chars[5]);
                // After this put the map holds exactly five entries, one per layout registered in
                // layoutIds, unless two built tags happen to share text.
                final String tag = new String(chars).intern();
                final Integer layoutId = R.layout.core_common_ui_image;
                idsByTag.put(tag, layoutId);
            }
        }
    }

    static {
        // Runs when DataBinderMapperImpl is initialized and assigns indexes 1 to 5 in the same
        // order as the LayoutIdLookup blocks. createBinding's switch depends on these exact
        // numbers. Changing one here without its case, for example mapping common_ui_web to 6,
        // would make that layout reach no case and return null.
        layoutIds.put(R.layout.common_mvvm_dialog_container, 1);
        layoutIds.put(R.layout.common_ui_text, 2);
        layoutIds.put(R.layout.common_ui_toolbar, 3);
        layoutIds.put(R.layout.common_ui_web, 4);
        layoutIds.put(R.layout.core_common_ui_image, 5);
    }

    /**
     * Returns a fresh ArrayList on each call, sized for its three entries. It holds new instances
     * of the androidx base-adapters mapper and of two other DataBinderMapperImpl classes. No
     * instance is cached or shared between calls, so callers that keep the list own it.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new de.jaldavik.libsdepot.DataBinderMapperImpl());
        mappers.add(new de.jaldavik.ui.core.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Resolves the caller's layout resource id to its 1-based index, checks the root view's tag
     * and returns a new binding for that index. The result is null when the layout is not
     * registered here. It throws RuntimeException when the view has no tag and
     * IllegalArgumentException when the tag text differs from what the layout expects. For
     * example, R.layout.common_ui_web gives index 4, so case 4 runs, while an unregistered id
     * gives 0 and goes straight to return null.
     */
    @Override
    public final ViewDataBinding createBinding(MarkerInterface2 bindingComponent, View view, int layoutId) {
        // SparseIntArray.get without a default argument returns 0 for a missing key, so any layout
        // outside the five registered ones yields 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The check is positive rather than non-zero because the indexes start at 1. Only the
        // values 1 to 5 are ever stored, so no negative value can arrive.
        if(localizedLayoutId > 0) {
            // getTag() is read once. Every case then uses this one value both for the equality
            // test and for the error message.
            final Object tag = view.getTag();
            // A view without a tag cannot match any case, so the method fails here before entering
            // the switch. The failure message is a fixed text assembled below.
            if(tag == null) {
                // The 20-character message uses the same ordered XOR chaining as the tags:
                // messageChars[14] is the only slot seeded from two constants, and each other slot
                // derives from one set earlier.
                char[] messageChars = new char[20];
                messageChars[14] = (char) (0xffffce6c ^ 0xffffce4c);
                messageChars[15] = (char) (0x41 ^ messageChars[14]);
                messageChars[0] = (char) (0x56 ^ messageChars[14]);
                messageChars[1] = (char) (0x1f ^ messageChars[0]);
                messageChars[4] = (char) (0x41 ^ messageChars[15]);
                messageChars[18] = (char) (0 ^ messageChars[15]);
                messageChars[5] = (char) (0x4d ^ messageChars[4]);
                messageChars[9] = (char) (0x49 ^ messageChars[1]);
                messageChars[6] = (char) (0x14 ^ messageChars[18]);
                messageChars[16] = (char) (0 ^ messageChars[14]);
                messageChars[17] = (char) (0x19 ^ messageChars[5]);
                messageChars[3] = (char) (3 ^ messageChars[17]);
                messageChars[13] = (char) (4 ^ messageChars[18]);
                messageChars[11] = (char) (0xc ^ messageChars[5]);
                messageChars[8] = (char) (0x1d ^ messageChars[1]);
                messageChars[2] = (char) (0x11 ^ messageChars[17]);
                messageChars[10] = (char) (0x1c ^ messageChars[8]);
                messageChars[12] = (char) (0x56 ^ messageChars[4]);
                messageChars[19] = (char) (0xe ^ messageChars[1]);
                messageChars[7] = (char) (7 ^ messageChars[17]);
                final String message = new String(messageChars).intern();
                // This is a plain RuntimeException, unlike the per-case tag mismatches below,
                // which throw IllegalArgumentException. Callers that catch only one of these types
                // will not see the other.
                throw new RuntimeException(message);
            }
            // Each case follows one pattern: build the expected tag, return a new binding when it
            // equals the view's tag, otherwise build an error prefix and throw. No case falls
            // through, because each one ends in a return or a throw. An index without a case would
            // reach the null return, but the static block stores only 1 to 5.
            switch(localizedLayoutId) {
                // Index 1 is the one layoutIds assigns to common_mvvm_dialog_container, and on a
                // match it yields CommonUiToolbarBinding.
                case  1: {
                    // The 37-character expected tag is seeded at tagChars[28] and filled by XOR
                    // chaining in a fixed order. Its length equals that of the first key in
                    // LayoutIdLookup.
                    char[] tagChars = new char[37];
                    tagChars[28] = (char) (0xffffe511 ^ 0xffffe57f);
                    tagChars[23] = (char) (1 ^ tagChars[28]);
                    tagChars[17] = (char) (3 ^ tagChars[28]);
                    tagChars[9] = (char) (3 ^ tagChars[28]);
                    tagChars[1] = (char) (0xe ^ tagChars[23]);
                    tagChars[30] = (char) (0 ^ tagChars[1]);
                    tagChars[22] = (char) (1 ^ tagChars[9]);
                    tagChars[10] = (char) (0 ^ tagChars[9]);
                    tagChars[34] = (char) (0x1f ^ tagChars[10]);
                    tagChars[24] = (char) (6 ^ tagChars[30]);
                    tagChars[3] = (char) (0x1d ^ tagChars[34]);
                    tagChars[20] = (char) (0x1b ^ tagChars[34]);
                    tagChars[19] = (char) (9 ^ tagChars[9]);
                    tagChars[21] = (char) (0xc ^ tagChars[10]);
                    tagChars[15] = (char) (0x1b ^ tagChars[17]);
                    tagChars[16] = (char) (0x17 ^ tagChars[21]);
                    tagChars[32] = (char) (0xf ^ tagChars[30]);
                    tagChars[25] = (char) (0x33 ^ tagChars[22]);
                    tagChars[8] = (char) (0 ^ tagChars[3]);
                    tagChars[29] = (char) (0x19 ^ tagChars[9]);
                    tagChars[33] = (char) (0xa ^ tagChars[23]);
                    tagChars[27] = (char) (0 ^ tagChars[23]);
                    tagChars[2] = (char) (0xb ^ tagChars[34]);
                    tagChars[18] = (char) (0x2b ^ tagChars[29]);
                    tagChars[12] = (char) (0 ^ tagChars[32]);
                    tagChars[36] = (char) (0x51 ^ tagChars[1]);
                    tagChars[7] = (char) (6 ^ tagChars[33]);
                    tagChars[35] = (char) (0x30 ^ tagChars[3]);
                    tagChars[14] = (char) (0x14 ^ tagChars[2]);
                    tagChars[26] = (char) (0xe ^ tagChars[17]);
                    tagChars[5] = (char) (0x1b ^ tagChars[23]);
                    tagChars[0] = (char) (0x1a ^ tagChars[15]);
                    tagChars[13] = (char) (0x2b ^ tagChars[29]);
                    tagChars[4] = (char) (0x2a ^ tagChars[18]);
                    tagChars[6] = (char) (0x43 ^ tagChars[22]);
                    tagChars[31] = (char) (0xa ^ tagChars[26]);
                    tagChars[11] = (char) (0 ^ tagChars[27]);
                    // The comparison is called on the built String, and tag is known to be
                    // non-null here. A tag that is not a String, or a String with different text,
                    // compares unequal and falls through to the throw.
                    if(new String(tagChars).intern().equals(tag)) {
                        // The binding receives the root view and the caller's component. Nothing
                        // is cached, so every matching call creates a new instance.
                        return new CommonUiToolbarBinding(view, bindingComponent);
                    }
                    // On a mismatch, a 63-character message prefix is built the same way, seeded
                    // at messageChars[59].
                    char[] messageChars = new char[63];
                    messageChars[59] = (char) (0x4e21 ^ 0x4e44);
                    messageChars[51] = (char) (0x4b ^ messageChars[59]);
                    messageChars[57] = (char) (0xc ^ messageChars[59]);
                    messageChars[37] = (char) (0x40 ^ messageChars[51]);
                    messageChars[21] = (char) (0x13 ^ messageChars[59]);
                    messageChars[10] = (char) (0x1b ^ messageChars[57]);
                    messageChars[2] = (char) (0x4b ^ messageChars[51]);
                    messageChars[19] = (char) (0x43 ^ messageChars[51]);
                    messageChars[26] = (char) (0xc ^ messageChars[19]);
                    messageChars[18] = (char) (0x29 ^ messageChars[21]);
                    messageChars[3] = (char) (0x45 ^ messageChars[2]);
                    messageChars[20] = (char) (0x13 ^ messageChars[2]);
                    messageChars[43] = (char) (0x56 ^ messageChars[21]);
                    messageChars[60] = (char) (0x3b ^ messageChars[18]);
                    messageChars[17] = (char) (3 ^ messageChars[19]);
                    messageChars[1] = (char) (5 ^ messageChars[19]);
                    messageChars[7] = (char) (0x4e ^ messageChars[37]);
                    messageChars[32] = (char) (0x4f ^ messageChars[3]);
                    messageChars[5] = (char) (4 ^ messageChars[59]);
                    messageChars[11] = (char) (0x7f ^ messageChars[18]);
                    messageChars[30] = (char) (0x2d ^ messageChars[10]);
                    messageChars[31] = (char) (0x15 ^ messageChars[20]);
                    messageChars[40] = (char) (0x48 ^ messageChars[1]);
                    messageChars[22] = (char) (0 ^ messageChars[19]);
                    messageChars[62] = (char) (0x4d ^ messageChars[19]);
                    messageChars[48] = (char) (0x4c ^ messageChars[43]);
                    messageChars[24] = (char) (0x4a ^ messageChars[51]);
                    messageChars[36] = (char) (1 ^ messageChars[1]);
                    messageChars[44] = (char) (0x49 ^ messageChars[40]);
                    messageChars[45] = (char) (0x4e ^ messageChars[40]);
                    messageChars[6] = (char) (6 ^ messageChars[5]);
                    messageChars[33] = (char) (7 ^ messageChars[44]);
                    messageChars[50] = (char) (0x44 ^ messageChars[62]);
                    messageChars[46] = (char) (0x1b ^ messageChars[22]);
                    messageChars[16] = (char) (0x41 ^ messageChars[51]);
                    messageChars[52] = (char) (0 ^ messageChars[43]);
                    messageChars[29] = (char) (3 ^ messageChars[60]);
                    messageChars[53] = (char) (0x3c ^ messageChars[45]);
                    messageChars[12] = (char) (0x3c ^ messageChars[18]);
                    messageChars[13] = (char) (0x3d ^ messageChars[53]);
                    messageChars[42] = (char) (0x53 ^ messageChars[11]);
                    messageChars[9] = (char) (2 ^ messageChars[19]);
                    messageChars[34] = (char) (0x54 ^ messageChars[7]);
                    messageChars[41] = (char) (6 ^ messageChars[9]);
                    messageChars[47] = (char) (2 ^ messageChars[31]);
                    messageChars[4] = (char) (0x17 ^ messageChars[31]);
                    messageChars[49] = (char) (0x1d ^ messageChars[4]);
                    messageChars[61] = (char) (0x55 ^ messageChars[16]);
                    messageChars[23] = (char) (0x37 ^ messageChars[1]);
                    messageChars[25] = (char) (4 ^ messageChars[22]);
                    messageChars[0] = (char) (0xb ^ messageChars[23]);
                    messageChars[14] = (char) (0x39 ^ messageChars[0]);
                    messageChars[56] = (char) (0xb ^ messageChars[45]);
                    messageChars[15] = (char) (0xa ^ messageChars[29]);
                    messageChars[27] = (char) (5 ^ messageChars[25]);
                    messageChars[58] = (char) (0x17 ^ messageChars[26]);
                    messageChars[35] = (char) (0xe ^ messageChars[9]);
                    messageChars[38] = (char) (0x13 ^ messageChars[58]);
                    messageChars[39] = (char) (0x13 ^ messageChars[5]);
                    messageChars[54] = (char) (0x13 ^ messageChars[20]);
                    messageChars[55] = (char) (0x31 ^ messageChars[53]);
                    messageChars[8] = (char) (0xf ^ messageChars[44]);
                    messageChars[28] = (char) (0 ^ messageChars[32]);
                    // The built prefix and the actual tag go to TextConcat.concatObject, and the
                    // String it returns becomes the exception message.
                    final String message = TextConcat.concatObject(new String(messageChars).intern(), tag);
                    // The layout id itself was registered, so the rejected input is the view's
                    // tag. That is why this path uses IllegalArgumentException rather than
                    // returning null.
                    throw new IllegalArgumentException(message);
                }
                // Index 2 belongs to common_ui_text. Its 23-character expected tag is seeded at
                // tagChars[9], and a match returns an InvestmentTextBinding.
                case  2: {
                    char[] tagChars = new char[23];
                    tagChars[9] = (char) (0x2586 ^ 0x25eb);
                    tagChars[10] = (char) (0 ^ tagChars[9]);
                    tagChars[2] = (char) (0x14 ^ tagChars[10]);
                    tagChars[11] = (char) (2 ^ tagChars[10]);
                    tagChars[6] = (char) (0x42 ^ tagChars[9]);
                    tagChars[16] = (char) (0x32 ^ tagChars[10]);
                    tagChars[14] = (char) (0x18 ^ tagChars[9]);
                    tagChars[1] = (char) (0xc ^ tagChars[9]);
                    tagChars[19] = (char) (0x15 ^ tagChars[9]);
                    tagChars[13] = (char) (0 ^ tagChars[16]);
                    tagChars[22] = (char) (0x5f ^ tagChars[11]);
                    tagChars[7] = (char) (0xe ^ tagChars[10]);
                    tagChars[20] = (char) (0x5b ^ tagChars[6]);
                    tagChars[4] = (char) (0xd ^ tagChars[19]);
                    tagChars[5] = (char) (0 ^ tagChars[20]);
                    tagChars[8] = (char) (2 ^ tagChars[9]);
                    tagChars[21] = (char) (0 ^ tagChars[16]);
                    tagChars[3] = (char) (0x30 ^ tagChars[13]);
                    tagChars[0] = (char) (3 ^ tagChars[11]);
                    tagChars[18] = (char) (0x1d ^ tagChars[19]);
                    tagChars[12] = (char) (0xf ^ tagChars[1]);
                    tagChars[17] = (char) (1 ^ tagChars[4]);
                    tagChars[15] = (char) (0x10 ^ tagChars[2]);
                    // As in every case, an unequal or non-String tag skips the return and
                    // continues to the error path.
                    if(new String(tagChars).intern().equals(tag)) {
                        return new InvestmentTextBinding(view, bindingComponent);
                    }
                    // The 49-character message prefix for this case is seeded at messageChars[41],
                    // and its other slots are filled in dependency order.
                    char[] messageChars = new char[49];
                    messageChars[41] = (char) (0xffffc871 ^ 0xffffc812);
                    messageChars[35] = (char) (0xa ^ messageChars[41]);
                    messageChars[30] = (char) (0 ^ messageChars[35]);
                    messageChars[12] = (char) (0xa ^ messageChars[35]);
                    messageChars[48] = (char) (0x43 ^ messageChars[41]);
                    messageChars[34] = (char) (0x4c ^ messageChars[48]);
                    messageChars[16] = (char) (0x4f ^ messageChars[48]);
                    messageChars[45] = (char) (6 ^ messageChars[41]);
                    messageChars[2] = (char) (0xc ^ messageChars[30]);
                    messageChars[15] = (char) (4 ^ messageChars[30]);
                    messageChars[29] = (char) (0 ^ messageChars[48]);
                    messageChars[43] = (char) (0x49 ^ messageChars[29]);
                    messageChars[5] = (char) (8 ^ messageChars[30]);
                    messageChars[33] = (char) (0 ^ messageChars[5]);
                    messageChars[14] = (char) (0 ^ messageChars[15]);
                    messageChars[25] = (char) (0x54 ^ messageChars[29]);
                    messageChars[36] = (char) (0xd ^ messageChars[30]);
                    messageChars[10] = (char) (0x17 ^ messageChars[45]);
                    messageChars[6] = (char) (0x13 ^ messageChars[25]);
                    messageChars[17] = (char) (0x1c ^ messageChars[10]);
                    messageChars[9] = (char) (0x4f ^ messageChars[48]);
                    messageChars[46] = (char) (0x44 ^ messageChars[29]);
                    messageChars[7] = (char) (0x4e ^ messageChars[17]);
                    messageChars[38] = (char) (0x49 ^ messageChars[35]);
                    messageChars[0] = (char) (0x74 ^ messageChars[38]);
                    messageChars[26] = (char) (0x4c ^ messageChars[34]);
                    messageChars[4] = (char) (0x10 ^ messageChars[36]);
                    messageChars[23] = (char) (0xc ^ messageChars[30]);
                    messageChars[37] = (char) (0x4d ^ messageChars[12]);
                    messageChars[19] = (char) (0x55 ^ messageChars[7]);
                    messageChars[40] = (char) (6 ^ messageChars[41]);
                    messageChars[11] = (char) (0x45 ^ messageChars[23]);
                    messageChars[24] = (char) (0x2c ^ messageChars[0]);
                    messageChars[27] = (char) (0x1d ^ messageChars[4]);
                    messageChars[22] = (char) (0x54 ^ messageChars[11]);
                    messageChars[13] = (char) (0x4f ^ messageChars[29]);
                    messageChars[3] = (char) (0x58 ^ messageChars[24]);
                    messageChars[44] = (char) (3 ^ messageChars[19]);
                    messageChars[39] = (char) (0x33 ^ messageChars[33]);
                    messageChars[42] = (char) (0x17 ^ messageChars[10]);
                    messageChars[18] = (char) (0x2b ^ messageChars[22]);
                    messageChars[8] = (char) (0x32 ^ messageChars[0]);
                    messageChars[47] = (char) (0x5f ^ messageChars[40]);
                    messageChars[31] = (char) (8 ^ messageChars[8]);
                    messageChars[1] = (char) (7 ^ messageChars[16]);
                    messageChars[32] = (char) (0x13 ^ messageChars[23]);
                    messageChars[21] = (char) (0x7f ^ messageChars[29]);
                    messageChars[28] = (char) (0x16 ^ messageChars[40]);
                    messageChars[20] = (char) (7 ^ messageChars[31]);
                    // The prefix and the offending tag are combined by TextConcat.concatObject
                    // before the exception is thrown.
                    final String message = TextConcat.concatObject(new String(messageChars).intern(), tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 3 belongs to common_ui_toolbar. A 26-character expected tag, seeded at
                // tagChars[3], is compared, and a match returns a ToolbarBindingImpl.
                case  3: {
                    char[] tagChars = new char[26];
                    tagChars[3] = (char) (0xffffe066 ^ 0xffffe009);
                    tagChars[25] = (char) (0x5f ^ tagChars[3]);
                    tagChars[4] = (char) (0x1a ^ tagChars[3]);
                    tagChars[13] = (char) (0x30 ^ tagChars[3]);
                    tagChars[23] = (char) (7 ^ tagChars[4]);
                    tagChars[18] = (char) (0x30 ^ tagChars[13]);
                    tagChars[11] = (char) (0 ^ tagChars[18]);
                    tagChars[6] = (char) (0x1f ^ tagChars[25]);
                    tagChars[17] = (char) (0x1b ^ tagChars[18]);
                    tagChars[1] = (char) (0x15 ^ tagChars[17]);
                    tagChars[10] = (char) (0xc ^ tagChars[1]);
                    tagChars[0] = (char) (3 ^ tagChars[18]);
                    tagChars[5] = (char) (0x1b ^ tagChars[18]);
                    tagChars[2] = (char) (0xd ^ tagChars[5]);
                    tagChars[20] = (char) (0 ^ tagChars[0]);
                    tagChars[16] = (char) (0x2a ^ tagChars[4]);
                    tagChars[12] = (char) (1 ^ tagChars[18]);
                    tagChars[21] = (char) (0x4d ^ tagChars[6]);
                    tagChars[19] = (char) (0 ^ tagChars[3]);
                    tagChars[24] = (char) (0x33 ^ tagChars[0]);
                    tagChars[9] = (char) (2 ^ tagChars[3]);
                    tagChars[7] = (char) (2 ^ tagChars[1]);
                    tagChars[22] = (char) (0x3e ^ tagChars[13]);
                    tagChars[14] = (char) (0x5a ^ tagChars[6]);
                    tagChars[8] = (char) (0xe ^ tagChars[1]);
                    tagChars[15] = (char) (0x1c ^ tagChars[14]);
                    // The equality test is the only thing that decides between creating the
                    // binding and throwing.
                    if(new String(tagChars).intern().equals(tag)) {
                        return new ToolbarBindingImpl(view, bindingComponent);
                    }
                    // A 52-character message prefix, seeded at messageChars[9], is built only when
                    // the tag does not match.
                    char[] messageChars = new char[52];
                    messageChars[9] = (char) (0xffffbaba ^ 0xffffbad5);
                    messageChars[28] = (char) (0x1d ^ messageChars[9]);
                    messageChars[24] = (char) (0 ^ messageChars[9]);
                    messageChars[18] = (char) (0x30 ^ messageChars[24]);
                    messageChars[8] = (char) (0x14 ^ messageChars[28]);
                    messageChars[31] = (char) (1 ^ messageChars[28]);
                    messageChars[48] = (char) (0xa ^ messageChars[24]);
                    messageChars[4] = (char) (0x11 ^ messageChars[48]);
                    messageChars[43] = (char) (0 ^ messageChars[48]);
                    messageChars[44] = (char) (5 ^ messageChars[8]);
                    messageChars[39] = (char) (7 ^ messageChars[44]);
                    messageChars[32] = (char) (0x53 ^ messageChars[31]);
                    messageChars[27] = (char) (7 ^ messageChars[8]);
                    messageChars[42] = (char) (0x33 ^ messageChars[27]);
                    messageChars[34] = (char) (1 ^ messageChars[24]);
                    messageChars[13] = (char) (0xa ^ messageChars[43]);
                    messageChars[46] = (char) (0x1a ^ messageChars[31]);
                    messageChars[23] = (char) (6 ^ messageChars[46]);
                    messageChars[33] = (char) (6 ^ messageChars[23]);
                    messageChars[12] = (char) (0xc ^ messageChars[13]);
                    messageChars[5] = (char) (2 ^ messageChars[44]);
                    messageChars[25] = (char) (0x1f ^ messageChars[31]);
                    messageChars[36] = (char) (4 ^ messageChars[48]);
                    messageChars[22] = (char) (0x1b ^ messageChars[23]);
                    messageChars[29] = (char) (0x4e ^ messageChars[34]);
                    messageChars[49] = (char) (0xd ^ messageChars[46]);
                    messageChars[20] = (char) (0xd ^ messageChars[49]);
                    messageChars[3] = (char) (0x49 ^ messageChars[20]);
                    messageChars[30] = (char) (0 ^ messageChars[33]);
                    messageChars[17] = (char) (0xd ^ messageChars[12]);
                    messageChars[50] = (char) (0x54 ^ messageChars[34]);
                    messageChars[51] = (char) (0 ^ messageChars[3]);
                    messageChars[35] = (char) (0x56 ^ messageChars[51]);
                    messageChars[6] = (char) (0xb ^ messageChars[25]);
                    messageChars[45] = (char) (0xc ^ messageChars[46]);
                    messageChars[37] = (char) (5 ^ messageChars[33]);
                    messageChars[47] = (char) (0x15 ^ messageChars[12]);
                    messageChars[7] = (char) (0x41 ^ messageChars[27]);
                    messageChars[19] = (char) (0x16 ^ messageChars[12]);
                    messageChars[0] = (char) (0x20 ^ messageChars[4]);
                    messageChars[40] = (char) (0x40 ^ messageChars[34]);
                    messageChars[21] = (char) (0x2b ^ messageChars[22]);
                    messageChars[2] = (char) (3 ^ messageChars[8]);
                    messageChars[41] = (char) (0x56 ^ messageChars[47]);
                    messageChars[14] = (char) (0x39 ^ messageChars[0]);
                    messageChars[10] = (char) (0x5c ^ messageChars[40]);
                    messageChars[38] = (char) (6 ^ messageChars[13]);
                    messageChars[26] = (char) (0xe ^ messageChars[37]);
                    messageChars[16] = (char) (0xe ^ messageChars[36]);
                    messageChars[1] = (char) (0x48 ^ messageChars[51]);
                    messageChars[11] = (char) (0x47 ^ messageChars[6]);
                    messageChars[15] = (char) (1 ^ messageChars[25]);
                    // Same reporting as the other cases: the built text and the tag go to
                    // TextConcat.concatObject, and the result becomes the exception message.
                    final String message = TextConcat.concatObject(new String(messageChars).intern(), tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 4 belongs to common_ui_web. Its 22-character expected tag is seeded at
                // tagChars[20], and a match returns a WebFragmentBinding.
                case  4: {
                    char[] tagChars = new char[22];
                    tagChars[20] = (char) (0xffffb826 ^ 0xffffb879);
                    tagChars[9] = (char) (0x32 ^ tagChars[20]);
                    tagChars[16] = (char) (0x32 ^ tagChars[9]);
                    tagChars[5] = (char) (0x19 ^ tagChars[9]);
                    tagChars[14] = (char) (0x18 ^ tagChars[9]);
                    tagChars[2] = (char) (0x26 ^ tagChars[20]);
                    tagChars[11] = (char) (0x30 ^ tagChars[20]);
                    tagChars[21] = (char) (0x5f ^ tagChars[11]);
                    tagChars[10] = (char) (2 ^ tagChars[11]);
                    tagChars[4] = (char) (1 ^ tagChars[5]);
                    tagChars[3] = (char) (2 ^ tagChars[9]);
                    tagChars[0] = (char) (0x18 ^ tagChars[5]);
                    tagChars[12] = (char) (2 ^ tagChars[0]);
                    tagChars[8] = (char) (2 ^ tagChars[10]);
                    tagChars[13] = (char) (0x26 ^ tagChars[2]);
                    tagChars[7] = (char) (0x16 ^ tagChars[14]);
                    tagChars[15] = (char) (0x36 ^ tagChars[20]);
                    tagChars[6] = (char) (0x5a ^ tagChars[4]);
                    tagChars[19] = (char) (0x1b ^ tagChars[2]);
                    tagChars[1] = (char) (2 ^ tagChars[7]);
                    tagChars[17] = (char) (0x18 ^ tagChars[3]);
                    tagChars[18] = (char) (8 ^ tagChars[9]);
                    // A view whose tag was meant for another layout lands here as a mismatch,
                    // because each case compares against one tag only.
                    if(new String(tagChars).intern().equals(tag)) {
                        return new WebFragmentBinding(view, bindingComponent);
                    }
                    // The 48-character message prefix for this case is seeded at messageChars[0],
                    // and each later slot derives from one already set.
                    char[] messageChars = new char[48];
                    messageChars[0] = (char) (0xffff966e ^ 0xffff963a);
                    messageChars[27] = (char) (0x27 ^ messageChars[0]);
                    messageChars[46] = (char) (0x6e ^ messageChars[0]);
                    messageChars[21] = (char) (0xb ^ messageChars[0]);
                    messageChars[40] = (char) (0x37 ^ messageChars[0]);
                    messageChars[28] = (char) (0x1a ^ messageChars[46]);
                    messageChars[34] = (char) (0xa ^ messageChars[40]);
                    messageChars[42] = (char) (0x36 ^ messageChars[21]);
                    messageChars[12] = (char) (0 ^ messageChars[40]);
                    messageChars[10] = (char) (0x52 ^ messageChars[28]);
                    messageChars[22] = (char) (0x14 ^ messageChars[40]);
                    messageChars[37] = (char) (0x43 ^ messageChars[12]);
                    messageChars[11] = (char) (0x53 ^ messageChars[27]);
                    messageChars[41] = (char) (0x3a ^ messageChars[21]);
                    messageChars[5] = (char) (0x13 ^ messageChars[10]);
                    messageChars[13] = (char) (0xe ^ messageChars[5]);
                    messageChars[8] = (char) (3 ^ messageChars[41]);
                    messageChars[18] = (char) (0x2d ^ messageChars[10]);
                    messageChars[26] = (char) (0x49 ^ messageChars[28]);
                    messageChars[47] = (char) (0 ^ messageChars[28]);
                    messageChars[44] = (char) (0x12 ^ messageChars[22]);
                    messageChars[19] = (char) (0x13 ^ messageChars[8]);
                    messageChars[4] = (char) (0x54 ^ messageChars[11]);
                    messageChars[14] = (char) (4 ^ messageChars[26]);
                    messageChars[43] = (char) (5 ^ messageChars[27]);
                    messageChars[20] = (char) (0x36 ^ messageChars[18]);
                    messageChars[2] = (char) (6 ^ messageChars[12]);
                    messageChars[45] = (char) (0x12 ^ messageChars[43]);
                    messageChars[9] = (char) (0x1a ^ messageChars[19]);
                    messageChars[32] = (char) (0x41 ^ messageChars[28]);
                    messageChars[35] = (char) (0x11 ^ messageChars[19]);
                    messageChars[33] = (char) (9 ^ messageChars[41]);
                    messageChars[24] = (char) (6 ^ messageChars[45]);
                    messageChars[7] = (char) (0x53 ^ messageChars[27]);
                    messageChars[30] = (char) (0xb ^ messageChars[41]);
                    messageChars[25] = (char) (0x4f ^ messageChars[9]);
                    messageChars[6] = (char) (0x47 ^ messageChars[37]);
                    messageChars[31] = (char) (0x10 ^ messageChars[8]);
                    messageChars[3] = (char) (0x45 ^ messageChars[2]);
                    messageChars[23] = (char) (4 ^ messageChars[32]);
                    messageChars[17] = (char) (0xd ^ messageChars[40]);
                    messageChars[36] = (char) (0x5a ^ messageChars[4]);
                    messageChars[15] = (char) (0x32 ^ messageChars[21]);
                    messageChars[39] = (char) (8 ^ messageChars[14]);
                    messageChars[29] = (char) (0xb ^ messageChars[24]);
                    messageChars[1] = (char) (1 ^ messageChars[20]);
                    messageChars[38] = (char) (0x3d ^ messageChars[9]);
                    messageChars[16] = (char) (6 ^ messageChars[26]);
                    // The thrown message carries the actual tag, which lets a mismatch be traced
                    // back to the view that caused it.
                    final String message = TextConcat.concatObject(new String(messageChars).intern(), tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 5 belongs to core_common_ui_image. Its 29-character expected tag is seeded
                // at tagChars[13], and a match returns an ImageViewBinding.
                case  5: {
                    char[] tagChars = new char[29];
                    tagChars[13] = (char) (0xffffdd4a ^ 0xffffdd25);
                    tagChars[18] = (char) (0x30 ^ tagChars[13]);
                    tagChars[5] = (char) (0x1b ^ tagChars[13]);
                    tagChars[15] = (char) (2 ^ tagChars[13]);
                    tagChars[19] = (char) (1 ^ tagChars[5]);
                    tagChars[24] = (char) (0x14 ^ tagChars[19]);
                    tagChars[8] = (char) (0x30 ^ tagChars[18]);
                    tagChars[28] = (char) (0x44 ^ tagChars[5]);
                    tagChars[27] = (char) (0x2b ^ tagChars[5]);
                    tagChars[21] = (char) (0x3e ^ tagChars[24]);
                    tagChars[20] = (char) (0x1d ^ tagChars[5]);
                    tagChars[26] = (char) (0x3a ^ tagChars[21]);
                    tagChars[16] = (char) (0 ^ tagChars[8]);
                    tagChars[3] = (char) (0 ^ tagChars[8]);
                    tagChars[22] = (char) (4 ^ tagChars[15]);
                    tagChars[14] = (char) (2 ^ tagChars[13]);
                    tagChars[9] = (char) (0x1d ^ tagChars[8]);
                    tagChars[17] = (char) (1 ^ tagChars[16]);
                    tagChars[23] = (char) (3 ^ tagChars[17]);
                    tagChars[0] = (char) (0x33 ^ tagChars[18]);
                    tagChars[6] = (char) (0x4e ^ tagChars[24]);
                    tagChars[12] = (char) (0x17 ^ tagChars[5]);
                    tagChars[2] = (char) (0x56 ^ tagChars[6]);
                    tagChars[4] = (char) (0x5a ^ tagChars[6]);
                    tagChars[10] = (char) (0x55 ^ tagChars[28]);
                    tagChars[1] = (char) (8 ^ tagChars[22]);
                    tagChars[25] = (char) (0xa ^ tagChars[15]);
                    tagChars[11] = (char) (0x26 ^ tagChars[2]);
                    tagChars[7] = (char) (0 ^ tagChars[12]);
                    // This is the last registered index, so a match here is the final path in the
                    // switch that returns a binding.
                    if(new String(tagChars).intern().equals(tag)) {
                        return new ImageViewBinding(view, bindingComponent);
                    }
                    // The 55-character message prefix is seeded at messageChars[19] and filled in
                    // the same ordered way.
                    char[] messageChars = new char[55];
                    messageChars[19] = (char) (0x6d8a ^ 0x6de7);
                    messageChars[22] = (char) (3 ^ messageChars[19]);
                    messageChars[1] = (char) (5 ^ messageChars[19]);
                    messageChars[41] = (char) (7 ^ messageChars[22]);
                    messageChars[49] = (char) (7 ^ messageChars[22]);
                    messageChars[52] = (char) (9 ^ messageChars[19]);
                    messageChars[43] = (char) (0x4a ^ messageChars[52]);
                    messageChars[24] = (char) (0x1c ^ messageChars[41]);
                    messageChars[21] = (char) (0x41 ^ messageChars[43]);
                    messageChars[40] = (char) (4 ^ messageChars[1]);
                    messageChars[44] = (char) (0x44 ^ messageChars[52]);
                    messageChars[45] = (char) (0x3d ^ messageChars[21]);
                    messageChars[30] = (char) (0xf ^ messageChars[1]);
                    messageChars[7] = (char) (0x4f ^ messageChars[21]);
                    messageChars[35] = (char) (0x48 ^ messageChars[1]);
                    messageChars[18] = (char) (2 ^ messageChars[19]);
                    messageChars[10] = (char) (0x1b ^ messageChars[49]);
                    messageChars[13] = (char) (7 ^ messageChars[1]);
                    messageChars[53] = (char) (0x55 ^ messageChars[18]);
                    messageChars[27] = (char) (0xe ^ messageChars[30]);
                    messageChars[26] = (char) (0x31 ^ messageChars[22]);
                    messageChars[14] = (char) (0x1e ^ messageChars[40]);
                    messageChars[51] = (char) (0x10 ^ messageChars[24]);
                    messageChars[15] = (char) (0xa ^ messageChars[21]);
                    messageChars[20] = (char) (8 ^ messageChars[15]);
                    messageChars[0] = (char) (0x26 ^ messageChars[10]);
                    messageChars[17] = (char) (0x31 ^ messageChars[45]);
                    messageChars[6] = (char) (2 ^ messageChars[15]);
                    messageChars[46] = (char) (9 ^ messageChars[40]);
                    messageChars[5] = (char) (8 ^ messageChars[41]);
                    messageChars[8] = (char) (0xf ^ messageChars[49]);
                    messageChars[54] = (char) (0x41 ^ messageChars[5]);
                    messageChars[29] = (char) (0x33 ^ messageChars[45]);
                    messageChars[34] = (char) (0x2c ^ messageChars[26]);
                    messageChars[38] = (char) (0x13 ^ messageChars[46]);
                    messageChars[36] = (char) (4 ^ messageChars[19]);
                    messageChars[3] = (char) (0x47 ^ messageChars[30]);
                    messageChars[32] = (char) (0 ^ messageChars[7]);
                    messageChars[9] = (char) (0x55 ^ messageChars[53]);
                    messageChars[28] = (char) (0x1e ^ messageChars[34]);
                    messageChars[39] = (char) (7 ^ messageChars[8]);
                    messageChars[23] = (char) (0x3c ^ messageChars[17]);
                    messageChars[42] = (char) (9 ^ messageChars[20]);
                    messageChars[4] = (char) (0x15 ^ messageChars[29]);
                    messageChars[47] = (char) (0x16 ^ messageChars[24]);
                    messageChars[25] = (char) (0x1b ^ messageChars[10]);
                    messageChars[2] = (char) (9 ^ messageChars[40]);
                    messageChars[12] = (char) (0xc ^ messageChars[18]);
                    messageChars[16] = (char) (0x3c ^ messageChars[12]);
                    messageChars[33] = (char) (0x49 ^ messageChars[54]);
                    messageChars[11] = (char) (0x44 ^ messageChars[52]);
                    messageChars[37] = (char) (0x4e ^ messageChars[35]);
                    messageChars[50] = (char) (0x13 ^ messageChars[51]);
                    messageChars[48] = (char) (8 ^ messageChars[28]);
                    messageChars[31] = (char) (4 ^ messageChars[39]);
                    // The built prefix and the tag go to TextConcat.concatObject, and the
                    // IllegalArgumentException carries the result.
                    final String message = TextConcat.concatObject(new String(messageChars).intern(), tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every registered index
        // either returns or throws inside the switch.
        return null;
    }

    /**
     * Handles the form that takes several root views, but only views[0] is inspected, and only for
     * a missing tag. An empty array returns null before any lookup. An unregistered layout returns
     * null, and so does a registered layout whose first view has a tag.
     */
    @Override
    public final ViewDataBinding createBindings(MarkerInterface2 bindingComponent, View[] views, int layoutId) {
        // This check comes before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException on an empty array. A null array is not checked and fails
        // with NullPointerException at .length.
        if(views.length == 0) {
            return null;
        }
        // This is the same lookup as in createBinding, where 0 means absent. Here the index is
        // used only for the positive check and picks no binding.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, so the tags of the other entries in views never
            // affect the outcome.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The 20-character missing-tag message is seeded at messageChars[13] and built by
                // the same ordered XOR chaining.
                char[] messageChars = new char[20];
                messageChars[13] = (char) (0xffff975a ^ 0xffff973f);
                messageChars[7] = (char) (0x16 ^ messageChars[13]);
                messageChars[14] = (char) (0x53 ^ messageChars[7]);
                messageChars[12] = (char) (0x56 ^ messageChars[14]);
                messageChars[6] = (char) (0x10 ^ messageChars[13]);
                messageChars[0] = (char) (0 ^ messageChars[12]);
                messageChars[2] = (char) (0 ^ messageChars[13]);
                messageChars[9] = (char) (0x45 ^ messageChars[2]);
                messageChars[19] = (char) (0x47 ^ messageChars[14]);
                messageChars[11] = (char) (6 ^ messageChars[19]);
                messageChars[18] = (char) (0x41 ^ messageChars[14]);
                messageChars[16] = (char) (0x56 ^ messageChars[12]);
                messageChars[8] = (char) (2 ^ messageChars[0]);
                messageChars[4] = (char) (0x56 ^ messageChars[12]);
                messageChars[3] = (char) (0x16 ^ messageChars[11]);
                messageChars[5] = (char) (0x18 ^ messageChars[6]);
                messageChars[15] = (char) (0 ^ messageChars[11]);
                messageChars[1] = (char) (0x1f ^ messageChars[0]);
                messageChars[10] = (char) (0xf ^ messageChars[19]);
                messageChars[17] = (char) (0 ^ messageChars[8]);
                final String message = new String(messageChars).intern();
                // This is the same exception type that createBinding throws for a missing tag, so
                // both entry points fail alike on an untagged root.
                throw new RuntimeException(message);
            }
        }
        // Every path that does not throw ends here with null, including registered layouts whose
        // first view carries a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and
     * for any text that is not one of the five keys built in LayoutIdLookup, so 0 is the "not
     * found" value, matching the 0 that SparseIntArray returns elsewhere in this class.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returning early on null also avoids touching LayoutIdLookup, so its static initializer
        // does not run for null input. HashMap itself would accept a null key lookup.
        if(tag == null) {
            return 0;
        }
        // The first call that reaches this line triggers LayoutIdLookup's static block, which
        // builds all five keys at once. Later calls reuse the filled map without rebuilding
        // anything.
        final Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
        // Unboxing happens only when an entry exists, so the ternary prevents the
        // NullPointerException that unboxing a null Integer would cause for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }
}
