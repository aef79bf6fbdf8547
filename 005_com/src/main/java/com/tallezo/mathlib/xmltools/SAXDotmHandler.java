/*
 * Converts SAX parse events into a nested function and dag structure built up in a DotmWriter, and
 * prints the whole result to the output writer only when the document ends. Each element becomes
 * an _XML_Element holding its name, a list of attributes and a list of children. Text, comments,
 * processing instructions, entity references, CDATA sections and DTD declarations each become
 * their own named function. Character data is held in a buffer, and flush() writes it as an
 * _XML_Text node just before the next structural event. Element and attribute names are written in
 * full once and afterwards as back references, looked up in two tables keyed by QName. The output
 * and error writers must be set before parsing, and the writer and tables are cleared on each
 * startDocument.
 */
package com.tallezo.mathlib.xmltools;

import com.tallezo.mathlib.xmltools.util.DotmWriter;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;

/**
 * This class supplies all of the callback methods used in the SAXParser
 * to handle the SAX events.
 */
public class SAXDotmHandler implements ContentHandler, ErrorHandler, LexicalHandler, DeclHandler {

  // protected members
  protected PrintWriter fOut;
  /**
   * Parser errors, fatal errors and warnings are printed here, so it must be set before parsing
   * starts.
   */
  protected PrintWriter fErr;

  /**
   * Scratch buffer for the current run of ASCII characters in normalizeAndPrint; it is emptied at
   * the start of each call.
   */
  private StringBuffer fStringBuffer = new StringBuffer();
  /**
   * Literal text of an attribute value, gathered between references while printAttrValue scans the
   * value.
   */
  private StringBuffer fStringBufferTxt = new StringBuffer();
  /**
   * Name of the reference being read after an '&' in an attribute value.
   */
  private StringBuffer fStringBufferEr = new StringBuffer();
  /**
   * Character data waiting to be written. flush() writes and empties it, while endCDATA writes it
   * as the content of the section.
   */
  private StringBuffer fTextBuffer = new StringBuffer();

  /**
   * Collects the entire output; nothing reaches fOut until endDocument.
   */
  private DotmWriter fDotmWriter;
  /**
   * Raised by startElement and startCDATA and lowered by their end calls. While it is zero,
   * characters ignores text, so text outside the root element is dropped.
   */
  protected int fElementDepth;

  /**
   * A single instance reused for every element and attribute name; the tables keep copies, so
   * overwriting it does not change stored keys.
   */
  protected QName fQName = new QName();
  /**
   * Maps each element name already written to the id that later back references use.
   */
  private HashMap fElementQNameTable = new HashMap();
  private HashMap fAttrQNameTable = new HashMap();

  private int fEmptyList = 0;

  /**
   * Set between startEntity and endEntity outside the DTD. While it is set, characters drops text,
   * so an entity appears only as its name and not as its replacement text.
   */
  private boolean fInsideEntityReference = false;
  private boolean fInsideCDATASection = false;
  /**
   * Set between startDTD and endDTD. Meanwhile processing instructions, comments, characters and
   * entity boundaries are dropped, while declarations are still written into the open DTD dag.
   */
  private boolean fInsideDTD = false;

  private static final boolean DEBUG = false;

  private static Logger logger;

  // constructor
  public SAXDotmHandler () {
    fDotmWriter = new DotmWriter();
  }


  /**
   * Sets the output stream for printing.
   */
  public void setOutputCharacterStream(Writer writer) {
    // An existing PrintWriter is used as it is; any other Writer is wrapped in one.
    fOut = (writer instanceof PrintWriter) ? (PrintWriter)writer : new PrintWriter(writer);
  }


  /**
   * Sets the error stream for printing.
   */
  public void setErrorCharacterStream(Writer writer) {
    fErr = (writer instanceof PrintWriter) ? (PrintWriter)writer : new PrintWriter(writer);
  }


  /**
   * Returns the same writer the handler fills; its content is reset on every startDocument.
   */
  public DotmWriter getDotmWriter () {
    return fDotmWriter;
  }


