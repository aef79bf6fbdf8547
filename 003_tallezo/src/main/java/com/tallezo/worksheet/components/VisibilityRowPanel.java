/*
 * Builds one horizontal white row for an embedded component, holding its id label and a
 * VisibilityCheckBox wired to ToggleActionListener. Both widgets are created while the component
 * holds a read lock. If the lock is not granted or reading the id fails, the row is left empty.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*Class VisibilityRowPanel
This class defines a panel that holds the id label and the visibility
checkbox of an embedded component.
*/

class VisibilityRowPanel extends JPanel {

	private JLabel idLabel;
	private JCheckBox checkBox;
    private final WorksheetUtilities owner;

	public VisibilityRowPanel(WorksheetUtilities owner, WmiEmbeddedComponentModel comp, boolean selected) {
		super();
        this.owner = owner;

		if (WmiModelLock.readLock(comp, true)) {
			try {
				idLabel = new JLabel((comp.getAttributes().getAttribute("id")).toString());
				idLabel.setBackground(Color.WHITE);
				// Setting the size, preferred, minimum and maximum all to 100x20 keeps BoxLayout
				// from stretching or shrinking the label.
				idLabel.setSize(100, 20);
				idLabel.setPreferredSize(new Dimension(100, 20));
				idLabel.setMinimumSize(new Dimension(100, 20));
				idLabel.setMaximumSize(new Dimension(100, 20));
				/* create the new visibility checkbox */
				checkBox = new VisibilityCheckBox(owner, comp, selected);
				checkBox.addActionListener(new ToggleActionListener(owner));
				/* set the checkBox's background to white */
				checkBox.setBackground(Color.WHITE);
			}
			catch (WmiNoReadAccessException ex) {
				// Both fields are cleared so the check below adds nothing, even when the label was
				// built before the failure.
				checkBox = null;
				idLabel = null;
			}
			finally {
				// The unlock runs only on the branch where the read lock was granted.
				WmiModelLock.readUnlock(comp);
			}
		}


		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setBackground(Color.WHITE);
		if (idLabel != null && checkBox != null) {
			add(idLabel);
			add(checkBox);
		}
	}

}
