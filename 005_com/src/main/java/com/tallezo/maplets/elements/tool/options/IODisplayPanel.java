/*
 * Builds the input and output display page of the options dialog from five sub-panels, each owning
 * one worksheet setting: three radio-button groups and two check boxes. Each sub-panel maps its
 * controls to and from a string option value through getOption and setOption. loadPanel fills the
 * controls from the stored value and savePanel writes the current choice back. The outer
 * constructor only arranges the registered sub-panels on a grid.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for handling input and output display options
 */
public class IODisplayPanel extends OptionsDialogPanel
{
	/**
	 * Field initializers run after super(parent) returns and before the rest of this constructor
	 * body, so every sub-panel is built and passed through registerPanel before the layout code
	 * below adds the returned panel.
	 */
	private JPanel inputDisplayPanel = this.registerPanel(new InputDisplayPanel());
	private JPanel outputDisplayPanel = this.registerPanel(new OutputDisplayPanel());
	private JPanel assumedVariablesPanel = this.registerPanel(new AssumedVariablesPanel());
	private JPanel replaceOutputPanel = this.registerPanel(new ReplaceOutputPanel());
	private JPanel insertModePanel = this.registerPanel(new InsertModePanel());
	
	public IODisplayPanel(OptionsDialog parent)
	{
		super(parent);

		GridBagConstraints c;
		
		// The top two sub-panels span all four grid columns and stretch horizontally; because this
		// one constraints object is reused, every later add keeps fill, anchor and weightx from
		// here unless a line overwrites them.
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 0;
		c.gridwidth = 4;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, 0, 0);
		this.add(inputDisplayPanel, c);
		
		c.gridy = 1;
		this.add(outputDisplayPanel, c);
		
		// Assumed variables takes the left half, two columns wide and two rows tall, so it sits
		// beside both check box panels stacked in rows 2 and 3 on the right.
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		c.gridheight = 2;
		// The right inset of 3 here plus the left inset of 2 on the right-hand panels leaves a
		// 5-pixel gap between the two columns.
		c.insets = new Insets(0, 0, 0, 3);
		this.add(assumedVariablesPanel, c);
		
		c.gridx = 2;
		c.gridheight = 1;
		c.insets = new Insets(0, 2, 0, 0);
		this.add(replaceOutputPanel, c);
		
		c.gridy = 3;
		this.add(insertModePanel, c);
		
		// The glue row is the only one with weighty 1, so it absorbs all spare height and keeps
		// the option panels packed at the top.
		c.gridx = 0;
		c.gridy = 4;
		c.weighty = 1;
		this.add(Box.createVerticalGlue(), c);
		
