package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Writes no markup of its own; returning true from processChildModels lets the wrapped content
 * export through its own actions.
 */
public class WmiHTMLTaskWrapperExportAction implements WmiExportAction {

    /**
     * Perform export-specific formatting translations and look up any extra data
     * necessary to convert a model to its corresponding text representation in
     * the exporter's format.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException {
    }

    /**
     * Perform export-specific closing, if necessary, of the child model. For
     * example, XML would perform any necessary closing tags.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException {
    }

    /**
     * Determines if the formatter should continue processing model
     * descendants
     *
     * @return true if all childModels should be processed, false otherwise
     */
    public boolean processChildModels() {
        return true;
    }
}
