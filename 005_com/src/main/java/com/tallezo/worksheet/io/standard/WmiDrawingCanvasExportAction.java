package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.drawing.dagwriter.WmiDrawingDagWriter;

import java.io.IOException;

/**
 * Basic drawing canvas export action. This handles the XML output for
 * a drawing canvas.
 */
public class WmiDrawingCanvasExportAction extends WmiXMLBlockExportAction
{
    
    /**
     * Keys written on the canvas tag. The import action's UNIQUE_KEYS has the same entries, so a
     * key added here but not there is written and never read back.
     */
    private static final String[] ATTRIBUTES = new String[] {
        "x",
        "y",
        "width",
        "height",
        "canvas-background-color",
        "canvas-grid-color",
        "canvas-grid-h-space",
        "canvas-grid-v-space",
        "canvas-opacity",
        "reference",
        "canvas-show-h-grid",
        "canvas-show-v-grid",
        "labelreference",
        "drawcaption",
        "captionalignment",
        "captionposition"
    };

    @Override
    protected String[] getRelevantAttributeKeys()
    {
        return ATTRIBUTES;
    }
    
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.openModel(formatter, model);
        
        // Builds the DAG for the children and outputs them
        WmiDrawingDagWriter writer = getWriter(model);
        // The children go out as one DAG inside this element, not as child elements.
        Dag dag = writer.createModelDag(model);
        String dotm = DagBuilder.createDotm(dag);
        String encodedDotm = Base64Encoder.encode(dotm);
        // Written after super.openModel, so the encoded DAG follows whatever the superclass wrote
        // for this element.
        formatter.writeBinary(encodedDotm);
    }
    
    /**
     * Gets the flag indicating whether children should be processed.
     *
     * @return <ul>
     *      <li><code>true</code> to process child models.</li>
     *      <li><code>false</code> otherwise.</li>
     *      </ul>
     */
    public boolean processChildModels()
    {
        // False because openModel has already written every child inside the DAG. Processing them
        // again would export them twice.
        return false;
    }
    
    /**
     * Creates the writer for this model
     *
     * @param model The model
     * @return The writer
     */
    public WmiDrawingDagWriter getWriter(WmiModel model)
    {
        // Throws ClassCastException if the model is not a WmiCompositeModel.
        WmiDrawingDagWriter writer = new WmiDrawingDagWriter((WmiCompositeModel)model);
        return writer;
    }
}
