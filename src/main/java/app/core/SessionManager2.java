/*
 * Holds one session's dependencies and gives each instance its own random UUID as session id.
 * Building a manager schedules a startup task that starts a SyncJob if the shared static
 * pendingJobs list is non-empty. When the queue is enabled, the constructor also makes that check
 * itself. serialize joins a TrackInfo's header fields and its stored entries into
 * separator-delimited text. openSession hands the session id to a new EventBatch. The static
 * initializer calls Bootstrap.ensureInitialized before pendingJobs is created.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionManager2 {

   public final EntryDao config;
   public final Repository store;
   public final String sessionId;
   public final ScheduledActionLauncher taskQueue;
   /**
    * Shared by every instance and raw-typed. The code shown only tests it for emptiness.
    */
   public static final ArrayList pendingJobs;

   static {
      // Runs once when the class loads, before pendingJobs is assigned.
      Bootstrap.ensureInitialized();
      pendingJobs = new ArrayList<>();
   }


   public SessionManager2(EntryDao config, Repository store, ScheduledActionLauncher taskQueue) {
      this.config = config;
      this.store = store;
      this.taskQueue = taskQueue;

      // Writes the cached entries when jobs are pending
      final class StartupTask extends Lambda implements ResultTask {
         public StartupTask() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The list is read when the task is invoked, not when it is scheduled, so jobs added
            // in between are seen.
            if(!pendingJobs.isEmpty()) {
               LazyFactory.execute(new SyncJob(SessionManager2.this, null));
            }
            // Returns the same value whether or not a job was started.
            return Defaults2.INSTANCE;
         }
      }

      StartupTask startupTask = new StartupTask();
      taskQueue.scheduleAction(startupTask, false);
      boolean ready = taskQueue.isEnabled();
      // This check is separate from the scheduled task. With the queue enabled and jobs pending,
      // the constructor starts its own SyncJob, and the task can start another if jobs are still
      // pending when it runs.
      if(ready) {
         boolean hasPending = !pendingJobs.isEmpty();
         if(hasPending) {
            LazyFactory.execute(new SyncJob(this, null));
         }
      }

      String uuid = UUID.randomUUID().toString();
      char[] nameChars = new char[13];
      nameChars[8] = (char) (0x6f15 ^ 0x6f3d);
      nameChars[12] = (char) (nameChars[8] ^ 1);
      nameChars[0] = (char) (nameChars[12] ^ 0x5d);
      nameChars[5] = (char) (nameChars[8] ^ 0x41);
      nameChars[7] = (char) (nameChars[8] ^ 0x4f);
      nameChars[9] = (char) (nameChars[0] ^ 0x5a);
      nameChars[1] = (char) (nameChars[5] ^ 6);
      nameChars[3] = (char) (nameChars[9] ^ 0x5a);
      nameChars[11] = (char) (nameChars[5] ^ 0x47);
      nameChars[4] = (char) (nameChars[7] ^ 0x15);
      nameChars[6] = (char) (nameChars[7] ^ 9);
      nameChars[2] = (char) (nameChars[6] ^ 0x3d);
      nameChars[10] = (char) (nameChars[5] ^ 0x47);
      // The id is checked before the final field is assigned, and it never changes afterwards.
      Checks.checkNotNullNamed(uuid, new String(nameChars).intern());
      this.sessionId = uuid;
   }


   /**
    * Header fields are source, title, artist and duration, joined by the one-character separator.
    * The entry separator follows, then one line per item: type, timestamp, name, each followed by
    * the entry separator. With zero items the result is the header plus one entry separator. With
    * two items there are three such segments.
    */
   public final String serialize(TrackInfo record) {
      char[] paramChars = new char[8];
      paramChars[3] = (char) (0x43f5 ^ 0x4381);
      paramChars[7] = (char) (paramChars[3] ^ 0x18);
      paramChars[6] = (char) (paramChars[3] ^ 0x1b);
      paramChars[1] = (char) (paramChars[3] ^ 6);
      paramChars[5] = (char) (paramChars[3] ^ 0x17);
      paramChars[0] = (char) (paramChars[5] ^ 0x13);
      paramChars[2] = (char) (paramChars[7] ^ 3);
      paramChars[4] = (char) (paramChars[1] ^ 0x1d);
      // A null record is rejected before any of its fields are read.
      Checks.requireNonNullParam(record, new String(paramChars).intern());
      StringBuilder builder = new StringBuilder();
      builder.append(record.source);
      // The field separator is one character, interned, and reused for the header and for each
      // item.
      char[] separatorChars = {(char) (0x36d6 ^ 0x36dc)};
      String separator = new String(separatorChars).intern();
      builder.append(separator);
      builder.append(record.title);
      builder.append(separator);
      builder.append(record.artist);
      builder.append(separator);
      // The duration goes through the same formatMillis call as item timestamps, so both use the
      // same text form.
      builder.append(AppUtils2.formatMillis(record.duration));

      char[] entrySeparatorChars = new char[2];
      entrySeparatorChars[0] = (char) (0x17b5 ^ 0x17bf);
      // XOR with 0 copies the first character, so the entry separator is the same character twice.
      entrySeparatorChars[1] = (char) (entrySeparatorChars[0] ^ 0);
      String entrySeparator = new String(entrySeparatorChars).intern();
      builder.append(entrySeparator);

      // Items appear in the order listByTimestamp returns them. The unchecked cast needs every
      // element to be a DepotPosition3.
      for(DepotPosition3 info : (ArrayList<DepotPosition3>) store.listByTimestamp(record.id)) {
         // Each item adds three fields joined by two field separators, then one entry separator.
         // One item gives type, separator, timestamp, separator, name, entry separator.
         builder.append(info.type);
         builder.append(separator);
         builder.append(AppUtils2.formatMillis(info.timestamp));
         builder.append(separator);
         builder.append(info.name);
         builder.append(entrySeparator);
      }

      String result = builder.toString();
      char[] resultChars = new char[13];
      resultChars[2] = (char) (0x70ff ^ 0x70ac);
      resultChars[9] = (char) (resultChars[2] ^ 0x7d);
      resultChars[3] = (char) (resultChars[2] ^ 0x27);
      resultChars[7] = (char) (resultChars[2] ^ 0x34);
      resultChars[8] = (char) (resultChars[7] ^ 0x4f);
      resultChars[11] = (char) (resultChars[9] ^ 0);
      resultChars[12] = (char) (resultChars[11] ^ 7);
      resultChars[10] = (char) (resultChars[11] ^ 0);
      resultChars[6] = (char) (resultChars[8] ^ 0x46);
      resultChars[4] = (char) (resultChars[9] ^ 0x5c);
      resultChars[1] = (char) (resultChars[12] ^ 0x46);
      resultChars[5] = (char) (resultChars[8] ^ 0x41);
      resultChars[0] = (char) (resultChars[11] ^ 0x5a);
      // The built string is checked and named before it is returned.
      Checks.checkNotNullNamed(result, new String(resultChars).intern());
      return result;
   }

   public final EventBatch openSession(DialogStyle style) {
      char[] paramChars = new char[4];
      paramChars[0] = (char) (0x66a5 ^ 0x66d1);
      paramChars[3] = (char) (paramChars[0] ^ 0x11);
      paramChars[1] = (char) (paramChars[3] ^ 0x1c);
      paramChars[2] = (char) (paramChars[3] ^ 0x15);
      // A null style is rejected before any batch is built.
      Checks.requireNonNullParam(style, new String(paramChars).intern());
      // Every batch opened by one manager carries the same sessionId, fixed in the constructor.
      return new EventBatch(this, style, this.sessionId);
   }
}
