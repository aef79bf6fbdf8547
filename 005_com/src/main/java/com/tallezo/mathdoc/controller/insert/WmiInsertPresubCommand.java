/*
 * Builds presubscript structures for math insertion, either as a fresh structure or by merging
 * into an existing script structure. createCompositeInsertModel makes a new six-child multiscript
 * with placeholders in the base and presubscript slots. When the caret sits at offset 0 of a
 * subscript, superscript, sub-sup or multiscript, shouldCombine and combine turn that structure
 * into a multiscript whose presubscript slot holds a new placeholder. Both paths share one slot
 * layout: base 0, subscript 1, superscript 2, prescript model 3, presubscript 4, presuperscript 5.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel.WmiMathNoneModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel.WmiMathPrescriptModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

/**
 * Handles insertion of a "Presub" structure
 */
public class WmiInsertPresubCommand extends InsertMathStructureCommand {

    private static final long serialVersionUID = 0L;

    /**
     * Presubscript slot in the six-child layout; reported as the caret target after both a fresh
     * insert and a combine.
     */
    private static final int PRESUB_PLACEHOLDER_INDEX = 4;

    public WmiInsertPresubCommand() {
        super("Insert.Presub");
    }

    public WmiInsertPresubCommand(String commandName) {
        super(commandName);
    }

    public WmiInsertPresubCommand(String commandName, boolean symbolicIdentifiers) {
        super(commandName, symbolicIdentifiers);
    }
    /**
     * Returns a newly created presub structure with two place holders in it, one at the base
     * position and one at the presubscript position.
     * 
     * @param doc The document into which to insert the structure
     * @param context The math context used to create the placeholders
     * @return A multiscript structure with placeholders at the base and presubscript positions
     */
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel doc,
        WmiMathContext context) throws WmiNoWriteAccessException {
        // Stays null, and null is returned, if the multiscript constructor rejects the children;
        // the exception is only logged.
        WmiMathMultiscriptModel presub = null;
        // Only the base and the presubscript get placeholders; the other scripts are empty.
        WmiModel[] presubChildren = new WmiModel[6];
        presubChildren[0] = createPlaceHolder(doc, context);
        presubChildren[1] = new WmiMathNoneModel(doc);
        presubChildren[2] = new WmiMathNoneModel(doc);
        // Slot 3 always holds a prescript model, between the post-scripts at 1 and 2 and the
        // pre-scripts at 4 and 5.
        presubChildren[3] = new WmiMathPrescriptModel(doc);
        presubChildren[4] = createPlaceHolder(doc, context);
        presubChildren[5] = new WmiMathNoneModel(doc);
        try {
            presub = new WmiMathMultiscriptModel(doc, presubChildren);
        } catch (WmiInvalidModelInitializationException invalidEx) {
            WmiErrorLog.log(invalidEx);
        }
        return presub;
    }
    
    /**
     * Points the caret at the presubscript placeholder rather than the base placeholder at index
     * 0.
     */
    protected int getCaretPlaceHolderIndex() {
        return WmiInsertPresubCommand.PRESUB_PLACEHOLDER_INDEX;
    }

    /**
     * Only offset 0 qualifies, and only these four types, which are exactly the ones combine
     * handles; for any other type combine returns null.
     */
    public boolean shouldCombine(WmiCompositeModel model, int caretIndex) {
        return caretIndex == 0
            && (model instanceof WmiSubscriptModel || model instanceof WmiSuperscriptModel
                || model instanceof WmiSubSupModel || model instanceof WmiMathMultiscriptModel);
    }

    public int getCombineCaretIndex() {
        return WmiInsertPresubCommand.PRESUB_PLACEHOLDER_INDEX;
    }

    /**
     * Reuses the current model's own child objects in their matching multiscript slots and adds
     * one new placeholder as the presubscript.
     */
    public WmiMathModel combine(WmiCompositeModel currentModel, WmiMathContext context) throws WmiModelIndexOutOfBoundsException,
        WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel doc = currentModel.getDocument();
        WmiMathModel result = null;
        WmiMathModel placeHolder = createPlaceHolder(doc, context);
        // Example: x with subscript i becomes a multiscript with base x, subscript i, an empty
        // superscript and a placeholder presubscript.
        if (currentModel instanceof WmiSubscriptModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = currentModel.getChild(1);
            children[2] = new WmiMathNoneModel(doc);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = placeHolder;
            children[5] = new WmiMathNoneModel(doc);
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel) result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiSuperscriptModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = new WmiMathNoneModel(doc);
            children[2] = currentModel.getChild(1);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = placeHolder;
            children[5] = new WmiMathNoneModel(doc);
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel) result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiSubSupModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = currentModel.getChild(1);
            children[2] = currentModel.getChild(2);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = placeHolder;
            children[5] = new WmiMathNoneModel(doc);
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel) result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiMathMultiscriptModel) {
            currentModel.replaceChild(placeHolder, 4);
            result = (WmiMathModel) currentModel;
        }
        // Null when currentModel is none of the four handled types.
        return result;
    }
}
