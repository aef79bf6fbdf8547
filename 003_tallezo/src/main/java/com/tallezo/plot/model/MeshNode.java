package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.util.MeshData;
import com.tallezo.plot.util.Range;

/** 
 * This class represents a leaf in the visualization tree.  It stores the actual data
 * that the rest of the tree describes.  The data contained in this type of node is
 * mesh data.
 */
public class MeshNode extends LeafNode {
	private MeshData meshData = null;
	
    // **********************************************************************
    // Constructors
    // **********************************************************************
	public MeshNode(Dag dag, PlotDataNode parent) {
		this(dag, parent, true);
	}
    
    /**
     * Registers with the parent before the data is built. MeshData takes its dimensionality from
     * parent.is3D() at construction time. Options are read from index 1 of dag child 1, and only
     * when addOptions is true.
     */
    public MeshNode(Dag dag, PlotDataNode parent, boolean addOptions) {
    	// Assign ourselves as a child of our parent
    	this.setParent(parent);
    	parent.addChild(this);
    	
    	// Create the data
    	meshData = new MeshData(dag, parent.is3D());
    	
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
    	// Only a range stored on this node is reused. The first computed range is stored as
    	// DATA_RANGE, so every later call returns that same value.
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
    		range = this.meshData.getRange();
    		
    		// add the range to our attributes so it will be cached
    		this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(range));
    	}
    	
    	// return the range
    	return range;
    }
    
    /**
     * Returns data associated with this node for use by the rendering component.
     * 
     * @param key The key for the requested attribute
     */
	public Object getAttribute(AttributeKeyEnum key) {
		// MESH_DATA is served from the field; every other key goes to the superclass.
		if (key.equals(AttributeKeyEnum.MESH_DATA)) {
	        return meshData;
	    }
	    return super.getAttribute(key);
	}	
	
    protected boolean isEmptyPlot() {
    	// A null meshData is treated as an empty plot.
    	if (meshData == null || meshData.isEmptyPlot()) {
    		return true;
    	}
    	return false;
    }
    
    protected Dag toDagLocalData(int gpd, int digits) {
    	// gpd and digits are ignored; the mesh serializes itself.
    	return meshData.toDag();
    }

	protected String toDagFunctionName() {
		return "MESH";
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
        modelDump += "MESH NODE:";
        String header = "";
        	// "MESH NODE:" is 10 characters, so an empty pad gives a bound of 59 and 58 stars.
        	for (int i=1; i < (80 - modelDump.length() - customPad.length() - 11); i++) {
        		header = header + "*";
        	}
        
        // add header to dump
        modelDump += header;
        
        // get the MeshData info
        double[][][] data = this.meshData.get3DArray();
        // Reading data[0] requires at least one row of mesh points.
        modelDump += "\n" + customPad + "-data:  rows: " + data.length + " columns: " + data[0].length;
        
        // Add a little bit of the plot data
        for (int i = 0; i < data.length && i < 5; i++) {
        	modelDump += "\n" + customPad + "      ";
        	for (int j = 0; j < data[i].length && j < 10; j++) {
		        // Each point is shown only by its first component, for at most 5 rows of 10
		        // points; an ellipsis follows the tenth.
		        modelDump += data[i][j][0] + ", ";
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
