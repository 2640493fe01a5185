/*
 * Maps PortfolioEntry objects to SecureDatabase rows and runs queries against them.
 * toContentValues builds the column values for one entry. The id goes in only when positive, then
 * timestamp, title, subtitle and reference. The amount is stored as engineering-notation text and
 * three Boolean flags as 1 or 0. Column keys are assembled from character arrays. findEntries runs
 * a FindByIdQuery through the database. filterEntries runs a SaveAccountsAction that is given the
 * list it returns.
 */
package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class RecordDao3 implements ItemSource {
  /**
   * All queries and actions are executed through this database.
   */
  public final SecureDatabase database;

  public RecordDao3(SecureDatabase database) {
    this.database = database;
  }

  /**
   * Returns a fresh ContentValues for each call; the entry is read but not changed.
   */
  public static ContentValues toContentValues(RecordDao3 dao, PortfolioEntry entry) {
    ContentValues values = new ContentValues();
    long recordId = entry.recordId;
    // A recordId of 0 or below puts no id key at all; 42 is stored, 0 is omitted.
    if (recordId > 0L) {
      Long id = recordId;
      char[] recordIdKey = new char[3];
      recordIdKey[0] = (char) (0xffffe79d ^ 0xffffe7c2);
      recordIdKey[2] = (char) (recordIdKey[0] ^ 0x3b);
      recordIdKey[1] = (char) (recordIdKey[0] ^ 0x36);
      values.put(new String(recordIdKey).intern(), id);
    }
    // The boxed timestamp is stored as is, so a null timestamp becomes a null column value.
    Long timestamp = entry.timestamp;
    char[] timestampKey = new char[14];
    timestampKey[0] = (char) (0xffffc2c4 ^ 0xffffc2a0);
    timestampKey[1] = (char) (timestampKey[0] ^ 1);
    timestampKey[2] = (char) (timestampKey[1] ^ 0x15);
    timestampKey[4] = (char) (timestampKey[0] ^ 0x10);
    timestampKey[6] = (char) (timestampKey[0] ^ 5);
    timestampKey[7] = (char) (timestampKey[1] ^ 0x16);
    timestampKey[9] = (char) (timestampKey[6] ^ 4);
    timestampKey[5] = (char) (timestampKey[6] ^ 0x3e);
    timestampKey[3] = (char) (timestampKey[4] ^ 0x1b);
    timestampKey[12] = (char) (timestampKey[4] ^ 0x1d);
    timestampKey[11] = (char) (timestampKey[3] ^ 0x30);
    timestampKey[8] = (char) (timestampKey[7] ^ 0);
    timestampKey[13] = (char) (timestampKey[9] ^ 1);
    timestampKey[10] = (char) (timestampKey[1] ^ 0x11);
    values.put(new String(timestampKey).intern(), timestamp);
    char[] titleKey = new char[4];
    titleKey[1] = (char) (0xffffc830 ^ 0xffffc843);
    titleKey[0] = (char) (titleKey[1] ^ 0x1a);
    titleKey[2] = (char) (titleKey[1] ^ 0x1a);
    titleKey[3] = (char) (titleKey[2] ^ 7);
    values.put(new String(titleKey).intern(), entry.title);
    char[] subtitleKey = new char[4];
    subtitleKey[2] = (char) (0xffffa65d ^ 0xffffa630);
    subtitleKey[0] = (char) (subtitleKey[2] ^ 3);
    subtitleKey[1] = (char) (subtitleKey[0] ^ 0xf);
    subtitleKey[3] = (char) (subtitleKey[1] ^ 4);
    values.put(new String(subtitleKey).intern(), entry.subtitle);
    char[] referenceKey = new char[17];
    referenceKey[15] = (char) (0xffff84ff ^ 0xffff849a);
    referenceKey[13] = (char) (referenceKey[15] ^ 8);
    referenceKey[0] = (char) (referenceKey[15] ^ 0x10);
    referenceKey[3] = (char) (referenceKey[15] ^ 0);
    referenceKey[6] = (char) (referenceKey[15] ^ 0);
    referenceKey[10] = (char) (referenceKey[3] ^ 0x3a);
    referenceKey[4] = (char) (referenceKey[6] ^ 0x17);
    referenceKey[9] = (char) (referenceKey[3] ^ 0x11);
    referenceKey[14] = (char) (referenceKey[10] ^ 0x3d);
    referenceKey[11] = (char) (referenceKey[14] ^ 0xc);
    referenceKey[8] = (char) (referenceKey[6] ^ 0xa);
    referenceKey[16] = (char) (referenceKey[15] ^ 0x17);
    referenceKey[12] = (char) (referenceKey[8] ^ 0x1a);
    referenceKey[7] = (char) (referenceKey[0] ^ 5);
    referenceKey[1] = (char) (referenceKey[12] ^ 0x1b);
    referenceKey[2] = (char) (referenceKey[14] ^ 0x16);
    referenceKey[5] = (char) (referenceKey[6] ^ 1);
    values.put(new String(referenceKey).intern(), entry.reference);

    // Amount binding
    BigDecimal amount = entry.amount;
    // A null amount stores null; otherwise scale is kept, e.g. unscaled 15 with scale -3 gives
    // "15E+3" and 12.50 stays "12.50".
    String amountText = amount != null ? amount.toEngineeringString() : null;
    char[] amountKey = new char[6];
    amountKey[1] = (char) (0x25f ^ 0x232);
    amountKey[0] = (char) (amountKey[1] ^ 0xc);
    amountKey[3] = (char) (amountKey[0] ^ 0x14);
    amountKey[4] = (char) (amountKey[1] ^ 3);
    amountKey[2] = (char) (amountKey[3] ^ 0x1a);
    amountKey[5] = (char) (amountKey[1] ^ 0x19);
    values.put(new String(amountKey).intern(), amountText);

    // Boolean flags
    Boolean trueValue = Boolean.TRUE;
    // 1 when nullSafeEquals reports the flag equal to Boolean.TRUE, otherwise 0.
    Integer enabled = Checks.nullSafeEquals(entry.enabled, trueValue) ? 1 : 0;
    char[] enabledKey = new char[11];
    enabledKey[10] = (char) (0x4d77 ^ 0x4d12);
    enabledKey[9] = (char) (enabledKey[10] ^ 9);
    enabledKey[8] = (char) (enabledKey[9] ^ 0xe);
    enabledKey[1] = (char) (enabledKey[9] ^ 0x1f);
    enabledKey[4] = (char) (enabledKey[10] ^ 0);
    enabledKey[0] = (char) (enabledKey[8] ^ 0xb);
    enabledKey[6] = (char) (enabledKey[4] ^ 9);
    enabledKey[5] = (char) (enabledKey[6] ^ 0);
    enabledKey[3] = (char) (enabledKey[6] ^ 0x1f);
    enabledKey[7] = (char) (enabledKey[8] ^ 3);
    enabledKey[2] = (char) (enabledKey[8] ^ 0x3d);
    values.put(new String(enabledKey).intern(), enabled);
    // Same 1 or 0 rule as the enabled flag.
    Integer visible = Checks.nullSafeEquals(entry.visible, trueValue) ? 1 : 0;
    char[] visibleKey = new char[10];
    visibleKey[9] = (char) (0xffff8ab3 ^ 0xffff8ad6);
    visibleKey[1] = (char) (visibleKey[9] ^ 0x16);
    visibleKey[3] = (char) (visibleKey[9] ^ 7);
    visibleKey[2] = (char) (visibleKey[1] ^ 0x2c);
    visibleKey[7] = (char) (visibleKey[2] ^ 0x3d);
    visibleKey[0] = (char) (visibleKey[2] ^ 0x36);
    visibleKey[6] = (char) (visibleKey[1] ^ 0x12);
    visibleKey[5] = (char) (visibleKey[0] ^ 0x10);
    visibleKey[4] = (char) (visibleKey[5] ^ 0xc);
    visibleKey[8] = (char) (visibleKey[3] ^ 0xe);
    values.put(new String(visibleKey).intern(), visible);
    // Same 1 or 0 rule as the enabled flag.
    Integer selected = Checks.nullSafeEquals(entry.selected, trueValue) ? 1 : 0;
    char[] selectedKey = new char[22];
    selectedKey[15] = (char) (0x615 ^ 0x674);
    selectedKey[2] = (char) (selectedKey[15] ^ 0x3e);
    selectedKey[4] = (char) (selectedKey[15] ^ 0);
    selectedKey[20] = (char) (selectedKey[4] ^ 4);
    selectedKey[7] = (char) (selectedKey[15] ^ 0xf);
    selectedKey[5] = (char) (selectedKey[7] ^ 0x18);
    selectedKey[13] = (char) (selectedKey[20] ^ 0xb);
    selectedKey[6] = (char) (selectedKey[4] ^ 8);
    selectedKey[12] = (char) (selectedKey[7] ^ 0xf);
    selectedKey[21] = (char) (selectedKey[4] ^ 5);
    selectedKey[14] = (char) (selectedKey[2] ^ 0);
    selectedKey[18] = (char) (selectedKey[14] ^ 0x30);
    selectedKey[8] = (char) (selectedKey[5] ^ 0x11);
    selectedKey[17] = (char) (selectedKey[6] ^ 5);
    selectedKey[10] = (char) (selectedKey[21] ^ 0x14);
    selectedKey[1] = (char) (selectedKey[21] ^ 0x17);
    selectedKey[0] = (char) (selectedKey[14] ^ 0x36);
    selectedKey[11] = (char) (selectedKey[0] ^ 5);
    selectedKey[19] = (char) (selectedKey[18] ^ 0x18);
    selectedKey[3] = (char) (selectedKey[4] ^ 0x12);
    selectedKey[16] = (char) (selectedKey[18] ^ 3);
    selectedKey[9] = (char) (selectedKey[0] ^ 0x1a);
    values.put(new String(selectedKey).intern(), selected);
    // The values hold at most ten keys, nine when the id is omitted.
    return values;
  }

  @Override
  public final List<PortfolioEntry> findEntries(long id) {
    FindByIdQuery query = new FindByIdQuery(id, this);
    // The database returns a raw list, used as PortfolioEntry items without a check.
    List list = database.execute(query);
    // A null result becomes EmptyList.INSTANCE, so callers get an empty list instead of null.
    return list == null ? EmptyList.INSTANCE : list;
  }

  @Override
  public final ArrayList<PortfolioEntry> filterEntries(List entries) {
    // The action receives this list as well as the entries, and the same list is returned after
    // execute.
    ArrayList<PortfolioEntry> result = new ArrayList<>();
    database.execute(new SaveAccountsAction(entries, this, result));
    return result;
  }
}
