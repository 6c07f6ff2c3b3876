package jclass.bwt;

import java.util.EventObject;

/**
 * Stand-in for JClass BWT's item event: its source is the checkbox that changed.
 */
public class JCItemEvent extends EventObject {

	public JCItemEvent(Object source) {
		super(source);
	}
}
