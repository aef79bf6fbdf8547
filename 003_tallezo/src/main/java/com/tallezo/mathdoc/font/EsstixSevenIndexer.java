package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixSevenIndexer is an extension to FontIndexer class
 * for the Esstix7 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixSevenIndexer extends FontIndexer{

	private static char[] initializerTable = {};

	/**
	 * EsstixSevenIndexer constructor.
	 * 
	 */
	public EsstixSevenIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX7_.TTF");
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.font.FontIndexer#getInitializerTable()
	 */
	protected char[] getInitializerTable() {
		return initializerTable;
	}
}
