/*
 * Exposes the tick spacing symbol, an arbitrary object held on PlotAxisProperties, as the typed
 * attribute "tickspacingsymbol" with a null default. Unlike the string properties, it accepts a
 * null set, and its applicability flag is read through GraphicsAttributes rather than
 * PlotAttributes.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributes;

/**
 * Holds the symbol object used for the tick spacing.
 *
 */
class TickSpacingSymbolProperty extends TypedProperty
{ 

   private TickSpacingSymbolProperty(){super("tickspacingsymbol", null, defaultId());}

   TickSpacingSymbolProperty(AccessTag tag){this();}
   
   public Object getObjectValue(AttributeSet3 set)
   {
      // A null set reads as null and ignores writes; the field itself starts as an empty string,
      // not null.
      if (set != null)
      {
         return ((PlotAxisProperties)set).getTickSpacingSymbol();
      }
      return null;
   }

   public void setObjectValue(AttributeSet3 set, Object value)
   {
      if (set != null)
      {
         ((PlotAxisProperties)set).setTickSpacingSymbol(value);
      }
   }

   public boolean isApplicable(AttributeSet2 set)
   {
      return ((GraphicsAttributes)set).hasFlag(getId());
   }

   public void setApplicable(AttributeSet2 set, boolean value)
   {
      ((GraphicsAttributes)set).setFlag(getId(), value);
   }

}
