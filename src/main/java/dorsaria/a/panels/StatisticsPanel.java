/*
 * Statistics tab that lets the user pick a date range and a status value and then refreshes
 * thirteen SearchCriteriaTab views with those filters. The constructor first builds the Swing
 * filter bar, then replaces its placeholder texts with Controller translations, presets the date
 * range, fills the status combo from a databox and creates and adds the tabs before setting ready.
 * runSearch is reached from the refresh button, from Enter in either date field and from status
 * combo changes; it validates the range and refreshes every tab in a fixed order. The wait cursor
 * is delegated to the Controller.
 */
package dorsaria.a.panels;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

public final class StatisticsPanel extends JPanel implements InterfaceWaitCursor {
    private Controller controller;

    /**
     * Each tab gets a translated title and its own int argument; all are final and assigned only
     * in the constructor, after initComponents.
     */
    private final SearchCriteriaTab kategorieTab;
    private final SearchCriteriaTab subkategorieTab;
    private final SearchCriteriaTab statusTab;
    private final SearchCriteriaTab ortTab;
    private final SearchCriteriaTab bezirkTab;
    private final SearchCriteriaTab strasseTab;
    private final SearchCriteriaTab regionTab;
    private final SearchCriteriaTab landTab;
    private final SearchCriteriaTab zimmerTab;
    private final SearchCriteriaTab ausstattungTab;
    private final SearchCriteriaTab objektzustandTab;
    private final SearchCriteriaTab baujahrTab;
    private final SearchCriteriaTab heizungsartTab;

    /**
     * Package-visible so ComboChangeListener can read it; false until every tab exists, which
     * keeps early combo events from calling runSearch.
     */
    boolean ready = false;

    public StatisticsPanel(Controller controller) {
        // Must run first: it creates the labels, fields, combo and tabbedPane that the following
        // lines set texts on and add tabs to, which would otherwise still be null.
        initComponents();
        this.controller = controller;
        // Static field written by every new instance; MainTabPanel reads it as the tab title after
        // this constructor returns.
        statistikTitle = controller.s("statistik");
        fromLabel.setText(controller.s("ab") + ":");
        toLabel.setText(controller.s("bis") + ":");
        statusLabel.setText(controller.s("status") + ":");
        refreshButton.setText(controller.s("aktualisieren"));

        // Builds the first day of the current month from today's month and year, so the range
        // always starts and ends on a month boundary.
        java.util.Date heute = TmDatum.getCurDatum();
        java.util.Date aktMonatAnfang = TmDatum.getDateFrom_String(
				"01",
				TmDatum.getMM_ausDate(heute),
				TmDatum.getYYYY_ausDate(heute));
    
        // The default range covers thirteen calendar months: for any day in June it runs from the
        // 1st of the previous June to the 1st of July.
        java.util.Date ab = TmDatum.getDatum_Plus(aktMonatAnfang, Calendar.MONTH, -12);
        java.util.Date bis = TmDatum.getDatum_Plus(aktMonatAnfang, Calendar.MONTH, +1);

        // These texts are parsed back with TmDatum.guiToDate in runSearch, so both directions go
        // through the same controller-dependent format.
        fromField.setText(TmDatum.dateToGui(controller, ab));
        toField.setText(TmDatum.dateToGui(controller, bis));
		// Runs while ready is still false, so any action events the combo fires while being filled
		// are ignored by ComboChangeListener.
		Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2803, 0, 2);

		// One listener instance serves both date fields; Enter in either field reruns the search
		// with the current text of both.
		EnterKeyListener listener = new EnterKeyListener(this);
        TmListeners.initEnterListener(listener, fromField);
        TmListeners.initEnterListener(listener, toField);

        kategorieTab = new SearchCriteriaTab(controller, controller.s("kategorie"), 6);
        subkategorieTab = new SearchCriteriaTab(controller, controller.s("subkategorie"), 7);
        statusTab = new SearchCriteriaTab(controller, controller.s("status"), 8);
        ortTab = new SearchCriteriaTab(controller, controller.s("ort"), 10);
        bezirkTab = new SearchCriteriaTab(controller, controller.s("bezirk"), 11);
        strasseTab = new SearchCriteriaTab(controller, controller.s("strasse"), 12);
        regionTab = new SearchCriteriaTab(controller, controller.s("region"), 15);
        landTab = new SearchCriteriaTab(controller, controller.s("land"), 16);
        zimmerTab = new SearchCriteriaTab(controller, controller.s("anzahl_der_zimmer"), 18);
        ausstattungTab =
                new SearchCriteriaTab(controller, controller.s("qualitaet_der_ausstattung"), 41);
        objektzustandTab = new SearchCriteriaTab(controller, controller.s("objektzustand"), 45);
        baujahrTab = new SearchCriteriaTab(controller, controller.s("baujahr"), 47);
        heizungsartTab = new SearchCriteriaTab(controller, controller.s("heizungsart"), 48);

        // Insertion order is the visible tab order; a new criterion needs a field, a construction,
        // an add here and a refresh call in runSearch.
        tabbedPane.add(kategorieTab.getTitle(), kategorieTab);
        tabbedPane.add(subkategorieTab.getTitle(), subkategorieTab);
        tabbedPane.add(statusTab.getTitle(), statusTab);
        tabbedPane.add(ortTab.getTitle(), ortTab);
        tabbedPane.add(bezirkTab.getTitle(), bezirkTab);
        tabbedPane.add(strasseTab.getTitle(), strasseTab);
        tabbedPane.add(regionTab.getTitle(), regionTab);
        tabbedPane.add(landTab.getTitle(), landTab);
        tabbedPane.add(zimmerTab.getTitle(), zimmerTab);
        tabbedPane.add(ausstattungTab.getTitle(), ausstattungTab);
        tabbedPane.add(objektzustandTab.getTitle(), objektzustandTab);
        tabbedPane.add(baujahrTab.getTitle(), baujahrTab);
        tabbedPane.add(heizungsartTab.getTitle(), heizungsartTab);
        
