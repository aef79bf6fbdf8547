package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.inline.PenInlineControl;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This inline control's purpose is to render the bounding boxes
 * of the inline recognition.
 *
 */


public class PenBoundingBoxRenderer implements PenInlineControl
{
    /**
     * The root (level 0) is always drawn in this color, whatever its tag.
     */
    public static final java.awt.Color ROOT_COLOR = java.awt.Color.YELLOW;
    
    /**
     * Outline colors for nested boxes, looked up by tag in colorMap. A tag missing from the map
     * gives a null color from getColorForBox.
     */
    private static final Color HORIZONTAL_COLOR = new Color( 122, 170, 205 );
    private static final Color VERTICAL_COLOR = new Color( 126, 205, 134 );
    private static final Color ENCLOSING_COLOR = new Color( 202, 157, 205 );
    private static final Color CHARACTER_COLOR = java.awt.Color.LIGHT_GRAY;
    private static final Color SUPERSCRIPT_COLOR = java.awt.Color.ORANGE;
    private static final Color SUBSCRIPT_COLOR = java.awt.Color.PINK;
    private static final Color VIRTUAL_LINE_COLOR = java.awt.Color.ORANGE;
    
    //how much to indent border per level
    private static final int OUTDENT = 14;

    //to reduce number of instances created for temp rectangle
    private static Rectangle boundsDrawRect = new Rectangle();
    
    //maps models to colors
    private static Map<PenModelTag, Color> colorMap = new HashMap<PenModelTag, Color>();
    
    /**
     * Filled once when the class loads, before any box can be drawn.
     */
    static
    {
        populateColorMap();
    }
    
    private static void populateColorMap(){
        colorMap.put( PenModelTag.HORIZONTAL_RUN_BOX, HORIZONTAL_COLOR );
        colorMap.put( PenModelTag.VERTICAL_RUN_BOX, VERTICAL_COLOR );
        colorMap.put( PenModelTag.ENCLOSURE_BOX, ENCLOSING_COLOR );
        colorMap.put( PenModelTag.CHARACTER_BOX, CHARACTER_COLOR ); 
        colorMap.put( PenModelTag.SUPERSCRIPT_BOX, SUPERSCRIPT_COLOR );
        colorMap.put( PenModelTag.SUBSCRIPT_BOX, SUBSCRIPT_COLOR );
        colorMap.put( PenModelTag.VIRTUAL_LINE_BOX, VIRTUAL_LINE_COLOR );
        
    }
    
    private PenInlineControlContainerView view = null;

    private PenCharacterSelectionPopup.SelectionListener selectionListener;

    /**
     * Snapshot of the model tree, built only in the constructor. Later model changes are not seen
     * by draw or hover until a new renderer is made.
     */
    private BoundingBoxProxy rootProxy = null;
    private boolean visible = true; //whether bounding boxes should be shown, toggled by pressing the "b" key
    private boolean drawStrokeBoxes = false; //whether to draw bounding boxes around individual strokes
    private BoundingBoxController controller = null;
    /**
     * Null when the pointer is over no box. Unless drawAllBoxes is set, only the hovered box, its
     * parent and its children are outlined.
     */
    private BoundingBoxProxy boxUnderMouse = null;
    /**
     * Most recent popup. While it is showing, hover tracking is frozen and clicks do not open
     * another.
     */
    private JPopupMenu jpop = null;
    
    /**
     * Toggled by the m key; when set, every box in the tree is outlined.
     */
    private boolean drawAllBoxes = false;
    
    /**
     * The whole bounding-box tree is read here, so the model must be readable at construction.
     */
    public PenBoundingBoxRenderer( PenBoundingBoxModel rootModel, PenCharacterSelectionPopup.SelectionListener sl )
    throws WmiNoReadAccessException
    {
        rootProxy = new BoundingBoxProxy(rootModel);
        controller = new BoundingBoxController();
        this.selectionListener = sl;
    }
    
    @Override
    public void attach( PenInlineControlContainerView view )
    {
        this.view = view;
    }

    @Override
    public void detach()
    {        
        this.view = null;
    }

    @Override
    public PenInlineControlContainerView getView()
    {
        return view;
    }

    /**
     * Nothing to lay out; draw places each box from its stored bounds plus the offset it is given.
     */
    @Override
    public void layout( Rectangle bounds )
    {
    }

    @Override
    public WmiController getController()
    {
        return controller;
    }

    @Override
    public void setVisible( boolean visible )
    {
        this.visible = visible;
    }

