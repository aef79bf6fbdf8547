/*
 * Routes each ACML element that MapletContentHandler reports to a handler on an AcmlParser, once
 * at the element's start and once at its end. Routing looks at single characters of the tag name
 * rather than whole names; the assertions check the full name only when assertions are enabled. A
 * name that matches no branch makes visitStart or visitEnd throw IllegalArgumentException. At the
 * end of an error element, it also clears the busy state and resets the results of the error's
 * evaluation targets.
 */
package com.tallezo.maplets.acml;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.elements.MCommandEvaluate;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.maplets.xml.MapletXmlNodeList;
import com.tallezo.mathobject.MathObject;

public class AcmlVisitor implements Visitor {
  
  private AcmlParser parser;
  /**
   * Used only in visitEnd, for busy state and target lookup.
   */
  private MapletContext context;
  
  public AcmlVisitor(AcmlParser parser, MapletContext context) {
    this.parser = parser;
    this.context = context;
  }

  /**
   * Entry point from MapletContentHandler
   */
  public void visitStart(MapletXmlElement element) {
    String elementName = element.getName();
    if (!dispatchStart(elementName, element)) {
      // The previous call should have succeeded: We need to fix the implementation.
      throw new IllegalArgumentException("not set up to parse " + elementName);
    }
  }

