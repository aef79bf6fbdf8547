/*
 * Exports an align-mark model as an empty malignmark element carrying its attributes; because the
 * element closes itself with "/>", closeModel writes nothing.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignMarkModel;

import java.io.IOException;

/**
 * Exporter for MathML align marks
 *
 */
public class WmiMathMLAlignMarkExportAction extends WmiMathMLExportAction{
    
    /**
     * Overrides openModel()
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // The cast comes first, so a model of any other type fails before the opening tag is
        // written.
        WmiMathAlignMarkModel alignMarkModel = (WmiMathAlignMarkModel)model;
        
        // Output opening tag
        formatter.writeBinary("<malignmark");
        
        // Output attributes
        try{
            // The attributes listed in the mark set's ATTRIBUTES array are turned into text by the
            // inherited exportAttributes and written with writeBinary.
            formatter.writeBinary(exportAttributes(WmiMathAlignMarkModel.WmiMathAlignMarkAttributeSet.ATTRIBUTES, (WmiMathAlignMarkModel.WmiMathAlignMarkAttributeSet)alignMarkModel.getAttributes()));    
            
            // Close off tag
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
