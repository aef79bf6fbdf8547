package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelLink;
import com.tallezo.client.BlockingEvaluation;

/**
 * This is a kernel task that evaluates the stored command name on the port of the given kernel
 * link.
 */
public class WorksheetCommand extends BlockingEvaluation {

		private String commandName;
		
		/**
		 * Creates a code block to eval the supplied command name 
		 * 
		 * @param kernel code block will be evaluated on this kernel
		 * @param commandName
		 * @param test
		 */
		public WorksheetCommand(KernelLink kernel, String commandName, KernelListener test) {
			super(kernel.getPort(), test);
			this.commandName = commandName;
		}

		/**
		 * Creates a code block to eval the supplied command name on the kernel of the given
		 * connection
		 */
		public WorksheetCommand(KernelConnectionListener kernel, String commandName, KernelListener test) {
			super(kernel.getKernelID(), test);
			this.commandName = commandName;
		}
		
		/**
		 * Error text is always enabled for these commands.
		 */
		@Override
		protected boolean formatErrorResults() {
			return true;
		}
		
		public String getCommand() {
			return this.commandName;
		}
		
		public void update() {

		}
}
