/*
 * Lets the user pick one of the four directional fill commands and, optionally, a numeric step
 * size and stop value, then runs that command's fill on the active spreadsheet. doCommand looks up
 * the Up, Down, Left and Right commands, and opens a modal dialog only if at least one of them is
 * enabled. The dialog's button handler parses the two text fields and calls fill on the chosen
 * command. The shared errorOccurred flag links the two: the handler sets it when input is
 * rejected, and doCommand keeps re-showing the dialog while it stays set.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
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

/**
 * The "Detailed" Fill command.  This command is used to present the user with a dialog from which
 * they can choose an extended fill command.
 *
 */
public class WmiSpreadsheetFillDetailed extends WmiSpreadsheetFillCommand
{
    /**
     * These match the direction() values elsewhere in this package: Fill Right returns 0
     * (horizontal) and Fill Down returns 1 (vertical).
     */
    protected static final int FILL_HORIZONTAL = 0;
    protected static final int FILL_VERTICAL = 1;

    /**
     * Cached instances of the four directional commands, filled in by doCommand. addComponents and
     * actionPerformed in the inner dialog read them, so they must be set before any dialog is
     * built.
     */
    private WmiSpreadsheetFillCommand upCmd = null;
    private WmiSpreadsheetFillCommand downCmd = null;
    private WmiSpreadsheetFillCommand leftCmd = null;
    private WmiSpreadsheetFillCommand rightCmd = null;

    /**
     * Set by the dialog when input is rejected, and cleared at the start of each button action.
     * doCommand loops on it to bring the dialog back.
     */
    private boolean errorOccurred = false;

    /**
     * Basic constructor.
     */
    public WmiSpreadsheetFillDetailed()
    {
        super("Spreadsheet.Fill.Detailed");
    }

    /**
     * Provide the name for this command in the action menu.
     */
    public String getActionName()
    {
        return "filldetailed";
    }

    /**
     * Assuming a valid spreadsheet selection has been made,
     * re-fill it with the original cell as the seed.
     */
    public void doCommand(ActionEvent e)
    {
        // The other fill commands are looked up lazily on the first
        // execution; their enabled states are queried each time.
        if (upCmd == null)
        {
            // The cast assumes the registry holds a fill command under this ID. Each of the four
            // IDs matches a constructor in the sibling fill classes.
            upCmd = ((WmiSpreadsheetFillCommand)WmiCommand.getCommandInstance("Spreadsheet.Fill.Up"));
        }
        if (downCmd == null)
        {
            downCmd = ((WmiSpreadsheetFillCommand)WmiCommand.getCommandInstance("Spreadsheet.Fill.Down"));
        }
        if (leftCmd == null)
        {
            leftCmd = ((WmiSpreadsheetFillCommand)WmiCommand.getCommandInstance("Spreadsheet.Fill.Left"));
        }
        if (rightCmd == null)
        {
            rightCmd = ((WmiSpreadsheetFillCommand)WmiCommand.getCommandInstance("Spreadsheet.Fill.Right"));
        }

        // Dialog choices only make sense when some direction is available. If none is enabled, the
        // user gets an error message instead.
        if (upCmd.isEnabled() || downCmd.isEnabled() || leftCmd.isEnabled() || rightCmd.isEnabled())
        {
            WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
            // The spreadsheet is captured once here. Every fill run from this dialog instance
            // targets this component, even if the active spreadsheet changes later.
            SpreadsheetFillDetailedDialog dialog = new SpreadsheetFillDetailedDialog(spreadsheet);
            dialog.show();
            // Re-show the dialog until the user enters valid values or cancels
            while (errorOccurred)
            {
                // The dialog is modal, so each setVisible(true) blocks until the handler hides it.
                // Once an action finishes without error, errorOccurred is false and the loop ends.
                dialog.setVisible(true);
            }
        }
        else
        {
            // Here all four fill commands report disabled.
            WmiMessageDialog dialog = new WmiMessageDialog(getResourcePath());
            dialog.setMessageType(64);
            dialog.setTitle("Fill_Error");
            dialog.setMessage("Fill_Select_More_Than_One_Cell");
            dialog.showDialog();
        }

    }

    /**
     * This is the dialog that the user is presented with if they want to use the extended fill dialogs.
     *
     */
    protected class SpreadsheetFillDetailedDialog extends WmiWorksheetDialog implements ActionListener
    {
        private JPanel fillPanel;
        private ButtonGroup fillGroup;
        private WmiDialogRadioButton upButton,
         downButton,
         leftButton,
         rightButton;

        private JPanel stepPanel;
        private WmiDialogLabel stepSizeLabel,
         stopAtLabel;
        private JTextField stepSizeField,
         stopAtField;

