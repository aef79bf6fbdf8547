package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.command.MapleCommand;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class represents a panel of command buttons that can be put into a
 * Dialog interface.
 *  
 * 
 */
public class DialogButtonPanel extends JPanel {

	/**
	 * The BoxLayout for the panel
	 */
	private BoxLayout layout;

	/**
	 * The panel's enclosing border.
	 */
	private Border border;

	// A mapping from the ActionListeners we created to the MapleCommand that they correspond to. 
	private HashMap commandMap = new HashMap();


	/**
	 * Creates a new instance of a button panel.
	 *
	 * @param label   Label of the border around the button panel.  Can be null
	 * @param labels  Array of Strings.   Each one represents the text label of the
	 *                ith button that will be created.
	 * @param commands
	 *                Array of Strings for the command corresponding to the
	 *                ith button.
	 * @param listView
	 *                If true, the buttons are laid out horizontally, otherwise
	 *                vertically.
	 */
	public DialogButtonPanel(String label, String labels[], String commands[], boolean listView) {
        
		// labels and commands are read by the same index, so commands must be at least as long as
		// labels; extra commands are ignored.
		super();

		// If a label was passed, use it as the text for the border around this
		// button panel.

		if (label != null) {
			this.border = BorderFactory.createTitledBorder(label);
			this.setBorder(this.border);
		}

		// Create a new panel and set it's layout type.
        
		JPanel buttonSubPanel = new JPanel();

		// true lays the buttons out left to right, false top to bottom.
		int axis = (listView == true) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS;
		this.layout = new BoxLayout(buttonSubPanel, axis);

		buttonSubPanel.setLayout(this.layout);

		// Create a button for each one of the Strings.
        
		for (int i = 0; i < labels.length; i++) {
        
			JButton button = new JButton(labels[i]);
			// A command name that resolves to null still gets a button, but clicking that button
			// does nothing.
			MapleCommand command = MapleCommand.getCommand(commands[i]);

			if (command != null) {
	            
				// Create an action listener for the button that runs
				// the command bound to it.
                ActionListener listener = new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                    	// Each listener finds its command by looking itself up in commandMap, so
                    	// the put below must key on this exact listener instance.
                    	MapleCommand command = (MapleCommand) commandMap.get(this);
                        	if (command != null) {
                        		command.doCommand(e);
                    	}
                    }
                    
                };
                
                commandMap.put(listener, command);
                
                button.addActionListener(listener);
			}
            
			buttonSubPanel.add(button);
		}
        
		// Finally, add the newly created buttons to the panel.
        
		this.add(buttonSubPanel, BorderLayout.CENTER);
	}
    
}
