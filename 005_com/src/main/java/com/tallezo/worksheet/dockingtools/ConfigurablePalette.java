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

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * This class implements a panel that displays a set of buttons. The panel
 * reads a configuration resource bundle. This configuration describes what
 * resources (i.e. images, labels, and ToolTips) to display for the buttons
 * that appear on the panel.
 */
public class ConfigurablePalette extends DockableCardButtonPane
{
    // address the current Palette configuration file
    protected String resourceName;

    /** Property names for fields stored in the Bundle */

    // the property name for the count of the number of palette items
    public static final String ITEM_COUNT_PROPERTY = "items.count";

    // the property name for the title of the palette
    public static final String PALETTE_TITLE_PROPERTY = "palette.title";

    // the property name for the default jar path for the palette
    public static final String PALETTE_ICON_PATH_PROPERTY = "palette.iconpath";

    // the property name for the default size of the icons (small or large) for the palette
    public static final String PALETTE_ICON_SIZE_PROPERTY = "palette.default.icon.size";

    // the property name for the textPositionHoriz
    public static final String PALETTE_HORIZ_TEXT_PROPERTY = "palette.item.text.position.horiz";

    // the property name for the textPositionVert
    public static final String PALETTE_VERT_TEXT_PROPERTY = "palette.item.text.position.vert";

    // the property name for the highlight on mouseover
    public static final String PALETTE_HIGHLIGHT_PROPERTY = "palette.item.highlight.enabled";

    // the property name for the item width
    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY = "palette.item.preferred.width";

    /**
     * As with the width key, an item's preferred size is only set when both width and height are
     * present.
     */
    public static final String PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY = "palette.item.preferred.height";

    public static final String PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY = "palette.item.max.width";

    public static final String PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY = "palette.item.max.height";

    public static final String PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY = "palette.item.min.width";

    public static final String PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY = "palette.item.min.height";

    public static final String PALETTE_BUTTON_HIGHLIGHT_STYLE= "palette.item.highlight.style";

    public static final String PALETTE_BUTTON_UNHIGHLIGHT_STYLE="palette.item.unhighlight.style";

    // valid values for setting border on a button
    public static final String ITEM_BORDER_RAISED_VALUE = "raised";

    public static final String ITEM_BORDER_LOWERED_VALUE = "lowered";

    public static final String ITEM_BORDER_NONE_VALUE = "none";

    /**
     * Border style used on mouse-over when the palette gives no highlight style.
     */
    public static final String PALETTE_ITEM_DEFAULT_HIGHLIGHT = "raised";

    /**
     * Border style used at rest when the palette gives no unhighlight style.
     */
    public static final String PALETTE_ITEM_DEFAULT_UNHIGHLIGHT = "none";

    
    
    // the property name for the number of rows
    public static final String PALETTE_PREFERRED_ROWS_PROPERTY = "palette.rows";
    
    // the property name for the number of columns
    public static final String PALETTE_PREFERRED_COLS_PROPERTY = "palette.columns";

    // constants indicating the size of palette icons to display
    public static final String PALETTE_ICON_SIZE_SMALL_VALUE = "small";

    public static final String PALETTE_ICON_SIZE_LARGE_VALUE = "large";

    public static final int MIN_ROWS = 3;

    public static final int MIN_COLS = 3;

    // values used when specifying the position of button text
    public static final String PALETTE_TEXT_RIGHT_VALUE = "right";

    public static final String PALETTE_TEXT_LEFT_VALUE = "left";

    public static final String PALETTE_TEXT_CENTER_VALUE = "center";

    public static final String PALETTE_TEXT_LEADING_VALUE = "leading";

    public static final String PALETTE_TEXT_TRAILING_VALUE = "trailing";

    public static final String PALETTE_TEXT_TOP_VALUE = "top";

    public static final String PALETTE_TEXT_BOTTOM_VALUE = "bottom";

    public static final String PALETTE_TEXT_NONE_VALUE = "none";

    public static final String PALETTE_FALSE_VALUE = "false";

    // the default number of columns
    public static final int DEFAULT_LAYOUT_COLUMNS = 3;
    
    // the default number of rows
    public static final int DEFAULT_LAYOUT_ROWS = 0;
    
    
    /**
     * Marks an unset item size. addItem tests for the literal -1, so this value must stay -1.
     */
    public static final int SIZE_SETTING_DISABLED = -1;
    
