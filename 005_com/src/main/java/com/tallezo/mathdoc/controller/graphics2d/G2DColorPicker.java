package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserListener;
import com.tallezo.mathdoc.components.WmiColorChooserPanel;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.MenuSelectionManager;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * This class offers a simple color picking user interface for the 2d
 * plotting system. Three color selection modes are provided, a static
 * color swatch, an HSV color wheel, and an RGB slider.
 */
@SuppressWarnings("serial")
public class G2DColorPicker extends JMenu {
    
    private static final long serialVersionUID = -6032184709645143295L;

    private static final int DEFAULT_SWATCH_SIZE = 12; // default size of the swatches in the color table, neglecting border
    
    private static final int HSV_SLIDER_HEIGHT = 96;
    
    private static final JLabel PROTOTYPE_LABEL = new JLabel("mmmmm");

    private ColorPickerSource _source;
    private JPanel _tabPanel = new JPanel();
    private CardLayout _cardLayout = new CardLayout();
    private String _activePalette = "swatch";
    List<JSlider> _rgbSliders = new ArrayList<JSlider>();
    JPanel _sliderPreview = null;
    HsvColorChooser _hsvChooser = null;
    
    private boolean _isDialogComponent = false;
    private boolean _showEyeDropper = true;
    private boolean _showNoColorSwatch = false;
    private Dimension _swatchSize = null;
    private Dimension _sliderSize = null;

    public static final int UNINITIALIZED_COLOR_INDEX = -1;

    /**
     * The local colors carry no alpha bits, so this value is reserved to mean "no color".
     */
    private static final int NO_COLOR = -1;

    private SwatchUI _swatchUI = null;

    private static final int[][] COLOR_TABLE = {
        { 0, 0, 0 }, 
        { 153, 51, 0 }, 
        { 51, 51, 0 }, 
        { 0, 51, 0 }, 
        { 0, 51, 102 }, 
        { 0, 0, 128 }, 
        { 51, 51, 153 }, 
        { 51, 51, 51 },
        
        { 128, 0, 0 }, 
        { 255, 102, 0 }, 
        { 128, 128, 0 }, 
        { 0, 128, 0 }, 
        { 0, 128, 128 }, 
        { 0, 0, 255 }, 
        { 128, 0, 128 }, 
        { 128, 128, 128 },
        
        { 255, 0, 0 }, 
        { 255, 153, 0 }, 
        { 153, 204, 0 }, 
        { 51, 153, 102 }, 
        { 51, 204, 204 }, 
        { 51, 102, 255 }, 
        { 153, 51, 102 }, 
        { 153, 153, 153 },
        
        { 255, 0, 255 }, 
        { 255, 204, 0 }, 
        { 255, 255, 0 }, 
        { 0, 255, 0 }, 
        { 0, 255, 255 }, 
        { 0, 204, 255 }, 
        { 102, 102, 153 }, 
        { 192, 192, 192 },
        
        { 255, 153, 204 }, 
        { 255, 204, 153 }, 
        { 255, 255, 153 }, 
        { 204, 255, 204 }, 
        { 204, 255, 255 }, 
        { 153, 204, 255 }, 
        { 204, 153, 255 }, 
        { 255, 255, 255 },
    };
    
    private static final int GRID_COLUMNS = 8;
    private static final int GRID_ROWS = 5;
    private static final int GRID_BORDER = 5;
    private static final int GRID_PADDING = 2;
    
    private static final String RESOURCES_BASE = "com/tallezo/mathdoc/controller/graphics2d/resources/"; //$NON-NLS-1$
    
    private static final String EYEDROPPER_ICON_FILE = RESOURCES_BASE + "Eyedropper.png"; //$NON-NLS-1$
    private static final String SWATCH_ICON_FILE = RESOURCES_BASE + "Swatch.png"; //$NON-NLS-1$
    private static final String HSV_ICON_FILE = RESOURCES_BASE + "HSV.png"; //$NON-NLS-1$
    private static final String RGB_ICON_FILE = RESOURCES_BASE + "RGB.png"; //$NON-NLS-1$

    private static final String TEXT_RESOURCES = RESOURCES_BASE + "G2D_Localized"; //$NON-NLS-1$
    
    private static final String NONE_KEY = "NONE"; //$NON-NLS-1$

    private static final Icon EYEDROPPER_ICON = WmiComponentUtil.getImageIcon(EYEDROPPER_ICON_FILE);
    private static final Icon SWATCH_ICON = WmiComponentUtil.getImageIcon(SWATCH_ICON_FILE);
    private static final Icon HSV_ICON = WmiComponentUtil.getImageIcon(HSV_ICON_FILE);
    private static final Icon RGB_ICON = WmiComponentUtil.getImageIcon(RGB_ICON_FILE);

    /*
     * package provides access to localized strings in the G2D resource bundle
     */
    private static WmiResourcePackage resources = null;

