/*
 * Writes text models as RTF paragraphs while the model tree is walked. beginModel opens an outer
 * "{\pard\plain" group, adds table-cell flags when inside an exported table, then the paragraph
 * layout prefix and an inner "{" with the character style, and finally the prompt text. The
 * groupOpen flag is shared by the two callbacks, so a model that begins while a group is still
 * open writes only its prompt into the same paragraph. endModel closes both groups and clears the
 * flag unless the enclosing presentation block says the model does not end its paragraph, which
 * lets several models share one RTF paragraph.
 */
package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.rtf.RtfStyleRegistry;
import com.tallezo.mathdoc.io.rtf.WmiRTFFormatter;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

public class RtfTextWriter implements ModelImportHandler {

    private WmiRTFFormatter writer;
	private RtfStyleRegistry styleMap;
	/**
	 * True from the beginModel that opens a group until the endModel that closes it; it keeps
	 * following models from opening a second paragraph group.
	 */
	private boolean groupOpen = false;
	
	protected RtfTextWriter(WmiRTFFormatter writer, RtfStyleRegistry styleRegistry) {
		this.writer = writer;
		this.styleMap = styleRegistry;
	}
	
	public void beginModel(AbstractModelWriter out, WmiModel model) throws WmiNoReadAccessException, IOException {
		if (out != null) {
			// Start the paragraph
			WmiAttributeSet attrs = model.getAttributes();
			
			// Get the character style for the text
			String contentStyle = null;
			String styleName = (String)attrs.getAttribute("font_style_name");
			// A missing or empty font style name means no character style is written.
			if (styleName != null && styleName.length() > 0) {
				contentStyle = styleMap.getCharacterStyle(styleName);
			}
			
			// Computed on every call but written only when a new group is opened.
			String prefix = buildLayoutPrefix(attrs);

			StringBuffer rtfHeader = new StringBuffer();
			if (!groupOpen) {
				rtfHeader.append("{\\pard\\plain");
                // A depth above zero means the paragraph sits inside a table being written, e.g.
                // depth 2 adds "\intbl\itap2".
                if (WmiRTFTableExportAction.getDepth() > 0) {
                    rtfHeader.append("\\intbl\\itap" + WmiRTFTableExportAction.getDepth());
                }
				rtfHeader.append("\n" + prefix + "{");

				if (contentStyle != null) {
					rtfHeader.append(contentStyle);
				}
				
				groupOpen = true;
			}
			out.writeRaw(rtfHeader.toString());
			
			// Write the prompt when there is no enclosing group or the group shows it.
			WmiExecutionGroupModel parent = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			// The prompt is skipped inside a collapsed execution group, and an empty prompt is
			// never written.
			if (parent == null || parent.isExpanded()) {
				Object prompt = attrs.getAttribute("prompt");
				if (prompt != null) {
					String pmpt = prompt.toString();
					if (pmpt.length() > 0) {
						out.writeEscaped(pmpt);
					}
				}
			}
		}
	}
	
	public void endModel(AbstractModelWriter out, WmiModel model) throws IOException {
		// Closes unless the enclosing presentation block reports that this model does not end its
		// paragraph. If the lock is not acquired or the read fails, it closes.
		boolean shouldClose = true;
		if (WmiModelLock.readLock(model, false)) {
			try {
				WmiPresentationBlockModel sectionGroupModel = (WmiPresentationBlockModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
				if (sectionGroupModel != null) {
					shouldClose = sectionGroupModel.isEndOfParagraph(model);
				}
				
			} catch (WmiNoReadAccessException nre) {
				ExceptionDialog.report(nre);
			} finally {
				// The unlock sits inside the branch where readLock succeeded, so a lock that was
				// not acquired is never released.
				WmiModelLock.readUnlock(model);
			}				
		}

		
		// With a null writer nothing is written and groupOpen stays set, so the next beginModel
		// will not open a new group.
		if (out != null && shouldClose) {
			// End the paragraph
			out.writeRaw("\n}\n");
			out.writeRaw("\\par}\n");
			groupOpen = false;
		}
	}

	public boolean isRecursive() {
		return true;
	}
	
	/**
	 * Builds the paragraph prefix: the style tag of the named layout style, then RTF tags for that
	 * layout merged with any inline attributes that differ from it.
	 */
	private String buildLayoutPrefix(WmiAttributeSet source) {
		StringBuffer paraBuf = new StringBuffer();
		
		String paraStyleRtf = null;
		String styleName = (String)source.getAttribute("layout_style_name");
		WmiLayoutAttributeSet layoutAttrs = null;
		if (styleName != null) {
			paraStyleRtf = styleMap.getParagraphStyle(styleName);
			layoutAttrs = styleMap.getLayoutStyle(styleName);
		}
		if (paraStyleRtf != null) {
			// Keeps only the text before the first space, e.g. a registered "\s4 \ql\sb0" gives
			// "\s4", so a registered style string must contain a space.
			paraBuf.append(paraStyleRtf.substring(0, paraStyleRtf.indexOf(' ')));
		}
		
		/*
		 * Check the inline attributes for additional changes that aren't specified in
		 * the layout for this paragraph.
		 */
		WmiLayoutAttributeSet paraAttrs = new WmiLayoutAttributeSet();
		paraAttrs.addAttributes(source);
		// Only inline attributes that differ from the named layout remain; when any do, they are
		// added after a copy of the layout so the generated tags reflect them.
		WmiGenericAttributeSet diffAttrs = WmiAttributeComparator.subtract(paraAttrs, layoutAttrs);
		if (diffAttrs != null && diffAttrs.getAttributeCount() > 0) {
			WmiLayoutAttributeSet merged = new WmiLayoutAttributeSet();
			merged.addAttributes(layoutAttrs);
			merged.addAttributes(diffAttrs);
			
			layoutAttrs = merged;
		}
		
		// append any special attributes that apply
		if (layoutAttrs != null) {
			// Replaces the registry's full style string, so the prefix holds the style number once
			// plus freshly generated layout tags.
			paraStyleRtf = writer.getLayoutParagraphTags(layoutAttrs);
		}
		
		if (paraStyleRtf != null) {
			paraBuf.append(paraStyleRtf + "\n");
		}
		
		return paraBuf.toString();
	}
}
