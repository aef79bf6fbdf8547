/*
 * Imports RTable blocks only into documents whose "version_major" attribute is an Integer of at
 * least 11; for other documents beginAction and endAction do nothing. processAttributes applies
 * the base attributes, then stores the bytes of the "reference" attachment in the model's "data"
 * attribute under a write lock. WmiRTableExportAction reads that same attribute when writing the
 * block back out.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiRTableModel;

import org.xml.sax.Attributes;

/**
 * Imports RTables
 */
public class WmiRTableImportAction extends WmiXMLBlockImportAction {
    
    /**
     * The same version check guards beginAction and endAction, so for a given document both run or
     * both are skipped, as long as its version attribute does not change between the two calls.
     */
    public void beginAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (canImportRTables(parser.getDocument())) {
            super.beginAction(parser, context);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiRTableModel(document);
    }
    
    public void endAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (canImportRTables(parser.getDocument())) {
            super.endAction(parser, context);
        }
    }

    
    /**
     * Test to see if the current document can import RTables
     *
     * @param document the document to check
     * @return true if this document can import RTables, false
     * otherwise
     */
    private boolean canImportRTables(WmiMathDocumentModel document) throws WmiNoReadAccessException {
        boolean canImport = false;
    
        WmiAttributeSet attributes = document.getAttributesForRead();
        if (attributes != null) {
            // Example: version_major 10 gives false, while 11 or 12 gives true. A missing
            // attribute or a null attribute set also gives false, so documents without version
            // information skip RTables.
            Integer versionMajor = (Integer) attributes.getAttribute("version_major");

            canImport = (versionMajor != null && versionMajor >= 11);
        }
    
        return canImport;

    }
    
    /**
     * Process attributes for rtable model
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, final WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);
        // Only byte data matters here, because the string callback is empty. If the write lock is
        // refused, the bytes are dropped without any log message; a refused write inside the lock
        // is logged and the lock is still released.
        importFromAttachment(parser, model, "reference", new ResultProcessor() {
            public void processResults(String result) {}
            public void processResults(byte[] data) {
                if (WmiModelLock.writeLock(model, true)) {
                    try {
                        model.addAttribute("data", data);
                    } catch (WmiNoWriteAccessException e) {
                        WmiConsoleLog.debug("Could not write to model"); //$NON-NLS-1$
                    } finally {
                        WmiModelLock.writeUnlock(model);
                    }
                }
            }
        }, false);
    }
}
