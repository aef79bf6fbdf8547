package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.util.CategorizedLogger;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This panel is used to display results from a Help search.
 */
public class HelpResultPanel extends JPanel implements MouseListener {

	private static final String category = "help.HelpResultPanel";

	private static CategorizedLogger logger = new CategorizedLogger(category);

	protected DefaultMutableTreeNode rootNode = null;

	protected JTree resultTree;

	/**
	 * This is a map of String to DefaultMutableTreeNode literally- it is a
	 * mapping of the name it the tree, as a comma delimited path, to the Node
	 * in the tree.
	 */
	private HashMap branchNodes;

	private HashSet leafNodes;

	protected String resourceBaseName = null;

	// The bundle of resources used in this class. This handles our i18n.
	private static ResourceBundle resources = MapleHelpWin.getResourceBundle();

	/**
	 * Indicates if this HelpResultPanel initiated the most recent help page
	 * change event. If this HelpResultPanel was the initiator, then when the
	 * returning clearSelection() message is received, we don't want to actually
	 * clear the selection.
	 */
	private boolean iInitiatedHelpEvent = false;

	/**
	 * Only one row can be selected at a time, and the root is hidden. Top-level topic segments
	 * therefore appear as the visible roots.
	 */
	public HelpResultPanel(String resourceBaseName) {
		super();
		this.resourceBaseName = resourceBaseName;

		this.rootNode = new DefaultMutableTreeNode();
		this.branchNodes = new HashMap();
		this.leafNodes = new HashSet();

		this.resultTree = new JTree(this.rootNode);
		this.resultTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		this.resultTree.addMouseListener(this);

		// Hide the root, and it's toggle box
		this.resultTree.setShowsRootHandles(false);
		this.resultTree.setRootVisible(false);

		// Set the tree to only toggle on single clicks, it makes it more
		// responsive.
		this.resultTree.setToggleClickCount(1);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().add(this.resultTree);

		this.setLayout(new BorderLayout());
		this.add(scrollPane, BorderLayout.CENTER);

		// Add a title, if appropriate
		addTitle();
	}

	/**
	 * Add the title to the result list. The base classes should override this
	 * to provide their own title.
	 * 
	 */
	protected void addTitle() {
		// The key is the base name plus ".Title", so a base name of "Foo" looks up "Foo.Title". No
		// title label is added when the lookup gives null.
		String title = this.getResource(this.resourceBaseName + ".Title");
		if (title != null) {
			this.add(new JLabel(title), BorderLayout.NORTH);
		}
	}

	/**
	 * Look up resource for the string of the supplied key. The base classes
	 * should override this to do their lookup.
	 */
	public String getResource(String key) {
		String res = null;
		try {
			// ResourceBundle.getString throws for an absent key. Catching it here means a missing
			// key or a missing bundle both give null.
			res = (resources != null) ? resources.getString(key) : null;
		} catch (Throwable th) {
			// Ignore; we'll just return null.
		}
		return res;
	}

	/**
	 * Updates the content of the navigator panel. The navigation panel is found
	 * on the left of the main help window, and allows for help search result to
	 * be displayed.
	 * 
	 * @param results
	 *            The array of current search results.
	 * @param clearResults
	 *            Whether this keyword search is a search from scratch, or just
	 *            a sub-set of an existing list.
	 */
	protected void updateNavigatorPanel(SearchResult[] results,
			boolean clearResults) {

		// Start from an empty tree if the results are not to be kept.
		if (clearResults) {
			// Without clearing, new results are grafted onto the existing root and branch map.
			// Existing branches are reused, and leafNodes keeps counting across calls.
			this.branchNodes.clear();
			this.leafNodes.clear();
			this.rootNode = new DefaultMutableTreeNode();
		}

		// We will use this reference to find the appropriate
		// DefaultMutableTreeNode in the tree.
		DefaultMutableTreeNode activeNode = null;


		// If we have search results
		if (results != null) {
			for (int count = 0; count < results.length; count++) {

				// Each result is placed starting from the root node.
				activeNode = this.rootNode;

				// the topic of this result
				String curString = results[count].getTopic();

				// This is a set of display strings, so countLeafNodes counts distinct toString
				// values, not results.
				this.leafNodes.add(results[count].toString());

				// We manually create a comma delimited path to the node. This
				// is the key to our map of DefaultMutableTreeNodes
				String key = "";

				// While there is a comma in our topic string
				int index = 0;
				// Each comma-separated segment becomes a branch, keyed by the full prefix with a
				// trailing comma. "LinearAlgebra,LUDecomposition" yields branch key
				// "LinearAlgebra," and a leaf under it. The leaf holds the SearchResult itself and
				// shows its toString, not the last segment.
				while ((index = curString.indexOf(',')) != -1) {

					// Get the substring up to the comma- this is the name for
					// the new node.
					String nodeText = curString.substring(0, index);

					// Add our node name to the path
					key += nodeText + ",";

					// Get the possible already existing node from the tree
					DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) this.branchNodes
							.get(key);

					// Results sharing a prefix share branch nodes. Because the key is the whole
					// path, equal names under different parents stay separate.
					if (curNode == null) {
						// There was no existing node, so make a new one
						curNode = new DefaultMutableTreeNode(nodeText);

						// Add this node to the cache of existing nodes
						this.branchNodes.put(key, curNode);

						// Add this node onto the active node.(Tree)
						activeNode.add(curNode);

					}

					// This node now becomes our active node
					activeNode = curNode;

					// Drop the consumed part, including the comma
					curString = curString.substring(index + 1);
				}

				// The String no longer has any commas.. We will call this the
				// leaf node. Add a new node onto the active node.
				activeNode.add(new DefaultMutableTreeNode(results[count]));
			}
		}

