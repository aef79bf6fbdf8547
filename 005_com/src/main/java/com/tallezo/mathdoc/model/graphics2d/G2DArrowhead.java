package com.tallezo.mathdoc.model.graphics2d;

/**
 * Represents an arrow head for a line ending.  It contains a set of attributes
 * for controlling the look of the arrow head.
 *
 */
public class G2DArrowhead
{
	// The integer handle identifying this arrowhead
	private final int handle;
	// Additional attributes
	private final G2DArrowheadAttributes attributes;
	
	
	/**
	 * Sets up this arrowhead with the supplied index and data
	 */
	public G2DArrowhead(int ind, G2DArrowheadAttributes attr)
	{
		handle   = ind;
		attributes = attr;
	}

	
	/**
	 * Returns the attributes to use with this arrowhead.
	 */
	public G2DArrowheadAttributes getAttributes()
	{
		return attributes;
	}
	
	
	/**
	 * Returns this arrowhead's integer handle
	 */
	public int getHandle()
	{
		return handle;
	}
	
	
	/**
	 * Returns true if this is the same as <code>other</code>
	 */
	public boolean equals(Object other)
	{
		// Only the handle decides equality and hashing. Two arrowheads with the same handle but
		// different attributes are equal.
		if (other instanceof G2DArrowhead)
		{
			return handle == ((G2DArrowhead)other).handle;
		}
		return false;
	}
	
	
	/**
	 * Returns a hash code for this arrowhead
	 */
	public int hashCode()
	{
		return handle;
	}
	
	
	/**
	 * To String converter
	 */
	public String toString()
	{
		// For example, handle 3 gives "arrowhead-3".
		return "arrowhead-" + handle;
	}
}
