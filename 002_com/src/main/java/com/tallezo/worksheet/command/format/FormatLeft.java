package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * This command corresponds to the "Left Justify" text format. When selected, the
 * text for the current line is left justified.
 */
public class FormatLeft extends FormatCommand {

    /**
     * Constructor
     */
    public FormatLeft() {
        // The command name, leading caret included, is also the key getButton looks up in the
        // toolbar, so both must change together.
        super("^Format.Paragraph.Left Justify", "justl", "Left Justify");
    }

    /**
     * Gets the name of the command associated with this action.
     *
     * @return a <code>String</code>, the name of the command (this may be any string)
     */
    public String getActionName() {
        return "left-justify";
    }

    /**
     * Returns the type of command this object describes.
     *
     * @return an <code>int</code> describing the command type.  The value returned should be one of
     *         the types defined by <code>MapleCommandTypes</code>.
     * @see MapleCommandTypes
     */
    public int getCommandType() {
        return 1;
    }

    /**
     * Gets the WorksheetPane on which the context toolbar is currently being displayed. This will normally
     * be the active WorksheetPane.
     *
     * @return
     */
    protected WorksheetPane getWorksheetPane() {
        WorksheetPane target = WorksheetPane.getActiveWorksheet();
        return target;
    }

    /**
     * Get the button associated with this command for the WorksheetPane on which the command
     * is currently being executed. A button from the context toolbar of the
     * current WorksheetPane. If there is no WorksheetPane, this command has no active button
     * and getButton() will return <code>null</code>.
     *
     * @return a context toolbar button associated with this command
     */
    public AbstractButton getButton() {
        // Uses the button on the active pane's TextFormatBar. Any other context bar falls back to
        // the superclass button. Returns null with no active worksheet.
        WorksheetPane target = this.getWorksheetPane();
        if (target != null) {
            JToolBar bar = target.getContextBar();
            if ((bar instanceof TextFormatBar) && (bar != null)) {
                TextFormatBar tfb = (TextFormatBar) bar;
                AbstractButton button = tfb.getButton("^Format.Paragraph.Left Justify");
                return button;
            }
            return super.getButton();
        }
        return null;
    }

    /**
     * Ask this command whether or not it is currently selected. A command is considered
     * to be selected if the text on the current line is left justified.
     *
     * @return <code>true</code> if the Action is currently selected, <code>false</code> otherwise.
     */
    public boolean isSelected() {
        WorksheetPane target = this.getWorksheetPane();
        if (target != null) {
            // Reads the paragraph at the caret dot. StyleConstants.getAlignment returns ALIGN_LEFT
            // when no alignment is set, so a paragraph without an explicit alignment counts as
            // left justified.
            AttributeSet attrs = TextFormatBar.getParagraphAttributes(target, target.getCaret().getDot());
            if (StyleConstants.getAlignment(attrs) == StyleConstants.ALIGN_LEFT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ask this command whether or not it is currently enabled
     *
     * @return <code>true</code> if the Action is currently enabled, <code>false</code> otherwise.
     */
    public boolean isEnabled() {
        return (this.getWorksheetPane() != null);
    }

    /**
     * Executes this Action on the current line
     *
     * @param evt
     */
    public void doCommand(ActionEvent evt) {
        // After the superclass applies the change, the button state is read back from the document
        // instead of being toggled blindly.
        if (this.isEnabled()) {
            super.doCommand(evt);
            if (this.getButton() != null) {
                this.getButton().setSelected(this.isSelected());
            }
        }
    }

    /**
     * This command knows when it applied to the change in the cursor position. This method
     * allows the change to be ignored, or specifically applied to this command programatically
     *
     * @param selected
     */
    public void update(boolean selected) {
        // Sets only the button state and leaves the document alone. Does nothing when there is no
        // button.
        if (this.getButton() != null) {
            this.getButton().setSelected(selected);
            this.getButton().validate();
        }
    }
}
