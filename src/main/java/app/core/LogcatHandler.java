/*
 * Routes java.util.logging records into Android's Log through the shared INSTANCE. publish maps
 * the record level to a logcat priority and picks a tag from LoggerRegistry.configuredNames,
 * falling back to HexUtil.take with 23 on the logger name. It stops early when Log.isLoggable
 * rejects that tag and priority. Otherwise it prints the message, plus any stack trace, one line
 * at a time, cutting each line into pieces of at most 4000 characters. flush and close do nothing
 * because publish writes straight through Log.println with nothing buffered.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LogcatHandler extends Handler {
  /**
   * One shared handler. It has no fields of its own, so a single instance can serve every logger
   * it is attached to.
   */
  public static final LogcatHandler INSTANCE = new LogcatHandler();

  @Override
  public void publish(LogRecord record) {
    char[] chars = new char[6];
    chars[5] = (char) (31975 ^ 31875);
    chars[0] = (char) (chars[5] ^ 22);
    chars[3] = (char) (chars[5] ^ 11);
    chars[4] = (char) (chars[5] ^ 22);
    chars[1] = (char) (chars[4] ^ 23);
    chars[2] = (char) (chars[5] ^ 7);
    // The record is checked before any of its getters are called. The logger name and message are
    // checked the same way further down.
    Checks.requireNonNullParam(record, new String(chars).intern());
    int priority;
    CopyOnWriteArraySet<Logger> loggers = LoggerRegistry.loggers;
    String loggerName = record.getLoggerName();
    char[] chars1 = decodeTagB(-62 - 273607067 ^ 0xa9d07871);
    Checks.checkNotNullNamed(loggerName, new String(chars1).intern());
    // Levels above INFO, such as WARNING (900) and SEVERE (1000), map to WARN. Exactly INFO (800)
    // maps to INFO. Everything lower, such as CONFIG (700) or FINE (500), maps to DEBUG.
    if (record.getLevel().intValue() > Level.INFO.intValue()) {
      priority = Log.WARN;
    } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
      priority = Log.INFO;
    } else {
      priority = Log.DEBUG;
    }
    String message = record.getMessage();
    char[] chars2 = decodeTagA(419138071 - 19829264 - 41);
    Checks.checkNotNullNamed(message, new String(chars2).intern());
    Throwable throwable = record.getThrown();
    // Tag limit 23 chars.
    String tag = LoggerRegistry.configuredNames.get(loggerName);
    // A name registered in configuredNames takes priority. Only unregistered logger names go
    // through HexUtil.take.
    if (tag == null) {
      tag = HexUtil.take(23, loggerName);
    }
    // Skip if this priority is not loggable for the tag.
    if (!Log.isLoggable(tag, priority)) {
      return;
    }
    if (throwable != null) {
      // The stack trace is appended only after the loggable check passes, so rejected records
      // never pay for formatting it. Its lines are then split like the rest of the message.
      message += "\n" + Log.getStackTraceString(throwable);
    }
    // Message limit 4000 chars.
    for (int lineStart = 0, end = message.length(); lineStart < end; ) {
      // Find the next line break starting from lineStart.
      int indexOfLineBreak = StringUtils.indexOf(message, '\n', lineStart, false, 4);
      // With no further break, the rest of the message counts as one line. Example: a
      // 9000-character message with no breaks prints [0,4000), [4000,8000) and [8000,9000).
      // lineStart then becomes 9001, which ends the loop.
      if (indexOfLineBreak == -1) {
        indexOfLineBreak = end;
      }
      do {
        // Each piece stops at the line break or 4000 characters past lineStart, whichever comes
        // first, so one long line becomes several consecutive prints.
        int endOfSplit = Math.min(indexOfLineBreak, lineStart + 4000);
        char[] chars3 = new char[50];
        chars3[10] = (char) (0xffff86b8 ^ 0xffff86ce);
        chars3[22] = (char) (chars3[10] ^ 24);
        chars3[20] = (char) (chars3[10] ^ 4);
        chars3[3] = (char) (chars3[22] ^ 29);
        chars3[42] = (char) (chars3[3] ^ 29);
        chars3[19] = (char) (chars3[20] ^ 6);
        chars3[36] = (char) (chars3[42] ^ 10);
        chars3[17] = (char) (chars3[19] ^ 90);
        chars3[45] = (char) (chars3[17] ^ 64);
        chars3[24] = (char) (chars3[19] ^ 8274);
        chars3[31] = (char) (chars3[10] ^ 23);
        chars3[18] = (char) (chars3[24] ^ 8309);
        chars3[41] = (char) (chars3[24] ^ 8259);
        chars3[5] = (char) (chars3[18] ^ 50);
        chars3[38] = (char) (chars3[42] ^ 22);
        chars3[16] = (char) (chars3[5] ^ 6);
        chars3[0] = (char) (chars3[41] ^ 17);
        chars3[9] = (char) (chars3[41] ^ 4);
        chars3[29] = (char) (chars3[36] ^ 23);
        chars3[40] = (char) (chars3[17] ^ 14);
        chars3[28] = (char) (chars3[22] ^ 70);
        chars3[26] = (char) (chars3[17] ^ 64);
        chars3[46] = (char) (chars3[5] ^ 5);
        chars3[11] = (char) (chars3[0] ^ 21);
        chars3[15] = (char) (chars3[16] ^ 9);
        chars3[25] = (char) (chars3[45] ^ 7);
        chars3[37] = (char) (chars3[41] ^ 0);
        chars3[43] = (char) (chars3[46] ^ 0);
        chars3[49] = (char) (chars3[45] ^ 71);
        chars3[32] = (char) (chars3[31] ^ 19);
        chars3[39] = (char) (chars3[22] ^ 66);
        chars3[14] = (char) (chars3[26] ^ 15);
        chars3[4] = (char) (chars3[40] ^ 0);
        chars3[21] = (char) (chars3[36] ^ 13);
        chars3[30] = (char) (chars3[36] ^ 16);
        chars3[47] = (char) (chars3[0] ^ 17);
        chars3[27] = (char) (chars3[0] ^ 19);
        chars3[2] = (char) (chars3[41] ^ 12);
        chars3[8] = (char) (chars3[40] ^ 74);
        chars3[34] = (char) (chars3[26] ^ 39);
        chars3[23] = (char) (chars3[42] ^ 9);
        chars3[7] = (char) (chars3[3] ^ 83);
        chars3[6] = (char) (chars3[46] ^ 23);
        chars3[33] = (char) (chars3[36] ^ 16);
        chars3[44] = (char) (chars3[24] ^ 8303);
        chars3[1] = (char) (chars3[18] ^ 59);
        chars3[12] = (char) (chars3[22] ^ 64);
        chars3[35] = (char) (chars3[5] ^ 15);
        chars3[13] = (char) (chars3[29] ^ 31);
        chars3[48] = (char) (chars3[5] ^ 25);
        Checks.checkNotNullNamed(message.substring(lineStart, endOfSplit), new String(chars3).intern());
        Log.println(priority, tag, message.substring(lineStart, endOfSplit));
        // Next segment starts where this one ended.
        lineStart = endOfSplit;
        // An empty line (lineStart already equal to the break) prints one empty string and then
        // skips the break. A trailing break moves lineStart to end, so no extra empty line is
        // printed.
        if (lineStart >= indexOfLineBreak) {
          // Next line starts just after the line break.
          lineStart += 1;
          break;
        }
      } while (true);
    }
  }

  @Override
  public void flush() {
    // Ignore.
  }

  @Override
  public void close() {
    // Ignore.
  }

  /**
   * Returns a 14-character array. The first element is derived from input, and each later one
   * comes from an element already set. Used only for the name passed with the message check.
   */
  private char[] decodeTagA(int input) {
    char[] chars;
    chars = new char[14];
    chars[1] = (char) (0xfffff7bb ^ input);
    chars[10] = (char) (chars[1] ^ 22);
    chars[6] = (char) (chars[1] ^ 75);
    chars[8] = (char) (chars[1] ^ 0);
    chars[7] = (char) (chars[8] ^ 8);
    chars[12] = (char) (chars[6] ^ 73);
    chars[4] = (char) (chars[1] ^ 23);
    chars[9] = (char) (chars[12] ^ 20);
    chars[5] = (char) (chars[8] ^ 1);
    chars[11] = (char) (chars[5] ^ 5);
    chars[13] = (char) (chars[6] ^ 75);
    chars[3] = (char) (chars[11] ^ 14);
    chars[0] = (char) (chars[10] ^ 1);
    chars[2] = (char) (chars[13] ^ 6);
    return chars;
  }

  /**
   * Same scheme as decodeTagA but 17 characters long. Used only for the name passed with the
   * logger-name check.
   */
  private char[] decodeTagB(int input) {
    char[] chars;
    chars = new char[17];
    chars[2] = (char) (0x6e35 ^ input);
    chars[15] = (char) (chars[2] ^ 14);
    chars[12] = (char) (chars[15] ^ 31);
    chars[0] = (char) (chars[2] ^ 17);
    chars[14] = (char) (chars[15] ^ 12);
    chars[5] = (char) (chars[14] ^ 5);
    chars[16] = (char) (chars[15] ^ 8);
    chars[10] = (char) (chars[14] ^ 6);
    chars[7] = (char) (chars[15] ^ 1);
    chars[6] = (char) (chars[12] ^ 92);
    chars[13] = (char) (chars[16] ^ 43);
    chars[3] = (char) (chars[16] ^ 10);
    chars[1] = (char) (chars[14] ^ 4);
    chars[4] = (char) (chars[1] ^ 23);
    chars[11] = (char) (chars[0] ^ 23);
    chars[8] = (char) (chars[10] ^ 8);
    chars[9] = (char) (chars[1] ^ 2);
    return chars;
  }
}
