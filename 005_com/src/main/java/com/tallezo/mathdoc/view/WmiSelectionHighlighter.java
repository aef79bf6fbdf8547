package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiDocumentScroller;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiFractionView;
import com.tallezo.worksheet.model.WmiSectionModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Painter that highlights a model interval selection using up to three rectangles:
 * the part of the first row, a fill for the rows in between, and the part of the last row.
 */
public class WmiSelectionHighlighter extends WmiAbstractSelectionHighlighter {

	public static final int REPAINT_BORDER = 1;
	
	/**
	 * The number of pixels to shift the upper-left corner of the some of the container view bounds in
	 * the x direction.
	 */
	public static final int CONTAINER_BOUNDS_SHIFT_X = 4;
	
	
	/**
	 * The number of pixels to shift the upper-left corner of the some of the container view bounds in
	 * the y direction to account for the height of various lines.
	 */
	public static final int CONTAINER_BOUNDS_SHIFT_Y = 5;
	
	private Rectangle top;
	private Rectangle bottom;
	private Rectangle fill;
	private WmiMathDocumentView docView;
	private Rectangle dirtyRegion;
	private WmiScrollableContainerView scrollableView = null;
	
	// The previous highlighter is passed in to compute the dirty regions.
	public WmiSelectionHighlighter(WmiMathDocumentView view, WmiModelIntervalSelection interval, WmiSelectionHighlighter oldHighlighter)
	{
		docView = view;
		
		WmiModelPosition start = interval.getIntervalStart();
		WmiModelPosition end = interval.getIntervalEnd();
		
		// If the interval is a selection of a collapsed section, extend the model position to include the collapsed section (and everything in it)
		start = adjustCollapsedSection(start, true);
		end = adjustCollapsedSection(end, false);
		
		WmiCompositeView selectionParent = findSelectionParent(view, start, end);
		if (selectionParent instanceof WmiScrollableContainerView)
		{
			scrollableView = (WmiScrollableContainerView)selectionParent;
		} else
		{
			scrollableView = (WmiScrollableContainerView)WmiViewSearcher.findFirstAncestor(selectionParent,
					WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));
		}
		
		// Never use the document view as the containing view -- instead, just decide it is not
		// scrollable and use the current default (i.e. a rectangle with the boundaries 
		// specified by the selection interval)
		if (scrollableView instanceof WmiMathDocumentView) {
			scrollableView = null;
		}
		
		// Offsets are taken from the positions before selectionParent is swapped below, so the
		// swap never changes the x range.
		int startOffset = findHorizontalOffset(view, start, 0);
		int endOffset = findHorizontalOffset(view, end, 1);

		// The parent may be a WmiSwitchableCompositeView, in which case it is necessary to
		// mimic the behaviour of the WmiSwitchableCompositeView when reporting children
		if (selectionParent instanceof WmiSwitchableCompositeView) {
			// Swap in the root physical view so the row check below sees the view that really
			// holds the children. The swap is skipped when that view is null.
			WmiRowView selectableView = ((WmiSwitchableCompositeView)selectionParent).getRootPhysicalView();
			if (selectableView != null) {
				selectionParent = selectableView;
			}
		}

