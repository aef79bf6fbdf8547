/*
 * Draws the marker column beside worksheet content: a strip INDENT_WIDTH pixels wide that shows
 * icons or shapes for views that carry bit-flag markers. Callers register markers per view with
 * addMarker or clear them with removeMarkers, which edits the decoratedViews map. layoutView then
 * rebuilds layoutInfoList from that map. It reads each view's absolute vertical position and size,
 * sorts the entries by position and merges entries that start at the same position. draw paints
 * the background and then walks layoutInfoList twice, once for the background layer and once for
 * the foreground layer, so layoutView must run after marker changes for them to show.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.controller.WmiMarkerLayoutMouseListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class WmiMarkerLayoutDecorator extends WmiLayoutDecorator
{
    private static final long serialVersionUID = 0;

    // the marker types
    public final static int TYPE_NONE = 0;
    /**
     * Each marker type is a distinct power of two, so one int can hold several types OR-ed
     * together and each is tested with a bitwise AND.
     */
    public final static int TYPE_BLOCK_BOUNDARY = 1;
    public final static int TYPE_AUTOEXECUTE = 2;
    public final static int TYPE_BOOKMARK = 4;
    public final static int TYPE_ANNOTATION = 8;
    public final static int TYPE_NUMERIC = 16;
    public static final int TYPE_EXPANDED_GROUP = 32;
    public final static int TYPE_HIDDEN_INPUT = 64;
    
    /**
     * Width in pixels of the marker column, used both to centre icons and to size the
     * expanded-group fill.
     */
    public final static int INDENT_WIDTH = 20;
    public static final int DEFAULT_INSET = 2;
    
    /**
     * Read from the look and feel once, at class load; the border colour is derived from it.
     */
    public final static Color MAIN_COLOR = UIManager.getColor("ScrollPane.background");
    public final static Color BORDER_COLOR = MAIN_COLOR.darker();

    /**
     * Layer ids passed to ViewDecoration.draw; draw always paints the background layer before the
     * foreground layer so foreground icons land on top.
     */
    private static final int BACKGROUND_LAYER = 0;
    private static final int FOREGROUND_LAYER = 1;

    private WmiMathDocumentView docView = null;
    /**
     * Derived from decoratedViews by layoutView, sorted by position, with at most one entry per
     * start position; rebuilt in full on every layout and also used as the lock shared by layout
     * and drawing.
     */
    private ArrayList<ViewDecoration> layoutInfoList;
    /**
     * Set while layoutView rebuilds the list, so that drawDecorators skips drawing instead of
     * painting a half-built list.
     */
    private boolean infoListModification = false;

    /**
     * Authoritative marker state: one decoration per view, holding the OR of all marker types
     * added for that view.
     */
    private HashMap<WmiPositionedView, ViewDecoration> decoratedViews = new HashMap<WmiPositionedView,ViewDecoration>(); 

    // the constructor
    public WmiMarkerLayoutDecorator(WmiMathDocumentView _docView)
    {
        super();
        
        // set the document view
        docView = _docView;
        
        layoutInfoList = new ArrayList<ViewDecoration>();

        this.setOpaque(true);
        // One listener object handles both clicks and mouse motion over the column, and is given
        // this decorator.
        WmiMarkerLayoutMouseListener mouseListener = new WmiMarkerLayoutMouseListener(this);
        this.addMouseListener(mouseListener);
        this.addMouseMotionListener(mouseListener);
    }

    /**
     * Adds a marker type to a view; repeated calls with the same type leave the flags unchanged,
     * and a view's first marker creates its map entry with zero position and size until the next
     * layout.
     */
    public void addMarker(WmiPositionedView view, int marker){
        ViewDecoration viewDecoration = decoratedViews.get(view);
        
        // For an existing entry only the flag is OR-ed in; for example, type 2 plus marker 16
        // gives 18.
        if (viewDecoration != null){
            // Need to bitwise-AND with marker value, since we need to make
            // sure that the particular type to be added isn't already there
            if ((viewDecoration.type & marker) == TYPE_NONE){
                viewDecoration.type = viewDecoration.type | marker;
            }
        } else {
            // If we didn't find it in the map, create a new one with the 
            // type needed...
            viewDecoration = new ViewDecoration(marker);
            // ...and add it to the map, using the given view as the key
            decoratedViews.put(view, viewDecoration);
        }
    }
    
    /**
     * Drops every marker type for the view at once; a view that has no entry is ignored.
     */
    public void removeMarkers(WmiPositionedView view){
        ViewDecoration viewDecoration = decoratedViews.get(view);
        
        if (viewDecoration != null){
            decoratedViews.remove(view);
        }
    }
    
    /**
     * Draws background
     * 
     * @param g the <code>Graphics</code> to draw in
     * @param x the x origin
     * @param y the y origin
     * @param width the width of the area to paint
     * @param height the height of the area to paint
     */
    public static void drawArea(Graphics g, int x, int y, int width, int height) {        
        // Empty or negative areas, which the clipping in draw can produce, paint nothing.
        if (width<=0 || height<=0) return;
        Color savedColor = g.getColor();

        g.setColor(MAIN_COLOR);
        g.fillRect(x, y, width, height);

        g.setColor(BORDER_COLOR);

        // draw the line on the right side of height
        int tempx = x + width - 1;
        // The border line sits on the last pixel column inside the area, giving the column a
        // right-hand edge.
        g.drawLine(tempx, y, tempx, y + height);

        g.setColor(savedColor);
    }

    public WmiMathDocumentView getDocumentView(){
        return docView;
    }
    
    
    /**
     * Paints only the part of dirtyRegion that also lies inside the clip bounds, then the
     * decorations; nothing is drawn when the render context reports layer 2 inactive or the region
     * is null.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle dirtyRegion)
    {
        if (!rc.isLayerActive(2) || dirtyRegion == null){
            return;
        }
        int x = dirtyRegion.x;
        int y = dirtyRegion.y;
        int width = dirtyRegion.width;
        int height = dirtyRegion.height;
        
        // Intersects the dirty region with the clip; for example, dirty (0,0,100,200) and clip
        // (10,50,40,100) give x=10, y=50, width=min(100,50)-10=40, height=min(200,150)-50=100.
        Rectangle clipBounds = g.getClipBounds();
        if (clipBounds != null)
        {
            x = Math.max(dirtyRegion.x, clipBounds.x);
            y = Math.max(dirtyRegion.y, clipBounds.y);
            width = Math.min(dirtyRegion.x + dirtyRegion.width, clipBounds.x + clipBounds.width) - x;
            height = Math.min(dirtyRegion.y + dirtyRegion.height, clipBounds.y + clipBounds.height) - y;
        }
        
        drawArea(g, x, y, width, height);

        // Decorations need Graphics2D for translate and drawImage, so a plain Graphics receives
        // only the background fill.
        if (g instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D) g;
            
            // draw background decorators
            this.drawDecorators(g2d, BACKGROUND_LAYER);
            
            // now draw the forground decorators
            this.drawDecorators(g2d, FOREGROUND_LAYER);
        }
    }

    private void drawDecorators(Graphics2D g2d, int layer) {
        // The flag is checked before taking the lock, so a draw that arrives during a layout
        // returns at once rather than waiting for it.
        if (!infoListModification){
            synchronized (layoutInfoList) {
    
                Iterator<ViewDecoration> infos = layoutInfoList.iterator();
                while (infos.hasNext()) {
                    ViewDecoration info = infos.next();
    
                    // Draw
                    info.draw(g2d, layer);
                }
            }
        }
    }
    
    /**
     * Calculates a new layout for the view
     */
    public void layoutView()
    {
        // Each stored decoration gets a fresh absolute y, height and baseline from its view,
        // because views move between layouts.
        synchronized(layoutInfoList){
            infoListModification = true;
            layoutInfoList.clear();
            Set<WmiPositionedView> keySet = decoratedViews.keySet();
            Iterator<WmiPositionedView> itr = keySet.iterator();
            while (itr.hasNext()){
                WmiPositionedView view = itr.next();
                ViewDecoration decoration = decoratedViews.get(view);
                decoration.position = WmiViewUtil.getAbsoluteOffset(view).y;
                decoration.height = view.getHeight();
                decoration.baseline = view.getBaseline();
                // Row views other than presentation blocks are trimmed by their top margin on both
                // ends; for example, y 100, height 40 and margin 5 become y 105 and height 30.
                if (view instanceof WmiRowView && !(view instanceof WmiPresentationBlockView)){
                    int marginVal = ((WmiRowView)view).getTopMargin();
                    decoration.position += marginVal;
                    decoration.height -= 2 * marginVal;
                }
                layoutInfoList.add(decoration);
            }
            
            // Sort the list of view decorations
            Collections.sort(layoutInfoList, new DecoratorComparator());

            // Gather all the view decorations of the same absolute start position
            // and collect their types
            int i = 0;
            // The index only advances when neighbours differ in position; after a merge or removal
            // the same index is compared with the next entry, so any run of equal positions
            // collapses to one entry.
            for (i = 0; i < layoutInfoList.size()-1; ){
                ViewDecoration viewDeco1 = layoutInfoList.get(i);
                ViewDecoration viewDeco2 = layoutInfoList.get(i + 1);
                
                if (viewDeco1.position == viewDeco2.position) {
                    // Different type sets are merged into a new decoration holding the union of
                    // types and the larger height and baseline; for example, types 2 and 16 at y
                    // 10 become one entry of type 18, which later draws the multiple-markers icon.
                    if ((viewDeco1.type ^ viewDeco2.type) != 0){
                        // Make sure the highest baseline gets used
                        int viewHeight = viewDeco1.height > viewDeco2.height ? viewDeco1.height : viewDeco2.height;
                        int baseline = viewDeco1.baseline > viewDeco2.baseline ? viewDeco1.baseline : viewDeco2.baseline;
    
                        // Set element to the combined types
                        layoutInfoList.set(i, new ViewDecoration(viewDeco1.position, viewHeight, baseline,
                                (viewDeco1.type | viewDeco2.type)));
    
                        // When the types are identical, only the first entry is kept, with its own
                        // height and baseline.
                        layoutInfoList.remove(i + 1);
                    } else {
                        // Remove deco2, and don't increment i, since we'll need to compare
                        // the new deco2 (the one after the removed one) with deco1, at
                        // position i in the list
                        layoutInfoList.remove(i + 1);
                    }
                } else {
                    i++;
                }
            }
            infoListModification = false;
        }
    }
    
    public int leftIndent()
    {
        return INDENT_WIDTH;
    }

    /**
     * One marker entry: the combined type flags plus the vertical position, height and baseline
     * copied from the decorated view during layout.
     */
    private static class ViewDecoration {
        
        private static final String ICON_AUTO = "com/tallezo/worksheet/resources/autoexemarker.gif";
        private static final String ICON_NUMERIC = "com/tallezo/worksheet/resources/numericmarker.gif";
        private static final String ICON_BOTTOM = "com/tallezo/worksheet/resources/presentblock_bottom.gif";
        private static final String ICON_MULTIPLE = "com/tallezo/worksheet/resources/multiplemarker.gif";
        private static final String ICON_TOP = "com/tallezo/worksheet/resources/presentblock_top.gif";
        /**
         * Icons are shared by all decorations and loaded on first use by the getters below.
         */
        private static ImageIcon blockBottomIcon = null;
        private static ImageIcon blockTopIcon = null;
        private static ImageIcon exeIcon = null;
        private static ImageIcon numericIcon = null;
        private static ImageIcon multiIcon = null;
        private int position;
        private int height;
        private int baseline;
        private int type;
        
        private ViewDecoration( int _position,
                                int _height,
                                int _baseline,
                                int _type)
        {
            super();
            
            // set the values
            position = _position;
            height = _height;
            baseline = _baseline;
            type = _type;
        }
        
        private ViewDecoration(int _type)
        {
            this(0, 0, 0, _type);
        }
        
        /**
         * Draws the decoration for the given layer
         * 
         * @param g the <code>Graphics</code> to draw in
         * @param layer the layer being drawn
         */
        private void draw(Graphics2D g, int layer) {

            int y = position;
            
            int borderWidth = 2;
            ImageIcon drawIcon = null;
            int relevantTypes = type;
            
            // The background layer only handles the expanded-group fill; the foreground layer
            // handles everything else, with the expanded-group bit removed first so that it never
            // picks an icon.
            switch (layer) {
                case BACKGROUND_LAYER:
                    // Draw background decorators
                    if ((type & TYPE_EXPANDED_GROUP) != 0){
                        // Fills a white box inset by the border width on every side; with
                        // INDENT_WIDTH 20 and border 2 it is 16 wide and the decoration height
                        // minus 4 tall.
                        int tempX = 0 + borderWidth;
                        int tempY = y + borderWidth;
                        int width = INDENT_WIDTH - 2 * borderWidth;
                        int height = this.height - 2 * borderWidth;
                        
                        if (height > 0 && width > 0){
                            Color oldColor = g.getColor();
                            g.setColor(Color.white);
                            g.fillRect(tempX, tempY, width, height);
                            g.setColor(oldColor);
                        }
                    }
                    break;
                case FOREGROUND_LAYER:
                    // Draw foreground decorators
                    relevantTypes = (type & ~(TYPE_EXPANDED_GROUP));
                    // First handle block boundary marker
                    if ((this.type & TYPE_BLOCK_BOUNDARY) != 0){

                        // The block boundary is drawn as a top icon at the decoration's start and
                        // a bottom icon whose lower edge meets the decoration's bottom edge.
                        ImageIcon top = getBlockTopIcon();

                        g.translate(0, y);
                        g.drawImage(top.getImage(), null, null);

                        ImageIcon bottom = getBlockBottomIcon();
                        int bottomY = this.height - bottom.getIconHeight();
                        
                        // If the line is logically hidden draw a red line
                        if ((relevantTypes & (TYPE_HIDDEN_INPUT)) != 0){
                            // Hidden input inside a block adds a red vertical line from below the
                            // top icon to above the bottom icon, centred on the bottom icon's
                            // width.
                            g.setColor(Color.red);
                            g.drawLine(bottom.getIconWidth() / 2, bottom.getIconHeight(), 
                                       bottom.getIconWidth() / 2, this.height - bottom.getIconHeight());
                            g.setColor(Color.black);
                            
                            // We want to avoid drawing a strange combination of marker images
                            // so we get rid of this unique type bit, and if there is another
                            // type it will fall through to the switch's default, which
                            // draws the multiple markers icon
                            relevantTypes = (relevantTypes & ~(TYPE_HIDDEN_INPUT));
                        }
                        g.translate(0, bottomY);
                        g.drawImage(bottom.getImage(), null, null);
                        
                        // Undoes both translations, y and then bottomY, so later drawing uses the
                        // original origin.
                        g.translate(0, -(y + bottomY));
                        
                        // With the boundary bit cleared, what remains decides whether another icon
                        // is drawn beside the block markers.
                        relevantTypes = (relevantTypes & ~(TYPE_BLOCK_BOUNDARY));
                    }
                    
                    // Select the correct icon based on the remaining types
                    switch (relevantTypes){
                        // Only an exact single remaining type gets its own icon or shape; for
                        // example, type 2 alone draws the autoexecute icon, whereas 2 plus 16
                        // reaches the default branch.
                        case TYPE_AUTOEXECUTE:
                            // Just draw the appropriate icon
                            drawIcon = getAutoexecuteIcon();
                            break;
                        
                        case TYPE_NUMERIC:
                            drawIcon = getNumericIcon();
                            break;
                            
                        case TYPE_ANNOTATION:
                        case TYPE_BOOKMARK:
                            drawShapeMarker(g, relevantTypes);
                            break;
                            
                        case TYPE_NONE:
                            break;
                            
                        // Any other value, including combinations and hidden input without a block
                        // boundary, draws the multiple-markers icon.
                        case TYPE_BLOCK_BOUNDARY:
                        default:
                            // A combination of types, draw generic multiple type icon
                            drawIcon = getMultipleMarkersIcon();
                            
                    }
                    
                    if (drawIcon != null){
                        int drawIconWidth = drawIcon.getIconWidth();
                        int tempX = 0;
                        int tempY = y;
                        
                        // Lowers the icon so its bottom meets the baseline when the baseline
                        // exceeds the icon height; for example, baseline 14 and icon height 10
                        // move it down by 4.
                        if (baseline > 0){
                            // Only adjust the draw position if the 
                            // drawIcon's height is less than the
                            // baseline
                            if (baseline > drawIcon.getIconHeight()){
                                // Lower the draw position by the
                                // difference in heights
                                int diff = baseline - drawIcon.getIconHeight();
                                tempY += diff;
                            }
                        }
                        // An icon narrower than the column is centred; a 12-pixel icon gets x =
                        // (20-12)/2 = 4.
                        if (drawIconWidth < INDENT_WIDTH){
                            // Center the drawIcon
                            tempX = (INDENT_WIDTH - drawIconWidth) / 2;
                        }
                        g.translate(tempX, tempY);
                        g.drawImage(drawIcon.getImage(), null, null);
                        g.translate(-tempX, -tempY);
                    }
                    break;
            }
        }

        /**
         * Draws a 10x10 yellow shape with a black outline at x 5: a square for a bookmark and a
         * circle for an annotation.
         */
        private void drawShapeMarker(Graphics2D g, int type) {
            Color oldColour = g.getColor();
            g.setColor(Color.YELLOW);
            int size = 10;
            int width = size;
            int height = size;
            int startX = 5;
            // Puts the shape's bottom on the baseline when the baseline is taller than the shape;
            // for example, position 100 and baseline 16 give y 106, and otherwise the shape sits 2
            // pixels below the position.
            int startY = this.baseline > height ? this.position + this.baseline - height : this.position + 2;
            if (type == TYPE_BOOKMARK){
                g.fillRect(startX, startY, width, height);
            } else if (type == TYPE_ANNOTATION){
                g.fillOval(startX, startY, width, height);
            }
            g.setColor(Color.BLACK);
            if (type == TYPE_BOOKMARK){
                g.drawRect(startX, startY, width, height);
            } else if (type == TYPE_ANNOTATION){
                g.drawOval(startX, startY, width, height);
            }
            g.setColor(oldColour);
        }


        
        
        /**
         * Loads and caches the icon; if loading throws, the error is logged and the field stays
         * null, so the next call tries again.
         */
        private static ImageIcon getAutoexecuteIcon(){
            if (exeIcon == null){
                try{
                    Image tempImg = ResourceLoader.getResourceAsImage(ICON_AUTO);
                    exeIcon = new ImageIcon(tempImg);
                } catch (Exception e){
                    WmiErrorLog.log(e);
                }
            }
            return exeIcon;
        }
        
        private static ImageIcon getNumericIcon(){
            if (numericIcon == null){
                try{
                    Image tempImg = ResourceLoader.getResourceAsImage(ICON_NUMERIC);
                    numericIcon = new ImageIcon(tempImg);
                } catch (Exception e){
                     WmiErrorLog.log(e);
                }
            }
            return numericIcon;
        }
        
        private static ImageIcon getMultipleMarkersIcon(){
            if (multiIcon == null){
                try{
                    Image tempImg = ResourceLoader.getResourceAsImage(ICON_MULTIPLE);
                    multiIcon = new ImageIcon(tempImg);
                } catch (Exception e){
                     WmiErrorLog.log(e);
                }
            }
            return multiIcon;
        }
        
        private static ImageIcon getBlockTopIcon(){
            if (blockTopIcon == null){
                try{
                    Image tempImg = ResourceLoader.getResourceAsImage(ICON_TOP);
                    blockTopIcon = new ImageIcon(tempImg);
                } catch (Exception e){
                     WmiErrorLog.log(e);
                }
            }
            return blockTopIcon;
        }
        
        private static ImageIcon getBlockBottomIcon(){
            if (blockBottomIcon == null){
                try{
                    Image tempImg = ResourceLoader.getResourceAsImage(ICON_BOTTOM);
                    blockBottomIcon = new ImageIcon(tempImg);
                } catch (Exception e){
                     WmiErrorLog.log(e);
                }
            }
            return blockBottomIcon;
        }
    }

    /**
     * Orders decorations by ascending vertical position, which the merge loop in layoutView relies
     * on to find equal positions next to each other.
     */
    private static class DecoratorComparator implements Comparator<ViewDecoration> {
        public int compare(ViewDecoration deco0, ViewDecoration deco1){
            return deco0.position - deco1.position;
        }
    }

    /**
     * Swing paint entry point: redraws the currently visible region using a new render context for
     * the document view.
     */
    public void paint(Graphics g){
        Rectangle viewport = getVisibleRegion();
        draw(g, new WmiRenderContext(this.docView), viewport);
    }
    
    /**
     * Drops the document view reference, after which getDocumentView and paint have no document
     * view to use.
     */
    public void release(){
        this.docView = null;
    }
}
