/*
 * Two-argument function object that keeps an Android Context. On each invoke, it casts its
 * arguments to Scope2 and Request, checks both against null and returns a new ReviewManager built
 * from the stored context.
 */
package app.core;

import android.content.Context;

public final class ContextLambda2 extends LambdaBase implements Function2 {

  public final Context context;

  public ContextLambda2(final Context context) {
    super(2);
    this.context = context;
  }

  @Override
  public final Object invoke(final Object scopeParam, final Object requestParam) {
    // Casting null succeeds, so null arguments reach the null checks below; an argument of another
    // type fails here with ClassCastException.
    final Scope2 scope = (Scope2) scopeParam;
    final Request request = (Request) requestParam;
    final char[] chars = new char[13];
    chars[10] = (char) (0x074d ^ 0x0722);
    chars[7] = (char) (chars[10] ^ 0x000e);
    chars[1] = (char) (chars[10] ^ 0x001b);
    chars[3] = (char) (chars[7] ^ 0x0008);
    chars[4] = (char) (chars[3] ^ 0x001a);
    chars[12] = (char) (chars[10] ^ 0x0016);
    chars[8] = (char) (chars[1] ^ 0x0017);
    chars[2] = (char) (chars[1] ^ 0x001c);
    chars[11] = (char) (chars[8] ^ 0x0011);
    chars[5] = (char) (chars[3] ^ 0x004d);
    chars[9] = (char) (chars[2] ^ 0x001c);
    chars[0] = (char) (chars[1] ^ 0x0050);
    chars[6] = (char) (chars[4] ^ 0x0015);
    Checks.requireNonNullParam(scope, new String(chars).intern());
    final char[] chars1 = new char[2];
    chars1[1] = (char) (0xffff8621 ^ 0xffff8655);
    chars1[0] = (char) (chars1[1] ^ 0x001d);
    Checks.requireNonNullParam(request, new String(chars1).intern());
    // The arguments serve only for the checks, and each call builds a fresh ReviewManager.
    return new ReviewManager(this.context);
  }
}
