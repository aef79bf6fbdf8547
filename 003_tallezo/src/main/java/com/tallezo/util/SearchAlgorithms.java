package com.tallezo.util;

/**
 * This class supports two types of searches on a set of Objects. 1. Look
 * for an object to satisfy some match condition. 2. Take some action on
 * each object that satisfies the match condition. 
 *
 */
public class SearchAlgorithms 
{
	/**
	 * Static search helpers only. Trees are reached through the ChildOperation and ParentOperation
	 * callbacks.
	 */
	private SearchAlgorithms()
	{	
	}
	
	/**
	 * Determines if a given Object matches a specified criteria.  If an
	 * object satisfies the match criterion, then the object is returned.  Otherwise
	 * it searches each of the children of the Object.
	 *  
	 * @param node    Object the start object to search on.
	 * @param childOp algorithm to retrieve children of the node.
	 * @param cond    algorithm to test for successful find.
	 * @param dir     direction to search in, <code>1</code> (forwards)
	 *               or <code>-1</code> (backwards). This is <b>not</b>
	 *               the direction we search in the tree - we always do
	 *               a depth-first search. This only affects the direction
	 *               that we search through the children at each node.
	 * @return       Object the first object that matches the match condition.
	 * @throws WmiSearchException if the validity time of the search indicates
	 *       that we cannot continue.                   
	 */
	public static Object findMatchingNode(Object node, SearchAlgorithms$ChildOperation childOp, SearchAlgorithms$MatchCondition cond, int dir) 
        throws WmiSearchException 
    {
		// is this node a match?
		if (node != null && cond.matchesCondition(node)) {
			// Depth-first preorder: a node is tested before any of its children, and the first
			// match found is returned.
			return node;
		}

		// okay, now march through all of the children of this
		// node
		if (!childOp.hasChildren(node)) {
			// Also reached for a null node, so hasChildren must accept null.
			return null;
		}
		
		// The direction is checked only for a non-matching node with children. On a leaf or a
		// matching root, a bad dir goes unnoticed.
		if (dir == 1 || dir == -1) {
			int numChildren = childOp.getChildCount(node);

			// search the standard way, or in reverse order
			for (int j = 0; j < numChildren; j++) {
				// With 3 children, dir -1 visits indexes 2, 1, 0.
				int index = dir == 1 ? j : numChildren - j - 1;
			
                Object child = findMatchingNode(childOp.getChild(node, index), childOp, cond, dir);
				if (child != null) {
					return child;
				}

			}
		} else {
			throw new IllegalArgumentException("invalid direction");
		}

		return null;

	}
	
	/**
	 * Visits each Object satisfying the matchCond specified.  At any time,
	 * a <code>Visitor</code> method can abort the search completely, which
	 * will cause this method to return <code>false</code>.  A match condition
	 * is also specified which can be used to terminate the search in sub-trees
	 * satisfying that condition. In implementation this is a depth-first,
	 * preorder search, limited by a stopOnCondition. 
	 * <p>
	 * The directional searching of backwards and forwards only impacts the order
	 * in which the child sub-trees are visited.
	 * 
	 * @param node The object to start searching on.
	 * @param childOp algorithm to retrieve children of the node.
	 * @param matchCond algorithm to test if a particular object should be visited.
	 * @param stopCond algorith to test if a search in a subtree should stop. 
	 * @param dir     direction to search in, <code>1</code> (forwards)
	 *               or <code>-1</code> (backwards).
	 * @param visitMethod an object to call additional actions on. This object can 
	 *                   also control searching further in the tree. Must not be
	 *                   <code>null</code>.
	 * @return <code>true</code> if the search completed uninterrupted, <code>false</code>
	 *         if a visitor action terminated the search early.
	 * @throws IllegalArgumentException if a <code>null</code> visitMethod is specified
	 *        or if a bad direction is specified.
	 * @throws WmiSearchException if the validity time of the search indicates
	 *       that we cannot continue.  
	 */
	public static boolean visitMatches(Object node, SearchAlgorithms$ChildOperation childOp, SearchAlgorithms$MatchCondition matchCond, SearchAlgorithms$MatchCondition stopCond, 
			int dir, WmiSearchVisitor visitMethod) 
			throws WmiSearchException {
		
		// Becomes false as soon as any child subtree reports an abort, which also ends the loop.
		boolean processedAllMatches = true;
		
		if (visitMethod == null) {
			throw new IllegalArgumentException("Visitor not defined.");
		}
		
		if (dir != 1 && dir != -1) {
			throw new IllegalArgumentException("invalid direction");
		}
		
		// 0 continues the search, 2 aborts it
		int returnVal = 0;
		
		// Visit this node if it matches.
		if (node != null && (matchCond == null || matchCond.matchesCondition(node))) {
			// The visitor's result controls the search. 2 aborts everything, 0 continues, and any
			// other value skips this node's children but still returns true.
			returnVal = visitMethod.visitMatch(node);
			
			if (returnVal == 2) {
				return false;
			}
		}
		
		// Check if we should not visit subnodes
		if (node != null && stopCond != null && stopCond.matchesCondition(node)) { 
			// The stop condition is tested after the visit, so a stopping node is itself visited
			// but its subtree is not.
			return true;
		}
				
		
		// hasChildren may be called with a null node here.
		if (childOp.hasChildren(node) && returnVal == 0) {
				// For forward search the end bound is re-read from numChildren each pass, so
				// children added or removed by the visitor change how far the loop goes. The
				// backward bound is always 0.
				int numChildren = childOp.getChildCount(node);
				
				// search the standard way, or in reverse order
				for (int i = (dir == 1 ? 0 : numChildren - 1), h = (dir == 1 ? numChildren - 1: 0);
					processedAllMatches && (dir == 1 ? i <= h : i >= h); i += dir, h = (dir == 1 ? numChildren - 1: 0)) {
					
                    Object child = childOp.getChild(node, i);
					// A false from any child propagates up through every ancestor call.
					processedAllMatches = visitMatches(child, childOp, matchCond, stopCond, dir, visitMethod);
					
					// Child iteration numbers may have changed
					numChildren = childOp.getChildCount(node);
		
				}
		}
		
		return processedAllMatches;
	}
	
	/**
	 * Returns the object itself if it matches. Returns null when the walk runs past the root
	 * without a match.
	 */
	public static Object findAncestor(Object object, SearchAlgorithms$ParentOperation parOp, SearchAlgorithms$MatchCondition cond) 
    		throws WmiSearchException
	{
		
		// Walk up the parents until one matches
		while (object != null && !cond.matchesCondition(object)) {
			object = parOp.getParent(object);
		}
		return object;
	}
}
