/*
 * Writes a spreadsheet cell model out as a classic CLASSIC_SS_CELL composite. openModel opens the
 * composite and writes the leading attributes and the first MATH descendant. closeModel writes the
 * trailing attribute and then closes the composite. Each attribute pass builds a fresh attribute
 * set from the block, so no state is kept between the two calls.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellAttributeSet;

import java.io.IOException;

public class WmiClassicCellExportAction implements WmiExportAction {
    /**
     * Each call builds a new set from the block; both attribute passes go through here, so an
     * override changes what both of them write.
     */
    protected WmiClassicCellAttributeSet translateAttributes(WmiModel block) throws WmiNoReadAccessException {
        WmiClassicCellAttributeSet attributes = new WmiClassicCellAttributeSet();
        attributes.addAttributes(block);
        return attributes;
    }

    /**
     * Called from closeModel before the composite closes, so the native attribute at index 4
     * follows the cell's contents. A null entry or a too-short array is reported against the block
     * through reportModelError instead of stopping the export.
     */
    protected void postWriteAttributes(WmiModel block, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        WmiClassicCellAttributeSet attributes = this.translateAttributes(block);
        Object[] tokenAttrs = attributes.getRequiredNativeAttributes();

        try {
            WmiClassicFormatTranslator.writeTokenAttribute(tokenAttrs[4], formatter);
        } catch (NullPointerException e) {
            formatter.reportModelError(block, e);
        } catch (ArrayIndexOutOfBoundsException e) {
            formatter.reportModelError(block, e);
        }
    }

    /**
     * Writes native attributes 0 and 1 and then the options token, right after the composite opens
     * and before the contents. Errors are handled as in postWriteAttributes.
     */
    protected void preWriteAttributes(WmiModel block, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        WmiClassicCellAttributeSet attributes = this.translateAttributes(block);
        Object[] tokenAttrs = attributes.getRequiredNativeAttributes();

        try {
            WmiClassicFormatTranslator.writeTokenAttribute(tokenAttrs[0], formatter);

            WmiClassicFormatTranslator.writeTokenAttribute(tokenAttrs[1], formatter);

            attributes.getOptions().writeToken(formatter);
        } catch (NullPointerException e) {
            formatter.reportModelError(block, e);
        } catch (ArrayIndexOutOfBoundsException e) {
            formatter.reportModelError(block, e);
        }
    }

    /**
     * The cast assumes the first MATH-tagged descendant is a math wrapper model. With no such
     * descendant the cell body stays empty.
     */
    protected void writeContents(WmiModel block, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(block, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        if (mathModel != null) {
            formatter.writeMathModel(mathModel);
        }
    }

    public void openModel(WmiExportFormatter formatter, WmiModel block) throws WmiNoReadAccessException, IOException {
        // A null formatter or block skips the call entirely, and closeModel has the same guard, so
        // open and close stay balanced.
        if (formatter != null && block != null) {
            formatter.openCompositeModel(WmiClassicWorksheetTag.CLASSIC_SS_CELL);
            this.preWriteAttributes(block, formatter);
            this.writeContents(block, formatter);
        }

    }

    public void closeModel(WmiExportFormatter formatter, WmiModel block) throws WmiNoReadAccessException, IOException {
        if (formatter != null && block != null) {
            this.postWriteAttributes(block, formatter);
            formatter.closeCompositeModel(WmiClassicWorksheetTag.CLASSIC_SS_CELL);
        }
    }

    /**
     * Children are not walked separately, because writeContents has already written the cell's
     * math.
     */
    public boolean processChildModels() {
        return false;
    }
}
