/*
 * Collects string pairs and flattens them into one map. Direct pairs go in through put. flatten
 * copies them, then adds the prefixed maps of each child source, each list source and each item of
 * each named group, with prefixes made of runtime-built strings and 1-based counters. Since putAll
 * overwrites, a prefixed entry replaces a direct pair with the same key.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzfc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The type parameter T is never used by the shown members.
 */
@SuppressWarnings({"unchecked"})
public class ValueMap2<T extends ValueMap2> {
  // Holds the direct pairs from put; null values are kept, and null keys never reach it.
  public final HashMap values = new HashMap<>();
  public final ArrayList listSources = new ArrayList<>();
  public final ArrayList childSources = new ArrayList<>();
  // Maps a group name to its list of holders; a null or empty name still adds its items but no
  // label entry.
  public final HashMap groups = new HashMap<>();

  // Returns a new HashMap and leaves all four collections unchanged.
  public final HashMap flatten() {
    HashMap<String, String> mutableMap = new HashMap<>(values);

    int i = 1;
    for (StringMapHolder pageSource : (ArrayList<StringMapHolder>) childSources) {
      char[] chars = new char[6];
      chars[0] = (char) (0x4290 ^ 0x42b6);
      chars[5] = (char) (chars[0] ^ 0x49);
      chars[3] = (char) (chars[5] ^ 0);
      chars[4] = (char) (chars[0] ^ 0x4b);
      chars[1] = (char) (chars[3] ^ 0x1f);
      chars[2] = (char) (chars[5] ^ 0x1d);
      // Key for the i-th child source is the same base string with i appended, so the third source
      // gets index 3.
      String key = ViewUtils2.concatWithInt(new String(chars).intern(), i);
      Map sourceMap = pageSource.withPrefix(key);
      mutableMap.putAll(sourceMap);
      i++;
    }

    int j = 1;
    for (StringMapHolder mapHolder : (ArrayList<StringMapHolder>) listSources) {
      char[] chars = new char[3];
      chars[1] = (char) (0xffffc3b1 ^ 0xffffc3c1);
      chars[0] = (char) (chars[1] ^ 0x56);
      chars[2] = (char) (chars[0] ^ 0x54);
      String key = ViewUtils2.concatWithInt(new String(chars).intern(), j);
      Map sourceMap = mapHolder.withPrefix(key);
      mutableMap.putAll(sourceMap);
      j++;
    }

    int k = 1;
    // HashMap iteration order decides which group gets which number k, so the numbering can differ
    // from insertion order.
    for (Map.Entry<String, List<StringMapHolder>> entry : (Set<Map.Entry>) groups.entrySet()) {
      List<StringMapHolder> groupList = entry.getValue();
      char[] chars = new char[3];
      chars[2] = (char) (0x25b5 ^ 0x25d9);
      chars[0] = (char) (chars[2] ^ 0x4a);
      chars[1] = (char) (chars[0] ^ 0x4f);
      String prefix = ViewUtils2.concatWithInt(new String(chars).intern(), k);

      // Restarts at 1 in every group, so items are told apart by the group prefix plus their own
      // index.
      int l = 1;
      for (StringMapHolder holder : groupList) {
        char[] itemChars = new char[2];
        itemChars[1] = (char) (0xfffffb08 ^ 0xfffffb61);
        itemChars[0] = (char) (itemChars[1] ^ 0x19);
        String itemKey = ViewUtils2.concatWithInt(new String(itemChars).intern(), l);
        Map groupMap = holder.withPrefix(prefix.concat(itemKey));
        mutableMap.putAll(groupMap);
        l++;
      }

      // TextUtils.isEmpty is true for null, so unnamed groups add no label entry but still use up
      // a k value.
      if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
        String label = (String) entry.getKey();
        char[] labelChars = new char[2];
        labelChars[0] = (char) (0xffffd699 ^ 0xffffd6f7);
        labelChars[1] = (char) (labelChars[0] ^ 3);
        String labelKey = new String(labelChars).intern();
        mutableMap.put(prefix.concat(labelKey), label);
      }
      k++;
    }

    return mutableMap;
  }

  // A null key is not stored; instead a message built at runtime is passed to zzfc.zze.
  public final void put(String key, String value) {
    if (key != null) {
      values.put(key, value);
    } else {
      char[] chars = new char[46];
      chars[33] = (char) (0xffff911f ^ 0xffff9173);
      chars[2] = (char) (chars[33] ^ 0x18);
      chars[13] = (char) (chars[33] ^ 0x18);
      chars[16] = (char) (chars[2] ^ 0x54);
      chars[26] = (char) (chars[2] ^ 0);
      chars[14] = (char) (chars[16] ^ 8);
      chars[38] = (char) (chars[2] ^ 6);
      chars[29] = (char) (chars[2] ^ 0x15);
      chars[21] = (char) (chars[2] ^ 0x11);
      chars[40] = (char) (chars[14] ^ 0x45);
      chars[43] = (char) (chars[16] ^ 0x4d);
      chars[23] = (char) (chars[14] ^ 8);
      chars[18] = (char) (chars[43] ^ 0xc);
      chars[35] = (char) (chars[29] ^ 0x41);
      chars[17] = (char) (chars[35] ^ 0x43);
      chars[3] = (char) (chars[21] ^ 0x27);
      chars[19] = (char) (chars[16] ^ 0x4c);
      chars[24] = (char) (chars[40] ^ 0x1a);
      chars[31] = (char) (chars[38] ^ 0x1c);
      chars[28] = (char) (chars[14] ^ 8);
      chars[37] = (char) (chars[17] ^ 2);
      chars[0] = (char) (chars[3] ^ 0xa);
      chars[1] = (char) (chars[21] ^ 0xc);
      chars[30] = (char) (chars[40] ^ 0x4d);
      chars[36] = (char) (chars[24] ^ 7);
      chars[20] = (char) (chars[43] ^ 1);
      chars[39] = (char) (chars[18] ^ 0);
      chars[10] = (char) (chars[29] ^ 0x4f);
      chars[7] = (char) (chars[26] ^ 0x10);
      chars[25] = (char) (chars[21] ^ 0xc);
      chars[44] = (char) (chars[7] ^ 1);
      chars[45] = (char) (chars[16] ^ 0xe);
      chars[4] = (char) (chars[20] ^ 0x19);
      chars[32] = (char) (chars[16] ^ 0x55);
      chars[5] = (char) (chars[28] ^ 0x49);
      chars[8] = (char) (chars[26] ^ 0x11);
      chars[9] = (char) (chars[31] ^ 0x1c);
      chars[11] = (char) (chars[7] ^ 0x17);
      chars[42] = (char) (chars[28] ^ 0x41);
      chars[27] = (char) (chars[29] ^ 9);
      chars[34] = (char) (chars[32] ^ 0x19);
      chars[12] = (char) (chars[32] ^ 0x10);
      chars[41] = (char) (chars[33] ^ 0x22);
      chars[22] = (char) (chars[16] ^ 0x44);
      chars[6] = (char) (chars[14] ^ 0x44);
      chars[15] = (char) (chars[18] ^ 0x48);
      String message = new String(chars).intern();
      zzfc.zze(message);
    }
  }
}
