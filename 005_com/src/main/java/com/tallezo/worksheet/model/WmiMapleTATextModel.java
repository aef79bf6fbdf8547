/*
 * Holds two child models and picks one to present: an authoring text at index 0 and an assignment
 * math model at index 1. The choice depends on whether the document's worksheet view is in
 * assignment mode. The constructor styles the authoring text and appends both children in that
 * order, and the getters, getCurrentModel and setAssignmentModel all rely on those fixed
 * positions. Any request to remove one or more children instead detaches this whole node from its
 * parent, so removal never splits the pair.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class WmiMapleTATextModel extends WmiAbstractArrayCompositeModel {

    /**
     * <code>WmiMapleTATextModel</code> constructor
     *
     */
    public WmiMapleTATextModel(WmiMathDocumentModel document, WmiTextModel authoringModel, WmiMathModel assignmentModel) {
        super(document);
        try {
            // The authoring text is styled before it is appended. A write-access failure is logged
            // rather than thrown, so construction itself never fails on it.
            authoringModel.addAttribute("foreground", "[0,128,128]");
            authoringModel.addAttribute("bold", "true");
            this.appendChild(authoringModel);
            this.appendChild(assignmentModel);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public WmiTextModel getAuthoringModel() throws WmiNoReadAccessException {
        // Relies on the constructor's order: index 0 holds the authoring text and index 1 the
        // assignment model. Placing children at other positions would make these casts fail.
        return (WmiTextModel)getChild(0);
    }

    public WmiMathModel getAssignmentModel() throws WmiNoReadAccessException {
        return (WmiMathModel)getChild(1);
    }

    /**
     * Returns null when there is no worksheet instance or no worksheet manager. If a manager
     * exists but has no view for this document, the authoring model is returned. The document must
     * be a WmiWorksheetModel for the cast to succeed.
     */
    public WmiModel getCurrentModel() {
        WmiModel modelToReturn = null;
        try {
            WmiWorksheet worksheetInstance = WmiWorksheet.getInstance();
            if (worksheetInstance != null) {
                WmiWorksheetManager worksheetManager = worksheetInstance.getWorksheetManager();
                if (worksheetManager != null) {
                    WmiWorksheetView view = worksheetManager.getViewForModel((WmiWorksheetModel)getDocument());
                    if (view != null && view.isMapleTAAssignmentMode()) {
                        modelToReturn = getAssignmentModel();
                    } else {
                        modelToReturn = getAuthoringModel();
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }

        return modelToReturn;
    }

    public void setAssignmentModel(WmiMathModel assignmentModel) {
        try {
            // Index 1 is the assignment slot set up by the constructor. Failures are logged and
            // not passed on to the caller.
            this.replaceChild(assignmentModel, 1);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.MAPLETA_TEXT;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        // Both children must be visible, so one hidden child hides the whole pair.
        return getAuthoringModel().isVisible() && getAssignmentModel().isVisible();
    }

    /**
     * The index is ignored: whatever child is named, this node is removed from its parent. Nothing
     * happens if the parent no longer lists it, because indexOf then returns a negative value.
     */
    public void removeChild(int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // removing a child removes this whole node from its parent
        try {
            WmiCompositeModel parentModel = getParent();
            if (parentModel.indexOf(this) >= 0) {
                parentModel.removeChild(parentModel.indexOf(this));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Behaves like the index form: the given child is never consulted.
     */
    public void removeChild(WmiModel child) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // removing a child removes this whole node from its parent
        try {
            WmiCompositeModel parentModel = getParent();
            if (parentModel.indexOf(this) >= 0) {
                parentModel.removeChild(parentModel.indexOf(this));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * The range is ignored in the same way, and the whole node is removed.
     */
    public void removeChildren(int startIndex, int endIndex) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // removing children removes this whole node from its parent
        try {
            WmiCompositeModel parentModel = getParent();
            if (parentModel.indexOf(this) >= 0) {
                parentModel.removeChild(parentModel.indexOf(this));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
}
