/*
 * Builds an Android Bundle from key/value pairs in one call, choosing the typed put method for
 * each value by testing its runtime type in a fixed order. A null value is stored as a null
 * String. A repeated key replaces the earlier entry, because every put writes into the same
 * Bundle. Object arrays are routed by their element class, and IBinder, Size and SizeF values are
 * handed to the BundleUtils and BundleSizes helpers. A value or array element type that matches no
 * branch stops the build with an IllegalArgumentException that names the type and the key.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

public final class BundleBuilder {

   /**
    * Called with no pairs, the method returns an empty Bundle. Example: a pair of "count" and 3
    * and a pair of "tags" and a String[] give putInt("count", 3) from the Integer branch, then
    * putStringArray("tags", ...) from the Object[] branch, whose component type is String.
    */
   public static final Bundle bundleOf(Pair2<String, ?>... pairs) {
      // The pair count is only an initial capacity for the Bundle, so filling it does not have to
      // grow its map.
      Bundle bundle = new Bundle(pairs.length);
      int index = 0;

      for(int count = pairs.length; index < count; ++index) {
         Pair2 pair = pairs[index];
         // The pair is raw, so a first member that is not a String fails this cast with
         // ClassCastException.
         String key = (String)pair.first;
         Object value = pair.second;
         // A null value has no type to dispatch on, so the key is recorded with a null String.
         if (value == null) {
            bundle.putString(key, (String)null);
         } else if (value instanceof Boolean) {
            // Boxed primitives are unboxed into their own typed puts, so an Integer is read back
            // with getInt. Boxed types are also Serializable, but these branches come before the
            // Serializable test.
            bundle.putBoolean(key, (Boolean)value);
         } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
         } else if (value instanceof Character) {
            bundle.putChar(key, (Character)value);
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
         } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
         } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
         } else if (value instanceof Bundle) {
            // Bundle is tested before CharSequence and Parcelable because a Bundle is itself
            // Parcelable. Below that test, nested bundles would go through putParcelable.
            bundle.putBundle(key, (Bundle)value);
         } else if (value instanceof CharSequence) {
            // String values land here, since String implements CharSequence.
            bundle.putCharSequence(key, (CharSequence)value);
         } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
         } else if (value instanceof boolean[]) {
            // Primitive arrays match only their exact array type and never reach the Object[]
            // test, because a primitive array is not an Object[].
            bundle.putBooleanArray(key, (boolean[])value);
         } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
         } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
         } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
         } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
         } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
         } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
         } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
         } else if (value instanceof Object[]) {
            // Object[] is tested before the plain Serializable branch because every Java array is
            // Serializable; otherwise a String[] would be stored as one serialized object. The
            // choice comes from the array's declared element class, not from its contents.
            Class componentType = value.getClass().getComponentType();
            Checks.checkNotNull(componentType);
            // Parcelable comes first, then String before the wider CharSequence, so each element
            // class gets its most specific array put. An Object[] that happens to hold only
            // Strings fails all four tests and throws.
            if (Parcelable.class.isAssignableFrom(componentType)) {
               bundle.putParcelableArray(key, (Parcelable[])value);
            } else if (String.class.isAssignableFrom(componentType)) {
               bundle.putStringArray(key, (String[])value);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
               bundle.putCharSequenceArray(key, (CharSequence[])value);
            } else if (Serializable.class.isAssignableFrom(componentType)) {
               // Arrays of other Serializable element classes, such as Integer[], are stored whole
               // as a single Serializable.
               bundle.putSerializable(key, (Serializable)value);
            } else {
               // The message is assembled as a fixed prefix built from characters, then the
               // element class's canonical name, a second fixed fragment, the key and a closing
               // double quote.
               char[] keyChars = new char[10];
               keyChars[1] = (char) (0x6d19 ^ 0x6d7f);
               keyChars[2] = (char) (keyChars[1] ^ 9);
               keyChars[3] = (char) (keyChars[1] ^ 0x14);
               keyChars[4] = (char) (keyChars[2] ^ 0x4f);
               keyChars[5] = (char) (keyChars[2] ^ 4);
               keyChars[9] = (char) (keyChars[4] ^ 2);
               keyChars[7] = (char) (keyChars[2] ^ 0x16);
               keyChars[6] = (char) (keyChars[7] ^ 0x1c);
               keyChars[0] = (char) (keyChars[4] ^ 0);
               keyChars[8] = (char) (keyChars[7] ^ 0x59);
               String keyPart = new String(keyChars).intern();
               char[] typeChars = new char[25];
               typeChars[4] = (char) (0x56bc ^ 0x56db);
               typeChars[13] = (char) (typeChars[4] ^ 0x47);
               typeChars[3] = (char) (typeChars[13] ^ 0x45);
               typeChars[7] = (char) (typeChars[13] ^ 0);
               typeChars[17] = (char) (typeChars[4] ^ 6);
               typeChars[12] = (char) (typeChars[13] ^ 0x45);
               typeChars[6] = (char) (typeChars[7] ^ 0x4c);
               typeChars[0] = (char) (typeChars[13] ^ 0x69);
               typeChars[5] = (char) (typeChars[7] ^ 0x41);
               typeChars[15] = (char) (typeChars[13] ^ 0x52);
               typeChars[20] = (char) (typeChars[17] ^ 0x15);
               typeChars[2] = (char) (typeChars[4] ^ 0xb);
               typeChars[19] = (char) (typeChars[15] ^ 0x52);
               typeChars[1] = (char) (typeChars[7] ^ 0x4c);
               typeChars[10] = (char) (typeChars[1] ^ 0);
               typeChars[24] = (char) (typeChars[7] ^ 0);
               typeChars[23] = (char) (typeChars[7] ^ 0x45);
               typeChars[11] = (char) (typeChars[7] ^ 0x55);
               typeChars[16] = (char) (typeChars[6] ^ 0x1e);
               typeChars[21] = (char) (typeChars[3] ^ 0x1c);
               typeChars[8] = (char) (typeChars[7] ^ 0x56);
               typeChars[22] = (char) (typeChars[24] ^ 0x50);
               typeChars[14] = (char) (typeChars[11] ^ 0x14);
               typeChars[18] = (char) (typeChars[23] ^ 0x1c);
               typeChars[9] = (char) (typeChars[24] ^ 0x41);
               String typePart = new String(typeChars).intern();
               StringBuilder message = new StringBuilder(typePart);
               message.append(componentType.getCanonicalName());
               message.append(keyPart);
               message.append(key);
               message.append('"');
               throw new IllegalArgumentException(message.toString());
            }
         } else if (value instanceof Serializable) {
            // Only values that matched none of the earlier tests arrive here, for example enums.
            bundle.putSerializable(key, (Serializable)value);
         } else if (value instanceof IBinder) {
            BundleUtils.putBinder(bundle, key, (IBinder)value);
         } else if (value instanceof Size) {
            BundleSizes.storeSize(bundle, key, (Size)value);
         } else {
            // SizeF is the last accepted type. Anything else throws with the same message layout
            // as the array case, but names the value's own class.
            if (!(value instanceof SizeF)) {
               char[] keyChars = new char[10];
               keyChars[1] = (char) (0x6d19 ^ 0x6d7f);
               keyChars[2] = (char) (keyChars[1] ^ 9);
               keyChars[3] = (char) (keyChars[1] ^ 0x14);
               keyChars[4] = (char) (keyChars[2] ^ 0x4f);
               keyChars[5] = (char) (keyChars[2] ^ 4);
               keyChars[9] = (char) (keyChars[4] ^ 2);
               keyChars[7] = (char) (keyChars[2] ^ 0x16);
               keyChars[6] = (char) (keyChars[7] ^ 0x1c);
               keyChars[0] = (char) (keyChars[4] ^ 0);
               keyChars[8] = (char) (keyChars[7] ^ 0x59);
               String keyPart = new String(keyChars).intern();
               char[] typeChars = new char[19];
               typeChars[8] = (char) (0x1c36 ^ 0x1c40);
               typeChars[10] = (char) (typeChars[8] ^ 0x1a);
               typeChars[7] = (char) (typeChars[10] ^ 0x4c);
               typeChars[15] = (char) (typeChars[7] ^ 0x59);
               typeChars[9] = (char) (typeChars[7] ^ 0x41);
               typeChars[0] = (char) (typeChars[10] ^ 0x25);
               typeChars[17] = (char) (typeChars[15] ^ 0x1c);
               typeChars[16] = (char) (typeChars[15] ^ 9);
               typeChars[14] = (char) (typeChars[10] ^ 0x18);
               typeChars[3] = (char) (typeChars[14] ^ 0x11);
               typeChars[11] = (char) (typeChars[7] ^ 0x55);
               typeChars[2] = (char) (typeChars[10] ^ 0);
               typeChars[18] = (char) (typeChars[17] ^ 0x45);
               typeChars[13] = (char) (typeChars[15] ^ 0x59);
               typeChars[1] = (char) (typeChars[13] ^ 0x4c);
               typeChars[4] = (char) (typeChars[1] ^ 0xb);
               typeChars[5] = (char) (typeChars[0] ^ 0x28);
               typeChars[12] = (char) (typeChars[8] ^ 0x13);
               typeChars[6] = (char) (typeChars[14] ^ 0x18);
               String typePart = new String(typeChars).intern();
               StringBuilder message = new StringBuilder(typePart);
               message.append(value.getClass().getCanonicalName());
               message.append(keyPart);
               message.append(key);
               message.append('"');
               throw new IllegalArgumentException(message.toString());
            }

            BundleSizes.storeSizeF(bundle, key, (SizeF)value);
         }
      }

      // The Bundle is returned only when every pair was stored; a throw above abandons the partly
      // filled Bundle.
      return bundle;
   }
}
