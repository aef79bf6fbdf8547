/*
 * Static helpers for navigating, measuring and painting the view tree of a math document. Ancestor
 * searches walk parent links through parentSearch, testing each view against a match condition.
 * Descendant searches pass a child-access strategy and a condition to SearchAlgorithms. The
 * strategy is either logical or physical, and the physical one reads switchable composites through
 * their root physical row. Other helpers map model nodes to views and back, add up view offsets
 * along the parent chain into document or container coordinates, find the view nearest a point,
 * and render a view into an image. The class holds only shared strategy and condition instances,
 * none of which change after construction.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.io.ImageUtils;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.Observer2;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.SearchAlgorithms;
import com.tallezo.util.SearchAlgorithms$MatchCondition;
import com.tallezo.util.WmiSearchException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class WmiViewUtil
{
    /**
     * Reads children as stored in each composite; descendant searches use it when the physical
     * flag is false.
     */
    private static WmiViewUtil$ViewUtilLogicalChildOperation logicalChildOperation = new WmiViewUtil$ViewUtilLogicalChildOperation();
    /**
     * Reads the children of a switchable composite through its root physical row when it has one;
     * descendant searches use it when the physical flag is true.
     */
    private static WmiViewUtil$ViewUtilPhysicalChildOperation physicalChildOperation = new WmiViewUtil$ViewUtilPhysicalChildOperation();
    /**
     * Moves to the parent view; getDocumentView pairs it with documentViewMatch.
     */
    private static WmiViewUtil$ViewUtilParentOperation parentOperation = new WmiViewUtil$ViewUtilParentOperation();
    /**
     * Accepts any math document view. It is built with no excluded view, so the start of a search
     * may match it too.
     */
    private static WmiViewUtil$ViewUtilClassMatch documentViewMatch = new WmiViewUtil$ViewUtilClassMatch(WmiMathDocumentView.class);

    /**
     * The condition excludes the start view, so the parent walk returns the nearest strict
     * ancestor whose model carries the tag, or null when there is none.
     */
    public static WmiView findAncestorOfTag(WmiView view, ModelType tagType)
    {
        return parentSearch(view, new WmiViewUtil$ViewUtilTagMatch(view, tagType));
    }

    /**
     * Same walk as findAncestorOfTag, but the ancestor's model tag may equal any entry of the
     * array; the start view is still skipped.
     */
    public static WmiView findAncestorOfTags(WmiView view, ModelType[] tagTypes)
    {
        return parentSearch(view, new WmiViewUtil$ViewUtilTagsMatch(view, tagTypes));
    }

    /**
     * Despite the parameter name, the test is on the view's own class, not its model's. It returns
     * the nearest strict ancestor that is an instance of modelClass, or null.
     */
    public static WmiView findAncestorOfClass(WmiView view, Class modelClass)
    {
        return parentSearch(view, new WmiViewUtil$ViewUtilClassMatch(view, modelClass));
    }

    /**
     * A view is never its own ancestor, hence the early false. Otherwise the walk starts at view
     * itself, and view cannot be ancestor here because the two already differ, so any match is a
     * strict ancestor.
     */
    public static boolean isViewAncestorOfView(WmiView ancestor, WmiView view)
    {
        WmiView result = null;
        if (ancestor == view)
        {
            return false;
        }
        result = parentSearch(view, new WmiViewUtil$ViewUtilEqualityMatch(ancestor));
        return result != null;
    }

    /**
     * Searches below view along logical children, excluding view itself from matching. The First
     * variants pass 1 and the Last variants pass -1 as the start index. A search failure is
     * reported through the exception dialog and returns null.
     */
    public static WmiView findFirstDescendantOfTag(WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilTagMatch(view, modelTag), 1, false);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Logical descendant search like findFirstDescendantOfTag, but the match may carry any tag in
     * the array.
     */
    public static WmiView findFirstDescendantOfTags(WmiView view, ModelType[] tagTypes)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilTagsMatch(view, tagTypes), 1, false);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Same as findFirstDescendantOfTag except that the physical child strategy is used, so a
     * switchable composite is searched through its root physical row.
     */
    public static WmiView findFirstPhysicalDescendantOfTag(WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilTagMatch(view, modelTag), 1, true);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Logical descendant search with start index -1; view itself is excluded from matching and
     * failures return null after being reported.
     */
    public static WmiView findLastDescendantOfTag(WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilTagMatch(view, modelTag), -1, false);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Physical counterpart of findLastDescendantOfTag, using start index -1 and reading switchable
     * composites through their root physical row.
     */
    public static WmiView findLastPhysicalDescendantOfTag(WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilTagMatch(view, modelTag), -1, true);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Matches on the descendant view's own class, not its model's, using start index -1; view
     * itself is excluded.
     */
    public static WmiView findLastDescendantOfClass(WmiView view, Class modelClass)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilClassMatch(view, modelClass), -1, false);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Matches on the descendant view's own class with start index 1; view itself is excluded from
     * matching.
     */
    public static WmiView findFirstDescendantOfClass(WmiView view, Class modelClass)
    {
        WmiView result = null;
        try
        {
            result = depthFirstSearch(view, new WmiViewUtil$ViewUtilClassMatch(view, modelClass), 1, false);
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * A document view is its own document. Any other view gets its nearest enclosing document view
     * through SearchAlgorithms. The result is null when there is no enclosing document or when the
     * search reports an error.
     */
    public static WmiMathDocumentView getDocumentView(WmiView view)
    {
        WmiMathDocumentView result = null;
        try
        {
            if (view instanceof WmiMathDocumentView)
            {
                result = (WmiMathDocumentView) view;
            } else
            {
                result = (WmiMathDocumentView) SearchAlgorithms.findAncestor(view, parentOperation, documentViewMatch);
            }
        }
        catch (WmiSearchException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }

    /**
     * Overload for untyped callers: anything that is not a view, including null, gives null.
     */
    public static WmiMathDocumentView getDocumentView(Object view)
    {
        if (view instanceof WmiView)
        {
            return getDocumentView((WmiView) view);
        }
        return null;
    }

    /**
     * Passing no stop view sums offsets up to, but not including, the first document view or
     * non-positioned ancestor, which gives a position in document coordinates.
     */
    public static Point getAbsoluteOffset(WmiPositionedView view)
    {
        return getOffsetFrom(view, null);
    }

    /**
     * Returns v1's position measured from v2. If v2 encloses v1, offsets are summed from v1 up to
     * v2. If v1 encloses v2, the sum from v2 up to v1 is negated. Otherwise both absolute offsets
     * are subtracted. Example: v1 at absolute (30,40) and v2 at (10,5) in separate branches gives
     * (20,35).
     */
    public static Point getRelativeOffset(WmiPositionedView v1, WmiPositionedView v2)
    {
        Point result;
        if (v1 == v2)
        {
            result = new Point(0, 0);
        } else
        if (isViewAncestorOfView(v2, v1))
        {
            result = getOffsetFrom(v1, v2);
        } else
        if (isViewAncestorOfView(v1, v2))
        {
            result = getOffsetFrom(v2, v1);
            // This turns v2's offset from v1 into v1's offset from v2, so a child at (7,3) inside
            // v2... rather, v2 at (7,3) inside v1 yields (-7,-3).
            result.setLocation(-result.getX(), -result.getY());
        } else
        {
            result = getOffsetFrom(v1, null);
            Point p2 = getOffsetFrom(v2, null);
            // Subtracts v2's absolute position; the doubles returned by getX and getY are whole
            // numbers here, so the int casts lose nothing.
            result.translate(-(int) p2.getX(), -(int) p2.getY());
        }
        return result;
    }

    /**
     * Adds each view's offset within its parent, starting with view itself, until the walk reaches
     * stopView, a document view or a non-positioned view. None of those stopping views contributes
     * its own offset. Example: a view at (3,4) inside a row at (10,20) inside the document gives
     * (13,24).
     */
    private static Point getOffsetFrom(WmiPositionedView view, WmiPositionedView stopView)
    {
        WmiView currentView = view;
        int absx = 0;
        int absy = 0;
        while ((currentView instanceof WmiPositionedView) &&
               !(currentView instanceof WmiMathDocumentView) &&
               (currentView != stopView))
        {
            absx += ((WmiPositionedView) currentView).getHorizontalOffset();
            absy += ((WmiPositionedView) currentView).getVerticalOffset();
            currentView = currentView.getParentView();
        }
        return new Point(absx, absy);
    }

    /**
     * Returns the view itself when it is a scrollable container, otherwise its nearest strict
     * ancestor that is one. The result is null for a null view or when no container encloses it.
     */
    public static WmiScrollableContainerView findEnclosingContainer(WmiView view)
    {
        WmiScrollableContainerView result = null;
        if (view instanceof WmiScrollableContainerView)
        {
            result = (WmiScrollableContainerView) view;
        } else
        if (view != null)
        {
            result = (WmiScrollableContainerView) findAncestorOfClass(view, WmiScrollableContainerView.class);
        }
        return result;
    }

    /**
     * True only when an enclosing container exists and reports that it is not the document view,
     * so views directly in the document give false.
     */
    public static boolean isInSubcontainer(WmiView view)
    {
        boolean result = false;
        if (view != null)
        {
            WmiScrollableContainerView container = findEnclosingContainer(view);
            if (container != null)
            {
                result = !container.isDocumentView();
            }
        }
        return result;
    }

    /**
     * For a container other than the document, returns its absolute position minus the origin of
     * its visible rectangle. Example: absolute (100,200) with a visible rectangle at (0,50) gives
     * (100,150). A null container or the document itself gives (0,0).
     */
    public static Point offsetForContainer(WmiScrollableContainerView view)
    {
        int rx = 0;
        int ry = 0;
        if (view != null && !view.isDocumentView())
        {
            Point absOffset = WmiViewUtil.getAbsoluteOffset(view);
            if (absOffset != null)
            {
                rx += (int) absOffset.getX();
                ry += (int) absOffset.getY();
            }
            Rectangle visibleRect = view.getVisibleRect();
            if (visibleRect != null)
            {
                rx -= visibleRect.x;
                ry -= visibleRect.y;
            }
        }
        return new Point(rx, ry);
    }

    /**
     * The reference container is the given one if not null, otherwise the enclosing scrollable
     * container, and failing that the view's document view. The result is the view's offset from
     * that container, or (0,0) when view is null or no container is found.
     */
    public static Point containerRelativeOffset(WmiPositionedView view, WmiScrollableContainerView container)
    {
        Point result = new Point(0, 0);
        if (view != null)
        {
            WmiScrollableContainerView ancestorContainer = container;
            if (ancestorContainer == null)
            {
                ancestorContainer = findEnclosingContainer(view);
                if (ancestorContainer == null)
                {
                    ancestorContainer = view.getDocumentView();
                }
            }
            if (ancestorContainer != null)
            {
                result = getRelativeOffset(view, ancestorContainer);
            }
        }
        return result;
    }

    public static Point containerRelativeOffset(WmiPositionedView view)
    {
        // Lets the enclosing container, or the document as a fallback, be found automatically.
        return containerRelativeOffset(view, null);
    }

    /**
     * Finds the Swing scroll pane that contains the document view's component. It is null when the
     * view has no document view or the document view sits in no scroll pane; view itself must not
     * be null.
     */
    public static JScrollPane getDocumentScrollPane(WmiView view)
    {
        WmiMathDocumentView documentView = view.getDocumentView();
        JScrollPane result = null;
        if (documentView != null)
        {
            result = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, documentView);
        }
        return result;
    }

    /**
     * Builds a path from view down its chain of first children and stops at the first child that
     * is not a composite; a text leaf adds a final 0 as its offset. Example: view, then a row,
     * then a text view gives the path 0, 0, 0. A view with no children gives a path with no
     * indices pushed.
     */
    public static WmiViewPath mapBeginningOfCompositeView(WmiCompositeView view)
    {
        WmiViewPath path = new WmiViewPath(view);
        WmiCompositeView next = view;
        while ((next != null) && (next.getChildCount() > 0))
        {
            path.push(0);
            WmiView nextCandidate = next.getChild(0);
            // The index pushed refers to the switchable child in its parent, but the next level's
            // indices refer to the children of its root physical row.
            if (nextCandidate instanceof WmiSwitchableCompositeView)
            {
                WmiRowView re = ((WmiSwitchableCompositeView) nextCandidate).getRootPhysicalView();
                if (re != null)
                {
                    nextCandidate = re;
                }
            }
            if (nextCandidate instanceof WmiCompositeView)
            {
                next = (WmiCompositeView) nextCandidate;
            } else
            {
                next = null;
                if (nextCandidate instanceof WmiTextView)
                {
                    path.push(0);
                }
            }
        }
        return path;
    }

    /**
     * End counterpart of mapBeginningOfCompositeView: it follows last children and ends a text
     * leaf with its length, so the path points after the last character. A null view gives null.
     */
    public static WmiViewPath mapEndOfCompositeView(WmiCompositeView view, boolean logical)
        throws NoReadAccessException
    {
        WmiCompositeView next;
        WmiViewPath path = null;
        if (view != null)
        {
            path = new WmiViewPath(view);
            next = view;
            while ((next != null) && (next.getChildCount() > 0))
            {
                int childIndex = next.getChildCount() - 1;
                // Inside a fenced view the path always continues into child 1 instead of the last
                // child.
                if (next instanceof WmiFencedView)
                {
                    childIndex = 1;
                }
                path.push(childIndex);
                WmiView nextCandidate = next.getChild(childIndex);
                // Only physical mode looks through a switchable child to its root physical row.
                // Logical mode keeps descending through the switchable view's own children.
                if (!logical &&
                    (nextCandidate instanceof WmiSwitchableCompositeView))
                {
                    WmiRowView re = ((WmiSwitchableCompositeView) nextCandidate).getRootPhysicalView();
                    if (re != null)
                    {
                        nextCandidate = re;
                    }
                }
                if (nextCandidate instanceof WmiCompositeView)
                {
                    next = (WmiCompositeView) nextCandidate;
                } else
                {
                    next = null;
                    if (nextCandidate instanceof WmiTextView)
                    {
                        path.push(((WmiTextView) nextCandidate).getLength());
                    }
                }
            }
        }
        return path;
    }

    /**
     * Defaults to physical mode, where switchable children are read through their root physical
     * row.
     */
    public static WmiViewPath mapEndOfCompositeView(WmiCompositeView view)
        throws NoReadAccessException
    {
        return mapEndOfCompositeView(view, false);
    }

    /**
     * For a text node, scans the node's observers for a text view in this document whose offset
     * range contains offset, with both ends inclusive. An offset on a boundary shared by two views
     * therefore goes to the one that comes first among the observers; for example, ranges 0 to 5
     * and 5 to 9 with offset 5 give the first in observer order. Other nodes, or a text node with
     * no such view, fall back to modelToPhysicalView. A null document or node gives null.
     */
    public static WmiView modelToView(WmiMathDocumentView dv, ModelNode node, int offset)
        throws NoReadAccessException
    {
        WmiView result = null;
        if (dv == null || node == null)
        {
            return null;
        }
        if (node instanceof TextNode)
        {
            Observer2 observer = node.getFirstObserver();
            do
            {
                if (observer == null)
                {
                    break;
                }
                if (observer instanceof WmiTextView)
                {
                    WmiTextView textView = (WmiTextView) observer;
                    if (textView.getDocumentView() == dv &&
                        textView.getStartOffset() <= offset &&
                        textView.getEndOffset() >= offset)
                    {
                        result = textView;
                        break;
                    }
                }
                // Observers form a linked chain through getNextObserver; a null link ends the
                // scan.
                observer = observer.getNextObserver();
            } while (true);
        }
        if (result == null)
        {
            result = modelToPhysicalView(dv, node);
        }
        return result;
    }

    /**
     * Appends to results, in child order, the leaf views whose vertical extent in document
     * coordinates contains y, with both edges inclusive. It recurses into each composite child
     * that contains y. Example: a child at absolute y 100 with height 20 matches any y from 100 to
     * 120. A switchable container is read through its root physical row, and recursion applies the
     * same rule at every level.
     */
    public static void findChildViews(WmiCompositeView container, int y, ArrayList results)
    {
        WmiCompositeView parent = container;
        if (parent instanceof WmiSwitchableCompositeView)
        {
            WmiRowView re = ((WmiSwitchableCompositeView) parent).getRootPhysicalView();
            if (re != null)
            {
                parent = re;
            }
        }
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            WmiView child = parent.getChild(i);
            if (child instanceof WmiPositionedView)
            {
                WmiPositionedView pChild = (WmiPositionedView) child;
                Rectangle bounds = pChild.getBounds();
                if (bounds != null)
                {
                    // Bounds supply only the height; the top edge comes from the absolute offset,
                    // so the test works in document coordinates whatever the parent is.
                    Point point = getAbsoluteOffset(pChild);
                    int by = point.y;
                    if (by <= y && (bounds.height + by) >= y)
                    {
                        if (child instanceof WmiCompositeView)
                        {
                            findChildViews((WmiCompositeView) child, y, results);
                        } else
                        {
                            results.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the next view after view, in document order and within root, whose model has the tag.
     * It tests the next sibling itself, then the sibling's logical descendants, then later
     * siblings through recursion. When view is the last child, it climbs to the parent and
     * continues after it, unless that parent is root. At the end of root the result is null. The
     * next sibling must have a model, because its tag is read directly.
     */
    public static WmiView findNextDescendantOfTag(WmiView root, WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 0 && childIndex < parent.getChildCount() - 1)
        {
            WmiView next = parent.getChild(childIndex + 1);
            if (next.getModel().getTag() == modelTag)
            {
                result = next;
            } else
            {
                result = findFirstDescendantOfTag(next, modelTag);
            }
            if (result == null)
            {
                result = findNextDescendantOfTag(root, next, modelTag);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findNextDescendantOfTag(root, parent, modelTag);
        }
        return result;
    }

    /**
     * Same walk as findNextDescendantOfTag, but any tag in the array counts; the inline loop stops
     * at the first equal entry.
     */
    public static WmiView findNextDescendantOfTags(WmiView root, WmiView view, ModelType[] modelTags)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 0 && childIndex < parent.getChildCount() - 1)
        {
            WmiView next = parent.getChild(childIndex + 1);
            ModelType type = next.getModel().getTag();
            boolean match = false;
            for (int i = 0; i < modelTags.length && !match; i++)
            {
                match = type == modelTags[i];
            }
            if (match)
            {
                result = next;
            } else
            {
                result = findFirstDescendantOfTags(next, modelTags);
            }
            if (result == null)
            {
                result = findNextDescendantOfTags(root, next, modelTags);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findNextDescendantOfTags(root, parent, modelTags);
        }
        return result;
    }

    /**
     * Same walk as findNextDescendantOfTag, but each candidate is matched on the view's own class
     * rather than on a model tag.
     */
    public static WmiView findNextDescendantOfClass(WmiView root, WmiView view, Class modelClass)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 0 && childIndex < parent.getChildCount() - 1)
        {
            WmiView next = parent.getChild(childIndex + 1);
            if (modelClass.isInstance(next))
            {
                result = next;
            } else
            {
                result = findFirstDescendantOfClass(next, modelClass);
            }
            if (result == null)
            {
                result = findNextDescendantOfClass(root, next, modelClass);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findNextDescendantOfClass(root, parent, modelClass);
        }
        return result;
    }

    /**
     * Mirror of findNextDescendantOfClass. It tests the previous sibling, then that sibling's last
     * matching descendant, then earlier siblings. From a first child it climbs to the parent,
     * unless that parent is root.
     */
    public static WmiView findPreviousDescendantOfClass(WmiView root, WmiView view, Class modelClass)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex > 0 && childIndex < parent.getChildCount())
        {
            WmiView prev = parent.getChild(childIndex - 1);
            if (modelClass.isInstance(prev))
            {
                result = prev;
            } else
            {
                result = findLastDescendantOfClass(prev, modelClass);
            }
            if (result == null)
            {
                result = findPreviousDescendantOfClass(root, prev, modelClass);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findPreviousDescendantOfClass(root, parent, modelClass);
        }
        return result;
    }

    /**
     * Like findNextDescendantOfTag, but it searches inside each sibling along physical children,
     * so switchable views are searched through their root physical row.
     */
    public static WmiView findNextPhysicalDescendantOfTag(WmiView root, WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 0 && childIndex < parent.getChildCount() - 1)
        {
            WmiView next = parent.getChild(childIndex + 1);
            if (next.getModel().getTag() == modelTag)
            {
                result = next;
            } else
            {
                result = findFirstPhysicalDescendantOfTag(next, modelTag);
            }
            if (result == null)
            {
                result = findNextPhysicalDescendantOfTag(root, next, modelTag);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findNextPhysicalDescendantOfTag(root, parent, modelTag);
        }
        return result;
    }

    /**
     * Mirror of findNextDescendantOfTag. It tests the previous sibling, then its last logical
     * descendant with the tag, then earlier siblings. From a first child it climbs to the parent,
     * unless that parent is root. The previous sibling must have a model.
     */
    public static WmiView findPreviousDescendantOfTag(WmiView root, WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 1 && childIndex < parent.getChildCount())
        {
            WmiView prev = parent.getChild(childIndex - 1);
            if (prev.getModel().getTag() == modelTag)
            {
                result = prev;
            } else
            {
                result = findLastDescendantOfTag(prev, modelTag);
            }
            if (result == null)
            {
                result = findPreviousDescendantOfTag(root, prev, modelTag);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findPreviousDescendantOfTag(root, parent, modelTag);
        }
        return result;
    }

    /**
     * Same backward walk as findPreviousDescendantOfTag, but searches inside each sibling along
     * physical children.
     */
    public static WmiView findPreviousPhysicalDescendantOfTag(WmiView root, WmiView view, ModelType modelTag)
    {
        WmiView result = null;
        WmiCompositeView parent = view.getParentView();
        int childIndex = parent != null ? parent.indexOf(view) : -1;
        if (childIndex >= 1 && childIndex < parent.getChildCount())
        {
            WmiView prev = parent.getChild(childIndex - 1);
            if (prev.getModel().getTag() == modelTag)
            {
                result = prev;
            } else
            {
                result = findLastPhysicalDescendantOfTag(prev, modelTag);
            }
            if (result == null)
            {
                result = findPreviousPhysicalDescendantOfTag(root, prev, modelTag);
            }
        } else
        if (parent != null && parent != root)
        {
            result = findPreviousPhysicalDescendantOfTag(root, parent, modelTag);
        }
        return result;
    }

    /**
     * Skips following siblings whose models are empty placeholders and returns the first sibling
     * that is not one. The result is null when view has no parent or only placeholders follow it.
     */
    public static WmiView findNextSibling(WmiView view)
        throws NoReadAccessException
    {
        WmiCompositeView parent = view.getParentView();
        WmiView result = null;
        if (parent != null)
        {
            int i = parent.indexOf(view) + 1;
            while (i < parent.getChildCount())
            {
                if (!MathTreeUtils.isEmptyPlaceholder(parent.getChild(i).getModel()))
                {
                    break;
                }
                i++;
            }
            if (i < parent.getChildCount())
            {
                result = parent.getChild(i);
            }
        }
        return result;
    }

    /**
     * Backward counterpart of findNextSibling; it skips empty placeholders before view and gives
     * null when none remain.
     */
    public static WmiView findPreviousSibling(WmiView view)
        throws NoReadAccessException
    {
        WmiCompositeView parent = view.getParentView();
        WmiView result = null;
        if (parent != null)
        {
            int i = parent.indexOf(view) - 1;
            while (i >= 0)
            {
                if (!MathTreeUtils.isEmptyPlaceholder(parent.getChild(i).getModel()))
                {
                    break;
                }
                i--;
            }
            if (i >= 0)
            {
                result = parent.getChild(i);
            }
        }
        return result;
    }

    /**
     * Descends from root towards the point, which is kept relative to the current view. At each
     * level it picks the nearest child, replaces a non-navigable child with the view
     * getViewForNavigation returns, and moves into it. At a leaf the result is that view, at the
     * character offset under the point for a text view and 0 for anything else. Traversable views
     * below root can end the walk early at their edges.
     */
    public static WmiViewPosition findNearestView(WmiPositionedView root, Point position)
    {
        WmiViewPosition result = null;
        WmiPositionedView current = root;
        Point currentPosition = new Point(position.x, position.y);
        while (current != null)
        {
            int offset = 0;
            // Root itself is never tested here, so a point outside root still descends into it.
            if ((current != root) && isTraversableView(current))
            {
                WmiTraversableView ttest = (WmiTraversableView) current;
                // If the point lies at or left of the view's left edge within its parent and
                // traversal bit 2 is set, the result is position 0 in the parent. When that parent
                // is root, the view itself is used instead.
                if (current.getHorizontalOffset() + currentPosition.x <= 0 && (ttest.getTraversalType() & 2) != 0)
                {
                    if (current.getParentView() != root)
                    {
                        current = (WmiPositionedView) current.getParentView();
                    }
                    result = new WmiViewPosition(current, 0);
                    break;
                }
                // If the point lies at or beyond the view's right edge, and also reaches the
                // parent's right edge, and traversal bit 4 is set, the result is the parent at
                // offset -1. The parent must be a positioned view.
                if (currentPosition.x >= current.getWidth())
                {
                    WmiPositionedView parent = (WmiPositionedView) current.getParentView();
                    if (currentPosition.x + current.getHorizontalOffset() >= parent.getWidth() && (ttest.getTraversalType() & 4) != 0)
                    {
                        result = new WmiViewPosition(parent, -1);
                        break;
                    }
                }
            }
            WmiPositionedView nearest = current.getNearestChildView(currentPosition);
            if (nearest != null && !nearest.isNavagableView())
            {
                nearest = current.getViewForNavigation(-1 <<2, currentPosition);
            }
            if (nearest != null)
            {
                // Converts the point into nearest's coordinates by subtracting the offset of
                // nearest and of each ancestor between it and current. Example: point (50,30),
                // with nearest at (20,10) directly under current, becomes (30,20).
                WmiPositionedView parent = nearest;
                while (parent != current && parent != null)
                {
                    currentPosition.x -= parent.getHorizontalOffset();
                    currentPosition.y -= parent.getVerticalOffset();
                    parent = (WmiPositionedView) parent.getParentView();
                }
                current = nearest;
            } else
            {
                // A leaf is reached when no nearest child exists; only text views turn the point
                // into a character offset.
                if (current instanceof WmiTextView)
                {
                    offset = ((WmiTextView) current).getOffset(currentPosition);
                }
                result = new WmiViewPosition(current, offset);
                break;
            }
        }
        return result;
    }

    /**
     * Returns the view's own model when it has the tag. For a document view, the search instead
     * starts from the model of the position marker's view, if there is one. The search then climbs
     * the model tree to the nearest ancestor with the tag. A null view or no match gives null. The
     * starting view must have a model.
     */
    public static ModelNode findModelAtSource(WmiView view, ModelType type)
        throws NoReadAccessException
    {
        ModelNode result = null;
        if (view != null)
        {
            ModelNode candidate = view.getModel();
            if (candidate.getTag() == type)
            {
                result = candidate;
            } else
            {
                if (view instanceof WmiMathDocumentView)
                {
                    WmiMathDocumentView dv = (WmiMathDocumentView) view;
                    WmiPositionMarker pm = dv.getPositionMarker();
                    if (pm != null)
                    {
                        WmiView candidateView = pm.getView();
                        if (candidateView != null)
                        {
                            candidate = candidateView.getModel();
                        }
                    }
                }
                if (candidate != null && candidate.getTag() != type)
                {
                    candidate = MathTreeUtils.findAncestorWithTag(candidate, type);
                }
                if (candidate != null && candidate.getTag() == type)
                {
                    result = candidate;
                }
            }
        }
        return result;
    }

    /**
     * View-tree counterpart of findModelAtSource. For a document view the start is the position
     * marker's view. With no marker, the start is the view at the common parent path of a
     * non-compound selection. The result is the start itself when its model has the tag, otherwise
     * its nearest strict ancestor that does, or null.
     */
    public static WmiView findViewAtSource(WmiView view, ModelType type)
    {
        WmiView result = null;
        if (view != null && view.getModel().getTag() == type)
        {
            result = view;
        } else
        {
            WmiView candidate = view;
            if (view instanceof WmiMathDocumentView)
            {
                WmiMathDocumentView dv = (WmiMathDocumentView) view;
                WmiPositionMarker pm = dv.getPositionMarker();
                if (pm != null)
                {
                    candidate = pm.getView();
                } else
                {
                    WmiSelection selection = dv.getSelection();
                    if (selection != null && !selection.isCompoundSelection())
                    {
                        WmiViewPath selectionStart = selection.getSelectionStartPath();
                        WmiViewPath selectionEnd = selection.getSelectionEndPath();
                        // The deepest path shared by both ends of the selection, so the start view
                        // encloses the whole selection.
                        WmiViewPath selectionPath = WmiViewPath.commonParent(selectionStart, selectionEnd);
                        if (selectionPath != null)
                        {
                            candidate = selectionPath.extractView(dv);
                        }
                    }
                }
            }
            if (candidate != null && candidate.getModel() != null && candidate.getModel().getTag() != type)
            {
                candidate = findAncestorOfTag(candidate, type);
            }
            if (candidate != null && candidate.getModel() != null && candidate.getModel().getTag() == type)
            {
                result = candidate;
            }
        }
        return result;
    }

    /**
     * The document's own model maps to dv. For other nodes, the node's observers are scanned for a
     * view whose parent chain reaches dv without passing a switchable composite whose root
     * physical row lies in a different branch. The first such view whose parent does not show the
     * same node is taken. A findView lookup in physical mode then overrides that choice whenever
     * it returns a different, non-null view.
     */
    public static WmiView modelToPhysicalView(WmiMathDocumentView dv, ModelNode node)
        throws NoReadAccessException
    {
        WmiView result = null;
        if (node == node.getDocument())
        {
            result = dv;
        } else
        {
            Observer2 observer = node != null ? node.getFirstObserver() : null;
            do
            {
                if (observer == null)
                {
                    break;
                }
                if (observer instanceof WmiView)
                {
                    boolean physicalView = true;
                    WmiView cv = (WmiView) observer;
                    WmiView pv = cv.getParentView();
                    // The walk climbs from the observer towards dv. Passing through a switchable
                    // composite from anything but its root physical row, or running out of
                    // parents, marks the view as not physical.
                    while (pv != dv)
                    {
                        if (pv instanceof WmiSwitchableCompositeView)
                        {
                            WmiRowView re = ((WmiSwitchableCompositeView) pv).getRootPhysicalView();
                            if (re != null && re != cv)
                            {
                                physicalView = false;
                                break;
                            }
                        } else
                        if (pv == null)
                        {
                            physicalView = false;
                            break;
                        }
                        cv = pv;
                        pv = cv.getParentView();
                    }
                    if (physicalView)
                    {
                        // A view whose parent shows the same model is nested inside another view
                        // of that node, so the outer one is preferred.
                        WmiView parentView = ((WmiView) observer).getParentView();
                        if (parentView != null)
                        {
                            ModelNode pn = parentView.getModel();
                            if (pn == node)
                            {
                                physicalView = false;
                            }
                        }
                    }
                    if (physicalView)
                    {
                        result = (WmiView) observer;
                        break;
                    }
                }
                observer = observer.getNextObserver();
            } while (true);
        }
        // The model-path lookup wins whenever it finds a view and disagrees with the observer
        // scan.
        WmiView result2 = findView(dv, node, false);
        if (result2 != result && result2 != null)
        {
            result = result2;
        }
        return result;
    }

    /**
     * Starts from the position marker's model position, and gives null when dv has no marker. If
     * the marker's view has an invisible model, the method finds the outermost positioned view in
     * the unbroken run of invisible models above it. It then places the position next to that run
     * instead.
     */
    public static ModelPosition findVisibleMarkerPosition(WmiMathDocumentView dv)
        throws NoReadAccessException
    {
        ModelPosition result = null;
        WmiPositionedView currentView = null;
        WmiPositionMarker marker = dv.getPositionMarker();
        if (marker != null)
        {
            result = marker.getModelPosition();
            WmiView view = marker.getView();
            if ((view instanceof WmiPositionedView) && !view.getModel().isVisible())
            {
                currentView = (WmiPositionedView) view;
                // Stops at the first ancestor with a visible model, or at the top of the tree.
                // Invisible ancestors that are not positioned views are passed over without
                // becoming currentView.
                while (view != null)
                {
                    view = view.getParentView();
                    if (view != null && !view.getModel().isVisible())
                    {
                        if (view instanceof WmiPositionedView)
                        {
                            currentView = (WmiPositionedView) view;
                        }
                    } else
                    {
                        break;
                    }
                }
            }
        }
        if (currentView != null)
        {
            int index = -1;
            // Tries getNextView(2) first. A text view found there gets its length as the index,
            // and any other view gets -1.
            WmiView newView = currentView.getNextView(2);
            if (newView != null)
            {
                if (newView instanceof WmiTextView)
                {
                    index = ((WmiTextView) newView).getLength();
                }
                result = new ModelPosition(newView.getModel(), index);
            } else
            {
                // Argument 3 is tried only when the marker gave no model position. Arguments 0 and
                // 1 are tried next, in that order.
                if (result == null)
                {
                    newView = currentView.getNextView(3);
                }
                if (newView == null)
                {
                    newView = currentView.getNextView(0);
                }
                if (newView == null)
                {
                    newView = currentView.getNextView(1);
                }
                if (newView != null)
                {
                    ModelNode node = newView.getModel();
                    // A composite model's position is its leftmost path resolved in the document;
                    // a leaf keeps index -1.
                    if (node instanceof CompositeModel)
                    {
                        result = MathTreeUtils.leftmostPath((CompositeModel) node).toModelPosition(node.getDocument());
                    } else
                    {
                        result = new ModelPosition(node, index);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Renders the view into a new image padded by a kerning margin on each side and filled first
     * with the document's color 0, or white without a document. When a positive maxWidth would be
     * exceeded, an inline view is laid out to a narrower width, which changes the view itself. Any
     * other view is scaled down with its aspect ratio kept. Example: width 400, height 100,
     * kerning 5 and maxWidth 210 give a 210 by 50 image drawn at scale 0.5.
     */
    public static BufferedImage drawViewToImage(WmiPositionedView view, WmiRenderPath rp_in, int maxWidth)
        throws NoReadAccessException
    {
        BufferedImage result = null;
        // Inline views use the larger of the model's kerning size and the math kerning size.
        int kernSize = view.getModel().getKerningSize();
        if (view instanceof WmiInlineView)
        {
            kernSize = Math.max(kernSize, WmiMathViewUtil.getMathKerningSize((WmiInlineView) view));
        }
        AffineTransform at = null;
        if (maxWidth > 0 && (view.getWidth() + 2 * kernSize) >= maxWidth)
        {
            if (view instanceof WmiInlineView)
            {
                // When fitting, an inline view's kerning is reset to the math size alone. The
                // image takes the full maxWidth, and the view's width is set to what remains after
                // both margins.
                kernSize = WmiMathViewUtil.getMathKerningSize((WmiInlineView) view);
                result = ImageUtils.createBlankImage(maxWidth, view.getHeight());
                view.setWidth(maxWidth - 2 * kernSize);
            } else
            {
                int iWidth = maxWidth - 2 * kernSize;
                // The height keeps the view's aspect ratio at the reduced width iWidth.
                int iHeight = (int) Math.round( ((double) view.getHeight() / (double) view.getWidth()) * (double) iWidth );
                result = ImageUtils.createBlankImage(maxWidth, iHeight);
                at = new AffineTransform();
                at.setToScale((float) iWidth / (float) view.getWidth(), (float) iHeight / (float) view.getHeight());
            }
        } else
        {
            result = ImageUtils.createBlankImage(view.getWidth() + 2 * kernSize, view.getHeight());
        }
        Graphics2D g2 = result.createGraphics();
        Rectangle g2Clip = new Rectangle(result.getWidth(), result.getHeight());
        WmiMathDocumentView docView = view.getDocumentView();
        g2.setPaint(docView != null ? docView.getColor(0) : Color.WHITE);
        g2.setClip(g2Clip);
        g2.fill(g2Clip);
        @SuppressWarnings("unchecked")
		WmiRenderPath rp = rp_in;
        // These flags are set on the caller's render path object and remain set after the method
        // returns.
        rp.setScreenDraw(false);
        rp.drawStringsWithGlyphVectors(false);
        // The margin shift is applied before the scale transform, so the margin itself is not
        // scaled.
        g2.translate(kernSize, 0);
        if (at != null)
        {
            g2.transform(at);
        }
        view.draw(g2, rp, g2Clip);
        g2.dispose();
        return result;
    }

    /**
     * Walks the model's leaves forward from the first one, skipping invisible leaves. It returns
     * the physical view of the first visible leaf that has one, or null if none does.
     */
    public static WmiView findFirstLeafView(CompositeModel model, WmiMathDocumentView dv)
        throws NoReadAccessException
    {
        WmiView outputView = null;
        ModelNode leaf = MathTreeUtils.findFirstLeaf(model);
        while (leaf != null && outputView == null)
        {
            if (leaf.isVisible())
            {
                outputView = modelToPhysicalView(dv, leaf);
            }
            leaf = MathTreeUtils.findNextLeafSibling(model, leaf);
        }
        return outputView;
    }

    /**
     * Backward counterpart of findFirstLeafView: it starts at the last leaf and returns the view
     * of the last visible leaf that has one.
     */
    public static WmiView findLastLeafView(CompositeModel model, WmiMathDocumentView dv)
        throws NoReadAccessException
    {
        WmiView outputView = null;
        ModelNode leaf = MathTreeUtils.findLastLeaf(model);
        while (leaf != null && outputView == null)
        {
            if (leaf.isVisible())
            {
                outputView = modelToPhysicalView(dv, leaf);
            }
            leaf = MathTreeUtils.findPreviousLeafSibling(model, leaf);
        }
        return outputView;
    }

    /**
     * Breadth-first search below view for child views that show model. A switchable composite is
     * read through its root physical row when not logical, and the second switchable class tested
     * alongside it is always read that way. Once any match exists, no further composites are
     * queued.
     */
    private static Vector childModelToView(WmiCompositeView view, ModelNode model, boolean logical)
    {
        Vector parents = new Vector();
        LinkedList workingList = new LinkedList();
        workingList.addLast(view);
        // A view that already shows the model is the only result, and nothing below it is
        // searched.
        if (view.getModel() == model)
        {
            parents.add(view);
        } else
        {
            while (!workingList.isEmpty())
            {
                WmiView candidate = null;
                WmiCompositeView parent = (WmiCompositeView) workingList.removeFirst();
                if ((!logical && (parent instanceof WmiSwitchableCompositeView)) || (parent instanceof WmiMapleTASwitchableCompositeView))
                {
                    WmiRowView row = ((WmiSwitchableCompositeView) parent).getRootPhysicalView();
                    if (row != null)
                    {
                        parent = row;
                    }
                }
                for (int i = 0, n = parent.getChildCount(); i < n; i++)
                {
                    candidate = parent.getChild(i);
                    if (candidate != null)
                    {
                        // For plot models, a plot view counts when isSamePlot accepts its model,
                        // and the first such view ends the scan of this parent's children.
                        if ((model instanceof PlotModel) && (candidate instanceof WmiPlotView))
                        {
                            PlotModel candidateModel = (PlotModel) candidate.getModel();
                            if (isSamePlot((PlotModel) model, candidateModel))
                            {
                                parents.add(candidate);
                                break;
                            }
                        }
                        if (candidate.getModel() == model)
                        {
                            parents.add(candidate);
                        }
                        // Entries already queued are still scanned after a match, so more matches
                        // can be added from them.
                        if ((candidate instanceof WmiCompositeView) && parents.isEmpty())
                        {
                            workingList.addLast(candidate);
                        }
                    }
                }
            }
        }
        return parents;
    }
    
    /**
     * Chooses the physical or logical child strategy and passes the start index unchanged to
     * SearchAlgorithms.findMatchingNode; the result is cast to a view.
     */
    private static WmiView depthFirstSearch(WmiView startNode, SearchAlgorithms$MatchCondition condition, int startIndex, boolean physical)
        throws WmiSearchException
    {
        WmiView results = (WmiView) SearchAlgorithms.findMatchingNode(startNode, physical ? WmiViewUtil.physicalChildOperation : WmiViewUtil.logicalChildOperation, condition, startIndex);
        return results;
    }

    /**
     * Locates the node's view by following the model's ancestor chain from the top down. At each
     * level it searches below the views kept from the previous level for views of the next
     * ancestor, and those matches become the parents for the following level. If the chain yields
     * nothing, a full breadth search from dv is tried. The model of dv maps directly to dv.
     */
    public static WmiView findView(WmiMathDocumentView dv, ModelNode node, boolean logical)
        throws NoReadAccessException
    {
        if (dv.getModel() == node)
        {
            return dv;
        }
        WmiView result = null;
        // walk down from the root model towards the node, one ancestor at a time
        Stack chain = new Stack();
        // The stack holds node and then each ancestor above it, so popping gives the root model
        // first and node last.
        chain.push(node);
        CompositeModel parent = node.getParent();
        while (parent != null)
        {
            chain.push(parent);
            parent = parent.getParent();
        }
        // The root model is dropped, because dv already stands for it as the first parent view.
        ModelNode nextNode = (ModelNode) chain.pop();
        Vector parentViews = new Vector();
        parentViews.add(dv);
        while (!chain.isEmpty())
        {
            nextNode = (ModelNode) chain.pop();
            Vector childViews = null;
            // Parent views are tried in order, and the first one that yields any child view
            // supplies all of that level's candidates.
            for (int i = 0; (childViews == null || childViews.size() == 0) && i < parentViews.size(); i++)
            {
                childViews = childModelToView((WmiCompositeView) parentViews.get(i), nextNode, logical);
            }
            // Parents are replaced only when this level found something. Otherwise the same
            // parents are searched again for the next ancestor, which skips over model levels that
            // have no view of their own.
            if (childViews != null && !childViews.isEmpty())
            {
                parentViews.removeAllElements();
            }
            while (childViews != null && !childViews.isEmpty())
            {
                // Candidates are taken from the end of the list, and the first one showing node
                // ends this level.
                WmiView view = (WmiView) childViews.remove(childViews.size() - 1);
                if (view != null)
                {
                    if ((node instanceof PlotModel) && (view instanceof WmiPlotView))
                    {
                        PlotModel viewModel = (PlotModel) view.getModel();
                        if (isSamePlot((PlotModel) node, viewModel))
                        {
                            result = view;
                            break;
                        }
                    } else
                    if (view.getModel() == node)
                    {
                        result = view;
                        break;
                    }
                }
                // A switchable view continues through its root physical row when not logical, or
                // always for the second switchable class, and through itself when it has no row.
                // Plain composites continue unchanged, and leaves are dropped.
                if ((!logical && (view instanceof WmiSwitchableCompositeView)) || (view instanceof WmiMapleTASwitchableCompositeView))
                {
                    WmiRowView row = ((WmiSwitchableCompositeView) view).getRootPhysicalView();
                    if (row != null)
                    {
                        parentViews.add(row);
                    } else
                    {
                        parentViews.add(view);
                    }
                } else
                if (view instanceof WmiCompositeView)
                {
                    parentViews.add(view);
                }
            }
        }
        // The fallback searches breadth-first from dv directly for node and takes the first view
        // found.
        if (result == null)
        {
            Vector views = childModelToView(dv, node, logical);
            if (views != null && !views.isEmpty())
            {
                result = (WmiView) views.get(0);
            }
        }
        return result;
    }

    /**
     * Treats the view's plot as the wanted one when it is that exact plot or its parent plot is; a
     * null on either side gives false.
     */
    private static boolean isSamePlot(PlotModel for_model, PlotModel plot_model)
    {
        boolean rc;

        rc = false;
        if (for_model != null && plot_model != null)
        {
            rc = plot_model == for_model ||
                 plot_model.getParentPlot() == for_model;
        }

        return rc;
    }

    /**
     * Tests the view itself and then each parent in turn. Whether the start view can match is left
     * to the condition. A null view gives null.
     */
    private static WmiView parentSearch(WmiView view, SearchAlgorithms$MatchCondition condition)
    {
        WmiView result = null;
        while (view != null)
        {
            if (condition.matchesCondition(view))
            {
                result = view;
                break;
            }
            view = view.getParentView();
        }
        return result;
    }

    /**
     * Passes no fallback view, so an event whose source chain reaches no positioned view throws.
     */
    public static WmiPositionInView getPositionInView(MouseEvent me)
    {
        return getPositionInView(me, null);
    }

    /**
     * Climbs from the event source through parent components, adding each component's location to
     * the point, until it reaches a positioned view. The point is then relative to that view.
     * Example: a click at (5,5) in a component at (10,20) inside a positioned view becomes
     * (15,25). Failing that, the given view is used with the event's own point. With neither, a
     * NullPointerException is thrown.
     */
    public static WmiPositionInView getPositionInView(MouseEvent me, WmiView view)
    {
        WmiPositionedView pv = null;
        Object source = me.getSource();
        // MouseEvent.getPoint returns a new Point, so translating pt leaves the event alone and
        // the fallback still gets the untranslated point.
        Point pt = me.getPoint();
        while (source instanceof Component || source instanceof WmiPositionedView)
        {
            if (source instanceof WmiPositionedView)
            {
                pv = (WmiPositionedView) source;
                break;
            }
            Component c = (Component) source;
            pt.translate((int) c.getLocation().getX(), (int) c.getLocation().getY());
            source = c.getParent();
        }
        WmiPositionInView pos = null;
        if (pv != null)
        {
            pos = new WmiPositionInView(pv, pt);
        } else
        if (view instanceof WmiPositionedView)
        {
            pos = new WmiPositionInView((WmiPositionedView) view, me.getPoint());
        } else
        {
            throw new java.lang.NullPointerException();
        }
        return pos;
    }

    /**
     * Uses the model's attributes when they form a text style, otherwise the default style. It
     * fetches the cached font for the view's zoom factor and print mode, then returns that font's
     * glyph information. The view must have a model and belong to a document view.
     */
    public static FontMetricsCache getFontMetrics(WmiGenericView view)
        throws NoReadAccessException
    {
        ModelNode model = view.getModel();
        AttributeSet3 aset = model.getAttributes();
        TextStyle textStyle;
        if (aset instanceof TextStyle)
        {
            textStyle = (TextStyle) aset;
        } else
        {
            textStyle = TextStyle.DEFAULT; // default style.
        }

        WmiMathDocumentView docView = view.getDocumentView();
        boolean isPrint = docView.isPrintView();
        FontMetricsCache fc = FontManager.getGlyphInfo(FontManager.getCachedFont(textStyle, view.getZoomFactor(), isPrint));
        return fc;
    }

    /**
     * Starts at rootNode and climbs parents until curNode's parent. For graphics views each step
     * pre-concatenates the view's own transform, when it has one, and for other views a
     * translation by its offset. The matrix maps rootNode's coordinates into those of curNode's
     * parent. Example: rootNode at (5,0) in a view at (10,10) directly under curNode's parent
     * gives a translation of (15,10). rootNode must lie at or below curNode's parent, and when it
     * is that parent the result is the identity.
     */
    public static AffineTransform createCOBMatrix(WmiPositionedView curNode, WmiPositionedView rootNode)
    {
        AffineTransform  ntm = new AffineTransform();
        WmiPositionedView pNode = rootNode;
        while (pNode != curNode.getParentView())
        {
            if (pNode instanceof G2DView)
            {
                AffineTransform pAt = ((G2DView) pNode).getTransform();
                if (pAt != null)
                {
                    ntm.preConcatenate(pAt);
                }
            } else
            {
                AffineTransform pTx = AffineTransform.getTranslateInstance(pNode.getHorizontalOffset(), pNode.getVerticalOffset());
                ntm.preConcatenate(pTx);
            }
            pNode = (WmiPositionedView) pNode.getParentView();
        }
        return ntm;
    }

    /**
     * A view counts as traversable only when it implements the traversable interface and reports a
     * nonzero traversal type.
     */
    public static boolean isTraversableView(WmiView view)
    {
        boolean rc = false;

        if (view instanceof WmiTraversableView)
        {
            rc = ((WmiTraversableView) view).getTraversalType() != 0;
        }
        
        return rc;
    }

    /**
     * Every member is static, so the class is never instantiated.
     */
    private WmiViewUtil()
    {
        // prevents instantiation
    }
}
