/*
 * Shows one record for editing inside a host tab. The constructor builds the save button and an
 * empty tabbed area, and `setObjToGui` then fills the tabs with sub-panels bound to a record id,
 * taken from the given row or from a fresh DTO. Sub-panels report edits through `feldeGeaendert`,
 * which enables saving or retitles the tab. Saving, from the button through `SaveActionListener`
 * or from `tabEscClickSave`, validates, copies panel contents into a row with `setGuiToObj`, adds
 * or updates it in the table `tableId` names, and refreshes the host. `setObjToGui` must run
 * before any method that reads `basicDataPanel` or `notesPanel`.
 */
package dorsaria.besichtigung;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import dorsaria.dialogs.AnfragePanel;
import dorsaria.viewing.ViewingPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.dateien.PanelDateien;

public final class PropertyEditPanel extends JPanel implements InterfacePanel_Edit {
	DataboxZeile dataRow;
	InterfaceOpenReiter tabHost;
	Controller controller;
	private ImmoPanel basicDataPanel;
	private ImmobilienListePanel propertyListPanel;
	private PanelDateien filesPanel;
	private InterneNotizPanel notesPanel;
	private AnfragePanel inquiryPanel;
	private ViewingPanel viewingPanel;
	private SuchauftragPanel searchOrderPanel;
	/**
	 * Stays 0 until `setObjToGui` sets it; `setGuiToObj` treats 0 as "no id" and leaves the row's
	 * id untouched.
	 */
	private int recordId = 0;
	JButton saveButton;
	/**
	 * Cleared while `setObjToGui` rebuilds the sub-panels and set again at its end, so
	 * `isFormInitialisiert` reports false during that rebuild.
	 */
	private boolean formInitialized = false; 
	/**
	 * Package-visible so `SaveActionListener` can pass the same table id to its add and update
	 * calls.
	 */
	int tableId = 2880; 
	private JTabbedPane tabbedPane;
	
    public PropertyEditPanel(Controller controller, InterfaceOpenReiter tabHost, DataboxZeile dataRow, String windowTitle) {
    	this.tabbedPane = new JTabbedPane();
    	this.saveButton = new JButton();
    	
       
        this.saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png"))); 
        this.saveButton.setText("Speichern");
        // A disabled button stands for "no unsaved changes", which `tabEscFragen` reads; a kind-0
        // edit or a new record enables it.
        this.saveButton.setEnabled(false);
        this.saveButton.addActionListener(new SaveActionListener(this));
        
       
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 584, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.saveButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.saveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
        );
     
   
    	this.controller = controller;
		this.tabHost = tabHost;
		this.dataRow = dataRow;
		
		// Replaces the fixed label set above with the controller's text for this key.
		this.saveButton.setText(this.controller.s("speichern"));

