/*
 * Builds a Swing options page that gathers worksheet display, plot and insertion preferences, each
 * handled by a small inner WmiOptionsPanel passed to the inherited registerPanel. Each inner
 * panel's constructor adds its widgets to one of two shared grids and bumps that grid's row
 * counter: a two-column grid of label and combo box pairs, or a one-column grid of check boxes.
 * The constructor lays the grids out only after every registration, so the counters must match the
 * components added. Each loadPanel turns a stored string option, read through getOption, into a
 * widget state. Each savePanel turns the widget state back into a string written through
 * setOption, and some savePanel methods also push the new value straight into the plot or font
 * rendering code.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * Vertical stack of the chooser grid, the check box grid and trailing glue. The inner panels reach
 * this object's grids, counters, parentDialog and option accessors through their implicit outer
 * reference.
 */
public class WmiDisplayPanel extends WmiOptionsDialogPanel
{
	
	private static final long serialVersionUID = -6189644658850191995L;

	/**
	 * Resource package used only by the plot probe panel, which looks up one menu label per
	 * ProbeInfo value; the other panels take their labels from getResource.
	 */
	private static final WmiResourcePackage _plotResources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.controller.plot.resources.Plot");

	/**
	 * Grid settings passed to makeCompactGrid for the chooser panel, which has two columns because
	 * each row holds a right-aligned label followed by its combo box. These fields are not final
	 * and are read once per constructor call, so a change only affects panels built afterwards.
	 */
	protected static int CHOOSER_PANEL_COLUMNS = 2; 
	protected static int CHOOSER_PANEL_INITIAL_X = 4;
	protected static int CHOOSER_PANEL_INITIAL_Y = 4; 
	protected static int CHOOSER_PANEL_PADDING_X = 4; 
	protected static int CHOOSER_PANEL_PADDING_Y = 4; 
	
	/**
	 * Grid settings for the check box panel, where each row is a single check box and so there is
	 * one column.
	 */
	protected static int CHECKBOX_PANEL_COLUMNS = 1; 
	protected static int CHECKBOX_PANEL_INITIAL_X = 4; 
	protected static int CHECKBOX_PANEL_INITIAL_Y = 4; 
	protected static int CHECKBOX_PANEL_PADDING_X = 4; 
	protected static int CHECKBOX_PANEL_PADDING_Y = 4;
	protected JPanel m_chooserPanel; 
	protected JPanel m_checkBoxPanel; 
	/**
	 * Each inner panel constructor raises one of these counters as it adds a row. When
	 * makeCompactGrid runs, each counter must equal that grid's component count divided by its
	 * columns; for example, the ten chooser panels add twenty components for ten rows of two.
	 */
	protected int m_numberOfChooserRows; 
	protected int m_numberOfCheckboxRows; 

