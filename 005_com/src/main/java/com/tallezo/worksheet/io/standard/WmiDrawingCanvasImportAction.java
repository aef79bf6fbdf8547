package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Basic drawing canvas import action. This handles the importing of the
 * XML data for a drawing canvas.
 * 
 */
public class WmiDrawingCanvasImportAction extends WmiXMLBlockImportAction
{

    /**
     * Must list the same keys as the export action's ATTRIBUTES. The same mutable list is returned
     * on every call, so a caller that changes it changes it for all instances.
     */
    private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[] {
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
    }));
    
    protected List<String> getRelevantAttributeKeys() {
        return UNIQUE_KEYS;
    }
    
    @SuppressWarnings("unchecked")
    public WmiModel createModel(WmiMathDocumentModel model)
    {
        return new WmiDrawingCanvasModel(model);
    }
    
    /**
     * Process any attributes that are contained in the tag that represents
     * this model.
     * @param parser semantic action parser
     * @param attributes Attributes for the block
     * @param block model representing this object's state
     * @throws WmiNoWriteAccessException if the model cannot be updated
     */
    public void processAttributes(
        WmiImportParser parser,
        Attributes attributes,
        WmiModel block) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.processAttributes(parser, attributes, block);

        // After the plain attributes are applied, the "reference" attribute names an attachment.
        // Its binary data holds the canvas contents as a DAG.
        importFromAttachment(
            parser,
            block,
            "reference",
            new ResultProcessor() {
                
                // Text results are ignored; only binary data fills the canvas.
                public void processResults(String s)
                {
                }
                
                public void processResults(byte[] buffer)
                {
                    try
                    {
                        
                        // The DAG is read straight into block, the model created by createModel.
                        Dag dag = DagBuilder.createDag(buffer, true);
                        WmiDrawingDagReader dagImporter = new WmiDrawingDagReader();
    
                        // Actually parse and read the DAG into the model.
                        dagImporter.readIntoModel(dag, block);
                    }
                    catch (IOException e)
                    {
                        // A read failure is logged and swallowed. The canvas keeps its attributes
                        // without its contents, and the import goes on.
                        WmiErrorLog.log(e);
                    }
                    catch (Exception e)
                    {
                        // Other exceptions are also swallowed after logging, so one damaged canvas
                        // does not stop the rest of the document from loading.
                        e.printStackTrace();
                        WmiErrorLog.log(e);             
                    }

                }
            }, 
            false
        );

    }
}
