package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The <code>Plot2DLegend</code> class represents commands that can be
 * enabled when 2D plots are selected.
 */
public abstract class Plot2DLegend extends Plot2DCommand
{

    /**
     * Makes a new Plot2DLegend.Plot2DLegend calls its super constructor
     * @param name - String - name of this command
     * @param id - String - id of this command
     */
    protected Plot2DLegend(String name, String id)
    {
        super(name, id);
    }

    /**
     * Makes a new Plot2DLegend.Plot2DLegend calls its super constructor
     * @param name - String - name of this command
     * @param id - String - id of this command
     * @param prefix - String - prefix preceeding the action name
     */
    protected Plot2DLegend(String name, String id, String prefix)
    {
        super(name, id, prefix);
    }

    public abstract String getActionName();

    /**
     * The enabled constraints of the Plot2DLegend commands.
     */
    protected byte getEnabledFlags() {
		return 1;
	}

    /**
     * The <code>LegendEdit</code> class represents commands that edit
     * legend text for a plot.
     */
    public static class Plot2DLegendEdit extends Plot2DLegend
    {
    	public Plot2DLegendEdit(){
    		// With no prefix, the full name is "Plot2D.Legend.Edit Legend".
    		super("Legend.Edit Legend", null);
    	}
    	
    	public String getActionName() { return "Legend Edit"; }
    	public boolean hasDialog() { return true; }

    	public void doCommand(ActionEvent actionEvent) {
			// When disabled, the command only beeps and builds no dialog.
			if (isEnabled()) {
				//get the selected worksheet plot model, 
				//make a new LegendEditDialog, and 
				//set the dialog to visible
				WorksheetPlotModel selectedPlot = PlotCommand.getSelectedWksPlotModel();
				// The dialog constructor calls plot.getPlotManager() at once, so a plot must be
				// selected whenever this command is enabled.
				LegendEditDialog dialog = new LegendEditDialog(this, selectedPlot);
				// The dialog is made modal in its constructor, so setVisible blocks until it is
				// hidden.
				dialog.setVisible(true);
			} else {
				Toolkit.getDefaultToolkit().beep();
			}
		}
        
