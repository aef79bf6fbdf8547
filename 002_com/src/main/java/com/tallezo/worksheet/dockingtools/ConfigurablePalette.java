package com.tallezo.worksheet.dockingtools;

import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class ConfigurablePalette extends DockableCardButtonPane
{
    // button configuration properties
    public static final String ITEM_COUNT_PROPERTY = "items.count";
    
    // palette configuration properties
    public static final String PALETTE_TITLE_PROPERTY = "palette.title";
    public static final String PALETTE_ICON_PATH_PROPERTY = "palette.iconpath";
    public static final String PALETTE_ICON_SIZE_PROPERTY = "palette.default.icon.size";
    public static final String PALETTE_HORIZ_TEXT_PROPERTY = "palette.item.text.position.horiz";
    public static final String PALETTE_VERT_TEXT_PROPERTY = "palette.item.text.position.vert";
    public static final String PALETTE_HIGHLIGHT_PROPERTY = "palette.item.highlight.enabled";

    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY = "palette.item.preferred.width";
    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY = "palette.item.preferred.height";
    public static final String PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY = "palette.item.max.width";
    public static final String PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY = "palette.item.max.height";
    public static final String PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY = "palette.item.min.width";
    public static final String PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY = "palette.item.min.height";
    public static final String PALETTE_BUTTON_HIGHLIGHT_STYLE = "palette.item.highlight.style";
    public static final String PALETTE_BUTTON_UNHIGHLIGHT_STYLE = "palette.item.unhighlight.style";
    public static final String ITEM_BORDER_RAISED_VALUE = "raised";
    public static final String ITEM_BORDER_LOWERED_VALUE = "lowered";
    public static final String ITEM_BORDER_NONE_VALUE = "none";
    public static final String PALETTE_ITEM_DEFAULT_HIGHLIGHT = ITEM_BORDER_RAISED_VALUE;
    public static final String PALETTE_ITEM_DEFAULT_UNHIGHLIGHT = ITEM_BORDER_NONE_VALUE;

    public static final String PALETTE_PREFERRED_ROWS_PROPERTY = "palette.rows";
    public static final String PALETTE_PREFERRED_COLS_PROPERTY = "palette.columns";


    // palette values
    public static final String PALETTE_ICON_SIZE_SMALL_VALUE = "small";
    public static final String PALETTE_ICON_SIZE_LARGE_VALUE = "large";

    public static final int MIN_ROWS = 3;
    public static final int MIN_COLS = 3;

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

    /**
     * Sentinel for "not configured". A configured value of -1 cannot be told apart from an absent
     * one.
     */
    public static final int SIZE_SETTING_DISABLED = -1;

    // separator between property name components
    public static final String PROPERTY_SEPARATOR = ".";
    public static final String JAR_FILE_PATH_SEPARATOR = "/";
    
    // the property names of button properties
    // are suffixes to concatenate to the end
    // of a button's prefix
    public static final String ITEM_TITLE_PROPERTY = "title";
    public static final String ITEM_SMALL_ICON_PROPERTY = "icon.small";
    public static final String ITEM_LARGE_ICON_PROPERTY = "icon.large";
    public static final String ITEM_TOOLTIP_PROPERTY = "tooltip";
    
    public static final String DEFAULT_ITEM_PREFIX = "button";

    // the icon size used for the palette items
    protected String iconSize = null;

    // the name of the property resource we are going to use
    protected String resourceName;
    protected String itemPrefix = DEFAULT_ITEM_PREFIX;
    protected String iconPath = null;
    protected String textHorizPosition = PALETTE_TEXT_NONE_VALUE;
    protected String textVertPosition = PALETTE_TEXT_NONE_VALUE;
    protected int layoutColumns = DEFAULT_LAYOUT_COLUMNS;
    protected int layoutRows = DEFAULT_LAYOUT_ROWS;
    protected int paletteItemPreferredWidth = SIZE_SETTING_DISABLED;
    protected int paletteItemPreferredHeight = SIZE_SETTING_DISABLED;
    protected int paletteItemMaxWidth = SIZE_SETTING_DISABLED;
    protected int paletteItemMaxHeight = SIZE_SETTING_DISABLED;
    protected int paletteItemMinWidth = SIZE_SETTING_DISABLED;
    protected int paletteItemMinHeight = SIZE_SETTING_DISABLED;

    protected JPanel buttons;
    protected JPanel palette;    
    protected JScrollPane scroller;

    protected String highlightStyle = null;
    protected String unHighlightStyle = null;
    
    protected Highlighter highlighter = new Highlighter(this);
    protected ActionControllerCaller actionCaller = new ActionControllerCaller();
    protected DragControllerCaller dragCaller = new DragControllerCaller();

    protected DragController dragController = null;
    protected ActionController actionController = null;

    /**
     * Platform default only; configure recomputes it from the configuration.
     */
    protected boolean highlightEnabled = !RuntimePlatform.isMac();

    /* A map between the buttons and which
     * item they represent.
     */
    protected HashMap buttonToIndex = new HashMap();

    protected ResourceBundle configuration;

    /**
     * Initialize using the configuration contained in the
     * specified resource property definition file.
     *
     * @param resourceName
     */
    public ConfigurablePalette(String resourceName)
    {
        // The resource name must be set before buildLayout, because configure reads it to load the
        // bundle.
        this.setResourceName(resourceName);
        this.buildLayout();
    }

    /**
     * Get the fully qualified resource name of the property file we read
     * to create this palette
     *
     * @return The palette definition resource name.
     */
    public String getResourceName()
    {
        return this.resourceName;
    }
    

    /**
     * Returns the name for the property file the palette was configured with
     *
     * @return The file name associated with this palette
     */
    public String getShortName()
    {
        // Returns the text after the last "/", so "a/b/pal" gives "pal"; a name without "/" is
        // returned whole, because lastIndexOf gives -1 and adding 1 makes it 0.
        return resourceName.substring(resourceName.lastIndexOf(JAR_FILE_PATH_SEPARATOR) + 1);
    }

    /**
     * Set the fully qualified resource name of the palette you are interested in reading.
     *
     * @param value The name of the palette to load
     */
    public void setResourceName(String value)
    {
        this.resourceName = value;
    }

    //----------------------------------------------------------------------------------
    // Section: Layout and Configuration of Interface
    //----------------------------------------------------------------------------------
    
    // Switch the layout of the palette pane
    // to a different bundle
    protected void buildLayout()
    {
        super.buildLayout();

        // Runs after the base layout is built; the scroller is then added to the content pane
        // under a fresh BorderLayout.
        configure();
    }

    // Method to load the configuration property
    // bundle for the palette
    public ResourceBundle getConfiguration()
    {
        // The bundle is loaded once with the default locale and cached. A missing bundle throws
        // MissingResourceException.
        if( configuration == null )
        {
            configuration = ResourceBundle.getBundle(this.resourceName, Locale.getDefault());
        }

        return configuration;
    }

    // Build a palette using the given configuration
    public void configure()
            throws ItemConfigurationError
    {
        // load the configuration and parameters
        getConfiguration();

        // Title and icon path are required. A missing key throws MissingResourceException, which
        // configure does not wrap.
        setTitle(configuration.getString(PALETTE_TITLE_PROPERTY));
        setIconPath(configuration.getString(PALETTE_ICON_PATH_PROPERTY));

        // text position attributes, which are optional
        textHorizPosition = getOptionalProperty(configuration, PALETTE_HORIZ_TEXT_PROPERTY);
        textVertPosition = getOptionalProperty(configuration, PALETTE_VERT_TEXT_PROPERTY);

        // missing text positions default to none
        textHorizPosition = ((textHorizPosition == null) ? PALETTE_TEXT_NONE_VALUE : textHorizPosition);
        textVertPosition = ((textVertPosition == null) ? PALETTE_TEXT_NONE_VALUE : textVertPosition);

        // palette button highlighting properties
        this.highlightStyle = getOptionalProperty(configuration, PALETTE_BUTTON_HIGHLIGHT_STYLE);
        this.unHighlightStyle = getOptionalProperty(configuration, PALETTE_BUTTON_UNHIGHLIGHT_STYLE);

        highlightStyle = (highlightStyle == null) ? PALETTE_ITEM_DEFAULT_HIGHLIGHT : highlightStyle;
        unHighlightStyle = (unHighlightStyle == null) ? PALETTE_ITEM_DEFAULT_UNHIGHLIGHT : unHighlightStyle;

        // icon size attribute is reuired
        iconSize = this.getIconSize();

        // palette item size constraint attributes are not required, thus if they look
        // for them we first look for an optional one, and if it's not there we pick a
        // default value.
        paletteItemPreferredWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        paletteItemPreferredHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);

        paletteItemMaxWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        paletteItemMaxHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);

        paletteItemMinWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        paletteItemMinHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);

        layoutRows = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_ROWS_PROPERTY, DEFAULT_LAYOUT_ROWS);
        layoutColumns = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_COLS_PROPERTY, DEFAULT_LAYOUT_COLUMNS);

        buttons = new JPanel()
        {
            public Dimension getMinimumSize()
            {
                // Minimum equals preferred, so the enclosing scroll pane never squeezes the panel
                // below the height its wrapped rows need.
                return getPreferredSize();
            }

            public Dimension getPreferredSize()
            {
                int hgap = 0;
                int vgap = 0;

                if (this.getLayout() instanceof FlowLayout)
                {
                    hgap = ((FlowLayout)this.getLayout()).getHgap();
                    vgap = ((FlowLayout)this.getLayout()).getVgap();
                }

                // figure out what the width of the individual buttons is, and if it's not yet
                // known use 32 as the width, plus the hgap value to space the contents out
                int itemWidth = (this.getComponentCount() > 0) ? ((JButton)this.getComponent(0)).getWidth() : 0;
                int itemHeight = (this.getComponentCount() > 0) ? ((JButton)this.getComponent(0)).getHeight() : 0;

                // Before the first layout pass the button reports width 0, so 32 is used until
                // real sizes are known.
                itemWidth = (itemWidth < 1) ? 32 : itemWidth;
                itemWidth += hgap;


                // get the width of the parent component so that we can figure out how
                // many buttons can fit in a single row
                int parentWidth;
                int columns;
                int rows;
                int preferredHeight;

                // The panel must already have a parent when this runs. Its width decides how many
                // buttons fit in a row.
                parentWidth = this.getParent().getWidth();
                parentWidth =(parentWidth < 1) ? 32 : parentWidth;
                columns = (parentWidth / itemWidth);
                columns = (columns > 0) ? columns : 1;
                // This is ceiling division. For example, 10 buttons of width 40 with hgap 5 in a
                // 200-wide parent give 200 / 45 = 4 columns and 10 / 4 rounded up = 3 rows.
                rows = (this.getComponentCount() / columns) + (((columns > 0) && (this.getComponentCount() % columns != 0)) ? 1 : 0);
                rows = (rows > 0) ? rows : 1;
                preferredHeight = rows * (itemHeight + vgap);

                preferredHeight += ((this.getComponentCount() % rows) != 0) ? itemHeight + vgap : 0;

                // the width follows the parent, so the buttons wrap to fit it
                return new Dimension(parentWidth, preferredHeight);
            }//getPreferredSize()
        };//buttons = new JPanel;

        buttons.setLayout(new FlowLayout());
        String highlight = getOptionalProperty(configuration,PALETTE_HIGHLIGHT_PROPERTY);

        // Highlighting is always off on the Mac. Elsewhere it is on unless the property is exactly
        // "false"; any other value, or no value, enables it.
        highlightEnabled = !RuntimePlatform.isMac() && ( (highlight == null) || (highlight != null && !highlight.equals(PALETTE_FALSE_VALUE)) );

        int numItems = 0;
        try
        {
            // A non-numeric count becomes ItemConfigurationError. A missing key throws
            // MissingResourceException unwrapped. Zero or a negative count adds no items.
            numItems = Integer.parseInt(configuration.getString(ITEM_COUNT_PROPERTY));
        }
        catch (NumberFormatException NFE)
        {
            // something goofed, we need to know about ASAP
            throw new ItemConfigurationError("No items for palette " + this.resourceName, NFE);
        }

        // Items are numbered from 0, so keys run "button0.", "button1." and so on up to count - 1.
        for (int i = 0; i < numItems; i++)
        {
            addItem(this.getItemPrefix(), i, configuration);
        }
        // Horizontal scrolling is off because the panel width tracks the parent, so buttons wrap
        // into rows instead.
        scroller = new JScrollPane( buttons,
                                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER )
        {
            public JScrollBar createVerticalScrollBar()
            {
                JScrollBar sb = super.createVerticalScrollBar();
                // One arrow click scrolls 10 pixels.
                sb.setUnitIncrement(10);

                return sb;
            }
        };//scroller = new JScrollPane

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scroller, BorderLayout.CENTER);
    }//configure()

    
    //----------------------------------------------------------------------------------
    // Section: Dockable Methods
    //----------------------------------------------------------------------------------
    
    /**
     * Docks this component into the given DockingHost
     * at a given location (specified by one of the DockingHost constants 
     *
     * @param dockingHost
     * @param location
     */
    public void dock(DockingHost dockingHost, int location)
        throws DockException
    {
        super.dock(dockingHost, location);

        // The host must be a JFrame; any other DockingHost causes a ClassCastException here.
        int maxWidth = ((JFrame)dockingHost).getWidth();

        if (dockingHost.isValidDockLocation(location))
        {
            int maxIconWidth = 0;
            Component[] components = buttons.getComponents();
            int iconWidth = 0;
            int iconHeight = 0;

            for (int i = 0; i < components.length; i++)
            {
                Icon current = ((JButton)components[i]).getIcon();

                iconWidth = current.getIconWidth();
                iconHeight = current.getIconHeight();

                maxIconWidth = (iconWidth > maxIconWidth) ? iconWidth : maxIconWidth;
            }

            return;
        }
    }
    
    //----------------------------------------------------------------------------------
    // Section: Button Configuration Methods
    //----------------------------------------------------------------------------------
    
    
    public void setIconPath(String p)
    {
        iconPath = p;
        // Guarantees a trailing "/" so icon file names can be appended directly: "images/pal"
        // becomes "images/pal/". A null path throws NullPointerException.
        if (!p.endsWith(JAR_FILE_PATH_SEPARATOR))
        {
            iconPath += JAR_FILE_PATH_SEPARATOR;
        }
    }
    public String getIconSize()
    {
        // The configuration must already be loaded; before getConfiguration runs, this throws
        // NullPointerException.
        if( this.iconSize == null ) {
            this.iconSize = this.configuration.getString(PALETTE_ICON_SIZE_PROPERTY);
        }

        return this.iconSize;
    }

    public String getIconPath()
    {
        return iconPath;
    }

    public JButton addItem(String itemPrefix, int index, ResourceBundle bundle)
        throws ItemConfigurationError
    {
        return this.addItem(itemPrefix, index, bundle, null);
    }

    /**
     * When existingButton is given, that button is configured and added instead of a new one. Any
     * failure is reported as ItemConfigurationError naming the item index.
     */
    public JButton addItem(String itemPrefix, int index, ResourceBundle bundle, JButton existingButton)
        throws ItemConfigurationError
    {
        try
        {
            JButton item = null;

            if( existingButton != null )
            {
                item = existingButton;
            }
            else
            {
                item = new JButton();
            }

            // Per-item keys are the prefix, index and "."; for example, item 3 reads
            // "button3.title", "button3.icon.small" and "button3.tooltip".
            String buttonKey = (itemPrefix + index + PROPERTY_SEPARATOR);

            // The title is read and shown only when both positions are set. If either is "none",
            // the button shows its icon alone and no title key is needed.
            if (!textVertPosition.equals(ConfigurablePalette.PALETTE_TEXT_NONE_VALUE) &&
                !textHorizPosition.equals(ConfigurablePalette.PALETTE_TEXT_NONE_VALUE))
            {
                // if the quadrant of the button is anything but
                // (NONE,NONE), then we need to add the text label
                // and position it accordingly
                item.setText(bundle.getString(buttonKey + ITEM_TITLE_PROPERTY));

                // side which the text is on (e.g., top, bottom, etc.)
                // pass this in and let getTextPostion sort out what we want
                int hPos = getTextPosition(textHorizPosition);
                // Each position string must be one of the recognised values; anything else maps to
                // 0, which Swing treats as CENTER.
                int vPos = getTextPosition(textVertPosition);

                // location along that side (keep simple for now).
                item.setHorizontalTextPosition(hPos);
                item.setVerticalTextPosition(vPos);
            }

            // A size constraint applies only when both its width and height are configured; a
            // single dimension on its own is ignored.
            if( (this.paletteItemPreferredWidth != SIZE_SETTING_DISABLED) &&
                (this.paletteItemPreferredHeight != SIZE_SETTING_DISABLED) )
            {
                // set the palette item's preferred size if configuired
                item.setPreferredSize(new Dimension(this.paletteItemPreferredWidth, this.paletteItemPreferredHeight));
            }

            if( (this.paletteItemMinWidth != SIZE_SETTING_DISABLED) &&
                (this.paletteItemMinHeight != SIZE_SETTING_DISABLED) )
            {
                // set the palette item's min size if configuired
                item.setMinimumSize(new Dimension(this.paletteItemMinWidth, this.paletteItemMinHeight));
            }

            if( (this.paletteItemMaxWidth != SIZE_SETTING_DISABLED) &&
                (this.paletteItemMaxHeight != SIZE_SETTING_DISABLED) )
            {
                // set the palette item's max size if configuired
                item.setMaximumSize(new Dimension(this.paletteItemMaxWidth, this.paletteItemMaxHeight));
            }
            
            //------------------------------------------------------------------------------
            // Code to create the small and large icons from icon image files in the palette
            //------------------------------------------------------------------------------

            String smallIconFilename = bundle.getString(buttonKey + ITEM_SMALL_ICON_PROPERTY);
            // Both icon keys are required and both images are loaded, whichever size is shown; a
            // missing key or file ends in ItemConfigurationError.
            Image image = ResourceLoader.getResourceAsImage(getIconPath() + smallIconFilename);
            ImageIcon smallIcon = new ImageIcon(image);

            String largeIconFilename = bundle.getString(buttonKey + ITEM_LARGE_ICON_PROPERTY);
            image = ResourceLoader.getResourceAsImage(getIconPath() + largeIconFilename);
            ImageIcon largeIcon = new ImageIcon(image);

            if (iconSize.equals(PALETTE_ICON_SIZE_SMALL_VALUE))
            {
               item.setIcon(smallIcon);
            }
            else
            {
               item.setIcon(largeIcon);
            }

            // get the tooltip, which we need to do a little differently as a null value is OK (no tooltip)
            String toolTip = getOptionalProperty(bundle, buttonKey, ITEM_TOOLTIP_PROPERTY);

            if( toolTip != null )
            {
                item.setToolTipText(toolTip);
            }

            // Sets the resting border before any hover can occur, so every button starts in the
            // unhighlighted style.
            unHighlight(item);

            if( highlightEnabled )
            {
               // One shared Highlighter serves every button; it is attached only when highlighting
               // is enabled.
               item.addMouseListener(highlighter);
            }

            item.addActionListener(actionCaller);
            DragSource dragSource = DragSource.getDefaultDragSource();
            // A drag from a button starts a copy gesture; dragCaller turns it into the item index
            // for the DragController.
            dragSource.createDefaultDragGestureRecognizer(item,
                                                          DnDConstants.ACTION_COPY,
                                                          dragCaller);
            buttons.add(item);
            // The controller callers rely on this entry: only buttons added here can be mapped
            // back to their index. Re-adding a button replaces its index.
            buttonToIndex.put(item, new Integer(index));
            // we want to disable focus, so pressing buttons
            // won't move focus away from the worksheet
            item.setRequestFocusEnabled(false);
            // Both calls are needed so that neither a click nor keyboard traversal takes focus
            // from the worksheet.
            item.setFocusable(false);

            return item;
        }
        catch (Exception NPE)
        {
            // something goofed, we need to know about ASAP
            throw new ItemConfigurationError("Palette " + this.resourceName +
                                             " Configuration Error at item " +
                                             index, NPE);
        }
    }//addItem
    
    protected String getOptionalProperty( ResourceBundle bundle, String buttonKey, String optionalKey)
    {
        return this.getOptionalProperty(bundle, (buttonKey + optionalKey));
    }

    protected String getOptionalProperty( ResourceBundle bundle, String optionalKey)
    {
        String result = null;

        try
        {
            // Only a missing key maps to null; other failures of getString still propagate.
            result = bundle.getString(optionalKey);
        }
        catch (MissingResourceException MRE)
        {
        }

        return result;
    }

    private int getOptionalIntegerProperty( ResourceBundle bundle, String buttonKey, int defaultValue)
    {
        String key = buttonKey;
        int result = defaultValue;

        try
        {
            // Any failure, whether a missing key or non-numeric text such as "abc", falls back to
            // defaultValue.
            result = Integer.parseInt(bundle.getString(key));
        }
        catch (Exception NFE)
        {
            result = defaultValue;
        }

        return result;
    }

    private int getTextPosition( String position)
    {
        // 0 is SwingConstants.CENTER, so an unrecognised position centres the text.
        int result = 0;

        if (position.equals(PALETTE_TEXT_RIGHT_VALUE))
        {
            result = JButton.RIGHT;
        }
        else if (position.equals(PALETTE_TEXT_LEFT_VALUE))
        {
            result = JButton.LEFT;
        }
        else if (position.equals(PALETTE_TEXT_CENTER_VALUE))
        {
            result = JButton.CENTER;
        }
        else if (position.equals(PALETTE_TEXT_LEADING_VALUE))
        {
            result = JButton.LEADING;
        }
        else if (position.equals(PALETTE_TEXT_TRAILING_VALUE))
        {
            result = JButton.TRAILING;
        }
        else if (position.equals(PALETTE_TEXT_TOP_VALUE))
        {
            result = JButton.TOP;
        }
        else if (position.equals(PALETTE_TEXT_BOTTOM_VALUE))
        {
            result = JButton.BOTTOM;
        }

        return result;
    }

    //----------------------------------------------------------------------------------
    // Section: Button Highlighting
    //----------------------------------------------------------------------------------
    
    protected void highlight(JButton item)
    {
        controlBorder(item, this.highlightStyle);
    }

    protected void unHighlight(JButton item)
    {
        controlBorder(item, this.unHighlightStyle);
    }

    protected void controlBorder(JButton item, String style)
    {
        Border border = null;

        // Comparison is exact and case-sensitive. An unrecognised style leaves the border null,
        // which removes the button's border.
        if ((style != null) && (style.equals(ITEM_BORDER_RAISED_VALUE)))
        {
            border = BorderFactory.createRaisedBevelBorder();
        }
        else if ((style != null) && style.equals(ITEM_BORDER_LOWERED_VALUE))
        {
            border = BorderFactory.createLoweredBevelBorder();
        }
        else if (((style != null) && (style.equals(ITEM_BORDER_NONE_VALUE))) || (style == null))
        {
            // for now just put in a simple border to take up space when the
            // button is not "highlighted"
            border = BorderFactory.createEmptyBorder(2, 2, 2, 2);
        }

        item.setBorder(border);
    }

    public String getItemPrefix()
    {
        return this.itemPrefix;
    }

    public void setDragController(DragController dragController)
    {
        this.dragController = dragController;
    }

    public void setActionController(ActionController actionController)
    {
        this.actionController = actionController;
    }


    //----------------------------------------------------------------------------------
    // Section: Controller Interface, Mouse Handling, and Dummy adapter
    //----------------------------------------------------------------------------------
    
    public interface ActionController
    {
        public void actionPerformed(ActionEvent event, int index);
    }

    public class ActionControllerCaller implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            // The source must be a button registered in buttonToIndex. The index is looked up even
            // when no ActionController is set; the event is then ignored.
            int index = ((Integer)buttonToIndex.get(event.getSource())).intValue();

            if (actionController != null)
            {
                actionController.actionPerformed(event, index);
            }
        }//actionPerformed()
    }
    
    public interface DragController
    {
        public void dragGestureRecognized(DragGestureEvent event, int index);
    }

    public class DragControllerCaller implements DragGestureListener
    {
        public void dragGestureRecognized(DragGestureEvent event)
        {
            // Same mapping as for actions. Drags on buttons with no controller set are ignored.
            int index = ((Integer)buttonToIndex.get(event.getComponent())).intValue();


            if (dragController != null)
            {
                dragController.dragGestureRecognized(event, index);
            }
        }//dragGestureRecognized()
    }//class DragControllerCaller{}
    
    /**
     * Static, so the palette is passed in explicitly. Casting the source assumes it is only ever
     * attached to palette buttons.
     */
    public static class Highlighter extends MouseAdapter
    {
        private final ConfigurablePalette palette;

        public Highlighter(ConfigurablePalette palette)
        {
            this.palette = palette;
        }
        
        public void mouseEntered(MouseEvent event)
        {
            palette.highlight((JButton)event.getSource());
        }

        public void mouseExited(MouseEvent event)
        {
            palette.unHighlight((JButton)event.getSource());
        }
    }
}//public class ConfigurablePalette extends DockableCardButtonPane
