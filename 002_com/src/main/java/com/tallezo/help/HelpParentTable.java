package com.tallezo.help;

// HelpParentTable
//
// Implementation for the help "parent table" in help databases.

public class HelpParentTable extends HelpDatabaseTable
                             implements HelpDatabaseTableVisitor
{
	int lastSearchID;
	String lastSearchParent;

	/**
	 * Constructs a new <code>HelpParentTable</code>.
	 *
	 * @param db reference to HelpDatabase instance on which this table exists.
	 */
    public HelpParentTable(HelpDatabase db)
    {
        super(db, 4);
    }

    /**
     * Returns the name of the parent for the topic named <code>name</code>.
     */
    public String getParentName(String name)
    {
        HelpTopicIDTable idTable = new HelpTopicIDTable(db);
        String result = null;
        // A negative ID means the name is unknown, which gives null.
        int id = idTable.getTopicID(name);

        if (id >= 0)
            result = this.getParentName(id);
        return result;
    }

    /**
     * Returns the name of the parent for the topic with <code>id</code>.
     */
    public String getParentName(int id)
    {
    	String result = null;
    	try
    	{
    	    // The key is the ID as a 2-byte unsigned value. fetch reports a hit through
    	    // visitTable. The result is used only if the visited record's ID equals the requested
    	    // one, so a value left from an earlier lookup is never returned.
    	    byte bkey[] = new byte[2];
    	    HelpUtil.encodeUint2(bkey, id, 0);
    	    this.fetch(bkey, this);
    	    if (id == lastSearchID)
    	    {
    	    	result = this.lastSearchParent;
    	    }
    	}
    	catch (Throwable t) { }
    	return result;
    }

    /**
     * @see HelpDatabaseTable#compare(byte[], byte[], int, int)
     */
    protected int compare(byte[] key, byte[] keyData, int dir, int klen)
    {
        return HelpUtil.shortCompare(key, keyData, klen);
    }

    /**
     * @see HelpDatabaseTableVisitor#visitTable(byte[], int, int, int, int)
     */
    public int visitTable(byte[] key, int off, int len, int voff, int vlen)
    {
        this.lastSearchID = HelpUtil.decodeUint2(key, off);
        // The record's value bytes are the parent name, decoded with the platform default charset.
        this.lastSearchParent = new String(key, voff, vlen);
        return 0;
    }
}
