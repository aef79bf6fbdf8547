package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;

import java.util.ArrayList;

/* Class: DataPlotBuilder
 * Super class for builders of models which use actual data elements (as opposed
 * to function call inputs)
 */

public abstract class DataPlotBuilder extends AbstractPlotBuilder {

   /**
     * extractVertexData
     * converts vertex dag to double arrays
    *  In order to compute the bounding box the method requires an input
    * bounding box which it modifies with any new vertices.
    * @param vertices - the dag to be parsed
    * @param count - the number of components in each vertex (2 or 3)
    * @param bBox - the bounding box, updated in place
    * @return a two dimensional array of double
    * It is assumed that the vertex array can be easily traversed , the format being
    * vertices | <component 1> | <component 2> | ....
    * Infinite and NaN components are not included in the bounding box.
    * An array of double is supplied rather than a simple object so that the output
    * parameters are explicity flagged in the method signature.
    */
   protected static double[][] extractVertexData(Dag vertices, int count, double[] bBox) {
      double[][] data = null;  // up to 3 dimensions
      int index, limit = 0;

      // Checked before anything else, so a bad count throws even when vertices is null.
      if (count != 2 && count != 3) {
         throw new IllegalArgumentException("Plot dims must be 2 or 3");
      }
      // A null vertex dag returns null and leaves bBox untouched.
      if (vertices != null) {
         limit = vertices.getChildCount();
         // Indexed [component][vertex]. For example, 4 vertices with count 2 give a 2 x 4 array,
         // with x values in data[0] and y values in data[1].
         data = new double[count][limit];

         for (index = 0; index < limit; index++) {
            Dag vertex = vertices.getChild(index);
            // Components beyond count are ignored. A vertex with too few components throws, and
            // earlier vertices have already widened bBox by then.
            if (vertex.getChildCount() < count) {
               throw new IllegalArgumentException("Vertex requires " + count + " components.");
            }
            double comp = DagUtil.toDouble(vertex.getChild(0));
            data[0][index] = comp;
            // bBox holds min/max pairs as [xmin, xmax, ymin, ymax, zmin, zmax]. Each min slot must
            // start at or above every value and each max slot at or below, as computeDataBounds
            // does with +/- infinity. Non-finite values are still stored in data; they are only
            // kept out of bBox.
            if (!Double.isInfinite(comp) && !Double.isNaN(comp)) {
               if (bBox[0] > comp) {
                  bBox[0] = comp;
               }
               if (bBox[1] < comp) {
                  bBox[1] = comp;
               }
            }
            comp = DagUtil.toDouble(vertex.getChild(1));
            data[1][index] = comp;
            if (!Double.isInfinite(comp) && !Double.isNaN(comp)) {
               if (bBox[2] > comp) {
                  bBox[2] = comp;
               }
               if (bBox[3] < comp) {
                  bBox[3] = comp;
               }
            }
            // With count 2, bBox[4] and bBox[5] are never touched.
            if (count == 3) {
               comp = DagUtil.toDouble(vertex.getChild(2));
               data[2][index] = comp;
               if (!Double.isInfinite(comp) && !Double.isNaN(comp)) {
                  if (bBox[4] > comp) {
                     bBox[4] = comp;
                  }
                  if (bBox[5] < comp) {
                     bBox[5] = comp;
                  }
               }
            }
         }
      }
      return data;
   }

   /**
    * Reads an rtable of dim-component points into [component][point] arrays and widens bBox the
    * same way extractVertexData does. A null dag returns null, and a dag that is not an RtableDag
    * fails the cast. dim is not range-checked here and also serves as the stride of the compact
    * layout.
    */
   protected static double[][] extractRtableData(Dag arrayDag, int dim, double[] bBox) {
      double[][] data = null;
      double val;

      if (arrayDag != null) {
         RtableDag dag = (RtableDag)arrayDag;
         RtableData rdata = dag.getData();
         int[] sizes = rdata.getSizes();
         // The first size is taken as the point count.
         int pointCount = sizes[0];
         data = new double[dim][pointCount];
         // check for compact form or 3 (or 2) separate tables
         boolean compact = (dag.getFlag3() == 1);
         // Compact storage interleaves the points: with dim 3, point 2 reads x, y, z at 6, 7, 8.
         // Otherwise each component fills its own block: with 5 points, point 2 reads x at 2, y at
         // 7 and z at 12.
         for (int i = 0; i < pointCount; i++) {
            // x-axis
            if (compact) {
               val = rdata.getValue(dim * i);
            } else {
               val = rdata.getValue(i);
            }
            data[0][i] = val;
            // Every value is compared with no finite check. A NaN never changes bBox because its
            // comparisons are false, but an infinite value does.
            if (bBox[0] > val) {
               bBox[0] = val;
            }
            if (bBox[1] < val) {
               bBox[1] = val;
            }
            // y-data
            if (compact) {
               val = rdata.getValue(dim * i + 1);
            } else {
               val = rdata.getValue(pointCount + i);
            }
            data[1][i] = val;
            if (bBox[2] > val) {
               bBox[2] = val;
            }
            if (bBox[3] < val) {
               bBox[3] = val;
            }
            if (dim == 3) {
               // z-data
               if (compact) {
                  val = rdata.getValue(dim * i + 2);
               } else {
                  val = rdata.getValue(2 * pointCount + i);
               }
               data[2][i] = val;
               if (bBox[4] > val) {
                  bBox[4] = val;
               }
               if (bBox[5] < val) {
                  bBox[5] = val;
               }
            }
         }
      }
      return data;
   }


