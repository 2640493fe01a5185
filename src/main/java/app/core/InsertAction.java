package app.core;

import android.content.ContentValues;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.we2;

public final class InsertAction extends we2 implements Transformer {
  public final MutableLong counter;
  public final PageRecord2 record;

  /**
   * Builds one row from the record and writes it with replace, so a row that conflicts on a key is
   * overwritten instead of added.
   */
  @Override
  public final Object transform(Object p1) {
    SQLiteDatabase db = (SQLiteDatabase) p1;
    char[] paramChars = paramNameChars(1436114290 + 449669801 + 47);
    String paramName = new String(paramChars).intern();
    Checks.requireNonNullParam(db, paramName);
    ContentValues values = new ContentValues();
    PageRecord2 rec = this.record;
    long timestamp = rec.timestamp;
    // A timestamp of zero or less leaves the column out of the row entirely, rather than storing
    // that value.
    if (timestamp > 0L) {
      Long valueOf = timestamp;
      char[] timestampChars = timestampColumnChars(378428478 - -39541324 + 9);
      values.put(new String(timestampChars).intern(), valueOf);
    }
    char[] titleChars = titleColumnChars((0x7c82f576 ^ 0x61c67d48) + 56);
    values.put(new String(titleChars).intern(), rec.title);
    String statusName = rec.status.name();
    char[] statusChars = statusColumnChars(94 - 770319363 ^ 0xa0d878d3);
    values.put(new String(statusChars).intern(), statusName);
    char[] itemsParam = itemsParamChars(69 - 1379789721 ^ 0xc6f39539);
    String itemsKey = new String(itemsParam).intern();
    // The items list must be non-null; the check fails before any JSON is built.
    Iterable items = rec.items;
    Checks.requireNonNullParam(items, itemsKey);
    Gson gson = (Gson) GsonProvider.GsonHolder.gson.getValue();
    ArrayList contents = new ArrayList<>(IterableSizes.sizeOrDefault(items, 10));
    // Each RequestConfig2 is flattened to a PageContent by position. The filter spec keeps only
    // its image id, so its string parts are lost on a round trip.
    for (RequestConfig2 item : (Iterable<RequestConfig2>) items) {
      int pageSize = item.pageSize;
      int pageIndex = item.pageIndex;
      String keyword = item.keyword;
      String region = item.region;
      String locale = item.locale;
      String sortOrder = item.sortOrder;
      boolean enabled = item.enabled;
      long imageId = item.filter.getStamp();
      PageContent pageContent = new PageContent(pageSize, pageIndex, keyword, region, imageId, sortOrder, locale, enabled);
      contents.add(pageContent);
    }
    // This must stay the same Type that PageDao2.PageMapper reads with, or saved items will not
    // deserialize.
    Type type = (Type) PageContent.TYPE.getValue();
    StringWriter stringWriter = new StringWriter();
    try {
      gson.toJson(contents, type, gson.newJsonWriter(stringWriter));
    } catch (IOException e) {
      // The IOException is wrapped because transform declares no checked exceptions, so o92 must
      // be unchecked.
      throw new com.google.gson.JsonIOException(e);
    }
    String json = stringWriter.toString();
    char[] jsonChars = jsonExpressionChars(-116 - 1192632154 ^ 0xf454a481);
    Checks.checkNotNullNamed(json, new String(jsonChars).intern());
    char[] itemsColumn = itemsColumnChars(396126825 + 1006217178 - 58);
    values.put(new String(itemsColumn).intern(), json);
    char[] tableChars = tableNameChars((0x2091d2ed ^ 0x281ccaca) + 56);
    // replace returns the row id on success, or -1 on failure; savePage passes that number
    // straight to its caller.
    this.counter.value = db.replace(new String(tableChars).intern(), null, values);
    return Defaults2.INSTANCE;
  }

  // Each helper assembles one name at runtime from its seed.
  private char[] itemsParamChars(int seed) {
    char[] cs = new char[5];
    cs[3] = (char) (0xffff81e0 ^ seed);
    cs[2] = (char) (cs[3] ^ 0x19);
    cs[0] = (char) (cs[2] ^ 0x1a);
    cs[1] = (char) (cs[0] ^ 0x17);
    cs[4] = (char) (cs[1] ^ 4);
    return cs;
  }

