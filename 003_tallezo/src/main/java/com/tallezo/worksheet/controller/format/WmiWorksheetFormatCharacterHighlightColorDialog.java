/*
 * Lets the user pick a character highlight colour and reports the choice by writing into fields of
 * the owning highlight-colour format object instead of returning a value. The constructor stores
 * the owner and the starting colour, creates the chooser and buttons, then lays out the dialog. OK
 * sets the owner's opaque flag and stores the chooser colour, Highlight Off clears opaque and
 * stores white, and both then close the dialog.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ColorPicker;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 * Presents a dialog to allow the user to select a character highlight
 * background color. The dialog presents a color pallet, as well as a
 * 'Highlight Off' button.
 */
public class WmiWorksheetFormatCharacterHighlightColorDialog extends WmiWorksheetDialog {

    /**
     * Colour the chooser starts with, and the colour Reset puts back.
     */
    private Color initialColor;

    private JColorChooser colorChooser;

    private WmiDialogButton highlightOffButton;

    private WmiDialogButton resetButton;

    /**
     * Receives the dialog's result through its opaque and selectedColour fields.
     */
    private final WmiWorksheetFormatCharacterHighlightColor owner;

    /**
     * Creates a WmiWorksheetFormatCharacterHighlightColorDialog object.
     * @param owner Reference to the character highlight color format object. This
     * maintains the state of the selected values.
     * @param initialColor The initial color pallet value.
     */
    protected WmiWorksheetFormatCharacterHighlightColorDialog(WmiWorksheetFormatCharacterHighlightColor owner, Color initialColor) {
        super();

        this.owner = owner;
        setTitle("Highlight_Color"); //$NON-NLS-1$
        this.initialColor = initialColor;

        initComponents();
        layoutDialog();
    }

    private void addListeners() {
        highlightOffButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                owner.opaque = false;
                owner.selectedColour = Color.WHITE;
                dispose();
            }});

        resetButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Reset leaves the dialog open and only returns the chooser to the starting
                // colour.
                colorChooser.setColor(initialColor);
            }});
    }

    private JPanel createButtonPanel() {
        JPanel retValue = new JPanel();

        retValue.setLayout(new FlowLayout(FlowLayout.CENTER));
        retValue.add(highlightOffButton);
        // A 5-pixel gap sets Highlight Off apart from OK, Cancel and Reset.
        retValue.add(Box.createHorizontalStrut(5));
        retValue.add(okButton);
        retValue.add(cancelButton);
        retValue.add(resetButton);

        return retValue;
    }

    private void initComponents() {
        colorChooser = ColorPicker.getChooser();
        colorChooser.setColor(initialColor);

        highlightOffButton = createButton("highlight_off"); //$NON-NLS-1$
        resetButton = createButton("reset_dialog"); //$NON-NLS-1$
        createCancelButton();
        createOKButton();
        // Must run after the buttons above are created, because it attaches listeners to them.
        addListeners();
    }

    protected void addComponents() {
        Container panel = getContentPane();
        panel.setLayout(new BorderLayout());
        panel.add(colorChooser, BorderLayout.CENTER);
        panel.add(createButtonPanel(), BorderLayout.SOUTH);
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }

    protected void okAction() {
        owner.opaque = true;
        owner.selectedColour = colorChooser.getColor();
        dispose();
    }

    public void dispose() {
        Container panel = getContentPane();
        // Detaches the chooser from this dialog's content pane before the window is released; a
        // Swing component can have only one parent.
        panel.remove(colorChooser);
        super.dispose();
    }

}
