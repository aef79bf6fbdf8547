/*
 * Switches the input mode at the caret of the active worksheet, either by swapping a one-character
 * text field for a block or by restyling what is typed next. getInputField checks where the caret
 * is and fills the shared pane and field members, leaving pane null when the command cannot run.
 * isEnabled and doCommand both call it first, and the remaining steps read those two members
 * afterwards. Subclasses supply the target mode, block text, edit operation name and style name,
 * and may hook in around the change.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.format.ConvertCommand;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.ResizableComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

public abstract class ChangeInputMode extends InsertCommand {

    /**
     * Set by getInputField; null means the command is disabled, which doCommand answers with a
     * beep.
     */
    protected WorksheetPane pane = null;
    /**
     * Text field at the caret as found by the last getInputField call; null when a range is
     * selected.
     */
    protected Element field = null;

    protected ChangeInputMode(String name, String key) {
        super(name, key);
    }

    protected abstract int getMode();

    protected abstract String getInsertText(Element e);

    protected abstract String getInsertOperation();

    protected abstract String getStyleName();

    /**
     * Refreshes pane and field as a side effect, so asking whether the command is enabled also
     * prepares the state doCommand uses.
     */
    public boolean isEnabled() {
        getInputField();
        return pane != null;
    }


    /**
     * Starts enabled and turns it off if the caret is inside an output element, if the field's
     * current mode already equals getMode(), if mode 4 or 2 is asked for inside a section title,
     * or if a range is selected. The mode checks only run when a text field was found. Disabling
     * is recorded by clearing pane, while field keeps whatever getTextField returned.
     */
    protected void getInputField() {
        boolean enabled = true;

        pane = WorksheetPane.getActiveWorksheet();

        if (pane != null) {

            field = getTextField();

            // Will not work in output areas
            Element output = ElementUtil.selectParent(field, WorksheetTag.OUTPUT);
            if (output != null) {
                enabled = false;
            } else {
                if (field != null) {

                    // Check if the mode is actually changing
                    int caretOffset = pane.getCaretPosition();
                    // For example, if the caret field is already in mode 1 and getMode() returns
                    // 1, enabled becomes false, so isEnabled returns false and doCommand beeps.
                    int fieldMode = ConvertCommand.getMode(pane, caretOffset);
                    enabled = (this.getMode() != fieldMode);

                    // Modes 4 and 2 are not allowed in a section title, so disable them there.
                    if ((ElementUtil.selectParent(field, WorksheetTag.SECTION_TITLE) != null) && ((this.getMode() == 4) || (this.getMode() == 2))) {
                        enabled = false;
                    }
                }
            }

            // What is selected must not be a selection
            enabled = enabled && (pane.getSelectionStart() == pane.getSelectionEnd());
        }

        if (!enabled) {
            pane = null;
        }
    }

    public Element getTextField () {
        Element e = null;

        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

        if (pane.getSelectionStart() == pane.getSelectionEnd()) {
            e = doc.findElement(WorksheetTag.TEXT_FIELD, pane.getCaretPosition(), null);
        }

        return e;
    }


    protected void preChangeMode() {}

    protected void postChangeMode() {}

    protected void setStyle() {

        StyledEditorKit styledEditorKit = (StyledEditorKit) pane.getEditorKit();
        AttributeSet as = ((WorksheetDocument) field.getDocument()).getFontStyle(getStyleName());
        MutableAttributeSet attrs = styledEditorKit.getInputAttributes();

        // Clears every current input attribute first so attributes from the previous mode do not
        // mix with the new style; if the style is missing, only the element name is added.
        attrs.removeAttributes(attrs);

        if (as != null) {
            attrs.addAttributes(as);
            attrs.addAttribute("style", getStyleName());
        }

        // We're inserting a TextRun
        attrs.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
    }


    /**
     * Flushes the equation context bar before making any change. A field is handled by
     * replaceField, with setStyle as the fallback. With no field, a block is inserted into the
     * output element at the caret, if there is one.
     */
    public void doCommand(ActionEvent evt) {
        getInputField();

        if (pane != null) {

            EquationSelectionRecorder.getInstance().forceRecordsClear();

            JToolBar contextBar = pane.getWindow().getContextBar();

            // Prevent pane.startEdit/setCaretPosition calls below
            // if the current equation has not finished editing
            if (contextBar instanceof EquationToolBar) {

                // forces updates to the underlying document, especially
                // important for linear inert context bars
                ((EquationToolBar) contextBar).updateEquation();

                // While an equation context bar is showing, only modes 1 and 2 go on; any other
                // mode returns here unless the document has zero length.
                if (!(this.getMode() == 1 ||
                      this.getMode() == 2)) {
                    WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
                    if (doc != null && doc.getLength() != 0) {
                        return;
                    }
                }
            }

            if (field != null) {
                if (!replaceField(pane, field)) {
                    setStyle();
                }
            } else {
                WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
                Element output = doc.findElement(WorksheetTag.OUTPUT, pane.getCaretPosition(), null);

                if (output != null) {
                    preChangeMode();
                    InsertBlock.insertBlock(output, 1, getInsertText(output), getInsertOperation(), false);
                    postChangeMode();
                }
            }

        } else {
            Toolkit.getDefaultToolkit().beep();
        }

    }


    /**
     * Returns true only when the field spans exactly one character and no resizable component has
     * focus. For example, a field from offset 10 to 11 is replaced, while one from 10 to 14 is
     * left alone and false makes doCommand restyle instead. The worksheet argument is not read;
     * the pane comes from the field's document.
     */
    public boolean replaceField (WorksheetPane worksheet, Element e) {
        boolean replaced = false;

        if (e != null) {

            WorksheetDocument doc = (WorksheetDocument) e.getDocument();
            WorksheetPane pane = doc.getWorksheetPane();
            int startOffset = e.getStartOffset();
            int endOffset = e.getEndOffset();
            ResizableComponent component = pane.getComponentFocused();

            if (endOffset - startOffset == 1) { // only one character in the text field
                if (component == null) { // & no field is currently selected

                    preChangeMode();
                    pane.startEdit(getInsertOperation());
                    InsertBlock.insertBlock(e, 1, getInsertText(e), getInsertOperation(), false);
                    doc.removeElement(e, getInsertOperation());
                    pane.endEdit(getInsertOperation());

                    postChangeMode();
                    replaced = true;
                }
            }
        }
        return replaced;
    }


}
