package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionEvent;
import com.tallezo.client.prettyprinter.selection.EquationSelectionListener;
import com.tallezo.client.prettyprinter.selection.EquationSelectionManager;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.client.prettyprinter.selection.RTableSelectionEvent;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.ProcTemplate;
import com.tallezo.client.prettyprinter.template.RtableTemplate;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

public class EquationCaret extends MouseAdapter implements javax.swing.text.Caret, MouseMotionListener, FocusListener
{
    public static final int EAST_AND_SOUTH_EXIT_SPEED = 1;

    public static final int WEST_AND_NORTH_EXIT_SPEED = 1;

    private EquationView equation;

    private EquationView.WorksheetEquation equationComponent;

    private LayoutBox rootBox;

    private LayoutBox dotBox;

    private LayoutBox parentBox;

    private LayoutBox markBox;

    private LayoutBox anchorBox;

    private Point2D dotLocation;

    private Point2D markLocation;

    private Point2D anchorLocation;

    private Shape allocation;

    JTextComponent component;

    private boolean visible;

    //Indicates that the selection is actually visible.
    //Selection information can be independant of seeing
    //the selection.
    private boolean selectionVisible = false;
    private boolean selectionBeingMade = false;
    private boolean selectionPresent = false;
    private boolean singleSelect = false;
    private boolean singleSelectConfirmation = false;

    private Timer blinkTimer;

    private int blink;

    private boolean blinkVisible = true;

    private boolean caretMoving = false;

    // keep track of the caret location
    private int dot = 0;

    private int mark = 0;

    private boolean markSet = false;

    private int ascentBias = 0;

    private Position.Bias currentBias = Position.Bias.Backward;

    // Change listeners registered on this caret.
    protected LinkedList listeners = new LinkedList();

    private SelectionHighlighter highlighter;

    //!flag tracking a zooming event since the last scrolling event
    private boolean zoomFlag = false;
    //!store the previous y so that it isn't lost while zooming
    private double previousY = 0;

    // Caret remembered for up/down traversals so that reversing a move
    // returns to it; null means no value has been stored yet.
    private LayoutBox magicDot;
    private Point2D magicLoc;

    // -1 for the last traversal going up, 1 for going down,
    // -50 when no traversal has been recorded.
    private int lastTraverse;

    private boolean dragDropEnabled = false;

    private Traverser[] traversers = {new EastWestTraverse(), new NorthSouthTraverse()};

    boolean popupActive = false;

    public EquationCaret(JTextComponent component, EquationView.WorksheetEquation equation, int position, EventObject cause,
            boolean movingForward)
    {
        this.visible = false;
        this.equationComponent = equation;
        this.equation = equation.getParentView();
        this.component = component;
        // All three locations start as one shared point. paint treats mark and dot as distinct
        // only when they are different objects.
        this.dotLocation = this.anchorLocation = this.markLocation = new Point2D.Double(0, 0);
        this.rootBox = equation.getLayoutBox().getDisplayLayoutBox();
        this.parentBox = this.rootBox;
        this.dot = this.mark = position;

        // Forward entry starts at the root's last caret position with forward bias, so the caret
        // sits at a right edge.
        if (movingForward)
        {
            this.currentBias = Position.Bias.Forward;
            this.dotBox = this.parentBox;

            // dive down to the last caret pos of this LayoutBox
            if (this.parentBox.numChildren() > 0)
            {
                int startAt = this.getLastCaretPosition(this.parentBox);
                this.dotBox = this.parentBox.getChild(startAt);

            }

            // if the box at this point is an empty caret, then use the one up from eof
            if (this.rootBox instanceof LineBreakLayoutBox && dotBox != null && dotBox.getWidth() == 0.0 &&
                    this.rootBox.numChildren() - 2 >= 0)
            {
                // In a line break layout, a zero-width landing box is taken as the end box. The
                // child before it is used when there are at least two children.
                dotBox = this.rootBox.getChild(this.rootBox.numChildren() - 2);
            }

            this.dotBox = this.findDeepestPoint(this.dotBox);

            // Clean up in case the layouts have left ProcDelimiter LayoutBoxes (or any thing else that has 0
            // width) in place.
            if (isBadBox(dotBox))
            {
                // An upward step replaces a bad landing box; the traverser steps on past any
                // further bad boxes.
                NorthSouthTraverse garbageTraverser = new NorthSouthTraverse();
                garbageTraverser.initialize(-2);
                dotBox = skipBadBoxes(dotBox, garbageTraverser);
            }

            this.markBox = this.dotBox;

        }
        else
        {
            // enter the equation at its deepest starting point
            this.dotBox = this.markBox = this.parentBox;
            // Backward entry starts at the deepest first caret position and sets parentBox to that
            // box's parent.
            this.enterEquationAtDeepestPoint();

        }

        // if an event is specified, then this is where the mouse was clicked
        if (cause instanceof MouseEvent)
        {
            this.dotLocation = new Point2D.Double(0, 0);
            MouseEvent mouseCause = (MouseEvent) cause;
            // A mouse cause overrides the keyboard start with the box under the pointer.
            this.dotBox = this.hitTest(mouseCause.getX(), mouseCause.getY(), this.dotLocation);
        }

        // The highlighter is registered with the pane's dispatcher here and removed only in
        // deinstall.
        this.highlighter = new SelectionHighlighter();
        ((WorksheetPane) component).getContextEventDispatch().addEquationSelectionListener(this.highlighter);

        // Passing true collapses the mark onto the dot.
        this.setDotLocation(this.calculateLocationFromBox(this.dotBox, this.dotLocation), true);
        // Starts the blink timer at 600 ms, which also makes the caret visible.
        this.setBlinkRate(600);
        if (cause != null)
        {
            this.updateSelectionEvent(cause);
        }

    }

    public void install(JTextComponent c)
    {

        c.addMouseListener(this);
        c.addMouseMotionListener(this);
        c.addFocusListener(this);

    }

    public Traverser[] getTraversers()
    {
        return this.traversers;
    }

    public void deinstall(JTextComponent c)
    {
        c.removeMouseListener(this);
        c.removeMouseMotionListener(this);
        c.removeFocusListener(this);
        ((WorksheetPane) c).getContextEventDispatch().removeEquationSelectionListener(this.highlighter);

    }

    public void paint(Graphics graphics)
    {
        this.updateAllocation();

        int y1 = 0, y2 = 0, x = 0;
        Color c = graphics.getColor();

        if (this.markBox != null && this.markLocation != null && this.markLocation != this.dotLocation)
        {
            if (this.visible)
            {
                if (this.allocation instanceof Rectangle)
                {
                    Rectangle ialloc = (Rectangle) allocation;
                    y1 = (int) ialloc.getY();
                    x = (int) ialloc.getX();
                    y2 = y1 + (int) ialloc.getHeight();
                }

            }
        }

        // A zoom, or any change of the allocation's top since the last paint (scrolling, reflow),
        // recomputes dot and mark from the dot box before drawing.
        if (this.zoomFlag || (((Rectangle2D) this.allocation).getY() != this.previousY))
        {
            this.calculateChangeForZoom();

            //keep a track of the new y
            this.previousY = ((Rectangle2D) this.allocation).getY();
            //reset zoomFlag
            this.zoomFlag = false;
        }

        // A moving caret is drawn even during the off phase of the blink.
        if ((this.caretMoving || this.blinkVisible) && this.visible)
        {
            graphics.setColor(component.getCaretColor());
            if (this.allocation instanceof Rectangle)
            {
                Rectangle ialloc = (Rectangle) allocation;
                y1 = (int) ialloc.getY();
                x = (int) ialloc.getX();
                y2 = y1 + (int) ialloc.getHeight();
            }
            // The line is drawn from the dot location with the dot box's height. The allocation is
            // used only when there is no dot box or dot location.
            if (this.dotBox != null && this.dotLocation != null) // trust this rather than the allocation if you can
            {
                x = (int) this.dotLocation.getX();
                y1 = (int) this.dotLocation.getY();
                y2 = y1 + (int) this.dotBox.getHeight();
            }

            graphics.drawLine(x, y1, x, y2);
        }
        // Restores the caller's colour.
        graphics.setColor(c);
    }

    /**
     * 
     * skipBadBoxes - After layout passes, there may be bad caret boxes. If the given box is bad, the traverser is run
     * once more to find another box.
     * 
     * @return LayoutBox - the box to land on.
     * @param box The box to test for goodness.
     * @param traverser The traverser used to move on if the box is bad.
     */
    protected LayoutBox skipBadBoxes(LayoutBox box, Traverser traverser)
    {
        // Eliminate ProcDelimiters from the traversal list.
        if (isBadBox(box))
        {
            // Only one more step is taken, and its box is returned even if it is bad too.
            box = traverser.traverse();
        }
        return box;
    }

    /**
     * 
     * isBadBox
     * 
     * @return boolean
     * @param b LayoutBox
     */
    public boolean isBadBox(LayoutBox b)
    {
        // Combinations of things that correspond with the keyboard trying to point to
        // a bad location on the screen.
        return (b instanceof ProcTemplate.ProcDelimiter ||
                b instanceof LineBreakLayoutBox.IndentLayoutBox || (b != null && b.getWidth() == 0));
    }

    /**
     * getMarkLocation - return the location of the mark
     * 
     * @return Point2D The mark location
     */
    public Point2D getMarkLocation()
    {
        return this.markLocation;
    }

    /**
     * getDotLocation - return the location of the dot (the caret location).
     * 
     */
    public Point2D getDotLocation()
    {
        return this.dotLocation;
    }

    /**
     * setDotBox - set the box that the dot is currently in.
     * 
     */
    public void setDotBox(LayoutBox dot)
    {
        this.dotBox = dot;
    }

    /**
     * setMarkBox - set the box that the mark is currently in.
     * 
     */
    public void setMarkBox(LayoutBox mark)
    {
        this.markBox = mark;
    }

    /**
     * getDotBox - return the box that the dot is currently in.
     * 
     */
    public LayoutBox getDotBox()
    {
        return this.dotBox;
    }

    /**
     * getMarkBox - return the box that the mark is currently in.
     * 
     */
    public LayoutBox getMarkBox()
    {
        return this.markBox;
    }

    /**
     * setCaretMoving - sets the flag telling whether the caret is moving; a moving caret is painted regardless of the
     * blink state.
     * 
     */
    public void setCaretMoving(boolean wait)
    {
        this.caretMoving = wait;
    }

    /**
     * getCaretMoving - determine if the caret is moving
     * 
     */
    public boolean getCaretMoving()
    {
        return this.caretMoving;
    }

    /**
     * cancelSelection - remove current selection.
     * 
     */
    public void cancelSelection()
    {
        this.releaseSelection();
        this.setSelectionPresent(false);

        //on cancel selection, we don't want there to be a difference between the
        //dot and mark position
        this.markBox = this.dotBox;
        // Sharing one point object is what paint treats as no selection.
        this.markLocation = this.dotLocation;
    }

    /**
     * releaseSelection - releasing the caret does not undo the current selection, it only clears the flags of the
     * selection in progress.
     */
    public void releaseSelection()
    {
        this.setSelectionBeingMade(false);
        this.setSingleSelect(false);
        this.setSingleSelectConfirmation(false);
    }

    /**
     * setSelectionBeingMade False by default, true when a mouse or keyboard session is beginning a multiselection.
     * whenever this value is true, the dot and dotBox is the location of a corner of the selection. The mark and markBox
     * are the corner value of the selection's opposite corner.
     */
    public void setSelectionBeingMade(boolean b)
    {
        this.selectionBeingMade = b;
    }

