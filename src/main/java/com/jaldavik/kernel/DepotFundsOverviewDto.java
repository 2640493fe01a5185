/*
 * Holds the overview of a fund depot as a mutable bean: the depot account, a purchase cost amount
 * with an info text, the inventory date, an interim profit text, one position, a list of positions
 * and a prevention contract. The constructor sets the inherited className from a character buffer,
 * starts the position list empty and sets the other object fields to null. toString joins the
 * present fields in a fixed order, each followed by the same delimeter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
* Transfer-Object für die Übersicht eines Fondsdepots.
*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsOverviewDto extends DtoBase
{
	/**
	* Depot
	*/
	protected AccountDto depot;
	/**
	* Kaufpreis
	*/
	protected AmountDto totalCostDepot;
	/**
	* Informationsfeld
	*/
	protected String totalCostDepotValue;
	/**
	* Stichtag der Kaufpreiswerte
	*/
	protected DateTimeDto dateInventory;
	/**
	* Interimsertrag
	*/
	protected String interimProfit;
	/**
	* Postionen im Fondsdepot
	*/
	protected List<DepotFundsPositionDto> depotFundsPositions;
	/**
	* Position im Fondsdepot
	*/
	protected DepotFundsPositionDto depotFundsPosition;
	/**
	* Vorsorgevertrag
	*/
	protected DepotFundsPreventionContractDto preventionContract;

	/**
	* Konstruktor
	*/
	public DepotFundsOverviewDto() {
		// super() runs before the className assignment, so the value built below is the one the
		// instance keeps.
		super();
		// Klassenname wird zur Laufzeit zusammengesetzt
		char[] buf = new char[21];
		// The buffer is filled starting from buf[18], each slot XORed from one already set, so
		// reordering these assignments would change the resulting name.
		buf[18] = (char) (0x6387 ^ 0x63c3);
		buf[13] = (char) (buf[18] ^ 0x36);
		buf[0] = (char) (buf[13] ^ 0x36);
		buf[10] = (char) (buf[13] ^ 0x3d);
		buf[8] = (char) (buf[10] ^ 0x2b);
		buf[5] = (char) (buf[18] ^ 0x2);
		buf[11] = (char) (buf[8] ^ 0x12);
		buf[7] = (char) (buf[13] ^ 0x1c);
		buf[1] = (char) (buf[0] ^ 0x21);
		buf[20] = (char) (buf[0] ^ 0x2b);
		buf[12] = (char) (buf[0] ^ 0x21);
		buf[3] = (char) (buf[8] ^ 0xb);
		buf[19] = (char) (buf[20] ^ 0x1b);
		buf[9] = (char) (buf[12] ^ 0x16);
		buf[17] = (char) (buf[13] ^ 0x5);
		buf[14] = (char) (buf[12] ^ 0x13);
		buf[15] = (char) (buf[10] ^ 0x26);
		buf[16] = (char) (buf[0] ^ 0x21);
		buf[6] = (char) (buf[16] ^ 0x10);
		buf[4] = (char) (buf[16] ^ 0x11);
		buf[2] = (char) (buf[20] ^ 0x1f);
		// intern() lets all instances share one canonical String for className.
		className = new String(buf).intern();
		dateInventory = null;
		depotFundsPosition = null;
		// Only the positions list gets an initial value: getDepotFundsPositions returns an empty
		// list rather than null until setDepotFundsPositions is called, while the string fields
		// stay null.
		depotFundsPositions = new ArrayList<DepotFundsPositionDto>();
		preventionContract = null;
		depot = null;
		totalCostDepot = null;
	}

	/**
	 * @return Stichtag der Kaufpreiswerte
	 */
	public DateTimeDto getDateInventory()
	{
		return dateInventory;
	}

	/**
	 * @return Depot
	 */
	public AccountDto getDepot()
	{
		return depot;
	}

	/**
	 * @return Position im Fondsdepot
	 */
	public DepotFundsPositionDto getDepotFundsPosition()
	{
		return depotFundsPosition;
	}

	/**
	 * @return Postionen im Fondsdepot
	 */
	public List<DepotFundsPositionDto> getDepotFundsPositions()
	{
		// Returns the live list, so a caller's additions or removals change this DTO.
		return depotFundsPositions;
	}

	/**
	 * @return Interimsertrag
	 */
	public String getInterimProfit()
	{
		return interimProfit;
	}

	/**
	 * @return Vorsorgevertrag
	 */
	public DepotFundsPreventionContractDto getPreventionContract()
	{
		return preventionContract;
	}

	/**
	 * @return Kaufpreis
	 */
	public AmountDto getTotalCostDepot()
	{
		return totalCostDepot;
	}

	/**
	 * @return Informationsfeld
	 */
	public String getTotalCostDepotValue()
	{
		return totalCostDepotValue;
	}

	/**
	 * @param dateInventory Stichtag der Kaufpreiswerte
	 */
	public void setDateInventory(final DateTimeDto dateInventory)
	{
		this.dateInventory = dateInventory;
	}

	/**
	 * @param depot Depot
	 */
	public void setDepot(final AccountDto depot)
	{
		this.depot = depot;
	}

	/**
	 * @param depotFundsPosition Position im Fondsdepot
	 */
	public void setDepotFundsPosition(final DepotFundsPositionDto depotFundsPosition)
	{
		this.depotFundsPosition = depotFundsPosition;
	}

	/**
	 * @param depotFundsPositions Postionen im Fondsdepot
	 */
	public void setDepotFundsPositions(final List<DepotFundsPositionDto> depotFundsPositions)
	{
		// Stores the caller's reference without copying; null replaces the constructor's empty
		// list.
		this.depotFundsPositions = depotFundsPositions;
	}

	/**
	 * @param interimProfit Interimsertrag
	 */
	public void setInterimProfit(final String interimProfit)
	{
		this.interimProfit = interimProfit;
	}

	/**
	 * @param preventionContract Vorsorgevertrag
	 */
	public void setPreventionContract(final DepotFundsPreventionContractDto preventionContract)
	{
		this.preventionContract = preventionContract;
	}

	/**
	 * @param totalCostDepot Kaufpreis
	 */
	public void setTotalCostDepot(final AmountDto totalCostDepot)
	{
		this.totalCostDepot = totalCostDepot;
	}

	/**
	 * @param totalCostDepotValue Informationsfeld
	 */
	public void setTotalCostDepotValue(final String totalCostDepotValue)
	{
		this.totalCostDepotValue = totalCostDepotValue;
	}

	/**
	 * Visits depot, purchase cost, its info text, inventory date, interim profit, the single
	 * position and the prevention contract in that order; depotFundsPositions is not printed.
	 */
	@Override
	public String toString()
	{
		final String delimeter;
		String s;

		{
			final char[] buf = new char[3];
			// buf[1] and buf[2] are buf[0] XORed with 0, so the delimeter is one character
			// repeated three times.
			buf[0] = (char) (0x30b1 ^ 0x3091);
			buf[1] = (char) (buf[0] ^ 0x0);
			buf[2] = (char) (buf[0] ^ 0x0);
			delimeter = new String(buf).intern();
		}
		s = new String(new char[] {}).intern();
		// The depot account is formatted by StringHelpers.appendAccount on a builder seeded with
		// s; the later blocks seed their builder through StringBuilderFactory.create(s) and then
		// join with delimeter in the same way.
		if (null != depot)
		{
			{
				final StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(StringHelpers.appendAccount(depot, sb), delimeter);
			}
		}
		if (null != totalCostDepot)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(totalCostDepot, sb), delimeter);
			}
		}
		// The info text and interimProfit need to be non-null and non-empty to appear; an empty
		// string adds neither a segment nor a delimeter.
		if ((null != totalCostDepotValue) && (0 < totalCostDepotValue.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(totalCostDepotValue, sb), delimeter);
			}
		}
		if (null != dateInventory)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(Strings.appendDateTime(dateInventory, sb), delimeter);
			}
		}
		if ((null != interimProfit) && (0 < interimProfit.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(interimProfit, sb), delimeter);
			}
		}
		if (null != depotFundsPosition)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				// The single position and the prevention contract append their own toString text,
				// so their segments change whenever those classes change their output.
				sb.append(depotFundsPosition.toString());
				s = StringUtils2.concat(sb.toString(), delimeter);
			}
		}
		if (null != preventionContract)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				sb.append(preventionContract.toString());
				s = StringUtils2.concat(sb.toString(), delimeter);
			}
		}
		return s;
	}
}
