package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.format.WmiHyperlinkPropertiesDialog;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * A command for displaying the insert hyperlink dialog
 */
public class WmiWorksheetInsertHyperlink extends WmiWorksheetInsertCommand {
    
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Insert.Hyperlink"; //$NON-NLS-1$
    
    
    
    /**
     * A new hyperlink may not be placed inside an existing hyperlink or inside math.
     */
    private static final WmiModelTag[] INVALID_ANCESTORS = {WmiWorksheetTag.HYPERLINK_WRAPPER, WmiModelTag.MATH};
    
    /**
     * Create the insert hyperlink command.
     */
    public WmiWorksheetInsertHyperlink() {
        super(COMMAND_NAME);
        // The convert command, which doCommand falls back to, is registered as queueable with this
        // one.
        addQueueableCommand("Format.ConvertTo.Hyperlink");
    }

    
    
    /**
     * Invoke the hyperlink dialog
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        WmiMathDocumentView documentView = getDocumentView(evt);

        // Inserting takes priority. Converting is tried only when inserting is not possible.
        if (canInsertHyperlink(documentView)) {
            if (documentView != null) {
                
                // If there is a selection, get its text and put that in the dialog as the visible text.
                WmiHyperlinkInfo info = new WmiHyperlinkInfo();
                WmiSelection sel = documentView.getSelection();
                if (sel != null) {
                    WmiModel startModel = sel.getStartModel();
                    int startOffset = sel.getStartOffset();
                    WmiTextView startView = (WmiTextView)WmiViewUtil.modelToView(documentView, startModel, startOffset);
                    WmiModel endModel = sel.getEndModel();
                    int endOffset = sel.getEndOffset();
                    WmiTextView endView = (WmiTextView)WmiViewUtil.modelToView(documentView, endModel, endOffset);
                    
                    // Get the text of the selection, which is a little difficult since there might be multiple text
                    // models. The text is taken from the WmiTextView objects (the visible text) rather than from
                    // the text models.
                    String visibleText;
                    
                    // When both ends are in the same view, both offsets index into one string.
                    if (startView == endView) {
                        visibleText = startView.getText().substring(startOffset, endOffset);
                    }
                    else {
                        // When the selection spans several views, the text is the rest of the
                        // start view, then every text view in between, then the end view up to
                        // endOffset.
                        StringBuffer text = new StringBuffer(startView.getText().substring(startOffset));
                        WmiTextView currentView = (WmiTextView)WmiViewUtil.findNextPhysicalDescendantOfTag(documentView, startView, WmiModelTag.TEXT);
                        // If no following text view is found, only the tail of the start view is
                        // kept.
                        if (currentView != null) {
                            while (currentView != endView) {
                                text.append(currentView.getText());
                                currentView = (WmiTextView)WmiViewUtil.findNextPhysicalDescendantOfTag(documentView, currentView, WmiModelTag.TEXT);
                            }
                            text.append(currentView.getText().substring(0, endOffset));
                        }
                        
                        visibleText = text.toString();
                    }
                    
                    info.setVisibleText(visibleText);
                }
                
                WmiHyperlinkPropertiesDialog dialog = new WmiHyperlinkPropertiesDialog((WmiWorksheetView)documentView, info);
                dialog.show();

                // A hyperlink is created only when the dialog leaves a non-empty target.
                if (info.getTarget().length() > 0) {
                    info.updateHyperlink(documentView, getResource(5));
                }
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
        else if (canConvertToHyperlink(documentView)) {
            // Rather generously, offer the user the chance to convert anything selected into a hyperlink
            WmiCommand convertCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink");
            // Delegates only when the proxy exists and is enabled, sending the event through that
            // command's own action.
            if (convertCommand != null && convertCommand.isEnabled()) {
                convertCommand.actionPerformed(new ActionEvent(this, 0, convertCommand.getName()));
            }
        }
    }
    
    
    
    /**
     * See if the context for the current position permits inserting a hyperlink
     * 
     * @param view  the view for which to check
     * @return  true if there is no selection and the position is in a text view outside any hyperlink or math,
     *          false otherwise
     */
    private static boolean canInsertHyperlink(WmiView view) {
        
        boolean canInsert = false;
        
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            // Any selection blocks inserting; a selection is handled by the convert path instead.
            if (documentView.getSelection() == null) {
                WmiPositionMarker marker = documentView.getPositionMarker();
                if (marker != null) {
                    WmiPositionedView positionedView = marker.getView();
                    if (positionedView instanceof WmiTextView) {
                        // Only text positions qualify, and only when they are outside any
                        // hyperlink wrapper or math.
                        canInsert = (WmiViewSearcher.findFirstAncestor(positionedView, WmiViewSearcher.matchAnyModelTag(INVALID_ANCESTORS)) == null);
                    }
                }
            }
        }
        
        return canInsert;
    }

    

    /**
     * See if the context for the current selection permits converting a selection into a hyperlink
     * 
     * @param view  the view for which to check
     * @return  true if the convert-to-hyperlink command is enabled for the view, false otherwise
     */
    private static boolean canConvertToHyperlink(WmiView view) {
        // bit of a cheat here, but it's simpler to query the convert command
        WmiWorksheetFormatConvertToHyperlink convertCommand = new WmiWorksheetFormatConvertToHyperlink();
        // A fresh convert command is built here only to reuse its enablement test for this view.
        return convertCommand.isEnabled(view);
    }

    
    
    
    /**
     * Enablement for inserting a hyperlink
     * 
     * @return  true if the selection context is such that a hyperlink can be inserted
     */
    public boolean isEnabled(WmiView view) {
        // Enabled whenever either path in doCommand could act.
        return canInsertHyperlink(view) || canConvertToHyperlink(view);
    }

}
