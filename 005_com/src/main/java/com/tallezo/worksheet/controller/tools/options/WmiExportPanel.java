/*
 * Builds the export options page of an options dialog as a two-column GridBagLayout, with a
 * right-aligned label in column 0 and its field in column 1 on each row, plus wrapped tip rows and
 * separators. Each setting is an inner ExportPanelControl that supplies its label and control, is
 * added through addAndRegisterControl and registered with registerPanel. Its loadPanel reads
 * values with getOption and its savePanel writes them with setOption under the "Exports" section.
 * Every add helper mutates one shared GridBagConstraints and increments gridy, so the call order
 * in addComponents fixes the row order.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * A panel for setting the Import/Export properties
 * 
 */
public class WmiExportPanel extends WmiOptionsDialogPanel {

    private static final long serialVersionUID = 1L;

    public WmiExportPanel(WmiOptionsDialog parentDialog)
    {
        super(parentDialog);

        // Runs after the super call because every label text is looked up through parentDialog.
        this.addComponents();
    }

    private void addComponents()
    {
        // Fine tune the position of each label or panel within the scrollable pane.
        // We've used a GridBagLayout to make this relatively easy to configure.

        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // This single constraints object is passed to every helper below; fields a helper does not
        // reset (anchor, fill, insets, gridx) carry over to the next row.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;

        // Row 0 holds only a 6-pixel strut, which gives the first heading some top spacing.
        this.add(Box.createVerticalStrut(6), constraints);

        // *** Encoding ***
        constraints.insets = new Insets(0, 0, 6, 0);
        constraints.gridy++;

        JLabel multipleEncodingsLabel = new JLabel(this.parentDialog.getResource("Encoding"));
        this.add(multipleEncodingsLabel, constraints);
        
        constraints.gridy++;
        // The MWS tip spans both columns and is wrapped at 400 pixels, wider than the 250 used for
        // the per-control tips.
        constraints.gridwidth = 2;
        this.add(this.createLabel("Encoding_MW_Tip",400), constraints);
        // Later rows expect single-cell width unless a helper widens them itself.
        constraints.gridwidth = 1;
        
        // Both encoding rows use the same combo-building code; the MWS one differs only in its
        // label, option key and the encoder setter it calls.
        this.addAndRegisterControl(new MWSEncodingPanel(), constraints);
        this.addAndRegisterControl(new EncodingPanel(), constraints);

        this.addLabel("Other_Encoding_Tip", constraints);
        
        this.addSeparator(constraints);

        // *** LATEX ***
        this.addAndRegisterControl(new LatexDocumentClassPanel(), constraints);

        this.addAndRegisterControl(new LatexCjkPanel(), constraints);
        this.addLabel("Latex_CJK_Support_Tip", constraints);
        
        this.addSeparator(constraints);

        // Set the maximum Math format width
        this.addAndRegisterControl(new MathLinebreakingWidthPanel(), constraints);
        this.addLabel("Math_Formatting_Width_Tip", constraints);
        
        // Do not show PDF pane on OSX
        if (!RuntimePlatform.isMac()) {
            
            this.addSeparator(constraints);

            this.addAndRegisterControl(new PDFPanel(), constraints);
        }

        // Must come last, because its glue row is placed one row below the final gridy.
        this.endPanelLayout(constraints);
    }

    /**
     * Adds a control's label and field on a new row and registers the control.
     */
    private void addAndRegisterControl(ExportPanelControl panelControl, GridBagConstraints constraints)
    {
        // Top padding for the row: 0 pixels on Mac, 4 elsewhere; the same inset is used for label
        // and field so they stay level.
        final int insetPixels = (RuntimePlatform.isMac()) ? 0 : 4;
        
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new Insets(insetPixels, 0, 0, 0);

        // getLabel may return null (the CJK checkbox row), in which case column 0 stays empty and
        // only the field is placed.
        Component label = panelControl.getLabel();
        if (label != null) {
            this.add(label, constraints);
        }

        // The Field
        constraints.gridx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(insetPixels, 4, 0, 0);
        // The field fills its cell horizontally and sits 4 pixels right of the label column.
        this.add(panelControl.getControl(), constraints);

        // Registration happens after the components are added.
        this.registerPanel(panelControl);
    }

