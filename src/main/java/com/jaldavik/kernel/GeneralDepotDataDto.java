/*
 * Holds a depot's general data as a Jackson-mapped bean: two accounts, an owner and an institute
 * name, with plain getters and setters. The constructor sets the inherited className. toString
 * renders the present fields in a fixed order with the same separator-per-piece scheme as
 * FundSavingsPlanDto.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralDepotDataDto extends DtoBase
{
    /**
     * Rendered only when non-null and non-empty.
     */
    protected String accountOwner;

    /**
     * Null by default and then left out of toString.
     */
    protected AccountDto chargesAccount = null;

    protected AccountDto depotAccount = null;

    protected String institutsName;

    public GeneralDepotDataDto()
    {
        // Builds a fixed 19-character name from one constant in cs[2] through chained XORs on
        // earlier elements, so the order of the assignments matters. The interned result goes into
        // the inherited className.
        char[] cs = new char[19];
        cs[2] = (char) (0xffffc3ef ^ 0xffffc381);
        cs[0] = (char) (cs[2] ^ 0x29);
        cs[4] = (char) (cs[0] ^ 0x35);
        cs[3] = (char) (cs[0] ^ 0x22);
        cs[13] = (char) (cs[2] ^ 0xf);
        cs[7] = (char) (cs[0] ^ 3);
        cs[8] = (char) (cs[2] ^ 0xb);
        cs[9] = (char) (cs[0] ^ 0x37);
        cs[12] = (char) (cs[8] ^ 0x21);
        cs[18] = (char) (cs[2] ^ 1);
        cs[15] = (char) (cs[3] ^ 4);
        cs[17] = (char) (cs[13] ^ 0x15);
        cs[11] = (char) (cs[13] ^ 0x15);
        cs[10] = (char) (cs[0] ^ 0x28);
        cs[16] = (char) (cs[11] ^ 0x30);
        cs[5] = (char) (cs[9] ^ 0x11);
        cs[1] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[2] ^ 0x1a);
        this.className = new String(cs).intern();
    }

    public String getAccountOwner()
    {
        return this.accountOwner;
    }

    public AccountDto getChargesAccount()
    {
        return this.chargesAccount;
    }

    public AccountDto getDepotAccount()
    {
        return this.depotAccount;
    }

    public String getInstitutsName()
    {
        return this.institutsName;
    }

    public void setAccountOwner(String value)
    {
        this.accountOwner = value;
    }

    public void setChargesAccount(AccountDto value)
    {
        this.chargesAccount = value;
    }

    public void setDepotAccount(AccountDto value)
    {
        this.depotAccount = value;
    }

    public void setInstitutsName(String value)
    {
        this.institutsName = value;
    }

    @Override
    public String toString()
    {
        char[] cs = new char[3];
        // The separator is three identical characters, since both neighbours are cs[1] XOR 0.
        cs[1] = (char) (0xffffbf76 ^ 0xffffbf56);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[0] ^ 0);
        String sep = new String(cs).intern();
        String ret = new String(new char[0]).intern();

        // The depot account comes first, then the charges account, owner and institute. Each
        // present piece is appended and followed by the separator.
        if (this.depotAccount != null)
        {
            ret = StringUtils2.concat(
                    StringHelpers.appendAccount(this.depotAccount, new StringBuilder(ret)), sep);
        }
        if (this.chargesAccount != null)
        {
            ret = StringUtils2.concat(
                    StringHelpers.appendAccount(this.chargesAccount, StringBuilderFactory.newBuilder(ret)), sep);
        }
        if (this.accountOwner != null && this.accountOwner.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.accountOwner, StringBuilderFactory.newBuilder(ret)), sep);
        }
        // Without braces, only the next statement is conditional.
        if (this.institutsName != null && this.institutsName.length() > 0)
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.institutsName, StringBuilderFactory.newBuilder(ret)), sep);

        // A non-empty result ends with the separator. With no field set, the result is empty.
        return ret;
    }
}
