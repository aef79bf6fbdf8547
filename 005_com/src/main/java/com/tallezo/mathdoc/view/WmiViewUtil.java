package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.SearchAlgorithms;
import com.tallezo.util.WmiSearchException;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiLabelView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * View-related utilities and algorithms.
 */
public class WmiViewUtil
{
    /**
     * The operation objects hold no state, so one instance of each is shared by every search.
     */
    private static ViewUtilLogicalChildOperation logicalChildOp;
    private static ViewUtilPhysicalChildOperation physicalChildOp;
    
    static
    {
        logicalChildOp = new ViewUtilLogicalChildOperation();
        physicalChildOp = new ViewUtilPhysicalChildOperation();
    }
    
    public static boolean isInputMarker(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        boolean result = false;
        // check to see if the marker is in an input region
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiPositionedView markerView = marker.getView();
            if (markerView != null) {
                WmiModel markerModel = markerView.getModel();
                if (markerModel != null) {
                    // The result is false whenever the marker, its view or its model is missing.
                    if (WmiModelSearcher.findFirstAncestor(markerModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION)) != null) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }
    
    
    public static boolean isViewAncestorOfView(WmiView ancestor, WmiView descendant) 
    {
        // A view is never its own ancestor. This return guarantees false for identical arguments,
        // however the ancestor search treats its start view.
        if (ancestor == descendant) {
            return false;
        }
        
        WmiView result = WmiViewSearcher.findFirstAncestor(descendant, WmiViewSearcher.matchExactView(ancestor));
        
        return (result != null);
    }

    
    /**
     * This method will look for the first physical descendant view with a model which 
     * matches the specified model tag.
     * 
     * @param view  This view and all of its descendants will be searched.
     * @param tag  This value determines which model tag we are looking for.
     * 
     * @return  This method will return the first descendant view which matches the
     *    specified model tag.  If no views can be found with the specified model
     *    tag then this method will return <code>null</code>
     */
    public static WmiView findFirstPhysicalDescendantOfTag(WmiView view, WmiModelTag tag)
    {
        WmiView result = null;
        
        try {
            // The physical child operation enters switchable views through their root physical
            // view. The start view itself never matches, even when its model carries the tag.
            // Search errors are logged and yield null.
            result = WmiViewUtil.depthFirstSearch(view, 
                new ViewUtilTagMatch(view, tag), 1, true);
        } catch (WmiSearchException e) {
            WmiErrorLog.log(e);
        }
        
        return result;
    }
    

    /**
     * This method will look for the last physical descendant view with a model which 
     * matches the specified model tag.
     * 
     * @param view  This view and all of its descendants will be searched.
     * @param tag  This value determines which model tag we are looking for.
     * 
     * @return  This method will return the last descendant view which matches the
     *    specified model tag.  If no views can be found with the specified model
     *    tag then this method will return <code>null</code>
     */
    public static WmiView findLastPhysicalDescendantOfTag(WmiView view, WmiModelTag tag)
    {
        WmiView result = null;
        
        
        try {
            // The flags argument is the only difference from findFirstPhysicalDescendantOfTag.
            // Here it makes the search return the last match.
            result = WmiViewUtil.depthFirstSearch(view, 
                new ViewUtilTagMatch(view, tag), -1, true);
        } catch (WmiSearchException e) {
            WmiErrorLog.log(e);
        }
        
        return result;
    }

    
    /**
     * Returns the nearest ancestor view whose model has the given tag, or <code>null</code>.
     * The start view itself never matches.
     */
    public static WmiView findAncestorOfTag(WmiView view, WmiModelTag tag)
    {
        return parentSearch(view, new ViewUtilTagMatch(view, tag));
    }

    /**
     * Same as findAncestorOfTag, but a model with any one of the tags matches.
     */
    public static WmiView findAncestorOfTags(WmiView view, WmiModelTag[] tags)
    {
        return parentSearch(view, new ViewUtilTagsMatch(view, tags));
    }

    /**
     * Returns the nearest ancestor view that is an instance of the given view class, or
     * <code>null</code>. The start view itself never matches.
     */
    public static WmiView findAncestorOfClass(WmiView view, Class<?> viewClass)
    {
        return parentSearch(view, new ViewUtilClassMatch(view, viewClass));
    }

    /**
     * Returns the first (logical) descendant view whose model has the given tag, or
     * <code>null</code>. Search errors are logged and yield null.
     */
    public static WmiView findFirstDescendantOfTag(WmiView view, WmiModelTag tag)
    {
        WmiView result = null;
        try {
            result = WmiViewUtil.depthFirstSearch(view, new ViewUtilTagMatch(view, tag), 1, false);
        } catch (WmiSearchException e) {
            WmiErrorLog.log(e);
        }
        return result;
    }

    /**
     * Returns the first (logical) descendant view that is an instance of the given view class,
     * or <code>null</code>.
     */
    public static WmiView findFirstDescendantOfClass(WmiView view, Class<?> viewClass)
    {
        WmiView result = null;
        try {
            result = WmiViewUtil.depthFirstSearch(view, new ViewUtilClassMatch(view, viewClass), 1, false);
        } catch (WmiSearchException e) {
            WmiErrorLog.log(e);
        }
        return result;
    }

    /**
     * Returns the last (logical) descendant view that is an instance of the given view class,
     * or <code>null</code>.
     */
    public static WmiView findLastDescendantOfClass(WmiView view, Class<?> viewClass)
    {
        WmiView result = null;
        try {
            result = WmiViewUtil.depthFirstSearch(view, new ViewUtilClassMatch(view, viewClass), -1, false);
        } catch (WmiSearchException e) {
            WmiErrorLog.log(e);
        }
        return result;
    }

    /**
     * The next view after <code>previousView</code> in document order, below <code>root</code>,
     * whose model has the given tag: the following sibling, then its descendants, then the
     * siblings after it; a last child climbs to its parent, never past <code>root</code>.
     */
    public static WmiView findNextDescendantOfTag(WmiView root, WmiView previousView, WmiModelTag tag)
    {
        WmiView result = null;
        WmiCompositeView parent = previousView.getParentView();
        int previousIndex = (parent != null ? parent.indexOf(previousView) : -1);

        if (previousIndex >= 0 && previousIndex < parent.getChildCount() - 1) {
            WmiView nextChild = parent.getChild(previousIndex + 1);
            WmiModel nextModel = nextChild.getModel();
            if (nextModel != null && nextModel.getTag() == tag) {
                result = nextChild;
            } else {
                result = WmiViewUtil.findFirstDescendantOfTag(nextChild, tag);
            }
            if (result == null) {
                result = findNextDescendantOfTag(root, nextChild, tag);
            }
        } else if (parent != null && parent != root) {
            result = findNextDescendantOfTag(root, parent, tag);
        }

        return result;
    }

    /**
     * The same walk as findNextDescendantOfTag, matching views that are instances of the given
     * view class.
     */
    public static WmiView findNextDescendantOfClass(WmiView root, WmiView previousView, Class<?> viewClass)
    {
        WmiView result = null;
        WmiCompositeView parent = previousView.getParentView();
        int previousIndex = (parent != null ? parent.indexOf(previousView) : -1);

        if (previousIndex >= 0 && previousIndex < parent.getChildCount() - 1) {
            WmiView nextChild = parent.getChild(previousIndex + 1);
            if (viewClass.isInstance(nextChild)) {
                result = nextChild;
            } else {
                result = WmiViewUtil.findFirstDescendantOfClass(nextChild, viewClass);
            }
            if (result == null) {
                result = findNextDescendantOfClass(root, nextChild, viewClass);
            }
        } else if (parent != null && parent != root) {
            result = findNextDescendantOfClass(root, parent, viewClass);
        }

        return result;
    }

    /**
     * Walks from the view up through its parents and returns the first that meets the condition.
     */
    private static WmiView parentSearch(WmiView view, SearchAlgorithms.MatchCondition condition)
    {
        WmiView result = null;
        while (view != null) {
            if (condition.matchesCondition(view)) {
                result = view;
                break;
            }
            view = view.getParentView();
        }
        return result;
    }

    /**
     * Finds the closest enclosing WmiMathDocument for a given view.  If the view itself is a
     * WmiMathDocumentView, that is the view returned, otherwise its ancestors are searched.
     * 
     * @param view - if this view is or has an enclosing/parent WmiMathDocumentView, this WmiMathDocumentView is returned
     * @return the WmiMathDocumentView if found, null otherwise.
     *  
     */
    public static WmiMathDocumentView getDocumentView(WmiView view)
    {
        WmiMathDocumentView result = null;
        
        if(view instanceof WmiMathDocumentView){
            // A document view is returned as-is, without searching its ancestors.
            return (WmiMathDocumentView) view;
        }
        result = (WmiMathDocumentView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathDocumentView.class));
        
        return result;
    }
    
    
    /**
     * This method is deprecated.  Unless there is a really big problem, please
     * use {@link WmiViewUtil#getDocumentView(WmiView) getDocumentView} instead.
     * 
     * This method will retrieve the view of which the specified object is a part.
     * If the specified object is not a WmiView then <code>null</code> is returned.
     * 
     * @param object  The object whose document view is wanted.
     * 
     * @return  This method will return the view obtained from the specified
     *    object.
     */
    @Deprecated
    public static WmiMathDocumentView getDocumentView(Object object)
    {
        WmiMathDocumentView result = null;
        // Non-view objects give null. A call whose argument is statically a WmiView binds to the
        // other overload.
        if (object instanceof WmiView){
            result = getDocumentView((WmiView)object);
        }
        
        return result;
    }
    
    
    /**
     * This method returns the point which offsets the specified view from
     * the top-left corner of the document which contains it.
     * 
     * @param view  The view which we are locating.
     * 
     * @return  The method will return an offset point from the top-left corner
     *   of the document which contains the view.
     */
    public static Point getAbsoluteOffset(WmiPositionedView view)
    {
        // A null stop view measures up to, but not including, the document view.
        return getOffsetFrom(view, null);
    }
    
    
    /**
     * Calculates the required offset to repositioned the subject view at 
     * 0,0 relative to the ancestor view.
     * 
     * @param subject  The view from which the offset is computed.
     * @param ancestor  Hopefully an ancestor of subject.  In any case,
     *   the offest is determined by walking up the view hierarchy to
     *   this view.
     * 
     * @return  The relative offset mapping from the subject point to
     *    the ancestor view.
     * 
     */
    public static Point getRelativeOffset(WmiPositionedView subject, WmiPositionedView ancestor)
    {
        Point result = null;
        
        // If both views are the same, don't bother.
        if (subject == ancestor) {
            result = new Point(0,0);
        } else if (WmiViewUtil.isViewAncestorOfView(ancestor, subject)) {

            // The subject view is a descendant of the ancestor view, everything is
            // simple.  Just return the offset from the subject to the ancestor.
            result = getOffsetFrom(subject, ancestor);

        } else if (WmiViewUtil.isViewAncestorOfView(subject, ancestor)) {
            
            // The subject is the ancestor of the ancestor.  Determine the offset relative
            // to the descendant and then reverse the transform.
            result = getOffsetFrom(ancestor, subject);
            // The offset was measured from the other view up to the subject, so it is negated. A
            // view 10,5 below the subject yields (-10,-5).
            result.setLocation(-result.getX(), -result.getY());
            
        } else {
            
            // None of the subject and ancestor views are related via the hierarchy, they
            // must be calculated separately, and then combined.
            Point subjectPt = getOffsetFrom(subject, null);
            Point ancestorPt = getOffsetFrom(ancestor, null);
            
            // Both views are measured from the document and subtracted. A subject at (40,30) and
            // an ancestor at (10,20) give (30,10).
            subjectPt.translate(-(int)ancestorPt.getX(), -(int)ancestorPt.getY());
            
            result = subjectPt;
        }
                
        return result;
    }
    
    
    /**
     * This method retuns the offset which maps from the origin
     * view to the ancestor view: assumes direct unbroken relation.
     * 
     * @param origin  The first view which we use to take the offest.
     * 
     * @param stopview  The ancestor view which stops the mapping.
     * 
     * @return  Returns the offset between origin and destination
     *   where the only changes are added in each iteration:
     *   origin * (((0 -> ancestor) -> parent) -> parent)
     *   So we are computing: origin * (ancestor -> origin)
     */
    private static Point getOffsetFrom(
        WmiPositionedView origin, 
        WmiPositionedView stopview)
    {
        // Location and size information is stored in each view, as a result we can just
        // walk up the view hierarchy byes summing the offsets.
        int offsetX = 0;
        int offsetY = 0;
        
        // Take the sum.  All of which is relative, because we are only passing
        // the origin to the ancestor view, as a result, that is what we are 
        // mapping...
        WmiView view = origin;
        // The walk stops at a non-positioned view, at the document view or at stopview, and their
        // offsets are not added. A child at (3,4) in a parent at (10,20) under the document gives
        // (13,24). If stopview is not an ancestor, the walk runs to the top.
        while(view instanceof WmiPositionedView && 
            !(view instanceof WmiMathDocumentView) &&
            (view != stopview)) {
            
            WmiPositionedView posView = (WmiPositionedView)view;
            
            offsetX += posView.getHorizontalOffset();
            offsetY += posView.getVerticalOffset();
            view = view.getParentView();
        }
        
        return new Point(offsetX, offsetY);
    }

    
    public static WmiScrollableContainerView findEnclosingContainer(WmiView view)
    {
        WmiScrollableContainerView result = null;
        
        // First check if the formatter is operating within a scrollable container.
        if (view instanceof WmiScrollableContainerView) {
            result = (WmiScrollableContainerView)view;
        } else if (view != null) {
            // The cast relies on the matcher accepting only container views. The result is null
            // when none encloses the view.
            result = (WmiScrollableContainerView)WmiViewSearcher.findFirstAncestor(
                view, WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));
        }

