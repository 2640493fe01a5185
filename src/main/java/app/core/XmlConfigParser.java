/*
 * Reads an XML resource into one of two results. When the root element carries all of domain, path
 * and name, the root's attributes become a ConfigEntry, and its byte arrays are loaded and decoded
 * from the referenced resource. When any of the three is missing, the root's item children become
 * an ItemList instead. Each TypedArray is recycled after reading, and nested elements are skipped
 * by depth counting in skipElement. Null is returned when the list mode finds no items.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlConfigParser {

  public static ParseResult parseConfig(
      final XmlResourceParser xml, final Resources res) throws XmlPullParserException, IOException {
    int type;
    // Skips everything before the first start tag, such as the XML declaration or comments.
    while ((type = xml.next()) != XmlPullParser.START_TAG
        && type != XmlPullParser.END_DOCUMENT) {
      // Empty loop.
    }
    if (type != XmlPullParser.START_TAG) {
      // Reached only at end of document. The error text is built from a computed mask.
      throw new XmlPullParserException(new String(unmaskRootName(366317986 - 323907586 + 30)).intern());
    }
    final String TAG_CONFIG = new String(unmaskTagName((0x29ee8021 ^ 0x610e261d) - 59)).intern();
    // Throws if the root element name differs from the expected tag.
    xml.require(XmlPullParser.START_TAG, null, TAG_CONFIG);
    if (!xml.getName().equals(TAG_CONFIG)) {
      skipElement(xml);
      return null;
    }

    AttributeSet attrs = Xml.asAttributeSet(xml);

    // Attribute indices refer to positions in attrsSecond. The API-level range defaults to 1
    // through 500 when the attributes are absent.
    TypedArray a = res.obtainAttributes(attrs, StyleableAttrs.attrsSecond);
    final String domain = a.getString(0);
    final String path = a.getString(4);
    final String name = a.getString(5);
    final int configBytesRes = a.getResourceId(1, 0);
    final int minApiLevel = a.getInteger(2, 1);
    final int maxApiLevel = a.getInteger(3, 500);
    final String errorSignature = a.getString(6);
    a.recycle();

    // A missing domain, path or name switches to list mode, which reads item children instead of a
    // single entry.
    if (domain == null || path == null || name == null) {
      List<ItemRecord> items = new ArrayList<>();
      // Stops at the root's end tag. Only start tags are examined; text and other events are
      // passed over.
      while (xml.next() != XmlPullParser.END_TAG) {
        if (xml.getEventType() != XmlPullParser.START_TAG) {
          continue;
        }
        String eltName = xml.getName();
        if (eltName.equals(new String(unmaskItemName(651867239 + 1427707354 - 51)).intern())) {
          a = res.obtainAttributes(Xml.asAttributeSet(xml), StyleableAttrs.attrsThird);

          // Each field has two possible attribute indices, and the alternate one wins when
          // present. Example: if index 8 is absent, index 1 is read with a default of 400.
          int key = a.hasValue(8) ? 8 : 1;
          int intKey = a.getInt(key, 400);

          key = a.hasValue(6) ? 6 : 2;
          // True only when the stored integer is exactly 1. A missing attribute gives 0, which
          // means false.
          final boolean booleanApiLevel = (1 == a.getInt(key, 0));

          int secondKey = a.hasValue(9) ? 9 : 3;
          key = a.hasValue(7) ? 7 : 4;
          final String stringName = a.getString(key);

          int intSecondKey = a.getInt(secondKey, 0);
          key = a.hasValue(5) ? 5 : 0;
          // The resource id and the string are read from the same index, 5 or else 0.
          int resId = a.getResourceId(key, 0);
          final String stringSecondKey = a.getString(key);
          a.recycle();
          // Skips any children of the item, so nested elements are not treated as items.
          while (xml.next() != XmlPullParser.END_TAG) {
            skipElement(xml);
          }
          // Constructor order is count, limit, resId, label, value, enabled, so the string read
          // alongside resId becomes label and stringName becomes value.
          items.add(
              new ItemRecord(
                  intKey,
                  intSecondKey,
                  resId,
                  stringSecondKey,
                  stringName,
                  booleanApiLevel));
        } else {
          skipElement(xml);
        }
      }
      // An item list with no entries is reported as null rather than an empty list.
      if (items.isEmpty()) {
        return null;
      }
      ItemRecord[] itemsArray = items.toArray(new ItemRecord[0]);
      return new ItemList(itemsArray);
    }

    // In entry mode, child elements are read past and ignored.
    while (xml.next() != XmlPullParser.END_TAG) {
      // We don't support nested elements.
      skipElement(xml);
    }
    // A configBytesRes of 0 yields an empty list.
    final List<List<byte[]>> sigChunks = loadByteArrays(res, configBytesRes);
    EncodedPayload config = new EncodedPayload(domain, path, name, sigChunks);
    // The API-level bounds are stored as minCount and maxCount.
    return new ConfigEntry(config, minApiLevel, maxApiLevel, errorSignature);
  }

  public interface ParseResult {}


  private static char[] unmaskRootName(int mask) {
    char[] buf = new char[18];
    buf[15] = (char) (0x21cb ^ mask);
    buf[14] = (char) (buf[15] ^ 0x1a);
    buf[13] = (char) (buf[15] ^ 0x13);
    buf[17] = (char) (buf[14] ^ 0xb);
    buf[11] = (char) (buf[13] ^ 1);
    buf[7] = (char) (buf[15] ^ 1);
    buf[8] = (char) (buf[17] ^ 0x44);
    buf[10] = (char) (buf[13] ^ 7);
    buf[2] = (char) (buf[14] ^ 0x4f);
    buf[5] = (char) (buf[15] ^ 0x14);
    buf[6] = (char) (buf[2] ^ 0x52);
    buf[12] = (char) (buf[6] ^ 0x52);
    buf[1] = (char) (buf[12] ^ 0x4f);
    buf[3] = (char) (buf[10] ^ 0x12);
    buf[4] = (char) (buf[3] ^ 7);
    buf[9] = (char) (buf[14] ^ 0x1b);
    buf[16] = (char) (buf[11] ^ 9);
    buf[0] = (char) (buf[8] ^ 0x6e);
    return buf;
  }

  private static char[] unmaskTagName(int mask) {
    char[] buf = new char[11];
    buf[2] = (char) (0xffffa66f ^ mask);
    buf[6] = (char) (buf[2] ^ 0xf);
    buf[7] = (char) (buf[2] ^ 3);
    buf[3] = (char) (buf[7] ^ 0x19);
    buf[0] = (char) (buf[6] ^ 7);
    buf[5] = (char) (buf[6] ^ 7);
    buf[8] = (char) (buf[7] ^ 4);
    buf[1] = (char) (buf[5] ^ 9);
    buf[10] = (char) (buf[7] ^ 0x14);
    buf[9] = (char) (buf[8] ^ 5);
    buf[4] = (char) (buf[7] ^ 0x40);
    return buf;
  }


  /**
   * Result for a root element that carried all of domain, path and name.
   */
  public static final class ConfigEntry implements ParseResult {
    public final EncodedPayload config;
    public final int minCount;
    public final int maxCount;
    public final String tag;

    public ConfigEntry(EncodedPayload config, int minCount, int maxCount, String tag) {
      this.config = config;
      this.minCount = minCount;
      this.maxCount = maxCount;
      this.tag = tag;
    }
  }

  /**
   * Result for a root element that listed item children. It always holds at least one item.
   */
  public static final class ItemList implements ParseResult {
    public final ItemRecord[] items;

    public ItemList(ItemRecord[] items) {
      this.items = items;
    }
  }

  public static final class ItemRecord {
    public final String label;
    public final int count;
    public final boolean enabled;
    public final String value;
    public final int limit;
    public final int resId;

    public ItemRecord(int count, int limit, int resId, String label, String value, boolean enabled) {
      this.label = label;
      this.count = count;
      this.enabled = enabled;
      this.value = value;
      this.limit = limit;
      this.resId = resId;
    }
  }


  /**
   * Precondition: the parser is on a start tag, which counts as depth 1. Returns after that
   * element's matching end tag. Example: <a><b/></a> gives depths 2, 1, 0.
   */
  public static void skipElement(final XmlResourceParser xml) throws XmlPullParserException, IOException {
    for (int depth = 1; depth > 0; ) {
      switch (xml.next()) {
        case XmlPullParser.START_TAG:
          ++depth;
          break;

        case XmlPullParser.END_TAG:
          --depth;
          break;
      }
    }
  }

  /**
   * Decodes Base64 strings from an array resource into groups of byte arrays. An id of 0 or an
   * empty array gives an empty list.
   */
  public static List<List<byte[]>> loadByteArrays(final Resources res, final int id) {
    if (id == 0) {
      return Collections.emptyList();
    }
    TypedArray array = res.obtainTypedArray(id);
    try {
      if (array.length() == 0) {
        return Collections.emptyList();
      }

      final List<List<byte[]>> chunks = new ArrayList<>();

      // The type of the first entry decides the layout. If it is a reference, each entry names a
      // string array and becomes one group, and zero ids are skipped. Otherwise the array itself
      // holds the strings and forms a single group.
      if (AttributeReader.getTypeAt(array, 0) == TypedValue.TYPE_REFERENCE) {
        for (int i = 0; i < array.length(); i++) {
          int resourceId = array.getResourceId(i, 0);
          if (resourceId == 0) {
            continue;
          }
          String[] stringArray = res.getStringArray(resourceId);
          List<byte[]> block = new ArrayList<>();
          for (String s : stringArray) {
            block.add(Base64.decode(s, Base64.DEFAULT));
          }
          chunks.add(block);
        }
      } else {
        String[] stringArray = res.getStringArray(id);
        List<byte[]> block = new ArrayList<>();
        for (String s : stringArray) {
          block.add(Base64.decode(s, Base64.DEFAULT));
        }
        chunks.add(block);
      }
      return chunks;
    } finally {
      // Recycled in finally, so the early empty return and any decoding exception still release
      // the array.
      array.recycle();
    }
  }

  public static final class AttributeReader {
    public static int getTypeAt(TypedArray array, int index) {
      return array.getType(index);
    }
  }

  /**
   * Builds the four-character element name from the mask. Later characters depend on earlier ones.
   */
  private static char[] unmaskItemName(int mask) {
    char[] buf = new char[4];
    int i = 0;
    buf[i++] = (char) (0xffffca68 ^ mask);
    buf[i++] = (char) (buf[0] ^ 0x9);
    buf[i++] = (char) (buf[1] ^ 0x1);
    buf[i++] = (char) (buf[1] ^ 0x1B);
    return buf;
  }
}
