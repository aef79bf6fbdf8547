package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.pen.component.PenComponentConstants;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A cell renderer used to render the segments of a feature list.
 */
public class PenStrokeShapeRenderer extends JLabel implements ListCellRenderer {

	/**
	 * Default minimum and preferred size of the renderer.
	 */
    private final static Dimension DEFAULT_SIZE = new Dimension(500, 50);
    /**
     * Unused by the code shown.
     */
    private final static int DEFAULT_BORDER = 5;
    
    
    /**
     * bigFont draws the row number; smallFont draws the confidence and the segment text.
     */
    private Font bigFont = null;
    private Font smallFont = null;
    
    /**
     * The feature list this renderer renders.
     */
    private PenStrokeFeatureList list = null;
    
    /**
     * The index into the list of lists, if this renderer is in a list.
     */
    private int index = -1;
    
    /**
     * True if this list item is selected.
     */
    private boolean selected = false;
    
    /**
     * True if this renderer should draw text about the list.
     */
    private boolean drawText = true;
    
    /**
     * An int value of either a VERTICAL or HORIZONTAL layout of this renderer.
     */
    private int orientation = SwingConstants.HORIZONTAL;
    
    /**
     * Padding in pixels on each side of a segment, so it is subtracted twice from the segment
     * size.
     */
    private int interSegmentPadding = 5;
    
    /**
     * A negative value makes getSegmentSize derive the size from the component; a value of zero or
     * more set through setSegmentSize is used as is.
     */
    private int segmentSize = -1;
    
    /**
     * StrokeShapeSelectionListener instances, notified in the order they were added.
     */
    private ArrayList listeners = new ArrayList();
    
    /**
     * Create a renderer for the given list, with the given orientation and text setting
     */
    public PenStrokeShapeRenderer(PenStrokeFeatureList list, int orientation, boolean drawText) {
    	this.list = list;
    	this.orientation = orientation;
    	this.drawText = drawText;
    	
    	this.setMinimumSize(PenStrokeShapeRenderer.DEFAULT_SIZE);
    	this.setPreferredSize(PenStrokeShapeRenderer.DEFAULT_SIZE);
    	
    	
    	Font baseFont = this.getFont();
    	// The row number font is the scaled 14-point size in bold.
    	bigFont =     baseFont.deriveFont((float) WmiFontResolver.getScaledFontSize(14.0f)).deriveFont(Font.BOLD);
    	smallFont = WmiFontResolver.getSmallerFont(baseFont);
    	
    	if (orientation == SwingConstants.HORIZONTAL) {
    		// Only the horizontal layout gets hit testing, because the press handler walks segment
    		// sizes along x only.
    		this.addMouseListener(new ShapeRendererMouseListener());
    	}
    }
    
    /**
     * Create a horizontal-layout renderer, optionally with text
     */
    public PenStrokeShapeRenderer(boolean drawText) {
    	// Starts with no list, so paint fills only the background until setList or the list
    	// renderer supplies one.
    	this(null, SwingConstants.HORIZONTAL, drawText);    	
    }

	/**
	 * Returns the preloaded component that will render one element of
	 * a feature list, for this particular list cell.
	 * 
	 * Precondition is assumed that the value is a
	 * PenStrokeFeatureList instance
	 */ 
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {		
		// keep the rendered list, its row index and its selection state
		this.list = (PenStrokeFeatureList)value;
		// One instance is reused for every row, so all per-row state is overwritten here before
		// the row is painted.
		this.index = index;
		this.setBackground(PenCharacterTrainingViewFactory.getColorForRow(index));
		this.selected = isSelected;
		
		return this;
	}
	
