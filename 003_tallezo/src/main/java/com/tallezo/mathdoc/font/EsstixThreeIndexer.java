/*
 * Wraps the ESSTIX3_ font resource with an empty name and no preset mappings.
 */
package com.tallezo.mathdoc.font;

public class EsstixThreeIndexer extends FontIndexer
{
    private static char initializerTable[] = { };
    
	public EsstixThreeIndexer()
	{
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX3_.TTF");
	}
    
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
    
	/**
	 * Returning true mirrors mappings added through put into the shared force-mapping indexer.
	 */
	protected boolean forceMapping()
	{
		return true;
	}

}
