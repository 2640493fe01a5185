/*
 * Gathers an account's balance picture: the owner account, booked and unbooked balances, several
 * amounts, booking and expiration timestamps, a product description and a currency. Jackson fills
 * it through the setters and tolerates unknown properties. toString visits all twelve fields in a
 * fixed order that differs from their declaration order. Strings go to StringAppender, amounts to
 * AmountAppender, timestamps to DateTimeAppender and the account to AccountAppender, while the two
 * nested balances are rendered by BalanceDto.toString. Null fields and empty strings add nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AccountAppender;
import app.core.AmountAppender;
import app.core.DateTimeAppender;
import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceInformationDto extends DtoBase {
    /**
     * Every reference field starts null, and toString reads null as absent.
     */
    protected AccountDto ownerAccount = null;
    protected BalanceDto bookedBalance = null;
    protected BalanceDto unbookedBalance = null;
    protected AmountDto creditLineAmount = null;
    protected AmountDto availableAmount = null;
    protected AmountDto alreadySpentAmount = null;
    protected AmountDto overdrawAmount = null;
    protected DateTimeDto bookingDateTime = null;
    protected DateTimeDto expirationDate = null;
    /**
     * Comes last in the toString output, after the two timestamps, although it is declared before
     * the two string fields.
     */
    protected AmountDto pledgeableFromChangeOfMonthAmount = null;
    /**
     * productDescription and accountCurrency are the only fields skipped when empty as well as
     * when null.
     */
    protected String productDescription;
    protected String accountCurrency;

    public BalanceInformationDto() {
        // Twenty-one characters, each derived by XOR from a constant or an already-assigned slot,
        // give the className value. The order of these assignments is what keeps every source slot
        // filled before it is read.
        char[] charDump = new char[21];
        charDump[9] = (char) (0xffffc69f ^ 0xffffc6f9);
        charDump[5] = (char) (charDump[9] ^ 5);
        charDump[11] = (char) (charDump[5] ^ 0x11);
        charDump[1] = (char) (charDump[5] ^ 2);
        charDump[2] = (char) (charDump[11] ^ 0x1e);
        charDump[16] = (char) (charDump[9] ^ 9);
        charDump[0] = (char) (charDump[9] ^ 0x24);
        charDump[8] = (char) (charDump[2] ^ 2);
        charDump[13] = (char) (charDump[9] ^ 7);
        charDump[14] = (char) (charDump[9] ^ 0x12);
        charDump[19] = (char) (charDump[11] ^ 6);
        charDump[6] = (char) (charDump[1] ^ 4);
        charDump[17] = (char) (charDump[5] ^ 0xd);
        charDump[4] = (char) (charDump[5] ^ 0xd);
        charDump[20] = (char) (charDump[6] ^ 0xa);
        charDump[3] = (char) (charDump[16] ^ 0xe);
        charDump[15] = (char) (charDump[3] ^ 8);
        charDump[12] = (char) (charDump[15] ^ 4);
        charDump[7] = (char) (charDump[17] ^ 0x27);
        charDump[18] = (char) (charDump[7] ^ 0xd);
        charDump[10] = (char) (charDump[20] ^ 0);
        this.className = new String(charDump).intern();
    }


    public String getAccountCurrency() {
        return accountCurrency;
    }

    public AmountDto getAlreadySpentAmount() {
        return alreadySpentAmount;
    }

    public AmountDto getAvailableAmount() {
        return availableAmount;
    }

    public BalanceDto getBookedBalance() {
        return bookedBalance;
    }

    public DateTimeDto getBookingDateTime() {
        return bookingDateTime;
    }

    public AmountDto getCreditLineAmount() {
        return creditLineAmount;
    }

    public DateTimeDto getExpirationDate() {
        return expirationDate;
    }

    public AmountDto getOverdrawAmount() {
        return overdrawAmount;
    }

    public AccountDto getOwnerAccount() {
        return ownerAccount;
    }

    public AmountDto getPledgeableFromChangeOfMonthAmount() {
        return pledgeableFromChangeOfMonthAmount;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public BalanceDto getUnbookedBalance() {
        return unbookedBalance;
    }

    public void setAccountCurrency(String accountCurrency) {

        this.accountCurrency = accountCurrency;
    }

    public void setAlreadySpentAmount(AmountDto alreadySpentAmount) {

        this.alreadySpentAmount = alreadySpentAmount;
    }

    public void setAvailableAmount(AmountDto availableAmount) {

        this.availableAmount = availableAmount;
    }

    public void setBookedBalance(BalanceDto bookedBalance) {

        this.bookedBalance = bookedBalance;
    }

    public void setBookingDateTime(DateTimeDto bookingDateTime) {

        this.bookingDateTime = bookingDateTime;
    }

    public void setCreditLineAmount(AmountDto creditLineAmount) {

        this.creditLineAmount = creditLineAmount;
    }

    public void setExpirationDate(DateTimeDto expirationDate) {

        this.expirationDate = expirationDate;
    }

    public void setOverdrawAmount(AmountDto overdrawAmount) {

        this.overdrawAmount = overdrawAmount;
    }

    public void setOwnerAccount(AccountDto ownerAccount) {

        this.ownerAccount = ownerAccount;
    }

    public void setPledgeableFromChangeOfMonthAmount(AmountDto pledgeableFromChangeOfMonthAmount) {

        this.pledgeableFromChangeOfMonthAmount = pledgeableFromChangeOfMonthAmount;
    }

    public void setProductDescription(String productDescription) {

        this.productDescription = productDescription;
    }

    public void setUnbookedBalance(BalanceDto unbookedBalance) {

        this.unbookedBalance = unbookedBalance;
    }

    @Override
    public String toString() {
        AccountDto s = ownerAccount;
        char[] sepChars = new char[3];
        // As in the other DTOs' toString methods, the separator is one computed character repeated
        // three times.
        sepChars[1] = (char) (0x6804 ^ 0x6824);
        sepChars[0] = (char) (sepChars[1] ^ 0);
        sepChars[2] = (char) (sepChars[1] ^ 0);
        String sep = new String(sepChars).intern();
        // Every branch below reassigns result only when its field is present, so an instance with
        // nothing set returns this empty string.
        String result = new String(new char[0]).intern();
        // The owner account comes first, through AccountAppender with a plain StringBuilder; later
        // steps use StringBuilderFactory.create.
        if (s != null) {
            StringBuilder builder = new StringBuilder(result);
            result = StringConcat.concat(AccountAppender.appendAccount(ownerAccount, builder), sep);
        }
        String t = productDescription;
        if (t != null && t.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(productDescription, builder), sep);
        }
        t = accountCurrency;
        if (t != null && t.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(accountCurrency, builder), sep);
        }
        // The nested balances bypass the appenders: their toString text, with any separators it
        // already holds, is appended as it is, and the result is then joined with sep. A balance
        // whose amount and time are both null returns an empty string, yet it still triggers this
        // concat call with sep.
        BalanceDto balance = bookedBalance;
        if (balance != null) {
            result = StringConcat.concat(StringBuilderFactory.create(result).append(balance.toString()).toString(), sep);
        }
        balance = unbookedBalance;
        if (balance != null) {
            result = StringConcat.concat(StringBuilderFactory.create(result).append(balance.toString()).toString(), sep);
        }
        // The four amounts follow in a fixed order: credit line, available, already spent, then
        // overdraw. Each is tested only for null.
        AmountDto amount = creditLineAmount;
        if (amount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(creditLineAmount, builder), sep);
        }
        amount = availableAmount;
        if (amount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(availableAmount, builder), sep);
        }
        amount = alreadySpentAmount;
        if (amount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(alreadySpentAmount, builder), sep);
        }
        amount = overdrawAmount;
        if (amount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(overdrawAmount, builder), sep);
        }
        // The booking time comes before the expiration date, and both go through DateTimeAppender.
        DateTimeDto dateTime = bookingDateTime;
        if (dateTime != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(bookingDateTime, builder), sep);
        }
        dateTime = expirationDate;
        if (dateTime != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(expirationDate, builder), sep);
        }
        AmountDto pledgeableAmount = pledgeableFromChangeOfMonthAmount;
        if (pledgeableAmount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(pledgeableFromChangeOfMonthAmount, builder), sep);
        }
        return result;

    }


}