  // ContentHandler methods

  /**
   * Begin the scope of a prefix-URI Namespace mapping.
   */
  public void startPrefixMapping (String prefix, String uri) {
  }


  /**
   * End the scope of a prefix-URI Namespace mapping.
   */
  public void endPrefixMapping (String prefix) {
  }


  /**
   * Receive notification of a skipped entity.
   */
  public void skippedEntity (String name) {
  }


  /**
   * Set document locator.
   */
  public void setDocumentLocator(Locator locator) {
    // ignore locator
  }


  /**
   * Start document.
   */
  public void startDocument() throws SAXException {
    // Starts each parse from a clean state, so names seen in an earlier document never produce
    // back references here.
    fElementDepth = 0;
    fDotmWriter.reset();
    // clear the name back-reference tables
    fElementQNameTable.clear();
    fAttrQNameTable.clear ();
    fTextBuffer.delete (0,fTextBuffer.length());

    // The root function opened here stays open for the whole parse, and endDocument closes it. A
    // dag opened without a count is closed with endDag(29,false), the pairing used throughout for
    // dags whose item count is not known in advance.
    fDotmWriter.startFUNCTION("_XML_Document");
    fDotmWriter.startDag(29);
   
  }


  /**
   * End document.
   */
  public void endDocument() throws SAXException {
    // Writes any text still buffered before the root dag is closed.
    flush ();
    fElementDepth--;
    fDotmWriter.endDag(29,false);
    fDotmWriter.endFUNCTION();
    // The converted document is printed in a single call, which needs fOut to have been set.
    fOut.print(fDotmWriter.toString());
    fOut.flush();
  }


  /**
   * Start element.
   */
  public void startElement (String uri, String localName, String qName, Attributes attributes)
                            throws SAXException {
    // Flushing first makes the text that came before this element a sibling _XML_Text in the
    // parent's child list, not content of the new element.
    flush();
    fElementDepth++;

    fDotmWriter.startFUNCTION("_XML_Element");
    // The count 3 matches the three items written next: the name, the attribute list and the child
    // list.
    fDotmWriter.startDag(29,3);

    // print the element name
    // split the qName into prefix and local part
    String elementPrefix = getPrefix(qName);
    // Without namespace processing the parser may pass an empty local name, so qName is split
    // instead. For example, "m:mi" gives the local name "mi" and the prefix "m".
    String elementLocalName = (null == localName || "".equals(localName))?getLocalName(qName):localName;
    fQName.setValues(elementPrefix, elementLocalName, qName, uri);
    printElementQName(fQName);

    // print the attributes
    if(attributes != null) {
      int length = attributes.getLength();
      // The attribute list gets one item per attribute, and each attribute is an _XML_Attribute of
      // two items: its name and its value.
      fDotmWriter.startDag(30,length);

      for(int i = 0; i < length; i++) {
        fDotmWriter.startFUNCTION("_XML_Attribute");
        fDotmWriter.startDag(29,2);

        // handle the attribute key
        String attrQName = attributes.getQName(i);
        String attrLocalName = attributes.getLocalName(i);
        String localPart = null != attrLocalName && !"".equals(attrLocalName) ? attrLocalName : getLocalName(attrQName);

        String attrUri = attributes.getURI(i);
        String attrPrefix = getPrefix(attrQName);

        // namespace declarations (xmlns:prefix) are stored with an empty URI
        if ("xmlns".equalsIgnoreCase(attrPrefix)) {
          localPart = getLocalName(attrQName);
          attrUri = "";
        }
        // Overwriting fQName is possible here because the element name was already written and, if
        // new, copied into the table.
        fQName.setValues(attrPrefix, localPart, attrQName, attrUri);
        printAttrQName(fQName);

        // handle the attribute value
        fDotmWriter.startFUNCTION("_XML_AttrValue");
        fDotmWriter.startDag(29);
        // A value can turn into several strings and entities, which is why this dag is opened
        // without a count.
        printAttrValue(attributes.getValue(i));
        fDotmWriter.endDag(29,false);
        fDotmWriter.endFUNCTION();

        fDotmWriter.endDag(29,true);
        fDotmWriter.endFUNCTION();
      }
      fDotmWriter.endDag(30,true);

    }

    else {    // empty AttributeList
      // A missing attribute list is still written as an empty list, so every element keeps its
      // three items.
      fDotmWriter.startDag(30,0);
      fDotmWriter.endDag(30, true );
    }

    // open the list of child nodes of the element
    fDotmWriter.startDag(30);
  }


