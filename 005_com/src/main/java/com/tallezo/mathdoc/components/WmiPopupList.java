package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class displays a selectable list of attributes
 * in a popup like fashion.
 */
public class WmiPopupList extends JPopupMenu
{

    private static final long serialVersionUID = 0;

    /**
     * Defines the number of items to show before requiring scroll bars
     */
    public static final int SHOW_LIMIT = 10;


    /**
     * Number of pixels added to the width of the list.
     */
    public static final int PAD_WIDTH = 30;

    /**
     * The width of the popup list items.
     */
    public static final int DEFAULT_WIDTH = 550;

    /**
     * The JList object that we use
     */
    protected JList list;

    /**
     * Scroll pane to hold the list in case it becomes too tall.
     */
    protected JScrollPane scroller;

    /**
     * The associated MathDocumentView
     */
    protected WmiMathDocumentView docView;

    /**
     * The position in the document where the popup should
     * be displayed.
     */
    protected int position;

    /**
     * Length of text that comes before the insertion point
     */
    protected int prefixLength;

    /**
     * Currently selected item from the list.
     */
    protected Object selection;

    /**
     * Constructor for a popup list associated with the
     * document view <code>docView</code>. The list will
     * pops up at position <code>position</code> in the
     * document view.
     *
     * @param docView The associate document view
     * @param items The items to display as vector of strings
     * @param position The position in the document
     */
    public WmiPopupList(WmiMathDocumentView docView, Vector items, int position, int prefixLength)
    {
        this.docView = docView;
        this.position = position;
        this.prefixLength = prefixLength;

        // The root JFrame becomes the invoker so that hiding the popup can raise that window
        // again. A root JDialog is used only on Windows; otherwise the invoker is left unset.
        Component comp = SwingUtilities.getRoot(docView);
        if ((comp != null) && (comp instanceof javax.swing.JFrame))
        {
            setInvoker(comp);
        }
        if(RuntimePlatform.isWindows() && (comp != null) && (comp instanceof javax.swing.JDialog))
        {
            setInvoker(comp);
        }

        // Order matters: createScroller wraps the list, and configurePopup adds the scroller.
        createList(items);
        createScroller();
        configurePopup();
    }

