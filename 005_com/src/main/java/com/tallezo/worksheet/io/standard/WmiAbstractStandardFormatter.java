package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

/**
 * Base for standard-format exporters. Text is XML-encoded in transformForTextOutput, so the
 * encoder is fixed and cannot be replaced.
 */
public abstract class WmiAbstractStandardFormatter extends WmiXMLExportFormatter
{
    protected String transformForTextOutput(String text)
    {
        // The superclass transform runs first and its result is then XML-encoded, so escaping
        // applies to the final text.
        return AbstractStringEncoder.xmlEncode(super.transformForTextOutput(text));
    }

    public boolean ignoreHiddenModels()
    {
        return false;
    }

    public boolean canSetEncoder()
    {
        return false;
    }

    /** Override the default string encoder. Since we perform the encoding in transformForTextOutput,
     *  we create an encoder here just to avoid the constructor of the superclass from creating a
     *  default encoder which won't actually be used.
     */
    protected AbstractStringEncoder createDefaultEncoder()
    {
        return new UTF8Encoder();
    }

}
