/*
 * Opens a modal dialog where the user picks a fill direction and may enter a step size and a stop
 * value, then hands these to one of four directional SpreadsheetFill commands. Those four commands
 * are looked up by name when the command object is built. The dialog reads them through its owning
 * command to choose which radio buttons are enabled, which one starts selected, and which command
 * runs on OK. The text fields are parsed as BigInteger and passed to fill together with the active
 * document. The dialog hides only after a successful fill or on Cancel.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>Corresponds to the Fill Detailed command (Spreadsheet.Fill.Detailed).</p>
 * 
 * <p>The Fill Detailed command opens a dialog which allows the user to
 * specify a direction to fill towards and various additional options.</p>
 */
public class SpreadsheetFillDetailed extends SpreadsheetCommand {

	protected static final int FILL_HORIZONTAL = 0; 
	protected static final int FILL_VERTICAL = 1;

	/**
	 * Each instance looks up the registered directional commands by name and casts them to
	 * SpreadsheetFill. The dialog has no copies of its own and always reaches them through its
	 * fillCommand reference.
	 */
	private SpreadsheetFill upCmd = (SpreadsheetFill)MapleCommand.getCommand("Spreadsheet.Fill.Up");
	private SpreadsheetFill downCmd = (SpreadsheetFill)MapleCommand.getCommand("Spreadsheet.Fill.Down");
	private SpreadsheetFill leftCmd = (SpreadsheetFill)MapleCommand.getCommand("Spreadsheet.Fill.Left");
	private SpreadsheetFill rightCmd = (SpreadsheetFill)MapleCommand.getCommand("Spreadsheet.Fill.Right");


	/**
	 * Static nested dialog that keeps the owning command so it can reach the four directional
	 * commands and that command's resource bundle for error messages.
	 */
	protected static class SpreadsheetFillDetailedDialog extends WorksheetDialog implements ActionListener {

		private JPanel fillPanel;
		private ButtonGroup fillGroup;
		private DialogRadioButton upButton;
		private DialogRadioButton downButton;
		private DialogRadioButton leftButton;
		private DialogRadioButton rightButton;

		private JPanel stepPanel;
		private DialogLabel stepSizeLabel;
		private DialogLabel stopAtLabel;
		private JTextField stepSizeField;
		private JTextField stopAtField;

		private JPanel btmPanel;
		private DialogButton okButton;
		private DialogButton cancelButton;

		private final SpreadsheetFillDetailed fillCommand;

		private MapleSpreadsheet ms; 

