/*
 * Checks a user name and password against the users table and, on a match, fills the static fields
 * other forms read, then opens the main menu and closes itself. The fields are set before FrmMain
 * is built, because the menu reads myname for its title when it is created. An empty field, a
 * failed match or a database error keeps this window open with a message. main sets the Nimbus
 * look and feel before any window exists.
 */
package containers;

import acc.Connect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * The start of the program: checks the user's name and password against users, keeps who logged
 * in for the other forms, and opens the main menu.
 */
public class Frmlogin extends javax.swing.JFrame {

    /** users.name of the user who logged in. */
    public static String myname;
    /** users.level1 of that user: "1" or "0". */
    public static String lev1;
    /** 1 where level1 is "1", else 0. */
    public static int mylevel;
    /** The newest sysyear.systemyear. */
    public static int sysYear;

    public Frmlogin() {
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtname = new javax.swing.JTextField();
        txtpass = new javax.swing.JPasswordField();
        jBlogin = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Login");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("User Name");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 90, 25));

        jLabel2.setText("Password");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 90, 25));

        // Enter in the name field moves to the password field, and Enter there logs in just as the
        // Login button does, so the form works from the keyboard alone.
        txtname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtpass.requestFocus();
            }
        });
        getContentPane().add(txtname, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 180, 25));

        txtpass.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBloginActionPerformed(evt);
            }
        });
        getContentPane().add(txtpass, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 180, 25));

        jBlogin.setText("Login");
        jBlogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBloginActionPerformed(evt);
            }
        });
        getContentPane().add(jBlogin, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 100, 85, 30));

        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Exit ends the whole program, since no other window of it is open yet.
                System.exit(0);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(215, 100, 85, 30));

        getContentPane().setPreferredSize(new java.awt.Dimension(330, 150));
        pack();
    }

    private void jBloginActionPerformed(java.awt.event.ActionEvent evt) {
        String name = txtname.getText().trim();
        // getPassword gives a char array, turned into a String here for the query parameter; the
        // name is trimmed but the password is not, so spaces in it count.
        String pass = new String(txtpass.getPassword());
        if (name.equals("") || pass.equals("")) {
            JOptionPane.showMessageDialog(this, "Please Insert Username And Password");
            return;
        }
        // ConnectDB returns null after showing its own error; try-with-resources skips closing a
        // null resource, and the check below leaves without a second message.
        try (Connection con = Connect.ConnectDB()) {
            if (con == null) {
                return;
            }
            // Both values are bound as parameters, so a name holding quotes is matched as plain
            // text; any returned row means the pair exists, and only the first row's values are
            // kept.
            PreparedStatement ps = con.prepareStatement("select name,level1 from users where name=? and pass=?");
            ps.setString(1, name);
            ps.setString(2, pass);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Wrong user name or password", "Login", JOptionPane.ERROR_MESSAGE);
                // On a miss only the password is cleared and focused, so the user retypes it
                // without retyping the name.
                txtpass.setText("");
                txtpass.requestFocus();
                return;
            }
            myname = rs.getString("name");
            lev1 = rs.getString("level1");
            // Comparing from the literal handles a null level1: "1" gives 1, while "0", any other
            // text or null gives 0.
            mylevel = "1".equals(lev1) ? 1 : 0;
            // Sorting descending and taking one row keeps the largest systemyear; an empty sysyear
            // table leaves sysYear at 0.
            rs = con.createStatement().executeQuery("select systemyear from sysyear order by systemyear desc limit 1");
            sysYear = rs.next() ? rs.getInt("systemyear") : 0;
        } catch (SQLException ex) {
            Logger.getLogger(Frmlogin.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, ex.getMessage());
            return;
        }
        // Reached only when the user row was found and no SQLException was raised; every early
        // return above leaves this login window showing.
        new FrmMain().setVisible(true);
        dispose();
    }

    public static void main(String args[]) {
        try {
            // Nimbus is chosen only if it is installed; otherwise the default look stays, and a
            // failure to set it is logged without stopping start-up.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Frmlogin.class.getName()).log(Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Frmlogin().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBlogin;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField txtname;
    private javax.swing.JPasswordField txtpass;
}