	public WmiDisplayPanel( WmiOptionsDialog dialog){
		
		super(dialog); 
		
		// The counters start at zero here, before any inner panel constructor runs and increments
		// them.
		m_numberOfChooserRows = 0; 
		m_numberOfCheckboxRows = 0; 
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
		// Both grids must exist before the first registerPanel call below, because the inner panel
		// constructors add to them directly.
		m_chooserPanel = new JPanel(); 
		m_chooserPanel.setLayout(new SpringLayout()); 		
		
		m_checkBoxPanel = new JPanel(); 
		m_checkBoxPanel.setLayout(new SpringLayout()); 
				
		WmiOptionsPanel panel; 
		
		// Registration order sets row order: the combo box panels fill the chooser grid top to
		// bottom, and the six check box panels fill the check box grid in the order they are
		// created.
		panel = new WmiInputDisplayPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiOutputDisplayPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiTypesettingPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiAssumedVariablesPanel(); 	
		this.registerPanel(panel); 
		
		panel = new WmiPlotAntiAliasingPanel(); 	
		this.registerPanel(panel); 
		
		panel = new WmiFontAntiAliasingPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiPlotPanel();
		this.registerPanel(panel); 
		
		panel = new WmiPlotProbePanel();
		this.registerPanel(panel); 
		
		panel = new WmiTaskInsertionDialogPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiTaskInsertionContentPanel(); 
		this.registerPanel(panel); 
		
		panel = new WmiEnableRolloverHighlightsPanel();
		this.registerPanel(panel); 
		
		panel = new WmiHardwareAcceleratedPlotPanel();  
		this.registerPanel(panel); 
		
		registerPanel(new WmiInsertModePanel()); 
		
		registerPanel(new WmiShowLabelsPanel()); 
		
		registerPanel(new WmiEnableSelfDocumentingEvaluationsPanel()); 
		
		registerPanel(new WmiExpandLoadMenuInsertsPanel()); 
		
		
		//Layout the chooser panel and the checkbox panel.  
		//The chooser panel uses 2 columns, the checkbox panel 1.  Rows are counted as the panels are registered.    		
		WmiSpringUtilities.makeCompactGrid(m_chooserPanel, 
										   m_numberOfChooserRows, CHOOSER_PANEL_COLUMNS, 
										   CHOOSER_PANEL_INITIAL_X, CHOOSER_PANEL_INITIAL_Y, 
										   CHOOSER_PANEL_PADDING_X, CHOOSER_PANEL_PADDING_Y); 
		
		WmiSpringUtilities.makeCompactGrid(m_checkBoxPanel, 
				   				   m_numberOfCheckboxRows, CHECKBOX_PANEL_COLUMNS, 
				   				   CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, 
				   				   CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y); 
		
		
		 // add the panels to this panel  
		add(m_chooserPanel); 
		add(m_checkBoxPanel); 
		// The vertical glue takes up extra height so both grids stay at the top of the page
		// instead of being spread out.
		add(Box.createVerticalGlue());
	}

	/**
	 * Check box for the self-documenting evaluation option; unlike the other check boxes here, it
	 * starts checked unless the stored value is exactly "false".
	 */
	private class WmiEnableSelfDocumentingEvaluationsPanel implements WmiOptionsPanel {
		
		private static final String ENABLE_SELFDOC = "Enable Self-Documenting Evaluations";

		protected JCheckBox m_selfDocCheckBox; 
		
		protected WmiEnableSelfDocumentingEvaluationsPanel (){
			// createDialogCheckBox is given a resource key for the label. The box is added and the
			// counter incremented together, which keeps the one-column grid's row count equal to
			// its component count.
			m_selfDocCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Self_Doc_Evaluate"); 
			m_checkBoxPanel.add(m_selfDocCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String selfDocOn = WmiDisplayPanel.this.getOption(this, ENABLE_SELFDOC); 						
			// A null or unrecognised value counts as enabled; for example, null gives !false,
			// which is true.
			boolean selfDocEnabledSetting = !"false".equals(selfDocOn);
			m_selfDocCheckBox.setSelected(selfDocEnabledSetting);			
		}

		public boolean savePanel() {
			// The check box state is stored as the literal string "true" or "false".
			String s = "true";
			if (!m_selfDocCheckBox.isSelected()) {
				s = "false";
			}

			WmiDisplayPanel.this.setOption(this, ENABLE_SELFDOC, s);
			return true;
		}

		/**
		 * Every inner panel in this class returns this same section name, so all of these options
		 * are read and written under one section.
		 */
		public String getSectionName() {
			return "Worksheets";
		}
	}
	
	/**
	 * Check box stored as "true"/"false"; it is unchecked for any stored value other than exactly
	 * "true", including null.
	 */
	private class WmiEnableRolloverHighlightsPanel implements WmiOptionsPanel {
		
		private static final String ENABLE_PLOT_ROLLOVER = "Enable Plot Rollover Highlights";

		protected JCheckBox m_twoDLegendCheckBox; 
		
