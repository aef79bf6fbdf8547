/*
 * Exposes the label font size of a PlotAxisProperties set as the integer attribute
 * "labelfontsize". Negative stored values read as the default 10, while zero and positive sizes
 * are returned as stored.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

// the default label font size is 10
class LabelFontSizeProperty extends IntegerProperty
{
   private LabelFontSizeProperty(){super("labelfontsize", 10, defaultId());}

   LabelFontSizeProperty(AccessTag tag){this();}

   public int getIntValue(AttributeSet3 set)
   {
      int ret = ((PlotAxisProperties)set).getLabelFontSize();
      return (ret<0) ? getDefaultValue() : ret;
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setLabelFontSize(value);
   }

}
