package com.tallezo.worksheet.view;

import com.tallezo.client.dag.util.WmiDagUtilities;
import com.tallezo.mathdoc.controller.WmiDocumentScroller;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;
import com.tallezo.mathdoc.view.math.WmiTraversableCompositeMathView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A view for <code>WmiLabelModel</code> objects.
 */
public class WmiLabelView extends WmiTraversableCompositeMathView
{
    /**
     * The string returned when the label cannot resolve the cross-reference.
     */
    public static final String UNKNOWN_LABEL_REFERENCE = "??"; //$NON-NLS-1$

	/**
     * How many extra pixels to repaint when necessary
     */
    private static final int REPAINT_BORDER = 1;


	/**
     * Returns the font used to display the label reference
     *
     * @return the font used to display the label reference
     */
	public static Font getLabelReferenceFont(WmiMathDocumentModel doc, int zoom, boolean printZoom, String style){
		return WmiFontResolver.getFontForStyleName(doc, zoom, printZoom, style);
	}

	public static Color getLabelColor(WmiMathDocumentModel doc, String styleName){
		Color labelColor = null;
		if (doc != null){
			WmiStyleAttributeSet labelStyle = null;
            if (WmiModelLock.readLock(doc, false)){
                try{
                	labelStyle = doc.getStyle(0, styleName);
                }catch (WmiNoReadAccessException e){

                } finally {
                    WmiModelLock.readUnlock(doc);
                }
            }
			if (labelStyle instanceof WmiFontAttributeSet){
	   			int color = ((WmiFontAttributeSet)labelStyle).getForeground();
	    		labelColor = new Color(color);
    		}
		}
		if (labelColor == null){
			labelColor = new Color(0x000000);
		}
		return labelColor;
	}
	public boolean isUnderlined(WmiMathDocumentModel doc, String styleName){
		boolean underlined = false;
		if (doc != null){
			WmiStyleAttributeSet labelStyle = null;
            if (WmiModelLock.readLock(doc, false)){
                try{
                	labelStyle = doc.getStyle(0, styleName);
                }catch (WmiNoReadAccessException e){

                } finally {
                    WmiModelLock.readUnlock(doc);
                }
            }
			if (labelStyle instanceof WmiFontAttributeSet){
				underlined = (((WmiFontAttributeSet)labelStyle).isUnderlined());
    		}
		}
		return underlined;
	}
    /**
     * The color used for the label reference number.
     */
    private Color labelColor = Color.BLACK;

    /**
     * Whether the label reference is underlined
     */
    private boolean isUnderlined = false;

    /**
     * The layout of the label reference.  Will be null if we're rendering
     * graphically (a plot or graph).
     *
     * @see #output
     * @see #draw(java.awt.Graphics, com.tallezo.mathdoc.view.WmiRenderContext, java.awt.Rectangle)
     */
    private WmiTextLayout layout = null;

    /**
     * The graphical output of a label.  Will be null if the label reference is
     * rendered as text.
     *
     * @see #layout
     * @see #draw(java.awt.Graphics, com.tallezo.mathdoc.view.WmiRenderContext, java.awt.Rectangle)
     */
    private WmiPositionedView output = null;

    /**
     * The textual representation of this label, used as a fallback when the
     * output overflows the allowable space.
     *
     * @see #layout
     * @see #processOutput(com.tallezo.worksheet.model.WmiOutputRegionModel)
     * @see #processLabel(String)
     */
    private String labelText = null;

    /**
     * The maximum size that the output is allowed to be graphically. The value
     * is derived from the enclosing view type, so is instead computed
     * during layout, and the result stored here.
     *
     * @see #processOutput(com.tallezo.worksheet.model.WmiOutputRegionModel)
     */
    private int maxSize = 0;
    
    private String formatStyle = "Equation Label";
    
