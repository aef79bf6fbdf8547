/*
 * Turns a Maple-language maplet definition into a MapletElement tree by running it through the
 * Maple kernel and cleaning up the XML the kernel prints. parse separates user-code blocks and
 * strips the package load and the Display call. It then hands the text to rawTransform, which
 * wraps it in a Maple script, runs it as blocking kernel commands and parses the printed text into
 * a DOM. polishXML copies the single Maplet element into a second document, renames legacy element
 * names, optionally prunes unsupported attributes, and finally swaps derived names back to
 * reference names using the References list printed alongside. Any caught failure along the way is
 * logged and parse returns null.
 */
package com.tallezo.mapletbuilder.io;

import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mapletbuilder.client.MapletBlockingCommand;
import com.tallezo.mapletbuilder.client.MapletImportKernelListener;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletUIStrings;
import com.tallezo.mapletbuilder.xml.ElementsXml;
import com.tallezo.mapletbuilder.xml.MapletTransformer;
import com.tallezo.mapletbuilder.xml.XMLMapletElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser to take in Maple ASCII XML (from "with(Maplets[Elements]);Maplets[Display](<maplet def>)",
 * and transform it into internal MapletElements for display 
 */
public class MapletImportParser {
    /**
     * When false, which is the default, polishXML skips pruneUnsupported and keeps every attribute
     * the kernel printed; it is static state read on each polish.
     */
    protected static boolean suppressUnsupportedAttributes = false;
    
    /**
     * Maple code that loads Maplets[Elements] and defines a procedure. The procedure prints the
     * maplet through Maplets[Tools][Print] inside an ExtendedMapletDescription element, followed
     * by a References element with one Reference per entry of the References table in the maplet's
     * last operand; the user's definition is appended after this text.
     */
    protected static final String scriptPrefix =
        "with (Maplets[Elements]):\n" +
        "_Maplet2ExtendedXML := proc(maplet)\n" +
        "    local mModule, rTable, rList, r;\n" +
        "    printf(\"<ExtendedMapletDescription>\\n\");\n" +
        "    Maplets[Tools][Print](maplet);\n" +
        "    printf(\"<References>\\n\");\n" +
        "    mModule := op(-1,maplet):\n" +
        "    rTable := eval(mModule:-References):\n" +
        "    rList := op(op(rTable)):\n" +
        "    for r from 1 to nops(rList) do\n" +
        "    printf(\"  <Reference Name=\\\"%s\\\" DerivedName=\\\"%s\\\" />\\n\", lhs(rList[r]), rhs(rList[r]));\n" +
        "    end do:\n" +
        "    printf(\"</References>\\n\");\n" +
        "    printf(\"</ExtendedMapletDescription>\\n\");\n" +
        "end proc:\n";

    /**
     * Calls the procedure on %, Maple's last computed value, so the appended definition must end
     * with the expression that yields the maplet.
     */
    protected static final String scriptSuffix =
        "_Maplet2ExtendedXML(%);\n";
    
    /**
     * Table mapping old XML element names to their current names
     */
    protected static Hashtable elementRenames = new Hashtable();

    static {
        // Keys are the element names to look for and values are the replacement names; two
        // different old names map to SetOption, so both end up as the same element type.
        elementRenames.put("SetParameter", "SetOption");
        
        elementRenames.put("CommandCloseWindow", "CloseWindow");
        elementRenames.put("CommandEvaluate", "Evaluate");
        elementRenames.put("CommandRunDialog", "RunDialog");
        elementRenames.put("CommandRunWindow", "RunWindow");
        elementRenames.put("CommandSetParameter", "SetOption");
        elementRenames.put("CommandShutdown", "Shutdown");
    }
    
    /**
     * Entry point for the parser.
     * 
     * @param mapleXML the Maple ASCII XML representation of the Maplet
     * @return the parsed mapletElement
     */
    public static MapletElement parse(String mapleXML) {
        // Stays null unless every step succeeds, which is what callers get on failure.
        MapletElement result = null;
        Document xmlDoc = null;
        Document mapDoc = null;
        StringBuffer maplet = new StringBuffer();
        StringBuffer tt = new StringBuffer();
        
        try {
            DocumentBuilder documentBuilder = MapletTransformer.getDocumentBuilder();
            xmlDoc = documentBuilder.newDocument();
            mapDoc = documentBuilder.newDocument();
            
            BufferedReader reader = new BufferedReader(new StringReader(mapleXML));
            String aLine;
            boolean userCodeFlag = false;
            StringBuffer userCode = new StringBuffer();
            
            // Marker lines must match exactly apart from case and are themselves dropped. Lines
            // between a BEGIN and an END marker go to userCode and all others go to maplet; if END
            // never comes, every later line counts as user code.
            while ((aLine = reader.readLine()) != null) {
                if (aLine.equalsIgnoreCase("#BEGIN USER CODE")) {
                    userCodeFlag = true;
                } else if (aLine.equalsIgnoreCase("#END USER CODE")) {
                    userCodeFlag = false;
                } else {
                    if (userCodeFlag) {
                        userCode.append(aLine);
                        userCode.append("\n");
                    } else {
                        maplet.append(aLine);
                        maplet.append("\n");
                    }
                }
            }
            
            int offsetEnd;
            // Only the first occurrence of the package load is removed from the user's text, since
            // scriptPrefix already issues the same statement.
            int offsetStart = maplet.indexOf("with (Maplets[Elements]):");
            if (offsetStart >= 0) {
                offsetEnd = offsetStart + "with (Maplets[Elements]):".length();
                maplet.replace(offsetStart, offsetEnd, "");
            }
            // Only the last Display call is removed, so the definition's final value is the maplet
            // itself, which % in scriptSuffix picks up instead of it being shown on screen.
            offsetStart = maplet.lastIndexOf("Maplets[Display](maplet);");
            if (offsetStart >= 0) {
                offsetEnd = offsetStart + "Maplets[Display](maplet);".length();
                maplet.replace(offsetStart, offsetEnd, "");
            }
            
            // rawTransform populates xmlDoc with Maple's XML representation of the maplet
            rawTransform(maplet, xmlDoc);

            // polishXML populates mapDoc with tag-checked and cleaned-up XML derived from xmlDoc.
            // polishing comprises:
            // - tag checking and corrections
            // - attribute checking and deletion of unsupported attributes, if suppressUnsupportedAttributes
            // - restore references
            polishXML(xmlDoc, mapDoc);

            Element root = mapDoc.getDocumentElement();
            // The cleaned root element is wrapped and converted into the internal element tree
            // returned to the caller.
            result = new XMLMapletElement(root, null).getMapletElement();
        } catch (ParserConfigurationException pce) {
            MapletBuilder.debugException(pce);
        } catch (IOException ioe) {
            MapletBuilder.debugException(ioe);
        } catch (com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException mtptpe) {
            MapletBuilder.debugException(mtptpe);
        } catch (com.tallezo.mapletbuilder.xml.MapletToXmlTransformerInputException mtptie) {
            MapletBuilder.debugException(mtptie);
        }
        // Null when any of the caught exceptions occurred; unchecked exceptions are not caught
        // here.
        return result;
    }
    
    /**
     * Use the Maple kernel to convert the Maplet definition to its XML representation.
     * 
     * @param mapleXML the Maple ASCII XML representation of the Maplet
     * @param mapletXMLdoc the Document (at the call point, still empty) to populate
     * @return mapletXMLdoc populated with Maple's XML representation of mapleXML
     */
    protected static Document rawTransform(StringBuffer mapleXML, Document mapletXMLdoc) throws com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException {
        // The script sent to the kernel is scriptPrefix, then the remaining maplet text, then
        // scriptSuffix, as one command.
        StringBuffer script = new StringBuffer();
        script.append(scriptPrefix);
        script.append(mapleXML);
        script.append(scriptSuffix);
        
        try {
            KernelConnectionClient connectionClient = MapletBuilder.getInstance().getKernelClient();
            // A gc(); command is sent and processed to completion on the same connection before
            // the script itself runs.
            MapletBlockingCommand unassigner = new MapletBlockingCommand(connectionClient, new MapletImportKernelListener(), "gc();");
            unassigner.process();
            
            MapletBlockingCommand processor = new MapletBlockingCommand(connectionClient, new MapletImportKernelListener(), script.toString());
            processor.process();
            
            // Anything other than result type 10 with a non-null result is treated as a failed
            // load, and the kernel's result text, when present, is added to the exception message.
            if (processor.getResultType() != 10 || processor.getResult() == null) {
                if (processor.getResult() != null) {
                    throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException("The load did not complete successfully. \n" + processor.getResult());
                } else {
                    throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException("The load did not complete successfully");
                }
            }
            // The kernel returns the Maplet description as XML text
            Object metahelp = processor.getResult();
            // Only a String result can be parsed; any other object type aborts with a processing
            // exception.
            if (metahelp instanceof String) {
                // Transform Maple's ASCII XML output to standard XML
                Source aSource = new StreamSource(new StringReader((String) metahelp));
                // DOMResult writes into the caller's empty document, and a transformer created
                // without a stylesheet only copies its input, so this parses the text straight
                // into mapletXMLdoc.
                Result aDOMResult = new DOMResult(mapletXMLdoc);
                TransformerFactory theFactory = TransformerFactory.newInstance();
                Transformer theTransformer = theFactory.newTransformer();
                theTransformer.transform(aSource, aDOMResult);
            } else {
                throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException("No result from kernel " + processor.getResult());
            }
        } catch (javax.xml.transform.TransformerConfigurationException tce) {
            MapletBuilder.debugException(tce);
        } catch (javax.xml.transform.TransformerException te) {
            MapletBuilder.debugException(te);
        }
        
        // If the transform failed, the exception was only logged and the document comes back
        // empty, which polishXML then rejects because it finds no Maplet element.
        return mapletXMLdoc;
    }

    /**
     * Prepare XML for processing in mapletXMLdoc
     * 
     * @param xmlDoc Maple's XML representation of the Maplet
     * @param mapletXMLdoc a new document object to put the XML that xmlDoc represents
     */
    protected static void polishXML(Document xmlDoc, Document mapletXMLdoc)
        throws com.tallezo.mapletbuilder.xml.MapletToXmlTransformerInputException,
               com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException {
        // We can only handle one maplet in the file
        NodeList mapletRoots = xmlDoc.getElementsByTagName("Maplet");
        
        // Exactly one Maplet element is accepted anywhere in the source document. Zero or several
        // cause an InputException, so an empty result from rawTransform surfaces here.
        if (mapletRoots.getLength() == 1) {
            Node aNode = mapletRoots.item(0);
            // importNode deep-copies the Maplet subtree into the new document, leaving the sibling
            // References element behind in xmlDoc.
            aNode = mapletXMLdoc.importNode(aNode, true);
            mapletXMLdoc.appendChild(aNode);
            // Rename elements whose names have changed
            renameElements(mapletXMLdoc);
            if (suppressUnsupportedAttributes) {
                pruneUnsupported(mapletXMLdoc);
            }
            
            // References are read from xmlDoc because only the Maplet subtree was copied; this
            // runs after renaming and pruning, so it only sees attributes that survived pruning.
            restoreReferences(xmlDoc, mapletXMLdoc); 
        } else {
            System.err.println(mapletRoots.getLength());
            throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerInputException("Invalid XML root");
        }
    }
    
    /**
     * Restore Maplet references, replacing derived names with the original reference names.
     * 
     * @param mapleXMLdoc Maple's XML representation of the Maplet, including its References element
     * @param mapletXMLdoc the document whose attribute values are updated
     */
    protected static void restoreReferences(Document mapleXMLdoc, Document mapletXMLdoc)
        throws com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException {
        NodeList references = mapleXMLdoc.getElementsByTagName("References");
    
        // With no References element, or with more than one, nothing is replaced and no error is
        // raised.
        if (references.getLength() == 1) {
            Element theRef = (Element) references.item(0);
            NodeList refNodes = theRef.getElementsByTagName("Reference");
            if (refNodes.getLength() != 0) {
                Hashtable replacementTable = new Hashtable();
                for (int i = 0; i < refNodes.getLength(); i++) {
                    Element anElement = (Element) refNodes.item(i);
                    String refName = anElement.getAttribute("Name");
                    String derivedName = anElement.getAttribute("DerivedName");
                    
                    // DOM getAttribute returns an empty string for a missing attribute, so the
                    // length checks are what reject a Reference that lacks either name.
                    if (refName != null && refName.length() > 0
                         && derivedName != null && derivedName.length() > 0) {
                        // Keyed by derived name; if two references share a derived name, the later
                        // one wins.
                        replacementTable.put(derivedName, refName);
                    } else {
                        throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerProcessingException(
                            MapletUIStrings.format("Reference % is incorrect. Name = '%'.",
                                new Integer(i+1).toString(), 
                                refName + "(, derivedName = '" + derivedName + "')"));
                    }
                }
                // Replace derived names with user-friendly names
                NodeList elements = mapletXMLdoc.getElementsByTagName("*");
                // Only attribute values change, so the live element list keeps its length and
                // order during the loop.
                for (int i = 0; i < elements.getLength(); i++) {
                    Element aNode = (Element) elements.item(i);
                    NamedNodeMap attributeMap = aNode.getAttributes();
                    for (int j = 0; j < attributeMap.getLength(); j++) {
                        Attr anAttribute = (Attr) attributeMap.item(j);
                        // Matching is on the whole value of any attribute of any element. For
                        // example, with a Reference Name="TB" DerivedName="TB_1", a value "TB_1"
                        // becomes "TB", while a value that merely contains "TB_1" is left alone.
                        String newRef = (String) replacementTable.get(anAttribute.getValue());
                        if (newRef != null) {
                            anAttribute.setValue(newRef);
                        }
                    }
                }
            }
        }
    }

    /** Replace elements listed in elementRenames by elements with the new name
     * 
     * @param mapletXMLdoc the document to update
     */
    protected static void renameElements(Document mapletXMLdoc) {
        // Hashtable key order is unspecified, so the renames may run in any order.
        for (Enumeration e0 = elementRenames.keys(); e0.hasMoreElements();) {
            String oldName = (String) e0.nextElement();
            String newName = (String) elementRenames.get(oldName);
            // we need to use a non-dynamic list copy 
            // to prevent adding items while traversing
            NodeList nl = mapletXMLdoc.getElementsByTagName(oldName);
            // The NodeList is live and shrinks as each old element is replaced, so its items are
            // first copied into a fixed set.
            Set al = new HashSet();
            for (int i = 0; i < nl.getLength(); i++) {
                al.add(nl.item(i));
            }
            for (Iterator i = al.iterator(); i.hasNext();) {
                Element oldElement = (Element) i.next();
                if (oldElement == null) {
                    continue;
                }
                // The new element is created without a namespace and receives each attribute as a
                // plain name/value pair.
                Element newElement = mapletXMLdoc.createElement(newName);
                
                // copy attributes
                NamedNodeMap attrs = oldElement.getAttributes();
                for (int j = 0; j < attrs.getLength(); j++) {
                    Attr oldAttr = (Attr) attrs.item(j);
                    newElement.setAttribute(oldAttr.getName(), oldAttr.getValue());
                }
                
                // copy child nodes
                Node oldNode = oldElement.getFirstChild();
                while (oldNode != null) {
                    // Children are cloned rather than moved, so the original subtree stays intact
                    // until the old element is swapped out below.
                    newElement.appendChild(oldNode.cloneNode(true)); // deep copy
                    oldNode = oldNode.getNextSibling();
                }
                // replaceChild puts the new element at the old one's position among its siblings.
                oldElement.getParentNode().replaceChild(newElement, oldElement);
            }
        }
    }

    /** Remove unsupported attributes
     * 
     * @param mapletXMLdoc the document to update
     */
    protected static void pruneUnsupported(Document mapletXMLdoc) 
            throws com.tallezo.mapletbuilder.xml.MapletToXmlTransformerInputException {
        NodeList elements = mapletXMLdoc.getElementsByTagName("*");
        // Visits every element in document order; removing attributes does not change this live
        // list.
        for (int i = 0; i < elements.getLength(); i++) {
            Element oldElement = (Element) elements.item(i);
            NamedNodeMap attributes = oldElement.getAttributes();
            for (int j = 0; j < attributes.getLength(); j++) {
                Attr anAttribute = (Attr) attributes.item(j);
                try {
                    if (!ElementsXml.isSupported(anAttribute)) {
                        attributes.removeNamedItem(anAttribute.getName());
                        // the map is live; stay on this index after a removal
                        j--;
                    }
                } catch (Exception e) {
                    // Any exception from the support check or the removal is wrapped, which stops
                    // pruning at that attribute.
                    throw new com.tallezo.mapletbuilder.xml.MapletToXmlTransformerInputException(e);
                }
            }
        }
    }
}
