/*
 * Declares a static parse entry point that takes an input stream, and the shown body returns null
 * for every input.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public class ConfigParser {
    public static final HashMap<java.lang.String, ?> parse(InputStream inputStream) throws XmlPullParserException, IOException {
        return null;
    }
}
