package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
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

/**
 * Lays legend entries out in a row-major grid inside fixed padding and draws a one-pixel black
 * border around them.
 */
public class Plot2DLegendView extends AbstractPlot2DComponentView
{
    private static final Stroke BASIC_STROKE = new BasicStroke();
    
	// Define the minimum horizontal and vertical space for entries for now
    // To improve legend layout, we may want to check the maximum single row width to prevent
    // Entries from touching across rows
	protected static final int MINIMUM_ENTRY_SEPARATOR = 5;
	protected static final int MINIMUM_ROW_SEPARATOR = 5;

    // Default horizontal and vertical spacing of legend entries
    // TODO: Add these to historySettings.
    private static final int COL_SPACING = 0;
    private static final int ROW_SPACING = 0;

    // Provides padding for the legend
    private static final int LEFT_PADDING = 3;
    private static final int TOP_PADDING = 3;
    private static final int RIGHT_PADDING = 3;
    private static final int BOTTOM_PADDING = 4;

    protected int maxHeight = 0;
    protected int maxWidth = 0;
    private boolean minimizeWidth = false;

    public Plot2DLegendView(WmiModel m, WmiMathDocumentView view)
	{
		super(m, view);
	}

	public Plot2DLegendView(WmiModel m, WmiMathDocumentView view, WmiCompositeView parent)
	{
		super(m, view, parent);
	}

    /**
     * Renders the legend onto graphics2d context
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle clip) {
        // With cloneGCForClip the drawing uses a copy that is disposed at the end; otherwise the
        // caller's clip is restored instead.
        if( path.cloneGCForClip() ) {
            g = g.create();
        }
        Shape oldClip = g.getClip();
        g.clipRect(path.getHorizontalOffset()+x, path.getVerticalOffset()+y, width, height);

        // Render and then draw the border
        super.draw(g, path, clip);
        
        Graphics2D g2D = (Graphics2D)g;
        // Colour and stroke are saved because g may be the caller's context; they are restored
        // after the border.
        Color color = g2D.getColor();
        Stroke stroke = g2D.getStroke();
        
        g2D.setColor(Color.black);
        g2D.setStroke(BASIC_STROKE);
        // Inset border: for width 100 the rectangle starts at x+1 and is 96 wide, so it covers x+1
        // to x+97.
        g.drawRect(path.getHorizontalOffset() + x+1, path.getVerticalOffset() + y+1,
                width-2-2, height-2-2);
        
        g2D.setColor(color);
        g2D.setStroke(stroke);
        
        if (path.cloneGCForClip()) {
            g.dispose();
        } else {
            g.setClip(oldClip);
        }
    }

    protected void doDraw(Graphics2D g, WmiRenderPath path, Rectangle clip)
	{
		path.push(this.getHorizontalOffset(), getVerticalOffset());

        // path.next runs for null children too, so path positions match child indices.
        for (int i = 0; i < children.length; i++) {
			if (children[i] != null) {
				((WmiGenericView) children[i]).draw(g, path, clip);
			}
			path.next();
		}

		path.pop();
	}


	public void drawHighlight(Graphics2D g2D, WmiRenderPath path)
	{
		if(children != null) {
			path.push(this.getHorizontalOffset(), getVerticalOffset());

			for (int i = 0; i < children.length; i++) {
				// Only children tagged as legend entries draw highlights.
				if (children[i] != null && children[i].getModel() != null && 
						children[i].getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY) {
					Plot2DLegendEntryView view = (Plot2DLegendEntryView)children[i];
					view.drawHighlight(g2D, path);
				}
			}

			path.pop();
		}
	}


	public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] plotPrecisionSizes)
	{
		// Just return a base class, this plot component should never need to layout axes limits.
		return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
	}

	public Plot2DCanvasView findCanvasView()
	{
		// The legend view does not really map to any canvas, so just return null
		return null;
	}


   public void setupAllStates() throws WmiNoReadAccessException 
	{
		this.setRenderState();

		// There are no major views beneath the legend, so we just iterate over all the
		// children and perform the state setup for each view.
		for (int c = 0; c < children.length; c++) {
			if (children[c] instanceof Plot2DComponentView) {
				((Plot2DComponentView) children[c]).setupAllStates();
			}
		}
	}


    /**
     * @return Font object from render state 
     */
    public Font getFont() {
        return renderState.getFont();
    }

    /**
     * Overridden layoutView(). Arranges the children into columns
     */
    public void layoutView() throws WmiNoReadAccessException {
        if( !isLayoutValid() ) {

            // Children are laid out first so their sizes are known before the grid is measured.
            super.layoutView();
            int childCount = getChildCount();

            Dimension dim = null;

            // Vertical mode adds columns until the height fits maxHeight or each child has its own
            // column. Otherwise it starts with all entries in one row and removes columns until
            // the width fits maxWidth or one column remains. Both limits default to 0, so without
            // setters the result is childCount columns (vertical) or 1 column.
            if( minimizeWidth ) {
                int numCols = 1;
                dim = setEntryPositions(numCols, LEFT_PADDING, TOP_PADDING, COL_SPACING, ROW_SPACING);

                // Increment the number of columns until it fits in the constraining height.
                while( dim.height > maxHeight && numCols < childCount ) {
                    numCols++;
                    dim = setEntryPositions(numCols, LEFT_PADDING, TOP_PADDING, COL_SPACING, ROW_SPACING);
                }
            } else {
                // With no children numCols is 0; setEntryPositions then returns 0x0 without
                // dividing, and the legend becomes 3 by 4.
                int numCols = childCount;
                dim = setEntryPositions(numCols, LEFT_PADDING, TOP_PADDING, COL_SPACING, ROW_SPACING);

                // Decrement the number of columns until it fits in the constraining width.
                while( dim.width > maxWidth && numCols > 1) {
                    numCols--;
                    dim = setEntryPositions(numCols, LEFT_PADDING, TOP_PADDING, COL_SPACING, ROW_SPACING);
                }
            }

            setWidth(dim.width + RIGHT_PADDING);
            setHeight(dim.height + BOTTOM_PADDING);
        }
    }

