/*
 * Wraps the ESSTIX2_ font resource with an empty name and an empty mapping table.
 */
package com.tallezo.mathdoc.font;

public class EsstixTwoIndexer extends FontIndexer
{
    private static char initializerTable[] = { };
    
	/**
	 * Package-private, so only classes in this package can create it.
	 */
	EsstixTwoIndexer()
	{
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX2_.TTF");
	}
    
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
    
	protected boolean forceMapping()
	{
		return true;
	}
}
