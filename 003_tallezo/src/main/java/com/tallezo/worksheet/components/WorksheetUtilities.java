package com.tallezo.worksheet.components;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.awt.Component;
import java.util.Stack;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Builds an outline tree of a worksheet's sections and embedded components, with a visibility
 * checkbox per component. The tree and node list are static, so every instance shares them.
 */
public class WorksheetUtilities {

	/**
	 * Created once by getInstance; later calls reuse it whatever root they pass.
	 */
	private static WorksheetUtilities instance = null;

	private static JTree outlineTree = null;
	private static JPanel visibilityPanel = null;
	/**
	 * Every tree node registered so far; only the first nodeCount entries are filled. Stays null
	 * until the constructor runs, so registerNode needs the constructor first.
	 */
	private static MutableTreeNode[] nodes = null;
	private static int nodeCount = 0;

	/**
	 * Walks the model depth first from root and creates a tree node for each worksheet, section or
	 * embedded component. Nodes of other types get no tree node, but their children are still
	 * visited. The top of the stack is the tree node that new nodes attach to.
	 */
	private WorksheetUtilities(WmiModel root) {

		WmiModel r = root;
		WmiModelTag[] types = {WmiWorksheetTag.WORKSHEET, WmiWorksheetTag.EC_BUTTON, WmiWorksheetTag.EC_CHECKBOX, WmiWorksheetTag.EC_COMBOBOX, WmiWorksheetTag.EC_COMPONENT, WmiWorksheetTag.EC_LABEL, WmiWorksheetTag.EC_LIST, WmiWorksheetTag.EC_MATHCONTAINER, WmiWorksheetTag.EC_PLOT, WmiWorksheetTag.EC_SLIDER, WmiWorksheetTag.EC_TEXTAREA, WmiWorksheetTag.EC_TEXTFIELD, WmiWorksheetTag.EC_TOGGLEBUTTON, WmiWorksheetTag.SECTION};
		outlineTree = null;
		visibilityPanel = new JPanel();

		/* Set the layout for the visibility panel. */

		visibilityPanel.setLayout(new BoxLayout(visibilityPanel,
				BoxLayout.Y_AXIS));

		Stack s = new Stack();
		nodes = new MutableTreeNode[1];

		// Ends when nextNode returns null, either after the last node or when a read lock fails.
		while (r != null) {
			
			WmiModelTag t = r.getTag();

			for (int i = 0; i < types.length; i++) {

				if (types[i].equals(t)) {

					DefaultMutableTreeNode node = new DefaultMutableTreeNode(
						r);


					// The worksheet node becomes the tree root and receives the listener for
					// removed nodes. It has to be met first: other nodes peek the stack for their
					// parent, and outlineTree stays null until a worksheet node is found.
					if (((types[i].getName()).equals("Worksheet"))) {
						outlineTree = new JTree(node);
						/* add the node to the top of the stack, and move onwards */
						s.push(node);

						((WmiWorksheetModel) r).addModelListener(new ModelUpdateListener(this));


					} else {
						/* add the node to the parent node, and then attach it
						 * to the stack */
						addTreeNode((DefaultMutableTreeNode) s.peek(), node, r);
						// Pushed so that its descendants attach under it; nextNode pops it once
						// its subtree is finished.
						s.push(node);

					}

				}

			}

			r = nextNode(r, s);

	    }
		outlineTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    outlineTree.addTreeSelectionListener(new SelectionListener(this));
		
		/* Set the cell renderer for the tree. */
		DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer() {

			// Worksheet and section rows use the default renderer. Component rows get a new
			// VisibilityRowPanel on every render call. If the read lock is not granted or the read
			// fails, the default rendering is returned.
			public Component getTreeCellRendererComponent(JTree tree,
					Object value, boolean sel, boolean expanded, boolean leaf,
					int row, boolean hasFocus) {
				WmiModel subType = (WmiModel) ((DefaultMutableTreeNode) value)
						.getUserObject();
				String tmpLabel = subType.getTag().getName();

				/* Check to see if this node is a worksheet or section node in the tree or a
				 * node representing an embedded component (plot, button, etc). */
				if (tmpLabel.equals("Worksheet") || tmpLabel.equals("Section")) {
					return new DefaultTreeCellRenderer().getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
				}
				else {
					WmiEmbeddedComponentModel vItem = (WmiEmbeddedComponentModel) subType;
					if (WmiModelLock.readLock(vItem, true)) {
						try {
							// Parses the label of the "visible" Dag; any label other than "true"
							// (case ignored) counts as hidden.
							boolean _visible = (Boolean.valueOf(((Dag) vItem.getProperty("visible")).getData())).booleanValue();
							return new VisibilityRowPanel(WorksheetUtilities.this, vItem, _visible);
						}
						catch (WmiNoReadAccessException ex) {
							return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
						}
						finally {
							WmiModelLock.readUnlock(vItem);
						}
					}
					else {
						return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
					}
				}
			}
		};

		outlineTree.setCellRenderer(cellRenderer);
	}

	/**
	 * Builds the tree only on the first call. Later calls show the same shared tree in a new
	 * frame.
	 */
	public static void showOutline(WmiModel n) {
		getInstance(n);

		JPanel panel = new JPanel();

		/* create a JScrollPane to house the outline tree */
		JScrollPane scrollPane = new JScrollPane(outlineTree);
		panel.add(scrollPane);

		JFrame frame = new JFrame("Outline Tree");

		frame.setContentPane(scrollPane);
//		Set the frame size
		frame.setSize(200, 400);

//		Show the frame
		frame.setVisible(true);
	}

	/**
	 * n is used only when the instance does not exist yet.
	 */
	public static WorksheetUtilities getInstance(WmiModel n) {
		if (instance == null) {
			instance = new WorksheetUtilities(n);
		}
		return instance;
	}

