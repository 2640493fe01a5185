/*
 * Defines a Jackson-readable subclass of TaskKernel that carries the inherited access value plus
 * three string attributes. Both constructors fill className with a fixed 21-character name, built
 * one character at a time by XOR chains and then interned. The getters and setters pass the
 * attributes through unchanged. toString joins the non-empty attributes in a fixed order (cookie,
 * device, device information), putting a three-character separator after each one.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

/**
 * With ignoreUnknown, Jackson skips JSON properties that have no matching field instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskRegisterNewDevice
	extends TaskKernel
{
	/**
	 * toString skips each of these three attributes when it is null or has length zero.
	 */
	protected String cookieAttribute;
	protected String deviceAttribute;
	protected String deviceInformationJson;
	
	/**
	 * Jackson can use this no-argument constructor; access and all three attributes stay unset
	 * until the setters run.
	 */
	public TaskRegisterNewDevice(){
		super();
		// Each entry is computed from entries assigned on earlier lines, so the order of these
		// assignments matters. All 21 slots are filled before the array becomes a String.
		char []cs=new char[21];
		cs[4]=(char)(0xffff9428^0xffff947a);
		cs[18]=(char)(cs[4]^0x3b);
		cs[11]=(char)(cs[4]^0x20);
		cs[20]=(char)(cs[4]^0x37);
		cs[12]=(char)(cs[11]^0x3c);
		cs[6]=(char)(cs[18]^0xe);
		cs[19]=(char)(cs[6]^4);
		cs[2]=(char)(cs[18]^0x1a);
		cs[1]=(char)(cs[4]^0x33);
		cs[13]=(char)(cs[2]^0x16);
		cs[5]=(char)(cs[19]^6);
		cs[0]=(char)(cs[4]^6);
		cs[16]=(char)(cs[4]^0x37);
		cs[14]=(char)(cs[18]^0x1e);
		cs[17]=(char)(cs[0]^0x22);
		cs[9]=(char)(cs[5]^0x11);
		cs[8]=(char)(cs[12]^0x3d);
		cs[15]=(char)(cs[17]^0x32);
		cs[7]=(char)(cs[11]^0x1b);
		cs[10]=(char)(cs[17]^0x13);
		cs[3]=(char)(cs[11]^0x19);
		// Interning makes equal names share one String instance.
		className=new String(cs).intern();
	}
	
	/**
	 * The arguments are stored as given, without checks, so null attributes are kept.
	 */
	public TaskRegisterNewDevice(AccessDto access, String cookieAttribute, String deviceAttribute, String deviceInformationJson){
		super();
		char []cs=new char[21];
		cs[7]=(char)(0x3409^0x3460);
		cs[16]=(char)(cs[7]^0xc);
		cs[8]=(char)(cs[16]^0x16);
		cs[6]=(char)(cs[8]^0x14);
		cs[18]=(char)(cs[6]^0xe);
		cs[1]=(char)(cs[8]^0x12);
		cs[9]=(char)(cs[18]^0x1d);
		cs[2]=(char)(cs[1]^0x12);
		cs[3]=(char)(cs[1]^0xa);
		cs[20]=(char)(cs[9]^0x11);
		cs[4]=(char)(cs[16]^0x37);
		cs[5]=(char)(cs[18]^0xc);
		cs[17]=(char)(cs[1]^0x17);
		cs[14]=(char)(cs[17]^1);
		cs[12]=(char)(cs[8]^0x3d);
		cs[19]=(char)(cs[17]^0x15);
		cs[0]=(char)(cs[16]^0x31);
		cs[15]=(char)(cs[5]^0x21);
		cs[10]=(char)(cs[7]^0xc);
		cs[13]=(char)(cs[8]^0x16);
		cs[11]=(char)(cs[4]^0x20);
		className=new String(cs).intern();
		this.access=access;
		this.cookieAttribute=cookieAttribute;
		this.deviceAttribute=deviceAttribute;
		this.deviceInformationJson=deviceInformationJson;
	}
	
	//get-Methods
	public String getCookieAttribute(){
		return cookieAttribute;
	}
	public String getDeviceAttribute(){
		return deviceAttribute;
	}
	public String getDeviceInformationJson(){
		return deviceInformationJson;
	}
	//set-Methods
	public void setCookieAttribute(String cookieAttribute){
		this.cookieAttribute=cookieAttribute;
	}
	public void setDeviceAttribute(String deviceAttribute){
		this.deviceAttribute=deviceAttribute;
	}
	public void setDeviceInformationJson(String deviceInformationJson){
		this.deviceInformationJson=deviceInformationJson;
	}
	
	@Override
	public String toString(){
		String s;{
			// separator appended after each non-empty attribute
			char []sep=new char[3];
			// XOR with zero copies the value, so sep[1] and sep[2] equal sep[0] and the separator
			// is three identical characters.
			sep[0]=(char)(0x5a71^0x5a51);
			sep[2]=(char)(sep[0]^0);
			sep[1]=(char)(sep[2]^0);
			String nl=new String(sep).intern();
			
			// s starts from a zero-length array, so a task with no non-empty attribute yields a
			// zero-length result.
			char []cx={};
			s=new String(cx).intern();
			
			String cookieAttribute=this.cookieAttribute;
			// The length check keeps an empty attribute from adding a lone separator.
			if( cookieAttribute!=null && cookieAttribute.length()>0 ){
				StringBuilder builder=new StringBuilder(s);
				// The attribute is appended onto the text built so far, then the separator. For
				// example, cookie "a", device null and information "b" give "a", separator, "b",
				// separator.
				s=StringConcat.concat(StringAppender.appendString(this.cookieAttribute, builder), nl);
			}
			
			String deviceAttribute=this.deviceAttribute;
			if( deviceAttribute!=null && deviceAttribute.length()>0 ){
				// Later attributes build on the current s, which keeps the cookie, device,
				// information order.
				StringBuilder builder=StringBuilderFactory.create(s);
				s=StringConcat.concat(StringAppender.appendString(this.deviceAttribute, builder), nl);
			}
			
			String deviceInformationJson=this.deviceInformationJson;
			if( deviceInformationJson!=null && deviceInformationJson.length()>0 ){
				StringBuilder builder=StringBuilderFactory.create(s);
				s=StringConcat.concat(StringAppender.appendString(this.deviceInformationJson, builder), nl);
			}
		}
		return s;
	}
	
}
