package org.nfunk.jep;

/**
 * Stand-in for the one JEP class that the served org.scijava:jep 2.4.2 lacks: the checked exception
 * for an expression that can't be used, with a message that says why.
 */
public class IllegalExpressionException extends Exception {

	public IllegalExpressionException(String message) {
		super(message);
	}
}
