/*
 * Shared base for commands that open a new worksheet window. The newWindow overloads fill in
 * defaults and call one full version, which works in this order: create the window through the
 * worksheet manager, empty its model, apply attributes and the user profile, load styles, place
 * the caret at offset 0, set the default zoom, announce the view, clear undo and saved state, and
 * then run autoexecute if allowed. When an explorer node is given, the new document is also added
 * to that node's workbook as a worksheet node. Once both async callbacks have returned, its
 * serialized content is stored, the node is marked clean, and then the node is selected and
 * renamed.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiUserProfileFormatter;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelContents;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public abstract class WmiWorksheetFileNew extends WmiWorksheetFileCommand {

	private static final long serialVersionUID = 1L;

	/**
	 * These two command names are looked up later by name, for autoexecute after creation and for
	 * renaming the new workbook node.
	 */
	protected WmiWorksheetFileNew(String name) {
		super(name);
		addQueueableCommand("Edit.Execute.RepeatAutoexecute");
		addQueueableCommand("Explorer-Popup.Rename");
	}

	/**
	 * Shorter overloads supply these defaults: hidden false, readOnly false, isSaveable true,
	 * isGUIScriptEnabled false, no selected node and parent id 0.
	 */
	protected static WmiWorksheetWindow newWindow(boolean replaceable,
			boolean docTypeChoosable, WmiWorksheetAttributeSet attrs) {
		return newWindow(replaceable, docTypeChoosable, attrs, false);
	}

	protected static WmiWorksheetWindow newWindow(boolean replaceable,
			boolean docTypeChoosable, WmiWorksheetAttributeSet attrs,
			boolean hidden) {
		return newWindow(replaceable, docTypeChoosable, attrs, hidden, false);
	}

	protected static WmiWorksheetWindow newWindow(boolean replaceable,
			boolean docTypeChoosable, WmiWorksheetAttributeSet attrs,
			boolean hidden, boolean readOnly) {
		return newWindow(replaceable, docTypeChoosable, attrs, hidden,
				readOnly, true, false);
	}

	protected static WmiWorksheetWindow newWindow(boolean replaceable,
			boolean docTypeChoosable, WmiWorksheetAttributeSet attrs,
			boolean hidden, boolean readOnly, boolean isSaveable,
			boolean isGUIScriptEnabled) {
		return newWindow(replaceable, docTypeChoosable, attrs, hidden,
				readOnly, isSaveable, isGUIScriptEnabled, null, 0L);
	}

	protected static WmiWorksheetWindow newWindow(boolean replaceable,
			boolean docTypeChoosable, WmiWorksheetAttributeSet attrs,
			boolean hidden, boolean readOnly, boolean isSaveable,
			boolean isGUIScriptEnabled, WmiExplorerNode selectedNode,
			long parentNodeId) {
		WmiWorksheetManager mgr = WmiWorksheet.getInstance().getWorksheetManager();

		if (!replaceable) {
			mgr.releaseReplaceableWorksheet();
		}

		WmiWorksheetWindow newWorksheet = null;
		boolean outsideOnly = false;
		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

		if (props != null) {
			// "MDIOnOpenAndNew" defaults to true, and its negation is passed to createWorksheet.
			// When props is null, outsideOnly stays false and true is passed.
			outsideOnly = props.getPropertyAsBoolean(
					"Options", "MDIOnOpenAndNew", false,
					true);
		}
		String workbookModelId = null;
		if (selectedNode != null) {
			// The workbook name is passed to createWorksheet and later to
			// tellKernelWorkbookOpened.
			workbookModelId = selectedNode.getWorkbookName();
		}
		newWorksheet = mgr.createWorksheet(docTypeChoosable, !outsideOnly, true,
				hidden, readOnly, isSaveable, workbookModelId);

		if (newWorksheet != null) {
			WmiWorksheetView view = newWorksheet.getWorksheetView();
			WmiWorksheetModel model = newWorksheet
					.getWorksheetModel();

			// Every model change below happens under one write lock that is released in finally.
			// If the lock is not obtained, the model is left as created.
			if (model != null && WmiModelLock.writeLock(model, true)) {
				try {
					model.setLicensed(isSaveable);

					int childCount = model.getChildCount();
					// Removes any existing children so the new document starts empty.
					if (childCount != 0) {
						model.removeChildren(0, childCount);
					}
					// The user profile named in "DefaultUserProfile" is merged into attrs before
					// attrs is set on the model.
					WmiUserProfileFormatter.applyUserProfile(props.getProperty(
							"Worksheets", "DefaultUserProfile", false), attrs);

					model.setAttributes(attrs);

					// Styles are loaded after the attributes are set, and update then applies the
					// changes.
					WmiWorksheetFileOpen.loadStyleDefinitions(
							new WmiWorksheetParser(), model);
					model.update(null);
				} catch (WmiNoReadAccessException | WmiNoUpdateAccessException
						| WmiModelIndexOutOfBoundsException | WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(model);
				}
			}

			if (model != null && view != null) {
				// Set the initial location so that the Q+ will start in the
				// correct position. The insertion
				// of an initial input command will then move us to the correct
				// location.
				try {
					WmiModelLock.readLock(model, true);
					// Places the position at offset 0 of the model under a read lock.
					view.updatePosition(new WmiModelPosition(model, 0), 0);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(model);
				}
			}

			// Uses 100 when "Default Zoom" is unset.
			int defaultZoom = props.getPropertyAsInt(
					"Options", "Default Zoom", false,
					100);

			if (WmiModelLock.writeLock(model, true)) {
				try {
					view.setZoomFactor(defaultZoom);
				} catch (WmiNoWriteAccessException | WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(model);
				}
			}

			WmiWorksheet.getInstance().fireWorksheetEvent(
					new WmiWorksheetChangeEvent(view, 1));

			// Flushing undo and marking the document saved and autosaved means the setup edits
			// can't be undone and the new document starts unmodified.
			model.getUndoManager().flush();
			model.documentSaved();
			model.documentAutosaved();

			// Run the autoexecute command last.
			WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute");
			// Runs only if GUI scripts are enabled for this window and the command exists and is
			// enabled.
			if (isGUIScriptEnabled && cmd != null && cmd.isEnabled()) {
				cmd.actionPerformed(new ActionEvent(newWorksheet, 0, cmd.getName()));
			}

			if(selectedNode != null) {
				newWorksheet(selectedNode, parentNodeId, view, (node)-> {});
				WmiWorkbookUtil.tellKernelWorkbookOpened(workbookModelId, view.getModel());
			}
		}

		return newWorksheet;
	}
	
	/**
	 * Static synchronized, so calls are serialized on the class. The assert is only checked when
	 * assertions are enabled.
	 */
	public static synchronized void newWorksheet(WmiExplorerNode parent, long parentId, WmiWorksheetView docView, WmiWorkbookCallback<Void> callback) {
		String title = docView.getViewName();
		assert (parent != null);
		addDocumentToParent(parent, parentId, docView, title, callback);
	}
	
	private static void addDocumentToParent(final WmiExplorerNode parent, long parentId, final WmiWorksheetView docView, String title, WmiWorkbookCallback<Void> callback) {
		final WmiExplorerNode addedNode = WmiExplorerNode.nodeFactory(parent.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET, title);
		final WmiWorksheetWindow newWindow = WmiWorksheet.getInstance().getActiveWorksheet();
		// Update the active window's title to match the new view
		if (newWindow instanceof WmiWorksheetFrameWindow) {
			((WmiWorksheetFrameWindow)newWindow).setTitle(WmiWorksheetFrameWindow.createWindowTitleForView(docView));
		}
		
		//This is a new file. Set the format for a workbook worksheet.
		docView.setFileFormat(12);
		File parentFile = new File(parent.getWorkbookName());
		//If parent has a valid parent workbook file path it will be passed forward to worksheet view. 
		if(parentFile.exists() && parentFile.getName().endsWith("maple")) {
			docView.setViewFilePath(parent.getWorkbookName());
		}
		
		// Single-entry maps under key 0 act as changeable holders for the lambdas. The two
		// callbacks may arrive in either order, and content is written only when the tree has
		// loaded and the node is known. If the child callback comes first, it sees false and waits
		// for the tree callback. If the tree callback comes first, it sees a null node and the
		// child callback then proceeds.
		final Map<Integer, Boolean> treeLoadedMap = new HashMap<Integer, Boolean>();
		final Map<Integer, WmiExplorerNode> childAddedMap = new HashMap<Integer, WmiExplorerNode>();
		treeLoadedMap.put(0, false);
		// Add a new workbook to the selected node
		new WmiAddWorkbookModelChild(parent.getWorkbookName(), parent, addedNode, parentId, node -> {
			childAddedMap.put(0, node);
			setContentOfNodeAfterTreeLoaded(treeLoadedMap.get(0), node, docView, callback);
		}, null, new WmiExplorerChangedCallback<Long>() {
			@Override
			public void onResult(Long result) {
				treeLoadedMap.put(0, true);
				setContentOfNodeAfterTreeLoaded(true, childAddedMap.get(0), docView, callback);
			}
		}).invokeAsync();

	}
		
	/**
	 * The explorer node is set whenever both conditions hold, but content is written only when the
	 * model is a WmiMathDocumentModel.
	 */
	private static void setContentOfNodeAfterTreeLoaded(boolean isTreeLoaded, WmiExplorerNode node, WmiWorksheetView docView, WmiWorkbookCallback<Void> callback) {
		if(isTreeLoaded && node != null) {
			docView.setExplorerNode(node);
			if (docView.getModel() instanceof WmiMathDocumentModel) {
				setContentOfNode(node, docView, callback);
			}
		}
	}
	
	/**
	 * Serializes the document under a read lock into a string. If the lock is not obtained, the
	 * string stays empty and empty contents are sent.
	 */
	private static void setContentOfNode(final WmiExplorerNode node, final WmiWorksheetView docView, WmiWorkbookCallback<Void> callback) {
		final WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();
		final StringWriter out = new StringWriter();
		final WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();

		if (WmiModelLock.readLock(doc, true)) {
			try {
				WmiWorksheetFileWriteCommand.writeToFile(doc, formatter, out);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(doc);
			}
		}

		// getBytes uses the platform default charset. The caller's callback runs on the result of
		// storing the contents. The changed callback then clears the dirty flag, and once that
		// finishes it selects the node and starts a rename.
		new WmiSetWorkbookModelContents(node.getWorkbookName(), node.getId(), out.toString().getBytes(), (result) -> { callback.onResult(null); }, null, new WmiExplorerChangedCallback<Long>() {
				@Override
				public void onResult(Long result) {
					// Set isDirty = false since we've wmi-saved the content
					new WmiSetWorkbookModelIsDirty(node.getWorkbookName(), node.getId(), false, null, null, new WmiExplorerChangedCallback<Long>() {
						@Override
						public void onResult(Long result) {
							// select the new node and start renaming it
							WmiWorkbookExplorerCommand.getTree().selectNodeById(node.getId());
							WmiCommand cmd = WmiCommand.getCommandProxy("Explorer-Popup.Rename");
							if (cmd != null && cmd.isEnabled()) {
								cmd.actionPerformed(new ActionEvent("source", 0, cmd.getName()));
							}
						}
					} ).execute();
				}
		} ).invokeAsync();
		
	}

	/**
	 * Determine if the command should be enabled based on the current context.
	 * By default, this function always returns true, but sub-classes can
	 * override this function to determine enablement dynamically.
	 * 
	 * @param view
	 *            The current view (passed in from the Registry command)
	 * @return True if the command is enabled, false if not.
	 */
	public boolean isEnabled(WmiView view) {
		return true;
	}

	// Shows the quick help popup in the new window if it is enabled for new
	// documents.
	protected static void showKeyboardPopupIfNecessary(WmiWorksheetWindow newWorksheet) {
		if (WmiQuickHelp.isShowNewDoc()) {
			WmiWorksheetView view = newWorksheet.getWorksheetView();
			view.createQuickHelpPopup().showPopup();
			view.requestFocusInWindow();
		}
	}

}
