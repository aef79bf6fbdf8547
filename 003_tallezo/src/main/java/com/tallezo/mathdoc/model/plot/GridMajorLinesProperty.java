/*
 * Exposes the major grid line setting of a PlotAxisProperties set as the integer attribute
 * "gridmajorlines". Negative stored values read as the default 1, while the field's initial 0 is
 * returned as is.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

/**
 * Set visibility for Major lines grids
 *
 */
class GridMajorLinesProperty extends IntegerProperty
{
   private GridMajorLinesProperty(){super("gridmajorlines", 1, defaultId());}

   GridMajorLinesProperty(AccessTag tag){this();}

   public int getIntValue(AttributeSet3 set)
   {
      int ret = ((PlotAxisProperties)set).getGridMajorLines();
      return (ret < 0) ? getDefaultValue() : ret;
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setGridMajorLines(value);
   }
  
}
