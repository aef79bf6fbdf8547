/*
 * Turns a COLOR option into colour attributes on the context's current attribute set. parseOption
 * reads the mode name and dispatches on it. RGB, HSV and HUE go to setColorValue, which reads the
 * numbers with parseColorValues and packs each colour into a 0xRRGGBB int, storing one colour or
 * an array. The shading names go to setShadingScheme, which stores a scheme code, and NONE changes
 * nothing. The static conversion helpers are public and hold no state.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Parses global and local COLOR Dag options.
 *
 */
public class PlotColorOptionParser implements PlotOptionParser {
    /**
     * Matched by parseOption, which ignores a NONE option, and by setShadingScheme.
     */
    private static String NONE_STRING = "NONE";

    // Converts hue, saturation and brightness to a packed RGB int
    public static int HSBtoRGB( double hue, double saturation, double brightness) {
		int r = 0, g = 0, b = 0;
		// With zero saturation all three channels equal the brightness scaled to 0..255; adding
		// 0.5 before truncation rounds to the nearest integer.
		if (saturation == 0) {
			r = g = b = (int) (brightness * 255.0 + 0.5);
		} else {
			// Only the fractional part of the hue is used, so 1.25 acts like 0.25 and -0.25 like
			// 0.75; h is the sector 0..6 and f the position within it.
			double h = (hue - Math.floor(hue)) * 6.0;
			double f = h - Math.floor(h);
			double p = brightness * (1.0 - saturation);
			double q = brightness * (1.0 - saturation * f);
			double t = brightness * (1.0 - (saturation * (1.0 - f)));
			// Example: hue 0.5, saturation 1, brightness 1 gives h=3, f=0, p=0, q=1, so case 3
			// yields r=0, g=255, b=255.
			switch ((int) h) {
			case 0:
				r = (int) (brightness * 255.0 + 0.5);
				g = (int) (t * 255.0 + 0.5);
				b = (int) (p * 255.0 + 0.5);
				break;
			case 1:
				r = (int) (q * 255.0 + 0.5);
				g = (int) (brightness * 255.0 + 0.5);
				b = (int) (p * 255.0 + 0.5);
				break;
			case 2:
				r = (int) (p * 255.0 + 0.5);
				g = (int) (brightness * 255.0 + 0.5);
				b = (int) (t * 255.0 + 0.5);
				break;
			case 3:
				r = (int) (p * 255.0 + 0.5);
				g = (int) (q * 255.0 + 0.5);
				b = (int) (brightness * 255.0 + 0.5);
				break;
			case 4:
				r = (int) (t * 255.0 + 0.5);
				g = (int) (p * 255.0 + 0.5);
				b = (int) (brightness * 255.0 + 0.5);
				break;
			case 5:
				r = (int) (brightness * 255.0 + 0.5);
				g = (int) (p * 255.0 + 0.5);
				b = (int) (q * 255.0 + 0.5);
				break;
				default: break;
			}
		}

		return RGBtoInt(r,g,b);
	}

    // Converts RGB components to hue, saturation and brightness
    public static float[] RGBtoHSB(int r, int g, int b, float[] hsbvals) {
		float hue, saturation, brightness;
		// A non-null hsbvals is filled and returned, so the result is the caller's own array.
		if (hsbvals == null) {
		    hsbvals = new float[3];
		}
		int cmax = (r > g) ? r : g;
		if (b > cmax) cmax = b;
		int cmin = (r < g) ? r : g;
		if (b < cmin) cmin = b;

		// Brightness is the largest channel over 255; saturation is the spread over that maximum,
		// and black gives saturation 0.
		brightness = ((float) cmax) / 255.0f;
		if (cmax != 0)
		    saturation = ((float) (cmax - cmin)) / ((float) cmax);
		else
		    saturation = 0;
		if (saturation == 0)
		    hue = 0;
		else {
		    float redc = ((float) (cmax - r)) / ((float) (cmax - cmin));
		    float greenc = ((float) (cmax - g)) / ((float) (cmax - cmin));
		    float bluec = ((float) (cmax - b)) / ((float) (cmax - cmin));
		    // The channel holding the maximum picks the base sector, with ties going to red, then
		    // green. Example: r=0, g=255, b=255 gives redc=1, bluec=0, hue=(2+1-0)/6=0.5.
		    if (r == cmax)
			hue = bluec - greenc;
		    else if (g == cmax)
			hue = 2.0f + redc - bluec;
		    else
			hue = 4.0f + greenc - redc;
		    hue = hue / 6.0f;
		    // Wraps a negative result, such as one from a red maximum with green below blue, back
		    // into the range 0..1.
		    if (hue < 0)
			hue = hue + 1.0f;
		}
		hsbvals[0] = hue;
		hsbvals[1] = saturation;
		hsbvals[2] = brightness;
		return hsbvals;
	}

