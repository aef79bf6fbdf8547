package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.GlyphAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathGlyph;
import com.tallezo.mathdoc.io.AbstractModelWriter;

import java.io.IOException;

public class MathMLGlyphExporter extends MathMLExporter {

    /**
     * Writes a self-closing <mglyph .../> with the common attributes first, then the glyph ones,
     * so writeEnd has nothing to close. Read-access errors are reported, not thrown.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException{
        MathGlyph glyph = (MathGlyph)model;
        writer.writeRaw("<mglyph");
        try{
            writer.writeEscaped(formatAttribute(AttributedMathNode.COMMON_ATTRIBUTE_NAMES, (GlyphAttributes)glyph.getAttributes()));
            writer.writeEscaped(formatAttribute(GlyphAttributes.ATTRIBUTE_NAMES, (GlyphAttributes)glyph.getAttributes()));
            writer.writeRaw("/>");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void writeEnd(AbstractModelWriter writer, WmiModel model){
        //no body
    }
}
