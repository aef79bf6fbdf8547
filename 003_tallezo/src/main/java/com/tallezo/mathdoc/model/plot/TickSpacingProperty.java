/*
 * Exposes the tick spacing text of a PlotAxisProperties set as the string attribute "tickspacing".
 * The field starts as "0.0" and is returned as is; only null or empty stored text reads as the
 * empty default. Whether it applies is a flag on the PlotAttributes set.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class TickSpacingProperty extends StringProperty
{
   private TickSpacingProperty(){super("tickspacing", "", defaultId());}

   TickSpacingProperty(AccessTag tag){this();}

   public String getStringValue(AttributeSet3 set)
   {
      String ret = ((PlotAxisProperties)set).getTickSpacing();
      return (ret == null || ret.length() == 0) ? getDefaultValue() : ret;
   }

   public void setStringValue(AttributeSet3 set, String value)
   {
      ((PlotAxisProperties)set).setTickSpacing(value);
   }

   public boolean isApplicable(AttributeSet2 set)
   {
      return ((PlotAttributes)set).hasFlag(getId());
   }

   public void setApplicable(AttributeSet2 set, boolean value)
   {
      ((PlotAttributes)set).setFlag(getId(), value);
   }

}
