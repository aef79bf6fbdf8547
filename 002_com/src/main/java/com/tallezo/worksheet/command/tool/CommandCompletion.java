package com.tallezo.worksheet.command.tool;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.WorksheetFrameWindow;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * Provides command completion functionality, similiar to Maple's CommandCompletion
 * package.  The current algorithm retrieves the text of the form the last "word"
 * before the caret, wordchars deliminate the word, up to, but not including, the
 * caret.  This is passed to Maple's CommandCompletion package.  The resulting
 * array of items is then used to populate a Popup Menu of options.
 * 
 */
public class CommandCompletion extends ToolCommand 
{

	/**
	 * The completion word goes between these two strings, inside a quoted string: "plo" becomes
	 * print(CommandCompletion:-Completions("plo"));
	 */
	private static final String COMMAND_PREFIX = "print(CommandCompletion:-Completions(\"";
	private static final String COMMAND_SUFFIX = "\"));";
    
	/**
	 * Custom Popup menu for commandCompletion().
	 * 
	 */
	static public class CommandPopup extends JPopupMenu {

		/**
		 * At most this many rows are shown before the list scrolls. PAD_WIDTH leaves room for the
		 * vertical scroll bar.
		 */
		public static final int SHOW_LIMIT= 8;
		public static final int PAD_WIDTH= 30;
		 private JList list;
		 private JScrollPane scroller;
		 private WorksheetPane pane;
        private int position;
        private int prefixLength;
        private ListSelectionListener listSelectionListener;
        private MouseListener listMouseListener;
        private MouseMotionListener listMouseMotionListener;
        private KeyListener listKeyListener;

		 /**
		  * Only ListSelectionHandler sets this. display() selects row 0, so it holds a value
		  * before any key or click inserts it.
		  */
		 private String selection;

		 
			/**
			 * Constructor.
			 * @param pane WorksheetPane
			 * @param items Vector
			 * @param position int
             * @param prefixLength length of replacement prefix
			 */


        public CommandPopup(WorksheetPane pane, Vector items, int position, int prefixLength) {
			super();
			this.pane = pane;
            this.position = position;
            this.prefixLength = prefixLength;

			setInvoker(pane);

			// add the list
			createList(items);

			// place the list in a scroller
			createScroller();

			// configure this popup menu
			configurePopup();

			// display the list
			display();            
		}

		/**
		 * A utility method to create the list of items that get  
		 * displayed in the menu.
		 */
		 protected void createList(Vector items)
		 {
		 		this.list= new JList(items);
		 		this.list.setForeground(pane.getForeground());
				this.list.setBackground(pane.getBackground());
				this.list.setSelectionForeground(pane.getSelectedTextColor());
				this.list.setSelectionBackground(pane.getSelectionColor());
		 		this.list.setBorder(null);
		 		this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

                // Add the listeners to the list
                this.list.addListSelectionListener(this.listSelectionListener = new ListSelectionHandler());
		 		this.list.addMouseMotionListener(this.listMouseMotionListener = new ListMouseMotionHandler(this));
				this.list.addMouseListener(this.listMouseListener = new ListMouseHandler(this));
                this.list.addKeyListener(this.listKeyListener = new ListKeyHandler(this));
                // On the Mac the frame window also gets the key listener, and setVisible(false)
                // removes it again.
                if (RuntimePlatform.isMac()) {
                    ((WorksheetFrameWindow) this.pane.getWindow()).setCommandCompletionListener(this.listKeyListener);
                }
		 }



        public void setVisible(boolean visible) {
            // This is a static flag shared by every popup. While it is true, commandCompletion()
            // returns at once.
            commandPopupVisible = visible;
            if (RuntimePlatform.isMac() && !visible) {
                ((WorksheetFrameWindow) this.pane.getWindow()).setCommandCompletionListener(null);
            }
            super.setVisible(visible);
        }



