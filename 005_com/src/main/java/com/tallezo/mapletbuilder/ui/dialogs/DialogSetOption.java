package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.commands.MapletArgument;
import com.tallezo.mapletbuilder.elements.commands.MapletSetOption;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.LayoutProperty;
import com.tallezo.mapletbuilder.props.OptionProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This dialog is used to load and set set-option elements.
 */

public class DialogSetOption extends JDialog {

	// Source action element
	private MapletElement m_action;
	
	// Specifies if dialog is used to prepare new element or edit existing
	private boolean m_doPrepare;
	
	// Set-option element and its argument
	private MapletSetOption m_setOption = null;
	private MapletArgument  m_argument = null;
	
	// Element properties
	private String  m_target = null;
	private String  m_option = null;
	private String  m_value  = null;
	
	// GUI elements
	private JLabel labTarget;
	private JComboBox cmbTarget;
	private JLabel labProperty;
	private JComboBox cmbProperty;
	
	private JPanel pValue;
	private JTextField tfValue;
	private JComboBox cmbValue;
	private JButton btnValue;
	
	private JPanel pArgument;
	private JComboBox cmbArgument;
	
	private JButton btnSet;
	private JButton btnCancel;
	
	private JRadioButton rbtnValue;
	private JRadioButton rbtnArgument;
	
	private boolean isArgument = false;
	
	// Variables used in color control
	private Color m_color = new Color (255, 255, 255);
	
