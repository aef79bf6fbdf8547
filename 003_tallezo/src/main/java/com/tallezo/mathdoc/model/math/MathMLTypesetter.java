package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.format.WmiFormatMathRationalAlignCommand$1;
import com.tallezo.mathdoc.controller.insert.InsertFenceCommand$1;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand$1;
import com.tallezo.mathdoc.controller.insert.WmiInsertMOverCommand$1;
import com.tallezo.mathdoc.controller.insert.WmiInsertMUnderCommand$1;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.GlyphFont$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMpaddedImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMphantomImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMspaceImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubsupImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsupImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMtableImportAction$1;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMunderoverImportAction$1;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DagHolder;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Converts a math model into a typesetting dag in which each MathML node carries its content and
 * attribute pairs. Every static cache below is filled on first use and then shared by all later
 * conversions.
 */
public class MathMLTypesetter implements DagProvider {

    /**
     * Maps a ModelType to its tag name. Types not seeded here are filled lazily by tagName with
     * the lowercased type name.
     */
    private static final HashMap tagNameCache = new HashMap();
    /**
     * Maps a tag name to its prototype AttributeTargets. Prototypes cannot be iterated, so callers
     * always work on a copy().
     */
    private static final HashMap tagAttributes = new HashMap();
    /**
     * Attributes that convertElement may drop when not restricted to IO and the element has no
     * styling of its own.
     */
    private static final HashSet ignorableAttributes = new HashSet();
    /**
     * Maps a MathML attribute name to the model attribute it targets, for example "mathcolor" to
     * "foreground".
     */
    public static final HashMap attributeNames = new HashMap();

    /**
     * Dags shared by every node whose token text is empty, "&ApplyFunction;" or
     * "&InvisibleTimes;". Each is built on the first such occurrence and reused afterwards. The
     * empty-token dag is rebuilt when the tag or attribute dags differ from the cached ones.
     */
    private static Dag applyFunctionDag = null;
    private static Dag invisibleTimesDag = null;
    private static Dag emptyTokenDag = null;
    private static String emptyTokenTag = null;
    private static Dag[] emptyTokenNodes = null;
    private static Dag[] invisibleTimesDags = null;
    private static Dag[] applyFunctionDags = null;

    static {
        // Seeded so that MNONE yields "none" instead of a name derived from the type.
        tagNameCache.put(ModelType.MNONE, "none");

        registerTag("mfrac", WmiFormatMathRationalAlignCommand$1.ATTRIBUTES);
        registerTag("mrow", AttributedMathNode.ATTRIBUTES);
        registerTag("mfenced", InsertFenceCommand$1.ATTRIBUTES);

        // A null target list registers only the Typesetting:-msemantics target.
        registerTag("mambiguous", null);
        registerTag("mroot", StyledOperator.ATTRIBUTES);
        registerTag("msqrt", StyledOperator.ATTRIBUTES);
        registerTag("msup", WmiMathMLPresentationMsupImportAction$1.ATTRIBUTES);
        registerTag("msub", WmiMathMLPresentationMsubImportAction$1.ATTRIBUTES);
        registerTag("munderover", WmiMathMLPresentationMunderoverImportAction$1.ATTRIBUTES);
        registerTag("mover", WmiInsertMOverCommand$1.ATTRIBUTES);
        registerTag("munder", WmiInsertMUnderCommand$1.ATTRIBUTES);
        registerTag("msubsup", WmiMathMLPresentationMsubsupImportAction$1.ATTRIBUTES);
        registerTag("mo", WmiInsertGenericMathCommand$1.ATTRIBUTES);
        registerTag("mi", AttributedMathNode.ATTRIBUTES);

        registerTag("mglyph", GlyphFont$1.ATTRIBUTES);
        registerTag("mpadded", WmiMathMLPresentationMpaddedImportAction$1.ATTRIBUTES);
        registerTag("mphantom", WmiMathMLPresentationMphantomImportAction$1.ATTRIBUTES);
        registerTag("mproxy", null);
        registerTag("mspace", WmiMathMLPresentationMspaceImportAction$1.ATTRIBUTES);
        registerTag("mstyle", AttributedMathNode.ATTRIBUTES);
        registerTag("mtext", AttributedMathNode.ATTRIBUTES);
        registerTag("merror", AttributedMathNode.ATTRIBUTES);
        registerTag("ms", com.tallezo.mathdoc.controller.edit.StringEditCommand$1.ATTRIBUTES);
        registerTag("mtable", WmiMathMLPresentationMtableImportAction$1.ATTRIBUTES);
        registerTag("mtr", MathTableAttributes.ATTRIBUTES);
        registerTag("mlabeledtr", MathTableAttributes.ATTRIBUTES);
        registerTag("mtd", MathCellAttributes.ATTRIBUTES);
        registerTag("mn", AttributedMathNode.ATTRIBUTES);
        registerTag("maction", FilteredAttributes.ATTRIBUTES);

        registerTag("mmultiscripts", null);
        registerTag("mprescripts", null);
        registerTag("none", null);

        // Put the attributes that have different names from their targets in here
        attributeNames.put("fontfamily", "family");
        attributeNames.put("mathcolor", "foreground");
        attributeNames.put("mathbackground", "background");
        attributeNames.put("mathsize", "size");

        // ignorable attributes
        for (int i = 0; i < AttributedMathNode.ATTRIBUTES.length; i++) {
            ignorableAttributes.add(AttributedMathNode.ATTRIBUTES[i]);
        }
    }

