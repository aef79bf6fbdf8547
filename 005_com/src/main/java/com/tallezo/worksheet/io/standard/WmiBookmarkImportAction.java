/*
 * Opens a new text field model on the parser for each element it handles, copying over a non-empty
 * bookmark attribute, and endAction closes it again. The two calls must come in pairs so each
 * close matches the model opened here. Under WmiBookmarkParser, which registers it for text
 * fields, the opened model is only read for its bookmark and then dropped.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import org.xml.sax.Attributes;

/**
 * Imports a bookmarked text field.
 */
public class WmiBookmarkImportAction implements WmiImportAction {

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void beginAction(WmiImportParser parser, Object data)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A null parser makes both beginAction and endAction do nothing.
        if (parser != null)
        {
            // Create the text field model
            WmiTextFieldModel model = new WmiTextFieldModel(parser.getDocument());
            // Data that is not Attributes still yields a text field, just one with no bookmark.
            if (data instanceof Attributes)
            {
                String bookmark = ((Attributes)data).getValue("bookmark");
                // Set the unique bookmark value
                if (bookmark != null && bookmark.length() > 0)
                {
                    // An empty or missing bookmark value is not stored, so such a model has no
                    // bookmark attribute at all.
                    model.addAttribute("bookmark", bookmark);
                }
            }
            parser.openModel(model);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object data)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (parser != null)
        {
            parser.closeModel(null);
        }
    }
}
