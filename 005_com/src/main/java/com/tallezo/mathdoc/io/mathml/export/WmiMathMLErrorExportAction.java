package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Exports the merror element to MathML
 *
 */
public class WmiMathMLErrorExportAction extends WmiMathMLExportAction {
    

    /**
     * Override openModel()
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // Output merror tag
        formatter.writeBinary("<merror>");
    }
    
    /**
     * Override closeModel()
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException{
        // Close merror
        formatter.writeBinary("</merror>");
    }
}
