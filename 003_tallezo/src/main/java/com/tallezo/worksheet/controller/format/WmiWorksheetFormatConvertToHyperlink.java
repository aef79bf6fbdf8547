package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.i;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.R;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.insert.InsertHyperlinkAction;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.Section;
import com.tallezo.worksheet.model.ValueSection;
import com.tallezo.worksheet.model.ba;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Converts the selection into a hyperlink.
 */
public class WmiWorksheetFormatConvertToHyperlink extends WmiWorksheetFormatConvertTo {

    // Pairs of original sections and the value sections that took over their children.
    private Vector movedSections = new Vector();

    /**
     * Constructor.
     */
    public WmiWorksheetFormatConvertToHyperlink() {
        super("Format.ConvertTo.Hyperlink");
    }

    protected boolean isSelectionOnly() {
        return false;
    }

    protected boolean canConvertView(WmiWorksheetView view) {
        return false;
    }

    protected String getConversionName() {
        return "Hyperlink";
    }

    protected String getDisplayName() {
        return getConversionName();
    }

    /**
     * Moves the converted selection into a new link model and shows the
     * hyperlink dialog over the active worksheet view. The link is returned
     * as the only node if a target was entered in the dialog.
     *
     * If the dialog did not get a target, or the active view does not show
     * the model, no link is created and null is returned.
     */
    protected ModelNode[] convertSelection(DocumentModel model, ArrayList nodes)
        throws NoReadAccessException, NoWriteAccessException {
        movedSections.clear();
        // An empty selection creates no link and returns null.
        if (nodes.size() > 0) {
            LinkModel newLinkModel = new InsertHyperlinkAction().createHyperlinkElement(model);

            // Collect the converted content of the selection.
            InsertHyperlinkAction action = null;
            Vector elementsToMove = new Vector(nodes.size());
            for (int i=0; i < nodes.size(); i++) {
                ModelNode node = (ModelNode)nodes.get(i);
                // A node that throws ModelIndexOutOfBoundsException is left out, and the other
                // nodes still go into the link.
                try {
                    collectConvertedElements(node, model, elementsToMove);
                } catch (ModelIndexOutOfBoundsException mie) {
                    // nodes that cannot be converted are skipped
                }
            }
            ModelNode[] modelNodes = new ModelNode[elementsToMove.size()];
            elementsToMove.toArray(modelNodes);
            // Move the collected content into the link.
            newLinkModel.addChildren(modelNodes);

            // Get some defaults for the link.
            String defaultTooltip = getSelectionText(nodes, null, new Character('_'));
            String defaultTarget = "";

            action = new InsertHyperlinkAction(newLinkModel, defaultTooltip, defaultTarget);
            // Show the dialog over the active worksheet view, if it shows this model.
            WmiWorksheetView currentView = (WmiWorksheetView)WmiWorksheetView.getActiveDocumentView();
            // When the active view shows another model, no dialog is shown and null is returned.
            if (currentView.getModel() == model) {
                HyperlinkProperties props = new HyperlinkProperties(currentView, action);
                props.setLinkEnabled(false);
                props.show();

                String currentTarget = action.getTarget();
                // An empty target drops the link and returns null.
                if (currentTarget.equals("")) {
                    // Don't create a link if the dialog has no target.
                    newLinkModel = null;
                } else {
                    newLinkModel.setLinkTarget(action.getTarget());
                }

                // Return the entire selection, converted to fit inside a link.
                if ( newLinkModel != null) {
                    ModelNode[] rtnNodes = new ModelNode[1];
                    rtnNodes[0] = newLinkModel;
                    movedSections.clear();
                    return rtnNodes;
                }
            }
        }
        restoreMovedSections();
        return null;
   }

    private void restoreMovedSections() throws NoReadAccessException, NoWriteAccessException {
        for (int i = 0; i < movedSections.size(); i++) {
            ModelNode[] pair = (ModelNode[])movedSections.get(i);
            Section section = (Section)pair[0];
            ValueSection newSection = (ValueSection)pair[1];
            try {
                ModelNode[] children = new ModelNode[newSection.getChildCount()];
                for (int j = 0; j < children.length; j++) {
                    children[j] = newSection.getChild(j);
                }
                newSection.removeChildren(0, children.length);
                section.appendChildren(children);
            } catch (ModelIndexOutOfBoundsException e) {
                // sections that cannot be restored are skipped
            }
        }
        movedSections.clear();
    }

