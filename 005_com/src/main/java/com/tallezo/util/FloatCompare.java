package com.tallezo.util;

/*
  This Class contains static methods.
  There is no need for instances of this class.
  Methods contained here are used for bitwise comparison of float and double values.

*/
public class FloatCompare {

    /*
      Keep the following variables private, and modified only using static setters.
    */
    private static int  floatTolerance = 10;
    /**
     * Both tolerances count representable values (units in the last place) between two numbers,
     * not an absolute difference.
     */
    private static long doubleTolerance = 10L;

    /*
      Static setters for floatTolerance and doubleTolerance.
    */
    public static void setFloatTolerance(int f){
	floatTolerance = f;
    }
    public static void setDoubleTolerance(long d){
	doubleTolerance = d;
    }


    /*
      Static getters for private float and double tolerance values.
    */
    public static int getFloatTolerance(){
	return floatTolerance; 
    }
    public static long getDoubleTolerance(){
	return doubleTolerance; 
    }



    /*
      Bitwise comparison of floats.
    */
    public static boolean equal(float a, float b){
	// Negative floats have sign-magnitude bit patterns. Integer.MIN_VALUE - bits maps them into
	// ordered integers, so the difference counts the steps between the values. For example, -0.0f
	// has bits 0x80000000 and maps to 0, the same as +0.0f.
	int aInt = Float.floatToIntBits(a);
	if (aInt < 0)
	    aInt = Integer.MIN_VALUE - aInt;
	int bInt = Float.floatToIntBits(b);
	if (bInt < 0)
	    bInt = Integer.MIN_VALUE - bInt;
	if (Math.abs((long) aInt - bInt) <= floatTolerance)
	    return true;
	else 
	    return false;
    }

    /*
      Bitwise comparison of doubles.
    */
    public static boolean equal(double a, double b){
	// Same ordering trick as the float version, using long bit patterns.
	long aLong = Double.doubleToLongBits(a);
	if (aLong < 0)
	    aLong = Long.MIN_VALUE - aLong;
	long bLong = Double.doubleToLongBits(b);
	if (bLong < 0)
	    bLong = Long.MIN_VALUE - bLong;
	long diff = (aLong > bLong) ? aLong - bLong : bLong - aLong;
	if (doubleTolerance >= 0 && Long.compareUnsigned(diff, doubleTolerance) <= 0)
	    return true;
	else 
	    return false;
    }


    /*
      Magnitude comparisons.
    */
    public static boolean lessThan(float a, float b){
	// True only when a is below b by more than the tolerance.
	if (equal(a, b) || (a > b)){
	    return false;
	}
	else{
	    return true;
	}
    }
    public static boolean greaterThan(float a, float b){
	if (equal(a, b) || (a < b)){
	    return false;
	}
	else{
	    return true;
	}
    }
    public static boolean lessThan(double a, double b){
	if (equal(a, b) || (a > b)){
	    return false;
	}
	else{
	    return true;
	}
    }
    public static boolean greaterThan(double a, double b){
	if (equal(a, b) || (a < b)){
	    return false;
	}
	else{
	    return true;
	}
    }
}
