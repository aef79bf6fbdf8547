/*
 * Writes the edited text back to an annotation metatag and records the change for undo. On exit,
 * the metatag's annotationText attribute is replaced with the response area's text. An undoable
 * edit holding the old and new strings is then added to the document's undo manager as one grouped
 * step.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.worksheet.controller.format.WmiAnnotationDialog;

import java.awt.Frame;

public class WmiEditAnnotationDialog extends WmiAnnotationDialog {

	public WmiEditAnnotationDialog(Frame owner, WmiModel model, WmiMetatag metatag) {
		super(owner);
		this.model = model;
		this.tag = metatag;
	}
	
	public void setText(String txt) {
		responseArea.setText(txt);
	}
	
	public void dialogExit() {
        // The previous text is read before the change so undo can restore it.
        final String oldText = tag.getAttribute("annotationText");
        final String newText = responseArea.getText();
        tag.changeAttribute("annotationText", newText, true);
        
        WmiUndoableAnnoationEdit annotationEdit = new WmiUndoableAnnoationEdit(tag, oldText, newText);
        WmiUndoManager undoManager = model.getDocument().getUndoManager();
        // beginEdit, addEdit and endEdit group the change into a single undo step, labelled with
        // resource 5 of the Edit.Annotation command.
        undoManager.beginEdit(WmiCommand.getCommandProxy(WmiEditAnnotation.COMMAND_NAME).getResource(5));
        undoManager.addEdit(annotationEdit);
        undoManager.endEdit();
        
		// The dialog is disposed only after the change has been applied and recorded.
		dispose();
	}

	
	/**
	 * undo and redo each set annotationText directly to the stored string, passing the same flag
	 * that dialogExit uses.
	 */
	private static class WmiUndoableAnnoationEdit implements WmiUndoableEdit {

		private WmiMetatag tag;
		private String oldText;
		private String newText;
		
        protected WmiUndoableAnnoationEdit(WmiMetatag tag, String oldText, String newText) {
			this.tag = tag;
			this.oldText = oldText;
			this.newText = newText;
		}

		public void undo() throws WmiNoUpdateAccessException {
            tag.changeAttribute("annotationText", oldText, true);
		}
		
		public void redo() throws WmiNoUpdateAccessException {
            tag.changeAttribute("annotationText", newText, true);
		}
		
	}
	
	private static final long serialVersionUID = 0L;
	
	private WmiModel model;
	private WmiMetatag tag; 
}
