package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.rtf.RtfStyleRegistry;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;

import java.io.IOException;

/**
 * Writes a text paragraph as an RTF group. The class is recursive, so child content is written
 * between beginModel and endModel. groupOpen keeps later begins from reopening the group until
 * endModel closes it.
 */
public class RtfTextWriter implements ModelImportHandler {

    private RtfWriter writer;
	private RtfStyleRegistry styleMap;
	private boolean groupOpen = false;
	
	protected RtfTextWriter(RtfWriter writer, RtfStyleRegistry styleRegistry) {
		this.writer = writer;
		this.styleMap = styleRegistry;
	}
	
	public void beginModel(AbstractModelWriter out, WmiModel model) throws WmiNoReadAccessException, IOException {
		if (out != null) {
			// Start the paragraph
			AttributeSet3 attrs = model.getAttributes();
			
			// Get the character style for the text
			String contentStyle = null;
			String styleName = (String)attrs.getValue("font_style_name");
			if (styleName != null && styleName.length() > 0) {
				contentStyle = styleMap.getCharacterStyle(styleName);
			}
			
			String prefix = buildLayoutPrefix(attrs);

			StringBuffer rtfHeader = new StringBuffer();
			// Only the first begin after a close opens the group. A later begin while it is open
			// writes only the prompt.
			if (!groupOpen) {
				rtfHeader.append("{\\pard\\plain");
                // Inside a table, the paragraph carries the current nesting depth so it stays in
                // its cell.
                if (RtfTableState.getNestingDepth() > 0) {
                    rtfHeader.append("\\intbl\\itap" + RtfTableState.getNestingDepth());
                }
				rtfHeader.append("\n" + prefix + "{");

				if (contentStyle != null) {
					rtfHeader.append(contentStyle);
				}
				
				groupOpen = true;
			}
			out.writeRaw(rtfHeader.toString());
			
			// Write the prompt when there is no enclosing group or the group shows it.
			GroupModel parent = (GroupModel)MathTreeUtils.findAncestorWithTag(model, ModelType.GROUP);
			if (parent == null || parent.showsPrompt()) {
				Object prompt = attrs.getValue("prompt");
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
		// Closes unless the enclosing presentation block reports that this model does not need
		// evaluation. If the lock is not acquired or the read fails, it closes.
		boolean shouldClose = true;
		if (WmiModelLock.readLock(model, false)) {
			try {
				SectionGroup sectionGroupModel = (SectionGroup) MathTreeUtils.findAncestorWithTag(model, ModelType.PRESENTATION_BLOCK);
				if (sectionGroupModel != null) {
					shouldClose = sectionGroupModel.needsEvaluation(model);
				}
				
			} catch (WmiNoReadAccessException nre) {
				ExceptionDialog.report(nre);
			} finally {
				WmiModelLock.readUnlock(model);
			}				
		}

		
		if (out != null && shouldClose) {
			// End the paragraph
			out.writeRaw("\n}\n");
			out.writeRaw("\\par}\n");
			// The next beginModel opens a new group.
			groupOpen = false;
		}
	}

	public boolean isRecursive() {
		return true;
	}
	
	private String buildLayoutPrefix(AttributeSet3 source) {
		StringBuffer paraBuf = new StringBuffer();
		
		String paraStyleRtf = null;
		String styleName = (String)source.getValue("layout_style_name");
		ParagraphAttributes layoutAttrs = null;
		if (styleName != null) {
			paraStyleRtf = styleMap.getParagraphStyle(styleName);
			layoutAttrs = styleMap.getLayoutStyle(styleName);
		}
		if (paraStyleRtf != null) {
			// Only the text before the first space of the style string is kept.
			paraBuf.append(paraStyleRtf.substring(0, paraStyleRtf.indexOf(' ')));
		}
		
		/*
		 * Check the inline attributes for additional changes that aren't specified in
		 * the layout for this paragraph.
		 */
		ParagraphAttributes paraAttrs = new ParagraphAttributes();
		paraAttrs.copyFrom(source);
		// Inline attributes that differ from the layout style are merged over it.
		AttributeMap diffAttrs = MapDiff.changes(paraAttrs, layoutAttrs);
		if (diffAttrs != null && diffAttrs.size() > 0) {
			ParagraphAttributes merged = new ParagraphAttributes();
			merged.addAttributes(layoutAttrs);
			merged.addAttributes(diffAttrs);
			
			layoutAttrs = merged;
		}
		
		// append any special attributes that apply
		if (layoutAttrs != null) {
			// When a layout is known, its regenerated format replaces the style text looked up
			// above. The prefix already appended stays.
			paraStyleRtf = writer.getParagraphFormat(layoutAttrs);
		}
		
		if (paraStyleRtf != null) {
			paraBuf.append(paraStyleRtf + "\n");
		}
		
		return paraBuf.toString();
	}
}