  private char[] paramNameChars(int seed) {
    char[] cs = new char[11];
    cs[4] = (char) (0xffffc839 ^ seed);
    cs[3] = (char) (cs[4] ^ 0x1a);
    cs[9] = (char) (cs[3] ^ 0xd);
    cs[0] = (char) (cs[3] ^ 0x4d);
    cs[7] = (char) (cs[4] ^ 0x16);
    cs[2] = (char) (cs[9] ^ 0xc);
    cs[5] = (char) (cs[7] ^ 0x41);
    cs[6] = (char) (cs[4] ^ 1);
    cs[10] = (char) (cs[7] ^ 0x1c);
    cs[8] = (char) (cs[10] ^ 0x18);
    cs[1] = (char) (cs[8] ^ 0x15);
    return cs;
  }

  private char[] timestampColumnChars(int seed) {
    char[] cs = new char[2];
    cs[1] = (char) (0xffffb6f7 ^ seed);
    cs[0] = (char) (cs[1] ^ 0xd);
    return cs;
  }

  private char[] itemsColumnChars(int seed) {
    char[] cs = new char[7];
    cs[1] = (char) (0x1266 ^ seed);
    cs[5] = (char) (cs[1] ^ 1);
    cs[6] = (char) (cs[1] ^ 0x1b);
    cs[4] = (char) (cs[6] ^ 0x11);
    cs[3] = (char) (cs[1] ^ 0x1b);
    cs[0] = (char) (cs[1] ^ 0xc);
    cs[2] = (char) (cs[1] ^ 1);
    return cs;
  }

  private char[] tableNameChars(int seed) {
    char[] cs = new char[24];
    cs[20] = (char) (0x1833 ^ seed);
    cs[3] = (char) (cs[20] ^ 0x33);
    cs[8] = (char) (cs[3] ^ 0x2c);
    cs[1] = (char) (cs[20] ^ 0xa);
    cs[18] = (char) (cs[20] ^ 0xd);
    cs[12] = (char) (cs[20] ^ 2);
    cs[15] = (char) (cs[12] ^ 7);
    cs[10] = (char) (cs[20] ^ 1);
    cs[21] = (char) (cs[8] ^ 0x1a);
    cs[17] = (char) (cs[8] ^ 0x16);
    cs[16] = (char) (cs[17] ^ 1);
    cs[4] = (char) (cs[18] ^ 8);
    cs[11] = (char) (cs[16] ^ 1);
    cs[19] = (char) (cs[17] ^ 0x3a);
    cs[6] = (char) (cs[12] ^ 0x18);
    cs[23] = (char) (cs[21] ^ 0x1d);
    cs[9] = (char) (cs[8] ^ 7);
    cs[13] = (char) (cs[1] ^ 0x12);
    cs[0] = (char) (cs[12] ^ 0x1d);
    cs[14] = (char) (cs[21] ^ 0x36);
    cs[5] = (char) (cs[4] ^ 7);
    cs[22] = (char) (cs[6] ^ 5);
    cs[7] = (char) (cs[6] ^ 0x13);
    cs[2] = (char) (cs[15] ^ 4);
    return cs;
  }

  private char[] titleColumnChars(int seed) {
    char[] cs = new char[4];
    cs[0] = (char) (0xffff881e ^ seed);
    cs[2] = (char) (cs[0] ^ 0x1b);
    cs[1] = (char) (cs[2] ^ 0x12);
    cs[3] = (char) (cs[1] ^ 9);
    return cs;
  }

  private char[] statusColumnChars(int seed) {
    char[] cs = new char[6];
    cs[3] = (char) (0xffffa4fc ^ seed);
    cs[5] = (char) (cs[3] ^ 7);
    cs[4] = (char) (cs[3] ^ 1);
    cs[0] = (char) (cs[5] ^ 0);
    cs[2] = (char) (cs[4] ^ 0x14);
    cs[1] = (char) (cs[0] ^ 7);
    return cs;
  }

  private char[] jsonExpressionChars(int seed) {
    char[] cs = new char[11];
    cs[0] = (char) (0x44c7 ^ seed);
    cs[3] = (char) (cs[0] ^ 7);
    cs[10] = (char) (cs[3] ^ 0x5a);
    cs[6] = (char) (cs[10] ^ 1);
    cs[2] = (char) (cs[3] ^ 0x39);
    cs[8] = (char) (cs[10] ^ 7);
    cs[4] = (char) (cs[6] ^ 0x47);
    cs[9] = (char) (cs[2] ^ 0x64);
    cs[1] = (char) (cs[3] ^ 0x1c);
    cs[7] = (char) (cs[9] ^ 0);
    cs[5] = (char) (cs[6] ^ 0x46);
    return cs;
  }

  public InsertAction(MutableLong counter, PageRecord2 record) {
    super(1);
    this.counter = counter;
    this.record = record;
  }
}
