/*
 * Models an immutable result status: a version code, a numeric status code, an optional message,
 * an optional PendingIntent and optional auxiliary data, with value equality over all five. A
 * static initializer builds shared instances for codes 0, 15 and 16 and the Parcelable creator
 * when the class is initialized. toString uses the message or, when there is none, a fixed text
 * chosen by the status code, and hands it with the PendingIntent to a string helper. writeToParcel
 * writes every field under a numbered id between a header start call and a finish call. getStatus
 * returns the instance itself, so a Status can be passed wherever a Model is expected.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AbstractParcelable;
import app.core.AppUtils;
import app.core.Equivalence;
import app.core.Model;
import app.core.StatusParcelCreator;
import app.core.StatusResult2;
import app.core.ViewUtils2;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;

/**
 * Every instance field is final and set once by the five-argument constructor, which the
 * two-argument constructor delegates to, so a Status never changes after it is built.
 */
public final class Status extends AbstractParcelable implements Model, ReflectedParcelable {
	
	static {

		new Status(-1, null);

		// Shared success value with status code 0, version 1 and no message; because equals
		// compares values, a fresh new Status(0, null) is equal to this constant and has the same
		// hash.
		SUCCESS_STATUS = new Status(0, null);

		new Status(14, null);

		new Status(8, null);

		// Code 15 with no message, so its toString text comes from the case 15 branch.
		TIMEOUT_STATUS = new Status(15, null);

		// Code 16 with no message, so its toString text comes from the case 16 branch.
		CANCELED_STATUS = new Status(16, null);

		new Status(17, null);

		new Status(18, null);

		// Android finds the creator of a Parcelable through a public static field named CREATOR,
		// so this field keeps that name and is assigned here before any parcel is read.
		CREATOR = new StatusParcelCreator();

	}

	/**
	 * Version of the layout this status was made with; the two-argument constructor sets it to 1,
	 * and writeToParcel writes it under id 1000.
	 */
	public final int versionCode;
	
	/**
	 * Numeric result code; it is part of equality and, when statusMessage is null, it selects the
	 * text that toString shows.
	 */
	public final int statusCode;
	
	/**
	 * Optional text; when it is non-null, toString shows it as is and the per-code text is never
	 * built.
	 */
	public final String statusMessage;
	
	/**
	 * Optional PendingIntent; it may be null, is written under id 3 and is the second field that
	 * toString reports.
	 */
	public final PendingIntent pendingIntent;
	
	/**
	 * Optional extra data written under id 4; it takes part in equals and hashCode but does not
	 * appear in toString.
	 */
	public final StatusResult2 auxData;

	/**
	 * Shorthand for plain statuses: version 1, no PendingIntent and no extra data, so new
	 * Status(15, null) holds the same values as TIMEOUT_STATUS.
	 */
	public Status(final int statusCode, final String statusMessage) {

		this(1, statusCode, statusMessage, null, null);

	}

	/**
	 * Stores the arguments without any checks; any code, including negative ones, and nulls for
	 * the three object fields are accepted.
	 */
	public Status(final int versionCode, final int statusCode, final String statusMessage,
			final PendingIntent pendingIntent, final StatusResult2 auxData) {

		this.versionCode = versionCode;
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.pendingIntent = pendingIntent;
		this.auxData = auxData;

	}
	
	// Always fails; instances are made through the other constructors.
	public Status() {
		throw null;
	}

	/**
	 * Returns this rather than a copy, so callers that only need the status of a result get the
	 * same object, and ignoring the return value does no harm.
	 */
	@CanIgnoreReturnValue
	@Override
	public final Status getStatus() {
		return this;
	}

	/**
	 * Compares all five fields, the object fields through Equivalence.equal so that null values
	 * can be compared.
	 */
	@Override
	public final boolean equals(final Object obj) {
		// A null argument fails this instanceof test and returns false without any field being
		// read.
		if (!(obj instanceof Status)) {
			return false;
		}

		final Status other = (Status) obj;

		return versionCode == other.versionCode && statusCode == other.statusCode
				&& Equivalence.equal(statusMessage, other.statusMessage)
				&& Equivalence.equal(pendingIntent, other.pendingIntent)
				&& Equivalence.equal(auxData, other.auxData);
	}

