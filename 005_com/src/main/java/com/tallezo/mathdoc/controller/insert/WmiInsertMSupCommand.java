/*
 * Inserts a superscript into math. It either builds a fresh base-and-exponent pair of placeholders
 * or merges with an existing subscript into a combined sub-superscript model. The overrides here
 * supply the superscript-specific parts to InsertMathStructureCommand: model creation, the merge
 * target tag, the two merge layouts and the placeholder lookup. doCommand first checks whether the
 * caret already sits at the end of a superscript's base; if so, it only moves the caret into the
 * exponent.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.navigation.WmiViewNavigator;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiSuperscriptView;

import java.awt.event.ActionEvent;

/**
 * Controller command which inserts a superscript.
 */
public class WmiInsertMSupCommand extends InsertMathStructureCommand 
{

    /** serialVersionUID */
    private static final long serialVersionUID = 0L;

    /**
     * The single character that getInsertedText returns for insertion into text regions.
     */
    private static final char INSERTED_CHAR = '^';

    public WmiInsertMSupCommand()
    {
        super("Insert.Msup");
    }
    
    public WmiInsertMSupCommand(String name){
        super(name);
    }
    
    public WmiInsertMSupCommand(String name, boolean readOnly){
        super(name, readOnly);
    }
    
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel doc, WmiMathContext mathContext) throws WmiNoWriteAccessException {
        WmiSuperscriptModel supModel;
        WmiMathModel base;
        WmiMathModel superscript;
        
        // Base and exponent start as separate placeholders so each slot can be filled on its own;
        // the base is passed to the superscript model first.
        base = createPlaceHolder(doc, mathContext);
        superscript = createPlaceHolder(doc, mathContext);
        supModel = new WmiSuperscriptModel(doc, base, superscript, mathContext);
        
        return supModel;
    }
    
    /**
     * Returns a position at the end of the exponent slot of a superscript-bearing model, or null
     * for null or any other tag. An offset of -1 is treated as the end of a model, as doCommand's
     * test also shows.
     */
    protected WmiModelPosition getExistingPlaceholder(WmiModel model) throws WmiNoReadAccessException {
        WmiModelPosition pos = null;
        WmiModelTag tag = model != null ? model.getTag() : null;

        if (tag == WmiModelTag.MATH_SUPERSCRIPT) {
            // In a plain superscript the exponent is child 1, while in a combined sub-superscript
            // it is child 2.
            WmiModel supModel = ((WmiCompositeModel) model).getChild(1);
            pos = new WmiModelPosition(supModel, -1);
        }
        
        else if (tag == WmiModelTag.MATH_SUB_SUP) {
            WmiModel supModel = ((WmiCompositeModel) model).getChild(2);
            pos = new WmiModelPosition(supModel, -1);
        }
        
        return pos;
    }
    
    protected int getInsertBias() {
        return -1;
    }

    public WmiCompositeModel createCombinedInsertModel(WmiMathDocumentModel doc, WmiMathContext mathContext) throws WmiNoWriteAccessException {
        return createSubSupModel(doc, mathContext);
    }

    /**
     * Get the text that this class inserts.
     *
     * @return the text to insert into a text region.
     */
    public String getInsertedText() {
        return String.valueOf(INSERTED_CHAR);
    }

    /**
     * Names the tag of the neighbouring structure that this command merges with: an existing
     * subscript.
     */
    protected WmiModelTag combineTag() {
        return WmiModelTag.MATH_SUBSCRIPT;
    }
    
    protected void doInnerCombine(WmiCompositeModel currParentModel, WmiCompositeModel modelToInsert, 
                                  WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        
        // Rebuilds currParentModel itself as the combined model. It takes the base and exponent
        // from the new superscript and keeps the existing parent's child 1.
        createSubSupModel(currParentModel,
                          modelToInsert.getChild(0),
                          modelToInsert.getChild(1),
                          currParentModel.getChild(1),
                          mathContext);
    }
    
    protected void doOuterCombine(WmiCompositeModel currParentModel, WmiCompositeModel modelToInsert, 
                                  WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Here the new superscript model becomes the combined model instead. It keeps the existing
        // parent's base (child 0) and child 1, and takes only the exponent from the new model.
        createSubSupModel(modelToInsert,
                          currParentModel.getChild(0),
                          modelToInsert.getChild(1),
                          currParentModel.getChild(1),
                          mathContext);
    }
    
    /**
     * Uses the default insert except when there is no selection and the marker ends a
     * superscript's base. In that case no new structure is built and only the marker moves.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Unless the marker sits at the end of an existing superscript base,
        // the superscript is inserted as a normal command.
        boolean doDefaultCase = true;
        WmiMathDocumentView docView = this.getDocumentView(e);

        if (docView.getSelection() == null) {
            WmiPositionMarker marker = docView.getPositionMarker();
            WmiView markerView = marker.getView();
            int offset = marker.getOffset();

            WmiCompositeView compView = markerView.getParentView();
            // The marker ends the base when its view is child 0 of a superscript view and its
            // offset is -1, equals a composite view's child count, or equals a text view's length.
            // Example: a text base "x" of length 1 qualifies at offset 1 but not at offset 0.
            if (compView != null &&
                compView instanceof WmiSuperscriptView &&
                compView.getChild(0) == markerView &&
                ((offset == -1) ||
                 (markerView instanceof WmiCompositeView && ((WmiCompositeView)markerView).getChildCount() == offset) ||
                 (markerView instanceof WmiTextView && ((WmiTextView)markerView).getLength() == offset))) {

                // One step right from the end of the base lands in the existing exponent, so no
                // second superscript is inserted.
                WmiViewNavigator navigator = new WmiViewNavigator(markerView, offset, false);
                // move to the superscript position.
                navigator.updateLeftRight(1);
                // update the marker position
                navigator.updateMarker();
                doDefaultCase = false;
            }
        }
        
        if (doDefaultCase) {
            super.doCommand(e);
        }
    }

}
