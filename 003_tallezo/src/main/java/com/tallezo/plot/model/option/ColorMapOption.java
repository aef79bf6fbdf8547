/*
 * Chooses a colour map for one plot element and writes it as COLOR(name). The solid map and
 * implicit defaults produce no Dag at all, so a solid map adds no COLOR entry from this option.
 * update replaces the map and calls the superclass update() only when the maps are not equal.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class ColorMapOption extends PlotLocalOption {

    private ColorMapEnum colorMap;

    /**
     * true selects SOLID, false the default colour map (ColorMapEnum.DEFAULT()).
     */
    public ColorMapOption(boolean solid) {
        this(solid, false);
    }

    /**
     * solid picks ColorMapEnum.SOLID, otherwise ColorMapEnum.DEFAULT(). bool goes to the
     * superclass with the key and is what clone() passes back from isImplicitDefault().
     */
    public ColorMapOption(boolean solid, boolean bool) {
        super(AttributeKeyEnum.COLOR_MAP, bool);
        if (solid) {
            colorMap = ColorMapEnum.SOLID;
        } else {
            colorMap = ColorMapEnum.DEFAULT();
        }
    }

    public ColorMapOption(ColorMapEnum cme) {
        this(cme, false);
    }

    public ColorMapOption(ColorMapEnum cme, boolean bool) {
        super(AttributeKeyEnum.COLOR_MAP, bool);
        colorMap = cme;
    }

    public Object clone() {
        return new ColorMapOption(colorMap, isImplicitDefault());
    }

    public ColorMapEnum get() {
        return colorMap;
    }

    public Dag toDag(PlotDataNode data,int width, int height) {
        // SOLID is matched by reference here, while update compares maps with equals.
        if (!isImplicitDefault() && colorMap != ColorMapEnum.SOLID ) {  // the solid map is not written out
            Vector dagVec = new Vector();
            dagVec.add(DagUtil.createNameDag(colorMap.toString()));
            return DagUtil.createFunctionDag("COLOR", (Dag[])dagVec.toArray(new Dag[1]));
        }
        return null;
    }

    public String toString(String indt) {
        return "COLOR_MAP: " + colorMap;
    }


    public boolean update(PlotOption other) {
        boolean changed = false;
        ColorMapEnum newColorMap = ((ColorMapOption)other).get();
        if (!colorMap.equals(newColorMap)) {
            colorMap = newColorMap;
            changed = true;
            super.update();
        }
        return changed;
    }

}