    @Override
    public boolean isVisible()
    {
        return visible;
    }
    
    @Override
    public void draw( Graphics g, int x, int y, Rectangle invalidRegion)
    {
        // Level 0 marks the root, which gets ROOT_COLOR and, with nothing hovered, the white fill.
        drawBoundingBox( rootProxy, boxUnderMouse, g, x, y, 0, invalidRegion, drawStrokeBoxes, drawAllBoxes );
    }

    
    /**
     * Recurses into all children whether or not this proxy was drawn, so a deeply hovered box is
     * still reached through ancestors that were not outlined.
     */
    private static void drawBoundingBox(BoundingBoxProxy proxy, BoundingBoxProxy boxUnderMouse, Graphics g, int x, int y, int level, Rectangle invalidRegion, boolean drawStrokeBoxes, boolean drawAllBoxes ) {
    	
    	// Set on every call, so the black used for hovered text never carries over into siblings
    	// or children.
    	g.setColor( getColorForBox(proxy, boxUnderMouse, level) );

    	// With nothing hovered, boxUnderMouse is null and matches only the root's null parent, so
    	// just the root is outlined. Hovering a box outlines it, its parent and its direct
    	// children.
    	if( ( drawAllBoxes ) || (proxy == boxUnderMouse) || (proxy.parent == boxUnderMouse) || ((boxUnderMouse != null) && (boxUnderMouse.parent == proxy)) ) {
            // Virtual lines pass depth -1, which applies no inset, so they are drawn on their
            // exact bounds.
            Rectangle boundsRect = updateRectangleForBounds(proxy.bounds, x, y, proxy.type == PenModelTag.VIRTUAL_LINE_BOX?-1:level);


            // Only one box gets the translucent white fill: the hovered box, or the root when
            // nothing is hovered.
            if ( (proxy == boxUnderMouse) ||
                    ((level == 0) && (boxUnderMouse == null)) ) {
                
                //white fill for hover boxes
                Graphics2D g2 = ((Graphics2D)g);
                
                
                // Saved so the outline drawn after the fill is opaque and in the box color.
                Composite originalComposite = g2.getComposite();
                Color originalColor = g2.getColor();
                
                g2.setColor(java.awt.Color.WHITE);
                // fill in the rectangle with a semi-transparent white
                g2.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.8f ) );
              g2.fillRoundRect( boundsRect.x, boundsRect.y, boundsRect.width, boundsRect.height, 12, 12 );
              //reset the graphics context to its original settings
              g2.setComposite( originalComposite );
              g2.setColor( originalColor );
            }
            
            
            //outlines
            g.drawRoundRect(boundsRect.x, boundsRect.y, boundsRect.width, boundsRect.height, 12, 12);

