/*
 * Shows a three-column grid of buttons, each opening one general cargo form or, from the last
 * button, the main menu. Every button is made by addButton with closeMenu set to true, so this
 * menu disposes itself once the chosen form is shown.
 */
package GC;

import static containers.FrmMain.addButton;

/** Menu of the general cargo forms. */
public class FrmMain extends javax.swing.JFrame {

    public FrmMain() {
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("General Cargo");
        // Zero rows with three columns makes the grid add a row for every three buttons, with
        // 8-pixel gaps; the twelve buttons here give four rows.
        getContentPane().setLayout(new java.awt.GridLayout(0, 3, 8, 8));
        addButton(this, "Delivery Order", FrmGDelivery::new, true);
        addButton(this, "Lot Numbers", FrmGLotNo::new, true);
        addButton(this, "Ports", FrmISOPorts::new, true);
        addButton(this, "Delivery Tariff", Frmgdelset::new, true);
        addButton(this, "Export Manifest XML", FrmSudanExpXml::new, true);
        addButton(this, "ASYCUDA", FrmAsycudaContr::new, true);
        addButton(this, "Excel Manifest", FrmLoadExcel::new, true);
        addButton(this, "Excel Clearers", FrmLoadClearersExcel::new, true);
        addButton(this, "Excel Deliveries", FrmLoadDeliveryExcel::new, true);
        addButton(this, "Excel Full Manifest", FrmLoadManifestExcel::new, true);
        addButton(this, "Excel Voyages", FrmLoadVoyagesExcel::new, true);
        addButton(this, "Main Menu", containers.FrmMain::new, true);
        pack();
    }
}
