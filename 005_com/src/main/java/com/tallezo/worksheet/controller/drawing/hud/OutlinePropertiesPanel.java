/*
 * Builds the outline section of a drawing properties HUD: an enable checkbox, a color chooser, a
 * thickness slider and two arrowhead combo boxes, stacked in a fixed-height column. Each control
 * is paired with an AttributeExchange registered on the palette. setActiveModel copies a selected
 * model's attributes into the control, and updateAttributes writes the control's value back into
 * an attribute set when updateCurrentModels runs with that exchange. Control listeners call
 * updateCurrentModels, but writes are skipped while the HUD is reading attributes, so filling
 * controls from a model does not write those values back. Arrowhead choices appear as icons
 * rendered through the active document's drawing context and cached per entry and display state.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserPanel;
import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiLinkedSliderTextPanel;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DLineAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.platform.WmiComboBoxUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsState;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;
import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;
import com.tallezo.worksheet.model.drawing.WmiDrawingArrowheads;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Relies on propertyEnabledCheckBox, hud and updateCurrentModels from its parent class, whose
 * constructor receives the palette and a key string.
 */
public class OutlinePropertiesPanel extends AbstractDrawingPropertiesHUDPanel
{

    /**
     * Returned as both the minimum and the preferred height by the layout manager, so the panel's
     * height stays fixed whatever its children prefer; only the width follows the parent.
     */
    public static final int OUTLINE_PANEL_HEIGHT = 275;

    /**
     * Choices shared by both combo boxes. An entry's position is its combo index, its icon cache
     * slot and the value getIndexForValue returns. Slot 0 holds null, which means no arrowhead and
     * is rendered as the text label rather than an icon.
     */
    private final static G2DArrowhead[] ARROWS = new G2DArrowhead[]{null,
                                                                    WmiDrawingArrowheads.VEE_ARROW,
                                                                    WmiDrawingArrowheads.FILLED_ARROW,
                                                                    WmiDrawingArrowheads.HOLLOW_ARROW,
                                                                    WmiDrawingArrowheads.CIRCLE_ARROW,
                                                                    WmiDrawingArrowheads.DIAMOND_ARROW,
                                                                    WmiDrawingArrowheads.SQUARE_ARROW
    };

    private final static WmiAttributeKey OUTLINE_KEY = G2DAttributeKeys.OUTLINE_KEY;

    private final static WmiAttributeKey THICKNESS_KEY = G2DAttributeKeys.LINE_THICKNESS_KEY;

    private WmiColorChooserPanel colorPanel;

    private WmiLinkedSliderTextPanel thicknessSlider;

    //GUI Objects
    private JPanel thicknessSliderPanel;
    private JComboBox startArrowComboBox;
    private JComboBox endArrowComboBox;

    /**
     * Current outline color. OutlineColorAttributeUpdater writes this value into models, so it
     * must track the chooser; it starts as black to match the chooser's initial color.
     */
    private Color outlineColor = Color.black;

    /**
     * Kept in fields so listeners can pass the matching exchange to updateCurrentModels, and so
     * didEnableProperty can tell which exchange triggered it by identity.
     */
    private WmiDrawingPalette.AttributeExchange outlineColorAttributeExchange;
    private WmiDrawingPalette.AttributeExchange thicknessAttributeExchange;
    private ArrowheadAttributeUpdater startArrowAttributeExchange;
    private ArrowheadAttributeUpdater endArrowAttributeExchange;

