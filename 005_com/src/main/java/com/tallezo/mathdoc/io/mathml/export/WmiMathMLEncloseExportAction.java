/*
 * Wraps an enclose model's content in a menclose element: openModel writes the opening tag with
 * the model's attributes, and closeModel writes the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel;

import java.io.IOException;

/**
 * Exports MathML enclose tags to MathML
 *
 */
public class WmiMathMLEncloseExportAction extends WmiMathMLExportAction{
    
    /**
     * Override openModel()
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // The cast runs before any output, so a model of the wrong type writes nothing.
        WmiMathEncloseModel encloseModel = (WmiMathEncloseModel)model;
        
        // Output opening tag
        formatter.writeBinary("<menclose");
        
        // The attributes go through writeText, while the tag text is written with writeBinary; a
        // read-access failure is logged rather than thrown.
        try{
            // Write out attributes
            formatter.writeText(exportAttributes(WmiMathEncloseModel.WmiMathEncloseAttributeSet.ATTRIBUTES, (WmiMathEncloseModel.WmiMathEncloseAttributeSet)encloseModel.getAttributes()));
            
            // Close off opening tag
            formatter.writeBinary(">");
        } catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }
    }

    /**
     * Overrides closeModel()
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException{
        // Output closing tag
        formatter.writeBinary("</menclose>");
    }
    
}
