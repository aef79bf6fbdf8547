/*
 * Answers one ACML message. parseAcml strips the outer characters, feeds the XML through a
 * MapletContentHandler driving an AcmlVisitor bound to this parser, and returns the reply text
 * wrapped in a new application_communications element. The data_get and data_set handlers read or
 * store values through the AcmlConnection and append reply tags to a shared output buffer. Details
 * from error and exception_* elements collect in fields until showErrors displays and clears them.
 * The public methods are synchronized on the parser, and the parse calls back into them on the
 * same thread, which Java's reentrant monitors allow.
 */
package com.tallezo.maplets.acml;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.xml.MapletContentHandler;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.util.WmiXMLParserImplementation;

import java.io.StringReader;
import java.util.ArrayList;

import org.xml.sax.InputSource;

/**
 * Turns one ACML message into reply markup by walking it with an AcmlVisitor, which calls back
 * into the handlers below. Subclasses supply traverse_reply_evaluate_expression_post.
 */
public abstract class AcmlParser {
  
  /**
   * Reply text for the message being parsed, null until something is appended. appendOutput
   * creates it lazily, and each parseAcml starts it anew.
   */
  private StringBuffer buffer = null;
  private String exceptionString;
  private String exceptionContext;
  private ArrayList exceptionArguments = null;
  /**
   * Attributes of the incoming application_communications element, cleared by reset for each
   * message.
   */
  private String applicationRc;
  private String commandCount;
  
  private MapletContext context;
  private AcmlConnection connection;
  
  public AcmlParser(MapletContext context, AcmlConnection connection) {
    this.context = context;
    this.connection = connection;
  }
  
  private void resetBuffer() {
    this.buffer = null;
  }

  private void appendOutput(String string) {
    if (this.buffer == null) {
      this.buffer = new StringBuffer();
    }
    this.buffer.append(string);
  }
  
  private String getOutput() {
    if (this.buffer == null) {
      return null;
    }
    return this.buffer.toString();
  }
  
  /**
   * Clears the output and command attributes only; the exception fields are left for showErrors to
   * clear.
   */
  private void reset() {
    resetBuffer();
    this.applicationRc = null;
    this.commandCount = null;
  }

  /**
   * Builds the message from the collected exception string and arguments, then clears all three
   * fields so the next error starts empty.
   */
  public void showErrors() {
    MapletError.showError(
      MapletError.createErrorMessage(this.exceptionString, this.exceptionArguments),
      this.exceptionContext
      );
    this.exceptionString = null;
    this.exceptionContext = null;
    this.exceptionArguments = null;
  }
  
  /**
   * Handlers append between the opening and closing tags, so a message with one data_get yields
   * <application_communications ...><reply_data_get
   * ...>...</reply_data_get></application_communications>. A string shorter than two characters
   * throws at the substring before any parsing starts.
   */
  public synchronized String parseAcml(String string) {
    assert(string != null);
    reset();
    
    // drop the first and last character
    String content = (new StringBuffer(string)).substring(1, string.length()-1);
    
    InputSource inputSource = new InputSource(new StringReader(content));
    
    AcmlVisitor visitor = new AcmlVisitor(this, this.context);
    MapletContentHandler contentHandler = new MapletContentHandler(visitor);
    WmiXMLParserImplementation wmiParser = new WmiXMLParserImplementation(contentHandler);
    
    if (wmiParser != null) {
      try {
        // The opening tag takes the next command_count from AcmlCreator's shared counter. If
        // parsing throws, the closing tag is never appended and the partial buffer is still
        // returned.
        this.buffer = new StringBuffer();
        this.buffer.append(AcmlCreator.applicationCommunications(true));
        wmiParser.parse(inputSource);
        this.buffer.append(AcmlCreator.applicationCommunications(false));
      } catch (Exception e) {
        // catches and reports any parsing or creating errors
        System.err.println("Caught exception while parsing:");
        System.err.println(content);
        e.printStackTrace();
      }
    }
    return getOutput();
  }

  public synchronized void traverse_application_communications(MapletXmlElement element) {
    this.applicationRc = element.getAttribute("applicationrc");
    this.commandCount = element.getAttribute("command_count");
    // An empty command_count is replaced by a fixed placeholder, so commandCount is non-empty
    // afterwards.
    if (!ElementAttributes.isAttributeNonEmpty(commandCount)) {
      // if command count is not specified, fill it in.
      commandCount = "tempCommandNumber"; 
    }
    assert(ElementAttributes.isAttributeNonEmpty(applicationRc));
    assert(ElementAttributes.isAttributeNonEmpty(commandCount));
  }
  
  /*
   * Called when a reply_evaluate_expression element ends.
   */
  public abstract void traverse_reply_evaluate_expression_post(MapletXmlElement element);
  
