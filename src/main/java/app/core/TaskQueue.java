/*
 * Keeps one named queue of AbstractTask entries sorted by execute time, using the owning scheduler
 * as both lock and clock. schedule and scheduleNow go through enqueue, which adopts the task,
 * stamps createdAt and inserts it in time order. The scheduler is told through onQueueChanged only
 * when the head may have changed. cancel, cancelAll and dispatchReady all remove tasks whose
 * required flag is set. cancel also sets stopped, so later schedule calls either throw or are
 * dropped.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

/**
 * Holds one named queue of AbstractTask tasks, ordered by execute time stored in createdAt. Every
 * mutation of the list or the flags happens while holding the scheduler's monitor.
 */
public final class TaskQueue {

  /**
   * Serves as the monitor for every mutation, supplies the clock through executor.now(), and
   * receives onQueueChanged callbacks.
   */
  public final AccountService3 scheduler;
  public final String name;

  /**
   * Sorted ascending by createdAt; tasks with equal times keep the order in which they were
   * inserted.
   */
  public final ArrayList queue;
  /**
   * Only read here: removeDone checks its required flag.
   */
  public AbstractTask current;
  /**
   * Set by removeDone when the current task is required.
   */
  public boolean finished;
  /**
   * Set only by cancel; it is never cleared in this class.
   */
  public boolean stopped;

  /**
   * Both arguments are null-checked before any field is assigned, and the queue starts empty.
   */
  public TaskQueue(AccountService3 scheduler, String name) {
    char[] chars = new char[10];
    chars[9] = (char) (0x6229 ^ 0x625b);
    chars[8] = (char) (chars[9] ^ 23);
    chars[2] = (char) (chars[9] ^ 1);
    chars[0] = (char) (chars[2] ^ 7);
    chars[6] = (char) (chars[9] ^ 28);
    chars[3] = (char) (chars[0] ^ 31);
    chars[1] = (char) (chars[8] ^ 4);
    chars[5] = (char) (chars[6] ^ 27);
    chars[4] = (char) (chars[8] ^ 55);
    chars[7] = (char) (chars[4] ^ 60);
    Checks.requireNonNullParam(scheduler, new String(chars).intern());
    char[] chars1 = new char[4];
    chars1[1] = (char) (0x5e43 ^ 0x5e22);
    chars1[0] = (char) (chars1[1] ^ 15);
    chars1[2] = (char) (chars1[0] ^ 3);
    chars1[3] = (char) (chars1[0] ^ 11);
    Checks.requireNonNullParam(name, new String(chars1).intern());
    this.scheduler = scheduler;
    this.name = name;
    this.queue = new ArrayList();
  }

  public static void scheduleNow(TaskQueue taskQueue, AbstractTask task) {
    // A zero delay places the task after any tasks already due now, because ties keep insertion
    // order.
    taskQueue.schedule(task, 0L);
  }

  /**
   * Runs the same removal pass as cancelAll under the scheduler lock, and notifies the scheduler
   * only if something was removed.
   */
  public final void dispatchReady() {
    byte[] data = Constants2.SHARED_BYTES;
    synchronized (scheduler) {
      if (this.removeDone()) {
        this.scheduler.onQueueChanged(this);
      }
      Defaults2 unit = Defaults2.INSTANCE;
    }
  }

  /**
   * Must be called while holding the scheduler monitor; every caller in this class does so.
   */
  public final boolean removeDone() {
    AbstractTask current = this.current;
    // Marks the queue finished instead of removing the running task, since current is not in the
    // list.
    if (current != null && current.required) {
      finished = true;
    }
    ArrayList queue = this.queue;
    // Walks from the last index down to 0 so that a removal never shifts an element that has not
    // been visited yet.
    int index = queue.size() - 1;
    boolean removed = false;
    if (index >= 0) {
      while (true) {
        int nextIndex = index - 1;
        // Tasks whose required flag is false stay queued.
        if (((AbstractTask) queue.get(index)).required) {
          AbstractTask task = (AbstractTask) queue.get(index);
          AccountService3.Tracer tracer = AccountService3.TRACER;
          if (AccountService3.LOG.isLoggable(Level.FINE)) {
            char[] chars = new char[8];
            chars[2] = (char) (0xfffff268 ^ 0xfffff206);
            chars[0] = (char) (chars[2] ^ 13);
            chars[5] = (char) (chars[2] ^ 2);
            chars[4] = (char) (chars[5] ^ 9);
            chars[6] = (char) (chars[5] ^ 9);
            chars[3] = (char) (chars[0] ^ 0);
            chars[7] = (char) (chars[4] ^ 1);
            chars[1] = (char) (chars[4] ^ 4);
            AppHelpers.logMessage(task, this, new String(chars).intern());
          }
          queue.remove(index);
          removed = true;
        }
        if (nextIndex < 0) {
          // For example, with tasks [A(required), B, C(required)] the pass removes C then A,
          // leaves [B] and returns true.
          return removed;
        }
        index = nextIndex;
      }
    }
    // An empty queue returns false, so callers skip the scheduler notification.
    return removed;
  }

