/*
 * Fills the request entry of the depot setup session. invoke marks the SessionTracker as a REQUEST
 * and names it with text built from the Deka username label, the account title and a PIN
 * placeholder, joined by fixed strings from char tables and then passed through trimIndent. The
 * resource texts come through the owning DekaDeDepotSetup's resolver, and the title comes from the
 * account given at construction.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class SetupDialogBuilder extends we2 implements Transformer {
    public final DekaDeDepotSetup owner;
    public final Node account;

    public SetupDialogBuilder(DekaDeDepotSetup owner, Node account) {
        super(1);
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionTracker sessionBuilder = (SessionTracker) obj;
        char[] chars = new char[11];
        // chars[9] is set from two constants and every other entry is XORed from an earlier one;
        // the result names the parameter in the null check.
        chars[9] = (char) (0xffff9a8e ^ 0xffff9afc);
        chars[7] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[7] ^ 0x7);
        chars[2] = (char) (chars[7] ^ 0x6);
        chars[4] = (char) (chars[9] ^ 0x1);
        chars[6] = (char) (chars[3] ^ 0xc);
        chars[10] = (char) (chars[3] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0x7);
        chars[0] = (char) (chars[9] ^ 0x56);
        chars[5] = (char) (chars[0] ^ 0x0);
        chars[8] = (char) (chars[2] ^ 0x1c);
        Checks.checkParameterIsNotNull(sessionBuilder, new String(chars).intern());
        sessionBuilder.state = ContentType2.REQUEST;
        DekaDeDepotSetup setup = this.owner;
        // The username label uses the one-argument getString2, while the placeholder uses the
        // overload with an empty argument array.
        String prompt_username = setup.stringResolver.getString2(R.string.deka_username);
        String setup_user = this.account.title;
        Object[] objArr = new Object[0];
        String pin_entry = setup.stringResolver.getString2(R.string.depot_setup_save_pin_placeholder_pin, objArr);
        // kk is a 21-char string from a table seeded by chars3[20]; it is used twice, before the
        // username label and again after the account title.
        char[] chars3 = new char[21];
        chars3[20] = (char) (0xffffba9b ^ 0xffffbabb);
        chars3[12] = (char) (chars3[20] ^ 0x0);
        chars3[13] = (char) (chars3[20] ^ 0x0);
        chars3[4] = (char) (chars3[12] ^ 0x0);
        chars3[6] = (char) (chars3[4] ^ 0x0);
        chars3[7] = (char) (chars3[4] ^ 0x0);
        chars3[0] = (char) (chars3[6] ^ 0x2a);
        chars3[8] = (char) (chars3[6] ^ 0x0);
        chars3[18] = (char) (chars3[4] ^ 0x0);
        chars3[1] = (char) (chars3[0] ^ 0x2a);
        chars3[19] = (char) (chars3[4] ^ 0x0);
        chars3[9] = (char) (chars3[4] ^ 0x0);
        chars3[11] = (char) (chars3[7] ^ 0x0);
        chars3[15] = (char) (chars3[6] ^ 0x0);
        chars3[3] = (char) (chars3[13] ^ 0x0);
        chars3[17] = (char) (chars3[18] ^ 0x0);
        chars3[14] = (char) (chars3[0] ^ 0x2a);
        chars3[2] = (char) (chars3[17] ^ 0x0);
        chars3[5] = (char) (chars3[14] ^ 0x0);
        chars3[16] = (char) (chars3[11] ^ 0x0);
        chars3[10] = (char) (chars3[12] ^ 0x0);
        String kk = new String(chars3).intern();
        // next_setup is a 2-char string placed between the username label and the account title.
        char[] chars2 = new char[2];
        chars2[0] = (char) (0x3d67 ^ 0x3d5d);
        chars2[1] = (char) (chars2[0] ^ 0x1a);
        String next_setup = new String(chars2).intern();
        // Order of parts: kk, username label, next_setup, account title, kk, then the PIN
        // placeholder, and finally wh.
        StringBuilder append = ParamUtils.concatFive(kk, prompt_username, next_setup, setup_user, kk).append(pin_entry);
        // wh is a 29-char string from a table seeded by chars4[20]; it is the last part of the
        // name.
        char[] chars4 = new char[29];
        chars4[20] = (char) (0x1d8c ^ 0x1dac);
        chars4[18] = (char) (chars4[20] ^ 0x0);
        chars4[28] = (char) (chars4[18] ^ 0x0);
        chars4[10] = (char) (chars4[18] ^ 0x0);
        chars4[1] = (char) (chars4[20] ^ 0x0);
        chars4[5] = (char) (chars4[10] ^ 0xa);
        chars4[24] = (char) (chars4[28] ^ 0x0);
        chars4[0] = (char) (chars4[10] ^ 0x1a);
        chars4[19] = (char) (chars4[10] ^ 0x0);
        chars4[25] = (char) (chars4[1] ^ 0x0);
        chars4[3] = (char) (chars4[0] ^ 0x10);
        chars4[23] = (char) (chars4[3] ^ 0xa);
        chars4[8] = (char) (chars4[18] ^ 0x2a);
        chars4[21] = (char) (chars4[24] ^ 0x0);
        chars4[22] = (char) (chars4[21] ^ 0x0);
        chars4[7] = (char) (chars4[20] ^ 0xa);
        chars4[14] = (char) (chars4[23] ^ 0x0);
        chars4[9] = (char) (chars4[19] ^ 0x0);
        chars4[27] = (char) (chars4[0] ^ 0x1a);
        chars4[6] = (char) (chars4[0] ^ 0x10);
        chars4[4] = (char) (chars4[8] ^ 0x20);
        chars4[2] = (char) (chars4[20] ^ 0xa);
        chars4[17] = (char) (chars4[18] ^ 0x0);
        chars4[12] = (char) (chars4[20] ^ 0x0);
        chars4[26] = (char) (chars4[20] ^ 0x0);
        chars4[11] = (char) (chars4[4] ^ 0xa);
        chars4[16] = (char) (chars4[10] ^ 0x0);
        chars4[13] = (char) (chars4[5] ^ 0xa);
        chars4[15] = (char) (chars4[13] ^ 0x0);
        String wh = new String(chars4).intern();
        // trimIndent, from the Kotlin standard library, removes the common indentation of all
        // lines and drops a blank first and last line, so the final name depends on the line
        // layout of the fixed parts as well as the resource texts.
        sessionBuilder.name = kotlin.text.StringsKt.trimIndent(append.append(wh).toString());
        return Defaults2.INSTANCE;
    }
}