    private void addLabel(String resourceString, GridBagConstraints constraints)
    {
        // Tips get 4 pixels of top padding on Mac and 2 elsewhere, and an 8-pixel left indent
        // under their field.
        final int insetPixels = (RuntimePlatform.isMac()) ? 4 : 2;
        
        // Tips go only in column 1, so they line up beneath the field rather than the label.
        constraints.gridx = 1;
        constraints.gridy++;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(insetPixels, 8, 0, 0);
        
        JLabel tipLabel = createLabel(resourceString,250);
        
        this.add(tipLabel, constraints);
    }
    
    private JLabel createLabel(String resourceString, int width)
    {
        // Text comes from the dialog's resources; any newline in it is turned into a line break
        // below.
        String text = this.parentDialog.getResource(resourceString);
        
        // Wrap the text in HTML so that line breaks can be rendered as <br>
        text = "<html>" + text + "</html>";
        // Without the html wrapper a JLabel would show the text on one line and print "<br>"
        // literally.
        text = text.replaceAll("\n", "<br>");
        
        JLabel label = new JLabel(text);
        
        // Use a smaller font if we are running on Mac
        if (RuntimePlatform.isMac()) {
          label.setFont(WmiFontResolver.getSmallerFont(label.getFont()));
        }
        
        // The same width is passed for both size arguments.
        WmiDialog.applyTextSizeConstraint(label, width, width);

        return label;
    }
    
    private void addSeparator(GridBagConstraints constraints)
    {
        // The separator starts in column 0 and spans both columns, with 8 pixels of space above
        // and below.
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = 2;
        // A horizontal separator for labels
        constraints.insets = new Insets(8, 0, 8, 0);
        this.add(new JSeparator(), constraints);
        // Only gridwidth is restored; anchor CENTER and fill HORIZONTAL stay until the next helper
        // resets them.
        constraints.gridwidth = 1;
    }
    
    private void endPanelLayout(GridBagConstraints constraints)
    {
        constraints.gridy++;
        // weighty 1 on the final row gives all extra vertical space to the glue, keeping the
        // settings packed at the top when the panel is taller than needed.
        constraints.weighty = 1d;
        constraints.fill = GridBagConstraints.VERTICAL;
        this.add(Box.createVerticalGlue(), constraints);
    }

    /**
     * Lists the various LaTex document classes that will be used when
     * generating a Latex document.
     */
    private class LatexDocumentClassPanel extends ExportPanelControl 
    {
        private JComboBox docClassComboBox = null;
        /**
         * The combo lists these strings in this order, so savePanel can map the selected index
         * straight back to an entry.
         */
        private String docClasses[] = {"article", "jarticle", "ctexart"};

        private LatexDocumentClassPanel()
        {
            this.docClassComboBox = new JComboBox();
            // The maximum size is taken while the combo is still empty.
            this.docClassComboBox.setMaximumSize(this.docClassComboBox.getPreferredSize());
            this.docClassComboBox.setEditable(false);

            for (int i=0; i<this.docClasses.length; i++) {
                // Adding the first item to the empty combo selects it, so an index from 0 to 2 is
                // expected in savePanel.
                this.docClassComboBox.addItem(this.docClasses[i]);
            }
        }

        public Component getLabel()
        {
            return this.createLabel("Latex_Doc_Class_Label");
        }

        public Component getControl()
        {
            return this.docClassComboBox;
        }

        public void loadPanel()
        {
            String docClass = getOption(this, "LaTeXDocumentType");
            if (docClass != null) {
                // The combo is not editable, so a stored value that is not one of the three
                // classes leaves the current selection unchanged.
                this.docClassComboBox.setSelectedItem(docClass);
            }
        }

        public boolean savePanel()
        {
            int selectedIndex = docClassComboBox.getSelectedIndex();
            setOption(this, "LaTeXDocumentType", this.docClasses[selectedIndex]);
            return true;
        }

        public String getSectionName() {
            return "Exports";
        }
    }
    
    private class LatexCjkPanel extends ExportPanelControl 
    {
        /**
         * This control has no separate label; its text is supplied by the checkbox resource.
         */
        private JCheckBox cjkCheckBox;

        private LatexCjkPanel() {
            super();
            this.cjkCheckBox = parentDialog.createDialogCheckBox("Latex_CJK_Support_Checkbox");
        }

        @Override
        public Component getLabel() {
            // Returning null makes addAndRegisterControl skip column 0 for this row.
            return null;
        }

        @Override
        public Component getControl() {
            return this.cjkCheckBox;
        }

