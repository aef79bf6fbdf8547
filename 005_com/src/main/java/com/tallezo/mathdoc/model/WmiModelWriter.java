package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.ResourceLoader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * This class provides support for printing out structural information about the document
 */
public class WmiModelWriter {

    /**
     * Each nesting level of the tree is indented by this many more spaces. The public two-argument
     * report also starts at this depth.
     */
    private static final int DEFAULT_INDENT = 2;
    private static final String LAYOUT_TABLE = "Layout Styles";
    private static final String FONT_TABLE = "Font Styles";
    private static final String ELLIPSIS = "...";

    // How much of a model is written: nothing, only the model itself, or the model with its attributes
    private static final int DUMP_NONE = 0;
    /**
     * The model's own opening and closing lines are written and its children are visited, but its
     * attributes are not.
     */
    private static final int DUMP_OPEN = 1;
    /**
     * The model is written with its attributes in verbose mode, and its children are visited.
     */
    private static final int DUMP_TREE = 2;

    /**
     * Given the named resource compare the contents with the string buffer from the beginning of the buffer. This 
     * is handy for Test Cases where resource files are used. The comparison will be made case insensitive (folding 
     * to lower case)
     *
     * @param resourceName A String that identifies the resource, it should be in a form that the ResourceLoader will accept.
     * @param buffer A String that contains the characters that should match the contents of the resource.
     *
     * @return false if a mismatch is found before the end of the buffer, true otherwise
     * @throws FileNotFoundException
     * @throws IOException
     *
     */

    public static boolean compareResults(String resourceName, String buffer) throws FileNotFoundException, IOException {
        return compareResults(resourceName, buffer, true);
    }

    /**
     * Given the named resource compare the contents with the string buffer from the beginning of the buffer. This 
     * is handy for Test Cases where resource files are used. The comparison will be made case insensitive (folding 
     * to lower case)
     *
     * @param resourceName A String that identifies the resource, it should be in a form that the ResourceLoader will accept.
     * @param buffer A String that contains the characters that should match the contents of the resource.
     * @param ignoreWhiteSpace boolean, if true, all white space characters (including new line and carriage return) 
     * will be ignored in reading the resource and the buffer
     *
     * @return false if a mismatch is found before the end of the buffer, true otherwise
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static boolean compareResults(String resourceName, String buffer, boolean ignoreWhiteSpace) 
                                            throws FileNotFoundException, IOException {

        // A missing resource shows up as null, which is turned into FileNotFoundException below.
        InputStream in = ResourceLoader.getResourceAsStream(resourceName);

        boolean status = true;

        if (in == null) {
            throw new FileNotFoundException(resourceName);
        }

        int bufferIndex = 0;
        int fileCh = in.read();
        // The buffer must hold at least one character, because its first character is read before
        // the loop starts.
        int bufCh = buffer.charAt(bufferIndex++);

        // The loop is driven by the buffer, so trailing resource content beyond it is never
        // examined.
        while (bufferIndex != buffer.length()) {
            if (ignoreWhiteSpace && bufCh <= ' ') {
                bufCh = buffer.charAt(bufferIndex++);
                continue;
            } else if (fileCh < 0) {
                break;
            } 
            
            // Carriage returns in the resource are skipped even when white space counts, so a CRLF
            // resource matches an LF buffer.
            if ((ignoreWhiteSpace && fileCh <= ' ') || fileCh == '\r') {
                fileCh = in.read();
                continue;
            } else if (Character.toLowerCase((char) fileCh) != Character.toLowerCase((char) bufCh)) {
                status = false;
                break;
            } 

            bufCh = buffer.charAt(bufferIndex++);
            fileCh = in.read();
        }

        return status;
    }


    /**
     * A negative value turns truncation off. Any value of zero or more truncates longer attribute
     * values and appends the ellipsis.
     */
    private int maxAttributeLength = -1;
    /**
     * Entries are matched against the string form of each attribute name, because names are
     * converted with toString before lookup.
     */
    private HashSet<Object> ignoreAttributes = new HashSet<Object>();

