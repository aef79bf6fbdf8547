/*
 * Inserts an underscript: a base and an under slot, both placeholders, wrapped in an under model
 * flagged as an accent. When it meets an existing overscript, it merges with it into a combined
 * under-over model. The merge reuses the sub-superscript builder, passing the over value and the
 * new under value in separate argument positions.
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
import com.tallezo.mathdoc.model.math.WmiUnderModel;

/**
 * Controller command which inserts an underscript.
 */
public class WmiInsertMUnderCommand extends InsertMathStructureCommand {

    /** serialVersionUID */
    private static final long serialVersionUID = 0L;


    public WmiInsertMUnderCommand() {
        super("Insert.Munder");
    }
    
    public WmiInsertMUnderCommand(String name){
        super(name);
    }
    
    public WmiInsertMUnderCommand(String name, boolean readOnly){
        super(name, readOnly);
    }
    
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel doc, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiUnderModel underModel;
        WmiMathModel base;
        WmiMathModel under;

        base = createPlaceHolder(doc, mathContext);
        under = createPlaceHolder(doc, mathContext);
        underModel = new WmiUnderModel(doc, base, under, mathContext);
        // The attribute set is read, extended with accent=true and written back through
        // addAttributes.
        WmiUnderModel.WmiUnderAttributeSet attrs = (WmiUnderModel.WmiUnderAttributeSet)underModel.getAttributes();
        attrs.addAttribute("accent", new Boolean(true));
        underModel.addAttributes(attrs);

        return underModel;
    }

    public WmiCompositeModel createCombinedInsertModel(WmiMathDocumentModel doc, WmiMathContext mathContext) throws WmiNoWriteAccessException {
        return createUnderOverModel(doc, mathContext);
    }

    protected WmiModelTag combineTag() {
        // An existing overscript is the structure this command merges with.
        return WmiModelTag.MATH_OVER;
    }
    
    protected void doInnerCombine(WmiCompositeModel currParentModel, WmiCompositeModel modelToInsert, 
                                  WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Rebuilds currParentModel in place, taking the base from the new under model, the over
        // value from the parent and the under value from the new model's child 1. The over
        // argument comes before the under argument, matching the superscript command's order.
        createSubSupModel(currParentModel,
                          modelToInsert.getChild(0),
                          currParentModel.getChild(1), // the over value
                          modelToInsert.getChild(1),
                          mathContext);
    }
    
    protected void doOuterCombine(WmiCompositeModel currParentModel, WmiCompositeModel modelToInsert, 
                                   WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Builds into the new under model instead, keeping the parent's base and over value and
        // adding the new under value.
        createSubSupModel(modelToInsert,
                          currParentModel.getChild(0),
                          currParentModel.getChild(1),
                          modelToInsert.getChild(1),
                          mathContext);
    }
    
}
