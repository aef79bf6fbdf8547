package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;
import com.tallezo.mathdoc.io.WmiExportFormatter;

import java.io.IOException;

public class MathMLGlyphExporter extends WmiMathMLExportAction {

    /**
     * Writes a self-closing <mglyph .../> with the common attributes first, then the glyph ones,
     * so closeModel has nothing to close. Read-access errors are reported, not thrown.
     */
    public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException{
        WmiMathGlyphModel glyph = (WmiMathGlyphModel)model;
        writer.writeBinary("<mglyph");
        try{
            writer.writeText(exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathGlyphModel.WmiMathGlyphAttributeSet)glyph.getAttributes()));
            writer.writeText(exportAttributes(WmiMathGlyphModel.WmiMathGlyphAttributeSet.ATTRIBUTES, (WmiMathGlyphModel.WmiMathGlyphAttributeSet)glyph.getAttributes()));
            writer.writeBinary("/>");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void closeModel(WmiExportFormatter writer, WmiModel model){
        //no body
    }
}
