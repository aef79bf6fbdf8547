/*
 * Builds and refreshes the OpenViz axis maps that turn a plot Range into axis coordinates, in log,
 * linear or discrete form, and applies label direction and fonts to axis text. Each create method
 * makes a map, sets its fixed styles, then calls the matching update method, which can also be
 * called alone on an existing map. The discrete path runs makeTicksAndLabels, which samples
 * labeled ticks, picks a DecimalFormat pattern from the range's scale, adds minor ticks, sorts
 * values with their labels and pads the range ends with blank ticks. updateDiscreteAxisMap then
 * copies those two parallel Vectors into the arrays the map takes.
 */
package com.tallezo.plot.view.axis;

import com.avs.openviz2.axis.BillboardTextAngleRangeEnum;
import com.avs.openviz2.axis.IAxisLabels;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import com.avs.openviz2.layout.CoordinateStyleEnum;
import com.avs.openviz2.layout.DiscreteAxisMap;
import com.avs.openviz2.layout.LinearAxisMap;
import com.avs.openviz2.layout.LogAxisMap;
import com.avs.openviz2.layout.OrderStyleEnum;
import com.tallezo.plot.AxesLabelsDirEnum;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Vector;

public class AxisUtil
{
    /**
     * The gap between the first two TickSimple numbers is split into this many parts to get the
     * minor tick step.
     */
    private static final int SUBTICKS = 5;
	/**
	 * The minor loop runs j from 1 to NUMTICKS-1, so at most four minor ticks follow each major
	 * tick.
	 */
	private static final int NUMTICKS = 5;
	/**
	 * Index order is the axis direction: 0 is X, 1 is Y, 2 is Z; getAxisEnum and getAxisAsInt both
	 * map through this array.
	 */
	public final static AxisEnum [] enums = {AxisEnum.X, AxisEnum.Y, AxisEnum.Z};
   	/**
   	 * Floor put in place of non-positive bounds on log axes; public and not final, so other code
   	 * can change it.
   	 */
   	public static double LOG_AXIS_MIN_VALUE = 1.e-6;

    public static AxisEnum getAxisEnum(int dir) {
        // Only 0 to 2 are accepted; any other direction throws PlotInternalError.
        if (dir < 0 || dir > enums.length-1) {
            throw new PlotInternalError("Invalid axis direction : " + dir);
        }
        return enums[dir];
    }

    public static int getAxisAsInt(AxisEnum e)
    {
        // An AxisEnum not found in enums, including null, gives 0, the same as X.
        int n = 0;
        for (int i=0;i<enums.length;i++) {if (e==enums[i]) {n=i;} }
        return n;
    }

    public static LogAxisMap createLogAxisMap(AxisTick dat, AxisEnum ae, Range range, WmiAxisView view)
    {
        LogAxisMap lam = new LogAxisMap();
        lam.setProcessAllArrays(true);
        updateLogAxisMap(lam, range, ae);
        return lam;
    }

    public static void updateLogAxisMap(LogAxisMap lam, Range range, AxisEnum ae)
    {
        // Example: min -2, max 100, raw min 0.5 gives the range 0.5 to 100; with raw min -3
        // instead, the check below sets min to min(1e-6, 10) = 1e-6.
        double eMin = range.getMin(ae);

        double eMax = range.getMax(ae);

        // Ensure positive values
        if (eMax <= 0)
        {   
            eMax = LOG_AXIS_MIN_VALUE;
        };
        if (eMin <= 0)
        {   
            eMin = range.getRawMin(ae);
        };
        // Ensure that the min and max are different
        if (eMin <= 0 || eMin >= eMax)
        {
            // If max was forced to 1e-6, min becomes 1e-7, one decade below, so the two ends
            // always differ.
            eMin = Math.min(LOG_AXIS_MIN_VALUE,eMax/10);                  
        };

        Double min = new Double(eMin);
        Double max = new Double(eMax);

        lam.setStartValue(min);
        lam.setEndValue(max);        
    }

    public static LinearAxisMap createLinearAxisMap(AxisTick dat,AxisEnum ae,Range range, WmiAxisView view)
    {      
        LinearAxisMap lam = new LinearAxisMap();

        updateLinearAxisMap(lam, range, ae);
        return lam;
    }

