/*
 * Turns point coordinates into colours under six schemes, indexed XYZ to NONE, each scaled against
 * the per-axis minimum and span of a Range. Colours are either filled eagerly from a field source,
 * one per vertex or one per cell from the mean of its vertices, or kept as a flat x,y,z array from
 * which getColorArray builds and caches each scheme only when first asked. getType maps a
 * ColorMapEnum to that index, the selected variants return darkened copies, and destroy drops the
 * cached arrays.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.IFieldSource;
import com.avs.openviz2.fw.field.ICellSet;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.util.HashedColor;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;

import java.awt.Color;
import java.util.Arrays;

class ColorData {
    /**
     * These values index colorArrays and are passed to makeColor as the scheme; count is how many
     * schemes there are.
     */
    final static int XYZ = 0;
    final static int XY = 1;
    final static int Z = 2;
    final static int ZHUE = 3;
    final static int ZGREY = 4; // z grey scale
    final static int NONE = 5; // no colour
    final static int count = 6;

    private Color[][] colorArrays;
    private Color[] userArray = null;
    private Color[] selectedUserArray = null;
    /**
     * Set only by the flat-array makeColorData, so getColorArray can compute missing schemes on
     * demand.
     */
    private double[] verts = null;
    private Range extents = null;


    public static Color getColor(Point datum, Range extents, int colorMap) {
        return getColor(datum.getX(), datum.getY(), datum.getZ(),
                        extents, colorMap);
    }

    public static Color getColor(double x, double y, double z,
                                 Range extents, int colorMap) {
        return makeColor(x, y, z, extents, colorMap);
    }

    private static Color makeColor(Point datum, Range extents,
                                   int colorMap) {
        return makeColor(datum.getX(), datum.getY(), datum.getZ(),
                         extents, colorMap);
    }

    /**
     * Each component is a fraction along its axis span mapped into a colour range, then clamped to
     * 0..255 for points outside the extents. Example for XYZ: x at mid-span gives 180*0.5+75 = 165
     * red; under Z, z at the minimum gives red 95 and blue 255, at the maximum red 255 and blue
     * 35. An unmatched scheme index returns null.
     */
    private static Color makeColor(double x, double y, double z,
                                   Range extents, int colorMap) {

        Color color = null;

        double min = extents.getMin(0);
        double min1 = extents.getMin(1);
        double min2 = extents.getMin(2);
        double length = extents.getDelta(0);
        double length1 = extents.getDelta(1);
        double length2 = extents.getDelta(2);

        int red = 0; int green = 0; int blue = 0;

        double hue = 0;

        // Colour scheme in the form cR(l) + mR where cR is a colour
              // component and mR is the minimum value for that component.
              // XYZ varies all three components, XY varies green and blue,
              // Z varies red and blue
        switch(colorMap) {
        case XYZ: case XY: case Z:
            if (colorMap == XYZ) {
                red = (int) (180 * (x - min) / length + 75);
                green = (int) (180 * (y - min1) / length1 + 75);
                blue = (int) (180 * (z - min2) / length2 + 75);
            }
            else if (colorMap == XY) {
                red = 220;
                green = (int) (180 * (x - min) / length + 75);
                blue = (int) (210 * (y - min1) / length1 + 25);
            }
            else {
                red = (int) (160 * (z - min2) / length2 + 95);
                green = 0;
                blue = (int) (-220 * (z - min2) / length2 + 255);
            }
            if (red < 0) red = 0;
            if (red > 255) red = 255;
            if (green < 0) green = 0;
            if (green > 255) green = 255;
            if (blue < 0) blue = 0;
            if (blue > 255) blue = 255;

            // set colour
            if ((red >= 0) && (red <= 255) && (green >= 0) &&
                (green <= 255) && (blue >= 0) && (blue <= 255)) {
                color = HashedColor.getRGBColor(red, green, blue);
            }
                        break;
        case ZHUE:
            // hue
                        hue = (z-min2) / length2;
                        // Values outside the span wrap into 0..1 by dropping the integer part, but
                        // exactly 1 is kept so the top of the span is not wrapped to 0.
                        if (hue != 1) {
                            hue = hue - Math.floor(hue);
                        }
                      // The hue runs from 310/360 at the minimum down to 0 at the maximum.
                      final double alpha = 310. * (1-hue) / 360.;
                        color = HashedColor.getHueColor((float) alpha);
            break;
        case ZGREY:
            // Grey scale
                        hue = (z-min2) / length2;
                        if (hue != 1) {
                            hue = hue - Math.floor(hue);
                        }
            // Grey level runs from 75 at the minimum to 255 at the maximum.
            red = (int) (180*hue) + 75;
            if (red < 0) red = 0;
            if (red > 255) red = 255;
            color = HashedColor.getRGBColor(red, red, red);
            break;
        case NONE:
            // No colour
            color=Color.white;
            break;
        default:
            break;
        }
        return color;

    }

    public void makeColorData(IFieldSource zDS, Range extents) {
        zDS.getField().getMesh().getCoordinates().getValues();
        PointFloat3 pF[] = (PointFloat3[])
            zDS.getField().getMesh().getCoordinates().getValues().
            getNativeArray();

        // Every scheme is computed for every vertex up front, giving count rows of one colour per
        // vertex.
        colorArrays = new Color[count][pF.length];

        for (int i = 0; i < pF.length; i++) {
            PointFloat3 pft = pF[i];
            for(int j=0; j < count; j++) {
                colorArrays[j][i] =
                    getColor(pft.getValue(0), pft.getValue(1), pft.getValue(2),
                             extents, j);
            }
        }
    }

    public void makeColorData(double[] verts, Range extents) {
        this.verts = verts;
        this.extents = extents;
        int nColors = verts.length/3;

        // Only the inputs are kept; slots stay empty until getColorArray fills them one scheme at
        // a time.
        colorArrays = new Color[count][];
    }

    private Color[] createArray(int colorMap, double[] verts, Range extents) {
        // verts is read as consecutive x,y,z triples, one colour per triple.
        Color[] colours = new Color[verts.length/3];
        for(int i=0;i<colours.length;i++) {
            colours[i] = makeColor(verts[i*3], verts[i*3+1], verts[i*3+2],
                                   extents, colorMap);
        }
        return colours;
    }

    public void makeColorData(IFieldSource zDS, Range extents, int ncskip) {
        PointFloat3 pF[] = (PointFloat3[])
            zDS.getField().getMesh().getCoordinates().getValues().
            getNativeArray();

    ICellSet set =
      zDS.getField().getMesh().getCellSetCollection().getCellSet(0);
    int nc = set.getNumCells();
    // One entry per cell rather than per vertex, for every scheme.
    colorArrays = new Color[count][nc];
    double mcolr = 0; double mcolb = 0; double mcolg = 0;
    int cindex = 0;
    boolean conn = set.getIndexFlags().isConnectivity();
        int[] index = null;
    // each cell is coloured by the average of its vertices
    for(int i=0; i<nc; i++) {
      int d = 0;
      mcolr = 0; mcolb = 0; mcolg = 0;
      // With connectivity flags, the cell's vertex indices are the ncskip entries starting at
      // cindex in the connectivity list; otherwise vertices are taken as stored in order, so with
      // ncskip 3 cell 2 uses vertices 6, 7 and 8.
      if (conn)
        index = set.getNodeConnectivityList().getSubarrayInt(
                cindex,ncskip).getNativeArrayInt();
      for(int l = 0; l < ncskip; l++) {
        if (conn) d = index[l];
        else d = i * ncskip + l;
        mcolr += pF[d].getValue(0);
        mcolb += pF[d].getValue(1);
        mcolg += pF[d].getValue(2);
      }
      Point datum = new Point(mcolr/ncskip, mcolb/ncskip, mcolg/ncskip);
      for(int j=0; j < count; j++) {
              colorArrays[j][i] = getColor(datum, extents, j);
      }
      cindex += ncskip;
    }
    }

    static int getType(ColorMapEnum colorMapEnum) {
        // Stays -1 for any other enum value, which getColorArray treats as out of range and
        // answers with null.
        int type = -1;
        if (colorMapEnum == ColorMapEnum.XYZSHADING) {
            type = XYZ;
        } else if (colorMapEnum == ColorMapEnum.XYSHADING) {
            type = XY;
        } else if (colorMapEnum == ColorMapEnum.ZSHADING) {
            type = Z;
        } else if (colorMapEnum == ColorMapEnum.ZHUE) {
            type = ZHUE;
        } else if (colorMapEnum == ColorMapEnum.ZGREYSCALE) {
            type = ZGREY;
        } else if (colorMapEnum == ColorMapEnum.NONE) {
            type = NONE;
        }
        return type;
    }

    public Color[] getColorArray(int type, boolean selected) {
        Color[] colours = null;
        if (type > -1 && type < count) {
            colours= getColorArray(type);
            // Darkened copies are built on every call and are not cached.
            if (selected && colours != null) {
                colours = makeSelectedArray(colours);
            }
        }
        return colours;
    }

    /**
     * Each colour is replaced by its darker() form, passed through HashedColor.getColor, in a new
     * array of the same length.
     */
    public static Color[] makeSelectedArray(Color[] colours) {
        Color[] selectedArray = new Color[colours.length];
        for(int i=0; i<colours.length; i++) {
            final Color color = colours[i];
            final Color darker = color.darker();
            selectedArray[i] = HashedColor.getColor(darker);
        }
        return selectedArray;
    }

    public Color[] getColorArray(int type) {
        Color[] colours = null;
        if (type > -1 && type < count) {
            // Lazily creates the slot table; an empty slot is filled from verts and extents only
            // when the flat-array makeColorData was used, otherwise null is returned.
            if (colorArrays == null) {
                colorArrays = new Color[count][];
            }
            if (colorArrays != null) {
                colours = colorArrays[type];
                if (colours == null && verts != null && extents != null) {
                    colours = createArray(type, verts, extents);
                    colorArrays[type] = colours;
                }
            }
        }
        return colours;
    }

    public void setUserArray(Color[] userArray) {
        this.userArray = userArray;
    }
    /**
     * Returns the stored user array as given, or a freshly darkened copy when selected.
     */
    public Color[] getUserArray(boolean selected) {
        if (userArray != null && selected) {
            return makeSelectedArray(userArray);
        }
        return userArray;
    }

    /**
     * userArray is the caller's own array as passed to setUserArray, so filling it with null also
     * empties it for the caller.
     */
    public void destroy() {
        if (colorArrays != null) {
            Arrays.fill(colorArrays, null);
            colorArrays = null;
        }
        if (userArray != null) {
            Arrays.fill(userArray, null);
            userArray = null;
        }
        if (selectedUserArray != null) {
            Arrays.fill(selectedUserArray, null);
        }
    }

    /**
     * Prints only when the shared PlotNodeOVImp.debug flag is on.
     */
    static void log(String str) {
        if (PlotNodeOVImp.debug) {
            System.out.println("DEBUG: ColorData : " + str);
        }
    }
}
