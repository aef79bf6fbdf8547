/*
 * Opens the bookmarks dialog for the first view found in the action event, then applies what it
 * reports. Each text field key in the returned map gets its new value stored as its "bookmark"
 * attribute. A single document update then commits all of these changes. When the event yields no
 * view, the command only beeps.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WmiWorksheetFormatBookmarks extends WmiWorksheetFormatCommand
{
    public static final String COMMAND_NAME = "Format.Bookmarks";


    public WmiWorksheetFormatBookmarks()
    {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        List views = new ArrayList();
        getViews(e, views);
        WmiView view = null;
        if (!views.isEmpty()) {
            // Only the first collected view is used; any further views are ignored.
            view = (WmiView) views.get(0);
        }

        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            HashMap oldBookmarkMap = new HashMap(); // The dialog fills this with each changed field and its new bookmark
            new WmiBookmarksDialog(view, oldBookmarkMap).show();
            // An empty map means no bookmark changed, so no attribute is set and no update is
            // issued.
            if (oldBookmarkMap.size() > 0) {

                try {
                    WmiMathDocumentModel doc = (docView.getModel()).getDocument();

                    Set oldBookmarkSet = oldBookmarkMap.keySet();
                    for (Iterator iter = oldBookmarkSet.iterator(); iter.hasNext();) {
                        // Keys must be text field models; any other key type would throw a
                        // ClassCastException here.
                        WmiTextFieldModel field = (WmiTextFieldModel) iter.next();
                        Object newBookmark = oldBookmarkMap.get(field);

                        field.addAttribute("bookmark", newBookmark);
                    }

                    // The update runs once, after every field has its attribute set, so all
                    // changes commit together.
                    doc.update(getResource(5));

                } catch (WmiNoUpdateAccessException ex) {
                    // A refused update is logged rather than rethrown, and the attributes already
                    // set on the fields are left in place.
                    WmiErrorLog.log(ex);
                }
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }

    }

    public boolean isEnabled(WmiView protectionView)
    {
        // The command is enabled whenever a protection view exists, independent of any bookmark
        // state.
        return protectionView != null;
    }

}
