/*
 * Opens a modal page-number dialog for the document behind the focused view and, when the user
 * confirms, stores the resulting page-number attribute set on the document model under
 * "pagenumbers", then asks the document to update. The nested dialog fills its controls from any
 * existing "pagenumbers" attribute or from a fresh default set, and greys out every option while
 * the show checkbox is cleared. On OK it validates the start number and writes each choice into
 * the attribute set it adopted. The dialog's format field links the two classes: cancelling sets
 * it to null, so doCommand leaves the document untouched.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiPageNumberAttributeSet;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiWorksheetFormatPageNum extends WmiWorksheetFormatCommand
{
    /**
     * Command key handed to the superclass; the Styles button looks up its own command the same
     * way, by a key string.
     */
    public static final String COMMAND_NAME = "Format.PageNum";


    public WmiWorksheetFormatPageNum()
    {
        super(COMMAND_NAME);
    }


    /**
     * Executes this command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Only an event whose source is a WmiView can locate a document; any other source just
        // beeps.
        Object obj = e.getSource();
        if (obj instanceof WmiView)
        {
            WmiMathDocumentView docView = ((WmiView) obj).getDocumentView();
            // Building the dialog reads the document's attributes, so a WmiNoReadAccessException
            // from the constructor propagates out of doCommand.
            WmiPageNumberDialog dlg = new WmiPageNumberDialog(docView);

            // show the modal dialog
            dlg.show();

            // Null here means the dialog was cancelled, because cancelAction clears format; OK
            // leaves it set only after setPageNumberFormat accepted the input.
            if (dlg.format != null)
            {
                try
                {
                    WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();
                    // Same key that adoptCurrentSettings reads, so the next time the dialog opens
                    // it shows these settings.
                    doc.addAttribute("pagenumbers", dlg.format);

                    // notify the document view
                    doc.update(getResource(5));
                }
                catch (WmiNoUpdateAccessException ex)
                {
                    // The attribute has already been added at this point, so a failed update is
                    // only logged and not undone.
                    WmiErrorLog.log(ex);
                }
            }
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }//doCommand


    /**
     * For implementation of WmiCommand.
     * If View is null, then correctly returns false.
     *
     * @param focussedView WmiView
     * @return boolean true if the view is not null
     */
    public boolean isEnabled(WmiView focussedView)
    {
        // Any non-null focused view enables the command; doCommand still beeps if the event source
        // is not a view.
        return (focussedView != null);
    }//isEnabled


    /**
     * The Dialog UI for the Page Numbers.
     *
     */
    protected static class WmiPageNumberDialog extends WmiWorksheetDialog
    {
        /**
         * Used only for the error message dialog; holds the same path that getResourcePath
         * returns.
         */
        private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";

        /**
         * Item order matters: setPageNumberFormat maps index 0 to "top" and anything else to
         * "bottom".
         */
        private static final String[] VERTICAL_ITEMS = { "Page_Numbers.Vertical.Top", "Page_Numbers.Vertical.Bottom" };
        /**
         * Index 0 maps to "left", 1 to "centred" and anything else to "right", both when reading
         * and when writing settings.
         */
        private static final String[] HORIZONTAL_ITEMS = { "Page_Numbers.Horizontal.Left", "Page_Numbers.Horizontal.Center",
                "Page_Numbers.Horizontal.Right" };
        /**
         * The selected index plus one becomes the first numbered page, so these two items give 1
         * or 2.
         */
        private static final String[] NUMBER_ITEMS = { "Page_Numbers.Begin.First", "Page_Numbers.Begin.Second" };

        private WmiMathDocumentView docView = null;
        private WmiMathDocumentModel doc = null;
        /**
         * Null until adoptCurrentSettings runs, reset to null by cancelAction, and read directly
         * by doCommand after the dialog closes.
         */
        private WmiPageNumberAttributeSet format = null;

        private WmiDialogCheckBox showPageNumbers;
        private JComboBox locVertical;
        private JComboBox locHorizontal;
        private JComboBox styleNameBox;
        private WmiDialogButton stylesDialog;
        private WmiDialogTextField startNumber;
        private JComboBox numberedPage;


        /**
         * doc must be assigned before initializeComponents, because filling the style list and
         * adopting settings both read it.
         */
        protected WmiPageNumberDialog(WmiMathDocumentView docView) throws WmiNoReadAccessException
        {
            super();

            this.docView = docView;
            this.doc = (WmiMathDocumentModel) docView.getModel();
            setTitle("Page_Numbers.DialogTitle");
            initializeComponents();
            layoutDialog();

        }

        private void addComponentListeners()
        {
            // Keeps the enabled state of the option controls in step with the checkbox each time
            // it toggles.
            this.showPageNumbers.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e)
                {
                    updateDialog();
                }
            });

            this.stylesDialog.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt)
                {
                    // The registered Styles command is cast to WmiWorksheetFormatStyles; if no
                    // command is registered under that key, the button does nothing.
                    WmiCommand cmd = WmiCommand.getCommandInstance("Format.Styles");
                    if (cmd != null)
                    {
                        try
                        {
                            ((WmiWorksheetFormatStyles) cmd).formatStyles(docView, WmiPageNumberDialog.this);
                            // The current choice is captured first, because repopulating removes
                            // all items and falls back to the "Page Number" default; the captured
                            // name is then reselected if it still exists.
                            String styleName = styleNameBox.getSelectedItem().toString();
                            repopulateFontStyleList();
                            setFontStyleSelection(styleName);
                        }
                        catch (WmiNoReadAccessException ex)
                        {
                            WmiErrorLog.log(ex);
                        }
                        catch (WmiNoWriteAccessException ex)
                        {
                            WmiErrorLog.log(ex);
                        }
                    }
                }
            });

        }


        /**
         * Reads the document's existing page-number settings, or creates defaults, and copies them
         * into the controls that initializeComponents has already built.
         */
        private void adoptCurrentSettings() throws WmiNoReadAccessException
        {
            // first check to see if there is a pre-existing set of
            // page number settings for the current document
            WmiAttributeSet attr = this.doc.getAttributes();
            if (attr != null)
            {
                Object obj = attr.getAttribute("pagenumbers");
                if (obj instanceof WmiPageNumberAttributeSet)
                {
                    // adopt its current settings
                    this.format = (WmiPageNumberAttributeSet) obj;
                }
            }

            // if there wasn't a pre-existing set of settings, create a new
            // set using the default settings
            if (this.format == null)
            {
                this.format = new WmiPageNumberAttributeSet();
            }

            this.showPageNumbers.setSelected(this.format.isEnabled());

            // Only "left" and "centred" are matched; any other value leaves the default index 2
            // (right) chosen in initializeComponents.
            String horizontal = this.format.getHorizontalLocation();
            if (horizontal.equals("left"))
            {
                this.locHorizontal.setSelectedIndex(0);
            }
            else if (horizontal.equals("centred"))
            {
                this.locHorizontal.setSelectedIndex(1);
            }

            // Only "top" is matched; any other value leaves the default index 1 (bottom).
            String vertical = this.format.getVerticalLocation();
            if (vertical.equals("top"))
            {
                this.locVertical.setSelectedIndex(0);
            }

            // If the stored style name is null or not in the list, the selection made by
            // repopulateFontStyleList stays.
            setFontStyleSelection(this.format.getStyleName());
            this.startNumber.setText(String.valueOf(this.format.getFirstNumber()));

            int firstPage = this.format.getFirstNumberedPage();
            // Any value other than 1 selects the second item; for example, a stored 3 is shown as
            // the second item and saved back as 2 on OK.
            if (firstPage != 1)
            {
                this.numberedPage.setSelectedIndex(1);
            }

        }//adoptCurrentSettings


        /**
         * Places the show checkbox alone in the top-left cell without stretching it.
         */
        private JPanel createEnablePanel()
        {
            JPanel enablePanel = new JPanel();
            enablePanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            enablePanel.add(this.showPageNumbers, gbc);
            return enablePanel;
        }//createEnablePanel


        /**
         * Two rows of trailing-aligned label and combo box, packed into a compact 2 x 2 spring
         * grid.
         */
        private JPanel createLocationPanel()
        {
            JPanel locationPanel = new JPanel();
            locationPanel.setLayout(new SpringLayout());

            WmiDialogLabel hLbl = createLabel("Page_Numbers.Group.Horizontal");
            hLbl.setLabelFor(this.locHorizontal);
            hLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            WmiDialogLabel vLbl = createLabel("Page_Numbers.Group.Vertical");
            vLbl.setLabelFor(this.locVertical);
            vLbl.setHorizontalAlignment(SwingConstants.TRAILING);

            locationPanel.add(hLbl);
            locationPanel.add(this.locHorizontal);
            locationPanel.add(vLbl);
            locationPanel.add(this.locVertical);

            // Lay out the panel.
            WmiSpringUtilities.makeCompactGrid(locationPanel, 2, 2, // rows, cols
                    5, 5, // initX, initY
                    5, 5); // xPad, yPad

            return locationPanel;
        }//createLocationPanel


        /**
         * Three rows of label and control; only the control columns get weightx 1.0, so they take
         * the extra width, and the Styles button sits in a third column on the first row.
         */
        private JPanel createOptionsPanel()
        {
            JPanel optionsPanel = new JPanel();
            optionsPanel.setBorder(createTitledBorder("Page_Numbers.Group.Options"));

            WmiDialogLabel sLbl = createLabel("Page_Numbers.StyleName");
            sLbl.setLabelFor(this.styleNameBox);
            WmiDialogLabel numLbl = createLabel("Page_Numbers.StartAt");
            numLbl.setLabelFor(this.startNumber);
            WmiDialogLabel fLbl = createLabel("Page_Numbers.Group.Begin");
            fLbl.setLabelFor(this.numberedPage);

            optionsPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0;
            gbc.insets = new Insets(5, 5, 5, 5);
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.NONE;
            optionsPanel.add(sLbl, gbc);
            gbc.gridx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            optionsPanel.add(this.styleNameBox, gbc);
            gbc.gridx = 2;
            gbc.weightx = 0;
            optionsPanel.add(this.stylesDialog, gbc);
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            optionsPanel.add(numLbl, gbc);
            gbc.gridx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            optionsPanel.add(this.startNumber, gbc);
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            optionsPanel.add(fLbl, gbc);
            gbc.gridx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            optionsPanel.add(this.numberedPage, gbc);

            return optionsPanel;
        }//createOptionsPanel


        /**
         * Order matters: every control must exist before adoptCurrentSettings writes into it, and
         * updateDialog runs last so the enabled states match the adopted checkbox value.
         */
        private void initializeComponents() throws WmiNoReadAccessException
        {
            this.createOKButton();
            this.createCancelButton();
            this.showPageNumbers = createCheckbox("Page_Numbers.Show", false);
            this.locVertical = createComboBox(VERTICAL_ITEMS);
            // Bottom and right are the defaults that adoptCurrentSettings keeps unless the stored
            // values are "top", "left" or "centred".
            this.locVertical.setSelectedIndex(1);
            this.locHorizontal = createComboBox(HORIZONTAL_ITEMS);
            this.locHorizontal.setSelectedIndex(2);
            createLabel("Page_Numbers.StyleName").setLabelFor(this.styleNameBox);
            this.styleNameBox = new JComboBox();
            this.styleNameBox.setRenderer(WmiStyleListItem.createListRenderer());
            repopulateFontStyleList();
            this.stylesDialog = createButton("Page_Numbers.StylesDialog");
            createLabel("Page_Numbers.StartAt").setLabelFor(this.startNumber);
            this.startNumber = new WmiDialogTextField(5);
            this.numberedPage = createComboBox(NUMBER_ITEMS);

            this.adoptCurrentSettings();
            this.updateDialog();
        }//initializeComponents


        /**
         * Reloads the document's font styles into the combo box and then requests the item named
         * "Page Number" as the default selection.
         */
        private void repopulateFontStyleList() throws WmiNoReadAccessException
        {
            this.styleNameBox.removeAllItems();
            WmiStyleListItem[] styles = WmiStyleListItem.getFontStylesList(this.doc);
            for (int i = 0; i < styles.length; i++)
            {
                this.styleNameBox.addItem(styles[i]);
            }
            this.styleNameBox.setSelectedItem("Page Number");
        }


        /**
         * Selects the first item whose toString equals name; a null name or no match leaves the
         * selection as it is.
         */
        private void setFontStyleSelection(String name)
        {
            if (name == null)
            {
                return;
            }

            int n = this.styleNameBox.getItemCount();
            for (int i = 0; i < n; i++)
            {
                if (this.styleNameBox.getItemAt(i).toString().equals(name))
                {
                    this.styleNameBox.setSelectedIndex(i);
                    return;
                }
            }
        }


        /**
         * Returns false and leaves the dialog open when the start number is invalid; otherwise it
         * writes every control's value into format.
         */
        private boolean setPageNumberFormat()
        {
            boolean formatted = true;
            try
            {
                // parse the starting page number
                int num = Integer.parseInt(this.startNumber.getText());
                // Zero and negative values go to the same handler as non-numeric text, so "0",
                // "-3", "abc" and an empty field are all rejected.
                if (num <= 0)
                {
                    throw new NumberFormatException();
                }
                // The start number is parsed before anything is written, so a rejected value
                // leaves format unchanged.
                this.format.addAttribute("first-number", new Integer(num));

                this.format.addAttribute("style", this.styleNameBox.getSelectedItem().toString());
                this.format.addAttribute("enabled", String.valueOf(this.showPageNumbers.isSelected()));

                // The default branch covers index 1 and also -1 when nothing is selected.
                switch (this.locVertical.getSelectedIndex())
                {
                    case 0:
                        this.format.addAttribute("vertical-location", "top");
                        break;
                    default:
                        this.format.addAttribute("vertical-location", "bottom");
                }

                switch (this.locHorizontal.getSelectedIndex())
                {
                    case 0:
                        this.format.addAttribute("horizontal-location", "left");
                        break;
                    case 1:
                        this.format.addAttribute("horizontal-location", "centred");
                        break;
                    default:
                        this.format.addAttribute("horizontal-location", "right");
                }

                // Selected index 0 gives page 1 and index 1 gives page 2.
                Integer firstPage = new Integer(this.numberedPage.getSelectedIndex() + 1);
                this.format.addAttribute("first-numbered-page", firstPage);
            }
            catch (NumberFormatException e)
            {
                formatted = false;

                WmiMessageDialog msg = new WmiMessageDialog(DLG_RESOURCES);
                msg.setTitle("Invalid_Setting");
                msg.setMessage("Start_Page_Number_Error");
                msg.setMessageType(102);
                msg.show();
                // Clearing the field makes the user type a new start number before OK can succeed.
                this.startNumber.setText(null);
            }

            return formatted;
        }//setPageNumberFormat


        /**
         * Grey out the irrelevant components of the dialog, depending on whether page number
         * display is enabled.
         */
        private void updateDialog()
        {
            // Every option control follows the checkbox, so page-number options can only be edited
            // while display is turned on.
            boolean enable = this.showPageNumbers.isSelected();
            this.locVertical.setEnabled(enable);
            this.locHorizontal.setEnabled(enable);
            this.startNumber.setEnabled(enable);
            this.numberedPage.setEnabled(enable);
            this.styleNameBox.setEnabled(enable);
            this.stylesDialog.setEnabled(enable);
        }//updateDialog


        // ==============================================================================
        //      Implementation of Abstract Methods
        // ==============================================================================

        protected void addComponents()
        {
            // Listeners are attached here, after initializeComponents has created the controls
            // they reference.
            this.addComponentListeners();

            this.createOptionsPanel();

            Container pane = this.getContentPane();
            // The content pane stacks four rows: enable checkbox, location, options and the
            // default buttons.
            pane.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 3, 0, 3);
            pane.add(createEnablePanel(), gbc);
            gbc.gridy = 1;
            gbc.insets = new Insets(3, 3, 0, 3);
            pane.add(createLocationPanel(), gbc);
            gbc.gridy = 2;
            gbc.weightx = 1;
            pane.add(createOptionsPanel(), gbc);
            gbc.gridy = 3;
            // On Mac the button row keeps its natural size and sits at the right instead of
            // filling the width.
            if (RuntimePlatform.isMac())
            {
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.EAST;
            }
            gbc.insets = new Insets(0, 3, 0, 3);
            pane.add(this.createDefaultButtonsPanel(), gbc);
        }


        protected void cancelAction()
        {
            // Clearing format is how doCommand learns the dialog was cancelled.
            this.format = null;
            super.cancelAction();
        }


        protected String getResourcePath()
        {
            return "com.tallezo.worksheet.controller.format.resources.Format";
        }


        /**
         * super.okAction runs only when validation succeeds, so invalid input keeps the dialog
         * open with the error already shown.
         */
        protected void okAction()
        {
            // validate and save the user settings
            if (this.setPageNumberFormat())
            {
                super.okAction();
            }
        }


    }

}
