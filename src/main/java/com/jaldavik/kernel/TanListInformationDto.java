/*
 * Describes a TAN list for JSON binding: its status, number, creation date, total and consumed TAN
 * counts, and a list of per-TAN TanInformationDto entries. Fields are set and read only through
 * plain setters and getters, and unknown JSON properties are ignored. The constructor stores a
 * runtime-built, interned string in the inherited className. toString reports only the status, the
 * list number and the creation date, each followed by a delimiter, and leaves out the counts and
 * the nested entries.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanListInformationDto
    extends DtoBase
{
    /**
     * Stays null until set; toString then omits the creation date.
     */
    protected DateTimeDto            creationDate            = null;

    protected String                 tanListStatus;
    protected String                 tanListNumber;

    /**
     * Both counts are primitive longs, so they read as 0 when absent from the JSON, and neither
     * appears in toString.
     */
    protected long                   numberOfTansPerList;
    protected long                   numberOfConsumedTansPerList;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless setTanInformationList
     * replaces it.
     */
    protected List<TanInformationDto> tanInformationList = 
        new ArrayList<TanInformationDto>();

    public TanListInformationDto()
    {
        super();
        // Every element is XOR-derived from the literal or from one already set, so reordering
        // these assignments would corrupt the name.
        char[] chars = new char[21];
        chars[20] = (char) (0xffffb4e9 ^ 0xffffb486);
        chars[12] = (char) (chars[20] ^ 2);
        chars[6] = (char) (chars[12] ^ 0x19);
        chars[4] = (char) (chars[20] ^ 6);
        chars[17] = (char) (chars[6] ^ 0x1a);
        chars[0] = (char) (chars[20] ^ 0x3b);
        chars[3] = (char) (chars[6] ^ 0x38);
        chars[15] = (char) (chars[3] ^ 0x25);
        chars[11] = (char) (chars[12] ^ 0x1f);
        chars[18] = (char) (chars[15] ^ 0x2d);
        chars[9] = (char) (chars[6] ^ 0x12);
        chars[2] = (char) (chars[18] ^ 0x2a);
        chars[13] = (char) (chars[18] ^ 0x25);
        chars[1] = (char) (chars[6] ^ 0x15);
        chars[14] = (char) (chars[18] ^ 0x30);
        chars[16] = (char) (chars[13] ^ 0xe);
        chars[8] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[4] ^ 0x20);
        chars[19] = (char) (chars[4] ^ 0x1d);
        chars[5] = (char) (chars[13] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0x26);

        // The interned string becomes the inherited className shared by every instance.
        className = new String(chars).intern();
    }

    public DateTimeDto getCreationDate()
    {
        return creationDate;
    }

    public long getNumberOfConsumedTansPerList()
    {
        return numberOfConsumedTansPerList;
    }

    public long getNumberOfTansPerList()
    {
        return numberOfTansPerList;
    }

    public List<TanInformationDto> getTanInformationList()
    {
        return tanInformationList;
    }

    public String getTanListNumber()
    {
        return tanListNumber;
    }

    public String getTanListStatus()
    {
        return tanListStatus;
    }

    public void setCreationDate(DateTimeDto dateTimeDto)
    {
        this.creationDate = dateTimeDto;
    }

    public void setNumberOfConsumedTansPerList(long aLong)
    {
        this.numberOfConsumedTansPerList = aLong;
    }

    public void setNumberOfTansPerList(long aLong)
    {
        this.numberOfTansPerList = aLong;
    }

    /**
     * Stores the caller's list reference as is, so later changes made through either reference are
     * visible to the other.
     */
    public void setTanInformationList(List<TanInformationDto> aList)
    {
        this.tanInformationList = aList;
    }

    public void setTanListNumber(String aString)
    {
        this.tanListNumber = aString;
    }

    public void setTanListStatus(String aString)
    {
        this.tanListStatus = aString;
    }

    @Override
    public String toString()
    {
        String myString = "";
        char[] delimChars = new char[3];
        // Here the seed is element 1, and elements 0 and 2 copy it through XOR 0, giving three
        // identical characters.
        delimChars[1] = (char) (0xffffbcf8 ^ 0xffffbcd8);
        delimChars[2] = (char) (delimChars[1] ^ 0);
        delimChars[0] = (char) (delimChars[1] ^ 0);
        String delim = new String(delimChars).intern();

        // Null and empty strings are skipped, so a DTO with all three fields unset prints as "".
        if ((tanListStatus != null) && (tanListStatus.length() > 0))
        {
            StringBuilder buf = new StringBuilder(myString);
            String appended = ViewUtils2.appendString(tanListStatus, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // The list number is appended after the status, using a buffer seeded with the text built
        // so far.
        if ((tanListNumber != null) && (tanListNumber.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(tanListNumber, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if (creationDate != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(creationDate, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        return myString;
    }
}
