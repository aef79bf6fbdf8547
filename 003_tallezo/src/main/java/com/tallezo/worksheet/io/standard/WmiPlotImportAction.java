/*
 * Imports a plot block, choosing the plot model class from the element's type attribute and the
 * document's plot type. beginAction records the type in the threeDimensional field before handing
 * over to the superclass, and createElement later reads that field. One instance therefore carries
 * state from each element's start to its node creation. getAttributeNames lists the eight
 * attributes applied to the plot.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.worksheet.model.PlotTypeResolver;
import com.tallezo.worksheet.plot.SmartplotHandler;

import org.xml.sax.Attributes;

public class WmiPlotImportAction extends WmiXMLBlockImportAction {

    protected final static String[] attributeNames = {
           "height",
           "type",
           "width",
           "plot-scale",
           "plot-xtrans", 
           "plot-ytrans", 
           "gridlinevisibility",
           "legendvisibility"}; 

    protected String[] getAttributeNames() {
        return attributeNames;
    }

    
    // True unless the plot being imported is declared three-dimensional
    private boolean threeDimensional = true;
    
    /**
     * Example: a missing type, or any type other than three-dimensional, sets the flag true and
     * gives an AnimatedPlot2DModel unless the resolver reports the plot type as avs; a
     * three-dimensional type, or avs, gives a PlotModel with its own SmartplotHandler.
     */
    public ModelNode createElement(DocumentModel root) {    
    	ModelElement plot = null;
    	
    	if(threeDimensional && !"avs".equals(PlotTypeResolver.getPlotType(root))){
    		plot = new AnimatedPlot2DModel(root);
    	}
    	else{
    		plot = new PlotModel(root);
    		((PlotModel)plot).setSmartplotHandler(new SmartplotHandler((PlotModel)plot));
    	}
    	
        return plot;
    }
    

	public void beginAction(ImportSession session, Object info)	throws NoReadAccessException, NoWriteAccessException {    	

		// Resetting to true first means an element without an attribute list does not inherit the
		// previous plot's setting.
		threeDimensional = true;
		if(info instanceof Attributes){
    		Attributes attr = (Attributes) info;
    		threeDimensional =  !"three-dimensional".equals(attr.getValue("type"));    		 
		}
		
		super.beginAction(session, info);
		
	}
}
