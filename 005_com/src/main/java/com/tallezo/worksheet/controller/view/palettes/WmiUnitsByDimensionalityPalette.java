package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteContentPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiUnitsByDimensionalityPaletteController;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This Worksheet palette is designed so that it provides the user with
 * units for inserting based on dimensionality.  Instead of providing one
 * extremely long scrolling list of available units, it provides a drop down
 * selection of dimensionality and a list of units for that dimensionality for inserting
 * into the worksheet. <br>
 * <br>
 * Every instance of this class has a WmiUnitsByDimensionalityPaletteController
 * associated with it. <br>
 * <br>
 * The Controller's role is provide logic to populate the content in the palette.
 * 
 */
public class WmiUnitsByDimensionalityPalette extends WmiExpressionPalette
{

    private static final long serialVersionUID = 0L;

    /*
     * unitResources is the base package name for the content in this palette.  Any
     * general information like names of files, or commands to pass to the worksheet will
     * be found on the key after unitResources.
     */
    private static final String UNIT_RESOURCES = "com.tallezo.worksheet.controller.view.palettes.resources.UnitsFPS";
    /**
     * Loaded once per class and shared by all instances. It supplies only the custom unit's insert
     * strings.
     */
    private static WmiResourcePackage unitBundle = WmiResourcePackage
            .getResourcePackage(UNIT_RESOURCES);

    public static final String PALETTE_NAME = "UnitsByDimensionality"; //$NON-NLS-1$

    private static final String DIMENSIONALITY_LABEL = "label.dimensionality"; //$NON-NLS-1$

    private WmiUnitsByDimensionalityPaletteController _groupedUnitsController;

    private WmiPaletteContentPanel _buttonPanel;
    private JComboBox<String> _dimensionalityCombo;

    // Special things to watch for
    private static final String UNIT_PLACEHOLDER = "%%UNIT%%";
    /**
     * The placeholder is replaced by the unit name, so "m" gives "Unit(m)".
     */
    private static final String UNIT_MAPLE_INPUT = "Unit(%%UNIT%%)"; // the MAGIC for replacement

    // This name "Custom" is magically given to the button representing the custom unit in the names.
    public static final String CUSTOM_NAME = "Custom";
    private JPanel customUnitPanel;
    private JPanel uberContentPanel;

    /**
     * Main Constructor providing resource naming and everything else
     * that you'd expect
     * 
     * @param resourceName
     * @param displayName
     * @param paletteManager
     */
    public WmiUnitsByDimensionalityPalette (String resourceName,
            String displayName, WmiWorksheetPaletteManager paletteManager)
    {
        super(resourceName, displayName, paletteManager);
        // These fields have no initializers, so any values assigned during super(...) are kept,
        // and those are what the controller receives.
        _groupedUnitsController = new WmiUnitsByDimensionalityPaletteController(
                this, _buttonPanel, _dimensionalityCombo);
    }

    /**
     * Create the content panel for the Units palette.  This will be the
     * super panel which contains all other widgets and components to display
     * the content!
     */
    protected JPanel createContentPanel ()
    {
        _buttonPanel = new WmiPaletteContentPanel(this, rowPadding,
                columnPadding);

        JPanel dimensionalityControlPanel = new JPanel();
        // Two rows, with the label above the combo box.
        dimensionalityControlPanel.setLayout(new GridLayout(2, 1));
        dimensionalityControlPanel.setOpaque(false);

        JLabel dimensionalityComboLabel = new JLabel(
                getConfiguration().getStringForKey(DIMENSIONALITY_LABEL));

        _dimensionalityCombo = new JComboBox<String>();

        dimensionalityControlPanel.add(dimensionalityComboLabel);
        dimensionalityControlPanel.add(_dimensionalityCombo);

        // The dimensionality chooser goes at the top, the unit buttons in the middle, and the
        // custom unit row at the bottom.
        uberContentPanel = new JPanel(new BorderLayout());
        uberContentPanel.add(dimensionalityControlPanel, BorderLayout.NORTH);
        uberContentPanel.add(_buttonPanel, BorderLayout.CENTER);

        customUnitPanel = new JPanel(new GridBagLayout());
        customUnitPanel.setOpaque(false);
        customUnitPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        // The Integer.MAX_VALUE width lets the custom row stretch across the palette. Its height
        // is 25 until the custom button is placed there.
        customUnitPanel.setPreferredSize(new Dimension(Integer.MAX_VALUE, 25));
        uberContentPanel.add(customUnitPanel, BorderLayout.SOUTH);
        return uberContentPanel;
    }