    /**
     * setSelectionPresent This is false by default, true if there is a multiselection present.
     * 
     */
    public void setSelectionPresent(boolean b)
    {
        this.selectionPresent = b;
    }

    /**
     * setSingleSelect - flags whether or not only one box is highlighted in the document
     * 
     */
    public void setSingleSelect(boolean b)
    {
        this.singleSelect = b;
    }

    /**
     * setSingleSelectConfirmation - flags that user has acknowledged the selection of the root box.
     * 
     */
    public void setSingleSelectConfirmation(boolean b)
    {
        this.singleSelectConfirmation = b;
    }

    /**
     * getDragDropEnabled - true while a mouse press started over the current selection, in which case dragging does
     * not change the selection.
     * 
     */
    public boolean getDragDropEnabled()
    {
        return this.dragDropEnabled;
    }

    /**
     * getSelectionBeingMade see setSelectionBeingMade()
     * 
     */
    public boolean getSelectionBeingMade()
    {
        return this.selectionBeingMade;
    }

    /**
     * getSelectionPresent see setSelectionPresent()
     * 
     */
    public boolean getSelectionPresent()
    {
        return this.selectionPresent;
    }

    /**
     * getSingleSelect is true if the selection is the entire LayoutBox
     * 
     */
    public boolean getSingleSelect()
    {
        return this.singleSelect;
    }

    /**
     * getSingleSelectConfirmation
     * 
     * @return boolean
     */
    public boolean getSingleSelectConfirmation()
    {
        return this.singleSelectConfirmation;
    }

    public EquationView.WorksheetEquation getEquation()
    {
        return this.equationComponent;
    }

    /**
     * setDotLocation - sets the location for the dot (the caret itself) and moves the mark if true is passed as the
     * moveAnchor parameter.
     * 
     * @param dot Point2D
     * @param moveAnchor boolean
     */
    public void setDotLocation(Point2D dot, boolean moveAnchor)
    {
        this.setDotLocation(dot, moveAnchor, true);
    }

    /**
     * setMarkLocation - set the location of the mark.
     * 
     * @param mark Point2D
     */
    public void setMarkLocation(Point2D mark)
    {
        this.markLocation = mark;
    }

    /**
     * 
     * setCurrentBias - sets the bias of the current traversal for internal use throughout traversal
     */
    public void setCurrentBias(Position.Bias dir)
    {
        this.currentBias = dir;
    }

    /**
     * 
     * getPrettyprintMode - the "prettyprint" interface property of the connection.
     * 
     * @return int
     */
    public int getPrettyprintMode()
    {
        // The cast requires the interface property to hold an Integer.
        return ((Integer) ((WorksheetDocument) (((WorksheetPane) component).getDocument())).getConnection()
                                                                                            .getInterfaceProperties()
                                                                                            .getValue("prettyprint")).intValue();
    }

    /**
     * Sets the location for the Dot (caret) and the Mark (selection area)
     * 
     * @param dot Point2D
     * @param moveAnchor boolean
     * @param scrollIntoView boolean
     */
    protected void setDotLocation(Point2D dot, boolean moveAnchor, boolean scrollIntoView)
    {
        this.dotLocation = dot;
        this.markLocation = moveAnchor ? dot : this.markLocation;

        int offset = ((int) this.component.getBounds().getY()) * -1;

        // hand off the scrolling to the CaretScroller mini class
        if (this.dotBox != null && this.component != null && scrollIntoView)
        {
            // Example: a dot at (100, 200) in a box 15 high scrolls to the rectangle (100, 185, 1,
            // 60). The rectangle starts one box height above the dot and is four heights tall.
            Rectangle toValidate = new Rectangle((int) dot.getX(),
                    (int) dot.getY() - (int) this.dotBox.getHeight(), 1, (int) (this.dotBox.getHeight() * 4));
            // invokeLater lets pending work on the event thread run before scrolling
            SwingUtilities.invokeLater(this.new CaretScroller(toValidate));
        }
    }

    /**
     * getLastCaretPosition
     * 
     * @param parent LayoutBox
     * @return int
     */
    public int getLastCaretPosition(LayoutBox parent)
    {
        int result = -1;
        SelectionData sd = parent.getSelectionData();
        result = (sd != null) ? sd.getLastCaretPosition() : result;
        // A -1 from the selection data, or no selection data at all, means the last child. An
        // empty parent therefore gives -1.
        return (result == -1) ? (parent.numChildren() - 1) : result;

    }

    /**
     * 
     * selectLayoutBox - selects all of the box that is passed to this method.
     * 
     * @param b LayoutBox
     */
    public void selectLayoutBox(LayoutBox b)
    {
        this.setDotBox(b);
        this.setMarkBox(b);
        this.singleSelect = true;
        this.selectionPresent = true;

        // The mark goes to the right edge (forward bias) and the dot to the left edge (backward
        // bias). The bias is left backward for later moves.
        this.setCurrentBias(Position.Bias.Forward);
        this.setMarkLocation(this.calculateLocationFromBox(this.dotBox, null));
        this.setCurrentBias(Position.Bias.Backward);
        this.setDotLocation(this.calculateLocationFromBox(this.dotBox, null), false);

        if (b != null)
        {
            // Recording the box lets a later press test the pointer against it.
            EquationSelectionRecorder.getInstance()
                                     .forceRecordSelection(b.getDag(), this.rootBox, b);
        }

        this.updateSelectionEvent(new EventObject(this.component));
    }

    /**
     * 
     * clearSelection - Clears the current top level selection.
     *  
     */
    public void clearSelection()
    {
        this.setCurrentBias(Position.Bias.Backward);
        this.setDotLocation(this.calculateLocationFromBox(this.dotBox, null), true);

        EquationSelectionRecorder.getInstance()
                                 .forceRecordsClear();

        // true requests a single row, which skips the selection calculation and sends a plain
        // event.
        this.updateSelectionEvent(new EventObject(this.component), true);

    }

    /**
     * performTraversalCalculation
     * 
     * @param direction int -2 and 2 for up and down, otherwise left or right
     * @return LayoutBox the calculation result
     */
    public LayoutBox performTraversalCalculation(int direction)
    {
        Traverser traverse;
        int index = 0;

        // -2 and 2 select NorthSouthTraverse. Every other value moves horizontally: -1 goes west,
        // anything else east.
        if (direction == -2 || direction == 2)
        {
            index = 1;
        }

        traverse = (getTraversers())[index];
        traverse.initialize(direction);
        return traverse.traverse();

    }

    /**
     * 
     * keyboardExitCaret
     * 
     * @param direction int
     */
    public void keyboardExitCaret(int direction)
    {
        // Leaves the equation by one document offset, or by two when the character in that
        // direction is a newline.
        int mod = (this.isWestOrNorth(direction)) ? -1 : 1;
        // During a selection, the mark stays at the current offset so that the text selection
        // starts at the equation.
        if (this.getSelectionPresent() || this.getSelectionBeingMade())
        {
            this.setMagicMark(this.getDot());
        }

        WorksheetDocument doc = (WorksheetDocument) this.component.getDocument();
        // A BadLocationException, such as at either end of the document, keeps the single step.
        try
        {
            // step over a newline as well
            mod = (doc.getText(this.getDot() + mod, 1)
                      .equals("\n")) ? (mod * 2) : mod;
        }
        catch (BadLocationException e)
        {

        }

        this.setDot(this.getDot() + mod);

        // The first exit while the whole box is selected only records the confirmation.
        if (this.getSingleSelect() && !this.getSingleSelectConfirmation())
        {
            this.setSingleSelectConfirmation(true);
        }

    }

    /**
     * 
     * isWestOrNorth returns true if the direction goes north or west.
     *  
     */
    private boolean isWestOrNorth(int direction)
    {
        return (direction == -2 || direction == -1);
    }

    /**
     * 
     * markSelectionStart - initialize the variables responsible for making a multiple box selection.
     *  
     */
    public void markSelectionStart()
    {
        if (this.getDotBox() != null)
        {
            this.selectionPresent = true;
            this.selectionBeingMade = true;
            this.setMarkBox(this.getDotBox());
            Point2D loc = this.getDotLocation();
            // The mark is copied so that it is a different object from the dot location.
            this.setMarkLocation(new Point2D.Double(loc.getX(), loc.getY()));

        }
    }

    /**
     * 
     * getRootBox- return the parent of all boxes in the document section assigned to this caret.
     */
    public LayoutBox getRootBox()
    {
        return this.rootBox;
    }

    /**
     * 
     * setRootBox- initialize the parent of all boxes in the document section assigned to this caret.
     * 
     * @param b LayoutBox
     */
    public void setRootBox(LayoutBox b)
    {
        this.rootBox = b;
    }

    /**
     * 
     * enterEquationAtDeepestPoint
     *  
     */
    public void enterEquationAtDeepestPoint()
    {
        LayoutBox deepest = findDeepestPoint(this.rootBox);
        List pathToParent = BoxUtils.findPathToBox(this.rootBox, deepest);
        // The last element of the path is the deepest box's parent. An empty path leaves the root.
        this.parentBox = (pathToParent != null && pathToParent.size() > 0) ? (LayoutBox) pathToParent.get(pathToParent.size() -
                1) : this.rootBox;
        this.keyboardSetCaretBoxes(deepest);
    }

    /**
     * 
     * findDeepestPoint - repeatedly descend to the next level of the layout box set until you reach the deepest point
     * of whatever hierarchy is being explored.
     * 
     * @param start LayoutBox
     * @return LayoutBox
     */
    public LayoutBox findDeepestPoint(LayoutBox start)
    {
        LayoutBox result = start;
        // A null start returns null, and the descent stops early when a child index has no box.
        while (result != null && result.numChildren() > 0)
        {
            LayoutBox temp = result.getChild(this.getBoxStartingIndex(result.getSelectionData(), result));
            if (temp == null)
            {
                break;
            }
            else
            {
                result = temp;
            }
        }
        return result;
    }

    /**
     * getBoxStartingIndex() return the position to begin traversal of a LayoutBox
     */
    private int getBoxStartingIndex(SelectionData sd, LayoutBox parent)
    {

        int startAt = (sd == null) ? 0 : sd.getFirstCaretPosition();

        if (parent != null)
        {
            startAt = (startAt >= parent.numChildren()) ? 0 : startAt;

            // Example: with a first caret position of 5 and 3 children, the index falls back to 0.
            // With forward bias the last caret position is used instead and clamped to 2. Negative
            // results become 0.
            startAt = (this.currentBias == Position.Bias.Forward) ? this.getLastCaretPosition(parent) : startAt;
            startAt = (startAt >= parent.numChildren()) ? (parent.numChildren() - 1) : startAt;

            // Linebreakers have position 0.
            startAt = (parent instanceof LineBreakLayoutBox) ? 0 : startAt;
        }

        return ((startAt < 0) ? 0 : startAt);
    }

    /**
     * 
     * buildDagFromSelection - create an expression dag based on the current selection.
     * 
     * @param listOfLBs the current layout elements that are selected.
     * @param rootBox the root of the selection
     * @return Dag - the expression created from the current selection.
     */
    private Dag buildDagFromSelection(List listOfLBs, LayoutBox rootBox)
    {
        Dag toReturn = null;

        toReturn = SelectionDagBuilder.typeAndBuildDag(listOfLBs, rootBox);

        // When the builder returns null, the DAG of the root's ideal box is used.
        if (toReturn == null)
        {
            toReturn = rootBox.getIdealLayoutBox()
                              .getDag();
        }

        return toReturn;
    }

