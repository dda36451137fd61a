package dorsaria.viewing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.reiter.TmTabReiter;

@SuppressWarnings("serial")
public final class ImmobilienTabPanel extends JPanel implements InterfaceOpenReiter {
	public static String immobilienTitle;

	private Controller controller;
	private ImmobilienPanel listPanel;
	private List<InterfacePanel_Edit> openTabs = new ArrayList<InterfacePanel_Edit>();
	/**
	 * The list tab occupies index 0. Example: tab 3 maps to openTabs.get(2).
	 */
	private int tabOffset = 1;

	/**
	 * Main tab panel for Immobilien (Real Estate). First tab: ImmobilienPanel
	 * (list) Additional tabs: open EditPanels, one tab per property being edited
	 */
	public ImmobilienTabPanel(Controller controller) {

		// tabbedPane must exist before the list tab is added below.
		initComponents();
		this.controller = controller;
		initGUI();

		// Create the list panel
		listPanel = new ImmobilienPanel(controller, this);
		// Added in the constructor so the list is always tab 0, as tabOffset assumes.
		tabbedPane.add(controller.s("journal"), listPanel);
	}

	private void initComponents() {
		tabbedPane = new JTabbedPane();

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
	}

	private void initGUI() {
		immobilienTitle = controller.s("immobilien");
	}

	/**
	 * Opens a tab for a property.
	 * 
	 * @param databoxZeile The property record
	 */
	@Override
	public void openTab(DataboxZeile databoxZeile) {

		ObjectEditPanel panelImmobilie = new ObjectEditPanel(controller, this, databoxZeile, "");

		TmTabReiter.openTab(controller, databoxZeile, openTabs, tabbedPane, panelImmobilie, tabOffset);
	}

	/**
	 * Refreshes the tab name for a panel.
	 * 
	 * @param panel       The panel whose tab name to update
	 * @param newTabTitle The new tab title
	 */
	@Override
	public void refreshTabName(Component panel, String newTabTitle) {
		TmTabReiter.refreshTabName(panel, newTabTitle, tabbedPane);
	}

	/**
	 * Refreshes the property list after edits.
	 * 
	 * @param databoxZeile The edited property record
	 */
	@Override
	public void refreshTabelle(DataboxZeile databoxZeile) {
		// The record argument is ignored; the whole table is refreshed.
		listPanel.refreshTable();
	}

	/**
	 * Removes a tab when closing the corresponding edit panel.
	 * 
	 * @param tabNo The tab index
	 */
	@Override
	public void tabClose(int tabNo) {
		// tabNo is the pane index and must be at least tabOffset. Tab 0 would give index -1 and
		// throw IndexOutOfBoundsException.
		InterfacePanel_Edit objectEditPanel = openTabs.get(tabNo - tabOffset);
		openTabs.remove(objectEditPanel);
	}

	/**
	 * Handles property deletion in the open tabs.
	 * 
	 * @param zuBearbeitenZeile The property to delete
	 */
	@Override
	public void deleteObjGui(DataboxZeile zuBearbeitenZeile) {
		TmTabReiter.deleteObjGui(zuBearbeitenZeile, openTabs, tabbedPane, tabOffset);
	}

	// Variables declaration - do not modify

	private javax.swing.JTabbedPane tabbedPane;
	// End of variables declaration
}
