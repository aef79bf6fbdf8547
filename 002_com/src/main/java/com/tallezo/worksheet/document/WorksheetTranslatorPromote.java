package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.WheelerCompression;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Translates an MWS worksheet DOM into worksheet blocks. initialize maps each MWS tag to an action
 * whose start and end open and close output blocks. Fields carry state across elements: section
 * depth, the open input block, and style indices.
 */
public class WorksheetTranslatorPromote extends WorksheetTranslator {

    /**
     * Loaded when the worksheet element starts.
     */
    public static final String DEFAULT_STYLE_FILE = "StylesBuiltIn.xml";

    // Unmapped paragraph and character styles, kept so they can be
    // inherited.
    private Vector pStylesUnmapped = new Vector();
    /**
     * Indexed by each style's "self" value; unused slots hold null.
     */
    private Vector cStylesUnmapped = new Vector();

    // Style inheritance is provided for character and paragraph styles.
    private int parentPStyle = -1;

    // Section tags represent a single section level in Maple Text.
    // Subsections are nested. The sectionLevel value is used to
    // keep track of this nesting. If the nesting level is 0, then
    // the section tag is only a wrapper and is not written out. The
    // implicitSectionTitle variable is used to keep track of when
    // a subsection title needs to be implied. Since a subsection
    // tag does not have a title explicitly included, a subsection
    // title must be inferred for each subsection tag.
    private int sectionLevel = 0;
    private boolean implicitSectionTitle = false;

    /**
     * Keys are attribute sets without name or StyleType; values are generated style names.
     */
    private HashMap newStyles = new HashMap();

    /**
     * True while an INPUT block is open inside an exchange. It is closed when the paragraph kind
     * changes or the exchange ends.
     */
    protected boolean inInput = false;

    protected boolean replaceDefinedStyles = false;

    /**
     * Both lists are filled in document order and paired by position when the worksheet ends.
     */
    private ArrayList rTableHandles = new ArrayList();
    private ArrayList rTables = new ArrayList();

    //---------------------------------------------------------------
    // Special purpose actions


    protected String defineNewFontStyle(SimpleAttributeSet attrSet) {
        // See if the attribute set contains a name. If so, check if it
        // represents an existing style. If it does not, ignore the
        // name.
        String match = null;
        // Returns a font style name for attrSet. If the set's own name is a known font style, that
        // name is returned. Otherwise it returns a previously generated style with identical
        // attributes, or a new "ParagraphStyleN" that is registered in fontStyles and written into
        // the style table. Returns null when ParagraphStyle1 to ParagraphStyle999 are all taken.
        // attrSet loses "name" and "StyleType". For a new style it gains "name" and becomes the
        // registered style object itself.
        String candidate = (String)attrSet.getAttribute("name");
        if (candidate != null) {
            if (fontStyles.get(candidate) != null) {
                // The name is valid. Use the name.
                return candidate;
            }
            // The name was specified, but ignored. Remove
            // the name from the attr set so we don't try
            // to add a style with the name later.
            candidate = null;
        }
        attrSet.removeAttribute("name");
        attrSet.removeAttribute("StyleType");

        // The lookup is by content: SimpleAttributeSet equality and hash codes follow its
        // attributes, so sets with the same attributes find the same generated name.
        match = (String) newStyles.get(attrSet);
        if (match == null) {
            // Try to find a unique name.
            int styleNum = 1;
            String newName = null;
            // Takes the lowest free number. With ParagraphStyle1 and ParagraphStyle2 registered,
            // the result is ParagraphStyle3.
            while ((styleNum < 1000) && (newName == null)) {
                if (fontStyles.get("ParagraphStyle" + String.valueOf(styleNum)) == null) {
                    newName = "ParagraphStyle" + String.valueOf(styleNum);
                }
                styleNum++;
            }
            if (newName != null) {
                // Add the mapping to the list of new styles we've
                // generated so that we don't duplicate styles.
                // First, make a copy of the attr set so we don't
                // get a side effect of adding the name. Otherwise,
                // we can't find an existing match using this hash
                // table.
                SimpleAttributeSet copy = new SimpleAttributeSet(attrSet);
                // A key changed after insertion would hash differently and could no longer be
                // found, which is why the copy is stored.
                newStyles.put(copy, newName);
                attrSet.addAttribute("name", newName);
                fontStyles.put(newName, attrSet);
                // Now, write out the new style to the style table
                MutableAttributeSet mappedSet = styleWriter.mapStyle(WorksheetTag.FONT, attrSet);
                // The style element goes into the style table even while a paragraph is being
                // built elsewhere. curParent must be restored afterwards, or the following content
                // would land in the style table.
                Node oldParent = curParent;
                curParent = styleTable;
                openBlock(WorksheetTag.FONT, mappedSet);
                closeBlock(WorksheetTag.FONT);
                curParent = oldParent;
            }
            match = newName;
        }

        return match;
    }


    /**
     * Returns the character style attributes shared by all text, hyperlink and math children of n,
     * taken from each child's "cstyle" font style. Returns null when no child qualifies, when the
     * first counted child has no known style, or when nothing is left in common.
     */
    protected SimpleAttributeSet findCommonAttributes(Node n) {
        SimpleAttributeSet commonAttrs = null;
        AttributeSet sAttrs = null;
        Node c = null;
        ArrayList attrSets = new ArrayList();
        for (c = n.getFirstChild(); (c != null); c = c.getNextSibling()) {
            String nodeName = c.getNodeName();
            // Consider either text or math objects while tracking common
            // attributes.
            if (nodeName.equals(WorksheetTag.MWS_TEXT.toString())
                || nodeName.equals(WorksheetTag.MWS_MAPLE_TEXT.toString())
                || nodeName.equals(WorksheetTag.MWS_HYPERLINK.toString())
                || nodeName.equals(WorksheetTag.MWS_MATH_OBJECT.toString())
                || nodeName.equals(WorksheetTag.MWS_MATH_OBJECT_R5.toString())
                || nodeName.equals(WorksheetTag.MWS_XPP_MATH.toString())
                || nodeName.equals(WorksheetTag.MWS_XPP_EDIT.toString())) {
                Element el = (Element)c;
                sAttrs = null;

                // Get the character style attributes
                String styleName = el.getAttribute("cstyle");
                if (styleName.length() > 0) {
                    // An unknown or missing style name leaves sAttrs null, and that null is still
                    // added to the list.
                    sAttrs = (AttributeSet)fontStyles.get(styleName);
                }

                // Empty text nodes are not considered when determining
                // common attributes.
                Node ce = c.getFirstChild();
                // A child with no first child, or whose first child is not text, still counts.
                boolean addSet = true;
                if (ce != null) {
                    if (ce.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                        String nodeValue = ce.getNodeValue();
                        if (nodeValue.length() <= 0) {
                            addSet = false;
                        }
                    }
                }

                if (addSet) {
                    // Add the styles to a list for later examination.
                    attrSets.add(sAttrs);
                }
            }
        }

        // Determine the common attributes
        if (!attrSets.isEmpty()) {
            sAttrs = (AttributeSet)attrSets.get(0);
            if (sAttrs != null) {
                // copyAttributes gives a separate set, so narrowing it does not alter the
                // registered font style.
                commonAttrs = new SimpleAttributeSet(sAttrs.copyAttributes());
            }
        }
        // The loop stops at once when the first set produced no attributes.
        for (int i = 1; (commonAttrs != null) && (i < attrSets.size()); i++) {
            sAttrs = (AttributeSet)attrSets.get(i);
            commonAttrs = AttributeCompare.commonAttributes(commonAttrs, sAttrs);
        }
        if (commonAttrs != null) {
            // If the common attributes include hyperlink, remove it. Hyperlink
            // text is always enclosed in a hyperlink element, so the "hyperlink"
            // attribute shouldn't be preserved here.
            if (commonAttrs.containsAttribute("hyperlink", "true")) {
                commonAttrs.removeAttribute("hyperlink");
                commonAttrs.removeAttribute("name");
                // Also remove the name of the style, since the attributes
                // needed are those collected here, not those of the named style.
                commonAttrs.removeAttribute(StyleConstants.NameAttribute);
            }
            if (commonAttrs.getAttributeCount() == 0) {
                // No attributes were left in the list. Return null.
                commonAttrs = null;
            }
        }

        return commonAttrs;
    }