    /**
     * @param key - the name of the localized string to retrieve
     * @return the translated version of key
     */
    public static String mapResource(String key) {
        // The bundle is loaded on first use and then cached in the static field.
        resources = (resources == null)? WmiResourcePackage.getResourcePackage(TEXT_RESOURCES) : resources;
        String resource = resources.getStringForKey(key);
        
        // A missing key falls back to the key text itself, so callers never receive null.
        return (resource != null)? resource : new String(key);
    }
    
    /**
     * MRU state
     */
    // array to hold the MRU colors
    private static final int MRU_ENTRIES = 5;
    /**
     * Static, so one list is shared by every picker. A color picked in one menu appears in the MRU
     * row of every panel built later. Empty slots hold NO_COLOR.
     */
    private static int[] _swatchMRU = new int[MRU_ENTRIES];
    static {
        Arrays.fill(_swatchMRU, NO_COLOR);
    }

    /**
     * Adds a color to the most recently used list, moving it to the end if it is already present.
     * 
     * @param mruColor - the color index to add
     */
    private static void addMruColor(int mruColor) {
        // first check if the color is already in the mru. prepare the loop variable to skip
        // the copy if the next if statement is true and no change will take place
        mruColor &= 0xFFFFFF;
        // The mask above drops any alpha bits so entries compare equal to table colors. It also
        // turns NO_COLOR (-1) into 0xFFFFFF, so a source holding no color enters the list as
        // white, and a stored entry can never equal the empty marker.
        boolean appendMru = true;
        for (int i = 0; i < MRU_ENTRIES; i++) {
            // The search stops at the first match or the first empty slot. Entries therefore stay
            // packed at the front with no duplicates and the newest color last. Example: [A, B, C,
            // -, -] plus A gives [B, C, A, -, -]; a full [A, B, C, D, E] plus B gives [A, C, D, E,
            // B].
            if (_swatchMRU[i] == mruColor) {
                // need to move everything down
                for (; i < MRU_ENTRIES - 1; i++) {
                    int currentColor = _swatchMRU[i + 1];
                    if (currentColor != NO_COLOR) {
                        _swatchMRU[i] = currentColor;
                    } else {
                        // no point in looking further
                        break;
                    }
                }
                if (_swatchMRU[i] == NO_COLOR) {
                    _swatchMRU[i - 1] = mruColor;
                } else {
                    _swatchMRU[i] = mruColor;
                }
                appendMru = false;
                break;
            } else if (_swatchMRU[i] == NO_COLOR) {
                _swatchMRU[i] = mruColor;
                appendMru = false;
                break;
            }
        }
        
        // Still true only when all five slots are full and none matched; the oldest entry at index
        // 0 is dropped.
        if (appendMru == true) {
            // drop the oldest entry and shift the rest down by 1
            System.arraycopy(_swatchMRU, 1, _swatchMRU, 0, MRU_ENTRIES - 1);
            _swatchMRU[MRU_ENTRIES - 1] = mruColor;
        }
    }
    
    /**
     * A color picker source provides a color index and has an associated component
     * in the interface.
     */
    public interface ColorPickerSource {

        /**
         * @param colorIndex - the color index generated
         */
        public void setColorIndex(int colorIndex);
        
        /**
         * Read here as 0xRRGGBB, with -1 treated as no color.
         */
        public int getColorIndex();
        
        /**
         * @return the GUI element that is repainted when the color index
         * changes
         */
        public Component getComponent();
        
    }
    
    /**
     * Creates a menu that uses the default color swatch size
     * 
     * @param source - provides color in the form of a color index
     */
    public G2DColorPicker(ColorPickerSource source) {
        initialize(source, false, false, true);
    }
    
    /**
     * Creates a menu that supports a variable size color swatch
     * 
     * @param source - provides color in the form of a color index 
     * @param isDialogComponent - set to true if the color picker is being used in a modal dialog, scales
     * the swatch to an appropriate size
     * @param showNoColorSwatch - set to true if the color picker should provide a means to select the
     * NO_COLOR swatch
     */
    public G2DColorPicker(ColorPickerSource source, boolean isDialogComponent, boolean showNoColorSwatch) {
        initialize(source, isDialogComponent, showNoColorSwatch, true);
    }
    
    /**
     * Creates a menu that supports a variable size color swatch
     * 
     * @param source - provides color in the form of a color index 
     * @param isDialogComponent - set to true if the color picker is being used in a modal dialog, scales
     * the swatch to an appropriate size
     * @param showNoColorSwatch - set to true if the color picker should provide a means to select the
     * NO_COLOR swatch
     * @param showEyeDropper - set to true if the eyedropper button should be shown
     */
    public G2DColorPicker(ColorPickerSource source, boolean isDialogComponent, boolean showNoColorSwatch, boolean showEyeDropper) {
        initialize(source, isDialogComponent, showNoColorSwatch, showEyeDropper);
    }
    
