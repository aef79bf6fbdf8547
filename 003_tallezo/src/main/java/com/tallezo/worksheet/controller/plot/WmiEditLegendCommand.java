/*
 * Offers a command that opens a dialog for renaming the legend entries of a plot. The command
 * turns itself off for animated plots and for plots whose manager has no legend entries, and
 * execute opens the dialog for the plot view taken from the event. The dialog reads the entries
 * through a PlotDataController bound to the view's plot manager and shows one combo item per
 * entry. It keeps the text field and the entry vector in step as the selection changes. Done
 * writes the whole vector back and turns the legend on; Cancel hides the dialog without applying.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.plot.PlotViews;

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

public class WmiEditLegendCommand extends WmiPlotCommand {
	
	@Override
	protected boolean isEnabledForPlot(WmiPlotView view) {
		// Each check runs only if the previous one passed: a null view keeps the parent's answer,
		// an animated plot disables the command, and a plot with a manager needs a non-empty
		// legend entry list; with no manager the earlier result stands.
		boolean enabled = super.isEnabledForPlot(view);
		if (enabled && (view != null)) {
			enabled = !PlotViews.isAnimated(view);
			if (enabled && (view.getPlotManager() != null)) {
				enabled = view.getPlotManager().getLegendEntries().size() > 0;
			}
		}
		return enabled;
	}
	

    /**
     * Creates an instance of a WmiEditLegendCommand.
     */
    public WmiEditLegendCommand() {
        // No plot option is passed to the parent; the change is made by the dialog that execute
        // opens.
        super("Plot.Legend.EditLegend", null, 1);
        CommandDispatcher.addCommandName("Plot.Legend.EditLegend");
    }

    /**
     * Executes the "Edit Legend" command on the given event.
     *
     * @param e
     *        an ActionEvent object
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    @Override
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiPlotView source = this.getViewFromEvent(e);

        // An event that yields no plot view opens nothing.
        if (source != null) {
            LegendEditDialog dialog = new LegendEditDialog(source);
            dialog.setVisible(true);
        }
    }

    /**
     * The <code>LegendEditDialog</code> is a dialog that
     * allows the user to edit a plot legend.
     */
    protected class LegendEditDialog extends BaseDialog implements ActionListener, ItemListener {
        private MnemonicLabel curveLabel = null, labelLabel = null;
        private JComboBox      curveCombo = null;
        private JTextField     labelField = null;
        private MnemonicButton doneButton = null, cancelButton = null;

        /**
         * Text placed before and after the 1-based curve number in each combo item.
         */
        private String legendPrefix   = null, legendSuffix = null;
        /**
         * Labels being edited, indexed like the combo items; edits are written into it in place
         * and reach the plot only through applyLegend.
         */
        private Vector legendEntries  = null;
        /**
         * Index whose label the text field currently shows; -1 until the first selection change.
         */
        private int    selectedIndex  = -1;

        private PlotManager      plotManager    = null;
        private PlotDataController dataController = null;
        private WmiPlotView         plotView       = null;

        /**
         * Creates an instance of a LegendEditDialog.
         *
         * @param plotView
         *        the plot view whose legend is edited
         */
        protected LegendEditDialog(WmiPlotView plotView) {
            super();
            
            // The data controller is bound to this view's plot manager, so populateCurves and
            // applyLegend read and write the same plot's entries.
            this.plotView = plotView;
            this.plotManager = plotView.getPlotManager();
            
            dataController = new PlotDataController();
            dataController.setModel(plotManager);
            
            this.setTitle("Legend_Edit");
            this.layoutDialog();
        }

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.dialog.BaseDialog#addComponents()
         */
        protected void addComponents() {
            //Create the components we'll need in this dialog.
            curveLabel    = this.createLabel("Curve");
            labelLabel     = this.createLabel("Label");
            curveCombo = new JComboBox();
            labelField     = new JTextField(25);
            doneButton     = this.createButton("Done");
            cancelButton   = this.createButton("Cancel");

            // Set up the necessary strings
            legendPrefix = WmiEditLegendCommand.this.getLocalizedString("Legend_for_Curve_Prefix");
            legendSuffix = WmiEditLegendCommand.this.getLocalizedString("Legend_for_Curve_Suffix");

            //Arrange our components
            //Create a set of constraints that we can use.
            GridBagConstraints gbc = new GridBagConstraints();
            // One constraints object is reused for every add, so each field keeps its last value
            // unless set again; for example the text field in row 1 inherits gridx 1 and anchor
            // WEST from the combo.
            gbc.insets = new Insets(2,5,2,5);
            gbc.ipadx = 0;
            gbc.ipady = 0;
            gbc.gridwidth  = 1;

            this.getContentPane().setLayout(new GridBagLayout());

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            this.getContentPane().add(curveLabel,gbc);

            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            this.getContentPane().add(curveCombo,gbc);

            gbc.gridy = 1;
            this.getContentPane().add(labelField,gbc);

            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.EAST;
            this.getContentPane().add(labelLabel,gbc);

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridBagLayout());
            // Mac puts Cancel before Done and right-aligns the row; other platforms put Done first
            // and center it. The button panel restarts at gridx 0, gridy 0 with the same
            // constraints.
            if (RuntimePlatform.isMac()) {
                gbc.gridx = 0;
                gbc.gridy = 0;
                buttonPanel.add(cancelButton, gbc);
                gbc.gridx = 1;
                buttonPanel.add(doneButton, gbc);
            } else {
                gbc.gridx = 0;
                gbc.gridy = 0;
                buttonPanel.add(doneButton, gbc);
                gbc.gridx = 1;
                buttonPanel.add(cancelButton, gbc);
            }

            gbc.gridx     = 0;
            gbc.gridy     = 2;
            gbc.gridwidth = 2;
            if (RuntimePlatform.isMac()) {
                gbc.anchor = GridBagConstraints.EAST;
            } else {
                gbc.anchor = GridBagConstraints.CENTER;
            }
            this.getContentPane().add(buttonPanel, gbc);            
            this.getRootPane().setDefaultButton(doneButton);

            //Add listeners
            doneButton.addActionListener(this);
            cancelButton.addActionListener(this);
            curveCombo.addItemListener(this);
            // Enter in the text field reaches actionPerformed with the field as source, which
            // stores the text but neither applies it nor closes the dialog.
            labelField.addActionListener(this);

            //Populate the interface
            this.populateCurves();
        }

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.dialog.BaseDialog#getResourcePath()
         */
        protected String getResourcePath() {
            return "com.tallezo.worksheet.dialog.resources.Dialog";
        }
        
        /**
         * Populates the interface with the appropriate curves.
         */
        protected void populateCurves() {
            // Each entry gets an item built from prefix, 1-based number and suffix, so the third
            // entry reads prefix + "3" + suffix; when the controller returns null the combo stays
            // empty and nothing is selected.
            legendEntries = dataController.getLegendEntries();

            if (legendEntries != null) {
                for (int i = 0; i < legendEntries.size(); i++) {
                    StringBuffer buffer = new StringBuffer();

                    buffer.append(legendPrefix);
                    buffer.append(i+1);
                    buffer.append(legendSuffix);

                    curveCombo.addItem(buffer.toString());
                }

                curveCombo.setSelectedIndex(0);
            }
        }

        /**
         * Applies the new legend settings to the plot view.
         *
         * @throws NoWriteAccessException
         */
        protected void applyLegend() throws NoWriteAccessException {
            // Nothing is written when no entries were read. Otherwise the full vector goes back
            // through the data controller, then a legend-visible option is set on the view's
            // model, passed as null when that model is not a PlotModel.
            if (legendEntries != null) {
                dataController.changeLegendEntries(legendEntries);
				LegendVisibleOption option = new LegendVisibleOption(true);
				ModelNode model = plotView.getModel();
				PlotModel plotModel = (model instanceof PlotModel) ? ((PlotModel)model) : null;
				setOptionOnModel(option, plotModel);
            }
        }

        /**
         * Called when an action performed event occurs, for either the OK
         * or Cancel button.
         *
         * @param ev
         *        an <code>ActionEvent</code> object
         */
        public void actionPerformed(ActionEvent ev) {
            // Record the current selection
            legendEntries.set(curveCombo.getSelectedIndex(), labelField.getText());

            // The field text has just been stored at the selected index, so Done applies the
            // latest edit; a write access failure is ignored and the dialog still hides.
            if (ev.getSource() == doneButton) {
                try {
                    applyLegend();
                } catch (NoWriteAccessException ex) {}
                this.setVisible(false);
            }
            else if (ev.getSource() == cancelButton) {
                this.setVisible(false);
            }
        }

        /**
         * Called when an item state changed event occurs, when the user
         * selects an item from the <code>JComboBox</code> on the interface.
         *
         * @param ev
         *        an <code>ItemEvent</code> object
         */
        public void itemStateChanged(ItemEvent ev) {
            // The field's text is saved under the previous index before the new entry is loaded:
            // switching from curve 1 to curve 2 stores the text at index 0, shows entry 1 and sets
            // selectedIndex to 1. The -1 check skips saving on the first selection.
            if (selectedIndex != -1) {
                legendEntries.set(selectedIndex, labelField.getText());
            }
            labelField.setText((String)legendEntries.elementAt(curveCombo.getSelectedIndex()));
            selectedIndex = curveCombo.getSelectedIndex();
        }
    }

}
