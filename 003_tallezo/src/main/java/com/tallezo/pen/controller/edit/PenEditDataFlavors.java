package com.tallezo.pen.controller.edit;

import java.awt.datatransfer.DataFlavor;

/**
 * Data flavors used for Pen data transfer.
 */

public class PenEditDataFlavors
	extends com.tallezo.mathdoc.controller.edit.WmiTransfer
{

	/**
	 * The representation class is String, so data transferred under this flavor is a String.
	 */
	public final static DataFlavor mapleDataFlavor = new DataFlavor(
		"application/x-java-maple-mw;class=java.lang.String", //$NON-NLS-1$
		"Maple Pen"); //$NON-NLS-1$

}