    public static void updateLinearAxisMap(LinearAxisMap lam, Range range, AxisEnum ae)
    {
        
        Double start = new Double(range.getMin(ae));
        Double end = new Double(range.getMax(ae));

        lam.setStartValue(start);
        lam.setEndValue(end);      
        // Unlike updateLogAxisMap, this marks the map dirty and requests an update once both ends
        // are set.
        lam.markDirty();
        lam.sendUpdateNeeded();
    }

    public static DiscreteAxisMap createDiscreteAxisMap(AxisTick dat, AxisEnum ae, Range range, WmiAxisView view)
    {      
        DiscreteAxisMap dam = new DiscreteAxisMap();
        // In a 2D view a Z map is returned bare, with no coordinates or labels.
        if(view.getPeer().is2D() && ae == AxisEnum.Z) return dam; // there is no Z axis in 2D 
        // Coordinates and labels are not computed by the map; updateDiscreteAxisMap supplies them.
        dam.setCoordinateStyle(CoordinateStyleEnum.USER_SUPPLIED);
        dam.setOrderStyle(OrderStyleEnum.ENCOUNTERED);
        dam.setUnique(false);
        dam.setCoordinatePadding(0);
         
        updateDiscreteAxisMap(dam, range, ae, dat);
        return dam;
    }

    public static void updateDiscreteAxisMap(DiscreteAxisMap discreteAxisMap,  Range range, AxisEnum ae,AxisTick tick)
    {
        // Index 0 holds the Float tick positions and index 1 the String labels, position for
        // position.
        Vector[] ticksAndLabels = makeTicksAndLabels(tick, ae, range);
        String[] labels = new String[ticksAndLabels[1].size()]; 
        //copy the labels vector into the String array
        for(int m=0; m < labels.length; m++)
        {
            labels[m] = (String)ticksAndLabels[1].get(m);
        }
        float[] ticks = new float[ticksAndLabels[0].size()]; 
        //copy the ticks vector into the float array
        for(int n=0; n < ticks.length; n++)
        {
            ticks[n] = ((Float)ticksAndLabels[0].get(n)).floatValue();
        }
        //every tick needs exactly one label
        if(ticks.length != labels.length)
        {
            // The trace is printed before the error is thrown on to the caller.
            PlotStructureError pe = new PlotStructureError("labels and ticks do not match");
            pe.printStackTrace();
            throw pe;
        }
        discreteAxisMap.setCoordinates(ticks);
        discreteAxisMap.setValues(labels);
    }

    //A bubble sort to order the values and the labels together
    private static void sort(Vector values, Vector labels)
    {
        // Null or unequal Vectors are left unchanged.
        if(values == null || labels == null)
            return;
        if(values.size() != labels.size()) return;
        for(int i = 0; i < values.size() - 1; i++)
        {
            for(int j = 0; j <  values.size() - 1 - i; j++)
            {
                float current = 0;
                float forward = 0;
                current = ((Float)values.get(j)).floatValue();
                forward = ((Float)values.get(j+1)).floatValue();
                // The strict comparison keeps equal values, and their labels, in their current
                // order.
                if(forward < current)
                {
                    //swap the values
                    Object ghost = values.get(j);
                    values.set(j, values.get(j+1));
                    values.set(j + 1, ghost);
                    //swap the labels
                    Object shade = labels.get(j);
                    labels.set(j, labels.get(j + 1));
                    labels.set(j+1, shade);
                }
            }
        }
    }