		protected WmiEnableRolloverHighlightsPanel (){
			m_twoDLegendCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Plot_Rollover_Enabled"); 
			m_checkBoxPanel.add(m_twoDLegendCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String rolloverOption = WmiDisplayPanel.this.getOption(this , ENABLE_PLOT_ROLLOVER); 						
			boolean rolloverEnabled = "true".equals(rolloverOption);
			m_twoDLegendCheckBox.setSelected(rolloverEnabled);			
		}

		public boolean savePanel() {
			String s = "true";
			if (!m_twoDLegendCheckBox.isSelected()) {
				s = "false";
			}

			WmiDisplayPanel.this.setOption(this, ENABLE_PLOT_ROLLOVER, s);
			// Pushes the choice into PlotMainView's static setting as well as storing it as an
			// option.
			PlotMainView.setRolloverHighlighting(m_twoDLegendCheckBox.isSelected());
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}
	
	/**
	 * Combo box whose stored value is the selected index as a decimal string. The order of the
	 * choices here defines what each stored number means, so reordering the array changes how
	 * saved values load.
	 */
	private class WmiTaskInsertionDialogPanel implements WmiOptionsPanel {

		protected JComboBox<String> m_taskDialogComboBox; 
		
		protected WmiTaskInsertionDialogPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Task_Always"),
					WmiDisplayPanel.this.getResource("Task_Conflict"), 
					WmiDisplayPanel.this.getResource("Task_Never"), 
			};

			m_taskDialogComboBox = new JComboBox<String>(choices);
			// Caps the size at the preferred size so the layout does not stretch the combo box
			// beyond what its longest choice needs.
			m_taskDialogComboBox.setMaximumSize(m_taskDialogComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Task_Insertion_Dialog");
			// The label is right-aligned toward its combo box and tied to it with setLabelFor,
			// which Swing uses for mnemonic focus and accessibility.
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_taskDialogComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_taskDialogComboBox); 	
			// One label plus one combo box make a single row, matching CHOOSER_PANEL_COLUMNS.
			m_numberOfChooserRows++;
		}

		public String getSectionName() {
			return "Worksheets";
		}

		public void loadPanel() {
			String taskDialogOption = WmiDisplayPanel.this.getOption(this, 
					"TaskInsertionDialog"); 
			// A missing or empty option falls back to index 1, the second choice. Any other value
			// must parse as an integer from 0 to 2, or parseInt or setSelectedIndex throws.
			if (taskDialogOption == null || "".equals(taskDialogOption)) {
				taskDialogOption = "1"; 
			}
			int option = Integer.parseInt(taskDialogOption);

			m_taskDialogComboBox.setSelectedIndex(option);
		}

		/**
		 * The saved string is just the index; for example, picking the third choice saves "2".
		 */
		public boolean savePanel() {
			int currentChoice = m_taskDialogComboBox.getSelectedIndex();
			String s = String.valueOf(currentChoice);
			
			WmiDisplayPanel.this.setOption(this, "TaskInsertionDialog", s);
			return true;
		}
	}
	
	/**
	 * Uses the same index-as-string scheme as the task insertion dialog panel, under its own
	 * option key and with the same fallback to index 1 for a missing or empty value.
	 */
	private class WmiTaskInsertionContentPanel implements WmiOptionsPanel {

		protected JComboBox<String> m_taskContentComboBox; 
		
		protected WmiTaskInsertionContentPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("All_Content"),
					WmiDisplayPanel.this.getResource("Standard_Content"), 
					WmiDisplayPanel.this.getResource("Minimal_Content"),
			};

			m_taskContentComboBox = new JComboBox<String>(choices);
			m_taskContentComboBox.setMaximumSize(m_taskContentComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Task_Insertion_Content");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_taskContentComboBox);
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_taskContentComboBox); 
			m_numberOfChooserRows++;
		}

		public String getSectionName() {
			return "Worksheets";
		}

		public void loadPanel() {
			String taskDialogOption = WmiDisplayPanel.this.getOption(this, "TaskInsertionContent"); 
			if (taskDialogOption == null || "".equals(taskDialogOption)) {
				taskDialogOption = "1";
			}
			int option = Integer.parseInt(taskDialogOption);

			m_taskContentComboBox.setSelectedIndex(option);
		}