     /**
     * Flattens a node of the selection into the elements that go into the link:
     *
     * Text is converted to References
     * Sections become value sections that take over their children
     * The children of links are collected recursively
     * All other nodes are kept as they are
     */
    private void collectConvertedElements(ModelNode node, DocumentModel model, Vector collectedResults)
        throws NoReadAccessException,NoWriteAccessException, ModelIndexOutOfBoundsException {

        if (node instanceof TextNode) {
            TextNode textNode = (TextNode)node;
            // The text node becomes a ReferenceElement carrying the same attributes and text.
            ReferenceElement ref = new ReferenceElement(model);
            collectedResults.add(ref);
            AttributeSet3 oldAttributes = textNode.getAttributes();
            ref.copyAttributes(oldAttributes);

            String str = textNode.getText();
			ref.setText(str);
            if (oldAttributes instanceof TextStyle) {
                // Only TextStyle attributes get the underline and the foreground check.
                ref.addAttribute("underline", "true");
                // A black link gets a colour of its own.
                String colString = oldAttributes.getValue("foreground").toString();
                int colour =  AttributeDefaults.parseColor(colString);
                // Only a foreground that parses to 0 is replaced. Any other value, including one
                // that doesn't parse, is kept.
                if (0 == colour) {
                    ref.addAttribute("foreground", "[0,128,128]");
                }
            }
        } else if (node instanceof Section) {
            Section section = (Section)node;
            ValueSection newSection = new ValueSection(model);
            collectedResults.add(newSection);
            newSection.copyAttributes(section.getAttributes());
            if (section.hasChildren()) {
                // The children are copied out before removal, so the same nodes can be appended to
                // the value section.
                ModelNode[] children = new ModelNode[section.getChildCount()];
                for (int i=0; i < section.getChildCount(); i++) {
                    children[i] = section.getChild(i);
                }
                // Remove the children from the old section, so the new one owns them.
                section.removeChildren(0, section.getChildCount());
                newSection.appendChildren(children);
                movedSections.add(new ModelNode[] {section, newSection});
            }
        } else if (node instanceof LinkModel) {
            // Empty content into new link.
            int numChildren = ((LinkModel)node).getChildCount();
            // Links are never nested. A link's children are converted one by one, and the link
            // node itself is not collected.
            for (int i=0; i < numChildren; i++) {
                collectConvertedElements(((LinkModel)node).getChild(i), model, collectedResults);
            }
        } else {
            // Other nodes are left intact.
            collectedResults.add(node);
        }
    }

    protected boolean convertRange(WmiMathDocumentView mathView, NodePath startPath,
        NodePath endPath) throws ModelIndexOutOfBoundsException, NoReadAccessException,
        NoWriteAccessException {

        boolean converted = false;

        // Conversion needs a convertible range whose common root is an i or lies under one.
        // Otherwise false is returned.
        if (isConvertibleRange(mathView, startPath, endPath)) {
            DocumentModel model = (DocumentModel)mathView.getModel();
            ModelNode rangeRoot = NodePath.commonPrefix(startPath, endPath).locate(model).getNode();
            if (!(rangeRoot instanceof i)) {
                rangeRoot = MathTreeUtils.findAncestorOfClass(rangeRoot, i.class);
            }
            if (rangeRoot instanceof i) {
                converted = super.convertRange(mathView, startPath, endPath);
            }
        }

        return converted;
    }

    private boolean isConvertibleRange(WmiMathDocumentView mathView, NodePath startPath, NodePath endPath) throws NoReadAccessException {
        DocumentModel model = (DocumentModel)mathView.getModel();
        // The common prefix of the two paths locates the deepest node that holds both ends.
        ModelNode rangeRoot = NodePath.commonPrefix(startPath, endPath).locate(model).getNode();

        boolean isConvertible = true;
        // A root that is an R, or lies inside one, is never convertible.
        if (rangeRoot instanceof R) {
            isConvertible = false;
        } else {
            ModelNode math = MathTreeUtils.findAncestorOfClass(rangeRoot, R.class);
            if (math != null) {
                isConvertible = false;
            }
        }

        if (isConvertible) {
            // A root under a ba is not convertible either. Past that, the root must be an i or
            // have an i ancestor.
            if ((rangeRoot instanceof R) ||
                MathTreeUtils.findAncestorOfClass(rangeRoot, ba.class) != null)
            {
                isConvertible = false;
            } else {
                if (!(rangeRoot instanceof i)) {
                    rangeRoot = MathTreeUtils.findAncestorOfClass(rangeRoot, i.class);
                }

                if (rangeRoot instanceof i) {
                    isConvertible = true;
                } else {
                    isConvertible = false;
                }
            }
        }
        return isConvertible;
    }

    public boolean canConvert(WmiView view) {
        boolean result = false;
        // A null view, or one without a document view, gives false.
        WmiMathDocumentView mathView = (view != null) ? view.getDocumentView() : null;
        if (mathView != null) {
            WmiSelection selection = mathView.getSelection();
            if (selection instanceof WmiWorksheetInterval) {
                WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
                if (interval != null) {
                    // The read lock is held while the paths are resolved against the model, and it
                    // is always released in finally.
                    ModelLock.acquireRead(view.getModel(), true);
                    try {
                        NodePath startPath = new NodePath(interval.getSelectionStartPath().createModelPosition(mathView));
                        NodePath endPath = new NodePath(interval.getSelectionEndPath().createModelPosition(mathView));
                        result = isConvertibleRange(mathView, startPath, endPath);
                    } catch (NoReadAccessException e) {
                        result = false;
                    } catch (InvalidModelInitException e) {
                        result = false;
                    } finally  {
                        ModelLock.releaseRead(view.getModel());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns whether a node can be taken into a link: math expressions,
     * links, sections and text.
     */
    protected boolean isConvertible(ModelNode node) {
        // These four kinds are the only nodes accepted.
        return node instanceof MathExpression ||
            node instanceof LinkModel ||
            node instanceof Section ||
            node instanceof TextNode;
    }

}
