/*
 * Lets a user move containers of a chosen voyage into an RCVC or RSTR state and prices their stay.
 * Voyages fill the combo box at start. The right-hand table lists that voyage's containers with
 * mast_status '2' and expflag '0', filtered live by a regular expression typed in the search
 * field. Double-clicking a listed container copies it, the chosen date and the selected type into
 * the pending table. Save writes every pending row to mast in one transaction, with a day count
 * and a charge worked out from del_date and the dsetting table. Saved rows get mast_status '3', so
 * they leave the source list and appear in the search pane, where a Jasper report can be shown for
 * the selected row.
 */
package containers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class Movement1 extends javax.swing.JFrame {
 

     /**
      * Connection field reassigned by each load and lookup method. dosave declares a local of the
      * same name, so the helpers it calls for each row can open and close this field without
      * touching the transaction's connection.
      */
     Connection          con;
     /**
      * stmt1 is the statement used by getRate, Freedays, noofdays and LoadConts; each of them
      * closes it in its finally block before returning.
      */
     Statement           stmt1,st1;
     /**
      * rs3 is the result set read by getRate, Freedays and noofdays; rs is used by the table and
      * voyage loaders.
      */
     ResultSet           rs1,rs3;
     Statement           stmt;
     ResultSet                   rs;
     /**
      * Set to "text" after every filter change and every table load.
      */
     String              flag;
     int                       NoFlag = 0;
     int               topNumber = 0;
     String         Bno;
     int          Del_serial;


     public String numberFlag;
     /**
      * Holds whichever model LoadConts or Loaditemstotable built last.
      */
     DefaultTableModel tableModel;
     JTable jTnameSearch  = new javax.swing.JTable(tableModel);
     /**
      * The sorter the search filter acts on. LoadConts binds a new one to jTable1 and
      * Loaditemstotable binds one to jTable3, so typing filters whichever of the two tables was
      * loaded most recently. The initial sorter has no model.
      */
     private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();




    /**
     * Builds the widgets, centres the window, then loads voyages before containers, because
     * LoadConts reads the voyage selected in the combo box.
     */
    public Movement1() {
        initComponents();
    

		// getSize returns the size that pack gave in initComponents. Example: a 1100 × 700 window
		// on a screen centred at (960, 540) gives dx = 960 − 550 = 410 and dy = 540 − 350 = 190.
		Dimension windowSize = getSize();
	    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    Point centerPoint = ge.getCenterPoint();
	    int dx = centerPoint.x - windowSize.width / 2;
	    int dy = centerPoint.y - windowSize.height / 2;
	    setLocation(dx, dy);
	    
        Loadvoyages();
        addDocumentListenerToField();
        LoadConts();
         // The date defaults to today. It is read as the editor's text when a container is chosen.
         Date date1 = new Date();
        jDateChooser1.setDate(date1);
    	Search.setVisible(false);
    }

    /**
     * Re-runs the filter on every insert, removal or change in the search field, so the list
     * narrows with each keystroke.
     */
    private void addDocumentListenerToField() {
		contsearch.getDocument().addDocumentListener(new DocumentListener() {
        @Override
          public void changedUpdate(DocumentEvent arg0) {
			applyFilter();}

        @Override
        public void insertUpdate(DocumentEvent arg0) {
			applyFilter();}

        @Override
        public void removeUpdate(DocumentEvent arg0) {
			applyFilter();}

        // regexFilter with no column indices tests every column and matches anywhere in the value,
        // case-sensitively: "AB" keeps "XAB12" but not "xab12".
        public void applyFilter() {

            String text = contsearch.getText();
            // A query of only spaces removes the filter and shows every row.
            if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
            } else {
                // The text is used untrimmed as a regular expression, matched anywhere in any
                // column. A malformed pattern leaves the previous filter.
                try {
                    rowSorter.setRowFilter(RowFilter.regexFilter(text));
                } catch (PatternSyntaxException ex) {
                    return;
                }
                // When rows remain, the first visible row is selected and the whole table's text
                // turns blue.
                if(jTable1.getRowCount()>0)
                {
                    jTable1.changeSelection(0, 0, false, false);
                    jTable1.setForeground(Color.blue);


                }
            }

            flag = "text";
        }
        });
    }

    /**
     * Creates and places every widget at absolute coordinates and wires each listener to its
     * handler. pack then sizes the frame from those bounds.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        Search = new javax.swing.JInternalFrame();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jScrollPane1 = new javax.swing.JScrollPane();
        // The source list is read-only; rows are picked by double click instead of being edited.
        jTable1 = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {return false;}

        };
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        contsearch = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<String>();
        jScrollPane2 = new javax.swing.JScrollPane();
        // The pending table is read-only too, so its rows change only through the double-click add
        // and remove handlers.
        jTable2 = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;}};
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();

        // Closing this frame exits the whole application, unlike Back, which opens the main form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Search is an internal frame laid over the main controls. It covers the lists while the
        // search button has it shown.
        Search.setVisible(false);
        Search.getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setText("back");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        Search.getContentPane().add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 470, 210, 40));

        jButton6.setText("Shipper Detention Report");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        Search.getContentPane().add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 470, 220, 40));

        // Placeholder model; Loaditemstotable replaces it with the saved containers.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        jScrollPane3.setViewportView(jTable3);

        Search.getContentPane().add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 1020, 450));

        getContentPane().add(Search, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, 1030, 580));

        // The design-time single-column model is replaced by the model LoadConts builds.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "All "
            }
        ));
        jTable1.setToolTipText("Double click to choose container");
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(508, 158, 230, 414));

        // Both radio buttons share one group, so exactly one type is selected, with RCVC as the
        // default.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("RCVC");
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jRadioButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 59, -1, -1));

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jRadioButton2.setText("RSTR");
        getContentPane().add(jRadioButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(137, 59, -1, -1));

        // Each time the search field gains focus, the container list is reloaded for the current
        // voyage.
        contsearch.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                contsearchFocusGained(evt);
            }
        });
        getContentPane().add(contsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(189, 159, 310, 31));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Search Container");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(63, 158, -1, 31));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 110, 56, 35));

        // The pattern matters here. The editor text in this format is stored in each pending row
        // and later parsed by java.sql.Date.valueOf, which needs yyyy-MM-dd.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(189, 110, 166, 35));

        jButton1.setText("Save");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 70, 120, 46));

        jButton2.setText("Back");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 70, 130, 46));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel3.setText("Voyage");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 11, 80, 30));

        // Picking a voyage moves focus to the search field, whose focus handler then reloads the
        // container list for that voyage.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(114, 13, 147, 28));

        // The pending table's three columns are container, date text and type. dosave reads them
        // by the indices 0, 1 and 2.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Choosed Cntrs", "Date", "RCVC or RSTR"
            }
        ));
        jTable2.setToolTipText("Double click to remove container");
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(59, 233, 430, 378));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel4.setText("Choosed Containers");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 200, 112, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel5.setText("All Containers");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 130, 140, 20));

        jButton4.setText("search");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 70, 140, 46));

        pack();
    }

    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                              

    }                                             

    /**
     * Reloading builds a fresh sorter with no filter, so text left in the search field stops
     * filtering until it is edited again.
     */
    private void contsearchFocusGained(java.awt.event.FocusEvent evt) {                                       
        jScrollPane1.setVisible(true);
        jTable1.setVisible(true);
        LoadConts();
    }                                      

    /**
     * A double click appends the selected container, with the current date text and type, to the
     * pending table. getSelectedRow and JTable.getValueAt both use view indices, so the right
     * container is taken even when the list is sorted or filtered.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
       if(evt.getClickCount()==2)
         {

                int rowcheck = jTable1.getSelectedRow();
                if (rowcheck > -1) 
                { 	
                    String cont= jTable1.getValueAt(jTable1.getSelectedRow(),0).toString();
                    // The date is taken as the editor's text rather than getDate, so the row keeps
                    // the yyyy-MM-dd string that noofdays parses and the update stores.
                    String dateval = ((JTextField)jDateChooser1.getDateEditor().getUiComponent()).getText();
                    String type1 = type1();
                    
                    
                // Adding the same container twice gives two pending rows. Both update the same
                // mast record, and the later row's values win.
                Object[] row = {cont,dateval,type1};
                DefaultTableModel  model = (DefaultTableModel) jTable2.getModel(); 
                model.addRow(row);
                                }
           }

    }                                    

    /**
     * Opens a new main form and disposes this window; any unsaved pending rows are lost.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                        
         FrmMain n = new FrmMain();
         n.setVisible(true);
         dispose();
    }                                       

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       dosave();
    }                                        

             /**
              * Maps a pending row's type to the rcvc column value: "RCVC" stays, and any other
              * text, including "RSTR", becomes "NO".
              */
             private String  rcvcStatus(String st){
       String x;
         x=st; 
         if(x.equals("RCVC")) {x="RCVC";}else {x="NO";}
         return x;      
        }


       /**
        * Mirror of rcvcStatus for the rstr column, so each saved row carries one real status and
        * one "NO".
        */
       private String  rstrStatus(String st){
        String x;
        x=st; 
         if(x.equals("RSTR")) {x="RSTR";}else {x="NO";}
         return x;       
        }

              private String  gatstate(){
        String x;
        x="";
         if(jRadioButton1.isSelected()) {x="RCVC";}else {x="NO";}
         return x;      
        }


       private String  gatstate2(){
        String x;
        x="";
         if(jRadioButton2.isSelected()) {x="RSTR";}else {x="NO";}
         return x;       
        }


      /**
       * Type stored in a new pending row: RSTR when the second button is selected, otherwise RCVC.
       */
      private String  type1(){
        String x;
        x="";
         if(jRadioButton2.isSelected()) {x="RSTR";}else {x="RCVC";}
         return x;       
        }



    /**
     * Writes every pending row with one update inside a single transaction. Any failure rolls back
     * all rows, and only full success clears the pending table. Setting mast_status to '3' and
     * expflag to '2' takes the containers out of LoadConts' query and into Loaditemstotable's.
     */
    public void dosave()
    {
             Connection con = null;
             PreparedStatement pst1 = null;
             
                   try {
                    // The row count is taken once. Rows are read by model index, which equals the
                    // view index because this table has no sorter.
                    int rows = jTable2.getRowCount();
        	        con =acc.Connect.ConnectDB();
        	        // With autocommit off, the loop's updates form one unit that is committed at
        	        // the end.
        	        con.setAutoCommit(false);
                    stmt   =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
               	    String sql3 = "update mast set rcvc = ? ,rstr = ?, rcvc_rstr_date = ?,expflag = ?,mast_status = ?,rcvcrstrdays = ?,rcvcamount = ?,mast_emptydate =? where mast_cno = ? and mast_vslvoy = ?";
               	    pst1 = con.prepareStatement(sql3);
               	    for(int row = 0; row < rows; row++)
               	    {
                    // A type of "RCVC" gives rcvc = "RCVC" and rstr = "NO"; a type of "RSTR" gives
                    // the reverse.
                    pst1.setString(1, rcvcStatus((String) jTable2.getValueAt(row, 2))); 
                    pst1.setString(2, rstrStatus((String) jTable2.getValueAt(row, 2))); 
                    pst1.setString(3, (String) jTable2.getValueAt(row, 1)); 
                    pst1.setString(4, "2");
                    pst1.setString(5, "3");
                    // The day count runs to the row's own date, column 1, the text captured when
                    // the row was added and stored in parameters 3 and 8.
                    pst1.setInt(6, noofdays((String) jTable2.getValueAt(row, 0), row));
                    // Charge = (counted days − free days) × rate for the row's type, never below 0.
                    // Example: 12 days, 5 free days and an rcvc rate of 3.0 give (12 − 5) × 3.0 =
                    // 21.0. Each noofdays call runs its own query for the container's del_date.
                    pst1.setDouble(7, Math.max(0, noofdays((String) jTable2.getValueAt(row, 0), row) - Freedays()) * getRate((String) jTable2.getValueAt(row, 2)));
                    pst1.setString(8, (String) jTable2.getValueAt(row, 1));
                    pst1.setString(9, (String) jTable2.getValueAt(row, 0));
                  
                    // The voyage is read from the combo box at save time, not when the row was
                    // added. Changing the voyage before saving therefore targets that voyage's
                    // records.
                    pst1.setString(10, jComboBox1.getSelectedItem().toString());
                    pst1.addBatch();
                    // Running the one-entry batch for each row puts that row's update count at
                    // index 0. Zero means no mast row matched the container and voyage, and the
                    // thrown exception sends control to the rollback.
                    if (pst1.executeBatch()[0] == 0)
                        throw new SQLException("No container " + jTable2.getValueAt(row, 0) + " on voyage " + jComboBox1.getSelectedItem());
                  
                }
	        // Commit is reached only after every row has updated at least one record.
	        con.commit();
	        JOptionPane.showMessageDialog(null,"Saved");
                      DefaultTableModel dm = (DefaultTableModel)jTable2.getModel();
                        dm.setRowCount(0);
                        

         } catch (SQLException ex) {
         System.out.println(ex);
         // The rollback undoes earlier rows of this save. A failing rollback is ignored so that
         // the error message still shows.
         try { if (con != null) con.rollback(); } catch (SQLException e) { }
         JOptionPane.showMessageDialog(null, ex.getMessage());
	} finally {
         // Closes the update statement, the stmt field and the transaction connection whether or
         // not the save succeeded.
         acc.Connect.close(pst1, stmt, con);
	}

    }


    /**
     * Returns the per-day rate for a type from the first dsetting row: the rcvc column for "RCVC"
     * and the rstr column for "RSTR". When a row is found, any other type leaves 0.0, and any
     * exception also leaves 0.0, which makes the charge 0.
     */
    private double getRate(String type1) {
      double amount = 0.00;

      try
      {
       con = acc.Connect.ConnectDB();
       String sql1 = "select * from dsetting";
       stmt1 =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
       rs3   =stmt1.executeQuery(sql1);
       if(rs3.next())
       {
        if(type1.equals("RCVC"))
            {amount = rs3.getDouble("rcvc");}
        else if(type1.equals("RSTR"))
            {amount = rs3.getDouble("rstr");}
       }else
       if(type1.equals("SNTS"))
            {amount = rs3.getDouble("snts");}
        else if(type1.equals("SSTF"))
            {amount = rs3.getDouble("sstf");}
        else if(type1.equals("RCVS"))
            {amount = rs3.getDouble("rcvs");}
        else if(type1.equals("RSTF"))
            {amount = rs3.getDouble("rstf");}

      }
       catch(Exception e){}
       finally { acc.Connect.close(rs3, stmt1, con); }
      return amount ;
    }

    /**
     * Reads the free days from expfreedays in the first dsetting row. With no row or an SQL error
     * it returns 0, so the full day count is charged.
     */
    private int Freedays() {
      int days = 0;

      try
      {
       con = acc.Connect.ConnectDB();
       String sql1 = "select expfreedays from dsetting";
       stmt1 =con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
       rs3   =stmt1.executeQuery(sql1);
       if(rs3.next())
       {
            days = rs3.getInt("expfreedays");

      }
       } catch(SQLException e){}
       finally { acc.Connect.close(rs3, stmt1, con); }
      return days ;
    }

    /**
     * Counts the days between the container's del_date on the selected voyage and the date text of
     * pending row r. dosave calls it twice per row, once for the stored count and once inside the
     * charge.
     */
    private int noofdays(String cno1,int r) {
        int NoDays =0;
        try
        {
          con = acc.Connect.ConnectDB();
          String sql1 = "select del_date from mast where mast_vslvoy = ? and mast_cno = ?";
          PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
          pst.setString(1, jComboBox1.getSelectedItem().toString());
          pst.setString(2, cno1);
          stmt1 = pst;
          rs3   =pst.executeQuery();
          // With no matching mast row, or any exception (including a null del_date or an empty
          // row date), the method returns 0.
          if(rs3.next())
          {
           Date Fdate = rs3.getDate("del_date");
           // valueOf needs the row text in yyyy-MM-dd form, which is the pattern the date chooser
           // was given.
           Date Ldate = java.sql.Date.valueOf((String) jTable2.getValueAt(r, 1));
           long difference = Math.abs(Fdate.getTime()-Ldate.getTime());
           // Whole days between del_date and the row's date. The difference is absolute, so the
           // order of the two dates doesn't matter, and integer division drops part days. The +1
           // counts both end days. Example: 48 hours apart gives 172,800,000 / 86,400,000 = 2, so
           // 3 days; the same day gives 1.
           long differenceDates = difference / (24 * 60 * 60 * 1000);
           NoDays = (int) differenceDates +1;
          }
        } catch(Exception e){ }
        finally { acc.Connect.close(rs3, stmt1, con); }
          return NoDays;
    }

    
     private int noofdays2(String cno1) {
        int NoDays =0;
        try
        {
          con = acc.Connect.ConnectDB();
          String sql1 = "select del_date from mast where mast_vslvoy = ? and mast_cno = ?";
          PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
          pst.setString(1, jComboBox1.getSelectedItem().toString());
          pst.setString(2, cno1);
          stmt1 = pst;
          rs3   =pst.executeQuery();
          if(rs3.next())
          {
           Date Fdate = rs3.getDate("del_date");
           Date Ldate = jDateChooser1.getDate();
           long difference = Math.abs(Fdate.getTime()-Ldate.getTime());
           long differenceDates = difference / (24 * 60 * 60 * 1000);
           NoDays = (int) differenceDates +1;
          }
        } catch(Exception e){ }
          return NoDays;
    }

    /**
     * Fills the search pane's table with the selected voyage's containers already saved with
     * mast_status '3', showing each one's BOL, saved date, snts_sstf_date, day count and shipper.
     * It also rebinds the shared sorter to this table.
     */
    public void Loaditemstotable()
    {
    try
     {
         con =acc.Connect.ConnectDB();
         String sql1="select * from mast where mast_status='3' and mast_vslvoy = ?";
         PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         pst.setString(1, jComboBox1.getSelectedItem().toString());
         stmt   =pst;
         stmt.getConnection();
         rs=pst.executeQuery();
         // The header order matches the Data columns 0 to 5 filled below.
         String columnnames[]={"Container","Bol","Issue Date","Arival Date","No Of Days","Shipper"};
         int jCounter = 0;
         while(rs.next())
               {
                jCounter++;
               }
         // With no saved containers Data has no rows, so jTable3 gets an empty model.
         // beforeFirst needs a scrollable result set, which is why the statement was prepared
         // TYPE_SCROLL_INSENSITIVE. The first pass only counts rows to size Data.
         rs.beforeFirst();
         String Data[][]=new String[jCounter][7];
         int j=0;
         Double D;
         while(rs.next())
         {
          // Column 2 shows rcvc_rstr_date and column 4 shows rcvcrstrdays, both written by dosave.
          Data[j][0]=rs.getString("mast_cno");
          Data[j][1]=rs.getString("mast_blno");
          Data[j][2]=rs.getString("rcvc_rstr_date");
          Data[j][3]=rs.getString("snts_sstf_date");

          rs.getDate("snts_sstf_date");
          Data[j][4]=rs.getString("rcvcrstrdays");
          D = (amountval()*5);
          Data[j][5]=rs.getString("mast_shipper");
          j++;
         }
         tableModel =new DefaultTableModel(Data,columnnames);
         jTable3.setModel(tableModel);
         // The new sorter lets the headers sort this table and makes the search-field filter apply
         // here until LoadConts runs again.
         rowSorter = new TableRowSorter<>(jTable3.getModel());
   	     jTable3.setRowSorter(rowSorter);
         jScrollPane3.setViewportView(jTable3);
         jTable3.setFillsViewportHeight(true);
         // Only the result set is closed here; the finally block closes the prepared statement
         // through stmt, along with the connection.
         rs.close();
         flag = "text";

    }
    catch(SQLException ex)
    {
         System.out.println(ex);
    }
    finally { acc.Connect.close(stmt, con); }
    }

