/*
 * Writes RTF for the text fields of a worksheet export. openModel starts an RTF paragraph with
 * table-nesting, layout and font-style control words and writes any prompt text. closeModel ends
 * the paragraph once the enclosing presentation block says this model closes it. The paragraphOpen
 * flag carries between the two calls, so text fields that close without ending the paragraph let
 * the next field write into the same paragraph group. resolveLayout lays the model's own
 * attributes over its named layout style before asking the worksheet formatter for paragraph tags.
 */
package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.rtf.WmiRTFTextAttributeContainer;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * Exports text fields.
 */
public class WmiRTFTextFieldExporter implements WmiExportAction {
    private WmiRTFWorksheetFormatter m_worksheetFormatter;
    private WmiRTFTextAttributeContainer m_textAttributes;

    /**
     * True from the openModel that writes the paragraph start until the closeModel that writes its
     * end. hashActions registers one exporter instance for every TEXT_FIELD tag, so this state
     * carries across sibling text fields.
     */
    private boolean paragraphOpen = false;

    protected WmiRTFTextFieldExporter(WmiRTFWorksheetFormatter formatter, WmiRTFTextAttributeContainer textAttributes) {
        m_worksheetFormatter = formatter;
        m_textAttributes = textAttributes;
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (formatter != null) {
            String fontStyleTags = null;
            String layoutTags;
            WmiAttributeSet atts = model.getAttributesForRead();
            String fontStyleName = (String) atts.getAttribute("font_style_name");

            // An empty font style name is treated the same as an absent one, giving no font tags.
            if (fontStyleName != null && fontStyleName.length() > 0) {
                fontStyleTags = m_textAttributes.getFontStyle(fontStyleName);
            }

            layoutTags = resolveLayout(atts);

            StringBuffer tags = new StringBuffer();

            // We only start a paragraph if there isn't one already open
            if (!this.paragraphOpen) {
                // Opens two groups, this paragraph group and the inner one at the "{" below.
                // closeModel writes "\n}\n" and then "\\par}" to close them in reverse order.
                tags.append("{\\pard\\plain");

                // Are we inside a table?
                if (WmiRTFTableExportAction.getDepth() > 0) {
                    // For example, a depth of 2 gives "\intbl\itap2", marking the paragraph as
                    // inside a table nested two deep.
                    tags.append("\\intbl\\itap" + WmiRTFTableExportAction.getDepth());
                }

                tags.append("\n");
                tags.append(layoutTags);
                tags.append("{");
                if (fontStyleTags != null) {
                    tags.append(fontStyleTags);
                }

                this.paragraphOpen = true;
            }

            // write the opening RTF tags
            formatter.writeBinary(tags.toString());

            // Process the prompt
            WmiExecutionGroupModel execGroup =
                (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            // Prompt text is written only when the field has no enclosing execution group or that
            // group is expanded. It goes through writeText, unlike the raw tags written with
            // writeBinary.
            if (execGroup == null || execGroup.isExpanded()) {
                // Grab the prompt and print it out, if we have a prompt to print
                Object prompt = atts.getAttribute("prompt");
                if (prompt != null) {
                    String p = prompt.toString();
                    if (p.length() > 0) {
                        formatter.writeText(p);
                    }
                }
            }
        }

    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        boolean endOfParagraph = true;

        // If the lock is not granted, or no presentation block encloses the model, endOfParagraph
        // stays true and the paragraph is closed.
        if (WmiModelLock.readLock(model, false)) {
            try {
                WmiPresentationBlockModel presentationBlock = (WmiPresentationBlockModel) WmiModelSearcher.
                        findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                if (presentationBlock != null) {
                    endOfParagraph = presentationBlock.isEndOfParagraph(model);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Runs even after a read-access failure has been logged, so the lock taken above
                // is always released.
                WmiModelLock.readUnlock(model);
            }
        }

        // When endOfParagraph is false the paragraph is left open and the next text field's
        // openModel writes into it without a new \pard.
        if (formatter != null && endOfParagraph) {
            formatter.writeBinary("\n}\n");
            formatter.writeBinary("\\par}\n");
            this.paragraphOpen = false;
        }
    }

    public boolean processChildModels() {
        return true;
    }

    /**
     * Builds the text placed after "\pard\plain": the leading word of the named style, then
     * paragraph tags from the style's layout element merged with the model's own attributes, each
     * followed by a newline. It returns an empty string when neither step yields tags.
     */
    private String resolveLayout(WmiAttributeSet set) {
        StringBuffer buffer = new StringBuffer();
        String layout = null;

        WmiLayoutAttributeSet elementLayout = null;

        String layoutName = (String) set.getAttribute("layout_style_name");
        if (layoutName != null) {
            layout = m_textAttributes.getLayoutStyle(layoutName);
            elementLayout = m_textAttributes.getLayoutElement(layoutName);
        }

        if (layout != null) {
            // Only the part of the named style before its first space is kept.
            buffer.append(layout.substring(0, layout.indexOf(' ')));
        }

        WmiLayoutAttributeSet entityAtts = new WmiLayoutAttributeSet();
        entityAtts.addAttributes(set);

        // Whatever the comparator leaves after removing the named layout is laid over a new copy
        // of that layout. Direct paragraph settings therefore take precedence without altering the
        // layout element held by the attribute container.
        WmiGenericAttributeSet diff = WmiAttributeComparator.subtract(entityAtts, elementLayout);
        if (diff != null && diff.getAttributeCount() > 0) {
            WmiLayoutAttributeSet l = new WmiLayoutAttributeSet();
            l.addAttributes(elementLayout);
            l.addAttributes(diff);
            elementLayout = l;
        }

        if (elementLayout != null) {
            layout = m_worksheetFormatter.getLayoutParagraphTags(elementLayout);
        }

        if (layout != null) {
            buffer.append(layout + "\n");
        }

        return buffer.toString();
    }
}