    /**
     * Creates a new <code>WmiLabelView</code> object.
     * @param model the model object to attach this view to.
     */
    public WmiLabelView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }

    /**
     * Draws the this <code>WmiLabelView</code> object.
     * @param g the graphics context to use for rendering
     * @param rc the <code>RenderContext</code> this view is being
     * rendered in
     * @param bounds the area assigned for rendering this view.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle bounds)
    {
        // Only draw if this is part of the active layer.
        super.draw(g, rc, bounds);
        // Labels paint only when render layer 2 is active; the super call runs on every pass.
        if (rc.isLayerActive(2)) {
            int x = rc.getHorizontalOffset() + this.x;
            int y = rc.getVerticalOffset() + this.y;

            Color originalColor = g.getColor();

            if (rc.isMidpointSelected(this)) {
                WmiMathDocumentView docView = getDocumentView();
                if (docView == null) {
                    // If it hasn't been laid out yet, do nothing
                } else {
                    g.setColor(docView.getColor(3));
                }
            }  else {
                g.setColor(labelColor);
            }

            if (this.output != null) {
                // We'll only render one of the output or the layout.  If the
                // output is not null, it's reasonably safe to assume that the
                // viewer wants to render the output, not the label reference.
                // Out of sheer caution for older worksheets, we still check for
                // a null layout.
                rc.push(this.x, this.y);
                this.output.draw(g, rc, bounds);
                rc.pop();
            } else if (this.layout != null) {
            	// Text is drawn from its baseline, so the top of the view plus the baseline gives
            	// the drawing y.
            	this.layout.draw(g, rc, x, y + this.baseline);
                if (isUnderlined) {
                    int underY = y + this.baseline + getUnderlineVerticalOffset();
                    g.drawLine(x, underY, x + width, underY);
                }
            }

            // The caller's color is restored so the label's color does not leak into later
            // drawing.
            g.setColor(originalColor);
        }
    }

    public int getUnderlineVerticalOffset(){
    	 // One pixel scaled by zoom and rounded: zoom 100 gives 1, 250 gives 3, 40 gives 0.
    	 return Math.round(1 * getZoomFactor()/100.f);
    }
    /**
     * Update the state of this view, so that when rendered it correctly
     * displays the current state of models under it.
     *
     * @throws WmiNoReadAccessException if this view's model can't be read.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid()){
        	// if we're re-laying out, force recalculation of label number or destroy existing
            // output before re-laying out
            this.layout = null;
            this.output = null;
            this.labelText = null;
        	WmiModel model = getModel();
            WmiAttributeSet labelAttributes = (null != model) ? model.getAttributesForRead() : null;
            if (labelAttributes != null) {
                Object tag = labelAttributes.getAttribute("label");
                Object viewSpec = labelAttributes.getAttribute("view");
                if(null != tag){
                	WmiModel labeledModel = null;
                	// Outside a worksheet document no labeled model is found, and the label shows
                	// the unknown reference.
                	WmiWorksheetModel doc = (model.getDocument() instanceof WmiWorksheetModel) ? (WmiWorksheetModel)model.getDocument() :  null;
	                if(doc != null){
	                	labeledModel = doc.getLabeledModel(tag.toString());
	                }
		            if (labeledModel instanceof WmiExecutionGroupModel) {
		            	layoutExecutionGroup((WmiExecutionGroupModel)labeledModel, viewSpec);
		            } else if (labeledModel instanceof WmiNumberedAbstractArrayCompositeModel) {
		            	// Captions are trimmed, and this switches the style used for font, color
		            	// and underline in processLabel.
		            	String display = ((WmiNumberedAbstractArrayCompositeModel)labeledModel).getDisplayedCaption().trim();
		            	formatStyle = "Caption Reference";
		            	processDisplayedLabel(display);
		            } else{
		                processLabel(WmiLabelView.UNKNOWN_LABEL_REFERENCE);
		            }
                }
            }
            super.layoutView();
        }
    }

    private void layoutExecutionGroup(WmiExecutionGroupModel grouped,Object viewSpec) throws WmiNoReadAccessException{
    	boolean preferOutput = false;
    	if(viewSpec != null){
    		// The output is shown when the view attribute is exactly "output", or when the group
    		// does not show its label. Either way this needs the group to have an output region.
    		preferOutput = "output".equals(viewSpec);
    	}
        boolean prefersLable = grouped.showLabel();
        WmiOutputRegionModel outputModel = grouped.getOutput();
        if (outputModel != null && (preferOutput || !prefersLable)) {
            this.labelText = grouped.getDisplayedLabel().trim();
            processOutput(outputModel);
        } else {
        	String display = grouped.getDisplayedLabel().trim();
        	processDisplayedLabel(display);
        }
    }

    private void processDisplayedLabel(String display)throws WmiNoReadAccessException{
        // An empty or whitespace-only label shows the unknown reference rather than nothing.
        if (display.length() == 0) {
            processLabel(WmiLabelView.UNKNOWN_LABEL_REFERENCE);
        } else {
            processLabel(display);
        }
    }

    /**
     * Lays out the textual value of this label using the default rendering
     * style.
     *
     * @param value the content of the label to be laid out
     * @throws WmiNoReadAccessException if the arguments to the label cannot be
     *                                  read
     *
     * @see #processOutput(com.tallezo.worksheet.model.WmiOutputRegionModel)
     */
    private void processLabel(String value) throws WmiNoReadAccessException {
        WmiMathDocumentModel doc = (WmiMathDocumentModel) this.getDocumentView().getModel();
        // This needs a document view whose model is a WmiMathDocumentModel. Size, color and
        // underline all follow formatStyle as it is at this call.
        this.layout = WmiTextLayout.createTextLayout(
        		value,
        		getLabelReferenceFont(doc, getCorrectedZoomFactor(), this.getDocumentView().isPrintView(), formatStyle),
        		this.getDocumentView());
        this.width = this.layout.getWidth();
        this.height = this.layout.getHeight();
        this.baseline = this.layout.getBaseline();
        this.labelColor = getLabelColor(doc, formatStyle);
        this.isUnderlined = isUnderlined(doc, formatStyle);
    }

    /**
     * Returns the correct zoom factor, given the current size of this view and
     * its parents.
     *
     * @return the correct zoom factor, taking into account whether this is
     * currently part of super/subscripts.
     * @throws WmiNoReadAccessException if this view's model can't be read.
     */
    protected int getCorrectedZoomFactor() throws WmiNoReadAccessException {
        int correctedZoom = getZoomFactor();
        WmiModel current = getModel();
        WmiModel super_sub = current.getParent();
        // Only the nearest math ancestor that uses script size for the child on the path scales
        // the zoom. The break keeps nested scripts from compounding: zoom 100 gives 80, and 125
        // gives 100.
        while (super_sub instanceof WmiMathModel) {
            if (((WmiMathModel)super_sub).useScriptSize(current)) {
                correctedZoom = Math.round(correctedZoom * 0.8f);
                break;
            }
            current = super_sub;
            super_sub = current.getParent();
        }

        return correctedZoom;
    }

    /**
     * Processes an output region, rendering it graphically or, if it does not
     * fit, as plain text.
     *
     * @param outputRegion the output region to process.
     *
     * @throws WmiNoReadAccessException if the arguments to the label cannot be
     *                                  read
     *
     * @see #processLabel(String)
     */
    private void processOutput(WmiOutputRegionModel outputRegion) throws WmiNoReadAccessException {
        // maxSize is reset so that if no output view is created the width test below falls back to
        // text whenever width is positive.
        this.maxSize = 0;

        WmiViewFactory viewFactory = this.getDocumentView().getViewFactory();
        // The first MATH-tagged descendant of the region is taken to be a math wrapper model.
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(outputRegion, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
        if (mathModel == null) {
            processLabel(WmiLabelView.UNKNOWN_LABEL_REFERENCE);
            return;
        }
        this.output = (WmiPositionedView) viewFactory.createView(mathModel, this);
        if (this.output != null) {
            this.output.layoutView();
            // The limit is the line-break width of the nearest enclosing text field, or else the
            // document's break width.
            this.maxSize = this.getBreakWidth(this.output);
            this.height = this.output.getHeight();
            this.width = this.output.getWidth();
            this.baseline = this.output.getBaseline();
        }

        // if the size of this label exceeds the amount of space available,
        // then we will simply display summary information instead
        if (this.maxSize < this.width) {
            this.output = null;
            // The summary is produced from the math model's DAG.
            String summary = WmiDagUtilities.getSummary(mathModel.getDag());
            if (summary.length() > 0) {
                processLabel(summary);
            } else {
                processDisplayedLabel(this.labelText);
            }
        }
    }

    private int getBreakWidth(WmiPositionedView output) {
        int width = 0;

        WmiCompositeView parent = output.getParentView();
        WmiTextFieldView textField = null;
        // Walks up the view chain and stops at the first WmiTextFieldView ancestor.
        while (parent != null) {
            if (parent instanceof WmiTextFieldView) {
                textField = (WmiTextFieldView)parent;
                break;
            }
            parent = parent.getParentView();
        }
        if (textField == null) {
            // just get the default content width from the document
            width = output.getDocumentView().getBreakWidth();
        } else {
            width = textField.getLinebreakWidth();
        }
        return width;
    }

    /**
     * Attach a position marker to this view on either the left of right
     * side, depending on the value passed into this method.
     * @param offset must be WmiView.LEFT_OF_VIEW or WmiView.RIGHT_OF_VIEW
     */
    public void setPositionMarker(int offset)
    {
        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null) {
            // The marker is installed before it is shown, and showing repaints the label and gives
            // it focus.
            WmiLabelMarker marker = new WmiLabelMarker(docView, this, offset);
            docView.setPositionMarker(marker);
            marker.show();
        } else {
            WmiErrorLog.log(new Exception("unable to find document view")); //$NON-NLS-1$
        }
    }

    /**
     * Retrieves the traversal type for this view.  That is, whether this
     * view should be traversed entirely, not at all, or entered.
     *
     * @return one of <code>TRAVERSE_ENTER</code>,
     * <code>TRAVERSE_ENTIRE<code>, or <code>TRAVERSE_NONE</code>
     */
    public int getTraversalType()
    {
        return 1;
    }

    /**
     * Returns the offset that corresponds to visual location of the
     * given point.
     * Returns 1 for points in the right half of the view and 0 otherwise,
     * so that entering a label to the left puts the caret on the left,
     * and right puts it on the right.
     *
     * @param p the location that is being mapped.
     */
    public int getOffset(Point p)
    {
        // Integer halving: with width 10, x = 5 maps to 0 and x = 6 maps to 1.
        if (p.x > this.width / 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * A position marker that covers the whole label view rather than a caret inside text. Offset 0
     * marks the left side and any other value marks the right side.
     */
    public class WmiLabelMarker extends WmiViewlessPositionMarker
    {
        private WmiMathDocumentView docView;
        private WmiLabelView labelView;
        private WmiModel labelModel;
        private int offset = 0;
        private boolean visible = false;

        public WmiLabelMarker(WmiMathDocumentView docView, WmiLabelView labelView, int offset){
            super();
            this.offset = offset;
            this.docView = docView;
            this.labelView = labelView;
            this.labelModel = labelView.getModel();
        }

        public Rectangle getBounds(){
            return this.labelView.getBounds();
        }

        public WmiModelPosition getModelPosition(){
            WmiModelPosition pos = null;
            if (this.labelView != null){
                WmiModel model = this.labelView.getModel();
                pos = new WmiModelPosition(model, this.getOffset());
            }
            return pos;
        }

        public WmiViewPath getViewPath() throws WmiNoReadAccessException{
            return new WmiViewPath(this.labelView);
        }

        public void hide(){
            Point p = WmiViewUtil.getAbsoluteOffset(this.labelView);
            // The repaint area is enlarged by REPAINT_BORDER on every side. With a border of 1, a
            // 40×12 view repaints 42×14 starting one pixel up and left.
            this.docView.repaint(
            		p.x - REPAINT_BORDER,
            		p.y - REPAINT_BORDER,
            		this.labelView.getWidth() + 2 * REPAINT_BORDER,
            		this.labelView.getHeight() + 2 * REPAINT_BORDER);

            this.docView.setFocusedView(null);
            this.visible = false;
        }

        public boolean isReadOnly() throws WmiNoReadAccessException{
           return false;
        }

        public boolean isVisible(){
            return this.visible;
        }

        public void paint(Graphics g) {
            if (this.visible){
                Point p = WmiViewUtil.getAbsoluteOffset(this.labelView);
                int left = p.x;
                // The minus one keeps the lines inside the view's bounds: a 40-pixel-wide view at
                // x = 0 has its right edge at 39.
                int right = left + this.labelView.getWidth() - 1;
                int top = p.y;
                int bottom = top + this.labelView.getHeight() - 1;
                // This draws an L along the left and bottom edges for the left side, or along the
                // right and bottom edges otherwise.
                if (this.offset == 0) {
                    g.drawLine(left, top, left, bottom);
                    g.drawLine(left, bottom, right, bottom);
                } else {
                    g.drawLine(right, top, right, bottom);
                    g.drawLine(right, bottom, left, bottom);
                }
            }
        }

        public void resync() throws WmiNoReadAccessException{
            // The view is looked up again from the stored model because the earlier view may have
            // been replaced. If no label view is found, the marker is removed from the document.
            WmiView view = WmiViewUtil.modelToView(this.docView, this.labelModel, 0);
            if (view instanceof WmiLabelView) {
                this.labelView = (WmiLabelView) view;
                this.show();
            } else {
                this.docView.setPositionMarker(null);
            }
        }

        public void scrollVisible(){
            WmiDocumentScroller.scrollVisible(docView, WmiDocumentScroller.getViewBounds(this.labelView));
        }

        public void show(){
            Point p = WmiViewUtil.getAbsoluteOffset(this.labelView);
            this.docView.repaint(p.x, p.y, this.labelView.getWidth(), this.labelView.getHeight());
            this.docView.setFocusedView(this.labelView);
            this.visible = true;
        }

        public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException{
            // Moves onto label models are ignored here, and so is a null model or document view.
            if (this.docView != null && model != null && !(model instanceof WmiLabelModel)){
                WmiView view = WmiViewUtil.modelToView(this.docView, model, offset);
                if (view instanceof WmiPositionedView) {
                    if (view instanceof WmiTextView) {
                        // Text views take offsets relative to their own start: a model offset 13
                        // in a view starting at 10 becomes 3.
                        offset -= ((WmiTextView)view).getStartOffset();
                    }
                    ((WmiPositionedView)view).setPositionMarker(offset);
                } else {
                    this.docView.setPositionMarker(null);
                }
            }
        }

        public WmiPositionedView getView(){
            return this.labelView;
        }

        public int getOffset(){
            return this.offset;
        }

    }

}
