/*
 * Groups one payment file's data: an account, file information, an order identification string,
 * and two lists of signature entries for present and missing signatures. The lists start as empty
 * ArrayLists and the getters hand out those same list objects, so callers can add entries in
 * place. The constructor sets the inherited className to a fixed interned string. toString joins
 * the account, the order identification and the file information, each followed by a separator,
 * and leaves both signature lists out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFileDto extends DtoBase
{
    protected AccountDto account = null;
    protected PaymentFileInformationDto fileInformation = null;
    protected String orderIdentification;
    /**
     * Not null on a new instance, but the setters store whatever list they receive, null included,
     * so code reading a list after a setter call cannot assume one is there.
     */
    protected List<PaymentSignatureDto> presentSignatureInformation = new ArrayList<PaymentSignatureDto>();
    protected List<PaymentSignatureDto> missingSignatureInformation = new ArrayList<PaymentSignatureDto>();

    public PaymentFileDto()
    {
        // class name is assembled at runtime from encoded characters
        final char[] chars = new char[14];
        // chars[5] is the seed from constants; each of the 14 slots is then derived from one
        // filled earlier, so reordering these lines changes the name.
        chars[5] = (char) (0x705c ^ 0x7032);
        chars[8] = (char) (chars[5] ^ 7);
        chars[12] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[13] = (char) (chars[12] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x35);
        chars[6] = (char) (chars[8] ^ 0x1d);
        chars[11] = (char) (chars[13] ^ 0x2b);
        chars[10] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[4] ^ 0x23);
        chars[2] = (char) (chars[6] ^ 0xd);
        chars[3] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[8] ^ 8);
        chars[9] = (char) (chars[7] ^ 0x2a);
        this.className = new String(chars).intern();
    }

    public AccountDto getAccount()
    {
        return this.account;
    }

    public PaymentFileInformationDto getFileInformation()
    {
        return this.fileInformation;
    }

    public List<PaymentSignatureDto> getMissingSignatureInformation()
    {
        return this.missingSignatureInformation;
    }

    public String getOrderIdentification()
    {
        return this.orderIdentification;
    }

    public List<PaymentSignatureDto> getPresentSignatureInformation()
    {
        return this.presentSignatureInformation;
    }

    public void setAccount(AccountDto account)
    {
        this.account = account;
    }

    public void setFileInformation(PaymentFileInformationDto fileInformation)
    {
        this.fileInformation = fileInformation;
    }

    /**
     * Keeps the caller's list reference rather than copying its entries, so later changes to that
     * list show up in this object.
     */
    public void setMissingSignatureInformation(List<PaymentSignatureDto> missingSignatureInformation)
    {
        this.missingSignatureInformation = missingSignatureInformation;
    }

    public void setOrderIdentification(String orderIdentification)
    {
        this.orderIdentification = orderIdentification;
    }

    public void setPresentSignatureInformation(List<PaymentSignatureDto> presentSignatureInformation)
    {
        this.presentSignatureInformation = presentSignatureInformation;
    }

    /**
     * Parts appear in the order account, order identification, file information; a null object or
     * a null or empty string is skipped, and each part present is followed by the separator.
     */
    @Override
    public String toString()
    {
        final char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0x331d ^ 0x333d);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        final String separator = new String(separatorChars).intern();
        String result = new String(new char[]
        {}).intern();
        // The account is rendered by StringHelpers.appendAccount into a builder seeded with the
        // text built so far.
        if (this.account != null)
            result = StringUtils2.concat(StringHelpers.appendAccount(this.account, new StringBuilder(result)),
                    separator);
        if ((this.orderIdentification != null) && (this.orderIdentification.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.orderIdentification, StringBuilderFactory.create(result)), separator);
        // fileInformation contributes its own toString output directly, while the account and the
        // order identification go through helper renderers.
        if (this.fileInformation != null)
            result = StringUtils2.concat(
                    StringBuilderFactory.create(result).append(this.fileInformation.toString()).toString(), separator);
        return result;
    }
}
