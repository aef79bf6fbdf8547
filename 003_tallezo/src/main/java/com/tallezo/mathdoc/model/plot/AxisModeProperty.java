/*
 * Serves both the "xaxismode" and "yaxismode" boolean attributes from one class, choosing the
 * PlotAxisProperties flag by the attribute name given at construction. The set passed in must be a
 * PlotAxisProperties, or the cast fails.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.BooleanProperty;

/**
 * AxisMode = xAxisMode or yAxisMode
 *
 */
class AxisModeProperty extends BooleanProperty
{
   public AxisModeProperty(String attrName){super(attrName, true, defaultId());}

   public boolean getBooleanValue(AttributeSet3 set)
   {
      if ("xaxismode".equals(getAttributeName()))
      {
         return PlotAxisProperties.readXAxisMode((PlotAxisProperties)set);
      }
      else if("yaxismode".equals(getAttributeName()))
      {
         return PlotAxisProperties.readYAxisMode((PlotAxisProperties)set);
      }
      // Any other attribute name reads as false, and the setter then stores nothing.
      return false;
   }

   public void setBooleanValue(AttributeSet3 set, boolean value)
   {
      if ("xaxismode".equals(getAttributeName()))
      {
         PlotAxisProperties.writeXAxisMode((PlotAxisProperties)set, value);
      }
      else if("yaxismode".equals(getAttributeName()))
      {
         PlotAxisProperties.writeYAxisMode((PlotAxisProperties)set, value);
      }
   }

}
