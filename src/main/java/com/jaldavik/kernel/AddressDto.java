/*
 * Holds the parts of a postal address plus a phone number as a Jackson-mapped DTO and renders them
 * as one line of text. The no-argument constructor stores a class-name string in className, which
 * is inherited from DtoBase. The setters fill the fields. toString walks five of them in a fixed
 * order, passing a running string through StringAppender, StringBuilderFactory and StringConcat.
 * Fields that are null or empty are skipped and leave no trace in the output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

/**
 * During deserialization, Jackson ignores unknown JSON properties instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDto extends DtoBase {
    protected String name1;
    protected String name2;
    protected String phoneNumber;
    protected String postcodePlace;
    protected String streetPoBox;

    public AddressDto() {
        // The class name is built one character at a time, each from a constant or an earlier slot
        // by XOR, so the assignment order matters: every slot read on the right must already be
        // filled.
        char[] charDump = new char[10];
        charDump[6] = (char) (0x4f4d ^ 0x4f3e);
        charDump[7] = (char) (charDump[6] ^ 0x37);
        charDump[5] = (char) (charDump[6] ^ 0);
        charDump[4] = (char) (charDump[7] ^ 0x21);
        charDump[3] = (char) (charDump[6] ^ 1);
        charDump[2] = (char) (charDump[3] ^ 0x16);
        charDump[0] = (char) (charDump[3] ^ 0x33);
        charDump[8] = (char) (charDump[0] ^ 0x35);
        charDump[1] = (char) (charDump[7] ^ 0x20);
        charDump[9] = (char) (charDump[6] ^ 0x1c);
        // Interning makes every instance share one String object for className.
        this.className = new String(charDump).intern();
    }


    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostcodePlace() {
        return postcodePlace;
    }

    public String getStreetPoBox() {
        return streetPoBox;
    }

    public void setName1(String name1) {

        this.name1 = name1;
    }

    public void setName2(String name2) {

        this.name2 = name2;
    }

    public void setPhoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
    }

    public void setPostcodePlace(String postcodePlace) {

        this.postcodePlace = postcodePlace;
    }

    public void setStreetPoBox(String streetPoBox) {

        this.streetPoBox = streetPoBox;
    }

    @Override
    public String toString() {
        // Fields are emitted as name1, name2, streetPoBox, postcodePlace, phoneNumber, which is
        // not their declaration order. Each non-empty one goes to StringAppender.appendString with
        // a builder seeded from the running result, and the return value is joined with sep
        // through StringConcat.concat.
        String s = name1;
        char[] sepChars = new char[3];
        // Only this separator character is computed; the other two XOR it with 0, so all three
        // characters are equal.
        sepChars[2] = (char) (0xffff97a0 ^ 0xffff9780);
        sepChars[0] = (char) (sepChars[2] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        // Starts empty, and result is reassigned only inside a branch, so if all five fields are
        // null or empty this empty string is returned.
        String result = new String(new char[0]).intern();
        if (s != null && s.length() > 0) {
            // The first step seeds a plain StringBuilder, while every later step goes through
            // StringBuilderFactory.create.
            StringBuilder builder = new StringBuilder(result);
            result = StringConcat.concat(StringAppender.appendString(name1, builder), sep);
        }
        s = name2;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(name2, builder), sep);
        }
        s = streetPoBox;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(streetPoBox, builder), sep);
        }
        s = postcodePlace;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(postcodePlace, builder), sep);
        }
        s = phoneNumber;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(phoneNumber, builder), sep);
        }
        return result;

    }


}
