/*
 * Builds the toolbar wrapper a worksheet window uses, picking a native Mac toolbar or a Swing
 * toolbar depending on the platform, the native library and whether a top-level container was
 * given. The native wrapper builds its toolbar on a background thread that waits until the
 * container is showing. After that, task-monitor and kernel events refresh which buttons are
 * enabled. The wrapper's own monitor is shared by that waiting thread, setActiveView, setVisible
 * and the component adapter, and each of them calls notifyAll to wake the waiter. The Swing
 * wrapper passes every call straight to a WmiWorksheetToolBar or WmiPlayerToolBar.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.components.WmiUpdateScheduler;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeToolbar;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeUIProxy;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.connection.WmiKernelInterruptor;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerToolBar;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Instantiate an appropriate implementation of the WmiWorksheetToolBarProxy
 * for the current runtime platform and configuration.
 */
public class WmiWorksheetToolBarFactory {

	/**
	 * Create a worksheet toolbar instance with the given tools
	 * 
	 */
	public static WmiWorksheetToolBarProxy createToolBar(
		String[] toolNames, 
		int defaultAlignment, 
		WmiWorksheetView worksheetView,
		Container topLevelAncestor
	) {
		WmiWorksheetToolBarProxy wrapper = null;
		
		// All three conditions must hold, so a null container falls through to the Swing wrapper.
		// For example, tools {"new","-","save"} reach the native toolbar as {"new","save"}.
		if (RuntimePlatform.isMac() && WmiMacNativeUIProxy.isMacNativeUILibraryAvailable() && topLevelAncestor != null) {
			ArrayList tmp = new ArrayList();
			for (int i=0; i<toolNames.length; i++) {
				if (! toolNames[i].equals("-")) { // discard separator entries
					tmp.add(toolNames[i]);
				}
			}
			String filteredTollNames[] = new String[0];
			// Passing a zero-length String array makes toArray return a new String array sized to
			// the list, which is why the cast succeeds.
			filteredTollNames = (String[])tmp.toArray(filteredTollNames);			
			
			wrapper = new MacNativeToolbarWrapperProxy(filteredTollNames, defaultAlignment, worksheetView, topLevelAncestor);
		} else {
			wrapper = new JavaToolbarWrapperProxy(toolNames, defaultAlignment, worksheetView);
		}
		
		return wrapper;
	}

	
	/**
	 * Only the static factory method is meant to be used, so instances are not allowed.
	 */
	private WmiWorksheetToolBarFactory() {
		;
	}

	
	private static class MacNativeToolbarWrapperProxy implements WmiWorksheetToolBarProxy{

		/**
		 * Stays null until the background thread builds it, so calls on the wrapper that come
		 * earlier do nothing.
		 */
		private WmiMacNativeToolbar macToolbar;
		private WmiWorksheetView currentView;
		private Container topLevelAncestor;
		private MacWorksheetToolbarStateChangeListener stateChangeListener;

		private String [] items;
		
