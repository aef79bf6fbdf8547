package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.ViewScrollUtil;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.view.math.WmiFractionView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * The default implementation of highlighting a selection of data.
 */
public class WmiSelectionHighlighter extends WmiAbstractSelectionHighlighter
{
    /**
     * @field The rectangle outlining the beginning of the selection.
     */
    private Rectangle startRect;

    /**
     * @field The rectangle outlining the end of the selection.
     */
    private Rectangle endRect;

    /**
     * @field The rectangle bounding a middle chunk of the selection.
     */
    private Rectangle middleRect;

    private WmiMathDocumentView documentView;

    private Rectangle dirtyRegion;

    /**
     * Construct a new highlighter within the specified view over top
     * of the interval specified.
     *
     * @param view An <CODE>WmiView</CODE> implementation.
     * @param interval The range of positions to be highlighted.
     * @param previous The previous highlighter, used to compute the dirty region.
     */
    public WmiSelectionHighlighter(WmiMathDocumentView view, WmiViewPathInterval interval, WmiSelectionHighlighter previous)
    {
        documentView = view;

        WmiViewPath startPath = interval.getSelectionStartPath();
        WmiViewPath endPath = interval.getSelectionEndPath();

        int[] depth = new int[1];
        // The one-element array carries back the depth at which the start and end paths diverge,
        // which is where the descents below resume.
        WmiCompositeView parent = findSelectionParent(startPath, endPath, depth);
        int commonDepth = depth[0];

        // area 0 is the beginning of the selection, area 1 the end
        int startX = findHorizontalOffset(parent, startPath, commonDepth, 0);
        int endX = findHorizontalOffset(parent, endPath, commonDepth, 1);

        // If we ended up with a WmiSwitchableCompositeView, create the highlighter
        // based on the physical view
        if (parent instanceof WmiSwitchableCompositeView) {
            WmiRowView physicalRow = ((WmiSwitchableCompositeView) parent).getRootPhysicalView();
            if (physicalRow != null) {
                parent = physicalRow;
            }
        }

        // Three possible cases here.  If the parent we found in the
        // selection view path traversal is an instance of WmiRowView,
        // the start and end of the range we need to highlight lies in
        // different rows.  That means that we need to stretch a selection
        // box across the width of the document.  It also means that we
        // might need to create a middle box to connect the vertical
        // distance between the start and end rectangles, if they are
        // in different rows vertically.  If they are on the same row
        // vertically, we need to create the end rectangle, but not
        // the middle one.  If the parent is not an instance of
        // WmiRowView, the beginning and end of the selection range must
        // occur on the same line.
        if(parent instanceof WmiRowView || parent instanceof WmiMathDocumentView ||
           parent instanceof WmiAbstractInlineWrapperView) {
            // When the paths meet at a row, the document or an inline wrapper, the selection may
            // cross lines and needs up to three rectangles; any other parent holds both ends on
            // one line.
            createMultiRowSelection(parent, startPath, endPath, commonDepth, startX, endX);
        } else {
            createWithinRowSelection(parent, startPath, endPath, commonDepth, startX, endX);
        }

        // Runs only after the rectangles are built, since the dirty region is derived from the new
        // bounds and the previous highlighter's bounds.
        computeDirtyRegions(previous);
        repaintDirtyRegions();
    }

