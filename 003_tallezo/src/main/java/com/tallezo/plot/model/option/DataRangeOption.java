/*
 * Carries the data range under the DATA_RANGE key; it writes no Dag, update always reports no
 * change, and clone gives the copy its own cloned Range.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Range;

public class DataRangeOption extends RangeOption {


    public DataRangeOption(Range r) {
        this (r, false);
    }
   

    public DataRangeOption(Range r, boolean bool) {
        super(r, AttributeKeyEnum.DATA_RANGE, bool);
    }
    
    
    public Object clone() {
        return new DataRangeOption((Range) range.clone(), isImplicitDefault());
    }
    
    public Dag toDag(PlotDataNode root, int width, int height) {
        return null;
    }
    
    public String toString(String indt) {
        return "DATA_RANGE: " + range.toString();
    }
    

    public boolean update(PlotOption other) {
        return false;
    }

}