   /**
    * This method must be implemented by each subclass, so that the call
    * to build can perform the common functionality.
    *
    * @param doc - the document model
    * @param context - the plot build context
    * @return - the new plot model
    */
   abstract protected AbstractPlotModel createPlot(DocumentModel doc, PlotBuildContext context);

   /**
    * Partition the elements in the input array so that the options can be applied first, then
    * the sequences of vertices are processed.
    *
    * @param vertexElements - receives the vertex lists and rtables
    * @param optionElements - receives the function calls
    * @param dag - the plot dag whose second child holds the elements
    * @throws NullPointerException
    */
   protected void partitionElements(ArrayList vertexElements, ArrayList optionElements,
                                    Dag dag) throws NullPointerException {
      Dag subnode;
      Dag expseq = null;

      // The plot dag must have a second child; a missing one throws NullPointerException.
      expseq = dag.getChild(1);
      for (int i = 0, limit = expseq.getChildCount(); i < limit; i++) {
         subnode = expseq.getChild(i);
         // Function calls are tested first, so one never reaches vertexElements. Anything that is
         // not a function call, type 38, rtable or list is dropped without a warning. Both lists
         // keep the input order.
         if (DagUtil.isFunctionCall(subnode)) {
            optionElements.add(subnode);

         } else if ((subnode != null && subnode.getType() == 38) ||
                    DagUtil.isRtableNode(subnode) || DagUtil.isListNode(subnode)) {
            vertexElements.add(subnode);
         }
      }
   }

   /**
    * Build a plot corresponding to the input dag.
    *
    * @param doc - the model to which the plot is to be added
    * @param dag - the plot dag
    * @param context - an object of PlotBuildContext
    * @return - the created plot model, or null if nothing was built
    */
   @Override
   public Plottable build(DocumentModel doc, Dag dag, Dag name, PlotBuildContext context)
      throws PlotDataException, NoWriteAccessException {

      if ( context == null) {
         throw new NullPointerException("Plot Context cannot be null");
      }

      ArrayList vertexSequences = null, options = null;
      AbstractPlotModel curve = null;

      // Only 2-D contexts with a non-null dag build anything. Otherwise null is returned and
      // createPlot is not called.
      if (dag != null && context.getDimension() == 2) {
         curve = createPlot(doc, context);
         vertexSequences = new ArrayList();
         options = new ArrayList();

         // get the data dags
         partitionElements(vertexSequences, options, dag);
         // Stores the vertex data on curve; the returned bounding box is not used here.
         this.computeDataBounds(vertexSequences, curve, context);
         // Options run before the context model is copied onto curve, so option values written
         // into the context model are included.
         applyOptions(options, curve, context);
         // copy the attributes of the current context model
         curve.setAttributes(context.currentModel());
      }
      return curve;
   }

   /**
    * computeDataBounds
    * Compute bounding box of vertex lists
    * @param vertexDags ArrayList - array of vertex dags (could also be Rtables)
    * @param plottable Plottable - the output model, receives the vertex data
    * @param context PlotBuildContext - one of the build contexts, needed by compute vertex method
    * @return double[] - bounding box
    */
   protected double[] computeDataBounds(ArrayList vertexDags, Plottable plottable, PlotBuildContext context) {
      // One entry per vertex dag, in partition order. An unrecognised dag leaves its entry null.
      double[][][] vertexData = new double[vertexDags.size()][][];
      Dag vertexNode = null;

      // compute bounding box
      double[] bBox = new double[6];
      // Infinite starting values make the first finite coordinate both the min and the max. With
      // no finite data the box stays inverted (min +infinity, max -infinity), and bBox[4..5]
      // always stay that way in 2-D.
      bBox[0] = bBox[2] = bBox[4] = Double.POSITIVE_INFINITY;
      bBox[1] = bBox[3] = bBox[5] = Double.NEGATIVE_INFINITY;
      for (int i = 0; i < vertexData.length; i++) {
         vertexNode = (Dag)vertexDags.get(i);
         // The context dimension is passed as count, so for list data it must be 2 or 3.
         if (isListDag(vertexNode)) { // a merged list of points expressed as an Rtable
            vertexData[i] = extractRtableData(vertexNode, context.getDimension(), bBox);
         } else if (DagUtil.isListNode(vertexNode)) { // expressed as a list of vertices
            vertexData[i] = extractVertexData(vertexNode, context.getDimension(), bBox);
         } else {
            context.addOption("Unknown object encountered: <" + DagBuilder.printDag(vertexNode) + ">");
         }
      }
      // Plottables that are not a PlotElement get no vertex data; the bounds are still returned.
      if (plottable instanceof PlotElement) {
         ((PlotElement)plottable).setValues(vertexData);
      }
      return bBox;
   }
}
