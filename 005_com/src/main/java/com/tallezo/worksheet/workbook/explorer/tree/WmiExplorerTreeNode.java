/*
 * Wraps a workbook explorer node as a tree node and forwards most queries (draggable, hidden,
 * dirty, editable, expanded, position) to that wrapped user object. Tree operations such as move,
 * duplicate and attach become calls on the wrapped node, and their callbacks report back tree
 * nodes rather than model results. The display name comes from the node returned by
 * getTableOfContentsReferencedNode. It gets a dirty marker and, when numbering is on, a prefix of
 * one-based positions up to the workbook. Renaming goes through an open view showing the same node
 * id when there is one, otherwise through the wrapped node.
 */
package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerAddAttachmentCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.listeners.WmiWorkbookExplorerListener;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.io.File;

import javax.swing.tree.MutableTreeNode;

public class WmiExplorerTreeNode extends WmiConfigurableTreeNode<WmiExplorerNode, WmiExplorerTreeNode>
{	
	private static final long serialVersionUID = -2809675788712344581L;
	
	private WmiWorkbookExplorerListener listener;
	
	private final WmiResourcePackage resources = 
	    WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.view.palettes.resources.Explorer");
	
	/**
	 * Creates a new <code>WmiExplorerTreeNode</code> wrapping the given explorer node.
	 * Only folders and table of contents folders allow children initially.
	 */
	public WmiExplorerTreeNode(WmiExplorerNode explorerNode)
	{
		super(explorerNode);
		// Other model types start as leaves; add and insert below can still turn children on
		// later.
		setAllowsChildren(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER.equals(getModelType()) ||
						  WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_TABLEOFCONTENTSFOLDER.equals(getModelType()));		
	}
	
	
	@Override
	public void add(MutableTreeNode child)
	{
		// Children are enabled before delegating, so a node that started as a leaf (any non-folder
		// type) can still take a child.
		setAllowsChildren(true);
		super.add(child);
	}
	
	@Override
	public void insert(MutableTreeNode child, int index)
	{
		setAllowsChildren(true);
		super.insert(child, index);
	}
	
	/**
	 * @return the listener
	 */
	public WmiWorkbookExplorerListener getWorkbookExplorerListener()
	{
		return listener;
	}

	/**
	 * @param listener the listener to set
	 */
	public void setWorkbookExplorerListener(WmiWorkbookExplorerListener listener)
	{
		this.listener = listener;
	}

	public boolean isDraggable()
	{
		return ((WmiExplorerNode)getUserObject()).isDraggable();
	}
	
	public boolean isHidden()
	{
		return ((WmiExplorerNode)getUserObject()).isHidden();
	}
	
	public boolean isDirty()
	{
		return ((WmiExplorerNode)getUserObject()).isDirty();
	}
	
	public boolean isEditable()
	{
		return ((WmiExplorerNode)getUserObject()).isEditable();
	}
	
	public boolean isRenameable()
	{
		// Renameability is not a separate flag: it holds only when the wrapped node's supported
		// command list contains "Explorer-Popup.Rename".
		return ((WmiExplorerNode)getUserObject()).getSupportedCommands().contains("Explorer-Popup.Rename");
	}
	
	/**
	 * Determines whether this node can accept the given child node as a drop.
	 */
	public boolean accepts(WmiExplorerNode child)
	{
		return ((WmiExplorerNode)getUserObject()).acceptsDrop(child);
	}
	
	public long getPosition()
	{
		return ((WmiExplorerNode)getUserObject()).getPosition();
	}
	
	/**
	 * Given a potential child, finds the first ancestor or self that would be an accepting parent.
	 */
	public WmiExplorerTreeNode getAncestorForPotentialChild(WmiExplorerNode nodeToTest)
	{
		// The wrapped model chooses the accepting node, and a null result means no ancestor
		// accepts the child.
		WmiExplorerNode ancestor = ((WmiExplorerNode)getUserObject()).getAncestorForPotentialChild(nodeToTest);
		if(ancestor == null){ return null; }
		
		WmiExplorerTreeNode ancestorNode = this;
		// The walk only climbs parents, so the node the model returns must be this node or lie on
		// its parent chain in this tree, matched by id.
		while(ancestor.getId() != ((WmiExplorerNode)ancestorNode.getUserObject()).getId())
		{
			ancestorNode = (WmiExplorerTreeNode)ancestorNode.getParent();		
		}
		return ancestorNode;
	}

	/**
	 * Returns a temporary attachment node for this node's workbook, used for drag and drop.
	 */
	public WmiExplorerNode getMockAttachment() {
		// The node is built in browser mode with the attachment type and this node's workbook
		// name, and it is not inserted anywhere.
		return WmiExplorerNode.nodeFactory(((WmiExplorerNode)this.getUserObject()).getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ATTACHMENT, WmiConfigurableTreeNodeModel.Mode.BROWSER);
	}

