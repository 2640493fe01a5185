/*
 * Reduces a row of equal-length byte nodes to one node by hashing neighbouring pairs layer by
 * layer, as in a hash tree. buildTree wraps each row as a version-0 payload and tracks the
 * position in an ExtendedHeader whose secondaryCount is the layer and whose tertiaryCount is the
 * pair index. It calls hashPair for each pair. hashPair runs the cipher's transform over the seed
 * and the header with size 0, 1 and 2 to get three masks, XORs the children with the second and
 * third, and passes the result with the first mask to runCipher.
 */
package app.core;

import java.util.Objects;

public final class TreeBuilder {
    /**
     * Only the first config.layout.rounds nodes take part, so rounds must not exceed the number of
     * rows. With rounds of 0 or 1 the loop is skipped and the first node is returned as is, which
     * throws on an empty row set. Parents overwrite the front of nodes: slot j is written only
     * after slots 2j and 2j+1 have been read, and j is never past 2j.
     */
    public static EncodedPayload2 buildTree(TreeConfig config, OneTimePublicKey wrapper, ExtendedHeader header) {
        byte[][] data = wrapper.target;
        int nodeCount = config.layout.rounds;

        byte[][] clone = ByteUtils.deepCopy(data);
        EncodedPayload2[] nodes = new EncodedPayload2[clone.length];
        for (int i = 0; i < clone.length; i++) {
            nodes[i] = new EncodedPayload2(0, clone[i]);
        }

        // The starting header copies the caller's fields but sets secondaryCount to 0, so the
        // bottom layer is layer 0.
        ExtendedHeader.Builder builder = new ExtendedHeader.Builder()
                .setMajor(header.major)
                .setTimestamp(header.timestamp);
        builder.primaryCount = header.primaryCount;
        builder.secondaryCount = 0;
        builder.tertiaryCount = header.tertiaryCount;
        builder.setSize(header.size);

        ExtendedHeader currentHeader = new ExtendedHeader(builder);

        // With 5 nodes, layer 0 hashes (0,1) and (2,3) into slots 0 and 1 and moves node 4 to slot
        // 2, leaving 3. Layer 1 hashes (0,1) into slot 0 and moves slot 2 to slot 1, leaving 2.
        // Layer 2 hashes them into slot 0, leaving 1.
        while (nodeCount > 1) {
            // For a positive nodeCount this floor equals nodeCount / 2, the number of complete
            // pairs.
            int mid = (int) Math.floor(nodeCount / 2.0);

            for (int j = 0; j < mid; j++) {
                // Each pair gets its own header whose tertiaryCount is the pair index j within the
                // layer. The size copied here is replaced inside hashPair.
                ExtendedHeader.Builder layerBuilder = new ExtendedHeader.Builder()
                        .setMajor(currentHeader.major)
                        .setTimestamp(currentHeader.timestamp);
                layerBuilder.primaryCount = currentHeader.primaryCount;
                layerBuilder.secondaryCount = currentHeader.secondaryCount;
                layerBuilder.tertiaryCount = j;
                layerBuilder.setSize(currentHeader.size);
                currentHeader = new ExtendedHeader(layerBuilder);

                nodes[j] = hashPair(config, nodes[2 * j], nodes[2 * j + 1], currentHeader);
            }

            // An odd last node has no partner, so it is carried up unhashed into the slot just
            // after the new parents.
            if (nodeCount % 2 == 1) {
                nodes[(int) Math.floor(nodeCount / 2.0)] = nodes[nodeCount - 1];
            }

            // The ceiling counts the carried node, so 5 becomes 3.
            nodeCount = (int) Math.ceil(nodeCount / 2.0);

            // Moving up a layer increments secondaryCount. tertiaryCount keeps the last pair index
            // until the next layer's first pair sets it to 0.
            ExtendedHeader.Builder nextBuilder = new ExtendedHeader.Builder()
                    .setMajor(currentHeader.major)
                    .setTimestamp(currentHeader.timestamp);
            nextBuilder.primaryCount = currentHeader.primaryCount;
            nextBuilder.secondaryCount = currentHeader.secondaryCount + 1;
            nextBuilder.tertiaryCount = currentHeader.tertiaryCount;
            nextBuilder.setSize(currentHeader.size);
            currentHeader = new ExtendedHeader(nextBuilder);
        }

        return nodes[0];
    }

