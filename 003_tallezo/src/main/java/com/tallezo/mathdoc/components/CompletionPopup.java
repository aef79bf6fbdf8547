package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This component is designed to display a list of completions to the user
 * and allows them to select one from this list.
 */
public class CompletionPopup extends JPopupMenu {
    
	/** The JList instance that is used to display the completions */
	protected JList list;
	
	/** Scroll pane that list is contained in */
	private JScrollPane scrollPane;
	
	/** The Document View that this popup is associated to (completions are applied to) */
	protected WmiMathDocumentView documentView;
	
	/** The x offset given at construction */
	protected int offsetX;
	
	/** The y offset given at construction */
	protected int offsetY;
	
	/** The value currently selected in the list */
	protected Object selectedValue;
	
	/**
	 * Constructs a new completion popup, associated to the provided document view
	 * with the provided content.
	 * 
	 * @param documentView
	 * @param items Vector containing the items to be shown in the popup window
	 */
	public CompletionPopup(WmiMathDocumentView documentView, Vector items, int offsetX, int offsetY) {
		super();
		
		this.documentView = documentView;
		
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		
		// Only a JFrame root becomes the invoker on every platform; a JDialog root is used only on
		// Windows. Any other root leaves the invoker unset, so hiding the popup raises no window.
		java.awt.Component parentWindow = SwingUtilities.getRoot(documentView);
		
		if((parentWindow != null) && (parentWindow instanceof JFrame)) {
			this.setInvoker((JFrame) parentWindow);
		}
		
		if(RuntimePlatform.isWindows()) {
			if((parentWindow != null) && (parentWindow instanceof JDialog)) {
				this.setInvoker((JDialog) parentWindow);
			}
		}
		
		// Order matters: the scroll pane wraps this.list, and the layout adds the scroll pane.
		this.initList(items);
		this.initScrollPane();
		this.initLayout();
	}

