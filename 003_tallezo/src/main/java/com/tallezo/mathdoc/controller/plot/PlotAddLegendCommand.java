/*
 * Adds a legend to a 2D plot. isApplicable decides whether the clicked legend-model plot may
 * receive one, reading it under a read lock. performAction gives the plot a left-aligned text
 * label, makes the range's legend visible, rebuilds the legend's entries if a legend node exists,
 * and records the change as one undoable edit.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.PlotLegend;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.builders.TitleOptionBuilder;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public class PlotAddLegendCommand extends PlotLegendCommand{
    private static String commandName = "Plot.Legend.ADD";


    public PlotAddLegendCommand() {
        super(commandName);
    }

    /**
     * Starts from the superclass result and can only narrow it.
     */
    public boolean isApplicable(WmiView view){
        boolean result = super.isApplicable(view);

        if (result && view != null){
            PlotView pView = getPlotView(view);
            if (pView != null){
                WmiMathDocumentView docView = pView.getDocumentView();
                // A document view without a key listener disables the command.
                if (docView != null && docView.getKeyListener() == null){
                    result = false;
                }
                if (result){
                    Plottable plot = (Plottable)pView.getModel();
                    if (ModelLock.acquireRead(plot,true)){
                        try{
                            // A plot that is not a legend model, or a null plot, is not
                            // applicable.
                            if (plot != null && isLegendModel(plot)){
                                // A locked legend-model plot is applicable. Otherwise it is
                                // applicable only while it has no legend target.
                                result = ((PlotElement)plot).isLocked();
                                if (!result){
                                    result = ((PlotElement)plot).getLegendTarget() == null;
                                }
                            }else{
                                result = false;
                            }
                        }catch(NoReadAccessException nre){
                            ExceptionDialog.report(nre);
                        }finally{
                            ModelLock.releaseRead(plot);
                        }
                    }
                }
            }
        }
        return result;
    }

    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView docView = getDocumentViewFromEvent(evt);
        PlotView pView = getPlotView(docView);
        if (pView != null){
            Plottable plot = (Plottable)pView.getModel();

            if (plot != null ){
                if (isLegendModel(plot)){
                    // The label text comes from the "Plot.Legend.ADD.text" resource, and an empty
                    // or missing value falls back to "New legend".
                    String legendText = getResourceString(commandName+".text");
                    if (legendText == null || legendText.length() == 0){
                        legendText = "New legend";
                    }
                    TextNode label = new TextNode(plot.getOwner(),legendText);
                    // The new label is attached to the plot as a left-aligned title through
                    // TitleOptionBuilder.
                    TitleOptionBuilder.applyLeftAlignment((PlotElement)plot,label);
                }
            }
            AnimatedPlot2DModel model2d = plot.getRange();


            // Searches from the range for a node carrying the 2D legend component type; the
            // visibility flag is set whether or not one is found.
            PlotLegend legend = (PlotLegend)MathTreeUtils.findNextWithAttribute(model2d, PlotComponentType.plot2dLegend);
            model2d.setProperty(PlotAttributes.legendVisibilityProperty,Boolean.TRUE);

            // The entries are rebuilt so the legend shows the new label.
            if (legend != null){
                legend.rebuildEntries();
            }
            // Undo label resource 5 names the edit; if applyEdit is refused, a
            // NoUpdateAccessException is reported rather than thrown.
            String undo = getLabel(5);
            try{
                DocumentModel d = plot.getOwner();
                if (d != null){
                    d.applyEdit(undo);
                }
            }catch(NoUpdateAccessException nuae){
                ExceptionDialog.report(nuae);
            }
        }
    }
}
