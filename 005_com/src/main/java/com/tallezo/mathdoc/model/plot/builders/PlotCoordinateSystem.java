package com.tallezo.mathdoc.model.plot.builders;

import java.awt.geom.Point2D;

/**
 * Information for converting coordinates between the various coordinate systems
 * used in plotting.
 */
public abstract class PlotCoordinateSystem{
    /**
     * Shared instances that callers compare with ==. The private constructors prevent any other
     * instances of these two types.
     */
    public static PlotCoordinateSystem cartesianCoordinateSystem = new PlotStandardCoordinateSystem();
    public static PlotCoordinateSystem polarCoordinateSystem = new Plot2DPolarCoordinateSystem();

    abstract public double[] convertToCartesian(double[] x);
    abstract public double[] convertFromCartesian(double[] x);
    
    
    /**
     * The Point2D forms wrap the array forms and use only the first two components.
     */
    public Point2D convertToCartesian(Point2D in){
        double[] xin = new double[2];
        xin[0] = in.getX();
        xin[1] = in.getY();
        double[] xout = convertToCartesian(xin);
        return new Point2D.Double(xout[0], xout[1]);
    }
    
    public Point2D convertFromCartesian(Point2D in){
        double[] xin = new double[2];
        xin[0] = in.getX();
        xin[1] = in.getY();
        double[] xout = convertFromCartesian(xin);
        return new Point2D.Double(xout[0], xout[1]);
    }
    
    public static class PlotStandardCoordinateSystem extends PlotCoordinateSystem{
        private PlotStandardCoordinateSystem(){
        }
        @Override
        public double[] convertFromCartesian(double[] x){
            // Returns a copy, so the caller can change the result without changing the input.
            return x.clone();
        }
        
        @Override
        public double[] convertToCartesian(double[] x){
            return x.clone();
        }        
    }
    /**
     * This is the coordinate system for plots with polar coordinates
     */
    public static class Plot2DPolarCoordinateSystem extends PlotCoordinateSystem{
        /**
         * Index in the range array of the minimum angle
         */
        public static final int MIN_ANGLE_EXTENT = 2;
        /**
         * Index in the range array of the maximum angle
         */
        public static final int MAX_ANGLE_EXTENT = 3;
        /**
         * Index in the range array of the minimum radius
         */
        public static final int MIN_RADIAL_EXTENT = 0;
        /**
         * Index in the range array of the maximum radius
         */
        public static final int MAX_RADIAL_EXTENT = 1;

        /**
         * Elastic limits on numbers before overflow/underflow occurs
         */
        private final static double HIGHLIMIT = Math.pow(10.0, 154.0);
        /**
         * The limits are 1e154 and 1e-154, about the square root of the double range. Squaring a
         * scaled coordinate therefore stays finite and nonzero.
         */
        private final static double LOWLIMIT = Math.pow(10.0, -154.0);

        private Plot2DPolarCoordinateSystem(){
        }


        @Override
        public double[] convertFromCartesian(double[] xyin){
            double x = xyin[0];
            double y = xyin[1];
            // The angle is taken before any scaling, and atan2 returns it in [-pi, pi].
            double theta = Math.atan2(y,x);
            boolean scaleUp = false;
            boolean scaleDown = false;
            
            // Make sure that we don't underflow or overflow in our calculations.
            if(Math.abs(x) > HIGHLIMIT || Math.abs(y)> HIGHLIMIT){
                x /= HIGHLIMIT;
                y /= HIGHLIMIT;
                scaleUp = true;
            }else if( (Math.abs(x) < LOWLIMIT && x != 0.0) || (Math.abs(y) < LOWLIMIT && y != 0.0) ){
                x /= LOWLIMIT;
                y /= LOWLIMIT;
                scaleDown = true;
            }

            double rho = Math.sqrt(x*x + y*y);
            if(scaleUp){
                rho = rho*HIGHLIMIT;
            }else if(scaleDown){
                rho = rho*LOWLIMIT;
            }

            double rtheta[] = new double[2];
            // The output is [radius, angle], the same order convertToCartesian reads.
            rtheta[0] = rho;
            rtheta[1] = theta;

            return rtheta;
        }

        @Override
        public double[] convertToCartesian(double[] rtheta){
            double theta = rtheta[1];
            double rho = rtheta[0];
            
            double x = rho*Math.cos(theta);
            double y = rho*Math.sin(theta);
            
            double xy[] = new double[2];
            xy[0] = x;
            xy[1] = y;
            return xy;
        }

    }

}
