package com.tallezo.mathdoc.dialog;

/**
 * <code>ValueModel</code> is the interface used for setting values.  It provides
 * uniform access to generic values, regardless of the actual UI components.
 */
public interface ValueModel
{
    
	/**
     * @param value the new value
	 */
	public abstract void setValue(Object value);
}