        @Override
        public void loadPanel() {
            String enabled = getOption(this, "LaTeXCJKSupport");
            // Only the exact lowercase string "true" checks the box; null, "TRUE" or anything else
            // leaves it unchecked.
            boolean enable = (enabled != null && enabled.equals("true"))? true : false; 
            this.cjkCheckBox.setSelected(enable);
        }

        @Override
        public boolean savePanel() {
            boolean enable = this.cjkCheckBox.isSelected();
            // Always stored as the lowercase "true" or "false" that loadPanel recognises.
            setOption(this, "LaTeXCJKSupport", enable? "true": "false");
            return true;
        }

        @Override
        public String getSectionName() {
            return "Exports";
        }
    }

    private class EncodingPanel extends ExportPanelControl
    {
        /**
         * Appended to an encoder prefix to form the resource key of its display name.
         */
        private static final String SUFFIX = ".name";

        private JComboBox encodingComboBox = null;
        /**
         * Parallel to the combo items: combo index i shows the name of encoderPrefixes[i]. Index 0
         * is treated as "none" by savePanel.
         */
        private String encoderPrefixes[] = null;

        public EncodingPanel()
        {
            this.encodingComboBox = new JComboBox();
            this.encodingComboBox.setMaximumSize(this.encodingComboBox.getPreferredSize());
            this.encodingComboBox.setEditable(false);
            // The Character_Set resource is a whitespace-separated list of prefixes, split on runs
            // of whitespace.
            this.encoderPrefixes = WmiExportPanel.this.parentDialog.getResource("Character_Set").split("\\s+");
            for (int i=0; i<this.encoderPrefixes.length; i++) {
                // For a prefix P the displayed text is the resource under key P + ".name".
                String encoderName = WmiExportPanel.this.parentDialog.getResource( this.encoderPrefixes[i] + SUFFIX);
                this.encodingComboBox.addItem(encoderName);
            }
        }

        public Component getControl()
        {
            return this.encodingComboBox;
        }

        public Component getLabel()
        {
            return this.createLabel("Other_Encoding_Label");
        }

        public void loadPanel()
        {
            // getProperty is overridden by MWSEncodingPanel, so this same method reads either
            // "ExportEncoding" or "ExportMWSEncoding".
            String encoderPrefix = getOption(this, getProperty());
            if (encoderPrefix != null) {
                // The stored value is a prefix, so it is turned back into its display name before
                // selecting; a prefix not in the list leaves the selection unchanged.
                String encoderName = WmiExportPanel.this.parentDialog.getResource(encoderPrefix + SUFFIX);
                this.encodingComboBox.setSelectedItem(encoderName);
            }
        }

        public boolean savePanel()
        {
            int selectedIndex = this.encodingComboBox.getSelectedIndex();
            // A non-zero index loads com.tallezo.util.encoder.<prefix>Encoder by reflection. If
            // that fails, the error is logged and neither the encoder nor the option is changed,
            // but the method still returns true.
            if (selectedIndex != 0) {       // selectedIndex == 0 corresponds to none
                try {
                    @SuppressWarnings("rawtypes")
                    Class encoderClass = Class.forName( "com.tallezo.util.encoder." + this.encoderPrefixes [selectedIndex] + "Encoder");
                    setExportEncoder( (AbstractStringEncoder) encoderClass.newInstance());
                    setOption(this, getProperty(), this.encoderPrefixes[selectedIndex]);
                } catch (Exception e) {
                    WmiErrorLog.log(e);
                }
            } else {
                // Index 0 stores an empty option and clears the encoder through setExportEncoder.
                setOption(this, getProperty(), "");
                setExportEncoder( (AbstractStringEncoder) null);
            }

            return true;
        }

        /**
         * Overridable hook: this version sets the export encoder, while MWSEncodingPanel sets the
         * classic export encoder instead.
         */
        protected void setExportEncoder( AbstractStringEncoder encoder)
        {
            RuntimeLocale.setExportEncoder( encoder);
        }

        protected String getProperty() { return "ExportEncoding";}

        public String getSectionName() {
            return "Exports";
        }

    }

    /**
     * Inherits the combo, the prefix list and the load and save logic, and changes only the label,
     * the option key and which RuntimeLocale encoder is set.
     */
    private class MWSEncodingPanel extends EncodingPanel
    {
        private MWSEncodingPanel()
        {
            super();
        }

        public Component getLabel()
        {
            return this.createLabel("MWS_Encoding_Label");
        }

        protected String getProperty() { return "ExportMWSEncoding";}

