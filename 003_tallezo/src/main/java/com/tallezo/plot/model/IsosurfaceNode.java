package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.util.IsoData;
import com.tallezo.plot.util.Range;

public class IsosurfaceNode extends LeafNode {
	private IsoData isoData = null;
	
	public IsosurfaceNode(Dag dag, PlotDataNode parent) {
		this(dag, parent, true);
	}
	
	/**
	 * Registers with the parent before the data is built. Unlike GridNode, options are read from
	 * index 1 of dag child 1.
	 */
	public IsosurfaceNode(Dag dag, PlotDataNode parent, boolean addOptions) {
		// Assign ourselves as a child of our parent
		this.setParent(parent);
		parent.addChild(this);
		
		// Create the data
		isoData = new IsoData(dag);
		
		// With addOptions false, child 1 of dag is never read.
		if (addOptions) {
			// Add options, starting from index 1
			Dag options = dag.getChild(1);
			for (int i = 1; i < options.getLength(); i++) 
				parseOption( options.getChild(i) );
		}
	}
	
	/**
	 * Returns the range of our data.  If we don't have a cached value, it is
	 * computed and added as an attribute, otherwise it is retrieved from
	 * cache.
	 * 
	 * @return the range of our data
	 */
	public Range getDataRange() {
		// Only a range stored on this node is reused; the first computed range is stored as
		// DATA_RANGE and returned on every later call.
		Range range = null; // range that we will return

		// look for a range attribute on our node.  If it doesn't exist,
		//  we'll have to compute it from our data
		DataRangeOption dataRange = (DataRangeOption) this.getLocalAttribute(AttributeKeyEnum.DATA_RANGE);
		
		if (dataRange != null) {
			// the range already exists in the model, so grab it
			range = dataRange.getRange();
		}
		else {
			// need to compute the data range
			range = this.isoData.getRange();
			
			// add the range to our attributes so it will be cached
			this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(range));
		}
		
		// return the range
		return range;
	}
	
	public Object getAttribute(AttributeKeyEnum key) {
		// ISO_DATA is served from the field; all other keys go to the superclass.
		if (key.equals(AttributeKeyEnum.ISO_DATA)) {
	        return this.isoData;
	    }
	    return super.getAttribute(key);
	}

	protected boolean isEmptyPlot() {
	    // A missing isoData counts as an empty plot.
	    if (this.isoData == null || this.isoData.isEmptyPlot()) {
	    	return true;
	    }
	    return false;
	}
	
	protected Dag toDagLocalData(int gpd, int digits) {
		// gpd and digits are ignored here.
		return this.isoData.toDag();
	}

	protected String toDagFunctionName() {
		return "ISOSURFACE";
	}
	
	// **********************************************************************
    //  Utility Methods
    // **********************************************************************
    /**
     * Allows the visualization tree to produce a modelDump of the
     * 	tree's current state.
     */
    public String toString(String customPad) {
        String modelDump = "";
        
        // create header
        modelDump += "ISOSURFACE NODE:";
        String header = "";
        	// "ISOSURFACE NODE:" is 16 characters, so an empty pad gives a bound of 53 and 52
        	// stars.
        	for (int i=1; i < (80 - modelDump.length() - customPad.length() - 11); i++) {
        		header = header + "*";
        	}
        
        // add header to dump
        modelDump += header;
        
        // get the IsoData info
        double[][][][] data = this.isoData.get4DArray();
        // Rows and columns are the first two dimensions of the 4D array; data[0] requires at least
        // one row.
        modelDump += "\n" + customPad + "-data:  rows: " + data.length + " columns: " + data[0].length;
        
        // Add a little bit of the plot data
        for (int i = 0; i < data.length && i < 5; i++) {
        	modelDump += "\n" + customPad + "      ";
        	for (int j = 0; j < data[i].length && j < 10; j++) {
		        // Each cell is shown only by its first value, data[i][j][0][0], for at most 5 rows
		        // of 10 cells.
		        modelDump += data[i][j][0][0] + ", ";
		        if (data[0].length > j && j == 9)
		        	modelDump += "...";
        	}
        }
        if (data.length >= 5)
        	modelDump += "\n" + customPad + "...";
        
        // Add the options
        modelDump += "\n" + this.optionsToString(customPad);
        modelDump += "\n" + this.childrenToString(customPad);
        
        return modelDump;
    }
}
