/*
 * Copies or cuts worksheet content from a WorksheetPane to a clipboard, and refuses every import.
 * exportToClipboard tries three sources in order. First comes a focused component that implements
 * CopySource, then a selected equation exported as its string form, then the pane's selection.
 * getSelectionRange widens that selection to whole cuttable elements or page breaks, and
 * generateSelection then places a WorksheetSelection on the clipboard. On Windows a large
 * selection can first raise RTFCopyWarningDialog to decide whether RTF is included. For a MOVE
 * action the content is removed after the clipboard is set, inside startEdit/endEdit calls both
 * named "Cut".
 */
package com.tallezo.worksheet.document;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.dialog.WorksheetOptionalDialog;
import com.tallezo.worksheet.document.view.ResizableComponent;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * WorksheetTransferHandler handles exports to the clipboard.
 * importData and canImport always return false.
 */
public class WorksheetTransferHandler {

    protected final static String RESOURCES = "com.tallezo.worksheet.document.resources.Document";

    /**
     * The equation text always goes on the clipboard, whatever the action. For MOVE the equation
     * element is looked up at the caret with forward bias, then with backward bias when the caret
     * sits just after it. If neither lookup finds one, the clipboard still holds the text but
     * nothing is deleted; otherwise the element is removed and the caret is moved to its start
     * offset.
     */
    private static void exportEquation(Clipboard clipboard,
        String str, WorksheetPane target, int action) {
        clipboard.setContents(new StringSelection(str), null);
        if (action == TransferHandler.MOVE) {
            WorksheetDocument doc = (WorksheetDocument) target.getDocument();
            Element equation = doc.findElement(WorksheetTag.EQUATION,
                    target.getCaretPosition(), Position.Bias.Forward);
            if (equation == null) {
                equation = doc.findElement(WorksheetTag.EQUATION,
                        target.getCaretPosition(), Position.Bias.Backward);
            }
            if (equation != null) {
                target.startEdit("Cut");
                doc.removeElement(equation, "Delete Standard Math");
                target.updateCaretPosition(equation.getStartOffset());
                target.endEdit("Cut");
            }
        }
    }

    /**
     * copyRTF starts from the global setting. The dialog appears only on Windows, when that
     * setting is 1 and the selection is large. Its answer replaces the setting for this export
     * only when showDialog returns true and wasHidden is false. For MOVE, a focused component is
     * deleted through the "Edit.Delete Element" command, skipped if no such command is registered.
     * Otherwise the range startPos..startPos+length is removed with safeRemove.
     */
    private void generateSelection(int action, WorksheetPane target,
            int startPos, int length, Clipboard clipboard) throws BadLocationException {
        // on Windows, a large selection asks whether RTF should be included
        int copyRTF = WorksheetSelection.getGlobalCopyRTF();
        if (RuntimePlatform.isWindows() && copyRTF == 1 && WorksheetSelection.isLargeSelection(target)) {
            // The constructor flag picks the copy message for COPY and the cut message for MOVE.
            RTFCopyWarningDialog dlg = new RTFCopyWarningDialog(action != TransferHandler.MOVE);
            if (dlg.showDialog() && !dlg.wasHidden()) {
                copyRTF = dlg.includeRTF ? 1 : 0;
            }
        }
        // set clipboard content
        Transferable contents = new WorksheetSelection(target, copyRTF);
        clipboard.setContents(contents, null); 

        if (action == TransferHandler.MOVE) {
            WorksheetDocument doc = (WorksheetDocument) target.getDocument();
            target.startEdit("Cut");
            if (target.getComponentFocused() != null) {
                MapleCommand cmd = MapleCommand.getCommand("Edit.Delete Element");
                if (cmd != null) {
                    cmd.doCommand(null);
                }
            } else {
                doc.safeRemove(startPos, length, false);
            }
            target.endEdit("Cut");
        }
    }

