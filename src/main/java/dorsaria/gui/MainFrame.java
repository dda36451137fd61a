/*
 * Builds the main window: a scroll pane holding one tab pane with seven tabs, each wrapping a
 * feature panel, and a menu bar whose Create entries (F4 to F8) select a tab and open that panel's
 * create or edit view. The small listener classes in this package route menu clicks and tab
 * changes back into the package-private dialogOpen methods. The controller is linked to the frame
 * before any panel is built, and plugins are loaded only after all tabs and menus exist. The
 * public wechselZu methods and einstellungenTabOeffnen let other code switch or refresh views
 * after construction.
 */
package dorsaria.gui;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.KeyStroke;

import dorsaria.ImmoController;
import dorsaria.dialogs.AnfragePanel;
import dorsaria.gui.besichtigung.PanelOrderReservation;
import dorsaria.a.panels.MainTabPanel;
import dorsaria.a.listeners.SearchOrderPanel;
import dorsaria.besichtigung.CustomerPanel;
import dorsaria.settings.ImmobilienSettingsPanel;
import dorsaria.viewing.ImmobilienTabPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.TmMainFrame;
import tmtemplate.gui.menues.MenuExtra;
import tmtemplate.gui.menues.MenuFile;
import tmtemplate.gui.menues.MenuProgram;
import tmtemplate.tmUtils.TmLog;

public final class MainFrame extends JFrame {
	/**
	 * Set in the constructor before any panel exists; every menu text comes from its s() lookups.
	 */
	private ImmoController controller;
	ImmobilienTabPanel panelImmo;
	AnfragePanel panelAnfrage;
	PanelOrderReservation panelReservation;
	CustomerPanel panelKunde;
	SearchOrderPanel panelSuch;
	private MainTabPanel panelExtras;
	/**
	 * Package-private so SettingsTabOpener can bring this panel's tab to the front.
	 */
	ImmobilienSettingsPanel panelSettings;
	private javax.swing.JScrollPane jScrollPane1;
	/**
	 * Package-private; SettingsTabOpener selects tabs on it directly.
	 */
	javax.swing.JTabbedPane tabMain;