		 /**
		  * Puts the list in a scroller.
		  */
		 protected void createScroller()
		 {
		 		this.scroller= new JScrollPane(this.list,
						  ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
						  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		 		// make sure the scroll bar is not focusable
				this.scroller.getVerticalScrollBar().setRequestFocusEnabled(false);
				this.scroller.setBorder(null);
		 }

		 protected void configurePopup()
		 {
		 		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
				setBorderPainted(true);
			
				setBorder(BorderFactory.createLineBorder(Color.black));
				setOpaque(false);

				// add the scroller to the menu
				add(this.scroller);
				setDoubleBuffered(true);
		 }
		 


		 protected void updateListBoxSelectionForEvent(MouseEvent e, boolean shouldScroll) {
			 Point location = e.getPoint();
			 
			 if (list == null) {
				 return;
			 }

             int index = this.list.locationToIndex(location);
             
             // When locationToIndex gives -1, a point above the list maps to the first row and any
             // other point maps to the last row.
             if (index == -1) {
                 if (location.y < 0) {
                     index = 0;
                 } else {
                     index = this.list.getModel().getSize() - 1;
                 }
             }
             if (this.list.getSelectedIndex() != index) {
                 this.list.setSelectedIndex(index);
                 if(shouldScroll) {
                     this.list.ensureIndexIsVisible(index);
                 }
             }
		 }


		 /**
		  * Displays the list.
		  */
        protected void display() {
            // The content size comes first, then each border's insets are added. The scroller's
            // border is null (see createScroller), so only the popup's 1-pixel line border counts:
            // 150x160 content gives a 152x162 popup.
            Dimension size = computeSize();
            int height = (int) size.getHeight();
            int width = (int) size.getWidth();
            Border border = this.scroller.getBorder();
            Insets insets = null;

            if (border != null)
            {
                insets = border.getBorderInsets(this.scroller);
                height+= insets.top+insets.bottom;
                width+= insets.left+insets.right;
            }
            
            setSize(this.scroller, width, height);
            
            border = this.getBorder();
            if (border != null)
            {
                insets = border.getBorderInsets(this);
                height+= insets.top+insets.bottom;
                width+= insets.left+insets.right;
            }
            
            
            setSize(this, width, height);
            
            
            // corner is the bottom-left of the caret line and boundary is the bottom-right of the
            // pane. Both are summed over the same parent chain, so they compare directly.
            Point corner = computePosition();
            Point boundary = computePlacementLimit();
            int lineHeight = getLineHeight();
            int x, y;
            

            // ensure that the widget appears above the correct
            // position if there is no room below
            x = (int) corner.getX();
            y = (int) corner.getY();

            // If the popup would pass the right edge, it is shifted left by its own width and then
            // clamped at 0.
            if ((width + x) > (int) boundary.getX()) {
                x-= width;
            }
            if (x < 0) {
                x = 0;
            }
            
            // corner sits at the bottom of the caret line, so moving up by the height plus one
            // line height puts the popup above that line.
            if ((height + y) > (int) boundary.getY()) {
                y-= (height + lineHeight);
            }
            
            if (y < 0) {
                y = 0;
            }

            setLocation(x, y);
            
            setVisible(true);
            
            this.repaint();
            this.list.requestFocus();

            // Selecting row 0 fires ListSelectionHandler, so pressing Enter straight away inserts
            // the first item.
            this.list.setSelectedIndex(0);
        }
		 
		 /**
		  * Returns the size which the Popup Menu should be.
		  * The assumption is that there is a vertical scroll pane involved.
		  * @return Dimension
		  */
        protected Dimension computeSize() {
            int width = 0;
            int height = 0;

            // Peer through the model to get the extents for the menu
            ListModel model = list.getModel();
            int size = model.getSize();
            
            // Use a list cell renderer to get the size for each object,
            // assume same row height for all elements
            ListCellRenderer renderer = this.list.getCellRenderer();
            // Width is the widest rendered item. Height is the first item's height times min(size,
            // SHOW_LIMIT), so all rows are assumed equal. With 20-pixel rows, 12 items give 160
            // and 3 items give 60; an empty list gives 0.
            for (int i = 0; i < size; i++)
            {
                Object element = model.getElementAt(i);
                Component comp = renderer.getListCellRendererComponent(this.list, element, 0, false, false);
                Dimension d = comp.getPreferredSize();
                
                if (d.getWidth() > width)
                {
                    width = (int) d.getWidth();
                }
                if (i == 0)
                {
                    height = (int) d.getHeight();
                }
            }
            
            if (size > SHOW_LIMIT)
            {
                height*= SHOW_LIMIT;
            }
            else
            {
                height*= size;
            }
            
            Logger.debug("width = "+width);
            Logger.debug("height = "+height);
            
            // Add a fixed padding for the vertical scroll bar
            width+= PAD_WIDTH;
            
            
            return new Dimension(width, height);
        }		 

        /**
         * Returns the lower left (minX, maxY) postion in the worksheetpane where the
         * Popup Menu should be placed.
         */
        protected Point computePosition() {
            int x= 0;
            int y= 0;
            
            // Get the offset for the text where the command word is
            // located.
            try {
                // This starts from the caret's bottom-left relative to the pane, then adds each
                // component's offset within its parent, up to the top-level window. If the caret
                // offset cannot be mapped, (0, 0) is returned.
                Rectangle rect= this.pane.modelToView(this.pane.getCaretPosition());
                x = (int) rect.getMinX();
                y = (int) rect.getMaxY(); 
                Component comp = this.pane;
                // walk up the parents to calculate the offset
                while (comp != null) {
                    Rectangle compRect = comp.getBounds();                
                    x+= (int) compRect.getMinX();
                    y+= (int) compRect.getMinY();
                    comp= comp.getParent();
                }
                
            } catch(BadLocationException ble ) {
            }
            
            return new Point(x, y);
        }

		 /**
		  * Computes the height of the line on which the caret is currently
		  * positioned.
		  * @return height of the line in pixels
		  */
		 protected int getLineHeight()
		 {
		 		int height = 0;
				try
				{
					// This stays 0 when the caret offset cannot be mapped, and display() then
					// moves the popup up by its own height only.
					height = (int)this.pane.modelToView(this.pane.getCaretPosition()).getHeight();
				}
				catch (BadLocationException ex)
				{
				}  
				return height;
		 }

		 /**
		  * Returns the lower right (maxX, maxY) postion in the worksheetpane where the
		  * Popup Menu should be placed.
		  */
		 protected Point computePlacementLimit()
		 {
		 		// This adds the same chain of offsets as computePosition to the pane's size,
		 		// giving the pane's bottom-right in matching coordinates.
		 		Rectangle d= this.pane.getBounds();
		 		int width= (int)d.getWidth();
		 		int height= (int)d.getHeight();

		 		Component comp= this.pane;
				while (comp != null) {
					Rectangle compRect= comp.getBounds();
					width+= (int)compRect.getMinX();
					height+= (int)compRect.getMinY();
				comp= comp.getParent();
				}
				return new Point(width, height);
		}
		 
		 /**
		  * Utility method to set the size of components to a given 
		  * width and height.
		  */
		 protected void setSize(JComponent component, int width, int height)
		 {
		 		// Fixing the minimum, maximum and preferred sizes to one value keeps BoxLayout
		 		// from resizing the component.
		 		Dimension d= new Dimension(width, height);
				component.setMaximumSize(d);
				component.setMinimumSize(d);
				component.setPreferredSize(d);
				component.invalidate();	
		 }

		 /**
		  * Called when the user makes a selection.
		  * Method hides the menu and places the selection at the caret point.
		  */
		 protected void insertSelection() {		
				setVisible(false); 
                // Only the part after the typed word is inserted, at the caret offset taken when
                // completion was requested. Typing "plo" and choosing "plot3d" inserts "t3d".
                CommandCompletion.insertCompletion((WorksheetDocument) pane.getDocument(), position, this.selection.substring(this.prefixLength));
		 }

        /**
         * The popup closes, the typed character goes in at the stored offset, and completion runs
         * again on the longer word. That run is an explicit request, so it beeps when nothing
         * matches.
         */
        protected void insertCharacter(char keyChar) {
            this.setVisible(false);
            // now insert the key press that closed the completion
            String result = String.valueOf(keyChar);
            WorksheetDocument document = (WorksheetDocument) pane.getDocument();
            CommandCompletion.insertCompletion(document, position, result);
            CommandCompletion.commandCompletion(pane, false);
        }

        private void moveSelection(int moveAmount) {
            // The selection wraps around at both ends: with 5 items, 4+1 gives 0 and 0-1 gives 4.
            int selectedIndex = this.list.getSelectedIndex() + moveAmount;
            if (selectedIndex > this.list.getModel().getSize() - 1) {
                selectedIndex = 0;
            } else if (selectedIndex < 0) {
                selectedIndex = this.list.getModel().getSize() - 1;
            }
            Object newSelection = this.list.getModel().getElementAt(selectedIndex);
            this.list.setSelectedValue(newSelection, true);
        }

        // inner class listener for the list's selection events
        protected class ListSelectionHandler implements ListSelectionListener {
            
            public void valueChanged(ListSelectionEvent e) {
                 CommandPopup.this.selection = CommandPopup.this.list.getSelectedValue().toString();
            }
        }

        // handle all the processing of mouse move events
        protected static class ListMouseMotionHandler extends MouseMotionAdapter {

            private final CommandPopup this$0;

            protected ListMouseMotionHandler(CommandPopup this$0) {
                this.this$0 = this$0;
            }

            public void mouseMoved(MouseEvent e) {
                Point location = e.getPoint();
                Rectangle rect = new Rectangle();
                this.this$0.list.computeVisibleRect(rect);
                 // Hovering changes the selection only inside the visible part of the list, and it
                 // never scrolls.
                 if (rect.contains(location)) {
                     this.this$0.updateListBoxSelectionForEvent(e, false);
                 }
		         return;
		 		}
		 }
		 
		 /**
		  * Inserts the current selection when the mouse is released
		  * over the list.
		  */
        protected static class ListMouseHandler extends MouseAdapter {

            private final CommandPopup this$0;

            protected ListMouseHandler(CommandPopup this$0) {
                this.this$0 = this$0;
            }

            public void mousePressed(MouseEvent e) {
		 		}

            public void mouseReleased(MouseEvent e) {
                // Releasing the mouse anywhere on the list inserts the current selection.
                this.this$0.insertSelection();
                return;
            }
		 }

        protected static class ListKeyHandler extends KeyAdapter {
            
            private final CommandPopup this$0;
            
            protected ListKeyHandler(CommandPopup cp) {
                this.this$0 = cp;
            }
            
            public void keyPressed(KeyEvent e) {
                // Enter and space insert the selection. Escape, Left and Backspace close the popup
                // and hand focus back to the pane. On the Mac, Up and Down move the selection here
                // and are consumed.
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    this.this$0.insertSelection();
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
                    this.this$0.setVisible(false);
                    this.this$0.pane.requestFocusInWindow();
                } else if (RuntimePlatform.isMac() && e.getKeyCode() == KeyEvent.VK_DOWN) {
                    this.this$0.moveSelection(1);
                    e.consume();
                } else if (RuntimePlatform.isMac() && e.getKeyCode() == KeyEvent.VK_UP) {
                    this.this$0.moveSelection(-1);
                    e.consume();
                } else {
                    // Letters, digits, ':' and '-' extend the word and run completion again. Any
                    // other key is ignored and the popup stays open.
                    char keyChar = e.getKeyChar();
                    // don't close on non-valid characters
                    if ((keyChar >= 'A' && keyChar  <= 'Z') || 
                         (keyChar >= 'a' && keyChar  <= 'z') ||
                         (keyChar >= '0' && keyChar  <= '9') ||
                          keyChar == ':' ||
                          keyChar == '-') {
                        
                        this.this$0.insertCharacter(keyChar);
                    } 
                }
            }
        }
	}
    