    /**
     * Once a tag is registered this stays true. resetIgnoreAttributes does not clear the
     * zero-length tags.
     */
    private boolean zlTagIgnore = false;
    private HashSet<WmiModelTag> ignoreZeroLength = new HashSet<WmiModelTag>();

    private PrintStream out = null;
    private boolean processStyles = true;

    /**
     * Construct this model writer. The model structure is printed to the given PrintStream (for example 
     * System.out).
     *
     * @param out the PrintStream the output is written to.
     */
    public WmiModelWriter(PrintStream out) {
        this.out = out;
    }

    /**
     * Method responsible for traversing the tree and outputting the elements as we see them. Recursive to aide in 
     * printing out both verbose and concise representations.
     *
     * @param model parent model being processed.
     * @param verbose boolean to determine whether to do a verbose print
     * @param indent number of spaces to print when recursively printing out the tree
     * @param modelsMap a map containing the models that should be flagged for selection
     */
    private void report(WmiModel model, boolean verbose, int indent, WeakHashMap modelsMap)
        throws WmiNoReadAccessException {

        try {

            // Without a selection map every model is written in full.
            int dumpModel = DUMP_TREE;

            if (modelsMap != null) {
                // With a map, a model that is not in it is skipped along with its whole subtree,
                // because children are visited only when dumpModel is not DUMP_NONE.
                dumpModel = DUMP_NONE;
                Boolean visible = (Boolean)modelsMap.get(model);
                if (visible != null) {
                    // The visibility depends on whether the model was visited directly or as part
                    // of a Composite processing. 
                    // Note that this algorithm is not entirely perfect, since the interval may indicate
                    // that a composite model is selected, but if the model's content divides the the
                    // selection visually only on or more on the child models for the composite could 
                    // be highlighted when writing out the selection.
                    dumpModel = visible.booleanValue() ? DUMP_TREE : DUMP_OPEN;
                }
            }

            // Special handling to process the style attributes (tables) for the document model.
            if (model instanceof WmiMathDocumentModel && processStyles) {
                // The style tables are written before the document's own opening line and at the
                // same indent.
                reportStyleTable((WmiMathDocumentModel)model, verbose, indent);
            }

            boolean displayModel = true;

            // Only text models of a registered tag with length zero are hidden. Composites and
            // non-empty text always print.
            if (zlTagIgnore) {
                // see if this element is to be discounted rendering purposes
                if (ignoreZeroLength.contains(model.getTag()) &&
                    (model instanceof WmiTextModel) &&
                    ((WmiTextModel)model).getLength() == 0) {
                    displayModel = false;
                }
            }

            if (dumpModel != DUMP_NONE && displayModel) {
                writeIndent(indent);

                // Verbose output uses "<name ...>" and "</name>". Concise output uses ">name" and
                // "<name".
                out.print(verbose ? "<" : ">");
                out.print(model);

                if (verbose) {
                    if (dumpModel == DUMP_TREE) {
                        // The attribute writer reports whether it started a new line, so the
                        // closing ">" is re-indented to line up with the model.
                        if (writeVerboseAttributes(model.getAttributesForRead(), indent + 1)) {
                            writeIndent(indent);
                        }
                    }

                    out.print(">");
                }

                out.println();
            }

            if (model instanceof WmiCompositeModel && dumpModel != DUMP_NONE) {
                WmiCompositeModel cm = (WmiCompositeModel)model;

                int count = cm.getChildCount();
                for (int childIndex = 0; childIndex < count; childIndex++) {
                    report(cm.getChild(childIndex), verbose, indent + DEFAULT_INDENT, modelsMap);
                }
            } else if (model instanceof WmiTextModel && dumpModel != DUMP_NONE && displayModel) {
                // Text content sits one space deeper than its model and is bracketed, so leading
                // and trailing blanks stay visible.
                writeIndent(indent + 1);
                WmiTextModel textModel = (WmiTextModel)model;
                out.println("[" + textModel.getText() + "]");
            }

            if (dumpModel != DUMP_NONE && displayModel) {
                writeIndent(indent);
                out.print(verbose ? "</" : "<");
                out.print(model);

                if (verbose) {
                    out.print(">");
                }

                out.println();
            }

        } catch (NullPointerException npe) {
            // Paranoid catch of an exception to prevent crashing
        }
    }

