/*
 * Edits two numeric precision options, one for displayed results and one for calculations, each as
 * a checkbox that enables a digit-count text field. NumericsPanel registers the two sub-panels and
 * stacks them at the top of its grid; both sub-panels are built the same way with their own keys,
 * border title and labels. Each loadPanel reads a "true"/"false" flag and a digit string through
 * the owning panel's getOption, then resyncs which controls are enabled. Each savePanel first
 * normalises the digit text with validateInput and then writes both values back with setOption.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NumericsPanel extends OptionsDialogPanel
{
	private static final boolean VERBOSE = false;
	
	// Display Results panel of the panel
	private JPanel displayResultsPanel = registerPanel(new DisplayResultsPanel(this));
	 
	// Calculation panel of the panel
	private JPanel calculationPanel = registerPanel(new CalculationPanel(this));
	
	/**
	 * Creates a new NumericsPanel object
	 * 
	 * @param dialog Parent dialog of this object
	 */
	public NumericsPanel(OptionsDialog dialog)
	{
		super(dialog);
		
		// Add the components to the panel
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(0, 0, 0, 0);
		
		this.add(displayResultsPanel, gbc);

		gbc.gridy = 1;

		this.add(calculationPanel, gbc);
		gbc.gridy = 2;
		gbc.weighty = 1;
		
		// Glue in row 2 soaks up all extra height, keeping both sub-panels at the top.
		this.add(Box.createVerticalGlue(), gbc);

		this.validate();
		this.setVisible(true);
	}

	// Panel for rounding related options
	static class DisplayResultsPanel extends JPanel implements OptionsPanel
	{
		// String constants
		private final static String DECIMAL_PLACES_CHECKED = "Set Display Precision";
		private final static String HOW_MANY_DECIMAL_PLACES = "Display Precision";
		private final static String SECTION_NAME = "Numerics";

		// Members of the panel
		private JCheckBox checkDecimalPlaces;
		private JTextField textDecimalPlaces;
		private JLabel roundingToLabel, decimalPlacesLabel;

		/**
		 * Owning panel: its parent supplies the label factory and setFocusOnOK, and its getOption
		 * and setOption store this panel's two values.
		 */
		final NumericsPanel numericsPanel;
		
		private DisplayResultsPanel(NumericsPanel parent)
		{
			this.numericsPanel = parent;
			
			// Create the objects for the panel
			this.checkDecimalPlaces = new JCheckBox();
			this.textDecimalPlaces = new JTextField(3);
			this.roundingToLabel = this.numericsPanel.parent.createLabel("Rounding_to"); //$NON-NLS-1$
			this.decimalPlacesLabel = this.numericsPanel.parent.createLabel("decimal_places"); //$NON-NLS-1$

			// Assign listeners and actions to the components
			ItemListener il = new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					updateDisplayResultsPanel();
				}
			};
			// Pressing Enter in the field normalises its text and then calls the dialog's
			// setFocusOnOK; the other key events do nothing.
			this.textDecimalPlaces.addKeyListener(new KeyListener() {
				public void keyReleased(KeyEvent ke)
				{
				}

				public void keyPressed(KeyEvent ke)
				{
					if (ke.getKeyCode() == KeyEvent.VK_ENTER)
					{
						validateInput();
						DisplayResultsPanel.this.numericsPanel.parent.setFocusOnOK();
					}
				}

				public void keyTyped(KeyEvent ke)
				{
				}
			});
			this.checkDecimalPlaces.addItemListener(il);
			
			// Disable/enable all the objects (puts appropriate values for
			// the state of the dialog box)
			updateDisplayResultsPanel();
			
			// Set the label color
			this.roundingToLabel.setForeground(Color.black);
			this.decimalPlacesLabel.setForeground(Color.black);

			// Create panel border
			OptionsDialogPanel.setBorderName("Display_Results", this); //$NON-NLS-1$

			// Setting up the Layout for the panel
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			this.setLayout(gbl);

			// Add the objects to the panel
			gbc.gridx = 0;
			// Everything sits in row 0; weightx 1 on the last cell takes the spare width, so the
			// checkbox, labels and field stay grouped at the left.
			gbc.gridy = 0;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridwidth = 1;
			gbc.insets = new Insets(0, 5, 2, 0);

			this.add(checkDecimalPlaces, gbc);

			gbc.gridx = 1;
			gbc.insets = new Insets(0, 0, 2, 0);

			this.add(roundingToLabel, gbc);

			gbc.gridx = 2;

			this.add(textDecimalPlaces, gbc);

			gbc.gridx = 3;
			gbc.weightx = 1;

			this.add(decimalPlacesLabel, gbc);

			this.validate();
		}

		final void validateInput()
		{
			try
			{
				// Round-trips the text through Integer so the field holds a plain decimal: "007"
				// becomes "7". Text that fails to parse, such as an empty field or one with
				// spaces, becomes "5". No range is checked, so "-3" is kept.
				Integer decimalPlacesInt = new Integer(textDecimalPlaces.getText());
				textDecimalPlaces.setText(decimalPlacesInt.toString());
			}
			catch (NumberFormatException nfe)
			{
				textDecimalPlaces.setText("5");
			}
		}

		/**
		 * {@inheritDoc}
		 */
		public void loadPanel()
		{
			String checkDecimal = this.numericsPanel.getOption(this, DECIMAL_PLACES_CHECKED);
			// Only the exact string "true" checks the box, matching the "true"/"false" that
			// savePanel writes.
			this.checkDecimalPlaces.setSelected(checkDecimal.equals("true"));
			
			String digits = this.numericsPanel.getOption(this, HOW_MANY_DECIMAL_PLACES);
			this.textDecimalPlaces.setText(digits != null ? digits : "");
			// setSelected fires the item listener only when the state actually changes, so the
			// enabled state is resynced explicitly here.
			this.updateDisplayResultsPanel();
		}

		/**
		 * {@inheritDoc}
		 */
		public void savePanel()
		{
			// Runs even when the box is unchecked, so an empty, disabled field is saved as "5".
			validateInput();
			
			this.numericsPanel.setOption(this,	DECIMAL_PLACES_CHECKED, this.checkDecimalPlaces.isSelected() ? "true" : "false");

			this.numericsPanel.setOption(this, HOW_MANY_DECIMAL_PLACES, 
					this.textDecimalPlaces.getText() != null ? this.textDecimalPlaces.getText() : "");
					
		}

		/**
		 * {@inheritDoc}
		 */
		public String getSectionName()
		{
			return SECTION_NAME;
		}

		final void updateDisplayResultsPanel()
		{
			// The label, field and trailing label are enabled exactly when the checkbox is
			// selected; called from the item listener, the constructor and loadPanel.
			if ((this.checkDecimalPlaces.isSelected() == true))
			{
				this.roundingToLabel.setEnabled(true);
				this.textDecimalPlaces.setEnabled(true);
				this.decimalPlacesLabel.setEnabled(true);
			}
			else
			{
				this.roundingToLabel.setEnabled(false);
				this.textDecimalPlaces.setEnabled(false);
				this.decimalPlacesLabel.setEnabled(false);
			}
		}
	}
	
	// Panel for rounding related options - other than output
	static class CalculationPanel extends JPanel implements OptionsPanel
	{
		// String constants
		private final static String SIGNIFICANT_DIGITS_CHECKED = "Set Calculation Digits";
		private final static String HOW_MANY_SIGNIFICANT_DIGITS = "Calculation Digits";
		/**
		 * Same section name as DisplayResultsPanel, so both sub-panels report the "Numerics"
		 * section.
		 */
		private final static String SECTION_NAME = "Numerics";
		
		private JCheckBox checkSignificantDigits;

		private JTextField textSignificantDigits;

		private JLabel roundingToLabel;

		private JLabel significantDigitsLabel;

		final NumericsPanel numericsPanel;
		
		/**
		 * Constructor for CalculationPanel
		 */
		private CalculationPanel(NumericsPanel parent)
		{
			this.numericsPanel = parent;
			
			// Create the objects for the panel
			this.checkSignificantDigits = new JCheckBox();
			this.textSignificantDigits = new JTextField(3);
			this.roundingToLabel = this.numericsPanel.parent.createLabel("Rounding_to"); //$NON-NLS-1$
			this.significantDigitsLabel = this.numericsPanel.parent.createLabel("significant_digits"); //$NON-NLS-1$

			// Assign listeners and actions to the components
			ItemListener il = new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					updateCalculationPanel();
				}
			};
			this.textSignificantDigits.addKeyListener(new KeyListener() {
				public void keyReleased(KeyEvent ke)
				{
				}

				public void keyPressed(KeyEvent ke)
				{
					if (ke.getKeyCode() == KeyEvent.VK_ENTER)
					{
						validateInput();
						// Same Enter handling as the display field: normalise first, then move
						// focus via the dialog.
						CalculationPanel.this.numericsPanel.parent.setFocusOnOK();
					}
				}

				public void keyTyped(KeyEvent ke)
				{
				}
			});
			this.checkSignificantDigits.addItemListener(il);
			
			// Disable/enable all the objects (puts appropriate values for
			// the state of the dialog box)
			updateCalculationPanel();
			
			// Set the label color
			this.roundingToLabel.setForeground(Color.black);
			this.significantDigitsLabel.setForeground(Color.black);

			// Create panel border
			OptionsDialogPanel.setBorderName("Calculation", this); //$NON-NLS-1$

			// Setting up the Layout for the panel
			GridBagLayout gbl;
			GridBagConstraints gbc;
			gbl = new GridBagLayout();
			gbc = new GridBagConstraints();
			this.setLayout(gbl);

			// Add the objects to the panel
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0, 5, 2, 0);

			this.add(checkSignificantDigits, gbc);

			gbc.gridx = 1;
			gbc.insets = new Insets(0, 0, 2, 0);

			this.add(roundingToLabel, gbc);

			gbc.gridx = 2;

			this.add(textSignificantDigits, gbc);

			gbc.gridx = 3;
			gbc.weightx = 1;

			this.add(significantDigitsLabel, gbc);

			// Make the panel get drawn
			this.validate();
		}
		
		final void validateInput()
		{
			try
			{
				// Same normalisation as the display field: "012" becomes "12", and unparseable
				// text becomes "5".
				Integer digits = new Integer(textSignificantDigits.getText());
				textSignificantDigits.setText(digits.toString());
			}
			catch (NumberFormatException nfe)
			{
				textSignificantDigits.setText("5");
			}
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void loadPanel()
		{
			String checkDigits = this.numericsPanel.getOption(this, SIGNIFICANT_DIGITS_CHECKED);
			
			// Any stored value other than exactly "true" leaves the box unchecked.
			this.checkSignificantDigits.setSelected(checkDigits.equals("true"));
			String digits = this.numericsPanel.getOption(this, HOW_MANY_SIGNIFICANT_DIGITS);
			
			this.textSignificantDigits.setText(digits != null ? digits : "");
			
			// Resync needed because setSelected does not notify the listener when the state is
			// unchanged.
			this.updateCalculationPanel();
		}

		/**
		 * {@inheritDoc}
		 */
		public void savePanel()
		{
			// Normalising before writing means the stored digit count is an integer string, or "5"
			// when the field held something unparseable.
			validateInput();
			
			this.numericsPanel.setOption(this, SIGNIFICANT_DIGITS_CHECKED,  
					this.checkSignificantDigits.isSelected() ? "true" : "false");

			this.numericsPanel.setOption(this, HOW_MANY_SIGNIFICANT_DIGITS, 
					this.textSignificantDigits.getText() != null ? this.textSignificantDigits.getText() : "");
					
		}

		/**
		 * {@inheritDoc}
		 */
		public String getSectionName()
		{
			return SECTION_NAME;
		}
		
		final void updateCalculationPanel()
		{
			if ((this.checkSignificantDigits.isSelected() == true))
			{
				this.roundingToLabel.setEnabled(true);
				this.textSignificantDigits.setEnabled(true);
				this.significantDigitsLabel.setEnabled(true);
			}
			else
			{
				this.roundingToLabel.setEnabled(false);
				this.textSignificantDigits.setEnabled(false);
				this.significantDigitsLabel.setEnabled(false);
			}
		}
	}
}
