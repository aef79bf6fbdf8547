package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelById;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.listeners.WmiWorkbookExplorerListener;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.swing.Icon;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Swing tree of workbook explorer nodes whose children are fetched asynchronously and inserted on
 * the event thread. Explorer-changed events that arrive while a load is running are queued and
 * delivered after it finishes.
 */
public class WmiExplorerTree extends WmiConfigurableTree<WmiExplorerNode, WmiExplorerTreeNode> implements TreeWillExpandListener {

	private static final long serialVersionUID = 4185120149141342842L;

	/**
	 * Holds references to all the workbook explorer listeners in the workbook,
	 * keyed by the id of the node whose explorer changed.
	 */
	private final Map<Long, WmiWorkbookExplorerListener> explorerListeners = new HashMap<>();

	/**
	 * The default row height and font size, used to calculate zoomed sizes
	 */
	private final int baseFontSize = this.getFont().getSize();
	/**
	 * Captured once at construction, so zooming always scales from the original sizes and repeated
	 * zooms do not compound.
	 */
	private final int baseRowHeight = this.getRowHeight();

	/**
	 * The current zoom factor
	 */
	private double zoomFactor = 1.0;

	/**
	 * A scroll position used to store the position of the scrollbar while reloading
	 * the tree
	 */
	private Point scrollPosition;

	/**
	 * Row, path to replace the selection on after a tree reload
	 */
	private Integer reloadSelectionRow;
	private TreePath reloadSelectionPath;

	/**
	 * Search text for filtering the tree
	 */
	private String searchText = "";

	/**
	 * Supplies the active filters when they are reset
	 */
	private FilterSetter filterSetter = null;

	/**
	 * Tree filters
	 */
	private List<ModelType> filters = new ArrayList<>();

	/*
	 * The single, double and context click events are tracked and handled
	 * separately from the default tree behavior.
	 */
	private WmiExplorerTreeClickListener singleClickListener;
	private WmiExplorerTreeClickListener doubleClickListener;
	private WmiExplorerTreeClickListener contextClickListener;

	/*
	 * A MouseListener that will trigger the appropriate listener for left/right
	 * click in the tree.
	 */
	private MouseListener mouseClickListener = new MouseAdapter() {
		@Override
		public void mousePressed(MouseEvent e) {
			// -1 means the press was not on a row, so neither branch fires. Left presses with a
			// count above two are ignored.
			int selectedRow = getRowForLocation(e.getX(), e.getY());
			TreePath selectedPath = getPathForLocation(e.getX(), e.getY());

			if (selectedRow != -1 && SwingUtilities.isLeftMouseButton(e)) {
				if (e.getClickCount() == 1) {
					if (singleClickListener != null) {
						singleClickListener.onClick(selectedPath);
					}
				} else if (e.getClickCount() == 2) {
					if (doubleClickListener != null) {
						doubleClickListener.onClick(selectedPath);
					}
				}
			} else if (selectedRow != -1 && SwingUtilities.isRightMouseButton(e)) {
				if (contextClickListener != null) {
					contextClickListener.onClick(selectedPath);
				}
			}
		}
	};

	/**
	 * A deferred explorer change: the node id whose listener should run and the callback to pass
	 * to it.
	 */
	private class ChangeEvent {
		private final Long id;
		private final WmiExplorerChangedCallback<Long> explorerChangedCallback;

		private ChangeEvent(Long id, WmiExplorerChangedCallback<Long> explorerChangedCallback){
			this.id=id;
			this.explorerChangedCallback=explorerChangedCallback;
		}
	}

	/**
	 * When the client root has children, the first child becomes the tree root and any others are
	 * not shown. With null or no children the client root itself is used.
	 */
	public static DefaultTreeModel getRootNode(WmiWorkbookClient client, WmiConfigurableTreeNodeModel.Mode mode) {
		WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(client.getName(), ModelType.MPLWB_ROOT, mode);

		// Client could have titles or folders as children
		List<WmiExplorerNode> children = rootNode.getChildren();

		if (children != null && children.size() >= 1) {
			rootNode = children.get(0);
		}

		WmiExplorerTreeNode treeNode = new WmiExplorerTreeNode(rootNode);
		DefaultTreeModel model = new DefaultTreeModel(treeNode, true);

		return model;
	}

