package com.tallezo.mapletbuilder.elements.layouts;

import com.tallezo.mapletbuilder.elements.MapletElement;

/**
 * <code>MapletLayoutContainer</code> is an abstract superclass for defining 
 * a component that contains a MapletLayout.
 *
 */
public abstract class MapletLayoutContainer implements MapletElement {
	
	/**
	 * Each subclass picks its default layout. setMapletLayout sets the layout of this container.
	 */
	public abstract MapletLayout getDefaultLayout();
	
	/**
	 * Set the MapletLayout for this container.
	 * 
	 * @param layout
	 */
	public abstract void setMapletLayout(MapletLayout layout);
	
	/**
	 * <code>getFirstLayoutRow</code> 
	 * 
	 * @return MapletLayoutRow
	 */
	public abstract MapletLayoutRow getFirstLayoutRow();

}
