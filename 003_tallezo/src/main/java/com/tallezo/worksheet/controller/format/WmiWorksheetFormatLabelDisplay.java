/*
 * Opens a dialog that edits the front worksheet's label prefix and lets the user pick one of two
 * label numbering schemes, then writes both back to the worksheet model. The anonymous dialog
 * built in performAction reads the current prefix and the "labelscheme" attribute in initControls,
 * which runs from the instance initializer before layoutDialog so the controls exist when the
 * panels are built. On OK, the chosen prefix is stored in the outer prefixLabel field and
 * setLabelScheme applies the scheme, the prefix and a renumbering together. The combo index is
 * zero-based while the stored scheme is one-based, so the two conversions must stay in step.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class WmiWorksheetFormatLabelDisplay extends WmiWorksheetFormatCommand {

	/**
	 * Prefix typed in the dialog, handed from okAction to setLabelScheme; it stays null until
	 * okAction runs, and while it is null setLabelScheme leaves the worksheet's prefix unchanged.
	 */
	private String prefixLabel = null;

    public WmiWorksheetFormatLabelDisplay() {
        super("Format.Label.Display");
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

        BaseDialog dlg = new BaseDialog() {

            private ValueTextField prefixField;
            private MnemonicLabel prefixCaption;
            // Resource keys for the combo entries; entry i stands for stored label scheme i + 1,
            // so "Flat_Numeric" is scheme 1 and "Sections_Numeric" is scheme 2.
            private final String[] schemeNames = new String[] {"Flat_Numeric", "Sections_Numeric"};
            private JComboBox schemeCombo;

            private TextStyle textStyle = null; 
            private StyleManagerDialog styleDialog = null;
            
            {
                // initControls must run before layoutDialog so that the prefix field, its caption
                // and the scheme combo are already built when the form panel places them.
                setTitle("Format_Labels","");
                initControls();
                layoutDialog();                    
            }

            protected void okAction() {
            	// The prefix is stored on the outer command first because setLabelScheme reads it
            	// from that field; the selected index is shifted up by one to the stored scheme,
            	// e.g. index 1 becomes scheme 2.
            	WmiWorksheetFormatLabelDisplay.this.prefixLabel = prefixField.getText();
            	WmiWorksheetFormatLabelDisplay.this.setLabelScheme(schemeCombo.getSelectedIndex() + 1);
                super.okAction();
            }

            protected void cancelAction() {
                super.cancelAction();
            }

            /**
             * Builds the panel holding the prefix and numbering scheme controls.
             */
            protected JPanel createFormPanel() {

                JPanel tempPanel = new JPanel();
                tempPanel.setLayout(new GridBagLayout());

                Component components[];
                
                // Each row is a ComponentGroupPanel pairing a caption with its control; the prefix
                // row goes in grid row 0 and the scheme row in row 1, both in column 0 and
                // anchored EAST.
                components = new Component[] {createLabel("Label_Numbering_Scheme"), this.schemeCombo};
                
                Component prefixComponents[] = new Component[] {this.prefixCaption, this.prefixField};                
                GridBagConstraints constraint = new GridBagConstraints();
                int row = 0;
                constraint.anchor = GridBagConstraints.EAST;
                constraint.gridx = 0;
                constraint.gridy = row;
                
                tempPanel.add(new ComponentGroupPanel(prefixComponents, true), constraint);
                row++;

                constraint.gridy = row;
                tempPanel.add(new ComponentGroupPanel(components, true), constraint);

                return tempPanel;
            }

            protected void initControls() throws NoReadAccessException {
                WorksheetApplication application  = WorksheetApplication.getInstance();
                
                // Walks application, worksheet manager, front window and model in turn, carrying
                // null forward from the first missing link.
                WorksheetManagerApi worksheetManager = (application == null) ? null : application.getWorksheetManager();
                WorksheetWindow worksheet = (worksheetManager == null) ? null : worksheetManager.getFrontWindow();
                WorksheetModel docModel = (worksheet == null) ? null : worksheet.getWorksheetModel();

                this.prefixCaption = createLabel("Prefix_Label");
                this.prefixField = new ValueTextField(2);
       
                // Seeding the field with the model's current prefix means pressing OK without
                // editing writes the same prefix back.
                this.prefixField.setText(docModel.getLabelPrefix());
                
                WorksheetSettings settings = (WorksheetSettings)docModel.getDocument().getAttributes();
                // The stored scheme is one-based, so subtracting one selects the matching combo
                // entry, e.g. scheme 2 selects "Sections_Numeric".
                int labelScheme = ((Integer)settings.getAttribute("labelscheme")).intValue();
                
                this.schemeCombo = createComboBox(this.schemeNames);
                this.schemeCombo.setSelectedIndex(labelScheme - 1);                

            }

            protected void addComponents() {

                Container contentPane = getContentPane();

                JPanel buttonPanel = createDefaultButtonsPanel();
                // Makes OK the default button, so pressing Enter confirms the dialog.
                getRootPane().setDefaultButton(okButton);

                JPanel tempPanel = createFormPanel();
                tempPanel.setBorder(createTitledBorder(""));

                // SpringLayout with makeCompactGrid stacks the form panel above the button panel
                // in one column; row counts the added components, giving 2 rows with 5-pixel
                // padding and spacing.
                contentPane.setLayout(new SpringLayout());
                int row = 0;

                contentPane.add(tempPanel);
                row++;

                contentPane.add(buttonPanel);
                row++;

                int pad = 5;
                SpringGrid.makeCompactGrid(contentPane, row, 1, pad, pad, pad, pad);
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.format.resources.Format";
            }

        };
        dlg.show();
    }

    /**
     * Writes the scheme number, then the prefix if one was chosen, renumbers the labels and
     * commits with applyEdit; write or update access failures are reported in a dialog instead of
     * being thrown. Nothing happens when no front worksheet model is found.
     */
    private void setLabelScheme(int labelScheme) {
        WorksheetApplication application = WorksheetApplication.getInstance();
        
        WorksheetManagerApi worksheetManager = (application == null) ? null : application.getWorksheetManager();
        WorksheetWindow worksheet = (worksheetManager == null) ? null : worksheetManager.getFrontWindow();
        WorksheetModel docModel = (worksheet == null) ? null : worksheet.getWorksheetModel();
                
        if (docModel != null) {
            try {
                // The scheme is stored as a string built by concatenation, e.g. "2".
                docModel.setAttribute("labelscheme", "" + labelScheme);
				if (this.prefixLabel != null){
					docModel.setLabelPrefix(this.prefixLabel);
				}
                // Renumbering comes after both attribute changes so the renumbered labels pick up
                // the new scheme and the new prefix.
                docModel.renumberLabels();
                docModel.applyEdit(null);
            }
            catch (NoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            }
            catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }

    /**
     * Available for any non-null view, because the dialog works on the front worksheet rather than
     * on the given view.
     */
    public boolean isViewAvailable(WmiView view) {
        return view != null;
    }
}
