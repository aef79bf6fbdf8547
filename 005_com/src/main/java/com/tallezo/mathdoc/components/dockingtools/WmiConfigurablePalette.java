package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiSmartFlowLayoutContentPanel;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.MissingResourceException;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WmiConfigurablePalette extends WmiPalette
{

    private static final long serialVersionUID = 0L;
    // All tags for controling configurable palettes are defined here

    // Number of items in the palette
    public static final String ITEM_COUNT_PROPERTY = "items.count";

    // General Palette Tags
    public static final String PALETTE_TITLE_PROPERTY = "palette.title";

    public static final String PALETTE_ICON_PATH_PROPERTY = "palette.iconpath";

    public static final String PALETTE_INITIAL_EXPANDED_PROPERTY = "palette.initialexpanded";

    public static final String PALETTE_BORDER_COLOR_PROPERTY = "palette.border.color";

    public static final String PALETTE_TITLE_COLOR_PROPERTY = "palette.title.color";

    public static final String PALETTE_ICON_SIZE_PROPERTY = "palette.default.icon.size";

    public static final String PALETTE_HORIZ_TEXT_PROPERTY = "palette.item.text.position.horiz";

    public static final String PALETTE_VERT_TEXT_PROPERTY = "palette.item.text.position.vert";

    // This property is deprecated
    @Deprecated
    public static final String PALETTE_HIGHLIGHT_PROPERTY = "palette.item.highlight.enabled";

    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY = "palette.item.preferred.width";

    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY = "palette.item.preferred.height";

    public static final String PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY = "palette.item.max.width";

    public static final String PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY = "palette.item.max.height";

    public static final String PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY = "palette.item.min.width";

    public static final String PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY = "palette.item.min.height";

    // Button specifc tags
    // These properties are now deprecated
    @Deprecated
    public static final String PALETTE_BUTTON_HIGHLIGHT_STYLE = "palette.item.highlight.style";

    @Deprecated
    public static final String PALETTE_BUTTON_UNHIGHLIGHT_STYLE = "palette.item.unhighlight.style";

    // value for button specific tags
    // These values are for the properties above which are now deprecated
    @Deprecated
    public static final String ITEM_BORDER_RAISED_VALUE = "raised";

    @Deprecated
    public static final String ITEM_BORDER_LOWERED_VALUE = "lowered";

    @Deprecated
    public static final String ITEM_BORDER_NONE_VALUE = "none";

    // Following are new tags for configuring the layout of buttons
    public static final String PALETTE_PREFERRED_ROWS_PROPERTY = "palette.rows";

    public static final String PALETTE_PREFERRED_COLS_PROPERTY = "palette.columns";

    public static final String PALETTE_ROW_PADDING = "palette.row.padding";

    public static final String PALETTE_COLUMN_PADDING = "palette.column.padding";

    // Values for tags
    public static final String PALETTE_ICON_SIZE_SMALL_VALUE = "small";

    public static final String PALETTE_ICON_SIZE_LARGE_VALUE = "large";

    // Minimum values for rows and colls
    public static final int MIN_ROWS = 3;

    public static final int MIN_COLS = 3;

    public static final int DEFAULT_ROW_PADDING = 2;

    public static final int DEFAULT_COLUMN_PADDING = 0;

    public static final String PALETTE_TEXT_RIGHT_VALUE = "right";

    public static final String PALETTE_TEXT_LEFT_VALUE = "left";

    public static final String PALETTE_TEXT_CENTER_VALUE = "center";

    public static final String PALETTE_TEXT_LEADING_VALUE = "leading";

    public static final String PALETTE_TEXT_TRAILING_VALUE = "trailing";

    public static final String PALETTE_TEXT_TOP_VALUE = "top";

    public static final String PALETTE_TEXT_BOTTOM_VALUE = "bottom";

    public static final String PALETTE_TEXT_NONE_VALUE = "none";

    public static final String PALETTE_FALSE_VALUE = "false";

    public static final int DEFAULT_LAYOUT_COLUMNS = 3;

    public static final int DEFAULT_LAYOUT_ROWS = 0;

    public static final int SIZE_SETTING_DISABLED = -1;

    public static final String PROPERTY_SEPARATOR = ".";

    public static final String JAR_FILE_PATH_SEPARATOR = "/";

    public static final String ITEM_TITLE_PROPERTY = "title";

    public static final String ITEM_SMALL_ICON_PROPERTY = "icon.small";

    public static final String ITEM_LARGE_ICON_PROPERTY = "icon.large";

    public static final String ITEM_TOOLTIP_PROPERTY = "tooltip";

    // default prefix for item specific tags. Ie button0.title, button1.title, ...
    public static final String DEFAULT_ITEM_PREFIX = "button";

    // Manager for this palette
    public WmiPaletteManager paletteManager = null;

    // Following are values read from the palettes configuration file.

    // Size of the icons to use for the items. This property can be set on a
    // per palette basis.
    protected String iconSize = null;

    // Palette items are assumed to be in numeric sequence, so property
    // entries contain the item # itself. This prefix is used to identify
    // the item. Ie "buttonX.title" and "buttonX.icon".
    protected String itemPrefix = DEFAULT_ITEM_PREFIX;

    // Palette items can be located in another jar file, so this
    // property allows a path prefix to be specified. This property
    // can be set on a per palette basis.
    protected String iconPath = null;

    // This property controls the horizontal location of the button
    // text. Its value is one of:
    //
    // right
    // left
    // center
    // leading
    // trailing
    // A value of none means no text.
    protected String textHorizPosition = PALETTE_TEXT_NONE_VALUE;

    // This property controls the vertical location of the button
    // text. Its value is one of:
    // top
    // bottom
    // center
    // A value of none means no text.
    protected String textVertPosition = PALETTE_TEXT_NONE_VALUE;

    // Number of columns in the palette layout.
    protected int layoutColumns = DEFAULT_LAYOUT_COLUMNS;

    // Number of rows in the palette layout. The default value of zero
    // indicates that the number of rows is not specified.
    protected int layoutRows = DEFAULT_LAYOUT_ROWS;

    // Number of pixels to pad between palette rows and columns
    protected int rowPadding = DEFAULT_ROW_PADDING;

    protected int columnPadding = DEFAULT_COLUMN_PADDING;

    // Preferred width for items in pixels. The preferred size is only applied
    // when both PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY and
    // PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY are set. This property can
    // be set on a per palette basis.
    protected int paletteItemPreferredWidth = SIZE_SETTING_DISABLED;

    protected int paletteItemPreferredHeight = SIZE_SETTING_DISABLED;

    protected int paletteItemMaxWidth = SIZE_SETTING_DISABLED;

    protected int paletteItemMaxHeight = SIZE_SETTING_DISABLED;

    protected int paletteItemMinWidth = SIZE_SETTING_DISABLED;

    protected int paletteItemMinHeight = SIZE_SETTING_DISABLED;

    // Action Listener for handling clicks on palette items. The listener
    // is attached to each item ( actually each button ) in the palette
    protected ActionControllerCaller actionCaller = new ActionControllerCaller();

    // Drag Listener for handling drag gestures that originate from
    // the palette items ( actually buttons ). The Listener is attached
    // to each item in the palette
    protected DragControllerCaller dragCaller = new DragControllerCaller();

    // An external object who wants to know when a palette item starts
    // a drag gesture implements this object controller interface, and sets
    // it explicitly.
    protected WmiDragController dragController = null;

    // An external object who wants to know when a palette item is
    // selected by the user implments this controller interface and sets
    // it explicitly.
    protected WmiActionController actionController = null;

    // Sadly, we don't have enough information in a button listener
    // to determine which button was pressed, or what its index is.
    // This map goes from a button to its index. Note, we could do this
    // by iterating over the buttons in the button panel, but that would
    // be rather expensive. The mapping is created in the indexed addItem() call.
    protected HashMap<AbstractButton, Integer> buttonToIndex = new HashMap<AbstractButton, Integer>();

    private boolean uniformContentItemSize = true;

    // Map of property values read from the palette configuration file.
    protected WmiResourcePackage configuration;

    protected boolean extendedPalette = false;

    /**
     * Starts true so that non-lazy palettes are never populated a second time; configure clears it
     * only for lazy ones.
     */
    private boolean isInitialized = true;

    /**
     * The controller interface which external objects implement so they can listen for the user selecting a palette
     * item.
     */
    public interface WmiActionController
    {
        public abstract void actionPerformed(ActionEvent e, int targetItem);
    }

    /**
     * The controller interface which external objects implement so they can listen for the user beginning a drag
     * gesture over a palette item.
     */
    public interface WmiDragController
    {
        public abstract void dragGestureRecognized(DragGestureEvent e, int targetItem);
    }

    public WmiConfigurablePalette(String rName, WmiPaletteManager paletteManager)
    {
        this(rName, rName, paletteManager);
    }

    public WmiConfigurablePalette(String rName, String title, WmiPaletteManager paletteManager)
    {
        super(rName, title);
        this.paletteManager = paletteManager;
        // configure() runs from this constructor, so any subclass override of it, or of
        // performLazyInitialize, createContentPanel or readColorConfiguration, executes before the
        // subclass's own field initializers have run.
        buildLayout();
    }

    public WmiConfigurablePalette(String rName, String title, WmiPaletteManager paletteManager, boolean extendedPalette)
    {
        super(rName, title);
        this.paletteManager = paletteManager;
        this.extendedPalette = extendedPalette;
        buildLayout();
    }

    public void setHeightAdjustable(boolean adjustable)
    {
        // Only enabling height adjustment is rejected for this panel type; disabling it is passed
        // on.
        if (adjustable && getContent() instanceof WmiSmartFlowLayoutContentPanel)
        {
            throw new UnsupportedOperationException("WmiSmartFlowLayoutContentPanel cannot be resized");
        }
        super.setHeightAdjustable(adjustable);
    }

    public void setExpanded(boolean expanded, boolean animate)
    {
        // The items are built before the base class handles the expansion, so the content is
        // populated when it is shown.
        lazyInitializeIfNeeded(expanded);
        super.setExpanded(expanded, animate);
    }
    /**
     * Return the file name of the resource without any path.  This is used in the palette selection user interface to display
     * a short name for the palette.  Before it is actually displayed, it might be translated in the selector e.g. if there
     * is a configured palette description.
     * @return a String containing the file name of the resource
     */
    public String getShortName() {
        String ret = getResourceName();
        // lastIndexOf gives -1 when there is no "/", so the whole name is kept; "palettes/Greek"
        // gives "Greek".
        ret = ret.substring(ret.lastIndexOf(JAR_FILE_PATH_SEPARATOR) + 1);
        return ret;
    }

    /**
     * This method in a convenience method to construct the palette's initial layout. It simply calls the configure()
     * method.
     */

    protected void buildLayout()
    {
        configure();
    }

    /**
     * A subclass can overried this method to specify that its content panel build should be performed lazily. If true,
     * then the palette items are not created during configuration, but when the palette is first expanded or docked
     * in an expanded state.
     */
    protected boolean performLazyInitialize()
    {
        return false;
    }

    private void lazyInitializeIfNeeded(boolean expanded){
        // Only an expand triggers the build, never a collapse, and only while the flag is still
        // false.
        if (expanded && !isInitialized){
            lazyInitialize();
        }
    }

    protected void lazyInitialize(){

        populateButtonPanel();
        getContent().doLayout();
        // The flag is set only after population succeeds, so if an item fails to build, the next
        // expand tries again.
        this.isInitialized = true;
    }


    /**
     * Gets the configuration resource package for this palette.
     *
     */
    public WmiResourcePackage getConfiguration()
    {
        // cache them to reduce the overhead at our call sites
        if (configuration == null)
        {
            String resourceName = this.getResourceName();
            // The palette path and resource name are joined with no separator between them. A
            // package without resources is released and null is kept, so the next call looks it up
            // again.
            configuration = WmiResourcePackage.getResourcePackage(paletteManager.getPalettePath() + resourceName);
            // A package without resources is treated as missing.
            if (!configuration.hasResources())
            {
                configuration.release();
                configuration = null;
            }
        }
        return configuration;
    }

    /**
     * Method which reads the configuration resources for the palette, and does the actual configuration of the
     * palette.
     * <p>
     * The configuration specifies the title, the icon path, the item text positions, the icon size, the item sizes,
     * the layout rows and columns, the padding, the border color and whether the palette is initially expanded.
     * The palette items are then created from the configuration, unless initialization is performed lazily.
     *
     */
    public void configure() throws WmiItemConfigurationError
    {
        getConfiguration();

        if (this.configuration == null)
        {
            throw new WmiItemConfigurationError("No resources found for palette " + getResourceName(), new Exception(
                "Empty resource package."));
        }

        // Title and icon path are read with getStringForKey directly rather than through
        // getOptionalProperty, so whatever it raises for a missing key propagates out of
        // configure.
        setTitle(configuration.getStringForKey(PALETTE_TITLE_PROPERTY));

        setIconPath(configuration.getStringForKey(PALETTE_ICON_PATH_PROPERTY));

        textHorizPosition = getOptionalProperty(configuration, PALETTE_HORIZ_TEXT_PROPERTY);
        textVertPosition = getOptionalProperty(configuration, PALETTE_VERT_TEXT_PROPERTY);

        // Missing position properties count as "none", which turns item text off in addItem.
        textHorizPosition = (textHorizPosition == null) ? PALETTE_TEXT_NONE_VALUE : textHorizPosition;
        textVertPosition = (textVertPosition == null) ? PALETTE_TEXT_NONE_VALUE : textVertPosition;

        // Get the icon size setting
        iconSize = getIconSize();

        // This palette can further specify the width of its items.
        paletteItemPreferredWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY,
            SIZE_SETTING_DISABLED);
        // Each size falls back to SIZE_SETTING_DISABLED, and a configured value of -1 means the
        // same thing.
        paletteItemPreferredHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY,
            SIZE_SETTING_DISABLED);

        paletteItemMaxWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY,
            SIZE_SETTING_DISABLED);
        paletteItemMaxHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY,
            SIZE_SETTING_DISABLED);

        paletteItemMinWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY,
            SIZE_SETTING_DISABLED);
        paletteItemMinHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY,
            SIZE_SETTING_DISABLED);

        // Read row and col info

        layoutRows = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_ROWS_PROPERTY, DEFAULT_LAYOUT_ROWS);
        layoutColumns = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_COLS_PROPERTY, DEFAULT_LAYOUT_COLUMNS);

        // Read configuration for row and col padding
        rowPadding = getOptionalIntegerProperty(configuration, PALETTE_ROW_PADDING, DEFAULT_ROW_PADDING);
        columnPadding = getOptionalIntegerProperty(configuration, PALETTE_COLUMN_PADDING, DEFAULT_COLUMN_PADDING);

        // Reading color information for border and title
        readColorConfiguration();

        // Set the disclsure triangle color
        setDisclosureTriangleColor(getForeground());

        // Padding is read before this call because the content panel receives rowPadding and
        // columnPadding when it is constructed.
        JPanel buttonPanel = createContentPanel();

        setContent(buttonPanel);

        setHeightAdjustableContentSize();

        // Lazy palettes keep an empty content panel here. Their items are added by lazyInitialize
        // the first time the palette is expanded, or docked while expanded.
        if (this.performLazyInitialize()){
            this.isInitialized = false;
        } else {
            populateButtonPanel();
        }

        // This also runs for lazy palettes, laying out the still empty panel.
        buttonPanel.doLayout();

        // Collapse the palette if it is configured to start collapsed
        String expandedFlag = getOptionalProperty(configuration, PALETTE_INITIAL_EXPANDED_PROPERTY);
        if (expandedFlag != null)
        {
            // Only the exact lowercase value "false" collapses the palette. Any other value, or no
            // value, leaves the expanded state as it is.
            if (expandedFlag.equals(PALETTE_FALSE_VALUE))
            {
                setExpanded(false);
            }
        }
    }

    /**
     * Creates a panel to display the buttons.
     *
     * @return the panel holding the palette items
     */
    protected JPanel createContentPanel()
    {
        return new WmiPaletteContentPanel(this, rowPadding, columnPadding);
    }

    /**
     * Reads the color configuration properties from the palette configuration resources.
     *
     */
    protected void readColorConfiguration()
    {
        // Set color for border
        Color newColor = getColorProperty(PALETTE_BORDER_COLOR_PROPERTY);
        if (newColor != null)
        {
            // The border color is stored as the foreground, which configure then also uses for the
            // disclosure triangle.
            this.setForeground(newColor);
        }
        // The title color is always black; PALETTE_TITLE_COLOR_PROPERTY is not consulted here.
        this.setTitleColor(Color.BLACK);
    }

    /**
     * Fetches a color from the configuration property name.
     *
     * @param property the property whose value holds the red, green and blue components separated by spaces
     * @return the color, or null if the property is missing or does not have three components
     */
    protected Color getColorProperty(String property)
    {
        Color newColor = null;
        String propertyValues = getOptionalProperty(this.configuration, property);
        if (propertyValues != null)
        {
            // Components must be separated by exactly one space: "255 128 0" gives that color,
            // while "255  128 0" splits into four parts and yields null. Trailing spaces are
            // dropped by split, a leading one is not. A non-numeric part throws
            // NumberFormatException, and a part outside 0 to 255 makes the Color constructor throw
            // IllegalArgumentException.
            String[] splitValue = propertyValues.split(" ");
            if ((splitValue != null) && (splitValue.length == 3))
            {
                int r = Integer.parseInt(splitValue[0]);
                int g = Integer.parseInt(splitValue[1]);
                int b = Integer.parseInt(splitValue[2]);
                newColor = new Color(r, g, b);
            }
        }
        return newColor;
    }

    /**
     * This method iterates over the configuration of the palette, and creates all the items listed in it. Each item
     * is done by calling the method: <tt>addItem</tt> This method unrolls the items in the configuration, assuming
     * that the numbering scheme is sequential, i.e 0, 1, 2, ......
     */
    protected void populateButtonPanel()
    {
        // Get the number of items that should exist in the palette.
        int itemCount;
        try
        {
            String itemCountStr = configuration.getStringForKey(ITEM_COUNT_PROPERTY);
            // A count that is not a number becomes a WmiItemConfigurationError, and so does a null
            // value, since Integer.parseInt(null) throws NumberFormatException. A zero or negative
            // count adds no items.
            itemCount = Integer.parseInt(itemCountStr);
        }
        catch (NumberFormatException e)
        {
            String resourceName = getResourceName();
            throw new WmiItemConfigurationError("No items for palette " + resourceName, e);
        }

        // Enumerate through the items, and add them to the button panel.
        for (int i = 0; i < itemCount; i++)
        {
            // Items are numbered 0 to count-1 with no gaps. A missing required key makes addItem
            // throw, which stops the loop and leaves the earlier items in place.
            addItem(getItemPrefix(), i, configuration);
        }

    }

    // The minimum and maximum sizes always match the preferred size.
    public Dimension getMinimumSize()
    {
        // Returning the preferred size for both minimum and maximum keeps layouts from stretching
        // or shrinking the palette.
        return getPreferredSize();
    }

    public Dimension getMaximumSize()
    {
        return getPreferredSize();
    }

    /**
     * Sets the iconpath for this Palette object.
     */
    public void setIconPath(String path)
    {
        iconPath = path;
        // A trailing "/" is added so icon names can be appended directly: "images" becomes
        // "images/". A null path stays null.
        if (path != null && !path.endsWith(JAR_FILE_PATH_SEPARATOR))
            iconPath += JAR_FILE_PATH_SEPARATOR;
    }

    /**
     * Returns what size icon this palette uses.
     *
     *
     */
    public String getIconSize()
    {
        if (iconSize == null)
        {
            // The value is read once and cached, so a later configure keeps the first value.
            // Unlike the optional reads, this key is required.
            iconSize = configuration.getStringForKey(PALETTE_ICON_SIZE_PROPERTY);
        }
        return iconSize;
    }

    public String getIconPath()
    {
        return iconPath;
    }

    /**
     * Adds the item whose tag prefix is itemName followed by itemIndex, using the given properties. The new button
     * is mapped to itemIndex, so that the controllers receive this index.
     *
     */
    public AbstractButton addItem(String itemName, int itemIndex, WmiResourcePackage properties)
        throws WmiItemConfigurationError
    {
        return addItem(itemName, itemIndex, properties, null);
    }

    public AbstractButton addItem(String itemName, WmiResourcePackage properties) throws WmiItemConfigurationError
    {
        return addItem(itemName, properties, null);
    }

    public AbstractButton addItem(String itemName, int itemIndex, WmiResourcePackage properties, AbstractButton button)
        throws WmiItemConfigurationError
    {

        // The per-item key prefix is the name, the index and a dot, e.g. "button" and 3 give
        // "button3.", so keys read as "button3.title". The index mapping is recorded only after
        // the item is built; if building throws, no mapping is added.
        AbstractButton returnButton = addItem(itemName + itemIndex + PROPERTY_SEPARATOR, properties, button);

        // Create the mapping for this item
        buttonToIndex.put(returnButton, new Integer(itemIndex));

        return returnButton;
    }

    /**
     * This method adds a new item to a palette. The item is described by a list of properties in the object "props".
     * These properties all begin with the prefix specified by the parameter "itemName". This prefix is typically
     * something like"button0.".
     * <p>
     * The item properties are:
     * <p>
     * <i>itemName</i>title - The title of the item. This title is displayed on the item if item text is enabled.
     * <br>
     * <i>itemName</i>icon.small - An file to be loaded as the icon. <br>
     * <i>itemName</i>icon.large - An file to be loaded as the icon. <br>
     * <i>itemName</i>.tooltip - A tooltip to display when the cursor lingers over the item<br>
     * <p>
     * A command to be executed when the item is clicked is not specified here, but via the action controller.<br>
     *
     */
    public AbstractButton addItem(String itemName, WmiResourcePackage props, AbstractButton button)
        throws WmiItemConfigurationError
    {
        try
        {
            AbstractButton newButton;
            if (button != null)
            {
                // If this is a preconfigured button, then work with it.
                newButton = button;
            }
            else
            {
                // If no button was passed in, then create one.
                newButton = new JButton();
            }

            // If text is enabled, then set the button text.
            if (!textVertPosition.equals(PALETTE_TEXT_NONE_VALUE) && !textHorizPosition.equals(PALETTE_TEXT_NONE_VALUE))
            {
                // Item text is shown only when both positions differ from "none", and in that case
                // the item's title key is required.
                newButton.setText(props.getStringForKey(itemName + ITEM_TITLE_PROPERTY));

                // Set the position of the text
                int horizontal = getTextPosition(textHorizPosition);
                int vertical = getTextPosition(textVertPosition);

                newButton.setHorizontalTextPosition(horizontal);
                newButton.setVerticalTextPosition(vertical);

            }

            // Special size configuration for palette items. If the flag
            // is set for the item size, then process it here

            // Set the preferred size for the button if specified.
            if (paletteItemPreferredWidth != SIZE_SETTING_DISABLED && paletteItemPreferredHeight != SIZE_SETTING_DISABLED)
            {
                // Preferred, minimum and maximum sizes are each applied only when both their width
                // and height are set; a single dimension is ignored.
                Dimension pref = new Dimension(paletteItemPreferredWidth, paletteItemPreferredHeight);
                newButton.setPreferredSize(pref);
            }

            // Set the minimum size for the button if specified.
            if (paletteItemMinWidth != SIZE_SETTING_DISABLED && paletteItemMinHeight != SIZE_SETTING_DISABLED)
            {
                Dimension min = new Dimension(paletteItemMinWidth, paletteItemMinHeight);
                newButton.setMinimumSize(min);
            }

            // Set the maximum size for the button if specified.
            if (paletteItemMaxWidth != SIZE_SETTING_DISABLED && paletteItemMaxHeight != SIZE_SETTING_DISABLED)
            {
                Dimension max = new Dimension(paletteItemMaxWidth, paletteItemMaxHeight);
                newButton.setMaximumSize(max);
            }

            // Load up the icon for the button, but only if one has not been set yet.
            if (newButton.getIcon() == null)
            {
                // A passed-in button that already has an icon keeps it. The small icon name is
                // optional, but once it is present the large icon key is required, and both images
                // are loaded even though only one is set.
                String smallIconName = getOptionalProperty(props, itemName, ITEM_SMALL_ICON_PROPERTY);
                if (smallIconName != null)
                {

                    ImageIcon smallIcon = WmiComponentUtil.getImageIcon(getIconPath() + smallIconName);
                    String largeIconName = props.getStringForKey(itemName + ITEM_LARGE_ICON_PROPERTY);
                    ImageIcon largeIcon = WmiComponentUtil.getImageIcon(getIconPath() + largeIconName);

                    // Any icon size other than "small", including "large", selects the large icon.
                    if (iconSize.equals(PALETTE_ICON_SIZE_SMALL_VALUE))
                    {
                        // Set which icon to use by default
                        newButton.setIcon(smallIcon);
                    }
                    else
                    {
                        newButton.setIcon(largeIcon);
                    }
                }
            }

            // Configure up the tool tip to display over the button.
            String tooltip = getOptionalProperty(props, itemName, ITEM_TOOLTIP_PROPERTY);
            // A tooltip already set on a passed-in button is kept.
            if (tooltip != null && newButton.getToolTipText() == null)
            {
                newButton.setToolTipText(tooltip);
            }

            // Attach the enhanced listener to the palette.

            newButton.addActionListener(actionCaller);

            // Now add the drag and drop listener, so that we respond to the
            // user dragging an item from the palette onto the display.
            // IMPORTANT: The listener is invoked when the user *starts* a drag
            // gesture for a palette item.
            DragSource dragSource = DragSource.getDefaultDragSource();
            // Drag gestures on the item request a copy action and are reported through dragCaller,
            // with this button as the event component.
            dragSource.createDefaultDragGestureRecognizer(newButton, DnDConstants.ACTION_COPY, dragCaller);

            // Add the new button to the palette's panel.
            this.getContent().add(newButton);
            // The item cannot take keyboard focus, so clicking it leaves focus where it was.
            newButton.setRequestFocusEnabled(false);
            newButton.setFocusable(false);
            // The component name is the item key prefix, e.g. "button3.".
            newButton.setName(itemName);
            newButton.setOpaque(false);

            return newButton;
        }
        catch (Exception e)
        {
            String resourceName = getResourceName();
            // Every failure while building the item, including missing required keys, is rethrown
            // with the palette and the item prefix in the message.
            throw new WmiItemConfigurationError("Palette " + resourceName + " Configuration Error at item " + itemName, e);
        }
    }

    public void removeItem(AbstractButton button)
    {
        this.getContent().remove(button);
        // Dropping the mapping makes any later event from this button report index -1.
        if (buttonToIndex.containsKey(button))
        {
            buttonToIndex.remove(button);
        }
    }

    /**
     * A utility method for fetching optional properties. Ie, those properties whose values are set on a per palette
     * item basis. A missing property yields null instead of an exception.
     *
     *
     */
    protected String getOptionalProperty(WmiResourcePackage props, String itemName, String tag)
    {
        return getOptionalProperty(props, itemName + tag);
    }
    
    protected String getOptionalProperty(WmiResourcePackage props, String key)
    {
        String result = null;

        try
        {
            result = props.getStringForKey(key);
        }
        catch (MissingResourceException mre)
        {
        }
        return result;
    }

    // A utilty method for fetching optional integer properties from the configuration.
    private int getOptionalIntegerProperty(WmiResourcePackage props, String tag, int defaultvalue)
    {
        int result = defaultvalue;
        try
        {
            String strNum = props.getStringForKey(tag);
            // A missing key, or text that is not an integer such as "20px", yields the default.
            // Negative numbers are accepted as they are.
            result = Integer.parseInt(strNum);
        }
        // Fall back to the default if the property is missing or not a number.
        catch (Exception e)
        {
            result = defaultvalue;
        }
        return result;
    }

    private int getTextPosition(String position)
    {
        // Unknown values fall back to CENTER. A vertical value such as "top" given for the
        // horizontal position makes Swing's setHorizontalTextPosition throw
        // IllegalArgumentException, which addItem rethrows as a configuration error.
        int result = SwingConstants.CENTER;

        if (position.equals(PALETTE_TEXT_RIGHT_VALUE))
        {
            result = SwingConstants.RIGHT;
        }
        else if (position.equals(PALETTE_TEXT_LEFT_VALUE))
        {
            result = SwingConstants.LEFT;
        }
        else if (position.equals(PALETTE_TEXT_CENTER_VALUE))
        {
            result = SwingConstants.CENTER;
        }
        else if (position.equals(PALETTE_TEXT_LEADING_VALUE))
        {
            result = SwingConstants.LEADING;
        }
        else if (position.equals(PALETTE_TEXT_TRAILING_VALUE))
        {
            result = SwingConstants.TRAILING;
        }
        else if (position.equals(PALETTE_TEXT_TOP_VALUE))
        {
            result = SwingConstants.TOP;
        }
        else if (position.equals(PALETTE_TEXT_BOTTOM_VALUE))
        {
            result = SwingConstants.BOTTOM;
        }
        return result;
    }

    public String getItemPrefix()
    {
        return itemPrefix;
    }

    public void dock(WmiDockingHost d, int loc) throws WmiDockException
    {
        // Docking an expanded lazy palette builds its items first, just as expanding it does.
        lazyInitializeIfNeeded(isExpanded());
        super.dock(d, loc);
    }

    /**
     * The drag controller is set externally, so that when a palette element is clicked and dragged, this object calls
     * that controller. This call back has two parameters, the DragGestureEvent from Java's drag and drop package, and
     * an integer which is the index of the button within the palette. The index can be used to extract additional data
     * from the palette.
     *
     *
     */
    public void setDragController(WmiDragController controller)
    {
        dragController = controller;
    }

    /**
     * The action controller is set externally, so that whenever a palette element is activated, the controller object
     * is called. This call back call two parameters: <tt>ActionEvent</tt> caused by which and integer which is the
     * index of the button within the palette. The index can be used to extract additional data.
     *
     *
     */
    public void setActionController(WmiActionController controller)
    {
        actionController = controller;
    }

    public class ActionControllerCaller implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            int index;

            // Buttons without a mapped index report -1
            Integer position = (buttonToIndex.get(e.getSource()));
            // Items added without an index, through the two- or three-argument addItem, report -1.
            index = (position != null) ? position.intValue() : -1;

            if (actionController != null)
            {
                // Clicks are ignored when no controller is set.
                actionController.actionPerformed(e, index);
            }
        }

    }

    public class DragControllerCaller implements DragGestureListener
    {

        public void dragGestureRecognized(DragGestureEvent dragEvent)
        {
            int index = 0;

            // The mapping is from the icons source component to an
            // index. If the hashtable performance is ok, we can
            // avoid a find on this index;
            Integer position = buttonToIndex.get(dragEvent.getComponent());
            // Unmapped components report -1 here as well; the initial 0 is always replaced.
            index = (position != null) ? position.intValue() : -1;

            if (dragController != null)
            {
                dragController.dragGestureRecognized(dragEvent, index);
            }

        }

    }

    protected void setUniformContentItemSize(boolean value){
    	this.uniformContentItemSize = value;
    }

    protected boolean getUniformContentItemSize(){
    	return this.uniformContentItemSize;
    }
}
