/*
 * Lets the user pick a background highlight color for text at the caret through a modal
 * color-chooser dialog, and applies it as a character attribute. doCommand reads the current
 * background at the caret and opens an edit named by UNDO_STRING on the active pane. It then shows
 * the dialog and closes the edit afterwards, so any attribute change made from the dialog falls
 * between startEdit and endEdit. The dialog's buttons apply a chosen color with an opaque flag,
 * clear the highlight to white, close without changes, or reset the chooser.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The highlighting (background) color of the currently selected text.
 */
public class FormatHighlight extends FormatCommand {

    /**
     * The same name is passed to the superclass constructor and to the startEdit and endEdit calls
     * around the dialog.
     */
    private static final String UNDO_STRING = "Font Highlight Color";

    /**
     * Constructor
     */
    public FormatHighlight() {
        super("Format.Character.Highlight", "highlight", FormatHighlight.UNDO_STRING);
    }

    /**
     * Gets the name of the command associated with this action.
     *
     * @return <code>null</code>, this command has no action name
     */
    public String getActionName() {
        return null;
    }

    /**
     * Does nothing when the command is disabled; the caret position, not the selection, supplies
     * the chooser's starting color.
     */
    public void doCommand(ActionEvent evt) {
        if (this.isEnabled()) {
            WorksheetPane pane = WorksheetPane.getActiveWorksheet();
            AttributeSet attrs = TextFormatBar.getCharacterAttributes(pane, pane.getCaretPosition());
            Color fg = StyleConstants.getBackground(attrs);
            String title = this.getResource("Highlight_Color");
            // The edit is opened before the dialog is shown, so a change made by OK or Remove is
            // recorded within it; Cancel still opens and closes it with no change.
            pane.startEdit(FormatHighlight.UNDO_STRING);
            // The dialog is created modal, so show does not return until a button has hidden it,
            // and only then is the edit closed.
            new HighlightChooserDialog(this, pane, title, true, fg).show();
            pane.endEdit(FormatHighlight.UNDO_STRING);
        }
    }

    /**
     * Ask this command whether or not it has a dialog.
     *
     * @return <code>true</code>
     */
    public boolean hasDialog() {
        return true;
    }

    /**
     * A modal dialog with a JColorChooser above a centered row of Remove, OK, Cancel and Reset
     * buttons, each labelled from the owning command's resources.
     */
    class HighlightChooserDialog extends JDialog {
        Color m_initialColor;
        WorksheetPane m_worksheetPane;
        JColorChooser m_chooserPane;

        HighlightChooserDialog(final FormatHighlight highlight, WorksheetPane pane, String title, boolean modal, Color initialColor) {
            super(JOptionPane.getFrameForComponent(pane), title, modal);
            this.m_initialColor = initialColor;
            this.m_worksheetPane = pane;

            String ok = highlight.getResource("Format.Character.Highlight.OK");
            String cancel = highlight.getResource("Format.Character.Highlight.Cancel");
            String reset = highlight.getResource("Format.Character.Highlight.Reset");
            String remove = highlight.getResource("Format.Character.Highlight.Off");

            // A null starting color is shown as white in the chooser.
            Color initialValue = (initialColor == null ? Color.WHITE : initialColor);
            this.m_chooserPane = new JColorChooser(initialValue);

            Container contentPane = this.getContentPane();
            // button row shown below the color chooser
            JPanel buttons = new JPanel();
            buttons.setLayout(new FlowLayout(FlowLayout.CENTER));
            contentPane.setLayout(new BorderLayout());
            contentPane.add(this.m_chooserPane, BorderLayout.CENTER);

            // Remove does not delete the background attribute: it applies white and sets the
            // opaque attribute to the string "false".
            JButton b = new JButton(remove);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionevent) {
                    Color current = Color.WHITE;
                    hide();
                    SimpleAttributeSet sa = new SimpleAttributeSet();
                    sa.addAttribute("opaque", "false");
                    StyleConstants.setBackground(sa, current);
                    WorksheetDocument gwdoc = (WorksheetDocument) HighlightChooserDialog.this.m_worksheetPane.getDocument();
                    FormatCommand.setCurrentFontAttributes(sa, gwdoc);
                    dispose();
                }
            });
            buttons.add(b);
            buttons.add(Box.createHorizontalStrut(5));

            b = new JButton(ok);
            // OK is the root pane's default button, so pressing Enter applies the chosen color.
            this.getRootPane().setDefaultButton(b);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionevent) {
                    HighlightChooserDialog.this.hide();
                    Color current = HighlightChooserDialog.this.m_chooserPane.getColor();
                    SimpleAttributeSet sa = new SimpleAttributeSet();
                    // OK sets opaque to the string "true" together with the chooser's current
                    // color; like Remove, it applies them through
                    // FormatCommand.setCurrentFontAttributes on the pane's document.
                    sa.addAttribute("opaque", "true");
                    StyleConstants.setBackground(sa, current);

                    WorksheetDocument gwdoc = (WorksheetDocument) HighlightChooserDialog.this.m_worksheetPane.getDocument();
                    FormatCommand.setCurrentFontAttributes(sa, gwdoc);
                    dispose();
                }
            });
            buttons.add(b);

            b = new JButton(cancel);
            b.addActionListener(new ActionListener() {
                // Cancel only hides and disposes the dialog; no attributes are applied.
                public void actionPerformed(ActionEvent actionevent) {
                    HighlightChooserDialog.this.hide();
                    dispose();
                }
            });
            buttons.add(b);

            b = new JButton(reset);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionevent) {
                    // Reset returns the chooser to the color read at the caret and keeps the
                    // dialog open.
                    HighlightChooserDialog.this.m_chooserPane.setColor(HighlightChooserDialog.this.m_initialColor);
                }
            });
            buttons.add(b);
            contentPane.add(buttons, BorderLayout.SOUTH);
            // The dialog is packed after every component has been added, then centered over the
            // worksheet pane.
            this.pack();
            this.setLocationRelativeTo(pane);
        }
    }


}
