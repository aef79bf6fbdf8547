/*
 * Opens and tracks the editor window for a worksheet's startup code, and keeps the toolbar
 * button's icon in step with whether saved startup code exists. A request comes in through
 * doCommand, or directly through editStartupCode from an explorer node. editStartupCode either
 * reuses an open editor or reads the code from the document model or the workbook, then chooses
 * between the newer editor and the classic one by code size. The shared codeChangeListener writes
 * saved code back into the model's "startupcode" attribute and refreshes the icon. The button and
 * its two icons are created in createButton and read by the icon methods; until then they are
 * null.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.application.Launcher;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.editor.WmiMapleCodeEditor;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerOpenCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;

public class WmiWorksheetEditStartupCodeRegion extends WmiWorksheetEditCommand {

	private static final long serialVersionUID = 0L;
	public static final String COMMAND_NAME = "Edit.StartupCodeRegion";
	protected AbstractButton button;
	protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";
	protected static final String SAVE = "Save";

	protected static boolean isCheckSyntax = true;
	protected Icon noCodeIcon;
	protected Icon hasCodeIcon;

	private final static String HAS_CODE = "full";

	// Startup code longer than this (in a single chunk) is opened in the classic editor
	private static final int MAX_CHARS = 50000;

	/**
	 * One listener is shared by every newer-style editor this command opens. Its callbacks keep
	 * the model, the editor registry and the button icon in step with edits.
	 */
	private WmiCodeChangeListener codeChangeListener = new WmiCodeChangeListener() {
		@Override
		public void executeCode(WmiCodeEditor codeEditor) {
		}

		@Override
		public void codeChanged(WmiCodeEditor codeEditor) {
			// Any edit marks the document as changed. updateIcon then re-reads the model
			// attribute, which is set only on save, so the icon reflects saved code rather than
			// the editor's current text.
			if(codeEditor != null && codeEditor.getDocumentModel() != null)
				codeEditor.getDocumentModel().setDocumentChanged();
			updateIcon();
		}

		@Override
		public void save(WmiCodeEditor codeEditor) {
			String code = codeEditor.getCode();

			// A null code from the editor skips the save entirely, leaving both the attribute and
			// the editor state untouched.
			if (code != null) {
				WmiWorksheetModel model = codeEditor.getDocumentModel();
				// The attribute is written only if the write lock is obtained; otherwise the save
				// is dropped without notice. The finally block releases the lock even when update
				// throws.
				if (WmiModelLock.writeLock(model, true)) {
					try {
						// add our attribute to the document
						model.addAttribute("startupcode", code);

						// update commits the attribute change. editorSaved and setDocumentChanged
						// run only if it succeeds, because an exception jumps straight to the log.
						model.update(null);
						codeEditor.editorSaved();
						model.setDocumentChanged();
					} catch (WmiNoUpdateAccessException ex) {
						WmiErrorLog.log(ex);
					} catch (WmiNoWriteAccessException ex) {
						WmiErrorLog.log(ex);
					} finally {
						WmiModelLock.writeUnlock(model); 
					}
				}
			}
		}

		@Override
		public void release(WmiCodeEditor codeEditor) {
			// Removes the editor from the registry that getExistingDialog searches, so the next
			// request opens a fresh editor.
			WmiEditorFrame.removeDialog(codeEditor);
		}
	};

	protected WmiWorksheetEditStartupCodeRegion(String commandName) {
		super(commandName);
	}

	public WmiWorksheetEditStartupCodeRegion() {
		this(COMMAND_NAME);
	}

	/**
	 * fWksView may be null, in which case the code is read from the workbook given by name and id,
	 * and docNode supplies the title. fWksView and docNode must not both be null, because the
	 * title is built from one of them.
	 */
	public void  editStartupCode(String workbookName, Long workbookId, WmiExplorerNode docNode, WmiWorksheetView fWksView)  {
		WmiWorksheetModel worksheetModel = null;
		if(fWksView != null)
			worksheetModel = (WmiWorksheetModel) fWksView.getModel();

		WmiEditorFrame existingEditor = WmiEditorFrame.getExistingDialog(workbookName, workbookId, fWksView);
		if(existingEditor != null) {
			// Clearing the ICONIFIED bit restores a minimised editor but keeps any maximised
			// state. This brings the open editor back instead of creating a second one.
			existingEditor.setExtendedState(existingEditor.getExtendedState() & ~Frame.ICONIFIED);
			existingEditor.setVisible(true);
		} else {

			Object startupCodeAttribute = null;

			// Without a worksheet view the startup code is being edited through the explorer node,
			// so it is read from the workbook instead of the document model.
			if(worksheetModel == null) {
				// In this case the default model supplies the kernel id for the editor. The
				// contents come back as raw bytes and are decoded as UTF-8.
				worksheetModel = WmiWorksheet.getInstance().getDefaultModel();
				WmiGetWorkbookModelContents contentsCmd = new WmiGetWorkbookModelContents(workbookName, workbookId, false, null);
				byte[] contents = contentsCmd.execute();
				try {
					startupCodeAttribute = new String(contents, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					WmiConsoleLog.error("Unsupported encoding when getting startup code for worksheet");
				}
			}
			else if (WmiModelLock.readLock(worksheetModel, true)) {
				// If the read lock cannot be taken, the attribute stays null and the editor opens
				// with empty code.
				try {
					startupCodeAttribute = worksheetModel.getAttributes().getAttribute("startupcode");
				} catch (WmiNoReadAccessException e) {
					WmiConsoleLog.error("Could not get read lock when accessing the startup code");
				}
				finally {
					WmiModelLock.readUnlock(worksheetModel);
				}
			}

			// If we don't have start up code, edit an empty one
			String startupCode = "";
			// Anything other than a String, including a missing attribute or a failed decode,
			// falls back to empty code.
			if(startupCodeAttribute instanceof String){
				startupCode = (String) startupCodeAttribute;
			}

			// For example, with 120000 chars and split points at 40000 and 100000, the largest
			// chunk is 60000, which exceeds MAX_CHARS, so the user is warned and offered the
			// classic editor.
			boolean useClassicEditor = useClassicEditor(startupCode);
			if (useClassicEditor){
				WmiWorksheetMessageDialog dlg = new WmiWorksheetMessageDialog(DLG_RESOURCES);
				dlg.setTitle("StartupCode.WarnClassic.title");
				dlg.setMessage("StartupCode.WarnClassic.message");
				dlg.setMessageType(104);
				dlg.setOptionType(2);
				int choice = dlg.showDialog();
				// Only choice 3 from the warning dialog overrides the size check and opens the
				// newer editor anyway; any other answer keeps the classic editor.
				if (choice == 3) {
					useClassicEditor = false;
				}
			}

			WmiEditorFrame dlg;

			String dialogTitle;
			// The global Launcher.CODE_EDITOR_CLASSIC flag forces the classic editor whatever the
			// code size.
			if (!Launcher.CODE_EDITOR_CLASSIC && !useClassicEditor) {
				if(docNode != null)
					dialogTitle = getResource("StartupCode.title", new String[]{docNode.getDisplayName()});
				else
					dialogTitle = getResource("StartupCode.title", new String[]{fWksView.getViewName()});

				dlg = new WmiMapleCodeEditor(dialogTitle, worksheetModel, fWksView, codeChangeListener, startupCode, true, worksheetModel.getKernelID(), workbookName, workbookId, fWksView);
			}else {
				dlg = new WmiStartupCodeEditorClassic(worksheetModel, fWksView, this, startupCode, fWksView != null ? fWksView.getViewName() : docNode.getDisplayName(), worksheetModel.getKernelID(), workbookName, workbookId);
			}

			// Registering before showing lets getExistingDialog find this editor on the next
			// request; release removes it again.
			WmiEditorFrame.addDialog(dlg);

			addListener(dlg, fWksView, docNode);

			dlg.setVisible(true);
			dlg.askForFocus();

		}
	}

	/**
	 * Returns true only when code longer than MAX_CHARS cannot be cut into chunks of at most
	 * MAX_CHARS. Code of 50000 chars or fewer never selects the classic editor.
	 */
	protected static boolean useClassicEditor(String startupCode){
		boolean isClassic = false;
		if (startupCode.length() > MAX_CHARS){
			Vector<Integer> splitPoints = WmiInsertTokenCommand.getSplitPoints(startupCode);
			// No split points means the whole text is one chunk, and that chunk is already known
			// to exceed the limit.
			if (splitPoints.size() == 0){
				isClassic = true;
			}else{
				if (getMaxChunk(splitPoints) > MAX_CHARS){
					isClassic = true;
				}
			}
		}
		return isClassic;
	}

	/**
	 * Returns the largest gap between consecutive split points, counting from offset 0. For points
	 * 30000 and 80000 the gaps are 30000 and 50000, so it returns 50000; an empty vector gives 0.
	 */
	protected static int getMaxChunk(Vector<Integer> splitPoints){
		int maxChunk = 0, currentChunk = 0, currentLoc = 0, previousLoc = 0;
		Iterator i = splitPoints.iterator();
		while (i.hasNext()) {
			currentLoc = ((Integer) i.next()).intValue();
			currentChunk = currentLoc - previousLoc;
			if (currentChunk > maxChunk){
				maxChunk = currentChunk;
			}
			previousLoc = currentLoc;
		}
		return maxChunk;
	}

	@Override
	public void doCommand(final ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {


		// Without a worksheet view, the command does nothing.
		WmiWorksheetView fWksView = (WmiWorksheetView)getDocumentView(evt);
		if (fWksView != null) {
			WmiWorksheetModel worksheetModel = (WmiWorksheetModel) fWksView.getModel();

			String wbName = null;
			// The workbook id comes from the startup code child of the model's explorer node, and
			// the name is read from the node itself. Both stay null for a document with no
			// explorer node.
			Long wbId = getWorkbookId(worksheetModel);
			if(worksheetModel.getExplorerNode() != null)
				wbName = worksheetModel.getExplorerNode().getWorkbookName();
			editStartupCode(wbName, wbId, null, fWksView);

		}
	}

	/**
	 * Activating the editor makes its originating worksheet view active. With no view, the
	 * document is looked up from docNode, and if it is open, the first element handed back by the
	 * lookup is activated.
	 */
	protected void addListener(WmiEditorFrame dlg, final WmiWorksheetView fWksView, final WmiExplorerNode docNode){
		// this section keeps the frame you launched the dialog from active on the worksheet side
		dlg.addWindowListener(
				new WindowAdapter() {
					@Override
					public void windowActivated(WindowEvent e) {
						if(fWksView == null){
							WmiWorkbookExplorerOpenCommand.findDocumentIfAlreadyOpen(docNode, t -> makeViewActive(t.getFirst()));
						}else{
							makeViewActive(fWksView);
						}
					}
				}
				);
	}

	private void makeViewActive(WmiWorksheetView view){
		WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
		if((worksheetManager != null) && (view != null)){
			WmiWorksheetWindow window = worksheetManager.getWindowForView(view);
			window.setActiveView(view);
		}
	}

	@Override
	public int getType() {
		return 3;
	}

	/**
	 * Moves the button's text into the icon resource names. The text names the no-code icon, and
	 * the same text plus "full" names the has-code icon; both are loaded as SVG at the given size.
	 * The button then shows only an icon, starting with the no-code one.
	 */
	public AbstractButton createButton(int size, int type) {
		button = super.createButton(size, type);
		if(button != null) {
			String title = button.getText();
			button.setText(null);	
			String path = this.getResourceDirectory();
			noCodeIcon = WmiComponentUtil.getImageIconFromSVG(path, title, size);
			hasCodeIcon = WmiComponentUtil.getImageIconFromSVG(path, title+HAS_CODE, size);

			button.setIcon(noCodeIcon);
		}
		return button;
	}

	/**
	 * Always returns true if the view is not null.
	 * 
	 * @param view the document view whose context the command is requested for
	 * @return true if view is not null
	 */
	public boolean isEnabled(WmiView view) {
		return view != null;
	}

	/**
	 * Besides returning the answer, this updates the button icon through setIcon. A null view, a
	 * null model or a failed read lock counts as no code and shows the no-code icon.
	 */
	public boolean hasStartupCode(WmiMathDocumentView view) {
		boolean hasCode = false;
		WmiWorksheetModel model = null;

		if (view != null) {
			model = (WmiWorksheetModel) view.getModel();
		}

		if (view != null && model != null &&
				WmiModelLock.readLock(model, true)) {
			try {
				WmiAttributeSet attrSet = model.getAttributesForRead();
				if (attrSet != null) {
					hasCode = isStartupCode(attrSet.getAttribute("startupcode"));
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
		}
		setIcon(hasCode);
		return hasCode;
	}

	/**
	 * Checks the active worksheet's view, which is not necessarily the one an editor belongs to.
	 * hasStartupCode already sets the icon, and the branch below sets the same icon again.
	 */
	public void updateIcon(){
		WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
		if(window != null) {
			WmiWorksheetView worksheetView = window.getWorksheetView();
			if(worksheetView != null) {
				boolean hasCode = hasStartupCode(worksheetView);

				if( (hasCode == true) && (hasCodeIcon != null)) {
					button.setIcon(hasCodeIcon);
				}else if( (hasCode == false) && (noCodeIcon != null)) {
					button.setIcon(noCodeIcon);
				}
			}
		}
		return;
	}

	/**
	 * The view and button arguments are ignored; the active worksheet decides the icon.
	 */
	public void updateIcon(WmiMathDocumentView view, AbstractButton button){
		this.updateIcon();
	}

	/**
	 * Only a String with at least one non-whitespace character counts, so "  \n" is treated as no
	 * startup code.
	 */
	protected boolean isStartupCode(Object attribute) {
		boolean result = false;
		if (attribute instanceof String) {
			String code = (String)attribute;
			if (code.trim().length() >= 1) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * If the matching icon failed to load, or createButton has not run, the current icon is left
	 * as it is.
	 */
	protected void setIcon(boolean hasCode) {
		if (button != null) {
			if((hasCode == true) && (hasCodeIcon != null)) {
				button.setIcon(hasCodeIcon);
			}else if( (hasCode == false) && (noCodeIcon != null)) {
				button.setIcon(noCodeIcon);
			}
		}
	}

	/**
	 * Returns the id of the first explorer child whose model type is MPLWB_STARTUPCODE. Returns
	 * null when there is no model, node, children list or matching child. Setting NO_FILTERS
	 * changes the node's mode before its children are listed, and that change stays on the node.
	 */
	public static Long getWorkbookId(WmiWorksheetModel docModel){
		Long id = null;

		if (docModel != null) {
			WmiExplorerNode node = docModel.getExplorerNode();
			if (node != null) {  
				node.setMode(WmiConfigurableTreeNodeModel.Mode.NO_FILTERS);
				List<WmiExplorerNode> children = node.getChildren();
				if(children != null){
					for (WmiExplorerNode child :children) {
						Object type = child.getModelType();
						if(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_STARTUPCODE.equals(type)){
							id = child.getId();
							break;
						}
					}
				}
			}
		}
		return id;
	}


}
