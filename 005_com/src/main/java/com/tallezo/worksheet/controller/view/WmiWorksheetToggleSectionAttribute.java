/*
 * Toggles the draw-button flag of the section that encloses the caret in the active worksheet
 * window. doCommand gets that section from getSectionModel, which starts at the position marker's
 * view and, under a read lock, walks up to the first SECTION ancestor. It then flips drawButton
 * through setSectionDrawButton and updates the document. setSectionDrawButton ties isCollapsible
 * to drawButton and expands the section when the button is turned off. isSelected reports the
 * inverse of drawButton.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * This class is used to change the drawButton.
 */
public class WmiWorksheetToggleSectionAttribute extends WmiWorksheetViewCommand {

    public static final String COMMAND_NAME = "View.Section.DrawButton";


    /**
     * DrawButton command constructor.
     */
    public WmiWorksheetToggleSectionAttribute() {
        super(COMMAND_NAME);
    }


    /**
     * Lets the same toggle logic be registered under a different command name.
     */
    public WmiWorksheetToggleSectionAttribute(String commandName) {
        super(commandName);
    }


    /**
     * Does nothing when the caret is not inside a section, because getSectionModel then returns
     * null.
     */
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSectionModel sectionModel = getSectionModel();

        if(sectionModel != null) {
            // Example: drawButton true becomes false, so the section loses its button, stops being
            // collapsible and is expanded.
            boolean oldDrawButtonValue = sectionModel.getBooleanAttribute("drawButton");
            setSectionDrawButton(sectionModel, !oldDrawButtonValue);

            try {
                // An update failure is only logged; the attribute change made above is kept.
                sectionModel.getDocument().update(getResource(5));
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }


    /**
     * Static, so it can be called with any model; it does nothing unless the model is a
     * WmiSectionModel whose attribute set is a WmiSectionAttributeSet.
     */
    public static void setSectionDrawButton(WmiModel sectionModel, boolean enable) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if(sectionModel instanceof WmiSectionModel) {
            if(sectionModel.getAttributes() instanceof WmiSectionAttributeSet) {
                WmiSectionAttributeSet sectionStyle = (WmiSectionAttributeSet) sectionModel.getAttributes();
                sectionStyle.addAttribute("drawButton", enable);
                sectionStyle.addAttribute("isCollapsible", enable);
                // Turning the button off also clears collapsed, so the section is not left
                // collapsed once it has no button to expand it.
                if (!enable) {
                    sectionStyle.addAttribute("collapsed", false);
                } 
                // The edited set is passed back through setAttributes so the model takes the new
                // values.
                sectionModel.setAttributes(sectionStyle);
            }
        }
    }

    public int getType() {
        return 1;
    }


    /**
     * Enabled for every view, even when no section encloses the caret.
     */
    public boolean isEnabled(WmiView view) {
        return true;
    }


    public boolean isSelected() {
        // Defaults to true, so the command reads as selected whenever no section is found.
        boolean selected = true;
        WmiSectionModel sectionModel = getSectionModel();
        if (sectionModel != null) {
            // The drawButton is not enabled.  This property is reversed to make it consistent with the resource
            // so when the drawButton on the section is enabled the command is not selected.
            selected = !getBooleanAttributeValue(sectionModel, "drawButton");
        }

        return selected;
    }

    protected static boolean getBooleanAttributeValue(
            WmiSectionModel sectionModel, String attribute) {
        return sectionModel.getBooleanAttribute(attribute);
    }


    /**
     * Returns null if any link in the chain is missing: worksheet manager, active window, document
     * view, position marker, its view, or a read lock that cannot be obtained.
     */
    protected WmiSectionModel getSectionModel() {
        WmiSectionModel sectionModel = null;
        WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();

        if(worksheetManager != null) {
            WmiWorksheetWindow window = worksheetManager.getActiveWindow();
            if (window != null) {
                WmiMathDocumentView documentView = window.getWorksheetView();
                if (documentView != null) {
                    WmiPositionMarker currentPosition = documentView.getPositionMarker();
                    WmiView currentView = currentPosition != null ? currentPosition.getView() : null;
                    if(currentView != null && WmiModelLock.readLock(documentView.getModel(), true)) {
                        try {
                            // Look for the enclosing section
                            WmiCompositeModel currentGroup = WmiModelSearcher.findFirstAncestor(currentView.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
                            // The instanceof test also covers a null result when there is no
                            // enclosing section.
                            if(currentGroup instanceof WmiSectionModel) {
                                sectionModel = (WmiSectionModel)currentGroup;
                            }
                        } catch (WmiNoReadAccessException e) {
                            // A read failure is logged and the method falls through to return
                            // null.
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(documentView.getModel());
                        }
                    }
                }
            }
        }
        return sectionModel;
    }
}
