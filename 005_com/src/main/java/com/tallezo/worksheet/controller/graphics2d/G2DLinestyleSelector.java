/*
 * Lets the user choose the line thickness, dash pattern and start and end arrowheads for 2D
 * drawings through a toolbar button that opens a popup of swatch menus. State lives in four outer
 * fields (`_lineThickness`, `_linestyleIndex`, `_startArrow`, `_endArrow`) shared by the button
 * UI, the popup items and the listeners. Picking a swatch sets one of those fields and calls
 * `updateActiveAttributes`, which writes all four into the model's active drawing attributes and
 * the current selection under a write lock. In the other direction, a selection change reaches
 * `PropsSelectionListener`, `updateLinestyle` copies the selection's values back into the fields,
 * and the button repaints its swatch from them. A thickness of 0 stands for "no line" throughout.
 */
package com.tallezo.worksheet.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.graphics2d.G2DAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectorButtonUI;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolbarButtonManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultLineAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsState;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;
import com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand;
import com.tallezo.worksheet.model.drawing.WmiDrawingArrowheads;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * As a `G2DAttributeModifier` this command supplies `updateAttributes`, which copies the four
 * style fields into whatever attribute set it is handed; the button's action goes to the popup
 * instead of `doCommand`.
 */
public class G2DLinestyleSelector extends WmiCommand implements G2DAttributeModifier {

    private static final long serialVersionUID = -1803279073298729764L;
    /**
     * Bundle name used both for the static label lookups below and, through `getResourcePath`, for
     * the command's own resources.
     */
    public static final String RESOURCES = "com.tallezo.mathdoc.controller.graphics2d.resources.G2D";
    private static WmiResourcePackage _resources = WmiResourcePackage.getResourcePackage(RESOURCES); 
    /**
     * Label text for the zero-thickness item, read once when the class loads; it is laid out into
     * `NO_FILL_LABEL`.
     */
    public static final String line = _resources.getStringForKey("NO_LINE_TITLE");
    public static final String arrow = _resources.getStringForKey("NO_ARROW_TITLE");

    /**
     * Size of every menu heading icon and every swatch item icon: 60 wide by 16 high.
     */
    private static final Dimension SWATCH_SIZE = new Dimension(60, 16);
    /**
     * Multiplied by the button's `iconType` in `drawSwatch` to get the width of the button swatch.
     */
    private static final int ARROW_OFFSET = 60;
    /**
     * Horizontal inset at both ends of each swatch line; `updateArrowView` also uses it as the x
     * position of the arrowheads, so they sit exactly on the line's ends.
     */
    private static final int LINE_OFFSET = 15;
    /**
     * Trims the right end of the submenu heading icons, so their lines stop 8 pixels short of the
     * 60-pixel width.
     */
    private static final int MENU_PADDING = 8;
    
    /**
     * Thicknesses offered after the "no line" item, so the thickness menu has nine entries; 0 is
     * not in this list because `NoLineSwatch` supplies it.
     */
    private static final float LINE_THICKNESSES[] = {
        0.5f,
        1.0f,
        1.5f,
        2.0f,
        3.0f,
        4.0f,
        5.0f,
        6.0f,
    };

    /**
     * Both labels are laid out once in 10-point Arial and drawn in place of a line by
     * `NoLineSwatch` and `NoArrowSwatch`.
     */
    private static final WmiTextLayout NO_FILL_LABEL = WmiTextLayout.createTextLayout(line, new Font("Arial", Font.PLAIN, 10), null);
    private static final WmiTextLayout NO_ARROW_LABEL = WmiTextLayout.createTextLayout(arrow, new Font("Arial", Font.PLAIN, 10), null);
    /**
     * Shared render context handed to the label `draw` calls; the static block turns off
     * glyph-vector drawing before any label can be painted.
     */
    private static final WmiRenderContext dummyContext = new WmiRenderContext(null);
    static {
        dummyContext.drawStringsWithGlyphVectors(false);
    }

    
    /**
     * Current thickness. A value of 0 makes `updateAttributes` clear the outline, and makes
     * `drawSwatch` draw nothing.
     */
    private float _lineThickness = 1.0f;
    /**
     * Index handed to `G2DGraphicsStateFactory.getDashPattern` and stored as the line style; it
     * starts at 1, the value `SolidSwatch` returns.
     */
    private int _linestyleIndex = 1;
    /**
     * Arrowheads for each end of the line; null means that end has none, which is what
     * `NoArrowSwatch` selects.
     */
    private G2DArrowhead _startArrow = null;
    private G2DArrowhead _endArrow = null;
    