	/**
	 * CommandPopup.setVisible keeps this flag current. It blocks new completion requests while a
	 * popup is showing.
	 */
	private static boolean commandPopupVisible = false;
	
	private static AutoCommandCompleteMonitor monitor = null;
	
	/**
	 * Constructor sets the label and icon for the tool.
	 */
    public CommandCompletion()
    {
		super("Tool.Complete Command", null);
	}
	
	/**
	 * Initialize the autoCompleteMonitor
	 */
    static {
        // There is one monitor thread per class load. It is a daemon, so it never keeps the JVM
        // running, and it runs at minimum priority.
        monitor = new AutoCommandCompleteMonitor();
        Thread t = new Thread(monitor);
        t.setName("auto command complete monitor");
        t.setDaemon(true);
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
	}
	
	/**
	 *  Enabled only when there is an active worksheet.
	 */
    public boolean isEnabled() 
    {
		// Enable this command for the active worksheet.
        return (WorksheetPane.getActiveWorksheet() != null);
	}
	
	/**
	 * Performs the command completion algorithm, using <code> commandCompletion</code>
	 * @param event ActionEvent
	 */
    public void doCommand(ActionEvent event)
    {
		if (isEnabled())
		{
			commandCompletion(WorksheetPane.getActiveWorksheet(), false);
		} 
	}
	
