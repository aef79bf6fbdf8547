package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.elements.MMaplet;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.elements.WindowRunnable;
import com.tallezo.util.Logger;

import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * This class is used to handle the traversal and parsing stage of the parsing process.
 * Requires one constructor argument: mapletContext
 *
 */
public class ADMLVisitor implements Visitor {
    private static final String MAPLETS_PARSINGTRAVERSAL =
    "maplets.ADMLInterpreter.ADMLVisitor";
    
    private MapletContext context;
    
    private static final String PRESENTATION_TAG_ATTRIB = "Presentation";
    
    private String presentation = "swing";
    
    
    /**
     * The constructor requires a mapletContext to reference
     */
    public ADMLVisitor(MapletContext mContext) {
		Logger.info(ADMLVisitor.MAPLETS_PARSINGTRAVERSAL,"Creating ADMLVisitor object");
        context = mContext;
    }
    
    /**
     * All method from this point on are handlers required by ADMLTraversal class
     * These are called when events are encountered during visits
     */
    
    /**
     * A method which is invoked before the children of the element have been created.
     *
     */
    public void visitElementPre(MapletXmlElement element)throws ElementCreationException {
        if(element == null){
			Logger.error(ADMLVisitor.MAPLETS_PARSINGTRAVERSAL,
						 "Attempted to visit NULL element");
            throw new ElementCreationException("An unexpected error occurred while creating maplet.\nRun the maplet again by using the Display command.");
        }
        
        // Must run first, so that the "reference" read below is never empty. Elements without one
        // get a generated ID.
        this.addID(element);
        
        // A tag containing a dot is taken as a full class name. Otherwise it is looked up in
        // com.tallezo.maplets.elements; for example, "Button" becomes
        // com.tallezo.maplets.elements.Button.
        String tag = element.getNodeName();
        String id = element.getAttribute("reference");
        MapletElement mapletElement = null;
		try{
			// Create an instance of the current element
			Class elementClass = null;

			// Get the class for this element from its tag name
			if(tag.indexOf('.') != -1)
				elementClass = Class.forName(tag, false, ADMLVisitor.class.getClassLoader());
			else
				elementClass = Class.forName("com.tallezo.maplets.elements."+tag, false, ADMLVisitor.class.getClassLoader());

			// Only maplet element classes may be created from ADML tags
			if(!MapletElement.class.isAssignableFrom(elementClass))
				throw new ClassNotFoundException(tag);

			// The class is loaded without initialization and must be a MapletElement; any other
			// class is reported as not found. The context may map it to a different class, which
			// must have an accessible no-argument constructor.
			mapletElement = (MapletElement) context.getMappedElementClass(elementClass).newInstance();
			mapletElement.initialize(context, element);

		}catch(ClassNotFoundException x){
			Logger.error(ADMLVisitor.MAPLETS_PARSINGTRAVERSAL,
						 "Class not found while creating this ADML Element: "+tag);
            throw new ElementCreationException("Error occurred while creating element "
                + "<" + tag + ">\n" + "Class does not exist or could not be found");
		}catch(IllegalAccessException x){
			Logger.error(ADMLVisitor.MAPLETS_PARSINGTRAVERSAL,
						 "Illegal object access while instantiating element ("+element.toString()+")");
		throw new ElementCreationException("Unexpected Java error occurred while creating element"
                + "<" + tag + ">\n");
		}catch(InstantiationException x){
			Logger.error(ADMLVisitor.MAPLETS_PARSINGTRAVERSAL,
			"Instantiation error while instantiating element ("+element.toString()+")");
		throw new ElementCreationException("Unexpected Java error occurred while creating element"
                + "<" + tag + ">\n");
		}
        
        // register the element with the context

        context.addElement(id, mapletElement);
        
        // MMaplet is tested first, so an element that is both an MMaplet and a WindowRunnable is
        // registered only as a maplet.
        if(mapletElement instanceof MMaplet)
            context.registerMaplet((MMaplet) mapletElement);
        else if(mapletElement instanceof WindowRunnable)
            context.registerWindow(mapletElement);
        
    }
    
    /**
     * Nothing is done once the children of an element have been created.
     */
    public void visitElementPost(MapletXmlElement element) {
    }
    
    /**
     * Static, so it is shared by all visitors and contexts and never reset. Generated IDs
     * therefore keep increasing across maplets in one process.
     */
    private static int IDcounter = 0;
    private void addID(MapletXmlElement theElement) {
        String reference=theElement.getAttribute("reference");
        if(reference.equals("")) {
            // The first generated ID is "0_uniquenumber", the next "1_uniquenumber".
            theElement.setAttribute("reference", IDcounter+"_uniquenumber");
            IDcounter++;
        }
    }
 
}
