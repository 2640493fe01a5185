/*
 * A menu builder that caps how many items it accepts and refuses submenus. Each add goes through
 * addInternal, which compares the current size with maxItems. Within the cap it adds the item,
 * marks it exclusive-checkable and lets listeners hear about the change once. Past the cap it
 * throws an IllegalArgumentException whose message includes itemClass's simple name and maxItems.
 * addSubMenu throws an UnsupportedOperationException on every call, so the menu can only hold
 * plain items.
 */
package app.core;

import android.content.Context;
import android.view.SubMenu;

public final class LimitedMenu extends androidx.appcompat.view.menu.MenuBuilder {

  /**
   * Used only for its simple name, which goes into the messages of both exceptions thrown here.
   */
  public final Class<?> itemClass;
  /**
   * Largest number of items the menu may hold; with zero or less, every addInternal call throws,
   * since size() + 1 is then always above it.
   */
  public final int maxItems;

  /**
   * The context goes to MenuBuilder and maxItems is stored unchecked, so the cap is enforced only
   * when items are added.
   */
  public LimitedMenu(Context context, Class<?> itemClass, int maxItems) {
    super(context);
    this.itemClass = itemClass;
    this.maxItems = maxItems;
  }

  @Override
  public final android.view.MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
    // Admits the item only if the count after adding stays within the cap: with maxItems = 3,
    // sizes 0, 1 and 2 pass (1, 2, 3 <= 3), while size 3 gives 4 and reaches the throwing branch,
    // so this method never grows the menu past maxItems.
    if (size() + 1 <= maxItems) {
      // The add and the flag change stay between the calls to stopDispatchingItemsChanged() and
      // startDispatchingItemsChanged().
      stopDispatchingItemsChanged();
      // MenuBuilder.addInternal creates a MenuItemImpl, so the cast holds, and the concrete type
      // is needed to reach setExclusiveCheckable.
      androidx.appcompat.view.menu.MenuItemImpl item = (androidx.appcompat.view.menu.MenuItemImpl) super.addInternal(groupId, itemId, order, title);
      // Marks the new item as exclusively checkable (flag bit 4).
      item.setExclusiveCheckable(true);
      // Resuming dispatch delivers the change held back while dispatch was stopped, so observers
      // see the item only once it is already exclusive-checkable, in one update rather than two.
      startDispatchingItemsChanged();

      // This is the same object the base class stored in the menu, so callers can keep configuring
      // it.
      return item;
    } else {
      // Nothing is added on this path; the message is pieced together from character arrays, the
      // simple class name and maxItems before the throw.
      String simpleName = itemClass.getSimpleName();
      char[] prefix = new char[37];
      prefix[1] = (char) (0xffff967d ^ 0xffff961c);
      prefix[6] = (char) (prefix[1] ^ 0xc);
      prefix[5] = (char) (prefix[6] ^ 0x18);
      prefix[14] = (char) (prefix[1] ^ 0x41);
      prefix[21] = (char) (prefix[14] ^ 0x4d);
      prefix[26] = (char) (prefix[5] ^ 5);
      prefix[17] = (char) (prefix[5] ^ 0x55);
      prefix[15] = (char) (prefix[6] ^ 2);
      prefix[9] = (char) (prefix[5] ^ 0);
      prefix[13] = (char) (prefix[9] ^ 7);
      prefix[29] = (char) (prefix[1] ^ 0x13);
      prefix[7] = (char) (prefix[13] ^ 0x52);
      prefix[10] = (char) (prefix[21] ^ 0);
      prefix[27] = (char) (prefix[13] ^ 2);
      prefix[32] = (char) (prefix[7] ^ 0x44);
      prefix[4] = (char) (prefix[14] ^ 0x4d);
      prefix[3] = (char) (prefix[9] ^ 0x1c);
      prefix[33] = (char) (prefix[4] ^ 0x4d);
      prefix[18] = (char) (prefix[26] ^ 0x19);
      prefix[25] = (char) (prefix[27] ^ 5);
      prefix[12] = (char) (prefix[14] ^ 0x45);
      prefix[0] = (char) (prefix[15] ^ 0x22);
      prefix[11] = (char) (prefix[15] ^ 0xd);
      prefix[35] = (char) (prefix[18] ^ 0x10);
      prefix[30] = (char) (prefix[26] ^ 4);
      prefix[24] = (char) (prefix[29] ^ 1);
      prefix[8] = (char) (prefix[11] ^ 0xc);
      prefix[28] = (char) (prefix[11] ^ 0xd);
      prefix[20] = (char) (prefix[17] ^ 0x45);
      prefix[2] = (char) (prefix[18] ^ 0x11);
      prefix[16] = (char) (prefix[13] ^ 0x14);
      prefix[36] = (char) (prefix[26] ^ 0x50);
      prefix[31] = (char) (prefix[12] ^ 0);
      prefix[34] = (char) (prefix[1] ^ 3);
      prefix[19] = (char) (prefix[11] ^ 0x16);
      prefix[23] = (char) (prefix[33] ^ 0);
      prefix[22] = (char) (prefix[15] ^ 0x1c);
      // The simple class name follows the first fragment, and maxItems follows the second.
      StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(simpleName);
      char[] middle = new char[4];
      middle[3] = (char) (0xfffff252 ^ 0xfffff272);
      middle[2] = (char) (middle[3] ^ 0x53);
      middle[0] = (char) (middle[2] ^ 0x53);
      middle[1] = (char) (middle[0] ^ 0x49);
      builder.append(new String(middle).intern()).append(maxItems);
      char[] suffix = new char[28];
      suffix[13] = (char) (0x5609 ^ 0x566c);
      suffix[10] = (char) (suffix[13] ^ 0xb);
      suffix[8] = (char) (suffix[10] ^ 0xd);
      suffix[5] = (char) (suffix[8] ^ 0xa);
      suffix[22] = (char) (suffix[8] ^ 0x43);
      suffix[3] = (char) (suffix[10] ^ 7);
      suffix[20] = (char) (suffix[13] ^ 0);
      suffix[19] = (char) (suffix[22] ^ 0x4b);
      suffix[26] = (char) (suffix[5] ^ 1);
      suffix[11] = (char) (suffix[19] ^ 0x4b);
      suffix[17] = (char) (suffix[3] ^ 0xc);
      suffix[0] = (char) (suffix[22] ^ 0xe);
      suffix[1] = (char) (suffix[10] ^ 0x4e);
      suffix[18] = (char) (suffix[5] ^ 0xa);
      suffix[23] = (char) (suffix[10] ^ 0x19);
      suffix[14] = (char) (suffix[5] ^ 0x49);
      suffix[24] = (char) (suffix[0] ^ 0x47);
      suffix[7] = (char) (suffix[26] ^ 0x48);
      suffix[4] = (char) (suffix[19] ^ 6);
      suffix[27] = (char) (suffix[18] ^ 0x43);
      suffix[25] = (char) (suffix[14] ^ 0x54);
      suffix[6] = (char) (suffix[3] ^ 0x1d);
      suffix[2] = (char) (suffix[10] ^ 0x22);
      suffix[9] = (char) (suffix[26] ^ 9);
      suffix[15] = (char) (suffix[9] ^ 2);
      suffix[12] = (char) (suffix[4] ^ 0xf);
      suffix[16] = (char) (suffix[27] ^ 0x48);
      suffix[21] = (char) (suffix[17] ^ 1);
      builder.append(new String(suffix).intern());
      char[] tail = new char[18];
      tail[9] = (char) (0xffff9d28 ^ 0xffff9d4d);
      tail[1] = (char) (tail[9] ^ 2);
      tail[0] = (char) (tail[1] ^ 0x44);
      tail[12] = (char) (tail[0] ^ 0x4c);
      tail[11] = (char) (tail[1] ^ 0x24);
      tail[15] = (char) (tail[9] ^ 0x11);
      tail[2] = (char) (tail[1] ^ 2);
      tail[6] = (char) (tail[2] ^ 0x1d);
      tail[13] = (char) (tail[11] ^ 0x36);
      tail[14] = (char) (tail[13] ^ 0x1b);
      tail[8] = (char) (tail[6] ^ 0xc);
      tail[5] = (char) (tail[0] ^ 0x42);
      tail[3] = (char) (tail[5] ^ 0x15);
      tail[10] = (char) (tail[5] ^ 0xc);
      tail[16] = (char) (tail[0] ^ 0xb);
      tail[17] = (char) (tail[1] ^ 0x4e);
      tail[7] = (char) (tail[8] ^ 0x3d);
      tail[4] = (char) (tail[7] ^ 4);
      // appendAndBuild gets the partly built message plus the simple name again and the last
      // fragment; the exception reaches the caller and the menu's size is unchanged.
      throw new IllegalArgumentException(
          StringBuilders.appendAndBuild(builder, simpleName, new String(tail).intern()));
    }
  }

  @Override
  public final SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
    // Every call throws, with the simple class name followed by a fixed message; group, id, order
    // and title are never examined.
    String simpleName = itemClass.getSimpleName();
    char[] message = new char[26];
    message[21] = (char) (0x7336 ^ 0x735b);
    message[24] = (char) (message[21] ^ 0x18);
    message[9] = (char) (message[24] ^ 0x55);
    message[12] = (char) (message[24] ^ 5);
    message[25] = (char) (message[12] ^ 3);
    message[0] = (char) (message[9] ^ 0);
    message[10] = (char) (message[12] ^ 3);
    message[4] = (char) (message[21] ^ 0x1e);
    message[17] = (char) (message[4] ^ 0x53);
    message[15] = (char) (message[12] ^ 2);
    message[20] = (char) (message[24] ^ 0x17);
    message[23] = (char) (message[9] ^ 0x4e);
    message[18] = (char) (message[9] ^ 0x53);
    message[7] = (char) (message[15] ^ 0x1d);
    message[1] = (char) (message[25] ^ 0x17);
    message[22] = (char) (message[15] ^ 0x17);
    message[2] = (char) (message[23] ^ 1);
    message[3] = (char) (message[2] ^ 0xa);
    message[16] = (char) (message[9] ^ 0x54);
    message[13] = (char) (message[16] ^ 4);
    message[5] = (char) (message[0] ^ 0);
    message[6] = (char) (message[0] ^ 0x4e);
    message[14] = (char) (message[23] ^ 1);
    message[19] = (char) (message[20] ^ 0x17);
    message[8] = (char) (message[23] ^ 0x1a);
    message[11] = (char) (message[24] ^ 0);
    throw new UnsupportedOperationException(
        simpleName.concat(new String(message).intern()));
  }
}