    /**
     * Whether the selection should cover the whole equation.
     */
    boolean isSelectAll(int temp, boolean singleRowOnly)
    {
        // Codes 2 and 16, or a single-row request, select the whole equation.
        boolean isSelectAll;

        isSelectAll = false;

        if (singleRowOnly)
        {
            isSelectAll = true;
        }

        else if (temp == 2)
        {
            isSelectAll = true;
        }

        else
        {
            if (temp == 16)
            {
                isSelectAll = true;
            }
        }
        return isSelectAll;
    }

    /**
     * 
     * manufactureDag - Build a Dag that represents the current selection.
     * 
     * @return Dag that represents the layout boxes of the selection, null if there is none
     */
    public Dag manufactureDag(EquationSelection set)
    {
        Dag toReturn = null;

        // Any exception while building yields null.
        try
        {
            List items = set.getItems();
            // Several boxes, or a single line broken row, are combined by SelectionDagBuilder. An
            // empty list gives null.
            if (items.size() > 1 || (items.size() == 1 && (items.get(0) instanceof LineBreakLayoutBox.LineBrokenRow)))
            {

                toReturn = this.buildDagFromSelection(set.getItems(), this.rootBox);

            }
            else if (items.size() == 1)
            {
                LayoutBox temp = (LayoutBox) items.get(0);
                toReturn = temp.getIdealLayoutBox()
                               .getDag(); // LayoutBox that contains a DAG that represents the current selection
            }
        }
        catch (Exception e)
        {
            // no dag on failure
        }
        return toReturn;
    }

    protected EquationSelectionEvent calculateSelection(EventObject trigger, boolean singleRowOnly)
    {
        EquationSelectionEvent event = null;

        Dag possibleDag = this.rootBox.getDag();
        SelectionData sd = this.rootBox.getSelectionData();
        // No selection data counts as code 16, which isSelectAll treats as select-all.
        int temp = (sd == null) ? 16 : sd.getSelectionCode();

        // EquationSelection collects the selected boxes
        EquationSelection set = new EquationSelection((WorksheetPane) this.component, this.rootBox, this.dot);

        boolean selectAll = this.isSelectAll(temp, singleRowOnly);

        // Selection of the whole root box
        this.singleSelect = this.selectionBeingMade || this.selectionPresent;
        // The whole root is selected only while a selection exists and the dot is on the root or
        // nowhere. A null dot box is then replaced by the root.
        this.singleSelect = (this.dotBox == this.rootBox || this.dotBox == null) ? this.singleSelect : false;
        
        if (this.singleSelect)
        {
            this.dotBox = (this.dotBox == null) ? this.rootBox : this.dotBox;
            event = new EquationSelectionEvent(this.rootBox, trigger, this.dotBox);
        }
        else if (this.selectionPresent && this.dotBox != null && this.markBox != null)
        {
            // Selection across LayoutBoxes---------------------------------------------------------------------

            set.addBetween(this.rootBox, this.markBox, this.dotBox);

            // Only selection code 1 builds a DAG from the partial selection; every other code
            // falls back to the whole root.
            if (temp == 1 && !selectAll)
            {
                possibleDag = this.manufactureDag(set);
            }
            else
            {
                set.clearSelection();
                set.add(this.rootBox);
                possibleDag = this.rootBox.getIdealLayoutBox()
                                          .getDag();
            }

            // A dag for the whole equation selects the whole equation
            if (possibleDag == this.rootBox.getIdealLayoutBox()
                                           .getDag())
            {
                // The comparison is by identity: a DAG that is the root's own DAG widens the
                // selection to the whole root.
                set.clearSelection();
                set.add(this.rootBox);
           }

            event = new EquationSelectionEvent(this.rootBox, trigger, set.getItems(), possibleDag);

            // A selection is partial only when its two ends differ and it is not select-all.
            if (!(this.dotBox == this.markBox) && !selectAll)
            {
                event.setPartialSelection(true);
            }
        }
        else
        {
            // With no selection, a popup trigger carries the dot box and the root DAG; any other
            // trigger produces a plain event.
            set.add(this.dotBox);
            if (trigger instanceof MouseEvent && ContextToolBarManager.isCrossPlatformPopupTrigger((MouseEvent) trigger))
            {
                event = new EquationSelectionEvent(this.rootBox, trigger, this.dotBox, possibleDag);
            }
            else
            {
                event = new EquationSelectionEvent(this.rootBox, trigger);
            }
        }

        return event;
    }

    /**
     * 
     * isOutput Check if Caret belongs to an output region.
     * 
     * @return boolean
     */
    public boolean isOutput()
    {
        Element futilebox;

        // Any OUTPUT ancestor of the equation element counts.
        futilebox = ElementUtil.selectParent(this.equation.getElement(), WorksheetTag.OUTPUT);

        return (futilebox != null);
    }

    /**
     * 
     * updateSelectionEvent - when creating a selection, update the variables that manage the paths, ancestors, and DAGs
     * resulting from an Equation Editor selection.
     * 
     * @param trigger EventObject This event object could be a keyboard or mouse event.
     */
    public void updateSelectionEvent(EventObject trigger)
    {
        this.updateSelectionEvent(trigger, false);
    }

    public void updateSelectionEvent(EventObject trigger, boolean singleRowOnly)
    {
        EquationSelectionEvent event = null;
        // Prettyprint mode 2 forces whole-equation selection even when no selection is present.
        boolean selectAll = (this.getPrettyprintMode() == 2);
        if (this.selectionPresent || selectAll)
        {
            // A single-row request computes nothing here, so a plain event for the root is sent
            // below.
            if (!singleRowOnly)
            {
                event = this.calculateSelection(trigger, selectAll);
            }
        }
        else
        {
            // Without a selection, the dot box may start an rtable event.
            event = this.checkForRTable(this.dotBox, trigger, event);
        }

        if (event == null)
        {
            event = new EquationSelectionEvent(this.rootBox, trigger);
        }

        // Popup-trigger mouse events are dispatched here only in output regions.
        if (!(trigger instanceof MouseEvent) || !ContextToolBarManager.isCrossPlatformPopupTrigger((MouseEvent) trigger)
                || this.isOutput())
        {
            this.dispatchEvent(trigger, event);
        }

    }

    private void diagnoseEvent(EquationSelectionEvent event)
    {
        System.out.println("=================================================================");
        System.out.print("Event " + System.identityHashCode(event));
        System.out.println(" received at " + System.currentTimeMillis());

        if (event.isClearedSelection())
        {
            System.out.println("Is Cleared? " + event.isClearedSelection());
        }
        else if (event.isMultiSelection())
        {
            System.out.println("Multi Selection? " + event.isMultiSelection());

            List selectedLBs = event.getMultiSelectedBoxes();

            System.out.println("Selected " + selectedLBs.size() + " Boxes");

            System.out.println("-----------------------------------------------------------------");

            for (int i = 0; i < selectedLBs.size(); i++)
            {
                LayoutBox currentLB = (LayoutBox) selectedLBs.get(i);
                System.out.print("[" + i + "] is a " + currentLB.getClass());
                System.out.print(" called " + System.identityHashCode(currentLB));
                System.out.println(" Details: ");
                System.out.println(currentLB);
            }
            System.out.println("-----------------------------------------------------------------");

        }

        System.out.println("=================================================================");
    }

    /**
     * 
     * checkForRTable
     * 
     * @param ieb LayoutBox
     * @param trigger EventObject
     * @return EquationSelectionEvent
     */
    private EquationSelectionEvent checkForRTable(LayoutBox ieb, EventObject trigger, EquationSelectionEvent event)
    {
        if (ieb != null)
        {

            Dag d = ieb.getDag();
            if (d != null)
            {
                String funcID = DagUtil.identifyRTableFunction(d);
                if (funcID != null && funcID.length() > 0)
                {
                    funcID = RtableTemplate.getCorretedRTableID(funcID);
                }
                // An empty id means not an rtable, and then the given event is returned unchanged.
                if (funcID != null && funcID.length() > 0)
                {
                    event = new RTableSelectionEvent(this.rootBox, trigger, ieb, Long.parseLong(funcID));
                }
            }
        }
        return event;
    }

    /**
     * 
     * Use the worksheet pane's equation selection manager to dispatch the EquationSelectionEvent.
     * 
     * @param trigger
     * @param event
     */
    protected void dispatchEvent(EventObject trigger, EquationSelectionEvent event)
    {
        EquationSelectionManager esm = ((WorksheetPane) this.component).getContextEventDispatch();
        if (event != null)
        {
            // A double click fires an action only when it lands inside the equation's allocation.
            if (trigger instanceof MouseEvent && ((MouseEvent) trigger).getClickCount() >= 2)
            {
                MouseEvent me = (MouseEvent) trigger;
                if (this.isBoxPresent())
                {
                    this.updateAllocation();
                    if (this.allocation.getBounds()
                                       .contains(me.getX(), me.getY()))
                    {
                        esm.fireActionEvent(event);
                    }
                }
            }
            else if (trigger instanceof MouseEvent)
            {
                if (ContextToolBarManager.isCrossPlatformPopupTrigger((MouseEvent) trigger))
                {
                    this.popupActive = true;
                    event.setContextTrigger(true);
                    // A context event always carries a DAG, falling back to the whole equation.
                    if (event.getDag() == null)
                    {
                        event.setSelectedDag(this.rootBox.getIdealLayoutBox()
                                                         .getDag());
                    }
                    esm.fireContextEvent(event);
                }
                else
                {
                    esm.fireSelectionEvent(event);
                }
            }
            else if (this.dotBox == this.markBox && !event.isClearedSelection())
            {
                esm.fireSelectionEvent(event);
            }
            else
            {
                esm.fireSelectionEvent(event);
            }
        }
    }

    private boolean isBoxPresent()
    {
        return (this.equationComponent != null && this.equationComponent.getLayoutBox() != null);
    }

    private View getTopLevelView(View in)
    {
        View v = in;
        while (v.getParent() != null)
        {
            v = v.getParent();
        }
        return v;
    }

    /**
     * 
     * updateAllocation - get the current bounding box allocation for the layout boxes associated with this caret.
     */
    private void updateAllocation()
    {
        if (this.isBoxPresent())
        {
            // The layout can be rebuilt, so rootBox is re-read from the equation each time.
            this.rootBox = this.equationComponent.getLayoutBox()
                                                 .getDisplayLayoutBox();
        }
        Rectangle2D compBounds = this.component.getBounds();

        // Get the allocations that we need to establish bounds for caret repainting
        Rectangle2D alloc = (Rectangle2D) this.equationComponent.getAllocation();
        Rectangle2D bounds = this.equationComponent.getBounds();

        int x = 0, y = 0, w = 0, h = 0;

        // Fall back to alloc information based on equations mark and dot position.
        if (alloc == null)
        {
            View topView = this.getTopLevelView(this.equation);

            try
            {
                // Without an allocation from the equation, the top-level view is asked for the
                // rectangle at the caret offset, within a column as wide and high as the pane that
                // starts at y 0. A failure leaves a zero-sized rectangle.
                Rectangle column = new Rectangle((int) compBounds.getX(), 0, (int) compBounds.getWidth(), (int) compBounds.getHeight());
                Object r = topView.modelToView(this.dot, Position.Bias.Backward, this.dot, Position.Bias.Forward, column);
                alloc = (Rectangle2D) r;
            }
            catch (Exception e)
            {
            }
        }

        if (alloc != null)
        {
            x = (int) alloc.getX();
            y = (int) alloc.getY();
            w = (int) alloc.getWidth();
            h = (int) alloc.getHeight();
        }

        if (bounds != null)
        {
            // The equation's bounds supply the size and shift the allocation down. Example: an
            // allocation at (12, 30) with bounds at y 400, 250 wide and 40 high gives (12, 430,
            // 250, 40).
            y += (int) bounds.getY();
            w = (int) bounds.getWidth();
            h = (int) bounds.getHeight();
        }

        this.allocation = new Rectangle(x, y, w, h);
    }

