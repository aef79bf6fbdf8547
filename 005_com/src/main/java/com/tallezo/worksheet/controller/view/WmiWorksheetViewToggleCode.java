/*
 * Expands or collapses the code panel of the selected code embedded component. Subclasses supply
 * the target state through getToggleSetting and the name passed along with it through getCommand.
 * isEnabled allows the command only when the component's current expanded state differs from that
 * target, so each subclass acts as one direction of the toggle.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;

public abstract class WmiWorksheetViewToggleCode extends WmiWorksheetViewCommand {

    
    private static final long serialVersionUID = -3528577526378291375L;

	public static final String COMMAND = "View.Toggle";

    /**
     * Used to register the command.
     */
    public WmiWorksheetViewToggleCode() {
        super(COMMAND);
    }
    
    /**
     * Used by subclasses to register commands with alternative names.
     * @param name name of command
     */
    public WmiWorksheetViewToggleCode(String name) {
        super(name);
    }
    
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		Object source = e.getSource();
		// Only events whose source is a view are handled; any other source is ignored.
		if (source instanceof WmiView){
			WmiView inputView = (WmiView)source;
			WmiMathDocumentView documentView = inputView.getDocumentView();
			WmiView componentView = WmiWorksheetEditComponentProperties.getSelectedComponent(documentView);
			// The instanceof check also rejects a null selection, so nothing changes when no code
			// component is selected.
			if (componentView instanceof WmiECCodeView){
				WmiECCodeModel model = (WmiECCodeModel) componentView.getModel();
				boolean expanded = getToggleSetting(); 
				model.setExpanded(expanded, getCommand());
				// After collapsing, focus moves back to the document view.
				if (!expanded) {
					documentView.requestFocusInWindow();
				}
			}
		}
	}
	
	protected abstract boolean getToggleSetting();
	protected abstract String getCommand();
	
	public boolean isEnabled(WmiView view){
		boolean isEnabled = false;
		if (view != null){
			WmiEmbeddedComponentView componentView = WmiWorksheetEditComponentProperties.getSelectedComponent(view.getDocumentView());
			if (componentView instanceof WmiECCodeView){
				WmiModel model = ((WmiECCodeView)componentView).getModel();
				if (model instanceof WmiECCodeModel){
					// The read lock guards isExpanded. If the lock cannot be acquired, the command
					// stays disabled.
					if (WmiModelLock.readLock(model, true)) {
						try{
							// For example, a collapsed component (false) with a subclass whose
							// target is true is enabled. The same subclass on an expanded
							// component is disabled.
							isEnabled = ((WmiECCodeModel)model).isExpanded() != getToggleSetting();
						} catch (WmiNoReadAccessException ex) {
							WmiErrorLog.log(ex);
						} finally {
							WmiModelLock.readUnlock(model);
						}
					}
				}
			}

		}
		return isEnabled;
	}
}
