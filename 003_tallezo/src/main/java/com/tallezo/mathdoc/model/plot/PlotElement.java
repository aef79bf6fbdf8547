package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

import java.util.Arrays;

/**
 * This class defines a plot element.
 *
 */
public abstract class PlotElement extends AbstractPlotModel {
    
    private ModelNode sourceNode = null;
    private boolean enabled = true;

    /**
     * Data starts empty rather than null, so getSeriesCount is 0 before any data is set.
     */
    protected double [][][] data = new double[0][0][0];
    private String label;
    
    /**
     * Create a plot element.
     * @param owner
     */
    public PlotElement(DocumentModel owner) {
        super(owner);
    }
    
    /**
     * Set the data, in a format suitable for passing to the renderer.
     * @param data the data series, each holding x and y arrays.
     */
    public void setData(double [][][] data) {
        this.data = data;
        // All six slots start as NaN, meaning unset. Only slots 0..3 (x min, x max, y min, y max)
        // are filled here.
        this.boundValues = new double[6];
        Arrays.fill(this.boundValues,Double.NaN);
        
        // Each series holds x in data[k][0] and y in data[k][1], read at the same index, so y must
        // be at least as long as x.
        for(int k=0;k<data.length;k++) {
            for(int i=0;i<data[k][0].length;i++) {
                double x=data[k][0][i];
                double y=data[k][1][i];
                // NaN and infinite values are skipped one axis at a time, so a point with finite x
                // and infinite y still widens the x bounds.
                if(!Double.isNaN(x) && !Double.isInfinite(x)) {
                    // The NaN test lets the first finite value seed each bound; with no finite
                    // values the bounds stay NaN.
                    if(x < this.boundValues[0] || Double.isNaN(this.boundValues[0])) this.boundValues[0] = x;
                    if(x > this.boundValues[1] || Double.isNaN(this.boundValues[1])) this.boundValues[1] = x;
                }
                if(!Double.isNaN(y) && !Double.isInfinite(y)) {
                    if(y < this.boundValues[2] || Double.isNaN(this.boundValues[2])) this.boundValues[2] = y;
                    if(y > this.boundValues[3] || Double.isNaN(this.boundValues[3])) this.boundValues[3] = y;
                }
            }
        }
    }
    
    /**
     * Get the cached data, in a format suitable for passing to the renderer.
     * @return the plot data array.
     */
    public double [][][] getData() {
        return data;
    }
    
    /**
     * getSeriesCount returns the count of data sets contained in this
     * element, or 0 if there is no data.
     * @return the series count
     */
    public int getSeriesCount() {
        if(data == null) return 0;
        return data.length;
    }
    
    /**
     * getLabel returns the label of the input node, if one exists, or null
     * if one does not.
     * @return the label
     */
    public String getLabel() {
        return this.label;
    }
    
    /**
     * setLabel sets the label for this node.
     * @param label (the label for this node)
     */
    public void setLabel(String label) {
        this.label = label;
    }
    
    /**
     * Return the extents of the data in this curve that lie within the limits, with a small tolerance.
     */
    public double [] getExtentsWithinLimits(double [] limits, boolean [] relative) {
        double epsilonMult = 1.e-8;
        
        // limits holds x min, x max, y min, y max in that order; relative needs at least two
        // entries.
        if(limits.length<4) throw new IllegalArgumentException("getDataExtentsWithinLimits limits must have a length of at least 4");
        double [] dataRanges = new double [] {
            Double.NaN, Double.NaN, Double.NaN, Double.NaN    
        };
        
        if(data != null) {
            // We will tolerate some epsilon amount
            double epsilonMinX, epsilonMaxX, epsilonMinY, epsilonMaxY;
            // A relative tolerance scales with each limit's magnitude, e.g. x max 1000 gives 1e-5.
            // Otherwise the tolerance is 1e-8 of the span, e.g. 0..10 gives 1e-7 at both ends.
            if(relative[0]) {
                epsilonMinX = Math.abs(limits[0])*epsilonMult;
                epsilonMaxX = Math.abs(limits[1])*epsilonMult;
            } else {
                epsilonMinX = epsilonMaxX = (limits[1]-limits[0])*epsilonMult;
            }
            if(relative[1]) {
                epsilonMinY = Math.abs(limits[2])*epsilonMult;
                epsilonMaxY = Math.abs(limits[3])*epsilonMult;
            } else {
                epsilonMinY = epsilonMaxY = (limits[3]-limits[2])*epsilonMult;
            }
            
            for(int k=0;k<data.length;k++) {
                for(int i=0;i<data[k][0].length;i++) {
                    // A point counts only when both coordinates are inside the limits. A NaN
                    // coordinate fails every comparison, so that point never counts.
                    if(data[k][0][i] >= limits[0] - epsilonMinX && data[k][0][i] <= limits[1]+epsilonMaxX && 
                    data[k][1][i] >= limits[2]-epsilonMinY && data[k][1][i] <= limits[3]+epsilonMaxY) {
                        if(Double.isNaN(dataRanges[0]) || data[k][0][i]<dataRanges[0]) dataRanges[0] = data[k][0][i];
                        if(Double.isNaN(dataRanges[1]) || data[k][0][i]>dataRanges[1]) dataRanges[1] = data[k][0][i];
                        if(Double.isNaN(dataRanges[2]) || data[k][1][i]<dataRanges[2]) dataRanges[2] = data[k][1][i];
                        if(Double.isNaN(dataRanges[3]) || data[k][1][i]>dataRanges[3]) dataRanges[3] = data[k][1][i];
                    }
                }
            }
        }
        
        // All four entries are NaN when no point lies within the limits.
        return dataRanges;
    }
    