    private void initialize(ColorPickerSource source, boolean isDialogComponent, boolean showNoColorSwatch, boolean showEyeDropper) {
        _showNoColorSwatch = showNoColorSwatch;
        _isDialogComponent = isDialogComponent;
        _showEyeDropper = showEyeDropper;
        
        // the source is either an assigned source, or this if this is a color picker source
        _source = source;
        // A subclass that implements ColorPickerSource may pass null and then acts as its own
        // source. In all other cases source must be non-null, since most methods dereference
        // _source.
        if (_source == null && this instanceof ColorPickerSource) {
            _source = (ColorPickerSource)this;
        }
                
        setUI(new G2DPopupUI());
        
        if (isDialogComponent) {
            // Dialog use doubles the swatch to 24 × 24 and enlarges the sliders to 120 × 35. Menus
            // use 12 × 12 and 60 × 25.
            _swatchSize = new Dimension(2 * DEFAULT_SWATCH_SIZE, 2 * DEFAULT_SWATCH_SIZE);
            _sliderSize = new Dimension(2 * 60, 35);
        } else {
            _swatchSize = new Dimension(DEFAULT_SWATCH_SIZE, DEFAULT_SWATCH_SIZE);
            _sliderSize = new Dimension(60, 25);
        }
        // One UI instance is shared by every swatch button of this picker.
        _swatchUI = new SwatchUI();
    }
    
    
    /**
     * Builds the palette cards, the palette selector buttons and the optional eyedropper into one
     * panel, using the current source color.
     */
    public JPanel populatePanel(Component parent) {

        createColorPanels();
        JPanel colorPalettes = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gridConstraints = new GridBagConstraints();
        colorPalettes.setLayout(layout);

        gridConstraints.weighty = 1.0;
        gridConstraints.weightx = 1.0;
        gridConstraints.gridy = 0;
        gridConstraints.gridx = 0;
        gridConstraints.gridheight = 1;
        gridConstraints.gridwidth = 4;
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.CENTER;
        
        colorPalettes.add(_tabPanel, gridConstraints);
        
        int gridY = 1;
        
        // when being used as a dialog component, not all color picker components can be on the same
        // row. We need this vertical strut here to get rows to line up.
        if (_isDialogComponent && _showNoColorSwatch) {
            gridConstraints.gridy = gridY; gridConstraints.gridx = 0;
            colorPalettes.add(Box.createVerticalStrut(GRID_BORDER), gridConstraints);
            ++gridY;
        }
        
        // All palette buttons share this row. The ++gridY below only moves the strut in the else
        // branch to the next row, because gridy is not reassigned before the HSV and RGB buttons.
        gridConstraints.gridy = gridY; gridConstraints.gridx = 0;
        gridConstraints.weighty = 0;
        gridConstraints.gridwidth = 1;
        colorPalettes.add(new PaletteSelectorButton(SWATCH_ICON, "swatch"), gridConstraints); //$NON-NLS-1$
        
        ++gridY;
        
        gridConstraints.gridx = 1;
        colorPalettes.add(new PaletteSelectorButton(HSV_ICON, "hsv"), gridConstraints); //$NON-NLS-1$
        gridConstraints.gridx = 2;        
        colorPalettes.add(new PaletteSelectorButton(RGB_ICON, "rgb"), gridConstraints); //$NON-NLS-1$

        // the eye dropper is shown after the palette buttons; without it a strut pads the next row
        if (_showEyeDropper && (parent != null)) {
            // Column 3 of the palette button row. A parent is needed so the button can find its
            // enclosing frame.
            gridConstraints.gridx = 3;
            colorPalettes.add(new EyedropperButton(parent), gridConstraints);
        } else {
            gridConstraints.gridy = gridY; gridConstraints.gridx = 0;
            colorPalettes.add(Box.createVerticalStrut(GRID_BORDER), gridConstraints);            
        }
        
        colorPalettes.setBackground(Color.WHITE);
        return colorPalettes;
    }

    /**
     * Always returns the width of the tab panel, which is the color palettes. Other portions
     * of the pop drop will not have an effect on this value. The popdrop element will always
     * be at least this wide, any width in excess of this is the result of the <no color> bar.
     * We don't want that width included in the pop.
     *
     * @return the encapsulated elements' current width
     */
    @Override
    public int getWidth() {
        return _tabPanel.getWidth();
    }
    
    /**
     * Fills the menu with a tabbed panel for picking colors.
     * 
     * @return the popup menu
     */
    public JPopupMenu populateMenu(Component parent) {
        JPopupMenu menu = getPopupMenu();
        menu.removeAll();
        menu.add(populatePanel(parent));
        menu.pack();
        
        return menu;
    }