    /**
     * Paints the renderer component on the local Graphics instance.
     */
    @Override
    public void paint(Graphics g) {
    	if (selected) {
    		// Selected rows use the look-and-feel table selection colour instead of the
    		// alternating row colour.
    		g.setColor(UIManager.getColor("Table.selectionBackground"));
    	} else {
    		g.setColor(this.getBackground());
    	}
    	
    	g.fillRect(0, 0, this.getWidth(), this.getHeight());

    	// The background is painted even when there is no list, so an empty renderer still clears
    	// its area.
    	if (list == null) {
    		return;
    	}
    	
    	int segWidth = 0;
    	int segHeight = 0;
    	
    	if (orientation == SwingConstants.HORIZONTAL) {
    	    // With width 500, height 50, text on and 6 shapes, the size is min((500-80)/6, 50) =
    	    // 50, so the box is 50-10 = 40 by 50-10 = 40.
    	    segWidth = getSegmentSize() - 2 * getInterSegmentPadding();
    	    segHeight = this.getHeight() - 2 * getInterSegmentPadding();
    	} else {
    		segWidth = this.getWidth() - 2 * getInterSegmentPadding();
    		segHeight = getSegmentSize() - 2 * getInterSegmentPadding();
    	}

    	
    	// When text is drawn, 80 px are kept free for the row number and confidence: on the left
    	// for horizontal, at the top for vertical.
    	Rectangle segRect = new Rectangle((orientation == SwingConstants.HORIZONTAL && drawText ? 80 : getInterSegmentPadding()), 
    			(orientation == SwingConstants.VERTICAL && drawText ? 80 : getInterSegmentPadding()), segWidth, segHeight);
    	
    	int segmentIndex = 0;
    	int drawSize = 0;
    	
    	g.setFont(smallFont);
    	
    	Iterator shapes = list.getShapeIterator();
    	while (shapes.hasNext()) {
    		Object segment = shapes.next();
    		// The advance is reset to a full segment each pass; only point segments halve it
    		// below.
    		drawSize = getSegmentSize();
    		
    		// draw the segment data 
    		if (segment instanceof PenStrokeShape) {
    			 drawStrokeShape(g, (PenStrokeShape)segment, segmentIndex, segRect);
		     	
    		} else {
    			// we have point segment data, i.e., a comma or a period
    			// We have a shape segment having x, y determining a plane, 
    			// and w, h determining the permanent size of the drawn shape.
    			// We half the segment line to paint the point as close to the
    			// "most recent" shape as we can.
    			//
            	drawSize /= 2;
            	
            	g.setColor(Color.GRAY);
            	
            	if (orientation == SwingConstants.HORIZONTAL) {
                	// The 4x4 dot sits a quarter into the box, shifted back by half the padding,
                	// so it hugs the previous shape.
                	g.fillOval(segRect.x + segRect.width/4 - 2 - getInterSegmentPadding()/2, 
                			segRect.y + segRect.height/2 - 2, 4, 4);
            	} else {
                	g.fillOval(segRect.x + segRect.width/2 - 2, 
                			segRect.y + segRect.height/4 - 2 - getInterSegmentPadding()/2, 4, 4);
            	}
    		}
    		
    		if (orientation == SwingConstants.HORIZONTAL) {
    			// The rectangle moves by the advance and keeps its width, so a point segment's box
    			// overlaps the next one.
    			segRect.x += drawSize;
    		} else {
    			segRect.y += drawSize;
    		}
    		
    		segmentIndex++;
    	}
    	
    	
    	if (drawText) {
        	// Render the row number label
        	g.setColor(Color.BLACK);
        	g.setFont(bigFont);
        	// Row numbers are shown 1-based.
        	g.drawString(Integer.toString(index+1), 10, 20);

        	g.setColor(Color.DARK_GRAY);
        	g.setFont(smallFont);
        	g.drawString(Float.toString(list.getConfidence()), 10, 40);
        	
        	// draw the 1-px horizontal divider
        	g.drawLine(0, this.getHeight() - 1, this.getWidth(), this.getHeight() - 1);
    	}
    }
    
    
    private void drawStrokeShape(Graphics g, PenStrokeShape segment, int segmentIndex, Rectangle segRect) {
		
		// if this segment represents a critical point, render
    	//  the background slightly differently
    	String critPt = list.getCriticalPointsForIndex(segmentIndex);
    	
		// Any non-null critical-point string marks the segment, even if it names neither point
		// drawn below.
		if (critPt != null) {
    		g.setColor(PenComponentConstants.PALE_BLUE);
    	} else {
    		g.setColor(Color.WHITE);
    	}

    	g.fillRoundRect(segRect.x, segRect.y, segRect.width, segRect.height, 10, 10);
    	
    	if (critPt != null) {
    		g.setColor(Color.BLUE);
    		
    		// The string may name both points; each is found by substring and drawn in its own
    		// corner.
    		if (critPt.indexOf("baseline") >= 0) {
    			// draw the baseline critical point in the lower right-hand corner
    			g.fillOval(segRect.x + segRect.width - 7, segRect.y + segRect.height - 7, 5, 5);
    		}
    		if (critPt.indexOf("lower-case-height") >= 0) {
    			// draw the lower-case-height critical point in the upper left-hand corner
    			g.fillOval(segRect.x + 2, segRect.y + 2, 5, 5);
    		}
    	} else {
    		g.setColor(Color.GRAY);
    	}

    	g.drawRoundRect(segRect.x, segRect.y, segRect.width, segRect.height, 10, 10);
    
    	
    	// A 40x40 box keeps padding 5 and leaves 30x30 for the shape; a 38-wide box drops to
    	// padding 2 and leaves 34 wide.
    	int padding = 5;
    	
    	// Try to detect really thin segments in order to adapt the padding accordingly
    	if (Math.min(segRect.width, segRect.height) < 40) {
    		padding = 2;
    	}
    	
    	// now draw the shape inside a padded rectangle
    	Rectangle paddedRect = new Rectangle(segRect.x + padding, segRect.y + padding, segRect.width - 2*padding, segRect.height - 2*padding); 
    	
		segment.paint(g, paddedRect, drawText);
    }
    
