/*
 * Carries the status of one SEPA instant payment: an account, a descriptor, a binary message, an
 * order identification and two status codes, all set and read through plain accessors. The
 * constructor stores a generated name in the inherited className field. toString prints each
 * present value in a fixed order, with a separator after each one, and skips any value that is
 * null or an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AccountPrinter;
import app.core.BuilderFactory;
import app.core.StringPrinter;
import app.core.TextConcat;

/**
 * Unknown JSON properties are ignored during Jackson deserialization and do not cause an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaInstantPaymentStatusDto extends DtoBase {

    protected AccountDto account = null;

    protected String descriptor = null;

    /**
     * Unlike the other fields, this one is printed through its own toString and not through a
     * printer helper.
     */
    protected BinaryDataDto sepaPainMessage = null;

    protected String orderIdentification = null;

    protected String sepaCcode = null;

    protected String sepaOrderStatus = null;

    /**
     * Builds a 27-character className by XOR. Every element after the first seed depends on one
     * assigned earlier, so the assignment order must stay as it is.
     */
    public SepaInstantPaymentStatusDto() {
        final char[] array1 = new char[27];
        array1[9] = (char)(0xFFFFA915 ^ 0xFFFFA97B);
        array1[4] = (char)(array1[9] ^ 0x27);
        array1[3] = (char)(array1[9] ^ 0xF);
        array1[12] = (char)(array1[4] ^ 0x28);
        array1[16] = (char)(array1[4] ^ 0x27);
        array1[15] = (char)(array1[12] ^ 0x4);
        array1[11] = (char)(array1[4] ^ 0x19);
        array1[5] = (char)(array1[11] ^ 0x3E);
        array1[22] = (char)(array1[12] ^ 0x14);
        array1[18] = (char)(array1[4] ^ 0x1A);
        array1[23] = (char)(array1[12] ^ 0x12);
        array1[17] = (char)(array1[5] ^ 0x1A);
        array1[0] = (char)(array1[11] ^ 0x3);
        array1[7] = (char)(array1[3] ^ 0x15);
        array1[25] = (char)(array1[17] ^ 0x0);
        array1[2] = (char)(array1[17] ^ 0x4);
        array1[1] = (char)(array1[22] ^ 0x10);
        array1[14] = (char)(array1[5] ^ 0x3);
        array1[19] = (char)(array1[16] ^ 0x1A);
        array1[13] = (char)(array1[11] ^ 0x29);
        array1[24] = (char)(array1[9] ^ 0x2A);
        array1[26] = (char)(array1[15] ^ 0xA);
        array1[6] = (char)(array1[19] ^ 0x7);
        array1[20] = (char)(array1[7] ^ 0x15);
        array1[10] = (char)(array1[9] ^ 0x1A);
        array1[8] = (char)(array1[9] ^ 0xF);
        array1[21] = (char)(array1[10] ^ 0x0);
        this.className = new String(array1).intern();
    }

    public AccountDto getAccount()

    {
        // The cast adds nothing, because the field is already declared as AccountDto.
        return (AccountDto)this.account;
    }

    public String getDescriptor()

    {
        return this.descriptor;
    }

    public String getOrderIdentification()

    {
        return this.orderIdentification;
    }

    public String getSepaCcode()

    {
        return this.sepaCcode;
    }

    public String getSepaOrderStatus()

    {
        return this.sepaOrderStatus;
    }

    public BinaryDataDto getSepaPainMessage()

    {
        return this.sepaPainMessage;
    }

    public void setAccount(AccountDto account)

    {
        this.account = account;
    }

    public void setDescriptor(String descriptor)

    {
        this.descriptor = descriptor;
    }

    public void setOrderIdentification(String orderIdentification)

    {
        this.orderIdentification = orderIdentification;
    }

    public void setSepaCcode(String sepaCcode)

    {
        this.sepaCcode = sepaCcode;
    }

    public void setSepaOrderStatus(String sepaOrderStatus)

    {
        this.sepaOrderStatus = sepaOrderStatus;
    }

    public void setSepaPainMessage(BinaryDataDto sepaPainMessage)

    {
        this.sepaPainMessage = sepaPainMessage;
    }

    @Override

    public String toString()

    {
        AccountDto account = this.account;
        final char[] array = new char[3];
        // The three characters are equal, because the second and third copy the first through XOR
        // with zero.
        array[0] = (char)(0xFFFF9954 ^ 0xFFFF9974);
        array[2] = (char)(array[0] ^ 0x0);
        array[1] = (char)(array[0] ^ 0x0);
        String separator = new String(array).intern();
        final char[] emptyArray = new char[0];
        String result = new String(emptyArray).intern();
        // The account is tested only for null and is printed first, through a plain StringBuilder.
        // The later blocks get their builders from BuilderFactory.
        if (account != null)
        {
            StringBuilder builder = new StringBuilder(result);
            result = TextConcat.concat(AccountPrinter.appendAccount(this.account, builder), separator);
        }
        String descriptor = this.descriptor;
        if (descriptor != null && descriptor.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.descriptor, builder), separator);
        }
        // The binary message needs only to be non-null. Its toString result is appended to a
        // builder seeded with the current text, and then the separator is added.
        if (sepaPainMessage != null)
        {
            result = TextConcat.concat(BuilderFactory.newBuilder(result).append(sepaPainMessage.toString()).toString(), separator);
        }
        String orderIdentification = this.orderIdentification;
        if (orderIdentification != null && orderIdentification.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.orderIdentification, builder), separator);
        }
        String sepaCcode = this.sepaCcode;
        if (sepaCcode != null && sepaCcode.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.sepaCcode, builder), separator);
        }
        String sepaOrderStatus = this.sepaOrderStatus;
        // If only sepaOrderStatus is set, the result is its printed text followed by one
        // separator. If nothing is set, the result is empty.
        if (sepaOrderStatus != null && sepaOrderStatus.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.sepaOrderStatus, builder), separator);
        }
        return result;
    }
}
