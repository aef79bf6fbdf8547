package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for locating WmiView objects in a hierarchy
 */
public final class WmiViewSearcher
{
    /**
     * Search a view hierarchy depth-first, forwards through the children. 
     */
    public static WmiViewSearch searchDepthFirstForward(WmiView root, WmiViewMatchCondition successCondition)
    {
        // Same as the three-argument overload called with a null pruning condition.
        return WmiViewSearchPrimitives.searchDepthFirst(root, successCondition, null, WmiViewSearchPrimitives.FORWARDS);
    }
    
    /**
     * Search a view hierarchy depth-first, backwards through the children. 
     */
    public static WmiViewSearch searchDepthFirstBackward(WmiView root, WmiViewMatchCondition successCondition)
    {
        return WmiViewSearchPrimitives.searchDepthFirst(root, successCondition, null, WmiViewSearchPrimitives.BACKWARDS);
    }
    

    /**
     * Both conditions go to the primitives unchanged. This overload and its backward twin differ
     * only in the direction constant.
     */
    public static WmiViewSearch searchDepthFirstForward(
    		WmiView root, 
            WmiViewMatchCondition successCondition, 
            WmiViewMatchCondition pruningCondition)
    {
        return WmiViewSearchPrimitives.searchDepthFirst(root, successCondition, pruningCondition, WmiViewSearchPrimitives.FORWARDS);
    }

    
    public static WmiViewSearch searchDepthFirstBackward(
    		WmiView root, 
            WmiViewMatchCondition successCondition, 
            WmiViewMatchCondition pruningCondition)
    {
        return WmiViewSearchPrimitives.searchDepthFirst(root, successCondition, pruningCondition, WmiViewSearchPrimitives.BACKWARDS);
    }
    
    
    /**
     * Drains the forward depth-first search into a new list, so the list keeps visiting order and
     * the caller may change it freely. A search that yields nothing gives an empty list, never
     * null.
     */
    public static List<WmiView> collectDescendants(
    		WmiView root, 
    		WmiViewMatchCondition successCondition, 
    		WmiViewMatchCondition pruningCondition)
    {
        WmiViewSearch search = searchDepthFirstForward(root, successCondition, pruningCondition);
        List<WmiView> list = new ArrayList<WmiView>();
        
        for (WmiView view : search) {
            list.add(view);
        }
        
        return list;
    }
    
    public static List<WmiView> collectDescendants(
    		WmiView root, 
    		WmiViewMatchCondition successCondition)
    {
        // Equivalent to the three-argument form with a null pruning condition.
        return collectDescendants(root, successCondition, null);
    }
    
    
    /**
     * Gets the ancestors of a view in order of increasing ancestry
     * 
     * @param view
     * @param successCondition
     */
    public static WmiViewSearch searchAncestors(
    		WmiView view, 
    		WmiViewMatchCondition successCondition)
    {
        return WmiViewSearchPrimitives.searchAncestors(view, successCondition);
    }
        
    
    
    /**
     * This searches through a view hierarchy depth-first, forwards through the children. 
     * 
     * @param view The view to start the search from. 
     * @param matchCondition A condition that will return true if the match criterion is met. 
     * @return The first view (the root or any descendant) that matches this criterion, or null
     *         if no such view was found. 
     */
    public static WmiView findFirstDescendantForward(WmiView view, WmiViewMatchCondition matchCondition)
    {
        // The root is passed both as the root and as the "last" view. This makes the call equal to
        // findNextDescendantForwards(view, view, matchCondition), and the root itself can be the
        // match.
        return WmiViewSearchPrimitives.findNextDepthFirst(view, view, matchCondition, WmiViewSearchPrimitives.FORWARDS);
    }

    
    
    /**
     * This searches through a view hierarchy depth-first, forwards through the children, starting
     * after a given point in the tree. 
     * 
     * @param view The view to start the search from. 
     * @param last The view to start the search after
     * @param matchCondition A condition that will return true if the match criterion is met. 
     * @return The first view (the root or any descendant) that matches this criterion, or null
     *         if no such view was found. 
     */
    public static WmiView findNextDescendantForwards(WmiView view, WmiView last, WmiViewMatchCondition matchCondition)
    {
        // To step through successive matches, pass the previous result back in as last.
        return WmiViewSearchPrimitives.findNextDepthFirst(view, last, matchCondition, WmiViewSearchPrimitives.FORWARDS);
    }

    
    
    /**
     * This searches through a view hierarchy depth-first, backwards through the children. 
     * 
     * @param view The view to start the search from. 
     * @param matchCondition A condition that will return true if the match criterion is met. 
     * @return The first view (the root or any descendant) that matches this criterion, or null
     *         if no such view was found. 
     */
    public static WmiView findFirstDescendantBackward(WmiView view, WmiViewMatchCondition matchCondition)
    {
        // As in the forward case, the root doubles as the starting point, so this equals
        // findNextDescendantBackwards(view, view, matchCondition).
        return WmiViewSearchPrimitives.findNextDepthFirst(view, view, matchCondition, WmiViewSearchPrimitives.BACKWARDS);
    }

    
    /**
     * This searches through a view hierarchy depth-first, backwards through the children. 
     * 
     * @param view The view to start the search from. 
     * @param last The view to start the search after
     * @param matchCondition A condition that will return true if the match criterion is met. 
     * @return The first view (the root or any descendant) that matches this criterion, or null
     *         if no such view was found. 
     */
    public static WmiView findNextDescendantBackwards(WmiView view, WmiView last, WmiViewMatchCondition matchCondition)
    {
        return WmiViewSearchPrimitives.findNextDepthFirst(view, last, matchCondition, WmiViewSearchPrimitives.BACKWARDS);
    }

    
    /**
     * Gets the ancestor of this view that most closely meets the match condition.
     * 
     * @param view The view to seek ancestors for
     * @param matchCondition
     * @return The first ancestor that meets the match condition, or null if there is no such
     * 		   view
     */
    public static WmiCompositeView findFirstAncestor(WmiView view, WmiViewMatchCondition matchCondition)
    {
        return WmiViewSearchPrimitives.findFirstAncestor(view, matchCondition);
    }
    

    
    /**
     * Performs a depth-first search, forwards through the children, visiting each view in 
     * the hierarchy.  
     * 
     * @param view The view to start the search from
     * @param visitor The search visitor that will be applied to each view in turn
     * @return The result of the search visitor
     */
    public static boolean visitDepthFirst(WmiView view, WmiSearchVisitor visitor)
    {
        // The casts select the primitives overload that takes match conditions. Both conditions
        // are null here.
        return WmiViewSearchPrimitives.visitDepthFirst(view, (WmiViewMatchCondition) null, (WmiViewMatchCondition) null, WmiViewSearchPrimitives.FORWARDS, visitor);
    }

    
    