        protected void setExportEncoder( AbstractStringEncoder encoder)
        {
            RuntimeLocale.setClassicExportEncoder( encoder);
        }
    }

    private class PDFPanel extends ExportPanelControl
    {
        private JPanel pdfPanel;
        private JRadioButton textRadioButton;
        private JRadioButton shapeRadioButton;

        private PDFPanel()
        {
            // The group makes the two radio buttons mutually exclusive.
            ButtonGroup radButGroup = new ButtonGroup();

            String textString = getResource("PDF_Text_Label");
            String translatedString = getResource("PDF_Shape_Label");

            this.textRadioButton = new JRadioButton(textString);
            this.shapeRadioButton = new JRadioButton(translatedString);

            radButGroup.add(this.textRadioButton);
            radButGroup.add(this.shapeRadioButton);

            // Both radio buttons go into one SpringLayout panel, which is returned as the single
            // control for the row.
            this.pdfPanel = new JPanel (new SpringLayout());
            this.pdfPanel.add(this.textRadioButton);
            this.pdfPanel.add(this.shapeRadioButton);

            WmiSpringUtilities.makeCompactGrid(this.pdfPanel, 2,1,0,0,3,3);
        }

        public Component getControl()
        {
            return this.pdfPanel;
        }

        public Component getLabel()
        {
            return this.createLabel("PDF_Export_Label");
        }

        public String getSectionName() {
            return "Exports";
        }

        public void loadPanel() {
            boolean useShapes = false;
            String boolStr = getOption(this, "ExportPDFUseGlyphs");
            // A case-insensitive "true" selects the shape button; null or any other value selects
            // text.
            if ((boolStr != null) && boolStr.equalsIgnoreCase(Boolean.TRUE.toString())) {
               useShapes = true;
            }
            // Setting both buttons explicitly means one is always selected after loading.
            this.textRadioButton.setSelected(!useShapes);
            this.shapeRadioButton.setSelected(useShapes);
        }

        public boolean savePanel() {
            // The shape button decides the stored value, and the text button is its complement, so
            // only one flag is saved.
            boolean toShape = this.shapeRadioButton.isSelected();
            String str = new Boolean(toShape).toString();
            setOption(this, "ExportPDFUseGlyphs", str);
            return true;
        }
    }

    private class MathLinebreakingWidthPanel extends ExportPanelControl {

        /* Width Min Max are in inch and cms respectively */
        private final double [][] MIN_MAX_VALUES = { { 1d , 20d }, { 2.54 , 50.8 } };
        /**
         * Equal to 1 / 2.54. Dividing by it converts inches to cms, and multiplying converts cms
         * to inches.
         */
        private static final double INCHES_PER_CM = 0.39370078740157477D;

        private static final int INCHES_INDEX = 0;
        private static final int CMS_INDEX = 1;

        private static final int MIN_INDEX = 0;
        private static final int MAX_INDEX = 1;


        private JTextField mathWidthTextField = new JTextField(6);

        private JComboBox mathWidthUnits;
        private JPanel controlPanel;
        /**
         * Holds the unit index the number in the text field is currently expressed in, so the
         * units listener knows what to convert from.
         */
        private int originalMathWidthUnits;

        private String[] unitsChoices;

