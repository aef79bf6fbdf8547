package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DCurvesModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.util.ArrayList;

public class Plot2DCurvesView extends AbstractPlot2DComponentView implements PlotView {


   /**
    * @see AbstractPlot2DComponentView(WmiModel, WmiMathDocumentView, WmiCompositeView)
    */
   public Plot2DCurvesView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parentView) {
      super(model, docView, parentView);
   }

   /**
    * @see AbstractPlot2DComponentView(WmiModel, WmiMathDocumentView)
    */
   public Plot2DCurvesView(WmiModel model, WmiMathDocumentView docView) {
      super(model, docView);
   }


    /**
     * Creates the atoms that draw the Plot2DCurves
     *
     * @param shadingScheme - an integer represting how should the curve be shaded.
     * @param colors - an array of colors to use for shading
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException - was unable to fetch all the required data from the model
     */
    public void createAtoms(int shadingScheme, Color[] colors) throws WmiNoReadAccessException{
        // Atoms are built by the canvas's main 2D view, so this view must sit inside a canvas that
        // has one.
        Plot2DViewView mainView = this.findCanvasView().getView(0);

        ArrayList atomCollector = new ArrayList();
        // plot style 4 draws symbols at the data points
        if(this.getPlotStyle() == 4){
            shadingScheme = ((PlotAttributeSet)this.getModel().getAttributesForRead()).getShadingscheme();
            mainView.convertPointData(((Plot2DCurvesModel)this.getModel()).getData(), shadingScheme, colors, atomCollector);
        }
        else{
            mainView.convertPolylineData(((Plot2DCurvesModel)this.getModel()).getData(), colors, false, false, atomCollector);
        }

        // The atom array is replaced wholesale. Empty data gives an empty array, not null.
        this.atoms = (Plot2DDrawingAtom[])atomCollector.toArray(new Plot2DDrawingAtom[atomCollector.size()]);
    }


    /**
    * Returns the number of dimensions to consider when comparing this view with other near views.
    * @see Plot2DView#collectNearestComponentCandidates()
    * @see NearestCandidate
    *
    * @return int
    */
    protected int getDrawingDimension(){
        // Dimension 1 puts curves in the second pass of findNearestObject, after point-like
        // candidates.
        return 1;
    }


    /**
     * Calculates the amount the border the bounding box should have.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException{
        PlotAttributeSet attr = (PlotAttributeSet)this.getModel().getAttributesForRead();

        if(attr.getPlotstyle() == 4){
            // Symbols are centred on their data points, so half the symbol size covers them. For
            // example, a size of 10 gives a border of 5.
            this.boundingBoxBorder = attr.getSymbolsize() / 2;
        }
        else{
            // Lines need a border equal to their full thickness.
            this.boundingBoxBorder = attr.getLinethickness();
        }
    }

}
