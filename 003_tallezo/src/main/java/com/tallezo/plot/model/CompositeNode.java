/*
 * Abstract PlotDataNode subtype; each concrete subclass must implement toDagFunctionName.
 */
package com.tallezo.plot.model;

public abstract class CompositeNode extends PlotDataNode
{

   protected CompositeNode()
   {
      super();
   }
   protected abstract String toDagFunctionName();

}
