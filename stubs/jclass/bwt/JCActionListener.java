package jclass.bwt;

/**
 * Stand-in for JClass BWT's listener to buttons and menus.
 */
public interface JCActionListener {
	void actionPerformed(JCActionEvent event);
}
