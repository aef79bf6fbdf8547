package com.tallezo.mathdoc.font;

public class EsstixThirteenIndexer extends FontIndexer
{
    private static char initializerTable[] = { };
    
	public EsstixThirteenIndexer()
	{
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX13.TTF");
	}
    
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
    
	/**
	 * Any put here is mirrored into the shared force-mapping indexer.
	 */
	protected boolean forceMapping()
	{
		return true;
	}
}
