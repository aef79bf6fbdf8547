/*
 * Static helpers that set up OpenViz axis maps and axis text for the plot's X, Y and Z axes, with
 * indexes 0 to 2 mapped to AxisEnum through the ae table. Log and linear maps only take start and
 * end values from a Range, and log bounds are forced positive. Discrete maps get coordinates and
 * labels from makeTicksAndLabels. That helper filters tick numbers to the range, thins long label
 * lists and adds four unlabeled minor ticks per simple tick. It then sorts both lists together and
 * pads the ends with the range limits. The font and direction helpers copy a java.awt.Font or a
 * label direction onto axis text.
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
import com.tallezo.plot.util.TickLabels;
import com.tallezo.plot.util.TickSimple;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Vector;

public class AxisUtil {
    /**
     * Index order 0, 1, 2 is X, Y, Z; both conversions below depend on it.
     */
    public final static AxisEnum[] ae = {
        AxisEnum.X,
        AxisEnum.Y,
        AxisEnum.Z};
    /**
     * Floor used by updateLogAxisMap when a bound is not positive; it is public and not final, so
     * any caller can change it for every later map.
     */
    public static double minPositiveValue = 1e-6;

    public static AxisEnum getAxisEnum(int i) {
        // Throws for any index outside 0 to 2.
        if (i < 0 || i > ae.length - 1) {
            throw new PlotInternalError("Invalid axis direction : " + i);
        }
        return ae[i];
    }

    public static int getAxisAsInt(AxisEnum a) {
        // An axis not found in ae yields 0, the same as X.
        int val = 0;

        for (int i = 0; i < ae.length; i++) {
            if (a == ae[i]) {
                val = i;
            }
        }
        return val;
    }

    /**
     * The bounds come only from r and whichAxis through updateLogAxisMap; tick and axisView do not
     * affect the result.
     */
    public static LogAxisMap createLogAxisMap(AxisTick tick,
            AxisEnum whichAxis,
            Range r,
            WmiAxisView axisView) {
        LogAxisMap logAxisMap = new LogAxisMap();

        logAxisMap.setProcessAllArrays(true);

        updateLogAxisMap(logAxisMap, r, whichAxis);

        return logAxisMap;
    }

    public static void updateLogAxisMap(LogAxisMap logAxisMap, Range r, AxisEnum whichAxis) {
        double min = r.getMin(whichAxis);
        double max = r.getMax(whichAxis);

        // a log axis needs positive bounds; fall back to the raw minimum
        // and then to a small positive value

        if (max <= 0) {
            max = minPositiveValue;
        }

        // Only a non-positive minimum is replaced by the raw minimum, which may itself still be
        // non-positive and is then handled below.
        if (min <= 0.0) {
            min = r.getRawMin(whichAxis);
        }

        // Example: max 100 with a raw minimum of 0 gives min = min(1e-6, 10) = 1e-6; a
        // non-positive max becomes 1e-6 and min then becomes 1e-7, keeping min below max.
        if (min <= 0.0 || min >= max) {
            min = Math.min(minPositiveValue, max / 10);
        }

        Double dmin = new Double(min);
        Double dmax = new Double(max);

        logAxisMap.setStartValue(dmin);
        logAxisMap.setEndValue(dmax);
    }

    public static LinearAxisMap createLinearAxisMap(AxisTick tick,
            AxisEnum whichAxis,
            Range r,
            WmiAxisView axisView) {
        LinearAxisMap linearAxisMap = new LinearAxisMap();

        updateLinearAxisMap(linearAxisMap, r, whichAxis);

        return linearAxisMap;
    }

    /**
     * Bounds are copied as given, with no positivity or ordering check.
     */
    public static void updateLinearAxisMap(LinearAxisMap linearAxisMap, Range r, AxisEnum whichAxis) {
        Double dmin = new Double(r.getMin(whichAxis));
        Double dmax = new Double(r.getMax(whichAxis));

        linearAxisMap.setStartValue(dmin);
        linearAxisMap.setEndValue(dmax);
        // Flags the map as changed and sends an update request so the new bounds are propagated.
        linearAxisMap.markDirty();
        linearAxisMap.sendUpdateNeeded();
    }

    public static DiscreteAxisMap createDiscreteAxisMap(AxisTick tick,
            AxisEnum whichAxis,
            Range r,
            WmiAxisView axisView) {
        DiscreteAxisMap discreteAxisMap = new DiscreteAxisMap();

        // For the Z axis of a 2D plot the map is returned with no coordinates or labels set.
        if (axisView.getPeer().is2D()
                && whichAxis == AxisEnum.Z) { // in 2D plots Z axis is left empty

            return discreteAxisMap;
        }
        // Coordinates and labels are taken as supplied and in that order, and repeated values such
        // as the many empty minor-tick labels are not merged.
        discreteAxisMap.setCoordinateStyle(CoordinateStyleEnum.USER_SUPPLIED);
        discreteAxisMap.setOrderStyle(OrderStyleEnum.ENCOUNTERED);
        discreteAxisMap.setUnique(false);
        discreteAxisMap.setCoordinatePadding(0.0f);

        updateDiscreteAxisMap(discreteAxisMap, r, whichAxis, tick);

        return discreteAxisMap;
    }

    public static void updateDiscreteAxisMap(DiscreteAxisMap discreteAxisMap,
            Range r,
            AxisEnum whichAxis,
            AxisTick tick) {

        // vv[0] holds Float tick positions and vv[1] the matching String labels at the same
        // indexes.
        Vector[] vv = makeTicksAndLabels(tick, whichAxis, r);

        String[] labels = new String[vv[1].size()];

        for (int i = 0; i < labels.length; i++) {
            labels[i] = (String) vv[1].get(i);
        }

        float[] ticks = new float[vv[0].size()];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = ((Float) vv[0].get(i)).floatValue();
        }

        // makeTicksAndLabels adds one label with each tick, so the counts match; a mismatch is
        // printed and rethrown as PlotStructureError.
        if (ticks.length != labels.length) {
            PlotStructureError e = new PlotStructureError("labels and ticks do not match");

            e.printStackTrace();
            throw e;
        }

        discreteAxisMap.setCoordinates(ticks);
        discreteAxisMap.setValues(labels);
    }

    /**
     * Bubble sort of the Float values in v1 into ascending order, swapping the same positions of
     * v2 so each label stays with its tick; null or different-sized vectors are left untouched,
     * and equal values keep their order.
     */
    private static void sort(Vector v1, Vector v2) {

        if (v1 == null || v2 == null) {
            return;
        }
        if (v1.size() != v2.size()) {
            return;
        }

        for (int i = 0; i < v1.size() - 1; i++) {
            for (int j = 0; j < v1.size() - 1 - i; j++) {
                float floatVal = 0.0f, nextFloatVal = 0.0f;
                float float1 = ((Float) v1.get(j)).floatValue();

                if (((Float) v1.get(j + 1)).floatValue() < float1) {
                    Object locVar = null;

                    locVar = v1.get(j);
                    v1.set(j, v1.get(j + 1));
                    v1.set(j + 1, locVar);
                    locVar = v2.get(j);
                    v2.set(j, v2.get(j + 1));
                    v2.set(j + 1, locVar);
                }
            }
        }
    }

    /**
     * Creates ticks and labels for labels and simple ticks
     */
    private static Vector[] makeTicksAndLabels(AxisTick tick, AxisEnum axisDim, Range range) {
        // Thinning example: 60 labels give increment 60 / 25 = 2, so 30 entries are kept. Each
        // takes index 2i or, if that label is empty, the first non-empty one in its group, and the
        // group's last entry if all are empty. Lists of 26 to 49 give increment 1 and are kept
        // whole. The numbers array must be at least as long as the strings.
        if (tick instanceof TickLabels) {
            // cap the number of labels to 25
            TickLabels tl = (TickLabels) tick;
            String[] strings = tl.getStrings();
            double[] n = tl.getNumbers();
            int maxLabels = 25;

            if (strings.length > maxLabels) {
                int increment = strings.length / maxLabels;
                String[] ss = new String[strings.length / increment];
                double[] nn = new double[ss.length];

                for (int i = 0; i < ss.length; i++) {
                    int ix = i * increment;
                    // ix is used to index or 'look for' an entry in strings
                    String s = strings[ix];

                    if (s == null || s.length() == 0) {
                        // look for a non-empty label within this group
                        for (int j = 0; j < increment; j++) {
                            ix = i * increment + j;
                            s = strings[ix];
                            if (s != null && s.length() > 0) {
                                break;
                            }
                        }
                    }
                    nn[i] = n[ix];
                    ss[i] = strings[ix];
                }
                tick = new TickLabels(nn, ss);
            }
        }

        double[] n = tick.getNumbers();
        String[] labels = null;
        float prevTick = 0f;
        Vector v1 = null;
        Vector v2 = null;
        Vector tickVec = new Vector();
        Vector labelVec = new Vector();
        double minPresentTick = Float.MAX_VALUE;
        double maxPresentTick = -Float.MAX_VALUE;
        double tickIncr = 1.0;
        double shiftVal = 0.0;
        String pattern = "0.######";
        int decNumPlaces = 0;
        double locVar = 0.0;
        double locVar2 = 0.0;

        // xR is |max| + |min| and xR2 is the width |max - min|; either outside the float range is
        // rejected, which includes a zero-width range, since 0 is below Float.MIN_VALUE.
        double xR = Math.abs(range.getMax(axisDim)) + Math.abs(range.getMin(axisDim));
        double xR2 = Math.abs(range.getMax(axisDim) - range.getMin(axisDim));

        if (xR > Float.MAX_VALUE || xR2 > Float.MAX_VALUE) {
            throw new PlotStructureError(axisDim + " axis: Floating point error (range is too large)");
        }
        if (xR < Float.MIN_VALUE || xR2 < Float.MIN_VALUE) {
            throw new PlotStructureError(axisDim + " axis: Floating point error (range is too small)");
        }

        // A longer pattern is chosen for very large or very small magnitudes, or for a width under
        // a thousandth of xR. Example: range 1000 to 1000.5 gives xR 2000.5 and xR2 0.5. log10(0.5
        // / 2000.5) is about -3.6, truncated to -3, which gives 5 decimal places. Since xR exceeds
        // 1000, the pattern is 0.#####E0.
        if (xR != 0 && (xR > 1.0e6 || xR < 1.0e-5
                || xR2 < 1.0e-3 * xR && xR2 > 1.0e-20 * xR)) {

            locVar = Math.log(xR2 / xR) / Math.log(10);
            decNumPlaces = 2 - (int) locVar;
            StringBuffer dpattern = new StringBuffer("0.");
            for (int ix = 0; ix < Math.abs(decNumPlaces); ix++) {
                dpattern.append('#');
            }
            if (xR > 1000 || xR < 1) {
                dpattern.append("E0");
            }
            pattern = dpattern.toString();
        }

        DecimalFormat dF = new DecimalFormat(pattern);

        // With no tick numbers the axis gets just its two end points, both unlabeled.
        if (n == null || n.length == 0) {

            tickVec.add(new Float(range.getMin(axisDim)));
            labelVec.add("");
            tickVec.add(new Float(range.getMax(axisDim)));
            labelVec.add("");

            v1 = tickVec;
            v2 = labelVec;

            return new Vector[]{
                        v1,
                        v2};
        }

        // The minor step is a fifth of the first major gap, for example 0.2 for ticks 0, 1, 2;
        // with two or fewer numbers it stays 1.0.
        if (tick instanceof TickSimple && n.length > 2) {
            tickIncr = (n[1] - n[0]) / 5.0;
        }

        if (tick instanceof TickLabels) {
            labels = ((TickLabels) tick).getStrings();
        }

        // Numbers outside the range are skipped; of the rest, a value is kept only if it is the
        // first number or its float lies above the last kept one, so values that collapse to the
        // same float are dropped.
        prevTick = (float) n[0];

        for (int i = 0; i < n.length; i++) {

            if (n[i] < range.getMin(axisDim)) {
                continue;
            }
            if (n[i] > range.getMax(axisDim)) {
                continue;
            }

            if (n[i] < minPresentTick) {
                minPresentTick = n[i];
            }
            if (n[i] > maxPresentTick) {
                maxPresentTick = n[i];
            }

            Float f = new Float((float) n[i]);

            if (i == 0 || f.floatValue() > prevTick) {

                prevTick = f.floatValue();
                tickVec.add(f);

                // Labels come from the TickLabels string at the same index; numeric labels use the
                // dF pattern chosen above.
                if (tick instanceof TickLabels) {
                    labelVec.add(labels[i]);
                } else {
                    // zero is shown as a plain integer
                    if (n[i] == 0.0) {
                        labelVec.add(String.valueOf((int) n[i]));
                    } else {
                        labelVec.add((dF.format((float) n[i])));
                    }
                }

                // Each kept simple tick is followed by up to four unlabeled minor ticks at
                // tickIncr steps, stopping past the range maximum; for ticks 0, 1, 2 these are
                // 0.2, 0.4, 0.6 and 0.8 after 0.
                if (tick instanceof TickSimple) {
                    float prevTick1 = 0;

                    prevTick1 = f.floatValue();

                    for (int j = 1; j < 5; j++) {

                        float locVar1 = (float) (n[i] + j * tickIncr);

                        if (locVar1 > range.getMax(axisDim)) {
                            break;
                        }

                        if (locVar1 > prevTick1) {
                            prevTick1 = locVar1;
                            tickVec.add(new Float(locVar1));
                            labelVec.add("");
                        }
                    }
                }
            }
        }
        // Sorting is needed because minor ticks built from the first gap can pass the next major
        // tick when later gaps are smaller; labels move with their ticks.
        sort(tickVec, labelVec);

        shiftVal = range.getMin(axisDim);

        // If the lowest kept tick is above the range minimum, the minimum is put first with an
        // empty label. For simple ticks, minor ticks are then filled downward, each inserted at
        // index 1 so smaller values land first: minimum -0.5, first tick 0 and step 0.2 give -0.5,
        // -0.4, -0.2, 0.
        if (shiftVal < minPresentTick) {

            tickVec.add(0, new Float(shiftVal));
            labelVec.add(0, "");
            // The inequality guards the loop: a step too small to change minPresentTick would
            // never move j below the range minimum.
            if (tick instanceof TickSimple && (minPresentTick - tickIncr != minPresentTick)) {
                for (double j = minPresentTick - tickIncr;
                        j > range.getMin(axisDim); j -= tickIncr) {

                    tickVec.add(1, new Float(j));
                    labelVec.add(1, "");
                }
            }
        }

        shiftVal = range.getMax(axisDim);

        // Likewise the range maximum is appended, unlabeled, when no kept tick reaches it.
        if (shiftVal > maxPresentTick) {
            tickVec.add(new Float(shiftVal));
            labelVec.add("");
        }
        v1 = tickVec;
        v2 = labelVec;

        return new Vector[]{
                    v1,
                    v2};
    }

    /**
     * Only labelDir decides the result: HORIZONTAL keeps labels at zero degrees, and any other
     * value, null included, gives ninety degrees.
     */
    public static void setLabelDir(
            IAxisText axisText,
            AxesLabelsDirEnum labelDir,
            AxisEnum whichAxis,
            boolean isAnnotation) {
        if (labelDir == AxesLabelsDirEnum.HORIZONTAL) {
            axisText.setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.ZERO_DEGREE);
        } else {
            axisText.setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.NINETY_DEGREES);
        }
    }

    /**
     * Null font or text leaves the axis text unchanged. Under a Japanese locale the family is
     * replaced by StringTools.defaultFont. Bold and italic are only ever set, and a plain font
     * resets both weight and style to normal.
     */
    public static void setLabelFont(Font font, IAxisText axisText) {
        if (font == null || axisText == null) {
            return;
        }

        String fontName = font.getFamily();

        if (RuntimeLocale.isJapanese()) {
            fontName = StringTools.defaultFont;
        }
        axisText.setFontFamily(fontName);
        axisText.setSize(font.getSize());
        if (font.isBold()) {
            axisText.setFontWeight(FontWeightEnum.BOLD);
        }
        if (font.isItalic()) {
            axisText.setFontStyle(FontStyleEnum.ITALIC);
        }
        if (font.isPlain()) {
            axisText.setFontStyle(FontStyleEnum.NORMAL);
            axisText.setFontWeight(FontWeightEnum.NORMAL);
        }
    }

    /**
     * Same mapping as setLabelFont, applied to the tick labels.
     */
    public static void setTickFont(Font font, IAxisLabels axisLabel) {
        if (font == null || axisLabel == null) {
            return;
        }

        String fontName = font.getFamily();

        if (RuntimeLocale.isJapanese()) {
            fontName = StringTools.defaultFont;
        }
        axisLabel.setFontFamily(fontName);
        axisLabel.setSize(font.getSize());

        if (font.isBold()) {
            axisLabel.setFontWeight(FontWeightEnum.BOLD);
        }
        if (font.isItalic()) {
            axisLabel.setFontStyle(FontStyleEnum.ITALIC);
        }
        if (font.isPlain()) {
            axisLabel.setFontStyle(FontStyleEnum.NORMAL);
            axisLabel.setFontWeight(FontWeightEnum.NORMAL);
        }
    } //setTickFont
} //AxisUtil
