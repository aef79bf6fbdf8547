/*
 * Writes a spreadsheet model as a classic XML spreadsheet element. openModel opens the model in
 * the formatter and writes the start tag, whose attributes come from a classic spreadsheet
 * attribute set filled from the model, followed by the option elements. Child models are written
 * next, since processChildModels returns true, and closeModel then closes the model and writes the
 * end tag.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSpreadsheetAttributeSet;

import java.io.IOException;
import java.util.Enumeration;

public class WmiClassicXMLSpreadsheetExportAction implements WmiExportAction {

    public boolean processChildModels() {
        return true;
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        // A null formatter or model writes nothing, in openModel and in closeModel alike.
        if (formatter != null && model != null) {

            WmiClassicSpreadsheetAttributeSet as;

            formatter.openCompositeModel(model.getTag());

            as = new WmiClassicSpreadsheetAttributeSet();
            as.addAttributes(model);

            // The start tag is left open so that the loop can append each attribute name and value
            // before the closing '>'.
            formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SPREADSHEET);
            for (Enumeration attrEnum = as.getAttributeNames(); attrEnum.hasMoreElements();) {
                Object key = attrEnum.nextElement();
                Object value = as.getAttribute(key);
                formatter.writeAttribute(key, value);
            }
            formatter.writeBinary(">");

            // The option elements are written after the '>', so they sit inside the spreadsheet
            // element ahead of any child content.
            as.writeOptionsElements(model, formatter);
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        if (formatter != null && model != null) {
            formatter.closeCompositeModel(model.getTag());

            formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SPREADSHEET + ">");
        }
    }

}
