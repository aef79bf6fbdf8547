/*
 * Translates a worksheet DOM into an MWS element tree: initialize maps each source tag to a tag
 * action whose start and end calls open and close MWS blocks under the shared curParent cursor, or
 * record elements to attach later. Named font and layout styles gathered inside the styles section
 * are written out when that section ends, and inline formatting becomes generated _cstyleN and
 * _pstyleN entries that are reused when an identical attribute set recurs. Version, view options,
 * page numbers and rtable data are held in fields and attached to the worksheet element in a fixed
 * order when the worksheet tag ends, while body content collects in a section created at worksheet
 * start. Images and plots are re-encoded on the way through, and text is re-encoded by locale and
 * by the encoding stack kept by font tags.
 */
package com.tallezo.worksheet.document;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringToolsNoSwing;
import com.tallezo.util.WheelerCompression;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.DefaultEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PStyleIdx;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Stack;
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
import org.w3c.dom.Text;

/**
 * The tag actions rely on start and end calls arriving in document order, because curParent,
 * textFieldStyle, hasPrompt, inOutput, defaultCellOptions and the encoding stack are shared among
 * them and set by one action for use by the next.
 */
public class WorksheetTranslatorDemote extends WorksheetTranslator
{
//-------------------------------------------------------------
//
//                       FIELDS
//
//-------------------------------------------------------------
	
    /**
     * Charset code applied to text in the Shift JIS encoding.
     */
    private static final String SHIFT_JIS_CHARSET = "6";
    /**
     * Template loaded when the worksheet tag starts; the Japanese runtime locale selects
     * DEFAULT_STYLE_FILE_J instead.
     */
    private static final String DEFAULT_STYLE_FILE =  "Styles.mw";
    private static final String DEFAULT_STYLE_FILE_J =  "Stylesj.mw";

	/**
	 * <code>nextCStyle</code> determines the next available
	 * <code>self<code> value to use for a cstyle that is not
	 * in the standard cstyle mapping.  New indexes start at 200.
	 */
	private int nextCStyle = 200;

	/**
	 * <code>nextPStyle</code> determines the next available
	 * <code>self<code> value to use for a pstyle.
	 * @see #nextCStyle
	 */
	private int nextPStyle = 200;

	/**
	 * <code>defaultCellOptions</code> defines the
	 * default style settings for Spreadsheet cells.
	 * This attribute set is used to minimize the
	 * number of cell attributes we have to save
	 * in the cell option tag.
	 */
	private AttributeSet defaultCellOptions = null;
	
	/**
	 * <code>textFieldStyle</code> defines the style applied
	 * to the current Paragraph tag.  If this value is not null,
	 * it is subtracted from the CSTYLE of any inline formatting
	 * instructions.
	 */
	private MutableAttributeSet textFieldStyle = null;
	
	/**
	 * Maps each style name already used in the output, whether read from the styles section or
	 * generated, to its attribute set; defineNewCStyle and defineNewPStyle take the first _cstyleN
	 * or _pstyleN name that is not a key here.
	 */
	private HashMap processedStyles = new HashMap();
	/**
	 * Maps a generated style's attribute set, stored before its name and self index are added, to
	 * the generated name, so a later request with equal attributes returns the existing name
	 * instead of adding a duplicate entry.
	 */
	private HashMap newStyles = new HashMap(); 
	
    /**
     * Set by TextFieldAction when the current text field carries a prompt attribute; processText
     * then emits Maple text marked as input instead of plain text.
     */
    private boolean hasPrompt = false;
    
    /**
     * Top-level pieces built while the source is read and attached to the worksheet element only
     * in WorksheetAction.end, which fixes their order in the output regardless of where their tags
     * appeared.
     */
    private Element wksElm = null;
    private Element versionElm = null;
    private Element virtualSectionElm = null;
    private Element markElm = null;
    private Element viewOptsElm = null;
    private Element pageNumbersElm = null;
    /**
     * Filled in step by RTableAction, one handle and one CDATA element per accepted rtable tag, so
     * equal indexes in the two lists belong together.
     */
    private ArrayList rTableHandles = new ArrayList();
    private ArrayList rTableElements = new ArrayList();
    /**
     * Holds one entry per open font tag, the empty string when the tag gave no encoding, so that
     * FontAction.end pops exactly what start pushed; the top entry decides how text and hyperlink
     * text are re-encoded.
     */
    protected Stack textEncoding = new Stack();

	private static final char TAB_CHAR = '\t';
	/**
	 * Eight spaces replace each tab.
	 */
	private static final String TAB_REPLACEMENT = "        ";

//-------------------------------------------------------------
//
//                       METHODS
//
//-------------------------------------------------------------

	/**
	 * This helper routine will scan through a string and
	 * replace any tabs with the default number of spaces
	 * that we use for tabs.
	 * @param source - the string containing the tabs
	 * @return - A string without tabs
	 */
	protected static String convertTabsToSpaces(String source)
	{
		// The search restarts at the index just replaced; since the replacement holds no tab it
		// moves on to the next one, so "a\tb" becomes "a", eight spaces and "b". A string with no
		// tabs comes back unchanged.
		StringBuffer temp = new StringBuffer(source);
		int idx = 0;
		
		while ((idx = temp.toString().indexOf(TAB_CHAR, idx)) > -1) {
			temp.replace(idx, idx + 1, TAB_REPLACEMENT);
		}
		
		return temp.toString();
	}
    /**
     * Writes one bitmap block at the current position: height also serves as the ascent, the
     * compression type is always written as 1, and the link elements follow the bitmap data. If
     * decodeXML yields null nothing is written; if no bitmap data results, the block is still
     * written with its size attributes but with no data and no links.
     */
    protected void processImage(String data, String height, String width, ArrayList links)
    {
        String imageData = decodeXML(data);
        if (imageData == null) {
            return;
        }
        
        // Decompress the incoming image, re-encode it as a BMP with JAI,
        // then compress it with Wheeler compression and Base64-encode it.
        String bitmapData = null;
        ByteArrayOutputStream outStream = WheelerCompression.decompress(imageData);
        try {
            RenderedOp image = JAI.create("stream", new ByteArraySeekableStream(outStream.toByteArray()));
            ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
            JAI.create("encode", image, bitmapStream, "BMP", null);
            bitmapData = WheelerCompression.compress(new ByteArraySeekableStream(bitmapStream.toByteArray()));
            bitmapData = Base64Encoder.encode(bitmapData);
        } catch (IOException ignored) {
        }
        
        MutableAttributeSet attr = new SimpleAttributeSet();
        
        try {
            if (height != null) {
                attr.addAttribute("height", height);
                attr.addAttribute("ascent", height);
            }
            
            if (width != null) {
                attr.addAttribute("width", width);
            }
                            
            attr.addAttribute("compression-type", "1");
            openBlock(WorksheetTag.MWS_BITMAP, attr);
            if (bitmapData != null) {
                curParent.appendChild(createCDATA( bitmapData ));
                // If we have any links, then pass them on!
                for (int j=0; j<links.size(); j++) {
                    curParent.appendChild((Node)links.get(j));
                }
            }
            closeBlock(WorksheetTag.MWS_BITMAP);
        } catch (Throwable t) {
        }
    }

	/**
	 * Process a DOM plot element.
	 * @param data - base 64 plot data element
	 * @param type - the plot type
	 * @param height - the output plot height
	 * @param width - the output plot width
	 * @return - An MWS Element describing the plot
	 */
	protected Element processPlot(String data, String type, int height, int width) {
		// Returns a 2-D or 3-D plot element holding the Base64-encoded dotm data and a legends
		// group, or null when the data cannot be decoded or no dotm results; any exception while
		// building or converting the Dag is swallowed and also ends in null.
		String plotData = data;
		int dim = 2;
		String mws_mode = "2";
		Element plotElement = null;
		PlotManager manager = null;
		Dag plotDag = null;

		plotData = decodeXML(data);
		if (plotData == null) {
			return null;
		}

	    // Only the exact type "three-dimensional" selects a 3-D plot with mode 3; any other or
	    // missing type gives a 2-D plot with mode 2.
	    if (type != null && type.equals("three-dimensional")) {
	    	plotElement = createElement(WorksheetTag.MWS_GLPLOT_3D);
	    	mws_mode = "3";
	    	dim = 3;
	    } else {
	    	plotElement = createElement(WorksheetTag.MWS_GLPLOT_2D);
	    }
		
		String dotm = null;
		
		try {
			Dag dag = DagBuilder.createDag(plotData);
			if (dag != null) {
				// For a wrapping structure, the plot itself is the second child
				if (dag.getType() == 18) {
					dag = dag.getChild(1);
				}
				
				manager = new PlotManager(dag, dim, "software", false);
				Dag child = null;
				
				// Only the second child of the Dag returned by the manager is serialised as dotm;
				// a missing result or child leaves dotm null.
				plotDag = manager.toDag(8, 0);
				if (plotDag != null) {
					child = plotDag.getChild(1);
					if (child != null) {
	                    dotm = Base64Encoder.encode(DagBuilder.createDotm(child));
					}
				}
			}
		} catch (Throwable ignored) {
		}
        
		if (dotm == null) {
			return null;
		}
		
		Element dotmElement = createElement(WorksheetTag.MWS_PLOTDATA);
		plotElement.setAttribute("width", String.valueOf(width));
		String h = String.valueOf(height);
		plotElement.setAttribute("height", h);
		plotElement.setAttribute("ascent", h);
		dotmElement.setAttribute("mode", mws_mode);
		// The mapper is given the plot data element and the manager, and returns the legend labels
		// that become one legend element each below.
		PlotMapper mapper = new PlotMapper(manager);
		Vector labels = mapper.mapToMWS(dotmElement, dim == 2);
		plotElement.appendChild(dotmElement);
		// The dotm CDATA is appended before the legends group, so it comes first among the
		// children added here.
		dotmElement.appendChild(createCDATA(dotm));
		
		Element legendGroup = createElement(WorksheetTag.MWS_LEGENDS_GROUP);
		dotmElement.appendChild(legendGroup);
        for (int i=0; i<labels.size(); i++) {
            String legend = (String)labels.get(i);
            Element legendElement = createElement(WorksheetTag.MWS_LEGEND);
            legendGroup.appendChild(legendElement);
            legendElement.appendChild(createText(legend));
        }
		
		return plotElement;
	}
    
