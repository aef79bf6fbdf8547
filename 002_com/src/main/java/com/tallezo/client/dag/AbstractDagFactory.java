package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base for per-type Dag factories covering dotm read/write, linear printing, XML export and
 * layout; most defaults here are placeholders for subclasses.
 */
public abstract class AbstractDagFactory{

    protected AbstractDagFactory() {
        super();
    }

    public abstract Dag readDotm(ByteArrayInputStream is)throws IOException;


    public abstract void writeDotm(StringBuffer sb, Dag dag);

    /**
    * Reads a Dag of the given type from the dotm byte stream.
    * The default implementation reads nothing and returns null.
    *
    * @param is The input stream about to be read to format the dag.
    * @param type The dotm type of the dag.
    * @return null by default.
    * @throws IOException If there is an error in the stream.
    */
    public Dag readDotm(ByteArrayInputStream is, int type)
    throws IOException {


        return null;
    }


    /**
    * Each MapleDag object type has a specific set of Maple-style
    * operator precedence.  This method returns the value for this
    * class type.  This method assumes that a DAG can have only
    * one precendence across all of its subtypes. For those
    * functions whose precedence varies across subtypes
    * the getPrecedence(Dag) method should be used.
    *
    * @return The precedence for this class type.
    */
    public int getPrecedence() {
        // This is a default value.  Subclasses should override
        // to match their operator types.
        return 20;
    }

    /**
    * Returns the operator precedence of the specified Dag object.
    * For many MapleDag classes, the precedence for a given type is
    * static, so the default implementation of this method simply
    * returns the value of the getPrecedence() method.  However, in
    * classes with typespecific precedences, this
    * method should be overridden to return a value specific to a particular
    * Dag.
    *
    * @param dag The Dag object being checked.
    * @return The precedence of the given Dag.
    */
    public int getPrecedence(Dag dag) {
        return getPrecedence();
    }


    /**
    * Does the getPrecedence(Dag) analysis with knowledge of a LayoutFormatter.
    * This method should be used in cases where the precedence needs
    * to be different based on the output format.
    * The default behaviour is to call the Dag-only version, but in
    * specific cases override this method.
    *
    */
    public int getPrecedence(Dag dag, LayoutFormatter lf) {
        return getPrecedence(dag);
    }


    /**
    * Returns a DagConstructor that can be used to construct the
    * object from its XML format.  A default implementation is not
    * provided here, so this function must be overriden if it is
    * to be used.
    *
    * @return A DagConstructor that can be used to construct a new
    *         instance of this object from XML.
    */
    public DagConstructor getConstructor() {
        return null;
    }

    /**
    * Sets the context on the factory object.  Descendant classes may
    * use this function to apply any context differences to their format.
    *
    */
    public void updateContext(DagRenderContext ctx) {

    }


    /**
    * Reads in the dotm format for an operation whose length is constant or
    * can be readily encoded as a 2-byte integer. This will take care of any issues
    * related to string tables and back references.
    *
    * @param bais The ByteArrayInputStream to be read.
    * @param n An int representing the dotm representation for the object.
    * @param len An int representing the length of this dag (used for collections
    *	objects).
    */
    protected Dag readDotm(ByteArrayInputStream bais, int n, int len) throws IOException {
        // The back-reference number is taken before the children are read, so a parent is numbered
        // before its children; this matches the order in which isABackref numbers them on write.
        int hashCode = 0;
        Dag dag = null;

        // indexed strings (56, 57) take no part in back references
        if ((n != 57) && (n != 56)) {
            hashCode = DagBuilder.dagCountPlus();
            DagBuilder.depthPlus();
        }

        // Get arguments for n
        Dag[] children = new Dag[len - 1];
        try {
            for (int i = 0; i < children.length; i++)
                children[i] = DagBuilder.create(bais);
        } catch (IOException ie) { throw ie; }

        dag = Dag.createDag(n, children, null, true);

        // register this Dag for back references
        if ((n != 57) && (n != 56)) {
            // Registration happens only after the children exist, because the Dag is built from
            // them; types 56 and 57 get no number on either side.
            DagBuilder.putDag(dag, hashCode);
            DagBuilder.depthMinus();
        }

        return dag;
    }


    /**
    * Writes out the dotm format for an operation whose length is constant or
    * can be readily encoded as a 2-byte integer. This function will handle any
    * issues related to string tables and back references.
    *
    * @param sb The StringBuffer being used to store the dotm output
    *            for this dag to a file
    * @param dag an MapleDag object
    * @param n An int representing the dotm representation for the object.
    * @param varLen True if this can be represented as a variable-length dotm
    * 	object. False if it would be 2-byte fixed.
    */
    protected void writeDotm(StringBuffer sb, Dag dag, int n, boolean varLen) {

        int back_ref;

        // check for backrefs
        back_ref = isABackref(dag, n);
        // A Dag seen before is written only as a back reference, with no type code or children.
        if (back_ref > 0) {
            writeBackref(sb, back_ref);
            return;
        }

        // The type code is the table entry shifted so that an entry of 1 becomes character 33;
        // every entry of at least 1 maps to a printable character.
        char next = (char)(MapleNumbers.dotMOutputTable[n] + 33 - 1);

        sb.append(next);

        int len = dag.getLength();
        if (len > 0) {
            //  write length of expression.
            if (varLen)
                sb.append(DagBuilder.writeShortInteger(len+1));

            // write each argument
            for (int i = 0; i < len; i++) {
                DagBuilder.writeDotm(sb, dag.getChild(i));
            }
        }
        else {
            // Special case - we have to write at least one child.
            if (varLen)
                sb.append(DagBuilder.writeShortInteger(1));
        }
        return;
    }


