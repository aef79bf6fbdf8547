/*
 * Builds the page number settings dialog and moves values between its controls and a
 * WmiPageNumberAttributeSet. The constructor creates the controls with default selections.
 * loadSettings then overwrites those defaults from the document's "pagenumbers" attribute, and
 * updateEnabled greys the controls out when numbering is off. OK runs validateAndStore, which
 * writes every control back into the same settings object and only lets the dialog proceed on
 * valid input. Cancel nulls the settings, so getSettings tells the caller to apply nothing. The
 * Styles... button runs the styles command and rebuilds the style list while keeping the chosen
 * style.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicCheckBox;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.WmiPageNumberAttributeSet;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog for the page number settings of a document.
 */
public class WmiWorksheetFormatPageNumDialog extends BaseDialog
{

    /**
     * Resource keys for the entries of the combo boxes.
     */
    private static final String[] horizontalLocations = {
                                                            "Page_Numbers.Horizontal.Left", "Page_Numbers.Horizontal.Center", "Page_Numbers.Horizontal.Right" }; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    /**
     * Index i of beginCombo is stored as first-numbered-page i + 1, so First gives 1 and Second
     * gives 2.
     */
    private static final String[] beginOptions = { "Page_Numbers.Begin.First", "Page_Numbers.Begin.Second" }; //$NON-NLS-1$  //$NON-NLS-2$
    /**
     * Index 0 is stored as "top" and any other index as "bottom".
     */
    private static final String[] verticalLocations = { "Page_Numbers.Vertical.Top", "Page_Numbers.Vertical.Bottom" }; //$NON-NLS-1$  //$NON-NLS-2$

    // the controls
    private MnemonicCheckBox showCheckbox;
    /**
     * Defaults to index 1 (Bottom) in createControls; loadSettings only ever moves it to Top.
     */
    private JComboBox verticalCombo;
    /**
     * Indices 0, 1 and 2 are stored as "left", "centred" and "right". It defaults to index 2, so a
     * stored "right" or any unrecognised value shows as Right.
     */
    private JComboBox horizontalCombo;
    /**
     * Holds WmiStyleListItem entries; styles are matched and stored by their toString text.
     */
    private JComboBox styleCombo;
    private MnemonicButton stylesButton;
    /**
     * Free text; validateAndStore accepts only a positive integer from it.
     */
    private ValueTextField startNumberField;
    private JComboBox beginCombo;

    // these are set in constructor
    private WmiMathDocumentView documentView = null;
    /**
     * The view's model cast to WmiMathDocumentModel; the stored settings and the style list are
     * both read from it.
     */
    private WmiMathDocumentModel model = null;

    /**
     * Settings shown and edited by the dialog. They are taken from the document's attribute when
     * present, otherwise from a new default set, and are set to null on Cancel.
     */
    private WmiPageNumberAttributeSet pageNumberSettings = null;

    /**
     *
     * @param docView the documentView to be passed to WmiWorksheetFormatStyles.applyToViewWithDialog()
     * @throws WmiNoReadAccessException
     */
    protected WmiWorksheetFormatPageNumDialog(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        super();

        documentView = docView;
        model = (WmiMathDocumentModel) docView.getModel();

        setTitle("Page_Numbers.DialogTitle"); //$NON-NLS-1$
        // createControls also loads the current settings, so a read failure surfaces from this
        // constructor as WmiNoReadAccessException.
        createControls();
        layoutDialog();
    }

    /**
     * Wires the checkbox to re-run updateEnabled on every state change, and the Styles... button
     * to the styles command. The anonymous listeners hold the outer dialog in a field set by an
     * instance initializer and reach its private state through the static package-level helpers
     * below.
     */
    private void addListeners()
    {
        showCheckbox.addChangeListener(new ChangeListener()
        {
            private final WmiWorksheetFormatPageNumDialog dialog;
            {
                dialog = WmiWorksheetFormatPageNumDialog.this;
            }

            public void stateChanged(ChangeEvent e)
            {
                dialog.refreshEnabled(dialog);
            }
        });

        // put an action listener on the Styles... button
        stylesButton.addActionListener(new ActionListener()
        {
            private final WmiWorksheetFormatPageNumDialog dialog;
            {
                dialog = WmiWorksheetFormatPageNumDialog.this;
            }

            public void actionPerformed(ActionEvent e)
            {
                // If no Format.Styles command is registered, the button does nothing.
                WmiCommand command = WmiCommand.getCommandInstance("Format.Styles"); //$NON-NLS-1$

                if (command != null)
                {
                    try
                    {
                        WmiWorksheetFormatStyles stylesCommand = (WmiWorksheetFormatStyles) command;

                        // Opens the styles editor for this dialog's document view, passing the
                        // dialog itself along.
                        stylesCommand.formatStyles(dialog.getView(dialog), dialog);

                        // The styles may have changed, so the current choice's name is captured
                        // before the list is rebuilt from the model and then selected again by
                        // name. If the style is gone, the selection stays wherever the rebuild
                        // left it.
                        String selectedStyle = dialog.getStyleCombo(dialog).getSelectedItem().toString();
                        dialog.populateStylesFor(dialog);
                        dialog.selectStyleFor(dialog, selectedStyle);
                    }
                    catch (WmiNoReadAccessException e1)
                    {
                        ExceptionDialog.report(e1);
                    }
                    catch (WmiNoWriteAccessException e1)
                    {
                        ExceptionDialog.report(e1);
                    }
                }
            }
        });
    }