	/**
	 * Initializes the JList component for this objects scroll pane.
	 * 
	 * @param items
	 */
	protected void initList(Vector items) {
		
		this.list = new JList(items);
        
		this.list.setBorder(null);
        this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        this.list.addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) {
        		// Kept in step with the list, so it becomes null when the selection is cleared.
        		CompletionPopup.this.selectedValue = CompletionPopup.this.list.getSelectedValue();
        	}
        });
        
        /*
         * The following listener simply calls updateSelectionFromMouse()
         */
        this.list.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent me) {
				Point p = me.getPoint();
				Rectangle r = new Rectangle();
				// Moves outside the visible part of the list are ignored, so the selection does
				// not jump to a clipped row.
				CompletionPopup.this.list.computeVisibleRect(r);
				if(r.contains(p)) {
					CompletionPopup.this.updateSelectionFromMouse(me, false);
				}
			}
        });
        
        this.list.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {
			}
			// Any mouse release on the list hides the popup, whichever row is under it.
			public void mouseReleased(MouseEvent me) {
				CompletionPopup.this.hidePopup();
			}
        });
        
        // Without this, TAB would move focus instead of reaching the key listener below.
        list.setFocusTraversalKeysEnabled(false);
        this.list.addKeyListener(new KeyAdapter() {
        	public void keyPressed(KeyEvent event) {
        		// Shift with an uppercase letter is handed to handleTypedChar; any other
        		// modifier takes the next branch and never reaches the character check.
        		if (event.getModifiers() == KeyEvent.SHIFT_MASK &&
        			event.getKeyChar() >= 'A' && event.getKeyChar() <= 'Z') {
        			CompletionPopup.this.handleTypedChar(event.getKeyChar());
        		}
        		else if (event.getModifiers() != 0) {
        			// This must be a key stroke that we don't care about.  Swallow the 
        			// event so it doesn't get routed to the JList for handling.
        			event.consume();
        		}
        		
        		else if ((event.getKeyCode() == KeyEvent.VK_ENTER ||
        			     event.getKeyCode() == KeyEvent.VK_SPACE ||
        			     event.getKeyCode() == KeyEvent.VK_TAB) &&
        			     !RuntimePlatform.isMac()) {
         	
         	   // Off macOS, ENTER, SPACE or TAB hide the popup and are consumed here
         		   hidePopup();
         		   event.consume();
         	   
         	   // Escape, Backspace or Left gets rid of the popup 
            } else if(event.getKeyCode() == KeyEvent.VK_ESCAPE ||
            		  event.getKeyCode() == KeyEvent.VK_BACK_SPACE ||
            		  event.getKeyCode() == KeyEvent.VK_LEFT) {
            
            	// Not consumed, so the JList's own handling of the key still runs.
            	CompletionPopup.this.setVisible(false);
        	}
        	// Down on macOS
        	else if (RuntimePlatform.isMac() && event.getKeyCode() == KeyEvent.VK_DOWN) {
          		  // Up and Down wrap around here and are consumed, so the JList does not move the
          		  // selection a second time.
          		  moveSelection(+1);
          		  event.consume();
          	  }
          	  // Up on macOS
          	  else if (RuntimePlatform.isMac() && event.getKeyCode() == KeyEvent.VK_UP) {
          		  moveSelection(-1);
          		  event.consume();
          	  }  	  
	        	// A letter, digit, ':' or '-' is handed to handleTypedChar
	        	else {
		    		char keyChar = event.getKeyChar();
		    		
		    		if((keyChar >= 'A' && keyChar <= 'Z') ||
		    			(keyChar >= 'a' && keyChar <= 'z') ||
		    			(keyChar >= '0' && keyChar <= '9') ||
		    			(keyChar == ':' || keyChar == '-')){
		    		
		    			CompletionPopup.this.handleTypedChar(keyChar);
		    		}
		    	}
        	}
        	
        });
        // On macOS, releasing ENTER, SPACE or TAB hides the popup
        if (RuntimePlatform.isMac()) {
        	
        	// add an alternate key stroke mapping
            	ActionListener keystrokeAction = new ActionListener() {
            		CompletionPopup popup;
            		{
            		popup = CompletionPopup.this;
            		}
        			public void actionPerformed(ActionEvent ae) {
        				popup.hidePopup();
        			}
             	};
           	
        	
            list.registerKeyboardAction(keystrokeAction,
     				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true),
     				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            
            list.registerKeyboardAction(keystrokeAction,
         				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true),
         				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            
            list.registerKeyboardAction(keystrokeAction,
         				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, true),
         				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

       }
	}
	
	/**
	 * Overridden so that hiding the popup brings the invoker's window to the front.
	 */
	@Override
	public void setVisible(boolean visible){
		// The window is raised only on a change from shown to hidden; hiding an already hidden
		// popup does nothing.
		if (visible != this.isVisible()){
			if (!visible){
				Component window = this.getInvoker();
		        // Climbs from the invoker to its enclosing Window. A null invoker leaves nothing
		        // to raise.
		        while (window != null && !(window instanceof Window)) {
		            window = window.getParent();
		        }
		        if (window instanceof Window)
		        	((Window)window).toFront();
			}
		}
		
		super.setVisible(visible);
	}
	
	/**
	 * Initializes the scroll pane used to contain and display the list items
	 */
	protected void initScrollPane() {
		
		this.scrollPane = new JScrollPane(
			this.list,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
		);
		
		JScrollBar bar = this.scrollPane.getVerticalScrollBar();
		// Clicking the scroll bar does not take focus away from the list, so typing keeps reaching
		// the key listener.
		bar.setRequestFocusEnabled(false);
		
		this.scrollPane.setBorder(null);
	}
	
	/**
	 * Initializes the layout and sets up any other properties that need
	 * to be set.
	 */
	protected void initLayout() {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
	       if (!RuntimePlatform.isMac()) {
	            this.setBorderPainted(true);
	            this.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	        }
	    	
		
		this.setOpaque(false);
		
		this.add(this.scrollPane);
		
		this.setDoubleBuffered(true);
	}
	
	
	protected void updateSelectionFromMouse(MouseEvent me, boolean scrollToView) {
		Point p = me.getPoint();
		
		if(this.list == null) return;
		
		int index = this.list.locationToIndex(p);
		// -1 means no cell was found: a point above the list maps to the first row, anything else
		// to the last.
		if(index == -1) {
			
			if(p.y < 0) {
				index = 0;
			}
			else {
				index = this.list.getModel().getSize() - 1;
			}
		}
		
		if(this.list.getSelectedIndex() != index) {
			this.list.setSelectedIndex(index);
			if (scrollToView) {
				this.list.ensureIndexIsVisible(index);
			}
		}
		
	}

	/**
	 * Displays the popup menu to the user with appropriate size and
	 * location.
	 */
	public void display() {
        // Total size is the list size plus the scroll pane border plus the popup border. For
        // example, 5 rows of 16 px give 380x80; a 1 px line border makes it 382x82.
        Dimension d = this.getListSize();
        
        int height = (int) d.getHeight();
        int width = (int) d.getWidth();
        
        Border border = this.scrollPane.getBorder();
        if(border != null) {
        	Insets insets = border.getBorderInsets(this.scrollPane);
        	
        	height += insets.top + insets.bottom;
        	width += insets.left + insets.right;
        }
        
        this.setComponentSize(this.scrollPane, width, height);
        
        border = this.getBorder();
        if(border != null) {
        	Insets insets = border.getBorderInsets(this);
        	
        	height += insets.top + insets.bottom;
        	width += insets.left + insets.right;
        }
        
		this.setComponentSize(this, width, height);
		
		Point location = this.getCaretLocation();
		Point docOrigin = this.getDocumentOrigin();
        
		int docPaneX = (int) docOrigin.getX();
		int docPaneY = (int) docOrigin.getY();
		
		int vpOriginX = (int) location.getX();
		int vpOriginY = (int) location.getY();
		
		// If the popup would cross the document's right or bottom edge, it is flipped left of the
		// caret or above it. Going above subtracts the caret height as well, because the location
		// is the caret's bottom.
		if((width + vpOriginX) > docPaneX) {
			vpOriginX -= width;
		}
		
		if((height + vpOriginY) > docPaneY) {
			vpOriginY -= height + this.getCaretHeight();
		}
        
        this.setLocation(vpOriginX, vpOriginY);
        
        this.setVisible(true);
        this.repaint();
        
		boolean gotFocus = this.list.requestFocusInWindow(); 
		// Row 0 is selected each time the popup is shown, so selectedValue starts as the first
		// item.
		this.list.setSelectedIndex(0);
		
		// If the list could not take focus and sits in another root pane, bring its
		// window to the front unless the document lives in a dialog.
		if (gotFocus == false && this.list.getRootPane() != this.documentView.getRootPane()){
			java.awt.Container myWindow = this.list.getParent();
			while (myWindow != null && !(myWindow instanceof Window))
				myWindow = myWindow.getParent();
			
			java.awt.Container docWindow = this.documentView.getRootPane().getParent();
			while (docWindow != null && !(docWindow instanceof Window))
				docWindow = docWindow.getParent();
			
			if (myWindow instanceof Window && !(docWindow instanceof javax.swing.JDialog))
				((Window)myWindow).toFront();
		}
		
	}
	
	/**
	 * Width is always 350 + 30, whatever the content. Height is the first row's preferred height
	 * times min(size, 8); for example, 12 items of 18 px give 144. An empty list gives 30x0.
	 */
	protected Dimension getListSize() {
		
		int height = 0;
		int width = 0;
		
		ListModel model = this.list.getModel();
		int size = model.getSize();
		
		ListCellRenderer renderer = this.list.getCellRenderer();
		if(size > 0) {
			Component comp = renderer.getListCellRendererComponent(this.list, model.getElementAt(0), 0, false, false);
			
			width= 350;
			height = (int) comp.getPreferredSize().getHeight();
		}
		
		if(size > 8) {
			height = height * 8;
		}
		else {
			height = height * size;
		}
		
		return new Dimension(width + 30, height);
	}
	

	/**
	 * Returns the screen point at the caret's x and bottom edge, or (0,0) when the marker is not a
	 * WmiCaret.
	 */
	protected Point getCaretLocation() {
		
		WmiPositionMarker cursor = this.documentView != null ? this.documentView.getPositionMarker() : null;
		int x = 0;
		int y = 0;
		
		if(cursor != null && cursor instanceof WmiCaret) {
			Rectangle r = cursor.getBounds();
			x = r.x;
			y = (int) (r.height + WmiViewUtil.getAbsoluteOffset(cursor.getView()).getY());
			
			Point p = new Point(x, y);
			SwingUtilities.convertPointToScreen(p, this.documentView);
			
			x = p.x;
			y = p.y;
		}
		return new Point(x, y);
	}
	
	/**
	 * Returns 0 when the caret is hidden or is not a WmiCaret. Any exception is reported and also
	 * yields 0.
	 */
	protected int getCaretHeight() {
		int height = 0;
		try {
			WmiPositionMarker cursor = null;
			
			if(this.documentView != null) {
				cursor = this.documentView.getPositionMarker();
			}
			
			if((cursor != null) && cursor.isVisible() && cursor instanceof WmiCaret) {
				height = (int) cursor.getBounds().getHeight();
			}
		}
		catch(Exception e) {
			ExceptionDialog.report(e);
		}
		
		return height;
	}
	
	/**
	 * Adds the x and y of the view and every ancestor to the view's size. This gives roughly the
	 * screen position of its bottom-right corner.
	 */
	protected Point getDocumentOrigin() {
		Rectangle bounds = this.documentView.getBounds();
		
		int x = (int) bounds.getWidth();
		int y = (int) bounds.getHeight();
		
		Component comp = this.documentView;
		while(comp != null) {
			bounds = comp.getBounds();
			
			x += (int) bounds.getMinX();
			y += (int) bounds.getMinY();
			
			comp = comp.getParent();
		}
		
		return new Point(x, y);
	}
	
	/**
	 * Pinning minimum, maximum and preferred size keeps BoxLayout from stretching or shrinking the
	 * component.
	 */
	protected void setComponentSize(JComponent comp, int width, int height) {
		Dimension d = new Dimension(width, height);
		
		comp.setMaximumSize(d);
		comp.setMinimumSize(d);
		comp.setPreferredSize(d);
		
		comp.invalidate();
	}
	
	/**
	 * This just hides the popup menu. Nothing more, nothing less.
	 */
	protected void hidePopup() {
		this.setVisible(false);
	}
	
	/**
	 * This is called when the user types a letter, digit, ':' or '-'.
	 */
	protected void handleTypedChar(char c) {
		// This base version only hides the popup.
		this.setVisible(false);
		
		String val = String.valueOf(c);
	}

	/**
	 * Events forwarded here go through the list's key listener above.
	 */
	public void forwardKeyEvent(KeyEvent e) {
		this.list.dispatchEvent(e);
	}
	
	
	 /**
	  * Wraps at both ends: with 5 items, 4 + 1 becomes 0 and 0 - 1 becomes 4. With no selection
	  * (-1), +1 gives row 0 and -1 gives the last row.
	  */
	 private void moveSelection(int direction) {
		  int index = list.getSelectedIndex();
		  index = index + direction;
		  
		  if (index > list.getModel().getSize()-1)
			  index = 0;
		  else if (index <0 )
			  index = list.getModel().getSize()-1;
		  
		  Object o = list.getModel().getElementAt(index);
		  list.setSelectedValue(o,true);
	  }


}