		public MacNativeToolbarWrapperProxy(
			String toolNames[], 
			int defaultAlignment, 
			WmiWorksheetView worksheetView,
			Container topLevelAncestor
		) {		
			if (topLevelAncestor == null) {
				throw new NullPointerException("topLevelAncestor cannot be null");
			}
			
			this.items = toolNames;
			this.currentView = worksheetView;
			this.stateChangeListener = new MacWorksheetToolbarStateChangeListener();
			this.topLevelAncestor = topLevelAncestor;
			
			//
			// Create the native toolbar later, once the top level ancestor
			// is showing.
			//
			try {
				// Anything thrown while starting the thread or adding the listener is printed and
				// swallowed, which leaves macToolbar null.
				createNativeToolbar();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}

		
		/**
		 * Create the Macintosh native toolbar on a separate thread, which
		 * waits until the top level ancestor is shown on screen.
		 */
		private void createNativeToolbar() {
			
			Runnable runnable = new Runnable() {
				public void run() {
					
					// Wait for the top level ancestor to be shown on screen.
					synchronized (MacNativeToolbarWrapperProxy.this) {

						// isShowing is checked again after every wakeup, because notifyAll also
						// comes from setActiveView and setVisible. An interrupt is printed and the
						// thread keeps waiting.
						while (! MacNativeToolbarWrapperProxy.this.topLevelAncestor.isShowing()) {
							try {
								MacNativeToolbarWrapperProxy.this.wait();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						
					}
					
					// currentView is read only after the wait. If it is null at this point, no
					// toolbar is built and the thread ends without trying again.
					if (MacNativeToolbarWrapperProxy.this.currentView != null) {
					
						if (MacNativeToolbarWrapperProxy.this.topLevelAncestor.isShowing()) {
							MacNativeToolbarWrapperProxy.this.macToolbar = new WmiMacNativeToolbar(
								MacNativeToolbarWrapperProxy.this.currentView.getClass().getName(),
								MacNativeToolbarWrapperProxy.this.topLevelAncestor, 
								MacNativeToolbarWrapperProxy.this.items, 
								true, 
								4, 
								new MacWorksheetToolbarListener()
							);
							
							WmiTaskMonitor taskMonitor = WmiTaskMonitor.getInstance();
							// The status listener is registered only once a toolbar exists, so
							// task events never reach a null macToolbar through it.
							taskMonitor.addStatusListener(new MacWorksheetToolbarStatusListener());
						}
						
					}					
				}
			};

			Thread t = new Thread(runnable, "Mac toolbar wait for display");
			t.start();
            
			// This adapter's componentShown wakes the thread above. If the container is already
			// showing, the loop never waits.
			topLevelAncestor.addComponentListener(new MacWorksheetToolbarComponentAdapter());
		}

		/**
		 * Callers get null here and must cope with having no Swing component to place in a layout.
		 */
		public WmiScrollableToolBar getToolBarComponent() {
			// The native toolbar has no Swing component.
			return null;
		}

		
		/**
		 * Return the object that will listen for state changes in the kernel and
		 * update the state of the toolbar.
		 */
		public WmiStateChangeKernelListener getStateChangeListener() {
			return stateChangeListener;

		}
		
		public void updateButtonTools(WmiWorksheetView activeView) {
			
			if (macToolbar != null) {
				
				for (int i=0; i<items.length; i++) {
					
					String item = items[i];
					// Tool names with no command proxy are skipped, and their enabled state never
					// changes.
					WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(item);						

					if (commandProxy != null) {
						// While the window is hidden the buttons are left unchanged.
						if (topLevelAncestor.isShowing()) {
							
							boolean enabled = commandProxy.isEnabled(activeView); 
							
							macToolbar.setEnabled(item, enabled);
							
						}
					}
				}
			}
		}
		
		public void setActiveView(WmiWorksheetView activeView) {
			
			// Plain field written here and read by the waiting thread and both listeners.
			this.currentView = activeView;
			
			synchronized (this) {
				this.notifyAll();
			}
		}

		public void setVisible(boolean visible) {
			
			// Wakes the waiting thread so it checks isShowing again, whether the toolbar is being
			// shown or hidden.
			synchronized (this) {
				this.notifyAll();
			}
			
			
			if (macToolbar != null) {
				macToolbar.setVisible(visible);
			}
			
		}
		
		
		private class MacWorksheetToolbarStatusListener implements WmiStatusListener {

			private WmiUpdateScheduler scheduler = null;
			
			public void processTaskStart(WmiTask task) {
				updateToolsLater();
			}

			public void processTaskCompletion(WmiTask task) {
				updateToolsLater();
			}

			/**
			 * The first task event only constructs the scheduler around the refresh; later events
			 * ping it. The refresh reads currentView when it runs, not when the event arrived.
			 */
			private void updateToolsLater() {
				if (scheduler == null) {
					scheduler = new WmiUpdateScheduler(new Runnable(){
						public void run() {
							MacNativeToolbarWrapperProxy.this.updateButtonTools(currentView);
						}					
					});
				}
				else {
					scheduler.ping();
				}
			}
			
		}
		
		
		private class MacWorksheetToolbarStateChangeListener implements WmiStateChangeKernelListener {

			public void kernelEvaluationStart(WmiWorksheetModel model) {
				if (currentView != null) {
					// Compared by identity, so evaluations in other worksheets leave this toolbar
					// alone.
					if (model == currentView.getModel()) {
						// The interruptor is turned on for the length of an evaluation and turned
						// off in kernelEvaluationDone.
						WmiKernelInterruptor.setEnabled(model, true);
						
						updateButtonTools(currentView);
					}
				}
			}

			public void kernelEvaluationDone(WmiWorksheetModel model) {
				if (currentView != null) {
					if (model == currentView.getModel()) {
						WmiKernelInterruptor.setEnabled(model, false);
						
						updateButtonTools(currentView);
					}
				}
			}

			public void kernelStateDisconnect(WmiWorksheetModel model) {
				// A disconnect is handled like the end of an evaluation: the interruptor is
				// disabled and the buttons are refreshed.
				kernelEvaluationDone(model);
			}
			
		}
		
		
		private class MacWorksheetToolbarListener implements WmiMacNativeToolbar.ToolbarListener {
			public void actionPerformed(String commandName) {
				
				final String finalCommandName = commandName;
				
				Runnable runnable = new Runnable() {
					public void run() {
						WmiCommand.invokeCommand(finalCommandName);
					}
				};
				
				// The native callback may come on any thread, so the command is run on the Swing
				// event thread instead.
				SwingUtilities.invokeLater(runnable);
				
			}
		}
		
		private class MacWorksheetToolbarComponentAdapter extends ComponentAdapter {

			public void componentShown(ComponentEvent e) {
				// Wake up the thread waiting for the top level ancestor to be shown.

				synchronized (MacNativeToolbarWrapperProxy.this) {
					
					MacNativeToolbarWrapperProxy.this.notifyAll();
					
					// The adapter removes itself after the first show, so later shows send no
					// further notifications.
					e.getComponent().removeComponentListener(this);
				}
				
			}
			
		}
		
	}
	
	
	
	private static class JavaToolbarWrapperProxy implements WmiWorksheetToolBarProxy {
		
		private WmiWorksheetToolBar toolbar;
		
		public JavaToolbarWrapperProxy(String toolNames[], int defaultAlignment, WmiWorksheetView worksheetView) {
			// The runtime type is still checked here, because the factory passes a
			// WmiWorksheetView and the overload below is picked only when the static type is
			// WmiPlayerWorksheetView.
			if (worksheetView instanceof WmiPlayerWorksheetView) {
				this.toolbar = new WmiPlayerToolBar(toolNames, defaultAlignment, worksheetView);
			} else {
				this.toolbar = new WmiWorksheetToolBar(toolNames, defaultAlignment, worksheetView);
			}

		}

		public JavaToolbarWrapperProxy(String toolNames[], int defaultAlignment, WmiPlayerWorksheetView worksheetView) {
			this.toolbar = new WmiPlayerToolBar(toolNames, defaultAlignment, worksheetView);
		}

		public WmiScrollableToolBar getToolBarComponent() {
			return this.toolbar;
		}
		
		public WmiStateChangeKernelListener getStateChangeListener() {
			// The Swing toolbar itself acts as the kernel state listener.
			return this.toolbar;
			
		}
		public void updateButtonTools(WmiWorksheetView activeView) {
			this.toolbar.updateButtonTools(activeView);
		}

		public void setActiveView(WmiWorksheetView activeView) {
			this.toolbar.setActiveView(activeView);
		}
		
		public void setVisible(boolean visible) {
			this.toolbar.setVisible(visible);
		}

		
	}
	
	
}