  /**
   * End element.
   */
  public void endElement(String uri, String localName, String qName) throws SAXException {

    // Flushing makes trailing text the last child before the list closes.
    flush();
    fElementDepth--;
    // Closes what startElement opened, in reverse order: the child list, the element dag, then the
    // function.
    fDotmWriter.endDag(30,false);
    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }



  /**
   * Processing instruction.
   */
  public void processingInstruction(String target, String data)throws SAXException {
    // The flush runs even inside the DTD; the buffer is normally empty there because characters
    // drops text.
    flush();

    if( fInsideDTD) {
      return;
    }
    fDotmWriter.startFUNCTION("_XML_ProcessingInstruction");
    // With no data only the target is written, as a one-item dag; otherwise the target and the
    // data make two items.
    if(data != null && data.length() > 0) {
      fDotmWriter.startDag(29,2);
      fDotmWriter.writeSTRING(target);
      fDotmWriter.writeSTRING(data);
      fDotmWriter.endDag(29,true);
    } else {
      fDotmWriter.startDag(29,1);
      fDotmWriter.writeSTRING(target);
      fDotmWriter.endDag(29,true);
    }
    fDotmWriter.endFUNCTION();
  }


  /**
   * Characters.
   */
  public void characters(char[] ch, int start, int length) throws SAXException {

    if( fInsideDTD)
      return;

    // The nested if has no braces, so text is kept only when the depth is non-zero and no entity
    // reference is open.
    if( fElementDepth != 0)
    if( !fInsideEntityReference) {
      normalizeAndPrint(ch, start, length);
    }
  }