    public void displayPopup(Component parent) {
        Component invoker = _source.getComponent();
        if (invoker != null) {
            Dimension invokerSize = invoker.getPreferredSize();
            // getLocationOnScreen requires the invoker to be showing. The popup is placed just
            // below the invoker's preferred height.
            Point location = invoker.getLocationOnScreen();
            location.y += invokerSize.height;
            displayPopup(parent, location, invoker);
        }
    }
    
    /**
     * Brings up the color picker popup menu next to this menu item
     * 
     * @param parent
     * @param location
     */
    public void displayPopup(Component parent, Point location, Component invoker) {
        // Each call builds new palette panels from the current source color and adds them to the
        // popup.
        JPopupMenu menu = populateMenu(parent);
        setMenuLocation(location.x, location.y);
        menu.setInvoker(invoker);
        menu.setVisible(true);
        setPopupMenuVisible(true);
    }
    
    private void createColorPanels() {
        
        // create three panels, one for each color picking interface
        _tabPanel.removeAll();
        _rgbSliders.clear();
        JPanel swatchPanel = createSwatchPanel();
        JPanel hsvPanel = createHsvPanel();
        JPanel rgbPanel = createRgbPanel();
        
        // add these to a card layout so they can be swapped out when the tabs are
        // selected
        _tabPanel.setLayout(_cardLayout);
        _tabPanel.add(swatchPanel, "swatch"); //$NON-NLS-1$
        _tabPanel.add(hsvPanel, "hsv"); //$NON-NLS-1$
        _tabPanel.add(rgbPanel, "rgb"); //$NON-NLS-1$
        _cardLayout.show(_tabPanel, _activePalette);
        _tabPanel.setOpaque(false);
    }
    
    private JPanel createSwatchPanel() {
        
        JPanel swatchPanel = new JPanel();
        swatchPanel.setLayout(new BorderLayout(3, 3));
        swatchPanel.setOpaque(false);
        swatchPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        
        JPanel internalSwatchPanel = new JPanel();
        internalSwatchPanel.setLayout(new SpringLayout());
        internalSwatchPanel.setOpaque(false);
        
        // COLOR_TABLE holds 40 entries, which matches the GRID_ROWS × GRID_COLUMNS (5 × 8) cells
        // that makeCompactGrid lays out. Changing one requires changing the other.
        for (int i = 0; i < COLOR_TABLE.length; ++i) {
            AbstractButton swatch = createSwatch(COLOR_TABLE[i][0], COLOR_TABLE[i][1], COLOR_TABLE[i][2]);
            internalSwatchPanel.add(swatch);
        }
        
        WmiSpringUtilities.makeCompactGrid(internalSwatchPanel, GRID_ROWS, GRID_COLUMNS, GRID_BORDER, GRID_BORDER, GRID_PADDING, GRID_PADDING);
        internalSwatchPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        
        // add the most recently used color to the swatch MRU
        addMruColor(_source.getColorIndex());
        
        JPanel mruPanel = new JPanel();
        mruPanel.setOpaque(false);
        mruPanel.setLayout(new FlowLayout());
        
        for (int i = 0; i < MRU_ENTRIES; ++i) {
            int mruColor = _swatchMRU[i];
            if (mruColor != NO_COLOR) {
                AbstractButton mruSwatch = createSwatch(mruColor);
                mruPanel.add(mruSwatch);
            }
        }
        
        mruPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        swatchPanel.add(internalSwatchPanel, BorderLayout.CENTER);
        swatchPanel.add(mruPanel, BorderLayout.SOUTH);
        
        if (_showNoColorSwatch) {
            JPanel container = new JPanel();
            container.setBackground(Color.WHITE);
            container.setLayout(new BorderLayout());
            container.add(swatchPanel, BorderLayout.NORTH);
            
            JPanel noColorContainer = new JPanel();
            noColorContainer.setBackground(Color.WHITE);
            noColorContainer.setLayout(new BoxLayout(noColorContainer, BoxLayout.X_AXIS));
            noColorContainer.add(Box.createHorizontalStrut(5));
            noColorContainer.add(createNoColorSwatch());
            noColorContainer.add(Box.createHorizontalStrut(5));
            container.add(noColorContainer, BorderLayout.SOUTH);
            swatchPanel = container;
        }
        
        return swatchPanel;
    }

    private JPanel createHsvPanel() {
        
        int colorIndex = _source.getColorIndex();
        // new Color(int) ignores the top byte, so NO_COLOR (-1) shows as white (0xFFFFFF).
        _hsvChooser = new HsvColorChooser(_source.getComponent(), new Color(colorIndex));
        _hsvChooser.setOpaque(false);
        _hsvChooser.setBorder(BorderFactory.createEmptyBorder(3, 6, 0, 0));

        return _hsvChooser;
    }

