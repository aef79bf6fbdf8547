package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

/**
 * Set the number of sub tick marks along major tick marks on the axes.
 *
 */
class SubticksProperty extends IntegerProperty
{ 

   private SubticksProperty(){super("subticks", 0, defaultId());}

   SubticksProperty(AccessTag tag){this();}

   public int getIntValue(AttributeSet3 set)
   {
      // Returned as stored with no default substitution. The field starts at -2 while the property
      // default is 0.
      return ((PlotAxisProperties)set).getSubticks();
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setSubticks(value);
   }
  
}
