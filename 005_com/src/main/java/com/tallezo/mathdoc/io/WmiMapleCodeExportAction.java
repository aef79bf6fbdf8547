/*
 * Exports a Maple code model as an XML block. It writes only the action, text and time attributes,
 * Base64-encoding the text attribute, and then writes the model's code as text after the
 * superclass opens the block.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

public class WmiMapleCodeExportAction extends WmiXMLBlockExportAction
{


    /**
     * This order sets the order in which processAttributes writes the attributes, and
     * getRelevantAttributeKeys hands out the same array.
     */
    private static final String[] ATTR = { "action", "text", "time" };

    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }


    protected void processAttributes(WmiAttributeSet attrs, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException
    {
        for (int ii = 0; ii < ATTR.length; ii++)
        {
            String key = ATTR[ii];
            Object value = attrs.getAttribute(key);
            // A key missing from the set is skipped, so a block may carry none of the three
            // attributes.
            if (value != null)
            {
                // the text attribute is written Base64 encoded
                if (key.equals("text"))
                {
                    value = Base64Encoder.encode(value.toString());
                }
                formatter.writeAttribute(key, value);
            }
        }
    }


    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // With a null formatter or model nothing is written, not even the block opening.
        if ( formatter != null && model != null)
        {
            super.openModel(formatter, model);
            
            // Now write the contents of the text field from the Maple Code object
            // to the XML file
            if (model instanceof WmiMapleCodeModel)
            {
                WmiMapleCodeModel code = ( WmiMapleCodeModel ) model;
                String text = code.getCode();
                // A null code writes no text.
                if (text != null)
                {
                    formatter.writeText(text);
                }
            }
        }
    }
}
