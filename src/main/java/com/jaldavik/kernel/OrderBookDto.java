/*
 * Holds one order-book entry as a bean that Jackson can populate through the no-argument
 * constructor and the setters. Text values are kept as strings, dates as DateTimeDto, amounts as
 * AmountDto, and transaction positions as a list of OrderBookTransactionPositionDto. The
 * constructor fixes the className field inherited from DtoBase, so every instance carries it
 * however it is made. toString turns the fields into one line by appending each present value in a
 * fixed order, each followed by a separator. It leaves out the position list, the two boolean
 * flags and anything null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Lets deserialization skip JSON properties that have no matching property here instead of
 * failing, so extra fields in the input do not stop an entry from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBookDto extends DtoBase
{
    /**
     * Dates start null and stay null when the input omits them; toString tests each one before
     * formatting it, so an absent date adds nothing, not even a separator.
     */
    protected DateTimeDto dateLimit = null;
    protected DateTimeDto bookingDate = null;
    protected DateTimeDto orderDate = null;
    protected DateTimeDto timeStamp = null;
    /**
     * Every value here is stored and printed as text, including numeric-looking ones such as
     * quantity and priceLimit. toString appends one only when it is neither null nor zero-length.
     */
    protected String orderNumber;
    protected String accountOwner;
    protected String instituteName;
    protected String contractStatus;
    protected String functionTransaction;
    protected String hallmarkBuySaleBarter;
    protected String quantity;
    protected String priceLimit;
    protected String benefitPrice;
    protected String equivalentInEuro;
    protected String insuranceAmount;
    protected String differentFundPrice;
    /**
     * These primitive flags default to false when never set, so an absent value and an explicit
     * false look the same; toString prints neither flag.
     */
    protected boolean indicatorMasterClearingAccount;
    protected boolean totalInventory;
  
    /**
     * Starts as an empty ArrayList, so a freshly built instance returns a usable list from the
     * getter; the setter can later replace it with any list, including null.
     */
    protected List <OrderBookTransactionPositionDto> orderBookTransactionPositions = new ArrayList <OrderBookTransactionPositionDto> ();
    /**
     * Amounts are appended in toString through DisplayHelpers.appendAmount rather than as plain
     * strings, and only when they are not null.
     */
    protected AmountDto amountTransaction = null;
    protected AmountDto differentAccountConnection = null;
    protected DateTimeDto differentBillingDate = null;


    public OrderBookDto()
    {
        // Assembles the class label character by character. One seed comes from XORing two
        // constants, and every other slot is derived by XOR from a slot filled earlier. The
        // assignment order therefore matters: reordering these lines would read slots still
        // holding the default zero character. The finished 12-character array becomes className.
        char[] cs = new char[12];
        cs[8] = (char) (0xffffaa90 ^ 0xffffaafb);
        cs[0] = (char) (cs[8] ^ 0x24);
        cs[7] = (char) (cs[8] ^ 4);
        cs[3] = (char) (cs[8] ^ 0xe);
        cs[10] = (char) (cs[3] ^ 0x11);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[0] ^ 0x2b);
        cs[5] = (char) (cs[8] ^ 0x29);
        cs[1] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[11] ^ 0x1d);
        cs[9] = (char) (cs[1] ^ 0x36);
        cs[6] = (char) (cs[2] ^ 0xb);
        // Interning makes every instance hold the same canonical String object for this label.
        className = new String(cs).intern();
    }


    public String getAccountOwner()
    {
        return accountOwner;
    }


    public AmountDto getAmountTransaction()
    {
        return amountTransaction;
    }


    public String getBenefitPrice()
    {
        return benefitPrice;
    }


    public DateTimeDto getBookingDate()
    {
        return bookingDate;
    }


    public String getContractStatus()
    {
        return contractStatus;
    }


    public DateTimeDto getDateLimit()
    {
        return dateLimit;
    }


    public AmountDto getDifferentAccountConnection()
    {
        return differentAccountConnection;
    }


    public DateTimeDto getDifferentBillingDate()
    {
        return differentBillingDate;
    }


    public String getDifferentFundPrice()
    {
        return differentFundPrice;
    }


    public String getEquivalentInEuro()
    {
        return equivalentInEuro;
    }


    public String getFunctionTransaction()
    {
        return functionTransaction;
    }


    public String getHallmarkBuySaleBarter()
    {
        return hallmarkBuySaleBarter;
    }


    public boolean getIndicatorMasterClearingAccount()
    {
        return indicatorMasterClearingAccount;
    }


    public String getInstituteName()
    {
        return instituteName;
    }


    public String getInsuranceAmount()
    {
        return insuranceAmount;
    }


    /**
     * Returns the stored list itself, not a copy, so callers that add or remove positions change
     * this entry directly.
     */
    public List <OrderBookTransactionPositionDto> getOrderBookTransactionPositions()
    {
        return this.orderBookTransactionPositions;
    }


    public DateTimeDto getOrderDate()
    {
        return orderDate;
    }


    public String getOrderNumber()
    {
        return orderNumber;
    }


    public String getPriceLimit()
    {
        return priceLimit;
    }


    public String getQuantity()
    {
        return quantity;
    }


    public DateTimeDto getTimeStamp()
    {
        return timeStamp;
    }


    public boolean getTotalInventory()
    {
        return totalInventory;
    }


    public void setAccountOwner(String accountOwner)
    {
        this.accountOwner = accountOwner;
    }


    public void setAmountTransaction(AmountDto amountTransaction)
    {
        this.amountTransaction = amountTransaction;
    }


    public void setBenefitPrice(String benefitPrice)
    {
        this.benefitPrice = benefitPrice;
    }


    public void setBookingDate(DateTimeDto bookingDate)
    {
        this.bookingDate = bookingDate;
    }


    public void setContractStatus(String contractStatus)
    {
        this.contractStatus = contractStatus;
    }


    public void setDateLimit(DateTimeDto dateLimit)
    {
        this.dateLimit = dateLimit;
    }


    public void setDifferentAccountConnection(AmountDto differentAccountConnection)
    {
        this.differentAccountConnection = differentAccountConnection;
    }


    public void setDifferentBillingDate(DateTimeDto differentBillingDate)
    {
        this.differentBillingDate = differentBillingDate;
    }


    public void setDifferentFundPrice(String differentFundPrice)
    {
        this.differentFundPrice = differentFundPrice;
    }


    public void setEquivalentInEuro(String equivalentInEuro)
    {
        this.equivalentInEuro = equivalentInEuro;
    }


    public void setFunctionTransaction(String functionTransaction)
    {
        this.functionTransaction = functionTransaction;
    }


    public void setHallmarkBuySaleBarter(String hallmarkBuySaleBarter)
    {
        this.hallmarkBuySaleBarter = hallmarkBuySaleBarter;
    }


    public void setIndicatorMasterClearingAccount(boolean indicatorMasterClearingAccount)
    {
        this.indicatorMasterClearingAccount = indicatorMasterClearingAccount;
    }


    public void setInstituteName(String instituteName)
    {
        this.instituteName = instituteName;
    }


    public void setInsuranceAmount(String insuranceAmount)
    {
        this.insuranceAmount = insuranceAmount;
    }


    /**
     * Keeps the caller's list reference as given; passing null makes the getter return null
     * afterwards instead of the initial empty list.
     */
    public void setOrderBookTransactionPositions(List <OrderBookTransactionPositionDto> orderBookTransactionPositions)
    {
        this.orderBookTransactionPositions = orderBookTransactionPositions;
    }


    public void setOrderDate(DateTimeDto orderDate)
    {
        this.orderDate = orderDate;
    }


    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }


    public void setPriceLimit(String priceLimit)
    {
        this.priceLimit = priceLimit;
    }


    public void setQuantity(String quantity)
    {
        this.quantity = quantity;
    }


    public void setTimeStamp(DateTimeDto timeStamp)
    {
        this.timeStamp = timeStamp;
    }


    public void setTotalInventory(boolean totalInventory)
    {
        this.totalInventory = totalInventory;
    }
  
  
    /**
     * Each present field goes through the same step: the text built so far seeds a fresh
     * StringBuilder, a helper appends the field's formatted value, and StringUtils2.concat adds
     * the separator. The order of the if-blocks, not the order of the fields above, fixes the
     * output order, which starts with orderNumber and ends with equivalentInEuro.
     */
    @Override
    public String toString()
    {
        // field separator
        char[] cs = new char[3];
        cs[0] = (char) (0x7348 ^ 0x7368);
        // Each later character is the previous one XORed with 0, so all three separator characters
        // are identical.
        cs[1] = (char) (cs[0] ^ 0);
        cs[2] = (char) (cs[1] ^ 0);
        final String fieldSep = new String(cs).intern();
        char[] cs1 = new char[0];
        // A zero-length char array gives the empty starting text; if no field qualifies, the
        // method returns exactly this.
        String ret = new String(cs1).intern();
// Auftragnummer
        if (orderNumber != null && orderNumber.length () > 0)
        {
            // Only this step seeds its builder with new StringBuilder, while every later step uses
            // StringBuilderFactory.create; both start from the current text.
            ret = StringUtils2.concat (ViewUtils2.appendString(orderNumber, new StringBuilder (ret)), fieldSep);
        }
        if (functionTransaction != null && functionTransaction.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(functionTransaction, StringBuilderFactory.create (ret)), fieldSep);
        }
