/*
 * Flattens the peer's mesh data, a rows-by-columns array of 3-component points, into the flat
 * vertex array and dimensions used by the grid view. The 3D array is read once and cached until
 * destroy.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.MeshData;

public class MeshOVImp extends GridOVImp {

    private double[][][] vertexArray;

    /**
     * Constructor
     * @param peer the plot model node that this node mirrors
     */
    public MeshOVImp(PlotDataNode peer){
        super( peer );
    }

    public void getVertices(){
	if (vertexArray == null)
	    vertexArray = ((MeshData)getPeer().getAttribute(AttributeKeyEnum.meshData)).get3DArray();
	
	dimensions[0] = vertexArray.length;
	// The column count comes from the first row, so every row must have at least that many points.
	dimensions[1] = (vertexArray.length > 0) ? vertexArray[0].length : 0;
	dimensions[2] = 3;
	
	// Row-major, three doubles per vertex: a 2x3 mesh fills 18 slots, and point (1,2) starts at
	// (1*3+2)*3 = 15. No rows or no columns marks the node empty.
	vertices = new double[dimensions[0]*dimensions[1]*3];
	
	setEmpty((vertices.length <= 0));
	
	int k = -1;
	for(int i = 0; i < dimensions[0]; i++){
	    for(int j = 0; j < dimensions[1]; j++){
		vertices[++k] = vertexArray[i][j][0];
		vertices[++k] = vertexArray[i][j][1];
		vertices[++k] = vertexArray[i][j][2];
	    }
	}
    }

    public void destroy() {
	if (vertexArray != null) {
	    vertexArray = (double[][][])null;
	}
	super.destroy();
    }
}
