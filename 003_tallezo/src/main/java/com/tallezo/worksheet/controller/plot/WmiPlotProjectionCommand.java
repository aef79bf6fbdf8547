/*
 * Opens a modal slider dialog that edits a plot's projection between 0 and 1 and applies each
 * slider move live. execute stores the target view in a field and seeds the slider from the plot's
 * current ProjectionOption. It registers itself as the slider's listener and holds the plot model
 * in updating mode while the dialog is up. valueChanged wraps every slider value in a
 * ProjectionOption and pushes it through setOptionOnModel. On Cancel, the value read before the
 * dialog opened is written back.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class WmiPlotProjectionCommand extends WmiPlotCommand implements ColumnValueListener {

    /**
     * View the open dialog edits. valueChanged reads it and only beeps while it is null. execute
     * sets it and leaves it set after returning.
     */
    private WmiPlotView projectionView = null;

    public WmiPlotProjectionCommand() {
        super("Plot.Projection", null, 2);
        CommandDispatcher.addCommandName("Plot.Projection");
    }

    public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {

        FloatValueSliderPanel dialog = new FloatValueSliderPanel("com.tallezo.worksheet.controller.plot.resources.Plot", "Projection");
        this.projectionView = this.getViewFromEvent(evt);
        // With no plot view behind the event, this beeps and returns before any dialog or model
        // state is touched.
        if (this.projectionView == null) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        final double currProjection = this.getProjection(this.projectionView);
        dialog.setRange(0.0, 1.0);
        dialog.setValue(currProjection);
        dialog.addValueListener(this);

        // lock graphics while dialog is displayed
        PlotModel model = PlotViews.findPlotModel((WmiView) this.projectionView);
        // With no model found, the lock and the selection clearing are skipped, but the dialog
        // still opens.
        if (model != null) {
            model.setUpdating(true);
            model.getPlotModel().clearSelection(false);
        }

        int userInput = JOptionPane.showConfirmDialog(null, dialog, LocalizedStrings.create("com.tallezo.worksheet.controller.plot.resources.Plot").getString("Projection.TITLE"), JOptionPane.OK_CANCEL_OPTION);

        if (model != null) {
            model.setUpdating(false);
        }

        // restore the original projection on cancel
        if (userInput == JOptionPane.CANCEL_OPTION) {
            // Cancel only: a projection of 0.5 read at start and slid to 0.8 is set back to 0.5.
            // The model has already left updating mode by this point.
            ProjectionOption opt = new ProjectionOption((float) currProjection);
            this.setOptionOnModel(opt, model);
        }
    }

	protected double getProjection(WmiPlotView pv) {
	    ProjectionOption opt = (ProjectionOption) pv.getPlotManager().getPlotOption(AttributeKeyEnum.projection);
	    return opt.get();
	}

	public void valueChanged(int arg0, double arg1)
	{
		if ( this.projectionView != null )
		{
		    // Write-access failures are caught and dropped, so the slider moves without changing
		    // the plot.
		    try
		    {
		        ModelNode node = this.projectionView.getModel();
		        PlotModel model = node instanceof PlotModel ? (PlotModel) node : null;

		        ProjectionOption opt = new ProjectionOption( (float) arg1);
		        this.setOptionOnModel( opt, model);
		    }
		    catch (NoWriteAccessException e)
		    {
		    }
		}
		else
		{Toolkit.getDefaultToolkit().beep();}
	}
}
