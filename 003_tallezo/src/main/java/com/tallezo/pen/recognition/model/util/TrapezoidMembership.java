package com.tallezo.pen.recognition.model.util;

/**
 * Expects left <= leftPeak <= rightPeak <= right; setPoints does not check the order.
 */
public class TrapezoidMembership {
	double left;
	double leftPeak;
	double rightPeak;
	double right;

	public TrapezoidMembership(double min, double leftFull, double rightFull, double max) {
		setPoints(min, leftFull, rightFull, max);
	}

	public void setPoints(double min, double leftFull, double rightFull, double max) {
		this.left = min;
		this.leftPeak = leftFull;
		this.rightPeak = rightFull;
		this.right = max;
	}

	/**
	 * Determine the membership of a specific value x with respect to the trapezoidal membership function defined by the
	 * min, leftFull, rightFull and max values.
	 * 
	 * @param x the value to test
	 * @param positiveLog whether the slopes are interpolated logarithmically instead of linearly
	 * @return A value in the range [0,1] indicating the membership of the point, x, with respect to the trapezoid.
	 */
	public double getMembership(double x, boolean positiveLog) {
		// Both endpoints are excluded; membership is positive only on the open interval.
		if(x <= this.left || x >= this.right) {
			return 0.0;
		}
		if(x < this.leftPeak) {
			if(positiveLog) {
				// The ratios need left and leftPeak to be positive. For left=1, leftPeak=100,
				// x=10: log(10)/log(100)=0.5, while the linear ramp gives 9/99, about 0.09.
				return Math.log(x/this.left)/Math.log(this.leftPeak/this.left);
			} else {
				return ((x - this.left) / (this.leftPeak - this.left));
			}
		}
		if(x > this.rightPeak) {
			if(positiveLog) {
				// Both logs are negative here, so the quotient is positive and falls toward 0 as x
				// nears right.
				return Math.log(x/this.right)/Math.log(this.rightPeak/this.right);
			} else {
				return ((x - this.right) / (this.rightPeak - this.right));
			}
		}
		// Reached for x from leftPeak to rightPeak inclusive.
		return 1.0;
	}
}