        private MathLinebreakingWidthPanel()
        {
            // The preferred size of a 6-column field is fixed as its minimum, maximum and
            // preferred size so the layout does not stretch or shrink it.
            Dimension dims = this.mathWidthTextField.getPreferredSize();
            if (RuntimePlatform.isMac()) {
                this.mathWidthTextField.setMinimumSize(dims);
                this.mathWidthTextField.setMaximumSize(dims);
                this.mathWidthTextField.setPreferredSize(dims);
            }
            this.mathWidthTextField.setPreferredSize(dims);
            this.mathWidthTextField.setMaximumSize(dims);
            this.mathWidthTextField.setMinimumSize(dims);
            this.mathWidthTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            // Pressing Enter validates right away so range errors show at once; focus moves to OK
            // whether or not the value was valid.
            this.mathWidthTextField.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent keyEvent) {
                    if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
                        try {
                            validateInput();
                        } catch (IllegalArgumentException iae) {
                            // The error has already been shown to the user
                        }
                        parentDialog.setFocusOnOK();
                    }
                }
            });


            this.unitsChoices = new String[] { getResource("inches"), getResource("cms") };

            this.mathWidthUnits = new JComboBox(this.unitsChoices);
            Dimension oldControlDims = mathWidthUnits.getPreferredSize();
            // The units combo is widened by 10 pixels and fixed at that size.
            Dimension newControlDims = new Dimension(oldControlDims.width + 10, oldControlDims.height);
            this.mathWidthUnits.setPreferredSize(newControlDims);
            this.mathWidthUnits.setMaximumSize(newControlDims);
            this.mathWidthUnits.setMinimumSize(newControlDims);

            // When the unit changes, the displayed number is converted so it describes the same
            // width. Example: 5 inches becomes 5 / 0.3937… = 12.70 cms, and switching back gives
            // 12.70 × 0.3937… = 5.00.
            this.mathWidthUnits.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    int oldUnits = originalMathWidthUnits;
                    int newUnits = mathWidthUnits.getSelectedIndex();

                    if (oldUnits != newUnits) {

                        try {
                            String mathFormatStr = mathWidthTextField.getText();
                            // NumberFormat.getInstance uses the default locale and parses a
                            // leading number only, so "5abc" reads as 5; ParseException arises
                            // only when no number starts the text.
                            double mathLineWidth = NumberFormat.getInstance().parse(mathFormatStr).doubleValue();
                            
                            double newMathLineWidth = 0.0;
                            if(oldUnits == INCHES_INDEX){
                                //convert to cms from inches
                                newMathLineWidth = mathLineWidth / INCHES_PER_CM;
                            } else if(oldUnits == CMS_INDEX){
                                //convert to inches from cms
                                newMathLineWidth = mathLineWidth * INCHES_PER_CM;
                            }

                            // Formatted with the default locale's symbols, which matches the
                            // locale the parse above uses.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            String newValString = decimalFormat.format(newMathLineWidth);

                            // Sets the math width value to the correct units
                            mathWidthTextField.setText(newValString);

                            // Updated only after a successful conversion; if parsing fails the old
                            // unit is kept, and the next unit change converts from it.
                            originalMathWidthUnits = newUnits;
                            
                        } catch (ParseException ex) {
                            // Leave an unparsable value unchanged
                        }
                    }
                }
            });

            this.controlPanel = new JPanel(new SpringLayout());
            this.controlPanel.add(createWrapper(this.mathWidthTextField));
            this.controlPanel.add(this.mathWidthUnits);

            // The text field and the units combo sit side by side in a one-row panel that forms
            // the row's control.
            WmiSpringUtilities.makeCompactGrid(this.controlPanel, 1, 2, 0, 0, 3, 3);

        }

        public Component getControl()
        {
            return this.controlPanel;
        }

        public Component getLabel()
        {
            return createLabel("Math_Formatting_Width");
        }

        public void loadPanel()
        {
            // Units are stored as the combo index string, 0 for inches and 1 for cms; null or
            // empty falls back to inches.
            String mathWidthUnitsStr = getOption(this, "Mathematics Width Units");
            String mathWidthVal = getOption(this, "Mathematics Width");

            int mathWidthUnitsInt = 0;
            if (mathWidthUnitsStr != null && ! "".equals(mathWidthUnitsStr)) {
                // A non-numeric units string throws NumberFormatException here, outside the try
                // block below.
                mathWidthUnitsInt = Integer.parseInt( mathWidthUnitsStr);
            }

            // Track the current/original state of the combobox for unit changes
            originalMathWidthUnits = mathWidthUnitsInt;
            this.mathWidthUnits.setSelectedIndex(mathWidthUnitsInt);

            try {
                // The stored width is written by savePanel in inches with a '.' decimal point,
                // which Double.parseDouble reads regardless of locale; a missing value becomes ""
                // and ends in the catch, leaving the field blank.
                double mathWidthValDouble = Double.parseDouble(mathWidthVal == null ? "" : mathWidthVal);

                // The stored value is in inches; show it in cms if that unit is selected
                if(mathWidthUnitsInt == CMS_INDEX){
                    // Example: stored "5.00" with units 1 is shown as 5 / 0.3937… = 12.70.
                    mathWidthValDouble = mathWidthValDouble / INCHES_PER_CM;
                }

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String newValString = decimalFormat.format(mathWidthValDouble);

                this.mathWidthTextField.setText(newValString);

            } catch (NumberFormatException numberFormatException) {
                this.mathWidthTextField.setText("");
            }
        }

        public boolean savePanel()
        {
            // Stays false unless validateInput returns, so an invalid entry makes savePanel return
            // false and write neither option.
            boolean isValid = false;
            int selectedUnits = this.mathWidthUnits.getSelectedIndex(); // 0=Inches, 1=Cms
            double mathWidthDouble = 0.0;
            try {     

                // Returns the value in inches; throws if the input is invalid
                mathWidthDouble = validateInput();
                isValid = true;

                // Locale.US keeps '.' as the decimal separator in the stored value, so loadPanel
                // can read it with Double.parseDouble. Example: 12.70 cms is stored as "5.00".
                DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                // store the val in inches
                String mathWidthVal = decimalFormat.format(mathWidthDouble);

                setOption(this, "Mathematics Width", mathWidthVal);
                // The width is always stored in inches; only this index records which unit to show
                // it in.
                setOption(this, "Mathematics Width Units", String.valueOf(selectedUnits));

            } catch (IllegalArgumentException iae) {  // Parse or range error
                // No need to do anything here
            }

            return isValid;
        }

        public String getSectionName()
        {
            return "Exports";
        }

        /**
         * Parses the field in the default locale, converts cms to inches and checks the result
         * against the inch limits of 1 and 20. On failure it shows an options error, then throws
         * IllegalArgumentException. Both savePanel and the Enter key handler call it. Example: 2
         * cms gives 2 × 0.3937… = 0.79 inches, which is below 1, so the minimum error is shown
         * with "2.54".
         */
        private double validateInput() throws IllegalArgumentException
        {
            double mathWidthDouble = 0.0;
            int selectedUnits = this.mathWidthUnits.getSelectedIndex(); // 0=Inches, 1=Cms
            try {

                String mathFormatStr = this.mathWidthTextField.getText();

                NumberFormat decimalFormat = NumberFormat.getInstance();
                mathWidthDouble = decimalFormat.parse(mathFormatStr).doubleValue();

                if(selectedUnits == CMS_INDEX){
                    // Convert the value to inches
                    mathWidthDouble = mathWidthDouble * INCHES_PER_CM;
                }

                double minInches = MIN_MAX_VALUES[INCHES_INDEX][MIN_INDEX];
                double maxInches = MIN_MAX_VALUES[INCHES_INDEX][MAX_INDEX];


                if(mathWidthDouble < minInches) {

                    // The limit is shown in the user's selected unit, formatted by Double.toString
                    // (for example "1.0" or "2.54").
                    String errorString = Double.toString(MIN_MAX_VALUES[selectedUnits][MIN_INDEX]);
                    parentDialog.showOptionsError("Min_Math_Format_Width",errorString);
                    throw new IllegalArgumentException("Math format width " + 
                            mathWidthDouble + " inches less than min value " + minInches);
                }

                if(mathWidthDouble > maxInches) {

                    String errorString = Double.toString(MIN_MAX_VALUES[selectedUnits][MAX_INDEX]);
                    parentDialog.showOptionsError("Max_Math_Format_Width",errorString);
                    throw new IllegalArgumentException("Math format width " + 
                            mathWidthDouble + " inches greater than max value " + maxInches);
                }

            } catch (ParseException parseException) { 

                // The parse error gets the shortened field text plus the minimum and maximum in
                // the selected unit.
                String[] errorObjectArr = { shortenErrorArgument(this.mathWidthTextField.getText()),
                        Double.toString(MIN_MAX_VALUES[selectedUnits][MIN_INDEX]),
                        Double.toString(MIN_MAX_VALUES[selectedUnits][MAX_INDEX])
                };

                parentDialog.showOptionsError("Numeric_Math_Format_Width",errorObjectArr );

                throw new IllegalArgumentException("Math format width unparsable.");

            }
            return mathWidthDouble;
        }
    }

    /**
     * Base for each row: getLabel returns the label component or null, and getControl returns the
     * field. Subclasses implement loading, saving and the section name required by
     * WmiOptionsPanel.
     */
    private abstract class ExportPanelControl implements WmiOptionsPanel
    {
        public abstract Component getLabel();
        public abstract Component getControl();

        /**
         * Shadows the outer two-argument createLabel inside subclasses. It right-aligns the label
         * and links it to the control through setLabelFor, so getControl must already return the
         * built control when this runs.
         */
        protected Component createLabel(String resourceString)
        {
            JLabel label = parentDialog.createDialogLabel(resourceString);
            label.setHorizontalAlignment(SwingConstants.TRAILING);
            label.setLabelFor(this.getControl());

            return label;
        }
    }
}
