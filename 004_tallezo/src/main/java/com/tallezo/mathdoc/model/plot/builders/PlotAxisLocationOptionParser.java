/*
 * Reads a LOCATION option and, unless its value is the name DEFAULT, truncates that value to an
 * int and stores it explicitly as the axis location of the context's current attributes.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Parses the local/global LOCATION Dag.
 */
public class PlotAxisLocationOptionParser implements PlotOptionParser {


        public PlotAxisLocationOptionParser() {
        }

        public void parseOption (Dag dag, AbstractPlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException{
            // default for svaxis is -99. Want the location to default in most cases.
            int location = -99;
            // Both lengths are checked before indexing, so a short or empty Dag is logged instead
            // of failing on getChild.
            if(dag.getLength() >= 2 && dag.getChild(1).getLength() >= 1){
                Dag locationDescription = dag.getChild(1).getChild(0);
                if (!DagUtil.isNameNamed(locationDescription, "DEFAULT")) {
                    // The cast truncates toward zero: 2.7 gives 2 and -1.5 gives -1.
                    location = (int)DagUtil.parseFloat(locationDescription);
                    Integer con = new Integer(location);
                    context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.AXIS_LOCATION_KEY, con);
                }
            } else {
                // Only logged, not thrown, so plotting continues and the location attribute is
                // left unset.
                WmiErrorLog.log(new PlotException("Illegal structure of LOCATION Dag in plot."));
            }
        }

        /**
         * All atomic plot options are local.
         *
         * @return  false.
         */
        public boolean isGlobal() {
                return false;
        }
}