		public boolean savePanel() {
			int currentChoice = m_taskContentComboBox.getSelectedIndex();
			String s = String.valueOf(currentChoice);

			WmiDisplayPanel.this.setOption(this, "TaskInsertionContent", s);
			return true;
		}
	}
	
	/**
	 * Check box saved as "true"/"false"; it is unchecked for any stored value other than exactly
	 * "true", including null.
	 */
	private class WmiShowLabelsPanel implements WmiOptionsPanel {
		
		private static final String SHOW_LABELS = "ShowLabels";

		protected JCheckBox m_insertCheckBox;  
		
		protected WmiShowLabelsPanel (){
			m_insertCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Show_Labels");
			m_checkBoxPanel.add(m_insertCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String insertOption = WmiDisplayPanel.this.getOption(this, SHOW_LABELS); 						
			boolean insertOptionEnabledSetting = "true".equals(insertOption);
			m_insertCheckBox.setSelected(insertOptionEnabledSetting);			
		}
		
		public boolean savePanel() {
			String s = "true";
			if (!m_insertCheckBox.isSelected()) {
				s = "false";
			}

			WmiDisplayPanel.this.setOption(this, SHOW_LABELS, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}
	
	/**
	 * Same "true"/"false" check box scheme as the labels panel, stored under the InsertMode key.
	 */
	private class WmiInsertModePanel implements WmiOptionsPanel {
		
		private static final String INSERT_MODE = "InsertMode";

		protected JCheckBox m_insertCheckBox;  
		
		protected WmiInsertModePanel (){
			m_insertCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Insert_Mode");
			m_checkBoxPanel.add(m_insertCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String insertOption = WmiDisplayPanel.this.getOption(this, INSERT_MODE); 						
			boolean insertOptionEnabledSetting = "true".equals(insertOption);
			m_insertCheckBox.setSelected(insertOptionEnabledSetting);			
		}
		
		public boolean savePanel() {
			String s = "true";
			if (!m_insertCheckBox.isSelected()) {
				s = "false";
			}

			WmiDisplayPanel.this.setOption(this, INSERT_MODE, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	
	/**
	 * The stored option is a renderer name rather than a boolean. Only "SOFTWARE" leaves the box
	 * unchecked, so null or any other text shows the box as checked.
	 */
	private class WmiHardwareAcceleratedPlotPanel implements WmiOptionsPanel {

		protected JCheckBox m_plotCheckBox; 
		
		protected WmiHardwareAcceleratedPlotPanel (){
			m_plotCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Use_Hardware_Accel"); 
			m_checkBoxPanel.add(m_plotCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String plotOption = WmiDisplayPanel.this.getOption(this, "PlotRenderer"); 						
			boolean softwareOnlySetting = "SOFTWARE".equals(plotOption);
			m_plotCheckBox.setSelected(!softwareOnlySetting);			
		}

		public boolean savePanel() {
			String s = "HARDWARE";
			if (!m_plotCheckBox.isSelected()) {
				s = "SOFTWARE";
			}

			WmiDisplayPanel.this.setOption(this, "PlotRenderer", s);
			// Also updates Plot3DCanvasView's static flag with the check box state as soon as the
			// page is saved.
			Plot3DCanvasView.setTryHardwareAcceleration(m_plotCheckBox.isSelected());
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}
	
	
	/**
	 * Two-choice combo box that reuses the font anti-aliasing labels; index 0 stores "true" and
	 * index 1 stores "false", as the ENABLED and DISABLED constants record.
	 */
	private class WmiPlotAntiAliasingPanel implements WmiOptionsPanel {

		private static final String PLOT_ANTI_ALIAS = "PlotAntiAliasing";

	    private static final int ENABLED = 0;
	    private static final int DISABLED = 1; 
	    
		protected JComboBox<String> comboBox;
		
		protected WmiPlotAntiAliasingPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Font_Anti_Aliasing_Enabled"),
					WmiDisplayPanel.this.getResource("Font_Anti_Aliasing_Disabled")
			};

			comboBox = new JComboBox<String>(choices);
			comboBox.setMaximumSize(comboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Plot_Anti_Aliasing");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(comboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(comboBox);
			
			m_numberOfChooserRows++;
			
		}

		public void loadPanel() {
			String antiAlias = WmiDisplayPanel.this.getOption(this, PLOT_ANTI_ALIAS);
			// A stored value other than "true" or "false" leaves the current selection unchanged.
			if (antiAlias.equals("true")) {
				this.comboBox.setSelectedIndex(ENABLED);
			}
			else if (antiAlias.equals("false")) {
				this.comboBox.setSelectedIndex(DISABLED);
			}
		}

		public boolean savePanel() {
		    
			// If nothing is selected, the index is -1 and no case matches. In that case "true" is
			// stored and PlotMainView is left untouched.
			String s = "true";
			switch (this.comboBox.getSelectedIndex()) {
			    case 0:
			    	s = "true";
			    	PlotMainView.setAntialiasing(true);
			        break;
			    case 1:
			    	s = "false";
			    	PlotMainView.setAntialiasing(false);
			        break;
			}

			WmiDisplayPanel.this.setOption(this, PLOT_ANTI_ALIAS, s);
        	// After storing, each worksheet view returned by getOpenWindowList(1) is invalidated
        	// and repainted so the change is drawn; windows whose view is null are skipped.
        	for (WmiWorksheetWindow window : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1)) {
        		WmiWorksheetView view = window.getWorksheetView();
        		if (view != null) {
        			view.invalidate(1);
        			view.repaint();
        		}
        	}
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Three-state combo box whose index equals the integer handed to
	 * WmiFontMetrics.setFontAntiAliasing. The default choice gives 0 and is stored as "default",
	 * enabled gives 1 and "true", and disabled gives 2 and "false".
	 */
	private class WmiFontAntiAliasingPanel implements WmiOptionsPanel {

		private static final String FONT_ANTI_ALIAS = "FontAntiAliasing";

	    private static final int DEFAULT = 0;
	    private static final int ENABLED = 1;
	    private static final int DISABLED = 2;
	    
		protected JComboBox<String> comboBox;
		
		protected WmiFontAntiAliasingPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Font_Anti_Aliasing_Default"),
					WmiDisplayPanel.this.getResource("Font_Anti_Aliasing_Enabled"),
					WmiDisplayPanel.this.getResource("Font_Anti_Aliasing_Disabled")
			};

			comboBox = new JComboBox<String>(choices);
			comboBox.setMaximumSize(comboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Font_Anti_Aliasing");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(comboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(comboBox);
			
			m_numberOfChooserRows++;
			
		}

		public void loadPanel() {
			String antiAlias = WmiDisplayPanel.this.getOption(this, FONT_ANTI_ALIAS);
			// A stored value other than "default", "true" or "false" leaves the current selection
			// unchanged.
			if (antiAlias.equals("default")) {
				this.comboBox.setSelectedIndex(DEFAULT);
			}
			else if (antiAlias.equals("true")) {
				this.comboBox.setSelectedIndex(ENABLED);
			}
			else if (antiAlias.equals("false")) {
				this.comboBox.setSelectedIndex(DISABLED);
			}
		}

		public boolean savePanel() {
		    
			// With no selection (index -1), "default" is stored and WmiFontMetrics is not called.
			String s = "default";
			switch (this.comboBox.getSelectedIndex()) {
			    case DEFAULT:
			    	s = "default";
	        		WmiFontMetrics.setFontAntiAliasing(0);
			        break;
			    case ENABLED:
			    	s = "true";
	        		WmiFontMetrics.setFontAntiAliasing(1);
			        break;
			    case DISABLED:
			    	s = "false";
	        		WmiFontMetrics.setFontAntiAliasing(2);
			        break;
			}

			WmiDisplayPanel.this.setOption(this, FONT_ANTI_ALIAS, s);
        	// Repaints the open worksheet views exactly as the plot anti-aliasing panel does, so
        	// text is drawn again with the new setting.
        	for (WmiWorksheetWindow window : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1)) {
        		WmiWorksheetView view = window.getWorksheetView();
        		if (view != null) {
        			view.invalidate(1);
        			view.repaint();
        		}
        	}
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Combo box listing every PlotMainModel.ProbeInfo value in declaration order, so a combo box
	 * index is an enum ordinal, and the option stores the constant's name.
	 */
	private class WmiPlotProbePanel implements WmiOptionsPanel {

		private static final String PLOT_PROBE = "2DPlotProbe";
		private static final String LABEL_RESOURCE_KEY = "Plot_Default_Probe_Mode";
		protected JComboBox<String> m_plotDisplayComboBox;
		
		protected WmiPlotProbePanel (){
			PlotMainModel.ProbeInfo[] infoChoices = PlotMainModel.ProbeInfo.values();
			
			String[] choices = new String[infoChoices.length];
			// The choice labels come from the plot resource bundle, one per ProbeInfo value.
			for (int i = 0; i < infoChoices.length; i++) {
				// For a constant named NAME, the key is "Plot.Probe.PROBE_NAME.menuitem".
				String resKey = "Plot.Probe.PROBE_"+infoChoices[i].name()+".menuitem";
				choices[i] = _plotResources.getStringForKey(resKey);
			}

			m_plotDisplayComboBox = new JComboBox<String>(choices);
			m_plotDisplayComboBox.setMaximumSize(m_plotDisplayComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel(LABEL_RESOURCE_KEY);
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_plotDisplayComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_plotDisplayComboBox); 
					
			m_numberOfChooserRows++;
		}

		public void loadPanel() {
			
			// The preference holds the name of a ProbeInfo value.
			String probeKey = WmiDisplayPanel.this.getOption(this, PLOT_PROBE);
			// Enum.valueOf requires the stored text to be an exact constant name; an unknown name
			// throws IllegalArgumentException and null throws NullPointerException.
			int ordinal = Enum.valueOf(PlotMainModel.ProbeInfo.class, probeKey).ordinal();
			this.m_plotDisplayComboBox.setSelectedIndex(ordinal);
		}

		public boolean savePanel() {		
			
			int selectedIndex = this.m_plotDisplayComboBox.getSelectedIndex();
			PlotMainModel.ProbeInfo[] infos = PlotMainModel.ProbeInfo.values();
			// Maps the index back through the same values() array used to build the choices, so
			// index and ordinal stay aligned.
			String pref = infos[selectedIndex].name();

			WmiDisplayPanel.this.setOption(this, PLOT_PROBE, pref);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}
	
	
	/**
	 * Two-choice combo box stored as the string "inline" or "window".
	 */
	private class WmiPlotPanel implements WmiOptionsPanel {

		private static final String PLOT_DEVICE = "PlotDevice";
		private static final String INLINE = "inline";
		private static final String WINDOW = "window";
		
		protected JComboBox<String> m_plotDisplayComboBox;

		protected WmiPlotPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Inline"),
					WmiDisplayPanel.this.getResource("Window")
			};

			m_plotDisplayComboBox = new JComboBox<String>(choices);
			m_plotDisplayComboBox.setMaximumSize(m_plotDisplayComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Plot_Display");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_plotDisplayComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_plotDisplayComboBox); 
					
			m_numberOfChooserRows++;
		}

		public void loadPanel() {
			// Only an exact "window" selects index 1; any other stored text shows the inline
			// choice.
			if (WmiDisplayPanel.this.getOption(this, PLOT_DEVICE).equals(WINDOW)) {
				this.m_plotDisplayComboBox.setSelectedIndex(1);
			}
			else {
				// Default case is "Inline".
				this.m_plotDisplayComboBox.setSelectedIndex(0);
			}
		}


		public boolean savePanel() {		
			String s = INLINE;
			// Any index other than 1, including -1 for no selection, saves "inline".
			switch (this.m_plotDisplayComboBox.getSelectedIndex()) {
			    case 1:
			        s = WINDOW;
			        break;
			    // Default case is INLINE.
			}

			WmiDisplayPanel.this.setOption(this, PLOT_DEVICE, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Combo box stored as its index; with three choices, the valid stored values are "0" to "2".
	 */
	private class WmiAssumedVariablesPanel implements WmiOptionsPanel {

		private static final String SHOW_ASSUMED = "ShowAssumed";  
		
		protected JComboBox<String> m_assumedVariablesComboBox; 
		
		protected WmiAssumedVariablesPanel(){
			
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("No_Annotation"),
					WmiDisplayPanel.this.getResource("Trailing_Tildes"),
					WmiDisplayPanel.this.getResource("Phrase") };

			m_assumedVariablesComboBox = new JComboBox<String>(choices);
			m_assumedVariablesComboBox.setMaximumSize(m_assumedVariablesComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Assumed_Variables"); 
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_assumedVariablesComboBox);		
			
			m_chooserPanel.add(label);
			m_chooserPanel.add(m_assumedVariablesComboBox); 
			
			m_numberOfChooserRows++;			
		}

		public void loadPanel() {
			// load current settings
			String assumedOption = WmiDisplayPanel.this.getOption(this, SHOW_ASSUMED);
			// A null option selects the first choice; any other text must parse as an index within
			// range.
			int option = (assumedOption == null) ? 0 : Integer
					.parseInt(assumedOption);
			this.m_assumedVariablesComboBox.setSelectedIndex(option);
		}

		public boolean savePanel() {
			// save option based on select
			int currentChoice = this.m_assumedVariablesComboBox.getSelectedIndex();
			String s = String.valueOf(currentChoice);

			WmiDisplayPanel.this.setOption(this, SHOW_ASSUMED, s);
			return true;			
		}

		public String getSectionName() {
			return "Worksheets"; 
		}
	}

	private class WmiTypesettingPanel implements WmiOptionsPanel {

		private static final String TYPESETTING_LVL = "TypesettingLevel";
		/**
		 * Internal option strings parallel to the combo box choices: combo box index i is stored
		 * as internalValues[i], so the second choice saves "standard".
		 */
		private String[] internalValues = { "extended", "standard"};

		protected JComboBox<String> m_typesetDisplayComboBox;
		
		protected WmiTypesettingPanel (){
			
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Extended_Typesetting"),
					WmiDisplayPanel.this.getResource("Standard_Typesetting")
			};

			m_typesetDisplayComboBox = new JComboBox<String>(choices);
			m_typesetDisplayComboBox.setMaximumSize(m_typesetDisplayComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Typeset_Level");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_typesetDisplayComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_typesetDisplayComboBox); 
			
			m_numberOfChooserRows++;
			
		}

		/**
		 * This will default to extended
		 */
		public void loadPanel() {
			String type = WmiDisplayPanel.this.getOption(this, TYPESETTING_LVL);
			// Linear search for the stored string. If nothing matches, the combo box keeps
			// whatever it already shows, which for a freshly built JComboBox with a non-empty
			// array is its first item.
			for ( int i = 0; i < internalValues.length; i++ ) {
				if ( type.equals( internalValues[i] ) ) {
					this.m_typesetDisplayComboBox.setSelectedIndex(i);
					break;
				}
			}
		}

		public boolean savePanel() {
			int currentChoice = this.m_typesetDisplayComboBox.getSelectedIndex();

			WmiDisplayPanel.this.setOption(this, TYPESETTING_LVL, internalValues[currentChoice] );
			
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Four choices, stored as the selected index.
	 */
	private class WmiOutputDisplayPanel implements WmiOptionsPanel {
		
		private static final String PRETTY_PRINT = "PrettyPrint"; 
		
		protected JComboBox<String> m_outputDisplayComboBox;
		
		protected WmiOutputDisplayPanel (){
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Maple_Notation"),
					WmiDisplayPanel.this.getResource("Character_Notation"),
					WmiDisplayPanel.this.getResource("Typeset_Notation"),
					WmiDisplayPanel.this.getResource("Standard_Math_Notation"), };

			m_outputDisplayComboBox = new JComboBox<String>(choices);
			m_outputDisplayComboBox.setMaximumSize(m_outputDisplayComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Output_Display");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_outputDisplayComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_outputDisplayComboBox); 
			
			m_numberOfChooserRows++;
		}

		public void loadPanel() {
			// load current settings
			String option = WmiDisplayPanel.this.getOption(this, PRETTY_PRINT);
			// A null option becomes "0", the first choice; other text must parse as an index from
			// 0 to 3.
			option = (option == null) ? "0" : option;
			this.m_outputDisplayComboBox.setSelectedIndex(Integer.parseInt(option));
		}

		public boolean savePanel() {
			// save option based on select
			int currentChoice = this.m_outputDisplayComboBox.getSelectedIndex();
			String s = String.valueOf(currentChoice);
			
			WmiDisplayPanel.this.setOption(this, PRETTY_PRINT, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Two-choice combo box stored under a key that contains a space, as "false" for index 0 and
	 * "true" for index 1.
	 */
	private class WmiInputDisplayPanel implements WmiOptionsPanel {
		private static final String TYPESET_INPUT = "Typeset Input"; 

		private static final String MAPLE_NOTATION = "false";
		private static final String STANDARDMATH_NOTATION = "true";

		protected JComboBox<String> m_inputDisplayComboBox;
		
		protected WmiInputDisplayPanel (){
			
			String[] choices = new String[] {
					WmiDisplayPanel.this.getResource("Maple_Notation"),
					WmiDisplayPanel.this.getResource("Standard_Math_Notation") };

			m_inputDisplayComboBox = new JComboBox<String>(choices);
			m_inputDisplayComboBox.setMaximumSize(m_inputDisplayComboBox.getPreferredSize());

			JLabel label = WmiDisplayPanel.this.parentDialog.createDialogLabel("Input_Display");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_inputDisplayComboBox);
			
			m_chooserPanel.add(label); 
			m_chooserPanel.add(m_inputDisplayComboBox); 
			
			m_numberOfChooserRows++;
		}

		public void loadPanel() {
			String option = WmiDisplayPanel.this.getOption(this, TYPESET_INPUT);
			// Only an exact "true" selects index 1; null is not handled before equals is called.
			if (option.equals(STANDARDMATH_NOTATION)) {
				this.m_inputDisplayComboBox.setSelectedIndex(1);
			}
			else {
				this.m_inputDisplayComboBox.setSelectedIndex(0);
			}
		}

		public boolean savePanel() {
			String s = STANDARDMATH_NOTATION;
			// Index 0 saves "false"; any other index, including -1, saves "true".
			if (this.m_inputDisplayComboBox.getSelectedIndex() == 0) {
				s = MAPLE_NOTATION;
			}

			WmiDisplayPanel.this.setOption(this, TYPESET_INPUT, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

	/**
	 * Check box saved as "true"/"false" under the ExpandLoadGroups key; it is unchecked unless the
	 * stored value is exactly "true".
	 */
	private class WmiExpandLoadMenuInsertsPanel implements WmiOptionsPanel {
		
		private static final String EXPAND_LOAD_MENU_INSERTS = "ExpandLoadGroups";

		protected JCheckBox m_expandItemsCheckBox;  
		
		protected WmiExpandLoadMenuInsertsPanel (){
			m_expandItemsCheckBox = WmiDisplayPanel.this.parentDialog.createDialogCheckBox("Expand_Load_Items");
			m_checkBoxPanel.add(m_expandItemsCheckBox); 
			m_numberOfCheckboxRows++;
		}

		public void loadPanel() {
			String expandLoadMenuInsertsOption = WmiDisplayPanel.this.getOption(this, EXPAND_LOAD_MENU_INSERTS); 						
			boolean expandLoadMenuInsertsSetting = "true".equals(expandLoadMenuInsertsOption);
			m_expandItemsCheckBox.setSelected(expandLoadMenuInsertsSetting);			
		}

		public boolean savePanel() {
			String s = "true";
			if (!m_expandItemsCheckBox.isSelected()) {
				s = "false";
			}

			WmiDisplayPanel.this.setOption(this, EXPAND_LOAD_MENU_INSERTS, s);
			return true;
		}

		public String getSectionName() {
			return "Worksheets";
		}
	}

}
