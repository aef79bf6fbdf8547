/*
 * Dialog for choosing how the numbers of one execution group are displayed, stored as string
 * attributes on a WmiExecutionGroupAttributeSet. The user picks a category from a list, and the
 * matching card of inputs is shown. Most edits (field text, caret moves, checkboxes in the value
 * panels, the symbol combo, list selections) funnel into applyFormat, which builds an output-mask
 * string from that card's inputs and writes it and the inputs to the model. applyFormat also
 * copies the mask into the custom mask field through TextUpdater and redraws a preview of a sample
 * number. loadSettings runs once at construction and restores the selection and fields from a
 * clone of the model; cancelAction itself only clears the flag that isOkPressed reports.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.SelectionListPanel;
import com.tallezo.mathdoc.dialog.ValueHolder;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueListener;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.math.WmiNumericFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class NumericFormatDialog extends BaseDialog implements ValueListener, ActionListener, ListSelectionListener, CaretListener
{

    /**
     * Order matters: applyFormat finds the selected category by matching the displayed label
     * against these keys in turn, the same strings name the cards added in createValuePanels, and
     * the chosen one is stored as the "masktype" attribute that loadSettings compares against. A
     * new category needs an entry here, a card, and a branch in both applyFormat and loadSettings.
     */
    private static final String[] categoryKeys = {"General_Key","Fixed_Key","Currency_Key",
            "Scientific_Key","Engineering_Key","Percentage_Key","Custom_Key"};

    private JPanel cardPanel;
    private FixedPanel fixedPanel = null;
    private CurrencyPanel currencyPanel = null;
    private ScientificPanel scientificPanel = null;
    private EngineeringPanel engineeringPanel = null;
    private PercentagePanel percentagePanel = null;
    private CustomPanel customPanel = null;

    private SelectionListPanel categorySelector = null;
    private ApplyPanel applyPanel = null;
    private PreviewPanel previewPanel = null;

    protected String pendingTitle = null;

    /**
     * The attribute set edited in place; every write method stores into it directly, and
     * updatePreview reads its "outputmask" back.
     */
    private WmiExecutionGroupAttributeSet model;
    /**
     * Set by okAction and cleared by cancelAction; false until either runs.
     */
    private boolean okPressed;
    private boolean initialized = false;
    /**
     * Separators of the default locale, handed to the formatter that draws the previews; the masks
     * themselves are written with decimalPoint and thousandsComma instead.
     */
    private String decimalSeparator;
    private String groupingSeparator;
    private WmiNumericFormatter formatter;
    /**
     * Fixed "." and "," used in every generated mask whatever the locale; CurrencyPanel's pattern
     * labels are built from them too.
     */
    private String decimalPoint;
    private String thousandsComma;

    public NumericFormatDialog(WmiExecutionGroupAttributeSet m)
    {
        model = m;
        setTitle("Numeric_Formatting");
        DecimalFormatSymbols fmt = new DecimalFormatSymbols();
        decimalSeparator = Character.toString(fmt.getDecimalSeparator());
        groupingSeparator = Character.toString(fmt.getGroupingSeparator());
        formatter = new WmiNumericFormatter(decimalSeparator, groupingSeparator);

        // Must be assigned before CurrencyPanel is constructed, because its field initializer
        // concatenates these two fields into its pattern labels.
        decimalPoint = ".";
        thousandsComma = ",";
        layoutDialog();
        // Runs last because it reads cardPanel, categorySelector and the value panels, which exist
        // only after createMainPanel has built them.
        loadSettings();
    }

    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }

    /**
     * Builds one card per category, each added under its key from categoryKeys, so that
     * cardbox.show(cardPanel, maskType) in applyFormat and loadSettings can select it by the
     * stored mask type; the General card is an empty panel because that category has no inputs.
     */
    private JPanel createValuePanels()
    {
        cardPanel = new JPanel(new CardLayout());
        JPanel general = new JPanel();
        cardPanel.add(general, "General_Key");

        fixedPanel = new FixedPanel();
        cardPanel.add(fixedPanel, "Fixed_Key");

        currencyPanel = new CurrencyPanel();
        cardPanel.add(currencyPanel, "Currency_Key");

        scientificPanel = new ScientificPanel();
        cardPanel.add(scientificPanel, "Scientific_Key");

        engineeringPanel = new EngineeringPanel();
        cardPanel.add(engineeringPanel, "Engineering_Key");

        percentagePanel = new PercentagePanel();

        cardPanel.add(percentagePanel, "Percentage_Key");

        customPanel = new CustomPanel();

        cardPanel.add(customPanel, "Custom_Key");

        // The currency, scientific and custom panels are all given the largest width and the
        // largest height among the three, so they report one common preferred size; for widths
        // 210, 160 and 190, all three become 210 wide.
        double maxWidth = Math.max(
                currencyPanel.getPreferredSize().getWidth(),
                Math.max(
                        scientificPanel.getPreferredSize().getWidth(),
                        customPanel.getPreferredSize().getWidth()));
        double maxHeight = Math.max(
                currencyPanel.getPreferredSize().getHeight(),
                Math.max(
                        scientificPanel.getPreferredSize().getHeight(),
                        customPanel.getPreferredSize().getHeight()));
        Dimension maxSize = new Dimension((int)maxWidth, (int)maxHeight);
        currencyPanel.setPreferredSize(maxSize);
        scientificPanel.setPreferredSize(maxSize);
        customPanel.setPreferredSize(maxSize);
        return cardPanel;
    }

    /**
     * Builds the category list from the localized labels of categoryKeys, in the same order, and
     * registers this dialog on the ValueHolder that receives the list's selection.
     */
    private JPanel createCategoryPanel()
    {
        ValueHolder categoryValue = new ValueHolder();
        categoryValue.addListener(this);
        String[] categories = new String[categoryKeys.length];
        for( int i = 0; i < categories.length; i++ )
        {
            categories[i] = mapResourceKey( categoryKeys[i] );
        }
        categorySelector = new SelectionListPanel(6, categories, categoryValue);
        GridBagLayout layout = new GridBagLayout();
        JPanel categoryPanel = new JPanel();

        categoryPanel.setBorder( BorderFactory.createTitledBorder(
                BorderFactory.createEmptyBorder(),
                mapResourceKey("Category_Title")
                ));
        categoryPanel.setLayout( layout );

        // Add the Format Type panel to the dialog.
        GridBagConstraints gridConstraints = new GridBagConstraints();
        gridConstraints.gridy = 1;
        // The selector fills the panel's only cell and takes all extra space in both directions.
        gridConstraints.fill = GridBagConstraints.BOTH;
        gridConstraints.gridx = 0;
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;

        layout.setConstraints( categorySelector, gridConstraints );
        categoryPanel.add(categorySelector);

        return categoryPanel;
    }

    protected void addComponents()
    {
        Container contentPane = getContentPane();
        JPanel buttonPanel = createDefaultButtonsPanel(
                mapResourceKey("Apply_Formatting_Key"), null);
        // The OK button from createDefaultButtonsPanel becomes the root pane's default button, so
        // Enter can activate okAction.
        getRootPane().setDefaultButton(okButton);

        JPanel mainPanel = createMainPanel();
        contentPane.setLayout(new SpringLayout());

        // c counts the rows added, so makeCompactGrid receives a grid of two rows in one column:
        // the main panel above the buttons.
        int c = 0;
        contentPane.add(mainPanel);
        ++c;
        contentPane.add(buttonPanel);
        ++c;
        SpringGrid.makeCompactGrid(contentPane, c, 1, 5, 5, 5, 5);
    }

    protected void cancelAction()
    {
        // Only the flag changes here; attributes already written to the model by applyFormat are
        // not touched in this method.
        okPressed = false;
        super.cancelAction();
    }

    /**
     * Stores the panel in applyPanel as well as returning it, since loadSettings and applyFormat
     * read its checkboxes.
     */
    protected ApplyPanel createApplyPanel()
    {
        applyPanel = new ApplyPanel();
        return applyPanel;
    }

    /**
     * Components are added first and given their final constraints afterwards through
     * setConstraints, which replaces what add recorded. The category list and value cards share
     * the first row, the cards ending it with REMAINDER, and the apply panel and preview fill the
     * row below. The apply panel keeps the copy taken at add time, with ipadx 10 and default fill.
     */
    protected JPanel createMainPanel()
    {
        final JPanel mainPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        mainPanel.setLayout(layout);

        JPanel categoriesPanel = createCategoryPanel();
        mainPanel.add(categoriesPanel);

        JPanel valuePanel = createValuePanels();
        constraints.ipadx = 10;
        mainPanel.add(valuePanel, constraints);
        mainPanel.add(createApplyPanel(), constraints);

        // Padding around the dialog
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(6,6,6,6);
        }
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        layout.setConstraints(categoriesPanel, constraints);
        constraints.ipadx = 0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(valuePanel, constraints);
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.SOUTH;
        constraints.fill = GridBagConstraints.BOTH;
        previewPanel = new PreviewPanel();
        layout.setConstraints(previewPanel, constraints);
        mainPanel.add(previewPanel, constraints);
        validate();
        return mainPanel;
    }

    /**
     * Restores the category, the apply checkboxes, the shown card and that card's fields from the
     * model's stored attributes.
     */
    protected void loadSettings()
    {
        WmiExecutionGroupAttributeSet cloned = null;
        try {
            // Values are read from a clone because valueChanged2, called in several branches
            // below, rewrites the model's attributes from the panel fields; reading the live model
            // after that call would return what was just written, not what was stored.
            cloned = (WmiExecutionGroupAttributeSet)model.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionDialog.report(e);
        }
        CardLayout cardbox = (CardLayout)cardPanel.getLayout();

        String maskType = (String)cloned.getAttribute("masktype");
        // No "masktype" means the group was never formatted here: both apply checkboxes start
        // ticked, and the first card added, General, stays shown.
        if (maskType != null){
            // masktype holds a category key as written by applyFormat, so mapping it gives the
            // exact label the list displays.
            categorySelector.setSelectedItem(mapResourceKey(maskType), true);
            // Flags are stored as the strings "true" and "false"; a missing attribute counts as
            // unticked.
            applyPanel.getIntCheck().setSelected
            (cloned.getAttribute("applyint") != null && cloned.getAttribute("applyint").equals("true"));
            applyPanel.getRationalCheck().setSelected
            (cloned.getAttribute("applyrational") != null && cloned.getAttribute("applyrational").equals("true"));
            if(maskType.equals("General_Key")){
                cardbox.show(cardPanel, "General_Key");
            }
            else if (maskType.equals("Fixed_Key")) {
                cardbox.show(cardPanel, "Fixed_Key");
                // These attributes were written as strings by the matching write method, so
                // toString returns the stored digits unchanged.
                fixedPanel.getDecimalField().setText(cloned.getAttribute("decimalplaces").toString());
                fixedPanel.getThousandsCheck().setSelected(cloned.getAttribute("usethousands").equals("true"));
                // Writes the loaded fields straight back through applyFormat so the mask, custom
                // field and preview match them.
                valueChanged2();
            }
            else if (maskType.equals("Currency_Key")) {
                cardbox.show(cardPanel, "Currency_Key");
                currencyPanel.getDecimalField().setText(cloned.getAttribute("decimalplaces").toString());
                currencyPanel.getSymbolCombo().setSelectedItem(cloned.getAttribute("currencysymbol"));
                // The stored value is a list label that includes its currency symbol, for example
                // "(£#,#.00)", so it is selected only if the list is showing labels built with
                // that symbol.
                currencyPanel.getNegativeList().setSelectedValue(cloned.getAttribute("negativenumbers"), true);
            }
            else if (maskType.equals("Scientific_Key")) {
                cardbox.show(cardPanel, "Scientific_Key");
                scientificPanel.getDecimalField().setText(cloned.getAttribute("decimalplaces").toString());
                scientificPanel.getExponentField().setText(cloned.getAttribute("minimumexponent").toString());
                scientificPanel.getPositiveCheck().setSelected(cloned.getAttribute("showpositive").equals("true"));
                valueChanged2();
            }
            else if (maskType.equals("Engineering_Key")) {
                cardbox.show(cardPanel, "Engineering_Key");
                engineeringPanel.getDecimalField().setText(cloned.getAttribute("decimalplaces").toString());
                engineeringPanel.getExponentField().setText(cloned.getAttribute("minimumexponent").toString());
                engineeringPanel.getPositiveCheck().setSelected(cloned.getAttribute("showpositive").equals("true"));
                valueChanged2();
            }
            else if (maskType.equals("Percentage_Key")) {
                cardbox.show(cardPanel, "Percentage_Key");
                percentagePanel.getDecimalField().setText(cloned.getAttribute("decimalplaces").toString());
            }
            else if (maskType.equals("Custom_Key")) {
                cardbox.show(cardPanel, "Custom_Key");
                // The stored mask reaches the custom field through the event queue after this
                // method returns, so the updatePreview call below still uses the model's current
                // mask.
                EventQueue.invokeLater(new TextUpdater(this, cloned.getAttribute("outputmask").toString(),
                        customPanel.getMaskField()));
            }
        }
        else{
            applyPanel.getIntCheck().setSelected(true);
            applyPanel.getRationalCheck().setSelected(true);
        }
        // Draws the preview from the model's current "outputmask", whichever branch ran above.
        updatePreview();
    }

    protected void okAction()
    {
        // The flag is set before the final write, and valueChanged2 stores the fields once more,
        // so edits whose listener did not fire, such as the apply checkboxes, still reach the
        // model.
        okPressed = true;
        valueChanged2();
        super.okAction();
    }

    /**
     * Applies the current settings to the model and refreshes the mask field and preview.
     */
    public void valueChanged2()
    {
        // Both flags on: the generated mask is also copied into the custom field, and the currency
        // branch is allowed to write its mask.
        applyFormat(true, true);
    }

    /**
     * Used by the General category: the mask becomes empty and implicit, and the per-category
     * inputs are blanked; showpositive and minimumexponent keep whatever was stored before.
     */
    private void clearMaskSettings()
    {
        model.addAttribute("outputmask", "");
        model.addAttribute("outputmaskimplicit", "true");
        model.addAttribute("decimalplaces", "");
        model.addAttribute("usethousands", "");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }

    /**
     * Builds the currency mask from the symbol, a fixed grouping part, the decimal count and a
     * negative-number section chosen by the first character of the selected list label. With "$",
     * 2 decimals and a label starting "(", sbuf becomes "$#,##0.0{2}" and then
     * "$#,##0.0{2};($#,##0.0{2})"; a "-" label appends ";-$#,##0.0{2}" and a "[" label appends
     * ";[red]$#,##0.0{2}" instead.
     */
    private void writeCurrencyMask(boolean ensureValue, StringBuffer sbuf)
    {
        // False when called for a negative-list selection event: setCurrencySymbol below replaces
        // that list's data and selection, which fires those events, so writing nothing then keeps
        // this method from re-entering itself.
        if (ensureValue) {
            String decimals = currencyPanel.getDecimalField().getText().trim();
            if (decimals.length() == 0) {
                decimals = "2";
            }
            String currencySymbol = (String)currencyPanel.getSymbolCombo().getSelectedItem();
            String negativeNumbers = (String)currencyPanel.getNegativeList().getSelectedValue();
            // Relabels the negative list so its patterns show the chosen symbol; the selected
            // index is kept.
            currencyPanel.setCurrencySymbol(currencySymbol);
            sbuf.append(currencySymbol);
            sbuf.append("#"+thousandsComma+"##0"+decimalPoint);
            // The field accepts digits only and an empty one was defaulted to "2" above, so the
            // count parses; it is re-rendered as a plain integer, so "02" becomes 2.
            sbuf.append("0{" + Integer.parseInt(decimals) + "}");
            if (negativeNumbers.charAt(0) == '-') { 
                sbuf.append(";-" + sbuf.toString());
            } else if (negativeNumbers.charAt(0) == '(') { 
                sbuf.append(";(" + sbuf.toString() + ")");
            } else if (negativeNumbers.charAt(0) == '[') {
                sbuf.append(";[red]" + sbuf.toString());
            }
            // outputmaskimplicit "false" marks the mask as built here; General writes "true" with
            // an empty mask.
            model.addAttribute("outputmask", sbuf.toString());
            model.addAttribute("outputmaskimplicit", "false");
            model.addAttribute("decimalplaces", decimals);
            model.addAttribute("usethousands", "");
            model.addAttribute("negativenumbers", negativeNumbers);
            model.addAttribute("currencysymbol", currencySymbol);
        }
    }

    /**
     * With 3 decimals, minimum exponent 2 and show-positive ticked, the mask is "0.0{3}E+0{2}";
     * with the box clear the sign part becomes "E-". Empty fields fall back to 2 decimals and
     * exponent 1, and those same values are stored so loadSettings can restore them.
     */
    private void writeScientificMask(StringBuffer sbuf)
    {
        String decimals = scientificPanel.getDecimalField().getText().trim();
        String exponent = scientificPanel.getExponentField().getText().trim();

        if (decimals.length() == 0) {
            decimals = "2";
        }

        if (exponent.length() == 0) {
            exponent = "1";
        }

        sbuf.append("0"+decimalPoint);
        sbuf.append("0{" + Integer.parseInt(decimals) + "}");
        sbuf.append("E");
        sbuf.append(scientificPanel.getPositiveCheck().isSelected() ? "+" : "-");
        sbuf.append("0{" + Integer.parseInt(exponent) + "}");
        model.addAttribute("outputmask", sbuf.toString());
        model.addAttribute("outputmaskimplicit", "false");
        // Stored through Boolean.toString, so loadSettings' equals("true") test restores the box.
        model.addAttribute("showpositive", Boolean.toString(scientificPanel.getPositiveCheck().isSelected()));
        model.addAttribute("engineeringnotation", "false");
        model.addAttribute("decimalplaces", decimals);
        model.addAttribute("minimumexponent", exponent);
        model.addAttribute("usethousands", "");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }

    /**
     * Same as the scientific mask except for the "##0" integer part and engineeringnotation
     * "true"; the defaults give "##0.0{2}E-0{1}".
     */
    private void writeEngineeringMask(StringBuffer sbuf)
    {
        String decimals = engineeringPanel.getDecimalField().getText().trim();
        String exponent = engineeringPanel.getExponentField().getText().trim();

        if (decimals.length() == 0) {
            decimals = "2";
        }

        if (exponent.length() == 0) {
            exponent = "1";
        }

        sbuf.append("##0"+decimalPoint);
        sbuf.append("0{" + Integer.parseInt(decimals) + "}");
        sbuf.append("E");
        sbuf.append(engineeringPanel.getPositiveCheck().isSelected() ? "+" : "-");
        sbuf.append("0{" + Integer.parseInt(exponent) + "}");

        model.addAttribute("outputmask", sbuf.toString());
        model.addAttribute("outputmaskimplicit", "false");
        model.addAttribute("showpositive", Boolean.toString(engineeringPanel.getPositiveCheck().isSelected()));
        model.addAttribute("engineeringnotation", "true");
        model.addAttribute("decimalplaces", decimals);
        model.addAttribute("minimumexponent", exponent);
        model.addAttribute("usethousands", "");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }

    /**
     * Two decimals with the thousands box ticked give "#,#.0{2}", without it "#.0{2}"; the
     * scientific-only attributes are blanked.
     */
    private void writeFixedMask(StringBuffer sbuf)
    {
        String decimals = fixedPanel.getDecimalField().getText().trim();
        boolean usethousands = fixedPanel.getThousandsCheck().isSelected();
        if (decimals.length() == 0) {
            decimals = "2";
        }
        sbuf.append("#");
        if (usethousands) {
            sbuf.append(",#");
        }
        sbuf.append(decimalPoint);
        sbuf.append("0{" + Integer.parseInt(decimals) + "}");
        model.addAttribute("outputmask", sbuf.toString());
        model.addAttribute("outputmaskimplicit", "false");
        model.addAttribute("showpositive", "");
        model.addAttribute("engineeringnotation", "");
        model.addAttribute("decimalplaces", decimals);
        model.addAttribute("minimumexponent", "");
        model.addAttribute("usethousands", usethousands ? "true" : "false");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }

    /**
     * Empty decimals default to 2, giving "#.0{2}%".
     */
    private void writePercentageMask(StringBuffer sbuf)
    {
        String decimals = percentagePanel.getDecimalField().getText().trim();
        if (decimals.length() == 0) {
            decimals = "2";
        }
        sbuf.append("#"+ decimalPoint);
        sbuf.append("0{" + Integer.parseInt(decimals) + "}");
        sbuf.append("%");

        model.addAttribute("outputmask", sbuf.toString());
        model.addAttribute("outputmaskimplicit", "false");
        model.addAttribute("showpositive", "");
        model.addAttribute("engineeringnotation", "");
        model.addAttribute("decimalplaces", decimals);
        model.addAttribute("minimumexponent", "");
        model.addAttribute("usethousands", "");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }


    /**
     * The mask field text is stored verbatim, with no defaulting; an empty field yields an empty
     * mask, and updatePreview then shows its unformatted sample.
     */
    private void writeCustomMask(StringBuffer sbuf)
    {
        sbuf.append(customPanel.getMaskField().getText());
        model.addAttribute("outputmask", sbuf.toString());
        model.addAttribute("outputmaskimplicit", "false");
        model.addAttribute("decimalplaces", "");
        model.addAttribute("usethousands", "");
        model.addAttribute("negativenumbers", "");
        model.addAttribute("currencysymbol", "");
    }

    /**
     * Central write path for every edit. It maps the selected label back to its key, shows that
     * card, stores the key and apply flags, lets the category's writer build the mask into sbuf
     * and record its inputs, optionally copies sbuf into the custom field, and refreshes the
     * preview. fill controls that copy; ensureValue only matters to the currency writer.
     */
    public void applyFormat(boolean fill, boolean ensureValue)
    {
        Object rawcategory = categorySelector.getSelectedItem();

        int ii = 0;
        // Walks categoryKeys until the localized label of a key equals the selected one; for the
        // Scientific label, ii stops at 3.
        while ( ! ((String)rawcategory).equals(mapResourceKey(categoryKeys[ii])) ) {ii++;} // map the displayed label back to its resource key
        int selectedCategory = ii;
        // Starts empty; only the category writers append to it, and its final length decides
        // whether it is copied to the custom field.
        StringBuffer sbuf = new StringBuffer("");
        String maskType = categoryKeys[selectedCategory];
        CardLayout cardbox = (CardLayout)cardPanel.getLayout();
        // Keeps the visible card matched to the list selection on every apply.
        cardbox.show(cardPanel, maskType);
        // Stored before any writer runs, so even a call whose writer writes nothing still records
        // its mask type.
        model.addAttribute("masktype", maskType);
        model.addAttribute("applyint", applyPanel.getIntCheck().isSelected() ? "true" : "false");
        model.addAttribute("applyrational", applyPanel.getRationalCheck().isSelected() ? "true" : "false");
        //This setting will only be true when the engineering panel is shown.
        model.addAttribute("engineeringnotation", "false");
        if(maskType.equals("General_Key")){
            clearMaskSettings();
        }
        else if (maskType.equals("Currency_Key")) {
            writeCurrencyMask(ensureValue, sbuf);
        }
        else if (maskType.equals("Scientific_Key")) {
            writeScientificMask(sbuf);
        }
        else if (maskType.equals("Engineering_Key")) {
            writeEngineeringMask(sbuf);
        }
        else if (maskType.equals("Percentage_Key")) {
            writePercentageMask(sbuf);
        }
        else if (maskType.equals("Fixed_Key")) {
            writeFixedMask(sbuf);
        }
        else if (maskType.equals("Custom_Key")) {
            writeCustomMask(sbuf);
        }

        // && binds tighter than ||, so this reads (fill and a non-empty mask) or (fill and
        // General). General leaves sbuf empty, so switching to it clears the custom field; a
        // currency call with ensureValue false also leaves sbuf empty and copies nothing.
        if (fill && sbuf.length() > 0 || fill && maskType.equals("General_Key")) {
            // Posted rather than set directly, so it runs after the current event; when its
            // setText moves the mask field's caret, caretUpdate calls applyFormat with fill off,
            // so the copy does not post itself again.
            EventQueue.invokeLater(new TextUpdater(this, sbuf.toString(),
                    customPanel.getMaskField()));
        }
        updatePreview();
    }

    /**
     * Formats a fixed sample through formatter using the model's stored mask and shows the result;
     * with no mask it shows the plain sample text "12345.678".
     */
    private void updatePreview()
    {
        String mask = (String)model.getAttribute("outputmask");
        String number = null;
        String exponent = null;
        // Black is used unless a formatted result supplies its own colour.
        float color[] = new float[] {0,0,0};
        if (mask != null && mask.length() != 0) {
            // The sample value is built with Dag.createDag from the digits 123456789 and 4.
            Dag numberVal = Dag.createDag(2, null, "123456789", false);
            Dag expVal = Dag.createDag(1, null, "4", false);
            Dag demo = Dag.createDag(4, new Dag[] {numberVal, expVal}, null, false);
            WmiNumericFormatter.WmiFormattedNumeric formatted = null;
            // The formatter signals an unsupported mask with an Error whose message contains
            // "number format not supported"; that one is swallowed and formatted stays null, while
            // any other Error is rethrown.
            try { 
                formatted = formatter.format(demo, mask);
            } catch (Error e) {
                // an unsupported mask leaves the preview unchanged
                if (e.getMessage().indexOf("number format not supported") == -1) {
                        throw e;
                }
            }
            if (formatted != null) {
                number = formatted.getMantissa();
                // Mantissa and exponent are passed on separately; MathIconFactory draws the
                // exponent as a power of ten.
                exponent = formatted.getExponent();
                color = formatted.getRGBColor();
            }
        }
        else {
            number = "12345.678";
            exponent = "";
        }

        if (number != null || exponent != null) {
            previewPanel.setPreview(number, exponent, color);
        }
    }

    /**
     * Enter in any digit or mask field, checkbox toggles in the value panels and currency symbol
     * choices all arrive here and rewrite the whole format.
     */
    public void actionPerformed(ActionEvent e)
    {
        valueChanged2();
    }

    /**
     * Negative-list events go through the currency writer's ensureValue guard with fill still on;
     * any other selection source triggers a full apply.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if (e.getSource() == currencyPanel.getNegativeList()) {
            applyFormat(true, false);
        } else {
            valueChanged2();
        }
    }

    public MnemonicLabel createLabel(String key, String value)
    {
        return super.createLabel(key, value);
    }

    public MnemonicLabel createLabel(String key)
    {
        return super.createLabel(key);
    }

    /**
     * The same attribute set given to the constructor, carrying every change applyFormat has
     * written.
     */
    public WmiExecutionGroupAttributeSet getModel()
    {
        return model;
    }

    /**
     * The mask field's own caret events apply with fill off: copying the mask back into the field
     * being edited would move its caret and, through TextUpdater, start another round of updates.
     * Caret moves in every other field apply the full format, so each keystroke in a decimals or
     * exponent field rewrites the model.
     */
    public void caretUpdate(CaretEvent e)
    {
        if (e.getSource() == customPanel.getMaskField()) {
            applyFormat(false, true);
        } else {
            valueChanged2();
        }
    }

    /**
     * True after okAction, false after cancelAction or before either has run.
     */
    public boolean isOkPressed()
    {
        return okPressed;
    }

    protected boolean makeResizable()
    {
        return true;
    }

    /**
     * Every numeric input is built here, so each one accepts only digits through
     * DigitsOnlyDocument.
     */
    private JTextField newDigitsField()
    {
        JTextField ans = new JTextField();
        ans.setDocument(new DigitsOnlyDocument());
        return ans;
    }

    /**
     * Inputs for the fixed category: a digits-only decimal count and a thousands-separator
     * checkbox, in a two-column GridBag of right-aligned labels and stretching inputs.
     */
    private class FixedPanel extends JPanel
    {

        private JTextField decimalField;
        private JCheckBox thousandsCheck;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;
            MnemonicLabel dec = createLabel("Decimal_places");
            dec.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 0;
            add(dec, c);

            decimalField = newDigitsField();
            // The default text is set before the listeners are attached, so it triggers no
            // applyFormat while the dialog is still being built; "2" matches the default the write
            // methods use for an empty field.
            decimalField.setText("2");
            decimalField.addActionListener(NumericFormatDialog.this);
            decimalField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(decimalField, c);

            MnemonicLabel thousands = createLabel("Use_ThousandsSeparator");
            thousands.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 1;
            c.weightx = 0.0;
            add(thousands, c);

            thousandsCheck = new JCheckBox();
            thousandsCheck.addActionListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(thousandsCheck, c);
        }

        public JTextField getDecimalField()
        {
            return decimalField;
        }

        public JCheckBox getThousandsCheck()
        {
            return thousandsCheck;
        }
    }

    /**
     * Inputs for the currency category: decimal count, symbol combo and a list of negative-number
     * styles drawn as formatted samples.
     */
    private class CurrencyPanel extends JPanel
    {
        /**
         * Negative-number label templates, each with '$' as the placeholder that setCurrencySymbol
         * replaces; with the fixed separators they read "-$#,#.00", "($#,#.00)" and
         * "[red]$#,#.00". Their first characters are what writeCurrencyMask dispatches on, and
         * IconCellRenderer formats each label as a mask to draw its entry.
         */
        public String[] patterns = new String[] {"-$#" + thousandsComma + "#"+decimalPoint+"00", "($#" + thousandsComma + "#" +decimalPoint+ "00)", "[red]$#" + thousandsComma + "#" +decimalPoint + "00"};

        private JTextField decimalField;
        private JList negativeList;
        private JComboBox symbolCombo;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;
            c.insets = new Insets(2, 0, 2, 0);
            c.anchor = GridBagConstraints.NORTHEAST;

            MnemonicLabel dec = createLabel("Decimal_places");
            dec.setHorizontalAlignment(SwingConstants.RIGHT);
            c.gridx = 0;
            c.gridy = 0;
            c.anchor = GridBagConstraints.CENTER;
            add(dec, c);

            decimalField = newDigitsField();
            decimalField.setText("2");
            decimalField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 0;
            decimalField.addActionListener(NumericFormatDialog.this);
            add(decimalField, c);

            MnemonicLabel sym = createLabel("Currency_symbol");
            sym.setHorizontalAlignment(SwingConstants.RIGHT);
            c.gridx = 0;
            c.gridy = 1;
            c.anchor = GridBagConstraints.NORTHEAST;
            add(sym, c);

            symbolCombo = createCurrencyCombo();
            symbolCombo.addActionListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 1;
            c.anchor = GridBagConstraints.CENTER;
            add(symbolCombo, c);

            MnemonicLabel neg = createLabel("Negative_numbers");
            neg.setHorizontalAlignment(SwingConstants.RIGHT);
            c.gridx = 0;
            c.gridy = 2;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHEAST;
            add(neg, c);

            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.BOTH;
            negativeList = new JList();
            negativeList.setCellRenderer(new IconCellRenderer());
            // Fills the list with "$" labels and selects the first one before the selection
            // listener is attached, so construction fires no apply.
            setCurrencySymbol("$");
            negativeList.addListSelectionListener(NumericFormatDialog.this);
            JScrollPane scroller = new JScrollPane(negativeList, 
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scroller.setPreferredSize(new Dimension(75, 60));
            c.gridx = 1;
            c.gridy = 2;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(scroller, c);
        }

        /**
         * The combo is not editable, so the selection is always one of these one-character
         * symbols, which setCurrencySymbol relies on when it uses only charAt(0).
         */
        private JComboBox createCurrencyCombo()
        {
            final String DOLLAR = "$";
            final String POUND  = "\u00A3";
            final String YEN    = "\u00A5";
            final String EURO   = "\u20AC";
            String[] symbols = new String[] {DOLLAR, POUND, YEN, EURO};
            JComboBox combo = new JComboBox(symbols);
            combo.setEditable(false);
            return combo;
        }

        public JTextField getDecimalField()
        {
            return decimalField;
        }

        public JList getNegativeList()
        {
            return negativeList;
        }

        public JComboBox getSymbolCombo()
        {
            return symbolCombo;
        }

        /**
         * Rebuilds the list labels by replacing '$' in each pattern with the symbol's first
         * character, then restores the previous selection, or the first entry if there was none;
         * choosing "£" turns "-$#,#.00" into "-£#,#.00".
         */
        public void setCurrencySymbol(String currencySymbol)
        {
            // Read before setListData, which clears the selection.
            int idx = negativeList.getSelectedIndex();
            String[] labels = new String[patterns.length];
            for (int i = 0; i < patterns.length; i++) {
                labels[i] = patterns[i].replace('$', currencySymbol.charAt(0));
            }
            negativeList.setListData(labels);
            negativeList.setSelectedIndex(idx == -1 ? 0 : idx);
        }
    }

    /**
     * Inputs for the scientific category: decimal count, minimum exponent and whether a positive
     * exponent shows its sign; the defaults "2" and "1" match those writeScientificMask uses for
     * empty fields.
     */
    private class ScientificPanel extends JPanel
    {

        private JTextField decimalField;
        private JTextField exponentField;
        private JCheckBox positiveCheck;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;

            MnemonicLabel dec = createLabel("Decimal_places");
            dec.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 0;
            add(dec, c);

            decimalField = newDigitsField();
            decimalField.setText("2");
            decimalField.addActionListener(NumericFormatDialog.this);
            decimalField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(decimalField, c);

            MnemonicLabel exp = createLabel("Minimum_exponent");
            exp.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 1;
            add(exp, c);

            exponentField = newDigitsField();
            exponentField.setText("1");
            exponentField.addActionListener(NumericFormatDialog.this);
            exponentField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(exponentField, c);

            MnemonicLabel pos = createLabel("Show_positive");
            pos.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 2;
            add(pos, c);

            positiveCheck = new JCheckBox();
            positiveCheck.addActionListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 2;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(positiveCheck, c);
        }

        public JTextField getDecimalField()
        {
            return decimalField;
        }
        public JTextField getExponentField()
        {
            return exponentField;
        }

        public JCheckBox getPositiveCheck()
        {
            return positiveCheck;
        }


    }

    /**
     * Same inputs as ScientificPanel, read by writeEngineeringMask instead.
     */
    private class EngineeringPanel extends JPanel
    {

        private JTextField decimalField;
        private JTextField exponentField;
        private JCheckBox positiveCheck;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;

            MnemonicLabel dec = createLabel("Decimal_places");
            dec.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 0;
            add(dec, c);

            decimalField = newDigitsField();
            decimalField.setText("2");
            decimalField.addActionListener(NumericFormatDialog.this);
            decimalField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(decimalField, c);

            MnemonicLabel exp = createLabel("Minimum_exponent");
            exp.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 1;
            add(exp, c);

            exponentField = newDigitsField();
            exponentField.setText("1");
            exponentField.addActionListener(NumericFormatDialog.this);
            exponentField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(exponentField, c);

            MnemonicLabel pos = createLabel("Show_positive");
            pos.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 2;
            add(pos, c);

            positiveCheck = new JCheckBox();
            positiveCheck.addActionListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.gridy = 2;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(positiveCheck, c);
        }

        public JTextField getDecimalField()
        {
            return decimalField;
        }
        public JTextField getExponentField()
        {
            return exponentField;
        }

        public JCheckBox getPositiveCheck()
        {
            return positiveCheck;
        }
    }

    /**
     * Only a decimal count, read by writePercentageMask.
     */
    private class PercentagePanel extends JPanel
    {

        private JTextField decimalField;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;

            MnemonicLabel dec = createLabel("Decimal_places");
            dec.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 0;
            add(dec, c);

            decimalField = newDigitsField();
            decimalField.setText("2");
            decimalField.addActionListener(NumericFormatDialog.this);
            decimalField.addCaretListener(NumericFormatDialog.this);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.CENTER;
            add(decimalField, c);
        }

        public JTextField getDecimalField()
        {
            return decimalField;
        }
    }

    /**
     * A free-text mask field with no digit restriction; writeCustomMask stores its text verbatim,
     * and applyFormat also copies each generated mask into it, so choosing Custom starts from the
     * current format.
     */
    private class CustomPanel extends JPanel
    {

        private JTextField maskField;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.ipadx = 10;

            c.gridx = 0;
            c.gridy = 0;

            MnemonicLabel dec = createLabel("Custom_string");
            dec.setHorizontalAlignment(SwingConstants.LEFT);
            add(dec, c);

            maskField = new JTextField(""); // default is empty

            maskField.addActionListener(NumericFormatDialog.this);
            maskField.addCaretListener(NumericFormatDialog.this);

            c.gridx = 1;
            c.weightx = 0.9;
            add(maskField, c);
        }

        public JTextField getMaskField()
        {
            return maskField;
        }
    }

    /**
     * Two checkboxes stored as "applyint" and "applyrational". Neither has a listener, so a toggle
     * reaches the model only at the next applyFormat, at the latest when okAction runs.
     */
    protected class ApplyPanel extends JPanel
    {
        private JCheckBox intCheck;
        private JCheckBox rationalCheck;

        {
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(layout);
            MnemonicLabel apply = createLabel("Apply_to_integer");
            apply.setHorizontalAlignment(SwingConstants.RIGHT);
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.BOTH;
            c.gridx = 0;
            c.gridy = 0;
            add(apply, c);

            intCheck = new JCheckBox();
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.CENTER;
            c.gridx = 1;
            c.gridy = 0;
            add(intCheck, c);

            MnemonicLabel rat = createLabel("Apply_to_rational");
            rat.setHorizontalAlignment(SwingConstants.RIGHT);
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 1;
            add(rat, c);

            rationalCheck = new JCheckBox();
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.BOTH;
            c.gridx = 1;
            c.gridy = 1;

            add(rationalCheck, c);
        }

        public JCheckBox getIntCheck()
        {
            return intCheck;
        }

        public JCheckBox getRationalCheck()
        {
            return rationalCheck;
        }

    }

    /**
     * Shows the sample rendered by MathIconFactory beside a label; the icon built here from empty
     * strings is replaced whenever updatePreview has a result.
     */
    private class PreviewPanel extends JPanel
    {

        private JLabel previewLabel;

        {
            setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            MnemonicLabel dec = createLabel("Preview_string");
            c.gridx = 0;
            c.gridy = 0;
            c.insets = new Insets(0, 3, 0, 0);
            add(dec, c);

            previewLabel = new JLabel(MathIconFactory.createMathIcon("", "", new float[] {0, 0, 0}));
            previewLabel.setBackground(Color.WHITE);
            c.insets = new Insets(0, 0, 0, 0);
            c.gridx = 1;
            c.weightx = 0.7;
            c.anchor = GridBagConstraints.SOUTH;
            add(previewLabel, c);
            setBorder(BorderFactory.createEtchedBorder());
        }

        /**
         * Renders a fresh icon on every call; unlike the list renderer, nothing is cached.
         */
        public void setPreview(String intpart, String exppart, float[] color)
        {
            Icon newIcon = MathIconFactory.createMathIcon(intpart, exppart, color);
            previewLabel.setIcon(newIcon);
        }
    }

    /**
     * Draws each negative-number label as the formatted sample that label produces when used as a
     * mask, so the list shows the style rather than the pattern text.
     */
    private class IconCellRenderer extends JLabel implements ListCellRenderer
    {

        protected Border border;
        /**
         * Icons keyed by label string; each label is formatted once, and a symbol change adds new
         * keys rather than replacing old ones.
         */
        private Hashtable iconCache = new Hashtable();

        public IconCellRenderer()
        {
            if (border == null)
            {
                border = new EmptyBorder(1, 1, 1, 1);
            }
            setOpaque(true);
            setBorder(border);
        }

        public Component getListCellRendererComponent(JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus)
        {
            setComponentOrientation(list.getComponentOrientation());
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            Icon newIcon = (Icon)iconCache.get(value);

            if (newIcon == null) {
                // Sample built from the digits 12345678 and 4; a rejected mask (the same Error
                // test as updatePreview) falls back to drawing the label text itself in black.
                Dag numberVal = Dag.createDag(1, null, "12345678", false);
                Dag expVal = Dag.createDag(1, null, "4", false);
                Dag demo = Dag.createDag(4, new Dag[] {numberVal, expVal}, null, false);
                WmiNumericFormatter.WmiFormattedNumeric formatted = null;
                try {
                    formatted = formatter.format(demo, value.toString());
                } catch (Error e) {
                    if (e.getMessage().indexOf("number format not supported") == -1) {
                            throw e;
                    }
                }
                if (formatted != null) {
                    newIcon = MathIconFactory.createMathIcon(formatted.getMantissa(), formatted.getExponent(), formatted.getRGBColor());
                } else {
                    newIcon = MathIconFactory.createMathIcon(value.toString(), "", new float[] {0, 0, 0});
                }
                iconCache.put(value, newIcon);
            }

            setIcon(newIcon);
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            // The focused cell gets the look-and-feel focus border, every other cell the 1-pixel
            // empty border.
            if (cellHasFocus) {
                setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
            } else {
                setBorder(border);
            }
            return this;
        }
    }
}
