/*
 * Holds the plain state of an embedded component: name, caption, image bytes, option list, value,
 * text-field sizing, slider range and ticks, and assorted flags. The attribute classes in this
 * package cast an attribute set to this type and call its getters and setters. Lookup by string
 * name is made case-insensitive by lowercasing first. Most setters store the value as given. The
 * exceptions are image data, which is normalised; options, which are copied into a list; and tick
 * settings, which reject non-positive values.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.BitmapConverter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ComponentModel extends AttributeHolder {
  /**
   * Every DEFAULT_ constant is null, so fields initialised from them, such as dateFormat, start
   * unset.
   */
  public static final String DEFAULT_LABEL = null;
  public static final String DEFAULT_NAME = null;
  public static final String[] DEFAULT_OPTIONS = null;
  public static final String DEFAULT_CAPTION = null;
  public static final String DEFAULT_URL = null;
  public static final String DEFAULT_FORMAT = null;

  /**
   * Reached only through getAttributes and setAttributes; none of the typed fields below read it.
   */
  private HashMap attributes = null;

  protected HashMap getAttributes() {
    return this.attributes;
  }

  /**
   * Returns null: this base model reports no children.
   */
  public HashMap getChildren() {
      return null;
  }

  protected void setAttributes(HashMap attrMap) {
    this.attributes = attrMap;
  }

  /**
   * String names are lowercased before the inherited lookup, so "Lower-Bound" and "lower-bound"
   * are looked up as the same key. Keys of other types pass through unchanged.
   */
  public AttributeAccessor findAttribute(Object attr) {
    if(attr instanceof String) {
      attr = attr.toString().toLowerCase();
    }
    return super.findAttribute(attr);
  }

  protected String name = null;
  protected String caption = null;
  protected String description = null;
  protected byte[] imageData = null;
  protected String sourceUrl = null;
  protected boolean visible = true;
  protected boolean enabled = true;
  protected java.util.ArrayList options = null;
  protected String value = null;
  protected String placeholder = null;
  protected boolean multiline = false;
  protected int rows = 5;
  protected int columns = 3;
  protected String placeholderText = null;
  protected boolean editable = true;
  protected boolean selectable = true;
  protected boolean filled = true;
  /**
   * Range for the slider position. ControlPositionAttribute clamps writes to it, but changing a
   * bound does not move a position already stored.
   */
  protected int lowerBound = 0;
  protected int upperBound = 100;
  protected int controlPosition = 0;
  protected int majorTickSpacing = 20;
  protected int minorTicks = 10;
  protected boolean vertical = false;
  protected boolean showLabels = false;
  protected boolean showTicks = true;
  protected boolean snapToTicks = true;
  protected boolean snapFlag = false;
  protected boolean continuousUpdate = false;
  /**
   * Starts null because DEFAULT_FORMAT is null.
   */
  protected String dateFormat = DEFAULT_FORMAT;
  protected int timeout = 300;
  protected int maxLength = 200;


  /**
   * Separate fields with their own accessors; nothing here ties them to editable or enabled.
   */
  protected boolean readOnly = false;
  protected boolean disabled = false;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getCaption() {
    return this.caption;
  }

  /**
   * Accepts a ByteArrayOutputStream, whose bytes are copied out, or a byte array, which is stored
   * as is without a copy. Any other non-null type throws IllegalArgumentException, and null clears
   * the image. On Mac, bitmap data is first passed through BitmapConverter.convertToRgb24.
   */
  public void setImageData(Object image) {
    if (image != null) {
      byte[] data = null;
      if (image instanceof ByteArrayOutputStream) {
        data = ((ByteArrayOutputStream)image).toByteArray();
      } else if (image instanceof byte[]) {
        data = (byte[])image;
      } else {
        throw new IllegalArgumentException();
      }
      if (data != null) {
        // Convert the image if necessary
        if (RuntimePlatform.isMac() && BitmapConverter.isBitmap(data)) {
            data = BitmapConverter.convertToRgb24(data);
        }
        this.imageData = data;
      }
    } else {
      this.imageData = null;
    }
  }

  /**
   * Returns the stored array itself, so changes by the caller show up in the model.
   */
  public Object getImageData() {
    return this.imageData;
  }

  public void setSourceUrl(String url) {
    this.sourceUrl = url;
  }

  public String getSourceUrl() {
    return this.sourceUrl;
  }

  public boolean isShown() {
    return this.visible;
  }

  public void setShown(boolean isShown) {
    this.visible = isShown;
  }

  public boolean isActive() {
    return this.enabled;
  }

  public void setActive(boolean enable) {
    this.enabled = enable;
  }

  /**
   * Builds a new array from each option's toString on every call, so callers may change it freely.
   * Returns null, not an empty array, when no list exists.
   */
  public String[] getOptions() {
    String[] values = null;
    if(this.options != null) {
      int size = this.options.size();
      values = new String[size];
      for(int i = 0; i < size; ++i) {
        values[i] = this.options.get(i).toString();
      }
    }
    return values;
  }

  /**
   * null drops the list, so getOptions then gives null. An empty array keeps an empty list, so
   * getOptions then gives a zero-length array. The list is created on the first non-null call,
   * then reused and cleared before each refill.
   */
  public void setOptions(String[] options) {
    if(this.options == null && options != null) {
      this.options = new ArrayList();
    }
    if(options != null) {
      this.options.clear();
      for(int i = 0; i < options.length; ++i) {
        this.options.add(options[i]);
      }
    } else {
      this.options = null;
    }
  }

  public String getValue() {
    return this.value;
  }

  /**
   * Always stores the value and returns true; subclasses may override to report a rejected value.
   */
  public boolean setValue(String value) {
    this.value = value;
    return true;
  }

  public int getRows() {
    return this.rows;
  }

  public void setRows(int rows) {
    this.rows = rows;
  }

  public int getColumns() {
    return this.columns;
  }

  public void setColumns(int columns) {
    this.columns = columns;
  }

  public void setMultiline(boolean multi) {
    this.multiline = multi;
  }
  public boolean isMultiline() {
    return this.multiline;
  }
  public void setPlaceholderText(String placeholder) {
    this.placeholderText = placeholder;
  }
   public String getPlaceholder() {
    return this.placeholderText;
  }
  public boolean isEditable() {
    return this.editable;
  }
  public void setEditable(boolean editable) {
    this.editable = editable;
  }
  public boolean isSelectable() {
    return this.selectable;
  }
  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }
  public boolean isFilled() {
    return this.filled;
  }
  public void setFilled(boolean filled) {
    this.filled = filled;
  }
  public int getLowerBound() {
    return this.lowerBound;
  }
  public void setLowerBound(int bound) {
    this.lowerBound = bound;
  }
  public int getMajorTickSpacing() {
    return this.majorTickSpacing;
  }
  /**
   * Values of zero or below are ignored: setMajorTickSpacing(0) keeps 20, or whatever positive
   * value was set last.
   */
  public void setMajorTickSpacing(int spacing) {
    if (spacing > 0) {
      this.majorTickSpacing = spacing;
    }
  }
  public int getMinorTicks() {
    return this.minorTicks;
  }
  /**
   * Same guard: a count of zero or below keeps the previous value.
   */
  public  void setMinorTicks(int ticks) {
    if (ticks > 0) {
      this.minorTicks = ticks;
    }
  }
  public boolean isShowLabels() {
    return this.showLabels;
  }
  public void setShowLabels(boolean showLabels) {
    this.showLabels = showLabels;
  }
  public boolean isShowTicks() {
    return this.showTicks;
  }
  public void setShowTicks(boolean showTicks) {
    this.showTicks = showTicks;
  }
  /**
   * Reads snapFlag, the field that setSnapToTicks writes.
   */
  public boolean isSnapToTicks() {
    return this.snapFlag;
  }
  public void setSnapToTicks(boolean snap) {
    this.snapFlag = snap;
  }
   public int getUpperBound() {
    return this.upperBound;
  }
  public void setUpperBound(int bound) {
    this.upperBound = bound;
  }
  public boolean isVertical() {
    return this.vertical;
  }
  public void setVertical(boolean vertical) {
    this.vertical = vertical;
  }
  public boolean isContinuousUpdate() {
    return this.continuousUpdate;
  }
  public void setContinuousUpdate(boolean continuous) {
    this.continuousUpdate = continuous;
  }
  public int getControlPosition() {
    return this.controlPosition;
  }
  public void setControlPosition(int position) {
    this.controlPosition = position;
  }
  public String getDateFormat() {
    return this.dateFormat;
  }
  public void setDateFormat(String format) {
    this.dateFormat = format;
  }
  public int getTimeout() {
    return this.timeout;
  }
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }
  public int getMaxLength() {
    return this.maxLength;
  }
  public void setMaxLength(int length) {
    this.maxLength = length;
  }
  public void setVisible(boolean visible) {
    this.snapToTicks = visible;
  }

  public boolean isVisible() {
    return this.snapToTicks;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  public boolean isReadOnly() {
    return this.readOnly;
  }
  
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public boolean isDisabled() {
    return this.disabled;
  }

}
