package com.tallezo.worksheet.command.format;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;

/**
 * Base class for style dialogs, such as {@link CharacterStyleDialog}.
 *
 */
public abstract class AbstractStyleDialog extends WorksheetDialog {
    
    // PROTECTED STATIC NESTED CLASSES
    /**
     * Subclass of DialogGroupPanel holding the dialog's buttons.
     *
     */
    protected static class ButtonGroupPanel extends DialogGroupPanel {
    
        private final AbstractStyleDialog styleDialog;
        
        /**
         * No group title is given. The buttons array must already be in its final,
         * platform-specific order when this is called.
         */
        protected ButtonGroupPanel(AbstractStyleDialog dialog, Component[] buttons) {
            super(null, buttons, true);
            this.styleDialog = dialog;
        }
    }
    
    // PROTECTED CLASS MEMBERS
    protected JTextField styleNameField;
    
    // PRIVATE STATIC FINAL CLASS MEMBERS
    private static final int TEXT_FIELD_WIDTH = 15;

    // PROTECTED CLASS MEMBERS
    protected AbstractPropertyPanel propertyPanel;
    
    // PRIVATE CLASS MEMBERS
    private ButtonGroupPanel buttonPanel;
    /**
     * These field initializers run after the WorksheetDialog constructor but before the body
     * below, so the buttons exist when the layout and listeners are set up.
     */
    private JButton okButton = new DialogButton(this, "OK");
    private JButton cancelButton = new DialogButton(this, "Cancel");
    private JButton applyButton = new DialogButton(this, "Apply");
    protected JButton revertButton = new DialogButton(this, "Restore_Default");
    private Component[] buttons;
    protected WorksheetDocument doc;
    /**
     * Subclasses set this after this constructor returns. validateStyleName checks the name only
     * while it is true.
     */
    protected boolean isCreating = false;
    protected boolean isGlobal;

