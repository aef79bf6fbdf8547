/*
 * Provides a plot command that opens a dialog for editing the legend text of each curve in the
 * selected plot. doCommand builds a WmiLegendEditDialog for the plot view found from the event.
 * The dialog reads the legend entries through a PlotDataController bound to the plot's
 * PlotManager, lists one combo-box item per entry, and shows the chosen entry's text in a text
 * field. Typed text is written back into the shared entries vector when the selection changes or a
 * button or Enter is pressed. Done then sends the whole vector to the controller and turns the
 * legend on.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class WmiEditLegendCommand extends WmiPlotCommand
{
    private static final long serialVersionUID = -394538155324676062L;
    public static final String COMMAND_NAME = "Plot.Legend.EditLegend";

    /**
     * Enabled only when the base check passes, the view is not an animation and, if a PlotManager
     * is present, it has at least one legend entry; a view with no manager keeps the result of the
     * animation check.
     */
    protected boolean isEnabled(WmiPlotView view)
    {
        boolean enabled = super.isEnabled(view);
        if (enabled && view != null)
        {
            // Legends of animations are never edited here.
            enabled = !WmiPlotUtil.isAnimation(view);
            if (enabled && view.getPlotManager() != null) {
                enabled = view.getPlotManager().getLegendEntries().size() > 0;
            }
        }
        return enabled;
    }

    public WmiEditLegendCommand()
    {
        // Created with no preset option, since the option is built only when Done is pressed; the
        // name is also passed to registerSafeReadOnlyCommand.
        super(WmiEditLegendCommand.COMMAND_NAME, null, 1);
        WmiTaskMonitor.registerSafeReadOnlyCommand(WmiEditLegendCommand.COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Nothing happens if the event does not lead to a plot view.
        WmiPlotView plot = this.getPlotView(e);
        if (plot != null)
        {
            WmiLegendEditDialog dialog = new WmiLegendEditDialog(plot);
            dialog.setVisible(true);
        }
    }

    /**
     * Dialog holding one editable text per legend entry; it listens to its own two buttons, the
     * text field and the combo box.
     */
    protected class WmiLegendEditDialog extends WmiWorksheetDialog implements ActionListener, ItemListener
	{
        private static final long serialVersionUID = 7619012117676734341L;
        ////////
        //
        // Properties
        //
        ////////

        private WmiDialogLabel curveLabel = null;
        private WmiDialogLabel valueLabel = null;
        private JComboBox curveSelect = null;
        private JTextField valueField = null;

        private WmiDialogButton doneButton = null;
        private WmiDialogButton cancelButton = null;

        private String legendForCurvePrefix = null;
        private String legendForCurveSuffix = null;

        /**
         * Legend texts indexed by combo-box position: item i of the combo box edits element i, and
         * edits are stored here in place until applied.
         */
        private java.util.Vector entries = null;
        /**
         * Index whose text the field currently shows, or -1 before the first selection event, so
         * that first event loads text without saving any.
         */
        private int oldIndex = -1;
        private PlotManager manager = null;
        private PlotDataController controller = null;
        private WmiPlotView plot = null;

        ////////
        //
        // Constructors
        //
        ////////

        protected WmiLegendEditDialog(WmiPlotView plot)
        {
            this.plot = plot;
            this.manager = this.plot.getPlotManager();
            // A new controller is bound to the plot's manager so that readSettings and
            // applySettings read and write legend entries through it.
            this.controller = new PlotDataController();
            this.controller.setModel(this.manager);

            this.setTitle("Legend_Edit");
            this.layoutDialog();
        }

        /**
        * addComponents gets things started by adding the individual dialog components to the Container.
        *
        */
        protected void addComponents()
        {

            GridBagConstraints gbc;

            this.curveLabel = this.createLabel("Curve");
            this.valueLabel = this.createLabel("Label");

            this.curveSelect = new JComboBox();

            this.valueField = new JTextField(25);

            this.doneButton = this.createButton("Done");
            this.cancelButton = this.createButton("Cancel");

            // Combo items read prefix, 1-based curve number, suffix; these two strings come from
            // the command's resources, not from the dialog's resource path.
            this.legendForCurvePrefix = WmiEditLegendCommand.this.getResource("Legend_for_Curve_Prefix");
            this.legendForCurveSuffix = WmiEditLegendCommand.this.getResource("Legend_for_Curve_Suffix");

            // One GridBagConstraints is reused for every cell, so each add changes only what
            // differs from the previous cell; the text field lands at column 1 of row 1 because
            // gridx and the WEST anchor carry over from the combo box.
            gbc = new java.awt.GridBagConstraints();
            gbc.insets = new Insets(2, 5, 2, 5);
            gbc.ipadx = 0;
            gbc.ipady = 0;
            gbc.gridwidth = 1;

            this.getContentPane().setLayout( new GridBagLayout() );

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            getContentPane().add(this.curveLabel, gbc);
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            getContentPane().add(this.curveSelect, gbc);
            gbc.gridy = 1;
            getContentPane().add(this.valueField, gbc);
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.EAST;
            getContentPane().add(this.valueLabel, gbc);

            JPanel buttonPane = new JPanel();

            buttonPane.setLayout( new GridBagLayout() );

            // Button order follows the platform: Cancel then Done on Mac, Done then Cancel
            // elsewhere.
            if( RuntimePlatform.isMac() ){
                gbc.gridx = 0;
                gbc.gridy = 0;
                buttonPane.add(this.cancelButton, gbc);
                gbc.gridx = 1;
                buttonPane.add(this.doneButton, gbc);
            } else {
                gbc.gridx = 0;
                gbc.gridy = 0;
                buttonPane.add(this.doneButton, gbc);
                gbc.gridx = 1;
                buttonPane.add(this.cancelButton, gbc);
            }

            // The button pane spans both columns in row 2, right-aligned on Mac and centered
            // elsewhere.
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 2;
            if( RuntimePlatform.isMac() ){
                gbc.anchor = GridBagConstraints.EAST;
            } else {
                gbc.anchor = GridBagConstraints.CENTER;
            }

            getContentPane().add(buttonPane, gbc);

            // set the default button
            this.getRootPane().setDefaultButton(this.doneButton);

            // handle event notification
            this.doneButton.addActionListener(this);
            this.cancelButton.addActionListener(this);
            // The item listener is attached before readSettings runs, so selecting the first item
            // there already loads the first entry's text into the field.
            this.curveSelect.addItemListener(this);
            this.valueField.addActionListener(this);
            readSettings();
        }

        protected String getResourcePath()
        {
            return "com.tallezo.worksheet.dialog.resources.Dialog";
        }

        protected void readSettings()
        {
            // A null result from the controller leaves the combo box empty and makes applySettings
            // do nothing.
            this.entries = this.controller.getLegendEntries();

            if (this.entries != null)
            {
                for (int i = 0; i < this.entries.size(); i++)
                    this.curveSelect.addItem(this.legendForCurvePrefix + (i + 1) + this.legendForCurveSuffix);
                this.curveSelect.setSelectedIndex(0);
            }
        }

        /**
         * Sends the edited vector to the controller, then sets a LegendVisibleOption of true so
         * the legend is shown; a model that is not a WmiPlotModel is passed on as null.
         */
        protected void applySettings() throws WmiNoWriteAccessException
        {
            if (this.entries != null)
            {
                controller.changeLegendEntries(entries);

                LegendVisibleOption option = new LegendVisibleOption(true);

                WmiModel model = this.plot.getModel();

                WmiPlotModel plotModel = (model instanceof WmiPlotModel) ? (WmiPlotModel) model : null ;

                WmiEditLegendCommand.this.setSelectedPlotOption(option,plotModel );
			}
        }


        ////////
        //
        // Implementation of ActionListener
        //
        ////////

        public void actionPerformed(ActionEvent e)
		{

            // Saves the field into the selected entry first, so Done includes text not yet stored
            // by a selection change; Enter in the field runs only this step, because neither
            // branch below matches its source.
            if (this.entries != null)
                this.entries.set(this.curveSelect.getSelectedIndex(), this.valueField.getText());

            if (e.getSource() == this.doneButton)
            {
                try
                {
                    // If write access is refused, the change is dropped and the dialog still
                    // closes.
                    this.applySettings();
                }
                catch (WmiNoWriteAccessException nwae)
				{
                    // do nothing
                }
                this.setVisible(false);
            }
            else if (e.getSource() == this.cancelButton)
            {
                // Cancel hides the dialog without calling applySettings.
                this.setVisible(false);
            }
        }

        ////////
        //
        // Implementation of ItemListener
        //
        ////////

        public void itemStateChanged(ItemEvent e)
		{
            // Stores the shown text under the previously selected index before loading the new
            // one: on a switch from entry 0 to entry 2, the field's text goes to element 0, then
            // element 2 fills the field. A repeated event for the same selection saves and reloads
            // the same text.
            if (this.oldIndex != -1)
                this.entries.set(this.oldIndex, this.valueField.getText());
            this.valueField.setText((String) this.entries.elementAt(this.curveSelect.getSelectedIndex()));
            this.oldIndex = this.curveSelect.getSelectedIndex();
        }
	}
}
