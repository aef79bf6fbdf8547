/*
 * Wraps one protobuf WorkbookModel snapshot as a node in the workbook explorer tree, together with
 * the workbook name that addresses every workbook command it issues. Name, expanded, hidden,
 * position and type are read from the local snapshot. Properties, children, content, dirty state
 * and URIs come from command objects, either blocking through execute() or through invokeAsync()
 * with a callback. The name, expanded and hidden setters rebuild the snapshot first and then
 * persist the change. The constructor fills the popup command list from the model type and the
 * active view. Parent links set from outside drive the drop checks and the ancestor search.
 */
package com.tallezo.worksheet.workbook.explorer;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiDuplicateWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelById;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelChildren;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFile;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperties;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelURI;
import com.tallezo.worksheet.workbook.commands.WmiMoveWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiNewWorkbookModel;
import com.tallezo.worksheet.workbook.commands.WmiRemoveWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelContents;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelContentsFromFile;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelExpanded;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelHidden;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelName;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WmiNodeInfo;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookExplorerTree;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

public class WmiExplorerNode implements WmiConfigurableTreeNodeModel {
    /**
     * Passed to WmiGetWorkbookModelChildren on every children request; stays null until setMode or
     * nodeFactory assigns it.
     */
    private WmiConfigurableTreeNodeModel.Mode mode;
    private final String workbookName;
    /**
     * Set only through setParentNode and never persisted; acceptsDrop and
     * getAncestorForPotentialChild walk these links upward, so a node with no link only ever
     * checks itself.
     */
    private WmiExplorerNode parentNode;
    private String selectCommand = null;
    /**
     * Keeps insertion order and does no deduplication; the constructor's order is the order
     * callers get back.
     */
    private final List<String> otherCommands = new ArrayList<String>();
    private boolean allowAddProperties;
    /**
     * Only stored and returned here; no code in this class reads it.
     */
    private Locale language;
    /**
     * Immutable protobuf snapshot; the setters replace the whole reference instead of changing
     * fields, so a previously returned model does not see later changes.
     */
    private WorkbookModel model;
    private boolean numberingEnabled = true;
    /**
     * Handed to the one-argument setExpanded and setHidden so their asynchronous persist needs no
     * callback from the caller.
     */
    private WmiWorkbookCallback<Void> doNothingCallback = new WmiWorkbookCallback<Void>() {
        @Override
        public void onResult(Void o) {

        }
    };

    public WmiExplorerNode(WorkbookModel model, String workbookName) {
        this.model = model;
        this.workbookName = workbookName;

        // the player view only allows opening documents and media
        boolean isPlayer = WmiMathDocumentView.getActiveDocumentView() instanceof WmiPlayerWorksheetView;
        // In the player view only worksheets and image and video attachments get a command (Open);
        // every other type ends with an empty list, because the block below is skipped.
        if (isPlayer && (ModelType.MPLWB_WORKSHEET.equals(model.getModelType())
                || ModelType.MPLWB_IMAGEATTACHMENT.equals(model.getModelType())
                || ModelType.MPLWB_VIDEOATTACHMENT.equals(model.getModelType()))) {
            this.addCommand("Explorer-Popup.Open");
        }

        // Type-specific commands come first, then the shared ones. For example, a worksheet ends
        // with 12 entries: OpenAutomatically, RequirePassword, Delete, Open, ExportAsStandard,
        // CopyUri, Rename, Hide, Unhide, MakeACopy, New.Folder, New.MapleCode.
        if (!isPlayer) {
            if (ModelType.MPLWB_WORKBOOK.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.AddAttachment");
                this.addCommand("Explorer-Popup.New.Document");
                this.addCommand("Explorer-Popup.New.Worksheet");
                this.addCommand("Explorer-Popup.New.Folder");
                this.addCommand("Explorer-Popup.Open");
            } else if (ModelType.MPLWB_FOLDER.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.AddAttachment");
                this.addCommand("Explorer-Popup.New.Document");
                this.addCommand("Explorer-Popup.New.Worksheet");
                this.addCommand("Explorer-Popup.Delete");
            } else if (ModelType.MPLWB_WORKSHEET.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.OpenAutomatically");
                this.addCommand("Explorer-Popup.RequirePassword");
                this.addCommand("Explorer-Popup.Delete");
                this.addCommand("Explorer-Popup.Open");
                this.addCommand("Explorer-Popup.ExportAsStandard");
            } else if (ModelType.MPLWB_IMAGEATTACHMENT.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.OpenExternal");
                this.addCommand("Explorer-Popup.ShowInFolder");
                this.addCommand("Explorer-Popup.Delete");
                this.addCommand("Explorer-Popup.Open");
                this.addCommand("Explorer-Popup.ExportAsFile");
                this.addCommand("Explorer-Popup.Thumbnail");
            } else if (ModelType.MPLWB_VIDEOATTACHMENT.equals(model.getModelType())
                    || ModelType.MPLWB_MAPLEATTACHMENT.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.OpenExternal");
                this.addCommand("Explorer-Popup.ShowInFolder");
                this.addCommand("Explorer-Popup.Delete");
                this.addCommand("Explorer-Popup.Open");
                this.addCommand("Explorer-Popup.ExportAsFile");
            } else if (ModelType.MPLWB_ATTACHMENT.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.ShowInFolder");
                this.addCommand("Explorer-Popup.Delete");
                this.addCommand("Explorer-Popup.Open");
                this.addCommand("Explorer-Popup.ExportAsFile");
            }

            // Table-of-contents entries and folders skip this group but still receive the two New
            // commands below.
            if (!ModelType.MPLWB_TABLEOFCONTENTSENTRY.equals(model.getModelType())
                    && !ModelType.MPLWB_TABLEOFCONTENTSFOLDER.equals(model.getModelType())) {
                this.addCommand("Explorer-Popup.CopyUri");
                this.addCommand("Explorer-Popup.Rename");
                this.addCommand("Explorer-Popup.Hide");
                this.addCommand("Explorer-Popup.Unhide");
                this.addCommand("Explorer-Popup.MakeACopy");
            }

            // Added for every type outside the player, so a workbook node holds New.Folder twice
            // (once from its own branch).
            this.addCommand("Explorer-Popup.New.Folder");
            this.addCommand("Explorer-Popup.New.MapleCode");
        }
    }

