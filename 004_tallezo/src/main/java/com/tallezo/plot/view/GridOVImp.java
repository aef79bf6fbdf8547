package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.GridData;
import com.tallezo.plot.util.Range;

/**
 * A class that represents a grid plot in an Open Viz
 * scene graph.
 * 
 */
public class GridOVImp extends SurfaceOVImp {

    // local copy of the z values
    private double[][] gridArray = null;

    /**
     * Grid data is read when getVertices runs, not here.
     */
    public GridOVImp(PlotDataNode val) {
        super(val);
    }

    
    /**
     * Get the vertex coordinates for this grid plot.  Stores the vertices
     * in the verts array.
     */
    public void getVertices() {
        // Get ahold of the grid options
        GridData gridOptions = (GridData)getPeer().getAttribute(AttributeKeyEnum.GRID_DATA);
        gridArray = gridOptions.get2DArray();
        Range gridOptionRange = gridOptions.getRange();
        
        double xMin = 0.0;
        double yMin = 0.0;
        double xDelta = 0.0;
        double yDelta = 0.0;
        double zVal = 0.0;
        
        xMin = gridOptionRange.getMin(0);
        yMin = gridOptionRange.getMin(1);

        xDelta = gridOptionRange.getDelta(0);
        yDelta = gridOptionRange.getDelta(1);

        // loop through to create the data points for the points for a grid
        int outerLimit = gridArray.length, innerLimit = gridArray[0].length;
        int index = -1;
        // The layout is row-major with three doubles per point, so point (x,y) starts at
        // (x*innerLimit+y)*3.
        verts = new double[outerLimit*innerLimit*3];
        setEmpty( verts.length <= 0 );
        
        // create a dimensions array
        dims[0] = outerLimit;
        // dims is filled in place, so it must already hold at least three slots. createIndices
        // reads dims[0] and dims[1] from here.
        dims[1] = innerLimit;
        dims[2] = 3;
        boolean is3D=getPeer().is3D();
        for (int x = 0; x < outerLimit; x++) {
            for (int y = 0; y < innerLimit; y++) {
                double xVal, yVal;
                // The delta spans the whole axis, so samples run from min to min+delta. For
                // example, xMin 0, xDelta 2 and 5 rows give 0, 0.5, 1, 1.5, 2.
                xVal = xMin + ((xDelta * x) / (outerLimit - 1));
                yVal = yMin + ((yDelta * y) / (innerLimit - 1));
                // In a 2D plot every z is 0, so the grid lies flat in the plane.
                zVal = ( is3D ? gridArray[x][y] : 0 );
                verts[++index] = xVal;
                verts[++index] = yVal;
                verts[++index] = zVal;
            }
        }
    }
    
    
    /**
     * Each cell becomes two triangles, four border edges and one diagonal. With innerLimit 3, cell
     * (0,0) uses corners 0, 1, 3 and 4, giving triangles (0,1,3) and (3,1,4) and the diagonal 3-1.
     */
    public void createIndices() {
        // Get the vertices
        getVertices();
        
        int polygonIndicesPtr = 0;
        int borderIndicesPtr = 0;
        int diagIndicesPtr = 0;

        // These are valid only after getVertices above; subclasses that override getVertices must
        // set dims too.
        int outerLimit = dims[0];
        int innerLimit = dims[1];

        // Arrays hold 6, 8 and 2 ints per cell, so 3 by 4 points give 6 cells and 36, 48 and 12
        // ints.
        polygonIndices = new int[(outerLimit-1)*(innerLimit-1)*6];
        borderIndices = new int[(outerLimit-1)*(innerLimit-1)*8];
        diagIndices = new int[(outerLimit-1)*(innerLimit-1)*2];        

        // Go through all the elements creating their indices
        int element1, element2, element3;
        // Faces are given only as index triples in polygonIndices.
        polygonOffsets = null;
        polygonSizes = null;
		for (int outerIndex = 0; outerIndex < outerLimit-1; outerIndex++) {
		    for (int innerIndex = 0; innerIndex < innerLimit-1;
				 innerIndex++) {
		        
		        element1 = ((outerIndex * innerLimit) + innerIndex);
		        element2 = ((outerIndex + 1) * innerLimit) + innerIndex;
		        element3 = ((outerIndex * innerLimit) + (innerIndex + 1));
		        
		        // add to the polygon list
		        polygonIndices[polygonIndicesPtr++] = element1;
		        polygonIndices[polygonIndicesPtr++] = element3;
		        polygonIndices[polygonIndicesPtr++] = element2;

		        polygonIndices[polygonIndicesPtr++] = element2;
		        polygonIndices[polygonIndicesPtr++] = element3;
		        
		        polygonIndices[polygonIndicesPtr++] = ((outerIndex + 1) * innerLimit) + (innerIndex + 1);;
		        
		        // add to the edge list
		        borderIndices[borderIndicesPtr++] = element1;
		        borderIndices[borderIndicesPtr++] = element2;

		        borderIndices[borderIndicesPtr++] = element2;
		        borderIndices[borderIndicesPtr++] = ((outerIndex + 1) * innerLimit) + (innerIndex + 1);

		        borderIndices[borderIndicesPtr++] = ((outerIndex + 1) * innerLimit) + (innerIndex + 1);
		        borderIndices[borderIndicesPtr++] = element3;

		        borderIndices[borderIndicesPtr++] = element3;
		        borderIndices[borderIndicesPtr++] = element1;
		        
		        // Add to the diags list
		        diagIndices[diagIndicesPtr++] = element2;
		        diagIndices[diagIndicesPtr++] = element3;
			}
		}
    }
    
    
    
    /*
     * Releases the local grid array and destroys the superclass state.
     */
    public void destroy() {
        
        // Release our local array
        if( gridArray != null ) {
            gridArray = null;
        }
        // Call the super destroy
        super.destroy();
    }    

}
