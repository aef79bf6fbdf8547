/*
 * Builds the interface page of the options dialog from a set of small option panels. The
 * constructor creates a chooser grid, a checkbox grid and a button row, stacks them vertically,
 * and creates each inner panel. Every inner panel constructor appends its label and control to one
 * of these shared panels, and for the two grids it bumps a row counter before registerPanel
 * receives the panel, so makeCompactGrid can only run after the last registration. Each inner
 * panel implements WmiOptionsPanel: loadPanel turns the stored option text into the state of its
 * control, and savePanel turns that state back into text and writes it through setOption, in
 * several panels only when it changed. Some saves also act at once, updating open views, the '_'
 * key binding, a dialog flag or a worksheet event.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.controller.WmiAbstractViewFactory;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiKeyBinder;
import com.tallezo.mathdoc.controller.WmiMathKeyListener;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeUIProxy;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * The option panels are non-static inner classes so they can reach this instance's dialog,
 * resources, getOption and setOption, and can append directly to its sub-panels and row counters.
 */
public class WmiInterfacePanel extends WmiOptionsDialogPanel {

    private static final long serialVersionUID = 0;

    /**
     * Grid settings handed to makeCompactGrid for the chooser panel; the column count of two
     * matches the label and control that each chooser panel adds per row, so changing it without
     * changing what the panels add would break the pairing.
     */
    protected static int CHOOSER_PANEL_COLUMNS = 2;
    protected static int CHOOSER_PANEL_INITIAL_X = 4;
    protected static int CHOOSER_PANEL_INITIAL_Y = 4;
    protected static int CHOOSER_PANEL_PADDING_X = 4;
    protected static int CHOOSER_PANEL_PADDING_Y = 4;

    /**
     * Grid settings for the checkbox panel; each checkbox row is a leading label (empty, or 'Show'
     * for the toolbar row) followed by a checkbox, which is why there are two columns.
     */
    protected static int CHECKBOX_PANEL_COLUMNS = 2;
    protected static int CHECKBOX_PANEL_INITIAL_X = 4;
    protected static int CHECKBOX_PANEL_INITIAL_Y = 4;
    protected static int CHECKBOX_PANEL_PADDING_X = 4;
    protected static int CHECKBOX_PANEL_PADDING_Y = 4;

    /**
     * the chooserPanel contains any options
     */
    protected JPanel m_chooserPanel;

    /**
     * the checkBoxPanel contains any checkboxes
     */
    protected JPanel m_checkBoxPanel;

    /**
     * the buttonPanel contains any buttons.
     */
    protected JPanel m_buttonPanel;

    /**
     * Keeps track of how many rows we have.  This is used to set the size
     * when we make a compact grid.
     */
    protected int m_numberOfChooserRows;
    /**
     * Keeps track of how many rows we have.  This is used to set the size
     * when we make a compact grid.
     */
    protected int m_numberOfCheckboxRows;