    /**
     * Only WorksheetPane targets are handled; any other component returns without touching the
     * clipboard. A CopySource component gets the first chance, and a true return ends the export.
     * A false return falls through to the equation path or the selection path.
     */
    public void exportToClipboard(JComponent comp, Clipboard clipboard, int action) {
        if (comp instanceof WorksheetPane) {
            WorksheetPane target = (WorksheetPane) comp;
            ResizableComponent focused = target.getComponentFocused();
            boolean exported = false;
            if (focused instanceof CopySource) {
                exported = ((CopySource) focused).exportToClipboard(clipboard, action);
            }
            if (!exported) {
                if (target.getEquationSelected() != null) {
                    exportEquation(clipboard, target.getEquationSelected().toString(), target, action);
                } else {
                    int[] offsets = getSelectionRange(target);
                    int startPos = offsets[0];
                    int endPos = offsets[1];
                    int length = endPos - startPos;
                    
                    // An empty text selection is still exported when a component is focused, since
                    // the MOVE path then deletes that component; with neither, nothing happens.
                    if (length > 0 || focused!=null) {
                        // Any failure, including a BadLocationException from the document, is
                        // caught and discarded, so the export ends silently.
                        try {
                            generateSelection(action, target, startPos, length, clipboard);	
                        } catch (Throwable e1) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Both import methods decline every transfer, so this handler never accepts imported data.
     */
    public boolean importData(JComponent comp, Transferable t) {
        return false;
    }

    public boolean canImport(JComponent comp, DataFlavor[] flavors) {
        return false;
    }

    /**
     * Returns {start, end} offsets for the current selection, adjusted to whole units. A caret at
     * 10 with a page break at 10 gives 10..11. Take a selection 15..42 whose ends lie in cuttable
     * elements spanning 10..20 and 40..50, with no page break at either end: it gives 10..50. An
     * end that falls on a page break gets one extra position so the break is included.
     */
    protected int[] getSelectionRange(WorksheetPane pane) {
        int[] rtn = new int[2];
        int startPos = pane.getSelectionStart();
        int endPos = pane.getSelectionEnd();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

        Element startPar = ElementUtil.getCuttableParent(doc.findElement(startPos, Position.Bias.Forward));
        Element endPar = ElementUtil.getCuttableParent(doc.findElement(endPos, Position.Bias.Backward));

        Element startPb = doc.findElement(WorksheetTag.PAGEBREAK, startPos, Position.Bias.Forward);
        Element endPb = doc.findElement(WorksheetTag.PAGEBREAK, endPos, Position.Bias.Forward);

        if (startPos == endPos && startPb != null) { // single page break is selected
            endPos += 1;
        } else if (endPb != null) { // end of the selection is page break
            endPos += 1;
        } else if (startPb == null && (startPar != null) && (endPar != null) && (startPar != endPar)) {
            // start of the selection is not a page break and in different element
            startPos = startPar.getStartOffset();
            endPos = endPar.getEndOffset();
        }
        // if selection ends in the WORKSHEET tag - move endPos back by one
        if (WorksheetTag.getTag(endPar) == WorksheetTag.WORKSHEET) {
            endPos -= 1;
        }
        rtn[0] = startPos;
        rtn[1] = endPos;
        return rtn;
    }        

    /**
     * Optional warning asking whether RTF should be included when copying or cutting a large
     * selection. includeRTF stays false unless the Yes action runs, which sets it and disposes the
     * dialog; generateSelection reads the field afterwards.
     */
    protected static class RTFCopyWarningDialog extends WorksheetOptionalDialog
    {
        /**
         * DIALOG_NAME is the prefix of every resource key below and is what getDialogName returns.
         */
        private static final String DIALOG_NAME = "Edit.CopyRTF";
        private static final String MAIN_COPY_MESSAGE = DIALOG_NAME + ".dlg.msg1copy";
        private static final String MAIN_CUT_MESSAGE = DIALOG_NAME + ".dlg.msg1cut";
        private static final String QUESTION_MESSAGE = DIALOG_NAME + ".dlg.msg2";
        private static final String HIDE_MESSAGE = DIALOG_NAME + ".dlg.msg3";
        private static final String TITLE = DIALOG_NAME + ".dlg.title";

        protected boolean includeRTF = false;

        public RTFCopyWarningDialog(boolean copyAction) {
            super(MapleApp.getFrameWindow());
            setMessage(getResource(copyAction ? MAIN_COPY_MESSAGE : MAIN_CUT_MESSAGE));
            setTitle(TITLE);

            addYesAction(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent ev) {
                    includeRTF = true;
                    dispose();
                }
            });

            pack();

        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.command.tool.resources.Tool";
        }

        protected void addComponents() {
            Container contentPane = this.getContentPane();
            javax.swing.JPanel panel = new javax.swing.JPanel();
            okButton = this.createYesButton();
            cancelButton = this.createNoButton();
            cancelButton.addActionListener(new NoCancelListener(true));
            checkbox = new WorksheetDialog.DialogCheckBox(this, HIDE_MESSAGE, false);
            // While the hide checkbox is ticked, only the button that matches the stored global
            // setting stays enabled. With the setting at 1 only Yes is enabled, otherwise only No,
            // so a choice made while hiding agrees with the stored setting. Unticking the box
            // re-enables both buttons.
            ActionListener buttonState = new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent ev) {
                        if (checkbox.isSelected()) {
                            boolean copyRTF = (WorksheetSelection.getGlobalCopyRTF() == 1);
                            okButton.setEnabled(copyRTF);
                            cancelButton.setEnabled(!copyRTF);
                        } else {
                            okButton.setEnabled(true);
                            cancelButton.setEnabled(true);
                        }
                    }
                };

            checkbox.addActionListener(buttonState);

            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints cons = new GridBagConstraints();
            panel.setLayout(layout);

            // add icon
            javax.swing.JPanel iconHolder = new javax.swing.JPanel();
            iconHolder.setLayout(new GridBagLayout());
            iconHolder.add(icon, new GridBagConstraints());

            // Row 0 of the panel holds the icon in column 0, anchored to the top, and the message
            // block across columns 1 to 3, which takes all extra space through its 1.0 weights.
            cons.gridx = 0;
            cons.gridy = 0;
            cons.anchor = cons.NORTH;
            cons.gridwidth = 1;
            panel.add(iconHolder, cons);

            // add message
            messageHolder = new javax.swing.JPanel();
            message = new javax.swing.JLabel();
            messageHolder.setLayout(new GridBagLayout());
            GridBagConstraints msgCons = new GridBagConstraints();
            cons.gridx = 1;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.gridwidth = 3;
            panel.add(messageHolder, cons);
            // Inside the message block the main message sits on row 0 and the question on row 1,
            // both left-aligned. The hide checkbox is on row 2, indented 15 pixels with a 10-pixel
            // gap below.
            msgCons.gridx = 0;
            msgCons.gridy = 0;
            msgCons.gridwidth = 3;
            msgCons.anchor = msgCons.WEST;
            messageHolder.add(message, msgCons);
            msgCons.gridy = 1;
            msgCons.gridwidth = 1;
	        msgCons.anchor = msgCons.WEST;
            messageHolder.add(new javax.swing.JLabel(getResource(QUESTION_MESSAGE)), msgCons);

            msgCons = new GridBagConstraints();
            msgCons.gridx = 0;
            msgCons.gridy = 2;
            msgCons.anchor = msgCons.WEST;
            msgCons.insets = new Insets(0, 15, 10, 0);
            messageHolder.add(checkbox, msgCons);


            // add buttons
            cons.gridy = 1;
            cons.fill = cons.NONE;
            cons.gridx = 0;
            cons.gridwidth = 2;
            cons.anchor = cons.CENTER;
            javax.swing.JPanel buttonHolder = new javax.swing.JPanel();
            buttonHolder.setLayout(new GridBagLayout());

            msgCons = new GridBagConstraints();
            msgCons.gridx = 0;
            msgCons.gridy = 0;
            msgCons.insets = new Insets(0, 0, 5, 5);
            buttonHolder.add(okButton, msgCons);
            msgCons.gridx = 1;
            buttonHolder.add(cancelButton, msgCons);

            panel.add(buttonHolder, cons);
            contentPane.add(panel);
        }

        public String getDialogName() {
            return DIALOG_NAME;
        }
    }
    
}
