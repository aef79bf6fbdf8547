package com.tallezo.plot.util;

/**
 * Spherical direction given by the angles phi and theta.
 */
public class Spherical {
  
    /** phi angle */
    private float phi;
    
    /** theta angle */
    private float theta;
    
    /**
     * @param p phi angle
     * @param t theta angle
     */
    public Spherical(float p, float t) {
        // Angles are stored exactly as given, with no unit conversion or range normalization, so
        // any float, NaN included, is accepted.
        this.phi = p;
        this.theta = t;
    }
    
    /**
     * @return phi angle.
     */   
    public float getPhi() {
        return this.phi;
    }
    
    /**
     * @param p phi angle to be set.
     */
    public void setPhi(float p) {
        this.phi = p;
    }
    
    /**
     * @return theta angle.
     */
    public float getTheta() {
        return this.theta;
    }
    
    /**
     * @param t theta angle to be set.
     */
    public void setTheta(float t) {
        this.theta = t;
    }

    /**
     * @return dump of the contents in a single string.
     */
    public String toString() {
        return "Spherical Direction: phi " + this.phi + " theta " + this.theta; 
    }
    
    /**
     * @param indent used in the dump.
     * @return dump of the contents in a single string.
     */
    public String toString(String indent) {
        // The indent is prepended once, before the single-line dump.
        return indent + this.toString();
    }
}
