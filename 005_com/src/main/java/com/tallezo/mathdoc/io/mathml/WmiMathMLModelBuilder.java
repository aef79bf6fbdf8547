/*
 * Drives MathML import from SAX events. Each start or end tag is looked up in the import parser's
 * action table, and the matching action's beginAction or endAction is run. A stack of open tag
 * names tracks the context, and that stack decides three things. First, whether tags sit inside an
 * annotation, in which case no action runs. Second, whether the context is presentation or content
 * markup. Third, whether a presentation-side action or a listed content element may start at that
 * point. Model errors are rethrown as SAXException.
 */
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
 * The purpose of this subclass is to override some of the methods in the parent
 * class, because detecting illegal elements has different requirements in
 * MathML as compared with XML.
 */
public class WmiMathMLModelBuilder extends WmiXMLModelBuilder
{

    /**
     * Substring searched for in an action proxy's class name; a class name lacking it is treated
     * as a presentation-side action in startElement.
     */
    private static final String CONTENT = "Content";

    /**
     * Content element names that are rejected when they open in a presentation context, checked in
     * startElement against the tag's qualified name.
     */
    private static ArrayList<String> illegalContentElementList = new ArrayList<String>();
    static
    {
        illegalContentElementList.add("sep");
        illegalContentElementList.add("declare");
        illegalContentElementList.add("bvar");
        illegalContentElementList.add("condition");
        illegalContentElementList.add("degree");
        illegalContentElementList.add("logbase");
        illegalContentElementList.add("lowlimit");
        illegalContentElementList.add("uplimit");
    }

    public WmiMathMLModelBuilder(WmiXMLImportParser importParser)
    {
        super(importParser);
        // Kept so later events can fetch actions and report tags; the casts to
        // WmiMathMLImportParser in both event handlers require the parser to be of that type
        // whenever they run.
        this.importParser = importParser;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        WmiImportAction action;
        try
        {
            // flush to make sure we don't have any pending characters
            flushCharacterBuffer();
            // is parsing metadata
            if (isParsingAnnotation())
            {
                // Inside an annotation, tags are only tracked so that endElement can pop them, and
                // no action starts for them.
                openElements.push(qName);
                return;
            }
            if (importParser != null)
            {
                action = importParser.getParseAction(qName);
                if (action == null)
                {
                    // With captureApplyFunction set, an unknown tag falls back to the
                    // GenericFunction action instead of being reported.
                    if (((WmiMathMLImportParser)importParser).captureApplyFunction)
                    {
                        action = importParser.getParseAction("GenericFunction");
                    }
                    else
                    {
                        importParser.reportUnrecognizedTag(qName, attributes);
                    }
                }
                if (action != null)
                {
                    if (action instanceof WmiImportActionProxy)
                    {
                        String fqcn = ((WmiImportActionProxy)action).getFullyQualifiedClassname(); 
                        // A presentation-side action is allowed only in presentation context, or
                        // while a ci, cn, csymbol, semantics or moment element is open anywhere on
                        // the stack; e.g. an mrow opening under the stack math, apply throws.
                        if (fqcn.indexOf(CONTENT) == -1)
                        {
                            if (!isParsingPresentationMathML() && !openElements.contains("ci") &&
                                !openElements.contains("cn") && !openElements.contains("csymbol") &&
                                !openElements.contains("semantics") && !openElements.contains("moment"))
                            {
                                throw new SAXException("Active model is not a valid parent.");
                            }
                            action.beginAction(importParser, attributes);
                        } 
                        else if (!isParsingPresentationMathML() || !illegalContentElementList.contains(qName))
                        {
                            // Content actions run anywhere, except that a listed element opening
                            // in presentation context is rejected below; e.g. bvar under math,
                            // mrow throws, while bvar under math, apply runs.
                            action.beginAction(importParser, attributes);
                        }
                        else
                        {
                            throw new SAXException("Active model is not a valid parent.");
                        }
                    }
                    else
                    {
                        // Actions that are not proxies skip the context checks.
                        action.beginAction(importParser, attributes);
                    }
                }
            }
            
            // Pushed after the action starts, so the context checks for this tag see only its
            // ancestors; a throw above leaves the tag unpushed.
            openElements.push(qName);
        }
        catch (WmiModelException e)
        {
            // Model errors are wrapped so the SAX parser stops with them.
            throw new SAXException(e);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        WmiImportAction action;
        
        try
        {
            // flush the last characters.
            flushCharacterBuffer();
            // is parsing a metadata
            if (isParsingAnnotation())
            {
              openElements.pop();
              return;
            }
            if (importParser != null) 
            {
                action = importParser.getParseAction(qName);
                // Same fallback as startElement, but an unknown tag is not reported again when it
                // closes.
                if (action == null && ((WmiMathMLImportParser)importParser).captureApplyFunction)
                {
                    action = importParser.getParseAction("GenericFunction");
                }
                if (action != null)
                {
                    // The closing tag's qualified name is passed as the action's data.
                    action.endAction(importParser, qName);
                }
            }
            
            // The guard keeps a stray end tag from popping an empty stack.
            if (!openElements.isEmpty())
            {
                openElements.pop();
            }
        }
        catch (WmiModelException e)
        {
            throw new SAXException(e);
        }
    }

    private boolean isParsingPresentationMathML()
    {
        boolean isParsingPresentationMathML = false;
        
        Enumeration enumeration = openElements.elements();
        // An empty stack or a lone math counts as presentation; otherwise any open tag other than
        // math that starts with m makes it presentation, e.g. math, mrow, apply gives true and
        // math, apply, ci gives false.
        if (openElements.size() == 0 || (openElements.size() == 1 && openElements.peek().equals("math")))
        {
            isParsingPresentationMathML = true;
        }
        else
        {
            while (enumeration.hasMoreElements())
            {
                String tag = (String)enumeration.nextElement();
                if (!tag.equals("math") && tag.startsWith("m"))
                {
                    isParsingPresentationMathML = true;
                    break;
                }
            }
        }
        return isParsingPresentationMathML;
    }

    /**
     * Determines if the model builder is currently parsing metadata.
     * 
     * @return <code>true</code> if metadata is being parsed, <code>false</code> otherwise
     */
    private boolean isParsingAnnotation()
    {
      boolean isParsingAnnotation = false;
      
      Enumeration enumeration = openElements.elements();
      while (enumeration.hasMoreElements())
      {
          String tag = (String)enumeration.nextElement();
          // startsWith matches both annotation and annotation-xml; the loop stops at the first
          // match.
          if (tag.startsWith("annotation"))
          {
              isParsingAnnotation = true;
              break;
          }
      }
      
      return isParsingAnnotation;
      
    }
    
}
