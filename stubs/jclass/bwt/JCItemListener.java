package jclass.bwt;

/**
 * Stand-in for JClass BWT's listener to checkboxes.
 */
public interface JCItemListener {
	void itemStateChanged(JCItemEvent event);
}
