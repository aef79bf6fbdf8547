/*
 * Holds the viewing direction of a plot as two angles in degrees, phi and theta, copied out of a
 * Spherical on construction. update folds incoming angles into the range -180 to 180 before
 * storing them. toDag writes them as an ORIENTATION function Dag only for version 9 or later.
 * canCoalesce returns true.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Spherical;

import java.util.Vector;

public class OrientationOption extends PlotGlobalOption {

    private float phi;
    private float theta;

    public OrientationOption() {
        this(false);
    }

    public OrientationOption(boolean implicitDefault) {
        // Without explicit angles, both phi and theta are 45.
        this((float)45, (float)45, implicitDefault);
    }

    public OrientationOption(float phi, float theta) {
        this(new Spherical(phi, theta));
    }

    public OrientationOption(float phi, float theta, boolean implicitDefault) {
        this(new Spherical(phi, theta), implicitDefault);
    }

    public OrientationOption(Spherical orientation) {
        this(orientation, false);
    }

    public OrientationOption(Spherical orientation, boolean implicitDefault) {
        super(AttributeKeyEnum.ORIENTATION, implicitDefault);
        this.phi = orientation.getPhi();
        this.theta = orientation.getTheta();
    }

    public Object clone() {
        return new OrientationOption(this.phi, this.theta, this.isImplicitDefault());
    }

    public float getPhi() {
        return this.phi;
    }

    public float getTheta() {
        return this.theta;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        Dag retVal = null;
        // Versions below 9 and implicit defaults produce null, so older formats never carry an
        // orientation.
        if ((version >= 9) && (!this.isImplicitDefault())) {
            Vector<Dag> args = new Vector<Dag>();

            // Theta is added before phi, the reverse of the constructor's argument order.
            args.add(DagUtil.createFloatDag(this.theta));
            args.add(DagUtil.createFloatDag(this.phi));

            retVal = DagUtil.createFunctionDag("ORIENTATION", (Dag[])args.toArray(new Dag[1]));
        }
        return retVal;
    }

    public String toString(String prefix) {
        return new StringBuffer().append("ORIENTATION: ").append("theta: ").append(this.theta).append(" phi: ").append(this.phi).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        float phiOptions = ((OrientationOption)option).getPhi();
       float thetaOptions = ((OrientationOption)option).getTheta();

        // The test compares raw incoming values with stored normalized ones. An input of 270
        // therefore differs from a stored -90, is accepted, and is then folded back to -90.
        if ((this.phi != phiOptions) || (this.theta != thetaOptions)) {
            this.phi = fixDeg(phiOptions);
            this.theta = fixDeg(thetaOptions);
            retVal = true;

            super.update();
        }

        return retVal;
    }

    /**
     * Adjust the passed in degrees value so that it is the equivalent
     * value, but between +180 and -180 degrees.
     *
     * @param deg
     * @return
     */
    private float fixDeg(float deg) {
        // Steps by whole turns: 540 becomes 180 after one subtraction, -190 becomes 170, and
        // exactly 180 or -180 stay as they are.
        float retVal = deg;

        float posLimit = 180;
        float negLimit = -180;

        while (retVal > posLimit) {
            retVal -= 360;
        }
        while (retVal < negLimit) {
            retVal += 360;
        }

        return retVal;
    }

    public boolean canCoalesce() {
        return true;
    }

}
