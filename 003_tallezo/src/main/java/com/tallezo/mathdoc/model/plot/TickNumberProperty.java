package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

/**
 * Set the number of major ticks displayed on the axis of the plot.
 *
 */
class TickNumberProperty extends IntegerProperty
{ 
   private TickNumberProperty() {super("ticknumber", -1, defaultId());}

   TickNumberProperty(AccessTag tag) {this();}

   public int getIntValue(AttributeSet3 set)
   {
      // Returned as stored with no default substitution, so the field's initial -1 comes through
      // unchanged.
      return ((PlotAxisProperties)set).getTickNumber();
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setTickNumber(value);
   }
  
}
