/*
 * Builds presuperscript structures for math insertion, mirroring the presubscript command but
 * targeting slot 5 instead of slot 4. A fresh insert yields a six-child multiscript with
 * placeholders at the base and presuperscript. A combine, allowed only at caret offset 0 of a
 * subscript, superscript, sub-sup or multiscript, moves the existing base and scripts into the
 * multiscript layout and puts a new placeholder at slot 5. Whichever path runs, the caret target
 * reported is slot 5.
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
 * A presup insertion command.  This class creates the models
 * for insertion, both as standalone insertion and combination
 * insertion.
 *
 */
public class WmiInsertPresupCommand extends InsertMathStructureCommand {

    private static final long serialVersionUID = 0L;

    /**
     * Presuperscript slot in the layout base 0, subscript 1, superscript 2, prescript model 3,
     * presubscript 4, presuperscript 5.
     */
    private static final int PRESUP_PLACEHOLDER_INDEX = 5;

    public WmiInsertPresupCommand() {
        super("Insert.Presup");
    }

    public WmiInsertPresupCommand(String commandName) {
        super(commandName);
    }

    public WmiInsertPresupCommand(String commandName, boolean symbolicIdentifiers) {
        super(commandName, symbolicIdentifiers);
    }
    
    /**
     * Returns a newly created presup structure with two place holders in it, one at the base
     * position and one at the presuperscript position.
     * 
     * @param doc The document into which to insert the structure
     * @param context The math context used to create the placeholders
     * @return A multiscript structure with placeholders at the base and presuperscript positions
     */
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel doc, WmiMathContext context)
        throws WmiNoWriteAccessException {
        // Remains null, and is returned as null, when the multiscript constructor throws; that
        // failure is only logged.
        WmiMathMultiscriptModel subsup = null;
        // Only the base and the presuperscript get placeholders; the other scripts are empty.
        WmiModel[] subsupChildren = new WmiModel[6];
        subsupChildren[0] = this.createPlaceHolder(doc, context);
        subsupChildren[1] = new WmiMathNoneModel(doc);
        subsupChildren[2] = new WmiMathNoneModel(doc);
        // The prescript model always occupies slot 3, between the post-scripts at 1 and 2 and the
        // pre-scripts at 4 and 5.
        subsupChildren[3] = new WmiMathPrescriptModel(doc);
        subsupChildren[4] = new WmiMathNoneModel(doc);
        // The second placeholder goes in slot 5; the presubscript at slot 4 stays empty.
        subsupChildren[5] = this.createPlaceHolder(doc, context);
        try {
            subsup = new WmiMathMultiscriptModel(doc, subsupChildren);
        } catch (WmiInvalidModelInitializationException invalidEx) {
            WmiErrorLog.log(invalidEx);
        }
        return subsup;
    }
    
    /**
     * Points the caret at the presuperscript placeholder instead of the base placeholder at index
     * 0.
     */
    protected int getCaretPlaceHolderIndex() {
        return WmiInsertPresupCommand.PRESUP_PLACEHOLDER_INDEX;
    }

    /**
     * Requires caret offset 0 and one of the four types that combine knows how to convert; combine
     * returns null for anything else.
     */
    public boolean shouldCombine(WmiCompositeModel model, int caretIndex) {
        return caretIndex == 0
            && (model instanceof WmiSubscriptModel || model instanceof WmiSuperscriptModel
                || model instanceof WmiSubSupModel || model instanceof WmiMathMultiscriptModel);
    }

    public int getCombineCaretIndex() {
        return WmiInsertPresupCommand.PRESUP_PLACEHOLDER_INDEX;
    }

    /**
     * Keeps the existing base and scripts as they are and only adds a placeholder at slot 5,
     * leaving slot 4 empty or, for a multiscript, unchanged.
     */
    public WmiMathModel combine(WmiCompositeModel currentModel, WmiMathContext context)
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException,
        WmiNoWriteAccessException {
        WmiMathDocumentModel doc = currentModel.getDocument();
        WmiMathModel result = null;
        WmiMathModel placeHolder = createPlaceHolder(doc, context);
        // Example: x with subscript i gives base x, subscript i, empty superscript, empty
        // presubscript and a placeholder presuperscript.
        if (currentModel instanceof WmiSubscriptModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = currentModel.getChild(1);
            children[2] = new WmiMathNoneModel(doc);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = new WmiMathNoneModel(doc);
            children[5] = placeHolder;
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel)result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiSuperscriptModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = new WmiMathNoneModel(doc);
            children[2] = currentModel.getChild(1);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = new WmiMathNoneModel(doc);
            children[5] = placeHolder;
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel)result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiSubSupModel) {
            WmiModel[] children = new WmiModel[6];
            children[0] = currentModel.getChild(0);
            children[1] = currentModel.getChild(1);
            children[2] = currentModel.getChild(2);
            children[3] = new WmiMathPrescriptModel(doc);
            children[4] = new WmiMathNoneModel(doc);
            children[5] = placeHolder;
            result = new WmiMathMultiscriptModel(doc);
            ((WmiMathMultiscriptModel)result).replaceChildren(children, 0, 0);
        } else if (currentModel instanceof WmiMathMultiscriptModel) {
            currentModel.replaceChild(placeHolder, PRESUP_PLACEHOLDER_INDEX);
            result = (WmiMathModel)currentModel;
        }
        // Null if currentModel matched none of the four branches.
        return result;
    }
}
