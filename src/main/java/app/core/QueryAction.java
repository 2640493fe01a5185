/*
 * Loads the stored page record from the first row of one table and returns it wrapped in an
 * Either. If a row exists, it reads the timestamp and the title, turning a null title into the
 * empty string. It matches the status name to a Stamp constant, falling back to UNKNOWN, and
 * delegates the items column to PageDao2.PageMapper.fromCursor. An empty result produces a Left
 * holding an Exception. The cursor is closed on both the normal and the throwing path.
 */
package app.core;

import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.we2;

public final class QueryAction extends we2 implements Transformer {
  /**
   * The class has no fields, so this one instance serves every load.
   */
  public static final QueryAction INSTANCE = new QueryAction();

  @Override
  public final Object transform(Object p1) {
    SQLiteDatabase db = (SQLiteDatabase) p1;
    char[] paramChars = paramNameChars(736350736 - 461160640 + 63);
    String paramName = new String(paramChars).intern();
    Checks.requireNonNullParam(db, paramName);
    char[] tableChars = tableNameChars(114 - 821975630 ^ 0xc7935c14);
    // The projection is FintsCodec.LABELS. Every column read below, including the one PageMapper
    // reads, must be in it for getColumnIndex to locate it.
    Cursor cursor = db.query(new String(tableChars).intern(), FintsCodec.LABELS, null, null, null, null, null);
    Either result;
    try {
      // Only the first row is used; any further rows are ignored. An empty table goes to the else
      // branch and yields a Left.
      if (cursor.moveToFirst()) {
        char[] timestampChars = timestampColumnChars(1271880996 - 130701908 + 73);
        long ts = cursor.getLong(cursor.getColumnIndex(new String(timestampChars).intern()));
        // emptyChars ignores its seed and returns no characters, so the title fallback is the
        // empty string.
        char[] emptyChars = emptyChars(-116 - 1660277527 ^ 0xaa77f343);
        String defaultTitle = new String(emptyChars).intern();
        char[] titleChars = titleColumnChars((0x46e19416 ^ 0x2f5780fe) - 19);
        String title = cursor.getString(cursor.getColumnIndex(new String(titleChars).intern()));
        if (title == null) {
          title = defaultTitle;
        }
        Stamp fallback = Stamp.UNKNOWN;
        char[] statusChars = statusColumnChars(1967398334 - 191221050 + 80);
        String statusName = cursor.getString(cursor.getColumnIndex(new String(statusChars).intern()));
        Stamp[] stamps = Stamp.values();
        Stamp status = null;
        // This is a linear scan with a null-safe name comparison. A null or unmatched stored name
        // leaves status null, and it then becomes Stamp.UNKNOWN.
        for (Stamp it : stamps) {
          if (Checks.nullSafeEquals(it.name(), statusName)) {
            status = it;
            break;
          }
        }
        if (status == null) {
          status = fallback;
        }
        // The items are read from the same current row, before the cursor is closed.
        List items = PageDao2.PageMapper.fromCursor(cursor);
        Either.Right right = new Either.Right<>(new PageRecord2(ts, title, status, items));
        result = right;
      } else {
        char[] msgChars = errorMessageChars((0x4d4a0c44 ^ 0x1410b275) - 5);
        String msg = new String(msgChars).intern();
        Either.Left left = new Either.Left<>(new Exception(msg));
        result = left;
      }
    } catch (Throwable th) {
      try {
        // Rethrowing inside try lets finally close the cursor with the original throwable passed
        // along, after which that throwable propagates unchanged.
        throw th;
      } finally {
        AppUtils.closeQuietly(cursor, th);
      }
    }
    // On the normal path the cursor is closed with no cause. The catch path always rethrows, so it
    // never reaches this second close.
    AppUtils.closeQuietly(cursor, null);
    return result;
  }

  // Each helper assembles one name or message at runtime from its seed.
  private static char[] tableNameChars(int seed) {
    char[] cs = new char[24];
    // The seed fixes this first slot, and every other slot is chained from it by fixed XOR
    // constants.
    cs[8] = (char) (0xfffffa43 ^ seed);
    cs[14] = (char) (cs[8] ^ 0x2c);
    cs[2] = (char) (cs[14] ^ 0x32);
    cs[9] = (char) (cs[14] ^ 0x2b);
    cs[18] = (char) (cs[2] ^ 0xc);
    cs[20] = (char) (cs[14] ^ 0x33);
    cs[5] = (char) (cs[9] ^ 0x1a);
    cs[1] = (char) (cs[5] ^ 8);
    cs[6] = (char) (cs[1] ^ 0x10);
    cs[13] = (char) (cs[18] ^ 0x15);
    cs[15] = (char) (cs[1] ^ 0xf);
    cs[21] = (char) (cs[9] ^ 0x1d);
    cs[23] = (char) (cs[21] ^ 0x1d);
    cs[17] = (char) (cs[2] ^ 8);
    cs[7] = (char) (cs[6] ^ 0x13);
    cs[22] = (char) (cs[17] ^ 0x16);
    cs[10] = (char) (cs[5] ^ 3);
    cs[0] = (char) (cs[8] ^ 0);
    cs[11] = (char) (cs[10] ^ 8);
    cs[12] = (char) (cs[6] ^ 0x18);
    cs[16] = (char) (cs[12] ^ 0xa);
    cs[3] = (char) (cs[6] ^ 0x29);
    cs[19] = (char) (cs[21] ^ 0x36);
    cs[4] = (char) (cs[7] ^ 0xc);
    return cs;
  }

