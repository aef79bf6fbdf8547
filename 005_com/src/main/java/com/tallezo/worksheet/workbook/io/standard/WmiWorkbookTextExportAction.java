/*
 * Exports a text model as a TEXT element with no attributes. openModel lets the parent open the
 * element, then writes the text content through writeTextModel. closeModel clears the worksheet
 * formatter's font stack before the parent closes, so the font state of one text block does not
 * carry into the next.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;

import java.io.IOException;

public class WmiWorkbookTextExportAction extends WmiXMLBlockExportAction {


    public void openModel(WmiExportFormatter writer, WmiModel model)
            throws WmiNoReadAccessException, IOException
    {
        // The parent call comes first, so the text content follows whatever the parent has written
        // for the opening.
        super.openModel(writer, model);

        // Models that are not WmiTextModel get only the parent's output and no text content.
        if (model instanceof WmiTextModel) {
            WmiTextModel text = (WmiTextModel) model;
            writer.writeTextModel(text);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel model)
            throws WmiNoReadAccessException, IOException
    {
    	// Only a WmiWorksheetFormatter keeps a font stack. Other formatters skip this step.
    	if(writer instanceof WmiWorksheetFormatter) {
    		((WmiWorksheetFormatter)writer).clearFontStack();
    	}
        super.closeModel(writer, model);
    }

    /**
     * The tag name is the same for every model and does not depend on its attributes.
     */
    protected String getTagText(WmiModel model) throws WmiNoReadAccessException {
        return WmiModelTag.TEXT.toString();
    }

    protected void processAttributes(WmiAttributeSet attributes,
                                     WmiExportFormatter exporter)
            throws WmiNoReadAccessException, IOException
    {
        // The text field writes no attributes in the XML tag.
    }
}