    /**
     * Listener for the button made by the most recent `createButton` call; each call replaces the
     * reference with a new listener.
     */
    protected WmiSelectionChangeListener _selectionListener = null;
    public static String COMMAND = "Graphics2D.Linestyle";
    
    /**
     * On any selection change, reloads the style fields from the selection and repaints the
     * button, so the swatch shows the selected object's style.
     */
    private class PropsSelectionListener implements WmiSelectionChangeListener {
        private Component _source = null;
        
        PropsSelectionListener(AbstractButton button) {
            _source = button;
        }

        public void notifySelectionChange(WmiSelection selection) {
            updateLinestyle();
            _source.repaint();
        }
        
    }

    /**
     * Makes a fresh `StylePopup` on every press, so menu items and their icons are rebuilt against
     * the current field values each time.
     */
    protected class PopupTrigger implements ActionListener {
        protected AbstractButton _button;

        protected PopupTrigger(AbstractButton button) {
            _button = button;
        }

        public void actionPerformed(ActionEvent e) {
            new StylePopup(_button).displayPopup();
        }
    }
    
    public G2DLinestyleSelector() {
        super(COMMAND);
    }

    /**
     * Needs a view, and the drawing write tool must be enabled for it; a null view gives false
     * without consulting the tool check.
     */
    public boolean isEnabled(WmiView view) {
        return (view != null) &&
            WmiDrawingToolSelectionCommand.isWriteToolEnabled(view);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Left empty because `createButton` removes this command as the button's listener and opens
     * the popup instead.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {

    }

    /**
     * Applies thickness and style to any attribute set, but arrowheads only to a
     * `G2DDefaultLineAttributeSet`, so shapes without arrow support keep their attributes. It
     * returns true in every case.
     */
    public boolean updateAttributes(G2DAttributeSet attrs) {
        attrs.setLineThickness(_lineThickness);
        attrs.setLineStyle(_linestyleIndex);
        if ( _lineThickness == 0 ) { // no line
            attrs.setOutline( null );
        }
        if (attrs instanceof G2DDefaultLineAttributeSet) {
            G2DDefaultLineAttributeSet dlas = (G2DDefaultLineAttributeSet)attrs;
            dlas.setStartArrowhead(_startArrow);
            dlas.setEndArrowhead(_endArrow);
        }
        return true;
    }
    
    /**
     * Pulls style values from the active document's selection into the fields under a read lock.
     * If there is no active view, no model, or the lock is refused, the fields keep their values.
     */
    protected void updateLinestyle() {
        WmiMathDocumentView mdocView = WmiMathDocumentView.getActiveDocumentView();
        if (mdocView != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)mdocView.getModel();
            if ((model != null) && WmiModelLock.readLock(model, true)) {
                try {
                    G2DSelectionAttributeModifier modifier = new G2DSelectionAttributeModifier(this);
                    G2DAttributeSet attrs = modifier.getSelectedAttributes(mdocView);
                    // While thickness is 0 the selection's thickness, style and arrows are not
                    // read back; only the outline of the returned set is cleared, so the "no line"
                    // choice persists.
                    if (_lineThickness == 0) {
                        attrs.setOutline(null);
                    } else {
                        _lineThickness = attrs.getLineThickness();
                        _linestyleIndex = attrs.getLineStyle();
                        // A set with no outline gets a flat colour paint built from 0, so the set
                        // read from the selection always carries an outline when a line is in use.
                        if (attrs.getOutline() == null) {
                            attrs.setOutline(G2DPaintValue.createFlatColorPaintValue(0));
                        }
                        // Arrowheads are copied only when the selection's attributes are line
                        // attributes; otherwise the previous arrow choices stay in the fields.
                        if (attrs instanceof G2DDefaultLineAttributeSet) {
                            G2DDefaultLineAttributeSet dlas = (G2DDefaultLineAttributeSet)attrs;
                            _startArrow = dlas.getStartArrowhead();
                            _endArrow = dlas.getEndArrowhead();
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }

    
    /**
     * Writes the current fields into the model under a write lock: first into the model's active
     * drawing attributes, then into the selected objects through a `G2DSelectionAttributeModifier`
     * built on this selector. Access failures are logged, and the finally block always releases
     * the lock.
     */
    protected void updateActiveAttributes() {
        WmiMathDocumentView mdocView = WmiMathDocumentView.getActiveDocumentView();
        if (mdocView != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)mdocView.getModel();
            if ((model != null) && WmiModelLock.writeLock(model, true)) {
                try {
                    G2DAttributeSet activeAttrs = model.getActiveDrawingAttributes();
                    updateAttributes(activeAttrs);
                    G2DSelectionAttributeModifier modifier = new G2DSelectionAttributeModifier(this);
                    // Passes this selector as the modifier together with resource 5, so the
                    // selected objects receive the same values just written into the active
                    // attributes.
                    modifier.updateSelectedAttributes(mdocView, getResource(5));
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
    }

    

    /**
     * Builds the toolbar button and rewires it. The default action listener is swapped for a
     * `PopupTrigger`, a custom UI draws the live style swatch, and a selection listener is
     * registered so the swatch follows the selection.
     */
    public AbstractButton createButton(int iconType, int borderType) {
        AbstractButton button = super.createButton(iconType, borderType);
        // Without this removal a press would also reach the empty `doCommand` as well as opening
        // the popup.
        button.removeActionListener(this);
        button.addActionListener(new PopupTrigger(button));
        button.setOpaque(false);
        setUI(button, iconType);
        // Sizing the button after the custom UI is installed lets the preferred size come from
        // that UI.
        button.setSize(button.getPreferredSize());
        button.setRolloverEnabled(true);
        _selectionListener = new PropsSelectionListener(button);
        // The listener is registered with the shared toolbar button manager, which is how
        // selection changes reach `updateLinestyle`.
        G2DToolbarButtonManager.getInstance().addButtonListener(_selectionListener);
        return button;
    }
    
    /**
     * Toolbar buttons take the UI through `installCustomUI`; any other button gets it through the
     * standard `setUI`.
     */
    protected void setUI(AbstractButton button, int iconType) {
        LinestyleButtonUI ui = new LinestyleButtonUI(iconType);
        if(button instanceof WmiToolBarButton){
            ((WmiToolBarButton)button).installCustomUI(ui);
        }
        else{
            button.setUI(ui);
        }
    }
    

    /**
     * Places an arrowhead view at one end of a horizontal swatch line. It is centred vertically,
     * at x `LINE_OFFSET` for the start or `width - LINE_OFFSET` for the end, with the start turned
     * a further π from the end's π/2. For a 60 by 16 swatch the start sits at (15, 8) at 3π/2, and
     * the end at (45, 8) at π/2.
     */
    protected void updateArrowView(G2DAbstractMutableView view, boolean isStart, int width, int height) {
        G2DSpatialState spatialState = new G2DSpatialState();
        double angle = Math.PI/2;
        if (isStart) {
            spatialState.setTranslation(LINE_OFFSET, height/2);
            angle += Math.PI;
        } else {
            spatialState.setTranslation(width-LINE_OFFSET, height/2);
        }
        spatialState.setRotationRadians( angle );
        view.setPendingSpatialState(spatialState);
    }
    
    /**
     * Button UI whose swatch mirrors the outer fields; `updateStyle` reloads them from the
     * selection before drawing.
     */
    private class LinestyleButtonUI extends G2DSelectorButtonUI {
        
        public LinestyleButtonUI(int iconType) {
            super(iconType);
        }

        protected void updateStyle() {
            updateLinestyle();
        }

        /**
         * Draws the current line across the button with its dash pattern and thickness, then any
         * arrowheads. Nothing is drawn when thickness is 0.
         */
        protected void drawSwatch(Graphics g, Component c) {
            Graphics2D g2d = (Graphics2D)g;
            if (_lineThickness != 0) {
                // The dash pattern is derived from both the style index and the thickness, so the
                // same style can scale with the line width.
                float dash[] = G2DGraphicsStateFactory.getDashPattern(_linestyleIndex, _lineThickness); 
                g2d.setStroke(new BasicStroke(_lineThickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));
                int y = c.getHeight()/2;
                // Swatch width grows with `iconType`. For an `iconType` of 1 the width is 60 and
                // the line runs from x 15 to x 45.
                int width = ARROW_OFFSET * iconType;

                g.drawLine(LINE_OFFSET, y, width - LINE_OFFSET, y);

                if ((_startArrow != null) || (_endArrow != null)) {
                    // Arrowheads are drawn with an undashed stroke of the same width, so a dashed
                    // line does not dash its arrowheads.
                    g2d.setStroke(new BasicStroke(_lineThickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
                    WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
                    if (activeView != null) {
                        WmiMathDocumentModel model = (WmiMathDocumentModel)activeView.getModel();
                        G2DDrawingContext drawingContext = activeView.getDrawingContext();
                        // Arrowhead views come from the active view's drawing context and are
                        // built under the model's read lock. With no active document, only the
                        // line is drawn.
                        if (WmiModelLock.readLock(model, true)) {
                            try {
                                G2DGraphicsState graphicsState = new G2DGraphicsState();
                                // Outline and fill both take the button's current paint colour, so
                                // the arrowheads match the line drawn just before them.
                                Color strokeColor = g.getColor();
                                graphicsState.setOutlinePaint(strokeColor);
                                graphicsState.setFillPaint(strokeColor);

                                if (_startArrow != null) {
                                    G2DPrimitiveView arrowView = drawingContext.createArrowheadView(_startArrow, 1);
                                    updateArrowView(arrowView, true, width, c.getHeight());
                                    G2DArrowheadAttributes arrowheadAttrs = _startArrow.getAttributes();
                                    G2DLineView.drawArrowView((Graphics2D)g, arrowView, arrowheadAttrs, graphicsState, Color.WHITE);  
                                }

                                if (_endArrow != null) {
                                    G2DPrimitiveView arrowView = drawingContext.createArrowheadView(_endArrow, 1);
                                    updateArrowView(arrowView, false, width, c.getHeight());
                                    G2DArrowheadAttributes arrowheadAttrs = _endArrow.getAttributes();
                                    G2DLineView.drawArrowView((Graphics2D)g, arrowView, arrowheadAttrs, graphicsState, Color.WHITE);  
                                }
                                
                                
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } finally {
                                WmiModelLock.readUnlock(model);
                            }
                        }
                    }
                }


            }
        }

    }
    
    
    /**
     * One-shot popup built fresh on each button press. It holds four submenus: dash style,
     * thickness, start arrow and end arrow.
     */
    private class StylePopup extends JPopupMenu {

        private static final long serialVersionUID = 5729022334687281720L;
        private Component _source = null;

        
        private StylePopup(Component source) {
            _source = source;
            // Setting the invoker ties the popup to the button that opened it.
            this.setInvoker(source);
        }
        
        /**
         * Adds the four submenus, then shows the popup just below the button's lower-left corner.
         */
        public void displayPopup() {
            this.add(createStyleMenu());
            this.add(createThicknessMenu());
            this.add(createArrowMenu(true));
            this.add(createArrowMenu(false));
            
            // Starts from the button's bottom-left in its parent's coordinates. The loop then adds
            // each ancestor's origin up to the top-level window, whose bounds are on screen,
            // giving the screen position `JPopupMenu.setLocation` expects.
            Rectangle source = _source.getBounds();
            int x = (int)source.getMinX();
            int y = (int)source.getMaxY();
            Container parent = _source.getParent();
            while (parent != null) {
                Rectangle parentBounds = parent.getBounds();
                x += (int)parentBounds.getMinX();
                y += (int)parentBounds.getMinY();
                parent = parent.getParent();
            }
            this.setLocation(x, y);
            this.setVisible(true);
        }
        
        /**
         * Repainting the button when the popup hides makes the swatch show whatever was just
         * picked.
         */
        public void setVisible(boolean visible) {
            super.setVisible(visible);
            if (!visible) {
                _source.repaint();
            }
        }

        
        
        /**
         * Seven style items, each storing its own index; the heading icon is a plain line above a
         * dashed one.
         */
        private JMenu createStyleMenu() {
            SwatchMenu styleMenu = new SwatchMenu();
            int height = SWATCH_SIZE.height;
            int width = SWATCH_SIZE.width;
            Icon normal = createStyleMenuIcon(width, height, false);
            Icon selected = createStyleMenuIcon(width, height, true);
            styleMenu.setIcons(normal, selected);
            
            
            styleMenu.add(new SolidSwatch());
            styleMenu.add(new DashSwatch());
            styleMenu.add(new DashDotSwatch());
            styleMenu.add(new DotSwatch());
            styleMenu.add(new LongDashSwatch());
            styleMenu.add(new SpaceDashSwatch());
            styleMenu.add(new SpaceDotSwatch());
            
            return styleMenu;
        }
        
        /**
         * Draws two 1-pixel lines, the upper one undashed and the lower one using dash pattern 2.
         * For a 60 by 16 icon they run from x 0 to 52 at y 5 and y 10. White is used for the
         * selected version and black otherwise, so the heading stays readable when highlighted.
         */
        private Icon createStyleMenuIcon(int width, int height, boolean selected) {
            BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = buffer.createGraphics();
            
            g2d.setColor(selected? Color.WHITE : Color.BLACK);

            g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0));
            g2d.drawLine(0, height/3, width - MENU_PADDING, height/3);
            float[] dashPattern = G2DGraphicsStateFactory.getDashPattern(2, 1);
            g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dashPattern, 0));
            g2d.drawLine(0, height*2/3, width - MENU_PADDING, height*2/3);
            g2d.dispose();
            
            return new ImageIcon(buffer);
        }

        /**
         * The "no line" item comes first, followed by one item per entry of `LINE_THICKNESSES`, in
         * array order.
         */
        private JMenu createThicknessMenu() {
            SwatchMenu thicknessMenu = new SwatchMenu();
            int height = SWATCH_SIZE.height;
            int width = SWATCH_SIZE.width;
            Icon normal = createThicknessMenuIcon(width, height, false);
            Icon selected = createThicknessMenuIcon(width, height, true);
            thicknessMenu.setIcons(normal, selected);
            
            
            thicknessMenu.add(new NoLineSwatch());
            for (float thickness : LINE_THICKNESSES) {
                thicknessMenu.add(new ThicknessSwatch(thickness));
            }
            
            return thicknessMenu;
        }

        /**
         * Heading icon with a 1-pixel line above a 3-pixel line, at the same positions as the
         * style heading.
         */
        private Icon createThicknessMenuIcon(int width, int height, boolean selected) {
            BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = buffer.createGraphics();
            
            g2d.setColor(selected? Color.WHITE : Color.BLACK);
            
            g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0));
            g2d.drawLine(0, height/3, width - MENU_PADDING, height/3);
            g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0));
            g2d.drawLine(0, height*2/3, width - MENU_PADDING, height*2/3);
            g2d.dispose();
            
            return new ImageIcon(buffer);
        }
        
        /**
         * Builds the same seven arrow items for either end; `start` is passed to every item so a
         * choice updates only that end's field.
         */
        private JMenu createArrowMenu(boolean start) {

            SwatchMenu arrowMenu = new SwatchMenu();
            int height = SWATCH_SIZE.height;
            int width = SWATCH_SIZE.width;
            Icon normal = createArrowMenuIcon(width, height, start, false);
            Icon selected = createArrowMenuIcon(width, height, start, true);
            arrowMenu.setIcons(normal, selected);
            
            arrowMenu.add(new NoArrowSwatch(start));
            arrowMenu.add(new VeeArrowSwatch(start));
            arrowMenu.add(new HollowArrowSwatch(start));
            arrowMenu.add(new FilledArrowSwatch(start));
            arrowMenu.add(new DiamondArrowSwatch(start));
            arrowMenu.add(new SquareArrowSwatch(start));
            arrowMenu.add(new CircleArrowSwatch(start));
            
            return arrowMenu;
        }
        
        /**
         * Draws a line across the middle with a small triangle at one end. For a 60 by 16 icon the
         * line runs from (0, 8) to (52, 8). The start triangle has corners (0, 8), (8, 4) and (8,
         * 12); the end triangle has corners (52, 8), (44, 4) and (44, 12).
         */
        private Icon createArrowMenuIcon(int width, int height, boolean start, boolean selected) {
            BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = buffer.createGraphics();

            g2d.setColor(selected? Color.WHITE : Color.BLACK);
            
            g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0));
            g2d.drawLine(0, height/2, width - MENU_PADDING, height/2);
            if (start) {
                g2d.fillPolygon(new int[] {0, height/2, height/2}, new int[] {height/2, height/4, height*3/4}, 3);
            } else {
                g2d.fillPolygon(
                    new int[] {
                        width - MENU_PADDING, 
                        width - MENU_PADDING - height/2, 
                        width - MENU_PADDING - height/2}, 
                    new int[] {
                        height/2, 
                        height/4, 
                        height*3/4}, 3);
            }
            
            
            g2d.dispose();
            
            return new ImageIcon(buffer);
        }

