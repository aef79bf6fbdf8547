package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixEightIndexer is an extension to FontIndexer class
 * for the Esstix8 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixEightIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixEightIndexer constructor.
	 * 
	 */
	public EsstixEightIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX8_.TTF");
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.font.FontIndexer#getInitializerTable()
	 */
	protected char[] getInitializerTable() {
		return initializerTable;
	}
}
