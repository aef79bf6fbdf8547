/*
 * Exports an align-group model as a self-closing maligngroup element with its attributes, so
 * closeModel has nothing to write.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignGroupModel;

import java.io.IOException;

/**
 * Class for handling empty groups within MathML
 *
 */
public class WmiMathMLAlignGroupExportAction extends WmiMathMLExportAction{
    
    /**
     * Overrides openModel
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // The cast needs an align-group model; any other type fails with a ClassCastException
        // before anything is written.
        WmiMathAlignGroupModel alignGroupModel = (WmiMathAlignGroupModel)model;
        
        // Output opening tag
        formatter.writeBinary("<maligngroup");
        
        // Output attributes
        try{
            // The attribute keys come from the set's ATTRIBUTES list, and the inherited
            // exportAttributes turns them into the text written here.
            formatter.writeBinary(exportAttributes(WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet.ATTRIBUTES, (WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet)alignGroupModel.getAttributes()));
            
            // Close off the tag
            formatter.writeBinary("/>");
        } catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Overrides closeModel()
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model){
        // Do nothing.
    }
    
}
