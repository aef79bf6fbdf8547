/*
 * Holds a projection amount as a float, built either directly or from a ProjectionEnum via
 * getFloat. It writes the value as a PROJECTION function Dag with one float argument. update
 * replaces the value on any exact difference and clears the implicit-default mark; canCoalesce
 * returns true.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ProjectionEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class ProjectionOption extends PlotGlobalOption {

    private float projection;

    public ProjectionOption() {
        this(false);
    }

    public ProjectionOption(boolean implicitDefault) {
        // Without an explicit value, the float comes from ProjectionEnum.DEFAULT().
        this(ProjectionEnum.DEFAULT(), implicitDefault);
    }

    public ProjectionOption(ProjectionEnum mode) {
        this(mode, false);
    }

    public ProjectionOption(ProjectionEnum mode, boolean implicitDefault) {
        this(mode.getFloat(), implicitDefault);
    }

    public ProjectionOption(float projection) {
        this(projection, false);
    }

    public ProjectionOption(float projection, boolean implicitDefault) {
        super(AttributeKeyEnum.PROJECTION, implicitDefault);
        this.projection = projection;
    }

    public Object clone() {
        return new ProjectionOption(this.projection, this.isImplicitDefault());
    }

    public float get() {
        return this.projection;
    }

    public boolean isOrthogonal(){
        boolean retVal = false;
        // Counts as orthogonal when the value is within 0.001 of 1: 0.9995 qualifies, 0.998 does
        // not.
        if(Math.abs(1.0f - this.projection) < 0.001f){
            retVal = true;
        }

        return retVal;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        // An implicit default produces null and is not serialized.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createFloatDag(this.projection));
        return DagUtil.createFunctionDag("PROJECTION", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("PROJECTION: ").append(this.projection).toString();
    }

    public boolean canCoalesce() {
        return true;
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        float proj = ((ProjectionOption)option).get();


        // This is an exact float comparison, so going from 1.0 to 1.0005 counts as a change even
        // though isOrthogonal is true for both.
        if ((this.projection != proj)) {
            this.projection = proj;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
