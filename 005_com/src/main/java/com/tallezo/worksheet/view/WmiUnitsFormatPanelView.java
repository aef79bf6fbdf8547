package com.tallezo.worksheet.view;

import com.tallezo.client.dag.Dag;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Implementations must have createComponents called before getPanel, addUnitListIcon,
 * setUnitEnterText or any getter, since those use the components it creates.
 */
public interface WmiUnitsFormatPanelView {
	
	/**
	 * Exposes only listener registration and text reading for the custom unit field, so callers
	 * need no concrete Swing text class.
	 */
	public interface WmiTextField{
		public void addActionListener(ActionListener listener);
		public void addFocusListener(FocusListener listener);
		public String getText();
		
		
	}
	/** 
	 * Returns the JPanel holding the units format components.
	 */
	public JPanel getPanel(boolean isChooseUnit);
	
	/**
	 * Adds the icon to the unit list combo box.
	 * The unit dag is used to construct the MathImage.
	 */
	public void addUnitListIcon(Dag unitDag);
	
	/** 
	 * Sets the text for the enter unit field.
	 * @param text the text to be inserted in the text field
	 */
	public void setUnitEnterText(String text);
	
	/** 
	 * Returns the JRadioButton for choosing no conversion.
	 */
	public JRadioButton getNoConversionButton();
	
	/** 
	 * Returns the JRadioButton which provides the means to use unit list.
	 */
	public JRadioButton getUnitListButton();
	
	/** 
	 * Returns the JRadioButton which provides the means to convert to desired unit system.
	 */
	public JRadioButton getUnitSystemButton();
	
	/** 
	 * Returns the JRadioButton which provides the means to enter a custom unit.
	 */
	public JRadioButton getUnitEnterButton();
	
	/** 
	 * Returns the object which represents the text field needed to enter a custom unit.
	 * This will be required to add listeners and stuff.
	 */
	public WmiTextField getUnitEnterField();
	
	/** 
	 * Returns the combo box used for unit list.
	 */
	public JComboBox<ImageIcon> getUnitListComboBox();

	/** 
	 * Returns the combo box used for unit conversion specification.
	 */
	public JComboBox<String> getUnitSystemComboBox();
	
	/** 
	 * Returns the label on which the formatting errors are displayed.
	 */
	public JLabel getErrorLabel();
	
	/**
	 * Creates the components necessary to construct the units format panel.
	 */
	public void createComponents();
	
	/**
	 * Looks up a string in the format resources, with one argument filled in.
	 */
	public String getStringForKey(String key, String arg);
	
}
