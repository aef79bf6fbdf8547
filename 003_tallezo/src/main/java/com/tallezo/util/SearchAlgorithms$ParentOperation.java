/*
 * findAncestor calls getParent repeatedly until an object matches or null is returned.
 */
package com.tallezo.util;

public interface SearchAlgorithms$ParentOperation {

	public Object getParent(Object model) throws WmiSearchException;
}
