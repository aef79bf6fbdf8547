/*
 * Provides a toolbar button that shows and sets the outline colour of the selected drawing shapes.
 * createButton swaps the button's own action for a ColorPickTrigger, which opens a colour picker
 * backed by an OutlineColorSource. Choosing a colour writes it, under a write lock, to the
 * document's active drawing attributes and to the selection. A selection listener rereads the
 * selection's outline under a read lock into the shared _paint field and repaints the button. The
 * button's custom UI then draws an icon and a swatch filled with that paint.
 */
package com.tallezo.worksheet.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.graphics2d.G2DAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectorButtonUI;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolbarButtonManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;
import com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;

public class G2DOutlineSelector extends WmiCommand implements G2DAttributeModifier
{

    private static final long serialVersionUID = -2373508959363635522L;
    public static final String RESOURCES = "com.tallezo.mathdoc.controller.graphics2d.resources.G2D";

    public static String COMMAND = "Graphics2D.Outline";

    /**
     * Inset in pixels of the icon from the button's left edge and of the swatch from its top, and
     * the margin trimmed from each side of the swatch.
     */
    protected static final int OUTLINE_BORDER = 3;
    protected static final int ROUND_RECT_BORDER = 6;
    protected static final float OUTLINE_STROKE_WIDTH = 1.0f;
    protected static final float OUTLINE_MITER_LIMIT = 1.0f;

    /**
     * Icon side is one and a half times the label font size, rounded; with a size of 12 that gives
     * 18 pixels, and the large icon is twice that.
     */
    protected static final int ICON_WIDTH = (int)Math.rint(1.5*WmiFontResolver.LABEL_FONT_SIZE);
    private static final String COLOR_ICON_FILE = "com/tallezo/mathdoc/controller/graphics2d/resources/color";
    private static final Icon COLOR_ICON = WmiComponentUtil.getImageIconFromSVG(COLOR_ICON_FILE, ICON_WIDTH);
    private static final Icon LARGE_COLOR_ICON = WmiComponentUtil.getImageIconFromSVG(COLOR_ICON_FILE, (2*(ICON_WIDTH)));
    /**
     * Appearance of the most recently created button. A value of 1 picks the small icon and size,
     * and any other value picks the large ones. It also shifts the swatch right by 30 pixels per
     * unit.
     */
    protected int iconType = 1;
    
    /**
     * Set in createButton; setColorIndex also attaches it to the active view so later selection
     * changes there repaint the button.
     */
    protected WmiSelectionChangeListener _selectionListener = null;

    /**
     * Shared by the outer command and its inner classes: setPaint and
     * OutlineColorSource.setColorIndex write it, and the button UI reads it to fill the swatch;
     * null means no swatch is drawn.
     */
    private Paint _paint = null;
    
    protected G2DOutlineSelector(String commandName)
    {
        super(commandName);
    }

    public G2DOutlineSelector()
    {
        super(G2DOutlineSelector.COMMAND);
    }

    public Paint getPaint()
    {
        return _paint;
    }

    /**
     * Enabled only when there is a view and the drawing write tool is enabled for it, as
     * WmiDrawingToolSelectionCommand decides.
     */
    public boolean isEnabled(WmiView view)
    {
        return (view != null) && (WmiDrawingToolSelectionCommand.isWriteToolEnabled(view));
    }

    protected String getResourcePath()
    {
        return G2DOutlineSelector.RESOURCES;
    }

