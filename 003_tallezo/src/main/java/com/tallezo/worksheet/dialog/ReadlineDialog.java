/*
 * Input dialog whose text is edited in a small math document view rather than a text field. The
 * constructor builds the view, makes it the active document view, seeds its model with a paragraph
 * holding one empty text model, and attaches a window listener. okAction collects the document
 * text into resultText with newlines escaped, and cancelAction records a cancel. Callers read
 * getResult and getResultCode, and dispose releases the model.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextCollector;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ReadlineDialog extends BaseDialog {

    protected MnemonicButton okButton7 = null;
    protected MnemonicButton cancelButton7 = null;
    protected WmiMathDocumentView documentView = null;
    protected WmiMathDocumentModel model = null;
    protected WmiCaret caret = null;
    protected WmiMathDocumentKeyListener controller = null;
    protected ViewEventUtil view = null;
    protected WmiTextModel document = null;
    protected WmiParagraphModel modelContainer = null;
    protected WindowListener windowListener = null;
    /**
     * Stays -1 until okAction sets it to 1 or cancelAction sets it to JOptionPane.CANCEL_OPTION.
     */
    protected int resultCode = -1;
    /**
     * Null until okAction reads the model successfully.
     */
    protected String resultText = null;

    public ReadlineDialog(String title) {
        this(title, null);
    }

    public ReadlineDialog(String title, JFrame parent) {
        super(parent);
        // title must be non-null; an empty title falls back to the readline.dialog.title resource.
        if (title.length() > 0) {
            setTitle(title);
        } else {
            setTitle(mapResourceKey("readline.dialog.title"));
        }

        documentView = new ReadlineDocumentView(this);
        // The window listener repeats this step, and requests focus, whenever the window opens or
        // is activated.
        WmiMathDocumentView.setActiveDocumentView(documentView);
        model = (WmiMathDocumentModel) documentView.getModel();

        // Initialize the model with some document.
        this.initDocument();

        windowListener = new ReadlineWindowListener(this);
        addWindowListener(windowListener);
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.dialog.resources.Dialog";
    }

    protected void addComponents() {
        Container contentPane = getContentPane();
        getRootPane().setBorder(createDialogBorder(contentPane.getBackground()));
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Column 0 holds a 120-pixel strut that spans all rows and keeps a minimum height beside
        // the document area.
        Component spaceHolder = Box.createVerticalStrut(120);
        JPanel homePanel = new JPanel();
        JScrollPane gridScrollPanel = new JScrollPane(documentView);
        gridScrollPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        gridScrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        homePanel.add(gridScrollPanel);
        JPanel buttonPanel = createButtonPanel();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        contentPane.add(spaceHolder, constraints);
        constraints.gridheight = GridBagConstraints.RELATIVE;
        // The document panel sits in column 1 and spans three rows; the button panel goes below it
        // at row 4.
        constraints.gridx = 1;
        constraints.gridheight = 3;
        contentPane.add(homePanel, constraints);
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridy = 4;
        contentPane.add(buttonPanel, constraints);

        // Fix the scroll pane's size so the field does not grow
        Dimension d = new Dimension(300, 120);
        // Setting the minimum, maximum and preferred sizes all to 300x120 pins the scroll pane, so
        // it neither grows nor shrinks with the layout.
        gridScrollPanel.setMinimumSize(d);
        gridScrollPanel.setMaximumSize(d);
        gridScrollPanel.setPreferredSize(d);

        d = new Dimension(300, 115);
        documentView.setSize(d);

        // place the caret at the start of the document
        boolean locked = WmiModelLock.readLock(document, true);
        // The caret goes to offset 0 of the empty text model under a read lock, which is released
        // only if it was obtained.
        try {
            new WmiCaret(documentView).updateMarkerPosition(document, 0);
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (locked) {
                WmiModelLock.readUnlock(document);
            }
        }
    }

    /**
     * Builds model, then a paragraph, then an empty WmiTextModel under a write lock, then takes the
     * update lock to apply the edit. Locks are released in reverse order, each only if it was
     * acquired.
     */
    protected void initDocument() {
        boolean documentWriteLocked = WmiModelLock.writeLock(model, true);
        boolean exclusiveLocked = false;
        // The text model starts empty, so the dialog opens with nothing typed.
        String canonicalText = ""; // default to an empty string
        try {
            document = new WmiTextModel(model, canonicalText);
            modelContainer = new WmiParagraphModel(model);
            model.appendChild(modelContainer);
            modelContainer.appendChild(document);
            exclusiveLocked = WmiModelLock.updateLock(model, true);
            model.update(null);
        } catch (WmiNoUpdateAccessException e) {
            ExceptionDialog.report(e);
        } catch (WmiNoWriteAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (exclusiveLocked) {
                WmiModelLock.updateUnlock(model);
            }
            if (documentWriteLocked) {
                WmiModelLock.writeUnlock(model);
            }
        }

    }

    protected JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel();
        // createButtons must return at least one component, because the last one is placed
        // separately below.
        Component[] buttons = createButtons();

        int spacing = RuntimePlatform.isMac() ? 12 : 5;
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.gridx = 0;
        constraint.gridy = 0;
        // Every button except the last gets right-hand spacing of 12 pixels on Mac or 5 elsewhere.
        // For example, outside Mac, [OK, Cancel] places the glue at x 0, OK at x 1 with a 5-pixel
        // gap, and Cancel at x 2 with no gap.
        constraint.insets = new Insets(0, 0, 0, spacing);
        buttonPanel.add(Box.createHorizontalGlue(), constraint);
        for (int i = 0; i < buttons.length - 1; i++) {
            constraint.gridx++;
            buttonPanel.add(buttons[i], constraint);
        }
        constraint.gridx++;
        constraint.insets = new Insets(0, 0, 0, 0);
        buttonPanel.add(buttons[buttons.length - 1], constraint);
        return buttonPanel;
    }

    protected Component[] createButtons() {
        Component[] retval;
        // On Mac the order is glue, Cancel, OK, so OK ends up on the right. okButton7 and
        // cancelButton7 are set only in the other branch, so they stay null on Mac.
        if (RuntimePlatform.isMac()) {
            retval = new Component[3];
            retval[0] = Box.createHorizontalGlue();
            retval[2] = this.createOKButton();
            retval[1] = this.createCancelButton();
        } else {
            retval = new Component[2];
            retval[0] = this.okButton7 = this.createOKButton();
            retval[1] = this.cancelButton7 = this.createCancelButton();
        }
        return retval;

    }

    public void show() {
        // The layout is built on each show, before the superclass displays the dialog.
        layoutDialog();
        super.show();
    }

    /**
     * Detaches the window listener and releases the model under a write lock. model becomes null
     * only when that lock was obtained.
     */
    public void dispose() {
        removeWindowListener(windowListener);
        // A null model, as after an earlier dispose that got the lock, skips the release.
        if (model != null) {
            boolean documentWriteLocked = WmiModelLock.writeLock(model, true);
            try {
                model.release();
            } catch (WmiNoWriteAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                if (documentWriteLocked) {
                    WmiModelLock.writeUnlock(model);
                    model = null;
                }
            }
        }
        super.dispose();
    }

    public String getResult() {
        return resultText;
    }

    public int getResultCode() {
        return resultCode;
    }

    protected void cancelAction() {
        resultCode = JOptionPane.CANCEL_OPTION;
        super.cancelAction();
    }

    protected void okAction() {
        // The code is set before reading, so resultCode is 1 even when the read fails and
        // resultText keeps its previous value.
        resultCode = 1;

        boolean locked = WmiModelLock.readLock(model, true);
        try {
            StringBuffer buffer = new StringBuffer();
            WmiTextCollector visitor = new WmiTextCollector(buffer);
            // The interval runs from the model's own path to itself and is walked over the model,
            // which gathers the document text into the buffer.
            WmiModelPath path = new WmiModelPath(model);
            WmiModelPathInterval range = new WmiModelPathInterval(path, path);
            range.walkInterval(model, visitor);

            // Each newline becomes the two characters backslash and n, and the next search starts
            // at i + 2 to skip them. For example, "a", newline, "b" becomes the four characters a,
            // backslash, n, b.
            int i = buffer.indexOf("\n");
            while (i > -1) {
                buffer.replace(i, i + 1, "\\n");
                i = buffer.indexOf("\n", i + 2);
            }
            resultText = buffer.toString();
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (locked) {
                WmiModelLock.readUnlock(model);
            }
        }

        // The superclass OK handling runs after the result is stored, whether or not the read
        // succeeded.
        super.okAction();
    }

}