		protected SpreadsheetFillDetailedDialog(SpreadsheetFillDetailed fillCommand, 
				MapleSpreadsheet ms) {
			
			this.fillCommand = fillCommand;
			
			this.fillPanel = new JPanel();
			this.fillGroup = new ButtonGroup();

			this.upButton = new DialogRadioButton(this, "Up");
			this.downButton = new DialogRadioButton(this, "Down");
			this.leftButton = new DialogRadioButton(this, "Left");
			this.rightButton = new DialogRadioButton(this, "Right");

			this.stepPanel = new JPanel();
			this.stepSizeLabel = new DialogLabel("Step_size");
			this.stopAtLabel = new DialogLabel("Stop_at");
			this.stepSizeField = new JTextField(7);
			this.stopAtField = new JTextField(7);

			this.btmPanel = new JPanel();
			this.okButton = new DialogButton(this, "OK");
			this.cancelButton = new DialogButton(this, "Cancel");

			this.setTitle("Fill_Detailed");

			this.ms = ms;

			// Enable only the directions whose fill commands are enabled
			upButton.setEnabled(fillCommand.upCmd.isEnabled());
			downButton.setEnabled(fillCommand.downCmd.isEnabled());
			leftButton.setEnabled(fillCommand.leftCmd.isEnabled());
			rightButton.setEnabled(fillCommand.rightCmd.isEnabled());

			this.fillGroup.add(this.upButton);
			this.fillGroup.add(this.downButton);
			this.fillGroup.add(this.leftButton);
			this.fillGroup.add(this.rightButton);

			// One constraints object is reused and mutated for every add, in the step panel and in
			// the content pane. Each add takes whatever values are current, so the order of the
			// assignments below decides placement.
			GridBagConstraints gbc = new GridBagConstraints();
			
			if ( RuntimePlatform.isMac() ) {
				gbc.insets = new Insets(2, 2, 4, 4);
			} else {
				gbc.insets = new Insets(2, 2, 2, 2);
			}
			
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.WEST;

			// Set up the top panel
			Component[] fillRadios = new Component[] {this.downButton, this.rightButton, 
					this.upButton, this.leftButton};

			// The array order (down, right, up, left) sets the order of the radios inside the
			// group panel, which differs from the order they were created in.
			this.fillPanel = new DialogGroupPanel(this.getResource("Direction"), fillRadios, false);

			// Set up step panel
			this.stepPanel.setLayout(new GridBagLayout());
			// Builds a 2x2 grid with right-aligned labels in column 0 and left-aligned fields in
			// column 1. The stop field is added before its label because gridx is still 1 after
			// the step field.
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.anchor = GridBagConstraints.EAST;
			this.stepPanel.add(this.stepSizeLabel, gbc);

			gbc.gridx = 1;
			gbc.anchor = GridBagConstraints.WEST;

			this.stepPanel.add(this.stepSizeField, gbc);
			gbc.gridy = 1;

			this.stepPanel.add(this.stopAtField, gbc);
			gbc.gridx = 0;
			gbc.anchor = GridBagConstraints.EAST;

			this.stepPanel.add(this.stopAtLabel, gbc);

			// Set up the bottom panel
			Component[] bottomButtons;
			
			// On Mac, Cancel is placed before OK. On other platforms, OK comes first.
			if (RuntimePlatform.isMac()) {
				bottomButtons = new Component[] {cancelButton, okButton};
			} else {
				bottomButtons = new Component[] {okButton, cancelButton};
			}

			this.btmPanel = new DialogGroupPanel(null, bottomButtons, true);

			// Reset the main layout
			this.getContentPane().setLayout(new GridBagLayout());

			// Add the sub panels

			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.BOTH;
			
			// On Mac the fill panel is added with a 4-pixel bottom inset, the step panel with 10
			// and the button panel with none. On other platforms all three keep the 2-pixel insets
			// set earlier.
			if ( RuntimePlatform.isMac() ) {
				gbc.insets = new Insets(0, 0, 10, 0);
			}
			
			if ( RuntimePlatform.isMac() ) {
				gbc.insets = new Insets(0, 0, 4, 0);
			}

			this.getContentPane().add(fillPanel, gbc);
			gbc.gridy = 1;

			if ( RuntimePlatform.isMac() ) {
				gbc.insets = new Insets(0, 0, 10, 0);
			}

			this.getContentPane().add(stepPanel, gbc);
			gbc.gridy = 2;
			
			// Only on Mac is the button row right-aligned and left unstretched. On other platforms
			// it keeps BOTH fill.
			if ( RuntimePlatform.isMac() ) {
				gbc.anchor = GridBagConstraints.EAST;
				gbc.fill = GridBagConstraints.NONE;

				this.getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
				
				gbc.insets = new Insets(0, 0, 0, 0);
			}
			
			this.getContentPane().add(btmPanel, gbc);

			// Pack up the frame
			this.pack();

			// Set some final properties
			this.setResizable(false);
			// Being modal, show() in doCommand blocks until one of the setVisible(false) calls in
			// actionPerformed.
			this.setModal(true);
			// Pressing Enter triggers OK, which runs the same path as clicking it.
			this.getRootPane().setDefaultButton(okButton);

			// Set the closing listeners
			this.okButton.addActionListener(this);
			this.cancelButton.addActionListener(this);
			
			// Select down if it is enabled, otherwise select right if it is enabled
			if (fillCommand.downCmd.isEnabled()) {
				this.downButton.setSelected(true);
			} else if (fillCommand.rightCmd.isEnabled()) {
				this.rightButton.setSelected(true);
			}
			
		}

