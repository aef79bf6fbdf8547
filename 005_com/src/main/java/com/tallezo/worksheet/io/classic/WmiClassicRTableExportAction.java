/*
 * Export action for RTable models. openModel returns early unless the model is non-null, sits in a
 * worksheet document, has a readable attribute set, and carries both "handle" and "data"
 * attributes; it then writes the data's text into a local StringWriter. closeModel is empty and no
 * child models are visited.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.StringWriter;

/**
 *
 * @deprecated This class needs err... updating.
 */
@Deprecated
public class WmiClassicRTableExportAction implements WmiExportAction
{

    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(WmiExportFormatter, WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException
    {
        // A null model ends the call before any document or attribute lookup, so the later steps
        // need no null check of their own.
        if (model == null) {
            return;
        }
        
        WmiAttributeSet attrSet = model.getAttributesForRead();
        WmiMathDocumentModel doc = model.getDocument();
        // Any document that is not a worksheet model returns here, as does a model with no
        // attribute set.
        if (attrSet == null || !(doc instanceof WmiWorksheetModel)) {
            return;
        }

        // Only RTables with both a handle and data are processed.
        WmiWorksheetModel wdoc = (WmiWorksheetModel) doc;
        
        // The cast means a "handle" value stored as any type other than Long throws
        // ClassCastException here instead of returning quietly.
        Long handle = (Long) attrSet.getAttribute("handle");
        Object data = attrSet.getAttribute("data");

        if (handle == null || data == null) {
            return;
        }
        
        StringWriter writer = new StringWriter();
        writer.write(data.toString());
    }


    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(WmiExportFormatter, WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    {

    }


    /**
     * 
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        // Returning false keeps the exporter from descending into the RTable's children.
        return false;
    }

}
