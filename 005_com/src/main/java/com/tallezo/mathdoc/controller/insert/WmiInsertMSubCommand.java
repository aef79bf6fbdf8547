/*
 * Supplies the subscript insertion command. createCompositeInsertModel builds a WmiSubscriptModel
 * from two fresh placeholders. getExistingPlaceholder lets the base class reuse the script slot of
 * a subscript or sub-superscript already present. Against an existing MATH_SUPERSCRIPT, the
 * combine hooks build a sub-superscript through createSubSupModel. Underscore keystrokes go
 * through performEscapedInsert, which declines implicitly escaped ones.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;

public class WmiInsertMSubCommand extends InsertMathStructureCommand
{
    private static final long serialVersionUID = 0L;

    /**
     * Returned as a one-character string by getInsertedText and used for the escape check in
     * performEscapedInsert.
     */
    private static final char INSERTED_CHAR = '_';
    
    public WmiInsertMSubCommand()
    {
        super("Insert.Msub"); //$NON-NLS-1$
    }
    
    public WmiInsertMSubCommand(String newChildType)
    {
        super(newChildType);
    }
    
    public WmiInsertMSubCommand(String newChildType, boolean addBrackets)
    {
        super(newChildType, addBrackets);
    }
    
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel documentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException
    {
        final WmiMathModel baseModel = createPlaceHolder(documentModel, mathContext);
        final WmiMathModel rightModel = createPlaceHolder(documentModel, mathContext);
        return new WmiSubscriptModel(documentModel, baseModel, rightModel, mathContext);
    }
    
    /**
     * For MATH_SUBSCRIPT and MATH_SUB_SUP models, returns a position in child 1 at offset -1. Any
     * other tag, or a null model, gives null.
     */
    protected WmiModelPosition getExistingPlaceholder(WmiModel model) throws WmiNoReadAccessException {
        WmiModelPosition pos = null;
        WmiModelTag tag = model != null ? model.getTag() : null;
        if (tag == WmiModelTag.MATH_SUBSCRIPT) {
            model = ((WmiCompositeModel)model).getChild(1);
            pos = new WmiModelPosition(model, -1);
        } else if (tag == WmiModelTag.MATH_SUB_SUP) {
            model = ((WmiCompositeModel)model).getChild(1);
            pos = new WmiModelPosition(model, -1);
        }
        return pos;
    }
    
    protected int getInsertBias() {
        return -1;
    }
    
    public WmiCompositeModel createCombinedInsertModel(WmiMathDocumentModel documentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException {
        return createSubSupModel(documentModel, mathContext);
    }
    
    protected WmiModelTag combineTag() {
        return WmiModelTag.MATH_SUPERSCRIPT;
    }
    
    /**
     * Builds the sub-superscript in source from the argument's first child, source's second child
     * and the argument's second child, in that order.
     */
    protected void doInnerCombine(WmiCompositeModel source, WmiCompositeModel argument, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        createSubSupModel(source, argument.getChild(0), source.getChild(1), argument.getChild(1), context);
    }
    
    /**
     * Uses the same call, but with the argument as the target, source's two children next and the
     * argument's second child last.
     */
    protected void doOuterCombine(WmiCompositeModel source, WmiCompositeModel argument, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        createSubSupModel(argument, source.getChild(0), source.getChild(1), argument.getChild(1), context);
    }
    
    public String getInsertedText() {
        return String.valueOf(INSERTED_CHAR);
    }

    /**
     * Inserts the underscore as an escaped character, unless the insert is implicitly escaped.
     * @param documentView
     * @param insertText
     * @return true if performed an insert
     */
    protected boolean performEscapedInsert(WmiMathDocumentView documentView, String insertText)
    {
        final WmiModel model = documentView.getModel();
        // Holds the document read lock across the escape check and the base-class insert. If the
        // lock cannot be taken, the method returns false without inserting.
        if(WmiModelLock.readLock(model, true)) {
            try {
                // The caller's text is replaced here, so both the escape check and the insert use
                // the underscore.
                insertText = this.getInsertedText();
                MathInsertUtil.InsertEscapeState escapeState = MathInsertUtil.isEscapedInsert(documentView, insertText);
                //Implicitly escaped inserts are not handled here.
                if (escapeState == MathInsertUtil.InsertEscapeState.IMPLICIT_ESCAPE) {
                    return false;
                }
                System.err.println("Performing escaped insert");
                return super.performEscapedInsert(documentView, insertText);
            }catch(WmiNoReadAccessException wmiex){
                WmiConsoleLog.error("Could not get read lock while inserting msub");
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return false;
    }
}