	public MainFrame(ImmoController app, List plugins) {
		TmMainFrame.setIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Icon.png")), this);

		jScrollPane1 = new javax.swing.JScrollPane();
		// The tab pane sits inside the scroll pane, so the tabs can scroll when the window is
		// smaller than their content.
		jScrollPane1.setViewportView(tabMain = new javax.swing.JTabbedPane());

		// Fenster
		{
			this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
			this.setTitle("xxx");

			// Every tab selection change is forwarded to tabMainStateChanged.
			tabMain.addChangeListener(new TabChangeListener(this));
			// ganz links
			GroupLayout layout = new GroupLayout(getContentPane());
			getContentPane().setLayout(layout);
			// A preferred size of 609 by 477 sets the size pack() gives; the maximum of 32767
			// (Short.MAX_VALUE) lets the scroll pane follow the window when it is resized.
			layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 609, 32767));
			layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 477, 32767));

			// Packs the frame while it is still empty; adding tabs later does not pack it again.
			pack();
		}

		// zuerst alle Panels initialisieren, dann erst das Menu, dessen Eintraege die Tabs oeffnen
		this.controller = app;
		// Linked before the panels are built, so the controller already refers to this frame while
		// they are constructed.
		controller.setGui(this);
		TmMainFrame.initStandard(app);

		// Tabs are added in this order, so their indices run from 0 (panelImmo) to 6
		// (panelSettings).
		panelImmo = new ImmobilienTabPanel(app);
		tabMain.addTab(ImmobilienTabPanel.immobilienTitle, panelImmo);
		TmLog.log("PanelImmo created.");

		panelAnfrage = new AnfragePanel(app, 0, 0);
		tabMain.addTab(AnfragePanel.anfragenTitle, panelAnfrage);
		TmLog.log("PanelAnfragen created.");

		panelReservation = new PanelOrderReservation(app);
		tabMain.addTab(PanelOrderReservation.reservationTitle, panelReservation);
		TmLog.log("PanelRes created.");

		panelKunde = new CustomerPanel(app);
		tabMain.addTab(CustomerPanel.customerTabTitle, panelKunde);
		TmLog.log("PanelKunden created.");

		panelSuch = new SearchOrderPanel(app);
		tabMain.addTab(SearchOrderPanel.title, panelSuch);
		TmLog.log("PanelSuch created.");

		panelExtras = new MainTabPanel(app);
		tabMain.add(MainTabPanel.extrasTitle, panelExtras);
		TmLog.log("PanelExtras created.");

		// Plugins go to the settings panel here; the same app loads them into tabMain at the very
		// end.
		panelSettings = new ImmobilienSettingsPanel(app, new SettingsTabOpener(this), plugins);
		tabMain.add(ImmobilienSettingsPanel.K_NAME, panelSettings);
		TmLog.log("PanelEinstellungen created.");

		// Menu
		{
			JMenuBar menuBar = new JMenuBar();
			setJMenuBar(menuBar);
			JMenu mi;
			{
				// Datei
				mi = new JMenu();
				mi.setText(this. controller.s("datei"));
				// --> Einfuegen
				JMenu m1 = MenuFile.getMenuImport(this. controller);
				// Tabelle 2880: Kunden
				MenuFile.addTabelle(this. controller, m1, 2880, 100, this. controller.s("kunden"), new ImportPostProcessor(this));
				mi.add(m1);
				// --> Einfuegen ende
				mi.add(MenuFile.getMenuSicherung(this. controller));
				// The quit entry is left out on macOS.
				if (!ImmoController.isMacOs()) {
					mi.add(MenuFile.getMenuBeenden(this. controller));
				}
				menuBar.add(mi);
			}
			{
				// Create
				mi = new JMenu();
				mi.setText(this. controller.s("anlegen"));
				// F4 to F8 each call a listener that runs the matching dialogOpen method.
				mi.add(TmMainFrame.createQuickMenuItem(this. controller, this. controller.s("immobilie"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), new OpenImmoListener(this)));
				mi.add(TmMainFrame.createQuickMenuItem(this. controller, this. controller.s("anfrage"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), new OpenInquiryListener(this)));
				mi.add(TmMainFrame.createQuickMenuItem(this. controller, this. controller.s("besichtigung"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), new OpenViewingListener(this)));
				mi.add(TmMainFrame.createQuickMenuItem(this. controller, this. controller.s("kunde"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0), new OpenCustomerListener(this)));
				mi.add(TmMainFrame.createQuickMenuItem(this. controller, this. controller.s("suchauftrag"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0), new OpenSearchListener(this)));
				menuBar.add(mi);
			}
			{
				mi = new JMenu();
				mi.setText(this. controller.s("extras"));
				// Eintraege "getMenuScreenshot" einfuegen
				mi.add(MenuExtra.getMenuScreenshot(this. controller));
				menuBar.add(mi);
			}
			// The settings panel builds its own menu, which is placed after Extras.
			menuBar.add(panelSettings.getMenu());
			// MenuProgram receives the tab pane itself, not just the controller.
			menuBar.add(MenuProgram.getMenu(this. controller, tabMain));
		}
		// Runs last, once every built-in tab and menu exists.
		app.loadPlugins(tabMain);
	}

	/**
	 * Only selects the tree entry; SettingsTabOpener brings the settings tab to the front before
	 * calling this.
	 */
	public void einstellungenTabOeffnen(int tab) {
		panelSettings.selectInJTree1(tab);
	}

	/**
	 * Refreshes the reservation overview without changing the selected tab.
	 */
	public void wechselZuBesichtigung() {
		panelReservation.overview().refresh();
	}

	public void wechselZuBesichtigungBearbeiten() {
		panelReservation.edit().refresh();
	}

	/**
	 * Shows a wait cursor while the customer tab is selected and the given row is opened, then
	 * restores the default cursor.
	 */
	public void wechselZuKunde(DataboxZeile zeile) {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelKunde);
		panelKunde.openTab(zeile);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Called by TabChangeListener on each selection change of tabMain.
	 */
	void tabMainStateChanged(javax.swing.event.ChangeEvent evt) {
		// derzeit keine Aktion beim Tabwechsel
	}

	/**
	 * Every dialogOpen method follows one pattern: wait cursor, select the panel's tab, open its
	 * view, default cursor.
	 */
	void dialogOpenImmo() {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelImmo);
		// Passes no row, unlike wechselZuKunde, which passes one.
		panelImmo.openTab(null);
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void dialogOpenAnfrage() {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelAnfrage);
		panelAnfrage.openNewAnfrageDialog();
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void dialogOpenBesichtigung() {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelReservation);
		// Reset runs before refresh, so the refreshed view starts from the reset state.
		panelReservation.reset();
		panelReservation.refresh();
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void dialogOpenKunde() {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelKunde);
		panelKunde.openTab(null);
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void dialogOpenSuchauftrag() {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabMain.setSelectedComponent(panelSuch);
		panelSuch.openEditDialog();
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
