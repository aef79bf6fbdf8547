package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.io.IOException;

/**
 * Writes a text area component as a read-only textarea element sized by its visible rows and
 * character width.
 */
public class WmiHTMLTextAreaExportAction implements WmiExportAction
{
    /**
     * Perform export-specific formatting translations and look up any extra data
     * necessary to convert a model to its corresponding text representation in
     * the exporter's format.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {

        if(model instanceof WmiECTextAreaModel){

            WmiECTextAreaModel textArea = (WmiECTextAreaModel)model;
            WmiEmbeddedComponentAttributeSet attrSet = (WmiEmbeddedComponentAttributeSet) textArea.getAttributes();

            String areaText = attrSet.getContents();

            // Null, blank or hidden contents produce no output at all, not even an empty element.
            if ((areaText != null) && (!areaText.trim().isEmpty()) && attrSet.getVisible()){

                StringBuffer strBuf = new StringBuffer("<textarea ");

                int txRows = attrSet.getVisibleRows();
                int txCols = attrSet.getVisibleCharacterWidth();
                strBuf.append("rows=\"" + txRows + "\" ");   
                strBuf.append("cols=\"" + txCols + "\" ");
                strBuf.append("readonly=\"true\">");
                formatter.writeBinary(strBuf.toString());

                // The contents go through writeText, unlike the surrounding markup written with
                // writeBinary.
                formatter.writeText(areaText);

                formatter.writeBinary("</textarea>");
            }
        }
    }

    /**
     * Perform export-specific closing, if necessary, of the child model. For
     * example, XML would perform any necessary closing tags.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
    }

    /**
     * Determines if the formatter should continue processing model
     * descendants
     *
     * @return true if all childModels should be processed, false otherwise
     */
    public boolean processChildModels()
    {
        // False because the text comes from the attribute set, so no child models are exported.
        return false;
    }

}
