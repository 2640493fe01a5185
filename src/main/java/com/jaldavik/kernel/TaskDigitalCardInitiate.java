/*
 * Holds the parameters of a digital card initiation task as ten strings: an object key, cloud and
 * app ids, geo data, a card type indicator and five device-info values, bound by Jackson through
 * getters and setters. The no-argument constructor only sets the inherited className. The
 * five-argument form also stores access, objektKey, cloudId, appId and indicatorCardType, leaving
 * geoData and the device-info fields null until their setters run. toString walks all ten fields
 * in declaration order and appends each non-null, non-empty value followed by a shared separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardInitiate extends TaskKernel {

	/**
	 * The name is kept as written because the JSON property Jackson binds is derived from the
	 * getter and setter names.
	 */
	protected String objektKey;
	protected String cloudId;
	protected String appId;
	/**
	 * Set only through its setter; neither constructor accepts it.
	 */
	protected String geoData;
	protected String indicatorCardType;
	/**
	 * This field and the four device-info fields below it are filled only by setters, and toString
	 * prints them last, in this order.
	 */
	protected String deviceInfoManufacturerName;
	protected String deviceInfoBrandName;
	protected String deviceInfoModelName;
	protected String deviceInfoOperatingSystem;
	protected String deviceInfoOperatingSystemVersion;



	/**
	 * Getters and setters are plain pass-throughs with no validation, so null and empty values are
	 * stored and returned as given.
	 */
	public String getAppId()
	{
		return appId;
	}


	public String getCloudId()
	{
		return cloudId;
	}


	public String getDeviceInfoBrandName()
	{
		return deviceInfoBrandName;
	}


	public String getDeviceInfoManufacturerName()
	{
		return deviceInfoManufacturerName;
	}


	public String getDeviceInfoModelName()
	{
		return deviceInfoModelName;
	}


	public String getDeviceInfoOperatingSystem()
	{
		return deviceInfoOperatingSystem;
	}


	public String getDeviceInfoOperatingSystemVersion()
	{
		return deviceInfoOperatingSystemVersion;
	}


	public String getGeoData()
	{
		return geoData;
	}


	public String getIndicatorCardType()
	{
		return indicatorCardType;
	}


	public String getObjektKey()
	{
		return objektKey;
	}


	public void setAppId(String appId)
	{
		this.appId = appId;
	}


	public void setCloudId(String cloudId)
	{
		this.cloudId = cloudId;
	}


	public void setDeviceInfoBrandName(String deviceInfoBrandName)
	{
		this.deviceInfoBrandName = deviceInfoBrandName;
	}


	public void setDeviceInfoManufacturerName(String deviceInfoManufacturerName)
	{
		this.deviceInfoManufacturerName = deviceInfoManufacturerName;
	}


	public void setDeviceInfoModelName(String deviceInfoModelName)
	{
		this.deviceInfoModelName = deviceInfoModelName;
	}


	public void setDeviceInfoOperatingSystem(String deviceInfoOperatingSystem)
	{
		this.deviceInfoOperatingSystem = deviceInfoOperatingSystem;
	}


	public void setDeviceInfoOperatingSystemVersion(String deviceInfoOperatingSystemVersion)
	{
		this.deviceInfoOperatingSystemVersion = deviceInfoOperatingSystemVersion;
	}


	public void setGeoData(String geoData)
	{
		this.geoData = geoData;
	}


	public void setIndicatorCardType(String indicatorCardType)
	{
		this.indicatorCardType = indicatorCardType;
	}


	public void setObjektKey(String objektKey)
	{
		this.objektKey = objektKey;
	}


	/**
	 * Returns the string equivalent for this object.
	 *
	 * @return The string equivalent for this object.
	 */
	@Override
	public String toString()
	{
		// All three separator characters equal cs[2], because cs[0] and cs[1] are XOR-ed with 0.
		char[] cs = new char[3];
		cs[2] = (char) (0xffffa244 ^ 0xffffa264);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		String sep = new String(cs).intern();
		// With all ten fields null or empty the method returns this empty string.
		String s = ("");
		// Abschnitt - objektKey
		if (objektKey != null && objektKey.length()>0)
		{
			// Only the first section uses new StringBuilder; the nine later sections are seeded
			// through StringBuilderFactory with the text built so far.
			StringBuilder builder = new StringBuilder(s);
			s = StringUtils2.concat(ViewUtils2.appendString(objektKey, builder), sep);
		}
			// Abschnitt - cloudId
		if (cloudId != null && cloudId.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(cloudId, builder), sep);
		}
			// Abschnitt - appId
		if (appId != null && appId.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(appId, builder), sep);
		}
			// Abschnitt - geoData
		if (geoData != null && geoData.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			// geoData is printed fourth, between appId and indicatorCardType, matching its
			// declaration position.
			s = StringUtils2.concat(ViewUtils2.appendString(geoData, builder), sep);
		}
			// Abschnitt - indicatorCardType
		if (indicatorCardType != null && indicatorCardType.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(indicatorCardType, builder), sep);
		}
			// Abschnitt - deviceInfoManufacturerName
		if (deviceInfoManufacturerName != null && deviceInfoManufacturerName.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			// The device-info sections follow the same null-or-empty check as the earlier ones, so
			// a missing manufacturer name adds neither its text nor a separator.
			s = StringUtils2.concat(ViewUtils2.appendString(deviceInfoManufacturerName, builder), sep);
		}
			// Abschnitt - deviceInfoBrandName
		if (deviceInfoBrandName != null && deviceInfoBrandName.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(deviceInfoBrandName, builder), sep);
		}
			// Abschnitt - deviceInfoModelName
		if (deviceInfoModelName != null && deviceInfoModelName.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(deviceInfoModelName, builder), sep);
		}
			// Abschnitt - deviceInfoOperatingSystem
		if (deviceInfoOperatingSystem != null && deviceInfoOperatingSystem.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(deviceInfoOperatingSystem, builder), sep);
		}
			// Abschnitt - deviceInfoOperatingSystemVersion
		if (deviceInfoOperatingSystemVersion != null && deviceInfoOperatingSystemVersion.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			// The last section still appends sep, so any non-empty result ends with a separator.
			s = StringUtils2.concat(ViewUtils2.appendString(deviceInfoOperatingSystemVersion, builder), sep);
		}
		// Example: with objektKey and deviceInfoModelName set, the result is objektKey's text,
		// sep, the model name and sep.
		return s;
	}

	/**
	 * Initializer constructor to create a TaskDigitalCardInitiate.
	 */
	public TaskDigitalCardInitiate()
	{
		// Seeded at cs[14]; each character is XOR-derived from one assigned earlier, so every
		// right-hand index must already be filled when it is read.
		char[] cs = new char[23];
		cs[14] = (char) (0x49ab ^ 0x49cf);
		cs[0] = (char) (cs[14] ^ 0x30);
		cs[21] = (char) (cs[0] ^ 0x20);
		cs[2] = (char) (cs[14] ^ 0x17);
		cs[6] = (char) (cs[0] ^ 0x33);
		cs[15] = (char) (cs[6] ^ 0x2e);
		cs[7] = (char) (cs[15] ^ 0x20);
		cs[5] = (char) (cs[0] ^ 0x3d);
		cs[13] = (char) (cs[14] ^ 0x16);
		cs[11] = (char) (cs[13] ^ 0x31);
		cs[10] = (char) (cs[6] ^ 0xb);
		cs[12] = (char) (cs[10] ^ 0xd);
		cs[8] = (char) (cs[12] ^ 0x15);
		cs[16] = (char) (cs[10] ^ 2);
		cs[19] = (char) (cs[8] ^ 0x1d);
		cs[22] = (char) (cs[16] ^ 0xb);
		cs[1] = (char) (cs[13] ^ 0x13);
		cs[9] = (char) (cs[14] ^ 5);
		cs[3] = (char) (cs[9] ^ 0xa);
		cs[20] = (char) (cs[5] ^ 8);
		cs[4] = (char) (cs[12] ^ 0x25);
		cs[18] = (char) (cs[2] ^ 7);
		cs[17] = (char) (cs[1] ^ 8);
		this.className = new String(cs).intern();
	}


	/**
	 * Initializer constructor to create a TaskDigitalCardInitiate with all its necessary attributes.
	 */
	public TaskDigitalCardInitiate(AccessDto access, String objektKey, String cloudId, String appId,
		String indicatorCardType)
	{
		// Seeded at cs[1], and cs[9] is a copy of it via XOR 0; the rest follow the same
		// earlier-before-later rule.
		char[] cs = new char[23];
		cs[1] = (char) (0x421b ^ 0x427a);
		cs[13] = (char) (cs[1] ^ 0x13);
		cs[16] = (char) (cs[1] ^ 0xf);
		cs[19] = (char) (cs[1] ^ 8);
		cs[9] = (char) (cs[1] ^ 0);
		cs[8] = (char) (cs[19] ^ 0x1d);
		cs[15] = (char) (cs[16] ^ 0x27);
		cs[6] = (char) (cs[1] ^ 6);
		cs[20] = (char) (cs[13] ^ 0x13);
		cs[11] = (char) (cs[15] ^ 0xa);
		cs[3] = (char) (cs[11] ^ 0x28);
		cs[18] = (char) (cs[15] ^ 0x3d);
		cs[7] = (char) (cs[3] ^ 2);
		cs[2] = (char) (cs[15] ^ 0x3a);
		cs[21] = (char) (cs[7] ^ 0x1d);
		cs[17] = (char) (cs[18] ^ 0x1d);
		cs[10] = (char) (cs[1] ^ 0xd);
		cs[5] = (char) (cs[21] ^ 0x1d);
		cs[4] = (char) (cs[19] ^ 0x2d);
		cs[12] = (char) (cs[3] ^ 0xa);
		cs[14] = (char) (cs[12] ^ 5);
		cs[22] = (char) (cs[16] ^ 0xb);
		cs[0] = (char) (cs[16] ^ 0x3a);
		this.className = new String(cs).intern();
		// Only four of the ten fields plus access are filled here, and no account parameter is
		// taken.
		this.access = access;
		this.objektKey = objektKey;
		this.cloudId = cloudId;
		this.appId = appId;
		this.indicatorCardType = indicatorCardType;
	}

}
