/*
 * Loads the MaplePi font under the name "MaplePi" with no preset mappings.
 */
package com.tallezo.mathdoc.font;

public class MaplePiIndexer extends FontIndexer
{
    private static char initializerTable[] =
    {
    };
    
	public MaplePiIndexer()
	{
		super("MaplePi", "com/tallezo/mathdoc/font/resources/MaplePi.ttf");
	}
	
    
    /**
     * Since forceMapping stays false, its mappings never reach the shared force-mapping indexer.
     */
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
}
