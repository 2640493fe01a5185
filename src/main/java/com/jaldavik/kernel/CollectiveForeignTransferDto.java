/*
 * Groups several ForeignTransferDto entries under one account for Jackson mapping. It also holds
 * company and day numbers, creation and execution dates, a federal-state number, a forwarding flag
 * and a remitter address. Both constructors start the transfer list empty and build the class
 * name, and the second one also stores the given account. toString summarises only the account,
 * the two dates and the address, in that order. The transfer list and the numeric and boolean
 * fields never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectiveForeignTransferDto extends DtoBase
{

    protected AccountDto account = null;
    protected long companyNumber;
    protected DateTimeDto creationDate = null;
    protected long currentDayNumber;
    protected DateTimeDto executionDate = null;
    /**
     * Set to an empty ArrayList by both constructors, so the getter returns a non-null list unless
     * setForeignTransfers was given null.
     */
    protected List<ForeignTransferDto> foreignTransfers;
    protected boolean forwardingToRegistrationOffice;
    protected long numberOfFederalState;
    protected AddressDto remitterAddress = null;

    public CollectiveForeignTransferDto()
    { 
        
        this.foreignTransfers = new ArrayList<ForeignTransferDto> ();
        
        // Builds a 28-char array by XOR from one seeded entry, with each later entry using an
        // earlier one, and interns it into the inherited className.
        char[] cs = new char[28];
        cs[17] = (char) (0xffff9170 ^ 0xffff9124);
        cs[18] = (char) (cs[17] ^ 0x26);
        cs[13] = (char) (cs[18] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0x1c);
        cs[0] = (char) (cs[13] ^ 0x26);
        cs[8] = (char) (cs[16] ^ 0x18);
        cs[14] = (char) (cs[0] ^ 0x2a);
        cs[26] = (char) (cs[16] ^ 0x1a);
        cs[25] = (char) (cs[26] ^ 0x30);
        cs[5] = (char) (cs[8] ^ 0x15);
        cs[10] = (char) (cs[26] ^ 0x32);
        cs[1] = (char) (cs[13] ^ 0xa);
        cs[4] = (char) (cs[16] ^ 0xb);
        cs[7] = (char) (cs[10] ^ 0x2f);
        cs[22] = (char) (cs[17] ^ 0x32);
        cs[21] = (char) (cs[8] ^ 5);
        cs[12] = (char) (cs[4] ^ 0x17);
        cs[15] = (char) (cs[0] ^ 0x24);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[3] = (char) (cs[13] ^ 9);
        cs[24] = (char) (cs[5] ^ 0x11);
        cs[11] = (char) (cs[25] ^ 0x2b);
        cs[20] = (char) (cs[3] ^ 2);
        cs[23] = (char) (cs[7] ^ 0xc);
        cs[2] = (char) (cs[20] ^ 2);
        cs[19] = (char) (cs[6] ^ 0x15);
        cs[27] = (char) (cs[26] ^ 0x1b);
        cs[9] = (char) (cs[19] ^ 4);
        className = new String(cs).intern();
    }

    /**
     * Does the same setup as the no-argument constructor and also stores the account. The list and
     * class name are built before the account is stored.
     */
    public CollectiveForeignTransferDto(AccountDto account)
    { 
        
        this.foreignTransfers = new ArrayList<ForeignTransferDto> ();
        
        // Has its own XOR chain, of the same length as the no-argument constructor's. The two
        // chains are written separately, so a change to one does not carry over to the other.
        char[] cs = new char[28];
        cs[2] = (char) (0x10e8 ^ 0x1084);
        cs[9] = (char) (cs[2] ^ 9);
        cs[13] = (char) (cs[2] ^ 9);
        cs[17] = (char) (cs[2] ^ 0x38);
        cs[0] = (char) (cs[2] ^ 0x2f);
        cs[6] = (char) (cs[9] ^ 0x11);
        cs[19] = (char) (cs[13] ^ 4);
        cs[25] = (char) (cs[6] ^ 0x30);
        cs[3] = (char) (cs[0] ^ 0x2f);
        cs[14] = (char) (cs[13] ^ 0xc);
        cs[27] = (char) (cs[2] ^ 3);
        cs[23] = (char) (cs[25] ^ 0x21);
        cs[4] = (char) (cs[19] ^ 4);
        cs[22] = (char) (cs[14] ^ 0xf);
        cs[24] = (char) (cs[14] ^ 0x1b);
        cs[1] = (char) (cs[25] ^ 0x2b);
        cs[11] = (char) (cs[17] ^ 0x3b);
        cs[5] = (char) (cs[1] ^ 0xc);
        cs[7] = (char) (cs[19] ^ 8);
        cs[21] = (char) (cs[9] ^ 0x16);
        cs[10] = (char) (cs[27] ^ 0x29);
        cs[12] = (char) (cs[27] ^ 0x1d);
        cs[18] = (char) (cs[19] ^ 0x13);
        cs[8] = (char) (cs[18] ^ 4);
        cs[16] = (char) (cs[2] ^ 2);
        cs[20] = (char) (cs[4] ^ 0xb);
        cs[15] = (char) (cs[3] ^ 0xb);
        cs[26] = (char) (cs[27] ^ 0x1b);
        className = new String(cs).intern();
    
        // Stored as given. A null account leaves the field null, and toString then skips it.
        this.account = account;
    }

    public AccountDto getAccount() {
        return account;
    }

    public void setAccount(AccountDto account) {
        this.account = account;
    }

    public long getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(long companyNumber) {
        this.companyNumber = companyNumber;
    }

    public DateTimeDto getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(DateTimeDto creationDate) {
        this.creationDate = creationDate;
    }

    public long getCurrentDayNumber() {
        return currentDayNumber;
    }

    public void setCurrentDayNumber(long currentDayNumber) {
        this.currentDayNumber = currentDayNumber;
    }

    public DateTimeDto getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(DateTimeDto executionDate) {
        this.executionDate = executionDate;
    }

    public List<ForeignTransferDto> getForeignTransfers() {
        return foreignTransfers;
    }

    public void setForeignTransfers(List<ForeignTransferDto> foreignTransfers) {
        this.foreignTransfers = foreignTransfers;
    }

    public boolean getForwardingToRegistrationOffice() {
        return forwardingToRegistrationOffice;
    }

    public void setForwardingToRegistrationOffice(boolean forwardingToRegistrationOffice) {
        this.forwardingToRegistrationOffice = forwardingToRegistrationOffice;
    }

    public long getNumberOfFederalState() {
        return numberOfFederalState;
    }

    public void setNumberOfFederalState(long numberOfFederalState) {
        this.numberOfFederalState = numberOfFederalState;
    }

    public AddressDto getRemitterAddress() {
        return remitterAddress;
    }

    public void setRemitterAddress(AddressDto remitterAddress) {
        this.remitterAddress = remitterAddress;
    }

    public String toString() { 
    	
    	// Three equal characters form the separator used with each included part.
    	final String s = new String(new char[]{(char)(0xffff8a7b^0xffff8a5b),(char)(((0xffff8a7b^0xffff8a5b)^0)),(char)(((((0xffff8a7b^0xffff8a5b)^0)^0)))}).intern();
    	
    	String l = new String(new char[]{}).intern();    	
    
			// The account goes first, through StringHelpers.appendAccount, with a plain
			// StringBuilder seeded with the empty text.
			if (account != null ){
	
				l = StringUtils2.concat(StringHelpers.appendAccount(account, new StringBuilder(l)), s);
				
			}
		
	
			// The creation date comes before the execution date. Each is formatted by
			// Strings.appendDateTime when it is not null.
			if (creationDate != null ){
				
				l = StringUtils2.concat(Strings.appendDateTime(creationDate, StringBuilderFactory.create(l)), s);
				
			}
		
			if (executionDate != null ){
				
				l = StringUtils2.concat(Strings.appendDateTime(executionDate, StringBuilderFactory.create(l)), s);
				
			}
		
	
			// The address is rendered with its own toString and appended through a factory
			// builder. The null check keeps that call from throwing a NullPointerException.
			if (remitterAddress != null ){
	
				l = StringUtils2.concat(StringBuilderFactory.create(l).append(remitterAddress.toString()).toString(), s);
				
			}
		
        
         // Example: with only executionDate and remitterAddress set, two branches run, date first
         // and then address. The returned l is the value from the address branch.
         return l;
     }
    
}
