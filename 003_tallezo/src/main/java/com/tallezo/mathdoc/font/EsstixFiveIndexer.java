package com.tallezo.mathdoc.font;

/**
 * <p>
 * EsstixFiveIndexer is an extension to FontIndexer class
 * for the Esstix5 font.
 * </p>
 * 
 * 
 * 
 */
public class EsstixFiveIndexer extends FontIndexer {

	private static char[] initializerTable = {};

	/**
	 * EsstixFiveIndexer constructor.
	 * 
	 */
	public EsstixFiveIndexer() {
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX5_.TTF");
		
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