    /*
     * Builds the dag for the indicated MathElement recursively by walking the MathML tree and building up
     * dag MathML attributes and relevant content.
     *
     */
    
    public Dag toDag(MathElement elem) throws NoReadAccessException {
        return convertModelDefault(elem);
    }

    public static Dag convertModelDefault(MathElement elem) throws NoReadAccessException {
        return convertModel(elem, true, false);
    }
    /**
     * Build a dag which matches typesetting input and represents the attributes of each
     * MathML node.
     * @param elem the element to be typeset
     * @param convertVerbatim whether elements with their own dag provider are exported verbatim
     * @param restrictToIO when true, token text is encoded, style attributes are kept and the
     * provider's setting to skip verbatim export is not honoured
     * @return the typesetting dag
     */
    public static Dag convertModel(MathElement elem, boolean convertVerbatim, boolean restrictToIO) throws NoReadAccessException {
        return convertModelWithOptions(elem, convertVerbatim, restrictToIO, false);
    }

    /**
     * Returns null when a math tag has no element child, when a verbatim provider yields no dag,
     * or when rebuilding an action dag fails on access. Throws IllegalArgumentException for a tag
     * with no registered targets.
     */
    public static Dag convertModelWithOptions(MathElement elem, boolean convertVerbatim, boolean restrictToIO, boolean forMap) throws NoReadAccessException {
        Dag retDag = null;
        String tagName = tagName(elem);

        //We strip the outermost math tag, as no one wants to export over multiple math tags
        if (tagName.equals("math")) {
            // Only the first child of the math element is converted.
            ModelNode child = ((CompositeModel) elem).getChild(0);
            if (child instanceof MathElement) {
                elem = (MathElement) child;
                tagName = tagName(elem);
            } else {
                //The math tag has no element child, just return null
                return null;
            }
        }

        DagProvider dp = elem.getDagProvider();
        boolean skipVerbatim = false;

        //The provider may ask not to be exported verbatim, unless we are restricted to IO
        if (dp instanceof ConditionalDag && ((ConditionalDag) dp).isOutputDisabled() && !restrictToIO) {
            skipVerbatim = true;
        }
        
        Dag actionDag = null;
        // In map mode, an action dag from a ConditionalDag provider replaces the element before
        // conversion. A TaskPlaceholder with any other actiontype yields no action dag and is
        // converted as is.
        if (forMap) {
            if (elem instanceof OperandList || elem instanceof TaskPlaceholder) { 
            /*
             * If we are at one of these nodes, then we want to look behind 
             * to see if it is an action node that we must go through
            */
                if (elem instanceof OperandList){
                    if (elem.getDagProvider() instanceof ConditionalDag){
                        actionDag = ((ConditionalDag) elem.getDagProvider()).toDag(elem);
                    }
                }                
                //Number formatting: the dag is built from the first child
                if ((elem instanceof TaskPlaceholder)&&( ((TaskPlaceholder)elem).getAttributes().getAttribute("actiontype").equals("tallezo:numeric_formatting"))){
                    MathElement temp = ((MathElement)((CompositeModel) elem).getChild(0));
                    actionDag = ((ConditionalDag) elem.getDagProvider()).toDag(temp);
                }
                if ( (elem instanceof TaskPlaceholder)&&( ((TaskPlaceholder)elem).getAttributes().getAttribute("actiontype").equals("browsertable"))){
                    actionDag = ((ConditionalDag) elem.getDagProvider()).toDag(elem);
                }
            }
        }

        //This part actually goes through the ConditionalDag
        if (actionDag != null){
            MathElement newElem;
            try{
                // Rebuild a model from the action dag and convert it normally
                newElem = DagMathBuilder.buildModel(elem.getDocument(), actionDag, new MathContext(new TextStyle("2D Output")));
                String realTagName = tagName(newElem);
                AttributeTargets realTargets = (AttributeTargets) tagAttributes.get(realTagName);
                if (realTargets == null) {
                    throw new IllegalArgumentException("Attempted to convert model " + realTagName + " to typesetting.");
                }

                retDag = convertElement(newElem, realTagName, realTargets.copy(), convertVerbatim, restrictToIO, forMap);                     
            } catch (NoReadAccessException ex) {
                ex.printStackTrace();
            } catch (NoWriteAccessException ex) {
                ex.printStackTrace();
            }      
        }
        else if (convertVerbatim && elem.getDagProvider() != null && ! (elem.getDagProvider() instanceof MathMLTypesetter) && ! hasPrecomputedDag(elem) && ! skipVerbatim){
            // return the verbatim dag
            retDag = convertVerbatim(elem.getDagProvider(), elem);
        }
        else
        {
            AttributeTargets targets = (AttributeTargets)tagAttributes.get(tagName);
            if (targets == null) {
                throw new IllegalArgumentException("Attempted to convert model " + tagName + " to typesetting.");
            }
            // The copy carries its own removal bits, so filtering below never alters the
            // registered prototype.
            retDag = convertElement(elem, tagName, targets.copy(), convertVerbatim, restrictToIO, forMap);
        }
        return retDag;
    }

