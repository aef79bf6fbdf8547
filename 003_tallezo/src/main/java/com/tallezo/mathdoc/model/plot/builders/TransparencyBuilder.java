package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotDataException;

/**
 * Class TransparencyBuilder is a sub - class of PlotOption2 used for
 * the Transparency option. The name of this option may be TRANSPARENCY
 * The value of the option can be represented in the following ways
 * :TRANSPARENCY=0..1 has the Dag representation EQ(TRANSPARENCY,1),
 * where 1 is a DAG for a Float.
 */

public class TransparencyBuilder implements PlotOption2 {

   public TransparencyBuilder() {
   }

   /**
    * Checks the bounds of the input to ensure that they are a legitimate transparency ( 0.0 - 1.0).
    * and stores the value in the context.
    *
    * @param optionDag Dag - the sub expression of the plot command which describes the option
    * @param model AbstractPlotModel - currently not used
    * @param context PlotBuildContext - receives the value and any warnings
    */
   public void apply(Dag optionDag, AbstractPlotModel model,
                     PlotBuildContext context)
      throws PlotDataException, NoWriteAccessException {

      float transparency = 0.0f;
      Dag valueDag;  // first element of the option's second child

      try {
         // The value is the first child of the option's second child. A missing level raises
         // NullPointerException, which is caught below and turned into a warning.
         valueDag = optionDag.getChild(1).getChild(0);
         // A non-number stores nothing, so the context keeps its previous transparency.
         if (!DagUtil.isNumber(valueDag)) {
            context.addOption("Plot build:Transparency value is not valid as it " +
                              "must be a number. Ignoring.");
         } else {
            // The value is stored as text via Float.toString, so 0.5 is written as "0.5".
            transparency = DagUtil.toFloat(valueDag);
            if (transparency < 0.0 || transparency > 1.0) {
               // Out-of-range values are clamped: 1.7 becomes 1.0 and -0.2 becomes 0.0. The
               // warning shows the clamped value, not the input.
               transparency = (float)Math.max(0.0, Math.min(1.0, transparency));
               context.addOption("Plot build:Transparency " + Float.toString(transparency) +
                  " must be in the range 0-1. Taking nearest value.");
            }
            // set in context
            context.currentModel().setPropertyValue(GraphicsAttributeSet.TRANSPARENCY,
               Float.toString(transparency));
         }
      } catch (NullPointerException exc) {
         context.addOption("Invalid DAG option structure detected in plot transparency. Ignoring.");
      }
   }

   /**
    * Transparency so no need to defer
    *
    * @return - boolean false
    */
   public boolean isDeferred() {
      // Not deferred, so it is applied in sequence with the other options.
      return false;
   }
}
