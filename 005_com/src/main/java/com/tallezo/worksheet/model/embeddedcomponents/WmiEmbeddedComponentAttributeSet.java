/*
 * Holds every configurable property of a worksheet embedded component as a plain field: ids,
 * captions, colours, images, list and table data, slider bounds and ticks, sizes and code
 * settings. It also holds one nested attribute-key class per property. Each key is built with a
 * lowercase attribute name and a default. It reads or writes its property by casting the
 * WmiAttributeSet it is given to this class and calling the matching getter or setter, so any
 * value handed to a key lands in these fields. locateKey lowercases string names, so lookups
 * ignore case. The slider keys also use WmiECSliderAttributeSet to keep a float form beside the
 * int fields and to clamp the control position to the bounds.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECImageEditor;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiBitmapConverter;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel.WmiECSliderAttributeSet;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public abstract class WmiEmbeddedComponentAttributeSet extends WmiCaptionAttributeSet implements WmiECImageEditor.WmiImageAttributeSet {

	/**
	 * The name of the group for this embedded component
	 */
	public static final String GROUPNAME = "groupname";

	/**
	 * The ID of the embedded component
	 */
	public static final String ID = "id";

	/**
	 * The text to be displayed on the component
	 */
	public static final String CAPTION = "caption";

	/**
	 * The background color of the component
	 */
	public static final String BACKGROUND_COLOR = "fillcolor";

	/**
	 * The foreground color of the component
	 */
	public static final String FONT_COLOR = "fontcolor";

	/**
	 * The previous data for the selected image to be displayed for this
	 * component
	 */
	public static final String SELECTEDIMAGE = "selectedimage";

	/**
	 * The previous data for the image to be displayed for this component
	 */
	public static final String IMAGE = "image";
	
	/** The target of an image when it is clicked */
	public static final String LINKTARGET = "linktarget";

	/**
	 * A packed RGB value of 0xFFFFFF, which new Color(int) turns into opaque white. It seeds the
	 * backgroundColor field and is the default given to WmiECBackgroundColorKey.
	 */
	public static final int DEFAULT_BACKGROUND_COLOR = 0xFFFFFF;

	/**
	 * An RGB value of 0, which new Color(int) turns into opaque black. That colour's getRGB() is
	 * 0xFF000000, or -16777216 as a signed int, because the alpha byte is included.
	 */
	public static final int DEFAULT_FONT_COLOR = 0x00000000;

	/**
	 * Unlike the DEFAULT_* values around it, this and DEFAULT_SELECTEDIMAGE are attribute names,
	 * not default values. They are the names given to WmiECDefaultImageKey and
	 * WmiECDefaultSelectedImageKey.
	 */
	public static final String DEFAULT_IMAGE = "defaultimage";

	public static final String DEFAULT_SELECTEDIMAGE = "defaultselectedimage";

	/**
	 * Every attribute-name string in this class is lowercase, including the literal names
	 * "handle", "image_name", "image_reference", "selected_image_name" and
	 * "selected_image_reference" used in the keys. locateKey lowercases incoming names before
	 * lookup, so a new name with capitals would never be matched.
	 */
	public static final String INPUT_ENABLED = "inputenabled";

	public static final String EXPANDED = "expanded";

	public static final String AUTOEXPAND = "autoexpand";

	public static final String ENABLED = "enabled";

	public static final String VISIBLE = "visible";

	public static final String SELECTED = "selected";

	public static final String ITEM_LIST = "itemlist";

	public static final String COLUMN_NAMES = "columnnames";

	public static final String ROW_NAMES = "rownames";

	public static final String ROW_HEADER = "rowheader";

	public static final String COLUMN_HEADER = "columnheader";
	
	public static final String COLUMN_WIDTHS = "columnwidths";
	
	public static final String TABLE_CELL_CODE = "tablecellcode";

	public static final String SELECTED_ITEM = "selecteditem";
	
	public static final String SELECTED_INDICES = "selected_indices";

	public static final String SELECTED_ITEM_LIST = "selecteditemlist";
	
	public static final String SELECT_MULTIPLE = "selectmultiple";

	public static final String TOOLTIP = "tooltip";

	public static final String VISIBLE_CHARACTER_WIDTH = "visiblecharacterwidth";

	public static final String VISIBLE_ROWS = "visiblerows";

	public static final String VISIBLE_COLUMNS = "visiblecolumns";

	public static final String CONTENTS = "contents";

	public static final String VARIABLE = "variable";

	public static final String EDITABLE = "editable";

	public static final String WRAPPING = "wrapping";

	public static final String FILLED = "filled";

	/**
	 * The bound, position and tick-spacing names from here down belong to keys that store int
	 * fields in this class. When the set is a WmiECSliderAttributeSet, those keys also keep float
	 * forms there.
	 */
	public static final String LOWER_BOUND = "lower-bound";

	public static final String UPPER_BOUND = "upper-bound";
	
	public static final String CONTROL_POSITION = "control-position";

	public static final String MAJOR_TICK_SPACING = "major-tick-spacing";

	/**
	 * The stored name is "minor-ticks", not "minor-tick-spacing", so lookups for the minor spacing
	 * key must use that exact spelling.
	 */
	public static final String MINOR_TICK_SPACING = "minor-ticks";

	/**
	 * Named "orientation", but WmiECVerticalOrientationKey reads and writes it as a boolean backed
	 * by the verticalOrientation flag, which defaults to false.
	 */
	public static final String IS_VERTICAL = "orientation";

	public static final String SHOW_LABELS = "show-labels";

	public static final String SHOW_TICKS = "show-ticks";

	public static final String SHOW_BORDER = "show-border";

	public static final String SNAP_TO_TICKS = "snap-to-ticks";

	public static final String CONTINUOUS_UPDATE = "continuous-update";
	
	public static final String PIXEL_WIDTH = "pixel-width";
	
	public static final String PIXEL_HEIGHT = "pixel-height";
	
	public static final String MINIMUM_PIXEL_WIDTH = "minimum-pixel-width";
	
	public static final String MINIMUM_PIXEL_HEIGHT = "minimum-pixel-height";
	
	/** The desired width for any image used for this component */
	public static final String IMAGE_WIDTH = "image-width";
	
	/** The desired height for any image for this component */
	public static final String IMAGE_HEIGHT = "image-height";

	/**
	 * Names for the useSpecifiedSize and useSpecifiedWidth flags. Both flags default to false
	 * through DEFAULT_USER_SIZE and DEFAULT_USER_WIDTH.
	 */
	public static final String USER_SIZE = "user-size";

	public static final String USER_WIDTH = "user-width";
	
	public static final String CODE_LANGUAGE = "code-language";
	
	public static final String CODE_LINE_NUMBERS = "code-line-numbers";

	/**
	 * Shared key instances created once when the class loads. EC_ID_KEY carries DEFAULT_ID as its
	 * default, EC_TOOLTIP_KEY carries the null DEFAULT_TOOLTIP, and EC_VISIBLE_KEY carries true.
	 */
	public static final WmiAttributeKey EC_ID_KEY = new WmiECIDKey();

	public static final WmiAttributeKey EC_TOOLTIP_KEY = new WmiECTooltipKey();

	public static final WmiAttributeKey EC_VISIBLE_KEY = new WmiECVisibleKey();

	// DEFAULT values
	public static final String DEFAULT_GROUPNAME = "GroupName";

	/**
	 * These defaults exist only in the key constructors. The groupName, id and caption fields
	 * still start null, so a fresh set returns null from getID even though WmiECIDKey's default is
	 * "ComponentID".
	 */
	public static final String DEFAULT_ID = "ComponentID";

	public static final String DEFAULT_CAPTION = "Component";

	/**
	 * The null image defaults mean an image key reports no image, and getImageBytes is never
	 * called, until a value is set.
	 */
	public static final String DEFAULT_IMAGE_DATA = null;

	public static final String DEFAULT_SELECTEDIMAGE_DATA = null;

	public static final String DEFAULT_TOOLTIP = null;

	public static final boolean DEFAULT_INPUT_ENABLE_STATE = true;

	public static final boolean DEFAULT_EXPANDED_STATE = true;

	public static final boolean DEFAULT_AUTOEXPAND_STATE = true;

	public static final boolean DEFAULT_ENABLE_STATE = true;

	public static final boolean DEFAULT_ROW_HEADER_STATE = true;

	public static final boolean DEFAULT_COLUMN_HEADER_STATE = true;

	public static final boolean DEFAULT_VISIBLE_STATE = true;

	public static final String DEFAULT_CLICK_ACTION = "";

	public static final int DEFAULT_CHARACTER_WIDTH = 10;

	public static final int DEFAULT_ROWS = 5;

	public static final int DEFAULT_COLUMNS = 4;

	/**
	 * List and array defaults are null. A table or list therefore has no names, items or indices
	 * until a setter receives a non-null array.
	 */
	public static final String[] DEFAULT_COLUMN_NAMES = null;

	public static final String[] DEFAULT_ITEM_LIST = null;
	
	public static final int[] DEFAULT_INDICES = null;

	public static final int[] DEFAULT_COLUMN_WIDTHS = null;

	/**
	 * The cell-code key's default is null, while the cellCode field itself starts as an empty
	 * Hashtable.
	 */
	public static final Hashtable<String, String> DEFAULT_TABLE_CODE = null;

	public static final String DEFAULT_SELECTED_ITEM = null;

	public static final String DEFAULT_CONTENTS = null;

	/**
	 * An empty string, not null, so getVariable on a fresh set returns "".
	 */
	public static final String DEFAULT_VARIABLE = "";

	/**
	 * The "handle" key's default is null, while the address field below starts as "".
	 */
	public static final String DEFAULT_ADDRESS = null;

	public static final boolean DEFAULT_EDITABLE_STATE = true;

	public static final boolean DEFAULT_WRAPPING_STATE = true;

	public static final boolean DEFAULT_FILLED_STATE = true;

	/**
	 * The slider range defaults to 0 through 100 with the control at 0. The default position
	 * therefore already lies inside the range, and WmiECControlPositionKey's clamping leaves it
	 * alone.
	 */
	public static final int DEFAULT_LOWER_BOUND = 0;

	public static final int DEFAULT_UPPER_BOUND = 100;

	public static final int DEFAULT_CONTROL_POSITION = 0;

	/**
	 * Default spacing of 20 for major ticks and 10 for minor ticks. The tick setters never let
	 * these become zero or negative.
	 */
	public static final int DEFAULT_MAJOR_TICK_SPACING = 20;

	public static final int DEFAULT_MINOR_TICK_SPACING = 10;

	public static final boolean DEFAULT_VERTICAL_ORIENTATION = false;

	public static final boolean DEFAULT_SHOW_LABELS = false;

	public static final boolean DEFAULT_SHOW_TICKS = true;

	public static final boolean DEFAULT_SHOW_BORDER = true;

	public static final boolean DEFAULT_SNAP_TO_TICKS = false;

	public static final boolean DEFAULT_CONTINUOUS_UPDATE = false;

	/**
	 * The default component size is 300 by 200 pixels. imageWidth and imageHeight below reuse
	 * these same two constants as their starting values.
	 */
	public static final int DEFAULT_PIXEL_WIDTH = 300;
	
	public static final int DEFAULT_PIXEL_HEIGHT = 200;
	
	/**
	 * Zero minimums, so no lower size limit applies until one is set.
	 */
	public static final int DEFAULT_MINIMUM_PIXEL_WIDTH = 0;
	
	public static final int DEFAULT_MINIMUM_PIXEL_HEIGHT = 0;
	
	public static final boolean DEFAULT_USER_SIZE = false;
	
	public static final boolean DEFAULT_USER_WIDTH = false;
	
	public static final boolean DEFAULT_SELECT_MULTIPLE = false;
	
	/**
	 * The same literal that isMapleCode compares against, so a fresh set reports Maple code.
	 */
	public static final String DEFAULT_CODE_LANGUAGE = "text/maple";
	
	public static final boolean DEFAULT_CODE_LINE_NUMBERS = true;

	/**
	 * Holds whatever map setKeyMap receives. It stays null until setKeyMap is called; this class
	 * never fills it itself.
	 */
	private HashMap<String, WmiAttributeKey> keyMap = null;

	/**
	 * Null until a setter or key assigns them. Only setID trims its input.
	 */
	protected String groupName = null;

	protected String id = null;

	protected String caption = null;

	/**
	 * Each instance builds its own Color objects from the packed defaults. The setters accept
	 * null, which the colour keys then report as -1.
	 */
	protected Color backgroundColor = new Color(DEFAULT_BACKGROUND_COLOR);

	protected Color fontColor = new Color(DEFAULT_FONT_COLOR);

	protected String imagePath = null;

	/**
	 * Image data as normalised by getImageBytes, always a byte array or null. Null means no image
	 * of that kind.
	 */
	protected byte[] defaultImage = null;

	protected byte[] defaultSelectedImage = null;

	protected byte[] image = null;

	/** An alternate way to reference the image */
	protected String imageReference = null;
	
	/**
	 * Stored under the literal attribute name "image_name" by WmiECImageNameKey, not under a named
	 * constant.
	 */
	protected String imageName = null;
	
	protected String linkTarget = null;
	
	protected byte[] selectedImage = null;

	/** An alternate way to reference the image */
	protected String selectedImageReference = null;

	protected String selectedImageName = null;

	protected String tooltip = null;

	/**
	 * These flags start true, matching the DEFAULT_*_STATE constants that their keys use as
	 * defaults.
	 */
	protected boolean inputEnabled = true;

	protected boolean isExpanded = true;

	protected boolean isAutoExpand = true;

	protected boolean enabled = true;

	protected boolean rowHeader = true;

	protected boolean columnHeader = true;

	protected boolean visible = true;

	/**
	 * Kept as ArrayLists but exposed only as fresh String arrays. setList refills an existing list
	 * in place instead of replacing it.
	 */
	protected ArrayList<String> itemList = null;

	protected ArrayList<String> selectedItemList = null;
	
	/**
	 * Copied in from an Integer array and copied back out to a new one. Null means no indices are
	 * recorded.
	 */
	protected List<Integer> selectedIndices = null;

	protected ArrayList<String> columnNames = null;

	protected ArrayList<String> rowNames = null;

	/**
	 * Holds the exact array given to setColumnWidths, and getColumnWidths returns that same array,
	 * so changes made by a caller show through.
	 */
	protected int[] columnWidths = null;

	/**
	 * Starts as an empty table rather than null. getCellCode returns this live table, so entries a
	 * caller adds go straight into the set.
	 */
	protected Hashtable<String, String> cellCode = new Hashtable<String, String>();

	protected String selectedItem = null;

	protected String clickActionHandler = null;

	/**
	 * Starts false. Note that WmiECSelectedKey nonetheless declares DEFAULT_VISIBLE_STATE (true)
	 * as its default.
	 */
	protected boolean selected = false;

	protected int visibleCharacterWidth = DEFAULT_CHARACTER_WIDTH;

	protected int visibleRows = DEFAULT_ROWS;

	protected int visibleColumns = DEFAULT_COLUMNS;

	protected String contents = null;

	protected String variable = DEFAULT_VARIABLE;

	/**
	 * Starts as an empty string, so getAddress returns "" until set.
	 */
	protected String address = "";

	protected boolean editable = DEFAULT_EDITABLE_STATE;

	protected boolean wrapping = DEFAULT_WRAPPING_STATE;

	protected boolean filled = DEFAULT_FILLED_STATE;

	/**
	 * Integer slider state. Nothing in this class keeps lowerBound at or below upperBound; only
	 * the bound and position keys adjust controlPosition when a bound changes.
	 */
	protected int lowerBound = DEFAULT_LOWER_BOUND;

	protected int upperBound = DEFAULT_UPPER_BOUND;
	
	protected int controlPosition = DEFAULT_CONTROL_POSITION;

	protected int majorTickSpacing = DEFAULT_MAJOR_TICK_SPACING;

	protected int minorTickSpacing = DEFAULT_MINOR_TICK_SPACING;

	protected boolean verticalOrientation = DEFAULT_VERTICAL_ORIENTATION;

	protected boolean showAxisLabels = DEFAULT_SHOW_LABELS;

	protected boolean showAxisTicks = DEFAULT_SHOW_TICKS;
	
	protected boolean showBorder = DEFAULT_SHOW_BORDER;

	protected boolean snapToAxisTicks = DEFAULT_SNAP_TO_TICKS;

	protected boolean updateContinuously = DEFAULT_CONTINUOUS_UPDATE;
	
	protected int pixelWidth = DEFAULT_PIXEL_WIDTH;
	
	protected int pixelHeight = DEFAULT_PIXEL_HEIGHT;
	
	protected int minimumPixelWidth = DEFAULT_MINIMUM_PIXEL_WIDTH;
	
	protected int minimumPixelHeight = DEFAULT_MINIMUM_PIXEL_HEIGHT;
	
	/**
	 * Image size starts equal to the component's default pixel size, 300 by 200, not at zero.
	 */
	protected int imageWidth = DEFAULT_PIXEL_WIDTH;
	
	protected int imageHeight = DEFAULT_PIXEL_HEIGHT;

	protected boolean useSpecifiedSize = DEFAULT_USER_SIZE;

	protected boolean useSpecifiedWidth = DEFAULT_USER_WIDTH;
	
	protected String codeLanguage = DEFAULT_CODE_LANGUAGE;
	
	protected boolean showCodeLineNumbers = DEFAULT_CODE_LINE_NUMBERS;
	
	protected boolean selectMultiple = DEFAULT_SELECT_MULTIPLE;

	/**
	 * Returns the per-instance key map held in the keyMap field, which is null until setKeyMap
	 * runs.
	 */
	@Override
	protected HashMap<String, WmiAttributeKey> getKeyMap() {
		return keyMap;
	}
	
	/**
	 * Embedded component attribute sets are not cached, so no cache is returned.
	 * 
	 * @see com.tallezo.mathdoc.model.WmiAbstractAttributeSet#getCache()
	 */
	@Override
	public HashMap<WmiAttributeSet, WmiAttributeSet> getCache() {
		// Returning null opts every instance out of the shared attribute-set cache, so each
		// component keeps its own mutable state.
		return null;
	}

	/**
	 * Replaces the instance's key map outright; the map is neither merged nor copied.
	 */
	@Override
	protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
		this.keyMap = keyMap;
	}

	/**
	 * A String name is lowercased before it goes to the superclass lookup; any other object passes
	 * through unchanged. For example, "FillColor" and "FILLCOLOR" are both looked up as
	 * "fillcolor", the BACKGROUND_COLOR name.
	 */
	@Override
	public WmiAttributeKey locateKey(Object name) {
		Object locateName = name;
		if (name instanceof String) {
			locateName = ((String) name).toLowerCase();
		}
		return super.locateKey(locateName);
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setID(String id) {
		// Null stays null; any other value loses leading and trailing whitespace. For example, "
		// Slider0 " is stored as "Slider0".
		this.id = (id == null) ? id : id.trim();
	}

	public String getID() {
		return id;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void setBackgroundColor(Color bgColor) {
		backgroundColor = bgColor;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setFontColor(Color fgColor) {
		fontColor = fgColor;
	}

	public Color getFontColor() {
		return fontColor;
	}
	
	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}
	
	public String getLinkTarget () {
		return this.linkTarget;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getImagePath() {
		return (imagePath);
	}

	/**
	 * Turns one of three input forms into raw image bytes. A ByteArrayOutputStream is read with
	 * toByteArray, a byte[] is used as is, and a String is decoded and decompressed by
	 * WmiIOUtilities. A null input returns null without any check. Any other type throws
	 * IllegalArgumentException, so the calling setter leaves its field unchanged.
	 */
	private byte[] getImageBytes(Object image) {
		byte[] imageData = null;
		if (image != null) {
			if (image instanceof ByteArrayOutputStream) {
				imageData = ((ByteArrayOutputStream) image).toByteArray();
			} else if (image instanceof byte[]) {
				// The caller's array is stored directly, so later writes to that array change the
				// image held by this set.
				imageData = (byte[]) image;
			} else if (image instanceof String) {
				// The decoded bytes are collected in a fresh in-memory stream and then copied out
				// with toByteArray.
				ByteArrayOutputStream osImage = new ByteArrayOutputStream();
				WmiIOUtilities.decodeAndDecompressData((String) image, osImage);
				imageData = osImage.toByteArray();
			} else {
				throw new IllegalArgumentException();
			}

			// Only on macOS, and only when WmiBitmapConverter.isBmp accepts the bytes, is the
			// result replaced by WmiBitmapConverter.convertTo24's output. Every other platform and
			// format keeps the bytes unchanged.
			if (imageData != null && RuntimePlatform.isMac() && WmiBitmapConverter.isBmp(imageData)) {
				imageData = WmiBitmapConverter.convertTo24(imageData);
			}
		}
		return imageData;
	}

	/**
	 * All four image setters go through getImageBytes. A null argument clears the image, and an
	 * unsupported type throws before the field is touched.
	 */
	public void setDefaultImage(Object image) {
		this.defaultImage = getImageBytes(image);
	}

	@Override
	public Object getDefaultImage() {
		return (defaultImage);
	}

	public void setDefaultSelectedImage(Object selectedImage) {
		this.defaultSelectedImage = getImageBytes(selectedImage);
	}

	public Object getDefaultSelectedImage() {
		return (defaultSelectedImage);
	}

	/**
	 * Reached by WmiECImageKey.setValue, so a key given, say, an Integer makes this throw
	 * IllegalArgumentException.
	 */
	@Override
	public void setImage(Object image) {
		this.image = getImageBytes(image);
	}

	@Override
	public Object getImage() {
		return image;
	}

	/**
	 * Only the string is stored. The image bytes are not loaded or checked against the reference.
	 */
	@Override
	public void setImageReference(String reference) {
		this.imageReference = reference;		
	}
	
	@Override
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	@Override
	public String getImageReference () {
		return this.imageReference;
	}
	
	public String getImageName() {
		return imageName;
	}

	public void setSelectedImage(Object selectedImage) {
		this.selectedImage = getImageBytes(selectedImage);
	}

	public Object getSelectedImage() {
		return selectedImage;
	}

	public void setSelectedImageReference (String reference) {
		this.selectedImageReference = reference;
	}

	public void setSelectedImageName(String selectedImageName) {
		this.selectedImageName = selectedImageName;
	}

	public String getSelectedImageReference () {
		return this.selectedImageReference;
	}
	
	public String getSelectedImageName() {
		return this.selectedImageName;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getTooltip() {
		return (tooltip);
	}

	public boolean getInputEnabled() {
		return this.inputEnabled;
	}

	public void setInputEnabled(boolean inputEnabled) {
		this.inputEnabled = inputEnabled;
	}

	public boolean getRowHeader() {
		return this.rowHeader;
	}

	public void setRowHeader(boolean rowHeader) {
		this.rowHeader = rowHeader;
	}

	public boolean getColumnHeader() {
		return this.columnHeader;
	}

	public void setColumnHeader(boolean columnHeader) {
		this.columnHeader = columnHeader;
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public boolean isAutoExpand() {
		return this.isAutoExpand;
	}

	public void setAutoExpand(boolean isAutoExpand) {
		this.isAutoExpand = isAutoExpand;

	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enbl8d) {
		this.enabled = enbl8d;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * getList builds a new array on each call, so changing the returned array does not change the
	 * set. A null list gives null, not an empty array.
	 */
	public String[] getItemList() {
		return getList(itemList);
	}
	
	public String[] getSelectedItemList() {
		return getList(selectedItemList);
	}
	
	/**
	 * Copies into a new Integer array. A null list returns null, and an empty list returns a
	 * zero-length array.
	 */
	public Integer[] getSelectedIndices() {
		return (selectedIndices == null) ? null : selectedIndices.toArray(new Integer[0]);
	}

	public String[] getColumnNames() {
		return getList(columnNames);
	}

	public String[] getRowNames() {
		return getList(rowNames);
	}

	/**
	 * Copies element by element into an array of the list's size. For example, a list ["a","b"]
	 * gives a new two-element array, and a null list gives null.
	 */
	private String[] getList(ArrayList<String> list) {
		String[] array = null;
		if (list != null) {
			int n = list.size();

			array = new String[n];
			for (int i = 0; i < n; i++) {
				array[i] = list.get(i);
			}
		}
		return array;
	}

	/**
	 * Each list setter hands its current field to setList and stores the result, so a null
	 * argument turns the field back to null.
	 */
	public void setItemList(String[] itmList) {
		itemList = setList(itemList, itmList);
	}
	
	public void setSelectedItemList(String[] itmList) {
		selectedItemList = setList(selectedItemList, itmList);
	}
	
	public void setSelectedIndices(Integer[] indices) {
		// Arrays.asList wraps the input, and the new ArrayList copies it, so later writes to the
		// caller's array do not reach the set.
		selectedIndices = (indices == null) ? null : new ArrayList<Integer>(Arrays.asList(indices));
	}

	public void setColumnNames(String[] names) {
		columnNames = setList(columnNames, names);
	}

	public void setRowNames(String[] names) {
		rowNames = setList(rowNames, names);
	}

	/**
	 * Returns the list to store. A null newList returns null and drops the current list. Otherwise
	 * the current list is reused, or created if it was null, cleared and refilled. For example,
	 * current ["x"] with newList {"a","b"} becomes the same ArrayList now holding ["a","b"], and
	 * an empty array leaves an empty, non-null list.
	 */
	private ArrayList<String> setList(ArrayList<String> currentList, String[] newList) {
		ArrayList<String> list = currentList;
		if (list == null && newList != null) {
			list = new ArrayList<String>();
		}
		if (newList != null) {
			// Clearing and refilling, instead of allocating, keeps the same ArrayList object. A
			// subclass that already holds the field's list sees the new contents.
			list.clear();
			for (int i = 0; i < newList.length; i++) {
				list.add(newList[i]);
			}
		} else {
			list = null;
		}
		return list;
	}
	
	/**
	 * Returns the stored array itself, with no copy, unlike the String-list getters.
	 */
	public int[] getColumnWidths() {
		return this.columnWidths;
	}
	
	public void setColumnWidths(int[] widths) {
		this.columnWidths = widths;
	}

	/**
	 * Returns the live table, which is null only if setCellCode was given null.
	 */
	public Hashtable<String, String> getCellCode() {
		return this.cellCode;
	}

	public void setCellCode(Hashtable<String, String> code) {
		this.cellCode = code;
	}

	public String getSelectedItem() {
		return selectedItem;
	}

	/**
	 * Always returns true. The value is stored as given, with no check against itemList.
	 */
	public boolean setSelectedItem(String selItem) {
		selectedItem = selItem;
		return true;
	}

	public void setClickAction(String action) {
		this.clickActionHandler = action;
	}

	public String getClickAction() {
		return clickActionHandler;
	}

	public int getVisibleCharacterWidth() {
		return visibleCharacterWidth;
	}

	public void setVisibleCharacterWidth(int charWidth) {
		visibleCharacterWidth = charWidth;
	}

	public int getVisibleRows() {
		return visibleRows;
	}

	public void setVisibleRows(int rows) {
		visibleRows = rows;
	}

	public int getVisibleColumns() {
		return visibleColumns;
	}

	public void setVisibleColumns(int cols) {
		visibleColumns = cols;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getContents() {
		return contents;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}

	public String getVariable() {
		return this.variable;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return (this.address);
	}

	public boolean getEditable() {
		return editable;
	}

	public void setEditable(boolean isEditable) {
		this.editable = isEditable;
	}

	public boolean getWrapping() {
		return this.wrapping;
	}

	public void setWrapping(boolean wrapping) {
		this.wrapping = wrapping;
	}

	public boolean getFilled() {
		return this.filled;
	}

	public void setFilled(boolean isFilled) {
		this.filled = isFilled;
	}

	public int getLowerBound() {
		return this.lowerBound;
	}

	/**
	 * Stores the bound as given. The position adjustment happens only in WmiECLowerBoundKey and
	 * WmiECUpperBoundKey, not here.
	 */
	public void setLowerBound(int bound) {
		this.lowerBound = bound;
	}

	public int getMajorTickSpacing() {
		return majorTickSpacing;
	}

	/**
	 * Non-positive values are ignored, so the spacing always stays above zero. For example,
	 * setMajorTickSpacing(0) or setMajorTickSpacing(-5) keeps the previous value, such as the
	 * default 20.
	 */
	public void setMajorTickSpacing(int major) {
		if (major > 0) {
			majorTickSpacing = major;
		}
	}

	public int getMinorTickSpacing() {
		return minorTickSpacing;
	}

	/**
	 * Same guard as the major spacing. A value of 0, or a double truncated to 0 by a key, leaves
	 * minorTickSpacing unchanged.
	 */
	public void setMinorTickSpacing(int minor) {
		if (minor > 0) {
			minorTickSpacing = minor;
		}
	}

	public boolean getShowAxisLabels() {
		return showAxisLabels;
	}

	public void setShowAxisLabels(boolean showLabels) {
		this.showAxisLabels = showLabels;
	}

	public boolean getShowAxisTicks() {
		return showAxisTicks;
	}

	public void setShowAxisTicks(boolean showTicks) {
		this.showAxisTicks = showTicks;
	}

	public boolean getSnapToAxisTicks() {
		return snapToAxisTicks;
	}

	public void setSnapToAxisTicks(boolean snap) {
		this.snapToAxisTicks = snap;
	}

	public int getUpperBound() {
		return upperBound;
	}

	/**
	 * Stores the bound with no clamping. A position above the new bound is pulled down only when
	 * the change comes through WmiECUpperBoundKey.
	 */
	public void setUpperBound(int i) {
		this.upperBound = i;
	}

	public boolean getVerticalOrientation() {
		return verticalOrientation;
	}

	public void setVerticalOrientation(boolean vert) {
		this.verticalOrientation = vert;
	}

	public boolean getContinuousUpdate() {
		return updateContinuously;
	}

	public void setContinuousUpdate(boolean cont) {
		updateContinuously = cont;
	}

	public int getControlPosition() {
		return controlPosition;
	}

	/**
	 * Stores the position raw. Clamping to lowerBound and upperBound is done only by
	 * WmiECControlPositionKey.setIntValue.
	 */
	public void setControlPosition(int n) {
		controlPosition = n;
	}
	
	public int getPixelWidth() {
		return this.pixelWidth;
	}
	
	public void setPixelWidth(int pixelWidth) {
		this.pixelWidth = pixelWidth;
	}
	
	public int getPixelHeight() {
		return this.pixelHeight;
	}
	
	public void setPixelHeight(int pixelHeight) {
		this.pixelHeight = pixelHeight;
	}
	
	public int getMinimumPixelWidth() {
		return this.minimumPixelWidth;
	}
	
	public void setMinimumPixelWidth(int minimumPixelWidth) {
		this.minimumPixelWidth = minimumPixelWidth;
	}
	
	public int getMinimumPixelHeight() {
		return this.minimumPixelHeight;
	}
	
	public void setMinimumPixelHeight(int minimumPixelHeight) {
		this.minimumPixelHeight = minimumPixelHeight;
	}
	
	public int getImageWidth() {
		return this.imageWidth;
	}
	
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}
	
	public int getImageHeight() {
		return this.imageHeight;
	}
	
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}
	
	public void setBorderVisible(boolean is_visible) {
		showBorder = is_visible;
	}
	
	public boolean getBorderVisible() {
		return showBorder;
	}
	
	public void enableMultipleSelection(boolean selectMultiple) {
		this.selectMultiple = selectMultiple;
	}
	
	public boolean multipleSelectionEnabled() {
		return this.selectMultiple;
	}
	
	public void setUseSpecifiedSize(boolean useSpecifiedSize) {
		this.useSpecifiedSize = useSpecifiedSize;
	}
	
	public boolean getUseSpecifiedSize() {
		return this.useSpecifiedSize;
	}
	
	public void setUseSpecifiedWidth(boolean useSpecifiedWidth) {
		this.useSpecifiedWidth = useSpecifiedWidth;
	}
	
	public boolean getUseSpecifiedWidth() {
		return this.useSpecifiedWidth;
	}

	/**
	 * @param language
	 */
	public void setCodeLanguage(String language) {
		codeLanguage = language;
	}
	
	public String getCodeLanguage() {
		return codeLanguage;
	}
	
	/**
	 * An exact, case-sensitive match against "text/maple". "text/Maple" or a null language gives
	 * false, and a fresh set gives true.
	 */
	public boolean isMapleCode() {
		return "text/maple".equals(codeLanguage);
	}
	
	/**
	 * @param showCodeLineNumbers
	 */
	public void setCodeLineNumbers(boolean showCodeLineNumbers) {
		this.showCodeLineNumbers = showCodeLineNumbers;
	}
	
	public boolean getCodeLineNumbers() {
		return showCodeLineNumbers;
	}

	//
	// Embedded Component Attribute Keys
	// --------------------------------------------------------------------
	/**
	 * Key for the attribute that manages code line numbers
	 */
	public static class WmiECCodeLineNumbersKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECCodeLineNumbersKey(boolean defaultValue) {
			// Every key below follows one pattern. The constructor gives the typed key superclass
			// a lowercase attribute name and a default, and the get and set overrides cast the
			// WmiAttributeSet argument to this class and call one accessor. Passing any other kind
			// of attribute set therefore fails with a ClassCastException.
			super(CODE_LINE_NUMBERS, defaultValue);
		}
		
		/**
		 * The no-argument constructor supplies the matching DEFAULT_* constant, so a key built
		 * without arguments reports the same default as the field it reads.
		 */
		public WmiECCodeLineNumbersKey() {
			this(DEFAULT_CODE_LINE_NUMBERS);
		}
		
		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getCodeLineNumbers();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setCodeLineNumbers(b);
		}
		
	}
	
	/**
	 * Key for the attribute that manages code language
	 */
	public static class WmiECCodeLanguageKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECCodeLanguageKey(String defaultValue) {
			super(CODE_LANGUAGE, defaultValue);
		}
		
		public WmiECCodeLanguageKey() {
			this(DEFAULT_CODE_LANGUAGE);
		}
		
		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getCodeLanguage();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setCodeLanguage(s);
		}
		
	}

	/**
	 * Key for the attribute that manages use specified width of EC.
	 */
	public static class WmiECUseSpecifiedWidthKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECUseSpecifiedWidthKey(boolean defaultValue) {
			// The stored name is "user-width" (USER_WIDTH). The accessors it calls are
			// get/setUseSpecifiedWidth.
			super(USER_WIDTH, defaultValue);
		}

		public WmiECUseSpecifiedWidthKey() {
			this(DEFAULT_USER_WIDTH);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getUseSpecifiedWidth();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setUseSpecifiedWidth(b);
		}

	}
	
	/**
	 * Key for the attribute that manages use specified size of EC.
	 */
	public static class WmiECUseSpecifiedSizeKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECUseSpecifiedSizeKey(boolean defaultValue) {
			super(USER_SIZE, defaultValue);
		}

		public WmiECUseSpecifiedSizeKey() {
			this(DEFAULT_USER_SIZE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getUseSpecifiedSize();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setUseSpecifiedSize(b);
		}

	}

	/**
	 * Key for the attribute that manages border visibility
	 */
	public static class WmiECShowBorderKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECShowBorderKey(boolean defaultValue) {
			super(SHOW_BORDER, defaultValue);
		}

		public WmiECShowBorderKey() {
			this(DEFAULT_SHOW_BORDER);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getBorderVisible();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setBorderVisible(b);
		}

	}

	/**
	 * Key for the attribute that enable multiple selection
	 */
	public static class WmiECSelectMultipleKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectMultipleKey(boolean defaultValue) {
			// The key's default is false, matching the selectMultiple field. The accessors it
			// calls are enableMultipleSelection and multipleSelectionEnabled.
			super(SELECT_MULTIPLE, defaultValue);
		}

		public WmiECSelectMultipleKey() {
			this(DEFAULT_SELECT_MULTIPLE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).multipleSelectionEnabled();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).enableMultipleSelection(b);
		}

	}

	/**
	 * The minimum and pixel size keys pass ints straight through. Negative or zero values are
	 * stored as given.
	 */
	public static class WmiECMinimumPixelHeightKey extends WmiIntAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECMinimumPixelHeightKey(int defaultValue) {
			super(MINIMUM_PIXEL_HEIGHT, defaultValue);
		}

		public WmiECMinimumPixelHeightKey() {
			this(DEFAULT_MINIMUM_PIXEL_HEIGHT);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getMinimumPixelHeight();
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setMinimumPixelHeight(n);
		}

	}
	
	public static class WmiECMinimumPixelWidthKey extends WmiIntAttributeKey {
		
		/**
		 * @param defaultValue
		 */
		public WmiECMinimumPixelWidthKey(int defaultValue) {
			super(MINIMUM_PIXEL_WIDTH, defaultValue);
		}
		
		public WmiECMinimumPixelWidthKey() {
			this(DEFAULT_MINIMUM_PIXEL_WIDTH);
		}
		
		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getMinimumPixelWidth();
		}
		
		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setMinimumPixelWidth(n);
		}

	}

	public static class WmiECPixelHeightKey extends WmiIntAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECPixelHeightKey(int defaultValue) {
			super(PIXEL_HEIGHT, defaultValue);
		}

		public WmiECPixelHeightKey() {
			this(DEFAULT_PIXEL_HEIGHT);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getPixelHeight();
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setPixelHeight(n);
		}

	}
	
	public static class WmiECPixelWidthKey extends WmiIntAttributeKey {
		
		/**
		 * @param defaultValue
		 */
		public WmiECPixelWidthKey(int defaultValue) {
			super(PIXEL_WIDTH, defaultValue);
		}
		
		public WmiECPixelWidthKey() {
			this(DEFAULT_PIXEL_WIDTH);
		}
		
		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getPixelWidth();
		}
		
		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setPixelWidth(n);
		}

	}

	public static class WmiECContinuousUpdateKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECContinuousUpdateKey(boolean defaultValue) {
			// A plain boolean key over the updateContinuously field, under the name
			// "continuous-update".
			super(CONTINUOUS_UPDATE, defaultValue);
		}

		public WmiECContinuousUpdateKey() {
			this(DEFAULT_CONTINUOUS_UPDATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getContinuousUpdate();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setContinuousUpdate(b);
		}

	}

	/**
	 * Key for the attribute that manages snap to ticks.
	 */
	public static class WmiECSnapToTicksKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSnapToTicksKey(boolean defaultValue) {
			super(SNAP_TO_TICKS, defaultValue);
		}

		public WmiECSnapToTicksKey() {
			this(DEFAULT_SNAP_TO_TICKS);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSnapToAxisTicks();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setSnapToAxisTicks(b);
		}

	}

	/**
	 * Key for the attribute that manages showing ticks
	 */
	public static class WmiECShowTicksKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECShowTicksKey(boolean defaultValue) {
			super(SHOW_TICKS, defaultValue);
		}

		public WmiECShowTicksKey() {
			this(DEFAULT_SHOW_TICKS);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getShowAxisTicks();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setShowAxisTicks(b);
		}

	}

	/**
	 * Key for the attribute that manages showing labels
	 */
	public static class WmiECShowLabelsKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECShowLabelsKey(boolean defaultValue) {
			super(SHOW_LABELS, defaultValue);
		}

		public WmiECShowLabelsKey() {
			this(DEFAULT_SHOW_LABELS);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getShowAxisLabels();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setShowAxisLabels(b);
		}

	}

	/**
	 * Key for the attribute that manages orientation
	 */
	public static class WmiECVerticalOrientationKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECVerticalOrientationKey(boolean defaultValue) {
			super(IS_VERTICAL, defaultValue);
		}

		public WmiECVerticalOrientationKey() {
			this(DEFAULT_VERTICAL_ORIENTATION);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVerticalOrientation();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setVerticalOrientation(b);
		}

	}

	/**
	 * Key for the attribute that manages minor tick spacing
	 */
	public static class WmiECMinorTickSpacingKey extends WmiDoubleAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECMinorTickSpacingKey(float defaultValue) {
			// The float parameter receives the int DEFAULT_MINOR_TICK_SPACING widened to 10.0f by
			// the no-argument constructor, and passes it on as the key's default.
			super(MINOR_TICK_SPACING, defaultValue);
		}

		public WmiECMinorTickSpacingKey() {
			this(DEFAULT_MINOR_TICK_SPACING);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			// Returns the int spacing held in this class, whatever the set's concrete type.
			return ((WmiEmbeddedComponentAttributeSet) a).getMinorTickSpacing();
		}
		
		@Override
		public double getDoubleValue(WmiAttributeSet a) {
			// Reads the float spacing kept by WmiECSliderAttributeSet. The cast assumes the set is
			// a slider, and the string and value methods call this only after checking that it is.
			return ((WmiECSliderAttributeSet) a).getFloatMinorTickSpacing();
		}

		/**
		 * The output form follows the slider's float flag. With the flag set, a spacing of 2.5
		 * gives "2.5"; without it, or for a non-slider set, the int field gives "10" for the
		 * default.
		 */
		@Override
		public String getStringValue(WmiAttributeSet a) {
			// If we have a float bound, then we want to use that to determine the output of this attribute
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return String.valueOf(getDoubleValue(a));
			}
			// Otherwise, we will use an integer bound.
			return String.valueOf(getIntValue(a));
		}

		/**
		 * Same choice as getStringValue: a Double when a slider has its float flag set, otherwise
		 * an Integer boxed from the int field.
		 */
		@Override
		public Object getValue(WmiAttributeSet a) {
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return new Double(getDoubleValue(a));
			}
			return new Integer(getIntValue(a));
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setMinorTickSpacing(n);
		}

		/**
		 * A slider keeps the full double. Any other set truncates toward zero and goes through
		 * setIntValue. For example, 7.9 stores 7, while 0.5 truncates to 0 and is ignored by
		 * setMinorTickSpacing's positive-only guard.
		 */
		@Override
		public void setDoubleValue(WmiAttributeSet a, double n) {
			if (a instanceof WmiECSliderAttributeSet) {
				((WmiECSliderAttributeSet) a).setFloatMinorTickSpacing(n);
			} else {
				setIntValue(a, (int) n);
			}
		}
		
		/**
		 * An integer parse is tried first, then a double parse. For example, "5" sets the int
		 * spacing and clears the slider's float flag, and "2.5" fails Integer.parseInt, sets the
		 * float spacing and raises the flag. Text such as "abc" fails both parses, is logged, and
		 * leaves the spacing and flag unchanged. The flag is changed only after the value has been
		 * stored.
		 */
		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			try {
				setIntValue(a, Integer.parseInt(s));
				
				if (a instanceof WmiECSliderAttributeSet) {
					((WmiECSliderAttributeSet) a).setHasFloatBound(false);
				}
			} catch (NumberFormatException nfe) {
				try {
					setDoubleValue(a, Double.parseDouble(s));
					
					if (a instanceof WmiECSliderAttributeSet) {
						((WmiECSliderAttributeSet) a).setHasFloatBound(true);
					}
				} catch (NumberFormatException nfe2) {
					WmiErrorLog.log(nfe2);
				}	
			}
		}

	}

	/**
	 * Key for the attribute that manages major tick spacing
	 */
	public static class WmiECMajorTickSpacingKey extends WmiDoubleAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECMajorTickSpacingKey(float defaultValue) {
			// Mirrors the minor-spacing key: the float default here is DEFAULT_MAJOR_TICK_SPACING,
			// 20 widened to 20.0f.
			super(MAJOR_TICK_SPACING, defaultValue);
		}

		public WmiECMajorTickSpacingKey() {
			this(DEFAULT_MAJOR_TICK_SPACING);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getMajorTickSpacing();
		}
		
		@Override
		public double getDoubleValue(WmiAttributeSet a) {
			// Reads the slider's float major spacing. Like the minor key, it is used only after an
			// instanceof check in getStringValue and getValue.
			return ((WmiECSliderAttributeSet) a).getFloatMajorTickSpacing();
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			// If we have a float bound, then we want to use that to determine the output of this attribute
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return String.valueOf(getDoubleValue(a));
			}
			// Otherwise, we will use an integer bound.
			return String.valueOf(getIntValue(a));
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return new Double(getDoubleValue(a));
			}
			return new Integer(getIntValue(a));
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setMajorTickSpacing(n);
		}

		/**
		 * For non-slider sets, the value is truncated and then passes the positive-only guard. For
		 * example, 12.9 stores 12, while -3.0 stores nothing.
		 */
		@Override
		public void setDoubleValue(WmiAttributeSet a, double n) {
			if (a instanceof WmiECSliderAttributeSet) {
				((WmiECSliderAttributeSet) a).setFloatMajorTickSpacing(n);
			} else {
				setIntValue(a, (int) n);
			}
		}
		
		/**
		 * "20" takes the int path and clears the float flag. "12.5" takes the double path and sets
		 * it. An unparsable string is logged and changes nothing.
		 */
		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			try {
				setIntValue(a, Integer.parseInt(s));
				
				if (a instanceof WmiECSliderAttributeSet) {
					((WmiECSliderAttributeSet) a).setHasFloatBound(false);
				}
			} catch (NumberFormatException nfe) {
				try {
					setDoubleValue(a, Double.parseDouble(s));
					
					if (a instanceof WmiECSliderAttributeSet) {
						((WmiECSliderAttributeSet) a).setHasFloatBound(true);
					}
				} catch (NumberFormatException nfe2) {
					WmiErrorLog.log(nfe2);
				}	
			}
		}

	}

	/**
	 * Key for the attribute that manages position of control
	 */
	public static class WmiECControlPositionKey extends WmiDoubleAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECControlPositionKey(int defaultValue) {
			// Takes an int default, unlike the bound keys' float parameter. The value is still
			// handed to the double-typed key superclass.
			super(CONTROL_POSITION, defaultValue);
		}

		public WmiECControlPositionKey() {
			this(DEFAULT_CONTROL_POSITION);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getControlPosition();
		}
		
		@Override
		public double getDoubleValue(WmiAttributeSet a) {
			// Reads the slider's float position. getStringValue calls this with no instanceof
			// check.
			return ((WmiECSliderAttributeSet) a).getFloatControlPosition();
		}

		/**
		 * Always uses the double form, unlike the other numeric keys, so the text comes from
		 * String.valueOf(double) and carries a decimal point, for example "5.0" rather than "5".
		 */
		@Override
		public String getStringValue(WmiAttributeSet a) {
			return String.valueOf(getDoubleValue(a));
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return new Double(getDoubleValue(a));
			}
			return new Integer(getIntValue(a));
		}

		/**
		 * Clamps to the set's current int bounds before storing. With bounds 0 and 100, 150 is
		 * stored as 100 and -3 as 0, while 42 is stored unchanged.
		 */
		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			WmiEmbeddedComponentAttributeSet eca = (WmiEmbeddedComponentAttributeSet) a;
			if (n < eca.getLowerBound()) {
				n = eca.getLowerBound();
			} else if (n > eca.getUpperBound()) {
				n = eca.getUpperBound();
			}
			eca.setControlPosition(n);
		}

		/**
		 * A slider set is clamped to its float bounds and stored as a float position. For example,
		 * with float bounds 0.5 and 2.5, a value of 3.0 becomes 2.5.
		 */
		@Override
		public void setDoubleValue(WmiAttributeSet a, double n) {
			WmiEmbeddedComponentAttributeSet eca = (WmiEmbeddedComponentAttributeSet) a;
			
			if (eca instanceof WmiECSliderAttributeSet) {
				if (n < ((WmiECSliderAttributeSet) eca).getFloatLowerBound()) {
					Double lowerBound = new Double(((WmiECSliderAttributeSet) eca).getFloatLowerBound());
					n = lowerBound.doubleValue();
				} else if (n > ((WmiECSliderAttributeSet) eca).getFloatUpperBound()) {
					Double upperBound = new Double(((WmiECSliderAttributeSet) eca).getFloatUpperBound());
					n = upperBound.doubleValue();
				}
			
				((WmiECSliderAttributeSet) eca).setFloatControlPosition(n);
			} else {
				// Non-slider sets truncate toward zero and then apply the int clamp. For example,
				// 7.9 becomes 7, and -0.5 becomes 0 before clamping.
				setIntValue(a, (int) n);
			}
		}		
		
		/**
		 * "30" takes the int path: it is clamped to the int bounds, stored, and then the slider's
		 * float flag is cleared. "0.75" takes the float path and sets the flag. Text that is
		 * neither is logged, and the position stays as it was.
		 */
		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			try {
				setIntValue(a, Integer.parseInt(s));
				
				if (a instanceof WmiECSliderAttributeSet) {
					((WmiECSliderAttributeSet) a).setHasFloatBound(false);
				}
			} catch (NumberFormatException nfe) {
				try {
					setDoubleValue(a, Double.parseDouble(s));
					
					if (a instanceof WmiECSliderAttributeSet) {
						((WmiECSliderAttributeSet) a).setHasFloatBound(true);
					}
				} catch (NumberFormatException nfe2) {
					WmiErrorLog.log(nfe2);
				}	
			}
		}

	}

	/**
	 * Key for the attribute that manages upper bound of control
	 */
	public static class WmiECUpperBoundKey extends WmiDoubleAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECUpperBoundKey(float defaultValue) {
			// The float default is truncated to int before reaching the superclass. The
			// no-argument form gives 100, and a value such as 99.9f would become 99.
			super(UPPER_BOUND, (int) defaultValue);
		}

		public WmiECUpperBoundKey() {
			this(DEFAULT_UPPER_BOUND);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getUpperBound();
		}
		
		@Override
		public double getDoubleValue(WmiAttributeSet a) {
			return ((WmiECSliderAttributeSet) a).getFloatUpperBound();
		}
		
		@Override
		public String getStringValue(WmiAttributeSet a) {
			// If we have a float bound, then we want to use that to determine the output of this attribute
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return String.valueOf(getDoubleValue(a));
			}
			// Otherwise, we will use an integer bound.
			return String.valueOf(getIntValue(a));
		}
		
		@Override
		public Object getValue(WmiAttributeSet a) {
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return new Double(getDoubleValue(a));
			}
			return new Integer(getIntValue(a));
		}

		/**
		 * Pulls the control position down first when the new bound is below it, so the position
		 * never ends above the bound set through this key. For example, position 80 with a new
		 * upper bound of 50 leaves both at 50, while a new bound of 120 leaves the position at 80.
		 */
		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			if (n < ((WmiEmbeddedComponentAttributeSet) a).getControlPosition()) {
				((WmiEmbeddedComponentAttributeSet) a).setControlPosition(n);
			}
			((WmiEmbeddedComponentAttributeSet) a).setUpperBound(n);
		}

		/**
		 * A slider set updates its float position and float upper bound. Any other set truncates
		 * to int and goes through setIntValue's adjustment.
		 */
		@Override
		public void setDoubleValue(WmiAttributeSet a, double n) {
			if (a instanceof WmiECSliderAttributeSet) {
				if (n < ((WmiECSliderAttributeSet) a).getControlPosition()) {
					((WmiECSliderAttributeSet) a).setFloatControlPosition(n);
				}
				((WmiECSliderAttributeSet) a).setFloatUpperBound(n);
			} else {
				setIntValue(a, (int) n);
			}
		}

		/**
		 * Parses the same way as the other numeric keys. "100" stores an int bound and clears the
		 * float flag, "10.5" stores a float bound and sets it, and anything else is logged and
		 * ignored.
		 */
		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			try {
				setIntValue(a, Integer.parseInt(s));
				
				if (a instanceof WmiECSliderAttributeSet) {
					((WmiECSliderAttributeSet) a).setHasFloatBound(false);
				}
			} catch (NumberFormatException nfe) {
				try {
					setDoubleValue(a, Double.parseDouble(s));
					
					if (a instanceof WmiECSliderAttributeSet) {
						((WmiECSliderAttributeSet) a).setHasFloatBound(true);
					}
				} catch (NumberFormatException nfe2) {
					WmiErrorLog.log(nfe2);
				}	
			}
		}

	}

	/**
	 * Key for the attribute that manages lower bound of control
	 */
	public static class WmiECLowerBoundKey extends WmiDoubleAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECLowerBoundKey(float defaultValue) {
			// Truncates the float default to int as the upper-bound key does. The no-argument form
			// gives 0.
			super(LOWER_BOUND, (int) defaultValue);
		}

		public WmiECLowerBoundKey() {
			this(DEFAULT_LOWER_BOUND);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getLowerBound();
		}
		
		@Override
		public double getDoubleValue(WmiAttributeSet a) {
			return ((WmiECSliderAttributeSet) a).getFloatLowerBound();
		}
		
		@Override
		public String getStringValue(WmiAttributeSet a) {
			// If we have a float bound, then we want to use that to determine the output of this attribute
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return String.valueOf(getDoubleValue(a));
			}
			// Otherwise, we will use an integer bound.
			return String.valueOf(getIntValue(a));
		}
		
		@Override
		public Object getValue(WmiAttributeSet a) {
			if ((a instanceof WmiECSliderAttributeSet) && ((WmiECSliderAttributeSet) a).getHasFloatBound()) {
				return new Double(getDoubleValue(a));
			}
			return new Integer(getIntValue(a));
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			// Raises the control position first when the new bound is above it. For example,
			// position 10 with a new lower bound of 30 leaves both at 30, while a new bound of 5
			// leaves the position at 10.
			if (n > ((WmiEmbeddedComponentAttributeSet) a).getControlPosition()) {
				((WmiEmbeddedComponentAttributeSet) a).setControlPosition(n);
			}
			((WmiEmbeddedComponentAttributeSet) a).setLowerBound(n);
		}

		@Override
		public void setDoubleValue(WmiAttributeSet a, double n) {
			// A slider compares the value with getControlPosition() and moves the float position
			// up to the new lower bound when needed. Other sets truncate and reuse the int logic.
			if (a instanceof WmiECSliderAttributeSet) {
				if (n > ((WmiECSliderAttributeSet) a).getControlPosition()) {
					((WmiECSliderAttributeSet) a).setFloatControlPosition(n);
				}
				((WmiECSliderAttributeSet) a).setFloatLowerBound(n);
			} else {
				setIntValue(a, (int) n);
			}
		}

		/**
		 * "0" or "-10" takes the int path and clears the float flag. "0.25" takes the double path
		 * and sets it. Unparsable text is logged, and the bound stays unchanged.
		 */
		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			try {
				setIntValue(a, Integer.parseInt(s));
				
				if (a instanceof WmiECSliderAttributeSet) {
					((WmiECSliderAttributeSet) a).setHasFloatBound(false);
				}
			} catch (NumberFormatException nfe) {
				try {
					setDoubleValue(a, Double.parseDouble(s));
					
					if (a instanceof WmiECSliderAttributeSet) {
						((WmiECSliderAttributeSet) a).setHasFloatBound(true);
					}
				} catch (NumberFormatException nfe2) {
					WmiErrorLog.log(nfe2);
				}	
			}
		}
		
		

	}

	/**
	 * Key for the attribute that manages whether it is filled or not
	 */
	public static class WmiECFilledKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECFilledKey(boolean defaultValue) {
			super(FILLED, defaultValue);
		}

		public WmiECFilledKey() {
			this(DEFAULT_FILLED_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getFilled();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setFilled(b);
		}

	}

	/**
	 * Key for the attribute that manages whether the object should wrap during
	 * display.
	 */
	public static class WmiECWrappingKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECWrappingKey(boolean defaultValue) {
			super(WRAPPING, defaultValue);
		}

		public WmiECWrappingKey() {
			this(DEFAULT_WRAPPING_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getWrapping();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setWrapping(b);
		}

	}

	/**
	 * Key for the attribute that manages whether the object is user editable
	 */
	public static class WmiECEditableKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECEditableKey(boolean defaultValue) {
			super(EDITABLE, defaultValue);
		}

		public WmiECEditableKey() {
			this(DEFAULT_EDITABLE_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getEditable();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setEditable(b);
		}

	}

	public static class WmiECRTableAddressKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECRTableAddressKey(String defaultValue) {
			// The attribute name is the literal "handle", not a constant. The key reads and writes
			// the address field, which starts as "".
			super("handle", defaultValue);
		}

		public WmiECRTableAddressKey() {
			this(DEFAULT_ADDRESS);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getAddress();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setAddress(s);
		}

	}

	/**
	 * Key for the attribute related to the variable in effect, the text area
	 * receives it's name
	 */
	public static class WmiECVariableKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECVariableKey(String defaultValue) {
			// Defaults to the empty string DEFAULT_VARIABLE. A null set through setStringValue is
			// stored as null.
			super(VARIABLE, defaultValue);
		}

		public WmiECVariableKey() {
			this(DEFAULT_VARIABLE);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVariable();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setVariable(s);
		}

	}

	/**
	 * Key for the attribute of the contents related to the Embeddable Component
	 * 
	 * @see getContents()
	 * @see setContents()
	 */
	public static class WmiECContentsKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECContentsKey(String defaultValue) {
			super(CONTENTS, defaultValue);
		}

		public WmiECContentsKey() {
			this(DEFAULT_CONTENTS);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getContents();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setContents(s);
		}

	}

	/**
	 * Key for the attribute managing the selected entry of the combo box.
	 */
	public static class WmiECSelectedItemKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedItemKey(String defaultValue) {
			// The value passes through setSelectedItem, whose boolean result this key ignores.
			super(SELECTED_ITEM, defaultValue);
		}

		public WmiECSelectedItemKey() {
			this(DEFAULT_SELECTED_ITEM);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedItem();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setSelectedItem(s);
		}

	}

	/**
	 * Key for the attribute used to hold code blocks for the cells in a table
	 * 
	 */
	public static class WmiECTableCellCodeKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECTableCellCodeKey(Hashtable<String, String> defaultValue) {
			// The key's default is the null DEFAULT_TABLE_CODE, while getValue on a fresh set
			// returns the field's empty table.
			super(TABLE_CELL_CODE, defaultValue);
		}

		public WmiECTableCellCodeKey() {
			this(DEFAULT_TABLE_CODE);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getCellCode();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// Only Hashtable values are accepted. null and every other type are ignored, so this
			// key can never clear the table. The cast is unchecked, and the entries are not
			// verified to be String pairs.
			if (object instanceof Hashtable) {
				Hashtable<String, String> table = (Hashtable<String, String>) object;
				((WmiEmbeddedComponentAttributeSet) a).setCellCode(table);
			}
		}

	}
	
	/**
	 * Key for the attribute used to hold column width information for a table
	 * 
	 */
	public static class WmiECColumnWidthsKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECColumnWidthsKey(int[] defaultValue) {
			super(COLUMN_WIDTHS, defaultValue);
		}

		public WmiECColumnWidthsKey() {
			this(DEFAULT_COLUMN_WIDTHS);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getColumnWidths();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// Accepts an int[] as is, or a comma-separated String. Anything else, including null,
			// is ignored.
			if (object instanceof int[]) {
				int[] is = (int[]) object;
				((WmiEmbeddedComponentAttributeSet) a).setColumnWidths(is);
			} else {
				if (object instanceof String) {
					String str = (String) object;
					// Each piece is parsed with no trimming, and any piece that fails becomes 65.
					// For example, "100,abc,80" gives {100, 65, 80}, and "100, 80" gives {100, 65}
					// because " 80" with its space does not parse.
					String[] elems = str.split(",");
				    int[] is = new int[elems.length];
				    for(int i = 0; i < elems.length; i++) {
				    	try {
				            is[i] = new Integer(elems[i]);
				    	}catch (java.lang.NumberFormatException e) {
				    		is[i] = 65;
				    	}
				    }
					((WmiEmbeddedComponentAttributeSet) a).setColumnWidths(is);
				}
			}
		}
	}
	
	public static class WmiECRowNamesKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECRowNamesKey(String[] defaultValue) {
			super(ROW_NAMES, defaultValue);
		}

		public WmiECRowNamesKey() {
			// Uses DEFAULT_COLUMN_NAMES as its default, which, like every list default here, is
			// null.
			this(DEFAULT_COLUMN_NAMES);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getRowNames();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// Accepts a String[] directly, or a comma-separated String whose pieces have their
			// outer characters removed. Other types are ignored.
			if (object instanceof String[]) {
				String[] strings = (String[]) object;
				((WmiEmbeddedComponentAttributeSet) a).setRowNames(strings);
			} else {
				if (object instanceof String) {
					String str = (String) object;
				    String[] elems = str.split(",");
				    for(int i = 0; i < elems.length; i++) {
				    	// Any piece longer than one character loses its first and last characters,
				    	// which strips one pair of surrounding quotes. For example, "\"a\",\"bc\""
				    	// gives ["a", "bc"], while a one-character piece such as x is kept as is.
				    	// An input with commas inside the names would be split at those commas.
				    	elems[i] = (elems[i].length() > 1) ? elems[i].substring(1, elems[i].length() -1) : elems[i];
				    }
					((WmiEmbeddedComponentAttributeSet) a).setRowNames(elems);
				}
			}
		}
	}
	
	public static class WmiECColumnNamesKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECColumnNamesKey(String[] defaultValue) {
			super(COLUMN_NAMES, defaultValue);
		}

		public WmiECColumnNamesKey() {
			this(DEFAULT_COLUMN_NAMES);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getColumnNames();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// The same two accepted forms as the row-names key: a String[] is used directly, and a
			// String is split on commas with each piece longer than one character trimmed by one
			// character at each end.
			if (object instanceof String[]) {
				String[] strings = (String[]) object;
				((WmiEmbeddedComponentAttributeSet) a).setColumnNames(strings);
			} else {
				if (object instanceof String) {
					String str = (String) object;
				    // For example, "\"Col1\",\"Col2\"" becomes ["Col1", "Col2"]. An empty string
				    // gives one empty name, because split returns [""].
				    String[] elems = str.split(",");
				    for(int i = 0; i < elems.length; i++) {
				    	elems[i] = (elems[i].length() > 1) ? elems[i].substring(1, elems[i].length() -1) : elems[i];
				    }
					((WmiEmbeddedComponentAttributeSet) a).setColumnNames(elems);
				}
			}
		}
	}
	
	/**
	 * Key for the attribute used to hold items in the selectedItemList array
	 */
	public static class WmiECSelectedItemListKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedItemListKey(String[] defaultValue) {
			super(SELECTED_ITEM_LIST, defaultValue);
		}

		public WmiECSelectedItemListKey() {
			this(DEFAULT_ITEM_LIST);
		}

		/**
		 * This constructor lets callers register the same list behaviour under another attribute
		 * name, with a null default.
		 */
		public WmiECSelectedItemListKey(final String keyName) {
			super(keyName, DEFAULT_COLUMN_NAMES);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedItemList();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// A String is first run through WmiWorksheetParser.decodeOctalEscapedContent and then
			// WmiIOUtilities.decodeStringArray. If that yields a String[], the String[] branch
			// below stores it.
			if (object instanceof String) {
				String str = (String) object;
				str = WmiWorksheetParser.decodeOctalEscapedContent(str);
				object = WmiIOUtilities.decodeStringArray(str);
			}
			// Only a String[], given directly or produced from a String above, reaches the setter.
			// Any other value, including null, leaves the list unchanged.
			if (object instanceof String[]) {
				String[] strings = (String[]) object;
				((WmiEmbeddedComponentAttributeSet) a).setSelectedItemList(strings);
				return;
			} 
		}
	}
	
	public static class WmiECSelectedItemIndicesKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedItemIndicesKey(int[] defaultValue) {
			super(SELECTED_INDICES, defaultValue);
		}

		public WmiECSelectedItemIndicesKey() {
			this(DEFAULT_INDICES);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedIndices();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// Handles the text form, such as "[1,3]". The surrounding brackets are stripped first,
			// giving "1,3", and the rest is decoded as a string array before each item is parsed.
			if (object instanceof String) {
				String str = (String) object;
				// Brackets are removed only when both are present. A string such as "[1,3" is
				// decoded with its leading bracket still in place.
				if(str.startsWith("[") && str.endsWith("]")) {
					str = str.substring(1, str.length()-1);
				}
				str = WmiWorksheetParser.decodeOctalEscapedContent(str);
				String[] items = WmiIOUtilities.decodeStringArray(str);
				Integer[] indices = new Integer[items.length];
				for(int i=0; i<items.length; i++) {
					try {
						// Items are trimmed before parsing, so " 3" becomes 3. An item that fails
						// is logged, and its slot stays null in the resulting array.
						indices[i] = Integer.parseInt(items[i].trim());
					} catch (NumberFormatException nfe) {
						WmiConsoleLog.error("Error parsing selected indices of listbox for index: " + items[i]);
					}
				}
				object = indices;
			}
			
			// An Integer[], given directly or built from the string above, is copied into the set.
			// Any other type, including int[], is ignored.
			if(object instanceof Integer[]) {
				((WmiEmbeddedComponentAttributeSet)a).setSelectedIndices((Integer[])object);
			}
		}
	}

	/**
	 * Key for the attribute used to hold items in the itemList array
	 */
	public static class WmiECItemListKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECItemListKey(String[] defaultValue) {
			super(ITEM_LIST, defaultValue);
		}

		public WmiECItemListKey() {
			this(DEFAULT_ITEM_LIST);
		}

		/**
		 * Same purpose as the matching constructor of the selected-item-list key: the item-list
		 * behaviour under a caller-chosen name, with a null default.
		 */
		public WmiECItemListKey(final String keyName) {
			super(keyName, DEFAULT_COLUMN_NAMES);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getItemList();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			// Only String[] is stored. Strings and every other type are ignored here, unlike the
			// selected-item-list key, which decodes strings.
			if (object instanceof String[]) {
				String[] strings = (String[]) object;
				((WmiEmbeddedComponentAttributeSet) a).setItemList(strings);
				return;
			}
		}
	}

	/**
	 * This key manages the visible number of columns in the text area object
	 */
	public static class WmiECVisibleColumnsKey extends WmiIntAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECVisibleColumnsKey(int defaultValue) {
			// Passes ints straight through with no range check, so zero or negative counts are
			// stored as given. The same holds for the rows and character-width keys below.
			super(VISIBLE_COLUMNS, defaultValue);
		}

		public WmiECVisibleColumnsKey() {
			this(DEFAULT_COLUMNS);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVisibleColumns();
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setVisibleColumns(n);
		}

	}

	/**
	 * This key manages the visible number of rows in the text area object
	 */
	public static class WmiECVisibleRowsKey extends WmiIntAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECVisibleRowsKey(int defaultValue) {
			super(VISIBLE_ROWS, defaultValue);
		}

		public WmiECVisibleRowsKey() {
			this(DEFAULT_ROWS);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVisibleRows();
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setVisibleRows(n);
		}

	}

	/**
	 * This key manages the visible character width of the text object
	 */
	public static class WmiECCharacterWidthKey extends WmiIntAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECCharacterWidthKey(int defaultValue) {
			super(VISIBLE_CHARACTER_WIDTH, defaultValue);
		}

		public WmiECCharacterWidthKey() {
			this(DEFAULT_CHARACTER_WIDTH);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVisibleCharacterWidth();
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int n) {
			((WmiEmbeddedComponentAttributeSet) a).setVisibleCharacterWidth(n);
		}

	}

	/**
	 * Inherits the selected key's name "selected" and default. Only writes of true reach the set.
	 */
	public static class WmiECRadioSelectedKey extends WmiECSelectedKey {

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			// Writes of false are ignored, so this key can mark a radio component selected but
			// never clear it. Clearing has to go through setSelected or the plain selected key.
			if (b == true) {
				((WmiEmbeddedComponentAttributeSet) a).setSelected(b);
			}
		}
	}

	/**
	 * This key manages the selected state of the object
	 */
	public static class WmiECSelectedKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedKey(boolean defaultValue) {
			super(SELECTED, defaultValue);
		}

		public WmiECSelectedKey() {
			// Takes DEFAULT_VISIBLE_STATE, which is true, as the key's default, while the selected
			// field itself starts false.
			this(DEFAULT_VISIBLE_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelected();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setSelected(b);
		}

	}

	/**
	 * This key manages the visible state of the component.
	 */
	public static class WmiECVisibleKey extends WmiBooleanAttributeKey {

		/**
		 * No default parameter: the default is always true. This is the class behind the shared
		 * EC_VISIBLE_KEY.
		 */
		public WmiECVisibleKey() {
			super(VISIBLE, true);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getVisible();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setVisible(b);
		}

	}

	/**
	 * This key manages the enabled state of the component
	 */
	public static class WmiECEnabledKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECEnabledKey(boolean defaultValue) {
			super(ENABLED, defaultValue);
		}

		public WmiECEnabledKey() {
			this(DEFAULT_ENABLE_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getEnabled();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setEnabled(b);
		}

	}

	/**
	 * This key manages the automatic expansion of the component
	 */
	public static class WmiECAutoExpandKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECAutoExpandKey(boolean defaultValue) {
			super(AUTOEXPAND, defaultValue);
		}

		public WmiECAutoExpandKey() {
			// The no-argument constructor passes DEFAULT_EXPANDED_STATE. Its value, true, equals
			// DEFAULT_AUTOEXPAND_STATE.
			this(DEFAULT_EXPANDED_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).isAutoExpand();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setAutoExpand(b);
		}

	}

	/**
	 * This key manages the expansion state of the component
	 */
	public static class WmiECExpandedKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECExpandedKey(boolean defaultValue) {
			super(EXPANDED, defaultValue);
		}

		public WmiECExpandedKey() {
			this(DEFAULT_EXPANDED_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).isExpanded();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setExpanded(b);
		}

	}
	
	public static class WmiECColumnHeaderKey extends WmiBooleanAttributeKey {
		
		/**
		 * Defaults to true through DEFAULT_COLUMN_HEADER_STATE. The row-header key that follows
		 * works the same way over the rowHeader flag.
		 */
		public WmiECColumnHeaderKey(boolean defaultValue) {
			super(COLUMN_HEADER, defaultValue);
		}
		
		public WmiECColumnHeaderKey() {
			this(DEFAULT_COLUMN_HEADER_STATE);
		}
		
		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getColumnHeader();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setColumnHeader(b);
		}
		
	}
	
	public static class WmiECRowHeaderKey extends WmiBooleanAttributeKey {
		
		/**
		 * @param defaultValue
		 */
		public WmiECRowHeaderKey(boolean defaultValue) {
			super(ROW_HEADER, defaultValue);
		}
		
		public WmiECRowHeaderKey() {
			this(DEFAULT_ROW_HEADER_STATE);
		}
		
		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getRowHeader();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setRowHeader(b);
		}

	}

	/**
	 * This key manages the input enabled state of the component
	 */
	public static class WmiECInputEnabledKey extends WmiBooleanAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECInputEnabledKey(boolean defaultValue) {
			super(INPUT_ENABLED, defaultValue);
		}

		public WmiECInputEnabledKey() {
			this(DEFAULT_INPUT_ENABLE_STATE);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getInputEnabled();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet a, boolean b) {
			((WmiEmbeddedComponentAttributeSet) a).setInputEnabled(b);
		}

	}

	/**
	 * This key manages the tooltip that tries to display when the mouse moves
	 * over the component
	 */
	public static class WmiECTooltipKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECTooltipKey(String defaultValue) {
			// The class behind the shared EC_TOOLTIP_KEY. Its no-argument default is the null
			// DEFAULT_TOOLTIP, and a fresh set's tooltip field is also null.
			super(TOOLTIP, defaultValue);
		}

		public WmiECTooltipKey() {
			this(DEFAULT_TOOLTIP);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getTooltip();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setTooltip(s);
		}

	}

	/**
	 * This key manages the name of the selected image
	 */

	public static class WmiECSelectedImageNameKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedImageNameKey(String defaultValue) {
			// The literal name "selected_image_name" with a null default. The reference key below
			// uses "selected_image_reference" in the same way.
			super("selected_image_name", defaultValue);
		}

		public WmiECSelectedImageNameKey() {
			this(null);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedImageName();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setSelectedImageName(s);
		}

	}

	public static class WmiECSelectedImageReferenceKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedImageReferenceKey(String defaultValue) {
			super("selected_image_reference", defaultValue);
		}

		public WmiECSelectedImageReferenceKey() {
			this(null);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedImageReference();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setSelectedImageReference(s);
		}

	}

	public static class WmiECSelectedImageKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECSelectedImageKey(Object defaultValue) {
			super(SELECTEDIMAGE, defaultValue);
		}

		public WmiECSelectedImageKey() {
			this(DEFAULT_SELECTEDIMAGE_DATA);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getSelectedImage();
		}

		/**
		 * Hands any value to setSelectedImage, so only null, byte[], ByteArrayOutputStream or
		 * String is accepted. Any other type throws IllegalArgumentException from getImageBytes.
		 */
		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			((WmiEmbeddedComponentAttributeSet) a).setSelectedImage(object);
		}
	}
	
	/**
	 * The target of an image link when it is clicked.
	 */
	public static class WmiECLinkTargetKey extends WmiStringAttributeKey {
		
		public WmiECLinkTargetKey(String defaultValue) {
			super(LINKTARGET, defaultValue);
		}
		
		public WmiECLinkTargetKey() {
			// Defaults to the empty string, while the linkTarget field starts null until something
			// sets it.
			this("");
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getLinkTarget();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setLinkTarget(s);
		}
		
	}

	/**
	 * This key manages the name of the image
	 */

	public static class WmiECImageNameKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECImageNameKey(String defaultValue) {
			// The literal name "image_name" with a null default, paired with the "image_reference"
			// key that follows.
			super("image_name", defaultValue);
		}

		public WmiECImageNameKey() {
			this(null);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getImageName();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setImageName(s);
		}

	}
	
	public static class WmiECImageReferenceKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECImageReferenceKey(String defaultValue) {
			super("image_reference", defaultValue);
		}

		public WmiECImageReferenceKey() {
			this(null);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getImageReference();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setImageReference(s);
		}

	}

	public static class WmiECImageKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECImageKey(Object defaultValue) {
			super(IMAGE, defaultValue);
		}

		public WmiECImageKey() {
			this(DEFAULT_IMAGE_DATA);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getImage();
		}

		/**
		 * Like the selected-image key, this goes through getImageBytes. A String is decoded and
		 * decompressed, and on macOS a BMP result is converted before storage.
		 */
		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			((WmiEmbeddedComponentAttributeSet) a).setImage(object);
		}
	}

	public static class WmiECDefaultSelectedImageKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECDefaultSelectedImageKey(Object defaultValue) {
			// The attribute name here is the constant DEFAULT_SELECTEDIMAGE
			// ("defaultselectedimage"). The default value is the null DEFAULT_SELECTEDIMAGE_DATA.
			super(DEFAULT_SELECTEDIMAGE, defaultValue);
		}

		public WmiECDefaultSelectedImageKey() {
			this(DEFAULT_SELECTEDIMAGE_DATA);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getDefaultSelectedImage();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			((WmiEmbeddedComponentAttributeSet) a).setDefaultSelectedImage(object);
		}
	}

	public static class WmiECDefaultImageKey extends WmiUntypedAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECDefaultImageKey(Object defaultValue) {
			super(DEFAULT_IMAGE, defaultValue);
		}

		public WmiECDefaultImageKey() {
			this(DEFAULT_IMAGE_DATA);
		}

		@Override
		public Object getValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getDefaultImage();
		}

		@Override
		public void setValue(WmiAttributeSet a, Object object) {
			((WmiEmbeddedComponentAttributeSet) a).setDefaultImage(object);
		}
	}

	/**
	 * Key for the attribute related to the color in effect
	 * 
	 * @see getFontColor()
	 * @see setFontColor()
	 */
	public static class WmiECFontColorKey extends WmiColorAttributeKey {

		public WmiECFontColorKey() {
			super(FONT_COLOR, DEFAULT_FONT_COLOR);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			// -1 stands for a null colour. Opaque white also gives -1, because getRGB returns
			// 0xFFFFFFFF, which is -1 as a signed int.
			int value = -1;
			Color color = ((WmiEmbeddedComponentAttributeSet) a).getFontColor();
			if (color != null) {
				// getRGB includes the alpha byte. The default black therefore gives 0xFF000000,
				// which is -16777216, not 0.
				value = color.getRGB();
			}
			return value;
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int val) {
			try {
				// new Color(int) uses only the low 24 bits and makes the colour opaque. For
				// example, 0x12FF0000 and 0x00FF0000 both become opaque red.
				Color c = new Color(val);
				((WmiEmbeddedComponentAttributeSet) a).setFontColor(c);
			} catch (Throwable e) {
				// Any Throwable from building or storing the colour is logged and swallowed, and
				// the previous colour stays in place.
				WmiErrorLog.log(e);
			}
		}

	}

	/**
	 * Key for the attribute related to the color in effect
	 * 
	 * @see getBackgroundColor()
	 * @see setBackgroundColor()
	 */
	public static class WmiECBackgroundColorKey extends WmiColorAttributeKey {

		public WmiECBackgroundColorKey() {
			// Registered as "fillcolor" with the packed default 0xFFFFFF. It reads and writes the
			// same backgroundColor field that the class initialises from that value.
			super(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR);
		}

		@Override
		public int getIntValue(WmiAttributeSet a) {
			int value = -1;
			Color color = ((WmiEmbeddedComponentAttributeSet) a).getBackgroundColor();
			if (color != null) {
				// The same signed encoding as the font key. The default white comes back as -1,
				// the same value used for a null colour.
				value = color.getRGB();
			}
			return value;
		}

		@Override
		public void setIntValue(WmiAttributeSet a, int val) {
			try {
				// The alpha byte of val is ignored here as well, so the stored background is
				// always opaque.
				Color c = new Color(val);
				((WmiEmbeddedComponentAttributeSet) a).setBackgroundColor(c);
			} catch (Throwable e) {
				WmiErrorLog.log(e);
			}
		}

	}

	/**
	 * Key for the attribute of the caption related to the Embedded Component
	 * 
	 * @see getCaption()
	 * @see setCaption()
	 */
	public static class WmiECCaptionKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECCaptionKey(String defaultValue) {
			// Defaults to "Component", although the caption field itself starts null until a
			// setter or this key writes it.
			super(CAPTION, defaultValue);
		}

		public WmiECCaptionKey() {
			this(DEFAULT_CAPTION);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getCaption();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setCaption(s);
		}

	}

	/**
	 * Key for the attribute of the ID related to the Embedded Component
	 * 
	 * @see getID()
	 * @see setID()
	 */
	public static class WmiECIDKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECIDKey(String defaultValue) {
			// setStringValue goes through setID, so IDs set through this key are trimmed the same
			// way as direct calls.
			super(ID, defaultValue);
		}

		public WmiECIDKey() {
			this(DEFAULT_ID);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getID();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setID(s);
		}

	}

	/**
	 * Key for the attribute of the group name related to the Embedded
	 * Component
	 * 
	 * @see getGroupName()
	 * @see setGroupName()
	 */
	public static class WmiECGroupNameKey extends WmiStringAttributeKey {

		/**
		 * @param defaultValue
		 */
		public WmiECGroupNameKey(String defaultValue) {
			// Defaults to "GroupName" here, while the groupName field starts null. Values are
			// stored untrimmed.
			super(GROUPNAME, defaultValue);
		}

		public WmiECGroupNameKey() {
			this(DEFAULT_GROUPNAME);
		}

		@Override
		public String getStringValue(WmiAttributeSet a) {
			return ((WmiEmbeddedComponentAttributeSet) a).getGroupName();
		}

		@Override
		public void setStringValue(WmiAttributeSet a, String s) {
			((WmiEmbeddedComponentAttributeSet) a).setGroupName(s);
		}

	}

}