    private JPanel createRgbPanel() {
        
        JPanel sliderPanel = new JPanel();
        sliderPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridConstraints = new GridBagConstraints();
        sliderPanel.setOpaque(false);
        sliderPanel.setBorder(BorderFactory.createEmptyBorder(GRID_BORDER, GRID_BORDER, GRID_BORDER, GRID_BORDER));

        gridConstraints.insets = new Insets(0, 0, 0, 0);
        gridConstraints.ipady = 0; gridConstraints.ipadx = 0; 
        gridConstraints.gridy = 0; gridConstraints.gridx = 0;
        gridConstraints.gridheight = 1; gridConstraints.gridwidth = 1;

        addSlider(sliderPanel, "Red:", 16, gridConstraints); //$NON-NLS-1$
        addSlider(sliderPanel, "Green:", 8, gridConstraints); //$NON-NLS-1$
        addSlider(sliderPanel, "Blue:", 0, gridConstraints); //$NON-NLS-1$
        
        // holds the sliders and the preview box
        JPanel rgbPanel = new JPanel();
        rgbPanel.setLayout(new BoxLayout(rgbPanel, BoxLayout.Y_AXIS));
        rgbPanel.setBackground(Color.WHITE);
        rgbPanel.add(sliderPanel);
        
        // the preview box is only needed if the component is not a dialog component
        if (!_isDialogComponent) {
            _sliderPreview = new JPanel() {
                private static final long serialVersionUID = 4327016415858665490L;

                @Override
                public void paint(Graphics g) {
                    Color stashColor = g.getColor();
                    int width = getWidth();
                    int height = getHeight();
                    g.clearRect(0, 0, width, height);
                    g.setColor(Color.BLACK);
                    // Draws a black frame one pixel wide, inset by 3, and then the color inset by
                    // 4. The fill is read from the source on every paint rather than from the
                    // background set elsewhere; NO_COLOR paints white.
                    g.fillRect(3, 3, width - 6, height - 6);
                    
                    int colorIndex = _source.getColorIndex();
                    g.setColor(new Color(colorIndex));
                    g.fillRect(4, 4, width - 8, height - 8);
                    g.setColor(stashColor);
                }
            };
            _sliderPreview.setBackground(Color.WHITE);
            rgbPanel.add(_sliderPreview);
            Dimension previewSize = new Dimension(0, 24);
            _sliderPreview.setMinimumSize(previewSize);
            _sliderPreview.setPreferredSize(previewSize);
        }
        
        return rgbPanel;
    }

    /**
     * @param panel - the panel to add the slider and spinner to
     * @param label - the name of the color channel (not displayed)
     * @param bitShift - the bit position of the color channel within the color index
     * @param gridConstraints - a set of constraints, these are modified in the call so that
     * there is no need to create a new set of constraints on each iteration
     */
    private void addSlider(JPanel panel, String label, int bitShift, GridBagConstraints gridConstraints) {
        
        // Extracts one channel byte. Example: index 0x336699 with shift 8 gives 0x66 = 102.
        // NO_COLOR (-1) yields 255 for every channel.
        int sliderValue = (_source.getColorIndex() >> bitShift) & 0xFF;
        JSlider slider = new JSlider(JSlider.HORIZONTAL, 0, 255, sliderValue);
        gridConstraints.gridx = 0;
        gridConstraints.fill = GridBagConstraints.BOTH;
        gridConstraints.weighty = 1.0;
        gridConstraints.weightx = 1.0;
        gridConstraints.anchor = GridBagConstraints.WEST;
        panel.add(slider, gridConstraints);
        
        JSpinner spinner = new JSpinner();
        spinner.setModel(new SpinnerNumberModel(sliderValue, 0, 255, 1));
        ColorSliderUpdate update = new ColorSliderUpdate(_source.getComponent(), slider, spinner, bitShift);
        
        // the spinner is a bit narrow on all the platforms, use a prototype label to get a sensible starting point
        Dimension prototypeSize = PROTOTYPE_LABEL.getPreferredSize();
        spinner.setMinimumSize(prototypeSize);
        spinner.setPreferredSize(prototypeSize);

        gridConstraints.gridx = 1;
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.EAST;
        gridConstraints.weighty = 0;
        gridConstraints.weightx = 0;
        panel.add(spinner, gridConstraints);
        // Each channel takes its own row; the shared constraints carry the row into the next call.
        gridConstraints.gridy += 1;
        
        slider.setPreferredSize(_sliderSize);
        slider.setMaximumSize(_sliderSize);
        slider.setOpaque(false);
                
        // Listeners are attached after the initial value is set, so building the slider does not
        // write back to the source.
        slider.addChangeListener(update);
        spinner.addChangeListener(update);
        // 0xFF shifted into the channel gives the pure channel color for the thumb: 0xFF0000 red,
        // 0x00FF00 green, 0x0000FF blue.
        slider.setUI(new ColorSliderUI(slider, new Color(0xFF << bitShift)));
        // Sliders are appended in call order, which is red, green, blue. updateSliders and
        // ColorSliderUpdate read them by index 0, 1, 2, so the order of the addSlider calls must
        // stay as it is.
        _rgbSliders.add(slider);
    }

