/*
 * Search routines call hasChildren first, then fetch each child by an index below getChildCount.
 */
package com.tallezo.util;

public interface SearchAlgorithms$ChildOperation {

	public boolean hasChildren(Object model);
	
	public Object getChild(Object parent, int childNumber) throws WmiSearchException;
	
	public int getChildCount(Object parent) throws WmiSearchException;
}
