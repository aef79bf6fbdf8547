/*
 * Moves streamed text output for one execution group into the worksheet model. writeOutput takes
 * the group's write lock and appends text nodes to an open text field. It starts a new field
 * whenever the style or tag changes and queues each new field in pendingEntries. A background
 * thread wakes every 200 ms and, under the same lock, flushes the queue into an output region when
 * a line is pending or no field is open. flush forces the same step, and close stops the thread,
 * flushes, and releases the group's execution lock.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

public class WorksheetOutputConnection {
    /**
     * Execution group that receives the output; it is also the object every lock here is taken on.
     */
    private WmiExecutionGroupModel worksheet;
    /**
     * Output region that flushed fields are appended to. It is created on the first flush, and
     * flush() sets it back to null, so the next flush creates a fresh region.
     */
    private WmiOutputRegionModel outputGroup = null;
    /**
     * Text field that receives new text nodes; null after each flush that emptied the queue.
     */
    private WmiTextFieldModel currentEntry = null;
    /**
     * Set by close; the polling loop ends at its next check.
     */
    private boolean stopped = false;
    /**
     * Font style of the open field; a write with a different style starts a new field.
     */
    private String lastStyle = null;
    /**
     * Layout tag of the open field, compared in the same way as lastStyle.
     */
    private String lastTag = null;
    /**
     * Text fields created since the last flush, in creation order, not yet attached to the model.
     */
    private ArrayList pendingEntries;
    private Thread outputThread = null;
    /**
     * True when the last write ended a line. The newline is held back and prepended to the next
     * text, and this flag also lets the poller flush.
     */
    private boolean pendingNewline = false;

    public WorksheetOutputConnection(final WmiExecutionGroupModel worksheet) {
        this.worksheet = worksheet;
        this.pendingEntries = new ArrayList();
        this.outputThread = new Thread(new Runnable() {

            public void run() {
                try {
                    while (!WorksheetOutputConnection.this.stopped) {
                        // If the lock cannot be taken this round, nothing is flushed and the loop
                        // just sleeps.
                        if (WmiModelLock.writeLock(worksheet, true)) {
                            try {
                                // While the open field is mid-line and a field is open, the queue
                                // is left alone, so a partial line is not written out.
                                if (WorksheetOutputConnection.this.pendingNewline
                                        || WorksheetOutputConnection.this.currentEntry == null) {
                                    flushPending();
                                }
                            } catch (WmiNoReadAccessException e) {
                                ExceptionDialog.report(e);
                            } catch (WmiNoWriteAccessException e) {
                                ExceptionDialog.report(e);
                            } catch (WmiNoUpdateAccessException e) {
                                ExceptionDialog.report(e);
                            } catch (NullPointerException e) {
                                ExceptionDialog.report(e);
                            } finally {
                                // Unlocking in finally keeps the lock from staying held after a
                                // reported failure.
                                WmiModelLock.writeUnlock(worksheet);
                            }
                        }
                        // The sleep runs whether or not the lock was taken; an interrupt leaves
                        // the loop through the outer catch.
                        Thread.sleep(200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new StringBuffer().append("output").append(worksheet.hashCode()).toString());
        this.outputThread.start();
    }

    /**
     * Does nothing when the queue is empty, and the caller must hold the write lock. The output
     * region is created on the first output, entries are appended in queue order, and the edit is
     * applied once.
     */
    private void flushPending() throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {

        if (this.pendingEntries.size() > 0) {
            if (this.outputGroup == null) {
                this.outputGroup = new WmiOutputRegionModel(this.worksheet.getDocument());
                this.worksheet.appendChild(this.outputGroup);
            }
            for (int i = 0; i < this.pendingEntries.size(); i++) {
                WmiModel entry = (WmiModel) this.pendingEntries.get(i);
                this.outputGroup.appendChild(entry);
            }
            WmiMathDocumentModel document = this.worksheet.getDocument();
            // The nearest presentation-block ancestor, if any, is marked dirty before the document
            // update.
            WmiCompositeModel presentation = WmiModelSearcher.findFirstAncestor(this.worksheet,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            if (presentation != null) {
                document.markDirty(presentation);
            }
            document.update(null);
            // Clearing the queue and then the open field means the next write builds a new field
            // instead of appending to one already in the model.
            this.pendingEntries.clear();
            resetCurrent();
        }
    }

    /**
     * Does nothing when no field is open. Otherwise it also clears the pending newline and the
     * last style and tag, so the next beginEntry always starts a new field.
     */
    private void resetCurrent() {
        if (this.currentEntry != null) {
            this.currentEntry = null;
            this.pendingNewline = false;
            this.lastTag = null;
            this.lastStyle = null;
        }

    }

    /**
     * Returns whether the raw text ends in a newline, read before writeOutput trims it. For
     * example, writes ("a", S, T) and then ("b", S, T) share one field, while a later ("c", S2, T)
     * opens a second field.
     */
    private boolean beginEntry(String style, String tag, String text) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean atLineStart = text.endsWith("\n");
        if (this.lastStyle == null || this.lastTag == null || !this.lastStyle.equals(style)
                || !this.lastTag.equals(tag)) {

            // The style or tag changed, so start a new entry for this output.
            resetCurrent();
            // Needed when no field was open, because resetCurrent then skips clearing, and a new
            // field must not begin with a held-back newline.
            this.pendingNewline = false;
            this.currentEntry = new WmiTextFieldModel(this.worksheet.getDocument());
            this.currentEntry.updateFontStyle(style);
            this.currentEntry.updateLayoutStyle(tag);
            this.pendingEntries.add(this.currentEntry);
            this.lastStyle = style;
            this.lastTag = tag;
        }
        return atLineStart;
    }

    public void onHidden() {
    }

    /**
     * Stops the polling loop, writes out what is queued, then unlocks the group for editing and
     * post-processes its input.
     */
    public void close() {
        this.stopped = true;
        flush();
        this.outputGroup = null;
        this.currentEntry = null;
        WmiExecutionGroupModel.executionUnlock(this.worksheet);
        this.worksheet.postProcessInput();
    }

    /**
     * If the lock is not obtained, nothing is flushed and the current region is kept.
     */
    public void flush() {
        if (WmiModelLock.writeLock(this.worksheet, true)) {
            try {
                flushPending();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.writeUnlock(this.worksheet);
            }

            // The next flushed batch goes into a new output region.
            this.outputGroup = null;
        }

    }

    public void writeOutput(String text, boolean endsLine, String style, String tag) {

        // Empty text is ignored.
        if (text.length() > 0) {
            if (WmiModelLock.writeLock(this.worksheet, true)) {
                try {
                    // Saved before beginEntry, which may clear pendingNewline when it opens a new
                    // field.
                    boolean prePending = this.pendingNewline;
                    boolean atLineStart = beginEntry(style, tag, text);
                    // Example: after "ab\n" the node holds "ab" and the flag is set; a following
                    // "cd" is stored as "\ncd", and the flag is cleared.
                    if (this.pendingNewline && !text.startsWith("\n")) {
                        text = new StringBuffer().append("\n").append(text).toString();
                    }
                    this.pendingNewline = false;
                    if (text.endsWith("\n")) {
                        text = text.substring(0, text.length() - 1);
                        this.pendingNewline = true;
                    }
                    if (endsLine || atLineStart) {
                        this.pendingNewline = true;
                    }
                    // A lone "\n" becomes a node holding "\n", and the flag goes back to its value
                    // from before the call, so the newline is not counted twice.
                    if (text.length() == 0 && atLineStart) {
                        text = "\n";
                        this.pendingNewline = prePending;
                    }
                    WmiTextModel node = new WmiTextModel(this.worksheet.getDocument(), text);
                    node.updateFontStyle(style);
                    this.currentEntry.appendChild(node);
                } catch (WmiNoReadAccessException e) {
                    return;
                } catch (WmiNoWriteAccessException e) {
                    return;
                } finally {
                    WmiModelLock.writeUnlock(this.worksheet);
                }
            }
        }
    }

}
