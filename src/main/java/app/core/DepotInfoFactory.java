/*
 * Maps an invoice to a Descriptor2 by resolving its DepotType and switching on that enum's
 * ordinal. Ordinals 6, 10, 11, 12, 13 and 14 each get a descriptor built from two or three texts,
 * which are assembled character by character at call time, plus an int of 8 or 12; any other
 * ordinal yields null. One shared text is built before the switch, and only the branches for 12
 * and 13 pass it on. Nothing is cached, so each call rebuilds the texts it needs and returns a new
 * descriptor.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * Holds only the static factory method and keeps no state between calls.
 */
public final class DepotInfoFactory {

    /**
     * The invoice goes straight to DepotAccounts.resolveDepotType. If that returns null, the ordinal() call
     * below throws a NullPointerException before any text is built.
     */
    public static final Descriptor2 createDepotInfo(Invoice invoice) {
        // The type lookup is delegated entirely and the invoice is not inspected here, so what a
        // null invoice does depends on resolveDepotType.
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        // The branches below key on declaration position, not on the constant itself. Inserting,
        // removing or reordering DepotType constants moves types onto other branches or onto the
        // null default without any compile error.
        int ordinal = depotType.ordinal();

        // Stays null unless a listed case assigns it; the default branch relies on this to return
        // null.
        Descriptor2 result = null;
        // Texts are assembled at runtime from XOR-masked characters.
        char[] sharedChars = new char[32];
        sharedChars[22] = (char) (0xffffa9b2 ^ 0xffffa9d0);
        // Chained from slot 22, so any change to the seed above shifts this slot and every slot
        // derived from it.
        sharedChars[20] = (char) (sharedChars[22] ^ 0x5a);
        sharedChars[18] = (char) (sharedChars[22] ^ 0xc);
        sharedChars[29] = (char) (sharedChars[18] ^ 0x3b);
        sharedChars[23] = (char) (sharedChars[29] ^ 0x3c);
        sharedChars[0] = (char) (sharedChars[29] ^ 0x1d);
        sharedChars[9] = (char) (sharedChars[23] ^ 6);
        sharedChars[2] = (char) (sharedChars[23] ^ 0x1d);
        sharedChars[27] = (char) (sharedChars[29] ^ 0x6d);
        sharedChars[13] = (char) (sharedChars[18] ^ 0x28);
        sharedChars[5] = (char) (sharedChars[20] ^ 0x56);
        sharedChars[25] = (char) (sharedChars[23] ^ 0x49);
        sharedChars[10] = (char) (sharedChars[2] ^ 0x54);
        sharedChars[31] = (char) (sharedChars[20] ^ 0x4a);
        sharedChars[12] = (char) (sharedChars[23] ^ 0x49);
        sharedChars[14] = (char) (sharedChars[29] ^ 0x27);
        sharedChars[30] = (char) (sharedChars[23] ^ 1);
        sharedChars[11] = (char) (sharedChars[12] ^ 0xd);
        sharedChars[6] = (char) (sharedChars[30] ^ 0xd);
        sharedChars[21] = (char) (sharedChars[31] ^ 0x52);
        sharedChars[3] = (char) (sharedChars[18] ^ 2);
        // A mask of 0 copies the slot unchanged, so slots 28 and 21 hold the same character.
        sharedChars[28] = (char) (sharedChars[21] ^ 0);
        sharedChars[8] = (char) (sharedChars[29] ^ 0x18);
        sharedChars[1] = (char) (sharedChars[28] ^ 0x4f);
        sharedChars[26] = (char) (sharedChars[20] ^ 9);
        sharedChars[24] = (char) (sharedChars[18] ^ 0x1d);
        sharedChars[16] = (char) (sharedChars[0] ^ 0x3e);
        sharedChars[17] = (char) (sharedChars[24] ^ 0x1c);
        sharedChars[15] = (char) (sharedChars[23] ^ 0x49);
        sharedChars[7] = (char) (sharedChars[5] ^ 0x64);
        sharedChars[4] = (char) (sharedChars[12] ^ 0x49);
        sharedChars[19] = (char) (sharedChars[16] ^ 0x56);
        // Built on every call whatever the ordinal, including the branches that do not use it.
        // intern() returns the pooled instance, so repeated calls yield the same String object for
        // this text.
        String sharedText = new String(sharedChars).intern();

        // Ordinals 0 to 5, 7 to 9 and anything above 14 fall to the default and return null.
        switch (ordinal) {
            case 10: {
                char[] firstChars = new char[15];
                // Seeded like the shared text: the upper bits cancel, the char cast keeps the
                // rest, and each following line reads only slots set above it.
                firstChars[7] = (char) (0xffffc593 ^ 0xffffc5a2);
                firstChars[1] = (char) (firstChars[7] ^ 7);
                firstChars[0] = (char) (firstChars[1] ^ 6);
                firstChars[5] = (char) (firstChars[7] ^ 0x11);
                firstChars[10] = (char) (firstChars[5] ^ 0x17);
                firstChars[9] = (char) (firstChars[1] ^ 2);
                firstChars[6] = (char) (firstChars[9] ^ 3);
                firstChars[12] = (char) (firstChars[7] ^ 7);
                firstChars[11] = (char) (firstChars[0] ^ 0x10);
                firstChars[2] = (char) (firstChars[12] ^ 0xf);
                firstChars[13] = (char) (firstChars[9] ^ 1);
                firstChars[3] = (char) (firstChars[1] ^ 0x16);
                firstChars[4] = (char) (firstChars[7] ^ 0x1c);
                firstChars[14] = (char) (firstChars[1] ^ 4);
                // Mask 0 makes slot 8 a copy of slot 5.
                firstChars[8] = (char) (firstChars[5] ^ 0);
                String firstText = new String(firstChars).intern();
                // Second text, 24 characters long, chained outward from the slot 16 seed.
                char[] secondChars = new char[24];
                secondChars[16] = (char) (0x4fb0 ^ 0x4fc3);
                secondChars[18] = (char) (secondChars[16] ^ 0x42);
                secondChars[4] = (char) (secondChars[16] ^ 0x53);
                secondChars[12] = (char) (secondChars[16] ^ 0x4b);
                secondChars[22] = (char) (secondChars[12] ^ 0x50);
                secondChars[10] = (char) (secondChars[22] ^ 6);
                // Mask 0 makes slot 11 a copy of slot 4; slots 13 and 17 are likewise both copies
                // of slot 20.
                secondChars[11] = (char) (secondChars[4] ^ 0);
                secondChars[6] = (char) (secondChars[18] ^ 0x43);
                secondChars[15] = (char) (secondChars[10] ^ 7);
                secondChars[8] = (char) (secondChars[15] ^ 0x1f);
                secondChars[0] = (char) (secondChars[15] ^ 0x24);
                secondChars[19] = (char) (secondChars[8] ^ 0x4e);
                secondChars[21] = (char) (secondChars[19] ^ 0x6d);
                secondChars[20] = (char) (secondChars[10] ^ 0x4e);
                secondChars[13] = (char) (secondChars[20] ^ 0);
                secondChars[5] = (char) (secondChars[0] ^ 0xb);
                secondChars[14] = (char) (secondChars[0] ^ 0x2f);
                secondChars[9] = (char) (secondChars[15] ^ 6);
                secondChars[1] = (char) (secondChars[5] ^ 0x29);
                secondChars[23] = (char) (secondChars[4] ^ 0x52);
                secondChars[2] = (char) (secondChars[6] ^ 0x52);
                secondChars[17] = (char) (secondChars[20] ^ 0);
                secondChars[7] = (char) (secondChars[21] ^ 0x75);
                secondChars[3] = (char) (secondChars[20] ^ 0xd);
                // Interned so that equal texts from repeated calls share one pooled instance.
                String secondText = new String(secondChars).intern();
                // Third text, 16 characters long, chained from the slot 15 seed.
                char[] thirdChars = new char[16];
                thirdChars[15] = (char) (0x51f1 ^ 0x5182);
                thirdChars[1] = (char) (thirdChars[15] ^ 0x16);
                thirdChars[7] = (char) (thirdChars[1] ^ 0x13);
                thirdChars[10] = (char) (thirdChars[15] ^ 7);
                thirdChars[4] = (char) (thirdChars[10] ^ 0x54);
                thirdChars[2] = (char) (thirdChars[1] ^ 0xe);
                thirdChars[9] = (char) (thirdChars[4] ^ 0x53);
                thirdChars[3] = (char) (thirdChars[4] ^ 0x41);
                thirdChars[14] = (char) (thirdChars[1] ^ 0x11);
                thirdChars[6] = (char) (thirdChars[3] ^ 0xf);
                thirdChars[8] = (char) (thirdChars[9] ^ 0x16);
                thirdChars[12] = (char) (thirdChars[7] ^ 0x13);
                thirdChars[11] = (char) (thirdChars[4] ^ 0x4d);
                thirdChars[0] = (char) (thirdChars[10] ^ 0x30);
                thirdChars[13] = (char) (thirdChars[2] ^ 5);
                thirdChars[5] = (char) (thirdChars[14] ^ 0x3d);
                String thirdText = new String(thirdChars).intern();
                // Argument order here is third, first, second, then 8. The branches for 12 and 13
                // instead put their own first text first and the shared text last, so when
                // editing, constructor positions must be matched branch by branch.
                result = new Descriptor2(thirdText, firstText, secondText, 8);
                break;
            }
            // Ordinals 11 and 6 share one body through fall-through, so both produce equal
            // descriptors; giving them different texts means duplicating the block.
            case 11:
            case 6: {
                // First text, 16 characters long. Slots 2, 9, 4 and 14 are copies, through mask 0,
                // of slots 3, 6, 12 and 15.
                char[] firstChars = new char[16];
                firstChars[3] = (char) (0xffffb635 ^ 0xffffb605);
                firstChars[15] = (char) (firstChars[3] ^ 9);
                firstChars[6] = (char) (firstChars[15] ^ 0x19);
                firstChars[2] = (char) (firstChars[3] ^ 0);
                firstChars[11] = (char) (firstChars[6] ^ 0x17);
                firstChars[12] = (char) (firstChars[15] ^ 0x19);
                firstChars[10] = (char) (firstChars[15] ^ 0xe);
                firstChars[5] = (char) (firstChars[15] ^ 0x14);
                firstChars[13] = (char) (firstChars[5] ^ 0x1f);
                firstChars[7] = (char) (firstChars[12] ^ 0x13);
                firstChars[9] = (char) (firstChars[6] ^ 0);
                firstChars[1] = (char) (firstChars[7] ^ 0xb);
                firstChars[0] = (char) (firstChars[11] ^ 7);
                firstChars[4] = (char) (firstChars[12] ^ 0);
                firstChars[14] = (char) (firstChars[15] ^ 0);
                firstChars[8] = (char) (firstChars[5] ^ 0x1e);
                String firstText = new String(firstChars).intern();
                // A 44-character text. Several slots reuse the same source and mask: slots 8, 10
                // and 18 all take slot 12 XOR 0x2d, slots 16 and 35 both take slot 38 XOR 0x58,
                // and slots 32 and 39 both take slot 26 XOR 0x4a, so each group ends up equal.
                char[] secondChars = new char[44];
                secondChars[12] = (char) (0xffffa226 ^ 0xffffa26e);
                secondChars[10] = (char) (secondChars[12] ^ 0x2d);
                secondChars[9] = (char) (secondChars[10] ^ 0xc);
                secondChars[8] = (char) (secondChars[12] ^ 0x2d);
                secondChars[4] = (char) (secondChars[9] ^ 0xc);
                secondChars[18] = (char) (secondChars[12] ^ 0x2d);
                secondChars[20] = (char) (secondChars[12] ^ 5);
                secondChars[5] = (char) (secondChars[10] ^ 0xb);
                secondChars[22] = (char) (secondChars[9] ^ 0x49);
                secondChars[36] = (char) (secondChars[10] ^ 0x16);
                secondChars[42] = (char) (secondChars[8] ^ 0xd);
                secondChars[30] = (char) (secondChars[42] ^ 6);
                secondChars[43] = (char) (secondChars[9] ^ 0x1b);
                secondChars[0] = (char) (secondChars[43] ^ 0x19);
                secondChars[31] = (char) (secondChars[20] ^ 0x6d);
                secondChars[19] = (char) (secondChars[36] ^ 0x79);
                secondChars[21] = (char) (secondChars[43] ^ 0x1d);
                secondChars[25] = (char) (secondChars[36] ^ 0x35);
                secondChars[29] = (char) (secondChars[4] ^ 0xa);
                secondChars[28] = (char) (secondChars[30] ^ 0x18);
                secondChars[1] = (char) (secondChars[4] ^ 0xa);
                secondChars[6] = (char) (secondChars[21] ^ 9);
                secondChars[17] = (char) (secondChars[29] ^ 1);
                secondChars[2] = (char) (secondChars[29] ^ 0x1c);
                secondChars[23] = (char) (secondChars[6] ^ 0x4b);
                secondChars[38] = (char) (secondChars[29] ^ 0x5e);
                secondChars[33] = (char) (secondChars[10] ^ 0x45);
                secondChars[7] = (char) (secondChars[38] ^ 0x43);
                secondChars[13] = (char) (secondChars[20] ^ 0x22);
                // Mask 0 makes slot 26 a copy of slot 43; slots 15, 32 and 39 are then derived
                // from it.
                secondChars[26] = (char) (secondChars[43] ^ 0);
                secondChars[11] = (char) (secondChars[20] ^ 0x6d);
                secondChars[16] = (char) (secondChars[38] ^ 0x58);
                secondChars[35] = (char) (secondChars[38] ^ 0x58);
                secondChars[24] = (char) (secondChars[9] ^ 0x49);
                secondChars[32] = (char) (secondChars[26] ^ 0x4a);
                secondChars[39] = (char) (secondChars[26] ^ 0x4a);
                secondChars[37] = (char) (secondChars[36] ^ 0x53);
                secondChars[27] = (char) (secondChars[0] ^ 0x4b);
                secondChars[15] = (char) (secondChars[26] ^ 0x1e);
                secondChars[41] = (char) (secondChars[25] ^ 0x13);
                secondChars[3] = (char) (secondChars[11] ^ 0x54);
                secondChars[40] = (char) (secondChars[41] ^ 0x75);
                secondChars[34] = (char) (secondChars[4] ^ 7);
                secondChars[14] = (char) (secondChars[0] ^ 0x1f);
                String secondText = new String(secondChars).intern();
                // Third text, only 8 characters long. Slots 3 and 1 both take slot 5 XOR 0x11 and
                // are therefore equal.
                char[] thirdChars = new char[8];
                thirdChars[5] = (char) (0xffffe8c4 ^ 0xffffe8b0);
                thirdChars[3] = (char) (thirdChars[5] ^ 0x11);
                thirdChars[4] = (char) (thirdChars[5] ^ 7);
                thirdChars[2] = (char) (thirdChars[5] ^ 2);
                thirdChars[6] = (char) (thirdChars[2] ^ 0x19);
                thirdChars[0] = (char) (thirdChars[2] ^ 0x14);
                thirdChars[7] = (char) (thirdChars[6] ^ 0x1d);
                thirdChars[1] = (char) (thirdChars[5] ^ 0x11);
                String thirdText = new String(thirdChars).intern();
                // Same constructor order as the branch for 10: third, first, second, then 8.
                result = new Descriptor2(thirdText, firstText, secondText, 8);
                break;
            }
            // Builds only two texts of its own and fills the third constructor position with the
            // shared text from before the switch.
            case 12: {
                // First text, 19 characters long. Slot 1 is chained from slot 0, and slot 11 from
                // slot 1, so editing slot 0's line changes both.
                char[] firstChars = new char[19];
                firstChars[10] = (char) (0xffff8c29 ^ 0xffff8c09);
                firstChars[17] = (char) (firstChars[10] ^ 0x53);
                firstChars[12] = (char) (firstChars[17] ^ 0x15);
                firstChars[16] = (char) (firstChars[12] ^ 0x13);
                firstChars[9] = (char) (firstChars[10] ^ 0x46);
                firstChars[14] = (char) (firstChars[16] ^ 0x1b);
                firstChars[4] = (char) (firstChars[12] ^ 3);
                firstChars[3] = (char) (firstChars[4] ^ 0x16);
                firstChars[8] = (char) (firstChars[9] ^ 0x14);
                firstChars[5] = (char) (firstChars[3] ^ 0x1f);
                firstChars[15] = (char) (firstChars[8] ^ 0x16);
                firstChars[7] = (char) (firstChars[3] ^ 0x1c);
                firstChars[2] = (char) (firstChars[5] ^ 0x1f);
                firstChars[0] = (char) (firstChars[3] ^ 0x37);
                firstChars[6] = (char) (firstChars[5] ^ 8);
                firstChars[13] = (char) (firstChars[15] ^ 0x1d);
                firstChars[18] = (char) (firstChars[14] ^ 0x47);
                firstChars[1] = (char) (firstChars[0] ^ 0xb8);
                firstChars[11] = (char) (firstChars[1] ^ 0xd4);
                String firstText = new String(firstChars).intern();
                // Second text, 14 characters long, seeded at slot 0 and filled in a short chain;
                // slot 6 copies slot 9 through mask 0.
                char[] secondChars = new char[14];
                secondChars[0] = (char) (0xffffce48 ^ 0xffffce78);
                secondChars[1] = (char) (secondChars[0] ^ 2);
                secondChars[2] = (char) (secondChars[1] ^ 3);
                secondChars[11] = (char) (secondChars[2] ^ 9);
                secondChars[3] = (char) (secondChars[1] ^ 3);
                secondChars[12] = (char) (secondChars[11] ^ 0x18);
                secondChars[4] = (char) (secondChars[0] ^ 0x10);
                secondChars[9] = (char) (secondChars[2] ^ 6);
                secondChars[8] = (char) (secondChars[1] ^ 0x12);
                secondChars[7] = (char) (secondChars[12] ^ 0x18);
                secondChars[5] = (char) (secondChars[4] ^ 0x18);
                secondChars[13] = (char) (secondChars[5] ^ 9);
                secondChars[10] = (char) (secondChars[8] ^ 0x18);
                secondChars[6] = (char) (secondChars[9] ^ 0);
                String secondText = new String(secondChars).intern();
                // Order is first, second, shared, then 8, unlike the three-local-text branches
                // above.
                result = new Descriptor2(firstText, secondText, sharedText, 8);
                break;
            }
            // Same shape as the branch for 12: two local texts of 19 and 14 characters, followed
            // by the shared text.
            case 13: {
                char[] firstChars = new char[19];
                // Seed slot for this chain; slot 1 is later derived from slot 9 with a wide mask,
                // so it sits far from its neighbours in value.
                firstChars[18] = (char) (0xffffec94 ^ 0xffffecbd);
                firstChars[17] = (char) (firstChars[18] ^ 0x51);
                firstChars[15] = (char) (firstChars[18] ^ 0x64);
                firstChars[6] = (char) (firstChars[17] ^ 0xa);
                firstChars[5] = (char) (firstChars[6] ^ 0x17);
                firstChars[0] = (char) (firstChars[5] ^ 0x2b);
                firstChars[7] = (char) (firstChars[5] ^ 2);
                firstChars[4] = (char) (firstChars[5] ^ 7);
                firstChars[9] = (char) (firstChars[0] ^ 0x66);
                firstChars[12] = (char) (firstChars[5] ^ 0x15);
                firstChars[3] = (char) (firstChars[15] ^ 0x23);
                firstChars[11] = (char) (firstChars[18] ^ 0x4c);
                firstChars[14] = (char) (firstChars[12] ^ 4);
                firstChars[8] = (char) (firstChars[6] ^ 0x52);
                firstChars[10] = (char) (firstChars[3] ^ 0x2a);
                firstChars[2] = (char) (firstChars[15] ^ 0x3f);
                firstChars[16] = (char) (firstChars[0] ^ 0x2f);
                firstChars[1] = (char) (firstChars[9] ^ 0xd4);
                firstChars[13] = (char) (firstChars[18] ^ 0x46);
                String firstText = new String(firstChars).intern();
                char[] secondChars = new char[14];
                // Both seed constants share their upper byte, which cancels. Slot 10 later copies
                // slot 6 through mask 0.
                secondChars[1] = (char) (0x2b97 ^ 0x2bae);
                secondChars[6] = (char) (secondChars[1] ^ 0xa);
                secondChars[0] = (char) (secondChars[1] ^ 9);
                secondChars[11] = (char) (secondChars[1] ^ 0xa);
                secondChars[3] = (char) (secondChars[6] ^ 2);
                secondChars[13] = (char) (secondChars[3] ^ 2);
                secondChars[7] = (char) (secondChars[3] ^ 1);
                secondChars[5] = (char) (secondChars[7] ^ 2);
                secondChars[10] = (char) (secondChars[6] ^ 0);
                secondChars[12] = (char) (secondChars[3] ^ 0x11);
                secondChars[8] = (char) (secondChars[11] ^ 0x13);
                secondChars[2] = (char) (secondChars[5] ^ 3);
                secondChars[9] = (char) (secondChars[10] ^ 1);
                secondChars[4] = (char) (secondChars[13] ^ 0x13);
                String secondText = new String(secondChars).intern();
                // Identical argument layout to the branch for 12, so the two branches differ only
                // in their texts.
                result = new Descriptor2(firstText, secondText, sharedText, 8);
                break;
            }
            // The only branch that passes null in place of a third text and 12 instead of 8 as the
            // last argument.
            case 14: {
                // First text, 18 characters long; slot 16 copies slot 14 through mask 0.
                char[] firstChars = new char[18];
                firstChars[14] = (char) (0xfffffaec ^ 0xfffffadd);
                firstChars[16] = (char) (firstChars[14] ^ 0);
                firstChars[10] = (char) (firstChars[16] ^ 5);
                firstChars[5] = (char) (firstChars[10] ^ 0x1b);
                firstChars[17] = (char) (firstChars[5] ^ 0x1e);
                firstChars[0] = (char) (firstChars[5] ^ 0x1f);
                firstChars[6] = (char) (firstChars[0] ^ 0x10);
                firstChars[12] = (char) (firstChars[16] ^ 0x1c);
                firstChars[1] = (char) (firstChars[14] ^ 7);
                firstChars[13] = (char) (firstChars[5] ^ 0xf);
                firstChars[3] = (char) (firstChars[10] ^ 5);
                firstChars[9] = (char) (firstChars[3] ^ 5);
                firstChars[4] = (char) (firstChars[9] ^ 0x14);
                firstChars[7] = (char) (firstChars[5] ^ 0x1d);
                firstChars[8] = (char) (firstChars[17] ^ 1);
                firstChars[15] = (char) (firstChars[17] ^ 8);
                firstChars[2] = (char) (firstChars[0] ^ 1);
                firstChars[11] = (char) (firstChars[3] ^ 0x11);
                String firstText = new String(firstChars).intern();
                char[] secondChars = new char[23];
                // A 23-character text seeded at slot 3. Slot 7 copies the seed through mask 0, and
                // several other slots chain from slot 7.
                secondChars[3] = (char) (0xffffdd13 ^ 0xffffdd61);
                secondChars[7] = (char) (secondChars[3] ^ 0);
                secondChars[12] = (char) (secondChars[3] ^ 0x16);
                secondChars[11] = (char) (secondChars[7] ^ 0x1c);
                secondChars[9] = (char) (secondChars[7] ^ 0x39);
                secondChars[20] = (char) (secondChars[11] ^ 7);
                secondChars[10] = (char) (secondChars[7] ^ 7);
                secondChars[22] = (char) (secondChars[7] ^ 0x17);
                secondChars[18] = (char) (secondChars[11] ^ 0x1a);
                secondChars[4] = (char) (secondChars[20] ^ 6);
                secondChars[16] = (char) (secondChars[20] ^ 0x21);
                secondChars[15] = (char) (secondChars[4] ^ 0x42);
                secondChars[21] = (char) (secondChars[15] ^ 0x43);
                secondChars[13] = (char) (secondChars[21] ^ 0xb);
                secondChars[2] = (char) (secondChars[9] ^ 9);
                secondChars[6] = (char) (secondChars[10] ^ 0x10);
                secondChars[19] = (char) (secondChars[11] ^ 2);
                secondChars[8] = (char) (secondChars[7] ^ 0x52);
                secondChars[5] = (char) (secondChars[6] ^ 0xe);
                secondChars[14] = (char) (secondChars[15] ^ 0x43);
                secondChars[17] = (char) (secondChars[3] ^ 0x1d);
                secondChars[0] = (char) (secondChars[8] ^ 0x73);
                secondChars[1] = (char) (secondChars[14] ^ 0x4e);
                String secondText = new String(secondChars).intern();
                // Order here is second, first, null, then 12, so the 23-character text goes first
                // and the 18-character text second.
                result = new Descriptor2(secondText, firstText, null, 12);
                break;
            }
            // Unlisted ordinals leave result null, so callers receive null rather than an
            // exception.
            default:
                break;
        }
        // Null for unlisted ordinals; otherwise a new Descriptor2 on each call.
        return result;
    }
}
