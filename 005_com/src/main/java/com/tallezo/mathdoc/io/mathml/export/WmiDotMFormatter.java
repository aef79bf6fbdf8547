/*
 * Exports the root model, which must be a math wrapper model, as a single base64 string of its
 * DotM data and then flushes the buffer.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

/**
 * Formatter which writes the base64-encoded DotM held inside a WmiMathWrapperModel
 */
public class WmiDotMFormatter extends WmiMathFormatter {
    /**
     * Constructor:
     * 
     * @param context the view to export
     */
    public WmiDotMFormatter(WmiMathDocumentView context) {
        super(context, 3);
    }

    /*
     * @see com.tallezo.mathdoc.io.mathml.export.WmiMathFormatter#format()
     */
    @Override
    protected int format() throws IllegalArgumentException, WmiFormatException, WmiNoReadAccessException {
        // Starts at -1, so failure is the default result.
        int returnValue = -1;
        
        try {
            writeBinary(Base64Encoder.encode(((WmiMathWrapperModel)getRootModel()).getDotM()));
            // Set before the flush, so a failing flush still reaches the catch and -1 is returned;
            // 0 means both the write and the flush succeeded.
            returnValue = 0;
            flushBuffer();
        } catch (IOException e) {
            WmiErrorLog.log(e);
            returnValue = -1;
        }
                
        return returnValue;
    }
}
