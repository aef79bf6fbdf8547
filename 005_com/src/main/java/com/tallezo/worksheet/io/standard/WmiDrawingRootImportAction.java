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
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Drawing root import action. This handles the importing of the
 * XML data for a drawing root model.
 * 
 */
public class WmiDrawingRootImportAction extends WmiXMLBlockImportAction
{
    
    /**
     * Only "reference" is relevant here, and a new list is built on each call.
     */
    protected List<String> getRelevantAttributeKeys() {
        List<String> keys = new ArrayList<String>();
        keys.add("reference");
        return keys;
    }
    
    @SuppressWarnings("unchecked")
    public WmiModel createModel(WmiMathDocumentModel model)
    {
        // A root model rather than a canvas model. The DAG is read into it the same way as for a
        // canvas.
        return new G2DDefaultRootModel(model);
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

        // The "reference" attachment carries the drawing as DAG bytes. It is read after the
        // superclass has handled the plain attributes.
        importFromAttachment(
            parser,
            block,
            "reference",
            new ResultProcessor() {
                
                // Text results are ignored; only binary data is read.
                public void processResults(String s)
                {
                }
                
                public void processResults(byte[] buffer)
                {
                    try
                    {
                        
                        Dag dag = DagBuilder.createDag(buffer, true);
                        WmiDrawingDagReader dagImporter = new WmiDrawingDagReader();
    
                        // Actually parse and read the DAG into the model.
                        dagImporter.readIntoModel(dag, block);
                    }
                    catch (IOException e)
                    {
                        // Failures are logged and swallowed. The root model stays without the
                        // attachment's contents, and the import continues.
                        WmiErrorLog.log(e);
                    }
                    catch (Exception e)
                    {
                        // Any other exception is handled the same way, so a bad attachment never
                        // aborts the whole import.
                        e.printStackTrace();
                        WmiErrorLog.log(e);             
                    }

                }
            }, 
            false
        );

    }
}
