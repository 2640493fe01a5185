package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.text.ParsePosition;

import org.junit.Test;

/** The ISO 8601 dates that the service answers carry: zones and offsets, and a malformed date refused. */
public class Iso8601ParserTest {

    @Test
    public void parsesZonesAndOffsetsToTheSameInstant() throws ParseException {
        long utc = Iso8601Parser.parseDate("2024-03-01T10:15:30.250Z", new ParsePosition(0)).getTime();
        assertEquals(1709288130250L, utc);
        assertEquals(utc, Iso8601Parser.parseDate("2024-03-01T11:15:30.250+01:00", new ParsePosition(0)).getTime());
    }

    @Test
    public void refusesAMalformedDate() {
        assertThrows(ParseException.class, () -> Iso8601Parser.parseDate("2024-13-01T10:15:30Z", new ParsePosition(0)));
    }
}
