package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.text.WmiAbstractTextFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

/**
 * The <code>WmiTextECExportAction</code> class controls how embedded component models
 * are exported when creating a text formatter. Only the code of code components
 * is written, and only by the Maple text formatter when prompts are disabled.
 */

public class WmiTextECExportAction implements WmiExportAction {
   /**
     * Build a textual representation of this model
     * 
     * @param formatter WmiExportFormatter
     *            The target for the export
     * @param model WmiModel
     *            The model that is the source.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // A null formatter, a null model or a model that is not an embedded component writes
        // nothing.
        if (formatter != null && model != null) {
            if (model instanceof WmiEmbeddedComponentModel) {
            	// Always call start/end pairs of operations
            	formatter.openCompositeModel(model.getTag());

                // Only code components carry code. Other components get just the open/close pair.
                WmiECCodeModel ecCodeModel = null;
                if (model instanceof WmiECCodeModel) {
                    ecCodeModel = (WmiECCodeModel)model;
                }

                if (formatter instanceof WmiMapleTextFormatter) {
                    WmiMapleTextFormatter mapleFormatter = (WmiMapleTextFormatter)formatter;
                    //And, if this is the Maple text formatter, write out the code if no htmlml boundaries are present (i.e, no prompts)
                    if (ecCodeModel != null && !mapleFormatter.writePrompts()) {
                        String code = ecCodeModel.getCode();
                        if (code != null ) {
                            // Both LF and CRLF separators are accepted, and each line is rewritten
                            // with the formatter's LINE_RETURN. String.split drops trailing empty
                            // strings, so "a\r\nb\n" gives two lines. An empty code string still
                            // writes one empty line and a return.
                            String[] lines = code.split("\r?\n");
                            for (int i = 0; i < lines.length; i++) {
                                mapleFormatter.writeText(lines[i]);
                                mapleFormatter.writeBinary(WmiAbstractTextFormatter.LINE_RETURN);
                            }
                        }
                    }
                }
                formatter.closeCompositeModel(model.getTag());
            }
        }
    }

    /**
     * Build a textual representation of this model
     * 
     * @param formatter WmiExportFormatter
     *            The target for the export
     * @param model WmiModel
     *            The model that is the source.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // No content is written here. Only a matching open/close pair on the same tag is emitted,
        // keeping the calls balanced.
        if (formatter != null && model != null) {
            if (model instanceof WmiEmbeddedComponentModel) {
                formatter.openCompositeModel(model.getTag());
                formatter.closeCompositeModel(model.getTag());
            }
        }
    }

    /**
     * The children of this model are not recursed into.
     * 
     * @returns boolean <code>false</code>
     */
    public boolean processChildModels() {
        // Children are not exported, because the component's code comes from getCode() instead.
        return false;
    }
}
