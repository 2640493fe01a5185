package app.core;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads the app locales that AppCompat stored for devices before API 33 (its record file in the
 * app's files), for handing them on to the framework's locale service.
 */
public final class StoredAppLocales {
    /** The record file and its tag and attribute, as AppCompat writes them. */
    public static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    public static final String RECORD_TAG = "locales";
    public static final String RECORD_ATTRIBUTE = "application_locales";

    private StoredAppLocales() {
    }

    /**
     * The stored language tags, or "" when nothing is stored; an empty or unreadable record file
     * is deleted.
     */
    public static String read(Context context) {
        String tags = "";
        FileInputStream in;
        try {
            in = context.openFileInput(RECORD_FILE);
        } catch (FileNotFoundException e) {
            return tags;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int outerDepth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
                if (type == XmlPullParser.START_TAG && RECORD_TAG.equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, RECORD_ATTRIBUTE);
                    tags = value != null ? value : "";
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            tags = "";
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
        }
        if (tags.isEmpty()) {
            context.deleteFile(RECORD_FILE);
        }
        return tags;
    }
}
