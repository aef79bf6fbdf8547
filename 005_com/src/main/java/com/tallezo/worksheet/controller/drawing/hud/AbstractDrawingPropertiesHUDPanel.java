package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.components.WmiColorChooserListener;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;

import javax.swing.JCheckBox;

/**
 * Base for HUD property panels. Subclasses must assign propertyEnabledCheckBox before
 * updateCurrentModels or isPropertyEnabled runs, because both use it without a null check.
 */
public abstract class AbstractDrawingPropertiesHUDPanel extends WmiTransparentPanel {

    /**
     * A reference to the front most HUD.
     */
    protected WmiDrawingPalette hud;

    /**
     * The checkbox UI element shared by all property panels.
     * It is left up to each implementation to take action when this is checked or unchecked.
     */
    protected JCheckBox propertyEnabledCheckBox;
    
    /**
     * Resolved once from the Drawing resource package and used both for model.update and
     * beginEdit, so single changes and drags get the same undo label.
     */
    private String localizedUndoString;
    
    protected AbstractDrawingPropertiesHUDPanel(WmiDrawingPalette hud, String undoKey){
    	this.hud = hud;
    	WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");
    	this.localizedUndoString = resourcePackage.getStringForKey(undoKey);
    }
    
    public WmiDrawingPalette getHUD(){
    	return this.hud;
    }

    /**
     * Applies the exchange to the worksheet's default drawing attributes, then to every current
     * drawing context. It issues one model.update if any drawing changed. The checkbox is only
     * ticked after a successful pass.
     */
    public void updateCurrentModels(WmiDrawingPalette.AttributeExchange ae) {
    	
    	//current worksheet for the front most HUD
    	WmiMathDocumentView view = hud.getActiveWorksheetView();
    	//current drawing contexts for the front most HUD
    	G2DView[] currentDrawings = hud.getCurrentContextViews();

    	//return if we shouldn't be updating anything
    	if( view == null ){
    		// Without a worksheet view there is nothing to lock, and the checkbox is left as it
    		// is.
    		return;
    	}
    	
    	boolean updated = false;
    	// Decided before taking the lock so every attribute set sees the same value. The property
    	// is enabled only when the box is neither ticked nor armed by a press in progress.
    	boolean willEnableProperty = false;
    	if( !propertyEnabledCheckBox.getModel().isArmed() &&
    		!propertyEnabledCheckBox.isSelected() ){
    		willEnableProperty = true;
    	}
    	    	
    	// If the write lock is not obtained, nothing is changed and updated stays false.
    	if( WmiModelLock.writeLock(view.getModel(), true) ){
    		try{
    			WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
    	        WmiAttributeSet worksheetAttrs = model.getActiveDrawingAttributes();
    	        
    	        //update the default values of the HUD
    	        updateAttributes(ae, worksheetAttrs, null, willEnableProperty);
    	        
    	        //be sure to only update the current models if we are actually editing another drawing right now
    	        if( currentDrawings != null && currentDrawings.length != 0){
    	        
					int numContexts = currentDrawings.length;
					for( int i = 0; i < numContexts; i++ ){
						WmiView currentView = currentDrawings[i];
						WmiModel currentModel = null;
						if( currentView != null ){
							currentModel = currentView.getModel();
						}
						if( currentModel != null && updateAttributes(ae, currentModel.getAttributes(), currentModel, willEnableProperty) ){
							updated = true;
						} 
	    	        }
					
					// A single update after the loop records all contexts as one undo step.
					if( updated ){
	    	        	try {
	    					model.update(localizedUndoString);
	    				} catch (WmiNoUpdateAccessException e) {
	    					WmiErrorLog.log(e);
	    				}
	    	        }
	    		}else{
					//we're not editing another drawing
					updated = true;
				}
    		} catch (WmiNoWriteAccessException e) {
    			WmiErrorLog.log(e);
    		} catch (WmiNoReadAccessException e) {
    			WmiErrorLog.log(e);
			} finally{
				// The unlock is in finally so the lock is released even when an access exception
				// was logged.
				WmiModelLock.writeUnlock(view.getModel());
			}
    	}
    	   	
    	//be sure to only change the enabled status on successful updates
    	if( updated ){
    		// When no drawing is being edited, updated was forced true, so the box ticks even if
    		// the defaults did not change.
    		if( willEnableProperty ){
    			propertyEnabledCheckBox.setSelected(true);
    		}
    	}
    }
    
    /**
     * Only G2DAttributeSet is handled; any other set returns false. A null model means the set is
     * edited in place with no addAttributes. Returns whether the exchange changed anything.
     */
    private boolean updateAttributes(WmiDrawingPalette.AttributeExchange ae, WmiAttributeSet attrs, WmiModel model, boolean willEnableProperty) throws WmiNoWriteAccessException{
    	boolean updated = false;
    	if( attrs instanceof G2DAttributeSet ){
    		G2DAttributeSet g2DModelAttrs = (G2DAttributeSet)attrs;
    		updated = ae.updateAttributes(attrs);
    		//be sure to only call didEnableProperty on an successful atrribute update
    		if( updated ){
    			if( willEnableProperty ){
    				// This runs on the same object later passed to addAttributes, so defaults the
    				// hook writes reach the model too.
    				didEnableProperty(ae, g2DModelAttrs);
    			}
    			//only update the model if one is passed in
    			if( model != null ){
    				model.addAttributes(attrs);
    			}
    		}
    	}
    	return updated;
    }

    /**
     * No-op by default; called only when the property is first being enabled.
     */
    protected void didEnableProperty(WmiDrawingPalette.AttributeExchange ae, G2DAttributeSet currentModelAttrs){
    	//can be used by subclasses to update default values when an attribute is first added
    }
    
    public boolean isPropertyEnabled(){
    	return propertyEnabledCheckBox.isSelected();
    }

    /**
     * Signal to the document and undo buffer that a lengthy series of change are being received.
     * Used on the start of a color-wheel drag for example
     */
    protected void beginEdit() {
        WmiMathDocumentView view = hud.getActiveWorksheetView();
        G2DView[] currentDrawing = hud.getCurrentContextViews();
        // Same condition as endEdit, so begin and end pair up as long as the drawing context does
        // not change between them.
        if (view != null && currentDrawing != null && currentDrawing.length > 0) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
            model.getUndoManager().beginEdit(localizedUndoString);
        }
    }

    /**
     * Signal to the document and undo buffer that a lengthy series of changes has ended.
     * Should be called at the end of any action that called beginEdit previously, at the end of a color-wheel drag for example.
     */
    protected void endEdit() {
        WmiMathDocumentView view = hud.getActiveWorksheetView();
        G2DView[] currentDrawing = hud.getCurrentContextViews();
        if (view != null && currentDrawing != null && currentDrawing.length > 0) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
            model.getUndoManager().endEdit();
        }        
    }
    
    /**
     * Brackets a color-wheel drag in one undo edit. Cancel also calls endEdit so every begin is
     * closed.
     */
    protected abstract class ColorChooserAdapter implements WmiColorChooserListener{
    	public void colorSelectionFinished() {
    		endEdit();
    	}

    	public void colorSelectionStarted() {
    		beginEdit();
    	}

    	public void colorSelectionCanceled() {
    		endEdit();
    	}
    }
}
