package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.TargetRecord;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.model.E;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.ParagraphStyle;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The 'Format Styles' command, which lets the user change the named styles of the current Maple document through
 * the style manager dialog.
 */
public class WmiWorksheetFormatStyles extends WmiWorksheetFormatCommand {

	/**
	 * Attribute names stripped from a math node's own overrides in applyStyleToModel, so for these
	 * keys a changed style always replaces the values set on a MathModel node.
	 */
	private static final HashSet styleAttributeNames = new HashSet();

	static {
		styleAttributeNames.add("mathvariant");
		styleAttributeNames.add("mathcolor");
		styleAttributeNames.add("mathsize");
		styleAttributeNames.add("mathbackground");
		styleAttributeNames.add("fontfamily");
		styleAttributeNames.add("fontstyle");
	}

	protected WmiWorksheetFormatStyles(String commandName) {
		super(commandName);
	}

	/**
	 * Constructs a new styles command
	 * 
	 */
	public WmiWorksheetFormatStyles() {
		this("Format.Styles");
	}

	/**
	 * Private helper method to populate the model's style maps with the contents of the supplied HashMaps.
	 * 
	 * @param model
	 *            the model to write
	 * @param sectionStyles
	 *            the section styles to write
	 * @param elementStyles
	 *            the element styles to write
	 * @throws NoWriteAccessException
	 */
	private static void writeStyleMaps(DocumentModel model, HashMap sectionStyles, HashMap elementStyles)
			throws NoWriteAccessException {

		// Index 1 holds section styles and index 0 element styles, the same indexes the undo
		// snapshot reads with fillMap. After the rewrite each index holds only the non-null
		// entries of the supplied map.
		model.clearIndex(1);
		for (Iterator it = sectionStyles.keySet().iterator(); it.hasNext();) {
			Object name = it.next();
			// Looked up by the key's string form, so keys are expected to be Strings. Null values
			// are skipped rather than added.
			ParagraphAttributes section = (ParagraphAttributes) sectionStyles.get(name.toString());
			if (section != null) {
				model.addSection(section);
			}
		}
		model.clearIndex(0);
		for (Iterator it = elementStyles.keySet().iterator(); it.hasNext();) {
			Object name = it.next();
			TextStyle element = (TextStyle) elementStyles.get(name.toString());
			if (element != null) {
				model.addElement(element);
			}
		}

		// Sent only after both indexes are rewritten, so listeners see the complete new set of
		// styles.
		WorksheetApplication.getInstance().notifyTargets(new TargetRecord(null, 6));
	}

