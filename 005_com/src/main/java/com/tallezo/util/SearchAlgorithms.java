package com.tallezo.util;

public class SearchAlgorithms {
	public static final int FORWARDS = 1;
	public static final int BACKWARDS = -1;
	
	private SearchAlgorithms(){}
	
	/**
	 * Performs a depth first search of the hierarchy, starting 
	 * at <code>parent</code>.  The method returns the first 
	 * non-<code>null</code> object matching the MatchCondition
	 * <code>condition</code> or, if none are matching, it returns 
	 * <code>null</code>.  
	 * 
	 * <p>Since the search inspects <code>parent</code> first,
	 * if this object is a match, it will be returned.
	 * 
	 * @param parent      - looks for hierarchy children of this node.
	 * @param op          - the tool for finding the hierarchy children.
	 * @param condition   - the condition used to find the match.
	 * @param direction   - SearchAlgorithms.FORWARDS or SearchAlgorithms.BACKWARDS
	 * @throws WmiSearchException
	 */
	public static Object depthFirstSearch(Object parent, ChildOperation op, MatchCondition condition, int direction) throws WmiSearchException{
		Object matchingObject = null;
		
		// The parent is tested before any child, so a matching ancestor always wins over matching
		// descendants. A null parent is never tested but still reaches op.hasChildren below.
		if (parent != null && condition.matchesCondition(parent)){
			matchingObject = parent;
		}else if (!op.hasChildren(parent)){
			return null;
		}else{
			Object child;
			
			switch (direction){
			case FORWARDS:
				// The child count is read once, so children added during the search are not
				// visited.
				for (int i = 0, numChildren = op.getChildCount(parent); i < numChildren; i++){
					child = op.getChild(parent, i);
					// Each pass overwrites matchingObject, so after a loop with no match it holds
					// the null returned for the last child.
					if (null != (matchingObject = depthFirstSearch(child, op, condition, direction))){
						// found a match, break out
						break;
					}
				}
				break;
			case BACKWARDS:
				for (int i = 0, numChildren = op.getChildCount(parent); i < numChildren; i++){
					// Maps i = 0..n-1 to indexes n-1..0; with 3 children the order is 2, 1, 0.
					child = op.getChild(parent,numChildren - i - 1);
					if (null != (matchingObject = depthFirstSearch(child, op, condition, direction))){
						// found a match, break out
						break;
					}
				}
				break;
			default:
				// Direction is checked only when the parent has children and does not match, so a
				// matching root or a leaf returns before it is validated.
				throw new IllegalArgumentException("invalid direction");
			}
		}
		return matchingObject;
	}

	/**
	 * Walks though the hierarchy in a depth first manner.  Objects that match
	 * <code>depthFirstVisitCondition</code> are passed to methods on the 
	 * WmiSearchVisitor <code>visitor</code>.  These methods return an int that
	 * stipulate various combinations of enter/exit and continue logic.
	 *   
	 * <p>The hierarchy-walking will start at <code>parent</code>.  Objects matching 
	 * <code>exitCondition</code> will stop the walk in that sub tree.
	 *   
	 * @param parent
	 * @param op
	 * @param depthFirstVisitCondition
	 * @param exitCondition
	 * @param visitor
	 * @return true - to continue the walk, false to exit.
	 * @throws WmiSearchException
	 */
	public static boolean depthFirstVisit(Object parent, ChildOperation op, MatchCondition depthFirstVisitCondition, 
			MatchCondition exitCondition, int direction, WmiSearchVisitor visitor) throws WmiSearchException{
		boolean continueSearch = true;
		int visitMethodResult = 0; // fall through into the children
		int exit,init;//loop control variables
		
		if (null == visitor){
			throw new IllegalArgumentException("Visitor not defined.");
		}
		
		if (direction != FORWARDS && direction != BACKWARDS){
			throw new IllegalArgumentException("invalid direction");
		}
		
		if (parent != null && 
				(depthFirstVisitCondition == null || depthFirstVisitCondition.matchesCondition(parent))){
			// A visitMatch result of 2 ends the entire walk. Any other non-zero result skips this
			// node's children (see below), while its siblings are still visited.
			visitMethodResult = visitor.visitMatch(parent);
			if (visitMethodResult == 2){ // stop the whole search
				return false;
			}
		}
		
		// This is tested after the visit, so a node matching both conditions is still visited, but
		// its subtree is skipped.
		if (null != parent && null != exitCondition && exitCondition.matchesCondition(parent)){
			//at the stop condition.	
			//we need to exit this branch of the tree, but we don't want to kill
			//the search altogether.
			return true;
		}
		
		if (!op.hasChildren(parent) || (visitMethodResult != 0)){
			return true;
		}else{
			Object child;
			
			
			int numChildren = op.getChildCount(parent);
			
			// With 3 children, forwards runs 0..2 and backwards 2..0. With 0 children, init and
			// exit cross, so neither direction enters the loop.
			init = direction == FORWARDS?0:numChildren - 1;
			exit = direction == FORWARDS? numChildren -1: 0;
			
			int sibCounter = init;
			
			// A false result from any child stops the remaining siblings and is returned to the
			// caller, which then stops its own siblings too.
			for (; continueSearch && (direction == FORWARDS ? sibCounter <= exit : sibCounter >= exit); sibCounter += direction){
				child = op.getChild(parent, sibCounter);
				
				continueSearch = depthFirstVisit(child, op, depthFirstVisitCondition, exitCondition, direction, visitor);
				
				//the tree may be changed as we walk it, so recompute the exit condition of the loop.
				numChildren = op.getChildCount(parent);
				// Only the forward bound depends on the child count; backwards it stays 0.
				exit = direction == FORWARDS? numChildren -1: 0;
			}
		}
		return continueSearch;
	}

	/**
	 * returns the first parent in the hierarchy that matches the MatchCondition.
	 * the recursion stops when a match is found. <code>null</code> is returned
	 * if no matching object is found. 
	 * 
	 * @param child - looks for hierarchy parents of this node.
	 * @param op - the tool for finding the hierarchy parents.
	 * @param condition - the condition used to find the match.
	 * @throws WmiSearchException
	 */
	public static Object parentSearch(Object child, ParentOperation op, MatchCondition condition) throws WmiSearchException{
		//find the first matching parent using the supplied search condition.
		Object parent = child;
		
		// The starting node is tested first, so a matching child is returned itself. The walk ends
		// at a match or when getParent returns null.
		while (null != parent && !condition.matchesCondition(parent)){
			parent = op.getParent(parent);
		}
		
		return parent;
	}
	
	public interface ParentOperation{
		
		/**
		 * returns the parent of <code>child</code>.  Calling 
		 * getParent on the top level of a hierarchy should
		 * return <code>null</code>
		 * 
		 * @param child
		 * @return the parent of <code>child</code> or 
		 * 		<code>null</code> if none. 
		 */
		public Object getParent(Object child) throws WmiSearchException;
	}
	
	/**
	 * hasChildren may receive null, since both depth-first methods pass a null parent or child
	 * straight to it.
	 */
	public interface ChildOperation{
		public boolean hasChildren(Object parent);
		
		public Object getChild(Object parent, int childIndex) throws WmiSearchException;
		
		public int getChildCount(Object parent) throws WmiSearchException;
	}
	
	/**
	 * This class only calls matchesCondition with non-null objects.
	 */
	public interface MatchCondition{
		public boolean matchesCondition(Object child);
	}
}