    /**
     * The caller's header is left as it is. Copies with size 0, 1 and 2 are serialized to produce
     * the three masks. A Packet that is neither an ExtendedHeader nor an ExtendedPacket is used
     * unchanged, so all three masks then come from the same serialization. The result takes the
     * left child's version.
     */
    public static EncodedPayload2 hashPair(TreeConfig config, EncodedPayload2 left, EncodedPayload2 right, Packet protoHeader) {
        Objects.requireNonNull(left, new String(charsFromSeedC(1041379585 - -189276141 + 24)).intern());
        Objects.requireNonNull(right, new String(charsFromSeedA((0x24af128e ^ 0x4232304f) + 31)).intern());
        // Children of different versions are rejected before any cipher work is done.
        if (left.version != right.version) {
            throw new IllegalStateException(new String(charsFromSeedE(1926108868 - 1870088660 - 125)).intern());
        }

        byte[] seed = ArrayUtils.cloneBytes(config.seed);
        Packet header = protoHeader;

        if (header instanceof ExtendedHeader) {
            ExtendedHeader orig = (ExtendedHeader) header;
            ExtendedHeader.Builder builder = new ExtendedHeader.Builder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.primaryCount = orig.primaryCount;
            builder.secondaryCount = orig.secondaryCount;
            builder.tertiaryCount = orig.tertiaryCount;
            builder.setSize(0);
            header = new ExtendedHeader(builder);
        } else if (header instanceof ExtendedPacket) {
            ExtendedPacket orig = (ExtendedPacket) header;
            ExtendedPacket.ExtendedPacketBuilder builder = (ExtendedPacket.ExtendedPacketBuilder) new ExtendedPacket.ExtendedPacketBuilder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.marker = orig.marker;
            builder.sequence = orig.sequence;
            builder.setSize(0);
            header = new ExtendedPacket(builder);
        }

        // mask0 becomes the key of the final cipher call, and the check below requires it to be
        // exactly cipher.keyLength bytes.
        byte[] mask0 = config.cipher.transform(seed, header.serialize());

        if (header instanceof ExtendedHeader) {
            ExtendedHeader orig = (ExtendedHeader) header;
            ExtendedHeader.Builder builder = new ExtendedHeader.Builder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.primaryCount = orig.primaryCount;
            builder.secondaryCount = orig.secondaryCount;
            builder.tertiaryCount = orig.tertiaryCount;
            builder.setSize(1);
            header = new ExtendedHeader(builder);
        } else if (header instanceof ExtendedPacket) {
            ExtendedPacket orig = (ExtendedPacket) header;
            ExtendedPacket.ExtendedPacketBuilder builder = (ExtendedPacket.ExtendedPacketBuilder) new ExtendedPacket.ExtendedPacketBuilder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.marker = orig.marker;
            builder.sequence = orig.sequence;
            builder.setSize(1);
            header = new ExtendedPacket(builder);
        }

        byte[] mask1 = config.cipher.transform(seed, header.serialize());

        if (header instanceof ExtendedHeader) {
            ExtendedHeader orig = (ExtendedHeader) header;
            ExtendedHeader.Builder builder = new ExtendedHeader.Builder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.primaryCount = orig.primaryCount;
            builder.secondaryCount = orig.secondaryCount;
            builder.tertiaryCount = orig.tertiaryCount;
            builder.setSize(2);
            header = new ExtendedHeader(builder);
        } else if (header instanceof ExtendedPacket) {
            ExtendedPacket orig = (ExtendedPacket) header;
            ExtendedPacket.ExtendedPacketBuilder builder = (ExtendedPacket.ExtendedPacketBuilder) new ExtendedPacket.ExtendedPacketBuilder()
                    .setMajor(orig.major)
                    .setTimestamp(orig.timestamp);
            builder.marker = orig.marker;
            builder.sequence = orig.sequence;
            builder.setSize(2);
            header = new ExtendedPacket(builder);
        }

        byte[] mask2 = config.cipher.transform(seed, header.serialize());

        // The left half of payload is the left child XOR mask1 and the right half is the right
        // child XOR mask2. Both children and both masks need at least keySize bytes, or these
        // loops index past them.
        int nodeSize = config.layout.keySize;
        int blockSize = nodeSize * 2;
        byte[] payload = new byte[blockSize];

        for (int i = 0; i < nodeSize; i++) {
            payload[i] = (byte) (left.getData()[i] ^ mask1[i]);
        }

        for (int i = 0; i < nodeSize; i++) {
            payload[i + nodeSize] = (byte) (right.getData()[i] ^ mask2[i]);
        }

        // These checks run after the payload is filled, so a child or mask that is too short fails
        // in the loops above first.
        if (mask0.length != config.cipher.keyLength) {
            throw new IllegalArgumentException(new String(charsFromSeedD((0x70eabfc7 ^ 0x3a93d383) - 83)).intern());
        }

        // payload is 2 * layout.keySize bytes, so this check requires layout.keySize to equal
        // cipher.keyLength. For example, 32 and 32 give a 64-byte payload that passes.
        if (payload.length != config.cipher.keyLength * 2) {
            throw new IllegalArgumentException(new String(charsFromSeedB((0x44c21694 ^ 0x41f631d7) + 52)).intern());
        }

        // runCipher is called with the constant 1, the mask0 key and the masked pair, and its
        // output becomes the parent node's data.
        byte[] result = config.cipher.runCipher(1, mask0, payload);
        return new EncodedPayload2(left.version, result);
    }