    private AbstractButton createSwatch(int colorIndex) {
        int red = (colorIndex >> 16) & 0xFF;
        int green = (colorIndex >> 8) & 0xFF;
        int blue = colorIndex & 0xFF;
        
        AbstractButton swatch = createSwatch(red, green, blue);
        return swatch;
    }
    
    /**
     * Create a button of the requested color, with an action listener that
     * sets the color appropriately.
     */
    public AbstractButton createSwatch(int red, int green, int blue) {
        AbstractButton swatch = new JButton();
        swatch.setUI(_swatchUI);
        Color color = new Color(red, green, blue);
        swatch.setBackground(color);
        swatch.addActionListener(new ColorSetter(red, green, blue));
        swatch.setToolTipText("[" + red + "," + green + "," + blue + "]");
        return swatch;
    }
    
    /**
     * Creates a button that sets the selected color to NO_COLOR. The 
     * button is built with extra space on the right to approximate the
     * same look as the row of color palette radio buttons.
     */
    private AbstractButton createNoColorSwatch() {
        AbstractButton noColorButton = new JButton();
        noColorButton.setText(mapResource(NONE_KEY));
        noColorButton.setBackground(Color.LIGHT_GRAY);
        noColorButton.setUI(new NoColorSelectedButtonUI());
        noColorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The source then holds -1. Elsewhere in this class that value paints as white,
                // and it is rebuilt from the sliders on the next slider move.
                _source.setColorIndex(NO_COLOR);    
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        
        return noColorButton;
    }
    
    private class HsvColorChooser extends WmiColorChooserPanel implements WmiColorChooserListener {
        
        private static final long serialVersionUID = -3838511262471553871L;
            
        private Component _component;
        
        public HsvColorChooser(Component component, Color color) {
            super(color, null, false);
            _component = component;
            addColorChooserListener(this);
        }
        
        @Override
        protected Dimension getColorWheelSize() {
            // Six swatches across: 72 pixels in a menu, 144 in a dialog.
            int wheelSize = 6 * _swatchSize.width;
            return new Dimension(wheelSize, wheelSize);
        }
        
        @Override
        protected Dimension getSwatchSize() {
            return _swatchSize;
        }
        
        @Override
        protected Dimension getSliderSize() {
            Dimension size = super.getSliderSize();
            // Keeps the default slider width but fixes the height at HSV_SLIDER_HEIGHT.
            size.height = HSV_SLIDER_HEIGHT;
            return size;
        }

        public void colorSelectionStarted() {
            // don't care
        }

        public void colorSelected(Color color) {
            // Same 0xRRGGBB packing as ColorSetter; any alpha in the chosen color is dropped.
            int colorIndex = (color.getRed() << 16) + (color.getGreen() << 8) + color.getBlue();
            _source.setColorIndex(colorIndex);
            if (_component != null) {
                _component.repaint();
            }
        }

        public void colorSelectionFinished() {
            // don't care
        }

        public void colorSelectionCanceled() {
            // don't care            
        }
        
    }
    
    private class ColorSetter implements ActionListener {
        
        private int _colorIndex;
        
        private ColorSetter(int red, int green, int blue) {
            // Packs the channels as 0xRRGGBB with no alpha; e.g. (153, 51, 0) gives 0x993300.
            // Callers pass values of 0–255, either from COLOR_TABLE or from a masked index, so the
            // sum never spills across channels.
            _colorIndex = (red << 16) + (green << 8) + blue;
        }
        
        public void actionPerformed(ActionEvent e) {
            _source.setColorIndex(_colorIndex);
            Component repaint = _source.getComponent();
            if (repaint != null) {
                repaint.repaint();
            }
            // Clearing the selected path closes the whole menu chain once a swatch is picked.
            MenuSelectionManager.defaultManager().clearSelectedPath();
        }        
    }
    
    /**
     * Paints a button as a plain block of its background color.
     */
    private class SwatchUI extends BasicButtonUI {
        
        @Override
        public void paint(Graphics g, JComponent c) {
            Color stash = g.getColor();
            g.setColor(c.getBackground());
            g.fillRect(0, 0, c.getWidth(), c.getHeight());
            g.setColor(stash);
        }
        
        public Dimension getPreferredSize(JComponent c) {
            // Every swatch reports the same fixed size, so the grid cells come out uniform.
            return _swatchSize;
        }
        
        public Dimension getMinimumSize(JComponent c) {
            return getPreferredSize(c);
        }        
    }
    
    /**
     * Paints the "no color" button with a dark outline, as wide as the swatch grid.
     */
    private class NoColorSelectedButtonUI extends BasicButtonUI {
        
        @Override
        public void paint(Graphics g, JComponent c) {
            super.paint(g, c);
            Color stash = g.getColor();
            g.setColor(Color.DARK_GRAY);
            g.drawRect(0, 0, c.getWidth() - 1, c.getHeight() - 1);
            g.setColor(stash);
        }
        
