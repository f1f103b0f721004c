/*
 * Shows a two-column grid of buttons that open the accounts forms and, from the last one, the main
 * menu; every button closes this menu once its form is shown.
 */
package acc;

import static containers.FrmMain.addButton;

/** Menu of the accounts forms, the Arabic forms and their English twins. */
public class Frmmain extends javax.swing.JFrame {

    public Frmmain() {
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("الحسابات");
        // With two columns and rows added as needed, each Arabic form in the first five rows sits
        // beside its English twin on the same row, so the order of the addButton calls sets the
        // pairing.
        getContentPane().setLayout(new java.awt.GridLayout(0, 2, 8, 8));
        addButton(this, "حسابات الميزانية", JFband::new, true);
        addButton(this, "Balance Sheet Top Account", EngJFband::new, true);
        addButton(this, "الحسابات فرعية الميزانية", frmsubb::new, true);
        addButton(this, "Sub Bands", Engfrmsubb::new, true);
        addButton(this, "الحسابات الرئيسة", frmmainaccount::new, true);
        addButton(this, "Main Accounts", Engfrmmainaccount::new, true);
        addButton(this, "الحسابات التفصيلية", frmsubmain::new, true);
        addButton(this, "Detailed Accounts", Engfrmsubmain::new, true);
        addButton(this, "التقارير", reports::new, true);
        addButton(this, "Report Builder", Engreports::new, true);
        addButton(this, "ملفات التخليص", FrmFile::new, true);
        addButton(this, "الفواتير", FrmInvoice::new, true);
        addButton(this, "Journal Transactions", EngFrmJournal::new, true);
        addButton(this, "Main Menu", containers.FrmMain::new, true);
        pack();
    }
}
