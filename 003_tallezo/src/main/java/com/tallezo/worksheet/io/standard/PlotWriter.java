package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotDagFactory;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.drawing.dagwriter.ShapeDagWriter;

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
    	return WmiPlotImportAction.attributeNames;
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

        writer.writeBeginModel(ModelType.PLOT);
        writer.writeRaw("<" + ModelType.PLOT.toString());
        AttributeSet3 atts = model.getAttributes();
        if (atts != null && atts.size() > 0) {
            writeAttributes(atts, writer);
        }
        writer.writeRaw(">");

        Object plotDagObj = null;
        // For 2D plots the dag is rebuilt from the live model. Any other plot uses its stored
        // "plot" attribute unchanged.
        if(model.getTag() == PlotComponentType.plot2d) {
            // Clear any text edits in the 2D plot view while the model is write locked
            if(WmiModelLock.ownsWriteLock(model)) {
                WmiModelObserver o = model.getFirstObserver();
                while(o != null) {
                	// Only the first Plot2DView observer is cleared; setting o to null ends the
                	// loop.
                	if(o instanceof Plot2DView){
                	    ((Plot2DView)o).clearAllTextEdits();
                		o = null;
                	} else {
                		o = o.getNextObserver();
                	}
                }
            }
            
            // This cast assumes every node tagged plot2d is an AnimatedPlot2DModel; any other
            // class throws ClassCastException.
            AnimatedPlot2DModel plot2DModel = (AnimatedPlot2DModel)model;
            Dag rawPlotDag = PlotDagFactory.createPlotDag(plot2DModel, 11, 0);
            if (rawPlotDag != null){
                // When the built dag has type 18, only its child at index 1 is kept.
                if (rawPlotDag.getType() == 18) {
                    rawPlotDag = rawPlotDag.getChild(1);
                }
                plotDagObj = rawPlotDag;
            }
        } else if(atts != null){
            plotDagObj = atts.getValue("plot");
        }

        // If there is no Dag here (null or some other object), the plot element is written with an
        // empty body.
        if(plotDagObj instanceof Dag) {
            Dag plotDag = (Dag)plotDagObj;
            // If a drawing is found for this plot, append its dag as the
            // last operand of the plot dag.
            ShapeNode penData = (ShapeNode)MathTreeUtils.findPreviousWithTag(
                model, ModelType.DRAWING_ROOT);
            if(penData != null) {
                Dag penDag = new ShapeDagWriter(
                    penData).writeDag(penData);
                // The pen dag becomes one extra trailing operand. For example, 3 plot children
                // give an array of length 4, with the children at 0..2 and the pen dag at 3.
                Dag[] operands = new Dag[plotDag.getLength() + 1];
                for(int ii = 0; ii < plotDag.getLength(); ii++) {
                    operands[ii] = plotDag.getChild(ii);
                }
                operands[operands.length - 1] = penDag;
                plotDag = Dag.create(29, operands, null, false);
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

        writer.writeEndModel(PlotComponentType.PLOT);
        writer.writeRaw("</" + PlotComponentType.PLOT.toString() + ">");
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
