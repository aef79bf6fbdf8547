/*
 * Translates the label direction between the integer kept on PlotAxisProperties and direction
 * names. Negative stored values read as integer 0, and getStringValue maps -1, 0 and unknown codes
 * to HORIZONTAL.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.IntegerProperty;

/**
 * LabelDirection
 *
 */
class LabelDirectionProperty extends IntegerProperty
{
   private LabelDirectionProperty(){super("labeldirection", 0, defaultId());}

   LabelDirectionProperty(AccessTag tag){this();}

   public int getIntValue(AttributeSet3 set)
   {
      int ret = ((PlotAxisProperties)set).getLabelDirection();
      return (ret<0) ? getDefaultValue() : ret;
   }

   public void setIntValue(AttributeSet3 set, int value)
   {
      ((PlotAxisProperties)set).setLabelDirection(value);
   }

   public void setStringValue(AttributeSet3 set, String value)
   {
      // Null, empty and DEFAULT store -1. Names match case-insensitively, and VERTICAL and
      // LEFTROTATED both store 2, so LEFTROTATED reads back as VERTICAL.
      if(value == null || value.length() == 0)
      {
         setIntValue(set, -1);
      }else if("DEFAULT".equalsIgnoreCase(value))
      {
         setIntValue(set, -1);
      }else if("HORIZONTAL".equalsIgnoreCase(value))
      {
         setIntValue(set, 0);
      }else if("VERTICAL".equalsIgnoreCase(value))
      {
         setIntValue(set, 2);
      }else if("LEFTROTATED".equalsIgnoreCase(value))
      {
         setIntValue(set, 2);
      }else if("RIGHTROTATED".equalsIgnoreCase(value))
      {
         setIntValue(set, 1);
      }else if("INVERTED".equalsIgnoreCase(value))
      {
         setIntValue(set, 3);
      }else if(value.length()==0)
      {
         setIntValue(set, 0);
      }else
      {
         super.setStringValue(set,value);
      }
   }

   public String getStringValue(AttributeSet3 set)
   {
      String value = null;
      // Reads the raw field rather than getIntValue, so the unset value -1 is handled by its own
      // case here.
      switch(((PlotAxisProperties)set).getLabelDirection())
      {
         case -1:
            value = "HORIZONTAL";
            break;
         case 0:
            value = "HORIZONTAL";
            break;
         case 1:
            value = "RIGHTROTATED";
            break;
         case 2 :
            value = "VERTICAL";
            break;
         case 3:
            value = "INVERTED";
            break;
         default:
            value = "HORIZONTAL";
            break;
      }
      return value;
   }
}
