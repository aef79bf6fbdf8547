/*
 * A popup list of completion candidates that keeps the shared popup-visible flag in step with its
 * own visibility. Picking a candidate strips the deprecated tag, replaces the typed prefix and
 * unregisters the popup. Typing another character instead hides the popup, inserts that character
 * and runs completion again.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;

import java.util.Vector;

public class WmiCommandPopup extends WmiPopupList {

    /**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 0L;

	private WmiTextView view;

    public WmiCommandPopup(WmiMathDocumentView docView, WmiTextView view, Vector<?> elements, int position, int prefixLength) {
        super(docView, elements, position, prefixLength);
        this.view = view;
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag is updated before the superclass shows or hides the popup.
        WmiWorksheetToolsCompleteCommand.setCommandPopupVisible(visible);
        super.setVisible(visible);
    }

    @Override
    protected void selectionFinalized() {
        super.selectionFinalized();
        String name = this.selection.toString();
        if (name.endsWith(WmiWorksheetEntityListCommand.DEPRECATED_TAG)) {
            // For example, a candidate of "foo" followed by the tag is inserted as "foo".
            name = name.substring(0, name.length() - WmiWorksheetEntityListCommand.DEPRECATED_TAG.length());
        }
        WmiWorksheetToolsCompleteCommand.insertCompletion(this.docView,
                this.view,
                position - prefixLength,
                prefixLength,
                name);
        // The popup is unregistered only after the chosen text has been inserted.
        WmiWorksheetToolsCompleteCommand.setPopupList(null);
    }

    @Override
    protected void updateCharacter(char updateChar) {
        setVisible(false);
        String watchString = String.valueOf(updateChar);
        // The character goes in at the end of the prefix and replaces nothing, so the next
        // completion sees a longer prefix.
        WmiWorksheetToolsCompleteCommand.insertCompletion(this.docView, this.view, position, watchString);
        WmiWorksheetToolsCompleteCommand.commandCompletion(this.docView, false);
    }
}
