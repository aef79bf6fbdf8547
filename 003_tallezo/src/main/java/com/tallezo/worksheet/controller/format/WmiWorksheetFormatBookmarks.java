/*
 * Edits bookmark names through a dialog and writes them to the document. execute takes the first
 * view collected from the event and lets BookmarkDialog fill a map from TextFieldModel to the new
 * name. It then sets each entry as that model's bookmark attribute and commits all of them as one
 * edit. canExecute only requires a view.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.TextFieldModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class WmiWorksheetFormatBookmarks extends WmiWorksheetFormatCommand {

    public WmiWorksheetFormatBookmarks() {
        super("Format.Bookmarks");
    }

    public void execute(final ActionEvent event) throws NoReadAccessException, NoWriteAccessException {

        ArrayList views = new ArrayList();
        collectViews(event, views);
        WmiView curView = null;
        if (!views.isEmpty()) {
            curView = (WmiView)views.get(0);
        }

        if (curView != null) {
            WmiMathDocumentView documentView = curView.getDocumentView();

            // Starts empty and the dialog puts entries into it; if the map is still empty
            // afterwards, nothing is written.
            HashMap bookmarks = new HashMap();
            BookmarkDialog dialog = new BookmarkDialog(curView, bookmarks);
            dialog.show();

            if (bookmarks.size() > 0) {
                // set the bookmark attribute for each entry in the map
                try {
                    // The owning document model receives the edit, while the attributes are set on
                    // each text field directly.
                    DocumentModel docModel = documentView.getModel().getOwner();
                    for (Iterator entries = bookmarks.keySet().iterator(); entries.hasNext(); ) {
                        TextFieldModel model = (TextFieldModel)entries.next();
                        String newValue = (String)bookmarks.get(model);
                        model.setAttribute("bookmark", newValue);
                    }
                    // A single edit after the loop applies all bookmark changes together; an
                    // update failure is reported.
                    docModel.applyEdit(getEditName(5));
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        } else {
            // Beeps when the event yields no view.
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public boolean canExecute(WmiView view) {
        boolean applicable = (view != null);
        return applicable;
    }
}
