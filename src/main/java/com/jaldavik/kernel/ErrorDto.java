/*
 * Carries one error report: a numeric code, two texts, a task id and a segment identification.
 * Jackson binds it from JSON and ignores unknown properties. The constructor sets the inherited
 * className, and the accessors store and return values unchanged. toString joins the non-empty
 * text fields in a fixed order, following each one with a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDto
    extends DtoBase
{

    /**
     * A primitive long, so it reads 0 until set and can never be absent; toString leaves it out.
     */
    protected long errorCode;

    protected String errorText;

    protected String errorFreeText;

    protected String taskId;

    protected String segmentIdentification;

    public ErrorDto() {
        // class name is assembled at runtime from XOR-encoded chars
        char[] chars = new char[8];
        chars[2] = (char) (0xffff91c2 ^ 0xffff91b0);
        chars[4] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[4] ^ 0x37);
        chars[7] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x37);
        chars[5] = (char) (chars[4] ^ 0x36);
        chars[6] = (char) (chars[7] ^ 0x1b);
        className = new String(chars).intern();
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorFreeText() {
        return errorFreeText;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getSegmentIdentification() {
        return segmentIdentification;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setErrorCode(long value) {
        errorCode = value;
    }

    public void setErrorFreeText(String value) {
        errorFreeText = value;
    }

    public void setErrorText(String value) {
        errorText = value;
    }

    public void setSegmentIdentification(String value) {
        segmentIdentification = value;
    }

    public void setTaskId(String value) {
        taskId = value;
    }

    @Override
    public String toString() {
    	char[] separatorChars = new char[3];
    	separatorChars[0] = (char) (0x6814 ^ 0x6834);
    	separatorChars[1] = (char) (separatorChars[0] ^ 0);
    	separatorChars[2] = (char) (separatorChars[1] ^ 0);
    	// Each character after the first is the first XORed with 0, so the separator repeats one
    	// character three times.
    	String resSeparator = new String(separatorChars).intern();
        String res = "";
    	// A null field and an empty field are treated the same: either one skips the field, so
    	// neither its text nor a separator is added.
    	if (errorText != null && errorText.length() > 0) {
        	// Each step copies res into a new builder, lets ViewUtils2.appendString add the field,
        	// and then joins the separator on through StringUtils2.concat. The four text fields
        	// therefore appear in this fixed order, each followed by the separator.
        	res = StringUtils2.concat(ViewUtils2.appendString(this.errorText, new StringBuilder(res)),resSeparator);
    	}
        if (errorFreeText != null && errorFreeText.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.errorFreeText, StringBuilderFactory.create(res)),resSeparator);
        }
        if (taskId != null && taskId.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.taskId, StringBuilderFactory.create(res)),resSeparator);
        }
        if (segmentIdentification != null && segmentIdentification.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.segmentIdentification, StringBuilderFactory.create(res)),resSeparator);
        }
    	// If all four text fields are null or empty, this is the empty string.
    	return res;
    }

}
