/*
 * Builds an empty EnumSet for a generic type supplied at construction. The first type argument of
 * that parameterized type must be a concrete Class. Any other shape throws EmptyBaseHolder, with a
 * fixed message prefix followed by the type's toString.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements Provider2<Object> {

    public final Type type;
    public EnumSetFactory(Type type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        Type type = this.type;
        // A raw EnumSet type is not a ParameterizedType, so it fails this test and is rejected.
        boolean isParameterized = type instanceof ParameterizedType;
        char[] cs = new char[22];
        cs[17] = (char) (0x7f86 ^ 0x7fff);
        cs[5] = (char) (cs[17] ^ 0x10);
        cs[3] = (char) (cs[5] ^ 8);
        cs[12] = (char) (cs[3] ^ 0x32);
        cs[8] = (char) (cs[12] ^ 0x16);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[21] = (char) (cs[5] ^ 0x49);
        cs[6] = (char) (cs[12] ^ 0x37);
        cs[10] = (char) (cs[6] ^ 0x11);
        cs[18] = (char) (cs[12] ^ 0x23);
        cs[19] = (char) (cs[18] ^ 0x15);
        cs[20] = (char) (cs[5] ^ 0x53);
        cs[9] = (char) (cs[20] ^ 0x54);
        cs[4] = (char) (cs[20] ^ 0x56);
        cs[2] = (char) (cs[17] ^ 0xf);
        cs[15] = (char) (cs[6] ^ 0x44);
        cs[1] = (char) (cs[4] ^ 2);
        cs[16] = (char) (cs[10] ^ 1);
        cs[11] = (char) (cs[12] ^ 0x3e);
        cs[13] = (char) (cs[18] ^ 0x15);
        cs[0] = (char) (cs[10] ^ 0x3c);
        cs[7] = (char) (cs[15] ^ 0);
        // The prefix is built before both checks, so either failure reuses it and appends the
        // offending type.
        String message = new String(cs).intern();
        if (!isParameterized) {
            throw new EmptyBaseHolder(new StringBuilder(message).append(type.toString()).toString());
        }
        // Only the first type argument is examined. A wildcard such as EnumSet<? extends E> yields
        // a WildcardType and is rejected below.
        Type typeArg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(typeArg instanceof Class)) {
            throw new EmptyBaseHolder(new StringBuilder(message).append(type.toString()).toString());
        }
        // For EnumSet<Color> this returns EnumSet.noneOf(Color.class). A Class that is not an enum
        // makes noneOf throw ClassCastException.
        return EnumSet.noneOf((Class) typeArg);
    }
}