    public WmiInterfacePanel(WmiOptionsDialog dialog) {
        super(dialog);

        // A vertical box stacks the three sub-panels in the order they are added at the end of the
        // constructor: choosers first, then checkboxes, then buttons.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        this.m_chooserPanel = new JPanel();
        // Both grids use SpringLayout, which makeCompactGrid receives below together with the row
        // counts gathered during registration.
        this.m_chooserPanel.setLayout(new SpringLayout());

        this.m_checkBoxPanel = new JPanel();
        this.m_checkBoxPanel.setLayout(new SpringLayout());

        this.m_buttonPanel = new JPanel();
        // Only bottom and right insets of 4 are set on the button row, and its default FlowLayout
        // is kept.
        this.m_buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 4));

        // Each panel constructor appends its components to a sub-panel and increments a row
        // counter while the argument is being built, before registerPanel sees the panel, so the
        // registration order here is the on-screen row order.
        registerPanel(new WmiWindowManagerPanel());
        registerPanel(new WmiFollowHyperlinkPanel());
        registerPanel(new WmiDefaultZoomPanel());
        registerPanel(new WmiDocTypePanel());
        registerPanel(new WmiContextMenuSizePanel());
        registerPanel(new WmiSubscriptInputPanel());
        registerPanel(new WmiHomePanel());
        registerPanel(new WmiPlotPersistencePanel());

        // With the toolbar panel the checkbox grid gets nine rows, and without it eight;
        // m_numberOfCheckboxRows follows this on its own because the count is bumped inside the
        // panel constructor.
        if (!RuntimePlatform.isMac() || !WmiMacNativeUIProxy.isMacNativeUILibraryAvailable()) {
        	// The toolbar icon option is only offered when the native Mac UI is not in use.
        	registerPanel(new WmiToolbarIconPanel());
        }

        // Arguments are the key handed to createDialogCheckBox, the property key read and written
        // by load and save, and the section name that getSectionName returns.
        registerPanel(new WmiCheckboxPopupPanel("Show_ToolTips", "ShowToolTips", "Tips"));
        registerPanel(new WmiCheckboxPopupPanel("Show_MenuTips", "ShowMenuTips", "Tips"));
        registerPanel(new WmiCheckboxPopupPanel("Show_Hyperlink", "ShowHyperlink", "Tips"));
        registerPanel(new WmiCheckboxPopupPanel("Show_KeyboardShortcutTips", "KeyTips", "Tips"));
        registerPanel(new WmiCheckboxPopupPanel("Enable_AutoComplete", "AutoCompleteEnabled", "Options"));
        // This panel adds a button to m_buttonPanel and no grid row, so it changes neither row
        // counter.
        registerPanel(new WmiConfirmationButtonPanel());
        registerPanel(new WmiCheckboxPopupPanel("Enable_MathDictPopup", "MathDictionaryPopupsEnabled", "Options"));

        // These two subclasses also push the new value into open views on save; their property
        // keys equal the literal keys their savePanel methods write.
        registerPanel(new WmiBracketMatchingPanel("Enable_BracketMatching", "Bracket Matching", "Options"));
        registerPanel(new WmiSpaceToDotOperatorPanel("Enable_Space_To_Dot", "Space to Dot Operator", "Options"));

        // Must run after every registerPanel call, because only then do the counters hold the
        // final row counts (eight chooser rows here).
        WmiSpringUtilities.makeCompactGrid(this.m_chooserPanel, this.m_numberOfChooserRows, CHOOSER_PANEL_COLUMNS,
                CHOOSER_PANEL_INITIAL_X, CHOOSER_PANEL_INITIAL_Y, CHOOSER_PANEL_PADDING_X, CHOOSER_PANEL_PADDING_Y);

        WmiSpringUtilities.makeCompactGrid(this.m_checkBoxPanel, this.m_numberOfCheckboxRows, CHECKBOX_PANEL_COLUMNS,
                CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y);

        this.add(m_chooserPanel);
        this.add(m_checkBoxPanel);
        this.add(m_buttonPanel);
    }

    /**
     * Reads a property straight from the worksheet application's properties by section and key,
     * rather than through getOption; the toolbar panel uses it to compare against the current
     * Tools value.
     */
    protected String getCategory(final String section, final String key) {
        return WmiWorksheet.getInstance().getProperties().getProperty(section, key, false);
    }

    /**
     * File chooser used by the home-page panel to pick a startup worksheet; multi-selection is
     * turned off, and the caller still uses only the first entry of the list it gets back.
     */
    private class WmiFileHomeChooser extends WmiWorksheetFileOpen.WmiFileOpenChooser {

        private static final long serialVersionUID = 1;

        protected WmiFileHomeChooser(Component component) {
            super(component);
            setMultiSelectionEnabled(false);
        }
    }

    /**
     * Generic boolean option shown as one checkbox row; the stored value is the text 'true' or
     * 'false'.
     */
    private class WmiCheckboxPopupPanel implements WmiOptionsPanel {

        protected JCheckBox m_propertyCheckBox;
        protected String property;
        protected String optionsGroup;

        protected WmiCheckboxPopupPanel(String checkBoxKey, String property, String group) {
            this.property = property;
            this.optionsGroup = group;
            this.m_propertyCheckBox = parentDialog.createDialogCheckBox(checkBoxKey);

            // The empty label fills the first grid column so the checkbox sits in the second,
            // keeping these rows aligned with the toolbar row's 'Show' label.
            m_checkBoxPanel.add(new JLabel(""));
            m_checkBoxPanel.add(m_propertyCheckBox);

            // Counted before the constructor returns, which the outer constructor relies on when
            // it builds the grid.
            m_numberOfCheckboxRows++;
        }

        public void loadPanel() {
            // Only the exact lowercase text 'true' checks the box; null, 'false', 'TRUE' or any
            // other value leave it unchecked.
            final String value = WmiInterfacePanel.this.getOption(this, this.property);
            final boolean isSelected = "true".equals(value);
            this.m_propertyCheckBox.setSelected(isSelected);
        }

        public boolean savePanel() {
            // Writes 'true' or 'false' on every save, whether or not the value changed, and
            // reports success by returning true.
            String newValue = Boolean.toString(m_propertyCheckBox.isSelected());
            WmiInterfacePanel.this.setOption(this, this.property, newValue);
            return true;
        }

        /**
         * Returns the group given to the constructor, such as 'Tips' or 'Options'.
         */
        public String getSectionName() {
            return this.optionsGroup;
        }
    }

    private class WmiCodeEditorPanel extends WmiCheckboxPopupPanel {

        protected WmiCodeEditorPanel(String checkBoxKey, String property, String group) {
            super(checkBoxKey, property, group);
        }

        public boolean savePanel() {
            String newValue = Boolean.toString(m_propertyCheckBox.isSelected());
            setOption(this, "Code Editor", newValue);
            WmiInsertTokenCommand.USE_CODE_EDITOR = m_propertyCheckBox.isSelected();
            return true;
        }
    }

    /**
     * Checkbox that, besides storing the option, applies it at once to the model of each view in
     * the open worksheet windows.
     */
    private class WmiSpaceToDotOperatorPanel extends WmiCheckboxPopupPanel {

        protected WmiSpaceToDotOperatorPanel(String checkBoxKey, String property, String group) {
            super(checkBoxKey, property, group);
        }

        @Override
        public boolean savePanel() {
            final String newValue = Boolean.toString(m_propertyCheckBox.isSelected());
            // This literal key equals the property key passed from the outer constructor, so
            // loadPanel and savePanel use the same option.
            setOption(this, "Space to Dot Operator", newValue);
            // Apply the space-to-dot setting to the models of all open worksheet windows
            for (final WmiWorksheetWindow window : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1)) {
                final Iterator<?> views = window.getViewIterator();
                while (views.hasNext()) {
                    // The iterator is untyped, so each element is cast; null views and views
                    // without a model are skipped instead of being updated.
                    final WmiWorksheetView view = (WmiWorksheetView) views.next();
                    if (view != null) {
                        final WmiWorksheetModel viewsModel = (WmiWorksheetModel) view.getModel();
                        if (viewsModel != null) {
                            viewsModel.setReplaceSpaceWithDot(m_propertyCheckBox.isSelected());
                        }
                    }
                }
            }
            return true;
        }
    }

    /**
     * Checkbox that, after storing the option, also turns bracket matching on or off in each view
     * returned by WmiWorksheet.getAllViews.
     */
    private class WmiBracketMatchingPanel extends WmiCheckboxPopupPanel {

        protected WmiBracketMatchingPanel(String checkBoxKey, String property, String group) {
            super(checkBoxKey, property, group);
        }

        @Override
        public boolean savePanel() {
            final String newValue = Boolean.toString(m_propertyCheckBox.isSelected());
            setOption(this, "Bracket Matching", newValue);
            final Iterator<?> it = WmiWorksheet.getAllViews();
            while (it.hasNext()) {
                final WmiWorksheetView view = (WmiWorksheetView)it.next();
                // The setting goes to the view itself, with the same value that was written to the
                // option just above.
                view.setBracketMatching(m_propertyCheckBox.isSelected());
            }
            return true;
        }
    }

    /**
     * Contributes only a button that opens the advanced confirmation dialog; it has no stored
     * value of its own, so load does nothing and save just reports success.
     */
    private class WmiConfirmationButtonPanel implements WmiOptionsPanel {

        protected WmiConfirmationButtonPanel() {
            JButton button = parentDialog.createDialogButton("Advanced_Button");
            button.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    // The click handler only opens the dialog; nothing it changes is read back by
                    // this panel's load or save.
                    WmiAdvancedConfirmationDialog.display(parentDialog);
                }
            });
            lockSizes(button);
            m_buttonPanel.add(button);
        }

        public void loadPanel() {
        }

        public boolean savePanel() {
            return true;
        }

        public String getSectionName() {
            return "Dialog";
        }
    }

    /**
     * Single checkbox that maps to the Tools icon-size option: checked stores 'Large_Icons',
     * unchecked stores 'Small_Icons'.
     */
    private class WmiToolbarIconPanel implements WmiOptionsPanel {
        private static final String PREFERRED_ICONS = "Preferred Icons";
        private static final String SMALL_ICONS = "Small_Icons";
        private static final String LARGE_ICONS = "Large_Icons";

        protected JCheckBox m_propertyCheckBox;

        protected WmiToolbarIconPanel() {
            final JLabel dialogLabel = parentDialog.createDialogLabel("Show");
            m_checkBoxPanel.add(dialogLabel);
            this.m_propertyCheckBox = parentDialog.createDialogCheckBox(LARGE_ICONS);
            m_checkBoxPanel.add(this.m_propertyCheckBox);

            m_numberOfCheckboxRows++;
        }

        public void loadPanel() {
            final String iconIntegerString = getOption(this, PREFERRED_ICONS);
            // Any stored value other than exactly 'Large_Icons', including 'Small_Icons', leaves
            // the box unchecked.
            final boolean useLargeIcons = iconIntegerString.equals(LARGE_ICONS);
            this.m_propertyCheckBox.setSelected(useLargeIcons);
        }

        public boolean savePanel() {
            String iconsState = null;
            if (m_propertyCheckBox.isSelected())
                iconsState = LARGE_ICONS;
            else
                iconsState = SMALL_ICONS;

            // only fire change if the value is actually changed
            String currentToolIconSize = getCategory("Tools", PREFERRED_ICONS);
            // Example: with 'Small_Icons' stored and the box checked, iconsState is 'Large_Icons',
            // which differs, so the option is written and the dialog is told the tool size
            // changed; an unchanged choice writes nothing and sets no flag.
            if (! currentToolIconSize.equals(iconsState)) {
                setOption(this, PREFERRED_ICONS, iconsState);
                parentDialog.setToolsSizeChanged(true);
            }
            return true;
        }

        public String getSectionName(){
            return "Tools";
        }
    }

    /**
     * Checkbox row in the chooser grid for the 'Remember Plot Options' setting; its text comes
     * from the label to its left, so the checkbox itself is created with an empty key.
     */
    private class WmiPlotPersistencePanel implements WmiOptionsPanel {

        protected static final String PLOT_PERSISTENCE = "Plot_Persistence";
        protected JCheckBox m_propertyCheckBox;

        protected WmiPlotPersistencePanel() {
            this.m_propertyCheckBox = parentDialog.createDialogCheckBox("");
            final JLabel plotPersistenceLabel = parentDialog.createDialogLabel(PLOT_PERSISTENCE);
            m_chooserPanel.add(plotPersistenceLabel);
            m_chooserPanel.add(this.m_propertyCheckBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String plotPersistenceOption = getOption(this, "Remember Plot Options"); //$NON-NLS-1$
            boolean useSingle = false;
            if (plotPersistenceOption == null) {
                // "Remember Plot Options" defaults to enabled.
                useSingle = true;
                m_propertyCheckBox.setSelected(true);

            } else {
                // Get the user option from previous settings.
                useSingle = true;
                // Only the exact text 'false' unchecks the box; 'true', 'FALSE' or any other
                // stored text shows it checked.
                if (plotPersistenceOption.equals(Boolean.toString(false))) {
                    useSingle = false;
                }
                m_propertyCheckBox.setSelected(useSingle);
            }
        }

        public boolean savePanel() {
            String value = "";
            boolean deleteData = m_propertyCheckBox.isSelected();
            // Stores 'true' when checked and 'false' otherwise, written on every save.
            value = Boolean.toString(deleteData);
            setOption(this, "Remember Plot Options", value); //$NON-NLS-1$
            return true;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Chooses whether one or two underscores start a subscript; the choice is stored as a boolean
     * under SingleUnderscoreSubscript and applied by rebinding the '_' key.
     */
    private class WmiSubscriptInputPanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "SingleUnderscoreSubscript";
        private static final int DOUBLE_UNDERSCORE_INDEX = 0;
        private static final int SINGLE_UNDERSCORE_INDEX = 1;

        protected JComboBox m_subscriptComboBox;

        protected WmiSubscriptInputPanel() {
            String[] items = new String[2];
            items[DOUBLE_UNDERSCORE_INDEX] = getResource("SI_Double");
            items[SINGLE_UNDERSCORE_INDEX] = getResource("SI_Single");
            // Item order must match DOUBLE_UNDERSCORE_INDEX and SINGLE_UNDERSCORE_INDEX, since
            // load and save work only with indices.
            this.m_subscriptComboBox = new JComboBox<String>(items);
            // Capping the maximum size at the preferred size keeps a layout that honors maximum
            // sizes from stretching the combo; the other choosers do the same.
            this.m_subscriptComboBox.setMaximumSize(m_subscriptComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel("Subscript_Input");
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_subscriptComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(this.m_subscriptComboBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String singleUnderscoreUsed = getOption(this, PROPERTY_KEY); //$NON-NLS-1$
            int selectedIndex = DOUBLE_UNDERSCORE_INDEX;
            // Only the text 'true' selects single underscore; null or any other value falls back
            // to double underscore.
            if ((singleUnderscoreUsed != null) && singleUnderscoreUsed.equals(Boolean.toString(true))) {
                selectedIndex = SINGLE_UNDERSCORE_INDEX;
            }
            this.m_subscriptComboBox.setSelectedIndex(selectedIndex != DOUBLE_UNDERSCORE_INDEX
                    ? SINGLE_UNDERSCORE_INDEX : DOUBLE_UNDERSCORE_INDEX);
        }

        public boolean savePanel() {
            String value = "";
            int selectedIndex = m_subscriptComboBox.getSelectedIndex();
            // Index 1 means single underscore; index 0, or -1 when nothing is selected, stores
            // 'false'.
            boolean singleUnderscore = (selectedIndex == SINGLE_UNDERSCORE_INDEX);
            value = Boolean.toString(singleUnderscore);
            setOption(this, PROPERTY_KEY, value); //$NON-NLS-1$

            // The rebinding goes through the active document view's math identifier controller;
            // each link of the chain is null-checked, and if any link is missing only the stored
            // option changes.
            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            if (view != null) {
                WmiAbstractViewFactory viewFactory = (WmiAbstractViewFactory) view.getViewFactory();
                if (viewFactory != null) {
                    WmiController mathController = viewFactory.getController(WmiModelTag.MATH_IDENTIFIER);
                    if (mathController != null) {
                        KeyListener keyListener = mathController.getKeyListener();
                        if (keyListener != null) {
                            // The listener is cast to WmiMathKeyListener to reach its default
                            // bindings, so the math identifier controller is expected to use that
                            // listener type.
                            WmiKeyBinder bindings = ((WmiMathKeyListener) keyListener).getDefaultBindings();
                            if (bindings != null) {
                                // Rebind '_' to insert either an atomic or a nonatomic Msub
                                if (selectedIndex == DOUBLE_UNDERSCORE_INDEX) {
                                    // Type the binding with an atomic Msub.
                                    bindings.registerBinding('_',
                                            new WmiMathKeyListener.WmiCommandDispatch("Insert.AtomicMsub")); //$NON-NLS-1$
                                } else {
                                    // Type the binding with a nonatomic Msub.
                                    bindings.registerBinding('_',
                                            new WmiMathKeyListener.WmiCommandDispatch("Insert.Msub")); //$NON-NLS-1$
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    @SuppressWarnings("unused")
    private class WmiTabSizePanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "Code Editor Spaces Per Tab";

        protected JSpinner spacesSpinner;

        protected WmiTabSizePanel() {
            int spacesPerTab = WmiInsertTokenCommand.SPACES_PER_TAB;
            SpinnerNumberModel spacesModel = new SpinnerNumberModel(spacesPerTab, 1, 8, 1);

            this.spacesSpinner = new JSpinner(spacesModel);
            this.spacesSpinner.setMaximumSize(spacesSpinner.getPreferredSize());
            JLabel spacesSpinnerLabel = parentDialog.createDialogLabel("CodeEditor_Spaces_Per_Tab");
            spacesSpinnerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            spacesSpinnerLabel.setLabelFor(spacesSpinner);

            m_chooserPanel.add(spacesSpinnerLabel);
            m_chooserPanel.add(this.spacesSpinner);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {

        }

        public boolean savePanel() {
            SpinnerNumberModel spacesModel = (SpinnerNumberModel)spacesSpinner.getModel();
            int numSpaces = spacesModel.getNumber().intValue();
            String value = new Integer(numSpaces).toString();
            setOption(this, PROPERTY_KEY, value);
            WmiInsertTokenCommand.SPACES_PER_TAB = numSpaces;
            return true;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Picks the context menu arrangement; combo index i maps to CM_VALUES[i], so the items built
     * in the constructor must stay in the same order as that array.
     */
    private class WmiContextMenuSizePanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "contextmenusize";
        private final String[] CM_VALUES = {"automatic", "standard", "condensed"};

        private static final int BEST_FIT_INDEX = 0;

        protected JComboBox m_contextMenuComboBox;
        protected int m_initiallySelectedIndex;

        protected WmiContextMenuSizePanel() {
            String[] items = new String[3];
            items[BEST_FIT_INDEX] = getResource("CM_BestFit");
            items[1] = getResource("CM_Standard");
            items[2] = getResource("CM_Condensed");

            this.m_contextMenuComboBox = new JComboBox<String>(items);
            this.m_contextMenuComboBox.setMaximumSize(m_contextMenuComboBox.getPreferredSize());
            JLabel contextMenuArrangementLabel = parentDialog.createDialogLabel("Context_Menu_Arrangement");
            contextMenuArrangementLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            contextMenuArrangementLabel.setLabelFor(m_contextMenuComboBox);

            m_chooserPanel.add(contextMenuArrangementLabel);
            m_chooserPanel.add(this.m_contextMenuComboBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String sizeSpec = getOption(this, PROPERTY_KEY);
            // Index 0 ('automatic') is the fallback for a missing or empty option and for text
            // that matches none of the values.
            m_initiallySelectedIndex = 0;
            if (sizeSpec != null && sizeSpec.length() != 0) {
                // Find the index of the current option
                for (int index = 0; index < CM_VALUES.length; index++) {
                    // Matching ignores case, so a stored 'Condensed' selects index 2.
                    if (CM_VALUES[index].equalsIgnoreCase(sizeSpec)) {
                        m_initiallySelectedIndex = index;
                        break;
                    }
                }
            }
            m_contextMenuComboBox.setSelectedIndex(m_initiallySelectedIndex);
        }

        public boolean savePanel() {
            int selection = m_contextMenuComboBox.getSelectedIndex();
            // The selected index picks the stored text directly, for example index 1 stores
            // 'standard'; it is written on every save.
            String value = CM_VALUES[selection];
            setOption(this, PROPERTY_KEY, value);
            return true;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Chooses what kind of file a new-document command creates; the option is stored as the
     * selected index in text form, '0' or '1'.
     */
    private class WmiDocTypePanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "Default Document Type";
        private static final String NEW_DOCUMENT = "New_Document";
        private static final String NEW_WORKSHEET = "New_Worksheet";

        private static final String WINDOW_TITLE_KEY = "Meaning_Of_Control_N";

        private static final int NEW_DOCUMENT_INDEX = 0;
        private static final int NEW_WORKSHEET_INDEX = 1;

        protected JComboBox m_windowManagerComboBox;

        protected WmiDocTypePanel() {
            String[] items = new String[2];
            // Entries are placed by NEW_DOCUMENT_INDEX and NEW_WORKSHEET_INDEX because the stored
            // value is the index itself.
            items[NEW_DOCUMENT_INDEX] = getResource(NEW_DOCUMENT);
            items[NEW_WORKSHEET_INDEX] = getResource(NEW_WORKSHEET);
            this.m_windowManagerComboBox = new JComboBox<String>(items);
            this.m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel(WINDOW_TITLE_KEY);
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_windowManagerComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(this.m_windowManagerComboBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String curOpt = getOption(this, PROPERTY_KEY);
            // Non-empty text is parsed as an integer: 0 selects the document entry and any other
            // number selects the worksheet entry; empty text selects the document entry.
            if (curOpt.length() != 0) {
                int val = Integer.parseInt(curOpt);
                if (val == NEW_DOCUMENT_INDEX) {
                    m_windowManagerComboBox.setSelectedIndex(NEW_DOCUMENT_INDEX);
                } else {
                    m_windowManagerComboBox.setSelectedIndex(NEW_WORKSHEET_INDEX);
                }
            } else {
                m_windowManagerComboBox.setSelectedIndex(NEW_DOCUMENT_INDEX);
            }
        }

        public boolean savePanel() {
            boolean result = true;
            int selectedIndex = m_windowManagerComboBox.getSelectedIndex();

            String usedDocType = getOption(this, PROPERTY_KEY); //$NON-NLS-1$
            // The option is rewritten and a worksheet change event is fired only when nothing was
            // stored yet or the stored index differs from the selection, so saving without a
            // change notifies no listeners.
            if (usedDocType.length() == 0 || Integer.parseInt(usedDocType) != selectedIndex) {
                setOption(this, PROPERTY_KEY, "" + selectedIndex);
                WmiWorksheetChangeEvent worksheetEvent = new WmiWorksheetChangeEvent(this, 8);
                WmiWorksheet.getInstance().fireWorksheetEvent(worksheetEvent);
            }
            return result;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Default zoom chooser with seven fixed levels from 75% to 400%; getZoomFactor and
     * getIndexFromZoom convert between a combo index and a percentage.
     */
    private class WmiDefaultZoomPanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "Default Zoom";
        private static final String ZOOM_75 = "Tools.ZoomFactor.Zoom75";
        private static final String ZOOM_100 = "Tools.ZoomFactor.Zoom100";
        private static final String ZOOM_125 = "Tools.ZoomFactor.Zoom125";
        private static final String ZOOM_150 = "Tools.ZoomFactor.Zoom150";
        private static final String ZOOM_200 = "Tools.ZoomFactor.Zoom200";
        private static final String ZOOM_300 = "Tools.ZoomFactor.Zoom300";
        private static final String ZOOM_400 = "Tools.ZoomFactor.Zoom400";

        private static final String WINDOW_TITLE_KEY = "Default_Zoom";

        protected JComboBox m_windowManagerComboBox;

        /**
         * Percentage read by loadPanel; savePanel compares against it to decide whether anything
         * must be written and applied.
         */
        protected int m_currentZoom;

        protected WmiDefaultZoomPanel() {
            // Item i must match case i of getZoomFactor; reordering one without the other changes
            // which percentage gets stored for a given entry.
            String[] items = new String[7];
            items[0] = getResource(ZOOM_75);
            items[1] = getResource(ZOOM_100);
            items[2] = getResource(ZOOM_125);
            items[3] = getResource(ZOOM_150);
            items[4] = getResource(ZOOM_200);
            items[5] = getResource(ZOOM_300);
            items[6] = getResource(ZOOM_400);

            this.m_windowManagerComboBox = new JComboBox<String>(items);
            this.m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel(WINDOW_TITLE_KEY);
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_windowManagerComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(this.m_windowManagerComboBox);

            m_numberOfChooserRows++;
        }

        /**
         * Maps a combo index to its percentage, for example 3 gives 150; an index outside 0 to 6,
         * such as -1 for no selection, gives 100.
         */
        int getZoomFactor(int selectedIndex) {
            int zoomFactor = 100;

            switch (selectedIndex) {
            case 0:
                zoomFactor = 75;
                break;
            case 1:
                zoomFactor = 100;
                break;
            case 2:
                zoomFactor = 125;
                break;
            case 3:
                zoomFactor = 150;
                break;
            case 4:
                zoomFactor = 200;
                break;
            case 5:
                zoomFactor = 300;
                break;
            case 6:
                zoomFactor = 400;
                break;
            }
            return zoomFactor;
        }

        /**
         * Rounds a stored percentage up to the nearest offered level: 110 gives index 2 (125%), 75
         * or anything lower gives index 0, and anything over 300 gives index 6 (400%).
         */
        int getIndexFromZoom(int zoomFactor) {
            int selectedIndex = 1;

            if (zoomFactor <= 75) {
                selectedIndex = 0;
            } else if (zoomFactor <= 100) {
                selectedIndex = 1;
            } else if (zoomFactor <= 125) {
                selectedIndex = 2;
            } else if (zoomFactor <= 150) {
                selectedIndex = 3;
            } else if (zoomFactor <= 200) {
                selectedIndex = 4;
            } else if (zoomFactor <= 300) {
                selectedIndex = 5;
            } else {
                selectedIndex = 6;
            }

            return selectedIndex;
        }

        public void loadPanel() {
            String zoomFactorStr = getOption(this, PROPERTY_KEY);
            // 100 is kept when the option is null or not a number, which selects index 1.
            m_currentZoom = 100;
            try {
                if (zoomFactorStr != null) {
                    m_currentZoom = Integer.parseInt(zoomFactorStr);
                }
            } catch (NumberFormatException nfe) {
                // Ignore for now, use the default zoom standard (100)
            }
            m_windowManagerComboBox.setSelectedIndex(getIndexFromZoom(m_currentZoom));
        }

        public boolean savePanel() {
            boolean result = true;

            // A stored value between levels is shown rounded up, so saving without touching the
            // combo still differs from m_currentZoom: a stored 110 shows as 125, and 125 is then
            // written and applied.
            int zoomFactor = getZoomFactor(m_windowManagerComboBox.getSelectedIndex());
            if (zoomFactor != m_currentZoom) {
                // record the scaling factor in Maple preferences
                setOption(this, PROPERTY_KEY, String.valueOf(zoomFactor));
                // Now update all views scaling.
                Iterator<?> it = WmiWorksheet.getAllViews();
                while (it.hasNext()) {
                    WmiWorksheetView view = (WmiWorksheetView) it.next();
                    // Each view is changed under its model's write lock; a view whose lock is not
                    // obtained is skipped, the lock is released in finally, and access exceptions
                    // are logged so one failing view does not stop the rest.
                    if (WmiModelLock.writeLock(view.getModel(), true)) {
                        try {
                            view.setZoomFactor(zoomFactor);
                        } catch (WmiNoWriteAccessException ex) {
                            WmiErrorLog.log(ex);
                        } catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.writeUnlock(view.getModel());
                        }
                    }
                }
                // If the help window isn't visible,
                // notify the help manager that it is closing.
                WmiHelpWindow helpWindow = WmiHelpManager.getInstance().getHelpWindow(false);
                if(!helpWindow.getFrameWindow().isVisible()){
                    WmiHelpManager.getInstance().windowClosing(helpWindow);
                }

            }

            return result;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Chooses where a followed hyperlink opens; values are stored as the codes 100, 101 and 102,
     * while the combo lists the choices as new window, new tab, same window, so the two numberings
     * differ.
     */
    private class WmiFollowHyperlinkPanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "Open Hyperlink Location";

        private static final String NEW_WIN = "Hyperlink_New_Window";
        private static final String SAME_WIN = "Hyperlink_Same_Window";
        private static final String NEW_TAB = "Hyperlink_New_Tab";

        private static final String WINDOW_TITLE_KEY = "Follow_HyperLink";
        private static final int NEW_WIN_INDEX = 0;
        private static final int NEW_TAB_INDEX = 1;
        private static final int SAME_WIN_INDEX = 2;

        protected JComboBox m_windowManagerComboBox;

        protected WmiFollowHyperlinkPanel() {
            // Entries are placed by the index constants, which load and save translate to and from
            // the stored codes.
            String[] items = new String[3];
            items[NEW_WIN_INDEX] = getResource(NEW_WIN);
            items[NEW_TAB_INDEX] = getResource(NEW_TAB);
            items[SAME_WIN_INDEX] = getResource(SAME_WIN);
            this.m_windowManagerComboBox = new JComboBox<String>(items);
            this.m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel(WINDOW_TITLE_KEY);
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_windowManagerComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(this.m_windowManagerComboBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String curOpt = getOption(this, PROPERTY_KEY);
            // A missing or non-numeric option leaves val at 0, which matches no code and so
            // selects the same-window entry.
            int val = 0;
            try {
                if (curOpt != null) {
                    val = Integer.parseInt(curOpt);
                }
            } catch (NumberFormatException nfe) {
                // Just let the default setting stand.
            }
            // Stored values: 100 = new window, 101 = same window, 102 = new tab
            if (102 == val) {
                m_windowManagerComboBox.setSelectedIndex(NEW_TAB_INDEX);
            } else if (100 == val) {
                m_windowManagerComboBox.setSelectedIndex(NEW_WIN_INDEX);
            } else {
                m_windowManagerComboBox.setSelectedIndex(SAME_WIN_INDEX);
            }
        }

        public boolean savePanel() {
            boolean result = true;

            int selectedIndex = m_windowManagerComboBox.getSelectedIndex();
            int val;
            // Inverse of loadPanel's mapping: index 1 stores 102, index 0 stores 100, and index 2
            // or anything else stores 101.
            if (selectedIndex == NEW_TAB_INDEX) {
                val = 102;
            } else if (selectedIndex == NEW_WIN_INDEX) {
                val = 100;
            } else {
                val = 101;
            }

            String usedForHyperlink = getOption(this, PROPERTY_KEY); //$NON-NLS-1$
            String valString = String.valueOf(val);
            // Written only when the text differs; a null stored option never equals valString, so
            // in that case it is written.
            if (!valString.equals(usedForHyperlink)) {
                setOption(this, PROPERTY_KEY, valString);
            }

            return result;
        }

        public String getSectionName(){
            return "Hyperlink";
        }
    }

    /**
     * Chooses the startup worksheet: the built-in default page, a file the user picks, or none;
     * the option holds a marker text, an absolute path, or the empty string.
     */
    private class WmiHomePanel implements WmiOptionsPanel {
        private static final String PROPERTY_KEY = "Home Worksheet";

        private static final String WINDOW_TITLE_KEY = "Startup_Worksheet";
        private static final String DEFAULT = "Home_Default";
        private static final String SPECIFIED = "Home_Specified";
        private static final String NONE = "Home_None";

        private static final int DEFAULT_INDEX = 0;
        private static final int SPECIFIED_INDEX = 1;
        private static final int NONE_INDEX = 2;

        /**
         * Remembers the selection in place before each setSelectedIndex call, so a cancelled file
         * pick can restore it.
         */
        protected PreviousSelectionJComboBox m_windowManagerComboBox;

        /**
         * Absolute path of the picked file; it stays null until loadPanel finds a non-default path
         * or the user picks a file.
         */
        private String specifiedFilePath;

        /**
         * Handles selection changes: picking the specified entry opens the file chooser at once,
         * so the path is chosen as part of the selection itself.
         */
        private ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // JComboBox reports selection changes with the 'comboBoxChanged' action command;
                // other commands, such as edits, are ignored.
                if(e.getActionCommand().equals("comboBoxChanged")){
                    if(m_windowManagerComboBox.getSelectedIndex() == SPECIFIED_INDEX){
                        // The combo is hidden while the chooser is in use and is shown again
                        // afterwards in both branches.
                        m_windowManagerComboBox.setVisible(false);
                        WmiFileHomeChooser fileHomeChooser = new WmiFileHomeChooser(m_windowManagerComboBox);
                        ArrayList<File> openedFile = fileHomeChooser.getLoadableFiles();
                        if(openedFile != null && openedFile.size() > 0){
                            specifiedFilePath = openedFile.get(0).getAbsolutePath();
                            // The listener is detached while updateComboBox rebuilds the items,
                            // because removeAllItems, addItem and setSelectedIndex fire action
                            // events that would re-enter this method with SPECIFIED_INDEX selected
                            // and reopen the chooser.
                            m_windowManagerComboBox.removeActionListener(this);
                            updateComboBox();
                            m_windowManagerComboBox.addActionListener(this);
                        }else{
                            // Nothing was chosen, so the index recorded by
                            // PreviousSelectionJComboBox before the last setSelectedIndex call is
                            // restored.
                            m_windowManagerComboBox.setSelectedIndex(m_windowManagerComboBox.getPreviouslySelectedIndex());
                        }
                        m_windowManagerComboBox.setVisible(true);
                    }
                }
            }
        };

        /**
         * Rebuilds all three items so the specified entry carries the first seven characters of
         * the file name; it does nothing while no path is known.
         */
        private void updateComboBox(){
            if(specifiedFilePath != null){
                String fileName = "";
                // parse the file name
                if(specifiedFilePath.contains(System.getProperty("file.separator"))){
                    // Takes the text after the last platform separator: '/home/u/calculus.mw' on a
                    // '/' system gives 'calculus.mw', shown as 'calculu'; a path with no separator
                    // leaves fileName empty, so the entry ends in ' : '.
                    fileName = specifiedFilePath.substring(specifiedFilePath.lastIndexOf(System.getProperty("file.separator")) + 1);
                }
                m_windowManagerComboBox.removeAllItems();
                m_windowManagerComboBox.addItem(getResource(DEFAULT));
                m_windowManagerComboBox.addItem(getResource(SPECIFIED) + " : " + (fileName.length() > 7 ? fileName.substring(0, 7) : fileName));
                m_windowManagerComboBox.addItem(getResource(NONE));
                // Rebuilding the items replaces the selection, so the specified entry is selected
                // again explicitly.
                m_windowManagerComboBox.setSelectedIndex(SPECIFIED_INDEX);
            }
        }

        /**
         * JComboBox that records the current index before each setSelectedIndex call;
         * previouslySelectedIndex starts at -1 until the first such call.
         */
        private class PreviousSelectionJComboBox extends JComboBox {
            PreviousSelectionJComboBox(String[] items) {
                super(items);
            }

            private int previouslySelectedIndex = -1;

            public int getPreviouslySelectedIndex() {
                return previouslySelectedIndex;
            }

            @Override
            public void setSelectedIndex(int anIndex){
                previouslySelectedIndex = getSelectedIndex();
                super.setSelectedIndex(anIndex);
            }
        }

        protected WmiHomePanel() {
            // Entries are placed by the index constants that the listener, loadPanel and savePanel
            // compare against.
            String[] items = new String[3];
            items[DEFAULT_INDEX] = getResource(DEFAULT);
            items[SPECIFIED_INDEX] = getResource(SPECIFIED);
            items[NONE_INDEX] = getResource(NONE);
            m_windowManagerComboBox = new PreviousSelectionJComboBox(items);
            m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel(WINDOW_TITLE_KEY);
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_windowManagerComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(m_windowManagerComboBox);

            m_numberOfChooserRows++;
        }

        /**
         * A missing or empty option selects none, the default marker or default file selects
         * default, and any other text is taken as the path of a picked file.
         */
        public void loadPanel() {
            String curOpt = getOption(this, PROPERTY_KEY);
            if(curOpt == null  || curOpt.isEmpty()){
                m_windowManagerComboBox.setSelectedIndex(NONE_INDEX);
            }else{
                if (isDefaultHomePage(curOpt)) {
                    m_windowManagerComboBox.setSelectedIndex(DEFAULT_INDEX);
                }else{
                    m_windowManagerComboBox.setSelectedIndex(SPECIFIED_INDEX);
                    this.specifiedFilePath = curOpt;
                    updateComboBox();
                }
            }
            // The listener is added only after the initial selection is made, so the
            // setSelectedIndex calls above do not open the file chooser.
            m_windowManagerComboBox.addActionListener(actionListener);
        }

        // The default home page can be given by the "MAPLE_DEFAULT_HOME_PAGE" marker or by the
        // default home page file, with either '/' or the platform file separator.
        private boolean isDefaultHomePage(String option){
            boolean isDefaultHomePage = false;

            if("MAPLE_DEFAULT_HOME_PAGE".equals(option) || WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE.equals(option)){
                return true;
            }
            // Replaces '/' with the platform separator so a stored path written with '/' compares
            // equal to the default file on a system whose separator is a backslash.
            String tmpOption = option.replace("/", System.getProperty("file.separator"));
            if("MAPLE_DEFAULT_HOME_PAGE".equals(tmpOption) || WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE.equals(tmpOption)){
                return true;
            }
            return isDefaultHomePage;
        }

        public boolean savePanel(){
            String newHomePage = "";

            // Index -1 (nothing selected) falls to the default branch and, like none, leaves the
            // empty string.
            switch ((m_windowManagerComboBox.getSelectedIndex())) {
            case DEFAULT_INDEX:
                newHomePage = "MAPLE_DEFAULT_HOME_PAGE";
                break;
            case SPECIFIED_INDEX:
                // Specified with no picked path stores the default marker instead of an empty
                // path.
                if(specifiedFilePath == null || specifiedFilePath.isEmpty()){
                    newHomePage = "MAPLE_DEFAULT_HOME_PAGE";
                }else{
                    newHomePage = specifiedFilePath;
                }
                break;
            case NONE_INDEX:
            default:
                // An empty string means no home page.
                break;
            }

            String currentHomePage = getOption(this, PROPERTY_KEY);
            // Written only on change; a null stored option never equals newHomePage, so in that
            // case it is written.
            if(!newHomePage.equals(currentHomePage)){
                setOption(this, PROPERTY_KEY, newHomePage);
            }

            return true;
        }

        public String getSectionName(){
            return "Options";
        }
    }

    /**
     * Chooses between single and multiple document windows; stored as 'true' for the multiple
     * entry (index 1) and 'false' otherwise.
     */
    private class WmiWindowManagerPanel implements WmiOptionsPanel {

        private static final String PROPERTY_KEY = "MDIOnOpenAndNew";

        protected JComboBox m_windowManagerComboBox;

        protected WmiWindowManagerPanel() {
            String[] items = new String[2];
            items[0] = getResource("Single_Document_Interface");
            items[1] = getResource("Multiple_Document_Interface");
            this.m_windowManagerComboBox = new JComboBox<String>(items);
            this.m_windowManagerComboBox.setMaximumSize(m_windowManagerComboBox.getPreferredSize());
            JLabel windowManagerLabel = parentDialog.createDialogLabel("Window_Manager");
            windowManagerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            windowManagerLabel.setLabelFor(m_windowManagerComboBox);

            m_chooserPanel.add(windowManagerLabel);
            m_chooserPanel.add(this.m_windowManagerComboBox);

            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            // Boolean.valueOf treats null and any text other than 'true' in any letter case as
            // false, so a missing option selects index 0.
            Boolean curOpt = Boolean.valueOf(getOption(this, PROPERTY_KEY));
            if (curOpt.booleanValue() == false) {
                m_windowManagerComboBox.setSelectedIndex(0);
            } else {
                m_windowManagerComboBox.setSelectedIndex(1);
            }
        }

        public boolean savePanel() {
            boolean result = true;
            boolean useMDI;
            if (m_windowManagerComboBox.getSelectedIndex() == 1) {
                useMDI = true;
            } else {
                useMDI = false;
            }
            // The stored text is compared as a boolean, so a missing option with index 0 counts as
            // unchanged and nothing is written, as does a stored 'TRUE' with index 1.
            boolean curOpt = Boolean.valueOf(getOption(this, PROPERTY_KEY)).booleanValue();
            if (curOpt != useMDI) {
                setOption(this, PROPERTY_KEY, String.valueOf(useMDI));
            }

            return result;
        }

        public String getSectionName(){
            return "Options";
        }
    }
}
