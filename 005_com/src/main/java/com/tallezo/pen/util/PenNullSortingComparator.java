package com.tallezo.pen.util;

import java.util.Comparator;

/**
 * Comparator that orders null entries relative to instances of a given class
 * and delegates the comparison of two non-null instances to the subclass.
 */
public abstract class PenNullSortingComparator implements Comparator {
	
	/**
	 * Instances of this class, or of its subclasses, are the only non-null values compare accepts.
	 */
	private Class clazz = null;

	protected PenNullSortingComparator(Class clazz) {
		this.clazz = clazz;	
	}
	
	/**
	 * By default nulls sort after instances. Two nulls are equal. A value of any other type throws
	 * IllegalArgumentException.
	 */
	public int compare(Object o1, Object o2) {
		int result;
		if (o1 == null && o2 == null) {
			result = 0;
		} else if (o1 == null && clazz.isInstance(o2)) {
			result = isNullGreater() ? 1 : -1;
		} else if (o2 == null && clazz.isInstance(o1)) {
			result = isNullGreater() ? -1 : 1;
		} else if (clazz.isInstance(o1) && clazz.isInstance(o2)) {
			result = compareNonNullInstances(o1, o2);
		} else {
			throw new IllegalArgumentException();
		}
		return result;
	}
	
	public boolean equals(Object o) {		
		// Equality depends only on the runtime class, not on clazz.
		return getClass().isInstance(o);
	}
	
	/**
	 * Subclasses return false here to place nulls first.
	 */
	protected boolean isNullGreater() {
		return true;
	}
	
	/**
	 * This method should be implemented by the subclass, to 
	 * compare two non-null instances of whatever class the 
	 * subclass wishes to Sort. 
	 * 
	 * @param o1 instance of matching class
	 * @param o2 instance of matching class
	 * @return 
	 * <ul>
	 *   <li>0 if the parameters are equal</li>
	 *   <li>A negative integer if o1 should appear before o2 in the list</li>
	 *   <li>A positive integer if o2 should appear before o1 in the list</li>
	 * </ul>
	 */
	abstract protected int compareNonNullInstances(Object o1, Object o2);
	
}
