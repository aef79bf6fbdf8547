package com.tallezo.plot.view;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.field.IMesh;
import com.avs.openviz2.io.StructuredFieldBuilder;
import com.avs.openviz2.viz.IsoSurface;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.IsoData;

/**
 * A class that represents an isosurface plot in an Open Viz
 * scene graph.
 * 
 */
 public class IsosurfaceOVImp extends SurfaceOVImp {

    /**
     * Indexed [i][j][k][c], where c 0 to 2 are node coordinates and c 3 is the scalar.
     */
    private double[][][][] isoArray = null;
    private IsoSurface isoSurface = null;    

    /**
     * Construct a wrapper for an isosurface plot
     * 
     * @param val PlotDataNode peer for this OpenViz implementation peer
     */
    public IsosurfaceOVImp(PlotDataNode val) {
    super(val);
    }

    /**
     * Builds an isosurface from the iso data and stores its vertices
     * in the verts array.
     */
    public void getVertices() {

    // Get ahold of the isometric options
    isoArray = ((IsoData)getPeer().getAttribute(AttributeKeyEnum.ISO_DATA)).get4DArray();
        
        int x=0, y=0 ,z=0,v=0;
        
        int outerLimit = isoArray.length;
        int middleLimit = isoArray[0].length;
        int innerLimit = isoArray[0][0].length;
        // Listed in reverse because k varies fastest in the flat arrays. A 2 by 3 by 4 input gives
        // dims {4,3,2}.
        dims = new int[]{innerLimit,middleLimit,outerLimit};
        double scalarList[] = new double[outerLimit*middleLimit*innerLimit];
        
        double nodeCoordinates[];

        nodeCoordinates = new double[outerLimit*middleLimit*innerLimit*3];

        
        for (int i=0;i<outerLimit;i++){
            for (int j=0;j<middleLimit;j++){
                for (int k=0;k<innerLimit;k++){
                    // For example, in that input node (1,2,3) maps to (1*3+2)*4+3 = 23.
                    int index = (i*middleLimit+j)*innerLimit+k;
                    nodeCoordinates[index*3 +0]=isoArray[i][j][k][0];
                    nodeCoordinates[index*3 +1]=isoArray[i][j][k][1];
                    nodeCoordinates[index*3 +2]=isoArray[i][j][k][2];
                    //get the scalar values
                    scalarList[index] = isoArray[i][j][k][3];                    
                }
            }
        }        
        

                
        StructuredFieldBuilder builder = new StructuredFieldBuilder();
        builder.setCurvilinearMesh(dims, nodeCoordinates);
        
        //set the v values
        builder.addNodeDataArray(double.class, scalarList, new Float(Float.NaN),
                                       DataTagEnum.NONE);
      
        // Save the null mask for the peer
        setNullMask(builder.getOutputField());
        
        // Create an IsoSurface object that we can use to generate verts
        isoSurface = new IsoSurface();
        isoSurface.connectInputField( builder.getOutputField() );        
        // Double.MIN_VALUE is the smallest positive double, not the most negative, so the surface
        // lies where the scalar crosses just above zero.
        double l[] = {Double.MIN_VALUE};
        
        isoSurface.setLevels( l );             
            
        // Read after setLevels so the mesh reflects the level just set.
        IMesh mesh = isoSurface.getOutputField().getField().getMesh();
        PointFloat3[] isoVertices;
        // There are no vertices when no scalar reaches the level.
        setEmpty( mesh.getCoordinates().getNumValues() <= 0 );
        // The output points are floats and are widened to doubles in verts.
        isoVertices = (PointFloat3[])mesh.getCoordinates().getValues().getNativeArray();
        verts = new double[isoVertices.length*3];
        for( int i = 0; i < isoVertices.length; i++ ) {
            PointFloat3 p = isoVertices[ i ];
            verts[ 3*i ] = p.getValue( 0 );
            verts[ 3*i + 1 ]  = p.getValue( 1 ); 
            verts[ 3*i + 2 ]  = p.getValue( 2 );             
        }
    }
    
    /**
     * getVertices must run first; it rebuilds isoSurface, which is read below.
     */
    public void createIndices() {
        // Get the vertices
        getVertices();
        
        // No pre-defined polygons
        polygonOffsets = null;
        polygonSizes = null;
            
        // Go through the isosurface and create the edges
        IMesh mesh = isoSurface.getOutputField().getField().getMesh();
        // Only the first cell set is used. With none, the plot is marked empty whatever
        // getVertices decided.
        if( mesh.getCellSetCollection().getNumCellSets() > 0 ) {
            
            setEmpty( false );
            
            // create the edges
            int[] meshIndices = mesh.getCellSetCollection().getCellSet( 0 ).
                                    getNodeConnectivityList().getNativeArrayInt();
        
            // make our local indices be the isosurface indices
            polygonIndices = meshIndices;
            // The connectivity is read as triangles; each gives three edges of two ints, so 12
            // indices become 24.
            borderIndices = new int[polygonIndices.length/3*6];
            // An isosurface has no cell diagonals to draw.
            diagIndices = new int[0];
            
            // Fill up the border indices
            int xIndex = 0, yIndex = 0, zIndex = 0, xPtr = 0;
            for( int i = 0; i < polygonIndices.length; i+=3 ) {
                // Create the border for each three points
                xIndex = polygonIndices[ i ];
                yIndex = polygonIndices[ i + 1 ];
                zIndex = polygonIndices[ i + 2 ];                
                borderIndices[ xPtr++ ] = xIndex;
                borderIndices[ xPtr++ ] = yIndex;
                borderIndices[ xPtr++ ] = yIndex;
                borderIndices[ xPtr++ ] = zIndex;
                borderIndices[ xPtr++ ] = zIndex;
                borderIndices[ xPtr++ ] = xIndex;                
            }
        } else {
            // No border or cell sets for this
            setEmpty( true );
        }
    }
    
    
    /*
     * Releases the local iso data and isosurface, then destroys the superclass state.
     */
    public void destroy() {
        
        // Release our local array
        if( isoArray != null ) {
            isoArray = null;
        }

        // Remove our iso surface object
        if( isoSurface != null ) {
            // Children are detached before the reference is dropped.
            isoSurface.removeAllChildren();
            isoSurface = null;
        }
            
        // Call the super destroy
        super.destroy();
    }
        
}
