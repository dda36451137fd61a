// Stand-in for the unavailable tmtemplate framework: the settings tab: page tree on the left, the chosen page on the right,
// plus a menu with one entry per page.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import tmtemplate.Controller;

public abstract class P extends JPanel {
	private static final long serialVersionUID = 1L;

	/** Title of the settings tab. */
	public static String K_NAME = "Einstellungen";

	protected Controller controller;
	protected MyTreeNode topTreeNode;
	private final InterfaceOpenEinstellungenTab opener;
	private final List<MyTreeNode> seiten = new ArrayList<>();
	private final JTree tree;
	private final JPanel rechts = new JPanel(new BorderLayout());

	@SuppressWarnings("rawtypes")
	protected P(Controller c, InterfaceOpenEinstellungenTab opener, List listeners) {
		this.controller = c;
		this.opener = opener;
		K_NAME = c.s("einstellungen");
		DefaultMutableTreeNode root = createNodes();
		for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
			Object o = e.nextElement();
			if (o instanceof MyTreeNode && ((MyTreeNode) o).panel != null) {
				seiten.add((MyTreeNode) o);
			}
		}
		tree = new JTree(root);
		tree.setRootVisible(true);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp, boolean leaf, int row, boolean focus) {
				super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
				if (value instanceof MyTreeNode && ((MyTreeNode) value).icon != null) {
					setIcon(((MyTreeNode) value).icon);
				}
				return this;
			}
		});
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
		tree.addTreeSelectionListener(e -> zeigeSeite(e.getPath()));
		JScrollPane links = new JScrollPane(tree);
		links.setPreferredSize(new Dimension(230, 400));
		links.setMinimumSize(new Dimension(160, 100));
		rechts.setMinimumSize(new Dimension(200, 100));
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, links, rechts);
		split.setDividerLocation(230);
		setLayout(new BorderLayout());
		add(split, BorderLayout.CENTER);
		if (!seiten.isEmpty()) {
			selectInJTree1(0);
		}
	}

	/** Builds the tree: set topTreeNode and add groups and pages to it; returns the root. */
	protected abstract DefaultMutableTreeNode createNodes();

	/** Adds a group node under parent. */
	protected MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, String titel) {
		MyTreeNode node = new MyTreeNode(titel);
		parent.add(node);
		return node;
	}

	/** Adds a page under parent; its label is the page's name. */
	protected void addEinstellungenPanelGroup(MyTreeNode parent, JPanel page) {
		MyTreeNode node = new MyTreeNode(page.getName() == null ? "" : page.getName());
		node.panel = page;
		Object icon = page.getClientProperty(MyTreeNode.ICON);
		if (icon instanceof String) {
			URL url = P.class.getResource("/" + icon);
			if (url != null) {
				node.icon = new ImageIcon(url);
			}
		}
		parent.add(node);
	}

	private void zeigeSeite(TreePath path) {
		rechts.removeAll();
		Object o = path == null ? null : path.getLastPathComponent();
		if (o instanceof MyTreeNode && ((MyTreeNode) o).panel != null) {
			rechts.add(((MyTreeNode) o).panel, BorderLayout.CENTER);
		} else if (o != null) {
			JLabel l = new JLabel(o.toString());
			l.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
			rechts.add(l, BorderLayout.NORTH);
		}
		rechts.revalidate();
		rechts.repaint();
	}

	/** Menu with one entry per page; an entry opens the settings tab with that page. */
	public JMenu getMenu() {
		JMenu menu = new JMenu(controller.s("einstellungen"));
		for (int i = 0; i < seiten.size(); i++) {
			int seite = i;
			JMenuItem item = new JMenuItem(seiten.get(i).toString(), seiten.get(i).icon);
			item.addActionListener(e -> opener.showEinstellungenTab(seite));
			menu.add(item);
		}
		return menu;
	}

	/** Selects and shows the i-th page (pages in tree order). */
	public void selectInJTree1(int i) {
		if (i < 0 || i >= seiten.size()) {
			return;
		}
		TreePath path = new TreePath(seiten.get(i).getPath());
		tree.expandPath(path.getParentPath());
		tree.setSelectionPath(path);
		tree.scrollPathToVisible(path);
	}
}
