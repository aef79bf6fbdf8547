/*
 * Carries the canvas view range under the CANVAS_VIEW key and writes it as a VIEW Dag of per-axis
 * ranges. update always reports no change.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Range;

import java.util.Vector;

public class CanvasRangeOption extends RangeOption {
    
    
    public CanvasRangeOption (Range r) {
        this (r, false);
    }
    
    public CanvasRangeOption (Range r, boolean bool) {
        super(r, AttributeKeyEnum.CANVAS_VIEW, bool);
    }
    
    
    public Object clone() {
        return new CanvasRangeOption((Range) range.clone(), isImplicitDefault());
    }
    
    public Dag toDag(PlotDataNode root, int width, int height) {
        Dag ret = null;
        // An implicit default yields null. Otherwise each axis adds a range from its min and max,
        // x then y, with z only on 3D plots. For example, a 2D range of x 0 to 5 and y -1 to 1
        // gives VIEW with a 0-to-5 range followed by a -1-to-1 range.
        if(!isImplicitDefault()) {
            Vector dagVec = new Vector();
            dagVec.add(DagUtil.createRangeDag(range.getMin(AxisEnum.X), range.getMax(AxisEnum.X)));
            dagVec.add(DagUtil.createRangeDag(range.getMin(AxisEnum.Y), range.getMax(AxisEnum.Y)));
            if (root.is3D()) {
                dagVec.add(DagUtil.createRangeDag(range.getMin(AxisEnum.Z), range.getMax(AxisEnum.Z)));
            }
            ret = DagUtil.createFunctionDag("VIEW", (Dag[])dagVec.toArray(new Dag[1]));
        }
        return ret;
    }
    
    public String toString(String indt) {
        return "CANVAS_RANGE: " + range.toString();
    }
    
    
    public boolean update(PlotOption other) {
        return false;
    }
    
}
