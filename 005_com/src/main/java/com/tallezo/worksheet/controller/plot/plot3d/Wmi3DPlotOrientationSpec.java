package com.tallezo.worksheet.controller.plot.plot3d;

/**
 * Mutable holder for a theta and phi pair. It is carried as the data object of a
 * WmiDataActionEvent to Wmi3DPlotRotationCommand.
 */
public class Wmi3DPlotOrientationSpec {
	
	/**
	 * the theta value
	 */
	private float myTheta;
	
	/**
	 * the phi value
	 */
	private float myPhi;

	public Wmi3DPlotOrientationSpec(float theta, float phi) {
		myTheta = theta;
		myPhi = phi;
	}
	
	/**
	 * set the value of theta 
	 * 
	 * @param theta the new value of theta
	 */
	public void setTheta(float theta) {
		myTheta = theta;
	}
	
	/**
	 * get the value of theta
	 * 
	 * @return the current value of theta
	 */
	public float getTheta() {
		return myTheta;
	}
	
	/**
	 * set the value of phi
	 * 
	 * @param phi the new value of phi
	 */
	public void setPhi(float phi) {
		myPhi = phi;
	}
	
	/**
	 * get the value of phi
	 * 
	 * @return the current value of phi
	 */
	public float getPhi() {
		return myPhi;
	}
}