    /**
     * The values are child 1 of dag, either as an rtable or as a list; otherwise they are dag's
     * own operands from index 1 on. Only rtable values are clamped to 0..1 here.
     */
    public static double[] parseColorValues(Dag dag) {
        double[] values = null;
        Dag valDag = dag.getChild(1);
        if (valDag instanceof RtableDag) {
            // values were already processed to an rtable from evalf/Array or something
            Object R = ((RtableDag)valDag).getTableData();
            RtableDoubleData rdd = (RtableDoubleData) R;
            double[] dv = rdd.getDoubleData();
            values = new double[dv.length];
            double val;
            for (int i = 0; i < values.length; i++) {
                val = dv[i];
                if (val < 0.0) val = 0.0;
                if (val > 1.0) val = 1.0;
                values[i] = val;
            }
        } else if (DagUtil.isList(valDag)) {
            // values come as a list, maybe a list of lists
            values = parseDoubleList(valDag);
        } else {
            // operator sequence
            values = new double[dag.getLength() -1];
            // Operand 0 is skipped; when called from setColorValue it holds the mode name.
            for (int i = 0; i < values.length; i++) {
                values[i] = DagUtil.parseDouble(dag.getChild(i+1));
            }
        }
        return values;
    }

    /**
     * Flattens nested lists depth first, in order. Example: [[1,0,0],[0,1,0]] first holds 2 slots,
     * grows to 4 and then to 6, giving 1,0,0,0,1,0.
     */
    public static double[] parseDoubleList(Dag valueDag) {
        int len = valueDag.getLength();
        double[] values = new double[len];
        int valNum = 0;
        Dag subdag;
        for (int i = 0; i < len; i++) {
            subdag = valueDag.getChild(i);
            if (DagUtil.isList(subdag)) {
                double[] subvals = parseDoubleList(subdag);
                // One slot fewer is added because the sublist's own slot is taken over by its
                // elements.
                double[] newvals = new double[values.length + subvals.length - 1];
                if (valNum > 0) {
                    System.arraycopy(values, 0, newvals, 0, valNum);
                }
                System.arraycopy(subvals, 0, newvals, valNum, subvals.length);
                valNum += subvals.length;
                values = newvals;
            } else {
                values[valNum++] = DagUtil.parseDouble(subdag);
            }
        }
        return values;
    }

    /**
     * Packs the channels as 0xRRGGBB without masking, so each input is expected to lie in 0..255.
     */
    public static int RGBtoInt(int r, int g, int b) {
        return (r << 16) | (g << 8) | (b << 0) ;
    }

    /**
     * Each channel is clamped to 0..1, then scaled and rounded, so 0.5 becomes 128 and 1.2 becomes
     * 255.
     */
    public static int RGBtoInt(double r, double g, double b) {
        if (r < 0.0) r = 0.0;
        if (r > 1.0) r = 1.0;
        if (g < 0.0) g = 0.0;
        if (g > 1.0) g = 1.0;
        if (b < 0.0) b = 0.0;
        if (b > 1.0) b = 1.0;
        return RGBtoInt( (int) (r*255.0 + 0.5), (int) (g*255.0 + 0.5), (int) (b*255.0 + 0.5));
    }

