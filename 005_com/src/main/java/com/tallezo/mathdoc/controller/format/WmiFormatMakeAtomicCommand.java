/*
 * Toggles an "atomic" marker inside the Typesetting:-msemantics attribute of math models.
 * isSelected looks at the model under the active view's cursor and climbs through getTargetModel
 * to the nearest model whose semantics mention "atomic". That answer becomes the modify context,
 * which both findTargetModels and modifyAttribute read: FALSE sets atomic and TRUE clears it. When
 * setting, findTargetModels first blanks atomic semantics inside the selection and then collects
 * the terms to group with AtomicVisitor; when clearing, it collects the selection plus every
 * atomic descendant. Plain semantics gain or lose "atomic" as a comma-separated item, while
 * bracketed script pairs are rewritten through the AtomicSubSupDialog checkboxes.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WmiFormatMakeAtomicCommand extends WmiFormatMathModelAttributeCommand {
    
    private final static long serialVersionUID = 0;
    
    /**
     * Tested with indexOf, so any semantics containing this text counts as atomic, including the
     * bracketed forms "[none,atomic]", "[atomic,none]" and "[atomic,atomic]"; "[none,none]" does
     * not.
     */
    protected final static String ATOMIC = "atomic";
    /**
     * Bracketed script pairs; in the dialog the first slot follows the atomic_sub checkbox and the
     * second the atomic_super checkbox.
     */
    protected final static String SUBSCRIPT_ATOMIC = "[none,atomic]";
    protected final static String SUPERSCRIPT_ATOMIC = "[atomic,none]";
    protected final static String NONATOMIC_SCRIPTS = "[none,none]";
    protected final static String SUBSUP_ATOMIC = "[atomic,atomic]";
    
    public WmiFormatMakeAtomicCommand() {
        super("format.makeatomic", WmiMathModel.class);
    }
    
    public WmiFormatMakeAtomicCommand(String cmd) {
        
        super(cmd, WmiMathModel.class);
        
    }

    /**
     * Calls isSelected on every use, so the direction follows the model under the cursor at that
     * moment: TRUE means it already reads as atomic and will be cleared, FALSE means it will be
     * made atomic.
     */
    protected Object getModifyContext() {
        return this.isSelected() ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Returns the set untouched; the change is made by the overload that takes the toggle context.
     */
    public WmiAttributeSet modifyAttribute(WmiAttributeSet attributes) {
        return attributes;
    }
    
    public WmiAttributeSet modifyAttribute(WmiAttributeSet attributes, Object context) {
        
        // Get current value and remove white space
        Object attrValue = attributes.getAttribute("Typesetting:-msemantics");
        // A missing or non-string value is treated as empty, so setting atomic on it yields just
        // "atomic".
        String value = attrValue instanceof String ? (String)attrValue : "";
        value = value.trim();
        
        // Update value
        if (Boolean.TRUE.equals(context)) {
            // Any context other than the two booleans skips both branches, but the trimmed value
            // is still written back.
            value = clearAtomic(value);
        }
        else if (Boolean.FALSE.equals(context)) {
            value = setAtomic(value);
        }
        
        // Update attribute set
        attributes.addAttribute("Typesetting:-msemantics", value);
        return attributes;        
    }
    
    protected List<WmiModel> findTargetModels(WmiMathDocumentView documentView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        List<WmiModel> modelList;
        
        // Getting selected expressions in which we clear atomic wrappers
        if (Boolean.FALSE.equals(this.getModifyContext())) {
            
            // Get the selected expressions
            List<WmiModel> targetModels = super.findTargetModels(documentView);
            
            // Remove atomic wrappers
            for (Iterator<WmiModel> modelIter = targetModels.iterator(); modelIter.hasNext();) {
                // Each matching descendant has its whole msemantics value set to the empty string,
                // not just the atomic item removed.
                Iterator<WmiModel> child = WmiModelSearcher.collectDescendants(modelIter.next(), WmiModelSearcher.matchModelAttribute("Typesetting:-msemantics")).iterator();
                while (child.hasNext()) {
                    WmiModel model = child.next();
                    Object value = model.getAttributes().getAttribute("Typesetting:-msemantics");
                    if (null != value && value.toString().indexOf(ATOMIC) >= 0) {
                        model.addAttribute("Typesetting:-msemantics", "");
                    }
                }
            }
            
            // Traverse selected expressions finding wrapped terms
            modelList = new ArrayList<WmiModel>();
            for (Iterator<WmiModel> modelIter = targetModels.iterator(); modelIter.hasNext();) {
                try {
                    // AtomicVisitor appends the models to group straight into modelList during the
                    // depth-first walk; a read failure on one expression is logged and the
                    // remaining expressions are still visited.
                    WmiModelSearcher.visitDepthFirst(modelIter.next(), new AtomicVisitor(modelList));
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        
        // Getting wrapped expressions to unwrap
        else {
            
            // Get selected expressions and all wrapped expressions
            List<WmiModel> targetModels = super.findTargetModels(documentView);
            // Clearing keeps the selected models and adds every descendant whose semantics contain
            // "atomic", so a wrapped term nested inside the selection is unwrapped too.
            modelList = new ArrayList<WmiModel>(targetModels);
            for (Iterator<WmiModel> modelIter = targetModels.iterator(); modelIter.hasNext();) {
                Iterator<WmiModel> child = WmiModelSearcher.collectDescendants(modelIter.next(), WmiModelSearcher.matchModelAttribute("Typesetting:-msemantics")).iterator();
                while (child.hasNext()) {
                    WmiModel model = child.next();
                    Object value = model.getAttributes().getAttribute("Typesetting:-msemantics");
                    if (null != value && value.toString().indexOf(ATOMIC) >= 0) {
                        modelList.add(model);
                    }
                }
            }
        }
        return modelList;
    }
    
    protected void markChildrenDirty(WmiMathModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel document = model.getDocument();
        // Only token models (WmiAbstractMathTokenModel) are marked, each through the document that
        // owns the given model.
        for (Iterator<WmiModel> descendants = WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelClass(WmiAbstractMathTokenModel.class)).iterator(); descendants.hasNext();){
            document.markDirty(descendants.next());
        }
    }
    
    public boolean isEnabled(WmiView view) {
        
        // First check if command should be supported for this view type
        boolean retVal = super.isEnabled(view);
        
        // Now check if something is actually selected in the view
        if (retVal) {
            WmiMathDocumentView documentView;
            if (view != null) {
                documentView = view.getDocumentView();
            }
            else {
                documentView = null;
            }
            // Enabled only when the superclass accepts the view and that view has a document view
            // with a non-null selection; a null view disables the command.
            retVal = ((documentView != null) && (documentView.getSelection() != null));
        }
        
        return retVal;
    }
    
    private String setAtomic(String oldSemantics) {
        
        // A null input comes back as null. Any of the four bracketed forms hands the choice to the
        // dialog, which returns the input unchanged on cancel; otherwise "atomic" is appended as a
        // comma-separated item: "" gives "atomic", "abc" gives "abc,atomic", and "abc," gives
        // "abc,atomic".
        String newSemantics = oldSemantics;
        if (oldSemantics != null) {
            // if the semantics has script settings we should ask the user which
            // parts should be atomic
            if (oldSemantics.indexOf(SUBSUP_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            }  else if (oldSemantics.indexOf(NONATOMIC_SCRIPTS) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            } else if (oldSemantics.indexOf(SUBSCRIPT_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            } else if (oldSemantics.indexOf(SUPERSCRIPT_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            }   else {
                if (oldSemantics.length() > 0 && !oldSemantics.endsWith(",")) {
                    newSemantics += ",";
                }
                newSemantics += ATOMIC;
            }
        }
        return newSemantics;
    }
    
    private String clearAtomic(String oldSemantics) {
        
        // Bracketed forms go to the dialog as in setAtomic; otherwise the first "atomic" is cut
        // out with replace. For example, "a,atomic,b" has the match at 2 and 8 < 9, so "a," is
        // kept, the comma after the match is skipped and "b" follows, giving "a,b".
        String newSemantics = oldSemantics;
        if (oldSemantics != null) {
            // if the semantics is [atomic,atomic] we should ask the user which
            // part he would like to unatomic
            if (oldSemantics.indexOf(SUBSUP_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            }  else if (oldSemantics.indexOf(NONATOMIC_SCRIPTS) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            } else if (oldSemantics.indexOf(SUBSCRIPT_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            } else if (oldSemantics.indexOf(SUPERSCRIPT_ATOMIC) > -1) {
                newSemantics = AtomicSubSupDialog.displayDialog(oldSemantics);
            } else {
                int index = oldSemantics.indexOf(ATOMIC);
                if (index > -1) {
                    newSemantics = replace(oldSemantics, ATOMIC, "");
                }
            }
            // The comma tidy-up runs on every result, dialog output included; only one leading and
            // one trailing comma are trimmed, and only the first ",," is passed to replace.
            if (newSemantics.startsWith(",")) {
                newSemantics = newSemantics.substring(1);
            }
            if (newSemantics.endsWith(",")) {
                newSemantics = newSemantics.substring(0, newSemantics.length()-1);
            }
            if (newSemantics.indexOf(",,") > -1) {
                newSemantics = replace(newSemantics, ",,", ",");
            }
        }
        return newSemantics;
    }
    
    /**
     * Only the first match is replaced, and one character after it is dropped too, taken to be the
     * separator there (the one before it only when nothing follows). ("atomic,b", "atomic", "") gives "b", ("a,atomic", "atomic", "")
     * gives "a", and ("atomic", "atomic", "") gives "". Callers only call it after indexOf has
     * found the item.
     */
    static String replace(String str, String searchItem, String replaceItem) {
        StringBuffer newString = new StringBuffer();
        int index = str.indexOf(searchItem);
        int wordLen = searchItem.length();
        // With the match at position 0 nothing precedes it; otherwise the prefix also loses the
        // character just before the match whenever fewer than two characters follow the match.
        if (index > 0) {
            newString.append(str.substring(0, index + wordLen < str.length() - 1 ? index : index-1));
        }
        newString.append(replaceItem);
        // The suffix starts one character past the match, so that character is dropped; with fewer
        // than two characters after the match nothing is appended.
        if (index + wordLen < str.length() - 1) {
            newString.append(str.substring(index + wordLen + 1));
        }
        return newString.toString();
    }
    
    public boolean isSelected() {
        
        boolean isSelected = false;
        // With no active document view, no position marker or no view under it, the answer stays
        // false.
        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        if (documentView != null) {
            WmiPositionMarker marker = documentView.getPositionMarker();
            WmiView view = (marker != null) ? marker.getView() : null;
            if (view != null) {
                WmiModel model = view.getModel();
                // If the read lock is not obtained the check is skipped and false is returned; the
                // unlock in finally runs only for an acquired lock, keeping the lock calls paired.
                boolean lockAcquired = WmiModelLock.readLock(model, false);
                try {
                    if (lockAcquired) {
                        WmiMathModel targetModel = getTargetModel(model);
                        if (targetModel != null) {
                            WmiAttributeSet nextModelAttrs = targetModel.getAttributes();
                            if (nextModelAttrs instanceof WmiMathAttributeSet) {
                                Object semantics = ((WmiMathAttributeSet)nextModelAttrs).getAttribute("Typesetting:-msemantics");
                                // True whenever "atomic" occurs anywhere in the string, so a
                                // script pair with only one atomic slot also counts as selected.
                                if (semantics instanceof String && (((String)semantics).indexOf(ATOMIC) >= 0)) {
                                    isSelected = true;
                                }
                            }
                        }
                    }
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    if (lockAcquired) {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
        }
        return isSelected;
    }
    
    public int getType() {
        return 1;
    }
    
    protected WmiMathModel getTargetModel(WmiModel model) throws WmiNoReadAccessException {
        
        // As we ascend the model tree to get the target model, we find the first
        // model that has the msemantics attribute with "atomic" set for it. We then
        // return this model for use with setting the atomic attribute.
        WmiModel targetModel = model;    
        // If nothing on the way up matches, targetModel stays the starting model; a result that is
        // not a WmiMathModel gives null.
        while (model != null) {
            // An empty identifier hands off to its first or last sibling; a middle or only child
            // has no such sibling, and the climb then simply moves on to the parent.
            if (WmiModelUtil.isEmptyIdentifierModel(model)) {
                WmiModel siblingModel = findSibling(model);
                if (siblingModel != null) {
                    targetModel = siblingModel;
                    // Using the result set from a search of only the siblings -- i.e., instead of all the descendants
                    // these siblings will be the *composite* or *non-composite* part of the selected expression.
                    for (Iterator<WmiModel> searchresults = WmiModelSearcher.collectDescendants(siblingModel,
                        WmiModelSearcher.matchModelAttribute("Typesetting:-msemantics")).iterator(); searchresults.hasNext();) {
                        WmiModel nextModel = searchresults.next();
                        WmiAttributeSet nextModelAttrs = nextModel.getAttributes();
                        Object semantics = nextModelAttrs.getAttribute("Typesetting:-msemantics");
                        if (semantics instanceof String) {
                            if (((String)semantics).indexOf(ATOMIC) >= 0) {
                                // The first descendant of the sibling whose semantics contain
                                // "atomic" wins; with none, the sibling itself remains the target.
                                targetModel = nextModel;
                                break;
                            }
                        }
                    }
                    // Finding a sibling always ends the climb, whether or not an atomic descendant
                    // turned up.
                    break;
                }
            }
            else {
                WmiAttributeSet attributes = model.getAttributesForRead();
                Object semantics = attributes.getAttribute("Typesetting:-msemantics");
                if (semantics instanceof String) {
                    if (((String)semantics).indexOf(ATOMIC) >= 0) {
                        targetModel = model;
                        break;
                    }
                }
            }
            model = model.getParent();
        }
        
        // Example: with the cursor on x inside a row whose parent carries "atomic", the loop
        // passes x and the row and stops at that parent, which is returned.
        return targetModel instanceof WmiMathModel ? (WmiMathModel)targetModel : null;
    }
    
    // Returns the *composite* or *noncomposite* part of the selected expression.
    private WmiModel findSibling(WmiModel currentModel) throws WmiNoReadAccessException {
        
        WmiModel siblingModel = null;
        
        if (currentModel.getParent() != null) {
            WmiCompositeModel parent = currentModel.getParent(); 
            if (parent != null) {
                // siblingModel  will either be of the composite or the non-composite part of the selection, relative to it's parent.
                int index = parent.indexOf(currentModel);
                // Only the two ends of the parent are handled: the first child yields the next
                // child and the last child the previous one; a middle child or an only child
                // yields null.
                if (index == 0) {
                    // get the right sibling
                    if (parent.getChildCount() > 1) {
                        siblingModel = parent.getChild(index + 1);
                    }
                } else if (index == parent.getChildCount() - 1) {
                    // get the left sibling
                    if (parent.getChildCount() > 1) {
                        siblingModel = parent.getChild(index - 1);
                    }                
                }
            }
        }
        
        return siblingModel;
    }
    
    protected List<WmiModel> addTargetModels(WmiCompositeModel parentModel, int start, int end, List<WmiModel> modelList) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        List<WmiModel> models = modelList;
        // A null list is replaced by a new one, so callers must use the returned list rather than
        // the one passed in.
        if ((models == null)) {
            models = new ArrayList<WmiModel>();
        }
        // A negative end stands for the last child, and end is inclusive: start 1 and end -1 over
        // five children cover children 1 to 4.
        if (end < 0) {
            end = parentModel.getChildCount() - 1;
        }
        // Inside a math row, children start..end move into one new inline math model that takes
        // their place; with start 1 and end 3, the three children at 1, 2 and 3 become a single
        // child at index 1.
        if (parentModel.getTag() == WmiModelTag.MATH_ROW) {
            // create a inlinemathmodel from start to end, and set it
            // as the only model in the modellist
            int numChildren = end - start + 1;
            WmiModel[] children = new WmiModel[numChildren];
            
            for (int i = 0; i < children.length; i++) {
                children[i] = parentModel.getChild(i + start);
            }
            
            // now, create the new inline math model
            WmiInlineMathModel inlineModel = null;
            try {
                inlineModel = new WmiInlineMathModel(parentModel.getDocument(), children);
                parentModel.replaceChildren(new WmiModel[]{inlineModel}, start, children.length);
            } catch (WmiModelIndexOutOfBoundsException e) {
                // Construction and replacement failures are logged, not thrown; the list is
                // returned either way.
                WmiErrorLog.log(e);
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
            if (inlineModel != null) {
                models.add(inlineModel);
            }
        } else {
            // Outside a math row the parent itself is the target and the start..end range is not
            // used.
            models.add(parentModel);
        }
        
        return models;
    }
    
    /**
     * Checkbox dialog that rewrites a bracketed script pair; okAction rewrites its working copy in
     * the semantics field and displayDialog reads that copy back.
     */
    private static class AtomicSubSupDialog extends WmiDialog {
        
        private final static long serialVersionUID = 0;
        
        private final static String RESOURCE_PATH = "com.tallezo.mathdoc.controller.format.resources.Dialog";
        /**
         * Stays false on cancel or close, so displayDialog then keeps the caller's string.
         */
        private boolean changeApproved = false;
        
        private WmiDialogCheckBox atomicSuper;
        private WmiDialogCheckBox atomicSub;
        
        private String semantics;
        
        private AtomicSubSupDialog(JFrame parent, String semantics) {
            super(parent);
            // addComponents reads this value to preset the two checkboxes.
            this.semantics = semantics;
            
            // Set the dialog title
            this.setTitle("atomic_scripts_title");
            
            this.layoutDialog();
        }
        
        protected String getResourcePath() {
            return RESOURCE_PATH;
        }
        
        protected void okAction() {
            
            this.changeApproved = true;
            // Builds "[sub,super]": atomic_sub fills the first slot and atomic_super the second,
            // each "atomic" or "none"; both ticked gives "[atomic,atomic]".
            StringBuffer newSemantics = new StringBuffer();
            if (this.atomicSub.isSelected()) {
                newSemantics.append("[atomic,");
            } else {
                newSemantics.append("[none,");
            }
            if (this.atomicSuper.isSelected()) {
                newSemantics.append("atomic]");
            } else {
                newSemantics.append("none]");
            }
            String replaceText = newSemantics.toString();
            
            // if it was NONATOMIC_SCRIPTS, return [atomic,none], [none,atomic], or [atomic,atomic]
            if (semantics.indexOf(SUBSCRIPT_ATOMIC) > -1) {
                semantics = replace(semantics, SUBSCRIPT_ATOMIC, replaceText);
            } else if (semantics.indexOf(SUPERSCRIPT_ATOMIC) > -1) {
                semantics = replace(semantics, SUPERSCRIPT_ATOMIC, replaceText);
            } else if (semantics.indexOf(NONATOMIC_SCRIPTS) > -1) {
                semantics = replace(semantics, NONATOMIC_SCRIPTS, replaceText);
            } else if (semantics.indexOf(SUBSUP_ATOMIC) > -1) {
                semantics = replace(semantics, SUBSUP_ATOMIC, replaceText);
            } else if (semantics.indexOf(ATOMIC) > -1) {
                semantics = replace(semantics, ATOMIC, replaceText);
            } else {
                if (semantics.length() > 0 && !semantics.endsWith(",")) {
                    semantics += ",";
                }
                semantics += replaceText;
            }
            super.okAction();
        }
        
        protected boolean wasChangeApproved() {
            return this.changeApproved;
        }
        
        protected void addComponents() {
            
            // Each box starts ticked when its slot already reads atomic: ",atomic]" for the second
            // slot and "[atomic," for the first, so "[atomic,none]" presets only atomic_sub.
            this.atomicSuper = this.createCheckbox("atomic_super", this.semantics.indexOf(",atomic]") >= 0);
            this.atomicSub = this.createCheckbox("atomic_sub", this.semantics.indexOf("[atomic,") >= 0);
            Container contentPane = this.getContentPane();
            contentPane.setLayout(new BorderLayout());
            JPanel atomicPanel = new JPanel();
            atomicPanel.setLayout(new GridLayout(2, 1));
            atomicPanel.add(this.atomicSuper);
            atomicPanel.add(this.atomicSub);
            contentPane.add(atomicPanel, BorderLayout.NORTH);
            
            // Add buttons
            this.okButton = this.createOKButton();
            // As the root pane's default button, OK is triggered by Enter.
            this.getRootPane().setDefaultButton(this.okButton);
            this.cancelButton = this.createCancelButton();
            
            // determine the order of the dialog buttons given platform
            JButton[] buttons = null;
            // On Mac the row reads Cancel then OK; elsewhere it reads OK then Cancel.
            if (RuntimePlatform.isMac()) {
                buttons = new JButton[] {this.cancelButton, this.okButton};
            }
            else {
                buttons = new JButton[] {this.okButton, this.cancelButton};
            }
            
            contentPane.add(createButtonPanel(buttons), BorderLayout.SOUTH);
            
            this.pack();
        }
        
        /**
         * This method is used to properly order the 2 buttons on the dialog.
         * The ordering of buttons is platform specific.
         *
         */
        protected static JPanel createButtonPanel(JButton[] buttons) {
            JPanel panel = new JPanel();
            GridBagLayout layout = new GridBagLayout();
            panel.setLayout(layout);
            
            // layout the first button (OK or Cancel)
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            // The first cell takes all spare width and anchors east, pushing the button row to the
            // right edge of the panel; buttons must hold at least one element.
            constraints.weightx = 1;
            constraints.anchor = GridBagConstraints.EAST;
            if (RuntimePlatform.isMac()) {
                constraints.insets = new Insets(0, 10, 0, 0);
            }
            else {
                constraints.insets = new Insets(5, 5, 0, 5);
            }
            panel.add(buttons[0], constraints);
            
            // layout second button
            for (int i=1; i<buttons.length; i++) {
                // Later buttons reuse the same constraints with weight 0 and a west anchor, so
                // they sit right beside the first and keep its insets; GridBagLayout copies
                // constraints on add, so these changes leave earlier buttons as they were.
                constraints.gridx ++;
                constraints.anchor = GridBagConstraints.WEST;
                constraints.weightx = 0;
                panel.add(buttons[i], constraints);
            }
            
            return panel;
        }
        
        private static String displayDialog(String semantics) {
            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            // The owner frame is the nearest JFrame ancestor of the active document view.
            JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, view);
            
            AtomicSubSupDialog infDialog = new AtomicSubSupDialog(frame, semantics);
            
            infDialog.setVisible(true);
            
            // If the change was approved, then go ahead
            if (infDialog.wasChangeApproved()) {
                // On approval the dialog's rewritten copy is returned; otherwise the input comes
                // back unchanged.
                semantics = infDialog.semantics;
            }
            return semantics;
            
        }
    }
    
    private class AtomicVisitor implements WmiSearchVisitor {
        
        /**
         * The caller's list, appended to directly as matches are visited.
         */
        private List<WmiModel> _list;
        
        public AtomicVisitor(List<WmiModel> list) {
            _list = list;
        }
        
        public int visitMatch(Object target) {
            // The cast assumes every visited target is a WmiMathModel; any other type throws
            // ClassCastException.
            WmiMathModel currModel = (WmiMathModel)target;
            // The code returned goes back to visitDepthFirst. Empty identifiers give 1 and are not
            // recorded. An inline math model with no non-empty children gives 1, and with exactly
            // one gives 0, both unrecorded. With two or more it is recorded and gives 2. Any other
            // model is recorded and gives 1.
            int action = -1;
            try {
                if (WmiModelUtil.isEmptyIdentifierModel(currModel)) {
                    action = 1;
                } else if (currModel instanceof WmiInlineMathModel) {
                    WmiInlineMathModel inlineMathModel = (WmiInlineMathModel)currModel;
                    int count = 0;
                    // Counts children that are not empty identifiers: children x, empty, y count
                    // 2, so that inline model is recorded; children empty, x count 1.
                    for (int childIndex = 0; childIndex < inlineMathModel.getChildCount(); childIndex++) {
                        WmiModel child = inlineMathModel.getChild(childIndex);
                        if (!WmiModelUtil.isEmptyIdentifierModel(child)) {
                            count++;
                        }                                
                    }
                    if (count == 0) {
                        action = 1;
                    } else if (count > 1) {
                        _list.add(currModel);                            
                        action = 2;                            
                    } else {
                        action = 0;                            
                    }
                }
                // Still -1 here means the model is neither an empty identifier nor an inline math
                // model, so it is recorded.
                if (action == -1) {
                    _list.add(currModel);
                    action = 1;
                }
            }
            catch (WmiNoReadAccessException e) {
                // After a read failure the code stays -1 and nothing is added for this model.
                WmiErrorLog.log(e);
            }
            return action;
        }
        
    }
    
}