	/**
	 * Applies the specified modifications to the style elements in <code>model</code>. Styles in <code>fieldNames</code>
	 * are replaced by the entries of the same name in <code>sectionStyles</code>, styles in <code>elementNames</code>
	 * by the entries of the same name in <code>elementStyles</code>. The changes are recorded as a single undo edit.
	 * 
	 * @param model
	 *            the model to apply the styles to
	 * @param fieldNames
	 *            the style names to modify in the text fields.
	 * @param sectionStyles
	 *            a map from section style names to ParagraphAttributes -- this is used to modify the
	 *            attributes of the different styles
	 * @param elementNames
	 *            the style names to modify in the elements.
	 * @param elementStyles
	 *            a map from element style names to TextStyles -- this is used to modify the attributes of
	 *            the different styles
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	protected void applyStyles(DocumentModel model, final Set fieldNames, final HashMap sectionStyles,
			final Set elementNames, final HashMap elementStyles) throws NoReadAccessException, NoWriteAccessException {

		// Closed by endUndo in the finally block, so the undo group is ended even when an
		// exception escapes.
		model.beginUndo(getUndoName(5));
		try {
			// Node updates must run before writeStyleMaps. They diff against
			// document.getSection(name), the old style; once the maps hold the new style, that
			// diff is null and no node would change.
			MathTreeUtils.runSearch(model, new WmiSearchVisitor() {

				private DocumentModel document;
				private Set targetNames;
				private Map replacements;

				{
					document = model;
					targetNames = fieldNames;
					replacements = sectionStyles;
				}

				protected void applyStyleToElement(E element, String name) throws NoReadAccessException,
						NoWriteAccessException {

					AttributeSet3 targetAttributes = element.getAttributes();
					ParagraphAttributes sourceAttributes = document.getSection(name);
					ParagraphAttributes replacementAttributes = (ParagraphAttributes) replacements.get(name);
					if (replacementAttributes == null) {
						return;
					}

					// A null diff means the replacement equals the current style, so nodes using
					// it are left alone.
					AttributeMap diff = MapDiff.changes(replacementAttributes, sourceAttributes);

					// Nothing to do if the style itself is unchanged
					if (diff == null) {
						return;
					}

					// Whatever this node sets apart from the old style is laid back over the new
					// style, so the node keeps its own values. For example, if the style size goes
					// from 12 to 14 and the node has its own colour, the node ends up with size 14
					// and keeps its colour.
					diff = MapDiff.changes(targetAttributes, sourceAttributes);
					targetAttributes.addAttributes(replacementAttributes);
					if (diff != null) {
						targetAttributes.addAttributes(diff);
					}
					element.setAttributes(targetAttributes);
				}

				// Returns 2 for a match that is not an E or when a read or write fails, and 0
				// otherwise. Failures are reported here rather than thrown out of the search.
				public int visitMatch(Object o) {
					if (!(o instanceof E)) {
						return 2;
					}

					int responseCode = 2;
					try {
						E match = (E) o;
						// Assumes the inherited attributes of an E are a ParagraphStyle.
						ParagraphStyle paragraphStyle = (ParagraphStyle) match.getInheritedAttributes();
						String styleName = (paragraphStyle != null) ? paragraphStyle.getStyleName() : null;

						if (styleName != null && targetNames.contains(styleName)) {
							applyStyleToElement(match, styleName);
						}

						responseCode = 0;
					} catch (NoReadAccessException e) {
						ExceptionDialog.report(e);
					} catch (NoWriteAccessException e) {
						ExceptionDialog.report(e);
					}

					return responseCode;
				}
			}, ModelType.TEXT_FIELD, ModelType.TEXT_FIELD);

			// A null type searches every node. Only NamedElement matches whose getName3 is in
			// elementNames are restyled.
			MathTreeUtils.search(model, new WmiSearchVisitor() {

				private DocumentModel document;
				private Set targetNames;
				private Map replacements;

				{
					document = model;
					targetNames = elementNames;
					replacements = elementStyles;
				}

				public int visitMatch(Object o) {

					int responseCode = 0;
					if (o instanceof NamedElement) {

						try {
							ModelNode match = (ModelNode) o;
							String styleName = ((NamedElement) match).getName3();
							if (styleName != null && targetNames.contains(styleName)) {
								applyStyleToModel(match, styleName);
							}
						} catch (NoReadAccessException e) {
							responseCode = 2;
							ExceptionDialog.report(e);
						} catch (NoWriteAccessException e) {
							responseCode = 2;
							ExceptionDialog.report(e);
						}
					}

					return responseCode;
				}

				protected void applyStyleToModel(ModelNode element, String name) throws NoReadAccessException,
						NoWriteAccessException {

					AttributeSet3 targetAttributes = element.getAttributes();
					TextStyle sourceAttributes = document.getElement(name);
					TextStyle replacementAttributes = (TextStyle) replacements.get(name);
					if (replacementAttributes == null) {
						return;
					}

					AttributeMap diff = MapDiff.changes(replacementAttributes, sourceAttributes);

					// Nothing to do if the style itself is unchanged
					if (diff == null) {
						return;
					}

					// Same override rule as for text fields. For MathModel nodes, the keys in
					// styleAttributeNames are removed from the diff first, so the new style's
					// values win for those keys.
					diff = MapDiff.changes(targetAttributes, sourceAttributes);
					targetAttributes.addAttributes(replacementAttributes);

					// apply diff if it's not null
					if (diff != null) {
						// For math models, drop the math style attributes from the diff.
						if (element instanceof MathModel) {
							for (Iterator atts = WmiWorksheetFormatStyles.getStyleAttributeNames().iterator(); atts
									.hasNext();) {
								Object att = atts.next();
								diff.removeValue(att);
							}
						}
						targetAttributes.addAttributes(diff);
					}
					element.setAttributes(targetAttributes);
				}

			}, null);

			if (elementNames.contains("Equation Label")) {

				// Refresh all of the equation labels when the equation label style is changed.
				LabelElement.refreshLabels(model);
			}

			// The Change must be built before writeStyleMaps. Its initializer snapshots the
			// current maps as the undo state, and building it later would record the new styles
			// instead.
			UndoManager manager = model.getUndoManager();
			if (manager != null) {
				manager.addChange(new Change() {

					private DocumentModel document;
					// newSections and newElements refer to the caller's maps, not copies, so later
					// changes to those maps alter what redo writes.
					private HashMap savedSections;
					private HashMap savedElements;
					private HashMap newSections;
					private HashMap newElements;

					{
						savedSections = new HashMap();
						savedElements = new HashMap();
						document = model;
						newSections = sectionStyles;
						newElements = elementStyles;
						MathTreeUtils.fillMap(model, 1, savedSections);
						MathTreeUtils.fillMap(model, 0, savedElements);
					}

					public void redo() {

						try {
							// Undo and redo rewrite only the style maps. Without the exclusive
							// lock held by the current thread they do nothing.
							if (ModelLock.isExclusiveLockedByCurrent(document)) {
								applyStyleMaps(document, newSections, newElements);
							}

						} catch (NoWriteAccessException e) {
							ExceptionDialog.report(e);
						}
					}

					public void undo() {

						try {
							if (ModelLock.isExclusiveLockedByCurrent(this.document)) {
								applyStyleMaps(document, savedSections, savedElements);
							}

						} catch (NoWriteAccessException e) {
							ExceptionDialog.report(e);
						}
					}

				});
			}

			// Update the style maps in the model
			writeStyleMaps(model, sectionStyles, elementStyles);
			model.applyEdit(null);

			// If the base style for this document changed, update the root element's attributes
			TextStyle rootElement = model.getRootElement();
			// The root element is updated only if its base style is among the changed element
			// styles and has a non-null entry.
			String rootStyleName = rootElement.getBaseStyleName();
			if (rootStyleName != null && elementNames.contains(rootStyleName)) {
				TextStyle rootElementStyle = (TextStyle) elementStyles.get(rootStyleName);
				if (rootElementStyle != null) {
					rootElement.addAttributes((AttributeSet3) rootElementStyle);
				}
			}
			
		} catch (NoUpdateAccessException e) {
			// Only update-access failures are reported here. Read and write failures propagate to
			// the caller after endUndo.
			ExceptionDialog.report(e);
		} finally {
			model.endUndo();
		}
	}

	/**
	 * Replaces the styles of the document currently in <code>view</code> with the styles chosen by the user in the
	 * style manager dialog.
	 * 
	 * @param view
	 *            the view to replace the styles of.
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public void applyToView(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {

		StyleManagerDialog dialog = new StyleManagerDialog(view);
		applyStylesFromDialog(dialog, view);
	}

	/**
	 * Replaces the styles of the document currently in <code>view</code> with the styles chosen by the user in the
	 * style manager dialog.
	 * 
	 * @param view
	 *            the view to replace the styles of.
	 * @param minimumSizedDialog
	 *            the dialog passed on to the style manager dialog.
	 * 
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public void applyToViewWithDialog(WmiMathDocumentView view, JDialog minimumSizedDialog)
			throws NoReadAccessException, NoWriteAccessException {

		StyleManagerDialog dialog = new StyleManagerDialog(view, minimumSizedDialog);
		applyStylesFromDialog(dialog, view);
	}

	/**
	 * Show the given dialog, and apply any styles chosen in that dialog.
	 * 
	 * @param dialog
	 * @param view
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private void applyStylesFromDialog(final StyleManagerDialog dialog, final WmiMathDocumentView view)
			throws NoReadAccessException, NoWriteAccessException {

		// The style names are read right after setVisible returns, so this relies on the dialog
		// having closed by then.
		dialog.setVisible(true);

		HashSet newStyleNames = dialog.getElementStyleNames();
		HashSet modifiedStyleNames = dialog.getSectionStyleNames();

		// If both name sets are empty, nothing is applied and no relayout is queued.
		if (!newStyleNames.isEmpty() || !modifiedStyleNames.isEmpty()) {
			applyStyles((DocumentModel) view.getModel(), modifiedStyleNames, dialog.getSectionStyles(), newStyleNames, dialog
					.getElementStyles());
			// Relayout is queued on the event thread after the styles have been applied.
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {

					view.layoutView();
				}
			});
		}
	}

	/**
	 * Opens the style manager dialog for the document view of the event, or beeps if there is none.
	 * 
	 * @param evt
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {

		// Beeps instead of opening the dialog when the event has no document view.
		WmiMathDocumentView view = findDocumentView(evt);
		if (view != null) {
			applyToView(view);
		} else {
			// It doesn't seem to be in a view
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Determines if the command is enabled for the supplied <code>view</code>.
	 * 
	 * @param view
	 *            the view to query
	 * 
	 * @return <code>true</code> if the command is enabled for <code>view</code>, <code>false</code> otherwise. In this
	 *         case, the answer is <code>true</code> if <code>view</code> is not <code>null</code>.
	 */
	public boolean isEnabledFor(WmiView view) {
		return (view != null);
	}

	/**
	 * Returns the shared static set itself, so any change to it affects every later style
	 * application.
	 */
	static HashSet getStyleAttributeNames() {
		return styleAttributeNames;
	}

	/**
	 * Entry point for the undo/redo Change, which rewrites the style maps without touching nodes.
	 */
	static void applyStyleMaps(DocumentModel document, HashMap newSections, HashMap newElements)
			throws NoWriteAccessException {

		writeStyleMaps(document, newSections, newElements);
	}

}
