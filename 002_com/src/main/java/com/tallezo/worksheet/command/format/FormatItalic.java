package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A toggle command to control whether or not selected text is italic
 */
public class FormatItalic extends FormatCommand {

    /**
     * Constructor
     */
    public FormatItalic() {
        // The command name, leading caret included, is also the key getButton looks up in the
        // toolbar, so both must change together.
        super("^Format.Character.Italic", "ital", "Italic");
    }

    /**
     * Gets the name of the command associated with this action.
     *
     * @return a <code>String</code>, the name of the command (this may be any string)
     */
    public String getActionName() {
        return "font-italic";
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
     * is currently being executed.
     *
     * @return
     */
    public AbstractButton getButton() {
        // Uses the button on the active pane's TextFormatBar. Any other context bar falls back to
        // the superclass button. With no active worksheet the result is null, so callers check for
        // null.
        WorksheetPane target = this.getWorksheetPane();
        if (target != null) {
            JToolBar bar = target.getContextBar();
            if ((bar instanceof TextFormatBar) && (bar != null)) {
                TextFormatBar tfb = (TextFormatBar) bar;
                AbstractButton button = tfb.getButton("^Format.Character.Italic");
                return button;
            }
            return super.getButton();
        }
        return null;
    }

    /**
     * Ask this command whether it is currently selected
     *
     * @return <code>true</code> if the action is currently selected, <code>false</code> otherwise.
     */
    public boolean isSelected() {
        WorksheetPane target = this.getWorksheetPane();
        if (target != null) {
            // Only the character at the caret dot is read, so a selection with mixed styles
            // reports the style at the caret.
            AttributeSet attrs = TextFormatBar.getCharacterAttributes(target, target.getCaret().getDot());
            return StyleConstants.isItalic(attrs);
        }
        return false;
    }

    /**
     * Ask this command whether it is currently enabled
     *
     * @return <code>true</code> if the action is currently enabled, <code>false</code> otherwise.
     */
    public boolean isEnabled() {
        return (this.getWorksheetPane() != null);
    }

    /**
     * Executes this command on the currently selected text
     *
     * @param evt
     */
    public void doCommand(ActionEvent evt) {
        // After the superclass applies the change, the button state is read back from the document
        // so that it shows the result rather than a blind flip.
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
