package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.Visitor;
import com.tallezo.util.Logger;

import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * This class is used to handle the traversal and parsing stage of the parsing process.
 * Requires one constructor argument: the visitor
 *
 */

public class ADMLTraversal {
	private static final String MAPLETS_PARSINGTRAVERSAL =
	"maplets.ADMLInterpreter.ADMLTraversal";
    Visitor visitor;
    public ADMLTraversal(Visitor vis){
		Logger.info(ADMLTraversal.MAPLETS_PARSINGTRAVERSAL, "Creating ADMLTraversal object");
        visitor = vis;
    }

    ///////////////////////////////////////////////////////////////
    //
    // All methods below are for the traversal functionality
    //
    ///////////////////////////////////////////////////////////////

    public void traverse(MapletXmlElement node)
        throws ElementCreationException {
        // base case to stop recursion
        if(node == null)
            return;
            
		Logger.info(ADMLTraversal.MAPLETS_PARSINGTRAVERSAL,
                    "Traversing document tree, element:"+node.getNodeName());
            
            
		// Depth-first: visitElementPre runs on an element before any of its children, and
		// visitElementPost runs after all of them. The tree holds elements only; their text is
		// kept as element data.
		try{
            MapletXmlElement element = node;
			
			// visit current element
			visitor.visitElementPre(element);
			
            // traverse children
            MapletXmlElement cNode = node.getFirstChild();
            while(cNode!=null){
                // Recursion depth equals the element nesting depth of the ADML.
                this.traverse(cNode);
                cNode = cNode.getNextSibling();
            }
            
			// visit current element
			visitor.visitElementPost(element);
			
            }catch(Exception exception){
                Logger.error(ADMLTraversal.MAPLETS_PARSINGTRAVERSAL,
							 "Error encountered while traversing DOM tree.");
                // Every exception, including an ElementCreationException from a nested call, is
                // rewrapped here with only its message. A deep failure is therefore wrapped once
                // per ancestor level, and the original stack trace is lost.
                throw new ElementCreationException(exception.getLocalizedMessage());
            }
	}

}
