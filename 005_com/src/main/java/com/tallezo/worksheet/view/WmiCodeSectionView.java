/*
 * Draws a code section with an image icon in place of the usual section button, and takes the icon
 * size, indents, toggle hotspot and top margin from that image's dimensions. When the section is
 * expanded, it draws a lowered 3D box around the content below the icon.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.ResourceLoader;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class WmiCodeSectionView extends WmiSectionView {

    protected static final String imageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/ExecuteCode.png";
    /**
     * Loaded once when the class loads and shared by all instances; every size below is derived
     * from it.
     */
    protected static final BufferedImage image = (BufferedImage) ResourceLoader.getResourceAsImage(imageFile);

    private static final int SPACE = 2;

    /**
     * Creates a new WmiCodeSectionView object.
     *
     * @param model WmiModel
     * @param documentView the document view containing this view
     */
    public WmiCodeSectionView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    protected int getIconSize() {
        return image.getWidth();
    }

    protected int getSectionIndent() {
        return image.getWidth();
    }

    protected int calculateLeftIndent() {
        // Content starts SPACE pixels to the right of the icon, so a 16-pixel-wide image gives an
        // indent of 18.
        return image.getWidth() + SPACE;
    }

    public Rectangle getToggleHotspotRegion() {
        // Clicks on the icon area at the view's origin toggle the section.
        return new Rectangle(this.x, this.y,
                image.getWidth(),
                image.getHeight());
    }

    protected void drawSectionButton(Graphics g, int upperleftX, int upperleftY, int currentRenderer) {
        g.drawImage(image, x + upperleftX, y + upperleftY, null);
    }

    protected void drawSectionBoundary(Graphics g, int upperleftX, int upperleftY, int currentRenderer) {
        // Drawn only for expanded sections with brackets enabled.
        if (expanded && drawBracket) {
            int boundaryIndent = x + upperleftX + getSectionIndent();
            // The box top sits 2 pixels above the icon's bottom edge and its height is cut by the
            // icon height less 2, so its bottom stays at the view's bottom.
            int startY = y + upperleftY + image.getHeight() - 2;
            int sectionWidth = width - boundaryIndent;
            int sectionHeight = height - image.getHeight() + 2;

            // Draw the boundary as a lowered (not raised) 3D rectangle
            g.draw3DRect(boundaryIndent,
                    startY,
                    sectionWidth,
                    sectionHeight,
                    false);
        }
    }

    public int getTopMargin() {
        // Half the icon height.
        return image.getHeight()/2;
    }
}
