/*
 * Writes a worksheet as UTF-8 XML, leaving out text nodes and several worksheet-level sections.
 * Only the worksheet type gets a handler: an inner writer subclass whose hooks for document
 * extras, page numbers, help tasks and view settings write nothing. No encoding choice is offered,
 * and the default encoder is UTF-8.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.io.standard.AbstractUtf8XmlWriter;
import com.tallezo.worksheet.model.WorksheetModelType;

public class WmiFormatStandardIO extends AbstractUtf8XmlWriter {

    /**
     * The worksheet type is mapped to the inner writer, so its empty overrides take the place of
     * the standard worksheet sections.
     */
    protected void registerHandlers() {
        registerHandler(WorksheetModelType.WORKSHEET, new WorksheetWriter());
    }

    // text models are not written
    public void writeTextModel(TextNode textNode) throws NoReadAccessException {
    }

    /**
     * Reports no encoding support, so output stays with the UTF-8 encoder created below.
     */
    public boolean supportsEncoding() {
        return false;
    }

    protected AbstractStringEncoder createDefaultEncoder() {
        return new UTF8Encoder();
    }

    /**
     * Worksheet writer that writes none of the document extras, page numbers,
     * help tasks or view settings.
     */
    class WorksheetWriter extends com.tallezo.worksheet.io.standard.WorksheetWriter {

        /**
         * Each override here keeps the inherited worksheet writing while dropping one section from
         * the output.
         */
        protected void writeDocumentExtras(ModelNode modelNode, AbstractModelWriter writer) {
            // do nothing.
        }

        protected void writePageNumbers(AttributeSet3 attrSet, AbstractModelWriter writer) {
            // do nothing.
        }

        protected void writeHelpTasks(ModelNode modelNode, AbstractModelWriter writer) {
            // do nothing.
        }

        protected void writeViewSettings(DocumentModel worksheet, AttributeSet3 attrSet, AbstractModelWriter writer) throws NoReadAccessException {
            // do nothing.
        }
    }
}
