/*
 * Receives a named list of TimedEntry items and publishes them through the SessionManager2 given
 * at construction. It opens one batch, labels it with the name, tracks a ConfigApplier for each
 * entry and flushes once at the end.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class RecordPublisher implements ListCallback {
   public final SessionManager2 $transport;

   public RecordPublisher(SessionManager2 outputTransport) {
      this.$transport = outputTransport;
   }

   @Override
   public final void onResult(String name, List entries) {
      // entries is null-checked before name, so when both are null the failure names the list
      // parameter.
      char[] listCheckChars = new char[9];
      listCheckChars[5] = (char) (0xffff8aca ^ 0xffff8aa9);
      listCheckChars[1] = (char) (listCheckChars[5] ^ 0x11);
      listCheckChars[2] = (char) (listCheckChars[5] ^ 0xc);
      listCheckChars[7] = (char) (listCheckChars[1] ^ 0x1e);
      listCheckChars[8] = (char) (listCheckChars[2] ^ 0x1c);
      listCheckChars[0] = (char) (listCheckChars[1] ^ 2);
      listCheckChars[3] = (char) (listCheckChars[0] ^ 4);
      listCheckChars[6] = (char) (listCheckChars[7] ^ 3);
      listCheckChars[4] = (char) (listCheckChars[8] ^ 0x1c);
      Checks.requireNonNullParam(entries, new String(listCheckChars).intern());
      char[] textCheckChars = new char[5];
      textCheckChars[1] = (char) (0xffffe263 ^ 0xffffe20a);
      textCheckChars[0] = (char) (textCheckChars[1] ^ 0x1d);
      textCheckChars[3] = (char) (textCheckChars[1] ^ 5);
      textCheckChars[2] = (char) (textCheckChars[3] ^ 0x18);
      textCheckChars[4] = (char) (textCheckChars[1] ^ 0xc);
      Checks.requireNonNullParam(name, new String(textCheckChars).intern());
      // One protocol batch (kind DEFAULT) is used per call; each element must be a TimedEntry or the cast
      // throws, and each is wrapped in a ConfigApplier.
      EventBatch b = this.$transport.openSession(DialogStyle.DEFAULT);
      // The name is set before any entry is tracked. flush runs only after the loop, so an entry
      // that fails its cast leaves the batch unflushed.
      b.name = name;
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         TimedEntry entry = (TimedEntry)iterator.next();
         b.track(new ConfigApplier(entry));
      }

      b.flush();
   }
}
