package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportActionProxy;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLModelBuilder;

import java.util.ArrayList;
import java.util.Enumeration;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Routes each SAX element to its import action and rejects content and presentation markup in the
 * wrong context. openElements holds the qnames of the open elements.
 */
public class WmiMathMLContentHandler extends WmiXMLModelBuilder {
	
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
	
    public WmiMathMLContentHandler(WmiXMLImportParser builder) {
        super(builder);
        this.importParser =  builder;
    }

    public void startElement(String namespaceURI, String localName,
                             String qname, Attributes attr)
    throws SAXException {
		
		try {
			
			// a new element began, so any pending character data
			// can be added to the model.
			this.flushCharacterBuffer();
			
			// Inside any annotation element, children are only tracked on the stack and never
			// built; the push keeps the pop in endElement balanced.
			if (isInAnnotation()) {
				openElements.push(qname);
				return;
			}
			
	        if (importParser != null) {
	            WmiImportAction ma = this.importParser.getParseAction(qname);

	            // An unknown tag falls back to the GenericFunction action when genericFunctions is
	            // set; otherwise it is written as an attribute.
	            if (ma == null) {
	                if (((WmiMathMLImportParser)importParser).captureApplyFunction) {
	                    ma = this.importParser.getParseAction("GenericFunction");
	                } else {
	                    this.importParser.reportUnrecognizedTag(qname, attr);
	                }
	            }

	            if (ma != null && ma instanceof WmiImportActionProxy) {
	            	/* if the action class doesn't contain "Content" it is presentation markup,
	            	 * which needs a presentation context or an enclosing token element;
	            	 * otherwise throw exception
	            	 */
              if (((WmiImportActionProxy) ma).getFullyQualifiedClassname().indexOf("Content") == -1) {
            		// Presentation markup is also accepted when ci, cn, csymbol, semantics or
            		// moment is open anywhere up the stack.
            		if (!isInPresentationContext()
            			&& !this.openElements.contains("ci") 
            			&& !this.openElements.contains("cn")
            			&& !this.openElements.contains("csymbol")
            			&& !this.openElements.contains("semantics")
            			&& !this.openElements.contains("moment"))
            				throw new SAXException("Active model is not a valid parent.");
           			ma.beginAction(importParser, attr);
            	}   
            	// if we are in presentation context and the tag is in the nonSiblingTag list, throw exception
            	// otherwise just build it.
            	else {
		    		if (isInPresentationContext() && nonSiblingTags.contains(qname)) {
		    				throw new SAXException("Active model is not a valid parent.");
		    		}
		    		ma.beginAction(importParser, attr);
		    	}
            } else if (ma != null) {
            	ma.beginAction(importParser, attr);
            }
	        }
	        // Pushed after beginAction, so the context checks above see only the enclosing
	        // elements, not this one.
	        this.openElements.push(qname);
		} catch (WmiModelException ex) {
			throw new SAXException(ex);
		}
    }
    
   public void endElement(String namespaceURI, String localName, String qname)
   throws SAXException {

		try {
			
			this.flushCharacterBuffer();
			
			if (isInAnnotation()) {
               openElements.pop();
               return;
           }
			
	        if (importParser != null) {
	            WmiImportAction ma = this.importParser.getParseAction(qname);

	            if ((ma == null) &&
	                ((WmiMathMLImportParser) importParser).captureApplyFunction) {
	                ma = this.importParser.getParseAction("GenericFunction");
	            }
	            if (ma != null) {
	               ma.endAction(importParser, qname);
	            }
	        }
	        
	        // Guarded so an extra end tag does not throw on an empty stack.
	        if (!openElements.isEmpty()) {
	           openElements.pop();
	        }
		} catch (WmiModelException ex) {
			throw new SAXException(ex);
		}
   }
   
   /**
    * True at top level (empty stack, or only <math>), or when any open element other than math
    * starts with "m". By that rule "moment" also counts as presentation.
    */
   private boolean isInPresentationContext() {
	   boolean ret = false;
	   Enumeration elements = this.openElements.elements();
	   if (openElements.size() == 0 || (openElements.size() == 1 
		   													&& openElements.peek().equals("math"))) {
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
       Enumeration elements = this.openElements.elements();
       while(elements.hasMoreElements()) {
           if (((String)elements.nextElement()).startsWith("annotation")) {
               ret = true;
               break;
           }
       }
       return ret;
   }
}
