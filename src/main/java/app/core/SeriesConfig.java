/*
 * Holds the two mappers, the settings and the bottom-sheet presenter for one series, and
 * configures the presenter from the settings on construction. All four arguments are checked for
 * null before any field is assigned, so a null argument fails construction before any field is set
 * or the presenter is touched. After the checks, the presenter receives the settings' category as
 * its callback and their visible flag as its expanded state, so it matches the settings as soon as
 * this object exists.
 */
package app.core;

public final class SeriesConfig extends StateHolder {

  public final Transformer<DisrupterInfo, Defaults2> startMapper;
  public final Transformer<DisrupterInfo, Defaults2> endMapper;
  public final DisrupterInfo settings;
  public final BottomSheetHost presenter;

  public SeriesConfig(DisrupterInfo settings, BottomSheetHost presenter, Transformer startMapper,
      Transformer endMapper) {
    super();
    char[] chars = new char[13];
    chars[2] = (char) (0xffff9dcb ^ 0xffff9d82);
    chars[8] = (char) (chars[2] ^ 0x20);
    chars[12] = (char) (chars[2] ^ 0x2d);
    chars[7] = (char) (chars[8] ^ 5);
    chars[4] = (char) (chars[7] ^ 9);
    chars[5] = (char) (chars[4] ^ 8);
    chars[9] = (char) (chars[5] ^ 0xe);
    chars[0] = (char) (chars[2] ^ 0x26);
    chars[1] = (char) (chars[2] ^ 0x27);
    chars[6] = (char) (chars[2] ^ 0xa);
    chars[11] = (char) (chars[6] ^ 0x26);
    chars[10] = (char) (chars[5] ^ 6);
    chars[3] = (char) (chars[8] ^ 0x1d);
    // Each check message is built from computed characters; a null argument throws through
    // Checks.checkNotNull.
    Checks.checkNotNull(startMapper, new String(chars).intern());
    char[] chars1 = new char[12];
    chars1[4] = (char) (0x6ee2 ^ 0x6e87);
    chars1[9] = (char) (chars1[4] ^ 0x16);
    chars1[2] = (char) (chars1[4] ^ 0x2c);
    chars1[3] = (char) (chars1[9] ^ 7);
    chars1[0] = (char) (chars1[3] ^ 0x1b);
    chars1[11] = (char) (chars1[3] ^ 0x10);
    chars1[5] = (char) (chars1[0] ^ 2);
    chars1[7] = (char) (chars1[2] ^ 0x25);
    chars1[6] = (char) (chars1[5] ^ 0x2e);
    chars1[1] = (char) (chars1[9] ^ 0x1d);
    chars1[8] = (char) (chars1[2] ^ 0x26);
    chars1[10] = (char) (chars1[7] ^ 9);
    Checks.checkNotNull(endMapper, new String(chars1).intern());
    char[] chars2 = new char[7];
    chars2[6] = (char) (0x2b62 ^ 0x2b16);
    chars2[2] = (char) (chars2[6] ^ 0x1a);
    chars2[1] = (char) (chars2[2] ^ 1);
    chars2[5] = (char) (chars2[6] ^ 0x1a);
    chars2[4] = (char) (chars2[5] ^ 0xb);
    chars2[3] = (char) (chars2[1] ^ 0x1b);
    chars2[0] = (char) (chars2[2] ^ 0xd);
    Checks.checkNotNull(settings, new String(chars2).intern());
    char[] chars3 = new char[4];
    chars3[1] = (char) (0x1842 ^ 0x182b);
    chars3[0] = (char) (chars3[1] ^ 0x1f);
    chars3[2] = (char) (chars3[0] ^ 0x13);
    chars3[3] = (char) (chars3[0] ^ 1);
    Checks.checkNotNull(presenter, new String(chars3).intern());
    this.startMapper = startMapper;
    this.endMapper = endMapper;
    this.settings = settings;
    this.presenter = presenter;
    // The callback is set before the expanded state, so the category is already in place when the
    // expanded state changes.
    presenter.setCallback(settings.category);
    presenter.setExpanded(settings.visible);
  }
}
