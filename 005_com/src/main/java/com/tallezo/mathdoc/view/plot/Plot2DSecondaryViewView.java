package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DSharedXViewModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.ArrayList;
import java.util.List;

/**
 * The need for this View-View is ONLY to provide a shared X-axis 
 * (translation in the X direction). The most significant difference from 
 * other types of {@link Plot2DViewView} is its reliance on 
 * {@link Plot2DSecondaryRangeViewMapper}.  
 * 
 */
public class Plot2DSecondaryViewView extends Plot2DViewView {

	   /**
     * Instantiate a new Plot2DSecondaryViewView  associated with the given Model 
     * and View.
     * 
     * @param model
     *            a WmiModel which is a Plot2DSecondaryViewModel, or a descendant
     * @param documentView
     *            the MathDocumentView associated with this view. 
     */
	public Plot2DSecondaryViewView(WmiModel model, 
			WmiMathDocumentView documentView) {
		
		super(model, documentView);
		// Set after the superclass constructor so this mapper replaces whichever one the
		// superclass installed; pixel extents then come from the primary view.
		setMapper(new Plot2DSecondaryRangeViewMapper(this));
		
	}
	
	
    /**
     * Instantiate a new Plot2DSecondaryViewView  associated with the given Model 
     * and View.
     * 
     * @param model
     *            a WmiModel which is a Plot2DSecondaryViewModel, or a descendant
     * @param documentView
     *            the MathDocumentView associated with this view. 
     * @param parent
     *            the WmiCompositeView which is the parent of this view      
     */
	public Plot2DSecondaryViewView(WmiModel model, 
			WmiMathDocumentView documentView, WmiCompositeView parent) {
		
		super(model, documentView, parent);
		
		// Same replacement as in the other constructor.
		setMapper(new Plot2DSecondaryRangeViewMapper(this));
	}
	
	/**
	 * Get the index of the primary view for this. This will correspond
	 * to the index of another Plot2DViewView within the parent 
	 * Plot2DCanvasView.
	 * 
	 * @return the index of the primary view for this. 
	 */
	public int getPrimaryViewNumber() {
	    // The model must be a Plot2DSharedXViewModel, or this cast fails.
	    return ((Plot2DSharedXViewModel)getModel()).getPrimaryViewNumber();
	}

    /**
     * Get adjustment data for the pixel range of this Plot2DViewView.
     * This method is similar to the inherited implementation of 
     * this method, except for the fact that all data is expressed in
	 * units of the primary view - not the secondary view.
     * 
     * @return adjustment data for the pixel range of this Plot2DViewView
     */
	@Override
	public List<PlotLayoutLimitEnumeration.LayoutLimitData> getMappingAdjustmentData(
			List<PlotLayoutLimitEnumeration.LayoutLimitData> list)
	throws WmiNoReadAccessException {
	    
	    // The data is collected into a fresh list so that only this view's entries are converted.
	    // Entries already in the caller's list are left as they are.
	    ArrayList mappingData=new ArrayList();
	    super.getMappingAdjustmentData(mappingData);
	    int index=getPrimaryViewNumber();
	    Plot2DViewModel primaryModel=(Plot2DViewModel)
	    		((Plot2DViewView)findCanvasView().getView(index)).getModel();
	    Plot2DViewModel thisModel=(Plot2DViewModel)getModel();

	    // Each extent is mapped to its fraction of this view's range and then to the value at the
	    // same fraction of the primary view's range. For example, with this X range 0..10 and the
	    // primary X range 0..100, the value 5 gives 0.5, which gives 50.
	    for (Object aMappingData : mappingData) {
	        PlotLayoutLimitEnumeration.LayoutLimitData ld = (PlotLayoutLimitEnumeration.LayoutLimitData) aMappingData;
	        if (ld != null) {
	            double[] extents = ld.getExtents();
	            double xExtents1 = primaryModel.getValueForFraction(
	                thisModel.getFraction(extents[0], GfxDimension.X_DIMENSION), 
	                GfxDimension.X_DIMENSION);
	            double xExtents2 = primaryModel.getValueForFraction(
	                thisModel.getFraction(extents[1], GfxDimension.X_DIMENSION), 
	                GfxDimension.X_DIMENSION);
	            double yExtents1 = primaryModel.getValueForFraction(
	                thisModel.getFraction(extents[2], GfxDimension.Y_DIMENSION), 
	                GfxDimension.Y_DIMENSION);
	            double yExtents2 = primaryModel.getValueForFraction(
	                thisModel.getFraction(extents[3], GfxDimension.Y_DIMENSION), 
	                GfxDimension.Y_DIMENSION);
	            // The converted extents are tagged with the primary view's index.
	            ld.setExtents(new double[]{xExtents1, xExtents2, yExtents1, yExtents2},
	                index);
	        }
	    }
	    
	    // With no list given, the new list is returned; otherwise the results are appended to the
	    // caller's list, which is returned.
	    if (list!=null) {
	    	list.addAll(mappingData); 
	    	return list;
	    } else {
	    	return mappingData;
	    }
	}
    
	
}
