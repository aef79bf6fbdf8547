package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiQuickHelpPopup;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.KeyEvent;

/**
 * The class that controls the "Quick Help" popup, which is displayed in a worksheet view
 * when the user presses the shortcut for quick help generation.
 *
 */
public class WmiQuickHelpController
{
    /**
     * The shortcut key mask used to show the quickhelp popup.
     */
    public final static int KEY_SHORTCUT_POPUP_MASK =
        (RuntimePlatform.isMac() ? KeyEvent.META_MASK : KeyEvent.CTRL_MASK);

    /**
     * Created lazily by getInstance. Each construction starts its own daemon popup thread.
     */
    private static WmiQuickHelpController instance = null;

    private boolean shouldShowPopup = false;
    private WmiWorksheetView wksView = null;

    /**
     * This object is both the background task and the monitor for popup requests. Callers call
     * notifyAll on it to wake the thread.
     */
    private PopupVisibility visibility = new PopupVisibility();

    /**
     * Make the constructor private to enforce the singleton pattern.
     * Create and start the background thread that responds to popups.
     */
    private WmiQuickHelpController() {
        Thread thread = new Thread(visibility);
        thread.setName("Quick Help popup thread");
        // As a daemon, the popup thread never keeps the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Fetch the current instance of the quick help controller.
     *
     * @return the one and only instance of the quick help controller.
     */
    public static WmiQuickHelpController getInstance()
    {
        if (instance == null) {
            instance = new WmiQuickHelpController();
        }
        return instance;
    }

    /**
     * Show the "Quick Help" popup. This method doesn't check if the user has the Popup turned
     * on in preferences.  The calling code should do that.
     *
     * @param view the view on which the popup should be displayed
     */
    public void showPopup(WmiMathDocumentView view)
    {
        synchronized(visibility){
            // The flag is cleared first, so the check below depends only on whether the popup is
            // already visible.
            shouldShowPopup = false;
            showPopupIfKeyNotDown(view);
        }
    }

    private void showPopupIfKeyNotDown(WmiMathDocumentView view)
    {
        wksView = (WmiWorksheetView) view;
        synchronized(visibility){
            wksView = (WmiWorksheetView)view.getDocumentView();
            // The thread is woken only when no show is pending and the popup is hidden. In the
            // else branch the flag is still set, and the thread sees it on its next pass without a
            // notify.
            if((!shouldShowPopup) && (!wksView.getQuickHelpPopup().isVisible())){
                shouldShowPopup = true;
                visibility.notifyAll();
            }else{
                shouldShowPopup = true;
            }
        }
    }

    /**
     * Hide the "Quick Help" popup if it is displayed.
     *
     * @param view the view on which the popup may be displayed
     */
    public void hidePopup(WmiMathDocumentView view)
    {
        if(!(view instanceof WmiWorksheetView)){
            return;
        }
        wksView = (WmiWorksheetView) view;
        if (view != null) {
            WmiQuickHelpPopup quickHelpPopup = wksView.getQuickHelpPopup();
            if (quickHelpPopup != null) {
                if (quickHelpPopup.isVisible()) {
                    synchronized(visibility){
                        boolean fadeOut = false;
                        // Only a popup still in its initial visible state fades out, and only if
                        // the "Tips"/"KeyTips" property is true (default true). Otherwise it is
                        // hidden at once.
                        if (quickHelpPopup.isInitialVisible()) {
                            fadeOut = WmiWorksheet.getInstance().getProperties().getPropertyAsBoolean(
                                "Tips", "KeyTips", true, true);
                        }
                        if(wksView!=null)
                            wksView.requestFocusInWindow();
                        if(fadeOut){
                            // The fade runs on the popup thread, not the caller's thread. That
                            // thread clears wksView when the fade ends.
                            visibility.setDyingPopup(quickHelpPopup);
                            visibility.notifyAll();
                        }else{
                            quickHelpPopup.setVisible(false);
                            wksView = null;
                        }
                    }
                }
            }
            shouldShowPopup = false;
        }
    }

    /**
     * Background task that waits for a show request or a dying popup. A dying popup is handled
     * before a pending show.
     */
    private class PopupVisibility implements Runnable {
        private WmiQuickHelpPopup dyingPopup = null;

        public synchronized void setDyingPopup(WmiQuickHelpPopup dyingPopup) {
            this.dyingPopup = dyingPopup;
            notifyAll();
        }

        private void fadeDyingPopup() throws InterruptedException {
            try {
                final int steps = 10;
                for(int i = 1; i <= steps; i++){
                    // Alpha falls 0.9, 0.8 … 0.0 over 10 steps 20 ms apart, about 200 ms in all.
                    float alpha = 1.0f - ( ( (float)i)/(float)(steps));
                    dyingPopup.setDisplayState(2, alpha);
                    Thread.sleep(20);
                }

                dyingPopup.setDisplayState(3, 0.0f);
                // State 3 is held for 2.5 s before the popup is hidden.
                Thread.sleep(2500);

            } finally {
                dyingPopup.setVisible(false);
                dyingPopup.setDisplayState(1, 0.0f);
                wksView = null;

                dyingPopup = null;
            }
        }

        private void showPopup() {
            WmiQuickHelpPopup popup = null;
            // wksView is read once, so the check and the use below see the same view.
            WmiWorksheetView view = wksView;
            synchronized(this) {
                if (view != null) {
                    popup = view.getQuickHelpPopup();
                    if (popup != null) {
                        popup.setAlpha(0.0f);
                        popup.setVisible(true);
                    }
                }
            }
            if(popup != null){
                final int steps = 10;
                for(int i = 1; i <= steps; i++){
                    // Alpha rises 0.1, 0.2 … 1.0 in 10 steps of 10 ms, about 100 ms in all.
                    float alpha = ( ( (float)i)/(float)(steps));
                    popup.setAlpha(alpha);
                    popup.repaint();
                    try {
                        Thread.sleep(10);
                    } catch(InterruptedException e) {
                        // An interrupted fade-in leaves the popup fully opaque rather than part
                        // transparent.
                        e.printStackTrace();
                        // abort fade in
                        popup.setAlpha(1);
                        break;
                    }
                }
            }
            // Clearing the request makes the loop wait again unless another show arrives.
            shouldShowPopup = false;
        }

        @Override
        public void run() {
            while(!Thread.interrupted()) {
                try {
                    synchronized (this) {
                        // A single check, not a loop. After waking, the state is tested again
                        // below, outside the lock.
                        if (!shouldShowPopup && dyingPopup == null) {
                            wait();
                        }
                    }

                    if (dyingPopup != null) {
                        fadeDyingPopup();
                    } else if(wksView != null) {

                        showPopup();
                    }

                } catch(InterruptedException e) {
                    // Interruption, including during the fade-out sleeps, ends the thread. Any
                    // other error is printed and the loop continues.
                    break;
                } catch(Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
