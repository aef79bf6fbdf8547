/*
 * Builds 2D or 3D mesh plot models and turns their Dag data into a coordinate array plus axis
 * bounds. getNewModel picks the model class from the context dimension. parseData reads each
 * rtable or nested-list Dag into a [u][v][3] array, which makeDataArray transposes to [u][3][v]
 * while widening the bounds. The transposed array is stored on the model, and the bounds are
 * returned as x min, x max, y min, y max, z min, z max.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotMeshModel;
import com.tallezo.mathdoc.model.plot.Plot2DMeshModel;
import com.tallezo.mathdoc.model.plot.Plot3DMeshModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.List;

/**
 * This class contains the functionality to build a 2d or 3d mesh plot
 * given DAG information for its data description
 */
public class Plot2DMeshBuilder extends PlotMultiComponentBuilder  {
    /**
     * Create and return the appropriate mesh model for the given
     * dimension.
     */
    
    protected AbstractPlotMeshModel createMeshModel(WmiMathDocumentModel docModel,
                                                    int dim){

        // Only dimensions 2 and 3 are accepted; any other value fails at once with an
        // IllegalArgumentException instead of returning null.
        if(dim == 2){
            return new Plot2DMeshModel(docModel);
        }else if(dim == 3){
            return new Plot3DMeshModel(docModel);
        }else {
            throw new IllegalArgumentException("Plot2DMeshModelcreateMeshModel " +
                    "dimension must be 2 or 3");
            
        }
    }

    protected AbstractPlotComponentModel getNewModel(
                                                     WmiMathDocumentModel docModel,
                                                     PlotContext          context
    ){
        // A context whose dimension is neither 2 nor 3 makes this throw.
        return createMeshModel(docModel, context.getDimension());
    }

    
    /**
     *  parse the data that makes up the model, given the particular DAG
     *  object that holds it
     */
    protected double[] parseData(
                                 List<Dag>       dagList,
                                 PlotModel       model,
                                 PlotContext     context)
        throws PlotException{
    	AbstractPlotMeshModel mesh  = (AbstractPlotMeshModel) model;
        double[][][] array          = null;
        double[]     bounds         = new double[6];
        
        //initialize the bounds
        bounds[4]= bounds[2] = bounds[0] = Double.MAX_VALUE;
        // Min slots start at the largest double and max slots at its negative, so the first value
        // read replaces both; if no Dag is parsed they stay at these values.
        bounds[5]= bounds[3] = bounds[1] = -Double.MAX_VALUE;
        
        // Each rtable or list of lists replaces array, so the model gets the data of the last such
        // Dag while bounds widen over all of them; other Dags are skipped, and if none match, null
        // is stored.
        for(int count=0; count<dagList.size(); count++){
            Dag dag = dagList.get(count);
            if(isRTable(dag)){
                array = getMeshDataFromRtable((RtableDag) dag, bounds);
            }else if(isListList(dag)){
                array  = getMeshDataFromList(dag, bounds);
            } 
        }
        //store the parsed data on the model
        mesh.setData(array);
        
        return bounds;
    }
    // we parse the array into double[][][] here. 
    // The input array is double[NumU][NumV][3]; data[i][j][0] is x(u,v), 
    // data[i][j][1] is y, and data[i][j][2] is z.
    // We need it to be double[NumU][3][NumV]; the bounds are updated on the way
    protected double[][][] makeDataArray(double[][][] data, double[] bounds) {
        // again, presume two dim list
        int data2length = data[0].length;
        // Sizes come from data[0] and data[0][0], so an input with no rows or no points throws
        // ArrayIndexOutOfBoundsException.
        int data3length = data[0][0].length;
        double[][][] array = new double[data.length][data3length][data2length];
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data2length; j++) {
                for (int k = 0; k < data3length; k++) {
                    // Component k of point (i,j) moves to array[i][k][j], and bounds[2k] and
                    // bounds[2k+1] track its min and max; for example data[0][1][2]=5 lands in
                    // array[0][2][1] and can lower bounds[4] or raise bounds[5], the z range.
                    array[i][k][j] = data[i][j][k];
                	if (data[i][j][k] < bounds[2*k]){
                		bounds[2*k] = data[i][j][k]; // min
                	}
                	if (data[i][j][k] > bounds[2*k +1]){
                		bounds[2*k+1] = data[i][j][k]; // max
                	}
                    
                }
            }
        }
        return array;
    }

    

    protected double[][][] getMeshDataFromRtable(RtableDag rtab, double[] bounds) 
                                                 throws PlotException{

        RtableData tableData = rtab.getTableData();
        int[]      dims      = tableData.getDimensions();

        // Shape and storage are checked before reading, so only a float[8] table of shape N x M x
        // 3 reaches getDoubleAt.
        if(dims.length!=3){
                throw new PlotException("Expecting a 3 dimensional array for a MESH");
        }
        if (dims[2] != 3){
        	throw new PlotException("MESH arrays must be NxMx3");
        }
        if (!(tableData instanceof RtableDoubleData)){
        	throw new PlotException("MESH arrays must have datatype=float[8]");
        }
        
        double[][][] array = new double[dims[0]][dims[1]][dims[2]];
        
        boolean rowmajor = rtab.getOrder()==1;
        for(int x = 0; x < dims[0]; x++){
                for(int y = 0; y < dims[1]; y++){
                	for (int z = 0; z < dims[2]; z++){
                        // For a 2x3x3 table, point (1,2,0) sits at flat index 1*9+2*3+0=15 when
                        // row-major (order 1) and at 1+2*2+0*6=5 otherwise.
                        if(rowmajor){
                        	//rows are contiguous
                        	array[x][y][z] = tableData.getDoubleAt(
                        			x*dims[1]*dims[2] + y*dims[2]+z);
                        }else{
                        	//columns are contiguous
                        	array[x][y][z] = tableData.getDoubleAt(
                        			x + y*dims[0] + z*dims[0]*dims[1]);
                        }
                	}
                }
        }
    
        return makeDataArray(array, bounds);

    }

    
    protected double[][][] getMeshDataFromList(Dag list, double[] bounds)
        throws PlotException {
        
        double[][][] array = null;
        try {
            // we presume two dim list (nested 3 deep)
            // we actually start here with the input list
            Dag dag1 = list;
            Dag dag2 = dag1.getChild(0);
            Dag dag3 = dag2.getChild(0);

            int length1 = dag1.getLength();
            int length2 = dag2.getLength();
            int length3 = dag3.getLength();
            
            // x,y,z value
            int value_size = 3;
            
            // The last dimension is fixed at 3 while the loop runs to length3: points with fewer
            // values leave trailing zeros, and more than three overrun the array and reach the
            // catch below.
            array = new double[length1][length2][value_size];
            
            Dag inner_dag1;
            Dag inner_dag2;
            Dag dag = list;
            for (int x = 0; x < length1; x++) {
                inner_dag1 = dag.getChild(x);
                for (int y = 0; y < length2; y++) {
                   inner_dag2 = inner_dag1.getChild(y);
                   for (int z = 0; z < length3; z++){
                       Dag inner_dag3 = inner_dag2.getChild(z);
                       array[x][y][z] = DagUtil.parseDouble(inner_dag3);
                   }
                }
            }
            
            return makeDataArray(array, bounds);
        } catch (IndexOutOfBoundsException e) {
            // Any IndexOutOfBoundsException raised while walking the lists, including that
            // overrun, is reported as a PlotException.
            throw new PlotException("Improperly formattted list in MESH; lists of different lengths:" +
                                 e.toString());             
        }

    }


    

}
