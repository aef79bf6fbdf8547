/*
 * Exposes the axis location of a PlotAxisProperties set as the integer attribute "axislocation",
 * with default -99.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

/**
 * Set the location of the plot axes.
 */
class AxisLocationProperty extends IntegerProperty
{ 
   private AxisLocationProperty() { super("axislocation", -99, defaultId()); }

   AxisLocationProperty(AccessTag tag) { this(); }

   public int getIntValue(AttributeSet3 set)
   {
      // Returns the stored value unchanged, negatives included; the field also starts at -99,
      // matching this default.
      return ((PlotAxisProperties)set).getAxisLocation();
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setAxisLocation(value);
   }
  
}
