package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Zero-argument function (super(0)) that returns a value taken from the activity. The value is
 * read on each invoke, never cached at construction.
 */
public final class ViewModelStoreLambda extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(MainActivity mainActivity) {
      super(0);
      this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
      // Fetched fresh on every call, so the result reflects the activity at call time.
      androidx.lifecycle.u.b factory = this.activity.D();
      char[] exprChars = new char[31];
      exprChars[30] = (char) (0xffffd365 ^ 0xffffd31c);
      exprChars[22] = (char) (exprChars[30] ^ 0x1c);
      exprChars[16] = (char) (exprChars[30] ^ 0x29);
      exprChars[19] = (char) (exprChars[22] ^ 0x13);
      exprChars[0] = (char) (exprChars[22] ^ 1);
      exprChars[13] = (char) (exprChars[16] ^ 0x34);
      exprChars[12] = (char) (exprChars[13] ^ 0xb);
      exprChars[3] = (char) (exprChars[30] ^ 0x18);
      exprChars[9] = (char) (exprChars[16] ^ 0x35);
      exprChars[21] = (char) (exprChars[16] ^ 0x34);
      exprChars[14] = (char) (exprChars[22] ^ 0);
      exprChars[6] = (char) (exprChars[9] ^ 0x11);
      exprChars[8] = (char) (exprChars[13] ^ 0xd);
      exprChars[15] = (char) (exprChars[0] ^ 8);
      exprChars[24] = (char) (exprChars[6] ^ 0x32);
      exprChars[10] = (char) (exprChars[21] ^ 0x13);
      exprChars[2] = (char) (exprChars[8] ^ 0xf);
      exprChars[25] = (char) (exprChars[6] ^ 0x15);
      exprChars[1] = (char) (exprChars[8] ^ 0xc);
      exprChars[26] = (char) (exprChars[8] ^ 0xa);
      exprChars[5] = (char) (exprChars[15] ^ 0);
      exprChars[20] = (char) (exprChars[12] ^ 6);
      exprChars[29] = (char) (exprChars[0] ^ 0x16);
      exprChars[28] = (char) (exprChars[2] ^ 9);
      exprChars[18] = (char) (exprChars[14] ^ 0xa);
      exprChars[7] = (char) (exprChars[10] ^ 0x21);
      exprChars[27] = (char) (exprChars[6] ^ 0);
      exprChars[23] = (char) (exprChars[28] ^ 0x1d);
      exprChars[4] = (char) (exprChars[24] ^ 0x33);
      exprChars[11] = (char) (exprChars[19] ^ 0x3b);
      exprChars[17] = (char) (exprChars[21] ^ 0x16);
      // Checked for null before being returned, so callers of invoke never receive null from this
      // path.
      Checks.checkNotNullExpressionValue(factory, new String(exprChars).intern());
      return factory;
    }
}