    /**
     * Figure out which cstyle index the named style belongs to.
     */
    private void assignCStyleSelf(String name, MutableAttributeSet attr) {
        // A name found in the fixed CStyleIdx mapping gets its position there as self; any other
        // name takes the next counter value from 200 upward, so two unmapped names in a row get
        // 200 and 201. A null name adds no self attribute, and an unmapped name passed twice gets
        // two different indexes.
        if (name != null) {
            String[] cstyleMap = CStyleIdx.getCStyleMapping();
            int idx = -1;
            for (int i=0; i<cstyleMap.length; i++) {
                if (name.equals(cstyleMap[i])) {
                    idx = i;
                    break;
                }
            }

            if (idx == -1) {
                idx = nextCStyle++;
            }
            
            attr.addAttribute("self", String.valueOf(idx));
        }
    }
    
    /**
     * Figure out which pstyle index the named style belongs to.
     */
    private void assignPStyleSelf(String name, MutableAttributeSet attr) {
        if (name != null) {
            // Same rule as assignCStyleSelf, against the PStyleIdx mapping and the separate
            // nextPStyle counter.
            String[] pstyleMap = PStyleIdx.getPStyleMapping();
            int idx = -1;
            for (int i=0; i<pstyleMap.length; i++) {
                if (name.equals(pstyleMap[i])) {
                    idx = i;
                    break;
                }
            }
            
            if (idx == -1) {
                idx = nextPStyle++;
            }
            
            attr.addAttribute("self", String.valueOf(idx));
        }
    }

    /**
     * Recursively gather all plain text from the DOM tree passed in and
     * return it in the StringBuffer passed in.
     */
    protected void findAllText(Node node, StringBuffer buff) {
        // Only text nodes whose name matches DOM_TEXT are collected; other nodes are walked depth
        // first, children left to right, so the buffer receives the text in document order.
        if (node instanceof Text) {
            if (node.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                buff.append(node.getNodeValue());
                return;
            }
        }
        
        Node child = node.getFirstChild();
        while (child != null) {
            findAllText(child, buff);
            child = child.getNextSibling(); 
        }
    }

