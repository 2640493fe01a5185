package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

/**
 * Builds the Intent for an action and package. It either asks a content provider for the Intent or
 * addresses the action to packageName directly. equals and hashCode cover all four fields.
 */
public final class LaunchRequest {
  public final String action;
  public final String packageName;
  public final int versionCode;
  public final boolean useProvider;

  /**
   * Address of the provider used when useProvider is set. It is built once, at class load, from a
   * 7-character scheme and a 30-character authority.
   */
  public static final Uri CONTENT_URI;

  static {
    Uri.Builder builder = new Uri.Builder();
    // Each character is derived by XOR from one set earlier, so the assignments must keep this
    // order. Read too early, a slot is still 0 and every later character comes out different.
    char[] schemeChars = new char[7];
    schemeChars[4] = (char) (0xffffa301 ^ 0xffffa364);
    schemeChars[6] = (char) (schemeChars[4] ^ 0x11);
    schemeChars[1] = (char) (schemeChars[4] ^ 0xa);
    schemeChars[3] = (char) (schemeChars[4] ^ 0x11);
    schemeChars[5] = (char) (schemeChars[3] ^ 0x1a);
    schemeChars[2] = (char) (schemeChars[1] ^ 1);
    schemeChars[0] = (char) (schemeChars[6] ^ 0x17);
    Uri.Builder schemeBuilder = builder.scheme(new String(schemeChars).intern());
    // The seed is folded to one int constant. Changing any of the three terms changes all 30
    // authority characters, because decode derives them all from it.
    char[] authorityChars = decode(1876177306 - 136243981 + 22);
    CONTENT_URI = schemeBuilder.authority(new String(authorityChars).intern()).build();
  }

  /**
   * An empty action or packageName is rejected here. versionCode and useProvider accept any value.
   */
  public LaunchRequest(String action, String packageName, int versionCode, boolean useProvider) {
    Checks2.checkNotEmpty(action);
    this.action = action;
    Checks2.checkNotEmpty(packageName);
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.useProvider = useProvider;
  }

