/*
 * Records the return of an empty container. When the container number field gains focus,
 * LoadContainers fills a pop-up single-column table with every distinct mast_cno whose mast_status
 * is 2. Double-clicking a row, or pressing Enter on the table or in the field, copies the selected
 * number into the field, hides the table and moves focus to the date chooser. Save, by click or
 * Enter, runs DoSave, which sets status 3 and the empty date for that number where it is still at
 * status 2 and reports whether a row changed. LoadContainers and DoSave share con1, which each
 * call reassigns.
 */
package containers;

import acc.Connect;

import com.toedter.calendar.JDateChooser;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * JFrame laid out with absolute pixel coordinates; the table, its model and its sorter are swapped
 * out by LoadContainers at run time.
 */
public class FrmRetrunEmpty extends JFrame {

    Connection con;
    Connection con1;
    Statement stmt1;
    ResultSet rs1;
    ResultSet rs3;
    Statement stmt;
    ResultSet rs;
    /**
     * Set to "search" each time the number field gains focus, and to "text" after a load that
     * finds at least one row.
     */
    String flag;
    int NoFlag = 0;
    int topNumber = 0;
    public String numberFlag;
    /**
     * Replaced by a new model on every load that finds rows.
     */
    DefaultTableModel tableModel;
    /**
     * Starts with no model; LoadContainers replaces it with a sorter bound to the freshly built
     * model.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    private JButton jBexit;
    private JButton jBnew;
    private JButton jBsave;
    private JButton jBundo;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane2;
    private JScrollPane jSpane3;
    private JTable jTcno;
    private JTextField txt_cno;

    private JDateChooser txt_date;

    /**
     * Centres the frame on the screen's centre point using the size that pack() gave it in
     * initComponents, for example centre (960,540) and a 500x420 frame give the location
     * (710,330).
     */
    public FrmRetrunEmpty() {
        initComponents();
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);

    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel2 = new JLabel();
        jSpane3 = new JScrollPane();
        jPanel1 = new JPanel();
        jScrollPane2 = new JScrollPane();
        // Cells are never editable, so a double-click selects a row instead of opening a cell
        // editor.
        jTcno = new JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        txt_date = new JDateChooser();
        txt_cno = new JTextField();
        jLabel10 = new JLabel();
        jBnew = new JButton();
        jBundo = new JButton();
        jBexit = new JButton();
        jBsave = new JButton();

        // Closing the window ends the program, while the Exit button returns to FrmMain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Retrun Date");
        getContentPane().add(jLabel2, new AbsoluteConstraints(130, 110, 110, 20));