    public OutlinePropertiesPanel(final WmiDrawingPalette palette)
    {
        super(palette, "Outline_Undo_Key");
        setOpaque(false);

        WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");
        this.propertyEnabledCheckBox = new JCheckBox(RESOURCE_PACKAGE.getStringForKey("Outline_Check_Box"));
        this.propertyEnabledCheckBox.setUI(new CheckBoxUI());
        this.propertyEnabledCheckBox.addActionListener(new PropertiesCheckBoxListener());

        WmiColorChooserEyedropperSource eyedropperSource = palette.getEyedropperSource();

        this.colorPanel = new WmiColorChooserPanel(Color.BLACK, eyedropperSource, true);
        this.colorPanel.setColor(outlineColor);
        this.colorPanel.setDrawColorWheelBevel(true);
        this.colorPanel.addColorChooserListener(new OutlineColorChangeListener());

        // The slider spans 0.1 to 20 in steps of 0.1; its float value becomes the line thickness
        // attribute.
        this.thicknessSlider = new WmiLinkedSliderTextPanel(null, 0.1f, 20f, 0.1f);
        this.thicknessSlider.addChangeListener(new ThicknessChangeListener());

        // Start arrowheads are drawn after a minus quarter turn about (8, 10). The renderer's
        // shaft from (0,0) to (0,50) maps to (8,10) through (58,10), so the head sits near the
        // left of the 50-pixel icon and the shaft runs off its right edge.
        AffineTransform startTransform = new AffineTransform();
        startTransform.translate(8, 10);
        startTransform.rotate(-Math.PI / 2);
        this.startArrowComboBox = new JComboBox(ARROWS);
        this.setupArrowComboBox(this.startArrowComboBox, startTransform);

        // End arrowheads use the opposite quarter turn about (42, 10). The same shaft maps to
        // (42,10) through (-8,10), placing the head near the right and the shaft off the left
        // edge.
        AffineTransform endTransform = new AffineTransform();
        endTransform.translate(42, 10);
        endTransform.rotate(Math.PI / 2);
        this.endArrowComboBox = new JComboBox(ARROWS);
        this.setupArrowComboBox(this.endArrowComboBox, endTransform);

        this.add(propertyEnabledCheckBox);
        this.add(this.colorPanel);
        this.thicknessSliderPanel = this.thicknessSlider.getPanel();
        this.add(this.thicknessSliderPanel);

        this.add(this.startArrowComboBox);
        this.add(this.endArrowComboBox);

        this.setLayout(new OutlinePropertiesLayoutManager());
        WmiDrawingPalette.setUIProperties(this.thicknessSliderPanel);

        // The updaters must exist before the combo listeners below, because each
        // ArrowComboActionListener is built around its updater instance.
        this.outlineColorAttributeExchange = new OutlineColorAttributeUpdater();
        palette.addModelUpdater(this.outlineColorAttributeExchange);

        this.thicknessAttributeExchange = new ThicknessAttributeUpdater();
        palette.addModelUpdater(this.thicknessAttributeExchange);

        this.startArrowAttributeExchange = new StartArrowUpdater();
        palette.addModelUpdater(this.startArrowAttributeExchange);
        this.endArrowAttributeExchange = new EndArrowUpdater();
        palette.addModelUpdater(this.endArrowAttributeExchange);

        // Listeners are attached only after setupArrowComboBox has already selected index 0, so
        // that initial selection cannot push a model update.
        this.startArrowComboBox.addActionListener(new ArrowComboActionListener(this.startArrowAttributeExchange));
        this.endArrowComboBox.addActionListener(new ArrowComboActionListener(this.endArrowAttributeExchange));

    }

    /**
     * Sizes the combo box to 50 by 20 pixels, matching ArrowCellRenderer's icon size, installs a
     * renderer using the given transform and selects index 0 (no arrowhead). The mouse-motion
     * listener re-dispatches moves to the combo box itself.
     */
    private void setupArrowComboBox(JComboBox comboBox, AffineTransform transform)
    {

        comboBox.setFont(comboBox.getFont().deriveFont(10.0f));
        comboBox.setUI(WmiComboBoxUIFactory.createUI(1));
        comboBox.setPreferredSize(new Dimension(50, 20));
        comboBox.setForeground(Color.DARK_GRAY);
        comboBox.addMouseMotionListener(new ComboMouseListener(comboBox));
        comboBox.setOpaque(false);

        comboBox.setRenderer(new ArrowCellRenderer(transform));
        comboBox.setSelectedIndex(0);
    }

    /**
     * Returns false while the HUD is reading attributes from a model. The updaters check it before
     * writing, so controls set by setActiveModel do not push their new values back into the
     * models.
     */
    private boolean modelUpdateEnabled()
    {

        return !OutlinePropertiesPanel.this.hud.isReadingAttributes();
    }

