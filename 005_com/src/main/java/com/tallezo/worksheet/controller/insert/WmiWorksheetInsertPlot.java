/*
 * Builds and inserts a new execution group holding an empty 2D or 3D plot, with each subclass
 * choosing the dimension through creates2D. doCommand resolves the document view and hands it to
 * insertGroup, which builds the group with createGroup and inserts it after the position marker.
 * Only a successful insert is followed by formatting, a model update and scrolling to the group. A
 * missing view produces a beep instead.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Inserts a Plot (2D or 3D) at the position marker.
 */
public abstract class WmiWorksheetInsertPlot extends WmiWorksheetInsertCommand {

    /**
     *
     * @param actionCommand The definition of this command.
     */
    protected WmiWorksheetInsertPlot(String actionCommand) {
        super(actionCommand);
    }

    protected WmiExecutionGroupModel createGroup(WmiWorksheetModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The nesting built here is group, input region, text field, plot, with both text field
        // styles set to "Maple Plot" before the plot is attached.
        WmiExecutionGroupModel group = new WmiExecutionGroupModel(model);
        WmiInputRegionModel input = new WmiInputRegionModel(model);
        group.appendChild(input);
        WmiTextFieldModel textField = new WmiTextFieldModel(model);
        textField.updateFontStyle("Maple Plot");
        textField.updateLayoutStyle("Maple Plot");
        input.appendChild(textField);
        PlotModel plotModel = null;

        boolean is2D = creates2D();
        try {
            // The context passed is a fresh 2D or 3D one picked by creates2D; a null result leaves
            // the text field empty, but the group is still returned.
            plotModel = PlotFactory.createPlotModel(model, null, null, is2D ? new Plot2DContext() : new Plot3DContext());
            if (plotModel != null) {
                textField.appendChild(plotModel);
            }
        }
        catch (PlotException ex) {
            // A plot failure is only logged, so the caller still receives and inserts a group that
            // has no plot.
            WmiErrorLog.log(ex);
        }

        return group;

    }

    abstract boolean creates2D();

    /**
     * Inserts the plot group after the position marker.
     *
     * @param view the WmiDocumentView to operate on.
     */
    protected void insertGroup(WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        try {
            WmiExecutionGroupModel group = createGroup(model);
            // Location 1 places the group after the model matched by EXEC_CONTAIN_TAGS; a false
            // result skips formatting, the update and scrolling.
            boolean didInsert = performInsert(view, group, 1, EXEC_CONTAIN_TAGS);

            if (didInsert) {
                formatGroup(group);
                model.update(getResource(5));
                scrollToInsertedView(view, group);
            }
        } catch (WmiModelIndexOutOfBoundsException ex) {
            // Index and update failures are logged rather than rethrown, so doCommand neither
            // beeps nor reports them.
            WmiErrorLog.log(ex);
        } catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Performs this insert command on the worksheet
     *
     * @param e the action event that triggered this command
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);

        if (documentView != null) {
            // No enabled check is made here, so whether anything is inserted rests on
            // performInsert.
            insertGroup(documentView);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
