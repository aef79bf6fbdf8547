package com.tallezo.mapletbuilder.elements.layouts;

import com.tallezo.mapletbuilder.elements.MapletBoxRow;
import com.tallezo.mapletbuilder.elements.MapletElement;

/**
 * <code>BoxRowsContainer</code> is an interface for objects that support a
 * table structure in which each row of the table can appear with one of
 * several styles.
 *
 */
public interface BoxRowsContainer {

	/**
	 * The meaning of each rowType value is set by the implementing class; this interface fixes no
	 * codes.
	 */
	public MapletBoxRow createRowOfType(int rowType);

	public void addChildAt(MapletElement child, int index);

	public void resetNumberOfRows();

	public int getRowStyle();
}
