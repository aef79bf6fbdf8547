/*
 * Shows one of two children for a MapleTA text field: an authoring text view built from the
 * model's authoring part, or an assignment inline view built from its assignment part.
 * getCurrentView picks which one by asking the worksheet manager whether this document's worksheet
 * view is in MapleTA assignment mode. Drawing, layout, size, offsets and navigation are all
 * forwarded to that child, so this view's geometry is the child's. Caret and traversal calls reach
 * the authoring child only while it is current; in assignment mode they return fixed defaults or
 * do nothing.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMapleTACompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.model.WmiMapleTATextModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A view for MapleTA text fields which supports two different view types:
 * an authoring view and an assignment view.
 */
public class WmiMapleTATextView extends WmiNonSplitableInlineView implements WmiMapleTACompositeView,
        WmiTraversableView {

    /**
     * Creates a new <code>WmiMapleTATextView</code> from the given model.
     */
    public WmiMapleTATextView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
        // Children are created only for a WmiMapleTATextModel, and the append order fixes the
        // authoring view at index 0 and the assignment view at index 1, which every getChild(0)
        // and getChild(1) below depends on.
        if(model instanceof WmiMapleTATextModel) {
            WmiMapleTATextModel taModel = (WmiMapleTATextModel)model;
            try {
                WmiTextView authoringView = new WmiTextView(taModel.getAuthoringModel(), docView);
                authoringView.updateView();
                appendView(authoringView);
                WmiInlineView assignmentView = new WmiInlineView(taModel.getAssignmentModel(), docView);
                assignmentView.updateView();
                appendView(assignmentView);
            } catch(WmiNoReadAccessException e) {
                // The failure is logged and construction goes on, so the view may hold fewer than
                // two children if reading the model fails partway.
                WmiErrorLog.log(e);
            }
        }
    }
    
    public WmiGenericView getCurrentView(){
        // With no children (length 0) the starting value is null, and it stays null if the
        // worksheet lookups below do not replace it.
        WmiGenericView currentView = (this.length > 0) ? getAuthoringView() : null;
        // The authoring child, if any, is used when there is no worksheet instance, worksheet manager or model. The
        // assignment child is chosen only when the worksheet view is in MapleTA assignment mode.
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        if (worksheet != null){
            WmiWorksheetManager manager = worksheet.getWorksheetManager();
            if (manager != null && getModel() != null){                
                // The model's document is cast to a worksheet model so the manager can find the
                // worksheet view that decides the mode.
                WmiWorksheetModel wsModel = (WmiWorksheetModel) getModel().getDocument();
                WmiWorksheetView worksheetView = manager.getViewForModel(wsModel);
                if (worksheetView != null && worksheetView.isMapleTAAssignmentMode()){
                    currentView = (WmiInlineView)getChild(1);
                }else{
                    currentView = (WmiTextView)getChild(0);
                }
            }
        }
        return currentView;
    }
    
    public WmiTextView getAuthoringView() {
        return (WmiTextView)getChild(0);
    }

    public WmiInlineView getAssignmentView() {
        return (WmiInlineView)getChild(1);
    }
    
    public void layoutView() throws WmiNoReadAccessException {
        // Only the child now shown is laid out before the superclass layout; the hidden child
        // keeps its old layout until it becomes current and layout runs again.
        getCurrentView().layoutView();
        super.layoutView();
    }
    
    public void draw(Graphics g, WmiRenderContext context, Rectangle r) {
        // Only the current child is painted; the hidden child is never drawn.
        getCurrentView().draw(g, context, r);
    }

    public void updateView() throws WmiNoReadAccessException{ 
        // Both children are refreshed whatever the mode, so a later mode switch shows up-to-date
        // content.
        getChild(0).updateView();        
        getChild(1).updateView();
        super.updateView();
    }
        
    /**
     * This getter and the size and offset getters and setters after it all forward to the current
     * child, so this view holds no geometry of its own.
     */
    public int getBaseline() {
        return getCurrentView().getBaseline();
    }
    
    public int getHeight() {
        return getCurrentView().getHeight();
    }

    public int getHorizontalOffset(){
        return getCurrentView().getHorizontalOffset();
    }
    
    public int getVerticalOffset(){
        return getCurrentView().getVerticalOffset();
    }

    public int getWidth() {
        return getCurrentView().getWidth();
    }

    public WmiPositionedView getViewForNavigation(int direction, Point p){
        return getCurrentView().getViewForNavigation(direction, p);
    }
    
    public void addNavigationLinks() {
        getCurrentView().addNavigationLinks();
    }

    public WmiPositionedView getNearestChildView(Point p) {
        // The current child is returned whatever the point is, since only one child is ever
        // visible.
        return getCurrentView();
    }
    
    public void setBaseline(int baseline){
        getCurrentView().setBaseline(baseline);
    }

    public void setHeight(int height){
        getCurrentView().setHeight(height);
    }

    public void setHorizontalOffset(int offset){
        getCurrentView().setHorizontalOffset(offset);
    }
    
    public void setVerticalOffset(int offset){
        getCurrentView().setVerticalOffset(offset);
    }

    public void setWidth(int width){
        getCurrentView().setWidth(width);
    }


    public WmiViewPath createViewPath(int offset) {
        // In assignment mode no view path is made and getOffset below returns 0, so the caret
        // cannot be placed inside the assignment child.
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().createViewPath(offset) : null;
    }

    public int getOffset(Point p) {
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().getOffset(p) : 0;
    }

    public int getChildCount() {
        // At most one child is reported even though two are held, so callers walking the children
        // see only one.
        return (this.length > 0) ? 1 : 0;
    }
  
    public int getTraversableCount() {
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().getTraversableCount() : 0;
    }

    /**
     * Retrieves the traversal type for this view.  That is, whether this
     * view should be traversed entirely, not at all, or entered.
     *
     * @return one of <code>TRAVERSE_ENTER</code>,
     * <code>TRAVERSE_ENTIRE<code>, or <code>TRAVERSE_NONE</code>
     */
    public int getTraversalType() {
        // In assignment mode a fixed type of 8 is returned instead of the authoring child's type.
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().getTraversalType() : 8;
    }
    
    public boolean isRepeatable() {
        return (getCurrentView() == getAuthoringView()) ? getAuthoringView().isRepeatable() : false;
    }

    public void setPositionMarker(int offset) {
        // In assignment mode the request is ignored and no marker is set.
        if (getCurrentView() == getAuthoringView()) {
            getAuthoringView().setPositionMarker(offset);
        }
    }
    
    /**
     * Returns the bounding rectangle for this element. This is used for
     * focused views which move.
     * 
     * @return bounding rectangle for this view.
     */
    public Rectangle getBounds(){
        // The bounds come from the current child's offsets and size, so a focused view that moves
        // is tracked through whichever child is shown.
        return new Rectangle(getCurrentView().getHorizontalOffset(), getCurrentView().getVerticalOffset(), getCurrentView().getWidth(), getCurrentView().getHeight());        
    }
}
