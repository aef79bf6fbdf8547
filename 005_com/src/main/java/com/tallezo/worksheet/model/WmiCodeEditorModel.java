package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;

/**
 * Worksheet model behind the code editor. It is always in editor mode, which cannot be switched,
 * and label and number resequencing do nothing.
 */
public class WmiCodeEditorModel extends WmiWorksheetModel {
    // Hold a link to the CodeEditor window that displays it. Allows
    // the codeEditor object to be refreshed when this model is modified.
    WmiCodeEditor parent = null;

    public boolean isEditorMode() {
        return true;
    }

    public boolean isEditorModeSwitchable() {
        return false;
    }

    protected void labelResequencing(WmiModel selected) {
    }

    protected void numberResequencing(WmiModel selected) {
    }

    // Whenever the model is updated, refresh the codeEditor from which this model was pulled
    public void update(String text) throws WmiNoUpdateAccessException {
        // Listeners are notified only after the base update, and only once setEditorFrame has
        // supplied a window.
        super.update(text);
        if (parent != null) {
            parent.notifyCodeChangeListeners();
        }
    }

    // Store a reference to the specified CodeEditor window in the model
    public void setEditorFrame(WmiCodeEditor owner) {
        parent = owner;
    }

}