    // the separator '.' is common property prefix and suffix separator
    public static final String PROPERTY_SEPARATOR = ".";

    // the separator '/' is the file system separator used by JAR files
    public static final String JAR_FILE_PATH_SEPARATOR = "/";
   
    
    // the suffix/property name for a title
    public static final String ITEM_TITLE_PROPERTY = "title";

    // the suffix/property name for a small icon relative to path name
    public static final String ITEM_SMALL_ICON_PROPERTY = "icon.small";

    // the suffix/property name for a large icon relative to path name
    public static final String ITEM_LARGE_ICON_PROPERTY = "icon.large";

    // the suffix/property name for a tooltip
    public static final String ITEM_TOOLTIP_PROPERTY = "tooltip";

    // the default prefix for button properties
    public static final String DEFAULT_ITEM_PREFIX = "button";
    
    /** End of Property Names for field stored in the Bundle */

    // arrangement of buttons on the panel
    protected JPanel buttons;

    // the JPanel that is docked in the dialog
    protected JPanel palette;

    // the scrollpane that holds the <code>buttons</code> on the <code>palette</code>
    protected JScrollPane scroller;

    // the default prefix for items
    protected String itemPrefix = DEFAULT_ITEM_PREFIX;

    // the icon path for this palette
    protected String iconPath = null;

    // the size of icons when creating palette items: 'small' uses the small
    // icon property, otherwise the large icon property is used
    protected String iconSize = null;
    
    // the pair specifying where to place the text on palette items.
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
    
    // defines the style for highlighting the buttons when the mouse moves over it
    protected String highlightStyle = null;
    protected String unHighlightStyle = null;

    // maps each button to its item index in the configuration
    protected HashMap buttonToIndex;

    // Highlighted via mouse move
    protected boolean highlightEnabled;

    // listeners
    protected ActionControllerCaller actionCaller;

    protected DragControllerCaller dragCaller;

    // controllers which can be implemented by subclasses
    protected ActionController actionController = null;

    protected DragController dragController = null;

    // listener highlighting the buttons on mouse over
    protected Highlighter highlighter;

    // the resource bundle loaded using the 'resourceName' shortName
    // this is for configuration
    protected ResourceBundle configuration;

    /**
     * Creates a palette panel that is meant to be held within another
     * container.
     */
    public ConfigurablePalette(String resourceName) {
        buttonToIndex = new HashMap();
        highlighter = new Highlighter();
        actionCaller = new ActionControllerCaller();
        dragCaller = new DragControllerCaller();

        // highlighting is disabled on the Mac
        highlightEnabled = !RuntimePlatform.isMac();

        // Must come before buildLayout. buildLayout calls configure, which loads the bundle named
        // by resourceName.
        setResourceName(resourceName);
        buildLayout();

    }

    /** getters and Setters */

    /**
     * A getter to return the name of the resource representing this palette.
     * 
     */
    public String getResourceName() {
        return this.resourceName;
    }

    /**
     * A getter to return just the short resource name from the
     * {@code getResourceName()}
     * 
     */
    public String getShortName() {
        // Text after the last '/', or the whole name when there is none (lastIndexOf gives -1, so
        // the substring starts at 0). For example "a/b/Tools" gives "Tools".
        return resourceName.substring(resourceName.lastIndexOf(JAR_FILE_PATH_SEPARATOR) + 1);
    }

    /**
     * A setter to assign the resource name which is representing this palette.
     * 
     * @param resourceName
     */
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * add the call to configure() to the constuctor callpath.
     * 
     */
    protected void buildLayout() {
        // The superclass layout is built first. configure then replaces the content pane layout
        // with the scroll pane.
        super.buildLayout();
        configure();
    }

    /**
     * Loads the resource bundle named by <code>resourceName</code> on first use.
     * 
     * @return the configuration object holding the parameters from the
     *         <code>resourceName</code>
     * 
     */
    public ResourceBundle getConfiguration() {
        if (null == configuration) {
            // Loaded once per instance for the locale current at first use, so a later locale
            // change is not picked up. A missing bundle throws MissingResourceException.
            configuration = ResourceBundle.getBundle(resourceName, Locale.getDefault());
        }
        return configuration;
    }