        /**
         * The <code>LegendEditDialog</code> class represents dialogs for
         * creating and editing legend text.
         */
        protected static class LegendEditDialog extends WorksheetDialog
        implements ActionListener, ItemListener
        {
        	private DialogLabel curveLabel;
        	private DialogLabel valueLabel;
        	private JComboBox curveSelect;
        	private JTextField valueField;
        	private DialogButton doneButton;
        	private DialogButton cancelButton;
        	
        	private String legendForCurvePrefix;
        	private String legendForCurveSuffix;
        	
        	private Vector entries;
        	
        	/**
        	 * -1 means no curve has been shown in the text field yet, so there is nothing to save
        	 * back.
        	 */
        	private int oldIndex;
        	
        	private PlotManager manager;
        	private PlotDataController controller;
        	private WorksheetPlotModel plot;
        	private final Plot2DLegendEdit legendEdit;
        	
        	/**
        	 * Makes a new LegendEditDialog, and sets some visual properties.
        	 */
        	protected LegendEditDialog(Plot2DLegendEdit legendEdit, WorksheetPlotModel plot)
        	{
        	    this.legendEdit = legendEdit;
        	    
        		//make a new  curveLabel
        		curveLabel = new DialogLabel("Curve");
        		//make a new valueLabel
        		valueLabel = new DialogLabel("Label");
        		//make a new curveSelect JComboBox
        		curveSelect = new JComboBox();
        		//make a new valueField JTextField with 25 columsn;
        		valueField = new JTextField(25);
        		//make a new doneButton
        		doneButton = new DialogButton(this, "Done");
        		//make a new cancelButton
        		cancelButton = new DialogButton(this, "Cancel");
        		
        		//load the curve label texts and reset the state
        		legendForCurvePrefix = getResource("Legend_for_Curve_Prefix");
        		legendForCurveSuffix = getResource("Legend_for_Curve_Suffix");
        		entries = null;
        		oldIndex = -1;
        		manager = null;
        		controller = null;
        		this.plot = null;
        		this.plot = plot;
        		
        		//get plot's plot manager
        		manager = plot.getPlotManager();
        		//make a new PlotDataController    
        		controller = new PlotDataController();
            	//set the Plot Data Controller's Model to the plot manager 
            	controller.setModel(manager);
            	//set the title of the dialog 
            	this.setTitle("Legend_Edit");

            	//set up some visual stuf
            	GridBagConstraints gbc = new GridBagConstraints();
        		gbc.insets = new Insets(2, 5, 2, 5);
        		gbc.ipadx  = 0;
        		gbc.ipady  = 0;
        		gbc.gridwidth = 1;
        		
        		//set the layout of the content pane 
        		this.getContentPane().setLayout(new GridBagLayout());
        		
        		//do some visual stuff
        		gbc.gridx = 0;
        		// One constraints object is reused for every add, so each add inherits the fields
        		// set before it. valueField, for instance, keeps gridx 1 and the WEST anchor.
        		gbc.gridy = 0;
        		gbc.anchor = GridBagConstraints.EAST;
        		getContentPane().add(curveLabel, gbc);
        		
        		gbc.gridx = 1;
        		gbc.anchor = GridBagConstraints.WEST;
        		getContentPane().add(curveSelect, gbc);

        		gbc.gridy = 1;
        		getContentPane().add(valueField, gbc);
        		
        		gbc.gridx = 0;
        		gbc.anchor = GridBagConstraints.EAST;
        		getContentPane().add(valueLabel, gbc);
        		
        		//now we add done button to a panel 
        		JPanel p = new JPanel();
        		p.setLayout(new GridBagLayout());
        		
        		//place the done and cancel buttons in some order, 
        		//depending on the platform
        		//
        		if (RuntimePlatform.isMac()) {
        			//if the platform is mac, do the cancel button first, 
        			//then the done button
        			gbc.gridx = 0;
        			// Mac places Cancel before Done, while other platforms put Done first.
        			gbc.gridy = 0;
        			p.add(cancelButton, gbc);
        			
        			gbc.gridx = 1;
        			p.add(doneButton, gbc);
        		} else {
        			//otherwise, for Unix and Windows add the done button first
        			//then the cancel button
        			gbc.gridx = 0;
        			gbc.gridy = 0;
        			p.add(doneButton, gbc);
        			
        			gbc.gridx = 1;
        			p.add(cancelButton, gbc);
        			
        		}
        		
        		gbc.gridx = 0;
        		// The button panel goes in row 2, and gridwidth 2 spans both the label and control
        		// columns.
        		gbc.gridy = 2;
        		gbc.gridwidth = 2;

        		//do OS specific stuff with the anchor and border
        		if (RuntimePlatform.isMac()) {
        			// Buttons are right-aligned on Mac and centered elsewhere.
        			gbc.anchor = GridBagConstraints.EAST;
        		} else {
        			gbc.anchor = GridBagConstraints.CENTER;
        		}
        		getContentPane().add(p, gbc);

        		if (RuntimePlatform.isMac()) {
        		    this.getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
        		}
        		
        		//set the done button to be the default for the root pane
        		this.getRootPane().setDefaultButton(doneButton);
				//pack the window
        		this.pack();
        		//make the resul window not resizeable
        		this.setResizable(false);
        		//make the window modal
        		this.setModal(true);
        		//bind events to it
            	doneButton.addActionListener(this);
            	cancelButton.addActionListener(this);
            	// The listeners must be added before readSettings. Adding the first item to the
            	// empty combo box selects it and fires itemStateChanged, which fills the text
            	// field with entry 0.
            	curveSelect.addItemListener(this);
            	valueField.addActionListener(this);
            	//read settings
            	readSettings();
        	}
        	
        	/**
        	 * Reads the plot's settings.
        	 */
        	protected void readSettings()
        	{
        		
        		//get all of the legend entries and set them to the legend entries vector
        		//then throw them all into the combo box selection
        		entries = controller.getLegendEntries();
        		
        		// With no legend entries, the combo box stays empty and entries stays null.
        		if (entries == null)
        			return;
        		
        		// entries is assigned before the first addItem because the itemStateChanged fired
        		// by that call reads it.
        		for (int i = 0; i < entries.size(); ++i){
        			// Captions are 1-based, so the third entry (i = 2) reads prefix + "3" +
        			// suffix.
        			curveSelect.addItem(legendForCurvePrefix + (i+1) + legendForCurveSuffix);
        		}
        		
        		curveSelect.setSelectedIndex(0);
        	}
        	
        	/**
        	 * Sets the settings in the dialog.
        	 */
        	protected void applySettings()
        	{
				if (entries != null) {
					// All edited entries are written in one call, then the legend is turned on so
					// the new text is visible.
					controller.changeLegendEntries(entries);
					
					PlotCommand.setSelectedPlotOption(new LegendVisibleOption(true));
				}
			}
			
        	public String getResourcePath()
        	{
        		return "com.tallezo.worksheet.command.plot.plot2d.resources.Plot2D";
        	}
        	
        	/**
        	 * Called when an action is detected.
        	 */
        	public void actionPerformed(ActionEvent e)
        	{
        		//get the selections and set the text to the selected entry
        		int newIndex = curveSelect.getSelectedIndex();
        		// The field's text is saved to the selected entry before any button is handled, so
        		// an edit made without switching curves is kept. Pressing Enter in the field only
        		// does this save and leaves the dialog open.
        		if (newIndex != -1)
        			entries.set(newIndex, valueField.getText());
        		
        		if (e.getSource() == doneButton){
        			//if the done button was hit, apply the entries and make
        			//changes then set the window to not visible
        			applySettings();
        			setVisible(false);
        		} else if (e.getSource() == cancelButton){
        			//if the cancel button was hit, set the window to be 
        			//not visible
        			setVisible(false);
        		}
        	}
        	
        	/**
        	 * Called when the state of an item changes.
        	 */
        	public void itemStateChanged(ItemEvent e)
        	{
        		//if the selected index of the entries isn't -1 (not set)
        		//then set the entry to what's in the text field
        		if (oldIndex != -1)
        			entries.set(oldIndex, valueField.getText());
        		
        		//set the value of the textfield to the current entry
        		valueField.setText((String)entries.elementAt(curveSelect.getSelectedIndex()));
        		// A selection change fires a deselect event and a select event. On the second one
        		// oldIndex already equals the new index, so it writes back the text just loaded
        		// and changes nothing.
        		oldIndex = curveSelect.getSelectedIndex();
        	}
        }
    }

