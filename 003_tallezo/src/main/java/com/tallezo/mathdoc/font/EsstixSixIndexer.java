/*
 * Wraps the ESSTIX6_ font resource as a FontIndexer with an empty name and no preset character
 * mappings.
 */
package com.tallezo.mathdoc.font;

public class EsstixSixIndexer extends FontIndexer
{
    private static char initializerTable[] = { };
    
	public EsstixSixIndexer()
	{
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX6_.TTF");
	}
    
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
    
	/**
	 * Returning true makes each later put also reach the shared force-mapping indexer.
	 */
	protected boolean forceMapping()
	{
		return true;
	}

}
