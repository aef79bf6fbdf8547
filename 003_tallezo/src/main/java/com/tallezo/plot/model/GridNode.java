package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.util.GridData;
import com.tallezo.plot.util.Range;

/** 
 * This class represents a leaf in the visualization tree.  It  stores the actual data
 * that the rest of the tree describes.
 */
public class GridNode extends LeafNode {
    private GridData gridData = null;
    
    public GridNode(Dag dag, PlotDataNode parent){
    	this(dag, parent, true);
    }
    
    /**
     * Attaches itself to the parent before the data is parsed, so the parent already lists this
     * node if GridData construction fails.
     */
    public GridNode(Dag dag, PlotDataNode parent, boolean addOptions) {
    	// Assign ourselves as a child of our parent
    	this.setParent(parent);
    	parent.addChild(this);
    	
    	// Create the data
        this.gridData = new GridData(dag);
        
        // With addOptions false, child 1 of dag is never read.
        if (addOptions) {
        	// Add options, starting from index 3
        	Dag options = dag.getChild(1);
        	// The options are children of dag child 1, read from index 3 on; an options Dag with
        	// three or fewer children adds no options.
        	for (int i = 3; i < options.getLength(); i++)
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
    	// Only a range stored on this node is reused. Once computed, it is stored as DATA_RANGE,
    	// so later calls return that stored value and do not rescan gridData.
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
    		range = this.gridData.getRange();
    		
    		// add the range to our attributes so it will be cached
    		this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(range));
    	}
    	
    	// return the range
    	return range;
    }

	public Object getAttribute(AttributeKeyEnum key) {
		// GRID_DATA is answered from the field rather than from the attribute store; every other
		// key goes to the superclass.
		if (key.equals(AttributeKeyEnum.GRID_DATA)) {
	    	return this.gridData;
	    }
	    return super.getAttribute(key);
	}

	protected boolean isEmptyPlot() {
	    // A node with no grid data at all counts as empty, just like one whose data reports empty.
	    if (this.gridData == null || this.gridData.isEmptyPlot()) {
	    	return true;
	    }
	    return false;
	}

	protected Dag toDagLocalData(int gpd, int digits) {
		// gpd and digits are ignored; the grid serializes itself.
		return this.gridData.toDag();
	}

	protected String toDagFunctionName() {
		return "GRID";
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
        modelDump += "GRID NODE:";
        String header = "";
        	// "GRID NODE:" is 10 characters, so with an empty pad the bound is 80-10-0-11 = 59,
        	// giving 58 stars; a long pad gives none.
        	for (int i=1; i < (80 - modelDump.length() - customPad.length() - 11); i++) {
        		header = header + "*";
        	}
        
        // add header to dump
        modelDump += header;
        
        // get the GridData info
        modelDump += "\n" + customPad + "-range:  " + this.gridData.getRange();
        double[][] data = this.gridData.get2DArray();
        // Reading data[0] requires the grid to have at least one row.
        modelDump += "\n" + customPad + "-data:  rows: " + data.length + " columns: " + data[0].length;
        
        // Add a little bit of the plot data
        for (int i = 0; i < data.length && i < 5; i++) {
        	modelDump += "\n" + customPad + "      ";
        	for (int j = 0; j < data[i].length && j < 10; j++) {
		        modelDump += data[i][j] + ", ";
		        if (data[0].length >= j && j == 9)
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
