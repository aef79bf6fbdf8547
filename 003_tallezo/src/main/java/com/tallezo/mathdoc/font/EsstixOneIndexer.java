package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixOneIndexer is an extension to FontIndexer class
 * for the Esstix1 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixOneIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixOneIndexer constructor.
	 * 
	 */
	public EsstixOneIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX1_.TTF");
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.font.FontIndexer#getInitializerTable()
	 */
	protected char[] getInitializerTable() {
		return initializerTable;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.font.FontIndexer#forceMapping()
	 */
	protected boolean forceMapping() {
		return true;
	}
}
