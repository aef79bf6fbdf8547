package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * The DocumentModel for an plot2dValueArray component of a plot2dDefinition.
 * This class contains a table of double values.
 */
public class PlotValueArray extends PlotElement
{

   /**
    * Create a DocumentModel of an plot2dValueArray.
    */
   public PlotValueArray(DocumentModel model)
   {
      super(model);
   }

   public ModelType getModelType()
   {
      return PlotComponentType.plot2dPolygons;
   }

   /**
    * @return the number of rows in this data set
    */
   public int getRowCount()
   {
      // With no data yet the row count is 0, rather than a failure.
      if( data == null )
      {
         return 0;
      }
      return data.length;
   }

   /**
    * Get the dimension of the data set represented by this object.
    *
    * @return an integer representing the dimensionality of
    * the data stored in this object, always 2 here.
    */
   public int getDimension()
   {
      // This is constant and does not depend on the stored rows.
      return 2;
   }
}
