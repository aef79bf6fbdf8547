/*
 * Builds the plot embedded component model and, when attributes are applied, reads the plot-only
 * gridlinevisibility and legendvisibility settings before handing off to the shared embedded
 * component attribute handling.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedPlotModel;

import org.xml.sax.Attributes;

/**
 * Importer for ECPlot.
 */
public class WmiEmbeddedComponentImportAction$ECPlotImporter extends WmiEmbeddedComponentImportAction {
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#createElement(com.tallezo.mathdoc.model.DocumentModel)
     */
    public ModelNode createElement(DocumentModel createTree) {
        return new EmbeddedPlotModel(createTree);
    }
    
    /**
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#applyAttributes(com.tallezo.mathdoc.io.ImportSession, org.xml.sax.Attributes, com.tallezo.mathdoc.model.ModelNode)
     */
    public void applyAttributes(ImportSession g, Attributes attr,
        ModelNode elementNode) throws NoReadAccessException, NoWriteAccessException
    {
        // A node that is not an EmbeddedPlotModel skips the plot settings but still receives the
        // shared attributes below.
        EmbeddedPlotModel plot = ((elementNode instanceof EmbeddedPlotModel) ? ((EmbeddedPlotModel)elementNode) : null);
        if (plot != null) {
            for (int i = 0; i < attr.getLength(); i++) {
                String name = attr.getQName(i);
                if (name.equals("gridlinevisibility")) {
                    // The value must be a decimal integer; text such as "on" throws
                    // NumberFormatException out of applyAttributes before the shared attributes
                    // are applied.
                    int gridlinevis = Integer.parseInt(attr.getValue(i));
                    plot.setGridlineVisibility(gridlinevis);
                }
                else if (name.equals("legendvisibility")) {
                    // Boolean.valueOf gives true only for "true" in any letter case, so values
                    // like "yes" or "1" make the legend not visible.
                    Boolean bValue = Boolean.valueOf(attr.getValue(i));
                    plot.setLegendVisible((bValue == null ? false : bValue));
                }
            }
        }
        super.applyAttributes(g, attr, elementNode);
    }
}
