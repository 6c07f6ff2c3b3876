package jclass.bwt;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stand-in for JClass BWT's JCMenu: a button in the menu bar that opens its items; a picked item
 * reaches the listeners with this menu as the source and the item's text as the command.
 */
public class JCMenu extends JCButton implements ActionListener {
	PopupMenu popup = new PopupMenu();

	public JCMenu() {
		add(popup);
	}

	public void setItems(String[] items) {
		for (String item : items) {
			MenuItem menuItem = new MenuItem(item);
			menuItem.addActionListener(this);
			popup.add(menuItem);
		}
	}

	/**
	 * A click on the menu opens its items.
	 */
	protected void processActionEvent(ActionEvent event) {
		popup.show(this, 0, getHeight());
	}

	/**
	 * A picked item.
	 */
	public void actionPerformed(ActionEvent event) {
		super.processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, event.getActionCommand()));
	}
}
