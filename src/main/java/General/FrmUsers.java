/*
 * Shows the rows of the users table one at a time in a Swing window and lets the user add, edit
 * and delete them. Each row has a name, a pass and fourteen level columns, each stored as the
 * string "1" or "0" and shown as a checkbox. Getdata opens the connection and a scrollable,
 * updatable result set held in rs, which every handler shares as its cursor. Next and previous
 * move that cursor and copy the row into the fields. The clickable labels in the left column
 * insert through rs's insert row, write the current row, delete it, or reposition after an add is
 * cancelled. Getdata must run before any handler, and the constructor makes sure it does.
 */
package General;

import acc.Connect;

import containers.FrmMain;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class FrmUsers extends javax.swing.JFrame {

    /**
     * Opened lazily by Getdata and closed by the Back label; every statement and result set here
     * depends on it.
     */
    Connection con  ;
    /**
     * Owns rs; Getdata closes the previous one before making a new one, which also closes the
     * result set it produced.
     */
    Statement st;
    /**
     * Holds the most recent duplicate-name PreparedStatement from save or update; it is closed in
     * place through ps.
     */
    Statement st1;
    Statement st3;
    /**
     * Shared cursor over the filtered users rows, created scroll-insensitive and updatable so it
     * can be moved both ways, inserted into, updated and deleted from. Whatever row it is on is
     * the row that update and delete act on.
     */
    ResultSet rs;
    /**
     * Result of the latest duplicate-name check; it is only tested for a first row.
     */
    ResultSet rs2;
    ResultSet rs3;
    /**
     * Row number recorded when add mode starts, so that Cancel can put the cursor back there;
     * ResultSet.getRow gives 0 when there is no current row.
     */
    int curRow = 0;
    DefaultComboBoxModel cbLevel = new DefaultComboBoxModel();

    /**
     * Builds the form, centres it, loads the first user and hides the button set, so the
     * left-column labels and the two arrow buttons are what the user works with.
     */
    public FrmUsers() {
        setTitle("Users");
        // Must run before getSize, because pack inside it is what gives the frame its size; with
        // no size yet the centring offsets would be computed from zero.
        initComponents();
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Subtracts half the window size from the screen centre point. For example, a 750x420
        // frame with centre point (960, 540) gets placed at (585, 330).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // Opens the connection and positions rs on the first row before any handler can move or
        // update it.
        Getdata();
        btncancel.setVisible(false);
        btnexit.setVisible(false);
        btnnew.setVisible(false);
        btnupdate.setVisible(false);
        btnsave.setVisible(false);
        btndel.setVisible(false);
        // The fourteenth checkbox stays hidden, but its state is still read and written with the
        // others, so its column keeps whatever value it is given in code.
        level14.setVisible(false);
        // Loads the image relative to this class's package, unlike the button icons, which use
        // absolute /icons paths.
        setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("manager-32.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtname = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txtpass = new javax.swing.JTextField();
        btnnext = new javax.swing.JButton();
        btnprevious = new javax.swing.JButton();
        txt_id = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        level1 = new javax.swing.JCheckBox();
        level2 = new javax.swing.JCheckBox();
        level3 = new javax.swing.JCheckBox();
        level4 = new javax.swing.JCheckBox();
        level5 = new javax.swing.JCheckBox();
        level6 = new javax.swing.JCheckBox();
        level7 = new javax.swing.JCheckBox();
        level8 = new javax.swing.JCheckBox();
        level9 = new javax.swing.JCheckBox();
        level10 = new javax.swing.JCheckBox();
        level11 = new javax.swing.JCheckBox();
        level12 = new javax.swing.JCheckBox();
        level13 = new javax.swing.JCheckBox();
        level14 = new javax.swing.JCheckBox();
        btnnew = new javax.swing.JButton();
        btnsave = new javax.swing.JButton();
        btnupdate = new javax.swing.JButton();
        btndel = new javax.swing.JButton();
        btncancel = new javax.swing.JButton();
        btnexit = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

        // Closing the window only disposes this frame and leaves the rest of the application
        // running; the connection stays open unless the Back label is used.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(0, 0, 0));
        setResizable(false);
        // AbsoluteLayout positions each child at the x, y, width and height in its
        // AbsoluteConstraints, and a -1 width or height means preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("User Name");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 110, 70, 30));

        // Takes the background colour from the current look and feel's defaults, so it follows
        // Nimbus when main installs it.
        txtname.setBackground(UIManager.getDefaults().getColor("Button.light"));
        txtname.setFont(new java.awt.Font("Tahoma", 1, 14)); 
        txtname.setText(txtname.getText());
        txtname.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Pressing Enter in the name field moves focus to the password field.
        txtname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtnameActionPerformed(evt);
            }
        });
        getContentPane().add(txtname, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 110, 170, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2.setText("Password");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 150, 70, 30));

        txtpass.setBackground(UIManager.getDefaults().getColor("Button.light"));
        txtpass.setText(txtpass.getText());
        txtpass.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        txtpass.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtpassActionPerformed(evt);
            }
        });
        getContentPane().add(txtpass, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 150, 170, 30));

        btnnext.setBackground(new java.awt.Color(255, 255, 255));
        btnnext.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnnext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/arrow-88-32.png"))); 
        btnnext.setPreferredSize(new java.awt.Dimension(70, 30));
        // Moves rs one row forward and fills the form; the previous button does the reverse.
        btnnext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnnextActionPerformed(evt);
            }
        });
        getContentPane().add(btnnext, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 90, 40));

        btnprevious.setBackground(new java.awt.Color(255, 255, 255));
        btnprevious.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnprevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/arrow-24-32.png"))); 
        btnprevious.setPreferredSize(new java.awt.Dimension(70, 30));
        btnprevious.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnpreviousActionPerformed(evt);
            }
        });
        getContentPane().add(btnprevious, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 50, 80, 40));

        // Holds the current row's id without showing it, because of its zero width and its
        // disabled, read-only state; update uses it to exclude the row itself from the
        // duplicate-name check.
        txt_id.setEditable(false);
        txt_id.setEnabled(false);
        getContentPane().add(txt_id, new org.netbeans.lib.awtextra.AbsoluteConstraints(726, 50, 0, -1));

        jLabel3.setBackground(new java.awt.Color(8, 71, 136));
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 0, 50, 100));

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(UIManager.getDefaults().getColor("Button.light"));
        // Titled panel that groups the fourteen privilege checkboxes; the checkbox levelN is read
        // from and written to the column levelN.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "User Privilege", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The captions on the checkboxes do not follow their numbers in screen order; the mapping
        // to columns goes only by the field number, for example level4 (captioned Demurrage) goes
        // to column level4.
        level1.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level1.setText("Voyage");
        jPanel1.add(level1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 40, 90, -1));

        level2.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level2.setText("Manifest");
        jPanel1.add(level2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 100, -1));

        level3.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level3.setText("Excel Manifest");
        level3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                level3ActionPerformed(evt);
            }
        });
        jPanel1.add(level3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 100, -1, -1));

        level4.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level4.setText("Demurrage");
        jPanel1.add(level4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, -1, -1));

        level5.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level5.setText("Port Edi");
        jPanel1.add(level5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, -1, -1));

        level6.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level6.setText("Fees");
        jPanel1.add(level6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 100, -1, -1));

        level7.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level7.setText("Delivery Order");
        jPanel1.add(level7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, -1, -1));

        level8.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level8.setText("Reports");
        jPanel1.add(level8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 160, -1, -1));

        level9.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level9.setText("D/O Update");
        jPanel1.add(level9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 160, 120, -1));

        level10.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level10.setText("Manifest Update");
        jPanel1.add(level10, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 130, -1, -1));

        level11.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level11.setText("Line 1");
        jPanel1.add(level11, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 40, 70, -1));

        level12.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level12.setText("Line 2");
        jPanel1.add(level12, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 70, 70, -1));

        level13.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level13.setText("Line 3");
        jPanel1.add(level13, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 70, -1));

        level14.setFont(new java.awt.Font("Times New Roman", 1, 14));
        level14.setText("14");
        jPanel1.add(level14, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 195, -1, -1));

        // The privilege panel sits inside jPanel2, which also holds the buttons and the clickable
        // labels and fills the whole 750x420 content area.
        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 200, 510, 210));

        btnnew.setBackground(new java.awt.Color(15, 20, 38));
        btnnew.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnnew.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/add-user-32.png"))); 
        btnnew.setText("Add User");
        btnnew.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnnew.setPreferredSize(new java.awt.Dimension(70, 30));
        btnnew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnnewActionPerformed(evt);
            }
        });
        // Buttons from here to btnexit are hidden in the constructor; their enabled state is still
        // switched by the add, save and cancel code.
        jPanel2.add(btnnew, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 40, 60));

        btnsave.setBackground(new java.awt.Color(15, 20, 38));
        btnsave.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/save-32.png"))); 
        btnsave.setText("Save");
        btnsave.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Save and Cancel start disabled, and add mode is what enables Cancel.
        btnsave.setEnabled(false);
        btnsave.setPreferredSize(new java.awt.Dimension(70, 30));
        btnsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnsaveActionPerformed(evt);
            }
        });
        jPanel2.add(btnsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 100, 90, 60));

        btnupdate.setBackground(new java.awt.Color(15, 20, 38));
        btnupdate.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/available-updates-32.png"))); 
        btnupdate.setText("Update");
        btnupdate.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnupdate.setPreferredSize(new java.awt.Dimension(70, 30));
        btnupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnupdateActionPerformed(evt);
            }
        });
        jPanel2.add(btnupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 20, 40, 60));

        btndel.setBackground(new java.awt.Color(15, 20, 38));
        btndel.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btndel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/trash-2-32.png"))); 
        btndel.setText("Delete");
        btndel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btndel.setPreferredSize(new java.awt.Dimension(70, 30));
        btndel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btndelActionPerformed(evt);
            }
        });
        jPanel2.add(btndel, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 100, 60, 60));

        btncancel.setBackground(new java.awt.Color(15, 20, 38));
        btncancel.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btncancel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/multiply-3-32.png"))); 
        btncancel.setText("Cancel");
        btncancel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btncancel.setEnabled(false);
        btncancel.setPreferredSize(new java.awt.Dimension(70, 30));
        btncancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btncancelActionPerformed(evt);
            }
        });
        jPanel2.add(btncancel, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 0, 50, 40));

        btnexit.setBackground(new java.awt.Color(15, 20, 38));
        btnexit.setFont(new java.awt.Font("Times New Roman", 1, 14)); 
        btnexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/power-3-32.png"))); 
        btnexit.setText("Back");
        btnexit.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnexit.setPreferredSize(new java.awt.Dimension(70, 30));
        btnexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnexitActionPerformed(evt);
            }
        });
        jPanel2.add(btnexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 0, 40, 40));

        // This label and the next five act as the visible buttons: each has a mouse listener, and
        // clicking it runs the matching jLabelNMouseClicked handler.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/add-user-32.png"))); 
        jLabel4.setText("   Add User");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 180, 30));

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/save-32.png"))); 
        jLabel5.setText("   Save");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 180, 40));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/available-updates-32.png"))); 
        jLabel6.setText(" Update");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 180, 40));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/power-3-32.png"))); 
        jLabel7.setText("  Back");
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 340, 180, 40));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/multiply-3-32.png"))); 
        jLabel8.setText(" Cancel");
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, 180, 40));

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/delete-32.png"))); 
        jLabel9.setText(" Delete");
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, 180, 40));

        // A grey 150x10 label with a fixed escaped text, placed directly under an action label;
        // the same setup repeats for jLabel11 to jLabel15 at y positions 140, 200, 260, 320 and
        // 380.
        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel10.setForeground(new java.awt.Color(204, 204, 204));
        jLabel10.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel10.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel10.setRequestFocusEnabled(false);
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 150, 10));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel11.setForeground(new java.awt.Color(204, 204, 204));
        jLabel11.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel11.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel11.setRequestFocusEnabled(false);
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, 150, 10));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel12.setForeground(new java.awt.Color(204, 204, 204));
        jLabel12.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel12.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel12.setRequestFocusEnabled(false);
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 150, 10));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel13.setForeground(new java.awt.Color(204, 204, 204));
        jLabel13.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel13.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel13.setRequestFocusEnabled(false);
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 260, 150, 10));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel14.setForeground(new java.awt.Color(204, 204, 204));
        jLabel14.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel14.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel14.setRequestFocusEnabled(false);
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, 150, 10));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 11)); 
        jLabel15.setForeground(new java.awt.Color(204, 204, 204));
        jLabel15.setText("\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
        jLabel15.setPreferredSize(new java.awt.Dimension(150, 8));
        jLabel15.setRequestFocusEnabled(false);
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 380, 150, 10));

        // jPanel2 is the only direct child that covers the whole frame; the fields, arrows and
        // title labels above sit on the content pane itself.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 750, 420));

        // Sizes the frame from the absolute constraints; the constructor reads this size right
        // after to centre the window.
        pack();
    }                       

