package containers;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The main menu: one button for each containers and General form and for the menus of the
 * general cargo, accounts and clearance forms.
 */
public class FrmMain extends javax.swing.JFrame {

    public FrmMain() {
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Main Menu - " + Frmlogin.myname);
        getContentPane().setLayout(new java.awt.GridLayout(0, 3, 8, 8));
        addButton(this, "Voyages", Frmvoyage1::new, true);
        addButton(this, "Manifest", FrmManifest::new, true);
        addButton(this, "Excel Manifest", FrmLoadExcel::new, true);
        addButton(this, "ASYCUDA", FrmAsycuda::new, true);
        addButton(this, "ASYCUDA G/C", FrmAsycudaContr::new, true);
        addButton(this, "ASYCUDA Manifest", General.FrmAsycudaContr::new, true);
        addButton(this, "ISO Ports", FrmISOpol::new, false);
        addButton(this, "Cargo ISO", FrmISOCargo::new, false);
        addButton(this, "Clearing Agents", FrmClearer::new, false);
        addButton(this, "Returned Empties", FrmRetrunEmpty::new, true);
        addButton(this, "RCVC / RSTR Movement", Movement1::new, true);
        addButton(this, "Export", Exports::new, true);
        addButton(this, "التقارير", FrmReports::new, true);
        addButton(this, "Users", General.FrmUsers::new, true);
        addButton(this, "General Cargo", GC.FrmMain::new, true);
        addButton(this, "الحسابات", acc.Frmmain::new, true);
        addButton(this, "التخليص", clearance.Frmmain::new, true);
        pack();
    }

    /**
     * Adds a button to a menu that opens a form. Where the form's exit button opens the menu again,
     * the menu closes as the form opens; forms whose exit only closes themselves leave it open.
     */
    public static void addButton(JFrame menu, String text, Callable<JFrame> form, boolean closeMenu) {
        JButton button = new JButton(text);
        button.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        button.setPreferredSize(new java.awt.Dimension(220, 50));
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    form.call().setVisible(true);
                    if (closeMenu) {
                        menu.dispose();
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FrmMain.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(menu, ex.getMessage());
                }
            }
        });
        menu.getContentPane().add(button);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmMain().setVisible(true);
            }
        });
    }
}
