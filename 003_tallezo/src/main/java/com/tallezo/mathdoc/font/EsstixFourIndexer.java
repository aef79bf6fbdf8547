package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixFourIndexer is an extension to FontIndexer class
 * for the Esstix4 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixFourIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixFourIndexer constructor.
	 * 
	 */
	public EsstixFourIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX4_.TTF");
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