    public void addChangeListener(ChangeListener l)
    {
        this.listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l)
    {
        // Removes a single registration; a listener added twice must be removed twice.
        int index = this.listeners.indexOf(l);
        if (index > -1)
        {
            this.listeners.remove(index);
        }
    }

    protected void fireStateChanged()
    {
        ChangeEvent ce = new ChangeEvent(this);
        // Listeners are notified from the most recently added to the first.
        for (int i = this.listeners.size() - 1; i >= 0; i--)
        {
            ((ChangeListener) this.listeners.get(i)).stateChanged(ce);
        }
    }

    public JTextComponent getComponent()
    {
        return this.component;
    }

    public void toggleBlink()
    {
        this.blinkVisible = !this.blinkVisible;
    }

    public void stopBlinkTimer()
    {
        if (this.blinkTimer != null)
        {
            this.blinkTimer.stop();
            this.visible = false;
            this.caretMoving = false;
            this.blinkVisible = false;
            this.repaint();
        }
    }

    private void startBlinkTimer()
    {
        // The timer is created once, and its delay is the rate in effect at creation.
        this.blinkTimer = (this.blinkTimer == null) ? new Timer(this.blink, new Update()) : this.blinkTimer;
        // stopBlinkTimer clears visible and the blink flag, so both are set again after it.
        this.stopBlinkTimer();
        this.visible = true;
        this.blinkVisible = true;
        this.blinkTimer.start();
        this.repaint();
    }

    public void setBlinkRate(int rate)
    {
        this.blink = rate;
        this.startBlinkTimer();
    }

    public int getBlinkRate()
    {
        // Reports 0 until the timer exists.
        return (this.blinkTimer == null) ? 0 : this.blink;
    }

    public void setVisible(boolean v)
    {
        this.visible = v;
        if (v)
        {
            startBlinkTimer();
        }
        else
        {
            stopBlinkTimer();
        }
    }

    public boolean isVisible()
    {
        return this.visible;
    }

    /**
     * 
     * isSelectionVisible Indicates whether the selection is actually visible.
     * 
     * @return boolean
     */
    public boolean isSelectionVisible()
    {
        return this.selectionVisible;
    }

    public void setSelectionVisible(boolean isVisible)
    {
        this.selectionVisible = isVisible;
    }

    public void setMagicMark(int position)
    {
        // Only the first call sets the mark. markSet is never cleared afterwards, so later calls
        // have no effect.
        if (!this.markSet)
        {
            this.mark = position;
            this.markSet = true;
        }
    }

    public void setMagicCaretPosition(Point point)
    {

    }

    public Point getMagicCaretPosition()
    {
        return null;
    }

    public int getDot()
    {
        return this.dot;
    }

    public void setDot(int position)
    {
        this.dot = position;
        // The mark follows the dot until a magic mark has been set.
        this.mark = this.markSet ? this.mark : position;
        this.fireStateChanged();
    }

    public int getMark()
    {
        return this.mark;
    }

