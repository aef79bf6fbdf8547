package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.text.WmiPlainTextFormatter;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.io.IOException;

/**
 * Writes a paragraph's list marker when the paragraph opens, lets its children write their
 * content, and ends the paragraph with a line break.
 */
public class WmiTextParagraphExportAction implements WmiExportAction
{
    /**
     * Gets the literal representing the paragraph's list marker.  If one should be used, a string is
     * returned, otherwise null.
     */
    protected String getListMarker(WmiExportFormatter lede, WmiModel model) throws WmiNoReadAccessException
    {
        // The paragraph marker is only appropriate for plain text exports.
        if ((lede == null) || !(lede instanceof WmiPlainTextFormatter) || (model == null)
            || !(model instanceof WmiTextFieldModel)) {
            return null;
        }
        
        WmiTextFieldModel fieldModel = (WmiTextFieldModel) model;
        return fieldModel.getListMarker();
    }

    public void openModel(WmiExportFormatter lede, WmiModel p) throws IOException, WmiNoReadAccessException
    {
        String listMarker = getListMarker(lede, p);
        if (listMarker != null) {
            // An empty marker writes nothing visible.
            lede.writeText(listMarker);
        }
    }

    public void closeModel(WmiExportFormatter lede, WmiModel p) throws IOException
    {
        // Output a line break unless we are a sub-class that wants to do otherwise
        if (lede instanceof WmiAbstractTextFormatter) {
            ((WmiAbstractTextFormatter) lede).newLine();
        }
    }

    public boolean processChildModels()
    {
        return true;
    }
}
