/*
 * Holds a linear tick scale for a plot axis: ticks sit at origin + step * i for i below
 * majorCount, and subclasses fill these protected fields. computeTickLayout counts ticks when a
 * range is widened, updateResidual records the leftover length, and isValid picks which tick
 * indices count from firstTick and tickPeriod.
 */
package com.tallezo.mathdoc.model.plot;

public abstract class AxisScale implements CurveData
{
   protected double origin;
   protected double step;
   protected int majorCount;
   protected int minorCount;
   protected double residual;

   protected int firstTick = 0;
   protected int tickPeriod = 0;

   static final double LOG_10_RECIPROCAL = 1.0 / Math.log(10.0);

   public int getSize()
   {
      return majorCount;
   }

   public double getValue(int i)
   {
      return origin + step * i;
   }

   public int getPriority()
   {
      return minorCount;
   }

   /**
    * For 250, log10 is about 2.4, so ceilLog gives 3 and floorLog gives 2. Zero or negative input
    * gives negative infinity or NaN from Math.log, which the int cast turns into Integer.MIN_VALUE
    * or 0.
    */
   public static int ceilLog(double x)
   {
      return (int)Math.ceil(logBase10(x));
   }

   public static int floorLog(double x)
   {
      return (int)Math.floor(logBase10(x));
   }

   protected static double logBase10(double x)
   {
      return Math.log(x) * LOG_10_RECIPROCAL;
   }

   protected TickLayout computeTickLayout(double originalMin, double interval, double newMin, double newMax)
   {
      class MyTickLayout extends TickLayout
      {
         double remainder;      
      }
      // With originalMin 2, interval 1, newMin 0.5 and newMax 5.3 there is one tick below and
      // three above, so tickCount is 5 and remainder is 0.5 + 0.3 = 0.8.
      MyTickLayout result = new MyTickLayout();
      result.tickCount = 1;

      int ticksAbove;

      // Generate ticks below the data range.
      int ticksBelow = (int)Math.floor((originalMin - newMin) / interval);
      result.tickCount += ticksBelow;

      // Generate ticks above the data range.
      ticksAbove = (int)Math.floor((newMax - originalMin) / interval);
      result.tickCount += ticksAbove;

      result.remainder = (originalMin - ticksBelow * interval - newMin)
         + (newMax - (originalMin + ticksAbove * interval));
      return result;
   }

   protected void updateResidual(double oldMax, double newMax)
   {
      residual = (newMax - oldMax) - majorCount * step;
   }

   public boolean isValid(int i)
   {
      boolean result = false;

      if(i == firstTick)
      { result = true; }
      else if(tickPeriod == 0)
      { result = false; }
      else
      {
         // Java's % keeps the sign of the dividend, so with firstTick 1 and tickPeriod 3, indices
         // 4, 7 and -2 pass while 0 fails.
         if((i - firstTick) % tickPeriod == 0)
         { result = true; }
         else
         { result = false; }
      }

      return result;
   }

   public boolean isVisible()
   {
      return false;
   }

   public double getInterpolated(int majorTick, int i, int divisions)
   {
      return origin + step * (majorTick + (double)i / (divisions + 1));
   }
}