    public void moveDot(int dot)
    {
        this.setDot(dot);
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    /**
     * 
     * updateForZoom
     */
    public void updateForZoom()
    {
        //Flag to track zoom events
        this.zoomFlag = true;
    }

    /**
     * 
     * calculateChangeForZoom
     */
    public void calculateChangeForZoom()
    {
        //get the new allocation for the current box
        this.updateAllocation();

        //get the new bounds from the allocation
        Rectangle2D b = this.allocation.getBounds();

        // Dot and mark restart at the allocation origin. The dot is then recomputed from its box
        // without scrolling.
        this.dotLocation = new Point2D.Double(b.getX(), b.getY());
        this.markLocation = new Point2D.Double(b.getX(), b.getY());

        this.setDotLocation(this.calculateLocationFromBox(this.dotBox, this.dotLocation), true, false);

        this.highlighter.calculateSelection();
    }

    /**
     * Calculate the location of a box and return the location as a Point2D value ie: given a LayoutBox, traverse the
     * parents of the item in question and obtain the x and y coordinate by adding up the relative X and Y coordinates
     * for each box in the path.
     * 
     * @param box the LayoutBox that is being resolved
     * @param reuseThisPoint if this is an independent request, set to null; otherwise this point is filled in and
     *            returned.
     * @return Point2D the absolute location of the box; with a forward bias the x is the right edge of the box.
     */
    public Point2D calculateLocationFromBox(LayoutBox box, Point2D reuseThisPoint)
    {
        // With a null box, the given point is returned untouched, and that point may be null.
        if (box != null)
        {
            // Important, left edge of the allocation is the absolute co-ordinate 0,0
            // for the object. The dot, is relative to the starting X point.
            reuseThisPoint = (reuseThisPoint == null) ? new Point2D.Double(0, 0) : reuseThisPoint;
            // Refreshing the allocation also re-reads rootBox from the equation's current layout.
            this.updateAllocation();
            // Example: an allocation at (10, 50), a box origin of (20, 3) and one ancestor at (5,
            // 0) give (35, 53). With forward bias and a width of 8, the result is (43, 53).
            reuseThisPoint.setLocation(((Rectangle2D) this.allocation).getX(), ((Rectangle) this.allocation).getY());

            translatePoint(reuseThisPoint, box);
            List path = BoxUtils.findPathToBox(this.rootBox, box);
            Iterator it = path.iterator();
            while (it.hasNext())
            {
                LayoutBox parent = (LayoutBox) it.next();
                this.translatePoint(reuseThisPoint, parent);
            }
            if (this.currentBias == Position.Bias.Forward)
            {
                reuseThisPoint.setLocation(reuseThisPoint.getX() + box.getWidth(), reuseThisPoint.getY());
            }
        }

        return reuseThisPoint;
    }

    /**
     * 
     * keyboardSetCaretBoxes sets the dot box for keyboard caret movements; the mark box follows it unless a selection
     * is being made.
     * 
     * @param box the LayoutBox where the caret should be placed.
     */

    public void keyboardSetCaretBoxes(LayoutBox box)
    {
        this.dotBox = box;
        this.markBox = (this.selectionBeingMade) ? this.markBox : this.dotBox;
    }

    /**
     * 
     * findStartingPosition
     * 
     * @param parent LayoutBox
     * @param find LayoutBox
     * @return int
     */
    public int findStartingPosition(LayoutBox parent, LayoutBox find, int direction)
    {
        int result = 0;

        int temp = parent.indexOf(find);
        // A box that is not a child counts as index 0.
        result = temp < 0 ? 0 : temp;
        SelectionData sd = parent.getSelectionData();

        if (sd == null)
        {
            return result;
        }
        result = sd.getTraversalArrayIndex(result, direction);
        return result;
    }

    /**
     * focusGained Event received when our Caret has focus
     * 
     * @param focusEvent java.awt.event.FocusEvent
     */
    public void focusGained(java.awt.event.FocusEvent focusEvent)
    {
        // visible is cleared by stopBlinkTimer and set again by startBlinkTimer.
        this.visible = true;
        this.stopBlinkTimer();
        this.startBlinkTimer();
    }

    public void focusLost(FocusEvent focusEVent)
    {
        this.visible = false;
        this.stopBlinkTimer();
    }

    public void mouseReleased(MouseEvent evt)
    {
        int x = evt.getX();
        int y = evt.getY();
        boolean inBounds = false;

        boolean isPopupTrigger = ContextToolBarManager.isCrossPlatformPopupTrigger(evt);

        // A popup release keeps the selection in progress.
        if (this.selectionBeingMade && !isPopupTrigger)
        {
            this.selectionBeingMade = false;
        }

        if (isPopupTrigger)
        {
            this.popupActive = true;
        }

        if (this.isBoxPresent())
        {
            this.updateAllocation();
            Rectangle2D bnds = this.allocation.getBounds();
            double minY = bnds.getY();
            double maxY = minY + bnds.getHeight();
            // Only the vertical band of the equation counts, so a release beside it is still
            // inside.
            inBounds = (minY <= y && y <= maxY);
        }
        if (!inBounds)
        {
            this.exitCaret(x, y, this.allocation.getBounds(), evt);
        }
        else
        {
            // On Mac, a release after a popup trigger does not update the selection. popupActive
            // is cleared by the next click.
            if (!RuntimePlatform.isMac() || !this.popupActive)
            {
                this.updateSelectionEvent(evt);
            }
        }
        this.dragDropEnabled = false;
        this.component.repaint();
    }

    /**
     * 
     * isMouseInSelection - indicates whether or not the mouse is over the recorded selection.
     * 
     * @param e MouseEvent
     * @return boolean
     */
    private boolean isMouseInSelection(MouseEvent e)
    {
        List recordedSelection = EquationSelectionRecorder.getInstance()
                                                          .getMultiSelectionList();
        boolean mouseInBox = false;
        // A recorded multi-selection is tested first; the single selected box is checked only when
        // there is none.
        if (recordedSelection != null)
        {
            for (int i = 0; i < recordedSelection.size(); i++)
            {
                mouseInBox = this.isPointInBox((LayoutBox) (recordedSelection.get(i)), e);
                if (mouseInBox)
                {
                    break;
                }

            }
        }
        else
        {
            LayoutBox individualBox = EquationSelectionRecorder.getInstance()
                                                               .getSelectedBox();
            if (individualBox != null)
            {
                mouseInBox = this.isPointInBox(individualBox, e);
            }
        }

        return mouseInBox;
    }

    private boolean isPointInBox(LayoutBox box, MouseEvent e)
    {
        int x = e.getX();
        int y = e.getY();

        Point2D location = this.calculateLocationFromBox(box, null);

        int x2 = (int) location.getX();
        int y2 = (int) location.getY();

        int w = (int) box.getWidth();
        int h = (int) box.getHeight();

        Rectangle rect = new Rectangle(x2, y2, w, h);

        return rect.contains(x, y);
    }

    public void mousePressed(MouseEvent e)
    {
        boolean mouseOverSelection = this.isMouseInSelection(e);

        // Computed before selectionPresent is cleared below, so a press inside an existing
        // selection can start drag and drop.
        this.dragDropEnabled = (mouseOverSelection && this.selectionPresent);

        // A popup press keeps the selection so that the context menu acts on it.
        if (!ContextToolBarManager.isCrossPlatformPopupTrigger(e))
        {
            this.selectionPresent = false;
            this.selectionBeingMade = false;
        }
        
        if(ContextToolBarManager.isCrossPlatformPopupTrigger(e)){
            this.popupActive = true;
            this.updateSelectionEvent(e);
        }
    }

    public void mouseClicked(MouseEvent evt)
    {
        int x = evt.getX();
        int y = evt.getY();
        boolean inBounds = false;

        // The click that follows a popup only clears popupActive.
        if (!this.popupActive)
        {

            if (this.isBoxPresent())
            {
                this.updateAllocation();
                if (this.allocation.getBounds()
                                   .contains((double) x, (double) y))
                {
                    this.selectionBeingMade = false;
                    this.selectionPresent = false;

                    this.dotLocation = new Point2D.Double(0, 0);
                    LayoutBox ast = this.hitTest(x, y, this.dotLocation);

                    // A double click selects the box and sends its own event through
                    // selectLayoutBox, so the event below is skipped.
                    if (evt.getClickCount() == 2)
                    {
                        this.selectLayoutBox(ast);
                    }
                    else
                    {
                        this.markBox = ast;
                        this.dotBox = ast;

                        this.setDotLocation(this.dotLocation, true);
                    }

                    inBounds = true;
                }
            }

            if (!inBounds)
            {
                this.exitCaret(x, y, this.allocation.getBounds(), evt);
            }

            if (evt.getClickCount() != 2)
            {
                this.updateSelectionEvent(evt);
            }
        }
        else
        {
            this.popupActive = false;
        }
        this.component.repaint();
    }

    public void mouseDragged(MouseEvent e)
    {

        // A drag that starts over the selection, or happens during a popup, leaves the selection
        // alone.
        if (this.dragDropEnabled)
        {
            return;
        }
        if (this.popupActive)
        {
            return;
        }
        
        this.updateAllocation();

        final int x = e.getX();
        final int y = e.getY();

        // When beginning a multi-box highlight, the mark has to be set before the dot is calculated.
        if (!this.selectionBeingMade)
        {
            // The first drag event fixes the mark at its own position with backward bias; later
            // events only move the dot.
            this.selectionBeingMade = true;
            this.selectionPresent = true;
            Point2D loc = new Point2D.Double(0, 0);
            // uses temporary location var for mark position.
            LayoutBox ast = this.hitTest(x, y, loc);

            this.markLocation = new Point2D.Double(loc.getX(), loc.getY());
            this.markBox = ast;

            this.currentBias = Position.Bias.Backward;
        }

        // Calculate a new dot -----------------------------------
        this.dotLocation = new Point2D.Double(0, 0);
        LayoutBox ast = this.hitTest(x, y, this.dotLocation);

        Rectangle2D bnds = this.allocation.getBounds();
        double minY = bnds.getY();
        double maxY = minY + bnds.getHeight();
        // The equation at the current dot offset decides whether the caret is inside an output.
        Element equationOutputRelative = ElementUtil.selectParent(searchAreaForEquation((WorksheetDocument) (((WorksheetPane) component).getDocument()),
                dot), WorksheetTag.OUTPUT);

        // Inside an output only the height of the equation counts, otherwise its whole bounds.
        boolean outOfBoundsBasedOnEquationHeight = ((y < minY || y > maxY) && equationOutputRelative != null);
        boolean outOfBoundsBasedOnEquationWidth = (!bnds.contains(x, y) && equationOutputRelative == null);
        if (outOfBoundsBasedOnEquationHeight || outOfBoundsBasedOnEquationWidth)
        {
            this.selectionBeingMade = false;
            this.selectionPresent = false;
            this.singleSelect = false;

            if (this.equation != null && this.allocation != null && this.component != null)
            {
                final Rectangle2D compBounds = ((WorksheetPane) this.component).getBounds();
                Rectangle column = new Rectangle((int) compBounds.getX(), 0, (int) compBounds.getWidth(), (int) compBounds.getHeight());
                // Leaving the equation while dragging converts the pointer to a document offset,
                // and the drag continues as a text selection from the current dot.
                int n = this.getTopLevelView(this.equation).viewToModel(x, y, column, new Position.Bias[1]);
                if (n != this.dot)
                {
                    this.setMagicMark(this.dot);
                    this.setDot(n);
                    // move to non-equation editor caret so modifier keys obtain their proper functions
                    Caret preserveCaret = ((WorksheetPane) this.component).getPreservedCaret();
                    if (preserveCaret != null)
                    {
                        ((WorksheetPane) this.component).setPreservedCaret(null);
                        ((WorksheetPane) this.component).setEquationSelected(null);

                        this.stopBlinkTimer();
                        this.setVisible(false);
                        this.selectionBeingMade = false;
                        this.selectionPresent = false;

                        preserveCaret.setVisible(false);

                        ((WorksheetPane) this.component).getContextToolBarManager()
                                                        .equationMouseSwitch();

                        // The text caret is installed first, then given this caret's mark and
                        // moved to the pointer offset, so the pane's selection spans both.
                        this.component.setCaret(preserveCaret);

                        preserveCaret.setDot(this.getMark());
                        if (this.getMark() != this.getDot())
                        {
                            preserveCaret.moveDot(n);
                        }
                        preserveCaret.setVisible(true);
                    }
                    // Returning here leaves dotBox and the selection event unchanged.
                    return;
                }
            }
        }
        this.dotBox = ast;

        this.setDotLocation(this.dotLocation, false);
        this.updateSelectionEvent(e);
        this.component.repaint();
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    /**
     * exitCaret - the user has clicked outside of the math boxes of this equation.
     * 
     * @param x The x location of the mouseEvent
     * @param y The y location of the mouseEvent
     * @param bounds The bounds of the equation's representation on the screen.
     */
    private void exitCaret(int x, int y, Rectangle2D bounds, MouseEvent evt)
    {
        double minX = bounds.getX();
        double minY = bounds.getY();
        double maxX = minX + bounds.getWidth();
        double maxY = minY + bounds.getHeight();
        this.exitCaret(x, y, minX, minY, maxX, maxY, evt);
    }

    /**
     * 
     * mouseClickToEquationOffset - Convert a mouse clicked offset to the best offset of the clicked equation.
     * 
     * @param evt MouseEvent
     * @return int
     */
    public static int mouseClickToEquationOffset(MouseEvent evt)
    {
        return mouseClickToEquationOffset((WorksheetPane) evt.getSource(), evt.getX(), evt.getY());
    }

    /**
     * 
     * mouseClickToEquationOffset
     * 
     * @param wpane WorksheetPane
     * @param x int
     * @param y int
     * @return int
     */
    public static int mouseClickToEquationOffset(WorksheetPane wpane, final int x, final int y)
    {
        // Obtain the starting caret position.
        int toReturn = wpane.viewToModel(new Point(x, y));

        int base = toReturn - 1;
        WorksheetDocument wd = (WorksheetDocument) wpane.getDocument();
        EquationView.WorksheetEquation we = null;

        // Look for an equation whose view contains the clicked point.
        for (int z = base; z < base + 3; z++)
        {
            we = getEquation(wd.findElement(base, Position.Bias.Forward));
            if (we != null)
            {
                EquationView ev = we.getParentView();
                if (ev != null && ev.getBounds()
                                    .contains(x, y))
                {
                    return z;
                }
            }
        }

        // When no equation view contains the point, the plain view-to-model offset is returned.
        return toReturn;

    }

    /**
     * 
     * getEquation - return the equation stored in the "equation" attribute of the element.
     * 
     * @param e
     * @return
     */
    private static EquationView.WorksheetEquation getEquation(Element e)
    {
        // Gives null when the element has no "equation" attribute.
        return (EquationView.WorksheetEquation) e.getAttributes()
                                                                                    .getAttribute("equation");

    }

    /**
     * 
     * exitCaret - Given a click outside of an equation, move the dot and switch to the clicked equation if there is
     * one.
     * 
     * @param x int
     * @param y int
     * @param minX double
     * @param minY double
     * @param maxX double
     * @param maxY double
     */
    private void exitCaret(int x, int y, double minX, double minY, double maxX, double maxY, MouseEvent evt)
    {
        WorksheetPane displayTextPane = ((WorksheetPane) this.component);

        Point compensatedModelPoint = new Point(x, y);

        WorksheetDocument doc = (WorksheetDocument) displayTextPane.getDocument();
        int adjustedCaretPosition = mouseClickToEquationOffset(displayTextPane, x, y);

        // Use offset adjustment to find the equation we've clicked on.
        EquationView.WorksheetEquation eq = getEquation(doc.findElement(adjustedCaretPosition, Position.Bias.Forward));

        // If we obtained any equation and it isn't the one we started with, then switch!
        if (eq != null && eq != this.equationComponent)
        {
            // The event is consumed so that the pane does not handle the click again.
            evt.consume();

            this.setDot(mouseClickToEquationOffset(displayTextPane, x, y));

            displayTextPane.getContextToolBarManager()
                           .changeContext(displayTextPane, adjustedCaretPosition, this.dot, null, evt, true);

        }
        else
        {
            int n = displayTextPane.viewToModel(compensatedModelPoint);

            evt.consume();

            this.setDot(n);
        }
    }

    /**
     * searchAreaForEquation - Finds the equation element at the given offset, searching forward first and backward if
     * the forward search does not yield an equation.
     * 
     * @return Element
     * @param startingPoint int
     */
    public static Element searchAreaForEquation(WorksheetDocument doc, int startingPoint)
    {
        Element result = null;

        result = doc.findElement(WorksheetTag.EQUATION, startingPoint, Position.Bias.Forward);

        // The backward search runs when the forward search finds nothing or finds an element that
        // is not an equation.
        if (result == null || (result != null && WorksheetTag.getTag(result) != WorksheetTag.EQUATION))
        {
            result = doc.findElement(WorksheetTag.EQUATION, startingPoint, Position.Bias.Backward);
        }

        return result;
    }

    public void repaint()
    {
        if (this.component != null && this.dotLocation != null && this.dotBox != null)
        {
            // Repaints a strip that starts one pixel left of the dot, 2 pixels wide and 4 taller
            // than the dot box, which covers the drawn line.
            this.component.repaint((int) this
                    .dotLocation
                    .getX() - 1, (int) this.dotLocation.getY(), 2, (int) this.dotBox.getHeight() + 4);
        }
    }

    public void translatePoint(Point2D point, LayoutBox box)
    {
        point.setLocation(point.getX() + box.getXorig(), point.getY() + box.getYorig());
    }

    /**
     * hitTest - find the box at the given position; the location of the box is stored in the given point.
     */
    private LayoutBox hitTest(int x, int y, Point2D location)
    {
        // Hit testing always starts at the equation root. Location begins at the allocation's
        // top-left corner and accumulates the origin of each chosen box on the way down.
        this.parentBox = this.rootBox;
        this.updateAllocation();
        if (this.allocation instanceof Rectangle2D)
        {
            Rectangle2D alloc = (Rectangle2D) this.allocation;
            location.setLocation(alloc.getX(), alloc.getY());
        }
        return this.hitTestSearchBoxes(this.rootBox, x, y, location);
    }

    private LayoutBox hitTestSearchBoxes(LayoutBox parent, int x, int y, Point2D location)
    {
        LayoutBox result = parent;
        this.parentBox = parent;
        if (parent instanceof LineBreakLayoutBox)
        {
            LayoutBox row = this.locateLinebreakLayoutRow((LineBreakLayoutBox) parent, x, y, location);
            if (row != null)
            {
                this.translatePoint(location, row);
            }
            else
            {
                row = this.locateLayoutBox(parent, x, y, location);
            }
            // Recursing only into a different box ends the descent when neither the row lookup nor
            // locateLayoutBox moved below the line break box.
            if (row != parent)
            {
                result = this.hitTestSearchBoxes(row, x, y, location);
            }
        }
        else
        {
            result = this.locateLayoutBox(parent, x, y, location);
        }
        return result;
    }

    /**
     * locateLayoutBox - descend into the children covering the x position, preferring the one containing the y
     * position, else the one vertically closest.
     */
    private LayoutBox locateLayoutBox(LayoutBox box, int x, int y, Point2D location)
    {
        LayoutBox result = null;
        if (box.numChildren() != 0)
        {
            // Each pass descends one level. Among the children whose horizontal span covers x, a
            // child that also contains y wins at once; otherwise the child with the smallest
            // vertical gap is kept. Example: two children span x, one covering y 10..20 and one
            // covering 40..50. With y = 32 the gaps are 12 and 8, so the lower child is chosen.
            while (box.numChildren() > 0)
            {
                double closestDistance = Double.MAX_VALUE;
                LayoutBox closest = null;
                LayoutBox previous = box;
                for (int i = 0; i < box.numChildren(); i++)
                {
                    LayoutBox child = box.getChild(i);
                    double left = child.getXorig() + location.getX();
                    double top = child.getYorig() + location.getY();
                    double right = left + child.getWidth();
                    double bottom = top + child.getHeight();
                    if (x >= left && x <= right)
                    {
                        if (y < top)
                        {
                            if (top - y < closestDistance)
                            {
                                closestDistance = top - y;
                                closest = child;
                            }
                        }
                        else
                        {
                            if (!(y > bottom))
                            {
                                closest = child;
                                break;
                            }
                            if (y - bottom < closestDistance)
                            {
                                closestDistance = y - bottom;
                                closest = child;
                            }
                        }
                    }
                }
                if (closest != null)
                {
                    location.setLocation(closest.getXorig() + location.getX(), closest.getYorig() + location.getY());
                    box = closest;
                    if (box.numChildren() < 1)
                    {
                        return box;
                    }
                }
                // No child spans x at this level, so the current box is the answer. Location then
                // still holds the origin its children are measured from.
                if (box == previous)
                {
                    return box;
                }
            }
            return result;
        }
        // A childless box is returned only if x falls inside its own horizontal span; otherwise
        // the result is null and location is left unchanged.
        double left = box.getXorig() + location.getX();
        double top = box.getYorig() + location.getY();
        double right = left + box.getWidth();
        if (x >= left && x <= right)
        {
            location.setLocation(left, top);
            result = box;
        }
        return result;
    }

    /**
     * locateLinebreakLayoutRow - binary search for the row of a line broken layout at the y position.
     */
    private LayoutBox locateLinebreakLayoutRow(LineBreakLayoutBox parent, int x, int y, Point2D location)
    {
        this.parentBox = parent;
        // Binary search over the rows by their top edge. The loop stops once low and high are
        // adjacent or meet, which leaves middle on the last row whose top lies above the click.
        // Example: with row tops 0, 20, 40 and 60 and y = 45, middle goes 2, then 3 (too low),
        // then back to 2, so row 2 is returned.
        int low = 0;
        int high = parent.numChildren();
        int middle = (low + high) / 2;
        do
        {
            int rowY = (int) parent.getChild(middle).getYorig() + (int) location.getY();
            if (rowY < y)
            {
                low = middle;
            }
            else if (rowY > y)
            {
                high = middle;
            }
            else
            {
                high = middle;
                low = middle;
            }
            middle = (low + high) / 2;
        }
        while (middle != low && middle != high);
        LayoutBox row = parent.getChild(middle);
        // A zero-width row gives way to the row before it, so a click below the last real row
        // lands in that row.
        if (middle > 0 && row != null && row.getWidth() == 0.0)
        {
            row = parent.getChild(middle - 1);
        }
        return row;
    }

    protected void finalize()
    {
        // Stops a timer that would otherwise keep firing after this caret is collected.
        this.stopBlinkTimer();
    }

    private void clearMagicCaret()
    {
        this.magicDot = null;
        this.magicLoc = null;
        this.lastTraverse = -50;
    }

    private void storeMagicCaret(LayoutBox magicDot, Point2D magicLoc, int lastTraverse)
    {
        this.magicDot = magicDot;
        this.magicLoc = magicLoc;
        this.lastTraverse = lastTraverse;
    }

    private LayoutBox getMagicDot()
    {
        return this.magicDot;
    }

    private int getLastMagicTraverse()
    {
        return this.lastTraverse;
    }

    private Point2D getMagicLocation()
    {
        return this.magicLoc;
    }

    /**
     * locateContainingRowOrTarget - the first line broken row on the path to the target, else the target itself.
     */
    protected LayoutBox locateContainingRowOrTarget(LayoutBox root, LayoutBox target)
    {
        List path = BoxUtils.findPathToBox(root, target);
        path.add(target);
        LayoutBox result = null;
        Iterator it = path.iterator();
        while (it.hasNext())
        {
            LayoutBox box = (LayoutBox) it.next();
            if (box instanceof LineBreakLayoutBox.LineBrokenRow || box == target)
            {
                result = box;
                break;
            }
        }
        return (result == null) ? root : result;
    }

    /**
     * Custom runner executed from the event thread. Responsible for Scrolling to the appropriate position.
     *
     */
    protected class CaretScroller implements Runnable
    {
        private Rectangle rectangle;

        protected CaretScroller(Rectangle rectangle)
        {
            this.rectangle = rectangle;
        }

        public void run()
        {
            // Runs later on the event thread, after pending work there.
            component.scrollRectToVisible(rectangle);
        }
    }

    /**
     * Custom runner executed from the event thread.
     */
    public class CaretMove implements Runnable
    {
        int x;

        int y = 0;

        /**
         * 
         * CaretMove Constructor
         * 
         * @param a x position
         * @param b y position
         */
        public CaretMove(int a, int b)
        {
            this.x = a;
            this.y = b;
        }

        public void run()
        {
            // Acts on whichever caret the pane holds when it runs, not necessarily this one.
            Caret c = component.getCaret();
            if (c instanceof EquationCaret)
            {
                Point2D loc = new Point2D.Double(0, 0);
                ((EquationCaret) c).visible = false;
                ((EquationCaret) c).repaint();
                ((EquationCaret) c).hitTest(this.x, this.y, loc);
                ((EquationCaret) c).markBox = ((EquationCaret) c).dotBox;
                ((EquationCaret) c).setDotLocation(loc, true);
                ((EquationCaret) c).visible = true;
                ((EquationCaret) c).repaint();
            }

        }
    }

    public class HighlightPainter implements EquationSelectionListener
    {

        Object selectionData = null;
        boolean changed = false;
        Shape selection = null;

        public void actionRequest(EquationSelectionEvent e)
        {
        }

        public void contextRequest(EquationSelectionEvent e)
        {
        }

        public void calculateSelection()
        {

            // recalculate coordinates
            if (this.selectionData != null)
            {
                // The area is the union of the rectangles of all selected boxes.
                this.selection = new Area();
                Iterator highlighterIterator = ((List) this.selectionData).iterator();

                while (highlighterIterator.hasNext())
                {
                    LayoutBox lay = (LayoutBox) highlighterIterator.next();
                    if (lay != null)
                    {
                        Point2D loc = calculateLocationFromBox(lay, new Point2D.Double(0, 0));
                        Rectangle rect = new Rectangle(((int) loc.getX()), ((int) loc.getY()),
                                (int) lay.getWidth(), (int) lay.getHeight());
                        Area highlight = new Area(rect);
                        ((Area) this.selection).add(highlight);
                    }
                }
            }
        }

        public void selectionChanged(EquationSelectionEvent e)
        {

            if (e.isMultiSelection())
            {
                this.selectionData = e.getMultiSelectedBoxes();
                this.calculateSelection();
            }
            else if (!(e instanceof RTableSelectionEvent))
            {
                LayoutBox infe = e.getSelectedBox();

                // If it's not a multi-selection event, it can only represent a
                // single box
                this.selectionData = new LinkedList();

                // null selectedBox's are possible
                if (infe != null)
                {
                    ((List) this.selectionData).add(infe);

                    Point2D loc = calculateLocationFromBox(infe, new Point2D.Double(0, 0));
                    Rectangle rect = new Rectangle(((int) loc.getX()), ((int) loc.getY()),
                            ((int) infe.getWidth()), ((int) infe.getHeight()));

                    this.selection = new Area(rect);
                }
            }
            // paint the selection
            component.repaint();
        }

        public void paintHighlight(Graphics g, JTextComponent c, int p0, int p1)
        {
            if (this.selectionData != null)
            {
                if (this.selection != null)
                {
                    Graphics2D g2 = (Graphics2D) g;
                    Color restore = g2.getColor();
                    // In XOR mode with white, painting the same area twice restores it.
                    g2.setXORMode(Color.white);
                    g2.setColor(c.getSelectionColor());
                    g2.fill(this.selection);
                    g2.setPaintMode();
                    g2.setColor(restore);
                }
            }
        }
    }

    public class SelectionHighlighter implements EquationSelectionListener
    {

        private List selectionData = null;
        private J2DFormatter formatter;

        public SelectionHighlighter()
        {
            this.formatter = (component instanceof WorksheetPane) ? ((WorksheetPane) component).getFormatter() : null;
        }

        public void actionRequest(EquationSelectionEvent e)
        {
        }

        public void contextRequest(EquationSelectionEvent e)
        {
        }

        /**
         * 
         * calculateSelection - passes the cached selection data to the formatter again, e.g. after a re-layout.
         *  
         */
        public void calculateSelection()
        {
            // recalculate coordinates
            if (this.selectionData != null)
            {
                Iterator highlighterIterator = this.selectionData.iterator();

                while (highlighterIterator.hasNext())
                {
                    // Display boxes are highlighted, matching the layout the caret walks.
                    final LayoutBox lay = ((LayoutBox) highlighterIterator.next()).getDisplayLayoutBox();

                    if (lay != null)
                    {
                        // End point partners are highlighted whether or not the box has selection
                        // boxes of its own.
                        List list = lay.getSelectionBoxes();

                        // Add endpoints to the selection regardless.
                        this.handleEndPoint(lay);

                        // A row without its own selection boxes is highlighted as the row plus
                        // each child's selection boxes. A row box uses the selection boxes of its
                        // first child.
                        if (list == null && (lay instanceof LineBreakLayoutBox.LineBrokenRow || lay instanceof LineBreakLayoutBox.LineBrokenRowBox))
                        {
                            if (!(lay instanceof LineBreakLayoutBox.LineBrokenRowBox))
                            {
                                // Highlight row in its entirety.
                                list = new LinkedList();
                                list.add(lay);

                                for (int i = 0; i < lay.numChildren(); i++)
                                {
                                    LayoutBox lb = lay.getChild(i);
                                    this.handleEndPoint(lb);

                                    if (lb.getSelectionBoxes() != null)
                                    {
                                        list.addAll(lb.getSelectionBoxes());
                                    }
                                }
                            }
                            else
                            {
                                // Highlight just the first box in the rowBoxes.
                                list = lay.getChild(0)
                                          .getSelectionBoxes();
                            }
                        }

                        // Boxes without selection boxes are added to the formatter themselves.
                        if (lay != null && list == null)
                        {
                            this.formatter.addSelection(lay);
                        }
                        else if (list != null)
                        {
                            Iterator it = list.iterator();

                            while (it.hasNext())
                            {
                                LayoutBox box = (LayoutBox) it.next();

                                if (box != null)
                                {
                                    this.formatter.addSelection(box);
                                }
                            }
                        }
                    }
                }

                EquationCaret.this.component.repaint();
            }
        }

        private void handleEndPoint(LayoutBox b)
        {
            LayoutBox EPoint = b.getPairEndPointBox();

            // Walks down a chain of single children until a box with a pair end point is found.
            // b's own end point is used only when b doesn't have exactly one child.
            while (b.numChildren() == 1)
            {
                b = b.getChild(0);
                EPoint = b.getPairEndPointBox();
                if (EPoint != null)
                {
                    break;
                }
            }

            if (EPoint != null)
            {
                // The smallest box containing both ends is highlighted.
                LayoutBox i = BoxUtils.findCommonParent(rootBox, b, EPoint);
                this.formatter.addSelection(i);
            }
        }

        /**
         * 
         * selectionChanged
         * 
         * @param e EquationSelectionEvent
         */
        public void selectionChanged(EquationSelectionEvent e)
        {
            synchronized (this.formatter)
            {
                if (this.formatter != null)
                {
                    // The formatter's selection is rebuilt from scratch on each event; an rtable
                    // event leaves it empty.
                    this.formatter.resetSelection();
                    this.selectionData = null;

                    if (e.isMultiSelection())
                    {
                        this.selectionData = e.getMultiSelectedBoxes();
                    }
                    else if (!(e instanceof RTableSelectionEvent))
                    {
                        LayoutBox infe = e.getSelectedBox();

                        // If it's not a multi-selection event, it can only represent a
                        // single box
                        this.selectionData = new LinkedList();

                        // null selectedBox's are possible
                        if (infe != null)
                        {
                            this.selectionData.add(infe);
                        }
                    }
                    this.calculateSelection();
                }
            }
        }
    }

    public class EastWestTraverse extends Traverser
    {

        public EastWestTraverse()
        {
            super();
        }

        public void initialize(int direction)
        {
            super.initialize(direction);
            this.adjustment = (direction == -1) ? -1 : 1;
        }

        public LayoutBox traverse()
        {

            // Determine bias by selection and direction.
            if (!selectionBeingMade && direction == -1)
            {
                // A westward move with no selection in progress uses forward bias, so the caret
                // sits at the right edge of the box it enters. All other moves use the left edge.
                currentBias = Position.Bias.Forward;
            }
            else
            {
                currentBias = Position.Bias.Backward;
            }

            // Start at the parent of the currently selected box.
            LayoutBox rootBox = (LayoutBox) this.path.get(this.path.size() - 1);

            // The last element of the path is the dot box's parent, and steps are counted in that
            // parent's selection data.
            this.sd = rootBox.getSelectionData();

            LayoutBox finished = dotBox;

            // Repeats until a box that isn't bad is reached; a null result also ends the loop.
            do
            {
                this.position = this.getPosition(this.sd, rootBox, finished, this.direction);
                // Without selection data the children are walked in index order one at a time;
                // otherwise the selection data decides the next index.
                this.position = (this.sd == null) ? this.position + this.adjustment : this.sd.traverse(this.position, this.direction);

                // -10 means the traversal leaves the current parent
                if (this.position < rootBox.numChildren() && this.position != -10)
                {
                    // A negative index leaves the parent to the west. After climbing, rootBox
                    // becomes the parent of the new box.
                    if (this.position < 0)
                    {
                        finished = this.switchLevels(rootBox, finished, this.direction);
                        List backTrackList = BoxUtils.findPathToBox(EquationCaret.this.rootBox, finished);
                        rootBox = (LayoutBox) backTrackList.get(backTrackList.size() - 1);
                    }
                    else
                    {
                        finished = rootBox.getChild(this.position);
                    }
                }
                else
                {
                    finished = this.switchLevels(rootBox, finished, this.direction);
                    List backTrackList = BoxUtils.findPathToBox(EquationCaret.this.rootBox, finished);
                    rootBox = (LayoutBox) backTrackList.get(backTrackList.size() - 1);
                }
            }
            while (isBadBox(finished));

            // Descend into a nested element.
            if (finished != null && finished.numChildren() > 0)
            {
                rootBox = finished;
                finished = EquationCaret.this.findDeepestPoint(finished);
            }

            // Inside a line break layout, a box that is still bad is replaced by the next child of
            // the equation root, or, for a row box, by its own row. Running past the last child
            // yields null, so the caret leaves the equation.
            if (isBadBox(finished) && EquationCaret.this.rootBox instanceof LineBreakLayoutBox)
            {
                int calcPosition = EquationCaret.this.rootBox.indexOf(finished) + this.adjustment;

                if (rootBox instanceof LineBreakLayoutBox.LineBrokenRowBox && !(finished instanceof LineBreakLayoutBox.LineBrokenRowBox))
                {
                    // special check for line broken rows.
                    calcPosition = EquationCaret.this.rootBox.indexOf(rootBox);
                }

                if (calcPosition >= EquationCaret.this.rootBox.numChildren())
                {
                    finished = null;
                }
                else
                {
                    finished = EquationCaret.this.rootBox.getChild(calcPosition);

                    if (finished != null)
                    {
                        finished = EquationCaret.this.findDeepestPoint(finished);
                        List backTrackList = BoxUtils.findPathToBox(EquationCaret.this.rootBox, finished);
                        rootBox = (LayoutBox)backTrackList.get((backTrackList.size() - 1));
                    }
                }

            }

            EquationCaret.this.parentBox = rootBox;
            // Any horizontal move drops the remembered up/down caret.
            EquationCaret.this.clearMagicCaret();
            return finished;

        }
    }

    /**
     * 
     * Up and down traversal.
     */
    public class NorthSouthTraverse extends Traverser
    {

        /**
         * NorthSouthTraverse Constructor
         * 
         */
        public NorthSouthTraverse()
        {
            super();
        }

        public void initialize(int direction)
        {
            super.initialize(direction);
            this.adjustment = (direction == -2) ? -1 : 1;
        }

        public LayoutBox traverse()
        {

            LayoutBox rootBox = (LayoutBox) this.path.get(this.path.size() - 1);
            this.sd = rootBox.getSelectionData();
            LayoutBox finished = null;
            LayoutBox startWith = EquationCaret.this.dotBox;
            boolean toLineBrokenBox = false;

            // Any line break box on the path to the dot switches to row navigation.
            for (int i = 0; i < this.path.size() && !toLineBrokenBox; i++)
            {
                toLineBrokenBox = (this.path.get(i) instanceof LineBreakLayoutBox);
            }
            // Without selection data and outside line break layouts there is no vertical order, so
            // the move yields null.
            if (this.sd == null && !(EquationCaret.this.rootBox instanceof LineBreakLayoutBox))
            {
                finished = null;
            }

            else if (toLineBrokenBox)
            {
                finished = this.traverseNorthSouthInLineBreak(this.direction, startWith);
            }
            else
            {
                this.position = this.getPosition(this.sd, rootBox, startWith, direction);
                this.position = this.sd.traverse(this.position, direction);
                // -10 means the traversal leaves the current parent
                if (this.position == -10)
                {
                    finished = this.switchLevels(rootBox, startWith, this.direction);

                    // Entering a line break layout from below lands in its second-last child; the
                    // last child is not used as a caret target.
                    if (finished instanceof LineBreakLayoutBox)
                    {
                        if (isWestOrNorth(direction))
                        {
                            finished = finished.getChild(finished.numChildren() - 2);
                            finished = EquationCaret.this.findDeepestPoint(finished);
                        }
                    }
                    else
                    {
                        if (finished != null)
                        {
                            finished = EquationCaret.this.findDeepestPoint(finished);
                        }
                    }
                }
                else
                {
                    finished = rootBox.getChild(this.position);
                    finished = EquationCaret.this.findDeepestPoint(finished);
                }
            }

            // If the result is bad, the next step starts from it: skipBadBoxes runs this traverser
            // once more from the bad box, in the same direction.
            if (isBadBox(finished))
            {
                EquationCaret.this.dotBox = finished;
                this.initialize(this.direction);
            }
            return skipBadBoxes(finished, this);

        }

        private LayoutBox traverseNorthSouthInLineBreak(int direction)
        {
            return this.traverseNorthSouthInLineBreak(direction, dotBox);
        }

        /**
         * 
         * traverseNorthSouthInLineBreak - move to the row above or below in a line broken layout.
         * 
         * @param direction int
         * @param goTo LayoutBox
         * @return LayoutBox
         */
        private LayoutBox traverseNorthSouthInLineBreak(int direction, LayoutBox goTo)
        {
            // Only a caret inside a LineBrokenRow is handled here; otherwise null is returned.
            LayoutBox lbrow = EquationCaret.this.locateContainingRowOrTarget(EquationCaret.this.rootBox, goTo);

            // Only boxes inside a LineBrokenRow are handled here
            if (!(lbrow instanceof LineBreakLayoutBox.LineBrokenRow))
            {
                return null;
            }

            LayoutBox rootBox = BoxUtils.findParent(EquationCaret.this.rootBox, lbrow);
            int calculationPosition = rootBox.indexOf(lbrow);

            if (calculationPosition <= 0 && direction == -2)
            {
                rootBox.getChild(0);
                calculationPosition = 0;
            }
            // Rows are addressed by their index in the line break box; SelectionData.isUp decides
            // the sign of the step.
            int moveBy = SelectionData.isUp(direction) ? -1 : 1;
            calculationPosition += moveBy;
            int originalDot = getDot();
            
            boolean destination = this.testForExitAndModifyDot(rootBox, calculationPosition, originalDot);
            
            if(destination){
                return null;
            }
            
            // Rows with no children, or whose single child starts with a bad box, are not caret
            // targets and are stepped over in the same direction.
            LayoutBox undoAndDoubleCheckExit = rootBox.getChild(calculationPosition);
            // Skip empty rows and rows holding only a bad box.
            while(undoAndDoubleCheckExit != null && 
                    (undoAndDoubleCheckExit.numChildren() < 1 || 
                            (undoAndDoubleCheckExit.numChildren() == 1 && isBadBox(undoAndDoubleCheckExit.getChild(0).getChild(0))))){
                calculationPosition += moveBy;
                undoAndDoubleCheckExit = rootBox.getChild(calculationPosition);
                EquationCaret.this.parentBox = undoAndDoubleCheckExit;
            }
            
            // Checked again, because skipping empty rows can run past either end.
            destination = this.testForExitAndModifyDot(rootBox, calculationPosition, originalDot);
            
            if(destination){
                return null;
            }
            
            LayoutBox finished = undoAndDoubleCheckExit;
            
            // Without a row to land on, the whole equation becomes the target and the mark moves
            // to it.
            if(finished == null){
                        
                finished = EquationCaret.this.parentBox = EquationCaret.this.markBox = EquationCaret.this.rootBox;
            }

            // dotPoint is the same object as dotLocation, so the next setLocation also changes the
            // caret's stored dot location.
            Point2D dotPoint = EquationCaret.this.dotLocation;
            Point2D rowPoint = EquationCaret.this.calculateLocationFromBox(finished, new Point2D.Double(0,0));
            
            // Aim just inside the bottom of the target row
            dotPoint.setLocation(dotPoint.getX() + 1, rowPoint.getY() + finished.getHeight() - 2);

            // Reversing the previous vertical move returns to the remembered caret and remembers
            // the present one in its place. Example: moving down from A remembers A with 1. The
            // following move up differs from 1, so the caret goes back to A and remembers the
            // lower position with -1.
            if (moveBy != EquationCaret.this.getLastMagicTraverse() && EquationCaret.this.getMagicLocation() != null)
            {
                // Reversing the last vertical move: return to the remembered caret.
                LayoutBox presentCaretDotBox = EquationCaret.this.dotBox;
                Point2D presentCaretDotLocation = EquationCaret.this.dotLocation;
                LayoutBox newCaretDotBox = EquationCaret.this.getMagicDot();
                EquationCaret.this.keyboardSetCaretBoxes(newCaretDotBox);
                EquationCaret.this.setDotLocation(EquationCaret.this.getMagicLocation(), false);
                EquationCaret.this.storeMagicCaret(presentCaretDotBox, presentCaretDotLocation, moveBy);
            }
            else
            {
                // The caret is remembered before the hit test, because the hit test overwrites
                // dotLocation in place.
                EquationCaret.this.storeMagicCaret(EquationCaret.this.dotBox, EquationCaret.this.dotLocation, moveBy);

                // The aim point is just inside the bottom of the target row, one pixel right of
                // the old dot. hitTest resets parentBox and then leaves it on the last box it
                // descended through.
                LayoutBox currentDotBox = EquationCaret.this.hitTest((int) dotPoint.getX(), (int) dotPoint.getY(), EquationCaret.this.dotLocation);
                                    
                if(currentDotBox != null){
                    currentDotBox = EquationCaret.this.findDeepestPoint(currentDotBox);
                }
          
                EquationCaret.this.keyboardSetCaretBoxes(currentDotBox);

                // A box under 2 pixels high gives no usable target, so the second child of
                // parentBox is used instead.
                if(EquationCaret.this.dotBox != null && EquationCaret.this.dotBox.getHeight() < 2){
                    
                    LayoutBox targetRow = EquationCaret.this.parentBox.getChild(1);
                    EquationCaret.this.dotBox = EquationCaret.this.findDeepestPoint(targetRow);
                    keyboardSetCaretBoxes(EquationCaret.this.dotBox);
                }
            }
            return EquationCaret.this.dotBox;
        }
        
        /**
         * Stepping to the last child of the line break box or beyond, or above the first row,
         * moves the document dot one offset past the equation and reports an exit.
         */
        boolean testForExitAndModifyDot(LayoutBox rootBox, int calculationPosition, int originalDot){
            boolean destination = false;
            
            if (calculationPosition >= rootBox.numChildren() - 1)
            {
                originalDot = (originalDot + 1);
                EquationCaret.this.setDot(originalDot);
                destination = true;
            }
            else if(calculationPosition < 0){
                originalDot = (originalDot - 1);
                EquationCaret.this.setDot(originalDot);
                destination = true;
            }
            
            return destination;
        }

    }

    public abstract class Traverser
    {
        protected List path;

        protected int direction;

        protected SelectionData sd;

        protected int position;

        protected int adjustment;

        protected Traverser()
        {
        }

        /**
         * Must be called before traverse. The path from the equation root to the dot box is
         * captured here and is not refreshed during the traversal.
         */
        public void initialize(int direction)
        {
            this.path = BoxUtils.findPathToBox(EquationCaret.this.rootBox, EquationCaret.this.dotBox);
            this.direction = direction;
        }

        public abstract LayoutBox traverse();

        /**
         * The index of startWith in rootBox, mapped through the selection data if there is any.
         * 
         * @param temp SelectionData
         * @param rootBox
         * @param startWith
         * @return
         */
        protected int getPosition(SelectionData temp, LayoutBox rootBox, LayoutBox startWith, int direction)
        {

            // indexOf gives -1 when startWith is not a child. Selection data then maps the index
            // into its own traversal order.
            this.position = rootBox.indexOf(startWith);
            this.position = (temp == null) ? this.position : temp.getTraversalArrayIndex(this.position, direction);

            return this.position;
        }

        /**
         * singleBoxSwitchLevel - while a selection is being made, select the whole root box.
         * 
         * @param parentRoot The box that was being traversed from
         * @param rootBox The parent LayoutBox of that box
         * @param finished The result so far
         */
        private void singleBoxSwitchLevel(LayoutBox parentRoot, LayoutBox rootBox, LayoutBox finished)
        {
            // Selecting past the edge selects the whole root: the mark goes to its left edge with
            // backward bias and the dot to its right edge with forward bias. The bias is left
            // forward.
            if (EquationCaret.this.selectionBeingMade)
            {
                EquationCaret.this.dotBox = EquationCaret.this.rootBox;
                EquationCaret.this.singleSelect = true;
                EquationCaret.this.currentBias = Position.Bias.Backward;
                EquationCaret.this.markLocation = EquationCaret.this.calculateLocationFromBox(EquationCaret.this.dotBox, null);
                EquationCaret.this.currentBias = Position.Bias.Forward;
                EquationCaret.this.dotLocation = EquationCaret.this.calculateLocationFromBox(EquationCaret.this.dotBox, null);
                EquationCaret.this.selectionPresent = true;
            }
            else
            {
                EquationCaret.this.singleSelect = false;
            }
        }

        /**
         * calculatePosition - the next position in parentRoot when moving away from rootBox.
         * 
         * @param direction int direction of traversal
         */
        private int calculatePosition(int direction, LayoutBox parentRoot, LayoutBox rootBox, SelectionData sd)
        {
            int position = 0;
            int sign = (direction == -1) ? -1 : 1;
            position = parentRoot.indexOf(rootBox);
            // Without selection data the step always leaves the parent. Moving west starts from 0
            // and steps to -1. Moving east starts from the last caret position and steps past it:
            // with 3 children and a last caret position of 2, the result is 3, which equals
            // numChildren.
            position = (sd == null) ? (EquationCaret.this.isWestOrNorth(direction) ? 0 : getLastCaretPosition(parentRoot)) : sd
                    .getTraversalArrayIndex(position, direction);
            position = (sd == null) ? position += (sign) : sd.traverse(position, direction);
            return position;
        }

        /**
         * switchLevels
         * 
         * @param parentRoot Not used; the parent is recalculated from rootBox
         * @param rootBox The LayoutBox being traversed from
         * @param direction int direction of traversal
         */
        public LayoutBox switchLevels(LayoutBox parentRoot, LayoutBox rootBox, int direction)
        {
            LayoutBox result = null;
            List traverseLevelSet = BoxUtils.findPathToBox(EquationCaret.this.rootBox, rootBox);

            parentRoot = (LayoutBox) traverseLevelSet.get((traverseLevelSet.size() - 1));
            int position = this.calculatePosition(direction, parentRoot, rootBox, parentRoot.getSelectionData());

            boolean rootBoxIsEquation = parentRoot == EquationCaret.this.rootBox;
            boolean westOrNorth = EquationCaret.this.isWestOrNorth(direction);
            boolean aboveLeftEdgeRoot = position < 0;

            // Leaving the whole equation
            if ((westOrNorth && rootBoxIsEquation && aboveLeftEdgeRoot)
                    || (!westOrNorth && rootBoxIsEquation && position >= parentRoot.numChildren()))
            {
                // Leaving the whole equation at its edge returns null, so the caller exits the
                // equation. While a selection is being made, the selection first widens to the
                // whole root box.
                singleBoxSwitchLevel(rootBox, parentRoot, result);
            }

            // Leaving the current parent (-10 means move out)
            else if (position == -10 || (westOrNorth && position < 0) ||
                    (!westOrNorth && position >= parentRoot.numChildren()))
            {
                // A -10 from SelectionData.traverse, or an index outside the children, continues
                // the move from the parent's parent.
                List test = BoxUtils.findPathToBox(EquationCaret.this.rootBox, parentRoot);
                LayoutBox preParent = (LayoutBox) test.get(test.size() - 1);

                // Row box inside a line broken row: move to the neighbouring row box
                if (preParent instanceof LineBreakLayoutBox.LineBrokenRow && parentRoot instanceof LineBreakLayoutBox.LineBrokenRowBox)
                {
                    int n = preParent.indexOf(parentRoot);
                    
                    if(westOrNorth){
                        n--;
                    }else{
                        n++;
                    }
                    
                    LayoutBox lbrow = preParent;
                    LayoutBox rb = preParent.getChild(n);
                    
                    // A neighbouring row box that holds only an indent is not a caret target, so
                    // the move climbs out of the row instead.
                    if(rb != null && rb.numChildren() == 1 && rb.getChild(0) instanceof LineBreakLayoutBox.IndentLayoutBox){
                        // only an indent: move out of the row
                        result = switchLevels(lbrow, preParent, direction);
                    }else if(rb != null){
                        // go directly to the deepest element in the next row box
                        result = EquationCaret.this.findDeepestPoint(rb);                
                    }else{
                        // past the end of the row: move to the neighbouring row
                        result = moveThroughLineBrokenRows(lbrow, BoxUtils.findParent(EquationCaret.this.rootBox, lbrow), direction);
                    }
                }

                // Line broken row directly in the line break layout
                else if (preParent instanceof LineBreakLayoutBox && parentRoot instanceof LineBreakLayoutBox.LineBrokenRow)
                {
                   result = moveThroughLineBrokenRows(parentRoot, preParent, direction);
                }

                // no further parent: stop traversal
                else if (preParent == parentRoot)
                {
                }
                else
                {
                    // Otherwise the move climbs one more level. When the parent has no parent of
                    // its own, the result stays null and the traversal ends.
                    result = this.switchLevels(preParent, parentRoot, direction);
                }
            }

            else
            {
                // An upward move inside the parent steps to the previous sibling in the equation
                // root when the box sits directly under the root; otherwise it climbs another
                // level.
                if (direction == -2)
                {
                    LayoutBox grandParent = BoxUtils.findParent(EquationCaret.this.rootBox, parentRoot);
                    if (grandParent == EquationCaret.this.rootBox && EquationCaret.this.rootBox.indexOf(rootBox) > 0)
                    {
                        result = EquationCaret.this.rootBox.getChild(EquationCaret.this.rootBox.indexOf(rootBox) - 1);
                    }
                    else if (grandParent == parentRoot)
                    {
                        result = null;
                    }
                    else
                    {
                        result = this.switchLevels(grandParent, parentRoot, direction);
                    }
                }
                else
                {
                    // Any other in-range position lands on the deepest starting point of that
                    // child.
                    LayoutBox curChild = parentRoot.getChild(position);
                    result = EquationCaret.this.findDeepestPoint(curChild);
                }
            }

            return result;
        }
        
        /**
         * Moves to the next line broken row in the given direction and returns the deepest point of its first box
         * that is not an indent.
         * 
         * @param parentRoot the row being left
         * @param rootBox the box holding the rows
         * @param direction int which particular side would you like to exit from
         * @return LayoutBox the box found, null if there is no further row
         */
        public LayoutBox moveThroughLineBrokenRows(LayoutBox parentRoot, LayoutBox rootBox, int direction){
            LayoutBox rb = null;
            LayoutBox result = null;
            LayoutBox curChild = null;
            int n = rootBox.indexOf(parentRoot);                    
            int modifier = (EquationCaret.this.isWestOrNorth(direction)) ? -1 : 1;
            
            rowDriller:
                do{
                    n += modifier;
                    if(n > -1 && n < rootBox.numChildren()){
                        rb = rootBox.getChild(n);
                        if(rb instanceof LineBreakLayoutBox.LineBrokenRow){
                            break rowDriller;
                        }
                    }else{
                        rb = null;
                        break rowDriller;
                    }
                }while(true);    
            if(rb != null){
                LayoutBox edgeSet = rb;
                curChild = rb;
                // Row boxes are unwrapped to their first child, and leading indents are skipped.
                // If every child is an indent, the last one examined is used; an empty row yields
                // the row itself.
                for(int i = 0; i<edgeSet.numChildren(); i++){
                    curChild = edgeSet.getChild(i);
                    if(curChild instanceof LineBreakLayoutBox.LineBrokenRowBox){
                        curChild = curChild.getChild(0);
                    }
                    if(!(curChild instanceof LineBreakLayoutBox.IndentLayoutBox)){
                        break;
                    }
                }
                //get the deepest of whatever we found there
                result = EquationCaret.this.findDeepestPoint(curChild);
            }
            
            return result;

        }

    }

    class Update implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Blink while this caret is installed, otherwise stop the timer.
            if (EquationCaret.this.component.getCaret() instanceof EquationCaret)
            {
                EquationCaret.this.toggleBlink();
                EquationCaret.this.repaint();
            }
            else
            {
                ((Timer) e.getSource()).stop();
            }
        }
    }

}
