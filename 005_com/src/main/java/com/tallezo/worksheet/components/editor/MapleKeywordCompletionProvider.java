package com.tallezo.worksheet.components.editor;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.text.JTextComponent;

import org.fife.ui.autocomplete.BasicCompletion;
import org.fife.ui.autocomplete.DefaultCompletionProvider;

public class MapleKeywordCompletionProvider extends DefaultCompletionProvider {
    static private final long COMPLETION_LIST_WAIT_TIME = 1000L;

    private int kernelId;
    private WmiAddressableContentManager _contentManager;

    public MapleKeywordCompletionProvider(int kernelId, WmiAddressableContentManager contentManager) {
        super();
        this.kernelId = kernelId;
        _contentManager = contentManager;        
    }

    public List getCompletionsImpl(JTextComponent comp) {
        String lastWhatWasTyped = getAlreadyEnteredText(comp);
        List list = new ArrayList();

        // A leading '%' completes against addressable component names. "%" alone offers every
        // name, and "%ab" offers names starting with "ab", each returned with the '%' put back.
        if (lastWhatWasTyped != null && lastWhatWasTyped.startsWith("%")) {
        	// If the text starts with a '%', complete against the addressable component names
			// If a word has already been typed, need to skip past the '%'
        	String textLeftShifted = null;
			if (lastWhatWasTyped.length() > 1) {
				textLeftShifted = lastWhatWasTyped.substring(1);
			}

            List componentNames = _contentManager.getComponentNames();
			if (componentNames != null && componentNames.size() > 0) {
				for (Object o : componentNames) {
                    String attribString = (String) o;
					if (attribString != null && attribString.length() > 0) {
						if (textLeftShifted == null || attribString.startsWith(textLeftShifted)) {
							list.add(new BasicCompletion(this, "%" + attribString));
						}
					}
				}
			}
        	// Only component names are offered here, so skip the kernel query.
        	lastWhatWasTyped = null;
        }

        // The lastWhatWasTyped will be null if component names were completed above.
        if (lastWhatWasTyped != null) {

            CompletionMonitor mon = new CompletionMonitor(lastWhatWasTyped, this.kernelId);
            // A new single-thread executor is created for each request. Calling shutdown right
            // after submit still runs the queued task, and lets its thread end once the kernel
            // answers.
            ExecutorService completionExecutor = Executors.newSingleThreadExecutor(new CompletionThreadFactory());
            Future<List<String>> cmdCompleter = completionExecutor.submit(mon);
            completionExecutor.shutdown();
			// ask the kernel for the commands that begin with the same letters typed
            List<String> completions = null;
            try {
                // Waits at most one second. On timeout no kernel results are added, and the query
                // keeps running on its own thread until the kernel signals completion.
                completions = cmdCompleter.get(COMPLETION_LIST_WAIT_TIME, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException ex) {
                WmiErrorLog.log(ex);
            }
            catch (ExecutionException ex) {
                WmiErrorLog.log(ex);
            }
            catch (TimeoutException tex) {
                WmiErrorLog.log(tex);
            }

            if (completions != null) {
                for (String attribString : completions) {
                    if (attribString != null && attribString.length() > 0) {
                        list.add(new BasicCompletion(this, attribString));
                    }
                }
            }
        }

        return list;
    }

    /**
     * Besides the default characters, also accepts ':', '-', '[' and '%' as part of the entered text.
     */
    protected boolean isValidChar(char ch) {
        // ':' and '-' keep a module-member prefix such as "A:-B" together as one entered text. '%'
        // must be accepted for the component-name branch to ever see it.
        boolean ok = super.isValidChar(ch);

        if (!ok) {
            ok = (
                    ch == ':' ||
                    ch == '-' ||
                    ch == '[' ||
        			ch == '%'
                  );
        }

        return ok;
    }

    /**
     * A querying listener specifically for tracking commands from the kernel that are collected to a list, and then
     * reported back to the owning object
     */
    private static class CompletionListener extends KernelAdapter {
        private CompletionMonitor _monitor = null;
        private List<String> _completions = null;

        public CompletionListener(CompletionMonitor monitor, List<String> list) {
            _monitor = monitor;
            _completions = list;
        }

        public boolean processRealMath(KernelEvent event) {
            boolean handled = false;
            if (event != null) {
                Dag dag = event.getDag();
                if (dag != null) {
                    // Dive down the leftmost path of the Dag searching for
                    // a list that contains the
                    // identifiers we want to add to the completion list.
                    Dag listOfIDs = null;
                    // Only the first child is followed at each level. The search stops at the
                    // first node of type 30 or at a leaf; if neither path holds such a node,
                    // nothing is added.
                    while (dag != null) {
                        if (listOfIDs != null) {
                            break;
                        }
                        else if (dag.getType() == 30) {
                            listOfIDs = dag;
                        }
                        else if (dag.getLength() > 0) {
                            dag = dag.getChild(0);
                        }
                        else {
                        	break;
                        }
                    }
					if (listOfIDs != null) {
						for (int i = 0;i < listOfIDs.getLength();i++) {
							Dag idDag = listOfIDs.getChild(i);
							if (idDag != null) {
								_completions.add(idDag.getData());
							}
						}
					}
					// Any event carrying a Dag counts as handled, even when no list was found.
					handled = true;
                }
            }

            return handled;
        }

        public boolean processComputationStateChange(KernelEvent event) {
            // Unlike the executor's listener, this one returns true for every state change.
            boolean isSegue = true;
            if (event.getStreamName().equals("INTR") || event.getStreamName().equals("EVALEND")) {
                _monitor.signalComplete();
            }
            return isSegue;
        }
    }

    public static class CompletionMonitor implements Callable<List<String>> {
        private String _root = null;
        private int _kernelId = -1;
        List<String> _completions = null;

        public CompletionMonitor(String root, int kernelId) {
            _root = root;
            _kernelId = kernelId;
            _completions = new ArrayList<String>();
        }

        public List<String> call() {
            KernelProxy proxy = KernelProxy.getInstance();
            CompletionListener listener = new CompletionListener(this, _completions);
            
			// Typing "plo" sends print(CommandCompletion:-Completions("plo")); to the kernel.
			String query = "print(CommandCompletion:-Completions(\"" + _root + "\"));";
            // The query is sent while this monitor is held, so signalComplete from another thread
            // cannot notify before wait() releases the lock.
            synchronized (this) {
                proxy.internalEvaluate(_kernelId, listener, query);
                try {
                    wait();
                }
                catch (InterruptedException ex) {
                    // no-op.  The listener will proceed correctly
                }
            }

            return _completions;
        }

        /**
         * Signal to the monitor thread that it can pick up where it left off.
         */
        public synchronized void signalComplete() {
            notifyAll();
        }
    }

    /**
     * Creates the threads that query the kernel for completions, all named
     * "Code editor command completion evaluator".
     */
    public static class CompletionThreadFactory implements ThreadFactory {
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "Code editor command completion evaluator");
        }
    }
}
