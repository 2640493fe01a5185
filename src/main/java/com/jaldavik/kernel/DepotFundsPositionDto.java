/*
 * Holds one fund position as a mutable bean that Jackson fills through its public no-argument
 * constructor and setters and reads back through its getters. Most values are kept as raw strings;
 * prices, dates and identifiers are nested DTOs, plan counts are longs and per-fund permissions
 * are booleans. The constructor computes a name and stores it in the inherited className field.
 * toString joins every String and object field that holds a value, in a fixed order, and leaves
 * out all long and boolean fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, a payload that carries extra properties still deserializes and the extra
 * values are discarded instead of raising an error. The fields are protected, so Jackson maps
 * properties through the setter and getter names. Renaming an accessor therefore changes the
 * expected JSON name, and the old name would then be dropped without any error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsPositionDto extends DtoBase {
    /**
     * Balances, prices, rates and holdings are stored as text exactly as received. Nothing here
     * parses or checks them, so getters return the payload's strings unchanged and toString prints
     * them as they are.
     */
    protected String accountBalance;
    protected String accountBalanceInPieces;
    protected String accountBalanceInPiecesOld;
    /**
     * Stays null until a setter or Jackson assigns it. toString tests only for null here, not for
     * emptiness, and formats the value through DisplayHelpers.appendAmount.
     */
    protected AmountDto buyoutPrice = null;
    protected String buyoutPriceInEuros;
    protected String commentForBuyoutPriceInEuros;
    protected String contractBondFundAccount;
    protected String contractCoded;
    protected String contractShortDescription;
    protected String contractSubType;
    protected String currencyCourse;
    /**
     * As a primitive long this defaults to 0 when the payload omits it, so an absent value and an
     * explicit 0 cannot be told apart. It never appears in toString.
     */
    protected long currentNumber;
    /**
     * Both date fields stay null until set, and toString renders each one through
     * Strings.appendDateTime only when it is non-null.
     */
    protected DateTimeDto dateOfCurrencyCourse = null;
    protected DateTimeDto dateOfPriceDetection = null;
    protected String detectedBuyoutPrice;
    protected String fundAccountIdentifier;
    /**
     * This nested object sits alongside the plain string fundAccountIdentifier, and both are
     * printed independently. The object contributes whatever its own toString returns.
     */
    protected FundAccountIdentifierDto fundAccountIdentifiers = null;
    /**
     * Every permission flag defaults to false when the payload omits it, so "absent" and
     * "explicitly false" look the same to callers. No boolean field is included in toString.
     */
    protected boolean fundBuyable;
    protected boolean fundBuyableExchangeProcess;
    protected String fundCurrency;
    protected boolean fundDapAble;
    protected boolean fundDfpAble;
    protected boolean fundDtpInAble;
    protected boolean fundDtpUnAble;
    protected String fundProductIdentifier;
    protected boolean fundSellable;
    protected boolean fundSellableExchangeProcess;
    protected String fundsProductName;
    protected String genericName;
    protected String holdings;
    protected String holdingsValue;
    protected String isin;
    /**
     * The four plan and contract counts are primitive longs and default to 0 when missing. Like
     * currentNumber, they are excluded from toString.
     */
    protected long numberOfIncludedDepositPlans;
    protected long numberOfIncludedExchangePlans;
    protected long numberOfIncludedPayoutPlans;
    protected long numberOfIncludedVlContracts;
    protected String subAccountNumber;
    protected String totalInventoryEachGenus;
    protected String valuationCurrency;

    /**
     * Fills a 21-slot char array in which each slot is XOR-derived either from a constant or from
     * a slot already written above it. The assignment order therefore matters: moving a line ahead
     * of the line that fills the slot it reads would make it read an unset slot. All 21 slots are
     * written before the array becomes a String. Jackson needs this public no-argument constructor
     * to create instances.
     */
    public DepotFundsPositionDto() {
        char[] chars = new char[21];
        chars[1] = (char) (0xffffc9e5 ^ 0xffffc980);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[20] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[6] ^ 6);
        chars[11] = (char) (chars[12] ^ 0x1c);
        chars[15] = (char) (chars[12] ^ 0x1a);
        chars[10] = (char) (chars[1] ^ 0x35);
        chars[19] = (char) (chars[10] ^ 0x24);
        chars[7] = (char) (chars[19] ^ 0x1a);
        chars[17] = (char) (chars[10] ^ 0x3e);
        chars[2] = (char) (chars[19] ^ 4);
        chars[5] = (char) (chars[11] ^ 0x29);
        chars[8] = (char) (chars[5] ^ 0x22);
        chars[13] = (char) (chars[11] ^ 6);
        chars[16] = (char) (chars[11] ^ 0);
        chars[9] = (char) (chars[5] ^ 0x35);
        chars[14] = (char) (chars[5] ^ 0x32);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[0] = (char) (chars[16] ^ 0x2b);
        chars[3] = (char) (chars[16] ^ 0);
        chars[18] = (char) (chars[3] ^ 0x2b);
        // Interning means every instance stores the same String object in className, not a
        // separate copy with the same content.
        className = new String(chars).intern();
    }

    /**
     * Getters return the stored references directly. A caller that receives a nested DTO such as
     * the one from getBuyoutPrice holds the same object this instance keeps, so changing it
     * changes this position too.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAccountBalanceInPieces() {
        return accountBalanceInPieces;
    }

    public String getAccountBalanceInPiecesOld() {
        return accountBalanceInPiecesOld;
    }

    public AmountDto getBuyoutPrice() {
        return buyoutPrice;
    }

    public String getBuyoutPriceInEuros() {
        return buyoutPriceInEuros;
    }

    public String getCommentForBuyoutPriceInEuros() {
        return commentForBuyoutPriceInEuros;
    }

    public String getContractBondFundAccount() {
        return contractBondFundAccount;
    }

    public String getContractCoded() {
        return contractCoded;
    }

    public String getContractShortDescription() {
        return contractShortDescription;
    }

    public String getContractSubType() {
        return contractSubType;
    }

    public String getCurrencyCourse() {
        return currencyCourse;
    }

    public long getCurrentNumber() {
        return currentNumber;
    }

    public DateTimeDto getDateOfCurrencyCourse() {
        return dateOfCurrencyCourse;
    }

    public DateTimeDto getDateOfPriceDetection() {
        return dateOfPriceDetection;
    }

    public String getDetectedBuyoutPrice() {
        return detectedBuyoutPrice;
    }

    public String getFundAccountIdentifier() {
        return fundAccountIdentifier;
    }

    public FundAccountIdentifierDto getFundAccountIdentifiers() {
        return fundAccountIdentifiers;
    }

    /**
     * Boolean getters use the get prefix rather than is. Jackson still derives the property name
     * from them, so getFundBuyable maps to fundBuyable.
     */
    public boolean getFundBuyable() {
        return fundBuyable;
    }

    public boolean getFundBuyableExchangeProcess() {
        return fundBuyableExchangeProcess;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public boolean getFundDapAble() {
        return fundDapAble;
    }

    public boolean getFundDfpAble() {
        return fundDfpAble;
    }

    public boolean getFundDtpInAble() {
        return fundDtpInAble;
    }

    public boolean getFundDtpUnAble() {
        return fundDtpUnAble;
    }

    public String getFundProductIdentifier() {
        return fundProductIdentifier;
    }

    public boolean getFundSellable() {
        return fundSellable;
    }

    public boolean getFundSellableExchangeProcess() {
        return fundSellableExchangeProcess;
    }

    public String getFundsProductName() {
        return fundsProductName;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getHoldings() {
        return holdings;
    }

    public String getHoldingsValue() {
        return holdingsValue;
    }

    public String getIsin() {
        return isin;
    }

    public long getNumberOfIncludedDepositPlans() {
        return numberOfIncludedDepositPlans;
    }

    public long getNumberOfIncludedExchangePlans() {
        return numberOfIncludedExchangePlans;
    }

    public long getNumberOfIncludedPayoutPlans() {
        return numberOfIncludedPayoutPlans;
    }

    public long getNumberOfIncludedVlContracts() {
        return numberOfIncludedVlContracts;
    }

    public String getSubAccountNumber() {
        return subAccountNumber;
    }

    public String getTotalInventoryEachGenus() {
        return totalInventoryEachGenus;
    }

    public String getValuationCurrency() {
        return valuationCurrency;
    }

    /**
     * Setters assign without any check. Null is accepted for every String and object field, and an
     * empty string is kept as-is; toString later skips both cases for strings.
     */
    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountBalanceInPieces(String accountBalanceInPieces) {
        this.accountBalanceInPieces = accountBalanceInPieces;
    }

    public void setAccountBalanceInPiecesOld(String accountBalanceInPiecesOld) {
        this.accountBalanceInPiecesOld = accountBalanceInPiecesOld;
    }

    public void setBuyoutPrice(AmountDto buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public void setBuyoutPriceInEuros(String buyoutPriceInEuros) {
        this.buyoutPriceInEuros = buyoutPriceInEuros;
    }

    public void setCommentForBuyoutPriceInEuros(String commentForBuyoutPriceInEuros) {
        this.commentForBuyoutPriceInEuros = commentForBuyoutPriceInEuros;
    }

    public void setContractBondFundAccount(String contractBondFundAccount) {
        this.contractBondFundAccount = contractBondFundAccount;
    }

    public void setContractCoded(String contractCoded) {
        this.contractCoded = contractCoded;
    }

    public void setContractShortDescription(String contractShortDescription) {
        this.contractShortDescription = contractShortDescription;
    }

    public void setContractSubType(String contractSubType) {
        this.contractSubType = contractSubType;
    }

    public void setCurrencyCourse(String currencyCourse) {
        this.currencyCourse = currencyCourse;
    }

    /**
     * Takes a primitive, so this field cannot be cleared to null; 0 is the only "unset" value.
     */
    public void setCurrentNumber(long currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setDateOfCurrencyCourse(DateTimeDto dateOfCurrencyCourse) {
        this.dateOfCurrencyCourse = dateOfCurrencyCourse;
    }

    public void setDateOfPriceDetection(DateTimeDto dateOfPriceDetection) {
        this.dateOfPriceDetection = dateOfPriceDetection;
    }

    public void setDetectedBuyoutPrice(String detectedBuyoutPrice) {
        this.detectedBuyoutPrice = detectedBuyoutPrice;
    }

    public void setFundAccountIdentifier(String fundAccountIdentifier) {
        this.fundAccountIdentifier = fundAccountIdentifier;
    }

    public void setFundAccountIdentifiers(FundAccountIdentifierDto fundAccountIdentifiers) {
        this.fundAccountIdentifiers = fundAccountIdentifiers;
    }

    public void setFundBuyable(boolean fundBuyable) {
        this.fundBuyable = fundBuyable;
    }

    public void setFundBuyableExchangeProcess(boolean fundBuyableExchangeProcess) {
        this.fundBuyableExchangeProcess = fundBuyableExchangeProcess;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFundDapAble(boolean fundDapAble) {
        this.fundDapAble = fundDapAble;
    }

    public void setFundDfpAble(boolean fundDfpAble) {
        this.fundDfpAble = fundDfpAble;
    }

    public void setFundDtpInAble(boolean fundDtpInAble) {
        this.fundDtpInAble = fundDtpInAble;
    }

    public void setFundDtpUnAble(boolean fundDtpUnAble) {
        this.fundDtpUnAble = fundDtpUnAble;
    }

    public void setFundProductIdentifier(String fundProductIdentifier) {
        this.fundProductIdentifier = fundProductIdentifier;
    }

    public void setFundSellable(boolean fundSellable) {
        this.fundSellable = fundSellable;
    }

    public void setFundSellableExchangeProcess(boolean fundSellableExchangeProcess) {
        this.fundSellableExchangeProcess = fundSellableExchangeProcess;
    }

    public void setFundsProductName(String fundsProductName) {
        this.fundsProductName = fundsProductName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setHoldings(String holdings) {
        this.holdings = holdings;
    }

    public void setHoldingsValue(String holdingsValue) {
        this.holdingsValue = holdingsValue;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setNumberOfIncludedDepositPlans(long numberOfIncludedDepositPlans) {
        this.numberOfIncludedDepositPlans = numberOfIncludedDepositPlans;
    }

    public void setNumberOfIncludedExchangePlans(long numberOfIncludedExchangePlans) {
        this.numberOfIncludedExchangePlans = numberOfIncludedExchangePlans;
    }

    public void setNumberOfIncludedPayoutPlans(long numberOfIncludedPayoutPlans) {
        this.numberOfIncludedPayoutPlans = numberOfIncludedPayoutPlans;
    }

    public void setNumberOfIncludedVlContracts(long numberOfIncludedVlContracts) {
        this.numberOfIncludedVlContracts = numberOfIncludedVlContracts;
    }

    public void setSubAccountNumber(String subAccountNumber) {
        this.subAccountNumber = subAccountNumber;
    }

    public void setTotalInventoryEachGenus(String totalInventoryEachGenus) {
        this.totalInventoryEachGenus = totalInventoryEachGenus;
    }

    public void setValuationCurrency(String valuationCurrency) {
        this.valuationCurrency = valuationCurrency;
    }

    /**
     * Builds the text by threading result through one block per field, in the order written below,
     * not the declaration order. A String field takes part only when it is non-null and non-empty;
     * an object field takes part only when it is non-null. Each included value is followed by the
     * separator, including the last one. For example, with only fundCurrency and isin set, the
     * result is fundCurrency's appended text, then the separator, then isin's text, then the
     * separator. fundCurrency comes first because its block runs before isin's.
     */
    @Override
    public String toString() {
        String fundAccountIdentifier = this.fundAccountIdentifier;
        // Slot 2 comes from XORing two constants, and slots 0 and 1 copy it by XOR with 0. The
        // separator is therefore three copies of one character.
        char[] chars = new char[3];
        chars[2] = (char) (0xfffff137 ^ 0xfffff117);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0);
        String separator = new String(chars).intern();
        // The result starts with length zero. If no field qualifies, this zero-length string is
        // what the method returns.
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        // This is the only block that seeds its builder with new StringBuilder rather than
        // StringBuilderFactory.newBuilder. Because it runs first, result is still zero-length at
        // this point.
        if (fundAccountIdentifier != null && fundAccountIdentifier.length() > 0) {
            StringBuilder builder = new StringBuilder(result);
            // Each step hands the current result, wrapped in a builder, to a helper together with
            // the field value. The helper's return is then passed to StringUtils2.concat with the
            // separator, and that output becomes the new result.
            result = StringUtils2.concat(ViewUtils2.appendString(this.fundAccountIdentifier, builder), separator);
        }
        String fundProductIdentifier = this.fundProductIdentifier;
        if (fundProductIdentifier != null && fundProductIdentifier.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.fundProductIdentifier, builder), separator);
        }
        String subAccountNumber = this.subAccountNumber;
        if (subAccountNumber != null && subAccountNumber.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.subAccountNumber, builder), separator);
        }
        String holdings = this.holdings;
        if (holdings != null && holdings.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.holdings, builder), separator);
        }
        String holdingsValue = this.holdingsValue;
        if (holdingsValue != null && holdingsValue.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.holdingsValue, builder), separator);
        }
        String valuationCurrency = this.valuationCurrency;
        if (valuationCurrency != null && valuationCurrency.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.valuationCurrency, builder), separator);
        }
        String contractBondFundAccount = this.contractBondFundAccount;
        if (contractBondFundAccount != null && contractBondFundAccount.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.contractBondFundAccount, builder), separator);
        }
        String fundsProductName = this.fundsProductName;
        if (fundsProductName != null && fundsProductName.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.fundsProductName, builder), separator);
        }
        // Only a null check applies here. An AmountDto with no content still produces an entry
        // followed by the separator.
        if (buyoutPrice != null) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(buyoutPrice, builder), separator);
        }
        // Unlike the other blocks, this one appends the nested object's toString straight onto the
        // builder and converts the builder before adding the separator.
        if (fundAccountIdentifiers != null) {
            result = StringUtils2.concat(StringBuilderFactory.newBuilder(result).append(fundAccountIdentifiers.toString()).toString(), separator);
        }
        // From here the string fields resume the same present-and-non-empty rule, each adding its
        // text plus the separator to the accumulated result.
        String totalInventoryEachGenus = this.totalInventoryEachGenus;
        if (totalInventoryEachGenus != null && totalInventoryEachGenus.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.totalInventoryEachGenus, builder), separator);
        }
        String contractCoded = this.contractCoded;
        if (contractCoded != null && contractCoded.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.contractCoded, builder), separator);
        }
        String contractShortDescription = this.contractShortDescription;
        if (contractShortDescription != null && contractShortDescription.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.contractShortDescription, builder), separator);
        }
        String contractSubType = this.contractSubType;
        if (contractSubType != null && contractSubType.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.contractSubType, builder), separator);
        }
        // The current and old piece balances are printed as two separate entries whenever each is
        // non-empty. No comparison or merging happens between them.
        String accountBalanceInPieces = this.accountBalanceInPieces;
        if (accountBalanceInPieces != null && accountBalanceInPieces.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.accountBalanceInPieces, builder), separator);
        }
        String accountBalanceInPiecesOld = this.accountBalanceInPiecesOld;
        if (accountBalanceInPiecesOld != null && accountBalanceInPiecesOld.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.accountBalanceInPiecesOld, builder), separator);
        }
        String fundCurrency = this.fundCurrency;
        if (fundCurrency != null && fundCurrency.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.fundCurrency, builder), separator);
        }
        String accountBalance = this.accountBalance;
        if (accountBalance != null && accountBalance.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.accountBalance, builder), separator);
        }
        String isin = this.isin;
        if (isin != null && isin.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.isin, builder), separator);
        }
        String genericName = this.genericName;
        if (genericName != null && genericName.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.genericName, builder), separator);
        }
        String detectedBuyoutPrice = this.detectedBuyoutPrice;
        if (detectedBuyoutPrice != null && detectedBuyoutPrice.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.detectedBuyoutPrice, builder), separator);
        }
        // The price-detection date follows detectedBuyoutPrice in the output, and the
        // currency-course date follows currencyCourse. This pairs each date with its value.
        if (dateOfPriceDetection != null) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(Strings.appendDateTime(dateOfPriceDetection, builder), separator);
        }
        String buyoutPriceInEuros = this.buyoutPriceInEuros;
        if (buyoutPriceInEuros != null && buyoutPriceInEuros.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.buyoutPriceInEuros, builder), separator);
        }
        String currencyCourse = this.currencyCourse;
        if (currencyCourse != null && currencyCourse.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.currencyCourse, builder), separator);
        }
        if (dateOfCurrencyCourse != null) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(Strings.appendDateTime(dateOfCurrencyCourse, builder), separator);
        }
        // This is the final block, so when the comment field is set, the output ends with its text
        // and a trailing separator.
        String commentForBuyoutPriceInEuros = this.commentForBuyoutPriceInEuros;
        if (commentForBuyoutPriceInEuros != null && commentForBuyoutPriceInEuros.length() > 0) {
            StringBuilder builder = StringBuilderFactory.newBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.commentForBuyoutPriceInEuros, builder), separator);
        }
        // The returned string always ends with the separator unless it is zero-length. Callers
        // splitting it should expect an empty trailing piece.
        return result;
    }
}