	/**
	 * Constructor.
	 * @param action - assigned action
	 * @param doPrepare - specifies if a new set-option element is created when the dialog is confirmed
	 */
	public DialogSetOption(MapletElement action, boolean doPrepare) {

		// The builder window is the owner of this dialog.
		super(MapletBuilder.getInstance());
		
		// Get parameters
		m_action = action;
		m_doPrepare = doPrepare;
		
		// Basic configuration
		this.setTitle("Set Option Dialog");
		this.setLocationRelativeTo(null);
		// Modal, so a caller showing the dialog is blocked until setAL or cancelAL disposes it.
		this.setModal(true);
		this.setSize (300, 180);
		this.setResizable (false);
		
		// Elements taken from builder
		Vector elements;
		
		// Create object elements
		elements = MapletBuilder.getInstance().getElementsById(16);
		labTarget = new JLabel ("Target:");
		cmbTarget = new JComboBox(elements);
		cmbTarget.setMinimumSize   (new Dimension(100, 20));
		cmbTarget.setPreferredSize (new Dimension(100, 20));
		// An item listener, so it also fires when loadSetOption selects the stored target
		// programmatically.
		cmbTarget.addItemListener (targetIL);
		
		// Create property elements
		labProperty = new JLabel ("Option:");
		cmbProperty= new JComboBox();
		cmbProperty.setMinimumSize   (new Dimension(100, 20));
		cmbProperty.setPreferredSize (new Dimension(100, 20));
		cmbProperty.addActionListener (propertyAL);
		
		// Create panel of values
		pValue = new JPanel();
		tfValue = new JTextField ();
		tfValue.setMinimumSize   (new Dimension(100, 20));
		tfValue.setPreferredSize (new Dimension(100, 20));
		cmbValue = new JComboBox();
		cmbValue.setMinimumSize   (new Dimension(100, 20));
		cmbValue.setPreferredSize (new Dimension(100, 20));
		btnValue = new JButton (">");
		btnValue.addActionListener(btnSelectAL);
		
		// Create panel of arguments
		pArgument = new JPanel();
		cmbArgument = new JComboBox(elements);
		cmbArgument.setMinimumSize   (new Dimension(130, 20));
		cmbArgument.setPreferredSize (new Dimension(130, 20));
		
		// Create buttons
		btnSet    = new JButton ("Ok");    btnSet.   addActionListener(setAL);
		btnCancel = new JButton ("Cancel"); btnCancel.addActionListener(cancelAL);
		
		// Create radio buttons
		rbtnValue = new JRadioButton();
		rbtnValue.setSelected(true);
		rbtnValue.addActionListener(rbtnValueAL);
		rbtnArgument = new JRadioButton ();
		rbtnArgument.setSelected(false);
		rbtnArgument.addActionListener(rbtnArgumentAL);
		
		// Disable elements if needed
		cmbValue.setEnabled(true);
		tfValue.setEnabled(true);
		// The color button is enabled only when a color option is chosen.
		btnValue.setEnabled(false);
		cmbArgument.setEnabled(false);

		//=====================================================================
		// Init layout
		//=====================================================================	
		this.getContentPane().setLayout(new GridBagLayout ());
    	
		// Add Target label
		GridBagConstraints gbc = new GridBagConstraints ();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(labTarget, gbc);
		
		// Add Target combobox
		gbc = new GridBagConstraints ();
		gbc.gridx = 0;
		gbc.gridy = 1;
		this.getContentPane().add(cmbTarget, gbc);

		// Add Option label
		gbc = new GridBagConstraints ();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(labProperty, gbc);
		
		// Add Option combobox
		gbc = new GridBagConstraints ();
		gbc.gridx = 0;
		gbc.gridy = 3;
		this.getContentPane().add(cmbProperty, gbc);
				
		// Add value panel
		pValue.setLayout (new GridBagLayout ());
		pValue.setBorder (new TitledBorder ("Value"));
		pValue.setToolTipText("null");
		pValue.setMinimumSize (new Dimension(150, 50));
		pValue.setName("null");
		pValue.setPreferredSize (new Dimension(150, 50));
		
		// Add textfield value
		gbc = new GridBagConstraints ();
		// Default constraints put the text field in the first cell; the value combo below is
		// placed in the same cell. They overlap, and the code keeps only one of them visible at a
		// time.
		pValue.add(tfValue, gbc);
		
		// Add combobox value
		gbc = new GridBagConstraints ();
		gbc.gridx=0;
		gbc.gridy=0;
		pValue.add(cmbValue, gbc);
		
		// Add value button
		gbc = new GridBagConstraints ();
		pValue.add(btnValue, gbc);
		
		// Add value panel to dialog
		gbc = new GridBagConstraints();
		// Shares the top-left cell with rbtnValue; the 20-pixel left inset leaves room for the
		// radio button, which is anchored west in that cell.
		gbc.gridx=1;
		gbc.gridy=0;
		gbc.gridwidth  = 2;
		gbc.gridheight = 2;
		gbc.insets = new Insets (0, 20, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(pValue, gbc);
		
		// Add argument panel
		pArgument.setLayout (new GridBagLayout ());
		pArgument.setBorder (new TitledBorder ("Argument"));
		pArgument.setToolTipText("null");
		pArgument.setMinimumSize (new Dimension(150, 50));
		pArgument.setName("null");
		pArgument.setPreferredSize (new Dimension(150, 50));
		
		// Add combobox value to argument panel
		gbc = new GridBagConstraints ();
		gbc.gridx=0;
		gbc.gridy=0;
		pArgument.add(cmbArgument, gbc);
		
		// Add argument panel to dialog
		gbc = new GridBagConstraints();
		// Shares its top-left cell with rbtnArgument in the same way as the value panel.
		gbc.gridx=1;
		gbc.gridy=2;
		gbc.gridwidth  = 2;
		gbc.gridheight = 2;
		gbc.insets = new Insets (0, 20, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		getContentPane().add(pArgument, gbc);
		
		// Add Set button
		gbc = new GridBagConstraints ();
		gbc.gridx = 1;
		gbc.gridy = 4;
		this.getContentPane().add(btnSet, gbc);
		
		// Add Cancel button
		gbc = new GridBagConstraints ();
		gbc.gridx = 2;
		gbc.gridy = 4;
		this.getContentPane().add(btnCancel, gbc);
		
		// Add button value
		gbc = new GridBagConstraints ();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(rbtnValue, gbc);
		
		// Add button argument
		gbc = new GridBagConstraints ();
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(rbtnArgument, gbc);
		
		// Fill the option list for the target the combo box selects when built
		if (cmbTarget.getSelectedItem() != null) {
			targetAL.actionPerformed(null);
		}
		
		// Load action when it's already defined
		loadSetOption();
	}
	
	/**
	 * Loads content of set-option element, if it exists
	 */
	private void loadSetOption() {
		MapletElement element;
		MapletElement element2;
		Property property;
		Vector elements;
		
		// Finds set-option element
		for (int i=0; i<m_action.getChildren().size(); i++) {
			
			// Only the first set-option child of the action is loaded; the loop breaks after it.
			element = (MapletElement) m_action.getChildren().elementAt(i);
			if (element instanceof MapletSetOption) {
				
				// Reset for each set-option found; becomes true only when an argument child is
				// found below.
				isArgument = false;
				
				// Keep source set-option
				m_setOption = (MapletSetOption) element;
				
				// Load values of set-option element
				if (element.getProperties().getValue("target") != null) {
					m_target = element.getProperties().getValue("target").toString();
					// Selecting the target fires targetIL, which fills cmbProperty with that
					// target's option names. This must happen before the option is selected below,
					// or there is nothing to select.
					cmbTarget.setSelectedItem(element.getProperties().getValue("target"));
				} else {
					m_target = "";
				}
				// The quoted key must match the one written in setAL so a saved option can be
				// loaded again.
				if (element.getProperties().getValue("`option`") != null) {
					m_option = element.getProperties().getValue("`option`").toString();
					
					// Listener is detached so selecting the stored option does not run propertyAL,
					// which would replace m_value with the target element's current value instead
					// of the saved one.
					cmbProperty.removeActionListener(propertyAL);
					cmbProperty.setSelectedItem(element.getProperties().getValue("`option`"));
					cmbProperty.addActionListener(propertyAL);
					
				} else {
					m_option = "";
				}
				// m_value stays null when the set-option has no stored value.
				if (element.getProperties().getValue("value") != null) {
					m_value = element.getProperties().getValue("value").toString();
				}
				
				// Finds if source set-option uses argument
				for (int j=0; j<element.getChildren().size(); j++) {
					
					// Only the first argument child is used; the inner loop breaks once it is
					// found.
					element2 = (MapletElement) element.getChildren().elementAt(j);
					if (element2 instanceof MapletArgument) {
						
						// Remember source argument
						m_argument = (MapletArgument) element2;
						
						// Lock value, because set-option have argument
						rbtnArgument.setSelected(true);
						// Argument mode: value widgets are locked and the argument combo is
						// enabled, matching what rbtnArgumentAL does.
						cmbValue.setEnabled(false);
						tfValue.setEnabled(false);
						cmbArgument.setEnabled(true);
						rbtnValue.setSelected(false);
						
						// Load value from argument
						cmbArgument.setSelectedItem(element2.getProperties().getValue("source"));
						isArgument = true;
						break;
					}
				}
				
				// Fill value based on target and property
				if ((isArgument == false) && (m_target != null) && (m_target.length() > 0)) {
					
					// Gets source element using target
					element2 = MapletBuilder.getInstance().getElementByName(m_target);
					
					// Loops into list of properties and finds source property using chosen property
					for (int j=0; j<element2.getProperties().getAllProps().size(); j++) {
						
						// Gets property
						property = (Property) element2.getProperties().getAllProps().elementAt(j);
						
						// If property is correct
						if (property.getName().equals(m_option)) {
							
							// Property value depends on its type
							if (property instanceof ColorProperty) {
								
								// Element uses textfield for value
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(true);

								// Keep color of textfield
								m_color = tfValue.getBackground();
								
								// Show the color of the value in the textfield
								tfValue.setBackground(ColorProperty.valueToColor(m_value));
								// Foreground equals background so any text is hidden and the field
								// shows only the color.
								tfValue.setForeground(ColorProperty.valueToColor(m_value));
								
								// Disable editable of text field so that it contains only color
								tfValue.setEditable(false);
								
							} else if (property instanceof CommandProperty) {
								
								// Element uses combobox for value
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets list of command and fill it to combobox
								elements = MapletBuilder.getInstance().getElementsById(97);
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof EnumProperty) {
								
								// Property has list of values, its type is EnumProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets list of possible values
								elements = ((EnumProperty) property).getPossibleValues();
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof LayoutProperty) {
								
								// Property has own type
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Gets value
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
								
							} else if (property instanceof OptionProperty) {
								
								// Property has list of values, its type is OptionProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Load values from element that is define by ElementID
								elements = MapletBuilder.getInstance().getPropertiesById(((OptionProperty)property).getElementId());
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof RangeProperty) {
								
								// Property is in range, its type is RangeProperty
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Fill textfield using value
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
								
							} else if (property instanceof TypedProperty) {
								
								// Property is connected with element, its type is TypedProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets elements of particular type
								elements = MapletBuilder.getInstance().getElementsById(((TypedProperty)property).getType());
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else {
								
								// Plain property
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Get value
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
							}
						}
					}
				}
				
				// Break cycle, because element is found and loaded
				break;
			}
		}
	}
	
	/**
	 *	Prepares action to be filled element of set option.
	 */
	public void prepareAction() {
		// Removes every child of the action, so the new set-option replaces whatever the action
		// held.
		MapletBuilder.getInstance().removeChildren(m_action);
	}
	
	/**
	 *	ActionListener of cancel button
	 */
	private ActionListener cancelAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			dispose();
		}
	};
	
	/**
	 *	ActionListener of set button
	 */
	private ActionListener setAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			MapletElement element;
			
			// Create new set option element
			if (m_doPrepare == true) {
				// Only in prepare mode. Otherwise m_setOption must already have been found by
				// loadSetOption.
				prepareAction();
				m_argument = null;

				// The new element is added both to the action's children and to the builder under
				// the action.
				m_setOption = new MapletSetOption(m_action);
				m_action.addChild(m_setOption);
				MapletBuilder.getInstance().dropElementToParent(m_action, m_setOption);
			}
			
			if (rbtnValue.isSelected()) {
				
				// Remove argument if that exists
				for (int i=0; i<m_setOption.getChildren().size(); i++) {
					element = (MapletElement) m_setOption.getChildren().elementAt(i);
					if (element instanceof MapletArgument) {
						MapletBuilder.getInstance().removeElement(element, true);
					}
				}
				
				// Set value of element
				if (cmbValue.isVisible()) {
					
					// Gets value from combobox
					if (cmbValue.getSelectedItem() != null) {
						// An empty combo is saved as an empty string rather than null.
						m_value = cmbValue.getSelectedItem().toString();
					} else {
						m_value = "";
					}
				} else if (tfValue.isEditable()) {
					
					// Gets value from textfield; a color option keeps the value chosen with the button
					m_value = tfValue.getText();
				}
				// In value mode the set-option stores the value directly, and any argument
				// children are removed above.
				m_setOption.getProperties().setValue("value", m_value);
				
			} else {
				
				// Gets value from argument used by combo box
				m_value = cmbArgument.getSelectedItem().toString();
				
				// Create or change reference to source argument
				if (m_argument != null) {
					
					// An existing argument is reused and only its source is changed.
					m_argument.setPropValue("source", m_value);
					
				} else {
					
					// When there is no argument yet, one is created and added both to the
					// set-option and to the builder under it.
					MapletArgument argument = new MapletArgument(m_setOption);
					argument.setPropValue("source", m_value);
					
					m_setOption.addChild(argument);
					
					MapletBuilder.getInstance().dropElementToParent(m_setOption, argument);
				}
				
				// Empty set-option source value
				m_setOption.getProperties().setValue("value", "");
				
			}
			
			// Set properties of parent
			m_setOption.getProperties().setValue("target",   m_target);
			m_setOption.getProperties().setValue("`option`", m_option);
			
			// Close dialog
			dispose();
		}
	};
	
	/**
	 *	ItemListener of target combo box
	 */
	private ItemListener targetIL = new ItemListener () {
		
		public void itemStateChanged(ItemEvent ie) {
		
			MapletElement element;
			
			// Init property list
			cmbProperty.removeActionListener(propertyAL);
			cmbProperty.removeAllItems();
			
			// Gets current target element
			element = MapletBuilder.getInstance().getElementByName(cmbTarget.getSelectedItem().toString());
			
			if (element != null) {
				
				// Add empty value to property list
				cmbProperty.addItem("");
				
				// Add property names to property list
				Vector props = element.getProperties().getAllNames();
				for (int i=0; i<props.size(); i++) {
					cmbProperty.addItem(props.elementAt(i));
				}
			}
			
			// Set target name
			m_target = cmbTarget.getSelectedItem().toString();
			
			// Reenable actionListener
			cmbProperty.addActionListener(propertyAL);
			
			// Clean up all selection panes and buttons
			if (cmbValue.isVisible()) {
				cmbValue.removeAllItems();
				cmbValue.setVisible(false);
				tfValue.setVisible(true);
			} else if (tfValue.isVisible()) {
				tfValue.setText("");
			}
		}
	};
	
	/**
	 *	ActionListener of target combo box
	 */
	private ActionListener targetAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			MapletElement element;
			
			// Init property list
			cmbProperty.removeActionListener(propertyAL);
			cmbProperty.removeAllItems();
			
			// Gets current target element
			element = MapletBuilder.getInstance().getElementByName(cmbTarget.getSelectedItem().toString());
			
			if (element != null) {
				
				// Add empty value to property list
				cmbProperty.addItem("");
				
				// Add property names to property list
				Vector props = element.getProperties().getAllNames();
				for (int i=0; i<props.size(); i++) {
					cmbProperty.addItem(props.elementAt(i));
				}
			}
			
			// Set target name
			m_target = cmbTarget.getSelectedItem().toString();
			
			// Reenable actionListener
			cmbProperty.addActionListener(propertyAL);
			
			// Clean up all selection panes and buttons
			if (cmbValue.isVisible()) {
				cmbValue.removeAllItems();
				cmbValue.setVisible(false);
				tfValue.setVisible(true);
			} else if (tfValue.isVisible()) {
				tfValue.setText("");
			}
		}
	};
	
	/**
	 *	ActionListener of property combo box
	 */
	private ActionListener propertyAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			MapletElement element;
			Property property;
			Vector elements;
			
			// Load value only if one has to be set directly
			if (rbtnArgument.isSelected() == false) {
			
				// Gets source element that is changed
				if ((m_target != null) && (m_target.length() > 0)) {
					
					// Gets source element using target
					element = MapletBuilder.getInstance().getElementByName(m_target);
					
					// Loop into list of properties and find source property using chosen option
					for (int j=0; j<element.getProperties().getAllProps().size(); j++) {
	
						// Get property
						property = (Property) element.getProperties().getAllProps().elementAt(j);
		
						// If property is correct
						if (property.getName().equals(cmbProperty.getSelectedItem().toString())) {
							
							// Assign option name
							m_option = property.getName();
							
							// Property value depends on its type
							if (property instanceof ColorProperty) {
								
								// Element uses textfield for value
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(true);
								
								// Keep color of textfield
								m_color = tfValue.getBackground();
								
								// Get value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								tfValue.setBackground(ColorProperty.valueToColor(m_value));
								tfValue.setEditable(false);
								// Cleared so the field shows only the color; the value itself is
								// kept in m_value.
								tfValue.setText("");
								
							} else if (property instanceof CommandProperty) {
								
								// Element uses combobox for value
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Gets list of command and fill it to combobox
								elements = MapletBuilder.getInstance().getElementsById(97);
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof EnumProperty) {
								
								// Property has list of values, its type is EnumProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Gets list of possible values and fills it to combobox
								elements = ((EnumProperty) property).getPossibleValues();
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof LayoutProperty) {
								
								// Property has own type
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Gets value
								m_value = element.getProperties().getValue(m_option).toString();
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
								
							} else if (property instanceof OptionProperty) {
								
								// Property has list of values, its type is OptionProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Load values from element that is define by ElementID and fill it to combobox
								elements = MapletBuilder.getInstance().getPropertiesById(((OptionProperty)property).getElementId());
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else if (property instanceof RangeProperty) {
								
								// Property is in range, its type is RangeProperty
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Gets value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Fill textfield using value
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
								
							} else if (property instanceof TypedProperty) {
								
								// Property is connected with element, its type is TypedProperty
								cmbValue.setVisible(true);
								tfValue.setVisible(false);
								btnValue.setEnabled(false);
								
								// Gets value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Gets elements of particular type and fill it to combobox
								elements = MapletBuilder.getInstance().getElementsById(((TypedProperty)property).getType());
								cmbValue.removeAllItems();
								for (int k=0; k<elements.size(); k++) {
									cmbValue.addItem ( elements.elementAt(k));
								}
								
								// Select value
								cmbValue.setSelectedItem(m_value);
								
							} else {
								
								// Plain property
								cmbValue.setVisible(false);
								tfValue.setVisible(true);
								btnValue.setEnabled(false);
								
								// Get value of property
								m_value = element.getProperties().getValue(m_option).toString();
								
								// Get value
								tfValue.setEditable(true);
								tfValue.setBackground(m_color);
								tfValue.setText(m_value);
							}
						}
					}
				}
			
			} else {
				
				// Assign option name
				m_option = cmbProperty.getSelectedItem().toString();
			}
		}
	};
	
	/**
	 *	ActionListener of value radio button
	 */
	private ActionListener rbtnValueAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			cmbValue.setEnabled(true);
			tfValue.setEnabled(true);
			cmbArgument.setEnabled(false);
			// The two radio buttons are not in a ButtonGroup, so each listener clears the other
			// button itself to keep exactly one selected.
			rbtnArgument.setSelected(false);
			rbtnValue.setSelected(true);
			
			// Do same actions as when property combo box changed
			propertyAL.actionPerformed(e);
		}
	};
	
	/**
	 *	ActionListener of argument radio button
	 */
	private ActionListener rbtnArgumentAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			cmbValue.setEnabled(false);
			tfValue.setEnabled(false);
			cmbArgument.setEnabled(true);
			rbtnValue.setSelected(false);
			rbtnArgument.setSelected(true);
		}
	};
	
	/**
	 *	ActionListener of select color button
	 */
	private ActionListener btnSelectAL = new ActionListener () {
		public void actionPerformed (ActionEvent e) {
			
			JColorChooser colorChooser;
			JDialog dialog;
			
			// Create color chooser using current value and show it
			colorChooser = new JColorChooser(ColorProperty.valueToColor(m_value));
			dialog = JColorChooser.createDialog(DialogSetOption.this, "Choose color", true, colorChooser, null, null);
			dialog.setResizable(false);
			// The dialog is modal, so this call blocks until it is closed; the chooser's color is
			// read afterwards.
			dialog.show();
		
			// Get choice of user
			Color newColor = colorChooser.getColor();
			// Stored in the property's value format so it can be saved as the set-option value and
			// read back by valueToColor.
			m_value = ColorProperty.colorToValue(newColor);
			
			// Fill textfield using value
			tfValue.setBackground(newColor);
		}
	};
}
