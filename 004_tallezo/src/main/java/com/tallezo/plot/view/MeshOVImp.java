package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.MeshData;

/**
 * Uses GridOVImp's cell indexing unchanged; only the vertex source differs.
 */
public class MeshOVImp extends GridOVImp {

    //this will store this mesh, it is handled as a Grid; the
    // member variable is kept so it can be set to null in destroy.
    private double[][][] meshArray;
     
    /**
     * Create a mesh plot wrapper.
     */
    public MeshOVImp(PlotDataNode val) {
        super(val);

    }    
    
    public void getVertices() {
        
        // Read once and cached; a later MESH_DATA change is not seen until destroy clears the
        // array.
        if (meshArray==null) {
            // Get ahold of the mesh options
            meshArray = ((MeshData)getPeer().getAttribute(AttributeKeyEnum.MESH_DATA)).get3DArray();            
        }
        
        // dims must be set here because the inherited createIndices sizes its arrays from it.
        dims[0]= meshArray.length;//x-dimension
        dims[1]=(meshArray.length > 0) ? meshArray[0].length : 0;//y
        dims[2]=3;//z
        int index=-1;
        this.verts = new double[dims[0]*dims[1]*3];
        setEmpty( verts.length <= 0 );
        
        for (int x=0;x<dims[0];x++){
            for(int y=0;y<dims[1];y++){
                // Each mesh entry holds its own x, y, z and is copied as given; unlike a grid, z
                // is kept in 2D too.
                verts[++index] = meshArray[x][y][0];
                verts[++index] = meshArray[x][y][1];
                verts[++index] = meshArray[x][y][2];
            }
        }
    }

    /*
     * Releases the local mesh array and destroys the superclass state.
     */
    public void destroy() {
        
        // if there is a mesh array, destroy it
        if( meshArray != null ) {
            meshArray = null;
        }

        // Call the super to destroy
        super.destroy();            
    }

}//end MeshOVImp