	public WmiExplorerTree(DefaultTreeModel model) {
		super(model);

		// The tree listens to its own expansion so it can load grandchildren the first time a node
		// opens.
		this.addTreeWillExpandListener(this);

		this.addMouseListener(mouseClickListener);

		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		this.setShowsRootHandles(true);
		this.setRootVisible(false);
		// A double-click both toggles expansion and reaches the double-click listener.
		this.setToggleClickCount(2);

		this.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_DELETE:
				case KeyEvent.VK_BACK_SPACE:
					// Ensure the correct menu/tree path is used to find the selection for the
					// command
					WmiExplorerTreePopupManager.setContextMenuInvoker(WmiExplorerTree.this.getSelectionPath());
					// Delete runs through the shared popup command, and only while that command is
					// enabled.
					WmiCommand deleteCommand = WmiCommand.getCommandProxy("Explorer-Popup.Delete");

					if (deleteCommand != null && deleteCommand.isEnabled()) {
						deleteCommand.actionPerformed(new ActionEvent(this, 0, deleteCommand.getName()));
					}
					break;
				}
			}
		});
	}

	/**
	 * Notifies the listener registered for the given node id that its explorer
	 * has changed. If other changes are still pending, the change is queued.
	 *
	 * @param id       The id of the node whose listener is notified.
	 */
	public void explorerChanged(long id, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		assert SwingUtilities.isEventDispatchThread();

		// Immediate delivery happens only when nothing is queued, which keeps events in arrival
		// order. An id with no listener is queued and later dropped by processEventQueue.
		if(!loading && explorerChangedEvents.peek() == null && explorerListeners.containsKey(id)) {
			WmiWorkbookExplorerListener listener = explorerListeners.get(id);

			listener.explorerChanged(explorerChangedCallback);
		}
		else{
			ChangeEvent changeEvent = new ChangeEvent(id, explorerChangedCallback);
			explorerChangedEvents.add(changeEvent);
		}


		// During a load the queue is left alone; the load's completion drains it.
		if(!loading){
			processEventQueue();
		}
	}

	/**
	 * Sets a callback which will be triggered when a tree row is clicked.
	 *
	 * @param singleClickListener
	 */
	public void setSingleClickListener(WmiExplorerTreeClickListener singleClickListener) {
		this.singleClickListener = singleClickListener;
	}

	/**
	 * Sets a callback which will be triggered when a tree row is
	 * double-clicked.
	 *
	 * @param doubleClickListener
	 */
	public void setDoubleClickListener(WmiExplorerTreeClickListener doubleClickListener) {
		this.doubleClickListener = doubleClickListener;
	}

	/**
	 * Sets a callback which will be triggered when a tree row is
	 * right-clicked.
	 *
	 * @param contextClickListener
	 */
	public void setContextClickListener(WmiExplorerTreeClickListener contextClickListener) {
		this.contextClickListener = contextClickListener;
	}

	/**
	 * Overrides the zoom factor, scaling the size of the tree nodes by that amount
	 *
	 * @param zoomFactor The factor to scale the tree nodes by
	 */
	public void setZoomFactor(double zoomFactor) {
		this.zoomFactor = zoomFactor;
		Font font = this.getFont();
		// The cast truncates, e.g. base 13 at zoom 1.25 gives 16.25, so the font is 16.
		this.setFont(new Font(font.getName(), font.getStyle(), (int) (this.getBaseFontSize() * zoomFactor)));
		this.setRowHeight((int) (this.getBaseRowHeight() * zoomFactor));
	}

	/**
	 * Returns the current zoom factor that this tree has been set to
	 *
	 * @return The current tree zoom factor
	 */
	public double getZoomFactor() {
		return zoomFactor;
	}

	public int getBaseFontSize() {
		return this.baseFontSize;
	}

	public int getBaseRowHeight() {
		return this.baseRowHeight;
	}

	/**
	 * Cache the selection before a reload using row and path
	 *
	 * @param row    The tree row number
	 * @param path   The treepath
	 */
	public void setReloadSelectionRowAndPath(int row, TreePath path) {
		// After reload the selection is restored only if this row still shows a path equal to this
		// one.
		reloadSelectionPath = path;
		reloadSelectionRow = row;
	}

	public WmiConfigurableTree<WmiExplorerNode, WmiExplorerTreeNode>.InsertionPoint getInsertionPoint(WmiExplorerTreeNode targetNode, WmiExplorerTreeNode treeNode) {
		return dropTargetListener.getInsertionPoint(targetNode, treeNode, WmiConfigurableTreeDropTargetListener.Section.CENTER);
	}

	/**
	 * Force a reload of the entire tree and expand the nodes that were previously
	 * expanded.
	 */
	@Override
	public void reload() {
		// The tree must sit directly in a JViewport, as in a scroll pane.
		scrollPosition = ((JViewport) this.getParent()).getViewPosition();
		reloadSelectionPath = this.getSelectionPath();
		// With no selection, the path is null and the row is -1.
		reloadSelectionRow = this.getRowForPath(reloadSelectionPath);

		// Get the root of the tree and reload it
		WmiExplorerTreeNode treeRoot = (WmiExplorerTreeNode) this.getModel().getRoot();

		// Make sure the workbook client still exists
		try {
			WmiWorkbookClient.getInstance(((WmiExplorerNode) treeRoot.getUserObject()).getWorkbookName());
		} catch (WmiWorkbookClient.InstanceNotFoundException e) {
			WmiConsoleLog.debug("Client not found, could not reload tree");
			return;
		}

		// Every listener is dropped; loadTree registers a fresh one for each node it loads.
		this.removeAllListeners();

		treeRoot.removeAllChildren();
		// A new model discards the view's expansion state. Expansion is rebuilt from the nodes'
		// own expanded flags during the load.
		this.setModel(new DefaultTreeModel(treeRoot, true));

		loadAndDisplayTree(treeRoot, new ArrayList<>(), new WmiExplorerChangedCallback<Long>() {
			@Override
			public void onResult(Long result) {

		}});
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;

		// Disable drag and drop while a search string is set
		setDragAndDropEnabled(searchText.trim().length() == 0);
	}

	public void setFilterSetter(FilterSetter filterSetter) {
		this.filterSetter = filterSetter;
	}

	/**
	 * Resets filters to active filters in explorer dialog
	 */
	public void resetFilters() {
		if (filterSetter != null) {
			filters = filterSetter.getFilters();
		} else {
			// Without a setter the filters become null, and null is what getChildren receives.
			filters = null;
		}
	}

	public void loadAndDisplayTree(WmiExplorerTreeNode root){
		// All registered listeners are cleared, not only those under root.
		this.removeAllListeners();
		loadClientAndDisplayTree(root, new ArrayList<TreePath>(), new WmiExplorerChangedCallback<Long>() {
			@Override
			public void onResult(Long result) {
				//Do nothing with explorer changed results
			}
		});
	}

	/**
	 * Loads and displays the tree below the given node if its workbook client
	 * still exists.
	 */
	private void loadClientAndDisplayTree(WmiExplorerTreeNode root, List<TreePath> expandedPaths, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		try {
			WmiWorkbookClient.getInstance(((WmiExplorerNode) root.getUserObject()).getWorkbookName());
		} catch (WmiWorkbookClient.InstanceNotFoundException e) {
			WmiConsoleLog.debug("Client not found, could not load and display tree");
			return;
		}

		loadAndDisplayTree(root, expandedPaths, explorerChangedCallback);
	}

	/**
	 * Unregisters the node and its whole subtree, so stale ids cannot receive explorer changes.
	 */
	private void removeChildListeners(TreeNode node) {
		if (node instanceof WmiExplorerTreeNode) {

			long id = ((WmiExplorerNode) ((WmiExplorerTreeNode) node).getUserObject()).getId();
			explorerListeners.remove(id);

			for (int i = 0; i < node.getChildCount(); i++) {
				TreeNode child = node.getChildAt(i);
				removeChildListeners(child);
			}
		}
	}

	public void removeAllListeners(){
		explorerListeners.clear();
	}

	private boolean loading = false;

	private void loadAndDisplayTree(WmiExplorerTreeNode root, List<TreePath> expandedPaths, WmiExplorerChangedCallback<Long> explorerChangedCallback) {

		// Stays true until the whole requested subtree has reported back.
		loading = true;
		// while loading, explorer change events are queued
		loadTree(root, true, loadedPaths -> {
			if (loadedPaths != null) {
				expandedPaths.addAll(loadedPaths);
			}

			((DefaultTreeModel) treeModel).reload();

			// Expand the previously expanded paths again
			expandedPaths.forEach(path -> this.autoExpandPath(path));
			
			if (scrollPosition != null) {
				// Deferred so the viewport is moved after the reloaded rows have been laid out.
				SwingUtilities.invokeLater(() -> {
					JViewport vp = (JViewport)this.getParent();
					if (vp != null && scrollPosition != null) {
						vp.setViewPosition(scrollPosition);
					}
					scrollPosition = null;
				});
			}

			if (reloadSelectionPath != null) {
				TreePath oldPath = this.getPathForRow(reloadSelectionRow);
				// Paths are compared by their string form because the reloaded nodes are new
				// objects.
				if (oldPath != null && oldPath.toString().equals(reloadSelectionPath.toString())) {
					this.setSelectionRow(reloadSelectionRow);
				}

				reloadSelectionPath = null;
				reloadSelectionRow = -1;
			}

			explorerChangedCallback.onResult();

			loading = false;
			// Delivers at most one queued change, which normally starts another load.
			processEventQueue();
		});
	}

	private Queue<ChangeEvent> explorerChangedEvents = new LinkedList<>();
	private void processEventQueue(){
		// See if there are pending explorer change requests after a reload event
		while(explorerChangedEvents.peek()!=null){
			ChangeEvent nextChange = explorerChangedEvents.remove();
			Long id = nextChange.id;
			if(explorerListeners.containsKey(id)){
				WmiWorkbookExplorerListener listener = explorerListeners.get(id);
				listener.explorerChanged(nextChange.explorerChangedCallback);
				break;
			}
		}
	}

	private void loadTree(WmiExplorerTreeNode treeNode, boolean expandChildren, WmiWorkbookCallback<List<TreePath>> callback) {
		WmiExplorerNode node = (WmiExplorerNode) treeNode.getUserObject();

		// The old subtree's listeners go before its nodes, otherwise their ids stay registered.
		removeChildListeners(treeNode);
		treeNode.removeAllChildren();

		// This listener is called when this node triggers a refresh event. The node is
		// rebuilt from the workbook model and its subtree is reloaded.
		treeNode.setWorkbookExplorerListener(new WmiWorkbookExplorerListener() {
			@Override
			public void explorerChanged(WmiExplorerChangedCallback<Long> explorerChangedCallback) {
				// Refresh the active filters
				resetFilters();

				// Expanded paths are taken before the subtree is replaced so they can be expanded
				// again afterwards.
				Enumeration<TreePath> currentPaths = WmiExplorerTree.this.getExpandedDescendants(new TreePath(((WmiExplorerTreeNode) treeModel.getRoot()).getPath()));

				List<TreePath> currentPaths_ = new ArrayList<>();
				while (currentPaths != null && currentPaths.hasMoreElements()) {
					currentPaths_.add(currentPaths.nextElement());
				}

				WmiExplorerTreeNode parent = (WmiExplorerTreeNode) treeNode.getParent();

				// The root has no parent to swap into, so it is reloaded in place, as is a node
				// the workbook could not rebuild.
				if (parent != null) {

					WmiExplorerNode node=  (WmiExplorerNode)treeNode.getUserObject();
					WmiExplorerNode rebuiltModel = ((WmiGetWorkbookModelById)new WmiGetWorkbookModelById(node.getWorkbookName(), node.getId()))
							.execute();
					if (rebuiltModel != null) {
						//Copy over parent and mode to the new node
						rebuiltModel.setParentNode((WmiExplorerNode) parent.getUserObject());
						rebuiltModel.setMode(node.getMode());
						WmiExplorerTreeNode newNode = new WmiExplorerTreeNode(rebuiltModel);

						removeChildListeners(treeNode);
						treeNode.removeAllChildren();

						((DefaultTreeModel) treeModel).insertNodeInto(newNode, parent, (parent).getIndex(treeNode));
						((DefaultTreeModel) treeModel).removeNodeFromParent(treeNode);
						loadClientAndDisplayTree(newNode, currentPaths_, explorerChangedCallback);
					} else {
						loadClientAndDisplayTree(treeNode, currentPaths_, explorerChangedCallback);
					}
				} else {
					loadClientAndDisplayTree(treeNode, currentPaths_, explorerChangedCallback);
				}
			}
		});

		// Add our explorer listener to the list of listeners in the workbook.
		explorerListeners.put(node.getId(), treeNode.getWorkbookExplorerListener());

		// Only container types have children fetched. Any other node reports a null result at
		// once.
		switch (treeNode.getModelType()) {
        case MPLWB_ROOT:
        case MPLWB_FOLDER:
        case MPLWB_WORKBOOK:
        case MPLWB_TABLEOFCONTENTSFOLDER:
			break;
        default:
        	callback.onResult(null);
 			return;
		}
		
		node.getChildren(filters, searchText, (native_inst) -> { SwingUtilities.invokeLater(() -> {
			// Cleared again on the event thread so a second load of the same node cannot leave
			// duplicate children.
			treeNode.removeAllChildren();

			List<WmiExplorerNode> children = native_inst;

			// Records which children have finished loading; the callback fires once, when every
			// entry is true.
			Map<WmiExplorerNode, Boolean> loadedChildren = new HashMap<>();

			// With no children, the node's own path is not reported for expansion.
			if (children == null || children.size() == 0) {
				callback.onResult(null);
				return;
			}

			for (WmiExplorerNode childNode : children) {
				// Don't use numbering when search text exists
				if (!isNumberingEnabled() || (searchText != null && !searchText.isEmpty())) {
					childNode.setNumberingEnabled(false);
				}

				loadedChildren.put(childNode,false);
			}

			List<TreePath> paths = new ArrayList<>();

			for (WmiExplorerNode childNode : children) {
				WmiExplorerTreeNode childTreeNode = new WmiExplorerTreeNode(childNode);

				// Insert it into the tree model directly
				((DefaultTreeModel) treeModel).insertNodeInto(childTreeNode, treeNode, treeNode.getChildCount());

				if (expandChildren) {
					// Marks that this node's grandchildren are loaded, so treeWillExpand does not
					// fetch them again.
					treeNode.makeGrandParent();

					// Every child gets its own children fetched so its expand handle is accurate.
					// The child goes deeper only if it was expanded.
					loadTree(childTreeNode, childNode.isExpanded(), (List<TreePath> nestedPaths) -> {
						loadedChildren.put(childNode, true);

						if (nestedPaths != null) {
							paths.addAll(nestedPaths);
						}

						boolean allLoaded = true;
						Iterator<Boolean> iter = loadedChildren.values().iterator();
						while (allLoaded && iter.hasNext()) {
							allLoaded = iter.next();
						}

						if (allLoaded) {
							if (node.isExpanded()) {
								// The node's path is added after those of its descendants.
								paths.add(new TreePath(treeNode.getPath()));
							}
							callback.onResult(paths);
						}
					});
				}
			}

			// Without recursion the result is reported as soon as the children are inserted.
			if (!expandChildren) {
				callback.onResult(null);
				return;
			}
		});
		});
	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent event) {
		super.treeWillCollapse(event);

		TreePath path = event.getPath();

		if (path != null) {
			((WmiExplorerNode) ((WmiExplorerTreeNode) path.getLastPathComponent()).getUserObject()).setExpanded(false);
		}
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event) {
		super.treeWillExpand(event);

		TreePath path = event.getPath();

		if (path != null) {
			WmiExplorerTreeNode treePathNode = (WmiExplorerTreeNode) path.getLastPathComponent();
			((WmiExplorerNode) treePathNode.getUserObject()).setExpanded(true);

			// The first expansion loads each child's children. Later expansions skip this.
			if (!treePathNode.isGrandParent()) {
				treePathNode.makeGrandParent();

				Enumeration<TreePath> currentPaths = this.getExpandedDescendants(new TreePath(((WmiExplorerTreeNode) treeModel.getRoot()).getPath()));

				List<TreePath> currentPaths_ = new ArrayList<>();
				while (currentPaths.hasMoreElements()) {
					currentPaths_.add(currentPaths.nextElement());
				}

				// The node being expanded is not yet among the expanded descendants, so it is
				// added by hand.
				currentPaths_.add(path);

				for (int i = 0; i < treePathNode.getChildCount(); i++) {
					WmiExplorerTreeNode treeNode = (WmiExplorerTreeNode)treePathNode.getChildAt(i);

					// Load every child of the expanded node
					loadClientAndDisplayTree(treeNode, currentPaths_,  new WmiExplorerChangedCallback<Long>() {

						@Override
						public void onResult(Long result) {
							//Do nothing with explorer change results
						}
					});
				}
			}
		}
	}

	@Override
	protected Icon getIcon(WmiExplorerTreeNode treeNode, Icon icon) {
		// Get correct node data
		WmiExplorerNode wrapped = (WmiExplorerNode) treeNode.getUserObject();

		// The extension runs from the first dot, so "a.b.mw" gives ".b.mw". A name without a dot
		// is passed whole.
		String fileExtension = (wrapped.getDisplayName().contains(".") ? wrapped.getDisplayName().substring(wrapped.getDisplayName().indexOf(".")) : wrapped.getDisplayName());

		// Worksheets may be password locked
		Boolean locked = false;
		if (wrapped.getModelType() == ModelType.MPLWB_WORKSHEET) {
			// Asked on every icon request for a worksheet. A null answer counts as unlocked.
			locked = new WmiGetWorkbookPasswordLock(wrapped.getWorkbookName(), Long.valueOf(wrapped.getId())).execute();
		}

		return WmiWorkbookUtil.getIconForExtension(wrapped, fileExtension, wrapped.getColor(), icon,
				locked != null && locked.booleanValue());
	}

	public void selectNodeById(Long newNodeId) {

		Enumeration<?> nodes = ((WmiExplorerTreeNode) treeModel.getRoot()).depthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			WmiExplorerTreeNode currentNode = (WmiExplorerTreeNode) nodes.nextElement();
			WmiExplorerNode wrapper = (WmiExplorerNode) currentNode.getUserObject();
			// getId is a long, so newNodeId is compared by value. The first match in depth-first
			// order wins, and only the context-menu invoker is set, not the tree selection.
			if (newNodeId != null && wrapper.getId() == newNodeId) {

				TreePath newPath = new TreePath(currentNode.getPath());

				// Set selected path in context menu
				WmiExplorerTreePopupManager.setContextMenuInvoker(newPath);
				break;
			}
		}
	}

	/**
	 * Supplies the filters that resetFilters applies before each reload.
	 */
	public interface FilterSetter {
		List<ModelType> getFilters();
	}
}
