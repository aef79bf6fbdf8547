package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.WmiSearchVisitor;

import java.util.ArrayList;

/**
 * Provides a set of methods that can be used to locate objects in the
 * document model. The static routines of this class are grouped into
 * four categories:
 * 
 * <ol>
 * <li><n>searchXXXX() methods</n>
 * <p>Methods that return a search object. The search object can be used
 * to perform several searches relative to the search starting object while
 * maintaining the relevant state information in the search object.</p>
 * </li>
 * <li><n>DescendantXXXX() methods</n>
 * <p>These methods perform an immediate search to locate a descendant
 * model object. The search object is used only to retrieve the first
 * result (which is returned after the second search condition is applied).
 * </p>
 * </li>
 * <li><n>AncestorXXXX() methods</n>
 * <p>These methods perform an immediate search to locate an ancestor
 * model object.</p>
 * </li>
 * <li><n>VisitXXXX() methods</n>
 * <p>These methods visit all of the model objects that are located in 
 * the search, and pass them to a visitor. The search continues beyond
 * the first match and continues until all models in the search space
 * are processed.</p>
 * </li>
 * </ol>
 *  
 * The static routines for accessing predefined search criteria (ie.
 * the match conditions listed below) are grouped into three categories:
 * <ol>
 * <li>
 * <n>matchXXXX() methods</n>
 * <p>These methods provide a match condition based on positively matching
 * the corresponding condition. For example, matchModelTag() returns a 
 * search criteria that matches models that have the indicated tag.</p>
 * </li>
 * <li>
 * <n>unmatchXXXX() methods</n>
 * <p>These methods provide a match condition based on the complement of
 * the corresponding positive match condition. For example, 
 * unmatchModelTag() returns a search criteria that matches models that
 * do not have the indicated tag.</p>
 * </li>
 * <li>
 * <n>matchAnyXXXX() methods</n>
 * <p>These methods provide a search criteria that checks for a match against
 * any one of the possible matches. For example, matchAnyModelTag() 
 * returns a search criteria that matches models that have any of the 
 * indicated tags.</p>
 * </li>
 * </ol>
 */
public final class WmiModelSearcher
{
    