    public static Dag convertModelOrVerbatim(MathElement elem, boolean convertVerbatim) throws NoReadAccessException {
        return convertModel(elem, convertVerbatim, false);
    }

    /**
     * Determines if an element or any of its children has a pre-computed dag which should be exported to MathML.
     * @param elem the model element to check
     * @return {@code true} if the model or any of its children has a pre-computed dag
     */
    private static boolean hasPrecomputedDag(ModelNode elem) throws NoReadAccessException {
        boolean hasDag = false;
        if (elem instanceof DagHolder) {
            hasDag = ((DagHolder) elem).hasDag();
        }
        if (!hasDag && elem instanceof CompositeModel) {
            CompositeModel comp = (CompositeModel) elem;
            int lastIndex = comp.getChildCount();
            for (int i = 0; i < lastIndex && !hasDag; i++) {
                ModelNode child = comp.getChild(i);
                hasDag = hasPrecomputedDag(child);
            }
        }
        return hasDag;
    }

    /*
     * This method does most of the work of generating typesetting input for an element.
     */

    private static Dag convertElement(MathElement elem, String tagName, AttributeTargets targets, boolean convertVerbatim, boolean restrictToIO, boolean forMap) throws NoReadAccessException {
        AttributeSet attrs = elem.getAttributes();
        AttributeSet context = null;
        // The context is the document style named by the enclosing math expression's
        // font_style_name. Attributes equal to it are omitted unless set explicitly on the
        // element.
        MathExpression expr = (MathExpression) MathTreeUtils.findAncestor(elem, ModelType.MATH);
        if (expr != null) {
            context = expr.getAttributes();
        }
        
        if (context != null){
            String id = (String) context.getAttribute("font_style_name");
            context = elem.getDocument().getStyle(id);
        }
        
        // Do not do any attribute compression for mstyle and mfenced.
        boolean hasStyling = tagName.equals("mstyle") || tagName.equals("mfenced");

        // The 'hasStyling' variable will also be true if the current element has direct
        // style attributes.
        hasStyling = hasStyling || (AttributedMathNode.hasStyleAttributes(elem) && !MathTreeUtils.hasLayoutStyle(elem));

        /*
         * Loop through attributes and track those for which the default applies.  If it applies, remove
         * the attribute from the targets
         */
        if (targets != null) {
            Iterator iter = targets.iterator();
            while (iter.hasNext()) {
                Object curAttr = iter.next();
                boolean removed = false;
                Object attrValue = attrs.getAttribute(curAttr);

                // A null value is never emitted.
                if (attrValue == null) {
                    iter.remove();
                    removed = true;
                }
                else if (attrValue != null && context != null && attrValue.equals(context.getAttribute(curAttr)) && !elem.isExplicitAttribute(curAttr, attrValue)) {
                    iter.remove();
                    removed = true;
                }
                // Drop the attribute when it equals the value of the attribute it maps to.
                if (!removed && attrValue.equals(attrs.getAttribute(attributeNames.get(curAttr.toString())))) {
                    iter.remove();
                    removed = true;
                }
                // We only compress the styling if we aren't restricted to IO and the
                // element itself has no styling.
                if (!restrictToIO && !hasStyling && (ignorableAttributes.contains(curAttr)) && !removed) {
                    iter.remove();
                }
            }
        }

        // Content layout: composite elements give converted children followed by attribute pairs.
        // Token elements give their text followed by attribute pairs. Anything else gives
        // attribute pairs only.
        Dag[] content;
        if (elem instanceof CompositeModel) {
            content = convertChildren(elem, targets, convertVerbatim, restrictToIO, forMap);
        }
        else if (elem instanceof AnnotatedElement && elem.getType() != ModelType.MSPACE) {
            content = convertTokenText(elem, targets, restrictToIO);
        }
        else
        {
            // size() counts only the targets left after the removals above.
            content = new Dag[targets.size()];
            fillAttributes(attrs, content, 0, targets);
        }

        return createMathMLNode(tagName, content);
    }

