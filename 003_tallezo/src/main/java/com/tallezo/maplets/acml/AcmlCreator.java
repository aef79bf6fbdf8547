/*
 * Builds the ACML markup strings exchanged with Maple. One is a Maplets:-Tools:-Dispatch call that
 * wraps a command and its targets for evaluation; the others are the reply_data_get and
 * reply_data_set replies to data requests. Small static helpers produce opening, closing and empty
 * tags, with attributes written as name='value' from a SimpleAttributeSet. A static counter
 * numbers each application_communications opening tag, and AcmlParser calls the same method, so
 * both draw from one sequence.
 */
package com.tallezo.maplets.acml;

import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.mathobject.MathObjectGeneric;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;

import java.util.Enumeration;

import javax.swing.text.SimpleAttributeSet;

public class AcmlCreator {
  private static String openTag(String tag) {
    return startTag(tag, (SimpleAttributeSet)null);
  }

  private static String startTag(String tag, SimpleAttributeSet attributes) {
    StringBuffer buffer = new StringBuffer();
    buffer.append('<');
    buffer.append(tagAttributes(tag, attributes));
    buffer.append('>');
    return buffer.toString();
  }
  
  /**
   * Writes the tag name followed by one key='value' pair per attribute, with values placed in
   * single quotes exactly as given. A null set yields just the name.
   */
  private static String tagAttributes(String tag, SimpleAttributeSet attributes) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tag);
    if (attributes != null) {
      Enumeration en = attributes.getAttributeNames();
      while (en.hasMoreElements()) {
        Object key = en.nextElement();
        assert(key != null);
        assert(key instanceof String);
        String keyString = (String) key;
        Object value = attributes.getAttribute(keyString);
        assert(value != null);
        assert(value instanceof String);
        String valueString = (String) value;
        buffer.append(' ');
        buffer.append(keyString);
        buffer.append('=');
        buffer.append('\'');
        buffer.append(valueString);
        buffer.append('\'');
      }
    }
    return buffer.toString();
  }
  
  private static String closeTag(String tag) {
    return "</" + tag + ">";
  }
  
  private static String emptyTag(String tag, SimpleAttributeSet attributes) {
    StringBuffer buffer = new StringBuffer();
    buffer.append('<');
    buffer.append(tagAttributes(tag, attributes));
    buffer.append("/>");
    return buffer.toString();
  }
  
  /**
   * Gives "" for null, otherwise the expression text of a MapleObject or MathObjectGeneric; any
   * other kind trips the assertion.
   */
  private static String extractString(MathObject mathObject) {
    if (mathObject == null) {
      return "";
    }
    String string = null;
    
    if (mathObject instanceof MapleObject) {
      string = ((MapleObject) mathObject).getExpression();
    } else if (mathObject instanceof MathObjectGeneric) {
      string = ((MathObjectGeneric) mathObject).getExpression();
    } else {
      // unknown MathObject
      assert(false) : "Attempted to parse unknown MathObject, class: " + mathObject.getClass();
    }
    
    assert(string != null) : "Failed to convert MathObject to String.";
    return string;
  }
  
  /**
   * Wraps the command's text in a Dispatch call and turns the resulting string back into a
   * MathObject through the factory. Every target must be non-null, and each one becomes a target
   * element.
   */
  public static MathObject createEvaluation(
    MathObject command,
    Target[] targets,
    MathObjectFactory factory
    ) {
      
    String textCommand = extractString(command);
    String textCall = dispatchCall(textCommand, targets);
    MathObject call = null;
    for (int i = 0; i < targets.length; i++) {
      assert ((targets[i] != null));
      // Only the first PlotTarget matters, because the loop breaks after it. plotter='true' is
      // inserted at most once, right after the first <evaluate_expression, so
      // <evaluate_expression> becomes <evaluate_expression plotter='true'>.
      if (targets[i] instanceof PlotTarget) {
        int position = textCall.indexOf("<evaluate_expression");
        if (position >= 0) {
          position += "<evaluate_expression".length();
          String attribute = " plotter=" + "'" + "true" + "'";
          StringBuffer buffer = new StringBuffer();
          buffer.append(textCall.substring(0, position));
          buffer.append(attribute);
          buffer.append(textCall.substring(position));
          textCall = buffer.toString();
        }
        break;
      }
    }
    call = factory.createFromExpression(textCall);
    
    return call;
  }
  
  /**
   * With command x and one target, the result is
   * Maplets:-Tools:-Dispatch("<application_communications
   * ...><evaluate_expression><content>x</content><target
   * .../></evaluate_expression></application_communications>"); each call takes the next
   * command_count.
   */
  private static String dispatchCall(String command, Target[] targets) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Maplets:-Tools:-Dispatch(\"");
    buffer.append(applicationCommunications(true));
    buffer.append(evaluateExpression(true));
    buffer.append(contentElement(command));
    buffer.append(targetsElements(targets));
    buffer.append(evaluateExpression(false));
    buffer.append(applicationCommunications(false));
    buffer.append("\");");
    return buffer.toString();
  }
  
  /**
   * Produces <reply_data_get reference='E' parameter='P'><content>data</content></reply_data_get>.
   * Element and parameter must be non-empty.
   */
  public static String createDataGetReply(
    String element, 
    String parameter,
    String data
    ) {
    assert(ElementAttributes.isAttributeNonEmpty(element));
    assert(ElementAttributes.isAttributeNonEmpty(parameter));
    StringBuffer buffer = new StringBuffer();
    SimpleAttributeSet attributes = new SimpleAttributeSet();
    attributes.addAttribute("reference", element);
    attributes.addAttribute("parameter", parameter);
    buffer.append(startTag("reply_data_get", attributes));
    buffer.append(contentElement(data));
    buffer.append(closeTag("reply_data_get"));
    return buffer.toString();
  }

  public static String createDataGetArgs(
    String method, 
    String description,
    String[] arguments
    ) {
    StringBuffer buffer = new StringBuffer();
    return buffer.toString();
  }

  /**
   * Produces the empty tag <reply_data_set reference='E' parameter='P'/> to acknowledge a set.
   */
  public static String createDataSet(
    String element, 
    String parameter
    ) {
    assert(ElementAttributes.isAttributeNonEmpty(element));
    assert(ElementAttributes.isAttributeNonEmpty(parameter));
    SimpleAttributeSet attributes = new SimpleAttributeSet();
    attributes.addAttribute("reference", element);
    attributes.addAttribute("parameter", parameter);
    return emptyTag("reply_data_set", attributes);
  }
  
  public static String createDataSetArgs(
    String method,
    String description,
    String[] arguments
    ) {
    StringBuffer buffer = new StringBuffer();
    return buffer.toString();
  }
  
  /**
   * Shared by every caller of applicationCommunications and never reset. Because of the
   * post-increment, the first opening tag carries command_count 0, the next 1, and so on.
   */
  private static int commandCount = 0;

  // Called with 'true' before any other tags are written, and with
  // 'false' after the last tag has been written.
  protected static String applicationCommunications(boolean opening) {
    StringBuffer buffer = new StringBuffer();
    if (opening) {
      SimpleAttributeSet attributes = new SimpleAttributeSet();
      attributes.addAttribute("applicationrc", "put_App_RC_here");
      attributes.addAttribute("command_count", String.valueOf(commandCount++));
      buffer.append(startTag("application_communications", attributes));
    } else {
      buffer.append(closeTag("application_communications"));
    }
    return buffer.toString();
  }
 
  private static String evaluateExpression(boolean opening) {
    String string = null;
    if (opening) {
      string = openTag("evaluate_expression");
    } else {
      string = closeTag("evaluate_expression");
    }
    return string;
  }
  
  private static String contentElement(String content) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(openTag("content"));
    buffer.append(content);
    buffer.append(closeTag("content"));
    return buffer.toString();
  }
  
  /**
   * Concatenates one empty target tag per target, in array order; an empty array yields "".
   */
  private static String targetsElements(Target[] targets) {
    assert(targets != null);
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < targets.length; i++) {
      assert(targets[i] != null);
      buffer.append(targetElement(targets[i]));
    }
    return buffer.toString();
  }
  
  private static String targetElement(Target target) {
    assert(target != null);
    SimpleAttributeSet attributes = new SimpleAttributeSet();
    attributes.addAttribute("reference", target.getElementID());
    attributes.addAttribute("parameter", target.getParameter());
    return emptyTag("target", attributes);
  }
}