		// if the selectionParent is a row, or the document view, then we have a 'multiple rows' problem...
		if (selectionParent instanceof WmiRowView || selectionParent instanceof WmiMathDocumentView || 
				selectionParent instanceof WmiAbstractInlineWrapperView || selectionParent instanceof WmiFencedView)
		{
			createMultiRowSelection(selectionParent, start, end, startOffset, endOffset);
		} else
		{
			// we have a single row -- need to highlight a region inside this row
			createWithinRowSelection(selectionParent, start, end, startOffset, endOffset);
		}
		// Dirty regions are computed only after top, fill and bottom are final, because
		// computeBounds reads them. The repaint reads dirtyRegion, so it must come last.
		computeDirtyRegions(oldHighlighter);
		repaintDirtyRegions();
	}
	
	/**
	 * If the position refers to a collapsed section, moves it to the start or end of the
	 * section's first child.
	 * 
	 * @param position the position to adjust
	 * @param forwards true for the start of the interval, false for the end
	 * @return the adjusted position
	 */
	protected WmiModelPosition adjustCollapsedSection(WmiModelPosition position, boolean forwards)
	{
		WmiModelPosition collapsedPosition = position;
		WmiModel model = position.getModel();
		if (model instanceof WmiSectionModel)
		{
			WmiSectionModel sm = (WmiSectionModel)model;
			WmiMathDocumentModel mdm = (WmiMathDocumentModel) docView.getModel();
			if (WmiModelLock.readLock(mdm, true))
			{
				try {
					// Only a collapsed section with at least one child is remapped. Any other
					// position, or a failed read lock, returns the input unchanged.
					if (!sm.isExpanded() && (sm.getChild(0) != null))
					{
						if (forwards)
						{
							collapsedPosition = new WmiModelPosition(sm.getChild(0), 0);
						} 
						else
						{
							// The start maps to offset 0 of the first child and the end to offset
							// -1 of that same child.
							collapsedPosition = new WmiModelPosition(sm.getChild(0), -1);
						}
					}
				}
				catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				}
				finally {
			    	WmiModelLock.readUnlock(mdm);
			    }
			}
		}
		return collapsedPosition;
	}
	
	/**
	 * Builds the top, fill and bottom rectangles for a selection spanning rows.
	 */
	private void createMultiRowSelection(WmiCompositeView selectionParent, WmiModelPosition start, WmiModelPosition end,
												int startOffset, int endOffset)
	{
		WmiPositionedView startView = findRow(selectionParent, start, 0);
		WmiPositionedView endView = findRow(selectionParent, end, 1);
	
		bottom = null;
		fill = null;
		top = null;
		if (startView != null && endView != null)
		{
			Point startViewOffset = WmiViewUtil.getAbsoluteOffset(startView);
			
			if (startView == endView) {
				top = constructRect(startView, startOffset, endOffset);
			}else {
			
				Point parentOffset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)selectionParent);
				// On different rows, top runs from the start offset to the parent's right edge and
				// bottom from the parent's left edge to the end offset. With the parent at x 10
				// and width 200, top ends at 210 and bottom starts at 10.
				top = constructRect(startView, startOffset, parentOffset.x + ((WmiPositionedView)selectionParent).getWidth());
				bottom = constructRect(endView, parentOffset.x, endOffset);
				
				// do we need a 'fill in the middle' rectangle
				if (bottom.y > top.y + top.height)
				{
					fill = new Rectangle(parentOffset.x, top.y + top.height, ((WmiPositionedView)selectionParent).getWidth(),
										(bottom.y - (startViewOffset.y + top.height)));
				}
			}			
		}
	}
	
	/**
	 * Builds a single rectangle for a selection within one row.
	 */
	private void createWithinRowSelection(WmiCompositeView selectionParent, WmiModelPosition start, WmiModelPosition end,
											int startOffset, int endOffset)
	{
		WmiView startView = null;
		WmiView endView = null;
		if (WmiModelLock.readLock(docView.getModel(), true))
		{
			try {
				// there is a complication here: if the interval is a selection of a collapsed section we have adjusted the model positions so that they
				// refer to the first and/or last child of the section (depending on if it is the start or the end). It may be a bit strange to
				// have a selection that starts and ends in different collapsed sections highlight and entire row, but this is exactly what we're doing
				// since the collapsed sections might both be in the same row
				// get the absolute position of the start
				startView = WmiViewUtil.modelToView(docView, start);
				endView = WmiViewUtil.modelToView(docView, end);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			finally {
		    	WmiModelLock.readUnlock(docView.getModel());
		    }
		}
		WmiPositionedView targetView = (WmiPositionedView) selectionParent;
		// When both ends map to one view, that view is measured instead of the whole parent. If
		// both lookups failed, both are null, targetView becomes null, and no rectangle is built.
		if( startView == endView) {
			targetView = (WmiPositionedView)startView;
		}
		bottom = null;
		fill = null;
		top = null;
		top = constructRect(targetView, startOffset, endOffset);
	}
	
	
	/**
	 * Builds the highlight rectangle for the view between the two absolute x offsets.
	 * Text views use the height of their layout; fractions are always covered entirely.
	 */
	private Rectangle constructRect(WmiPositionedView view, int startOffset, int endOffset)
	{
		Rectangle rect = null;
		if (view != null)
		{
			Point absoluteTopLeft = WmiViewUtil.getAbsoluteOffset(view);
			boolean constructOnlyVerticalAlignedRect = false;
			
			if (view instanceof WmiTextView)
			{
				
				// special casing for this case (kinda)
				WmiTextView textView = (WmiTextView)view;
				WmiTextLayout textLayout = textView.getLayout();
				if (textLayout != null)
				{
					Font font = textLayout.getFont();
					FontRenderContext frc = textLayout.getFontRenderContext();
					WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(font);
					int textBaseline = textView.getAdjustedBaseline();
					int offset = textBaseline - metrics.getFontProperty(3, frc);
					// The width includes both end pixels, so offsets 10 to 30 give width 21. The
					// rectangle is placed relative to the baseline and uses the layout height, not
					// the view height.
					rect = new Rectangle(startOffset, absoluteTopLeft.y + offset, endOffset - startOffset + 1, textLayout.getHeight());
					constructOnlyVerticalAlignedRect = true;
				}
			} else if (view instanceof WmiFractionView)
			{ 	
				// A fraction is always highlighted across its full width, whatever the offsets.
				startOffset = absoluteTopLeft.x;
				endOffset = absoluteTopLeft.x + view.getWidth(); 
			}
			
			// if there is alignment information we cannot construct a total rectangle
			if (!constructOnlyVerticalAlignedRect)
			{
				rect = new Rectangle(startOffset, absoluteTopLeft.y, endOffset - startOffset + 1, view.getHeight());
			}
		}
		return rect;
	}
	
	@Override
	public void paint(Graphics graphics)
	{
		Color origColor = graphics.getColor();
		// The original colour is restored after painting, so later painting is unaffected.
		graphics.setColor(docView.getColor(4));
		if (this.top != null)
		{
			graphics.fillRect(top.x, top.y, top.width, top.height);
		}
		if (this.fill != null)
		{
			graphics.fillRect(fill.x, fill.y, fill.width, fill.height);
		}
		if (this.bottom != null)
		{
			graphics.fillRect(bottom.x, bottom.y, bottom.width, bottom.height);
		}
		graphics.setColor(origColor);
	}

	
	public void repaintDirtyRegions() {
		if (dirtyRegion != null) {
			// for repaint bordersize, borderthickness we use public final static field 
			docView.repaint(dirtyRegion.x-REPAINT_BORDER, dirtyRegion.y-REPAINT_BORDER, dirtyRegion.width+(REPAINT_BORDER*2), dirtyRegion.height+(REPAINT_BORDER*2));
		}
		else {
			docView.repaint();
		}
	}
	
	public void scrollVisible()
	{
		WmiDocumentScroller.scrollVisible(docView, getBounds());
	}
	
	@Override
	public int getLeftBoundary(int y) {
		int x = -1;
		
		// Returns -1 above the top piece or below every piece. The pieces are checked from top to
		// bottom.
		if (this.top != null && y >= this.top.y) {
			if (y < this.top.y + this.top.height) {
				x = this.top.x;
			}
			else if (this.fill != null && y < this.fill.y + this.fill.height) {
				x = this.fill.x;
			}
			else if (this.bottom != null && y < this.bottom.y + this.bottom.height) {
				x = this.bottom.x;
			}		
		}
		
		return x;
	}
	
	@Override
	public int getRightBoundary(int y) {
		int x = -1;
		
		if (this.top != null && y >= this.top.y) {
			if (y < this.top.y + this.top.height) {
				x = this.top.x + this.top.width;
			}
			else if (this.fill != null && y < this.fill.y + this.fill.height) {
				x = this.fill.x + this.fill.width;
			}		
			else if (this.bottom != null && y < this.bottom.y + this.bottom.height){
				x = this.bottom.x + this.bottom.width;
			}
		}
		
		return x;
	}
	
	@Override
	public int getTopBoundary(int x) {
		int y = -1;
		
		// Only the first piece whose left edge is strictly left of x is tested. An x equal to that
		// edge, or past its right edge, gives -1.
		if (this.top != null && this.top.x < x) {
			if (x < this.top.x + this.top.width) {
				y = this.top.y;
			}
		}
		else if (this.fill != null && this.fill.x < x) {
			if (x < this.fill.x + this.fill.width) {
				y = this.fill.y;
			}
		}		
		else if (this.bottom != null && this.bottom.x < x) {
			if (x < this.bottom.x + this.bottom.width) {
				y = this.bottom.y;
			}
		}
		
		return y;
	}
	
	@Override
	public int getBottomBoundary(int x) {
		int y = -1;
		
		// The mirror of getTopBoundary, checking pieces from the bottom up.
		if (this.bottom != null && this.bottom.x < x) {
			if (x < this.bottom.x + this.bottom.width) {
				y = this.bottom.y + this.bottom.height;
			}
		}
		else if (this.fill != null && this.fill.x < x) {
			if (x < this.fill.x + this.fill.width) {
				y = this.fill.y + this.fill.height;
			}
		}		
		else if (this.top != null && this.top.x < x) {
			if (x < this.top.x + this.top.width) {
				y = this.top.y + this.top.height;
			}
		}
		
		return y;
	}
	
	
	/**
	 * Finds the deepest composite view containing both ends of the selection.
	 */
	private WmiCompositeView findSelectionParent(WmiMathDocumentView view, WmiModelPosition start, WmiModelPosition end) {
		WmiCompositeView parent = null;

		// Returns null when either position is null. Otherwise the deepest composite shared by the
		// view paths of both leaf ends is returned, starting from the document view.
		if (start != null && end != null) {
			WmiView    startView = null, endView = null;
			WmiViewPath startViewPath, endViewPath;
			
			WmiMathDocumentModel mdm = (WmiMathDocumentModel)view.getModel();
			if (WmiModelLock.readLock(mdm, true)) {
				try {
					// Make sure we have leaf positions
					start = WmiSelectionUtil.findLeafPosition(start, 0);
					end = WmiSelectionUtil.findLeafPosition(end, 1);
					
					startView = WmiViewUtil.modelToView(view, start);
					endView = WmiViewUtil.modelToView(view, end);
				} catch (WmiNoReadAccessException e) {
					e.printStackTrace();
				}
				finally {
					WmiModelLock.readUnlock(mdm);
				}
			}
			
			if (startView != null && endView != null) {
				startViewPath = new WmiViewPath(startView);
				endViewPath = new WmiViewPath(endView);
				
				// Technically we don't have to index into both paths, but it doesn't hurt
				int startDepth = (start != null) ? startViewPath.depth() : 0;
				int endDepth   = (end   != null) ? endViewPath.depth() : 0;
				int maxDepth = (startDepth < endDepth) ? startDepth : endDepth;
				
				parent = view;
				for (int i = 0; i < maxDepth; i++) {
					int childIndex = startViewPath.peek(i);
					if (childIndex != endViewPath.peek(i)) {
						break;
					}
					
					// This section mimics the behaviour of the WmiSwitchableCompositeView when reporting children
					if (parent instanceof WmiSwitchableCompositeView) {
						WmiRowView selectableView = ((WmiSwitchableCompositeView)parent).getRootPhysicalView();
						if (selectableView != null) {
							parent = selectableView;
						}
					}
					
					// A negative index in the path means the last child.
					if (childIndex < 0) {
						childIndex = parent.getChildCount() - 1;
					}
					WmiView child = parent.getChild(childIndex);
					if (child instanceof WmiCompositeView) {
						parent = (WmiCompositeView)child;
					}
					else {
						// Descent stops at the first non-composite child, leaving parent as the
						// last composite passed.
						break;
					}
				}
			}
			else if (start != null && end != null) {
				// This chunk of code handles the case when there is an interval selection with 
				// one or both positions have a null view.  (i.e. it is the first or last position
				// for a collapsed section.)
				if (WmiModelLock.readLock(mdm, true)) {
					try {
						WmiModel startModel = start.getModel();
						WmiModel endModel   = end.getModel();
						
						WmiModel parentModel = WmiModelUtil.commonParent(startModel, endModel);
						WmiCompositeView parentView = (WmiCompositeView) WmiViewUtil.modelToView(view, new WmiModelPosition(parentModel, -1));
						if (parentView instanceof WmiCompositeView) {
							parent = parentView;
						}
					}
					catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					}
					finally {
						WmiModelLock.readUnlock(mdm);				
					}
				}			
			}
		}
		
		return parent;		
	}
	
	
	/**
	 * Descends through row and document views along the path to find the row view for one
	 * end of the selection (placement 0 for the start, 1 for the end).
	 */
	private WmiPositionedView findRow(WmiView view, WmiViewPath path, int placement)
	{
		WmiPositionedView retVal = null;
		WmiViewPath thisPath = new WmiViewPath(view);
		int currentDepth = thisPath.depth();

		
		if (path != null)
		{
			int pathDepth = path.depth();
			// Descent passes only through row and document views; any other view ends the
			// recursion and is itself returned.
			if (view instanceof WmiRowView || view instanceof WmiMathDocumentView)
			{
				WmiCompositeView parent = (WmiCompositeView)view;
				
				if (currentDepth < pathDepth)
				{
					int childIndex = path.peek(currentDepth);
					if (childIndex < 0) {
						childIndex = parent.getChildCount() - 1;
					}
					
					retVal = findRow(parent.getChild(childIndex), path, placement);
				} else
				{
					// Once the path is used up, placement 0 picks the first child and any other
					// value the last child.
					if (parent.getChildCount() > 0)
					{
						if (placement == 0)
						{
							// get the first child
							retVal= findRow(parent.getChild(0), path, placement);
						} else
						{
							// get the last child
							retVal = findRow(parent.getChild(parent.getChildCount()-1), path, placement);
						}
					}
				}
			}
			
			if (retVal == null)
			{
				retVal = (WmiPositionedView) view;
			}
		}
		
		return retVal;
	}

	/**
	 * Finds the row view below the given view that contains the leaf view of the position.
	 */
	private WmiPositionedView findRow(WmiView view, WmiModelPosition position, int placement)
	{
		WmiPositionedView positionedView = null;
		WmiView v = null;
		if (WmiModelLock.readLock(docView.getModel(), true))
		{
			try {
				WmiModelPosition mp = WmiSelectionUtil.findLeafPosition(position, placement );
				v = WmiViewUtil.modelToView(docView, mp);
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			finally {
				WmiModelLock.readUnlock(docView.getModel());
			}
		}
		
		WmiViewPath path = new WmiViewPath(v);
		positionedView = findRow(view, path, placement);
		
		return positionedView;
	}
	
	/**
	 * Computes the absolute x coordinate of the given model position.
	 */
	private int findHorizontalOffset(WmiMathDocumentView view, WmiModelPosition position, int placement)
	{
		WmiView v = null;
		int offset = 0;
		
		// get the view at the given position
		if (WmiModelLock.readLock(view.getModel(), true)) {
			try {

				// get the leaf position for the placement
				WmiModelPosition mp2 = WmiSelectionUtil.findLeafPosition(position, placement );
				v = WmiViewUtil.modelToView(view, mp2);
				// If the leaf position has no view, try the original position.
				if (v == null) {
					v = WmiViewUtil.modelToView(view, position);
				}
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			finally {
				WmiModelLock.readUnlock(view.getModel());
			}		
		}
		
		if (v != null) {
			if (v.getModel() != position.getModel()) {
				// walk up to the view of the position's own model
				while (v != null && ( (v = v.getParentView()) != null && v.getModel() != position.getModel())) {
				}
			}
			
			if (v instanceof WmiPositionedView) {
				WmiPositionedView pos = (WmiPositionedView)v;
				// calculate the absolute offset of the view
				offset = WmiViewUtil.getAbsoluteOffset(pos).x;
				if (pos instanceof WmiTextView) {
					WmiTextView text = (WmiTextView)pos;
					int relTextOffset = position.getOffset() - text.getStartOffset();
					// A position before the text view's start offset puts x at the view's right
					// edge.
					if (relTextOffset < 0) {
						offset += pos.getWidth();
					}
					else {
						int textX = text.getHorizontalOffset(relTextOffset);
						offset += textX;
					}
				}
				else {
					if (pos != null) {
						// Non-text views give their left edge for placement 0 and their right edge
						// for placement 1. A view at x 50 with width 30 gives 50 or 80.
						offset += ((placement==1)?pos.getWidth():0);
					}
				}
			}			
		}
		
		return offset;
	}	
	
	
	/**
	 * Generates the dirty region represented by this highlighter.  The dirty region is
	 * the area that should be repainted when the highlight changes.
	 * <p>
	 * The dirty region is normally the union of the bounds of this highlighter and the
	 * highlighter passed in as an argument.  When both are selection highlighters with the
	 * same horizontal bounds, a smaller region covering only the changed parts is computed.
	 * 
	 * @param highlighter the previous highlighter, or null
	 */
	public void computeDirtyRegions(WmiHighlightPainter highlighter)
	{

		dirtyRegion = computeBounds();
		
		if (dirtyRegion == null && highlighter != null)
		{
			dirtyRegion = highlighter.getBounds();
		} else if (highlighter != null)
		{
			Rectangle otherBounds = highlighter.getBounds();
			if (otherBounds == null)
			{
				// With no old bounds, dirtyRegion stays equal to this highlighter's own bounds.
				return;
			}
			else if (otherBounds.x == dirtyRegion.x
				&& otherBounds.width == dirtyRegion.width && highlighter instanceof WmiSelectionHighlighter)
			{
				// we can figure out what needs to be painted in more cases,
				// this is the simplest
				if (otherBounds.y == dirtyRegion.y && otherBounds.height == dirtyRegion.height)
				{
					// check if the top is the same.  If the top is the same, we should return only the bottom
					WmiSelectionHighlighter selHighlighter = (WmiSelectionHighlighter)highlighter;		
					
					// When the old and new tops match, only the bottom pieces changed, so only
					// they are repainted. computeUnion writes into its last argument, so this also
					// enlarges the previous highlighter's bottom rectangle.
					if (this.top.x == selHighlighter.top.x && this.top.width == selHighlighter.top.width)
					{
						// the bottom is going to be the entire highlight minus the new top region
						if (bottom != null && selHighlighter.bottom != null)
						{
							dirtyRegion = SwingUtilities.computeUnion(bottom.x, bottom.y, bottom.width, bottom.height, selHighlighter.bottom);
							dirtyRegion = adjustForScrollableView(dirtyRegion);
						} else
						{
							// A null region makes repaintDirtyRegions repaint the whole document
							// view.
							dirtyRegion = null;
						}
					} else
					{
						// the top moved, so we have a 'moving on x' case
						dirtyRegion = SwingUtilities.computeUnion(this.top.x, this.top.y, this.top.width, this.top.height, selHighlighter.top);
						dirtyRegion = adjustForScrollableView(dirtyRegion);
					}
				}
				else
				{
					WmiSelectionHighlighter selHighlighter = (WmiSelectionHighlighter)highlighter;
					
					// they have the same x values, but differing y values
					int origRectTop	= dirtyRegion.y;
					int origRectBot	= origRectTop + dirtyRegion.height;
					int otherRectTop = otherBounds.y;
					int otherRectBot = otherRectTop + otherBounds.height;
					
					if (origRectTop == otherRectTop)
					{						
						// special case: same top; the region runs from the higher of the two
						// bottom-row tops down to the lower of the two bottoms
						int newBot = Math.max(origRectBot, otherRectBot);
						
						// but we need to adjust for the height of the bottoms
						if (bottom != null)
						{
							origRectBot = origRectBot - bottom.height;
						}
						if (selHighlighter.bottom != null)
						{
							otherRectBot = otherRectBot - selHighlighter.bottom.height;
						}						
						
						int newTop = Math.min(origRectBot, otherRectBot);
						
						int leftMost = Math.min(dirtyRegion.x, otherBounds.x);
						int rightMost = Math.max(dirtyRegion.x + dirtyRegion.width, otherBounds.x + otherBounds.width);
						int rightMostWidth = rightMost - leftMost + 1;
						dirtyRegion = new Rectangle(leftMost, newTop, rightMostWidth, newBot - newTop + 1);		
						dirtyRegion = adjustForScrollableView(dirtyRegion);
					}					
					else if (origRectTop + dirtyRegion.height == otherRectTop + otherBounds.height)
					{
						// special case: same bottom
						int newTop = Math.min(origRectTop, otherRectTop);
						// With a shared bottom, only the span from the higher top down to the
						// lower of the two top rows changes.
						int newBot = Math.max(origRectTop + top.height, otherRectTop + selHighlighter.top.height);
						
						int leftMost = Math.min(dirtyRegion.x, otherBounds.x);
						int rightMost = Math.max(dirtyRegion.x + dirtyRegion.width, otherBounds.x + otherBounds.width);
						int rightMostWidth = rightMost - leftMost + 1;
						dirtyRegion = new Rectangle(leftMost, newTop, rightMostWidth, newBot - newTop + 1);		
						dirtyRegion = adjustForScrollableView(dirtyRegion);
					} else
					{
						dirtyRegion = SwingUtilities.computeUnion(otherBounds.x, otherBounds.y, otherBounds.width, otherBounds.height, dirtyRegion);
					}
				}
			} else
			{
				dirtyRegion = SwingUtilities.computeUnion(otherBounds.x, otherBounds.y, otherBounds.width, otherBounds.height, dirtyRegion);				
			}			
		}
	}
	
	private Rectangle computeBounds()
	{
		Rectangle totalRect = null;
		if (top != null)
		{
			// Copy top, because the unions below write into totalRect and would otherwise change
			// top itself.
			totalRect = new Rectangle(top.x, top.y, top.width, top.height);
		}
		if (totalRect != null)
		{

			if (fill != null)
			{
				totalRect = SwingUtilities.computeUnion(fill.x, fill.y, fill.width, fill.height, totalRect);
			}
			if (bottom != null)
			{
				totalRect = SwingUtilities.computeUnion(bottom.x, bottom.y, bottom.width, bottom.height, totalRect);
			}
			
			if (scrollableView != null)
			{
				// The scroll adjustment is applied first and the fixed container shifts after it.
				// The rectangle is changed in place.
				totalRect = adjustForScrollableView(totalRect);
				totalRect.y = totalRect.y + CONTAINER_BOUNDS_SHIFT_Y;
				totalRect.x = totalRect.x + CONTAINER_BOUNDS_SHIFT_X;
				
				// Although the next line is technically a hack, without it the highlight of a selected cell
				// extends a bit beyond the bounds and therefore it is not fully repainted.
				totalRect.height++;
			}			
		}
		return totalRect;
	}
	
	/**
	 * Shifts the rectangle in place by the visible origin of the scrollable view, if any.
	 * 
	 * @param totalRect the rectangle to adjust
	 */
	private Rectangle adjustForScrollableView(Rectangle totalRect)
	{
		// This edits the given rectangle rather than a copy, so callers pass freshly built
		// rectangles.
		Rectangle adjustedRect = totalRect;

		if (scrollableView != null && adjustedRect != null)
		{
			Rectangle adjust = scrollableView.getVisibleRect();
			adjustedRect.x = adjustedRect.x - adjust.x;
			adjustedRect.y = adjustedRect.y - adjust.y; 
		}
		return adjustedRect;
	}
	
	/////////////////////////////////////////////
	//  WmiHighlightPainter Methods
	/////////////////////////////////////////////
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiHighlightPainter#intersect(int, int, int, int)
	 */
	@Override
	public Rectangle[] intersect(int x, int y, int width, int height)
	{		
		// if we have some bounds (i.e., a scrollable container view) 
		// check with this area
		Rectangle bounds = null;
		Rectangle[] rectangles = null;
		
		// With a scrollable container, a query area that misses the container's on-screen bounds
		// returns null at once. Otherwise each piece is also clipped to those bounds.
		if (scrollableView != null)
		{
			Rectangle tempRect = scrollableView.getBounds(); 
			
			Point viewOffset = WmiViewUtil.getAbsoluteOffset(scrollableView);
						
			bounds = new Rectangle(viewOffset.x , viewOffset.y, tempRect.width, tempRect.height);
			
			// if not document view, then need to account for this too!
			if (!(scrollableView instanceof WmiMathDocumentView))
			{
				bounds.y += scrollableView.getVisibleRect().y;
				bounds.x += scrollableView.getVisibleRect().x;
			}
			
			Rectangle r = intersection(x, y, width, height, bounds);
			if (r == null)
			{
				return null;
			}
		}
		
		ArrayList<Rectangle> retRects = new ArrayList<Rectangle>();
		
		Rectangle r = intersection(x, y, width, height, top);
		if (bounds != null && r != null)
		{
			r = bounds.intersection(r);
		}
		
		Rectangle retRect = null;
		retRect = r;
		
		if (retRect != null)
		{
			retRects.add(retRect);
		}
		
		r = intersection(x, y, width, height, fill);
		if (bounds != null && r != null)
		{
			r = bounds.intersection(r);
		}
		retRect = r;
		
		if (retRect != null)
		{
			retRects.add(retRect);
		}
		
		
		r = intersection(x, y, width, height, bottom);
		if (bounds != null && r != null)
		{
			r= bounds.intersection(r);
		}
		retRect = r;
		
		if (retRect != null)
		{
			retRects.add(retRect);
		}
		
		// Returns null rather than an empty array when nothing overlaps.
		if (retRects.size() > 0)
		{
			rectangles = new Rectangle[retRects.size()];
			for (int i=0; i< retRects.size(); i++)
			{
				rectangles[i] = retRects.get(i);
			}
		}
		return rectangles;
	}
	
	/**
	 * Convenience method using the Swing framework.
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param r
	 * @return the intersection, or null if r is null or the intersection has no width
	 */
	private Rectangle intersection(int x, int y, int width, int height, Rectangle r)
	{
		Rectangle intersection = null;
		if (r != null)
		{
			intersection = new Rectangle(x, y, width, height);
			SwingUtilities.computeIntersection(r.x, r.y, r.width, r.height, intersection);
			// computeIntersection sets the width to 0 when there is no overlap, which is reported
			// as null.
			if (intersection.width == 0)
			{
				intersection = null;
			}			
		}
		return intersection;
	}
	
	public Rectangle computeLeftMarginBounds()
	{
		Rectangle totalRect = null;
		if (bottom != null)
		{
			totalRect = new Rectangle(bottom.x, bottom.y, bottom.width, bottom.height);
		}
		if (fill != null)
		{
			totalRect = SwingUtilities.computeUnion(fill.x, fill.y, fill.width, fill.height, totalRect);
		}
		// The top piece is added only when it starts at the same left edge as the lower pieces.
		if (top != null && totalRect != null && top.x == totalRect.x)
		{
			// include the top only when it starts at the same left edge
			totalRect = SwingUtilities.computeUnion(top.x, top.y, top.width, top.height, totalRect);
		}
		return totalRect;
	}
	
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiHighlightPainter#getBounds()
	 */
	@Override
	public Rectangle getBounds()
	{
		return computeBounds();
	}
	
	/**
	 * Returns the total area that is highlighted
	 */
	public int getHighlightedArea()
	{
		int area = 0;
		if (top != null)
		{
			// The int products add up the three pieces without removing any overlap.
			area += top.width * top.height;
		}
		if (fill != null)
		{
			area += fill.width * fill.height;
		}
		if (bottom != null)
		{
			area += bottom.width * bottom.height;
		}
		return area;
	}

	public Color getSelectionForeground() {
		return docView.getColor(3);
	}


	public Point getPointAtEnd() {
		Point point = null;
		
		// Gives the top-right corner of the last piece, or null when there is no highlight.
		if (bottom != null) {
			Rectangle bounds = bottom.getBounds();
			point = new Point(bounds.x + bounds.width, bounds.y);
		}
		else if (top != null) {
			Rectangle bounds = top.getBounds();
			point = new Point(bounds.x + bounds.width, bounds.y);
		}
		
		return point;
	}


	/**
	 * Decides whether the given view should be drawn as highlighted, based on its enclosing
	 * scrollable container and the current selection.
	 * 
	 * @param view the view to check
	 * @return true if the view should be drawn highlighted
	 */
	@Override
	public boolean shouldDrawAsHighlighted(WmiView view) {
		WmiScrollableContainerView siblingContainer = WmiViewUtil.findEnclosingContainer(view);
		WmiSelection selection = docView.getSelection();
		boolean shouldDraw = false;
		
		if (siblingContainer != null)
		{
			// Inside a container, a view is drawn as highlighted when its container is this
			// highlighter's scrollable view. Without a scrollable view, the container must be
			// fully selected.
			if (scrollableView != null)
			{	
				if (siblingContainer == scrollableView)
				{
					return true;
				} 
			} else
			{
				if (selection != null)
				{
					if (selection.contains(siblingContainer) == WmiSelection.SelectionType.Full)
					{
						shouldDraw = true;
					}
				}
			}
		} else 
		{
			// the current selection highlighter is not contained within 
			// a scrollable container view, so it is important to determine 
			// if any of the selection should be painted.  If the view or
			// any of its ancestors is selected, then we have to draw
			// this view.
			if (selection != null && scrollableView == null)
			{
				WmiArrayCompositeView rootView = docView.rootView;

				WmiView current = view;
				WmiSelection.SelectionType type = WmiSelection.SelectionType.None;
				// The walk stops at the root view, at the document view, or at any document view
				// met on the way. The first selected ancestor ends it with true.
				while (current != rootView && current != docView && current != null)
				{
					if (current instanceof WmiMathDocumentView)
					{
						return shouldDraw;
					}
					
					type = selection.contains(current);
					shouldDraw = (type != WmiSelection.SelectionType.None);
					if (shouldDraw)
					{
						// nothing can override this conclusion, so return now
						return shouldDraw;
					}
					current = current.getParentView();
				}				
			} else if (selection != null)
			{
				// A view outside any container is always drawn highlighted while this highlighter
				// has a scrollable view and there is a selection.
				shouldDraw = true;
			}

		}	
		
		return shouldDraw;
	}

}