    private static Dag convertVerbatim(DagProvider dp, MathElement elem)
    throws NoReadAccessException {
        Dag retDag = null;
        // A provider returning null produces no verbatim node.
        Dag currentDag = dp.toDag(elem);
        if (currentDag != null){
            Dag tagDag = DagUtil.toVerbatimDag(DagBuilder.formatDagWithBackrefs(currentDag, false));
            // wrap the dag in an mverbatim node
            retDag = createMathMLNode("mverbatim", new Dag[]{tagDag});
        }
        return retDag;
    }

    /*
     * Create a parse tree of the appropriate MathML tag with the provided content.
     */
    public static Dag createMathMLNode(String tag, Dag[] nodes) {
        Dag retDag = null;
        // Token nodes whose first content dag has type 7 and whose text is empty (other than for
        // mspace and ms), "&ApplyFunction;" or "&InvisibleTimes;" reuse one shared dag per case.
        // The shared dag is built from the first call's tag and nodes. The empty-token dag is
        // only reused while the tag and attribute dags are the same.
        if (nodes != null && (nodes.length > 0) && nodes[0].getType() == 7) {
            String text = nodes[0].getLabel();
            if (text.length() == 0 && !tag.equals("mspace") && !tag.equals("ms")) {
                if (emptyTokenDag == null || !tag.equals(emptyTokenTag) || !sameAttributeDags(nodes, emptyTokenNodes)) {
                    emptyTokenDag = buildTagDag(tag, nodes);
                    emptyTokenTag = tag;
                    emptyTokenNodes = nodes;
                }
                retDag = emptyTokenDag;
            }
            else if (text.equals("&ApplyFunction;")) {
                if (applyFunctionDag == null) {
                    applyFunctionDag = buildTagDag(tag, nodes);
                }
                retDag = applyFunctionDag;
            }
            else if (text.equals("&InvisibleTimes;")) {
                if (invisibleTimesDag == null) {
                    invisibleTimesDag = buildTagDag(tag, nodes);
                }
                retDag = invisibleTimesDag;
            }
        }

        // all other cases
        if (retDag == null) {
            retDag = buildTagDag(tag, nodes);
        }

        return retDag;
    }

