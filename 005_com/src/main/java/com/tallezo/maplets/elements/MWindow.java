/*
 * Builds a Swing JFrame from a maplet window element's attributes and caches it. It resolves the
 * layout, default button, menubar and toolbar references through the maplet context, sizes the
 * frame, places it and adds a close handler. getParameter and setParameter each call getJFrame
 * first, so whichever of the three runs first builds the frame and later calls reuse it. dispose
 * drops the frame so the next call builds a new one. Static methods return the attribute table,
 * the allowed content type and the Maple procedure names.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.util.Logger;

import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * Represents the window element of a maplet.
 */
public class MWindow
    extends AbstractMElement
    implements JFrameGettable, ParameterGettable, ParameterSettable
{
    /**
     * Logging category passed to every Logger call in this class.
     */
    private static final String category = "maplets.elements.MWindow";
    /**
     * Null until getJFrame finishes without error. It is reset to null when construction fails or
     * dispose runs, and the window-closing handler reads it to find the frame to remove.
     */
    JFrame cachedFrame;
    /**
     * Used in both coordinate checks: a coordinate is replaced only if it lies within this margin
     * of the far screen edge and the frame is also wider (or taller) than the space left. Example:
     * screen 1280 wide, x 1240 gives 1290 > 1280, so a frame wider than 40 pixels has its x reset.
     */
    public static final int COORD_OFFSET = 50; //Margin used when checking whether window
                                               //coordinates would place the window off the screen

    
    /**
     * Default constructor.
     */
    public MWindow() {
        cachedFrame = null;
    }
    
    
    /**
     * Returns a JFrame structured according to the parameters
     * specified for this MWindow object.
     */
    public JFrame getJFrame()
        throws ComponentAccessException
    {
        String value;
        // The 400 by 300 defaults take effect only when exactly one of height or width is given.
        // If only height 500 is set, the frame is sized 400 by 500 and the packed size is
        // discarded.
        int xcoord = 0, ycoord = 0, height = 300, width = 400;
	Dimension screenSize = null;
        
        Logger.info(category, "Called getJFrame.");
        
        // The frame is built once. Later calls return the same frame even if attributes have
        // changed since.
        if(cachedFrame == null) {
            // Get the parameter values.
	    try {
		Logger.info(category, "Creating the getJFrame.");
		
		// Instantiate the window
		cachedFrame = new JFrame();
		
        // set enabled
        value = getAttribute("enabled");
		if(ElementAttributes.isAttributeNonEmpty(value)) {
		    cachedFrame.setEnabled(ElementAttributes.stringToBoolean(value));
        }
        
        // create and add our content pane
		value = getAttribute("layout");
		// layout is the only attribute this method insists on. Without it no frame is returned and
		// the cache is left null.
		if (!ElementAttributes.isAttributeNonEmpty(value)) {
	 	    throw new com.tallezo.maplets.AttributeRequiredException(this, "layout");
		} else {
		    Logger.info(category, "Creating Layout.");
		    MapletElement mapletElm = this.getMapletContext().getElement(value);
		    if(!( mapletElm instanceof AbstractMLayout)) {
                throw new TypeMismatchException("Layout option for Window must specify " + 
                    "a layout element.");
		    }
		    JComponent layoutElm = ((AbstractMLayout) mapletElm).getJComponent();
		    // The content pane's BorderLayout takes the string as a constraint, so the layout
		    // fills the centre and a toolbar added later sits in the "North" slot.
		    cachedFrame.getContentPane().add("Center", layoutElm);
		}
		
		// setup the default button
		value = getAttribute("defaultbutton");
		if (ElementAttributes.isAttributeNonEmpty(value)) {
		    MapletElement mapletElm = this.getMapletContext().getElement(value);
		    if(!(mapletElm instanceof MButton)) {
		        throw new TypeMismatchException("Default Button option for Window must specify " +
			      "a Button element.");
            }
		    MButton btn = ((MButton) mapletElm);
		    JButton b = (JButton) btn.getJComponent();
		    cachedFrame.getRootPane().setDefaultButton(b);
		} else {
		    // otherwise use the default button known to the maplet context
		   MButton btn = this.getMapletContext().getDefaultButton();
		    if(btn != null) {
			JButton b = (JButton) btn.getJComponent();	     
			cachedFrame.getRootPane().setDefaultButton(b);
		    }
		}
		// Runs after either branch, so the context's default-button state is cleared each time a
		// window is built.
		this.getMapletContext().clearDefaultButtonFound();
		
		// create and add our menubar
        value = getAttribute("menubar");
		if(ElementAttributes.isAttributeNonEmpty(value)) {
		    Logger.info(category, "Creating MenuBar.");
		    MapletElement mapletElm = this.getMapletContext().getElement(value);
		    if(!( mapletElm instanceof MMenuBar)) {
				throw new TypeMismatchException(this, "menubar", "MenuBar");
		    }
		    JMenuBar jmenu = (JMenuBar ) ((MMenuBar) mapletElm).getJComponent();
		    cachedFrame.setJMenuBar(jmenu);
		}
		
		// set resizable
        value = getAttribute("resizable");
		if (ElementAttributes.isAttributeNonEmpty(value)) {
		    cachedFrame.setResizable(ElementAttributes.stringToBoolean(value));
        }
        
		// the visible attribute is not applied here
        value = getAttribute("visible");
        if (ElementAttributes.isAttributeNonEmpty(value)) {
        }
		
		// set the title
        value = getAttribute("title");
		// Only null is skipped here, so an empty title attribute still sets an empty title.
		if (value != null) {
		    cachedFrame.setTitle(value);
        }
        
		// check for the tool bar
		value = getAttribute("toolbar");
		if(ElementAttributes.isAttributeNonEmpty(value)) {
		    Logger.info(category, "Creating ToolBar.");
		    MapletElement mapletElm = this.getMapletContext().getElement(value);
		    if(!( mapletElm instanceof MToolBar)) {
                Logger.warn(category, "Unable to get ToolBar Element.");
				throw new TypeMismatchException(this, "toolbar", "ToolBar");
		    }
		    MToolBar toolbar = (MToolBar) mapletElm;
		    cachedFrame.getContentPane().add("North", 
                     toolbar.getJComponent());
		}
		
		// attempt to pack it then check what we are allowed to resize to
		cachedFrame.pack();
		// pack has already given the frame its preferred size. These attributes override it only
		// when at least one is non-empty.
		value = getAttribute("height");
		String heightstr = value;
		value = getAttribute("width");
		String widthstr = value;
		if(ElementAttributes.isAttributeNonEmpty(heightstr) ||
		    ElementAttributes.isAttributeNonEmpty(widthstr)) {
		    if(ElementAttributes.isAttributeNonEmpty(heightstr)) {
			    // A non-numeric value makes Integer.valueOf throw NumberFormatException, a
			    // RuntimeException. The first catch block disposes the frame and rethrows it.
			    height = Integer.valueOf(heightstr).intValue();
			    if(height <= 0) {
		    		throw new IllegalValueException("HEIGHT attribute must be > 0, but has " +
				"value: " + heightstr);
                }
            }
            
		    if(ElementAttributes.isAttributeNonEmpty(widthstr)) {
			    width = Integer.valueOf(widthstr).intValue();
			    if(width <= 0) {
		    		throw new IllegalValueException("WIDTH attribute must be > 0, but has " +
				"value: " + widthstr);
			    }
		    }
		    cachedFrame.setSize(new Dimension(width, height));
		}
		
		// get the screen dimensions and calculate the half way point
		screenSize = cachedFrame.getToolkit().getScreenSize();
		
		// check that the coords given will not render the window not visible
		if((int)(screenSize.getWidth()) >= cachedFrame.getWidth())
		    xcoord = ((int)(screenSize.getWidth()) - cachedFrame.getWidth())/2;
		if((int)(screenSize.getHeight()) >= cachedFrame.getHeight())
		    ycoord =((int)(screenSize.getHeight()) - cachedFrame.getHeight())/2;
		
		// At this point the coordinates are centred, or 0 on an axis where the frame is larger
		// than the screen. Example: screen 1920x1080, frame 400x300 gives x (1920-400)/2 = 760 and
		// y (1080-300)/2 = 390. A non-empty xcoord then replaces the x value.
		value = getAttribute("xcoord");
		if(ElementAttributes.isAttributeNonEmpty(value)) {
		    xcoord= Integer.valueOf(value).intValue();
		    // Both tests must hold. On a 1920 screen with a 400-wide frame, x 1900 gives 1950 >
		    // 1920 and 400 > 20, so a warning is shown and x becomes 760. x 1600 gives 1650, which
		    // is not past 1920, so it is kept.
		    if((xcoord + COORD_OFFSET > (int)(screenSize.getWidth()))  &&
                (cachedFrame.getWidth() > ((int)(screenSize.getWidth())-xcoord))){
                MapletError.showWarning(
                    "The X coordinate will be adjusted to the default value!",
                    "Invalid X coordinate");
                if((int)(screenSize.getWidth()) >= cachedFrame.getWidth()) {
                    xcoord = ((int)(screenSize.getWidth()) - cachedFrame.getWidth())/2;//off the screen
                }
                //else xcoord = default X coordinate so nothing needs to be changed
            }
            else if(xcoord < 0) {
                // Negative values are checked only when the far-edge test did not fire. Example: x
                // -30 on a 1920 screen with a 400-wide frame becomes 760 after the warning.
                MapletError.showWarning(
                    "The X coordinate can not be negative and will be adjusted to the default value!",
                    "Invalid X coordinate");
			    if((int)(screenSize.getWidth()) >= cachedFrame.getWidth()) {
                    xcoord = ((int)(screenSize.getWidth()) - cachedFrame.getWidth())/2; //negative
                }
			    //else X-coord is default so nothing needs to be changed
		    }	
        }
        
		value = getAttribute("ycoord"); 
		if(ElementAttributes.isAttributeNonEmpty(value)) {
		    ycoord = Integer.valueOf(value).intValue();
		    // Same rule as for x, using screen height, frame height and COORD_OFFSET. Example:
		    // screen 1080, frame 300, y 1070 gives 1120 > 1080 and 300 > 10, so y becomes 390.
		    if((ycoord + COORD_OFFSET >(int)(screenSize.getHeight())) && (cachedFrame.getHeight() > ((int)(screenSize.getHeight()) 
                                                                    -ycoord))){
                MapletError.showWarning(
                    "The Y coordinate will be adjusted to the default value!",
                    "Invalid Y coordinate");
			    if((int)(screenSize.getHeight()) >= cachedFrame.getHeight()) {
                    ycoord = ((int)(screenSize.getHeight()) - cachedFrame.getHeight())/2;//off the screen
                }	
                //else ycoord = default Y coordinate so nothing needs to be changed 
            }
            else if(ycoord < 0) { 
                MapletError.showWarning(
                    "The Y coordinate can not be negative and will be adjusted to the default value!",
                    "Invalid Y coordinate");
			    if((int)(screenSize.getHeight()) >= cachedFrame.getHeight()) {
                    ycoord = ((int)(screenSize.getHeight()) - cachedFrame.getHeight())/2;//negative
                }
			    //else Y-coord is default so nothing needs to be changed
            }
        }
		
		// Placement comes after sizing and packing so the centring above uses the frame's final
		// width and height.
		cachedFrame.setLocation(xcoord, ycoord);
		
		// Add ability to close  window
		cachedFrame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
        	// Looks through this window's contents for close-window events. The last match is run
        	// through executeClosed. If there is none, the window leaves the context's visible
        	// windows and the frame is disposed.
        	public void windowClosing(WindowEvent e)
        	{
        		MapletContext mc  = getMapletContext();
        		MapletElement[] cont = MWindow.this.getContents();
        		int elementfound = -1;
        		for(int i = 0; i< cont.length; i++)
        		{
        			MapletElement mevent = cont[i];
        			if(mevent instanceof MCommandCloseWindow)
        			{
        				elementfound = i; // the last matching element is used
        			}
        		}
        		if(elementfound >= 0)
        		{
        			MapletElement mevent = cont[elementfound];
        			try {
        				((MCommandCloseWindow) mevent).execute();
        			} catch (ExecutionException exc) {
        				// A close command that fails still removes the frame from the context's
        				// visible windows.
        				mc.removeVisibleWindow(cachedFrame);
        			}
        		}
        		else
        		{
        			mc.removeVisibleWindow(cachedFrame);
        			cachedFrame.dispose();
        		}
        		
        	}
    	}
    	);
	    }
	    catch (RuntimeException exc) {
		// Any runtime failure disposes the half-built frame and clears the cache so the next call
		// starts over, then rethrows unchanged.
		if (cachedFrame != null) {
		    cachedFrame.dispose();
		}
		cachedFrame = null;
		throw exc;
	    }
	    catch (ExecutionException exc) {
		// Checked execution failures get the same cleanup, are logged, and are rethrown as
		// ComponentAccessException carrying only the localized message.
		if (cachedFrame != null) {
		    cachedFrame.dispose();
		}
		cachedFrame = null;
            Logger.error(category, exc.toString());
		    throw new ComponentAccessException(exc.getLocalizedMessage());
	    }
        }
        
        // The same instance every time until dispose clears it.
        return cachedFrame;
    }
    
    
    /**
     * Gets the parameter specified. It throws instances of
     * ComponentAccessException, ParameterNotFoundException and 
     * ParameterAccessException if it encounters problems.
     */
    public String getParameter(String parameterName)
        throws ComponentAccessException, ParameterNotFoundException,
                ParameterAccessException
    {
        String parameterValue = null;
        
        Logger.info(category, "Called getParameter on parameter \"" + parameterName + "\".");
        Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        
        // Get the parameter values.
        JFrame frame = this.getJFrame();
        if (parameterName.equalsIgnoreCase("enabled")) {
            parameterValue = String.valueOf(frame.isEnabled());
        } else if (parameterName.equalsIgnoreCase("height")) {
            parameterValue = String.valueOf(frame.getHeight());
        } else if (parameterName.equalsIgnoreCase("layout")) {
	    // The layout cannot be read back once the frame exists, so it is reported as an access
	    // error, not as an unknown name.
	    throw new ParameterAccessException(this, "layout");
        } else if (parameterName.equalsIgnoreCase("resizable")) {
            // returns true or false
            parameterValue = String.valueOf(frame.isResizable());
        } else if (parameterName.equalsIgnoreCase("title")) {
	    parameterValue = frame.getTitle();
	    // The title comes from the live frame and goes through the inherited toShiftJIS before it
	    // is returned.
	    parameterValue = toShiftJIS(parameterValue);
        } else if (parameterName.equalsIgnoreCase("visible")) {
            parameterValue = String.valueOf(frame.isVisible());
        } else if (parameterName.equalsIgnoreCase("width")) {
            parameterValue = String.valueOf(frame.getWidth());
        } else if (parameterName.equalsIgnoreCase("xcoord")) {          
            parameterValue = String.valueOf(frame.getX());
        } else if (parameterName.equalsIgnoreCase("ycoord")) {           
            parameterValue = String.valueOf(frame.getY());
        } else if(parameterName.equalsIgnoreCase("reference") == true) {
	    // reference and name are read from the element's attributes, not from the frame.
	    parameterValue = getAttribute("reference");
        } else if(parameterName.equalsIgnoreCase("name") == true) {
	    // No Name attribute? Use "reference" attribute alias
	    parameterValue = getAttribute("name");
	    // The fallback chain is name, then reference, then the literal "unknown".
	    if(parameterValue == null || parameterValue == "") {
		parameterValue = getAttribute("reference");
		if(parameterValue == null || parameterValue == "") {
		    // No reference attribute either? Use "unknown" as
		    // name
		    parameterValue = "unknown";
		}
	    }
	    
        } else {
            // unknown parameter.
            throw new ParameterNotFoundException(this, parameterName);
        }
        
        // ensure we have a parameter value.
        Debug.postcondition(parameterValue != null);
        // Any branch that produces null, such as a reference read through getAttribute, ends here
        // as ParameterAccessException for the requested name.
        if(parameterValue == null) {
            throw new ParameterAccessException(this, parameterName);
        }
        
        Logger.info(category, "getParameter returned \"" + parameterValue + "\".");
        return parameterValue;
    }
    
    
    /**
     * Sets the parameter specified. It throws instances of 
     * ComponentAccessException, ParameterNotFoundException,
     * ParameterAccessException, TypeMismatchException, and 
     * IllegalValueException if it encounters problems.
     */
    public void setParameter(String parameterName, String value)
        throws ComponentAccessException, ParameterNotFoundException,
                ParameterAccessException, TypeMismatchException, 
                IllegalValueException
    {
	
	Dimension screenSize;
	
        Logger.info(category, "Called setParameter(\"" + parameterName + "\", \"" + value + "\").");
        Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        Debug.precondition(value != null);
        
        // Setting a parameter also builds the frame if needed. Every change below acts on that
        // cached frame.
        JFrame frame = this.getJFrame();
	
            // Names are matched case-insensitively. visible, name and reference have no branch
            // here, so setting them ends in ParameterNotFoundException.
            if (parameterName.equalsIgnoreCase("enabled")) {
                frame.setEnabled(ElementAttributes.stringToBoolean(value));
            } else if (parameterName.equalsIgnoreCase("height")) {
                int heightValue = 0;
                try {
                    // Unlike getJFrame, bad numbers here become TypeMismatchException instead of
                    // escaping as NumberFormatException.
                    heightValue = Integer.parseInt(value);
                } catch(NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if(heightValue <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                // Only the height changes; the current width is kept.
                frame.setSize(frame.getWidth(), heightValue);
            } else if (parameterName.equalsIgnoreCase("layout")) {
                throw new ParameterAccessException(this, "layout");
            } else if (parameterName.equalsIgnoreCase("resizable")) {
                frame.setResizable(ElementAttributes.stringToBoolean(value));
            } else if (parameterName.equalsIgnoreCase("title")) {
                // Stored after fromShiftJIS, matching the toShiftJIS that getParameter applies
                // when reading the title.
                frame.setTitle(fromShiftJIS(value));
            } else if (parameterName.equalsIgnoreCase("width")) {
                int widthValue = 0;
                try {
                    widthValue = Integer.parseInt(value);
                } catch(NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if(widthValue <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                frame.setSize(widthValue, frame.getHeight());
            } else if (parameterName.equalsIgnoreCase("xcoord")) {
                int xcoordValue = 0;
		
		screenSize = frame.getToolkit().getScreenSize();// Get the screen dimentions
		try{
		    xcoordValue = Integer.parseInt(value);
		} catch(NumberFormatException nfe) {
		    throw new TypeMismatchException(this, "xcoord", "INTEGER");
		}
		//Ensure that the coordinates do not put window offscreen
		    if ((xcoordValue + COORD_OFFSET > (int)(screenSize.getWidth()))  &&
                (frame.getWidth() > ((int)(screenSize.getWidth())- xcoordValue))){
			// The far-edge test matches getJFrame's, but the reset is always the centring formula.
			// Example: screen 1280, frame 1400 gives x (1280-1400)/2 = -60.
			MapletError.showWarning(
                    "The X coordinate will be adjusted to the default value!",
                    "Invalid X coordinate");
			xcoordValue = ((int)(screenSize.getWidth()) - frame.getWidth())/2;//off the screen	
		    }
		    else if(xcoordValue < 0){
			MapletError.showWarning(
                    "The X coordinate can not be negative and will be adjusted to the default value!",
                    "Invalid X coordinate");
			// Reached only for negative values that passed the far-edge test. Example: x -10,
			// screen 1920, frame 400 becomes 760.
			xcoordValue = ((int)(screenSize.getWidth()) - frame.getWidth())/2;//negative
		    }
		  
                // Only x moves; the frame's current y is kept.
                frame.setLocation(xcoordValue, frame.getY());
            } else if (parameterName.equalsIgnoreCase("ycoord")) {
                int ycoordValue = 0;
		
		screenSize = frame.getToolkit().getScreenSize();// Get the screen dimentions
		try{
		    ycoordValue = Integer.parseInt(value);
		} catch(NumberFormatException nfe) {
		    throw new TypeMismatchException(this, "ycoord", "INTEGER");
		}
		//Ensure that the coordinates do not put window offscreen
		    if ((ycoordValue + COORD_OFFSET > (int)(screenSize.getHeight())) && 
                (frame.getHeight() > ((int)(screenSize.getHeight())-ycoordValue))){
			MapletError.showWarning(
                    "The Y coordinate will be adjusted to the default value!",
                    "Invalid Y coordinate");
			// Same centring as for x, on height. Example: screen 1080, frame 300 gives y 390.
			ycoordValue = ((int)(screenSize.getHeight()) - frame.getHeight())/2;//off the screen
		    }
		    else if(ycoordValue < 0) {
			MapletError.showWarning(
                    "The Y coordinate can not be negative and will be adjusted to the default value!",
                    "Invalid Y coordinate");
			ycoordValue = ((int)(screenSize.getHeight()) - frame.getHeight())/2;//negative
		    }
		    
                // Only y moves; the current x is kept.
                frame.setLocation(frame.getX(), ycoordValue);
            } else {
                throw new ParameterNotFoundException(this, parameterName);
            }
	
        // Reached only after a successful change; every rejected name or value throws before it.
        frame.invalidate();
    }
    /**
     * Short element name returned as a constant.
     */
    public static String getAbbreviatedName() {
        return "Window";
    }
    /**
     * One entry per attribute that getJFrame or getParameter reads. layout is the only entry whose
     * fourth argument is 0, and it is also the only attribute getJFrame treats as required.
     */
    public static Attribute[] getAttributes() {
        return new Attribute[] {
                new Attribute("defaultbutton", null, "IDREF", 1, null, null),
                new Attribute("enabled", "truefalse", null, 1, null, "true"),
                new Attribute("height", "posint", null, 1, null, null),
                new Attribute("layout", null, "IDREF", 0, "Maplets:-Tools:-Attributes:-layout", null),
                new Attribute("menubar", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-menubar", null),
                new Attribute("name", null, null, 1, null, null),
                new Attribute("reference", null, "ID", 1, null, null),
                new Attribute("resizable", "truefalse", null, 1, null, "true"),
                new Attribute("title", null, null, 1, "Maplets:-Tools:-Attributes:-string", "Maplet"),
                new Attribute("toolbar", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-toolbar", null),
                new Attribute("visible", "truefalse", null, 1, null, "true"),
                new Attribute("width", "posint", null, 1, null, null),
                new Attribute("xcoord", "nonnegint", null, 1, null, null),
                new Attribute("ycoord", "nonnegint", null, 1, null, null)
        };
    }
    /**
     * A new anonymous Content is returned on each call. Its list holds one fully qualified
     * interface name as a string.
     */
    public static Content getContent() {
        return new Content() {
               public String[] getContentList() { 
		    return new String[] { "com.tallezo.maplets.elements.JComponentGettable" };
		}
	    };
    }
    /**
     * Fixed Maple procedure path for this element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Window";
    }
    /**
     * Fixed Maple clean-up procedure path for this element.
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-Window";
    }  
    
    
    /**
     * The elements named by this window's child elements, in document order; children whose
     * reference names no element are left out.
     */
    private MapletElement[] getContents() {
        // Children are walked from first to last sibling, so the close handler sees the elements
        // in document order and picks the last close command.
        java.util.List<MapletElement> contents = new java.util.ArrayList<MapletElement>();
        for (MapletXmlElement child = getElement().getFirstChild(); child != null; child = child.getNextSibling()) {
            try {
                // A reference that names no element throws ElementNotFoundException. The child is
                // then skipped and the walk goes on.
                contents.add(getMapletContext().getElement(child.getAttribute("reference")));
            } catch (ElementNotFoundException e) {
                // not an element of this maplet
            }
        }
        return contents.toArray(new MapletElement[contents.size()]);
    }

    /**
     * Cleans up any references to components held by this object.
     */
    public void dispose() {
        // The frame is released through ComponentDisposal and the field is nulled, so a later
        // getJFrame builds a new frame. The parent's cleanup runs last.
        ComponentDisposal.dispose(this.cachedFrame);
        this.cachedFrame = null;
        super.dispose();
    }
}