		this.formInitialized = true;
    }
    
    public final String getPanelTitelEdit() {
    	// Depends on `setObjToGui` having created `basicDataPanel`; before that this dereferences
    	// null.
    	return this.basicDataPanel.getDisplayName();
    }
    
    public final String getPanelTitelNew() {
    	return this.controller.s("neuer_kunde");
    }
    
    public final void setObjToGui(DataboxZeile zeile) {
		formInitialized = false;
		
		//Parameter
		if (zeile == null) {
			// A new record gets its id from a freshly created DTO, and saving is enabled at once
			// so it can be stored even without edits.
			recordId = controller.newDto().getId();
			this.saveButton.setEnabled(true);
		} else {
			recordId = zeile.getId();
		}

		// Objekte
		this.basicDataPanel = new ImmoPanel(controller,this,this.dataRow, recordId);
		// Every sub-panel receives the same `recordId`, so all tabs refer to one record.
		tabbedPane.add(ImmoPanel.generalSection, this.basicDataPanel);
		
		propertyListPanel = new ImmobilienListePanel(controller,recordId);
		tabbedPane.add(ImmobilienListePanel.titel,propertyListPanel);
		
		filesPanel = new PanelDateien(controller,this,this.dataRow, recordId);
		this.filesPanel.setTitel(controller.s("dokumente"));
		tabbedPane.add(PanelDateien.K_NAME, this.filesPanel);
		
		notesPanel = new InterneNotizPanel(controller,this,this.dataRow, recordId);
		tabbedPane.add(InterneNotizPanel.titel,notesPanel);
		
		inquiryPanel = new AnfragePanel(controller,0,recordId);
		tabbedPane.add(AnfragePanel.anfragenTitle,inquiryPanel);
		
		viewingPanel = new ViewingPanel(controller,0,recordId);
		tabbedPane.add(ViewingPanel.title,viewingPanel);
		
		searchOrderPanel = new SuchauftragPanel(controller,recordId);
		tabbedPane.add(SuchauftragPanel.titel,searchOrderPanel);
		
		formInitialized = true;
	}
	
	public final void setGuiToObj(DataboxZeile zeile){
		// With `recordId` 0 the row keeps whatever id it already has.
		if (recordId != 0) {
			zeile.setId(recordId);
		}

		// Übertrage Daten auf Objekt
		this.basicDataPanel.writeToZeile(zeile);
		
		// Basic data is written first, then the internal note goes onto the same row.
		notesPanel.uebernehmeNotiz(zeile);
	}
	
	public final boolean sindEingabenKorrekt() {
		// The basic panel's own check runs first; only when it passes is the error controller
		// consulted, which shows its message itself before false is returned.
		if (!this.basicDataPanel.validateInput()) {
			return false;
		} else {
			FehlerMeldungController fController = new FehlerMeldungController(this.controller);
			if (fController.istFehlerhaft()) {
				fController.showFehlermeldung();
				return false;
			} else {
				return true;
			}
		}
	}
	
	public final JPanel getPanel() {
		return this;
	}
	
	public final boolean tabEscFragen() {
		// True exactly when the save button is disabled, that is when no unsaved change is
		// pending.
		if (this.saveButton.isEnabled() == false)
			return true;
		else
			return false;
	}
	
	public final String tabFrageTitle() {
		return this.controller.s("bestaetigung");
	}
	
	public final String tabFrageMess() {
		return this.controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
	}
	
	public final boolean tabEscClickSave() {
		// Überprüfen ob die Eingaben (Felder) inhaltlich korrekt sind oder nicht
		if (sindEingabenKorrekt() == false) {
			return false;
		} else {
			// Schauen ob es ein neuer Datensatz gemacht werden....
			if (this.dataRow == null) {
				DataboxZeile neuerDatensatz = this.controller.newDto();
				this.setGuiToObj(neuerDatensatz);
				this.controller.getData().add(tableId, neuerDatensatz);
			} else {
				this.setGuiToObj(this.dataRow);
				this.controller.getData().updateTabelle(tableId, this.dataRow);
			}
			// After storing, the host table is refreshed and the button disabled so the panel
			// counts as unchanged again.
			this.tabHost.refreshTabelle(null);
			this.saveButton.setEnabled(false);
			return true;
		}
	}
	
	public final void tabEscClickCancel() {
	}
	
	public final void feldeGeaendert(int art) {
	    // Kind 0 marks unsaved changes, 1 and 2 are deliberately ignored, 10 retitles the tab; any
	    // other value does nothing.
	    switch (art) {
		case 0:
			this.saveButton.setEnabled(true);

			break;
		case 1: 
		case 2:
		    break;
		case 10:
			// title of the tab follows the changed name
			if (tabHost != null) {
				// Retitling reads the name from `basicDataPanel`, so it only works after
				// `setObjToGui`.
				tabHost.refreshTabName(this.getPanel(), this.getPanelTitelEdit());
			}
			break;
		}
	}
	
	public final void tabClose(int result) {
		// The close result is handed straight to the host tab.
		tabHost.tabClose(result);
	}
	
	public final boolean isFormInitialisiert() {
		return formInitialized;
	}
	
	public final DataboxZeile getObj() {
		return dataRow;
	}

	public final void setEnterKeyListener(IListener actionListener) {
	}
}