    /**
     * Writes an IMAGE block with optional height and width, then the base64 image data, then the
     * given imagelink elements as children. Nothing is written when decodeXML returns null.
     */
    protected void processImage(String imageData, String height, String width, ArrayList imageLinks) {
        String image = decodeXML(imageData);
        if (image == null) {
            return;
        }
        ByteArrayOutputStream imageOpsStream = WheelerCompression.decompress(image);
        // On IOException the image is still written, using whatever value image last received.
        try {
            // Re-encode the image data as PNG.
            ByteArraySeekableStream bass = new ByteArraySeekableStream(imageOpsStream.toByteArray());
            RenderedOp im = JAI.create("stream", bass);
            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
            JAI.create("encode", im, imageStream, "PNG", null);
            bass = new ByteArraySeekableStream(imageStream.toByteArray());
            image = WheelerCompression.compress(bass);
            image = Base64Encoder.slashify(image);
        } catch (IOException ioe) {}
        MutableAttributeSet attrs = new SimpleAttributeSet();
        try {
            // Open an image block
            if (height != null) {
                attrs.addAttribute("height", height);
            }
            if (width != null) {
                attrs.addAttribute("width", width);
            }
            // openBlock makes the image element the current parent, so the text and links below
            // are appended inside it until closeBlock.
            openBlock(WorksheetTag.IMAGE, attrs);
            // Write out the image
            String encImage = Base64Encoder.encode(image);
            curParent.appendChild(createText(encImage));
            // Append any imagelink elements below the image data.
            for (int i = 0; i < imageLinks.size(); i++) {
                curParent.appendChild((Node)imageLinks.get(i));
            }
            // Close off the image block.
            closeBlock(WorksheetTag.IMAGE);
        } catch (Throwable t) {
        }
    }
    
    
    
    
    /**
     * Only math outside a cell is written here. Cell math is written by processSpreadsheetMath
     * from MWSCellAction, so it is not emitted twice. A null value writes nothing.
     */
    protected void processMath(Node n, String maple, boolean isInput) {
        String s = n.getNodeValue();
        if (s == null) {
            return;
        }
        // The style comes from charAttr, which MWSTextAction.start set from the element's cstyle
        // before this call.
        String style = (String)charAttr.getAttribute("style");
        boolean inCell = hasAncestor(n, WorksheetTag.CELL) || hasAncestor(n, WorksheetTag.MWS_CELL);
        if (!inCell) {
            // Math outside a cell is written out as an equation.
            SimpleAttributeSet a = new SimpleAttributeSet();
            if (maple != null) {
                a.addAttribute("input-equation", maple);
            }
            if (style != null) {
                a.addAttribute("style", style);
            }
            if (isInput) {
                a.addAttribute("executable", "true");
            }
            openBlock(WorksheetTag.EQUATION, a);
            curParent.appendChild(createText(s));
            closeBlock(WorksheetTag.EQUATION);
        }
    }
    

    
    
    
    /**
     * Writes a PLOT block containing the plot rebuilt through a PlotManager with options from
     * attrSet. Legend entries are added only for two-dimensional, non-animated plots. If building
     * throws, or the model yields no dag, the decoded data is written as received. Nothing is
     * written when decodeXML returns null.
     */
    protected void processPlot(AttributeSet attrSet, String plotData, String type, int height, int width, NodeList legends) {
        String plot = decodeXML(plotData);
        if (plot == null) {
            return;
        }

        SimpleAttributeSet daVinciAttrs = new SimpleAttributeSet();
        daVinciAttrs.addAttribute("height", String.valueOf(height));
        daVinciAttrs.addAttribute("width", String.valueOf(width));
        daVinciAttrs.addAttribute("type", type);

        try {
            Dag dag = DagBuilder.createDag(plot);
            if (dag != null) {
                // Specify that it's a three-d plot if the plot type is three-dimensional
                PlotManager model = new PlotManager(dag, (type.equals("three-dimensional")?3:2), "software", false);
                PlotDataController controller = new PlotDataController();
                controller.setModel(model);

                PlotMapper mapper = new PlotMapper(model);
                ArrayList opts = new ArrayList();
                mapper.mapFromMWS(attrSet, opts, type.equals("two-dimensional"));
                for (int i=0; i < opts.size(); i++) {
                    controller.changePlotOption((PlotOption)opts.get(i));
                }

                if (legends != null) {
                    // If the plot is not an animation, use the content
                    // of the legend elements as legend entries.
                    Vector legStrings = new Vector();
                    // Only legend elements whose first child is text contribute. Others are
                    // skipped rather than left as blank entries.
                    for (int i=0; i < legends.getLength(); i++) {
                        Node legendNode = legends.item(i);
                        Node textNode = legendNode.getFirstChild();
                        if (textNode != null) {
                            if (textNode.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                                legStrings.add(textNode.getNodeValue());
                            }
                        }
                    }
                    // Legends only work for two-dimensional plots
                    if ((type.equals("two-dimensional") && !model.isAnimation())) {
                        controller.changeLegendEntries(legStrings);
                    }
                }

                dag = model.toDag();
                if (dag != null) {
                    String buffer = DagBuilder.createDotm(dag);
                    plot = Base64Encoder.encode(buffer);
                }
            }

        } catch (Throwable t) {
        }
        // The block is written even when the try above failed.
        openBlock(WorksheetTag.PLOT, daVinciAttrs);
        curParent.appendChild(createText(plot));
        closeBlock(WorksheetTag.PLOT);
    }
    
    
    
    
    /**
     * Spreadsheet cell math is written as an EQUATION inside a TEXT_FIELD with layout "Maple
     * Output" and style "2D Output". The blocks close in reverse order of opening.
     */
    protected void processSpreadsheetMath(Node n) {
        String s = n.getNodeValue();
        if (s == null) {
            return;
        }
        SimpleAttributeSet a = new SimpleAttributeSet();
        a.addAttribute("layout", "Maple Output");
        a.addAttribute("style", "2D Output");
        openBlock(WorksheetTag.TEXT_FIELD, a);
        openBlock(WorksheetTag.EQUATION, new SimpleAttributeSet());
        curParent.appendChild(createText(s));
        closeBlock(WorksheetTag.EQUATION);
        closeBlock(WorksheetTag.TEXT_FIELD);
    }



    /**
     * Scales charAttr's font size by the style's "stepdown" value using integer arithmetic. The
     * size already includes the style merged by the caller. A zero stepdown leaves the size
     * unchanged. A non-integer value makes parseInt throw.
     */
    private void applyStepdown(AttributeSet a) {
        String s = (String)a.getAttribute("stepdown");
        if (s != null) {
            int size = StyleConstants.getFontSize(charAttr);
            int stepdown = Integer.parseInt(s);
            if (stepdown > 0) {
                // Example at size 12: stepdown 1 gives 24/3 = 8, and stepdown 2 gives 24/6 = 4.
                size = size * 2 / (3 * stepdown);
            } else if (stepdown < 0) {
                // Multiplies by 4/3 once for each step below -1. At size 12, -1 leaves 12, -2
                // gives 16, and -3 gives 21.
                for (int i=-1; i > stepdown; i--) {
                    size = size * 4 / 3;
                }
            }
            if (size < 4) {
                size = 4;
            }
            StyleConstants.setFontSize(charAttr, size);
        }
    }
    
    
    
    
    
