package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotDataException;

/**
 * Class StyleBuilder is a sub - class of PlotOption2 used for
 * the Style option. The name of this option is STYLE
 * The value of the option can be represented in the following ways
 * :STYLE=name has the Dag representation EQ(STYLE,1), where 1 is a DAG encapsulated
 * NAME object (LINE, PATCH, PATCHNOGRID or POINT).
 */
public class StyleBuilder implements PlotOption2 {
   public StyleBuilder() {
   }

   /**
    * Apply the style name (if valid) to the context, otherwise report it
    *
    * @param optionDag Dag - the sub expression of the plot command which describes the option
    * @param model AbstractPlotModel - currently not used
    * @param context PlotBuildContext - receives the style and any warnings
    */
   public void apply(Dag optionDag, AbstractPlotModel model,
                     PlotBuildContext context)
      throws PlotDataException, NoWriteAccessException {

      int selection = -1;
      // No exception is caught here, so a malformed option dag propagates to the caller.
      Dag valueDag = optionDag.getChild(1).getChild(0);
      String name = valueDag.getLabel();
      // Names compare case-sensitively and map to style codes 1 to 4; -1 marks no match.
      if (name.equals("LINE")) {
         selection = 1;
      } else if (name.equals("PATCH")) {
         selection = 2;
      } else if (name.equals("PATCHNOGRID")) {
         selection = 3;
      } else if (name.equals("POINT")) {
         selection = 4;
      }
      // set in context
      if (selection >= 0) {
         PlotAttributes props = context.currentModel();
         props.setPlotStyle(selection);
         props.setStoredIn(PlotAttributes.plotStyleProperty, false);
      } else {
         // An unknown name leaves the current style unchanged and only adds a warning.
         context.addOption("Style " + name + " is not a valid style. Ignoring.");
      }
   }

   /**
    * The style has no dependency on the content and so no need to defer
    *
    * @return - boolean flag to indicate whether processing needs to be deferred
    */
   public boolean isDeferred() {
      // Not deferred, so it is applied as soon as it is met.
      return false;
   }
}
