/*
 * Value object whose equality, hash code and text form all rest on its single value field. equals
 * and hashCode follow that field: two holders are equal when their values are null-safe equal, and
 * the hash comes from the value.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ValueHolder5<T> {

   public final Transformer<T, Defaults2> value = null;

   public ValueHolder5() {

       this(null);
   }

   public ValueHolder5(Object savedstate) {

       super();
   }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ValueHolder5)) {
            return false;
        }

        ValueHolder5 p = (ValueHolder5) obj;
        // Raw cast, so holders with different T compare equal whenever their values do.
        return (Checks.nullSafeEquals(value, p.value))?  (true):
                (false);
    }

    @Override
    public final int hashCode() {
        Transformer<T, Defaults2> savedstate = value;
        // Returns 0 for a null value, otherwise the value's own hash.
        return (savedstate == null)? (0):
                savedstate.hashCode();
    }

    @Override
    public final String toString() {

        // Fixed prefix built char by char, each slot XORed from one set earlier; the value and a
        // closing ')' follow it.
        char[] tmp_chars = new char[18];
        tmp_chars[8] = (char) (0xffffbc18 ^ 0xffffbc6b);
        tmp_chars[5] = (char) (tmp_chars[8] ^ 0x12);
        tmp_chars[15] = (char) (tmp_chars[5] ^ 0x12);
        tmp_chars[1] = (char) (tmp_chars[8] ^ 0x12);
        tmp_chars[6] = (char) (tmp_chars[1] ^ 2);
        tmp_chars[3] = (char) (tmp_chars[5] ^ 0xd);
        tmp_chars[17] = (char) (tmp_chars[5] ^ 0x5c);
        tmp_chars[2] = (char) (tmp_chars[8] ^ 0x1f);
        tmp_chars[13] = (char) (tmp_chars[15] ^ 0x1f);
        tmp_chars[11] = (char) (tmp_chars[5] ^ 0xf);
        tmp_chars[7] = (char) (tmp_chars[13] ^ 7);
        tmp_chars[9] = (char) (tmp_chars[1] ^ 0x49);
        tmp_chars[12] = (char) (tmp_chars[6] ^ 0x20);
        tmp_chars[10] = (char) (tmp_chars[13] ^ 3);
        tmp_chars[4] = (char) (tmp_chars[8] ^ 0x11);
        tmp_chars[16] = (char) (tmp_chars[7] ^ 0xe);
        tmp_chars[14] = (char) (tmp_chars[9] ^ 0x47);
        tmp_chars[0] = (char) (tmp_chars[4] ^ 0x21);
        String tmp_s =
                new String(tmp_chars).intern();


        StringBuilder tmp_sbObj =
                new StringBuilder(tmp_s);
        tmp_sbObj.append(value).append(')');

        return tmp_sbObj.toString();
    }

   static {

       // Runs on class initialization, before any instance can be created.
       Bootstrap.ensureInitialized();
   }



}