    /**
     * Layout util for legend.
     * 
     * @param numCols Number of columns for the legend
     * @param leftPadding Padding on the left side of the legend
     * @param topPadding Padding on the top side of the legend
     * @param colSpacing Column spacing between legend labels
     * @param rowSpacing Row spacing between legend labels
     * 
     * @return Dimensions of the area occupied by the view inside of the overall legend view.
     */
    public Dimension setEntryPositions(int numCols, int leftPadding, int topPadding, int colSpacing, int rowSpacing) {

        // Initialize to zero, which should be the dimensions of zero rows
        Dimension dim = new Dimension(0,0);
        int childCount = getChildCount();
        if( childCount > 0 ) {
            // Calculate the number of rows.
            int numRows = ((childCount - 1) / numCols) + 1;

            // Store the maximum width of each column and height of each row.
            int[] colWidths = new int[numCols];
            Arrays.fill(colWidths, 0);
            int[] rowHeights = new int[numRows];
            Arrays.fill(rowHeights, 0);
            
            //
            // Calculate the maximum width and height of each column and row respectively, then
            // prepare an array for column offsets and row offsets. 
            //
            for( int i=0; i < getChildCount(); i++ ) {
                // This loop casts every child to WmiPositionedView, although the positioning loop
                // below checks with instanceof.
                WmiPositionedView child = (WmiPositionedView)getChild(i);
                int row = (i / numCols);
                int col = (i % numCols);
                
                colWidths[col] = Math.max(colWidths[col], child.getWidth());
                rowHeights[row] = Math.max(rowHeights[row], child.getHeight());
            }
            int[] colOffsets = new int[numCols+1];
            int[] rowOffsets = new int[numRows+1];

            // Starting one spacing early means adding a spacing per column leaves the total at
            // leftPadding + widths + (numCols-1)*spacing. With spacing 0 and widths 40 and 60,
            // offsets are 3, 43, 103, so the returned width is 103.
            colOffsets[0] = leftPadding - colSpacing;
            rowOffsets[0] = topPadding - rowSpacing;
            
            // Build up column and row offsets.
            for( int i=1; i <= numCols; i++ ) {
                colOffsets[i] = colOffsets[i-1] + colWidths[i-1] + colSpacing;
            }
            for( int i=1; i <= numRows; i++ ) {
                rowOffsets[i] = rowOffsets[i-1] + rowHeights[i-1] + rowSpacing;
            }

            // Now set the offsets of each entry based on the column and row offsets.
            for( int i=0; i < getChildCount(); i++ ) {
                if( getChild(i) instanceof WmiPositionedView) {
                    WmiPositionedView child = (WmiPositionedView)getChild(i);
                    child.setVerticalOffset(rowOffsets[i / numCols]);
                    child.setHorizontalOffset(colOffsets[i % numCols]);
                }
            }

            dim.width = colOffsets[numCols];
            dim.height = rowOffsets[numRows];
        }

        return dim;
    }



	protected boolean clipToRange() throws WmiNoReadAccessException
	{
		return false;
	}

    protected void createAtoms(int index, Color[] pdata) throws WmiNoReadAccessException
	{
	}

    public void setMaximumHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaximumWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
    
    public int getMaximumWidth() {
        return maxWidth;
    }

    /**
     * Subtracts both side paddings: maxWidth minus 6, which is -6 while maxWidth is still 0.
     */
    public int getAvailableLabelWidth()
    {
        // Margins both sides
        return maxWidth - LEFT_PADDING - RIGHT_PADDING;
    }

    @Override
    public int getWidthConstraint(boolean maximalContext)
	{
        // Ignoring maximal context, really just always returns the max available width.
        return getAvailableLabelWidth();
	}

	protected int getDrawingDimension()
	{
		return 2;
	}

	// TODO: Should the legend view be an editable object that can be selected and set
	//       attributes on the whole plot ?
	public boolean isSelectable()
	{
		return false;
	}

    /**
     * Set this flag to arrange the legend in a vertical layout
     * 
     * @param vertical Arrange the legend in a vertical layout
     */
    public void setVerticalLayout(boolean vertical) {
        // true selects the width-minimizing (column-growing) layout.
        this.minimizeWidth = vertical;
    }
    
    public G2DDrawingContainerView findEditableTextView(Point point)
    {
    	G2DDrawingContainerView containerView = null;
		for (int c = 0; c < getChildCount(); c++) {
			WmiPositionedView pv = (WmiPositionedView)getChild(c);
			// Assumes each child has a non-null model.
			if (pv != null && pv.getBounds().contains(point)
					&& pv.getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY) {
				// The point is moved into the entry's coordinates and moved back afterwards, so
				// the caller's Point ends unchanged. The first entry containing the point ends the
				// search, even if it yields null.
				point.translate(-pv.getHorizontalOffset(), -pv.getVerticalOffset());
				containerView = ((Plot2DLegendEntryView)pv).findEditableTextView(point);
				point.translate(pv.getHorizontalOffset(), pv.getVerticalOffset());
				break;
			}
		}
		return containerView;
    }
}