  /**
   * This switch assumes that elementName has length(at least length 1)
   */
  private boolean dispatchStart(String elementName, MapletXmlElement element) {
    boolean success = false;
    // An empty name throws StringIndexOutOfBoundsException here. Only the first letter is checked,
    // so with assertions off any name starting with a, r, c or t is taken as the tag listed.
    switch (elementName.charAt(0)) {
      case 'a': /*application_communications*/
        assert(elementName.equals("application_communications"));
        this.parser.initCommand(element);
        success = true;
        break;
      case 'r': /*reply_evaluate_expression*/
        assert(elementName.equals("reply_evaluate_expression"));
        success = true;
        break;
      case 'c': /*content*/
        assert(elementName.equals("content"));
        this.parser.onTargetStart(element);
        success = true;
        break;
      case 't': /*target*/
        assert(elementName.equals("target"));
        this.parser.onTargetEnd(element);
        success = true;
        break;
      case 'd': /*data_get, data_set*/
        success = dispatchDataStart(elementName, element);
        break;
      case 'e': /*error, exception_**/
        success = dispatchErrorStart(elementName, element);
        break;
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    return success;
  }
  
  private boolean dispatchDataStart(String elementName, MapletXmlElement element) {
    boolean success = false;
    // Index 5 is the letter after data_: g in data_get, s in data_set. A name starting with d that
    // has fewer than six characters throws here.
    switch (elementName.charAt(5)) {
      case 'g': /*data_get*/
        assert(elementName.equals("data_get"));
        this.parser.getParameterHandler(element);
        success = true;
        break;
      case 's': /*data_set*/
        assert(elementName.equals("data_set"));
        /* Don't need to do anything with data_set start */
        success = true;
        break;
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    
    return success;
  }
  
  private boolean dispatchErrorStart(String elementName, MapletXmlElement element) {
    boolean success = false;
    // Index 1 separates error (r) from exception_* (x).
    switch (elementName.charAt(1)) {
      case 'r': /*error*/
        assert(elementName.equals("error"));
        this.parser.startError(element);
        success = true;
        break;
      case 'x': /*exception_{string, argument, context}*/
        success = dispatchExceptionTag(elementName, element);
        break;
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    
    return success;
  }
  
  /**
   * data_set is passed to the parser at its end rather than its start, the reverse of data_get.
   */
  private boolean dispatchDataEnd(String elementName, MapletXmlElement element) {
    boolean success = false;
    switch (elementName.charAt(5)) {
      case 'g': /*data_get*/
        assert(elementName.equals("data_get"));
        /* nothing to do here */
        success = true;
        break;
      case 's': /*data_set*/
        assert(elementName.equals("data_set"));
        this.parser.setParameterHandler(element);
        success = true;
        break;
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    return success;
  }
  
  
  private boolean dispatchErrorEnd(String elementName, MapletXmlElement element) {
    boolean success = false;
    switch (elementName.charAt(1)) {
      case 'r': /*error*/
        assert("error".equals(elementName));
        this.parser.reportError();
        success = true;
        break;
      case 'x': /*exception_{string, argument, context}*/
        assert(elementName.length() > 10);
        // Index 10 is the first letter after the ten-character prefix exception_: s in
        // exception_string, a in exception_argument, c in exception_context.
        switch (elementName.charAt(10)) {
          case 's': /*exception_string*/
            assert("exception_string".equals(elementName));
            this.parser.setExceptionString(element);
            success = true;
            break;
          case 'a': /*exception_argument*/
            assert("exception_argument".equals(elementName));
            this.parser.addExceptionArgument(element);
            success = true;
            break;
          case 'c': /*exception_context*/
            assert("exception_context".equals(elementName));
            this.parser.setExceptionContext(element);
            success = true;
            break;
          default:
            // error case : tag name not recognized
            success = false;
            break;
        }
        break; // end 'x'
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    
    return success;
  }
  
  /**
   * Uses the same index-10 choice as the end branch, so exception_* tags reach the parser both at
   * their start and at their end.
   */
  private boolean dispatchExceptionTag(String elementName, MapletXmlElement element) {
    boolean success = false;
    switch (elementName.charAt(10)) {
      case 's': /*exception_string*/
        assert(elementName.equals("exception_string"));
        this.parser.setExceptionString(element);
        success = true;
        break;
      case 'a': /*exception_argument*/
        assert(elementName.equals("exception_argument"));
        this.parser.addExceptionArgument(element);
        success = true;
        break;
      case 'c': /*exception_context*/
        assert(elementName.equals("exception_context"));
        this.parser.setExceptionContext(element);
        success = true;
        break;
      default:
        // error case : tag name not recognized
        success = false;
        break;
    }
    return success;
  }
  
  /**
   * Entry point from MapletContentHandler
   */
  public void visitEnd(MapletXmlElement element) {
    String elementName = element.getName();
    if (dispatchEnd(elementName, element) == false) {
      // The previous call should have succeeded: We need to fix the implementation.
      throw new IllegalArgumentException("not set up to parse " + elementName);
    } else if (elementName.equalsIgnoreCase("error")) {
      // Reached only after dispatch succeeded for an error element. The busy state is adjusted and
      // the busy cursor turned off before any targets are reset.
      context.adjustBusy(true);
      context.setBusyCursor(false);
      context.setBusyCursor(false);
      
      // Look for any targets, so that we can reset any progress bars
      MapletXmlElement errorClause = element.getParent();
      
      // Only an error directly inside reply_evaluate_expression is handled. Each target child
      // whose reference is set and names an MCommandEvaluate gets a null result.
      if (errorClause.getName().equalsIgnoreCase("reply_evaluate_expression")) {
        MapletXmlNodeList targetElements = errorClause.getChildElements("target");
        for (int j=0; j<targetElements.getLength(); j++) {
          MapletXmlElement targetElement = targetElements.item(j);
          String ddeTarget = targetElement.getAttribute("reference");
          
          try {
            // A reference that no longer resolves is skipped, so the remaining targets are still
            // reset.
            if (ElementAttributes.isSet(ddeTarget)) {
              MapletElement mapletElement  = context.getElement(ddeTarget);
              if (mapletElement instanceof MCommandEvaluate) {
                ((MCommandEvaluate)mapletElement).setResult((String) null, (MathObject) null);
              }
            }
          } catch (ElementNotFoundException ex) {
            // don't worry here
          }
        }
      }
    }
  }
  
  /**
   * This switch assumes that elementName has length(at least length 1)
   */
  private boolean dispatchEnd(String elementName, MapletXmlElement element) {
    boolean success = false;
    // Ends of names starting with anything other than r, d or e succeed without any call, which
    // covers application_communications, content and target.
    switch (elementName.charAt(0)) {
      case 'r': /*reply_evaluate_expression*/
        assert("reply_evaluate_expression".equals(elementName));
        this.parser.handleDataStart(element);
        success = true;
        break;
      case 'd': /*data_get, data_set*/
        success = dispatchDataEnd(elementName, element);
        break;
      case 'e': /*error, exception_**/
        success = dispatchErrorEnd(elementName, element);
        break;
      default:
        /* application_communications, content, target: nothing to do here */
        assert("application_communications".equals(elementName) ||
          "content".equals(elementName) ||
          "reply_evaluate_expression".equals(elementName) ||
          "target".equals(elementName)
          );
        success = true;
        break;
    }
    return success;
  }



}
