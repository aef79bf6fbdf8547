/*
 * Animated busy indicator built on a JLabel. It loads a static icon and an ordered list of frame
 * images, chosen by platform and by the Mac brushed-metal look, shows the static icon when idle
 * and cycles the frames while running. start schedules a SpinnerTask on a daemon java.util.Timer.
 * Each tick calls nextFrame on the timer thread, which advances frameIndex and queues the shared
 * FrameUpdater on the Swing event thread to show that frame. reset cancels the task and restores
 * the static icon, and stop cancels the whole timer.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class ProgressIndicator extends JLabel
{

    /**
     * frameUpdater and frames must exist before loadFrames runs, since loadFrames fills frames and
     * calls reset.
     */
    public ProgressIndicator()
    {
        staticIcon = null;
        timer = null;
        task = null;
        frameUpdater = new FrameUpdater(this, null);
        frames = new Vector();
        // On a Mac the brushed-metal setting picks the textured frame set; other platforms get the
        // dot frames.
        if(RuntimePlatform.isMac())
            if(isBrushedMetal())
                loadFrames("com/tallezo/mathdoc/components/resources/progress/mac_t/static.png", MAC_TEXTURED_FRAMES);
            else
                loadFrames("com/tallezo/mathdoc/components/resources/progress/mac/static.png", MAC_FRAMES);
        else
            loadFrames("com/tallezo/mathdoc/components/resources/progress/default/static.png", DOT_FRAMES);
        // Starts past the last frame so the first tick wraps to frame 0: with the 20 dot frames
        // the index goes from 20 to 21, which wraps to 0.
        frameIndex = frames.size();
        // Timer(true) runs on a daemon thread, so it does not keep the JVM alive.
        timer = new Timer(true);
    }

    /**
     * Any exception from cancel is caught, including one from a second stop where timer is already
     * null.
     */
    public void stop()
    {
        try
        {
            timer.cancel();
        }
        catch(Exception ignored) { }
        timer = null;
    }

    /**
     * Reads the apple.awt.brushMetalLook system property. A missing value, any value other than
     * true (ignoring case), or any platform other than Mac gives false.
     */
    protected boolean isBrushedMetal()
    {
        boolean brushedMetal = false;
        if(RuntimePlatform.isMac())
        {
            String tmp = System.getProperty("apple.awt.brushMetalLook");
            if(tmp != null)
                brushedMetal = Boolean.valueOf(tmp).booleanValue();
        }
        return brushedMetal;
    }

    /**
     * Frames are appended to the existing list. Loading stops at the first icon that fails and
     * returns false, and the frames loaded before it stay. The preferred size comes from the
     * static icon only, and a null staticPath skips that icon. reset runs in every case.
     */
    protected boolean loadFrames(String staticPath, String framePaths[])
    {
        boolean loaded = true;
        if(staticPath != null)
        {
            staticIcon = IconResources.loadIcon(staticPath);
            if(staticIcon != null)
                setPreferredSize(new Dimension(staticIcon.getIconWidth(), staticIcon.getIconHeight()));
            else
                loaded = false;
        }
        for(int i = 0; i < framePaths.length && loaded; i++)
        {
            ImageIcon frame = IconResources.loadIcon(framePaths[i]);
            if(frame != null)
                frames.add(frame);
            else
                loaded = false;
        }

        reset();
        return loaded;
    }

    /**
     * Does nothing while a task is scheduled. A new SpinnerTask is made each time because a
     * cancelled TimerTask cannot be scheduled again. The first tick fires at once, and interval is
     * the period in milliseconds.
     */
    public void start(int interval)
    {
        if(task == null)
        {
            task = new SpinnerTask(this, null);
            timer.schedule(task, 0L, interval);
        }
    }

    /**
     * Runs on the timer thread and passes only the icon change to the event thread. Example: with
     * the 12 Mac frames, index 11 advances to 12 and wraps to 0.
     */
    public void nextFrame()
    {
        frameIndex++;
        if(frameIndex >= frames.size())
            frameIndex = 0;
        SwingUtilities.invokeLater(frameUpdater);
    }

    /**
     * frameIndex returns to 0, so after a reset the first tick of the next start shows frame 1,
     * not frame 0.
     */
    public void reset()
    {
        if(task != null)
        {
            task.cancel();
            task = null;
        }
        if(staticIcon != null)
            setIcon(staticIcon);
        frameIndex = 0;
    }

    /**
     * Twenty paths that run from dot10 down to dot00 and back up to dot09, so wrapping from the
     * last entry to the first keeps the sequence in step.
     */
    private static final String DOT_FRAMES[] = {
        "com/tallezo/mathdoc/components/resources/progress/default/dot10.png", "com/tallezo/mathdoc/components/resources/progress/default/dot09.png", "com/tallezo/mathdoc/components/resources/progress/default/dot08.png", "com/tallezo/mathdoc/components/resources/progress/default/dot07.png", "com/tallezo/mathdoc/components/resources/progress/default/dot06.png", "com/tallezo/mathdoc/components/resources/progress/default/dot05.png", "com/tallezo/mathdoc/components/resources/progress/default/dot04.png", "com/tallezo/mathdoc/components/resources/progress/default/dot03.png", "com/tallezo/mathdoc/components/resources/progress/default/dot02.png", "com/tallezo/mathdoc/components/resources/progress/default/dot01.png", 
        "com/tallezo/mathdoc/components/resources/progress/default/dot00.png", "com/tallezo/mathdoc/components/resources/progress/default/dot01.png", "com/tallezo/mathdoc/components/resources/progress/default/dot02.png", "com/tallezo/mathdoc/components/resources/progress/default/dot03.png", "com/tallezo/mathdoc/components/resources/progress/default/dot04.png", "com/tallezo/mathdoc/components/resources/progress/default/dot05.png", "com/tallezo/mathdoc/components/resources/progress/default/dot06.png", "com/tallezo/mathdoc/components/resources/progress/default/dot07.png", "com/tallezo/mathdoc/components/resources/progress/default/dot08.png", "com/tallezo/mathdoc/components/resources/progress/default/dot09.png"
    };
    /**
     * Twelve spinner frames each for the plain and textured Mac looks.
     */
    private static final String MAC_FRAMES[] = {
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner00.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner01.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner02.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner03.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner04.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner05.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner06.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner07.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner08.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner09.png", 
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner10.png", "com/tallezo/mathdoc/components/resources/progress/mac/spinner11.png"
    };
    private static final String MAC_TEXTURED_FRAMES[] = {
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner00.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner01.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner02.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner03.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner04.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner05.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner06.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner07.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner08.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner09.png", 
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner10.png", "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner11.png"
    };
    private ImageIcon staticIcon;
    /**
     * Package-private because FrameUpdater reads frames and frameIndex directly.
     */
    Vector frames;
    int frameIndex;
    private Timer timer;
    private SpinnerTask task;
    /**
     * One Runnable serves every frame; it reads frameIndex when it runs, not when it is queued.
     */
    private FrameUpdater frameUpdater;




}