    /**
    * utility function to determine if a given maple Dag object is already
    * in the maplemap.
    *
    * @param dag a Dag object
    * @param n the dotm type of the Dag
    * @return back_ref an int representing
    *		 0 if Dag is not a back reference; a possible back reference not yet
    *		   in the table is added to it
    *		 n is a positive back reference, otherwise.
    */
    public static  int isABackref(Dag dag, int n) {
        // Returns 0 when back references are off, for types 56 and 57, and on the first sight of a
        // Dag, which is then recorded at the next map position; only a later encounter returns a
        // positive index.
        int back_ref = 0;

        if (DagBuilder.getBackRefFlag() == true){

            if ((n != 57) && (n != 56)) {
                // put this Dag in our table to resolve back references
                back_ref = DagBuilder.getDagFromMap(dag);
                if (back_ref == 0)
                    DagBuilder.putDagInMap(dag, DagBuilder.getNextMapPosition());
            }
        }

        return back_ref;
    }

    /**
    * Writes a back reference in the dotm file format.
    *
    */
    public void writeBackref(StringBuffer sb, int back_ref) {

        // A back reference is the type-56 code followed by the index as a short integer, which
        // BackrefDagFactory reads back.
        char next = (char)(MapleNumbers.dotMOutputTable[56] + 33 - 1);
        sb.append(next);
        sb.append(DagBuilder.writeShortInteger(back_ref));
        return;
    }

    /**
    * Default linear display, reporting that the type is not supported.
    *
    * @param sb The StringBuffer into which the linear display is
    *            provided.
    */
    public void linePrint(StringBuffer sb, Dag dag) {

        sb.append("In linePrint: not ready for ");
        // The type is used directly as an index into theClasses.
        sb.append(DagBuilder.theClasses[dag.getType()]);

        return;
    }


    /**
    * Returns an XML representation of the Dag as a Document Element.
    *
    * @param dag the dag requesting export
    * @param doc The XML Document which can be used to create Elements
    * @return the Element object that can be attached to the DOM.
    */
    public Element export(Dag dag, Document doc) {
        Element e = null;
        int len = dag.getLength();

        int type = dag.getType();

        e = doc.createElement(DagBuilder.ELEMENT_NAME[type]);

        if (len > 0 ) {
            for(int i=0; i<len; i++) {
                Element tmp = DagBuilder.toElement(dag.getChild(i), doc, e);

                // instanceof also rejects null, so a child that produces no Element is skipped.
                if(tmp instanceof Element)
                    e.appendChild(tmp);
            }
            return e;
        }
        return e;
    }

    public LayoutBox createLayout(LayoutFormatter lf, Dag dag) {
        LayoutBox parent=null;

        int type = dag.getType();

        int len = dag.getLength();

        // A Dag with no children is shown as a single text box holding its data.
        if (len == 0)
            parent = NotationLayoutBox.createCustomBox(lf, dag.getData());
        else {
            parent = new InlineLayoutBox(DagBuilder.ELEMENT_NAME[type], len);


            for (int i = 0; i < len; i++) {
                parent.addChild(DagBuilder.createLayout(lf, dag.getChild(i)));
            }
        }

        return parent;
    }


   /**
    * Given a mapping index, this method returns an instance of LayoutBox that encapsulates
    * the formatting necessary for this type of object.  The default implementation
    * ignores the mapping index and returns a custom box holding the given text.
    *
    * @param lf The LayoutFormatter determining that inline format that will be applied to the
    *           LayoutBox box.
    * @param mappingIndex An integer that refers to a specific sub-type within the factory.
    * @param text A String variable specifying the special string of output.
    *
    * @return A LayoutBox instance ready for rendering.
    */
    public LayoutBox createLayout(LayoutFormatter lf, int mappingIndex, String text) {
        NotationLayoutBox parent=null;
        parent = NotationLayoutBox.createCustomBox(lf, text);

        return parent;
    }



    /**
    * Returns the MathML of the Dag.  The default implementation returns an empty buffer.
    * @param dag the dag to convert to mathml
    * @return a StringBuffer holding the MathML
    */
    public StringBuffer toMathML(Dag dag) {
        StringBuffer sb = new StringBuffer();
        return sb;
    }

    /**
    * Performs normalization on a dag.
    * @param dag The dag to normalize.
    *
    * @return The normalized dag.
    */
    public Dag normalize(Dag dag) {
        // default implementation is to return the unnormalized dag
        dag.setNormalized(dag);
        return dag;
    }
}
