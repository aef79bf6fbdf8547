package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;

import java.io.IOException;

/**
 * The exporter class for a plot. This class writes out a "plot" element.
 */
public class PlotWriter extends TagWriter {

	/**
	 * callback to find the names of the attributes that get interfaced into Java
	 */
    protected String [] getAttributeNames() {
    	// The attribute-name list is the one held by WmiPlotImportAction, so the names written
    	// here are the ones that import reads.
    	return WmiPlotImportAction.UNIQUE_KEYS.toArray(new String[WmiPlotImportAction.UNIQUE_KEYS.size()]);
    }


    /**
     * writes the beginning of the XML stream for a Plot.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel model)
                           throws WmiNoReadAccessException, IOException {
        // A null writer or model writes nothing at all; endModel has the same guard, so the
        // opening and closing tags are always written together or not at all.
        if (writer == null || model == null) {
            return;
        }

        writer.writeBeginModel(WmiModelTag.PLOT);
        writer.writeRaw("<" + WmiModelTag.PLOT.toString());
        WmiAttributeSet atts = model.getAttributes();
        if (atts != null && atts.getAttributeCount() > 0) {
            writeAttributes(atts, writer);
        }
        writer.writeRaw(">");

        Object plotDagObj = null;
        // For 2D plots the dag is rebuilt from the live model. Any other plot uses its stored
        // "plot" attribute unchanged.
        if(model.getTag() == PlotModelTag.PLOT_2D) {
            // Clear any text edits in the 2D plot view while the model is write locked
            if(WmiModelLock.ownsWriteLock(model)) {
                WmiModelObserver o = model.getObserver();
                while(o != null) {
                	// Only the first PlotMainView observer is cleared; setting o to null ends the
                	// loop.
                	if(o instanceof PlotMainView){
                	    ((PlotMainView)o).clearAllTextEdits();
                		o = null;
                	} else {
                		o = o.getNextObserver();
                	}
                }
            }
            
            // This cast assumes every node tagged plot2d is a PlotMainModel; any other
            // class throws ClassCastException.
            PlotMainModel plot2DModel = (PlotMainModel)model;
            Dag rawPlotDag = PlotModelDagFactory.toDag(plot2DModel, 11, 0);
            if (rawPlotDag != null){
                // When the built dag has type 18, only its child at index 1 is kept.
                if (rawPlotDag.getType() == 18) {
                    rawPlotDag = rawPlotDag.getChild(1);
                }
                plotDagObj = rawPlotDag;
            }
        } else if(atts != null){
            plotDagObj = atts.getAttribute("plot");
        }

        // If there is no Dag here (null or some other object), the plot element is written with an
        // empty body.
        if(plotDagObj instanceof Dag) {
            Dag plotDag = (Dag)plotDagObj;
            // If a drawing is found for this plot, append its dag as the
            // last operand of the plot dag. A 2D plot's dag, built by PlotModelDagFactory,
            // already carries its drawing.
            WmiCompositeModel penData = model.getTag() == PlotModelTag.PLOT_2D ? null :
                (WmiCompositeModel)WmiModelSearcher.findFirstDescendantBackward(
                model, WmiModelSearcher.matchModelTag(WmiModelTag.DRAWING_ROOT));
            if(penData != null) {
                Dag penDag = new WmiDrawingDagWriter(
                    penData).createModelDag(penData);
                // The pen dag becomes one extra trailing operand. For example, 3 plot children
                // give an array of length 4, with the children at 0..2 and the pen dag at 3.
                Dag[] operands = new Dag[plotDag.getLength() + 1];
                for(int ii = 0; ii < plotDag.getLength(); ii++) {
                    operands[ii] = plotDag.getChild(ii);
                }
                operands[operands.length - 1] = penDag;
                plotDag = Dag.createDag(29, operands, null, false);
            }
            String plotEncoded = DagBuilder.createDotm(plotDag, false);

            if ( plotEncoded != null )
            {
                StringBuffer bufOut = new StringBuffer();
                Base64Encoder.encode(plotEncoded, bufOut);
                writer.writeRaw(bufOut.toString());
            }
        }
    }


    /**
     * writes the closing tag of the plot element
     */
    public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (writer == null || model == null) {
            return;
        }

        writer.writeEndModel(PlotModelTag.PLOT);
        writer.writeRaw("</" + PlotModelTag.PLOT.toString() + ">");
    }

    /**
     * a boolean specifying whether to visit children or not.
     *
     * @return false to signify that this class will control calling
     *   write/end/end on each child
     */
    public boolean isRecursive() {
        // The children are not visited, because the plot body is carried entirely by the encoded
        // dag.
        return false;
    }
}