    /**
     * setSourceNode sets the source node of this Plot element.
     * Writes to master.
     * @param newNode the node
     */
    public void setSourceNode(ModelNode newNode) throws NoWriteAccessException {
        checkWritable();
        // The write goes to master, and ensureCopy is called first when there is none.
        if(master==null) ensureCopy();
        ((PlotElement) master).sourceNode = newNode;
    }
    
    /**
     * getSourceNode gets the source node of this Plot element.
     * @return the node
     */
    public ModelNode getSourceNode() throws NoReadAccessException {
        checkReadable();
        
        // While a copy, return the node from the master
        if(!isCopy() || master==null) {
            return sourceNode;
        }
        return ((PlotElement) master).sourceNode;
    }

    /**
     * Set the enabled setting. Writes to master.
     * @param newEnabledValue - enabled/disabled
     */
    public void setEnabled(boolean newEnabledValue)  throws NoWriteAccessException {
        checkWritable();
        
        if(master==null) ensureCopy();

        ((PlotElement) master).enabled = newEnabledValue;        
    }
    
    public boolean isEnabled() throws NoReadAccessException {
        checkReadable();
        
        // While a copy, return the node from the master
        if(!isCopy() || master==null) {
            return enabled;
        }
        return ((PlotElement) master).enabled;
    }
    
    public int getOrdinal() { 
        return 0;
    }
    
    abstract public int getDimension();
    
    // Copy from the master to the copy
    public void keys() throws NoUpdateAccessException {
        // Master's values are copied into this node before the superclass step runs.
        if(master!=null) {
            PlotElement pe = (PlotElement) master;
            sourceNode = pe.sourceNode;
            enabled = pe.enabled;
        }
        super.keys();
    }
     
    public Change createChange() {
        // The change records enabled and sourceNode before and after the edit. Undo and redo
        // restore them on the node before the superclass step.
        return new AbstractPlotModel.PlotModelChange(this) {
            private ModelNode oldNode;
            private boolean oldEnabled;
            private ModelNode newNode;
            private boolean newEnabled;
            
            protected void undo() throws NoUpdateAccessException {
                PlotElement f = ((PlotElement) getNode());
                f.enabled = oldEnabled;
                f.sourceNode = oldNode;
                super.undo();
            }
            
            protected void redo() throws NoUpdateAccessException {
                PlotElement f = ((PlotElement) getNode());
                f.enabled = newEnabled;
                f.sourceNode = newNode;
                super.redo();
            }
            
            protected void saveOldState() {
                PlotElement f = ((PlotElement) getNode());
                oldEnabled = f.enabled;
                oldNode = f.sourceNode;
                super.saveOldState();
            }


            protected void saveNewState() {
                PlotElement f = ((PlotElement) getNode());
                newEnabled = f.enabled;
                newNode = f.sourceNode;
                super.saveNewState();
            }
            
        };
    }
    
    public void applyEdit(String rootTypes) throws NoUpdateAccessException {
        if(master!=null) {
            PlotElement me = (PlotElement) master;
            // A copy whose master has no source node is always enabled; otherwise it takes
            // master's setting.
            if(me.sourceNode==null) this.enabled = true;
            else this.enabled = me.enabled;
        }
        super.applyEdit(rootTypes);
    }
}