/**
 * Clears only the name and password fields; the checkboxes and the id field are left for the
 * caller to reset.
 */
private void cls() {
         txtname.setText("");
        txtpass.setText("");
    }

    /**
     * Moves focus to the password field so the user can go on typing after pressing Enter on the
     * name.
     */
    private void txtnameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtnameActionPerformed
        txtpass.requestFocus();

    }//GEN-LAST:event_txtnameActionPerformed

    private void txtpassActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtpassActionPerformed
    }//GEN-LAST:event_txtpassActionPerformed

    private void btnexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnexitActionPerformed



    }//GEN-LAST:event_btnexitActionPerformed


    /**
     * Inserts the form's contents as a new user through rs after two checks: both fields must be
     * non-blank, and no existing row may have the same name. On success it reloads through
     * Getdata, so the cursor returns to the first row; afterwards it leaves add mode.
     */
    public void dosave() {
        String lev1 = null;
        String lev2 = null;
        String lev3 = null;
        String lev4 = null;
        String lev5 = null;
        String lev6 = null;
        String lev7 = null;
        String lev8 = null;
        String lev9 = null;
        String lev10 = null;
        String lev11 = null;
        String lev12 = null;
        String lev13 = null;
        String lev14 = null;  
        try {
          // Trimming means input made only of spaces counts as empty; in that case nothing is
          // written, and control falls through to the button resets at the end.
          if (txtname.getText().trim().equals("") || txtpass.getText().trim().equals("")) {
             JOptionPane.showMessageDialog(null, "Please Insert Username And Password");
          } else { 
              String sql2 = "select * from users Where name = ?";
                    // The name is bound as a parameter, so the typed text is matched as a literal
                    // value. Any row in the table counts as a duplicate, including one outside the
                    // filter used by Getdata.
                    PreparedStatement ps = con.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    ps.setString(1, txtname.getText());
                    st1 = ps;
                    rs2 = ps.executeQuery();
                    // A duplicate returns before the resets at the end, so the form stays in add
                    // mode and the user can change the name and click Save again.
                    if (rs2.next()) {
                        JOptionPane.showMessageDialog(null, "This Account Already Exist", "Eroor", JOptionPane.ERROR_MESSAGE);
                        txtpass.requestFocus();
                        rs2.close();
                        ps.close();
                        return;
                    }                   
                    ps.close();
            String name = txtname.getText();
            String pass = txtpass.getText();
            // Each checkbox becomes "1" when ticked and "0" otherwise; these are the only two
            // values this class writes to the level columns.
            if (level1.getModel().isSelected()==true){
                lev1 = "1";}else {lev1 = "0";}
            if (level2.getModel().isSelected()==true) {
                lev2 = "1";} else {lev2 = "0";}
            if (level3.getModel().isSelected()==true) {
                lev3 = "1";}else{lev3 = "0";}
            if (level4.getModel().isSelected()==true) {
                lev4 = "1";
            } else {
                lev4 = "0";
            }
           if (level5.getModel().isSelected()==true) {
                lev5 = "1";
            } else {
                lev5 = "0";
            }
            if (level6.getModel().isSelected()==true) {
                lev6 = "1";
            } else {
                lev6 = "0";
            }
            if (level7.getModel().isSelected()==true) {
                lev7 = "1";
            } else {
                lev7 = "0";
            }
            if (level8.getModel().isSelected()==true) {
                lev8 = "1";
            } else {
                lev8 = "0";
            }
            if (level9.getModel().isSelected()==true) {
                lev9 = "1";
            } else {
                lev9 = "0";
            }
            if (level10.getModel().isSelected()==true) {
                lev10 = "1";
            } else {
                lev10 = "0";
            }
            if (level11.getModel().isSelected()==true) {
                lev11 = "1";
              }else{lev11 = "0";}           
          if (level12.getModel().isSelected()==true){
                lev12 = "1";}else {lev12 = "0";}
          if (level13.getModel().isSelected()==true) {
                lev13 = "1";}else {lev13 = "0";}
           if ( level14.getModel().isSelected()==true) {
                lev14= "1";}else {lev14 = "0";
            } 
            // The insert row is a staging buffer on rs, and columns not set here are left to what
            // the driver and database supply, such as the id. insertRow sends the row, and
            // afterwards the cursor position is not relied on, because Getdata re-queries.
            rs.moveToInsertRow();
            rs.updateString("Name", name);
            rs.updateString("pass", pass);
            rs.updateString("level1", lev1);
            rs.updateString("level2", lev2);
            rs.updateString("level3", lev3);
            rs.updateString("level4", lev4);
            rs.updateString("level5", lev5);
            rs.updateString("level6", lev6);
            rs.updateString("level7", lev7);
            rs.updateString("level8", lev8);
            rs.updateString("level9", lev9);
            rs.updateString("level10", lev10);
            rs.updateString("level11", lev11);
            rs.updateString("level12", lev12);
            rs.updateString("level13", lev13);
           rs.updateString("level14", lev14);
            rs.insertRow();
            JOptionPane.showMessageDialog(this, "Saved Successfully");
            // Re-running the query makes the new row part of rs and puts the cursor on the first
            // row.
            Getdata();
          }
        } catch (Exception err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
        // Leaves add mode by greying out the Save label and turning navigation, update, delete and
        // add back on.
        jLabel5.setEnabled(false);
        btnnew.setEnabled(true);
        btncancel.setEnabled(false);
        btnnext.setEnabled(true);
        btnprevious.setEnabled(true);
        btnupdate.setEnabled(true);
        btndel.setEnabled(true);
    }

    /**
     * Advances rs one row and copies the id, name, pass and fourteen levels into the form. At the
     * end of the rows it steps back so that the cursor stays on the last row.
     */
    private void btnnextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnnextActionPerformed
        try {
            if (rs.next()) {
                txt_id.setText(rs.getString("id"));
                String name = rs.getString("name");
                String pass = rs.getString("pass");                
                txtname.setText(name);
                txtpass.setText(pass);
                String lev1 = rs.getString("level1");
                // Only the exact string "1" ticks the box, so a null, "0" or any other stored
                // value shows as unticked.
                if ("1".equals(lev1)) {
                    level1.setSelected(true);} else {
                    level1.setSelected(false);
                }
                String lev2 = rs.getString("level2");
                if ("1".equals(lev2)) {
                    level2.setSelected(true);} else {
                    level2.setSelected(false);
                }
                String lev3 = rs.getString("level3");
                if ("1".equals(lev3)) {
                    level3.setSelected(true);} else {
                    level3.setSelected(false);
                }      
                String lev4 = rs.getString("level4");
                if ("1".equals(lev4)) {
                    level4.setSelected(true);
                } else {
                    level4.setSelected(false);
                }
                String lev5 = rs.getString("level5");
                if ("1".equals(lev5)) {
                    level5.setSelected(true);
                } else {
                    level5.setSelected(false);
                }  
                String lev6 = rs.getString("level6");
                if ("1".equals(lev6)) {
                    level6.setSelected(true);
                } else {
                    level6.setSelected(false);
                }
                String lev7 = rs.getString("level7");
                if ("1".equals(lev7)) {
                    level7.setSelected(true);
                } else {
                    level7.setSelected(false);
                }
                String lev8 = rs.getString("level8");
                if ("1".equals(lev8)) {
                    level8.setSelected(true);
                } else {
                    level8.setSelected(false);
                }
                String lev9 = rs.getString("level9");
                if ("1".equals(lev9)) {
                    level9.setSelected(true);
                } else {
                    level9.setSelected(false);
                }
                String lev10 = rs.getString("level10");
                if ("1".equals(lev10)) {
                    level10.setSelected(true);
                } else {
                    level10.setSelected(false);
                }
                String lev11 = rs.getString("level11");
                if ("1".equals(lev11)) {
                    level11.setSelected(true);} else {
                    level11.setSelected(false);
                }
                String lev12 = rs.getString("level12");
                if ("1".equals(lev12)) {
                    level12.setSelected(true);} else {
                    level12.setSelected(false);
                }
                 String lev13 = rs.getString("level13");
                if ("1".equals(lev13)) {
                    level13.setSelected(true);} else {
                    level13.setSelected(false);
                }
                 String lev14 = rs.getString("level14");
                if ("1".equals(lev14)) {
                    level14.setSelected(true);} else {
                    level14.setSelected(false);
                }
            } else {
                // next() has left the cursor after the last row, where no row is current;
                // previous() puts it back on the last row, so update and delete still have a row
                // to act on.
                rs.previous();
                JOptionPane.showMessageDialog(this, "Last User");
            }
        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }//GEN-LAST:event_btnnextActionPerformed

    /**
     * Mirror of the next handler: it steps rs back one row and fills the form from it. Its fields
     * are set after the checkboxes, which changes nothing that is shown.
     */
    private void btnpreviousActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnpreviousActionPerformed
        try {
            if (rs.previous()) {
                txt_id.setText(rs.getString("id"));
                String name = rs.getString("name");
                String pass = rs.getString("pass");
              String level = rs.getString("level1");
                if ("1".equals(level)) {
                    level1.setSelected(true);} else {
                    level1.setSelected(false);
                }
                String lev2 = rs.getString("level2");
                if ("1".equals(lev2)) {
                    level2.setSelected(true);} else {
                    level2.setSelected(false);
                }
                String lev3 = rs.getString("level3");
                if ("1".equals(lev3)) {
                    level3.setSelected(true);} else {
                    level3.setSelected(false);
                }      
                String lev4 = rs.getString("level4");
                if ("1".equals(lev4)) {
                    level4.setSelected(true);
                } else {
                    level4.setSelected(false);
                }
                String lev5 = rs.getString("level5");
                if ("1".equals(lev5)) {
                    level5.setSelected(true);
                } else {
                    level5.setSelected(false);
                }  
                String lev6 = rs.getString("level6");
                if ("1".equals(lev6)) {
                    level6.setSelected(true);
                } else {
                    level6.setSelected(false);
                }
                String lev7 = rs.getString("level7");
                if ("1".equals(lev7)) {
                    level7.setSelected(true);
                } else {
                    level7.setSelected(false);
                }
                String lev8 = rs.getString("level8");
                if ("1".equals(lev8)) {
                    level8.setSelected(true);
                } else {
                    level8.setSelected(false);
                }
                String lev9 = rs.getString("level9");
                if ("1".equals(lev9)) {
                    level9.setSelected(true);
                } else {
                    level9.setSelected(false);
                }
                String lev10 = rs.getString("level10");
                if ("1".equals(lev10)) {
                    level10.setSelected(true);
                } else {
                    level10.setSelected(false);
                }
                String lev11 = rs.getString("level11");
                if ("1".equals(lev11)) {
                    level11.setSelected(true);} else {
                    level11.setSelected(false);
                }
                String lev12 = rs.getString("level12");
                if ("1".equals(lev12)) {
                    level12.setSelected(true);} else {
                    level12.setSelected(false);
                }
               String lev13 = rs.getString("level13");
                if ("1".equals(lev13)) {
                    level13.setSelected(true);} else {
                    level13.setSelected(false);
                }
                 String lev14 = rs.getString("level14");
                if ("1".equals(lev14)) {
                    level14.setSelected(true);} else {
                    level14.setSelected(false);
                }
                txtname.setText(name);
                txtpass.setText(pass);
            } else {
                // previous() has left the cursor before the first row; next() restores it to the
                // first row before the message.
                rs.next();
                JOptionPane.showMessageDialog(this, "First User");
            }
        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }//GEN-LAST:event_btnpreviousActionPerformed

    private void btnupdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnupdateActionPerformed
    }//GEN-LAST:event_btnupdateActionPerformed

    private void btnnewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnnewActionPerformed
    }//GEN-LAST:event_btnnewActionPerformed

    private void btncancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btncancelActionPerformed
    }//GEN-LAST:event_btncancelActionPerformed

    private void btndelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btndelActionPerformed
    }//GEN-LAST:event_btndelActionPerformed

    private void level3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_level3ActionPerformed
    }//GEN-LAST:event_level3ActionPerformed

    /**
     * Starts add mode. It saves the cursor's row number for Cancel, blanks the name, password and
     * all fourteen checkboxes, enables the Save label and Cancel, and disables navigation, update,
     * delete and add.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        try {
            // getRow is read before anything changes, and Cancel later uses this value to find the
            // same row again.
            curRow = rs.getRow();
            txtname.setText("");
            txtpass.setText("");  
            level1.setSelected(false);
            level2.setSelected(false);
            level3.setSelected(false);
            level4.setSelected(false);
            level5.setSelected(false);
            level6.setSelected(false);
            level7.setSelected(false);
            level8.setSelected(false);
            level9.setSelected(false);
            level10.setSelected(false);
            level11.setSelected(false);
            level12.setSelected(false); 
            level13.setSelected(false);
            level14.setSelected(false);
            jLabel5.setEnabled(true);
            btncancel.setEnabled(true);
            btnnext.setEnabled(false);
            btnprevious.setEnabled(false);
            btnupdate.setEnabled(false);
            btndel.setEnabled(false);
            btnnew.setEnabled(false);
           txtname.requestFocus();

        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * The hidden Save button has no action; saving is triggered through the Save label.
     */
    private void btnsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnsaveActionPerformed
    }//GEN-LAST:event_btnsaveActionPerformed

    /**
     * Save label: runs the validation, duplicate check and insert in dosave.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        dosave();
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * Opens the connection if there is none or it is closed, then replaces rs with a fresh query
     * over users that excludes one fixed account name. It shows the first row, or clears the text
     * fields and id when no rows match. Save, delete and the constructor all rely on it to put the
     * cursor back on row 1.
     */
    public void Getdata() {
        try {
            // Reuses a live connection, so calling this again after an insert or delete does not
            // open a second one.
            if (con == null || con.isClosed()) {
                con = Connect.ConnectDB();
            }

            String Sql = "select* from users where name != 'jdoe'";
            // Closing the old statement also closes its result set before rs is replaced; on the
            // first call st is null and this is skipped.
            if (st != null) {
                st.close();
            }
            // The cursor must be scrollable for previous() and absolute(), and updatable for the
            // insert, update and delete that go through rs.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(Sql);
            // This next() is what puts the cursor on the first row; when it returns false the
            // cursor is left with no current row, and the checkboxes keep their previous state.
            if (!rs.next()) {
                cls();
                txt_id.setText("");
                return;
            }
            String name = rs.getString("name");
            String pass = rs.getString("pass");
            txt_id.setText(rs.getString("id"));        
            txtname.setText(name);
            txtpass.setText(pass);  
           
                // Only the exact string "1" ticks the box, so a null or any other stored value
                // shows as unticked.
                String lev1 = rs.getString("level1");
                if ("1".equals(lev1)) {
                    level1.setSelected(true);} else {
                    level1.setSelected(false);
                }
                String lev2 = rs.getString("level2");
                if ("1".equals(lev2)) {
                    level2.setSelected(true);} else {
                    level2.setSelected(false);
                }
                String lev3 = rs.getString("level3");
                if ("1".equals(lev3)) {
                    level3.setSelected(true);} else {
                    level3.setSelected(false);
                }      
                String lev4 = rs.getString("level4");
                if ("1".equals(lev4)) {
                    level4.setSelected(true);
                } else {
                    level4.setSelected(false);
                }
                String lev5 = rs.getString("level5");
                if ("1".equals(lev5)) {
                    level5.setSelected(true);
                } else {
                    level5.setSelected(false);
                }  
                String lev6 = rs.getString("level6");
                if ("1".equals(lev6)) {
                    level6.setSelected(true);
                } else {
                    level6.setSelected(false);
                }
                String lev7 = rs.getString("level7");
                if ("1".equals(lev7)) {
                    level7.setSelected(true);
                } else {
                    level7.setSelected(false);
                }
                String lev8 = rs.getString("level8");
                if ("1".equals(lev8)) {
                    level8.setSelected(true);
                } else {
                    level8.setSelected(false);
                }
                String lev9 = rs.getString("level9");
                if ("1".equals(lev9)) {
                    level9.setSelected(true);
                } else {
                    level9.setSelected(false);
                }
                String lev10 = rs.getString("level10");
                if ("1".equals(lev10)) {
                    level10.setSelected(true);
                } else {
                    level10.setSelected(false);
                }
                String lev11 = rs.getString("level11");
                if ("1".equals(lev11)) {
                    level11.setSelected(true);} else {
                    level11.setSelected(false);
                }
                String lev12 = rs.getString("level12");
                if ("1".equals(lev12)) {
                    level12.setSelected(true);} else {
                    level12.setSelected(false);
                }
               String lev13 = rs.getString("level13");
                if ("1".equals(lev13)) {
                    level13.setSelected(true);} else {
                    level13.setSelected(false);
                }
                 String lev14 = rs.getString("level14");
                if ("1".equals(lev14)) {
                    level14.setSelected(true);} else {
                    level14.setSelected(false);
                }
        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }

    /**
     * Update label: writes the form's name, password and fourteen flags into the row rs is on,
     * after checking that no other row uses the same name. With no current row, for example after
     * Getdata found nothing, the update calls throw and the message is shown.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        String lev1 = null;
        String lev2 = null;
        String lev3 = null;
        String lev4 = null;
        String lev5 = null;
        String lev6 = null;
        String lev7 = null;
        String lev8 = null;
        String lev9 = null;
        String lev10 = null;
        String lev11 = null;
        String lev12 = null;
        String lev13 = null;
        String lev14 = null;
        String name = txtname.getText();
        String pass = txtpass.getText();
        // Each checkbox becomes "1" when ticked and "0" otherwise, the same encoding used by
        // dosave.
        if (level1.getModel().isSelected()==true){
                lev1 = "1";}else {lev1 = "0";}
            if (level2.getModel().isSelected()==true) {
                lev2 = "1";} else {lev2 = "0";}
            if (level3.getModel().isSelected()==true) {
                lev3 = "1";}else{lev3 = "0";}
            if (level4.getModel().isSelected()==true) {
                lev4 = "1";
            } else {
                lev4 = "0";
            }
           if (level5.getModel().isSelected()==true) {
                lev5 = "1";
            } else {
                lev5 = "0";
            }
            if (level6.getModel().isSelected()==true) {
                lev6 = "1";
            } else {
                lev6 = "0";
            }
            if (level7.getModel().isSelected()==true) {
                lev7 = "1";
            } else {
                lev7 = "0";
            }
            if (level8.getModel().isSelected()==true) {
                lev8 = "1";
            } else {
                lev8 = "0";
            }
            if (level9.getModel().isSelected()==true) {
                lev9 = "1";
            } else {
                lev9 = "0";
            }
            if (level10.getModel().isSelected()==true) {
                lev10 = "1";
            } else {
                lev10 = "0";
            }
            if (level11.getModel().isSelected()==true) {
                lev11 = "1";
              }else{lev11 = "0";}           
          if (level12.getModel().isSelected()==true){
                lev12 = "1";}else {lev12 = "0";}
          if (level13.getModel().isSelected()==true) {
                lev13 = "1";}else {lev13 = "0";}
           if ( level14.getModel().isSelected()==true) {
                lev14= "1";}else {lev14 = "0";
            }
                     
        try {
              // Excluding the current id lets a user keep their own name. For example, editing id
              // 5 and keeping the name it already has matches only row 5, which is excluded, so
              // the update goes ahead.
              String sql2 = "select * from users Where name = ?"
                      +" and id != ?";
                    PreparedStatement ps = con.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    ps.setString(1, txtname.getText());
                    ps.setString(2, txt_id.getText());
                    st1 = ps;
                    rs2 = ps.executeQuery();

                    // When another row already holds this name, nothing is written and the form
                    // keeps the edited values.
                    if (rs2.next()) {
                        JOptionPane.showMessageDialog(null, "This Account Already Exsit", "Error", JOptionPane.ERROR_MESSAGE);
                        txtpass.requestFocus();
                        rs2.close();
                        ps.close();
                        return;
                    }
                    ps.close();
        // The updateString calls stage values on the current row, and only updateRow sends them to
        // the database; moving the cursor before that call would discard them.
        rs.updateString("name", name);
        rs.updateString("pass", pass);
        rs.updateString("level1", lev1);
        rs.updateString("level2", lev2);
        rs.updateString("level3", lev3);
        rs.updateString("level4", lev4);
        rs.updateString("level5", lev5);
        rs.updateString("level6", lev6);
        rs.updateString("level7", lev7);
        rs.updateString("level8", lev8);
        rs.updateString("level9", lev9);
        rs.updateString("level10", lev10);
        rs.updateString("level11", lev11);
        rs.updateString("level12", lev12);
        rs.updateString("level13", lev13);
        rs.updateString("level14", lev14);
         rs.updateRow();
         JOptionPane.showMessageDialog(this, "Data Updeted");

        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }

    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Cancel label: leaves add mode by moving the cursor back to the row saved when add started
     * and showing it again through the next handler, then restores the navigation and edit
     * controls.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        try {
            // Positions one row before the saved row so that the following next() lands on it. For
            // example, with curRow 3, absolute(2) followed by next() shows row 3.
            rs.absolute(curRow - 1);
            // Reuses the next handler to fill the form; it never reads its event argument, so null
            // is passed.
            btnnextActionPerformed(null);
            btnnext.setEnabled(true);
            btnprevious.setEnabled(true);
            btndel.setEnabled(true);
            btnupdate.setEnabled(true);
            btnnew.setEnabled(true);
            jLabel5.setEnabled(false);
            btncancel.setEnabled(false);
        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Delete label: after a Yes in the confirmation dialog it deletes the row rs is on, then
     * re-queries so the form shows the first remaining row. Any other answer leaves everything
     * unchanged.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        try {
            int selectedOption = JOptionPane.showConfirmDialog(null, "Are You Sure", "Confirm", JOptionPane.YES_NO_OPTION);
            if (selectedOption == JOptionPane.YES_OPTION) {
                // The deletion goes through the updatable cursor, so it removes whichever row was
                // last shown by navigation, Getdata or Cancel.
                rs.deleteRow();
                // The old statement and result set are closed before Getdata makes new ones;
                // Getdata closes st again, and closing an already closed JDBC statement has no
                // effect.
                st.close();
                rs.close();
                Getdata();
                JOptionPane.showMessageDialog(this, "User Deleted");
            }
        } catch (SQLException err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Back label: opens the main window first, then closes the shared connection and disposes this
     * frame.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        FrmMain n = new FrmMain();
        n.setVisible(true);

            try {
                // Closing the connection ends rs and st as well; any failure here is ignored, so
                // the frame is still disposed.
                con.close();
            } catch (Exception e) {
            }
        dispose();
    }//GEN-LAST:event_jLabel7MouseClicked

   /**
    * Stand-alone entry point: it switches to the Nimbus look and feel when it is installed,
    * logging any failure to do so, then creates and shows the form on the event dispatch thread.
    */
   public static void main(String args[]) {
        try {
            // Stops at the first installed look and feel named Nimbus; when there is none, the
            // default look and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmUsers.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmUsers.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmUsers.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmUsers.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built inside invokeLater, so its components are created on the event
        // dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmUsers().setVisible(true);

            }
        });
    }

    private javax.swing.JButton btncancel;
    private javax.swing.JButton btndel;
    private javax.swing.JButton btnexit;
    private javax.swing.JButton btnnew;
    private javax.swing.JButton btnnext;
    private javax.swing.JButton btnprevious;
    private javax.swing.JButton btnsave;
    private javax.swing.JButton btnupdate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
    private javax.swing.JCheckBox level1;
    private javax.swing.JCheckBox level10;
    private javax.swing.JCheckBox level11;
    private javax.swing.JCheckBox level12;
    private javax.swing.JCheckBox level13;
    private javax.swing.JCheckBox level14;
    private javax.swing.JCheckBox level2;
    private javax.swing.JCheckBox level3;
    private javax.swing.JCheckBox level4;
    private javax.swing.JCheckBox level5;
    private javax.swing.JCheckBox level6;
    private javax.swing.JCheckBox level7;
    private javax.swing.JCheckBox level8;
    private javax.swing.JCheckBox level9;
    /**
     * Invisible field that holds the current row's id; Getdata and both navigation handlers fill
     * it, and the update check reads it.
     */
    private javax.swing.JTextField txt_id;
    private javax.swing.JTextField txtname;
    private javax.swing.JTextField txtpass;
  
}
