package com.tallezo.maplets;

/**
 * MapletCreateListener is an interface that provides creating a Maplet. It is notified
 * by a MapleConnection when a Maplet is to be created, either from a file or from
 * AdML source.
 * <p>
 * The interface should be reasonably light-weight to stick to an event loop model. There should be no
 * interaction with the Maple Engine in this interface.</p>
 * 
 * 
 */
public interface MapletCreateListener {
	/**
	 * Creates a Maplet.
	 * The <code>theGuiML</code> contains the text source for the Maplet to be created.
	 * 
	 * @param theGuiML
	 *            The <code>theGuiML</code> contains the Maplet source to create.
	 */
	public void createMaplet(String theGuiML);

}
