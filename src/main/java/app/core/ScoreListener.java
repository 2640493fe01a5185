/*
 * Tracks a progress value taken from settings updates and exposes it as a text label and a
 * selectability flag. apply is the only writer: it null-checks its argument and the argument's
 * type, then copies progress only from PROGRESS events. isSelectable and getLabel only read the
 * stored value, so before any PROGRESS update they see 0.
 */
package app.core;

import app.monitor.ThreatKind;
import app.monitor.ProgressEvent;
import app.monitor.SettingsStore;

public final class ScoreListener implements TanInstituteInfo {
  /**
   * Holds the last value copied by apply; it starts at 0 and non-PROGRESS updates leave it
   * unchanged.
   */
  public int progress;

  @Override
  public final void apply(SettingsStore settings) {
    // Assembles, from character arithmetic, the text passed to the null check on settings.
    char[] chars = new char[4];
    chars[1] = (char) (0xa33 ^ 0xa52);
    chars[0] = (char) (chars[1] ^ 5);
    chars[2] = (char) (chars[0] ^ 16);
    chars[3] = (char) (chars[1] ^ 0);
    Checks.requireNonNullParam(settings, new String(chars).intern());
    // The switch below needs a non-null type, since switching on a null enum throws
    // NullPointerException, so the type is checked first with its own message.
    ThreatKind type = settings.getType();
    // Builds the message for the type null check from chained XOR over a single seed character.
    char[] chars1 = new char[76];
    chars1[67] = (char) (0xffffd18f ^ 0xffffd1e3);
    chars1[31] = (char) (chars1[67] ^ 76);
    chars1[61] = (char) (chars1[31] ^ 75);
    chars1[16] = (char) (chars1[61] ^ 10);
    chars1[23] = (char) (chars1[31] ^ 78);
    chars1[51] = (char) (chars1[67] ^ 0);
    chars1[5] = (char) (chars1[31] ^ 67);
    chars1[8] = (char) (chars1[23] ^ 0);
    chars1[35] = (char) (chars1[51] ^ 9);
    chars1[68] = (char) (chars1[61] ^ 9);
    chars1[20] = (char) (chars1[16] ^ 21);
    chars1[7] = (char) (chars1[16] ^ 15);
    chars1[0] = (char) (chars1[31] ^ 78);
    chars1[44] = (char) (chars1[31] ^ 79);
    chars1[33] = (char) (chars1[8] ^ 23);
    chars1[62] = (char) (chars1[61] ^ 24);
    chars1[1] = (char) (chars1[68] ^ 23);
    chars1[36] = (char) (chars1[68] ^ 66);
    chars1[4] = (char) (chars1[33] ^ 89);
    chars1[74] = (char) (chars1[62] ^ 3);
    chars1[56] = (char) (chars1[44] ^ 3);
    chars1[14] = (char) (chars1[7] ^ 78);
    chars1[34] = (char) (chars1[68] ^ 18);
    chars1[46] = (char) (chars1[35] ^ 75);
    chars1[59] = (char) (chars1[62] ^ 18);
    chars1[9] = (char) (chars1[61] ^ 4);
    chars1[19] = (char) (chars1[74] ^ 80);
    chars1[73] = (char) (chars1[51] ^ 21);
    chars1[43] = (char) (chars1[31] ^ 77);
    chars1[60] = (char) (chars1[36] ^ 67);
    chars1[27] = (char) (chars1[67] ^ 2);
    chars1[52] = (char) (chars1[5] ^ 7);
    chars1[10] = (char) (chars1[43] ^ 25);
    chars1[55] = (char) (chars1[73] ^ 24);
    chars1[11] = (char) (chars1[61] ^ 75);
    chars1[47] = (char) (chars1[11] ^ 83);
    chars1[50] = (char) (chars1[74] ^ 21);
    chars1[37] = (char) (chars1[68] ^ 12);
    chars1[72] = (char) (chars1[8] ^ 58);
    chars1[70] = (char) (chars1[9] ^ 12);
    chars1[30] = (char) (chars1[7] ^ 2);
    chars1[26] = (char) (chars1[36] ^ 13);
    chars1[40] = (char) (chars1[5] ^ 19);
    chars1[28] = (char) (chars1[33] ^ 12);
    chars1[17] = (char) (chars1[23] ^ 29);
    chars1[49] = (char) (chars1[35] ^ 12);
    chars1[22] = (char) (chars1[51] ^ 76);
    chars1[2] = (char) (chars1[36] ^ 76);
    chars1[48] = (char) (chars1[7] ^ 6);
    chars1[45] = (char) (chars1[55] ^ 15);
    chars1[63] = (char) (chars1[68] ^ 76);
    chars1[3] = (char) (chars1[56] ^ 0);
    chars1[57] = (char) (chars1[50] ^ 9);
    chars1[32] = (char) (chars1[55] ^ 21);
    chars1[42] = (char) (chars1[61] ^ 4);
    chars1[69] = (char) (chars1[32] ^ 21);
    chars1[53] = (char) (chars1[50] ^ 75);
    chars1[21] = (char) (chars1[63] ^ 65);
    chars1[64] = (char) (chars1[30] ^ 47);
    chars1[65] = (char) (chars1[64] ^ 34);
    chars1[25] = (char) (chars1[1] ^ 27);
    chars1[41] = (char) (chars1[36] ^ 82);
    chars1[29] = (char) (chars1[27] ^ 2);
    chars1[66] = (char) (chars1[64] ^ 47);
    chars1[12] = (char) (chars1[51] ^ 14);
    chars1[38] = (char) (chars1[32] ^ 27);
    chars1[58] = (char) (chars1[31] ^ 66);
    chars1[18] = (char) (chars1[66] ^ 24);
    chars1[13] = (char) (chars1[45] ^ 11);
    chars1[39] = (char) (chars1[68] ^ 76);
    chars1[6] = (char) (chars1[63] ^ 79);
    chars1[75] = (char) (chars1[43] ^ 8);
    chars1[71] = (char) (chars1[47] ^ 24);
    chars1[15] = (char) (chars1[32] ^ 23);
    chars1[24] = (char) (chars1[51] ^ 3);
    chars1[54] = (char) (chars1[23] ^ 13);
    Checks.checkNotNullWithMessage(type, new String(chars1).intern());
    switch (type) {
      case PROGRESS:
        // Relies on PROGRESS-type settings being ProgressEvent instances; any other class throws
        // ClassCastException here.
        ProgressEvent event = (ProgressEvent) settings;
        // A complete event forces 100 whatever progress it reports: complete with a reported 40
        // stores 100, while incomplete with 40 stores 40.
        progress = event.isComplete() ? 100 : event.getProgress();
        break;
      // Every other kind is ignored and keeps the previous progress.
      default:
        break;
    }
  }

  @Override
  public final boolean isSelectable() {
    // The comparison is strict: a progress of 25 is not selectable, but 26 is, and so is the 100
    // stored for a complete event.
    return progress > 25;
  }

  @Override
  public final String getLabel() {
    // Returns the decimal text of the stored value, such as "100" after a complete event or "0"
    // before any update.
    return String.valueOf(progress);
  }
}
