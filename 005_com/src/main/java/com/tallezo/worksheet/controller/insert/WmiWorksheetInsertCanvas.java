package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.event.ActionEvent;

/**
 * Inserts a canvas.
 */
public final class WmiWorksheetInsertCanvas extends WmiWorksheetInsertCommand {

	private static final long serialVersionUID = 0L;

	/**
     * Name of the command, should match the key in the command resource bundle.
     */
    public static final String COMMAND_NAME = "Insert.Canvas";

    /**
     * Constructor for WmiWorksheetInsertCanvas
     */
    public WmiWorksheetInsertCanvas() {
        super(WmiWorksheetInsertCanvas.COMMAND_NAME);
    }


   /**
     * {@inheritDoc}
     */
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = this.getDocumentView(e);
        if (view instanceof WmiWorksheetView) {
        	WmiWorksheetView worksheetView = (WmiWorksheetView)view.getDocumentView();
            try {
                // Index and update failures are logged rather than passed on, so a failed
                // insertion leaves the command quiet.
                this.insertCanvas(worksheetView);
            } catch (WmiModelIndexOutOfBoundsException exception) {
                WmiErrorLog.log(exception);
            } catch (WmiNoUpdateAccessException updateException) {
                WmiErrorLog.log(updateException);
            }
        }
    }

    /**
     * Creates the basic version of the canvas, without modes or included Graphics2D
     * content.
     * 
     * @param model The worksheet model the canvas belongs to.
     * 
     * @return The canvas model.
     * @throws WmiNoWriteAccessException 
     */
    protected G2DCanvasModel createCanvas(WmiWorksheetModel model) throws WmiNoWriteAccessException{
    	// Defaults: white background, a light gray grid spaced 30 both ways with both grids shown,
    	// and a 600 by 360 size.
    	G2DCanvasModel canvasModel = new WmiDrawingCanvasModel(model);
    	canvasModel.addAttribute("canvas-background-color", Color.WHITE);
    	canvasModel.addAttribute("canvas-grid-color", Color.LIGHT_GRAY);
	    canvasModel.addAttribute("canvas-grid-h-space", new Integer(30));
	    canvasModel.addAttribute("canvas-grid-v-space", new Integer(30));
	    canvasModel.addAttribute("canvas-show-h-grid", Boolean.TRUE);
	    canvasModel.addAttribute("canvas-show-v-grid", Boolean.TRUE);
	    canvasModel.addAttribute("width", new Integer(600));
	    canvasModel.addAttribute("height", new Integer(360));
        // Make the label reference a valid value
        canvasModel.addAttribute(WmiCaptionAttributeSet.LABEL_REFERENCE, WmiNumberedElementAttributeSet.DEFAULT_LABELREFERENCE);
        // Do not show any caption by default
        canvasModel.addAttribute(WmiCaptionAttributeSet.DRAW_CAPTION, Boolean.FALSE);
        // Default caption position and alignment
        canvasModel.addAttribute(WmiCaptionAttributeSet.CAPTION_POSITION, 1);
        canvasModel.addAttribute(WmiCaptionAttributeSet.CAPTION_ALIGNMENT, 0);
	    return canvasModel;
    }

    /**
     * Inserts a Canvas into the worksheet. The model generated
     * is a worksheet sub-class (WmiDrawingCanvasModel) wrapped in a centred text field
     * inside a new execution group.
     *
     * @param view The view which contains the worksheet model to insert the model into.
     * @throws WmiNoReadAccessException 
     * @throws WmiModelIndexOutOfBoundsException 
     * @throws WmiNoUpdateAccessException 
     * @throws WmiNoWriteAccessException 
     */
    private void insertCanvas(WmiWorksheetView view) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException {
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        
    	// Nesting is execution group, then a centred text field, then the canvas. The canvas must
    	// be inside the group before insertion so the whole tree goes in as one unit.
    	WmiExecutionGroupModel canvasExecGroupModel = new WmiExecutionGroupModel(model);
    	WmiTextFieldModel canvasTextFieldModel = new WmiTextFieldModel(model);
    	canvasTextFieldModel.addAttribute("alignment", "centred");
    	canvasExecGroupModel.appendChild(canvasTextFieldModel);
    	G2DCanvasModel canvasModel = createCanvas(model);
    	canvasTextFieldModel.appendChild(canvasModel);
        // Perform the insertion, then format it.
    	if (performInsert(view, canvasExecGroupModel, 1, EXEC_CONTAIN_TAGS)) {
       		// Formatting, the model update and scrolling happen only when the insertion succeeded;
       		// otherwise the model is left untouched.
       		formatGroup(canvasExecGroupModel);	
       		model.update(getResource(5));
    		scrollToInsertedView(view, canvasExecGroupModel);

    		// The view looked up here belongs to the canvas model, not the execution group. The
    		// marker is set after update and scrolling, once that view exists.
    		WmiResizableContainerView executionGroupView = (WmiResizableContainerView)WmiViewUtil.modelToView(view, canvasModel, 0);
            executionGroupView.setPositionMarker(0);
    	}
    }
}