    public void setDrawsText(boolean drawText) {
    	this.drawText = drawText;
    }
    
    /**
     * Returns, in pixels, the size of the padding around each segment
     */
    public int getInterSegmentPadding() {
    	return interSegmentPadding;
    }
    
    /**
     * Sets, in pixels, the size of the padding around each segment
     */
    public void setInterSegmentPadding(int size) {
    	interSegmentPadding = size;
    }
    
    public int getOrientation() {
    	return this.orientation;
    }
    
    public void setOrientation(int orientation) {
    	this.orientation = orientation;
    }
    
    /**
     * Return the (absolute) size of the segment.
     */
    public int getSegmentSize() {
    	int size = this.segmentSize;
    	
    	if (size < 0) {
    		if (orientation == SwingConstants.HORIZONTAL) {
    			if (drawText) {
    				// Needs a non-null list with at least one shape whenever no fixed size is set,
    				// since the count is a divisor.
    				size = (getWidth() - 80) / list.getShapeCount(); 
    			} else {
    				size = (getWidth() / list.getShapeCount());
    			}

    			// Segments are capped at the component height, so few shapes in a wide row stay
    			// square instead of stretching.
    			size = Math.min(size, this.getHeight());
    		} else if (orientation == SwingConstants.VERTICAL) {
    			// the text area is not accounted for here
    			size = (getHeight() / list.getShapeCount()); 
    			size = Math.min(size, this.getWidth());
    		} else {
    			size = Math.min(this.getWidth(), this.getHeight());
    		}
    	}
    	
    	return size;
    }
    
    public void setSegmentSize(int size) {
    	segmentSize = size;
    }
    
    
    public void setList(PenStrokeFeatureList list) {
    	this.list = list;
    	this.repaint();
    }

    public PenStrokeFeatureList getList() {
    	return this.list;
    }
    
    public void addShapeSelectionListener(StrokeShapeSelectionListener l) {
    	listeners.add(l);
    }
    
    public void removeShapeSelectionListener(StrokeShapeSelectionListener l) {
    	listeners.remove(l);
    }
    
    private void fireSegmentSelected(int segmentIndex, float relativeOffset) {
    	for (int i = 0; i < listeners.size(); i++) {
    		((StrokeShapeSelectionListener)listeners.get(i)).segmentSelected(list, segmentIndex, relativeOffset);
    	}
    }
        
    private class ShapeRendererMouseListener extends MouseAdapter {
    	
    	@Override
    	public void mousePressed(MouseEvent evt) {
    		// compute the segment index this press occurred on
    		if (list != null) {

    	    	// Starts at the same 80 px text offset that paint uses.
    	    	int curHOffset = drawText ? 80 : 0;
    			
    	    	int segmentIndex = -1;
    	    	
    	    	Iterator shapes = list.getShapeIterator();
    	    	
    			// Stops once the summed widths pass the press x or the shapes run out;
    			// segmentIndex is then the last segment walked.
    			while (curHOffset < evt.getX() && shapes.hasNext()) {  
    				segmentIndex++;
    				
					Object segment = shapes.next();
					
					int drawSize = getSegmentSize();
					
    	    		if (!(segment instanceof PenStrokeShape)) {
    	    			// point segments (a comma or a period) take half the segment size
    	    			drawSize /= 2;
    	    		}
    	    		
					curHOffset += drawSize;
    	    	}
    			
    			if (segmentIndex >= 0 && segmentIndex < list.getShapeCount()) {
    				// The offset is a fraction of the height; a press at y = 25 in a 50 px row
    				// gives 0.5.
    				fireSegmentSelected(segmentIndex, (float)evt.getY() / getHeight());
    			}   			        			

    			// Repaints in case a listener changed the list's state.
    			PenStrokeShapeRenderer.this.repaint();
    		}
    	}
    }
    
    /**
     * Listener notified when a segment of a rendered feature list is selected
     */
    public static interface StrokeShapeSelectionListener {
    	/**
    	 * Called with the list, the index of the selected segment and the relative
    	 * vertical offset of the selection.
    	 */
    	public void segmentSelected(PenStrokeFeatureList list, int selectedIndex, float relativeOffset);    	
    }
    
}