	public static void commandCompletion(WorksheetPane pane, boolean isTimeDelayAutoCompletion)
	{
        if (commandPopupVisible) {
            return;
        }
        
        if (!isTimeDelayAutoCompletion) {
            // An explicit request removes any auto-complete popup first; timed requests leave it
            // in place.
            pane.killAutoCompletePopup();
        }
		
		WorksheetDocument document= (WorksheetDocument)pane.getDocument();
		String command= null;

		int offset= pane.getCaretPosition();

        boolean ok = true;

		Element group= document.findElement(WorksheetTag.TEXT_SEGMENT, offset, null);
        
        // Only executable groups are completed. Any other caret location ends with ok false, and
        // an explicit request then beeps.
        if (group == null || !ExecutionGroup.isExecutable(group)) {
            ok = false;
        } else {
            try
            {
                Element field= document.findElement(WorksheetTag.TEXT_FIELD, offset, null);
                if (field != null)
                {
                    int start= field.getStartOffset();
                    int length= offset-start;
                    
                    String text= document.getText(start, length);
                    String nextChar = null;
                    // we need to check to see if the command we are completing is part of a 
                    // larger chunk of text. if so we don't want to look for completions
                    
                    if (document.getLength() > offset) {
                        // This reads the character after the caret, if there is one. A letter or
                        // digit there means the caret is inside a word, so no completion is looked
                        // up.
                        nextChar = document.getText(offset, 1);
                    }
                    
                    if (nextChar != null && nextChar.length() > 0 && Character.isLetterOrDigit(nextChar.charAt(0))) {
                        ok = false;
                    } else {
                    
                        // This walks back from the caret over letters, digits, '[', ']', '_' and
                        // the pair ':-', which is skipped in one step. For "a:-b", index goes 3,
                        // 2, 0, -1.
                        int index= text.length()-1;
                        while (index >= 0)
                        {
                            char ch= text.charAt(index);
                            if (Character.isLetterOrDigit(ch) || ch == '[' || ch == ']'|| ch == '_')
                            {
                                 index--;
                            } else if (ch == '-' && index > 0 && text.charAt(index - 1) == ':') {
                                index -= 2;
                            } else {
                                break;
                            }
                        }
                        index++;
                        // Running off the start of the field gives index 0 here, and the whole
                        // field text is then the word.
                        if (index < 0) {
                            index= 0;
                        }
                        command = text.substring(index);
                    }
                }
            }
            catch (BadLocationException ble)
            { // would be peculiar.... 
            }
        }
        if (ok) {
            // A timed request also needs more than 3 characters: "plo" is ignored and "plot" is
            // looked up.
            ok = ok && command != null && (!isTimeDelayAutoCompletion || command.length() > 3);
        }
		
		
		if (ok)
		{
			StringBuffer cmd= new StringBuffer(COMMAND_PREFIX);
			cmd.append(command).append(COMMAND_SUFFIX);
	
			KernelProxy proxy= KernelProxy.getInstance();

            // Explicit requests are evaluated directly and answered through CommandListener. Timed
            // requests go to the monitor thread, which runs only the newest pending one.
            if (!isTimeDelayAutoCompletion) {
                CommandListener listener= new CommandListener(document, offset, command);
                proxy.evaluate(document.getKernelID(), listener, cmd.toString());
            } else {
                AutoCommandListener listener= new AutoCommandListener(document.getKernelID(), document, offset, command, cmd.toString());
                monitor.requestAutoCompletion(listener);
            }
		} else if (!isTimeDelayAutoCompletion) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Insert a word at the current caret point,
	 * the assumption is that the user is typing at the end of a word.
	 * Sets the style attributes of the inserted text to that of
	 * the style attributes before the caret.
	 */
	public static void insertCompletion(WorksheetDocument document, int position, String completion)
	{
	    try {
			// Set the style to the one currently at the caret
			AttributeSet attributes = document.findElement(position, null).getAttributes();
            document.insertString(position, completion, attributes, true);
				
			// set the cursor to the end of the caret position
			WorksheetPane worksheetPane = document.getWorksheetPane();
			worksheetPane.setCaretPosition(position + completion.length());
			worksheetPane.requestFocus();
			worksheetPane.repaint();
		} catch (BadLocationException ex) {
        }
	}
	
	public static class MoveCaret implements Runnable
	{
		int position;
		int length;
		WorksheetPane pane;
		
		public MoveCaret(WorksheetPane pane, int position, int length)
		{
			this.position= position;
			this.length= length;
			this.pane= pane;
		}
		
		/**
		 * This selects length characters starting at position, leaving the caret at the end, then
		 * focuses the pane.
		 */
		public void run()
		{
			this.pane.setCaretPosition(this.position);
			this.pane.moveCaretPosition(this.position+this.length);
			this.pane.requestFocus();
			this.pane.repaint();
		}
	}

	public static class CommandListener extends KernelAdapter
	{
		private WorksheetDocument document;
		private int position;
        private int prefixLength;
        private String prefix;
        
		CommandListener(WorksheetDocument document, int position, String prefix)
		{
			this.document= document;
			this.position= position;
            this.prefix = prefix;
            this.prefixLength = prefix.length();
		}
		
		public boolean processRealMath(KernelEvent event)
		{
			Vector items= new Vector();
			Dag root= event.getDag();

			// verify the result matches expectation:
			//   an expression sequence whose first child is a string
			
			if (root.getType() == 29 && root.getLength() > 0
				&& root.getChild(0).getType() == 30)
			{
				Dag commands= root.getChild(0);
				
				for (int idx= 0; idx < commands.getLength(); idx++)
				{
					items.add(commands.getChild(idx).getData());
				}
			}
			
			WorksheetPane pane = document.getWorksheetPane();
			// A result of any other shape leaves items empty and ends in a beep. One match is
			// inserted straight away after any auto-complete popup is closed. Several matches open
			// the popup list, which shows itself from its constructor. Each item is cut by the
			// prefix length, so items must begin with the typed word.
			if (items.size() == 0) // no command prefix match
			{
				Toolkit.getDefaultToolkit().beep();
			} else if (items.size() == 1) {
                pane.killAutoCompletePopup();
                insertCompletion(document, this.position, ((String)items.get(0)).substring(this.prefixLength));
			} else {
				new CommandPopup(pane, items, this.position, this.prefixLength);
			}			
			return true;
		}
		
		public KernelListener getParent()
		{
			return document.getKernelListener();
		}
	}
	
	
	public static class AutoCommandListener extends BlockingEvaluation {

        private WorksheetDocument document;
        private int position;
        private int prefixLength;
        private String prefix;
        private String command;

        public AutoCommandListener(int kernelID, WorksheetDocument document, int position, String prefix, String command) {
            super(kernelID, null);

            this.document = document;
            this.position = position;
            this.prefix = prefix;
            this.prefixLength = prefix.length();
            this.command = command;
        }
		
		/**
		 * The actual command to evaluate.
		 * @return String
		 */
		protected String getCommand()
		{
			return this.command;
		}
		
        /**
         * This is synchronized on the listener, so two process() calls on one listener never
         * overlap.
         */
        public synchronized void process() {
            super.process();
        }
        
        public void update() {
            String commonPrefix = null;
            Dag root= (Dag)getResult();

            if (root.getType() == 29 && root.getLength() > 0
                && root.getChild(0).getType() == 30)
            {
                Dag commands= root.getChild(0);
                if (commands.getLength() == 1) {
                    commonPrefix = commands.getChild(0).getData();
                }
            }
            
            // A result is reported only when there is a single match whose length differs from the
            // typed word; a match the same length as the word adds nothing.
            if (commonPrefix != null && commonPrefix.length() > 0 && commonPrefix.length() != this.prefixLength) {
                CommandCompletion.monitor.reportResult(this, commonPrefix);
            }
        }
        
        public void createAutoCompletePopup(String commonPrefix) {
            // The popup gets the typed part and the remaining tail separately: prefix "plot" with
            // match "plots" gives "plot" and "s".
            this.document.getWorksheetPane().createAutoCompletePopup(
                commonPrefix.substring(0, this.prefixLength),
                commonPrefix.substring(this.prefixLength));
        }
        
        public String getPrefix() {
            return this.prefix;
        }
    } 
	
	
	
	public static class AutoCommandCompleteMonitor implements Runnable {
		
		private String prefix = null;
        private AutoCommandListener currentlyRunning = null;
		private AutoCommandListener nextScheduled = null;
		
		public synchronized void requestAutoCompletion(AutoCommandListener listener) {
			// This is a single slot. A newer request replaces one that has not started yet, so
			// only the latest typed word is evaluated. prefix records that word for reportResult.
			this.prefix = listener.prefix;
			this.nextScheduled = listener;
			this.notifyAll();
		}
		
		public synchronized void reportResult(AutoCommandListener listener, String commonPrefix) {
			// A result is used only if nothing is marked running or it comes from the running
			// listener, and only if its word matches the most recent request. Results for an
			// outdated word are dropped.
			boolean ok = this.currentlyRunning == null || (listener == this.currentlyRunning);
			if (ok && this.prefix != null && commonPrefix != null) {
				ok = ok && this.prefix.equals(listener.getPrefix());
			}
			
			if (ok) {
				listener.document.getWorksheetPane().killAutoCompletePopup();
                listener.createAutoCompletePopup(commonPrefix);
                // Clearing this lets a later result from any listener pass the first check.
                this.currentlyRunning = null;
			}
		}
		
		public void run() {
			while (true) {
                AutoCommandListener processMe = null;
                synchronized (this) {
                    try {
                        // Under the lock, this waits for a scheduled request, marks it running and
                        // empties the slot.
                        while ((processMe = this.nextScheduled) == null) {
                            this.wait();
                        }
                        
                        this.currentlyRunning = processMe;
                        this.nextScheduled = null;
                    } catch (InterruptedException e) {
                        // An interrupt just restarts the wait, so the thread never exits.
                        continue;
                    } 
                }
                // Evaluation runs outside the lock, so requestAutoCompletion is not blocked while
                // it runs.
                processMe.process();
			}
		}
	}
}