    /**
     * Reads the current page number settings from the document and stores
     * them in this dialog's controls.
     */
    private void loadSettings() throws WmiNoReadAccessException
    {
        // If the attributes are null or hold no WmiPageNumberAttributeSet, the defaults of a new WmiPageNumberAttributeSet
        // are shown.
        WmiAttributeSet attrs = model.getAttributes();

        if (attrs != null)
        {
            Object obj = attrs.getAttribute("pagenumbers"); //$NON-NLS-1$

            if (obj instanceof WmiPageNumberAttributeSet)
            {
                pageNumberSettings = (WmiPageNumberAttributeSet) obj;
            }
        }

        if (pageNumberSettings == null)
        {
            pageNumberSettings = new WmiPageNumberAttributeSet();
        }

        // show
        showCheckbox.setSelected(pageNumberSettings.isEnabled());

        // horizontal
        String hloc = pageNumberSettings.getHorizontalLocation();
        // Only left and centred are matched here. For "right" or any other value the combo keeps
        // index 2 from createControls, so that default must be set before loadSettings runs.
        if (hloc.equals("left")) //$NON-NLS-1$
        {
            horizontalCombo.setSelectedIndex(0);
        }
        else if (hloc.equals("centred")) //$NON-NLS-1$
        {
            horizontalCombo.setSelectedIndex(1);
        }

        // vertical
        String vloc = pageNumberSettings.getVerticalLocation();
        // Bottom needs no branch because createControls already left verticalCombo at index 1.
        if (vloc.equals("top")) //$NON-NLS-1$
        {
            verticalCombo.setSelectedIndex(0);
        }

        // style
        selectStyle(pageNumberSettings.getStyleName());

        // first page number
        startNumberField.setText(String.valueOf(pageNumberSettings.getFirstNumber()));

        // start numbering pages
        if (pageNumberSettings.getFirstNumberedPage() != 1)
        {
            // Any first numbered page other than 1 shows as Second. For example, a stored 3
            // selects index 1 and is saved back as 2 on OK.
            beginCombo.setSelectedIndex(1);
        }
    }

    /**
     * Wraps the checkbox alone in a GridBagLayout panel, pinned to the top-left without
     * stretching.
     */
    private JPanel createShowPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;

        panel.add(showCheckbox, c);

