/*
 * Creates the ButtonUI for toolbar-style platform buttons. On Mac it returns a custom
 * BasicButtonUI. Its installUI shrinks the border and font, makes the button transparent and
 * derives a darkened pressed icon from an ImageIcon. Its paint draws a selection fill and outline,
 * picks the icon by state and draws the label. Latched StickyButtonModel buttons get yellow tones
 * instead of the blue selection gradient. Other platforms get the rollover-highlight UI, made
 * non-opaque.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.StickyButtonModel;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class PlatformButtonUIFactory {

    public static ButtonUI create() {

        if (RuntimePlatform.isMac()) {
            return new BasicButtonUI() {
                @Override
                public void installUI(JComponent component) {
                    super.installUI(component);
                    // Runs after super.installUI, so the pressed icon is built from the icon the
                    // button already has; an icon set later gets no darkened copy.
                    updatePressedIcon(component);
                    
                    component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
                    // Keeps the current font family and style and changes only the size, to 10
                    // points.
                    component.setFont(component.getFont().deriveFont(10.0f));
                    component.setOpaque(false);
                }

                private void updatePressedIcon(JComponent c)
                {
                    AbstractButton b = (AbstractButton)c;
                    Icon icon = b.getIcon();
                    if ( icon instanceof ImageIcon )
                    {
                        // Create a darker version of the button icon and set it as the pressed icon
                        BufferedImage pressed = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                        Graphics2D g = pressed.createGraphics();
                        g.drawImage( ((ImageIcon)icon).getImage(), 0, 0, null );
                        // SRC_ATOP at half alpha darkens only where the icon has pixels, so the
                        // transparent areas of the icon stay transparent.
                        g.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_ATOP, 0.5f));
                        g.setColor(Color.BLACK);
                        g.fillRect( 0, 0, pressed.getWidth(), pressed.getHeight() );
                        g.dispose();
                        b.setPressedIcon( new ImageIcon(pressed) );
                    }
                }
                
                @Override
                public void paint(Graphics g, JComponent c) {
                    AbstractButton button = (AbstractButton) c;
                    Icon icon = null;
                    ButtonModel model = button.getModel();
                    boolean isSelected = model.isSelected();
                    // Selection painting happens before the icon and label, so they are drawn on
                    // top of it.
                    if ( isSelected )
                    {
                        boolean isLatched = false;
                        if ( model instanceof StickyButtonModel )
                        {
                            isLatched = ((StickyButtonModel)model).isLatched();
                        }
                        
                        Graphics2D g2 = (Graphics2D) g;
                        if (isLatched) {
                            g2.setColor(new Color(0xff, 0xfc, 0xa3));
                            g2.fillRect(0, 0, button.getWidth(), button.getHeight());
                        } else {
                            Color lightTop = new Color(0xad, 0xd0, 0xf0); // normal selection color
                            Color lightBottom = new Color(0xce, 0xf6, 0xff); // normal selection color
                            Color darkTop = new Color(0x67, 0xb4, 0xd6); // darker selection color
                            Color darkBottom = new Color(0xb1, 0xfa, 0xff); // darker selection color
                            
                            // The fill is split at half height. With height 24, rows 0 to 11 get
                            // the light gradient and rows 12 to 23 the darker one. With an odd
                            // height of 25, both halves are 12 rows and the last row is left to
                            // the outline.
                            g2.setPaint(new GradientPaint(0, 0, lightTop, 0, button.getHeight() / 2, lightBottom));
                            g2.fillRect(0, 0, button.getWidth(), button.getHeight() / 2);
                            g2.setPaint(new GradientPaint(0, button.getHeight() / 2, darkTop, 0, button.getHeight(), darkBottom));
                            g2.fillRect(0, button.getHeight() / 2, button.getWidth(), button.getHeight() / 2 );
                        }
                        if ( isLatched )
                        {
                            g2.setColor( new Color(0xff, 0xd1, 0x10) );
                        }
                        else
                        {
                            g2.setColor( new Color(0x37, 0x7c, 0xd5) ); // medium blue
                        }
                        // A one-pixel outline on all four edges, using width - 1 and height - 1 so
                        // it stays inside the component.
                        g2.drawLine( 0, 0, button.getWidth() - 1, 0);
                        g2.drawLine( 0, button.getHeight() - 1, button.getWidth() - 1, button.getHeight() - 1);
                        g2.drawLine( 0, 0, 0, button.getHeight() - 1);
                        g2.drawLine( button.getWidth() - 1, 0, button.getWidth() - 1, button.getHeight() - 1);
                    }
                    // Pressed takes priority over disabled; if the chosen state icon is null, the
                    // normal icon is used.
                    if (model.isPressed()) {
                        icon = button.getPressedIcon();
                    } else if (!button.isEnabled()) {
                        icon = button.getDisabledIcon();
                    }
                    if (icon == null) {
                        icon = button.getIcon();
                    }
                    if (icon != null) {
                        // Drawn at (1, 1), inside the one-pixel empty border set in installUI.
                        icon.paintIcon(button, g, 1, 1);
                    }
                    String label = button.getText();
                    if (label != null) {
                        Rectangle viewRect = IconResources.getLabelBounds(button);
                        g.setColor(button.getForeground());
                        FontMetrics fontMetrics = g.getFontMetrics();
                        // Index -1 means no mnemonic character is underlined; the text shift
                        // offset moves the label with BasicButtonUI's pressed shift.
                        BasicGraphicsUtils.drawStringUnderlineCharAt(
                                g,
                                label,
                                -1,
                                viewRect.x + getTextShiftOffset(),
                                viewRect.y + fontMetrics.getAscent() + getTextShiftOffset());
                    }
                }
            };
        }

        return new WmiRolloverHighlightButtonUI() {
            @Override
            public void installUI(JComponent component) {
                super.installUI(component);
                // Because the button is non-opaque, the inherited paintBackground skips the solid
                // fill and draws only the state color, if there is one.
                component.setOpaque(false);
            }
            };
    }

    private PlatformButtonUIFactory()
    {
    }

} // PlatformButtonUIFactory
