/*
 * Opens a modal dialog on the active worksheet's document to edit its page-number settings. The
 * dialog reads those settings, or the defaults when the document has none, into a check box, two
 * radio groups and two spinners, and hands each control a listener that holds the dialog. On OK,
 * setPageNumberFormat builds a fresh settings object from the controls and gives it to the
 * document. The style name passes from the loaded settings into the applied ones, and
 * pageNumberStyleName resolves the current style name with the same fallback.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The page numbers of the printed worksheet: whether they are shown, where on the page, the
 * first number and the first numbered page, and the character style they are printed in.
 */
public class FormatPageNumbers extends FormatCommand {

    /**
     * Through the MapleCommand constructor this registers the command as "Format.Page Numbers",
     * and its action name becomes "Page Numbers"; its text keys start with "Format.Page_Numbers".
     */
    protected static final String COMMAND_NAME = "Format.Page Numbers"; //$NON-NLS-1$

    public FormatPageNumbers() {
        // No image name is given, so the inherited imageName stays null.
        super(COMMAND_NAME, null);
    }

    /**
     * Opens the page number dialog on the active worksheet.
     */
    public void doCommand(ActionEvent event) {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        // When the command is disabled or no worksheet is active, nothing happens and no message
        // is shown.
        if (this.isEnabled() && pane != null) {
            // The dialog is modal (setModal in its constructor), so show() returns only after it
            // closes.
            new NumberFormatDialog(this, (WorksheetDocument)pane.getDocument()).show();
        }
    }

    public boolean hasDialog() {
        // Because this returns true, the menu item's text gets "..." appended.
        return true;
    }

    /**
     * The dialog editing the document's page number settings. Every control tells the dialog of
     * its changes (PageNumberEnabledListener to PageNumberFirstPageListener), OK applies the settings.
     */
    public static class NumberFormatDialog extends WorksheetDialog {

        /**
         * Kept so that the listeners built with this dialog can reach the command and the document
         * that setPageNumberFormat writes to.
         */
        final FormatPageNumbers formatPageNumbers;
        final WorksheetDocument doc;

        private JCheckBox enabledBox;
        private JRadioButton topButton;
        private JRadioButton bottomButton;
        private JRadioButton leftButton;
        private JRadioButton centerButton;
        private JRadioButton rightButton;
        private JSpinner firstNumberSpinner;
        private JSpinner firstPageSpinner;
        private JButton styleButton;
        /**
         * Taken from the loaded settings and passed unchanged into the settings that OK applies.
         */
        private String styleName;

        public NumberFormatDialog(FormatPageNumbers formatPageNumbers, WorksheetDocument doc) {
            super();
            this.formatPageNumbers = formatPageNumbers;
            this.doc = doc;
            setModal(true);
            setTitle("Page_Numbers"); //$NON-NLS-1$

            WorksheetDocument.WorksheetPageNumbers settings = doc.getPageNumberSettings();
            // Falling back to the defaults only fills the controls; the document keeps no settings
            // until OK applies them.
            if (settings == null) {
                settings = WorksheetDocument.WorksheetPageNumbers.getDefaultSettings();
            }
            this.styleName = settings.getStyleName();
            Point location = settings.getLocation();

            this.enabledBox = new JCheckBox(getResource("Show_Page_Numbers"), settings.isEnabled()); //$NON-NLS-1$

            ButtonGroup vertical = new ButtonGroup();
            this.topButton = new JRadioButton(getResource("Top"), //$NON-NLS-1$
                    location.y == WorksheetDocument.WorksheetPageNumbers.LOCATION_TOP);
            // Bottom is selected for any y other than top, so exactly one vertical button is
            // selected.
            this.bottomButton = new JRadioButton(getResource("Bottom"), //$NON-NLS-1$
                    location.y != WorksheetDocument.WorksheetPageNumbers.LOCATION_TOP);
            vertical.add(this.topButton);
            vertical.add(this.bottomButton);

            ButtonGroup horizontal = new ButtonGroup();
            // When x matches none of the three constants, no horizontal button is selected, and
            // setPageNumberFormat then stores right.
            this.leftButton = new JRadioButton(getResource("Left"), //$NON-NLS-1$
                    location.x == WorksheetDocument.WorksheetPageNumbers.LOCATION_LEFT);
            this.centerButton = new JRadioButton(getResource("Center"), //$NON-NLS-1$
                    location.x == WorksheetDocument.WorksheetPageNumbers.LOCATION_CENTER);
            this.rightButton = new JRadioButton(getResource("Right"), //$NON-NLS-1$
                    location.x == WorksheetDocument.WorksheetPageNumbers.LOCATION_RIGHT);
            horizontal.add(this.leftButton);
            horizontal.add(this.centerButton);
            horizontal.add(this.rightButton);

            // Allows 0 up to Integer.MAX_VALUE in steps of 1. SpinnerNumberModel rejects a
            // starting value outside its bounds, so the stored first number must not be negative.
            this.firstNumberSpinner = new JSpinner(new SpinnerNumberModel(settings.getFirstNumber(), 0, Integer.MAX_VALUE, 1));
            // Raised to at least 1 to fit the model's minimum: a stored first page of 0 is shown,
            // and later applied, as 1.
            this.firstPageSpinner = new JSpinner(new SpinnerNumberModel(Math.max(1, settings.getFirstNumberedPage()), 1, Integer.MAX_VALUE, 1));

            // The listeners are added only after every control has its starting state, so setting
            // those states fires none of them.
            this.enabledBox.addChangeListener(new PageNumberEnabledListener(this));
            this.topButton.addChangeListener(new PageNumberTopListener(this));
            this.bottomButton.addChangeListener(new PageNumberBottomListener(this));
            this.leftButton.addChangeListener(new PageNumberLeftListener(this));
            this.centerButton.addChangeListener(new PageNumberCenterListener(this));
            this.rightButton.addChangeListener(new PageNumberRightListener(this));
            this.firstNumberSpinner.addChangeListener(new PageNumberFirstNumberListener(this));
            this.firstPageSpinner.addChangeListener(new PageNumberFirstPageListener(this));

            // Two rows of three cells: top, bottom and an empty label that fills the third cell,
            // then left, center and right.
            JPanel locationPanel = new JPanel(new GridLayout(2, 3));
            locationPanel.setBorder(createTitledBorder("Location")); //$NON-NLS-1$
            locationPanel.add(this.topButton);
            locationPanel.add(this.bottomButton);
            locationPanel.add(new JLabel());
            locationPanel.add(this.leftButton);
            locationPanel.add(this.centerButton);
            locationPanel.add(this.rightButton);

            JPanel numberPanel = new JPanel(new GridLayout(2, 2, 6, 6));
            numberPanel.setBorder(createTitledBorder("Numbering")); //$NON-NLS-1$
            numberPanel.add(new JLabel(getResource("First_Number"))); //$NON-NLS-1$
            numberPanel.add(this.firstNumberSpinner);
            numberPanel.add(new JLabel(getResource("First_Numbered_Page"))); //$NON-NLS-1$
            numberPanel.add(this.firstPageSpinner);

            this.styleButton = new DialogButton(this, "Style"); //$NON-NLS-1$
            this.styleButton.addActionListener(new PageNumberStyleListener(this));
            JButton okButton = createOKButton();
            okButton.addActionListener(new PageNumberOkListener(this));
            JButton closeButton = createCancelButton();
            closeButton.addActionListener(new PageNumberCloseListener(this));

            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(this.styleButton);
            buttonPanel.add(okButton);
            buttonPanel.add(closeButton);

            JPanel center = new JPanel(new BorderLayout());
            center.add(locationPanel, BorderLayout.NORTH);
            center.add(numberPanel, BorderLayout.SOUTH);

            JPanel content = new JPanel(new BorderLayout(6, 6));
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            content.add(this.enabledBox, BorderLayout.NORTH);
            content.add(center, BorderLayout.CENTER);
            content.add(buttonPanel, BorderLayout.SOUTH);
            getContentPane().add(content);

            // Runs last, once every control it touches exists, so the location, numbering and
            // style controls start disabled when page numbers are off.
            updateDialog();
            pack();
            setLocationRelativeTo(getOwner());
        }