    /**
     * This method is called after the user enables a property.
     *
     * @param propertyExchange    the <code>AttributeExchange</code> used to change the property
     * @param attributesToChange  the current <code>WmiAttributeSet</code> of the model being changed
     */
    @Override
    protected void didEnableProperty(WmiDrawingPalette.AttributeExchange propertyExchange,
                                     G2DAttributeSet attributesToChange)
    {

        // Reapplies every exchange except the one that triggered enabling, so the newly enabled
        // outline gets the panel's current color, thickness and arrowheads together.
        // PropertiesCheckBoxListener passes null, which matches no field, so all four are applied.
        // The arrow updaters write only to G2DLineAttributeSet instances and return false for
        // others.
        if (propertyExchange != this.outlineColorAttributeExchange) {
            this.outlineColorAttributeExchange.updateAttributes(attributesToChange);
        }
        if (propertyExchange != this.thicknessAttributeExchange) {
            this.thicknessAttributeExchange.updateAttributes(attributesToChange);
        }
        if (propertyExchange != this.startArrowAttributeExchange) {
            this.startArrowAttributeExchange.updateAttributes(attributesToChange);
        }
        if (propertyExchange != this.endArrowAttributeExchange) {
            this.endArrowAttributeExchange.updateAttributes(attributesToChange);
        }

    }

    /**
     * Moves the outline paint between a model and the panel: setActiveModel reads it into
     * outlineColor and colorPanel, and updateAttributes writes outlineColor back as a paint value.
     */
    private class OutlineColorAttributeUpdater implements WmiDrawingPalette.AttributeExchange
    {

        public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
        {

            // Sets that are not G2DAttributeSet leave both the checkbox and the color unchanged.
            if (!(attributes instanceof G2DAttributeSet)) {
                return;
            }
            G2DPaintValue outlineAttribute =
                (G2DPaintValue) attributes.getAttribute(OutlinePropertiesPanel.OUTLINE_KEY);
            // The checkbox mirrors whether the model has any outline paint; a null outline shows
            // the property as off.
            OutlinePropertiesPanel.this.propertyEnabledCheckBox.setSelected(outlineAttribute != null);

            // Only a paint value whose type is 1 has its color copied into the panel. For any
            // other type, or a null outline, outlineColor keeps its previous value, and that is
            // what a later updateAttributes will write.
            if (outlineAttribute != null && outlineAttribute.getType() == 1) {
                OutlinePropertiesPanel.this.outlineColor = new Color(outlineAttribute.getColor());
                OutlinePropertiesPanel.this.colorPanel.setColor(OutlinePropertiesPanel.this.outlineColor);
            }

        }

        public boolean updateAttributes(WmiAttributeSet attributes)
        {

            // Always writes a flat color built from outlineColor, replacing whatever paint the
            // model held. It returns false, changing nothing, for sets that are not G2D or while
            // the HUD is reading attributes.
            if (attributes instanceof G2DAttributeSet &&
                OutlinePropertiesPanel.this.modelUpdateEnabled()) {
                G2DPaintValue paint =
                    G2DPaintValue.createFlatColorPaintValue(OutlinePropertiesPanel.this.outlineColor.getRGB());
                attributes.addAttribute(OutlinePropertiesPanel.OUTLINE_KEY, paint);
                return true;
            }
            else {
                return false;
            }
        }

    }

    /**
     * Turns a chooser selection into a model update through the color exchange.
     */
    private class OutlineColorChangeListener extends ColorChooserAdapter
    {

        public void colorSelected(Color selectedColor)
        {

            // Only push the color to the models when it actually changed
            if (OutlinePropertiesPanel.this.modelUpdateEnabled()) {
                // Comparing with equals skips the model update when the same color is picked
                // again, such as black chosen while black is current. While the HUD is reading,
                // outlineColor is not touched here; setActiveModel sets it directly.
                if (!OutlinePropertiesPanel.this.outlineColor.equals(selectedColor)) {
                    OutlinePropertiesPanel.this.outlineColor = selectedColor;
                    OutlinePropertiesPanel.this.updateCurrentModels(OutlinePropertiesPanel.this.outlineColorAttributeExchange);
                }
            }
        }

    }

    /**
     * Forwards mouse-move events arriving from another source to the wrapped component.
     */
    private class ComboMouseListener extends WmiMouseInputAdapter
    {

        private JComponent component;

        public ComboMouseListener(JComponent component)
        {

            this.component = component;
        }

