/*
 * Menu command that opens the find and replace dialog for the document view behind an action
 * event. When the view's position marker sits in a code region whose component is a
 * CodeScrollPane, the dialog searches that text area through a CodeSearchEngine and is registered
 * with the code view. Otherwise the dialog searches the whole view through a WmiTextFinder. No
 * dialog appears without an owning frame, and a missing view only beeps.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.components.editor.CodeSearchEngine;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Displays a dialog for find and replace.
 */
public class WmiFindReplaceText extends WmiWorksheetEditCommand {

	private static final long serialVersionUID = 0L;

	/**
	 * Name of the find and replace text command
	 */
	public static final String COMMAND_NAME = "Edit.FindText";

	/**
	 * Default constructor.
	 */
	public WmiFindReplaceText() {
		super(COMMAND_NAME);
	}

	/**
	 * Executes the command.
	 * 
	 * @param cmdEvt
	 *            The command event for this command.
	 */
	public void doCommand(ActionEvent cmdEvt) {
		WmiMathDocumentView view = getDocumentView(cmdEvt);

		if (view != null) {
			WmiFindReplaceDialog dialog = null;
			// A non-null result means the cursor is inside a code region, so the search covers
			// only that region.
			WmiECCodeView codeView = getCodeView(view);
            JFrame owner = WmiViewUtil.getContainingFrame(view);
            // Without a containing frame no dialog is created, and nothing is signaled.
            if (owner != null) {            
                if (codeView != null) {
                	// This can return null when the code view's component is not a CodeScrollPane;
                	// then no dialog is shown, and the code does not fall back to a document-wide
                	// dialog.
                	dialog = getFindReplaceCodeRegion(codeView, owner);
                } else {
                    dialog = new WmiFindReplaceDialog(owner, view);
                }

                if (dialog != null) { 
                	dialog.show();
                }
            }
            
		} else {
			// Audible signal that there is no document view to search.
			Toolkit.getDefaultToolkit().beep();
		}
	}

	@Override
	public boolean isEnabled(WmiView view) {
		// Enabled for any non-null view, including read-only ones; the dialog itself then disables
		// replacing.
		return view != null;
	}

	protected WmiECCodeView getCodeView(WmiMathDocumentView view) {
		WmiECCodeView codeView = null;
		// The code region is found from the position marker's view, so only a cursor placed
		// directly in a code view counts.
		WmiPositionMarker docViewCursor = view.getPositionMarker();
		if (docViewCursor != null
				&& docViewCursor.getView() instanceof WmiECCodeView) {
			codeView = (WmiECCodeView) docViewCursor.getView();
		}

		return codeView;
	}
	
	
	/*
	 * Creates a find and replace dialog that searches the text area of the given code region.
	 */
	protected WmiFindReplaceDialog getFindReplaceCodeRegion(WmiECCodeView codeView, JFrame owner)
	{
		WmiFindReplaceDialog dialog = null;
		if (codeView != null && owner != null) {
			JComponent codeComponent = codeView.getViewComponent();
			// Only a CodeScrollPane exposes the text area the CodeSearchEngine needs; any other
			// component yields null.
			if (codeComponent instanceof WmiECCodeView.CodeScrollPane) {
				WmiECCodeView.CodeScrollPane scrollPane = (WmiECCodeView.CodeScrollPane)codeComponent;
				CodeSearchEngine finder = new CodeSearchEngine(scrollPane.getTextArea());
				dialog = new WmiFindReplaceDialog(owner, finder);
		        
		        // The code view is told about the dialog after construction, so the dialog is
		        // already complete when it is registered.
		        codeView.addFindReplace(dialog);
			}
		}
		
		return dialog;
	}	
}
