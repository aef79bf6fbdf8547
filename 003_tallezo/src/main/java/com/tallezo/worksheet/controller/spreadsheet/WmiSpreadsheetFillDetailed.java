/*
 * Fill command that asks the user for a direction, a step size and an optional stop value, then
 * hands the fill to one of the four directional fill commands. execute looks those commands up
 * once; it shows the dialog if at least one of them is enabled and an error message otherwise. The
 * inner dialog enables one radio button per enabled command, parses both fields as BigDecimal, and
 * calls fillRange on the chosen command. The reopenDialog flag is set by the dialog on rejected
 * input and cleared on each button press, and it makes execute show the dialog again until the
 * user completes or cancels.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MnemonicRadioButton;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class WmiSpreadsheetFillDetailed extends WmiSpreadsheetFillCommand {
    
    /**
     * Directional commands looked up by key on the first execute and reused afterwards; the dialog
     * reads them to enable its buttons and to run the fill.
     */
    private WmiSpreadsheetFillCommand upCommand = null;
    private WmiSpreadsheetFillCommand downCommand = null;
    private WmiSpreadsheetFillCommand leftCommand = null;
    private WmiSpreadsheetFillCommand rightCommand = null;
    /**
     * Set by the dialog when input is rejected and cleared at the start of every button press;
     * execute keeps showing the dialog while it is true.
     */
    private boolean reopenDialog = false;
    

    public WmiSpreadsheetFillDetailed() {
        super("Spreadsheet.Fill.Detailed");
    }

    public String getActionName() {
        return "filldetailed";
    }
    
    public void execute(ActionEvent event) {
        FillDetailedDialog dialog;

        // Each lookup is cast to WmiSpreadsheetFillCommand, so these keys must map to fill
        // commands.
        if (this.upCommand == null) {
            this.upCommand = (WmiSpreadsheetFillCommand) WmiCommand.getCommand("Spreadsheet.Fill.Up");
        }
        if (this.downCommand == null) {
            this.downCommand = (WmiSpreadsheetFillCommand) WmiCommand.getCommand("Spreadsheet.Fill.Down");
        }
        if (this.leftCommand == null) {
            this.leftCommand = (WmiSpreadsheetFillCommand) WmiCommand.getCommand("Spreadsheet.Fill.Left");
        }
        if (this.rightCommand == null) {
            this.rightCommand = (WmiSpreadsheetFillCommand) WmiCommand.getCommand("Spreadsheet.Fill.Right");
        }

        // Each directional command's isEnabled decides whether the dialog appears at all and,
        // later, which radio buttons it enables.
        if (this.upCommand.isEnabled() || this.downCommand.isEnabled() || this.leftCommand.isEnabled() || this.rightCommand.isEnabled()) {
            WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
            dialog = new FillDetailedDialog(spreadsheet);
            dialog.show();
            
            boolean visible = true;
            // Each setVisible(true) shows the dialog again. Once addComponents has made the dialog
            // modal, the call returns only after the dialog is hidden, and a press that leaves the
            // flag cleared ends the loop.
            while(this.reopenDialog) {
                dialog.setVisible(visible);
            }
            
        } else {
            // With no direction enabled, the user gets an error message instead of the dialog.
            MessageDialog md = new MessageDialog(getResourceName());
            md.setMessageType(64);
            md.setTitle("Fill_Error");
            md.setMessageKey("Fill_Select_More_Than_One_Cell");
            md.showAndGetResult();
        }
    }

    /**
     * Dialog for choosing the fill direction, step size and stop value.
     * 
     * 
     */
    protected class FillDetailedDialog extends BaseDialog implements ActionListener {

        private JPanel directionPanel;
        private ButtonGroup directionGroup;
        private MnemonicRadioButton upButton;
        private MnemonicRadioButton downButton;
        private MnemonicRadioButton leftButton;
        private MnemonicRadioButton rightButton;

        private JPanel stepPanel;
        private MnemonicLabel stepLabel;
        private MnemonicLabel stopLabel;
        private JTextField stepField;
        private JTextField stopField;

        private JPanel buttonPanel;
        private MnemonicButton okButton5;
        private MnemonicButton cancelButton5;
        
        private WmiSpreadsheetComponent spreadsheet;
        
        
        /**
         * initControls must run first, because addComponents dereferences every button, field and
         * panel it creates.
         */
        protected FillDetailedDialog(WmiSpreadsheetComponent spreadsheet) {
            super();
            setTitle("Fill_Detailed");
            this.spreadsheet = spreadsheet;
            initControls();
            layoutDialog();
        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        }
        
        /**
         * Handles dialog button events
         * 
         * @param e - the button click event
         */
        public void actionPerformed(ActionEvent e) {
            // Cleared on every press so that only a rejection in this call keeps execute's loop
            // going; Cancel therefore ends it.
            reopenDialog = false;
            
            if (e.getSource() == this.okButton5) {
                // The command comes from whichever radio button is selected; addComponents
                // preselects the first enabled direction.
                WmiSpreadsheetFillCommand command = null;
                if (this.upButton.isSelected()) {
                    command = upCommand;
                } else if (this.downButton.isSelected()) {
                    command = downCommand;
                } else if (this.leftButton.isSelected()) {
                    command = leftCommand;
                } else if (this.rightButton.isSelected()) {
                    command = rightCommand;
                }

                String stepText = this.stepField.getText();
                String stopText = this.stopField.getText();
                // A stop value without a step is rejected: the message is shown, the flag tells
                // execute to show the dialog again, and hiding the dialog hands control back to
                // that loop.
                if(stepText.length() == 0 && stopText.length() > 0) {
                    MessageDialog md = new MessageDialog(getResourcePath());
                    md.setMessageType(64);
                    md.setTitle("Fill_Error");
                    md.setMessageKey("Fill_Step_Size_Not_Specified");
                    md.showAndGetResult();

                    WmiSpreadsheetFillDetailed.this.reopenDialog = true;
                    this.setVisible(false);
                    return;
                }

                BigDecimal step = null, stop = null;

                boolean stopAtStopValue = false;
                try {
                    // Empty fields become zero, so an empty step gives a plain formula copy. Step
                    // "2" with an empty stop extends a source of 5 to 7, 9, 11 with no bound,
                    // because stopAtStopValue is true only when stop text was typed.
                    step = (stepText.length() > 0) ? new BigDecimal(stepText) : zero;
                    stop = (stopText.length() > 0) ? new BigDecimal(stopText) : zero;
                    stopAtStopValue = (stopText.length() > 0);
                } catch (NumberFormatException nfe) {
                    MessageDialog md = new MessageDialog(getResourcePath());
                    md.setMessageType(64);
                    md.setTitle("Fill_Error");
                    md.setMessageKey("Fill_Values_Must_Be_Integers");
                    md.showAndGetResult();
                    WmiSpreadsheetFillDetailed.this.reopenDialog = true;
                } catch (NullPointerException NPE) {
                    ExceptionDialog.report(NPE);
                }
                
                // The fill runs only when parsing succeeded; access errors are reported, and the
                // dialog is hidden either way.
                if (!reopenDialog) {
                    try {
                        command.fillRange(step, stop, stopAtStopValue, this.spreadsheet);
                    } catch (NoReadAccessException nra) {
                        ExceptionDialog.report(nra);
                    } catch (NoWriteAccessException nwa) {
                        ExceptionDialog.report(nwa);
                    } finally {
                        this.setVisible(false);
                    }
                }

            } else if (e.getSource() == this.cancelButton5) {
                this.setVisible(false);
            }
        }

        /**
         * Adds all the dialog controls. This method is used by layout manager
         */
        protected void addComponents() {

            // Each radio button mirrors its command's enablement, so only directions with a large
            // enough selection can be picked.
            this.upButton.setEnabled(upCommand.isEnabled());
            this.downButton.setEnabled(downCommand.isEnabled());
            this.leftButton.setEnabled(leftCommand.isEnabled());
            this.rightButton.setEnabled(rightCommand.isEnabled());

            // The group keeps at most one direction selected.
            this.directionGroup.add(upButton);
            this.directionGroup.add(downButton);
            this.directionGroup.add(leftButton);
            this.directionGroup.add(rightButton);

            GridBagConstraints gbc = new GridBagConstraints();
            // lay out the label plus entry field panel
            if (RuntimePlatform.isMac()) {
                gbc.insets = new Insets(2,2,4,4);
            } else {
                gbc.insets = new Insets(2,2,2,2);
            }
            gbc.ipadx = 0;
            gbc.ipady = 0;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.WEST;
            
            stepPanel.setLayout(new java.awt.GridBagLayout());
            int currentRow = 0;
            gbc.gridx = 0;
            gbc.gridy = currentRow;
            gbc.anchor = GridBagConstraints.EAST;
            stepPanel.add(this.stepLabel, gbc);
            
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            stepPanel.add(this.stepField, gbc);

            // The Stop row adds its field while gbc still has column 1 and a west anchor, then
            // switches to column 0 with an east anchor for the label, matching the Step row.
            gbc.gridy = 1;
            stepPanel.add(this.stopField, gbc);
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.EAST;
            stepPanel.add(this.stopLabel, gbc);

            int gridY = 0;

            // add the components to the dialog
            this.getContentPane().setLayout(new java.awt.GridBagLayout());

            gbc.gridy = gridY++;
            // BOTH stays in gbc for the later rows unless the Mac branch below resets it.
            gbc.fill = GridBagConstraints.BOTH;
            if (RuntimePlatform.isMac()) {
                gbc.insets = new Insets(0, 0, 10, 0);
            }
            // This runs after the 10-pixel assignment, so on Mac the direction panel ends up with
            // a 4-pixel bottom gap.
            if(RuntimePlatform.isMac()) {
                gbc.insets = new Insets(0, 0, 4, 0);
            }
            this.getContentPane().add(this.directionPanel, gbc);

            gbc.gridy = gridY++;
            if (RuntimePlatform.isMac()) {
                gbc.insets = new Insets(0, 0, 10, 0);
            }
            this.getContentPane().add(this.stepPanel, gbc);

            gbc.gridy = gridY++;
            this.getRootPane().setBorder(createDialogBorder());
            if (RuntimePlatform.isMac()) {
                gbc.anchor = GridBagConstraints.EAST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(0, 0, 0, 0);
            }
            this.getContentPane().add(this.buttonPanel, gbc);


            // set up the rest of the dialog
            this.pack();
            this.setResizable(false);
            // Modality is what makes execute's setVisible calls block until the dialog is hidden.
            this.setModal(true);

            // set the default button to OKButton
            this.getRootPane().setDefaultButton(this.okButton5);
            // add listeners to various controls
            this.okButton5.addActionListener(this);
            this.cancelButton5.addActionListener(this);
            // default state
            // fill the first possible values

            if (downCommand.isEnabled()) {
                this.downButton.setSelected(true);
            }
            else if(rightCommand.isEnabled()) {
                this.rightButton.setSelected(true);
            }
            else if(upCommand.isEnabled()) {
                this.upButton.setSelected(true);
            }
            else if(leftCommand.isEnabled()) {
                this.leftButton.setSelected(true);
            }
        }

        /**
         * Initializes all the GUI components of the dialog
         */
        private void initControls() {
            // Initialize direction group
            this.directionGroup = new ButtonGroup();
            this.upButton = this.createRadioButton("Up");
            this.downButton = this.createRadioButton("Down");
            this.leftButton = this.createRadioButton("Left");
            this.rightButton = this.createRadioButton("Right");
            
            // Initialize the OK and Cancel buttons
            this.okButton5 = createOKButton();
            this.cancelButton5 = createCancelButton();

            Component[] buttons = null;
            // On Mac, Cancel comes before OK; elsewhere OK comes first.
            if(RuntimePlatform.isMac()) {
                buttons = new Component[] {
                    this.cancelButton5, this.okButton5,
                };
            } else {
                buttons = new Component[] {
                    this.okButton5, this.cancelButton5,
                };
            }
            
            // Initialize the button panel
            this.buttonPanel = createGroupPanel(buttons, true, null);

            // Initialize the direction panel
            this.directionPanel = createGroupPanel(new Component[] { 
                this.downButton,
                this.rightButton,
                this.upButton,
                this.leftButton,
            }, false, "Direction");

            // initialize the step panel
            this.stepPanel = new JPanel();  // its layout is set in addComponents

            // the labels and entry fields
            this.stepLabel = createLabel("Step_size");
            this.stopLabel = createLabel("Stop_at");

            // Seven-column fields whose text actionPerformed parses with BigDecimal.
            this.stepField = new JTextField(7);
            this.stopField = new JTextField(7);
            JPanel placeholder = new JPanel();
        }
    }

    /**
     * Accessors for the reopen flag and the UP, DOWN, LEFT and RIGHT fill commands.
     */
    static boolean setReopen(WmiSpreadsheetFillDetailed command, boolean newValue) {
        // Returns the value just assigned, so a caller can set and test the flag in one
        // expression.
        return command.reopenDialog = newValue; 
    }
    
    /**
     * These static accessors return the cached commands, which stay null until execute has run
     * once.
     */
    static WmiSpreadsheetFillCommand getUpCommand(WmiSpreadsheetFillDetailed that) {
        return that.upCommand;
    }

    static WmiSpreadsheetFillCommand getDownCommand(WmiSpreadsheetFillDetailed that) {
        return that.downCommand;
    }

    static WmiSpreadsheetFillCommand getLeftCommand(WmiSpreadsheetFillDetailed that) {
        return that.leftCommand;
    }

    static WmiSpreadsheetFillCommand getRightCommand(WmiSpreadsheetFillDetailed that) {
        return that.rightCommand;
    }
    
    static boolean isReopen(WmiSpreadsheetFillDetailed that) {
        return that.reopenDialog;
    }
}