    /**
     * Creates the list object and sets up the selection handlers.
     */
    protected void createList(Vector items)
    {
        // create new listbox with the given items
        list = new JList(items);

        // Set properties on the listbox
        list.setBorder(null);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Set up the handlers
        list.addListSelectionListener(new WmiListSelectionHandler());
        list.addMouseMotionListener(new WmiListMouseMotionHandler());
        list.addMouseListener(new WmiListMouseHandler());

        // Set up key handling
        list.setFocusTraversalKeysEnabled(false);
        // Focus traversal keys are disabled above so that Tab reaches this listener instead of
        // moving focus out of the list.
        list.addKeyListener(new WmiListKeyHandler());
        // On the mac, enter, space and tab finalize the selection through key bindings
        if (RuntimePlatform.isMac())
        {
            // These bindings fire on key release (third argument true). WmiListKeyHandler leaves
            // Enter and Space alone on the Mac, so each key finalizes only once.
            WmiPopupActionListener actionListener = new WmiPopupActionListener(this);
            list.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            list.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            list.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, true), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }
    }

    /**
     * Overrides Swing setVisible(). Any time the popup list box is hidden,
     * the window containing the invoker is brought to the front.
     */
    @Override
    public void setVisible(boolean b)
    {
        // Only a change from visible to hidden raises the invoker's window. Repeated hides or
        // shows go straight to super.
        if (b != isVisible())
        {
            if (!b)
            {
                // Ensure that the current window is in the front after closing
                Component invoker = getInvoker();
                // Walks up to the enclosing Window. A null invoker, or one outside any window,
                // skips toFront.
                while (invoker != null && !(invoker instanceof Window))
                {
                    invoker = invoker.getParent();
                }
                if (invoker instanceof Window)
                {
                    ((Window)invoker).toFront();
                }
            }
        }
        super.setVisible(b);
    }



    protected void createScroller()
    {
        // The horizontal bar is always shown, so display always adds its height.
        scroller = new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        // Clicking the vertical bar does not take focus from the list.
        scroller.getVerticalScrollBar().setRequestFocusEnabled(false);
        scroller.setBorder(null);
    }

    protected void configurePopup()
    {

        // setSize fixes minimum, maximum and preferred sizes, so BoxLayout gives the scroller
        // exactly the computed size.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        if (!RuntimePlatform.isMac())
        {
            setBorderPainted(true);
            // add a little border
            setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }
        setOpaque(false);

        // add scroller
        add(scroller);

        setDoubleBuffered(true);

    }

    /**
     * This method will automatically select the closest
     * element in the list if the mouse has been dragged out
     * of the list box area.  Otherwise it simply select
     * the list element belonging to the mouse position
     *
     * @param wmiEvent MouseEvent the mouse move event
     * @param ensureVisible boolean if true ensures that the list element
     * is visible
     */
    protected void updateListBoxSelectionForEvent(MouseEvent wmiEvent, boolean ensureVisible)
    {
        Point location = wmiEvent.getPoint();

        if (list == null)
        {
            return;
        }
        int index = list.locationToIndex(location);
        // -1 is mapped to the nearest end: the first item when the pointer is above the list,
        // otherwise the last item.
        if (index == -1)
        {
            if (location.y < 0)
            {
                index = 0;
            }
            else
            {
                index = list.getModel().getSize() - 1;
            }
        }

        // Only update the list if the selection has changed
        if (list.getSelectedIndex() != index)
        {
            list.setSelectedIndex(index);
            if (ensureVisible)
            {
                list.ensureIndexIsVisible(index);
            }
        }

    }

    /**
     * Display the popup list box
     */
    public void display()
    {
        // Compute the size of the popup
        Dimension size = computeSize();
        // Example: 25 items with 18-pixel rows give 580 x 180 from computeSize. The horizontal
        // bar's preferred height is then added, and off the Mac so is the one-pixel line border on
        // each side.
        int height = (int)size.getHeight();
        int width = (int)size.getWidth();

        // Add in borders
        Border border = scroller.getBorder();
        JScrollBar horizontalScrollBar = null;
        // The scroller's border is set to null in createScroller, so this adds nothing unless that
        // border is replaced.
        if (border != null)
        {
            Insets insets = border.getBorderInsets(scroller);
            height += insets.top + insets.bottom;
            width += insets.left + insets.right;
        }

        // Add in horizontal scrollbar
        horizontalScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
        Dimension dim = horizontalScrollBar.getPreferredSize();
        height += dim.getHeight();

        // Set the size of the scroller to the data object size
        setSize(scroller, width, height);

        // Now set the size of the popup
        border = getBorder();
        if (border != null)
        {
            Insets insets = border.getBorderInsets(this);
            height += insets.top + insets.bottom;
            width += insets.left + insets.right;
        }
        setSize(this, width, height);

        // Work out where the popup should go.
        // First, where would it go if it were large
        // enough?  The boundary of the document view
        // represents constraints on where the popup
        // could go, so we have a limit.
        Point popupLocation = computePosition();
        Point limit = computePlacementLimit();
        int popupX = (int)popupLocation.getX();
        int popupY = (int)popupLocation.getY();

        // Constrain boundaries
        if (popupX + width > limit.getX())
        {
            // Too far right: shift left by the full width, so the right edge lands at the caret x.
            popupX -= width;
        }
        if (popupY + height > limit.getY())
        {
            // Too low: move above the caret line by the popup height plus the caret height, since
            // computePosition placed the top edge below the caret. Example: a popup 200 high and a
            // 20-pixel caret move it up 220. With no visible caret the line height is 0, so only
            // the popup height is used.
            int lineHeight = getLineHeight();
            popupY -= (height + lineHeight);
        }

        // Set the position and everything visible
        setLocation(popupX, popupY);
        setVisible(true);
        repaint();

        // Now that the size and location are correct, set
        // the selection to the first item
        boolean isFocused = list.requestFocusInWindow();
        // Item 0 is selected only after sizing and placing. WmiListSelectionHandler stores it in
        // selection.
        list.setSelectedIndex(0);

        // Bring the popup window to the front if we are not focused and
        // the list is not in the document view's root pane
        if (!isFocused && list.getRootPane() != docView.getRootPane())
        {
            // Reached only when focus could not be taken and the list is in a different root pane
            // from the document view. The popup's window is raised unless the document's window is
            // a JDialog.
            Component popupRoot = list.getParent();
            while (popupRoot != null && !(popupRoot instanceof Window))
            {
                popupRoot = popupRoot.getParent();
            }
            Component docViewRoot = docView.getRootPane().getParent();
            while (docViewRoot != null && !(docViewRoot instanceof Window))
            {
                docViewRoot = docViewRoot.getParent();
            }
            // we know these are different windows because their root pane doesn't match
            // however, if the doc window is a dialog, we should do nothing
            if (popupRoot instanceof Window && !(docViewRoot instanceof JDialog))
            {
                ((Window)popupRoot).toFront();
            }
        }
    }

    /**
     * Computes the desired size of this popup
     *
     * @return Dimension the desired size of the popup
     */
    protected Dimension computeSize()
    {
        // The size below is computed
        // for static width and height text boxes
        int width = 0;
        int height = 0;
        // Get the width and height of a list box element

        ListModel model = list.getModel();
        // An empty model leaves width and height at 0, so the result is PAD_WIDTH by 0 (30 x 0).
        int itemCount = model.getSize();
        ListCellRenderer renderer = list.getCellRenderer();
        if (itemCount > 0)
        {

            Object value = model.getElementAt(0);
            Component comp = renderer.getListCellRendererComponent(list, value, 0, false, false); // size should be independent of selection

            Dimension compSize = comp.getPreferredSize();
            // Only the height of item 0 is used, so every row is sized as if it matched item 0.
            // The width is always DEFAULT_WIDTH.
            width = DEFAULT_WIDTH;
            height = compSize.height;
        }

        // Figure out height based on number of items
        // Height depends on number of lines we want
        int lines;
        // At most SHOW_LIMIT rows are sized for. Longer lists scroll.
        if (itemCount > SHOW_LIMIT)
        {
            lines = SHOW_LIMIT;
        }
        else
        {
            lines = itemCount;
        }
        // Get the desired height of this popup box
        height *= lines;

        // Pad the width
        width += PAD_WIDTH;
        return new Dimension(width, height);
    }

    /**
     * Computes the screen position of the popup. If a caret is available
     * the popup is placed under it, otherwise the origin is returned.
     */
    protected Point computePosition()
    {
        WmiPositionMarker marker = docView != null ? docView.getPositionMarker() : null;

        // We need to calculate the absolute position on screen
        int absoluteX = 0;
        int absoluteY = 0;
        // Without a caret (no view, no marker, or a marker of another kind) the point (0, 0) is
        // returned.
        if (marker != null && marker instanceof WmiCaret)
        {
            Rectangle bounds = marker.getBounds();
            absoluteX = bounds.x;
            // The y is the caret's height plus the absolute y offset of its view, and the x is the
            // caret's own x. Both are then converted from docView coordinates to the screen.
            absoluteY = (int)(bounds.height + WmiViewUtil.getAbsoluteOffset(marker.getView()).getY());
            Point location = new Point(absoluteX, absoluteY);
            SwingUtilities.convertPointToScreen(location, docView);
            absoluteX = location.x;
            absoluteY = location.y;
        }
        return new Point(absoluteX, absoluteY);
    }

    protected int getLineHeight()
    {
        // Returns 0 when there is no visible caret or reading it throws. The exception is logged,
        // not rethrown.
        int lineHeight = 0;
        try
        {
            WmiPositionMarker marker = null;
            if (docView != null)
            {
                marker = docView.getPositionMarker();
            }

            if (marker != null && marker.isVisible() && marker instanceof WmiCaret)
            {
                WmiCaret caret = (WmiCaret)marker;
                lineHeight = (int)(caret.getBounds().getHeight());
            }
        }
        catch (Exception e)
        {
            WmiErrorLog.log(e);
        }
        return lineHeight;
    }

    /**
     * Computes the desired placement limit for the popup.
     * If the popup will appear within these limits, no special
     * correction needs to be applied
     *
     * @return Point the maximum point in the view before correcting
     * the popup location
     */
    protected Point computePlacementLimit()
    {
        // Limit is viewport size
        Rectangle b = docView.getBounds();
        // Starts from the view's width and height, then adds the x and y of the view and of every
        // ancestor, window included. Example: a 600 x 400 view at (10, 50) in a window at (100,
        // 100) gives (710, 550).
        int limitX = (int)b.getWidth();
        int limitY = (int)b.getHeight();

        // Accumulate the offsets of all ancestors
        // to convert to absolute coordinates
        Component parent = docView;
        while (parent != null)
        {
            b = parent.getBounds();
            limitX += (int)b.getMinX();
            limitY += (int)b.getMinY();
            parent = parent.getParent();
        }

        return new Point(limitX, limitY);
    }

    protected void setSize(JComponent comp, int width, int height)
    {
        // Setting all three sizes pins the component under its parent's layout. invalidate marks
        // it for the next layout pass.
        Dimension size = new Dimension(width, height);
        comp.setMaximumSize(size);
        comp.setMinimumSize(size);
        comp.setPreferredSize(size);
        comp.invalidate();
    }

    /**
     * Event method called when a list box selection ends
     *
     */
    protected void selectionFinalized()
    {
        // By default this only hides the popup. Subclasses override it to act on selection.
        setVisible(false);
    }

    /**
     * Called when a character is typed in the list. By default the
     * popup is hidden.
     *
     */
    protected void updateCharacter(char character)
    {
        setVisible(false);

    }

    /**
     * Forwards the key event to the list.
     */
    public void dispatchKeyEvent_Mac102Hack(KeyEvent wmiKEvent)
    {
        // Forwarding to the list runs its own key handling and WmiListKeyHandler.
        list.dispatchEvent(wmiKEvent);
    }

    private void moveSelection(int move)
    {
        // Wraps around: past the last item goes to 0, and before 0 goes to the last item. With
        // nothing selected (-1), a move of 1 gives 0. The true argument below scrolls the item
        // into view.
        int selection = list.getSelectedIndex();
        selection += move;

        if (selection > list.getModel().getSize() - 1)
        {
            selection = 0;
        }
        else if (selection < 0)
        {
            selection = list.getModel().getSize() - 1;
        }

        Object selected = list.getModel().getElementAt(selection);
        list.setSelectedValue(selected, true);

    }

    /**
     * Handles hits to the list text box keys.
     *
     */
    protected class WmiListKeyHandler extends KeyAdapter
    {

        public void keyPressed(KeyEvent wmiKEvent)
        {
            // Any modifier consumes the key with no action, except Shift with an uppercase letter.
            if (wmiKEvent.getModifiers() == 0)
            {
                // Tab is matched here only off the Mac. On the Mac it falls through to the
                // character branch, where it is not tracked.
                if (wmiKEvent.getKeyCode() == KeyEvent.VK_ENTER ||
                        wmiKEvent.getKeyCode() == KeyEvent.VK_SPACE ||
                        (wmiKEvent.getKeyCode() == KeyEvent.VK_TAB && !RuntimePlatform.isMac()))
                {
                    // On the mac these keys are handled by the registered keyboard actions
                    if (!RuntimePlatform.isMac())
                    {
                        selectionFinalized();
                        wmiKEvent.consume();
                    }
                }
                else if (wmiKEvent.getKeyCode() == KeyEvent.VK_ESCAPE ||
                        wmiKEvent.getKeyCode() == KeyEvent.VK_LEFT ||
                        wmiKEvent.getKeyCode() == KeyEvent.VK_BACK_SPACE)
                {
                    // Hides without calling selectionFinalized, so the choice is dropped.
                    setVisible(false);
                }
                else if (RuntimePlatform.isMac() && wmiKEvent.getKeyCode() == KeyEvent.VK_DOWN)
                {
                    // On the Mac the arrows are handled here with wrap-around. Elsewhere the
                    // list's own key handling moves the selection.
                    moveSelection(1);
                    wmiKEvent.consume();
                }
                else if (RuntimePlatform.isMac() && wmiKEvent.getKeyCode() == KeyEvent.VK_UP)
                {
                    moveSelection(-1);
                    wmiKEvent.consume();
                }
                else
                {
                    // Track letters, digits, ':' and '-'
                    char wmiKeyChar = wmiKEvent.getKeyChar();
                    // Only these characters reach updateCharacter. Other keys leave the popup as
                    // it is.
                    if ((wmiKeyChar >= 'A' && wmiKeyChar <= 'Z') ||
                            (wmiKeyChar >= 'a' && wmiKeyChar <= 'z') ||
                            (wmiKeyChar >= '0' && wmiKeyChar <= '9') ||
                            (wmiKeyChar == ':') ||
                            (wmiKeyChar == '-'))
                    {
                        updateCharacter(wmiKeyChar);
                    }
                }
            }
            else if (wmiKEvent.getModifiers() == KeyEvent.SHIFT_MASK &&
                    wmiKEvent.getKeyChar() >= 'A' && wmiKEvent.getKeyChar() <= 'Z')
            {
                updateCharacter(wmiKEvent.getKeyChar());
            }
            else
            {
                wmiKEvent.consume();
            }
        }
    }

    /**
     * Handles mouse motion over the list box. Motion outside
     * the visible area of the list is ignored.
     *
     */
    protected class WmiListMouseMotionHandler extends MouseMotionAdapter
    {
        /**
         * Moves the current selection in the list box
         * to the item under the mouse cursor
         *
         * @param e MouseEvent the mouse motion event
         */
        public void mouseMoved(MouseEvent e)
        {
            Point location = e.getPoint();
            Rectangle visible = new Rectangle();
            list.computeVisibleRect(visible);
            // Points outside the visible rectangle are ignored, and ensureVisible is false, so
            // hovering never scrolls the list.
            if (visible.contains(location))
            {
                updateListBoxSelectionForEvent(e, false);
            }

        }
    }

    private class WmiPopupActionListener implements ActionListener
    {
        WmiPopupList list;

        WmiPopupActionListener(WmiPopupList list)
        {
            this.list = list;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Dispatched on the held popup, so subclass overrides of selectionFinalized apply.
            this.list.selectionFinalized();
        }

    }

    /**
     * Handles mouse hits to the list box.
     *
     */
    protected class WmiListMouseHandler extends MouseAdapter
    {

        /**
         * A press event does nothing.
         *
         * @param e MouseEvent the mouse press event
         */
        public void mousePressed(MouseEvent e)
        {
        }

        /**
         * The mouse release event is the key that is used to finalize the
         * list box edition
         *
         * @param e MouseEvent the mouse release event
         */
        public void mouseReleased(MouseEvent e)
        {
            // Every release finalizes, including one that ends a drag.
            selectionFinalized();
        }
    }

    /**
     * Records the current selection of the list box
     *
     */
    protected class WmiListSelectionHandler implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            // selection becomes null when the list's selection is cleared.
            selection = list.getSelectedValue();
        }
    }

    /**
     * An entry of the list: the text the list shows, and the value the entry stands for.
     * Entries sort by their shown text.
     */
    public static class ListElement implements Comparable<ListElement>
    {
        private final String displayText;
        private final String value;

        public ListElement(String displayText, String value)
        {
            this.displayText = displayText;
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        public int compareTo(ListElement other)
        {
            return displayText.compareTo(other.displayText);
        }

        public String toString()
        {
            return displayText;
        }
    }
}
