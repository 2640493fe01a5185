/*
 * Connects an EditText to text-change handling: the constructor wraps a non-null EditText in
 * EditTextSetup, which registers an EmojiTextWatcher on it and then installs one process-wide
 * SpannableFactory as its editable factory. A null argument is rejected with a
 * NullPointerException, so mHelper is only ever assigned on the non-null path. HelperBase is an
 * empty base type that gives mHelper its declared type.
 */
package app.core;

import android.widget.EditText;

/**
 * Attaches a text watcher and a shared editable factory to an {@link EditText}.
 */
public final class EmojiEditTextHelper {
  public final HelperBase mHelper;

  public EmojiEditTextHelper(EditText editText) {
    if (editText != null) {
      mHelper = new EditTextSetup(editText);
      return;
    }
    // A null EditText reaches here; the exception message is built one character at a time, each
    // derived by XOR from a constant or an earlier character, and then thrown.
    char[] cs = new char[23];
    cs[13] = (char) (0xffffb9c0 ^ 0xffffb9af);
    cs[18] = (char) (cs[13] ^ 0x4f);
    cs[14] = (char) (cs[18] ^ 0x54);
    cs[4] = (char) (cs[18] ^ 0x74);
    cs[16] = (char) (cs[14] ^ 0x16);
    cs[6] = (char) (cs[4] ^ 0x2c);
    cs[19] = (char) (cs[13] ^ 1);
    cs[3] = (char) (cs[13] ^ 0x1b);
    cs[17] = (char) (cs[18] ^ 0x45);
    cs[9] = (char) (cs[14] ^ 0x17);
    cs[15] = (char) (cs[18] ^ 0);
    cs[20] = (char) (cs[13] ^ 0x1a);
    cs[7] = (char) (cs[13] ^ 0x1b);
    cs[21] = (char) (cs[15] ^ 0x4c);
    cs[8] = (char) (cs[16] ^ 0x42);
    cs[12] = (char) (cs[17] ^ 0xb);
    cs[10] = (char) (cs[19] ^ 0xf);
    cs[2] = (char) (cs[21] ^ 5);
    cs[22] = (char) (cs[14] ^ 0x18);
    cs[0] = (char) (cs[10] ^ 4);
    cs[5] = (char) (cs[20] ^ 0x10);
    cs[11] = (char) (cs[12] ^ 0);
    cs[1] = (char) (cs[21] ^ 8);
    throw new NullPointerException(new String(cs).intern());
  }

  public static final class EditTextSetup extends HelperBase {
    public final EditText mEditText;
    public final EmojiTextWatcher mTextWatcher;

    public EditTextSetup(EditText editText) {
      mEditText = editText;
      mTextWatcher = new EmojiTextWatcher(mEditText);

      mEditText.addTextChangedListener(mTextWatcher);
      // lazily create the shared factory instance
      if (SpannableFactory.instance == null) {
        // Double-checked locking: the unlocked check skips the lock once the factory exists, and
        // the second check under instanceLock stops two threads that both saw null from each
        // creating a factory.
        synchronized (SpannableFactory.instanceLock) {
          if (SpannableFactory.instance == null) {
            SpannableFactory.instance = new SpannableFactory();
          }
        }
      }
      // Every EditText set up through this class receives the same factory object.
      mEditText.setEditableFactory(SpannableFactory.instance);
    }
  }

  public static class HelperBase {
  }
}
