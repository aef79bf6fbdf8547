/*
 * Describes a light for plot output: a color plus an optional spherical direction, where a null
 * direction makes the light ambient. toDag writes AMBIENTLIGHT(r, g, b) for an ambient light and
 * LIGHT(phi, theta, r, g, b) for a directed one.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.awt.Color;
import java.util.Vector;

public class Light {

    private Spherical direction;
    private Color color;

    public Light(Color c) {
        color = c;
        direction = null;
    }

    public Light(Color c, Spherical direction_) {
        color = c;
        direction = direction_;
    }

    public Color getColor() {
        return color;
    }

    public Spherical getDirection() {
        return direction;
    }

    private boolean isAmbient() {
        return direction == null;
    }

    public Dag toDag() {
        Vector args = new Vector();
        if (!isAmbient()) {
            args.add(DagUtil.createFloatDag(direction.getPhi()));
            args.add(DagUtil.createFloatDag(direction.getTheta()));
        }
        // getRGBColorComponents returns only red, green and blue, scaled to 0..1 with alpha
        // excluded; pure red gives 1.0, 0.0, 0.0.
        float[] rgba = color.getRGBColorComponents(null);
        for (int i = 0; i < 3; i++) {
            args.add(DagUtil.createFloatDag(rgba[i]));
        }
        String name = null;
        if (isAmbient()) {
            name = "AMBIENTLIGHT";
        } else {
            name = "LIGHT";
        }
        return DagUtil.createFunctionDag(name, (Dag[]) args.toArray(new Dag[1]));
    }

    public String toString() {
        return new StringBuffer().append("Light ").append(color).append(" ").append(direction).toString();
    }

    /**
     * Puts the indent in front of the plain toString text.
     */
    public String toString(String indent) {
        return new StringBuffer().append(indent).append(this).toString();
    }

}
