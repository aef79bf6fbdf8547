/*
 * Exposes the label font family of a PlotAxisProperties set as the string attribute
 * "labelfontfamily", and reads null or empty as the default empty string. Whether it applies is a
 * flag kept on the PlotAttributes set under this property's id.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class LabelFontFamilyProperty extends StringProperty
{
   private LabelFontFamilyProperty()
   {
      super("labelfontfamily", "", defaultId());
   }

   LabelFontFamilyProperty(AccessTag tag)
   {
      this();
   }

   public String getStringValue(AttributeSet3 set)
   {
      String ret = ((PlotAxisProperties)set).getLabelFontFamily();
      return (ret == null || ret.length() == 0) ? getDefaultValue() : ret;
   }

   public void setStringValue(AttributeSet3 set, String value)
   {
      ((PlotAxisProperties)set).setLabelFontFamily(value);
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
