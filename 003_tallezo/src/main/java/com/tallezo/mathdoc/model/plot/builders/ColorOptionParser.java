package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.Plottable;

public class ColorOptionParser implements PlotOption2 {
    
    //default option
    private static String defaultOption = "NONE";

    
    
    /**
     * Convert the HSV (hue, saturation and value) model to RGB.
     */
    public static int hsvToRgb(double h, double s, double v) {
        // h, s and v are expected in [0,1]. Nothing here clamps s or v, so v > 1 gives components
        // above 255.
        double r = 0, g = 0, b = 0;

        if (s == 0)
        {
            // achromatic
            int lum = (int) ((v * 255D) + 0.5D);
            // Example: v = 0.5 gives lum = (int)(127.5 + 0.5) = 128.
            return packRgb(lum, lum, lum);
        }
        else
        {
            double f, p, q, t;
            // Wraps h into [0,1) and scales it to a sector in [0,6). For example, 1.25 becomes 1.5
            // (sector 1, f = 0.5), and -0.25 becomes 4.5.
            h = (h - Math.floor(h)) * 6D;
            f = h - Math.floor(h);
            p = v * (1.0D - s);
            q = v * (1.0D - s * f);
            t = v * (1.0D - s * (1.0D - f));
            switch ( (int) h)
            {
                case 0:
                r = (int) (v * 255D + 0.5D);
                g = (int) (t * 255D + 0.5D);
                b = (int) (p * 255D + 0.5D);
                break;
                case 1:
                r = (int) (q * 255D + 0.5D);
                g = (int) (v * 255D + 0.5D);
                b = (int) (p * 255D + 0.5D);
                break;
                case 2:
                r = (int) (p * 255D + 0.5D);
                g = (int) (v * 255D + 0.5D);
                b = (int) (t * 255D + 0.5D);
                break;
                case 3:
                r = (int) (p * 255D + 0.5D);
                g = (int) (q * 255D + 0.5D);
                b = (int) (v * 255D + 0.5D);
                break;
                case 4:
                r = (int) (t * 255D + 0.5D);
                g = (int) (p * 255D + 0.5D);
                b = (int) (v * 255D + 0.5D);
                break;
                case 5:
                r = (int) (v * 255D + 0.5D);
                g = (int) (p * 255D + 0.5D);
                b = (int) (q * 255D + 0.5D);
                break;
            }
        }
        // Example: (0, 1, 1) gives p = 0, t = 0, so r = 255, g = 0, b = 0, i.e. 0xFF0000.
        return packRgb( (int) r, (int) g, (int) b);
    }
    
    /**
     * Converts an RGB color to HSV format.
     * The float array that the routine use are defined as:<br>
     * <ul>
     * <li> hsvvals[0] = hue
     * <li> hsvvals[1] = saturation
     * <li> hsvvals[2] = value (brightness)
     * </ul>
     *
     * @param r red component of the color (an integer less than 256)
     * @param g green component of the color (an integer less than 256)
     * @param b blue component of the color (an integer less than 256)
     * @param out an array of float's to hold the output. It's optional,
     * if it's NULL, a float array is created with 3 element.
     *
     * @return float array holds HSV values
     */
    public static float[] rgbToHsv (int r, int g, int b, float[] out)
    {
        if (out == null)
        {
            out = new float[3];
        }
        float h, s, v;
        int max = r > g ? r : g;
        if (b > max)
        {
            max = b;
        }
        int min = r < g ? r : g;
        if (b < min)
        {
            min = b;
        }
        // calculate value first
        v = (float) max / 255;
        // Testing max avoids dividing by zero for black.
        s = (max != 0) ? ( ( (float) (max - min) / max)) : 0;
        
        // Grey has max == min, so h is set to 0 instead of dividing by zero below.
        if (s == 0)
        {
            h = 0;
        }
        else
        {
            float rdist, gdist, bdist;
            rdist = (float) (max - r) / (max - min);
            gdist = (float) (max - g) / (max - min);
            bdist = (float) (max - b) / (max - min);
            if (r == max)
            {
                // between cyan & yellow
                h = bdist - gdist;
            }
            else if (g == max)
            {
                // between yellow & magenta
                h = 2 + rdist - bdist;
            }
            else
            {
                // between magenta & cyan
                h = 4 + gdist - rdist;
            }
            h = h / 6; // to bring it to a number between 0 and 1
            // Reds leaning toward magenta give a negative h. For (255, 0, 128), h = (0.498 - 1)/6
            // ≈ -0.084, which becomes ≈ 0.916.
            if (h < 0)
            {
                h += 1;
            }
        }
        out[0] = h;
        out[1] = s;
        out[2] = v;
        return out;
    }
    
