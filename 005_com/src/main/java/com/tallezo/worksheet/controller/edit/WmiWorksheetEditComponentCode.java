/*
 * Opens, saves and runs the code that the selected embedded component keeps under one handler
 * action, with subclasses supplying only the action name through getAction. doCommand either
 * brings forward an editor already open for the same component and action, or loads the handler's
 * text, falling back to its code and then to a default snippet, and opens a new editor. It
 * registers that editor in three places: the editor frame registry, codeEditorModels and the
 * worksheet view. The editor gets this command as an argument, and the later calls codeChanged,
 * save, executeCode and release find the component through codeEditorModels, so release must undo
 * all three registrations.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.editor.WmiMapleCodeEditor;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertyNameMap;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;

abstract public class WmiWorksheetEditComponentCode extends WmiWorksheetEditComponentProperties implements WmiCodeChangeListener
{
    private static final long serialVersionUID = 1L;
    
    /**
     * This map is used to keep track of which WmiEmbeddedComponentModel corresponds
     * with the code editors that are opened through this command class.
     */
    protected HashMap<WmiCodeEditor, WmiEmbeddedComponentModel> codeEditorModels = new HashMap<WmiCodeEditor, WmiEmbeddedComponentModel>();
    
	public WmiWorksheetEditComponentCode(String commandName)
	{
		super(commandName);
	}
	
	/**
	 * @return true if the selected embedded component supports the action of this command
	 */
	public boolean isEnabled( WmiView view )
	{
		// Stays false when there is no view, no component at the position marker, or the component
		// does not list this command's action.
		boolean action = false;
		if (view != null) {
			WmiMathDocumentView docView = view.getDocumentView();
			WmiEmbeddedComponentView ecView = getSelectedComponent(docView);
			if (ecView != null) {
				action = hasAction((WmiEmbeddedComponentModel)ecView.getModel());
			}
		}
		return action;
	}
	
	/**
	 * Scans the component's action names for one equal to getAction. A null array gives false; for
	 * example, actions {"click-event-handler", "content-event-handler"} with action
	 * "content-event-handler" match on the second entry.
	 */
	protected boolean hasAction( WmiEmbeddedComponentModel ecModel ) {
		boolean supportsAction = false;
		String actions[] = ecModel.getActions();
		if (actions != null) {
			for (String action : actions) {
				if (action.equals( getAction())) {
					supportsAction = true;
					break;
				}
			}
		}
		return supportsAction;
	}

	public void doCommand( ActionEvent ae ) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathDocumentView docView = getDocumentView(ae);
		if (docView instanceof WmiWorksheetView) {
			WmiWorksheetView worksheetView = (WmiWorksheetView)docView;
			WmiEmbeddedComponentView ecView = getSelectedComponent(worksheetView);
			// The key is a two-element list holding the component view and the action name; list
			// equality compares the elements, so the same component and action yield an equal key
			// and find the same editor again.
			ArrayList<Object> key = new ArrayList<Object>();
			key.add(ecView);
			key.add(getAction());
			if (ecView != null) {
				WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel)ecView.getModel();
				WmiEditorFrame dialog = WmiEditorFrame.getExistingDialog(null, null, key);
				if (dialog != null) {
					dialog.setVisible(true);
					dialog.askForFocus();
				} else {
					String code = "";
					final String actionID = getAction();
					// With a null action name no editor is opened.
					if (actionID != null) {
						// Stored text is preferred, then stored code, then the DOCUMENTATION
						// snippet; null and empty strings both fall through to the next source.
						code = ecModel.getText(actionID);
						if (code == null || code.isEmpty()) {
							code = ecModel.getCode(actionID);
							if (code == null || code.isEmpty()) {
								// if there is no code, provide the default documentation snippet
								code = WmiWorksheetEditComponentProperties.DOCUMENTATION;
							}
						}
						WmiWorksheetModel worksheetModel = (WmiWorksheetModel)ecModel.getDocument();
						WmiCodeEditor codeEditor = null;
						String title = getTitle(ecModel);
						codeEditor = new WmiMapleCodeEditor(title, worksheetModel, worksheetView, this, code, worksheetModel.getKernelID(), null, null, key);
						codeEditor.setVisible(true);
						codeEditor.askForFocus();
						// Each of these three registrations has a matching removal in release.
						WmiEditorFrame.addDialog(codeEditor);
						codeEditorModels.put(codeEditor, ecModel);
						worksheetView.addComponentCodeEditor(codeEditor);
					}
				}
			}
		}
	}
	
	/**
	 * Builds the editor title from the component ID, a space and the edit label of the action,
	 * such as "Button0 " followed by that label.
	 */
	public String getTitle( WmiEmbeddedComponentModel ecModel ) throws WmiNoReadAccessException {
		return getTitle(ecModel, getAction());
	}
	
	public static String getTitle( WmiEmbeddedComponentModel ecModel, String action) throws WmiNoReadAccessException {
		return ecModel.getComponentID() + " " + WmiECPropertyNameMap.getEditLabel(action);
	}

	/**
	 * Only flags the document as changed; the edited code reaches the model only through save.
	 */
	public void codeChanged(WmiCodeEditor codeEditor) 
	{
		WmiWorksheetModel updateDocModel = codeEditor.getDocumentModel();
		if (updateDocModel != null) {
			updateDocModel.setDocumentChanged();
		}
	}
	
	/**
	 * Undoes the three registrations made in doCommand; the worksheet view step is skipped when
	 * the editor has no view.
	 */
	public void release(WmiCodeEditor codeEditor) 
	{
		WmiEditorFrame.removeDialog(codeEditor);
		codeEditorModels.remove(codeEditor);
		WmiWorksheetView worksheetView = codeEditor.getDocumentView();
		if (worksheetView != null) {
			worksheetView.removeComponentCodeEditor(codeEditor);
		}
	}

	public void save(WmiCodeEditor codeEditor) 
	{
		// Does nothing for a null editor, an editor with no mapped component, or when the write
		// lock is not granted.
		if (codeEditor != null) {
			String code = codeEditor.getCode();
			WmiWorksheetModel docModel = codeEditor.getDocumentModel();
			WmiEmbeddedComponentModel ecModel = getEmbeddedComponentModel(codeEditor);
			if (ecModel != null) {
				if (WmiModelLock.writeLock(docModel, true) == true) {
					try {
						ecModel.setCode(getAction(), code);
						// there is a special case to handle the clickActionCode update
						if (ecModel instanceof WmiECPlotModel && 
							"click-event-handler".equals(getAction())) {
							((WmiECPlotModel)ecModel).setClickActionCode(code);
						}
						// Commits the model change; where the properties editor passes an undo
						// name, null is passed here.
						docModel.update(null);
						// Reached only when update succeeds, so after a logged exception the
						// editor is not marked as saved.
						codeEditor.editorSaved();
						docModel.setDocumentChanged();
					} catch (WmiNoUpdateAccessException e) {
						WmiErrorLog.log(e);
					} catch (WmiNoWriteAccessException e) {
						WmiErrorLog.log(e);
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.writeUnlock(docModel);
					}
				}
			}
		}
	}

	/**
	 * Runs the editor's current text, saved or not, through the component while holding a read
	 * lock on the component model.
	 */
	public void executeCode(WmiCodeEditor codeEditor) 
	{
		WmiEmbeddedComponentModel ecModel = getEmbeddedComponentModel(codeEditor);
		String cmd = codeEditor.getCode();
		if (WmiModelLock.readLock(ecModel, true) == true) {
			try {
				ecModel.executeCommand(cmd);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(ecModel);
			}
		}
	}

	/**
	 * Returns null for an editor not opened by this command or already released.
	 */
	protected WmiEmbeddedComponentModel getEmbeddedComponentModel( WmiCodeEditor codeEditor ) {
		return codeEditorModels.get(codeEditor);
	}
	
	/**
	 * Every subclass has to give us the action name that it handles.
	 * 
	 * @return the action name handled by this command
	 */
	abstract public String getAction();
}