  public final void schedule(AbstractTask task, long delay) {
    char[] chars = new char[4];
    chars[0] = (char) (0x5d0 ^ 0x5a4);
    chars[1] = (char) (chars[0] ^ 21);
    chars[3] = (char) (chars[1] ^ 10);
    chars[2] = (char) (chars[0] ^ 7);
    Checks.requireNonNullParam(task, new String(chars).intern());
    // The stopped check and the enqueue happen under one lock, so a concurrent cancel cannot slip
    // between them.
    synchronized (scheduler) {
      if (!stopped) {
        if (this.enqueue(task, delay, false)) {
          // The scheduler is notified only when enqueue reports a new head; inserting behind the
          // head does not change the next wake-up time.
          scheduler.onQueueChanged(this);
        }

        Defaults2 unit = Defaults2.INSTANCE;
      } else {
        // After cancel, tasks whose required flag is false are logged and rejected with
        // RejectedExecutionException.
        if (!task.required) {
          AccountService3.TRACER.getClass();
          if (AccountService3.LOG.isLoggable(Level.FINE)) {
            char[] chars1 = new char[35];
            chars1[15] = (char) (0x6a1e ^ 0x6a3e);
            chars1[34] = (char) (chars1[15] ^ 9);
            chars1[17] = (char) (chars1[15] ^ 81);
            chars1[21] = (char) (chars1[17] ^ 20);
            chars1[22] = (char) (chars1[17] ^ 81);
            chars1[13] = (char) (chars1[22] ^ 69);
            chars1[25] = (char) (chars1[15] ^ 0);
            chars1[3] = (char) (chars1[17] ^ 20);
            chars1[4] = (char) (chars1[15] ^ 68);
            chars1[18] = (char) (chars1[34] ^ 92);
            chars1[1] = (char) (chars1[3] ^ 6);
            chars1[33] = (char) (chars1[34] ^ 71);
            chars1[26] = (char) (chars1[18] ^ 6);
            chars1[8] = (char) (chars1[34] ^ 9);
            chars1[29] = (char) (chars1[4] ^ 16);
            chars1[32] = (char) (chars1[1] ^ 20);
            chars1[5] = (char) (chars1[26] ^ 6);
            chars1[6] = (char) (chars1[32] ^ 27);
            chars1[2] = (char) (chars1[15] ^ 72);
            chars1[28] = (char) (chars1[8] ^ 85);
            chars1[7] = (char) (chars1[22] ^ 69);
            chars1[23] = (char) (chars1[7] ^ 12);
            chars1[9] = (char) (chars1[2] ^ 14);
            chars1[0] = (char) (chars1[28] ^ 6);
            chars1[12] = (char) (chars1[28] ^ 25);
            chars1[10] = (char) (chars1[13] ^ 4);
            chars1[20] = (char) (chars1[1] ^ 22);
            chars1[11] = (char) (chars1[22] ^ 73);
            chars1[27] = (char) (chars1[33] ^ 6);
            chars1[16] = (char) (chars1[12] ^ 68);
            chars1[31] = (char) (chars1[0] ^ 28);
            chars1[19] = (char) (chars1[9] ^ 3);
            chars1[24] = (char) (chars1[15] ^ 83);
            chars1[30] = (char) (chars1[12] ^ 8);
            chars1[14] = (char) (chars1[3] ^ 1);
            AppHelpers.logMessage(task, this, new String(chars1).intern());
          }

          throw new RejectedExecutionException();
        }

        // Required tasks are logged and silently dropped instead.
        AccountService3.TRACER.getClass();
        if (AccountService3.LOG.isLoggable(Level.FINE)) {
          char[] chars1 = new char[37];
          chars1[25] = (char) (0x1269 ^ 0x1200);
          chars1[23] = (char) (chars1[25] ^ 12);
          chars1[18] = (char) (chars1[25] ^ 65);
          chars1[29] = (char) (chars1[23] ^ 13);
          chars1[30] = (char) (chars1[18] ^ 93);
          chars1[24] = (char) (chars1[18] ^ 8);
          chars1[15] = (char) (chars1[23] ^ 0);
          chars1[20] = (char) (chars1[23] ^ 16);
          chars1[26] = (char) (chars1[24] ^ 83);
          chars1[8] = (char) (chars1[18] ^ 8);
          chars1[34] = (char) (chars1[8] ^ 87);
          chars1[14] = (char) (chars1[25] ^ 5);
          chars1[35] = (char) (chars1[8] ^ 78);
          chars1[22] = (char) (chars1[25] ^ 28);
          chars1[2] = (char) (chars1[35] ^ 6);
          chars1[19] = (char) (chars1[15] ^ 20);
          chars1[6] = (char) (chars1[2] ^ 4);
          chars1[17] = (char) (chars1[6] ^ 76);
          chars1[27] = (char) (chars1[26] ^ 83);
          chars1[16] = (char) (chars1[26] ^ 23);
          chars1[3] = (char) (chars1[25] ^ 12);
          chars1[1] = (char) (chars1[2] ^ 11);
          chars1[0] = (char) (chars1[25] ^ 26);
          chars1[11] = (char) (chars1[2] ^ 6);
          chars1[13] = (char) (chars1[16] ^ 1);
          chars1[10] = (char) (chars1[14] ^ 13);
          chars1[9] = (char) (chars1[18] ^ 75);
          chars1[33] = (char) (chars1[11] ^ 1);
          chars1[32] = (char) (chars1[18] ^ 76);
          chars1[5] = (char) (chars1[17] ^ 85);
          chars1[28] = (char) (chars1[29] ^ 27);
          chars1[31] = (char) (chars1[8] ^ 84);
          chars1[7] = (char) (chars1[18] ^ 77);
          chars1[36] = (char) (chars1[30] ^ 92);
          chars1[12] = (char) (chars1[5] ^ 22);
          chars1[4] = (char) (chars1[13] ^ 1);
          chars1[21] = (char) (chars1[10] ^ 4);
          AppHelpers.logMessage(task, this, new String(chars1).intern());
        }
      }
    }
  }

