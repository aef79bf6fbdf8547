package com.tallezo.plot.model;

import com.tallezo.plot.view.OVPlotView;

public abstract class LeafNode extends PlotDataNode
{

   protected LeafNode()
   {
      super();
   }
   /**
    * Creates the view only when the node has data to plot.
    * @param renderer OVPlotView
    */
   public void createView(OVPlotView renderer)
   {
      // Empty nodes get no view. Each subclass decides emptiness through isEmptyPlot.
      if(!isEmptyPlot())
      {
         super.createView(renderer);
      }
   }
   protected abstract boolean isEmptyPlot();

   protected abstract String toDagFunctionName();
}