        public void mouseMoved(MouseEvent e)
        {

            // The source is swapped so the component's listeners see it as the event's source,
            // then restored so the event object is unchanged for other receivers. The redispatched
            // event comes back with the component as its source, so the check stops it from being
            // forwarded again.
            Object source = e.getSource();
            if (this.component.isVisible() && source != this.component) {
                e.setSource(this.component);
                this.component.dispatchEvent(e);
                e.setSource(source);
            }

        }

    }

    /**
     * Places the children top to bottom with 4-pixel gaps: the checkbox, the color chooser, the
     * slider, then the two combo boxes side by side.
     */
    private class OutlinePropertiesLayoutManager extends WmiLayoutManagerAdapter
    {

        public void layoutContainer(Container parent)
        {

            Dimension checkbox = OutlinePropertiesPanel.this.propertyEnabledCheckBox.getPreferredSize();
            int checkboxHeight = checkbox.height;
            // The color panel takes the full width and a height of 232 minus the checkbox height
            // minus 18, so a taller checkbox shrinks the color panel.
            Dimension colorPanelBounds = new Dimension(parent.getWidth(), 232 - checkboxHeight - 18);
            Dimension sliderPanelBounds = OutlinePropertiesPanel.this.thicknessSliderPanel.getPreferredSize();
            Dimension parentBounds = parent.getSize();

            int vertBuffer = 4;

            int colorPanelShift = checkboxHeight + vertBuffer;
            int sliderPanelShift = colorPanelBounds.height + vertBuffer;
            int startComboShift = sliderPanelBounds.height + vertBuffer;
            // Example: with a checkbox height of 20 and a slider height of 30, the color panel is
            // 194 tall at y=24, the slider sits at y=24+198=222, and both combo boxes at
            // y=222+34=256. A 200-pixel-wide parent gives halfWidth 98, so the end combo box
            // starts at x=102, leaving a 4-pixel gap.
            int halfWidth = parentBounds.width / 2 - 2;

            OutlinePropertiesPanel.this.propertyEnabledCheckBox.setLocation(0, vertBuffer);
            OutlinePropertiesPanel.this.propertyEnabledCheckBox.setSize(OutlinePropertiesPanel.this.propertyEnabledCheckBox.getPreferredSize());

            OutlinePropertiesPanel.this.colorPanel.setLocation(0, colorPanelShift);
            OutlinePropertiesPanel.this.colorPanel.setSize(colorPanelBounds);

            OutlinePropertiesPanel.this.thicknessSliderPanel.setLocation(0, colorPanelShift + sliderPanelShift);
            OutlinePropertiesPanel.this.thicknessSliderPanel.setSize(parent.getWidth(), OutlinePropertiesPanel.this.thicknessSliderPanel.getPreferredSize().height);

            OutlinePropertiesPanel.this.startArrowComboBox.setLocation(0, colorPanelShift + sliderPanelShift + startComboShift);
            OutlinePropertiesPanel.this.startArrowComboBox.setSize(halfWidth, OutlinePropertiesPanel.this.startArrowComboBox.getPreferredSize().height);

            OutlinePropertiesPanel.this.endArrowComboBox.setLocation(halfWidth + 4, colorPanelShift + sliderPanelShift + startComboShift);
            OutlinePropertiesPanel.this.endArrowComboBox.setSize(halfWidth, OutlinePropertiesPanel.this.endArrowComboBox.getPreferredSize().height);

        }

        /**
         * Width follows the parent's current width; only the height is fixed.
         */
        public Dimension minimumLayoutSize(Container parent)
        {

            return new Dimension(parent.getWidth(), OUTLINE_PANEL_HEIGHT);
        }

        public Dimension preferredLayoutSize(Container parent)
        {

            return new Dimension(parent.getWidth(), OUTLINE_PANEL_HEIGHT);
        }

    }

    /**
     * @see WmiDrawingPalette.AttributeExchange
     */
    private class ThicknessAttributeUpdater implements WmiDrawingPalette.AttributeExchange
    {