        private JPanel btmPanel;
        private WmiDialogButton okButton,
         cancelButton;

        /**
         * The target spreadsheet passed to cmd.fill; fixed when the dialog is constructed.
         */
        private WmiSpreadsheetComponent component;

        protected SpreadsheetFillDetailedDialog(WmiSpreadsheetComponent component)
        {
            this.setTitle("Fill_Detailed");
            this.component = component;
            this.initializeComponents();
            this.layoutDialog();
        }

        public String getResourcePath()
        {
            return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        }

        public void actionPerformed(ActionEvent event)
        {
            WmiSpreadsheetFillCommand cmd = null;
            String stepStr,
             stopAtStr;
            BigDecimal step,
             stopAt;
            boolean stopAtSpecified = false;

            // Cleared before checking which button fired, so Cancel also ends the re-show loop in
            // doCommand.
            errorOccurred = false;

            if (event.getSource() == okButton)
            {
                if (upButton.isSelected())
                {
                    cmd = upCmd;
                }
                else if (downButton.isSelected())
                {
                    cmd = downCmd;
                }
                else if (leftButton.isSelected())
                {
                    cmd = leftCmd;
                }
                else if (rightButton.isSelected())
                {
                    cmd = rightCmd;
                }

                stepStr = stepSizeField.getText();
                stopAtStr = stopAtField.getText();

                // A stop value with no step is rejected. The dialog is hidden and the method
                // returns, so the caller's loop re-shows it with the fields still filled in.
                if ((stepStr.length() == 0) && (stopAtStr.length() > 0))
                {
                    WmiMessageDialog dialog = new WmiMessageDialog(getResourcePath());
                    dialog.setMessageType(64);
                    dialog.setTitle("Fill_Error");
                    dialog.setMessage("Fill_Step_Size_Not_Specified");
                    dialog.showDialog();
                    errorOccurred = true;
                    setVisible(false);
                    return;
                }
                else
                {
                    step = null;
                    stopAt = null;
                }

                // now check the formatting
                try
                {
                    // An empty field becomes DECIMAL_ZERO. For example, step "2" and stop "" give
                    // step 2, stopAt 0 and stopAtSpecified false. Step "2" and stop "10" give 2,
                    // 10 and true.
                    step = (stepStr.length() > 0) ? new BigDecimal(stepStr) : DECIMAL_ZERO;
                    stopAt = (stopAtStr.length() > 0) ? new BigDecimal(stopAtStr) : DECIMAL_ZERO;
                    stopAtSpecified = (stopAtStr.length() > 0);
                }
                catch (NumberFormatException ex)
                {
                    // For a non-numeric entry such as "abc", the error is shown but the dialog
                    // stays visible. The user can correct it in place, and the next button press
                    // clears the flag again.
                    WmiMessageDialog dialog = new WmiMessageDialog(getResourcePath());
                    dialog.setMessageType(64);
                    dialog.setTitle("Fill_Error");
                    dialog.setMessage("Fill_Values_Must_Be_Integers");
                    dialog.showDialog();
                    errorOccurred = true;
                }
                // Log the exception without notifying the user
                catch (NullPointerException ex)
                {
                    // errorOccurred is not set here, so the fill below still runs with whatever
                    // step and stopAt values were assigned.
                    WmiErrorLog.log(ex);
                }

                if (!errorOccurred)
                {
                    try
                    {
                        // cmd is whichever command matches the selected radio button. The values
                        // passed are the parsed step, the stop value, and whether a stop was
                        // typed.
                        cmd.fill(step, stopAt, stopAtSpecified, component);
                    }
                    catch (WmiNoReadAccessException ex)
                    {
                        WmiErrorLog.log(ex);
                    }
                    catch (WmiNoWriteAccessException ex)
                    {
                        WmiErrorLog.log(ex);
                    }
                    finally
                    {
                        // The dialog is hidden whether the fill succeeds or throws an access
                        // exception. Access exceptions are only logged, so the user sees no
                        // message.
                        setVisible(false);
                    }
                }
            }
            else if (event.getSource() == cancelButton)
            {
                setVisible(false);
            }
        }

