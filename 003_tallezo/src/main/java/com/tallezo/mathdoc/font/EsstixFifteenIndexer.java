package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixFifteenIndexer is an extension to FontIndexer class
 * for the Esstix15 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixFifteenIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixFifteenIndexer constructor.
	 * 
	 */
	public EsstixFifteenIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX15.TTF");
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
