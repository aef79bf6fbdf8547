package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.plot.Plot3DViewView;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the per-axis scale and translation that map 3D plot data coordinates into scaled GL space
 * for X3D export, plus the prototype declarations collected during export.
 */
public class PlotX3DContext {

	// Scale Factors
	private float scaleX;
	private float scaleY;
	private float scaleZ;
	
	// Translation vector
	private float transX;
	private float transY;
	private float transZ;
	
	private Map<String, X3DNode.SymbolProtoDeclare> prototypes;
	
	
	PlotX3DContext(PlotMainView plotView) {
		PlotMainModel model = (PlotMainModel) plotView.getModel();
		assert( model.getDimensions() == 3) : "Trying to export 2D plot to X3D";
		
		Plot3DViewView view =  (Plot3DViewView)plotView.getPlotCanvas().getView(0);
		
		if (model != null && view != null) {
		    // If the lock is not granted or reading fails, every scale and translation keeps its
		    // default of 0.
		    if (WmiModelLock.readLock(model, true)) {
		    	try{
		    		double[] dataExtents = model.getCanvasModel().getView(0).getCartesianExtents(); // [xmin, xmax, ymin, ymax, zmin, zmax]
		    		float[] openGlExtents = view.getScaledGLExtents();
		    		// A zero-width axis gets scale 1, which avoids division by zero. Example: data
		    		// x in [2,6] with GL x in [-1,1] gives scale 2/4 = 0.5.
		    		this.scaleX = (dataExtents[1] - dataExtents[0]) != 0 ? 
		    				(float)((openGlExtents[1] - openGlExtents[0])/(dataExtents[1] - dataExtents[0])) : 1;
		    		this.scaleY = (dataExtents[3] - dataExtents[2]) != 0 ? 
		    				(float)((openGlExtents[3] - openGlExtents[2])/(dataExtents[3] - dataExtents[2])) : 1;
		    		this.scaleZ = (dataExtents[5] - dataExtents[4]) != 0 ? 
		    				(float)((openGlExtents[5] - openGlExtents[4])/(dataExtents[5] - dataExtents[4])) : 1;
		    		
		    		// Translation that moves the midpoint of the data extents to the origin
		    		this.transX = - ((float)(dataExtents[1] + dataExtents[0]))/2;
		    		this.transY = - ((float)(dataExtents[3] + dataExtents[2]))/2;
		    		this.transZ = - ((float)(dataExtents[5] + dataExtents[4]))/2;
		    		
		    	} catch (WmiNoReadAccessException e) {
		    		WmiErrorLog.log(e);
		    	}	finally {
		            WmiModelLock.readUnlock(model);
		        }
		    }
		}
		
		this.prototypes = new HashMap<String, X3DNode.SymbolProtoDeclare>();
		
	}
	
	public float getScaleX() {
		return this.scaleX;
	}
	
	public float getScaleY() {
		return this.scaleY;
	}
	
	public float getScaleZ() {
		return this.scaleZ;
	}
	
	public float getTransX() {
		return this.transX;
	}
	
	public float getTransY() {
		return this.transY;
	}
	
	public float getTransZ() {
		return this.transZ;
	}
	

	public float[] transformOnePoint(float[] plotPoint) {
		float[] result = plotPoint.clone();
		
		// Translate first, then scale. With x data [2,6], transX = -4 and scaleX = 0.5, so x = 6
		// maps to (6-4)*0.5 = 1. The input array is not modified.
		result[0] = (result[0] + this.transX)*this.scaleX;
		result[1] = (result[1] + this.transY)*this.scaleY;
		result[2] = (result[2] + this.transZ)*this.scaleZ;
		
		return result;
	}
	
	/**
	 * Stores the prototype declaration node
	 * for a surface type or color.
	 * 
	 * @param name        appearance type this prototype defines
	 * @param prototype   prototype declaration
	 */
	public void addPrototypeDeclaration(String name, X3DNode.SymbolProtoDeclare prototype) {
	    // Keyed by appearance name. A second declaration under the same name replaces the first.
	    prototypes.put(name, prototype);
	}
	
	/**
	 * Queries if a the prototype for an appearacnce is defined
	 * 
	 * @return true if the prototype for requested type exists
	 */
	public boolean isPrototypeDeclared(String type) {
	    return prototypes.containsKey(type);
	}
	
	/**
	 * Writes all stored prototype declaration nodes
	 * 
	 * @param out
	 */
	public void writeX3DPrototypeDclcarations(PrintStream out) {
	    // Declarations are written in HashMap iteration order, all at indent level 1.
	    Iterator<X3DNode.SymbolProtoDeclare> iter = prototypes.values().iterator();
	    int tab = 1;
	    while(iter.hasNext()) {
	        X3DNode.SymbolProtoDeclare prototype = iter.next();
	        prototype.writeX3DNode(out, tab);
	    }
	}




}
