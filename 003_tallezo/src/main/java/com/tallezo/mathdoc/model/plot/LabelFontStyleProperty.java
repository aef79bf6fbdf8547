/*
 * Exposes the label font style text of a PlotAxisProperties set as the string attribute
 * "labelfontstyle", and null or empty text reads as the empty default. Whether it applies is a
 * flag on the PlotAttributes set, keyed by this property's id.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class LabelFontStyleProperty extends StringProperty
{
   private LabelFontStyleProperty(){super("labelfontstyle", "", defaultId());}

   LabelFontStyleProperty(AccessTag tag){this();}

   public String getStringValue(AttributeSet3 set)
   {
      String ret = ((PlotAxisProperties)set).getLabelFontStyle();
      return (ret == null || ret.length() == 0) ? getDefaultValue() : ret;
   }

   public void setStringValue(AttributeSet3 set, String value)
   {
      ((PlotAxisProperties)set).setLabelFontStyle(value);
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