  /**
   * Must be called with the scheduler monitor held. It returns true only when the task becomes the
   * new head of the queue.
   */
  public final boolean enqueue(AbstractTask task, long delay, boolean recurring) {
    char[] chars = decodeChunkA(1860501179 + 209666372 - 35);
    Checks.requireNonNullParam(task, new String(chars).intern());
    TaskQueue owner = task.parentGroup;
    boolean result = true;
    if (owner != this) {
      // A task already owned by a different queue is refused with IllegalStateException. An
      // unowned task is adopted by setting its parentGroup, which binds it to this queue for any
      // later calls.
      if ((owner == null ? 1 : 0) == 0) {
        char[] chars1 = decodeChunkD(365765476 + 1758485277 + 9);
        String message = new String(chars1).intern().toString();
        throw new IllegalStateException(message);
      }

      task.parentGroup = this;
    }

    long now = scheduler.executor.now();
    // The absolute execute time is the current scheduler time plus the delay.
    long executeAt = now + delay;
    ArrayList queue = this.queue;
    int existingIndex = queue.indexOf(task);
    if (existingIndex != -1) {
      // Rescheduling can only pull a queued task earlier. If the task is already due at or before
      // the new time, the list is left unchanged and false is returned, so no notification is
      // sent.
      if (task.createdAt <= executeAt) {
        AccountService3.Tracer tracer = AccountService3.TRACER;
        if (AccountService3.LOG.isLoggable(Level.FINE)) {
          char[] chars1 = decodeChunkB(1152548230 - 1034071753 + 112);
          AppHelpers.logMessage(task, this, new String(chars1).intern());
        }

        return false;
      }
      // Removing the old entry before re-inserting keeps a task present at most once.
      queue.remove(existingIndex);
    }

    task.createdAt = executeAt;
    AccountService3.Tracer tracer = AccountService3.TRACER;
    if (AccountService3.LOG.isLoggable(Level.FINE)) {
      long remaining = executeAt - now;
      String formatted;
      String suffix;
      // recurring affects only which suffix the log line uses; scheduling is the same either way.
      if (recurring) {
        formatted = AppHelpers.formatCompactNumber(remaining);
        char[] chars1 = decodeChunkE(2086918570 - 1422189321 + 120);
        suffix = new String(chars1).intern();
      } else {
        formatted = AppHelpers.formatCompactNumber(remaining);
        char[] chars1 = decodeChunkC(1299180117 - 368706708 - 44);
        suffix = new String(chars1).intern();
      }
      AppHelpers.logMessage(task, this, Checks.concat(formatted, suffix));
    }

    // Insert before the first task that runs later than this one.
    Iterator iterator = queue.iterator();
    int insertAt = 0;
    while (true) {
      if (!iterator.hasNext()) {
        insertAt = -1;
        break;
      }
      // Here createdAt - now > delay is the same as createdAt > executeAt. The strict comparison
      // places a new task after existing tasks with the same time. For example, with now=100 and a
      // queue [150, 300]: a delay of 100 gives insertAt 1, and a delay of 20 gives insertAt 0.
      if ((((AbstractTask) iterator.next()).createdAt - now > delay ? 1 : 0) != 0) {
        break;
      }
      insertAt++;
    }
    if (insertAt == -1) {
      // No later task was found, so the task is appended at the end; for an empty queue that is
      // index 0.
      insertAt = queue.size();
    }
    queue.add(insertAt, task);
    // result is always true at this point, so this returns true exactly when the task was placed
    // at index 0.
    return insertAt != 0 ? false : result;
  }