    /**
     * Resolves inheritance among styles indexed by their "self" value, then registers the named
     * ones. Bit 1 of flags registers into fontStyles through the MWS_CSTYLE mapping and bit 2 into
     * layoutStyles through the MWS_PSTYLE mapping, so 3 does both. Null slots are skipped. Unnamed
     * styles are never registered but can still serve as parents.
     */
    private void inheritStyleAttributes(Object[] styles, int flags) {
        MutableAttributeSet style = null;
        MutableAttributeSet parent = null;
        String value = null;
        int p = -1;
        String key = null;

        // The pass runs once in index order. A child therefore gets already resolved values only
        // from a parent at a lower index. A parent at a higher index contributes its values as
        // they stood before its own inheritance step.
        for (int i=0; i < styles.length; i++) {
            style = (MutableAttributeSet)styles[i];
            if (style != null) {
                String pStr = (String)style.getAttribute("parent");
                if (pStr != null) {
                    // "-1" means no parent. A parent index outside the array, or one pointing at
                    // an empty slot, is ignored. A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    if (!pStr.equals("-1")) {
                        p = Integer.parseInt(pStr);
                        // See if p is in the vector of styles we've unmapped
                        parent = null;
                        if (p >= 0 && p < styles.length) {
                            parent = (MutableAttributeSet)styles[p];
                        }
                        if (parent != null) {
                            // Add all attributes of the parent that should be inherited.
                            // An attribute is inherited when its value is "inherited"
                            // or "-1".
                            for (Enumeration e = style.getAttributeNames(); e.hasMoreElements(); ) {
                                key = (String)e.nextElement();
                                value = (String)style.getAttribute(key);
                                if (value != null) {
                                    // Only copy down the attributes we want. Avoid "self",
                                    // since overwriting that could ruin the style's index.
                                    // Avoid "parent", since the parent has already been determined
                                    // here. Copying down the parent could cause problems if the
                                    // parent style is a descendent of the child.
                                    if (!key.equals("parent") && !key.equals("self") && !key.equals("name")) {
                                        // Example: a style with typeface "inherited" whose parent
                                        // has typeface "Times" ends up with "Times". If the parent
                                        // lacks the key, the child keeps "inherited".
                                        if (value.equals("inherited") || value.equals("-1")) {
                                            value = (String)parent.getAttribute(key);
                                            if (value != null) {
                                                style.addAttribute(key, value);
                                                // If pointsize control is taken from the parent
                                                // and is not itself inherited, also copy the
                                                // parent's point size.
                                                if (key.equals("pointsize-control")) {
                                                    if (!value.equals("inherited")) {
                                                        value = (String)parent.getAttribute("pointsize");
                                                        if (value != null) {
                                                            style.addAttribute("pointsize", value);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Convert any colours set to false to the parent's value
                            if (style.containsAttribute("colour-valid", "false")) {
                                // The colour is taken over only when the parent's colour is valid;
                                // otherwise the child stays marked colour-valid "false".
                                if (parent.containsAttribute("colour-valid", "true")) {
                                    style.addAttribute("colour-valid", "true");
                                    value = (String)parent.getAttribute("red");
                                    if (value != null) {
                                        style.addAttribute("red", value);
                                    }
                                    value = (String)parent.getAttribute("green");
                                    if (value != null) {
                                        style.addAttribute("green", value);
                                    }
                                    value = (String)parent.getAttribute("blue");
                                    if (value != null) {
                                        style.addAttribute("blue", value);
                                    }
                                }
                            }
                            // Convert any typefaces set to "" to the parent's value.
                            if (style.containsAttribute("typeface", "")) {
                                String s= (String)parent.getAttribute("typeface");
                                if (s != null) {
                                    style.addAttribute("typeface", s);
                                }
                            }
                        }
                    }
                }
                // If a style has a name, then add it to the style list
                String name = (String)style.getAttribute("name");
                // Mapped style attributes for registering in the style
                // map.
                MutableAttributeSet mapAttr = null;
                if (name != null) {
                    mapAttr = null;
                    // Persist paragraph styles if flag 2 is set
                    if ((flags & 2) > 0) {
                        mapAttr = styleReader.mapStyle(WorksheetTag.MWS_PSTYLE, style);
                        // See if a style by this name exists. If it does exist,
                        // then copy the new attributes into the existing style.
                        MutableAttributeSet oldStyle = (MutableAttributeSet)layoutStyles.get(name);
                        // When replaceDefinedStyles is false, the mapped values are added onto the
                        // existing style. Keys present in both take the new value, and keys only
                        // in the old style survive.
                        if (oldStyle == null || replaceDefinedStyles) {
                            // The style didn't exist. Copy everything into the new style
                            layoutStyles.put(name, mapAttr);
                        } else {
                            // The style already exists. Merge the styles.
                            oldStyle.addAttributes(mapAttr);
                        }
                    }
                    // Persist character styles if flag 1 is set
                    if ((flags & 1) > 0) {
                        mapAttr = styleReader.mapStyle(WorksheetTag.MWS_CSTYLE, style);
                        MutableAttributeSet oldStyle = (MutableAttributeSet)fontStyles.get(name);
                        if (oldStyle == null || replaceDefinedStyles) {
                            fontStyles.put(name, mapAttr);
                        } else {
                            oldStyle.addAttributes(mapAttr);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns the number of elements in the style table enclosing the
     * given node, or 0 if the node is not inside a style table.
     */
    private int styleTableSize(Node n) {
        // Counts every element under the style table, including cstyle elements nested in pstyle
        // elements, so the bound is at least the number of style entries.
        for (Node p = n.getParentNode(); p != null; p = p.getParentNode()) {
            if (p instanceof Element && p.getNodeName().equals(WorksheetTag.MWS_STYLE_TABLE.toString())) {
                return ((Element)p).getElementsByTagName("*").getLength();
            }
        }
        return 0;
    }

    //---------------------------------------------------------------
    // Abstract method implementations


    
    protected void initialize() {
        // Cleared so generated-style lookups start empty each time the tag table is set up.
        newStyles = new HashMap();
        
        WorksheetTagAction parseChildren = new ParentAction();
        WorksheetTagAction sectionTags = new MWSSectionAction();
        WorksheetTagAction paragraphTags = new MWSParagraphAction();
        WorksheetTagAction mapleText = new MWSTextAction();
        WorksheetTagAction paraStyle = new MWSParaStyleAction();
        WorksheetTagAction charStyle = new MWSCharStyleAction();
        WorksheetTagAction worksheet = new MWSWorksheetAction();
        WorksheetTagAction exchange = new MWSExchangeAction();
        WorksheetTagAction version = new MWSVersionAction();
        WorksheetTagAction hyperlink = new MWSHyperlinkAction();
        WorksheetTagAction style = new MWSStyleAction();
        WorksheetTagAction math = new MWSMathAction();
        WorksheetTagAction viewOpts = new MWSViewOptsAction();
        WorksheetTagAction bitmap = new MWSBitmapAction();
        WorksheetTagAction compoundPlot = new MWSPlotDataAction();
        WorksheetTagAction spreadsheetAction = new MWSSpreadsheetAction();
        WorksheetTagAction cellAction = new MWSCellAction();
        WorksheetTagAction cellOptsAction = new MWSCellOptsAction();
        WorksheetTagAction mapleCharText = new DOMTextAction();
        WorksheetTagAction pageBreakAction = new MWSPageBreakAction();
        WorksheetTagAction pageNumAction = new MWSPageNumbersAction();
        WorksheetTagAction rTableHandlesAction = new MWSRTableHandlesAction();
        WorksheetTagAction rTableAction = new MWSRTableAction();

        // One action instance may serve several tags. The actions keep no fields of their own; all
        // state lives in the translator.
        tagTable.put(WorksheetTag.DOM_TEXT, mapleCharText);
        tagTable.put(WorksheetTag.DOM_CDATA, parseChildren);
        tagTable.put(WorksheetTag.MWS_WORKSHEET, worksheet);
        tagTable.put(WorksheetTag.MWS_VERSION, version);
        tagTable.put(WorksheetTag.MWS_STYLE_TABLE, style);
        tagTable.put(WorksheetTag.MWS_PSTYLE, paraStyle);
        tagTable.put(WorksheetTag.MWS_CSTYLE, charStyle);
        tagTable.put(WorksheetTag.MWS_SECTION, sectionTags);
        tagTable.put(WorksheetTag.MWS_PARAGRAPH, paragraphTags);
        tagTable.put(WorksheetTag.MWS_EXCHG, exchange);
        tagTable.put(WorksheetTag.MWS_TEXT, mapleText);
        tagTable.put(WorksheetTag.MWS_MAPLE_TEXT, mapleText);
        tagTable.put(WorksheetTag.MWS_XPP_MATH, math);
        tagTable.put(WorksheetTag.MWS_XPP_EDIT, math);
        tagTable.put(WorksheetTag.MWS_BITMAP, bitmap);
        tagTable.put(WorksheetTag.MWS_HYPERLINK, hyperlink);
        tagTable.put(WorksheetTag.MWS_MATH_OBJECT, math);
        tagTable.put(WorksheetTag.MWS_MATH_OBJECT_R5, math);
        // Plot container tags only pass through to their children. The plot is written when the
        // MWS_PLOTDATA child is reached, which reads its size and type from this container.
        tagTable.put(WorksheetTag.MWS_NEWSMARTPLOT_2D, parseChildren);
        tagTable.put(WorksheetTag.MWS_NEWSMARTPLOT_3D, parseChildren);
        tagTable.put(WorksheetTag.MWS_SMARTPLOT_2D, parseChildren);
        tagTable.put(WorksheetTag.MWS_SMARTPLOT_3D, parseChildren);
        tagTable.put(WorksheetTag.MWS_INLINE_PLOT, compoundPlot);
        tagTable.put(WorksheetTag.MWS_PLOTDATA, compoundPlot);
        tagTable.put(WorksheetTag.MWS_GLPLOT_2D, parseChildren);
        tagTable.put(WorksheetTag.MWS_GLPLOT_3D, parseChildren);
        tagTable.put(WorksheetTag.MWS_SPREADSHEET, spreadsheetAction);
        tagTable.put(WorksheetTag.MWS_SS_ROWS, parseChildren);
        tagTable.put(WorksheetTag.MWS_SS_COLS, parseChildren);
        tagTable.put(WorksheetTag.MWS_SS_OPTS, parseChildren);
        tagTable.put(WorksheetTag.MWS_CELL, cellAction);
        tagTable.put(WorksheetTag.MWS_CELL_OPTS, cellOptsAction);
        tagTable.put(WorksheetTag.MWS_VIEW_OPTS, viewOpts);
        tagTable.put(WorksheetTag.MWS_PAGEBREAK, pageBreakAction);
        tagTable.put(WorksheetTag.MWS_PAGENUMBERS, pageNumAction);
        tagTable.put(WorksheetTag.MWS_RTABLE_HANDLES, rTableHandlesAction);
        tagTable.put(WorksheetTag.MWS_RTABLE, rTableAction);
        tagTable.put(WorksheetTag.MWS_MARK, parseChildren);
    }
    
    
    
    
    /**
     * Writes the text of n, only outside cells. It chooses an encoding from the characters and
     * records it as an "encoding" attribute on the enclosing FONT element.
     */
    protected void processText(Node n) {
        String s = n.getNodeValue();

        boolean inCell = hasAncestor(n, WorksheetTag.CELL) || hasAncestor(n, WorksheetTag.MWS_CELL);
        if (!inCell) {
            // Determine which encoding the text requires: Japanese,
            // other non-ASCII, or characters beyond Latin-1.
            boolean bJapaneseFontSet = false;
            boolean bInternational = false;
            boolean bUnicode = false;
            int length = s.length();
            int ch;
            // Example: "café" sets only bInternational, so it is xml-encoded and labelled
            // ISO8859-1. A Japanese character selects Shift-JIS. Any other character above 0xFF
            // sets bUnicode and ends the scan, selecting UTF-8. Every character above 127 sets
            // bInternational, so both of those cases set it too.
            for (int i=0; i < length; i++) {
                ch = s.charAt(i);
                if (ch > 127) {
                    bInternational = true;
                }
                // Look for Japanese characters. Use whole ranges of Unicode
                // characters for pattern comparisons. This isn't a perfect
                // test by any means, but it is way better than nothing.
                if ((ch >= 0x3000 && ch <= 0x9faf) || (ch >= 0xff00 && ch <= 0xffef)) {
                    bJapaneseFontSet = true;
                } else if (ch > 0xff) {
                    // Only request unicode encoding if the character is
                    // outside of those ranges already targeted.
                    bUnicode = true;
                    break;
                }
            }
            boolean fontOpened = false;
            // The encoding attribute needs an element to sit on. An already open FONT, such as a
            // style delta from MWSTextAction, is reused rather than nesting another.
            if ((bJapaneseFontSet || bInternational || bUnicode) && !curParent.getNodeName().equals(WorksheetTag.FONT.toString())) {
                // The encoding is recorded on a font tag, so open one
                // if none is open.
                openBlock(WorksheetTag.FONT, new SimpleAttributeSet());
                fontOpened = true;
            }
            // Encode the string according to which encodings are required.
            if (bUnicode) {
                UTF8Encoder enc = new UTF8Encoder();
                s = enc.fromUnicode(s);
                ((Element)curParent).setAttribute("encoding", "UTF-8");
            } else if (bJapaneseFontSet) {
                ShiftJISEncoder enc = new ShiftJISEncoder();
                s = enc.fromUnicode(s);
                ((Element)curParent).setAttribute("encoding", "shift_JIS");
            }
            // Non-ASCII text is xml-encoded, as the reader xml-decodes it under every label;
            // UTF-8 text keeps its label.
            if (bJapaneseFontSet || bInternational) {
                s = AbstractStringEncoder.xmlEncode(s);
                if (!bJapaneseFontSet && !bUnicode) {
                    ((Element)curParent).setAttribute("encoding", "ISO8859-1");
                }
            }
            curParent.appendChild(createText(s));
            if (fontOpened) {
                closeBlock(WorksheetTag.FONT);
            }
        }
    }

    
    //---------------------------------------------------------------
    // Action classes


    public class MWSPageBreakAction implements WorksheetTagAction {
        
        /**
         * PAGEBREAK stays open until end, so the content of the source element is placed inside
         * it.
         */
        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            openBlock(WorksheetTag.PAGEBREAK, new SimpleAttributeSet());
        }
        
        public void end(WorksheetTag name) {
            closeBlock(WorksheetTag.PAGEBREAK);
        }
        
    }
    
    
    public class MWSPageNumbersAction implements WorksheetTagAction {
        
        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            SimpleAttributeSet pnAttrs = new SimpleAttributeSet();
            
            // Source names map to output names: location to vertical-location, alignment to
            // horizontal-location, cstyle to style, and start to first-number.
            Object att = attrs.getAttribute("enabled");
            if (att != null) {
                pnAttrs.addAttribute("enabled", att);
            }
            
            att = attrs.getAttribute("location");
            if (att != null) {
                pnAttrs.addAttribute("vertical-location", att);
            }
            
            att = attrs.getAttribute("alignment");
            if (att != null) {
                pnAttrs.addAttribute("horizontal-location", att);
            }
            
            att = attrs.getAttribute("cstyle");
            if (att != null) {
                pnAttrs.addAttribute("style", att);
            }
            
            att = attrs.getAttribute("start");
            if (att != null) {
                pnAttrs.addAttribute("first-number", att);
            }
            
            // A "numberfirst" of "false" is written as first-numbered-page "2"; any other value
            // adds nothing.
            if (attrs.containsAttribute("numberfirst", "false")) {
                pnAttrs.addAttribute("first-numbered-page", "2");
            }
            
            openBlock(WorksheetTag.PAGE_NUMBERS, pnAttrs);
        }
        
        
        
        public void end(WorksheetTag name) {
            closeBlock(WorksheetTag.PAGE_NUMBERS);
        }
        
    }
    
    
    public class MWSViewOptsAction implements WorksheetTagAction {
        
        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // Each flag is true when the view is switched off, meaning the attribute is "false",
            // and each such view gets a HIDE_VIEW entry. A missing attribute leaves the view
            // shown.
            boolean showSections = attrs.containsAttribute("show-sections", "false");
            boolean showParalists = attrs.containsAttribute("show-paralists", "false");
            boolean showSpreadsheets = attrs.containsAttribute("show-spreadsheets", "false");
            boolean showInput = attrs.containsAttribute("show-input", "false");
            boolean showOutput = attrs.containsAttribute("show-output", "false");
            boolean showGraphics = attrs.containsAttribute("show-graphics", "false");
            
            // The block is opened and closed within start, so end has nothing to close.
            openBlock(WorksheetTag.VIEW_PROPERTIES, new SimpleAttributeSet());
            
            if (showSections) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Section Ranges");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            if (showParalists) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Group Ranges");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            if (showSpreadsheets) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Spreadsheets");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            if (showInput) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Input");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            if (showOutput) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Output");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            if (showGraphics) {
                SimpleAttributeSet a = new SimpleAttributeSet();
                a.addAttribute("name", "Graphics");
                openBlock(WorksheetTag.HIDE_VIEW, a);
                closeBlock(WorksheetTag.HIDE_VIEW);
            }
            
            closeBlock(WorksheetTag.VIEW_PROPERTIES);
        }

        public void end(WorksheetTag name) {
        }
        
    }
    
    
    
    public class MWSVersionAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node  css) {
            SimpleAttributeSet versionAtts = new SimpleAttributeSet();
            String att = null;

            // Only major and minor are carried over.
            att = (String)attrs.getAttribute("major");
            if (att != null) {
                versionAtts.addAttribute("major", att);
            }
            
            att = (String)attrs.getAttribute("minor");
            if (att != null) {
                versionAtts.addAttribute("minor", att);
            }
            
            openBlock(WorksheetTag.VERSION, versionAtts);
        }


        public void end(WorksheetTag name) {
            closeBlock(WorksheetTag.VERSION);
        }
    }



    public class MWSRTableAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            Node c = null;

            c = css.getFirstChild();
            if (c != null) {
                if (!c.getNodeName().equals(WorksheetTag.DOM_CDATA.toString())) {
                    c = null;
                }
            }

            if (c != null) {
                // The CDATA text of each rtable is recorded in document order. An rtable whose
                // first child is not CDATA records nothing.
                rTables.add(c.getNodeValue());
            }
        }

        public void end(WorksheetTag name) {
        }
    }



    public class MWSRTableHandlesAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            Node c = null;
            String value = null;

            // Get the handles contained by the rtable_handles element.
            // The handles can be comma separated in the text of this
            // element.
            c = css.getFirstChild();
            if (c != null) {
                if (c.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                    value = c.getNodeValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if (value != null) {
                // Examples: "h1,h2" gives h1 and h2. "h1,,h2" gives h1, "" and h2. A single
                // trailing comma adds nothing more, and empty text adds no handle.
                int comma = 0;
                int startIndex = 0;
                String newHandle = null;
                // See if there are commas in the text. If so, it contains
                // multiple handles, and each is recorded separately.
                while (startIndex < value.length()) {
                    comma = value.indexOf((char)0x2c, startIndex);
                    if (comma == -1) {
                        // There is no comma. This is the last handle, so
                        // use all of the remaining characters.
                        comma = value.length();
                    }
                    newHandle = value.substring(startIndex, comma);
                    rTableHandles.add(newHandle);
                    startIndex = comma + 1;
                }
            }
        }

        public void end(WorksheetTag name) {
        }
    }
    
    
    
    public class MWSPlotDataAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            Node c = css.getFirstChild();
            if (c != null) {
                if (c.getNodeName().equals(WorksheetTag.DOM_CDATA.toString())) {
                    // 400 is used when height or width is absent or empty. A non-numeric value
                    // makes parseInt throw.
                    int height = 400;
                    int width = 400;
                    Element el = (Element)css;
                    // For MWS_PLOTDATA, the size and plot type come from the enclosing container
                    // element. MWS_INLINE_PLOT carries them itself, with "mode" "3" meaning
                    // three-dimensional.
                    if (!name.equals(WorksheetTag.MWS_INLINE_PLOT)) {
                        // The parent contains the data we're looking for,
                        // not the current tag.
                        el = (Element)css.getParentNode();
                    }
                    String value = el.getAttribute("height");
                    if (value != null && value.length() > 0) {
                        height = Integer.parseInt(value);
                    }
                    value = el.getAttribute("width");
                    if (value != null && value.length() > 0) {
                        width = Integer.parseInt(value);
                    }
                    String plotType = "two-dimensional";
                    if (name.equals(WorksheetTag.MWS_INLINE_PLOT)) {
                        String mode = (String)attrs.getAttribute("mode");
                        if (mode != null && mode.equals("3")) {
                            plotType = "three-dimensional";
                        }
                    } else {
                        // Determine the type of the plot based on the name of
                        // the tag.
                        String enclosingTagName = el.getNodeName();
                        if (enclosingTagName.equals(WorksheetTag.MWS_GLPLOT_3D.toString())
                            || enclosingTagName.equals(WorksheetTag.MWS_NEWSMARTPLOT_3D.toString())
                            || enclosingTagName.equals(WorksheetTag.MWS_SMARTPLOT_3D.toString())) {
                            plotType = "three-dimensional";
                        }
                    }
                    // Legends are searched among all descendants of this element.
                    NodeList legends = ((Element)css).getElementsByTagName(WorksheetTag.MWS_LEGEND.toString());
                    processPlot(attrs, c.getNodeValue(), plotType, height, width, legends);
                }
            }
        }

        public void end(WorksheetTag name) {
        }
        
    }



    public class MWSHyperlinkAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            String style = (String)attrs.getAttribute("cstyle");
            if (style == null) {
                style = "Hyperlink";
            }
            String type = (String)attrs.getAttribute("type");
            String target = (String)attrs.getAttribute("document");
            // Prefix and bookmark are applied only when both type and document are present.
            // Example: type "help", document "plot" and bookmark "opts" give "Help:plot#opts".
            if (type != null && target != null) {
                // Prefix the link target according to the link type.
                if (type.equals("worksheet")) {
                    target = "Wks:" + target;
                } else if (type.equals("help")) {
                    target = "Help:" + target;
                } else if (type.equals("popup")) {
                    target = "Popup:" + target;
                } else if (type.equals("dictionary")) {
                    target = "Dictionary:" + target;
                } else if (!WorksheetAttributeConstants.isURLHyperlink(target) && !target.startsWith("mailto:")) {
                    target = "http://" + target;
                }
                String bookmark = (String)attrs.getAttribute("bookmark");
                if (bookmark != null) {
                    target = target + "#" + bookmark;
                }
            }
            // Added to the caller's attrs before mapping, so the mapped font attributes mark the
            // run as a hyperlink.
            attrs.addAttribute("hyperlink", "true");
            MutableAttributeSet linkAttrs = styleReader.mapStyle(WorksheetTag.FONT, attrs);
            linkAttrs.addAttribute("style", style);
            // The target is read as Shift-JIS to detect Japanese text. If found, the target is
            // xml-encoded and labelled shift_JIS.
            if (StringToolsJapanese.isJapaneseText(new ShiftJISEncoder().toUnicode(target))) {
                target = AbstractStringEncoder.xmlEncode(target);
                linkAttrs.addAttribute("encoding", "shift_JIS");
            }
            linkAttrs.addAttribute("linktarget", target);
            openBlock(WorksheetTag.HYPERLINK, linkAttrs);
            // HYPERLINK stays open until end.
            Node c = css.getFirstChild();
            if (c != null && c.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                processText(c);
            }
        }