    private static Vector[] makeTicksAndLabels(AxisTick dat,AxisEnum ae,Range range)
    {
        //cap the number of labeled ticks on the discrete axis by sampling
        //the tick labels
        if(dat instanceof com.tallezo.plot.util.TickLabels)
        {
            com.tallezo.plot.util.TickLabels labeledTicks = (com.tallezo.plot.util.TickLabels) dat;
            String[] labels = labeledTicks.getStrings();
            double[] tics = labeledTicks.getNumbers();
            //reduce the size of the arrays
            int tickCap = 25;
            // Example: 60 labels gives skip 60/25 = 2 and 60/2 = 30 entries taken from indices 0,
            // 2, ..., 58, so the result can still exceed the cap.
            if(labels.length > tickCap)
            {
                //if labels.length = 2 * tickCap then skip will be 2,
                //if labels.length = 3 * tick Cap then skip will be 3, etc.
                int skip = labels.length / tickCap;
                String[] smallLabels = new String[labels.length / skip];
                double[] smallTics = new double[smallLabels.length];
                int index = 0;
                for(int i = 0; i < smallLabels.length; i++)
                {
                    index = i * skip;
                    String str = labels[index];
                    if(str == null || str.length() == 0)
                    {
                        //find the first label that has a valid string
                        for(int j = 0; j < skip; j++)
                        {
                            index = (i * skip) + j;
                            String strr = labels[index];
                            if(strr != null && strr.length() > 0)
                                break;  
                        }
                    }
                    // Number and label are read at the same index so the sampled pair stays
                    // matched.
                    smallTics[i] = tics[index];
                    smallLabels[i] = labels[index];
                }
                dat = new com.tallezo.plot.util.TickLabels(smallTics, smallLabels);
            }
        }
        double[] numbers = dat.getNumbers();
        String[] labels = null;
        Object str = null, label = null;
        //if Min and Max values are very big or very small
        //the ticks will not show with the default format
        //so here we make an adjustment
        Vector ticks = new Vector();
        Vector ticLabels = new Vector();
        //to keep track of the minimum/maximum tick/labels
        double minTick = Float.MAX_VALUE;
        double maxTick = -Float.MAX_VALUE;
        double minorTickStep = 1.0;
        String pattern ="0.######";
        int extra = 0;
        double diff = 0;
        // maxMin sums the magnitudes of the ends; diffMaxMin is the span between them.
        double maxMin = Math.abs(range.getMax(ae)) + Math.abs(range.getMin(ae));
        double diffMaxMin = Math.abs(range.getMax(ae) - range.getMin(ae));
        // check to see if the range values are within the valid range in java.
        if(maxMin > Float.MAX_VALUE || diffMaxMin > Float.MAX_VALUE)
        {
            throw new PlotStructureError(ae + " axis: Floating point error (range is too large)");
        }
        // check to see if the range values are within the valid range in java.
        if(maxMin < Float.MIN_VALUE || diffMaxMin < Float.MIN_VALUE)
        {
            throw new PlotStructureError(ae + " axis: Floating point error (range is too small)");
        }
        if(maxMin == 0)
            ;
        else if(maxMin > 1000000 || maxMin < 0.00001 || diffMaxMin < .001 * maxMin && diffMaxMin > 1.e-20 * maxMin)
        {
            //more decimal places as the interval becomes smaller relative to the values
		    diff = - (int)(Math.log(diffMaxMin/maxMin)/Math.log(10));
			extra = (int) diff + 2;
			StringBuffer sb = new StringBuffer("0.");
			for(int i = 0; i < Math.abs(extra); i++)
				sb.append("#");
            //use scientific notation for large or small ranges
            if(maxMin > 1000 || maxMin < 1)
				{
					  sb.append("E0");
			  }
            pattern = sb.toString();
        }
        DecimalFormat labelFormat = new DecimalFormat(pattern);
        // With no numbers, the axis gets just two blank ticks at the range ends.
        if(numbers == null || numbers.length == 0)
        {
            ticks.add(new Float(range.getMin(ae)));
            ticLabels.add("");
            ticks.add(new Float(range.getMax(ae)));
            ticLabels.add("");
            return new Vector[]{ticks, ticLabels};
        }
        // Example: numbers 0, 10, 20 give a minor step of 10/5 = 2; with two numbers or fewer the
        // step stays 1.0.
        if(dat instanceof com.tallezo.plot.util.TickSimple && numbers.length > 2)
            minorTickStep = (numbers[1] - numbers[0]) / (double)SUBTICKS;
        if(dat instanceof com.tallezo.plot.util.TickLabels)
            labels = ((com.tallezo.plot.util.TickLabels)dat).getStrings();
        // start holds the last accepted tick as a float; later ticks not strictly above it are
        // dropped.
        float start = (float)numbers[0];
        for(int i = 0; i < numbers.length; i++)
        {
            //is this tick out of range?
            if( numbers[i] < range.getMin(ae) || numbers[i] > range.getMax(ae))
            {
                continue;
            }
            //set min/max ticks
            if( numbers[i] < minTick)
                minTick = numbers[i];
            if( numbers[i] > maxTick)
                maxTick = numbers[i];
            Float currentFloat  = new Float((float)numbers[i]);
            //if this is not the first tick and not an increasing tick skip it
            if( i != 0 && !(currentFloat > start))
                continue;
            start = currentFloat;
            //add the number as a tick
            ticks.add(currentFloat);
            // labels is indexed by i, matching the (possibly sampled) numbers array.
            if(dat instanceof com.tallezo.plot.util.TickLabels)
                ticLabels.add(labels[i]);
            else if(numbers[i] == 0)
                ticLabels.add(String.valueOf((int)numbers[i]));
            else
                ticLabels.add(labelFormat.format((float)(numbers[i])));
            if(dat instanceof com.tallezo.plot.util.TickSimple)
            {
                float minorStart = 0;
                float minorTick = currentFloat;
                // Example: major tick 0, step 2, range max 5 adds minor ticks at 2 and 4, then 6
                // exceeds max and stops the loop.
                for(int j = 1; j < NUMTICKS; j++)
                {
                    minorStart = (float) (numbers[i] + (j * minorTickStep));
                    if(minorStart > range.getMax(ae))
                        break;
                    //this is an increasing tick add it else skip
                    if(minorStart > minorTick)
                    {
                        minorTick = minorStart;
                        ticks.add(new Float(minorStart));
                        ticLabels.add("");
                    }
                }
            }
        }
        //sort the Vectors
        sort(ticks, ticLabels);
        // When the range starts below the first tick, a blank tick is put at the minimum.
        if(range.getMin(ae) < minTick)
        {
            ticks.add(0, new Float(range.getMin(ae)));
            ticLabels.add(0, "");
            //if this is a TickSimple we will need to display more ticks from
            //Min to the first tick
            if(dat instanceof com.tallezo.plot.util.TickSimple && minTick - minorTickStep != minTick)
            {
                for(double decrement = minTick-minorTickStep; decrement > range.getMin(ae); decrement -= minorTickStep)
                {
                    // Inserting each smaller value at index 1 leaves them ascending: min 1,
                    // minTick 6, step 2 inserts 4 then 2, giving 1, 2, 4, 6.
                    ticks.add(1, new Float(decrement));
                    ticLabels.add(1, "");
                }
            }
        }
        // A blank tick marks the range maximum when it lies past the last tick.
        if(range.getMax(ae) > maxTick)
        {
            ticks.add(new Float(range.getMax(ae)));
            ticLabels.add("");
        }
        return new Vector[]{ticks, ticLabels};
    }