	@Override
	public void addAttachment(File attachment, Long index) {
		// The absolute path keeps the URI independent of the process working directory.
		WmiWorkbookURI uri = new WmiWorkbookURI(attachment.getAbsolutePath());
		WmiWorkbookExplorerAddAttachmentCommand cmd = new WmiWorkbookExplorerAddAttachmentCommand();
		// The index is passed through as given and may be null.
		cmd.attachFile((WmiExplorerNode)this.getUserObject(), index, uri);
	}

	@Override
	public void moveTo(final WmiExplorerTreeNode destParent, long position, final WmiWorkbookCallback<WmiExplorerTreeNode> callback){
		((WmiExplorerNode)this.getUserObject()).moveTo((WmiExplorerNode) destParent.getUserObject(), position, new WmiWorkbookCallback<WmiExplorerNode>(){
			public void onResult(WmiExplorerNode result) {
				// The caller receives the destination parent, not the moved node, and the model's
				// own result is ignored.
				callback.onResult(destParent);
			}
		});
	}
	
	public void duplicate(final WmiExplorerTreeNode sibling, long position, final WmiWorkbookCallback<WmiExplorerTreeNode> callback){
		((WmiExplorerNode)this.getUserObject()).duplicate((WmiExplorerNode) sibling.getUserObject(), position, new WmiWorkbookCallback<WmiExplorerNode>(){
			public void onResult(WmiExplorerNode result) {
				// As with moveTo, the callback gets the sibling tree node rather than the
				// duplicate the model produced.
				callback.onResult(sibling);
			}
		});
	}

	public String getDisplayName() {
		String separator = resources.getStringForKey("separator");	
		String displayName = getCleanDisplayName();	
		
		// The marker is appended before any numbering is prefixed, so it always stays at the end.
		if (isDirty()) {
	        displayName = displayName + " *";
	    }
		
		// Prefix the numbering of each ancestor up to the workbook
		if (WmiWorkbookExplorerShowNumberingCommand.isNumberingOn()) {
		    
		    WmiExplorerNode explorerNode = (WmiExplorerNode)getUserObject();
			if (explorerNode.isNumberingEnabled()) {
			    
			    StringBuilder builder = new StringBuilder(displayName);
			    builder.insert(0, " ");				
			    
			    // Example with separator S: a node at position 1 whose parent folder is at
			    // position 0 under the workbook goes " Name" → "2S Name" → "1S2S Name". The
			    // workbook's own position is never used.
			    while (!WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK.equals(explorerNode.getModelType())) {
				    
			        builder.insert(0, separator);
			        // Positions are zero-based, hence +1, and inserting at index 0 after the
			        // separator puts each number before its separator.
			        builder.insert(0, explorerNode.getPosition() + 1);
			        explorerNode = explorerNode.getParentNode();
			    }
			    
			    displayName = builder.toString();
			}
		}
		
		return displayName;
	}
	
	public String getCleanDisplayName() {
        return WmiWorkbookUtil.getTableOfContentsReferencedNode((WmiExplorerNode)getUserObject()).getDisplayName();
	}

	protected void setDisplayName(String displayName) {
		
		// If a view is open for this node, rename the view instead of just the node
		WmiExplorerNode explorerNode = (WmiExplorerNode)getUserObject();

		// Only views of this node's workbook are searched, and a match is by explorer node id.
		for (WmiWorksheetView view : WmiWorkbookUtil.getViewsForWorkbook(explorerNode.getWorkbookName())) {
			WmiExplorerNode viewExplorerNode = view.getExplorerNode();
			
			if (viewExplorerNode != null && viewExplorerNode.getId() == explorerNode.getId()) {
				// Defer this to the view manager which will change the name and the path
				WmiWorksheet application = WmiWorksheet.getInstance();
				WmiWorksheetManager viewManager = application.getWorksheetManager();
				// The view is renamed directly only when the application has no worksheet manager.
				if (viewManager != null) {
					viewManager.updateViewNameAndPath(view, displayName, null);
				} else {
					view.setViewName(displayName);
				}
				// Returning here stops the node from also being renamed through the model.
				return;
			}
		}
		
		// With no open view, the rename goes to the wrapped node, and the callback deliberately
		// ignores the result.
		setDisplayName(displayName, new WmiWorkbookCallback<String>() {
			public void onResult(String result) {
				// Do nothing.
			}
			
		});
	}

	public void setDisplayName(String displayName, WmiWorkbookCallback<String> callback) {
		((WmiExplorerNode)getUserObject()).setDisplayName(displayName, callback);
	}
	
	public void setExpanded(boolean expanded) {
		((WmiExplorerNode)getUserObject()).setExpanded(expanded);
	}

	public boolean isExpanded() {
		return ((WmiExplorerNode)getUserObject()).isExpanded();
	}
}
