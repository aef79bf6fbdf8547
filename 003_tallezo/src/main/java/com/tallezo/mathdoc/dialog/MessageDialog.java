package com.tallezo.mathdoc.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * <p>
 * An extension of the <code>MapleDialog</code> class that displays a message
 * to the user.  It can use mnemonics, and it displays sensible icons.  This
 * class supplies a rich hierarchy of functionality for other dialogs to use.
 * </p>
 * <p>
 * The dialog displays conventional icon and text panel.  Common extensions
 * include buttons that must be inserted below the text.  The other panel may
 * be inserted using the <code>setExtraPanel</code> method.
 * </p>
 *
 */
public class MessageDialog extends MapleDialog
{

	/*
	 * components
	 */
	private MnemonicButton noButton = null;
	private MnemonicButton yesButton = null;
	private MnemonicButton yesToAllButton = null;

	/**
	 * An extra panel built by extensions of this class.  This can be added to
	 * expand the dialog's functionality.
	 */
	private JPanel extraPanel = null;

	/**
	 * The message to be shown as the body of this dialog.
	 */
	protected String message = "";

	/**
	 * The type of this message, which selects the icon shown.
	 */
	protected int messageType = 101;

	/**
	 * The set of buttons displayed for the user to choose from.
	 */
	protected int buttonType = 0;

	/**
	 * The path rooting the keys for resources for this dialog.
	 */
	protected String resourcePath = null;

	/**
	 * The index of the button the user chose to dismiss the dialog.
	 */
	protected int result = -1;

	/**
	 * Only do the layout procedure once.  Reshowing this dialog will not
	 * repeat the layout.
	 */
	private boolean layoutDone = false;

	/**
	 * Whether keyboard mnemonics are bound to the buttons.
	 */
	protected boolean mnemonicsEnabled = true;

	/**
	 * Each "\n" becomes "<br>", and <html> and </html> are added only if absent. Example: "a\nb"
	 * becomes "<html>a<br>b</html>".
	 */
	public static void formatAsHtml(StringBuffer message)
	{
		final String newLine = "\n", htmlHead = "<html>", htmlFoot = "</html>", htmlBreak = "<br>";

		// The search resumes at j, the start of the inserted "<br>", which contains no newline.
		for (int i = 0, j = -1; (j = message.indexOf(newLine, i)) != -1; i = j)
		{
			message.replace(j, j+newLine.length(), htmlBreak);
		}

		if (message.indexOf(htmlHead) == -1)
		{
			message.insert(0, htmlHead);
		}
		if (message.indexOf(htmlFoot) == -1)
		{
			message.append(htmlFoot);
		}
	}

	/**
	 * <p>
	 * Creates a <code>MessageDiaog</code> whose owner is <code>null</code>.
	 * </p>
	 *
	 * @param resourcePath
	 */
	public MessageDialog(String resourcePath)
	{
		this(resourcePath, null);
	}// constructor(String)

	/**
	 * <p>
	 * Creates a new <code>MessageDialog</code>.
	 * </p>
	 *
	 * @param resourcePath used to create a <code>Localizer</code> object
	 * @param owner may be null
	 */
	public MessageDialog(String resourcePath, JFrame owner)
	{
		super(owner);

		this.resourcePath = resourcePath;
	}// constructor(String, JFrame)

	/**
	 * <p>
	 * Overrides <code>MapleDialog.initializeDialog</code>.  The only change
	 * that this method does is to (possibly) remove the border of the root
	 * pane in a dialog.
	 * </p>
	 */
	protected void initializeDialog()
	{
		super.initializeDialog();

		// Remove the border on non-Macintosh platforms.
		if (!RuntimePlatform.isMac())
		{
			// Without the root pane border, the 10/15 insets set in addComponents give the margin.
			getRootPane().setBorder(null);
		}
	}// initializeDialog()

