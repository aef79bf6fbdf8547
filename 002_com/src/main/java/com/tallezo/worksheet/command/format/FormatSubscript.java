package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A toggle action, turning the current selection into a subscript (or not)
 */
public class FormatSubscript extends FormatCommand {

    /**
     * Constructor
     */
    public FormatSubscript() {
        super("^Format.Character.Subscript", null, "Subscript");
    }

    /**
     * Returns the type of command this object describes
     * @return an <code>int</code> describing the command type.  The value returned should be one of
     * the types defined by <code>MapleCommandTypes</code>.
     */
    public int getCommandType() {
        return 1;
    }

    /**
     * Gets the active WorksheetPane for this command. There may not be an active worksheet, in which
     * case null will be returned
     * @return
     */
    protected WorksheetPane getWorksheetPane() {
        WorksheetPane target = WorksheetPane.getActiveWorksheet();
        return target;
    }

    /**
     * Ask this command whether or not the style is applied within the selection.
     * @return <code>true</code> if the command is currently turned on, <code>false</code> otherwise.
     */
    public boolean isSelected() {
        WorksheetPane target = this.getWorksheetPane();
        if (target != null) {
            // Only the character at the caret dot is read, so a mixed selection reports the style
            // at the caret.
            AttributeSet attrs = TextFormatBar.getCharacterAttributes(target, target.getCaret().getDot());
            return StyleConstants.isSubscript(attrs);
        }
        return false;
    }

    /**
     * Ask this command whether or not it is currently enabled.
     * @return <code>true</code> if there is an active worksheet
     */
    public boolean isEnabled() {
        return (this.getWorksheetPane() != null);
    }

    /**
     * Executes this command on the current selection
     * @param evt
     */
    public void doCommand(ActionEvent evt) {
        // Precondition: an active worksheet, because target is used without a null check. The new
        // state is the inverse of the state at the caret. Superscript is always cleared, so the
        // text never ends up marked as both subscript and superscript.
        SimpleAttributeSet list = new SimpleAttributeSet();
        WorksheetPane target = this.getWorksheetPane();
        StyleConstants.setSubscript(list, !this.isSelected());
        StyleConstants.setSuperscript(list, false);
        setCurrentFontAttributes(list, (WorksheetDocument) target.getDocument());
    }
}
