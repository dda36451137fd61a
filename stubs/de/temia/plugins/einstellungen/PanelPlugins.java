// Stand-in for the unavailable de.temia plugin library: settings page listing the installed plugins.
// No plugin can be had for this build, so the list is empty.
package de.temia.plugins.einstellungen;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tmtemplate.Controller;

public class PanelPlugins extends JPanel {
	private static final long serialVersionUID = 1L;

	public PanelPlugins(Controller c) {
		setName(c.s("plugins"));
		setLayout(new BorderLayout());
		JLabel titel = new JLabel(c.s("plugins") + ":");
		titel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 5, 10));
		add(titel, BorderLayout.NORTH);
		add(new JScrollPane(new JList<String>()), BorderLayout.CENTER);
	}
}