    public void parseOption(Dag option, AbstractPlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // Only ArrayIndexOutOfBoundsException from a Dag too short to index is turned into a
        // warning; other exceptions propagate.
        try {
            String colorMode = option.getChild(1).getChild(0).getData();
            if ("RGB".equals(colorMode) || "HSV".equals(colorMode) || "HUE".equals(colorMode)) {
                setColorValue(option, plotModel, context, colorMode);
            } else if ("XYSHADING".equals(colorMode) || "XYZSHADING".equals(colorMode) || "ZSHADING".equals(colorMode) || "ZHUE".equals(colorMode) || "ZGREYSCALE".equals(colorMode)) {
                setShadingScheme(option, plotModel, context, colorMode);
            } else if (NONE_STRING.equals(colorMode)) {
            } else {
                context.addWarning(new PlotException("Unrecognized option in COLOR: " + colorMode));
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            context.addWarning("Invalid DAG option structure detected. Ignoring.");
        }
    }

    private void setColorValue(Dag option, PlotModel plotModel, PlotContext context, String colorMode) throws PlotException {
        int newType = -1; // default: don't explicitly set the color type, just set color data
        int[] newColorData = null;
        double[] values = parseColorValues(option.getChild(1));
        int len = 0;

        if ("RGB".equals(colorMode) || "HSV".equals(colorMode)) {
            newType = "RGB".equals(colorMode) ? 0 : 2;
            // RGB and HSV read triples, so len counts complete triples and extra values are
            // dropped: 7 values give 2 colours.
            len = values.length/3;
            newColorData = new int[len];
            for (int i = 0; i < newColorData.length; i++) {
                if (newType == 0) {
                    newColorData[i] = RGBtoInt(values[3*i], values[3*i+1], values[3*i+2]);
                } else {
                    newColorData[i] = HSBtoRGB(values[3*i], values[3*i+1], values[3*i+2]);
                }
            }
        } else if ("HUE".equals(colorMode)) {
            // for now, same behaviour for a single color as passing HSV triplet {h, 0.9, 1.0}
            newType = 1;
            // HUE gives one colour per value.
            len = values.length;
            newColorData = new int[values.length];
            for (int i = 0; i < newColorData.length; i++) {
                newColorData[i] = HSBtoRGB(values[i], 0.9, 1.0);
            }
        }

        // if values were list format, check number to see if correct
        boolean incorrect = false;
        // A list of several colours is checked against the model's data count only when the model
        // is a 2D component model; other models accept any count.
        if (len > 1) {
            if (plotModel instanceof AbstractPlot2DComponentModel) {
                AbstractPlot2DComponentModel model = (AbstractPlot2DComponentModel) plotModel;
                incorrect = (model.getDataCount() != len);
            }
        }

        // On a mismatch only a warning is added and the attributes stay unchanged.
        if (incorrect) {
            context.addWarning(new PlotException("Incorrect amount of " + colorMode + " data"));
        } else {
            PlotAttributeSet ps = context.getCurrentAttributes();
            // Marks the colour type as set on this attribute set, not inherited.
            if (newType != -1) { // setting the color type
                ps.setColortype(newType);
                ps.setShadingscheme(6);
                ps.setInherited(GfxAttributeKeys.COLOR_TYPE_KEY, false);
            }

            // A single colour goes to the colour key; any other count, including zero, stores the
            // array and replaces the shading scheme just set with 5.
            if (len == 1) {
                ps.setColor(newColorData[0]);
            } else {
                ps.setColorArray(newColorData);
                ps.setShadingscheme(5);
                ps.setInherited(GfxAttributeKeys.COLOR_ARRAY_KEY, false);
            }

            // The colour key is marked as set here in both branches.
            ps.setInherited(GfxAttributeKeys.COLOR_KEY, false);
        }
    }

    /**
     * Maps the mode name to a scheme code and writes it as both the shading scheme and the colour
     * type; a name that matches none is stored as -1.
     */
    private void setShadingScheme(Dag option, PlotModel plotModel, PlotContext context, String colorMode) {
        int scheme = -1;
        if ("XYSHADING".equals(colorMode)) {
            scheme = 0;
        } else if ("XYZSHADING".equals(colorMode)) {
            scheme = 1;
        } else if ("ZSHADING".equals(colorMode)) {
            scheme = 2;
        } else if ("ZGREYSCALE".equals(colorMode)) {
            scheme = 4;
        } else if ("ZHUE".equals(colorMode)) {
            scheme = 3;
        } else if (NONE_STRING.equals(colorMode)){
            scheme = 7;
        }
        PlotAttributeSet ps = context.getCurrentAttributes();
        ps.setShadingscheme(scheme);
        ps.setColortype(scheme);
        ps.setInherited(GfxAttributeKeys.SHADINGSCHEME_KEY, false);
        ps.setInherited(GfxAttributeKeys.COLOR_KEY, false);
    }


    /**
     * COLOR is handled as a local option.
     */
    public boolean isGlobal() {
            return false;
    }

}
