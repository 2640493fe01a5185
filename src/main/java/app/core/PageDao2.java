package app.core;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

import app.core.EmptyLists;

/**
 * Reads and writes one stored page record through the runner, which hands each action a database.
 * Results come back through Either or through holder objects that the actions fill in.
 */
public final class PageDao2 implements Logger2 {
  public final SecureDatabase runner;

  static {
    new PageMapper();
  }

  public PageDao2(SecureDatabase runner) {
    this.runner = runner;
  }

  public static final class PageMapper {
    /**
     * Turns the serialized content column of the current cursor row into RequestConfig2 items. The
     * cursor must already sit on a row and must still be open.
     */
    public static final List fromCursor(Cursor cursor) {
      // Each character is derived from one set earlier, so the assignments must keep this order.
      char[] columnChars = new char[7];
      columnChars[1] = (char) (0xffff8f3f ^ 0xffff8f50);
      columnChars[0] = (char) (columnChars[1] ^ 0xc);
      columnChars[6] = (char) (columnChars[0] ^ 0x17);
      columnChars[5] = (char) (columnChars[0] ^ 0xd);
      columnChars[3] = (char) (columnChars[5] ^ 0x1a);
      columnChars[4] = (char) (columnChars[5] ^ 0xb);
      columnChars[2] = (char) (columnChars[6] ^ 0x1a);
      String contentRaw = cursor.getString(cursor.getColumnIndex(new String(columnChars).intern()));
      List list;
      // A null column gives the EmptyLists.EMPTY list rather than null, so callers always get a list.
      if (contentRaw != null) {
        Gson gson = (Gson) GsonProvider.GsonHolder.gson.getValue();
        Type type = (Type) PageContent.TYPE.getValue();
        // This must use the same PageContent.TYPE that InsertAction writes with, or stored rows
        // will not parse back.
        Object fromJson = gson.fromJson(contentRaw, type);
        char[] exprChars = new char[13];
        exprChars[1] = (char) (0xffffabfd ^ 0xffffab8f);
        exprChars[3] = (char) (exprChars[1] ^ 0x1f);
        exprChars[10] = (char) (exprChars[3] ^ 0x43);
        exprChars[4] = (char) (exprChars[3] ^ 0x27);
        exprChars[5] = (char) (exprChars[3] ^ 0x1e);
        exprChars[8] = (char) (exprChars[1] ^ 0x5a);
        exprChars[7] = (char) (exprChars[3] ^ 3);
        exprChars[0] = (char) (exprChars[8] ^ 0x4e);
        exprChars[11] = (char) (exprChars[1] ^ 0x5c);
        exprChars[6] = (char) (exprChars[10] ^ 0x41);
        exprChars[2] = (char) (exprChars[4] ^ 0x25);
        exprChars[12] = (char) (exprChars[5] ^ 0x5a);
        exprChars[9] = (char) (exprChars[10] ^ 0);
        Checks.checkNotNullNamed(fromJson, new String(exprChars).intern());
        Iterable contents = (List) fromJson;
        // Capacity comes from the parsed list's size when known, otherwise 10. It only affects
        // preallocation.
        ArrayList mapped = new ArrayList<>(IterableSizes.sizeOrDefault(contents, 10));
        list = mapped;
        // Fields are passed by position, so any change to the RequestConfig2 or PageContent
        // argument order must be mirrored in InsertAction.
        for (PageContent content : (Iterable<PageContent>) contents) {
          int category = content.getCategory();
          int page = content.getPage();
          String headline = content.getHeadline();
          String text = content.getText();
          String buttonLink = content.getButtonLink();
          String buttonLabel = content.getButtonLabel();
          boolean openExternal = content.isOpenExternal();
          long imageId = content.getImageId();
          char[] emptyChars = new char[0];
          String empty = new String(emptyChars).intern();
          // Only the image id survives storage; the two string parts of the filter spec are always
          // rebuilt empty.
          StampedValue.Present filterSpec = new StampedValue.Present(empty, imageId, empty);
          mapped.add(new RequestConfig2(category, page, headline, text, filterSpec, buttonLink, buttonLabel, openExternal));
        }
      } else {
        list = EmptyLists.EMPTY;
      }
      return list;
    }
  }

  @Override
  public final Either<Throwable, PageRecord2> loadPage() {
    final Transformer action = QueryAction.INSTANCE;
    Either<Throwable, PageRecord2> res = (Either<Throwable, PageRecord2>) this.runner.execute(action);
    // A null result from the runner becomes a Left with a fixed message, so callers never see
    // null.
    if (res == null) {
      char[] msgChars = new char[29];
      msgChars[4] = (char) (0x797f ^ 0x7911);
      msgChars[11] = (char) (msgChars[4] ^ 0);
      msgChars[22] = (char) (msgChars[4] ^ 0xf);
      msgChars[26] = (char) (msgChars[4] ^ 0xc);
      msgChars[8] = (char) (msgChars[11] ^ 0x1a);
      msgChars[25] = (char) (msgChars[26] ^ 3);
      msgChars[23] = (char) (msgChars[4] ^ 7);
      msgChars[27] = (char) (msgChars[4] ^ 2);
      msgChars[18] = (char) (msgChars[25] ^ 0x12);
      msgChars[9] = (char) (msgChars[11] ^ 3);
      msgChars[13] = (char) (msgChars[23] ^ 0x49);
      msgChars[21] = (char) (msgChars[22] ^ 0x17);
      msgChars[0] = (char) (msgChars[8] ^ 0x3a);
      msgChars[2] = (char) (msgChars[4] ^ 0x4e);
      msgChars[6] = (char) (msgChars[2] ^ 0x45);
      msgChars[28] = (char) (msgChars[25] ^ 4);
      msgChars[15] = (char) (msgChars[26] ^ 6);
      msgChars[7] = (char) (msgChars[0] ^ 0x3d);
      msgChars[3] = (char) (msgChars[8] ^ 0x3d);
      msgChars[16] = (char) (msgChars[25] ^ 4);
      msgChars[14] = (char) (msgChars[11] ^ 0x27);
      msgChars[17] = (char) (msgChars[14] ^ 0x28);
      msgChars[1] = (char) (msgChars[15] ^ 0xb);
      msgChars[24] = (char) (msgChars[7] ^ 0x1f);
      msgChars[12] = (char) (msgChars[16] ^ 0x11);
      msgChars[20] = (char) (msgChars[14] ^ 0x28);
      msgChars[19] = (char) (msgChars[4] ^ 0x4e);
      msgChars[5] = (char) (msgChars[21] ^ 0);
      msgChars[10] = (char) (msgChars[21] ^ 0x13);
      String msg = new String(msgChars).intern();
      res = new Either.Left<>(new Exception(msg));
    }
    return res;
  }

  @Override
  public final long savePage(PageRecord2 entry) {
    // The action writes db.replace's return value into this holder, and that value is returned as
    // is.
    final MutableLong counter = new MutableLong();
    final Transformer action = new InsertAction(counter, entry);
    this.runner.execute(action);
    return counter.value;
  }

  @Override
  public final boolean clearPages() {
    final IntHolder counter = new IntHolder();
    final Transformer action = new ClearPagesAction(counter);
    this.runner.execute(action);
    // True only when at least one row was deleted.
    return counter.value > 0;
  }
}
