/*
 * Provides an abstract base for a menu item's action provider. Subclasses must supply
 * createActionView, and the other hooks return fixed defaults that subclasses may override.
 * createActionViewFor ignores its item and hands off to createActionView. The only state is the
 * listener field, which setVisibilityListener replaces. When a listener is already held, that
 * method first builds a warning message around the runtime class's simple name and logs it with
 * Log.w, then stores the new value.
 */
package app.core;

import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.view.ActionProvider;

public abstract class MenuActionProvider {
   /**
    * Holds the argument of the latest setVisibilityListener call; it is null before any call or
    * after a call with null. Its type is androidx's ActionProvider.VisibilityListener, not the
    * nested interface at the end of this class, and the shown code reads it only in the null
    * check.
    */
   public ActionProvider.VisibilityListener listener;

   public MenuActionProvider() {
   }

   /**
    * This is the only abstract member, so every concrete subclass has to build the view, and
    * createActionViewFor reaches it too.
    */
   public abstract View createActionView();

   /**
    * The item argument is never consulted, so every item gets whatever createActionView returns; a
    * subclass that needs a different view per item must override this method.
    */
   public View createActionViewFor(MenuItem item) {
      return this.createActionView();
   }

   /**
    * Returns false here, and onPrepareSubMenu does nothing in this base. A subclass that returns
    * true here but does not override onPrepareSubMenu leaves the submenu unfilled.
    */
   public boolean hasSubMenu() {
      return false;
   }

   /**
    * Returns true for every instance of this base; overridesItemVisibility below returns false
    * here.
    */
   public boolean isVisible() {
      return true;
   }

   /**
    * Returns false, reporting that this base performs no default action of its own.
    */
   public boolean onPerformDefaultAction() {
      return false;
   }

   /**
    * Empty in this base, so the given subMenu is left exactly as it came in.
    */
   public void onPrepareSubMenu(SubMenu subMenu) {
   }

   /**
    * Returns false, so this base does not claim control of the item's visibility.
    */
   public boolean overridesItemVisibility() {
      return false;
   }