        public void end(WorksheetTag name) {
            closeBlock(WorksheetTag.HYPERLINK);
        }
    }
    
    
    
    public class MWSCharStyleAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // We are only interested in character styles contained in the style
            // table.
            if (hasAncestor(css, WorksheetTag.MWS_STYLE_TABLE)) {
                // Shift-JIS encode typeface names that contain Japanese text.
                String value = (String)attrs.getAttribute("typeface");
                if (value != null) {
                    if (StringToolsJapanese.isJapaneseText(value)) {
                        attrs.addAttribute("typeface", StringToolsJapanese.shiftJISEncode(value, true));
                    }
                }

                // parentPStyle is -1 outside a recorded pstyle, so this cstyle is a standalone
                // character style.
                if (parentPStyle == -1) {
                    // This is a character style
                    value = (String)attrs.getAttribute("self");
                    if (value != null) {
                        int sInt = Integer.parseInt(value);
                        // self must be below the style table's element count; other values are
                        // ignored. A non-numeric value throws.
                        if (sInt >= 0 && sInt < styleTableSize(css)) {
                            if (sInt >= cStylesUnmapped.size()) {
                                // Expand the vector so it is large enough
                                cStylesUnmapped.setSize(sInt + 1);
                            }
                            // Add the style at the specified index.
                            cStylesUnmapped.add(sInt, attrs);
                        }
                    }
                } else {
                    // This is actually a direct formatting element that is
                    // contained within a paragraph style element. We need to
                    // make sure that we record the values and move them into
                    // the parent paragraph style.
                    attrs.removeAttribute("self");
                    attrs.removeAttribute("parent");
                    attrs.removeAttribute("name");
                    if (parentPStyle < pStylesUnmapped.size()) {
                        MutableAttributeSet parentMAS = (MutableAttributeSet)pStylesUnmapped.get(parentPStyle);
                        if (parentMAS != null) {
                            // Put all of the attributes in the current AttributeSet
                            // into the parent.
                            parentMAS.addAttributes(attrs);
                        }
                    }
                }
            }
        }


        public void end(WorksheetTag name) {
        }

    }
    
    
    
    public class MWSParaStyleAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // We are only interested in paragraph styles contained in the style
            // table.
            if (hasAncestor(css, WorksheetTag.MWS_STYLE_TABLE)) {
                // This is a paragraph style
                String sStr = (String)attrs.getAttribute("self");
                if (sStr != null) {
                    int sInt = Integer.parseInt(sStr);
                    if (sInt >= 0 && sInt < styleTableSize(css)) {
                        parentPStyle = sInt;
                        if (parentPStyle >= pStylesUnmapped.size()) {
                            // Expand the vector so it is large enough
                            pStylesUnmapped.setSize(parentPStyle + 1);
                        }
                        // Add the style at the specified index.
                        pStylesUnmapped.add(parentPStyle, attrs);
                    }
                }
            }
        }


        public void end(WorksheetTag name) {
            parentPStyle = -1;
        }

    }
    
    
    
    public class MWSExchangeAction implements WorksheetTagAction {

        /**
         * Simply add a group block to the child hierarchy
         * and associate it with the current parent.
         */
        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            openBlock(WorksheetTag.GROUP, attrs);
        }
        
        
        /**
         * Once exiting an exchange/group, close any input or output
         * blocks left open.
         */
        public void end(WorksheetTag name) {
            // INPUT and OUTPUT are opened only when paragraphs inside the group need them. They
            // are closed before GROUP so the blocks nest properly.
            if (inInput) {
                closeBlock(WorksheetTag.INPUT);
                inInput = false;
            }
            if (inOutput) {
                closeBlock(WorksheetTag.OUTPUT);
                inOutput = false;
            }
            
            // Close the group
            closeBlock(WorksheetTag.GROUP);
        }
        
    }
    
    
    
    public class MWSParagraphAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            boolean doPrompt = true;
            // Only the first paragraph after a nested section start becomes its title. Such a
            // paragraph is wrapped in SECTION_TITLE and skips the input/output handling below.
            if (implicitSectionTitle) {
                // The paragraph becomes the title of the nested section.
                attrs.removeAttribute("prompt");
                openBlock(WorksheetTag.SECTION_TITLE, new SimpleAttributeSet());
            } else {
                // Prompts are only kept for input paragraphs
                // inside an exchange.
                if (hasAncestor(css, WorksheetTag.MWS_EXCHG)) {
                    // Make sure that an input or output tag
                    // is describing the current paragraph
                    if (attrs.containsAttribute("maple-output", "true")) {
                        // Close any prompt tag in progress
                        if (inInput) {
                            closeBlock(WorksheetTag.INPUT);
                            inInput = false;
                        }
                        if (!inOutput) {
                            inOutput = true;
                            openBlock(WorksheetTag.OUTPUT, new SimpleAttributeSet());
                        }
                    } else {
                        // Consecutive paragraphs of the same kind share one INPUT or OUTPUT block.
                        // Switching kind closes the open block first.
                        if (inOutput) {
                            closeBlock(WorksheetTag.OUTPUT);
                            inOutput = false;
                        }
                        if (!inInput) {
                            inInput = true;
                            openBlock(WorksheetTag.INPUT, new SimpleAttributeSet());
                        }
                    }
                    if (inInput) {
                        doPrompt = true;
                    } else {
                        // Should be removed for output blocks.
                        doPrompt = false;
                    }
                } else {
                    doPrompt = false;
                }
                if (!doPrompt) {
                    attrs.removeAttribute("prompt");
                }
            }

            AttributeSet layoutStyle = null;
            AttributeSet fontStyle = null;
            // Create an initial set of attributes that are
            // suitable for adding to the text field.
            SimpleAttributeSet textFieldAttrs = new SimpleAttributeSet();
            if (attrs.isDefined("prompt")) {
                textFieldAttrs.addAttribute("prompt", attrs.getAttribute("prompt"));
            }
            if (attrs.isDefined("bookmark")) {
                textFieldAttrs.addAttribute("bookmark", attrs.getAttribute("bookmark"));
            }
            String value = (String)attrs.getAttribute("pstyle");
            
            // Paired with popCharacterStyle in end, where the character changes made for this
            // paragraph are discarded.
            pushCharacterStyle();
            
            if (value != null) {
                // First, add the style name to the tag's attributes
                textFieldAttrs.addAttribute("style", value);
                charAttr.addAttribute("style", value);
                // Now, see if the style exists, and incorporate its formatting
                // into the current paragraph.
                fontStyle = (AttributeSet)fontStyles.get(value);
                if (fontStyle != null) {
                    // The style's name, NameAttribute and StyleType are removed so the paragraph's
                    // character attributes do not take on the style's identity.
                    SimpleAttributeSet clean = new SimpleAttributeSet(fontStyle);
                    clean.removeAttribute("name");
                    clean.removeAttribute(StyleConstants.NameAttribute);
                    clean.removeAttribute("StyleType");
                    charAttr.addAttributes(clean);
                }
                // The pstyle name serves as both the font style name and the layout style name.
                textFieldAttrs.addAttribute("layout", value);
                charAttr.addAttribute("layout", value);
                layoutStyle = (AttributeSet)layoutStyles.get(value);
                if (layoutStyle != null) {
                    SimpleAttributeSet clean = new SimpleAttributeSet(layoutStyle);
                    clean.removeAttribute("name");
                    clean.removeAttribute(StyleConstants.NameAttribute);
                    clean.removeAttribute("StyleType");
                    charAttr.addAttributes(clean);
                }
            }
            // Example: if every run in the paragraph uses a cstyle that is bold, the paragraph
            // gets a generated style holding its font style plus bold. defineNewFontStyle reuses
            // an identical earlier one.
            SimpleAttributeSet attrSet = findCommonAttributes(css);
            // Don't associate any styles with this paragraph if there are none in common
            if (attrSet != null) {
                // Start with the paragraph's font style attributes.
                SimpleAttributeSet styleSet = new SimpleAttributeSet();
                if (fontStyle != null) {
                    styleSet.addAttributes(fontStyle);
                }
                styleSet.addAttributes(attrSet);
                value = defineNewFontStyle(styleSet);
                // Make sure this new style is used within the paragraph
                charAttr.addAttributes(styleSet);
                // Also, associate this style as the style of the text field
                // we are about to open.
                textFieldAttrs.addAttribute("style", value);
            }
            
            // Copy the paragraph layout attributes of the current character
            // attribute set into the paragraph attribute set.
            textFieldAttrs.addAttributes(StyleMapper.copyParagraphLayout(charAttr));
            
            // Added last, so the element's own layout attributes override those copied from
            // charAttr.
            textFieldAttrs.addAttributes(styleReader.mapStyle(WorksheetTag.LAYOUT, attrs));
            openBlock(WorksheetTag.TEXT_FIELD, textFieldAttrs);
            
        }


        public void end(WorksheetTag name) {
            // Close off the current text_field
            closeBlock(WorksheetTag.TEXT_FIELD);
            // TEXT_FIELD is closed before SECTION_TITLE because it was opened inside it.
            popCharacterStyle();
            if (implicitSectionTitle) {
                // Add the close tag for the section title block
                closeBlock(WorksheetTag.SECTION_TITLE);
            }
            // Reset the implicit title flag
            implicitSectionTitle = false;
        }

    }
    
    
    
    
    /**
     * Example: an outer section at level 0 is not written and the level becomes 1. A nested
     * section opens SECTION and the level becomes 2. Its end returns to 1 and closes the block.
     * The outer end returns to 0 and closes nothing.
     */
    public class MWSSectionAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // The outermost section tag is not written out. For nested
            // sections, the implicit section title flag makes the first
            // child paragraph a section title block.
            if (sectionLevel == 0) {
                implicitSectionTitle = false;
            } else {
                implicitSectionTitle = true;
                // Map hidden sections to collapsed sections.
                if (attrs.containsAttribute("hidden", "true")) {
                    attrs.removeAttribute("hidden");
                    attrs.addAttribute("collapsed", "true");
                }
                openBlock(WorksheetTag.SECTION, attrs);
            }
            // Keep track of the nesting depth of the section elements.
            sectionLevel++;
        }


        public void end(WorksheetTag name) {
            // Decrementing before the test mirrors start, which tested the level before
            // incrementing it.
            sectionLevel--;
            // Only nested section tags were written out, so only
            // those are closed.
            if (sectionLevel > 0) {
                closeBlock(WorksheetTag.SECTION);
            }
        }
    }

    
    
    public class MWSMathAction extends MWSTextAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // The text setup will open a style block if necessary,
            // and modify the character attribute set with style information
            // contained by the style element.
            super.start(name, attrs, css);
            // executable is added after super.start, so it is not part of the FONT delta already
            // written. It stays in charAttr until end pops the style that super.start pushed.
            boolean isInput = attrs.containsAttribute("isinput", "true");
            if (isInput) {
                charAttr.addAttribute("executable", "true");
            }
            String maple = (String)attrs.getAttribute("maple");
            Node c = css.getFirstChild();
            if (c != null) {
                // Math given as CDATA is handled here. A text first child was already written by
                // super.start.
                if (c.getNodeName().equals(WorksheetTag.DOM_CDATA.toString())) {
                    processMath(c, maple, isInput);
                }
            }
        }
    }
    
    
    
    public class MWSTextAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // A character style is pushed and stays until end. The FONT block for its changes,
            // however, wraps only the first text child and is closed within start.
            String value = (String)attrs.getAttribute("cstyle");
            // Keep a mapped copy of the current char attr set to
            // identify the differences later.
            MutableAttributeSet oldCharAttrs = 
                styleWriter.mapStyle(WorksheetTag.FONT, charAttr);
            // Push the new style onto the stack
            pushCharacterStyle();

            if (value != null) {
                // Add the style name to the temporary character attribute
                // set
                charAttr.addAttribute("style", value);
                // See if a style exists and merge its attributes.
                AttributeSet fontStyle = (AttributeSet)fontStyles.get(value);
                if (fontStyle != null) {
                    SimpleAttributeSet clean = new SimpleAttributeSet(fontStyle);
                    clean.removeAttribute("name");
                    clean.removeAttribute(StyleConstants.NameAttribute);
                    clean.removeAttribute("StyleType");
                    charAttr.addAttributes(clean);
                    // If this is an mws:text element, then we should get rid
                    // of the executable flag, since that applies only to
                    // maple-text.
                    if (name.equals(WorksheetTag.MWS_TEXT)) {
                        charAttr.removeAttribute("executable");
                    }
                    // Applied only for a known cstyle. The stepdown is read from the style and
                    // acts on the size just merged into charAttr.
                    applyStepdown(fontStyle);
                }
            }
            
            // Now, see what changed and record it.
            SimpleAttributeSet delta = 
                AttributeCompare.subtract(
                    styleWriter.mapStyle(WorksheetTag.FONT, charAttr), 
                    oldCharAttrs);
            // When delta is null, no FONT wrapper is opened.
            if (delta != null) {
                openBlock(WorksheetTag.FONT, delta);
            }
            
            Node c = css.getFirstChild();
            if (c != null) {
                if (c.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                    processText(c);
                }
            }
            
            if (delta != null) {
                closeBlock(WorksheetTag.FONT);
            }
        }


        public void end(WorksheetTag name) {
            popCharacterStyle();
        }

    }
    
    
    
    public class MWSCellOptsAction implements WorksheetTagAction {

        /**
         * Cell options produce no output.
         */
        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
        }

        public void end(WorksheetTag name) {
        }
    }
    
    
    
    public class MWSCellAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // When a cell tag is encountered, the contents of the cell
            // must be placed in the cell block.
            pushCharacterStyle();
            // Only cells inside a spreadsheet open a CELL block.
            if (hasAncestor(css, WorksheetTag.MWS_SPREADSHEET)) {
                // Cells in Maple Text are numbered starting with 1 rather than 0.
                // Subtract 1 from each.
                String row = (String)attrs.getAttribute("row");
                if (row != null) {
                    // Example: row "1" becomes "0" and "3" becomes "2". A non-numeric value
                    // throws.
                    row = String.valueOf(Integer.parseInt(row) - 1);
                }
                String column = (String)attrs.getAttribute("col");
                if (column != null) {
                    column = String.valueOf(Integer.parseInt(column) - 1);
                }
                SimpleAttributeSet newAttrs = new SimpleAttributeSet();
                if (row != null) {
                    newAttrs.addAttribute("row", row);
                }
                if (column != null) {
                    newAttrs.addAttribute("column", column);
                }
                if (attrs.containsAttribute("stale", "true")) {
                    newAttrs.addAttribute("stale", "true");
                }
                Node mathData = null;
                // Only the first math object among the descendants is used. Its non-empty "input"
                // attribute and its CDATA data are copied.
                NodeList elList = ((Element)css).getElementsByTagName(WorksheetTag.MWS_MATH_OBJECT_R5.toString());
                if (elList.getLength() > 0) {
                    Element mathEl = (Element)elList.item(0);
                    String str = mathEl.getAttribute("input");
                    if (str.length() > 0) {
                        newAttrs.addAttribute("input", str);
                    }
                    Node n = mathEl.getFirstChild();
                    if (n != null) {
                        if (n.getNodeName().equals(WorksheetTag.DOM_CDATA.toString())) {
                            mathData = n;
                        }
                    }
                }

                openBlock(WorksheetTag.CELL, newAttrs);
                if (mathData != null) {
                    processSpreadsheetMath(mathData);
                }
            }
        }


        public void end(WorksheetTag name) {
            popCharacterStyle();
            closeBlock(WorksheetTag.CELL);
        }
    }
    
    
    
    public class MWSSpreadsheetAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            Node ssOpts = ((Element)css).getElementsByTagName(WorksheetTag.MWS_SS_OPTS.toString()).item(0);
            if (ssOpts != null) {
                // show-headers takes the options' show-border value, which is "" when that
                // attribute is absent. Without an options element nothing is added.
                attrs.addAttribute("show-headers", ((Element)ssOpts).getAttribute("show-border"));
            }
            // Rows and columns are always 100 and 52, whatever the source holds.
            attrs.addAttribute("rows", String.valueOf(100));
            attrs.addAttribute("columns", String.valueOf(52));
            pushCharacterStyle();
            openBlock(WorksheetTag.SPREADSHEET, attrs);
        }


        public void end(WorksheetTag name) {
            popCharacterStyle();
            closeBlock(WorksheetTag.SPREADSHEET);            
        }
        
    }
    
    
    
    
    
    public class MWSBitmapAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            String height = (String)attrs.getAttribute("height");
            String width = (String)attrs.getAttribute("width");
            Node c;
            String image = null;
            ArrayList imageLinks = new ArrayList();

            // If several CDATA children exist, the last one is used. Without CDATA nothing is
            // written and the links are dropped.
            for (c = css.getFirstChild(); (c != null); c = c.getNextSibling()) {
                String nodeName = c.getNodeName();

                if (nodeName.equals(WorksheetTag.DOM_CDATA.toString())) {
                    image = c.getNodeValue();
                } else if (nodeName.equals(WorksheetTag.IMAGELINK.toString())) {
                    MutableAttributeSet imageLinkAtts = null;
                    Element linkElement = null;
                    // Create a copy of the imagelink node rather than moving
                    // the existing element.
                    imageLinkAtts = getAttributes(c);
                    // A fresh element leaves the source node in place. Only the first child's
                    // value becomes the link text.
                    linkElement = createElement(WorksheetTag.IMAGELINK);
                    AttributeCompare.copyStringAttributes(imageLinkAtts, linkElement);
                    imageLinks.add(linkElement);
                    // Add the text of the imagelink element's first child
                    // as the link text.
                    Node linkNode = c.getFirstChild();
                    if (linkNode != null) {
                        linkElement.appendChild(createText(linkNode.getNodeValue()));
                    }
                }
            }

            if (image != null) {
                processImage(image, height, width, imageLinks);
            }
        }


        public void end(WorksheetTag name) {
        }
    }
    
    
    
    public class MWSStyleAction implements WorksheetTagAction {


        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // If the style table doesn't exist, create one and insert it as parent
            if (styleTable == null) {
                openBlock(WorksheetTag.STYLES, new SimpleAttributeSet());
                styleTable = curParent; // Save the current parent
            } else {
                // Just move to the style table to add further styles
                curParent = styleTable;
            }

        }


        public void end(WorksheetTag name) {
            // After all of the styles have been processed, we must
            // deal with inheritance issues. After this is done, we
            // will use our style map and vectors of mapped styles
            // to create style elements.

            // Paragraph styles are registered as both layout (2) and font (1) styles.
            inheritStyleAttributes(pStylesUnmapped.toArray(), 3);
            // Cleared so a later style table starts with empty index slots.
            pStylesUnmapped.clear();
            inheritStyleAttributes(cStylesUnmapped.toArray(), 1);
            cStylesUnmapped.clear();

            String key = null;
            MutableAttributeSet mapped = null;
            // Every registered font and layout style is written, including generated ones and
            // those not defined in this table.
            Set ks = fontStyles.keySet();
            for (Iterator ki = ks.iterator(); ki.hasNext(); ) {
                key = (String)ki.next();
                mapped = (MutableAttributeSet)fontStyles.get(key);
                mapped = styleWriter.mapStyle(WorksheetTag.FONT, mapped);
                openBlock(WorksheetTag.FONT, mapped);
                closeBlock(WorksheetTag.FONT);
            }
            ks = layoutStyles.keySet();
            for (Iterator ki = ks.iterator(); ki.hasNext(); ) {
                key = (String)ki.next();
                mapped = (MutableAttributeSet)layoutStyles.get(key);
                mapped = styleWriter.mapStyle(WorksheetTag.LAYOUT, mapped);
                openBlock(WorksheetTag.LAYOUT, mapped);
                closeBlock(WorksheetTag.LAYOUT);
            }
            
            // Close the style block
            if (styleTable != null) {
                // Content continues under the style table's parent, not under whichever node was
                // current before.
                curParent = styleTable.getParentNode();
            }
        }
    }



    public class MWSWorksheetAction implements WorksheetTagAction {

        public void start(WorksheetTag name, MutableAttributeSet attrs, Node css) {
            // Add a worksheet element
            openBlock(WorksheetTag.WORKSHEET, attrs);
            // Load the Maple Text default styles.
            loadStylesTemplate(DEFAULT_STYLE_FILE);
        }


        public void end(WorksheetTag name) {
            // Handles and tables are paired by position. Entries beyond the shorter list are not
            // written. The RTABLE elements become the last children of the worksheet.
            for (int i=0; (i < rTableHandles.size()) && (i < rTables.size()); i++) {
                String handle = (String)rTableHandles.get(i);
                String value = (String)rTables.get(i);
                if ((handle != null) && (value != null)) {
                    SimpleAttributeSet a = new SimpleAttributeSet();
                    a.addAttribute("handle", handle);
                    openBlock(WorksheetTag.RTABLE, a);
                    curParent.appendChild(createText(value));
                    closeBlock(WorksheetTag.RTABLE);
                }
            }
            closeBlock(WorksheetTag.WORKSHEET);
        }
    }



}
