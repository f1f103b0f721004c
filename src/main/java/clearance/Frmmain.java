/*
 * Shows a two-column grid of buttons for the clearance forms, an accounts form and the main menu;
 * each button closes this menu after its form is shown.
 */
package clearance;

import static containers.FrmMain.addButton;

/** Menu of the clearance forms. */
public class Frmmain extends javax.swing.JFrame {

    public Frmmain() {
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("التخليص");
        // Five buttons in two columns give three rows, the last holding only Main Menu.
        getContentPane().setLayout(new java.awt.GridLayout(0, 2, 8, 8));
        addButton(this, "ملفات التخليص", FrmFile::new, true);
        addButton(this, "الفواتير", FrmInvoice::new, true);
        addButton(this, "التخليص", FrmClearance::new, true);
        addButton(this, "حسابات الميزانية", JFband::new, true);
        addButton(this, "Main Menu", containers.FrmMain::new, true);
        pack();
    }
}
