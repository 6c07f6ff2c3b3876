package jclass.bwt;

import java.util.EventObject;

/**
 * Stand-in for JClass BWT's action event: its source is the button or menu, its command the
 * button's label or the menu item's text.
 */
public class JCActionEvent extends EventObject {
	String command;

	public JCActionEvent(Object source, String command1) {
		super(source);
		command = command1;
	}

	public String getActionCommand() {
		return command;
	}
}
