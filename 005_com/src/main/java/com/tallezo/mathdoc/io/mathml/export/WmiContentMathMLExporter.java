package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

import java.io.IOException;

/**
 * Writes the start of the content MathML element of an inline math model
 * whose semantics map to one element, such as apply, cn or list.
 */
public interface WmiContentMathMLExporter
{

    /**
     * @param tag the element the semantics map to
     * @param formatter the formatter that writes the output
     * @param msemantics the semantics of the model
     * @param model the model to export
     * @return the element that closing the model ends, "" for none, or
     *         <code>null</code> to end <code>tag</code>
     */
    public String export(String tag, WmiExportFormatter formatter, String msemantics, WmiInlineMathModel model)
        throws IOException, WmiNoReadAccessException;

}