        /**
         * The location and numbering controls are enabled only while page numbers are shown.
         */
        public void updateDialog() {
            boolean enabled = this.enabledBox.isSelected();
            this.topButton.setEnabled(enabled);
            this.bottomButton.setEnabled(enabled);
            this.leftButton.setEnabled(enabled);
            this.centerButton.setEnabled(enabled);
            this.rightButton.setEnabled(enabled);
            this.firstNumberSpinner.setEnabled(enabled);
            this.firstPageSpinner.setEnabled(enabled);
            this.styleButton.setEnabled(enabled);
        }

        /**
         * Gives the document the settings of the dialog; returns true when they were applied.
         */
        public boolean setPageNumberFormat() {
            Point location = new Point();
            // Any state other than top selected counts as bottom.
            location.y = this.topButton.isSelected() ? WorksheetDocument.WorksheetPageNumbers.LOCATION_TOP
                                                     : WorksheetDocument.WorksheetPageNumbers.LOCATION_BOTTOM;
            if (this.leftButton.isSelected()) {
                location.x = WorksheetDocument.WorksheetPageNumbers.LOCATION_LEFT;
            } else if (this.centerButton.isSelected()) {
                location.x = WorksheetDocument.WorksheetPageNumbers.LOCATION_CENTER;
            } else {
                location.x = WorksheetDocument.WorksheetPageNumbers.LOCATION_RIGHT;
            }
            // SpinnerNumberModel holds its values as Number objects, so they are read through
            // intValue.
            int firstNumber = ((Number)this.firstNumberSpinner.getValue()).intValue();
            int firstPage = ((Number)this.firstPageSpinner.getValue()).intValue();
            // A new settings object replaces the document's settings, even when the user changed
            // nothing.
            this.doc.setPageNumbers(new WorksheetDocument.WorksheetPageNumbers(
                    this.enabledBox.isSelected(), location, this.styleName, firstNumber, firstPage));
            // Always true: nothing in this method refuses the settings.
            return true;
        }
    }

    /**
     * Edits the character style the page numbers are printed in.
     */
    public class PageNumStyleChooserDialog extends CharacterStyleDialog {

        public PageNumStyleChooserDialog(WorksheetDocument doc) {
            // Opens on the document's font style for the current page-number style name, or the
            // default style name when the document has no settings.
            super(doc, doc.getFontStyle(pageNumberStyleName(doc)), true);
        }
    }

    /**
     * Uses the same null fallback as the dialog's constructor, so the style chooser and the dialog
     * read the same style name.
     */
    private static String pageNumberStyleName(WorksheetDocument doc) {
        WorksheetDocument.WorksheetPageNumbers settings = doc.getPageNumberSettings();
        if (settings == null) {
            settings = WorksheetDocument.WorksheetPageNumbers.getDefaultSettings();
        }
        return settings.getStyleName();
    }
}
