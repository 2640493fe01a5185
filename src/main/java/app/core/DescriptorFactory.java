/*
 * Builds a BuiltSerialDescriptor after checking its inputs. The create method null-checks
 * serialName, kind and builder, rejects a blank serial name, and rejects a kind equal to
 * StructureKind.CLASS.INSTANCE. It then hands a new Event2 scope, named after serialName, to the
 * builder. Once the builder returns, it reads the size of the scope's names collection. That size,
 * the wrapped type parameters and the scope itself are passed to the descriptor constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorFactory {

    /**
     * The checks run in a fixed order: the three null checks, then the blank-name test, then the
     * kind test. The scope is created and the builder is called only if none of the checks throws,
     * so the builder never sees input that a check rejected.
     */
    public static BuiltSerialDescriptor create(
            String serialName,
            kotlinx.serialization.descriptors.SerialKind kind,
            SerialDescriptor[] typeParameters,
            Transformer builder
    ) {
        // The label passed to the null check is built one element at a time in a char array. Each
        // element is the XOR of a constant pair or of an element set earlier, so every element
        // must be assigned before another element reads it. Index 7 is seeded first and the rest
        // are derived from it.
        char[] serialNameParam = new char[10];
        serialNameParam[7] = (char) (0x7196 ^ 0x71f7);
        serialNameParam[1] = (char) (serialNameParam[7] ^ 4);
        serialNameParam[3] = (char) (serialNameParam[1] ^ 0xc);
        serialNameParam[4] = (char) (serialNameParam[3] ^ 8);
        serialNameParam[2] = (char) (serialNameParam[1] ^ 0x17);
        serialNameParam[0] = (char) (serialNameParam[2] ^ 1);
        serialNameParam[5] = (char) (serialNameParam[2] ^ 0x1e);
        serialNameParam[8] = (char) (serialNameParam[1] ^ 8);
        serialNameParam[9] = (char) (serialNameParam[2] ^ 0x17);
        serialNameParam[6] = (char) (serialNameParam[4] ^ 0x2f);
        // The assembled ten characters are interned and passed as the label for serialName's null
        // check.
        Checks.requireNonNullParam(serialName, new String(serialNameParam).intern());
        // The kind label uses the same scheme. Index 2 is seeded from two constants and the other
        // three elements are derived directly from it.
        char[] kindParam = new char[4];
        kindParam[2] = (char) (0x3eda ^ 0x3eb4);
        kindParam[1] = (char) (kindParam[2] ^ 7);
        kindParam[3] = (char) (kindParam[2] ^ 0xa);
        kindParam[0] = (char) (kindParam[2] ^ 5);
        // The four-character label goes with kind to the same null-check helper.
        Checks.requireNonNullParam(kind, new String(kindParam).intern());
        // Index 3 is seeded first. Index 0 is derived from it, and index 2 and index 5 are derived
        // from index 0, with index 6 derived from index 5. This order is needed because a slot
        // read before it is set would still hold zero.
        char[] builderParam = new char[7];
        builderParam[3] = (char) (0x7d4f ^ 0x7d23);
        builderParam[0] = (char) (builderParam[3] ^ 0xe);
        builderParam[4] = (char) (builderParam[3] ^ 8);
        builderParam[2] = (char) (builderParam[0] ^ 0xb);
        builderParam[1] = (char) (builderParam[3] ^ 0x19);
        builderParam[5] = (char) (builderParam[0] ^ 7);
        builderParam[6] = (char) (builderParam[5] ^ 0x17);
        Checks.requireNonNullParam(builder, new String(builderParam).intern());

        // The blank-name test runs only after serialName has passed its null check.
        if (StringChecks.isBlank(serialName)) {
            // The 33-character message is built only on this failure path, so a call with a valid
            // name never assembles it. Index 6 is the constant-seeded start of the derivation
            // chain.
            char[] blankMessage = new char[33];
            blankMessage[6] = (char) (0xffffc375 ^ 0xffffc306);
            blankMessage[28] = (char) (blankMessage[6] ^ 0x11);
            blankMessage[2] = (char) (blankMessage[28] ^ 3);
            blankMessage[11] = (char) (blankMessage[28] ^ 0xe);
            blankMessage[5] = (char) (blankMessage[11] ^ 0x4c);
            blankMessage[1] = (char) (blankMessage[11] ^ 0);
            blankMessage[0] = (char) (blankMessage[1] ^ 0x2e);
            blankMessage[7] = (char) (blankMessage[11] ^ 9);
            blankMessage[25] = (char) (blankMessage[6] ^ 0x1c);
            blankMessage[30] = (char) (blankMessage[2] ^ 0x15);
            blankMessage[13] = (char) (blankMessage[11] ^ 2);
            blankMessage[24] = (char) (blankMessage[5] ^ 0x52);
            blankMessage[12] = (char) (blankMessage[11] ^ 0x4c);
            blankMessage[21] = (char) (blankMessage[5] ^ 0x45);
            blankMessage[22] = (char) (blankMessage[2] ^ 0x41);
            blankMessage[19] = (char) (blankMessage[30] ^ 0x15);
            blankMessage[20] = (char) (blankMessage[11] ^ 0x1e);
            blankMessage[23] = (char) (blankMessage[2] ^ 0x11);
            blankMessage[31] = (char) (blankMessage[5] ^ 0x45);
            blankMessage[4] = (char) (blankMessage[5] ^ 0x4b);
            blankMessage[27] = (char) (blankMessage[24] ^ 0x1b);
            blankMessage[32] = (char) (blankMessage[5] ^ 0x44);
            blankMessage[16] = (char) (blankMessage[25] ^ 0xa);
            blankMessage[18] = (char) (blankMessage[5] ^ 0);
            blankMessage[14] = (char) (blankMessage[4] ^ 0xa);
            blankMessage[3] = (char) (blankMessage[18] ^ 0x4e);
            blankMessage[10] = (char) (blankMessage[2] ^ 0);
            blankMessage[8] = (char) (blankMessage[19] ^ 0x13);
            blankMessage[9] = (char) (blankMessage[19] ^ 8);
            blankMessage[29] = (char) (blankMessage[14] ^ 8);
            blankMessage[15] = (char) (blankMessage[1] ^ 1);
            blankMessage[26] = (char) (blankMessage[22] ^ 0x48);
            blankMessage[17] = (char) (blankMessage[8] ^ 1);
            // The interned String is returned unchanged by toString, so the exception message is
            // the assembled array's text.
            throw new IllegalArgumentException(new String(blankMessage).intern().toString());
        }

        // Only a kind that nullSafeEquals matches against StructureKind.CLASS.INSTANCE is refused
        // here. Every other SerialKind goes on to building.
        if (Checks.nullSafeEquals(kind, kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
            // The 71-character message is built only when the CLASS kind is rejected. It starts
            // from index 38, which is seeded by a constant pair, and each later element reads a
            // slot already assigned above it.
            char[] kindMessage = new char[71];
            kindMessage[38] = (char) (0xffff899f ^ 0xffff89f6);
            kindMessage[18] = (char) (kindMessage[38] ^ 0x2a);
            kindMessage[42] = (char) (kindMessage[18] ^ 0x2f);
            kindMessage[12] = (char) (kindMessage[18] ^ 0x26);
            kindMessage[8] = (char) (kindMessage[38] ^ 0xa);
            kindMessage[24] = (char) (kindMessage[8] ^ 0x13);
            kindMessage[69] = (char) (kindMessage[38] ^ 8);
            kindMessage[63] = (char) (kindMessage[8] ^ 0x43);
            kindMessage[4] = (char) (kindMessage[8] ^ 0x30);
            kindMessage[25] = (char) (kindMessage[24] ^ 0x1c);
            kindMessage[40] = (char) (kindMessage[42] ^ 8);
            kindMessage[37] = (char) (kindMessage[8] ^ 0x16);
            kindMessage[70] = (char) (kindMessage[42] ^ 8);
            kindMessage[29] = (char) (kindMessage[70] ^ 1);
            kindMessage[21] = (char) (kindMessage[24] ^ 0x23);
            kindMessage[10] = (char) (kindMessage[18] ^ 0x36);
            kindMessage[56] = (char) (kindMessage[12] ^ 0x17);
            kindMessage[58] = (char) (kindMessage[12] ^ 0x15);
            kindMessage[65] = (char) (kindMessage[12] ^ 0xb);
            kindMessage[20] = (char) (kindMessage[4] ^ 0x12);
            kindMessage[32] = (char) (kindMessage[29] ^ 0x16);
            kindMessage[47] = (char) (kindMessage[24] ^ 0x15);
            kindMessage[0] = (char) (kindMessage[38] ^ 0x2f);
            kindMessage[3] = (char) (kindMessage[18] ^ 0x63);
            kindMessage[17] = (char) (kindMessage[24] ^ 0x5e);
            kindMessage[9] = (char) (kindMessage[17] ^ 0x5a);
            kindMessage[39] = (char) (kindMessage[0] ^ 0x2a);
            kindMessage[23] = (char) (kindMessage[10] ^ 0x55);
            kindMessage[60] = (char) (kindMessage[42] ^ 3);
            kindMessage[54] = (char) (kindMessage[25] ^ 0x1f);
            kindMessage[55] = (char) (kindMessage[4] ^ 0x30);
            kindMessage[50] = (char) (kindMessage[12] ^ 4);
            kindMessage[22] = (char) (kindMessage[55] ^ 0x30);
            kindMessage[48] = (char) (kindMessage[65] ^ 0x1c);
            kindMessage[6] = (char) (kindMessage[69] ^ 0x13);
            kindMessage[1] = (char) (kindMessage[69] ^ 0xe);
            kindMessage[41] = (char) (kindMessage[56] ^ 0x31);
            kindMessage[11] = (char) (kindMessage[9] ^ 6);
            kindMessage[19] = (char) (kindMessage[12] ^ 0x29);
            kindMessage[64] = (char) (kindMessage[60] ^ 6);
            kindMessage[49] = (char) (kindMessage[65] ^ 7);
            kindMessage[2] = (char) (kindMessage[21] ^ 0x21);
            kindMessage[45] = (char) (kindMessage[1] ^ 0x1c);
            kindMessage[28] = (char) (kindMessage[20] ^ 0x32);
            kindMessage[52] = (char) (kindMessage[69] ^ 0x25);
            kindMessage[35] = (char) (kindMessage[41] ^ 0x64);
            kindMessage[16] = (char) (kindMessage[6] ^ 0x16);
            kindMessage[36] = (char) (kindMessage[16] ^ 6);
            kindMessage[57] = (char) (kindMessage[10] ^ 0x1c);
            kindMessage[7] = (char) (kindMessage[37] ^ 0);
            kindMessage[51] = (char) (kindMessage[3] ^ 0x4c);
            kindMessage[27] = (char) (kindMessage[23] ^ 0x41);
            kindMessage[33] = (char) (kindMessage[3] ^ 0x45);
            kindMessage[26] = (char) (kindMessage[19] ^ 0x29);
            kindMessage[43] = (char) (kindMessage[35] ^ 0x46);
            kindMessage[67] = (char) (kindMessage[19] ^ 0x38);
            kindMessage[15] = (char) (kindMessage[11] ^ 0x1c);
            kindMessage[5] = (char) (kindMessage[67] ^ 0);
            kindMessage[31] = (char) (kindMessage[6] ^ 7);
            kindMessage[59] = (char) (kindMessage[41] ^ 0x37);
            kindMessage[13] = (char) (kindMessage[17] ^ 0x65);
            kindMessage[44] = (char) (kindMessage[64] ^ 0x1a);
            kindMessage[68] = (char) (kindMessage[40] ^ 1);
            kindMessage[14] = (char) (kindMessage[5] ^ 0x1d);
            kindMessage[30] = (char) (kindMessage[54] ^ 0x53);
            kindMessage[62] = (char) (kindMessage[15] ^ 0x49);
            kindMessage[61] = (char) (kindMessage[55] ^ 0x11);
            kindMessage[34] = (char) (kindMessage[68] ^ 0x45);
            kindMessage[46] = (char) (kindMessage[39] ^ 0x3f);
            kindMessage[53] = (char) (kindMessage[31] ^ 0x10);
            kindMessage[66] = (char) (kindMessage[54] ^ 0);
            throw new IllegalArgumentException(new String(kindMessage).intern().toString());
        }

        // A new scope is made on every call and named after serialName, so names recorded by one
        // builder run are held in that call's own scope object.
        Event2 scope = new Event2(serialName);
        // The builder fills the scope through this call. Only entries present when invoke returns
        // are counted on the next step.
        builder.invoke(scope);

        // The third argument is the size of scope.names after the builder has run. For example, if
        // the builder recorded three names, 3 is passed. typeParameters is turned into a list by
        // ArrayUtilsKt.asList, and the whole scope is passed as the last argument.
        return new BuiltSerialDescriptor(
                serialName,
                kind,
                scope.names.size(),
                ArrayUtilsKt.asList(typeParameters),
                scope
        );
    }


}
