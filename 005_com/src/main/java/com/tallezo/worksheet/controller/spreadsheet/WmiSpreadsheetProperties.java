/*
 * Supplies the spreadsheet Properties command and the modal dialog it opens. The command acts only
 * while an active spreadsheet component exists: doCommand builds a SpreadsheetPropertiesDialog for
 * that component and shows it. The dialog constructor reads the spreadsheet attributes under a
 * read lock and seeds its fields from the first selected cell, or from the spreadsheet when there
 * is no such cell. It then lays out the panels. Pressing OK runs applySettings, which checks both
 * precision fields. It then renames the spreadsheet and writes the same format and evaluation
 * values into every selected cell, all within one write lock and one undoable edit.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiAbstractSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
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

/**
 * Presents the user with the Spreadsheet Properties dialog.
 * 
 */
public class WmiSpreadsheetProperties extends WmiSpreadsheetCommand
{
    private static final long serialVersionUID = 0L;


    public WmiSpreadsheetProperties()
    {
        super("Spreadsheet.Properties");
    }

    
    public void doCommand(ActionEvent e)
    {
        // The dialog is bound to whichever spreadsheet is active when the command runs; when none
        // is active the command does nothing.
        WmiSpreadsheetComponent spreadsheetComp = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheetComp != null) {
            SpreadsheetPropertiesDialog dialog = new SpreadsheetPropertiesDialog(spreadsheetComp);
            dialog.show();
        }
    }


    /**
     * Returns true exactly when an active spreadsheet exists; the view argument is never
     * consulted.
     */
    public boolean isEnabled(WmiView v)
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component != null) {
            return true;
        }
        return false;
    }

    
    /**
     * Dialog for editing the spreadsheet name, the cell alignment and background, and the
     * evaluation type and precisions. It stays bound to the one component passed to its
     * constructor, and it writes to the model only when OK is pressed and the entered values pass
     * validation.
     */
    public class SpreadsheetPropertiesDialog extends WmiWorksheetDialog implements ActionListener
    {
        private static final long serialVersionUID = 0L;

        private JPanel topPanel = null;
        private WmiDialogLabel nameLabel = null;
        private JTextField nameField = null;

        private JPanel cellFormatPanel = null;

        private JLabel alignmentLabel = null;
        private JComboBox alignmentComboBox = null;
        private WmiDialogLabel colorLabel = null;
        private WmiDialogColorSelectButton colorButton = null;

        /**
         * This first panel is replaced by a new one in initializeComponents before layout, so only
         * the later instance is placed in the dialog.
         */
        private JPanel evalPanel = new JPanel();
        private JComboBox evalTypeComboBox;
        private WmiDialogLabel evalTypeLabel = null;
        private WmiDialogLabel precCalcLabel = null;
        private WmiDialogLabel precDecLabel = null;
        private JTextField precCalcField;
        private JTextField precDecField;

        private JPanel btmPanel;
        private WmiDialogButton okButton = null;
        private WmiDialogButton cancelButton = null;

        private static final int ALIGN_LEFT_INDEX = 0;
        private static final int ALIGN_CENTER_INDEX = 1;
        private static final int ALIGN_RIGHT_INDEX = 2;

        private static final int EVAL_FP_INDEX = 0;
        private static final int EVAL_SYMBOLIC_INDEX = 1;

        // The component that instantiated this dialog
        private WmiSpreadsheetComponent component;


        /**
         * Reads the spreadsheet-level attributes under a read lock; the finally block releases the
         * lock even when the read fails. The fields are created before layoutDialog runs, and the
         * listeners are attached last because the buttons only exist after initializeComponents.
         */
        public SpreadsheetPropertiesDialog(WmiSpreadsheetComponent component)
        {
            setTitle("Spreadsheet_Properties");
            this.component = component;

            WmiSpreadsheetAttributeSet attribs = null;
            WmiModel model = component.getSpreadsheetView().getModel();
            try {
                WmiModelLock.readLock(model, true);
                attribs = (WmiSpreadsheetAttributeSet) model.getAttributesForRead();
            }
            catch(WmiNoReadAccessException e) {
                // A read failure is only logged; construction then goes on with whatever attribs
                // holds.
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(model);
            }

            initializeComponents(attribs);
            layoutDialog();

            okButton.addActionListener(this);
            cancelButton.addActionListener(this);
        }


        /**
         * Places the components that initializeComponents created, so that method must have run
         * first. One GridBagConstraints object is reused for every placement, so each step carries
         * over any field it does not reset. For example, gridwidth goes back to 1 after the
         * selection panel spans two columns, and fill and insets are reset before the button row.
         */
        protected void addComponents()
        {
            GridBagConstraints c = new GridBagConstraints();

            // Arrange the Cell Format panel.
            cellFormatPanel.setBorder(createTitledBorder("Cell_Format"));
            cellFormatPanel.setLayout(new GridBagLayout());

            c.gridx = 0;
            c.gridy = 0;
            c.anchor = GridBagConstraints.EAST;
            c.insets = new Insets(0, 0, 8, 4);
            cellFormatPanel.add(alignmentLabel, c);

            c.gridx = 1;
            c.gridy = 0;
            c.anchor = GridBagConstraints.WEST;
            cellFormatPanel.add(alignmentComboBox, c);

            c.gridx = 0;
            c.gridy = 1;
            c.anchor = GridBagConstraints.EAST;
            c.insets = new Insets(0, 0, 8, 4);
            cellFormatPanel.add(colorLabel, c);

            c.gridx = 1;
            c.gridy = 1;
            c.anchor = GridBagConstraints.WEST;
            cellFormatPanel.add(colorButton, c);

            // Arrange the Evaluation panel
            evalPanel.setLayout(new GridBagLayout());
            evalPanel.setBorder(createTitledBorder("Evaluation"));

            // The type label and its combo box share a nested panel. That panel spans both columns
            // of the evaluation grid, so the pair sits together above the two precision rows.
            JPanel selectionPanel = new JPanel();
            selectionPanel.setLayout(new GridBagLayout());

            c.gridx = 0;
            c.gridy = 0;
            // The anchor is not reset here, so it stays WEST from the color button placement
            // above.
            c.insets = new Insets(0, 0, 0, 4);
            selectionPanel.add(evalTypeLabel, c);
            c.gridx = 1;
            selectionPanel.add(evalTypeComboBox, c);

            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 2;
            c.insets = new Insets(0, 0, 8, 0);
            evalPanel.add(selectionPanel, c);

            c.gridx = 0;
            c.gridy = 1;
            c.gridwidth = 1;
            c.anchor = GridBagConstraints.EAST;
            c.insets = new Insets(0, 0, 8, 4);
            evalPanel.add(precCalcLabel, c);

            c.gridx = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 8, 0);
            evalPanel.add(precCalcField, c);

            c.gridx = 0;
            c.gridy = 2;
            c.anchor = GridBagConstraints.EAST;
            c.insets = new Insets(0, 0, 8, 4);
            evalPanel.add(precDecLabel, c);

            c.gridx = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 8, 0);
            evalPanel.add(precDecField, c);

            // Assemble the dialog.
            topPanel.setLayout(new GridBagLayout());

            c.gridx = 0;
            c.gridy = 0;
            c.insets = new Insets(0, 0, 4, 4);
            topPanel.add(nameLabel, c);
            c.gridx = 1;
            c.insets = new Insets(0, 0, 4, 0);
            topPanel.add(nameField, c);

            // Place the OK and Cancel buttons on the bottom of the dialog.
            WmiDialogGroupPanel.WmiGroupAlignInfo alignment = null;
            Component[] sizeMe;
            // On the Mac, Cancel precedes OK in the button group; on other platforms OK comes
            // first.
            if (RuntimePlatform.isMac()) {
                sizeMe = new Component[] { cancelButton, okButton };
            }
            else {
                sizeMe = new Component[] { okButton, cancelButton };
            }
            btmPanel = new WmiDialogGroupPanel(sizeMe, true);

            this.getRootPane().setBorder(WmiDialog.createDialogBorder(this.getRootPane().getBackground()));
            this.getContentPane().setLayout(new GridBagLayout());
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 2;
            // The name, format and evaluation panels fill their two-column rows. The button row
            // below switches to NONE so the button group keeps its own size, anchored EAST.
            c.fill = GridBagConstraints.BOTH;
            c.insets = new Insets(0, 0, 10, 0);
            c.anchor = GridBagConstraints.EAST;
            this.getContentPane().add(topPanel, c);
            c.gridx = 0;
            c.gridy = 1;
            this.getContentPane().add(cellFormatPanel, c);
            c.gridy = 2;
            this.getContentPane().add(evalPanel, c);
            c.gridy = 3;
            c.insets = new Insets(0, 0, 0, 0);
            c.fill = GridBagConstraints.NONE;
            this.getContentPane().add(btmPanel, c);

            // All done
            this.pack();
            // Pressing Enter triggers OK, which goes through actionPerformed and therefore through
            // the same validation as a click.
            this.getRootPane().setDefaultButton(okButton);
            this.setResizable(false);
            this.setModal(true);
        }


        /**
         * Creates every field and fills it with current values. The name always comes from the
         * spreadsheet attributes. Precision, alignment, evaluation type and background come from
         * the cell at the first entries of the selected row and column arrays. For example, with
         * rows {3,4} and columns {1} selected, cell (3,1) supplies them.
         */
        private void initializeComponents(WmiSpreadsheetAttributeSet attribs)
        {
            // First the top panel
            this.topPanel = new JPanel();
            this.nameLabel = this.createLabel("Name_Label");
            this.nameField = new JTextField(20);
            this.nameField.setText(attribs.getName());

            // If there is a current selection, get the attributes for that
            // cell and initialize the bottom of the dialog with its attributes
            // instead of the ones for the spreadsheet.
            int[] selectedRows = component.getSelectedRows();
            int[] selectedColumns = component.getSelectedColumns();

            WmiAbstractSpreadsheetAttributeSet cellAttribs = null;
            // Both arrays must be non-empty; a selection with rows but no columns falls back to
            // the spreadsheet attributes.
            if (selectedRows.length > 0 && selectedColumns.length > 0) {
                WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) component.getSpreadsheetView().getModel();
                try {
                    WmiModelLock.readLock(spreadsheetModel, true);
                    // A position with no stored cell gives a null result, which leaves cellAttribs
                    // null and leads to the fallback below.
                    WmiSpreadsheetCellModel cellModel = spreadsheetModel.findCell(selectedRows[0], selectedColumns[0]);
                    if (cellModel != null) {
                        cellAttribs = (WmiAbstractSpreadsheetAttributeSet) cellModel.getAttributesForRead();
                    }
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.readUnlock(spreadsheetModel);
                }
            }
            // The spreadsheet attribute set can stand in here because it is assignable to
            // WmiAbstractSpreadsheetAttributeSet, so the same getters below work for either
            // source.
            if (cellAttribs == null) {
                cellAttribs = attribs;
            }

            // Now the Cell Format panel
            this.cellFormatPanel = new JPanel();
            this.alignmentLabel = this.createLabel("Alignment_Label");
            this.colorLabel = this.createLabel("Color_Label");
            this.colorButton = this.createColorButton("Background_Label");

            // And the Evaluation panel
            this.evalPanel = new JPanel();
            this.evalTypeLabel = this.createLabel("Type_Label");
            this.precCalcLabel = this.createLabel("During_Calculation");
            this.precDecLabel = this.createLabel("Displayed_Decimals");

            this.alignmentComboBox = this.createComboBox(new String[] {"Center", "Left", "Right"});
            this.evalTypeComboBox = this.createComboBox(new String[] {"Symbolic", "Floating_point"});

            // The precision fields get six columns on the Mac and four elsewhere.
            if (RuntimePlatform.isMac()) {
                this.precCalcField = new JTextField(6);
                this.precDecField = new JTextField(6);
            }
            else {
                this.precCalcField = new JTextField(4);
                this.precDecField = new JTextField(4);
            }

            // Initialize the dialog's components with values
            int calcPrecision = cellAttribs.getCalculationPrecision();
            int decPrecision = cellAttribs.getDisplayPrecision();
            this.precCalcField.setText(Integer.toString(calcPrecision));
            this.precDecField.setText(Integer.toString(decPrecision));

            // The stored alignment and evaluation type are used directly as combo box indices.
            // applySettings writes getSelectedIndex back unchanged, so the item order in the
            // arrays above must match the stored codes.
            this.alignmentComboBox.setSelectedIndex(cellAttribs.getAlignment());
            this.evalTypeComboBox.setSelectedIndex(cellAttribs.getEvaluationType());
            this.colorButton.setColorIndex(cellAttribs.getBackground());

            // Finally create the OK and Cancel buttons
            this.okButton = this.createOKButton();
            this.cancelButton = this.createCancelButton();
        }


        /**
         * Returns the resource base path that this dialog reports to its WmiWorksheetDialog
         * superclass.
         */
        public String getResourcePath()
        {
            return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        }


        /**
         * Applies the values in the Spreadsheet Properties
         * dialog to the selected spreadsheet.
         * @return If all the settings were applied successfully, <CODE>true</CODE> is
         * returned; <CODE>false</CODE> otherwise.
         */
        protected boolean applySettings()
        {
            boolean success = true;

            // Extract the values from the Precision fields
            int tmpDecPrecision = 0;
            int decPrecision;
            int calcPrecision;
            // Input that does not parse is mapped to -1, so the single negative check below covers
            // both cases. For example, "abc" and "-3" both fail, while "0" passes.
            try {
                decPrecision = Integer.parseInt(this.precDecField.getText());
            }
            catch(NumberFormatException e) {
                decPrecision = -1;
            }
            try {
                calcPrecision = Integer.parseInt(this.precCalcField.getText());
            }
            catch(NumberFormatException e) {
                calcPrecision = -1;
            }
            // A display precision that fails the check stops the apply: success becomes false and
            // nothing is written to the model.
            if (decPrecision < 0) {
               success = false;

               WmiMessageDialog messageDialog = new WmiMessageDialog(null);
               messageDialog.setMessageType(64);
               messageDialog.setTitle(mapResourceKey("Spreadsheet_Properties_Error"));
               messageDialog.setMessage(mapResourceKey("SP_Display_Integer"));
               messageDialog.showDialog();
            }
            // At most one error box appears per attempt, because the calculation precision is only
            // checked when the display precision passed.
            if (success && calcPrecision < 0) {
                success = false;

                WmiMessageDialog messageDialog = new WmiMessageDialog(null);
                messageDialog.setMessageType(64);
                messageDialog.setTitle(mapResourceKey("Spreadsheet_Properties_Error"));
                messageDialog.setMessage(mapResourceKey("SP_Calculation_Integer"));
                messageDialog.showDialog();
            }
            if (success) {
                // Title for the undoable edit.
                String spsTitle = WmiSpreadsheetProperties.this.getResource(5);
                int evalType = this.evalTypeComboBox.getSelectedIndex();
                int align = this.alignmentComboBox.getSelectedIndex();
                
                Color bgColor = this.colorButton.getColour();
                // A color button that reports no color writes white as the background.
                int bgColorRGB = Color.WHITE.getRGB();
                if( bgColor != null ) {
                  bgColorRGB = bgColor.getRGB();
                }

                WmiSpreadsheetCellAttributeSet tmpAttribSet;
                WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) component.getSpreadsheetView().getModel();
                WmiMathDocumentModel docModel = spreadsheetModel.getDocument();
                try {
                    // The write lock and the undoable edit cover the rename and every cell change,
                    // so one undo reverts them all. The finally block ends the edit and releases
                    // the lock even when one of the exceptions below is caught.
                    WmiModelLock.writeLock(docModel, true);
                    docModel.startUndoableEdit(spsTitle);

                    if (this.nameField.getText() != null) {
                        boolean setSpsName = false;
                        // The trimmed name is compared with the current one, and an unchanged name
                        // skips the duplicate check. A name that isDuplicateName reports among the
                        // document's spreadsheets shows an error and is not stored. The cell
                        // updates below still run and success is not changed.
                        String newName = this.nameField.getText().trim();
                        if (!newName.equals(
                            ((WmiSpreadsheetAttributeSet) spreadsheetModel.getAttributesForRead()).getName()))
                        {
                            setSpsName = true;
                            if (WmiSpreadsheetManager.isDuplicateName(newName,
                                    WmiSpreadsheetManager.getSpreadsheets(docModel))) {
                                setSpsName = false;

                                WmiMessageDialog messageDialog = new WmiMessageDialog(null);
                                messageDialog.setMessageType(64);
                                messageDialog.setTitle(mapResourceKey("Spreadsheet_Exists"));
                                messageDialog.setMessage(mapResourceKey("Choose_Different_Name"));
                                messageDialog.showDialog();
                            }
                        }
                        if (setSpsName) {
                            // The name is set on the attribute set and then passed back through
                            // setAttributes so the change reaches the model.
                            WmiSpreadsheetAttributeSet spsAttribSet = (WmiSpreadsheetAttributeSet)spreadsheetModel.getAttributes();
                            spsAttribSet.setName(newName);
                            spreadsheetModel.setAttributes(spsAttribSet);
                        }
                    }

                    /*
                     * Get the affected cells and their attribute sets.
                     */
                    WmiSpreadsheetEvaluator evaluator = component.getEvaluator();
                    // beginEvaluation and endEvaluation bracket every per-cell evaluate call made
                    // during this apply.
                    evaluator.beginEvaluation(null);
                    WmiSpreadsheetCellModel cellModel;
                    int[] rowList = component.getSelectedRows();
                    int[] colList = component.getSelectedColumns();
                    
                    int rowIndex, colIndex;
                    boolean createdNew, mustEvaluate;
                    // Every pairing of a selected row with a selected column is updated; for
                    // example, rows {2,5} and columns {0,1} give four cells. With no selection the
                    // loops do nothing, and only the name can change.
                    for (int rowLoop = 0; rowLoop < rowList.length; rowLoop++) {
                        for (int colLoop = 0; colLoop < colList.length; colLoop++) {

                            rowIndex = rowList[rowLoop];
                            colIndex = colList[colLoop];
                            cellModel = spreadsheetModel.
                                findCell(rowIndex, colIndex);
                            createdNew = false;
                            mustEvaluate = false;

                            // A position without a stored cell gets a new cell model. That cell
                            // receives its row and column indices, and it is appended to the
                            // spreadsheet only after its attributes are stored.
                            if (cellModel == null) {
                                // Create a new cell.
                                cellModel = new WmiSpreadsheetCellModel(docModel);
                                createdNew = true;                            
                            }
                            
                            if (cellModel != null) {
                                // Get the current set of attributes
                                tmpAttribSet = (WmiSpreadsheetCellAttributeSet) cellModel.
                                    getAttributes();

                                if (createdNew) {
                                    // Set the row and column indices
                                    tmpAttribSet.setRowIndex(rowIndex);
                                    tmpAttribSet.setColumnIndex(colIndex);
                                }

                                // If the evaluation type or precision changed,
                                // the cell's contents need to be evaluated.
                                mustEvaluate = (tmpAttribSet.getEvaluationType() != evalType || 
                                    tmpAttribSet.getCalculationPrecision() != calcPrecision ||
                                    tmpAttribSet.getDisplayPrecision() != decPrecision
                                    ) ? true : false;

                                // Set the various attributes into the set.
                                tmpAttribSet.setCalculationPrecision(calcPrecision);
                                tmpAttribSet.setDisplayPrecision(decPrecision);
                                tmpAttribSet.setBackground(bgColorRGB);
                                tmpAttribSet.setEvaluationType(evalType);
                                tmpAttribSet.setAlignment(align);
                                if (mustEvaluate) {
                                    // Marking the cell stale records that its displayed result no
                                    // longer matches the new evaluation settings.
                                    tmpAttribSet.setStale(true);
                                }

                                // Set the new attribute set on the model.
                                cellModel.setAttributes(tmpAttribSet);
                                if (createdNew) {
                                    spreadsheetModel.appendChild(cellModel);
                                }
                            }
                            if (mustEvaluate) {
                                // Evaluation runs after the cell's attributes are stored, so it
                                // sees the new type and precisions.
                                evaluator.evaluate(rowList[rowLoop], colList[colLoop]);
                            }
                        }
                    }
                    evaluator.endEvaluation();
                    // The document update is issued once, after every cell has changed.
                    docModel.update("Spreadsheet Properties");
                }
                catch (WmiNoReadAccessException e) {
                    // The caught exceptions are only logged and success stays true, so the dialog
                    // still closes after an apply that threw.
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    docModel.endUndoableEdit();
                    WmiModelLock.writeUnlock(docModel);
                }
            }

            return success;
        }


        /**
         * Applies the OK and Cancel actions.
         */
        public void actionPerformed(ActionEvent e)
        {
            // The dialog hides only when applySettings returns true, so invalid precision input
            // leaves it open for correction. Cancel hides it without writing anything.
            if (e.getSource() == okButton) {
                if (applySettings()) {
                    this.setVisible(false);
                }
            }
            else if (e.getSource() == cancelButton) {
                this.setVisible(false);
            }
        }
    }
}
