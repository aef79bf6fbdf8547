package welmefen.app;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ScrollPane;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

import welmefen.action.ActionHandler;
import welmefen.action.Message;
import welmefen.action.MessageHandler;
import welmefen.constants.AttributeConstants;
import welmefen.dom.MathMLDOMApplet;
import welmefen.dom.MathMLDOMAttribute;
import welmefen.dom.MathMLDOMNodeList;
import welmefen.dom.MathMLDocument;
import welmefen.editor.Cursor;
import welmefen.fonts.FontBroker;
import welmefen.schema.Box;
import welmefen.schema.ContentBox;
import welmefen.schema.MAction;
import welmefen.schema.MError;
import welmefen.schema.MFenced;
import welmefen.schema.MFrac;
import welmefen.schema.MI;
import welmefen.schema.MMultiscripts;
import welmefen.schema.MN;
import welmefen.schema.MO;
import welmefen.schema.MOver;
import welmefen.schema.MPadded;
import welmefen.schema.MPhantom;
import welmefen.schema.MRoot;
import welmefen.schema.MRow;
import welmefen.schema.MS;
import welmefen.schema.MSpace;
import welmefen.schema.MSqrt;
import welmefen.schema.MStyle;
import welmefen.schema.MSub;
import welmefen.schema.MSubsup;
import welmefen.schema.MSup;
import welmefen.schema.MTable;
import welmefen.schema.MTd;
import welmefen.schema.MText;
import welmefen.schema.MTr;
import welmefen.schema.MUnder;
import welmefen.schema.MUnderover;
import welmefen.util.OutputHandler;

