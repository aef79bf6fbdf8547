package com.tallezo.worksheet.view.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.plot.WmiNonStretchyResizeDecorator;
import com.tallezo.worksheet.view.WmiWorksheetPlotView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * View for Plot components when used as an embedded component.
 */
public class WmiEmbeddedPlotView extends WmiWorksheetPlotView implements EmbeddedPlotView {

    private JComponent plotContainer = null;
    
    public WmiEmbeddedPlotView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    protected JComponent getPlotContainer() {
        return this.plotContainer;
    }
    
    public void setPlotContainer(JComponent container) {
        this.plotContainer = container;
        if (plotContainer != null) {
            plotContainer.addMouseListener(mouseHandler);
            plotContainer.addMouseMotionListener(mouseHandler);
        }
    }

    /**
     * The region is relative to the enclosing WmiECPlotView. The loop adds the offsets of this
     * view and of each parent below that one. With offsets (5, 3) and (10, 0) and a border of 1,
     * the region starts at (16, 4).
     */
    protected Rectangle getPlotRegion() {
        Dimension offset = new Dimension();
        WmiPositionedView theParentView = this;
        
        // The WmiECPlotView's own offset is never added. If no such parent exists, the walk stops
        // at the top view. Every parent met on the way must be a WmiPositionedView.
        while ( !(theParentView instanceof WmiECPlotView) && (theParentView.getParentView() != null)) {
            offset.width += theParentView.getHorizontalOffset();
            offset.height += theParentView.getVerticalOffset();
            theParentView = (WmiPositionedView)theParentView.getParentView();
        }
        
        int resizeBorderThickness = getResizeBorderThickness();
        Rectangle r = new Rectangle();
        r.x = offset.width + resizeBorderThickness;
        r.y = offset.height + resizeBorderThickness;

        try {
            r.width = getContentsVisibleWidth();
            r.height = getContentsVisibleHeight();
        } catch (NoReadAccessException e) {
            r.width = this.width - 2 * resizeBorderThickness;
            r.height = this.height - 2 * resizeBorderThickness;
            ExceptionDialog.report(e);
        }                
        
        return r;
    }

    public void forceInitialize() {
        super.forceInitialize();
        setLiveView(this);
        // Force re-layout
        this.cacheValid = false;
        updateCache();
    }

    protected int getResizeBorderThickness() {
        // TODO:  Do something more sophisticated here based on e.g. window actions/styles
        return 1;
    }
    
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiNonStretchyResizeDecorator(documentView);
    }
    
    /**
     * The height comes from the model's "height" attribute. A missing model gives 400, and values
     * below 1 also become 400. A non-numeric attribute throws NumberFormatException.
     */
    protected int getContentsVisibleHeight() throws NoReadAccessException {
        int retval = 400;
        
        ModelNode modelNode = getModel();
        if (modelNode != null) {
            AttributeSet3 attribs = modelNode.getAttributes();
            retval = Integer.parseInt(attribs.getValue("height").toString());
            if (retval < 1) {
                retval = 400;
            }

            WmiPositionedView parentView = (WmiPositionedView)getParentView();
            if (parentView != null) {
                int heightConstraint = ((WmiPositionedView)getParentView()).getHeightConstraint();

                if (retval < 0) {
                    retval = heightConstraint;

                    // If the size attributes are still not specified, use the container size
                    // (-1 means the constraint is unspecified)
                    if ((retval == -1) && useParentWidth) {
                        retval = parentView.getWidthConstraint(true);
                    }
                    if (retval == -1) {
                        retval = 400;
                    }
                } else {
                    // the width attribute is read here but its value is not used
                    Integer.parseInt(attribs.getValue("width").toString());
                }

                // If the dimensions of the embedded component are still
                // specified in absolute pixels and they exceed the constraints
                // of its container, limit to the constraint.
                if ((heightConstraint > 0) && 
                    (heightConstraint != -1) && 
                    (retval > heightConstraint)) {
                    retval = heightConstraint;
                }
            }
        }
        
        return retval;
    }
    
    /**
     * The width comes from the "width" attribute with the same rules as the height: no model or a
     * value below 1 gives 400. A positive container width constraint is an upper bound, so 800
     * inside a 600-wide container gives 600.
     */
    protected int getContentsVisibleWidth() throws NoReadAccessException {
        int retval = 400;
        
        ModelNode modelNode = getModel();
        if (modelNode != null) {
            retval = Integer.parseInt(modelNode.getAttributes().getValue("width").toString());
            if (retval < 1) {
                retval = 400;
            }

            WmiPositionedView parentView = (WmiPositionedView)getParentView();
            if (parentView != null) {
                // The height is ignored when taking the container's width constraint, except in
                // print view.
                boolean ignoreHeight = !getDocumentView().isPrintView();
                int widthConstraint = parentView.getWidthConstraint(ignoreHeight);

                // If the size attributes are still not specified, use the container size
                if (retval < 0) {
                    retval = widthConstraint; 
                }

                if (retval == -1) {
                    retval = 400;
                }

                // If the dimensions of the embedded 2D component are still
                // specified in absolute pixels and they exceed the constraints
                // of its container, limit to the constraint.
                if ((widthConstraint > 0) && 
                    (widthConstraint != -1) && 
                    (retval > widthConstraint)) {
                    retval = widthConstraint;
                }
            }
        }
        
        return retval;
    }

    /**
     * Get the live state of the view. Only one PlotView can be
     * live at any given moment, but you can't be sure which one
     * is currently live.
     *
     * @return the live state, ie: true means the view is currently live
     */
    public boolean isLive() {
        return this.live;
    }

    /**
     * Computes a layout for this view.
     *
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     */
    public void layoutView() throws NoReadAccessException {

        // Clearing the cache first makes every layout pass recompute, instead of reusing values
        // from an earlier size.
        invalidateCache();

        super.layoutView();

        // A repaint is requested only when layout has flagged one.
        if (this.needsRepaint) {
            triggerRepaint();
        }
    }
}