        public Dimension getPreferredSize(JComponent c) {
            Dimension preferredSize = super.getPreferredSize(c);
            // The swatch grid width plus 14 pixels: 8 × 12 + 14 = 110 in a menu, 8 × 24 + 14 = 206
            // in a dialog.
            preferredSize.width = GRID_COLUMNS * _swatchSize.width + 14;
            return preferredSize;
        }
        
    }
    
    /**
     * Button that switches the visible color palette.
     */
    private class PaletteSelectorButton extends JButton implements ActionListener {

        private static final long serialVersionUID = -4161129274142543900L;
        private String _ID;
        
        protected PaletteSelectorButton(Icon icon, String ID) {
            super(icon);
            _ID = ID;
            setUI(new PaletteSelectorUI());
            addActionListener(this); 
        }
        
        private void updateSliders(int colorIndex) {
            
            int red = (colorIndex >> 16) & 0xFF;
            int green = (colorIndex >> 8) & 0xFF;
            int blue = colorIndex & 0xFF;
            
            // setValue fires the slider's ColorSliderUpdate whenever the value actually changes.
            // That listener writes the channel back into the source and syncs the spinner.
            _rgbSliders.get(0).setValue(red);
            _rgbSliders.get(1).setValue(green);
            _rgbSliders.get(2).setValue(blue);
            
            if (_sliderPreview != null) {
                _sliderPreview.setBackground(new Color(colorIndex));
            }
        }
        
        public void actionPerformed(ActionEvent e) {
            _cardLayout.show(_tabPanel, _ID);
            _activePalette = _ID;
            
            JPopupMenu menu = getPopupMenu();
             
            int currentColor = _source.getColorIndex();
            updateSliders(currentColor);            

            // Keeps the HSV wheel on the current source color, which may have been changed through
            // another palette.
            _hsvChooser.setColor(new Color(currentColor));
            
            if (menu != null) {
                menu.repaint();
            }
        }
        
