package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.PlotManager;

import java.io.Serializable;

/**
 * Components are stored as dotm strings with their equations, so the memento serializes without
 * holding Dag objects.
 */
public class PlotMemento implements Serializable {
    
    private static class PlotComponentMemento implements Serializable {
        
        public String dotm = null;
        public String equation = null;
        
        private PlotComponentMemento( String dotm, String equation ){
            this.dotm = dotm;
            this.equation = equation;
        }
    }
    
    private PlotComponentMemento[] components = null;
    
    // dimensions of the plot. 2 means 2d, 3 means 3d
    private int dim = 2;
    private String toDotm( Dag dag ){
    	return DagBuilder.createDotm( dag );
    }
    private Dag toDag( String dotm ){
    	Dag dag = null;
    	try{
    	    // Any parse failure leaves the result null.
    	    dag = DagBuilder.createDag( dotm );
    	}catch( Exception e ){}
    	return dag;
    }
    
    /**
     * The plot list, child 1, is returned only when child 0 is PLOT for 2D or PLOT3D for 3D.
     * Otherwise the result is null and copyValues skips that component.
     */
    private Dag extractPlot( Dag plotObject ){
    	Dag plots = null;
    	try{    	    
    	    String format = plotObject.getChild(0).getData();
    	    boolean setDag = false;
    	    if( dim == 2 ){
    	    	setDag = format.equals("PLOT");
    	    }else if( dim == 3 ){
    	    	setDag = format.equals("PLOT3D");
    	    }
    	    
    	    if( setDag ){
    	        plots = plotObject.getChild(1);
    	    }
    	}catch( Exception e ){
    	    e.printStackTrace();
    	}
    	return plots;
    }
	
    public PlotMemento( WorksheetPlotModel myPlot ){
		PlotManager pm = myPlot.getPlotManager();
		
		// grab the SELECTED PC from the model
		int numComponents = 1;
		
		// Only the selected plot component is captured.
		components = new PlotComponentMemento[ numComponents ];
		dim = myPlot.is2D() ? 2 : 3;
		
		for( int i = 0; i < numComponents; i++ ){
		    String code = toDotm( pm.toDagSelectedPC() );
		    String equation = pm.getEquationSelectedPC();
		    components[i] = new PlotComponentMemento( code, equation );
		}
	}
    
    /**
     * Paste the contents of this memento into the given plot model.
     * @param assignTo The plot model to which the contents of the memento should be pasted. 
     */
    public void copyValues( WorksheetPlotModel assignTo ){
    	for( int i = 0; i < components.length; i++ ){
    	    Dag temp = toDag( components[i].dotm );
    	    // This local shadows the field, which is why the equation is read through
    	    // this.components.
    	    Dag components = extractPlot( temp );
    	    
    	    // don't add if the Dag is null
    	    if( components != null ){
	    	    assignTo.addDag( components, this.components[i].equation );
    	    }
    	}
    }
}
