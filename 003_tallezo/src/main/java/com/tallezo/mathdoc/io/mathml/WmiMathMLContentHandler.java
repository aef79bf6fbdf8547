package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.io.ImportActionProxy;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.xml.XmlContentHandler;
import com.tallezo.mathdoc.io.xml.XmlDocumentReader;

import java.util.ArrayList;
import java.util.Enumeration;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Routes each SAX element to its import action and rejects content and presentation markup in the
 * wrong context. elementStack holds the qnames of the open elements.
 */
public class WmiMathMLContentHandler extends XmlContentHandler {
	
	// content tags that may not appear directly in presentation context
	private static ArrayList nonSiblingTags = new ArrayList();
	static {
		nonSiblingTags.add("sep");
		nonSiblingTags.add("declare");
		nonSiblingTags.add("bvar");
		nonSiblingTags.add("condition");
		nonSiblingTags.add("degree");
		nonSiblingTags.add("logbase");
		nonSiblingTags.add("lowlimit");
		nonSiblingTags.add("uplimit");
	}
	
    public WmiMathMLContentHandler(XmlDocumentReader builder) {
        super(builder);
        this.builder =  builder;
    }

    public void startElement(String namespaceURI, String localName,
                             String qname, Attributes attr)
    throws SAXException {
		
		try {
			
			// a new element began, so any pending character data
			// can be added to the model.
			this.flushCharacters();
			
			// Inside any annotation element, children are only tracked on the stack and never
			// built; the push keeps the pop in endElement balanced.
			if (isInAnnotation()) {
				elementStack.push(qname);
				return;
			}
			
	        if (builder != null) {
	            ImportActionListener ma = this.builder.findAction(qname);

	            // An unknown tag falls back to the GenericFunction action when genericFunctions is
	            // set; otherwise it is written as an attribute.
	            if (ma == null) {
	                if (((MathMLParser)builder).genericFunctions) {
	                    ma = this.builder.findAction("GenericFunction");
	                } else {
	                    this.builder.writeAttribute(qname, attr);
	                }
	            }

	            if (ma != null && ma instanceof ImportActionProxy) {
	            	/* if the action class doesn't contain "Content" it is presentation markup,
	            	 * which needs a presentation context or an enclosing token element;
	            	 * otherwise throw exception
	            	 */
              if (((ImportActionProxy) ma).getClassName().indexOf("Content") == -1) {
            		// Presentation markup is also accepted when ci, cn, csymbol, semantics or
            		// moment is open anywhere up the stack.
            		if (!isInPresentationContext()
            			&& !this.elementStack.contains("ci") 
            			&& !this.elementStack.contains("cn")
            			&& !this.elementStack.contains("csymbol")
            			&& !this.elementStack.contains("semantics")
            			&& !this.elementStack.contains("moment"))
            				throw new SAXException("Active model is not a valid parent.");
           			ma.beginAction(builder, attr);
            	}   
            	// if we are in presentation context and the tag is in the nonSiblingTag list, throw exception
            	// otherwise just build it.
            	else {
		    		if (isInPresentationContext() && nonSiblingTags.contains(qname)) {
		    				throw new SAXException("Active model is not a valid parent.");
		    		}
		    		ma.beginAction(builder, attr);
		    	}
            } else {
            	ma.beginAction(builder, attr);
            }
	        }
	        // Pushed after beginAction, so the context checks above see only the enclosing
	        // elements, not this one.
	        this.elementStack.push(qname);
		} catch (ModelException ex) {
			throw new SAXException(ex);
		}
    }
    
   public void endElement(String namespaceURI, String localName, String qname)
   throws SAXException {

		try {
			
			this.flushCharacters();
			
			if (isInAnnotation()) {
               elementStack.pop();
               return;
           }
			
	        if (builder != null) {
	            ImportActionListener ma = this.builder.findAction(qname);

	            if ((ma == null) &&
	                ((MathMLParser) builder).genericFunctions) {
	                ma = this.builder.findAction("GenericFunction");
	            }
	            if (ma != null) {
	               ma.endAction(builder, qname);
	            }
	        }
	        
	        // Guarded so an extra end tag does not throw on an empty stack.
	        if (!elementStack.isEmpty()) {
	           elementStack.pop();
	        }
		} catch (ModelException ex) {
			throw new SAXException(ex);
		}
   }
   
   /**
    * True at top level (empty stack, or only <math>), or when any open element other than math
    * starts with "m". By that rule "moment" also counts as presentation.
    */
   private boolean isInPresentationContext() {
	   boolean ret = false;
	   Enumeration elements = this.elementStack.elements();
	   if (elementStack.size() == 0 || (elementStack.size() == 1 
		   													&& elementStack.peek().equals("math"))) {
		   ret = true;
	   }
	   else {
		   String tag;
		   while(elements.hasMoreElements()) {
			   tag = (String)elements.nextElement();
	           if (!tag.equals("math") && tag.startsWith("m")) { 
	        	   ret = true;
	        	   break;
	           }
	       } 
	   }
	    
       return ret;
   }
   
   /**
    * The prefix match covers both annotation and annotation-xml.
    */
   private boolean isInAnnotation() {
       boolean ret = false;
       Enumeration elements = this.elementStack.elements();
       while(elements.hasMoreElements()) {
           if (((String)elements.nextElement()).startsWith("annotation")) {
               ret = true;
               break;
           }
       }
       return ret;
   }
}
