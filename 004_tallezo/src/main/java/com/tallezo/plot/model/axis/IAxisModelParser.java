/*
 * Contract for reading one axis option structure into an axis model.
 */
package com.tallezo.plot.model.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.util.PlotStructureError;

public interface IAxisModelParser
{
   void parse(Dag dag, WmiAxisModel model) throws PlotStructureError;
}
