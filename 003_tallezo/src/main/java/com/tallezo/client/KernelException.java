/*
 * Unchecked error type, extending Error, with a message and optional cause.
 */
package com.tallezo.client;

public class KernelException extends Error {
		public KernelException(String message) {

			super(message);

		}
		public KernelException(String message, Throwable cause) {
			super(message, cause);
		}

}
