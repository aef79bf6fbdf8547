package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Provides a group of components that make up a visual unit.
 * 
 * 
 */
public class DialogGroupPanel extends JPanel {

	/**
	 * Create an instance of a <code>DialogGroupPanel</code>
	 * 
	 * @param label the <code>String</code> used as a title for the frame. If
	 *            the label is null, no title is provided.
	 * @param dialogElement the array of <code>Component</code> to go into
	 *            the dialog.
	 * @param listView determine the direction in which the group panel is laid
	 *            out. If true, the elements are laid out
	 *            horizontally, vertically otherwise.
	 */
	public DialogGroupPanel(String label, Component[] dialogElement,
			boolean listView) {

		super();
		int row = 0;
		int col = 0;
		int hgap = 0;
		int vgap = 0;
		
		if (null != label) {
			/*
			 * Grouped panels display a border around their contents.
			 * See also WorksheetDialog::createTitledBorderWithLiteral
			 */
			Border border = WorksheetDialog.createTitledBorderWithLiteral(label);
			this.setBorder(border);
		}
        // If we're in list view, set up the layout so that the 
        // various items in the panel line up horizontally, otherwise set up
        // for vertical alignment.
        if (listView) {
        	row = 1;
        	col = dialogElement.length;
        	// Mac gaps are 12 horizontal and 6 vertical; elsewhere both are 5.
        	hgap = RuntimePlatform.isMac() ? 12 : 5;
        	vgap = 0;
        } else {
        	row = dialogElement.length;
        	col = 1;
        	hgap = 0;
        	vgap = RuntimePlatform.isMac() ? 6 : 5;
        }
        GridBagConstraints constraints = null;    
        // Horizontal groups on the Mac use a grid bag layout, everything else a grid layout.
        boolean usingGridLayout = RuntimePlatform.isMac() ? !listView : true;
		if (usingGridLayout)
			this.setLayout(new GridLayout(row, col, hgap, vgap));
		else {
			this.setLayout(new GridBagLayout());
			constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 0;
			// Spacing comes from a right inset of hgap on each element.
			constraints.insets = new Insets(0,  0, 0, hgap);
		}
		for (int i = 0; i < dialogElement.length; i++) {
			if (usingGridLayout) {
				this.add(dialogElement[i]);
			} else {
				if (i == (dialogElement.length - 1)) {
					// don't leave space to the right of the last object
					constraints.insets = new Insets(0,0,0,0);
				}
                this.add(dialogElement[i], constraints);
                if (listView) {
                    // The same constraints object is reused, and add keeps its own copy, so moving
                    // gridx afterwards affects only the next component.
                    constraints.gridx++;
                } else {
                    constraints.gridy++;
                }
			}
		}
	}

}