	/**
	 * Attaches and registers the child. For an embedded component it also adds a checkbox to
	 * visibilityPanel. If the write lock is not granted, the tree node is kept but no checkbox is
	 * added.
	 */
	public void addTreeNode(DefaultMutableTreeNode parentNode,
			MutableTreeNode childNode, WmiModel modelNode) {
		parentNode.add(childNode);
		registerNode(childNode);

		/* check to see that the node represents an embedded
		   component within the worksheet */
		/* Check if a write lock has been acquired. */
		if (WmiModelLock.writeLock(modelNode, true)) {
			try {
				if (modelNode instanceof WmiEmbeddedComponentModel) {
					WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) modelNode;
					boolean visible = (Boolean.valueOf(((Dag) component
							.getProperty("visible")).getData()))
							.booleanValue();

					VisibilityCheckBox checkBox = new VisibilityCheckBox(WorksheetUtilities.this, (WmiEmbeddedComponentModel) modelNode, visible);
					checkBox.addActionListener(new ToggleActionListener(WorksheetUtilities.this));
					visibilityPanel.add(checkBox);
				}
			}
			catch (WmiNoReadAccessException nreae) {
				ExceptionDialog.report(nreae);
			}
			finally {
				WmiModelLock.writeUnlock(modelNode);
			}
		}

	}


    /* Keeps an array of all of the nodes in the tree so that they can be
       checked for existence later. */

	public static void registerNode(MutableTreeNode child) {
		// Doubles when full. The length starts at 1, so capacity goes 1, 2, 4, 8 and never stays
		// at zero.
		if (nodeCount == nodes.length) {
			MutableTreeNode[] newArray = new MutableTreeNode[nodeCount * 2];
			for (int i = 0; i < nodeCount; i++) {
				newArray[i] = nodes[i];
			}
			nodes = newArray;
		}
		nodes[nodeCount] = child;
		nodeCount++;
	}

	//Does depth first search
	public static WmiModel nextNode(WmiModel q, Stack s) {

		WmiModel r = q;
		WmiCompositeModel c = null;

		try {
			/* check to see if the node currently being looked at is an instance
			   of a Composite. */
			if (r instanceof WmiCompositeModel) {

				c = (WmiCompositeModel) r;
				// The lock is released on both branches before leaving this block.
				WmiModelLock.readLock(c, true);
				/* see if the node has children */
				if (c.hasChildren()) {
					/* have it return the first child */
					r = c.getChild(0);
					WmiModelLock.readUnlock(c);
					return r;
				} else {
					WmiModelLock.readUnlock(c);

				}

			}
			WmiModelLock.readLock(r, true);
			c = r.getParent();
			while (c != null) {

				WmiModelLock.readLock(c, true);
				// Only nodes that received a tree node were pushed, so skipped types leave the
				// stack unchanged.
				if (r.equals(((DefaultMutableTreeNode) s.peek()).getUserObject())) {
					s.pop();
				}

				int i = c.indexOf(r);
				if (i + 1 < c.getChildCount()) {
					WmiModel next = c.getChild(i + 1);
					WmiModelLock.readUnlock(r);
					WmiModelLock.readUnlock(c);
					return next;
				} else {
					WmiModelLock.readUnlock(r);
					r = c;
					/* drop a level up, and see if parent of this node has more nodes */
					if (!r.toString().equals("Worksheet")) {
						WmiModelLock.readLock(r, true);
						c = r.getParent();
						if (c != null) {
							WmiModelLock.readUnlock(c);
						}
					} else {
						/* if we're at the top of the document, there are no more nodes to examine. */
						/* Release read access to the current composite node, and then set it to null. */
						WmiModelLock.readUnlock(r);
						c = null;
					}
				}
			}
		} catch (WmiNoReadAccessException nrae) {

			// A failed read ends the walk, because null is returned.
			System.out.println("exc.");
		}
		return null;
	}


	/* Toggles the value of the "visible" field of an embedded component. */
	public void toggleVisibility(WmiEmbeddedComponentModel n) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
		// Both listeners in this package take n's write lock before calling. The value is stored
		// as a Boolean and read back by parsing the Dag label.
		String tagName = "visible";
		boolean tmpVisible = !Boolean.valueOf(((Dag)n.getProperty(tagName)).getData());
		n.setProperty(tagName, new Boolean(tmpVisible));

		/* Apply the edit. */
		n.getDocument().update("Toggle Visibility");
	}


	/* performs a linear search of the nodes array, which contains
	 * all of the nodes currently already in the tree */
	private boolean containsNode(WmiModel q) {
		// Matches by identity, so a node that is equal but not the same object is not found.
		for (int i = 0; i < nodeCount; i++) {
			if (((DefaultMutableTreeNode) nodes[i]).getUserObject() == q) {
				return true;
			}
		}
		return false;
	}

	private DefaultMutableTreeNode findNode(WmiModel q) {
		for (int i = 0; i < nodeCount; i++) {
			if (((DefaultMutableTreeNode) nodes[i]).getUserObject() == q) {
				return (DefaultMutableTreeNode) nodes[i];
			}
		}
		return null;
	}

	static JTree getOutlineTree() {
		return outlineTree;
	}

	/**
	 * Static bridges that let package classes reach the private lookups.
	 */
	static boolean containsNodeFor(WorksheetUtilities packageClassInstance,
			WmiModel q) {
		return packageClassInstance.containsNode(q);
	}

	static DefaultMutableTreeNode findNodeFor(
			WorksheetUtilities packageClassInstance, WmiModel q) {
		return packageClassInstance.findNode(q);
	}
}