    public boolean isNumberingEnabled() {
        return this.numberingEnabled;
    }

    public void setNumberingEnabled(boolean numberingEnabled) {
        this.numberingEnabled = numberingEnabled;
    }

    /**
     * Returns the snapshot current at call time; a later setter swaps in a new object rather than
     * changing this one.
     */
    public WorkbookModelProtocol.WorkbookModel getProtobufModel(){
        return this.model;
    }
    
    @Override
    public WmiConfigurableTreeNodeModel.Mode getMode() {
        return mode;
    }

    public void setMode(WmiConfigurableTreeNodeModel.Mode mode) {
        this.mode = mode;
    }
    
    /**
     * Empty string when the snapshot carries no explorer-tree message.
     */
    public String getDisplayName() {
        if (this.model.hasExplorerTree()){
        	return this.model.getExplorerTree().getName();
        }
        return "";
    }
    
    /**
     * Renames the local snapshot at once, then persists only when the workbook resolves this id.
     * The caller's callback is invoked only from the failure path, after the revert and on the
     * Swing thread. If the lookup returns null, the name change stays local and the callback is
     * never called.
     */
    public void setDisplayName(String displayName, final WmiWorkbookCallback<String> callback) {

        final WorkbookModel.Builder modelBuilder = this.model.toBuilder();

        final WorkbookExplorerTree.Builder explorerBuilder;
        if (this.model.hasExplorerTree()){
            // Starting from the existing explorer tree keeps its expanded and hidden flags;
            // otherwise the nested builder from the model builder starts empty.
            explorerBuilder = this.model.getExplorerTree().toBuilder(); // get existing builder
        } else {
            explorerBuilder = modelBuilder.getExplorerTreeBuilder();
        }

        // Captured before the overwrite so the failure path can restore it.
        final String originalName = explorerBuilder.getName();
        explorerBuilder.setName(displayName);

        // Passing the nested builder builds it into the explorer tree; the new model replaces
        // this.model.
        this.model = modelBuilder.setExplorerTree(explorerBuilder).build();

        // only persist the new name if this node exists in the workbook
        final WmiExplorerNode existingNode = new WmiGetWorkbookModelById(this.workbookName, this.model.getId()).execute();
        // The lookup above is a blocking execute(), so this check runs after the workbook has
        // answered.
        if (existingNode != null) {
            new WmiSetWorkbookModelName(this.workbookName, this.model.getId(), displayName, null,
                    new WmiWorkbookCallback<String>() {
                        // revert on remote error
                        @Override
                        public void onResult(final String errorMessage) {
                            // Dialog work and the model swap are queued onto the Swing event
                            // thread, whatever thread delivers the error.
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    // if persisting new name failed, show error message and revert name
                                    WmiMessageDialog d = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup"); 
                                    d.setTitle("Explorer-Popup.Rename.errorTitle");
                                    // Escapes angle brackets before display, so "a<b>" becomes
                                    // "a&lt;b&gt;"; neither replacement adds the other character,
                                    // so their order does not matter.
                                    d.setMessage(errorMessage.replace(">", "&gt;").replace("<", "&lt;"));
                                    d.setMessageType(102);
                                    d.setVisible(true);

                                    // set name (using builder defined above) back to original and persist (for UI)
                                    explorerBuilder.setName(originalName);
                                    WmiExplorerNode.this.model = modelBuilder.setExplorerTree(explorerBuilder).build();
                                    // invoke caller's callback
                                    callback.onResult(errorMessage);
                                }
                            });
                        }
                    }
            ).execute();
        }
    }

    public Locale getLanguage() {
        return this.language;
    }

    /**
     * Stores the given locale, which getLanguage() then returns.
     */
    public void getLanguage(Locale language) {
        this.language = language;
    }

    @Override
    public boolean isExpanded() { 
        // Nodes without an explorer tree report collapsed.
        if (this.model.hasExplorerTree()){
            return this.model.getExplorerTree().getExpanded();
        }
        
        return false;
    }

    public void setExpanded(boolean expanded) {
    		this.setExpanded(expanded, this.doNothingCallback);
    }
    
    /**
     * Changes the snapshot first so the tree reflects the change immediately, then persists
     * without waiting. This method has no revert path, so the local value stands whatever the
     * command later reports.
     */
    public void setExpanded(boolean expanded, final WmiWorkbookCallback<Void> callback) {
        WorkbookModel.Builder modelBuilder = this.model.toBuilder();

        WorkbookExplorerTree.Builder explorerBuilder;
        if (this.model.hasExplorerTree()){
            explorerBuilder = this.model.getExplorerTree().toBuilder(); // get existing builder
        } else {
            // The nested builder from the model builder starts empty apart from the flag set
            // below.
            explorerBuilder = modelBuilder.getExplorerTreeBuilder();
        }

        explorerBuilder.setExpanded(expanded);

        this.model = modelBuilder.setExplorerTree(explorerBuilder).build();
        // Returns before persistence finishes; completion is reported only through the callback.
        new WmiSetWorkbookModelExpanded(this.workbookName, this.model.getId(), expanded, callback).invokeAsync();
    }

    public long getId() {
        return this.model.getId();
    }

    public boolean isDirty() {
    		// Blocking query; a null answer is treated as not dirty.
    		Boolean ret = new WmiGetWorkbookModelIsDirty(this.workbookName, this.model.getId()).execute();
    		return ret == null ? false : ret.booleanValue();
    }

	public boolean isDraggable() {
		// The seven content types are draggable; table-of-contents types and any other type fall
		// to the default.
		switch(this.model.getModelType()){
			case MPLWB_FOLDER:
			case MPLWB_WORKBOOK:
			case MPLWB_WORKSHEET:
			case MPLWB_MAPLEATTACHMENT:
			case MPLWB_IMAGEATTACHMENT:
			case MPLWB_VIDEOATTACHMENT:
			case MPLWB_ATTACHMENT:
				return true;
				default: 
					return false; // No drag/drop for ToC
		}
    }
    
    public boolean isHidden() {
        if (this.model.hasExplorerTree()){
        	return this.model.getExplorerTree().getHidden();
        }
        
        return false;
    }

    public void setHidden(boolean hidden) {
    		this.setHidden(hidden, this.doNothingCallback);
    }
    
    /**
     * Follows the same local-then-persist order as setExpanded, using the hidden command instead.
     */
    public void setHidden(boolean hidden, final WmiWorkbookCallback<Void> callback) {
        WorkbookModel.Builder modelBuilder = this.model.toBuilder();

        WorkbookExplorerTree.Builder explorerBuilder;
        if (this.model.hasExplorerTree()){
            explorerBuilder = this.model.getExplorerTree().toBuilder(); // get existing builder
        } else {
            explorerBuilder = modelBuilder.getExplorerTreeBuilder();
        }

        explorerBuilder.setHidden(hidden);

        this.model = modelBuilder.setExplorerTree(explorerBuilder).build();
        new WmiSetWorkbookModelHidden(this.workbookName, this.model.getId(), hidden, callback).invokeAsync();
    }

    public boolean isEditable() {
    		// Accepts exactly the same set of types as isDraggable.
    		switch(this.model.getModelType()){
				case MPLWB_FOLDER:
				case MPLWB_WORKBOOK:
				case MPLWB_WORKSHEET:
				case MPLWB_MAPLEATTACHMENT:
				case MPLWB_IMAGEATTACHMENT:
				case MPLWB_VIDEOATTACHMENT:
				case MPLWB_ATTACHMENT:
					return true;
				default: 
					return false; // No editing for ToC
			}
    }
    
	@Override
	public ModelType getModelType() {
		return this.model.getModelType();
	}
	
	/**
	 * Asynchronous counterpart of the blocking getProperties() below; both query by this node's
	 * id.
	 */
	public void getProperties(WmiWorkbookCallback<List<WmiProperty<?>>> cb) {
		(new WmiGetWorkbookModelProperties(this.workbookName, this.model.getId(), cb)).invokeAsync();
	}
	
	public List<WmiProperty<?>> getProperties() {
		return new WmiGetWorkbookModelProperties(this.workbookName, this.model.getId()).execute();
	}
	
	public void getProperty(String key, WmiWorkbookCallback<WmiProperty<?>> cb){
		(new WmiGetWorkbookModelProperty(this.workbookName,
						this.model.getId(),
						key,
						null,
						cb)).invokeAsync();
	}
	
	public WmiProperty<?> getProperty(String key) {
		return new WmiGetWorkbookModelProperty(this.workbookName,
				  this.model.getId(),
				  key,
				  null).execute();
	}
	
	public void setAndSaveProperty(WmiProperty<?> prop, WmiWorkbookCallback<Void> cb) {
		// Delegates with index -1; how that index is interpreted is left to
		// WmiSetWorkbookModelProperty.
		this.setAndSaveProperty(prop, -1l, cb);
	}

	public void setAndSaveProperty(WmiProperty<?> prop, long index, WmiWorkbookCallback<Void> cb) {
		new WmiSetWorkbookModelProperty(this.workbookName,
									    this.model.getId(),
									    prop,
									    index,
									    cb).invokeAsync();
	}
	
	/**
	 * Issues one asynchronous set command per property, in list order, all sharing the same cb. An
	 * empty list issues nothing.
	 */
	public void setProperties(List<WmiProperty<?>> props, WmiWorkbookCallback<Void> cb) {
		for (WmiProperty<?> p : props) {
			this.setAndSaveProperty(p, cb);
		}
	}

	public void removeProperty(WmiProperty<?> prop, WmiWorkbookCallback<Void> cb) throws NotRemovableException {
		// Removability is checked locally, so an unremovable property never produces a command.
		if (prop.isRemovable()) {
			(new WmiRemoveWorkbookModelProperty(this.workbookName,
											    this.model.getId(),
											    prop,
											    cb)).invokeAsync();
		}
		else {
			throw new NotRemovableException(prop);
		}
	}
	
	/**
	 * Carries the rejected property in a public field so the catcher can report which one failed.
	 */
	public static class NotRemovableException extends Exception {
		private static final long serialVersionUID = 4155807163327322368L;
		public WmiProperty<?> property;
		
		public NotRemovableException(WmiProperty<?> prop) {
			this.property = prop;
		}
	}
	
	public void setAllowsAddProperties(boolean b) {
		this.allowAddProperties = b;
	}	
	
	public boolean isAddingPropertiesAllowed() {
		return this.allowAddProperties;
	}
	
	public String getWorkbookName() {
		return this.workbookName;
	}

	public WmiExplorerNode getParentNode() {
		return this.parentNode;
	}
	
    /**
     * Read from the local snapshot, so it reflects the last model set on this node rather than a
     * fresh query.
     */
    public long getPosition() {
		return this.model.getPosition();
    }
	
	public void getChildren(WmiWorkbookCallback<List<WmiExplorerNode>> callback) {
		// All asynchronous overloads funnel into the four-argument version. Missing arguments
		// default to a null filter, an empty search string and a null error callback.
		this.getChildren(callback, null);
	}
	
    public void getChildren(WmiWorkbookCallback<List<WmiExplorerNode>> callback, WmiWorkbookCallback<String> errorCallback) {
    	this.getChildren(null, callback, errorCallback);
    }
    
    public void getChildren(List<ModelType> filterList, WmiWorkbookCallback<List<WmiExplorerNode>> callback) {
    		this.getChildren(filterList, callback, null);
    }
    
    public void getChildren(List<ModelType> filterList, WmiWorkbookCallback<List<WmiExplorerNode>> callback, WmiWorkbookCallback<String> errorCallback) {
        this.getChildren(filterList, "", callback, errorCallback);
    }
    
    public void getChildren(List<ModelType> filterList, String searchString, WmiWorkbookCallback<List<WmiExplorerNode>> callback) {
    		this.getChildren(filterList, searchString, callback, null);
    }
    
    public void getChildren(List<ModelType> filterList, String searchString, WmiWorkbookCallback<List<WmiExplorerNode>> callback, WmiWorkbookCallback<String> errorCallback) {
    		(new WmiGetWorkbookModelChildren(this.workbookName, this, this.mode, searchString, filterList, callback, errorCallback)).invokeAsync();
    }
    
    public List<WmiExplorerNode> getChildren() {
    	// Blocking form with no filter and an empty search string.
    	return this.getChildren(null, "");
    }
    
    public List<WmiExplorerNode> getChildren(List<ModelType> filterList, String searchString) {
    		return new WmiGetWorkbookModelChildren(this.workbookName, this, this.mode, searchString, filterList).execute();
    }
    
    /**
     * Warning: This node must not be a descendant of child (or itself) and must allow the type of child to be a child.
     */
    public void addChild(WmiExplorerNode child, WmiWorkbookCallback<WmiExplorerNode> callback) {
    	// Delegates with position -1.
    	this.addChild(child, -1, callback);    	
    }
    
    public void addChild(WmiExplorerNode child, long position, WmiWorkbookCallback<WmiExplorerNode> callback) {
    	(new WmiAddWorkbookModelChild(this.workbookName, this, child, position, callback)).invokeAsync();
    }
    
    /**
     * Warning: This node must not be a descendant of child (or itself) and must allow the type of child to be a child.
     */
    public void moveTo(final WmiExplorerNode child, final long position, WmiWorkbookCallback<WmiExplorerNode> callback) {
    		// This node is the destination parent; the moved node is passed as child, before this.
    		new WmiMoveWorkbookModel(this.workbookName, child, this, position, callback).invokeAsync();
    }

    public void duplicate(final WmiExplorerNode child, final long position, WmiWorkbookCallback<WmiExplorerNode> callback) {
        // Copies child under this node at position; the result arrives through the callback.
        new WmiDuplicateWorkbookModel(this.workbookName, child, this, position, callback).invokeAsync();
    }

    public void getContent(WmiWorkbookCallback<byte[]> callback) {
    		// Fetches the raw bytes of this node's content asynchronously.
    		new WmiGetWorkbookModelContents(this.workbookName, this.model.getId(), false, callback).invokeAsync();
    }

    public void getContentAsFile(WmiWorkbookCallback<String> callback) {
    		// Asynchronous; the result is delivered as a String through the callback.
    		new WmiGetWorkbookModelContentsAsFile(this.workbookName, this.model.getId(), callback).invokeAsync();
    }
    
    public void setContent(byte[] content, WmiWorkbookCallback<Void> callback) {
    		new WmiSetWorkbookModelContents(this.workbookName, this.model.getId(), content, callback).invokeAsync();
    }

    public void setContent(String filePath, WmiWorkbookCallback<Void> callback) {
        new WmiSetWorkbookModelContentsFromFile(this.workbookName, this.model.getId(), filePath, callback).invokeAsync();
    }

    public void setDirty(boolean isDirty, WmiWorkbookCallback<Void> callback) {
    		new WmiSetWorkbookModelIsDirty(this.workbookName, this.model.getId(), isDirty, callback).invokeAsync();
    }
    
    public void setSelectCommand(String command) {
        this.selectCommand = command;
    }
    
    public String getSelectCommand() {
        return this.selectCommand;
    }
    
    /**
     * Appends without a duplicate check.
     */
    public void addCommand(String command) {
        this.otherCommands.add(command);
    }
    
    public void removeCommand(String command) {
        // List.remove(Object) drops only the first matching entry, so a command added twice stays
        // listed once.
        this.otherCommands.remove(command);
    }
    
    public List<String> getOtherCommands() {
        // Read-only live view; later addCommand and removeCommand calls show through it.
        return Collections.unmodifiableList(this.otherCommands);
    }
    
    public List<String> getSupportedCommands() {
        // Builds a fresh copy each call and appends the select command only if absent. With other
        // commands [Open, Delete], select "Open" yields [Open, Delete], while select "Rename"
        // yields [Open, Delete, Rename].
        List<String> allCommands = new ArrayList<String>(this.otherCommands);
        
        String selectCommand = this.getSelectCommand();
        if (!allCommands.contains(selectCommand)) {
            allCommands.add(selectCommand);
        }
        
        return allCommands;
    }
    
    public boolean acceptsDrop(WmiExplorerNode potentialChild) {
        if (potentialChild == null){ 
            return false;
        } else {
        	// Walks from this node up the parent links and refuses if the candidate's id appears
        	// on the path. This stops a node from being dropped onto itself or into its own
        	// subtree, but only as far as the parent links are set.
        	for (WmiExplorerNode node = this; node != null; node = node.parentNode) {
        		if (node.getId() == potentialChild.getId()) {
        			return false;
        		}
        	}
        }

        // Once the path check passes, the decision comes only from the type pairing rule in
        // WmiNodeInfo.
        return WmiNodeInfo.canHaveChild(this.model.getModelType(), potentialChild.model.getModelType());
    }

	/**
     * Given a potential child node, returns this node if it accepts the
     * potential child; otherwise returns the first node among this and its
     * ancestors whose parent accepts the potential child. If there is no
     * such node, returns <code>null</code>.
     * @param potentialChild the node you would like to verify can be added
     * 						 as a child.
     * @return the matching node, or null if no such node exists
     */
    public WmiExplorerNode getAncestorForPotentialChild(WmiExplorerNode potentialChild) {
        if (potentialChild == null) {
            return null;
        }
        
        if (this.acceptsDrop(potentialChild)) {
            return this;
        }
        
        // Each step asks the parent of the current node, so the result is the child just below the
        // accepting ancestor. For example, with sheet under folder under workbook, if sheet and
        // folder both refuse and workbook accepts, the folder is returned.
        for (WmiExplorerNode node = this; 
           	node != null && node.getParentNode() != null; 
           	node = node.getParentNode()) {
        		if (node.getParentNode().acceptsDrop(potentialChild)) {
        			return node;
        		}
        }
        
        // Reached when the walk hits a node with no parent and no ancestor accepted.
        return null;
    }

    public static WmiExplorerNode nodeFactory(String workbookName, ModelType modelType) {
    		return nodeFactory(workbookName, modelType, "");
    }
    
    public static WmiExplorerNode nodeFactory(String workbookName, ModelType modelType, String name) {
    		// Default name is the empty string and default mode is BROWSER.
    		return nodeFactory(workbookName, modelType, name, Mode.BROWSER);
    }
    
    public static WmiExplorerNode nodeFactory(String workbookName, ModelType modelType, WmiConfigurableTreeNodeModel.Mode mode) {
			return nodeFactory(workbookName, modelType, "", mode);
    }
    
    public static WmiExplorerNode nodeFactory(String workbookName, ModelType modelType, String name, WmiConfigurableTreeNodeModel.Mode mode) {
        // Blocking creation in the workbook; a null result is returned as is, with no mode set.
        WmiExplorerNode childNode = new WmiNewWorkbookModel(workbookName, name, modelType).execute();

		if (childNode != null) {
    			childNode.setMode(mode);
		}
		
        return childNode;
    }

    /**
     * @param absolute whether to return an absolute URI
     */
    public String getURI(final boolean absolute) {
    		// Blocking query by this node's id.
    		return new WmiGetWorkbookModelURI(this.workbookName, this.model.getId(), absolute).execute();
    }
    
	/**
	 * Only changes the in-memory link used by the drop checks; nothing is sent to the workbook.
	 */
	public void setParentNode(WmiExplorerNode parent) {
		this.parentNode = parent;
	}
	
	/**
	 * Replaces the snapshot without persisting; later local reads use this model.
	 */
	public void setWorkbookModel(WorkbookModel model){
		this.model = model;
	}

	public Color getColor() {
		// Depends only on the workbook name, not on this node or its type.
		return WmiWorkbookUtil.WorkbookColorPicker.getColor(this.getWorkbookName());
	}
	
}
