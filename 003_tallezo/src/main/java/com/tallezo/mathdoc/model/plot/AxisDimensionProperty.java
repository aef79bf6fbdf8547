/*
 * Exposes the axis dimension of a PlotAxisProperties set as the integer attribute "axisdimension".
 * The setter stores any value, and the getter turns negative stored values into the default 0.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

class AxisDimensionProperty extends IntegerProperty
{
   private AxisDimensionProperty(){super("axisdimension", 0, defaultId());}

   AxisDimensionProperty(AccessTag tag){this();}

   public int getIntValue(AttributeSet3 set)
   {
      int ret = ((PlotAxisProperties)set).getAxisDimension();
      return (ret<0) ? getDefaultValue() : ret;
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setAxisDimension(value);
   }

}
