/*
 * Shows one screen for viewing and editing the numeric charge settings stored in the database
 * table gdelset, such as stevedoring, stamp duty, vehicle fees, container landing and package-type
 * rates. The constructor builds the components at fixed pixel positions, centres the window, fills
 * every text field from the table through loaddata, and hides one label. The Update button calls
 * doupdate, which parses each field as a double and writes them all back in a single UPDATE
 * statement. The DashBoard button opens FrmMain and disposes this frame. loaddata and doupdate
 * each open their own connection through Connect.ConnectDB and close it before returning.
 */
package GC;

import acc.Connect;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Each text field maps to one gdelset column by the field's name in loaddata and doupdate, not by
 * the label drawn beside it, so check both methods when moving or relabelling a field.
 */
public class Frmgdelset extends javax.swing.JFrame {
    /**
     * stmt2 is only used by loaddata and stmt1 only by doupdate; both keep their last reference
     * after being closed, and JDBC makes a second close on an already closed statement have no
     * effect, which the catch in doupdate depends on.
     */
    Statement stmt1, stmt2;
    /**
     * Holds the rows read by loaddata; it is closed at the end of that method and not read
     * anywhere else.
     */
    ResultSet rs;

    /**
     * The order matters: initComponents must create and pack the components before the size is
     * read for centring, and before loaddata writes text into the fields.
     */
    public Frmgdelset() {
        initComponents();
// Valid only because pack() at the end of initComponents has already sized the frame; before that
// the size would be 0 by 0 and the window would be placed with its corner at the centre point.
Dimension windowSize = getSize();
 
        // getCenterPoint returns the point at which the platform suggests windows be centred on
        // the local display.
        GraphicsEnvironment ge       = GraphicsEnvironment.getLocalGraphicsEnvironment();
        java.awt.Point        centerPoint = ge.getCenterPoint();
 
        // Offsets the top-left corner by half the window size, e.g. a centre point of (960, 540)
        // and a packed size of 1000 by 600 give dx = 460 and dy = 240.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;    
        // If the window is wider or taller than twice the centre coordinate, dx or dy goes
        // negative and the corner sits off screen.
        setLocation(dx, dy);
        // Runs on the thread that called the constructor, which is the event dispatch thread when
        // started from main, so the database read happens before the window is shown.
        loaddata();
        // The "L.Guarntee" label has no text field placed next to it, and it is kept out of view
        // from the start.
        jLabel32.setVisible(false);
     }