	/**
	 * Gets the buttons, if any, set up for actions.
	 */
	protected void attachListeners()
	{
		if (this.yesToAllButton != null)
		{
			this.yesToAllButton.addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent evt)
						{
							MessageDialog.this.result = 4;
							MessageDialog.this.dispose();
						}
					}
				);// addActionListener()
		}// if
		if (this.yesButton != null)
		{
			this.yesButton.addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent evt)
						{
							MessageDialog.this.result = 2;
							MessageDialog.this.dispose();
						}
					}
				);// addActionListener()
		}// if
		if (this.noButton != null)
		{
			this.noButton.addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent evt)
						{
							MessageDialog.this.result = 3;
							MessageDialog.this.dispose();
						}
					}
				);// addActionListener()
		}//if
	}// attachListeners()

	/**
	 * <p>
	 * Create the button panel for this dialog.  The buttons are 
	 * obtained from the <code>createButtons</code> method.
	 * </p>
	 * 
	 * @return a <code>JPanel</code> with all of the buttons for this dialog
	 */
	protected JPanel buildButtonPanel()
	{
		// Buttons follow leading glue from left to right. Every button except the last gets a
		// right gap of 5, or 12 on the Mac. buttonType must be 0 to 6; for other values
		// createButtons returns null and this method throws.
		Component[] buttons = createButtons();
		JPanel panel = new JPanel();


		int BUTTON_SEPARATION = 5;
		if (RuntimePlatform.isMac())
		{
			BUTTON_SEPARATION = 12;
		}

		panel.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.gridx = 0;
		cons.gridy = 0;
		cons.insets = new Insets(0, 0, 0, BUTTON_SEPARATION);

		panel.add(Box.createHorizontalGlue(), cons);
		for (int i = 0; i < buttons.length-1; i++)
		{
			cons.gridx++;
			panel.add(buttons[i], cons);
		}
		cons.gridx++;
		cons.insets = new Insets(0, 0, 0, 0);
		panel.add(buttons[buttons.length - 1], cons);

		if (RuntimePlatform.isMac())
		{
			// On the Mac the last, rightmost button takes focus. invokeLater defers the request
			// until the current event has been handled.
			final Component focusTarget = buttons[buttons.length - 1];
			SwingUtilities.invokeLater(
				new Runnable()
				{
					public void run()
					{
						focusTarget.requestFocus();
					}
				}
			);
		}

		return panel;
	}// buildButtonPanel()

	/**
	 * 
	 * Create a set of buttons for this dialog.  These buttons are created only when the 
	 * buttonType is one of the supported button sets.
	 * 
	 * @return a set of components, which are buttons for this dialog
	 */
	protected Component[] createButtons()
	{
		Component[] buttons = null;
		if (RuntimePlatform.isMac())
		{
			switch (this.buttonType)
			{
				case 0: // OK
					buttons = new Component[1];
					buttons[0] = createOKButton();
					break;
				case 1: // OK, Cancel
					buttons = new Component[3];
					buttons[2] = createOKButton();
					buttons[1] = createCancelButton();
					buttons[0] = Box.createHorizontalGlue();
					break;
				case 2: // Yes, No
					buttons = new Component[3];
					buttons[2] = this.yesButton = this.createButton("YES");
					buttons[1] = this.noButton = this.createButton("NO");
					buttons[0] = Box.createHorizontalGlue();
					break;
				case 3: // Yes, No, Cancel
					buttons = new Component[4];
					buttons[3] = this.yesButton = this.createButton("YES");
					buttons[2] = this.noButton = this.createButton("NO");
					buttons[1] = this.cancelButton = this.createCancelButton();
					buttons[0] = Box.createHorizontalGlue();
					break;
				case 4: // Yes, Yes to All, No, Cancel
					buttons = new Component[5];
					buttons[4] = this.yesButton = this.createButton("YES");
					buttons[3] = this.yesToAllButton = this.createButton("YES_TO_ALL");
					buttons[2] = this.noButton = this.createButton("NO");
					buttons[1] = this.createCancelButton();
					buttons[0] = Box.createHorizontalGlue();
					break;
				case 5: // Save, Cancel, Don't Save
					buttons = new Component[5];
					buttons[4] = this.yesButton = this.createButton("SAVE");
					buttons[3] = this.createCancelButton();

					// Case 5 on the Mac uses fixed struts: 54 pixels on the far left and 12
					// between Don't Save and Cancel.
					buttons[2] = Box.createHorizontalStrut(12);
					buttons[1] = this.noButton = this.createButton("DONT_SAVE");

					// The Don't Save button on OSX gets an accelerator from the resources.
					if (RuntimePlatform.isMac())
					{
						String keyStrokeText = this.mapResourceKey("DONT_SAVE.key.mac");
						if (keyStrokeText != null && this.mnemonicsEnabled)
						{
							this.noButton.bindKeyStroke(keyStrokeText);
						}
					}

					buttons[0] = Box.createHorizontalStrut(54);
					break;
				case 6: // Save, Cancel
					buttons = new Component[3];
					buttons[2] = this.yesButton = this.createButton("SAVE");

					buttons[1] = this.createCancelButton();
					buttons[0] = Box.createHorizontalGlue();
					break;
			}
		}// if
		else
		{
			switch (this.buttonType)
			{
				case 0: // OK
					buttons = new Component[1];
					buttons[0] = this.yesButton = createOKButton();
					if (this.mnemonicsEnabled)
					{
						// "O" parses to a press of the O key with no modifier. That press clicks
						// the button whenever the dialog window has focus.
						this.yesButton.bindKeyStroke("O");
					}
					break;
				case 1: // OK, Cancel
					buttons = new Component[2];
					buttons[0] = this.yesButton = createOKButton();
					buttons[1] = this.cancelButton = createCancelButton();
					if (this.mnemonicsEnabled)
					{
						this.yesButton.bindKeyStroke("O");
						this.cancelButton.bindKeyStroke("C");
					}
					break;
				case 2: // Yes, No
					buttons = new Component[2];
					buttons[0] = this.yesButton = this.createButton("YES");
					buttons[1] = this.noButton = this.createButton("NO");
					if (this.mnemonicsEnabled)
					{
						this.yesButton.bindKeyStroke("Y");
						this.noButton.bindKeyStroke("N");
					}
					break;
				case 3: // Yes, No, Cancel
				// On platforms other than the Mac, case 5 shows the Yes, No and Cancel labels.
				case 5: // Save, Cancel, Don't Save
					buttons = new Component[3];
					buttons[0] = this.yesButton = this.createButton("YES");
					buttons[1] = this.noButton = this.createButton("NO");
					buttons[2] = this.cancelButton = this.createCancelButton();
					if (this.mnemonicsEnabled)
					{
						this.yesButton.bindKeyStroke("Y");
						this.noButton.bindKeyStroke("N");
						this.cancelButton.bindKeyStroke("C");
					}
					break;
				case 4: // Yes, Yes to All, No, Cancel
					buttons = new Component[4];
					buttons[0] = this.yesButton = this.createButton("YES");
					buttons[1] = this.yesToAllButton = this.createButton("YES_TO_ALL");
					buttons[2] = this.noButton = this.createButton("NO");
					buttons[3] = this.cancelButton = this.createCancelButton();
					if (this.mnemonicsEnabled)
					{	
						this.yesButton.bindKeyStroke("Y");
						this.yesToAllButton.bindKeyStroke("A");
						this.noButton.bindKeyStroke("N");
						this.cancelButton.bindKeyStroke("C");
					}
					break;
				case 6: // Save, Cancel
					buttons = new Component[2];
					buttons[0] = this.yesButton = this.createButton("SAVE");
					buttons[1] = this.cancelButton = this.createCancelButton();
					if (this.mnemonicsEnabled)
					{
						this.yesButton.bindKeyStroke("S");
						this.cancelButton.bindKeyStroke("C");
					}
					break;
			}
		}// else
		return buttons;
	}// createButtons()

	/**
	 * <p>
	 * This is used to set the message text that is displayed in the dialog.
	 * The other possibility is to use a string.  This should only be necessary
	 * when no search/replace is necessary.
	 * </p>
	 *
	 * @param messageKey the message text
	 */
	public void setMessageKey(String messageKey)
	{
		this.setMessage(messageKey, null);
	}

	/**
	 * Sets the message text shown in the dialog as it is, without a resource lookup.
	 *
	 * @param message the message text
	 */
	public void setMessage(String message)
	{
		this.message = message;
	}

	/**
	 * 
	 * A convenience method to set the message key and an optional argument for the 
	 * message.  Call with null as the argument when no search/replace is necessary.
	 * 
	 * @param messageKey the message key in the resource file
	 * @param arg an argument used in search/replace functionality, or null
	 */
	public void setMessage(String messageKey, Object arg)
	{
		// message holds the text the key maps to, not the key itself.
		this.message = this.mapResourceKey(messageKey, arg);
	}// setMessage(String, Object)

	/**
	 * <p>
	 * Changes the type of the message displayed by the dialog.  This is
	 * used for configuration.
	 * </p>
	 *
	 * @param type the message type, which selects the icon shown
	 */
	public void setMessageType(int type)
	{
		// Types 102 to 105 select the error, information, question and warning icons. Any other
		// value, including the default 101, shows the plain icon.
		this.messageType = type;
	}// setMessageType

	/**
	 * <p>
	 * Establishes which buttons are to be displayed by the dialog.
	 * </p>
	 *
	 * @param buttonType the set of buttons to display
	 */
	public void setButtonType(int buttonType)
	{
		// Only values 0 to 6 produce buttons.
		this.buttonType = buttonType;
	}// setButtonType

	/**
	 * <p>
	 * Shows the dialog and returns the result code of the button
	 * the user chose to dismiss it.
	 * </p>
	 * @return the result code
	 */
	public int showAndGetResult()
	{
		this.prepareAndShow();
		// result starts at -1 and holds the code of the last button that closed the dialog.
		return result;
	}// showAndGetResult

	/**
	 * <p>
	 * This creates the label with the message.
	 * </p>
	 *
	 * <p>
	 * Special Case.  If we have the Save, Cancel, Don't Save buttons,
	 * use a bold 13 point message font on the Macintosh only.
	 * </p>
	 */
	protected JComponent createMessageComponent()
	{
		// wrap multiline text in <html> tags for HTML-style
		// multiline labels in dialogs.
		StringBuffer message = new StringBuffer(this.message);
		formatAsHtml(message);

		JLabel messageComp = new JLabel(message.toString());
		if ((buttonType == 5) && (RuntimePlatform.isMac()))
		{
			messageComp.setFont(messageComp.getFont().deriveFont(Font.BOLD, 13));
		}
		applyTextSizeConstraint(messageComp, 300, 350);
		messageComp.setVerticalAlignment(JLabel.TOP);
		return messageComp;
	}// createMessageComponent

	/**
	 * Add the various components to the dialog.  This is called in the <code>MapleDialog</code>
	 * initialization.
	 */
	protected void addComponents()
	{
		// create the buttons first
		JPanel buttonPanel = buildButtonPanel();

		JComponent messageComponent = createMessageComponent();
		String iconName = "OptionPane.plainIcon";
		switch (messageType)
		{
			case 102:
				iconName = "OptionPane.errorIcon";
				break;
			case 103:
				iconName = "OptionPane.informationIcon";
				break;
			case 104:
				iconName = "OptionPane.questionIcon";
				break;
			case 105:
				iconName = "OptionPane.warningIcon";
				break;
		}


		JLabel iconLabel = new JLabel(UIManager.getIcon(iconName));
		// This must follow buildButtonPanel, which creates the buttons these listeners attach to.
		attachListeners();

		JPanel contentPanel = new JPanel();    
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints cons = new GridBagConstraints();
		contentPanel.setLayout(layout);

		int yCount = 0;

		synchronized (getTreeLock())
		{
			cons.anchor = GridBagConstraints.NORTHWEST;
			cons.gridheight = GridBagConstraints.RELATIVE;
			layout.setConstraints(iconLabel, cons);
			contentPanel.add(iconLabel);

			cons.gridheight = 1;
			cons.gridx = 1;
			cons.anchor = (RuntimePlatform.isMac()) ? GridBagConstraints.NORTHWEST 
												: GridBagConstraints.WEST;
			cons.insets = new Insets(0, 10, 0, 0);
			layout.setConstraints(messageComponent, cons);

			contentPanel.add(messageComponent);

			// yCount is 1 after the message row and 2 if an extra panel follows, so the button
			// panel takes the next row.
			yCount++;

			if (this.extraPanel != null)
			{
				cons.gridx = 1;
				cons.gridy = yCount;
				cons.insets = new Insets(15, 10, 0, 0);
				cons.anchor = GridBagConstraints.WEST;
				contentPanel.add(this.extraPanel, cons);
				yCount++;
			}

			// The button panel spans both columns. It is centered, except on the Mac where it sits
			// at the right.
			cons.gridwidth = 2;
			cons.gridx = 0;
			cons.gridy = yCount;
			cons.insets = new Insets(15, 0, 0, 0);
			cons.anchor = (RuntimePlatform.isMac()) ? GridBagConstraints.EAST 
												: GridBagConstraints.CENTER;
			layout.setConstraints(buttonPanel, cons);
			contentPanel.add(buttonPanel);
			yCount++;

			Container c = this.getContentPane();
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();

			c.setLayout(gbl);

			if (!RuntimePlatform.isMac())
			{
				gbc.insets = new Insets(10, 15, 10, 15);
			}

			gbl.setConstraints(contentPanel, gbc);
			c.add(contentPanel);
		}

		// OK is the default button for types 0 and 1, and yesButton for types 2 to 5. Type 6
		// selects none here.
		switch (buttonType)
		{
			case 0:
			case 1:
				selectDefaultButton(this.okButton);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				selectDefaultButton(this.yesButton);
				break;
		}// switch
	}// addComponents

	/**
	 * <p>
	 * Records the cancel result and calls
	 * <code>super.cancelAction()</code>.
	 * </p>
	 */
	protected void cancelAction()
	{
		// Result 1 marks Cancel.
		this.result = 1;
		super.cancelAction();
	}// cancelAction

	/**
		 * <p>
		 * Answers the path for the resources for this dialog.  Subclasses override
		 * this to provide custom functionality.
		 * </p>
		 *
		 * @return the path used to obtain resource strings for this dialog
		 */
	protected String getResourcePath()
	{
		return this.resourcePath;
	}

	/**
	 * <p>
	 * Records the OK result and calls
	 * <code>super.okAction()</code>.
	 * </p>
	 */
	protected void okAction()
	{
		// Result 0 marks OK. checkWritable treats only 0 as consent to overwrite.
		this.result = 0;
		super.okAction();
	}// okAction

	/**
	 * 
	 * Create a panel that this dialog can use.  The extra panel is added below the standard component in the dialog.
	 * 
	 * @param extraPanel the new extra panel
	 */
	protected void setExtraPanel(JPanel extraPanel)
	{
		this.extraPanel = extraPanel;
	}// setExtraPanel(JPanel)

	/**
					* <p>
					* Shows this dialog.  If the layout has not done before this method,
					* it is performed.  You should not directly call <code>layoutDialog</code>
					* unless you absolutely know what you're doing.
					* </p>
					*/
	public void show()
	{
		prepareAndShow();
	}// show

	/**
				 * <p>
				 * Calls <code>layoutDialog</code> if the layout has not already been
				 * performed.  The the superclass's provisions for displaying the dialog
				 * are called.
				 * </p>
				 */
	protected final void prepareAndShow()
	{
		// layoutDialog runs only on the first show. Later shows reuse the same components.
		if (!layoutDone)
		{
			this.layoutDialog();
			layoutDone = true;
		}
		super.show();
	}// prepareDialog
}// class MessageDialog
