// Stand-in for the unavailable tmtemplate framework: node of the settings tree; a page node carries its page and icon.
package tmtemplate.einstellungen;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

public class MyTreeNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;
	/** Client property of a page: its tree icon path (as PanelEinstellungListeConfig.setJtreeIcon). */
	public static final String ICON = "MyTreeNode.icon";
	JPanel panel;
	Icon icon;

	public MyTreeNode(String name) {
		super(name);
	}
}
