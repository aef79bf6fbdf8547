/*
 * Offers a choice of MathML, applet or image output for the current equation and calls the
 * matching save method on the editor frame. The callback code read from the editor at construction
 * tells which pending action, new, open or quit, must run once the dialog closes. That action runs
 * whether the dialog closes by OK, by Cancel or by the window's close box.
 */
package welmefen.editor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import welmefen.constants.CommandIDConstants;

class EqSaveFrame extends Frame implements ActionListener, CommandIDConstants
{
    EditorFrame editor_frame;

    // Creates an instance of a save equation dialog.
    // Gives the user choice of different save formats.
    EqSaveFrame(EditorFrame ef) {
	super("Save as...");
	setBackground(EditorFrame.mycolor);
	setLayout(new BorderLayout());
	editor_frame = ef;
	// The code 0, 1 or 2 picks the new, open or quit continuation; any other value runs none.
	callback = editor_frame.getCallback();

	group = new CheckboxGroup();
	applet = new Checkbox("Save as HTML Applet...", group, false);
	image = new Checkbox("Save as image...", group, false);
	// MathML starts selected, and the group keeps exactly one box on.
	mathml = new Checkbox("Save as MathML...", group, true);

	Panel glp = new Panel();
	glp.setLayout(new GridLayout(3,1));
	glp.add(mathml);
	glp.add(applet);
	glp.add(image);

	Panel p2 = new Panel();
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	p2.setBackground(EditorFrame.mycolordark);
	p2.setLayout(gbl);
	gbc.insets = new Insets(3,3,3,3);
	gbc.weightx = 1;

	ok = new Button("OK");
	ok.addActionListener(this);
	p2.add(ok, gbc);

	cancel = new Button("Cancel");
	cancel.addActionListener(this);
	p2.add(cancel, gbc);

	add("Center", glp);
	add("South", p2);

	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		    // Closing the window acts like Cancel: nothing is saved, but the pending action still
		    // runs.
		    dispose();

		    // the "Save as..." dialog is shared between the
		    // new, open and quit callbacks
		    switch (callback) {
		    case 0:
			editor_frame.eqNewCallback();
			break;
		    case 1:
			editor_frame.eqOpenCallback();
			break;
		    case 2:
			editor_frame.eqQuitCallback();
			break;
		    }
		}		
	    });

	setResizable(false);
	pack();
    }

    public void actionPerformed(ActionEvent e) {
	// MathML is the fallback branch, taken whenever neither applet nor image is checked.
	if (e.getSource() == ok) {
	    if (applet.getState()) {
		editor_frame.eqSaveAsApplet();
	    } else if (image.getState()) {
		editor_frame.eqSaveAsImage();
	    } else {
		editor_frame.eqSaveAsMathML();
	    }
	    dispose();	    

	} else if (e.getSource() == cancel) {
	    dispose();

	}

	// the "Save as..." dialog is shared between the
	// new, open and quit callbacks
	switch (callback) {
	case 0:
	    editor_frame.eqNewCallback();
	    break;
	case 1:
	    editor_frame.eqOpenCallback();
	    break;
	case 2:
	    editor_frame.eqQuitCallback();
	    break;
	}
    }

    private CheckboxGroup group;
    private Checkbox applet, image, mathml;

    private Button ok, cancel;
    final int callback;
}
