package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicParagraphAttributeSet;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import org.xml.sax.Attributes;

/**
 * Action to deal with paragraph elements in the classic file format.
 */
public class WmiClassicXMLParagraphImportAction implements WmiImportAction {

    /**
     * Reads the attributes of the paragraph and applies them to the paragraph model.  The
     * actual updating of the attributes is done by a <code>WmiClassicParagraphAttributeSet</code> 
     * object.
     * @param importParser The <code>WmiImportParser</code> used in the current import process
     * @param attributes The <code>Attributes</code> (from a SAX parser) of the current workshet tag
     * @param parModel The <code>WmiTextFieldModel</code> being initialized
     * @return boolean Whether or not paragraph is a part of the output
     * @throws WmiNoReadAccessException If the wrapper model cannot be read
     * @throws WmiNoWriteAccessException If the contents of the model hash table could not be written
     */
    private boolean processAttributes(WmiImportParser importParser, Attributes attributes, WmiTextFieldModel parModel) throws WmiNoReadAccessException,
                                                                                                                  WmiNoWriteAccessException {
        // A fresh attribute set is built for every paragraph tag, so attributes from one tag never
        // carry into the next.
        WmiClassicParagraphAttributeSet attrSet = new WmiClassicParagraphAttributeSet();
        attrSet.addAttributes(attributes);
        attrSet.updateModel(parModel);

        // re-add a paragraph style.  For the most part, this is a no-op, since
        // this is already be taken care of by attrSet.updateModel.  However,
        // if a paragraph only has a character style, then that character style
        // needs to be applied to all the character in the paragraph.  This 
        // accomplishes that task
        Object styleObj = attrSet.getAttribute("pstyle");
        // The style is reapplied only when the tag names a pstyle. Without one, the model keeps
        // whatever updateModel set.
        if (styleObj != null) {
            parModel.updateFontStyle(styleObj.toString());
            parModel.updateLayoutStyle(styleObj.toString());
        }

        // Only a classic input processor records output paragraphs. Any other parser still
        // receives the output flag through the return value.
        if (attrSet.isOutput() && importParser instanceof WmiClassicInputProcessor) {
            WmiClassicInputProcessor theProcessor = (WmiClassicInputProcessor) importParser;
            theProcessor.markOutputParagraph(parModel);
        }
        return attrSet.isOutput();
    }

    /**
     * Called when a paragraph begins.  Pushes the current character state up to
     * the parent paragraph, and creates a new empty paragraph model.
     * @throws WmiNoReadAccessException If attributes from the wrapper model cannot be read
     * @throws WmiNoWriteAccessException If attributes from the wrapper model cannot be written
     */
    public void beginAction(WmiImportParser importParser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null parser makes both beginAction and endAction no-ops, so the push and the pop stay
        // paired.
        if (importParser != null) {
            boolean isOutput = false;
            // push the current character attributes on to the stack
            WmiFontAttributeSet model = importParser.pushCharacterAttributes();

            // The character state is pushed before the attributes are read, so the pop in
            // endAction restores the enclosing paragraph's state.
            WmiTextFieldModel parModel = new WmiTextFieldModel(importParser.getDocument());

            // update the model with the attributes of the new paragraph
            if (obj instanceof Attributes) {
                // Input that is not SAX Attributes leaves the paragraph with default attributes,
                // and it is treated as non-output.
                isOutput = this.processAttributes(importParser, (Attributes) obj, parModel);
            }

            // update the current character attributes to show the combined
            // character and paragraph attributes.  This ensures that there
            // will be no unknown paragraph styles when migrating to the new
            // store
            if (model != null) {
                model.addAttributes(parModel.getAttributes());
            }

            // The prompt is cleared only after the paragraph is opened, and the decision uses the
            // output flag taken from the attributes.
            importParser.openModel(parModel);

            if (!WmiClassicUtil.shouldKeepPrompt(parModel, isOutput)) {
                // clear out the prompt symbol for text blocks or input
                parModel.clearPrompt();
            }
        }
    }

    /**
     * Closes out the paragraph.  Closes out the current paragraph model, and pops
     * the character attributes stack.
     * @throws WmiNoReadAccessException If attributes from the wrapper model cannot be read
     * @throws WmiNoWriteAccessException If attributes from the wrapper model cannot be written
     */
    public void endAction(WmiImportParser importParser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (importParser != null) {
            // Passing null closes whatever model is active, expected to be the paragraph opened in
            // beginAction. The pop must follow so the character state matches the enclosing
            // paragraph again.
            importParser.closeModel(null);
            importParser.popCharacterAttributes();
        }
    }
}
