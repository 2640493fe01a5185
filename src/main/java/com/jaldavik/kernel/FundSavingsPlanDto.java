/*
 * Holds the data of one fund savings plan as a Jackson-mapped bean, extending DtoBase, with a
 * plain getter and setter per field and no checks. The constructor sets the inherited className.
 * toString walks the reference-typed fields in a fixed order and appends each present one to a
 * growing string, followed by a separator. The boolean and long fields are stored and exposed but
 * never rendered.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped, so extra fields in the input do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundSavingsPlanDto extends DtoBase
{
    /**
     * Rendered by toString only when non-null and non-empty, like every String field here.
     */
    protected String accountOwner;

    /**
     * Never rendered by toString, like every boolean field.
     */
    protected boolean charactConveyorStagesAdaptation;

    /**
     * Reference fields start null, and toString skips a null one entirely, so an unset account,
     * amount, identifier or date leaves no text and no separator.
     */
    protected AccountDto accountConnectionInternational = null;

    protected AmountDto amountTransaction = null;

    protected FundAccountIdentifierDto fundAccountIdentifier = null;

    protected DateTimeDto dateFirstExecution = null;

    protected DateTimeDto dateLastExecution = null;

    protected DateTimeDto dateRestingFrom = null;

    protected DateTimeDto dateRestingUntil = null;
    
    protected boolean indicatorPaymentPeriodAmount;
    
    /**
     * Never rendered by toString, like every long field.
     */
    protected long periodDynamization;
    
    protected DateTimeDto dateNextDynamization = null; 
    
    protected String dynamizationContribution;

    protected String contractCoded;

    protected String contractShortDescription;
    
    protected String orderIdentification;

    protected String contractSubType;

    protected long currentNumber;

    protected long dynamizationPercentage;

    /**
     * A plain long, unlike the DateTimeDto date fields, so toString never formats it as a date.
     */
    protected long executionDate;

    protected String fundCurrency;

    protected String genericName;

    protected boolean indicatorMasterClearingAccount;

    protected String instituteName;

    protected String isin;

    protected boolean markProportionalRate;

    protected String payPeriod;

    public FundSavingsPlanDto()
    {
        // Builds a fixed 18-character name. cs[3] comes from one constant, and each later element
        // is its predecessor XOR a constant, so the assignments must stay in this order. The
        // interned result is stored in the className field inherited from DtoBase.
        char[] cs = new char[18];
        cs[3] = (char) (0x461f ^ 0x467b);
        cs[16] = (char) (cs[3] ^ 0x10);
        cs[9] = (char) (cs[16] ^ 0x13);
        cs[13] = (char) (cs[9] ^ 6);
        cs[0] = (char) (cs[13] ^ 0x27);
        cs[15] = (char) (cs[9] ^ 0x23);
        cs[11] = (char) (cs[16] ^ 0x24);
        cs[1] = (char) (cs[15] ^ 0x31);
        cs[12] = (char) (cs[1] ^ 0x19);
        cs[6] = (char) (cs[1] ^ 3);
        cs[2] = (char) (cs[13] ^ 0xf);
        cs[10] = (char) (cs[0] ^ 0x35);
        cs[7] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[0] ^ 0x27);
        cs[14] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[15] ^ 0x17);
        cs[17] = (char) (cs[13] ^ 0xe);
        cs[8] = (char) (cs[9] ^ 9);
        this.className = new String(cs).intern();
    }

    /**
     * Getters return the stored reference itself, so a caller that mutates a returned DTO changes
     * this plan's data too.
     */
    public AccountDto getAccountConnectionInternational()
    {
        return this.accountConnectionInternational;
    }

    public String getAccountOwner()
    {
        return this.accountOwner;
    }

    public AmountDto getAmountTransaction()
    {
        return this.amountTransaction;
    }

    /**
     * The boolean getters use the get prefix rather than is, so their property names come from the
     * get form.
     */
    public boolean getCharactConveyorStagesAdaptation()
    {
        return this.charactConveyorStagesAdaptation;
    }

    public String getContractCoded()
    {
        return this.contractCoded;
    }

    public String getContractShortDescription()
    {
        return this.contractShortDescription;
    }

    public String getContractSubType()
    {
        return this.contractSubType;
    }

    public long getCurrentNumber()
    {
        return this.currentNumber;
    }

    public DateTimeDto getDateFirstExecution()
    {
        return this.dateFirstExecution;
    }

    public DateTimeDto getDateLastExecution()
    {
        return this.dateLastExecution;
    }
    public DateTimeDto getDateNextDynamization()
    {
        return this.dateNextDynamization;
    }

    public DateTimeDto getDateRestingFrom()
    {
        return this.dateRestingFrom;
    }

    public DateTimeDto getDateRestingUntil()
    {
        return this.dateRestingUntil;
    }

    public String getDynamizationContribution()
    {
        return this.dynamizationContribution;
    }

    public long getDynamizationPercentage()
    {
        return this.dynamizationPercentage;
    }

    public long getExecutionDate()
    {
        return this.executionDate;
    }

    public FundAccountIdentifierDto getFundAccountIdentifier()
    {
        return this.fundAccountIdentifier;
    }

    public String getFundCurrency()
    {
        return this.fundCurrency;
    }

    public String getGenericName()
    {
        return this.genericName;
    }

    public boolean getIndicatorMasterClearingAccount()
    {
        return this.indicatorMasterClearingAccount;
    }
    
    public boolean getIndicatorPaymentPeriodAmount()
    {
        return this.indicatorPaymentPeriodAmount;
    }

    public String getInstituteName()
    {
        return this.instituteName;
    }

    public String getIsin()
    {
        return this.isin;
    }

    public boolean getMarkProportionalRate()
    {
        return this.markProportionalRate;
    }

    public String getOrderIdentification()
    {
        return this.orderIdentification;
    }
    public String getPayPeriod()
    {
        return this.payPeriod;
    }
    
    public long getPeriodDynamization()
    {
        return this.periodDynamization;
    }

    /**
     * Setters store the value as given, null included, with no validation. Setting a reference
     * field to null drops it from toString.
     */
    public void setAccountConnectionInternational(AccountDto value)
    {
        this.accountConnectionInternational = value;
    }

    public void setAccountOwner(String value)
    {
        this.accountOwner = value;
    }

    public void setAmountTransaction(AmountDto value)
    {
        this.amountTransaction = value;
    }

    public void setCharactConveyorStagesAdaptation(boolean value)
    {
        this.charactConveyorStagesAdaptation = value;
    }

    public void setContractCoded(String value)
    {
        this.contractCoded = value;
    }

    public void setContractShortDescription(String value)
    {
        this.contractShortDescription = value;
    }

    public void setContractSubType(String value)
    {
        this.contractSubType = value;
    }

    public void setCurrentNumber(long value)
    {
        this.currentNumber = value;
    }

    public void setDateFirstExecution(DateTimeDto value)
    {
        this.dateFirstExecution = value;
    }

    public void setDateLastExecution(DateTimeDto value)
    {
        this.dateLastExecution = value;
    }
    public void setDateNextDynamization(DateTimeDto value)
    {
        this.dateNextDynamization = value;
    }
    public void setDateRestingFrom(DateTimeDto value)
    {
        this.dateRestingFrom = value;
    }
    public void setDateRestingUntil(DateTimeDto value)
    {
        this.dateRestingUntil = value;
    }

    public void setDynamizationContribution(String value)
    {
        this.dynamizationContribution = value;
    }

    public void setDynamizationPercentage(long value)
    {
        this.dynamizationPercentage = value;
    }

    public void setExecutionDate(long value)
    {
        this.executionDate = value;
    }

    public void setFundAccountIdentifier(FundAccountIdentifierDto value)
    {
        this.fundAccountIdentifier = value;
    }

    public void setFundCurrency(String value)
    {
        this.fundCurrency = value;
    }

    public void setGenericName(String value)
    {
        this.genericName = value;
    }

    public void setIndicatorMasterClearingAccount(boolean value)
    {
        this.indicatorMasterClearingAccount = value;
    }
    public void setIndicatorPaymentPeriodAmount(boolean value)
    {
        this.indicatorPaymentPeriodAmount = value;
    }

    public void setInstituteName(String value)
    {
        this.instituteName = value;
    }

    public void setIsin(String value)
    {
        this.isin = value;
    }

    public void setMarkProportionalRate(boolean value)
    {
        this.markProportionalRate = value;
    }
    
    public void setOrderIdentification(String value)
    {
        this.orderIdentification = value;
    }

    public void setPayPeriod(String value)
    {
        this.payPeriod = value;
    }

    public void setPeriodDynamization(long value)
    {
        this.periodDynamization = value;
    }

    @Override
    public String toString()
    {
        // The separator is three identical characters: cs[0] and cs[2] are cs[1] XOR 0.
        char[] cs = new char[3];
        cs[1] = (char) (0xffffd543 ^ 0xffffd563);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[1] ^ 0);
        String sep = new String(cs).intern();
        // ret starts with no characters. Each present field is appended to it in turn, so the
        // output order is the order of the blocks below.
        String ret = new String(new char[0]).intern();

        // String fields need both a non-null value and a length above 0. An empty string is
        // skipped just like null.
        if (this.orderIdentification != null && this.orderIdentification.length() > 0)
        {
            // Each block seeds a builder with the text so far, lets a helper append the field's
            // rendering, and then concatenates the separator. This first block builds its
            // StringBuilder directly, while later blocks use StringBuilderFactory.
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.orderIdentification, new StringBuilder(ret)), sep);
        }
        
        // The identifier is rendered through its own toString, and only null is checked, not
        // emptiness of the result.
        if (this.fundAccountIdentifier != null)
        {
            ret = StringUtils2.concat(StringBuilderFactory.newBuilder(ret).append(this.fundAccountIdentifier.toString()).toString(), sep);
        }
        if (this.isin != null && this.isin.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.isin, StringBuilderFactory.newBuilder(ret)), sep);
        }
        if (this.genericName != null && this.genericName.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.genericName, StringBuilderFactory.newBuilder(ret)), sep);
        }
        if (this.fundCurrency != null && this.fundCurrency.length() > 0)
        {
            ret = StringUtils2
                    .concat(ViewUtils2.appendString(this.fundCurrency, StringBuilderFactory.newBuilder(ret)),
                            sep);
        }
        // The amount goes through DisplayHelpers.appendAmount rather than the string helper, so
        // its format is decided there.
        if (this.amountTransaction != null)
        {
            ret = StringUtils2.concat(
                    DisplayHelpers.appendAmount(this.amountTransaction, StringBuilderFactory.newBuilder(ret)),
                    sep);
        }
        if (this.payPeriod != null && this.payPeriod.length() > 0)
        {
            ret = StringUtils2.concat(ViewUtils2.appendString(this.payPeriod, StringBuilderFactory.newBuilder(ret)), sep);
        }
        // All five DateTimeDto fields use Strings.appendDateTime, in the order first execution,
        // last execution, resting from, resting until, next dynamization.
        if (this.dateFirstExecution != null)
        {
            ret = StringUtils2.concat(
                    Strings.appendDateTime(this.dateFirstExecution, StringBuilderFactory.newBuilder(ret)), sep);
        }
        if (this.dateLastExecution != null)
        {
            ret = StringUtils2.concat(
                    Strings.appendDateTime(this.dateLastExecution, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.dateRestingFrom != null)
        {
            ret = StringUtils2.concat(
                    Strings.appendDateTime(this.dateRestingFrom, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.dateRestingUntil != null)
        {
            ret = StringUtils2.concat(
                    Strings.appendDateTime(this.dateRestingUntil, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.dateNextDynamization != null)
        {
            ret = StringUtils2.concat(
                    Strings.appendDateTime(this.dateNextDynamization, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.dynamizationContribution != null && this.dynamizationContribution.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.dynamizationContribution, StringBuilderFactory.newBuilder(ret)),
                    sep);
        }
        
        // The connected account is formatted by StringHelpers.appendAccount, which
        // GeneralDepotDataDto also uses for its accounts.
        if (this.accountConnectionInternational != null)
        {
            ret = StringUtils2.concat(
                    StringHelpers.appendAccount(this.accountConnectionInternational, StringBuilderFactory.newBuilder(ret)),
                    sep);
        }
        
        if (this.accountOwner != null && this.accountOwner.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.accountOwner, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.instituteName != null && this.instituteName.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.instituteName, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        // The three contract fields come last, in the order coded, short description, subtype.
        if (this.contractCoded != null && this.contractCoded.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.contractCoded, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.contractShortDescription != null && this.contractShortDescription.length() > 0)
        {
            ret = StringUtils2.concat(
                    ViewUtils2.appendString(this.contractShortDescription, StringBuilderFactory.newBuilder(ret)), sep);
        }
        
        if (this.contractSubType != null && this.contractSubType.length() > 0)
        {
            ret = StringUtils2
                    .concat(ViewUtils2.appendString(this.contractSubType, StringBuilderFactory.newBuilder(ret)),
                            sep);
        }

        // Each rendered piece is followed by the separator, so a non-empty result ends with one.
        // For example, with only isin and fundCurrency set, the result is the isin piece, the
        // separator, the currency piece, the separator. With nothing set, the result is empty.
        return ret;
    }
}