        /**
         * Moves the line thickness between a model and the slider.
         */
        public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
        {

            if (!(attributes instanceof G2DAttributeSet)) {
                return;
            }
            Object thicknessAttribute = attributes.getAttribute(OutlinePropertiesPanel.THICKNESS_KEY);
            // Any Number is accepted and read as a float. A missing or non-numeric thickness
            // disables the slider but leaves its last value shown. Change events from setValue are
            // ignored by ThicknessChangeListener while the HUD is reading attributes.
            if (thicknessAttribute instanceof Number) {
                OutlinePropertiesPanel.this.thicknessSlider.setEnabled(true);
                Number number = (Number) thicknessAttribute;
                OutlinePropertiesPanel.this.thicknessSlider.setValue(number.floatValue());
            }
            else {
                OutlinePropertiesPanel.this.thicknessSlider.setEnabled(false);
            }

        }

        public boolean updateAttributes(WmiAttributeSet attributes)
        {

            if (attributes instanceof G2DAttributeSet &&
                OutlinePropertiesPanel.this.modelUpdateEnabled()) {
                // Writes the slider's current value as a Float under the thickness key, replacing
                // any earlier thickness.
                attributes.addAttribute(OutlinePropertiesPanel.THICKNESS_KEY,
                                        getThicknessFromSelector());
                return true;
            }
            else {
                return false;
            }
        }

    }

    /**
     * Pushes slider moves to the models, using the same reading check as modelUpdateEnabled.
     */
    private class ThicknessChangeListener implements ChangeListener
    {

        public void stateChanged(ChangeEvent e)
        {

            if (OutlinePropertiesPanel.this.hud.isReadingAttributes()) {
                return;
            }
            OutlinePropertiesPanel.this.updateCurrentModels(OutlinePropertiesPanel.this.thicknessAttributeExchange);
        }

    }

    /**
     * Boxes the slider's float value so it can be stored as an attribute.
     */
    private Float getThicknessFromSelector()
    {

        return new Float(this.thicknessSlider.getValue());
    }

    /**
     * One class serves both combo boxes. The updater supplies the combo box and the attribute key,
     * and its updateAttributes reads the current selection itself.
     */
    private class ArrowComboActionListener implements ActionListener
    {

        private ArrowheadAttributeUpdater updater;

        public ArrowComboActionListener(ArrowheadAttributeUpdater updater)
        {

            this.updater = updater;
        }

        public void actionPerformed(ActionEvent e)
        {

            // Selections made while setActiveModel fills the combo box are ignored, so showing a
            // model's arrowhead does not write it back.
            if (OutlinePropertiesPanel.this.hud.isReadingAttributes()) {
                return;
            }
            JComboBox comboBox = this.updater.getComboBox();
            int selectedIndex = comboBox.getSelectedIndex();
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            updateCurrentModels(this.updater);
        }
    }

    /**
     * Shared logic for the start and end arrowheads; subclasses choose the combo box and the
     * attribute key. Both directions act only on G2DLineAttributeSet, so other shapes leave the
     * combo boxes as they are and receive no arrowhead keys.
     */
    private abstract class ArrowheadAttributeUpdater implements WmiDrawingPalette.AttributeExchange
    {

        protected abstract Object getKey();

        public abstract JComboBox getComboBox();

        public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
        {

            // The model's arrowhead is shown by selecting its index in ARROWS; a missing or
            // unrecognized arrowhead selects index 0.
            if (attributes instanceof G2DLineAttributeSet) {
                G2DLineAttributeSet model = (G2DLineAttributeSet) attributes;
                Object arrowAttribute = model.getAttribute(getKey());
                int index = this.getIndexForValue(arrowAttribute);
                this.getComboBox().setSelectedIndex(index);
            }
        }

        /**
         * Matches by identity against ARROWS, so only the shared arrowhead instances are
         * recognized. Null, or any other object, gives index 0. Example:
         * WmiDrawingArrowheads.FILLED_ARROW gives 2.
         */
        private int getIndexForValue(Object value)
        {

            int index = 0;
            if (value != null) {
                for (int i = 0; i < ARROWS.length; i++) {
                    if (ARROWS[i] == value) {
                        index = i;
                        break;
                    }
                }
            }

            return index;
        }

