/*
 * Builds a drawing properties palette that stacks a fill editor, an outline editor and a grid of
 * saved style swatches (favorites), and keeps them in step with the active worksheet.
 * createContents must run before the other methods, because the DrawingPropertiesPanel it returns
 * is what assigns the shared panel and button fields they use. updateStyles rebuilds the swatches
 * from the styles the document lists under 2. updatePosition, when nothing is selected, feeds the
 * active drawing attributes to each AttributeExchange in updatePanels. Clicking a swatch copies
 * its style into the current context models, or else into the active drawing attributes, while the
 * + and - buttons store the editors' current settings as a new named style or delete the selected
 * one.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DStyleAttributeSet;
import com.tallezo.mathdoc.platform.WmiComboBoxUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsState;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;
import com.tallezo.worksheet.controller.drawing.hud.AbstractDrawingPropertiesHUDPanel;
import com.tallezo.worksheet.controller.drawing.hud.FillPropertiesPanel;
import com.tallezo.worksheet.controller.drawing.hud.OutlinePropertiesPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.plaf.SeparatorUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

public class WmiDrawingPropertiesPalette extends WmiDrawingPalette
{
    /**
     * Set by the DrawingPropertiesPanel constructor, so this and the following panel and button
     * fields stay null until createContents has run.
     */
    private AbstractDrawingPropertiesHUDPanel fillPanel;
    private OutlinePropertiesPanel outlinePanel;
    
    /**
     * Holds one FavoritePreviewPanel per stored style; both the mouse listener and the button
     * handlers read its favs list directly.
     */
    private FavoritesPanel favoritesPanel;
    private JLabel favoritesLabel;
    private JButton addToFavs;
    private JButton removeFavorite;
    

    /**
     * Fallback stroke for swatches whose style has an outline but whose graphics state yields no
     * stroke.
     */
    private static final Stroke BASIC = new BasicStroke();
    
    public WmiDrawingPropertiesPalette(String paletteName, String label, WmiWorksheetPaletteManager collection, WmiDockingHost dock)
    {
        super(paletteName, label, collection, dock);
        // Zero insets let the contents reach the palette edges; DrawingPanelLayoutManager applies
        // its own 8-pixel side margin instead.
        this.setContentInsets(new Insets(0,0,0,0));
    }

    
    protected JPanel createContents()
    {
        return new DrawingPropertiesPanel();
    }

    
    /**
     * Rebuilds the swatches from the document's stored styles, showing them without writing
     * anything back.
     */
    protected void updateStyles()
    {
        // Clearing happens before the view check, so with no active view the palette is left with
        // no swatches at all.
        favoritesPanel.removeAllFavorites();
        
        if (activeWorksheetView != null)
        {
            WmiMathDocumentModel document = activeWorksheetView.getModel().getDocument();
            // The swatches are only refilled when the read lock is obtained; otherwise the list
            // stays empty.
            if (WmiModelLock.readLock(document, true))
            {
                try
                {
                    Iterator styleNames = document.getStyleNames(2);
                    while (styleNames.hasNext())
                    {
                        G2DStyleAttributeSet style = (G2DStyleAttributeSet)document.getStyle(2, (String)styleNames.next());
                        // With commitStyle false, addNewFavorite only creates the view, so loading
                        // never renames or re-stores a style; the catch below exists because the
                        // method still declares the write exception.
                        favoritesPanel.addNewFavorite(style, false);
                    }
                } catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e)
                {
                    WmiErrorLog.log(e);
                } finally
                {
                    WmiModelLock.readUnlock(document);
                }
            }
        }
    }
    
    
    /**
     * Runs only when there is no selection: it clears the current context and shows the defaults
     * for new drawings in the editor panels.
     */
    protected void updatePosition() throws WmiNoReadAccessException
    {
        if (activeWorksheetView != null && activeWorksheetView.getSelection() == null)
        {
            updateCurrentContext(null);
            
            WmiMathDocumentModel model = (WmiMathDocumentModel)activeWorksheetView.getModel();
            // Stays null if the lock is not obtained or the read fails, and that null is still
            // handed to every panel below.
            G2DAttributeSet attrs = null;
            if (WmiModelLock.readLock(model, true))
            {
                try
                {
                    attrs = model.getActiveDrawingAttributes();
                } catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                } finally
                {
                    WmiModelLock.readUnlock(model);
                }
            }
            
            // The reading flag is raised just for the loop that pushes attributes into the panels
            // and lowered right after it.
            setIsReadingAttributes(true);
            Iterator iter = updatePanels.iterator();
            while (iter.hasNext())
            {
                AttributeExchange exchange = (AttributeExchange)iter.next();
                exchange.setActiveModel(null, attrs);
            }
            setIsReadingAttributes(false);
        }
    }

    
    /**
     * A 32 by 32 swatch that paints one stored style: attrs is the style, gstate is the paint and
     * stroke state derived from it, and selected only changes how it is painted.
     */
    private class FavoritePreviewPanel extends JPanel implements AttributeExchange
    {
        public static final int WIDTH = 32;
        public static final int HEIGHT = 32;
        
        /**
         * Derived from attrs; it must be rebuilt whenever attrs changes, as setActiveModel does.
         */
        private G2DGraphicsState gstate;
        private G2DStyleAttributeSet attrs;
        
        private boolean selected;
        
        public FavoritePreviewPanel (G2DStyleAttributeSet attrs)
        {
            super();
            
            this.attrs = attrs;
            this.gstate = getGraphicsState(this.attrs);
            
        }
        
        
        public boolean isSelected ()
        {
            return selected;
        }
        
        
        public void setSelected (boolean s)
        {
            selected = s;
        }
        
        
        protected void paintComponent(Graphics g) 
        {
            Graphics2D g2d = (Graphics2D)g;
            // The saveState and restoreState calls bracket all drawing so the paints and strokes
            // set here do not carry over to other components painted with the same Graphics.
            gstate.saveState(g2d);

            
            Rectangle bounds = getBounds();
            int width = bounds.width;
            int height = bounds.height;
            
            Paint fill = gstate.getFillPaint();
            // The fill is drawn only when the style has a fill and the state yields a paint;
            // addToFavorites nulls the fill when the fill editor is disabled, which gives a swatch
            // with no background.
            if ( attrs.getFill() != null )
            {
                if ( fill != null )
                {
                    g2d.setPaint(gstate.getFillPaint());
                    g2d.fillRect(0, 0, width, height);
                }
            }
            
            
            if ( attrs.getOutline() != null )
            {
                Paint outline = gstate.getOutlinePaint();
                Stroke outlineStroke = gstate.getOutlineStroke();
                if (outlineStroke == null)
                {
                    outlineStroke = BASIC;
                }
                
                if (outline != null)
                {
                    g2d.setPaint(outline);
                    g2d.setStroke(outlineStroke);
                    // Drawing to width-1 and height-1 keeps the right and bottom edges of the
                    // outline inside the swatch bounds.
                    g2d.drawRect(0, 0, width-1, height-1);
                }
            }
            
            
            // A selected swatch is shown by washing it with white at 50% opacity; the previous
            // composite is restored so the outline state is not left half transparent.
            if (isSelected())
            {
                Composite oldComp = g2d.getComposite();
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)0.5));
                g2d.setPaint(Color.white);
                g2d.fillRect(0, 0, width, height);
                g2d.setComposite(oldComp);
            }
            
            
            gstate.restoreState(g2d);
        }


        /**
         * Merges the incoming attributes into attrs, which is the set passed to the constructor,
         * so that object is changed in place before the graphics state is rebuilt from it.
         */
        public void setActiveModel(WmiModel activeModel, WmiAttributeSet readingAttributes)
        {
            if (attrs == null)
            {
                attrs = new G2DStyleAttributeSet();
            }
            
            attrs.addAttributes(readingAttributes);
            
            this.gstate = getGraphicsState(this.attrs);
        }
        
        
        private G2DGraphicsState getGraphicsState(G2DAttributeSet attrs) 
        {
            return G2DGraphicsStateFactory.getInstance().readAttributes(attrs, -1, true);
        }


        /**
         * Copies this style into the caller's set; it returns false only when attrs is null, which
         * lets callers tell whether anything was written.
         */
        public boolean updateAttributes(WmiAttributeSet writingAttributes)
        {
            if (attrs != null)
            {
                writingAttributes.addAttributes(attrs);
            } else {
                return false;
            }
            
            return true;
        }
        
    }

    
    /**
     * Transparent container that lays out the swatches as a wrapping grid and keeps favs in the
     * same order as its children.
     */
    private class FavoritesPanel extends JPanel
    {
        /**
         * Kept in step with the child list; removeFavorite relies on the index order here to
         * choose which swatch to select next.
         */
        private ArrayList favs;
        private FavouritePanelMouseListener listener;
        
        /**
         * Prefix for generated style names; getStyleName appends the next free number.
         */
        private static final String DRAWING_STYLE = "DrawingStyle_";
        
        public FavoritesPanel()
        {
            favs = new ArrayList();
            this.setOpaque(false);
            this.setLayout(new FavoritesPanelLayoutManager());
            listener = new FavouritePanelMouseListener();
            // One listener serves both the panel and each swatch, so a click on empty space
            // (source is this panel) clears the selection, while a click on a swatch selects it.
            this.addMouseListener(listener);
            this.addMouseMotionListener(listener);
        }
        
        
        

        /**
         * Adds a swatch for the style and, when commitStyle is true and a worksheet model exists,
         * names the style if needed and stores it under 2. Callers that commit hold the write
         * lock.
         */
        public void addNewFavorite(G2DStyleAttributeSet style, boolean commitStyle) throws WmiNoWriteAccessException
        {
            FavoritePreviewPanel fillFavPanel = new FavoritePreviewPanel(style);
            fillFavPanel.addMouseListener(listener);
            favs.add(fillFavPanel);
            fillFavPanel.setVisible(true);
            if (commitStyle && frame.getWorksheetModel() != null)
            {
                WmiWorksheetModel wisModel = frame.getWorksheetModel();
                
                if (style.getStyleName() == null)
                {
                    // Only unnamed styles get a generated name, so styles loaded from the document
                    // keep their names.
                    style.setStyleName(getStyleName(wisModel));
                }
                
                wisModel.setStyle(2, style);
            }
            
            // Appended as the last child, so the new swatch lands at the end of the grid.
            add(fillFavPanel);
        }
        
        
        /**
         * Picks a name one above the highest number found after an underscore in any existing
         * name; returns null if the read lock is not obtained or the read fails.
         */
        private String getStyleName (WmiMathDocumentModel wisModel)
        {
            String result = null;
            
            if (WmiModelLock.readLock(wisModel, true))
            {
                try
                {
                    int foundStyle = -1;
                    
                    Iterator styleNames = wisModel.getStyleNames(2);
                    while (styleNames.hasNext())
                    {
                        String next = String.valueOf(styleNames.next());
                        // Any name containing an underscore counts, whatever its prefix, and only
                        // the text after the first underscore is parsed, so a name such as A_B_2
                        // gives B_2, which fails to parse and is ignored.
                        if (next != null && next.indexOf('_') > -1)
                        {
                            String styleNum = next.substring(next.indexOf('_') + 1);
                            try
                            {
                                int curStyle = Integer.parseInt(styleNum);
                                foundStyle = Math.max(foundStyle, curStyle);
                            }
                            catch (NumberFormatException ignore) { }
                        }
                    }
                    
                    // foundStyle starts at -1, so with no numbered names the result is
                    // DrawingStyle_0; with names ending _0 and _3 the maximum is 3 and the result
                    // is DrawingStyle_4.
                    foundStyle++;
                    
                    result = DRAWING_STYLE + foundStyle;
                    
                    // Returning from inside the try still runs the finally block, so the read lock
                    // is released on this path too.
                    return result;
                    
                } catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                } finally 
                {
                    WmiModelLock.readUnlock(wisModel);
                }
            }
            
            return result;
        }




        /**
         * Removes only the swatch views; the stored styles in the model are untouched, which is
         * why updateStyles can call this before reloading them.
         */
        public void removeAllFavorites()
        {
            for (int i=0; i < favs.size(); i++)
            {
                remove ((FavoritePreviewPanel)favs.get(i));
            }
            
            favs.clear();
            // invalidate only marks the layout as stale; the caller is expected to revalidate.
            invalidate();
            
        }
        
        /**
         * Deletes the style from the worksheet model by name, removes its swatch, then selects the
         * swatch that slid into its place, or the new last one. Callers hold the write lock.
         */
        public void removeFavorite (FavoritePreviewPanel fillFavPanel) throws WmiNoWriteAccessException
        {
            G2DStyleAttributeSet style = fillFavPanel.attrs;
            
            if (frame.getWorksheetModel() != null)
            {
                frame.getWorksheetModel().removeStyle(2, style.getStyleName());
            }
            
            
            // We want to remove this panel
            int idx = favs.indexOf(fillFavPanel);
            remove(fillFavPanel);
            favs.remove(fillFavPanel);
            
            // Example: with three swatches, removing index 2 leaves two, so idx drops to 1;
            // removing index 0 keeps idx 0, which is now the old second swatch.
            if (idx > favs.size()-1)
            {
                // We removed the last panel
                idx = favs.size()-1;
            } 
            
            // An empty list, or a panel that was not in favs (indexOf gives -1), leaves nothing
            // selected, so the remove button is disabled.
            if (idx > -1 && favs.size() > 0)
            {
                // we have another panel to set as selected
                ((FavoritePreviewPanel)favs.get(idx)).setSelected(true);
                
                removeFavorite.setEnabled(true);
            } else {
                removeFavorite.setEnabled(false);
            }
            
            validate();
        }
        
        
        @Override
        protected void paintComponent(Graphics g)
        {
            // Only a light grey border is drawn and super is not called, so the panel background
            // shows through.
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
        }
        
        
        private class FavoritesPanelLayoutManager extends WmiLayoutManagerAdapter
        {
            /**
             * Computes the grid, and sets each child's bounds only when doLayout is true, so the
             * size queries can reuse the same arithmetic.
             */
            private Dimension layoutContainer (Container parent, boolean doLayout)
            {
                int startX = 4;
                int startY = 4;
                int gap = 4;
                int columns = parent.getWidth()/FavoritePreviewPanel.WIDTH;
                // Spreads the leftover width over columns+1 gaps with a minimum of 4. Example:
                // width 200 gives 6 columns and 8 spare pixels, 8/7 = 1, so gap becomes 4; width 0
                // gives 0 columns and a gap of 4.
                gap = Math.max((parent.getWidth() - (columns*FavoritePreviewPanel.WIDTH))/(columns + 1), startX);
                
                int x = gap;
                int y = startY;
                
                for (int i=0; i < parent.getComponentCount(); i++)
                {
                    JComponent comp = (JComponent)parent.getComponent(i);
                    
                    // The check also runs for the first child, so if the width cannot fit even one
                    // swatch (for example width 0), every swatch, the first included, starts a new
                    // row 36 pixels lower. At width 200 with gap 4, swatches sit at x = 4, 40, 76,
                    // 112, 148, and the sixth wraps.
                    if (x + FavoritePreviewPanel.WIDTH + gap > parent.getWidth())
                    {
                        x = gap;
                        y = y + FavoritePreviewPanel.HEIGHT + 4;
                    }
                    
                    if (doLayout)
                    {
                        comp.setBounds(x, y, FavoritePreviewPanel.WIDTH, FavoritePreviewPanel.HEIGHT);
                    }
                    
                    x = x + FavoritePreviewPanel.WIDTH + gap;
                }
                
                int yheight = 0;
                
                if (parent.getComponentCount() > 0)
                {
                    // Height covers the last row plus a 4-pixel bottom margin, for example 4 + 32
                    // + 4 = 40 for one row; with no children it is 0.
                    yheight = y + FavoritePreviewPanel.HEIGHT + startY;
                }
                
                return new Dimension(parent.getWidth(), yheight);
            }
            
            
            public void layoutContainer(Container parent)
            {
                layoutContainer(parent, true);
            }
            
            
            public Dimension minimumLayoutSize(Container parent)
            {
                // Minimum and preferred sizes are the same grid measurement at the current width,
                // so the preferred height grows as the panel narrows.
                return layoutContainer(parent, false);
            }
            
            
            public Dimension preferredLayoutSize(Container parent)
            {
                return layoutContainer(parent, false);
            }
        }
        
    }
    
    
    /**
     * Paints the + and - buttons as 16-pixel circles; one instance is shared by both buttons,
     * which works because it keeps no per-button state.
     */
    private static class FavoritesButtonUI extends BasicButtonUI
    {
        /**
         * Returned for minimum, preferred and maximum size, and also set directly in installUI, so
         * the layout can place the buttons with setLocation alone.
         */
        private static final Dimension SIZE = new Dimension(16, 16);
        
        private void paintShadedBox(Graphics2D g, Rectangle bounds, boolean rollover)
        {
            // Fill the background
            Paint fill = rollover ? WmiComboBoxUIFactory.LIGHT_SELECTED_BACKGROUND_PAINT : WmiComboBoxUIFactory.LIGHT_BACKGROUND_PAINT;
            g.setPaint(fill);
            g.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        
        
        public Dimension getMaximumSize (JComponent c)
        {
            return SIZE;
        }
        
        
        public Dimension getMinimumSize (JComponent c) 
        {
            return SIZE;
        }
        
        
        public Dimension getPreferredSize(JComponent c)
        {
            return SIZE;
        }
        
        
        public void installUI(JComponent c)
        {
            super.installUI(c);
            AbstractButton button = (AbstractButton)c;
            button.setOpaque(false);
            button.setForeground(Color.WHITE);
            button.setBorder(null);
            button.setSize(SIZE);
        }
        
        
        public void paint (Graphics g, JComponent c)
        {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            AbstractButton button = (AbstractButton) c;
            ButtonModel model = ((AbstractButton) c).getModel();
            // && binds tighter than ||, so the highlight shows while the button is pressed with
            // the pointer over it, or whenever it is selected.
            boolean armedSlider = model.isArmed() && model.isPressed() || model.isSelected();
            Rectangle bounds = new Rectangle(0, 0, button.getWidth(), button.getHeight());
            paintShadedBox((Graphics2D) g, bounds, armedSlider);
            
            // super.paint draws the label through paintText; its pressed-state fill is suppressed
            // by the empty paintButtonPressed override.
            super.paint(g, c);
            g2d.setPaint(Color.DARK_GRAY);
            
            g2d.drawOval(0, 0, button.getWidth()-1, button.getHeight()-1);
            
            // A disabled button is greyed by a half-transparent white disc over the finished
            // drawing; the old composite is put back afterwards.
            if (!model.isEnabled())
            {
                Composite oldCmp = g2d.getComposite();
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)0.5));
                g2d.setColor (Color.white);
                g2d.fillOval(0, 0, button.getWidth(), button.getHeight());
                g2d.setComposite(oldCmp);
            }
        }

        
        protected void paintButtonPressed(Graphics g, AbstractButton b)
        {
            // The pressed state is already drawn by paint()
        }

        
        protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text)
        {
            ButtonModel model = b.getModel();
            if (!model.isSelected() && !model.isPressed())
            {
                g.setColor(Color.BLACK);
            } else {
                g.setColor(Color.WHITE);
            }
            // The baseline is placed 4 pixels above the bottom of the text rectangle rather than
            // where the basic UI would put it.
            g.drawString(text, textRect.x, textRect.y + textRect.height - 4);
        }
        
    }
    
    
    
    // Implemented as a standalone class so we can layout the panels of the drawing 
    // properties palette
    private class DrawingPropertiesPanel extends WmiTransparentPanel
    {
        
        private JSeparator sep1;
        private JSeparator sep2;
        
        
        
        
        /**
         * Builds every child and assigns the palette's shared fields; the
         * DrawingPanelLayoutManager then positions each child by these fields, not by the order
         * they were added.
         */
        public DrawingPropertiesPanel()
        {
            setOpaque(false);
            this.setLayout(new DrawingPanelLayoutManager());
            
            fillPanel = new FillPropertiesPanel(WmiDrawingPropertiesPalette.this);
            
            outlinePanel = new OutlinePropertiesPanel(WmiDrawingPropertiesPalette.this);
            
            favoritesPanel = new FavoritesPanel();
            
            // The favorites label text comes from the drawing resource bundle under
            // Favorites_Label.
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");
            
            favoritesLabel = new JLabel (resources.getStringForKey("Favorites_Label"));
            setUIProperties(favoritesLabel);
            
            FavoritesButtonUI buttonUI = new FavoritesButtonUI();
            
            addToFavs = new JButton("+");
            addToFavs.setUI(buttonUI);
            
            removeFavorite = new JButton("-");
            removeFavorite.setUI(buttonUI);
            
            removeFavorite.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    removeFromFavorites();
                }
            });
            
            
            addToFavs.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    addToFavorites();
                }
            });
            
            Color separatorForeground = new Color (80, 80, 80);
            Color separatorBackground = new Color (210,210,210);
            
            sep1 = new JSeparator(SwingConstants.HORIZONTAL);
            // The basic separator UI is installed directly, whatever the current look and feel,
            // and then given the two grey colours below.
            sep1.setUI((SeparatorUI)BasicSeparatorUI.createUI(sep1));
            sep1.setForeground(separatorForeground);
            sep1.setBackground(separatorBackground);
            
            
            sep2 = new JSeparator(SwingConstants.HORIZONTAL);
            sep2.setUI((SeparatorUI)BasicSeparatorUI.createUI(sep2));
            sep2.setForeground(separatorForeground);
            sep2.setBackground(separatorBackground);
            
            add(addToFavs);
            add(removeFavorite);
            add(fillPanel);
            add(outlinePanel);
            add(favoritesLabel);
            add(favoritesPanel);
            add(sep1);
            add(sep2);
        }

        
        /**
         * Gathers the editors' current settings into a new style set and, if any editor wrote
         * something, stores it as a committed favorite under the document write lock.
         */
        private void addToFavorites()
        {
            G2DStyleAttributeSet attrs = new G2DStyleAttributeSet();
            
            boolean updated = false;
            
            Iterator iter = updatePanels.iterator();
            while (iter.hasNext())
            {
                AttributeExchange exchange = (AttributeExchange)iter.next();
                // The non-short-circuit |= makes every exchange write into attrs even after one
                // has already returned true.
                updated |= exchange.updateAttributes(attrs);
            }
            
            if (updated)
            {
                // Need to check if the panel is enabled or not, and if it is not,
                // then set the attribute to null
                if (!fillPanel.isPropertyEnabled())
                {
                    attrs.setFill(null);
                }
                
                if (!outlinePanel.isPropertyEnabled())
                {
                    attrs.setOutline(null);
                }
                
                WmiMathDocumentModel model = activeWorksheetView.getModel().getDocument();
                // The lock is taken on the document while the style itself is stored through
                // frame.getWorksheetModel() inside addNewFavorite.
                if (WmiModelLock.writeLock(model, true))
                {
                    try
                    {
                        favoritesPanel.addNewFavorite(attrs, true);
                    } catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    } finally
                    {
                        WmiModelLock.writeUnlock(model);
                        // Being in the finally block, the relayout and repaint happen even when
                        // adding fails, but only if the lock was obtained.
                        favoritesPanel.revalidate();
                        repaint();
                    }
                }
            }
            
        }
        
        
        /**
         * Deletes the selected swatch and its stored style under the write lock of the active
         * view's model.
         */
        private void removeFromFavorites()
        {
            // Find out which panel is selected then call remove from favorite on that panel
            FavoritePreviewPanel removePanel = null;
            
            for (Iterator iter = favoritesPanel.favs.iterator(); iter.hasNext(); )
            {
                FavoritePreviewPanel child = (FavoritePreviewPanel)iter.next();
                // The loop does not stop at the first match, so if several swatches were marked
                // selected, the last one in favs is removed.
                if (child.isSelected())
                {
                    removePanel = child;
                }
            }
            
            if (removePanel != null)
            {
                if (WmiModelLock.writeLock(activeWorksheetView.getModel(), true))
                {
                    try
                    {
                        favoritesPanel.removeFavorite(removePanel);
                    } catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    } finally
                    {
                        WmiModelLock.writeUnlock(activeWorksheetView.getModel());
                    }
                }
            
            
            }
            

            // Relayout and repaint run whether or not anything was removed.
            favoritesPanel.revalidate();
            repaint();
        }
        
        
        
        /**
         * Stacks the children top to bottom with an 8-pixel side margin: fill editor, first
         * separator, outline editor, second separator, then the label and buttons row and the
         * swatch grid.
         */
        private class DrawingPanelLayoutManager extends WmiLayoutManagerAdapter
        {
            public void layoutContainer(Container parent)
            {
                int x = 8;
                int y = 0;
                
                int h = 232;
                int w = parent.getWidth() - (2 * x);
                
                fillPanel.setBounds(x, y, w, h);
                
                y = y + h + 6;
                
                h = 2;
                
                // Separators span the full width less 1 pixel on each side, rather than using the
                // 8-pixel margin.
                sep1.setBounds(1, y, parent.getWidth()-2, h);
                
                // The outline panel starts at the same offset as the first separator
                h = 275;
                w = parent.getWidth() - (2 * x);
                
                outlinePanel.setBounds(x, y, w, h);
                
                // Worked positions: the fill editor ends at 232, the first separator and the
                // outline editor both start at 238, and the second separator sits at 238 + 275 + 6
                // = 519.
                y = y + h + 6;
                
                h = 2;
                w = parent.getWidth() - (2 * x);
                sep2.setBounds(1, y,  parent.getWidth()-2, h);
                
                
                // The label row starts at 525.
                y += 6;
                
                favoritesLabel.setLocation(x, y);
                
                favoritesLabel.setSize(favoritesLabel.getPreferredSize());
                
                // The button widths come from the 16-pixel size set in
                // FavoritesButtonUI.installUI; the - button is flush with the right margin and the
                // + button sits 2 pixels to its left, both raised 2 pixels against the label.
                removeFavorite.setLocation(parent.getWidth() - removeFavorite.getWidth() - x, y-2);
                addToFavs.setLocation(parent.getWidth() - addToFavs.getWidth() - removeFavorite.getWidth() - x - 2, y-2);
                
                
                y = y + favoritesLabel.getHeight();
                
                Dimension d = favoritesPanel.getPreferredSize();
                // The grid height comes from its preferred size, which depends on its current
                // width, so a width change needs a second layout pass to settle.
                favoritesPanel.setBounds(x, y, w, d.height);
                
            }
            
            
            public Dimension minimumLayoutSize(Container parent)
            {
                return preferredLayoutSize(parent);
            }
            
            
            public Dimension preferredLayoutSize(Container parent)
            {
                Dimension d = favoritesPanel.getPreferredSize();
                
                // Height is the two fixed editor heights plus the grid's preferred height plus 32
                // for the separators, label row and spacing.
                return new Dimension(parent.getHeight(), 232 + 275 + d.height + 32);
            }
        }
    }
    
    
    /**
     * Handles selection of swatches and applies a clicked swatch's style, either to the current
     * context or to the defaults for new drawings.
     */
    private class FavouritePanelMouseListener extends WmiMouseInputAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            Object source = e.getSource();
            
            // deselect everything then select the current panel
            Iterator iter = favoritesPanel.favs.iterator();
            
            // A click on a swatch moves the selection to it; a click on the grid background (the
            // else branch below) clears it.
            if (source instanceof FavoritePreviewPanel)
            {
                while (iter.hasNext())
                {
                    FavoritePreviewPanel child = (FavoritePreviewPanel)iter.next();
                    if (child != source)
                    {
                        if (child.isSelected())
                        {
                            child.setSelected(false);
                            // Stops after clearing one other swatch, which relies on at most one
                            // other swatch being selected.
                            break;
                        }
                    }
                }
                
                
                
    
                FavoritePreviewPanel fillFavPanel = (FavoritePreviewPanel)source;
                fillFavPanel.setSelected(true);
                
                // With context views present, the style goes into each view's model; otherwise it
                // goes into the worksheet's active drawing attributes.
                if (currentContextViews != null && currentContextViews.length > 0)
                {
                    // apply the style to the current view (if we are in a nested context then we need
                    // to know what to do here.)
    
    
                    if (WmiModelLock.writeLock(activeWorksheetView.getModel(), true))
                    {
                        boolean
                            updated = false,
                            writeUnlocked = false;
                        try {
                            for (int i = 0; i < currentContextViews.length; i++) {
                                WmiModel model = currentContextViews[i].getModel();
                                boolean curUpdated = false;
                                WmiAttributeSet curReadAttrs = model.getAttributesForRead();
                                // Only graphics attribute sets receive the style; other models in
                                // the context are skipped and do not count as updated.
                                if (curReadAttrs instanceof G2DAttributeSet) {
                                    setIsReadingAttributes(true);
                                    curUpdated = fillFavPanel.updateAttributes(curReadAttrs);
                                    setIsReadingAttributes(false);
                                }
                                updated |= curUpdated;
                                if (curUpdated) {
                                    // The merged read set is written back with addAttributes so
                                    // the change reaches the model.
                                    model.addAttributes(curReadAttrs);
                                }
                            }
                            if (updated)
                            {
                                // The document is refreshed with update("") only when at least one
                                // model changed, and only after taking the update lock while the
                                // write lock is still held.
                                if (WmiModelLock.updateLock(activeWorksheetView.getModel(), true)) 
                                {
                                    writeUnlocked = true;
                                    
                                    activeWorksheetView.getModel().update("");
                                }
                            }
                        } catch (WmiNoUpdateAccessException e1) {
                            WmiErrorLog.log(e1);
                        } catch (WmiNoReadAccessException e2) {
                            WmiErrorLog.log(e2);
                        } catch (WmiNoWriteAccessException e3) {
                            WmiErrorLog.log(e3);
                        }
                        finally {
                            // writeUnlocked records that the update lock was taken, so it is
                            // released first and the write lock last, the reverse of how they were
                            // acquired.
                            if (writeUnlocked) {
                                WmiModelLock.updateUnlock(activeWorksheetView.getModel());
                            }
                            WmiModelLock.writeUnlock(activeWorksheetView.getModel());
                        }
                    }
    
                } else if (activeWorksheetView != null)
                {
                    WmiWorksheetModel model = (WmiWorksheetModel)activeWorksheetView.getModel();
                    if (WmiModelLock.writeLock(model, true))
                    {
                        try {
                            G2DAttributeSet curReadAttrs = model.getActiveDrawingAttributes();
                            setIsReadingAttributes(true);
                            // The favorite's attributes are merged into the set returned as the
                            // active drawing attributes; no other write is made on this path.
                            fillFavPanel.updateAttributes(curReadAttrs);
                            setIsReadingAttributes(false);
                        } catch (WmiNoReadAccessException e2) {
                            WmiErrorLog.log(e2);
                        } finally {
                            WmiModelLock.writeUnlock(model);
                        }
                    }
                }
    
                // After applying, the editor panels are loaded with the favorite's attributes so
                // they show the chosen style.
                Iterator iter2 = updatePanels.iterator();
                while (iter2.hasNext())
                {
                    AttributeExchange exchange = (AttributeExchange)iter2.next();
                    exchange.setActiveModel(null, fillFavPanel.attrs);
                }
                
    
                removeFavorite.setEnabled(true);
            } else if (source == favoritesPanel)
            {
                while (iter.hasNext())
                {
                    FavoritePreviewPanel child = (FavoritePreviewPanel)iter.next();
                    child.setSelected(false);
                }
                removeFavorite.setEnabled(false);
            }

            repaint();
            
        }
        
        
        /**
         * Presses and drags are not acted on here; they are handed to dispatchEvent, so only
         * completed clicks change the selection.
         */
        public void mouseDragged(MouseEvent e) {
            dispatchEvent(e);
        }
        
        public void mousePressed(MouseEvent e) {
            dispatchEvent(e);
        }
        
    }
}