        // Set last, so only a fully built panel reacts to status combo changes.
        ready = true;
    }

    public static String statistikTitle;

    /**
     * Reads both date texts and the status value fresh on each call, then refreshes every tab only
     * when both dates parse and the range is not reversed.
     */
    final void runSearch() {
        Date ab = TmDatum.guiToDate(controller, fromField.getText());
        Date bis = TmDatum.guiToDate(controller, toField.getText());
        String statusValue = TmUtils.getComboValue(statusCombo);
        // A null date from either field and a start later than the end show the same message and
        // refresh nothing; equal dates pass because after() is strict.
        if (ab == null || bis == null) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
        } else if (ab.after(bis)) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
        } else {
            setCursorWait();

            // Tabs refresh one after another on the calling thread; an exception in one skips all
            // later tabs, which keep their previous contents.
            try {
                kategorieTab.refresh(ab, bis, statusValue);
                subkategorieTab.refresh(ab, bis, statusValue);
                statusTab.refresh(ab, bis, statusValue);
                ortTab.refresh(ab, bis, statusValue);
                bezirkTab.refresh(ab, bis, statusValue);
                strasseTab.refresh(ab, bis, statusValue);
                regionTab.refresh(ab, bis, statusValue);
                landTab.refresh(ab, bis, statusValue);
                zimmerTab.refresh(ab, bis, statusValue);
                ausstattungTab.refresh(ab, bis, statusValue);
                objektzustandTab.refresh(ab, bis, statusValue);
                baujahrTab.refresh(ab, bis, statusValue);
                heizungsartTab.refresh(ab, bis, statusValue);

            } catch (Exception e) {
                // The cursor is reset here before the error is shown, and the reset after the
                // catch runs as well, so both paths end with the default cursor; only e.toString()
                // is logged.
                setCursorDefault();
                controller.showUnerwartetenFehler();
                TmLog.log(e.toString());
            }
            setCursorDefault();
        }
    }

    // Builds the filter bar above the tab area.
    private void initComponents() {
        filterPanel = new JPanel();
        fromLabel = new JLabel();
        toLabel = new JLabel();
        fromField = new JTextField();
        toField = new JTextField();
        refreshButton = new JButton();
        statusLabel = new JLabel();
        statusCombo = new JComboBox<>();
        tabbedPane = new JTabbedPane();

        // Placeholder texts; the constructor overwrites the labels, button text and both date
        // fields right after this method returns.
        fromLabel.setText("Ab:");
        toLabel.setText("Bis:");
        fromField.setText("jTextField1");
        // Minimum and preferred width of 90 match the fixed 90-pixel slots the horizontal layout
        // below gives both date fields.
        fromField.setMinimumSize(new Dimension(90, 22));
        fromField.setPreferredSize(new Dimension(90, 22));
        toField.setText("jTextField2");
        toField.setMinimumSize(new Dimension(90, 22));
        toField.setPreferredSize(new Dimension(90, 22));
        refreshButton.setText("Aktualisieren");
        // Listeners are attached before the constructor sets texts and fills the combo, so
        // ComboChangeListener already receives those early events, which is why it checks ready.
        refreshButton.addActionListener(new RefreshButtonListener(this));
        statusLabel.setText("Status:");
        statusCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        statusCombo.addActionListener(new ComboChangeListener(this));

        GroupLayout filterLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterLayout);
        // One left-to-right row: a 33-pixel indent, from label and field, an 18-pixel gap, to
        // label and field, another 18-pixel gap, the status label, the 201-pixel combo and the
        // button; the trailing gap can grow, so extra width collects on the right.
        filterLayout.setHorizontalGroup(filterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(filterLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(fromLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(fromField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(toLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(toField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(statusLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(refreshButton)
                        .addContainerGap(226, Short.MAX_VALUE)));
        // All filter components share one baseline-aligned row, with a default gap above and a
        // growable gap below.
        filterLayout.setVerticalGroup(filterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(filterLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(filterLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(fromLabel)
                                .addComponent(fromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(toLabel)
                                .addComponent(toField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(statusLabel)
                                .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(refreshButton))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The filter bar sits above the tab pane at its preferred height while the tab pane,
        // preferred height 342, takes the remaining vertical space; both stretch to full width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(tabbedPane));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)));
    }

    /*
     * ** ** FENSTER ** **
     */
    private JPanel filterPanel;
    private JTabbedPane tabbedPane;
    private JButton refreshButton;
    /**
     * Its items come from fillComboAusDatabox, and runSearch reads the current selection with
     * TmUtils.getComboValue on every search.
     */
    private JComboBox statusCombo;
    private JLabel fromLabel;
    private JLabel statusLabel;
    private JLabel toLabel;
    private JTextField fromField;
    private JTextField toField;

    /**
     * Implements InterfaceWaitCursor by delegating to the Controller, so the cursor change is
     * whatever the controller applies rather than something local to this panel.
     */
    public final void setCursorWait() {
        controller.setCursorWait();
    }

    public final void setCursorDefault() {
        controller.setCursorDefault();
    }
}
