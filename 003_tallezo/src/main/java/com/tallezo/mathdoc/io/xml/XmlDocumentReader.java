package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.AbstractDocumentImporter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiXMLParserImplementation;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;

/**
 * This class reads the content/model of a document from an XML stream.
 * The SAX events are handled by an instance of 
 * com.tallezo.mathdoc.io.xml.XmlContentHandler. 
 * 
 */
public abstract class XmlDocumentReader extends AbstractDocumentImporter
{

  /**
   * The handler is bound to this reader, and the parser to the handler, once at construction.
   */
  protected XmlContentHandler contentHandler;
  protected WmiXMLParserImplementation parser;
  
  protected XmlDocumentReader()
  {
    super();
    contentHandler = new XmlContentHandler(this);
    parser = new WmiXMLParserImplementation(contentHandler);
  }

    
  /**
   * Handles start tags that have no registered action.
   */
  public void writeAttribute(String name, Object attr)
  {
    this.fireBeginAction(name, attr);
  }

  
  /**
   * Parses the stream into parent, starting at child index startIndex.
   */
  public boolean readDocument(Reader input, WmiCompositeModel parent, int startIndex) throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
    if (parent == null) {
      throw new ReaderException("Bad parameter", input);
    }

    // a write lock on the parent is required
    if(!WmiModelLock.hasLock(parent, WmiModelLock.WRITE_LOCK)) {
      throw new WmiNoWriteAccessException(parent);
    } 

    //Check for reasonable index
    if(startIndex<0){
      throw new WmiModelIndexOutOfBoundsException(parent, startIndex);
    }
    // startIndex may equal getChildCount(), which inserts after the last child. Only larger values fail.
    if(startIndex>parent.getChildCount()){
      throw new WmiModelIndexOutOfBoundsException(parent, startIndex);
    }

    // The checks come before beginImport, so a rejected call never reaches finish().
    this.beginImport(parent, startIndex);
    

    try {
      parser.parse(input);
      return true;
    } catch (SAXException e) {
      throw new XmlParseException(input, e);
    } catch (IOException e) {
      throw new ReaderException(e.toString(),input);
    } finally {
      // Runs on success and on failure alike, so every started import is finished.
      this.finish();
    }
  }


}
