/*
 * Menu command that edits the properties of the hyperlink enclosing the caret in a worksheet.
 * getWrapperModel climbs from the position marker's view to the nearest ancestor whose model
 * carries the hyperlink-wrapper tag. Both isEnabled and doCommand depend on it, so the command is
 * enabled only while the caret is inside a hyperlink. doCommand copies the link's full text and
 * its "linktarget" attribute into a WmiHyperlinkInfo and shows the properties dialog with content
 * editing turned off. It then writes that info back to the document.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatHyperlinkProperties extends WmiWorksheetFormatCommand 
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Format.Hyperlink.Properties"; //$NON-NLS-1$

    /**
     * Creates the hyperlink properties command.
     */
    public WmiWorksheetFormatHyperlinkProperties()
    {
        super(COMMAND_NAME);
    }

    /**
     * Returns null when there is no view, no position marker, no tagged ancestor, or the
     * ancestor's model is not a WmiHyperlinkWrapperModel.
     */
    protected WmiHyperlinkWrapperModel getWrapperModel(WmiMathDocumentView docView)
    {
        WmiHyperlinkWrapperModel hlwm = null;
        if (docView != null) {
            WmiPositionMarker pm = docView.getPositionMarker();
            if (pm != null) {
                WmiView pmView = pm.getView();
                // The search runs upward from the caret's view, so a caret nested anywhere inside
                // the link still finds the wrapper.
                WmiView hlView = WmiViewSearcher.findFirstAncestor(pmView, WmiViewSearcher.matchModelTag(
                    WmiWorksheetTag.HYPERLINK_WRAPPER));
                if (hlView != null) {
                    WmiModel mdl = hlView.getModel();
                    hlwm = mdl instanceof WmiHyperlinkWrapperModel ? (WmiHyperlinkWrapperModel) mdl : null;
                }
            }
        }

        return hlwm;
    }
    
    /**
     * Executes the command.
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView docView = getDocumentView(evt);
        if (docView != null) {
            WmiHyperlinkWrapperModel hlwm = getWrapperModel(docView);
            WmiHyperlinkInfo hlInfo = null;
            if (hlwm != null) {
                String visible = null;
                String target = null;
                WmiHyperlinkAttributeSet linkAttr = (WmiHyperlinkAttributeSet)hlwm.getAttributes();
                if (linkAttr != null) {
                    visible = hlwm.getAllText();
                    // A missing target attribute leaves target null, but the info is still built
                    // with the visible text.
                    Object targetObj = linkAttr.getAttribute("linktarget");
                    if (targetObj != null) {
                        target = targetObj.toString();
                    }
                    hlInfo = new WmiHyperlinkInfo(hlwm, visible, target);
                }
            }
            if (hlInfo != null) {
                WmiHyperlinkPropertiesDialog hlDlg = new WmiHyperlinkPropertiesDialog((WmiWorksheetView) docView, hlInfo);
                hlDlg.enableContentsEditors(false);
                hlDlg.show();
                // This runs after show returns and applies whatever the dialog left in hlInfo to
                // the document view.
                hlInfo.updateHyperlink(docView, getResource(5));
            }
        }
    }

    public boolean isEnabled(WmiView view)
    {
        boolean enabledNow = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                // The enabled state follows the caret and is true only when a hyperlink wrapper
                // encloses the current position.
                enabledNow = getWrapperModel(docView) != null;
            }
        }
        
        return enabledNow;
    }
}
