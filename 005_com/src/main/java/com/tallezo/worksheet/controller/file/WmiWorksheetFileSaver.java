/*
 * Lets the user choose a location and format for one or more worksheet views and writes them
 * there. The selected file filter alone decides the format code (0 standard, 1 classic, 12
 * workbook), which in turn picks the extension, the formatter and the save path.
 * processApprovedFile checks the target and calls save, which writes a standard or classic file
 * through a temporary file and renameFile, or pushes each view's XML into a workbook and then
 * saves that workbook. saveCompleted then refreshes the explorer, runs postSave and reports
 * errors, and save may shrink the shared view list to the one view it wrote.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiLongRunner;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookEncrypted;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbook;
import com.tallezo.worksheet.workbook.commands.WmiUpdateWorkbookModelXML;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.io.WmiWorkbookFormatter;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;

/**
 * Worksheet oriented file chooser. Allows the user to save the given
 * worksheet views as a file at a chosen location.
 */
public class WmiWorksheetFileSaver extends WmiWorksheetFileWriteCommand.WorksheetFileWriteChooser
{
	private static final long serialVersionUID = 0L;

	private static final String DESCRIPTION_WORKBOOK = "Maple Workbook";
	private static final String DESCRIPTION_STANDARD = "Maple Worksheet";
	private static final String DESCRIPTION_CLASSIC = "Maple Classic Worksheet";

	/**
	 * Each filter stays null until its add method runs; getCurrentFormat and setDefaultFilter
	 * compare the chooser's filter against these exact instances by reference.
	 */
	private WmiFileFilter workbookFilter = null;
	private WmiFileFilter classicFilter = null;
	private WmiFileFilter standardFilter = null;
	
	/**
	 * Views that save writes; save modifies this list in place, so after a standard or classic
	 * save it holds only the view that was written.
	 */
	private final List<WmiWorksheetView> viewsToSave;

	public WmiWorksheetFileSaver(List<WmiWorksheetView> views) {
		super("Save_As", null); //$NON-NLS-1$
		viewsToSave = views;
	}

