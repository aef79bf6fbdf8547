/*
 * Renumbers the captions of one kind of captioned model in a worksheet, as set by the tag arrays
 * and prefix passed in. The base resequence manager gets its visitor from createResequenceVisitor.
 * Each model whose tag is in tagsToProcess is given the prefix plus a running count from that
 * visitor's counter. The walk does not go below models tagged in tagsToSearchNoDeeper. Numbered
 * models with a label key are also registered as labeled groups of their document.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class WmiCaptionNumberingResequenceManager extends WmiLabelResequenceManager {
    /**
     * Tags are compared by reference in isTagInGroup; a null array matches no tag.
     */
    WmiModelTag[] tagsToProcess = null;
    WmiModelTag[] tagsToSearchNoDeeper = null;

    public WmiCaptionNumberingResequenceManager(WmiWorksheetModel model, String userPrefix,
            WmiModelTag[] tagsToProcess, WmiModelTag[] tagsToSearchNoDeeper) {
        super(model);
        setUserPrefix(userPrefix);
        this.tagsToProcess = tagsToProcess;
        this.tagsToSearchNoDeeper = tagsToSearchNoDeeper;
    }

    /**
     * Each call builds a new visitor and so a new counter, so every resequence pass numbers from
     * the start; the prefix is labelPrefix from the base class.
     */
    protected WmiSearchVisitor createResequenceVisitor() {
        return new WmiCaptionNumberingModelVisitor(labelPrefix);
    }

    protected void clearLabeledGroups() {
        // Labeled groups are not cleared by this manager.
    }

    private class WmiCaptionNumberingModelVisitor implements WmiSearchVisitor {

        private LabelCounter counter = null;
        private String sectionPrefix;

        public WmiCaptionNumberingModelVisitor(String prefix) {
            this(prefix, null);
        }

        /**
         * Constructs a search visitor with a counter instance to maintain the counter. A new counter
         * is created if the parameter is null.
         * 
         * @param sectionPrefix
         * @param counter
         */
        private WmiCaptionNumberingModelVisitor(String sectionPrefix, LabelCounter counter) {
            this.sectionPrefix = sectionPrefix;
            // A null counter gets a fresh one, so only a caller passing an existing counter can
            // continue its numbering.
            if (counter == null) {
                this.counter = new LabelCounter();
            } else {
                this.counter = counter;
            }
        }

        /**
         * Returns true on the first element that is the same object as tag; a null or empty array
         * gives false.
         */
        public boolean isTagInGroup(WmiModelTag tag, WmiModelTag[] tags) {
            boolean found = false;
            if (tags != null) {
                for (WmiModelTag groupTag : tags) {
                    if (tag == groupTag) {
                        return true;
                    }
                }
            }
            return found;
        }

        public int visitMatch(Object object) {
            // Stays 2 when the model is null or when an exception is caught and logged below.
            int result = 2;
            try {
                WmiModel model = (WmiModel) object;
                if (model != null) {
                    WmiModelTag tag = model.getTag();

                    // tagsToProcess is checked first, so a tag listed in both arrays is numbered
                    // rather than skipped.
                    if (isTagInGroup(tag, tagsToProcess)) {
                        // A processed tag whose model is not this composite type throws
                        // ClassCastException, which is logged and leaves result at 2.
                        result = processCaptionedModel((WmiNumberedAbstractArrayCompositeModel) object);
                    } else if (isTagInGroup(tag, tagsToSearchNoDeeper)) {
                        // don't search deeper into this model
                        result = 1;
                    } else {
                        // we are in an unexpected model, continue the search, but don't process the object
                        result = 0;
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (ClassCastException e) {
                WmiErrorLog.log(e);
            }
            return result;
        }

        /**
         * Numbers the caption of a captioned model.
         */
        protected int processCaptionedModel(WmiNumberedAbstractArrayCompositeModel model)
                throws WmiNoReadAccessException, WmiNoWriteAccessException {

            if (model.getLabelKey() != null) {
                WmiWorksheetModel document = (WmiWorksheetModel) model.getDocument();
                if (document != null) {
                    document.addLabeledGroup(model.getLabelKey(), model);
                }
            }
            boolean changed = false;

            String displayedLabel = model.getDisplayedLabel();
            String caption;
            if (model.showCaption()) {
                // The counter moves only for shown captions, so hidden ones get an empty label
                // without using a number: shown, hidden, shown gives the prefix plus the first
                // count, then "", then the prefix plus the second count.
                counter.increment();
                caption = sectionPrefix + counter.getCount();
            } else {
                caption = "";
            }

            // The label is written only when its text differs, so an unchanged caption causes no
            // model write.
            changed = displayedLabel.equals(caption) ? false : true;

            if (changed) {
                model.setDisplayedLabel(caption);
            }

            // If a tag references an label, then we must trigger updates 
            // of those references as well!
            if (model.hasReference()) {
                // Passes whether the displayed label was rewritten in this step.
                model.invalidateReferencingLabels(changed);
            }
            // don't search deeper into the captioned model
            return 1;
        }
    }

}