    public static void setLabelDir(IAxisText text, AxesLabelsDirEnum dir, AxisEnum e, boolean instrumented)
    {
        // Only dir decides the result: HORIZONTAL keeps text at zero degrees, any other value,
        // null included, allows ninety.
        if (dir == AxesLabelsDirEnum.HORIZONTAL)
        {
            text.setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.ZERO_DEGREE);
        }else
        {
            text.setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.NINETY_DEGREES);
        }
    }

    public static void setLabelFont(Font f, IAxisText text)
    {
        // A null font or target leaves the text unchanged.
        if (f == null || text == null) return;
        String fontType = f.getFamily();;
        // In a Japanese locale the font's family is replaced by the Japanese UI font; size and
        // style still come from f.
        if (RuntimeLocale.isJapanese())
		{ // use the Japanese UI font
			fontType = StringTools.JAPANESE_UI_FONT_NAME;
		}
        text.setFontFamily(fontType);
        text.setSize(f.getSize());
		// Bold and italic can both apply; an italic-only font leaves the existing weight as it
		// was.
		if (f.isBold())
		{
			text.setFontWeight(FontWeightEnum.BOLD);
		}
		if (f.isItalic())
		{
			text.setFontStyle(FontStyleEnum.ITALIC);
		}
		// A plain font resets both style and weight, clearing any earlier bold or italic.
		if (f.isPlain())
		{
			text.setFontStyle(FontStyleEnum.NORMAL);
			text.setFontWeight(FontWeightEnum.NORMAL);
		}
    }

    /**
     * Applies the same font rules as setLabelFont, but to the tick labels instead of the axis
     * title text.
     */
    public static void setTickFont(Font f, IAxisLabels labels)
    {
        if (f == null || labels == null ) return;
        String fontType = f.getFamily();
        if (RuntimeLocale.isJapanese())
        { // use the Japanese UI font
            fontType = StringTools.JAPANESE_UI_FONT_NAME;
        }
        labels.setFontFamily(fontType);
        labels.setSize(f.getSize());
        if (f.isBold())
        {
            labels.setFontWeight(FontWeightEnum.BOLD);
        }
        if (f.isItalic())
        {
            labels.setFontStyle(FontStyleEnum.ITALIC);
        }
        if (f.isPlain())
        {
            labels.setFontStyle(FontStyleEnum.NORMAL);
            labels.setFontWeight(FontWeightEnum.NORMAL);
        }
    }

}
