package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Is told by a <code>WmiExportFormatter</code> how an export proceeds: its
 * begin and end, and each model that could not be exported.
 *
 * @see WmiExportFormatter#registerObserver(WmiFormatObserver)
 */
public interface WmiFormatObserver
{

    /**
     * Called before the document is exported.
     */
    public void formatBegin(WmiMathDocumentModel document);

    /**
     * Called after the document has been exported.
     */
    public void formatEnd(WmiMathDocumentModel document);

    /**
     * Called for a model whose export failed.
     *
     * @param model the model, may be <code>null</code>
     * @param info more about the error
     */
    public void modelError(WmiModel model, Object info);

    /**
     * Called for a model that the formatter has no action for.
     */
    public void unrecognizedModelTag(WmiModel model);

}
