/*
 * Builds an execution group that nests a content group, a named text field and a plot. It then
 * inserts the group after the cursor, applies the edit and scrolls to it. Subclasses pick two or
 * three dimensions through isTwoDimensional, which selects both the starting plot data and how the
 * plot node is built. createPlotGroup finishes the whole tree before insertPlot places it, so
 * insertion always receives a complete group.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.TwoDimensionalBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.plot.SmartplotHandler;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Inserts a plot after the cursor location
 *
 */
public abstract class WmiWorksheetInsertPlot extends WmiWorksheetInsertCommand {
    
    /**
     * Element types at the cursor where the plot group may be placed; passed to
     * insertModelAtMarker together with placement 1.
     */
    protected static final ModelTag[] ALLOWED_TYPES = {
        ModelType.GROUP,
        ModelType.TITLE,
        ModelType.TEXT_FIELD,
        ModelType.PARAGRAPH,
        ModelType.PRESENTATION_BLOCK,
        ModelType.SECTION
    };

    /**
     * Constructs a new WmiWorksheetInsertPlot command.
     */
    protected WmiWorksheetInsertPlot(String name) {
        super(name);
    }
    
    protected ExecutionGroup createPlotGroup(WorksheetModel model) throws NoReadAccessException, NoWriteAccessException {
        ExecutionGroup eg = new ExecutionGroup(model);
        ContentGroup contentGroup = new ContentGroup(model);
        eg.insertChild(contentGroup);
        
        TextFieldModel tfModel = new TextFieldModel(model);
        tfModel.setName("Maple Plot");

        tfModel.setName("Maple Plot");
        contentGroup.insertChild(tfModel);

        String plotType = (isTwoDimensional()) ? "two-dimensional" : "three-dimensional";
        // Two-dimensional plots start from the default plot data, three-dimensional ones from
        // empty plot data.
        Dag dag = (isTwoDimensional()) ? PlotModel.createDefaultPlotDag() : PlotModel.createEmptyPlotDag();

        ModelNode plot = null;

        final String plotDevice = (String)((WorksheetModel)eg.getOwner()).getAttribute("plotdevice");
        
        // A null plot device is not "avs", so a two-dimensional plot then goes through the
        // builder. Only "avs" or three dimensions gives a plain plot model that carries type and
        // data attributes and its own smartplot handler.
        if (isTwoDimensional() && !"avs".equals(plotDevice)) {
        	// If the builder rejects the data, the error is reported and plot stays null, so the
        	// group is still returned with an empty text field.
        	try{
        		plot = PlotBuilders.build(model, dag , null, new TwoDimensionalBuilder());
        	}catch(PlotDataException e){
        		ExceptionDialog.report(e);
        	}
        	
        } else {
        	PlotModel pm = new PlotModel(model);
        	pm.setAttribute("type", plotType);
        	pm.setAttribute("plot", dag);
	        pm.setSmartplotHandler(new SmartplotHandler(pm));
	        plot = pm;
        }
        
        if(plot != null){
        	tfModel.insertChild(plot);
        }

        return eg;
    }
    
    /**
     * Inserts a new execution group containing a plot after the cursor.
     *
     * @param view the document view
     * @throws NoReadAccessException  if the model is not readable
     * @throws NoWriteAccessException if the model is not writable
     */
    protected void insertPlot(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {
        WorksheetModel model = (WorksheetModel)view.getModel();
        
        try {
            ExecutionGroup eg = createPlotGroup(model);
            
            // Normalizing, applying the edit and scrolling happen only when the group was actually
            // placed; otherwise the new group is dropped without an edit.
            if (insertModelAtMarker(view, eg, 1, ALLOWED_TYPES)) {
                normalizeEntityPlacement(eg);
                model.applyEdit(this.getEditLabel(5));
                this.scrollToModel(view,  eg);
            }
        } catch (ModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        } catch (NoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        }

    }

    /**
     * Called when this command is invoked.
     *
     * @param e the triggering event
     * @throws NoReadAccessException  if the model is not readable
     * @throws NoWriteAccessException if the model is not writable
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getView(e);
        
        if (view != null) {
            this.insertPlot(view);
        } else {
            // Without a document view the command only beeps.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * @return true for a two-dimensional plot,
     * false for a three-dimensional one
     */
    abstract boolean isTwoDimensional();
}