    /**
     * Builds every component, attaches listeners and places each one with absolute pixel
     * constraints; the constructor relies on the pack() call at its end.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        txt_dsett_saloon = new javax.swing.JTextField();
        txt_dsett_ppd = new javax.swing.JTextField();
        txt_dsett_stamp = new javax.swing.JTextField();
        txt_dsett_we = new javax.swing.JTextField();
        txt_dsett_others_small = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        txt_dsett_log = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txt_dsett_do = new javax.swing.JTextField();
        txt_dsett_ddelivery = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        txt_dsett_ssc = new javax.swing.JTextField();
        txt_dsett_GC = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        txt_dsett_pickup = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        txt_dsett_lorries = new javax.swing.JTextField();
        txt_dsett_heavy = new javax.swing.JTextField();
        txt_dsett_heavy_others = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        txt_dsett_blank = new javax.swing.JTextField();
        txt_dsett_eus = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        txt_dsett_trailers = new javax.swing.JTextField();
        txt_dsett_trucks = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        txt_dsett_sbus = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        txt_dsett_vat = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        txt_dsett_levy_traffic = new javax.swing.JTextField();
        txt_dsett_food = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        txt_dsett_services = new javax.swing.JTextField();
        txt_dsett_administration = new javax.swing.JTextField();
        jLabel33 = new javax.swing.JLabel();
        txt_dsett_pc_stamp = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        txt_dsett_cont20 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        txt_dsett_cont40 = new javax.swing.JTextField();
        jLabel36 = new javax.swing.JLabel();
        txt_dsett_notification = new javax.swing.JTextField();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        txt_dsett_do_stamp = new javax.swing.JTextField();
        txt_dsett_df = new javax.swing.JTextField();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        txt_dsett_insurance = new javax.swing.JTextField();
        jLabel41 = new javax.swing.JLabel();
        txt_dsett_trs = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        txt_dsett_stevedoring = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        cattletxt = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        txtBALEBL = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        txtCASECS = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        txtcylinder = new javax.swing.JTextField();
        jLabel42 = new javax.swing.JLabel();
        txt_dsett_bag = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        txtbox = new javax.swing.JTextField();
        jLabel44 = new javax.swing.JLabel();
        txtdrumdr = new javax.swing.JTextField();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        txtpipepe = new javax.swing.JTextField();
        txtcarton = new javax.swing.JTextField();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        txtbarrle = new javax.swing.JTextField();
        txt_dsett_stevedoringout = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // Closing this window with the title-bar button ends the whole JVM, unlike the DashBoard
        // button, which only disposes this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteLayout places each component at the given x, y, width and height; a width or
        // height of -1 in the constraints means the component's preferred size is used.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Style index 0 is Font.PLAIN, so the button text is plain Arial at 14 points.
        jButton1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jButton1.setText("Update");
        // Clicking Update runs doupdate, which reads and writes the database on the event dispatch
        // thread, so the window does not repaint until it returns.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Buttons sit at y = 540, below every field row, which ends at y = 480.
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 540, 140, 30));

        jButton2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jButton2.setText("DashBoard");
        // Clicking DashBoard leaves this screen without saving; any edits not sent with Update are
        // lost.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 540, 120, 30));
        // The left column uses labels at x = 70 and fields at x = 180; the saloon field has no
        // listener.
        getContentPane().add(txt_dsett_saloon, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 220, 100, -1));

        // A JTextField fires its ActionListener when Enter is pressed inside it; the handler wired
        // here has an empty body, so Enter changes nothing.
        txt_dsett_ppd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_ppdActionPerformed(evt);
            }
        });
        // Middle column fields sit at x = 520 with width 90, beside labels at x = 390.
        getContentPane().add(txt_dsett_ppd, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 130, 90, -1));

        txt_dsett_stamp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_stampActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_stamp, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 100, 90, -1));

        getContentPane().add(txt_dsett_we, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 70, 90, -1));

        txt_dsett_others_small.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_others_smallActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_others_small, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 40, 90, -1));

        // The label text "Other Small untis & G/C" is what users see for txt_dsett_others_small,
        // mapped to column dsett_others_small.
        jLabel25.setText("Other Small untis & G/C");
        getContentPane().add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 40, 130, 20));

        jLabel26.setText("WE (Militry Supp)");
        getContentPane().add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 70, 100, 20));

        jLabel27.setText("stamp duty");
        getContentPane().add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 100, 120, 20));

        jLabel28.setText("PPD (Province Supp)");
        getContentPane().add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 130, 110, 20));

        jLabel29.setText("Saloon fee");
        getContentPane().add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 220, 100, 20));

        // This field is 50 pixels wide, narrower than its neighbours, and it maps to column
        // dsett_log while its label reads "Letter of Guarantee".
        getContentPane().add(txt_dsett_log, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 70, 50, -1));

        jLabel1.setText("Letter of Guarantee");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 70, 110, 20));

        // Assistive technology announces this label as "Stevedoring" although its visible text is
        // "Letter of Guarantee".
        jLabel1.getAccessibleContext().setAccessibleName("Stevedoring");

        // This " delivery" label sits beside txt_dsett_do, which is read from and written to
        // column dsett_do.
        jLabel2.setText(" delivery");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 110, 20));
        getContentPane().add(txt_dsett_do, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 100, 100, -1));
        getContentPane().add(txt_dsett_ddelivery, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 130, 100, -1));

        jLabel3.setText("direct delivery");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 130, 100, 20));

        jLabel4.setText("SSC");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, 100, 20));
        getContentPane().add(txt_dsett_ssc, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 160, 100, -1));
        // Maps to column dsett_GC on load and is written as dsett_gc on update.
        getContentPane().add(txt_dsett_GC, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 190, 100, -1));

        jLabel5.setText("G/C fee");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(67, 190, 100, 20));
        // PickUp, Lorries, Heavy Lifts and Heavy Lifts other continue the left column at 30 or 40
        // pixel steps from y = 250.
        getContentPane().add(txt_dsett_pickup, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 250, 100, -1));

        jLabel20.setText("PickUp's");
        getContentPane().add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 250, 120, 20));

        jLabel19.setText("Lorries");
        getContentPane().add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 280, 110, 20));
        getContentPane().add(txt_dsett_lorries, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 280, 100, -1));
        getContentPane().add(txt_dsett_heavy, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 310, 100, -1));
        // Placed at y = 350 under Heavy Lifts; its label "Heavy Lifts other" is added further down
        // with the same y.
        getContentPane().add(txt_dsett_heavy_others, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 350, 100, -1));

        // The VAT label at y = 330 pairs with txt_dsett_vat, which is added a few statements later
        // at the same y.
        jLabel15.setText("VAT");
        getContentPane().add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 330, 100, 20));
        // Maps to column dsett_blank, labelled "blank " by jLabel17 at the same y.
        getContentPane().add(txt_dsett_blank, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 300, 90, -1));

        txt_dsett_eus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_eusActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_eus, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 270, 90, -1));

        jLabel13.setText("EUS");
        getContentPane().add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 270, 110, 20));

        txt_dsett_trailers.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_trailersActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_trailers, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 240, 90, -1));
        // Trucks and Long buses (y = 190) and Small buses (y = 160) are added out of screen order;
        // only the y values decide where they appear.
        getContentPane().add(txt_dsett_trucks, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 190, 90, -1));

        jLabel12.setText("Trucks and Long buses");
        getContentPane().add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 190, 130, 20));

        txt_dsett_sbus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_sbusActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_sbus, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 160, 90, -1));

        jLabel11.setText("Small buses");
        getContentPane().add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 160, 120, 20));

        jLabel21.setText("Heavy Lifts");
        getContentPane().add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 310, 110, 20));

        jLabel22.setText("Cattle");
        getContentPane().add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 390, 110, 20));

        jLabel16.setText("Trailers fee");
        getContentPane().add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 240, 120, 20));

        jLabel17.setText("blank ");
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 300, 120, 20));
        // Maps to column dsett_VAT in both loaddata and doupdate.
        getContentPane().add(txt_dsett_vat, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 330, 90, -1));

        // A third column starts here, with labels between x = 650 and x = 680 and fields at x =
        // 780.
        jLabel30.setText("Traffic Levy");
        getContentPane().add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 40, 100, 20));

        txt_dsett_levy_traffic.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_levy_trafficActionPerformed(evt);
            }
        });
        getContentPane().add(txt_dsett_levy_traffic, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 40, 90, -1));
        // Food Bank field, mapped to column dsett_food.
        getContentPane().add(txt_dsett_food, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 80, 90, -1));

        jLabel31.setText("Food Bank");
        getContentPane().add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 80, 90, 20));

        // Placed at x = 890 with no field at its side; the constructor hides it right after
        // building the form.
        jLabel32.setText("L.Guarntee");
        getContentPane().add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 140, 90, 20));

        txt_dsett_services.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_servicesActionPerformed(evt);
            }
        });
        // This field sits beside the "notice of arrival" label at y = 120 and is bound to column
        // dsett_services.
        getContentPane().add(txt_dsett_services, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 120, 90, -1));

        txt_dsett_administration.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_administrationActionPerformed(evt);
            }
        });
        // Sits beside the "admin fees" label at y = 160 and is bound to column
        // dsett_administration.
        getContentPane().add(txt_dsett_administration, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 160, 90, -1));

        jLabel33.setText("PC Stamp");
        getContentPane().add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 190, 90, 20));
        // PC Stamp field, bound to column dsett_pc_stamp.
        getContentPane().add(txt_dsett_pc_stamp, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 190, 90, -1));

        jLabel34.setText("admin fees");
        getContentPane().add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 160, 80, 20));

        txt_dsett_cont20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_cont20ActionPerformed(evt);
            }
        });
        // The 20-foot landing field is at y = 220 and the 40-foot one at y = 250; their labels are
        // added in the reverse order.
        getContentPane().add(txt_dsett_cont20, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 220, 90, -1));

        jLabel35.setText("Containers Landing 40'");
        getContentPane().add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 250, 110, 20));
        getContentPane().add(txt_dsett_cont40, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 250, 90, -1));

        jLabel36.setText("Containers Landing 20'");
        getContentPane().add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 220, 110, 20));

        txt_dsett_notification.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_notificationActionPerformed(evt);
            }
        });
        // Sits beside the "D/Order" label at y = 280 and is bound to column dsett_notification.
        getContentPane().add(txt_dsett_notification, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 280, 90, -1));

        jLabel37.setText("D/Order");
        getContentPane().add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 280, 110, 20));

        jLabel38.setText("DO Stamp");
        getContentPane().add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 310, 110, 20));
        // DO Stamp field, bound to column dsett_do_stamp.
        getContentPane().add(txt_dsett_do_stamp, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 310, 90, -1));

        txt_dsett_df.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_dfActionPerformed(evt);
            }
        });
        // Field beside the "DF" label, bound to column dsett_df.
        getContentPane().add(txt_dsett_df, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 340, 90, -1));

        jLabel39.setText("DF");
        getContentPane().add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 340, 110, 20));

        jLabel40.setText("business unit (finance)");
        getContentPane().add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 370, 130, 20));
        // Sits beside the "business unit (finance)" label at y = 370 and is bound to column
        // dsett_insurance.
        getContentPane().add(txt_dsett_insurance, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 370, 90, -1));

        jLabel41.setText("TRS");
        getContentPane().add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 400, 120, 20));
        // TRS field, bound to column dsett_trs.
        getContentPane().add(txt_dsett_trs, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 400, 90, -1));

        // Placed at x = 30, left of the other labels, to leave room for the two narrow stevedoring
        // fields.
        jLabel6.setText("Stevedoring");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 110, 20));
        // The inbound stevedoring field (x = 180, width 50); the outbound one is placed beside it
        // at x = 240, and the "in" and "out" labels above them are at y = 20.
        getContentPane().add(txt_dsett_stevedoring, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 40, 50, -1));

        jLabel7.setText("notice of arrival");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 120, 100, 20));
        // Cattle field at y = 390, bound to column dsett_cattle.
        getContentPane().add(cattletxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 390, 100, -1));

        jLabel23.setText("Heavy Lifts other");
        getContentPane().add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 350, 110, 20));
        // The package-type rates start here: BALE, CASE, CYLINDER, DRUM and BARRLE in the middle
        // column, BAG, BOX and PIPE in the left column, and CARTON in the right column.
        getContentPane().add(txtBALEBL, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 360, 90, -1));

        jLabel18.setText("BALE-BL");
        getContentPane().add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 360, 100, 20));
        getContentPane().add(txtCASECS, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 390, 90, -1));

        jLabel24.setText("CASE-CS");
        getContentPane().add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 390, 100, 20));
        getContentPane().add(txtcylinder, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 420, 90, -1));

        jLabel42.setText("CYLINDER-CY");
        getContentPane().add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 420, 100, 20));

        txt_dsett_bag.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_dsett_bagActionPerformed(evt);
            }
        });
        // BAG field at y = 420, bound to column dsett_bag.
        getContentPane().add(txt_dsett_bag, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 420, 90, -1));

        jLabel43.setText("BAG-BG");
        getContentPane().add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 420, 80, 20));
        // BOX field at y = 450, bound to column dsett_box.
        getContentPane().add(txtbox, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 450, 90, -1));

        jLabel44.setText("BOX");
        getContentPane().add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 450, 80, 20));

        txtdrumdr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtdrumdrActionPerformed(evt);
            }
        });
        // DRUM field at y = 450, bound to column dsett_drum.
        getContentPane().add(txtdrumdr, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 450, 90, -1));

        jLabel45.setText("DRUM-DR");
        getContentPane().add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 450, 100, 20));

        jLabel46.setText("PIPE-PI");
        getContentPane().add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 480, 80, 20));
        // PIPE field at y = 480, bound to column dsett_pipe.
        getContentPane().add(txtpipepe, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 480, 90, -1));

        txtcarton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtcartonActionPerformed(evt);
            }
        });
        // CARTON field in the right column at y = 430, bound to column dsett_carton.
        getContentPane().add(txtcarton, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 430, 90, -1));

        jLabel47.setText("CARTON-CT");
        getContentPane().add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 430, 90, 20));

        jLabel48.setText("BARRLE");
        getContentPane().add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 480, 100, 20));
        // BARRLE field at y = 480, bound to column dsett_barrle.
        getContentPane().add(txtbarrle, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 480, 90, -1));
        // Outbound stevedoring field, 40 pixels wide, bound to column dsett_stevedoringout.
        getContentPane().add(txt_dsett_stevedoringout, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 40, 40, -1));

        jLabel8.setText("in");
        // A width and height of -1 let the "in" and "out" headings take their preferred size.
        getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, -1, -1));

        jLabel9.setText("out");
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 20, -1, -1));

        // Sizes the frame to the layout's preferred size; the constructor reads this size to
        // centre the window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on Enter in the PPD field; the body is empty.
     */
    private void txt_dsett_ppdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_ppdActionPerformed
    }//GEN-LAST:event_txt_dsett_ppdActionPerformed

    private void txt_dsett_stampActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_stampActionPerformed
    }//GEN-LAST:event_txt_dsett_stampActionPerformed

    private void txt_dsett_others_smallActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_others_smallActionPerformed
    }//GEN-LAST:event_txt_dsett_others_smallActionPerformed

    private void txt_dsett_sbusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_sbusActionPerformed
    }//GEN-LAST:event_txt_dsett_sbusActionPerformed

    private void txt_dsett_eusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_eusActionPerformed
    }//GEN-LAST:event_txt_dsett_eusActionPerformed

    private void txt_dsett_trailersActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_trailersActionPerformed
    }//GEN-LAST:event_txt_dsett_trailersActionPerformed

    /**
     * All work happens in doupdate, which reports success or failure in its own dialogs.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       doupdate();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The dashboard frame is made visible before this one is disposed, so the application keeps a
     * visible window; dispose frees this frame without going through the EXIT_ON_CLOSE path.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
             FrmMain gn=new FrmMain();
                gn.setVisible(true);
                dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void txt_dsett_levy_trafficActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_levy_trafficActionPerformed
    }//GEN-LAST:event_txt_dsett_levy_trafficActionPerformed

    private void txt_dsett_servicesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_servicesActionPerformed
    }//GEN-LAST:event_txt_dsett_servicesActionPerformed

    private void txt_dsett_administrationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_administrationActionPerformed
    }//GEN-LAST:event_txt_dsett_administrationActionPerformed

    private void txt_dsett_cont20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_cont20ActionPerformed
    }//GEN-LAST:event_txt_dsett_cont20ActionPerformed

    private void txt_dsett_notificationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_notificationActionPerformed
    }//GEN-LAST:event_txt_dsett_notificationActionPerformed

    private void txt_dsett_dfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_dfActionPerformed
    }//GEN-LAST:event_txt_dsett_dfActionPerformed

    private void txt_dsett_bagActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dsett_bagActionPerformed
    }//GEN-LAST:event_txt_dsett_bagActionPerformed

    /**
     * Runs on Enter in the drum field; the body is empty.
     */
    private void txtdrumdrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtdrumdrActionPerformed
    }//GEN-LAST:event_txtdrumdrActionPerformed

    /**
     * Runs on Enter in the carton field; the body is empty.
     */
    private void txtcartonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtcartonActionPerformed
    }//GEN-LAST:event_txtcartonActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
       
        // Switches to the Nimbus look and feel when it is installed, before any component is
        // created, so the whole form uses it.
        try {
            // The loop stops at the first entry named "Nimbus"; if there is none, the default look
            // and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged at SEVERE, and execution continues to
            // create the frame with the current look and feel.
            java.util.logging.Logger.getLogger(Frmgdelset.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Frmgdelset.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Frmgdelset.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Frmgdelset.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread, so the constructor, including its database read,
            // happens there too.
            public void run() {
                new Frmgdelset().setVisible(true);
            }
        });
    }