        // Placeholder model with one null row; the null checks in the selection handlers keep that
        // row from being copied into the number field.
        jTcno.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null},},
                new String[]{
                    "Title 1"}
        ));
        jTcno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTcnoMouseClicked(evt);
            }
        });
        jTcno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTcnoKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTcno);

        jPanel1.add(jScrollPane2);

        // The table sits in jScrollPane2 inside jPanel1 inside jSpane3, and the handlers toggle
        // the visibility of these containers together.
        jSpane3.setViewportView(jPanel1);

        // These bounds span x 220 to 470 and y 70 to 300, so while visible the list covers the
        // date chooser placed at (220,120); hiding it after a pick uncovers the chooser.
        getContentPane().add(jSpane3, new AbsoluteConstraints(220, 70, 250, 230));

        // DoSave sends the editor's text, not a Date, so this pattern decides the stored format.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new AbsoluteConstraints(220, 120, 110, -1));

        txt_cno.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Each focus gain reloads the list from the database, including focus moved here by the
        // New button.
        txt_cno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_cnoFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_cnoFocusLost(evt);
            }
        });
        txt_cno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_cnoMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_cnoMousePressed(evt);
            }
        });
        txt_cno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_cnoActionPerformed(evt);
            }
        });
        txt_cno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cnoKeyPressed(evt);
            }
        });
        getContentPane().add(txt_cno, new AbsoluteConstraints(220, 50, 250, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 255));
        jLabel10.setText("Contr No");
        getContentPane().add(jLabel10, new AbsoluteConstraints(140, 50, 70, -1));

        jBnew.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/notes.png"))); // NOI18N
        jBnew.setText("New");
        jBnew.setHorizontalTextPosition(SwingConstants.CENTER);
        jBnew.setVerticalAlignment(SwingConstants.BOTTOM);
        jBnew.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBnew.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBnewMouseClicked(evt);
            }
        });
        jBnew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBnewActionPerformed(evt);
            }
        });
        jBnew.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new AbsoluteConstraints(390, 330, 80, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/cancel.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.setHorizontalTextPosition(SwingConstants.CENTER);
        jBundo.setVerticalAlignment(SwingConstants.BOTTOM);
        jBundo.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(170, 330, 80, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/exit.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.setHorizontalTextPosition(SwingConstants.CENTER);
        jBexit.setVerticalAlignment(SwingConstants.BOTTOM);
        jBexit.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(50, 330, 80, 60));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/edit.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.setHorizontalTextPosition(SwingConstants.CENTER);
        jBsave.setVerticalAlignment(SwingConstants.BOTTOM);
        jBsave.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new AbsoluteConstraints(290, 330, 80, 60));

        // Must run before the constructor reads getSize, which would otherwise be zero and leave
        // the frame off centre.
        pack();
    }


    /**
     * Only double-clicks act. The row index is a view index, and JTable.getValueAt takes view
     * coordinates, so the right value is read after sorting.
     */
    private void jTcnoMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            int rowcheck = jTcno.getSelectedRow();
            if (rowcheck > -1 && jTcno.getValueAt(rowcheck, 0) != null) {
                String Bno = jTcno.getValueAt(jTcno.getSelectedRow(), 0).toString();
                txt_cno.setText(Bno);
                txt_date.requestFocus();
                jSpane3.setVisible(false);
                jScrollPane2.setVisible(false);
                jPanel1.setVisible(false);

            }
        }
    }

    /**
     * Key listeners run before the table's own Enter binding moves the selection down, so the row
     * read here is the one highlighted when Enter was pressed.
     */
    private void jTcnoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTcno.getSelectedRow();
            if (rowcheck > -1 && jTcno.getValueAt(rowcheck, 0) != null) {
                String Bno = jTcno.getValueAt(jTcno.getSelectedRow(), 0).toString();

                txt_cno.setText(Bno);
                jSpane3.setVisible(false);
                jScrollPane2.setVisible(false);
                jPanel1.setVisible(false);

                txt_date.requestFocus();
            }
        }
    }

    /**
     * Every focus gain requeries the status-2 containers and makes the list visible again, even
     * after a number has been chosen.
     */
    private void txt_cnoFocusGained(java.awt.event.FocusEvent evt) {

        flag = "search";
        LoadContainers();
        jPanel1.setVisible(true);
        jScrollPane2.setVisible(true);
        jSpane3.setVisible(true);
    }

    private void txt_cnoFocusLost(java.awt.event.FocusEvent evt) {

    }

    private void txt_cnoMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void txt_cnoMousePressed(java.awt.event.MouseEvent evt) {

    }

    private void txt_cnoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter copies the table's selected row over whatever was typed; with no row selected the
     * typed text stays and is what DoSave will use.
     */
    private void txt_cnoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTcno.getSelectedRow();
            if (rowcheck > -1 && jTcno.getValueAt(rowcheck, 0) != null) {
                String Bno = jTcno.getValueAt(jTcno.getSelectedRow(), 0).toString();

                txt_cno.setText(Bno);
                jSpane3.setVisible(false);
                jSpane3.setVisible(false);
                jPanel1.setVisible(false);

                txt_date.requestFocus();
            }
        }
    }

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Clicking the button takes focus from the field, so requesting it back fires
     * txt_cnoFocusGained and reloads the list; neither field is cleared.
     */
    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {
        txt_cno.requestFocus();
    }

    /**
     * Any key pressed on the button, not only Enter, sends focus to the number field.
     */
    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {
        txt_cno.requestFocus();
    }

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Opens a new FrmMain and then disposes this frame, so the program keeps running.
     */
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();
    }

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
        DoSave();
    }

    /**
     * Enter pressed while Save has focus runs the update.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            DoSave();
        }
    }

    /**
     * Uses Nimbus when it is installed and the default look otherwise; a failure to set it is
     * logged and the form is still shown.
     */
    public static void main(String args[]) {

        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmRetrunEmpty.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmRetrunEmpty.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmRetrunEmpty.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmRetrunEmpty.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the event dispatch thread.
            public void run() {
                new FrmRetrunEmpty().setVisible(true);
            }
        });
    }

    /**
     * Reads the status-2 numbers in two passes over one scrollable result set: the first counts
     * rows to size the array, the second fills it. With three rows, Data is 3 by 2, only column 0
     * is filled, and the one column name makes the table show just that column.
     */
    public void LoadContainers() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";
            String sql1 = "";
            // The connection is opened anew on each call and stored in the shared field.
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTcno.getModel();
            sql1 = "select distinct mast_cno from mast where mast_status=2  ";
            // A scroll-insensitive result set is needed for the beforeFirst call below; a
            // forward-only set would throw there.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }

            // With no status-2 containers the table keeps its previous model, which at first is
            // the one-null-row placeholder from initComponents, and flag stays "search".
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {""};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                // Prints one line to standard output per row loaded.
                System.out.println("contrs");
                Data[j][0] = rs.getString("mast_cno");
                j++;
            }
            jScrollPane2.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnnames);
            jTcno.setModel(tableModel);
            // The sorter is rebuilt so that it points at the new model rather than the one it
            // replaced.
            rowSorter = new TableRowSorter<TableModel>(jTcno.getModel());
            jTcno.setRowSorter(rowSorter);
            jScrollPane2.setViewportView(jTcno);
            jTcno.setFillsViewportHeight(true);
            jTcno.setVisible(true);
            rs.close();
            // flag becomes "text" only after a non-empty load finishes without an SQLException.
            flag = "text";

        } catch (SQLException ex) {
            // An SQL error is only printed; the table keeps whatever it showed before.
            System.out.println(ex);
        }
    }

    /**
     * Checks that a date is chosen, then runs one guarded update; the number is taken as the
     * field's text whether it was picked from the list or typed.
     */
    public void DoSave() {
        if (txt_date.getDate() == null) {
            // With no date chosen nothing is sent to the database, and focus returns to the
            // chooser.
            JOptionPane.showMessageDialog(null, "Insert the return date");
            txt_date.requestFocus();
            return;
        }
        try {
            con1 = null;
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";
            con1 = Connect.ConnectDB();
            // Because the WHERE clause also requires status 2, a second Save for the same number
            // changes no row and shows the not-waiting message instead of updating again.
            String sql3 = "update  mast  set mast_status=? ,mast_emptydate=? where mast_cno= ? and mast_status=2  ";
            PreparedStatement pst1 = con1.prepareStatement(sql3);
            // Status 3 is bound as a string parameter, and status 2 in the WHERE clause is the
            // same value LoadContainers lists.
            pst1.setString(1, "3");
            // The date is read as the editor's text, in the yyyy-MM-dd form set in initComponents.
            pst1.setString(2, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
            pst1.setString(3, txt_cno.getText());

            pst1.addBatch();
            // One parameter set is queued, so the batch sends a single update. It changes no row
            // when the number is unknown or not at status 2.
            if (pst1.executeBatch()[0] == 0) {
                JOptionPane.showMessageDialog(null, "No container " + txt_cno.getText() + " is waiting for its return");
                return;
            }
            // Reached only when the update changed at least one row.
            JOptionPane.showMessageDialog(null, "Record Updated");
        } catch (SQLException ex) {
            // Errors are printed to standard output along with any chained exception, and no
            // dialog is shown.
            System.out.println(ex.getMessage());
            System.out.println(ex.getNextException());
        }
    }

}
