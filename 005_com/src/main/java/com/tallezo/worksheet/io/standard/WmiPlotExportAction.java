/*
 * Writes a plot model as a plot XML element whose body is the plot as Base64-encoded dotm text.
 * openModel first calls createTag to write the open tag and attributes, then getPlotDag supplies
 * the DAG. For 2D plots the DAG is built from the model, after pending text edits in its view are
 * cleared when a write lock is held; otherwise it is taken from the "plot" attribute. closeModel
 * writes the closing tag, and processChildModels returns false so child model data is not written.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

public class WmiPlotExportAction extends WmiXMLBlockExportAction {

    
    protected String[] getRelevantAttributeKeys() {

        // The import action's key set serves as the list of attributes to write.
        return WmiPlotImportAction.UNIQUE_KEYS.toArray(new String[WmiPlotImportAction.UNIQUE_KEYS.size()]);
    }
    
    
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if(formatter != null && model != null){
            WmiAttributeSet attrSet = this.createTag(formatter, model);
            // A result that is null or not a Dag leaves the element with the open tag and no body.
            Object plot = getPlotDag(model, attrSet);
            if (plot instanceof Dag) {
                Dag dag = (Dag) plot;
                StringBuffer buf = new StringBuffer();
                // The DAG is rendered to dotm text in a buffer, then Base64-encoded straight into
                // the formatter's writer.
                DagBuilder.createDotm(dag, buf, false);
                Base64Encoder.encode(buf, formatter.getWriter());
            }
        }
    }
    
    /**
     * As we are getting the Plot DAG at the same time we need to create the
     * plot tag, we override this and provide a default implementation.
     * 
     * @see WmiExportAction#createTag(WmiExportFormatter, WmiModel)
     */
    protected WmiAttributeSet createTag(WmiExportFormatter formatter, WmiModel model) 
    throws WmiNoReadAccessException, IOException
    {
        // Stays null when formatter or model is null, and getPlotDag then finds no "plot"
        // attribute for non-2D models.
        WmiAttributeSet attributeSet = null;

        if(formatter != null && model != null) {
            formatter.openCompositeModel(WmiModelTag.PLOT);
            formatter.writeBinary("<" + WmiModelTag.PLOT.toString());
            attributeSet = model.getAttributesForRead();

            // handle special plot attributes here.
            if (model instanceof PlotMainModel) {
                PlotMainModel plot = (PlotMainModel)model;
                if ("three-dimensional".equals(
                        attributeSet.getAttribute(
                                PlotTopLevelAttributeSet.PLOT_TYPE_KEY))) {
                    // For three-dimensional plots the canvas scaling and translation vector are
                    // copied onto the top-level set before its attributes are written, so these
                    // view settings go out with the tag; only the first two translation components
                    // are kept.
                    Plot3DCanvasAttributeSet canvasAS = (Plot3DCanvasAttributeSet)
                        ((Plot3DCanvasModel)plot.getCanvasModel()).getAttributesForRead();
                    Double scaling = (Double) canvasAS.getAttribute(
                        Plot3DCanvasAttributeSet.SCALING_SIZE_KEY);
                    float[] translation = ((PlotMatrixUtilities.Vector3)canvasAS.getAttribute(
                            Plot3DCanvasAttributeSet.TRANSLATION_KEY)).getFloat();
                    PlotTopLevelAttributeSet topAS = (PlotTopLevelAttributeSet)attributeSet;
                    topAS.setViewScaling(scaling);
                    topAS.setViewXTranslation(translation[0]);
                    topAS.setViewYTranslation(translation[1]);
                }
            }

            if (attributeSet != null && attributeSet.getAttributeCount() > 0) { 
                this.processAttributes(attributeSet, formatter);
            }

            // Ends the open tag; the encoded body follows in openModel.
            formatter.writeBinary(">");
        }

        return attributeSet;
    }


    protected Object getPlotDag(WmiModel model, WmiAttributeSet atts) throws WmiNoReadAccessException
    {
        Object plot = null;

        if (model.getTag() == PlotModelTag.PLOT_2D) {
            // Check to make sure we hold a write lock meaning that we can clear all text edits
            if (WmiModelLock.ownsWriteLock(model)) {
                // Clear any text edits that may exist in the plot view before
                // building the DAG
                WmiModelObserver observer = model.getObserver();
                // Walks the observer chain and stops after the first PlotMainView by setting the
                // observer to null.
                while (null != observer) {
                    if ((observer instanceof PlotMainView)) {
                        ((PlotMainView)observer).clearAllTextEdits();
                        observer = null;
                    } else {
                        observer = observer.getNextObserver();
                    }
                }
            }


            Dag dag = PlotModelDagFactory.toDag((PlotMainModel)model, 11, 0);

            if (dag != null) {
                // When the built DAG is a PLOT function, its child at index 1 is exported instead
                // of the wrapper.
                if (DagUtil.isFunctionNamed(dag, "PLOT")) {
                    dag = dag.getChild(1);
                }

                plot = dag;
            }

        }
        else {

            // Other tags export whatever is stored under "plot", which may be null or not a Dag.
            if (atts != null) {
                plot = atts.getAttribute("plot");
            }
        }
        return plot;
    }

    
    /**
     * @see WmiExportAction#closeModel
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    throws WmiNoReadAccessException, IOException
    {
        if (formatter == null || model == null) {
            return;
        }

        // The finally writes the closing tag even if closeCompositeModel throws, so the element
        // text still closes; this mirrors createTag, which opens the composite model before
        // writing its tag.
        try  {
            formatter.closeCompositeModel(PlotModelTag.PLOT);
        }
        finally {
            formatter.writeBinary("</" + PlotModelTag.PLOT.toString() + ">");
        }
    }
    
    
    /**
     * Overridden to turn off the saving of child model data.
     *
     * @return false - do not process the data from the children
     */
    public boolean processChildModels(){
        // Returns false so the plot element holds only the encoded DAG body.
        return false;
    }
}