		// Set the model anew to force a refresh
		this.resultTree.setModel(new DefaultTreeModel(this.rootNode));

		// Determine the set of nodes that have only one child. They need
		// to be expanded to yield the single child.
		DefaultMutableTreeNode start = this.rootNode;

		// Follow single-child chains down from the root. With root, A, B and then two leaves under
		// B, start ends at B.
		while (start.getChildCount() == 1) {
			start = (DefaultMutableTreeNode) start.getChildAt(0);
		}

		// A root with zero or several children expands nothing.
		if (start != this.rootNode) {
			// When the chain ends on a leaf, its parent is expanded instead, since expanding a
			// leaf path shows nothing.
			DefaultMutableTreeNode activeParent = (start.isLeaf()) ? (DefaultMutableTreeNode) start
					.getParent()
					: start;
			// path to tree node
			TreePath toNode = new TreePath(activeParent.getPath());
			this.resultTree.expandPath(toNode);
		}
	}
	
	public void clearSelection() {
		/* We avoid clearing the selection if we were the ones who
		 * initiated the HelpPageChangeEvent in the first place. */
		if (!iInitiatedHelpEvent) {
			this.resultTree.clearSelection();
		}
		// The flag is reset on every call, so it suppresses only the first clearSelection after
		// this panel fires an event.
		iInitiatedHelpEvent = false;
	}

	public void mouseClicked(MouseEvent e) {

		// Change the cursor to a wait cursor to show that it is loading.
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// This acts on the current selection, not on the point that was clicked.
		TreePath tp = this.resultTree.getSelectionPath();

		if (tp != null) {
			DefaultMutableTreeNode dmt = (DefaultMutableTreeNode) tp
					.getLastPathComponent();

			// Only leaves hold a SearchResult; branch nodes hold the segment String and always
			// have children.
			if (dmt.getChildCount() == 0) {
				SearchResult in = (SearchResult) dmt.getUserObject();
				if (in != null) {

					/* We need to pass the topic name
					 * if the HelpPage handler stores topic names,
					 * pick out only the name itself, not the database
					 * description (which may follow in the String)
					 */
					String itemName = in.getTopic();
					String dbDescription = in.getDescription();

					int id = in.getID();
					int db = in.getDatabaseID();

					try {
						logger.info("About to fire a help page change event.");
						logger.debug("itemName: " + itemName + ", id: " + id
								+ ", db: " + db);
						if (in instanceof HelpWordTable.KeywordSearchResult) {
							MapleHelpWin.getInstance().showHighlights();
						}
						//we fired the help event -- don't clear the selection
						iInitiatedHelpEvent = true;
						MapleHelpWin.getInstance().helpPageChanged(
								new HelpPageChangeEvent(this, itemName,
										dbDescription, id, db));

					} catch (NoSuchHelpPageException e1) {
						// Ignore.
					}
				}
			}
		}

		// Set the cursor back to default after updating the navigation tree.
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}

	public void mouseEntered(MouseEvent e) {
		// Unused.
	}

	public void mouseExited(MouseEvent e) {
		// Unused.
	}

	public void mousePressed(MouseEvent e) {
		// Unused.
	}

	public void mouseReleased(MouseEvent e) {
		// Unused.
	}

	public int countLeafNodes() {
		return this.leafNodes.size();
	}
}