// Auftragszustand
        if (contractStatus != null && contractStatus.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(contractStatus, StringBuilderFactory.create (ret)), fieldSep);
        }
        // Unlike the text fields, a date only needs to be non-null, and Strings.appendDateTime
        // does its formatting.
        if (timeStamp != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(timeStamp, StringBuilderFactory.create (ret)), fieldSep);
        }
// Kauf- Verkauf-Tausch
        if (hallmarkBuySaleBarter != null && hallmarkBuySaleBarter.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(hallmarkBuySaleBarter, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (amountTransaction != null)
        {
            ret = StringUtils2.concat (DisplayHelpers.appendAmount(amountTransaction, StringBuilderFactory.create (ret)), fieldSep);
        }
// Versicherungssumme
        if (insuranceAmount != null && insuranceAmount.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(insuranceAmount, StringBuilderFactory.create (ret)), fieldSep);
        }
// Anzahl
        if (quantity != null && quantity.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(quantity, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (benefitPrice != null && benefitPrice.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(benefitPrice, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (dateLimit != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(dateLimit, StringBuilderFactory.create (ret)), fieldSep);
        }
// Auftragsdatum
        if (orderDate != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(orderDate, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (bookingDate != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(bookingDate, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (priceLimit != null && priceLimit.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(priceLimit, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (differentAccountConnection != null)
        {
            ret = StringUtils2.concat (DisplayHelpers.appendAmount(differentAccountConnection, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (accountOwner != null && accountOwner.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(accountOwner, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (instituteName != null && instituteName.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(instituteName, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (differentBillingDate != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(differentBillingDate, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (differentFundPrice != null && differentFundPrice.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(differentFundPrice, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (equivalentInEuro != null && equivalentInEuro.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(equivalentInEuro, StringBuilderFactory.create (ret)), fieldSep);
        }

        // When at least one field was appended, the result ends with the separator, because every
        // step adds one after its value. For example, with only orderNumber and quantity set, the
        // result is the formatted orderNumber, separator, the formatted quantity, separator, with
        // nothing left for the unset fields between them.
        return ret;
    }
}
