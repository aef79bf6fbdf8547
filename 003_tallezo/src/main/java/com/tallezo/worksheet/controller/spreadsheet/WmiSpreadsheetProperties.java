/*
 * Opens a modal properties dialog for the active spreadsheet and writes its edits back to the
 * model. The dialog reads the sheet settings under a read lock. It fills its controls from the
 * format of the first selected cell, or from the sheet settings when there is no such cell, and
 * lays them out. On OK, applyChanges checks the two digit fields and renames the sheet if the new
 * name is unused. It then rewrites the format of every selected cell inside one write-locked undo
 * step, re-evaluating the cells whose evaluation settings changed. Cancel hides the dialog and
 * leaves the model untouched.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.DialogColorButton;
import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.connection.SpreadsheetEvaluator;
import com.tallezo.worksheet.connection.SpreadsheetEvaluatorException;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.model.WorksheetFormat;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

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

public class WmiSpreadsheetProperties extends WmiSpreadsheetCommand
{

    /**
     * Constructs the command.
     * 
     */
    public WmiSpreadsheetProperties()
    {
        super("Spreadsheet.Properties");
    }


    /**
     * Does nothing when no spreadsheet is active; isEnabled2 uses the same test to decide whether
     * the command is enabled.
     */
    public void execute(ActionEvent e)
    {
        WmiSpreadsheetComponent ga = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (ga != null) {
            // A new dialog is built on each call, so its controls start from the model's current
            // state.
            WmiSpreadsheetProperties.PropertiesDialog dailog = new WmiSpreadsheetProperties.PropertiesDialog(ga);
            dailog.show();
        }
    }


    public boolean isEnabled2(WmiView view)
    {
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }

    /**
     * Inner, non-static class, so applyChanges can reach the outer command's getResource for the
     * undo caption; the dialog also listens to its own two buttons.
     */
    public class PropertiesDialog extends BaseDialog implements ActionListener
    {

        /**
         * The panels and controls below are created in initializeControls; they stay null until
         * the constructor calls it.
         */
        private JPanel formatPanel = null;

        private JPanel namePanel = null;

        private MnemonicLabel nameLabel = null;

        private JTextField nameField = null;

        private JLabel alignmentLabel = null;

        private JComboBox alignmentCombo = null;

        private MnemonicLabel colorLabel = null;

        private DialogColorButton colorButton = null;

        /**
         * This panel is replaced in initializeControls before it is used.
         */
        private JPanel evaluationPanel = new JPanel();

        private MnemonicLabel typeLabel = null;

        private JComboBox calculationCombo;

        private MnemonicLabel duringCalculationLabel = null;

        private MnemonicLabel decimalsLabel = null;

        /**
         * Despite its name, holds the display precision; it sits beside the Displayed_Decimals
         * label and feeds setDisplayPrecision.
         */
        private JTextField calculationDigitsField;

        /**
         * Despite its name, holds the calculation precision; it sits beside the During_Calculation
         * label and feeds setCalculationPrecision.
         */
        private JTextField displayDigitsField;

        private JPanel buttonPanel;

        /**
         * Created in initializeControls; actionPerformed tells the two buttons apart by comparing
         * the event source with them by identity.
         */
        private MnemonicButton okButton6 = null;

        private MnemonicButton cancelButton6 = null;

        /**
         * Its selection and model are read at construction and again in applyChanges.
         */
        private WmiSpreadsheetComponent component;

        private int gridWidth = 0;

        private int gridHeight = 0;


        /**
         * Creates a new modal <code>PropertiesDialog</code>.
         * 
         */
        public PropertiesDialog(WmiSpreadsheetComponent sheet)
        {
            super();
            this.setTitle("Spreadsheet_Properties");
            this.component = sheet;

            sheet.getSelectedRow();
            sheet.getSelectedColumn();

            SpreadsheetSettings settings = null;
            // The read lock is held only while the sheet attributes are fetched, and finally
            // releases it even when the read fails.
            ModelNode node = sheet.getSpreadsheetView().getModel();
            try {
                ModelLock.acquireRead(node, true);
                settings = (SpreadsheetSettings) node.getAttributes();
            } catch (NoReadAccessException nra) {
                ExceptionDialog.report(nra);
            } finally {
                ModelLock.releaseRead(node);
            }
            // Controls must exist before layout and before listeners are attached, because
            // okButton6 and cancelButton6 are null until initializeControls returns.
            this.initializeControls(settings);
            this.layoutDialog();

            this.okButton6.addActionListener(this);
            this.cancelButton6.addActionListener(this);
        }


        protected void addComponents()
        {
            // One constraints object serves every add. Values that are not reset carry over to
            // later components: the WEST anchor set for the color button still applies to the type
            // label and its combo.
            GridBagConstraints gbc = new GridBagConstraints();

            // Format panel: alignment on row 0 and color on row 1, with labels right-aligned in
            // column 0 and controls left-aligned in column 1.
            this.formatPanel.setBorder(this.createTitledBorder("Cell_Format"));
            this.formatPanel.setLayout(new GridBagLayout());
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets = new Insets(0, 0, 8, 4);
            this.formatPanel.add(this.alignmentLabel, gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            this.formatPanel.add(this.alignmentCombo, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets = new Insets(0, 0, 8, 4);
            this.formatPanel.add(this.colorLabel, gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.WEST;
            this.formatPanel.add(this.colorButton, gbc);

            this.evaluationPanel.setLayout(new GridBagLayout());
            this.evaluationPanel.setBorder(this.createTitledBorder("Evaluation"));
            // The type label and calculation combo share a nested panel, so the pair can span both
            // columns of the evaluation panel.
            JPanel typePanel = new JPanel();
            typePanel.setLayout(new GridBagLayout());
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets = new Insets(0, 0, 0, 4);
            typePanel.add(this.typeLabel, gbc);

            gbc.gridx = 1;
            typePanel.add(this.calculationCombo, gbc);

            gbc.gridx = 0;
            gbc.gridy = 0;
            // gridwidth 2 lets typePanel span both columns; it is reset to 1 below, so each digit
            // row uses one column per cell.
            gbc.gridwidth = 2;
            gbc.insets = new Insets(0, 0, 8, 0);
            this.evaluationPanel.add(typePanel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets = new Insets(0, 0, 8, 4);
            // The During_Calculation label sits beside displayDigitsField, which holds the
            // calculation precision.
            this.evaluationPanel.add(this.duringCalculationLabel, gbc);

            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 0, 8, 0);
            this.evaluationPanel.add(this.displayDigitsField, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets = new Insets(0, 0, 8, 4);
            // The Displayed_Decimals label sits beside calculationDigitsField, which holds the
            // display precision.
            this.evaluationPanel.add(this.decimalsLabel, gbc);

            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 0, 8, 0);
            this.evaluationPanel.add(this.calculationDigitsField, gbc);

            // The name row inherits gridwidth 1 and the WEST anchor from the digit rows above.
            this.namePanel.setLayout(new GridBagLayout());
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets = new Insets(0, 0, 4, 4);
            this.namePanel.add(this.nameLabel, gbc);

            gbc.gridx = 1;
            gbc.insets = new Insets(0, 0, 4, 0);
            this.namePanel.add(this.nameField, gbc);

            Component[] buttons = null;
            // On Mac, Cancel comes before OK; other platforms put OK first.
            if (RuntimePlatform.isMac()) {
                buttons = new Component[] {this.cancelButton6, this.okButton6};
            } else {
                buttons = new Component[] {this.okButton6, this.cancelButton6};
            }


            this.buttonPanel = new ComponentGroupPanel(buttons, true);

            this.getRootPane().setBorder(MapleDialog.createDialogBorder(this.getRootPane().getBackground()));
            this.getContentPane().setLayout(new GridBagLayout());
            // The content pane stacks name, format, evaluation and buttons in rows 0 to 3, each
            // spanning two columns. Every row fills both ways except the button row, which keeps
            // its own size.
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 2;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(0, 0, 10, 0);
            gbc.anchor = GridBagConstraints.EAST;
            this.getContentPane().add(this.namePanel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            this.getContentPane().add(this.formatPanel, gbc);

            gbc.gridy = 2;
            this.getContentPane().add(this.evaluationPanel, gbc);

            gbc.gridy = 3;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            this.getContentPane().add(this.buttonPanel, gbc);

            // Packing sizes the dialog to its content before resizing is turned off; making OK the
            // default button lets Enter trigger it.
            this.pack();
            this.getRootPane().setDefaultButton(this.okButton6);
            this.setResizable(false);
            this.setModal(true);
        }


        /**
         * Initialize the controls for the dialog
         * 
         * @param sheetSettings
         */
        private void initializeControls(SpreadsheetSettings sheetSettings)
        {
            // create controls
            this.namePanel = new JPanel();
            this.nameLabel = this.createLabel("Name_Label");
            this.nameField = new JTextField(20);
            this.nameField.setText(sheetSettings.getName());

            // Determine the top left cell
            int[] rows = this.component.getSelectedRows();
            int[] columns = this.component.getSelectedColumns();
            WorksheetFormat settings = null;
            // When either the selected rows or the selected columns are empty, no cell is read and
            // the sheet settings are used.
            if (rows.length > 0 && columns.length > 0) {
                SpreadsheetModel theNode = (SpreadsheetModel) (this.component.getSpreadsheetView().getModel());
                try {
                    // Locks the spreadsheet model itself here, whereas applyChanges write-locks
                    // the document that owns it.
                    ModelLock.acquireRead(theNode, true);
                    // Only the first selected row and column are read, so a multi-cell selection
                    // shows that one cell's format; a missing cell leaves settings null.
                    SpreadsheetCell cell = theNode.getCell(rows[0], columns[0]);
                    if (cell != null) {
                        settings = (WorksheetFormat) cell.getAttributes();
                    }
                } catch (NoReadAccessException nra) {
                    ExceptionDialog.report(nra);
                } finally {
                    ModelLock.releaseRead(theNode);
                }
            }

            if (settings == null) {
                // The sheet settings act as the default format whenever no cell format was found.
                settings = sheetSettings;
            }

            this.formatPanel = new JPanel();
            this.alignmentLabel = this.createLabel("Alignment_Label");
            this.colorLabel = this.createLabel("Color_Label");
            this.colorButton = this.createColorButton("Background_Label");

            this.evaluationPanel = new JPanel();
            this.typeLabel = this.createLabel("Type_Label");
            this.duringCalculationLabel = this.createLabel("During_Calculation");
            this.decimalsLabel = this.createLabel("Displayed_Decimals");

            // Item order must match the model's alignment and evaluation-type values, because
            // selected indices are read from the model and written back to it directly.
            this.alignmentCombo = this.createComboBox(new String[] {"Center", "Left", "Right"});
            this.calculationCombo = this.createComboBox(new String[] {"Symbolic", "Floating_point"});

            
            int width, height;
            // Text fields get 6 columns on Mac and 4 elsewhere.
            if (RuntimePlatform.isMac()) {
                width = 6;
                height = 6;
            } else {
                width = 4;
                height = 4;
            }
            
            this.displayDigitsField = new JTextField(width);
            this.calculationDigitsField = new JTextField(height);
            
            int calcDigits = settings.getCalculationPrecision();
            int displayDigits = settings.getDisplayPrecision();

            // The calculation precision goes into displayDigitsField and the display precision
            // into calculationDigitsField, matching the labels beside them and the reads in
            // applyChanges.
            this.displayDigitsField.setText(Integer.toString(calcDigits));
            this.calculationDigitsField.setText(Integer.toString(displayDigits));

            this.alignmentCombo.setSelectedIndex(settings.getAlignment());
            this.calculationCombo.setSelectedIndex(settings.getEvaluationType());
            // Color(int) reads the stored value as RGB with full opacity.
            this.colorButton.setColor(new Color(settings.getBackground()));
            this.okButton6 = this.createOKButton();
            this.cancelButton6 = this.createCancelButton();
        }


        public String getResourcePath()
        {
            // The same resource bundle the import file chooser uses.
            return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        }


        /**
         * Validates the entered digit counts and applies the new name and
         * cell format to the selected cells. Returns false if an entered
         * value is rejected.
         */
        @SuppressWarnings("deprecation")
        protected boolean applyChanges()
        {
            // Once this is false, later checks and all model changes are skipped, and
            // actionPerformed keeps the dialog open.
            boolean continueApply = true;

            int display = 0;
            int calculation = 0;
            try {
                // Text that does not parse, such as "12a" or an empty field, becomes -1 and is
                // rejected below along with negative numbers; 0 is accepted.
                calculation = Integer.parseInt(this.calculationDigitsField.getText());
            } catch (NumberFormatException ex) {
                calculation = -1;
            }

            try {
                display = Integer.parseInt(this.displayDigitsField.getText());
            } catch (NumberFormatException ex) {
                display = -1;
            }

            // Only the first bad field is reported, since the second check runs only if this one
            // passed. calculation here is the display precision, hence the SP_Display_Integer
            // message.
            if (calculation < 0) {
                continueApply = false;
                // complain to the user
                MessageDialog messageDialog = new MessageDialog(null);
                messageDialog.setMessageType(64);
                messageDialog.setTitle(this.mapResourceKey("Spreadsheet_Properties_Error"));
                messageDialog.setMessageKey(this.mapResourceKey("SP_Display_Integer"));
                messageDialog.showAndGetResult();
            }
            if (continueApply && display < 0) {
                continueApply = false;
                // complain to the user
                MessageDialog messageDialog = new MessageDialog(null);
                messageDialog.setMessageType(64);
                messageDialog.setTitle(this.mapResourceKey("Spreadsheet_Properties_Error"));
                messageDialog.setMessageKey(this.mapResourceKey("SP_Calculation_Integer"));
                messageDialog.showAndGetResult();
            }

            if (continueApply) {
                // The undo caption comes from the outer command's resources.
                String caption = WmiSpreadsheetProperties.this.getResource(5);

                // Collect the new settings that are common to all cells
                int evaluationType = this.calculationCombo.getSelectedIndex();
                int alignment = this.alignmentCombo.getSelectedIndex();
                Color background = this.colorButton.getColor();
                // An unset color falls back to white.
                int colorAsInteger = background != null ? background.getRGB() : Color.WHITE.getRGB();
                SpreadsheetModel theNode = (SpreadsheetModel) (this.component.getSpreadsheetView().getModel());
                // The write lock and the undo step apply to the owning document, not to the
                // spreadsheet model.
                DocumentModel node = theNode.getOwner();
                // /////////////////////// Exclusive Write Block Here
                // /////////////////////////
                try {
                    ModelLock.acquireWrite(node, true);
                    // Everything up to endUndo forms one undo step named by caption.
                    node.beginUndo(caption);

                    //
                    // Rename the spreadsheetmodel here
                    //
                    if (this.nameField.getText() != null) {
                        boolean changeName = false;
                        // Surrounding spaces are dropped before comparing, so " Sheet1 " counts as
                        // unchanged for a sheet named Sheet1.
                        String sheetName = this.nameField.getText().trim();
                        SpreadsheetSettings settings = (SpreadsheetSettings) theNode.getAttributes();
                        if (!sheetName.equals(settings.getName())) {
                            changeName = true;
                            // A name already used in the document is refused with a message. The
                            // format changes below still apply and the method still returns true,
                            // so the dialog closes anyway.
                            if (SpreadsheetCommandDispatcher.containsName(sheetName,
                                    SpreadsheetCommandDispatcher.collectNames(node))) {
                                changeName = false;

                                // Report
                                MessageDialog messageDialog = new MessageDialog(null);
                                messageDialog.setMessageType(64);
                                messageDialog.setTitle(this.mapResourceKey("Spreadsheet_Exists"));
                                messageDialog.setMessageKey(this.mapResourceKey("Choose_Different_Name"));
                                messageDialog.showAndGetResult();
                            }
                        }

                        if (changeName) {
                            // The new name is set on the object from getAttributesCopy, which is
                            // then passed to addElement, rather than by editing what getAttributes
                            // returned.
                            settings = (SpreadsheetSettings) theNode.getAttributesCopy();
                            settings.setName(sheetName);
                            theNode.addElement(settings);
                        }
                    }

                    //
                    // Now change the format
                    //
                    SpreadsheetEvaluator evaluator = this.component.getEvaluator();
                    // prepare runs before any cell is marked and evaluate runs after the loop, so
                    // all changed cells are evaluated in one pass.
                    evaluator.prepare(null);
                    int[] rows = this.component.getSelectedRows();
                    int[] columns = this.component.getSelectedColumns();
                    // Every pairing of a selected row with a selected column is updated: rows
                    // {1,2} and columns {0,3,4} rewrite six cells.
                    for (int rowCounter = 0; rowCounter < rows.length; rowCounter++) {
                        for (int columnCounter = 0; columnCounter < columns.length; columnCounter++) {
                            SpreadsheetCell cell = theNode.getCell(rows[rowCounter], columns[columnCounter]);
                            boolean isNew = false;
                            boolean changeEval = false;
                            // Cells missing from the model are created, so formatting also reaches
                            // empty positions. Each new cell gets its row and column and is added
                            // only after its attributes are filled.
                            if (cell == null) {
                                // In this case the cell does not exist yet.
                                // Create a new one and set its
                                // row and column
                                cell = new SpreadsheetCell(node);
                                isNew = true;
                            }
                            if (cell != null) {
                                SpreadsheetCell2 cellmodel = (SpreadsheetCell2) cell.getAttributesCopy();
                                if (isNew) {
                                    cellmodel.setRow(rows[rowCounter]);
                                    cellmodel.setColumn(columns[columnCounter]);
                                }
                                // Only evaluation type and the two precisions trigger
                                // re-evaluation; alignment and background never do. Calculation
                                // precision is compared with display because display came from the
                                // field that carries the calculation precision.
                                if (cellmodel.getEvaluationType() != evaluationType
                                        || cellmodel.getCalculationPrecision() != display
                                        || cellmodel.getDisplayPrecision() != calculation)
                                    changeEval = true;

                                // This crossed assignment mirrors initializeControls, keeping each
                                // precision tied to the field that showed it.
                                cellmodel.setCalculationPrecision(display);
                                cellmodel.setDisplayPrecision(calculation);
                                cellmodel.setBackground(colorAsInteger);
                                cellmodel.setEvaluationType(evaluationType);
                                cellmodel.setAlignment(alignment);

                                // Cells whose evaluation settings changed are marked stale here
                                // and queued for evaluation below; format-only changes are
                                // neither.
                                if (changeEval)
                                    cellmodel.setStale(true);
                                // The edited attributes are copied back into the cell before a new
                                // cell joins the model.
                                cell.copyFrom(cellmodel);
                                if (isNew) // add this new element to the
                                    // current spreadsheet model
                                    theNode.addCell(cell);
                            }
                            if (changeEval) {
                                evaluator.markForEvaluation(rows[rowCounter], columns[columnCounter]);
                            }
                        }
                    }
                    // Runs once for all marked cells, before applyEdit commits the edit.
                    evaluator.evaluate();

                    // At this point, the data is all set.
                    node.applyEdit("Spreadsheet Properties");
                } catch (NoReadAccessException nra) {
                    ExceptionDialog.report(nra);
                } catch (NoWriteAccessException nwa) {
                    ExceptionDialog.report(nwa);
                } catch (NoUpdateAccessException nua) {
                    ExceptionDialog.report(nua);
                } catch (SpreadsheetEvaluatorException cex) {
                    ExceptionDialog.report(cex);
                } finally {
                    // The undo step is closed before the write lock is released, both on success
                    // and after any reported exception.
                    node.endUndo();
                    ModelLock.releaseWrite(node);
                }
                // ///////////////////// Exclusive Write Block Ends Here
                // /////////////////////////
            }
            // True means the digit fields were valid, not that every change succeeded; reported
            // exceptions and a refused name still return true.
            return continueApply;
        }


        public void actionPerformed(ActionEvent e)
        {
            // OK hides the dialog only when applyChanges returns true; Cancel hides it without
            // applying anything.
            if (e.getSource() == this.okButton6) {
                if (this.applyChanges()) {
                    this.setVisible(false);
                }
            } else if (e.getSource() == this.cancelButton6) {
                this.setVisible(false);
            }
        }
    }
}
