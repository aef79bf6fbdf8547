package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * An action to toggle an attribute used by section collapsing to ensure that
 * newly created sections are going to be expanded or not - depending on the
 * attribute value.
 *
 */
public class WmiWorksheetToggleAutoExpand extends WmiWorksheetViewCommand {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "View.Sections.AutoExpandSections";
    /**
     * Used when a worksheet has no autoexpanding_sections attribute, and by isSelected() when the
     * main frame is not a worksheet frame.
     */
    private static final boolean DEFAULT_SELECTED_STATE = true;

    /**
     * Default constructor.
     */
    public WmiWorksheetToggleAutoExpand() {
        super(COMMAND_NAME);
    }


    /**
     * Toggle the state for the flag that keeps track of whether to auto-expand
     * new sections or not.
     */
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Reaches the document through the source's document view, so an event from any view
        // inside the document works.
        Object source = e.getSource();
        if (source instanceof WmiView) {
            WmiView workspaceView = (WmiView)source;
            WmiMathDocumentView docView = workspaceView.getDocumentView();

            if (docView != null) {
                WmiModel model = docView.getModel();

                if (model instanceof WmiMathDocumentModel) {
                    WmiMathDocumentModel docModel = (WmiMathDocumentModel) model;
                    toggleSelectionForDocument(docModel);
                }
            }
        }
    }


    /**
     * This style should always draw as a checkbox menu item.
     * @return <CODE>int</CODE> representing the type of menu item this command will draw.
     */
    @Override
    public int getType() {
        return 1;
    }


    /**
     * Determine whether this command should be enabled for this view.
     */
    @Override
    public boolean isEnabled(WmiView view) {
        // Enabled only for views that belong to a math document view.
        return view != null && view.getDocumentView() instanceof WmiMathDocumentView;
    }


    /**
     * Determine, by querying the active document, whether this command should be
     * drawn selected.
     */
    @Override
    public boolean isSelected() {
        // Keeps the default true only when the frame is not a worksheet frame. A worksheet frame
        // with no active view gives false, not the default.
        boolean isSelected = DEFAULT_SELECTED_STATE;

        JFrame windowFrame = WmiWorksheet.getWindowFrame();
        if (windowFrame instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow docFrame = (WmiWorksheetFrameWindow) windowFrame;
            isSelected = isSelected(docFrame.getActiveView());
        }

        return isSelected;
    }


    /**
     * Determine, by querying the view, whether this command should be
     * drawn selected.  It is drawn selected if the view's document has
     * auto-expanding sections turned on.
     */
    @Override
    public boolean isSelected(WmiMathDocumentView docView) {
        boolean selected = false;
        if (docView != null) {
            // Replaces the argument with its top-level document view, so a nested view reads the
            // same document setting.
            docView = docView.getDocumentView();
            if (docView != null) {
                WmiModel model = docView.getModel();
                if (model instanceof WmiMathDocumentModel) {
                    selected = isSelectedForDocument((WmiMathDocumentModel) model);
                }
            }
        }

        return selected;
    }


    ////// Helper functions //////



    /**
     * Toggle the auto-expand state for the given document.  If the worksheet model
     * does not already have the autoexpand attribute set, then it will add it and toggle
     * the value from the default state - true.
     *
     * @param docModel - the document model.
     */
    public void toggleSelectionForDocument(WmiMathDocumentModel docModel) {
        // A null model or a model that is not a worksheet model is left unchanged.
        if (docModel != null) {
            // Reads the current value first: an absent attribute counts as true, so the first
            // toggle writes "false".
            boolean newState = !isSelectedForDocument(docModel);
            if (docModel instanceof WmiWorksheetModel) {
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel) docModel;

                try {
                    // Add or set the value of this flag
                    worksheetModel.addAttribute("autoexpanding_sections", (newState) ? "true" : "false");

                    // Update the model so that the change takes effect.
                    worksheetModel.update(getResource(5));
                } catch (WmiNoWriteAccessException nwae) {
                    WmiErrorLog.log(nwae);
                } catch (WmiNoUpdateAccessException nuae) {
                    WmiErrorLog.log(nuae);
                }

            }

        }

    }


    /**
     * Determine if the auto expanded attribute is set to true for the given worksheet document.
     * If the attribute is absent, the default state (true) is used.
     *
     * @param docModel - the document to check whether the attribute is present.
     * @return true if auto-expanding sections are turned on for the document.
     */
    public static boolean isSelectedForDocument(WmiMathDocumentModel docModel) {
        // Static so code holding only a model can read the setting without a command instance.
        boolean isSelected = DEFAULT_SELECTED_STATE;
        if (docModel instanceof WmiWorksheetModel) {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel) docModel;

            try {
                // Make sure the model is locked.
                WmiModelLock.readLock(worksheetModel, true);
                WmiWorksheetAttributeSet set = (WmiWorksheetAttributeSet) worksheetModel.getAttributesForRead();

                if (set != null) {
                    Object attr = set.getAttribute("autoexpanding_sections");

                    if (attr != null) {
                        // Any value other than "true", ignoring case, reads as off: "TRUE" gives
                        // true, "yes" gives false.
                        isSelected = Boolean.parseBoolean(attr.toString());
                    }
                }
            } catch (WmiNoReadAccessException nuae) {
                WmiErrorLog.log(nuae);
            } finally {
                // Make sure the model is unlocked.
                WmiModelLock.readUnlock(worksheetModel);
            }
        }

        return isSelected;
    }
}
