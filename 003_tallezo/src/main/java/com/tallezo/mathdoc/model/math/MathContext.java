/*
 * Carries per-render state while a Dag is turned into a math tree: group and element nesting
 * depths, display mode, a pending error, rendering flags, and the labelling and assumption data
 * gathered on the way down. Labelling works in steps: addSharedDag registers Dags, shouldLabel
 * decides by enabled flag, registration and text width, labelFor hands out numbered %n names, and
 * buildLabelBindings later emits one "%n = value" row per label. Assumptions collect through
 * addAssumption and are drained by buildAssumptionsNote. getStyle hands out cached typesetting
 * styles shared across all contexts through static maps keyed by document.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates information that needs to be passed down from the root of the
 * rendered math tree to leaves and back up again.
 */
public class MathContext {

    /**
     * Seven style rules indexed by the style number given to getStyle. Rule 0 sets style flag 2
     * and clears flag 1; rule 4 clears the bit with value 2 and sets the bit with value 1; every
     * other rule clears the two low bits.
     */
    private static ModelVisitor[] typesettingRules = new ModelVisitor[]{
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlag(2, true);
				s.setStyleFlag(1, false);
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags((s.getStyleFlags() & (0xFFFFFFFF ^ 3)));
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags((s.getStyleFlags() & (0xFFFFFFFF ^ 3)));
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags((s.getStyleFlags() & (0xFFFFFFFF ^ 3)));
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags(((s.getStyleFlags() & (0xFFFFFFFD)) | 1));
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags((s.getStyleFlags() & (0xFFFFFFFF ^ 3)));
			}
		},
		new ModelVisitor() {
			public void visit(TextStyle s) {
				s.setStyleFlags((s.getStyleFlags() & (0xFFFFFFFF ^ 3)));
			} 
		}		    	
    };


    /**
     * Static, so styles built by one context are reused by every later context for the same
     * document; keyed by document, each value holding up to seven cached styles.
     */
    private static HashMap sessionStyles = new HashMap();
    /**
     * Used in place of sessionStyles when the context has no document, shared by all such
     * contexts.
     */
    private static ElementSlots defaultStyles = new ElementSlots();


    private TextStyle document = null;

    private RuntimeException pendingError;

    private int groupDepth = 0;
    private int elementDepth = 0;

    private boolean autoRefresh = true;
    private boolean displayMode;

    public MathContext(TextStyle document) {
        this.document = document;
        // Field initializers run before the constructor body, so this value replaces the false
        // given where enabled is declared below.
        this.enabled = DagMathBuilder.isLabelling();
    }



    private boolean enabled = false;

    private HashSet assumptions = new HashSet();
    private Set sharedDags = new LinkedHashSet();
    private int labelCounter = 0;
    private Map dagLabels = new LinkedHashMap();
    private Map labelledValues = new LinkedHashMap();
    private boolean labelsOnly = false;
    private boolean simplify = true;
    private boolean expandable = true;
    private String label;
    private boolean compact = false;
    private boolean wrapped = false;
    private boolean hidden = false;
    private boolean readOnly = false;
    private boolean reversed = false;

    /**
     * Rows follow label creation order because labelledValues is a LinkedHashMap. Each row is
     * "%n", "=", and the stored value grouped into a cell; if building one row throws, the error
     * is reported and that label is skipped while the loop continues.
     */
    public MathContainer buildLabelBindings(DocumentModel model) {
        Iterator iterator = this.labelledValues.keySet().iterator();
        MathContainer mathContainer = new MathContainer(model);
        while (iterator.hasNext()) {
            Integer n = (Integer) iterator.next();
            MathNode[] mathNodeArray = new MathNode[3];
            MathNode mathNode = (MathNode) this.labelledValues.get(n);
            try {
                mathNodeArray[0] = new LabeledExpression(model, new StringBuffer().append("%").
                                                                 append(n.toString())
                                                                 .toString(),
                                                         mathNode, this);
                mathNodeArray[1] = DagMathBuilder.createConstantEntity(model, "=",
                                                                       this);
                mathNodeArray[2] = mathNode;
                MathContainer.MathCell mathCell = new MathContainer.MathCell(model,
                    new ExpressionGroup(model, mathNodeArray));
                MathContainer.MathRowGroup mathRowGroup2 = new MathContainer.MathRowGroup(model,
                    mathCell);
                mathContainer.insertChild(mathRowGroup2);
            } catch (InvalidModelInitException invalidModelInitException) {
                ExceptionDialog.report(invalidModelInitException);
            } catch (NoWriteAccessException noWriteAccessException) {
                ExceptionDialog.report(noWriteAccessException);
            }
        }
        return mathContainer;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasLabels() {
        return this.labelledValues.size() > 0;
    }

    public void addSharedDag(Dag dag) {
        this.sharedDags.add(dag);
    }

    /**
     * A node is labelled only when labelling is enabled, its Dag was registered through
     * addSharedDag, and its text width reaches DagMathBuilder.getLabelWidth(). A read failure
     * while measuring is reported and treated as no label.
     */
    public boolean shouldLabel(MathNode node, Dag dag) {
        boolean result = this.isEnabled() && this.sharedDags.contains(dag);
        if (result) {
            try {
                int width = this.countWidth(node, 0);
                result = width >= DagMathBuilder.getLabelWidth();
            } catch (NoReadAccessException noReadAccessException) {
                ExceptionDialog.report(noReadAccessException);
                result = false;
            }
        }
        return result;
    }

    /**
     * Adds the lengths of all text leaves reached through composite children, depth first; for
     * example a composite holding text nodes of lengths 2 and 3 yields 5. Nodes that are neither
     * text nor composite add nothing.
     */
    private int countWidth(MathNode modelNode, int n) throws NoReadAccessException {
        if (modelNode instanceof TextNode) {
            n += ((TextNode) modelNode).getLength();
        } else if (modelNode instanceof CompositeModel) {
            CompositeModel compositeModel = (CompositeModel) modelNode;
            int n2 = compositeModel.size2();
            for (int i = 0; i < n2; ++i) {
                MathNode mathNode = (MathNode) compositeModel.getChild(i);
                n = this.countWidth(mathNode, n);
            }
        }
        return n;
    }

    /**
     * Numbers are given per Dag starting at 1: a first Dag gets %1, a second distinct Dag %2, and
     * the first Dag again gets %1 with its originally stored value kept. A fresh LabeledExpression
     * is built on every call, even for a reused number.
     */
    public MathNode labelFor(MathNode mathNode, Dag dag) {
        Object n = null;
        if (this.dagLabels.containsKey(dag)) {
            n = (Integer) this.dagLabels.get(dag);
        }
        if (n == null) {
            n = new Integer(++this.labelCounter);
            this.dagLabels.put(dag, n);
            this.labelledValues.put(n, mathNode);
        }
        LabeledExpression labeledExpression = new LabeledExpression(mathNode.getOwner(),
                                                                    new StringBuffer().append("%")
                                                                    .append(n.toString()).toString(),
                                                                    mathNode,
                                                                    this);
        return labeledExpression;
    }

    public void addAssumption(String string) {
        this.assumptions.add(string);
    }

    public boolean hasAssumptions() {
        return this.assumptions.size() > 0;
    }

    /**
     * Joins the assumptions with ", " after a fixed prefix; with x and y it reads "With
     * assumptions on x, y", though HashSet iteration may give either order.
     */
    public MathNode buildAssumptionsNote(DocumentModel model) {
        StringBuffer stringBuffer = new StringBuffer("With assumptions on ");
        Iterator iterator = this.assumptions.iterator();
        while (iterator.hasNext()) {
            stringBuffer.append(iterator.next());
            if (!iterator.hasNext()) continue;
            stringBuffer.append(", ");
        }
        NamedEntity namedEntity = DagMathBuilder.createSymbolEntity(model,
                                                                    stringBuffer.toString(),
                                                                    this);
        // Clearing here means each assumption appears in at most one note, and hasAssumptions
        // turns false afterwards.
        this.assumptions.clear();
        return namedEntity;
    }

    public TextStyle getDocument() {
        return this.document;
    }

    public boolean isInGroup() {
        return this.groupDepth > 0;
    }

    public void setSimplify(boolean bl) {
        this.simplify = bl;
    }

    public boolean isSimplify() {
        return this.simplify;
    }

    public boolean isExpandable() {
        return this.expandable;
    }

    /**
     * Styles are built lazily and cached per document slot, so repeated calls with the same
     * document and index return the same node.
     */
    public AttributedMathNode getStyle(int n) {
        ElementSlots elementNodes;
        if (this.document != null) {
            elementNodes = (ElementSlots) MathContext.sessionStyles.get(this.document);
        } else {
            elementNodes = defaultStyles;
        }

        // Only reachable with a document, since defaultStyles is never null; a missing entry
        // creates the document's slot store on first use.
        if(elementNodes == null){
            elementNodes = new ElementSlots();
            sessionStyles.put(this.document, elementNodes);
        }

        // Out-of-range indexes fall back to rule 0, which keeps the typesettingRules lookup below
        // inside its seven entries.
        if(n < 0 || n >= 7){
            n = 0;
        }

        AttributedMathNode attributedMathNode = elementNodes.getElement(n);
        if (attributedMathNode == null) {
            if(this.document != null){
            	attributedMathNode = new AttributedMathNode(this.document);
            }else{
            	attributedMathNode = new AttributedMathNode();
            }

            attributedMathNode.addAttribute((Object) "Typesetting:-msemantics", (Object) null);
            MathContext.typesettingRules[n].visit(attributedMathNode);

            // If resolving yields a shared AttributedMathNode, that instance is cached and
            // returned instead of the one just built.
            ModelElement modelElement = attributedMathNode.resolve();
            if(modelElement instanceof AttributedMathNode){
            	attributedMathNode = (AttributedMathNode) modelElement;
            }

            elementNodes.setElement(n, attributedMathNode);
        }

        return attributedMathNode;
    }

    public String getTypeName() {
        return "I";
    }

    public void enterGroup() {
        ++this.groupDepth;
    }

    /**
     * Depth never drops below zero, so an unmatched exit is ignored; exitElement behaves the same.
     */
    public void exitGroup() {
        if (this.groupDepth > 0) {
            --this.groupDepth;
        }
    }

    public int getGroupDepth() {
        return this.groupDepth;
    }

    public void enterElement() {
        ++this.elementDepth;
    }

    public void exitElement() {
        if (this.elementDepth > 0) {
            --this.elementDepth;
        }
    }

    public int getElementDepth() {
        return this.elementDepth;
    }

    public void setDisplayMode(boolean bl) {
        this.displayMode = bl;
    }

    public boolean isDisplayMode() {
        return this.displayMode;
    }

    /**
     * Parentheses are needed inside any group, except the outermost group in display mode: depth 1
     * with display mode gives false, depth 2 gives true.
     */
    public boolean needsParentheses() {
        return this.isInGroup() && (!this.isDisplayMode() || this.groupDepth != 1);
    }

    /**
     * Returns 1 for the "2D Output" style, 2 for "2D Input", and 0 for any other style name or
     * when there is no document.
     */
    public int getDocumentMode() {
        int n = 0;
        if (this.document != null) {
            String string = this.document.getStyleName();
            if ("2D Output".equals(string)) {
                n = 1;
            } else if ("2D Input".equals(string)) {
                n = 2;
            }
        }
        return n;
    }

    public boolean hasPendingError() {
        return this.pendingError != null;
    }

    public void setPendingError(RuntimeException runtimeException) {
        this.pendingError = runtimeException;
    }

    /**
     * Returns the stored error and clears it, so a second call returns null until setPendingError
     * is called again.
     */
    public RuntimeException takePendingError() {
        RuntimeException runtimeException = this.pendingError;
        this.pendingError = null;
        return runtimeException;
    }

    public void setLabelsOnly(boolean bl) {
        this.labelsOnly = bl;
    }

    public boolean isLabelsOnly() {
        return this.labelsOnly;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String string) {
        this.label = string;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public void setCompact(boolean bl) {
        this.compact = bl;
    }

    public boolean isWrapped() {
        return this.wrapped;
    }

    public void setWrapped(boolean bl) {
        this.wrapped = bl;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean bl) {
        this.hidden = bl;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    public void setReadOnly(boolean bl) {
        this.readOnly = bl;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public void setReversed(boolean bl) {
        this.reversed = bl;
    }
    
    public boolean isAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	public void setDocument(TextStyle document) {
		this.document = document;
	}
}
