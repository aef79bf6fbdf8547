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

/**
 *  Helper class for plot data nodes that have array data to be colored.
 */
class ColorData
{

   /**
    * One array per color type 0..5, each with one color per point or cell. Rows may stay null
    * until getColorArray fills them.
    */
   private Color[][] colorArrays;
   private Color[] userArray = null;
   private Color[] cachedArray = null;
   private double[] values = null;
   private Range range = null;

   /**
    * For points.
    */
   public static Color getColor(Point pt, Range ranges, int type)
   {
      return getColor(pt.getX(), pt.getY(), pt.getZ(), ranges, type);
   }

   /**
    * For solid colors in shading models, uses Point and Range properties for handy scaling.
    */
   public static Color getColor(double x, double y, double z, Range ranges, int type)
   {
      return makeColor(x, y, z, ranges, type);
   }

   /**
    * Make a color for a point based on the color map. 
    * @param pt
    * @param ranges
    * @param type
    * @return Color
    */
   private static Color makeColor(Point pt, Range ranges, int type)
   {
      return makeColor(pt.getX(), pt.getY(), pt.getZ(), ranges, type);
   }

   /**
    * Make a color for a point based on the color map. 
    *
    * @param x
    * @param y
    * @param z
    * @param ranges
    * @param type
    * @return Color
    */
   private static Color makeColor(double x, double y, double z, Range ranges, int type)
   {
      // Types 0..4 scale each coordinate across its range; type 5 is white. Any other type returns
      // null.
      Color color = null;
      double xmin = ranges.getMin(0);
      double ymin = ranges.getMin(1);
      double zmin = ranges.getMin(2);
      double xdiff = ranges.getDelta(0);
      double ydiff = ranges.getDelta(1);
      double zdiff = ranges.getDelta(2);
      int r = 0;
      int g = 0;
      int b = 0;
      int gray = 0;
      double rem = 0.0;
      switch (type) {
         case 0: // color from x, y and z
         case 1: // color from x and y
         case 2: // color from z
            if (type == 0) {
               // Each channel runs from 75 at the range minimum to 255 at the maximum. A midpoint
               // x gives r = 75 + 90 = 165.
               r = (int) (75.0 + 180.0 * (x - xmin) / xdiff);
               g = (int) (75.0 + 180.0 * (y - ymin) / ydiff);
               b = (int) (75.0 + 180.0 * (z - zmin) / zdiff);
            } else if (type == 1) {
               r = 220;
               g = (int) (75.0 + 180.0 * (x - xmin) / xdiff);
               b = (int) (25.0 + 210.0 * (y - ymin) / ydiff);
            } else {
               r = (int) (95.0 + 160.0 * (z - zmin) / zdiff);
               g = 0;
               b = (int) (255.0 - 220.0 * (z - zmin) / zdiff);
            }
            // Coordinates outside the range would leave 0..255, so every channel is clamped.
            if (r < 0) {
               r = 0;
            }
            if (r > 255) {
               r = 255;
            }
            if (g < 0) {
               g = 0;
            }
            if (g > 255) {
               g = 255;
            }
            if (b < 0) {
               b = 0;
            }
            if (b > 255) {
               b = 255;
            }
            color = HashedColor.getRGBColor(r, g, b);
            break;
         case 3: // for hue map
            // Values beyond the range wrap by their fractional part: 1.25 becomes 0.25. Exactly
            // 1.0 is kept so the maximum maps to hue 0 instead of wrapping back to 310/360.
            rem = ((z - zmin) / zdiff);
            if (rem != 1.0) {
               rem -= Math.floor(rem);
            }
            color = HashedColor.getHueColor((float) (310.0 * (1.0 - rem) / 360.0));
            break;
         case 4: // for gray
            rem = ((z - zmin) / zdiff);
            if (rem != 1.0) {
               rem -= Math.floor(rem);
            }
            // Gray runs from 75 at the minimum to 255 at the maximum, with the same wrapping as
            // the hue map.
            gray = 75 + (int) (180.0 * rem);
            if (gray < 0) {
               gray = 0;
            }
            if (gray > 255) {
               gray = 255;
            }
            color = HashedColor.getRGBColor(gray, gray, gray);
            break;
         case 5:
            color = Color.white;
      }
      return color;
   }

   /**
    *
    * @param ifs IFieldSource
    * @param ranges Range
    */
   public void makeColorData(IFieldSource ifs, Range ranges)
   {
      ifs.getField().getMesh().getCoordinates().getValues();
      PointFloat3[] pts = (PointFloat3[]) ifs.getField().getMesh().getCoordinates().getValues().getNativeArray();
      // Builds all six arrays at once, one color per mesh node.
      colorArrays = new Color[6][pts.length];
      for (int i = 0; i < pts.length; i++) {
         PointFloat3 pt = pts[i];
         for (int type = 0; type < 6; type++) {
            colorArrays[type][i] = getColor(pt.getValue(0), pt.getValue(1), pt.getValue(2), ranges, type);
         }
      }
   }

   /**
    * Stores the points; the color arrays are created on demand.
    * @param pts double[]
    * @param ranges Range
    */
   public void makeColorData(double[] pts, Range ranges)
   {
      // Keeps references only. getColorArray builds each type's array on first request.
      values = pts;
      range = ranges;
      int size = pts.length / 3;
      colorArrays = new Color[6][];
   }
   private Color[] createArray(int type, double[] pts, Range ranges)
   {
      // One color per x, y, z triple. Any trailing doubles short of a triple are ignored.
      Color[] arr = new Color[pts.length / 3];
      for (int i = 0; i < arr.length; i++) {
         arr[i] = makeColor(pts[i*3], pts[i*3+1], pts[i*3+2], ranges, type);
      }
      return arr;
   }

