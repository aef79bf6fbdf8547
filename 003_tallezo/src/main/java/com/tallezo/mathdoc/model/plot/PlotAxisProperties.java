/*
 * Stores the axis settings of a plot as plain fields: location, tick count and spacing, grid,
 * label direction, axis modes and label font. Each field is published through a static property
 * object that casts the attribute set back to this class. getProperties joins the parent's
 * accessors with this class's list, and applyTextStyle2 copies the label font and colour onto a
 * TextStyle. Static initialisation runs in textual order, so the property instances are built
 * first, then allProperties, then the static block that walks that array.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;

import java.awt.Color;
import java.util.HashMap;

public class PlotAxisProperties extends PlotAttributes
{
   // attribute entries
   private int axisLocation = -99;
   private int tickNumber = -1;
   private int gridMajorLines = 0;
   /**
    * Starts at -2, although SubticksProperty declares 0 as its default and returns this field
    * unchanged.
    */
   private int subticks = -2;
   /**
    * -1 reads as 0 through AxisDimensionProperty, which treats every negative value as unset.
    */
   private int axisDimension = -1;
   /**
    * -1 reads as 0 through LabelDirectionProperty.getIntValue and as HORIZONTAL through its
    * getStringValue.
    */
   private int labelDirection = -1;    //-1 as default
   /**
    * Starts false, although AxisModeProperty declares true as its default and reads this field
    * directly.
    */
   private boolean xAxisMode = false;
   private boolean yAxisMode = false;
   private String labelFontFamily = "";
   private String labelFontStyle = "";
   private int labelFontSize = 10;

   /**
    * Starts as "0.0", which the tick spacing properties return unchanged, since only null or empty
    * text maps to their default.
    */
   private String tickSpacing = "0.0";
   private String tickSpacingFix = "0.0";
   private String tickSymbolValue = "";
   /**
    * Held as an Object so any symbol value fits; it starts as an empty string.
    */
   private Object tickSpacingSymbol = "";

   protected HashMap getPropertyMap()
   {
      // registry is static, so every instance reads and replaces the same shared map; it starts
      // null.
      return PlotAxisProperties.registry;
   }

   protected void setPropertyMap(HashMap map)
   {
      PlotAxisProperties.registry = map;
   }

   public int getAxisLocation() {
      return axisLocation;
   }

   public void setAxisLocation(int value) {
      axisLocation = value;
   }

   public int getTickNumber() {
      return tickNumber;
   }

   public void setTickNumber(int value) {
      tickNumber = value;
   }

   public int getGridMajorLines() {
      return gridMajorLines;
   }

   public void setGridMajorLines(int value) {
      gridMajorLines = value;
   }

   public int getSubticks() {
      return subticks;
   }

   public void setSubticks(int value) {
      subticks = value;
   }

   public int getAxisDimension() {
      return axisDimension;
   }

   public void setAxisDimension(int value) {
      axisDimension = value;
   }

   public int getLabelDirection() {
      return labelDirection;
   }

   public void setLabelDirection(int value) {
      labelDirection = value;
   }

   /**
    * Static helpers through which AxisModeProperty reads and writes the two axis-mode flags; each
    * write returns the value it stored.
    */
   static boolean readXAxisMode(PlotAxisProperties model)
   {
      return model.xAxisMode;
   }

   static boolean writeXAxisMode(PlotAxisProperties model, boolean value)
   {
      return model.xAxisMode = value;
   }

   static boolean readYAxisMode(PlotAxisProperties model)
   {
      return model.yAxisMode;
   }

   static boolean writeYAxisMode(PlotAxisProperties model, boolean value)
   {
      return model.yAxisMode = value;
   }

   // is this property enabled?
   public boolean isXAxisMode() {
      return xAxisMode;
   }

   public boolean isYAxisMode() {
      return yAxisMode;
   }

   public String getLabelFontFamily() {
      return labelFontFamily;
   }

   public void setLabelFontFamily(String value) {
      labelFontFamily = value;
   }

   public String getLabelFontStyle() {
      return labelFontStyle;
   }

   public void setLabelFontStyle(String value) {
      labelFontStyle = value;
   }

   public int getLabelFontSize() {
      return labelFontSize;
   }

   public void setLabelFontSize(int value) {
      labelFontSize = value;
   }

   public String getTickSpacing() {
      return tickSpacing;
   }

   public void setTickSpacing(String value) {
      tickSpacing = value;
   }

   public void setTickSpacingFix(String value) {
      tickSpacingFix = value;
   }

   public String getTickSpacingFix() {
      return tickSpacingFix;
   }

   public void setTickSpacingSymbol(Object value) {
      tickSpacingSymbol = value;
   }

   public Object getTickSpacingSymbol() {
      return tickSpacingSymbol;
   }

   public void setTickSymbolValue(String value) {
      tickSymbolValue = value;
   }

   public String getTickSymbolValue() {
      return tickSymbolValue;
   }

   public AttributeAccessor[] getProperties()
   {
      // A parent list of 4 accessors gives 19 entries: the parent's at 0-3 and this class's 15 at
      // 4-18, in allProperties order. A new array is built on every call.
      AttributeAccessor []parentAccessors = super.getProperties();
      AttributeAccessor []newAccessors = new AttributeAccessor[parentAccessors.length + PlotAxisProperties.allProperties.length];
      System.arraycopy(parentAccessors, 0, newAccessors, 0, parentAccessors.length);
      System.arraycopy(PlotAxisProperties.allProperties, 0, newAccessors, parentAccessors.length, PlotAxisProperties.allProperties.length);
      return newAccessors;
   }

   /**
    * This method will copy the label font and colour attributes from this to textStyle object.
    */
   public void applyTextStyle2(TextStyle textStyle)
   {
      if(textStyle != null)
      {
         // The family is passed through even when it is empty.
         textStyle.setFontFamily(labelFontFamily);
         // Matching is a case-insensitive substring search, so "Bold Italic" sets both flags,
         // "oblique" also counts as italic, and a null style sets neither.
         String fontStyleStr = (labelFontStyle != null) ? labelFontStyle.toLowerCase() : "";
         boolean isBold = (fontStyleStr.indexOf("bold") > -1) ? true : false;
         boolean isItalic = (fontStyleStr.indexOf("italic")>-1 || fontStyleStr.indexOf("oblique") > -1) ? true : false;
         // Both flags are written each time, false values included.
         textStyle.setFontStyle(1, isBold);
         textStyle.setFontStyle(2, isItalic);
         textStyle.setFontSize(labelFontSize);
         textStyle.setColor(getColor());
      }
   }

   /**
    * A map which stores all of the possible properties of these attributes.
    */
   static HashMap registry = null;

   // property instances
   public static final AttributeHolder axisLocationProperty = new AxisLocationProperty(null);
   /**
    * Each constructor receives a null AccessTag; the tag only selects the package-private
    * constructor.
    */
   public static final AttributeHolder tickNumberProperty = new TickNumberProperty(null);
   public static final AttributeHolder gridMajorLinesProperty = new GridMajorLinesProperty(null);
   public static final AttributeHolder subticksProperty = new SubticksProperty(null);
   public static final AttributeHolder axisDimensionProperty = new AxisDimensionProperty(null);
   public static final AttributeHolder labelDirectionProperty = new LabelDirectionProperty(null);
   /**
    * The two axis-mode entries share one class and differ only by attribute name.
    */
   public static final AttributeHolder xAxisModeProperty = new AxisModeProperty("xaxismode");
   public static final AttributeHolder yAxisModeProperty = new AxisModeProperty("yaxismode");
   public static final AttributeHolder labelFontSizeProperty = new LabelFontSizeProperty(null);
   public static final AttributeHolder labelFontFamilyProperty = new LabelFontFamilyProperty(null);
   public static final AttributeHolder labelFontStyleProperty = new LabelFontStyleProperty(null);
   public static final AttributeHolder tickSpacingProperty = new TickSpacingProperty(null);
   public static final AttributeHolder tickSpacingFixProperty = new TickSpacingFixProperty(null);
   public static final AttributeHolder tickSpacingSymbolProperty = new TickSpacingSymbolProperty(null);
   public static final AttributeHolder tickSymbolValueProperty = new TickSymbolValueProperty(null);

   /**
    * An array of all possible properties for this attribute set.
    */
   protected static final AttributeAccessor[] allProperties =
   {
      axisLocationProperty, tickNumberProperty, gridMajorLinesProperty, subticksProperty, axisDimensionProperty, labelDirectionProperty,
      xAxisModeProperty, yAxisModeProperty, labelFontSizeProperty, labelFontFamilyProperty, labelFontStyleProperty, 
      tickSpacingProperty, tickSpacingFixProperty, tickSpacingSymbolProperty, tickSymbolValueProperty
   };

   static
   {
      HashMap map = new HashMap();

      // register all of the properties, using their attribute name as the key
      for (int i = 0; i < PlotAxisProperties.allProperties.length; i++)
      {
         // Keys are attribute names, so a repeated name would keep only the later property.
         map.put(PlotAxisProperties.allProperties[i].getAttributeName(), PlotAxisProperties.allProperties[i]);
      }
   }

   /**
    * Common Colour enumeration
    */
   public static final int NEXT_WHITE_RGB = Color.WHITE.getRGB() + 1;
   /**
    * NEXT_WHITE_RGB above is 0, because Color.WHITE.getRGB() is -1 as a signed int; this constant
    * is opaque black, 0xFF000000 or -16777216.
    */
   public static final int BLACK_RGB = Color.BLACK.getRGB();

}