		/**
		 * Base name of the bundle used to resolve keys such as "Direction" and the dialog title.
		 */
		public String getResourcePath() {
			return "com.tallezo.worksheet.command.spreadsheet.resources.Spreadsheet";
		}

		public void actionPerformed(ActionEvent e) {
			WorksheetDocument doc = WorksheetDocument.getActiveDocument();
			
			if (e.getSource() == okButton) {

				// This local shadows the field, so this.fillCommand below means the owning
				// SpreadsheetFillDetailed. The bare name means the chosen directional command.
				SpreadsheetFill fillCommand = null;
				if (this.upButton.isSelected()) {
					fillCommand = this.fillCommand.upCmd;
				} else if (this.downButton.isSelected()) {
					fillCommand = this.fillCommand.downCmd;
				} else if (this.leftButton.isSelected()) {
					fillCommand = this.fillCommand.leftCmd;
				} else if (this.rightButton.isSelected()) {
					fillCommand = this.fillCommand.rightCmd;
				}

				String stepsString = stepSizeField.getText();
				String stopString = stopAtField.getText();

				
				// A stop value requires a step, but a step alone is accepted. For example, step ""
				// with stop "10" shows an error and keeps the dialog open. Step "2" with stop ""
				// calls fill(2, 0, false, doc), and both fields empty calls fill(0, 0, false,
				// doc).
				if ((stepsString.length() == 0) && (stopString.length() > 0)) {
					WorksheetDialog.showError("Fill_Error", "Fill_Step_Size_Not_Specified", 
							this.fillCommand.getStaticResourceBundle());
					return;
				}
				
				try {
					// Text such as "1.5" or " 3" makes the BigInteger constructor throw
					// NumberFormatException, which is reported below. The boolean tells fill
					// whether a stop value was typed, so an empty field is distinguished from a
					// typed 0.
					fillCommand.fill((stepsString.length() > 0 ? new BigInteger(stepsString) : BigInteger.ZERO), 
							(stopString.length() > 0 ? new BigInteger(stopString) : BigInteger.ZERO),
							(stopString.length() > 0), doc);
					// The dialog hides only after fill returns without throwing. On any caught
					// exception it stays open for correction.
					this.setVisible(false);
				} catch (NumberFormatException nfe) {
					WorksheetDialog.showError("Number_Format_Error", "Fill_Values_Must_Be_Integers", 
							this.fillCommand.getStaticResourceBundle());
				} catch (NullPointerException npe) {
					// No direction selected; keep the dialog open
				}
			} else if (e.getSource() == cancelButton) {
				this.setVisible(false);
			}
		}
	}

	public SpreadsheetFillDetailed() {
		// Registers under the command name with the alias "fill".
		super("Spreadsheet.Fill.Detailed", "fill");
	}

	public String getActionName() {
		return "filldetailed";
	}

	public boolean hasDialog() {
		return true;
	}

	public boolean isEnabled() {
		
		// If either down or left is enabled we can enable this button 
		// so we can pop up the detailed dialog
		return MapleCommand.getCommand("Spreadsheet.Fill.Down").isEnabled() ||
		MapleCommand.getCommand("Spreadsheet.Fill.Left").isEnabled();
	}

	public void doCommand(ActionEvent ae) {

		// When none of the four directions is available, an error is shown and no dialog is built.
		if (!this.upCmd.isEnabled() && !this.downCmd.isEnabled() && 
				!this.leftCmd.isEnabled() && !this.rightCmd.isEnabled()) {	
			WorksheetDialog.showError("Fill_Error", "Fill_Select_More_Than_One_Cell", this.getStaticResourceBundle());
			return;
		}

		MapleSpreadsheet ms = SpreadsheetCommand.getSelectedSpreadsheet();
		// A new dialog is built on every invocation, so the fields start empty and the radio
		// states reflect the commands' current enablement.
		new SpreadsheetFillDetailedDialog(this, ms).show();
	}
}