  public synchronized void traverse_data_get(MapletXmlElement element) {
    // element will be data element
    String elementName = element.getAttribute("reference");
    String parameterName = element.getAttribute("parameter");
    assert(ElementAttributes.isAttributeNonEmpty(elementName));
    assert(ElementAttributes.isAttributeNonEmpty(parameterName));
    // This local buffer shadows the output field; its text reaches the reply only through
    // appendOutput.
    StringBuffer buffer = new StringBuffer();
    try {
      String data = this.connection.getParameter(elementName, parameterName);
      buffer.append(AcmlCreator.createDataGetReply(elementName, parameterName, data));
    } catch (ElementNotFoundException enfe) {
      String[] args = new String[1];
      args[0] = elementName;
      buffer.append(AcmlCreator.createDataGetArgs("getParameter", "Element not found: %1", args));
    } catch (ParameterNotFoundException pnfe) {
      String[] args = new String[2];
      args[0] = parameterName;
      args[1] = elementName;
      buffer.append(AcmlCreator.createDataGetArgs("getParameter", "Parameter (%1) not found for element: %2", args));
    }

    assert (buffer != null);
    appendOutput(buffer.toString());
  }
  
  public synchronized void traverse_data_set_post(MapletXmlElement element) {
    String elementName = element.getAttribute("reference");
    String parameterName = element.getAttribute("parameter");
    assert(ElementAttributes.isAttributeNonEmpty(elementName) &&
      ElementAttributes.isAttributeNonEmpty(parameterName)
      );
    // The new value is the data of the element's first child, or "" when it has none.
    String valueText = getValueText(element);
    StringBuffer buffer = new StringBuffer();
    // Each of the four declared failures maps to its own description, with args in placeholder
    // order. For example, a type mismatch fills %1 with the element, %2 with the parameter and %3
    // with the value.
    try {
      this.connection.setParameter(elementName, parameterName, valueText);
      buffer.append(AcmlCreator.createDataSet(elementName, parameterName));
    } catch (ElementNotFoundException enfe) {
      String[] args = new String[1];
      args[0] = elementName;
      buffer.append(AcmlCreator.createDataSetArgs("setParameter", "Element not found: %1", args));
    } catch (ParameterNotFoundException pnfe) {
      String[] args = new String[2];
      args[0] = parameterName;
      args[1] = elementName;
      buffer.append(AcmlCreator.createDataSetArgs("setParameter", "Parameter (%1) not found for element: %2", args));
    } catch (TypeMismatchException tme) {
      String[] args = new String[3];
      args[0] = elementName;
      args[1] = parameterName;
      args[2] = valueText;
      buffer.append(AcmlCreator.createDataSetArgs("setParameter", "Type mismatch in element %1: the value for parameter %2 is not of the expected type for a value of %3", args));
    } catch (IllegalValueException lve) {
      String[] args = new String[3];
      args[0] = elementName;
      args[1] = parameterName;
      args[2] = valueText;
      buffer.append(AcmlCreator.createDataSetArgs("setParameter", "Illegal value in element %1: parameter %2 cannot accept %3", args));
    }
    appendOutput(buffer.toString());
  }
  
  public synchronized void traverse_content(MapletXmlElement element) {
    // The content is read with its reply_evaluate_expression, through
    // getContentFromContentElements.
  }

  public synchronized void traverse_target(MapletXmlElement element) {
  }
  
  public synchronized void onTargetEnd(MapletXmlElement element) {
    // Nothing to do
  }
  
  /**
   * Clears arguments left over from a previous error. The string and context are cleared in
   * showErrors.
   */
  public synchronized void traverse_error(MapletXmlElement element) {
    // clear the arguments list
    this.exceptionArguments = null;
  }
  
  public synchronized void traverse_exception_context(MapletXmlElement element) {
    this.exceptionContext = element.getData();
  }
  
  public synchronized void traverse_exception_string(MapletXmlElement element) {
    this.exceptionString = element.getData();
  }
  
  /**
   * The list is created on first use. Arguments with empty data are not added, so placeholder
   * numbering counts only the non-empty ones.
   */
  public synchronized void traverse_exception_argument(MapletXmlElement element) {
    if (this.exceptionArguments == null) {
      this.exceptionArguments = new ArrayList();
    }
    String argument = element.getData();
    if (!argument.equals("")) {
      this.exceptionArguments.add(element.getData());
    }
  }
  
  /**
   * Returns the text of the first content element below the given one, or "" when there is none.
   */
  protected String getContentFromContentElements(MapletXmlElement element) {
    // Only the first match is read; later content elements are ignored.
    MapletXmlElement.MapletXmlElementNodeList contentList = element.getElementsByTagName("content");
    if (contentList.getLength() == 0) {
      return "";
    }
    return contentList.item(0).getData();
  }

  protected String getValueText(MapletXmlElement element) {
    String value = "";
    MapletXmlElement child = element.getFirstChild();
    if (child != null) {
      value = child.getData();
    }
    return value;
  }

} // AcmlParser