  public final void cancel() {
    byte[] data = Constants2.SHARED_BYTES;
    synchronized (scheduler) {
      // stopped is set before the removal pass, so any schedule call after this returns goes
      // through the rejecting branch.
      stopped = true;
      if (this.removeDone()) {
        scheduler.onQueueChanged(this);
      }
      Defaults2 unit = Defaults2.INSTANCE;
    }
  }

  /**
   * Cancels the pending tasks as cancel does, but leaves the queue open for later schedules.
   */
  public final void cancelAll() {
    synchronized (scheduler) {
      if (this.removeDone()) {
        scheduler.onQueueChanged(this);
      }
    }
  }

  @Override
  public final String toString() {
    // The queue name is used as its string form, for example in log lines.
    return name;
  }

  /**
   * Builds a fixed 4-character array from its seed argument by chained XOR. enqueue uses it as the
   * parameter name in its null check.
   */
  private static char[] decodeChunkA(int i) {
    char[] chars = new char[4];
    chars[1] = (char) (0x3fbd ^ i);
    chars[3] = (char) (chars[1] ^ 10);
    chars[2] = (char) (chars[3] ^ 24);
    chars[0] = (char) (chars[3] ^ 31);
    return chars;
  }

  /**
   * Builds a fixed 17-character log message from its seed. enqueue logs it when a reschedule is
   * ignored because the task is already due earlier.
   */
  private static char[] decodeChunkB(int i) {
    char[] chars = new char[17];
    chars[3] = (char) (0xffffcf48 ^ i);
    chars[2] = (char) (chars[3] ^ 23);
    chars[7] = (char) (chars[2] ^ 82);
    chars[1] = (char) (chars[2] ^ 30);
    chars[16] = (char) (chars[3] ^ 1);
    chars[14] = (char) (chars[7] ^ 76);
    chars[15] = (char) (chars[2] ^ 23);
    chars[0] = (char) (chars[2] ^ 19);
    chars[10] = (char) (chars[14] ^ 4);
    chars[4] = (char) (chars[2] ^ 19);
    chars[5] = (char) (chars[0] ^ 5);
    chars[11] = (char) (chars[4] ^ 4);
    chars[6] = (char) (chars[3] ^ 28);
    chars[8] = (char) (chars[3] ^ 22);
    chars[9] = (char) (chars[11] ^ 6);
    chars[12] = (char) (chars[6] ^ 29);
    chars[13] = (char) (chars[2] ^ 7);
    return chars;
  }

