/*
 * Describes a credit card balance task that carries only inherited state: className, access and
 * account. Each constructor builds the class name from a runtime character table before storing
 * anything else. Jackson can instantiate it through the no-argument constructor and ignores
 * unknown properties. Its toString always yields a zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCreditCardBalance extends TaskKernel
{
	/**
	 * Sets only className; access and account keep whatever defaults the superclass gives them.
	 */
	public TaskCreditCardBalance()
	{

// Each entry is XORed from an entry set on an earlier line, so the order of these lines must be
// kept.
char[] _stringTable = new char[21];
_stringTable[14] = (char)(0xffffbd00 ^ 0xffffbd42);
_stringTable[17] = (char)(_stringTable[14] ^ 0x23);
_stringTable[15] = (char)(_stringTable[14] ^ 0x23);
_stringTable[10] = (char)(_stringTable[17] ^ 0x22);
_stringTable[8] = (char)(_stringTable[17] ^ 0x8);
_stringTable[18] = (char)(_stringTable[8] ^ 0x7);
_stringTable[5] = (char)(_stringTable[8] ^ 0x1b);
_stringTable[9] = (char)(_stringTable[10] ^ 0x37);
_stringTable[13] = (char)(_stringTable[5] ^ 0x16);
_stringTable[16] = (char)(_stringTable[15] ^ 0xd);
_stringTable[2] = (char)(_stringTable[9] ^ 0x7);
_stringTable[11] = (char)(_stringTable[8] ^ 0x8);
_stringTable[0] = (char)(_stringTable[10] ^ 0x17);
_stringTable[1] = (char)(_stringTable[10] ^ 0x22);
_stringTable[3] = (char)(_stringTable[10] ^ 0x28);
_stringTable[4] = (char)(_stringTable[0] ^ 0x17);
_stringTable[20] = (char)(_stringTable[0] ^ 0x31);
_stringTable[6] = (char)(_stringTable[20] ^ 0x0);
_stringTable[7] = (char)(_stringTable[1] ^ 0x5);
_stringTable[19] = (char)(_stringTable[8] ^ 0xa);
_stringTable[12] = (char)(_stringTable[14] ^ 0x30);

className = new String(_stringTable).intern();
	}

	/**
	 * account, like access, is not declared in this class, so both are inherited fields. The
	 * arguments are stored without checks.
	 */
	public TaskCreditCardBalance(AccessDto access, AccountDto account)
	{
char[] _stringTable = new char[21];
_stringTable[20] = (char)(0xffffbe28 ^ 0xffffbe4d);
_stringTable[3] = (char)(_stringTable[20] ^ 0xe);
_stringTable[16] = (char)(_stringTable[20] ^ 0x9);
_stringTable[5] = (char)(_stringTable[16] ^ 0x1e);
_stringTable[8] = (char)(_stringTable[5] ^ 0x1b);
_stringTable[1] = (char)(_stringTable[16] ^ 0xd);
_stringTable[19] = (char)(_stringTable[5] ^ 0x11);
_stringTable[4] = (char)(_stringTable[8] ^ 0x2a);
_stringTable[0] = (char)(_stringTable[4] ^ 0x17);
_stringTable[6] = (char)(_stringTable[19] ^ 0x6);
_stringTable[9] = (char)(_stringTable[1] ^ 0x15);
_stringTable[2] = (char)(_stringTable[8] ^ 0x1a);
_stringTable[13] = (char)(_stringTable[2] ^ 0x17);
_stringTable[12] = (char)(_stringTable[6] ^ 0x17);
_stringTable[10] = (char)(_stringTable[4] ^ 0x0);
_stringTable[11] = (char)(_stringTable[19] ^ 0x2);
_stringTable[15] = (char)(_stringTable[10] ^ 0x22);
_stringTable[14] = (char)(_stringTable[6] ^ 0x27);
_stringTable[17] = (char)(_stringTable[4] ^ 0x22);
_stringTable[7] = (char)(_stringTable[11] ^ 0x5);
_stringTable[18] = (char)(_stringTable[4] ^ 0x2d);

className = new String(_stringTable).intern();
		this.access = access;
		this.account = account;
	}

	/**
	 * Returns a zero-length string whatever the access or account, because the array has no
	 * elements; it does not call the superclass.
	 */
	@Override
	public String toString()
	{
char[] _stringTable = new char[0];
return new String(_stringTable).intern();
	}
}