    private static boolean sameAttributeDags(Dag[] a, Dag[] b) {
        if (b == null || a.length != b.length) {
            return false;
        }
        for (int i = 1; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result has two operands: the tag name, carrying the syslib attributes as its extra, and
     * a node wrapping the content.
     */
    private static Dag buildTagDag(String tag, Dag[] content) {
        Dag[] pair = new Dag[2];
        pair[0] = Dag.create(8, null, tag, true);
        pair[0].setExtra(syslibAttributes());
        pair[1] = Dag.create(29, content, null, false);
        return Dag.create(18, pair, null, false);
    }

    private static Dag[] convertChildren(MathElement elem, AttributeTargets targets, boolean convertVerbatim, boolean restrictToIO, boolean forMap)
    throws NoReadAccessException {
        CompositeModel element = (CompositeModel) elem;
        int childCount = element.getChildCount();
        // There is one slot per renderable child plus one per remaining target. Slots stay null
        // when a child's stored dag is null. Example: 3 children and 2 targets give 5 slots.
        Dag[] children = new Dag[countRenderableChildren(element) + targets.size()];
        int contentIndex = 0;
        int i, index;
        for (i = 0; i < childCount; i++) {
            // Children that hold no dag and are not MathElements, and children that are not
            // DagHolders, become an empty mi placeholder.
            if (element.getChild(i) instanceof DagHolder) {
                DagHolder child = (DagHolder) element.getChild(i);
                if (! child.hasDag()) {
                    if (child instanceof MathElement) {
                        if (isRenderable((ModelNode) child)) {
                            children[contentIndex++] = convertModelWithOptions((MathElement)child, convertVerbatim, restrictToIO, forMap);
                        }
                    }
                    else {
                        children[contentIndex++] = placeholderDag();
                    }
                }
                else {
                    // A child's stored dag is used as is, without reconverting it.
                    Dag childDag = child.getDag();
                    if (childDag != null) {
                        children[contentIndex++] = childDag;
                    }
                }
            }
            else {
                children[contentIndex++] = placeholderDag();
            }
        }
        // Attribute pairs come from the content attributes and follow the children.
        fillAttributes(elem.getContentAttributes(), children, contentIndex, targets);
        int nonNullCount = 0;
        for (i = 0; i < children.length; i++) {
            if (children[i] != null) {
                nonNullCount++;
            }
        }

        Dag[] nonNullChildren = children;
        // Null slots are squeezed out. Example: 5 slots with one null give 4 entries. If every
        // slot is null, an empty array is returned.
        if (nonNullCount != children.length) {
            nonNullChildren = new Dag[nonNullCount];
            index = 0;
            for (i = 0; i < children.length; i++)  {
                if (children[i] != null) {
                    nonNullChildren[index++] = children[i];
                }
            }
        }
        return nonNullChildren;
    }

    /**
     * Returns null when the element has no text. With restrictToIO, the text is escaped before the
     * shared-token comparisons, so escaped text is compared against those entity names.
     */
    private static Dag[] convertTokenText(MathElement elem, AttributeTargets targets, boolean restrictToIO) throws NoReadAccessException {
        Dag[] retVal = null;

        String text = ((AnnotatedElement)elem).getText();        
        if (text != null) {
            
            if (restrictToIO)
            {
                text = UnicodeEscapeEncoder.encode(text, false);
            }
            
            AttributeSet attrs = elem.getAttributes();
            if (text.equals("&ApplyFunction;")) {
                // The shared arrays are built from the first element with that text, including its
                // attributes and targets, and reused for later elements.
                if (applyFunctionDags == null) {
                    applyFunctionDags = tokenDags(attrs, text, targets);
                }
                retVal = applyFunctionDags;
            }
            else if (text.equals("&InvisibleTimes;")) {
                if (invisibleTimesDags == null) {
                    invisibleTimesDags = tokenDags(attrs, text, targets);
                }
                retVal = invisibleTimesDags;
            }
            else {
                retVal = tokenDags(attrs, text, targets);
            }
        }
        return retVal;
    }

    private static Dag[] tokenDags(AttributeSet attrs, String text, AttributeTargets targets) throws NoReadAccessException {
        // Slot 0 holds the text and the rest hold attribute pairs. Example: 2 remaining targets
        // give length 3.
        Dag[] retVal = new Dag[1 + targets.size()];
        retVal[0] = Dag.create(7, null, text, true);
        retVal[0].setExtra(emptyAttributesDag);
        fillAttributes(attrs, retVal, 1, targets);
        return retVal;
    }

    /**
     * Writes one pair per remaining target, starting at attributeStart. The caller must have sized
     * the array for this. Null targets write nothing.
     */
    private static void fillAttributes(AttributeSet attrs, Dag[] attributeDags, int attributeStart, AttributeTargets targets)
    throws NoReadAccessException {
        if (targets != null) {
            Iterator iter = targets.iterator();
            Object key;

            while (iter.hasNext()) {
                key = iter.next();
                attributeDags[attributeStart++] = attributeDag(key, attrs.getAttribute(key));
            }
        }
    }

    /**
     * Holds at most 30 distinct key/value pairs.
     */
    private static CachedAttributeDag[] cachedAttributeDags = new CachedAttributeDag[30];

    // Caches the dags of the first key/value pairs seen, until the cache is full.
    // Assumes you are only using this method to generate attribute dags.
    private static Dag attributeDag(final Object key, final Object value) {
        int index = 0;
        while (index < cachedAttributeDags.length && cachedAttributeDags[index] != null) {
            if (key.equals(cachedAttributeDags[index].getKey()) && value.equals(cachedAttributeDags[index].getValue())) {
                return cachedAttributeDags[index].getDag();
            }
            index++;
        }
        Dag attributeDag = null;

        // We need to add the syslib portion
        Dag keyDag = null;
        if (key != null && "Typesetting:-msemantics".equals(key.toString())) {
            keyDag = Dag.create(8, null, "msemantics", true);
            keyDag.setExtra(syslibAttributes());
        }
        else {
            keyDag = Dag.create(8, null, key, false);
        }
        Dag valueDag = Dag.create(7, null, value, false); 

        attributeDag = createPairDag(keyDag, valueDag);
        
        // Drop an entry into the cache
        if (index < cachedAttributeDags.length) {
            cachedAttributeDags[index] = new CachedAttributeDag(key, value, attributeDag);
        }
        return attributeDag;
    }

    // A cache entry pairing an attribute key and value with its dag.
    private static class CachedAttributeDag implements Comparable {

        private Object keyValue;
        private Object valueValue;
        private Dag dagValue;

        CachedAttributeDag(Object key, Object value, Dag dag) {
            keyValue = key;
            valueValue = value;
            dagValue = dag;
        }

        public int compareTo(Object obj) {
            if (obj == null) {
                return -1;
            }
            
            String key2 = ((CachedAttributeDag) obj).keyValue.toString();
            int result = keyValue.toString().compareTo(key2);
            if (result == 0) {
                String value2 = ((CachedAttributeDag) obj).valueValue.toString();
                result = valueValue.toString().compareTo(value2);
            }
            return result;
        }
        
        public Dag getDag() {
            return dagValue;
        }
        
        public Object getKey() {
            return keyValue;
        }
        
        public Object getValue() {
            return valueValue;
        }
    }

    /**
     * The lowercased type name is computed once per type and cached.
     */
    private static String tagName(MathElement elem) {
        String name = null;
        final ModelType type = elem.getType();
        if (tagNameCache.containsKey(type)) {
            name = (String)tagNameCache.get(type);
        }
        else {
            name = type.toString().toLowerCase();
            tagNameCache.put(type, name);
        }
        return name;
    }

    
    /*
     * Returns the number of renderable child nodes.
     */
    public static int countRenderableChildren(CompositeModel parent)
    throws NoReadAccessException {
        // Returns the child count minus the children isRenderable rejects.
        int count = parent.getChildCount();
        int ret = count;
        for (int i = 0; i < count; i++) {
            if (!isRenderable(parent.getChild(i))) {
                ret--;
            }
        }
        return ret;
    }

    
    /*
     * test whether the tag is renderable for Maple to use
     */
    public static boolean isRenderable(ModelNode t)
    throws NoReadAccessException {
        boolean ret = true;
        return ret;
    }

    /**
     * Has the same shape as buildTagDag output: an mi tag holding one empty text node. It is built
     * fresh on each call rather than shared.
     */
    private static Dag placeholderDag() {
        Dag zeroDag = Dag.create(8, null, "mi", true);
        zeroDag.setExtra(syslibAttributes());

        Dag[] dags = new Dag[1];
        dags[0] = Dag.create(7, null, "", false);

        Dag seqDag = Dag.create(29, dags, null, false);
        return Dag.create(18, new Dag[] {zeroDag, seqDag}, null, false);
    }

    private static Dag createPairDag(Dag key, Dag val) {
        return Dag.create(20, new Dag[]{ key, val }, null, false);
    }

    /**
    * Attributes for Maple to determine the correct system library to use.
    */
    private static Dag syslibAttributesDag = null;
    /**
     * Built once, and the same instance becomes the extra of every tag dag.
     */
    private static Dag syslibAttributes() {
        if (syslibAttributesDag == null) {
            Dag[] attrDags = new Dag[1];
            Dag attrTag = Dag.create(8, null, "modulename", true);
            attrTag.setExtra(emptyAttributesDag);
            Dag modName = Dag.create(8, null, "Typesetting", true);
            Dag syslibName = Dag.create(8, null, "_syslib", true);
            syslibName.setExtra(emptyAttributesDag);
            modName.setExtra(syslibName);
            attrDags[0] = createPairDag(attrTag, modName);
            syslibAttributesDag = Dag.create(29, attrDags, null, false);
        }
        return syslibAttributesDag;
    }

    /**
     * Must be initialized before the first syslibAttributes or tokenDags call. The static block
     * above builds no dags, so declaring it here is enough.
     */
    private static Dag emptyAttributesDag = Dag.create(29, null, null, false);


    /**
    * Registers the attribute targets of a tag, i.e. the list of attributes that are converted
    * for that tag. Unless the given targets already contain Typesetting:-msemantics, it is
    * appended to them; without targets only Typesetting:-msemantics is used.
    * @param tag The MathML tag name
    * @param attrTargs The attribute targets to use when converting through this tag
     */
    private static void registerTag(String tag, final Object[] attrTargs) {
        // Stores the prototype. Conversion always iterates over a copy of it.
        tagAttributes.put(tag, new AttributeTargets(attrTargs));
    }

    static class AttributeTargets {

        private static final String msemantics = "Typesetting:-msemantics";
        private static final String[] DEFAULT_ATTRS_ = {msemantics};
        protected Object[] attributes;

        /**
         * Typesetting:-msemantics is always a target. Example: 3 given targets without it become
         * 4, with msemantics last. If it is already present, the given array is used directly
         * without copying.
         */
        AttributeTargets(final Object[] attrTargs) {
            if (attrTargs != null){
                boolean msemFound = false;
                for (int i = 0; i < attrTargs.length; i++){
                    if (attrTargs[i] != null && attrTargs[i].toString().equals(msemantics)){
                        msemFound = true;
                        break;
                    }
                }

                if (msemFound){
                    attributes = attrTargs;
                }
                else{
                    // Create a new array which contains an extra target attribute
                    attributes = new Object[attrTargs.length + 1];
                    System.arraycopy(attrTargs, 0, attributes, 0, attrTargs.length);
                    attributes[attributes.length - 1] = msemantics;
                }
            }
            else{
                // No targets given, so only the default msemantics target is used
                attributes = DEFAULT_ATTRS_;
            }   
        }

        AttributeTargets(AttributeTargets proto) {
            // Shares the prototype's array, and copies only filter it through their own state.
            attributes = proto != null ? proto.attributes : null;
        }

        /**
         * A bit marks each removed target. The object is also its own iterator, so it supports one
         * iteration at a time, and iterator() restarts it.
         */
        static class FilteredTargets extends AttributeTargets implements Iterator, Cloneable {

            /**
             * Field initializers run after super(proto), so attributes is already set. copy() only
             * creates this class for a non-empty array.
             */
            private BitSet bits = new BitSet(attributes.length);
            private int index = 0;

            /**The position index of the last item iterated over*/
            private int lastIndex;

            private FilteredTargets(AttributeTargets proto) {
                super(proto);
            }

            public Iterator iterator() {
                index = lastIndex = bits.nextClearBit(0);
                return this;
            }

            public int size() {
                // Example: 4 targets with 1 removed give 3.
                return attributes.length - bits.cardinality();
            }

            public boolean hasNext() {
                return index >= 0 && index < attributes.length && bits.nextClearBit(index) >= 0;
            }

            public Object next() {
                Object ret = attributes[index];
                lastIndex = index;
                index = bits.nextClearBit(index + 1);
                return ret;
            }

            public void remove() {
                // Marks the target last returned by next() as removed.
                bits.set(lastIndex);
            }
            
            public String toString() {
                return bits.toString() + super.toString();
            }
        }

        /**
         * Used when there are no targets. attributes stays null, so size() is overridden to return
         * 0.
         */
        static class EmptyTargets extends AttributeTargets implements Iterator, Cloneable {

            private EmptyTargets() {
                super( (AttributeTargets) null);
                
            }
            public Iterator iterator() {
                return this;
            }

            public int size() {
                return 0;
            }

            public boolean hasNext() {
                return false;
            }

            public Object next() {
                return null;
            }

            public void remove() {
            }
        }

        public Iterator iterator() {
            // Prototypes are shared, so filtering must happen on a copy().
            throw new UnsupportedOperationException("Can't iterate on a base attr target list. Make a copy first.");
        }

        /**
         * A null or empty target array yields EmptyTargets.
         */
        public AttributeTargets copy(){
            if (attributes != null && attributes.length > 0){
                return new FilteredTargets(this);
            }
            return new EmptyTargets();
        }

        public int size() {
            return attributes.length;
        }

        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append('[');
            if (attributes != null)
            {
                for (int i = 0; i < attributes.length; i++)
                {
                    buf.append(attributes[i]);
                    if (i < attributes.length - 1)
                    {
                        buf.append(", ");
                    }
                }
            }
            buf.append(']');
            return buf.toString();
        }
    }

    /**
     * A MathElement builds its own dag. Any other DagHolder must already hold one. Anything else
     * throws IllegalArgumentException.
     */
    public static Dag requireDag(ModelNode model) throws NoReadAccessException {
        Dag dag = null;
        if(model instanceof MathElement) {
            dag = ((MathElement) model).buildDag();
        }
        else if (model instanceof DagHolder) {
            // If we're not generating a MathElement dag, then we must already be "paired" with a dag.
            DagHolder dh = (DagHolder) model;
            if (dh.hasDag()) {
                dag = dh.getDag();
            }
        }

        if (dag == null) {
            throw new IllegalArgumentException("toDag attempted with " + model +
            " which can't be turned into a Dag.");
        }
        return dag;
    }
}
