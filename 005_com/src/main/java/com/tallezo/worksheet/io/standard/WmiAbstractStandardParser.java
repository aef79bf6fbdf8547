package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.Attributes;

/**
 * Base for standard-format parsers. It keeps the major version of the document being parsed so
 * that decode can choose between UTF-8 and Shift JIS.
 */
public abstract class WmiAbstractStandardParser extends WmiXMLImportParser implements WmiWorksheetInputProcessor
{
    // Saved version number during parsing
    private int docVersionMajor = -1;

    protected WmiAbstractStandardParser()
    {
        super();
    }

    /**
     * Copies one attribute under a new name. When the old attribute is absent, nothing is added to
     * the model.
     */
    public static void translateAttribute(String oldAttributeName, String newAttributeName, WmiModel model, Attributes attributes) throws WmiNoWriteAccessException
    {
        String tempValue = attributes.getValue(oldAttributeName);
        if (tempValue != null)
        {
            model.addAttribute(newAttributeName, tempValue);
        }
    }

    /**
     * We do special font handling with the content font when we import standard
     * format.
     *
     * @return true if the parsed model is not plain text
     */
    public boolean isContentFont()
    {
        boolean isContentFont = true;

        WmiModel activeModel = getActiveModel();
        // Returns false only when the active model is the worksheet itself. A null active model
        // counts as content font.
        if (activeModel != null && activeModel.getTag() == WmiWorksheetTag.WORKSHEET)
        {
            // special case the old Plaintext worksheets
            isContentFont = false;
        }

        return isContentFont;
    }

    /**
     * Sets the version number (major) for the document currently
     * being parsed. This value can be set for a parser in order to
     * allow decoding of parsed content from earlier versions which
     * might have been encoded in a non-UTF8 format.
     */
    public void setVersionNumber(int aVersionMajor)
    {
        this.docVersionMajor = aVersionMajor;
    }

    /**
     * Decode the given string, taking into consideration the
     * document version in which it appeared (if specified).
     * Documents older than version 7 are decoded as Shift JIS;
     * all other documents are decoded as UTF-8.
     *
     * @param aString The String to decode
     * @return        The decoded String
     */
    public String decode(String aString)
    {
        String out = aString;

        if (out != null)
        {
            // Only process strings containing at least one octal numeric entity
            // a la string = ["\362\067"]
            if (out.matches("(?s:.*\\\\[0-7]{3}.*)"))
            {
                // Convert all embedded numeric entities into natural pre-Unicode-ized
                // characters.
                out = AbstractStringEncoder.xmlDecode(out);

                // Without knowing the original document version just deduce that the
                // current documents are encoded in UTF-8.
                AbstractStringEncoder encoder = new UTF8Encoder();

                // Only if we are aware of the original version number, and that number
                // indicates a pre-version-7 document will we choose a shift JIS string
                // encoder.
                if (docVersionMajor != -1)
                {
                    if (docVersionMajor < 7)
                    {
                        encoder = new ShiftJISEncoder();
                    }
                }
                out = encoder.toUnicode(out);
            }
        }
        return out;
    }

    protected void parserInitialization(WmiCompositeModel document, int version)
    {
        // Each session starts with an unknown version, so setVersionNumber must be called after
        // this initialization or its value is cleared.
        super.parserInitialization(document, version);

        // For every new parsing session we reset the document version
        docVersionMajor = -1;
    }

    /**
     * Reads at most 80 characters, consuming them from the reader. Returns -1 for a null reader, a
     * read failure, or a missing VERSION tag or "major". For example, major="10" yields 10.
     */
    public int extractMajorVersionNumber(Reader reader)
    {
        // Defaults to an unknown version.
        int versionNumber = -1;

        // The text searched for is of the form
        // <VERSION [whatever] major="&#9;"
        // so the first 80 characters should suffice.
        try
        {
            char[] buffer = null;

            if (reader != null)
            {
                buffer = new char[80];
                reader.read(buffer, 0, buffer.length);
                String str = new String(buffer);
                int index = str.indexOf("<"+ WmiWorksheetTag.VERSION);
                if (index > 0)
                {
                    index = str.indexOf("major", index);
                    if (index > 0)
                    {
                        // From here on, the result stays 0 if no closing quote appears in the
                        // buffer.
                        versionNumber = 0;

                        boolean inString = false;
                        while (index < str.length())
                        {
                            char c = str.charAt(index);
                            // The first quote starts the value and the second returns it.
                            if (c == '"')
                            {
                                // This doubles as a means of escape upon finding the
                                // 2nd quote.
                                if (inString)
                                {
                                    // We found what we were looking for
                                    return versionNumber;
                                }
                                else
                                {
                                    inString = true;
                                }
                            }
                            else if (inString)
                            {
                                // Digits between the quotes accumulate in base 10. For example,
                                // "12" gives 0*10+1=1, then 1*10+2=12.
                                int delta =   (int)c-(int)'0';
                                versionNumber = versionNumber*10+delta;
                            }
                            index++;
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            // Safe to be ignored: an unknown version number will generally be
            // benign and simply affect character encoding in very rare cases.
        }
        return versionNumber;
    }
}
