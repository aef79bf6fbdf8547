/*
 * Builds a DOM document from worksheet data in a native text format. parseWorksheet resets the
 * per-parse state, creates an empty document and hands this builder to a NativeParser, whose
 * result code it returns. Each protected define method creates one element in that document from
 * parsed attribute values or child elements, and generateWorksheet attaches the root worksheet
 * element. Character and paragraph style definitions record a unique XML name per native style
 * index in cStyles and pStyles. setCStyle and setPStyle later use these maps to rewrite style
 * references, so a style is only translated if it was defined first. decodeCDATA decides whether
 * binary payloads go into CDATA sections in decoded or encoded form.
 */
package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.worksheet.command.file.worksheettransform.attributes.CStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.NativeAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.StringAttribute;
import com.tallezo.worksheet.document.WorksheetTag;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class NativeToXML {

    /**
     * Result of the last parse. It is set to null at the start of every parse and replaced by a
     * new empty document. It stays null only if the document builder cannot be configured. Every
     * define method creates its nodes in this document, so they need a parse to be under way.
     */
    private Document domObj;

    /**
     * Maps a native character style index string (getMWSString) to the unique XML style name
     * chosen for it in defineCStyle. The Reader overload of parseWorksheet recreates it on every
     * parse.
     */
    private HashMap cStyles;

    /**
     * Same mapping as cStyles for paragraph styles, filled by definePStyle and read by setPStyle.
     */
    private HashMap pStyles;

    /**
     * Status value the parser reports for a clean parse. The constants below are the only other
     * outcomes parseWorksheet passes on.
     */
    public static final int PARSED = 0;

    public static final int PARSED_WITH_ERRORS = 1;

    /**
     * Returned for every caught exception, and also when the String overload finds no closing
     * brace.
     */
    public static final int PARSED_FAILURE = -1;
    
    
    /**
     * Chosen per call to parseWorksheet. When true, CDATA sections hold DotMCode.getUnencoded();
     * when false they hold getEncoded().
     */
    private boolean decodeCDATA = true;
    
    /**
     * Fixed at construction and handed to every NativeParser this builder creates.
     */
    private boolean isHelp = false;
    
    public NativeToXML() {
        // Delegates with false, so a builder made this way never passes the help flag to the
        // parser.
        this(false);  
    }
    
    public NativeToXML(boolean isHelp) {
        this.isHelp = isHelp;
    }

    /**
     * Returns the transformed DOM document object. Use this method after calling
     * one of parseWorksheet()
     * 
     * @return The transformed DOM document
     */
    public Document getDocument() {
        return this.domObj;
    }

    /**
     * Parses a worksheet and if it is parsed successfully, its DOM version is
     * generated.
     * 
     * @param in is the data source for the worksheet to translate, decode
     *        content of CDATA elements
     * @return an integer representing its outcome
     */
    public int parseWorksheet(Reader in) {
        return parseWorksheet(in, true);
    }
    
    /**
     * Parses a worksheet and if it is parsed successfully, its DOM version is
     * generated.
     * 
     * @param in is the data source for the worksheet to translate
     * @param decodeCDATA specifies whether or not the content of CDATA elements
     *        should be decoded
     * @return an integer representing its outcome
     */
    public int parseWorksheet(Reader in, boolean decodeCDATA) {

        // Clearing the old result first means a failure before the new document exists leaves
        // getDocument returning null rather than an earlier worksheet.
        this.domObj = null;
        this.decodeCDATA = decodeCDATA;

        int parseSuccess = PARSED_FAILURE;

        // Fresh maps keep style names assigned in a previous parse from forcing renames or
        // translating references in this one.
        this.cStyles = new HashMap();
        this.pStyles = new HashMap();

        try {

            // The document must exist before the parser is created, because the define methods it
            // may reach all write into domObj.
            this.domObj = (DocumentBuilderFactory.newInstance().newDocumentBuilder()).newDocument();
            NativeParser parser = new NativeParser(in, this, this.isHelp);
            // The parser's own status becomes the return value unless an exception escapes.
            parseSuccess = parser.parseWorksheet();
        }
        catch (ParserConfigurationException ex) {
            // Only configuration failure discards the document; the other catch branches below
            // keep whatever was built so far in domObj while still reporting failure.
            this.domObj = null;
            parseSuccess = PARSED_FAILURE;
        }
        catch (DOMException ex) {
            parseSuccess = PARSED_FAILURE;
        }
        catch (Throwable ex) {
            parseSuccess = PARSED_FAILURE;
        }

        return parseSuccess;
    }

    /**
     * Parses worksheet data given as a string, up to and including its last
     * closing brace.
     * 
     * @param stringData the data to be parsed
     * @return an integer denoting the status of the parse operation
     */
    public int parseWorksheet(String stringData) {
        int parseSuccess = PARSED_FAILURE;

        this.domObj = null;

        // Anything after the last '}' is dropped before parsing. For example "{a}{b} tail" becomes
        // "{a}{b}". Input with no '}' at all returns PARSED_FAILURE without creating a document.
        int index = stringData.lastIndexOf('}');
        if (index > -1) {
            StringReader in = new StringReader(stringData.substring(0, index + 1));

            // Goes through the Reader overload, so the maps are reset and CDATA is always decoded
            // for string input.
            parseSuccess = parseWorksheet(in);
        }

        return parseSuccess;
    }

    protected Element defineCell(NativeAttribute cir, NativeAttribute cws, NativeAttribute cjustify,
            ArrayList cellOpts, Element oleObject) {

        // Attributes come first. Then the cell option elements are added in list order, skipping
        // null entries. The OLE element, when present, is added last.
        Element cell = this.domObj.createElement(WorksheetTag.MWS_CELL.toString());

        set(cell, cir);
        set(cell, cws);
        set(cell, cjustify);
        appendChildren(cell, cellOpts);
        if (oleObject != null)
            cell.appendChild(oleObject);

        return cell;
    }

    protected Element defineCellOpts(NativeAttribute cbuffer, NativeAttribute cfrozen,
            NativeAttribute mrow, NativeAttribute mcol, NativeAttribute cnorelxref,
            NativeAttribute cnorelyref, NativeAttribute cformat, NativeAttribute cformatdata) {

        // Each attribute is written under its own XML name by set. A value whose name repeats an
        // earlier one overwrites it.
        Element cellOpts = this.domObj.createElement(WorksheetTag.MWS_CELL_OPTS.toString());

        set(cellOpts, cbuffer);
        set(cellOpts, cfrozen);
        set(cellOpts, mrow);
        set(cellOpts, mcol);
        set(cellOpts, cnorelxref);
        set(cellOpts, cnorelyref);

        set(cellOpts, cformat);
        set(cellOpts, cformatdata);

        return cellOpts;
    }

    protected Element defineCStyle(NativeAttribute cstyleName, NativeAttribute cstyleRefName,
            NativeAttribute cstyleIndex, NativeAttribute fontNum, NativeAttribute charBackground,
            NativeAttribute charForeground, NativeAttribute charSize,
            NativeAttribute charProportion, NativeAttribute charScript, NativeAttribute charSlant,
            NativeAttribute charStyle, NativeAttribute charUnderline,
            NativeAttribute charStrikethrough, NativeAttribute charAlignment,
            NativeAttribute alignHoriz, NativeAttribute alignVert, NativeAttribute alignAccent,
            NativeAttribute paraCenter, NativeAttribute paraFlush, NativeAttribute paraFlushright) {

        // The cstyle element itself is created whatever the index. Name registration below runs
        // only when the native index is not "-1"; otherwise the given name is written unchanged
        // and nothing is recorded.
        Element cstyle = this.domObj.createElement(WorksheetTag.MWS_CSTYLE.toString());

        if (!cstyleIndex.getMWSString().equals("-1")) {

            // An empty name is replaced by a generated one built from the index, for example index
            // 5 gives "_cstyle5".
            if (cstyleName.getXMLString().length() == 0) {
                cstyleName = new StringAttribute("_cstyle" + cstyleIndex.getXMLString(), "name");
            }

            String cstyleNameString = cstyleName.getXMLString();

            try {
                // A non-numeric index throws here, and the empty catch skips only the
                // predefined-name check. The uniqueness loop below still runs.
                int csIdx = Integer.parseInt(cstyleIndex.getXMLString());

                int defIdx = CStyleIdx.getPredefinedCStyleNum(cstyleNameString);
                // A name that matches a predefined style but sits at a different index gets the
                // index appended. For example, if the name's predefined number is 3 and the index
                // is 7, "Name" becomes "Name7". A name not predefined (-1) or at its own index
                // keeps its name.
                if (defIdx != -1 && csIdx != defIdx) {
                    cstyleNameString += cstyleIndex.getXMLString();
                    cstyleName = new StringAttribute(cstyleNameString, "name");
                }
            }
            catch (NumberFormatException ex) {
            }

            // Appends the index again until the name is not already used by a style defined
            // earlier in this parse. If "Body" is taken and the index is 12, the name becomes
            // "Body12", or "Body1212" if that is taken too. Each pass lengthens the name, so the
            // loop ends.
            while (this.cStyles.containsValue(cstyleNameString)) {
                cstyleNameString += cstyleIndex.getXMLString();
                cstyleName = new StringAttribute(cstyleNameString, "name");
            }

            // Keyed by the native index, so a second style with the same index replaces the
            // earlier mapping. Only references resolved after this call see the new name.
            cStyles.put(cstyleIndex.getMWSString(), cstyleName.getXMLString());
        }

        set(cstyle, cstyleName);
        set(cstyle, cstyleRefName);
        set(cstyle, cstyleIndex);
        set(cstyle, fontNum);
        set(cstyle, charBackground);
        set(cstyle, charForeground);
        set(cstyle, charSize);
        set(cstyle, charProportion);
        set(cstyle, charScript);
        set(cstyle, charSlant);
        set(cstyle, charStyle);
        set(cstyle, charUnderline);
        set(cstyle, charStrikethrough);
        set(cstyle, charAlignment);
        set(cstyle, alignHoriz);
        set(cstyle, alignVert);
        set(cstyle, alignAccent);
        set(cstyle, paraCenter);
        set(cstyle, paraFlush);
        set(cstyle, paraFlushright);

        return cstyle;
    }

    protected Element defineExchange(ArrayList cellObjects) {
        // An empty list yields null rather than an empty element. appendChildren drops null
        // entries, so a null result placed in a child list is skipped.
        Element exchangeObject = null;

        if (cellObjects.size() > 0) {
            exchangeObject = this.domObj.createElement(WorksheetTag.MWS_EXCHG.toString());
            appendChildren(exchangeObject, cellObjects);
        }

        return exchangeObject;
    }

    protected Element defineHyperlink(NativeAttribute cstyle, NativeAttribute text,
            NativeAttribute hForeground, NativeAttribute hBackground, NativeAttribute id) {

        Element hyperlink = this.domObj.createElement(WorksheetTag.MWS_HYPERLINK.toString());

        // The style reference is translated through cStyles, while the colours are written as
        // given.
        setCStyle(cstyle, hyperlink);
        set(hyperlink, hBackground);
        set(hyperlink, hForeground);
        // The id attribute is written only when its text is non-empty.
        if (id.getXMLString().length() > 0) {
            set(hyperlink, id);
        }
        // The link text becomes the element's text content, not an attribute.
        Text hText = this.domObj.createTextNode(text.getXMLString());
        hyperlink.appendChild(hText);

        return hyperlink;
    }

    protected Element defineImage(NativeAttribute width, NativeAttribute height,
            NativeAttribute dataFormat, NativeAttribute imageFormat, DotMCode bitmapData,
            ArrayList uris) {

        Element bitmap = this.domObj.createElement(WorksheetTag.MWS_BITMAP.toString());

        set(bitmap, width);
        set(bitmap, height);
        set(bitmap, dataFormat);
        set(bitmap, imageFormat);

        CDATASection cdata;
        // Same decode choice as every other CDATA payload in this class. The decoded or encoded
        // bitmap data is the first child, followed by the URI elements in list order.
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(bitmapData.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(bitmapData.getEncoded());
        bitmap.appendChild(cdata);

        appendChildren(bitmap, uris);

        return bitmap;
    }

    protected Element defineImageLink(NativeAttribute width, NativeAttribute height,
            NativeAttribute dataFormat, NativeAttribute imageFormat, NativeAttribute uri) {

        // Mirrors defineImage's attributes, but the image is referenced by the URI held as text
        // content instead of embedded data.
        Element imaglink = this.domObj.createElement(WorksheetTag.IMAGELINK.toString());

        set(imaglink, width);
        set(imaglink, height);
        set(imaglink, dataFormat);
        set(imaglink, imageFormat);

        Text data = this.domObj.createTextNode(uri.getXMLString());
        imaglink.appendChild(data);

        return imaglink;
    }

    protected Element defineInlinePlot(NativeAttribute bufOffset, DotMCode bufLength,
            NativeAttribute height, NativeAttribute plottype, NativeAttribute plotopts,
            NativeAttribute font,
            NativeAttribute showaxes, NativeAttribute axesfont, NativeAttribute xinterval, NativeAttribute xtick,
            NativeAttribute xlabel,
            NativeAttribute yinterval, NativeAttribute ytick, NativeAttribute ylabel,
            NativeAttribute ylabelOpt, NativeAttribute useSurfaceColor,
            NativeAttribute surfaceColor,
            NativeAttribute lineColor,
            NativeAttribute numOfBackgroundPlots, NativeAttribute currentBackgroundPlot, NativeAttribute compatible,
            NativeAttribute bufLess24,
            NativeAttribute mapleName, NativeAttribute scale,
            NativeAttribute view, NativeAttribute projection, NativeAttribute shading, NativeAttribute title, NativeAttribute titlejustification,
            NativeAttribute titlefont,
            NativeAttribute scalingset, NativeAttribute axes, NativeAttribute orientation,
            NativeAttribute scaling, NativeAttribute numbpoints, NativeAttribute color,
            NativeAttribute axesboxed, NativeAttribute thickness, NativeAttribute caption,
            NativeAttribute captionjustification,
            NativeAttribute captionfont, NativeAttribute labelfont, NativeAttribute axestips,
            NativeAttribute labels, NativeAttribute shading2,
            NativeAttribute symbol, NativeAttribute symbolSize,
            NativeAttribute lineStyle, NativeAttribute gridlines,
            ArrayList legends) {

        // Shares the buffer attribute, CDATA payload and legend steps with definePlotData through
        // defineCommonPlotData. set names each attribute by its own getXMLName, so which attribute
        // appears depends on the values passed, not on the parameter slot they fill. The
        // inline-plot attributes follow.
        Element plotdata = this.domObj.createElement(WorksheetTag.MWS_INLINE_PLOT.toString());

        defineCommonPlotData(plotdata, bufOffset, bufLength, font,
               showaxes, axesfont, xinterval, xtick,
               xlabel, yinterval, ytick, ylabel, ylabelOpt, useSurfaceColor, surfaceColor, lineColor,
               lineStyle, gridlines, legends);

        set(plotdata, height);
        set(plotdata, plottype);
        set(plotdata, plotopts);
        set(plotdata, numOfBackgroundPlots);
        set(plotdata, currentBackgroundPlot);
        set(plotdata, compatible);
        set(plotdata, bufLess24);
        set(plotdata, mapleName);
        set(plotdata, scale);
        set(plotdata, view);
        set(plotdata, projection);
        set(plotdata, shading);
        set(plotdata, title);
        set(plotdata, titlejustification);
        set(plotdata, titlefont);
        set(plotdata, scalingset);
        set(plotdata, axes);
        set(plotdata, orientation);
        set(plotdata, scaling);
        set(plotdata, numbpoints);
        set(plotdata, color);
        set(plotdata, axesboxed);
        set(plotdata, thickness);
        set(plotdata, caption);
        set(plotdata, captionjustification);
        set(plotdata, captionfont);
        set(plotdata, labelfont);
        set(plotdata, axestips);
        set(plotdata, labels);
        set(plotdata, shading2);
        set(plotdata, symbol);
        set(plotdata, symbolSize);

        return plotdata;
    }

    protected Element defineMapleText(NativeAttribute length,  NativeAttribute cstyle, NativeAttribute data) {

        // The length attribute is copied as given, while the style reference is translated through
        // cStyles. The data becomes text content.
        Element sstring = this.domObj.createElement(WorksheetTag.MWS_MAPLE_TEXT.toString());

        set(sstring, length);
        setCStyle(cstyle, sstring);
        Text outData = this.domObj.createTextNode(data.getXMLString());
        sstring.appendChild(outData);

        return sstring;
    }

    protected Element defineMark(NativeAttribute id, NativeAttribute tag) {

        // Both attributes are copied unchanged.
        Element mark = this.domObj.createElement(WorksheetTag.MWS_MARK.toString());

        set(mark, id);
        set(mark, tag);

        return mark;
    }

    protected Element defineMathObject(String maple, NativeAttribute cstyle,
            NativeAttribute linebreak, DotMCode encoded) {

        // The element name is the given string lowercased, for example "MATH" gives "math".
        Element mathobject = this.domObj.createElement(maple.toLowerCase());

        set(mathobject, cstyle);        
        // The value written under the literal name "cstyle" comes from linebreak looked up in
        // cStyles. Because this runs after the set above, it replaces any attribute of that name
        // set from cstyle.
        setCStyle(linebreak, mathobject);

        CDATASection cdata;        
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(encoded.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(encoded.getEncoded());
        mathobject.appendChild(cdata);

        return mathobject;
    }

    protected Element defineMetafile(NativeAttribute framesize, NativeAttribute dataformat,
            NativeAttribute imageformat, NativeAttribute backgroundcolor, DotMCode encoded) {

        Element metafile = this.domObj.createElement(WorksheetTag.MWS_METAFILE.toString());

        set(metafile, framesize);
        set(metafile, dataformat);
        set(metafile, imageformat);
        set(metafile, backgroundcolor);

        CDATASection cdata;
        // The encoded payload is chosen by decodeCDATA, as in the other binary elements.
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(encoded.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(encoded.getEncoded());
        metafile.appendChild(cdata);

        return metafile;
    }

    protected Element defineOLE(NativeAttribute width, NativeAttribute height,
            NativeAttribute dataformat, DotMCode binobj) {

        Element oleobject = this.domObj.createElement(WorksheetTag.MWS_OLE_OBJECT.toString());
        this.domObj.appendChild(oleobject);

        set(oleobject, width);
        set(oleobject, height);
        set(oleobject, dataformat);

        CDATASection cdata;
        // Payload selection follows the same decodeCDATA rule, and the payload is the element's
        // only child.
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(binobj.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(binobj.getEncoded());
        oleobject.appendChild(cdata);

        return oleobject;
    }

    protected Element defineOutlinePlot(String plotType, NativeAttribute tag, NativeAttribute frame,
            NativeAttribute expanded, NativeAttribute cstyle, Element outlineData) {

        // The element name is the plot type lowercased. The style attribute is optional here and
        // is copied as given, not translated through cStyles.
        Element plot = this.domObj.createElement(plotType.toLowerCase());

        set(plot, tag);
        set(plot, frame);
        set(plot, expanded);
        if (cstyle != null)
            set(plot, cstyle);

        // The outline data becomes the single child element.
        plot.appendChild(outlineData);

        return plot;
    }

    protected Element definePagebreak() {
        // A page break carries no attributes or children.
        return this.domObj.createElement(WorksheetTag.MWS_PAGEBREAK.toString());
    }

    protected Element definePageNums(NativeAttribute pagenumType, NativeAttribute pagenumTag,
            NativeAttribute pagenumFormat, NativeAttribute pagenumCstyle,
            NativeAttribute pagenumStartNum, NativeAttribute pagenumStartPage) {

        Element pagenums = this.domObj.createElement(WorksheetTag.MWS_PAGENUMBERS.toString());

        set(pagenums, pagenumType);
        set(pagenums, pagenumTag);
        set(pagenums, pagenumFormat);
        // Only the style reference is translated through cStyles; the other page-number attributes
        // are copied as given.
        setCStyle(pagenumCstyle, pagenums);
        set(pagenums, pagenumStartNum);
        set(pagenums, pagenumStartPage);

        return pagenums;
    }

    protected Element definePara(NativeAttribute cstyle, NativeAttribute name,
            NativeAttribute autoexecute, NativeAttribute maplemin, ArrayList content) {

        Element para = this.domObj.createElement(WorksheetTag.MWS_PARAGRAPH.toString());

        // Paragraph style references are translated through pStyles, so styles defined earlier by
        // definePStyle appear under their unique names.
        setPStyle(cstyle, para);

        // The name attribute is omitted when empty.
        if (name.getXMLString().length() > 0) {
            set(para, name);
        }

        // autoexecute is written only when its XML text is exactly "true". Any other value,
        // including "false", leaves the attribute off.
        if (autoexecute.getXMLString().equals("true")) {
            set(para, autoexecute);
        }

        // maplemin is written only when its text is non-empty.
        if (maplemin.getXMLString().length() > 0) {
            set(para, maplemin);
        }

        // Content elements keep their list order; null entries are skipped.
        appendChildren(para, content);

        return para;
    }

    protected Element definePlotData(NativeAttribute bufOffset, DotMCode plotBin, 
            NativeAttribute height, NativeAttribute plottype, 
            NativeAttribute q1, NativeAttribute q2,
            NativeAttribute viewOpts, NativeAttribute mapleName, NativeAttribute dimension, 
            NativeAttribute internallyGenerated,
            NativeAttribute maxBufSize, NativeAttribute scale, NativeAttribute scalex,
            NativeAttribute scaley, NativeAttribute scalez, NativeAttribute viewFormat,
            NativeAttribute plotFormat, ArrayList legends) {

        Element plot = this.domObj.createElement(WorksheetTag.MWS_PLOTDATA.toString());

        // All work is done by defineCommonPlotData, which adds the attributes, the CDATA payload
        // and any legends.
        defineCommonPlotData(plot, bufOffset, plotBin, height, plottype, q1, q2, viewOpts, mapleName, dimension, internallyGenerated, maxBufSize, scale, scalex, scaley, scalez, viewFormat, plotFormat, legends);

        return plot;
    }

    protected Element definePlotDataReduced(NativeAttribute buffer,
            DotMCode bufLength) {

        // Reduced form with one buffer attribute and the payload only, using the same plot-data
        // tag as definePlotData.
        Element plotdata = this.domObj.createElement(WorksheetTag.MWS_PLOTDATA.toString());

        set(plotdata, buffer);

        CDATASection cdata;
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(bufLength.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(bufLength.getEncoded());
        plotdata.appendChild(cdata);

        return plotdata;
    }

    /**
     * Creates a mws_pstyle element instance.
     */
    protected Element definePStyle(NativeAttribute pstyleName,
            NativeAttribute pstyleRef, NativeAttribute pstyleIndex, NativeAttribute justify,
            NativeAttribute paraLeftIndent, NativeAttribute paraTopMargin,
            NativeAttribute paraRightIndent, NativeAttribute paraBottomMargin,
            NativeAttribute paraLineSpacing, NativeAttribute paraAlignment,
            NativeAttribute paraAlign, NativeAttribute paraCenter, NativeAttribute paraFlush,
            NativeAttribute paraFlushright, NativeAttribute objWidth, NativeAttribute numSpul,
            NativeAttribute firstIndent, NativeAttribute bullet,
            Element label) {
        // Same naming scheme as defineCStyle but with pStyles and "_pstyle" names. Index "-1"
        // skips registration, and an empty name at index 4 becomes "_pstyle4".
        Element pstyle = this.domObj.createElement(WorksheetTag.MWS_PSTYLE.toString());

        if (!pstyleIndex.getMWSString().equals("-1")) {
            if (pstyleName.getXMLString().length() == 0) {
                pstyleName = new StringAttribute("_pstyle" + pstyleIndex.getXMLString(), "name");
            }

            String pstyleNameString = pstyleName.getXMLString();

            try {
                // Here defIdx holds the parsed index and psIdx the predefined number, the reverse
                // of the names in defineCStyle, but the test is the same. A predefined name at
                // another index gets the index appended.
                int defIdx = Integer.parseInt(pstyleIndex.getXMLString());

                int psIdx = PStyleIdx.getPredefinedPStyleNum(pstyleNameString);
                if (psIdx != -1 && defIdx != psIdx) {
                    pstyleNameString += pstyleIndex.getXMLString();
                    pstyleName = new StringAttribute(pstyleNameString, "name");

                }
            }
            catch (NumberFormatException ex) {
            }

            // Same growth rule as for character styles: the index is appended until the name is
            // unused among paragraph styles from this parse.
            while (this.pStyles.containsValue(pstyleNameString)) {
                pstyleNameString += pstyleIndex.getXMLString();
                pstyleName = new StringAttribute(pstyleNameString, "name");
            }

            // A repeated index replaces the earlier mapping. References made after this call use
            // the new name.
            pStyles.put(pstyleIndex.getMWSString(), pstyleName.getXMLString());
        }

        set(pstyle, pstyleName);
        set(pstyle, pstyleRef);
        set(pstyle, pstyleIndex);
        set(pstyle, justify);
        set(pstyle, paraLeftIndent);
        set(pstyle, paraTopMargin);
        set(pstyle, paraRightIndent);
        set(pstyle, paraBottomMargin);
        set(pstyle, paraLineSpacing);
        set(pstyle, paraAlignment);
        set(pstyle, paraAlign);
        set(pstyle, paraCenter);
        set(pstyle, paraFlush);
        set(pstyle, paraFlushright);
        set(pstyle, objWidth);
        set(pstyle, numSpul);
        set(pstyle, firstIndent);
        set(pstyle, bullet);

        // The label element is optional and, when given, is the only child.
        if (label != null) {
            pstyle.appendChild(label);
        }

        return pstyle;
    }

    protected Element defineRTable(DotMCode rtableBody) {

        Element rtable = this.domObj.createElement(WorksheetTag.MWS_RTABLE.toString());
        CDATASection cdata;
        // The table body is the only child, decoded or encoded per decodeCDATA.
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(rtableBody.getUnencoded());
        else 
        	cdata = this.domObj.createCDATASection(rtableBody.getEncoded());
        rtable.appendChild(cdata);
        
        return rtable;
    }

    protected Element defineRTableHandles(ArrayList rtableHandles) {

        Element rtablehandles = this.domObj.createElement(WorksheetTag.MWS_RTABLE_HANDLES
                .toString());

        // Handles are joined into one text node, for example [12, 7, 30] gives "12,7,30". An empty
        // list gives an empty text node.
        String handles = commaDelimit(rtableHandles);
        Text data = this.domObj.createTextNode(handles);
        rtablehandles.appendChild(data);

        return rtablehandles;
    }

    protected Element defineSection(NativeAttribute cstyle, ArrayList reqObjs) {

        Element section = this.domObj.createElement(WorksheetTag.MWS_SECTION.toString());

        set(section, cstyle);
        appendChildren(section, reqObjs);

        return section;
    }

    protected Element defineSpreadsheet(String name, NativeAttribute format,
            NativeAttribute numofrows, NativeAttribute numofcolumns, Element ssopts,
            Element ssrowheights, Element sscolwidths, ArrayList ssfragobjs) {

        Element spreadsheet = this.domObj.createElement(WorksheetTag.MWS_SPREADSHEET.toString());

        // The name is written under the literal attribute "name", not through a NativeAttribute.
        spreadsheet.setAttribute("name", name);
        set(spreadsheet, format);
        set(spreadsheet, numofrows);
        set(spreadsheet, numofcolumns);

        // Options, row heights and column widths come first in that order, followed by the
        // fragment elements.
        spreadsheet.appendChild(ssopts);
        spreadsheet.appendChild(ssrowheights);
        spreadsheet.appendChild(sscolwidths);

        appendChildren(spreadsheet, ssfragobjs);

        return spreadsheet;
    }

    protected Element defineSpreadsheetOpts(NativeAttribute lines,
            Element spreadsheetWSPlacementEntity) {

        Element ssopts = this.domObj.createElement(WorksheetTag.MWS_SS_OPTS.toString());

        // The placement element is optional; the lines attribute is always written.
        if (spreadsheetWSPlacementEntity != null) {
            ssopts.appendChild(spreadsheetWSPlacementEntity);
        }
        set(ssopts, lines);

        return ssopts;
    }

    protected Element defineSSColWidths(ArrayList ssColWidths) {

        Element sscolwidths = this.domObj.createElement(WorksheetTag.MWS_SS_COLS.toString());

        // Widths are joined with commas, like the row heights and table handles.
        String widths = commaDelimit(ssColWidths);
        Text data = this.domObj.createTextNode(widths);
        sscolwidths.appendChild(data);

        return sscolwidths;
    }

    protected Element defineSSFragment(NativeAttribute x1, NativeAttribute y1, NativeAttribute x2,
            NativeAttribute y2, NativeAttribute xreflo, NativeAttribute yreflo,
            NativeAttribute cstyle) {

        // All seven attributes, including the style, are copied as given.
        Element ssfragment = this.domObj
                .createElement(WorksheetTag.MWS_SS_FRAGMENT.toString());

        set(ssfragment, x1);
        set(ssfragment, y1);
        set(ssfragment, x2);
        set(ssfragment, y2);
        set(ssfragment, xreflo);
        set(ssfragment, yreflo);
        set(ssfragment, cstyle);

        return ssfragment;
    }

    protected Element defineSSRowHeights(ArrayList ssRowHeights) {

        Element ssrowheights = this.domObj.createElement(WorksheetTag.MWS_SS_ROWS.toString());

        // Same comma joining as defineSSColWidths. For example, heights [20, 20, 35] give
        // "20,20,35".
        String heights = commaDelimit(ssRowHeights);
        Text data = this.domObj.createTextNode(heights);
        ssrowheights.appendChild(data);

        return ssrowheights;
    }

    protected Element defineText(NativeAttribute cstyle, NativeAttribute data) {

        Element text = this.domObj.createElement(WorksheetTag.MWS_TEXT.toString());

        // The style reference is translated through cStyles; the data becomes text content.
        setCStyle(cstyle, text);
        Text outData = this.domObj.createTextNode(data.getXMLString());
        text.appendChild(outData);

        return text;
    }

    protected Element defineUnknown(String node) {

        // The element is named by the given string unchanged. The DOM rejects names that are not
        // valid XML names with a DOMException, which parseWorksheet reports as PARSED_FAILURE.
        return this.domObj.createElement(node);
    }

    protected Element defineVersion(NativeAttribute major, NativeAttribute minor,
            NativeAttribute build) {

        // The three version parts are copied as given.
        Element version = this.domObj.createElement(WorksheetTag.MWS_VERSION.toString());

        set(version, major);
        set(version, minor);
        set(version, build);

        return version;
    }

    protected Element defineViewOpts(NativeAttribute zoomLevel,
            NativeAttribute cursorPlacementEntity, NativeAttribute editActive,
            NativeAttribute viewWidth, NativeAttribute viewHeight,
            NativeAttribute topLeftRestrRow, NativeAttribute topLeftRestrCol,
            NativeAttribute leftPtRestrCol, NativeAttribute leftPtRestrRow,
            NativeAttribute viewActive) {

        Element viewopts = this.domObj.createElement(WorksheetTag.MWS_VIEW_OPTS.toString());

        set(viewopts, zoomLevel);
        set(viewopts, cursorPlacementEntity);
        set(viewopts, editActive);
        set(viewopts, viewWidth);
        set(viewopts, viewHeight);
        set(viewopts, topLeftRestrRow);
        set(viewopts, topLeftRestrCol);
        set(viewopts, leftPtRestrCol);
        set(viewopts, leftPtRestrRow);
        set(viewopts, viewActive);

        // After the given width and height are written, both are replaced by "1" when the height
        // is 0 or width divided by height is below 0.5. For example, width 300 and height 800 give
        // 0.375, so both become "1", while 800 and 600 give 1.33 and are kept. The zero test
        // avoids dividing by zero.
        int heightInt = viewHeight.getMWSInt();
        boolean doubleSize = false;
        if (heightInt == 0) {
            doubleSize = true;
        }
        else if (((float) viewWidth.getMWSInt()) / heightInt < .5) {
            doubleSize = true;
        }

        if (doubleSize) {
            // These use the same XML names as the set calls above, so they overwrite those
            // attributes instead of adding new ones.
            viewopts.setAttribute(viewWidth.getXMLName(), "1");
            viewopts.setAttribute(viewHeight.getXMLName(), "1");
        }

        return viewopts;
    }

    protected Element defineXPPEdit(NativeAttribute cstyle, NativeAttribute id,
            NativeAttribute paragraphCounter, DotMCode xppBin) {

        Element xppedit = this.domObj.createElement(WorksheetTag.MWS_XPP_EDIT.toString());

        // The style is translated through cStyles, while id and the paragraph counter are copied
        // as given. The payload follows as CDATA.
        setCStyle(cstyle, xppedit);
        set(xppedit, id);
        set(xppedit, paragraphCounter);
        CDATASection cdata;
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(xppBin.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(xppBin.getEncoded());
        xppedit.appendChild(cdata);

        return xppedit;
    }

    protected Element defineXPPMath(NativeAttribute cstyle, DotMCode xppBinary) {

        Element xppmath = this.domObj.createElement(WorksheetTag.MWS_XPP_MATH.toString());

        // The style reference is translated through cStyles, and the binary payload is the only
        // child.
        setCStyle(cstyle, xppmath);
        CDATASection cdata;
        if (decodeCDATA)
            cdata = this.domObj.createCDATASection(xppBinary.getUnencoded());
        else
            cdata = this.domObj.createCDATASection(xppBinary.getEncoded());
        xppmath.appendChild(cdata);

        return xppmath;
    }

    /**
     * Generates a MapleWorkSheet from the given DOM sub-trees
     * 
     * @return a DOM document representing the given MapleWorkSheet
     */
    protected Document generateWorksheet(Element version, ArrayList cstyles, ArrayList pstyles,
            Element sscontent, Element sssection, Element ssviewops,
            ArrayList requiredRtableHandles) {

        // Builds the root in a fixed child order: version, a style table holding the character
        // styles, the paragraph styles directly under the root, then the optional content, section
        // and view options, then the table handles. It returns the same document that getDocument
        // exposes.
        Element worksheet = this.domObj.createElement(WorksheetTag.MWS_WORKSHEET.toString());

        // The root is attached to the document before its children are added.
        this.domObj.appendChild(worksheet);
        worksheet.appendChild(version);

        setStyleTable(worksheet, cstyles);
        // Paragraph styles are not placed in the style table. They sit directly under the
        // worksheet after it.
        appendChildren(worksheet, pstyles);

        if (sscontent != null)
            worksheet.appendChild(sscontent);
        if (sssection != null)
            worksheet.appendChild(sssection);
        if (ssviewops != null)
            worksheet.appendChild(ssviewops);
        appendChildren(worksheet, requiredRtableHandles);

        return this.domObj;
    }

    private void defineCommonPlotData(Element plotData, NativeAttribute bufOffset, DotMCode plotBin,
            NativeAttribute height, NativeAttribute plottype, NativeAttribute q1,
            NativeAttribute q2, NativeAttribute viewOpts, NativeAttribute mapleName,
            NativeAttribute dimension, NativeAttribute internallyGenerated,
            NativeAttribute maxBufSize, NativeAttribute scale, NativeAttribute scalex,
            NativeAttribute scaley, NativeAttribute scalez, NativeAttribute viewFormat,
            NativeAttribute plotFormat, ArrayList legends) {
        
        set(plotData, bufOffset);
        set(plotData, height);
        set(plotData, plottype);
        set(plotData, q1);
        set(plotData, q2);
        set(plotData, viewOpts);
        set(plotData, mapleName);
        set(plotData, dimension);
        set(plotData, internallyGenerated);
        set(plotData, maxBufSize);
        set(plotData, scale);
        set(plotData, scalex);
        set(plotData, scaley);
        set(plotData, scalez);
        set(plotData, viewFormat);
        set(plotData, plotFormat);
        // The payload follows all plot attributes, and the legend group, if any, comes after it.
        CDATASection cdata;
        if (decodeCDATA)
        	cdata = this.domObj.createCDATASection(plotBin.getUnencoded());
        else
        	cdata = this.domObj.createCDATASection(plotBin.getEncoded());
        plotData.appendChild(cdata);

        // legends must not be null, since isEmpty is called on it directly. An empty list adds no
        // legend group.
        if (!legends.isEmpty()) {
            Element mwsLegends = this.domObj.createElement(WorksheetTag.MWS_LEGENDS_GROUP
                    .toString());
            plotData.appendChild(mwsLegends);

            String legend = null;
            Element mwsLegend = null;
            Text legendText = null;
            // Each legend becomes its own legend element under the group, holding that attribute's
            // XML string as text, in list order.
            for (int i = 0; i < legends.size(); i++) {
                legend = ((NativeAttribute) legends.get(i)).getXMLString();
                mwsLegend = this.domObj.createElement(WorksheetTag.MWS_LEGEND.toString());
                mwsLegends.appendChild(mwsLegend);
                legendText = this.domObj.createTextNode(legend);
                mwsLegend.appendChild(legendText);
            }
        }
    }

    /**
     * Set/Override the cstyle attribute of "el" worksheet element using value
     * "cs".
     * 
     * @param cs The cstyle value.
     * @param el An xml element.
     */
    private void setCStyle(NativeAttribute cs, Element el) {

        // Looks up the native value in cStyles. A style defined earlier, such as index "3"
        // registered as "Body3", is written as "Body3". An index never registered falls back to
        // the attribute's own XML string. The attribute name is always "cstyle", whatever
        // getXMLName returns.
        String tempStr = (String) this.cStyles.get(cs.getMWSString());

        if (tempStr == null)
            tempStr = cs.getXMLString();

        el.setAttribute("cstyle", tempStr);
    }

    /**
     * Set/Override the pstyle attribute of "el" worksheet element using value
     * "ps".
     * 
     * @param ps The pstyle value.
     * @param el An xml element.
     */
    private void setPStyle(NativeAttribute ps, Element el) {

        String tempStr = null;

        // Same lookup as setCStyle, using the paragraph style map, and always written under
        // "pstyle".
        tempStr = (String) this.pStyles.get(ps.getMWSString());

        if (tempStr == null)
            tempStr = ps.getXMLString();

        el.setAttribute("pstyle", tempStr);
    }

    private void setStyleTable(Element worksheet, ArrayList cstyles) {
        // The style table is created and attached even when the list is empty or null.
        Element styleTable = this.domObj.createElement(WorksheetTag.MWS_STYLE_TABLE.toString());
        worksheet.appendChild(styleTable);
        appendChildren(styleTable, cstyles);
    }

    private static void appendChildren(Element node, ArrayList children) {

        // A null list adds nothing, and null entries are skipped. Every non-null entry must be an
        // Element, or the cast throws ClassCastException.
        if (children != null) {
            Element child = null;
            for (int i = 0; i < children.size(); i++) {
                child = (Element) children.get(i);
                if (child != null) {
                    node.appendChild(child);
                }
            }
        }
    }

    private static String commaDelimit(ArrayList list) {

        // Each entry is appended through its string form, so a null entry appears as "null". A
        // single entry gets no comma, and an empty list yields "".
        StringBuffer delimStr = new StringBuffer();
        int len = list.size();

        if (len > 0) {
            delimStr.append(list.get(0));
        }

        for (int i = 1; i < len; i++) {
            delimStr.append(",");
            delimStr.append(list.get(i));
        }

        return delimStr.toString();
    }

    private static void set(Element node, NativeAttribute value) {

        // Writes the attribute under the value's own XML name. Setting the same name again on one
        // element overwrites the earlier value.
        node.setAttribute(value.getXMLName(), value.getXMLString());
    }

}
