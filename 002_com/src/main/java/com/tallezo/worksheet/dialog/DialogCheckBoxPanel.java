package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class represents a panel that can be put into a dialog. It acts as a
 * container of boolean options.
 * 
 * 
 */


public class DialogCheckBoxPanel extends JPanel implements DialogUpdateHook {

	/**
	 * The hook holds the state string, and the checkboxes only mirror it.
	 */
	private static final int PANEL_BORDER = 5;

	/**
	 * The checkboxes.
	 */
	protected JCheckBox checkBoxes[];

	/**
	 * The bindings between names and checkboxes.
	 */
	private HashMap itemMap;

	private DialogUpdateHook hook;

	private boolean initialized = false;

	/**
	 * Creates a new instance of a checkbox panel.
	 *
	 * @param label   Label of the border around the checkbox panel.  Can be null
	 * @param items   Array of Strings.   Each one represents the text label of the
	 *                ith checkbox that will be created.
	 */
	public DialogCheckBoxPanel(DialogUpdateHook hook, String label, String items[],
							   boolean listView) {
		this(hook, label, items, listView, null);
	}
  
	/**
	 * Creates a new instance of a checkbox panel. The state of the checkboxes
	 * is read from and written to the supplied hook.
	 *
	 * @param label   Label of the border around the checkbox panel
	 * @param items   Array of Strings. Each one of these strings will become
	 *                the label of the corresponding checkbox in the panel. 
	 * @param listView
	 *                Determines if the panel is to be displayed in 'list view'
	 *                mode (items laid out horizontally) or in normal mode
	 *                (items laid out vertically.
	 * @param resb    ResourceBundle to use to lookup any resources used by
	 *                this instance
	 */
	public DialogCheckBoxPanel(DialogUpdateHook hook, String label, String items[],
							   boolean listView, ResourceBundle resb) {
        
		super();
		itemMap = new HashMap();
		this.hook = hook;
		// Character i of the state string belongs to checkBoxes[i].
		this.checkBoxes = new JCheckBox[items.length];

		int axis = (listView == true) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS;

		this.setLayout(new BoxLayout(this, axis));

     	// If a label was passed, use it as the text for the border around this
		// checkbox panel.
		if (label != null) {
			if (resb != null) {
				// The title is translated only when a ResourceBundle is supplied; otherwise it is
				// shown as given.
				label = StringTools.mapString(label, resb);
			}
			if (RuntimePlatform.isMac()) {
				// On the Mac the titled border gets inner padding of 4 top, 16 left and right, and
				// 8 bottom.
				Border border = BorderFactory.createEmptyBorder(4, 16, 8, 16);
				this.setBorder(BorderFactory.createCompoundBorder(
		                                BorderFactory.createTitledBorder(label), border));
			} else {
				this.setBorder(BorderFactory.createTitledBorder(label));
			}
        }

		// Create a checkbox for each one of the strings and add the checkbox
		// to the panel.
		for (int i = 0; i < items.length; i++) {

			String itemName = (resb == null) ? items[i] : StringTools.mapString(items[i], resb);
			JCheckBox checkbox = new JCheckBox(itemName);
			checkBoxes[i] = checkbox;
			itemMap.put(itemName, checkbox);

			// Create an action listener for the checkbox and set it to
			// trigger an update aiming at managing the checkbox panel's
			// state visually.
			checkbox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Every click rewrites the whole state string from all boxes, not just the one
					// that was clicked.
					setValue();
				}
			});

			this.add(checkbox);
		}

		// Loads the initial state from the hook, so the hook must already return a non-null string
		// here.
		getValue();
		initialized = true;
	}

	/**
	 * Get the current state of the checkbox corresponding to the parameter passed.
	 *
	 * @param name    A String. The name bound to a checkbox in this panel. 
	 * @return        true if a checkbox corresponding to 'name' exists and is selected,
     *                false otherwise
	 */
	public boolean isSelected(String name) {
		boolean result = false;

		JCheckBox checkbox = (JCheckBox) itemMap.get(name);

		if (checkbox != null) {
			result = checkbox.isSelected();
		}

		return result;
	}

	public boolean setEnabled(int i, boolean isEnabled) {
		boolean status = false;
		// Out-of-range indices change nothing and return false.
		if (i >= 0 && i < checkBoxes.length) {
			checkBoxes[i].setEnabled(isEnabled);
			status = true;
		}
		return status;
	}

	/*
	*  When a checkbox's state changes set the value according to the
	*  current state of the checkboxes.  Package this up in a simple string
	*  which can be written as a property.
	*/
	private void setValue() {

		char newState[] = new char[checkBoxes.length];

		// The string the dialog maintains (with the data) uses ones and
		// zeros instead of true and false.

		for (int i = 0; i < checkBoxes.length; i++) {
			// Example: selected, unselected, selected gives "101".
			newState[i] = (checkBoxes[i].isSelected()) ? '1' : '0';
		}

		// This new string can be used to give new values to the underlying
		// properties.

		setValue(new String(newState));
		// Reading back from the hook makes the boxes show whatever the hook kept, and runs
		// fixCheckboxes after every click.
		getValue();
	}

	/*
	* Hook for subclasses that need to adjust the checkboxes after
	* they have been set from the value string.
	*/
	protected void fixCheckboxes() {
	}

	public void setValue(String prop) {
		hook.setValue(prop);
	}

	public String getValue() {

		String result = hook.getValue();

		// Extra characters are ignored, and boxes past the end of the string keep their state.
		// Example: "10" with three boxes sets box 0, clears box 1 and leaves box 2 alone.
		for (int i = 0; i < checkBoxes.length && i < result.length(); i++) {
			// Any character other than '1' clears the box.
			boolean checked = (result.charAt(i) == '1') ? true : false;
			checkBoxes[i].setSelected(checked);
		}

		// Runs after every load, so subclass adjustments win over the raw string.
		fixCheckboxes();
		return result;

	}

}
