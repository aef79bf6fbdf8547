/*
 * A 3D plot view that hands every coordinate task to one range mapper, which each constructor
 * builds from this view. The tasks are converting whole arrays, converting single points,
 * producing fractional data, computing scaled extents and clipping shapes. On layout it first
 * invalidates each child, then runs the inherited layout, then asks every axis child to update its
 * orientation.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.plot.Plot3DViewModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * This class is the view used to represent Plot3D.View components of a Plot.
 *
 */
public final class Plot3DViewView extends AbstractPlotViewView
{
    /**
     * Set in both constructors, so the methods that hand work to it can rely on it being present.
     */
    private Plot3DRangeViewMapper mapper;

    public Plot3DViewView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView)
    {
        super(model, view, parentView);
        this.mapper = new Plot3DRangeViewMapper(this);
    }

    public Plot3DViewView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
        this.mapper = new Plot3DRangeViewMapper(this);
    }

    @Override
    public void invalidateAxes()
    {
       
    }

    public GfxArray convertData(GfxArray inputData) throws WmiNoReadAccessException
    {
        return this.mapper.convertData(inputData);
    }

    public float[] convertOnePoint(double[] p, float[] result) throws WmiNoReadAccessException {
        return this.mapper.convertOnePoint(p, result);
    }

    public GfxArray fractionData(GfxArray inputData) throws WmiNoReadAccessException
    {
        return this.mapper.fractionData(inputData);
    }

    public float[] getScaledGLExtents() throws WmiNoReadAccessException {
        Plot3DViewModel viewModel = (Plot3DViewModel) this.getModel();
        // If there is no model, null extents are passed to the mapper unchanged.
        double[] cartesianExtents = null;
        if(viewModel != null) {
            cartesianExtents = viewModel.getCartesianExtents();
        }
        return this.mapper.getScaledGLExtents(cartesianExtents);
    }

    public AbstractPlot3DComponentView.Shape3D clipData(AbstractPlot3DComponentView.Shape3D shape)
            throws WmiNoReadAccessException
    {
        return this.mapper.clipData(shape);
	}

    @Override
    public void layoutView() throws WmiNoReadAccessException{
       
        // Each child is invalidated with type 1 before the inherited layout runs.
        for(int i = 0;i<this.length;i++){
          this.getChild(i).invalidate(1);
        }
        super.layoutView();
        // Runs after the inherited layout, so the axes reorient against the layout just computed.
        this.changeOrientation();
        
    }

    /**
     * Updates the orientation of the axes, including their tickmarks, when the projection changes.
     */
    void changeOrientation() {
        for(int i  = 0; i < this.getChildCount(); i++) {
            // Children that are not axis views are skipped.
            if(this.getChild(i) instanceof Plot3DAxisView) {
                ((Plot3DAxisView)this.getChild(i)).changeOrientation();
            }
        }
    }
}
