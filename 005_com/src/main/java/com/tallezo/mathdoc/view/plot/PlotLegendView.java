package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.util.Arrays;

public class PlotLegendView extends AbstractPlot2DComponentView {

    private final static Stroke BASIC_STROKE = new BasicStroke();
    protected final static int MINIMUM_ENTRY_SEPARATOR = 5; // the minimum space in between entries
    protected final static int MINIMUM_ROW_SEPARATOR = 5; // the minimum space in between rows

    private final static int COL_SPACING = 0;
    private final static int ROW_SPACING = 0;
    private final static int LEFT_PADDING = 3;
    private final static int TOP_PADDING = 3;
    private final static int RIGHT_PADDING = 3;
    private final static int BOTTOM_PADDING = 4;
    
    protected int maxHeight = 0;	// the largest height allowed
    protected int maxWidth = 0;		// the largest width allowed
    private boolean minimizeWidth = false;

	public PlotLegendView(WmiModel model, WmiMathDocumentView view) {
		super(model, view);
	}

	public PlotLegendView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView) {
		super(model, view, parentView);
	}

    public void draw(Graphics g, WmiRenderContext context, Rectangle clipRect) {

        // Clipping a clone keeps the narrowed clip from reaching the caller's graphics. Otherwise
        // the old clip is restored at the end.
        if (context.cloneGCForClip()) {
        	g = g.create();
        }

        Shape oldClip = g.getClip();
        Graphics2D g2d = (Graphics2D) g;

        // Clip to the bounds of the plot legend
        g.clipRect(
        		context.getHorizontalOffset() + x, 
        		context.getVerticalOffset() + y, 
        		width, 
        		height);

        super.draw(g, context, clipRect);

        Color oldColor = g2d.getColor();
        Stroke oldStroke = g2d.getStroke();
        g2d.setColor(Color.black);
        g2d.setStroke(BASIC_STROKE);
        // Drawn after the children so the outline sits on top of them, inset by one pixel inside
        // the clip.
        g.drawRect(
        	context.getHorizontalOffset() + x + 1, 
        	context.getVerticalOffset() + y + 1, 
        	width - 2 - 2, 
           	height - 2 - 2);
        g2d.setColor(oldColor);
        g2d.setStroke(oldStroke);
        
        if (context.cloneGCForClip()) {
            g.dispose();
        }
        else {
            g.setClip(oldClip);
        }
    }

    protected void doDraw(Graphics2D g2d, WmiRenderContext context, Rectangle dirty) {
        context.push(getHorizontalOffset(), getVerticalOffset());
        for (int i = 0; i < children.length; i++) {
            if (children[i] != null) {
                ((WmiGenericView) children[i]).draw(g2d, context, dirty);
            }
            // Advanced for null slots too, so the context stays in step with the child index.
            context.next();
        }
        context.pop();
    }

	public void drawHighlight(Graphics2D g2d, WmiRenderContext context) {
		if (this.children != null) {
            context.push(getHorizontalOffset(), getVerticalOffset());
			for (int i = 0; i < this.children.length; ++i) {
				// Only legend entries draw a highlight.
				if (this.children[i] != null && children[i].getModel() != null && 
					children[i].getModel().getTag() == PlotModelTag.PLOT_LEGEND_ENTRY) 
                {
					((PlotLegendEntryView) children[i]).drawHighlight(g2d, context);
				}
			}
            context.pop();
		}
	}

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] tickLocations) {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    public PlotCanvasView findCanvasView() {
        return null;
    }

	/**
	 * Sets this view's render state before the children's, then recurses only into
	 * Plot2DComponentView children.
	 */
	public void setupAllStates() throws WmiNoReadAccessException {
		setRenderState();
		
		for (int i = 0; i < children.length; ++i) {
			if (children[i] instanceof Plot2DComponentView) {
				((Plot2DComponentView) children[i]).setupAllStates();
			}
		}
	}

	public Font getFont(){
		return renderState.getFont();
	}

	/**
	 * Lays out only when invalid; the base layout runs before the entry sizes are read by
	 * setEntryPositions.
	 */
	public void layoutView() throws WmiNoReadAccessException{
		if (!isLayoutValid()){
			super.layoutView();
			
			int minColumns = 1;
			int maxColumns = this.getChildCount();
			Dimension requiredSize = null;
			
			// vertical layout: start with all the entries in a single column
			if (minimizeWidth) {
				int currentCols = minColumns;
				requiredSize = setEntryPositions(currentCols, LEFT_PADDING, TOP_PADDING, ROW_SPACING, COL_SPACING);
			
				// search for the first layout that fits the vertical space
				while ((requiredSize.height > maxHeight) && (currentCols < maxColumns)) {
					currentCols++;
				    requiredSize = setEntryPositions(currentCols, LEFT_PADDING, TOP_PADDING, ROW_SPACING, COL_SPACING);
				}
			}
			// horizontal layout: start with all the entries in a single row
			else {
				int currentCols = maxColumns;
				requiredSize = setEntryPositions(currentCols, LEFT_PADDING, TOP_PADDING, ROW_SPACING, COL_SPACING);
			
				// search for the first layout that fits the horizontal space
				while ((requiredSize.width > maxWidth) && (currentCols > minColumns)) {
					currentCols--;
				    requiredSize = setEntryPositions(currentCols, LEFT_PADDING, TOP_PADDING, ROW_SPACING, COL_SPACING);
				}
		    }
			
		    // add a tiny bit of padding to account for the outline
		    setWidth(requiredSize.width + RIGHT_PADDING);
		    setHeight(requiredSize.height + BOTTOM_PADDING);
		}
	}

	/**
	 * Places entries row-major in the given number of columns and returns the extent including the
	 * leading pads. Columns must be positive when there are children.
	 */
	public Dimension setEntryPositions(int columns, int leftPad, int topPad, int entryHSpacing, int entryVSpacing) {
		Dimension size = new Dimension(0,0);
		int childCount = getChildCount();
		
		if (childCount > 0) {
			// Rounds up, e.g. 7 entries in 3 columns gives 3 rows, with entry 4 at row 1, column
			// 1.
			int rows = ((childCount-1)/columns) + 1;
			int colWidths[] = new int[columns];
			Arrays.fill(colWidths,0);
			
			int rowHeights[] = new int[rows];
			Arrays.fill(rowHeights,0);

			int i,j;
			
			// compute the width of each column and the height of each row
			for (int pos = 0; pos < getChildCount(); pos++){
				WmiPositionedView child = (WmiPositionedView)getChild(pos);
				
				i = pos/columns;
				j = pos%columns;
				
				colWidths[j] = Math.max(colWidths[j],child.getWidth());
				rowHeights[i] = Math.max(rowHeights[i],child.getHeight());
			}
			
			// compute column and row offsets
			int colOffsets[] = new int[columns + 1];
			int rowOffsets[] = new int[rows + 1];

			// Starts one spacing before the pad, so the first column sits at leftPad -
			// entryHSpacing. With pad 3, no spacing and widths 20 and 30, the offsets are 3, 23,
			// 53, and the returned width is 53.
			colOffsets[0] = leftPad - entryHSpacing;
		    rowOffsets[0] = topPad - entryVSpacing;

			for (int k = 1; k <= columns; k++){
				colOffsets[k] = colOffsets[k-1] + colWidths[k-1] + entryHSpacing;
			}

			for (int k = 1; k <= rows; k++){
				rowOffsets[k] = rowOffsets[k-1] + rowHeights[k-1] + entryVSpacing;
			}

			for (int pos = 0; pos < getChildCount(); pos++){
				if (getChild(pos) instanceof WmiPositionedView){
				    WmiPositionedView child = (WmiPositionedView)getChild(pos);
				    
				    i = pos/columns;
				    j = pos%columns;
				    
				    //set the y position so that it is centered in a row
				    child.setVerticalOffset(rowOffsets[i] + (rowOffsets[i+1] - rowOffsets[i] - child.getHeight())/2);
				    child.setHorizontalOffset(colOffsets[j]);
				}
			}			
			
			size.width = colOffsets[columns];
			size.height = rowOffsets[rows];
		}
		return size;
	}
	
	protected boolean clipToRange() throws WmiNoReadAccessException{
		return false;
	}
	
	// sets the largest height the legend may use; the legend can
	// choose to layout its content so that it fits within it
	public void setMaximumHeight(int h){
		maxHeight = h;
	}
	
    // sets the largest width the legend may use; the legend can
    // choose to layout its content so that it fits within it
    public void setMaximumWidth(int w){
        maxWidth = w;
    }

    // the largest width the legend may use
    public int getMaximumWidth(){
        return maxWidth;
    }

    // the maximum width less the horizontal padding
    public int getAvailableLabelWidth(){
        // For example, a maximum width of 100 leaves 94.
        return maxWidth - LEFT_PADDING - RIGHT_PADDING;
    }

	// the width available to the legend entries
	public int getWidthConstraint(boolean isXAxis){
		return getAvailableLabelWidth();
	}

	protected void createAtoms(int graphWidth, Color[] colors) throws WmiNoReadAccessException{
	}

	protected int getDrawingDimension(){
		return 2;
	}

	public boolean isSelectable(){
		return false;
	}
	
	public void setVerticalLayout(boolean vertical){
		minimizeWidth = vertical;
	}
	
	public G2DDrawingContainerView findEditableTextView(Point point) {
		G2DDrawingContainerView view = null;
		for(int i=0; i<getChildCount(); i++) {
			WmiPositionedView child = (WmiPositionedView)getChild(i);
			if (child != null && child.getBounds().contains(point)) {
				if (	child.getModel().getTag() == PlotModelTag.PLOT_LEGEND_ENTRY ) {
					// The point is moved into the child's coordinates for the lookup and moved
					// back afterward, so the caller's Point ends unchanged. The first entry
					// containing it wins.
					point.translate( -child.getHorizontalOffset(), -child.getVerticalOffset());
					view = ((PlotLegendEntryView)child).findEditableTextView(point);
					point.translate( child.getHorizontalOffset(), child.getVerticalOffset());
					break;
				}
			}
		}
		return view;
	}

}
