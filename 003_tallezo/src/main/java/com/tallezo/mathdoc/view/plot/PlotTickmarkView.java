/*
 * Draws a single tick mark at the point given by an ExpressionPlot model, with an optional label
 * child placed beside it. preLayoutCalculations reads the axis type as the tick style and derives
 * tickSpacing from the axis font size and the plot view size. It then computes labelOffsets (where
 * the label sits relative to the tick point) and viewOffsets (the top-left corner of bounds
 * covering both tick and label), and sets width and height. layoutView applies labelOffsets to the
 * label child, and createAtoms has the first view of the canvas convert the single data point into
 * drawing atoms. Callers can later replace or shift the label offsets, which moves the label.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.ExpressionPlot;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class PlotTickmarkView extends AbstractPlot2DComponentView{

	/**
	 * Cleared through setDrawLabel to skip drawing the label child; the label is still laid out.
	 */
	private boolean drawLabel = true;
	/**
	 * Replaced by the axis type in preLayoutCalculations. Only styles 0 to 3 set offsets and size;
	 * any other value leaves the offsets at zero and width and height unchanged.
	 */
	private int tickStyle = 2;
	/**
	 * Set in preLayoutCalculations from the axis font size and the plot view size.
	 */
	private float tickSpacing; // total height or width of the ticks area
	private float [] labelOffsets = new float[]{0,0}; // offset from origin based on tickStyle of label if it exists
	private float [] viewOffsets = new float[]{0,0}; // offset of this view and label combined in order to make room for the label

	/**
     * Factor applied to the tick spacing when placing the label.
     */
    private static float getTickSpacingFactor(int tickStyle) {
        // Styles 0 and 1 move the label vertically and use 1.5; every other style uses 1.75.
        switch (tickStyle) {
            case 0:
            case 1:
                return 1.5f;

            default:
                return 1.75f;
        }
    }

	public PlotTickmarkView(ModelNode model, WmiMathDocumentView view){
		super(model,view);
	}

	public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] min, boolean[] isMaxs) throws NoReadAccessException{
        // The arguments are ignored; the enumeration reads tickStyle and tickSpacing at the moment
        // it is queried.
        return new TickmarkLayoutEnumeration();
	}

	public boolean isSelectable(){
		return false;
	}

	public void doDraw(Graphics2D g, WmiRenderPath renderPath, Rectangle paintRegion ){

        // draw the tick marks, then the label
        drawAtoms(g, renderPath);

        // The label children are drawn after the tick atoms, so they paint over them.
        if (drawLabel){
	        int xOff = renderPath.getHorizontalOffset();
	        int yOff = renderPath.getVerticalOffset();

	        // The label was positioned in absolute coordinates by layoutLabelView, so the
	        // render-path offset is removed before drawing the children and restored afterwards.
	        g.translate(-xOff, -yOff);

	        for(int childNum = 0; childNum < this.getChildCount(); childNum++){
	            WmiPositionedView positionedView = (WmiPositionedView)this.getChild(childNum);
	            positionedView.draw(g, renderPath, paintRegion);
	        }

	        g.translate(xOff, yOff);
        }
    }

	public void setDrawLabel(boolean draw){
		drawLabel = draw;
	}

	public void layoutView() throws NoReadAccessException{
        if (!this.isLayoutValid()) {

        	// layout the label
        	if(getChildCount() > 0){
	        	// The label is positioned before the superclass layout runs.
	        	layoutLabelView();
        	}

            super.layoutView();
            markValid(1);
        }
    }

	private void layoutLabelView(){
        // position the label based on the tick marks
        WmiPositionedView label = getLabelView();
        if(label != null){
        	Point2D origin = getAbsoluteViewPosition();

        	// The label position is the tick's absolute point plus labelOffsets, truncated to int.
        	label.setHorizontalOffset((int)(origin.getX() + labelOffsets[0]));
        	label.setVerticalOffset((int)(origin.getY() + labelOffsets[1]));
        }
	}


    /**
     * Calculates the default label offsets from the tick style and the label size,
     * and sets the width and height of this view accordingly.
     * */
    private void calculateDefaultLabelOffsets(){  	
    	float offsetX = 0.0f;
    	float offsetY = 0.0f;
    	// For example, tickSpacing 14 with style 2 gives 14*1.75 = 24.5.
    	float spacing = tickSpacing * getTickSpacingFactor(tickStyle);
    	int textHeight = 0;
    	int textWidth = 0;

    	// size of the label
    	WmiPositionedView label = getLabelView();
    	if(label != null){
    		textWidth = label.getWidth();
    		textHeight = label.getHeight();
    	}

        switch(tickStyle){
            case 0:
                // The division is integer division done before the cast, so a width of 31 gives
                // -15, not -15.5.
                offsetX += (float)(-textWidth/2);
                // Negative y places the whole label above the tick, since AWT y grows downward.
                offsetY += (float)(-(spacing + textHeight));

                this.width = (int)textWidth;
                this.height = (int)(spacing + textHeight);

                break;

            case 1:
                offsetX += (float)(-textWidth/2);
                // The label's top starts one spacing below the tick.
                offsetY += (float)(spacing);

                this.width = (int)textWidth;
                this.height = (int)(spacing + textHeight);
                break;

            case 2:
                // With spacing 24.5, a width of 30 and a height of 12, this gives offsetX -54.5
                // and offsetY -6, and sets width to 54 and height to 12.
                offsetX += (float)-(spacing+textWidth);
                offsetY += (float)(-textHeight/2);

                this.width = (int)(spacing+textWidth);
                this.height = (int)textHeight;
                break;

            case 3:
                // The label starts one spacing to the right of the tick.
                offsetX += (float)(spacing);
                offsetY += (float)(-textHeight/2);

                this.width = (int)((spacing+textWidth));
                this.height = (int)textHeight;
                break;
        }

        // These offsets are relative to the tick's absolute point, not to this view's bounds.
        labelOffsets[0] = offsetX;
        labelOffsets[1] = offsetY;
    }

    /**
     * Calculates the offset of this view's bounds, which include the label,
     * from the tick position.
     */
    private void calculateViewOffsets(){
        float xOff = labelOffsets[0];
        float yOff = labelOffsets[1];

        switch(tickStyle){
            case 0:
                viewOffsets[0] = Math.min(0, xOff); // check if the label extends to the left of the tick
                // The label lies entirely above the tick, so the bounds start at the label's top.
                viewOffsets[1] = yOff;
                break;

            case 1:
                viewOffsets[0] = Math.min(0, xOff); // check if the label extends to the left of the tick
                // The label lies below the tick, so the bounds start at the tick's own y.
                viewOffsets[1] = 0;
                break;

            case 2:
                // The label lies entirely left of the tick, so the bounds start at the label's
                // left edge.
                viewOffsets[0] = xOff;
                viewOffsets[1] = Math.min(0, yOff); // check if the label extends above the tick
                break;

            case 3:
                // The label lies to the right, so the bounds start at the tick's own x.
                viewOffsets[0] = 0;
                viewOffsets[1] = Math.min(0, yOff);
                break;
        }
    }

    Rectangle2D getAbsoluteViewBounds() throws NoReadAccessException{
    	// Laying out first keeps the offsets and size current before the bounds are built from
    	// them.
    	if(!isLayoutValid()){
    		layoutView();
    	}

    	Point2D origin = getAbsoluteViewPosition();
    	return new Rectangle2D.Double(origin.getX() + viewOffsets[0], origin.getY() + viewOffsets[1], width, height);
    }

    Rectangle2D getLabelAbsoluteBounds() throws NoReadAccessException{
    	int width = 0;
    	int height = 0;

    	WmiPositionedView label = getLabelView();

    	if(label != null){
    		// Only the label is laid out here, not this view, so labelOffsets may be out of date
    		// if this view's layout is invalid.
    		if(!label.isLayoutValid()){
    			label.layoutView();
    		}
	    	width = label.getWidth();
	    	height = label.getHeight();
    	}

    	Point2D origin = getAbsoluteViewPosition();
    	return new Rectangle2D.Double(origin.getX() + labelOffsets[0], origin.getY() + labelOffsets[1], width, height);
    }

    float[] getLabelOffsets() throws NoReadAccessException{
    	if(!isLayoutValid()){
    		layoutView();
    	}

    	// Returns a copy; offsets should be changed only through setLabelOffsets or
    	// shiftLabelOffsets.
    	return (float[])labelOffsets.clone();
    }

    void setLabelOffsets(float xOff, float yOff) throws NoReadAccessException{
    	labelOffsets[0] = xOff;
    	labelOffsets[1] = yOff;

    	// The label is moved and viewOffsets recomputed, but width and height are not
    	// recalculated.
    	layoutLabelView();
    	calculateViewOffsets();
    }

    private WmiPositionedView getLabelView(){
    	// Only the first child is treated as the label, and only when it is a positioned view.
    	if(childCount > 0 && getChild(0) instanceof WmiPositionedView){
    		return (WmiPositionedView)getChild(0);
    	}else{
    		return null;
    	}
    }

    private Point2D getAbsoluteViewPosition(){
    	Point2D origin = null;
    	// Returns null when the read lock on the model is not acquired.
    	if(ModelLock.acquireRead(getModel(), true)){
    		try{
		    	ExpressionPlot expression = (ExpressionPlot)getModel();
		    	Plot2DCanvasView axesRange = findCanvasView();
		        Plot2DViewView range = axesRange.getView(0);
		        Point2D point = (expression).getPoint();
		
		        // The model point is mapped to view coordinates through the first view of the
		        // canvas.
		        origin = range.convertOnePoint(point.getX(), point.getY());
    		}catch(NoReadAccessException e){
    			ExceptionDialog.report(e);
    		}finally{
    			// The lock is released on both success and a reported failure.
    			ModelLock.releaseRead(getModel());
    		}
    	}
    	return origin;
    }

    protected boolean clipToRange() {
        return false;
    }

    protected void createAtoms(int childCount, Color[] colors) throws NoReadAccessException {

        ExpressionPlot expression = (ExpressionPlot)getModel();

        Plot2DCanvasView axesRange = findCanvasView();
        Plot2DViewView range = axesRange.getView(0);
        Point2D point = expression.getPoint();

        // A 2x1 array: row 0 holds x and row 1 holds y of the single tick point.
        double[][] allData = new double[2][1];
        allData[0][0] = point.getX();
        allData[1][0] = point.getY();

        List coords = new ArrayList();
        // A single empty string is passed as the label text; the visible label comes from the
        // child view instead.
        range.convertTickData(allData, tickSpacing, tickStyle, new String[]{""}, coords);

        // Each call replaces the whole atom array with the converted results.
        this.atoms = (Plot2DDrawingAtom[])coords.toArray(new Plot2DDrawingAtom[0]);
    }

    protected int getDrawingDimension(){
        return 1;
    }

    /**
     * Reads the tick style and spacing from the axis and calculates the label
     * and view offsets before layout.
     */
    public void preLayoutCalculations() throws NoReadAccessException{

        Plot2DView plot2DView = this.findPlotView();
        // Without a plot view, both sizes stay 0 and the spacing depends only on the font.
        int width = 0;
        int height = 0;
        if (plot2DView != null){
            width = plot2DView.getWidth();
            height = plot2DView.getHeight();
        }

        // The cast requires the node found to be a PlotAxisModel.
        PlotAxisModel axis = (PlotAxisModel)MathTreeUtils.findFirstWithAttribute(this.getModel(), PlotComponentType.plot2dAxis);
        tickStyle = (axis).getAxisType();

		PlotAxisProperties axesFontProperties = (PlotAxisProperties)axis.getProperties();
        // For example, font size 10 in a 400x300 plot gives 12 + 700/200 = 15.5.
        tickSpacing = axesFontProperties.getFontSize() * 1.2f + (width + height) / 200.0f;

        // The order matters: calculateViewOffsets reads the labelOffsets written by
        // calculateDefaultLabelOffsets.
        calculateDefaultLabelOffsets();
        calculateViewOffsets();

        super.preLayoutCalculations();
    }


    public void shiftLabelOffsets(double dx, double dy){
        // Shifts add up across calls; unlike setLabelOffsets, this does not recompute viewOffsets.
        labelOffsets[0] += dx;
     	labelOffsets[1] += dy;

        layoutLabelView();
    }

/**
 * Layout limit enumeration for tick marks.
 */
private class TickmarkLayoutEnumeration extends PlotLayoutLimitEnumeration{

	public TickmarkLayoutEnumeration(){
		super(PlotTickmarkView.this);
	}

	protected int getAxisType() {
		return tickStyle;
	}

	protected int getAppendHorizontalSize() {
		// The cast applies before the division. For example, 15.5 becomes 15, negated to -15, then
		// divided by 2 to give -7.
		return -(int)tickSpacing/2;
	}

	protected int getAppendVerticalSize() {
		// Uses the same truncation as the horizontal size, so both sides shrink by the same
		// amount.
		return -(int)tickSpacing/2;
	}

}

}
