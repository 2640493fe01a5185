/*
 * Holds an enabled flag, a required list of TimedEntry and an optional Failure in final public
 * fields that callers read directly. The constructor rejects a null list before assigning any
 * field. Equals, hashCode and toString each read the three fields in the same order, so they stay
 * consistent with each other.
 */
package app.core;

import java.util.List;

public final class ItemBundle {

    public final boolean enabled;
    /**
     * Never null once constructed; the reference is kept as passed, so later changes the caller
     * makes to the list show up in this bundle, including in equals and hashCode.
     */
    public final List<TimedEntry> items;
    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    public final Failure metadata;

    public ItemBundle(boolean enabled, List<TimedEntry> items, Failure metadata) {
        // Builds the parameter name reported by the null check; slots are set out of order, each
        // from an earlier one, so the line order matters.
        char[] nameChars = new char[9];
        nameChars[1] = (char) (0xffffef48 ^ 0xffffef3a);
        nameChars[2] = (char) (nameChars[1] ^ 29);
        nameChars[8] = (char) (nameChars[1] ^ 1);
        nameChars[0] = (char) (nameChars[8] ^ 3);
        nameChars[4] = (char) (nameChars[2] ^ 0);
        nameChars[7] = (char) (nameChars[8] ^ 31);
        nameChars[3] = (char) (nameChars[0] ^ 4);
        nameChars[6] = (char) (nameChars[7] ^ 3);
        nameChars[5] = (char) (nameChars[6] ^ 12);
        Checks.requireNonNullParam(items, new String(nameChars).intern());
        // Fields are assigned only after the check passes, so a null list throws before any state
        // is set.
        this.enabled = enabled;
        this.items = items;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemBundle)) {
            return false;
        } else {
            // The instanceof test above also rejects null, so this cast cannot fail.
            ItemBundle that = (ItemBundle) other;

            boolean same;
            // Fields are compared in declaration order and the first mismatch decides; the boolean
            // is cheapest, so it goes first.
            if (this.enabled != that.enabled) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.items, that.items)) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.metadata, that.metadata)) {
                same = false;
            } else {
                same = true;
            }

            if (!same) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: enabled true seeds 1 * 31 = 31 and false seeds 0, and that seed is
        // passed to combineHash together with items and the multiplier 31.
        int result = (this.enabled ? 1 : 0) * 31;
        result = HashUtils.combineHash(this.items, result, 31);
        Failure metadata = this.metadata;
        // Null metadata adds 0, so a null value and a Failure whose hashCode is 0 contribute
        // alike.
        return result + (metadata == null ? 0 : metadata.hashCode());
    }

    @Override
    public final String toString() {
        // The three text pieces are rebuilt on every call; as in the constructor, each slot
        // derives from an earlier one, so the assignments cannot be reordered.
        char[] prefixChars = new char[31];
        prefixChars[20] = (char) (0xFFFF9DE0 ^ 0xFFFF9D8C);
        prefixChars[28] = (char) (prefixChars[20] ^ 31);
        prefixChars[4] = (char) (prefixChars[20] ^ 7);
        prefixChars[15] = (char) (prefixChars[28] ^ 24);
        prefixChars[22] = (char) (prefixChars[20] ^ 68);
        prefixChars[26] = (char) (prefixChars[28] ^ 16);
        prefixChars[9] = (char) (prefixChars[26] ^ 2);
        prefixChars[6] = (char) (prefixChars[22] ^ 70);
        prefixChars[14] = (char) (prefixChars[6] ^ 13);
        prefixChars[30] = (char) (prefixChars[26] ^ 94);
        prefixChars[7] = (char) (prefixChars[9] ^ 6);
        prefixChars[24] = (char) (prefixChars[15] ^ 30);
        prefixChars[17] = (char) (prefixChars[9] ^ 4);
        prefixChars[0] = (char) (prefixChars[28] ^ 39);
        prefixChars[13] = (char) (prefixChars[6] ^ 15);
        prefixChars[19] = (char) (prefixChars[24] ^ 0);
        prefixChars[29] = (char) (prefixChars[28] ^ 0);
        prefixChars[18] = (char) (prefixChars[22] ^ 91);
        prefixChars[2] = (char) (prefixChars[29] ^ 18);
        prefixChars[16] = (char) (prefixChars[18] ^ 33);
        prefixChars[3] = (char) (prefixChars[18] ^ 16);
        prefixChars[1] = (char) (prefixChars[7] ^ 21);
        prefixChars[5] = (char) (prefixChars[15] ^ 2);
        prefixChars[25] = (char) (prefixChars[29] ^ 16);
        prefixChars[11] = (char) (prefixChars[13] ^ 13);
        prefixChars[10] = (char) (prefixChars[29] ^ 31);
        prefixChars[12] = (char) (prefixChars[22] ^ 74);
        prefixChars[23] = (char) (prefixChars[2] ^ 18);
        prefixChars[27] = (char) (prefixChars[0] ^ 49);
        prefixChars[8] = (char) (prefixChars[30] ^ 126);
        prefixChars[21] = (char) (prefixChars[14] ^ 23);
        String prefix = new String(prefixChars).intern();
        // Output reads prefix, enabled, first label, items, second label, metadata, then a closing
        // parenthesis; items and metadata use their own toString, and a null metadata appends the
        // text null.
        StringBuilder builder = (new StringBuilder(prefix)).append(this.enabled);
        char[] itemsLabelChars = new char[12];
        itemsLabelChars[11] = (char) (0x282B ^ 0x2816);
        itemsLabelChars[3] = (char) (itemsLabelChars[11] ^ 79);
        itemsLabelChars[5] = (char) (itemsLabelChars[11] ^ 73);
        itemsLabelChars[6] = (char) (itemsLabelChars[11] ^ 82);
        itemsLabelChars[0] = (char) (itemsLabelChars[3] ^ 94);
        itemsLabelChars[7] = (char) (itemsLabelChars[6] ^ 12);
        itemsLabelChars[1] = (char) (itemsLabelChars[0] ^ 12);
        itemsLabelChars[4] = (char) (itemsLabelChars[5] ^ 27);
        itemsLabelChars[9] = (char) (itemsLabelChars[4] ^ 3);
        itemsLabelChars[2] = (char) (itemsLabelChars[3] ^ 2);
        itemsLabelChars[8] = (char) (itemsLabelChars[0] ^ 67);
        itemsLabelChars[10] = (char) (itemsLabelChars[8] ^ 28);
        String itemsLabel = new String(itemsLabelChars).intern();
        StringBuilder withItems = builder.append(itemsLabel).append(this.items);
        char[] metadataLabelChars = new char[10];
        metadataLabelChars[1] = (char) (0x446E ^ 0x444E);
        metadataLabelChars[2] = (char) (metadataLabelChars[1] ^ 79);
        metadataLabelChars[4] = (char) (metadataLabelChars[2] ^ 27);
        metadataLabelChars[7] = (char) (metadataLabelChars[4] ^ 25);
        metadataLabelChars[5] = (char) (metadataLabelChars[7] ^ 14);
        metadataLabelChars[6] = (char) (metadataLabelChars[5] ^ 12);
        metadataLabelChars[3] = (char) (metadataLabelChars[4] ^ 1);
        metadataLabelChars[9] = (char) (metadataLabelChars[2] ^ 82);
        metadataLabelChars[0] = (char) (metadataLabelChars[2] ^ 67);
        metadataLabelChars[8] = (char) (metadataLabelChars[3] ^ 16);
        return withItems
                .append(new String(metadataLabelChars).intern())
                .append(this.metadata)
                .append(')')
                .toString();
    }
}