    /**
     * The <code>LegendShow</code> class represents commands that show and hide the
     * legend for a 2-D plot.
     */
    public static class Plot2DLegendShow extends Plot2DLegend
    {
    	public Plot2DLegendShow() { 
            // The "^" prefix gives "^Plot2D.Legend.Show Legend".
            super("Legend.Show Legend", null, "^"); 
        }
    	
    	/**
    	 * Makes this a boolean type command
    	 */
        public int getCommandType()
        {
            return 1;
    	}

    	/**
    	 * The Plot2DLegendShow will determine whether it is selected given the
    	 * selected worksheet plot model 
    	 */
        public boolean isSelected()
        {
        	WorksheetPlotModel selectedPlot = PlotCommand.getSelectedWksPlotModel();
            boolean selected = false;
            
            // Only a selected 2D plot can show as checked, and a missing legend option counts as
            // hidden.
            if (selectedPlot != null && selectedPlot.is2D()) {
                LegendVisibleOption legendVisible = selectedPlot.getPlotManager().getLegendVisible();
                if (legendVisible != null) {
                    selected = legendVisible.get();
                }
            }
            
            return selected;
    	}

        /**
         * Returns Legend Show or Legend Hide depending on the selected state
         * of the action in the worksheet plot model
         */
        public String getActionName()
        {
            String actionName = "Legend Show";
            
            // The label names what a click will do, so it reads "Legend Hide" while the legend is
            // visible.
            if (isSelected()) {
                actionName = "Legend Hide";
            }
            
    		return actionName;
    	}
    }
}
