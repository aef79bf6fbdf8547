package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * A client facing class to create a dialog which provides the user with a "Don't Bug Me!" check box.
 * If the toggle is selected, the dialog is not displayed and the delegate's default return value
 * is returned instead.
 * 
 * <p>
 * The toggle button and its label are placed in the supplementary panel of the dialog, in
 * addition to the standard buttons.
 */
public class WmiDontBugMeDialog extends WmiMessageDialog {

	private static final long serialVersionUID = -1220635607116477602L;

	protected WmiDontBugMeDelegate delegate = null;

	/**
	 * Initialize a 'default message' with <code>message</code> dialog with a 
	 * 'don't bug me' toggle.
	 */
	public WmiDontBugMeDialog(String title, String message){
		this(title, message, null);
	}

	/**
	 * Initialize a 'default message' with <code>message</code> dialog with a 
	 * 'don't bug me' toggle.
	 */
	public WmiDontBugMeDialog(String title, String message, JFrame owner){
		super(message, owner);
		// The delegate must be assigned before createDontBugMePanel runs, because that method
		// hands the new toggle to the delegate.
		delegate = new WmiDontBugMeDelegate(title);
		setSupplimentaryPanel(createDontBugMePanel());
	}

	/**
	 * Initialize a 'default message' with <code>message</code> dialog with a 
	 * 'don't bug me' toggle.
	 */
	public WmiDontBugMeDialog(WmiDontBugMeDelegate delegate, String title, String message){
		super(message);
		this.delegate = delegate;
		setSupplimentaryPanel(createDontBugMePanel());
	}

	/**
	 * Creates the dialog without a delegate or 'don't bug me' panel.
	 */
	protected WmiDontBugMeDialog(String title, JFrame owner){
		// This constructor leaves delegate null and adds no toggle panel, so a subclass using it
		// must assign delegate before showDialog, okAction or processReturnValue run.
		super(title, owner);
	}	

	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#showDialog()
	 */
	public int showDialog() {
		// When the delegate says not to show the dialog, it never appears and the delegate's
		// default return value is returned instead.
		int value = this.delegate.shouldShowDialog() ? super.showDialog() : delegate.getDefaultReturn();
		return value;
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#okAction()
	 */
	protected void okAction() {
		super.okAction();
		// This runs after the base OK handling, so the delegate gets returnValue as it stands once
		// that handling is done.
		delegate.processReturnValue(this.returnValue);
	}

	/**
	 * Passes the dialog's current return value on to the delegate.
	 */
	public void processReturnValue() {
		delegate.processReturnValue(this.returnValue);
	}

	/**
	 * Create a panel to hold the 'don't bug me' button and text.
	 */
	protected JPanel createDontBugMePanel() {
		JPanel dontBugMePanel = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;

		AbstractButton dontBugMeButton = WmiDontBugMeDelegate.createDontBugMeButton();
		delegate.setToggleButton(dontBugMeButton);
		dontBugMePanel.add(dontBugMeButton, c);

		c.gridy++;
		// The label goes on the row below the toggle, indented 25 pixels from the left with 4
		// pixels above.
		c.insets = new Insets(4, 25, 0, 0);
		JLabel dontBugMeLabel = WmiDontBugMeDelegate.createDontBugMeLabel();
		dontBugMeLabel.setFont(WmiFontResolver.getSmallerFont(dontBugMeLabel.getFont()));
		applyTextSizeConstraint(dontBugMeLabel, 300, 290);
		dontBugMePanel.add(dontBugMeLabel, c);

		return dontBugMePanel;
	}
}
