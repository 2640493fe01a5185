/*
 * Immutable tag wrapping one Event. Two tags are equal when they hold the same Event instance and
 * the hash comes from that Event, so tags can serve as map or set keys. defaultValue is a LazyImpl
 * that FintsCodec builds from DefaultTypeFactory, whose invoke creates a tag for Event.DEFAULT.
 */
package app.core;

public final class TypeTag {

    public static final LazyImpl defaultValue =
            FintsCodec.createDefaultCodec(DefaultTypeFactory.INSTANCE);

    public final Event type;

    public TypeTag(Event type) {
        this.type = type;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeTag)) {
            return false;
        }
        TypeTag that = (TypeTag) other;
        // Compared with ==, so equality is by identity of the Event, not by its equals method.
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        char[] cs = new char[19];
        cs[3] = (char) (0xffffa337 ^ 0xffffa343);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[15] = (char) (cs[3] ^ 0x1d);
        cs[11] = (char) (cs[15] ^ 0xe);
        cs[4] = (char) (cs[3] ^ 0x37);
        cs[12] = (char) (cs[8] ^ 0x1b);
        cs[16] = (char) (cs[4] ^ 0x37);
        cs[6] = (char) (cs[11] ^ 9);
        cs[9] = (char) (cs[8] ^ 0xe);
        cs[13] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[4] ^ 0x26);
        cs[10] = (char) (cs[6] ^ 0x46);
        cs[18] = (char) (cs[6] ^ 0x53);
        cs[7] = (char) (cs[10] ^ 0x4e);
        cs[14] = (char) (cs[10] ^ 0x5e);
        cs[0] = (char) (cs[15] ^ 0x3d);
        cs[2] = (char) (cs[10] ^ 0x50);
        cs[17] = (char) (cs[11] ^ 0x1e);
        cs[5] = (char) (cs[9] ^ 8);
        // The type is placed between a fixed prefix built from character arithmetic and a single
        // trailing character.
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        sb.append(this.type);
        char[] cs1 = {(char) (0xffff9222 ^ 0xffff920b)};
        sb.append(new String(cs1).intern());
        return sb.toString();
    }
}
