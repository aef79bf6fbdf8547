package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

/**
 * <code>MathMLImageExporter</code> writes the source of an expression
 * base64 encoded.
 */
public class MathMLImageExporter extends DocumentViewExporter{

    public MathMLImageExporter(WmiMathDocumentView view){
       super(view, 3);
    }

    /**
     * Writes the expression's source as Base64; the model node must be a MathExpression. Returns 0
     * on success, or -1 after reporting an IOException.
     */
    protected int doFormat() throws IllegalArgumentException, WriterException, WmiNoReadAccessException{

        int result = -1;
        try{
            this.writeRaw(Base64Encoder.encode(((MathExpression)this.getModelNode()).getSource()));
            // Set before the flush; a failed flush resets it to -1 below.
            result = 0;
            this.flushWriter();
        }catch(IOException e){
            ExceptionDialog.report(e);
            result = -1;
        }


        return result;
    }
}
