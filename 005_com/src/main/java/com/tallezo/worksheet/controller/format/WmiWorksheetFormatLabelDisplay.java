package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * This command shows a dialog for choosing the label numbering scheme and
 * the label prefix of the active worksheet.
 */
public class WmiWorksheetFormatLabelDisplay extends WmiWorksheetFormatCommand { 

    /**
     * This is the name of the label display command
     */
    public static final String COMMAND_NAME = "Format.Label.Display";

    /**
     * Set by the dialog's okAction before updateModel reads it. It is null only until the first
     * OK, after which the value is kept on the command.
     */
    private String prefix = null;
    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.WmiWorksheetFormatCommand#WmiWorksheetFormatCommand(java.lang.String)
     */
    public WmiWorksheetFormatLabelDisplay(String name) {
        super(name);
    }
    
    /**
     * Empty constructor.
     */
    public WmiWorksheetFormatLabelDisplay() {
        this(COMMAND_NAME);
    }

    public void doCommand(ActionEvent arg0) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        // A new dialog per call, so its fields show the active worksheet's values at the moment it
        // opens. The layout attributes argument is ignored.
        WmiLabelFormatDialog labelScheme = new WmiLabelFormatDialog(null);
        labelScheme.show();
    }
    
    /**
     * labelScheme is 1-based: combo index 0 gives 1, index 1 gives 2.
     */
    private void updateModel(int labelScheme) {
        // Any missing link in this chain leaves model null, and the change is dropped silently.
        WmiWorksheet ws = WmiWorksheet.getInstance();

        WmiWorksheetManager wsMan; 
        wsMan = ws == null ? null : ws.getWorksheetManager();

        WmiWorksheetWindow window; 
        window = wsMan == null ? null : wsMan.getActiveWindow();
        
        WmiWorksheetModel model; 
        model = window == null ? null : window.getWorksheetModel();

        if (model != null) {
            try {
                // Stored as a decimal string, e.g. scheme 2 becomes "2".
                model.addAttribute("labelscheme", "" + labelScheme); //$NON-NLS-1$
                // A prefix is applied only after the dialog has set one.
                if(prefix != null){
                    model.setUserLabelPrefix(prefix);
                }
                // Armed after the scheme and prefix are set and before update, so update runs with
                // both changes in place.
                model.armLabelResequencer();
                model.update(null);
            } catch (WmiNoWriteAccessException e) {
                // Write and update failures are logged, not rethrown.
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        } 
    }

    /*
     * Enabled whenever there is a view.
     */
    public boolean isEnabled(WmiView context){
        // Enabled for any view, even one with no labels.
        return (context != null);
    }
    
    

    /**
     * Dialog for choosing the label numbering scheme and the label prefix.
     */
    public class WmiLabelFormatDialog extends WmiWorksheetDialog{

        /**
         * The width of the input fields in the dialog.
         */
        private static final int FIELD_WIDTH = 2;

        /**
         * Constant to access the resource file containing the English strings.
         */
        private static final String RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
        
        /**
         * Text field that lets the user define a label
         */
        private WmiDialogTextField labelPrefix;
        /**
         * The caption shown beside labelPrefix.
         */
        private WmiDialogLabel prefixLabel;
        
        /**
         * The key to the string that is used for the label of the properties panel.
         */
        private static final String LABEL_NUMBERING = "Label_Numbering_Scheme";
            
        /**
         * Array of keys to the resource strings used for the label types.
         */
        private final String[] LABELTYPES = {"Flat_Numeric", "Sections_Numeric"};
        
        /**
         * The key to the string that is used for the label on the Properties panel.
         */
        protected static final String PROPERTIES_BORDER = "Properties";
        
        /**
         * Contains modifications to the font attributes used by this layout attribute.
         */
        private WmiFontAttributeSet fontSet = null;
        
        /** 
         * Grouping of option settings for style
         */
        private WmiWorksheetStylesDialog parentDlg = null;
        
        /**
         * Allow user to select the label numbering scheme.
         */
        private JComboBox labels;
        
            
        /**
         * Create a new dialog that will allow a user to modify the label
         * settings.
         * 
         * @param styleName The layout attributes; not used.
         * @throws WmiNoReadAccessException If there is a problem determining the 
         * values to be presented in the dialog.
         */
        WmiLabelFormatDialog(WmiLayoutAttributeSet styleName) 
        throws WmiNoReadAccessException {
            // The fields placed by createPropertyPanel are created in initializeComponents, so
            // that call comes before layoutDialog.
            super();
            
            this.setTitle("Format_Labels", "");
            this.initializeComponents();
            layoutDialog();
        }
        
        /**
         * Create a new dialog that will allow a user to modify the label
         * settings.
         * 
         * @param styleName The layout attributes; not used.
         * @param parent The styles dialog used to look up layout definitions.
         * @throws WmiNoReadAccessException If there is a problem determining the 
         * values to be presented in the dialog.
         */
        public WmiLabelFormatDialog(WmiLayoutAttributeSet styleName,  WmiWorksheetStylesDialog parent)
        throws WmiNoReadAccessException {
            this(styleName);
            // Assigned only after this(styleName) has built the dialog, so styleNameDefined
            // returns false during construction.
            this.parentDlg = parent;
        }
                
        /**
         * Return any modifications made to the font attributes used by this 
         * layout
         * 
         * @return The set of modifications, or null if no modifications were
         * made.
         */
        public WmiFontAttributeSet getFontAttributeModifications() {
            return this.fontSet;
        }
        
        /**
         * Commit the changes made in the dialog
         * 
         */
        protected void okAction() {
            // Stored on the outer command first, because updateModel reads prefix.
            prefix = labelPrefix.getText();
            // The combo index is 0-based and the scheme 1-based: "Sections_Numeric" at index 1
            // becomes scheme 2.
            updateModel(labels.getSelectedIndex()+1);
            // The model is updated before the dialog runs its own OK handling.
            super.okAction();
        }
        
        /**
         * Close the dialog
         */
        protected void cancelAction() {
            super.cancelAction();            
        }
        
        /**
         * Create a panel to display the attributes.
         */
        protected JPanel createPropertyPanel() {
            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());
            GridBagConstraints c;
            
            // Each row is its caption followed by its control.
            Component[] prefixLabels = {prefixLabel, labelPrefix};
            Component[] labelOptions = {createLabel(LABEL_NUMBERING), labels};

            c = new GridBagConstraints();
            c.anchor = GridBagConstraints.EAST;
            c.gridx = 0;
            c.gridy = 0;

            // The prefix row sits at gridy 0 and the scheme row at gridy 1. Both rows reuse the
            // same constraints and are anchored EAST.
            panel.add(new WmiDialogGroupPanel(prefixLabels, true), c);
            
            c.gridy++;
            panel.add(new WmiDialogGroupPanel(labelOptions, true), c);
            
            return panel;
        }
            
        /**
         * Initialize components for use
         * @throws WmiNoReadAccessException 
         */    
        protected void initializeComponents()
        throws WmiNoReadAccessException {
            // Same active-worksheet lookup as updateModel, but model is used below without a null
            // check.
            WmiWorksheet ws = WmiWorksheet.getInstance();
    
            WmiWorksheetManager wsMan; 
            wsMan = ws == null ? null : ws.getWorksheetManager();
    
            WmiWorksheetWindow window; 
            window = wsMan == null ? null : wsMan.getActiveWindow();
            
            WmiWorksheetModel model; 
            model = window == null ? null : window.getWorksheetModel();
            
            prefixLabel = createLabel("Prefix_Label");
            // FIELD_WIDTH sets the field to two columns.
            labelPrefix = new WmiDialogTextField(FIELD_WIDTH);            
            labelPrefix.setText(model.getUserLabelPrefix());
                        
            WmiMathDocumentModel mathDoc = model.getDocument();
            WmiWorksheetAttributeSet wsAttr = (WmiWorksheetAttributeSet)mathDoc.getAttributesForRead();
            // Read back as an Integer, even though updateModel writes a string. The value is
            // 1-based, so scheme 2 selects combo index 1.
            int nDefaultSelection = ((Integer)wsAttr.getAttribute("labelscheme")).intValue();
            
            labels = createComboBox(LABELTYPES);
            // Must follow createComboBox, which creates labels.
            labels.setSelectedIndex(nDefaultSelection - 1);
        }
        
            
        /**
         * Method to query this dialog's parent and determine if the layout definition already exists.
         * @return false if this is unknown, or if the style definition DNE.
         */
        protected boolean styleNameDefined(String currentSelection) {
            boolean bIsDefined = false;
            if (parentDlg != null) {
                // True only when a parent dialog exists and knows the layout definition.
                bIsDefined = (parentDlg.getLayoutDefinition(currentSelection) != null);
            }
            return bIsDefined;
        }
            
        /**
         * Lay the components of this dialog out in place
         */
        protected void addComponents() {
            Container content = this.getContentPane();

            JPanel defaultPanel = this.createDefaultButtonsPanel();
            // OK is the default button, so Enter commits the dialog.
            this.getRootPane().setDefaultButton(this.okButton);
            
            JPanel propertyPanel = createPropertyPanel();
            propertyPanel.setBorder(this.createTitledBorder(""));
            
            content.setLayout(new SpringLayout());
            int count = 0;
            
            content.add(propertyPanel);
            count++;
            
            content.add(defaultPanel);
            count++;
            
            // count is 2: two rows in one column, with 5-pixel offsets and padding.
            WmiSpringUtilities.makeCompactGrid(content, count, 1, 5, 5, 5, 5);
        }
                    
        /**
         * return the name of the resource file.
         */
        protected String getResourcePath() {
            return RESOURCES;
        }
            
    }    
    
}
