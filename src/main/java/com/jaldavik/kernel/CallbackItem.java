/*
 * Carries one callback input item that Jackson deserializes, with text, image, length and storage
 * settings, and builds a short text form from its non-empty string fields. The constructor only
 * sets the class name, so every other field keeps its Java default (0, false or null) until a
 * setter or deserialization fills it. In toString, each included field is passed to
 * ViewUtils2.appendString with a builder seeded from the text so far. That result goes with the
 * separator to StringUtils2.concat, and the output becomes the starting text for the next field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * ignoreUnknown makes Jackson skip JSON properties that have no matching member here instead of
 * failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallbackItem extends DtoBase
{

    protected long controlType;
    
    protected boolean  editable;
    protected String imageBase64;
    protected String imageLabel;
    protected String imageName;
    protected long imageSize;
    protected String itanChallenge;
    protected String itemText;
    protected String key;
    protected boolean mandatory;
    protected long maxLength;
    protected long minLength;
    protected long sortId;
    protected boolean storable;
    protected long storageMode;
    protected String value;
    protected long varId;

    public CallbackItem()
    { 
    	
        // Builds a 12-char array in which every entry after the seeded one is an XOR of an earlier
        // entry, then interns it into the inherited className.
        char[] cs = new char[12];
        cs[4] = (char) (0xffffce80 ^ 0xffffcee2);
        cs[5] = (char) (cs[4] ^ 3);
        cs[6] = (char) (cs[4] ^ 1);
        cs[2] = (char) (cs[6] ^ 0xf);
        cs[11] = (char) (cs[5] ^ 0xc);
        cs[7] = (char) (cs[6] ^ 8);
        cs[3] = (char) (cs[11] ^ 1);
        cs[1] = (char) (cs[3] ^ 0xd);
        cs[10] = (char) (cs[4] ^ 7);
        cs[9] = (char) (cs[7] ^ 0x1f);
        cs[8] = (char) (cs[4] ^ 0x2b);
        cs[0] = (char) (cs[4] ^ 0x21);
        className = new String(cs).intern();
    }

    public long getControlType() {
        return controlType;
    }

    public void setControlType(long controlType) {
        this.controlType = controlType;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    public String getItanChallenge() {
        return itanChallenge;
    }

    public void setItanChallenge(String itanChallenge) {
        this.itanChallenge = itanChallenge;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public long getMinLength() {
        return minLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }

    public long getSortId() {
        return sortId;
    }

    public void setSortId(long sortId) {
        this.sortId = sortId;
    }

    public boolean getStorable() {
        return storable;
    }

    public void setStorable(boolean storable) {
        this.storable = storable;
    }

    public long getStorageMode() {
        return storageMode;
    }

    public void setStorageMode(long storageMode) {
        this.storageMode = storageMode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getVarId() {
        return varId;
    }

    public void setVarId(long varId) {
        this.varId = varId;
    }

    public String toString() { 
    	
    	// The separator is three identical characters, handed to StringUtils2.concat with every
    	// field that is included.
    	final String s = new String(new char[]{(char)(0xffff8107^0xffff8127),(char)(((0xffff8107^0xffff8127)^0)),(char)(((((0xffff8107^0xffff8127)^0)^0)))}).intern();
    	
    	// Starts empty, so if every string field is null or empty the method returns an empty
    	// string. Numeric and boolean fields never take part.
    	String l = new String(new char[]{}).intern();    	
    
			// Fields are handled in a fixed order: key, value, itemText, itanChallenge,
			// imageBase64, imageName, imageLabel. The length() > 0 test after the null check skips
			// both null and "".
			if (key != null && key.length() > 0){
	
				// Only this first branch uses new StringBuilder directly. The later branches use
				// StringBuilderFactory.create, each seeded with the current l.
				l = StringUtils2.concat(ViewUtils2.appendString(this.key, new StringBuilder(l)), s);
				
			}
		
			if (value != null && value.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.value, StringBuilderFactory.create(l)), s);
				
			}
		
	
			// Example: with key and value null but itemText set, this is the first branch taken.
			// So l becomes concat(appendString(itemText, builder of ""), separator), and any later
			// non-empty fields build on that.
			if (itemText != null && itemText.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.itemText, StringBuilderFactory.create(l)), s);
				
			}
		
			if (itanChallenge != null && itanChallenge.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.itanChallenge, StringBuilderFactory.create(l)), s);
				
			}
		
			if (imageBase64 != null && imageBase64.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.imageBase64, StringBuilderFactory.create(l)), s);
				
			}
		
			if (imageName != null && imageName.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.imageName, StringBuilderFactory.create(l)), s);
				
			}
		
			if (imageLabel != null && imageLabel.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.imageLabel, StringBuilderFactory.create(l)), s);
				
			}
		
        
         // Returns l as the last branch that ran left it, or the initial empty string if no branch
         // ran.
         return l;
     }
    
}
