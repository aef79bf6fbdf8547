package com.tallezo.worksheet.command.file.worksheettransform.attributes;

import java.io.StringWriter;

/**
 * This class is used to make sure that text which is verbatim relative to the
 * Maple text is passed back and forth. 
 * <p>
 * This tool is useful for attributes whose contents logically represent
 * a Maple string.
 * 
 *
 */
public class StringAttribute extends NativeAttribute {
    public StringAttribute(String value, String name) {
        super(value, name);
    }
    
    public String getMWSString()
    {
        return getXMLString();
    }

    protected String[] getTagArray()
    {
    	return null;
    }
    
    /**
     * This method converts the escape codes in the string.
     * <p>
     * Raw line breaks are dropped. \n becomes a newline, \\, \{ and \}
     * become the escaped character, \+ is dropped entirely, and any other
     * backslash is dropped.
     */
    protected boolean translateXML()
    {
        // Builds the unescaped text. mwsInt is not set here and stays UNDEF_ATTR, so getMWSString
        // is the way to read the value.
        StringWriter adapted = new StringWriter();
        
        for (int i=0; i < xmlString.length(); i++ )
        {
            char c = xmlString.charAt(i);
            switch (c)
            {
                case '\\':
                {
                    // A backslash as the last character has nothing to escape and is dropped.
                    if (i < xmlString.length()-1)
                    {
                        char after = xmlString.charAt(i+1);
                        switch (after)
                        {
                            // The text a\+b becomes ab, and x\ny becomes x, a newline, then y.
                            case '+':
                                i++; // skip the next character which has 
                                // been consumed
                            break;
                            case '\\':
                            case '}':
                            case '{':
                                adapted.write(after);
                                i++; // skip the next character which has 
                                // been consumed
                            break;
                            case 'n':
                                adapted.write("\n");
                                i++; // skip the next character which has 
                                // been consumed
                            break;
                            default:
                                // drop the backslash only
                        }
                    }
                }
                break;
                // Only an escaped \n yields a newline; raw carriage returns and line feeds are
                // removed.
                case '\n':
                case '\r':
                break;
                default:
                   adapted.write(c);
            }
        }
        xmlString = adapted.toString();
        
        return true;
    }
}
