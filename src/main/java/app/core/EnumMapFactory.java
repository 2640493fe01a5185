/*
 * Creates an empty EnumMap for a reflected generic map type, taking the enum class from the type's
 * first type argument. Types that are not parameterized, and key arguments that are not plain
 * classes, are rejected with EmptyBaseHolder. Its message is a prefix assembled at run time
 * followed by the type's toString.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapFactory implements Provider2<Object> {
   public final Type type;

   public EnumMapFactory(Type type) {
      this.type = type;
   }

   @Override
   public final Object create() {
      Type type = this.type;
      boolean parameterized = type instanceof ParameterizedType;
      char[] chars = new char[22];
      chars[3] = (char)(0xFFFF827A ^ 0xFFFF821B);
      chars[4] = (char)(chars[3] ^ 13);
      chars[11] = (char)(chars[4] ^ 1);
      chars[8] = (char)(chars[4] ^ 41);
      chars[21] = (char)(chars[11] ^ 77);
      chars[14] = (char)(chars[21] ^ 80);
      chars[16] = (char)(chars[3] ^ 21);
      chars[10] = (char)(chars[14] ^ 5);
      chars[20] = (char)(chars[14] ^ 74);
      chars[0] = (char)(chars[4] ^ 37);
      chars[9] = (char)(chars[11] ^ 3);
      chars[7] = (char)(chars[20] ^ 26);
      chars[5] = (char)(chars[4] ^ 5);
      chars[18] = (char)(chars[21] ^ 80);
      chars[19] = (char)(chars[0] ^ 44);
      chars[15] = (char)(chars[21] ^ 0);
      chars[13] = (char)(chars[14] ^ 17);
      chars[17] = (char)(chars[4] ^ 21);
      chars[2] = (char)(chars[4] ^ 26);
      chars[12] = (char)(chars[13] ^ 44);
      chars[1] = (char)(chars[11] ^ 3);
      chars[6] = (char)(chars[0] ^ 45);
      String message = new String(chars).intern();
      // A raw type carries no type arguments, so there is no key class to read and creation fails.
      if (!parameterized) {
         throw new EmptyBaseHolder(new StringBuilder(message).append(type.toString()).toString());
      } else {
         // the first type argument is the enum key type
         Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
         // Wildcards, type variables and nested parameterized types are not Class instances. For
         // example, a key argument of ? extends Color fails here, while a plain Color key yields
         // new EnumMap(Color.class).
         if (!(keyType instanceof Class)) {
            throw new EmptyBaseHolder(new StringBuilder(message).append(type.toString()).toString());
         } else {
            return new EnumMap((Class)keyType);
         }
      }
   }
}