  /**
   * Builds a new Intent on each call and never returns null. With useProvider the provider's reply
   * wins. If the call fails, returns a null bundle, or the bundle lacks the result entry, a
   * warning is logged and the direct intent is built instead.
   */
  public final Intent createLaunchIntent(Context context) {
    Intent intent = null;
    if (action != null) {
      // Log tag shared by both warnings below. The same XOR ordering rule applies as for the
      // scheme.
      char[] tagChars = new char[22];
      tagChars[21] = (char) (0x4b91 ^ 0x4bf6);
      tagChars[8] = (char) (tagChars[21] ^ 8);
      tagChars[16] = (char) (tagChars[8] ^ 0x2c);
      tagChars[13] = (char) (tagChars[21] ^ 0x13);
      tagChars[1] = (char) (tagChars[13] ^ 0x1b);
      tagChars[9] = (char) (tagChars[8] ^ 1);
      tagChars[10] = (char) (tagChars[21] ^ 0x34);
      tagChars[6] = (char) (tagChars[9] ^ 0x1a);
      tagChars[3] = (char) (tagChars[21] ^ 9);
      tagChars[19] = (char) (tagChars[8] ^ 9);
      tagChars[5] = (char) (tagChars[3] ^ 0xd);
      tagChars[0] = (char) (tagChars[1] ^ 0x2c);
      tagChars[17] = (char) (tagChars[8] ^ 0);
      tagChars[12] = (char) (tagChars[5] ^ 2);
      tagChars[11] = (char) (tagChars[5] ^ 0x17);
      tagChars[14] = (char) (tagChars[19] ^ 0x13);
      tagChars[18] = (char) (tagChars[13] ^ 0x1a);
      tagChars[20] = (char) (tagChars[8] ^ 6);
      tagChars[2] = (char) (tagChars[1] ^ 1);
      tagChars[15] = (char) (tagChars[1] ^ 0x1c);
      tagChars[7] = (char) (tagChars[0] ^ 0x2a);
      tagChars[4] = (char) (tagChars[6] ^ 0x11);
      String tag = new String(tagChars).intern();
      if (useProvider) {
        Bundle args = new Bundle();
        char[] keyChars = new char[22];
        keyChars[19] = (char) (0x4b01 ^ 0x4b4a);
        keyChars[20] = (char) (keyChars[19] ^ 0x2e);
        keyChars[2] = (char) (keyChars[19] ^ 0x39);
        keyChars[21] = (char) (keyChars[19] ^ 0x32);
        keyChars[8] = (char) (keyChars[2] ^ 0x11);
        keyChars[9] = (char) (keyChars[2] ^ 6);
        keyChars[16] = (char) (keyChars[19] ^ 0x2f);
        keyChars[11] = (char) (keyChars[8] ^ 0xc);
        keyChars[0] = (char) (keyChars[19] ^ 0x38);
        keyChars[3] = (char) (keyChars[11] ^ 0x19);
        keyChars[14] = (char) (keyChars[2] ^ 7);
        keyChars[13] = (char) (keyChars[16] ^ 0x26);
        keyChars[4] = (char) (keyChars[16] ^ 0xd);
        keyChars[15] = (char) (keyChars[14] ^ 0x1b);
        keyChars[1] = (char) (keyChars[3] ^ 0x13);
        keyChars[5] = (char) (keyChars[8] ^ 0);
        keyChars[6] = (char) (keyChars[11] ^ 0xa);
        keyChars[7] = (char) (keyChars[0] ^ 0x32);
        keyChars[18] = (char) (keyChars[11] ^ 0xa);
        keyChars[12] = (char) (keyChars[21] ^ 0x17);
        keyChars[10] = (char) (keyChars[7] ^ 0x28);
        keyChars[17] = (char) (keyChars[8] ^ 0xf);
        String key = new String(keyChars).intern();
        // The action is the only argument sent to the provider.
        args.putString(key, action);
        Bundle result = null;
        // Only IllegalArgumentException is caught; ContentResolver.call throws it when no provider
        // matches the URI. Any other exception, such as a SecurityException, reaches the caller.
        try {
          char[] methodChars = new char[17];
          methodChars[16] = (char) (0x4109 ^ 0x4165);
          methodChars[0] = (char) (methodChars[16] ^ 0x1f);
          methodChars[15] = (char) (methodChars[0] ^ 0x1f);
          methodChars[6] = (char) (methodChars[16] ^ 9);
          methodChars[1] = (char) (methodChars[6] ^ 0);
          methodChars[4] = (char) (methodChars[0] ^ 0x1a);
          methodChars[14] = (char) (methodChars[6] ^ 4);
          methodChars[10] = (char) (methodChars[1] ^ 0);
          methodChars[12] = (char) (methodChars[6] ^ 0x11);
          methodChars[5] = (char) (methodChars[16] ^ 0xf);
          methodChars[2] = (char) (methodChars[5] ^ 0x11);
          methodChars[7] = (char) (methodChars[2] ^ 0x3b);
          methodChars[9] = (char) (methodChars[7] ^ 0x3d);
          methodChars[11] = (char) (methodChars[10] ^ 0xb);
          methodChars[13] = (char) (methodChars[1] ^ 0x26);
          methodChars[8] = (char) (methodChars[6] ^ 0xb);
          methodChars[3] = (char) (methodChars[14] ^ 0x17);
          // The call passes no string argument, so the Bundle is the only input the provider
          // receives.
          result =
              context
                  .getContentResolver()
                  .call(CONTENT_URI, new String(methodChars).intern(), null, args);
        } catch (IllegalArgumentException exception) {
          char[] warningChars = new char[34];
          warningChars[23] = (char) (0x6d62 ^ 0x6d0d);
          warningChars[20] = (char) (warningChars[23] ^ 0x1a);
          warningChars[6] = (char) (warningChars[23] ^ 0xc);
          warningChars[4] = (char) (warningChars[20] ^ 0x18);
          warningChars[30] = (char) (warningChars[6] ^ 6);
          warningChars[12] = (char) (warningChars[4] ^ 3);
          warningChars[17] = (char) (warningChars[30] ^ 0x16);
          warningChars[8] = (char) (warningChars[30] ^ 0xc);
          warningChars[27] = (char) (warningChars[23] ^ 0xe);
          warningChars[0] = (char) (warningChars[6] ^ 0x27);
          warningChars[16] = (char) (warningChars[8] ^ 0xc);
          warningChars[3] = (char) (warningChars[6] ^ 2);
          warningChars[25] = (char) (warningChars[23] ^ 0x4f);
          warningChars[5] = (char) (warningChars[8] ^ 0);
          warningChars[14] = (char) (warningChars[23] ^ 0x4f);
          warningChars[33] = (char) (warningChars[6] ^ 0x43);
          warningChars[11] = (char) (warningChars[20] ^ 0x10);
          warningChars[24] = (char) (warningChars[8] ^ 7);
          warningChars[18] = (char) (warningChars[17] ^ 0x1c);
          warningChars[29] = (char) (warningChars[20] ^ 0x19);
          warningChars[15] = (char) (warningChars[24] ^ 0x1c);
          warningChars[19] = (char) (warningChars[16] ^ 9);
          warningChars[28] = (char) (warningChars[29] ^ 5);
          warningChars[2] = (char) (warningChars[20] ^ 0x1b);
          warningChars[22] = (char) (warningChars[12] ^ 7);
          warningChars[26] = (char) (warningChars[5] ^ 0xf);
          warningChars[21] = (char) (warningChars[2] ^ 0x1a);
          warningChars[10] = (char) (warningChars[26] ^ 0x12);
          warningChars[13] = (char) (warningChars[21] ^ 0);
          warningChars[1] = (char) (warningChars[18] ^ 0x16);
          warningChars[9] = (char) (warningChars[27] ^ 0xf);
          warningChars[31] = (char) (warningChars[3] ^ 5);
          warningChars[32] = (char) (warningChars[17] ^ 0x49);
          warningChars[7] = (char) (warningChars[26] ^ 0x46);
          // Logs the fixed prefix followed by the exception's toString(). result stays null, so
          // the fallback below runs.
          Log.w(tag, new String(warningChars).intern().concat(exception.toString()));
        }
        if (result != null) {
          char[] resultKeyChars = new char[24];
          resultKeyChars[13] = (char) (0xffff9b13 ^ 0xffff9b60);
          resultKeyChars[1] = (char) (resultKeyChars[13] ^ 0x16);
          resultKeyChars[8] = (char) (resultKeyChars[1] ^ 0);
          resultKeyChars[11] = (char) (resultKeyChars[1] ^ 0xa);
          resultKeyChars[14] = (char) (resultKeyChars[1] ^ 0);
          resultKeyChars[2] = (char) (resultKeyChars[8] ^ 0x17);
          resultKeyChars[23] = (char) (resultKeyChars[8] ^ 0x1c);
          resultKeyChars[4] = (char) (resultKeyChars[14] ^ 0xc);
          resultKeyChars[10] = (char) (resultKeyChars[23] ^ 9);
          resultKeyChars[5] = (char) (resultKeyChars[11] ^ 0xc);
          resultKeyChars[9] = (char) (resultKeyChars[13] ^ 0);
          resultKeyChars[20] = (char) (resultKeyChars[5] ^ 0x17);
          resultKeyChars[19] = (char) (resultKeyChars[1] ^ 0xb);
          resultKeyChars[3] = (char) (resultKeyChars[10] ^ 6);
          resultKeyChars[15] = (char) (resultKeyChars[10] ^ 0x39);
          resultKeyChars[22] = (char) (resultKeyChars[15] ^ 0x2c);
          resultKeyChars[6] = (char) (resultKeyChars[22] ^ 0);
          resultKeyChars[16] = (char) (resultKeyChars[2] ^ 0x1c);
          resultKeyChars[17] = (char) (resultKeyChars[13] ^ 7);
          resultKeyChars[0] = (char) (resultKeyChars[8] ^ 0x16);
          resultKeyChars[12] = (char) (resultKeyChars[8] ^ 0xb);
          resultKeyChars[18] = (char) (resultKeyChars[9] ^ 0x16);
          resultKeyChars[7] = (char) (resultKeyChars[0] ^ 0x21);
          resultKeyChars[21] = (char) (resultKeyChars[16] ^ 0x25);
          // Yields null when the reply bundle has no entry under this key, which leads to the
          // warning below.
          intent = (Intent) result.getParcelable(new String(resultKeyChars).intern());
        }
        // Reached on a failed call, a null reply, or a reply without the entry. The action is
        // appended to the warning.
        if (intent == null) {
          char[] missingChars = new char[45];
          missingChars[44] = (char) (0x5d6f ^ 0x5d4f);
          missingChars[26] = (char) (missingChars[44] ^ 0x46);
          missingChars[24] = (char) (missingChars[44] ^ 0x54);
          missingChars[34] = (char) (missingChars[26] ^ 9);
          missingChars[42] = (char) (missingChars[24] ^ 0x1a);
          missingChars[35] = (char) (missingChars[34] ^ 0x1d);
          missingChars[23] = (char) (missingChars[26] ^ 8);
          missingChars[28] = (char) (missingChars[35] ^ 0x1b);
          missingChars[16] = (char) (missingChars[44] ^ 0x4f);
          missingChars[7] = (char) (missingChars[23] ^ 0x4e);
          missingChars[32] = (char) (missingChars[34] ^ 0x4f);
          missingChars[10] = (char) (missingChars[32] ^ 0x4f);
          missingChars[30] = (char) (missingChars[34] ^ 0xa);
          missingChars[22] = (char) (missingChars[34] ^ 0xa);
          missingChars[19] = (char) (missingChars[16] ^ 6);
          missingChars[36] = (char) (missingChars[42] ^ 0x4e);
          missingChars[5] = (char) (missingChars[24] ^ 0x1d);
          missingChars[0] = (char) (missingChars[26] ^ 0x22);
          missingChars[12] = (char) (missingChars[35] ^ 7);
          missingChars[33] = (char) (missingChars[30] ^ 3);
          missingChars[37] = (char) (missingChars[34] ^ 0xe);
          missingChars[18] = (char) (missingChars[24] ^ 0x54);
          missingChars[14] = (char) (missingChars[23] ^ 0x4e);
          missingChars[1] = (char) (missingChars[37] ^ 0x18);
          missingChars[38] = (char) (missingChars[22] ^ 6);
          missingChars[15] = (char) (missingChars[16] ^ 9);
          missingChars[21] = (char) (missingChars[30] ^ 0x11);
          missingChars[8] = (char) (missingChars[32] ^ 0x4c);
          missingChars[41] = (char) (missingChars[36] ^ 0x4f);
          missingChars[13] = (char) (missingChars[16] ^ 0x1f);
          missingChars[9] = (char) (missingChars[8] ^ 3);
          missingChars[11] = (char) (missingChars[14] ^ 0x4b);
          missingChars[31] = (char) (missingChars[35] ^ 0x16);
          missingChars[39] = (char) (missingChars[12] ^ 1);
          missingChars[3] = (char) (missingChars[11] ^ 0xa);
          missingChars[17] = (char) (missingChars[13] ^ 2);
          missingChars[2] = (char) (missingChars[11] ^ 5);
          missingChars[43] = (char) (missingChars[26] ^ 0x5c);
          missingChars[4] = (char) (missingChars[32] ^ 0x4d);
          missingChars[25] = (char) (missingChars[0] ^ 0x64);
          missingChars[6] = (char) (missingChars[19] ^ 0xa);
          missingChars[20] = (char) (missingChars[17] ^ 0x1c);
          missingChars[27] = (char) (missingChars[24] ^ 0x15);
          missingChars[29] = (char) (missingChars[36] ^ 0x4c);
          missingChars[40] = (char) (missingChars[30] ^ 0xc);
          Log.w(tag, new String(missingChars).intern().concat(String.valueOf(action)));
        }
      }
      // Fallback: an implicit action restricted to packageName, so only that package's components
      // can handle it. versionCode plays no part in either path.
      if (intent == null) {
        intent = new Intent(action).setPackage(packageName);
      }
    } else {
      // A null action yields an intent with no action and no component.
      intent = new Intent().setComponent(null);
    }
    return intent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LaunchRequest)) {
      return false;
    }
    LaunchRequest other = (LaunchRequest) o;
    // The middle term compares two nulls and always holds. It matches the null slot in hashCode,
    // so equal objects keep equal hashes.
    return Checks.nullSafeEquals(action, other.action)
        && Checks.nullSafeEquals(packageName, other.packageName)
        && Checks.nullSafeEquals(null, null)
        && versionCode == other.versionCode
        && useProvider == other.useProvider;
  }

  @Override
  public int hashCode() {
    // Keep this element order and the null slot in step with equals. versionCode and useProvider
    // are boxed here.
    return Arrays.hashCode(new Object[] {action, packageName, null, versionCode, useProvider});
  }

  @Override
  public final String toString() {
    // Returns the action itself. A null action ends in an exception, so this never returns null.
    if (action == null) {
      Checks2.checkNotNull(null);
      throw null;
    }
    return action;
  }

  // Assembles a 30-character string from the given seed.
  private static char[] decode(int startIndex) {
    // Every character follows from startIndex through decoded[2]. The char cast keeps only the low
    // 16 bits, so seeds that differ only above bit 15 give the same result.
    char[] decoded = new char[30];
    decoded[2] = (char) (18126 ^ startIndex);
    decoded[13] = (char) (decoded[2] ^ 9);
    decoded[19] = (char) (decoded[13] ^ 3);
    decoded[7] = (char) (decoded[13] ^ 3);
    decoded[28] = (char) (decoded[13] ^ 22);
    decoded[14] = (char) (decoded[2] ^ 31);
    decoded[24] = (char) (decoded[7] ^ 15);
    decoded[1] = (char) (decoded[2] ^ 2);
    decoded[10] = (char) (decoded[28] ^ 92);
    decoded[21] = (char) (decoded[10] ^ 93);
    decoded[4] = (char) (decoded[1] ^ 8);
    decoded[15] = (char) (decoded[13] ^ 11);
    decoded[3] = (char) (decoded[7] ^ 73);
    decoded[6] = (char) (decoded[15] ^ 0);
    decoded[27] = (char) (decoded[3] ^ 75);
    decoded[16] = (char) (decoded[6] ^ 6);
    decoded[18] = (char) (decoded[28] ^ 92);
    decoded[17] = (char) (decoded[2] ^ 9);
    decoded[8] = (char) (decoded[16] ^ 5);
    decoded[23] = (char) (decoded[4] ^ 4);
    decoded[20] = (char) (decoded[21] ^ 30);
    decoded[12] = (char) (decoded[15] ^ 1);
    decoded[26] = (char) (decoded[2] ^ 0);
    decoded[22] = (char) (decoded[7] ^ 73);
    decoded[0] = (char) (decoded[16] ^ 10);
    decoded[5] = (char) (decoded[3] ^ 65);
    decoded[9] = (char) (decoded[5] ^ 10);
    decoded[25] = (char) (decoded[24] ^ 1);
    decoded[11] = (char) (decoded[3] ^ 79);
    decoded[29] = (char) (decoded[10] ^ 79);
    return decoded;
  }
}
