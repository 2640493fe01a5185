/*
 * Filters the configured item list down to the entries that should be shown. Each item is read
 * from the shared ConfigRegistry, null-checked and tested. An item passes unless
 * CommonUtils.isFiveDigitCode accepts it and its group matches neither of two fixed strings built
 * inside the loop. The static block runs Bootstrap.ensureInitialized once, at class
 * initialization, before any instance can be used.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public final class ItemFilter extends EntryLookup {
   /**
    * The same registry is also handed to the EntryLookup constructor. getEntries reads it again on
    * every call, so changes to the registry show up in the next result.
    */
   public final ConfigRegistry config;

   static {
      Bootstrap.ensureInitialized();
   }

   public ItemFilter(ConfigRegistry config) {
      super(config);
      this.config = config;
   }

   @Override
   public final List<Coordinate> getEntries() {
      // The Iterable is raw, and each element is cast to Coordinate below. Any other element type
      // throws ClassCastException and ends the whole call.
      Iterable items = this.config.getItems();
      ArrayList<Coordinate> result = new ArrayList<>();

      for (Object item : items) {
         Coordinate entry = (Coordinate) item;
         char[] chars = new char[6];
         chars[0] = (char) (0xffff8151 ^ 0xffff816d);
         chars[1] = (char) (chars[0] ^ 0x48);
         chars[4] = (char) (chars[0] ^ 0x4f);
         chars[3] = (char) (chars[1] ^ 0x1d);
         chars[5] = (char) (chars[0] ^ 2);
         chars[2] = (char) (chars[3] ^ 1);
         // A null item fails this check before any test runs, so nulls never reach the result
         // list.
         Checks.requireNonNullParam(entry, new String(chars).intern());
         boolean keep;
         // Items that are not five-digit codes skip the group test and are always kept.
         if (CommonUtils.isFiveDigitCode(entry)) {
            char[] firstChars = new char[8];
            firstChars[2] = (char) (0xffffa85f ^ 0xffffa86f);
            firstChars[3] = (char) (firstChars[2] ^ 3);
            firstChars[0] = (char) (firstChars[2] ^ 1);
            firstChars[1] = (char) (firstChars[0] ^ 3);
            firstChars[5] = (char) (firstChars[3] ^ 3);
            firstChars[7] = (char) (firstChars[2] ^ 0);
            firstChars[6] = (char) (firstChars[2] ^ 0);
            firstChars[4] = (char) (firstChars[5] ^ 0);
            String first = new String(firstChars).intern();
            String group = entry.group;
            // This is a two-way match: the item is kept when its group equals the first string, or
            // otherwise the second. A five-digit item whose group equals neither is dropped.
            if (!Checks.areEqual(group, first)) {
               char[] secondChars = new char[8];
               secondChars[2] = (char) (0x27fe ^ 0x27ce);
               secondChars[3] = (char) (secondChars[2] ^ 5);
               secondChars[4] = (char) (secondChars[3] ^ 5);
               secondChars[6] = (char) (secondChars[4] ^ 0);
               secondChars[5] = (char) (secondChars[3] ^ 4);
               secondChars[1] = (char) (secondChars[6] ^ 0);
               secondChars[7] = (char) (secondChars[6] ^ 1);
               secondChars[0] = (char) (secondChars[2] ^ 6);
               keep = Checks.areEqual(group, new String(secondChars).intern());
            } else {
               keep = true;
            }
         } else {
            keep = true;
         }

         if (keep) {
            result.add(entry);
         }
      }

      // Kept items stay in input order. Empty input gives an empty, mutable list.
      return result;
   }
}