   /**
    * To color data for structured cell data. It uses the cell Points, which is an average of the node Points.
    * @param ifs IFieldSource
    * @param ranges Range
    * @param nodes int
    */
   public void makeColorData(IFieldSource ifs, Range ranges, int nodes)
   {
      PointFloat3[] pts = (PointFloat3[]) ifs.getField().getMesh().getCoordinates().getValues().getNativeArray();
      ICellSet cellSet = ifs.getField().getMesh().getCellSetCollection().getCellSet(0);
      int numCells = cellSet.getNumCells();
      // All six arrays are built at once, one color per cell. The color comes from the average of
      // the cell's nodes.
      colorArrays = new Color[6][numCells];
      int[] index = null;
      double xsum = 0;
      double ysum = 0;
      double zsum = 0;
      int nodeNum = 0;
      boolean connectivity = cellSet.getIndexFlags().isConnectivity();
      for (int i = 0; i < numCells; i++) {
         double x = 0.0;
         double y = 0.0;
         double z = 0.0;
         index = null;
         xsum = 0;
         ysum = 0;
         zsum = 0;
         if (connectivity) {
            // Every cell is assumed to have exactly `nodes` nodes, so cell i starts at i * nodes
            // in the connectivity list.
            index = cellSet.getNodeConnectivityList().getSubarrayInt(nodeNum, nodes).getNativeArrayInt();
         }
         for (int j = 0; j < nodes; j++) {
            int node = 0;
            if (connectivity) {
               node = index[j];
            } else {
               // Without connectivity, cells use consecutive nodes. With nodes = 4, cell 2 uses
               // nodes 8..11.
               node = i * nodes + j;
            }
            xsum += pts[node].getValue(0);
            ysum += pts[node].getValue(1);
            zsum += pts[node].getValue(2);
         }
         Point pt = new Point(xsum / (double) nodes, ysum / (double) nodes, zsum / (double) nodes);
         for (int type = 0; type < 6; type++) {
            colorArrays[type][i] = getColor(pt, ranges, type);
         }
         nodeNum += nodes;
      }
   }

   /**
    * Maps a color map to its type number.
    * @param type ColorMapEnum
    * @return int
    */
   static int getType(ColorMapEnum type)
   {
      // Returns the type number used by makeColor, or -1 for any other map, which getColorArray
      // treats as no array.
      int t = -1;
      if (type == ColorMapEnum.xyz) {
         t = 0;
      } else if (type == ColorMapEnum.xy) {
         t = 1;
      } else if (type == ColorMapEnum.z) {
         t = 2;
      } else if (type == ColorMapEnum.zHue) {
         t = 3;
      } else if (type == ColorMapEnum.zGrayscale) {
         t = 4;
      } else if (type == ColorMapEnum.white) {
         t = 5;
      }
      return t;
   }

   /**
    *
    * @param type int
    * @param selected boolean
    * @return Color[]
    */
   public Color[] getColorArray(int type, boolean selected)
   {
      Color[] arr = null;
      if (type > -1 && type < 6) {
         arr = getColorArray(type);
         if (selected) {
            // A selected array is a new darker copy. An unselected one is the cached array, shared
            // between callers.
            arr = makeSelectedArray(arr);
         }
      }
      return arr;
   }

   /**
    *
    * @param type int
    * @return Color[]
    */
   public Color[] getColorArray(int type)
   {
      Color[] arr = null;
      if (type > -1 && type < 6) {
         if (colorArrays == null) {
            colorArrays = new Color[6][];
         }
         if (colorArrays != null) {
            arr = colorArrays[type];
            if (arr == null && values != null && range != null) {
               // Built and cached on first request, only when points were stored by
               // makeColorData(double[], Range). Otherwise the result stays null.
               arr = createArray(type, values, range);
               colorArrays[type] = arr;
            }
         }
      }
      return arr;
   }

   /**
    *
    * @param colors Color[]
    */
   public void setUserArray(Color[] colors)
   {
      userArray = colors;
   }

   /**
    * 
    * @param selected boolean
    * @return Color[]
    */
   public Color[] getUserArray(boolean selected)
   {
      Color[] arr = userArray;
      if (arr != null && selected) {
         arr = makeSelectedArray(arr);
      }
      return arr;
   }

   /**
    * Returns darker copies of the colors.
    * @param colors Color[]
    * @return Color[]
    */
   public static Color[] makeSelectedArray(Color colors[])
   {
      // Every entry must be non-null. A new array is made on each call.
      Color[] arr = new Color[colors.length];
      for (int i = 0; i < colors.length; i++) {
         arr[i] = HashedColor.getColor(colors[i].darker());
      }
      return arr;
   }

   /**
    * Release resources
    */
   public void destroy()
   {
      if (colorArrays != null) {
         // Nulling the rows drops the cached colors even if a caller still holds the outer array.
         Arrays.fill(colorArrays, null);
         colorArrays = null;
      }
      if (userArray != null) {
         Arrays.fill(userArray, null);
         userArray = null;
      }
      if (cachedArray != null) {
         Arrays.fill(cachedArray, null);
      }
   }
   /**
    * Prints out a debugging message.
    * @param msg String
    */
   static void log(String msg)
   {
      if (PlotNodeOVImp.debug) {
         System.out.println("DEBUG: ColorData : " + msg);
      }
   }
}