	/**
	 * If we need to add a new cstyle, first look to see if
	 * one exists with an identical set of attributes.
	 * If one does, then just return the old style's string
	 * identifier; if not, create a new cstyle and add it to
	 * the style table.
	 * @param parentStyle - the attribute set containing
	 * the parent character style attributes
	 * @param newAttributes - the attributes to be added
	 * in the new style
	 * @return - the name of the new style
	 */
    protected String defineNewCStyle(MutableAttributeSet parentStyle, MutableAttributeSet newAttributes) {
        // Picks the first name from _cstyle1 to _cstyle999 that processedStyles does not hold; if
        // all 999 are taken the method returns null without defining anything.
        String cstyleName = null;
        for (int i=1; i<1000; i++) {
            if (processedStyles.get("_cstyle" + String.valueOf(i)) == null) {
                cstyleName = "_cstyle" + String.valueOf(i);
                break;
            }
        }
        
		if (cstyleName != null) {
			// The new style starts from the parent's character attributes, and the new attributes
			// then override them where keys overlap.
			SimpleAttributeSet charStyle = new SimpleAttributeSet(StyleMapper.copyCstyleAttributes(parentStyle, true));
			charStyle.addAttributes(newAttributes);
			// Under a Korean locale the typeface is decoded from UTF-8 and re-encoded as CP949
			// before the duplicate check, so the key matches what is written.
			if (RuntimeLocale.isKorean()) {
				String typeface = (String)charStyle.getAttribute("typeface");
				if (typeface != null) {
					String typefaceCp949 = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(typeface, true), false);
					charStyle.removeAttribute("typeface");
					charStyle.addAttribute("typeface", typefaceCp949);
				}
			}
			// SimpleAttributeSet compares by content, so an equal set found here returns the
			// earlier name; the freshly chosen _cstyleN is then left unregistered and stays free
			// for the next call.
			Object possibleDup = newStyles.get(charStyle);
			if (possibleDup != null) {
				cstyleName = (String)possibleDup;
			} else {
				// The key is copied before name and self are added, so later lookups built the
				// same way compare equal to it.
				SimpleAttributeSet storeStyle = new SimpleAttributeSet(charStyle);
				newStyles.put(storeStyle, cstyleName);
				charStyle.addAttribute("name", cstyleName);
				assignCStyleSelf(cstyleName, charStyle);
				Element elm = createElement(WorksheetTag.MWS_CSTYLE);
				AttributeCompare.copyStringAttributes(charStyle, elm);
				// Registering the name in processedStyles is what makes the next call skip it; if
				// styleTable is still null the cstyle is registered but not written to any style
				// table.
				processedStyles.put(cstyleName, charStyle);
				if (styleTable != null) {
					styleTable.appendChild(elm);
				}
			}
		}
		return cstyleName;
	}
    
	/**
	 * If we need to add a new pstyle, first look to see if
	 * one exists with an identical set of attributes.
	 * If one does, then just return the old style's string
	 * identifier; if not, create a new pstyle and add it to
	 * the style table.
	 * @param attr - the set of attributes for the new pstyle
	 * @return - the name of the new style
	 */
    protected String defineNewPStyle(MutableAttributeSet attr) {
        // Chooses the first free _pstyleN between 1 and 999 as defineNewCStyle does, returning
        // null when none is free.
        String pstyleName = null;
        for (int i=1; i<1000; i++) {
            if (processedStyles.get("_pstyle" + String.valueOf(i)) == null) {
                pstyleName = "_pstyle" + String.valueOf(i);
                break;
            }
        }
		if (pstyleName != null) {
			// The incoming set is split into its paragraph and character parts; the duplicate key
			// is the union of both, with the paragraph part winning where keys overlap.
			SimpleAttributeSet pstyleAttr = new SimpleAttributeSet(StyleMapper.copyPstyleAttributes(attr, true));
			SimpleAttributeSet cstyleAttr = new SimpleAttributeSet(StyleMapper.copyCstyleAttributes(attr, true));
			String typeface = (String)cstyleAttr.getAttribute("typeface");
			if (RuntimeLocale.isKorean() && typeface != null) {
				String typefaceCp949 = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(typeface, true), false);
				cstyleAttr.removeAttribute("typeface");
				cstyleAttr.addAttribute("typeface", typefaceCp949);
			}
			SimpleAttributeSet attrSet = new SimpleAttributeSet(cstyleAttr);
			attrSet.addAttributes(pstyleAttr);
			Object possibleDup = newStyles.get(attrSet);
			if (possibleDup != null) {
				pstyleName = (String)possibleDup;
			} else {
				// The key is stored before the name and embedded marker are added, matching how
				// keys are built on lookup.
				newStyles.put(attrSet, pstyleName);
				pstyleAttr.addAttribute("name", pstyleName);
				pstyleAttr.addAttribute("embedded-cstyle", String.valueOf(true));
				// The embedded cstyle is anonymous, with an empty name and -1 for self and parent,
				// and it is nested inside the pstyle element.
				cstyleAttr.addAttribute("name", "");
				cstyleAttr.addAttribute("self", "-1");
				cstyleAttr.addAttribute("parent", "-1");
				assignPStyleSelf(pstyleName, pstyleAttr);
				Element pElm = createElement(WorksheetTag.MWS_PSTYLE);
				Element cElm = createElement(WorksheetTag.MWS_CSTYLE);
				AttributeCompare.copyStringAttributes(pstyleAttr, pElm);
				AttributeCompare.copyStringAttributes(cstyleAttr, cElm);
				SimpleAttributeSet styleCopy = new SimpleAttributeSet(pstyleAttr);
				styleCopy.addAttributes(cstyleAttr);
				// processedStyles keeps the merged paragraph and character attributes under the
				// pstyle name.
				processedStyles.put(pstyleName, styleCopy);
				if (styleTable != null) {
					styleTable.appendChild(pElm);
					pElm.appendChild(cElm);
				}
			}
		}
		return pstyleName;
	}

	/**
	 * Process the spreadsheet cell options attributes
	 * for either the spreadsheet object, or one of its
	 * cells.  To reduce clutter in the resultant MWS,
	 * if we are processing a cell and one or more of its
	 * attributes equals the attribute value found in the
	 * default spreadsheet cell, we will suppress the 
	 * attribute
	 * @param attributes - the attribute set desribing
	 * this spreadsheet object or cell
	 * @param isDefault - whether this attribute set is or
	 * describes the spreadsheet object as a whole (as opposed
	 * to one of its cells).
	 * @return - An element describing the cell options.
	 */
	private Element processSpreadsheetCellOptions(AttributeSet attributes, boolean isDefault) {
		// Builds the cell options element; for a cell, each value equal to the spreadsheet default
		// is written as its neutral value (-1 for precisions, 0 for evaltype, the default colour
		// token) so that only differences are stored. SpreadsheetAction calls this with isDefault
		// true before any of its cells, which is what makes defaultCellOptions hold the
		// spreadsheet's own attributes while its cells are read.
		Element optsElement = createElement(WorksheetTag.MWS_CELL_OPTS);
		if (isDefault) {
			defaultCellOptions = attributes;
		}
		
		// Alignment is always written, even when it matches the default; "centred" is written as
		// "centre" and any other or missing value as "none".
		String alignment = "none";
		String existingAlignment = (String) attributes.getAttribute("alignment");
		if (existingAlignment != null) {
			if (existingAlignment.equals("left")) {
				alignment = "left";
			} else if (existingAlignment.equals("right")) {
				alignment = "right";
			} else if (existingAlignment.equals("centred")) {
				alignment = "centre";
			}
		}
		optsElement.setAttribute("alignment", alignment);
						
		String dispPrec = "-1";
		String existingDispPrec = (String) attributes.getAttribute("display-precision");
		if (existingDispPrec != null) {
			// Example: with a default display precision of 5, a cell with 5 gets -1 and a cell
			// with 3 gets 3; with no default set at all, the cell's value is kept.
			if (isDefault || defaultCellOptions == null || !existingDispPrec.equals(defaultCellOptions.getAttribute("display-precision"))) {
				dispPrec = existingDispPrec;
			}
		}
		optsElement.setAttribute("display-precision", dispPrec);
		
		String calcPrec = "-1";
		String existingCalcPrec = (String) attributes.getAttribute("calculation-precision");
		if (existingCalcPrec != null) {
			if (isDefault || defaultCellOptions == null || !existingCalcPrec.equals(defaultCellOptions.getAttribute("calculation-precision"))) {
				calcPrec = existingCalcPrec;
			}
		}
		optsElement.setAttribute("calculate-precision", calcPrec);
		
		// evaltype is 1 for floating-point, 2 for symbolic and 0 otherwise, including when a
		// cell's value equals the default.
		String evalType = "0";
		String existingEvalType = (String) attributes.getAttribute("evaluation-type");
		if (existingEvalType != null) {
			if (isDefault || defaultCellOptions == null || !existingEvalType.equals(defaultCellOptions.getAttribute("evaluation-type"))) {
				if (existingEvalType.equals("floating-point")) {
					evalType = "1";
				} else if (existingEvalType.equals("symbolic")) {
					evalType = "2";
				}
			}
		}
		optsElement.setAttribute("evaltype", evalType);

		// A missing background counts as white; the colour is compared with the default set's
		// background as read through StyleConstants, and a match writes "default" with 255 for
		// each channel.
		Color color = Color.white;
		String existingColor = (String) attributes.getAttribute("background");
		if (existingColor != null) {
			int[] rgb = new int[3];
			StyleMapper.extractRGB(existingColor, rgb);
			color = StyleMapper.makeColor(rgb);
		}
		String colorTok = "specified";
		String r = "255";
		String g = "255";
		String b = "255";
		if (isDefault || defaultCellOptions == null || !color.equals(StyleConstants.getBackground(defaultCellOptions))) {
			r = String.valueOf(color.getRed());
			g = String.valueOf(color.getGreen());
			b = String.valueOf(color.getBlue());
		} else {
			colorTok = "default";
		}
		optsElement.setAttribute("bgcolourvalid", colorTok);
		optsElement.setAttribute("red", r);
		optsElement.setAttribute("green", g);
		optsElement.setAttribute("blue", b);
		
		return optsElement;
	}
	
	/**
	 * Process all the styles encountered earlier and
	 * save them in the styles section of the MWS document.
	 * This method is only called when we encounter the
	 * end of the style tag in the FAM document.
	 */
	private void processStyles() {
		// Redirects curParent to the style table so openBlock writes the styles there, and puts
		// the previous parent back at the end. Each layout style becomes a pstyle and, when a font
		// style has the same name, gets that font style as its embedded anonymous cstyle; font
		// styles left over become standalone cstyles.
		Node hidden = curParent;
		curParent = styleTable;
		
		// This local list shadows the field of the same name; it only tracks font styles already
		// embedded in a pstyle, while this.processedStyles remains the name registry.
		ArrayList processedStyles = new ArrayList();
		MutableAttributeSet charStyle = null;

		for (String styleName : (Set<String>) layoutStyles.keySet()) {
			MutableAttributeSet paraStyle = (MutableAttributeSet) layoutStyles.get(styleName);
			MutableAttributeSet styleCopy = new SimpleAttributeSet();
			boolean hasCharacter = false;
			
			MutableAttributeSet fontStyle = (MutableAttributeSet) fontStyles.get(styleName);
			charStyle = null;
			if (fontStyle != null) {
				hasCharacter = true;
				charStyle = styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, fontStyle);
				charStyle.addAttribute("parent", "-1");
				charStyle.addAttribute("self", "-1");
				charStyle.addAttribute("name", "");
				String typeface = (String)charStyle.getAttribute("typeface");
				// Here the typeface is CP949-encoded without a UTF-8 decode first, unlike the
				// standalone cstyle loop below.
				if (RuntimeLocale.isKorean() && typeface != null) {
					String typefaceCp949 = StringToolsNoSwing.cp949Encode(typeface, false);
					charStyle.removeAttribute("typeface");
					charStyle.addAttribute("typeface", typefaceCp949);
				}
				styleCopy.addAttributes(charStyle);
				processedStyles.add(styleName);
			}
			
			MutableAttributeSet pstyle = styleWriter.mapStyle(WorksheetTag.MWS_PSTYLE, paraStyle);
			// The pstyle's self index comes from the layout style's own name, and embedded-cstyle
			// records whether a same-named font style was found.
			assignPStyleSelf(styleName, pstyle);
			pstyle.addAttribute("embedded-cstyle", String.valueOf(hasCharacter));
			styleCopy.addAttributes(pstyle);
			
			if (charStyle != null) {
				openBlock(WorksheetTag.MWS_PSTYLE, pstyle);
				openBlock(WorksheetTag.MWS_CSTYLE, charStyle);
				closeBlock(WorksheetTag.MWS_CSTYLE);
				closeBlock(WorksheetTag.MWS_PSTYLE);
			} else {
				openBlock(WorksheetTag.MWS_PSTYLE, pstyle);
				closeBlock(WorksheetTag.MWS_PSTYLE);
			}
			// The registry entry holds the merged character and paragraph attributes, so later
			// generated names skip any source style already using that name.
			this.processedStyles.put(styleName, styleCopy);
		}
		
		for (String styleName : (Set<String>) fontStyles.keySet()) {
			if (processedStyles.contains(styleName)) {
				continue;
			}
			
			MutableAttributeSet fontStyle = (MutableAttributeSet) fontStyles.get(styleName);
			charStyle = styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, fontStyle);
			String typeface = (String)charStyle.getAttribute("typeface");
			if (RuntimeLocale.isKorean() && typeface != null) {
				// A typeface holding a backslash followed by three digits is treated as carrying
				// UTF-8 escapes and decoded first; otherwise it is CP949-encoded as it stands.
				if (typeface.matches(".*\\\\[0-9]{3}.*")) {
					typeface = StringToolsNoSwing.UTF8Decode(typeface, true);
					typeface = StringToolsNoSwing.cp949Encode(typeface, false);
				} else {
					typeface = StringToolsNoSwing.cp949Encode(typeface, false);
				}
				charStyle.removeAttribute("typeface");
				charStyle.addAttribute("typeface", typeface);
			}
			// Standalone cstyles get a self index from the CStyleIdx mapping or from the counter
			// starting at 200.
			assignCStyleSelf(styleName, charStyle);
			this.processedStyles.put(styleName, charStyle);
			openBlock(WorksheetTag.MWS_CSTYLE, charStyle);
			closeBlock(WorksheetTag.MWS_CSTYLE);
		}
		
		curParent = hidden;
	}
	
	/**
	 * @see com.tallezo.worksheet.document.WorksheetTranslator#initialize()
	 */
	protected void initialize() {
		// Each source tag is bound to one action object; SECTION_TITLE and INPUT share the base
		// ParentAction.
		WorksheetTranslator.ParentAction passThrough = new ParentAction();
		WorksheetAction worksheetAction = new WorksheetAction();
		StyleTableAction stableAction = new StyleTableAction();
		SectionAction sectionAction = new SectionAction();
		GroupAction groupAction = new GroupAction();
		OutputAction outputAction = new OutputAction();
		TextFieldAction textFieldAction = new TextFieldAction();
		FontAction fontAction = new FontAction();
		LayoutAction layoutAction = new LayoutAction();
		HyperlinkAction hyperlinkAction = new HyperlinkAction();
        VersionAction versionAction = new VersionAction();
		ViewPropertiesAction viewPropertiesAction = new ViewPropertiesAction();
		EquationAction equationAction = new EquationAction();
		ImageAction imageAction = new ImageAction();
		PlotAction plotAction = new PlotAction();
		SpreadsheetAction spreadsheetAction = new SpreadsheetAction();
		CellAction cellAction = new CellAction();
		DOMTextAction domTextAction = new DOMTextAction();
		PageNumbersAction pageNumbersAction = new PageNumbersAction();
		PageBreakAction pageBreakAction = new PageBreakAction();
		RTableAction rtableAction = new RTableAction();

		tagTable.put(WorksheetTag.DOM_TEXT, domTextAction);
		tagTable.put(WorksheetTag.WORKSHEET, worksheetAction);
		tagTable.put(WorksheetTag.VERSION, versionAction);
		tagTable.put(WorksheetTag.VIEW_PROPERTIES, viewPropertiesAction);
		tagTable.put(WorksheetTag.SECTION, sectionAction);
		tagTable.put(WorksheetTag.SECTION_TITLE, passThrough);
		tagTable.put(WorksheetTag.GROUP, groupAction);
		tagTable.put(WorksheetTag.INPUT, passThrough);
		tagTable.put(WorksheetTag.OUTPUT, outputAction);
		tagTable.put(WorksheetTag.EQUATION, equationAction);
		tagTable.put(WorksheetTag.PLOT, plotAction);
		tagTable.put(WorksheetTag.SPREADSHEET, spreadsheetAction);
		tagTable.put(WorksheetTag.CELL, cellAction);
		tagTable.put(WorksheetTag.TEXT_FIELD, textFieldAction);
		tagTable.put(WorksheetTag.FONT, fontAction);
		tagTable.put(WorksheetTag.LAYOUT, layoutAction);
		tagTable.put(WorksheetTag.HYPERLINK, hyperlinkAction);
		tagTable.put(WorksheetTag.STYLES, stableAction);
		tagTable.put(WorksheetTag.IMAGE, imageAction);
		tagTable.put(WorksheetTag.PAGEBREAK, pageBreakAction);
		tagTable.put(WorksheetTag.PAGE_NUMBERS, pageNumbersAction);
		tagTable.put(WorksheetTag.RTABLE, rtableAction);
	}
	
	/**
	 * @see com.tallezo.worksheet.document.WorksheetTranslator#processText(org.w3c.dom.Node)
	 */
	protected void processText(Node node) {
		// Text inside a spreadsheet cell is skipped here, since CellAction writes the cell's
		// equation text itself. Outside cells, each text node becomes one text element appended to
		// curParent, with a generated cstyle when the current character attributes differ from the
		// text field's style.
		boolean inCell = hasAncestor(node, WorksheetTag.CELL) || hasAncestor(node, WorksheetTag.MWS_CELL);
		
		if (!inCell) {
			Element el = null;
			// A text field with a prompt turns its text into Maple input rather than plain text.
			if (hasPrompt) {
				el = createElement(WorksheetTag.MWS_MAPLE_TEXT);
				el.setAttribute("maple-input", "true");
			} else {
				el = createElement(WorksheetTag.MWS_TEXT);
			}
			String text = convertTabsToSpaces(node.getNodeValue());
			text = AbstractStringEncoder.xmlDecode(text);
            // The encoding is that of the innermost open font tag; with no open font tag it is
            // null and the text is left as decoded.
            String encoding = textEncoding.size() == 0 ? null : (String)textEncoding.peek();

            // The Korean locale branch wins over any encoding. UTF-8 text is turned into Unicode
            // and then into the default encoding; Shift JIS text is left unchanged but charAttr is
            // marked with the Shift JIS charset code, which can then carry into the generated
            // cstyle. An empty encoding from a font tag without one matches neither branch.
            if (RuntimeLocale.isKorean()) {
                text = StringToolsNoSwing.UTF8Decode(text, true);
                text = StringToolsNoSwing.cp949Encode(text, false);
            } else if (encoding != null) {
				if (encoding.equals("UTF-8")) {
					UTF8Encoder utf8Encoder = new UTF8Encoder();
					DefaultEncoder defaultEncoder = new DefaultEncoder();
					text = defaultEncoder.fromUnicode(utf8Encoder.toUnicode(text));
				} else if (encoding.equals("shift_JIS")) {
                    charAttr.addAttribute("charset", SHIFT_JIS_CHARSET);
				}
			}
			String style = null;
            // Only attributes that differ from the text field's style are kept; when subtract
            // returns null, or no generated name is free, no cstyle attribute is written.
            SimpleAttributeSet attribs = AttributeCompare.subtract(charAttr, textFieldStyle);
			if (attribs != null) {
				style = defineNewCStyle(textFieldStyle, attribs);
			}
			if (style != null) {
				el.setAttribute("cstyle", style);
			}
			curParent.appendChild(el);
			el.appendChild(createText(text));
		}
	}

    /**
     * Tests a numeric value, not a character: isDigit(7) is true, while the character '7' (code
     * 55) gives false.
     */
    private boolean isDigit(int val) {
        if (val >= 0 && val <= 9) {
            return true;
        }
        return false;
    }


