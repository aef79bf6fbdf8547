/*
 * Applies a new axes range to a worksheet plot and recomputes its plot components through the
 * kernel. The constructor formats the range with PlotEvaluation.printRange and keeps the raw
 * bounds and per-axis flags. run() builds a Range, sets the axis flags on the Range and the model,
 * and asks the PlotDataController for the affected components with their equations. It then sends
 * a PlotRangeAdjustmentEvaluation, which calls depositPlotResult once per new plot dag. Finally it
 * matches each component to a deposited dag by equation and passes the map to
 * updatePlotComponents; the plot is unlocked whatever the outcome.
 */
package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PlotRangeAdjuster implements Runnable {
    
    private String range = null;
    private double[] rangeDoubles = null;
    private boolean[] rangeDefaults =  null;
    private Dag[] dags = null;
    /**
     * Next free slot in dags; depositPlotResult increments it.
     */
    private int lastResult = 0;
    private ArrayList keys = new ArrayList();
    private WorksheetPlotModel plot = null;
	
    public PlotRangeAdjuster(WorksheetPlotModel plot, double[] initialRanges, boolean[] hasRange ){
        this.range = PlotEvaluation.printRange( initialRanges, hasRange );
        this.plot = plot;
        this.rangeDoubles = initialRanges;
        this.rangeDefaults = hasRange;
    }
    
    public String getRange(){
        return this.range;
    }
    
    /**
     * Adds a dag to the placeholder array - when the array is full, we have node objects for all the new plot components.
     */
    public void depositPlotResult( Dag result ){
        // dags is null until run() allocates it with one slot per component, so deposits only work
        // after that point, and only as many as there are slots.
        dags[lastResult++] = result;
    }
    
    public WorksheetPlotModel getPlotModel(){
        return this.plot;
    }
    
    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        try{
            PlotDataController controller = new PlotDataController(plot.getPlotManager());
            Point q = null;
            Point z = null;
            // 3d
            if( rangeDoubles.length == 6 ){
                q = new Point( rangeDoubles[0], rangeDoubles[2], rangeDoubles[4] );
                z = new Point( rangeDoubles[1], rangeDoubles[3], rangeDoubles[5] );
            }else{
                q = new Point( rangeDoubles[0], rangeDoubles[2] );
                z = new Point( rangeDoubles[1], rangeDoubles[3] );
            }
            Range r = new Range(q,z);
            
            // inform appropriate WorksheetPlotModel that it has custom X range....
            if( !rangeDefaults[0] ){
                r.setHasX(true);
                plot.setHasX(true);
            }else{
                plot.setHasX(false);
            }
            
            if( !rangeDefaults[1] ){
                r.setHasY(true);
                plot.setHasY(true);
            }else{
                plot.setHasY(false);
            }
            
            // Only a three-flag array carries a z flag; with two flags the model's z axis is
            // always cleared.
            if( rangeDefaults.length == 3 ){
                if( !rangeDefaults[2] ){
                    r.setHasZ(true);
                    plot.setHasZ(true);
                }else{
                    plot.setHasZ(false);
                }
            }else{
                plot.setHasZ(false);
            }
            
            AxesRangeOption range = new AxesRangeOption( r );
            plot.updateRange(range);
            
            // Each value in the returned map is read as the component's equation string. Below,
            // the same map is reused, with its values replaced by dags.
            HashMap components = controller.changeAxesRange( range );
            
            Iterator keyi = components.keySet().iterator();
            
            dags = new Dag[ components.size() ];
            ArrayList equations = new ArrayList();
            while( keyi.hasNext() ){
                Object curKey = keyi.next();
                String curEq = (String)components.get(curKey);
                keys.add( curKey );
                equations.add( curEq );
            }
    
            // The matching loop below reads dags, so it relies on this evaluation having made its
            // deposits by the time adjustRange returns.
            PlotRangeAdjustmentEvaluation rangeUpdate = new PlotRangeAdjustmentEvaluation( plot, this );
            rangeUpdate.adjustRange();
    
            // match up old PC's to the new plots
            ArrayList oldEq = plot.getSmartplotEquations();
            // Each key's value is replaced with a dag, chosen by where the key's equation
            // sits in the smartplot equations list.
            for( int i = 0; i < keys.size(); i++ ){
                // Example: if oldEq is [sin(x), cos(x)] and the key's equation is cos(x), the
                // index is 1 and dags[1] is used. An equation that is not in the list gets null.
                int index = oldEq.indexOf( equations.get(i) );
                components.put( keys.get(i), index >= 0 ? dags[index] : null );
            }
            controller.updatePlotComponents( components );
        }catch( PlotStructureError pse ){
            pse.printStackTrace();
            depositPlotResult( null );
        }catch( PlotInternalError pie ){
            pie.printStackTrace();
            depositPlotResult( null );
        }catch( PlotAPIError pae ){
            pae.printStackTrace();
            depositPlotResult( null );
        }finally{
            plot.unlock();
        }
	}
}