   /**
    * Stores the argument on every call; the warning branch runs only when a listener is already
    * held. First call with L1 stores L1 silently. A later call with L2 logs, then stores L2.
    * Calling again with the same L2, or with null, also logs, because only non-null is tested, and
    * null then clears the field.
    */
   public void setVisibilityListener(ActionProvider.VisibilityListener visibilityListener) {
      // Non-null means an earlier call stored a listener; replacing it is allowed and is only
      // reported, not refused.
      if (this.listener != null) {
         // Builds the message prefix. The first element comes from XOR of two constants, and each
         // later one is XOR of an element assigned above it with a small number. The assignments
         // therefore depend on their order: reading an element before it is set would read a zero
         // char and yield a different character.
         char[] chars = new char[117];
         chars[51] = (char)(0xffffc0fe ^ 0xffffc0d0);
         chars[54] = (char)(chars[51] ^ 93);
         chars[65] = (char)(chars[54] ^ 7);
         chars[48] = (char)(chars[54] ^ 23);
         chars[32] = (char)(chars[51] ^ 14);
         chars[0] = (char)(chars[48] ^ 23);
         chars[78] = (char)(chars[51] ^ 75);
         chars[91] = (char)(chars[51] ^ 93);
         chars[44] = (char)(chars[51] ^ 92);
         chars[63] = (char)(chars[0] ^ 26);
         chars[47] = (char)(chars[65] ^ 29);
         chars[6] = (char)(chars[51] ^ 71);
         chars[16] = (char)(chars[78] ^ 17);
         chars[98] = (char)(chars[48] ^ 1);
         chars[74] = (char)(chars[51] ^ 64);
         chars[41] = (char)(chars[44] ^ 29);
         chars[88] = (char)(chars[98] ^ 1);
         chars[99] = (char)(chars[44] ^ 82);
         chars[107] = (char)(chars[0] ^ 0);
         chars[82] = (char)(chars[0] ^ 83);
         chars[81] = (char)(chars[6] ^ 26);
         chars[87] = (char)(chars[81] ^ 18);
         chars[34] = (char)(chars[88] ^ 1);
         chars[10] = (char)(chars[91] ^ 26);
         chars[4] = (char)(chars[34] ^ 12);
         chars[66] = (char)(chars[47] ^ 12);
         chars[11] = (char)(chars[65] ^ 0);
         chars[73] = (char)(chars[4] ^ 12);
         chars[57] = (char)(chars[41] ^ 6);
         chars[95] = (char)(chars[32] ^ 0);
         chars[60] = (char)(chars[4] ^ 29);
         chars[24] = (char)(chars[88] ^ 1);
         chars[23] = (char)(chars[74] ^ 61);
         chars[86] = (char)(chars[87] ^ 4);
         chars[101] = (char)(chars[57] ^ 6);
         chars[31] = (char)(chars[81] ^ 18);
         chars[20] = (char)(chars[91] ^ 1);
         chars[85] = (char)(chars[20] ^ 0);
         chars[72] = (char)(chars[86] ^ 13);
         chars[22] = (char)(chars[6] ^ 73);
         chars[96] = (char)(chars[24] ^ 36);
         chars[39] = (char)(chars[82] ^ 84);
         chars[36] = (char)(chars[44] ^ 82);
         chars[17] = (char)(chars[99] ^ 69);
         chars[7] = (char)(chars[96] ^ 35);
         chars[61] = (char)(chars[72] ^ 17);
         chars[92] = (char)(chars[7] ^ 7);
         chars[27] = (char)(chars[24] ^ 12);
         chars[50] = (char)(chars[6] ^ 27);
         chars[52] = (char)(chars[73] ^ 51);
         chars[1] = (char)(chars[52] ^ 51);
         chars[8] = (char)(chars[57] ^ 0);
         chars[100] = (char)(chars[50] ^ 11);
         chars[97] = (char)(chars[7] ^ 16);
         chars[19] = (char)(chars[34] ^ 0);
         chars[62] = (char)(chars[4] ^ 37);
         chars[3] = (char)(chars[88] ^ 50);
         chars[18] = (char)(chars[48] ^ 10);
         chars[114] = (char)(chars[74] ^ 7);
         chars[111] = (char)(chars[85] ^ 82);
         chars[104] = (char)(chars[92] ^ 23);
         chars[25] = (char)(chars[81] ^ 7);
         chars[29] = (char)(chars[82] ^ 71);
         chars[42] = (char)(chars[66] ^ 11);
         chars[55] = (char)(chars[114] ^ 0);
         chars[2] = (char)(chars[7] ^ 22);
         chars[116] = (char)(chars[24] ^ 69);
         chars[49] = (char)(chars[34] ^ 0);
         chars[59] = (char)(chars[63] ^ 0);
         chars[35] = (char)(chars[61] ^ 14);
         chars[77] = (char)(chars[36] ^ 78);
         chars[45] = (char)(chars[78] ^ 10);
         chars[26] = (char)(chars[4] ^ 29);
         chars[28] = (char)(chars[23] ^ 61);
         chars[43] = (char)(chars[62] ^ 28);
         chars[40] = (char)(chars[11] ^ 29);
         chars[105] = (char)(chars[85] ^ 23);
         chars[68] = (char)(chars[4] ^ 12);
         chars[80] = (char)(chars[28] ^ 7);
         chars[70] = (char)(chars[10] ^ 73);
         chars[94] = (char)(chars[55] ^ 71);
         chars[76] = (char)(chars[6] ^ 6);
         chars[108] = (char)(chars[99] ^ 73);
         chars[102] = (char)(chars[116] ^ 85);
         chars[90] = (char)(chars[0] ^ 83);
         chars[15] = (char)(chars[3] ^ 37);
         chars[12] = (char)(chars[0] ^ 10);
         chars[5] = (char)(chars[35] ^ 4);
         chars[93] = (char)(chars[54] ^ 7);
         chars[37] = (char)(chars[24] ^ 36);
         chars[30] = (char)(chars[47] ^ 73);
         chars[56] = (char)(chars[96] ^ 35);
         chars[69] = (char)(chars[80] ^ 27);
         chars[79] = (char)(chars[7] ^ 66);
         chars[58] = (char)(chars[49] ^ 9);
         chars[110] = (char)(chars[39] ^ 19);
         chars[21] = (char)(chars[57] ^ 83);
         chars[113] = (char)(chars[55] ^ 1);
         chars[13] = (char)(chars[49] ^ 41);
         chars[83] = (char)(chars[37] ^ 32);
         chars[53] = (char)(chars[85] ^ 27);
         chars[46] = (char)(chars[57] ^ 31);
         chars[75] = (char)(chars[49] ^ 69);
         chars[84] = (char)(chars[20] ^ 30);
         chars[14] = (char)(chars[36] ^ 73);
         chars[112] = (char)(chars[84] ^ 24);
         chars[64] = (char)(chars[18] ^ 29);
         chars[67] = (char)(chars[95] ^ 78);
         chars[33] = (char)(chars[97] ^ 28);
         chars[89] = (char)(chars[13] ^ 53);
         chars[109] = (char)(chars[32] ^ 78);
         chars[71] = (char)(chars[68] ^ 18);
         chars[115] = (char)(chars[78] ^ 22);
         chars[106] = (char)(chars[116] ^ 85);
         chars[9] = (char)(chars[5] ^ 31);
         chars[103] = (char)(chars[106] ^ 85);
         chars[38] = (char)(chars[2] ^ 23);
         // intern returns the pooled canonical String for these 117 characters, so repeated
         // warnings share one instance.
         String prefix = (new String(chars)).intern();
         // getClass reports the runtime subclass, so the warning names the concrete provider
         // rather than this abstract base.
         StringBuilder builder = (new StringBuilder(prefix)).append(this.getClass().getSimpleName());
         // The 50-character suffix follows the same seed-then-XOR chain and is appended right
         // after the class name.
         char[] suffixChars = new char[50];
         suffixChars[13] = (char)(0xffffeac9 ^ 0xffffeaa5);
         suffixChars[11] = (char)(suffixChars[13] ^ 4);
         suffixChars[17] = (char)(suffixChars[13] ^ 24);
         suffixChars[19] = (char)(suffixChars[17] ^ 29);
         suffixChars[35] = (char)(suffixChars[17] ^ 7);
         suffixChars[25] = (char)(suffixChars[17] ^ 24);
         suffixChars[41] = (char)(suffixChars[13] ^ 9);
         suffixChars[1] = (char)(suffixChars[19] ^ 0);
         suffixChars[5] = (char)(suffixChars[11] ^ 9);
         suffixChars[6] = (char)(suffixChars[35] ^ 29);
         suffixChars[8] = (char)(suffixChars[11] ^ 13);
         suffixChars[23] = (char)(suffixChars[25] ^ 24);
         suffixChars[12] = (char)(suffixChars[35] ^ 26);
         suffixChars[2] = (char)(suffixChars[23] ^ 26);
         suffixChars[30] = (char)(suffixChars[35] ^ 83);
         suffixChars[31] = (char)(suffixChars[13] ^ 25);
         suffixChars[27] = (char)(suffixChars[25] ^ 76);
         suffixChars[7] = (char)(suffixChars[5] ^ 2);
         suffixChars[43] = (char)(suffixChars[30] ^ 69);
         suffixChars[40] = (char)(suffixChars[17] ^ 28);
         suffixChars[21] = (char)(suffixChars[11] ^ 72);
         suffixChars[46] = (char)(suffixChars[1] ^ 5);
         suffixChars[33] = (char)(suffixChars[21] ^ 69);
         suffixChars[14] = (char)(suffixChars[40] ^ 13);
         suffixChars[29] = (char)(suffixChars[21] ^ 78);
         suffixChars[34] = (char)(suffixChars[6] ^ 78);
         suffixChars[20] = (char)(suffixChars[8] ^ 22);
         suffixChars[18] = (char)(suffixChars[41] ^ 69);
         suffixChars[4] = (char)(suffixChars[20] ^ 7);
         suffixChars[38] = (char)(suffixChars[18] ^ 69);
         suffixChars[28] = (char)(suffixChars[25] ^ 5);
         suffixChars[24] = (char)(suffixChars[21] ^ 73);
         suffixChars[36] = (char)(suffixChars[38] ^ 10);
         suffixChars[9] = (char)(suffixChars[31] ^ 85);
         suffixChars[37] = (char)(suffixChars[8] ^ 8);
         suffixChars[47] = (char)(suffixChars[38] ^ 22);
         suffixChars[10] = (char)(suffixChars[27] ^ 87);
         suffixChars[39] = (char)(suffixChars[6] ^ 25);
         suffixChars[44] = (char)(suffixChars[6] ^ 78);
         suffixChars[3] = (char)(suffixChars[5] ^ 18);
         suffixChars[45] = (char)(suffixChars[24] ^ 12);
         suffixChars[16] = (char)(suffixChars[46] ^ 5);
         suffixChars[32] = (char)(suffixChars[16] ^ 26);
         suffixChars[49] = (char)(suffixChars[14] ^ 90);
         suffixChars[26] = (char)(suffixChars[36] ^ 3);
         suffixChars[0] = (char)(suffixChars[49] ^ 31);
         suffixChars[15] = (char)(suffixChars[16] ^ 73);
         suffixChars[22] = (char)(suffixChars[46] ^ 31);
         suffixChars[42] = (char)(suffixChars[46] ^ 30);
         suffixChars[48] = (char)(suffixChars[3] ^ 22);
         // The final message is prefix, simple class name, then suffix, joined in that order by
         // the single builder.
         String message = builder.append((new String(suffixChars)).intern()).toString();
         // The 23 tag characters come from a third seed constant and XOR chain, built the same way
         // as the two arrays above.
         char[] tagChars = new char[23];
         tagChars[3] = (char)(0xfffffe9f ^ 0xfffffef6);
         tagChars[9] = (char)(tagChars[3] ^ 31);
         tagChars[14] = (char)(tagChars[9] ^ 94);
         tagChars[2] = (char)(tagChars[3] ^ 29);
         tagChars[8] = (char)(tagChars[14] ^ 71);
         tagChars[13] = (char)(tagChars[9] ^ 4);
         tagChars[16] = (char)(tagChars[2] ^ 1);
         tagChars[21] = (char)(tagChars[3] ^ 29);
         tagChars[7] = (char)(tagChars[9] ^ 4);
         tagChars[22] = (char)(tagChars[7] ^ 91);
         tagChars[6] = (char)(tagChars[7] ^ 34);
         tagChars[19] = (char)(tagChars[7] ^ 29);
         tagChars[4] = (char)(tagChars[14] ^ 71);
         tagChars[12] = (char)(tagChars[21] ^ 17);
         tagChars[5] = (char)(tagChars[19] ^ 1);
         tagChars[17] = (char)(tagChars[5] ^ 30);
         tagChars[0] = (char)(tagChars[4] ^ 46);
         tagChars[1] = (char)(tagChars[6] ^ 51);
         tagChars[11] = (char)(tagChars[2] ^ 16);
         tagChars[10] = (char)(tagChars[19] ^ 6);
         tagChars[20] = (char)(tagChars[12] ^ 23);
         tagChars[15] = (char)(tagChars[2] ^ 7);
         tagChars[18] = (char)(tagChars[6] ^ 32);
         // Logged at warning level only; no exception is raised, so control falls through to the
         // assignment below.
         Log.w((new String(tagChars)).intern(), message);
      }

      // Runs whether or not the warning fired, so the latest argument, null included, is what the
      // field holds afterwards.
      this.listener = visibilityListener;
   }

   /**
    * Declares no members, and nothing in this class refers to it; the listener field uses
    * androidx's interface instead.
    */
   public interface VisibilityListener {
   }
}
