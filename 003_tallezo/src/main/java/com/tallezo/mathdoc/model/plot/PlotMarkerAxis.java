package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * The DocumentModel for an plot2dAxis component of a plot2dDefinition.
 *
 */
public class PlotMarkerAxis extends AbstractPlotModel
{

   /**
    * Create a DocumentModel of an plot2dAxis.
    */
   public PlotMarkerAxis(DocumentModel model)
   {
      // Adds no state of its own; the model goes straight to the superclass.
      super(model);
   }

   public ModelType getModelType()
   {
      return PlotComponentType.plot2dCaptionContainer;
   }

}