        /**
         * Draws a border around the palette if this palette is the one that
         * is currently visible.
         */
        public void paint(Graphics g) {
            super.paint(g);
            
            // This is an identity comparison. It holds because _activePalette is only ever set
            // from a button's _ID or from the same "swatch" literal, and equal string literals are
            // one object in Java.
            if (_activePalette == _ID) {
                Color stash = g.getColor();
                g.setColor(Color.BLACK);
                g.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 8, 8);
                g.setColor(stash);
            }
        }
    }

    /**
     * Button that picks a color from the screen through an eyedropper overlay
     * on the enclosing frame.
     */
    private class EyedropperButton 
    extends JButton
    implements WmiColorChooserEyedropperSource, ActionListener {
        
        private static final long serialVersionUID = -914786820061688209L;
        
        G2DEyedropperOverlay _overlay;

        protected EyedropperButton(Component component) {
            setIcon(EYEDROPPER_ICON);
            setUI(new PaletteSelectorUI());
            addActionListener(this);
            // Walks up the parents to the enclosing JFrame. If none is found, _overlay stays null
            // and enabling or disabling the eyedropper does nothing.
            while (component != null) {
                if (component instanceof JFrame) {
                    _overlay = new G2DEyedropperOverlay((JFrame)component);
                    break;
                }
                
                component = component.getParent();
            }
        }
        
        public void actionPerformed(ActionEvent e) {
            // just clear the selected path of all the menus
            MenuSelectionManager.defaultManager().clearSelectedPath();
            showEyedropper();
        }
        
        private void showEyedropper() {
            
            enableEyedropper(new WmiColorChooserListener() {

                public void colorSelectionStarted() {
                    // nothing to do here
                }

                public void colorSelected(Color color) {
                    setColor(color);
                }

                public void colorSelectionFinished() {
                    disableEyedropper();
                }

                public void colorSelectionCanceled() {
                    disableEyedropper();
                }
            });
        }

        public void enableEyedropper(WmiColorChooserListener listener) {   
            if (_overlay != null) {
                _overlay.enableEyedropper(listener);
            }            
        }
        

        public void disableEyedropper() {
            if (_overlay != null) {
                _overlay.disableEyedropper();
            }
        }
        
        private void setColor(Color color) {
            int colorIndex = (color.getRed() << 16) + (color.getGreen() << 8) + color.getBlue();
            _source.setColorIndex(colorIndex);
            _source.getComponent().repaint();
        }
    }
    
    private class PaletteSelectorUI extends BasicButtonUI {

        public void installUI(JComponent c) {
            super.installUI(c);
            c.setOpaque(false);
            c.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            ((AbstractButton)c).setRolloverEnabled(true);
            
        }
        
        @Override
        public void paint(Graphics g, JComponent c) {
            AbstractButton button = (AbstractButton)c;
            final Color STASH = g.getColor();
            g.setColor(Color.BLACK);
            // The rounded outline is drawn only while the button has focus.
            if (button.hasFocus()) {
                g.drawRoundRect(0, 0, button.getWidth() - 1, button.getHeight() - 1, 8, 8);
            }
            
            // Drawn at (2, 2) so it sits inside the 2-pixel empty border set in installUI. The
            // button must have an icon.
            button.getIcon().paintIcon(button, g, 2, 2);
            g.setColor(STASH);
        }
        
    }
    
    /**
     * Keeps a slider, its spinner and the source color in step. The concept of no color is treated
     * specially in this particular menu. Rather than add it to the list of sliders, the result is
     * a special "No color" button that lets you select no color.
     */
    private class ColorSliderUpdate implements ChangeListener {
        
        private int _bitShift;
        private Component _component;
        private JSpinner _spinner;
        private JSlider _slider;
        
        ColorSliderUpdate(Component component, JSlider slider, JSpinner spinner, int bitShift) {
            _component = component;
            _slider = slider;
            _spinner = spinner;

            _bitShift = bitShift;
        }

        public void stateChanged(ChangeEvent e) {
            
            Object tmp = e.getSource();
            if (tmp == _slider) {
                JSlider slider = (JSlider)tmp;
                
                int newValue = slider.getValue();
                slider.setName(Integer.toString(newValue));
                
                SpinnerModel model = _spinner.getModel();
                
                // spinner is not in synch with the slider
                if (model instanceof SpinnerNumberModel) {
                    int currentValue = ((SpinnerNumberModel)model).getNumber().intValue();
                    // The inequality checks break the feedback cycle. A spinner change sets the
                    // slider, and the slider's event then finds the spinner already equal and goes
                    // no further.
                    if (currentValue != newValue) {
                        _spinner.setValue(newValue);
                    }
                }
                
                int colorIndex = _source.getColorIndex();
                // When the source holds NO_COLOR (-1), masking a single byte would leave the other
                // channels at 0xFF with the top bits set, so the whole color is rebuilt from the
                // three sliders instead. This reads _rgbSliders as red, green, blue by index.
                if (colorIndex == NO_COLOR) {
                    colorIndex = (_rgbSliders.get(0).getValue() << 16) + (_rgbSliders.get(1).getValue() << 8) + (_rgbSliders.get(2).getValue());
                } else {
                    // Replaces only this channel's byte. Example: 0x336699 with the green slider
                    // (shift 8) moved to 0x10 gives 0x331099.
                    colorIndex &= (~(0xFF << _bitShift));
                    colorIndex |= (newValue & 0xFF) << _bitShift;
                }
                
                _source.setColorIndex(colorIndex);
                
                if (_sliderPreview != null) {
                    _sliderPreview.setBackground(new Color(colorIndex));
                }
                
                if (_component != null) {
                    _component.repaint();
                }
            } else if (tmp == _spinner) {
                // Spinner edits only move the slider. The slider's own event then updates the
                // source color, the preview and the component.
                JSpinner spinner = (JSpinner)tmp;
                SpinnerModel model = spinner.getModel();
                if (model instanceof SpinnerNumberModel) {
                    int newValue = ((SpinnerNumberModel)model).getNumber().intValue();
                    if (_slider.getValue() != newValue) {
                        _slider.setValue(newValue);
                    }
                }
            }
        }        
    }
    
    /**
     * Custom UI for the components RGB slider. In order to differentiate each slider,
     * the thumb color matches the applicable color channel (i.e. the one for red is red,
     * the green one for green, etc).
     */
    private static class ColorSliderUI extends BasicSliderUI {
        
        private Color _background;
        
        public ColorSliderUI(JSlider slider, Color background) {
            super(slider);
            _background = background;
        }
        
        /**
         * Paints the thumb as a filled circle in the channel color.
         */
        @Override
        public void paintThumb(Graphics g) {
            
            // The radius is half the thumb's shorter side, so the circle always fits inside
            // thumbRect.
            int radius = (thumbRect.width < thumbRect.height) ? thumbRect.width / 2 : thumbRect.height / 2;
            int xCenter = (int)thumbRect.getCenterX();
            int yCenter = (int)thumbRect.getCenterY();
            
            Color stash = g.getColor();
            g.setColor(_background);
            g.fillOval(xCenter - radius, yCenter - radius, 2 * radius, 2 * radius);
            g.setColor(stash);
        }
        
        /**
         * Paints the track as a single black line through its center.
         */
        @Override
        public void paintTrack(Graphics g) {
            
            int startX = (int)trackRect.getMinX();
            int endX = (int)trackRect.getMaxX();
            // The track is one horizontal line at the vertical center of trackRect, spanning its
            // full width.
            int xAxis = (int)trackRect.getCenterY();
            
            Color stash = g.getColor();
            g.setColor(Color.BLACK);
            g.drawLine(startX, xAxis, endX, xAxis);
            g.setColor(stash);
        }
    }
    
    
}
