package com.tallezo.worksheet.controller.plot.plot3d;

/** Bundle the rotation angle required to trigger a new rotation call
 * 
 */
public class RotationAngles {

    private float theta = 0.0f;
    private float phi = 0.0f;
    
    /**
     * Values are stored exactly as passed. Any bounding is done before this point by the spinner
     * transform.
     */
    public RotationAngles(float theta, float phi) {
        
        this.theta = theta;
        this.phi = phi;
    }
    
    public float getTheta() {
        return this.theta;
    }
    
    public float getPhi() {
        return this.phi;
    }
}