//-------------------------------------------------------------
//
//                   PRIVATE INNER CLASSES
//
//-------------------------------------------------------------
	
    /**
     * Tag action for processing the beginning and end of a
     * Worksheet.
     */
    private class WorksheetAction implements WorksheetTagAction {
		/**
		 * Attaches the held pieces in this order: version, style table, the section holding the
		 * body, mark, view options, page numbers, then the rtable handles and their elements. Each
		 * is skipped when it was never created.
		 */
		public void end(WorksheetTag tag) {
            if (versionElm != null) {
                wksElm.appendChild(versionElm);
            }
			if (styleTable != null) {
				wksElm.appendChild(styleTable);
			}
            if (virtualSectionElm != null) {
                wksElm.appendChild(virtualSectionElm);
            }
            if (markElm != null) {
                wksElm.appendChild(markElm);
            }
            if (viewOptsElm != null) {
                wksElm.appendChild(viewOptsElm);
            }
            if (pageNumbersElm != null) {
                wksElm.appendChild(pageNumbersElm);
            }
            // Handles are joined with commas in the order their tags appeared, for example
            // "h1,h2"; with no handles neither the handles element nor any rtable element is
            // written.
            StringBuffer handles = new StringBuffer();
            for (int i=0; i<rTableHandles.size(); i++) {
                if (i > 0) {
                    handles.append(",");
                }
                handles.append((String)rTableHandles.get(i));
            }
            if (handles.length() > 0) {
                Element handlesElement = createElement(WorksheetTag.MWS_RTABLE_HANDLES);
                handlesElement.appendChild(createText(handles.toString()));
                wksElm.appendChild(handlesElement);
                
                for (int i=0; i<rTableElements.size(); i++) {
                    Element buff = (Element)rTableElements.get(i);
                    if (buff != null) {
                        wksElm.appendChild(buff);
                    }
                }
            }
			// curParent may still point into the body section, so it is reset to the worksheet
			// element before that element is closed.
			curParent = wksElm;
			closeBlock(WorksheetTag.MWS_WORKSHEET);
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			MutableAttributeSet attr = new SimpleAttributeSet();
			// openBlock leaves curParent on the new worksheet element, which is kept in wksElm for
			// the end call.
			openBlock(WorksheetTag.MWS_WORKSHEET, attr);
			wksElm = (Element) curParent;
			String styleFile = RuntimeLocale.isJapanese() ? DEFAULT_STYLE_FILE_J : DEFAULT_STYLE_FILE;
			loadStylesTemplate(styleFile);
			// The body goes into a section element that is not yet attached; WorksheetAction.end
			// appends it after the version and style table.
			virtualSectionElm = createElement(WorksheetTag.MWS_SECTION);
			curParent = virtualSectionElm;
		}
    }

    /**
     * Collects rtable data for the worksheet end. A tag is used only when it has a handle and its
     * first child is a DOM text node; otherwise it leaves no trace, so the handle and element
     * lists stay the same length.
     */
    private class RTableAction implements WorksheetTagAction {
		public void end(WorksheetTag tag) {
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
            String handle = (String)attributes.getAttribute("handle");
            if (handle != null) {
                Node child = nativeNode.getFirstChild();
                
                if (child != null && child.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                    rTableHandles.add(handle);
                    
                    Element rTableElement = createElement(WorksheetTag.MWS_RTABLE);
                    rTableElement.appendChild(createCDATA(child.getNodeValue()));
                    
                    rTableElements.add(rTableElement);
                    
                }
            }
		}
    }

    /**
     * Keeps only the major and minor numbers, each when present, and always writes an empty
     * platform; the element is attached at worksheet end.
     */
    public class VersionAction implements WorksheetTagAction {
		public void end(WorksheetTag tag) {
		}

		public void start(WorksheetTag tag, MutableAttributeSet set, Node nativeNode) {
            // Copy the major and minor version numbers, with an empty platform
            MutableAttributeSet majorMinorAttr = new SimpleAttributeSet();

		    String tempVal = (String)set.getAttribute("major");
		    if (tempVal != null) {
		        majorMinorAttr.addAttribute("major", tempVal);
		    }
    	    
            tempVal = (String)set.getAttribute("minor");
            if (tempVal != null) {
                majorMinorAttr.addAttribute("minor", tempVal);
            }

            majorMinorAttr.addAttribute("platform", "");
            versionElm = createElement(WorksheetTag.MWS_VERSION);
            AttributeCompare.copyStringAttributes(majorMinorAttr, versionElm);
		}
    }
	
	/**
	 * Tag action for processing style information.  The
	 * end of the style table triggers the translator to
	 * process all the styles we encountered during
	 * the style mapping routine.
	 */
	private class StyleTableAction implements WorksheetTagAction {
		/**
		 * processStyles needs the styleTable created in start and the fontStyles and layoutStyles
		 * maps filled by FontAction and LayoutAction inside this section.
		 */
		public void end(WorksheetTag tag) {
			processStyles();
		}

		/**
		 * The style table is created once; a second styles section adds to the same element.
		 */
		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			if (styleTable == null) {
				styleTable = createElement(WorksheetTag.MWS_STYLE_TABLE);
			}
		}
	}

    /**
     * Reads hide-view and zoom children of the view properties tag into a view options element
     * held for worksheet end; each view is shown unless a hide entry names it.
     */
    private class ViewPropertiesAction implements WorksheetTagAction {
        public void end(WorksheetTag tag) {
        }

        public void start(WorksheetTag tag, MutableAttributeSet set, Node nativeNode) {
            int zoom = 100;
            boolean showSectionRanges = true;
            boolean showGroupRanges = true;
            boolean showSpreadsheets = true;
            boolean showInput = true;
            boolean showOutput = true;
            boolean showGraphics = true;
            AttributeSet viewAttr = null;
            
            Node child = nativeNode.getFirstChild();
            while (child != null) {
                String nodeName = child.getNodeName();
                viewAttr = getAttributes(child);
                
                if (nodeName.equals(WorksheetTag.HIDE_VIEW.toString())) {
                    String hiddenView = (String)viewAttr.getAttribute("name");
                    if (hiddenView != null) {
                        if (hiddenView.equals("Section Range")) {
                            showSectionRanges = false;
                        } else if (hiddenView.equals("Group Range")) {
                            showGroupRanges = false;
                        } else if (hiddenView.equals("Spreadsheets")) {
                            showSpreadsheets = false;
                        } else if (hiddenView.equals("Input")) {
                            showInput = false;
                        } else if (hiddenView.equals("Output")) {
                            showOutput = false;
                        } else if (hiddenView.equals("Graphics")) {
                            showGraphics = false;
                        }
                    }
                } else if (nodeName.equals(WorksheetTag.ZOOM_VIEW.toString())) {
                    // A non-numeric percentage makes Integer.parseInt throw a
                    // NumberFormatException out of this action.
                    String zoomPerc = (String)viewAttr.getAttribute("percentage");
                    if (zoomPerc != null) {
                        zoom = Integer.parseInt(zoomPerc);
                    }
                }
                
                child = child.getNextSibling();
            }

            MutableAttributeSet viewOpt = new SimpleAttributeSet();
            // The zoom numerator is the percentage divided by 100 in integer arithmetic, so 150
            // gives 1 and 50 gives 0, while zoom-cmd keeps the full value, for example zoom150.
            viewOpt.addAttribute("zoom-numer", String.valueOf(zoom/100));
            viewOpt.addAttribute("zoom-denom", "1");
            viewOpt.addAttribute("zoom-cmd", "zoom" + String.valueOf(zoom));
            viewOpt.addAttribute("show-sections", String.valueOf(showSectionRanges));
            viewOpt.addAttribute("show-paralists", String.valueOf(showGroupRanges));
            viewOpt.addAttribute("show-spreadsheets", String.valueOf(showSpreadsheets));
            viewOpt.addAttribute("show-input", String.valueOf(showInput));
            viewOpt.addAttribute("show-output", String.valueOf(showOutput));
            viewOpt.addAttribute("show-graphics", String.valueOf(showGraphics));
            viewOpt.addAttribute("show-invisibles", String.valueOf(false));
            
            viewOptsElm = createElement(WorksheetTag.MWS_VIEW_OPTS);
            AttributeCompare.copyStringAttributes(viewOpt, viewOptsElm);
        }
    }

	/**
	 * Tag action for processing all section objects
	 */
	private class SectionAction implements WorksheetTagAction {
		/**
		 * Closes the section block opened in start.
		 */
		public void end(WorksheetTag tag) {
            closeBlock(WorksheetTag.MWS_SECTION);
        }

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			// containsAttribute needs the exact value "true", so any other collapsed value gives
			// hidden false.
			boolean hidden = attributes.containsAttribute("collapsed", "true");
			MutableAttributeSet attr = new SimpleAttributeSet();
			attr.addAttribute("hidden", String.valueOf(hidden));
			openBlock(WorksheetTag.MWS_SECTION, attr);
		}
	}
	
	/**
	 * Tag action for process all group objects 
	 */
	private class GroupAction implements WorksheetTagAction {
		/**
		 * Each group opens and closes an exchange group block with no attributes.
		 */
		public void end(WorksheetTag tag) {
			closeBlock(WorksheetTag.MWS_EXCHG);
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			openBlock(WorksheetTag.MWS_EXCHG, new SimpleAttributeSet());
		}
	}

	/**
	 * Tag action for processing all output objects
	 */
	private class OutputAction implements WorksheetTagAction {
		/**
		 * inOutput is read by TextFieldAction to mark paragraphs as Maple output; end clears it.
		 */
		public void end(WorksheetTag tag) {
			inOutput = false;
		}
	
		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			inOutput = true;
		}
	}

	/**
	 * Tag action used to save text field information.  This
	 * routine also stores the layout style for use in later
	 * text processing.
	 */
	public class TextFieldAction implements WorksheetTagAction {
        /**
         * textFieldStyle is cleared first so later text is not compared against it. Because start
         * returns early inside a spreadsheet without opening a paragraph, the paragraph is closed
         * only when curParent actually is one.
         */
        public void end(WorksheetTag tag) {
			// if we opened a paragraph, then we need to close it.
			// We may not have opened a paragraph if this is within
			// some other text block
			textFieldStyle = null;
			if (curParent != null && WorksheetTag.getTag(curParent.getNodeName()) == WorksheetTag.MWS_PARAGRAPH) {
				closeBlock(WorksheetTag.MWS_PARAGRAPH);
			}
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			// hasPrompt is reset on every text field, including those inside a spreadsheet that
			// are otherwise skipped.
			hasPrompt = false;
            if (hasAncestor(nativeNode, WorksheetTag.SPREADSHEET)) {
                return;
            }
            
			AttributeSet fontStyle = null;
			AttributeSet layoutStyle = null;
			
			SimpleAttributeSet attr = new SimpleAttributeSet();
			// Prompt and bookmark pass through to the paragraph; the bookmark is re-encoded as
			// CP949 under a Korean locale.
			if (attributes.isDefined("prompt")) {
				hasPrompt = true;
				attr.addAttribute("prompt", attributes.getAttribute("prompt"));
			}
			if (attributes.isDefined("bookmark")) {
				String bookmark = (String) attributes.getAttribute("bookmark");
	            if (RuntimeLocale.isKorean()) {
	            		bookmark = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(bookmark, true), false);
	            }
				attr.addAttribute("bookmark", bookmark);
			}
			
			// The style and layout attributes name entries from the styles section; a name with no
			// entry gives null.
			String style = (String)attributes.getAttribute("style");
			if (style != null) {
				fontStyle = (AttributeSet)fontStyles.get(style);
			}
			String layout = (String)attributes.getAttribute("layout");
			if (layout != null) {
				layoutStyle = (AttributeSet)layoutStyles.get(layout);
			}

			MutableAttributeSet paragraph = new SimpleAttributeSet();
			// Inline layout attributes on the text field are read through the style reader and
			// written as pstyle attributes; with none, paragraph stays empty.
			MutableAttributeSet attributeSet = styleReader.mapStyle(WorksheetTag.LAYOUT, attributes);
			if (attributeSet != null && attributeSet.getAttributeCount() > 0) {
				paragraph = styleWriter.mapStyle(WorksheetTag.MWS_PSTYLE, attributeSet, false);
			}
			// When any formatting applies, textFieldStyle becomes the union of the mapped font
			// style, the mapped layout style and the inline paragraph attributes, and a generated
			// pstyle replaces the named style. Otherwise the style attribute, if any, is written
			// unchanged as the pstyle name.
			if (paragraph.getAttributeCount() > 0 || fontStyle != null || layoutStyle != null) {
				textFieldStyle = new SimpleAttributeSet();
				if (fontStyle == null) {
					fontStyle = new SimpleAttributeSet();
				}
				MutableAttributeSet mappedStyle = styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, fontStyle);
				textFieldStyle.addAttributes(mappedStyle);
				if (layoutStyle == null) {
					layoutStyle = new SimpleAttributeSet();
				}
				mappedStyle = styleWriter.mapStyle(WorksheetTag.MWS_PSTYLE, layoutStyle);
				textFieldStyle.addAttributes(mappedStyle);
				textFieldStyle.addAttributes(paragraph);
				// defineNewPStyle returns an existing name when the same combination was seen
				// before, and null if no _pstyleN name is free, in which case no pstyle attribute
				// is written.
				style = defineNewPStyle(textFieldStyle);
			}
			
			if (inOutput) {
				attr.addAttribute("maple-output", String.valueOf(true));
			}
			
			if (style != null) {
				attr.addAttribute("pstyle", style);
			}
			// openBlock leaves curParent on the paragraph, so text, hyperlinks, equations and
			// plots inside this field are appended to it.
			openBlock(WorksheetTag.MWS_PARAGRAPH, attr);
		}
	}
	
	/**
	 * Tag action used to save a font style
	 */
	public class FontAction implements WorksheetTagAction {
		/**
		 * Pops the character style and encoding that start pushed.
		 */
		public void end(WorksheetTag tag) {
			popCharacterStyle();
            if (textEncoding.size() != 0) {
                textEncoding.pop();
            }
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			// Both stacks are pushed unconditionally, so each end call has an entry to pop.
			pushCharacterStyle();
			
            String encoding = (String) attributes.getAttribute("encoding");
            if (encoding == null) {
                encoding = "";
            }
            textEncoding.push(encoding);
            
			MutableAttributeSet charAttrs = styleReader.mapStyle(WorksheetTag.FONT, attributes);
            String newName = null;
           
            // Under a Korean locale the font family is decoded from UTF-8 and re-encoded as CP949.
            String temp = (String) charAttrs.getAttribute("family");
            if (temp != null) {
            	if (RuntimeLocale.isKorean()) {
            		newName = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(temp, true), false);
	            	charAttrs.removeAttribute("family");
	            	charAttrs.addAttribute("family", newName);
            	}
            }

			// Inside the styles section the font tag defines a named style for later lookup and
			// changes no current text attributes.
			if (hasAncestor(nativeNode, WorksheetTag.STYLES)) {
				temp = (String) attributes.getAttribute("name");
				if (temp != null) {
					fontStyles.put(temp, charAttrs);
				}
			} else {			
	            // Outside it, the referenced named style is merged into the current character
	            // attributes first, with its naming keys removed, and the tag's own attributes are
	            // merged after, so they override the named style where both set a key.
	            temp = (String) attributes.getAttribute("style");
	            if (temp != null) {
	                charAttr.addAttribute("style", temp);
	                AttributeSet resolved = (AttributeSet) fontStyles.get(temp);
					if (resolved != null) {
						MutableAttributeSet naturalStyle = styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, resolved, false);
					
	                    naturalStyle.removeAttribute("name");
		                naturalStyle.removeAttribute(StyleConstants.NameAttribute);
		                naturalStyle.removeAttribute("StyleType");
	                    
	                    charAttr.addAttributes(naturalStyle);
					}
	                
	            }

				MutableAttributeSet naturalStyle = styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, charAttrs, false);
	            charAttr.addAttributes(naturalStyle);
			}

        }
	}
	
	/**
	 * Tag action for processing the layout reference (style).
	 * We will need to locate the layout style for use in the
	 * TextFieldAction.
	 */
	public class LayoutAction implements WorksheetTagAction {
		/**
		 * Only layout tags inside the styles section register a named layout style; elsewhere the
		 * tag does nothing.
		 */
		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			if (hasAncestor(nativeNode, WorksheetTag.STYLES)) {
				MutableAttributeSet attributeSet = styleReader.mapStyle(tag, attributes);
				String layout = (String)attributes.getAttribute("name");
				if (layout != null) {
					layoutStyles.put(layout, attributeSet);
				}
			}
		}

		public void end(WorksheetTag tag) {
		}
	}
	
	/**
	 * Tag action for processing hyperlink objects.
	 */
	public class HyperlinkAction implements WorksheetTagAction {
        /**
         * Closes the hyperlink element that start made curParent.
         */
        public void end(WorksheetTag tag) {
			closeBlock(WorksheetTag.MWS_HYPERLINK);
		}

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {

			SimpleAttributeSet attr = new SimpleAttributeSet();
			// A missing style defaults to Hyperlink and is written back into the source attributes
			// so the font mapping below sees it too.
			String style = (String)attributes.getAttribute("style");
			
			// If we don't have a style, assume Hyperlink
			if (style == null) {
				style = "Hyperlink";
				attributes.addAttribute("style", style);
			}
			attr.addAttribute("style", style);
            // The named style's attributes, minus its naming keys, are merged first, then the
            // tag's own font attributes, so the tag's values win.
            AttributeSet resolved = (AttributeSet) fontStyles.get(style);
                    
            if (resolved != null) {
            	SimpleAttributeSet natural = new SimpleAttributeSet(resolved);
            	natural.removeAttribute("name");
            	natural.removeAttribute(StyleConstants.NameAttribute);
            	natural.removeAttribute("StyleType");
            	attr.addAttributes(natural);
            }
            
            MutableAttributeSet temp = styleWriter.mapStyle(WorksheetTag.FONT, attributes);
            String name = (String)temp.getAttribute("family");
            if (name != null && RuntimeLocale.isKorean()) {
        		name = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(name, true), false);
            	temp.removeAttribute("family");
            	temp.addAttribute("family", name);
            }
            attr.addAttributes(temp);
			
			// The hyperlink element is appended directly instead of through openBlock, then made
			// curParent so the end call can close it.
			Element element = createElement(WorksheetTag.MWS_HYPERLINK);
			
			curParent.appendChild(element);
			curParent = element;
			
			String linkTarget = (String)attributes.getAttribute("linktarget");
            if (linkTarget != null && RuntimeLocale.isKorean()) {
				linkTarget = StringToolsNoSwing.cp949Encode(StringToolsNoSwing.UTF8Decode(linkTarget, true), false);
            }
			if (linkTarget != null) {
				String bookmark = "";
				
				// The prefix sets the link type and, except for mailto:, is removed; Wks: and
				// Maplet: both give type worksheet. A target with none of these prefixes keeps its
				// text and gets no type attribute.
				if (linkTarget.startsWith("mailto:")) {
					element.setAttribute("type", "inert");
				} else if (linkTarget.startsWith("http://")) {
					linkTarget = linkTarget.substring("http://".length());
					element.setAttribute("type", "url");
				} else if (linkTarget.startsWith("https://")) {
					linkTarget = linkTarget.substring("https://".length());
					element.setAttribute("type", "url");
				} else if (linkTarget.startsWith("ftp://")) {
					linkTarget = linkTarget.substring("ftp://".length());
					element.setAttribute("type", "url");
				} else if (linkTarget.startsWith("Help:")) {
					linkTarget = linkTarget.substring("Help:".length());
					element.setAttribute("type", "help");
				} else if (linkTarget.startsWith("Wks:")) {
					linkTarget = linkTarget.substring("Wks:".length());
					element.setAttribute("type", "worksheet");
				} else if (linkTarget.startsWith("Popup:")) {
					linkTarget = linkTarget.substring("Popup:".length());
					element.setAttribute("type", "popup");
				} else if (linkTarget.startsWith("Dictionary:")) {
					linkTarget = linkTarget.substring("Dictionary:".length());
					element.setAttribute("type", "dictionary");
				} else if (linkTarget.startsWith("Maplet:")) {
					linkTarget = linkTarget.substring("Maplet:".length());
					element.setAttribute("type", "worksheet");
				}
				
				// The bookmark is whatever follows the last '#': "Wks:/dir/sheet.mw#part2" gives
				// document "/dir/sheet.mw" and bookmark "part2"; with no '#' the bookmark is
				// empty.
				int bookmarkIdx = linkTarget.lastIndexOf('#');
				if (bookmarkIdx > -1) {
					bookmark = linkTarget.substring(bookmarkIdx + 1);
					linkTarget = linkTarget.substring(0, bookmarkIdx);
				}
				
				// Any non-null encoding attribute counts as encoded; its value is not checked. In
				// both cases each backslash is doubled, so C:\docs is stored as C:\\docs.
				Object isXMLEncoded = attributes.getAttribute("encoding");
				// XML-encoded targets are decoded before escaping and re-encoded afterwards
				if (isXMLEncoded != null) {
					linkTarget = AbstractStringEncoder.xmlDecode(linkTarget);
				}
		        // Escape backslashes
		        linkTarget = linkTarget.replaceAll("\\\\", "\\\\\\\\");
		        if (isXMLEncoded != null) {
		        		linkTarget = AbstractStringEncoder.xmlEncodeMWS(linkTarget);
		        }

				element.setAttribute("document", linkTarget);
				element.setAttribute("bookmark", bookmark);
			}

			// Attributes equal to the enclosing text field's style are dropped; if any remain, a
			// generated cstyle replaces the named style, and if no generated name is free no
			// cstyle is written. Otherwise the named style, Hyperlink by default, is written as
			// cstyle.
			MutableAttributeSet style1 = textFieldStyle;
			style1 = AttributeCompare.subtract(styleWriter.mapStyle(WorksheetTag.MWS_CSTYLE, attr), style1);
			
			if (style1 != null) {
				style = defineNewCStyle(textFieldStyle, (SimpleAttributeSet)style1);
			}

			if (style != null) {
				 element.setAttribute("cstyle", style);
			}

			// The link text is all DOM text below the hyperlink tag, joined in document order with
			// tabs expanded.
			StringBuffer text = new StringBuffer();
			findAllText(nativeNode, text);
			String str = convertTabsToSpaces(text.toString());

			String linkText = null;
			// Korean text is decoded from UTF-8 and re-encoded as CP949 without XML decoding;
			// otherwise the text is XML-decoded and converted by the current font encoding as
			// processText does.
			if (RuntimeLocale.isKorean()) {
				linkText = StringToolsNoSwing.UTF8Decode(str, true);
				linkText = StringToolsNoSwing.cp949Encode(linkText, false);
			} else {
				linkText = AbstractStringEncoder.xmlDecode(str);
				String encoding = textEncoding.size() == 0 ? null : (String)textEncoding.peek();
				if (encoding != null) {
					if (encoding.equals("UTF-8")) {
						UTF8Encoder utf8Encoder = new UTF8Encoder();
						DefaultEncoder defaultEncoder = new DefaultEncoder();
						linkText = defaultEncoder.fromUnicode(utf8Encoder.toUnicode(linkText));
					} else if (encoding.equals("shift_JIS")) {
		                charAttr.addAttribute("charset", SHIFT_JIS_CHARSET);
					}
				}
			}
			element.appendChild(createText(linkText));
		}
	}
	
	/**
	 * Tag action used to process image objects.  Each
	 * image tag can have two pieces of data associated
	 * with it:  data, and image links.  Both will be
	 * saved if they are present.
	 */
	public class ImageAction implements WorksheetTagAction {
		public void end(WorksheetTag tag) {
		}

		/**
		 * Height and width are passed through as strings. If several DOM text children exist the
		 * last one supplies the image data, and with none the image and its links are dropped.
		 */
		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
		    String height = (String)attributes.getAttribute("height");
			String width  = (String)attributes.getAttribute("width");
			ArrayList links = new ArrayList();
			String imageData = null;
			
			Node child = nativeNode.getFirstChild();
			while (child != null) {
				String nodeName = child.getNodeName();
				if (nodeName.equals(WorksheetTag.DOM_TEXT.toString())) {
				    imageData = child.getNodeValue();
				} else if (nodeName.equals(WorksheetTag.IMAGELINK.toString())) {
				    // Each image link is copied into a new element with the same attributes and,
				    // when present, the value of its first child as text.
				    MutableAttributeSet predefined = getAttributes(child);
					Element elem = createElement(WorksheetTag.IMAGELINK);
	                AttributeCompare.copyStringAttributes(predefined, elem);
					links.add( elem );
					Node grandChild = child.getFirstChild();
					if (grandChild != null) {
						String text = grandChild.getNodeValue();
						elem.appendChild(createText(text));
					}
				}
				child = child.getNextSibling();
			}
			
			if (imageData != null) {
				processImage(imageData, height, width, links);				
			}
		}
	}
	
	/**
	 * Tag action for processing equation objects.
	 */
	public class EquationAction implements WorksheetTagAction {
		public void end(WorksheetTag tag) {
		}

		/**
		 * Equations inside a spreadsheet are left to CellAction. Otherwise the math element goes
		 * into the current paragraph, or into a new paragraph appended here, and that paragraph is
		 * marked as Maple output.
		 */
		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
		    if (hasAncestor(nativeNode, WorksheetTag.SPREADSHEET)) {
		        return;
		    }
		    
		    String temp = null;
			Element tmpParent = null;
			Node hidden = curParent;
			
			if (curParent.getNodeName().equals(WorksheetTag.MWS_PARAGRAPH.toString())) {
				tmpParent = (Element) curParent;
			} else {
				tmpParent = createElement(WorksheetTag.MWS_PARAGRAPH);
				curParent.appendChild(tmpParent);
			}
			curParent = tmpParent;
			tmpParent.setAttribute("maple-output", String.valueOf(true));

			// some of the equation attributes belong to the
			// paragraph.  These are pulled up here first.
			String mapleInputExpr = (String)attributes.getAttribute("input-equation");
			// An input-equation attribute selects MWS_XPP_EDIT carrying the expression, with
			// isinput true only for executable="true"; without it MWS_XPP_MATH is used.
			WorksheetTag tagId = mapleInputExpr == null ? WorksheetTag.MWS_XPP_MATH : WorksheetTag.MWS_XPP_EDIT;
			MutableAttributeSet attr = new SimpleAttributeSet();
			temp = (String)attributes.getAttribute("style");
			if (temp != null) {
				attr.addAttribute("cstyle", temp);
			}
			if (mapleInputExpr != null) {
				attr.addAttribute("maple", mapleInputExpr);
				attr.addAttribute("isinput", String.valueOf(attributes.containsAttribute("executable", "true")));
			}
			
			// Now create the math element
			openBlock(tagId, attr);
			// Only a DOM text first child supplies the equation content, written as CDATA.
			Node child = nativeNode.getFirstChild();

			if (child != null) {
				String nodeName = child.getNodeName();
				if (nodeName.equals(WorksheetTag.DOM_TEXT.toString())) {
					temp = child.getNodeValue();
					curParent.appendChild(createCDATA(temp));
				}
			}

			// The math element is never passed to closeBlock; restoring the saved parent leaves it
			// and any paragraph created above, and the end call does nothing.
			curParent = hidden;
		}
	}
    
    /**
     * Tag action for processing plot objects.
     */
    public class PlotAction implements WorksheetTagAction {
        /**
         * Same paragraph handling as EquationAction: reuse the current paragraph or append a new
         * one, and mark it as Maple output.
         */
        public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
            Node original = curParent;
            
            if (curParent.getNodeName().equals(WorksheetTag.MWS_PARAGRAPH.toString())) {
                curParent = (Element)curParent;
            } else {
                Element paragraph = createElement(WorksheetTag.MWS_PARAGRAPH);
                curParent.appendChild(paragraph);
                curParent = paragraph;
            }
            
            ((Element)curParent).setAttribute("maple-output", String.valueOf(true));
            
            Node child = nativeNode.getFirstChild();
            if (child != null) {
                String nodeName = child.getNodeName();
                if (nodeName.equals(WorksheetTag.DOM_TEXT.toString())) {
					String type = (String)attributes.getAttribute("type");
					String strHeight = (String)attributes.getAttribute("height");
					String strWidth = (String)attributes.getAttribute("width");
                    // Size defaults to 400 by 400 when the attributes are missing; a non-numeric
                    // value makes parseInt throw out of this action.
                    int height = 400;
                    int width = 400;
					if (strHeight != null) {
						height = Integer.parseInt(strHeight);
					}
					if (strWidth != null) {
						width = Integer.parseInt(strWidth);
					}

					String plot = child.getNodeValue();
		            // A null result leaves no plot, but a paragraph made above stays in the
		            // output.
		            Element imageElm = processPlot(plot, type, height, width);
		            if (imageElm != null) {
		            	curParent.appendChild(imageElm);
		            }
                }
            }
            
            curParent = original;
        }

        public void end(WorksheetTag tag) {
        }
    }

    /**
     * Tag action for spreadsheet objects.  
     */
    public class SpreadsheetAction implements WorksheetTagAction {
        /**
         * Clearing defaultCellOptions keeps the next spreadsheet's cells from being compared with
         * this one's defaults.
         */
        public void end(WorksheetTag tag) {
            defaultCellOptions = null;
            closeBlock(WorksheetTag.MWS_SPREADSHEET);    
        }

        /**
         * Opens the spreadsheet block, writes its options with the default cell options, then rows
         * and columns elements that list only sizes differing from the defaults.
         */
        public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
            MutableAttributeSet attr = new SimpleAttributeSet();
            boolean showBorders = true;
            StringBuffer sbRowHeight = new StringBuffer();
            StringBuffer sbColWidth = new StringBuffer();

            String tempVal = (String)attributes.getAttribute("height");
			String width = (String)attributes.getAttribute("width");
            String name = (String)attributes.getAttribute("name");
            
            String showHeaders = (String)attributes.getAttribute("show-headers");
            if (showHeaders != null) {
                // Only the exact value "false" hides the border.
                showBorders = !showHeaders.equals("false");
            }

            if (name != null) {
                attr.addAttribute("name", name);
            }
			if (tempVal != null) {
				attr.addAttribute("height", tempVal);
				attr.addAttribute("ascent", tempVal);
			}
			if (width != null) {
				attr.addAttribute("width", width);
			}
            openBlock(WorksheetTag.MWS_SPREADSHEET, attr);

            Element spreadsheetOptions = createElement(WorksheetTag.MWS_SS_OPTS);
            spreadsheetOptions.setAttribute("show-border", String.valueOf(showBorders));
            curParent.appendChild(spreadsheetOptions);

            // This call with isDefault true must come before any CellAction, since it sets the
            // defaults the cells are compared with.
            Element cellsDefaultOptions = processSpreadsheetCellOptions(attributes, true);
            spreadsheetOptions.appendChild(cellsDefaultOptions);

            // Row heights and column widths are read from the Spreadsheet tag's
            // children.  Rows default to 25 and columns to 65; only the first
            // 100 rows and 52 columns are tracked.
            
            int[] rowHeight = new int[100];
            int[] columnWidth = new int[52];
            
            // Assume the default.  These will be modified in the loop below
            for (int i=0; i<rowHeight.length; i++) {
                rowHeight[i] = 25;
            }
            for (int i=0; i<columnWidth.length; i++) {
                columnWidth[i] = 65;
            }

            tempVal = null;
            Node child = nativeNode.getFirstChild();
            while (child != null) {
                String nodeName = child.getNodeName();
                MutableAttributeSet attributeSet = getAttributes(child);

                // Row and column numbers are zero-based; a row number of 100 or more, or a column
                // number of 52 or more, is ignored.
                if (nodeName.equals(WorksheetTag.ROW.toString())) {
                    String row = (String)attributeSet.getAttribute("row");
                    String height = (String)attributeSet.getAttribute("height");

                    if (row != null && height != null) {
                        int rowNum = Integer.parseInt(row);
                        if (rowNum < rowHeight.length) {
	                        int rowHeightTemp = Integer.parseInt(height);
	                        rowHeight[rowNum] = rowHeightTemp;
                    	}
                    }
                }

                if (nodeName.equals(WorksheetTag.COLUMN.toString())) {
                    String column = (String)attributeSet.getAttribute("column");
                    String columnWidthVal = (String)attributeSet.getAttribute("width");
                    if (column != null && columnWidthVal != null) {
                        int columnNum = Integer.parseInt(column);
                        if (columnNum < columnWidth.length) {
	                        int columnWidthTemp = Integer.parseInt(columnWidthVal);
	                        columnWidth[columnNum] = columnWidthTemp;
	                    }
                    }
                }

                child = child.getNextSibling();
            }
            
            // The rows element is appended even when no row differs, in which case it stays empty.
            Element rows = createElement(WorksheetTag.MWS_SS_ROWS);
            curParent.appendChild(rows);

            if (rowHeight != null) {
                for (int i=0; i<rowHeight.length; i++) {
                    // Output pairs are one-based index then size, comma separated: zero-based rows
                    // 2 and 5 with heights 40 and 30 give "3,40,6,30". A row set explicitly to 25
                    // counts as default and is not listed.
                    if (rowHeight[i] != 25) {
	                    if (sbRowHeight.length() > 0) {
	                        sbRowHeight.append(',');
	                    }
                        sbRowHeight.append(i+1);
                        sbRowHeight.append(',');
                        sbRowHeight.append(rowHeight[i]);
                    }
                }
            }
            
            if (sbRowHeight.length() > 0) {
                rows.appendChild(createText(sbRowHeight.toString()));
            }

            Element columns = createElement(WorksheetTag.MWS_SS_COLS);
            curParent.appendChild(columns);

            if (columnWidth != null) {
                for (int i=0; i<columnWidth.length; i++) {
                    // Columns follow the same rule with 65 as the default width.
                    if (columnWidth[i] != 65) {
	                    if (sbColWidth.length() > 0) {
	                        sbColWidth.append(',');
	                    }
                        sbColWidth.append(i+1);
                        sbColWidth.append(',');
                        sbColWidth.append(columnWidth[i]);
                    }
                }
            }

            if (sbColWidth.length() > 0) {
                columns.appendChild(createText(sbColWidth.toString()));
            }
        }
    }

    /**
     * Writes a spreadsheet cell with one-based row and column, its stale flag, its options
     * relative to the spreadsheet defaults and the text of its first equation.
     */
    public class CellAction implements WorksheetTagAction {
        public void end(WorksheetTag tag) {
			closeBlock(WorksheetTag.MWS_CELL);
        }

        public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
		    if (!hasAncestor(nativeNode, WorksheetTag.SPREADSHEET)) {
		        return;
		    }
            
            MutableAttributeSet attr = new SimpleAttributeSet();
            String temp = null;

            temp = (String)attributes.getAttribute("row");
            if (temp != null) {
                // The source counts from zero and the output from one, so row 0 becomes 1.
                attr.addAttribute("row", String.valueOf(Integer.parseInt(temp)+1));
            }
            temp = (String)attributes.getAttribute("column");
            if (temp != null) {
                attr.addAttribute("col", String.valueOf(Integer.parseInt(temp)+1));
            }
            
            String input = (String)attributes.getAttribute("input");
			String stale = "false";
			temp = (String)attributes.getAttribute("stale");
			if (temp != null) {
				stale = temp;
			}
			// stale defaults to "false" and is otherwise copied as given.
			attr.addAttribute("stale", stale);
            
            // Open the cell before adding its options
            openBlock(WorksheetTag.MWS_CELL, attr);
            
            Element options = processSpreadsheetCellOptions(attributes, false);
            if (options != null) {
            	curParent.appendChild(options);
            }

            // Only the first EQUATION element anywhere below the cell is used, and only when its
            // first child is DOM text; it is written with the fixed cstyle "2D Output" and the
            // cell's input attribute when present.
            NodeList equations = ((Element)nativeNode).getElementsByTagName(WorksheetTag.EQUATION.toString());
            if (equations.getLength() > 0) {
                Element el = (Element)equations.item(0);
                Node child = el.getFirstChild();
                if (child != null) {
                    String nodeName = child.getNodeName();

                    if (nodeName.equals(WorksheetTag.DOM_TEXT.toString())) {
                        Element mathElement = createElement(WorksheetTag.MWS_MATH_OBJECT_R5);
						if (input != null) {
							 mathElement.setAttribute("input", input);
						}
						mathElement.setAttribute("cstyle", "2D Output");
                        curParent.appendChild(mathElement);
                        mathElement.appendChild(createCDATA(child.getNodeValue()));
                    }
                }
            } 
        }
    } 
    
    /**
     * Builds the page numbers element held for worksheet end; each setting falls back to a default
     * when its attribute is missing.
     */
    public class PageNumbersAction implements WorksheetTagAction {
        public void end(WorksheetTag tag) {
        }

        public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
        	
        	MutableAttributeSet pnAttrs = new SimpleAttributeSet();
        	String pnVal = (String)attributes.getAttribute("enabled");
        	// enabled is true only for "true" in any letter case.
        	pnVal = String.valueOf(pnVal != null && pnVal.equalsIgnoreCase("true"));
        	String tempVal = pnVal;
        	pnAttrs.addAttribute("enabled", tempVal);
        	
            tempVal="bottom";
        	// Location is top only for "top" in any case, and bottom otherwise.
        	pnVal=(String)attributes.getAttribute("vertical-location");
        	if(pnVal!=null){
        		if(pnVal.equalsIgnoreCase("top"))
        			tempVal="top";
        	}
            pnAttrs.addAttribute("location", tempVal);
            
          
            tempVal="right";
            // The horizontal location is copied without checking, defaulting to right.
            pnVal= ((String)attributes.getAttribute("horizontal-location"));
			if(pnVal!=null)
				tempVal=pnVal;
			pnAttrs.addAttribute("alignment", tempVal);
                	
        	//first-number
        	tempVal ="1";
        	// A missing first-number gives "1"; otherwise the value is copied as text.
        	try{
        		tempVal = (String)attributes.getAttribute("first-number");
        	}catch(NullPointerException npe){
        		tempVal = "1";
        	}
        	if (tempVal == null) {
        		tempVal = "1";
        	}
        	 pnAttrs.addAttribute("start", tempVal);
        	//first-numbered-page
        	int firstPage = 1;
        	// numberfirst is true when the first numbered page is 1, which is also the result when
        	// the attribute is missing or not a number; any other page gives false.
        	try{
        		firstPage = Integer.parseInt((String)attributes.getAttribute("first-numbered-page"));
        	}catch(NullPointerException npe){
        		firstPage = 1;
        	}catch(NumberFormatException nfe){
        		firstPage = 1;
        	}
        	pnAttrs.addAttribute("numberfirst", String.valueOf(firstPage == 1));
        
        	//style
        	pnVal = "Page Number";
        	// The cstyle defaults to "Page Number".
        	String styleVal = ((String)attributes.getAttribute("style")); 
			if(styleVal!=null)
				pnVal=styleVal;
    		pnAttrs.addAttribute("cstyle", pnVal);
      		
    		pageNumbersElm = createElement(WorksheetTag.MWS_PAGENUMBERS);
            AttributeCompare.copyStringAttributes(pnAttrs, pageNumbersElm);
        }
    }

    /**
     * Each page break becomes an empty page-break block, opened at start and closed at end.
     */
    private class PageBreakAction implements WorksheetTagAction {
        public void end(WorksheetTag tag) {
			closeBlock(WorksheetTag.MWS_PAGEBREAK);
        }

		public void start(WorksheetTag tag, MutableAttributeSet attributes, Node nativeNode) {
			openBlock(WorksheetTag.MWS_PAGEBREAK, new SimpleAttributeSet());
		}
    }
}