        return panel;
    }

    /**
     * Places the horizontal and vertical combos with right-aligned labels as a compact
     * SpringLayout grid of two rows and two columns. The four add calls put a label and then its
     * combo on each row.
     */
    private JPanel createLocationPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new SpringLayout());

        MnemonicLabel horLabel = createLabel("Page_Numbers.Group.Horizontal"); //$NON-NLS-1$
        horLabel.setLabelFor(horizontalCombo);
        horLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        MnemonicLabel vertLabel = createLabel("Page_Numbers.Group.Vertical"); //$NON-NLS-1$
        vertLabel.setLabelFor(verticalCombo);
        vertLabel.setHorizontalAlignment(SwingConstants.TRAILING);

        panel.add(horLabel);
        panel.add(horizontalCombo);
        panel.add(vertLabel);
        panel.add(verticalCombo);

        SpringGrid.makeCompactGrid(panel, 2, 2, 5, 5, 5, 5);

        return panel;
    }

    /**
     * Lays out three rows in a titled GridBagLayout: the style name with the Styles... button in a
     * third column, then the start number, then the begin option. Labels sit right-aligned in
     * column 0 without stretching, while the field columns get weightx 1.0 so they take any extra
     * width. The shared constraints object has fill and weightx reset on every cell.
     */
    private JPanel createOptionsPanel()
    {
        JPanel panel = new JPanel();
        panel.setBorder(createTitledBorder("Page_Numbers.Group.Options")); //$NON-NLS-1$

        MnemonicLabel styleNameLabel = createLabel("Page_Numbers.StyleName"); //$NON-NLS-1$
        styleNameLabel.setLabelFor(styleCombo);

        MnemonicLabel startAtLabel = createLabel("Page_Numbers.StartAt"); //$NON-NLS-1$
        startAtLabel.setLabelFor(startNumberField);

        MnemonicLabel beginLabel = createLabel("Page_Numbers.Group.Begin"); //$NON-NLS-1$
        beginLabel.setLabelFor(beginCombo);

        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;

        panel.add(styleNameLabel, c);

        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        panel.add(styleCombo, c);

        c.gridx = 2;
        c.weightx = 0.0;
        panel.add(stylesButton, c);

        c.gridx = 0;
        c.gridy = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        panel.add(startAtLabel, c);

        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        panel.add(startNumberField, c);

        c.gridx = 0;
        c.gridy = 2;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        panel.add(beginLabel, c);

        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        panel.add(beginCombo, c);

        return panel;
    }

    /**
     * Creates every control with default selections and fills the style list from the model. It
     * then calls loadSettings to replace the defaults with stored values and updateEnabled to
     * match the checkbox. The defaults must come first, because loadSettings only changes the
     * combos for some stored values.
     */
    private void createControls() throws WmiNoReadAccessException
    {
        // create the default OK/Cancel buttons
        createOKButton();
        createCancelButton();

        showCheckbox = createCheckbox("Page_Numbers.Show", false); //$NON-NLS-1$

        // create the string combo boxes
        verticalCombo = createComboBox(verticalLocations);
        verticalCombo.setSelectedIndex(1);
        horizontalCombo = createComboBox(horizontalLocations);
        horizontalCombo.setSelectedIndex(2);

        MnemonicLabel styleNameLabel = createLabel("Page_Numbers.StyleName"); //$NON-NLS-1$
        styleNameLabel.setLabelFor(styleCombo);
        styleCombo = new JComboBox<WmiStyleListItem>();
        styleCombo.setRenderer(WmiStyleListItem.createListRenderer());

        // Reads the model, so it can throw WmiNoReadAccessException.
        populateStyles();

        stylesButton = createButton("Page_Numbers.StylesDialog"); //$NON-NLS-1$

        MnemonicLabel startLabel = createLabel("Page_Numbers.StartAt"); //$NON-NLS-1$
        startLabel.setLabelFor(startNumberField);
        startNumberField = new ValueTextField(5);
        beginCombo = createComboBox(beginOptions);

        loadSettings();

        updateEnabled();
    }

    /**
     * Rebuilds the list from the model's current styles. It throws WmiNoReadAccessException if the
     * model cannot be read.
     */
    private void populateStyles() throws WmiNoReadAccessException
    {
        // Clearing first lets the Styles... button call this again without duplicating entries.
        styleCombo.removeAllItems();
        WmiStyleListItem[] styles = WmiStyleListItem.getFontStylesList(model);
        for (int i = 0; i < styles.length; i++)
        {
            styleCombo.addItem(styles[i]);
        }

        // preselect the page number style
        styleCombo.setSelectedItem("Page Number"); //$NON-NLS-1$
    }

    /**
     * Selects the first entry whose toString equals the name. A null name or no match leaves the
     * current selection unchanged.
     */
    private void selectStyle(String styleName)
    {
        if (styleName == null)
        {
            return;
        }

        for (int i = 0; i < styleCombo.getItemCount(); i++)
        {
            if (styleCombo.getItemAt(i).toString().equals(styleName))
            {
                styleCombo.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Checks the start page number and stores the dialog's values in the
     * page number settings.
     *
     * @return true if the values were stored, false if the start page number
     *         was not a positive integer (error message is reported to user)
     */
    private boolean validateAndStore()
    {
        // Nothing is stored unless the number parses, because every addAttribute call follows
        // parseInt. For example, "12" stores first-number 12 together with all other controls,
        // while "0", "-3" or "abc" all end in the catch, which shows the error, blanks the field
        // and returns false.
        boolean storedSuccessfuly = true;

        try
        {
            int value = Integer.parseInt(startNumberField.getText());
            if (value <= 0)
            {
                // Turning a non-positive value into the same exception lets a single catch handle
                // both bad text and out-of-range numbers.
                throw new NumberFormatException();
            }

            pageNumberSettings.addAttribute("first-number", new Integer(value)); //$NON-NLS-1$
            pageNumberSettings.addAttribute("style", styleCombo.getSelectedItem().toString()); //$NON-NLS-1$
            // The enabled flag is stored as the text "true" or "false".
            pageNumberSettings.addAttribute("enabled", String.valueOf(showCheckbox.isSelected())); //$NON-NLS-1$

            switch (verticalCombo.getSelectedIndex())
            {
                case 0: // Top
                    pageNumberSettings.addAttribute("vertical-location", "top"); //$NON-NLS-1$  //$NON-NLS-2$
                    break;
                default:
                    pageNumberSettings.addAttribute("vertical-location", "bottom"); //$NON-NLS-1$  //$NON-NLS-2$
                    break;
            }
            switch (horizontalCombo.getSelectedIndex())
            {
                case 0: // Left
                    pageNumberSettings.addAttribute("horizontal-location", "left"); //$NON-NLS-1$  //$NON-NLS-2$
                    break;
                case 1: // Center
                    pageNumberSettings.addAttribute("horizontal-location", "centred"); //$NON-NLS-1$  //$NON-NLS-2$
                    break;
                default:
                    pageNumberSettings.addAttribute("horizontal-location", "right"); //$NON-NLS-1$  //$NON-NLS-2$
                    break;
            }

            // Combo index 0 gives page 1 and index 1 gives page 2.
            pageNumberSettings.addAttribute("first-numbered-page", new Integer(beginCombo.getSelectedIndex() + 1));  //$NON-NLS-1$

        }
        catch (NumberFormatException e)
        {
            storedSuccessfuly = false;

            // report error
            MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.format.resources.Format");//$NON-NLS-1$
            dialog.setTitle("Invalid_Setting"); //$NON-NLS-1$
            dialog.setMessageKey("Start_Page_Number_Error"); //$NON-NLS-1$
            dialog.setMessageType(102);
            dialog.show();

            // Blanks the field so the user retypes the number; okAction then skips super.okAction
            // because this method returns false.
            startNumberField.setText(null);
        }

        return storedSuccessfuly;
    }

    /**
     * Every control except the checkbox follows the checkbox, so switching numbering off also
     * locks the location, style and start options.
     */
    private void updateEnabled()
    {
        boolean enabled = showCheckbox.isSelected();

        verticalCombo.setEnabled(enabled);
        horizontalCombo.setEnabled(enabled);
        startNumberField.setEnabled(enabled);
        beginCombo.setEnabled(enabled);
        styleCombo.setEnabled(enabled);
        stylesButton.setEnabled(enabled);
    }

    /**
     * Registers the listeners and stacks four rows in the content pane: the checkbox, the location
     * grid, the options panel and the OK/Cancel buttons. Fill BOTH lets the rows span the column
     * width. On the Mac the button row's fill is turned off and it is anchored to the east
     * instead.
     */
    protected void addComponents()
    {
        addListeners();
        JPanel optionsPanel = createOptionsPanel();

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0, 3, 0, 3);
        contentPane.add(createShowPanel(), c);

        c.gridy = 1;
        c.insets = new Insets(3, 3, 0, 3);
        contentPane.add(createLocationPanel(), c);

        c.gridy = 2;
        c.weightx = 1.0;
        contentPane.add(optionsPanel, c);

        c.gridy = 3;

        // on the Mac the dialog buttons are not stretched and sit at the right edge
        if (RuntimePlatform.isMac())
        {
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.EAST;
        }
        c.insets = new Insets(0, 3, 0, 3);
        contentPane.add(createDefaultButtonsPanel(), c);
    }

    /**
     * Clears the settings on cancel, so that the caller does not apply them.
     */
    @Override
    protected void cancelAction()
    {
        // The settings are nulled before super runs, so the caller's getSettings check sees null
        // and skips the update.
        pageNumberSettings = null;
        super.cancelAction();
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.dialog.BaseDialog#getResourcePath()
     */
    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.format.resources.Format"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.dialog.BaseDialog#okAction()
     */
    protected void okAction()
    {
        // Invalid input skips super.okAction and leaves the dialog as it is, with the error
        // message already shown.
        if (validateAndStore())
        {
            super.okAction();
        }
    }

    /**
     * These package-level static helpers let the page number command and the anonymous listeners
     * reach the private state of a given dialog instance.
     */
    static WmiPageNumberAttributeSet getSettings(WmiWorksheetFormatPageNumDialog inst)
    {
        return inst.pageNumberSettings;
    }

    static void refreshEnabled(WmiWorksheetFormatPageNumDialog inst)
    {
        inst.updateEnabled();
    }

    static WmiMathDocumentView getView(WmiWorksheetFormatPageNumDialog inst)
    {
        return inst.documentView;
    }

    static JComboBox getStyleCombo(WmiWorksheetFormatPageNumDialog inst)
    {
        return inst.styleCombo;
    }

    /**
     * Can throw WmiNoReadAccessException, which the Styles... listener catches and reports.
     */
    static void populateStylesFor(WmiWorksheetFormatPageNumDialog inst) throws WmiNoReadAccessException
    {
        inst.populateStyles();
    }

    static void selectStyleFor(WmiWorksheetFormatPageNumDialog inst, String name)
    {
        inst.selectStyle(name);
    }
}
