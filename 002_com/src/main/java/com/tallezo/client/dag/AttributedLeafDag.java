package com.tallezo.client.dag;

/**************************************************************************
 * AttributedLeafDag
 *
 * A subclass of LeafDag that includes a set of attributes.
 **************************************************************************/
public class AttributedLeafDag extends LeafDag {

    /****************************  Variables  ******************************/
    /////////////////////////////////////////////////////////////////////////
    // The attribute set is stored as a branch from this point.            //
    /////////////////////////////////////////////////////////////////////////
    Dag attributes;

    /**************************** Constructors ******************************/
    public AttributedLeafDag(int type, Object contents) {
        super(type, contents);
    }


    /************************* Instance Methods *****************************/
    public Dag copy() {
        AttributedLeafDag newDag = new AttributedLeafDag(theType, data);
        // The copy shares the same attributes Dag object rather than a duplicate.
        newDag.setAttributes(this.getAttributes());
        return newDag;
    }

    public void setAttributes(Dag attr) {
        attributes = attr;
    }

    /**
     * Returns the string data for the attributed leaf dag.  When the attributes
     * name a module, the data is prefixed with the module name in the :- form.
     *
     * @return A String containing the data representation for this leaf dag.
     **/
    public String getData() {
        // the return value from this method -- starts empty and
        // holds the module name when one is found
        String rv = null;

        // only consider attributed leaf dags with attributes -- attributed leaf dags
        // without attributes are the same as a regular leaf dag.
        if (this.attributes instanceof BranchDag && this.attributes.getLength() > 0) {

            // the module name of this leaf dag's attribute set.
            rv = getModuleName();
        }

        // instanceof also rejects null, so a missing or empty module name falls back to the plain
        // data.
        if (!(rv instanceof String) || rv.length() <= 0) {

            // we didn't get a valid module name for this dag's attribution
            // set, assume that it is a regular global like in the LeafDag case
            // and move on
            rv = data.toString();

        } else if (data != null) {

            // we have a module name and some data, concatenate the them together
            // in the :- form.
            rv = rv + ":-" + data.toString();
        }
        // we have a module name and no data. Just report on the moudle and move on.

        return rv;
    }

    /**
     * Attributed leaf dags should return just the generic data for the dag, without
     * worrying about attributes.  This is similar to the LeafDag data method,
     * but without the filter that is applied by getData.
     *
     * @return a String containing the generic representation for this attributed leaf dag.
     **/
    String getDataOnly() {

        // Ignores the attributes, so for the example above this returns "x", not "M:-x".
        return data.toString();
    }

    public Dag getAttributes() {
        return attributes;
    }

    public void dispose() {
        // The attributes reference is dropped before the leaf is disposed.
        attributes = null;
        super.dispose();
    }

    /*************************** Utility Methods ****************************/
    /**
     * getModuleName
     *
     * Returns the module name for the attributed object.
     *
     * @return the name of the mod.
     */
    private String getModuleName() {
        return DagBuilder.getModuleName(this.attributes);
    }
}