  /**
   * Ignorable whitespace.
   */
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    // Ignorable whitespace goes through the same path as any other text.
    characters(ch, start, length);
  }


  /**
   * Handles the parser errors by throwing the exception back
   * to the invoker of the parser to decide what to do.
   */
  public void error(SAXParseException e) throws SAXException {
    // The message is printed and the exception rethrown, so errors, fatal errors and warnings all
    // end the parse.
    fErr.print(e.getMessage());
    fErr.flush();
    throw e;
  }


  /**
   * Fatal error.
   */
  public void fatalError(SAXParseException e) throws SAXException {
    fErr.print(e.getMessage());
    fErr.flush();
    throw e;
  }


  /**
   * Warning.
   */
  public void warning(SAXParseException e) throws SAXException {
    fErr.print(e.getMessage());
    fErr.flush();
    throw e;
  }


  /**
   * Start DTD.
   */
  public void startDTD(String name, String publicId, String systemId) throws SAXException {
    fDotmWriter.startFUNCTION("_XML_DTD");
    fDotmWriter.startDag(29);
    // Writes the name, public id and system id in fixed positions; a missing id is written as an
    // empty string.
    fDotmWriter.writeSTRING(name);

    if(publicId != null) {
      fDotmWriter.writeSTRING(publicId);
    } else {
      fDotmWriter.writeSTRING("");
    }
    if(systemId != null) {
      fDotmWriter.writeSTRING(systemId);
    } else {
      fDotmWriter.writeSTRING("");
    }

    // The DTD function is left open, and declarations that arrive before endDTD are written inside
    // it.
    fInsideDTD = true;
  }


  /**
   * End DTD.
   */
  public void endDTD() throws SAXException {
    fDotmWriter.endDag(29,false);
    fDotmWriter.endFUNCTION();
    fInsideDTD = false;
  }


  /**
   * Start entity.
   */
  public void startEntity(String name) throws SAXException {
    // Flushing writes text that came before the entity ahead of it.
    flush();

    if( fInsideDTD) {
      return;
    }

    // This function stays open until endEntity closes it; its one-item dag holds the name. Both
    // calls return early inside the DTD, so opens and closes stay balanced.
    fDotmWriter.startFUNCTION("_XML_Entity");
    fDotmWriter.startDag(29,1);
    fDotmWriter.writeSTRING(name);
    fDotmWriter.endDag(29,true);

    fInsideEntityReference = true;
  }


  /**
   * End entity.
   */
  public void endEntity(String name) throws SAXException {
    flush();
    if( fInsideDTD) {
      return;
    }
    // Closes the function that startEntity left open.
    fDotmWriter.endFUNCTION();

    fInsideEntityReference = false;
  }


  /**
   * Start CDATA section.
   */
  public void startCDATA() throws SAXException {
    flush();
    fElementDepth++;

    fDotmWriter.startFUNCTION("_XML_CDATA");
    // The text of the section collects in fTextBuffer, and endCDATA writes it as one string rather
    // than letting flush write it as _XML_Text.
    fDotmWriter.startDag(29);
    fInsideCDATASection = true;
  }


  /**
   * End CDATA section.
   */
  public void endCDATA() throws SAXException {
    // Writing and clearing the buffer before the dag closes keeps the next flush from writing the
    // same text again.
    fDotmWriter.writeSTRING (fTextBuffer.toString());
    fTextBuffer.delete (0,fTextBuffer.length());
    fElementDepth--;

    fDotmWriter.endDag(29,false);
    fDotmWriter.endFUNCTION();
    fInsideCDATASection = false;
  }


  /**
   * Comment.
   */
  public void comment(char[] ch, int start, int length) throws SAXException {
    flush();
    if( fInsideDTD) {
      return;
    }

    fDotmWriter.startFUNCTION("_XML_Comment");
    fDotmWriter.startDag(29,1);
    fDotmWriter.writeSTRING(new String(ch, start, length));
    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }


  /**
   * Attribute declaration.
   */
  public void attributeDecl(String eName, String aName, String type, String valueDefault, String value) throws SAXException {
    flush();

    fDotmWriter.startFUNCTION("_XML_AttributeDecl");
    // Five items: element name, attribute name, type, default mode and default value. A null mode
    // or value becomes an empty string.
    fDotmWriter.startDag(29,5);
    fDotmWriter.writeSTRING(eName);
    fDotmWriter.writeSTRING(aName);
    fDotmWriter.writeSTRING(type);

    if(valueDefault != null) {
      fDotmWriter.writeSTRING(valueDefault);
    } else {
      fDotmWriter.writeSTRING("");
    }
    if(value != null) {
      fDotmWriter.writeSTRING(value);
    } else {
      fDotmWriter.writeSTRING("");
    }

    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }


  /**
   * Element declaration.
   */
  public void elementDecl(String name, String model)throws SAXException {
    flush();

    fDotmWriter.startFUNCTION("_XML_ElementDecl");
    fDotmWriter.startDag(29,2);
    fDotmWriter.writeSTRING(name);
    fDotmWriter.writeSTRING(model);
    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }


  /**
   * Internal entity declaration.
   */
  public void internalEntityDecl(String name, String value)throws SAXException {
    flush();

    fDotmWriter.startFUNCTION("_XML_InternalEntityDecl");
    fDotmWriter.startDag(29,2);
    fDotmWriter.writeSTRING(name);
    fDotmWriter.writeSTRING(value);
    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }


  /**
   * External entity declaration.
   */
  public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
    flush();

    fDotmWriter.startFUNCTION("_XML_ExternalEntityDecl");
    fDotmWriter.startDag(29,3);
    fDotmWriter.writeSTRING(name);
    if(publicId != null) {
      fDotmWriter.writeSTRING(publicId);
    } else {
      fDotmWriter.writeSTRING("");
    }
    // The system id is written as given; only a missing public id is replaced.
    fDotmWriter.writeSTRING(systemId);
    fDotmWriter.endDag(29,true);
    fDotmWriter.endFUNCTION();
  }


  /**
   * Writes the pending text as a single _XML_Text holding one string, and does nothing when the
   * buffer is empty. Most callbacks call it first, so text keeps its place before the next node.
   */
  protected void flush() {
    if (fTextBuffer.length() == 0) {
      return;
    }
    fDotmWriter.startFUNCTION("_XML_Text");
    fDotmWriter.startDag(29, 1);
    fDotmWriter.writeSTRING(fTextBuffer.toString());
    fDotmWriter.endDag(29, true);
    fDotmWriter.endFUNCTION();

    fTextBuffer.delete (0,fTextBuffer.length());

  } // flush()


  //
  // Protected
  //

  /**
   * Buffers the ASCII characters of the given text and emits every
   * non-ASCII character as a character reference entity.
   */

  protected void normalizeAndPrint(char[] ch, int start, int length) throws SAXException {

    // Print ASCII characters only.
    fStringBuffer.delete (0, fStringBuffer.length());

    // Example: for "aé", 'a' is held; at 'é' the 'a' is moved to fTextBuffer and flushed as
    // _XML_Text, then the entity "#xe9" is written, and nothing is left over.
    for(int index = start; index < start + length; index ++) {

      char c = ch[index];
      if(c < 0x80) {
        fStringBuffer.append(c);
      }
      else {
        if (fStringBuffer.length() != 0) {
          fTextBuffer.append(fStringBuffer.toString());
          fStringBuffer.setLength(0);
          flush();
        }

        // translate non-ASCII characters to character references
        if (c != 0) {
          // codePointAt joins a surrogate pair but never reads past start+length, and the loop
          // then skips the low surrogate. U+1F600 becomes the single entity "#x1f600".
          int cp = Character.codePointAt(ch, index, start + length);
          index += Character.charCount(cp) - 1;
          String charRef = "#x" + Integer.toHexString (cp);
          // The start and end pair writes a complete _XML_Entity named by the reference.
          startEntity (charRef);
          endEntity (charRef);
        }
      }
    }
    // The last ASCII run stays buffered, so text from consecutive characters calls joins until the
    // next flush.
    fTextBuffer.append(fStringBuffer.toString());
  }

  /**
   * Appends the given character unchanged.
   */
  protected void normalizeAndPrint(boolean isAttValue, char c) {

    switch (c) {
      default :
        fStringBuffer.append(c);
    } // switch

  } // normalizeAndPrint(char)


  /**
   * Prints the Attribute value.
   */
  protected void printAttrValue(String value)throws SAXException{
    // inRef is 1 while the name after an '&' is being read and 0 otherwise.
    int inRef   = 0;
    fStringBufferTxt.setLength(0);
    fStringBufferEr.setLength(0);

    // An empty value is still written as one empty string, so the value dag is never empty.
    if (value.length() == 0) {
      fDotmWriter.writeSTRING("");
      return;
    }

    // treat & as entityReference and print the result as listString
    for (int i = 0; i < value.length(); i++) {

      char c = value.charAt (i);
      // The five predefined entities become their characters. Any other reference ends the current
      // string and is written as an _XML_Entity. "a&lt;b" gives the one string "a<b"; "x&e;y"
      // gives "x", then entity e, then "y". A ';' outside a reference is plain text.
      if (c == '&')  {
        // A second '&' before a ';' goes to fatalError, which prints the message and throws,
        // ending the call.
        if (inRef != 0)  {
          fatalError(new SAXParseException("Reference to the entity" +
             fStringBufferEr.toString() +"must end with the ';' delimiter.",null));
        }
        else {
          inRef = 1;
         }
      }
      // end a reference, we only add the single reference to the stringList
      else if(c == ';') {
          if (inRef != 0)  {
            String entityName = fStringBufferEr.toString();

            // A reference written as "&;" is rejected.
            if (entityName.length() == 0) {
              fatalError(new SAXParseException("The entity name must immediately"+
                     "follow the '&' in the entity reference.",null));
            } else if("amp".equals(entityName)) {
              fStringBufferTxt.append('&');
            } else if("lt".equals(entityName)) {
              fStringBufferTxt.append('<');
            } else if("gt".equals(entityName)) {
              fStringBufferTxt.append('>');
            } else if("quot".equals(entityName)) {
              fStringBufferTxt.append('"');
            } else if("apos".equals(entityName)) {
              fStringBufferTxt.append("'");
            } else {
              // Pending text is written before the entity so the parts keep their order.
              if(fStringBufferTxt.length() != 0) {
                fDotmWriter.writeSTRING(fStringBufferTxt.toString());
                fStringBufferTxt.setLength(0);
              }
              startEntity (entityName);
              endEntity (entityName);
            }
            fStringBufferEr.setLength(0);
            inRef = 0;
        } else {
          // A ';' outside a reference is plain text.
          fStringBufferTxt.append (c);
        }
       }

      else {
        if (inRef != 0){
          fStringBufferEr.append (c);
        }
        else {
          fStringBufferTxt.append (c);
        }
      }
    }

    // A value ending inside a reference, such as "a&b", is an error; otherwise the remaining text
    // is written.
    if (inRef != 0) {
      fatalError(new SAXParseException("reference to the entity" + fStringBufferEr.toString() +
                 "must end with the ';' delimiter", null));
    }
    else if(fStringBufferTxt.length() != 0) {
      fDotmWriter.writeSTRING(fStringBufferTxt.toString());
    }

  } // printAttrValue(String)


  /**
   * Prints the specified element qualified name.
   */
  protected void printElementQName(QName name) {

    // The lookup uses QName equality: URI plus local part when the URI is non-empty, otherwise the
    // raw name.
    if (fElementQNameTable.containsKey(name)) {
      fDotmWriter.writeBACKREF ((Integer)fElementQNameTable.get (name));
    }
    else {
      // The id is the writer's dag count plus one, taken before the name is written; later equal
      // names write a back reference with this id.
      int count = fDotmWriter.getDagCount ();
      int id = count + 1;

      fDotmWriter.startFUNCTION("_XML_ElementType");
      fDotmWriter.startDag(29);

      // localpart, prefix, uri
      if (name.localpart != null && !"".equals(name.localpart)) {
        fDotmWriter.writeSTRING(name.localpart);
      } else {
        fDotmWriter.writeSTRING(name.rawname);
      }

      if (name.prefix != null && !"".equals(name.prefix)) {
        fDotmWriter.writeSTRING(name.prefix);
      }

      if (name.uri != null && !"".equals(name.uri)) {
        fDotmWriter.writeSTRING(name.uri);
      } else if ("xmlns".equalsIgnoreCase(name.prefix)) {
        fDotmWriter.writeSTRING("");
      }

      fDotmWriter.endDag(29,false);
      fDotmWriter.endFUNCTION();

      // store a copy, the passed name is reused for later names
      QName key = new QName();
      key.setValues(name.prefix, name.localpart, name.rawname, name.uri);
      fElementQNameTable.put (key, new Integer(id));
    }
  } // printElementQName(QName)



  /**
   * Prints the specified attr qualified name.
   */
 protected void printAttrQName(QName name) {
   // Works like printElementQName but uses its own table, so an attribute and an element with
   // equal names get separate ids.
   if (fAttrQNameTable.containsKey (name)) {
       fDotmWriter.writeBACKREF((Integer)fAttrQNameTable.get (name));
   }
   else {
       int count = fDotmWriter.getDagCount ();
       int id = count + 1;

       fDotmWriter.startFUNCTION("_XML_AttrName");
       fDotmWriter.startDag(29);
       //  localpart
       //  prefix
       //  uri
       if (name.localpart != null && !"".equals(name.localpart)) {
           fDotmWriter.writeSTRING(name.localpart);
       } else {
           fDotmWriter.writeSTRING(name.rawname);
       }
       if (name.prefix != null && !"".equals(name.prefix)) {
           fDotmWriter.writeSTRING(name.prefix);
       }
       if (name.uri != null && !"".equals(name.uri)) {
           fDotmWriter.writeSTRING(name.uri);
       } else if ("xmlns".equalsIgnoreCase(name.prefix)) {
           fDotmWriter.writeSTRING("");
       }
       fDotmWriter.endDag(29,false);
       fDotmWriter.endFUNCTION();

       // store a copy, the passed name is reused for later names
       QName key = new QName();
       key.setValues(name.prefix, name.localpart, name.rawname, name.uri);
       fAttrQNameTable.put (key, new Integer(id));
    }
  }

  /**
   * extract the prefix name from input qName
   */
  protected String getPrefix(String qName) {
    String prefix = null;
    // Requiring the index to be above zero means no colon or a leading colon gives null. "a:b:c"
    // gives "a".
    int colonIdx = qName.indexOf(':');
    if (colonIdx > 0)
      prefix = qName.substring(0,colonIdx);
    return prefix;
  }

  /**
   * extract the local name from input qName
   */
  protected String getLocalName(String qName) {
    int colonIdx = qName.indexOf(':');
    // With no colon the index is -1, so the whole string is returned; "a:b:c" gives "b:c".
    return qName.substring(colonIdx+1);
  }


