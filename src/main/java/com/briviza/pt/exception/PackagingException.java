/*
 * Unchecked exception that carries either a message or a wrapped cause, so callers need no throws
 * clause.
 */
package com.briviza.pt.exception;

public class PackagingException extends RuntimeException {

	private static final long serialVersionUID = 2864906679493964021L;

	public PackagingException(String message) {
		super(message);
	}
	
	public PackagingException(Throwable exception) {
		super(exception);
	}
	
}