    /**
     * Builds a fixed 13-character message from the seed. One character is the seed XOR a constant
     * and each other one is an XOR of an earlier one, so the seed computed at the call site fixes
     * them all.
     */
    private static char[] charsFromSeedA(int seed) {
        char[] chars = new char[13];
        chars[4] = (char) (0x2294 ^ seed);
        chars[11] = (char) (chars[4] ^ 24);
        chars[0] = (char) (chars[11] ^ 30);
        chars[1] = (char) (chars[4] ^ 29);
        chars[10] = (char) (chars[11] ^ 25);
        chars[6] = (char) (chars[1] ^ 0x54);
        chars[5] = (char) (chars[6] ^ 29);
        chars[8] = (char) (chars[11] ^ 76);
        chars[2] = (char) (chars[8] ^ 71);
        chars[9] = (char) (chars[4] ^ 26);
        chars[7] = (char) (chars[10] ^ 72);
        chars[12] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[5] ^ 72);
        return chars;
    }

    /**
     * Builds the 15-character message for a wrong payload length in the same way as
     * charsFromSeedA.
     */
    private static char[] charsFromSeedB(int seed) {
        char[] chars = new char[15];
        chars[7] = (char) (0x2719 ^ seed);
        chars[9] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[9] ^ 3);
        chars[12] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 79);
        chars[13] = (char) (chars[2] ^ 27);
        chars[1] = (char) (chars[12] ^ 21);
        chars[3] = (char) (chars[9] ^ 2);
        chars[0] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[1] ^ 28);
        chars[10] = (char) (chars[5] ^ 69);
        chars[6] = (char) (chars[7] ^ 7);
        chars[8] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[10] ^ 13);
        chars[4] = (char) (chars[0] ^ 16);
        return chars;
    }

    /**
     * Builds the 12-character message for a null left child in the same way.
     */
    private static char[] charsFromSeedC(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (0x516a ^ seed);
        chars[4] = (char) (chars[11] ^ 76);
        chars[3] = (char) (chars[4] ^ 84);
        chars[10] = (char) (chars[4] ^ 76);
        chars[2] = (char) (chars[11] ^ 10);
        chars[7] = (char) (chars[11] ^ 76);
        chars[6] = (char) (chars[7] ^ 29);
        chars[0] = (char) (chars[3] ^ 24);
        chars[8] = (char) (chars[4] ^ 78);
        chars[1] = (char) (chars[0] ^ 9);
        chars[9] = (char) (chars[8] ^ 27);
        chars[5] = (char) (chars[3] ^ 73);
        return chars;
    }

    /**
     * Builds the 16-character message for a wrong mask length in the same way.
     */
    private static char[] charsFromSeedD(int seed) {
        char[] chars = new char[16];
        chars[12] = (char) (0x6b9f ^ seed);
        chars[11] = (char) (chars[12] ^ 11);
        chars[0] = (char) (chars[12] ^ 25);
        chars[8] = (char) (chars[0] ^ 14);
        chars[3] = (char) (chars[0] ^ 25);
        chars[5] = (char) (chars[12] ^ 78);
        chars[6] = (char) (chars[5] ^ 75);
        chars[15] = (char) (chars[6] ^ 3);
        chars[1] = (char) (chars[11] ^ 23);
        chars[9] = (char) (chars[12] ^ 78);
        chars[4] = (char) (chars[0] ^ 16);
        chars[13] = (char) (chars[9] ^ 71);
        chars[2] = (char) (chars[11] ^ 10);
        chars[7] = (char) (chars[6] ^ 14);
        chars[14] = (char) (chars[13] ^ 19);
        chars[10] = (char) (chars[3] ^ 2);
        return chars;
    }

    /**
     * Builds the 34-character message for the version mismatch in the same way.
     */
    private static char[] charsFromSeedE(int seed) {
        char[] chars = new char[34];
        chars[29] = (char) (0xffffcc16 ^ seed);
        chars[33] = (char) (chars[29] ^ 9);
        chars[9] = (char) (chars[33] ^ 76);
        chars[22] = (char) (chars[9] ^ 85);
        chars[25] = (char) (chars[33] ^ 76);
        chars[24] = (char) (chars[22] ^ 1);
        chars[27] = (char) (chars[25] ^ 69);
        chars[26] = (char) (chars[9] ^ 66);
        chars[21] = (char) (chars[33] ^ 1);
        chars[19] = (char) (chars[33] ^ 31);
        chars[3] = (char) (chars[29] ^ 2);
        chars[7] = (char) (chars[24] ^ 27);
        chars[18] = (char) (chars[7] ^ 10);
        chars[20] = (char) (chars[7] ^ 79);
        chars[31] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[21] ^ 8);
        chars[2] = (char) (chars[21] ^ 4);
        chars[17] = (char) (chars[7] ^ 11);
        chars[23] = (char) (chars[2] ^ 26);
        chars[8] = (char) (chars[3] ^ 1);
        chars[32] = (char) (chars[22] ^ 20);
        chars[6] = (char) (chars[32] ^ 65);
        chars[10] = (char) (chars[20] ^ 66);
        chars[15] = (char) (chars[17] ^ 10);
        chars[5] = (char) (chars[22] ^ 1);
        chars[30] = (char) (chars[24] ^ 5);
        chars[16] = (char) (chars[22] ^ 26);
        chars[13] = (char) (chars[27] ^ 13);
        chars[4] = (char) (chars[7] ^ 7);
        chars[12] = (char) (chars[10] ^ 22);
        chars[14] = (char) (chars[10] ^ 66);
        chars[28] = (char) (chars[25] ^ 0);
        chars[0] = (char) (chars[6] ^ 72);
        chars[11] = (char) (chars[31] ^ 26);
        return chars;
    }
}