private double amountval() {
        double val = 0.00;
         try
            {
               Connection conn =acc.Connect.ConnectDB();
            try {st1=conn.createStatement();} catch (SQLException ex) {
                    Logger.getLogger(Movement1.class.getName()).log(Level.SEVERE, null, ex);
                }
            String rq1 = "select expdayval from dsetting ";
            try{
            st1=conn.createStatement();
            ResultSet rs1 =st1.executeQuery(rq1);
            while (rs1.next())
            {
             rs1.getString("expdayval");
            }
            }catch (SQLException e){JOptionPane.showMessageDialog(null,e+"exc inside set sale price");}
            acc.Connect.close(st1, conn);
            }catch(Exception e)
             {}
              return val;
    }

    /**
     * A double click removes the selected pending row. With no sorter, the view index from
     * getSelectedRow is also the model index that removeRow expects.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(evt.getClickCount()==2)
         {
                int SelectedRow = jTable2.getSelectedRow();
               ((DefaultTableModel)jTable2.getModel()).removeRow(SelectedRow);
         }
    }                                    

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        contsearch.requestFocus();
    }                                          

    /**
     * Shows the pane and reloads its rows for the current voyage on every click, so recent saves
     * appear.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          Search.setVisible(true);
          Loaditemstotable();
    }                                        

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Only hides the pane; its table keeps the loaded rows until the next search.
        Search.setVisible(false);
    }                                        

    /**
     * Fills and shows the compiled report stored beside this class, passing the selected row's BOL
     * and the voyage. With no row selected it shows a message and returns.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                        

                    int SelectedRow = jTable3.getSelectedRow();
                    if (SelectedRow < 0) {
                        JOptionPane.showMessageDialog(null,"Select a row first");
                        return;
                    }
                    Connection connect = null;
                    Map param1 = new HashMap();

                try{
                    connect = acc.Connect.ConnectDB();
                    // The report's "cono" parameter is column 1 (Bol) of the selected row.
                    param1.put("cono",jTable3.getValueAt(SelectedRow, 1).toString());
                    param1.put("copy",jComboBox1.getSelectedItem().toString());
                    // A relative resource name resolves inside this class's package, containers.
                    InputStream ist = getClass().getResourceAsStream("rcvc-rep.jasper");
                    // The report runs its query over this connection. Filling finishes before the
                    // viewer opens, so the finally block can close the connection.
                    JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);    
                    // Passing false keeps the application running when the viewer window is
                    // closed.
                    JasperViewer.viewReport(jasperPrint, false);
                }
                catch (JRException sqle){
                    JOptionPane.showMessageDialog(null,sqle.getMessage());
                }
                finally {
                    acc.Connect.close(connect);
                }
          
    }                                       
     
    /**
     * Lists the container numbers of the selected voyage with mast_status '2' and expflag '0' in a
     * one-column table, then binds a new sorter to it for the search filter.
     */
    public void LoadConts() 
      {
        try {
               String sql1="";
               con       = acc.Connect.ConnectDB();
               DefaultTableModel model =(DefaultTableModel)jTable1.getModel();
                   // These two conditions define which containers can be picked; dosave's values
                   // '3' and '2' take a saved container off this list.
                   sql1="select mast_cno from mast where mast_status= '2' and mast_vslvoy = ? and expflag = '0'";  
               PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
               pst.setString(1, jComboBox1.getSelectedItem().toString());
               stmt1     =pst;
               rs        =pst.executeQuery();
               String columnnames[]={""};
               int jCounter=0;
               while(rs.next())
                   { jCounter++;}
                   // With no matching containers Data has no rows, so jTable1 gets an empty model.
               // Rewinding after the counting pass relies on the scroll-insensitive result set
               // type.
               rs.beforeFirst();
               String Data[][]=new String[jCounter][1];
               int j=0;
                           while(rs.next())
                           {
                           Data[j][0]=rs.getString("mast_cno");
                         
                           j++;
                           }
               jScrollPane1.setVisible(true);
               // A new model replaces the old one instead of being appended to, so repeated loads
               // don't duplicate rows.
               tableModel = new DefaultTableModel(Data,columnnames);      
               jTable1.setModel(tableModel);
               rowSorter = new TableRowSorter<TableModel>(jTable1.getModel());
              jTable1.setRowSorter(rowSorter);
              jScrollPane1.setViewportView(jTable1);
              jTable1.setFillsViewportHeight(true);
              jTable1.setVisible(true);
              
             rs.close();
             flag ="text";
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            acc.Connect.close(stmt1, con);
        }
    }


    
     
    /**
     * Appends each voyage serial from voys, highest serial first. It is called only from the
     * constructor, so entries are not added twice.
     */
    public void Loadvoyages() 
      {
        try {
               con =acc.Connect.ConnectDB();
               String sql1="select * from voys order by serial desc ";
               PreparedStatement pst = con.prepareStatement(sql1);
               rs = pst.executeQuery();
               while (rs.next())
               { 
                    // The first addItem on the empty box selects that entry, so the highest serial
                    // becomes the default voyage for LoadConts.
                    jComboBox1.addItem(rs.getString("serial"));
               }
                rs.close();
                
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        } finally {
            acc.Connect.close(con);
        }
    }




    /**
     * Picks Nimbus if it is installed, logging any failure and keeping the default look otherwise,
     * then builds and shows the window on the event dispatch thread.
     */
    public static void main(String args[]) {
        
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Movement1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Movement1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Movement1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Movement1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Movement1().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JInternalFrame Search;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JTextField contsearch;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Holds the voyage serials; every query and save reads its selected item.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration                   
}