    /**
     * Does nothing, because createButton removes this command as the button's action listener and
     * clicks open the colour picker instead.
     */
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return;
    }
    
    /**
     * Reports no change. In updateActiveColors this command is handed to a
     * G2DSelectionAttributeModifier only for getSelectedAttributes, while writes go through
     * OutlineColorSource.updateAttributes.
     */
    public boolean updateAttributes( G2DAttributeSet selected )
    {
        return false;
    }

    /**
     * Reads the selected shapes' attributes from the active document view and turns their outline
     * into _paint. Nothing changes when there is no active view or the read lock is refused. The
     * lock is released in the finally block even if reading throws.
     */
    protected void updateActiveColors()
    {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        if (currentView != null)
        {
            WmiMathDocumentModel doc = (WmiMathDocumentModel)currentView.getModel();
            if (WmiModelLock.readLock(doc, true))
            {
                try
                {
                    G2DAttributeSet selectionSet = new G2DSelectionAttributeModifier( this ).getSelectedAttributes(currentView);
                    setPaint(getActivePaintValue(selectionSet));
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(doc);
                }   
            }
        }
    }

    /**
     * A null value clears _paint, which hides the swatch, instead of asking the factory for a
     * paint.
     */
    protected void setPaint( G2DPaintValue paintValue )
    {
        G2DGraphicsStateFactory factory = G2DGraphicsStateFactory.getInstance();
        _paint = (paintValue != null ? factory.createPaint(paintValue) : null);
    }

    /**
     * These protected hooks pick which attribute of the set is read and written; here it is the
     * outline.
     */
    protected G2DPaintValue getActivePaintValue( G2DAttributeSet selectionSet )
    {
        return selectionSet.getOutline();
    }
    
    protected void setActivePaintValue( G2DAttributeSet selectionSet, G2DPaintValue paintValue )
    {
        selectionSet.setOutline(paintValue);
    }

    /**
     * Builds the button through the superclass, then rewires it. This command's own listener is
     * removed so doCommand never runs from a click, and a ColorPickTrigger opens the picker
     * instead. The swatch UI is installed, and a fresh selection listener is registered with the
     * shared button manager. iconType and _selectionListener are overwritten on every call, so
     * with several buttons they hold the last one's values.
     */
    public AbstractButton createButton( int appearance, int state )
    {
         AbstractButton comp = super.createButton(appearance, state);

        iconType = appearance;

        comp.removeActionListener(this);
        comp.addActionListener( createPopupTrigger(comp) );

        setUI(comp, appearance);
        
        // Sizing comes after setUI so the preferred size reflects the custom UI.
        comp.setSize(comp.getPreferredSize());
        comp.setRolloverEnabled(true);
        
        _selectionListener = new PropsSelectionListener(comp);
        G2DToolbarButtonManager.getInstance().addButtonListener( _selectionListener);
        
        return comp;
    }

    /**
     * A WmiToolBarButton takes the UI through installCustomUI; any other button gets it via the
     * standard setUI.
     */
    protected void setUI( AbstractButton comp, int buttonAppearance )
    {
        OutlineButtonUI ui = new OutlineButtonUI(buttonAppearance);
        
        if (comp instanceof WmiToolBarButton)
        {
            ((WmiToolBarButton)comp).installCustomUI(ui);
        }
        else
        {
            comp.setUI(ui);
        }
    }

    /**
     * The trigger carries the resource string from getResource(5) as the undo label used when a
     * colour is applied.
     */
    protected ColorPickTrigger createPopupTrigger( AbstractButton comp )
    {
        return new ColorPickTrigger( comp, getResource(5) );
    }
    
    /**
     * Keeps the button in step with the selection: each change rereads the active outline colour
     * and repaints the button so the swatch shows it.
     */
    private class PropsSelectionListener implements WmiSelectionChangeListener
    {
        private Component _source;
        
        PropsSelectionListener(AbstractButton source)
        {
            super();
            _source = source;
        }
        
        public void notifySelectionChange(WmiSelection selection) 
        {
            updateActiveColors();
            _source.repaint();
        }
        
    }
    
    /**
     * Links the colour picker to the document. The picker reads the current colour through
     * getColorIndex and sets a chosen one through setColorIndex. As a G2DAttributeModifier, it
     * applies the chosen paint to the attribute sets handed to it by
     * G2DSelectionAttributeModifier.
     */
    private class OutlineColorSource implements G2DColorPicker.ColorPickerSource, G2DAttributeModifier
    {
        private Component _source;
        private G2DPaintValue _activePaint;
        private String _undoString = "";
        
        private OutlineColorSource(Component source, String undoString)
        {
            _source = source;
            _undoString = undoString;
        }
        
        /**
         * Applies _activePaint to whatever set is given and always reports a change; _activePaint
         * is null until setColorIndex has run.
         */
        public boolean updateAttributes(G2DAttributeSet attributeSet)
        {
            setActivePaintValue(attributeSet, _activePaint);
            return true;
        }
        
        /**
         * Turns the picked index into a flat colour paint and updates the outer _paint at once so
         * the swatch changes. Under a write lock, it then stores the paint in the document's
         * active drawing attributes and applies it to the current selection as an undoable change
         * labelled with _undoString. Any access exception is logged, and the lock is always
         * released.
         */
        public void setColorIndex(int colorIndex) 
        {
            _activePaint = G2DPaintValue.createFlatColorPaintValue(colorIndex);
            G2DGraphicsStateFactory factory = G2DGraphicsStateFactory.getInstance();
            _paint = factory.createPaint(_activePaint);
            
            WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();

            if (currentView != null)
            {
                currentView.addSelectionChangeListener(_selectionListener);

                WmiMathDocumentModel doc = (WmiMathDocumentModel)currentView.getModel();
                if (WmiModelLock.writeLock(doc, true))
                {
                    try
                    {
                        G2DAttributeSet activeDrawingAttributes = doc.getActiveDrawingAttributes();
                        setActivePaintValue(activeDrawingAttributes, _activePaint);

                        new G2DSelectionAttributeModifier(this).updateSelectedAttributes(currentView, _undoString);
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoUpdateAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock(doc);
                    }
                }
            }
        }

        /**
         * Returns -1 when there is no active view or the read lock is refused, and 0 when the
         * selection has no outline paint. Otherwise it returns the outline's colour index.
         */
        public int getColorIndex() 
        {
            int colorIndex = -1;
            WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
            if (currentView != null)
            {
                WmiMathDocumentModel doc = (WmiMathDocumentModel)currentView.getModel();
                if (WmiModelLock.readLock(doc, true))
                {
                    try
                    {
                        G2DAttributeSet selectionSet = new G2DSelectionAttributeModifier( this ).getSelectedAttributes(currentView);
                        G2DPaintValue value = selectionSet.getOutline();
                        colorIndex = value != null ? value.getColor() : 0;
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        WmiModelLock.readUnlock(doc);
                    }   
                }
            }
            return colorIndex;
        }

        
        public Component getComponent() 
        {
            return _source;
        }
    }
    
    /**
     * Installed as the button's action listener; each click builds a new picker around a fresh
     * OutlineColorSource and shows it as a popup anchored on the button.
     */
    protected class ColorPickTrigger implements ActionListener
    {
        protected AbstractButton _button;

        private String _undoString = "";
        
        protected ColorPickTrigger( AbstractButton button, String undoString )
        {
            _button = button;
            _undoString = undoString;
        }

        public void actionPerformed( ActionEvent actionEvent )
        {
           G2DColorPicker editor = new G2DColorPicker(new OutlineColorSource(_button, _undoString), true, false);
           editor.displayPopup(_button);
        }

    }
    
    private class OutlineButtonUI extends G2DSelectorButtonUI
    {

        public OutlineButtonUI( int appearance )
        {
            super(appearance);
        }

        /**
         * Paints the colour icon at the left edge and, beside it, a square of the current paint.
         * With iconType 1 the square starts at x = 3 + 30 = 33, and its side is the small
         * preferred height minus 6. Larger iconType values move it a further 30 pixels right per
         * unit.
         */
        protected void drawSwatch( Graphics g, Component comp )
        {
            Icon theIcon = iconType == 1 ? COLOR_ICON : LARGE_COLOR_ICON;
            Dimension preferredButtonSize = iconType == 1 ? PREFERRED_BUTTON_SIZE : PREFERRED_BUTTON_LARGE_SIZE;
            theIcon.paintIcon(comp, g, OUTLINE_BORDER, (BUTTON_HEIGHT - COLOR_ICON.getIconHeight()) / 2);

            if( G2DOutlineSelector.this.getPaint() != null )
            {
                Graphics2D g2d = (Graphics2D)g;
                if (_paint != null)
                {
                    g2d.setPaint( _paint );
                    g.fillRect( OUTLINE_BORDER + 30*iconType, OUTLINE_BORDER, preferredButtonSize.height-2*OUTLINE_BORDER, preferredButtonSize.height-2*OUTLINE_BORDER);
                }
            }
        }
        
        /**
         * Rereads the selection's outline colour whenever the UI refreshes its style, so the
         * swatch matches the current selection.
         */
        protected void updateStyle()
        {
            updateActiveColors();
        }
        
    }

}
