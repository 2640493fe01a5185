/*
 * Lets an arbitrary object travel as an IObjectWrapper and recovers it again. WrappedValue stores
 * the object. When unwrap is given a WrappedValue, it returns the object straight back. Otherwise
 * it asks the contract for its binder and reads the value reflectively from that binder class's
 * only non-synthetic declared field. If that field cannot be read, or the class has more or fewer
 * than one such field, unwrap throws IllegalArgumentException.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * Extending the Stub lets an instance be passed wherever an IObjectWrapper is expected. The type
 * parameter appears only in unwrap's unchecked cast.
 */
public final class WrappedValue<T> extends com.google.android.gms.dynamic.IObjectWrapper.Stub {
   /**
    * Held as a plain Object, and unwrap casts it to T without a check. A wrong T therefore
    * surfaces as ClassCastException where the caller uses the result, not inside unwrap.
    */
   public final Object value;

   public WrappedValue(Object value) {
      this.value = value;
   }

   /**
    * A WrappedValue returns its value directly. Any other contract is read through its binder, whose
    * class must declare exactly one non-synthetic
    * field.
    */
   public static <T> T unwrap(com.google.android.gms.dynamic.IObjectWrapper contract) {
      // A null contract fails this test and then throws NullPointerException at asBinder below.
      if (contract instanceof WrappedValue) {
         return (T) ((WrappedValue) contract).value;
      }
      android.os.IBinder target = contract.asBinder();
      // getDeclaredFields lists only the fields declared by the binder's own class, not inherited
      // ones, and in no guaranteed order. That is why the lookup relies on there being exactly one
      // candidate rather than on a field's position.
      Field[] declaredFields = target.getClass().getDeclaredFields();
      Field field = null;
      int count = 0;
      // Look for the single non-synthetic field holding the value
      for (Field candidate : declaredFields) {
         // Synthetic fields are skipped and not counted, and field ends up as the last
         // non-synthetic field seen. For declared fields {value, one synthetic field}, count is 1
         // and field is value. For {a, b}, count is 2 and control goes to the error at the end.
         if (!candidate.isSynthetic()) {
            count++;
            field = candidate;
         }
      }
      if (count == 1) {
         // When count is 1, field has always been set, because the loop assigns field and
         // increments count together.
         Checks.checkNotNull(field);
         if (!field.isAccessible()) {
            // Makes a private field readable. Exceptions thrown by setAccessible itself sit
            // outside the try block, so they are not caught by the handlers below and reach the
            // caller unchanged.
            field.setAccessible(true);
            try {
               // Field.get boxes a primitive field's value, and the result is cast to T without
               // checking.
               return (T) field.get(target);
            } catch (NullPointerException e) {
               char[] chars = new char[22];
               chars[0] = (char) (0xffff9411 ^ 0xffff9453);
               chars[16] = (char) (chars[0] ^ 0x62);
               chars[5] = (char) (chars[0] ^ 0x30);
               chars[10] = (char) (chars[16] ^ 0x45);
               chars[17] = (char) (chars[0] ^ 0x2c);
               chars[18] = (char) (chars[16] ^ 0x55);
               chars[1] = (char) (chars[10] ^ 0xc);
               chars[20] = (char) (chars[0] ^ 0x2e);
               chars[15] = (char) (chars[17] ^ 0x1d);
               chars[3] = (char) (chars[18] ^ 0x11);
               chars[2] = (char) (chars[20] ^ 2);
               chars[7] = (char) (chars[20] ^ 3);
               chars[14] = (char) (chars[5] ^ 0x1b);
               chars[4] = (char) (chars[7] ^ 0xa);
               chars[11] = (char) (chars[14] ^ 0xa);
               chars[13] = (char) (chars[4] ^ 0x45);
               chars[8] = (char) (chars[20] ^ 0xe);
               chars[6] = (char) (chars[14] ^ 0x49);
               chars[21] = (char) (chars[6] ^ 0xe);
               chars[12] = (char) (chars[17] ^ 0x1a);
               chars[19] = (char) (chars[2] ^ 2);
               chars[9] = (char) (chars[19] ^ 6);
               String message = new String(chars).intern();
               throw new IllegalArgumentException(message, e);
            } catch (IllegalAccessException e) {
               char[] chars = new char[43];
               chars[31] = (char) (0xffff9a46 ^ 0xffff9a23);
               chars[8] = (char) (chars[31] ^ 0x11);
               chars[14] = (char) (chars[8] ^ 7);
               chars[12] = (char) (chars[14] ^ 0x10);
               chars[22] = (char) (chars[12] ^ 0xa);
               chars[10] = (char) (chars[12] ^ 2);
               chars[38] = (char) (chars[8] ^ 0x1a);
               chars[0] = (char) (chars[31] ^ 0x26);
               chars[18] = (char) (chars[14] ^ 0x1b);
               chars[3] = (char) (chars[14] ^ 0x1f);
               chars[27] = (char) (chars[12] ^ 0xa);
               chars[28] = (char) (chars[18] ^ 6);
               chars[13] = (char) (chars[31] ^ 0);
               chars[34] = (char) (chars[0] ^ 0x37);
               chars[25] = (char) (chars[27] ^ 0xd);
               chars[40] = (char) (chars[27] ^ 0xc);
               chars[24] = (char) (chars[3] ^ 0);
               chars[15] = (char) (chars[40] ^ 0x16);
               chars[9] = (char) (chars[10] ^ 0x41);
               chars[37] = (char) (chars[9] ^ 0x49);
               chars[36] = (char) (chars[22] ^ 0x2b);
               chars[19] = (char) (chars[28] ^ 0xb);
               chars[35] = (char) (chars[34] ^ 0x11);
               chars[33] = (char) (chars[18] ^ 7);
               chars[29] = (char) (chars[27] ^ 0x49);
               chars[2] = (char) (chars[24] ^ 0x19);
               chars[6] = (char) (chars[13] ^ 0xb);
               chars[26] = (char) (chars[24] ^ 0x4c);
               chars[16] = (char) (chars[29] ^ 0);
               chars[17] = (char) (chars[26] ^ 0x54);
               chars[39] = (char) (chars[35] ^ 1);
               chars[23] = (char) (chars[31] ^ 0);
               chars[7] = (char) (chars[18] ^ 7);
               chars[32] = (char) (chars[8] ^ 0x19);
               chars[5] = (char) (chars[6] ^ 0x4e);
               chars[11] = (char) (chars[5] ^ 0x43);
               chars[4] = (char) (chars[25] ^ 0);
               chars[20] = (char) (chars[14] ^ 0x53);
               chars[41] = (char) (chars[13] ^ 0x17);
               chars[42] = (char) (chars[23] ^ 0x4b);
               chars[30] = (char) (chars[41] ^ 0);
               chars[21] = (char) (chars[16] ^ 0x46);
               chars[1] = (char) (chars[15] ^ 0x1c);
               String message = new String(chars).intern();
               throw new IllegalArgumentException(message, e);
            }
         }
         char[] chars = new char[42];
         chars[35] = (char) (0xffffa04e ^ 0xffffa03c);
         chars[15] = (char) (chars[35] ^ 0x16);
         chars[21] = (char) (chars[15] ^ 1);
         chars[36] = (char) (chars[15] ^ 0xd);
         chars[32] = (char) (chars[21] ^ 0x11);
         chars[19] = (char) (chars[32] ^ 0x15);
         chars[41] = (char) (chars[36] ^ 0x48);
         chars[26] = (char) (chars[19] ^ 4);
         chars[40] = (char) (chars[19] ^ 4);
         chars[27] = (char) (chars[26] ^ 9);
         chars[34] = (char) (chars[27] ^ 0x1c);
         chars[37] = (char) (chars[35] ^ 4);
         chars[18] = (char) (chars[36] ^ 5);
         chars[22] = (char) (chars[37] ^ 0x12);
         chars[0] = (char) (chars[19] ^ 0x28);
         chars[13] = (char) (chars[41] ^ 0x53);
         chars[3] = (char) (chars[13] ^ 0x18);
         chars[8] = (char) (chars[34] ^ 2);
         chars[14] = (char) (chars[19] ^ 0x41);
         chars[29] = (char) (chars[40] ^ 0x45);
         chars[5] = (char) (chars[8] ^ 0x11);
         chars[28] = (char) (chars[3] ^ 0xe);
         chars[39] = (char) (chars[3] ^ 0x1e);
         chars[38] = (char) (chars[21] ^ 4);
         chars[16] = (char) (chars[38] ^ 4);
         chars[9] = (char) (chars[40] ^ 4);
         chars[10] = (char) (chars[0] ^ 0x39);
         chars[2] = (char) (chars[32] ^ 0x16);
         chars[30] = (char) (chars[5] ^ 0xd);
         chars[11] = (char) (chars[0] ^ 0x39);
         chars[20] = (char) (chars[26] ^ 0x17);
         chars[12] = (char) (chars[36] ^ 0xc);
         chars[33] = (char) (chars[9] ^ 0x41);
         chars[24] = (char) (chars[33] ^ 0x46);
         chars[7] = (char) (chars[30] ^ 0x39);
         chars[1] = (char) (chars[12] ^ 0x2a);
         chars[4] = (char) (chars[30] ^ 0xb);
         chars[31] = (char) (chars[35] ^ 0x1d);
         chars[25] = (char) (chars[31] ^ 6);
         chars[6] = (char) (chars[7] ^ 0x23);
         chars[23] = (char) (chars[5] ^ 0x43);
         chars[17] = (char) (chars[34] ^ 0x13);
         String message = new String(chars).intern();
         throw new IllegalArgumentException(message);
      }
      // Reached when no non-synthetic field exists or more than one does. length counts every
      // declared field, synthetic ones included, so the reported number can exceed the
      // non-synthetic count. For example, two plain fields plus one synthetic field give count 2
      // but report 3.
      int length = declaredFields.length;
      char[] chars = new char[53];
      chars[27] = (char) (0x42a0 ^ 0x42d4);
      chars[47] = (char) (chars[27] ^ 0x11);
      chars[16] = (char) (chars[27] ^ 6);
      chars[45] = (char) (chars[16] ^ 0x14);
      chars[29] = (char) (chars[27] ^ 6);
      chars[19] = (char) (chars[29] ^ 0x14);
      chars[4] = (char) (chars[16] ^ 2);
      chars[49] = (char) (chars[16] ^ 0x16);
      chars[3] = (char) (chars[16] ^ 0xa);
      chars[31] = (char) (chars[27] ^ 4);
      chars[32] = (char) (chars[45] ^ 0x16);
      chars[13] = (char) (chars[47] ^ 8);
      chars[36] = (char) (chars[47] ^ 1);
      chars[52] = (char) (chars[45] ^ 0x46);
      chars[40] = (char) (chars[3] ^ 0x19);
      chars[46] = (char) (chars[16] ^ 0x1b);
      chars[25] = (char) (chars[29] ^ 0x17);
      chars[51] = (char) (chars[32] ^ 0x4a);
      chars[17] = (char) (chars[49] ^ 0x44);
      chars[1] = (char) (chars[27] ^ 0x1a);
      chars[37] = (char) (chars[27] ^ 0x11);
      chars[14] = (char) (chars[37] ^ 7);
      chars[23] = (char) (chars[52] ^ 0x42);
      chars[22] = (char) (chars[40] ^ 0x2e);
      chars[12] = (char) (chars[31] ^ 5);
      chars[15] = (char) (chars[29] ^ 0x17);
      chars[0] = (char) (chars[1] ^ 0x3b);
      chars[6] = (char) (chars[47] ^ 6);
      chars[33] = (char) (chars[23] ^ 7);
      chars[38] = (char) (chars[51] ^ 0x59);
      chars[9] = (char) (chars[25] ^ 1);
      chars[8] = (char) (chars[40] ^ 4);
      chars[5] = (char) (chars[40] ^ 4);
      chars[21] = (char) (chars[4] ^ 0x39);
      chars[35] = (char) (chars[22] ^ 0x6f);
      chars[39] = (char) (chars[1] ^ 2);
      chars[2] = (char) (chars[35] ^ 0x45);
      chars[10] = (char) (chars[36] ^ 0x44);
      chars[41] = (char) (chars[16] ^ 0);
      chars[26] = (char) (chars[14] ^ 1);
      chars[28] = (char) (chars[47] ^ 0x32);
      chars[43] = (char) (chars[36] ^ 0);
      chars[11] = (char) (chars[32] ^ 0x1e);
      chars[48] = (char) (chars[28] ^ 0x3b);
      chars[7] = (char) (chars[10] ^ 0x54);
      chars[42] = (char) (chars[1] ^ 0xb);
      chars[24] = (char) (chars[11] ^ 4);
      chars[50] = (char) (chars[28] ^ 0x24);
      chars[44] = (char) (chars[27] ^ 0x54);
      chars[30] = (char) (chars[11] ^ 0xf);
      chars[34] = (char) (chars[8] ^ 0x17);
      chars[18] = (char) (chars[17] ^ 0x4f);
      chars[20] = (char) (chars[42] ^ 0x45);
      // StringConcat.concat forms the message from the fixed text and length, and the exception is
      // thrown with no cause.
      String message = StringConcat.concat(new String(chars).intern(), length);
      throw new IllegalArgumentException(message);
   }
}