	/**
	 * Hashes the same five fields, in the same order, that equals compares. Arrays.hashCode starts
	 * at 1 and folds in each element as 31 times the running value plus its hash, with 0 for null.
	 * For SUCCESS_STATUS that is 32 after version 1, then 992, 30752, 953312 and finally 29552672.
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{versionCode, statusCode, statusMessage, pendingIntent,
				auxData});
	}

	/**
	 * Builds a description with two fields: a text and the PendingIntent. The status code itself
	 * is shown only through the chosen text, and versionCode and auxData are left out.
	 */
	@Override
	public final String toString() {
		String localizedMessage = statusMessage;

		// The per-code text is built only when no message was given, so a status that has a
		// message never shows its code's text.
		if (localizedMessage == null) {
			// Codes -1, 0, 2 to 8, 10 and 13 to 22 have a fixed text each; every other code takes
			// the default branch.
			switch (statusCode) {
				case -1: {
					// Each branch fills a char array whose length is fixed per case: one seed
					// element comes from two constants and every other element is an XOR of one
					// that was set before it. The assignments therefore have to stay in this
					// order, because an element read before it is set is still zero.
					final char[] chars = new char[13];
					// The two constants share their high bits, which cancel in the XOR, and the
					// cast to char keeps only the low 16 bits of the int result.
					chars[8] = (char) (0xffff9105 ^ 0xffff9146);
					chars[9] = (char) (chars[8] ^ 2);
					chars[0] = (char) (chars[8] ^ 0x10);
					chars[1] = (char) (chars[8] ^ 0x16);
					chars[11] = (char) (chars[0] ^ 0x1b);
					chars[6] = (char) (chars[8] ^ 0x10);
					chars[7] = (char) (chars[9] ^ 0x1e);
					chars[5] = (char) (chars[1] ^ 6);
					chars[2] = (char) (chars[8] ^ 0);
					chars[4] = (char) (chars[8] ^ 6);
					chars[12] = (char) (chars[8] ^ 6);
					chars[10] = (char) (chars[6] ^ 0x10);
					chars[3] = (char) (chars[1] ^ 0x16);
					// intern returns the pooled instance, so repeated calls for the same code give
					// back the same String object.
					localizedMessage = new String(chars).intern();
					break;
				}
				case 0: {
					final char[] chars = new char[7];
					chars[2] = (char) (0x35ef ^ 0x35ac);
					chars[5] = (char) (chars[2] ^ 0x10);
					chars[6] = (char) (chars[5] ^ 0);
					chars[0] = (char) (chars[5] ^ 0);
					chars[4] = (char) (chars[5] ^ 0x16);
					chars[3] = (char) (chars[4] ^ 6);
					chars[1] = (char) (chars[6] ^ 6);
					localizedMessage = new String(chars).intern();
					break;
				}
				// Code 1 has no branch of its own and, like 9, 11 and 12, falls through to the
				// default branch.
				case 2: {
					final char[] chars = new char[31];
					chars[2] = (char) (0xffffc9e1 ^ 0xffffc9b3);
					chars[0] = (char) (chars[2] ^ 1);
					chars[16] = (char) (chars[0] ^ 6);
					chars[1] = (char) (chars[16] ^ 0x10);
					chars[4] = (char) (chars[2] ^ 0x1b);
					chars[30] = (char) (chars[2] ^ 0x16);
					chars[22] = (char) (chars[4] ^ 0x16);
					chars[5] = (char) (chars[22] ^ 0x1c);
					chars[7] = (char) (chars[30] ^ 0x1b);
					chars[8] = (char) (chars[4] ^ 0x1f);
					chars[3] = (char) (chars[4] ^ 0x1f);
					chars[26] = (char) (chars[1] ^ 0x10);
					chars[21] = (char) (chars[30] ^ 1);
					chars[9] = (char) (chars[5] ^ 6);
					chars[11] = (char) (chars[9] ^ 0x16);
					chars[15] = (char) (chars[2] ^ 0xd);
					chars[29] = (char) (chars[30] ^ 1);
					chars[10] = (char) (chars[0] ^ 1);
					chars[24] = (char) (chars[5] ^ 6);
					chars[27] = (char) (chars[26] ^ 0x1c);
					chars[12] = (char) (chars[2] ^ 0x1b);
					chars[28] = (char) (chars[7] ^ 0xd);
					chars[18] = (char) (chars[28] ^ 0x16);
					chars[25] = (char) (chars[16] ^ 4);
					chars[14] = (char) (chars[21] ^ 0xb);
					chars[20] = (char) (chars[26] ^ 1);
					chars[23] = (char) (chars[16] ^ 7);
					chars[13] = (char) (chars[23] ^ 0x1d);
					chars[6] = (char) (chars[28] ^ 0x17);
					chars[19] = (char) (chars[30] ^ 5);
					chars[17] = (char) (chars[11] ^ 3);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 3: {
					final char[] chars = new char[16];
					chars[13] = (char) (0xffffa0ae ^ 0xffffa0e2);
					chars[12] = (char) (chars[13] ^ 0xe);
					chars[11] = (char) (chars[13] ^ 0xd);
					chars[0] = (char) (chars[12] ^ 0x11);
					chars[3] = (char) (chars[11] ^ 0x17);
					chars[5] = (char) (chars[0] ^ 0x10);
					chars[2] = (char) (chars[13] ^ 0x1e);
					chars[6] = (char) (chars[5] ^ 6);
					chars[9] = (char) (chars[11] ^ 8);
					chars[1] = (char) (chars[6] ^ 0);
					chars[7] = (char) (chars[6] ^ 0x1a);
					chars[4] = (char) (chars[5] ^ 0xa);
					chars[8] = (char) (chars[1] ^ 1);
					chars[10] = (char) (chars[2] ^ 1);
					chars[15] = (char) (chars[3] ^ 0x12);
					chars[14] = (char) (chars[4] ^ 0xc);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 4: {
					final char[] chars = new char[16];
					chars[2] = (char) (0xffff8365 ^ 0xffff8322);
					chars[0] = (char) (chars[2] ^ 0x14);
					chars[3] = (char) (chars[0] ^ 0x1d);
					chars[1] = (char) (chars[0] ^ 0x1a);
					chars[11] = (char) (chars[1] ^ 0x1c);
					chars[14] = (char) (chars[0] ^ 0x16);
					chars[6] = (char) (chars[3] ^ 0);
					chars[10] = (char) (chars[14] ^ 0x14);
					chars[9] = (char) (chars[11] ^ 0x10);
					chars[15] = (char) (chars[0] ^ 0x17);
					chars[12] = (char) (chars[3] ^ 7);
					chars[7] = (char) (chars[11] ^ 0xa);
					chars[13] = (char) (chars[1] ^ 0x1b);
					chars[8] = (char) (chars[1] ^ 0x1b);
					chars[4] = (char) (chars[12] ^ 0x16);
					chars[5] = (char) (chars[13] ^ 0x1b);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 5: {
					final char[] chars = new char[15];
					chars[3] = (char) (0x2f80 ^ 0x2fc1);
					chars[14] = (char) (chars[3] ^ 0x15);
					chars[8] = (char) (chars[14] ^ 0x15);
					chars[11] = (char) (chars[8] ^ 0xe);
					chars[12] = (char) (chars[14] ^ 1);
					chars[4] = (char) (chars[11] ^ 3);
					chars[0] = (char) (chars[14] ^ 0x1d);
					chars[9] = (char) (chars[0] ^ 0xa);
					chars[2] = (char) (chars[3] ^ 0x17);
					chars[13] = (char) (chars[8] ^ 0xf);
					chars[1] = (char) (chars[13] ^ 0);
					chars[7] = (char) (chars[11] ^ 0x10);
					chars[6] = (char) (chars[7] ^ 0x1b);
					chars[10] = (char) (chars[0] ^ 0xa);
					chars[5] = (char) (chars[10] ^ 0xa);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 6: {
					final char[] chars = new char[19];
					chars[17] = (char) (0x3893 ^ 0x38d6);
					chars[11] = (char) (chars[17] ^ 0x17);
					chars[13] = (char) (chars[17] ^ 0x14);
					chars[4] = (char) (chars[17] ^ 9);
					chars[12] = (char) (chars[17] ^ 0);
					chars[15] = (char) (chars[17] ^ 0xc);
					chars[6] = (char) (chars[4] ^ 0x18);
					chars[1] = (char) (chars[12] ^ 0);
					chars[9] = (char) (chars[6] ^ 0x1a);
					chars[3] = (char) (chars[11] ^ 0x1d);
					chars[2] = (char) (chars[12] ^ 0x16);
					chars[5] = (char) (chars[6] ^ 1);
					chars[10] = (char) (chars[3] ^ 0x10);
					chars[0] = (char) (chars[2] ^ 1);
					chars[16] = (char) (chars[15] ^ 0x1b);
					chars[7] = (char) (chars[17] ^ 0xc);
					chars[18] = (char) (chars[4] ^ 8);
					chars[14] = (char) (chars[13] ^ 4);
					chars[8] = (char) (chars[9] ^ 1);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 7: {
					final char[] chars = new char[13];
					chars[8] = (char) (0xffffd41a ^ 0xffffd45f);
					chars[11] = (char) (chars[8] ^ 0xa);
					chars[6] = (char) (chars[11] ^ 4);
					chars[0] = (char) (chars[11] ^ 1);
					chars[3] = (char) (chars[0] ^ 0x19);
					chars[12] = (char) (chars[11] ^ 0x1d);
					chars[4] = (char) (chars[12] ^ 0x1d);
					chars[5] = (char) (chars[11] ^ 0x1d);
					chars[7] = (char) (chars[3] ^ 8);
					chars[9] = (char) (chars[7] ^ 0xd);
					chars[1] = (char) (chars[8] ^ 0);
					chars[2] = (char) (chars[8] ^ 0x11);
					chars[10] = (char) (chars[12] ^ 0);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 8: {
					final char[] chars = new char[14];
					chars[12] = (char) (0xffffc856 ^ 0xffffc819);
					chars[1] = (char) (chars[12] ^ 1);
					chars[11] = (char) (chars[12] ^ 0x1d);
					chars[6] = (char) (chars[12] ^ 0xe);
					chars[0] = (char) (chars[12] ^ 6);
					chars[5] = (char) (chars[12] ^ 1);
					chars[13] = (char) (chars[6] ^ 0x13);
					chars[2] = (char) (chars[11] ^ 6);
					chars[10] = (char) (chars[11] ^ 0);
					chars[3] = (char) (chars[10] ^ 0x17);
					chars[7] = (char) (chars[6] ^ 0xd);
					chars[8] = (char) (chars[6] ^ 0x1e);
					chars[9] = (char) (chars[2] ^ 0x11);
					chars[4] = (char) (chars[6] ^ 0x13);
					localizedMessage = new String(chars).intern();
					break;
				}
				// Codes 9, 11 and 12 are skipped between these branches and are handled by the
				// default branch below.
				case 10: {
					final char[] chars = new char[15];
					chars[7] = (char) (0x16ee ^ 0x16ab);
					chars[10] = (char) (chars[7] ^ 0);
					chars[13] = (char) (chars[7] ^ 0xa);
					chars[4] = (char) (chars[7] ^ 9);
					chars[8] = (char) (chars[4] ^ 0x1e);
					chars[9] = (char) (chars[10] ^ 0x1a);
					chars[11] = (char) (chars[8] ^ 0);
					chars[12] = (char) (chars[11] ^ 0);
					chars[14] = (char) (chars[11] ^ 0);
					chars[2] = (char) (chars[9] ^ 9);
					chars[6] = (char) (chars[14] ^ 2);
					chars[5] = (char) (chars[8] ^ 0x1d);
					chars[1] = (char) (chars[6] ^ 0x15);
					chars[3] = (char) (chars[5] ^ 0xa);
					chars[0] = (char) (chars[7] ^ 1);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 13: {
					final char[] chars = new char[5];
					chars[2] = (char) (0xffffa95a ^ 0xffffa908);
					chars[1] = (char) (chars[2] ^ 0);
					chars[0] = (char) (chars[2] ^ 0x17);
					chars[3] = (char) (chars[1] ^ 0x1d);
					chars[4] = (char) (chars[1] ^ 0);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 14: {
					final char[] chars = new char[11];
					chars[4] = (char) (0xffff9cab ^ 0xffff9cf9);
					chars[5] = (char) (chars[4] ^ 0);
					chars[0] = (char) (chars[4] ^ 0x1b);
					chars[3] = (char) (chars[4] ^ 0x17);
					chars[2] = (char) (chars[5] ^ 6);
					chars[6] = (char) (chars[5] ^ 7);
					chars[7] = (char) (chars[0] ^ 0x19);
					chars[10] = (char) (chars[5] ^ 0x16);
					chars[8] = (char) (chars[4] ^ 6);
					chars[1] = (char) (chars[10] ^ 0xa);
					chars[9] = (char) (chars[4] ^ 0x17);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 15: {
					final char[] chars = new char[7];
					chars[3] = (char) (0x794d ^ 0x7908);
					chars[4] = (char) (chars[3] ^ 0xa);
					chars[5] = (char) (chars[4] ^ 0x1a);
					chars[2] = (char) (chars[3] ^ 8);
					chars[1] = (char) (chars[5] ^ 0x1c);
					chars[0] = (char) (chars[2] ^ 0x19);
					chars[6] = (char) (chars[4] ^ 0x1b);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 16: {
					final char[] chars = new char[8];
					chars[6] = (char) (0x4c4f ^ 0x4c0a);
					chars[3] = (char) (chars[6] ^ 6);
					chars[7] = (char) (chars[3] ^ 7);
					chars[1] = (char) (chars[7] ^ 5);
					chars[4] = (char) (chars[1] ^ 4);
					chars[2] = (char) (chars[1] ^ 0xf);
					chars[0] = (char) (chars[6] ^ 6);
					chars[5] = (char) (chars[1] ^ 0xd);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 17: {
					final char[] chars = new char[17];
					chars[0] = (char) (0x22d ^ 0x26c);
					chars[2] = (char) (chars[0] ^ 8);
					chars[5] = (char) (chars[0] ^ 0xe);
					chars[12] = (char) (chars[0] ^ 4);
					chars[16] = (char) (chars[2] ^ 0xd);
					chars[13] = (char) (chars[5] ^ 0xc);
					chars[15] = (char) (chars[16] ^ 1);
					chars[8] = (char) (chars[12] ^ 6);
					chars[6] = (char) (chars[12] ^ 0x11);
					chars[7] = (char) (chars[16] ^ 0x1b);
					chars[11] = (char) (chars[5] ^ 1);
					chars[4] = (char) (chars[8] ^ 0xd);
					chars[10] = (char) (chars[13] ^ 0xd);
					chars[3] = (char) (chars[2] ^ 0x16);
					chars[14] = (char) (chars[7] ^ 0xb);
					chars[1] = (char) (chars[4] ^ 0x1e);
					chars[9] = (char) (chars[6] ^ 0x1b);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 18: {
					final char[] chars = new char[11];
					chars[10] = (char) (0xeb3 ^ 0xee7);
					chars[6] = (char) (chars[10] ^ 0x18);
					chars[8] = (char) (chars[10] ^ 0x11);
					chars[1] = (char) (chars[10] ^ 0x11);
					chars[4] = (char) (chars[8] ^ 0x1a);
					chars[7] = (char) (chars[4] ^ 0x16);
					chars[2] = (char) (chars[6] ^ 0xd);
					chars[3] = (char) (chars[7] ^ 0xd);
					chars[5] = (char) (chars[1] ^ 6);
					chars[0] = (char) (chars[7] ^ 0xd);
					chars[9] = (char) (chars[8] ^ 0xb);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 19: {
					final char[] chars = new char[16];
					chars[8] = (char) (0x5a58 ^ 0x5a00);
					chars[1] = (char) (chars[8] ^ 0x1d);
					chars[10] = (char) (chars[8] ^ 0x1d);
					chars[0] = (char) (chars[10] ^ 0x17);
					chars[7] = (char) (chars[0] ^ 0x17);
					chars[9] = (char) (chars[7] ^ 6);
					chars[4] = (char) (chars[1] ^ 0x11);
					chars[11] = (char) (chars[0] ^ 2);
					chars[12] = (char) (chars[4] ^ 0);
					chars[6] = (char) (chars[12] ^ 0xb);
					chars[15] = (char) (chars[9] ^ 0xd);
					chars[3] = (char) (chars[7] ^ 0xa);
					chars[2] = (char) (chars[9] ^ 0xe);
					chars[14] = (char) (chars[0] ^ 0x1d);
					chars[13] = (char) (chars[14] ^ 6);
					chars[5] = (char) (chars[14] ^ 0xa);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 20: {
					final char[] chars = new char[32];
					chars[11] = (char) (0xffffb16c ^ 0xffffb13f);
					chars[14] = (char) (chars[11] ^ 3);
					chars[26] = (char) (chars[11] ^ 0x14);
					chars[19] = (char) (chars[11] ^ 0x17);
					chars[23] = (char) (chars[14] ^ 2);
					chars[27] = (char) (chars[14] ^ 0xf);
					chars[3] = (char) (chars[23] ^ 0x1c);
					chars[28] = (char) (chars[19] ^ 7);
					chars[8] = (char) (chars[23] ^ 0x1d);
					chars[20] = (char) (chars[14] ^ 0xf);
					chars[21] = (char) (chars[19] ^ 0);
					chars[7] = (char) (chars[23] ^ 0x1b);
					chars[25] = (char) (chars[19] ^ 0xa);
					chars[12] = (char) (chars[8] ^ 0x1a);
					chars[30] = (char) (chars[28] ^ 0xf);
					chars[2] = (char) (chars[20] ^ 0x11);
					chars[13] = (char) (chars[11] ^ 0);
					chars[18] = (char) (chars[21] ^ 1);
					chars[0] = (char) (chars[13] ^ 0x10);
					chars[15] = (char) (chars[7] ^ 0xc);
					chars[6] = (char) (chars[8] ^ 0x1b);
					chars[9] = (char) (chars[7] ^ 7);
					chars[22] = (char) (chars[28] ^ 0x16);
					chars[17] = (char) (chars[21] ^ 0);
					chars[5] = (char) (chars[15] ^ 6);
					chars[31] = (char) (chars[25] ^ 2);
					chars[10] = (char) (chars[17] ^ 0x1b);
					chars[4] = (char) (chars[19] ^ 1);
					chars[1] = (char) (chars[9] ^ 1);
					chars[29] = (char) (chars[14] ^ 0x11);
					chars[24] = (char) (chars[4] ^ 0xc);
					chars[16] = (char) (chars[23] ^ 0x1c);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 21: {
					final char[] chars = new char[36];
					chars[32] = (char) (0xffff9d0b ^ 0xffff9d4f);
					chars[24] = (char) (chars[32] ^ 0x11);
					chars[20] = (char) (chars[32] ^ 0x11);
					chars[7] = (char) (chars[24] ^ 0x16);
					chars[29] = (char) (chars[24] ^ 0xa);
					chars[28] = (char) (chars[20] ^ 0x12);
					chars[19] = (char) (chars[7] ^ 0xc);
					chars[33] = (char) (chars[24] ^ 0x14);
					chars[9] = (char) (chars[19] ^ 6);
					chars[13] = (char) (chars[33] ^ 0x15);
					chars[11] = (char) (chars[19] ^ 1);
					chars[8] = (char) (chars[28] ^ 0x13);
					chars[10] = (char) (chars[24] ^ 0x1a);
					chars[18] = (char) (chars[8] ^ 0xb);
					chars[14] = (char) (chars[13] ^ 0x1d);
					chars[23] = (char) (chars[24] ^ 0x11);
					chars[31] = (char) (chars[13] ^ 4);
					chars[16] = (char) (chars[9] ^ 0xc);
					chars[0] = (char) (chars[10] ^ 0x1d);
					chars[34] = (char) (chars[9] ^ 0x1d);
					chars[30] = (char) (chars[14] ^ 0x1c);
					chars[15] = (char) (chars[10] ^ 2);
					chars[3] = (char) (chars[16] ^ 0xa);
					chars[22] = (char) (chars[9] ^ 0x16);
					chars[4] = (char) (chars[8] ^ 0x1a);
					chars[25] = (char) (chars[18] ^ 0xd);
					chars[21] = (char) (chars[11] ^ 0x1a);
					chars[2] = (char) (chars[19] ^ 0xc);
					chars[27] = (char) (chars[2] ^ 0xd);
					chars[26] = (char) (chars[10] ^ 6);
					chars[17] = (char) (chars[24] ^ 0x11);
					chars[5] = (char) (chars[18] ^ 0x11);
					chars[6] = (char) (chars[18] ^ 0x1a);
					chars[12] = (char) (chars[0] ^ 0xd);
					chars[35] = (char) (chars[34] ^ 0x11);
					chars[1] = (char) (chars[23] ^ 1);
					localizedMessage = new String(chars).intern();
					break;
				}
				case 22: {
					final char[] chars = new char[22];
					chars[14] = (char) (0x1b0b ^ 0x1b42);
					chars[6] = (char) (chars[14] ^ 0xc);
					chars[11] = (char) (chars[14] ^ 7);
					chars[10] = (char) (chars[6] ^ 0xa);
					chars[2] = (char) (chars[10] ^ 0xc);
					chars[21] = (char) (chars[2] ^ 0x17);
					chars[13] = (char) (chars[10] ^ 0x1b);
					chars[18] = (char) (chars[6] ^ 0x1a);
					chars[8] = (char) (chars[13] ^ 0);
					chars[1] = (char) (chars[11] ^ 0xb);
					chars[12] = (char) (chars[11] ^ 0x11);
					chars[4] = (char) (chars[6] ^ 0xb);
					chars[9] = (char) (chars[4] ^ 7);
					chars[3] = (char) (chars[14] ^ 6);
					chars[0] = (char) (chars[12] ^ 0xd);
					chars[17] = (char) (chars[9] ^ 0xd);
					chars[15] = (char) (chars[6] ^ 8);
					chars[16] = (char) (chars[8] ^ 0x11);
					chars[5] = (char) (chars[18] ^ 0x11);
					chars[19] = (char) (chars[15] ^ 2);
					chars[7] = (char) (chars[1] ^ 6);
					chars[20] = (char) (chars[19] ^ 0x1a);
					localizedMessage = new String(chars).intern();
					break;
				}

				// Reached by any code without a case, for example 1, 9, 11, 12, anything below -1
				// or anything above 22; it builds a fixed prefix in the same way as the other
				// branches.
				default: {
					final char[] chars = new char[21];
					chars[11] = (char) (0x1670 ^ 0x1604);
					chars[19] = (char) (chars[11] ^ 0x4e);
					chars[14] = (char) (chars[11] ^ 0x54);
					chars[10] = (char) (chars[11] ^ 0x15);
					chars[16] = (char) (chars[19] ^ 0x55);
					chars[17] = (char) (chars[11] ^ 0x10);
					chars[6] = (char) (chars[10] ^ 0xf);
					chars[20] = (char) (chars[19] ^ 0x1a);
					chars[3] = (char) (chars[6] ^ 0);
					chars[1] = (char) (chars[14] ^ 0x4e);
					chars[18] = (char) (chars[10] ^ 4);
					chars[8] = (char) (chars[10] ^ 0x12);
					chars[9] = (char) (chars[11] ^ 0);
					chars[0] = (char) (chars[11] ^ 1);
					chars[2] = (char) (chars[11] ^ 0x1f);
					chars[12] = (char) (chars[9] ^ 1);
					chars[5] = (char) (chars[0] ^ 2);
					chars[15] = (char) (chars[9] ^ 0x17);
					chars[13] = (char) (chars[15] ^ 0x10);
					chars[7] = (char) (chars[12] ^ 0x55);
					chars[4] = (char) (chars[0] ^ 0x1a);
					// Passes the prefix and the raw code to ViewUtils2.concatWithInt, so with code
					// 9 the text differs from code 11 only by the number given to that helper.
					localizedMessage = ViewUtils2.concatWithInt(
							new String(chars).intern(), statusCode);
					break;
				}
			}
		}

		// The helper is given this instance and collects the fields added below, in the order they
		// are added, until toString is called on it.
		final Equivalence.ToStringHelper toStringHelper = new Equivalence.ToStringHelper(this);

		// The name under which the text is reported, built in the same way from a single seed,
		// with a fixed length of 10.
		final char[] messageKeyChars = new char[10];
		messageKeyChars[1] = (char) (0xffff8a7a ^ 0xffff8a0e);
		messageKeyChars[0] = (char) (messageKeyChars[1] ^ 7);
		messageKeyChars[5] = (char) (messageKeyChars[1] ^ 7);
		messageKeyChars[2] = (char) (messageKeyChars[5] ^ 0x12);
		messageKeyChars[6] = (char) (messageKeyChars[2] ^ 0x22);
		messageKeyChars[7] = (char) (messageKeyChars[1] ^ 0x1b);
		messageKeyChars[4] = (char) (messageKeyChars[6] ^ 0x36);
		messageKeyChars[8] = (char) (messageKeyChars[0] ^ 0x17);
		messageKeyChars[9] = (char) (messageKeyChars[1] ^ 0x11);
		messageKeyChars[3] = (char) (messageKeyChars[5] ^ 7);
		// addField takes the value first and the name second; localizedMessage is never null here,
		// because either the message was set or a switch branch assigned it.
		toStringHelper.addField(localizedMessage, new String(messageKeyChars).intern());

		// The name for the PendingIntent entry, also ten characters long and built from its own
		// seed.
		final char[] intentKeyChars = new char[10];
		intentKeyChars[1] = (char) (0x1117 ^ 0x1172);
		intentKeyChars[9] = (char) (intentKeyChars[1] ^ 0xb);
		intentKeyChars[5] = (char) (intentKeyChars[1] ^ 0x10);
		intentKeyChars[2] = (char) (intentKeyChars[5] ^ 6);
		intentKeyChars[8] = (char) (intentKeyChars[2] ^ 0x1c);
		intentKeyChars[4] = (char) (intentKeyChars[2] ^ 0x1f);
		intentKeyChars[6] = (char) (intentKeyChars[8] ^ 0x1b);
		intentKeyChars[7] = (char) (intentKeyChars[8] ^ 6);
		intentKeyChars[0] = (char) (intentKeyChars[7] ^ 0x1b);
		intentKeyChars[3] = (char) (intentKeyChars[8] ^ 0);
		// pendingIntent is added even when it is null, so that entry always appears in the output.
		toStringHelper.addField(pendingIntent, new String(intentKeyChars).intern());

		// The description lists exactly the two fields added above, the text first and then the
		// PendingIntent.
		return toStringHelper.toString();
	}

	/**
	 * Writes the status as a sequence of fields, each tagged with an id, so the ids and the value
	 * types together define the written layout.
	 */
	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		// writeHeaderStart returns the position where the header was begun; finishFieldHeader
		// needs that exact position, so every field write has to come between the two calls.
		final int headerPosition = AppUtils.writeHeaderStart(20293, dest);
		// Ids 1 to 4 carry the code, message, PendingIntent and extra data; flags are passed on to
		// the nested parcelables so they are written under the same conditions.
		AppUtils.writeIntField(dest, 1, statusCode);
		AppUtils.writeStringField(dest, 2, statusMessage);
		AppUtils.writeParcelableField(dest, 3, pendingIntent, flags);
		AppUtils.writeParcelableField(dest, 4, auxData, flags);
		// The version goes under the separate id 1000 and is written last; changing any id or
		// field type changes the written layout.
		AppUtils.writeIntField(dest, 1000, versionCode);
		// Completes the header begun at headerPosition; returning before this call would leave the
		// header unfinished.
		AppUtils.finishFieldHeader(headerPosition, dest);
	}

	/**
	 * Assigned in the static block above; Java allows a static initializer to assign a static
	 * final field declared later in the file, but not to read it there by its simple name.
	 */
	public static final Status SUCCESS_STATUS;

	public static final Status TIMEOUT_STATUS;

	public static final Status CANCELED_STATUS;

	/**
	 * Always a StatusParcelCreator, set once in the static block.
	 */
	public static final Parcelable.Creator<Status> CREATOR;

}
