package com.tallezo.worksheet.help;

import com.tallezo.worksheet.controller.file.WmiFileMruList;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

/**
 * This class is built to fit neatly into a WmiHelpNavigatorHistoryTree
 */

public class WmiHelpNavigatorHistoryTreeNode extends WmiHelpNavigatorTreeNode {


	/**
	 * The MRU list this node reads its topic from.
	 */
	private WmiFileMruList mru; 
	
	/**
	 * The zero- indexed position in the MRU list of this node. 
	 * 
	 * The TopicName of the node is also the item in the MRU list identified 
	 * by this number. 
	 */
	private int position; 
	
   
	/**
	 * The topic name is the MRU entry at position, and it is null when position is past the end of
	 * the list.
	 */
	private WmiHelpNavigatorHistoryTreeNode(WmiHelpNavigatorTree tree, WmiFileMruList mru, int position, String topicName)
	{
		super(topicName);
		this.mru = mru; 
		this.position = position;
		this.setAllowsChildren(true);
	}
	
	
	
	/**
	 * Static method for creating WmiHelpNavigatorHistoryTreeNodes.
	 * 
	 * Unlike the standard constructor this method verifies that any Node created has 
	 * a resolvable topic in the HelpDatabase.  If the node cannot be resolved then the
	 * reference to it in the MRU is deleted, and this method returns null.
	 */
	public static WmiHelpNavigatorHistoryTreeNode createHistoryTreeNode(WmiHelpNavigatorTree tree, WmiFileMruList list, int position)
	{
		WmiHelpNavigatorHistoryTreeNode historyNode; 
		String entry = null; 
		
		// A position past the end of the list gives a null entry instead of an exception.
		if (position < list.getMruList().length) { 
			entry = list.getMruList()[position];
		}
		
		// Instantiate the node
		historyNode = new WmiHelpNavigatorHistoryTreeNode(tree, list, position, entry);
		
		// Validate that the associated Topic exists.
		if ( historyNode.getHelpKey() == null ) {
			// By this point getHelpKey() has already deleted the unresolvable entry from the MRU.
			historyNode = null;
		}
				
		return historyNode;
	}
	
	
	/**
	 * This method will provide this History Node's HelpKey referent 
	 */
	WmiHelpKey getHelpKey() 
	{
		// The list is read again on every call, so the key follows whatever entry is currently at
		// position.
		WmiHelpSearchResult bestResult = null; 
		String[] entries = mru.getMruList();
		String key = null;  
		
		if (position < entries.length) { 
			key = entries[position];
			bestResult = WmiHelpDatabase.getInstance().topicQuery(key).getBestMatch();
		}
		// Side effect: an entry that does not resolve is deleted from the MRU.
		if ( bestResult == null ) {
			mru.deleteEntryFromMRU(key);
		}
		return bestResult;
	}
	
	/**
	 * Reported as a leaf even though the constructor allows children.
	 */
	public boolean isLeaf()
	{
		return true;
	}
	
	
	public String toString()
	{
		String[] entries = mru.getMruList(); 
		
		// Empty text when position is past the end of the list.
		if ( entries.length > position ) 
			return entries[position];
		else 
			return "";
	}
		
	
	
	
}
