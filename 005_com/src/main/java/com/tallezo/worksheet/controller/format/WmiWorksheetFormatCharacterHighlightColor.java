/*
 * Lets the user pick a highlight colour for text, either from a dialog opened by a menu item or
 * from a popup picker attached to a button. Both paths record the choice in the selectedColour and
 * opaque fields through setColor. modifyAttributes later writes those fields as the background and
 * opaque attributes. The menu path returns whether the dialog was accepted, while the popup path
 * applies the change itself under a document write lock and returns false. A nested chooser dialog
 * writes the same two fields from its own buttons.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiNormalMenuItem;
import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiMapleColorChooser;
import com.tallezo.mathdoc.dialog.graphics2d.G2DColorPickerDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 * The character highlight colour command that represents highlight of text colour in the worksheet
 */
public class WmiWorksheetFormatCharacterHighlightColor extends WmiWorksheetFormatCharacter {
    private static final long serialVersionUID = -1L;

    public static final String COMMAND_NAME = "Format.Character.HighlightColor";
    /**
     * Set together with selectedColour by setColor and by the nested dialog; false paired with
     * white means no highlight.
     */
    protected boolean opaque = false;
    protected Color selectedColour = null;
    private G2DColorPicker picker = null;

    /**
     * Constructor that associates this command with a specific name.
     * 
     */
    public WmiWorksheetFormatCharacterHighlightColor() {
        super(COMMAND_NAME);
    }

    protected void modifyAttributes(WmiMathDocumentModel model,
            WmiAttributeSet as) {
        // Opaque is stored as the string "true" or "false", next to the colour object under the
        // background key.
        as.addAttribute("opaque", String.valueOf(this.opaque));
        as.addAttribute("background", this.selectedColour);
    }

    /**
     * Turns a picker index into the two fields. For example, -1 gives white with opaque false, and
     * 0xFF0000 gives new Color(0xFF0000), pure red, with opaque true.
     */
    private void setColor(int colorIndex) {
        if (colorIndex < 0) {
            // a negative index indicates none
            selectedColour = Color.WHITE;
            opaque = false;
        } else {
            // set the new color
            selectedColour = new Color(colorIndex);
            opaque = true;
        }
    }    
    
    /**
     * Shows a colour dialog or picker to get the highlight colour.
     * 
     * @throws WmiNoReadAccessException
     * 
     */
    protected boolean obtainUserPreferences(final WmiMathDocumentView constView,
            final Object source) throws WmiNoReadAccessException {        
        if (source instanceof WmiNormalMenuItem) {
            final Frame comp = findRootFrameFromView(constView);

            // The dialog is seeded from getDocumentColour with false, where the text colour
            // command passes true.
            final G2DColorPickerDialog d = new G2DColorPickerDialog(comp,
                    getDocumentColour(constView, false), true);
            d.setVisible(true);
            // setColor runs only on accept, so a cancelled dialog leaves the previous colour and
            // opacity untouched and false is returned.
            if (d.isAccepted()) {
                setColor(d.getColorIndex());
            }

            return d.isAccepted();
        } else if (source instanceof AbstractButton) {
            final AbstractButton comp = (AbstractButton) source;

            picker = new G2DColorPicker(new G2DColorPicker.ColorPickerSource() {
                public int getColorIndex() {
                    return getDocumentColour(constView, false);
                }

                // Each pick is applied at once. setColor updates the fields, then makeChanges runs
                // under a write lock that the finally block releases even when an access exception
                // is logged.
                public void setColorIndex(int index) {
                    WmiWorksheetFormatCharacterHighlightColor.this.setColor(index);
                    WmiMathDocumentModel document = constView.getModel()
                            .getDocument();
                    try {
                        /* The change is applied directly from the colour
                         * picker callback, so the document is locked here */
                        WmiModelLock.writeLock(document, true);
                        makeChanges(constView);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                        return;
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                        return;
                    } finally {
                        WmiModelLock.writeUnlock(document);
                    }
                }

                public Component getComponent() {
                    return comp;
                }

            }, false, true);
            picker.displayPopup(comp);
            // The change, if any, is made inside the callback, so the method returns false here
            // instead of asking the caller to apply it.
            picker = null;
        }
        return false;
    }

    /**
     * Dialog that edits the outer command's opaque and selectedColour fields directly. OK takes
     * the chooser's colour with opaque true, the no-format button sets white with opaque false,
     * and reset returns the chooser to the colour it opened with.
     */
    protected class WmiHighlightChooserDialog extends WmiWorksheetDialog {
        private static final long serialVersionUID = -1L;

        private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
        private static final String DLG_TITLE = "Highlight_Color";

        private Color dColour;
        private JColorChooser dChooser;
        private WmiDialogButton noFormatButton;
        private WmiDialogButton resetButton;

        /**
         * dColour must be stored before initializeComponents, which seeds the chooser with it and
         * keeps it for the reset button.
         */
        protected WmiHighlightChooserDialog(Color dColour) {
            setTitle(DLG_TITLE);
            this.dColour = dColour;
            initializeComponents();
            layoutDialog();
        }

        private void addActionListeners() {
            noFormatButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    // Matches setColor's negative-index case: white with opaque false means no
                    // highlight.
                    opaque = false;
                    selectedColour = Color.WHITE;
                    dispose();
                }
            });

            resetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    dChooser.setColor(dColour);
                }
            });
        }

        private JPanel createButtonsPanel() {
            JPanel buttonsPanel = new JPanel();
            buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

            buttonsPanel.add(noFormatButton);
            buttonsPanel.add(Box.createHorizontalStrut(5));
            buttonsPanel.add(okButton);
            buttonsPanel.add(cancelButton);
            buttonsPanel.add(resetButton);

            return buttonsPanel;
        }

        /**
         * Listeners are attached last because addActionListeners dereferences both buttons created
         * just above.
         */
        private void initializeComponents() {
            dChooser = WmiMapleColorChooser.getColorChooserPane();
            dChooser.setColor(dColour);

            noFormatButton = createButton("highlight_off");
            resetButton = createButton("reset_dialog");
            createCancelButton();
            createOKButton();
            addActionListeners();
        }

        protected void addComponents() {
            Container cp = getContentPane();
            cp.setLayout(new BorderLayout());
            cp.add(dChooser, BorderLayout.CENTER);
            cp.add(createButtonsPanel(), BorderLayout.SOUTH);
        }

        protected String getResourcePath() {
            return DLG_RESOURCES;
        }

        /**
         * The chosen colour is always marked opaque, so OK can never produce the no-highlight
         * state.
         */
        protected void okAction() {
            opaque = true;
            selectedColour = dChooser.getColor();
            dispose();
        }

        public void dispose() {
            getContentPane().remove(dChooser);
            super.dispose();
        }
    }
}
