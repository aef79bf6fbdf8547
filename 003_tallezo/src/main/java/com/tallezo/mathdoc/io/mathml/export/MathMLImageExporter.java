package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

/**
 * <code>MathMLImageExporter</code> writes the source of an expression
 * base64 encoded.
 */
public class MathMLImageExporter extends WmiMathFormatter{

    public MathMLImageExporter(WmiMathDocumentView view){
       super(view, 3);
    }

    /**
     * Writes the expression's source as Base64; the model node must be a WmiMathWrapperModel. Returns 0
     * on success, or -1 after reporting an IOException.
     */
    protected int format() throws IllegalArgumentException, WmiFormatException, WmiNoReadAccessException{

        int result = -1;
        try{
            this.writeBinary(Base64Encoder.encode(((WmiMathWrapperModel)this.getRootModel()).getDotM()));
            // Set before the flush; a failed flush resets it to -1 below.
            result = 0;
            this.flushBuffer();
        }catch(IOException e){
            ExceptionDialog.report(e);
            result = -1;
        }


        return result;
    }
}
