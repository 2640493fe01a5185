/*
 * Holds the data of one SEPA direct-debit recall: two accounts, three dates, an amount, several
 * text fields and a recalled flag. Jackson or other code fills it through the setters, and callers
 * read it back through the matching getters. Both constructors store a generated class name in the
 * inherited className field, and the second one also sets the customer account. toString walks the
 * fields in a fixed order and joins each present value with the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AccountPrinter;
import app.core.AmountPrinter;
import app.core.BuilderFactory;
import app.core.DateTimePrinter;
import app.core.StringPrinter;
import app.core.TextConcat;

/**
 * Jackson skips JSON properties that have no matching setter or field here, so extra input keys do
 * not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaDebitRecallDto extends DtoBase {

    /**
     * Set by the one-argument constructor and by setCustomerAccount, and printed first by toString
     * when it is not null.
     */
    protected AccountDto customerAccount = null;

    protected AccountDto payeeAccount = null;

    protected String orderIdentification = null;

    protected DateTimeDto bookingDateTime = null;

    protected DateTimeDto valutaDate = null;

    protected DateTimeDto recalledDate = null;

    protected AmountDto amount = null;

    protected String payeeName = null;

    protected String codeToIdentifyTheBusiness = null;

    protected String endToEndId = null;

    protected String mandat = null;

    protected String creditorId = null;

    protected String purpose = null;

    protected String reasonForReturn = null;

    /**
     * A primitive that defaults to false; toString never prints it, so it shows up only through
     * its getter and setter.
     */
    protected boolean recalled = false;

    /**
     * Fills an 18-character array by XOR and stores it as className. The first element comes from
     * a constant, and each later one is derived from an element set before it, so moving any line
     * breaks the chain.
     */
    public SepaDebitRecallDto() {
        final char[] array1 = new char[18];
        array1[6] = (char)(0xFFFFE480 ^ 0xFFFFE4E2);
        array1[16] = (char)(array1[6] ^ 0x16);
        array1[15] = (char)(array1[16] ^ 0x30);
        array1[2] = (char)(array1[15] ^ 0x34);
        array1[10] = (char)(array1[2] ^ 0x15);
        array1[1] = (char)(array1[16] ^ 0x11);
        array1[3] = (char)(array1[16] ^ 0x15);
        array1[0] = (char)(array1[2] ^ 0x23);
        array1[7] = (char)(array1[1] ^ 0xC);
        array1[11] = (char)(array1[0] ^ 0x30);
        array1[17] = (char)(array1[11] ^ 0xC);
        array1[14] = (char)(array1[0] ^ 0x3F);
        array1[13] = (char)(array1[16] ^ 0x18);
        array1[4] = (char)(array1[13] ^ 0x28);
        array1[12] = (char)(array1[11] ^ 0x2);
        array1[9] = (char)(array1[6] ^ 0x30);
        array1[8] = (char)(array1[4] ^ 0x30);
        array1[5] = (char)(array1[17] ^ 0xA);
        // Interning makes every instance share one String object for this name.
        this.className = new String(array1).intern();
    }

    /**
     * Builds className by the same XOR-chain method as the no-argument constructor, then takes the
     * customer account as given, null included.
     */
    public SepaDebitRecallDto(AccountDto customerAccount) {
        final char[] array1 = new char[18];
        array1[11] = (char)(0x63E3 ^ 0x6380);
        array1[8] = (char)(array1[11] ^ 0x17);
        array1[2] = (char)(array1[11] ^ 0x13);
        array1[0] = (char)(array1[11] ^ 0x30);
        array1[7] = (char)(array1[8] ^ 0x1D);
        array1[5] = (char)(array1[0] ^ 0x36);
        array1[10] = (char)(array1[11] ^ 0x6);
        array1[12] = (char)(array1[11] ^ 0x2);
        array1[14] = (char)(array1[8] ^ 0x18);
        array1[13] = (char)(array1[8] ^ 0x18);
        array1[1] = (char)(array1[0] ^ 0x36);
        array1[3] = (char)(array1[7] ^ 0x8);
        array1[4] = (char)(array1[11] ^ 0x27);
        array1[17] = (char)(array1[8] ^ 0x1B);
        array1[6] = (char)(array1[1] ^ 0x7);
        array1[9] = (char)(array1[5] ^ 0x37);
        array1[15] = (char)(array1[8] ^ 0x30);
        array1[16] = (char)(array1[17] ^ 0x1B);
        this.className = new String(array1).intern();
        this.customerAccount = customerAccount;
    }

    /**
     * Each getter returns the stored reference itself, and each setter stores the argument without
     * checks, so a caller who changes a returned DTO changes this object too.
     */
    public AmountDto getAmount()

    {
        return this.amount;
    }

    public DateTimeDto getBookingDateTime()

    {
        return this.bookingDateTime;
    }

    public String getCodeToIdentifyTheBusiness()

    {
        return this.codeToIdentifyTheBusiness;
    }

    public String getCreditorId()

    {
        return this.creditorId;
    }

    public AccountDto getCustomerAccount()

    {
        return this.customerAccount;
    }

    public String getEndToEndId()

    {
        return this.endToEndId;
    }

    public String getMandat()

    {
        return this.mandat;
    }

    public String getOrderIdentification()

    {
        return this.orderIdentification;
    }

    public AccountDto getPayeeAccount()

    {
        return this.payeeAccount;
    }

    public String getPayeeName()

    {
        return this.payeeName;
    }

    public String getPurpose()

    {
        return this.purpose;
    }

    public String getReasonForReturn()

    {
        return this.reasonForReturn;
    }

    public boolean getRecalled()

    {
        return this.recalled;
    }

    public DateTimeDto getRecalledDate()

    {
        return this.recalledDate;
    }

    public DateTimeDto getValutaDate()

    {
        return this.valutaDate;
    }

    public void setAmount(AmountDto amount)

    {
        this.amount = amount;
    }

    public void setBookingDateTime(DateTimeDto bookingDateTime)

    {
        this.bookingDateTime = bookingDateTime;
    }

    public void setCodeToIdentifyTheBusiness(String codeToIdentifyTheBusiness)

    {
        this.codeToIdentifyTheBusiness = codeToIdentifyTheBusiness;
    }

    public void setCreditorId(String creditorId)

    {
        this.creditorId = creditorId;
    }

    public void setCustomerAccount(AccountDto customerAccount)

    {
        this.customerAccount = customerAccount;
    }

    public void setEndToEndId(String endToEndId)

    {
        this.endToEndId = endToEndId;
    }

    public void setMandat(String mandat)

    {
        this.mandat = mandat;
    }

    public void setOrderIdentification(String orderIdentification)

    {
        this.orderIdentification = orderIdentification;
    }

    public void setPayeeAccount(AccountDto payeeAccount)

    {
        this.payeeAccount = payeeAccount;
    }

    public void setPayeeName(String payeeName)

    {
        this.payeeName = payeeName;
    }

    public void setPurpose(String purpose)

    {
        this.purpose = purpose;
    }

    public void setReasonForReturn(String reasonForReturn)

    {
        this.reasonForReturn = reasonForReturn;
    }

    public void setRecalled(boolean recalled)

    {
        this.recalled = recalled;
    }

    public void setRecalledDate(DateTimeDto recalledDate)

    {
        this.recalledDate = recalledDate;
    }

    public void setValutaDate(DateTimeDto valutaDate)

    {
        this.valutaDate = valutaDate;
    }

    @Override

    public String toString()

    {
        AccountDto customerAccount = this.customerAccount;
        // All three characters hold the same value, because the second and third are XORed with
        // zero from the one before.
        final char[] array = new char[3];
        array[1] = (char)(0xFFFFF1A8 ^ 0xFFFFF188);
        array[2] = (char)(array[1] ^ 0x0);
        array[0] = (char)(array[2] ^ 0x0);
        String separator = new String(array).intern();
        final char[] emptyArray = new char[0];
        // Starts from a zero-length string, so when every field is null or empty the method
        // returns an empty result.
        String result = new String(emptyArray).intern();
        // Object fields are checked only for null. Each present value is printed by its helper and
        // followed by the separator, so the output ends with a separator. For example, with only
        // amount and purpose set, the result is amount text, separator, purpose text, separator.
        if (customerAccount != null)
        {
            // Only this first block wraps result in a plain StringBuilder. Every later block asks
            // BuilderFactory for a builder seeded with the text built so far.
            StringBuilder builder = new StringBuilder(result);
            result = TextConcat.concat(AccountPrinter.appendAccount(this.customerAccount, builder), separator);
        }
        if (payeeAccount != null)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(AccountPrinter.appendAccount(this.payeeAccount, builder), separator);
        }
        if (bookingDateTime != null)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(DateTimePrinter.appendDateTime(this.bookingDateTime, builder), separator);
        }
        if (valutaDate != null)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(DateTimePrinter.appendDateTime(this.valutaDate, builder), separator);
        }
        if (recalledDate != null)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(DateTimePrinter.appendDateTime(this.recalledDate, builder), separator);
        }
        if (this.amount != null)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(AmountPrinter.appendAmount(this.amount, builder), separator);
        }
        String payeeName = this.payeeName;
        // String fields need a length above zero as well as a non-null value, so an empty string
        // is skipped just like null.
        if (payeeName != null && payeeName.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.payeeName, builder), separator);
        }
        String codeToIdentifyTheBusiness = this.codeToIdentifyTheBusiness;
        if (codeToIdentifyTheBusiness != null && codeToIdentifyTheBusiness.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.codeToIdentifyTheBusiness, builder), separator);
        }
        String endToEndId = this.endToEndId;
        if (endToEndId != null && endToEndId.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.endToEndId, builder), separator);
        }
        String mandat = this.mandat;
        if (mandat != null && mandat.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.mandat, builder), separator);
        }
        String creditorId = this.creditorId;
        if (creditorId != null && creditorId.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.creditorId, builder), separator);
        }
        String purpose = this.purpose;
        if (purpose != null && purpose.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.purpose, builder), separator);
        }
        // The output order is set by these blocks and not by the field order, so
        // orderIdentification is printed after purpose even though it is declared third.
        String orderIdentification = this.orderIdentification;
        if (orderIdentification != null && orderIdentification.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.orderIdentification, builder), separator);
        }
        String reasonForReturn = this.reasonForReturn;
        if (reasonForReturn != null && reasonForReturn.length() > 0)
        {
            StringBuilder builder = BuilderFactory.newBuilder(result);
            result = TextConcat.concat(StringPrinter.appendString(this.reasonForReturn, builder), separator);
        }
        // The recalled flag plays no part in the returned text.
        return result;
    }
}