    /**
     * Creates a new <code>AbstractStyleDialog</code> for the given document. The
     * global flag determines if the dialog should show all the document's styles
     * or only the current selection's styles.
     * 
     * @param doc <code>WorksheetDocument</code> containing the style
     * @param global <code>boolean</code> field indicating if the dialog is a global style dialog.
     */
    protected AbstractStyleDialog(WorksheetDocument doc, boolean global) {
        super();
        this.doc = doc;
        this.isGlobal = global;

        setModal(true);

        JPanel temp = new JPanel();
        temp.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 12, 0);
        }

        // This is called while the constructor runs, before subclass field initializers. A
        // subclass field set inside getPropertyPanel must have no initializer of its own, or the
        // initializer overwrites it afterwards.
        propertyPanel = getPropertyPanel();

        // create a textfield for editing the name of the style
        styleNameField = new JTextField(TEXT_FIELD_WIDTH);
        JPanel stylePanel = new JPanel();

        // Only a global dialog shows the name field and revert button. Otherwise stylePanel is
        // never added, but styleNameField still exists and revertStyle reads it.
        if (global) {
            stylePanel.setBorder(createTitledBorder("Style"));
            // stylePanel keeps JPanel's default flow layout, so the order of these add calls
            // decides placement.
            stylePanel.add(styleNameField, BorderLayout.WEST);
            // always add the revert button so that we don't have
            // to repack the dialog
            stylePanel.add(revertButton, BorderLayout.EAST);
            temp.add(stylePanel, gbc);
            gbc.gridy++;
        }

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 10, 0);
        }

        temp.add(propertyPanel, gbc);

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 0, 0);
            // for Mac, the button order is reversed, and the default button
            // is key-equivalent
            if (global) {
                buttons = new Component[] { cancelButton, okButton };
                getRootPane().setDefaultButton(okButton);
            } else {
                buttons = new Component[] { cancelButton, applyButton };
                getRootPane().setDefaultButton(applyButton);
            }
        } else {
            // Other platforms put the action button first and set no default button.
            if (global) {
                buttons = new Component[] { okButton, cancelButton };
            } else {
                buttons = new Component[] { applyButton, cancelButton };
            }
        }

        // OK, if no style is selected, always start out with the
        // revert button disabled.
        revertButton.setEnabled(false);

        revertButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                revertStyle(styleNameField.getText());
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        // The dialog closes only when the name passes validation and changeStyle leaves no bad
        // style. If validation fails, validateStyleName has already shown its error.
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (validateStyleName()) {
                    changeStyle();
                    
                    if (!isBadStyle()) {
                        dispose();
                    } // otherwise, leave the dialog open
                }
            } // otherwise, don't dispose of the dialog
        });

        // Apply does not call validateStyleName, so no name check applies here.
        applyButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                applyStyle();
                if ( isBadStyle() ) {
                    // There is a problem with the style. Don't close the 
                    // dialog because we want the user to adjust the
                    // settings before trying again.
                    return;
                }
                dispose();
            }
        });

        buttonPanel = new ButtonGroupPanel(this, buttons);

        // The buttons go on the row after the property panel at their preferred size. On other
        // platforms they keep the default CENTER anchor.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            gbc.anchor = GridBagConstraints.EAST;
        }
        temp.add(buttonPanel, gbc);

        getContentPane().add(temp);

        if (RuntimePlatform.isMac()) {
            getRootPane().setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
        }

        // The size is fixed after this first pack, so later content changes must fit within it.
        pack();
        setResizable(false);
    }
    
    /**
     * Returns the resource path for our dialog.
     * 
     * @return <code>String</code> containing the resource path for the dialog.
     */
    public String getResourcePath() {
        return "com.tallezo.worksheet.command.format.resources.Format";
    }

    /**
     * Indicates whether the given style can be reverted.
     * 
     * @param styleName <code>String</code> containing the style name.
     * @return <code>boolean</code> field indicating whether the given style
     * can be reverted.
     */
    public abstract boolean canRevertStyle(String styleName);
    
    /**
     * Indicates whether the given style exists.
     * 
     * @param styleName <code>String</code> containing the name of the style.
     * @return <code>boolean</code> field indicating whether the given style
     * exists.
     */
    public abstract boolean hasStyle(String styleName);
    
    /**
     * Reverts the style to its default form (if it has one).
     * 
     * @param styleName <code>String</code> containing the name of the style.
     */
    public abstract void revertStyle(String styleName);
    
    /**
     * Indicates whether there is a problem with the style associated to the dialog.
     * 
     * @return <code>boolean</code> field indicating whether the dialog has a bad style.
     */
    protected abstract boolean isBadStyle();

    /**
     * Applies a style to the document associated with the dialog.
     */
    protected abstract void applyStyle();
    
    /**
     * Attempts to change the style specified by the style name. If the
     * style doesn't exist, this creates it. 
     */
    protected abstract void changeStyle();
    
    /**
     * Obtains the property panel for the dialog.
     * @return <code>AbstractPropertyPanel</code> representing the property panel.
     */
    protected abstract AbstractPropertyPanel getPropertyPanel();

    /**
     * Shows the style associated to the <code>AttributeSet</code>.
     * @param style <code>AttributeSet</code> representing the style.
     */
    protected abstract void showStyle(AttributeSet style);
    
    // UTILITY METHODS
    /**
     * Ensures that the style name in the text field is valid, and if it isn't,
     * tells the user the specific reason for the problem and allows the user
     * to correct it.
     * 
     * @return true if the style name is valid, false otherwise
     */
    protected boolean validateStyleName() {
        // Editing an existing style always passes. When creating, an empty name or one that
        // hasStyle reports is rejected.
        boolean valid = true;

        if (isCreating) {
            String problem = null;

            String currentName = styleNameField.getText();

            // check that the style name exists and is not zero length
            if ((currentName == null) || (currentName.length() == 0)) {
                problem = "Missing_Style_Name_Error";
            } else if (hasStyle(currentName)) {
                problem = "Existing_Style_Name_Error";
            }

            if (problem != null) {
                showDialogError("Style_Name", problem, currentName);
                valid = false;
            }
        }

        return valid;
    }

}
