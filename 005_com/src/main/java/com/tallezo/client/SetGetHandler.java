/*
 * Applies kernel set and get events to the interface properties of the current connection.
 * processSetHandler passes the event to transformSet, which turns each name/value pair into a
 * result dag through processSetProperty, stores those results as the event's response, and then
 * writes the properties back to the connection. processGetHandler lets the properties build the
 * reply instead. Both return the event unchanged when there is no connection or no properties. The
 * setCallDisable flag changes how later sets are applied.
 */
package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

public class SetGetHandler {

    private KernelConnectionListener connector;
    private boolean setCallDisable = false;
    
    public SetGetHandler(KernelConnectionListener connector) {
        this.connector = connector;
    }
    
    private KernelInterfaceProperties transformSet(KernelEvent evt, KernelInterfaceProperties props) {
        Dag dag = evt.getDag();
        // Only non-empty expression sequences are handled; any other dag leaves the event's
        // response untouched.
        if (DagUtil.isExpSeq(dag) && dag.getLength() > 0) {
            Dag[] setChildren = new Dag[dag.getLength()];
            
            // A two-element sequence whose first child is not an equation is read as a single name
            // and value, so (prompt, ">") yields one result; otherwise each child is treated as
            // its own equation.
            if (dag.getLength() == 2 && !DagUtil.isEquation(dag.getChild(0))) {
                // handle the special case of a single name and value
                setChildren = new Dag[1];
                setChildren[0] = processSetProperty(props, dag);
            } else {
                for (int i = 0; i < dag.getLength(); i++) {
                    setChildren[i] = processSetProperty(props, dag.getChild(i));            
                }
            }
            
            // A lone error result becomes the whole response, while anything else is wrapped in a
            // new type 29 dag holding every result in order.
            if (setChildren.length == 1 && DagUtil.isError(setChildren[0])) {
                evt.setResponseAsDag(setChildren[0]);
            } else {
                evt.setResponseAsDag(Dag.createDag(29, setChildren, null, false));
            }
        }
        
        return props;
    }

    protected Dag processSetProperty(KernelInterfaceProperties props, Dag equation) {
        String propertyName = null;
        Dag returnValue = null;
        Dag propertyValue = null;

        // At least two children are needed; child 0 supplies the name only if it is a name dag,
        // and child 1 supplies the value.
        if ((DagUtil.isEquation(equation) || DagUtil.isExpSeq(equation)) && equation.getLength() >= 2) {
            Dag child0 = equation.getChild(0);
            Dag child1 = equation.getChild(1);
            
            if (DagUtil.isName(child0)) {
                propertyName = child0.getData();
            }

            propertyValue = child1;
            if (DagUtil.isComplex(propertyValue)) {
                // If this is a new complex value, use the old complex value's object
                // to normalize the complex value to the fixed imaginary unit.
                propertyValue = props.getDagValue("imaginaryunit");
            }
        }

        // The name is checked before the value, so a pair missing both reports only the missing
        // name.
        if (propertyName == null) {
            returnValue = DagUtil.createErrorDag("No name for property set");
        } else if (propertyValue == null) {
            returnValue = DagUtil.createErrorDag("A null value was found for the " + propertyName + " property");
        } else {
            // While disabled, properties that shouldChangeOnReset rejects are left unwritten.
            if (setCallDisable && !KernelInterfaceProperties.shouldChangeOnReset(propertyName)) {
                // the value we want to return is the current value.
                returnValue = props.getDagValue(propertyName);
            } else {
                returnValue = props.setValue(propertyName, propertyValue);
            }
            
            // invalid values cannot be returned from the kernel
            if (returnValue == null) {
                returnValue = DagUtil.createErrorDag("A null value was found for the " + propertyName + " property");
            }
        }

        return returnValue;
    }

    public boolean getCallDisable() {

        return setCallDisable;
    }
    
    public boolean isConnected() {
        // Only checks that the listener currently holds a connection object.
        return connector.getConnection() != null;
        
    }
    
    public KernelEvent processGetHandler(KernelEvent evt) {
        if (isConnected()) {

            KernelConnection conn = connector.getConnection();
            KernelInterfaceProperties props = conn.getInterfaceProperties();
            
            if (props != null  ) {
                // The caller receives whatever event createGetReply returns in place of the
                // original.
                evt = props.createGetReply(evt.getDag(), evt);
            }
        }
        return evt;
    }
    
    public KernelEvent processSetHandler(KernelEvent evt) {
        if (isConnected()) {

            KernelConnection conn = connector.getConnection();
            KernelInterfaceProperties props = conn.getInterfaceProperties();

            if (props != null) {
                props = transformSet(evt, props);
                // transformSet hands back the same properties object, which is stored on the
                // connection again after the set.
                conn.setInterfaceProperties(props);
            } 
        }
        
        return evt;
    }

    public void setCallDisable(boolean b) {
        // Read by processSetProperty on every later set.
        setCallDisable = b;
        
    }
    
}
