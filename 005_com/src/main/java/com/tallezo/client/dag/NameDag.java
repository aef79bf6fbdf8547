/*
 * A leaf dag of type 8 that can also hold an assigned value, which clone copies instead of
 * sharing.
 */
package com.tallezo.client.dag;

public class NameDag extends AttributedLeafDag {
     Dag assignedValue = null;    // assigned value for this name

     public NameDag(String data) {
       super(8, data);
       // Attributes start as null.
       setAttributes(null);
    }

     public void setAssignedValue(Dag dag) { assignedValue = dag; }

     public Dag getAssignedValue() { return assignedValue; }

     public Dag clone()  { 
          NameDag fd = (NameDag) super.clone(); 
          fd.assignedValue = assignedValue == null ? null : assignedValue.clone(); 
          return fd;
     }

}