  /**
   * Builds the 16-character log suffix that enqueue uses for non-recurring schedules.
   */
  private static char[] decodeChunkC(int i) {
    char[] chars = new char[16];
    chars[10] = (char) (0xffffe5f4 ^ i);
    chars[6] = (char) (chars[10] ^ 13);
    chars[9] = (char) (chars[6] ^ 76);
    chars[5] = (char) (chars[9] ^ 85);
    chars[7] = (char) (chars[10] ^ 4);
    chars[4] = (char) (chars[6] ^ 8);
    chars[12] = (char) (chars[10] ^ 21);
    chars[14] = (char) (chars[4] ^ 22);
    chars[0] = (char) (chars[4] ^ 23);
    chars[8] = (char) (chars[6] ^ 8);
    chars[2] = (char) (chars[10] ^ 9);
    chars[11] = (char) (chars[6] ^ 10);
    chars[3] = (char) (chars[14] ^ 23);
    chars[1] = (char) (chars[0] ^ 16);
    chars[13] = (char) (chars[10] ^ 4);
    chars[15] = (char) (chars[4] ^ 68);
    return chars;
  }

  /**
   * Builds the 26-character IllegalStateException message that enqueue throws when a task belongs
   * to another queue.
   */
  private static char[] decodeChunkD(int i) {
    char[] chars = new char[26];
    chars[14] = (char) (0x7efe ^ i);
    chars[23] = (char) (chars[14] ^ 1);
    chars[7] = (char) (chars[23] ^ 85);
    chars[8] = (char) (chars[7] ^ 73);
    chars[24] = (char) (chars[7] ^ 69);
    chars[3] = (char) (chars[23] ^ 30);
    chars[6] = (char) (chars[3] ^ 24);
    chars[21] = (char) (chars[14] ^ 1);
    chars[10] = (char) (chars[23] ^ 85);
    chars[4] = (char) (chars[7] ^ 0);
    chars[17] = (char) (chars[10] ^ 76);
    chars[18] = (char) (chars[4] ^ 69);
    chars[12] = (char) (chars[7] ^ 85);
    chars[16] = (char) (chars[21] ^ 5);
    chars[0] = (char) (chars[6] ^ 7);
    chars[5] = (char) (chars[3] ^ 2);
    chars[11] = (char) (chars[23] ^ 24);
    chars[19] = (char) (chars[12] ^ 85);
    chars[15] = (char) (chars[14] ^ 29);
    chars[1] = (char) (chars[10] ^ 65);
    chars[25] = (char) (chars[3] ^ 24);
    chars[2] = (char) (chars[17] ^ 31);
    chars[22] = (char) (chars[11] ^ 8);
    chars[9] = (char) (chars[15] ^ 7);
    chars[13] = (char) (chars[10] ^ 76);
    chars[20] = (char) (chars[3] ^ 26);
    return chars;
  }

  /**
   * Builds the 16-character log suffix that enqueue uses when recurring is true.
   */
  private static char[] decodeChunkE(int i) {
    char[] chars = new char[16];
    chars[14] = (char) (0xfffff76b ^ i);
    chars[3] = (char) (chars[14] ^ 82);
    chars[7] = (char) (chars[3] ^ 73);
    chars[15] = (char) (chars[7] ^ 73);
    chars[11] = (char) (chars[7] ^ 15);
    chars[1] = (char) (chars[11] ^ 19);
    chars[12] = (char) (chars[14] ^ 6);
    chars[5] = (char) (chars[14] ^ 21);
    chars[6] = (char) (chars[15] ^ 65);
    chars[9] = (char) (chars[1] ^ 85);
    chars[4] = (char) (chars[9] ^ 65);
    chars[8] = (char) (chars[15] ^ 78);
    chars[2] = (char) (chars[6] ^ 15);
    chars[10] = (char) (chars[3] ^ 65);
    chars[0] = (char) (chars[4] ^ 19);
    chars[13] = (char) (chars[7] ^ 12);
    return chars;
  }
}
