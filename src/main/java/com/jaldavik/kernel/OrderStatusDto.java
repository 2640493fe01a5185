/*
 * Holds the status of one securities order as a bean Jackson can populate. It carries the depot
 * account, several timestamps, numeric codes kept as long values, flags, and three nested security
 * DTOs for the order, its information and its statement. The constructor sets the inherited
 * className. toString joins the depot, the non-empty text fields, the non-null dates and the
 * nested DTOs in a fixed order, each followed by a separator. The long codes and the boolean flags
 * never reach toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusDto extends DtoBase
{
  /**
   * Nested objects and dates default to null and are each checked before toString uses them, so an
   * instance with only some parts filled still prints without failing.
   */
  protected AccountDto depot = null;
  protected DateTimeDto preRegistrationDateTime = null;
  protected DateTimeDto dateTimeOfConfirmOrReject = null;
  protected DateTimeDto dateTimeOfValidity = null;
  /**
   * These long values default to 0 when the input omits them, so through the getters a missing
   * value cannot be told apart from an explicit 0.
   */
  protected long executionRequest;
  protected long additionalExecutionAlternative;
  protected long status;
  protected String orderNumber;
  protected String orderIdentification;
  protected String securityOrderStatus;
  /**
   * These are three separate flags, orderSplitt and splitting among them; each has its own getter
   * and setter, and none is printed by toString.
   */
  protected boolean orderSplitt;
  protected boolean orderAlterable;
  protected boolean splitting;
  protected OrderStatusSecurityOrderDto orderStatusSecurityOrder = null;
  protected OrderStatusSecurityInformationDto orderStatusSecurityInformation = null;
  protected OrderStatusSecurityStatementDto orderStatusSecurityStatement = null;


    public OrderStatusDto()
    {
        // Derives the 14 label characters by XOR, starting from a seed in slot 2 and building each
        // later slot from one already set, so the line order is significant. The result is
        // interned into className.
        char[] cs = new char[14];
        cs[2] = (char) (0x1686 ^ 0x16e2);
        cs[7] = (char) (cs[2] ^ 5);
        cs[1] = (char) (cs[2] ^ 0x16);
        cs[3] = (char) (cs[1] ^ 0x17);
        cs[6] = (char) (cs[3] ^ 0x11);
        cs[8] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0x13);
        cs[5] = (char) (cs[3] ^ 0x36);
        cs[13] = (char) (cs[2] ^ 0xb);
        cs[10] = (char) (cs[4] ^ 1);
        cs[9] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[5] ^ 0x1c);
        cs[11] = (char) (cs[3] ^ 0x21);
        cs[12] = (char) (cs[2] ^ 0x10);
        className = new String(cs).intern();
    }


    public long getAdditionalExecutionAlternative()
    {
        return additionalExecutionAlternative;
    }


    public DateTimeDto getDateTimeOfConfirmOrReject()
    {
        return dateTimeOfConfirmOrReject;
    }


    public DateTimeDto getDateTimeOfValidity()
    {
        return dateTimeOfValidity;
    }


    public AccountDto getDepot()
    {
        return depot;
    }


    public long getExecutionRequest()
    {
        return executionRequest;
    }


    public boolean getOrderAlterable()
    {
        return orderAlterable;
    }


    public String getOrderIdentification()
    {
        return orderIdentification;
    }


    public String getOrderNumber()
    {
        return orderNumber;
    }


    public boolean getOrderSplitt()
    {
        return orderSplitt;
    }


    public OrderStatusSecurityInformationDto getOrderStatusSecurityInformation()
    {
        return orderStatusSecurityInformation;
    }


    public OrderStatusSecurityOrderDto getOrderStatusSecurityOrder()
    {
        return orderStatusSecurityOrder;
    }


    public OrderStatusSecurityStatementDto getOrderStatusSecurityStatement()
    {
        return orderStatusSecurityStatement;
    }


    public DateTimeDto getPreRegistrationDateTime()
    {
        return preRegistrationDateTime;
    }


    public String getSecurityOrderStatus()
    {
        return securityOrderStatus;
    }


    public boolean getSplitting()
    {
        return splitting;
    }


    public long getStatus()
    {
        return status;
    }


    public void setAdditionalExecutionAlternative(long additionalExecutionAlternative)
    {
        this.additionalExecutionAlternative = additionalExecutionAlternative;
    }


    public void setDateTimeOfConfirmOrReject(DateTimeDto dateTimeOfConfirmOrReject)
    {
        this.dateTimeOfConfirmOrReject = dateTimeOfConfirmOrReject;
    }


    public void setDateTimeOfValidity(DateTimeDto dateTimeOfValidity)
    {
        this.dateTimeOfValidity = dateTimeOfValidity;
    }


    public void setDepot(AccountDto depot)
    {
        this.depot = depot;
    }


    public void setExecutionRequest(long executionRequest)
    {
        this.executionRequest = executionRequest;
    }


    public void setOrderAlterable(boolean orderAlterable)
    {
        this.orderAlterable = orderAlterable;
    }


    public void setOrderIdentification(String orderIdentification)
    {
        this.orderIdentification = orderIdentification;
    }


    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }


    public void setOrderSplitt(boolean orderSplitt)
    {
        this.orderSplitt = orderSplitt;
    }


    public void setOrderStatusSecurityInformation(OrderStatusSecurityInformationDto orderStatusSecurityInformation)
    {
        this.orderStatusSecurityInformation = orderStatusSecurityInformation;
    }


    public void setOrderStatusSecurityOrder(OrderStatusSecurityOrderDto orderStatusSecurityOrder)
    {
        this.orderStatusSecurityOrder = orderStatusSecurityOrder;
    }


    public void setOrderStatusSecurityStatement(OrderStatusSecurityStatementDto orderStatusSecurityStatement)
    {
        this.orderStatusSecurityStatement = orderStatusSecurityStatement;
    }


    public void setPreRegistrationDateTime(DateTimeDto preRegistrationDateTime)
    {
        this.preRegistrationDateTime = preRegistrationDateTime;
    }


    public void setSecurityOrderStatus(String securityOrderStatus)
    {
        this.securityOrderStatus = securityOrderStatus;
    }


    public void setSplitting(boolean splitting)
    {
        this.splitting = splitting;
    }


    public void setStatus(long status)
    {
        this.status = status;
    }
    
  
    @Override
    public String toString()
    {
        // field separator
        char[] cs = new char[3];
        // All three separator characters come from one seed copied through XOR with 0, so they are
        // the same character.
        cs[0] = (char) (0xffff96af ^ 0xffff968f);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        final String fieldSep = new String(cs).intern();
        char[] cs1 = new char[0];
        String ret = new String(cs1).intern();

        if (depot != null)
        {
            // StringHelpers.appendAccount receives a builder seeded with the still-empty text and
            // returns a String, which replaces ret before the separator is added. The depot
            // therefore always comes first when present.
            ret = StringHelpers.appendAccount(depot, new StringBuilder (ret));

            ret = StringUtils2.concat (ret, fieldSep);
        }
  
        // Text fields need a non-null, non-empty value, while dates and nested objects only need
        // to be non-null.
        if (securityOrderStatus != null && securityOrderStatus.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(securityOrderStatus, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (orderIdentification != null && orderIdentification.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(orderIdentification, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (orderNumber != null && orderNumber.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(orderNumber, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (preRegistrationDateTime != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(preRegistrationDateTime, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (orderStatusSecurityOrder != null)
        {
             // Nested status parts are rendered by their own toString and appended whole, so their
             // inner format is decided by those classes.
             ret = StringUtils2.concat (StringBuilderFactory.create (ret).append (this.orderStatusSecurityOrder.toString ()).toString(), fieldSep);
        }
        // The confirmation-or-rejection date and the validity date follow the nested order part,
        // and the information and statement parts come after them. Changing the order of these
        // blocks changes the printed sequence.
        if (dateTimeOfConfirmOrReject != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(dateTimeOfConfirmOrReject, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (dateTimeOfValidity != null)
        {
            ret = StringUtils2.concat (Strings.appendDateTime(dateTimeOfValidity, StringBuilderFactory.create (ret)), fieldSep);           
        }
        if (orderStatusSecurityInformation != null)
        {
            ret = StringUtils2.concat (StringBuilderFactory.create (ret).append (this.orderStatusSecurityInformation.toString ()).toString(), fieldSep);
        }
        if (orderStatusSecurityStatement != null)
        {
            ret = StringUtils2.concat (StringBuilderFactory.create (ret).append (this.orderStatusSecurityStatement.toString ()).toString(), fieldSep);
        }

        // Returns the empty starting text if no field qualified, otherwise text ending in the
        // separator.
        return ret;
    }
}
