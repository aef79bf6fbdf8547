/*
 * Registers character styles with a classic input processor from two sources: SAX attributes when
 * an element begins and a native branch token when it ends. Each call builds a new
 * WmiCStyleAttributeSet and passes it to addCharacterStyle. A handler that is not a
 * WmiClassicInputProcessor, or a block of another type, is ignored. A null handler throws
 * IllegalArgumentException.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;

import org.xml.sax.Attributes;

public class WmiClassicCharStyleImportAction implements WmiImportAction {
    public void beginAction(WmiImportParser handler, Object block) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (handler == null) {
            throw new IllegalArgumentException();
        } else {
            if (handler instanceof WmiClassicInputProcessor) {
                WmiClassicInputProcessor processor = (WmiClassicInputProcessor)handler;
                // Styles taken from SAX attributes are registered without the index check that
                // endAction applies.
                if (block instanceof Attributes) {
                    WmiCStyleAttributeSet attributes = new WmiCStyleAttributeSet();
                    attributes.addAttributes((Attributes)block);
                    processor.addCharacterStyle(attributes);
                }
            }

        }
    }

    public void endAction(WmiImportParser handler, Object block) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (handler == null) {
            throw new IllegalArgumentException();
        } else {
            if (handler instanceof WmiClassicInputProcessor) {
                WmiClassicInputProcessor processor = (WmiClassicInputProcessor)handler;
                if (block instanceof WmiNativeBranchToken) {
                    WmiNativeBranchToken branch = (WmiNativeBranchToken)block;
                    WmiCStyleAttributeSet attributes = new WmiCStyleAttributeSet();

                    try {
                        attributes.addAttributes(branch);
                    } catch (WmiClassicFileFormatException e) {
                        // The warning carries no model, and it is reported at position -1.
                        handler.reportObjectWarning(-1, branch.getName(), branch, null, e);
                    }

                    // Only a style with a non-negative index is registered, so a set left
                    // unindexed, for example after a format error, is dropped.
                    if (attributes.getIndex() >= 0) {
                        processor.addCharacterStyle(attributes);
                    }
                }
            }

        }
    }
}
