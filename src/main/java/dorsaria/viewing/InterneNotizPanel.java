/*
 * Shows a wrapping text area for an internal note on a record and keeps it in field 40. The
 * constructor builds the widgets, loads any existing note and then registers the area with the
 * edit panel, so later edits notify that panel; saveNote writes the text back.
 */
package dorsaria.viewing;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;

@SuppressWarnings("serial")
public final class InterneNotizPanel extends JPanel implements TmListenersInterface {
	/**
	 * Static and shared; every construction sets it to the localized title.
	 */
	public static String internalNoteTitle;

	private Controller controller;
	private InterfacePanel_Edit editPanel;
	private boolean initialisiert = false;

	public InterneNotizPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile databoxZeile,
			int tabIndex) {

		// Must come first, because initGUI uses noteArea, which is created here.
		initComponents();

		this.controller = controller;
		this.editPanel = editPanel;
		initGUI();

		// Load existing note from field 40
		if (databoxZeile != null) {
			// With no record the area stays empty, as initGUI left it.
			noteArea.setText(databoxZeile.get(40));
		}

		// Case 0 reports every edit to the edit panel; this panel's own feldeGeaendert is never
		// registered and does nothing.
		TmListeners.initListener(this.editPanel, noteArea, 0);
		initialisiert = true;
	}

	private void initComponents() {
		scrollPane = new JScrollPane();
		noteArea = new JTextArea();

		noteArea.setColumns(20);
		noteArea.setFont(UIManager.getFont("TextField.font"));
		noteArea.setLineWrap(true);
		noteArea.setRows(5);
		noteArea.setWrapStyleWord(true);
		scrollPane.setViewportView(noteArea);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 274, Short.MAX_VALUE)
						.addContainerGap()));
	}

	private void initGUI() {
		internalNoteTitle = controller.s("interne_notiz");
		noteArea.setText("");
		// Turns off tab insertion in the area; what the Tab key then does is handled by
		// TmTextArea.turnOffTabs.
		TmTextArea.turnOffTabs(noteArea);
	}

	/**
	 * Saves the internal note to the record
	 */
	public void saveNote(DataboxZeile databoxZeile) {
		// Writes the whole text, including an empty one, over field 40.
		databoxZeile.set(40, noteArea.getText());
	}

	/**
	 * Check if form has been initialized
	 */
	public boolean isFormInitialisiert() {
		return initialisiert;
	}

	public void feldeGeaendert(int iCase) {
	}

	// Variables declaration - do not modify

	private javax.swing.JScrollPane scrollPane;
	private javax.swing.JTextArea noteArea;
	// End of variables declaration
}
