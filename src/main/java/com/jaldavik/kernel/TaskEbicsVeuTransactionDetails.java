/*
 * Describes a request for the details of one transaction: partner, order type, order id, paging
 * values, a flag for complete order data, and a list of order parameters. The class extends
 * TaskKernel, which holds className and access. Each constructor first assembles className from a
 * char array; the access-taking constructor then stores the given AccessDto. Jackson-deserialized
 * input ignores unknown JSON properties. toString joins the non-empty identifying fields, each
 * followed by a fixed separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskEbicsVeuTransactionDetails extends TaskKernel
{
	protected boolean completeOrderData;
	/**
	 * Paging bounds are plain longs with no range check in the setters, so zero or negative values
	 * pass through unchanged.
	 */
	protected long fetchLimit;
	protected long fetchOffset;
	protected String orderId;
	/**
	 * Starts as an empty ArrayList, so the getter yields a non-null list until setOrderParameters
	 * replaces it.
	 */
	protected List<EbicsVeuTransOrderParameterDto> orderParameters = new ArrayList<EbicsVeuTransOrderParameterDto>();
	protected String orderType;
	protected String partnerId;

	/**
	 * Assembles the inherited className from a 30-slot char array. Apart from the seed slot, every
	 * slot is XOR-derived from a slot assigned earlier, so the assignment order must be kept or a
	 * read would see an unset zero char.
	 */
	public TaskEbicsVeuTransactionDetails()
	{
		char[] cs = new char[30];
		cs[26] = (char) ( 0x4ad5 ^ 0x4ab4 );
		cs[15] = (char) ( cs[26] ^ 0xf );
		cs[27] = (char) ( cs[15] ^ 7 );
		cs[24] = (char) ( cs[27] ^ 0xc );
		cs[1] = (char) ( cs[24] ^ 4 );
		cs[14] = (char) ( cs[24] ^ 4 );
		cs[21] = (char) ( cs[14] ^ 0xe );
		cs[0] = (char) ( cs[26] ^ 0x35 );
		cs[6] = (char) ( cs[27] ^ 0 );
		cs[18] = (char) ( cs[6] ^ 0xa );
		cs[25] = (char) ( cs[27] ^ 0x1d );
		cs[22] = (char) ( cs[26] ^ 0xf );
		cs[13] = (char) ( cs[24] ^ 0x17 );
		cs[28] = (char) ( cs[22] ^ 2 );
		cs[17] = (char) ( cs[25] ^ 0x15 );
		cs[10] = (char) ( cs[21] ^ 0xa );
		cs[8] = (char) ( cs[14] ^ 0x12 );
		cs[2] = (char) ( cs[27] ^ 0x1a );
		cs[3] = (char) ( cs[17] ^ 0xa );
		cs[4] = (char) ( cs[10] ^ 0x20 );
		cs[29] = (char) ( cs[27] ^ 0x1a );
		cs[19] = (char) ( cs[10] ^ 0x11 );
		cs[20] = (char) ( cs[21] ^ 6 );
		cs[5] = (char) ( cs[29] ^ 0x11 );
		cs[11] = (char) ( cs[22] ^ 0x1b );
		cs[12] = (char) ( cs[17] ^ 0x35 );
		cs[7] = (char) ( cs[1] ^ 2 );
		cs[9] = (char) ( cs[4] ^ 0x13 );
		cs[16] = (char) ( cs[18] ^ 0x10 );
		cs[23] = (char) ( cs[11] ^ 0x31 );
		// Interning makes every instance share one String object for this name.
		className = new String( cs ).intern();
	}

	/**
	 * Uses its own XOR chain for className, then stores the caller's AccessDto reference in the
	 * inherited access field without a null check.
	 */
	public TaskEbicsVeuTransactionDetails( AccessDto access )
	{
		char[] cs = new char[30];
		cs[7] = (char) ( 0x4646 ^ 0x4625 );
		cs[2] = (char) ( cs[7] ^ 0x10 );
		cs[3] = (char) ( cs[7] ^ 8 );
		cs[0] = (char) ( cs[3] ^ 0x3f );
		cs[17] = (char) ( cs[7] ^ 2 );
		cs[12] = (char) ( cs[2] ^ 0x27 );
		cs[16] = (char) ( cs[2] ^ 0 );
		cs[28] = (char) ( cs[2] ^ 0x1f );
		cs[24] = (char) ( cs[3] ^ 0xe );
		cs[25] = (char) ( cs[2] ^ 7 );
		cs[9] = (char) ( cs[25] ^ 0x22 );
		cs[13] = (char) ( cs[0] ^ 0x26 );
		cs[22] = (char) ( cs[16] ^ 0x1d );
		cs[14] = (char) ( cs[24] ^ 4 );
		cs[1] = (char) ( cs[13] ^ 0x13 );
		cs[6] = (char) ( cs[17] ^ 8 );
		cs[26] = (char) ( cs[24] ^ 4 );
		cs[23] = (char) ( cs[25] ^ 0x30 );
		cs[27] = (char) ( cs[16] ^ 0x1a );
		cs[19] = (char) ( cs[7] ^ 0x17 );
		cs[10] = (char) ( cs[3] ^ 0xe );
		cs[20] = (char) ( cs[19] ^ 0x1d );
		cs[29] = (char) ( cs[20] ^ 0x1a );
		cs[21] = (char) ( cs[0] ^ 0x3b );
		cs[15] = (char) ( cs[17] ^ 0xf );
		cs[4] = (char) ( cs[0] ^ 0x11 );
		cs[8] = (char) ( cs[12] ^ 0x27 );
		cs[11] = (char) ( cs[29] ^ 6 );
		cs[18] = (char) ( cs[14] ^ 2 );
		cs[5] = (char) ( cs[0] ^ 0x36 );
		className = new String( cs ).intern();
		this.access = access;
	}

	public boolean getCompleteOrderData()
	{
		return completeOrderData;
	}

	public long getFetchLimit()
	{
		return fetchLimit;
	}

	public long getFetchOffset()
	{
		return fetchOffset;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public List<EbicsVeuTransOrderParameterDto> getOrderParameters()
	{
		return orderParameters;
	}

	public String getOrderType()
	{
		return orderType;
	}

	public String getPartnerId()
	{
		return partnerId;
	}

	public void setCompleteOrderData( boolean completeOrderData )
	{
		this.completeOrderData = completeOrderData;
	}

	public void setFetchLimit( long fetchLimit )
	{
		this.fetchLimit = fetchLimit;
	}

	public void setFetchOffset( long fetchOffset )
	{
		this.fetchOffset = fetchOffset;
	}

	public void setOrderId( String orderId )
	{
		this.orderId = orderId;
	}

	/**
	 * Keeps the caller's list reference itself, so later edits by the caller show up here; passing
	 * null makes the getter return null.
	 */
	public void setOrderParameters( List<EbicsVeuTransOrderParameterDto> orderParameters )
	{
		this.orderParameters = orderParameters;
	}

	public void setOrderType( String orderType )
	{
		this.orderType = orderType;
	}

	public void setPartnerId( String partnerId )
	{
		this.partnerId = partnerId;
	}

	@Override
	public String toString()
	{
		// Appends partnerId, orderType and orderId in that fixed order; a field that is null or
		// has length zero contributes nothing.
		String s = partnerId;
		char[] cs = new char[3];
		// Builds a three-character separator whose slots come from one XOR-computed char, written
		// after each appended field.
		cs[2] = (char) ( 0x3d1d ^ 0x3d3d );
		cs[0] = (char) ( cs[2] ^ 0 );
		cs[1] = (char) ( cs[2] ^ 0 );
		String s2 = new String( cs ).intern();
		// The result starts as a zero-length interned string, so with all three fields empty the
		// method returns it unchanged.
		String returnValue = new String( new char[] {} ).intern();

		if ( s != null && s.length() > 0 )
		{
			StringBuilder builder = new StringBuilder( returnValue );
			// Seeds a builder with the text so far and passes it with the field to
			// ViewUtils2.appendString; StringUtils2.concat then adds the separator to what that
			// returns.
			returnValue = StringUtils2.concat( ViewUtils2.appendString( partnerId, builder ), s2 );
		}

		s = orderType;
		if ( s != null && s.length() > 0 )
		{
			// Later fields obtain their builder from StringBuilderFactory, seeded with the
			// accumulated text.
			StringBuilder builder = StringBuilderFactory.create( returnValue );
			returnValue = StringUtils2.concat( ViewUtils2.appendString( orderType, builder ), s2 );
		}

		s = orderId;
		if ( s != null && s.length() > 0 )
		{
			StringBuilder builder2 = StringBuilderFactory.create( returnValue );
			returnValue = StringUtils2.concat( ViewUtils2.appendString( orderId, builder2 ), s2 );
		}

		// If only orderId is set, it alone contributes, followed by one separator.
		return returnValue;
	}
}
