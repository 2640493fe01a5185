/*
 * Maps a JSON object's services array into a list of JsonObject elements through Gson, and gives
 * the result value equality and a readable text form.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ServicesResponse {
   /**
    * No setter exists; Gson fills this private field reflectively, and it stays null when the key
    * is absent from the JSON.
    */
   @SerializedName("services")
   private List<com.google.gson.JsonObject> services;

   /**
    * Returns the held list itself, which may be null.
    */
   public final List<com.google.gson.JsonObject> getServices() {
      return this.services;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = true;
      if (this != obj) {
         if (!(obj instanceof ServicesResponse)) {
            equal = false;
         } else {
            ServicesResponse other = (ServicesResponse)obj;
            if (!Checks.nullSafeEquals(this.services, other.services)) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0; otherwise List.hashCode applies, which depends on element order.
      return this.services == null ? 0 : this.services.hashCode();
   }

   @Override
   public final String toString() {
      char[] chars = new char[21];
      chars[1] = (char)(0xFFFF5D46 ^ 0xFFFF5D20);
      chars[17] = (char)(chars[1] ^ 5);
      chars[18] = (char)(chars[17] ^ 6);
      chars[13] = (char)(chars[18] ^ 0);
      chars[15] = (char)(chars[18] ^ 19);
      chars[2] = (char)(chars[1] ^ 5);
      chars[10] = (char)(chars[18] ^ 0);
      chars[0] = (char)(chars[10] ^ 54);
      chars[4] = (char)(chars[2] ^ 6);
      chars[12] = (char)(chars[17] ^ 16);
      chars[11] = (char)(chars[18] ^ 77);
      chars[16] = (char)(chars[2] ^ 10);
      chars[20] = (char)(chars[10] ^ 88);
      chars[6] = (char)(chars[11] ^ 88);
      chars[7] = (char)(chars[17] ^ 12);
      chars[5] = (char)(chars[1] ^ 21);
      chars[14] = (char)(chars[10] ^ 23);
      chars[8] = (char)(chars[10] ^ 11);
      chars[19] = (char)(chars[11] ^ 91);
      chars[3] = (char)(chars[13] ^ 55);
      chars[9] = (char)(chars[13] ^ 22);
      String prefix = new String(chars).intern();
      // The prefix from the character table is followed by the list's own text, which is "null"
      // when the list is absent, and then a closing parenthesis.
      return new StringBuilder(prefix).append(this.services).append(')').toString();
   }
}
