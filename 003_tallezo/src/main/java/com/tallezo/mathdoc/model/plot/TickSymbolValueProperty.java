/*
 * Exposes the tick symbol value text of a PlotAxisProperties set as the string attribute
 * "ticksymbolvalue". Null or empty text reads as the empty default, which matches the field's
 * initial value. Whether it applies is a flag keyed by this property's id on the PlotAttributes
 * set.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class TickSymbolValueProperty extends StringProperty
{
   private TickSymbolValueProperty(){super("ticksymbolvalue", "", defaultId());}

   TickSymbolValueProperty(AccessTag tag){this();}

   public String getStringValue(AttributeSet3 set)
   {
      String ret = ((PlotAxisProperties)set).getTickSymbolValue();
      return (ret == null || ret.length() == 0) ? getDefaultValue() : ret;
   }

   public void setStringValue(AttributeSet3 set, String value)
   {
      ((PlotAxisProperties)set).setTickSymbolValue(value);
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
