/*
 * Builds a two-paragraph document whose second paragraph holds the texts x and Hello. It then
 * checks undo and redo of named edits, which locks another thread can take while this one writes,
 * and that a path from a text position finds the same model and offset. Each test calls build
 * itself, and the fields keep the second paragraph and the Hello text so tests can edit and
 * inspect them.
 */
package com.tallezo.mathdoc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

/** Editing a document under its lock, undoing and redoing the edits, and finding places by path. */
public class WmiMathDocumentModelTest {
    private final WmiMathDocumentModel document = new WmiMathDocumentModel();
    private final WmiParagraphModel second = new WmiParagraphModel(document);
    private final WmiTextModel hello = new WmiTextModel(document, "Hello");

    /**
     * The test after build finds nothing to undo, so this set-up, ended with update(null), leaves
     * no undo step.
     */
    private void build() throws Exception {
        WmiModelLock.writeLock(document, true);
        try {
            document.appendChild(new WmiParagraphModel(document));
            second.appendChild(new WmiTextModel(document, "x"));
            second.appendChild(hello);
            document.appendChild(second);
            document.update(null);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }

    @Test
    public void undoRestoresAndRedoReappliesEdits() throws Exception {
        build();
        WmiUndoManager undo = document.getUndoManager();
        assertFalse(undo.canUndo());
        WmiModelLock.writeLock(document, true);
        try {
            hello.replaceText("J", 0, 1);
            // Each named update closes one undo step: Typing for the text change, then Delete for
            // the removal.
            document.update("Typing");
            assertEquals("Jello", hello.getText());
            second.removeChildren(0, 1);
            document.update("Delete");
            assertEquals(1, second.getChildCount());
            assertEquals("Delete", undo.getUndoName());

            // Undo steps back one named edit at a time, first the deletion and then the typing,
            // after which nothing is left.
            undo.undo();
            assertEquals(2, second.getChildCount());
            assertEquals("Jello", hello.getText());
            undo.undo();
            assertEquals("Hello", hello.getText());
            assertFalse(undo.canUndo());

            assertTrue(undo.canRedo());
            undo.redo();
            assertEquals("Jello", hello.getText());
            assertEquals(2, second.getChildCount());
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }

    /** Takes the lock without waiting in another thread, and gives it back at once. */
    private boolean otherThreadGets(ExecutorService other, boolean write) throws Exception {
        return other.submit(() -> {
            boolean got = write ? WmiModelLock.writeLock(document, false) : WmiModelLock.readLock(document, false);
            // A lock taken is given back at once, so the worker holds nothing between calls.
            if (got && write) {
                WmiModelLock.writeUnlock(document);
            } else if (got) {
                WmiModelLock.readUnlock(document);
            }
            return got;
        }).get();
    }

    @Test
    public void writeLockExcludesOtherWritersButNotReaders() throws Exception {
        build();
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            // Without waiting, the update lock is refused while this thread holds no write lock.
            assertFalse("an update needs the write lock", WmiModelLock.updateLock(document, false));
            assertTrue(WmiModelLock.writeLock(document, false));
            try {
                assertTrue(WmiModelLock.ownsWriteLock(document));
                // While this thread writes, the worker is refused the write lock but granted a
                // read lock, and it is not the owner.
                assertFalse(otherThreadGets(other, true));
                assertTrue(otherThreadGets(other, false));
                assertFalse(other.submit(() -> WmiModelLock.ownsWriteLock(document)).get());
            } finally {
                WmiModelLock.writeUnlock(document);
            }
            assertTrue(otherThreadGets(other, true));
        } finally {
            // Stops the single worker even when an assertion fails.
            other.shutdownNow();
        }
    }

    @Test
    public void pathLeadsBackToTheSamePosition() throws Exception {
        build();
        WmiModelLock.readLock(document, true);
        try {
            WmiModelPath path = new WmiModelPath(new WmiModelPosition(hello, 3));
            // A position in Hello, two levels below the document, yields a path of depth 3.
            assertEquals(3, path.depth());
            WmiModelPosition position = path.getModelPosition(document);
            assertSame(hello, position.getModel());
            assertEquals(3, position.getOffset());
        } finally {
            WmiModelLock.readUnlock(document);
        }
    }
}
