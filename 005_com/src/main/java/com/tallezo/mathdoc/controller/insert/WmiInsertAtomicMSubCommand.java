package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;

import java.awt.event.ActionEvent;

/**
 * AtomicInsertMSubCommand implements the insertion command for inserting an
 * atomic subscript at the caret position.  If the identifier preceeding the
 * caret ends with '_', the underscore is removed and a subscript is inserted.
 */
public class WmiInsertAtomicMSubCommand extends WmiInsertMSubCommand {
	private static final long serialVersionUID = 1L;
	/** Semantic string used to prevent auto simplification */
    protected static final String ATOMIC = "atomic";

    /**
     * The command identifier for this command
     */
    public static final String COMMAND ="Insert.AtomicMsub";

    public WmiInsertAtomicMSubCommand() {
        super("Insert.AtomicMsub");
    }

    public WmiInsertAtomicMSubCommand(String label){
        super(label);
    }

    public WmiInsertAtomicMSubCommand(String label, boolean defaultEnabled){
        super(label,defaultEnabled);
    }

	public void doCommand(ActionEvent e)
		 throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Check to see whether the identifier preceeding the caret has 
		// an underscore at the end.  If this is the case, turn it 
		// into a subscript.
		WmiMathDocumentView view = this.getDocumentView(e);
		WmiModelPosition position = null;
		WmiPositionMarker caret = view.getPositionMarker();
		// The model next to the caret decides which of the three cases below applies.
		WmiModel model2insertIn = getTargetModel(caret, view);
	    boolean isTextToSubscript = false;
		if((model2insertIn) instanceof WmiIdentifierModel){
            WmiIdentifierModel idModel = (WmiIdentifierModel)model2insertIn;
            String text = idModel.getAllText();            	
            // Handle an identifier that ends in "_"
            if(text.endsWith("_") && isMarkerAtEnd(text, caret)){
                // If the update lock cannot be taken, the text is not shortened, but
                // super.doCommand still inserts a subscript.
                if(WmiModelLock.updateLock(idModel, true)){
                    try{
                    	// Remove the underscore from the text, and then update the
                    	// underlying model.                            
                        idModel.getDocument().startUndoableEdit(getResource(5));
                        // The whole old text is replaced by the text minus its last character. For
                        // example, "x_" (length 2) becomes "x" and the caret goes to offset 1.
                        idModel.replaceText(text.substring(0, text.length()-1), 0, text.length());                           
                        idModel.update(getResource(5));
                        idModel.getDocument().endUndoableEdit();
                        
                        // Place the caret at the end of the shortened identifier.
                        position = new WmiModelPosition(idModel, text.length()-1);                                
                        view.updatePosition(new WmiModelPath(position), 0);
                    }catch(WmiModelIndexOutOfBoundsException mie){
                        WmiErrorLog.log(mie);
                    }catch(WmiNoUpdateAccessException ae){
                        WmiErrorLog.log(ae);
                    }finally{
                        // Unlocking in finally keeps a failed replace or update from leaving the
                        // identifier locked.
                        WmiModelLock.updateUnlock(idModel);
                    }
                }
                // Runs after the caret was moved to the end of the shortened identifier, so the
                // subscript is inserted at that position.
                super.doCommand(e);
                isTextToSubscript = true;
            }
        }else if(model2insertIn instanceof WmiMathOperatorModel &&
                ((WmiMathOperatorModel)model2insertIn).getText().equals("\\") &&
                WmiModelLock.writeLock(model2insertIn, true)){
            // Handle the case when the previous token is a "\": remove it,
            // moving the caret to the end of the preceding token
            try{
                // Backslash escape: the "\" operator is removed and isTextToSubscript stays false,
                // so a literal '_' is typed instead of a subscript. The write lock was taken in
                // the condition above.
                WmiCompositeModel parent = model2insertIn.getParent();
                if(parent != null){
                    int idx = parent.indexOf(model2insertIn);
                    // When "\" is the first child, or the previous sibling is not a token, the
                    // caret is not moved but "\" is still removed.
                    if(idx > 0){
                        WmiModel previous = parent.getChild(idx -1);
                        if(previous instanceof WmiMathTokenModel){
                            String text = ((WmiMathTokenModel)previous).getTokenContents();
                            position = new WmiModelPosition(previous, text.length());
                            view.updatePosition(new WmiModelPath(position), 0);
                        }

                    }
                    parent.removeChild(model2insertIn);
                }

            }catch(WmiModelIndexOutOfBoundsException mie){
                WmiErrorLog.log(mie);
            }finally{
                WmiModelLock.writeUnlock(model2insertIn);
            }

        }
        // Reached for every case except the underscore-identifier conversion, including the
        // backslash escape.
        if(!isTextToSubscript){
            WmiInsertTokenCommand.insertAndUpdate('_', caret.getView(), null);
        }
	}

    /**
     * Checks whether the caret position is either -1 or 
     * at the end of the text in the token ending in "_"
     */
    protected boolean isMarkerAtEnd(String text, WmiPositionMarker position){
        // A null marker is never at the end.
        boolean isAtEnd = false;
        if(position != null){
            if(position.getOffset() == text.length()){
                isAtEnd = true;
            }else if(position.getOffset() == -1){
                isAtEnd = true;
            }
        }
        return isAtEnd;
    }
    /**
     * Create the subscript.
     */
	public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel domainModel, WmiMathContext context) throws WmiNoWriteAccessException {
		// Add the ATOMIC semantic tag to prevent
		// auto simplification.
		WmiSubscriptModel model = (WmiSubscriptModel)super.createCompositeInsertModel(domainModel, context);
        if (model != null){
            try {
                // If reading fails, the error is logged and the subscript is returned without the
                // atomic tag.
                model.setAttributes(addAtomic(model.getAttributes(), context));
            } catch (WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }
        }
		return model;
	}
	/** 
	 * Add the ATOMIC semantic string
	 */
	private WmiAttributeSet addAtomic(WmiAttributeSet attrs, WmiMathContext context) throws WmiNoWriteAccessException
	{
	    // get the attribute
	    Object attr = attrs.getAttribute("Typesetting:-msemantics");
	    String semantic;
	    if(attr instanceof String){
	        semantic = (String)attr;
	    }else {
	        semantic = "";
	    }
	    // Examples: "foo" and " foo, " both become "foo,atomic". A missing or non-string attribute
	    // gives "atomic". No check is made for an existing atomic entry.
	    semantic = semantic.trim();
	    if(semantic.length() > 0){
	        semantic = semantic.endsWith(",") ? semantic : semantic+",";
	    }
	    semantic += ATOMIC;
	    
	    // attrs is modified in place, and the same object is returned.
	    attrs.addAttribute("Typesetting:-msemantics", semantic);
	    return attrs;
	}
}