    /**
     * This method is handy when you know what the definition of the
     * data is, but you don't know the type of the object that you're getting.
     * It will handle RTable objects of doubles, shortcutting the overhead for those,
     * then nested lists, and will handle a plain sequence of floats if nothing
     * else is the case.
     * 
     * @param optionDag
     * @return the color values
     */
    public static double[] extractValues(Dag optionDag) {
        
        // In apply's use, child 0 is the color type label and values start at child 1.
        Dag child = optionDag.getChild(1);
        double[] values = null;
        
        if (child instanceof RtableDag) {
        	RtableDag vec = (RtableDag)child;
           // Only double-valued rtables are accepted; other data classes fail the cast.
           RtableDoubleData data = (RtableDoubleData) vec.getData();
           
           double[] vals = data.getValues();
           // Clamp color values to the range 0-1.
           values = new double[vals.length];
           // Only the rtable path clamps to 0..1. The list and sequence paths return values as
           // read.
           for (int k= 0; k<values.length; k++) {
               double val = vals[k];
               val = val < 0 ? 0 : val;
               val = val > 1 ? 1 : val;
               values[k] = val;
           }
           
        } else if (DagUtil.isListNode(child)) {
            values = flattenValues(child);
        } else {
            // read the values from the remaining children
            int n = optionDag.getChildCount() - 1;
            values = new double[n];
            for (int i = 0; i<n; i++) {
                values[i] = DagUtil.toDouble(optionDag.getChild(i+1));
            }
        }
        
        return values;
    }
    
    /**
     * Flattens out a <code>Dag</code> of lists.
     */
    public static double[] flattenValues(Dag vec) {
        int count = vec.getChildCount();
        double[] values = new double[count];
        
        int vcount = 0;
        for (int i = 0; i<count; i++) {
            Dag child = vec.getChild(i);
            
            if (DagUtil.isListNode(child)) {
                double[] flat = flattenValues(child);
                // we've found a nested list
                double[] tmp = new double[values.length + flat.length - 1];
                
                // Only the filled prefix is copied, because later slots are not yet written.
                if (vcount > 0) {
                    System.arraycopy(values, 0, tmp, 0, vcount);
                }
                
                System.arraycopy(flat, 0, tmp, vcount, flat.length);
                vcount += flat.length;
                
                values = tmp;
            }
            else {
                // this is just a single color number.
                values[vcount++] = DagUtil.toDouble(child);
            }
        }
        
        return values;
    }
    
    public static int packRgb(int r, int g, int b) {
        // Components must be in 0..255, or they spill into neighbouring channels. Example: (255,
        // 128, 0) packs to 0xFF8000.
        return (r << 16) | (g << 8) | (b << 0);
    }
    
    public static int packRgbFromFractions(double r, double g, double b) {
        if (r < 0) r = 0;
        if (r > 1) r = 1;
        if (g < 0) g = 0;
        if (g > 1) g = 1;
        if (b < 0) b = 0;
        if (b > 1) b = 1;
        // Clamps to [0,1] and rounds, so 0.5 gives (int)(127.5 + 0.5) = 128.
        return packRgb((int)(r * 255 + 0.5), (int)(g * 255 + 0.5), (int)(b * 255 + 0.5));
    }
    
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        // The COLOR option holds either a color type with its color values,
        // or a shading style. A single color applies to all points in the plot.
        