        public boolean updateAttributes(WmiAttributeSet attributes)
        {

            if ((attributes instanceof G2DLineAttributeSet) &&
                OutlinePropertiesPanel.this.modelUpdateEnabled()) {
                G2DLineAttributeSet attributesToChange = (G2DLineAttributeSet) attributes;
                // A combo box with no selection reports -1. Clamping it to 0 writes null, the same
                // as choosing no arrowhead.
                int selectedIndex = this.getComboBox().getSelectedIndex();
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                attributesToChange.addAttribute(this.getKey(), ARROWS[selectedIndex]);
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Binds the shared arrowhead logic to the start combo box and the line start key.
     */
    private class StartArrowUpdater extends ArrowheadAttributeUpdater
    {

        public JComboBox getComboBox()
        {

            return OutlinePropertiesPanel.this.startArrowComboBox;
        }

        protected Object getKey()
        {

            return G2DAttributeKeys.LINE_START_ARROW_KEY;
        }
    }

    /**
     * Binds the shared arrowhead logic to the end combo box and the line end key.
     */
    private class EndArrowUpdater extends ArrowheadAttributeUpdater
    {

        public JComboBox getComboBox()
        {

            return OutlinePropertiesPanel.this.endArrowComboBox;
        }

        protected Object getKey()
        {

            return G2DAttributeKeys.LINE_END_ARROW_KEY;
        }
    }

    /**
     * Checking the box applies an exchange that calls didEnableProperty with null, writing all
     * four panel values into each current model. Clearing it sets the outline to null and, for
     * line attribute sets, both arrowhead keys too. Neither exchange consults modelUpdateEnabled.
     */
    private class PropertiesCheckBoxListener implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {

            if (OutlinePropertiesPanel.this.propertyEnabledCheckBox.isSelected()) {
                OutlinePropertiesPanel.this.updateCurrentModels(new WmiDrawingPalette.AttributeExchange() {
                    public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
                    {

                        //Do nothing
                    }

                    public boolean updateAttributes(WmiAttributeSet attributes)
                    {

                        OutlinePropertiesPanel.this.didEnableProperty(null, (G2DAttributeSet) attributes);
                        return true;
                    }
                });
            }
            else {
                OutlinePropertiesPanel.this.updateCurrentModels(new WmiDrawingPalette.AttributeExchange() {
                    public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
                    {

                    }

                    public boolean updateAttributes(WmiAttributeSet attributes)
                    {

                        attributes.addAttribute(G2DAttributeKeys.OUTLINE_KEY, null);
                        // Arrowhead keys are cleared only on line attribute sets, the only kind
                        // the arrow updaters write to.
                        if (attributes instanceof G2DLineAttributeSet) {
                            attributes.addAttribute(G2DAttributeKeys.LINE_START_ARROW_KEY, null);
                            attributes.addAttribute(G2DAttributeKeys.LINE_END_ARROW_KEY, null);
                        }
                        return true;
                    }
                });
            }

        }

    }

    /**
     * Renders ARROWS entries. Index 0 or a null value is drawn as the none text label, and other
     * entries as icons. Each icon is drawn once per entry and display state, then reused from
     * three caches: the closed combo box display, highlighted popup rows and plain popup rows.
     */
    private class ArrowCellRenderer extends JLabel implements ListCellRenderer
    {

        private static final int ARROW_RENDERER_WIDTH = 50;

        private static final int ARROW_RENDERER_HEIGHT = 20;
        /**
         * Each cache has one slot per ARROWS entry and fills lazily. Nothing here clears the
         * slots, so an icon keeps the colors it was first drawn with.
         */
        private Icon[] cachedBlackIcons;
        private Icon[] cachedWhiteIcons;
        private Icon[] cachedWhiteComboBoxIcons;

        private AffineTransform transform;

        private String noneLabel;

        public ArrowCellRenderer(AffineTransform transform)
        {

            super();
            this.cachedBlackIcons = new Icon[ARROWS.length];
            this.cachedWhiteIcons = new Icon[ARROWS.length];
            this.cachedWhiteComboBoxIcons = new Icon[ARROWS.length];

            this.transform = transform;

            this.setPreferredSize(new Dimension(ARROW_RENDERER_WIDTH, ARROW_RENDERER_HEIGHT));
            this.setVerticalAlignment(CENTER);

            WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");
            this.noneLabel = RESOURCE_PACKAGE.getStringForKey("None_Label");
        }

        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {

            // An index of -1 means the cell is rendered in the combo box itself
            boolean onComboBox = index == -1;
            // For the closed display, the index is taken from the list's selection. If that is
            // also -1, the value is looked up in ARROWS further down.
            if (onComboBox) {
                index = list.getSelectedIndex();
            }

            if (index != 0 && value != null) {
                Icon[] cache;
                if (onComboBox) {
                    cache = this.cachedWhiteComboBoxIcons;
                }
                else {
                    if (isSelected) {
                        cache = this.cachedWhiteIcons;
                    }
                    else {
                        cache = this.cachedBlackIcons;
                    }
                }
                // Reached only for the closed display with no list selection; an identity search
                // over ARROWS finds the value's slot.
                if (index == -1) {
                    for (int i = 0; i < ARROWS.length; i++) {
                        if (value == ARROWS[i]) {
                            index = i;
                            break;
                        }
                    }
                }

                // An icon is built only when a document view is active and its model's read lock
                // is obtained. Otherwise the slot stays null, the label shows no icon, and the
                // next render tries again.
                if (cache[index] == null) {
                    BufferedImage image = new BufferedImage(ARROW_RENDERER_WIDTH, ARROW_RENDERER_HEIGHT, BufferedImage.TYPE_INT_ARGB);

                    // Attempt to get an active worksheet.
                    WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
                    if (activeView != null) {
                        WmiModel doc = activeView.getModel();
                        G2DDrawingContext ctx = activeView.getDrawingContext();
                        G2DArrowhead arrow = (G2DArrowhead) value;
                        // The unlock in finally runs only after readLock has succeeded. A
                        // WmiNoReadAccessException is logged and leaves the slot empty.
                        if (WmiModelLock.readLock(doc, true)) {
                            try {
                                // The arrowhead view is created at scale 1.0 from the active
                                // document's drawing context.
                                G2DPrimitiveView arrowView = ctx.createArrowheadView(arrow, 1.0f);
                                Graphics2D g2d = image.createGraphics();
                                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                                // The renderer's transform decides where the head lands. The shaft
                                // is drawn 50 pixels along the local y axis, which the start or
                                // end transform turns horizontal.
                                g2d.setTransform(this.transform);

                                Color foreground;
                                // The closed display and plain rows use black; highlighted rows
                                // use the list's selection foreground.
                                if (onComboBox) {
                                    foreground = Color.BLACK;
                                }
                                else if (isSelected) {
                                    foreground = list.getSelectionForeground();
                                }
                                else {
                                    foreground = Color.BLACK;
                                }

                                g2d.setColor(foreground);
                                g2d.drawLine(0, 0, 0, 50);

                                G2DGraphicsState s = new G2DGraphicsState();
                                s.setOutlinePaint(foreground);
                                Paint background;
                                // The background passed to drawArrowView is the dark combo box
                                // paint for the closed display, the selection background for
                                // highlighted rows and white for plain rows.
                                if (onComboBox) {
                                    background = WmiComboBoxUIFactory.DARK_BACKGROUND_PAINT;
                                }
                                else {
                                    if (isSelected) {
                                        background = list.getSelectionBackground();
                                    }
                                    else {
                                        background = Color.WHITE;
                                    }
                                }
                                G2DLineView.drawArrowView(g2d, arrowView, arrow.getAttributes(), s, background);
                                g2d.dispose();

                                cache[index] = new ImageIcon(image);
                            }
                            catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            }
                            finally {
                                WmiModelLock.readUnlock(doc);
                            }
                        }
                    }
                }

                // The icon is centered and the text cleared, because this one label is reused for
                // every cell and may still hold the none text.
                this.setHorizontalAlignment(JLabel.CENTER);
                this.setText(null);
                this.setIcon(cache[index]);
            }
            else {
                // The none label is leading-aligned in the selection foreground when highlighted,
                // otherwise dark gray. The icon is cleared because the label may still hold an
                // arrow from an earlier cell.
                if (isSelected) {
                    this.setForeground(list.getSelectionForeground());
                }
                else {
                    this.setForeground(Color.DARK_GRAY);
                }
                this.setHorizontalAlignment(JLabel.LEADING);
                this.setText(this.noneLabel);
                this.setIcon(null);
            }

            // Only highlighted cells are opaque, so the selection background fills them; other
            // cells are transparent and show the list or combo box background behind them.
            if (isSelected) {
                this.setOpaque(true);
                this.setBackground(list.getSelectionBackground());
            }
            else {
                this.setOpaque(false);
            }

            return this;
        }

    }

}
