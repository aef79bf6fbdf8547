/*
 * Holds an immutable pair of double coordinates, used as a position or translation offset.
 */
package com.tallezo.client.prettyprinter;

public class Point {
	private double x;
	private double y;

	public Point(double x, double y){
		this.x = x;
		this.y = y;
	}

	public String toString(){
		return x + " " + y + " ";
	}

	public double getX(){
		return x;
	}

	public double getY(){
		return y;
	}
}