        /**
         * Base for all popup items. Choosing an item calls `updateStyle`, and the item's icon is a
         * normal/highlighted pair built by `paintGraphics`.
         */
        private abstract class StyleSwatch extends JMenuItem {
            Icon _icons[] = new Icon[2];
            
            protected StyleSwatch() {
                this.setRolloverEnabled(true);
                this.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        updateStyle();
                    }
                });
                
                // Icons are built on a later event-queue pass, because subclass fields such as
                // `_thickness` and `_isStartArrow` are set only after this constructor returns,
                // and `getStroke` and `paintGraphics` need them.
                SwingUtilities.invokeLater(new Runnable(){
                    public void run() {
                        setIcons();
                        repaint();
                    }
                });
                this.setFocusable(true);
            }
            

            /**
             * Each item stores its own value in the matching outer field and then pushes all
             * fields to the model.
             */
            protected abstract void updateStyle();
            
            protected void setIcons() {
                _icons[0] = createIcon(false);
                _icons[1] = createIcon(true);
            }
            
            /**
             * Paints one 60 by 16 icon: white for the highlighted version and black otherwise,
             * with the platform font rendering hints applied.
             */
            protected Icon createIcon(boolean selected) {
                int width = SWATCH_SIZE.width;
                int height = SWATCH_SIZE.height;
                BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g2d = buffer.createGraphics();
                
                g2d.setColor(selected? Color.WHITE : Color.BLACK);
                WmiFontMetrics.setRenderingHints(g2d);
                paintGraphics(g2d, width, height);
                g2d.dispose();
                return new ImageIcon(buffer);
            }
            
            /**
             * Default drawing is a horizontal line from x 15 to x 45 at mid-height with the item's
             * stroke; a null stroke leaves the icon blank.
             */
            protected void paintGraphics(Graphics2D g2d, int width, int height) {
                Stroke myStroke = getStroke();
                if (myStroke != null) {
                    g2d.setStroke(myStroke);
                    int y = height/2;
                    g2d.drawLine(LINE_OFFSET, y, width - LINE_OFFSET, y);
                }

            }
            
            
            /**
             * An armed item (highlighted under the mouse or keyboard) shows the white icon. Before
             * the deferred `setIcons` runs, both slots are null.
             */
            public Icon getIcon() {
                return (isArmed()? _icons[1] : _icons[0]);
            }
            
            protected abstract Stroke getStroke();    
        } 

        /**
         * Thickness item with value 0, so choosing it sets "no line". It draws its label instead
         * of a stroke.
         */
        private class NoLineSwatch extends ThicknessSwatch {
            private static final long serialVersionUID = -5916775620352124697L;
            
            protected NoLineSwatch() {
                super(0.0f);
            }
            
            protected void paintGraphics(Graphics2D g2d, int width, int height) {
                // Centres the label vertically: y is (icon height − label height) / 2 + baseline.
                // For a label 12 high with baseline 9 in a 16-high icon, y is 2 + 9 = 11.
                NO_FILL_LABEL.draw(g2d, dummyContext, LINE_OFFSET, (height - NO_FILL_LABEL.getHeight())/2 + NO_FILL_LABEL.getBaseline());
            }
            protected Stroke getStroke() {
                return null;
            }
        }
        
        /**
         * Sets only the thickness when chosen; style and arrowheads keep their current values.
         */
        private class ThicknessSwatch extends StyleSwatch {
            private static final long serialVersionUID = 1332166517681410358L;

            float _thickness;

            protected ThicknessSwatch(float thickness) {
                super();
                _thickness = thickness;
            }
            
            protected void updateStyle() {
                _lineThickness = _thickness;
                updateActiveAttributes();
            }

            /**
             * Previews the item's own thickness with no dash pattern.
             */
            protected Stroke getStroke() {
                return new BasicStroke(_thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0);
            }
        }
        
        /**
         * Submenu heading that shows one of two icons depending on whether the menu is selected
         * (open or highlighted), and none until `setIcons` is called.
         */
        private class SwatchMenu extends JMenu {

            private static final long serialVersionUID = 3645172758094656105L;
            private Icon[] icons = null;

            public void setIcons(Icon normal, Icon selected) {
                icons = new Icon[] {normal, selected};
            }
            
            public Icon getIcon() {

                if (icons != null && icons.length >= 2) {
                    return (isSelected())? icons[1] : icons[0];
                } else {
                    return null;
                }
            }
        }
        
        /**
         * Style item that sets only `_linestyleIndex`. Its preview uses a 1-pixel stroke with the
         * dash pattern for its index.
         */
        private abstract class StylePatternSwatch extends StyleSwatch {
            private StylePatternSwatch() {
                super();
            }
            
            protected void updateStyle() {
                _linestyleIndex = getPattern();
                updateActiveAttributes();
            }
            protected abstract int getPattern();
            protected Stroke getStroke() {
                float[] dash = G2DGraphicsStateFactory.getDashPattern(getPattern(), 1);
                return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0);
            }
        }
        
        private class SolidSwatch extends StylePatternSwatch {
            private static final long serialVersionUID = 4882334892378063832L;

            private SolidSwatch() {
                super();
            }
            /**
             * Returns 1, the same index as the default `_linestyleIndex`.
             */
            protected int getPattern() {
                return 1;
            }
        }
        
        private class DashSwatch extends StylePatternSwatch {
            private static final long serialVersionUID = -6454009403144194057L;

            private DashSwatch() {
                super();
            }
            protected int getPattern() {
                // Each pattern item differs only in the index returned here, which is both
                // previewed through `getDashPattern` and stored as the line style.
                return 3;
            }
            
        }
        
        private class DashDotSwatch extends StylePatternSwatch {
            private static final long serialVersionUID = 8784188545061429851L;

            private DashDotSwatch() {
                super();
            }
            protected int getPattern() {
                return 4;
            }
        }
        
        private class DotSwatch extends StylePatternSwatch {
            private static final long serialVersionUID = -5179386725502521345L;

            private DotSwatch() {
                super();
            }
            protected int getPattern() {
                return 2;
            }
        }

        private class LongDashSwatch extends StylePatternSwatch {
            private LongDashSwatch() {
                super();
            }
            protected int getPattern() {
                return 5;
            }
        }
        
        private class SpaceDashSwatch extends StylePatternSwatch {
            private SpaceDashSwatch() {
                super();
            }
            protected int getPattern() {
                return 6;
            }
        }

        private class SpaceDotSwatch extends StylePatternSwatch {
            private SpaceDotSwatch() {
                super();
            }
            protected int getPattern() {
                return 7;
            }
        }

        /**
         * Arrow item for one end of the line. The preview is a plain 1-pixel line with the item's
         * arrowhead drawn at that end.
         */
        private abstract class ArrowSwatch extends StyleSwatch {

            private boolean _isStartArrow;
            
            protected ArrowSwatch(boolean isStart) {
                super();
                _isStartArrow = isStart;
            }
            
            protected abstract G2DArrowhead getArrowhead();
            
            protected Stroke getStroke() {
                return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0);
            }
            
            /**
             * Only the field for this item's end changes, so choosing a start arrow leaves the end
             * arrow as it was.
             */
            protected void updateStyle() {
                if (_isStartArrow) {
                    _startArrow = getArrowhead();
                } else {
                    _endArrow = getArrowhead();
                }
                updateActiveAttributes();
            }
            
            /**
             * Draws the base line first, then builds the arrowhead view from the active document's
             * drawing context under a read lock. With no active document or model, or a refused
             * lock, the icon shows just the line.
             */
            protected void paintGraphics(Graphics2D g2d, int width, int height) {
                super.paintGraphics(g2d, width, height);
                WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
                if (activeView != null) {
                    WmiMathDocumentModel model = (WmiMathDocumentModel)activeView.getModel();
                    G2DDrawingContext drawingContext = activeView.getDrawingContext();
                    if ((model != null) && WmiModelLock.readLock(model, true)) {
                        try {
                            G2DArrowhead arrow = getArrowhead();
                            if (arrow != null) {
                                G2DPrimitiveView arrowView = drawingContext.createArrowheadView(arrow, 1);
                                G2DArrowheadAttributes arrowheadAttrs = arrow.getAttributes();
                                updateArrowView(arrowView, _isStartArrow, width, height);

                                // The arrowhead takes the icon's current colour for outline and
                                // fill, so it turns white along with the line in the highlighted
                                // icon.
                                G2DGraphicsState graphicsState = new G2DGraphicsState();
                                Color strokeColor = g2d.getColor();
                                graphicsState.setOutlinePaint(strokeColor);
                                graphicsState.setFillPaint(strokeColor);

                                G2DLineView.drawArrowView(g2d, arrowView, arrowheadAttrs, graphicsState, Color.WHITE);  
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }
                }
            }
        }

        /**
         * Returns null, so choosing it removes the arrowhead from its end. It paints the "no
         * arrow" label in place of a line and arrow.
         */
        private class NoArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public NoArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return null;
            }
            
            protected void paintGraphics(Graphics2D g2d, int width, int height) {
                NO_ARROW_LABEL.draw(g2d, dummyContext, LINE_OFFSET, (height - NO_ARROW_LABEL.getHeight())/2 + NO_ARROW_LABEL.getBaseline());
            }
        }

        /**
         * The arrow items below each return one arrowhead constant from `WmiDrawingArrowheads`;
         * that constant is both previewed and stored when the item is chosen.
         */
        private class VeeArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public VeeArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.VEE_ARROW;
            }
            
        }

        private class HollowArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public HollowArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.HOLLOW_ARROW;
            }
            
        }
        
        private class FilledArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public FilledArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.FILLED_ARROW;
            }
            
        }
        

        
        private class DiamondArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public DiamondArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.DIAMOND_ARROW;
            }
            
        }
        
        private class SquareArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public SquareArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.SQUARE_ARROW;
            }
            
        }
        

        private class CircleArrowSwatch extends ArrowSwatch {
            private static final long serialVersionUID = 0L;

            public CircleArrowSwatch(boolean isStart) {
                super(isStart);
            }
            
            protected G2DArrowhead getArrowhead() {
                return WmiDrawingArrowheads.CIRCLE_ARROW;
            }
            
        }
        
    }
    
    
    

}