    /**
     * get the content for the Palette
     */
    protected JComponent getContent ()
    {
        return _buttonPanel;
    }

    /**
     * delegates population of the palette over to the
     * dimensionlity list!
     */
    protected void populateButtonPanel ()
    {
        // A null dimensionality only clears the buttons and queries nothing. The index list is
        // then rebuilt as addItem appends names.
        refreshButtonPanel(null);
        indexToNameList = new ArrayList<String>();

        // Populate list of dimensionality
        _groupedUnitsController.populateDimensionalityList();
    }

    /**
     * Refresh the button panel for the current index in the dimensionality
     * Combo box.
     * 
     * @param dimensionality  the specific dimensionality to populate
     */
    public void refreshButtonPanel (String dimensionality)
    {
        // Buttons are cleared even when no dimensionality is given.
        clearButtonsFromPalette();

        if (dimensionality != null) {
            // lookup new list from maple and refresh list
            _groupedUnitsController.populateUnitsForDimensionality(dimensionality);
        }
    }

    /**
     * Removes every unit button, the custom one included, and forgets their insert strings so
     * that the buttons of the next dimensionality can be added under the same names.
     */
    private void clearButtonsFromPalette ()
    {
        if (_buttonPanel != null) {
            _buttonPanel.removeAll();
        }
        if (customUnitPanel != null) {
            customUnitPanel.removeAll();
        }
        buttonToIndex.clear();
        if (insert2DMath != null) {
            insert2DMath.clear();
        }
        if (insert2DEntity != null) {
            insert2DEntity.clear();
        }
        if (insertMapleInput != null) {
            insertMapleInput.clear();
        }
        revalidate();
        repaint();
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.palettes.WmiExpressionPalette#addItem(java.lang.String, com.tallezo.mathdoc.util.WmiResourcePackage)
     */
    public AbstractButton addItem (String name, WmiResourcePackage config)
            throws WmiItemConfigurationError
    {
        AbstractButton button = null;

        try {
            // A RuntimeException from the superclass is logged rather than propagated, and button
            // stays null.
            button = super.addItem(name, config);

            if (button != null) {
                // the index is always the first free element
                // in the control list.
                indexToNameList.add(name);
                // Index numbers follow insertion order, so the third button added gets index 2.
                int index = indexToNameList.size() - 1;
                buttonToIndex.put(button, new Integer(index));
            }
        } catch (RuntimeException e) {
            WmiErrorLog.log(e);
        }
        // The custom button is moved out of the button grid into the bottom row. It keeps its
        // index entry.
        if(CUSTOM_NAME.equals(name)) {
            getContent().remove(button);
            customUnitPanel.removeAll();
            customUnitPanel.add(button);
            customUnitPanel.setPreferredSize(new Dimension(Integer.MAX_VALUE, (int)customUnitPanel.getPreferredSize().getHeight()));
            uberContentPanel.revalidate();
        }
        revalidate();

        return button;
    }

    /**
     * Find the first child dag of the specified type and return it.
     * 
     * @param parent - the parent dag to search amongst it's children
     * @param childType   the data type of the child to find.
     * @return   the first child dag of the specified type or null
     */
    private static Dag extractChildDagOfType (Dag parent, int childType)
    {
        // Returns the first matching child in order. Returns null for a null parent, no children,
        // or no match.
        Dag result = null;

        if (parent != null) {
            Dag[] kids = parent.getChildrenAsArray();
            if ((kids != null) && (kids.length > 0)) {
                // get the first data node.
                for (int i = 0; i < kids.length; i++) {
                    if ((kids[i] != null) && (kids[i].getType() == childType)) {
                        result = kids[i];
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * This evaluator is used to get 2D MathML for an expression string which
     * is passed in from the Palette to the Maple kernel.
     * 
     * It wraps the expression in Units:-Unit(), typesets it and
     * converts the result to MathML.
     */
    public static class WmiFormatMathMLEvaluator extends BlockingEvaluation
    {
        private final String expression;

        /**
         * Note: constructor
         * 
         * @param kernelID
         * @param parentListener
         * @param expression
         */
        public WmiFormatMathMLEvaluator (int kernelID,
                KernelListener parentListener, String expression)
        {
            super(kernelID, parentListener);
            this.expression = expression;
        }

        protected String getCommand ()
        {
            // The expression is inserted verbatim, so "m" gives
            // "Typesetting:-ToMathML(Typesetting:-Typeset(Units:-Unit( m )))".
            return "Typesetting:-ToMathML(Typesetting:-Typeset(Units:-Unit( " + expression + " )))";
        }

        protected void update ()
        {
            // not needed
        }

        /**
         * Listener that collects the MathML result
         */
        protected BlockingListener getBlockingListener ()
        {
            return new WmiFormatMathMLListener(this);
        }

        /**
         * Listener class for the WmiFormatMathMLEvaluator
         */
        protected class WmiFormatMathMLListener extends BlockingListener
        {
            protected WmiFormatMathMLListener (BlockingEvaluation evaluator)
            {
                super(evaluator);
            }

        }

    }

    protected String getStringForKey (String name,
            WmiResourcePackage config, String key)
    {

        // Keys are matched exactly, including the leading dot. Any other key uses the superclass
        // lookup.
        if (".insert.mapleinput".equals(key)) {
            return getMapleInput(name);
        } else if (".insert.2dmath".equals(key)) {
            return getInsert2D(name);
        } else {
            return super.getStringForKey(name, config, key);
        }
    }

    /**
     * Used to overlay generic special configuration to pull
     * proper Maple input for the Units white list.
     * The custom unit takes its input from the special resource
     * bundle; any other name is "BakesInTheBread" (sandwich style)
     * so that the Maple input becomes
     * "Unit(" + name + ")".
     * 
     */
    protected String getMapleInput (String name)
    {
        if (CUSTOM_NAME.equals(name)) {
            return unitBundle.getStringForKey("unitgeneric.insert.mapleinput");
        }
        // For example, "kg" gives "Unit(kg)".
        return UNIT_MAPLE_INPUT.replace(UNIT_PLACEHOLDER, name);
    }
    
    /**
     * Used to overlay generic special configuration to pull
     * proper 2D MathML for the Units white list. The custom unit takes
     * its 2D MathML from the special resource bundle; any other unit is
     * converted to 2D MathML by the Maple kernel and wrapped in an mrow.
     * 
     */
    protected String getInsert2D (String name)
    {
        if (CUSTOM_NAME.equals(name)) {
            return unitBundle.getStringForKey("unitgeneric.insert.2dmath");
        }
        // Stays null when there is no active worksheet, no model, a non-Dag result, or no child of
        // type 7.
        String twoDMath = null;

        WmiWorksheetWindow wks = WmiWorksheet.getInstance().getActiveWorksheet();
        WmiWorksheetModel wksModel = null;
        if(wks != null) {
            wksModel = wks.getWorksheetModel();
        }
        if (wksModel != null) {
            WmiFormatMathMLEvaluator evaluator = new WmiFormatMathMLEvaluator(wksModel
                    .getKernelID(), wksModel.getKernelListener(), name);
            evaluator.process();
            // The result is read right after process(), so it is expected to be complete when
            // process returns.
            Object result = evaluator.getResult();
            if (result instanceof Dag) {
                Dag dag = (Dag) result;
                Dag stringDag = extractChildDagOfType(dag, 7);

                if (stringDag != null) {
                    // For example, child data "X" gives "<mrow>X</mrow>".
                    twoDMath = "<mrow>" + stringDag.getData() + "</mrow>";
                }
            }
        }

        return twoDMath;
    }

}
