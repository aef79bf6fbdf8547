/*
 * Lets the user edit the name, alignment, background color, evaluation type and two precisions of
 * the selected spreadsheet cells through a modal dialog. doCommand gathers the active document,
 * the selected spreadsheet and its view wrapper, and hands them to the nested dialog. The dialog's
 * constructor builds the layout in init, then fills the controls from the options of the active
 * cell through readSettings. OK and Apply both run applySettings, which validates the precisions,
 * writes one attribute set to every selected cell, re-evaluates when evaluation settings changed,
 * renames the sheet and records an undo step.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.format.ColorSelectButton;
import com.tallezo.worksheet.dialog.DialogColor;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.DialogProperty;
import com.tallezo.worksheet.dialog.DialogString;
import com.tallezo.worksheet.dialog.DialogUpdateHook;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheetCell;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetInput;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Provides a mechanism for altering the properties of one or more 
 * spreadsheet cells.
 */
public class SpreadsheetProperties extends SpreadsheetCommand {

	/**
	 * Create a SpreadsheetProperties command
	 */
	public SpreadsheetProperties() {
		super("Spreadsheet.Properties", null);
	}

	/**
	 * Get the name used for this command in an undo list.
	 */
	public String getActionName() {
		// The dialog also passes this label to SpreadsheetEditUpdate, so it names the undo entry
		// for each applied change.
		return "Spreadsheet Properties";
	}

	/* 
	 * This command does present a dialog box to the user.
	 */
	public boolean hasDialog() {
		return true;
	}
	

	/**
	 * The dialog is made modal in init, so show blocks until OK or Cancel hides it; Apply leaves
	 * it open and may add several undo entries in one session.
	 */
	public void doCommand(ActionEvent e) {
		WorksheetDocument doc = WorksheetDocument.getActiveDocument();

		// Get the selected spreadsheet
		MapleSpreadsheet ms = getSelectedSpreadsheet();

		// Get the view object so we can modify the name if necessary
		SpreadsheetView.WorksheetSpreadsheet wksp = getSelectedWksSpreadsheet();

		// Create and show the properties dialog	
		SpreadsheetPropertiesDialog dlg = new SpreadsheetPropertiesDialog(this, ms, wksp, doc);
		dlg.show();
	}