  private static char[] paramNameChars(int seed) {
    char[] cs = new char[11];
    cs[0] = (char) (0x11ab ^ seed);
    cs[9] = (char) (cs[0] ^ 0x40);
    cs[6] = (char) (cs[0] ^ 0x56);
    cs[8] = (char) (cs[0] ^ 0x45);
    cs[7] = (char) (cs[6] ^ 0x17);
    cs[1] = (char) (cs[7] ^ 0x11);
    cs[2] = (char) (cs[8] ^ 9);
    cs[5] = (char) (cs[2] ^ 0x4c);
    cs[3] = (char) (cs[0] ^ 0x4d);
    cs[10] = (char) (cs[8] ^ 0x18);
    cs[4] = (char) (cs[9] ^ 0x17);
    return cs;
  }

  private static char[] statusColumnChars(int seed) {
    char[] cs = new char[6];
    cs[0] = (char) (0x50a7 ^ seed);
    cs[4] = (char) (cs[0] ^ 6);
    cs[3] = (char) (cs[4] ^ 1);
    cs[5] = (char) (cs[3] ^ 7);
    cs[2] = (char) (cs[4] ^ 0x14);
    cs[1] = (char) (cs[0] ^ 7);
    return cs;
  }

  private static char[] timestampColumnChars(int seed) {
    char[] cs = new char[2];
    cs[0] = (char) (0x370 ^ seed);
    cs[1] = (char) (cs[0] ^ 0xd);
    return cs;
  }

  private static char[] emptyChars(int seed) {
    return new char[0];
  }

  private static char[] errorMessageChars(int seed) {
    char[] cs = new char[29];
    cs[10] = (char) (0xffffbe49 ^ seed);
    cs[13] = (char) (cs[10] ^ 0x45);
    cs[0] = (char) (cs[10] ^ 0x2b);
    cs[28] = (char) (cs[13] ^ 0x45);
    cs[23] = (char) (cs[10] ^ 0xc);
    cs[16] = (char) (cs[13] ^ 0x45);
    cs[14] = (char) (cs[28] ^ 0x2c);
    cs[17] = (char) (cs[23] ^ 8);
    cs[11] = (char) (cs[17] ^ 0xf);
    cs[2] = (char) (cs[17] ^ 0x41);
    cs[26] = (char) (cs[10] ^ 7);
    cs[21] = (char) (cs[23] ^ 0x1f);
    cs[19] = (char) (cs[13] ^ 0);
    cs[8] = (char) (cs[19] ^ 0x54);
    cs[24] = (char) (cs[13] ^ 0x4c);
    cs[12] = (char) (cs[17] ^ 0x15);
    cs[22] = (char) (cs[28] ^ 4);
    cs[5] = (char) (cs[8] ^ 2);
    cs[7] = (char) (cs[26] ^ 0x11);
    cs[9] = (char) (cs[10] ^ 8);
    cs[15] = (char) (cs[24] ^ 8);
    cs[20] = (char) (cs[9] ^ 0xc);
    cs[25] = (char) (cs[17] ^ 0);
    cs[18] = (char) (cs[2] ^ 0x53);
    cs[27] = (char) (cs[24] ^ 0);
    cs[6] = (char) (cs[15] ^ 1);
    cs[4] = (char) (cs[22] ^ 0xf);
    cs[3] = (char) (cs[24] ^ 0x25);
    cs[1] = (char) (cs[7] ^ 0x1c);
    return cs;
  }

  private static char[] titleColumnChars(int seed) {
    char[] cs = new char[4];
    cs[3] = (char) (0x14bd ^ seed);
    cs[2] = (char) (cs[3] ^ 0x1b);
    cs[1] = (char) (cs[3] ^ 9);
    cs[0] = (char) (cs[3] ^ 0);
    return cs;
  }

  public QueryAction() {
    super(1);
  }
}