// QName class


  /**
   * This class is used to store qualified names.
   *
   */
  public class QName implements Cloneable{

    //
    // Data
    //

    /** Prefix. */
    public String prefix;

    /** Localpart. */
    public String localpart;

    /** Raw name. */
    public String rawname;

    /** URI. */
    public String uri;

    //
    // Constructors
    //

    /**
     * Constructs a <code>QName</code> node with empty values.
     */
    public QName() {
      // All four fields start as null.
      clear();
    }

    //
    // Public methods
    //

    /**
     * Sets the values of the <code>QName</code> object.
     */
    public void setValues(String prefix, String localpart,
                          String rawname, String uri) {
      this.prefix = prefix;
      this.localpart = localpart;
      this.rawname = rawname;
      this.uri = uri;
    }

    /**
     * Clears the values of the <code>QName</code> object.
     */
    public void clear() {
      prefix = null;
      localpart = null;
      rawname = null;
      uri = null;
    }

    //
    // Object methods
    //

    // implements hashCode
    public int hashCode() {
      // Hashing follows equals: names without a URI hash by raw name, others by URI plus local
      // part.
      if (uri == null || "".equals(uri)) {
        return rawname.hashCode();
      }
      return uri.hashCode() + localpart.hashCode();
    }

    // implements equals(Object)
    public boolean equals(Object object) {
      if (object instanceof QName) {
        QName qname = (QName)object;
        // Prefixes are ignored when a URI is set: "a:x" and "b:x" in URI "u" are equal, so the
        // second gets a back reference to the first. A name with a URI never equals a name without
        // one.
        if (qname.uri == null || "".equals(qname.uri)) {
          if (uri != null && !"".equals(uri)) {
            return false;
          } else {
            return qname.rawname.equals(rawname);
          }
        }
        return qname.uri.equals(uri) && qname.localpart.equals(localpart);
      }
      return false;
    }

    // implement toString()
    public String toString() {
      // Lists only the non-null fields, comma-separated, for example prefix: "m", localpart: "mi".
      StringBuffer str = new StringBuffer();
      boolean comma = false;

      if (prefix != null) {
        str.append("prefix: \"" + prefix + '"');
        comma = true;
      }
      if (localpart != null) {
        if (comma)
          str.append(", ");
        str.append("localpart: \"" + localpart + '"');
        comma = true;
      }
      if (rawname != null) {
        if (comma)
          str.append(", ");
        str.append("rawname: \"" + rawname + '"');
        comma = true;
      }
      if (uri != null) {
        if (comma)
          str.append(", ");
        str.append("uri: \"" + uri + '"');
      }

      return str.toString();
    }

  } // class QName


} // class SAXDotmHandler