	/**
	 * Inner class for the Spreadsheet Properties dialog box
	 */
	public static class SpreadsheetPropertiesDialog
	extends WorksheetDialog 
	implements ActionListener, DialogUpdateHook {

		/**
		 * These index constants must match the order of the strings given to alignmentComboBox in
		 * init: Left, Center, Right.
		 */
		private static final int ALIGN_LEFT_INDEX = 0;
		private static final int ALIGN_CENTER_INDEX = 1;
		private static final int ALIGN_RIGHT_INDEX = 2;
		
		/**
		 * These must match the order Floating_point, Symbolic used for evalTypeComboBox in init.
		 */
		private static final int EVAL_FP_INDEX = 0;
		private static final int EVAL_SYMBOLIC_INDEX = 1;

		private JPanel topPanel;										// Top portion of dialog
		private DialogLabel nameLabel;
		private JTextField nameField;

		private JPanel cellFormatPanel;								// Panel for cell formatting fields
		private JLabel alignmentLabel;
		private JComboBox alignmentComboBox;
		private DialogLabel colorLabel;
		private ColorSelectButton colorButton;

		private JPanel evalPanel;										// Panel for editor evaluation fields
		private JComboBox evalTypeComboBox;
		private DialogLabel evalTypeLabel;
		private DialogLabel precCalcLabel;
		private DialogLabel precDecLabel;
		private JTextField precCalcField;
		private JTextField precDecField;

		private JPanel btmPanel;										// Bottom portion of dialog
		private DialogButton okButton;
		private DialogButton applyButton;
		private DialogButton cancelButton;

		private MapleSpreadsheet ms;
		private SpreadsheetView.WorksheetSpreadsheet wksp;
		/**
		 * Evaluation type last read from the cell or last applied; applySettings compares the
		 * chosen type against it to decide whether cells must be recomputed.
		 */
		private String evalType = null;
		/**
		 * Precisions last read or applied; a change against either one, while floating-point is
		 * chosen, triggers re-evaluation and a new render context.
		 */
		private int storedCalcPrecision = 0;
		private int storedDisplayPrecision = 0;

		private final SpreadsheetProperties properties;
		
		// Add the background dialog color property
		private DialogProperty background;
		private WorksheetDocument doc = null;

		/**
		 * properties is assigned first because init reads its resource bundle for the combo box
		 * labels, and init must run before readSettings, which writes into combo boxes and fields
		 * that init creates. Settings are read from the active cell only, even when several cells
		 * are selected.
		 */
		public SpreadsheetPropertiesDialog(SpreadsheetProperties properties, MapleSpreadsheet ms, SpreadsheetView.WorksheetSpreadsheet wksp, WorksheetDocument doc) {
			this.properties = properties;
			topPanel = new JPanel();
			nameLabel = new DialogLabel("Name");
			nameField = new JTextField(20);

			cellFormatPanel = new JPanel();
			alignmentLabel = new DialogLabel("Alignment");
			colorLabel = new DialogLabel("Color");
			evalPanel = new JPanel();
			evalTypeLabel = new DialogLabel("Type");
			precCalcLabel = new DialogLabel("During_Calculation");
			precDecLabel = new DialogLabel("Displayed_Decimals");

			okButton = new DialogButton(this, "OK");
			applyButton = new DialogButton(this, "Apply");
			cancelButton = new DialogButton(this, "Cancel");

			this.setTitle("Spreadsheet_Properties");
			this.doc = doc;
			this.ms = ms;
			this.wksp = wksp;
			init();

			okButton.addActionListener(this);
			applyButton.addActionListener(this);
			cancelButton.addActionListener(this);

			int activeRow = ms.getSelectedRow();
			int activeColumn = ms.getSelectedColumn();
			// readSettings parses both precision attributes with Integer.parseInt, so this set
			// must hold numeric strings for them or the constructor throws NumberFormatException.
			AttributeSet attribs = ms.getDefinedCellOptions(activeRow, activeColumn);		
			readSettings(ms.getSpreadsheetName(), attribs);
		}

		private void init() {
			// One GridBagConstraints is reused for every add, so each setting carries over to
			// later components; every placement resets gridx and gridy, and gridwidth and fill are
			// reset where an earlier value would otherwise leak. On non-Mac platforms insets are
			// never set and stay at zero.
			GridBagConstraints c = new GridBagConstraints();

			// Add background color property 
			this.background = new DialogProperty(this, new DialogString("FFFFFF"));
			this.colorButton = new ColorSelectButton(background, StringTools.mapString("Background", properties.getStaticResourceBundle()));

			// Cell format area
			cellFormatPanel.setBorder(createTitledBorder("Cell_Format"));
			cellFormatPanel.setLayout(new GridBagLayout());
			this.alignmentComboBox = 
				new JComboBox(new String[] {
						StringTools.mapString("Left", properties.getStaticResourceBundle()),
						StringTools.mapString("Center", properties.getStaticResourceBundle()),
						StringTools.mapString("Right", properties.getStaticResourceBundle())
				});

			c.gridx = 0;
			c.gridy = 0;
			c.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 8, 4);
			}
			cellFormatPanel.add(this.alignmentLabel, c);
			c.gridx = 1;
			c.gridy = 0;
			c.anchor = GridBagConstraints.WEST;
			cellFormatPanel.add(this.alignmentComboBox, c);
			c.gridx = 0;
			c.gridy = 1;
			c.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 0, 4);
			}
			cellFormatPanel.add(this.colorLabel, c);
			c.gridx = 1;
			c.gridy = 1;
			c.anchor = GridBagConstraints.WEST;
			cellFormatPanel.add(this.colorButton, c);

			// Editor options area
			evalPanel.setLayout(new GridBagLayout());
			evalPanel.setBorder(createTitledBorder("Evaluation"));
			this.evalTypeComboBox = new JComboBox(new String[] {
					StringTools.mapString("Floating_point", properties.getStaticResourceBundle()),
					StringTools.mapString("Symbolic", properties.getStaticResourceBundle())
			});
			// Mac gets wider precision fields, six columns instead of four.
			if (RuntimePlatform.isMac()) {
				precCalcField = new JTextField(6);
				precDecField = new JTextField(6);
			} else {
				precCalcField = new JTextField(4);
				precDecField = new JTextField(4);
			}
			
			// The type label and combo box share a nested panel so that row can span both columns
			// of evalPanel with gridwidth 2 without lining up with the precision rows below.
			JPanel temp = new JPanel();
			temp.setLayout(new GridBagLayout());
			c.gridx = 0;
			c.gridy = 0;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,0,4);
			}
			temp.add(this.evalTypeLabel, c);
			c.gridx = 1;
			temp.add(this.evalTypeComboBox, c);

			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 2;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,8,0);
			}
			evalPanel.add(temp, c);
			c.gridx = 0;
			c.gridy = 1;
			// gridwidth goes back to 1 so the label and field of each precision row take one
			// column each.
			c.gridwidth = 1;
			c.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,8,4);
			}
			evalPanel.add(precCalcLabel, c);
			c.gridx = 1;
			c.anchor = GridBagConstraints.WEST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,8,0);
			}
			evalPanel.add(precCalcField, c);
			c.gridx = 0;
			c.gridy = 2;
			c.anchor = GridBagConstraints.EAST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,8,4);
			}
			evalPanel.add(precDecLabel, c);
			c.gridx = 1;
			c.anchor = GridBagConstraints.WEST;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0,0,8,0);
			}
			evalPanel.add(precDecField, c);

			// Top area
			topPanel.setLayout(new GridBagLayout());
			c.gridx = 0;
			c.gridy = 0;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 4, 4);
			}
			topPanel.add(this.nameLabel, c);
			c.gridx = 1;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 4, 0);
			}
			topPanel.add(this.nameField, c);


			// Bottom area
			Component[] buttons = null;
			// The same three buttons are placed with OK last on Mac and first elsewhere;
			// actionPerformed identifies them by reference, so their order does not affect
			// handling.
			if (RuntimePlatform.isMac()) {
				buttons = new Component[] {applyButton, cancelButton, okButton};
			} else {
				buttons = new Component[] {okButton, applyButton, cancelButton};
			}
			this.btmPanel = new DialogGroupPanel(null, buttons, true);

			if (RuntimePlatform.isMac()) {
				getRootPane().setBorder(createMacDialogBorder());
			}
			
			// Add everything to the dialog
			getContentPane().setLayout(new GridBagLayout());
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 2;
			c.fill = GridBagConstraints.BOTH;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 10, 0);
			}
			c.anchor = GridBagConstraints.EAST;
			getContentPane().add(this.topPanel, c);
			c.gridx = 0;
			c.gridy = 1;
			getContentPane().add(this.cellFormatPanel, c);
			c.gridx = 0;
			c.gridy = 2;
			getContentPane().add(this.evalPanel, c);
			c.gridx = 0;
			c.gridy = 3;
			if (RuntimePlatform.isMac()) {
				c.insets = new Insets(0, 0, 0, 0);
			}
			c.fill = GridBagConstraints.NONE;
			getContentPane().add(this.btmPanel, c);

			// Common dialog behaviour
			this.pack();
			// pack runs before setResizable(false), fixing the dialog at its computed preferred
			// size, and the default button lets Enter trigger OK.
			this.getRootPane().setDefaultButton(okButton);
			this.setResizable(false);
			this.setModal(true);
		}

		/**
		 * Returns the location of the String resource file for the dialog.
		 * 
		 */
		public String getResourcePath() {
			return "com.tallezo.worksheet.command.spreadsheet.resources.Spreadsheet";

		}

		/**
		 * Alignment values other than left or center, such as justified, fall through to the Right
		 * entry.
		 */
		protected void readSettings(String name, AttributeSet attribs) {
			this.nameField.setText(name);

			int align = StyleConstants.getAlignment(attribs);
			if (align == StyleConstants.ALIGN_LEFT) {
				this.alignmentComboBox.setSelectedIndex(ALIGN_LEFT_INDEX);
			} else if (align == StyleConstants.ALIGN_CENTER) {
				this.alignmentComboBox.setSelectedIndex(ALIGN_CENTER_INDEX);
			} else {
				this.alignmentComboBox.setSelectedIndex(ALIGN_RIGHT_INDEX);
			}
			
			// The background is read here but pushed to colorButton only at the end, after the
			// precision and type controls are filled.
			Color c = StyleConstants.getBackground(attribs);
			
			String dsp = (String) attribs.getAttribute("display-precision");
			String cal = (String) attribs.getAttribute("calculation-precision");
			this.precDecField.setText(dsp);
			// Parsing the field text back stores the baseline that applySettings compares new
			// precisions against.
			this.storedDisplayPrecision = Integer.parseInt(this.precDecField.getText());
			this.precCalcField.setText(cal);
			this.storedCalcPrecision = Integer.parseInt(this.precCalcField.getText());

			// Read "evaluation-type"
            Object val = attribs.getAttribute("evaluation-type");
            evalType = (String) val;
            
            // Any stored type other than "symbolic" selects the floating-point entry.
            if (evalType.equals("symbolic")) {
            	this.evalTypeComboBox.setSelectedIndex(EVAL_SYMBOLIC_INDEX);
            }
            else {
            	this.evalTypeComboBox.setSelectedIndex(EVAL_FP_INDEX);
            }
            
			colorButton.setValue(DialogColor.toString(c));
		}


		/**
		 * Both fields are parsed before any check, so each bad field reports its own error. A
		 * field that fails to parse leaves its value at 0, which then passes the negative check,
		 * so "abc" gives one message and "-1" gives one from the range check. Nothing is written
		 * unless both are non-negative integers, and the result tells the caller whether to close.
		 */
		protected boolean applySettings() throws NumberFormatException {
			SimpleAttributeSet attribs = new SimpleAttributeSet();
			int displayPrec = 0;
			int calculationPrec = 0;

			// Recalculate the evaluation-type & precisions as needed
			boolean success = true;

			try {
				displayPrec = Integer.parseInt(this.precDecField.getText());
			} catch (NumberFormatException nfe) {
				success = false;
				showError("Spreadsheet_Properties", "SP_Display_Integer", properties.getStaticResourceBundle());
			}


			try {
				calculationPrec = Integer.parseInt(this.precCalcField.getText());
			} catch (NumberFormatException nfe) {
				success = false;
				showError("Spreadsheet_Properties", "SP_Calculation_Integer", properties.getStaticResourceBundle());
			}
			
			if (displayPrec < 0) {
				success = false;
				showError("Spreadsheet_Properties", "SP_Display_Integer", properties.getStaticResourceBundle());
			}

			if (calculationPrec < 0) {
				success = false;
				showError("Spreadsheet_Properties", "SP_Calculation_Integer", properties.getStaticResourceBundle());
			}

			if (success) {
				// The field text is stored as typed, not the parsed int, matching the String cast
				// readSettings applies when reading it back.
				attribs.addAttribute("display-precision", this.precDecField.getText());
				attribs.addAttribute("calculation-precision", this.precCalcField.getText());

				String newEvalType = null;

				switch (this.evalTypeComboBox.getSelectedIndex()) {
				case EVAL_FP_INDEX:
					newEvalType = "floating-point";
					break;

				case EVAL_SYMBOLIC_INDEX:
					newEvalType = "symbolic";
					break;
				}

				// Set the new setting for the evaluation type
				attribs.addAttribute("evaluation-type", newEvalType);

				// Example: the cell was read as symbolic and the user picks floating point; the
				// types differ, so evalType becomes "floating-point" and recompute is set.
				boolean recompute = false;
				if (!this.evalType.equals(newEvalType)) {
					// Set the option in the spreadsheet and recompute cells if necessary

					this.evalType = newEvalType;
					recompute = true;
				}
				
				// Example: stored calculation 10 and display 5, floating point kept, user enters
				// 10 and 4. The display precision differs, so recompute is set, the active cell
				// alone gets a render context for 4 decimals, and the stored values become 10 and
				// 4, so a second Apply with the same input does not recompute again.
				if ((newEvalType == "floating-point") && 
						(calculationPrec != this.storedCalcPrecision || displayPrec != this.storedDisplayPrecision)) {		
					recompute = true;

					int row = ms.getSelectedRow();
					int col = ms.getSelectedColumn();
					// getCellAt can return null for a position without a cell, hence the guard.
					MapleSpreadsheetCell cell = ms.getCellAt(row, col);
					if (cell != null) {
						cell.createNewRenderContext(displayPrec);
					}

					this.storedCalcPrecision = calculationPrec;
					this.storedDisplayPrecision = displayPrec;
				}


				// Now, set the alignment
				switch (this.alignmentComboBox.getSelectedIndex()) {
				case ALIGN_LEFT_INDEX:
					StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_LEFT);
					break;

				case ALIGN_CENTER_INDEX:
					StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_CENTER);
					break;

				case ALIGN_RIGHT_INDEX:
					StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_RIGHT);
					break;
				}


				// Store the background color
				Color backColor = DialogColor.createColor(colorButton.getValue());
				StyleConstants.setBackground(attribs, backColor);
				
				
				// Create undo state as to current state before altering any of the
				// spreadsheet properties.
				SpreadsheetMemento before = ms.getMementoForSelection();
				// The before memento is taken after the attribute set is built but before any cell
				// changes; the old name serves both the rename comparison and the undo record.
				String spreadsheetName = ms.getSpreadsheetName();
				
				
				// Step through each selected cell in the spreadsheet
				int[] rows = ms.getSelectedRows();
				// Options go to every pair in the cross product of selected rows and columns; only
				// positions holding an input are marked stale, so empty cells are left out of
				// evaluation.
				int[] col = ms.getSelectedColumns();
				for (int i = 0; i < rows.length; i++) {
					for (int j = 0; j < col.length; j++) {
						ms.setCellOptions(rows[i], col[j], attribs);
						
						if (recompute) {
							SpreadsheetInput input = ms.getInputAt(rows[i], col[j]);
							if (input != null) {
								ms.setStale(rows[i], col[j], true);
							}
						}
					}
				}
				
				
				// If the user changed the precision or the evaluator, then re-evaluate the 
				// spreadsheet so any changes will be shown immediately.
				if (recompute) {
					// Evaluation runs once, after every selected cell has been marked stale, so a
					// single pass covers the whole selection.
					ms.evaluateSelection();
				}
								
				// Rename the spreadsheet if the user entered a different name.
				if (this.nameField.getText() != null) {
					// The name is trimmed before comparison, so adding only surrounding spaces is
					// not a change. A false result from changeName reports an existing name but
					// leaves the rest of the applied changes in place.
					String name = this.nameField.getText().trim();
					// Only rename if the name changed
					if(!name.equals(spreadsheetName)){
						if(!wksp.changeName(name)){
							showError("Spreadsheet_Exists", "Choose_Different_Name", properties.getStaticResourceBundle());
						}
					}
				}

				// Create undo state as to current state after altering any of the
				// spreadsheet properties.
				SpreadsheetMemento after = ms.getMementoForSelection();
				
				// Create undo / redo state for the document.
				doc.editUpdate(new SpreadsheetEditUpdate(0, properties.getActionName(),
						ms,
						wksp,
			            spreadsheetName,
			            this.nameField.getText(),
						before,
						after));
				
				// Tell the system that there is a change in the spreadsheet name and refresh
				wksp.invalidate();
				// Before this point the undo entry records the sheet, view, old and entered names
				// and both mementos; the view is then revalidated and repainted so a new name and
				// formatting show at once.
				wksp.validate();
				wksp.repaint();
			}

			return success;
		}


		public void setValue(String val) {
			colorButton.getValue();
		}

		public String getValue() {
			return null;
		}
		
		/**
		 * OK hides the dialog only when applySettings succeeds, keeping it open for correction;
		 * Apply commits without closing; Cancel hides it without undoing earlier Applies.
		 */
		public void actionPerformed(ActionEvent ae) {			
			try {
				if (ae.getSource() == okButton) {
					// If we are able to apply the settings, close the dialog.
					if (this.applySettings()) {
						this.setVisible(false);	
					}
				} else if (ae.getSource() == applyButton) {
					this.applySettings();
				} else if (ae.getSource() == cancelButton) {
					this.setVisible(false);	
				}
			} catch (NumberFormatException e) {
				showError("Number_Format_Error", "Precisions_Must_Be_Integers", properties.getStaticResourceBundle());
                e.printStackTrace();
			}
		}
	}
}
