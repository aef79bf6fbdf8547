/*
 * Handles the kernel's property get and set requests against the interface properties of the
 * connector's current connection. A get is answered with an XML reply built from the event's DAG.
 * A set is run through an XSL transform that yields variable elements, whose attributes are turned
 * into a value string and stored by name. The disable flag limits the next set to properties that
 * change on reset, and processSetHandler clears it after every call, so it lasts for one set only.
 * With no connection or no properties, both handlers return the event unchanged.
 */
package com.tallezo.client;

import com.tallezo.util.ConversionException;
import com.tallezo.util.FormatConverter;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class SetGetHandler {

    private static final String XSL_PATH = "/com/tallezo/worksheet/resources/setgetexpseq2setget.xsl";

    private KernelConnectionListener connector;


    private boolean setCallDisable = false;

    
    public SetGetHandler(KernelConnectionListener connector) {
        this.connector = connector;
    }


    private KernelInterfaceProperties transformSet(KernelEvent event, KernelInterfaceProperties iprops) 
        throws ConversionException, TransformerException {
        
        Document xformedDoc = null;
        
        Object o = FormatConverter.convert(XSL_PATH,event.getDOM(),"dom");
        xformedDoc = (Document) o;
        
        Element docElement = xformedDoc.getDocumentElement();

        Node node = null;
        NodeIterator variableNodes = XPathAPI.selectNodeIterator(docElement, "variable");
            

        // Each variable's value comes from its attributes: a decimal when both neg-value and
        // pos-value are present, a negative number when only neg-value is, the digit string when
        // only pos-value is, and otherwise the value attribute.
        while ((node =  variableNodes.nextNode()) != null) {
            String name = ((Element) node).getAttribute("name");
            String negNumStr = ((Element) node).getAttribute("neg-value");
            String posNumStr = ((Element) node).getAttribute("pos-value");
            String value = ((Element) node).getAttribute("value");

            // When both parts are present, neg-value is the number of digits after the point. For
            // example, pos "31416" with neg "4" gives "3.1416". A count larger than the digit
            // count pads the digits with leading zeros first.
            if ((negNumStr != null) && !negNumStr.equals("") && (posNumStr != null) && !posNumStr.equals("")) {
                // Padding example: pos "5" with neg "3" is padded to "005", so pos is 3, the
                // integer part is empty and the decimal part is "005", giving ".005".
                int number = Integer.parseInt(negNumStr);
                while (posNumStr.length() < number) {
                    posNumStr = "0" + posNumStr;
                }
                int pos = posNumStr.length();
                    
                String intPart = posNumStr.substring(0, pos - number);
                String decPart = posNumStr.substring(pos - number, pos);
                value = intPart + "." + decPart;
            } else if ((negNumStr != null) && !negNumStr.equals("")) {
                value = "-" + negNumStr;
            } else if ((posNumStr != null) && !posNumStr.equals("")) {
                value = posNumStr;
            }

                
            Object oldValue = null;

            // set the value of the property, or reset it
            if (this.setCallDisable) {
                // reset values that need to be reset
                if (KernelInterfaceProperties.shouldChangeOnReset(name)) {
                    iprops.setValue(name, value, event);
                }
            } else {
                // remember the old value, if there was one, for the reply
                if (iprops.isValidProperty(name)) {
                    oldValue = iprops.getValue(name);
                }
                    
                iprops.setValue(name,value,event);

                if (iprops.isValidProperty(name) && 
                    event.getResponseForKernel().equals("6\"")) {
                    event = iprops.createSetReply(name, oldValue, event);
                }
                   
            }
        }

        return iprops;
    }


    public boolean getCallDisable() {
        return setCallDisable;
    }
    
    
    public boolean isConnected() {
        return connector.getConnection() != null;
    }

    /**
     * When connected with properties present, the returned event is the XML reply rather than the
     * request.
     */
    public KernelEvent processGetHandler(KernelEvent event) {
        if (isConnected()) {
            KernelConnection conn = connector.getConnection();

            KernelInterfaceProperties iprops = 
                conn.getInterfaceProperties();
            
            if (iprops != null) {
                event = iprops.createXMLReply(event.getDag(), event);
            }
        }

        return event;
    }


    public KernelEvent processSetHandler(KernelEvent event) {
        KernelConnection conn;

        if (isConnected()) {
            conn = connector.getConnection();

            KernelInterfaceProperties iprops = 
                conn.getInterfaceProperties();

            if (iprops != null) {
                try {
                    iprops = transformSet(event,iprops);
                    conn.setInterfaceProperties(iprops);

                } catch (ConversionException e) {
                    // leave the properties unchanged
                } catch (TransformerException te) {
                    // leave the properties unchanged
                }
            }
        }

        // Cleared on every path, connected or not and even after a failed transform, so a disable
        // request covers only this one set call.
        setCallDisable = false;
        
        return event;
    }

    public void setCallDisable(boolean value) {
        setCallDisable = value;
    }
}