    private void writeDag(Object key, Dag dag) {

        // This local buffer shadows the field, which is why the line is printed through this.out.
        StringBuffer out = new StringBuffer();

        int sType = dag.getType();
        // The Dag type is used as an index into CLASS_NAMES, so it must lie within that array. An
        // out-of-range type raises an exception, which the caller logs.
        out.append(DagBuilder.CLASS_NAMES[sType] + "#" + sType);
        // The identity hash tells apart Dag instances whose type and data print the same.
        out.append(" {" + System.identityHashCode(dag) + "} '");
        out.append(dag.getData() + "' - ");
        int chCount = dag.getLength();
        // The length is shown only when positive. A Dag of length 3 ends with " (3)".
        if (chCount > 0) {
            out.append(" (" + chCount + ")");
        }

        // No indent is written here, because the caller has already indented the line.
        this.out.println(key + "=" + out);
    }

    private void writeIndent(int indent) {
        for (int i = 0; i < indent; i++) {
            out.print(" ");
        }
    }

    /**
     * Returns true once at least one attribute name exists, even if every name is then ignored.
     * The caller relies on this to know a newline was printed.
     */
    private boolean writeVerboseAttributes(WmiAttributeSet attrSet, int indent) {

        boolean wroteSomething = false;

        // paranoia alert - prevent exceptions from causing this tool
        // to change the behaviour of the content manipulation
        try {
            Iterator iter = null;
            // A null or empty set writes nothing and returns false.
            if (attrSet == null || attrSet.getAttributeCount() <= 0) {
                // nothing to dump
            } else {
                Enumeration key = attrSet.getAttributeNames();

                if (key != null) {
                    // Sort the attributes so they are alphabetic (not an important need for other 
                    // processing, but makes looking for a particular attribute significantly simpler)
                    TreeSet keySet = new TreeSet();

                    while (key.hasMoreElements()) {
                        Object o = key.nextElement();
                        if (o != null) {
                            keySet.add(o.toString());
                        }
                    }

                    if (!keySet.isEmpty()) {
                        wroteSomething = true;
                        // The newline moves the attributes off the model's opening line before the
                        // first name=value pair.
                        out.println();
                    }

                    iter = keySet.iterator();
                }
            }

            if (iter != null) {
                while (iter.hasNext()) {

                    Object name = iter.next();
                    // see if this attribute is to be discounted during processing

                    if (ignoreAttributes.contains(name)) {
                        // we skip this attribute
                    } else {
                        writeIndent(indent);

                        Object value = null;
                        if (attrSet != null) {
                            value = attrSet.getAttribute(name);
                        }

                        if (value instanceof Dag) {
                            // A Dag is written in its structural form and is never truncated.
                            writeDag(name, (Dag)value);
                        } else {
                            if (value != null && maxAttributeLength >= 0) {
                                StringBuffer valueText = new StringBuffer(value.toString());

                                // With a limit of 10, a 25-character value prints as its first 10
                                // characters plus "...", 13 in all. A limit of 0 prints only
                                // "...".
                                if (valueText.length() > maxAttributeLength) {
                                    valueText.setLength(maxAttributeLength);
                                    valueText.append(ELLIPSIS);
                                    value = valueText.toString();
                                }
                            }

                            out.println(name + "=" + value);
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            // Should never cause this tool to change a problem you observe, but you can never be too careful
            WmiErrorLog.log(ex);
        }

        return wroteSomething;
    }

    /**
     * Allow attributes to be ignored. This is helpful when certain attributes are varied or the processing otherwise 
     * not concerned with processing certain data.
     *
     * @param name Object correspondoing to the attribute that we want to ignore.
     */
    public void ignoreAttribute(Object name) {
        ignoreAttributes.add(name);
    }

    public void ignoreZeroLengthModel(WmiModelTag tag) {
        // After this call zero-length filtering stays enabled for this writer.
        zlTagIgnore = true;
        ignoreZeroLength.add(tag);
    }

    /**
     * The report method that uses a default indent value.
     *
     * @param model parent model being processed.
     * @param verbose boolean to determine whether to do a verbose print
     */
    public void report(WmiModel model, boolean verbose) throws WmiNoReadAccessException {
        report(model, verbose, DEFAULT_INDENT);
    }

    /**
     * The report method that allows an indent value to be set.
     *
     * @param model parent model being processed.
     * @param verbose boolean to determine whether to do a verbose print
     * @param indent number of spaces to print when recursively printing out the tree
     */
    public void report(WmiModel model, boolean verbose, int indent) throws WmiNoReadAccessException {
        report(model, verbose, indent, null);
    }

    /**
     * The report method that allows a interval of a model. 
     * Only the models inside the interval are used.
     *
     * @param model starting document model being processed.
     * @param verbose boolean to determine whether to do a verbose print
     * @param interval WmiModelPathInterval which defines which part of the document (model) will be printed
     */
    public void report(WmiMathDocumentModel model, boolean verbose, WmiModelPathInterval interval) 
                                                                throws WmiNoReadAccessException {
        WeakHashMap modelsMap = null;
        try {

            // Without an interval the whole document is written.
            WmiModel startingModel = model;
            if (interval != null) {

                // Create a model map with all models inside the interval flagged for 
                // selection. The common parent model is then start point for the printing/
                // processing
                modelsMap = new WeakHashMap<WmiModel, Boolean>();
                // The walker flags each model inside the interval, so report can tell which models
                // to write and how much of each.
                interval.walkInterval(model, new WmiModelSelectionWriter(modelsMap));
                WmiModelPath commonPath = 
                    WmiModelPath.commonParent(interval.getLowerBound(), interval.getUpperBound());
                // Output starts at the model at the common parent path of the interval bounds.
                // That model must be flagged in the map, or nothing below it is written.
                WmiModelPosition pos = commonPath.getModelPosition(model);
                startingModel = pos.getModel();
            }
            
            report(startingModel, verbose, DEFAULT_INDENT, modelsMap);
            
        } catch (NullPointerException npe) {
        } finally {
            
            if (modelsMap != null) {
                // The map is only needed for this one pass and is emptied whether or not the pass
                // succeeds.
                modelsMap.clear();
            }
            
            // make sure any tracing or last inspection output gets 
            // to the screen or external tool before we interject
            // something from outside this.
            if (out != null) {
                out.flush();
            }
        }
    }

    /**
     * The report method that processes the various styles attached to a document (attributes of the document).
     *
     * @param model document model being processed.
     * @param verbose boolean to determine whether to do a verbose print
     * @param indent number of spaces to print when recursively printing out the tree
     */
    public void reportStyleTable(WmiMathDocumentModel model, boolean verbose, int indent)
        throws WmiNoReadAccessException {
        try {
            {
                Iterator iter = model.getFontStyleNames();
                // The table and its enclosing tags are omitted entirely when the document has no
                // font styles.
                if (iter.hasNext()) {
                    writeIndent(indent);
                    out.print(verbose ? "<" : ">");
                    out.print(FONT_TABLE);
                    if (verbose) {
                        out.print(">");
                    }

                    out.println();

                    // Names are sorted so the output is stable between runs. Every name must be a
                    // String, because of the cast below.
                    TreeSet names = new TreeSet();
                    while (iter.hasNext()) {
                        names.add(iter.next());
                    }
                    iter = names.iterator();

                    while (iter.hasNext()) {
                        writeIndent(indent + DEFAULT_INDENT);
                        String name = (String)iter.next();

                        WmiFontAttributeSet attrSet = model.getFontStyle(name);
                        out.print(name);
                        if (verbose) {
                            writeVerboseAttributes(attrSet, indent + DEFAULT_INDENT + 1);
                        } else {
                            out.println();
                        }
                    }

                    writeIndent(indent);
                    out.print(verbose ? "</" : "<");
                    out.print(FONT_TABLE);

                    if (verbose) {
                        out.print(">");
                    }

                    out.println();
                }
            }

            {
                Iterator iter = model.getLayoutStyleNames();
                // The layout table follows the same rules as the font table: sorted names, and
                // nothing at all when the table is empty.
                if (iter.hasNext()) {
                    writeIndent(indent);
                    out.print(verbose ? "<" : ">");
                    out.print(LAYOUT_TABLE);
                    if (verbose) {
                        out.print(">");
                    }

                    out.println();

                    TreeSet names = new TreeSet();
                    while (iter.hasNext()) {
                        names.add(iter.next());
                    }
                    iter = names.iterator();

                    while (iter.hasNext()) {
                        writeIndent(indent + DEFAULT_INDENT);
                        String name = (String)iter.next();

                        WmiLayoutAttributeSet attrSet = model.getLayoutStyle(name);
                        out.print(name);
                        if (verbose) {
                            writeVerboseAttributes(attrSet, indent + DEFAULT_INDENT + 1);
                        } else {
                            out.println();
                        }
                    }

                    writeIndent(indent);
                    out.print(verbose ? "</" : "<");
                    out.print(LAYOUT_TABLE);

                    if (verbose) {
                        out.print(">");
                    }

                    out.println();                
                }
            }
        } catch (NullPointerException npe) {
            // Paranoid catch of an exception to prevent crashing
        }
    }

    /**
     * A convenience method to reset the list of attributes that are to be ignored.
     *
     */
    public void resetIgnoreAttributes() {
        ignoreAttributes.clear();
    }

    /**
     * Setup the maximum length of an attribute. For certain data there can be lengthy attributes. To prevent this data 
     * impacting the readable of the print out, these will be truncated.
     *
     * To remove the restriction the value should be negative (e.g. -1).
     *
     * @param length an integer that controls how the maximum length of an attribute to display will be truncated
     */
    public void setMaximumAttributeLength(int length) {
        maxAttributeLength = length;
    }

    /**
     * This method allows you to turn off the display of the styles of the document.
     *
     * @param show boolean, trues means that the styles will be processed, while false means that they will not be shown
     */

    public void setProcessStyleTable(boolean show) {
        processStyles = show;
    }

    /**
     * A WmiModelSelectionWriter is a walker over a model path interval that records
     * each visited model in a map, flagged true when the model is to be written
     * with its attributes and false when only the model itself is to be written.
     */
    protected static class WmiModelSelectionWriter implements WmiModelPathInterval.WmiModelPathWalker {
        private WeakHashMap modelsMap;

        /**
         * Construct this WmiModelSelectionWriter object.
         * @param modelsMap The hash map to put the models in.
         */
        protected WmiModelSelectionWriter(WeakHashMap modelsMap) {
            this.modelsMap = modelsMap;
        }

        @Override
        public void visitModel(WmiModel m, boolean isLeaf) {
            boolean selection = false;

            // Leaves and text models are written in full (true). Any other model inside the
            // interval is written without attributes (false) but still has its children visited.
            selection = isLeaf | m instanceof WmiTextModel;

            // place the model in the map indicating the visibility selection property
            modelsMap.put(m, new Boolean(selection));
        }
    }

}