        return result;
    }
    
    
    /**
     * This method will detect whether or not the view is in a container other
     * than the document itself.  As an example, this would be the case if a
     * view was inside a frame environment.
     *  
     * @param view  The view too be tested.
     * 
     * @return  If the view's container is different from the document 
     *   <b>true</b> will be returned.  Otherwise, <b>false</b> will be
     *   returned.
     */
    public static boolean isInSubcontainer(WmiView view)
    {
        boolean result = false;
        
        if (view != null) {
            WmiScrollableContainerView ancestor = findEnclosingContainer(view);
            
            if (ancestor != null) {
                // The result is true only when the enclosing container exists and is not the
                // document.
                result = !ancestor.isDocumentView();
            }
        }
        
        return result;
    }
    
    
    public static Point offsetForContainer(WmiScrollableContainerView view)
    {
        int offsetX = 0;
        int offsetY = 0;
        
        if (view != null) {
            // A null or document container gives (0,0).
            if (!view.isDocumentView()) {
                
                /* We have another container view above the document. */
                Point offset = getAbsoluteOffset(view);
                
                if (offset != null) {
                    offsetX += offset.x;
                    offsetY += offset.y;
                }
                
                // The visible rectangle's origin is the scroll position and is subtracted. A
                // container at (100,50) scrolled down by 30 gives (100,20).
                Rectangle visible = view.getVisibleRect();
                
                if (visible != null) {
                    /* 
                     * Rectangle contains the current offset for scrolling
                     * of the visible area, we must subtract this off so
                     * our container relative points are placed properly.
                     */
                    offsetX -= visible.x;
                    offsetY -= visible.y;
                } 
                
            }
        }
        
        return new Point(offsetX, offsetY);
    }
    
    
    /**
     * This method will return an offset point which is relative to the
     * specified container.  The container can be any WmiScrollableContainer
     * WmiScrollableContainerView object, or it can be <b>null</b>.
     * 
     * If the container is specified then all offsets will be mapped from
     * the view up to that container.
     * 
     * If the container is not specified, an attempt will be made to identify
     * the container.  If the container cannot be found via the hierarchy
     * then all offsets will be determined relative to the document view.
     * 
     * This method is used to map points relative to WmiScrollableContainer
     * objects which are involved in child layouts.  An example would be
     * a table cell, which might have a view which offset relative to the
     * document (normally) or relative to itself (if the view is a child
     * of the table cell).
     * 
     * @param view  The view which will be mapped up to the specified
     *    container, or down to the container identified in the full
     *    view hierarchy.
     * 
     * @param container  This is the container which the view offsers
     *    are mapped to (if specified).  If not specified, then the
     *    closest ancestor container view is used as a container.
     * 
     * @return  This method will return an offset relative to the container.
     * 
     * @see #getAbsoluteOffset(WmiPositionedView)
     * @see {@link WmiScrollableContainer}
     * @see {@link WmiScrollableContainerView}
     */
    public static Point containerRelativeOffset(WmiPositionedView view, WmiScrollableContainerView container)
    {
        // If all else fails we will compute an offset relative to the document.
        Point result = new Point(0,0);
        
        if (view != null) {
            
            if (container == null) {
                
                container = findEnclosingContainer(view);
                
                /* If the container is not specified and no parent
                 * scrollable container can be found, map to the
                 * document view instead.
                 * */
                if (container == null) {
                    // The method falls back to the document view when no scrollable container
                    // encloses the view. It returns (0,0) for a null view or when no container is
                    // found at all.
                    container = view.getDocumentView();
                }
            }
            
            if (container != null) {
                result = getRelativeOffset(view, container);
            }
        }
        
        return result;
    }
    
    
    public static Point containerRelativeOffset(WmiPositionedView view)
    {
        return containerRelativeOffset(view, null);
    }
    
    
    /**
     * This method will fetch the scroll pane of the specified view.
     * The view must be hierarchically contained inside the scroll pane.
     * 
     * @param view  This view must be inside the scroll pane.  If the 
     *   view is a document view, or if the view is outside of the 
     *   document, then the method will return null.
     * 
     */
    public static JScrollPane getDocumentScrollPane(WmiView view)
    {
        JScrollPane result = null;
        
        // The view must not be null. The result is null when there is no document view or no
        // enclosing scroll pane.
        WmiMathDocumentView documentView = view.getDocumentView();
        
        if (documentView != null) {
            result = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, documentView);
        }
        
        return result;
    }
    
    
    public static JFrame getContainingFrame(WmiMathDocumentView docView)
    {
        JFrame result = null;
        
        if (docView != null) {
            
            // The walk starts at the parent, so the document view is never returned itself. The
            // result is null when no JFrame encloses it.
            Container parent = docView.getParent();
            
            while (parent != null) {
                if (parent instanceof JFrame) {
                    result = (JFrame)parent;
                    break;
                }
                
                parent = parent.getParent();
            }

            
        }
        
        return result;
    }
    
    
    /**
     * This method returns a view path to the first child of the specified view.
     * 
     * @param  compositeView - the composite view whose first view we are interested.
     * 
     * @return a WmiViewPath whose first entry is the view we specifed.  The path
     *     will have all additional path entries point to first views of child
     *     composite views -- the path will be terminated once we reach a
     *     non-composite view.
     */
    public static WmiViewPath mapBeginningOfCompositeView(WmiCompositeView compositeView)
    {
        // An empty composite gives a path holding only the composite itself.
        WmiViewPath path = new WmiViewPath(compositeView);
        
        WmiCompositeView currentView = compositeView;
        
        while (currentView != null && currentView.getChildCount() > 0){
            
            // The index pushed is for the logical child. Substituting a switchable view's physical
            // view below does not add its own path entry.
            path.push(0);
            
            WmiView firstChild = currentView.getChild(0);
            
            if (firstChild instanceof WmiSwitchableCompositeView){
                // find the physical view, not the logical one
                WmiRowView physicalView = ((WmiSwitchableCompositeView) firstChild).getRootPhysicalView();
                // If the switchable view has no physical view, its logical view is used. The cast
                // requires the physical view to be a WmiRowView.
                if (physicalView != null){
                    firstChild = physicalView;
                }
            }
            
            if (firstChild instanceof WmiCompositeView){
                currentView = (WmiCompositeView)firstChild;
            }else{
                currentView = null;
                
                // one special case where the view path does not end up at a non-composite view:
                // if our first child is a text view, then we are at the beginning (offset 0)
                // of that text view.  Consequently, we'll add offset entry 0, so the result
                // will be the view path [row, textElement, 0]
                if (firstChild instanceof WmiTextView){
                    path.push(0);
                }
            }
        }
        
        return path;
    }
    
    /**
     * This method returns a view path to the last child of the specified view.
     * 
     * @param  compositeView - the composite view whose last view we are interested.
     * 
     * @return a WmiViewPath whose first entry is the view we specifed.  The path
     *     will have all additional path entries point to last views of child
     *     composite views -- the path will be terminated once we reach a
     *     non-composite view (or a text view).
     * @throws WmiNoReadAccessException 
     */
    public static WmiViewPath mapEndOfCompositeView(WmiCompositeView compositeView, boolean doCollapse) 
        throws WmiNoReadAccessException
    {
        WmiViewPath path = null;

        // A null composite gives a null path.
        if (compositeView != null){
            path = new WmiViewPath(compositeView);

            WmiCompositeView currentView = compositeView;
            
            while (currentView != null && currentView.getChildCount() > 0){
                int lastIndex = currentView.getChildCount() - 1;
                
                // For fenced views, descend into the child at index 1 rather than
                // the last child.
                if (currentView instanceof WmiFencedView){
                    // A fenced view is entered at child 1, so it must have at least two children.
                    lastIndex = 1;
                }

                path.push(lastIndex);

                WmiView lastChild = currentView.getChild(lastIndex);

                // When doCollapse is true, the switchable view itself is kept and the descent
                // continues through its logical children.
                if (doCollapse == false)
                {

                    if (lastChild instanceof WmiSwitchableCompositeView)
                    {
                        // find the physical view, not the logical one
                        WmiRowView physicalView = ((WmiSwitchableCompositeView) lastChild).getRootPhysicalView();
                        if (physicalView != null)
                        {
                            lastChild = physicalView;
                        }
                    }
                }

                if (lastChild instanceof WmiCompositeView)
                {
                        currentView = (WmiCompositeView) lastChild;
                    } else {
                        currentView = null;

                        // one special case where the view path does not end up at a non-composite view:
                        // if our last child is a text view, then we are at the end
                        // of that text view.  Consequently, we'll add offset entry at the end of the text view,
                        // such that the result will be the view path [row, textElement, length]
                        if (lastChild instanceof WmiTextView)
                        {
                            // The offset is the text length, so a 5-character text ends the path
                            // with 5.
                            path.push(((WmiTextView) lastChild).getLength());
                        }
                    }
                }
        }
        
        return path;
    }
    
    public static WmiViewPath mapEndOfCompositeView(WmiCompositeView compositeView) 
    throws WmiNoReadAccessException
    {
        return mapEndOfCompositeView(compositeView, false);

    }
    
    /**
     * Locate the current physical view associated with the given model.
     * 
     * This implementation looks for views associated with WmiTextModels
     * that may contain the model with the provided modelOffset
     * 
     * @deprecated
     * 
     * @param  rootView - the root view to search
     * @param targetModel the model whose view is sought.
     * @param  modelOffset  the offset within the model whose view is sought
     * @return the view found.
     * 
     */
    @Deprecated
    public static WmiView modelToView(WmiMathDocumentView rootView, WmiModel targetModel, int modelOffset)
        throws WmiNoReadAccessException
    {
        if (rootView == null || targetModel == null) {
            return null;
        }

        WmiView result = null;
        
        if (targetModel instanceof WmiTextModel) {
            WmiModelObserver observer = targetModel.getObserver();
            while (observer != null) {
                if (observer instanceof WmiTextView) {
                    final WmiTextView view = (WmiTextView)observer;
                    // Both range ends are inclusive. An offset on a boundary shared by two text
                    // views goes to whichever comes first in the observer chain.
                    if (view.getDocumentView() == rootView && view.getStartOffset() <= modelOffset && view.getEndOffset() >= modelOffset) {
                        result = view;
                        break;
                    }
                }
                
                observer = observer.getNextObserver();
            }
        }
        
        // The fallback ignores the offset and returns a view for the whole model.
        if (result == null) {
            result = modelToPhysicalView(rootView, targetModel);
        }
        
        return result;
    }
    
    /**
     * Locate the current view associated with the given modelPosition.
     * 
     * This implementation looks for views associated with WmiTextModels
     * that may contain the provided modelPosition
     * 
     * @param  rootView - the root view to search
     * @param modelPosition the position whose view is sought.
     * @return the view found.
     * 
     */
    public static WmiView modelToView(WmiMathDocumentView rootView, WmiModelPosition modelPosition)
        throws WmiNoReadAccessException
    {
        if (rootView == null || modelPosition == null) {
            return null;
        }
                
        WmiModel targetModel = modelPosition.getModel();

        int modelOffset = modelPosition.getOffset();
        
        WmiView result = null;
        
        if (targetModel instanceof WmiTextModel) {
            WmiModelObserver observer = targetModel.getObserver();
            while (observer != null) {
                if (observer instanceof WmiTextView) {
                    final WmiTextView view = (WmiTextView)observer;
                    // Both range ends are inclusive. A boundary offset shared by two views goes to
                    // the first one in the observer chain.
                    if (view.getDocumentView() == rootView && view.getStartOffset() <= modelOffset && view.getEndOffset() >= modelOffset) {
                        result = view;
                        break;
                    }
                }
                
                observer = observer.getNextObserver();
            }
        }
        
        if (result == null) {
            result = modelToPhysicalView(rootView, targetModel);
        }
        
        return result;
    }

    /**
     * Find all views whose bounds includes the specified height value.  This method
     * searches the tree depth first, backwards, and does not match composite views.
     * 
     * @param composite  The composite view which contains the views to be inspected.
     * @param yAbs  The absolute height which we are interested in matching.
     * @param results  The results list which is filled with matching views.
     */
    public static void findChildViews(WmiCompositeView composite, int yAbs, List<? super WmiView> results)
    {
        if (composite instanceof WmiSwitchableCompositeView) {
            // A switchable view is searched through its physical row view when it has one.
            WmiRowView physicalView = ((WmiSwitchableCompositeView) composite).getRootPhysicalView();
            if (physicalView != null) {
                composite = physicalView;
            }
        }

        // Search in the reverse direction, skipping composite views.
        WmiViewSearch search = WmiViewSearcher.searchDepthFirstBackward(
            composite, WmiViewSearcher.unmatchViewClass(WmiCompositeView.class));
        
        // Matches are appended in search order, which is backward. The list is not cleared first.
        findChildViews(search, yAbs, results);
    }

    
    /**
     * Find all views whose bounds includes the specified height value.
     * 
     * @param search  The search structure which iterates the views that we want inspected.
     * @param yAbs  The absolute height which we are interested in matching.
     * @param results  The results list which is filled with matching views.
     */
    public static void findChildViews(WmiViewSearch search, int yAbs, List<? super WmiView> results)
    {
        WmiView view = null;
        
        Iterator<WmiView> it = search.iterator();
        
        while (it.hasNext()) {

            view = it.next();
            
            // Make sure the view object is a valid postioned view.
            if (view instanceof WmiPositionedView) {
                final WmiPositionedView pView = (WmiPositionedView)view;
                    
                // If the view is positioned, then it has height.
                Rectangle bounds = pView.getBounds();
                if (bounds != null) {
                    // Offset all of the views to accumulate the total offest from the root.
                    int yViewAbs = getAbsoluteOffset(pView).y;
                    
                    // Determine whether the view bounds encompass the y point which we wish to 
                    // locate nearest view for.
                    if (yViewAbs <= yAbs && bounds.height + yViewAbs >= yAbs) {
                        results.add(view);
                    }
                }
            }
        }
    }
    
    
    /**
     * This method will locate the next physical view occuring below the 
     * specified view which has the same model tag as the one specified.
     * 
     * @param docView  The view from which the physical structure will be
     *   searched.  In general, this is expected to be the document view.
     * 
     * @param previousView  This is the previous view which appeared in the 
     *   physical structure.
     * 
     * @param tag  The model tag that we are looking for.
     * 
     * @return  The next view with the specified model tag, or <b>null</b>
     *   if there is none.
     */
    public static WmiView findNextPhysicalDescendantOfTag(
        WmiView docView, WmiView previousView, WmiModelTag tag)
    {
        WmiView result = null;
        
        // Forget about the logical structure, we're only interested in the
        // physical views.
        WmiCompositeView parent = previousView.getParentView();
        // previousView must not be null. A view that is not its parent's child gets index -1 and
        // climbs.
        int previousIndex = (parent != null ? parent.indexOf(previousView) : -1);
        
        if (previousIndex >= 0 && previousIndex < parent.getChildCount() - 1) {
            
            // The previous view has a following sibling.  Look at that sibling
            // and its children to see if there are any objects with the
            // appropriate tag, and if there is a match, then return it.
            //
            
            WmiView nextChild = parent.getChild(previousIndex + 1);
            // The sibling's own model is tested here because findFirstPhysicalDescendantOfTag
            // never matches its start view, only views below it.
            if (nextChild.getModel().getTag() == tag) {
                result = nextChild;
            } else {
                result = WmiViewUtil.findFirstPhysicalDescendantOfTag(nextChild, tag);
            }
            
            // If the sibling's subtree has no match, the search continues after the sibling. When
            // the last child is reached, it climbs to the parent and continues after that. It
            // never climbs past docView.
            if (result == null) {
                result = findNextPhysicalDescendantOfTag(docView, nextChild, tag);
            }
            
        } else if (parent != null && parent != docView) {
            result = findNextPhysicalDescendantOfTag(docView, parent, tag);
        }
        
        return result;
    }
    
    public static WmiView findNextSibling(WmiView current) throws WmiNoReadAccessException
    {
        WmiView result = null;
        
        WmiCompositeView parent = current.getParentView();
        if(parent != null) {
            int myIndex = parent.indexOf(current);
            // skip over empty identifiers
            myIndex++;
            while(myIndex < parent.getChildCount() && 
                  WmiModelUtil.isEmptyIdentifierModel(parent.getChild(myIndex).getModel())) {
                myIndex++;
            }
            if(myIndex < parent.getChildCount()) { 
                result = parent.getChild(myIndex);
            }
        }
        
        return result;
    }

    public static WmiView findPreviousSibling(WmiView current) throws WmiNoReadAccessException
    {
        WmiView result = null;
        
        WmiCompositeView parent = current.getParentView();
        if(parent != null) {
            int myIndex = parent.indexOf(current);
            // skip over empty identifiers
            myIndex--;
            while(myIndex >= 0 && 
                  WmiModelUtil.isEmptyIdentifierModel(parent.getChild(myIndex).getModel())){
                myIndex--;
            }
            if(myIndex >= 0) { 
                result = parent.getChild(myIndex);
            }
        }
        
        return result;
    }
    
    
    /**
     * Find the path to the nearest view occurring before the specified
     * offset within the document.
     * 
     * @param docView  This is the topmost view which we wish to search
     *   for the specified view position.
     * @param pt  This is the offset point being searched.  Note
     *   that even if this point is modified within the method, it is
     *   not expected to change the value in any way.
     * 
     * @return  The view position marking the nearest view occurring before
     *   the specified position, <b>or</b> <b>null</b> if there is no match.
     */
    public static WmiViewPosition findNearestView(WmiPositionedView docView, Point pt)
    {
        return findNearestView(docView, pt, false);
    }
    
    
    /**
     * Find the path to the nearest view occurring before the specified
     * offset within the document.
     * 
     * @param docView  This is the topmost view which we wish to search
     *   for the specified view position.
     * @param pt  This is the offset point being searched.  Note
     *   that even if this point is modified within the method, it is
     *   not expected to change the value in any way.
     * @param useFencedNearest determine if fenced view class should use version
     *        of getNearestChildView that calculates the closest element in the fenced view.
     *   
     * 
     * @return  The view position marking the nearest view occurring before
     *   the specified position, <b>or</b> <b>null</b> if there is no match.
     */
    public static WmiViewPosition findNearestView(WmiPositionedView docView, Point pt, boolean useFencedNearest)
    {
        // The method returns null only when docView is null. Otherwise the descent always ends at
        // some view with a position.
        WmiViewPosition result = null;
        WmiPositionedView currentView = docView;

        // A copy is taken so that the caller's point is never changed by the per-level
        // adjustments.
        Point local = new Point(pt.x, pt.y);
        
        // Iterate over the tree and find a suitable match (if possible)
        while (currentView != null) {
            WmiPositionedView nearestView = null;
            int offset = 0;
            
            //If the point is enclosed by a traversable view, we match the 
            //nearest view to the enclosing child view.
            if (currentView != docView && 
            	WmiViewUtil.isTraversableView(currentView)) {
            	
            	WmiTraversableView tView = (WmiTraversableView)currentView;
                // The horizontal offset plus local.x is the point's x in the parent's coordinates.
                // A value of 0 or less is at or left of the parent's left edge. The traversal type
                // must have the bit tested here set.
                if (currentView.getHorizontalOffset() + local.x <= 0 &&
                    ((tView.getTraversalType() & 2) != 0)) {
                	
                	WmiView outerParentView = currentView.getParentView();
                	// The position is placed on the enclosing parent, unless that parent is the
                	// document view, in which case it stays on this view.
                	if (outerParentView != docView) {
                		currentView = (WmiPositionedView)currentView.getParentView();
                	}
                	
                	result = new WmiViewPosition(currentView, 0);
                	break;
                	
                } else if (local.x >= currentView.getWidth() &&
                    ((tView.getTraversalType() & 4) !=0)) {

                	WmiPositionedView outerParentView = (WmiPositionedView)currentView.getParentView();
                    // offsetX is the point's x in the parent's coordinates. If it does not reach
                    // past the parent's width, the normal nearest-child search below still runs.
                    int offsetX = local.x + currentView.getHorizontalOffset();
					if (offsetX >= outerParentView.getWidth()) {
                    	
                    	if (outerParentView != docView) {
                    		currentView = outerParentView;
                    	}
                    	
                    	result = new WmiViewPosition(currentView, -1);
                    	break;
                    }
                }
            }
            
            if (useFencedNearest == true && (currentView instanceof WmiFencedView)) {
                // Note that this is a specialized getNearestChildView() method for WmiFencedView elements
                // -- it basically calculates the true nearest element, given the left bracket,
                // right bracket, and row element child that is encapsulated in a fence.
                nearestView = ((WmiFencedView) currentView).getNearestChildView(local, true);

            } else {
                nearestView = currentView.getNearestChildView(local);
            }
            
            if (nearestView != null && !nearestView.isNavagableView()) {
            	// this view is not navigable, so ask the current view
            	// for a view to navigate to instead
                nearestView = currentView.getViewForNavigation(-4, local);
            }
            
            // Climb one level down into the view hierarchy
            if (nearestView != null) {
                // We still own the pt local variable, so we can safely
                // manipulate it here.  Re-adjust the local offset to be
                // relative to the nearest view, and evaluate the point again.
                WmiView child = nearestView;
                
                // The nearest view may be a deeper descendant rather than a direct child. The
                // offset of every view between it and the current view is subtracted, and each of
                // those views must be positioned. For example, a child at (10,5) holding the
                // nearest view at (3,2) turns (20,20) into (7,13).
                while (child != currentView && child != null) {
                    local.x -= ((WmiPositionedView)child).getHorizontalOffset();
                    local.y -= ((WmiPositionedView)child).getVerticalOffset();
                    
                    child = child.getParentView();
                }
                
                currentView = nearestView;
            } else {
                // Once we've reached a view that won't climb any higher into the hierarchy, 
                // create an offset and stop
                if (currentView instanceof WmiTextView) {
                    // The text offset is computed from the point in this view's coordinates.
                    offset = ((WmiTextView)currentView).getOffset(local);
                }
                // Controls' views are rendered as text but anchor views to the right of 
                // them, so you should be able to navigate after them.
                if (currentView instanceof com.tallezo.worksheet.view.WmiLabelView &&
                	local.x > 0) {
                	offset = -1;
                }

                result = new WmiViewPosition(currentView, offset);
                break;
            }
        }
        
        return result;
    }
    
    
    /**
     * This method will search the hierarchy of the specified view's model
     * for a model with the specified tag. 
     * 
     * @param view  If the view is <b>null</b>, then a <b>null</b>
     *   model will be returned.
     *   
     * @param modelTag  The model tag that we are looking for.
     * 
     * @return  The model which has the appropriate model tag, or
     *   <b>null</b> if there is no such model.
     */
    public static WmiModel findModelAtSource(WmiView view, WmiModelTag modelTag)
        throws WmiNoReadAccessException
    {
        WmiModel result = null;
        
        if (view != null) {
            
            WmiModel model = view.getModel();
    
            // The view's model must not be null. For the document view, the caret's model replaces
            // the document model as the starting point.
            if (model.getTag() == modelTag) {
                // The model matches our required model tag, return it.
                result = model;
            } else {
                
                // If the view is the document view, look for the current
                // position of the caret...
                if (view instanceof WmiMathDocumentView) {
                    WmiMathDocumentView docView = (WmiMathDocumentView)view;
                    WmiPositionMarker marker = docView.getPositionMarker();
                    if (marker != null) {
                        WmiPositionedView markerView = marker.getView();
                        if (markerView != null) {
                            model = markerView.getModel();
                        }
                    }
                }
                
                // The model does not match the tag we're interested in.
                // Search up the model tree and see if we can find one.
                if (model != null && model.getTag() != modelTag) {
                    model = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(modelTag));
                }
                
                if (model != null && model.getTag() == modelTag) {
                    result = model;
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * This method will search the hierarchy of the specified view
     * for a view whose model has the specified tag.  If the view is
     * the document view, the search starts at the position marker, or
     * at the common parent of a simple selection.
     * 
     * @param view  The view from which the search starts.
     *   
     * @param modelTag  The model tag that we are looking for.
     * 
     * @return  The view whose model has the appropriate model tag, or
     *   <b>null</b> if there is no such view.
     */
    public static WmiView findViewAtSource(WmiView view, WmiModelTag modelTag)
    {
        WmiView result = null;
        
        if (view != null && view.getModel() != null && view.getModel().getTag() == modelTag) {
            result = view;
        } else {
            
            WmiView sourceView = view;
            
            // If the view is the document view, look for the current
            // position of the caret, or the current selection...
            if (view instanceof WmiMathDocumentView) {
                WmiMathDocumentView docView = (WmiMathDocumentView)view;
                WmiPositionMarker marker = docView.getPositionMarker();
                if (marker != null) {
                    sourceView = marker.getView();
                } else {
                    WmiSelection selection = docView.getSelection();
                    if (selection != null && !selection.isCompoundSelection()) {
                        WmiModel startModel = selection.getStartModel();
                        WmiModel endModel = selection.getEndModel();
                        WmiView selectionView = null;
                        
                        // The common parent's view is looked up under a read lock. If the lock is
                        // not granted, the search starts from the document view itself.
                        if (WmiModelLock.readLock(startModel.getDocument(), true)) {
                            try {
                                // Offset 0 is used because only the view of the common parent is
                                // wanted, not a position within it.
                                selectionView = modelToView(docView, WmiModelUtil.commonParent(startModel, endModel), 0);
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } finally {
                                WmiModelLock.readUnlock(startModel.getDocument());
                            }
                        }
                        
                        if (selectionView != null) {
                            sourceView = selectionView;
                        }
                    }
                }
            }
            
            // Search up the view tree and see if we can find a match.
            if (sourceView != null && sourceView.getModel() != null && sourceView.getModel().getTag() != modelTag) {
                sourceView = WmiViewSearcher.findFirstAncestor(sourceView, WmiViewSearcher.matchModelTag(modelTag));
            }
            
            if (sourceView != null && sourceView.getModel() != null && sourceView.getModel().getTag() == modelTag) {
                result = sourceView;
            }
        }
        
        return result;
    }
    
    
    /**
     * This method will search the hierarchy of the specified view
     * for a view which is positioned at the specified model.
     * 
     * @param view  The view which will find the model.  This is
     *   either a document view, or a descendant.
     * 
     * @param model  The model which is considered the source for
     *   the specified view.
     * 
     * @return  This method will return the view of the model.  An explicit
     *   cast may need to be done since different areas
     *   of the application are expecting different behaviour.
     * 
     * @deprecated  This method should not be used in favour of
     *   {@link #findView(WmiMathDocumentView, WmiModel, boolean)}.
     */
    @Deprecated
    public static WmiView modelToPhysicalView(WmiMathDocumentView view, WmiModel model)
        throws WmiNoReadAccessException
    {
        WmiView result = null;
        
        if (model == model.getDocument()) {
            // If the model is the document, just return the view...
            result = view;
        } else {
            
            /* Scan the model's observers to see if we've got a valid visible view. */
            for (WmiModelObserver observer = (model != null) ? model.getObserver() : null; observer != null; observer = observer.getNextObserver()) {
                if (observer instanceof WmiView) {
                    
                    boolean visible = true;
                    WmiView previous = (WmiView)observer;
                    WmiView parent = previous.getParentView();

                    while (parent != view) {
                        
                        if (parent instanceof WmiSwitchableCompositeView) {
                            WmiView visibleChild = ((WmiSwitchableCompositeView)parent).getRootPhysicalView();
                            // The observer counts as visible only if every switchable ancestor up
                            // to the root view shows this branch as its root physical view. A
                            // switchable parent with no physical view does not block it. Reaching
                            // a null parent means the observer is not under the given view at all.
                            if (visibleChild != null && visibleChild != previous) {
                                visible = false;
                                break;
                            }
                        } else {
                            if (parent == null) {
                                visible = false;
                                break;
                            }
                        }
                        
                        previous = parent;
                        parent = previous.getParentView();
                    }
                    
                    if (visible) {
                        parent = ((WmiView)observer).getParentView();
                        // An observer whose parent view shows the same model is a nested wrapper
                        // of another view of that model. It is rejected so that the outer view is
                        // the one returned.
                        if (parent != null && parent.getModel() == model) {
                            visible = false;
                        }
                    }
                    
                    if (visible) {
                    	result = (WmiView)observer;
                        break;
                    }
                }
            }
        }
        
        // The view found by findView replaces the observer-scan result whenever findView returns
        // anything. The observer scan below only decides the outcome when findView finds nothing.
        WmiView alt = findView(view, model, false);
        
        if (alt != result && alt != null) {
        	result = alt;
        }
        
        return result;
    }
    
    
    /**
     * This method will locate the view which marks the current position of 
     * the caret.  If the caret's view is not visible then this method will
     * scan up the hierarchy to an appropriate caret position.
     * 
     * @param view  The current document view.
     * 
     * @return  This method will determine the previous view which should
     *   be marked as the model position.  Offsets are determined relative
     *   to the beginning and endings of parent models.  Objects like symbols
     *   or images, which would normally have a position 1 from the beginning
     *   or ending of the model will have a position based on the end of their
     *   parents.  When a model which is not visible is removed, the caret
     *   is moved to an appropriate place in the model hierarchy.  This ensures
     *   that a position can be found which doesn't reference a model which
     *   no longer exists.
     *   
     * @deprecated  This method will scan the view hierarachy
     * and select the first visible view.  Remember that this hierarchy might have
     * multiple composite layouts with some views being involved in multiple 
     * composite views.
     */
    @Deprecated
    public static WmiModelPosition findVisibleMarkerPosition(WmiMathDocumentView view)
        throws WmiNoReadAccessException
    {
        WmiModelPosition result = null;
        
        WmiPositionedView invisibleView = null;
        WmiPositionMarker currentMarker = view.getPositionMarker();
        if (currentMarker != null) {
            
            result = currentMarker.getModelPosition();
            
            final WmiView markerView = currentMarker.getView();
            if (markerView instanceof WmiPositionedView && !markerView.getModel().isVisible()) {
                
                /* If the current view is invisible, then we climb the hierarchy and find
                 * the first visible model.  We then set the position within that model
                 * (instead of the invisible model).
                 */
                invisibleView = (WmiPositionedView)markerView;
                WmiView parentView = markerView.getParentView();

                // This loop ends with invisibleView set to the outermost positioned view whose
                // model is invisible. Each parent's model must not be null.
                while (parentView != null && !parentView.getModel().isVisible()) {
                    if (parentView instanceof WmiPositionedView) {
                        invisibleView = (WmiPositionedView)parentView;
                    }
                    parentView = parentView.getParentView();
                }
            }
        }
        
        if (invisibleView != null) {

            /* The current model is not visible.  We need to find a valid model snippet
             * within the view hierarchy which is visible.  We search forward and backward
             * until we've found a valid visible location.
             */
            int relativeOffset = -1;

            // The fallbacks are tried in a fixed order: 2, then 3 (only when the marker gave no
            // position), then 0, then 1. A text view gives its length as the offset; every other
            // view gives -1.
            WmiView parent = invisibleView.getNextView(2);    
            
            if (parent != null) {

                if (parent instanceof WmiTextView) {
                    relativeOffset = ((WmiTextView)parent).getLength();
                }
                result = new WmiModelPosition(parent.getModel(), relativeOffset);

            } else {
                
                if (result == null) {
                    // Only do this if the result if not already set...
                    
                    parent = invisibleView.getNextView(3);

                }

                if (parent == null) {
                    parent = invisibleView.getNextView(0);    
                }

                if (parent == null) {
                    parent = invisibleView.getNextView(1);
                }

                if (parent != null) {
    
                    final WmiModel model = parent.getModel();
                    if(model instanceof WmiCompositeModel){
                        // A composite model is entered at its first position instead of using the
                        // -1 offset.
                        result = WmiModelUtil.mapBeginningOfCompositeModel(
                            (WmiCompositeModel)model).getModelPosition(model.getDocument());
                    }else{
                        result = new WmiModelPosition(model, relativeOffset);
                    }
                }
            }
            
        }
        
        return result;
    }
    

    /**
     * This method will create an image of the specified view.
     * 
     * @param view  The view which will be used as the image source.
     * @param context  The render context used to draw the view.
     *   
     * @param maxWidth  If the resulting image is too big then this is how wide
     *   we want the image.
     * 
     * @return  The method will return a buffered image which contains a 
     *   snapshot of the view.
     * @throws WmiNoReadAccessException 
     */
	public static BufferedImage drawViewToImage(WmiPositionedView view, WmiRenderContext context, int maxWidth) 
		throws WmiNoReadAccessException {
		
		// This overload draws at scale 1.0 without glyph vectors.
		return WmiViewUtil.drawViewToImage(view, context, maxWidth, 1.0d, false);
	}
    
    /**
     * This method will create a scaled image of the specified view, drawing
     * it using the specified scaling factor.
     * 
     * @param view  The view which will be used as the image source.
     * @param context  The render context used to draw the view.
     * 	 
     * @param maxWidth  If the resulting image is too big then this is how wide
     *   we want the image.
     * @param scaleFactor  A scale factor which affects both the width and the
     *   height of the scaled image.
     * @param staticImageGeneration  Whether strings are drawn with glyph vectors.
     * 
     * @return  The method will return a buffered image which contains a 
     *   snapshot of the view.
     * @throws WmiNoReadAccessException 
     */
    public static BufferedImage drawViewToImage(WmiPositionedView view, WmiRenderContext context, int maxWidth, double scaleFactor, boolean staticImageGeneration) 
    	throws WmiNoReadAccessException {
        
		AffineTransform at = null;
        WmiModel model = view.getModel();
        int kerning = model.kerningPoints();
        if (view instanceof WmiInlineView) {
            kerning = Math.max(kerning, WmiMathViewUtil.getMathKerningSize((WmiInlineView)view));
        }
        BufferedImage image = null;
        int width = view.getWidth() + 2*kerning;

        /* If maxWidth is greater than zero and the view is at least that wide,
         * the image is fitted to maxWidth.  Otherwise the scale factor is applied.
         */
        if (maxWidth <= 0 || width < maxWidth) {
            // Both axes are scaled, and kerning pads both sides. For example, a view 200 wide and
            // 50 high with kerning 3 and scale 2 gives an image of 412 by 100.
            int imageWidth = (int)Math.rint(scaleFactor * (view.getWidth() + 2*kerning));
            int imageHeight = (int)Math.rint(scaleFactor * view.getHeight());
            image = WmiImageUtilities.createImageObject(imageWidth, imageHeight);
            
        } else {
            if (view instanceof WmiInlineView) {
                // Here kerning is the math kerning alone, not the larger of model and math
                // kerning. The view's width is set to fit the image; this changes the view itself
                // and is not restored in this method.
                kerning = WmiMathViewUtil.getMathKerningSize((WmiInlineView)view);
                image = WmiImageUtilities.createImageObject(maxWidth, view.getHeight());
                view.setWidth(maxWidth - 2*kerning);
            } else {
            	
                int imageWidth = maxWidth - 2*kerning;
                // The height keeps the aspect ratio. A 400 by 100 view with maxWidth 200 gives a
                // 200 by 50 image and a 0.5 scale on both axes.
                int imageHeight = (int)Math.round(
                    view.getHeight() / ((double)view.getWidth()*1.0) * imageWidth);
                image = WmiImageUtilities.createImageObject(maxWidth, imageHeight);
                at = new AffineTransform();
                // Scale the view to fit the fixed image size.
                at.setToScale((float)imageWidth / view.getWidth(), 
                    (float)imageHeight / view.getHeight());
            }
        }
        
        Graphics2D g2d = image.createGraphics();
        // The clip is in image pixels and is set before any transform. The same rectangle is
        // passed to draw.
        Rectangle clip = new Rectangle(image.getWidth(), image.getHeight());
        g2d.setPaint(determineBackgroundColour(view));
        g2d.setClip(clip);
        g2d.fill(clip);

        // Apply the scaling factor here.
        g2d.scale(scaleFactor, scaleFactor);

        // These settings stay on the caller's render context after the method returns.
        context.setScreenDraw(false);
        context.drawStringsWithGlyphVectors(staticImageGeneration);

        // Shift the drawing to the right by the kerning amount.
        g2d.translate(kerning, 0);

        if (at != null) {
            // Apply the scaling transform here.
            g2d.transform(at);
        }

        view.draw(g2d, context, clip);
        g2d.dispose();
        
        return image;
    }
    
    
    /**
     * Determine what color should be used to draw the background
     * of the specified view.
     * 
     * @param view - the current view
     * 
     * @return Color object to use as the background.
     */
    private static Color determineBackgroundColour(WmiPositionedView view)
    {
        Color bgColor = null;
        
        WmiMathDocumentView mdv = view.getDocumentView();
        // With no document view the background is white.
        bgColor = (mdv != null) ? mdv.getColor(0) : Color.WHITE;
        
        WmiModel model = view.getModel();
        boolean locked = WmiModelLock.readLock(model, true);
        try {
            
            if (locked) {
                // Attempt to locate the nearest enclosing cell and get its background
                // style.
                WmiModel cell = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE_CELL));
                if (cell != null) {
                    WmiTableCellAttributeSet tcas = (WmiTableCellAttributeSet)cell.getAttributesForRead();
                    if (tcas.getBackgroundStyle() == 1) {
                        bgColor = tcas.getFillColor();
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            if (locked) {
                WmiModelLock.readUnlock(model);
            }
        }
        
        return bgColor;
    }

    /**
     * Search for the a model within the specified container.
     * 
     * @param view
     *            Root node of the sub-tree to be searched.
     * @param model
     *            Model view to be search for.
     * @param skipSwitchable
     *            When <b>false</b>, nodes which have switchable views are
     *            traversed using the root physical view.
     * 
     * @return This method will return a vector of views.  The first view in the
     *   vector is equivalent to the view argument (if the model matches that of 
     *   the view).  Any views matching the model sub-tree will be appended to
     *   the view in order.
     */
    @Deprecated
    private static Vector<WmiView> childModelToView(WmiCompositeView view, WmiModel model, boolean skipSwitchable)
    {
        Vector<WmiView> viewVector = new Vector<WmiView>();
        LinkedList<WmiCompositeView> queue = new LinkedList<WmiCompositeView>();
        queue.addLast(view);
        
        // Check the current view, if required...
        if (view.getModel() == model) {
            viewVector.add(view);
        } else {

            while (!queue.isEmpty()) {
                
                WmiCompositeView parent = queue.removeFirst();
                WmiView child = null;
                
                // If we're not skipping over switchable view, and this view is switchable,
                // have a look at the more suitable parent view.
                if (!skipSwitchable && parent instanceof WmiSwitchableCompositeView ||
                    parent instanceof WmiMapleTASwitchableCompositeView) 
                {
                    WmiSwitchableCompositeView sView = (WmiSwitchableCompositeView)parent;
                    // A switchable view with no physical view is searched through its own
                    // children.
                    parent = sView.getRootPhysicalView();
                    if (parent == null) {
                        parent = sView;
                    }
                } 
                
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    
                    child = parent.getChild(i);
                    if (child != null) {
                        
                        // If this model is the one we're looking for, save it in the list...
                        if (child.getModel() == model) {
                            viewVector.add(child);
                        }
                        
                        // If this child is a composite view and the list is empty, add it to the list
                        // to be searched.
                        if ((child instanceof WmiCompositeView) && viewVector.isEmpty()) {
                            queue.addLast((WmiCompositeView)child);
                        }
                    }
                }
            }
        }

        return viewVector;
    }
    
    
    @Deprecated
    private static WmiView depthFirstSearch(WmiView searchRoot, 
        SearchAlgorithms.MatchCondition condition, int flags, boolean usePhysicalView) 
    	throws WmiSearchException 
    {
        // The physical operation enters switchable views through their root physical view. The
        // logical one walks their own children.
        SearchAlgorithms.ChildOperation childOp = (usePhysicalView) ? 
            WmiViewUtil.physicalChildOp : WmiViewUtil.logicalChildOp;
        return (WmiView)SearchAlgorithms.depthFirstSearch(searchRoot, childOp, condition, flags);
    }
    
    
    /**
     * This method will traverse the hierarchy of the specified view in order
     * to find the view of the specified model.
     * 
     * In order to locate the right view, it walks up the model hierarchy
     * and then walks back down the hierarchy and
     * attempts to find an appropriate view which matches the specified model.
     * 
     * @deprecated It would be much better to use the 
     *   views retrieved directly from the model via the model's
     *   observer list. 
     * 
     * @param view  This is the topmost view which will be searched.  The view
     *   hierarchy includes any subviews; in fact, they are the ONLY views
     *   which will be selected.
     * @param model  The model which we are using to find a matching view.
     * @param skipSwitchable  When <b>false</b>, switchable views are traversed
     *   using their root physical view.
     *   
     * @return  If the model can be found in the document view, then the view
     *   will be returned, otherwise <b>null</b>.
     */
    @Deprecated
    public static WmiView findView(WmiMathDocumentView view, 
        WmiModel model, final boolean skipSwitchable) throws WmiNoReadAccessException
    {
        final WmiView result;
        
    	if (view.getModel() == model) {
            // There's an exact match, so just return the view...
            result = view;
        } else {
            WmiView partialView = null;
            Stack<WmiModel> models = new Stack<WmiModel>();
            models.push(model);
            
            WmiCompositeModel parentModel = model.getParent();
            while (parentModel != null) {
                models.push(parentModel);
                parentModel = parentModel.getParent();
            }
            
            // Skip the top level model since it not very interesting...
            models.pop();
            
            Vector<WmiCompositeView> matchingViews = new Vector<WmiCompositeView>();;
            matchingViews.add(view);
            while (!models.isEmpty()) {
                WmiModel levelModel = models.pop();
                
                Vector<WmiView> results = null;
                // Candidates are tried in order and the first one whose children contain the level
                // model wins. If no candidate yields anything, the candidate list is kept, so
                // levels with no views of their own are skipped and the next model is searched
                // from the same views.
                for (int i = 0; (results == null || results.size() == 0) && i < matchingViews.size(); i++) {
                    results = childModelToView(matchingViews.get(i), levelModel, skipSwitchable);
                }
                
                if (results != null && !results.isEmpty()) {
                    // The results vector contains a new list of views to be searched. 
                    matchingViews.removeAllElements();
                }

                // Examine the matching views, last first.
                while (results != null && !results.isEmpty()) {

                    // Later results are examined before earlier ones. The target model is popped
                    // last, so an exact match can only occur on the final level, and this break
                    // ends the search.
                    WmiView newView = results.remove(results.size() - 1);
                    
                    // The view must match the model we are looking for exactly
                    if (newView != null && newView.getModel() == model) {
                        // We've found a match, so return it.
                        partialView = newView;
                        break;
                    } else {
                        if (!skipSwitchable && newView instanceof WmiSwitchableCompositeView ||
                            newView instanceof WmiMapleTASwitchableCompositeView) 
                        {
                            // Search the root physical view of the switchable view, if there is one.
                            WmiCompositeView composite = ((WmiSwitchableCompositeView)newView).getRootPhysicalView();
                            // Without a physical view, the switchable view's own children are
                            // searched next.
                            if (composite == null) {
                                composite = (WmiCompositeView)newView;
                            }
                            matchingViews.add(composite);
                        } else if (newView instanceof WmiCompositeView) {
                            
                            // Search this view's children at the next level.
                            matchingViews.add((WmiCompositeView)newView);
                        }
                    }
                }
            }
    
            // The fallback is a full breadth-first search from the root view. It returns the
            // shallowest view of the target model.
            if (partialView == null) {
                // No simple match was found, so let's find the model in the 
                // current view hierarchy.
                
                Vector<WmiView> results = childModelToView(view, model, skipSwitchable);
                if (results != null && !results.isEmpty()) {
                    partialView = results.get(0);
                }
            }
            
            result = partialView;
        }
        
        return result;
    }


    public static WmiPositionInView getPositionInView(MouseEvent mouseEvent)
    {
    	return WmiViewUtil.getPositionInView(mouseEvent, null);
    }

    /**
     * Estimate the position (in a view) represented by the MouseEvent.
     * 
     * @param mouseEvent
     *            MouseEvent representing a particular position within the
     *            worksheet.
     * @param inView
     *            View used if the event source is not within a positioned view.
     * 
     * @return A position (see definition of PositionAndOffset)
     */
    public static WmiPositionInView getPositionInView(MouseEvent mouseEvent, WmiView inView) {
        
        Point pt = mouseEvent.getPoint();
        
        Object parent = mouseEvent.getSource();
        WmiPositionedView view = null;
        
        // The walk goes from the event source up through AWT parents, adding each location, until
        // it reaches a positioned view. A click at (2,3) in a component at (5,7) becomes (7,10).
        while (!(parent instanceof WmiPositionedView)) {
            if (!(parent instanceof Component)) {
                // This is an error condition, the method should get a generic
                // view  of some kind, which is either a wrapping physical view,
                // or it is a root-level document view.
                if (inView instanceof WmiPositionedView) {
					// This fallback uses the untranslated event point. Without a positioned
					// inView, the method throws.
					return new WmiPositionInView((WmiPositionedView)inView, mouseEvent.getPoint());
				}
            	throw new NullPointerException();
            }
            
            Component comp = (Component) parent;
            
            pt.translate((int) comp.getLocation().getX(), (int) comp.getLocation().getY());
            
            parent = comp.getParent();
        }
        
        
        view = (WmiPositionedView) parent;
        
        return new WmiPositionInView(view, pt);
    }

    public static WmiFontMetrics getFontMetrics(WmiGenericView view) throws WmiNoReadAccessException	{
    	
    	WmiModel model = view.getModel();
        WmiAttributeSet modelAttr = model.getAttributesForRead();
        // A model without font attributes is measured with the default font attributes. The view
        // must have a document view.
        WmiFontAttributeSet attr = (modelAttr instanceof WmiFontAttributeSet) ?
            (WmiFontAttributeSet)modelAttr : WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES;
        boolean printing = view.getDocumentView().isPrintView();
        WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont(attr, view.getZoomFactor(), printing));
		return metrics;
    }
    
    public static AffineTransform createCOBMatrix(WmiPositionedView onto, WmiPositionedView from)
	{
    	AffineTransform result = new AffineTransform();
    	
    	WmiPositionedView currentView = from;
    	// The walk includes onto's own offset and stops at its parent, so from must be onto or lie
    	// beneath it. preConcatenate makes outer transforms apply after inner ones. For example,
    	// from at (2,3) in onto at (10,0) gives a translation of (12,3).
    	while (currentView != onto.getParentView()){
    		// A G2DView contributes its own transform instead of its offset. A null transform
    		// contributes nothing.
    		if (currentView instanceof G2DView){ 
	    		AffineTransform at = ((G2DView)currentView).getTransform();	    		
	    		if (at != null){
	    			result.preConcatenate(at);
	    		}
    		}else{
    			result.preConcatenate(AffineTransform.getTranslateInstance(
    				currentView.getHorizontalOffset(), currentView.getVerticalOffset()));
    		}
    		
    		currentView = (WmiPositionedView)currentView.getParentView();
    	}
    	
		return result;
	}
    
    public static boolean isTraversableView(WmiView view) {
    	boolean ret = false;
    	if (view instanceof WmiTraversableView) {
    		// A traversal type of 0 means the view is not traversable.
    		ret = ((WmiTraversableView)view).getTraversalType() != 0;
    	}
    	return ret;
    }
    
    //This constructor is private because it should never be instantiated
    //Use the static methods instead
    private WmiViewUtil()
    {
        
    }


    private static class ViewUtilTagMatch implements SearchAlgorithms.MatchCondition
    {
        private WmiView origin;
        private WmiModelTag tag;
        
        private ViewUtilTagMatch(WmiView origin, WmiModelTag tag)
        {
            super();
            this.origin = null;
            this.tag = null;

            this.origin = origin;
            this.tag = tag;
        }

        /* <SearchAlgorithms.MatchCondition> */
        
        public boolean matchesCondition(Object obj)
        {
            // The start view is excluded so that a search only matches views below it. A view with
            // a null model never matches, and tags are compared by identity.
            if (obj == origin) {
                return false;
            }
            
            WmiModel model = ((WmiView)obj).getModel();
            return (model != null) ? (model.getTag() == tag) : false;
        }

        /* </SearchAlgorithms.MatchCondition> */
    }


    /**
     * Matches views whose model tag is any one of the tags; the start view never matches.
     */
    private static class ViewUtilTagsMatch implements SearchAlgorithms.MatchCondition
    {
        private WmiView origin;
        private WmiModelTag[] tags;

        private ViewUtilTagsMatch(WmiView origin, WmiModelTag[] tags)
        {
            this.origin = origin;
            this.tags = tags;
        }

        public boolean matchesCondition(Object obj)
        {
            if (obj == origin) {
                return false;
            }
            WmiModel model = ((WmiView)obj).getModel();
            if (model != null) {
                for (WmiModelTag tag : tags) {
                    if (model.getTag() == tag) {
                        return true;
                    }
                }
            }
            return false;
        }
    }


    /**
     * Matches views that are instances of the view class; the start view never matches.
     */
    private static class ViewUtilClassMatch implements SearchAlgorithms.MatchCondition
    {
        private WmiView origin;
        private Class<?> viewClass;

        private ViewUtilClassMatch(WmiView origin, Class<?> viewClass)
        {
            this.origin = origin;
            this.viewClass = viewClass;
        }

        public boolean matchesCondition(Object obj)
        {
            return obj != origin && viewClass.isInstance(obj);
        }
    }


    private static class ViewUtilLogicalChildOperation implements SearchAlgorithms.ChildOperation
    {
        private ViewUtilLogicalChildOperation()
        {
            super();
        }


        /* <SearchAlgorithms.ChildOperation> */

        public Object getChild(Object parent, int n)
        {
            return ((WmiCompositeView)parent).getChild(n);
        }

        public int getChildCount(Object parent)
        {
            return ((WmiCompositeView)parent).getChildCount();
        }

        public boolean hasChildren(Object parent)
        {
            // Only the type is checked, so an empty composite still reports children and has a
            // count of 0.
            return (parent instanceof WmiCompositeView);
        }
        
        /* </SearchAlgorithms.ChildOperation> */
    }


    private static class ViewUtilPhysicalChildOperation implements SearchAlgorithms.ChildOperation
    {
        private ViewUtilPhysicalChildOperation()
        {
            super();
        }


        /* <SearchAlgorithms.ChildOperation> */
        
        public Object getChild(Object parent, int n)
        {
            // getChild and getChildCount must redirect to the same physical row view, or indices
            // handed out by the count would address a different child list. The cast requires the
            // root physical view to be a WmiRowView.
            WmiCompositeView composite = (WmiCompositeView)parent;
            if (parent instanceof WmiSwitchableCompositeView) {
                WmiRowView physicalView = ((WmiSwitchableCompositeView)parent).getRootPhysicalView();
                if (physicalView != null) {
                    composite = physicalView;
                }
            }
            
            return composite.getChild(n);
        }

        public int getChildCount(Object parent)
        {
            WmiCompositeView composite = (WmiCompositeView)parent;
            if (parent instanceof WmiSwitchableCompositeView) {
                WmiRowView physicalView = ((WmiSwitchableCompositeView)parent).getRootPhysicalView();
                if (physicalView != null) {
                    composite = physicalView;
                }
            }
            
            return composite.getChildCount();
        }

        public boolean hasChildren(Object parent)
        {
            return (parent instanceof WmiCompositeView);
        }
        
        /* </SearchAlgorithms.ChildOperation> */
    }
}