    /**
     * Builds the palette buttons. It is called from buildLayout().
     * <p>
     * The method builds the palette according to the parameter resourceName,
     * which is a String holding the name of a resourcebundle that is
     * initialized from a properties file.
     * </p>
     * <p>
     * This method assumes that the resourceName property has been initialized.
     * </p>
     */
    public void configure() throws ItemConfigurationError {
        // get the values from the resource bundle
        final ResourceBundle configuration = this.getConfiguration();

        // assign the palette title
        this.setTitle(configuration.getString(PALETTE_TITLE_PROPERTY));

        // the assignment is dependent on the availability of local resources
        setIconPath(configuration.getString(PALETTE_ICON_PATH_PROPERTY));

        // the IconSize and textPosition is optional, supply default on absence
        textHorizPosition = this.getOptionalProperty(configuration, PALETTE_HORIZ_TEXT_PROPERTY);
        textVertPosition = this.getOptionalProperty(configuration, PALETTE_VERT_TEXT_PROPERTY);
        textHorizPosition = (textHorizPosition == null) ? PALETTE_TEXT_NONE_VALUE : textHorizPosition;
        textVertPosition = (textVertPosition == null) ? PALETTE_TEXT_NONE_VALUE : textVertPosition;

        highlightStyle = this.getOptionalProperty(configuration, PALETTE_BUTTON_HIGHLIGHT_STYLE);
        unHighlightStyle = this.getOptionalProperty(configuration, PALETTE_BUTTON_UNHIGHLIGHT_STYLE);
        highlightStyle = (highlightStyle == null) ? PALETTE_ITEM_DEFAULT_HIGHLIGHT : highlightStyle;
        unHighlightStyle = (unHighlightStyle == null) ? PALETTE_ITEM_DEFAULT_UNHIGHLIGHT : unHighlightStyle;
        
        
        // getIconSize reads the configuration field directly, so the bundle must already be
        // loaded, as it is above. The value is cached, so a later configure call keeps the first
        // size. The key is required.
        iconSize = getIconSize();
        
        /*
         * assign palette Item (button) size.
         * If the optional properties are not present, default will be assumed.
         */        
        paletteItemPreferredWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        // A missing or non-numeric value leaves -1. addItem applies each preferred, minimum or
        // maximum pair only when neither dimension is -1.
        paletteItemPreferredHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_PREFFERED_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);
        
        paletteItemMaxWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        paletteItemMaxHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MAX_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);
        
        paletteItemMinWidth = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_WIDTH_PROPERTY, SIZE_SETTING_DISABLED);
        paletteItemMinHeight = getOptionalIntegerProperty(configuration, PALETTE_ITEM_DEFAULT_MIN_HEIGHT_PROPERTY, SIZE_SETTING_DISABLED);
        

        // assign number of rows and columns
        layoutRows = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_ROWS_PROPERTY, DEFAULT_LAYOUT_ROWS);
        layoutColumns = getOptionalIntegerProperty(configuration, PALETTE_PREFERRED_COLS_PROPERTY, DEFAULT_LAYOUT_COLUMNS);


        // create the buttons
        buttons =
        new JPanel() {
            // Minimum tracks the preferred size, so the panel is never laid out smaller than the
            // computed grid.
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
			/*
			 * The preferred size is computed from the size of the first item.
			 */
			public Dimension getPreferredSize() {

				int hGap = 0;
				int vGap = 0;
				int comp_height=0; // components height
				int comp_width=0; // components width
				int comp_in_row=0;
				int row=0;

				/*
				 * If there is a flow layout, note the spacings
				 */
				if (getLayout() instanceof FlowLayout) {
					hGap = ((FlowLayout) getLayout()).getHgap();
					vGap = ((FlowLayout) getLayout()).getVgap();

				}

				/*
				 * find the component size.
				 * we are assuming that each cell is going to be about same size always.
				 */
				comp_width=(getComponentCount() > 0) ? ((JButton)getComponent(0)).getWidth() : 0;
				// Assumes that every component is a JButton of roughly equal size. Only the first
				// one is measured; with none, the sizes stay 0.
				comp_height=(getComponentCount() > 0) ? ((JButton)getComponent(0)).getHeight() : 0;

				// Before the first layout, buttons have width 0. 32 is assumed so the division
				// below is never by zero.
				if(comp_width<1){ // if this fix is not applied, we have a divide by zero exception below.
					comp_width=32;
				}			

				comp_height=comp_height+vGap;		
				comp_width=comp_width+hGap;
				
				// The parent is the scroll pane's viewport. Its width is also 0 before layout,
				// hence the same fallback of 32.
				final int toolbarWidth = getParent().getWidth(); //toolbar width
				int viewableWidth = toolbarWidth;
				if (viewableWidth < 1){
					viewableWidth = 32; //toolbar width is invalid, assume 32
				}
					
				// Worked example: a 200 px viewport, 32 px buttons and FlowLayout's default 5 px
				// gaps give a 37 px cell, and 200 / 37 = 5 buttons per row.
				comp_in_row = viewableWidth / comp_width;
				comp_in_row=comp_in_row>0?comp_in_row:1;//allways work with atleast one
				
				// Ceiling division: 12 buttons at 5 per row gives 2 full rows plus 1, so 3 rows.
				row=getComponentCount()/comp_in_row+(comp_in_row>0 && getComponentCount()%comp_in_row!=0?1:0);//take into account rounding error 
				row=row>0?row:1; //allways work with atleast one row

				int prefheight= row*(comp_height);				
				// Adds one more row height whenever the button count is not a multiple of the row
				// count. 12 buttons in 3 rows give 3 × 37 = 111. 13 buttons in 3 rows give 4 × 37
				// = 148.
				prefheight+=getComponentCount()%row!=0?(comp_height):0;//take into account rounding error 
			
				// Width equals the viewport width, so buttons wrap instead of overflowing. This
				// matches the scroll pane never showing a horizontal bar.
				final Dimension viewableSize = new Dimension(viewableWidth, prefheight); // note:height will be atleast 1 component

				return viewableSize;
			}
        };

        // FlowLayout wraps the buttons, and its gaps are read back in getPreferredSize.
        buttons.setLayout(new FlowLayout());

        // This will be assigned no matter what the final state is.
        String highlightSwitch = null;
        // A missing highlight property counts as "true". Only the exact value "false" turns
        // highlighting off.
        highlightSwitch = (highlightSwitch = getOptionalProperty(configuration,PALETTE_HIGHLIGHT_PROPERTY)) != null ? highlightSwitch : "true";
        // Recomputed here, overriding the constructor's value. On the Mac, highlighting stays off
        // whatever the property says.
        highlightEnabled =!RuntimePlatform.isMac();
        highlightEnabled = highlightEnabled && !highlightSwitch.equals(PALETTE_FALSE_VALUE);

        // assign the number of buttons
        int numberOfItems = 0;
        try {
            // The item count is required. A missing key throws MissingResourceException as is. A
            // non-numeric value becomes ItemConfigurationError. Zero or a negative count adds no
            // buttons.
            numberOfItems = Integer.parseInt(configuration.getString(ITEM_COUNT_PROPERTY));
        }
        catch (NumberFormatException nfe) {
            throw new ItemConfigurationError("No items for palette " + resourceName, nfe);
        }

        // evaluate the number of items
        for (int serialIndex = 0; serialIndex < numberOfItems; serialIndex++) {

            // Add an item to the toolbar.
            addItem(this.getItemPrefix(), serialIndex, configuration);
        }
 
	    // Items are added in index order, so each button's serial index equals its position in
	    // buttons.
	    scroller =
            new JScrollPane(buttons,
                            (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED),
                            (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)) {
                public JScrollBar createVerticalScrollBar() {
                    final JScrollBar scrollBar = super.createVerticalScrollBar();
                    // Each scroll step moves 10 pixels.
                    scrollBar.setUnitIncrement(10); // speed up scrolling
                    return scrollBar;
                }
            };

	    
        
        // The content pane holds only the scroll pane, which fills it.
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(scroller, BorderLayout.CENTER);

    }

    /**
     * Docks the palette and, for a valid dock location, measures the widest button icon.
     */
    public void dock(DockingHost dockingHost, int location) throws DockException {
        super.dock(dockingHost, location);
        ((JFrame)dockingHost).getWidth();

        if (dockingHost.isValidDockLocation(location)) {
            Component[] comps = buttons.getComponents();
            int maxIconWidth = 0;
            for (int i=0; i< comps.length; i++){
                Icon icon = ((JButton)comps[i]).getIcon();
                int iconWidth = icon.getIconWidth();
                icon.getIconHeight();
                maxIconWidth = (iconWidth > maxIconWidth ? iconWidth : maxIconWidth);
            }
        }

    }
    
    public void setIconPath(String thePath) {
        this.iconPath = thePath;

        // A trailing '/' is appended so icon names concatenate directly: "icons" becomes "icons/",
        // and with "a.gif" gives "icons/a.gif". thePath must not be null.
        if (!iconPath.endsWith(JAR_FILE_PATH_SEPARATOR)) {
            this.iconPath += JAR_FILE_PATH_SEPARATOR;
        }
    }
    
    public String getIconSize(){
    	if(null==this.iconSize){
    		// The key is required. getString throws MissingResourceException if it is absent.
    		this.iconSize = configuration.getString(PALETTE_ICON_SIZE_PROPERTY);
    	}
    	return this.iconSize;
    }    

    public String getIconPath() {
        return this.iconPath;
    }


    /**
     * Adds an additional Item with the begin ID "prefix". The final Id value is
     * concatenated "prefix" + index + "."
     * <p>
     * All the bits and pieces of the button are constructed here.
     * </P>
     */
    public JButton addItem(String prefix, int serialIndex, ResourceBundle configuration) throws ItemConfigurationError {
        // A null existing button means a new JButton is created.
        return this.addItem(prefix, serialIndex, configuration, null);
    }

    /**
     * Adds an additional Item with the begin ID "prefix". The final Id value is
     * concatenated "prefix" + index + "."
     * <p>
     * All the bits and pieces of the JButton are constructed here. An existing
     * JButton can be supplied by argument instead of creating a new one. Forming
     * the update case.
     * </P>
     * @param prefix the identifying prefix for the JButton in the ResourceBundle
     * @param serialIndex the index for the JButton in the ResourceBundle
     * @param configuration the ResourceBundle containing the data for the JButton
     * @param existingButton the JButton to be updated or null for new creation
     */
    public JButton addItem(String prefix, int serialIndex, ResourceBundle configuration, JButton existingButton)
    throws ItemConfigurationError {
        try {
            JButton newButton;
            if (existingButton != null){
                newButton = existingButton;
            }else{
                newButton = new JButton();
            }
            StringBuffer itemID = new StringBuffer();
            // Builds the item key stem. Prefix "button" and index 3 give "button3.", then keys
            // such as "button3.title" and "button3.icon.small".
            itemID.append(prefix).append(serialIndex).append(ConfigurablePalette.PROPERTY_SEPARATOR);
            String itemPrefixWithIndex = itemID.toString();
            // Text is shown only when neither position is "none". The item's title key is then
            // required.
            if (!textVertPosition.equals(PALETTE_TEXT_NONE_VALUE) &&
                !textHorizPosition.equals(PALETTE_TEXT_NONE_VALUE)) {
                newButton.setText(configuration.getString(itemPrefixWithIndex + ITEM_TITLE_PROPERTY));
                // An unrecognised position maps to 0, which is AbstractButton.CENTER.
                int hPos = getTextPosition(textHorizPosition);
                int vPos = getTextPosition(textVertPosition);
                newButton.setHorizontalTextPosition( hPos );
                newButton.setVerticalTextPosition( vPos );
            }
            
            /*
             * customize the size of each palette item.
             */
            if(paletteItemPreferredWidth!=-1 && paletteItemPreferredHeight!=-1){
            	newButton.setPreferredSize(new Dimension(paletteItemPreferredWidth, paletteItemPreferredHeight));
            }
            if(paletteItemMinWidth!=-1 && paletteItemMinHeight!=-1){
            	newButton.setMinimumSize(new Dimension(paletteItemMinWidth, paletteItemMinHeight));
            }
            if(paletteItemMaxWidth!=-1 && paletteItemMaxHeight!=-1){
            	newButton.setMaximumSize(new Dimension(paletteItemMaxWidth, paletteItemMaxHeight));
            }
            
            // Both icon keys are required, and both images are loaded, though only one is shown.
            String smallImageName = configuration.getString(itemPrefixWithIndex +ITEM_SMALL_ICON_PROPERTY);
            Image smallImage = ResourceLoader.getResourceAsImage(this.getIconPath() + smallImageName);
            ImageIcon fullScaleIcon = new ImageIcon(smallImage);                         

            String largeImageName = configuration.getString(itemPrefixWithIndex +ITEM_LARGE_ICON_PROPERTY);
            Image largeImage = ResourceLoader.getResourceAsImage(this.getIconPath() + largeImageName);
            ImageIcon fullScaleLargeIcon = new ImageIcon(largeImage);                                     
            
            // Any size other than exactly "small" uses the large icon.
            if (iconSize.equals(PALETTE_ICON_SIZE_SMALL_VALUE)) {
            	newButton.setIcon(fullScaleIcon);                          
            }
            else {
            	newButton.setIcon(fullScaleLargeIcon);  
            }

            // The tooltip is optional. Without it, no tooltip is set.
            String toolTip =this.getOptionalProperty(configuration, itemPrefixWithIndex, ITEM_TOOLTIP_PROPERTY);
            if (toolTip != null) {
                newButton.setToolTipText(toolTip);
            }

            // Remove any borders and highlight when it is enters on mouse over.
            this.unHighlight(newButton);

            // unHighlight has already applied the resting border, so every button starts in the
            // unhighlighted style.
            if (highlightEnabled) {
                newButton.addMouseListener(highlighter);
            }

            // One shared listener serves all buttons. It finds the item through buttonToIndex.
            newButton.addActionListener(actionCaller);

            final DragSource dragSource = DragSource.getDefaultDragSource();

            // Drags start as copy gestures and are forwarded with the item index by dragCaller.
            dragSource.createDefaultDragGestureRecognizer(newButton, 
                                                          DnDConstants.ACTION_COPY,
                                                          dragCaller);

            // Each added button is also recorded in buttonToIndex. The action and drag callers
            // look the index up by event source and need that entry.
            this.buttons.add(newButton);

            // remember the serial index of the button
            this.buttonToIndex.put(newButton, new Integer(serialIndex));

            // tab over the item if needed
            newButton.setRequestFocusEnabled(false);
            // Not focusable, so clicking a button leaves keyboard focus where it was.
            newButton.setFocusable(false); // Button won't accept Focus

            return newButton;
        } catch (Exception e) {
            // Any failure, including a missing key or image, is reported with the palette name and
            // item index.
            throw new ItemConfigurationError("Palette " + resourceName
                                             + " Configuration Error at item " + serialIndex, e);
        }
    }

    /**
     * This is an enhancement specially added for internationalization.
     * Properties may not exist for a specific locale, and fall back to the main
     * bundle. This procedure wraps the try/catch.
     */
    protected String getOptionalProperty(ResourceBundle bundle,
                                         String itemPrefixWithIndex,
                                         String itemProperty) {
                                             return getOptionalProperty(bundle,
                                                                        itemPrefixWithIndex+itemProperty);
                                         }

    /**
     * This is an enhancement specially added for internationalization.
     * Properties may not exist for a specific locale, and fall back to the main
     * bundle. This procedure wraps the try/catch.
     */
    protected String getOptionalProperty(ResourceBundle bundle,
                                         String itemPrefixPropertyNameAppended) {
                                             // ResourceBundle already searches the parent bundles,
                                             // so null means no bundle in the chain defines the
                                             // key.
                                             String propertyValue = null;

                                             try {
                                                 propertyValue = bundle.getString(itemPrefixPropertyNameAppended);
                                             } catch (MissingResourceException e) {
                                                 // Property does not exist, just return null
                                             }
                                             return propertyValue;
                                         }
    
    /**
     * Returns the integer value of an optional property, or the default value
     * if the property is missing or not a number.
     */
    private int getOptionalIntegerProperty(ResourceBundle bundle,
    		String itemPrefixPropertyNameAppended, int defaultValue) {
      // Any failure, whether a missing key or a value such as "12px", gives the default.
      int propertyValue = defaultValue;
      String val = null;
      try {
        val = bundle.getString(itemPrefixPropertyNameAppended);
        propertyValue = Integer.parseInt(val);
      } catch (Exception e) {
        propertyValue = defaultValue;
      }
      return propertyValue;
    }

    /**
     * Returns a value according to the direction specified. The values are used
     * when adding an item to the panel so that the text can be positioned also
     * with respect to the iconic image. Refer to AbstractButton for more
     * information on text positioning.
     */
    private int getTextPosition(String direction) {
        // An unrecognised direction returns 0, the value of AbstractButton.CENTER.
        int anchorPoint = 0;

        if (direction.equals(PALETTE_TEXT_RIGHT_VALUE)) {
            anchorPoint = AbstractButton.RIGHT;
        }
        else if (direction.equals(PALETTE_TEXT_LEFT_VALUE)) {
            anchorPoint = AbstractButton.LEFT;
        }
        else if (direction.equals(PALETTE_TEXT_CENTER_VALUE)) {
            anchorPoint = AbstractButton.CENTER;
        }
        else if (direction.equals(PALETTE_TEXT_LEADING_VALUE)) {
            anchorPoint = AbstractButton.LEADING;
        }
        else if (direction.equals(PALETTE_TEXT_TRAILING_VALUE)) {
            anchorPoint = AbstractButton.TRAILING;
        }
        else if (direction.equals(PALETTE_TEXT_TOP_VALUE)) {
            anchorPoint = AbstractButton.TOP;
        }
        else if (direction.equals(PALETTE_TEXT_BOTTOM_VALUE)) {
            anchorPoint = AbstractButton.BOTTOM;
        }

        return anchorPoint;
    }

    protected void highlight(JButton button){
        controlBorder(button, this.highlightStyle);
    }
    
    protected void unHighlight(JButton button){
        controlBorder(button, this.unHighlightStyle);
    }

    /**
     * "raised" and "lowered" give bevel borders. "none" or null give a 2-pixel empty border. Any
     * other value sets a null border.
     */
    protected void controlBorder(JButton button, String styleValue){
        Border border = null;
        /**
         * Three border values are defined:<br>
         * ConfigurablePalette.ITEM_BORDER_RAISED_VALUE
         * ConfigurablePalette.ITEM_BORDER_LOWERED_VALUE
         * ConfigurablePalette.ITEM_BORDER_NONE_VALUE
         */
        int borderSize = 2;
        if (styleValue != null && styleValue.equals(ITEM_BORDER_RAISED_VALUE)){
            border = BorderFactory.createRaisedBevelBorder();              
        }                                     
        else if (styleValue != null && styleValue.equals(ITEM_BORDER_LOWERED_VALUE)){
            border = BorderFactory.createLoweredBevelBorder();              
        }                                     
        else if ((styleValue != null && styleValue.equals(ITEM_BORDER_NONE_VALUE)) || styleValue == null){
            border = BorderFactory.createEmptyBorder(borderSize, borderSize, borderSize, borderSize);              
        } 
        button.setBorder(border);
    }

    /** A convenient getter function */

    public String getItemPrefix() {
        return this.itemPrefix;
    }

    /** End of getters and setters */

    // Allocate a DragController that will react to the dragGesture.
    // Basicly a thin layer that covers for the Index Association of the
    // Component/Command
    public interface DragController {
        public void dragGestureRecognized(DragGestureEvent theDragEvent,
                                          int itemIndex);
    }

    /*
     * Allocate a ActionController that will react to the ActionPerformed. Basicly - a
     * thin layer that covers for the Index Association of the Component/Command
     */
    public interface ActionController {
        public void actionPerformed(ActionEvent theActionEvent, int itemIndex);
    }

    /**
     * Assigns the controller that receives the button actions together with
     * the item index.
     */
    public void setActionController(ActionController actionController){
        this.actionController= actionController;
    }

    /**
     * Assigns the controller that receives the drag gestures together with
     * the item index.
     */
    public void setDragController(DragController dragController){
        this.dragController= dragController;
    }

    // highlighting of the buttons under the mouse
    public class Highlighter extends MouseAdapter {

        // highlight the button when the mouse enters it
        public void mouseEntered(MouseEvent event) {
            // The source is always a JButton, because this listener is attached only in addItem.
            highlight((JButton)event.getSource());
        }

        // remove the highlight when the mouse leaves the button
        public void mouseExited(MouseEvent event) {
            unHighlight((JButton)event.getSource());
        }
    }

    public class DragControllerCaller implements DragGestureListener {
        /**
         * Invoked when a drag gesture has been detected
         */
        public void dragGestureRecognized(DragGestureEvent theEvent) {
            // Only buttons registered by addItem carry this listener, so the lookup always finds
            // an entry.
            int itemIndex = ((Integer) buttonToIndex.get(theEvent.getComponent()))
                            .intValue();
            // Without a drag controller the gesture is ignored.
            if( dragController!= null){
                dragController.dragGestureRecognized(theEvent, itemIndex);
            }
        }
    }

    public class ActionControllerCaller implements ActionListener {
        /**
         * Forwards the action with the item index to the action controller.
         */
        public void actionPerformed(ActionEvent theEvent) {
            int itemIndex = ((Integer) buttonToIndex.get(theEvent.getSource())).intValue();
            // Without an action controller the click is ignored.
            if( actionController!= null){
                actionController.actionPerformed(theEvent, itemIndex);
            }
        }
    }
}
