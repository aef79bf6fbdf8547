/*
 * Writes the opening tag of a plot component with its attributes and, through writePlotDag, can
 * append a plot Dag as Base64 Dotm text. writePlotDag first wraps a Dag that is not already a PLOT
 * or PLOT3D call in the function matching the component's dimension.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet;

import java.io.IOException;

public class WmiEmbeddedPlotComponentExportAction extends WmiEmbeddedComponentExportAction {

    /**
     * Writes the opening tag of the plot component together with its attributes.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (formatter == null || model == null) {
            return;
        }

        formatter.openCompositeModel(model.getTag());
        formatter.writeBinary("<" + getTagText(model));

        // Unlike the image component action, processAttributes runs even for an empty set, and the
        // tag is closed only when attrs is non-null.
        WmiAttributeSet attrs = model.getAttributesForRead();
        if (attrs != null) {
            this.processAttributes(attrs, formatter);

            // The cast requires the plot component to be a WmiCompositeModel; when several
            // children are PlotMainModel, the loop keeps the last one.
            WmiCompositeModel comp = (WmiCompositeModel) model;
            WmiModel plotModel = null;
            for (int i = 0; i < comp.getChildCount(); i++) {
                WmiModel child = comp.getChild(i);
                if (child instanceof PlotMainModel) {
                    plotModel = child;
                }
            }

            Dag plotDag = null;
            formatter.writeBinary(">");
            if (plotDag != null) {
                writePlotDag(plotDag, (WmiECPlotAttributeSet)attrs, formatter);
            }
        }
    }

    @Override
    public boolean processChildModels() {
        return true;
    }

    /**
     * For a Dag that is neither PLOT nor PLOT3D: with dimension 2 and an expression sequence of
     * curves a and b, the result is PLOT(a, b); with dimension 3 and a single Dag d, it is
     * PLOT3D(d). Any other dimension leaves the Dag as it is.
     */
    private void writePlotDag(Dag dag, WmiECPlotAttributeSet attrs, WmiExportFormatter formatter) throws IOException {
        // Wrap a bare plot structure in a PLOT or PLOT3D function according to the plot dimension
        if (!DagUtil.isFunctionNamed(dag, "PLOT") && !DagUtil.isFunctionNamed(dag, "PLOT3D")) {
            int dim = attrs.getDimension();
            if (dim == 2 || dim == 3) {
                String functionName = dim == 2 ? "PLOT" : "PLOT3D";
                Dag[] children = null;
                if (DagUtil.isExpSeq(dag)) {
                    children = dag.getChildrenAsArray();
                } else {
                    children = new Dag[]{dag};
                }
                dag = DagUtil.createFunctionDag(functionName, children);
            }
        }

        String dotm = DagBuilder.createDotm(dag, false);
        // A null Dotm from createDotm writes nothing, leaving the element without plot text.
        if (dotm != null) {
            StringBuffer buffer = new StringBuffer();
            Base64Encoder.encode(dotm, buffer);
            formatter.writeBinary(buffer.toString());
        }
    }
}