public class Equation extends JComponent implements AttributeConstants, 
    MathMLDocument, ClipboardOwner {
  public MathMLDOMApplet applet;
  /**
   * The error message reported to the user
   */
  private String message = null;
  /**
   * The root Box object in the document. 
   */
  public Box root = null;
  /**
   * The markup in-order beginning node of the document
   */
  public ContentBox markupRoot = null; 
  // Data common to all subclasses
  protected int[] pts = new int[3];
  /**
   * The Handler for this document. 
   */
  public Handler handler;
  /**
   * The Actions handler for this document. See {@link welmefen.action.ActionHandler}
   */
  public ActionHandler ah = new ActionHandler(this);
  /**
   * The Messages handler for this document. See {@link welmefen.action.MessageHandler}
   */
  public MessageHandler mh;
  
  public OutputHandler oh = null;
  
  /**
   * The image used to paint this document.
   */
  Image my_face = null;
  /**
   * The <CODE>Graphics</CODE> object to paint <CODE>my_face</CODE>.
   */
  Graphics my_graphics = null;
  /**
   * Used in debuging and should be set to <CODE>false</CODE> in real applets.
   */
  public boolean WizardIsRunning = false;
  /**
   * Should line breaks be allowed in this document.
   */
  public boolean linebreak = false;
  /**
   * Should cutting of any selections be allowed?
   */
  public boolean allow_cut = false;
  /**
   * Horizontal justification of the document: <I>left</I>, <I>right</I>, or <I>center</I>
   */
  public String align = "left";
  /**
   * Vertical justification of the document: <I>top</I>, <I>baseline</I>, <I>center</I>, <I>edit</I> or a pixel offset
   */
  public String valign = "baseline";
  /**
   * The margin.
   */
  public int leftMargin = 2;
  /**
   * The padding around the math.
   */
  public int padding = 0;
  /**
   * Use a fixed size for this document?
   */
  public boolean fixed_size = false;
  /**
   * Is the document to be full sized?
   */
  public boolean full_size = false;
  /**
   * The preferred document width.
   */
  int preferredWidth = 0;
  /**
   * The preferred document height.
   */
  int preferredHeight = 0;

  /**
   * Should overflow markers be added to the markup when it won't fit.
   */
  public boolean overflowMarkers = false;
  /**
   * The amount to indent the display of the next line?
   */
  public int indent = 0;
  /**
   * Horizontal offset.
   */
  public int offsetx = 0;
  /**
   * Vertical offset.
   */
  public int offsety = 0;
  /**
   * Horizontal positions of the line breaks.
   */
  public Vector breaks = new Vector();
    
  public boolean haveSelection = false;
  public boolean cutstart = false;
  public boolean cutend = false;
  public boolean hilight_change = false;

  public Box leftmostSelection = null;
  public Box rightmostSelection = null;

  public int cutstartx = 0;
  public int cutstarty = 0;
  public int cutendx = 0;
  public int cutendy = 0;
    
  public int canvas_xoff = 0;
  public int canvas_yoff = 0;
  
  public int rectleft = 0;
  public int rectright = 0;
  public int recttop = 0;
  public int rectbottom = 0;
  
  public Clipboard system_clipboard = null;

  final int VENDOR_NETSCAPE = 1;
  final int VENDOR_MICROSOFT = 2;
  final int VENDOR_OTHER = 0;

  private int vendor;
  private boolean facelessPaint = false;
  private boolean initialized = false;

  static Class jScrollPaneClass;

  public Equation() {
  }

  public Equation( Handler h ) {
    this.handler = h;
  }

  /**
   * This links the layout root and the markup root both ways, then drops any registered messages
   * and actions of the old tree. markupRoot must not be null.
   */
  public void setRoot( Box root, ContentBox markupRoot ) {
    this.root = root;
    this.markupRoot = markupRoot;
    markupRoot.empty = false;
    this.root.cpeer = markupRoot;
    this.markupRoot.ppeer = this.root;
    resetMessagesAndActions(); 
  }

  public void setHandler( Handler handler ) {
    this.handler = handler;
  }

  public Handler getHandler() {
    return handler;    
  }
  
  public void initBG() {
    Color prev_bg;
    String bgcolor;
    prev_bg = handler.getBackground();
    if (prev_bg == null) {
      prev_bg = Color.white;
    }
    bgcolor = "#"+toHexString( prev_bg.getRed() ) +
              toHexString( prev_bg.getGreen() ) +
              toHexString( prev_bg.getBlue() );
    // Slot 17 holds the background, which initializeGraphics reads back through resolveColor(17).
    root.attribute_stack[17].push( bgcolor );
  }

  public void initBG( Color bg ) {
    String bgcolor;
    bgcolor = "#"+toHexString( bg.getRed() ) +
              toHexString( bg.getGreen() ) +
              toHexString( bg.getBlue() );
    root.attribute_stack[17].push( bgcolor );
  }

  public void initFG() {
    Color prev_fg;
    String fgcolor;
    prev_fg = handler.getForeground();
    if (prev_fg == null) {
      prev_fg = Color.black;
    }
    fgcolor = "#"+toHexString( prev_fg.getRed() ) +
              toHexString( prev_fg.getGreen() ) +
              toHexString( prev_fg.getBlue() );
    // Slot 4 of the root's attribute stack receives the foreground colour.
    root.attribute_stack[4].push( fgcolor );
  }

  public void initFG( Color fg ) {
    String fgcolor;
    fgcolor = "#"+toHexString( fg.getRed() ) +
              toHexString( fg.getGreen() ) +
              toHexString( fg.getBlue() );
    root.attribute_stack[4].push( fgcolor );
  }

  public int getVendor() {
    String vendor_string = System.getProperty("java.vendor").toLowerCase();
    if( vendor_string.indexOf("netscape") != -1 ) {
      vendor = VENDOR_NETSCAPE;
    }
    else if ( vendor_string.indexOf("microsoft") != -1 ) {
      vendor = VENDOR_MICROSOFT;
    }
    else {
      vendor = VENDOR_OTHER;
    }
    return vendor;
  }

  public void lostOwnership( Clipboard clipboard, Transferable contents ) {
    system_clipboard = null;
  }

  protected boolean haveClipboard() {
    // Failure to get the clipboard is ignored, and it is tried again on the next call.
    // lostOwnership clears it so a fresh one is fetched.
    if (system_clipboard == null) { // we haven't got it yet so try to get it
      try {
        system_clipboard = getToolkit().getSystemClipboard();
      }
      catch (Exception e){ // getSystemClipboard could throw an exception
      }
    }
    // did we get the clipboard
    return (system_clipboard != null);
  }

  protected void hilight(Box currentBox) {
    // Recursively hilight currentBox and its children against the selection rectangle.
    // A box that intersects the rectangle is selected unless it strictly contains the
    // rectangle and has displayed children; otherwise its children are examined.
    int r_width = currentBox.getWidth();
    int r_height = currentBox.getHeight();
    int r_top = currentBox.abstop;
    int r_bottom = r_top + r_height;
    int r_left = currentBox.absleft;
    int r_right = r_left + r_width;
    if (r_right < rectleft || r_left > rectright || r_top > rectbottom || r_bottom < recttop || (rectleft > r_left && rectright < r_right && recttop > r_top && rectbottom < r_bottom && currentBox.getNumDisplayChildren() != 0)) {
      // Not selected as a whole, so clear this box and recurse into its children
      if (currentBox.getReverseVideo()) {
        currentBox.setReverseVideo(false);
        hilight_change = true;
      }
      // Children are visited before this box is tested, so the enclosing checks below see their
      // final highlight state; a parent that covers them wins any tie on the left or right edge
      // because of <= and >=.
      for (int i=0; i < currentBox.getNumDisplayChildren(); i++) {
        hilight( currentBox.getDisplayChild(i) );
      }
      int selected_children = 0;
      if (currentBox instanceof MTable) {
        int cells = 0;
        // For a table, cells are counted across all rows, and the rows' own highlight is cleared.
        // The table becomes one selection only when every cell in every row is highlighted.
        for (int i=0; i < currentBox.getNumChildren(); i++) {
          Box child = currentBox.getChild(i);
          cells += child.getNumChildren();
          child.setReverseVideo(false);
          for (int j=0; j < child.getNumChildren(); j++) {
            if ( child.getChild(j).getReverseVideo()) {
              selected_children++;
            }
          }
        }
        // Box is completely enclosed if all children selected (have highlight on) 
        // and actually there are some children selected
        if (selected_children == cells && selected_children > 0) {
          highLightChildren(currentBox); // After we know we have everything selected
                                   // we can highlight all the discendents
          currentBox.setReverseVideo(true);
          hilight_change = true;
          if (leftmostSelection == null || r_left <= leftmostSelection.absleft) leftmostSelection = currentBox;
          if (rightmostSelection == null || r_right >= rightmostSelection.absleft + rightmostSelection.getWidth()) rightmostSelection = currentBox;
        }
      }
      else {
        int lastSelectedChild = -1;
        boolean unselectedChildAfter = false;
        for (int i=0; i < currentBox.getNumChildren(); i++) {
          if (currentBox.getChild(i).getReverseVideo()) {
            // An MStyle cannot keep a gap in its selection. When a highlighted child follows an
            // unhighlighted one after an earlier highlighted one, every child in between is
            // highlighted too.
            if (unselectedChildAfter && currentBox instanceof MStyle) {
            // handle discontinuity in selection of MStyle by selecting in-between children
              for (int j = lastSelectedChild + 1; j < i; j++) {
                currentBox.getChild(j).setReverseVideo(true);
                highLightChildren(currentBox.getChild(j));
                selected_children++;
              }
              unselectedChildAfter = false;
            }
            lastSelectedChild = i;
            selected_children++;
          }
          else if (lastSelectedChild >= 0) {
            unselectedChildAfter = true;
          }
        }
        // Box is completely enclosed if all children selected (have highlight on) 
        // and actually there are some children selected
        // The MTR type is a special case since it is a row within an Mtable
        // ... MTR boxes should not be whole selections. No support for partial (single disc.ty) 
        // selections in this case.
        if (selected_children == currentBox.children.size() && selected_children > 0 && currentBox instanceof MTr == false) {
          highLightChildren(currentBox); // After we know we have everything selected
                                  // we can highlight all the discendents
          currentBox.setReverseVideo(true);
          hilight_change = true;
          if (leftmostSelection == null || r_left <= leftmostSelection.absleft) leftmostSelection = currentBox;
          if (rightmostSelection == null || r_right >= rightmostSelection.absleft + rightmostSelection.getWidth()) rightmostSelection = currentBox;
        }
        // MSUB, MSUP, MUNDER, MOVER, MSQRT are handled as whole selections
        // when all but one of their children are selected
        else if (selected_children == currentBox.children.size()-1)
        {
          // This matches exact class names, so subclasses of these boxes are not treated this way.
          // The box is marked, but its one unselected child is left as it is.
          String name = currentBox.getClass().getName();
          if (name.equals("welmefen.schema.MSub") ||
              name.equals("welmefen.schema.MSup") ||
              name.equals("welmefen.schema.MUnder") ||
              name.equals("welmefen.schema.MOver") ||
              name.equals("welmefen.schema.MSqrt")) {
            currentBox.setReverseVideo(true);
            hilight_change = true;
            if (leftmostSelection == null || r_left <= leftmostSelection.absleft) leftmostSelection = currentBox;
            if (rightmostSelection == null || r_right >= rightmostSelection.absleft + rightmostSelection.getWidth()) rightmostSelection = currentBox;
          }
        }
      }
    }
    else { // Either the selection rectangle overlaps the current box or it encloses
           // some of the bounding corners
      if (currentBox instanceof MTr) {
        // Rows are never whole selections, so select their cells individually
        for (int i=0; i < currentBox.getNumDisplayChildren(); i++) {
          hilight( currentBox.getDisplayChild(i) );
        }
      }
      else if (!currentBox.getReverseVideo()) {
        currentBox.setReverseVideo(true);
        hilight_change = true;
        highLightChildren(currentBox);
      }
      // Only a box that ended up highlighted widens the selection. An MTr never does, because only
      // its cells are marked.
      if (currentBox.getReverseVideo()) {
        haveSelection = true;
        if (leftmostSelection == null || r_left < leftmostSelection.absleft) leftmostSelection = currentBox;
        if (rightmostSelection == null || r_right > rightmostSelection.absleft + rightmostSelection.getWidth()) rightmostSelection = currentBox;
      }
    }
  }
  
  private void highLightChildren(Box current) {
    // Recurse through highlighting all descendents
    Box child = null;
    for (int i = 0; i < current.getNumDisplayChildren(); i++) {
      child = current.getDisplayChild(i);
      child.setReverseVideo(true);
      highLightChildren(child);
    }
  }

  public int[] normalVirtualCoords(int onscreen_x, int onscreen_y) {
    int xoff = canvas_xoff + padding;
    int yoff = canvas_yoff + padding;
    int virtualx = onscreen_x - xoff, virtualy = onscreen_y - yoff;
    // This looks a little bit complicated because I have to remove
    // the indenting from the virtual coordinates anywhere that we are on
    // line other than the first line
    if ((!MStyle.allowForcedBreaks && !linebreak) || breaks.isEmpty() == true)
    {
      // Without line breaks the document is a single line, so only the paint offsets are removed.
      virtualx -= offsetx;
      virtualy -= offsety;
    }
    else
    {
      // Each broken line takes the root's height plus 5 pixels. For example, a root 20 high gives
      // lines 25 apart, so a click at virtual y 60 falls on line 2 and is moved up by 50 to y 10
      // when breaks has at least two entries.
      int lineheight = 5+root.getHeight(); // 5 is an approximate value for the height of a line break
      int whichline = virtualy/lineheight;
      if (whichline > 0 && whichline <= breaks.size())
      {
        virtualy -= whichline*lineheight;
      }
      Integer separation = null;
      if (whichline > 0 && whichline <= breaks.size())
      {
        separation = (Integer)breaks.elementAt(whichline-1);
      }
      if (separation == null)
      {
        separation = new Integer(0);
      }
      Integer separation2 = null;
      if (whichline >= 0 && whichline < breaks.size())
      {
        separation2 = (Integer)breaks.elementAt(whichline);
      }
      if (separation2 == null)
      {
        separation2 = new Integer(root.getWidth());
      }
      int diff = Math.abs(separation2.intValue())-Math.abs(separation.intValue());
      // A positive break value means the line after it is indented by indent. The sign is only a
      // marker, so widths above use absolute values.
      if (separation.intValue() > 0)
      {
        diff += indent;
      }
      int separation_offset = 0;
      if (separation.intValue()>0)
      {
        separation_offset += indent;
      }
      // A point right of this line's content maps past the root's width, and a point left of the
      // indent maps before zero, so neither lands inside a box of another line.
      if (virtualx > diff)
        virtualx += root.getWidth();
      else if (virtualx < separation_offset)
        virtualx -= root.getWidth();
      else if (whichline>0)
      {
        if (whichline <= breaks.size())
        {
          if (separation.intValue()<0)
          {
            virtualx -= separation.intValue();
          }
          else
          {
            virtualx += separation.intValue() - indent;
          }
        }
        else
        {
          virtualx += root.getWidth();
        }
      }
    }
    int[] ret = { virtualx, virtualy } ;
    return ret;
  }
  
  public void directRedraw() { // Public entry point that redraws the document
    redraw(); 
  }

  /**
   * Renders the contained root {@link welmefen.schema.Box} using the current {@link Handler}'s <CODE>Component</CODE>.
   */
  public void paint( Graphics g ) {
    if (my_face != null) {
      if (RuntimePlatform.isWindows())
        getSize(); // just to touch it.
      checkCanvasOffsets();
      // The face is drawn at the canvas offsets plus padding, and normalVirtualCoords removes the
      // same amounts.
      g.drawImage( my_face, canvas_xoff + padding, canvas_yoff + padding, handler.getImageObserver() );
    }
    else {
      // Painting before the face exists is remembered, so redraw can repaint once the image has
      // been made.
      facelessPaint = true;
    }
    
    postPaint(g);
    
    if (mh != null) {
      if (mh.hasMessages()) {
        mh.startIfNecessary();
      }
    }

  }

  /**
   * By default, <CODE>redraw()</CODE> will:<UL>
   *<LI> update all positions (layout the document)</LI>
   *<LI> verify the document size</LI>
   *<LI> intialize and paint the graphics</LI></UL>
   */
  public void redraw() {
    // Layout can fail in many ways; report the problem and carry on
    try {
      // A layout failure is printed and drawing goes on with whatever layout the boxes hold.
      root.layout();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    // The enclosing scroll pane is laid out again so its viewport size is current before the face
    // is sized from it.
    JScrollPane pane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);
    
    if (pane != null) {
      pane.doLayout();
    } else if (getParent() instanceof ScrollPane) {
      getParent().doLayout();
    }
    // This flag must be set before verifyFaceSize runs. A new face calls updateSize, and
    // updateSize calls redraw while the flag is still false, which would recurse back into this
    // method.
    initialized = true;

    verifyFaceSize();

    if (my_face != null) {
      initializeGraphics();
      // This repaints once, now that an image exists, for the paint that found none.
      if (facelessPaint) { // we were repainted before the face was set
        facelessPaint = false;
        repaint(getBounds());
      }
    }
  }

  private void initializeGraphics() {
    my_graphics = my_face.getGraphics();
    my_graphics.setColor( root.resolveColor(17) );
    my_graphics.fillRect( 0, 0 , getSize().width, getSize().height );
    my_graphics.setColor( Color.black );
    offsetx = 0;
    offsety = 0;
    // The root's paint fills breaks and the offsets again, so they are cleared first; old entries
    // would otherwise be counted in every later size and hit test.
    breaks.removeAllElements();
    try {
      root.paint( my_graphics, 0, 0 );
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    centerAlignmentKludge();
    my_graphics.dispose();
  }

  private void centerAlignmentKludge() {
    // Re-sizing is needed only when the math is not pinned to the top-left and the paint produced
    // line breaks.
    if( !(this.align.equals("left") && this.valign.equals("top")) )
    {
      if (breaks.isEmpty() == false)
      {
        // A true result means the face may have been replaced, so the root is painted again onto
        // the new image from a cleared background.
        if (adjustBrokenFaceSize()) {
          // Have to paint again from scratch since the faces are different dimensions
          my_graphics = my_face.getGraphics();
          my_graphics.setColor( root.resolveColor(17) );
          my_graphics.fillRect( 0, 0 , getSize().width, getSize().height );
          my_graphics.setColor( Color.black );
          offsetx = 0;
          offsety = 0;
          breaks.removeAllElements();
          try {
            root.paint( my_graphics, 0, 0 );
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  private void checkCanvasOffsets() {
    if( this.align.equals("center") ) {
      // A face wider than the space would give a negative offset, so centering stops at the left
      // edge.
      canvas_xoff = (getSize().width - (2 * padding) - my_face.getWidth(handler.getComponent()))/2;
      if( canvas_xoff < 0 ) {
        canvas_xoff = 0;
      }
    }
    else if( this.align.equals("right") ) {
      canvas_xoff = getSize().width - padding - my_face.getWidth(handler.getComponent());
    }
    else {
      canvas_xoff = this.leftMargin;
    }
    if( this.valign.equals("baseline") ) {
      // This centers the baseline. It pairs with getPreferredHeight, which reserves twice the
      // larger of ascent and descent: with ascent 15, descent 5 and padding 2 the height is 35,
      // and the offset is 17-15=2.
      canvas_yoff = (getSize().height)/2 - root.getAscent();
    }
    else if( this.valign.equals("edit") ) {
      // The target ascent is 1.5 times pts[0], clamped to 17..55. For example, pts[0]=12 gives 18;
      // with a root ascent of 10 the offset is 18-10+5=13.
      int root_half_height_pts = (int)( 1.5 * pts[0]);
      if( root_half_height_pts < 17 ) {
        root_half_height_pts = 17;
      }
      if( root_half_height_pts > 55 ) {
        root_half_height_pts = 55;
      }
      if( root_half_height_pts > root.getAscent() ) {
        canvas_yoff = root_half_height_pts - root.getAscent() + 5;
      }
      else {
        canvas_yoff = 5;
      }
    }
    else if( this.valign.equals("center") ) {
      canvas_yoff = (getSize().height - (2 * padding) - my_face.getHeight(handler.getComponent()))/2;
    }
    else if( this.valign.equals("top") ) {
      canvas_yoff = 0;
    }
    else {
      // Any other valign is read as a pixel offset; text that is not a number falls back to 0.
      int yval;
      try {
        yval = Integer.parseInt(valign);
      }
      catch (NumberFormatException nfe) {
        yval = 0;
      }
      canvas_yoff = yval;
    }
  }
  
  private void verifyFaceSize() {
    int width = 0;
    int height = 0;

    try {
      JScrollPane pane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);

      if (fixed_size == true) {
        // A fixed size includes padding on both sides, so the face is that much smaller.
        width = preferredWidth-2*padding;
        height = preferredHeight-2*padding;
        setSize(preferredWidth, preferredHeight);
      }
      else if (pane == null && !(getParent() instanceof ScrollPane)) {
        if (full_size == true) {
          width = handler.size().width;
          height = handler.size().height;
        }
        else// case produces smallest size possible based on dimensions of returned object
          if (linebreak==true && root.getWidth() > getSize().width) { // no scrolling, fit to screen, not parent size
            width = getSize().width-2*padding;
            height = getSize().height-2*padding;
          }
          else {
            width = root.getWidth();
            height = root.getHeight();
          }
      }
      else {
        width = getPreferredWidth();
        height = getPreferredHeight();
      }
      // One extra pixel is added to each side, and the size is kept at least 1 by 1, since zero or
      // negative sizes can come from padding larger than the space.
      width++; height++;
      if (width <= 0) width = 1;
      if (height <= 0) height = 1;
      // The image is recreated only when its size changes. updateSize then resizes the component
      // to match.
      if (my_face == null || my_face.getWidth(handler.getComponent()) != width || my_face.getHeight(handler.getComponent()) != height) {
        my_face = handler.getComponent().createImage( width, height );
        updateSize();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private boolean adjustBrokenFaceSize() {
    Integer temp = null;
    int width, tempwidth, height = 0;
    
    try {
      if (fixed_size == true) {
        return false; // Current face is the right size already
      }
      else if (getParent() instanceof ScrollPane) {
        return false; // The scrolling frame will be sized to fit it anyway
      }
      else if (full_size == true) {
        return false; // Cannot make it bigger than the full size of the the applet display
      }
      else { // correct the size to fix everything on one display
        height = 5+root.getHeight(); // 5 is an approximate value for the height of a line break
        Object obj = null;
        int lastval = 0;
        boolean lastIndented = false;
        // The widest line sets the width. For breaks [100, -250], root width 400 and indent 20:
        // line one gives 100, line two gives 20+250-100=170, and the last line gives
        // 400-250=150, so the width is 170 and then 171 after the increment.
        width = 0; // Search all the breaks to find the widest separation
        for(int i = 0; i<breaks.size(); i++) {
          obj = breaks.elementAt(i);
          temp = (Integer)obj;
          int firstval = 0;
          if (temp.intValue()<0) firstval = -temp.intValue();
          else firstval = temp.intValue();
          tempwidth = firstval-lastval;
          if (lastIndented) tempwidth += indent; // account for indenting after a positive break
          if (tempwidth>width) {
            width = tempwidth;
          }
          lastval = firstval;
          lastIndented = temp.intValue()>0;
          // Each break adds one more line of root height plus 5 to the total height.
          height +=5+root.getHeight();
        }
// Get the last line separation
        tempwidth = root.getWidth()-lastval;
        // This method runs only when breaks is non-empty, so the last break's sign decides the
        // indent of the last line.
        if (lastIndented) tempwidth += indent; // account for indenting after a positive break
        if (tempwidth>width) {
          width = tempwidth;
        }
      }
      width++; height++; // add one for the viewer from losing the right side.
      if (width <= 0) width = 1; // Remove possibility of zero or negative value
      if (height <= 0) height = 1; // Remove possibility of zero or negative value
      if (my_face != null) {
        if ((my_face.getWidth(handler.getComponent()) == width) && (my_face.getHeight(handler.getComponent()) == height) ) {
          return true; // The current face is the correct size, so we don't need to fix
        }
      }
      my_face = handler.getComponent().createImage(width,height);
      return true; 	      
    } //end try
    catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
  
  
  public void postPaint(Graphics g)
  {
  }
  
  public Image getFace() {
    return my_face;
  }

  public void registerActions() {
    //traverse the tree using MathML knowledge and register with the
    //ActionHandler as necessary
    recursiveRegActions(root);
  }

  private void recursiveRegActions(Box b) {
    int i = 0;
    int size = b.children.size();
    String m_act = "welmefen.schema.MAction";

    if (b.getClass().getName().equals(m_act)) {
      ah.registerAction((MAction)b);
    }
    for (i = 0; i < size; i++) {
      recursiveRegActions(b.getChild(i));
    }     
  }

  public void registerMessage(Message msg) {
    if (mh == null) {
      mh = new MessageHandler(this);
    }
    mh.registerMessage(msg);
  }

  /**
   * Reset all messages and actions
   */
  public void resetMessagesAndActions() {
    if (mh != null) {
      mh.dispose();
      mh = null;
    }
    if (ah != null) {
      ah.reset();
    }
    else {
      ah = new ActionHandler(this);
    }
  }
  
  /**
   * Dispose of threads and other items that don't need to stick around
   */
  public void dispose() {
    if (mh != null) {
      mh.dispose();
      mh = null;
    }
  }

  /**
   * Set the aligment
   */
  public void setAlign( String a ) {
    this.align = a;
  }

  /**
   * Set vertical aligment
   */
  public void setVAlign( String a ) {
    this.valign = a;
  }

  /**
   * Set the left margin 
   */
  public void setLeftMargin( int d ) {
    this.leftMargin = d;
  }

  /**
   * Set the padding 
   */
  public void setPadding( int d ) {
    this.padding = d;
  }

  /**
   * Set line breaks
   */
  public void setLinebreak( boolean b ) {
    this.linebreak = b;
  }

  /**
   * Set Selection
   */
  public void setSelection( boolean b ) {
    this.allow_cut = b;
  }

  /**
   * Set Overflow
   */
  public void setOverflow( boolean b ) {
    this.overflowMarkers = b;
  }

  /**
   * Set point size
   */
  public void setPointSize( int i ){
    FontBroker.setPointSizes( i, pts );

    // Font metrics are cached under this key, so the component is asked only once per size.
    String font_str = new StringBuffer().append( "TimesRoman-p" ).append( i ).append( "-s" ).append( 0 ).toString();
    FontMetrics fm = FontBroker.getFontMetrics( font_str );

    if (fm == null) {
      Font temp = new Font( "TimesRoman", Font.PLAIN, i );
      fm = getHandler().getComponent().getFontMetrics(temp);
      FontBroker.registerFontMetrics( font_str, fm );
    }

    // The indent of broken lines is 1.3 times the width of M. For example, an M 10 wide gives 13.
    indent = (int)( 1.3 * FontBroker.getMWidth( fm ));    
  }

  public void getPointsize(int i, int[] pt ) {
    FontBroker.findPointSizes( i, pt, handler.getComponent() );
  }

  /**
   * Sets fixed size
   */
  public void fixSize(int w, int h) {
    fixed_size = true;
    setPreferredSize( w, h );
  }

  public void fullSize() {
    full_size = true;
  }

  /**
   *  Set the preferred size
   */
  public void setPreferredSize( int w, int h ) {
    this.setPreferredSize( new Dimension( w, h ) );
    preferredWidth = w;
    preferredHeight = h;
  }

  public int getDisplayWidth() {
    return this.getSize().width - (2 * padding) ;
  }

  public Dimension getEquationSize() {
    Dimension size = null;
    if (fixed_size == true)
      size = new Dimension( preferredWidth, preferredHeight);
    else
      size = new Dimension( this.getPreferredWidth(), this.getPreferredHeight() );

    return size;
  }
  
  public void updateSize() {
    if (!initialized) {
      // making a call to redraw because paint may not get called before showing
      redraw();
    }
    Dimension size = getEquationSize();
    
    // All four sizes are set to the same value so that layout managers neither stretch nor shrink
    // the component.
    setSize(size);
    setMinimumSize(size);
    setMaximumSize(size);
    setPreferredSize(size);
    
    if (RuntimePlatform.isMac()) { // workaround for mac.
      
      final JScrollPane pane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);
      
      if (pane != null) {
        
        // The scroll pane is laid out again after the current event, once the new size is in
        // place.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            pane.invalidate();
            pane.doLayout();
          }
        });
        
      }
    }
  }

  /**
   * Get the ascent between the top and the baseline of the root box
   */
  public int getPreferredAscent() {
    int ret;
    if( valign.equals("baseline") ) {
      ret = (int)( 1.0 * ((root.getAscent() > root.getDescent())
                 ? root.getAscent()
                 : root.getDescent())) + padding + 1;
    } else {
      ret = root.getAscent() + padding + 1;
    }
    return ret;
  }

  /**
   * Get the total height to be allocated to the editor.
   */
  public int getPreferredHeight() {
    int ret;
    JScrollPane pane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);
    if( valign.equals("baseline") ) {
      ret =  (int)( 2.0 * ((root.getAscent() > root.getDescent())
                ? root.getAscent()
                : root.getDescent())) + (2 * padding) + 1;
    }
    else {
      if (pane == null && !(getParent() instanceof ScrollPane)) {
        ret = root.getHeight() + (2 * padding) + 1;
      }
      else {
        int viewport_height = 0;
        if (pane != null) {
          viewport_height = pane.getHeight();
        }
        
        // Every line, the first included, takes the root's height plus 5. For example, height 20
        // with two breaks gives 75 before padding.
        ret = 5+root.getHeight(); // account for the minimum height of the 
                                  // root box, plus one space
        ret *= (breaks.size()+1); // account for line breaks in cumulative height
        ret += (2 * padding) + 1; // account for the padding, plus one space
        ret += canvas_yoff;
        // Inside a scroll pane, the height is at least the viewport's height less padding, so the
        // background fills the visible area.
        ret = Math.max( ret, viewport_height - 2 * padding);
      }
    }
    return ret;
  }

  /**
   * Get the total width to be allocated to the editor.
   */
  public int getPreferredWidth() {
    int width = 0;
    JScrollPane pane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);
    
    if (pane == null && !(getParent() instanceof ScrollPane)) {
      width = root.getWidth() + 2 * padding + 1;
    }
    else if (pane != null) {
      // Inside a scroll pane the width follows the viewport, so broken lines are wrapped to what
      // is visible.
      width = pane.getViewport().getSize().width;
    }
    else if (getParent() instanceof ScrollPane) {
      Dimension scrollSize = ((ScrollPane)getParent()).getViewportSize();
      width = scrollSize.width;
    }
    else {
      int old_sep = 0;
      int sep = 0;
      int width_of_widest_line = 0;
      Integer i = null;
      for (Enumeration e = breaks.elements(); e.hasMoreElements(); ) {
        i = (Integer)e.nextElement();
        sep = Math.abs(i.intValue());
        if (sep - old_sep > width_of_widest_line) width_of_widest_line = (sep-old_sep);
        old_sep = sep;
      }
      sep = root.getWidth();
      if (sep - old_sep > width_of_widest_line) width_of_widest_line = (sep-old_sep);
      width = width_of_widest_line + 2 * padding + 1 + (2 * leftMargin);
    }

    return width;
  }

  public int standardPointsize(int size) {
    if( size < 0 ) {
      size = 0;
    }
    if( size > 2 ) {
      size = 2;
    }
    // pts holds three sizes, so the index is clamped to 0..2.
    return pts[size];
  }

  /**
   * This gives two lowercase hex digits for a colour channel, clamped to 0..255. For example, 200
   * gives 12 and 8, so "c8".
   */
  private static String toHexString( int i ) {
    String ret = "", hexdigs[] = { "0", "1", "2", "3", "4", "5", "6", 
                                   "7", "8", "9", "a", "b", "c", "d", 
                                   "e" , "f" };

    if( i > 255 ) {
      i = 255;
    }
    if( i < 0 ) {
      i = 0;
    }
    int first = i / 16;
    int second = i - (first * 16);
    ret = new StringBuffer().append(hexdigs[first]).append(hexdigs[second]).toString();
    return ret;
  }

  //
  // Implement Node & Document Interfaces
  //

  // Node Interface
  public Node appendChild(Node newChild)
    throws DOMException {
    // append a new <math> </math> to the document
    if (newChild != null && 
        (newChild.getClass().getName().equals("welmefen.schema.Box")) &&
        (((Box)newChild).getTagName().equals("math"))) {
      // A node with no owner is adopted. A node owned by another document is refused with DOM code
      // 4, WRONG_DOCUMENT_ERR.
      if (((Box)newChild).getOwnerDocument() == null) {
        ((Box)newChild).setOwnerDocument(this);
      }
      else if (((Box)newChild).getOwnerDocument() != this) {
        message = new String("Atempting to append a node created from another document");
        DOMException illegalUse = new DOMException((short)4,message);
        throw illegalUse;
      }
      Box newBox = (Box)newChild;
      // The document stores a copy of the given node. The copy is what is returned, and later
      // changes to the caller's node do not reach the document.
      Box aBox = newBox.getCopy();
      aBox.setAllOwner(this);
      this.setRoot(aBox,new ContentBox(this));
      // The background is always white here, while the foreground comes from the handler.
      initBG(Color.white);
      initFG();
      if (this instanceof EEquation) {
        if (root.getNumChildren()>0) {
          boolean oneChild = root.getNumChildren()==1;
          boolean childrenisMRow = oneChild && root.getChild(0).getClass().getName().equals("welmefen.schema.MRow");
          if (!oneChild || !childrenisMRow) {
            // The editing cursor needs the root to hold exactly one MRow. Anything else is wrapped
            // into a new one.
            Box box = new MRow( root );  // Create a temp tag into which we'll place the junk
            // Children are moved from last to first and each is inserted at index 0, so their
            // order is kept. For example, a,b,c gives [c], then [b,c], then [a,b,c].
            for (int j=root.children.size()-1;j>=0;j--) {
              box.insertChildAt(root.getChild(j),0);
              root.removeChildAt(j);
            }
            root.addChild(box);
          }
          Box.unnormalize( root );    // Remove the extra MTDs and MTRs
          ((EEquation)this).getECursor().setBox((Box)root.getFirstChild());
          ((EEquation)this).getECursor().tunnel();
        }
        else {
          // An empty root gets an MRow and a new cursor placed in it, so editing has somewhere to
          // start.
          MRow newMrow = new MRow( root );
          root.addChild(newMrow);
          Cursor tcur = new Cursor(newMrow);
          tcur.setEEquation((EEquation)this);
          ((EEquation)this).setCursor(tcur);
        }
      }

      redraw();
      repaint();
      // applet must be set before a root is appended, or this line throws a NullPointerException.
      applet.repaint();
      this.requestFocus(); // This is needed so that the focus is on this object
      return aBox;
    }
    else {
      message = new String("The child must not be null and must be a <math> node");
      // Only a node whose class is exactly Box and whose tag is math is accepted. Anything else,
      // null included, gets DOM code 3, HIERARCHY_REQUEST_ERR.
      DOMException nullOrWrongType = new DOMException((short)3,message); 
      throw nullOrWrongType;
    }
  }

  // Not implemented
  public Node cloneNode(boolean deep) {
    return null;
  }

  public Attr createAttribute(String name)
    throws DOMException {
    Attr retval = null;
    int value = lookupIndex(name);
    retval = (Attr)new MathMLDOMAttribute(this,name,value);
    return retval;
  }

  // Not implemented
  public Attr createAttributeNS(String namespaceURI, String qualifiedName)
    throws DOMException {
    Attr retval = null;
    return retval;
  }

  public Comment createComment(String data) {
    // Just ignore it for now
    Comment retval = null;
    return retval;
  }

  // Not implemented
  public CDATASection createCDATASection(String data)
    throws DOMException {
    CDATASection retval = null;
    return retval;
  }

  public DocumentFragment createDocumentFragment() {
    DocumentFragment retval = null;
    return retval;
  }

  public Element createElement(String tagName)
    throws DOMException {
    // Tag names are matched case-insensitively.
    tagName = tagName.toLowerCase();

    Box ret = null;

    if( tagName.equals("math") ) {
      ret = new Box();
    }
    else if( tagName.equals("mrow") ) {
      ret = new MRow();
    }
    else if( tagName.equals("mi") ) {
      ret = new MI();
    }
    else if( tagName.equals("mn") ) {
      ret = new MN();
    }
    else if( tagName.equals("mo") ) {
      ret = new MO();
    }
    else if( tagName.equals("maction") ) {
      ret = new MAction();
    }
    else if( tagName.equals("merror") ) {
      ret = new MError();
    }
    else if( tagName.equals("mfenced") ) {
      ret = new MFenced();
    }
    else if( tagName.equals("mfrac") || tagName.equals("mfract") ) {
      // "mfract" is accepted as another spelling of mfrac.
      ret = new MFrac();
    }
    else if( tagName.equals("mmultiscripts") ) {
      ret = new MMultiscripts();
    }
    else if( tagName.equals("mover") ) {
      ret = new MOver();
    }
    else if( tagName.equals("mpadded") ) {
      ret = new MPadded();
    }
    else if( tagName.equals("mphantom") ) {
      ret = new MPhantom();
    }
    else if( tagName.equals("mroot") ) {
      ret = new MRoot();
    }
    else if( tagName.equals("ms") ) {
      ret = new MS();
    }
    else if( tagName.equals("mspace") ) {
      ret = new MSpace();
    }
    else if( tagName.equals("msqrt") ) {
      ret = new MSqrt();
    }
    else if( tagName.equals("mstyle") ) {
      ret = new MStyle();
    }
    else if( tagName.equals("msub") ) {
      ret = new MSub();
    }
    else if( tagName.equals("msubsup") ) {
      ret = new MSubsup();
    }
    else if( tagName.equals("msup") ) {
      ret = new MSup();
    }
    else if( tagName.equals("mtable") ) {
      ret = new MTable();
    }
    else if( tagName.equals("mtd") ) {
      ret = new MTd();
    }
    else if( tagName.equals("mtext") ) {
      ret = new MText();
    }
    else if( tagName.equals("mtr") ) {
      ret = new MTr();
    }
    else if( tagName.equals("munder") ) {
      ret = new MUnder();
    }
    else if( tagName.equals("munderover") ) {
      ret = new MUnderover();
    }
    else { 
      // DOM code 9 is NOT_SUPPORTED_ERR, used for any tag not listed above.
      DOMException invTagException = new DOMException((short)9,"Unknown MathML tag");
      throw invTagException;
    }
    ret.setOwnerDocument(this);
    return ret;
  }

  // Not implemented
  public Element createElementNS(String namespaceURI, String qualifiedName)
    throws DOMException {
    Element retval = null;
    return retval;
  }

  public EntityReference createEntityReference(String name)
    throws DOMException {
    EntityReference retval = null;
    return retval;
  }


  public ProcessingInstruction createProcessingInstruction(String target, String data)
    throws DOMException {
    ProcessingInstruction retval = null;
    return retval;
  }

  // Not implemented
  public Text createTextNode(String data) {
    Text retval = null;
    return retval;
  }

  public NamedNodeMap getAttributes() {
    return null;
  }

  public NodeList getChildNodes() {
    // The list always holds just the root, since a document here has a single child.
    MathMLDOMNodeList ret = new MathMLDOMNodeList();
    ret.addNode( (Node)this.root );
    return ret;
  }

  public DocumentType getDoctype() {
    // The method is ignored since there is no Doctype for MathML DOM.
    DocumentType retval = null;
    return retval;
  }

  public Element getDocumentElement() {
    return this.root;
  }

  // Not implemented
  public Element getElementById(String elementId) {
    Element retval = null;
    return retval;
  }

  public NodeList getElementsByTagName(String tagname) {
    return root.getElementsByTagName(tagname);
  }

  // Not implemented
  public NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
    NodeList nl = null;
    return nl;
  }

  public Node getFirstChild() {
    return this.root;
  }

  // Not implemented
  public DOMImplementation getImplementation() {
    return null;
  }

  public Node getLastChild() {
    return this.root;
  }

  public String getLocalName() {
    return getNodeName();
  }

  // Not implemented
  public String getNamespaceURI() {
    return null;
  }

  public Node getNextSibling() { 
    // A document has no siblings
    Node retval = null;
    return retval;
  }

  public String getNodeName() {
    return "#document";
  }

  public short getNodeType() {
    // Node type 9 is DOCUMENT_NODE in the DOM.
    return (short)9;
  }

  // Not implemented
  public String getNodeValue() throws DOMException {
    return null;
  }

  public void setNodeValue(String nodeValue) throws DOMException {
    DOMException noNodeValue = new DOMException((short)9,"Document doesn't have a value property");
    throw noNodeValue;
  }

  // Not implemented
  public Document getOwnerDocument() {
    return null;
  }

  public Node getParentNode() {
    return null;
  }

  // Not implemented
  public String getPrefix() {
    return null;
  }

  public void setPrefix(String prefix) throws DOMException {
  }

  public Node getPreviousSibling() {
    // A document has no siblings
    Node retval = null;
    return retval;
  }

  public boolean hasChildNodes() {
    return this.root != null;
  }

  // Not implemented
  public Node importNode(Node importedNode, boolean deep)
    throws DOMException {
    return null;
  }

  public Node insertBefore(Node newChild, Node refChild)
    throws DOMException { // Not used in the MathMLDOM
    DOMException noInsertPoint = new DOMException((short)3,"Cannot insert an additional root node into the document");
    throw noInsertPoint;
  }

  // Not implemented
  public void normalize() {
  }

  public Node replaceChild(Node newChild, Node oldChild)
    throws DOMException {
    if (newChild != null && 
        (newChild.getClass().getName().equals("welmefen.schema.Box")) &&
        (((Box)newChild).getTagName().equals("math"))) {
      if (((Box)newChild).getOwnerDocument() == null) {
        ((Box)newChild).setOwnerDocument(this);
      }
      else if (((Box)newChild).getOwnerDocument() != this) {
        message = new String("Atempting to replace with a node created from other document");
        DOMException illegalUse = new DOMException((short)4,message);
        throw illegalUse;
      }
      // Only the root node of a document can be replaced
      if (oldChild!=root) {
        message = new String("Node to replace is not the root node of this document");
        // DOM code 8 is NOT_FOUND_ERR. The root is the only child a document has.
        DOMException notTheRoot = new DOMException((short)8,message);
        throw notTheRoot;
      }

      Box newBox = (Box)newChild;
      Box aBox = newBox.getCopy();
      aBox.setAllOwner(this);
      this.setRoot(aBox,new ContentBox(this));
      initBG(Color.white);
      initFG();
      if (this instanceof EEquation) {
        if (root.getNumChildren()>0) {
          boolean oneChild = root.getNumChildren()==1;
          boolean childrenisMRow = oneChild && root.getChild(0).getClass().getName().equals("welmefen.schema.MRow");
          if (!oneChild || !childrenisMRow) {
            Box box = new MRow( root );  // Create a temp tag into which we'll place the junk
            for (int j=root.children.size()-1;j>=0;j--) {
              box.insertChildAt(root.getChild(j),0);
              root.removeChildAt(j);
            }
            root.addChild(box);
          }
          Box.unnormalize( root );    // Remove the extra MTDs and MTRs
          ((EEquation)this).getECursor().setBox((Box)root.getFirstChild());
          ((EEquation)this).getECursor().tunnel();
        }
        else {
          MRow newMrow = new MRow( root );
          root.addChild(newMrow);
          Cursor tcur = new Cursor(newMrow);
          tcur.setEEquation((EEquation)this);
          ((EEquation)this).setCursor(tcur);
        }
      }

      redraw();
      repaint();
      applet.repaint();
      this.requestFocus(); // This is needed so that the focus is on this object
      ((Box)oldChild).setParent(null);
      return oldChild;
    }
    else {
      message = new String("Attempting to replace with a null node or the node of the wrong type.\nThe node must be a <math> node.");
      DOMException nullOrWrongType = new DOMException((short)3,message); 
      throw nullOrWrongType;
    }
  }

  public Node removeChild(Node oldChild)
    throws DOMException {  // Not used in the MathMLDOM
    DOMException notWritable = new DOMException((short)3,"Can't remove the root node");
    throw notWritable;
  }

  public boolean supports(String feature, String version) {
    return false;
  }

  public boolean isSupported(String feature, String version) {
    return false;
  }

  public boolean hasAttributes() {
    return false;
  }

  //MathMLDocument Interface
  public int lookupIndex(String name) {
    // Returns the index of the named attribute, or -1 if it is unknown
    int i = 0;
    boolean has_one = false;
    int ret = -1;
    // Only the first 86 names of attribute_names are searched, and the first match wins. An
    // unknown name returns -1, and createAttribute passes that -1 on unchanged.
    while (i < 86 && has_one == false)
      {
	if (name.equals(attribute_names[i]) == true)
	  {
	    has_one = true;
	    ret = i;
	  }
	i++;
      }
    return ret;
  }

  public boolean attributeInUse(MathMLDOMAttribute attr) {
    return (findAttribute(root,attr));
  }

  private boolean findAttribute(Box currentBox, MathMLDOMAttribute attr) {
    // Helper function for attributeInUse (MathMLDOMAttribute)
    // Searches current tree of boxes for existing attribute
    if (currentBox.attribute_map == null)
    {
      for (int i=0; i<currentBox.getNumChildren(); i++) {
        if (findAttribute(currentBox.getChild(i),attr) == true) {
          return true;
        }
      }
    }
    else
    {
      MathMLDOMAttribute attribFound = (MathMLDOMAttribute)(currentBox.attribute_map.getNamedItem(attr.getName()));
      // This compares by identity: the same attribute object must be in use, not merely one with
      // the same name.
      if (attribFound != null && attribFound == attr) {
        return true;
      }
      for (int i=0; i<currentBox.getNumChildren(); i++) {
        if (findAttribute(currentBox.getChild(i),attr) == true) {
          return true;
        }
      }
    }
    return false;
  }
  
  public void highlightAll() {
    rectleft = 0;
    recttop = 0;
    // A rectangle from 0,0 to Integer.MAX_VALUE meets every box placed at non-negative
    // coordinates. The selection state is reset first so the extremes are recomputed from scratch.
    rectright = java.lang.Integer.MAX_VALUE;
    rectbottom = java.lang.Integer.MAX_VALUE;
    hilight_change = false;
    haveSelection = false;
    leftmostSelection = null;
    rightmostSelection = null;
    hilight(root);
  }

	/**
	 * This wraps a missing class as a NoClassDefFoundError. The result is cached in
	 * jScrollPaneClass by the callers.
	 */
	static Class loadClass(String name) {
	  try {
		return Class.forName(name);
	  } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	  }
	}
}