		this.validate();
		this.setVisible(true);
	}

	//
	// Panel for handling the setting of using standard math input
	//
	private class InputDisplayPanel extends JPanel implements OptionsPanel
	{
		/**
		 * The stored value is a boolean string: MAPLE_NOTATION is the false case and
		 * STANDARDMATH_NOTATION the true one.
		 */
		private static final String TYPESET_INPUT = "Typeset Input";
		private static final String MAPLE_NOTATION = "false";
		private static final String STANDARDMATH_NOTATION = "true";
		
		private static final String SECTION_NAME = "Worksheets";
		
		private JRadioButton mapleNotation; 
		private JRadioButton standardMathNotation;
		
		private ButtonGroup inputDisplayButtonGroup;
		
		private InputDisplayPanel()
		{
			this.mapleNotation = parent.createRadioButton("Maple_Notation");
			this.standardMathNotation = parent.createRadioButton("Standard_Math_Notation");
			
			// Putting both buttons in one ButtonGroup makes selecting one deselect the other, so
			// at most one is selected at a time.
			this.inputDisplayButtonGroup = new ButtonGroup();
			this.inputDisplayButtonGroup.add(this.mapleNotation);
			this.inputDisplayButtonGroup.add(this.standardMathNotation);

			OptionsDialogPanel.setBorderName("Input_Display", this);

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.mapleNotation, c);
			
			c.gridy = 1;
			this.add(this.standardMathNotation, c);
			
			this.validate();
		}
		
		public void loadPanel()
		{
			// The comparison is exact and case-sensitive, so any other stored value, for example
			// "TRUE" or "1", falls through to the last branch and selects Maple notation.
			final String opt = getOption(this, TYPESET_INPUT);
			if(opt.equals(MAPLE_NOTATION))
				this.mapleNotation.setSelected(true);
			else if(opt.equals(STANDARDMATH_NOTATION))
				this.standardMathNotation.setSelected(true);
			else
			{
				this.mapleNotation.setSelected(true);
			}
		}

		public void savePanel()
		{
			String value = null;
			// Only Maple notation is tested, so every other state, including neither button being
			// selected, saves the standard math value "true".
			if(this.mapleNotation.isSelected())
				value = MAPLE_NOTATION;
			else 
				value = STANDARDMATH_NOTATION;
			
			setOption(this, TYPESET_INPUT, value);
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	
	//
	// Panel for handling the setting of the output display
	//
	private class OutputDisplayPanel extends JPanel implements OptionsPanel
	{
		/**
		 * The stored value is a digit string from "0" to "3", one per radio button, in the same
		 * order the buttons are laid out from top to bottom.
		 */
		private static final String PRETTY_PRINT = "PrettyPrint";
		private static final String MAPLE_NOTATION = "0";
		private static final String CHARACTER_NOTATION = "1";
		private static final String TYPESET_NOTATION = "2"; 
		private static final String STANDARDMATH_NOTATION = "3";
		private static final String SECTION_NAME = "Worksheets";
		
		private JRadioButton mapleNotation;
		private JRadioButton characterNotation;
		private JRadioButton typesetNotation; 
		private JRadioButton standardMathNotation;
		
		private ButtonGroup outputDisplayButtonGroup;
		
		private OutputDisplayPanel()
		{
			this.mapleNotation = parent.createRadioButton("Maple_Notation");
			this.characterNotation = parent.createRadioButton("Character_Notation");
			this.typesetNotation = parent.createRadioButton("Typeset_Notation");
			this.standardMathNotation = parent.createRadioButton("Standard_Math_Notation");
			
			this.outputDisplayButtonGroup = new ButtonGroup();
			this.outputDisplayButtonGroup.add(this.mapleNotation);
			this.outputDisplayButtonGroup.add(this.characterNotation);
			this.outputDisplayButtonGroup.add(this.typesetNotation);
			this.outputDisplayButtonGroup.add(this.standardMathNotation);

			OptionsDialogPanel.setBorderName("Output_Display", this);

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.mapleNotation, c);
			
			c.gridy = 1;
			this.add(this.characterNotation, c);
			
			c.gridy = 2;
			this.add(this.typesetNotation, c);
			
			c.gridy = 3;
			this.add(this.standardMathNotation, c);
			
			this.validate();
		}
		
		public void loadPanel()
		{
			// Example: a stored "2" matches TYPESET_NOTATION and selects the typeset button, while
			// a value outside "0" to "3" selects Maple notation, the same as "0".
			final String opt = getOption(this, PRETTY_PRINT);
			if(opt.equals(MAPLE_NOTATION))
				this.mapleNotation.setSelected(true);
			else if(opt.equals(CHARACTER_NOTATION))
				this.characterNotation.setSelected(true);
			else if(opt.equals(TYPESET_NOTATION))
				this.typesetNotation.setSelected(true);
			else if(opt.equals(STANDARDMATH_NOTATION))
				this.standardMathNotation.setSelected(true);
			else
				this.mapleNotation.setSelected(true);
				
		}

		public void savePanel()
		{
			String value = null;
			// Buttons are tested in layout order and the last branch has no test, so standard math
			// "3" is also what gets saved when no button is selected.
			if(this.mapleNotation.isSelected())
				value = MAPLE_NOTATION;
			else if(this.characterNotation.isSelected())
				value = CHARACTER_NOTATION;
			else if(this.typesetNotation.isSelected())
				value = TYPESET_NOTATION;
			else	
				value = STANDARDMATH_NOTATION;
			
			setOption(this, PRETTY_PRINT, value);
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	
	//
	// Panel for handling the setting of how to display assumed variables
	//
	private class AssumedVariablesPanel extends JPanel implements OptionsPanel
	{
		/**
		 * The stored value is "0", "1" or "2" for no annotation, trailing tildes and phrase, in
		 * that order.
		 */
		private static final String SHOW_ASSUMED = "ShowAssumed";
		private static final String NO_ANNOTATION = "0";
		private static final String TRAILING_TILDES = "1";
		private static final String PHRASE = "2";
		private static final String SECTION_NAME = "Worksheets";
		
		private JRadioButton noAnnotation;
		private JRadioButton trailingTildes;
		private JRadioButton phrase;
		
		private ButtonGroup assumedVariablesButtonGroup;
		
		private AssumedVariablesPanel()
		{
			this.noAnnotation = parent.createRadioButton("No_Annotation");
			this.trailingTildes = parent.createRadioButton("Trailing_Tildes");
			this.phrase = parent.createRadioButton("Phrase");
			
			this.assumedVariablesButtonGroup = new ButtonGroup();
			this.assumedVariablesButtonGroup.add(this.noAnnotation);
			this.assumedVariablesButtonGroup.add(this.trailingTildes);
			this.assumedVariablesButtonGroup.add(this.phrase);

			
			OptionsDialogPanel.setBorderName("Assumed_Variables", this);

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.noAnnotation, c);
			
			c.gridy = 1;
			this.add(this.trailingTildes, c);
			
			c.gridy = 2;
			this.add(this.phrase, c);
			
			this.validate();
		}
		
		public void loadPanel()
		{
			// Unrecognised values select no annotation, matching the "0" case, so every branch
			// leaves exactly one button selected.
			final String opt = getOption(this, SHOW_ASSUMED);
			if(opt.equals(NO_ANNOTATION))
				this.noAnnotation.setSelected(true);
			else if(opt.equals(TRAILING_TILDES))
				this.trailingTildes.setSelected(true);
			else if(opt.equals(PHRASE))
				this.phrase.setSelected(true);
			else
				this.noAnnotation.setSelected(true);
				
		}

		public void savePanel()
		{
			String value = null;
			// Phrase is the fallback, so the saved value is never null, even if no button has been
			// selected yet.
			if(this.noAnnotation.isSelected())
				value = NO_ANNOTATION;
			else if(this.trailingTildes.isSelected())
				value = TRAILING_TILDES;
			else	
				value = PHRASE;
			
			setOption(this, SHOW_ASSUMED, value);
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}

	//
	// Panel for handling the "Replace output" option
	//
	private class ReplaceOutputPanel extends JPanel implements OptionsPanel
	{
		/**
		 * Stored as the text "true" or "false" rather than as a code number like the radio-button
		 * settings.
		 */
		private static final String REPLACE_OUTPUT = "ReplaceOutput";
		private static final String SECTION_NAME = "Worksheets";
		
		private JCheckBox replaceOutput;
		
		private ReplaceOutputPanel()
		{
			this.replaceOutput = parent.createCheckBox("Replace_Output");
			
			OptionsDialogPanel.setBorderName("Replace_Output", this);

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.replaceOutput, c);
			
			this.validate();
		}
		
		public void loadPanel()
		{
			final String opt = getOption(this, REPLACE_OUTPUT);
			// Only the exact lowercase "true" checks the box; any other text, such as "True" or
			// "yes", clears it.
			if(opt.equals("true"))
			{
				this.replaceOutput.setSelected(true);
			}
			else
			{
				this.replaceOutput.setSelected(false);
			}
		}

		public void savePanel()
		{
			final String str;
			// Always writes one of the two literals, so a value loaded as any other text is saved
			// back as "false".
			if(this.replaceOutput.isSelected())
				str = "true";
			else
				str = "false";
			
			setOption(this, REPLACE_OUTPUT, str);
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	

	//
	// Panel for handling the "insert mode" option
	//
	private class InsertModePanel extends JPanel implements OptionsPanel
	{
		/**
		 * Uses the same true/false text format as the replace output option, under its own key.
		 */
		private static final String INSERT_MODE = "InsertMode";
		private static final String SECTION_NAME = "Worksheets";
		
		private JCheckBox insertMode;
		
		private InsertModePanel()
		{
			this.insertMode = parent.createCheckBox("Insert_Mode");
			
			OptionsDialogPanel.setBorderName("Insert_Mode", this);

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.insertMode, c);
			
			this.validate();
		}
		
		public void loadPanel()
		{
			final String opt = getOption(this, INSERT_MODE);

			// As with replace output, only an exact "true" checks the box and every other stored
			// text unchecks it.
			if(opt.equals("true"))
			{
				this.insertMode.setSelected(true);
			}
			else
			{
				this.insertMode.setSelected(false);
			}
		}

		public void savePanel()
		{
			final String str;
			if(this.insertMode.isSelected())
				str = "true";
			else
				str = "false";
			
			setOption(this, INSERT_MODE, str);
		}
		
		/**
		 * Reports the same "Worksheets" section name as the other four sub-panels.
		 */
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	
}