	/**
	 * Runs only after a successful interactive save: it records the file in the recent list,
	 * remembers its directory, and gives each view up to the first null entry the new format, name
	 * and path before firing a change event.
	 */
	private void postSave(String selectedFilename) {
		WmiWorksheetFileMenu.updateMru(selectedFilename);

		File f = new File(selectedFilename);
		int format = getCurrentFormat();

		for( WmiWorksheetView viewToSave : viewsToSave ) {
			if( viewToSave == null ) {
				break;
			}
			viewToSave.setFileFormat(format);
			String name;
			// Workbook saves keep each view's own name, since several views share one workbook
			// file; the other formats name the view after the file.
			if( format == 12 ) {
				name = viewToSave.getViewName();
			}
			else {
				name = removeExtension(f.getName());
			}

			// Directory part of the chosen path, with its trailing separator: "dir/notes.mw" minus
			// "notes.mw" leaves "dir/".
			String path = selectedFilename.substring(0, selectedFilename.length() - f.getName().length());
			WmiWorksheet worksheet = WmiWorksheet.getInstance();
			WmiWorksheetProperties properties = worksheet.getProperties();
			if( properties != null ) {
				// saveAs reads this stored directory back to open the next dialog there.
				properties.setProperty("Files", "Save As", path, true);
				WmiAutosaveManager autosaveManager = worksheet.getAutosaveManager();
				if( autosaveManager != null ) {
					// The view's autosave backup is deleted now that it has been saved under its
					// new path.
					autosaveManager.deleteBackupFile(viewToSave);
				}
			}
			WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
			if( worksheetManager != null ) {
				worksheetManager.updateViewNameAndPath(viewToSave, name, f.getAbsolutePath());
			}
			WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(viewToSave, 3));
		}
	}

	/**
	 * Maps the selected filter to a format code by reference comparison; any filter other than the
	 * classic or workbook one, including the standard one, yields 0.
	 */
	private int getCurrentFormat() {
		int format = 0;
		
		if (this.getFileFilter() == classicFilter) {
			format = 1;
		} else if (this.getFileFilter() == workbookFilter) {
			format = 12;
		}
		return format;
	}

	/**
	 * Example: the classic filter gives code 1 and so "mws"; no match keeps the default "mw".
	 */
	private String getExtension() {
		int currentFormat = getCurrentFormat();
		String ext = "mw";
		if( currentFormat == 1 ) {
			ext = "mws";
		}
		else if( currentFormat == 12 ) {
			ext = "maple";
		}
		return ext;
	}
	
	/**
	 * Builds a fresh formatter for the current format; for standard and workbook formats a
	 * suppressed (silent) save uses rtable save mode 0 and a normal save mode 2. The workbook
	 * formatter is assigned to a WmiWorksheetFormatter variable, so it takes the same setting.
	 */
	private WmiExportFormatter getFormatter(boolean suppressed) {
		int currentFormat = getCurrentFormat();
		WmiHashedExportFormatter formatter = null;
		if( currentFormat == 1 ) {
			formatter = new WmiClassicWorksheetFormatter();
		}
		else if (currentFormat == 0) {
			WmiWorksheetFormatter filePrinter = new WmiWorksheetFormatter();
			filePrinter.enableRTableSave(suppressed 
                               ? 0 
                               : 2);
			formatter = filePrinter;
		}
		else {
			WmiWorksheetFormatter filePrinter = new WmiWorkbookFormatter();
			filePrinter.enableRTableSave(suppressed 
                               ? 0 
                               : 2);
			formatter = filePrinter;
		}
		return formatter;
	}
	
	/**
	 * Strips a known extension plus the one character before it, taken to be the dot: "notes.mw"
	 * has length 8, so 8 - 2 - 1 = 5 keeps "notes". Names without a known ending come back
	 * unchanged.
	 */
	private String removeExtension(String name) {
		if (name.endsWith("maple")) {
			name = name.substring(0, name.length() - "maple".length() - 1);
		} else if (name.endsWith("mw")) {
			name = name.substring(0, name.length() - "mw".length() - 1);
		} else if (name.endsWith("mws")) {
			name = name.substring(0, name.length() - "mws".length() - 1);
		}
		return name;
	}

    /**
     * Displays the file chooser, allowing the user to choose a file to save
     * the worksheet contents to.
     *
     * @param documentViewComponent  the top view component for this operation
     * @param filePath               the initial filepath
     *
     * @return true if the file was selected, false otherwise
     */
	protected boolean saveAs(Component documentViewComponent, String filePath) {
		WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
		// The dialog starts in the directory stored by the last successful save, when one is
		// stored and non-empty.
		if( properties != null ) {
		    String path = properties.getProperty("Files", "Save As", true);
            if( !(path == null || path.length() <= 0) ) {
                setCurrentDirectory(new File(path));
            }
		}

		// The proposed name is given without its extension; processApprovedFile appends the
		// extension of the chosen filter later.
		if( filePath != null ) {
			String path = removeExtension(filePath);
			File selectedFile = new File(path);
			setSelectedFile(selectedFile);
		}
		// Only the dialog result is returned; the write itself happens when the chooser processes
		// the approved file.
		return (showSaveDialog(documentViewComponent) == JFileChooser.APPROVE_OPTION);
	}

	/**
	 * Writes the views to filePath in the current format and returns whether that worked;
	 * silentMode suppresses dialogs, the classic warning and postSave. A non-null currentWorkbook
	 * names the only workbook the views may belong to, while null lets the first worksheet node
	 * set it. Several early returns skip saveCompleted and the kernel resync at the end.
	 */
	protected boolean save(String filePath, boolean silentMode, String currentWorkbook) {
		boolean success = false;
		
		WmiWorkbookClient newWorkbookClient = null;
		File targetFile = new File(filePath);
		WmiWorksheetFileSaveObserver observer = new WmiWorksheetFileSaveObserver();
	
		// An unwritable target sends an interactive save back to the chooser, with the first view
		// as the dialog parent; otherwise canWrite is asked again, now allowed to report the
		// problem unless silent.
		if (!canWrite(targetFile, false, false)) {
			if (!silentMode && viewsToSave != null && !viewsToSave.isEmpty() ) {
				WmiWorksheetView viewToSave = viewsToSave.get(0);
				if( viewToSave != null ) {
					return saveAs(viewToSave, filePath);
				}
			}
			return canWrite(targetFile, !silentMode, false);
		} else {
	
			EACH_VIEW_TO_SAVE:
			for( WmiWorksheetView viewToSave : viewsToSave ) {
				if( viewToSave == null ) {
					break EACH_VIEW_TO_SAVE;
				}
	
				// In an interactive classic save the user must confirm a warning; declining aborts
				// the whole save with false.
				if (!silentMode && getCurrentFormat() == 1) {
					if (displayClassicError() == false) {
						return false;
					}
				}
	
				WmiModel model = viewToSave.getModel();
				// The model stays read-locked for the whole write and the finally block releases
				// it; a view whose lock is refused is skipped without a message.
				if (WmiModelLock.readLock(model, true)) {
					boolean viewSaved = true;
					try {
						// Standard and classic formats write one file from the first view only,
						// and the loop breaks after it.
						if ((getCurrentFormat() == 1)
								|| (getCurrentFormat() == 0)) {
							try {
								// The write goes to "<target>.sav" first, and renameFile moves it
								// over the target only when writeToFile returned 0, so a failed
								// write does not touch the target.
								File tmpDestination = new File(filePath + ".sav");
								WmiFileWriter destination = new WmiFileWriter(tmpDestination);
		
								// Silent saves use a different rtable save mode.
								WmiExportFormatter formatter = getFormatter(silentMode);
		
								if( !silentMode ) {
									// Only interactive saves attach the observer, so a silent save
									// never reaches the observer-based error dialog in
									// saveCompleted.
									formatter.registerObserver(observer);
								}
								success = (WmiWorksheetFileWriteCommand.writeToFile(viewToSave.getModel(), formatter, destination) == 0);
								success = renameFile(success, filePath, tmpDestination);
							} catch (IOException e) {
							}
							// A view saved from a workbook into a standalone file is detached from
							// it: the kernel is told the workbook closed, the node is cleared, and
							// the workbook client is closed once no other view uses that workbook.
							WmiExplorerNode explorerNode = viewToSave.getExplorerNode();
							if (success) {
								if ((explorerNode != null)) {
									try {
										WmiWorkbookUtil.tellKernelWorkbookClosed(explorerNode.getWorkbookName(), viewToSave.getModel());
										viewToSave.setExplorerNode(null);
										List<?> viewsWithWorkbook = WmiWorkbookUtil.getViewsForWorkbook(explorerNode.getWorkbookName());
										if (viewsWithWorkbook == null || viewsWithWorkbook.isEmpty()) {
											WmiWorkbookClient.getInstance(explorerNode.getWorkbookName()).close();
										}
									} catch (WmiWorkbookClient.InstanceNotFoundException e) {
									}
								}
							}
							// The list is cut to this one view so that saveCompleted, postSave and
							// the kernel resync act only on what was written.
							viewsToSave.clear();
							viewsToSave.add(viewToSave);
							break EACH_VIEW_TO_SAVE;
						} else {
							WmiExplorerNode explorerNode = viewToSave.getExplorerNode();
							// A lone view with no workbook node gets a new workbook at the target
							// path, holding a root, a workbook node and a worksheet node, and the
							// view is attached to that worksheet node.
							if (explorerNode == null && viewsToSave.size() == 1) {
								String name = removeExtension(targetFile.getName());
								String uri = targetFile.getAbsolutePath();
								int block = 0;
								// Client names must be unique; on a clash a counter is appended to
								// the path, "x.maple", then "x.maple0", "x.maple1" and so on,
								// until newInstance succeeds.
								while (newWorkbookClient == null) {
									try {
										newWorkbookClient = WmiWorkbookClient.newInstance(uri);
									} catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException instEx) {
										uri = targetFile.getAbsolutePath() + block++;
									}
								}
								WmiExplorerNode explorerRoot = WmiExplorerNode.nodeFactory(newWorkbookClient.getName(),
										WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
								WmiExplorerNode explorerWorkbook = WmiExplorerNode.nodeFactory(newWorkbookClient.getName(),
										WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK, name);
								WmiAddWorkbookModelChild command = new WmiAddWorkbookModelChild(newWorkbookClient.getName(),
										explorerRoot, explorerWorkbook, Long.valueOf(0), null);
								// The workbook node returned by execute becomes the parent of the
								// worksheet node added next.
								WmiExplorerNode newNode = command.execute();
		
								WmiExplorerNode explorerWorksheet = WmiExplorerNode.nodeFactory(newWorkbookClient.getName(),
										WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET, name);
								command = new WmiAddWorkbookModelChild(newWorkbookClient.getName(), newNode, explorerWorksheet,
										Long.valueOf(0), null);
								newNode = command.execute();
		
								viewToSave.setExplorerNode(newNode);
								explorerNode = newNode;
							}
		
							// Only views attached to a worksheet node can be saved in workbook
							// format; any other view makes the save return false.
							if ((explorerNode != null)
									&& WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET.equals(explorerNode.getModelType())) {
		
								// All views must belong to one workbook: the first view sets
								// currentWorkbook, and a view from another workbook aborts with
								// false.
								if( currentWorkbook == null ) {
									currentWorkbook = explorerNode.getWorkbookName();
								} else if( !currentWorkbook.equals(explorerNode.getWorkbookName()) ) {
									viewSaved = false;
									return viewSaved;
								}
		
								// The view is serialized with a non-suppressed formatter, and the
								// XML replaces the content of its worksheet node.
								StringWriter xml = new StringWriter();
								WmiWorksheetFileWriteCommand.writeToFile(viewToSave.getModel(), getFormatter(false), xml);
								// The map acts as a flag that the error callback can set from
								// inside the lambda; key 0 records whether the error dialog was
								// shown.
								Map<Integer, Boolean> onError = new HashMap<Integer, Boolean>();
								onError.put(0, false);
								WmiUpdateWorkbookModelXML command = new WmiUpdateWorkbookModelXML(explorerNode.getWorkbookName(), xml.toString(), Long.valueOf(explorerNode.getId()),
										null, (exception) -> {
												WmiMessageDialog errorDialog = new WmiMessageDialog(getResourcePath());
												errorDialog.setTitle("File_Save");
												errorDialog.setMessage("Workbook_Save_Problem", exception);
												errorDialog.setMessageType(102);
												errorDialog.setVisible(true);
												onError.put(0, true);
										});
								command.execute();
		
								Boolean errOccurred = onError.get(0);
								if( errOccurred != null && errOccurred ) {
									viewSaved = false;
									return viewSaved;
								} else {
									// A workbook created by this call names the view after the
									// target file.
									if( newWorkbookClient != null ) {
										viewToSave.setViewName(removeExtension(targetFile.getName()));
									}
								}
		
							} else {
								viewSaved = false;
								return viewSaved;
							}
		
						}
					} catch (WmiNoReadAccessException nrae) {
						viewSaved = false;
						return viewSaved;
					} finally {
						// When a view fails, a workbook created by this call is closed again and
						// the view detached, so the failure leaves no half-built workbook
						// attached.
						if (!viewSaved && newWorkbookClient != null) {
							viewToSave.setExplorerNode(null);
							newWorkbookClient.close();
						}
						WmiModelLock.readUnlock(model);
					}
				}
			}
			// A non-null currentWorkbook means the workbook path ran; the kernels are told each
			// view's workbook is closed while it is saved and opened again afterwards.
			if( currentWorkbook != null ) {
				for( WmiWorksheetView worksheetView : viewsToSave ) {
					if( worksheetView != null ) {
						WmiWorkbookUtil.tellKernelWorkbookClosed(worksheetView.getExplorerNode().getWorkbookName(), worksheetView.getModel());
					}
				}
	
				success = saveWorkbook(currentWorkbook, targetFile);
	
				for( WmiWorksheetView worksheetView : viewsToSave ) {
					if( worksheetView != null ) {
						WmiWorkbookUtil.tellKernelWorkbookOpened(worksheetView.getExplorerNode().getWorkbookName(), worksheetView.getModel());
					}
				}
			}
		}
		
		// Reached after both branches finish normally, including a failed write, so the user still
		// sees the error dialog.
		saveCompleted(filePath, observer, silentMode, success);
		
		// resync kernels
		for( WmiWorksheetView worksheetView : viewsToSave ) {
			if( worksheetView != null ) {
				WmiModel model = worksheetView.getModel();
		
				KernelProxy proxy = KernelProxy.getInstance();
		    	if (model instanceof WmiWorksheetModel) {
		    		// Each worksheet's kernel evaluates a sync command after the save, whether or
		    		// not the save succeeded.
		    		proxy.evaluate(((WmiWorksheetModel) model).getKernelID(), ((WmiWorksheetModel) model).getKernelListener(), "Security:-Sync();"); //$NON-NLS-1$
		    	}
			}
		}
		
		return success;
	}
	
	/**
	 * Saves the active window's attachments and then the workbook to targetFile; a null or false
	 * result from the save command returns false.
	 */
	private boolean saveWorkbook(String workbookName, File targetFile) {
		// Save the workbook attachments.
		WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow();
		if (activeWindow != null) {
		    activeWindow.saveWorkbookAttachments(workbookName, targetFile.getAbsolutePath(), activeWindow.getFrameWindow());
		} else {
		    WmiConsoleLog.error("Could not save attachments");
		}
		
		// The encryption state is read before and after the save.
		Boolean oldEncrypted = new WmiIsWorkbookEncrypted(workbookName).execute();
		Boolean success = new WmiSaveWorkbook(workbookName, targetFile.getAbsolutePath(),
				null, (exception) -> {
						WmiMessageDialog errorDialog = new WmiMessageDialog(getResourcePath());
						errorDialog.setTitle("File_Save");
						errorDialog.setMessage("Workbook_Save_Problem", exception);
						errorDialog.setMessageType(102);
						errorDialog.setVisible(true);
				}).execute();
	
		// A null result from the save command counts as failure.
		if (null == success) {
			success = false;
		}

		if (success) {
			Boolean newEncrypted = new WmiIsWorkbookEncrypted(workbookName).execute();
			// if the encryption state changed, clear the kernels' session caches
			if (null != oldEncrypted
					&& null != newEncrypted
					&& oldEncrypted != newEncrypted) {
				
				// Backslashes in the database path are doubled before it is passed to each
				// kernel's session-cache clear, e.g. "C:\a" becomes "C:\\a".
				String path = new WmiGetWorkbookDatabase(workbookName).execute();
				path = path.replace("\\", "\\\\");
				WmiLongRunner.Installer.iterateOverKernels(-1, "_UIUtils:-ClearSessionCache", path);
			}
		}
		return success;
	}

	/**
	 * The explorer palette is refreshed on every outcome; the error dialog appears when the
	 * observer saw an error, or when an interactive save failed.
	 */
	private void saveCompleted(String selectedFilename, WmiWorksheetFileSaveObserver observer, boolean silentMode, boolean savedSuccessfully) {
		WmiWorkbookExplorerCommand.refreshExplorerPalette();

		if( !silentMode && savedSuccessfully ) {
			postSave(selectedFilename);
		}

		boolean errOccurred = false;
		if (observer != null && observer.observedError()) {
			errOccurred = true;
		}

		if( (errOccurred || (!silentMode && !savedSuccessfully)) ) {
			WmiWorksheetMessageDialog errorDialog = new WmiWorksheetMessageDialog(getResourcePath());
			errorDialog.setTitle("File_Save");
			errorDialog.setMessage("Save_Problem");
			errorDialog.setMessageType(102);
			errorDialog.show();
		}
	}

	// move the temporary file to the target path on success
	protected synchronized static boolean renameFile( boolean success, String filePath, File tmpDestination) {
		if( success ) {
			File targetFile = new File(filePath);
			try {
				boolean deleted = true;
				// The old target is deleted first, so the rename does not depend on how the
				// platform treats an existing destination.
				if (targetFile.exists()) {
					deleted = targetFile.delete();
				}
                success = tmpDestination.renameTo(new File(filePath));
                // If the rename fails but the target still exists, the temporary file is copied
                // over it character by character and then deleted; a missing target is only
                // logged, with the delete result, and success stays false.
                if( !success ) {
                	if (targetFile.exists()) {
						try {
							FileReader in = new FileReader(tmpDestination);
							FileWriter out = new FileWriter(targetFile);
							int ch;
							while( (ch = in.read()) != -1 ) {
								out.write(ch);
							}
							in.close();
							out.close();
							tmpDestination.delete();
							success = true;
						} catch (FileNotFoundException e) {
							WmiErrorLog.log(e);
						} catch (IOException e) {
							WmiErrorLog.log(e);
						}                			
                	} else {
                		WmiErrorLog.log(new Exception("File deleted " + deleted));
                	}
                }
			} catch(SecurityException ex) {
				WmiErrorLog.log(ex);
			} catch (NullPointerException np) {
				WmiErrorLog.log(np);
			}
		}
		return success;
	}

	/**
	 * Registers the filter with the chooser and, when requested, selects it so that
	 * getCurrentFormat returns its code.
	 */
	private void addFilter(WmiFileFilter filter, boolean makeDefault) {
		this.addChoosableFileFilter(filter);
		if (makeDefault) {
			this.setFileFilter(filter);
		}
	}

	protected void addClassicFilter(boolean makeDefault) {
		classicFilter = new WmiFileFilter("mws", DESCRIPTION_CLASSIC);
		this.addFilter(classicFilter, makeDefault);
	}

	protected void addStandardFilter(boolean makeDefault) {
		standardFilter = new WmiFileFilter("mw", DESCRIPTION_STANDARD);
		this.addFilter(standardFilter, makeDefault);
	}

	protected void addWorkbookFilter(boolean makeDefault) {
		workbookFilter = new WmiFileFilter("maple", DESCRIPTION_WORKBOOK);
		this.addFilter(workbookFilter, makeDefault);
	}

	/**
	 * Selects the filter for a format code, and any other code leaves the selection unchanged; the
	 * matching add method must have run first, or a null filter is set.
	 */
	public void setDefaultFilter(int format) {
		switch (format) {
			case 1 : {
				this.setFileFilter(classicFilter);
				break;
			}
			case 0 : {
				this.setFileFilter(standardFilter);
				break;
			}
			case 12 : {
				this.setFileFilter(workbookFilter);
				break;
			}
			default : {
			}
		}
	}

	/**
	 * Save the worksheet to the specified file.
	 * 
	 * @param  file  the file into which the worksheet should be saved
	 * 
	 * @return true if the file was saved or there was nothing to save
	 */
	@Override
	protected boolean processApprovedFile(File file) {
		// A null or empty view list means there is nothing to save, so the file is accepted as is.
		if( viewsToSave != null && !viewsToSave.isEmpty() ) {
			WmiWorksheetView master = viewsToSave.get(0);
			String viewsFilePath = master.getViewFilePath();
			String originalFileName = file.getPath();

			// The extension of the chosen format is appended unless the file already is the master
			// view's own file.
			if (viewsFilePath == null || !viewsFilePath.equals(file.getAbsolutePath())) {
				file = appendExtension(file, getExtension());
			}
			String modifiedFilename = file.getPath();
			boolean showErrorDialog = true;
			boolean saveSuccess = true;
			// An open file may only be overwritten by one of the views being saved.
			boolean fileAlreadyOpen = WmiWorksheet.getInstance().getWorksheetManager().isFileOpen(file.getAbsolutePath());
			if(fileAlreadyOpen){
				for (WmiWorksheetView view : viewsToSave) {
					if (file.getAbsoluteFile().toString().equals(view.getViewFilePath())) {
						fileAlreadyOpen = false;
						break;
					}
				}

			}
			if( !fileAlreadyOpen ) {
				// on the Mac, no error dialog when no extension had to be appended
				if( RuntimePlatform.isMac() && originalFileName.equals(modifiedFilename) ) {
					showErrorDialog = false;
				}

				// A failed write check returns false without calling save.
				saveSuccess = canWrite(file, true, showErrorDialog);
				if( saveSuccess ) {
					saveSuccess = save(file.getAbsolutePath(), false, null);
				}
			} else {
				showFileAlreadyOpenDialog();
				return false;
			}
			return saveSuccess;
			
		}

		// If viewsToSave is empty there is nothing to do, so we consider the file approved.
		return true;
	}

	/**
	 * Shows the classic-format warning with option type 1 and returns true only when the first
	 * option (0) is chosen.
	 */
	private boolean displayClassicError() {
		WmiWorksheetMessageDialog classicWarning = new WmiWorksheetMessageDialog(WmiWorksheetFileWriteChooser.RESOURCES);
		classicWarning.setTitle("File_Save");
		classicWarning.setMessage("Classic_Save");
		classicWarning.setMessageType(105);
		classicWarning.setOptionType(1);
		return (classicWarning.showDialog() == 0);
	}
}