        /**
         * Button enablement reflects the command states at the moment the dialog is built. The
         * default selection is Down, else Right, else Up, else Left.
         */
        protected void addComponents()
        {
            // Enablement is read once when the components are added. A direction that becomes
            // available later stays disabled in this dialog instance.
            upButton.setEnabled(upCmd.isEnabled());
            downButton.setEnabled(downCmd.isEnabled());
            leftButton.setEnabled(leftCmd.isEnabled());
            rightButton.setEnabled(rightCmd.isEnabled());

            // Grouping the four radio buttons makes the selection exclusive, so the if-chain in
            // actionPerformed finds at most one selected.
            fillGroup.add(upButton);
            fillGroup.add(downButton);
            fillGroup.add(leftButton);
            fillGroup.add(rightButton);

            GridBagConstraints gbc = new GridBagConstraints();

            // insets control whitespace around this element,
            // the arguments here are top, left, bottom, right
            if (RuntimePlatform.isMac())
            {
                gbc.insets = new Insets(2, 2, 4, 4);
            }
            else
            {
                gbc.insets = new Insets(2, 2, 2, 2);
            }
            // these control whitespace within this element.
            gbc.ipadx = 0;
            gbc.ipady = 0;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.WEST;

            // The step panel is a 2x2 grid: labels sit in column 0 anchored east, and fields sit
            // in column 1 anchored west.
            stepPanel.setLayout(new GridBagLayout());
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            stepPanel.add(stepSizeLabel, gbc);

            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            stepPanel.add(stepSizeField, gbc);

            // gridx is still 1 from the step-size field, so the stop-at field is placed before its
            // label. The label then moves back to column 0 of the same row.
            gbc.gridy = 1;
            stepPanel.add(stopAtField, gbc);
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.EAST;
            stepPanel.add(stopAtLabel, gbc);

            // The content pane stacks three rows: the direction panel in row 0, the step panel in
            // row 1 and the buttons in row 2.
            getContentPane().setLayout(new GridBagLayout());
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = GridBagConstraints.BOTH;
            if (RuntimePlatform.isMac())
            {
                gbc.insets = new Insets(0, 0, 10, 0);
            }

            if (RuntimePlatform.isMac())
            {
                gbc.insets = new Insets(0, 0, 4, 0);
            }
            getContentPane().add(fillPanel, gbc);

            gbc.gridy = 1;

            if (RuntimePlatform.isMac())
            {
                gbc.insets = new Insets(0, 0, 10, 0);
            }
            getContentPane().add(stepPanel, gbc);

            gbc.gridy = 2;

            getRootPane().setBorder(createDialogBorder());

            // On Mac the button row is not stretched; it keeps its natural size and is pushed to
            // the right edge.
            if (RuntimePlatform.isMac())
            {
                gbc.anchor = GridBagConstraints.EAST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(0, 0, 0, 0);
            }
            getContentPane().add(btmPanel, gbc);

            // pack sizes the dialog after every component is placed. setResizable(false) then
            // keeps that size fixed.
            pack();
            this.setResizable(false);
            // Modality is what makes dialog.show() and setVisible(true) in doCommand block until
            // the dialog is hidden.
            this.setModal(true);
            this.getRootPane().setDefaultButton(okButton);
            okButton.addActionListener(this);
            cancelButton.addActionListener(this);

            // The default selection follows the same order as the direction panel's buttons. A
            // disabled command's button is never pre-selected.
            if (WmiSpreadsheetFillDetailed.this.downCmd.isEnabled())
            {
                downButton.setSelected(true);
            }
            else if (WmiSpreadsheetFillDetailed.this.rightCmd.isEnabled())
            {
                rightButton.setSelected(true);
            }
            else if (WmiSpreadsheetFillDetailed.this.upCmd.isEnabled())
            {
                upButton.setSelected(true);
            }
            else if (WmiSpreadsheetFillDetailed.this.leftCmd.isEnabled())
            {
                leftButton.setSelected(true);
            }
        }

        private void initializeComponents()
        {
            this.fillGroup = new ButtonGroup();

            this.upButton = this.createRadioButton("Up");
            this.downButton = this.createRadioButton("Down");
            this.leftButton = this.createRadioButton("Left");
            this.rightButton = this.createRadioButton("Right");

            this.okButton = this.createOKButton();
            this.cancelButton = this.createCancelButton();

            // The order of OK and Cancel in the button row depends on the platform; Mac puts
            // Cancel first.
            Component[] components;
            if(RuntimePlatform.isMac())
            {
                components = new Component[] { cancelButton, okButton };
            }
            else
            {
                components = new Component[] { okButton, cancelButton };
            }
            this.btmPanel = this.createGroupPanel(components, true, null);

            // The panel shows the directions in the order Down, Right, Up, Left, the same order
            // addComponents uses to pick the default.
            this.fillPanel = this.createGroupPanel(new Component[] { downButton, rightButton, upButton, leftButton }, false, "Direction");

            this.stepPanel = new JPanel();
            this.stepSizeLabel = this.createLabel("Step_size");
            this.stopAtLabel = this.createLabel("Stop_at");
            // Each text field is created 7 columns wide; this sets the preferred width the layout
            // uses.
            this.stepSizeField = new JTextField(7);
            this.stopAtField = new JTextField(7);
            new JPanel();
        }
    }
}
