/*
 * Supplies the insertion command for an over-script structure. The base class calls
 * createCompositeInsertModel to build a fresh WmiOverModel from two placeholders, with the over
 * script flagged as an accent. When the insert meets an existing MATH_UNDER structure (see
 * combineTag), the combine hooks pass children of both structures to createSubSupModel. In that
 * case createCombinedInsertModel supplies an empty under-over structure instead.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

public class WmiInsertMOverCommand extends InsertMathStructureCommand
{
    private static final long serialVersionUID = 0L;

    public WmiInsertMOverCommand()
    {
        super("Insert.Mover"); //$NON-NLS-1$
    }

    public WmiInsertMOverCommand(String newChildType)
    {
        super(newChildType);
    }

    public WmiInsertMOverCommand(String newChildType, boolean addBrackets)
    {
        super(newChildType, addBrackets);
    }

    public WmiCompositeModel createCompositeInsertModel(
        WmiMathDocumentModel documentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        final WmiMathModel baseModel = createPlaceHolder(documentModel, mathContext);
        final WmiMathModel overModel = createPlaceHolder(documentModel, mathContext);
        final WmiOverModel retModel = new WmiOverModel(documentModel, baseModel, overModel, mathContext);
         // mark the over script as an accent
        WmiOverModel.WmiOverAttributeSet attrs = (WmiOverModel.WmiOverAttributeSet) retModel.getAttributes();
        // The attribute set is read from the new model, given accent=true, and written back with
        // addAttributes, so the model carries the accent flag before it is returned.
        attrs.addAttribute("accent", new Boolean(true));
        retModel.addAttributes(attrs);

        return retModel;
    }
    
    public WmiCompositeModel createCombinedInsertModel(WmiMathDocumentModel documentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException {
        return createUnderOverModel(documentModel, mathContext);
    }
    
    protected WmiModelTag combineTag() {
        return WmiModelTag.MATH_UNDER;
    }
    
    /**
     * Passes source first, then both children of the over argument, then source's second child to
     * createSubSupModel.
     */
    protected void doInnerCombine(WmiCompositeModel source, WmiCompositeModel over, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        createSubSupModel(source, over.getChild(0), over.getChild(1), source.getChild(1), context);
    }
    
    /**
     * Uses the same call with the under argument passed first, then source's first child, the
     * under's second child and source's second child last.
     */
    protected void doOuterCombine(WmiCompositeModel source, WmiCompositeModel under, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        createSubSupModel(under, source.getChild(0), under.getChild(1), source.getChild(1), context);
    }
}