        try {
            // Child 0 of child 1 names either a color type or a shading style. Index errors from
            // these lookups are recorded as a message instead of propagated.
            String option = dag.getChild(1).getChild(0).getLabel();
            
            if ("RGB".equals(option) || "HSV".equals(option) || "HUE".equals(option)) {
                this.applyColorValues(dag, model, context, option);
            }
            else if ("XYSHADING".equals(option) || "XYZSHADING".equals(option)
                    || "ZSHADING".equals(option) || "ZHUE".equals(option) || "ZGREYSCALE".equals(option) ) {
                
                this.applyShadingStyle(dag, model, context, option);
            }
            else if (!defaultOption.equals(option)) {
                context.addOption(new PlotDataException("Unrecognized option in COLOR: " + option));
                
            }
            
        } catch(ArrayIndexOutOfBoundsException e) {
            context.addOption((Object) "Invalid DAG option structure detected. Ignoring.");
        }
        
        
    }
    
    
    
    private void applyColorValues(Dag dag, Plottable plot, PlotBuildContext context, String option) throws PlotDataException {
        double[] values;
        int[] colors = null;
        // -1: no color type
        int colorType = -1;
        
        values = extractValues(dag.getChild(1));
        
        int rgbCount = 0;
        if ("RGB".equals(option) || "HSV".equals(option)) {
            
            // color type 0 is RGB, 2 is HSV
            colorType = "RGB".equals(option) ? 0 : 2;
            // Values are taken in triples and a remainder is dropped. For example, 7 values give 2
            // colors.
            rgbCount = values.length / 3;
            
            colors = new int[rgbCount];
            for (int k=0; k<colors.length; k++) {
                
                if (colorType == 0)
                    colors[k] = packRgbFromFractions(values[3*k], values[3*k+1], values[3*k+2]);
                else
                    colors[k] = hsvToRgb(values[3*k], values[3*k+1], values[3*k+2]);
                
            }
        } else if ("HUE".equals(option)) {
            // color type 1 is HUE
            colorType = 1;
            rgbCount = values.length;
            colors = new int[values.length];
            for (int k=0; k<colors.length; k++) {
                // HUE uses saturation 0.9 and full value for every entry.
                colors[k] = hsvToRgb(values[k], 0.9D, 1D);
            }
        }
        
        
        boolean error = false;
        // The count is checked only for several colors on a PlotElement. A single color always
        // applies to the whole plot.
        if (rgbCount > 1) {
            if (plot instanceof PlotElement) {
                PlotElement pe = (PlotElement) plot;
                error = (pe.getCount() != rgbCount);
            } else {
                error = false;
            }
        }
        if (error) {
            context.addOption(new PlotDataException("Incorrect amount of " + option + " data"));
        }
        else {
            PlotAttributes style = context.currentModel();
            if (colorType != -1) {
                style.setColorType(colorType);
                style.setLineJoin(6);
                style.setStoredIn(GraphicsAttributeSet.colorTypeFlag, false);
            }
            
            // Zero colors, for example from fewer than three RGB values, take the array branch
            // with an empty array.
            if (rgbCount == 1) {
                //must set the color among the atoms model style parameter info
                style.setColor(colors[0]);
                
            } else {
                // one color per point
                style.setColorArray(colors);
                // Overrides the 6 set above. This order must be kept so per-point colors end with
                // 5.
                style.setLineJoin(5);
                style.setStoredIn(GraphicsAttributeSet.colorArrayFlag, false);
                
            }
            style.setStoredIn(GraphicsAttributeSet.colorFlag, false);
        }
    }
    
    private void applyShadingStyle(Dag dag, Plottable plot, PlotBuildContext context, String option) {
        
        // XYSHADING=0, XYZSHADING=1, ZSHADING=2, ZHUE=3, ZGREYSCALE=4, NONE=7. The same code goes
        // to both setLineJoin and setColorType. An unlisted option leaves -1.
        int colorType = -1;
        
        if ("XYSHADING".equals(option)){
            colorType = 0;
            
            
        }
        else if ("XYZSHADING".equals(option)){
            colorType = 1;
            
        }
        else if ("ZSHADING".equals(option)){
            colorType = 2;
            
        }
        else if ("ZGREYSCALE".equals(option)){
            colorType = 4;
            
        }
        else if ("ZHUE".equals(option)){
            colorType = 3;
            
        }
        else if ("NONE".equals(option)){
            colorType = 7;
            
        }
        
        
        PlotAttributes style = context.currentModel();
        style.setLineJoin(colorType);
        style.setColorType(colorType);
        style.setStoredIn(GraphicsAttributeSet.shadingFlag, false);
        style.setStoredIn(GraphicsAttributeSet.colorFlag, false);
        
        
    }
    
    
    /**
     * This method returns whether or not this option must be deferred until the point of apply.
     * For most options, it is acceptable to set the options on a style object, then apply the changes.
     * However there are some options, such as ORIENTATION or LOCATION, which may depend on the model to
     * which they are applied.  These options must be deferred.
     */
    public boolean isDeferred() {
        // Colors are set on the current style object, so they need no deferral.
        return false;
    }
}
