package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 *
 * Controls the visibility of some content, such as graphics or output.
 *
 * This dialog sets and manipulates an instance of a WmiAttributeSet.  Cancelling will set
 * the WmiAttributeSet to null, which will ultimately mean that no changes will occur.
 * Applying the dialog updates any components to which the user has made a change.
 */
public class WmiViewContentsDialog

    extends WmiWorksheetDialog
{
    /**
	 * For serialization
	 */
	private static final long serialVersionUID = 0;

	/** The resources used by this Views dialog. */
    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.view.resources.View";

    private static final String LABEL_EXECUTABLE = "Executable_Label";
    private static final String LABEL_GRAPHICS = "Graphics_Label";
    private static final String LABEL_GROUP = "Groups_Label";
    private static final String LABEL_OUTPUT = "Output_Label";
    private static final String LABEL_SECTION = "Sections_Label";
    private static final String LABEL_SPREAD = "Spreadsheets_Label";
    private static final String LABEL_TABLE_BORDER = "Table_Borders_Label";
    private static final String LABEL_ANNOTATIONS = "Annotations_Label";
    private static final String LABEL_CAPTIONS = "Captions_Label";

    private static final String TITLE_MODELS = "Components_Title";
    private static final String TITLE_RANGES = "Ranges_Title";

	/**
	 * Starts as a copy of the document's attributes. After a cancel it is null, and getResult
	 * returns null.
	 */
	private WmiWorksheetAttributeSet attrSet = new WmiWorksheetAttributeSet();

    private WmiDialogCheckBox boxExecutable;
    private WmiDialogCheckBox boxGraphics;
    private WmiDialogCheckBox boxGroupRange;
    private WmiDialogCheckBox boxOutput;
    private WmiDialogCheckBox boxSectionRange;
    private WmiDialogCheckBox boxTableBorder;
    private WmiDialogCheckBox boxSpread;
    private WmiDialogCheckBox boxAnnotations;
    private WmiDialogCheckBox boxCaptions;

    public WmiViewContentsDialog(WmiWorksheetModel docModel) throws WmiNoReadAccessException {
        // With no model the set stays empty, so every box stays checked.
        if(docModel != null)
			attrSet.addAttributes(docModel.getAttributes());

		setTitle ("Show_Contents");

		initializeComponents();
		layoutDialog();
    }

    /**
     * updates each of the properties in the dialog based on their states.
     */
    private void updateProperties() {
		// attrSet is null after a cancel. Each key is written as "true" or "false", and only when
		// it differs from the stored value.
		if (this.attrSet != null) {
			String value = (boxExecutable.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Input"))) {
				attrSet.addAttribute("Input", value);
			}

			value = (boxGraphics.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Graphics"))) {
				attrSet.addAttribute("Graphics", value);
			}

			value = (boxGroupRange.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Group Range"))) {
				attrSet.addAttribute("Group Range", value);
			}

			value = (boxTableBorder.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Table Borders"))) {
				attrSet.addAttribute("Table Borders", value);
			}

			value = (boxOutput.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Output"))) {
				attrSet.addAttribute("Output", value);
			}

			value = (boxSectionRange.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Section Range"))) {
				attrSet.addAttribute("Section Range", value);
			}

			value = (boxSpread.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Spreadsheets"))) {
				attrSet.addAttribute("Spreadsheets", value);
			}

			value = (boxAnnotations.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("Annotations"))) {
				attrSet.addAttribute("Annotations", value);
			}

			value = (boxCaptions.isSelected() ? "true" : "false");
			if (!value.equals(attrSet.getAttribute("View Captions"))) {
				attrSet.addAttribute("View Captions", value);
			}
		}
	}

    /**
     * creates the components of the panel that sets/modifies the view of models
     *
     * @return the models panel
     */
    protected JPanel createModelCheckPanel() {
        // The order in this array sets the on-screen order, not the creation order below.
        WmiDialogCheckBox[] components = { boxCaptions, boxSpread, boxExecutable, boxOutput, boxGraphics };

        WmiDialogGroupPanel modelPanel = new WmiDialogGroupPanel(components, false);

        modelPanel.setBorder(createTitledBorder(TITLE_MODELS));

        return modelPanel;
    }

    /**
     * creates the components of the panel that sets and modifies the view of ranges
     *
     * @return the ranges panel
     */
    protected JPanel createRangeCheckPanel() {
        WmiDialogCheckBox[] components = { boxSectionRange, boxGroupRange, boxTableBorder, boxAnnotations };

        WmiDialogGroupPanel rangePanel = new WmiDialogGroupPanel(components, false);

        rangePanel.setBorder(createTitledBorder(TITLE_RANGES));

        return rangePanel;
    }

    protected void initializeComponents() {
        this.createOKButton();
        this.createCancelButton();
        // model checkboxes
        this.boxGraphics = this.createCheckbox(LABEL_GRAPHICS, true);
        this.boxGroupRange = this.createCheckbox(LABEL_GROUP, true);
        this.boxTableBorder = this.createCheckbox(LABEL_TABLE_BORDER, true);

        this.boxExecutable = this.createCheckbox(LABEL_EXECUTABLE, true);
        this.boxOutput = this.createCheckbox(LABEL_OUTPUT, true);
        this.boxSectionRange = this.createCheckbox(LABEL_SECTION, true);
        this.boxSpread = this.createCheckbox(LABEL_SPREAD, true);

        this.boxAnnotations = this.createCheckbox(LABEL_ANNOTATIONS, true);
        this.boxCaptions = this.createCheckbox(LABEL_CAPTIONS, true);

		// Boxes start checked. Only an explicit "false" unchecks one; a missing key or any other
		// value leaves it checked. The Executable box maps to "Input", and the Captions box maps
		// to "View Captions".
		if ("false".equals(attrSet.getAttribute("Input"))) {
			boxExecutable.setSelected(false);
		}

		if ("false".equals(attrSet.getAttribute("Graphics"))) {
			boxGraphics.setSelected(false);
		}

		if ("false".equals(attrSet.getAttribute("Group Range"))) {
			boxGroupRange.setSelected(false);
		}

		if ("false".equals(attrSet.getAttribute("Output"))) {
			boxOutput.setSelected(false);
		}

		if ("false".equals(attrSet.getAttribute("Section Range"))) {
			boxSectionRange.setSelected(false);
		}
		if ("false".equals(attrSet.getAttribute("Spreadsheets"))) {
			boxSpread.setSelected(false);
		}
		if ("false".equals(attrSet.getAttribute("Table Borders"))) {
			boxTableBorder.setSelected(false);
		}
		if ("false".equals(attrSet.getAttribute("Annotations"))) {
			boxAnnotations.setSelected(false);
		}
		if ("false".equals(attrSet.getAttribute("View Captions"))) {
			boxCaptions.setSelected(false);
		}
    }

    public WmiWorksheetAttributeSet getResult(){
        return this.attrSet;
    }

    protected void addComponents() {
    	JPanel mainPanel = new JPanel();

    	mainPanel.setLayout(new GridBagLayout());
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;

        mainPanel.add(createModelCheckPanel(), gridBagConstraints);

        getContentPane().add(mainPanel);

        gridBagConstraints.gridy = 1;

        mainPanel.add(createRangeCheckPanel(), gridBagConstraints);

        gridBagConstraints.gridy = 2;

        mainPanel.add(createDefaultButtonsPanel(), gridBagConstraints);

        // Pressing Enter in the dialog triggers OK.
        this.getRootPane().setDefaultButton(okButton);
    }

    /**
     * cancels out without any changes being made
     */
    protected void cancelAction() {
        // A null result tells the caller to make no changes.
        this.attrSet = null;
        super.cancelAction();
    }

    /**
     * Returns the name of the properties file to be used for the dialog.
     *
     * @return Returns the name of the properties file used to configure messages displayed within the dialog.
     */
    protected String getResourcePath() {
        return DLG_RESOURCES;
    }

    /**
     * OK button pressed.  apply changes to each of the associated components.
     */
    protected void okAction() {
        // Checkbox states must be written into attrSet before the superclass closes the dialog.
        this.updateProperties();
        super.okAction();
    }

}
