package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.model.WmiWorksheetTableModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Imports a table and, once its end tag is reached, attaches the table's plots to the linker.
 */
public class WmiTableImportAction extends WmiXMLBlockImportAction
{

    private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
            "width",
            "exterior",
            "interior",
            "showinput",
            "showgroup",
            "showlabel",
            "pagebreak",
            "order",
            "alignment",
            "postexecute",
            "plotalignlists",
            "hiddenborderdisplay",
            "id",
            "labelreference",
            "drawcaption",
            "title",
            "drawtitle",
            "captionalignment",
            "captionposition"
    }));
    /**
     * Table built by the latest createModel call. It stays set until endAction has linked its
     * plots. Enclosing tables wait in outerModels while a nested table is read.
     */
    WmiWorksheetTableModel lastModel = null;

    private final Deque<WmiWorksheetTableModel> outerModels = new ArrayDeque<WmiWorksheetTableModel>();

    public WmiTableImportAction()
    {
    }

    /**
     * This method will return a list of expected attributes for an import.
     */
    @Override
    protected List<String> getRelevantAttributeKeys()
    {
        return UNIQUE_KEYS;
    }

    @Override
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        if (lastModel != null)
        {
            outerModels.push(lastModel);
        }
        lastModel = new WmiWorksheetTableModel(document);
        return lastModel;
    }


    /**
     * Calls <code>WmiXMLBlockImportAction.endAction(context, tag)</code> (to see what that does),
     * and then closes off plot linking, now that the plot exists.
     *
     * @param context The import parser that is using this action.
     * @param tag     The ending tag for this action.
     */
    @Override
    public void endAction(WmiImportParser context, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Superclass end handling runs first; plots are linked only after that.
        super.endAction(context, tag);
        if (lastModel != null)
        {
            lastModel.attachPlotsToLinker();
            // Returning to the enclosing table, if any, means a later end tag does not link the
            // same table again.
            lastModel = outerModels.isEmpty() ? null : outerModels.pop();
        }
    }


    /**
     * Over-ridden to provide support for Table Super/SubTitles.
     * Title attributes should be obtained using <context.decode> method to get unicoded strings.
     *
     * @param context
     * @param attributes
     * @param model
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoWriteAccessException
     *
     */
    @Override
    public void processAttributes(WmiImportParser context, Attributes attributes, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        try
        {
            List relevant = getRelevantAttributeKeys();
            // if there is no list, then we will just clone all the attributes that we can find
            if (relevant == null)
            {
                // Without a key list, every attribute is copied under its qualified name after XML
                // decoding.
                for (int i = 0; i < attributes.getLength(); i++)
                {
                    model.addAttribute(attributes.getQName(i), AbstractStringEncoder.xmlDecode(attributes.getValue(i)));
                }
            }
            else
            {
                for (Iterator iterator = relevant.iterator(); iterator.hasNext();)
                {
                    String nextKey = (String) iterator.next();
                    String value = attributes.getValue(nextKey);
                    
                    // Only the title goes through context.decode, which yields a Unicode string.
                    // Other values are stored as read.
                    if(nextKey.equals("title"))
                    	value = context.decode(value);
                    
                    // Keys missing from the tag are not added to the model.
                    if (value != null)
                        model.addAttribute(nextKey, value);
                }
            }
        }

        catch (Exception ex)
        {
            // Errors are logged, not rethrown, so the rest of the import goes on.
            WmiErrorLog.log(ex);
        }
    }
}