/**
 * Copies the gdelset values into the text fields as strings, with no formatting or conversion.
 */
public void loaddata()
    {
        try
        {
            // A fresh connection per call; any exception from opening it or from the query is
            // caught below and shown in a dialog.
            Connection con=Connect.ConnectDB();
            // Reads every row of gdelset, not a chosen one.
            String sqlload="select * from gdelset";
            
              // The result set is only stepped forward with next() and read with getString.
              stmt2=con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);     
              rs=stmt2.executeQuery(sqlload);
              // Each row overwrites every field, so after the loop the fields show the last row
              // returned; with zero rows the fields keep whatever text they had, which is empty on
              // the first load.
              while(rs.next())
              {
                  // The field order here follows the column list, not the screen layout; each
                  // setText maps one column name to one field.
                  txt_dsett_log.setText(rs.getString("dsett_log"));
                  txt_dsett_do.setText(rs.getString("dsett_do"));
                  txt_dsett_ddelivery.setText(rs.getString("dsett_ddelivery"));
                  txt_dsett_ssc.setText(rs.getString("dsett_ssc"));
                  txt_dsett_GC.setText(rs.getString("dsett_GC"));
                  txt_dsett_others_small.setText(rs.getString("dsett_others_small"));
                  txt_dsett_we.setText(rs.getString("dsett_we"));
                  txt_dsett_stamp.setText(rs.getString("dsett_stamp"));
                  txt_dsett_ppd.setText(rs.getString("dsett_ppd"));
                  txt_dsett_saloon.setText(rs.getString("dsett_saloon"));
                  txt_dsett_pickup.setText(rs.getString("dsett_pickup"));
                  txt_dsett_lorries.setText(rs.getString("dsett_lorries"));
                  txt_dsett_heavy.setText(rs.getString("dsett_heavy"));
                  txt_dsett_heavy_others.setText(rs.getString("dsett_heavy_others"));
                  txt_dsett_sbus.setText(rs.getString("dsett_sbus"));
                  txt_dsett_trucks.setText(rs.getString("dsett_trucks"));
                  txt_dsett_trailers.setText(rs.getString("dsett_trailers"));
                  txt_dsett_eus.setText(rs.getString("dsett_eus"));
                  txt_dsett_blank.setText(rs.getString("dsett_blank"));
                  // Column name written with upper-case VAT, matching the name used in doupdate.
                  txt_dsett_vat.setText(rs.getString("dsett_VAT"));
                  txt_dsett_levy_traffic.setText(rs.getString("dsett_levy_traffic"));
                  txt_dsett_administration.setText(rs.getString("dsett_administration"));
                  txt_dsett_services.setText(rs.getString("dsett_services"));
                  txt_dsett_food.setText(rs.getString("dsett_food"));
                  txt_dsett_pc_stamp.setText(rs.getString("dsett_pc_stamp"));
                  txt_dsett_cont20.setText(rs.getString("dsett_cont20"));
                  txt_dsett_cont40.setText(rs.getString("dsett_cont40"));
                  txt_dsett_notification.setText(rs.getString("dsett_notification"));
                  txt_dsett_df.setText(rs.getString("dsett_df"));
                  txt_dsett_do_stamp.setText(rs.getString("dsett_do_stamp"));
                  txt_dsett_trs.setText(rs.getString("dsett_trs"));
                  txt_dsett_insurance.setText(rs.getString("dsett_insurance"));
                  // Inbound and outbound stevedoring come from two separate columns,
                  // dsett_stevedoring and dsett_stevedoringout.
                  txt_dsett_stevedoring.setText(rs.getString("dsett_stevedoring"));
                  txt_dsett_stevedoringout.setText(rs.getString("dsett_stevedoringout"));
                  // The cattle field is named cattletxt, outside the txt_dsett_ naming used by
                  // most fields.
                  cattletxt.setText(rs.getString("dsett_cattle"));
                  
                  // The package-type fields BAG, BOX, PIPE, BALE, CASE, CYLINDER, DRUM, BARRLE and
                  // CARTON map to dsett_bag through dsett_carton.
                  txt_dsett_bag.setText(rs.getString("dsett_bag"));
                  txtbox.setText(rs.getString("dsett_box"));
                  txtpipepe.setText(rs.getString("dsett_pipe"));
                  txtBALEBL.setText(rs.getString("dsett_bale"));
                  txtCASECS.setText(rs.getString("dsett_case"));
                  txtcylinder.setText(rs.getString("dsett_cylinder"));
                  txtdrumdr.setText(rs.getString("dsett_drum"));
                  txtbarrle.setText(rs.getString("dsett_barrle"));
                  txtcarton.setText(rs.getString("dsett_carton"));
                   
              }
             // Closes in reverse order of opening, result set, statement, then connection; this is
             // only reached when nothing above threw.
             rs.close();	
             stmt2.close();
           con.close();            
        }
        catch(Exception e)
        {
            // With a null parent the dialog is centred on the screen, and it shows the exception's
            // toString, its class name and message.
            JOptionPane.showMessageDialog(null, e);
        }
    }
  /**
   * Parses every field to a double, builds one UPDATE with all values inlined, runs it, and shows
   * "Update Done!" or the exception.
   */
  public void doupdate()
    {
        // Declared outside the try so that the catch block can close it when parsing or the update
        // fails.
        Connection con1=null;
        try
        {   con1=Connect.ConnectDB();
            // Double.valueOf accepts text such as "12", "12.5", "1e3" and "NaN" once trimmed.
            // Empty text, or text with a comma such as "1,5", throws NumberFormatException, which
            // is caught below and shown in a dialog.
            double log=Double.valueOf(txt_dsett_log.getText().trim());
            // Every field is parsed before any SQL is built or run, so one bad field stops the
            // method before anything is written, although the connection is already open at that
            // point.
            double DO=Double.valueOf(txt_dsett_do.getText().trim());
            double df=Double.valueOf(txt_dsett_do.getText().trim());
            double ddelivery=Double.valueOf(txt_dsett_ddelivery.getText().trim());
            double ssc=Double.valueOf(txt_dsett_ssc.getText().trim());
            double GC1=Double.valueOf(txt_dsett_GC.getText().trim());
            double others_small=Double.valueOf(txt_dsett_others_small.getText().trim());
            double we=Double.valueOf(txt_dsett_we.getText().trim());
            double stamp=Double.valueOf(txt_dsett_stamp.getText().trim());
            double ppd=Double.valueOf(txt_dsett_ppd.getText().trim());
            double saloon=Double.valueOf(txt_dsett_saloon.getText().trim());
            double pickup=Double.valueOf(txt_dsett_pickup.getText().trim());
            double lorries=Double.valueOf(txt_dsett_lorries.getText().trim());
            double heavy=Double.valueOf(txt_dsett_heavy.getText().trim());
            double others=Double.valueOf(txt_dsett_heavy_others.getText().trim());
            double sbus=Double.valueOf(txt_dsett_sbus.getText().trim());
            double trucks=Double.valueOf(txt_dsett_trucks.getText().trim());
            double trailers=Double.valueOf(txt_dsett_trailers.getText().trim());
            double eus=Double.valueOf(txt_dsett_eus.getText().trim());
            double blank=Double.valueOf(txt_dsett_blank.getText().trim());
            double vat=Double.valueOf(txt_dsett_vat.getText().trim());
            double levy=Double.valueOf(txt_dsett_levy_traffic.getText().trim());
            double services=Double.valueOf(txt_dsett_services.getText().trim());
            double administration=Double.valueOf(txt_dsett_administration.getText().trim());
            double food=Double.valueOf(txt_dsett_food.getText().trim());
            double pc=Double.valueOf(txt_dsett_pc_stamp.getText().trim());
            double cont20=Double.valueOf(txt_dsett_cont20.getText().trim());
            double cont40=Double.valueOf(txt_dsett_cont40.getText().trim());
            double notification=Double.valueOf(txt_dsett_notification.getText().trim());
            double dostamp=Double.valueOf(txt_dsett_do_stamp.getText().trim());
            // df1 comes from txt_dsett_df and is the value written to column dsett_df.
            double df1=Double.valueOf(txt_dsett_df.getText().trim());
            double trs=Double.valueOf(txt_dsett_trs.getText().trim());
            double insurance=Double.valueOf(txt_dsett_insurance.getText().trim());
            // Inbound and outbound stevedoring are parsed from two separate fields and written to
            // two columns.
            double stevedoring=Double.valueOf(txt_dsett_stevedoring.getText().trim());
            double stevedoringout=Double.valueOf(txt_dsett_stevedoringout.getText().trim());
            double cattleval=Double.valueOf(cattletxt.getText().trim());
            double bag=Double.valueOf(txt_dsett_bag.getText().trim());
            double box=Double.valueOf(txtbox.getText().trim());
            double pipe=Double.valueOf(txtpipepe.getText().trim());
            double bale=Double.valueOf(txtBALEBL.getText().trim());
            double caseval=Double.valueOf(txtCASECS.getText().trim());
            double cylinder=Double.valueOf(txtcylinder.getText().trim());
            double drum=Double.valueOf(txtdrumdr.getText().trim());
            double barrle=Double.valueOf(txtbarrle.getText().trim());
            double carton=Double.valueOf(txtcarton.getText().trim());
            // Each double is turned into text by Double.toString, so 5 is written as dsett_log=5.0
            // and 12345678 as dsett_log=1.2345678E7; the stray spaces in the pieces are just
            // whitespace between assignments. With no WHERE clause, every row of gdelset receives
            // these values.
            String sql1="update gdelset set "
                    + "dsett_log="+log
                    + ",dsett_do="+DO
                    + ",dsett_do="+df
                    + ",dsett_ddelivery="+ddelivery
                    + ",dsett_ssc="+ssc
                    + ",dsett_gc="+GC1
                    + ",dsett_others_small="+others_small
                    + ",dsett_we="+we
                    + ","+"dsett_stamp="+stamp
                    + ",dsett_ppd="+ppd
                    + ",dsett_saloon="+saloon
                    + ",dsett_pickup="+pickup
                    + ","+"dsett_lorries="+lorries
                    + ",dsett_heavy="+heavy
                    + ",dsett_heavy_others="+others
                    + ",dsett_sbus="+sbus
                    + ","+"dsett_trucks="+trucks
                    + ",dsett_trailers="+trailers
                    + ",dsett_eus="+eus 
                    + ",dsett_blank="+blank 
                    + ",dsett_VAT="+vat
                    + " ,"
                    + " dsett_notification="+notification
                    + ",dsett_df="+df1 
                    + ",dsett_trs="+trs 
                    + " "
                    + ",dsett_insurance="+insurance
                    + ",dsett_do_stamp="+dostamp
                    + " , "
                    + "dsett_levy_traffic="+levy
                    + ","
                    + "dsett_services="+services
                    + ","
                    + "dsett_administration="+administration
                    + ","
                    + "dsett_food="+food
                    + " ,"
                    + "dsett_pc_stamp="+pc
                    + " ,"
                    + "dsett_cont20="+cont20
                    + ", "
                    + "dsett_bag="+bag
                    + " ,"
                    + "dsett_box="+box
                    + " ,"
                    + " dsett_pipe="+pipe
                    + ","
                    + "dsett_bale="+bale
                    + ","
                    + "dsett_case="+caseval
                    + " ,"
                    + "dsett_cylinder="+cylinder
                    + ", "
                    + "dsett_drum="+drum
                    + ","
                    + "dsett_barrle="+barrle
                    + " ,"
                    + " dsett_carton="+carton
                    + ", "
                    + "dsett_cont40="+cont40
                    + " ,dsett_stevedoring="+stevedoring
                    + " ,dsett_stevedoringout="+stevedoringout
                    + ",dsett_cattle="+cattleval
                    + " "
                    ;
            // A new statement for this update; it is stored in the field stmt1 so the catch block
            // can reach it.
            stmt1=con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
              
                // Any SQL error jumps straight to the catch, skipping the closes and the success
                // dialog below.
                stmt1.executeUpdate(sql1);
              // The row count returned by executeUpdate is not kept, so success is reported
              // whenever the statement does not throw.
              stmt1.close();	

              con1.close(); 
               // Shown only after the update ran and both resources were closed without an
               // exception.
               JOptionPane.showMessageDialog(null, "Update Done!");
        }
        catch(Exception e)
        {
             // Parse and SQL errors are printed and shown in a dialog, and the statement and
             // connection are closed.
             System.out.println(e.getMessage());
             // Failures while closing are ignored so that the error dialog below is still shown;
             // stmt1 may still point to a statement left from an earlier call, whose second close
             // has no effect.
             try { if(stmt1!=null) stmt1.close(); } catch(Exception ex) {}
             try { if(con1!=null) con1.close(); } catch(Exception ex) {}
             // Shows the original exception, e.g. a NumberFormatException naming the text that
             // failed to parse.
             JOptionPane.showMessageDialog(null, e);
            
        }
       
        
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField cattletxt;
    /**
     * The Update button, which triggers doupdate.
     */
    private javax.swing.JButton jButton1;
    /**
     * The DashBoard button, which opens FrmMain and disposes this frame.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    /**
     * The "L.Guarntee" label, hidden by the constructor.
     */
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTextField txtBALEBL;
    private javax.swing.JTextField txtCASECS;
    private javax.swing.JTextField txt_dsett_GC;
    private javax.swing.JTextField txt_dsett_administration;
    private javax.swing.JTextField txt_dsett_bag;
    private javax.swing.JTextField txt_dsett_blank;
    private javax.swing.JTextField txt_dsett_cont20;
    private javax.swing.JTextField txt_dsett_cont40;
    private javax.swing.JTextField txt_dsett_ddelivery;
    private javax.swing.JTextField txt_dsett_df;
    private javax.swing.JTextField txt_dsett_do;
    private javax.swing.JTextField txt_dsett_do_stamp;
    private javax.swing.JTextField txt_dsett_eus;
    private javax.swing.JTextField txt_dsett_food;
    private javax.swing.JTextField txt_dsett_heavy;
    private javax.swing.JTextField txt_dsett_heavy_others;
    /**
     * Bound to column dsett_insurance; its visible label reads "business unit (finance)".
     */
    private javax.swing.JTextField txt_dsett_insurance;
    private javax.swing.JTextField txt_dsett_levy_traffic;
    /**
     * Bound to column dsett_log; its visible label reads "Letter of Guarantee".
     */
    private javax.swing.JTextField txt_dsett_log;
    private javax.swing.JTextField txt_dsett_lorries;
    /**
     * Bound to column dsett_notification; its visible label reads "D/Order".
     */
    private javax.swing.JTextField txt_dsett_notification;
    private javax.swing.JTextField txt_dsett_others_small;
    private javax.swing.JTextField txt_dsett_pc_stamp;
    private javax.swing.JTextField txt_dsett_pickup;
    private javax.swing.JTextField txt_dsett_ppd;
    private javax.swing.JTextField txt_dsett_saloon;
    private javax.swing.JTextField txt_dsett_sbus;
    /**
     * Bound to column dsett_services; its visible label reads "notice of arrival".
     */
    private javax.swing.JTextField txt_dsett_services;
    private javax.swing.JTextField txt_dsett_ssc;
    private javax.swing.JTextField txt_dsett_stamp;
    /**
     * Inbound stevedoring, shown under the "in" heading.
     */
    private javax.swing.JTextField txt_dsett_stevedoring;
    /**
     * Outbound stevedoring, shown under the "out" heading.
     */
    private javax.swing.JTextField txt_dsett_stevedoringout;
    private javax.swing.JTextField txt_dsett_trailers;
    private javax.swing.JTextField txt_dsett_trs;
    private javax.swing.JTextField txt_dsett_trucks;
    private javax.swing.JTextField txt_dsett_vat;
    private javax.swing.JTextField txt_dsett_we;
    private javax.swing.JTextField txtbarrle;
    private javax.swing.JTextField txtbox;
    private javax.swing.JTextField txtcarton;
    private javax.swing.JTextField txtcylinder;
    private javax.swing.JTextField txtdrumdr;
    private javax.swing.JTextField txtpipepe;
    // End of variables declaration//GEN-END:variables
}
