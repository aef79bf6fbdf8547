/*
 * Plot import action that writes one fixed plot type onto each plot node it creates.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;

import org.xml.sax.Attributes;

public class WmiClassicXMLDimensionedPlotImportAction extends WmiClassicXMLPlotImportAction {
    /**
     * Value written to the type attribute of every node this instance creates. It is fixed at
     * construction.
     */
    private String plotType;

    public WmiClassicXMLDimensionedPlotImportAction(String plotType) {
        this.plotType = plotType;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoWriteAccessException {
        // The base plot attributes are applied first, so the type set below overwrites any type
        // value they wrote.
        super.applyAttributes(importSession, atts, newModel);

        if (newModel != null) {
            newModel.setAttribute("type", this.plotType); //$NON-NLS-1$
        }
    }
}
