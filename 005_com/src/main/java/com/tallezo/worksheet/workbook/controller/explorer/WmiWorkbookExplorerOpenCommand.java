/*
 * Opens the item behind an explorer node, choosing how by its model type. Code attachments open in
 * a code editor window, reusing one already open for the same attachment. Worksheets go through
 * openDocument, plain attachments are extracted and passed to the external opener, and image and
 * video attachments each appear in a new read-only worksheet. Code and plain attachments first
 * load the workbook when no view of it is open. openDocument climbs to the enclosing worksheet
 * node, activates an open view if one exists, and otherwise asks for a password before loading. A
 * nested listener writes edited code back to the attachment file.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.editor.WmiMapleCodeEditor;
import com.tallezo.worksheet.controller.edit.WmiCodeChangeListener;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;
import com.tallezo.worksheet.controller.edit.WmiEditorFrame;
import com.tallezo.worksheet.controller.edit.WmiLoginDialog;
import com.tallezo.worksheet.controller.file.WmiWorkbookFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookPasswordAuthenticated;
import com.tallezo.worksheet.workbook.commands.WmiOpenWorkbookAttachment;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerOpenCommand extends WmiWorkbookExplorerCommand
{
	public static final String COMMAND_NAME = "Explorer-Popup.Open";
    
    private static final long serialVersionUID = 0l;
    
    public WmiWorkbookExplorerOpenCommand()
    {
        super(COMMAND_NAME);
    }

	@Override
	public void doCommand(ActionEvent arg0) 
	{
		// The context menu invoker must be a TreePath ending in an explorer tree node. The
		// callback passed to open ignores the resulting view.
		WmiExplorerNode node = (WmiExplorerNode)((WmiExplorerTreeNode)((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent()).getUserObject();
		open(node, new WmiWorkbookCallback<WmiWorksheetView>() { @Override public void onResult(WmiWorksheetView result) {}});
	}
	
	public void open(WmiExplorerNode node, WmiWorkbookCallback<WmiWorksheetView> cb)
	{
		// A null node or a null model type does nothing, and types without a case fall to the
		// empty default.
		if(node != null && node.getModelType() != null)
		{
			switch(node.getModelType())
			{
			case MPLWB_MAPLEATTACHMENT:
				// All editor work runs inside this callback, so the editor opens only after the
				// workbook is loaded. If the workbook is already open, the callback runs at once.
				openWorkbookIfNotOpen(node.getWorkbookName(), new WmiWorkbookCallback<Void>(){@Override public void onResult(Void value)
				{
					WmiWorksheetView view = null;
					Long attachmentId = node.getId();
					String workbookName = node.getWorkbookName();
					String title = null;
					// Looking up by workbook name and attachment id keeps each attachment to one
					// editor window, which is brought to the front instead of opening a second
					// one.
					WmiEditorFrame existingDialog = WmiEditorFrame.getExistingDialog(workbookName, attachmentId, null);
					if(existingDialog != null)
					{
						// Restore the existing editor if it was minimized
						existingDialog.setExtendedState(existingDialog.getExtendedState() & ~Frame.ICONIFIED);
						existingDialog.setVisible(true);
					}
					else
					{
						WmiWorksheetModel defaultModel = WmiWorksheet.getInstance().getDefaultModel();
						// A null callback is passed, and execute returns the extracted file's path
						// directly. That file is then read as text in the platform default
						// charset.
						String filePath = new WmiOpenWorkbookAttachment(workbookName, node.getId(), null).execute();
						String code = null;
						try
						{
							code = new String(Files.readAllBytes(Paths.get(filePath)));
						}
						catch (IOException e)
						{
							// On a read failure, code stays null and the editor still opens, with
							// no initial text.
							WmiConsoleLog.error("Error reading Maple Code from file" + filePath);
						}
						// title is still null at this point, so the window is always titled with
						// the node's display name.
						if(title == null)
						{
							title = node.getDisplayName();
						}
						// view is null here, so the editor is not tied to a worksheet view. The
						// kernel id comes from the application's default model.
						WmiEditorFrame frame = new WmiMapleCodeEditor(title, defaultModel, view, new WmiWorkbookExplorerCodeChangeListener(), code, true, defaultModel.getKernelID(), workbookName, attachmentId, view);
						// Registering the frame here is paired with removeDialog in the listener's
						// release, which unregisters it when the editor goes away.
						WmiEditorFrame.addDialog(frame);
						frame.setVisible(true);
						frame.askForFocus();
					}
				}});
				break;
			case MPLWB_WORKSHEET:
				openDocument(node, cb);
				break;
			case MPLWB_ATTACHMENT:
				// The path arrives asynchronously through invokeAsync, and the file is opened on
				// the Swing event thread.
				openWorkbookIfNotOpen(node.getWorkbookName(), new WmiWorkbookCallback<Void>(){@Override public void onResult(Void value) { new WmiOpenWorkbookAttachment(node.getWorkbookName(), node.getId(), 
						new WmiWorkbookCallback<String>(){@Override public void onResult(String path) {
						SwingUtilities.invokeLater(()->
						{
							File f = new File(path);
							WmiWorkbookExplorerOpenExternalCommand.openFile(f);
						});
					}}).invokeAsync();}});
				break;
			case MPLWB_IMAGEATTACHMENT:
				// The image bytes arrive through a callback, so building the worksheet is moved
				// onto the Swing event thread.
				node.getContent(
						(bytes) -> SwingUtilities.invokeLater(()->
						{
							// Open a new worksheet, 
							WmiWorksheetView worksheet = WmiWorksheet.getInstance().getWorksheetManager().createWorksheet(true, false, true).getWorksheetView();
							WmiModel model = worksheet.getModel();
							
							// Set the worksheet's view name to the image name
							worksheet.setViewName(node.getDisplayName());
							// Linking the worksheet to its explorer node ties the new view to this
							// attachment.
							worksheet.setExplorerNode(node);
							
							// Set the worksheet's contents to the image and make the 
							// model read only
							((WmiWorksheetModel)model).documentSaved();
							// Refreshes the explorer palette after the new worksheet has been
							// linked to its node.
							refreshExplorerPalette();
							
							ByteArrayInputStream is = new ByteArrayInputStream(bytes);
							WmiWorksheetInsertImage command = new WmiWorksheetInsertImage();
							// The image is inserted only if the write lock is obtained. Otherwise
							// the worksheet stays empty and editable, and the finally block
							// releases the lock on every path once taken.
							if (WmiModelLock.writeLock(model, true))
							{
								final WmiWorksheetModel finalModel = (WmiWorksheetModel)model;
								try
								{
									command.insertImage(worksheet, is, "temp_reference", null);
									((WmiWorksheetModel)model).setReadOnly(true);							
									// documentSaved is called once before the insert and queued
									// again after it. This keeps the saved mark set after the
									// image has been added.
									SwingUtilities.invokeLater(finalModel::documentSaved);
									
								}
								catch (WmiNoReadAccessException readExcep)
								{
									WmiConsoleLog.debug("No read access to worksheet");
								}
								catch (WmiNoWriteAccessException writeExcep)
								{		
									WmiConsoleLog.debug("No write access to worksheet");
								}
								finally 
								{
									WmiModelLock.writeUnlock(model);
								}
							}	
						}));
						
					break;
					
			case MPLWB_VIDEOATTACHMENT:
				// The video is handed over as a file name rather than bytes, because the player
				// component is later given that name as its "file" property.
				node.getContentAsFile(new WmiWorkbookCallback<String>(){@Override public void onResult(String filename)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							// Open a new worksheet, 
							WmiWorksheetView worksheet = WmiWorksheet.getInstance().getWorksheetManager().createWorksheet(true, false, true).getWorksheetView();
							WmiModel model = worksheet.getModel();
							// A player view is made writable first so the component can be
							// inserted. The last locked block sets it read-only again.
							if(worksheet instanceof WmiPlayerWorksheetView)
							{
								((WmiPlayerWorksheetView) worksheet).setReadOnly(false);
							}
							
							// Set the worksheet's view name to the video name
							worksheet.setViewName(node.getDisplayName());
							worksheet.setExplorerNode(node);
							
							// Mark the new worksheet as saved
							((WmiWorksheetModel)model).documentSaved();
							refreshExplorerPalette();
	
							if (WmiModelLock.writeLock(model, true))
							{
								try
								{
									// The model is updated under the write lock, then the caret
									// moves to offset 0 before the component is inserted at the
									// position marker.
									model.update(null);
									worksheet.updatePosition(new WmiModelPosition(model, 0), 0);
								}
								catch (WmiNoReadAccessException | WmiNoUpdateAccessException e)
								{
									e.printStackTrace();
								}
								finally 
								{
									WmiModelLock.writeUnlock(model);
								}
							}
							WmiModel ecModel = null;
							// The video component is created by the document's addressable content
							// manager as type "EC-VideoPlayer". Without a manager, ecModel stays
							// null and no component is inserted.
							if(worksheet != null && model instanceof WmiMathDocumentModel)
							{
								WmiMathDocumentModel documentModel = (WmiMathDocumentModel)model;
								WmiAddressableContentManager contentManager = documentModel.getAddressableContentManager();
								if(contentManager != null)
								{
									ecModel = contentManager.createModel("EC-VideoPlayer");
								}
							}
							// The file name is wrapped in a string Dag and stored as the
							// component's "file" property, but only if the created model really is
							// a video player and its lock is taken.
							if(ecModel instanceof WmiECVideoPlayerModel && WmiModelLock.writeLock(ecModel, true))
							{
								try
								{
									Dag dag = DagUtil.createStringDag(filename);
									((WmiECVideoPlayerModel)ecModel).setProperty("file", dag);
								}
								catch(WmiNoReadAccessException e)
								{
									WmiConsoleLog.debug("Could not read model");
								}
								catch(WmiNoWriteAccessException e)
								{
									WmiConsoleLog.debug("Could not write model");
								}
								finally
								{
									WmiModelLock.writeUnlock(ecModel);
								}
							}
							final WmiModel eModel = ecModel;
							WmiWorksheetInsertComponent insertComponent = new WmiWorksheetInsertComponent();
							// The component is inserted at the view's position marker while the
							// worksheet model is locked for writing.
							if(worksheet != null && eModel != null && insertComponent != null && WmiModelLock.writeLock(model, true))
							{
								try
								{
									insertComponent.insertComponentAtPosMarker(worksheet, eModel);
								}
								catch (WmiNoReadAccessException e)
								{
									e.printStackTrace();
								}
								catch (WmiNoWriteAccessException e)
								{
									e.printStackTrace();
								}
								finally
								{
									WmiModelLock.writeUnlock(model);
								}
							}
							// The final lock makes both the model and any player view read-only.
							// The saved mark is then queued once more.
							if (WmiModelLock.writeLock(model, true))
							{
								final WmiWorksheetModel finalModel = (WmiWorksheetModel)model;
								try
								{
									((WmiWorksheetModel)model).setReadOnly(true);							
									if(worksheet instanceof WmiPlayerWorksheetView)
									{
										((WmiPlayerWorksheetView) worksheet).setReadOnly(true);
									}
									SwingUtilities.invokeLater(finalModel::documentSaved);
								}
								finally 
								{
									WmiModelLock.writeUnlock(model);
								}
							}	
						}
					});
					
				}});
					break;
			default:
				break;
			}
		}
	}
	
	/**
	 * When no view of the workbook is open, its database path is looked up and the file loaded,
	 * with cb passed to the loader. Otherwise cb is called at once with null.
	 */
	private void openWorkbookIfNotOpen(final String workbookName, final WmiWorkbookCallback<Void> cb)
    {
        if(WmiWorkbookUtil.getViewsForWorkbook(workbookName).isEmpty())
        {
        	final String path = new WmiGetWorkbookDatabase(workbookName).execute();
	        WmiWorksheetFileOpen.loadWorkbookFile(new File(path), cb);
        }
        else
        {
            cb.onResult(null);
        }
    }

	/**
	 * Walks from node through its parents to the nearest worksheet-type node, which may be the
	 * node itself. makeViewActiveInWorkbook then returns that worksheet's view or null when it is
	 * not open. The callback is called synchronously with the view and the worksheet node.
	 */
	public static void findDocumentIfAlreadyOpen(WmiExplorerNode node, WmiWorkbookCallback<WmiTuple<WmiWorksheetView,WmiExplorerNode>> cb)
	{
		Long currentNodeId = null;
		while( node != null && !WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET.equals(node.getModelType()))
		{
			if(currentNodeId == null)
			{
				currentNodeId = node.getId();
			}
			node = node.getParentNode();
		}
		
		String workbookName = node.getWorkbookName();
		WmiWorksheetView view = WmiWorkbookUtil.makeViewActiveInWorkbook(node.getId(), workbookName);
		cb.onResult(new WmiTuple<WmiWorksheetView, WmiExplorerNode>(view, node));
	}
	
	/**
	 * Returns "" when the node is not password locked, the prompted hash when the user logs in,
	 * and null when the user cancels. For example, with locked true and the workbook not yet
	 * authenticated, a dialog result of 0 stores the hash and the loop checks authentication
	 * again.
	 */
	public static String getPasswordHash(String workbookName, Long nodeId)
    {
        Boolean locked = new WmiGetWorkbookPasswordLock(workbookName, nodeId).execute();
        Boolean auth = (locked != null && locked) ? false : true;
        String passwordHash = "";
        
        // Parsed as locked == null ? false : (locked && !auth). A null or false lock skips the
        // loop entirely, because auth then starts true.
        while(locked == null ? false : locked && !auth){
            auth = new WmiIsWorkbookPasswordAuthenticated(workbookName).execute();
            if(!auth)
            {
                WmiLoginDialog dialog = new WmiLoginDialog(workbookName);
                int dialogResult = dialog.showDialog();
    
                // 0: password entered, 1: dialog canceled
                if(dialogResult == 0)
                {
                    passwordHash = dialog.getPasswordHash();
                }
                else if(dialogResult == 1)
                {
                    // A null return is how openDocument learns the prompt was canceled.
                    return null;
                }
            }
        }
       
       return passwordHash;
    }
	 /**
     * Provides an abstraction over opening Worksheets that are within workbooks.
     *
     * @param node the explorer node of the selected document within the database
     * @param cb receives the opened document, or null if the password prompt was canceled
     */
	public static void openDocument(final WmiExplorerNode node, final WmiWorkbookCallback<WmiWorksheetView> cb)
	{
		// Callback order matters here: the password check and the load happen only when the lookup
		// finds no open view.
		findDocumentIfAlreadyOpen(node, new WmiWorkbookCallback<WmiTuple<WmiWorksheetView,WmiExplorerNode>>() {
		    @Override
            public void onResult(WmiTuple<WmiWorksheetView, WmiExplorerNode> value) 
            {
		        WmiWorksheetView view = value.getFirst();
		         
		        if(view == null)
		        {
		        	// Any non-null hash, including "" for unlocked nodes, counts as authenticated.
		        	// The hash itself is not passed to the loader.
		        	String passHash = getPasswordHash(node.getWorkbookName(), node.getId());
		            boolean passAuth = passHash != null ? true : false;
		            if(passAuth)
		            {
		                // Once loading finishes, the callback receives the active worksheet's
		                // view, which is taken to be the one just loaded.
		                WmiWorkbookFileOpen.loadWorksheetFromWorkbook(node, null, new WmiWorkbookCallback<Void>(){@Override public void onResult(Void value) { cb.onResult(WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView()); }});
		            }
		            else
		            {
		                cb.onResult(null);
		            }
		        }
		        else
		        {
		            // The document is already open. Simply return that.
		            // No need to deserialize the document.
		            cb.onResult(view);
		        }
            }
		});
	}
	
	/**
	 * Opening explorer nodes is always available, so this is true.
	 */
	@Override
	public boolean isVisible() {
		return true;
	}
	
	
	/**
	 * Connects code editors opened from the explorer to their attachment. save writes the code
	 * back, release unregisters the window, and codeChanged and executeCode do nothing.
	 */
	private class WmiWorkbookExplorerCodeChangeListener implements WmiCodeChangeListener
    {
        @Override
        public void codeChanged(WmiCodeEditor wmiCodeEditor) {}
        
        @Override
        public void release(WmiCodeEditor wmiCodeEditor)
        {
            WmiEditorFrame.removeDialog(wmiCodeEditor);
            WmiWorksheetView docView = wmiCodeEditor.getDocumentView();
            if(docView != null)
            {
                docView.removeComponentCodeEditor(wmiCodeEditor);
            }
        }
        
        /**
         * Writes the editor text to the attachment's extracted file path in the platform default
         * charset. A write failure returns before editorSaved, so the editor stays unsaved. When
         * the model, id or workbook name is null, nothing is written, but the editor is still
         * marked saved.
         */
        private void saveToWorkbook(WmiCodeEditor wmiCodeEditor)
        {
            WmiWorksheetModel docModel = wmiCodeEditor.getDocumentModel();
            Long attach = wmiCodeEditor.getWorkbookId();
            if(docModel != null && attach != null)
            {
                String workbook = wmiCodeEditor.getWorkbookName();
                if(workbook != null)
                {
                    String filePath = new WmiOpenWorkbookAttachment(workbook, attach, null).execute();
                    try
                    {
                        Files.write(Paths.get(filePath), wmiCodeEditor.getCode().getBytes());
                    } catch (IOException e) 
                    {
                        WmiConsoleLog.error("Could not write to file " + filePath);
                        return;
                    }
                }
            }
            wmiCodeEditor.editorSaved();
        }
        
        @Override
        public void save(WmiCodeEditor wmiCodeEditor)
        {
            // A null editor is ignored, so saveToWorkbook always gets a non-null editor.
            if(wmiCodeEditor != null)
            {
                saveToWorkbook(wmiCodeEditor);
            }
        }        
        
        @Override
        public void executeCode(WmiCodeEditor wmiCodeEditor)
        {}
    }
}