    /**
     * Get the number of models that are descendants of the given start
     * object
     * @return int count
     */
    public static int getDescendantCount(WmiModel startModel) throws WmiNoReadAccessException{
        // The whole list of matches is built only to read its size, so time and memory grow with
        // the size of the subtree.
        ArrayList<WmiModel> allDescendants = collectDescendants(startModel, matchAllModels());
        return allDescendants.size();
    }


	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The ancestors of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search in forward (left-to-right) order.
	 * @param searchStartPoint_ location from which to start searching for
	 *                          a match on searchCondition_. The searchStartPoint_
	 *                          will be included in the search and may be
	 *                          a match on searchCondition_.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstForward(
			WmiModel searchStartPoint_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// A null parent condition means no ancestor test is made. This method and
		// searchDepthFirstBackward differ only in the FORWARDS or BACKWARDS constant.
		return WmiModelSearchPrimitives.searchDepthFirst(searchStartPoint_,
				searchCondition_, null, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The descendants of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search but in back-to-front order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// Runs in BACKWARDS sibling order. The rules for the start point and the search condition
		// are the same as in searchDepthFirstForward.
		return WmiModelSearchPrimitives.searchDepthFirst(target_,
				searchCondition_, null, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The descendants of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search (traversal order) in forward (left-to-right) 
	 * order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstTraversalOrderForward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchDepthFirstTraversalOrder(target_,
				searchCondition_, null, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The descendants of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search (traversal order) in backward (right-to-left) 
	 * order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstTraversalOrderBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchDepthFirstTraversalOrder(target_,
				searchCondition_, null, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The ancestors of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search in forward (left-to-right) order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param parentCondition_ match condition that must be satisfied by at
	 *                         least one of the parents of the given model for
	 *                         it to be searched. The parentCondition_ will be
	 *                         not applied to the initial target_ model
	 *                         (but will apply to the parents of target_).
	 *                         This match condition may be null if no
	 *                         parent tests are required in the search.
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstForward(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiModelMatchCondition parentCondition_)
            throws WmiNoReadAccessException{
		// According to the contract above, parentCondition_ is tested on ancestors of searched
		// models but not on target_ itself. A target_ that fails it is still searched.
		return WmiModelSearchPrimitives.searchDepthFirst(target_,
				searchCondition_, parentCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The ancestors of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search but in back-to-front order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param parentCondition_ match condition that must be satisfied by at
	 *                         least one of the parents of the given model for
	 *                         it to be searched. The parentCondition_ will be
	 *                         not applied to the initial target_ model
	 *                         (but will apply to the parents of target_).
	 *                         This match condition may be null if no
	 *                         parent tests are required in the search.
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiModelMatchCondition parentCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchDepthFirst(target_,
				searchCondition_, parentCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The ancestors of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search in forward (left-to-right) order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param parentCondition_ match condition that must be satisfied by at
	 *                         least one of the parents of the given model for
	 *                         it to be searched. The parentCondition_ will be
	 *                         not applied to the initial target_ model
	 *                         (but will apply to the parents of target_).
	 *                         This match condition may be null if no
	 *                         parent tests are required in the search.
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstTraversalOrderForward(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiModelMatchCondition parentCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchDepthFirstTraversalOrder(target_,
				searchCondition_, parentCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Create a search object that will search for descendants or self
	 * of the given search start point. The search
	 * will be done using a pre-order traversal of the underlying
	 * model tree using the child() method to find the first child,
	 * and the sibling() method to determine the next sibling of any model
	 * in the tree. The ancestors of the target_ model that do not also 
	 * satisfy the search criteria will not be searched. The search will
	 * result in a depth-first search (traversal order) in backward (right-to-left) 
	 * order.
	 * @param target_ location from which to start searching for
	 *                a match on searchCondition_. The target_ model
	 *                will be included in the search. 
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param parentCondition_ match condition that must be satisfied by at
	 *                         least one of the parents of the given model for
	 *                         it to be searched. The parentCondition_ will be
	 *                         not applied to the initial target_ model
	 *                         (but will apply to the parents of target_).
	 *                         This match condition may be null if no
	 *                         parent tests are required in the search.
	 * @return search object
	 */
	public static WmiModelSearch searchDepthFirstTraversalOrderBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiModelMatchCondition parentCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchDepthFirstTraversalOrder(target_,
				searchCondition_, parentCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

    /**
     * Find and return all of the descendants of the WmiModel
     * start point that match the match condition. The search
     * will be performed with a depth-first in pre-order 
     * order. To return a descendant, the descendant model must 
     * satisfy the search criteria. 
     * @param startModel start point for the search. The searchCondition_ will 
     *                           be applied to this model before searching the
     *                           children of this start point.
     * @param searchCondition_ match condition that must be satisfied by the
     *                     returned result. The match condition must
     *                     not be null. 
     * @return list containing the found models
     */
	public static ArrayList<WmiModel> collectDescendants(WmiModel startModel, 
                                                    WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
        
        // Passing null selects the case where no ancestor test is applied.
        return collectDescendants(startModel, searchCondition_, null);
	}

    /**
     * Find and return all of the descendants of the WmiModel
     * start point that match the match condition. The search
     * will be performed with a depth-first in pre-order 
     * order. To return a descendant, the descendant model must 
     * satisfy the search criteria. In addition, the parent of 
     * a descendant (or one of its ancestors) matches the 
     * matchParent_ condition. 
     * 
     * @param startModel start point for the search. The searchCondition_ will 
     *                           be applied to this model before searching the
     *                           children of this start point.
     * @param searchCondition_ match condition that must be satisfied by the
     *                     returned result. The match condition must
     *                     not be null. 
     * @param matchParent_ match condition that must be satisifed by at
     *                     least one of the ancestor for the result
     *                     to be returned. The parent condition may be
     *                     null if this condition doesn't need to 
     *                     be applied. The matchParent_ condition will not
     *                     be applied to the initial startModel object. 
     * @return list containing the found models
     */
    public static ArrayList<WmiModel> collectDescendants(WmiModel startModel, 
                                                    WmiModelMatchCondition searchCondition_, 
                                                    WmiModelMatchCondition matchParent_) 
        throws WmiNoReadAccessException {
        
        // Uses the forward depth-first search, not the traversal-order variant, and the list
        // follows that order. A new list is built on every call; it belongs to the caller and is
        // empty when nothing matches.
        WmiModelSearch search = searchDepthFirstForward(startModel, searchCondition_, matchParent_);
        ArrayList<WmiModel> result = new ArrayList<>();
        
        // The for-each works because WmiModelSearch is Iterable. Each step yields the next match,
        // so the list order is the search order.
        for(WmiModel nextMdl : search){
            result.add(nextMdl);
        }
        
        return result;
    }
    
	/**
	 * Create an WmiModelSearch object that traverses all of the 
	 * ancestor elements of the given startModel.
	 * @param startModel element in the tree whose ancestors are to
	 *                   be searched.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModelSearch that contains the ancestor findings
	 */
	public static WmiModelSearch searchAncestors(
			WmiModel startModel, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.searchAncestors(startModel, searchCondition_);
	}


	/**
	 * Find and return the first descendant of the WmiModel
	 * target_ that matches the match condition. The search
	 * will be performed using the depth-first forward order. 
     * To return a descendant, the descendant model must 
     * satisfy the search criteria.
	 * @param target_ start point for the search. The searchCondition_ will 
	 *                not be applied to this model before searching the
	 *                children of this start point.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findFirstDescendantForward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// Passing target_ both as the root and as the previous result turns the find-next
		// primitive into a find-first. The previous result is left out of the search, which is why
		// target_ itself is never tested and only its descendants can be returned.
		return WmiModelSearchPrimitives.findNextDepthFirst(target_, target_,
				searchCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Find and return the next descendant for the given target_ model
	 * that satisfies the match condition.
	 * @param target_ search start point for the search. The second parameter,
	 *                previousResult_ (or one of its parents) must be a 
	 *                descendant of the target_.
	 * @param previousResult_ descendant of target_ that matches searchCondition_
	 *                        that is used to define the starting point for the next
	 *                        search. The search will start with the next sibling
	 *                        of the previousResult_ model instance. The
	 *                        previousResult_ model instance will not be
	 *                        included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object.  The match condition must
	 *                         not be null.
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findNextDescendantForwards(
			WmiModel target_, WmiModel previousResult_, 
			WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{

		// target_ bounds the search to its subtree, and previousResult_ must lie inside it.
		// previousResult_ itself is skipped, so feeding each returned model back in as
		// previousResult_ moves the search on past it.
		return WmiModelSearchPrimitives.findNextDepthFirst(target_,
				previousResult_, searchCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Find and return the first descendant of the WmiModel
	 * target_ that matches the match condition. The search
	 * will be performed using the depth-first (traversal order) forward order. 
     * To return a descendant, the descendant model must 
     * satisfy the search criteria. Depth first search in 
     * traversal order is when the child method is used to 
     * locate the first child, and then successive calls 
     * to sibling() method are made to locate the next sibling.
	 * @param target_ start point for the search. The searchCondition_ will 
	 *                not be applied to this model before searching the
	 *                children of this start point.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findFirstDescendantTraversalOrderForward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// Same root-as-previous-result call as findFirstDescendantForward, but through the
		// traversal-order primitive, so target_ is again excluded.
		return WmiModelSearchPrimitives.findNextDepthFirstTraversalOrder(target_, target_,
				searchCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

    

	/**
	 * Find and return the next descendant for the given target_ model
	 * that satisfies the match condition using the depth-first (traversal order) forward order.
     * To return a descendant, the descendant model must 
     * satisfy the search criteria.
	 * @param target_ search start point for the search. The second parameter,
	 *                previousResult_ (or one of its parents) must be a 
	 *                descendant of the target_.
	 * @param previousResult_ descendant of target_ that matches searchCondition_
	 *                        that is used to define the starting point for the next
	 *                        search. The search will start with the next sibling
	 *                        of the previousResult_ model instance. The
	 *                        previousResult_ model instance will not be
	 *                        included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findNextDescendantTraversalOrderForwards(
			WmiModel target_, WmiModel previousResult_, 
			WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.findNextDepthFirstTraversalOrder(target_,
				previousResult_, searchCondition_, WmiModelSearchPrimitives.FORWARDS);
	}

	/**
	 * Find and return the first descendant of the WmiModel
	 * target_ that matches the match condition. The search
	 * will be performed using the depth-first backward order. 
     * To return a descendant, the descendant model must 
     * satisfy the search criteria.
	 * @param target_ start point for the search. The searchCondition_ will 
	 *                not be applied to this model before searching the
	 *                children of this start point.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findFirstDescendantBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// Same root-as-previous-result call as findFirstDescendantForward, but in BACKWARDS order,
		// so target_ is again excluded.
		return WmiModelSearchPrimitives.findNextDepthFirst(target_, target_,
				searchCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Find and return the next descendant for the given target_ model
	 * that satisfies the match condition using the depth-first backward order.
     * To return a descendant, the descendant model must 
     * satisfy the search criteria.
	 * @param target_ search start point for the search. The second parameter,
	 *                previousResult_ (or one of its parents) must be a 
	 *                descendant of the target_.
	 * @param previousResult_ descendant of target_ that matches searchCondition_
	 *                        that is used to define the starting point for the next
	 *                        search. The search will start with the next sibling
	 *                        of the previousResult_ model instance. The
	 *                        previousResult_ model instance will not be
	 *                        included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findNextDescendantBackwards(
			WmiModel target_, WmiModel previousResult_, 
			WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.findNextDepthFirst(target_,
				previousResult_, searchCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Find and return the first descendant of the WmiModel
	 * target_ that matches the match condition. The search
	 * will be performed using the depth-first (traversal order) backward order. 
     * To return a descendant, the descendant model must 
     * satisfy the search criteria. Depth first search in 
     * traversal order is when the child method is used to 
     * locate the first child, and then successive calls 
     * to sibling() method are made to locate the next sibling.
	 * @param target_ start point for the search. The searchCondition_ will 
	 *                not be applied to this model before searching the
	 *                children of this start point.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findFirstDescendantTraversalOrderBackward(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// Same root-as-previous-result call, in traversal order and BACKWARDS, so target_ is again
		// excluded.
		return WmiModelSearchPrimitives.findNextDepthFirstTraversalOrder(target_, target_,
				searchCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Find and return the next descendant for the given target_ model
	 * that satisfies the match condition using the depth-first (traversal order) backward order.
     * To return a descendant, the descendant model must 
     * satisfy the search criteria.
	 * @param target_ search start point for the search. The second parameter,
	 *                previousResult_ (or one of its parents) must be a 
	 *                descendant of the target_.
	 * @param previousResult_ descendant of target_ that matches searchCondition_
	 *                        that is used to define the starting point for the next
	 *                        search. The search will start with the next sibling
	 *                        of the previousResult_ model instance. The
	 *                        previousResult_ model instance will not be
	 *                        included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiModel found first that matches searchCondition_
	 */
	public static WmiModel findNextDescendantTraversalOrderBackwards(
			WmiModel target_, WmiModel previousResult_, 
			WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.findNextDepthFirstTraversalOrder(target_,
				previousResult_, searchCondition_, WmiModelSearchPrimitives.BACKWARDS);
	}

	/**
	 * Locate and return the first ancestor of model target_
	 * that satisfies the search condition
	 * @param target_ model whose ancestors are to be searched.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @return WmiCompositeModel first ancestor of the target_ model that
	 * satisfies the search condition.
	 */
	public static WmiCompositeModel findFirstAncestor(
			WmiModel target_, WmiModelMatchCondition searchCondition_)
            throws WmiNoReadAccessException{
		// The primitive's result is cast to WmiCompositeModel, so a matching model that is not
		// composite throws ClassCastException here. A null result passes through the cast and is
		// returned as null.
		return (WmiCompositeModel)
				WmiModelSearchPrimitives.findFirstAncestor(target_, searchCondition_);
	}

	/**
	 * Visit all of the descendants of the target_ model in a 
	 * depth-first forward order and pass them to the visitor_.
	 * No match condition is applied, so all descendants are processed.
	 * @param target_ element in the tree from which the search
	 *                for other elements will begin.
	 * @param visitor_ search visitor that will receive all of the
	 *                 WmiModel instances found in the search
     * @return boolean true if the search has reached an abort-search point
	 */
	public static boolean visitDepthFirst(
			WmiModel target_, WmiSearchVisitor visitor_)
            throws WmiNoReadAccessException{
		// The casts fix the type of the two null arguments to WmiModelMatchCondition. This makes
		// the call bind to that overload even if other overloads accept different types in those
		// positions.
		return WmiModelSearchPrimitives.visitDepthFirst(target_, (WmiModelMatchCondition)null,
				(WmiModelMatchCondition)null, WmiModelSearchPrimitives.FORWARDS, visitor_);
	}

	/**
	 * Visit all of the descendants of the target_ model in a 
	 * depth-first forward order and pass them to the visitor_.
	 * Only the descendants that satisfy the constraints defined
	 * on searchCondition_ will be processed.
	 * @param target_ element in the tree from which the search
	 *                for other elements will begin. The target_ 
	 *                element will not pass the searchCondition_
	 *                will be processed with the visitor_ but
	 *                will be included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param visitor_ search visitor that will receive all of the
	 *                 WmiModel instances that satisfy the
	 *                 search criteria for searchCondition_
     * @return boolean true if the search has reached an abort-search point
	 */

	public static boolean visitDepthFirst(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiSearchVisitor visitor_)  throws WmiNoReadAccessException{
		return WmiModelSearchPrimitives.visitDepthFirst(target_, searchCondition_, (WmiModelMatchCondition)null,
				WmiModelSearchPrimitives.FORWARDS, visitor_);
	}


	/**
	 * Visit all of the descendants of the target_ model in a 
	 * depth-first forward order and pass them to the visitor_.
	 * Only the descendants that satisfy the constraints defined
	 * on searchCondition_, as well as their parents
	 * satisfying the constraints defined on
	 * parentCondition_ will be processed.
	 * @param target_ element in the tree from which the search
	 *                for other elements will begin. The target_ 
	 *                element will not pass the searchCondition_
	 *                will be processed with the visitor_ but
	 *                will be included in the search.
	 * @param searchCondition_ match condition that must be satisfied by the
	 *                         returned result object. The match condition must
	 *                         not be null. 
	 * @param parentCondition_ match condition that must be satisfied by the
	 *                         parents of the processed models. May be null.
	 * @param visitor_ search visitor that will receive all of the
	 *                 WmiModel instances that satisfy the
	 *                 search criteria for searchCondition_ and
	 *                 parentCondition_
     * @return boolean true if the search has reached an abort-search point
	 */
	public static boolean visitDepthFirst(
			WmiModel target_, WmiModelMatchCondition searchCondition_,
			WmiModelMatchCondition parentCondition_,
			WmiSearchVisitor visitor_) throws WmiNoReadAccessException{

		// A true result means the visitor stopped the search early. False means the search ran
		// through every model in the search space.
		return WmiModelSearchPrimitives.visitDepthFirst(
				target_, searchCondition_, parentCondition_, WmiModelSearchPrimitives.FORWARDS,
				visitor_);
	}

    /**
     * Create a WmiModelMatchCondition object that will always
     * match the model it is applied to.
     * 
     * @return WmiModelMatchCondition All-match condition.
     */
	public static WmiModelMatchCondition matchAllModels() {
		// Returns a new condition object on every call.
		return new WmiModelSearchPrimitives.ModelAllMatchCondition();
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has the tag attr_.
	 * @param attr_ tag identifier used to identify
	 *              WmiModel objects with the given tag.
	 *               
	 */
	public static WmiModelMatchCondition matchModelTag(WmiModelTag attr_) {
		return new WmiModelSearchPrimitives.ModelTagsMatchCondition(attr_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have the tag tagToUnmatch_.
	 * @param tagToUnmatch_ tag identifier used to identify
	 *                        WmiModel objects that do not have the given tag.
	 *               
	 */
	public static WmiModelMatchCondition unmatchModelTag(WmiModelTag tagToUnmatch_) {
		// The false flag negates the tag test, so every model without the tag matches, including
		// models with no tags at all.
		return new WmiModelSearchPrimitives.ModelTagsMatchCondition(tagToUnmatch_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has any of the tags tags_.
	 * @param tags_ array of tag identifiers used to identify
	 *              WmiModel objects with the given tags.
	 *               
	 */
	public static WmiModelMatchCondition matchAnyModelTag(WmiModelTag[] tags_) {
		return new WmiModelSearchPrimitives.ModelTagsMatchCondition(tags_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have any of the tags tagsToUnmatch_.
	 * @param tagsToUnmatch_ array of tag identifiers used to identify
	 *                       WmiModel objects without the given tags.
	 *               
	 */
	public static WmiModelMatchCondition unmatchAnyModelTag(WmiModelTag[] tagsToUnmatch_) {
		// The false flag negates the any-of test. unmatchAnyModelTag of {A, B} rejects a model
		// tagged A alone, and only models with neither tag match.
		return new WmiModelSearchPrimitives.ModelTagsMatchCondition(tagsToUnmatch_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that is an instance of the given model class.
	 * @param modelClass_ model class that is used to identify matching models.
	 *                      WmiModel objects that are instances of the class.
	 *               
	 */
	public static WmiModelMatchCondition matchModelClass(
			Class<? extends WmiModel> modelClass_) {
		// Matching is by instance-of, so subclasses of modelClass_ also match.
		return new WmiModelSearchPrimitives.ModelClassMatchCondition(modelClass_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that is not an instance of the given model class.
	 * @param modelClass_ model class that is used to identify matching models.
	 *                      WmiModel objects that are instances of the class will not 
	 *                      be matched.
	 *               
	 */
	public static WmiModelMatchCondition unmatchModelClass(
			Class<? extends WmiModel> modelClass_) {
		return new WmiModelSearchPrimitives.ModelClassMatchCondition(modelClass_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that is an instance of one of model classes in the array modelClasses_.
	 * @param modelClasses_ array of model classes that is used to identify matching models.
	 *                      WmiModel objects that are instances of the class in the array 
	 *                      will be matched.
	 *               
	 */
	public static WmiModelMatchCondition matchAnyModelClass(Class<? extends WmiModel>[] modelClasses_) {
		// A new Class<? extends WmiModel>[] cannot be created directly, because the element type
		// is not reifiable. Callers build the array some other way, typically through an unchecked
		// cast.
		return new WmiModelSearchPrimitives.ModelClassMatchCondition(modelClasses_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that is not an instance of one of model classes in the array modelClasses_.
	 * @param modelClasses_ array of model classes that is used to identify matching models.
	 *                     WmiModel objects that are instances of the class in the array 
	 *                     will not be matched.
	 *               
	 */
	public static WmiModelMatchCondition unmatchAnyModelClass(Class<? extends WmiModel>[] modelClasses_) {
		return new WmiModelSearchPrimitives.ModelClassMatchCondition(modelClasses_, false);
	}
    
	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has the attribute key attr_.
	 * @param attr_ attribute identifier used to identify
	 *              WmiModel objects with the given attribute key.
	 *               
	 */
	public static WmiModelMatchCondition matchModelAttribute(
			WmiAttributeKey attr_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeMatchCondition(attr_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have the attribute key notAttributeKey_.
	 * @param notAttributeKey_ attribute identifier used to identify
	 *                      WmiModel objects without the given attribute key.
	 *               
	 */
	public static WmiModelMatchCondition unmatchModelAttribute(
			WmiAttributeKey notAttributeKey_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeMatchCondition(notAttributeKey_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has the attribute named attr_.
	 * @param attr_ attribute name used to identify
	 *              WmiModel objects with the given attribute.
	 *               
	 */
	public static WmiModelMatchCondition matchModelAttribute(String attr_) {
		// A literal null argument cannot compile against the matchModelAttribute overloads,
		// because both String and WmiAttributeKey fit it. Cast the null to choose one.
		return new WmiModelSearchPrimitives.ModelAnyAttributeStringMatchCondition(attr_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have the attribute named notAttributeKey_.
	 * @param notAttributeKey_ attribute name used to identify
	 *                      WmiModel objects without the given attribute.
	 *               
	 */
	public static WmiModelMatchCondition unmatchModelAttribute(String notAttributeKey_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeStringMatchCondition(notAttributeKey_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has any of the attribute keys attrArray_.
	 * @param attrArray_ array of attribute identifiers used to identify
	 *                   WmiModel objects with the given attribute keys.
	 *               
	 */
	public static WmiModelMatchCondition matchAnyModelAttribute(WmiAttributeKey[] attrArray_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeMatchCondition(attrArray_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have any of the attribute keys notAttrArray_.
	 * @param notAttrArray_ array of attribute identifiers used to identify
	 *                      WmiModel objects without the given attribute keys.
	 *               
	 */
	public static WmiModelMatchCondition unmatchAnyModelAttribute(WmiAttributeKey[] notAttrArray_) {
		// Negated any-of test: with {A, B}, a model holding key A alone is rejected, and only
		// models with neither key match.
		return new WmiModelSearchPrimitives.ModelAnyAttributeMatchCondition(notAttrArray_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has any of the attributes named in attrArray_.
	 * @param attrArray_ array of attribute names used to identify
	 *                   WmiModel objects with the given attributes.
	 *               
	 */
	public static WmiModelMatchCondition matchAnyModelAttribute(String[] attrArray_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeStringMatchCondition(attrArray_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that does not have any of the attributes named in notAttrArray_.
	 * @param notAttrArray_ array of attribute names used to identify
	 *                      WmiModel objects without the given attributes.
	 *               
	 */
	public static WmiModelMatchCondition unmatchAnyModelAttribute(String[] notAttrArray_) {
		return new WmiModelSearchPrimitives.ModelAnyAttributeStringMatchCondition(notAttrArray_, false);
	}


	/**
	 * Create an WmiModelMatchCondition that will match exact WmiModel 
	 * instance. The object must be the same object for a match to succeed.
	 * @param model_ model that must be matched.
	 *                      WmiModel objects that are exact instances of the WmiModel 
	 *                      will be matched.
	 *               
	 */
	public static WmiModelMatchCondition matchExactModel(WmiModel model_) {
		// There is only a positive form. Identity decides the match, so a model equal to model_
		// but not the same object does not match.
		return new WmiModelSearchPrimitives.ModelExactMatchCondition(model_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has attribute attr_ set to a value in the array of values valueArray_.
	 * @param attr_ attribute identifier to identify the attribute key to match
	 * @param valueArray_ array of values to match. For a successful match, 
	 *                    The WmiModel attribute value must match any
	 *                    of the values in the array. The array should not
	 *                    be null.
	 */
	public static WmiModelMatchCondition matchAnyModelAttributeValue(
			WmiAttributeKey attr_, Object[] valueArray_) {
		return new WmiModelSearchPrimitives.ModelAttributeMatchAnyValueCondition(attr_,
				valueArray_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has attribute attr_ set to a value in the array of values valueArray_.
	 * @param attr_ attribute name to identify the attribute to match
	 * @param valueArray_ array of values to match. For a successful match, 
	 *                    The WmiModel attribute value must match any
	 *                    of the values in the array. The array should not
	 *                    be null.
	 */
	public static WmiModelMatchCondition matchAnyModelAttributeValue(
			String attr_, Object[] valueArray_) {
		return new WmiModelSearchPrimitives.ModelAttributeStringMatchAnyValueCondition(attr_,
				valueArray_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has attribute attr_ set to value value_.
	 * @param attr_ attribute identifier to identify the attribute key to match
	 * @param value_ value to match.
	 */
	public static WmiModelMatchCondition matchModelAttributeValue(
			WmiAttributeKey attr_, Object value_) {
		// The constructor overload is chosen by the static type Object. An array passed through
		// value_ is therefore not routed to the array-taking constructor that
		// matchAnyModelAttributeValue uses.
		return new WmiModelSearchPrimitives.ModelAttributeMatchAnyValueCondition(attr_,
				value_, true);
	}


	/**
	 * Create an WmiModelMatchCondition that will match any WmiModel 
	 * that has attribute attr_ set to value value_.
	 * @param attr_ attribute name to identify the attribute to match
	 * @param value_ value to match.
	 */
	public static WmiModelMatchCondition matchModelAttributeValue(
			String attr_, Object value_) {
		// As with matchModelAttribute, a literal null for attr_ is ambiguous between the String
		// and WmiAttributeKey overloads, so the null needs a cast.
		return new WmiModelSearchPrimitives.ModelAttributeStringMatchAnyValueCondition(attr_,
				value_, true);
	}

	
	/**
	 * Constructs a search condition that matches a model that is not
	 * a composite model.
	 * @return match condition for models that are not WmiCompositeModel instances
	 */
	public static WmiModelMatchCondition matchLeafModel(){
		// Leaf is decided by type, not by child count. A WmiCompositeModel or subclass instance
		// with no children still fails this match.
		return new WmiModelSearchPrimitives.ModelClassMatchCondition(WmiCompositeModel.class, false);
	}
}