            // Only character boxes carry text, taken from their best recognition candidate.
            if( proxy.text != null ) {
               // The hovered box's label is black for contrast against its white fill; other
               // labels keep the box color.
               if( proxy == boxUnderMouse ) {
                  g.setColor( java.awt.Color.BLACK );
               }
               
                // Fixed offsets place the label just inside the box's top-left corner.
                g.drawString(proxy.text, boundsRect.x + 5, boundsRect.y + 15);
                
                
            }
        }

        // Character boxes and non-structural boxes have no children array.
        if (proxy.children == null) 
        {
            return;
        }

        for(int i = 0; i < proxy.children.length; i++){
            drawBoundingBox(proxy.children[i], boxUnderMouse, g, x, y, level + 1, invalidRegion, drawStrokeBoxes, drawAllBoxes );
        }
    }

    /**
     * Draw a bounding box on the graphics context
     * @param model the PenBoundingBoxModel to draw
     * @param g graphics context to draw with
     * @param x amount to offset the given bounding box's x coordinate on the graphics context
     * @param y amount to offset the given bounding box's y coordinate on the graphics context
     * @param invalidRegion region that needs to be repainted
     *
     * @throws WmiNoReadAccessException if the bounding box that is being read is not lockable
     */
    public static void drawBoundingBox( PenBoundingBoxModel model, Graphics g, int x, int y, Rectangle invalidRegion ) throws WmiNoReadAccessException
    {
        // Builds a new proxy tree on each call and draws with no hover and drawAllBoxes off, so
        // only the root box is outlined.
        drawBoundingBox( new BoundingBoxProxy(model), null, g, x, y, 0, invalidRegion, true, false );
    }

    /**
     * Set the boundsDrawRect to the dimensions of bounds, offset by x and y.
     * We use a new Rectangle instead of bounds itself to avoid mutating it, and we reuse
     * boundsDrawRect to avoid creating new garbage
     *
     * @param bounds bound to use as a basis
     * @param x     x-coordinate offset
     * @param y     y-coordinate offset
     * @param depth the depth, purely for drawing; a negative depth applies no inset
     * @return the boundsDrawRect updated and ready for drawing
     */
    private static Rectangle updateRectangleForBounds(Rectangle bounds, int x, int y, int depth)
    {
        // A negative inset grows the rectangle outward. With OUTDENT 14, depth 0 gives inset -14,
        // so a box 100 wide is drawn 128 wide, starting 14 to the left. Depth 3 gives -8, depth 7
        // gives 0, and deeper levels shrink inward.
        int inset = depth >= 0 ? 2 * depth - OUTDENT : 0;
        // The min keeps a large inward inset from pushing the origin past the box's far edge.
        boundsDrawRect.x = x + bounds.x + Math.min(inset, bounds.width - 1);
        boundsDrawRect.y = y + bounds.y + Math.min(inset, bounds.height - 1);
        // Width and height never drop below 1, so very deep boxes still draw as a line.
        boundsDrawRect.width = Math.max(1, bounds.width - (2 * inset));
        boundsDrawRect.height = Math.max(1, bounds.height - (2 * inset));
        // The same shared rectangle is returned every time. The next call overwrites it, so use it
        // before calling again.
        return boundsDrawRect;
    }

    /**
     * Return the color for a particular bounding box
     *
     * @param proxy the bounding box to color
     * @param level the depth of the bounding box
     * @return an appropriate Color for the proxy
     * 
     *        New tags must be added to the colorMap only.
     */
    private static Color getColorForBox( BoundingBoxProxy proxy, BoundingBoxProxy boxUnderMouse, int level) {
        Color retVal = null;

        // The root is colored by its level, not by its tag.
        if (level == 0) {
            retVal = ROOT_COLOR;
        } else{
          retVal = colorMap.get(proxy.type);
        }

        return retVal;
    }

    /**
     * A wrapper class which facilitates the drawing of  bounding boxes. In essence, a proxy
     * maintains aspects of the model representing the bounding box, such as its bounds, tag
     * and children. It also caches its parent so that presentation tasks can utilize the 
     * tree model without increasing model-access overhead.
     *
     */
    private static class BoundingBoxProxy {

        /**
         * Copied from the model, so changes made while drawing never touch the model's bounds.
         */
        public Rectangle bounds = null;
        public BoundingBoxProxy[] children = null;
        public BoundingBoxProxy parent;
        /**
         * Stays STROKE for models that are not structural boxes; such proxies have no children.
         */
        public WmiModelTag type = PenModelTag.STROKE;
        public String text = null;
        public PenBoundingBoxModel model = null;
        /**
         * Create a proxy that represents the bounding box provided. The proxy is used to assist
         * in drawing the bounding box. 
         * @param proxiedModel The bounding box to be represented
         * @throws WmiNoReadAccessException If the model cannot be locked for reading
         */
        public BoundingBoxProxy(PenBoundingBoxModel proxiedModel) throws WmiNoReadAccessException
        {
            this.model = proxiedModel;
            bounds = new Rectangle(proxiedModel.getBounds());
            if (proxiedModel instanceof PenStructuralBoxModel)
            {
                PenStructuralBoxModel m = (PenStructuralBoxModel) proxiedModel;
                type = m.getTag();
                // Character boxes are leaves here. Their child is read only for its text, and no
                // child proxies are built.
                if (type == PenModelTag.CHARACTER_BOX)
                {
                    WmiModel character = m.getChild(0);
                    // Text stays null when the first child is not a candidate box or has no best
                    // candidate.
                    if (character instanceof PenTextCandidateBoxModel)
                    {
                        PenTextCandidateBoxModel textCandidate = (PenTextCandidateBoxModel) character;
                        PenTextBoxModel bestCandidate = (PenTextBoxModel) textCandidate.getBestCandidate();
                        if (bestCandidate != null)
                        {                            
                        	text = bestCandidate.getContents();
                        }    
                    }
                }
                else
                {
                    // Every child of a non-character structural box must be a PenBoundingBoxModel,
                    // or the cast below fails.
                    this.children = new BoundingBoxProxy[m.getChildCount()];
                    for (int i = 0; i < m.getChildCount(); i++)
                    {
                        this.children[i] = new BoundingBoxProxy((PenBoundingBoxModel) m.getChild(i));
                        // Parent links let hover drawing test parent and child relations without
                        // reading the model again.
                        this.children[i].parent = this;
                        
                    }
                }
            }
        }
    }

    /**
     * The Controller class for rendering bounding boxes. This
     * Controller is responsible for direct interaction with the user. 
     * For example, toggling the drawing of bounding boxes with the "b" key.
     *
     */
    private class BoundingBoxController implements WmiController {

        private KeyListener keyListener = null;
        private MouseListener mouseListener = null;
        private MouseMotionListener motionListener = null;

        public BoundingBoxController() {
            keyListener = new BoxKeyListener();
            mouseListener = new BoxMouseListener();
            motionListener = new BoxMotionListener();
        }

        /** {@inheritDoc} */
        @Override
        public KeyListener getKeyListener() {
            return keyListener;
        }

        /** {@inheritDoc} */
        @Override
        public MouseListener getMouseListener() {
            return mouseListener;
        }

        /** {@inheritDoc} */
        @Override
        public MouseMotionListener getMouseMotionListener() {
            return motionListener;
        }

        /** {@inheritDoc} */
        @Override
        public MouseWheelListener getMouseWheelListener() {
            // No wheel handling is provided.
            return null;
        }

    }

    /**
     * Listens to keyboard events and is responsible for toggling the display
     * of bounding boxes when the "b" key is typed.
     *
     */
    private class BoxKeyListener extends KeyAdapter {

        /**
         * Letters match in either case. b toggles visibility, n toggles stroke boxes and m toggles
         * drawing every box.
         */
        @Override
        public void keyTyped(KeyEvent e) {
            boolean repaint = false;
            switch (e.getKeyChar()) {
                case 'b':
                case 'B':
                    visible = !visible;
                    repaint = true;
                    break;
                    
                case 'n':
                case 'N':
                	drawStrokeBoxes = !drawStrokeBoxes;
                    repaint = true;
                    break;
                case 'm':
                case 'M':
                	drawAllBoxes = !drawAllBoxes;
                	repaint = true;
                	break;
                default:
                    break;
            }

            // Repaints only this control's area, in document coordinates taken from the view's
            // absolute offset. This needs an attached view.
            if (repaint) {
                PenDocumentView documentView = (PenDocumentView) view.getDocumentView();
                Point location = WmiViewUtil.getAbsoluteOffset(view);
                int x = location.x;
                int y = location.y;
                int width = view.getWidth();
                int height = view.getHeight();
                documentView.repaint(x, y, width, height);
            }
        }
    }

    /**
     * The purpose of this Listener is to find which BoundingBoxProxy is
     * currently being hovered over by the user. Since drawing is done 
     * by this class, the user interaction is done by this class as well.
     *
     */
    private class BoxMotionListener extends MouseMotionAdapter {

        /**
         * Find the most-specific bounding box whose rectangle contains the point x,y.
         * @param x x coordinate to locate
         * @param y y coordinate to locate
         * @return The most-specific bounding box which contains x,y  
         */
        private BoundingBoxProxy findBoxUnderMouse( int x, int y) {
            // Hit tests use bounds with no offset, so x and y must be in the same coordinate space
            // as the model bounds.
            BoundingBoxProxy parent = rootProxy;
            // The root is tested at depth 0, enlarged by OUTDENT on each side, which matches its
            // drawn outline.
            if( updateRectangleForBounds(parent.bounds, 0, 0, 0).contains(x,y) ) {
                //we are hovering over the top level bounding box, so search
                //through its children
                int level = 0;
                while(parent.children != null && parent.children.length != 0) {
                    boolean update = false;
                    // For an enclosure box the search starts at child 1, so hover never picks its
                    // first child. Among overlapping siblings, the first match in order wins.
                    for(int i = ((parent.type == PenModelTag.ENCLOSURE_BOX) ? 1 : 0); i < parent.children.length; i++) {
                        if(updateRectangleForBounds(parent.children[i].bounds, 0, 0, level).contains(x,y)) {
                            parent = parent.children[i];
                            update = true;
                            break;
                        }
                    }
                    // No child contains the point, so the current box is the most specific one.
                    if(update == false) {
                        //we are in the parent
                        break;
                    }
                    level++;
                }
            } else {
                parent = null;
            }
            return parent;
        }

        /** {@inheritDoc} */
        @Override
        public void mouseMoved( MouseEvent e)
        {
            boolean repaint = false;
            PenDocumentView documentView = (PenDocumentView) view.getDocumentView();
            Cursor prevCursor = documentView.getCursor();
            // Default cursor unless the pointer is over a character box. While the popup is
            // showing, the hovered box is left unchanged.
            int currentCursor = Cursor.DEFAULT_CURSOR;
            
            // first, check if any popup dropdowns are currently active
            if (jpop == null || !jpop.isVisible())
            {
                // no popupmenu is open, so do the normal box-over query
                BoundingBoxProxy newBox = findBoxUnderMouse(e.getX(), e.getY());
                if (newBox != null)
                {
                    // Repaint only when the hovered box actually changes.
                    if (newBox != boxUnderMouse)
                    {
                        boxUnderMouse = newBox;
                        repaint = true;
                    }
                    // The hand cursor marks boxes that open the character popup when clicked.
                    if (newBox.type == PenModelTag.CHARACTER_BOX)
                    {
                       currentCursor = Cursor.HAND_CURSOR;
                    }
                }
                else if (boxUnderMouse != null)
                {
                    boxUnderMouse = null;
                    repaint = true;
                }
            }
            

            if (repaint)
            {
                Point location = WmiViewUtil.getAbsoluteOffset(view);
                int x = location.x;
                int y = location.y;
                int width = view.getWidth();
                int height = view.getHeight();
                documentView.repaint(x, y, width, height);
            }
            // The cursor is set only when its type differs from the current one.
            if (prevCursor.getType() != currentCursor)
            {
               documentView.setCursor(Cursor.getPredefinedCursor(currentCursor));
            }
            
            // Consumed so the document beneath does not also handle the move.
            e.consume();
        }
    }

    /**
     * Facilitates responding to mouse clicks and displaying the popup which lists available recognized characters, 
     * or the ability to enter a character by hand.
     *
     */
    private class BoxMouseListener extends MouseAdapter {

        //needed to figure out if we should show popup or not
        private boolean wasPopupVisible = false;

        @Override
        public void mouseClicked( MouseEvent e)
        {
            // A click that dismisses the popup sets wasPopupVisible through the listener below, so
            // that same click does not reopen it.
            if( boxUnderMouse != null && 
                    (jpop == null || !jpop.isVisible()) && 
                    !wasPopupVisible) {
                if ( boxUnderMouse.type == PenModelTag.CHARACTER_BOX) {                    
                    // Character proxies are only built from PenStructuralBoxModel, so this cast
                    // holds for CHARACTER_BOX.
                    PenStructuralBoxModel parent = (PenStructuralBoxModel) boxUnderMouse.model;
                    try {
                        //Because we are accessing a child of the box under the mouse, 
                        //it might be unlockable.
                        WmiModelLock.readLock( parent, true );
                        // The first child of a character box is taken to be its candidate box.
                        PenTextCandidateBoxModel textParent = (PenTextCandidateBoxModel) parent.getChild(0);
                        jpop = PenCharacterSelectionPopup.createCharacterPopup( textParent.getStrokes(), textParent, selectionListener );
                    } catch (WmiNoReadAccessException ex) {
                        WmiErrorLog.log(ex);
                        e.consume();
                        return;
                    } finally {
                        WmiModelLock.readUnlock( parent );
                    }
                    
                    // The click point is moved into document coordinates because the popup is
                    // shown relative to the document view.
                    Point p = e.getPoint();
                    Object source = e.getSource();
                    if(source instanceof WmiPositionedView){
                        Point absOffset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)source);
                        p.x += absOffset.x;
                        p.y += absOffset.y;
                    }
                    jpop.addPopupMenuListener(new PopupMenuListener() {
                        @Override
                        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

                        }

                        @Override
                        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                            wasPopupVisible = true;
                        }

                        @Override
                        public void popupMenuCanceled(PopupMenuEvent e) {
                            wasPopupVisible = true;
                        }
                    });
                    jpop.show(view.getDocumentView(), p.x, p.y);
                }
            }
            // Cleared after every click, so only the click that closed the popup is ignored.
            wasPopupVisible = false;
            e.consume();
        }

        /** {@inheritDoc} */
        @Override
        public void mousePressed(MouseEvent e) {
            // Presses and releases are consumed so they do not reach the document under the
            // control.
            e.consume();
        }

        /** {@inheritDoc} */
        @Override
        public void mouseReleased(MouseEvent e) {
            e.consume();
        }
    }
}