    private void createMultiRowSelection(WmiCompositeView parent, WmiViewPath startPath, WmiViewPath endPath,
        int commonDepth, int startX, int endX)
    {
        WmiPositionedView startRow = findRow(parent, startPath, commonDepth, 0);
        WmiPositionedView endRow = findRow(parent, endPath, commonDepth, 1);

        // All three rectangles are reset, so if either row cannot be found nothing is painted and
        // the bounds are null.
        endRect = null;
        middleRect = null;
        startRect = null;

        if (startRow != null && endRow != null) {
            Point startRowOffset = WmiViewUtil.getAbsoluteOffset(startRow);

            if (startRow == endRow) {
                startRect = constructRect(startRow, startX, endX);
            } else {
                Point containerOffset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)parent);
                // On different rows the start box runs to the parent's right edge and the end box
                // starts at its left edge, so the highlight reads as continuous text flow.
                startRect = constructRect(startRow, startX, containerOffset.x + ((WmiPositionedView)parent).getWidth());
                endRect = constructRect(endRow, containerOffset.x, endX);

                // The middle box exists only when there is a vertical gap between the bottom of
                // the start box and the top of the end box.
                if (endRect.y > startRect.y+startRect.height) {
                    middleRect = new Rectangle(containerOffset.x,
                                               startRect.y + startRect.height,
                                               ((WmiPositionedView)parent).getWidth(), 
                                               endRect.y - (startRowOffset.y+startRect.height));
                }
            }
        }
    }

    private void createWithinRowSelection(WmiCompositeView parent, WmiViewPath startPath, WmiViewPath endPath,
        int commonDepth, int startX, int endX)
    {
        // Loop while peeking start and end paths to find the intersection
        // point.  At the same time, descend through the view hierarchy to
        // find the parent of the intersection node.
        WmiView view = parent;

        WmiPositionedView parentView;

        int max = (startPath.depth() < endPath.depth()) ? startPath.depth() : endPath.depth();

        int startChildIndex;
        int endChildIndex;

        int currentDepth = commonDepth;

        // Descends while both paths agree at the current depth. A negative index stands for the
        // last child.
        while (currentDepth < max && view instanceof WmiCompositeView) {
            startChildIndex = startPath.peek(currentDepth);
            endChildIndex = endPath.peek(currentDepth);

            // Once the view path's split, the current parent is the intersection
            // parent.
            if (startChildIndex != endChildIndex) {
                break;
            }

	    if(startChildIndex < 0) {
		startChildIndex = ((WmiCompositeView)view).getChildCount() - 1;
	    }
            view = ((WmiCompositeView)view).getChild(startChildIndex);
            currentDepth++;
        }

        // The view reached here must be positioned, since it is the one the single rectangle is
        // built around.
        parentView = (WmiPositionedView)view;

        endRect = null;
        middleRect = null;
        startRect = null;
        startRect = constructRect(parentView, startX, endX);
    }

    /**
     * Returns null when row is null. Width includes both end pixels: startX 10 and endX 20 give a
     * width of 11.
     */
    private Rectangle constructRect(WmiPositionedView row, int startX, int endX) {
        Rectangle startRect = null;

        if (row != null) {
            Point startRowOffset = WmiViewUtil.getAbsoluteOffset(row);
            boolean textHeightHandled = false;

            // Inline views, especially the ones with selections (parts of alternating styles)
            // need to step out of line whenever they get highlighted.  Howver, the height isn't
            // right because it adjust the height of the line when the inline width has not been
            // added to the line yet.
            if(row instanceof WmiTextView) {
                FontRun textLayout = ((WmiTextView)row).getLayout();
                if (textLayout != null) {
                    Font textFont = textLayout.getFont2();
                    FontRenderContext context = textLayout.getRenderContext();
                    FontMetricsCache glyphMetrics = FontManager.getGlyphInfo(textFont);
                    int descent = glyphMetrics.getMetricFor(3, context);
                    // For text views the top is placed at the adjusted baseline minus the font
                    // metric, and the height comes from the text layout rather than the view. This
                    // keeps inline text from stretching to the line height.
                    int lineStart = ((WmiTextView)row).getAdjustedBaseline() - descent;

                    startRect = new Rectangle(startX, startRowOffset.y + lineStart, endX - startX + 1,
                                              textLayout.getHeight());
            
                    textHeightHandled = true;
                }
            } else if (row instanceof WmiFractionView) {
                // A fraction is always highlighted as a whole, ignoring the offsets passed in.
                startX = startRowOffset.x;
                endX = startRowOffset.x + row.getWidth();
            }

            if(!textHeightHandled) {
                startRect = new Rectangle(startX, startRowOffset.y, endX - startX + 1, row.getHeight());
            }
        }
        return startRect;
    }

    /**
     * Paint this highlighter using the document's selection background color.
     *
     * @param g The graphics context to paint into.
     */
    public void paint(Graphics g)
    {
        // The caller's color is restored after filling, so painting the highlight leaves the
        // graphics state unchanged.
        Color oldColor = g.getColor();
        
        g.setColor(documentView.getColor(4));
        
        if(startRect != null) {
            g.fillRect(startRect.x, startRect.y, startRect.width, startRect.height);
        }
        
        if(middleRect != null) {
            g.fillRect(middleRect.x, middleRect.y, middleRect.width, middleRect.height);
        }
        
        if(endRect != null) {
            g.fillRect(endRect.x, endRect.y, endRect.width, endRect.height);
        }
        
        g.setColor(oldColor);
    }

    public void repaintDirtyRegions() {
        if (dirtyRegion != null) {
            // Pads the dirty region by one pixel on every side. A null region repaints the whole
            // view.
            documentView.repaint(dirtyRegion.x - 1, dirtyRegion.y - 1, dirtyRegion.width + 2, dirtyRegion.height + 2);
        } else {
            documentView.repaint();
        }
    }    

    /**
     * Makes sure that the selection is currently visible.  If part of
     * it is hidden, the display is panned to bring the selection into
     * view, at least as much as possible.
     */
    public void scrollVisible()
    {
        ViewScrollUtil.scrollRectToVisible(documentView, getBounds());
    }

    public int getLeftBoundary(int y)
    {
        int ileft = -1;
        
        // Rectangles are tested top to bottom: start, then middle, then end. Returns -1 when y is
        // above the start box or below every box.
        if (startRect != null && y >= startRect.y) {
            if(y < startRect.y + startRect.height) {
                ileft = startRect.x;
            } else if (middleRect != null && y < middleRect.y + middleRect.height) {
                ileft = middleRect.x;
            } else if (endRect != null && y < endRect.y + endRect.height) {
                ileft = endRect.x;
            }
        }
        
        return ileft;
    }
    
    public int getRightBoundary(int y)
    {
        int ri = -1;
        
        if (startRect != null && y >= startRect.y) {
            if(y < startRect.y + startRect.height) {
                ri = startRect.x + startRect.width;
           
            } else if (middleRect != null && y < middleRect.y + middleRect.height) {
                ri = middleRect.x + middleRect.width;
            } else if (endRect != null && y < endRect.y + endRect.height) {
                ri =  endRect.x + endRect.width;
            }
        } 
        
        return ri;
    }

    public int getTopBoundary(int x)
    {
        int top = -1;
        // The first rectangle whose left edge lies strictly left of x decides. If x falls past its
        // right edge, the result is -1 without trying the others.
        if(startRect != null && startRect.x < x) {
            if(x < startRect.x + startRect.width) {
                top = startRect.y;
            }
        } else if (middleRect != null && middleRect.x < x) {
            if(x < middleRect.x + middleRect.width) {
                top = middleRect.y;
            }
        } else if (endRect != null && endRect.x < x) {
            if(x < endRect.x + endRect.width) {
                top = endRect.y;
            }
        }
        
        return top;
    }
    
    public int getBottomBoundary(int x)
    {
        int bi = -1;
        
        // Mirrors getTopBoundary but scans bottom-up from the end rectangle, since the lowest box
        // gives the bottom edge.
        if(endRect != null && endRect.x < x) {
            if(x < endRect.x + endRect.width) {
                bi = endRect.y + endRect.height;
            }
        } else if (middleRect != null && middleRect.x < x) {
            if(x < middleRect.x + middleRect.width) {
                bi = middleRect.y + middleRect.height;
            }
        } else if (startRect != null && startRect.x < x) {
            if(x < startRect.x + startRect.width) {
                bi = startRect.y + startRect.height;
            }
        }

        return bi;
    }

    /**
     * Finds the parent of the intersection view node between
     * the start and end paths.
     */
    private WmiCompositeView findSelectionParent(WmiViewPath startPath, WmiViewPath endPath, int[] depth)
    {
        WmiView view = null;

        // If the selection path is empty or null, we will select the
        // entire document.
        int startDepth = (startPath != null ? startPath.depth() : 0);
        int endDepth = (endPath != null ? endPath.depth() : 0);

        // The number of points that we test will be the minimum scope of the two selection paths,
        // in order to avoid an unwanted index out of bounds.
        int max = (startDepth < endDepth ? startDepth : endDepth);

        int startChildIndex;
        int endChildIndex;

        int currentDepth;  // the selection's depth

        // Loop while peeking start and end paths to find the intersection
        // point.  At the same time, descend through the view hierarchy to
        // find the parent of the intersection node.
        WmiCompositeView parent;

        // start at the document view node
        view = documentView;

        for (currentDepth = 0; currentDepth < max; currentDepth++) {
            startChildIndex = startPath.peek(currentDepth);
            endChildIndex = endPath.peek(currentDepth);

            // Once the view path's split, the current parent is the intersection
            // parent.

            if (startChildIndex != endChildIndex) {
                break;
            }

            // Switchable views are replaced by their physical view before indexing, since the path
            // indices address the physical children.
            if (view instanceof WmiSwitchableCompositeView) {
                WmiCompositeView physicalRow = ((WmiSwitchableCompositeView) view).getRootPhysicalView();
                if (physicalRow != null) {
                    view = physicalRow;
                }
            }
            
            // treat -1 as the far end
            if(startChildIndex < 0) {
                startChildIndex = ((WmiCompositeView)view).getChildCount() - 1;
            }
            WmiView child = ((WmiCompositeView)view).getChild(startChildIndex);
            // Descent stops at a leaf child, so the returned parent is always a composite view.
            if ((child instanceof WmiCompositeView) == false) {
                break;
            }
            view = child;

        }

        parent = (WmiCompositeView)view;

        if ((depth != null) && (depth.length > 0)) {
            // Reports the depth where the paths split or where descent stopped; callers resume
            // their own descent from here.
            depth[0] = currentDepth;
        }

        return parent;
    }

    /**
     * Either constructs a rectangle around <CODE>row</CODE> or
     * descends into <CODE>row</CODE> to find a child that can take
     * the rectangle.
     *
     * @param row The row we are traversing.
     * @param path The view path we are traversing.
     * @param pathIndex The current path index we are at.
     * @param area The area we are at: 0 for the beginning, 1 for the end.
     *
     * @return The row that corresponds to the given end of the selection
     */
    private WmiPositionedView findRow(WmiView row, WmiViewPath path, int pathIndex, int area)
    {
        WmiPositionedView container = null;

        // Returns null for a null path. Descent only continues through rows and the document view;
        // any other view becomes the result itself.
        if (path != null) {

            WmiView child;

            int pathDepth = path.depth();

            if (row instanceof WmiSwitchableCompositeView) {
                WmiRowView physicalRow = ((WmiSwitchableCompositeView) row).getRootPhysicalView();
                if (physicalRow != null) {
                    row = physicalRow;
                }
            }

            if (row instanceof WmiRowView || row instanceof WmiMathDocumentView) {
                WmiCompositeView compositeRow = (WmiCompositeView) row;
                if (pathIndex < pathDepth) {
                    int childIndex = path.peek(pathIndex);

	            if(childIndex < 0) {
		        childIndex = compositeRow.getChildCount() - 1;
	            }
                    child = compositeRow.getChild(childIndex);
                    container = findRow(child, path, pathIndex + 1, area);
                } else if (compositeRow.getChildCount() > 0) {
                    // Getting this far means that we've traversed all the way up
                    // to the row in the view hierarchy.  We now need to find
                    // the child of the row that is in the corner.
                    if (area == 0) {
                        child = compositeRow.getChild(0);
                        container = findRow(child, path, pathIndex + 1, area);
                    } else {
                        child = compositeRow.getChild(compositeRow.getChildCount() - 1);
                        container = findRow(child, path, pathIndex + 1, area);
                    }
                }
            }

            // When nothing deeper qualifies, the current view is the row, which must therefore be
            // positioned.
            if (container == null) {
                container = (WmiPositionedView)row;
            }
        }

        return container;
    }

    /**
     * Descends into <CODE>parent</CODE> using <CODE>path</CODE>
     * to find the child that can provide the horizontal offset for
     * drawing a selection box.
     *
     * @param parent The row that needs to be traversed to determine
     *               which part of the child should be highlighted.
     * @param path The view path we are descending.
     * @param depth The depth that we currently stand at.
     * @param area The area that we need to highlight, either
     *             0 for the beginning or 1 for the end.
     */
    private int findHorizontalOffset(WmiCompositeView parent, WmiViewPath path, int depth, int area)
    {
        int horizontalPoint = 0;
        WmiView newParent = null;

        // Unlike findSelectionParent, this requires a non-null path.
        int pathDepth = path.depth();

        int selectionDepth = depth;
        WmiCompositeView view = parent;
        int positionIndex;

        while (true) {
            // a scrollable container other than the document view bounds the selection
            boolean nestedScroller = false;
            if (view instanceof WmiScrollableContainerView) {
                nestedScroller = !((WmiScrollableContainerView) view).isDocumentView();
            }

            // A nested scrollable container clamps the offset to its left edge for the start or
            // its right edge for the end, rather than descending into it.
            if (nestedScroller) {
                newParent = null;

                Point startPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)view);

                if (area == 0) {
                    horizontalPoint = startPoint.x;
                } else {
                    horizontalPoint = startPoint.x + ((WmiPositionedView)view).getWidth();
                }

                break;
            }

            if (view instanceof WmiSwitchableCompositeView) {
                WmiRowView physicalRow = ((WmiSwitchableCompositeView) view).getRootPhysicalView();
                if (physicalRow != null) {
                    view = physicalRow;
                }
            }

            // The path ends at a composite view, so that whole view's left edge (start) or right
            // edge (end) is used.
            if (selectionDepth >= pathDepth) {
                // need to return something when this view implements
                // anchor, but the view path ends at this view (the view
                // is an instance of WmiCompositeView)

                newParent = null;

                Point startPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)view);

                if (area == 0) {
                    horizontalPoint = startPoint.x;
                } else {
                    horizontalPoint = startPoint.x + ((WmiPositionedView)view).getWidth();
                }

                break;
            }

            positionIndex = path.peek(selectionDepth);

            // we need to return the end of the anchor view
            int childCount = view.getChildCount();
            // A negative index or one past the last child means the end of this view, so its right
            // edge is used for both the start and the end.
            if (positionIndex < 0 || (positionIndex >= childCount && (childCount > 0))) {
                newParent = null;

                // get the offset of the current view
                // then add its width
                Point startPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)view);
                horizontalPoint = startPoint.x + ((WmiPositionedView)view).getWidth();

                break;
            }

            // An empty composite stops the descent. The result then comes from the last child
            // descended into, or stays 0 if there is none.
            if (positionIndex >= childCount) {
                break;
            }

            newParent = view.getChild(positionIndex);
            if ((newParent instanceof WmiCompositeView) == false) {
                break;
            }

            view = (WmiCompositeView)newParent;
            selectionDepth++;
        }

        if (newParent instanceof WmiPositionedView) {
            Point offset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)newParent);
            horizontalPoint = offset.x;

            // Inside a text view the next path index is a character position. A negative index
            // stands for the end of the text.
            if (newParent instanceof WmiTextView) {
                selectionDepth++;

                if (selectionDepth < pathDepth) {
                    positionIndex = path.peek(selectionDepth);

                    if (positionIndex < 0) {
                        horizontalPoint += ((WmiPositionedView)newParent).getWidth();
                    } else {
                        horizontalPoint += ((WmiTextView)newParent).getHorizontalOffset(positionIndex);
                    }
                } else {
                    // the selection range occurs at the end of the new parent
                    if (area == 1) {
                        horizontalPoint += ((WmiPositionedView)newParent).getWidth();
                    }
                }
            } else {
                // the selection range occurs at the end of the new parent
                if (newParent != null && area == 1) {
                    horizontalPoint += ((WmiPositionedView)newParent).getWidth();
                }
            }
        }

        return horizontalPoint;
    }

    public void computeDirtyRegions(WmiHighlightPainter previous) {
        dirtyRegion = computeBounds();
        // With no current bounds the previous bounds are repainted; if those are null too, the
        // whole view is repainted.
        if (dirtyRegion == null && previous != null) {
            dirtyRegion = previous.getBounds();
        } else if (previous != null) {
            Rectangle previousRegion = previous.getBounds();
            if (previousRegion == null) {
                return;
            }
            // A horizontal change or a different kind of previous painter cannot be narrowed down,
            // so the union of old and new is repainted.
            if (previousRegion.x != dirtyRegion.x ||
                previousRegion.width != dirtyRegion.width ||
                previous instanceof WmiSelectionHighlighter == false)
            {
                dirtyRegion = SwingUtilities.computeUnion(previousRegion.x, previousRegion.y, previousRegion.width,
                                                          previousRegion.height, dirtyRegion);
            } else if (previousRegion.y == dirtyRegion.y && previousRegion.height == dirtyRegion.height) {
                // If the vertical and horizontal dimensions are the same, only the start or end
                // rectangles need repainting.
                WmiSelectionHighlighter selectionHighlighter = (WmiSelectionHighlighter) previous;
                // Both bounds are non-null here, which implies both start rectangles exist. When
                // the start box is unchanged, only the end boxes differ.
                if (startRect.x == selectionHighlighter.startRect.x &&
                    startRect.width == selectionHighlighter.startRect.width) 
                {
                    // Without an end box on both sides there is no narrower region, so null forces
                    // a full repaint.
                    if (endRect == null || selectionHighlighter.endRect == null) {
                        // Repainting the entire document!!
                        dirtyRegion = null;
                    } else {
                        dirtyRegion = SwingUtilities.computeUnion(endRect.x, endRect.y, endRect.width, endRect.height,
                                                                  selectionHighlighter.endRect);
                    }
                } else {
                    dirtyRegion = SwingUtilities.computeUnion(startRect.x, startRect.y, startRect.width, startRect.height,
                                                              selectionHighlighter.startRect);
                }
            } else {
                WmiSelectionHighlighter selectionHighlighter = (WmiSelectionHighlighter) previous;
                if (dirtyRegion.y != previousRegion.y) {
                    // Tops differ and bottoms match, so only the start box moved. The region spans
                    // from the higher top down to the lower of the two start-box bottoms, plus one
                    // pixel.
                    if (dirtyRegion.y + dirtyRegion.height == previousRegion.y + previousRegion.height) {                        
                        int top = Math.min(dirtyRegion.y, previousRegion.y);
                        int bottom = Math.max(dirtyRegion.y + startRect.height, previousRegion.y + selectionHighlighter.startRect.height);
                        int left = Math.min(dirtyRegion.x, previousRegion.x);
                        int right = Math.max(dirtyRegion.x + dirtyRegion.width, previousRegion.x + previousRegion.width);
                            
                        dirtyRegion = new Rectangle(left, top, right - left + 1, bottom - top + 1);
                    } else {
                        // Only one of the rectangles is a start rectangle, so the other one's dirty region
                        // should be fully repainted
                        dirtyRegion = SwingUtilities.computeUnion(previousRegion.x, previousRegion.y, previousRegion.width,
                                                                  previousRegion.height, dirtyRegion);
                    }
                } else {
                    // Tops match, so the end moved. Here "top" holds the lower of the two bottoms.
                    // Example: bottoms 200 and 240 with end heights 20 give 180 and 220, so the
                    // region covers 180 to 240, a height of 61.
                    int bottom = dirtyRegion.y + dirtyRegion.height;
                    int previousBottom = previousRegion.y + previousRegion.height;
                    int top = Math.max(bottom, previousBottom);

                    if (endRect != null) {
                        bottom -= endRect.height;
                    }

                    if (selectionHighlighter.endRect != null) {
                        previousBottom -= selectionHighlighter.endRect.height;
                    }

                    bottom = Math.min(bottom, previousBottom);
                        
                    int left = Math.min(dirtyRegion.x, previousRegion.x);
                    int right = Math.max(dirtyRegion.x + dirtyRegion.width, previousRegion.x + previousRegion.width);
                        
                    dirtyRegion = new Rectangle(left, bottom, right - left + 1, top - bottom + 1);
                }
            }
        }
    }
    
    /**
     * Computes bounds of Selection Highlighter by compute union of painted bounds 
     * from startRect, endRect and middleRect
     * @returns bounds of Selection Higlighter
     */
    private Rectangle computeBounds() {
        Rectangle bounds;
        // The bounds are null whenever there is no start box, even if other boxes are set. The
        // copy keeps callers from changing startRect.
        bounds = startRect != null ? new Rectangle(startRect.x, startRect.y, startRect.width, startRect.height) : null;
       
        if (bounds != null) {
            if (middleRect != null) {
                bounds = SwingUtilities.computeUnion(middleRect.x, middleRect.y, middleRect.width, middleRect.height, bounds);
            }
            if (endRect != null) {
                bounds = SwingUtilities.computeUnion(endRect.x, endRect.y, endRect.width, endRect.height, bounds);
            }
        }
        return bounds;
    }

    public Rectangle[] intersect(int x, int y, int width, int height) {
        ArrayList rects = new ArrayList();
        Rectangle rect = intersection(x, y, width, height, startRect);
        if (rect != null) {
            rects.add(rect);
        }
        rect = intersection(x, y, width, height, middleRect);
        if (rect != null) {
            rects.add(rect);
        }
        rect = intersection(x, y, width, height, endRect);
        if (rect != null) {
            rects.add(rect);
        }
        // Returns null rather than an empty array when no box overlaps.
        Rectangle[] result = null;
        if (rects.size() > 0) {
            result = new Rectangle[rects.size()];
            for (int i = 0; i < rects.size(); i++) {
                result[i] = (Rectangle) rects.get(i);
            }
        }
        return result;
    }
    
    private Rectangle intersection(int x, int y, int width, int height, Rectangle original) {
        Rectangle result = null;
        if (original != null) {
            result = new Rectangle(x, y, width, height);
            // The intersection is written into result in place; a zero width means there is no
            // overlap.
            SwingUtilities.computeIntersection(original.x, original.y, original.width, original.height, result);
            if (result.width == 0) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Computes the dirty region for the thin left margin, the rectangle
     * painted along the left side of the document.
     */
    public Rectangle computeLeftMarginBounds() {
        // Only the end and middle boxes, plus the start box when it shares their left edge, touch
        // the left margin. A single-row selection has no end box and yields null.
        Rectangle bounds = endRect != null ? new Rectangle(endRect.x, endRect.y, endRect.width, endRect.height) : null;
        if (middleRect != null) {
            bounds = SwingUtilities.computeUnion(middleRect.x, middleRect.y, middleRect.width, middleRect.height, bounds);
        }
        if (startRect != null && (bounds != null && startRect.x == bounds.x)) {
            bounds = SwingUtilities.computeUnion(startRect.x, startRect.y, startRect.width,startRect.height, bounds);
        }            

        return bounds;
    }
    
    /**
     * @return bounds of Selection Highlighter as union rectangle of startRect, middleRect and endRect
     */
    public Rectangle getBounds() {
        return computeBounds();
    }

    /**
     * Determine the color that should be used when drawing the 
     * string of text that lies in the selection range.  This 
     * is the per-context selection foreground color.
     *
     * @return The color of the foreground.
     */
    public Color getSelectionForeground()
    {
        return documentView.getColor(3);
    }

    public Point getPointAtEnd() {
        Point point = null;
        if (endRect != null) {
            Rectangle rect = endRect.getBounds();
            // The top-right corner of the last box. Returns null when nothing is highlighted.
            point = new Point(rect.x + rect.width, rect.y);
        }
        else if (startRect != null) {
            Rectangle rect = startRect.getBounds();
            point = new Point(rect.x + rect.width, rect.y);
        }
        return point;
    }
}
