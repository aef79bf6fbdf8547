package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMapleTACompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.math.WmiMathIdentifierView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.model.WmiMapleTAVariableModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Shows a MapleTA variable through one of two children, chosen by the worksheet view's mode.
 * Layout, drawing and navigation are delegated to the chosen child.
 */
public class WmiMapleTAVariableView extends WmiNonSplitableInlineView implements WmiMapleTACompositeView, WmiTraversableView
{
    private WmiMathIdentifierView authoringView = null;
    private WmiArrayCompositeView assignmentView = null;
    
    public WmiMapleTAVariableView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
        
        // Child order is fixed here: the authoring identifier view is at index 0 and the
        // assignment view at index 1. getCurrentView and both accessors depend on that order.
        if (model instanceof WmiMapleTAVariableModel){
            try{
                WmiMapleTAVariableModel varModel = (WmiMapleTAVariableModel) model;
                this.authoringView = new WmiMathIdentifierView(varModel.getVariableName(), docView);
                // Each child is updated here because this view's own updateView does nothing.
                this.authoringView.updateView();
                appendView(this.authoringView);
                
                WmiIdentifierModel varNameModel = (WmiIdentifierModel) varModel.getChild(0);
                
                WmiMathModel varValModel = varModel.getVariableValue();
                
                this.assignmentView = new WmiMathInlineView(varValModel, docView);
                this.assignmentView.updateView();
                appendView(this.assignmentView);
            } catch (WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }
        }
    }        
    
    /**
     * Returns child 1 in assignment mode and child 0, if any, in every other case, including when
     * there is no worksheet instance, no worksheet manager or no model.
     */
    public WmiGenericView getCurrentView(){
        WmiGenericView toRtn = (this.length > 0) ? getAuthoringView() : null;
        
        WmiWorksheet ws = WmiWorksheet.getInstance();
        if (ws != null){
            WmiWorksheetManager manager = ws.getWorksheetManager();
            if (manager != null && this.getModel() != null){
                // The mode is read on every call. Switching between authoring and assignment mode
                // changes which child is measured, drawn and navigated without rebuilding the
                // children.
                WmiWorksheetView wsView = manager.getViewForModel((WmiWorksheetModel) this.getModel().getDocument());
                // If we're in MapleTA assignment mode 
                if (wsView != null && wsView.isMapleTAAssignmentMode()){
                    toRtn = (WmiArrayCompositeView) getChild(1);
                // Otherwise use the authoring view
                } else {
                    toRtn = (WmiMathIdentifierView) getChild(0);
                }
                
            }
        }
        
        return toRtn;
    }
    
    public WmiMathIdentifierView getAuthoringView(){
        return (WmiMathIdentifierView) this.getChild(0);
    }
    
    public WmiArrayCompositeView getAssignmentView(){
        return (WmiArrayCompositeView) this.getChild(1);
    }
    
    /**
     * Calculates a new layout for the view
     * 
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException {
        // The active child is laid out before the superclass layout, so its size is current then.
        // This view's width, height and baseline are all read from that child.
        WmiGenericView currentView = getCurrentView();
        currentView.layoutView();
        super.layoutView();
    }

    /**
     * Draws the view onto the specified <code>Graphics</code>
     * instance.
     *
     * @param g the <code>Graphics</code> to draw in.
     * @param rc the <code>WmiRenderContext</code> for the region being drawn
     * @param dirtyRegion the <code>Rectangle</code> defining the dirty region that is being repainted.
     *
     */
    public void draw(Graphics g, WmiRenderContext rc, java.awt.Rectangle dirtyRegion) {
        // Only the active child is painted; the other child is never drawn.
        this.getCurrentView().draw(g, rc, dirtyRegion);
    }

    /**
     * Intentionally empty; the child views are updated when they are
     * created in the constructor.
     *
     * @throws WmiNoReadAccessException
     */
    public void updateView() throws WmiNoReadAccessException {
    }

    // ***********************************************************************
    //      All the layout gets delegated to the selected view
    // ***********************************************************************
    
    public int getBaseline(){
        return this.getCurrentView().getBaseline();
    }
    
    public int getHeight(){
        return this.getCurrentView().getHeight();
    }
    
    /**
     * Offsets are always 0 here. Position setters are forwarded to the active child, so the real
     * offset lives in that child.
     */
    public int getHorizontalOffset(){
        return 0;
    }
    
    public int getVerticalOffset(){
        return 0;
    }

    public int getWidth(){
        return this.getCurrentView().getWidth();
    }
    
    public WmiPositionedView getViewForNavigation(int direction, Point p){
        return this.getCurrentView().getViewForNavigation(direction, p);
    }
    
    public void addNavigationLinks(){
        this.getCurrentView().addNavigationLinks();
    }

    public WmiPositionedView getNearestChildView(Point p){
        return this.getCurrentView().getNearestChildView(p);
    }
    
    public void setBaseline(int baseline){
        this.getCurrentView().setBaseline(baseline);
    }
    
    public void setHeight(int height){
        this.getCurrentView().setHeight(height);
    }
    
    public void setHorizontalOffset(int horizontalOffset){
        this.getCurrentView().setHorizontalOffset(horizontalOffset);
    }
    
    public void setVerticalOffset(int verticalOffset){
        this.getCurrentView().setVerticalOffset(verticalOffset);
    }
    
    public void setWidth(int width){
        this.getCurrentView().setWidth(width);
    }

    // ***********************************************************************
    //      End of layout delegation.
    // ***********************************************************************
    
    public WmiViewPath createViewPath(int position){
        // A path into a MapleTAVariableView is not supported
        return null;
    }
    
    public int getOffset(Point pos){
        // Offsets within this view are not supported
        return 0;
    }
    
    public int getTraversableCount(){
        // This view is never traversed into; it is treated as a single
        // unit, like a text field
        return 0;
    }
    
    public int getTraversalType(){
        return 8;
    }
    
    public boolean isRepeatable(){
        // Since this behaves like a text field, it is not repeatable
        return false;
    }
    
    public void setPositionMarker(int offset){
        // Position markers only apply to the authoring view, which is the
        // textual authoring of the MapleTA command; the view in MapleTA
        // assignment mode is not affected
        if (this.getCurrentView() == this.getAuthoringView()){
            this.getAuthoringView().setPositionMarker(offset);
        }
    }

    /**
     * Bounds use the active child's offsets, not this view's offsets, which are always 0.
     */
    public Rectangle getBounds(){
        return new Rectangle(this.getCurrentView().getHorizontalOffset(),
                                        this.getCurrentView().getVerticalOffset(),
                                        this.getCurrentView().getWidth(),
                                        this.getCurrentView().getHeight());
    }

}
