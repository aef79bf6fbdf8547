package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixFourteenIndexer is an extension to FontIndexer class
 * for the Esstix14 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixFourteenIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixFourteenIndexer constructor.
	 * 
	 */
	public EsstixFourteenIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX14.TTF");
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
