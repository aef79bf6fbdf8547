/*
 * Builds a plot node for a plot element and applies plot attributes read from the element's XML
 * attributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.worksheet.io.classic.attributes.PlotAttributes;
import com.tallezo.worksheet.plot.SmartplotHandler;

import org.xml.sax.Attributes;

public class WmiClassicXMLPlotImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel model) {
        PlotModel modelPlot = new PlotModel(model);
        // Each plot node gets its own smartplot handler, built around that node, before the node
        // is returned to the base import.
        modelPlot.setSmartplotHandler(new SmartplotHandler(modelPlot));
        return modelPlot;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoWriteAccessException {
        PlotAttributes attSet = new PlotAttributes();
        // A fresh attribute set is made per element, so values read for one plot do not reach the
        // next.
        attSet.read(atts);
        attSet.applyToModel(newModel);
    }
}
