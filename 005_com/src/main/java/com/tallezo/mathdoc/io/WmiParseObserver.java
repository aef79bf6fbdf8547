package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Is told by a <code>WmiImportParser</code> how a parse proceeds: its begin
 * and end, and each part of the input that could not be imported.
 *
 * @see WmiImportParser#registerObserver(WmiParseObserver)
 */
public interface WmiParseObserver
{

    /**
     * Called before the input is parsed into the document.
     */
    public void parseBegin(WmiMathDocumentModel document);

    /**
     * Called after the input has been parsed into the document.
     */
    public void parseEnd(WmiMathDocumentModel document);

    /**
     * Called for input that the parser does not know.
     *
     * @param name the description of the input
     * @param value the input, if there is one
     */
    public void unrecognizedInputObject(String name, Object value);

    /**
     * Called for input that the parser knows but does not support.
     *
     * @param name the description of the input
     * @param value the input, if there is one
     */
    public void unsupportedInputObject(String name, Object value);

    /**
     * Called for an error while parsing.
     *
     * @param ruleName the description of the error
     * @param input the input that caused the error, if there is one
     * @param model the model involved in the error, or <code>null</code>
     * @param error more about the error
     */
    public void objectError(String ruleName, Object input, WmiModel model, Object error);

}
