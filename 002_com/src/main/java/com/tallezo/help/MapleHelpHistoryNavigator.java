package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.util.Logger;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.file.FileMruList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/***
 * Implements the History Structure tab in the Help Navigator.
 */

public class MapleHelpHistoryNavigator extends JScrollPane implements
        MapleHelpNavigator, TreeSelectionListener, HelpPageChangeListener {

	/**
	 * Tree user object for one history entry. toString supplies the label JTree displays, and
	 * getTopic and getName both return that name.
	 */
	public class HistoryNode {
		private String name;

		private int id;

		private int dbID;

		public HistoryNode(String name, int id, int dbID) {
			this.name = name;
			this.id = id;
			this.dbID = dbID;
		}

		public String getName() {
			return name;
		}

		public String getTopic() {
			return name;
		}

		public int getID() {
			return id;
		}

		public int getDatabaseID() {
			return dbID;
		}

		public String toString() {
			return name;
		}

	}

	private static final String category = "help.MapleHelpHistoryNavigator";

	protected DefaultMutableTreeNode rootNode;

	protected JTree historyTree;

	private ImageIcon navigatorIcon = null;

	private String navigatorToolTip = StringTools.mapString(
			"History_Tooltip", MapleHelpWin.getResourceBundle());

	private String navigatorTitle = StringTools.mapString("History_Title",
			MapleHelpWin.getResourceBundle());

	private JComponent navigatorPanel = null;

	private static final String HELP_SECTION = "Help";

	private static final String HELP_BASENAME = "HelpMRU";

	/**
	 * Most entries kept in the stored history list.
	 */
	private static final int HELP_LIST_SIZE = 10;

    // The FileMruList is a filename-based MRU, used here to keep the
    // recently viewed help pages in the preference store.
	private FileMruList mru = new FileMruList(HELP_SECTION, HELP_BASENAME,
			HELP_LIST_SIZE);

	private HistoryNode[] history = new HistoryNode[HELP_LIST_SIZE];


	/**
	 * Built once. navigatorPanel is set to this scroll pane, so later getNavigatorPanel calls
	 * return it without rebuilding.
	 */
	private JComponent createNavigatorPanel() {

		// Construct the root node, and assign it the name 'History'
		this.rootNode = new DefaultMutableTreeNode("History");

		// Retrieve the MRU list
		String[] stringMRU = this.mru.getMruList();

		// Add the items to the root node
		addHistoryItems(this.rootNode, stringMRU);

		// Create the tree
		this.historyTree = new JTree(this.rootNode);
		this.historyTree.getSelectionModel()
				.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		this.historyTree.addTreeSelectionListener(this);
		this.historyTree.setShowsRootHandles(false);
		// The "History" root is hidden, so each entry shows as a top-level row.
		this.historyTree.setRootVisible(false);
		// Add the tree to the scrollpane
		this.getViewport().add(historyTree);

		// The scrollpane is the panel to return, so set it to be navigatorPanel
		this.navigatorPanel = this;

		// Return the panel
		return this.navigatorPanel;
	}

	/**
	 * Rebuilds the whole tree from the stored MRU list and swaps in a new model instead of editing
	 * nodes.
	 */
	public void updateNavigatorPanel() {

		// Construct the root node, and assign it the name 'History'
		this.rootNode = new DefaultMutableTreeNode("History");

		// Retrieve the MRU list
		String[] stringMRU = this.mru.getMruList();

		// Add the items to the root node
		addHistoryItems(this.rootNode, stringMRU);

		// Set the model for the help history tree
		this.historyTree.setModel(new DefaultTreeModel(
				rootNode));
	}

	public void reloadNavigatorPanel() {
		updateNavigatorPanel();
   }

	/**
	 * Entries have the form "topic:id.db", e.g. "plot:42.0" gives topic "plot", id 42 and db 0.
	 * The last ':' and last '.' are used. If there is no ':' before the last '.', the whole entry
	 * is the topic with id -1. A non-numeric id or db makes parseInt throw NumberFormatException.
	 */
	private void addHistoryItems(DefaultMutableTreeNode root, String[] stringMRU) {
		for (int i = 0; i < stringMRU.length; i++) {

			int separator = stringMRU[i].lastIndexOf(':');
            int dot = stringMRU[i].lastIndexOf('.');

			String theTopic = stringMRU[i];
			int theId = -1;
			int theDB = 0;

            if (separator>=0 && dot>separator) {
                // Entries are stored as topic:topic_id.db_id
                theTopic = stringMRU[i].substring(0, separator);
                theId = Integer.parseInt(stringMRU[i].substring(separator+1,dot));
                theDB = Integer.parseInt(stringMRU[i].substring(dot+1,stringMRU[i].length()));
            }

            if (theTopic!=null && !theTopic.equals("")) {
                // The parsed db is replaced by this lookup. A result of -1 means the topic was not
                // found; the entry is then left out of the tree but kept in the MRU.
                theDB = MapleHelpWin.topicIDTableSet.containsTopic(theTopic, theId);

                if( theDB != -1 ) {
                    root.add(new DefaultMutableTreeNode(new HistoryNode(theTopic, theId, theDB)));
                }
            } else {
                // This help page appears to be represented by an ID only and is no longer
                // available. Remove it from the MRU list.
                Logger.warn( category, "Need to remove item "+stringMRU[i]+" from MRU list" );
                mru.deleteEntryFromMRU( stringMRU[i] );
            }
		}
	}

	public JComponent getNavigatorPanel() {
		// The first call builds the panel; later calls return this scroll pane.
		if (this.navigatorPanel == null) {
			// Create the panel
			return createNavigatorPanel();
		} else {
			return this;
		}
	}

	/**
	 * Return the icon for the tab
	 *
	 * @return icon for the tab
	 */
	public ImageIcon getNavigatorIcon() {
		return this.navigatorIcon;
	}

	/**
	 * Return the tooltip for the tab
	 */
	public String getNavigatorToolTip() {
		return this.navigatorToolTip;
	}

	/**
	 * Return the title for the tab
	 */
	public String getNavigatorTitle() {
		return this.navigatorTitle;
	}

	public void helpPageChanged(HelpPageChangeEvent event) {
		// Check if we have a topic ID.
		int theId = event.getID();

		// A page that arrives by name only has its id looked up in the event's database.
		if (theId < 0) {
			// The topic came over by name and we don't have an ID
			theId = MapleHelpWin.topicIDTableSet.getTopicID(event.getName(), event.getDatabaseID());
		}

        if (theId >= 0) {
            String topicName = MapleHelpWin.topicNameTableSet.getTopicName(theId, event.getDatabaseID());
            if (topicName!=null && !topicName.equals("")) {
                // Write to the MRU list using a special formatting scheme for topic:topic_id.db_id triples
                mru.updateMRU(topicName+":"+event.getID()+"."+event.getDatabaseID());
            }
		} else {
            // This page is represented by a name, but the name can't be found in the
            // id/name tables.
            Logger.error (category, "Trying to add unknown page "+event.getName()+" to MRU.");
        }

		// The tree is rebuilt even when nothing was written.
		updateNavigatorPanel();
	}

	public void valueChanged(TreeSelectionEvent e) {

		Logger.debug(category, e.getSource().toString());

		// Get the tree path from the tree
		TreePath path = this.historyTree.getSelectionPath();

		if (path == null) {

			// This event is probably triggered because something was
			// deselected. Just return and don't do anything
            Logger.debug(category, "TreePath is null.  This must be a deselection.");

			return;
		}

		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) path
				.getLastPathComponent();

		// Only leaves open a page; every history entry sits directly under the root as a leaf.
		if (selectedNode.getChildCount() == 0) {

			// Retrieve the name of the selected tree node
			String itemName = ((HistoryNode) selectedNode.getUserObject())
					.getTopic();
			int id = ((HistoryNode) selectedNode.getUserObject()).getID();
			int db = ((HistoryNode) selectedNode.getUserObject())
					.getDatabaseID();

			try {
				// Notify the MapleHelpWin that the Help Page has changed
				Logger.info(category, "About to fire a help page change event.");
                Logger.debug(category,"itemName: "+itemName+", id: "+id+", db: "+db);
				// A page that no longer exists is silently ignored.
				MapleHelpWin.getInstance()
                    .helpPageChanged(new HelpPageChangeEvent(this, itemName, id, db));
			} catch (NoSuchHelpPageException ex) {
			}
		}
	}
}