    /**
     * Performs a depth-first search, forwards through the children, visiting each view in 
     * the hierarchy that meets the given condition.
     * 
     * @param view The view to start the search from
     * @param pruningCondition The condition passed to the search
     * @param visitor The search visitor that will be applied to each view in turn
     * @return The result of the search visitor
     */
    public static boolean visitDepthFirst(WmiView view, WmiViewMatchCondition pruningCondition, WmiSearchVisitor visitor)
    {
        // The single condition is named pruningCondition, but it is passed in the slot the
        // four-argument overload uses for successCondition. The pruning slot gets null.
        return WmiViewSearchPrimitives.visitDepthFirst(view, pruningCondition, (WmiViewMatchCondition) null, WmiViewSearchPrimitives.FORWARDS, visitor);
    }

    
    /**
     * Performs a depth-first search, forwards through the children, visiting each view in 
     * the hierarchy with both a success and a pruning condition.
     * 
     * @param view The view to start the search from
     * @param successCondition The views to visit
     * @param pruningCondition The views to prune from the search
     * @param visitor The search visitor that will be applied to each view in turn
     * @return The result of the search visitor
     */
    public static boolean visitDepthFirst(WmiView view, WmiViewMatchCondition successCondition, WmiViewMatchCondition pruningCondition, WmiSearchVisitor visitor)
    {
        // The primitives take the success condition before the pruning condition, so keep this
        // argument order when editing.
        return WmiViewSearchPrimitives.visitDepthFirst(view, successCondition, pruningCondition, WmiViewSearchPrimitives.FORWARDS, visitor);
    }

    
	/**
	 * A criteria to match all views
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchAllViews()
	{
		return new WmiViewSearchPrimitives.ViewAllMatchCondition();
	}
	
	
	/**
	 * A criteria to match a given model tag
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchModelTag(WmiModelTag tag)
	{
		// The boolean selects plain matching (true) or its inverse (false). unmatchModelTag builds
		// the same condition with false.
		return new WmiViewSearchPrimitives.ViewModelTagsMatchCondition(tag, true);
	}
	
	
	/**
	 * A criteria to match any tag except a given model tag
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition unmatchModelTag(WmiModelTag tag)
	{
		return new WmiViewSearchPrimitives.ViewModelTagsMatchCondition(tag, false);
	}
	

	/**
	 * A criteria to match any of a given array of model tags
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchAnyModelTag(WmiModelTag[] tag)
	{
		return new WmiViewSearchPrimitives.ViewModelTagsMatchCondition(tag, true);
	}
	
	
	/**
	 * A criteria to match anything not one of a given array of model tags
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition unmatchAnyModelTag(WmiModelTag[] tag)
	{
		return new WmiViewSearchPrimitives.ViewModelTagsMatchCondition(tag, false);
	}
	
	
	/**
	 * A criteria to match a given view class
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchViewClass(Class<? extends WmiView> viewClass)
	{
		return new WmiViewSearchPrimitives.ViewClassMatchCondition(viewClass, true);
	}
	
	
	/**
	 * A criteria to match any view class except a given view class
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition unmatchViewClass(Class<? extends WmiView> viewClass)
	{
		return new WmiViewSearchPrimitives.ViewClassMatchCondition(viewClass, false);
	}

	
	/**
	 * A criteria to match an array of view classes
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchAnyViewClass(Class<? extends WmiView>[] viewClass)
	{
		return new WmiViewSearchPrimitives.ViewClassMatchCondition(viewClass, true);
	}
	
	
	/**
	 * A criteria to match any view class except those in a given array
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition unmatchAnyViewClass(Class<? extends WmiView>[] viewClass)
	{
		return new WmiViewSearchPrimitives.ViewClassMatchCondition(viewClass, false);
	}
	
	
	/**
	 * A criteria to match a given view instance exactly
	 * 
	 * @return The criteria
	 */
	public static WmiViewMatchCondition matchExactView(WmiView exactView)
	{
		// Always built with true; no inverted exact-view factory is offered here.
		return new WmiViewSearchPrimitives.ViewExactMatchCondition(exactView, true);
	}
	
	
	/**
	 * Creates a criterion that will match any view other than a composite view
	 * 
	 * @return The criterion
	 */
	public static WmiViewMatchCondition matchLeafView()
	{
		// Built as an inverted class condition on WmiCompositeView. It is the same condition
		// unmatchViewClass(WmiCompositeView.class) would give.
		return new WmiViewSearchPrimitives.ViewClassMatchCondition(WmiCompositeView.class, false);
	}
}
